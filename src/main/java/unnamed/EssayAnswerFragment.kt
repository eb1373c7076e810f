/*
 * Shows one essay question in a WebView under a text box where the candidate types an answer and
 * attaches files, each shown as a removable chip. The answer and question come from fragment
 * arguments in onCreate, and the view is built in onViewCreated. Saved attachments come from those
 * arguments or, failing that, from the parent section's view model through an Rx Single. Keyboard
 * changes resize the layout and hide the parent's footer. Picked documents come back through
 * onActivityResult and become PENDING chips. fileChips is the one list that getAnswerPayload reads
 * and resetAnswer trims, and it is kept in step with the chip group.
 */
package unnamed

import android.content.ContentResolver
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.chip.Chip
import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question
import com.seltevex.candidate.datasouce.remote.models.core.files.PostFile
import com.seltevex.candidate.datasouce.remote.models.status.UploadStatus
import com.seltevex.candidate.engageapp.CandidateApplication
import com.seltevex.candidate.engageapp.R.id
import com.seltevex.candidate.engageapp.feature.answers.essay.EssayAnswerData
import com.seltevex.candidate.reliance.R
import com.seltevex.candidate.utils.R.drawable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_answer_essay.view.*
import timber.log.Timber

class EssayAnswerFragment : AnswerFragment(), KeyboardCallback {
    /**
     * Held so onDestroyView can unregister the same listener that onViewCreated added to the
     * activity's content child.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    lateinit var mView: View
    var answerData: EssayAnswerData? = null
    var isLoading = false
    var retryCount = 0
    var isQuestionLoaded = false
    /**
     * Each chip paired with the file it stands for; the pair order matches the order of the views
     * added to fileChipGroup.
     */
    val fileChips = mutableListOf<Pair<Chip, PostFile>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the parcelable stored under the key "McqAnswerData"; answerData stays null when
        // there are no arguments.
        answerData = arguments?.getParcelable("McqAnswerData")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mView = inflater.inflate(R.layout.fragment_answer_essay, container, false)
        WatermarkSetup(requireActivity(), mView.rootView)
        return mView.rootView
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, while mView is still set.
        mView.questionWebView.destroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener from the first child of android.R.id.content, the same view it was
        // added to in onViewCreated.
        layoutListener?.apply {
            val parentView = (activity?.findViewById<View>(android.R.id.content) as ViewGroup)
                .getChildAt(0)
            parentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Submit follows the text: any non-blank text enables it and blank or cleared text
        // disables it.
        mView.et_answer.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotNullOrBlank()) {
                    enableSubmit()
                } else {
                    disableSubmit()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mView.et_answer.requestFocus()
        val parentView = (activity?.findViewById<View>(android.R.id.content) as ViewGroup)
            .getChildAt(0)
        // Keyboard show and hide events reach onKeyboardVisibilityChanged through this listener on
        // the activity's root content child.
        val listener = KeyboardVisibilityListener(parentView, this)
        parentView.viewTreeObserver
            .addOnGlobalLayoutListener(listener)
        layoutListener = listener

        // Both toggles go through ToggleClickListener and differ only by the first argument, 0 or
        // 1.
        mView.layoutAddAttachment.tvAddAttachment.setOnClickListener(ToggleClickListener(0, this))

        mView.ivExpandCollapse.isSelected = true
        mView.ivExpandCollapse.setOnClickListener(ToggleClickListener(1, this))

        val answerResponse = answerData?.answer?.text

        Timber.i(answerResponse)
        // A saved answer is restored with the cursor at its end, and submit is enabled at once
        // because the text is not blank.
        if (answerResponse.isNotNullOrBlank() && answerResponse.isNotNullOrBlank()) {
            mView.et_answer.text = answerResponse?.toEditable()
            mView.et_answer.setSelection(answerResponse!!.length)
            enableSubmit()
        }
        // The chip group and its list are cleared before any files are added, so chips from an
        // earlier view are not shown or sent twice when the view is recreated.
        mView.fileChipGroup.removeAllViews()
        fileChips.clear()

        // A non-null list, even an empty one, is used as given; only a null list makes the
        // fragment fetch files. That fetch also needs a saved answer and throws if the answer has
        // no question.
        val attachments = answerData?.attachmentFilesList
        if (attachments != null) {
            addFiles(attachments)
        } else {
            answerData?.run {
                answer?.let { answer ->
                    val question = question!!
                    // The lookup runs on the io scheduler, and the result reaches AnswerCallback
                    // on the main thread; errors are only logged. The Disposable goes into
                    // disposables.
                    getQuestionFiles(answer, question)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            AnswerCallback<List<PostFile>>(this@EssayAnswerFragment),
                            { Timber.e(it) }
                        )
                        .run {
                            disposables.add(this)
                        }
                }
            }
        }
        mView.questionWebView.run {
            // The chrome and web clients share QuestionWebCallback and differ only by the 0 or 1
            // passed in.
            webChromeClient = ChromeClient(this, QuestionWebCallback(0, this@EssayAnswerFragment))
            webViewClient = WebClient(QuestionWebCallback(1, this@EssayAnswerFragment))
            loadQuestion()
            setPictureListener(QuestionPictureListener(this@EssayAnswerFragment))
        }
        // The question and the answer box are in place: the section may go on to the question.
        notifyParentStateUpdate()
    }

    private fun getQuestionFiles(
        answer: Answer,
        question: Question
    ): Single<List<PostFile>> {
        // Without a BaseSectionFragment parent the result is an empty list, so the callback gets
        // no files to add.
        return if (parentFragment is BaseSectionFragment) {
            val parent = parentFragment as BaseSectionFragment
            val viewModel: BaseSectionViewModel = parent.viewModel
            Single.create(QuestionListSource(viewModel, answer, question))
        } else {
            Single.just(listOf())
        }
    }

    override fun onKeyboardVisibilityChanged(visible: Boolean) {
        // A fragment that is not visible takes the else branch even while the keyboard shows, so
        // its layout is reset and the parent footer is shown.
        if (visible && isVisible) {
            // With the keyboard up the guideline moves to 0.40 of the height, which leaves more
            // room below it for the attachment row.
            mView.guidelineEditTxt.setGuidelinePercent(0.40f)
            mView.layoutAddAttachment.show()
            mView.separator.show()
            if (parentFragment is SectionFragment) {
                val parent = parentFragment as BaseSectionFragment
                parent.mView.findViewById<View>(R.id.layoutBaseSectionFooter).hide()
                // Resets the pull-to-refresh spinner offset to 0, 0 while the footer is hidden.
                parent.mView.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                    .setProgressViewOffset(false, 0, 0)
            }
        } else {
            mView.guidelineEditTxt.setGuidelinePercent(0.59999996f)
            mView.layoutAddAttachment.hide()
            mView.separator.hide()
            if (parentFragment is SectionFragment) {
                (parentFragment as BaseSectionFragment)
                    .mView.findViewById<View>(R.id.layoutBaseSectionFooter).show()
            }
        }
    }

    override fun onSectionEnd() {
    }

    override fun onPermissionDenied() {
        val errorMessage = getString(R.string.info_permission_storage)
        dialogBuilder.setTitle("Permission needed!!")
            .setMessage(errorMessage)
            .setPositiveButton("Grant", GrantClickListener(this))
            .setNegativeButton("Cancel", CancelClickListener)
        dialogBuilder.show()
    }

    override fun onPermissionGranted() {
        permissionDeniedDialog.dialog.dismiss()

        // Opens the system document picker for local files only; request code 101 is the one
        // onActivityResult checks.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, FilePickerUtils.mimeTypes)
        intent.type = "file/*"
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        startActivityForResult(intent, 101)
    }

    /**
     * Throws if answerData, its question or the question id is null, which is why canSubmitAnswer
     * checks the id. A blank text is sent as null, and files follow chip order.
     */
    override fun getAnswerPayload() = AnswerPayload(
        questionId = answerData!!.question!!.questionId!!,
        answerText = mView.et_answer.text.toString().takeIf { it.isNotNullOrBlank() },
        status = 3000,
        files = fileChips.map { it.second }.toList()
    )

    override fun canSubmitAnswer(): Boolean = answerData?.question?.questionId != null

    override fun reloadQuestion() {
        loadQuestion()
    }

    /**
     * Restores the saved text, a null answer giving an empty box, and drops every chip whose file
     * is not UPLOADED.
     */
    override fun resetAnswer() {
        mView.et_answer.text = answerData?.answer?.text?.toEditable()
        answerData?.answer?.text?.apply {
            mView.et_answer.setSelection(length)
        }
        mView.fileChipGroup.run {
            // Views are removed from the group before the pairs leave the list, since the list is
            // what locates the chips to remove.
            fileChips
                .filter { it.second.status != UploadStatus.UPLOADED }
                .forEach {
                    removeView(it.first)
                }
        }
        fileChips.removeAll {
            it.second.status != UploadStatus.UPLOADED
        }

        // With no chips left, the empty chip group gives way to the add-attachment group.
        if (fileChips.isEmpty()) {
            mView.fileChipGroup.hide()
            mView.groupAddAttachment.show()
        }
    }

    private fun loadQuestion() {
        // Clears the retry and load state before each load, so a reload starts fresh.
        retryCount = 0
        isLoading = false
        isQuestionLoaded = false
        CandidateApplication
            .getSession()
            ?.getAssessmentSection()
            ?.let {
                // The watermark is applied only when the session has an assessment section.
                mView.questionWebView.applyWatermark(it)
            }

        // Loads the raw question HTML with a null base URL, so relative links and images in it
        // have no base to resolve against.
        mView.questionWebView.loadDataWithBaseURL(
            null,
            answerData?.question?.contentRaw,
            "text/html",
            "UTF-8", null
        )
    }

    private fun addFileChip(file: PostFile) {
        // Long names keep their first 27 and last 3 characters
        val ellipsize = { text: String ->
            if (text.length > 30)
                text.substring(0, 27) +
                    ".." +
                    text.substring(text.length - 3, text.length)
            else text
        }
        // The original name of an already uploaded answer file comes first; otherwise the local
        // file's name is used, and both are assumed non-null.
        val fileName = file.answerFile?.file?.let { ellipsize(it.originalName!!) }
            ?: ellipsize(file.file!!.name)
        // Throws when chipGroupScroll is missing from the layout, because the chip needs its
        // context.
        val context = mView.chipGroupScroll?.context ?: throw NullPointerException()
        val chip = Chip(context).apply {
            chipIcon = ContextCompat.getDrawable(context, drawable.ic_file)
            rippleColor = ContextCompat.getColorStateList(context, R.color.colorAccent)
            chipStrokeWidth = 1f
            chipStrokeColor = ContextCompat.getColorStateList(context, R.color.colorAccent)
            // The icon, close icon and start padding all use 10dp turned into pixels for this
            // screen's density.
            chipIconSize =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    context.resources.displayMetrics
                )
            closeIconSize =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    context.resources.displayMetrics
                )
            text = fileName
            isChipIconVisible = true
            isCloseIconVisible = true
            closeIcon =
                ContextCompat.getDrawable(context, drawable.ic_close_blue_24dp)
            closeIconTint =
                ContextCompat.getColorStateList(context, R.color.colorAccent)
            chipStartPadding =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    context.resources.displayMetrics
                )
            setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            chipBackgroundColor =
                ContextCompat.getColorStateList(context, R.color.colorSecondaryHue)
            // The listener gets both the fragment and the chip, so a close tap can find the chip's
            // pair.
            setOnCloseIconClickListener(ChipCloseListener(this@EssayAnswerFragment, this))
        }
        fileChips.add(Pair(chip, file))
        mView.fileChipGroup.addView(chip)
        // The group is shown on every add, since resetAnswer may have hidden it.
        mView.fileChipGroup.show()
    }

    fun addFiles(files: List<PostFile>) {
        files
            .forEach { addFileChip(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data, such as a cancelled picker, do nothing.
        if (requestCode == 101) {
            data
                ?.data
                ?.apply {
                    try {
                        val fileExtension: String?
                        fileExtension = when (scheme) {
                            ContentResolver.SCHEME_CONTENT -> {
                                activity?.contentResolver?.getType(this)!!
                            }
                            ContentResolver.SCHEME_FILE -> {
                                MimeTypeMap.getFileExtensionFromUrl(data.dataString)
                            }
                            else -> null
                        }

                        FilePickerUtils.getFileFromUri(requireContext(), this)
                            ?.let { file ->
                                if (file.extension.isNotNullOrBlank()) {
                                    // Duplicates are found by comparing the picked file with each
                                    // chip's file; a match shows a toast instead of adding a
                                    // second chip.
                                    val selected = fileChips.firstOrNull {
                                        it.second.file == file
                                    }
                                        ?.let { it.first.text }
                                    if (selected.isNullOrEmpty()) {
                                        // New picks start as PENDING, so resetAnswer removes them
                                        // unless they reach UPLOADED.
                                        addFileChip(file = PostFile(file, PostFile.UploadCategory.ESSAY_ATTACHMENT, fileExtension, UploadStatus.PENDING, null, false))
                                    } else {
                                        showToast(getString(R.string.file_already_selected))
                                    }
                                } else {
                                    showToast(getString(R.string.invalid_file_without_extension))
                                }

                            }
                            ?: showToast(getString(R.string.failed_to_attach_file))
                    } catch (e: Exception) {
                        // Any failure while reading the URI is logged and shown as the same
                        // failed-to-attach toast used when no file comes back.
                        Timber.e(e)
                        showToast(getString(R.string.failed_to_attach_file))
                    }
                }
        }
    }
}
