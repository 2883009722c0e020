#!/usr/bin/env python3
"""Stand-in for the Aliyun drive API, for local runs: serves only the token refresh and the
file list that FileService calls, listing a local folder as the drive."""
import argparse, json, os, secrets
from datetime import datetime, timedelta, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

EXPIRES_IN = 7200
DRIVE_ID = "1"


def iso(t):
    return t.astimezone(timezone.utc).strftime("%Y-%m-%dT%H:%M:%S.%f")[:-3] + "Z"


class Handler(BaseHTTPRequestHandler):
    def read_body(self):
        if self.headers.get("Transfer-Encoding", "").lower() == "chunked":
            data = b""
            while True:
                size = int(self.rfile.readline().split(b";")[0], 16)
                chunk = self.rfile.read(size + 2)[:size]
                if size == 0:
                    break
                data += chunk
        else:
            data = self.rfile.read(int(self.headers.get("Content-Length", 0)))
        return json.loads(data or b"{}")

    def answer(self, status, body):
        data = json.dumps(body).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_POST(self):
        body = self.read_body()
        if self.path == "/v2/account/token":
            self.token(body)
        elif self.path == "/adrive/v3/file/list":
            self.list(body)
        else:
            self.answer(404, {"code": "NotFound"})

    def token(self, body):
        if body.get("refresh_token") not in self.server.refresh_tokens:
            return self.answer(400, {"code": "InvalidParameter.RefreshToken"})
        access, refresh = secrets.token_hex(16), secrets.token_hex(16)
        self.server.access_tokens.add(access)
        self.server.refresh_tokens.add(refresh)
        expire = datetime.now(timezone.utc) + timedelta(seconds=EXPIRES_IN)
        self.answer(200, {"access_token": access, "refresh_token": refresh, "expire_time": iso(expire),
                          "default_drive_id": DRIVE_ID})

    def list(self, body):
        auth = self.headers.get("Authorization", "")
        if not auth.startswith("Bearer ") or auth[7:] not in self.server.access_tokens:
            return self.answer(401, {"code": "AccessTokenInvalid"})
        parent = body.get("parent_file_id", "root")
        folder = os.path.realpath(os.path.join(self.server.root, "" if parent == "root" else parent))
        if not os.path.isdir(folder):
            return self.answer(404, {"code": "NotFound.File"})
        items = []
        for entry in sorted(os.scandir(folder), key=lambda e: e.name):
            item = {"drive_id": DRIVE_ID, "file_id": os.path.relpath(entry.path, self.server.root),
                    "parent_file_id": parent, "name": entry.name,
                    "type": "folder" if entry.is_dir() else "file"}
            if not entry.is_dir():
                item["size"] = entry.stat().st_size
            items.append(item)
        start, limit = int(body.get("marker") or 0), body.get("limit", 100)
        end = start + limit
        self.answer(200, {"items": items[start:end], "next_marker": str(end) if end < len(items) else ""})


def main():
    parser = argparse.ArgumentParser()
    parser.add_argument("--port", type=int, default=8081)
    parser.add_argument("--root", required=True)
    parser.add_argument("--refresh-token", required=True)
    args = parser.parse_args()
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    server.root = os.path.realpath(args.root)
    server.refresh_tokens = {args.refresh_token}
    server.access_tokens = set()
    server.serve_forever()


if __name__ == "__main__":
    main()
