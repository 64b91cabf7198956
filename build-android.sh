#!/usr/bin/env bash
# Android step of the Maven build (exec-maven-plugin, phase generate-sources):
#  1. unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test} and puts
#     their classes.jar (+ libs/*.jar) on the class path: main-scope AARs into target/classes,
#     test-only AARs into target/test-classes;
#  2. rewrites the aapt2-only syntax of AAR values files to aapt v1 syntax (same resources);
#  3. runs Debian's aapt (v1) once over the app's res + every AAR's res: R.java (final ids) for
#     the app package and $EXTRA_PACKAGES, R.txt, and the binary resource apk Robolectric loads;
#  4. writes each AAR package's R.java (its own R.txt symbols, final ids) with GenLibR.java;
#  5. writes com/android/tools/test_config.properties for Robolectric;
#  6. copies src/main/java less the files named in excluded-sources.txt to target/src, the
#     source root that kotlinc and javac compile.
# Inputs (environment, set in pom.xml): BASEDIR BUILD_DIR APP_PACKAGE EXTRA_PACKAGES JDK_HOME
set -euo pipefail
trap 'echo "[android] build-android.sh failed at line $LINENO" >&2' ERR

: "${BASEDIR:?}" "${BUILD_DIR:?}" "${APP_PACKAGE:?}"
EXTRA_PACKAGES="${EXTRA_PACKAGES:-}"
JDK="${JDK_HOME:-${JAVA_HOME:-/usr}}"
FRAMEWORK_RES="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
APP_RES="$BASEDIR/src/main/res"
APP_ASSETS="$BASEDIR/src/main/assets"
AARS_MAIN="$BUILD_DIR/aars/main"
AARS_TEST="$BUILD_DIR/aars/test"
GEN_R="$BUILD_DIR/generated-sources/r"
OUT="$BUILD_DIR/android"
CLASSES="$BUILD_DIR/classes"
TEST_CLASSES="$BUILD_DIR/test-classes"

# --- Debian's aapt (v1, Android 10) + framework-res.apk (API 29) -------------------------
if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null 2>&1 && [ "${NO_APT_INSTALL:-}" != 1 ]; then
    echo "[android] installing aapt + android-framework-res with apt-get"
    export DEBIAN_FRONTEND=noninteractive
    apt-get update -qq >/dev/null
    apt-get install -y -qq aapt android-framework-res >/dev/null
  else
    echo "[android] ERROR: run 'apt-get install -y aapt android-framework-res' first" >&2
    exit 1
  fi
fi

extract() { # $1 = zip, $2 = destination dir
  if command -v unzip >/dev/null 2>&1; then unzip -qo "$1" -d "$2"; else (cd "$2" && "$JDK/bin/jar" xf "$1"); fi
}

# --- 1. unpack the AARs (group.artifact-version.aar) and put their classes on the class path
unpack_aars() { # $1 = dir with *.aar; prints the unpacked roots
  local a root
  [ -d "$1" ] || return 0
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    root="${a%.aar}"
    if [ ! -f "$root/.unpacked" ] || [ "$a" -nt "$root/.unpacked" ]; then
      rm -rf "$root"; mkdir -p "$root"
      extract "$a" "$root"
      touch "$root/.unpacked"
    fi
    echo "$root"
  done
}
extract_classes() { # $1 = aar root, $2 = class dir
  [ -f "$1/.classes-extracted" ] && [ -f "$2/.aar-classes" ] && return 0
  mkdir -p "$2"
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] && extract "$j" "$2"
  done
  rm -f "$2/META-INF/MANIFEST.MF"
  touch "$1/.classes-extracted"
}
MAIN_ROOTS=$(unpack_aars "$AARS_MAIN")
TEST_ROOTS=$(unpack_aars "$AARS_TEST")
for r in $MAIN_ROOTS; do extract_classes "$r" "$CLASSES"; done
touch "$CLASSES/.aar-classes"
for r in $TEST_ROOTS; do
  [ -d "$AARS_MAIN/$(basename "$r")" ] && continue   # also a main dependency
  extract_classes "$r" "$TEST_CLASSES"
done
mkdir -p "$TEST_CLASSES" && touch "$TEST_CLASSES/.aar-classes"

# --- 2. aapt2-only syntax in AAR values files, rewritten for aapt v1 (same R, same ids):
#  a) <attr name="android:alpha" format="float"/> in a styleable (constraintlayout 2.x) is a
#     second definition of a framework attr for aapt v1 ("has already been defined"): drop format;
#  b) <id name="x"/> (lifecycle 2.3+, savedstate 1.1+) -> "Found tag id where item is expected":
#     write <item type="id" name="x"/>.
for r in $MAIN_ROOTS $TEST_ROOTS; do
  [ -d "$r/res" ] && [ ! -f "$r/.res-fixed" ] || continue
  { find "$r/res" -path '*/values*' -name '*.xml' -exec grep -lE '<attr [^>]*name="android:|<id ' {} + || true; } |
    xargs -r sed -i -E \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
  touch "$r/.res-fixed"
done

# --- 3. aapt: app R + R.txt + resources.ap_ ---------------------------------------------
RES_ARGS=(-S "$APP_RES")
ASSET_ARGS=()
[ -d "$APP_ASSETS" ] && ASSET_ARGS+=(-A "$APP_ASSETS")
FULL_R_PKGS="$EXTRA_PACKAGES"   # packages that get the whole R from aapt
LIB_R_ARGS=()                   # package=R.txt pairs for GenLibR
for r in $MAIN_ROOTS $TEST_ROOTS; do
  [ -d "$r/res" ] && [ -n "$(ls -A "$r/res")" ] && RES_ARGS+=(-S "$r/res")
  [ -d "$r/assets" ] && ASSET_ARGS+=(-A "$r/assets")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$r/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ] || continue
  if [ -s "$r/R.txt" ]; then
    LIB_R_ARGS+=("$p=$r/R.txt")                 # R with the symbols the library knows
  elif [ ! -f "$r/R.txt" ] && [ -d "$r/res" ]; then
    FULL_R_PKGS="$FULL_R_PKGS:$p"                # resources but no R.txt: whole R
  fi
done
FULL_R_PKGS=$(echo "$FULL_R_PKGS" | tr ':' '\n' | sed '/^$/d' | sort -u | paste -sd: -)

# c) aapt v1 has no forward references to ids ("No resource found ... '@id/x'" when @+id/x
#    comes later in the file): declare every @id/x referenced anywhere in one values file.
IDS_RES="$OUT/ids-res"
mkdir -p "$IDS_RES/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for ((i = 1; i < ${#RES_ARGS[@]}; i += 2)); do
    grep -rhoE '@id/[A-Za-z0-9_]+' "${RES_ARGS[$i]}" --include='*.xml' 2>/dev/null || true
  done | sort -u | sed -E 's#@id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'
} > "$IDS_RES/values/ids.xml"
RES_ARGS+=(-S "$IDS_RES")

rm -rf "$GEN_R"
mkdir -p "$GEN_R" "$OUT"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${RES_ARGS[@]}" ${ASSET_ARGS[@]+"${ASSET_ARGS[@]}"} \
  -I "$FRAMEWORK_RES" \
  -J "$GEN_R" --output-text-symbols "$OUT" \
  ${FULL_R_PKGS:+--extra-packages "$FULL_R_PKGS"} \
  -F "$OUT/resources.ap_"
echo "[android] aapt: $(( ${#RES_ARGS[@]} / 2 )) res dirs; full R for $APP_PACKAGE${FULL_R_PKGS:+:$FULL_R_PKGS}"

# --- 4. library R classes ----------------------------------------------------------------
if [ ${#LIB_R_ARGS[@]} -gt 0 ]; then
  "$JDK/bin/java" "$BASEDIR/GenLibR.java" "$OUT/R.txt" "$GEN_R" "${LIB_R_ARGS[@]}"
fi

# --- 5. Robolectric build-system config (binary resources) ------------------------------
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
EOF

# --- 6. the compiled source set: src/main/java less excluded-sources.txt ---------------------
SRC_OUT="$BUILD_DIR/src"
rm -rf "$SRC_OUT"; mkdir -p "$SRC_OUT"
( cd "$BASEDIR/src/main/java" &&
  find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort |
  grep -vxF -f <(sed -e 's/[[:space:]]*#.*//' -e '/^$/d' "$BASEDIR/excluded-sources.txt" 2>/dev/null; echo '//none') |
  tar -cf - -T - ) | tar -xf - -C "$SRC_OUT"
echo "[android] sources: $(find "$SRC_OUT" -type f | wc -l) files compiled, $(sed -e 's/[[:space:]]*#.*//' -e '/^$/d' "$BASEDIR/excluded-sources.txt" 2>/dev/null | wc -l) excluded"
