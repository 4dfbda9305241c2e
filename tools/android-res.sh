#!/bin/bash
# Runs in generate-sources (exec-maven-plugin). Args: BUILD_DIR APP_PACKAGE
#  - stages the files listed in tools/sources.txt (from src/main/java) and all of stubs/ into staged-src
#  - unpacks target/aars/*.aar and target/aars-test/*.aar
#  - patches AAR res for aapt v1, runs aapt -> R.java (app + AAR packages) into staged-src, resources.ap_
#  - unzips AAR classes.jar (+libs/*.jar) into target/classes (test AARs into target/test-classes)
#  - writes test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
shopt -s globstar nullglob
B=$(cd "$1" && pwd); PKG=$2
BASE=$(pwd)
MAIN=$BASE/src/main
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FW" ] || {
  echo "need Debian's aapt and framework-res.apk: apt-get install aapt android-framework-res" >&2; exit 1; }

# --- the sources of tools/sources.txt ("!" lines leave files out), then the stand-ins ----------------
SRC=$B/staged-src; mkdir -p "$SRC" "$B/classes"
(cd "$MAIN/java" && while read -r line; do
  line=${line%%#*}; line=${line//[[:space:]]/}
  [ -n "$line" ] || continue
  files=(); for f in ${line#!}; do [ -f "$f" ] && files+=("$f"); done
  [ ${#files[@]} -gt 0 ] || { echo "tools/sources.txt: nothing matches $line" >&2; exit 1; }
  if [ "${line:0:1}" = "!" ]; then (cd "$SRC" && rm "${files[@]}"); else cp --parents "${files[@]}" "$SRC"; fi
done) < "$BASE/tools/sources.txt"
(cd "$BASE/stubs" && for f in **/*; do [ -f "$f" ] || continue
  case "$f" in *.java|*.kt) cp --parents "$f" "$SRC";; *) cp --parents "$f" "$B/classes";; esac; done)

unpack() { # $1 = dir of *.aar, $2 = where to put them
  rm -rf "$2"; mkdir -p "$2"
  for f in "$1"/*.aar; do n=$(basename "$f" .aar)
    mkdir -p "$2/$n"; unzip -q -o "$f" -d "$2/$n"; done
}
unpack "$B/aars" "$B/aar"
unpack "$B/aars-test" "$B/aar-test"

# --- aapt v1 cannot read some aapt2-era syntax found in AAR res -----------------
RES_DIRS=(); PKGS=()
for d in "$B"/aar/*/; do
  d=${d%/}
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_DIRS+=("$d/res"); fi
  # every AAR whose code may use its own R gets an R class (R.txt non-empty)
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then PKGS+=("$pkg"); fi
done
if [ ${#RES_DIRS[@]} -gt 0 ]; then
  # values: <id/>, android: attrs re-declared with a format
  find "${RES_DIRS[@]}" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  # layouts: forward references @id/x -> @+id/x
  find "${RES_DIRS[@]}" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
fi
S_ARGS=(-S "$MAIN/res"); for r in "${RES_DIRS[@]}"; do S_ARGS+=(-S "$r"); done
EXTRA=$(IFS=:; echo "${PKGS[*]}")

aapt package -f -m --auto-add-overlay \
  -M "$MAIN/AndroidManifest.xml" "${S_ARGS[@]}" \
  -I "$FW" \
  -J "$SRC" --extra-packages "$EXTRA" \
  --output-text-symbols "$B" \
  -F "$B/resources.ap_"
# the R.java copies are ~2 MB each, mostly javadoc: strip comments
find "$SRC" -name R.java -print0 | xargs -0 perl -0pi -e 's{/\*.*?\*/}{}gs; s{\n\s*\n}{\n}g'

# --- AAR classes onto the class paths -------------------------------------------
mkdir -p "$B/test-classes"
for j in "$B"/aar/*/classes.jar "$B"/aar/*/libs/*.jar; do unzip -q -o "$j" -d "$B/classes"; done
for j in "$B"/aar-test/*/classes.jar "$B"/aar-test/*/libs/*.jar; do unzip -q -o "$j" -d "$B/test-classes"; done
rm -f "$B/classes/META-INF/MANIFEST.MF" "$B/test-classes/META-INF/MANIFEST.MF"

# --- Robolectric: binary resources from the .ap_ ---------------------------------
mkdir -p "$B/test-classes/com/android/tools"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MAIN/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=$PKG
EOF
echo "android-res: ${#RES_DIRS[@]} AAR res dirs, ${#PKGS[@]} R packages"
