#!/bin/sh
# Builds what the Android tool chain would: puts each AAR's classes.jar (Maven copies the AARs
# into target/aar) on the class path, makes R and the resource APK with Debian's aapt from the app's
# res and the AARs' res, and tells Robolectric where that APK and the manifest are.
# $1 is the android-all jar: the tests' class path gets a copy without android.os.Build (see pom.xml).
set -e
cd "$(dirname "$0")/.."
aar=target/aar
gen=target/generated-sources/r
mkdir -p target/classes target/test-classes/com/android/tools "$gen"

for file in $(find "$aar" -name '*.aar'); do
    rm -rf "${file%.aar}" && unzip -q -o "$file" -d "${file%.aar}"
done
for jar in $(find "$aar" -name classes.jar | sort); do
    case "$jar" in
        "$aar"/androidx/test/*) out=target/test-classes ;;
        *) out=target/classes ;;
    esac
    unzip -q -o "$jar" -d "$out"
done

res="" packages=""
for dir in $(find "$aar" -name AndroidManifest.xml -exec dirname {} \; | sort); do
    case "$dir" in "$aar"/androidx/*) continue ;; esac
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        res="$res -S $dir/res"
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
        packages="$packages${packages:+:}$pkg"
    fi
done

if [ ! -f target/android-all-without-build.jar ]; then
    cp "$1" target/android-all-without-build.jar
    zip -q -d target/android-all-without-build.jar 'android/os/Build.class' 'android/os/Build$*.class'
fi

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res $res \
    --extra-packages "$packages" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" -F target/resources.ap_

cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.garrorix.android.trident
PROPS
