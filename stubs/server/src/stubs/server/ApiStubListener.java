/*
 * Starts the API stand-in (ApiStub) when a test run starts; surefire registers it as a JUnit listener.
 */
package stubs.server;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public final class ApiStubListener extends RunListener {

    @Override
    public void testRunStarted(Description description) throws Exception {
        ApiStub.start();
    }
}
