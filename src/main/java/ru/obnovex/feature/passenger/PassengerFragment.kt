/*
 * Screen for creating or editing one passenger. The form fields, the gender spinner and the
 * document carousel are filled from a PassengerData, and updatePassengerData copies them back into
 * it before saving or storing state. onViewCreated wires the listeners, and onActivityCreated then
 * picks the passenger and screen mode from the saved bundle, the view model or a blank object. Any
 * edit switches the toolbar's right button to DONE. That flag makes back run checkFields and then
 * ask the view model to save, with the dialogs chosen by its callbacks. Documents are added or
 * edited on a subscreen and come back through documentResultLiveData. Reservation params add
 * document, gender and age rules.
 */
package ru.obnovex.feature.passenger

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_ticket_passenger.*
import ru.zalridex.R
import ru.obnovex.core.common.di.ViewModelFactory
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.core.common.utils.text.itEmpty
import ru.obnovex.core.ui.bottomdialog.BottomCardAlertDialogBuilder
import ru.obnovex.core.ui.utils.KeyboardChecker
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.core.ui.GuiUtils.hideKeyboard
import ru.obnovex.core.ui.view.setOnClickListenerDebounced
import ru.obnovex.core.ui.view.toolbar.CommonToolbar
import ru.obnovex.data.passengers.model.PassengerData
import ru.obnovex.data.passengers.model.PassengerEmail
import ru.obnovex.data.passengers.model.PassengerPhone
import ru.obnovex.data.passengers.model.isFirstDocument
import ru.obnovex.data.passengers.model.isOnlyOneDocument
import ru.obnovex.domain.auth.Gender
import ru.obnovex.domain.passenger.Age
import ru.obnovex.feature.abs.main.AbsFragment
import ru.obnovex.feature.document.main.DocumentParams
import ru.obnovex.feature.passenger.view.DocumentCarouselView
import ru.obnovex.feature.passengers.PassengerResult
import ru.obnovex.feature.passengers.PassengersMode

class PassengerFragment : AbsFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment through ViewModelProvider(this, ...), so it outlives configuration
     * changes together with the fragment.
     */
    lateinit var viewModel: PassengerViewModel

    lateinit var keyboardChecker: KeyboardChecker
    /**
     * Assigned only in onActivityCreated, so no code may read it before then. The document
     * observer is safe because LiveData delivers only once the lifecycle is started.
     */
    lateinit var passenger: PassengerData
    /**
     * Holds NEW until onActivityCreated replaces it. initFromPassengerData shows the remove card
     * only for EDIT.
     */
    var mode: Int = PassengerScreenMode.NEW
    var savedDataByUser: Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_ticket_passenger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelFactory must already be injected when onCreate runs, or the lateinit access
        // throws.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PassengerViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered as a lifecycle observer two lines below, so it follows this fragment's
        // lifecycle.
        keyboardChecker = KeyboardChecker(view)

        view.setOnClickListener(HideKeyboardClickListener(view))

        hideKeyboard(view)

        lifecycle.addObserver(keyboardChecker)

        toolbar.onLeftClickListener = LeftClickAction(this)
        toolbar.onRightClickListener = RightClickAction(this)

        // Restores the unsaved-edits flag written in onSaveInstanceState. The passenger data
        // itself is restored later, in onActivityCreated.
        if (savedInstanceState != null && savedInstanceState.getBoolean(SAVED_IS_CHANGED)) {
            toolbar.rightType = CommonToolbar.BackType.DONE
        }

        initEdits()
        initDateEdit()
        initGenderSpinner(view.context)
        initCarouselDocument()
        initRemoveButton(view.context)

        // Receives (document, actionId) pairs from the document subscreen. Action 0 adds the
        // document and any other value removes it. The carousel and the reservation error are then
        // refreshed from the passenger.
        viewModel.documentResultLiveData.observe(this, Observer { result ->
            result?.let { (document, actionId) ->
                if (actionId == 0) {
                    passenger.addDocument(document)
                } else {
                    passenger.removeDocument(document)
                }

                carousel_documents.updateFrom(passenger.getDocuments())
                checkDocumentsIfReservation()
            }

            // Posting null consumes the result, so a later redelivery does not add or remove the
            // same document again. The null delivery itself is skipped by both null checks, so it
            // does not loop.
            if (result != null) viewModel.documentResultLiveData.postValue(null)
        })

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The params are cast to PassengerParams without a check, as they are throughout the file.
        val passengerId = (params as PassengerParams).id

        // Restore order: the saved bundle first, then the stored passenger for a non-empty id,
        // then a new blank passenger (PassengerScreenMode.NEW).
        val savedMode = savedInstanceState?.getInt(SAVED_MODE, PassengerScreenMode.NEW) ?: PassengerScreenMode.NEW
        val savedPassenger: PassengerData? = savedInstanceState?.getSerializable(SAVED_PASSENGER) as PassengerData?

        if (savedPassenger != null) {
            mode = savedMode
            passenger = savedPassenger
        } else if (!passengerId.itEmpty) {
            // initFrom returns a pair whose first item becomes the screen mode and whose second
            // becomes the passenger to edit.
            val data = viewModel.initFrom(passengerId!!)
            mode = data.first
            passenger = data.second
        } else {
            mode = PassengerScreenMode.NEW
            passenger = PassengerData()
        }

        // Runs after mode and passenger are both set, because it reads each of them.
        initFromPassengerData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Copies the current field values into passenger first, so the bundle holds what the user
        // typed and not the data as first loaded.
        updatePassengerData()

        outState.putSerializable(SAVED_PASSENGER, passenger)
        outState.putInt(SAVED_MODE, mode)
        // Saved as a boolean so that onViewCreated can put the toolbar back into the DONE state
        // after recreation.
        outState.putBoolean(SAVED_IS_CHANGED, toolbar.rightType == CommonToolbar.BackType.DONE)

        super.onSaveInstanceState(outState)
    }

    /**
     * DONE means something was edited. In that case back is always consumed and handed to
     * validation and saving. Otherwise the result of Navigation.back is returned as is.
     */
    override fun onBackPressed(): Boolean {
        hideKeyboard(view)
        return if (toolbar.rightType == CommonToolbar.BackType.DONE) {
            onBack(checkFields())
            true
        } else {
            Navigation.back(this)
        }
    }

    /**
     * When isChecked is false, the user chooses between continuing to edit and leaving without
     * saving. When it is true, the form is copied into passenger and the view model decides the
     * outcome. It either asks to update or to save, each through a dialog whose ok action is the
     * given saveToken, or it navigates back directly.
     */
    private fun onBack(isChecked: Boolean) {
        val cancelFun: () -> Unit = { Navigation.back(this) }
        if(!isChecked) {
            showCancelEditDialog(cancelFun)
        } else {

            updatePassengerData()

            try {
                viewModel.saveSinglePassengerAfterBack(passenger = passenger,
                    updateExistCallback = { saveToken ->
                        showUpdateAndExitPassengerDialog(saveToken, cancelFun)
                    },
                    processSaveCallback = { saveToken ->
                        showSavePassengerDialog(saveToken, cancelFun)
                    },
                    noSavingCallback = cancelFun, afterSavingCallback = cancelFun)
            }  catch (ex: Exception) {
                // Only exceptions thrown synchronously by saveSinglePassengerAfterBack reach this
                // handler. Code run later by the dialog callbacks is outside the try.
                showSavingErrorDialog()
            }
        }
    }

    private fun initEdits() {
        // Only non-empty text sets DONE. Clearing a field never switches the flag back, so a field
        // that was edited and then emptied still counts as a change.
        val textChangeListener: (String?) -> Unit = {
            if(!it.isNullOrEmpty()) {
                toolbar.rightType = CommonToolbar.BackType.DONE
            }
        }

        edit_last_name.textChangeListener = textChangeListener
        edit_first_name.textChangeListener = textChangeListener
        edit_mid_name.textChangeListener = textChangeListener
        edit_nickname.textChangeListener = textChangeListener
        // The SNILS and phone fields report through their raw-text listeners, matching the raw
        // values that updatePassengerData reads from them.
        edit_snails.rawTextChangeListener = textChangeListener
        edit_email.textChangeListener = textChangeListener
        edit_phone.rawTextChangeListener = textChangeListener
    }

    private fun initDateEdit() {
        edit_birth_date.dateListener = {
            toolbar.rightType = CommonToolbar.BackType.DONE
        }
    }


    private fun initGenderSpinner(context: Context) {
        // Items follow Gender.values() order, so a spinner position equals a Gender ordinal.
        // updatePassengerData and checkReservationGender rely on this when they index
        // Gender.values() by lastPosition.
        spinner_gender.setItems(Gender.values().mapIndexed { _, gender -> context.resources.getString(gender.title) })
        // With no empty position the indexes are not shifted, and MALE is preselected until
        // initFromPassengerData sets the stored gender.
        spinner_gender.hasEmptyPosition = false
        spinner_gender.setPosition(Gender.MALE.ordinal)
        spinner_gender.onItemSelectedListener = {
            hideKeyboard(view)
            toolbar.rightType = CommonToolbar.BackType.DONE
        }
    }

    private fun initRemoveButton(context: Context) {
        card_remove_passenger.setOnClickListenerDebounced(l = RemovePassengerAction(this, context))
    }

    private fun initCarouselDocument() {

        carousel_documents.isReservation = (params as PassengerParams).isReservation()
        // Opens the document subscreen with no document. The offered types come from the
        // passenger, filtered for reservation. isFirst is computed from the types already in use,
        // and the current birth date is passed along as well.
        carousel_documents.onAddClickListener = {
            hideKeyboard(view)

            val usedDocuments = passenger.getDocuments().map { it.documentTypeObj }
            val isFirstDocument = isFirstDocument(usedDocuments)

            val isReservation = (params as PassengerParams).isReservation()
            Navigation.subscreen(this, DocumentParams(
                document = null,
                availableTypes = passenger.getAvailableTypes(isReservation),
                isFirst = isFirstDocument,
                isReservation = isReservation,
                birthDate = edit_birth_date.getDate()
            ))
        }

        // Opening an existing document limits availableTypes to that document's own type, so its
        // type cannot be changed there. first throws if no document has the clicked id.
        carousel_documents.onDocumentClickListener = { id ->
            val isReservation = (params as PassengerParams).isReservation()

            val document = passenger.getDocuments().first { it.id == id }

            val usedDocuments = passenger.getDocuments().map { it.documentTypeObj }
            val isLastDocument = isOnlyOneDocument(usedDocuments)

            Navigation.subscreen(
                this, DocumentParams(
                    document = document,
                    availableTypes = listOf(document.documentTypeObj),
                    isFirst = isLastDocument,
                    isReservation = isReservation,
                    birthDate = edit_birth_date.getDate()
                )
            )
        }
    }

    private fun initFromPassengerData() {
        edit_last_name.text = passenger.surname
        edit_first_name.text = passenger.name
        edit_mid_name.text = passenger.patronymic
        // The pattern matches the one updatePassengerData writes with, so the birth date
        // round-trips through the same string form.
        edit_birth_date.setDate(DateFormatUtils.getDateFromString(passenger.dateBirth, "dd.MM.yyyy"))

        spinner_gender.setPosition(Gender.values().indexOf(passenger.genderObj))

        edit_nickname.text = passenger.nickname
        edit_snails.textRaw = passenger.snils
        // Only the first stored email and the first stored phone are shown and edited.
        edit_email.text = passenger.emails.firstOrNull()?.email
        edit_phone.setTextRaw(passenger.phones.firstOrNull()?.phone)

        carousel_documents.updateFrom(passenger.getDocuments())
        checkDocumentsIfReservation()

        // Only an edited passenger (PassengerScreenMode.EDIT) shows the remove-passenger card.
        card_remove_passenger.visibility = if (mode == PassengerScreenMode.EDIT) View.VISIBLE else View.GONE
    }

    /**
     * Writes the form back into the shared passenger object. onBack and onSaveInstanceState call
     * it before they use passenger.
     */
    internal fun updatePassengerData() {
        passenger.surname = edit_last_name.text
        passenger.name = edit_first_name.text
        passenger.patronymic = edit_mid_name.text
        passenger.dateBirth = DateFormatUtils.format(edit_birth_date.getDate(), "dd.MM.yyyy", true)
        // Because the spinner is ordered like Gender.values(), this stores lastPosition itself.
        // For example, position 1 stores ordinal 1.
        passenger.gender = Gender.values()[spinner_gender.lastPosition].ordinal
        passenger.nickname = edit_nickname.text
        passenger.snils = edit_snails.textRaw
        val email = edit_email.text
        // A blank email or phone leaves the existing list unchanged instead of clearing it.
        // Otherwise the list is replaced by a single entry.
        if (!email.isNullOrBlank()) {
            passenger.emails = listOf(PassengerEmail(email, 0))
        }
        val phone = edit_phone.getTextRaw()
        if (!phone.isNullOrBlank()) {
            passenger.phones = listOf(PassengerPhone(phone, 0))
        }
    }

    /**
     * Every check runs, so each invalid field shows its own error at once. The order matters: each
     * failure overwrites scrollToView, so the last failing check wins. For example, if the phone
     * and the first name both fail, the view scrolls to edit_first_name.
     */
    internal fun checkFields(): Boolean {
        var hasError = false
        var scrollToView = 0

        if(!checkPhone()) {
            hasError = true
            scrollToView = edit_phone.top
        }
        if(!checkEmail()) {
            hasError = true
            scrollToView = edit_email.top
        }
        if(!checkSnails()) {
            hasError = true
            scrollToView = edit_snails.top
        }
        if(!checkNickName()) {
            hasError = true
            scrollToView = edit_nickname.top
        }
        if(!checkDocuments()) {
            hasError = true
            scrollToView = carousel_documents.top
        }
        if(!checkBirthDate()) {
            hasError = true
            scrollToView = edit_birth_date.top
        }
        if(!checkMidName()) {
            hasError = true
            scrollToView = edit_mid_name.top
        }
        if(!checkFirstName()) {
            hasError = true
            scrollToView = edit_first_name.top
        }
        if(!checkLastName()) {
            hasError = true
            scrollToView = edit_last_name.top
        }



        if(hasError) {
            scroll.scrollTo(0, scrollToView)
        }

        // checkReservation is evaluated before !hasError, so its dialogs can appear even when
        // field errors already exist.
        return checkReservation() && !hasError
    }

    /**
     * Three rules are checked in order, and the first failure sets the carousel error. There must
     * be at least one document. Each document in the reservation-filtered list must pass check(),
     * and also reservationCheck() when reserving. One of those documents must be marked default.
     */
    private fun checkDocuments(): Boolean {
        if(passenger.getDocuments().isEmpty()) {
            carousel_documents.error = getString(R.string.error_need_correct_document)
            return false
        }

        val reservation = (params as PassengerParams).isReservation()

        passenger.getDocuments(reservation)?.let { documents ->
            for (document in documents) {
                if(!document.check()) {
                    carousel_documents.error = getString(R.string.error_documents_are_incorrect)
                    return false
                }
                if(reservation && !document.reservationCheck()) {
                    carousel_documents.error = getString(R.string.error_document_reservation)
                    return false
                }
            }
        }

        // If getDocuments(reservation) returns null, the loop above is skipped and this lookup is
        // null too, so the default-document error is shown.
        val defaultDocument = passenger.getDocuments(reservation)?.firstOrNull { it.isDefault }

        if(defaultDocument == null) {
            carousel_documents.error = getString(R.string.passenger_document_default_error)
            return false
        }

        return true
    }

    private fun checkNickName(): Boolean {
        val text = edit_nickname.text

        // The passenger's own id is passed along with the text. The error message includes the
        // entered nickname.
        val isOk = viewModel.checkNickname(text, passenger.id)

        edit_nickname.error = if(!isOk) getString(R.string.error_nickname_exist, edit_nickname.text) else null

        return isOk
    }

    private fun checkFirstName(): Boolean {
        val text = edit_first_name.text

        // Text that is only whitespace counts as empty. checkAllowedChars returns true when a
        // denied character is present, which is why false here means valid.
        if(text != null && !text.trim().itEmpty) {
            if(!checkAllowedChars(text)) {
                edit_first_name.error = null
                return true
            } else {
                edit_first_name.error = getString(R.string.error_contains_denied_chars)
                return false
            }
        } else {
            edit_first_name.error = getString(R.string.error_name_is_empty)
            return false
        }
    }

    private fun checkLastName(): Boolean {
        val text = edit_last_name.text

        // Same rules as checkFirstName, with the last-name empty message.
        if(text != null && !text.trim().itEmpty) {
            if(!checkAllowedChars(text)) {
                edit_last_name.error = null
                return true
            } else {
                edit_last_name.error = getString(R.string.error_contains_denied_chars)
                return false
            }
        } else {
            edit_last_name.error = getString(R.string.error_last_name_is_empty)
            return false
        }
    }

    private fun checkMidName(): Boolean {
        val text = edit_mid_name.text

        // The middle name is required here in the same way as the other name parts.
        if(text != null && !text.trim().itEmpty) {
            if(!checkAllowedChars(text)) {
                edit_mid_name.error = null
                return true
            } else {
                edit_mid_name.error = getString(R.string.error_contains_denied_chars)
                return false
            }
        } else {
            edit_mid_name.error = getString(R.string.error_mid_name_is_empty)
            return false
        }
    }

    private fun checkBirthDate(): Boolean {
        val date = edit_birth_date.getDate()
        var hasError = false

        if(date == null) {
            hasError = true
        }

        if (date != null) {
            // A date before MIN_DATE or after the current moment is an error. A null date is an
            // error as well, and in that case errorText is left as it was.
            hasError = date.before(Date(MIN_DATE)) || date.after(Calendar.getInstance().time)
            edit_birth_date.errorText = getString(R.string.error_birthday_is_empty)
            if ((params as PassengerParams).mode.withoutPlace) {
                // In a without-place mode, hasError is reassigned from the child-without-place age
                // test, measured at the reservation date, and the tariff message is shown.
                hasError = !Age(date).from((params as PassengerParams).mode.reservationDate).isChildWithoutPlace()
                edit_birth_date.errorText = getString(R.string.error_birthday_tariff)
            }
        }

        edit_birth_date.hasError = hasError

        return !hasError
    }

    private fun checkSnails(): Boolean {
        val text = edit_snails.textRaw

        val isOk = viewModel.checkSnails(text)

        edit_snails.error = if (!isOk) getString(R.string.error_snails_format) else null

        return isOk
    }

    private fun checkEmail(): Boolean {
        val text = edit_email.text

        // Email and phone are optional. Empty input passes, and only non-empty input must satisfy
        // CoreTextUtils.
        val isError = !text.itEmpty && !CoreTextUtils.isEmailValid(text)

        edit_email.error = if(isError) getString(R.string.error_email_is_invalid) else null

        return !isError
    }

    private fun checkPhone(): Boolean {
        val phone = edit_phone.getTextRaw()

        val isError = !phone.itEmpty && !CoreTextUtils.isPhoneValid(phone)

        edit_phone.error = if(isError) getString(R.string.error_phone_format) else null

        return !isError
    }

    // Returns true if the field contains a character outside the allowed set
    private fun checkAllowedChars(field: String): Boolean {
        val allowed = getString(R.string.full_name_allowed_chars)
        // For example, if every character of "Anna" is in the allowed string, all gives true, and
        // the result is false, meaning no denied character.
        return field.all { allowed.contains(it) }.not()
    }

    private fun checkReservation(): Boolean {
        val params = params as PassengerParams
        val hasReservation = (params as PassengerParams).isReservation()

        // Outside a reservation this always passes. Inside one, && short-circuits: a gender
        // failure skips the age check, so at most one dialog appears.
        return !hasReservation || ((checkReservationGender()) && (checkReservationAge()))
    }

    private fun checkReservationGender(): Boolean {
        val age = Age(edit_birth_date.getDate())
        val mode = (params as PassengerParams).mode

        // Invalid only when the age at the reservation date requires a gender and the selected
        // gender's plGender is not among the mode's allowed genders.
        val isInvalid = age.from(mode.reservationDate).isGenderRequired() && !mode.gender.contains(Gender.values()[spinner_gender.lastPosition].plGender)

        if(isInvalid) {
            BottomCardAlertDialogBuilder(activity)
                .setTitleRes(R.string.passenger_gender_error)
                .setButtonPrior(R.string.got_it,
                    ReservationGenderErrorAction
                ).show()
        }

        return !isInvalid
    }

    private fun checkReservationAge(): Boolean {
        val age = Age(edit_birth_date.getDate())
        val mode = (params as PassengerParams).mode

        // The infix and evaluates both sides. The passenger is too young when the mode has a child
        // place and the age at the reservation date counts as a child.
        val isTooYoung = mode.hasChild and age.from(mode.reservationDate).isChild()

        if (isTooYoung) {
            BottomCardAlertDialogBuilder(activity)
                .setTitleRes(R.string.passenger_document_error_tariff_age)
                .setButtonPrior(R.string.passengers_continue,
                    ReservationAgeErrorAction
                ).show()
        }

        return !isTooYoung
    }

    /**
     * In reservation mode, the error is cleared if there are no documents or at least one passes
     * reservationCheck. For example, with two documents of which one passes, the error is removed.
     * Outside reservation the carousel error is left untouched.
     */
    private fun checkDocumentsIfReservation() {
        if((params as PassengerParams).isReservation()) {
            val isOk = passenger.getDocuments().map { it.reservationCheck() }.contains(true)
            carousel_documents.error = if(passenger.getDocuments().isEmpty() || isOk) null else getString(R.string.error_document_reservation)
        }
    }

    internal fun showReservationSaveDialog() {
        BottomCardAlertDialogBuilder(activity)
            .setTitleRes(R.string.passenger_save_reservation_passenger)
            .setMessage(getString(R.string.passenger_save_update_passenger_description, passenger.passengerName))
            .setButtonPrior(R.string.passenger_save_save,
                ReservationSaveAction(this)
            )
            .setButtonNotPrior(R.string.passengers_continue) {

                // The cast requires the mode to be PassengersMode.Select. Its place and
                // withoutPlace travel with the unsaved passenger into selectPassenger before the
                // screen closes.
                val mode = (params as PassengerParams).mode as PassengersMode.Select

                viewModel.selectPassenger(PassengerResult(
                    place = mode.place,
                    withoutPlace = mode.withoutPlace,
                    passengerData = passenger
                ))

                Navigation.back(this)
            }
            .show()
    }

    /**
     * The save button runs the given callback. The other button leaves without saving.
     */
    internal fun showUpdatePassengerDialog(callback: () -> Unit) {
        BottomCardAlertDialogBuilder(activity)
            .setTitleRes(R.string.passenger_save_update_passenger)
            .setMessage(getString(R.string.passenger_save_update_passenger_description, passenger.passengerName))
            .setButtonPrior(R.string.passenger_save_update_and_exit,
                UpdatePassengerSaveAction(callback)
            )
            .setButtonNotPrior(R.string.passenger_save_exit_no_save,
                UpdatePassengerCancelAction
            )
            .show()
    }

    private fun showCancelEditDialog(callback: () -> Unit) {
        BottomCardAlertDialogBuilder(activity)
            .setTitleRes(R.string.passenger_save_cancel_edit_question)
            .setMessageRes(R.string.passenger_save_cancel_edit_description)
            .setButtonPrior(R.string.passenger_save_continue_edit,
                CancelEditContinueAction
            )
            .setButtonNotPrior(R.string.passenger_save_exit_no_save,
                CancelEditExitAction(callback)
            )
            .show()
    }

    /**
     * Shown when the view model reports an existing passenger. ok updates and then exits, and
     * cancel only exits. With a detached activity the message is null.
     */
    private fun showUpdateAndExitPassengerDialog(ok: () -> Unit, cancel: () -> Unit) {
        BottomCardAlertDialogBuilder(activity)
            .setTitleRes(R.string.passenger_save_update_passenger)
            .setMessage(activity?.getString(R.string.passenger_save_update_passenger_description, passenger.passengerName))
            .setButtonPrior(R.string.passenger_save_update_and_exit,
                UpdateAndExitSaveAction(ok)
            )
            .setButtonNotPrior(R.string.passenger_save_exit_no_save,
                UpdateAndExitCancelAction(cancel)
            )
            .show()
    }

    /**
     * Shown when the view model asks to save a new passenger before exiting. It uses the same ok
     * and cancel pattern as showUpdateAndExitPassengerDialog.
     */
    private fun showSavePassengerDialog(ok: () -> Unit, cancel: () -> Unit) {
        BottomCardAlertDialogBuilder(activity)
            .setTitleRes(R.string.passenger_save_save_before_exit_question)
            .setMessage(activity?.getString(R.string.passenger_save_save_before_exit_description, passenger.passengerName))
            .setButtonPrior(R.string.passenger_save_save_and_exit,
                SavePassengerSaveAction(ok)
            )
            .setButtonNotPrior(R.string.passenger_save_exit_no_save,
                SavePassengerCancelAction(cancel)
            )
            .show()
    }

    internal fun showSavingErrorDialog() {
        BottomCardAlertDialogBuilder(activity)
            .setTitleRes(R.string.passenger_save_error)
            .setButtonPrior(android.R.string.ok,
                SavingErrorOkAction
            )
            .show()
    }

    companion object {
        // 1900-01-01 00:00 UTC
        private const val MIN_DATE = -2208988800000L
        /**
         * Keys for the bundle written in onSaveInstanceState. SAVED_IS_CHANGED is read in
         * onViewCreated, and the other two are read in onActivityCreated.
         */
        private const val SAVED_PASSENGER = "SAVED_PASSENGER"
        private const val SAVED_MODE = "SAVED_MODE"
        private const val SAVED_IS_CHANGED = "SAVED_IS_CHANGED"
    }

}
