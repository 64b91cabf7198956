#!/usr/bin/env bash
# The start command (README): starts the stand-in server (stubs/server), then runs the app under
# Robolectric from its launcher (src/test/java/football/livescore/stream/StartApp.java): splash,
# the ad stand-in, the country picker, the main screen. Prints what each screen shows and saves it
# as target/screen-*.png. PORT picks the server's port (default 8765); extra arguments go to mvn.
set -euo pipefail
cd "$(dirname "$0")"
export PORT="${PORT:-8765}"
bash stubs/server/start.sh >/dev/null
trap 'bash stubs/server/stop.sh >/dev/null 2>&1 || true' EXIT
mkdir -p target
if mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstub.port="$PORT" "$@" > target/start.log 2>&1; then
  sed -e 's/\x1b\[[0-9;]*m//g' target/start.log | sed -n '/^=== screen: /,$p' | grep -vE '^\[|^Invalid ID|^Tests run|^$'
else
  tail -40 target/start.log
  echo "start failed; the whole log is target/start.log" >&2
  exit 1
fi
