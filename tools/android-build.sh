#!/usr/bin/env bash
# Run by Maven (generate-sources), after the AARs have been copied to target/aars:
# - once, unpacks each AAR's classes.jar into target/aar-classes (the compiler and surefire read
#   it) and the resources of each AAR that has any, for aapt, with two fixes for Debian's aapt 1:
#   an attribute that its older framework-res lacks is dropped, and <id/> tags become <item/>;
# - runs aapt: R classes for the app and those AARs into target/generated-sources/r, and the
#   resource package that Robolectric loads into target/resources.ap_.
set -e
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p target/generated-sources/r
if [ ! -f target/aar-res/done ]; then
  rm -rf target/aar-classes target/aar-res
  mkdir -p target/aar-classes target/aar-res
  for f in target/aars/*.aar; do
    n=$(basename "$f" .aar)
    mkdir -p "target/aar-res/$n"
    (cd "target/aar-res/$n" && jar xf "../../../$f" classes.jar res R.txt AndroidManifest.xml)
    [ -f "target/aar-res/$n/classes.jar" ] && (cd target/aar-classes && jar xf "../aar-res/$n/classes.jar")
  done
  rm -rf target/aar-classes/META-INF
  find target/aar-res -path '*/res/values/values.xml' -exec sed -i -E \
    -e '/name="android:lStar"/d' -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
  touch target/aar-res/done
fi
dirs=(); packages=()
for d in target/aar-res/*/; do
  if [ -s "$d/R.txt" ] && [ -d "$d/res" ]; then
    dirs+=(-S "${d}res")
    packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res \
  "${dirs[@]}" --auto-add-overlay --extra-packages "$extra" -A src/main/assets -I "$FRAMEWORK" \
  -F target/resources.ap_
