#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/aar-classes.jar, res for aapt),
# makes R and BuildConfig with Debian's aapt, and packs resources and assets for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r
rm -rf $T/aar-res $T/aar-classes $GEN && mkdir -p $T/aar-res $T/aar-classes $GEN $T/test-classes/com/android/tools

res_args=() pkgs=()
for aar in $(ls $T/aars/*.aar | sort -r); do   # material and preference before appcompat
  name=$(basename "$aar" .aar)
  dir=$T/aar-res/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/aar-classes -x 'META-INF/*' 2>/dev/null || true
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/aar-classes -x 'META-INF/*' 2>/dev/null || true; done
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); pkgs+=("$pkg"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
# One jar of every AAR's classes: the build's "aar-classes" profile puts it on the class path.
chmod -R u+rwX $T/aar-classes   # some AARs store their classes with no permission bits
(cd $T/aar-classes && rm -f ../aar-classes.jar && zip -q -r -X ../aar-classes.jar .)

aapt package -f -m --auto-add-overlay -J $GEN -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I $FW --extra-packages "$extra" -A src/main/assets -F $T/resources.apk

mkdir -p $GEN/com/first/finalwithads
cat > $GEN/com/first/finalwithads/BuildConfig.java <<'EOF'
package com.first.finalwithads;
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.first.finalwithads";
  public static final String BUILD_TYPE = "debug";
}
EOF

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.first.finalwithads
EOF
