#!/usr/bin/env bash
# Android pre-build step, run by exec-maven-plugin in generate-sources.
#   usage: android-prep.sh BASEDIR BUILD_DIR APP_PACKAGE [EXTRA_R_PACKAGES]
#   EXTRA_R_PACKAGES: colon-separated packages that also get an R class with the app's resources
#   (the R packages of the former library modules)
# Inputs : BASEDIR/src/main/java, BASEDIR/stubs
#          BUILD_DIR/aars/main/*.aar  (runtime-scope AARs, copied by maven-dependency-plugin)
#          BUILD_DIR/aars/test/*.aar  (all AARs incl. test scope)
# Outputs: the sources in the build                     -> BUILD_DIR/generated-sources/app
#          AAR classes.jar (+ libs/*.jar) unpacked into BUILD_DIR/classes (main) or BUILD_DIR/test-classes (test-only AARs)
#          R.java for APP_PACKAGE, EXTRA_R_PACKAGES and every AAR package -> BUILD_DIR/generated-sources/r
#          compiled resources apk                        -> BUILD_DIR/resources.ap_
#          Robolectric config -> BUILD_DIR/test-classes/com/android/tools/test_config.properties
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$(mkdir -p "$2" && cd "$2" && pwd); PKG=$3; MORE=${4:-}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing (apt-get install android-framework-res)" >&2; exit 1; }

# the sources in the build: src/main/java and stubs/
SRC=$OUT/generated-sources/app
rm -rf "$SRC"; mkdir -p "$SRC"
cp -R "$BASE/src/main/java/." "$SRC/"
[ -d "$BASE/stubs" ] && cp -R "$BASE/stubs/." "$SRC/"
# stubs/server (the backend stand-in) and stubs/host (the Robolectric host) run beside the app (test source
# roots), not in it
rm -rf "$SRC/server" "$SRC/host"

X=$OUT/aar-x
rm -rf "$X" "$OUT/generated-sources/r"
mkdir -p "$X" "$OUT/classes" "$OUT/test-classes/com/android/tools" "$OUT/generated-sources/r"

explode() { # $1 = .aar file, $2 = directory receiving its classes
  local d="$X/$(basename "$1" .aar)"
  mkdir -p "$d"; unzip -q -o "$1" -d "$d"
  local j
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
  done
  rm -f "$2/META-INF/MANIFEST.MF"
  # aapt2-only syntax in newer AARs: <id name="x"/>  ->  aapt1's <item type="id" name="x"/>
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  fi
}

RES=(); PKGS=()
shopt -s nullglob
for a in "$OUT"/aars/main/*.aar; do
  explode "$a" "$OUT/classes"
  d="$X/$(basename "$a" .aar)"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  # an R class only for libraries that have resources (non-empty R.txt)
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ "$p" != "$PKG" ] && [ -s "$d/R.txt" ]; then PKGS+=("$p"); fi
done
for a in "$OUT"/aars/test/*.aar; do
  [ -f "$OUT/aars/main/$(basename "$a")" ] || explode "$a" "$OUT/test-classes"
done
EXTRA=$( (printf '%s\n' "${PKGS[@]}"; echo "$MORE" | tr ':' '\n') | grep -v '^$' | sort -u | paste -sd: -)

APP_RES=()
for r in "$BASE"/src/main/res; do [ -d "$r" ] && APP_RES+=(-S "$r"); done

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${APP_RES[@]}" "${RES[@]}" \
  -I "$FW" \
  -J "$OUT/generated-sources/r" \
  --custom-package "$PKG" \
  --extra-packages "$EXTRA" \
  -F "$OUT/resources.ap_"

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-prep: $(find "$SRC" -type f | wc -l) source files, $(ls "$OUT"/aars/main/*.aar | wc -l) main AARs, R packages: $PKG:$EXTRA"
