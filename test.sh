#!/usr/bin/env bash
# The build-and-test command (README): starts the stand-in server (stubs/server) on this machine,
# builds the app with Maven and runs its Robolectric tests against it.
set -euo pipefail
cd "$(dirname "$0")"
export PORT="${PORT:-8765}"
bash stubs/server/start.sh >/dev/null
trap 'bash stubs/server/stop.sh >/dev/null 2>&1 || true' EXIT
mvn -B test -Dstub.port="$PORT" "$@"
