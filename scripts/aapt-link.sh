#!/usr/bin/env bash
# Links src/main/res with each unpacked AAR's res/ through Debian's aapt (API 29 framework):
# writes the R classes (com.tortania.pay, com.cylalix.merged and each library package) and
# the resource package that Robolectric loads; it also puts each AAR's classes into the output folder,
# as Maven puts no AAR on a class path, found through test_config.properties.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=${1:-$root/target}
aar=$out/aar
gen=$out/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$gen"; mkdir -p "$gen" "$out/test-classes/com/android/tools"

# library classes: each AAR's classes.jar into the output folder, which every class path holds
mkdir -p "$out/classes" "$aar"
for file in "$out"/aar-files/*.aar; do
  dir=$aar/$(basename "$file" .aar)
  [ -e "$dir/.done" ] && continue
  rm -rf "$dir"; unzip -qo "$file" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out/classes"
  # aapt 1 reads an id only in the form <item type="id" .../>
  [ -d "$dir/res/values" ] && sed -i 's/<id name=\("[^"]*"\) *\/>/<item type="id" name=\1\/>/g' "$dir"/res/values/*.xml
  touch "$dir/.done"
done

for file in "$out"/aar-classes-only/*.aar; do
  [ -e "$file" ] || continue
  stamp=$aar/$(basename "$file" .aar).classes-done
  [ -e "$stamp" ] && continue
  mkdir -p "$aar"; unzip -p "$file" classes.jar > "$aar/tmp.jar"
  unzip -qo "$aar/tmp.jar" -d "$out/classes"; rm "$aar/tmp.jar"; touch "$stamp"
done

res_args=(-S "$root/src/main/res")
pkgs=(com.cylalix.merged)
while IFS= read -r man; do
  dir=$(dirname "$man")
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$man" | head -n 1)")
done < <(find "$aar" -name AndroidManifest.xml | sort)
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^$' | sort -u | paste -sd: -)

assets=$root/src/main/assets
mkdir -p "$out/empty-assets"; [ -d "$assets" ] || assets=$out/empty-assets
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$assets" \
  -I "$framework" -J "$gen" --extra-packages "$extra" -F "$out/resources.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.tortania.pay
PROPS
