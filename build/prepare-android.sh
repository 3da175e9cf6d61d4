#!/bin/bash
# Run by maven-antrun-plugin at generate-sources, after dependency:copy-dependencies put the AARs in target/aar-files.
# 1) unpack AARs to target/aars/<artifactId>/  2) AAR classes -> target/classes (test-only AARs -> target/test-classes)
# 3) aapt: R.java for the app, every AAR package and the other R packages the code names; resources apk
# 4) Robolectric test_config.properties
set -euo pipefail
cd "$(dirname "$0")/.."
T=target FW=/usr/share/android-framework-res/framework-res.apk APP=com.evratix.thinksnsplus
unpack() { # <aar-files dir> <classes dest>
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d=$T/aars/$(basename "$f" .aar)
    [ "$d/.stamp" -nt "$f" ] && continue
    rm -rf "$d"; mkdir -p "$d" "$2"; unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*'; done
    touch "$d/.stamp"
  done
}
unpack $T/aar-files $T/classes
unpack $T/test-aar-files $T/test-classes
res=(-S src/main/res) pkgs=(com.ichinaceo.app com.zycx.video) assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
for f in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$f" .aar)
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" -I $FW \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP
P
