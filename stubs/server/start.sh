#!/usr/bin/env bash
# Starts the stand-in for the app's backend/chat server (used for running and testing the app here)
# in the background unless http://127.0.0.1:$PORT/health already answers, waits for /health
# (max ~20 s) and prints the PID. PORT defaults to 8765; log in server-$PORT.log.
set -euo pipefail
cd "$(dirname "$0")"
PORT="${PORT:-8765}"
PIDFILE="server-${PORT}.pid" LOG="server-${PORT}.log"
healthy() { curl -fsS -m 2 "http://127.0.0.1:${PORT}/health" >/dev/null 2>&1; }
if healthy; then
  echo "already running on port ${PORT}" >&2
  cat "$PIDFILE" 2>/dev/null || echo unknown
  exit 0
fi
if [ ! -d node_modules/socket.io ]; then
  npm ci --no-audit --no-fund >&2 || npm install --no-audit --no-fund >&2
fi
PORT="$PORT" nohup node server.js >"$LOG" 2>&1 &
PID=$!
echo "$PID" >"$PIDFILE"
for _ in $(seq 1 80); do
  if healthy; then echo "$PID"; exit 0; fi
  if ! kill -0 "$PID" 2>/dev/null; then echo "server exited; log:" >&2; cat "$LOG" >&2; exit 1; fi
  sleep 0.25
done
echo "no answer from /health on port ${PORT} within 20 s; see $PWD/$LOG" >&2
exit 1
