#!/usr/bin/env bash
# Builds the app and starts it: the EMS API stand-in on 127.0.0.1, then the app from SplashActivity
# under Robolectric, driven by commands typed on standard input (see README.md).
set -e
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED \
    -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" com.calbevik.emsattendance.Start
