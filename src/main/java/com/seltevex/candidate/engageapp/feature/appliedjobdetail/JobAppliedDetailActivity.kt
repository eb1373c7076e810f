/*
 * Shows the detail screen for one job assessment the candidate applied to. It first fills the
 * title, applied date and status from an AssessmentCandidate passed in the launching Intent, then
 * asks JobAppliedDetailViewModel to reload that record by id. View-model states arrive through
 * StateObserver. The static companion handlers take the activity as an argument and switch between
 * the shimmer, content, empty and error layouts, and they rebuild the section list.
 * assessmentCandidate must be set before loadDetails runs, because loadDetails forces its id to be
 * non-null.
 */
package com.seltevex.candidate.engageapp.feature.appliedjobdetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate
import com.seltevex.candidate.datasouce.remote.models.core.assessmentsection.AssessmentSection
import com.seltevex.candidate.engageapp.CandidateApplication
import com.seltevex.candidate.engageapp.R.id
import com.seltevex.candidate.engageapp.RelianceApplication
import com.seltevex.candidate.engageapp.core.BaseActivity
import com.seltevex.candidate.engageapp.data.model.core.AssessmentCandidate
import com.seltevex.candidate.engageapp.feature.completeandfeedback.complete.AssessmentCompleteActivity
import com.seltevex.candidate.engageapp.feature.section.unsupportedsection.UnsupportedSectionActivity
import com.seltevex.candidate.reliance.R
import com.seltevex.candidate.utils.exception.SeltevexException

import java.util.Locale

import unnamed.ViewUtils.getMessageText
import unnamed.ViewUtils.hide
import unnamed.ViewUtils.show
import unnamed.ViewUtils.showToast
import unnamed.ContinueState
import unnamed.JobListState
import unnamed.AssessmentSectionAdapter
import unnamed.JobAppliedClickListener
import unnamed.JobAppliedDetailViewModel
import unnamed.JobListingRepository
import unnamed.RefreshListener
import unnamed.StateObserver
import unnamed.ViewModelFactory
import unnamed.DateUtils
import unnamed.joinWithSpace

class JobAppliedDetailActivity : BaseActivity() {
    /**
     * Public field with no getter. It starts as the Intent copy and is replaced by the loaded
     * record on success, and every binding reads from it.
     */
    @JvmField
    var assessmentCandidate: AssessmentCandidate? = null
    /**
     * Taken from the application component in onCreate. It is lateinit, so it must be assigned
     * before the view model is built.
     */
    private lateinit var jobsListingRepositoryI: JobListingRepository
    /**
     * Nullable, so calls made through ?. do nothing until onCreate has built it.
     */
    private var viewModel: JobAppliedDetailViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_job_applied_detail)
        // Yields null when the extra is missing, and the !! two statements below then throws a
        // NullPointerException.
        assessmentCandidate = intent?.getParcelableExtra("IntentAssessmentCandidate")
        findViewById<AppCompatTextView>(id.tvJobAppliedTitle).text =
                assessmentCandidate?.assessment?.title ?: getString(R.string.title_not_available)
        // invitedAt!! throws if the candidate or its invitedAt is null, so the launching Intent
        // must carry a candidate with that date.
        findViewById<AppCompatTextView>(id.tvJobAppliedDate).text =
                joinWithSpace(getString(R.string.applied_on),
                        DateUtils.formatDate(assessmentCandidate?.invitedAt!!)
                )
        // Binds the status from the Intent copy right away, so the header is filled before any
        // network result arrives.
        bindStatus()
        jobsListingRepositoryI = RelianceApplication.AppAccessor.getComponent().jobsListingRepositoryProvider.get()

        // A new view model instance is built on every onCreate, but ViewModelProvider only asks
        // the factory when its store has none for this activity, so after a configuration change
        // the stored one is returned.
        viewModel = ViewModelProvider(
                this,
                ViewModelFactory(
                        JobAppliedDetailViewModel(
                                application = CandidateApplication.Accessors.getInstance(),
                                jobsRepository = jobsListingRepositoryI
                        )
                )
        ).get(
                JobAppliedDetailViewModel::class.java
        )
        // With the activity as lifecycle owner, updates are delivered only while it is at least
        // started, and the observer is removed when it is destroyed.
        viewModel?.viewStateLiveData?.observe(
                this,
                StateObserver(this)
        )
        loadDetails()

        // The same listener class serves retry, continue and back, told apart by its first
        // argument.
        findViewById<View>(id.layoutErrorState).findViewById<AppCompatButton>(id.btnRetry)
                .setOnClickListener(JobAppliedClickListener(0, this))
        findViewById<AppCompatTextView>(id.btnContinueAssessment).setOnClickListener(
                JobAppliedClickListener(
                        1,
                        this
                )
        )
        findViewById<AppCompatImageView>(id.ivBackImage).setOnClickListener(
                JobAppliedClickListener(
                        2,
                        this
                )
        )
        findViewById<SwipeRefreshLayout>(id.swipeRefreshJobAppliedDetail).setOnRefreshListener(
                RefreshListener(this)
        )
        // The tile reads fixed positions of the formatted date: characters 0–1 as the day and 3–5
        // as the month. For example, a result shaped like "07 Mar 2021" gives "07" and "MAR". A
        // string shorter than six characters throws StringIndexOutOfBoundsException.
        val jobAppliedDate = DateUtils.formatDate(assessmentCandidate?.invitedAt!!)
        findViewById<View>(id.ivJobAppliedIconLayout).findViewById<AppCompatTextView>(
                id.tvDayOfMonth
        ).text = jobAppliedDate.substring(0, 2)
        findViewById<View>(id.ivJobAppliedIconLayout).findViewById<AppCompatTextView>(
                id.tvMonth
        ).text = jobAppliedDate.substring(3, 6).toUpperCase(Locale.ENGLISH)
    }

    companion object {
        @JvmStatic
        fun handleViewState(activity: JobAppliedDetailActivity, state: JobListState) {
            // The flags are checked in order loading, success, failure, and the first true one
            // wins. If none is set, the screen is left as it is.
            when {
                state.loading -> {
                    hide(activity.findViewById(id.visibleDetailLayout))
                    hide(activity.findViewById(id.layoutErrorState))
                    show(activity.findViewById(id.layoutShimmerAppliedJobDetail))
                    activity.findViewById<ShimmerFrameLayout>(id.layoutShimmerAppliedJobDetail).startShimmer()
                }
                state.success -> activity.apply {
                    showDetailLayout()
                    // The cast throws ClassCastException if data is another type. Replacing the
                    // field before bindStatus makes the header show the freshly loaded status.
                    assessmentCandidate = state.data as AssessmentCandidate
                    bindStatus()
                    val assessmentSectionCandidate: List<AssessmentSectionCandidate>? =
                            assessmentCandidate?.assessmentSectionCandidates
                    val assessmentSections: List<AssessmentSection>? =
                            assessmentCandidate?.assessmentSections
                    when {
                        // A null or empty candidate list shows the empty state even when
                        // assessmentSections has entries, and the RecyclerView keeps whatever
                        // adapter it had.
                        assessmentSectionCandidate.isNullOrEmpty() -> {
                            show(findViewById<View>(id.visibleDetailLayout))
                            hide(findViewById<View>(id.layoutErrorState))
                            hide(findViewById<ShimmerFrameLayout>(id.layoutShimmerAppliedJobDetail))
                            show(findViewById<View>(id.layoutEmptyJobSections))
                        }
                        else -> run {
                            // Pair every section with its candidate entry, or with a new empty one
                            val list = assessmentSections?.map { section ->
                                assessmentSectionCandidate.firstOrNull { it.assessmentSectionId == section.id }
                                        ?.apply {
                                            // Sets the link on the loaded candidate object itself.
                                            // For example, with section ids [1, 2] and one
                                            // candidate whose section id is 2, the result is a new
                                            // empty candidate for 1 followed by that candidate for
                                            // 2, in section order. Candidates that match no
                                            // section are dropped, and with duplicates the first
                                            // match wins. If assessmentSections is null, the
                                            // candidates are used as they are, with no section
                                            // attached.
                                            this.assessmentSection = section
                                        } ?: AssessmentSectionCandidate()
                                        .apply { this.assessmentSection = section }
                            } ?: assessmentSectionCandidate.toList()
                            // Hides the empty state that an earlier success with no sections may
                            // have shown.
                            hide(findViewById<View>(id.layoutEmptyJobSections))
                            // The layout manager and adapter are replaced on every success, so a
                            // pull-to-refresh rebuilds the list from scratch.
                            findViewById<RecyclerView>(id.assessmentSectionsCandidateRecyclerView).layoutManager =
                                    LinearLayoutManager(this@apply)
                            findViewById<RecyclerView>(id.assessmentSectionsCandidateRecyclerView).adapter =
                                    AssessmentSectionAdapter(list)
                        }
                    }
                }
                // showDetailLayout hides the shimmer and error views, then the lines below hide
                // the details again and show the error view. The net result is that only the error
                // message is visible.
                state.failure -> activity.apply {
                    showDetailLayout()
                    findViewById<View>(id.layoutErrorState).findViewById<AppCompatTextView>(
                            id.tvMessage
                    ).text = getMessageText(state.message, this)
                    hide(findViewById<ConstraintLayout>(id.visibleDetailLayout))
                    show(findViewById<View>(id.layoutErrorState))
                    hide(findViewById<ShimmerFrameLayout>(id.layoutShimmerAppliedJobDetail))
                }
            }
        }

        /**
         * Reloads using the id of whichever candidate is currently held, which is the loaded one
         * after any success.
         */
        @JvmStatic
        fun retryLoad(activity: JobAppliedDetailActivity) {
            activity.loadDetails()
        }

        @JvmStatic
        fun handleError(activity: JobAppliedDetailActivity, e: Throwable?) {
            // Re-enables the continue button first, so it is usable again whatever error arrives.
            activity.hideContinueProgress()
            when (e) {
                is SeltevexException.VerificationException -> {
                    // The verification failure type decides which screen is opened
                    when (e.type.ordinal) {
                        // The branch depends on the declaration order of the type's enum, so
                        // reordering its constants changes which screen opens.
                        0 -> activity.apply {
                            startActivity(Intent(this, UnsupportedSectionActivity::class.java))
                            finish()
                        }
                        1 -> {
                            val intent = Intent(
                                    activity,
                                    AssessmentCompleteActivity::class.java
                            ).apply {
                                putExtra(
                                        "IntentScreenType",
                                        AssessmentCompleteActivity.ScreenType.ALREADY_COMPLETED
                                )
                                // The cast picks the String overload of putExtra, so the extra is
                                // stored as an explicit null access token.
                                putExtra("IntentAccessToken", null as String?)
                            }
                            activity.startActivity(intent)
                            activity.finish()
                        }
                        else -> showToast(activity, e.errorMessage)
                    }
                }
                else -> e?.localizedMessage?.let { showToast(activity, it) }
            }
        }

        @JvmStatic
        fun handleContinueState(
                activity: JobAppliedDetailActivity,
                continueState: ContinueState
        ) {
            // Loading disables the continue button, which blocks repeated taps until success or
            // error re-enables it. Success closes this screen.
            when {
                continueState.isLoading -> {
                    show(activity.findViewById<ProgressBar>(id.progressBarContinue))
                    activity.findViewById<AppCompatTextView>(id.btnContinueAssessment).isEnabled =
                            false
                }
                continueState.isSuccess -> {
                    activity.hideContinueProgress()
                    activity.finish()
                }
                continueState.isError -> {
                    activity.hideContinueProgress()
                    showToast(activity, continueState.message)
                }
            }
        }
    }

    /**
     * Throws if assessmentCandidate or its id is null. The auth token is read from the application
     * on every call rather than cached.
     */
    fun loadDetails() {
        viewModel?.loadDetails(
                assessmentCandidateId = assessmentCandidate?.id!!.toLong(),
                authKey = RelianceApplication.AppAccessor.getAuthToken()
        )
    }

    /**
     * Undoes the loading branch of handleContinueState. It is called on both continue success and
     * continue error.
     */
    fun hideContinueProgress() {
        hide(findViewById<ProgressBar>(id.progressBarContinue))
        findViewById<AppCompatTextView>(id.btnContinueAssessment).isEnabled = true
    }

    /**
     * Shows only the content layout, hiding the error and shimmer views.
     */
    fun showDetailLayout() {
        show(findViewById<ConstraintLayout>(id.visibleDetailLayout))
        hide(findViewById<View>(id.layoutErrorState))
        hide(findViewById<ShimmerFrameLayout>(id.layoutShimmerAppliedJobDetail))
    }

    /**
     * Derives the tint, text colour, label and continue button from status.sortKey. For example,
     * sortKey 30 uses status_inprogress for both colours, shows "Please continue to complete the
     * assessment." and shows the button. Sort key 60 gets colorSecondary but falls through to "No
     * description available.", and unlisted keys use status_completed.
     */
    private fun bindStatus() {
        val status = assessmentCandidate?.status
        val statusDescription: String
        // A null status keeps the existing colours and shows only the "not available" text.
        if (status != null) {
            val statusColor = ContextCompat.getColor(
                    this,
                    when (status.sortKey) {
                        20 -> R.color.colorLightGrey20
                        30 -> R.color.status_inprogress
                        50 -> R.color.status_completed
                        60 -> R.color.colorSecondary
                        70 -> R.color.status_selected
                        80 -> R.color.status_hold
                        90 -> R.color.status_rejected
                        else -> R.color.status_completed
                    })
            // This when mirrors the one above. A change to one mapping must be made in both, or
            // the tint and text colour will disagree.
            findViewById<AppCompatTextView>(id.tvJobStatus).backgroundTintList =
                    ContextCompat.getColorStateList(this, when (status.sortKey) {
                        20 -> R.color.colorLightGrey20
                        30 -> R.color.status_inprogress
                        50 -> R.color.status_completed
                        60 -> R.color.colorSecondary
                        70 -> R.color.status_selected
                        80 -> R.color.status_hold
                        90 -> R.color.status_rejected
                        else -> R.color.status_completed
                    })
            findViewById<AppCompatTextView>(id.tvJobStatus).setTextColor(statusColor)
            statusDescription = when (status.sortKey) {
                20 -> "Start taking your assessment."
                30 -> "Please continue to complete the assessment."
                50 -> "Thank you for completing the assessment. We are evaluating."
                70 -> "You have cleared the assessment round. Our team will contact you."
                80 -> "Thank you for completing the assessment. We are evaluating."
                90 -> "Sorry! We are not moving forward your job application. You may apply to other relevant opportunities."
                else -> "No description available."
            }
        } else {
            statusDescription = getString(R.string.status_not_available)
        }
        findViewById<AppCompatTextView>(id.tvJobStatus).text = statusDescription
        // The continue button appears only for sort keys 20 and 30. A null status compares
        // unequal, so the button is hidden.
        val isScheduled =
                status?.sortKey == 20 || status?.sortKey == 30
        if (isScheduled) show(findViewById<AppCompatTextView>(id.btnContinueAssessment))
        else hide(findViewById<AppCompatTextView>(id.btnContinueAssessment))
    }
}
