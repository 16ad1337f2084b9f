#!/usr/bin/env bash
# Starts the app: runs the manifest's launcher (SplashActivity) under Robolectric with the real App,
# against the backend stand-in on a free loopback port, taps 同意 on the privacy dialog and prints what
# each screen shows (com.tortania.pay.StartApp in src/test/java).
set -uo pipefail
cd "$(dirname "$0")/.."
log=$(mktemp)
mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "$@" > "$log" 2>&1
status=$?
out=$(grep -o 'refer to [^ ]*surefire-reports' "$log" | head -n 1 | sed 's/refer to //')
dir=target
for a in "$@"; do case $a in -DbuildDir=*) dir=${a#-DbuildDir=} ;; esac; done
out=${out:-$dir/surefire-reports}
grep -v '^\[Robolectric\]' "$out/com.tortania.pay.StartApp-output.txt" 2>/dev/null
[ $status -eq 0 ] || { echo "-- stopped:"; grep -m 3 -E 'Exception|Error:' "$out/com.tortania.pay.StartApp.txt" 2>/dev/null || tail -n 20 "$log"; }
rm -f "$log"
exit $status
