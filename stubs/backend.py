#!/usr/bin/env python3
"""Stand-in for the app's backend, which can't be had here.

A small HTTP server (Python 3 standard library only) that serves the endpoints the app declares in
its Retrofit interfaces, doing the work on its own SQLite store: it registers candidates, issues
one-time passwords (it logs each one, as the mail service would deliver it) and checks them,
issues, checks and refreshes OAuth tokens, and answers the jobs portal's reads from its tables.
Statuses, organizations, job categories and job listings are loaded once from seed.json beside
this file. Nothing creates applications (assessment candidates) yet: the job web form does that.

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
  GET  candidate[?s=]                 Bearer                           -> [Candidate]
  GET  assessment-candidate[?s=|?id=] Bearer                           -> [AssessmentCandidate]
  GET  menu-card?organization_id=     Bearer                           -> [JobCategory]
  GET  assessment?menu_card_id=[&organization_id=][&s=]  Bearer        -> [JobListing]
Errors take the shapes the app parses: 422 with [{field, message}], others {name, message, code,
status}. A bad or expired token gives 401 (TokenAuthenticator then refreshes); a bad OTP or
refresh token gives 400.

For tests: GET _stub/outbox?to=USERNAME returns the messages "sent" to that user, newest first.

Access codes and public links (CandidateApi), on the same base URL:
  POST candidate-app/assessment/verify {code}                         -> SessionInfo {c, id, code,
                                      isLiveSession, isLast, isPending}
  POST mobile/register                {assessment_section_id, first_name, last_name, phone|email}
                                                                       -> {id, c, attendLink}
An assessment section (seed.json "assessment_sections": id, title, code, live) is entered with its
access code or registered for through its public link (/landing/{id}); either gives the candidate a
section candidate with its own token ("c"), the bearer of the attend/* reads. Verifying a code
makes a new section candidate each time; an unknown code gives 404, a registration without a name
or with neither phone nor email 422. seed.json "section_candidates" adds fixed tokens (the practice
assessment's is 42787).

The proctoring SDK's API (ProviewApiService), served on the same base URL:
  POST sessions/initialize            Bearer <proctoring token>; form {candidate_id, external_id,
                                      assessment_title}                -> {candidate_id, exam_id,
                                      session {id, frequency}, event_settings, event_types,
                                      is_enrollment, is_authentication}
  POST events                         {session_id, event_type_id, description, level, payload}
  POST videos                         multipart {session_id, sequence, file}
  POST faces/enroll                   multipart {session_id, file}
  POST faces/verify                   multipart {session_id, file}     -> {isIdentical}
One session is kept per token, candidate and exam; initializing again returns it. A candidate
without an enrolled face gets an enrollment session, one with a face an authentication session.
Events, videos (their files under proview-files/ beside the store) and faces are stored per
session; a video sent again under the same sequence replaces the first. There is no face matcher
here: verification succeeds when the session's candidate has an enrolled face, and no confidence
is given.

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

Usage: python3 stubs/backend.py [--port 8765] [--db target/stub-backend.sqlite]
"""
import argparse
import calendar
import email.parser
import email.policy
import json
import os
import secrets
import sqlite3
import sys
import threading
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit, parse_qs

HERE = os.path.dirname(os.path.abspath(__file__))
ACCESS_TTL = 3600          # seconds an access token lives
OTP_TTL = 600              # seconds an OTP stays valid
OTP_TRIES = 5              # wrong guesses before an OTP is void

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
  live INTEGER NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS section_candidate (id INTEGER PRIMARY KEY, token TEXT UNIQUE NOT NULL,
  assessment_section_id INTEGER NOT NULL, first_name TEXT, last_name TEXT, phone TEXT, email TEXT,
  complete INTEGER NOT NULL DEFAULT 0, created_at TEXT);
CREATE TABLE IF NOT EXISTS proview_session (id TEXT PRIMARY KEY, token TEXT NOT NULL, candidate_id TEXT NOT NULL,
  external_id TEXT NOT NULL, assessment_title TEXT, created_at TEXT, UNIQUE (token, candidate_id, external_id));
CREATE TABLE IF NOT EXISTS proview_event (id INTEGER PRIMARY KEY, session_id TEXT NOT NULL, event_type_id INTEGER,
  description TEXT, level TEXT, payload TEXT, received_at TEXT);
CREATE TABLE IF NOT EXISTS proview_video (session_id TEXT NOT NULL, sequence INTEGER NOT NULL, path TEXT NOT NULL,
  content_type TEXT, size INTEGER NOT NULL, received_at TEXT, PRIMARY KEY (session_id, sequence));
CREATE TABLE IF NOT EXISTS proview_face (candidate_id TEXT PRIMARY KEY, session_id TEXT NOT NULL, path TEXT NOT NULL,
  enrolled_at TEXT);
CREATE TABLE IF NOT EXISTS live_session (id INTEGER PRIMARY KEY, organization_id INTEGER NOT NULL, name TEXT NOT NULL,
  domain TEXT NOT NULL, starts_at TEXT NOT NULL, ends_at TEXT NOT NULL, status INTEGER NOT NULL, timezone TEXT,
  created_at TEXT);
CREATE TABLE IF NOT EXISTS live_attendee (id INTEGER PRIMARY KEY, live_session_id INTEGER NOT NULL, full_name TEXT,
  passcode TEXT UNIQUE NOT NULL, c TEXT UNIQUE NOT NULL, role INTEGER NOT NULL DEFAULT 2,
  status INTEGER NOT NULL DEFAULT 1, joined_at TEXT, join_token TEXT);
"""

# The SDK's proctor event types (its EnrollmentType ids and names).
PROVIEW_EVENT_TYPES = [
    (1, "Face detected"), (2, "Face not detected"), (3, "Multiple faces detected"), (4, "Window focus out"),
    (5, "Text copied"), (6, "Text pasted"), (7, "Microphone switched"), (8, "Camera permission granted"),
    (9, "Camera permission denied"), (10, "Microphone permission granted"), (11, "Microphone permission denied"),
    (12, "Battery low"), (13, "Battery okay"), (14, "Hardware test passed"), (15, "Photo ID enrollment"),
    (16, "Microphone test passed"), (17, "Microphone test failed")]
PROVIEW_FREQUENCY = 30     # the session's capture frequency, as its details give it
LIVE_DOMAIN = "meet.example"   # the meeting server live sessions run on
LIVE_COMPLETED, LIVE_CANCELLED = 3, 4
LIVE_JOIN_EARLY = 600      # seconds before the start from which a live session can be joined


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
            self.db.execute("INSERT INTO assessment_section (id, title, code, live) VALUES (?, ?, ?, ?)",
                            (sec["id"], sec["title"], sec.get("code"), 1 if sec.get("live") else 0))
        for sc in seed.get("section_candidates", []):
            self.db.execute("INSERT INTO section_candidate (token, assessment_section_id, first_name, created_at) "
                            "VALUES (?, ?, ?, ?)", (sc["token"], sc["assessment_section_id"], sc.get("first_name"), now_iso()))
        for a in seed["assessments"]:
            self.db.execute("INSERT INTO assessment (id, organization_id, menu_card_id, title, doc) VALUES (?, ?, ?, ?, ?)",
                            (a["id"], a["organization_id"], a.get("menu_card_id"), a["title"], json.dumps(a)))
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
        return 201, {"user_id": cid, "message": "Registration successful. Sign in with the code we send you."}

    def create_otp(self, body, _q, _auth):
        required(body, "username")
        cand = self.candidate_by_username(body["username"])
        if cand is None:
            raise invalid("username", "No account is registered for %s." % body["username"])
        code = "%06d" % secrets.randbelow(1000000)
        # A new code voids the ones sent before it.
        self.s.x("UPDATE otp SET used = 1 WHERE candidate_id = ? AND used = 0", (cand["id"],))
        self.s.x("INSERT INTO otp (candidate_id, code, expires_at) VALUES (?, ?, ?)",
                 (cand["id"], code, time.time() + OTP_TTL))
        text = "Your sign-in code is %s. It is valid for %d minutes." % (code, OTP_TTL // 60)
        self.s.x("INSERT INTO outbox (recipient, body, sent_at) VALUES (?, ?, ?)", (cand["username"], text, now_iso()))
        log("OTP to %s: %s" % (cand["username"], code))
        return 200, {"message": "A sign-in code has been sent to %s." % cand["username"]}

    def issue_tokens(self, candidate_id, client_id):
        access, refresh = secrets.token_hex(20), secrets.token_hex(20)
        self.s.x("INSERT INTO token (access_token, refresh_token, candidate_id, client_id, expires_at) VALUES (?, ?, ?, ?, ?)",
                 (access, refresh, candidate_id, client_id, time.time() + ACCESS_TTL))
        return 200, {"access_token": access, "expires_in": ACCESS_TTL, "refresh_token": refresh, "token_type": "Bearer"}

    def token(self, body, _q, _auth):
        grant = body.get("grant_type") or "password"
        if grant == "password":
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
        return doc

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
            st = self.s.q("SELECT * FROM status WHERE id = ?", (ac["status_id"],))
            out.append({"id": ac["id"], "assessment_id": ac["assessment_id"], "candidate_id": me["id"],
                        "status_id": ac["status_id"],
                        "status": {"id": str(st[0]["id"]), "label": st[0]["label"], "sort_key": st[0]["sort_key"]} if st else None,
                        "created_at": ac["created_at"], "updated_at": ac["updated_at"],
                        "invited_at": ac["created_at"], "assessment": a, "candidate": self.candidate_json(me),
                        "assessmentSectionCandidates": []})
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
    def new_section_candidate(self, section_id, body):
        token = secrets.token_hex(16)
        scid = self.s.x("INSERT INTO section_candidate (token, assessment_section_id, first_name, last_name, phone, email, "
                        "created_at) VALUES (?, ?, ?, ?, ?, ?, ?)",
                        (token, section_id, body.get("first_name"), body.get("last_name"), body.get("phone"),
                         body.get("email"), now_iso()))
        return scid, token

    def verify_code(self, body, _q, _auth):
        required(body, "code")
        rows = self.s.q("SELECT * FROM assessment_section WHERE lower(code) = lower(?)", (str(body["code"]).strip(),))
        if not rows:
            raise fail(404, "Not Found", "The code you entered is invalid.")
        section = rows[0]
        scid, token = self.new_section_candidate(section["id"], {})
        return 200, {"c": token, "id": str(scid), "code": section["code"], "isLiveSession": bool(section["live"]),
                     "isLast": True, "isPending": False}

    def register_section(self, body, _q, _auth):
        required(body, "first_name", "last_name")
        if not str(body.get("phone") or "").strip() and not str(body.get("email") or "").strip():
            raise invalid("email", "Email or phone cannot be blank.")
        rows = self.s.q("SELECT * FROM assessment_section WHERE id = ?", (int(body.get("assessment_section_id") or 0),))
        if not rows:
            raise fail(404, "Not Found", "This registration link is not valid.")
        scid, token = self.new_section_candidate(rows[0]["id"], body)
        return 201, {"id": scid, "c": token, "attendLink": self.base + "assessment/invite?c=" + token}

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
        return 200, {"candidate_id": session["candidate_id"], "exam_id": session["external_id"],
                     "session": {"id": session["id"], "frequency": PROVIEW_FREQUENCY},
                     "event_settings": {"active": True, "threshold": "low", "max_violations": 10,
                                        "termination_disabled": True},
                     "event_types": [{"id": i, "name": n, "is_public": True, "is_debug": False, "is_warning": i != 1,
                                      "prompt_each_time": False, "prompt_min_occurrence": 1}
                                     for i, n in PROVIEW_EVENT_TYPES],
                     "is_enrollment": not enrolled, "is_authentication": enrolled}

    def proview_event(self, body, _q, _auth):
        session = self.proview_session(body)
        payload = body.get("payload")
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
        path = self.save_file(session["id"], "face-enrolled.jpg", self.file_part(body))
        self.s.x("INSERT OR REPLACE INTO proview_face (candidate_id, session_id, path, enrolled_at) VALUES (?, ?, ?, ?)",
                 (session["candidate_id"], session["id"], path, now_iso()))
        return 201, {}

    def proview_verify(self, body, _q, _auth):
        session = self.proview_session(body)
        self.save_file(session["id"], "face-verify.jpg", self.file_part(body))
        enrolled = self.s.q("SELECT 1 FROM proview_face WHERE candidate_id = ?", (session["candidate_id"],))
        return 200, {"isIdentical": bool(enrolled)}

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

    def outbox(self, _b, q, _auth):
        rows = self.s.q("SELECT recipient, body, sent_at FROM outbox WHERE lower(recipient) = lower(?) ORDER BY id DESC",
                        (q.get("to", ""),))
        return 200, [dict(r) for r in rows]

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
                ("POST", "sessions/initialize"): self.proview_initialize,
                ("POST", "events"): self.proview_event,
                ("POST", "videos"): self.proview_video,
                ("POST", "faces/enroll"): self.proview_enroll,
                ("POST", "faces/verify"): self.proview_verify,
                ("GET", "mobile/live-session"): self.live_session,
                ("POST", "mobile/live/join"): self.live_join,
                ("POST", "_stub/live-session"): self.stub_live_session,
                ("GET", "_stub/outbox"): self.outbox}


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
            try:
                if fn is None:
                    raise fail(404, "Not Found", "Page not found.")
                length = int(self.headers.get("Content-Length") or 0)
                raw = self.rfile.read(length) if length else b""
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
            data = json.dumps(out).encode()
            self.send_response(status)
            self.send_header("Content-Type", "application/json; charset=UTF-8")
            self.send_header("Content-Length", str(len(data)))
            self.end_headers()
            self.wfile.write(data)

        def do_GET(self):
            self.handle_method("GET")

        def do_POST(self):
            self.handle_method("POST")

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
