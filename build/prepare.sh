#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class path, links the resources
# with aapt into R and target/resources.ap_, and tells Robolectric where they are. $1: the test class path.
set -euo pipefail
out=${BUILD_DIR:-$PWD/target}
aar=$out/aar; un=$out/aar-unpacked; gen=$out/generated-sources/r
rm -rf "$un" "$gen"; mkdir -p "$un" "$gen" "$out/classes" "$out/generated-test-resources/com/android/tools"
res=(); pkgs=()
for f in "$aar"/*.aar; do
  name=$(basename "$f" .aar)
  case "$name" in ratingdialog-*|swipy-*)
    [ -f "$out/jetified-$name.aar" ] || java -cp "$1" build/Jetify.java "$f" "$out/jetified-$name.aar"
    f=$out/jetified-$name.aar ;;
  esac
  unzip -qo "$f" -d "$un/$name"
  [ -f "$un/$name/classes.jar" ] && unzip -qo "$un/$name/classes.jar" -d "$out/classes" -x "META-INF/*" 2>/dev/null || true
  [ -d "$un/$name/res" ] && res+=(-S "$un/$name/res")
  if [ -s "$un/$name/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$un/$name/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$out/resources.ap_"
cat > "$out/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.calnevel.n_cricketlive43
PROPS
