#!/usr/bin/env bash
# The build-and-test command (README): builds the app with Maven and runs its Robolectric tests.
set -euo pipefail
cd "$(dirname "$0")"
exec mvn -B test "$@"
