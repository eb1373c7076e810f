/*
 * Shows the job listings for one category passed in by intent, loading them through a view model
 * and rendering loading, list, empty and error states. onCreate reads the category, builds the
 * view model with the repository from the app component, binds the header, starts a load and then
 * observes state; the retry button and pull-to-refresh both call loadJobs again. The companion's
 * renderState switches visibility between the shimmer, list group, toolbar, empty and error
 * layouts, and wires adapter clicks to opening detail or sharing. Views are looked up with
 * findViewById on each use rather than held in fields.
 */
package com.seltevex.candidate.engageapp.feature.jobslist

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.seltevex.candidate.engageapp.CandidateApplication
import com.seltevex.candidate.engageapp.RelianceApplication
import com.seltevex.candidate.engageapp.core.BaseActivity
import com.seltevex.candidate.engageapp.data.model.jobcategory.JobCategory
import com.seltevex.candidate.engageapp.data.model.joblist.JobListing
import com.seltevex.candidate.engageapp.feature.jobdetail.JobDetailActivity
import com.seltevex.candidate.engageapp.feature.search.SearchActivity
import com.seltevex.candidate.reliance.R
import kotlin.TypeCastException
import unnamed.AppComponent2
import unnamed.JobListState
import unnamed.JobListViewModel
import unnamed.JobListingAdapter
import unnamed.JobListingRepository
import unnamed.ViewModelFactory
import unnamed.ViewUtils

class JobsListActivity : BaseActivity() {

    lateinit var jobListViewModel: JobListViewModel
    lateinit var jobsListingRepositoryI: JobListingRepository
    /**
     * Set once in onCreate and never null after it, but declared nullable, so every read goes
     * through safe calls.
     */
    var jobCategory: JobCategory? = null
    /**
     * Replaced with a new adapter on each successful, non-empty load.
     */
    var jobsAdapter: JobListingAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jobs_list)

        // The extra under this key is required; if it is missing, the throw ends onCreate before
        // any view model or view is set up.
        jobCategory = intent?.getParcelableExtra<JobCategory>("IntentJobCategory")
                ?: throw TypeCastException("null cannot be cast to non-null type com.seltevex.candidate.engageapp.data.model.jobcategory.JobCategory")

        // The repository must be fetched before the view model is built, since the factory
        // receives it directly.
        jobsListingRepositoryI = RelianceApplication.AppAccessor.getComponent().jobsListingRepositoryProvider.get()

        //Setup view model
        jobListViewModel = ViewModelProvider(this,
                ViewModelFactory(JobListViewModel(CandidateApplication.getInstance(), jobsListingRepositoryI))
        ).get(JobListViewModel::class.java)

        //Bind views and load jobs
        bindJobCategory()
        // The load starts before the observer is attached; LiveData hands its latest value to the
        // observer once the activity is active, so the state the load sets is still rendered.
        loadJobs()

        //Setup state observer
        jobListViewModel.stateLiveData().observe(this, Observer { renderState(this, it) })


        //Bind actions and listeners
        findViewById<View>(R.id.toolsBar)!!.findViewById<AppCompatImageView>(R.id.ivBack)!!.setOnClickListener { finish() }
        findViewById<View>(R.id.layoutErrorState)!!.findViewById<AppCompatButton>(R.id.btnRetry)!!.setOnClickListener { loadJobs() }
        // The shimmer has its own back button because the loading state hides the toolbar and its
        // back button.
        findViewById<ShimmerFrameLayout>(R.id.jobListingShimmerLayout)!!.findViewById<AppCompatImageView>(R.id.ivBackImage)!!.setOnClickListener { finish() }
        // Passes the category id along; it may be null if the category carries none.
        findViewById<View>(R.id.toolsBar)!!.findViewById<AppCompatImageView>(R.id.ivSearchJobAssessments)!!.setOnClickListener { SearchActivity.start(this, SearchActivity.SearchType.JOB_LIST_ASSESSMENT, jobCategory?.id) }
        // Runs on the first pre-draw only, since it removes itself; it clears any refresh spinner
        // left on and returns true so the draw goes ahead.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshJobList)!!.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (findViewById<SwipeRefreshLayout>(R.id.swipeRefreshJobList)!!.isRefreshing)
                    findViewById<SwipeRefreshLayout>(R.id.swipeRefreshJobList)!!.isRefreshing = false
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshJobList)!!.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })
        // A pull starts a normal load; the spinner is cleared later by showContent when the load
        // ends.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshJobList)!!.setOnRefreshListener { onRefresh(this) }
    }

    private fun onRefresh(activity: JobsListActivity) {
        activity.loadJobs()
    }

    /**
     * Called in onCreate and again after each non-empty success, because the loading and error
     * states hide the banner and only this method shows it again.
     */
    private fun bindJobCategory() {
        //Set JobCategoryName
        findViewById<View>(R.id.toolsBar)!!.findViewById<AppCompatTextView>(R.id.tvJobCategoryName)!!.text = jobCategory?.name
                ?: getString(R.string.title_not_available)

        //Set JobCategory Banner
        if (jobCategory?.imageUrl != null) {
            // The banner is shown and loaded by Glide only when an image URL exists; otherwise it
            // stays hidden so no empty space remains.
            ViewUtils.show(findViewById<AppCompatImageView>(R.id.ivJobCategoryBanner))
            Glide.with(findViewById<AppCompatImageView>(R.id.ivJobCategoryBanner)!!).load(jobCategory?.imageUrl)
                    .into(findViewById<AppCompatImageView>(R.id.ivJobCategoryBanner)!!)
        } else
            ViewUtils.hide(findViewById<AppCompatImageView>(R.id.ivJobCategoryBanner))
    }

    /**
     * Resets to the content layout and stops the shimmer; the empty and error branches of
     * renderState call this first and then override the visibility it sets.
     */
    private fun showContent() {
        ViewUtils.show(findViewById<Group>(R.id.groupJobListing))
        ViewUtils.show(findViewById(R.id.toolsBar))
        ViewUtils.hide(findViewById<View>(R.id.layoutErrorState))
        ViewUtils.hide(findViewById<View>(R.id.layoutJobListingEmptyState))
        ViewUtils.hide(findViewById<ShimmerFrameLayout>(R.id.jobListingShimmerLayout))
        findViewById<ShimmerFrameLayout>(R.id.jobListingShimmerLayout)!!.stopShimmer()
        // A pull-to-refresh leaves its spinner on until the load ends.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshJobList)!!.isRefreshing = false
    }

    /**
     * Converts the category id to Int and passes it with the auth token from the app accessor; if
     * the category or its id is null, the user gets a toast and the screen closes.
     */
    private fun loadJobs() {
        //Job category id must be available, else show a message and close
        jobCategory?.id?.toInt()?.let {
            jobListViewModel.getJobListing(it, RelianceApplication.AppAccessor.getAuthToken())
        } ?: run {
            ViewUtils.showToast(this, "Invalid Job Assessment")
            finish()
        }
    }

    companion object {

        /**
         * Checks isLoading first, then isSuccess, then isError, so a state with several flags set
         * renders as the first match and a state with none changes nothing. It takes the activity
         * as a parameter rather than holding a reference to it.
         */
        private fun renderState(activity: JobsListActivity, it: JobListState) {
            if (it.isLoading) {
                //Show shimmer and hide remaining tools

                ViewUtils.hide(activity.findViewById<Group>(R.id.groupJobListing))
                // Hidden while loading; only bindJobCategory, on a non-empty success, can show it
                // again.
                ViewUtils.hide(activity.findViewById<AppCompatImageView>(R.id.ivJobCategoryBanner))

                ViewUtils.hide(activity.findViewById<View>(R.id.toolsBar))
                ViewUtils.hide(activity.findViewById<View>(R.id.layoutErrorState))
                ViewUtils.hide(activity.findViewById<View>(R.id.layoutJobListingEmptyState))
                ViewUtils.show(activity.findViewById<ShimmerFrameLayout>(R.id.jobListingShimmerLayout))
                // The animation keeps running until showContent stops it at the end of the load.
                activity.findViewById<ShimmerFrameLayout>(R.id.jobListingShimmerLayout)!!.startShimmer()
            } else if (it.isSuccess) {
                // Runs for both outcomes, so the spinner and shimmer stop whether the list is
                // empty or not.
                activity.showContent()
                (it.data as List<JobListing>).takeIf { c -> c.isNotEmpty() }?.let { listings ->
                    //Load content
                    activity.bindJobCategory()

                    // The listener is set right after the adapter is attached, so rows are
                    // clickable from the first layout on.
                    activity.jobsAdapter = JobListingAdapter(listings)
                    activity.findViewById<RecyclerView>(R.id.jobListsRecyclerView)!!.layoutManager = LinearLayoutManager(activity)
                    activity.findViewById<RecyclerView>(R.id.jobListsRecyclerView)!!.adapter = activity.jobsAdapter
                    activity.jobsAdapter?.listener = object : JobListingAdapter.JobListingListener {
                        override fun onJobClick(jobListing: JobListing) = openJobDetail(activity, jobListing)

                        override fun onShareClick(jobListing: JobListing) = shareJobListing(activity, jobListing)
                    }
                } ?: run {
                    //Show empty state with the tools bar, hide everything else
                    ViewUtils.hide(activity.findViewById<Group>(R.id.groupJobListing))
                    // Empty state keeps the toolbar for navigation but hides the banner and the
                    // search icon.
                    ViewUtils.hide(activity.findViewById<AppCompatImageView>(R.id.ivJobCategoryBanner))
                    ViewUtils.show(activity.findViewById(R.id.toolsBar))
                    ViewUtils.hide(activity.findViewById<View>(R.id.layoutErrorState))
                    ViewUtils.show(activity.findViewById<View>(R.id.layoutJobListingEmptyState))
                    ViewUtils.hide(activity.findViewById<ShimmerFrameLayout>(R.id.jobListingShimmerLayout))
                    ViewUtils.hide(activity.findViewById<View>(R.id.toolsBar)!!.findViewById<AppCompatImageView>(R.id.ivSearchJobAssessments))
                }
            } else if (it.isError) {

                // Called so the shimmer stops and the refresh spinner clears before the error
                // layout takes over below.
                activity.showContent()
                //Set error message
                val message = it.message
                // The message text is produced by ViewUtils.getMessageText from the state's
                // message.
                activity.findViewById<View>(R.id.layoutErrorState)!!.findViewById<TextView>(R.id.tvMessage)!!.text =
                        ViewUtils.getMessageText(message, activity)

                //Show error layout and hide remaining items and shimmer
                ViewUtils.hide(activity.findViewById<Group>(R.id.groupJobListing))
                ViewUtils.hide(activity.findViewById<AppCompatImageView>(R.id.ivJobCategoryBanner))
                ViewUtils.hide(activity.findViewById<View>(R.id.toolsBar))
                ViewUtils.show(activity.findViewById<View>(R.id.layoutErrorState))
                ViewUtils.hide(activity.findViewById<View>(R.id.layoutJobListingEmptyState))
                ViewUtils.hide(activity.findViewById<ShimmerFrameLayout>(R.id.jobListingShimmerLayout))
            }
        }

        private fun shareJobListing(activity: JobsListActivity, listing: JobListing) {
            // Sharing needs a non-empty public link; a null link makes the comparison false, so a
            // null or empty link both show the toast.
            if (listing.publicLinkUrl?.isNotEmpty() == true) {
                val shareIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    // The share_message format receives the title, the organization name and the
                    // link in that order; a missing organization passes null, which String.format
                    // prints as the text null.
                    putExtra(Intent.EXTRA_TEXT, String.format(activity.resources.getString(R.string.share_message),
                            listing.title, listing.organization?.name, listing.publicLinkUrl))
                }
                // Wrapped in a chooser so the user picks the app that receives the text.
                activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share_using)))
            } else
                ViewUtils.showToast(activity, activity.getString(R.string.share_not_available))
        }

        private fun openJobDetail(activity: JobsListActivity, listing: JobListing) {
            val intent = Intent(activity, JobDetailActivity::class.java)
            // The detail screen reads the listing from this key, so both sides must use the same
            // string.
            intent.putExtra("IntentJobListing", listing)
            activity.startActivity(intent)
        }
    }
}
