/*
 * Binds data-layer repository classes to the domain gateway interfaces that use cases depend on,
 * so Dagger supplies the repo wherever a gateway is requested. Every binding carries
 * @PerApplication, so each gateway binding is scoped to the application-level component.
 */
package ru.obnovex.data.di

import dagger.Binds
import dagger.Module
import ru.obnovex.core.common.di.PerApplication
import ru.obnovex.data.auth.AuthRepo
import ru.obnovex.data.auth.LogoutRepo
import ru.obnovex.data.auth.credentials.LocalCredentialsRepo
import ru.obnovex.data.calendar.AddToCalendarRepo
import ru.obnovex.data.google.drive.GdriveSyncRepo
import ru.obnovex.data.rate.FeedbackRepo
import ru.obnovex.data.reservation.tariff.TariffRepo
import ru.obnovex.data.tickets.refund.TicketRefundRepo
import ru.obnovex.data.utils.dynamic_text.DynamicTextRepo
import ru.obnovex.data.utils.suggest.SuggestRepo
import ru.obnovex.domain.usecases.auth.AuthGateway
import ru.obnovex.domain.usecases.auth.LogoutGateway
import ru.obnovex.domain.usecases.auth.credentials.ActiveCredentialsGateway
import ru.obnovex.domain.usecases.auth.credentials.CredentialsGateway
import ru.obnovex.domain.usecases.calendar.AddToCalendarGateway
import ru.obnovex.domain.usecases.di.LocalSource
import ru.obnovex.domain.usecases.google.drive.GdriveSyncGateway
import ru.obnovex.domain.usecases.rate.FeedbackGateway
import ru.obnovex.domain.usecases.tariff.TariffStateGateway
import ru.obnovex.domain.usecases.tickets.refund.TicketRefundGateway
import ru.obnovex.domain.usecases.utils.dynamic_text.DynamicTextGateway
import ru.obnovex.domain.usecases.utils.suggest.SuggestGateway

@Module
interface GatewaysModule {
    @Binds
    @PerApplication
    fun bindLogout(repo: LogoutRepo): LogoutGateway

    @Binds
    @PerApplication
    fun bindAuth(repo: AuthRepo): AuthGateway

    @Binds
    @PerApplication
    fun bindAddToCalendar(repo: AddToCalendarRepo): AddToCalendarGateway

    @Binds
    @PerApplication
    fun bindFeedback(repo: FeedbackRepo): FeedbackGateway

    @Binds
    @PerApplication
    fun bindTicketRefund(repo: TicketRefundRepo): TicketRefundGateway

    @Binds
    @PerApplication
    fun bindGdrive(repo: GdriveSyncRepo): GdriveSyncGateway

    @Binds
    @PerApplication
    @LocalSource
    fun bindCredentials(repo: LocalCredentialsRepo): CredentialsGateway

    /**
     * The same LocalCredentialsRepo class also backs ActiveCredentialsGateway, so it must
     * implement both interfaces.
     */
    @Binds
    @PerApplication
    fun bindActiveCredentials(repo: LocalCredentialsRepo): ActiveCredentialsGateway

    @Binds
    @PerApplication
    fun bindDynamicText(repo: DynamicTextRepo): DynamicTextGateway

    @Binds
    @PerApplication
    fun suggestGateway(repo: SuggestRepo): SuggestGateway

    @Binds
    @PerApplication
    fun bindTariffState(repo: TariffRepo): TariffStateGateway
}
