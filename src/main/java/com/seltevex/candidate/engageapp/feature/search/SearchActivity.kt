/*
 * Runs a search screen for either applied jobs or one job listing's assessments, picked by a
 * SearchType and an id passed in the launch intent. Each edit of the search field either restores
 * JSON history kept in shared preferences or asks SearchViewModel for results. The observed state
 * turns those results into REMOTE suggestions in the same RecyclerView as the history. searchType,
 * the matching id and the last loaded lists are shared with the click listener, which opens a
 * detail screen for a tapped result. onCreate must set searchType and the id before any search,
 * load or save runs.
 */
package com.seltevex.candidate.engageapp.feature.search

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.seltevex.candidate.engageapp.CandidateApplication
import com.seltevex.candidate.engageapp.R
import com.seltevex.candidate.engageapp.RelianceApplication
import com.seltevex.candidate.engageapp.data.model.core.AssessmentCandidate
import com.seltevex.candidate.engageapp.data.model.joblist.JobListing
import com.seltevex.candidate.engageapp.feature.appliedjobdetail.JobAppliedDetailActivity
import com.seltevex.candidate.engageapp.feature.jobdetail.JobDetailActivity
import com.seltevex.candidate.reliance.R as RelianceR
import kotlinx.android.synthetic.main.activity_search.*
import unnamed.AppComponent
import unnamed.GsonHolder
import unnamed.JobListingRepository
import unnamed.SearchAdapter
import unnamed.SearchState
import unnamed.SearchViewModel
import unnamed.SuggestionItem
import unnamed.ViewModelFactory
import unnamed.hide
import unnamed.show
import unnamed.showError
import unnamed.showToast
import unnamed.toEditable

class SearchActivity : AppCompatActivity() {

    /**
     * Chooses which id field is filled, which preference key holds the history and which
     * view-model call runs.
     */
    enum class SearchType {
        APPLIED_JOB, JOB_LIST_ASSESSMENT
    }

    /**
     * Taken from the application component in onCreate and handed to the SearchViewModel built
     * there.
     */
    lateinit var jobsListingRepositoryI: JobListingRepository

    lateinit var searchViewModel: SearchViewModel

    /**
     * Read from the intent in onCreate; every when on it treats null as a no-op or as an empty
     * list.
     */
    var searchType: SearchType? = null

    /**
     * Only the field matching searchType is set from the intent and the other stays null. The
     * matching one is force-unwrapped in the observer, saveSuggestion and performSearch.
     */
    var jobListingId: Int? = null
    var assessmentId: Int? = null

    /**
     * Holds the last results so that a tapped REMOTE suggestion can be matched back to its full
     * object by title.
     */
    var jobListings: List<JobListing>? = null
    var assessmentCandidates: List<AssessmentCandidate>? = null

    @JvmField
    var suggestionAdapter: SearchAdapter? = null

    @JvmField
    var handler: Handler? = null
    @JvmField
    var pendingSearchRunnable: Runnable? = null

    companion object {
        @JvmStatic
        fun start(activity: AppCompatActivity, searchType: SearchType, id: Int?) {
            val searchActivity = Intent(activity, SearchActivity::class.java)
            searchActivity.putExtra("IntentSearchType", searchType)
            id?.let { searchActivity.putExtra("IntentIdForSearch", id) }
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity)
            activity.startActivity(searchActivity, options.toBundle())
        }
    }

    override fun onBackPressed() {
        // Plays the scene transition from start in reverse before closing.
        supportFinishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RelianceR.layout.activity_search)

        // The cast throws if the extra is missing, so the activity must be started through start
        // or with the same key.
        searchType = intent.getSerializableExtra("IntentSearchType") as SearchType
        // 0 counts as no id, whether the extra is absent or holds 0. finish() does not end
        // onCreate, so the setup below still runs.
        val id = intent.getIntExtra("IntentIdForSearch", 0)
        if (id != 0) {
            when (searchType) {
                SearchType.APPLIED_JOB -> assessmentId = id
                SearchType.JOB_LIST_ASSESSMENT -> jobListingId = id
                null -> {
                }
            }
        } else {
            showToast(getString(RelianceR.string.search_not_available))
            finish()
        }

        jobsListingRepositoryI = RelianceApplication.AppAccessor.getComponent().jobsListingRepositoryProvider.get()

        val application = CandidateApplication.getInstance()
        // The factory receives a SearchViewModel instance built here from the application and the
        // repository.
        searchViewModel = ViewModelProvider(this, ViewModelFactory(SearchViewModel(application, jobsListingRepositoryI))).get(SearchViewModel::class.java)

        handler = Handler()

        // History is shown at once, before anything is typed.
        val suggestions = loadSuggestions()
        showSuggestions(suggestions, SearchAdapter.SuggestionType.HISTORY)

        etSearch.requestFocus()

        // Only the IME search action stores the typed text and consumes the event. The search
        // itself already happens on every text change.
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                saveSuggestion(etSearch.text.toString())
                true
            } else false
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Fires on each edit, including the clear button's setText("") and setText(null) in
            // the click listener. Empty text hides progress, the clear icon and the empty view,
            // then reloads history. Any other text starts a new search at once.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) {
                    hideProgress()
                    ivClearSearch.hide()
                    layoutEmptySearch.hide()
                    showSuggestions(loadSuggestions(), SearchAdapter.SuggestionType.HISTORY)
                } else {
                    ivClearSearch.show()
                    performSearch(s.toString())
                }
            }
        })

        etSearch.hint = if (searchType == SearchType.APPLIED_JOB) getString(RelianceR.string.search_hint_applied_jobs) else getString(RelianceR.string.search_hint)

        // The branches are checked in order and the first true flag wins, so isLoading hides every
        // result flag set alongside it. A null state throws on the !!.
        searchViewModel.stateLiveData.observe(this, Observer { state: SearchState? ->
            when {
                state!!.isLoading -> {
                    progressSearch.show()
                    ivClearSearch.hide()
                }
                state.assessmentsLoaded -> {
                    hideProgress()
                    // An unchecked cast, so data must hold AssessmentCandidate items whenever
                    // assessmentsLoaded is set.
                    val candidates = state.data as List<AssessmentCandidate>
                    assessmentCandidates = candidates
                    // Every item gets the same id (assessmentId) and the current time. A missing
                    // assessment title falls back to a fixed text.
                    val suggestionId = assessmentId!!.toLong()
                    val remoteSuggestions = candidates.map {
                        SuggestionItem(
                                it.assessment?.title ?: "Title not available",
                                suggestionId,
                                System.currentTimeMillis())
                    }.toMutableList()
                    // The list is reversed before display, so data [A, B, C] is shown as C, B, A.
                    remoteSuggestions.reverse()
                    showSuggestions(remoteSuggestions, SearchAdapter.SuggestionType.REMOTE)
                }
                state.assessmentsError -> {
                    hideProgress()
                    showError(state.errorMessage)
                }
                // Mirrors the assessment branch, using listing titles and jobListingId.
                state.jobsLoaded -> {
                    hideProgress()
                    val listings = state.data as List<JobListing>
                    jobListings = listings
                    val suggestionId = jobListingId!!.toLong()
                    val remoteSuggestions = listings.map {
                        SuggestionItem(
                                it.title,
                                suggestionId,
                                System.currentTimeMillis())
                    }.toMutableList()
                    remoteSuggestions.reverse()
                    showSuggestions(remoteSuggestions, SearchAdapter.SuggestionType.REMOTE)
                }
                state.jobsError -> {
                    hideProgress()
                    showError(state.errorMessage)
                }
            }
        })

        // Removes itself on the first pre-draw and returns true so that frame still draws; it runs
        // only once.
        rootLayout.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                rootLayout.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })

        ivBackImage.setOnClickListener {
            onBackPressed()
        }

        ivClearSearch.setOnClickListener {
            // The empty text goes through onTextChanged, which brings the history back.
            etSearch.setText("")
        }
    }

    /**
     * Sets the clear icon from the current text first, since the loading state hides it.
     */
    fun hideProgress() {
        updateClearIcon()
        progressSearch.hide()
    }

    /**
     * Parses the JSON list stored under the key for the current type. A null parse result becomes
     * an empty list. Applied-job history is sorted by text, for example stored ["b", "a"] gives
     * ["a", "b"]. Job-listing history is sorted by id.
     */
    fun loadSuggestions(): List<SuggestionItem> {
        return when (searchType) {
            SearchType.APPLIED_JOB -> {
                val rawData = CandidateApplication.getSharedPreferenceHelper().getString("PrefSuggestionsAppliedJob")
                val type = object : TypeToken<List<SuggestionItem>>() {}.type
                GsonHolder.gson.fromJson<List<SuggestionItem>>(rawData, type)?.sortedBy { it.text } ?: listOf()
            }
            SearchType.JOB_LIST_ASSESSMENT -> {
                val rawData = CandidateApplication.getSharedPreferenceHelper().getString("PrefSuggestionsJobListing")
                val type = object : TypeToken<List<SuggestionItem>>() {}.type
                GsonHolder.gson.fromJson<List<SuggestionItem>>(rawData, type)?.sortedBy { it.id } ?: listOf()
            }
            null -> return listOf()
        }
    }

    /**
     * Empty REMOTE results show the empty-search view with the current query. Empty HISTORY just
     * clears the list and shows nothing.
     */
    fun showSuggestions(suggestions: List<SuggestionItem>, historyOrRemote: SearchAdapter.SuggestionType) {
        // A remote result that arrives after the field was cleared leaves the history in place.
        if (historyOrRemote == SearchAdapter.SuggestionType.REMOTE && etSearch.text.toString().isEmpty()) return
        if (suggestions.isNotEmpty()) {
            // A fresh adapter and layout manager are built on every call. An empty list clears the
            // previous adapter.
            layoutEmptySearch.hide()
            suggestionAdapter = SearchAdapter(suggestions.toMutableList())
            searchSuggestionRecyclerView.layoutManager = LinearLayoutManager(this)
            searchSuggestionRecyclerView.adapter = suggestionAdapter
            suggestionAdapter?.suggestionType = historyOrRemote
            suggestionAdapter?.clickListener = this@SearchActivity.SuggestionClickListener()
        } else {
            suggestionAdapter = null
            searchSuggestionRecyclerView.adapter = null
            if (historyOrRemote == SearchAdapter.SuggestionType.REMOTE) {
                layoutEmptySearch.findViewById<AppCompatTextView>(R.id.tvMessage)!!.text = String.format(getString(RelianceR.string.empty_search_message), etSearch.text.toString())
                layoutEmptySearch.show()
            }
        }
    }

    /**
     * An inner class, so it can read etSearch, searchType and the cached result lists of the
     * activity.
     */
    private inner class SuggestionClickListener : SearchAdapter.OnSuggestionClickListener {
        override fun onSuggestionSelected(suggestion: SuggestionItem, type: SearchAdapter.SuggestionType) {
            when (type) {
                SearchAdapter.SuggestionType.HISTORY -> {
                    // Assigning the text fires onTextChanged, which for non-empty text already
                    // calls performSearch. The cursor is then moved to the end before the explicit
                    // search below.
                    etSearch.text = suggestion.text?.toEditable()
                    etSearch.setSelection(etSearch.text.toString().length)
                    performSearch(etSearch.text.toString())
                }
                SearchAdapter.SuggestionType.REMOTE -> {
                    // Saves the text in the field, which can differ from the tapped suggestion's
                    // text.
                    saveSuggestion(etSearch.text.toString())
                    when (searchType) {
                        SearchType.JOB_LIST_ASSESSMENT -> {
                            // Matches the first listing whose title equals the suggestion text. If
                            // none matches or no listings are cached, the lambda clears the field
                            // and returns from the method. Clearing the field brings the history
                            // back through onTextChanged.
                            jobListings?.firstOrNull { it.title == suggestion.text }?.let {
                                val intent = Intent(this@SearchActivity, JobDetailActivity::class.java)
                                intent.putExtra("IntentJobListing", it)
                                startActivity(intent)
                            } ?: return {
                                etSearch.setText(null)
                                performSearch(etSearch.text.toString())
                            }()
                        }
                        SearchType.APPLIED_JOB -> {
                            // Same lookup as above, by assessment title, and the match opens
                            // JobAppliedDetailActivity.
                            assessmentCandidates?.firstOrNull { it.assessment?.title == suggestion.text }?.let {
                                val intent = Intent(this@SearchActivity, JobAppliedDetailActivity::class.java)
                                intent.putExtra("IntentAssessmentCandidate", it)
                                startActivity(intent)
                            } ?: return {
                                etSearch.setText(null)
                                performSearch(etSearch.text.toString())
                            }()
                        }
                        null -> {
                        }
                    }
                }
            }
        }
    }

    // Stores at most five suggestions per search type; when full, the oldest one is replaced.
    fun saveSuggestion(query: String) {
        // The duplicate check compares exact text against the stored history of the current type
        // only, so a repeated query is not stored twice.
        val suggestions = loadSuggestions()

        if (suggestions.any { it.text == query }) return

        val suggestion = SuggestionItem()
        suggestion.text = query
        suggestion.timestamp = System.currentTimeMillis()

        when (searchType) {
            SearchType.APPLIED_JOB -> {
                // The entry carries the id of the search it was made in.
                suggestion.id = assessmentId!!.toLong()
                val preferences = CandidateApplication.getSharedPreferenceHelper()
                val rawData = preferences.getString("PrefSuggestionsAppliedJob")
                val type = object : TypeToken<MutableList<SuggestionItem>>() {}.type
                val list: MutableList<SuggestionItem> = GsonHolder.gson.fromJson(rawData, type)
                        ?: arrayListOf()
                // Below five entries the new one is appended with no reordering.
                if (list.size < 5) {
                    list.add(suggestion)
                    preferences.putValue("PrefSuggestionsAppliedJob", GsonHolder.gson.toJson(list))
                } else {
                    // Timestamps sort ascending, so removeAt(0) drops the entry with the
                    // smallest timestamp. For example, with five entries saved at 1, 2, 3, 4 and 5,
                    // the one at 1 is removed and the new query is appended.
                    val listToBeSaved = list.sortedBy { it.timestamp }.toMutableList()
                    listToBeSaved.removeAt(0)
                    listToBeSaved.add(suggestion)
                    preferences.putValue("PrefSuggestionsAppliedJob", GsonHolder.gson.toJson(listToBeSaved))
                }
            }
            SearchType.JOB_LIST_ASSESSMENT -> {
                suggestion.id = jobListingId!!.toLong()
                val preferences = CandidateApplication.getSharedPreferenceHelper()
                // This branch reads with a "[]" default, while the applied-job branch goes through
                // getString with its "" default. In both, a null parse result falls back to an empty list.
                val rawData = preferences.getString("PrefSuggestionsJobListing", "[]")
                val type = object : TypeToken<MutableList<SuggestionItem>>() {}.type
                val list: MutableList<SuggestionItem> = GsonHolder.gson.fromJson(rawData, type)
                        ?: arrayListOf()
                if (list.size < 5) {
                    list.add(suggestion)
                    preferences.putValue("PrefSuggestionsJobListing", GsonHolder.gson.toJson(list))
                } else {
                    val listToBeSaved = list.sortedBy { it.timestamp }.toMutableList()
                    listToBeSaved.removeAt(0)
                    listToBeSaved.add(suggestion)
                    preferences.putValue("PrefSuggestionsJobListing", GsonHolder.gson.toJson(listToBeSaved))
                }
            }
            null -> {
            }
        }

    }

    /**
     * Applied-job searches send the query and auth token. Job-listing searches also send
     * jobListingId, which must be set or the !! throws. The click listener can call this with an
     * empty query.
     */
    fun performSearch(query: String) {
        when (searchType) {
            SearchType.APPLIED_JOB -> {
                searchViewModel.searchAppliedJobs(query, RelianceApplication.AppAccessor.getAuthToken())
            }
            SearchType.JOB_LIST_ASSESSMENT -> {
                val jobListingId = jobListingId!!
                val authToken = RelianceApplication.AppAccessor.getAuthToken()
                searchViewModel.search(query, jobListingId, authToken)
            }
            null -> {
            }
        }
    }

    /**
     * Returns null when no view with that id exists in the content view.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * Keeps the clear icon in step with the field, since progress updates and state changes can
     * leave it hidden.
     */
    fun updateClearIcon() {
        if (etSearch.text.toString().isEmpty()) {
            ivClearSearch.hide()
        } else {
            ivClearSearch.show()
        }
    }
}
