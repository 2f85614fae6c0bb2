#!/bin/bash
# Android resource step for a plain-Maven build (run by exec-maven-plugin in generate-sources).
#   android-res.sh BASEDIR BUILD_DIR
# Expects maven-dependency-plugin:build-classpath to have written the resolved AAR files, ':'-separated, to
# BUILD_DIR/aars-main.txt (compile+runtime scope) and BUILD_DIR/aars-test.txt (test scope: all of them; only those not in
# aars-main.txt are used, e.g. androidx.test:monitor brought by Robolectric).
# Produces:
#   BUILD_DIR/classes/...                       classes of every AAR (classes.jar + libs/*.jar), so javac/kotlinc/surefire see them
#   BUILD_DIR/test-classes/...                  classes of the test-only AARs (androidx.test:monitor)
#   BUILD_DIR/generated-sources/r/**/R.java     app R (aapt) + one R per library package (from the AAR's R.txt, ids from aapt)
#                                               + one R per own module package (OWN_PKGS) with the symbols of src/main/res
#   BUILD_DIR/resources.ap_                     compiled resources + binary manifest, read by Robolectric
#   BUILD_DIR/generated-test-resources/robolectric/com/android/tools/test_config.properties
set -euo pipefail
BASE=$(cd "$1" && pwd); T=$(mkdir -p "$2" && cd "$2" && pwd)
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
FW_API=29                      # API level of Debian's framework-res.apk; resource dirs qualified -v30 and up are dropped
AAPT=${AAPT:-aapt}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets

command -v "$AAPT" >/dev/null || { echo "android-res.sh: '$AAPT' not found; run: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "android-res.sh: $FW not found; run: apt-get install -y android-framework-res" >&2; exit 1; }

command -v unzip >/dev/null || { echo "android-res.sh: unzip not found; run: apt-get install -y unzip" >&2; exit 1; }

# 1. Unpack every AAR to BUILD_DIR/aar/NNN-<file>/ (NNN keeps Maven's class-path order, used as -S priority), then put
#    classes.jar (+ libs/*.jar) of main AARs into target/classes and of test-only AARs into target/test-classes.
rm -rf "$T/aar" "$T/aar-test"; mkdir -p "$T/aar" "$T/aar-test" "$T/classes" "$T/test-classes"
for kind in main test; do
  if [ $kind = main ]; then dir=$T/aar; dst=$T/classes; else dir=$T/aar-test; dst=$T/test-classes; fi
  i=100
  for f in $(tr ':' ' ' < "$T/aars-$kind.txt" 2>/dev/null); do
    # excludeScope=runtime does not drop compile/runtime AARs from the test list: skip what main already has
    if [ $kind = test ] && tr ':' '\n' < "$T/aars-main.txt" | grep -qxF "$f"; then continue; fi
    i=$((i + 1)); d=$dir/$i-$(basename "$f" .aar)
    unzip -qo "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' 'assets/*' 2>/dev/null || [ $? -eq 11 ]
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -x 'META-INF/MANIFEST.MF' -d "$dst"; fi
    done
  done
done

# 2. Copy each AAR's res/ and patch what aapt v1 (Android 10) cannot read
RES=$T/aar-res; GEN=$T/generated-sources/r; RTXT=$T/r-txt
rm -rf "$RES" "$GEN" "$RTXT"; mkdir -p "$RES" "$GEN" "$RTXT"
S_ARGS=(); LIBS=()   # LIBS: "package|R.txt"
for d in "$T"/aar/*/; do
  n=$(basename "$d")
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -s "$d/R.txt" ]; then LIBS+=("$pkg|$d/R.txt"); fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  cp -r "$d/res" "$RES/$n"
  # resource dirs for API > FW_API (e.g. material's values-v31 using @android:color/system_*) cannot compile against API 29
  find "$RES/$n" -mindepth 1 -maxdepth 1 -type d | while read -r q; do
    v=$(basename "$q" | grep -oE -- '-v[0-9]+(-|$)' | tr -dc 0-9 || true)
    if [ -n "$v" ] && [ "$v" -gt "$FW_API" ]; then rm -rf "$q"; fi
  done
  find "$RES/$n" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
  S_ARGS+=(-S "$RES/$n")
done
# aapt v1 cannot resolve a forward "@id/x" to an "@+id/x" later in the same file: declare every @+id up front
mkdir -p "$RES/_ids/values"
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$APP_RES" "$RES" 2>/dev/null | sort -u | sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'; } > "$RES/_ids/values/ids.xml"

# 3. aapt v1: compile app res (first -S wins) + library res (overlays), write app R.java, R.txt and resources.ap_
A_ARGS=(); for a in "$APP_ASSETS" "$T"/aar/*/assets; do if [ -d "$a" ]; then A_ARGS+=(-A "$a"); fi; done
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FW" -S "$APP_RES" "${S_ARGS[@]}" -S "$RES/_ids" "${A_ARGS[@]}" \
  -J "$GEN" --output-text-symbols "$RTXT" -F "$T/resources.ap_"

# 4. One R class per library package, holding the symbols listed in the AAR's R.txt with the ids aapt just assigned
APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
declare -A DONE=(["$APP_PKG"]=1)
for e in "${LIBS[@]}"; do
  pkg=${e%%|*}; rtxt=${e#*|}
  if [ -n "${DONE[$pkg]:-}" ]; then continue; fi; DONE[$pkg]=1
  out=$GEN/${pkg//.//}/R.java; mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { v = $4; for (i = 5; i <= NF; i++) v = v " " $i; val[$2 " " $3] = v; next }
    NF >= 4 {
      t = $2; k = t " " $3
      if (!(t in body)) order[++nt] = t
      if (k in val) v = val[k]; else { v = ($1 == "int[]") ? "{ }" : "0"; missing++ }
      body[t] = body[t] "    public static final " ($1 == "int[]" ? "int[] " : "int ") $3 " = " v ";\n"
    }
    END {
      print "package " pkg ";\n\n/** Generated by tools/android-res.sh from the AAR R.txt. */\npublic final class R {\n  private R() {}"
      for (i = 1; i <= nt; i++) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", order[i], order[i], body[order[i]]
      print "}"
      if (missing) print "android-res.sh: " pkg ": " missing " symbols of R.txt not in merged resources (set to 0)" > "/dev/stderr"
    }' "$RTXT/R.txt" "$rtxt" > "$out"
done

# 4b. The project's own module packages get one R each with only the symbols src/main/res defines, aapt's ids
OWN_PKGS="com.garrilix.wifiqnb com.garrilix.walk com.garrilix.answer com.garrilix.common com.example.library_mvvm"
OWN=$T/own-symbols.txt
{ # file resources: <type>[-qualifiers]/<name>.<ext>
  find "$APP_RES" -mindepth 2 -type f ! -path '*/values*' | sed -E 's#.*/([a-z]+)(-[^/]*)?/([^/.]+)\..*#\1 \3#'
  # values: <string name=…>, <string-array …>, <item type="x" name=…>, <declare-styleable …>
  find "$APP_RES" -path '*/values*' -name '*.xml' -exec grep -hoE '<[a-z-]+( type="[a-z]+")? name="[^"]+"' {} + |
    sed -E -e 's#<item type="([a-z]+)" name="([^"]+)"#\1 \2#' -e 's#<(string|integer)-array name=#<array name=#' \
      -e 's#<declare-styleable name=#<styleable name=#' -e 's#<([a-z]+) name="([^"]+)"#\1 \2#' | tr '.' '_'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$APP_RES" | sed 's#@+id/#id #'
} | sort -u > "$OWN"
for pkg in $OWN_PKGS; do
  out=$GEN/${pkg//.//}/R.java; mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { own[$1 " " $2] = 1; next }
    { k = $2 " " $3; if ($2 == "styleable") { k = $2 " " $3; sub(/_.*/, "", k) } }
    k in own {
      t = $2; if (!(t in body)) order[++nt] = t
      v = $4; for (i = 5; i <= NF; i++) v = v " " $i
      body[t] = body[t] "    public static final " ($1 == "int[]" ? "int[] " : "int ") $3 " = " v ";\n"
    }
    END {
      print "package " pkg ";\n\n/** Generated by tools/android-res.sh: the symbols of src/main/res. */\npublic final class R {\n  private R() {}"
      for (i = 1; i <= nt; i++) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", order[i], order[i], body[order[i]]
      print "}"
    }' "$OWN" "$RTXT/R.txt" > "$out"
done

# 5. Tell Robolectric (binary resources mode) where the compiled resources are (4.18.1 reads only these 3 keys;
#    android_resource_apk alone is enough, the apk holds the binary manifest and the assets)
CFG=$T/generated-test-resources/robolectric/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=$APP_PKG
EOF
echo "android-res.sh: $(( ${#S_ARGS[@]} / 2 )) library res dirs, $(( ${#DONE[@]} - 1 )) library R classes, resources.ap_ $(stat -c %s "$T/resources.ap_") bytes"
