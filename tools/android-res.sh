#!/usr/bin/env bash
# Makes R and the resource table from src/main/res and the AARs' resources with Debian's aapt,
# puts each AAR's classes on the class path (<build directory>/classes) and tells Robolectric where
# the resources are (test_config.properties).
# Usage: tools/android-res.sh <build directory> <manifest package> <extra R packages, ':'-joined>
set -euo pipefail
t=$1; pkg=$2; extra=$3
ex=$t/aar-exploded
rm -rf "$ex" $t/generated-sources/r; mkdir -p "$ex" $t/classes $t/generated-sources/r
res_args=()
for aar in $t/aar/*.aar; do
  d=$ex/$(basename "$aar" .aar); mkdir -p "$d"
  (cd "$d" && unzip -o -q "$aar")
  [ -f "$d/classes.jar" ] && (cd $t/classes && unzip -o -q "$d/classes.jar")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$d/res")
    p=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    extra="$extra:$p"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J $t/generated-sources/r -F $t/resources.ap_
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$pkg
PROPS
