#!/usr/bin/env bash
# Compile the app's res/ + every AAR's res/ with Debian's aapt (AAPT1, Android 10) into
# target/android/resources.ap_ and target/generated-sources/r/<app package>/R.java, plus one small
# R.java per library package whose inner classes extend the app's (same ids, as Gradle gives them;
# the JVM finds inherited static fields, so library bytecode's getstatic androidx/appcompat/R$attr.x works).
# usage: aapt.sh <basedir> <targetdir> <framework.apk|android-all.jar>
# Called by build/aars.groovy, which writes target/aars/libraries.txt ("package<TAB>filtered res dir").
set -euo pipefail
B=$1; T=$2; FW=$3
command -v aapt >/dev/null || { echo "aapt.sh: need: apt-get install -y aapt" >&2; exit 1; }
OUT=$T/android
GEN=$T/generated-sources/r
rm -rf "$GEN" "$OUT/resources.ap_"
mkdir -p "$GEN" "$OUT"
MANIFEST=$B/src/main/AndroidManifest.xml
APP=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

args=()
[ -d "$B/src/main/res" ] && args+=(-S "$B/src/main/res")       # first -S wins: app overrides libraries
[ -d "$B/src/main/assets" ] && args+=(-A "$B/src/main/assets")
pkgs=()
while IFS=$'\t' read -r pkg res; do
  [ -n "$pkg" ] || continue
  pkgs+=("$pkg")
  [ -z "$res" ] || args+=(-S "$res")
done < "$T/aars/libraries.txt"

aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" -I "$FW" "${args[@]}" \
  -J "$GEN" -F "$OUT/resources.ap_" --output-text-symbols "$OUT"

APP_R=$GEN/${APP//.//}/R.java
# API 29's framework table lacks newer android: attrs (e.g. lStar): their styleable entries were
# dropped (target/android/dropped-attrs.txt), so alias S_android_X to the app-namespace S_X.
for a in $(cat "$T/android/dropped-attrs.txt" 2>/dev/null); do
  sed -i -E "s/^( *public static final int )(\w+)_${a} = ([0-9]+);$/&\n\1\2_android_${a} = \3;/" "$APP_R"
done
classes=$(sed -n 's/^    public static final class \([a-z_]*\) {.*/\1/p' "$APP_R")
sed -i 's/^    public static final class /    public static class /' "$APP_R"
pkgs+=(com.torvivo.app.adqubian com.ads.admob)   # the ad modules' R classes (e.g. xml anythink_bk_sigmob_file_path) share the app's ids
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = "$APP" ] && continue
  mkdir -p "$GEN/${p//.//}"
  { echo "package $p;"
    echo "public final class R {"
    for c in $classes; do echo "    public static final class $c extends $APP.R.$c {}"; done
    echo "}"; } > "$GEN/${p//.//}/R.java"
done

# Robolectric (binary resources, no Gradle) reads this from the test class path
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP
PROPS
