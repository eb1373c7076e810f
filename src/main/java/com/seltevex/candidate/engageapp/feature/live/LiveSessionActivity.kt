/*
 * Shows one live session to a candidate and lets them join it or call support. onCreate reads the
 * session info and pass code from the intent, builds a LiveSessionViewModel over the app's
 * LiveSessionRepository and asks it to load the session by token. Each LiveSessionUiState that
 * arrives on stateLiveData is drawn by updateSessionState, which has a loading branch, an error
 * branch with retry, and a success branch. On success, LIVE_SESSION data fills in the schedule and
 * a status-driven layout, and any other type is read as a list of attendees. Joining runs
 * markAttendance off the main thread, while support calls go through the call-permission flow
 * first.
 */
package com.seltevex.candidate.engageapp.feature.live

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seltevex.candidate.datasouce.remote.models.appsession.SessionInfo
import com.seltevex.candidate.datasouce.remote.models.live.attendee.LiveAttendee
import com.seltevex.candidate.datasouce.remote.models.live.livesession.LiveSession
import com.seltevex.candidate.datasouce.remote.models.sectiontypes.SectionTypeData
import com.seltevex.candidate.engageapp.CandidateApplication
import com.seltevex.candidate.engageapp.R.id
import com.seltevex.candidate.engageapp.base.permissions.BasePermissionActivity
import com.seltevex.candidate.engageapp.feature.completeandfeedback.complete.AssessmentCompleteActivity
import com.seltevex.candidate.reliance.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_live_session.*
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import java.text.SimpleDateFormat
import unnamed.AppComponent
import unnamed.AttendeesFetchFunc
import unnamed.DateUtils
import unnamed.DialPendingAction
import unnamed.ViewModelFactory
import unnamed.GuideLineAdapter
import unnamed.LiveSessionRepository
import unnamed.LiveSessionUiState
import unnamed.LiveSessionViewModel
import unnamed.PermissionUtils
import unnamed.SessionType
import unnamed.SupportContactAdapter
import unnamed.SupportLauncher
import unnamed.TechSupportContact
import unnamed.contactSupport
import unnamed.disable
import unnamed.enable
import unnamed.hide
import unnamed.joinWithSpace
import unnamed.show
import unnamed.toText

class LiveSessionActivity : BasePermissionActivity() {

    private lateinit var liveSessionViewModel: LiveSessionViewModel
    /**
     * Read once in onCreate and never replaced; its token is the key for every session load,
     * including retries.
     */
    private var sessionInfo: SessionInfo? = null
    private lateinit var liveSessionRepositoryI: LiveSessionRepository
    /**
     * Must be non-null by the time join is tapped, because onPermissionGranted3 unwraps it with
     * !!.
     */
    private var passCode: String? = null
    /**
     * Set only when a LIVE_SESSION state succeeds.
     */
    private var liveSession: LiveSession? = null

    override fun checkPhoneNumber(phoneNumber: String) {
        // Spaces are stripped before the tel: URI is built, so a number such as "+1 23 45" dials
        // as "tel:+12345". ACTION_CALL dials at once and needs the call permission, which
        // callSupport checks first.
        val callIntent = Intent(
            Intent.ACTION_CALL,
            Uri.parse("tel:${phoneNumber.replace(" ", "").trim()}")
        )
        startActivity(callIntent)
    }

    override fun onPermissionRationale1() =
        contactSupport(activity = this, message = getString(R.string.info_call_permission_tech_support))

    override fun onPermissionDenied1() =
        showPermanentlyDeniedDialog(getString(R.string.info_call_permission_tech_support))


    override fun onPermissionRationale3() =
        contactSupport(activity = this, message = permissionDescription)

    /**
     * The join button's click listener calls this directly, so no permission request happens on
     * that path; a missing "IntentPassCode" extra throws here.
     */
    override fun onPermissionGranted3() = markAttendance(passCode!!)

    override fun onPermissionPermanentlyDenied3() =
        showPermanentlyDeniedDialog(permissionDescription)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_session)

        // Both extras are null when absent; a null sessionInfo or token skips the first load
        // below.
        sessionInfo = intent?.getParcelableExtra("SessionInfo")
        passCode = intent?.getStringExtra("IntentPassCode")

        // The cast fails with ClassCastException if the data component is not an AppComponent.
        liveSessionRepositoryI =
            (CandidateApplication.getDataComponent() as AppComponent).liveSessionRepository

        // The provider hands back the view model stored for this activity under
        // LiveSessionViewModel's class.
        liveSessionViewModel = ViewModelProvider(
            this, ViewModelFactory(
                LiveSessionViewModel(
                    CandidateApplication.getInstance(),
                    liveSessionRepositoryI
                )
            )
        )[LiveSessionViewModel::class.java]

        sessionInfo?.token?.let { token ->
            liveSessionViewModel.loadSession(token)
        }

        // disable join session button
        btnJoinSession.apply {
            // The button starts inert and half-transparent. Only the STARTS_IN_10_MINUTES and
            // STARTED states enable it later.
            isClickable = false
            isEnabled = false
            alpha = 0.5f
        }

        // The observer is bound to this activity's lifecycle. Null emissions are ignored, so the
        // screen keeps its last drawn state.
        liveSessionViewModel.stateLiveData.observe(this, Observer { sessionUiState ->
            if (sessionUiState == null)
                return@Observer
            updateSessionState(sessionUiState)
        })

        guideLineRecyclerView.layoutManager = LinearLayoutManager(this)
        guideLineRecyclerView.adapter =
            GuideLineAdapter(this, SectionTypeData.INSTANCE.getGuideLineForLiveSection(this))

        // Support contacts scroll horizontally, and tapping one passes its number to callSupport.
        technicalSupportRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        technicalSupportRecyclerView.adapter = SupportContactAdapter(
            listOf(
                TechSupportContact(R.drawable.ic_write_to_us, getString(R.string.write_to_us), ""),
                TechSupportContact(
                    R.drawable.ic_call_orange,
                    getString(R.string.India),
                    "+91 80 0000 0000"
                ),
                TechSupportContact(
                    R.drawable.ic_call_yellow,
                    getString(R.string.united_states),
                    "+120 00 000 000"
                )
            ), { phoneNumber: String -> callSupport(phoneNumber) }
        )

        transitionLayout.findViewById<AppCompatButton>(id.btnRetry).setOnClickListener {
            // Retries with the same token; throws NullPointerException if sessionInfo or its token
            // is null.
            liveSessionViewModel.loadSession(sessionInfo?.token!!)
        }

        btnJoinSession.setOnClickListener {
            // The progress state set here is cleared only by markAttendance's success or error
            // handler.
            showJoinProgress()
            onPermissionGranted3()
        }
    }

    private fun hideJoinProgress() {
        // Paired with showJoinProgress: the button is disabled while the bar shows, and the
        // reverse here.
        btnJoinSession.enable()
        joinProgressBar.hide()
    }

    private fun showJoinProgress() {
        btnJoinSession.disable()
        joinProgressBar.show()
    }

    // dials the number directly, or asks for the call permission and dials once it is granted
    private fun callSupport(phoneNumber: String) {
        if (PermissionUtils.hasPermissions(this, *SupportLauncher.permissionsForRequest1)) {
            checkPhoneNumber(phoneNumber)
        } else {
            // The number is stored before the request so the call can still be placed after the
            // permission result arrives; the request uses code 1.
            SupportLauncher.pendingRequest1 = DialPendingAction(this, phoneNumber)
            ActivityCompat.requestPermissions(this, SupportLauncher.permissionsForRequest1, 1)
        }
    }

    private fun markAttendance(passCode: String) {
        // AttendeesFetchFunc runs on the IO scheduler and the handlers run on the main thread. The
        // emitted value is ignored, and success and failure both only re-enable joining.
        addDisposable(
            Observable.fromCallable(AttendeesFetchFunc(this, passCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { hideJoinProgress() },
                    { hideJoinProgress() }
                )
        )
    }

    private fun updateSessionState(uiState: LiveSessionUiState) {
        // Checked in order: isLoading wins over isSuccess, which wins over isError. A state with
        // none of these set changes nothing.
        when {
            uiState.isLoading -> showLoading()

            uiState.isSuccess -> {
                transitionLayout.hide()
                btnJoinSession.show()
                when {
                    uiState.sessionType == SessionType.LIVE_SESSION -> {
                        // Unchecked cast: a LIVE_SESSION state must carry a LiveSession, and
                        // startsAt, endsAt and status must be non-null.
                        liveSession = uiState.data as LiveSession

                        val startsAt = DateUtils.normalize(liveSession?.startsAt!!)
                        val endsAt = DateUtils.normalize(liveSession?.endsAt!!)

                        // A Joda LocalDateTime keeps only the local fields of the parsed text.
                        // toDate then reads them in the device zone, and "dd MMM''yy" prints a
                        // literal apostrophe, e.g. "05 Mar'24".
                        val localDateTime = LocalDateTime
                            .parse(startsAt, DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ"))
                        val sessionDate = SimpleDateFormat("dd MMM''yy").format(localDateTime.toDate().time)
                        // Takes the nine characters at indices 13 to 21 of the formatted time and
                        // throws if the string is shorter than 22 characters.
                        val startTime = DateUtils.formatTime(startsAt, true).substring(13, 22)
                        val endTime = DateUtils.formatTime(endsAt, true).substring(13, 22)
                        // Every "00:" in each slice becomes "12:", so a slice starting "00:15"
                        // reads "12:15".
                        tvLiveSessionTime.text = "$sessionDate | " +
                                "${startTime.replace("00:", "12:")} - ${endTime.replace("00:", "12:")}"

                        // raw UTC offset of the device time zone, shown next to the zone id
                        var timeZoneOffsetInHours = (DateTimeZone.forID(DateTime().zone.id).toTimeZone().rawOffset / 60000 / 60).toString()
                        // Integer division truncates toward zero, so an offset of +5:30
                        // (19,800,000 ms, 330 minutes) gives "5" here.
                        if (timeZoneOffsetInHours.length == 1) {
                            timeZoneOffsetInHours = timeZoneOffsetInHours.padStart(1, '0')
                        }
                        // Positive hours get a leading space and plus sign: 5 becomes " +5" with
                        // no zero padding.
                        if (timeZoneOffsetInHours.toInt() > 0) {
                            timeZoneOffsetInHours = " +$timeZoneOffsetInHours"
                        } else if (((((timeZoneOffsetInHours.toInt() * -1) / 10)) == 0)) {
                            timeZoneOffsetInHours = "-" + (timeZoneOffsetInHours.toInt() * -1).toString().padStart(2, '0')
                        }

                        // The remainder after whole hours: 330 minutes gives 330 % 60 = 30, and a
                        // whole-hour zone gives "0", which is padded to "00" below.
                        var timeZoneOffsetInMinutes = ((DateTimeZone.forID(DateTime().zone.id).toTimeZone().rawOffset / 60000) % 60).toString()
                        if (timeZoneOffsetInMinutes.length == 1) {
                            timeZoneOffsetInMinutes = timeZoneOffsetInMinutes.padStart(2, '0')
                        }

                        // For a device in Asia/Kolkata this reads "(Asia/Kolkata +5:30)".
                        tvTimeZoneIdOffset.text =
                            "(" + DateTime().zone.id + timeZoneOffsetInHours + ":" + timeZoneOffsetInMinutes + ")"

                        val sessionStartsAt = DateUtils.normalize(liveSession?.startsAt!!)
                        val sessionEndsAt = DateUtils.normalize(liveSession?.endsAt!!)
                        // The view model picks the state from the session status and the
                        // normalized start and end times.
                        val state = liveSessionViewModel.state(
                            liveSession?.status!!,
                            sessionStartsAt,
                            sessionEndsAt
                        )
                        when (state) {
                            LiveSessionViewModel.State.COMPLETED -> {
                                tvLiveSessionStatusText.isSelected = false
                                // A finished session jumps to the completion screen marked
                                // ALREADY_COMPLETED with a null access token. finish() removes
                                // this screen, so back does not return to it.
                                val intent =
                                    Intent(this, AssessmentCompleteActivity::class.java).apply {
                                        putExtra(
                                            "IntentScreenType",
                                            AssessmentCompleteActivity.ScreenType.ALREADY_COMPLETED
                                        )
                                        putExtra("IntentAccessToken", null as String?)
                                    }
                                startActivity(intent)
                                finish()
                            }
                            // EXPIRED and CANCELLED both remove the join button and fill the
                            // shared error layout, differing only in icon, heading and texts.
                            LiveSessionViewModel.State.EXPIRED -> {
                                tvLiveSessionStatusText.isSelected = false
                                tvLiveSessionStatusText.text = getString(R.string.error_session_expired)
                                btnJoinSession.hide()
                                errorLayout.show()
                                errorLayout.findViewById<AppCompatImageView>(id.tvErrorIcon).setImageResource(R.drawable.ic_times_up)
                                errorLayout.findViewById<AppCompatTextView>(id.tvErrorHeading).text = getString(R.string.info_times_up)
                                errorLayout.findViewById<AppCompatTextView>(id.tvErrorDescription).text = getString(R.string.info_text_session_expired)
                            }
                            LiveSessionViewModel.State.CANCELLED -> {
                                tvLiveSessionStatusText.isSelected = false
                                tvLiveSessionStatusText.text = getString(R.string.error_session_cancelled)
                                btnJoinSession.hide()
                                errorLayout.show()
                                errorLayout.findViewById<AppCompatImageView>(id.tvErrorIcon).setImageResource(R.drawable.ic_prohibited)
                                errorLayout.findViewById<AppCompatTextView>(id.tvErrorHeading).text = getString(R.string.oops)
                                errorLayout.findViewById<AppCompatTextView>(id.tvErrorDescription).text = getString(R.string.info_text_session_cancelled)
                            }
                            LiveSessionViewModel.State.STARTS_IN_10_MINUTES -> {
                                // The only state that enables joining before the session has
                                // started.
                                btnJoinSession.enable()
                                tvLiveSessionStatusText.isSelected = true
                            }
                            LiveSessionViewModel.State.LONG_TIME_TO_JOIN -> {
                                // Joining stays disabled from onCreate; only the status text
                                // changes.
                                tvLiveSessionStatusText.isSelected = true
                                tvLiveSessionStatusText.text = getString(R.string.info_session_to_join)
                            }
                            LiveSessionViewModel.State.STARTED -> {
                                btnJoinSession.enable()
                                tvLiveSessionStatusText.isSelected = true
                                tvLiveSessionStatusText.text = getString(R.string.info_only_one_active)
                                tvLiveSessionStatusText.hide()
                            }
                        }
                    }
                    else -> {
                        // Any type other than LIVE_SESSION is cast unchecked to a list of
                        // attendees.
                        val liveAttendees = uiState.data as List<LiveAttendee>
                        tvLiveSessionStatusText.isSelected = true
                        // Keeps attendees whose status is 2 and whose role is anything but 1; the
                        // count of the rest picks the message below.
                        val filteredAttendees = liveAttendees.filter { it.status == 2 && it.role != 1 }
                        tvLiveSessionStatusText.text =
                            when {
                                filteredAttendees.isEmpty() -> {
                                    getString(R.string.info_only_one_active)
                                }
                                filteredAttendees.size == 1 -> {
                                    joinWithSpace(getString(R.string.info_session_started),
                                        String.format(getString(R.string.has_already_joined), filteredAttendees[0].fullName)
                                    )
                                }
                                else -> {
                                    joinWithSpace(getString(R.string.info_session_started),
                                        String.format(getString(R.string.two_or_more_than_2_have_already_joined), filteredAttendees[0].fullName, filteredAttendees.size - 1)
                                    )
                                }
                            }
                        tvLiveSessionStatusText.hide()
                    }
                }
            }

            uiState.isError -> {
                // Shows the error message with the retry button. Hiding the join button stops
                // joining until a later success shows it again.
                transitionLayout.findViewById<AppCompatTextView>(id.tv_message).text = uiState.message.toText(this)
                transitionLayout.show()
                transitionLayout.findViewById<AppCompatButton>(id.btnRetry).show()
                btnJoinSession.hide()
                transitionLayout.findViewById<ProgressBar>(id.progress_bar).hide()
                transitionLayout.findViewById<AppCompatTextView>(id.tv_message).show()
            }
        }
    }

    private fun showLoading() {
        // The same transition layout serves loading and error; here the spinner shows while retry
        // and the message are hidden.
        transitionLayout.show()
        transitionLayout.findViewById<AppCompatButton>(id.btnRetry).hide()
        btnJoinSession.hide()
        transitionLayout.findViewById<AppCompatTextView>(id.tv_message).hide()
        transitionLayout.findViewById<ProgressBar>(id.progress_bar).show()
    }
}
