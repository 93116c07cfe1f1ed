/*
 * Stands in for the network setting of a device that reaches the real backend: for the test JVM, starts the
 * ApiServer once and points HTTPS traffic at it through its proxy (https.proxyHost/https.proxyPort; the
 * certificate is trusted through javax.net.ssl.trustStore = data/trust.p12, set by surefire). The handles
 * live in the system properties, so Robolectric's sandboxed copy of this class finds the same server.
 */
package stubs.server;

import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.LongConsumer;

public final class ApiStub {

    private static final String MARK_PAID = "stubs.server.markPaid";
    private static final String SELL = "stubs.server.sell";
    private static final String DRIVE = "stubs.server.drive";

    private ApiStub() {
    }

    public static synchronized void start() throws Exception {
        if (System.getProperties().get(MARK_PAID) != null) return;
        ApiServer server = ApiServer.start(0, 0);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.proxyPort()));
        System.getProperties().put(MARK_PAID, (LongConsumer) server::markPaid);
        System.getProperties().put(SELL, (Consumer<String>) server::sell);
        System.getProperties().put(DRIVE, (Function<String, Map<String, String>>) server.drive::files);
    }

    /** Marks a reservation paid, as the bank would after a card payment; for tests only. */
    public static void markPaid(long saleOrderId) throws Exception {
        start();
        ((LongConsumer) System.getProperties().get(MARK_PAID)).accept(saleOrderId);
    }

    /** Sells place [place] of car [car] of train [number] from code0 to code1 on date (dd.MM.yyyy) to somebody else; for tests only. */
    @SuppressWarnings("unchecked")
    public static void sell(String number, String code0, String code1, String date, int car, int place) throws Exception {
        start();
        ((Consumer<String>) System.getProperties().get(SELL)).accept(number + "|" + code0 + "|" + code1 + "|" + date + "|" + car + "|" + place);
    }

    /** Name -> content of the files that the Drive stand-in keeps for the account with this access token; for tests only. */
    @SuppressWarnings("unchecked")
    public static Map<String, String> driveFiles(String token) throws Exception {
        start();
        return ((Function<String, Map<String, String>>) System.getProperties().get(DRIVE)).apply(token);
    }
}
