#!/usr/bin/env bash
# Run by the pom: unpacks the AARs' classes, links the resources with Debian's aapt, compiles R.
set -euo pipefail
cd target
mkdir -p aar r
overlays=()
for aar in aars/*.aar; do
    dir=aar/$(basename "$aar" .aar)
    unzip -qo "$aar" classes.jar 'res/*' -d "$dir" 2>/dev/null || true
    unzip -qo "$dir/classes.jar" -d classes
    case $dir in
        */activity-*|*/lifecycle-runtime-*|*/lifecycle-viewmodel-[0-9]*|*/savedstate-*)
            # aapt 1 reads ids only as <item type="id"/>.
            sed -i 's|<id name="\([^"]*\)"/>|<item name="\1" type="id"/>|' "$dir"/res/values/*.xml
            overlays+=(-S "$dir/res") ;;
    esac
done
aapt package -f -m --auto-add-overlay \
    --extra-packages androidx.activity:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.savedstate \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res "${overlays[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.ap_
javac -nowarn -d classes $(find r -name R.java)
