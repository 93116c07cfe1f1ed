/*
 * Shows a screen for creating or editing one passenger document. It builds a working
 * PassengerDocument from saved state, from DocumentParams, or as a new default, then binds it to
 * the views. updateDocument copies the view values back before saving and before state is
 * persisted. The view model holds the photo URI, the loading flag, the country choice and the
 * photo copy progress and result as LiveData, and the fragment observes them and redraws. The
 * fields mode, documentTypes and passengerDocument are set in onViewCreated before any init method
 * runs, because those methods read them.
 */
package ru.obnovex.feature.document.main

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import java.util.Calendar

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_document.*

import ru.zalridex.R
import ru.obnovex.core.common.AppState
import ru.obnovex.core.common.di.ViewModelFactory
import ru.obnovex.core.common.utils.text.itEmpty
import ru.obnovex.core.ui.EasyPermissions
import ru.obnovex.core.ui.PermissionUtils
import ru.obnovex.core.ui.bottomdialog.BottomCardSelectionDialogBuilder
import ru.obnovex.core.ui.bottomdialog.selection.BottomSelectItem
import ru.obnovex.core.ui.utils.KeyboardChecker
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.core.ui.utils.hideKeyboard
import ru.obnovex.core.ui.utils.toPx
import ru.obnovex.data.passengers.model.DocumentType
import ru.obnovex.data.passengers.model.PassengerDocument
import ru.obnovex.domain.passenger.Age
import ru.obnovex.domain.utils.SuggestItem
import ru.obnovex.feature.abs.main.AbsFragment
import ru.obnovex.feature.document.country.DocumentCountryParams

/**
 * The rest of this class reads params only as DocumentParams, so opening it with any other params
 * type fails with a ClassCastException.
 */
class DocumentFragment : AbsFragment() {

    companion object {
        /**
         * Bundle keys used by onSaveInstanceState and read back in onViewCreated; the type keys
         * hold enum ordinals.
         */
        private const val SAVED_DOCUMENT = "SAVED_DOC"
        private const val SAVED_DOC_TYPES = "SAVED_DOC_TYPES"
        private const val SAVED_DOC_TYPE = "SAVED_DOC_TYPE"
        private const val SAVED_MODE = "SAVED_MODE"

        /**
         * The same code goes to PermissionUtils.requestPermissions and to the
         * AfterPermissionGranted annotation on downloadPhoto.
         */
        private const val COPY_PHOTO_PERMISSION_REQUEST_CODE = 1000
    }

    @Inject lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: DocumentViewModel

    // 0 - new document, 1 - editing an existing one
    private var mode: Int = 0
        set(value) {
            field = value
        }

    /**
     * The type shown in the form; it is copied into passengerDocument only by updateDocument.
     */
    private var currentDocumentType = DocumentType.PASSPORT_RF

    /**
     * Spinner positions index this list, because the spinner items are built from it in the same
     * order.
     */
    private val documentTypes = mutableListOf<DocumentType>()

    /**
     * Becomes false the first time setPhotoUri stores a URI that differs from the document's.
     */
    private var isInitPhotoUriValue: Boolean = true

    private lateinit var passengerDocument: PassengerDocument
    private lateinit var keyboardChecker: KeyboardChecker

    /**
     * Set to true only after the apply action passes checkFields and saves the document.
     */
    internal var savedDataByUser = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created in onCreate, so it exists before onViewCreated attaches its
        // observers.
        viewModel = ViewModelProvider(this, viewModelFactory)[DocumentViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.fragment_document

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        keyboardChecker = KeyboardChecker(contentView = view)
        view.hideKeyboard()
        lifecycle.addObserver(keyboardChecker)

        // Restored ordinals map back through DocumentType.values(); for example, a saved [0, 2]
        // gives the first and third enum constants. Without saved types the list comes from
        // params.
        documentTypes.addAll(
            if (savedInstanceState != null && savedInstanceState.getIntegerArrayList(SAVED_DOC_TYPES) != null) {
                savedInstanceState.getIntegerArrayList(SAVED_DOC_TYPES)!!
                    .map { DocumentType.values()[it] }
            } else {
                (params as DocumentParams).availableTypes
            }
        )

        // A saved document wins over the one in params; the result is null only when neither
        // exists.
        val document: PassengerDocument? = savedInstanceState?.getSerializable(SAVED_DOCUMENT) as? PassengerDocument
            ?: (params as DocumentParams).document

        // A restored mode is used as is; otherwise mode is 1 when an existing document was passed
        // and 0 for a new one.
        mode = when {
            savedInstanceState != null -> savedInstanceState.getInt(SAVED_MODE)
            document != null -> 1
            else -> 0
        }

        // The also block runs only for a new document. With no birth date, afterBirthday is true.
        // When getPasportPossible returns false, afterBirthday is false and the first type with
        // isForChild true is picked; if no type matches, documentTypes[0] is used.
        passengerDocument = document ?: PassengerDocument()
            .also {
                val afterBirthday = (params as DocumentParams).birthDate?.let {
                    Age(it).AgeChecker(Calendar.getInstance().time).getPasportPossible()
                } ?: true
                it.documentTypeObj = documentTypes.firstOrNull { dt ->
                    dt.isForChild != afterBirthday
                } ?: documentTypes[0]
                // A new document starts as default only when it is the first one and its type is
                // not OTHER.
                it.isDefault = it.documentTypeObj != DocumentType.OTHER && (params as DocumentParams).isFirst
                it.country =  getString(R.string.document_default_country)
            }

        // -1 marks a missing saved type; in that case the document's own type is used.
        currentDocumentType = if (savedInstanceState != null) {
            val pos = savedInstanceState.getInt(SAVED_DOC_TYPE, -1)
            if (pos != -1) DocumentType.values()[pos] else passengerDocument.documentTypeObj
        } else {
            passengerDocument.documentTypeObj
        }

        // Each URI emission is stored on the document first, so invalidatePhotoView sees the new
        // value.
        viewModel.init(passengerDocument.imgUri)
        viewModel.photoUriLiveData.observe(viewLifecycleOwner, Observer {
            setPhotoUri(it)
            invalidatePhotoView()
        })
        viewModel.imageLoadingLiveData.observe(viewLifecycleOwner, Observer {
            photoProgressBar.visibility = if (it == true) View.VISIBLE else View.GONE
        })

        // initFromDocument runs last because changeDocumentType resets the country, the name and
        // the default checkbox; initFromDocument then writes the document's values over those
        // defaults.
        initDocumentTypeView()
        initToolbar()
        initCountryView()
        initDocumentDefaultView()
        initRemoveButton()
        initPhotoView()
        initFromDocument()

        observeAppStateChanges {
            // The country picker can be opened only while the app state is ONLINE.
            countryView.isEnabled = it == AppState.ONLINE
        }

        viewModel.progressPhotoCopyLD.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // The fraction is scaled to a percent; for example, 0.42 becomes 42.
                viewModel.copyPhotoNotificationController.updateProgress((it * 100).toInt())
            }
        })

        viewModel.resultPhotoCopyLD.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                viewModel.onDownloadResult(it.first, it.second)
            }
        })
    }

    override fun onBackPressed(): Boolean {
        view.hideKeyboard()
        return super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Copying the views first keeps unsaved edits in the serialized document.
        updateDocument()

        outState.run {
            putSerializable(SAVED_DOCUMENT, passengerDocument)
            putInt(SAVED_MODE, mode)
            putInt(SAVED_DOC_TYPE, currentDocumentType.ordinal)
            // putIntegerArrayList needs an ArrayList, so the mapped ordinals are wrapped in one.
            putIntegerArrayList(SAVED_DOC_TYPES, ArrayList(documentTypes.map { it.ordinal }))
        }
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (Activity.RESULT_OK == resultCode) {
            // Results other than RESULT_OK are ignored.
            viewModel.onResult(requestCode, data, needCopyToPrivate = true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The copy notification survives rotation and is cancelled only when the activity is
        // really finishing.
        if (!requireActivity().isChangingConfigurations) {
            viewModel.copyPhotoNotificationController.cancelNotification()
        }
    }

    private fun initFromDocument() {
        // This also sets the spinner position and applies the type-dependent defaults that the
        // lines below then overwrite.
        changeDocumentType(passengerDocument.documentTypeObj)
        countryView.text = passengerDocument.country
        documentDefaultCheck.isChecked = passengerDocument.isDefault
        documentName.text = passengerDocument.documentName
        // A null number leaves the field as it is.
        passengerDocument.documentNumber?.let {
            documentNumberLayout.documentNumber = it
        }

    }

    private fun initToolbar() {
        // The title depends on mode, which must already be set.
        toolbar.setTitle(if (mode == 0) R.string.document_title_new else R.string.document_title_edit)
        toolbar.onTextButtonClickListener = {
            keyboardChecker.doAfterKeyboard {
                Navigation.back(this)
            }
        }
        toolbar.onApplyClickListener = {
            keyboardChecker.doAfterKeyboard {
                // Nothing is saved or navigated unless every field passes checkFields;
                // updateDocument pulls the latest view values in before the save.
                if (checkFields()) {
                    updateDocument()
                    viewModel.saveDocument(passengerDocument)
                    savedDataByUser = true
                    Navigation.back(this)
                }
            }
        }
    }

    private fun initDocumentTypeView() {
        documentTypeView.hasEmptyPosition = false
        // The type can be changed only while creating a document (mode 0).
        documentTypeView.isEnabled = mode == 0
        documentTypeView.setItems(documentTypes.map { getString(it.titleRes) })
        documentTypeView.onItemSelectedListener = {
            changeDocumentType(documentTypes[it])
        }
    }

    private fun initCountryView() {
        countryView.setOnClickListener {
            keyboardChecker.doAfterKeyboard {
                Navigation.screen(this, DocumentCountryParams())
            }
        }
        // Each country result is applied once and then reset to null; the null value that
        // postValue emits afterwards is skipped by both checks.
        viewModel.documentCountryResultLiveData.observe(this, Observer<SuggestItem> {
            if (it != null)
                countryView.text = it.title
            if (it != null) viewModel.documentCountryResultLiveData.postValue(null)
        })

    }

    private fun initDocumentDefaultView() {
        // The checkbox label depends on whether the screen was opened for a reservation.
        documentDefaultCheck.setText(if ((params as DocumentParams).isReservation) R.string.document_for_ride else R.string.document_default)
    }

    private fun initRemoveButton() {
        // The remove card is visible and clickable only in edit mode.
        cardRemoveDocument.visibility = if (mode == 1) View.VISIBLE else View.GONE
        cardRemoveDocument.isEnabled = mode == 1
        cardRemoveDocument.setOnClickListener {
            keyboardChecker.doAfterKeyboard {
                viewModel.removeDocument(passengerDocument)
                Navigation.back(this)
            }
        }
    }

    private fun initPhotoView() {
        photoImageView.setOnClickListener {
            // A preview opens only when the document has a photo URI.
            passengerDocument.imgUri?.let {
                startActivity(
                    Navigation.getImagePreviewIntent(requireContext(), it)
                )
            }
        }
    }

    private fun changeCountryView() {
        // For FOREIGN_DOC the country is cleared, so checkFields rejects it until one is chosen.
        // Every other type gets the default country, even when the view is hidden.
        countryView.visibility = if (currentDocumentType.canChangeCountry) View.VISIBLE else View.GONE
        countryView.text = (if (currentDocumentType != DocumentType.FOREIGN_DOC)
            getString(R.string.document_default_country) else null)

    }

    private fun invalidatePhotoView() {
        // hasPhoto is captured in the click listener, so the listener is rebuilt on every call to
        // stay current.
        val hasPhoto = passengerDocument.imgUri != null
        photoContainerLayout.visibility = if (hasPhoto) View.VISIBLE else View.GONE
        documentPhotoTitleButton.setText(if (hasPhoto) R.string.document_photo_action_button else R.string.document_photo_add_button)
        documentPhotoButton.setOnClickListener {
            keyboardChecker.doAfterKeyboard {
                if (hasPhoto) {
                    showActionPhotoDialog()
                } else {
                    showAddPhotoDialog(R.string.document_photo_alert_title_add)
                }
            }
        }
        if (hasPhoto) {
            // Disk caching is off, so each load reads the URI again rather than a cached copy.
            Glide.with(this)
                .load(Uri.parse(passengerDocument.imgUri))
                .override(Target.SIZE_ORIGINAL)
                .apply(
                    RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(8.toPx()))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .into(photoImageView)
        }
    }

    /**
     * Меняем отображение тип документи
     */
    private fun changeDocumentType(documentType: DocumentType) {
        // If the type is not in documentTypes, indexOf gives -1 for the spinner position.
        currentDocumentType = documentType
        documentNumberLayout.documentType = currentDocumentType
        documentTypeView.setPosition(documentTypes.indexOf(documentType))
        changeDocumentName()
        changeCountryView()
        changeDocumentDefault()
    }

    private fun changeDocumentName() {
        // The free-text name is shown only for OTHER and is cleared for every other type.
        documentName.visibility = if (currentDocumentType == DocumentType.OTHER) View.VISIBLE else View.GONE
        if (currentDocumentType != DocumentType.OTHER) {
            documentName.text = null
        }
    }

    private fun changeDocumentDefault() {
        val isFirst = (params as DocumentParams).isFirst
        // OTHER can never be default. For the first document the box is checked and locked; for
        // later ones it is unchecked and editable.
        documentDefaultCheck.isEnabled = currentDocumentType != DocumentType.OTHER && !isFirst
        documentDefaultCheck.isChecked = currentDocumentType != DocumentType.OTHER && isFirst
    }

    /**
     * Every check runs, so all errors appear together. If the number is both empty and invalid,
     * the second error message replaces the first.
     */
    internal fun checkFields(): Boolean {
        var isValid = true

        if (documentNumberLayout.documentNumber.itEmpty) {
            documentNumberLayout.error = getString(R.string.error_document_serial_is_empty)
            isValid = false
        }

        if (!currentDocumentType.isValid(documentNumberLayout.documentNumber)) {
            documentNumberLayout.error = getString(R.string.error_document_serial_is_wrong)
            isValid = false
        }

        if (countryView.text.isNullOrBlank()) {
            countryView.error = getString(R.string.error_document_country_is_empty)
            isValid = false
        }

        return isValid
    }

    internal fun updateDocument() {
        passengerDocument.documentTypeObj = currentDocumentType
        // documentName is kept only for OTHER and is nulled for all other types.
        passengerDocument.documentName = if (currentDocumentType == DocumentType.OTHER) documentName.text else null
        passengerDocument.documentNumber = documentNumberLayout.documentNumber
        passengerDocument.country = countryView.text
        passengerDocument.isDefault = documentDefaultCheck.isChecked
        passengerDocument.country = countryView.text

    }

    /**
     * URIs are compared as strings, so an equal value makes no change; a null uri clears the
     * photo.
     */
    private fun setPhotoUri(uri: Uri?) {
        val currentPhoto = passengerDocument.imgUri
        val newPhoto = uri?.toString()
        if (currentPhoto == newPhoto) return

        when {
            !isInitPhotoUriValue -> passengerDocument.imgUri = uri?.toString()
            else -> {
                passengerDocument.imgUri = uri?.toString()
                isInitPhotoUriValue = false
            }
        }
    }

    /**
     * Показываем диалог добавления фотографии
     */
    internal fun showAddPhotoDialog(titleRes: Int) {

        BottomCardSelectionDialogBuilder(activity)
            .setTitle(titleRes)
            .addItem(BottomSelectItem(getString(R.string.document_photo_alert_add_from_gallery)))
            .addItem(BottomSelectItem(getString(R.string.document_photo_alert_add_from_camera)))
            .setItemSelectListener { _, which ->
                when (which) {
                    // Each index matches the order of the addItem calls above: 0 is gallery and 1
                    // is camera.
                    0 -> {
                        Navigation.chooseImageFromGallery(this)
                    }
                    1 -> {
                        // The camera result comes back to onActivityResult with REQUEST_CAMERA.
                        startActivityForResult(
                            viewModel.getChooseImageFromCameraIntent(true),
                            DocumentViewModel.REQUEST_CAMERA
                        )
                    }
                }
            }.show()
    }

    /**
     * Показываем диалог действий с фотографии
     */
    internal fun showActionPhotoDialog() {
        BottomCardSelectionDialogBuilder(activity)
            .setTitle(R.string.document_photo_alert_title_action)
            .addItem(BottomSelectItem(getString(R.string.document_photo_alert_action_replace)))
            .addItem(BottomSelectItem(getString(R.string.document_photo_alert_action_download)))
            .addItem(BottomSelectItem(getString(R.string.document_photo_alert_action_delete), ContextCompat.getColor(requireContext(), R.color.red)))
            .setItemSelectListener { _, which ->
                when (which) {
                    // Indices follow the item order above: 0 replaces, 1 downloads and 2 deletes
                    // the photo.
                    0 -> {
                        showAddPhotoDialog(R.string.document_photo_alert_action_replace)
                    }
                    1 -> {
                        downloadPhoto()
                    }
                    2 -> {
                        // Clearing goes through the view model, whose photoUriLiveData observer
                        // then updates the document and the view.
                        viewModel.clearPhotoUri()
                    }
                }
            }.show()
    }

    /**
     * The same request code is passed to requestPermissions below.
     */
    @EasyPermissions.AfterPermissionGranted(COPY_PHOTO_PERMISSION_REQUEST_CODE)
    private fun downloadPhoto() =
        passengerDocument.imgUri?.let {
            // Both storage permissions are needed before the view model starts the download;
            // otherwise they are requested with an explanation string.
            if (EasyPermissions.hasPermissions(context, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)) {
                viewModel.downloadPhoto(it)
            } else {
                PermissionUtils.requestPermissions(
                    this,
                    getString(R.string.get_permission),
                    COPY_PHOTO_PERMISSION_REQUEST_CODE,
                    WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE
                )
            }
        }
}
