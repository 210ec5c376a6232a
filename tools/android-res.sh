#!/usr/bin/env bash
# Android build step, run by Maven (maven-antrun-plugin, phase generate-sources) after
# maven-dependency-plugin copied every AAR (direct and transitive) to target/aar/{main,test}-files:
#  1. unzips each AAR into target/aar/{main,test}/<group.artifact-version>/
#  2. explodes each AAR's classes.jar and libs/*.jar into target/classes (main) or
#     target/test-classes (test-only AARs such as androidx.test:monitor): that is how the AAR
#     classes get onto javac's and surefire's class path
#  3. rewrites the few aapt2-only constructs in the AAR resources that aapt (v1) rejects
#  4. compiles src/main/res merged with every AAR's res/ with Debian's aapt (v1):
#     R.java for the app package and for each AAR package (--extra-packages), and the binary
#     resource apk target/resources.ap_ that Robolectric loads (test_config.properties:
#     android_resource_apk)
# Steps 1-3 only rerun when the set of AARs changed, step 4 only when an input changed, so an
# unchanged tree is not recompiled.
# usage: android-res.sh <project.basedir> <project.build.directory> <app package> [pkg1:pkg2:...]
#   the optional 4th argument lists more packages that need an R class with the same ids (the
#   app's former library modules, whose code uses their own <pkg>.R)
set -euo pipefail
BASEDIR=$1 OUT=$2 APP_PKG=$3 MORE_R_PKGS=${4:-}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
die() { echo "android-res.sh: $*" >&2; exit 1; }
command -v "$AAPT" >/dev/null || die "'$AAPT' not found (apt-get install aapt android-framework-res)"
[ -f "$FRAMEWORK_RES" ] || die "$FRAMEWORK_RES missing (apt-get install android-framework-res)"
command -v unzip >/dev/null || die "unzip not found (apt-get install unzip)"

# --- 3. helpers: AAR res/ was compiled by aapt2; rewrite what aapt (v1) rejects ---------------
#  * <id name="x"/>  ->  <item type="id" name="x"/>         ("Found tag id where item is expected")
#  * <attr name="android:foo" format=".."/> in a declare-styleable: format dropped
#                                          ("Attribute "android:foo" has already been defined")
sanitize_res() { # <res dir>
  find "$1" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
}
#  * aapt2 accepts @id/x before (or without) an @+id/x; aapt (v1) does not ("No resource found
#    that matches the given name"): declare every id the library's XML mentions in values/
declare_ids() { # <res dir>
  local ids i
  ids=$(grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$1" --include='*.xml' | sed -E 's#@\+?id/##' | sort -u || true)
  [ -n "$ids" ] || return 0
  mkdir -p "$1/values"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for i in $ids; do
      grep -rqE "<item[^>]*type=\"id\"[^>]*name=\"$i\"|<item[^>]*name=\"$i\"[^>]*type=\"id\"" "$1"/values*/ 2>/dev/null \
        || echo "  <item type=\"id\" name=\"$i\"/>"
    done
    echo '</resources>'; } > "$1/values/zz_aapt1_ids.xml"
}

# --- 1.+2. AARs ------------------------------------------------------------------------------
explode_aars() { # <aar files dir> <unpack dir> <classes dir> <maven-status dir to drop>
  local files=$1 unpacked=$2 classes=$3 status=$4 aar name d j stamp
  # fingerprint = names and sizes of the AARs + this script (a changed sanitizer re-extracts)
  stamp=$( { ls -l "$files"/*.aar 2>/dev/null | awk '{print $5, $NF}'; md5sum < "$0"; } | md5sum | cut -c1-32 || true)
  if [ "$(cat "$unpacked.stamp" 2>/dev/null || true)" = "$stamp" ] && [ -f "$classes/.aar-classes" ]; then
    return 0                                   # same AARs as last time: nothing to do
  fi
  # the AAR set changed: start from an empty classes dir so that no class of a removed or
  # replaced AAR survives (javac then recompiles the module)
  rm -rf "$classes" "$unpacked" "$status"
  mkdir -p "$classes" "$unpacked"
  for aar in "$files"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); d=$unpacked/$name
    mkdir -p "$d"
    # exit code 11 (and its "caution" on stderr) = some pattern matched nothing in this AAR
    unzip -q -o "$aar" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null \
      || { rc=$?; [ $rc -eq 11 ] || die "unzip $aar failed (exit $rc)"; }
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$classes"; fi
    done
    if [ -d "$d/res" ]; then sanitize_res "$d/res"; declare_ids "$d/res"; fi
  done
  # a module descriptor in a class-path directory only confuses tools; multi-release classes are
  # not used from a directory anyway
  rm -rf "$classes/module-info.class" "$classes/META-INF/versions" "$classes/META-INF/MANIFEST.MF"
  touch "$classes/.aar-classes"
  echo "$stamp" > "$unpacked.stamp"
}
explode_aars "$OUT/aar/main-files" "$OUT/aar/main" "$OUT/classes" "$OUT/maven-status/maven-compiler-plugin/compile"
explode_aars "$OUT/aar/test-files" "$OUT/aar/test" "$OUT/test-classes" "$OUT/maven-status/maven-compiler-plugin/testCompile"

# --- 4. aapt ---------------------------------------------------------------------------------
GEN=$OUT/generated-sources/aapt
APK=$OUT/resources.ap_
res_args=(-S "$BASEDIR/src/main/res")   # leftmost -S wins on conflicts: the app overrides libraries
asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_args+=(-A "$BASEDIR/src/main/assets")
extra=()
for d in $(ls -d "$OUT"/aar/main/*/ 2>/dev/null | sort); do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    # the library's code reads <its package>.R: generate one for every library with resources
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && [[ " ${extra[*]-} " != *" $pkg "* ]]; then extra+=("$pkg"); fi
  fi
  [ -d "$d/assets" ] && asset_args+=(-A "$d/assets")
done
IFS=: read -r -a more <<< "$MORE_R_PKGS"
for pkg in "${more[@]+"${more[@]}"}"; do
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && [[ " ${extra[*]-} " != *" $pkg "* ]]; then extra+=("$pkg"); fi
done
extra_args=()
if [ ${#extra[@]} -gt 0 ]; then extra_args=(--extra-packages "$(IFS=:; echo "${extra[*]}")"); fi

# up to date? (no input newer than the apk, and R.java still there)
if [ -f "$APK" ] && [ -d "$GEN" ] && [ -f "$OUT/classes/${APP_PKG//.//}/R.class" ] && [ -z "$(find "$BASEDIR/src/main/res" "$BASEDIR/src/main/AndroidManifest.xml" \
      $( [ -d "$BASEDIR/src/main/assets" ] && echo "$BASEDIR/src/main/assets" ) "$OUT/aar/main.stamp" "$0" \
      -newer "$APK" -print -quit 2>/dev/null)" ]; then
  echo "android-res.sh: resources up to date"
  exit 0
fi

rm -rf "$GEN"; mkdir -p "$GEN"          # aapt -J does not create the top directory itself
echo "android-res.sh: aapt: $(( ${#res_args[@]} / 2 )) res dirs, extra R packages: ${extra[*]-none}"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${asset_args[@]+"${asset_args[@]}"}" "${extra_args[@]+"${extra_args[@]}"}" \
  -J "$GEN" -F "$APK.tmp" --output-text-symbols "$OUT"
mv -f "$APK.tmp" "$APK"
# compile R here, into the class path of the app's build: the decompiled R files in src/main/java
# carry the same names and are excluded from Maven's compile, and an exclude cannot tell the two
# copies apart
mkdir -p "$OUT/classes"
find "$GEN" -name '*.java' > "$OUT/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 17 -d "$OUT/classes" @"$OUT/r-sources.txt"
# new R numbers are inlined into the classes that use them: make Maven recompile the whole module
rm -rf "$OUT/maven-status/maven-compiler-plugin"
