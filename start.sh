#!/usr/bin/env bash
# The start command (README): starts the stand-in server (stubs/server), then runs the app under
# Robolectric from its launcher (src/test/java/football/livescore/stream/StartApp.java): splash,
# the ad stand-in, the country picker, the main screen. Prints what each screen shows and saves it
# as target/screen-*.png. PORT picks the server's port (default 8765).
set -euo pipefail
cd "$(dirname "$0")"
export PORT="${PORT:-8765}"
bash stubs/server/start.sh >/dev/null
trap 'bash stubs/server/stop.sh >/dev/null 2>&1 || true' EXIT
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstub.port="$PORT" \
  -Dsurefire.printSummary=false -Dsurefire.useFile=false "$@" | grep -vE '^\[(INFO|WARNING)\]|^$' || true
ls target/screen-*.png
