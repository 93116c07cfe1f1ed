/*
 * Builds FeedbackViewModel for Dagger from providers of three use cases: active-credentials
 * lookup, e-mail check and feedback sending. The providers are held from construction and resolved
 * only inside get(), one call per dependency, so each FeedbackViewModel gets whatever instances
 * the providers hand out at that moment.
 */
package ru.obnovex.feature.feedback;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.obnovex.domain.usecases.auth.credentials.CheckEmailUseCase;
import ru.obnovex.domain.usecases.auth.credentials.GetActiveCredentialsUseCase;
import ru.obnovex.domain.usecases.rate.SendFeedbackUseCase;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<GetActiveCredentialsUseCase> getActiveCredentialsUseCaseProvider;

  private final Provider<CheckEmailUseCase> checkEmailUseCaseProvider;

  private final Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

  public FeedbackViewModel_Factory(
      Provider<GetActiveCredentialsUseCase> getActiveCredentialsUseCaseProvider,
      Provider<CheckEmailUseCase> checkEmailUseCaseProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider) {
    this.getActiveCredentialsUseCaseProvider = getActiveCredentialsUseCaseProvider;
    this.checkEmailUseCaseProvider = checkEmailUseCaseProvider;
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The arguments must keep newInstance's order, which mirrors the FeedbackViewModel
    // constructor: credentials, e-mail check, then feedback.
    return newInstance(getActiveCredentialsUseCaseProvider.get(), checkEmailUseCaseProvider.get(), sendFeedbackUseCaseProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static FeedbackViewModel_Factory create(
      Provider<GetActiveCredentialsUseCase> getActiveCredentialsUseCaseProvider,
      Provider<CheckEmailUseCase> checkEmailUseCaseProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider) {
    return new FeedbackViewModel_Factory(getActiveCredentialsUseCaseProvider, checkEmailUseCaseProvider, sendFeedbackUseCaseProvider);
  }

  public static FeedbackViewModel newInstance(GetActiveCredentialsUseCase getActiveCredentialsUseCase,
      CheckEmailUseCase checkEmailUseCase, SendFeedbackUseCase sendFeedbackUseCase) {
    return new FeedbackViewModel(getActiveCredentialsUseCase, checkEmailUseCase, sendFeedbackUseCase);
  }
}
