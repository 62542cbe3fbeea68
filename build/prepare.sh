#!/bin/sh
# Run by Maven in generate-sources:
# 1. copies src/main/java to target/main-src, less the files listed in build/pending.txt
#    (first-commit files that don't compile yet; kotlinc has no excludes);
# 2. unzips the AARs: classes.jar -> target/(test-)classes, res -> aapt;
# 3. Debian's aapt builds resources.ap_ and every R class (ours in com.brinobex.home_charging);
# 4. writes Robolectric's test_config.properties.
set -eu
cd "$(dirname "$0")/.."
B=$PWD; T=${1:-$B/target}; P=${PENDING:-build/pending.txt}; X=$T/aars/x; RES=""; PKGS=""
rm -rf "$T/main-src" "$X" "$T/generated-sources/aapt"
mkdir -p "$T/main-src" "$X" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/aapt"
cp -r src/main/java/. "$T/main-src/"
grep -v '^[[:space:]]*\(#\|$\)' "$P" | while read -r f; do rm -f "$T/main-src/${f#src/main/java/}"; done
echo "pending: $(grep -cv '^[[:space:]]*\(#\|$\)' "$P") first-commit files not yet in the build"
for aar in "$T"/aars/main/*.aar "$T"/aars/test/*.aar; do
  [ -f "$aar" ] || continue
  d=$X/$(basename "$aar" .aar); unzip -qo "$aar" -d "$d"
  case "$aar" in */aars/test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    grep -rl '<id name=' "$d/res" | xargs -r sed -i 's/<id name=/<item type="id" name=/g'  # aapt2-only shorthand
    RES="$RES -S $d/res"
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I /usr/share/android-framework-res/framework-res.apk --custom-package com.brinobex.home_charging \
  --extra-packages "${PKGS#:}:androidx.databinding.library" -J "$T/generated-sources/aapt" -F "$T/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.brinobex.home_charging\n' \
  "$B/src/main/AndroidManifest.xml" "$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
mkdir -p "$T/native" && gcc -shared -fPIC -o "$T/native/libkeys.so" stubs/native/keys.c
