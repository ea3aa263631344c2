#!/usr/bin/env bash
# Starts the app: builds it if needed, starts the rates host's stand-in on 127.0.0.1, launches
# MainActivity under Robolectric (native graphics), prints the texts on screen and writes
# app/target/screen.png.
set -euo pipefail
cd "$(dirname "$0")"
port=${RATES_PORT:-8089}
java stubs/rates-host/RatesHost.java "$port" stubs/rates-host/data &
host=$!
trap 'kill $host 2>/dev/null' EXIT
[ -f app/target/classpath.txt ] || ./build.sh -DskipTests
mvn -B -ntp -q -pl app -am test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Drates.baseUrl="http://127.0.0.1:$port/" \
  | grep -E '^(TEXT|SCREEN)'
