#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path
# (target/classes; the test-only ones in target/test-aar-classes), and runs Debian's aapt over
# src/main/res and every AAR's res/: R for the app and each library package, and the resource
# APK that Robolectric loads through com/android/tools/test_config.properties.
# Usage: resources.sh <basedir> <target dir> <framework-res.apk>
set -euo pipefail
base=$1; target=$2; framework=$3
cd "$target"
rm -rf aar test-aar-classes generated-sources/r
mkdir -p aar classes test-aar-classes generated-sources/r test-classes/com/android/tools
for f in aars/*.aar test-aars/*.aar; do
    n=$(basename "$(dirname "$f")")-$(basename "$f" .aar)
    unzip -qo "$f" -d "aar/$n"
    if [ -f "aar/$n/classes.jar" ]; then
        case $n in test-aars-*) to=test-aar-classes ;; *) to=classes ;; esac
        unzip -qo "aar/$n/classes.jar" -d $to -x 'META-INF/*' || [ $? -eq 11 ]   # 11: an empty jar
    fi
done
res=(); pkgs=()
if [ -d "$base/src/main/res" ]; then res+=(-S "$base/src/main/res"); fi
for d in aar/aars-*; do
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
    -I "$framework" -J generated-sources/r -F resources.ap_ --extra-packages "$extra"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.lorrilia.exhibition\n' \
    "$target/resources.ap_" "$base/src/main/AndroidManifest.xml" > test-classes/com/android/tools/test_config.properties
