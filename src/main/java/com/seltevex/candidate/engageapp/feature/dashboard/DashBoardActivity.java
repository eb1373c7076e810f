/*
 * Dashboard home screen that lists job categories horizontally and the candidate's applied jobs
 * vertically, with search, retry and pull-to-refresh. onCreate takes a JobListingRepository from
 * the app component, builds a DashBoardViewModel, observes its state LiveData and then starts
 * loadDashboardData. loadDashboardData picks an organization id from the stored environment
 * preference and records a new state in the view model. It then zips the job-category and
 * applied-job requests into one Single, which runs on the io scheduler and hands its result or
 * error to consumers bound to the view model. handleViewState maps each UiState onto the shimmer,
 * the content group, the two empty layouts and the error layout.
 */
package com.seltevex.candidate.engageapp.feature.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.engageapp.RelianceApplication;
import com.seltevex.candidate.engageapp.core.BaseActivity;
import com.seltevex.candidate.engageapp.data.model.core.AssessmentCandidate;
import com.seltevex.candidate.engageapp.data.model.jobcategory.JobCategory;
import com.seltevex.candidate.engageapp.feature.appliedjobdetail.JobAppliedDetailActivity;
import com.seltevex.candidate.reliance.R;
import com.seltevex.android.sdk.proview.utils.customeview.generic.SwipeRefreshLayoutUnderScrollView;
import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleZipArray;
import io.reactivex.schedulers.Schedulers;
import unnamed.ActivityClickListener;
import unnamed.ApiResponse;
import unnamed.AppComponent2;
import unnamed.BuildEnvironment;
import unnamed.DashBoardViewModel;
import unnamed.DashboardData;
import unnamed.DashboardPreDrawListener;
import unnamed.DashboardStateObserver;
import unnamed.DashboardSuccessConsumer;
import unnamed.DashboardZipper;
import unnamed.ErrorStateConsumer;
import unnamed.Intrinsics;
import unnamed.JobAppliedAdapter;
import unnamed.JobAppliedItemClickListener;
import unnamed.JobCategoryAdapter;
import unnamed.JobCategoryClickListener;
import unnamed.JobListingRepository;
import unnamed.SwipeRefreshListener;
import unnamed.UiState;
import unnamed.ViewModelFactory;
import unnamed.ViewUtils;
import unnamed.ViewUtils2;

/**
 * [Activity] Dashboard Home Activity
 * - Job categories and applied jobs are loaded together in loadDashboardData()
 * - Error state and show hide is handled accordingly
 *       - Displays error state and retry button on failure
 */
public final class DashBoardActivity extends BaseActivity {
    /**
     * Repository obtained from AppComponent2 in onCreate and handed to the view model, which
     * issues both dashboard requests.
     */
    public JobListingRepository jobsListingRepositoryI;
    public DashBoardViewModel dashBoardViewModel;
    /**
     * Rebuilt on every successful state that has a non-empty category list; it stays null until
     * then.
     */
    public JobCategoryAdapter jobCategoryAdapter;
    /**
     * Replaced on each success that has applied jobs; it is null before the first one.
     */
    public JobAppliedAdapter jobAppliedAdapter;
    public HashMap viewCache;

    /**
     * Passes the chosen candidate record under the "IntentAssessmentCandidate" key to the detail
     * screen.
     */
    public static final void openJobAppliedDetail(DashBoardActivity activity, AssessmentCandidate assessmentCandidate) {
        Intent intent = new Intent(activity, JobAppliedDetailActivity.class);
        intent.putExtra("IntentAssessmentCandidate", assessmentCandidate);
        activity.startActivity(intent);
    }

    /**
     * Runs the whole load again, which publishes a new state and starts a fresh pair of requests.
     */
    public static final void reloadDashboard(DashBoardActivity activity) {
        activity.loadDashboardData();
    }

    /**
     * viewstate observer
     */
    public static final void handleViewState(DashBoardActivity activity, UiState uiState) {
        // Loading hides the content, the error layout and both empty layouts, so no earlier result
        // stays visible under the running shimmer.
        if (uiState.loading) {
            Group groupDashboard = (Group) activity.findCachedViewById(R$id.groupDashboard);
            ViewUtils.hide(groupDashboard);
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) activity.findCachedViewById(R$id.dashboardShimmerLayout);
            ViewUtils.show(shimmerLayout);
            ((ShimmerFrameLayout) activity.findCachedViewById(R$id.dashboardShimmerLayout)).startShimmer();
            View errorState = activity.findCachedViewById(R$id.layoutErrorState);
            ViewUtils.hide(errorState);
            View emptyJobApplied = activity.findCachedViewById(R$id.layoutEmptyStateJobApplied);
            ViewUtils.hide(emptyJobApplied);
            View emptyJobCategories = activity.findCachedViewById(R$id.layoutEmptyStateJobCategories);
            ViewUtils.hide(emptyJobCategories);
        } else if (uiState.success) {
            // Each list is handled on its own; a null list leaves that section's views exactly as
            // they were before this state.
            DashboardData data = uiState.dataHolder;
            List<AssessmentCandidate> assessmentCandidateList = data.appliedAssessments;
            if (assessmentCandidateList != null) {
                if (!assessmentCandidateList.isEmpty()) {
                    View emptyJobApplied = activity.findCachedViewById(R$id.layoutEmptyStateJobApplied);
                    ViewUtils.hide(emptyJobApplied);
                    // A new adapter is created and attached on every success, rather than the
                    // existing one being updated.
                    activity.jobAppliedAdapter = new JobAppliedAdapter(assessmentCandidateList);
                    RecyclerView jobAppliedList = (RecyclerView) activity.findCachedViewById(R$id.jobAppliedListRecyclerView);
                    jobAppliedList.setLayoutManager(new LinearLayoutManager(activity));
                    RecyclerView jobAppliedList1 = (RecyclerView) activity.findCachedViewById(R$id.jobAppliedListRecyclerView);
                    jobAppliedList1.setAdapter(activity.jobAppliedAdapter);
                    JobAppliedAdapter jobAppliedAdapter = activity.jobAppliedAdapter;
                    if (jobAppliedAdapter != null) {
                        // The click listener is set on the adapter after it is attached, holding
                        // this activity so taps can reach openJobAppliedDetail.
                        jobAppliedAdapter.itemClickListener = new JobAppliedItemClickListener(activity);
                    }
                } else {
                    //needs to show empty layout
                    View emptyJobApplied = activity.findCachedViewById(R$id.layoutEmptyStateJobApplied);
                    ViewUtils.show(emptyJobApplied);
                }
            }
            // Same pattern as applied jobs, except that the categories RecyclerView is also shown
            // or hidden with its empty layout.
            List<JobCategory> jobCategories = data.jobCategories;
            if (jobCategories != null) {
                if (!jobCategories.isEmpty()) {
                    View emptyJobCategories = activity.findCachedViewById(R$id.layoutEmptyStateJobCategories);
                    ViewUtils.hide(emptyJobCategories);
                    RecyclerView jobCategoriesList = (RecyclerView) activity.findCachedViewById(R$id.jobCategoriesListRecyclerView);
                    ViewUtils.show(jobCategoriesList);
                    activity.jobCategoryAdapter = new JobCategoryAdapter(jobCategories);
                    RecyclerView jobCategoriesList1 = (RecyclerView) activity.findCachedViewById(R$id.jobCategoriesListRecyclerView);
                    // Categories scroll horizontally and are not reversed, unlike the vertical
                    // applied-jobs list.
                    jobCategoriesList1.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                    RecyclerView jobCategoriesList2 = (RecyclerView) activity.findCachedViewById(R$id.jobCategoriesListRecyclerView);
                    jobCategoriesList2.setAdapter(activity.jobCategoryAdapter);
                    JobCategoryAdapter jobCategoryAdapter = activity.jobCategoryAdapter;
                    if (jobCategoryAdapter != null) {
                        jobCategoryAdapter.listener = new JobCategoryClickListener(activity);
                    }
                } else {
                    //needs to show empty layout
                    View emptyJobCategories = activity.findCachedViewById(R$id.layoutEmptyStateJobCategories);
                    ViewUtils.show(emptyJobCategories);
                    RecyclerView jobCategoriesList = (RecyclerView) activity.findCachedViewById(R$id.jobCategoriesListRecyclerView);
                    ViewUtils.hide(jobCategoriesList);
                }
            }
            // Runs after both sections: the content group is revealed, and the shimmer is hidden
            // and stopped, on every success, even when both lists were null.
            Group groupDashboard = (Group) activity.findCachedViewById(R$id.groupDashboard);
            ViewUtils.show(groupDashboard);
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) activity.findCachedViewById(R$id.dashboardShimmerLayout);
            ViewUtils.hide(shimmerLayout);
            ((ShimmerFrameLayout) activity.findCachedViewById(R$id.dashboardShimmerLayout)).stopShimmer();
            View errorState = activity.findCachedViewById(R$id.layoutErrorState);
            ViewUtils.hide(errorState);
        } else if (uiState.failure) {
            //invoked on error
            Message message = uiState.message;
            // The text view is looked up inside the included error layout, because tvMessage
            // belongs to that layout rather than to the activity root.
            View errorState = activity.findCachedViewById(R$id.layoutErrorState);
            TextView messageView = (AppCompatTextView) errorState.findViewById(R$id.tvMessage);
            messageView.setText(ViewUtils.getMessageText(message, activity));
            // Failure hides both the content and the shimmer, leaving only the error layout with
            // its retry button visible.
            Group groupDashboard = (Group) activity.findCachedViewById(R$id.groupDashboard);
            ViewUtils.hide(groupDashboard);
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) activity.findCachedViewById(R$id.dashboardShimmerLayout);
            ViewUtils.hide(shimmerLayout);
            View errorState1 = activity.findCachedViewById(R$id.layoutErrorState);
            ViewUtils.show(errorState1);
        }
    }

    /**
     * Loads job categories and applied jobs together and posts the combined result
     */
    public final void loadDashboardData() {
        DashBoardViewModel viewModel = this.dashBoardViewModel;
        // The same auth token is sent with both requests.
        String authKey = RelianceApplication.AppAccessor.getAuthToken();
        // Reads the "api-switch-build" preference with "release" as its default; a null result is
        // turned into an empty string before the comparisons below.
        String buildType = ViewUtils2.getPrefString("SeltevexCandidate", 0, "context.getSharedPrefere\u2026    Context.MODE_PRIVATE)",
                "api-switch-build", "release");
        if (buildType == null) {
            buildType = "";
        }
        // Only a stored value equal to the PROD build type skips the other comparisons.
        boolean isProd = Intrinsics.areEqual(buildType, BuildEnvironment.PROD.buildType);
        // Id sent with the job categories request depends on the selected environment
        int organizationId = 567;
        if (!isProd) {
            if (Intrinsics.areEqual(buildType, BuildEnvironment.DEV.buildType)) {
                organizationId = 2;
            } else if (Intrinsics.areEqual(buildType, BuildEnvironment.STAGE.buildType)) {
                organizationId = 667;
            }
        }
        // The copied state becomes currentState and is also passed to setState, so both hold the
        // same object before the requests begin.
        viewModel.setState(viewModel.currentState = UiState.copy(viewModel.currentState, true, false, false, null, null, 28));
        Single<ApiResponse<List<JobCategory>>> jobCategoriesSource = viewModel.repository.getJobCategories(organizationId, authKey);
        // Applied jobs are requested with the auth key and an empty second argument.
        Single<ApiResponse<List<AssessmentCandidate>>> appliedJobsSource = viewModel.repository.getAppliedJobs(authKey, "");
        DashboardZipper zipper = DashboardZipper.INSTANCE;
        ObjectHelper.requireNonNull(jobCategoriesSource, "source1 is null");
        ObjectHelper.requireNonNull(appliedJobsSource, "source2 is null");
        ObjectHelper.requireNonNull(zipper, "f is null");
        Function zipFunction = Functions.toFunction(zipper);
        SingleSource[] sources = {jobCategoriesSource, appliedJobsSource};
        ObjectHelper.requireNonNull(zipFunction, "zipper is null");
        ObjectHelper.requireNonNull(sources, "sources is null");
        // The zip subscribes to both sources and emits once both have succeeded, combining them
        // with DashboardZipper. If either fails, the error goes to the error consumer and the
        // other source is disposed.
        Single zipped = new SingleZipArray<>(sources, zipFunction);
        // Requests run on the io scheduler and results arrive on the main thread. The subscription
        // is kept in the view model's compositeDisposable.
        viewModel.compositeDisposable.add(zipped.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DashboardSuccessConsumer<>(viewModel), new ErrorStateConsumer<>(viewModel)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);
        // Stored in a field because the view model is built from it on the next lines.
        this.jobsListingRepositoryI = ((AppComponent2) RelianceApplication.AppAccessor.getComponent()).jobsListingRepositoryProvider.get();
        CandidateApplication application = CandidateApplication.Accessors.getInstance();

        //view model created
        DashBoardViewModel viewModel = new DashBoardViewModel(application, this.jobsListingRepositoryI);
        ViewModelFactory factory = new ViewModelFactory(viewModel);
        // On recreation the provider returns the view model already stored for this activity, so
        // the one built above may go unused.
        ViewModel model = new ViewModelProvider(this, factory).get(DashBoardViewModel.class);
        ((MutableLiveData) (dashBoardViewModel = (DashBoardViewModel) model).stateLiveData.getValue()).observe(this, new DashboardStateObserver<>(this));
        // Called on every onCreate, after the observer is registered, so a recreated activity
        // starts a new load even when the view model was retained.
        loadDashboardData();
        ((ConstraintLayout) findCachedViewById(R$id.layoutSearchView)).setOnClickListener(new ActivityClickListener(0, this));
        View errorState = findCachedViewById(R$id.layoutErrorState);
        ((AppCompatButton) errorState.findViewById(R$id.btnRetry)).setOnClickListener(new ActivityClickListener(1, this));
        // The pre-draw listener and the refresh listener both receive this activity.
        ViewGroup swipeRefreshDashboard = (SwipeRefreshLayoutUnderScrollView) findCachedViewById(R$id.swipeRefreshDashboard);
        swipeRefreshDashboard.getViewTreeObserver().addOnPreDrawListener(new DashboardPreDrawListener(this));
        ((SwipeRefreshLayoutUnderScrollView) findCachedViewById(R$id.swipeRefreshDashboard)).setOnRefreshListener(new SwipeRefreshListener(this));
    }

    /**
     * Same cache as the feedback screen: a view is found once per id and then reused, while a null
     * lookup is repeated on each call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
