#!/usr/bin/env python3
"""Stand-in for the app's backend, which can't be had here.

A small HTTP server (Python 3 standard library only) that serves the endpoints the app declares in
its Retrofit interfaces, doing the work on its own SQLite store: it registers candidates, issues
one-time passwords (it logs each one, as the mail service would deliver it) and checks them,
issues, checks and refreshes OAuth tokens, and answers the jobs portal's reads from its tables.
Statuses, organizations, job categories, job listings and assessment sections are loaded once from
seed.json beside this file. Applications (assessment candidates) are made by the job web form (below).

The app reaches it when its saved build (`api-switch-build` in the preferences file
`SeltevexCandidate`) holds this server's URL, e.g. http://127.0.0.1:8765/ (see HostInterceptor).

EngageApi takes every address as @Url; the code names none, so these are the paths served
(relative to the base URL):
  POST otp/create                     {username}                       -> {message}
  POST oauth2/token                   grant_type=password: {client_id, client_secret, username,
                                      password (the OTP), scope}; grant_type=refresh_token:
                                      {refresh_token, ...}             -> {access_token, expires_in,
                                                                           refresh_token, token_type}
  POST candidate/register             {first_name, middle_name, last_name, phone, username}
                                                                       -> {user_id, message}
                                      (and sends the first sign-in code, as otp/create does)
  GET  candidate[?s=]                 Bearer                           -> [Candidate]
  GET  assessment-candidate[?s=|?id=] Bearer                           -> [AssessmentCandidate] (with its
                                      assessmentSections and assessmentSectionCandidates, whose "c"
                                      enters the section)
  GET  menu-card?organization_id=     Bearer                           -> [JobCategory]
  GET  assessment?menu_card_id=[&organization_id=][&s=]  Bearer        -> [JobListing]
Errors take the shapes the app parses: 422 with [{field, message}], others {name, message, code,
status}. A bad or expired token gives 401 (TokenAuthenticator then refreshes); a bad OTP or
refresh token gives 400.

For tests: GET _stub/outbox?to=USERNAME returns the messages "sent" to that user, newest first;
POST _stub/fail {path, status, times} makes the next `times` (default 1) requests to that path
answer `status` (default 500) with the error shape above, as a failing server would.
POST _stub/slow {path, seconds, times} makes the next `times` (default 1) requests to that path wait
`seconds` (default 3) before they are handled, as a slow network or server would.

Access codes and public links (CandidateApi), on the same base URL:
  POST candidate-app/assessment/verify {code}                         -> SessionInfo {c, id, code,
                                      isLiveSession, isLast, isPending}
  POST mobile/register                {assessment_section_id, first_name, last_name, phone|email}
                                                                       -> {id, c, attendLink}
  GET  jobs/form[?assessment_id=]     the job application form page (HTML): fields firstName,
                                      lastName, phone, email, a file field cv and a #submit button that
                                      hands the answers and the picked file to the app's bridge,
                                      AndroidForms.submitForm(data, files)
  POST mobile/file-upload             Bearer <c>; {data (the file in Base64), name, type}
                                                                       -> {id, name, originalName, description,
                                      size, extension, file_type_id, resourceUrl} (kept under form-files/
                                      beside the store until a submission names it)
  POST mobile/form-submission         Bearer <c>; {form_id (the section id), data [{name, value}], files
                                      [{id, key}] (uploaded under the same token, else 422)}
                                                                       -> {id, status, form_id, data,
                                      assessment_section_id, assessment_candidate_id,
                                      assessment_section_candidate_id}
A listing whose first_assessment_section_id is set carries formUrl (the form page). The app
registers the candidate for that section (mobile/register), then submits the form with the token
it got; the submission makes the application: an assessment candidate (status Invited) of the
registered candidate whose email or phone the section candidate has, for the listing whose first
section it is (once per candidate and listing). A section candidate's token also verifies as a
code (candidate-app/assessment/verify), giving that section candidate.
An assessment section (seed.json "assessment_sections": id, title, code, live) is entered with its
access code or registered for through its public link (/landing/{id}); either gives the candidate a
section candidate with its own token ("c"), the bearer of the attend/* reads. Verifying a code
makes a new section candidate each time; an unknown code gives 404, a registration without a first name
or with neither phone nor email 422. seed.json "section_candidates" adds fixed tokens (the practice
assessment's is 42787), and with "complete" one whose section is done. A section's
"sectionIsMobile" (default true) says whether it may be taken on mobile, as its section
candidate reports it.

Assessment sessions (CandidateApi), each call with the section candidate's token as Bearer <c>:
  GET  attend/assessment-section-candidate[?expand=...]               -> AssessmentSectionCandidate
                                      {id, c, assessment, assessmentSection {id, title, instructions,
                                      postInstructions, assessment, section {section_type_id, sequence,
                                      mandatory, questionsFlag}, duration, ...}, candidate, isComplete,
                                      isRegistered, inProgress, started_at, completed_at, ...}
  PUT  attend/assessment-section-candidate/{id} {proviewSessionId}     -> the same, marked started
  PUT  attend/assessment-section-candidate {id, isComplete}           -> the same, marked complete
  GET  attend/app-state / POST attend/app-state {state}               -> AppState {state}
  GET  attend/question                                                -> [Question] of the section
  GET  attend/question/next                                           -> [Question]: the first one the
                                      candidate has not answered, [] when none is left (a dynamic section,
                                      section.questionsFlag, takes its questions one at a time)
  GET  attend/answer                                                  -> [Answer] of the candidate
  GET  mobile/next                                                    -> SessionInfo of the next section
A section of seed.json "assessment_sections" with an assessment_id belongs to that assessment, in the
order of its section.sequence; its other fields (instructions, postInstructions, section, duration,
...) are its AssessmentSection, and "questions" its questions. A verified code's section candidate
starts an attempt; mobile/next gives the attempt's section candidate for the assessment's next
section (made on first ask, the same one after), with isLast when no section follows it, and a
null c when none is left. Another's id in the path or body gives 403, an unknown token 401. Seeded:
RET301A (objective section, then an essay section), RET301W (that essay section on its own), LOG303S
(a simulation section, a type the app does not support), RET308Q (an objective section with no
questions, no assessment), EXT306P (an external partner test not enabled for mobile), EXT307P (an
external partner test, no assessment) and the token RET301DONE (a
candidate who completed the last section of RET301A's assessment). A store made before these columns existed must be deleted.
RET302D (Cashier's aptitude) is a dynamic objective section: section.questionsFlag set, its two
questions served one at a time by attend/question/next.
CCE320V is a video interview (section type 5, one question, 10 s preparation time, retakes allowed,
the volume check on: "tbiQcEnabled" of the section gives the section candidate's tbiQcEnabled).

The proctoring SDK's API (ProviewApiService), served on the same base URL:
  POST sessions/initialize            Bearer <proctoring token>; form {candidate_id, external_id,
                                      assessment_title}                -> {candidate_id, exam_id,
                                      session {id, frequency}, event_settings, event_types,
                                      is_enrollment, is_authentication}
  POST events                         {session_id, event_type_id, description, level, payload}
  POST videos                         multipart {session_id, sequence, file}
  POST faces/enroll                   multipart {session_id, file}
  POST faces/verify                   multipart {session_id, file}     -> {isIdentical}
  POST environment-video              multipart {session_id, file}     (the room recording; a second
                                      one replaces the first)
One session is kept per token, candidate and exam; initializing again returns it. A candidate
without an enrolled face gets an enrollment session, one with a face an authentication session;
a token made with identity false gives a proctoring-only session (neither).
An assessment of seed.json with a "proviewToken" (309, whose section RET309P is proctored) has that
token seeded with identity false.
For tests: POST _stub/proview-token {identity} -> {token}; GET _stub/proview-session?id= -> {id,
candidate_id, face_enrolled, events [{event_type_id, description, level}], videos [{sequence,
content_type, size}], environment {content_type, size} or null, files (names of its stored files)}.
Events, videos (their files under proview-files/ beside the store) and faces are stored per
session; a video sent again under the same sequence replaces the first, a photo ID enrollment event
(type 15) keeps its image as photo-id.png. Faces are read from PNG images (as the app's camera
saves its stills): a face is a connected bright region at least a tenth of the image wide, as the
app's face detector sees it; enrolling or verifying an image with no face or several gives 422.
Verification compares the selfie's face with the enrolled one (size and a 16x16 thumbnail) and
answers isIdentical; a candidate with no enrolled face is not identical. No confidence is given.

The SDK's audio check (TBI) signs in and sends its sample on the same base URL:
  POST oauth2/token                   {grant_type password, client_id, client_secret, username
                                      "<section candidate id>@candidate.example", password (that
                                      section candidate's token "c")} -> {access_token, ...}
  POST tbi/audio-sample               Bearer <that access token>; multipart {text (the sentence read),
                                      audio_sample (16-bit PCM WAV)} -> {lev_distance, similarity, text}
The host hands the SDK this URL as the TBI input's urlTbiAts. Each sample is kept (tbi_sample, its file
under proview-files/tbi/). Scoring is speech_score.py beside this file, a plain stand-in that measures
only how much of the sample is voiced (no speech recognizer here; see its header).

Live sessions (CandidateApi), each with its attendees; an attendee has the access code (passcode)
they type and the access token ("c") the app is given for it:
  GET  mobile/live-session            Bearer <c>                       -> LiveSession {id, name, domain,
                                      starts_at, ends_at (UTC), status, timezone, candidate_name, ...}
  POST mobile/live/join               {passcode}                       -> LiveAttendeeJoin {id, token,
                                      live_session_domain, live_session_name, live_session_id,
                                      organization_id, organization_name, organization_logo, user_name}
Statuses: 1 scheduled, 2 running, 3 completed, 4 cancelled. Joining marks the attendee as attending
(status 2, joined_at) and hands out a meeting token; it is open from 10 minutes before the start
until the end of a session that is neither completed nor cancelled. Backend.live_session_info(code)
gives the SessionInfo an access-code check answers for an attendee's passcode (None for others).
For tests: POST _stub/live-session {name, starts_in, duration (minutes from now), status,
full_name} creates a session with one attendee -> {id, passcode, c}.

Feedback at the end of an assessment or a live session (CandidateApi):
  POST attend/feedback                Bearer <c>; {comment, rating, feedbackFormData [text]} -> {id}
The bearer is a section candidate's token or a live attendee's; one feedback is kept per token.
An unknown token gives 401, a rating other than 1-5 422, a second feedback under the token 409.
For tests: GET _stub/feedback?c=TOKEN returns the feedback stored under that token.

Answers, their files and external tests (CandidateApi), each with the section candidate's token as Bearer <c>:
  POST mobile/answer                  {question_id, text, choice, status} -> Answer {id, question_id, text,
                                      choice, status, answered_at}
  PUT  mobile/answer/{id}             {id, text, choice, status}       -> AnswerModel (the fields sent replace
                                      the stored ones)
  POST mobile/answer-file             multipart {file, answer_id, sequence} -> [AnswerFile {id, file {id, name,
                                      originalName, resourceUrl, size, file_type_id}}]
  GET  mobile/answer-file?answer_id=                                   -> [AnswerFile] of that answer
  DELETE mobile/answer-file/{id}                                      -> {} (the file is dropped)
  POST mobile/answer/{id}/file        multipart {file, sequence} (an interview answer's video)
                                                                       -> [AnswerFile] (a file sent again
                                      under the same answer and sequence replaces the first)
  POST attend/bulk-answer             {answers [{question_id, choice, answered_at, status}], timeElapsed}
                                                                       -> AppState {state} (timeElapsed kept)
  GET  attend/external-invitation?assessment_section_candidate=ID    -> [ExternalInvitation {id,
                                      assessment_section_candidate_id, external_assessment_id, attend_url,
                                      created_at, candidate}]
  GET  external/attend?i=TOKEN        the external test's page (HTML) an invitation's attend_url opens
One answer is kept per section candidate and question: posting again for a question replaces it. A
question of another section gives 422, another's answer or file 403. Files are stored under
answer-files/ beside the store. An external section (seed "external_assessment_id") gives each of
its section candidates one invitation, made on first ask; other sections give an empty list.
For tests: GET _stub/answers?c=TOKEN returns the section candidate's answers, each with its files
{name, size}.

Usage: python3 stubs/backend.py [--port 8765] [--db target/stub-backend.sqlite]
"""
import argparse
import base64
import calendar
import email.parser
import email.policy
import json
import os
import secrets
import sqlite3
import sys
import threading
import zlib
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit, parse_qs

import speech_score

HERE = os.path.dirname(os.path.abspath(__file__))
ACCESS_TTL = 3600          # seconds an access token lives
OTP_TTL = 600              # seconds an OTP stays valid
OTP_TRIES = 5              # wrong guesses before an OTP is void
TBI_USER_DOMAIN = "@candidate.example"   # the audio check signs in as "<section candidate id>" + this

SCHEMA = """
CREATE TABLE IF NOT EXISTS candidate (id INTEGER PRIMARY KEY, username TEXT UNIQUE NOT NULL,
  email TEXT, first_name TEXT, middle_name TEXT, last_name TEXT, phone TEXT, created_at TEXT);
CREATE TABLE IF NOT EXISTS otp (id INTEGER PRIMARY KEY, candidate_id INTEGER NOT NULL, code TEXT NOT NULL,
  expires_at REAL NOT NULL, tries INTEGER NOT NULL DEFAULT 0, used INTEGER NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS token (access_token TEXT PRIMARY KEY, refresh_token TEXT UNIQUE NOT NULL,
  candidate_id INTEGER NOT NULL, client_id TEXT, expires_at REAL NOT NULL, revoked INTEGER NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS outbox (id INTEGER PRIMARY KEY, recipient TEXT NOT NULL, body TEXT NOT NULL, sent_at TEXT);
CREATE TABLE IF NOT EXISTS status (id INTEGER PRIMARY KEY, label TEXT NOT NULL, sort_key INTEGER NOT NULL);
CREATE TABLE IF NOT EXISTS organization (id INTEGER PRIMARY KEY, doc TEXT NOT NULL);
CREATE TABLE IF NOT EXISTS menu_card (id INTEGER PRIMARY KEY, organization_id INTEGER NOT NULL, doc TEXT NOT NULL);
CREATE TABLE IF NOT EXISTS assessment (id INTEGER PRIMARY KEY, organization_id INTEGER NOT NULL,
  menu_card_id INTEGER, title TEXT NOT NULL, doc TEXT NOT NULL);
CREATE TABLE IF NOT EXISTS assessment_candidate (id INTEGER PRIMARY KEY, assessment_id INTEGER NOT NULL,
  candidate_id INTEGER NOT NULL, status_id INTEGER NOT NULL, created_at TEXT, updated_at TEXT);
CREATE TABLE IF NOT EXISTS assessment_section (id INTEGER PRIMARY KEY, title TEXT NOT NULL, code TEXT UNIQUE,
  live INTEGER NOT NULL DEFAULT 0, assessment_id INTEGER, sequence INTEGER, doc TEXT);
CREATE TABLE IF NOT EXISTS section_candidate (id INTEGER PRIMARY KEY, token TEXT UNIQUE NOT NULL,
  assessment_section_id INTEGER NOT NULL, first_name TEXT, last_name TEXT, phone TEXT, email TEXT,
  complete INTEGER NOT NULL DEFAULT 0, created_at TEXT, attempt INTEGER, started_at TEXT, completed_at TEXT,
  app_state TEXT);
CREATE TABLE IF NOT EXISTS answer (id INTEGER PRIMARY KEY, section_candidate_id INTEGER NOT NULL,
  question_id INTEGER NOT NULL, text TEXT, choice INTEGER, status INTEGER, answered_at TEXT);
CREATE TABLE IF NOT EXISTS answer_file (id INTEGER PRIMARY KEY, answer_id INTEGER NOT NULL, sequence INTEGER,
  name TEXT NOT NULL, path TEXT NOT NULL, content_type TEXT, size INTEGER NOT NULL, received_at TEXT);
CREATE TABLE IF NOT EXISTS external_invitation (id INTEGER PRIMARY KEY, section_candidate_id INTEGER UNIQUE NOT NULL,
  external_assessment_id INTEGER NOT NULL, token TEXT UNIQUE NOT NULL, created_at TEXT);
CREATE TABLE IF NOT EXISTS form_submission (id INTEGER PRIMARY KEY, section_candidate_id INTEGER NOT NULL,
  form_id INTEGER NOT NULL, data TEXT, assessment_candidate_id INTEGER, created_at TEXT);
CREATE TABLE IF NOT EXISTS form_file (id INTEGER PRIMARY KEY, section_candidate_id INTEGER NOT NULL, name TEXT NOT NULL,
  path TEXT NOT NULL, content_type TEXT, size INTEGER NOT NULL, form_submission_id INTEGER, received_at TEXT);
CREATE TABLE IF NOT EXISTS proview_session (id TEXT PRIMARY KEY, token TEXT NOT NULL, candidate_id TEXT NOT NULL,
  external_id TEXT NOT NULL, assessment_title TEXT, created_at TEXT, UNIQUE (token, candidate_id, external_id));
CREATE TABLE IF NOT EXISTS proview_event (id INTEGER PRIMARY KEY, session_id TEXT NOT NULL, event_type_id INTEGER,
  description TEXT, level TEXT, payload TEXT, received_at TEXT);
CREATE TABLE IF NOT EXISTS proview_video (session_id TEXT NOT NULL, sequence INTEGER NOT NULL, path TEXT NOT NULL,
  content_type TEXT, size INTEGER NOT NULL, received_at TEXT, PRIMARY KEY (session_id, sequence));
CREATE TABLE IF NOT EXISTS proview_face (candidate_id TEXT PRIMARY KEY, session_id TEXT NOT NULL, path TEXT NOT NULL,
  enrolled_at TEXT);
CREATE TABLE IF NOT EXISTS proview_token (token TEXT PRIMARY KEY, identity INTEGER NOT NULL);
CREATE TABLE IF NOT EXISTS live_session (id INTEGER PRIMARY KEY, organization_id INTEGER NOT NULL, name TEXT NOT NULL,
  domain TEXT NOT NULL, starts_at TEXT NOT NULL, ends_at TEXT NOT NULL, status INTEGER NOT NULL, timezone TEXT,
  created_at TEXT);
CREATE TABLE IF NOT EXISTS live_attendee (id INTEGER PRIMARY KEY, live_session_id INTEGER NOT NULL, full_name TEXT,
  passcode TEXT UNIQUE NOT NULL, c TEXT UNIQUE NOT NULL, role INTEGER NOT NULL DEFAULT 2,
  status INTEGER NOT NULL DEFAULT 1, joined_at TEXT, join_token TEXT);
CREATE TABLE IF NOT EXISTS feedback (id INTEGER PRIMARY KEY, token TEXT UNIQUE NOT NULL, rating INTEGER NOT NULL,
  comment TEXT, form_data TEXT, received_at TEXT);
CREATE TABLE IF NOT EXISTS proview_environment (session_id TEXT PRIMARY KEY, path TEXT NOT NULL, content_type TEXT,
  size INTEGER NOT NULL, received_at TEXT);
CREATE TABLE IF NOT EXISTS tbi_token (access_token TEXT PRIMARY KEY, section_candidate_id INTEGER NOT NULL,
  expires_at REAL NOT NULL);
CREATE TABLE IF NOT EXISTS tbi_sample (id INTEGER PRIMARY KEY, section_candidate_id INTEGER NOT NULL, path TEXT NOT NULL,
  text TEXT, lev_distance INTEGER, similarity REAL, received_at TEXT);
"""

# The SDK's proctor event types (its EnrollmentType ids and names).
PROVIEW_EVENT_TYPES = [
    (1, "Face detected"), (2, "Face not detected"), (3, "Multiple faces detected"), (4, "Window focus out"),
    (5, "Text copied"), (6, "Text pasted"), (7, "Microphone switched"), (8, "Camera permission granted"),
    (9, "Camera permission denied"), (10, "Microphone permission granted"), (11, "Microphone permission denied"),
    (12, "Battery low"), (13, "Battery okay"), (14, "Hardware test passed"), (15, "Photo ID enrollment"),
    (16, "Microphone test passed"), (17, "Microphone test failed")]
PROVIEW_PHOTO_ID = 15      # the event type a photo ID enrollment is sent as; its image is kept as a file
PROVIEW_FACE_LUMINANCE = 160   # luminance from which a pixel counts as part of a face (as the app's detector)
PROVIEW_MIN_FACE = 0.1     # narrowest face, as a fraction of the image width
PROVIEW_SAME_FACE = 12     # largest mean luminance difference (0-255) of two faces' 16x16 thumbnails that match
PROVIEW_FREQUENCY = 30     # the session's capture frequency, as its details give it
LIVE_DOMAIN = "meet.example"   # the meeting server live sessions run on
LIVE_COMPLETED, LIVE_CANCELLED = 3, 4
LIVE_JOIN_EARLY = 600      # seconds before the start from which a live session can be joined

# The job application form page (GET jobs/form); the app fills its fields by name and clicks #submit.
JOB_FORM_PAGE = """<!DOCTYPE html>
<html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width, initial-scale=1">
<title>Apply</title></head>
<body>
<p id="loading">Loading&hellip;</p>
<form id="form" onsubmit="return send()">
  <label>First name <input name="firstName" required></label>
  <label>Last name <input name="lastName"></label>
  <label>Phone <input name="phone" type="tel"></label>
  <label>Email <input name="email" type="email"></label>
  <label>CV <input name="cv" type="file"></label>
  <button id="submit" type="submit">Submit</button>
</form>
<script>
function removeLoading() { var l = document.getElementById("loading"); if (l) l.parentNode.removeChild(l); }
function send() {
  var data = ["firstName", "lastName", "phone", "email"].map(function (n) {
    return {name: n, label: n, value: document.getElementsByName(n)[0].value};
  });
  var file = document.getElementsByName("cv")[0].files[0];
  if (!file) {
    window.AndroidForms.submitForm(JSON.stringify(data), null);
    return false;
  }
  // The picked file goes to the app inline, as UploadFile {data (Base64), name, type}.
  var reader = new FileReader();
  reader.onload = function () {
    var upload = {data: reader.result.split(",")[1], name: file.name, type: file.type};
    window.AndroidForms.submitForm(JSON.stringify(data), JSON.stringify([upload]));
  };
  reader.readAsDataURL(file);
  return false;
}
</script>
</body></html>
"""


def now_iso():
    return time.strftime("%Y-%m-%d %H:%M:%S", time.gmtime())


class Store:
    def __init__(self, path):
        self.db = sqlite3.connect(path, check_same_thread=False)
        self.db.row_factory = sqlite3.Row
        self.lock = threading.Lock()
        self.db.executescript(SCHEMA)
        if not self.db.execute("SELECT 1 FROM organization").fetchone():
            self.seed(os.path.join(HERE, "seed.json"))

    def seed(self, path):
        with open(path) as f:
            seed = json.load(f)
        for st in seed["statuses"]:
            self.db.execute("INSERT INTO status (id, label, sort_key) VALUES (?, ?, ?)", (st["id"], st["label"], st["sort_key"]))
        for org in seed["organizations"]:
            self.db.execute("INSERT INTO organization (id, doc) VALUES (?, ?)", (org["id"], json.dumps(org)))
        for card in seed["menu_cards"]:
            self.db.execute("INSERT INTO menu_card (id, organization_id, doc) VALUES (?, ?, ?)",
                            (card["id"], card["organization_id"], json.dumps(card)))
        for sec in seed.get("assessment_sections", []):
            self.db.execute("INSERT INTO assessment_section (id, title, code, live, assessment_id, sequence, doc) "
                            "VALUES (?, ?, ?, ?, ?, ?, ?)",
                            (sec["id"], sec["title"], sec.get("code"), 1 if sec.get("live") else 0,
                             sec.get("assessment_id"), (sec.get("section") or {}).get("sequence"), json.dumps(sec)))
        for sc in seed.get("section_candidates", []):
            self.db.execute("INSERT INTO section_candidate (token, assessment_section_id, first_name, created_at, complete, "
                            "started_at, completed_at) VALUES (?, ?, ?, ?, ?, ?, ?)",
                            (sc["token"], sc["assessment_section_id"], sc.get("first_name"), now_iso(),
                             1 if sc.get("complete") else 0, sc.get("started_at"), sc.get("completed_at")))
        for a in seed["assessments"]:
            self.db.execute("INSERT INTO assessment (id, organization_id, menu_card_id, title, doc) VALUES (?, ?, ?, ?, ?)",
                            (a["id"], a["organization_id"], a.get("menu_card_id"), a["title"], json.dumps(a)))
            if a.get("proviewToken"):    # the assessment's proctoring token: a proctoring-only session
                self.db.execute("INSERT INTO proview_token (token, identity) VALUES (?, 0)", (a["proviewToken"],))
        self.db.commit()

    def q(self, sql, args=()):
        with self.lock:
            return self.db.execute(sql, args).fetchall()

    def x(self, sql, args=()):
        with self.lock:
            cur = self.db.execute(sql, args)
            self.db.commit()
            return cur.lastrowid


class HttpError(Exception):
    def __init__(self, status, body):
        self.status, self.body = status, body


def fail(status, name, message):
    return HttpError(status, {"name": name, "message": message, "code": "0", "status": status})


def invalid(field, message):
    return HttpError(422, [{"field": field, "message": message}])


def required(body, *fields):
    for f in fields:
        if not str(body.get(f) or "").strip():
            raise invalid(f, "%s cannot be blank." % f.replace("_", " ").capitalize())


class Backend:
    def __init__(self, store):
        self.s = store
        self.failures = {}    # path -> [status, requests left], set by _stub/fail
        self.slow = {}        # path -> [seconds, requests left], set by _stub/slow

    # --- auth ---
    def candidate_by_username(self, username):
        rows = self.s.q("SELECT * FROM candidate WHERE lower(username) = lower(?)", (username.strip(),))
        return rows[0] if rows else None

    def register(self, body, _q, _auth):
        required(body, "first_name", "username")
        if self.candidate_by_username(body["username"]):
            raise invalid("username", 'Username "%s" has already been taken.' % body["username"])
        username = body["username"].strip()
        cid = self.s.x("INSERT INTO candidate (username, email, first_name, middle_name, last_name, phone, created_at) "
                       "VALUES (?, ?, ?, ?, ?, ?, ?)",
                       (username, username if "@" in username else None, body.get("first_name"),
                        body.get("middle_name"), body.get("last_name"), body.get("phone"), now_iso()))
        # The app goes from registration straight to the code entry, so the first code goes out now.
        self.send_code(self.s.q("SELECT * FROM candidate WHERE id = ?", (cid,))[0])
        return 201, {"user_id": cid, "message": "Registration successful. Sign in with the code we send you."}

    def create_otp(self, body, _q, _auth):
        required(body, "username")
        cand = self.candidate_by_username(body["username"])
        if cand is None:
            raise invalid("username", "No account is registered for %s." % body["username"])
        self.send_code(cand)
        return 200, {"message": "A sign-in code has been sent to %s." % cand["username"]}

    def send_code(self, cand):
        code = "%06d" % secrets.randbelow(1000000)
        # A new code voids the ones sent before it.
        self.s.x("UPDATE otp SET used = 1 WHERE candidate_id = ? AND used = 0", (cand["id"],))
        self.s.x("INSERT INTO otp (candidate_id, code, expires_at) VALUES (?, ?, ?)",
                 (cand["id"], code, time.time() + OTP_TTL))
        text = "Your sign-in code is %s. It is valid for %d minutes." % (code, OTP_TTL // 60)
        self.s.x("INSERT INTO outbox (recipient, body, sent_at) VALUES (?, ?, ?)", (cand["username"], text, now_iso()))
        log("OTP to %s: %s" % (cand["username"], code))

    def issue_tokens(self, candidate_id, client_id):
        access, refresh = secrets.token_hex(20), secrets.token_hex(20)
        self.s.x("INSERT INTO token (access_token, refresh_token, candidate_id, client_id, expires_at) VALUES (?, ?, ?, ?, ?)",
                 (access, refresh, candidate_id, client_id, time.time() + ACCESS_TTL))
        return 200, {"access_token": access, "expires_in": ACCESS_TTL, "refresh_token": refresh, "token_type": "Bearer"}

    def token(self, body, _q, _auth):
        grant = body.get("grant_type") or "password"
        if grant == "password":
            if str(body.get("username") or "").endswith(TBI_USER_DOMAIN):
                return self.tbi_token(body)
            required(body, "username", "password")
            cand = self.candidate_by_username(body["username"])
            rows = self.s.q("SELECT * FROM otp WHERE candidate_id = ? AND used = 0 ORDER BY id DESC LIMIT 1",
                            (cand["id"],)) if cand else []
            otp = rows[0] if rows else None
            if otp is None:
                raise fail(400, "Bad Request", "Invalid username and password combination")
            if otp["expires_at"] < time.time() or otp["tries"] >= OTP_TRIES:
                raise fail(400, "Bad Request", "The code has expired. Ask for a new one.")
            if not secrets.compare_digest(otp["code"], str(body["password"]).strip()):
                self.s.x("UPDATE otp SET tries = tries + 1 WHERE id = ?", (otp["id"],))
                raise fail(400, "Bad Request", "Invalid username and password combination")
            self.s.x("UPDATE otp SET used = 1 WHERE id = ?", (otp["id"],))
            return self.issue_tokens(cand["id"], body.get("client_id"))
        if grant == "refresh_token":
            required(body, "refresh_token")
            rows = self.s.q("SELECT * FROM token WHERE refresh_token = ? AND revoked = 0", (body["refresh_token"],))
            if not rows:
                raise fail(400, "Bad Request", "Invalid refresh token")
            # The old pair is revoked: each refresh token serves once.
            self.s.x("UPDATE token SET revoked = 1 WHERE access_token = ?", (rows[0]["access_token"],))
            return self.issue_tokens(rows[0]["candidate_id"], rows[0]["client_id"])
        raise fail(400, "Bad Request", "The grant type is unsupported")

    def bearer(self, auth):
        token = auth[7:].strip() if auth and auth.lower().startswith("bearer ") else ""
        rows = self.s.q("SELECT * FROM token WHERE access_token = ? AND revoked = 0", (token,)) if token else []
        if not rows or rows[0]["expires_at"] < time.time():
            raise fail(401, "Unauthorized", "Your request was made with invalid credentials.")
        return self.s.q("SELECT * FROM candidate WHERE id = ?", (rows[0]["candidate_id"],))[0]

    # --- reads ---
    @staticmethod
    def candidate_json(c):
        return {"id": c["id"], "email": c["email"], "first_name": c["first_name"], "middle_name": c["middle_name"],
                "last_name": c["last_name"], "phone": c["phone"], "preFillData": []}

    def candidates(self, _b, q, auth):
        me = self.bearer(auth)
        s = q.get("s", "").strip().lower()
        hit = not s or any(s in (me[k] or "").lower() for k in ("username", "email", "phone", "first_name", "last_name"))
        return 200, [self.candidate_json(me)] if hit else []

    def organization(self, oid):
        rows = self.s.q("SELECT doc FROM organization WHERE id = ?", (oid,))
        return json.loads(rows[0]["doc"]) if rows else None

    def assessment_json(self, row):
        doc = json.loads(row["doc"])
        doc["organization"] = self.organization(row["organization_id"])
        if doc.get("first_assessment_section_id"):
            doc["formUrl"] = self.base + "jobs/form"
        return doc

    def status_json(self, status_id):
        rows = self.s.q("SELECT * FROM status WHERE id = ?", (status_id,))
        return {"id": str(rows[0]["id"]), "label": rows[0]["label"], "sort_key": rows[0]["sort_key"]} if rows else None

    @staticmethod
    def section_json(sec):
        """A section's AssessmentSection: its seeded fields, less the stand-in's own."""
        doc = json.loads(sec["doc"] or "{}")
        return {k: v for k, v in doc.items() if k not in ("code", "live", "assessment_id", "questions", "sectionIsMobile")}

    def assessment_candidates(self, _b, q, auth):
        me = self.bearer(auth)
        sql, args = "SELECT * FROM assessment_candidate WHERE candidate_id = ?", [me["id"]]
        if q.get("id"):
            sql += " AND id = ?"
            args.append(int(q["id"]))
        out = []
        for ac in self.s.q(sql + " ORDER BY id DESC", args):
            a = self.assessment_json(self.s.q("SELECT * FROM assessment WHERE id = ?", (ac["assessment_id"],))[0])
            if q.get("s") and q["s"].lower() not in a["title"].lower():
                continue
            # The application's sections: those its form submissions registered the candidate for.
            scs = self.s.q("SELECT sc.*, s.doc FROM section_candidate sc JOIN form_submission f ON f.section_candidate_id = sc.id "
                           "JOIN assessment_section s ON s.id = sc.assessment_section_id "
                           "WHERE f.assessment_candidate_id = ? ORDER BY sc.id", (ac["id"],))
            out.append({"id": ac["id"], "assessment_id": ac["assessment_id"], "candidate_id": me["id"],
                        "status_id": ac["status_id"],
                        "status": self.status_json(ac["status_id"]),
                        "created_at": ac["created_at"], "updated_at": ac["updated_at"],
                        "invited_at": ac["created_at"], "assessment": a, "candidate": self.candidate_json(me),
                        "assessmentSections": [self.section_json(r) for r in scs],
                        "assessmentSectionCandidates": [
                            {"id": r["id"], "c": r["token"], "assessment_candidate_id": ac["id"],
                             "assessment_section_id": r["assessment_section_id"], "isComplete": bool(r["complete"]),
                             "status": self.status_json(3 if r["complete"] else 2)}
                            for r in scs]})
        return 200, out

    def menu_cards(self, _b, q, auth):
        self.bearer(auth)
        required(q, "organization_id")
        out = []
        for row in self.s.q("SELECT * FROM menu_card WHERE organization_id = ? ORDER BY id", (int(q["organization_id"]),)):
            card = json.loads(row["doc"])
            card["organization"] = self.organization(row["organization_id"])
            card["_links"] = {"assessments": {"href": self.base + "assessment?menu_card_id=%d" % row["id"]}}
            out.append(card)
        return 200, out

    def assessments(self, _b, q, auth):
        self.bearer(auth)
        sql, args = "SELECT * FROM assessment WHERE 1 = 1", []
        if q.get("menu_card_id"):
            sql += " AND menu_card_id = ?"
            args.append(int(q["menu_card_id"]))
        if q.get("organization_id"):
            sql += " AND organization_id = ?"
            args.append(int(q["organization_id"]))
        if q.get("s"):
            sql += " AND lower(title) LIKE ?"
            args.append("%" + q["s"].lower() + "%")
        return 200, [self.assessment_json(r) for r in self.s.q(sql + " ORDER BY id", args)]

    # --- access codes and public links ---
    def new_section_candidate(self, section_id, body, attempt=None):
        token = secrets.token_hex(16)
        scid = self.s.x("INSERT INTO section_candidate (token, assessment_section_id, first_name, last_name, phone, email, "
                        "created_at) VALUES (?, ?, ?, ?, ?, ?, ?)",
                        (token, section_id, body.get("first_name"), body.get("last_name"), body.get("phone"),
                         body.get("email"), now_iso()))
        # An attempt groups one candidate's section candidates of an assessment; the first names it.
        self.s.x("UPDATE section_candidate SET attempt = ? WHERE id = ?", (attempt or scid, scid))
        return scid, token

    def section_after(self, section):
        """The assessment's next section by sequence, or None."""
        if section["assessment_id"] is None:
            return None
        rows = self.s.q("SELECT * FROM assessment_section WHERE assessment_id = ? AND sequence > ? ORDER BY sequence LIMIT 1",
                        (section["assessment_id"], section["sequence"] or 0))
        return rows[0] if rows else None

    def verify_code(self, body, _q, _auth):
        required(body, "code")
        live = self.live_session_info(str(body["code"]))
        if live is not None:
            return 200, live
        rows = self.s.q("SELECT * FROM assessment_section WHERE lower(code) = lower(?)", (str(body["code"]).strip(),))
        own = self.s.q("SELECT * FROM section_candidate WHERE token = ?", (str(body["code"]).strip(),)) if not rows else []
        if own:
            sec = self.s.q("SELECT * FROM assessment_section WHERE id = ?", (own[0]["assessment_section_id"],))[0]
            return 200, {"c": own[0]["token"], "id": str(own[0]["id"]), "code": sec["code"],
                         "isLiveSession": bool(sec["live"]), "isLast": True, "isPending": False}
        if not rows:
            raise fail(404, "Not Found", "The code you entered is invalid.")
        section = rows[0]
        scid, token = self.new_section_candidate(section["id"], {})
        return 200, {"c": token, "id": str(scid), "code": section["code"], "isLiveSession": bool(section["live"]),
                     "isLast": self.section_after(section) is None, "isPending": False}

    def register_section(self, body, _q, _auth):
        required(body, "first_name")
        if not str(body.get("phone") or "").strip() and not str(body.get("email") or "").strip():
            raise invalid("email", "Email or phone cannot be blank.")
        rows = self.s.q("SELECT * FROM assessment_section WHERE id = ?", (int(body.get("assessment_section_id") or 0),))
        if not rows:
            raise fail(404, "Not Found", "This registration link is not valid.")
        scid, token = self.new_section_candidate(rows[0]["id"], body)
        return 201, {"id": scid, "c": token, "attendLink": self.base + "assessment/invite?c=" + token}

    def job_form(self, _b, _q, _auth):
        return 200, JOB_FORM_PAGE

    def upload_form_file(self, body, _q, auth):
        sc = self.section_candidate(auth)
        required(body, "data", "name")
        data = base64.b64decode(body["data"], validate=True)
        fid = self.s.x("INSERT INTO form_file (section_candidate_id, name, path, content_type, size, received_at) "
                       "VALUES (?, ?, '', ?, ?, ?)", (sc["id"], body["name"], body.get("type"), len(data), now_iso()))
        folder = os.path.join(os.path.dirname(self.files), "form-files", str(sc["id"]))
        os.makedirs(folder, exist_ok=True)
        path = os.path.join(folder, "%d%s" % (fid, os.path.splitext(body["name"])[1]))
        with open(path, "wb") as f:
            f.write(data)
        self.s.x("UPDATE form_file SET path = ? WHERE id = ?", (path, fid))
        return 201, {"id": fid, "name": os.path.basename(path), "originalName": body["name"],
                     "description": body.get("type"), "file_type_id": None, "size": len(data), "resourceUrl": None,
                     "extension": os.path.splitext(body["name"])[1].lstrip(".")}

    def submit_form(self, body, _q, auth):
        token = auth[7:].strip() if auth and auth.lower().startswith("bearer ") else ""
        rows = self.s.q("SELECT * FROM section_candidate WHERE token = ?", (token,)) if token else []
        if not rows:
            raise fail(401, "Unauthorized", "Your request was made with invalid credentials.")
        sc = rows[0]
        required(body, "form_id")
        form_id = int(body["form_id"])
        if form_id != sc["assessment_section_id"]:
            raise invalid("form_id", "This form is not the one of your assessment.")
        cands = self.s.q("SELECT * FROM candidate WHERE (email IS NOT NULL AND lower(email) = lower(?)) "
                         "OR (phone IS NOT NULL AND phone = ?)", (sc["email"] or "", sc["phone"] or ""))
        listing = self.s.q("SELECT * FROM assessment WHERE json_extract(doc, '$.first_assessment_section_id') = ?", (form_id,))
        acid = None
        if cands and listing:
            had = self.s.q("SELECT id FROM assessment_candidate WHERE assessment_id = ? AND candidate_id = ?",
                           (listing[0]["id"], cands[0]["id"]))
            acid = had[0]["id"] if had else self.s.x(
                "INSERT INTO assessment_candidate (assessment_id, candidate_id, status_id, created_at, updated_at) "
                "VALUES (?, ?, 1, ?, ?)", (listing[0]["id"], cands[0]["id"], now_iso(), now_iso()))
        data = body.get("data") or []
        files = [int(f["id"]) for f in body.get("files") or []]
        for fid in files:
            if not self.s.q("SELECT 1 FROM form_file WHERE id = ? AND section_candidate_id = ?", (fid, sc["id"])):
                raise invalid("files", "File %d was not uploaded for this form." % fid)
        sid = self.s.x("INSERT INTO form_submission (section_candidate_id, form_id, data, assessment_candidate_id, created_at) "
                       "VALUES (?, ?, ?, ?, ?)", (sc["id"], form_id, json.dumps(data), acid, now_iso()))
        for fid in files:
            self.s.x("UPDATE form_file SET form_submission_id = ? WHERE id = ?", (sid, fid))
        return 201, {"id": sid, "status": 1, "form_id": form_id, "data": data, "assessment_section_id": form_id,
                     "assessment_candidate_id": acid or 0, "assessment_section_candidate_id": sc["id"]}

    # --- assessment sessions (attend/*) ---
    def section_candidate(self, auth):
        token = auth[7:].strip() if auth and auth.lower().startswith("bearer ") else ""
        rows = self.s.q("SELECT * FROM section_candidate WHERE token = ?", (token,)) if token else []
        if not rows:
            raise fail(401, "Unauthorized", "Your request was made with invalid credentials.")
        return rows[0]

    def section_of(self, sc):
        return self.s.q("SELECT * FROM assessment_section WHERE id = ?", (sc["assessment_section_id"],))[0]

    def asc_json(self, sc):
        sec = self.section_of(sc)
        doc = json.loads(sec["doc"] or "{}")
        rows = self.s.q("SELECT * FROM assessment WHERE id = ?", (sec["assessment_id"],)) if sec["assessment_id"] else []
        assessment = self.assessment_json(rows[0]) if rows else None
        section = self.section_json(sec)
        section["assessment"] = assessment
        registered = any(sc[k] for k in ("first_name", "email", "phone"))
        return {"id": sc["id"], "c": sc["token"], "assessment_candidate_id": sc["attempt"], "section_id": sec["id"],
                "assessment_section_id": sec["id"], "assessment_id": sec["assessment_id"], "assessment": assessment,
                "verification_code": sec["code"],
                "start_date": assessment and assessment.get("start_date"), "end_date": assessment and assessment.get("end_date"),
                "started_at": sc["started_at"], "completed_at": sc["completed_at"], "assessmentSection": section,
                "candidate": {"id": sc["id"], "email": sc["email"], "first_name": sc["first_name"], "middle_name": None,
                              "last_name": sc["last_name"], "phone": sc["phone"], "preFillData": []},
                "isComplete": bool(sc["complete"]), "isRegistered": registered, "tbiQcEnabled": bool(doc.get("tbiQcEnabled")),
                "inProgress": bool(sc["started_at"]) and not sc["complete"], "status_id": 3 if sc["complete"] else 2,
                "sectionIsMobile": doc.get("sectionIsMobile", True), "questions": [], "answer": []}

    def get_asc(self, _b, _q, auth):
        return 200, self.asc_json(self.section_candidate(auth))

    def start_asc(self, _b, q, auth):
        sc = self.section_candidate(auth)
        if str(sc["id"]) != q.get("id"):
            raise fail(403, "Forbidden", "You are not allowed to perform this action.")
        self.s.x("UPDATE section_candidate SET started_at = coalesce(started_at, ?) WHERE id = ?", (now_iso(), sc["id"]))
        return 200, self.asc_json(self.section_candidate(auth))

    def put_asc(self, body, _q, auth):
        sc = self.section_candidate(auth)
        if body.get("id") not in (None, sc["id"]):
            raise fail(403, "Forbidden", "You are not allowed to perform this action.")
        if body.get("isComplete"):
            self.s.x("UPDATE section_candidate SET complete = 1, started_at = coalesce(started_at, ?), "
                     "completed_at = coalesce(completed_at, ?) WHERE id = ?", (now_iso(), now_iso(), sc["id"]))
        return 200, self.asc_json(self.section_candidate(auth))

    def get_app_state(self, _b, _q, auth):
        sc = self.section_candidate(auth)
        return 200, {"state": json.loads(sc["app_state"]) if sc["app_state"] else None}

    def post_app_state(self, body, _q, auth):
        sc = self.section_candidate(auth)
        state = body.get("state")
        self.s.x("UPDATE section_candidate SET app_state = ? WHERE id = ?",
                 (json.dumps(state) if state is not None else None, sc["id"]))
        return 200, {"state": state}

    def questions(self, _b, _q, auth):
        sc = self.section_candidate(auth)
        doc = json.loads(self.section_of(sc)["doc"] or "{}")
        return 200, [dict(qn, question_id=qn["id"], isReview=False) for qn in doc.get("questions", [])]

    def next_question(self, _b, _q, auth):
        """A dynamic section's questions one at a time: the first the candidate has not answered, or none."""
        sc = self.section_candidate(auth)
        doc = json.loads(self.section_of(sc)["doc"] or "{}")
        answered = [r["question_id"] for r in
                    self.s.q("SELECT question_id FROM answer WHERE section_candidate_id = ?", (sc["id"],))]
        left = [qn for qn in doc.get("questions", []) if qn["id"] not in answered]
        return 200, [dict(left[0], question_id=left[0]["id"], isReview=False)] if left else []

    def answers(self, _b, _q, auth):
        sc = self.section_candidate(auth)
        rows = self.s.q("SELECT * FROM answer WHERE section_candidate_id = ? ORDER BY id", (sc["id"],))
        return 200, [{"id": r["id"], "question_id": r["question_id"], "text": r["text"], "answered_at": r["answered_at"],
                      "status": r["status"], "choice": r["choice"]} for r in rows]

    def next_session(self, _b, _q, auth):
        sc = self.section_candidate(auth)
        nxt = self.section_after(self.section_of(sc))
        if nxt is None:
            return 200, {"c": None, "id": None, "code": None, "isLiveSession": False, "isLast": True, "isPending": False}
        rows = self.s.q("SELECT * FROM section_candidate WHERE attempt = ? AND assessment_section_id = ?",
                        (sc["attempt"], nxt["id"]))
        if rows:
            scid, token = rows[0]["id"], rows[0]["token"]
        else:
            scid, token = self.new_section_candidate(nxt["id"], dict(sc), sc["attempt"])
        return 200, {"c": token, "id": str(scid), "code": nxt["code"], "isLiveSession": bool(nxt["live"]),
                     "isLast": self.section_after(nxt) is None, "isPending": False}

    # --- answers, answer files, external tests ---
    @staticmethod
    def answer_json(r):
        return {"id": r["id"], "question_id": r["question_id"], "text": r["text"], "choice": r["choice"],
                "status": r["status"], "answered_at": r["answered_at"]}

    def own_answer(self, sc, answer_id):
        rows = self.s.q("SELECT * FROM answer WHERE id = ?", (int(answer_id),))
        if not rows:
            raise fail(404, "Not Found", "No answer %s." % answer_id)
        if rows[0]["section_candidate_id"] != sc["id"]:
            raise fail(403, "Forbidden", "You are not allowed to perform this action.")
        return rows[0]

    def post_answer(self, body, _q, auth):
        sc = self.section_candidate(auth)
        required(body, "question_id")
        qid = int(body["question_id"])
        doc = json.loads(self.section_of(sc)["doc"] or "{}")
        if qid not in [qn["id"] for qn in doc.get("questions", [])]:
            raise invalid("question_id", "This question is not one of your section.")
        had = self.s.q("SELECT id FROM answer WHERE section_candidate_id = ? AND question_id = ?", (sc["id"], qid))
        args = (body.get("text"), body.get("choice"), body.get("status"), now_iso())
        if had:
            aid = had[0]["id"]
            self.s.x("UPDATE answer SET text = ?, choice = ?, status = ?, answered_at = ? WHERE id = ?", args + (aid,))
        else:
            aid = self.s.x("INSERT INTO answer (text, choice, status, answered_at, section_candidate_id, question_id) "
                           "VALUES (?, ?, ?, ?, ?, ?)", args + (sc["id"], qid))
        return (200 if had else 201), self.answer_json(self.s.q("SELECT * FROM answer WHERE id = ?", (aid,))[0])

    def put_answer(self, body, q, auth):
        sc = self.section_candidate(auth)
        row = self.own_answer(sc, q["id"])
        self.s.x("UPDATE answer SET text = ?, choice = ?, status = ? WHERE id = ?",
                 (body.get("text", row["text"]), body.get("choice", row["choice"]), body.get("status", row["status"]),
                  row["id"]))
        r = self.s.q("SELECT * FROM answer WHERE id = ?", (row["id"],))[0]
        return 200, {"id": r["id"], "text": r["text"], "choice": r["choice"], "status": r["status"]}

    @staticmethod
    def answer_file_json(r):
        return {"id": r["id"], "file": {"id": r["id"], "name": os.path.basename(r["path"]), "originalName": r["name"],
                                        "resourceUrl": None, "size": r["size"], "file_type_id": None,
                                        "description": r["content_type"]}}

    def post_answer_file(self, body, _q, auth):
        sc = self.section_candidate(auth)
        required(body, "answer_id")
        answer = self.own_answer(sc, body["answer_id"])
        part = self.file_part(body)
        name = part["filename"] or "file"
        folder = os.path.join(os.path.dirname(self.files), "answer-files", str(answer["id"]))
        os.makedirs(folder, exist_ok=True)
        fid = self.s.x("INSERT INTO answer_file (answer_id, sequence, name, path, content_type, size, received_at) "
                       "VALUES (?, ?, ?, '', ?, ?, ?)", (answer["id"], int(body.get("sequence") or 0), name,
                                                          part["content_type"], len(part["data"]), now_iso()))
        path = os.path.join(folder, "%d%s" % (fid, os.path.splitext(name)[1]))
        with open(path, "wb") as f:
            f.write(part["data"])
        self.s.x("UPDATE answer_file SET path = ? WHERE id = ?", (path, fid))
        return 201, [self.answer_file_json(self.s.q("SELECT * FROM answer_file WHERE id = ?", (fid,))[0])]

    def post_answer_video(self, body, q, auth):
        answer = self.own_answer(self.section_candidate(auth), q["id"])
        for r in self.s.q("SELECT * FROM answer_file WHERE answer_id = ? AND sequence = ?",
                          (answer["id"], int(body.get("sequence") or 0))):
            self.s.x("DELETE FROM answer_file WHERE id = ?", (r["id"],))
            if os.path.exists(r["path"]):
                os.remove(r["path"])
        return self.post_answer_file(dict(body, answer_id=answer["id"]), q, auth)

    def answer_files(self, _b, q, auth):
        sc = self.section_candidate(auth)
        answer = self.own_answer(sc, q.get("answer_id") or 0)
        return 200, [self.answer_file_json(r) for r in
                     self.s.q("SELECT * FROM answer_file WHERE answer_id = ? ORDER BY sequence, id", (answer["id"],))]

    def delete_answer_file(self, _b, q, auth):
        sc = self.section_candidate(auth)
        rows = self.s.q("SELECT * FROM answer_file WHERE id = ?", (int(q["id"]),))
        if not rows:
            raise fail(404, "Not Found", "No file %s." % q["id"])
        self.own_answer(sc, rows[0]["answer_id"])
        self.s.x("DELETE FROM answer_file WHERE id = ?", (rows[0]["id"],))
        if os.path.exists(rows[0]["path"]):
            os.remove(rows[0]["path"])
        return 200, {}

    def bulk_answer(self, body, _q, auth):
        sc = self.section_candidate(auth)
        doc = json.loads(self.section_of(sc)["doc"] or "{}")
        ids = [qn["id"] for qn in doc.get("questions", [])]
        for a in body.get("answers") or []:
            qid = int(a["question_id"])
            if qid not in ids:
                raise invalid("question_id", "This question is not one of your section.")
            had = self.s.q("SELECT id FROM answer WHERE section_candidate_id = ? AND question_id = ?", (sc["id"], qid))
            if had:
                self.s.x("UPDATE answer SET choice = ?, status = ?, answered_at = ? WHERE id = ?",
                         (a.get("choice"), a.get("status"), a.get("answered_at") or now_iso(), had[0]["id"]))
            else:
                self.s.x("INSERT INTO answer (section_candidate_id, question_id, choice, status, answered_at) "
                         "VALUES (?, ?, ?, ?, ?)", (sc["id"], qid, a.get("choice"), a.get("status"),
                                                    a.get("answered_at") or now_iso()))
        state = json.loads(sc["app_state"]) if sc["app_state"] else {}
        state = state or {}
        if body.get("timeElapsed") is not None:
            state["timeElapsed"] = body["timeElapsed"]
        self.s.x("UPDATE section_candidate SET app_state = ? WHERE id = ?", (json.dumps(state), sc["id"]))
        return 200, {"state": state}

    def external_invitations(self, _b, q, auth):
        sc = self.section_candidate(auth)
        if str(sc["id"]) != str(q.get("assessment_section_candidate", "")):
            raise fail(403, "Forbidden", "You are not allowed to perform this action.")
        ext = json.loads(self.section_of(sc)["doc"] or "{}").get("external_assessment_id")
        if not ext:
            return 200, []
        rows = self.s.q("SELECT * FROM external_invitation WHERE section_candidate_id = ?", (sc["id"],))
        if not rows:
            self.s.x("INSERT INTO external_invitation (section_candidate_id, external_assessment_id, token, created_at) "
                     "VALUES (?, ?, ?, ?)", (sc["id"], ext, secrets.token_hex(12), now_iso()))
            rows = self.s.q("SELECT * FROM external_invitation WHERE section_candidate_id = ?", (sc["id"],))
        inv = rows[0]
        url = self.base + "external/attend?i=" + inv["token"]
        return 200, [{"id": inv["id"], "assessment_section_candidate_id": sc["id"],
                      "external_assessment_id": inv["external_assessment_id"], "attend_url": url,
                      "created_at": inv["created_at"], "updated_at": inv["created_at"],
                      "candidate": {"id": sc["id"], "first_name": sc["first_name"], "last_name": sc["last_name"],
                                    "email": sc["email"], "phone": sc["phone"]},
                      "_links": {"self": {"href": url}}}]

    def external_page(self, _b, q, _auth):
        rows = self.s.q("SELECT i.*, s.title FROM external_invitation i JOIN section_candidate sc ON sc.id = "
                        "i.section_candidate_id JOIN assessment_section s ON s.id = sc.assessment_section_id "
                        "WHERE i.token = ?", (q.get("i", ""),))
        if not rows:
            raise fail(404, "Not Found", "This invitation is not valid.")
        return 200, ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>%s</title></head><body>"
                     "<h1>%s</h1><p>External test %d.</p></body></html>"
                     % (rows[0]["title"], rows[0]["title"], rows[0]["external_assessment_id"]))

    def stub_answers(self, _b, q, _auth):
        rows = self.s.q("SELECT a.* FROM answer a JOIN section_candidate sc ON sc.id = a.section_candidate_id "
                        "WHERE sc.token = ? ORDER BY a.id", (q.get("c", ""),))
        out = []
        for r in rows:
            files = self.s.q("SELECT name, size FROM answer_file WHERE answer_id = ? ORDER BY sequence, id", (r["id"],))
            out.append(dict(self.answer_json(r), files=[dict(f) for f in files]))
        return 200, out

    # --- proctoring SDK ---
    def proview_session(self, body):
        required(body, "session_id")
        rows = self.s.q("SELECT * FROM proview_session WHERE id = ?", (str(body["session_id"]).strip(),))
        if not rows:
            raise fail(404, "Not Found", "No proctoring session %s." % body["session_id"])
        return rows[0]

    def save_file(self, session_id, name, part):
        folder = os.path.join(self.files, session_id)
        os.makedirs(folder, exist_ok=True)
        path = os.path.join(folder, name)
        with open(path, "wb") as f:
            f.write(part["data"])
        return path

    @staticmethod
    def file_part(body):
        part = body.get("file")
        if not isinstance(part, dict) or not part["data"]:
            raise invalid("file", "File cannot be blank.")
        return part

    def proview_initialize(self, body, _q, auth):
        token = auth[7:].strip() if auth and auth.lower().startswith("bearer ") else ""
        if not token:
            raise fail(401, "Unauthorized", "Your request was made with invalid credentials.")
        required(body, "candidate_id", "external_id")
        key = (token, body["candidate_id"].strip(), body["external_id"].strip())
        rows = self.s.q("SELECT * FROM proview_session WHERE token = ? AND candidate_id = ? AND external_id = ?", key)
        if rows:
            session = rows[0]
        else:
            sid = secrets.token_hex(12)
            self.s.x("INSERT INTO proview_session (id, token, candidate_id, external_id, assessment_title, created_at) "
                     "VALUES (?, ?, ?, ?, ?, ?)", (sid,) + key + (body.get("assessment_title"), now_iso()))
            session = self.s.q("SELECT * FROM proview_session WHERE id = ?", (sid,))[0]
        enrolled = bool(self.s.q("SELECT 1 FROM proview_face WHERE candidate_id = ?", (session["candidate_id"],)))
        identity = self.s.q("SELECT identity FROM proview_token WHERE token = ?", (token,))
        identity = bool(identity[0]["identity"]) if identity else True
        return 200, {"candidate_id": session["candidate_id"], "exam_id": session["external_id"],
                     "session": {"id": session["id"], "frequency": PROVIEW_FREQUENCY},
                     "event_settings": {"active": True, "threshold": "low", "max_violations": 10,
                                        "termination_disabled": True},
                     "event_types": [{"id": i, "name": n, "is_public": True, "is_debug": False, "is_warning": i != 1,
                                      "prompt_each_time": False, "prompt_min_occurrence": 1}
                                     for i, n in PROVIEW_EVENT_TYPES],
                     "is_enrollment": identity and not enrolled, "is_authentication": identity and enrolled}

    def stub_proview_token(self, body, _q, _auth):
        token = secrets.token_hex(16)
        self.s.x("INSERT INTO proview_token (token, identity) VALUES (?, ?)", (token, 1 if body.get("identity", True) else 0))
        return 201, {"token": token}

    def stub_proview_session(self, _b, q, _auth):
        session = self.proview_session({"session_id": q.get("id", "")})
        events = self.s.q("SELECT event_type_id, description, level FROM proview_event WHERE session_id = ? ORDER BY id",
                          (session["id"],))
        face = self.s.q("SELECT session_id FROM proview_face WHERE candidate_id = ?", (session["candidate_id"],))
        videos = self.s.q("SELECT sequence, content_type, size FROM proview_video WHERE session_id = ? ORDER BY sequence",
                          (session["id"],))
        room = self.s.q("SELECT content_type, size FROM proview_environment WHERE session_id = ?", (session["id"],))
        folder = os.path.join(self.files, session["id"])
        return 200, {"id": session["id"], "candidate_id": session["candidate_id"],
                     "face_enrolled": bool(face), "events": [dict(e) for e in events],
                     "videos": [dict(r) for r in videos], "environment": dict(room[0]) if room else None,
                     "files": sorted(os.listdir(folder)) if os.path.isdir(folder) else []}

    def proview_event(self, body, _q, _auth):
        session = self.proview_session(body)
        payload = body.get("payload")
        if body.get("event_type_id") == PROVIEW_PHOTO_ID and isinstance(payload, dict) and payload.get("image"):
            data = base64.b64decode(payload["image"])
            self.save_file(session["id"], "photo-id" + image_ext(data), {"data": data})
        self.s.x("INSERT INTO proview_event (session_id, event_type_id, description, level, payload, received_at) "
                 "VALUES (?, ?, ?, ?, ?, ?)",
                 (session["id"], body.get("event_type_id"), body.get("description"), body.get("level"),
                  json.dumps(payload) if payload is not None else None, now_iso()))
        return 201, {}

    def proview_video(self, body, _q, _auth):
        session = self.proview_session(body)
        required(body, "sequence")
        sequence = int(body["sequence"])
        part = self.file_part(body)
        path = self.save_file(session["id"], "video-%d%s" % (sequence, os.path.splitext(part["filename"] or "")[1]), part)
        self.s.x("INSERT OR REPLACE INTO proview_video (session_id, sequence, path, content_type, size, received_at) "
                 "VALUES (?, ?, ?, ?, ?, ?)",
                 (session["id"], sequence, path, part["content_type"], len(part["data"]), now_iso()))
        return 201, {}

    def proview_enroll(self, body, _q, _auth):
        session = self.proview_session(body)
        part = self.file_part(body)
        one_face(part["data"])
        path = self.save_file(session["id"], "face-enrolled" + image_ext(part["data"]), part)
        self.s.x("INSERT OR REPLACE INTO proview_face (candidate_id, session_id, path, enrolled_at) VALUES (?, ?, ?, ?)",
                 (session["candidate_id"], session["id"], path, now_iso()))
        return 201, {}

    def proview_verify(self, body, _q, _auth):
        session = self.proview_session(body)
        part = self.file_part(body)
        face = one_face(part["data"])
        self.save_file(session["id"], "face-verify" + image_ext(part["data"]), part)
        enrolled = self.s.q("SELECT path FROM proview_face WHERE candidate_id = ?", (session["candidate_id"],))
        if not enrolled:
            return 200, {"isIdentical": False}
        with open(enrolled[0]["path"], "rb") as f:
            return 200, {"isIdentical": same_face(face, one_face(f.read()))}

    def proview_environment(self, body, _q, _auth):
        session = self.proview_session(body)
        part = self.file_part(body)
        path = self.save_file(session["id"], "environment%s" % os.path.splitext(part["filename"] or "")[1], part)
        self.s.x("INSERT OR REPLACE INTO proview_environment (session_id, path, content_type, size, received_at) "
                 "VALUES (?, ?, ?, ?, ?)", (session["id"], path, part["content_type"], len(part["data"]), now_iso()))
        return 201, {}

    # --- the SDK's audio check (TBI) ---
    def tbi_token(self, body):
        required(body, "username", "password")
        scid = body["username"][:-len(TBI_USER_DOMAIN)]
        rows = self.s.q("SELECT * FROM section_candidate WHERE id = ? AND token = ?",
                        (scid, str(body["password"]).strip())) if scid.isdigit() else []
        if not rows:
            raise fail(400, "Bad Request", "Invalid username and password combination")
        access = secrets.token_hex(20)
        self.s.x("INSERT INTO tbi_token (access_token, section_candidate_id, expires_at) VALUES (?, ?, ?)",
                 (access, rows[0]["id"], time.time() + ACCESS_TTL))
        return 200, {"access_token": access, "expires_in": ACCESS_TTL, "token_type": "Bearer"}

    def tbi_sample(self, body, _q, auth):
        token = auth[7:].strip() if auth and auth.lower().startswith("bearer ") else ""
        rows = self.s.q("SELECT * FROM tbi_token WHERE access_token = ?", (token,)) if token else []
        if not rows or rows[0]["expires_at"] < time.time():
            raise fail(401, "Unauthorized", "Your request was made with invalid credentials.")
        required(body, "text")
        part = body.get("audio_sample")
        if not isinstance(part, dict) or not part["data"]:
            raise invalid("audio_sample", "Audio sample cannot be blank.")
        scid = rows[0]["section_candidate_id"]
        # Retrofit sends the String part through the app's Gson converter: a JSON string.
        text = json.loads(body["text"]) if body["text"].startswith('"') else body["text"]
        result = speech_score.score(text, part["data"])
        folder = os.path.join(self.files, "tbi", str(scid))
        os.makedirs(folder, exist_ok=True)
        path = os.path.join(folder, "sample-%s.wav" % secrets.token_hex(6))
        with open(path, "wb") as f:
            f.write(part["data"])
        self.s.x("INSERT INTO tbi_sample (section_candidate_id, path, text, lev_distance, similarity, received_at) "
                 "VALUES (?, ?, ?, ?, ?, ?)", (scid, path, text, result["lev_distance"], result["similarity"], now_iso()))
        return 200, result

    # --- live sessions ---
    def live_attendee(self, column, value):
        rows = self.s.q("SELECT * FROM live_attendee WHERE %s = ?" % column, (value,)) if value else []
        return rows[0] if rows else None

    def live_session_info(self, code):
        att = self.live_attendee("passcode", (code or "").strip())
        if att is None:
            return None
        return {"c": att["c"], "id": str(att["live_session_id"]), "code": att["passcode"], "isLiveSession": True,
                "isLast": True, "isPending": False}

    def live_session(self, _b, _q, auth):
        token = auth[7:].strip() if auth and auth.lower().startswith("bearer ") else ""
        att = self.live_attendee("c", token)
        if att is None:
            raise fail(401, "Unauthorized", "Your request was made with invalid credentials.")
        ls = self.s.q("SELECT * FROM live_session WHERE id = ?", (att["live_session_id"],))[0]
        minutes = (calendar.timegm(time.strptime(ls["ends_at"], "%Y-%m-%d %H:%M:%S"))
                   - calendar.timegm(time.strptime(ls["starts_at"], "%Y-%m-%d %H:%M:%S"))) // 60
        return 200, {"id": ls["id"], "name": ls["name"], "domain": ls["domain"], "starts_at": ls["starts_at"],
                     "ends_at": ls["ends_at"], "duration": str(int(minutes)), "status": ls["status"],
                     "timezone": ls["timezone"], "candidate_name": att["full_name"], "is_record": True,
                     "isOffline": False, "created_at": ls["created_at"], "version": 1, "liveAttendeeJoins": []}

    def live_join(self, body, _q, _auth):
        required(body, "passcode")
        att = self.live_attendee("passcode", str(body["passcode"]).strip())
        if att is None:
            raise invalid("passcode", "The access code is invalid.")
        ls = self.s.q("SELECT * FROM live_session WHERE id = ?", (att["live_session_id"],))[0]
        now = time.time()
        starts = calendar.timegm(time.strptime(ls["starts_at"], "%Y-%m-%d %H:%M:%S"))
        ends = calendar.timegm(time.strptime(ls["ends_at"], "%Y-%m-%d %H:%M:%S"))
        if ls["status"] in (LIVE_COMPLETED, LIVE_CANCELLED) or now > ends:
            raise fail(400, "Bad Request", "This live session is over.")
        if now < starts - LIVE_JOIN_EARLY:
            raise fail(400, "Bad Request", "This live session can be joined from 10 minutes before it starts.")
        token = secrets.token_hex(20)
        self.s.x("UPDATE live_attendee SET status = 2, joined_at = coalesce(joined_at, ?), join_token = ? WHERE id = ?",
                 (now_iso(), token, att["id"]))
        org = self.organization(ls["organization_id"]) or {}
        return 200, {"id": att["id"], "token": token, "live_session_domain": ls["domain"],
                     "live_session_name": ls["name"], "live_session_id": ls["id"],
                     "organization_id": ls["organization_id"], "organization_name": org.get("name"),
                     "organization_logo": org.get("logo"), "user_name": att["full_name"]}

    def stub_live_session(self, body, _q, _auth):
        now = time.time()
        starts = now + 60 * float(body.get("starts_in", 0))
        ends = starts + 60 * float(body.get("duration", 60))
        org = self.s.q("SELECT id FROM organization ORDER BY id LIMIT 1")[0]["id"]
        sid = self.s.x("INSERT INTO live_session (organization_id, name, domain, starts_at, ends_at, status, timezone, "
                       "created_at) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                       (org, body.get("name") or "Live interview", LIVE_DOMAIN,
                        time.strftime("%Y-%m-%d %H:%M:%S", time.gmtime(starts)),
                        time.strftime("%Y-%m-%d %H:%M:%S", time.gmtime(ends)), int(body.get("status", 1)), "UTC",
                        now_iso()))
        passcode, c = "L%07d" % secrets.randbelow(10000000), secrets.token_hex(20)
        self.s.x("INSERT INTO live_attendee (live_session_id, full_name, passcode, c) VALUES (?, ?, ?, ?)",
                 (sid, body.get("full_name") or "Test Candidate", passcode, c))
        return 201, {"id": sid, "passcode": passcode, "c": c}

    # --- feedback ---
    def feedback(self, body, _q, auth):
        token = auth[7:].strip() if auth and auth.lower().startswith("bearer ") else ""
        known = token and (self.s.q("SELECT 1 FROM section_candidate WHERE token = ?", (token,))
                           or self.live_attendee("c", token))
        if not known:
            raise fail(401, "Unauthorized", "Your request was made with invalid credentials.")
        rating = body.get("rating")
        if type(rating) is not int or not 1 <= rating <= 5:
            raise invalid("rating", "Rating must be between 1 and 5.")
        if self.s.q("SELECT 1 FROM feedback WHERE token = ?", (token,)):
            raise fail(409, "Conflict", "Feedback has already been given for this assessment.")
        fid = self.s.x("INSERT INTO feedback (token, rating, comment, form_data, received_at) VALUES (?, ?, ?, ?, ?)",
                       (token, rating, body.get("comment"), json.dumps(body.get("feedbackFormData") or []), now_iso()))
        return 201, {"id": fid}

    def stub_feedback(self, _b, q, _auth):
        rows = self.s.q("SELECT rating, comment, form_data, received_at FROM feedback WHERE token = ?", (q.get("c", ""),))
        return 200, [dict(r, form_data=json.loads(r["form_data"])) for r in rows]

    def outbox(self, _b, q, _auth):
        rows = self.s.q("SELECT recipient, body, sent_at FROM outbox WHERE lower(recipient) = lower(?) ORDER BY id DESC",
                        (q.get("to", ""),))
        return 200, [dict(r) for r in rows]

    def stub_fail(self, body, _q, _auth):
        required(body, "path")
        self.failures[body["path"].strip("/")] = [int(body.get("status", 500)), int(body.get("times", 1))]
        return 201, {}

    def failure(self, path):
        """The status a _stub/fail hook set for this path, counting the request down; else None."""
        with self.s.lock:
            hook = self.failures.get(path)
            if not hook or hook[1] <= 0:
                return None
            hook[1] -= 1
            return hook[0]

    def stub_slow(self, body, _q, _auth):
        required(body, "path")
        self.slow[body["path"].strip("/")] = [float(body.get("seconds", 3)), int(body.get("times", 1))]
        return 201, {}

    def wait(self, path):
        """Sleeps as long as a _stub/slow hook set for this path, counting the request down."""
        with self.s.lock:
            hook = self.slow.get(path)
            if not hook or hook[1] <= 0:
                return
            hook[1] -= 1
        time.sleep(hook[0])

    def routes(self):
        return {("POST", "otp/create"): self.create_otp,
                ("POST", "oauth2/token"): self.token,
                ("POST", "candidate/register"): self.register,
                ("GET", "candidate"): self.candidates,
                ("GET", "assessment-candidate"): self.assessment_candidates,
                ("GET", "menu-card"): self.menu_cards,
                ("GET", "assessment"): self.assessments,
                ("POST", "candidate-app/assessment/verify"): self.verify_code,
                ("POST", "mobile/register"): self.register_section,
                ("GET", "jobs/form"): self.job_form,
                ("POST", "mobile/file-upload"): self.upload_form_file,
                ("POST", "mobile/form-submission"): self.submit_form,
                ("GET", "attend/assessment-section-candidate"): self.get_asc,
                ("PUT", "attend/assessment-section-candidate"): self.put_asc,
                ("PUT", "attend/assessment-section-candidate/{id}"): self.start_asc,
                ("GET", "attend/app-state"): self.get_app_state,
                ("POST", "attend/app-state"): self.post_app_state,
                ("GET", "attend/question"): self.questions,
                ("GET", "attend/question/next"): self.next_question,
                ("GET", "attend/answer"): self.answers,
                ("GET", "mobile/next"): self.next_session,
                ("POST", "mobile/answer"): self.post_answer,
                ("PUT", "mobile/answer/{id}"): self.put_answer,
                ("POST", "mobile/answer-file"): self.post_answer_file,
                ("GET", "mobile/answer-file"): self.answer_files,
                ("DELETE", "mobile/answer-file/{id}"): self.delete_answer_file,
                ("POST", "mobile/answer/{id}/file"): self.post_answer_video,
                ("POST", "attend/bulk-answer"): self.bulk_answer,
                ("GET", "attend/external-invitation"): self.external_invitations,
                ("GET", "external/attend"): self.external_page,
                ("GET", "_stub/answers"): self.stub_answers,
                ("POST", "sessions/initialize"): self.proview_initialize,
                ("POST", "events"): self.proview_event,
                ("POST", "videos"): self.proview_video,
                ("POST", "faces/enroll"): self.proview_enroll,
                ("POST", "faces/verify"): self.proview_verify,
                ("POST", "_stub/proview-token"): self.stub_proview_token,
                ("POST", "environment-video"): self.proview_environment,
                ("POST", "tbi/audio-sample"): self.tbi_sample,
                ("GET", "_stub/proview-session"): self.stub_proview_session,
                ("GET", "mobile/live-session"): self.live_session,
                ("POST", "mobile/live/join"): self.live_join,
                ("POST", "_stub/live-session"): self.stub_live_session,
                ("POST", "attend/feedback"): self.feedback,
                ("GET", "_stub/feedback"): self.stub_feedback,
                ("POST", "_stub/slow"): self.stub_slow,
                ("GET", "_stub/outbox"): self.outbox,
                ("POST", "_stub/fail"): self.stub_fail}


def png_luminance(data):
    """(width, height, rows of luminance 0-255) of an 8-bit PNG (grey, RGB or RGBA, not interlaced)."""
    if data[:8] != b"\x89PNG\r\n\x1a\n":
        raise invalid("file", "The image could not be read.")
    pos, idat, width = 8, b"", 0
    while pos < len(data):
        length = int.from_bytes(data[pos:pos + 4], "big")
        kind, chunk = data[pos + 4:pos + 8], data[pos + 8:pos + 8 + length]
        if kind == b"IHDR":
            width, height, depth, ctype, interlace = (int.from_bytes(chunk[0:4], "big"),
                                                       int.from_bytes(chunk[4:8], "big"), chunk[8], chunk[9], chunk[12])
        elif kind == b"IDAT":
            idat += chunk
        pos += 12 + length
    if not width or depth != 8 or ctype not in (0, 2, 6) or interlace:
        raise invalid("file", "The image could not be read.")
    bpp = {0: 1, 2: 3, 6: 4}[ctype]
    raw, stride, prev, rows = zlib.decompress(idat), width * bpp, bytearray(width * bpp), []
    for y in range(height):
        start = y * (stride + 1)
        ftype, line = raw[start], bytearray(raw[start + 1:start + 1 + stride])
        for i in range(stride if ftype else 0):
            a = line[i - bpp] if i >= bpp else 0
            b, c = prev[i], prev[i - bpp] if i >= bpp else 0
            if ftype == 1:
                line[i] = (line[i] + a) & 255
            elif ftype == 2:
                line[i] = (line[i] + b) & 255
            elif ftype == 3:
                line[i] = (line[i] + (a + b) // 2) & 255
            elif ftype == 4:
                p = a + b - c
                pa, pb, pc = abs(p - a), abs(p - b), abs(p - c)
                line[i] = (line[i] + (a if pa <= pb and pa <= pc else b if pb <= pc else c)) & 255
        rows.append([line[x * bpp] if bpp == 1 else
                     (299 * line[x * bpp] + 587 * line[x * bpp + 1] + 114 * line[x * bpp + 2]) // 1000
                     for x in range(width)])
        prev = line
    return width, height, rows


def faces_in(width, height, rows):
    """Bounding boxes (left, top, right, bottom) of the faces an image shows: its connected bright
    regions at least PROVIEW_MIN_FACE of the width wide, found as the app's face detector finds them."""
    seen, boxes = set(), []
    for y0 in range(height):
        for x0 in range(width):
            if (x0, y0) in seen or rows[y0][x0] < PROVIEW_FACE_LUMINANCE:
                continue
            seen.add((x0, y0))
            stack, box = [(x0, y0)], [x0, y0, x0, y0]
            while stack:
                x, y = stack.pop()
                box = [min(box[0], x), min(box[1], y), max(box[2], x), max(box[3], y)]
                for n in ((x - 1, y), (x + 1, y), (x, y - 1), (x, y + 1)):
                    if 0 <= n[0] < width and 0 <= n[1] < height and n not in seen \
                            and rows[n[1]][n[0]] >= PROVIEW_FACE_LUMINANCE:
                        seen.add(n)
                        stack.append(n)
            if box[2] - box[0] + 1 >= PROVIEW_MIN_FACE * width:
                boxes.append(box)
    return boxes


def one_face(data):
    """The 16x16 luminance thumbnail of the one face an image shows; 422 for none or several."""
    width, height, rows = png_luminance(data)
    boxes = faces_in(width, height, rows)
    if not boxes:
        raise fail(422, "Unprocessable entity", "No face found in the image.")
    if len(boxes) > 1:
        raise fail(422, "Unprocessable entity", "More than one face found in the image.")
    left, top, right, bottom = boxes[0]
    side = max(right - left, bottom - top) + 1
    cx, cy = (left + right) // 2, (top + bottom) // 2
    thumb = []
    for ty in range(16):
        for tx in range(16):
            y = min(max(cy - side // 2 + (ty * side) // 16, 0), height - 1)
            x = min(max(cx - side // 2 + (tx * side) // 16, 0), width - 1)
            thumb.append(rows[y][x])
    return side / width, thumb


def same_face(a, b):
    """Whether two faces match: of like size in their images and alike in their thumbnails."""
    (size_a, thumb_a), (size_b, thumb_b) = a, b
    if abs(size_a - size_b) > 0.2 * max(size_a, size_b):
        return False
    return sum(abs(p - q) for p, q in zip(thumb_a, thumb_b)) / len(thumb_a) <= PROVIEW_SAME_FACE


def image_ext(data):
    return ".png" if data[:4] == b"\x89PNG" else ".jpg"


def log(msg):
    sys.stderr.write("[stub-backend] %s\n" % msg)
    sys.stderr.flush()


def multipart(ctype, raw):
    """Form fields as text; a part with a file name as {filename, content_type, data}."""
    msg = email.parser.BytesParser(policy=email.policy.HTTP).parsebytes(
        b"Content-Type: " + ctype.encode() + b"\r\n\r\n" + raw)
    body = {}
    for part in msg.iter_parts():
        name = part.get_param("name", header="content-disposition")
        data = part.get_payload(decode=True) or b""
        if part.get_filename() is not None:
            body[name] = {"filename": part.get_filename(), "content_type": part.get_content_type(), "data": data}
        else:
            body[name] = data.decode(part.get_content_charset() or "utf-8")
    return body


def make_handler(backend):
    routes = backend.routes()

    class Handler(BaseHTTPRequestHandler):
        def handle_method(self, method):
            parts = urlsplit(self.path)
            q = {k: v[-1] for k, v in parse_qs(parts.query).items()}
            fn = routes.get((method, parts.path.strip("/")))
            if fn is None:
                # A path ending in an id is served by its "{id}" route, the id handed on in q.
                head, _, q["id"] = parts.path.strip("/").rpartition("/")
                fn = routes.get((method, head + "/{id}"))
            if fn is None:
                # So is one with an id before its last part (mobile/answer/{id}/file).
                head, q["id"], tail = (parts.path.strip("/").rsplit("/", 2) + ["", ""])[:3]
                fn = routes.get((method, head + "/{id}/" + tail))
            try:
                if fn is None:
                    raise fail(404, "Not Found", "Page not found.")
                length = int(self.headers.get("Content-Length") or 0)
                raw = self.rfile.read(length) if length else b""
                # The request is read whole first, so a client still sending its body gets the answer.
                backend.wait(parts.path.strip("/"))
                failed = backend.failure(parts.path.strip("/"))
                if failed:
                    raise fail(failed, "Internal Server Error" if failed >= 500 else "Error",
                               "The server could not handle the request.")
                ctype = self.headers.get("Content-Type") or ""
                if "x-www-form-urlencoded" in ctype:
                    body = {k: v[-1] for k, v in parse_qs(raw.decode()).items()}
                elif "multipart/form-data" in ctype:
                    body = multipart(ctype, raw)
                else:
                    body = json.loads(raw or b"{}")
                status, out = fn(body, q, self.headers.get("Authorization"))
            except HttpError as e:
                status, out = e.status, e.body
            except (ValueError, KeyError) as e:
                status, out = 400, {"name": "Bad Request", "message": str(e), "code": "0", "status": 400}
            page = isinstance(out, str)
            data = out.encode() if page else json.dumps(out).encode()
            self.send_response(status)
            self.send_header("Content-Type", "text/html; charset=UTF-8" if page else "application/json; charset=UTF-8")
            self.send_header("Content-Length", str(len(data)))
            self.end_headers()
            self.wfile.write(data)

        def do_GET(self):
            self.handle_method("GET")

        def do_POST(self):
            self.handle_method("POST")

        def do_PUT(self):
            self.handle_method("PUT")

        def do_DELETE(self):
            self.handle_method("DELETE")

        def log_message(self, fmt, *args):
            log("%s %s" % (self.address_string(), fmt % args))

    return Handler


def main():
    ap = argparse.ArgumentParser(description="Stand-in for the app's backend")
    ap.add_argument("--port", type=int, default=8765)
    ap.add_argument("--db", default=os.path.join(HERE, "..", "target", "stub-backend.sqlite"))
    a = ap.parse_args()
    os.makedirs(os.path.dirname(os.path.abspath(a.db)), exist_ok=True)
    backend = Backend(Store(a.db))
    backend.files = os.path.join(os.path.dirname(os.path.abspath(a.db)), "proview-files")
    backend.base = "http://127.0.0.1:%d/" % a.port
    server = ThreadingHTTPServer(("127.0.0.1", a.port), make_handler(backend))
    log("serving %s (store %s)" % (backend.base, os.path.abspath(a.db)))
    server.serve_forever()


if __name__ == "__main__":
    main()
