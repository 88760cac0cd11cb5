#!/usr/bin/env bash
# Run by Maven (maven-antrun-plugin) at generate-sources, from the project folder.
# Unpacks each AAR that Maven resolved (listed in target/aars.properties) and its classes into
# target/classes, then runs Debian's aapt once over the app's res/ and every AAR's res/: it writes
# the R classes (the app's and each library's) to target/generated-sources/r and the resource apk
# that Robolectric loads to target/resources.apk.
set -euo pipefail
target=target
res_args=()
packages=()
mkdir -p "$target/aars" "$target/classes" "$target/generated-sources/r"
for aar in $(grep -v '^#' "$target/aars.properties" | sed 's/^[^=]*=//; s/\\//g'); do
  dir="$target/aars/$(basename "$aar" .aar)"
  rm -rf "$dir"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.apk"
