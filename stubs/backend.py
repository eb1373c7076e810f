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

Usage: python3 stubs/backend.py [--port 8765] [--db target/stub-backend.sqlite]
"""
import argparse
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
                ("GET", "_stub/outbox"): self.outbox}


def log(msg):
    sys.stderr.write("[stub-backend] %s\n" % msg)
    sys.stderr.flush()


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
    backend.base = "http://127.0.0.1:%d/" % a.port
    server = ThreadingHTTPServer(("127.0.0.1", a.port), make_handler(backend))
    log("serving %s (store %s)" % (backend.base, os.path.abspath(a.db)))
    server.serve_forever()


if __name__ == "__main__":
    main()
