#!/bin/bash
# Runs from the project base dir (exec-maven-plugin's default working dir).
# 1. unzips each AAR that maven-dependency-plugin copied to target/aars and
#    extracts its classes.jar (and libs/*.jar) into target/classes, so the
#    AAR classes are on the compile and test class paths;
# 2. runs Debian's aapt over src/main/res + every AAR's res/ (app first: the
#    first -S wins) -> R.java for the app and each AAR package, plus the
#    binary resource apk target/app.ap_ that Robolectric loads.
set -euo pipefail
T=target
AARS=$T/aars
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)

mkdir -p "$T/classes" "$T/generated-sources/r"
res_args=(-S src/main/res)
pkgs=()
for aar in "$AARS"/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  # R class only for AARs whose R.txt says their code uses resources
  if [ -f "$d/R.txt" ] && [ ! -s "$d/R.txt" ]; then continue; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ "$p" != "$APP_PKG" ]; then pkgs+=("$p"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FW" \
  "${res_args[@]}" \
  --extra-packages "$extra" \
  -J "$T/generated-sources/r" \
  -F "$T/app.ap_"
