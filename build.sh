#!/bin/bash
# Run by the build before compiling: unpacks each AAR's classes into target/classes, then compiles the app's
# resources with the AARs' into R.java (target/r) and a resource apk with assets (target/app.apk).
set -e
cd "$(dirname "$0")"
mkdir -p target/classes target/r
res=() pk=()
for a in target/aar/*.aar; do
  d=${a%.aar}
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pk+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
IFS=:
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J target/r --extra-packages "${pk[*]}" -F target/app.apk
