#!/usr/bin/env bash
# Stops the stand-in backend/chat server (used for running and testing the app here) that start.sh
# started on $PORT (default 8765).
set -euo pipefail
cd "$(dirname "$0")"
PIDFILE="server-${PORT:-8765}.pid"
if [ -f "$PIDFILE" ] && kill -0 "$(cat "$PIDFILE")" 2>/dev/null; then
  kill "$(cat "$PIDFILE")" && echo "stopped $(cat "$PIDFILE")"
else
  echo "not running (no live pid in $PIDFILE)"
fi
rm -f "$PIDFILE"
