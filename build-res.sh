#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks each AAR's classes into target/classes, then builds
# R and the resource apk that Robolectric loads with Debian's aapt.
set -e
cd "$(dirname "$0")/target"
mkdir -p classes generated-sources/r aar-res
for aar in aar/*.aar; do
    dir=aar-res/$(basename "$aar" .aar)
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    unzip -q -o "$dir/classes.jar" -d classes
done
aapt package -f -m --auto-add-overlay --extra-packages android.support.v7.appcompat \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res -S aar-res/appcompat-v7-*/res \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.apk
