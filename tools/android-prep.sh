#!/usr/bin/env bash
# android-prep.sh BASEDIR TARGETDIR APP_PACKAGE
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin:list has written
# TARGETDIR/android/aars.txt (every AAR Maven resolved, direct and transitive, with its file).
#  1. unpacks each AAR and fixes what aapt v1 (Android 10) cannot read in newer AAR resources
#  2. puts each AAR's classes.jar + libs/*.jar on the class path by extracting them into
#     TARGETDIR/classes (compile/provided/runtime scope) or TARGETDIR/test-classes (test scope)
#  3. runs aapt v1 over src/main/res + every AAR's res/ (and the assets of src/main/assets, TARGETDIR/android/assets
#     and the AARs): R.java for APP_PACKAGE (all resources),
#     TARGETDIR/android/resources.ap_ and R.txt; then an R.java for each library package whose
#     classes use their own R, holding the fields listed in that AAR's R.txt
#  4. writes com/android/tools/test_config.properties (read by Robolectric) as a test resource
#  An AAR whose classes still refer to android.support (SmartRefresh 2.x as served) is jetified on unpacking
#  with tools/Jetify.java and the jetifier-processor jars that Maven copied to TARGETDIR/jetifier.
# Needs: aapt, android-framework-res (Debian), unzip, perl.
set -euo pipefail
trap 'echo "android-prep: failed at line $LINENO" >&2' ERR
BASEDIR=$1
TARGET=$2
APP_PACKAGE=$3
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

OUT=$TARGET/android
LIST=$OUT/aars.txt
UNPACK=$OUT/aar
GEN=$TARGET/generated-sources/r
TESTRES=$TARGET/generated-test-resources/android/com/android/tools
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
SELF=$(readlink -f "$0")

for tool in "$AAPT" unzip perl; do
  command -v "$tool" >/dev/null || { echo "android-prep: '$tool' not found (apt-get install aapt android-framework-res unzip perl)" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }
[ -f "$LIST" ] || { echo "android-prep: $LIST missing (dependency:list did not run)" >&2; exit 1; }
mkdir -p "$UNPACK" "$GEN" "$TESTRES" "$TARGET/classes/META-INF" "$TARGET/test-classes/META-INF"

# the AAR set is unchanged since the last run when aars.txt equals the copy kept then
same_aars=false
cmp -s "$LIST" "$OUT/aars.prev" 2>/dev/null && same_aars=true
# extract AAR classes only when the set changed or the class dirs were cleaned
extract=true
if $same_aars && cmp -s "$LIST" "$TARGET/classes/META-INF/aar-classes.txt" \
   && cmp -s "$LIST" "$TARGET/test-classes/META-INF/aar-classes.txt"; then
  extract=false
elif ! $same_aars; then
  # another AAR set (other versions) would leave stale classes behind: start the class dirs afresh
  rm -rf "$TARGET/classes" "$TARGET/test-classes"
  mkdir -p "$TARGET/classes/META-INF" "$TARGET/test-classes/META-INF"
fi

unpack_aar() { # $1 = .aar file, $2 = directory
  local file=$1 dir=$2
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$file" -d "$dir"
  if [ -f "$dir/classes.jar" ] && [ "$(unzip -p "$dir/classes.jar" '*.class' | grep -ac 'android/support/' || true)" -gt 0 ]; then
    java -cp "$TARGET/jetifier/*" "$BASEDIR/tools/Jetify.java" "$dir/classes.jar" "$dir/classes-jetified.jar"
    mv "$dir/classes-jetified.jar" "$dir/classes.jar"
  fi
  [ -d "$dir/res" ] || return 0
  # API 30+ resources cannot link against the API-29 framework-res.apk: drop res/*-v30 ... *-v99
  find "$dir/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
    -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  # values written by newer build tools, rewritten for aapt v1:
  #  <id name="x"/>                        -> <item type="id" name="x"/>   (v1 has no <id> tag)
  #  <attr format="f" name="android:x"/>  -> <attr name="android:x"/>     (v1 reads it as a redefinition)
  #  <dimen name="d">30%</dimen>           -> <item type="dimen" format="fraction"> (v1: no % in <dimen>)
  #  <attr name="android:lStar"/> (API 31, core >= 1.7.0, ColorStateListItem) -> a local float attr
  #     named android_lStar: aapt names its R field ColorStateListItem_android_lStar all the same
  find "$dir/res" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r perl -pi -e '
    s{<id\s+name="([^"]+)"\s*(/>|>\s*</id>)}{<item type="id" name="$1"/>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
    s{<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+%)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    s{<attr\s+name="android:lStar"\s*/>}{<attr format="float" name="android_lStar"/>}g;'
  # material >= 1.9 (seen) has <macro name="m">value</macro>: inline every @macro/m, drop the macros
  if grep -rqs '<macro' "$dir/res"; then
    find "$dir/res" -name '*.xml' -type f -print0 | xargs -0 perl -0777 -i -e '
      my %m;
      for my $f (@ARGV) { open(my $h, "<", $f) or die; local $/; my $t = <$h>;
        while ($t =~ /<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/gs) { $m{$1} = $2; } }
      for (1..5) { for my $k (keys %m) { $m{$k} =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge; } }
      while (<>) {
        s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}gs;
        s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge;
        print;
      }'
  fi
  # layouts that use @id/x before the @+id/x that defines it (aapt2 allows it, v1 does not):
  # declare each such id in an extra values file
  local refs decl missing id
  refs=$(grep -rhoE '"@id/[A-Za-z0-9_.]+"' "$dir/res" --include='*.xml' | sed 's/"@id\/\(.*\)"/\1/' | sort -u || true)
  decl=$(grep -rhoE 'type="id" name="[^"]+"|name="[^"]+" type="id"' "$dir/res" | sed 's/.*name="\([^"]*\)".*/\1/' | sort -u || true)
  missing=$(comm -23 <(printf '%s\n' $refs) <(printf '%s\n' $decl) | sed '/^$/d')
  if [ -n "$missing" ]; then
    mkdir -p "$dir/res/values"
    { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
      for id in $missing; do echo "  <item type=\"id\" name=\"$id\"/>"; done
      echo '</resources>'; } > "$dir/res/values/aapt1-ids.xml"
  fi
}

res_args=()
asset_args=()
declare -A lib_r=()   # library package -> the R.txt files of the AARs that use it
[ -d "$APP_RES" ] && res_args+=(-S "$APP_RES")
[ -d "$APP_ASSETS" ] && asset_args+=(-A "$APP_ASSETS")
# assets the build copies (PDF.js for src/main/assets/index.html, pom.xml)
[ -d "$OUT/assets" ] && asset_args+=(-A "$OUT/assets")

# lines look like "   androidx.core:core:aar:1.13.1:compile:/root/.m2/.../core-1.13.1.aar" (maybe " -- module ...")
while IFS= read -r line; do
  line=${line%% -- *}
  line=$(echo "$line" | sed 's/^[[:space:]]*//')
  case "$line" in *:aar:*) ;; *) continue ;; esac
  IFS=: read -r g a _type v scope file <<<"$line"
  [ -f "$file" ] || { echo "android-prep: AAR file not found: $file" >&2; exit 1; }
  dir=$UNPACK/$g-$a-$v
  if [ ! -f "$dir/.unpacked" ] || [ "$file" -nt "$dir/.unpacked" ] || [ "$SELF" -nt "$dir/.unpacked" ]; then
    unpack_aar "$file" "$dir"
    touch "$dir/.unpacked"
  fi
  # class path: the AAR's jars go next to the module's own classes
  if $extract; then
    case "$scope" in test) dest=$TARGET/test-classes ;; *) dest=$TARGET/classes ;; esac
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$dest" 2>/dev/null
    done
  fi
  # resources: app first (wins), then the AARs in Maven's order
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  [ -d "$dir/assets" ] && asset_args+=(-A "$dir/assets")
  # a library needs an R class if its classes refer to <pkg>/R$...
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && [ -f "$dir/classes.jar" ]; then
    n=$(unzip -p "$dir/classes.jar" '*.class' 2>/dev/null | grep -acF "${pkg//.//}/R\$" || true)
    [ "${n:-0}" -gt 0 ] && lib_r[$pkg]="${lib_r[$pkg]:-} $dir/R.txt"
  fi
done < "$LIST"
if $extract; then
  cp "$LIST" "$TARGET/classes/META-INF/aar-classes.txt"
  cp "$LIST" "$TARGET/test-classes/META-INF/aar-classes.txt"
fi

# aapt again only when the AARs, the app's res/assets/manifest or this script changed
inputs=("$MANIFEST" "$SELF")
[ -d "$APP_RES" ] && inputs+=("$APP_RES")
[ -d "$APP_ASSETS" ] && inputs+=("$APP_ASSETS")
[ -d "$OUT/assets" ] && inputs+=("$OUT/assets")
stale=true
if $same_aars && [ -f "$OUT/resources.ap_" ] && [ -f "$OUT/R.txt" ] && [ -d "$GEN/${APP_PACKAGE//.//}" ] \
   && [ -z "$(find "${inputs[@]}" -newer "$OUT/resources.ap_" | head -1)" ]; then
  stale=false
fi
if $stale; then
  rm -rf "$GEN"; mkdir -p "$GEN"
  "$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" -I "$FRAMEWORK_RES" \
    "${res_args[@]}" "${asset_args[@]+"${asset_args[@]}"}" \
    -J "$GEN" --output-text-symbols "$OUT" -F "$OUT/resources.ap_.tmp"
  mv "$OUT/resources.ap_.tmp" "$OUT/resources.ap_"
  # library R classes: the app's values for the names in the library's own R.txt
  # (an AAR without R.txt gets every field)
  for pkg in "${!lib_r[@]}"; do
    mkdir -p "$GEN/${pkg//.//}"
    perl -e '
      my ($pkg, $app, @libs) = @ARGV; my %want; my $all = 0;
      for my $lib (@libs) { if (!-f $lib) { $all = 1; next; }
        open(my $l, "<", $lib) or die; while (<$l>) { $want{"$2 $3"} = 1 if /^(int|int\[\]) (\S+) (\S+)/; } }
      open(my $a, "<", $app) or die; my %cls;
      while (<$a>) {
        next unless /^(int|int\[\]) (\S+) (\S+) (.*)$/;
        next unless $all || $want{"$2 $3"};
        push @{$cls{$2}}, "    public static final $1 $3 = $4;\n";
      }
      print "/* generated by android-prep.sh from aapt R.txt */\npackage $pkg;\n\npublic final class R {\n";
      for my $c (sort keys %cls) { print "  public static final class $c {\n", @{$cls{$c}}, "  }\n"; }
      print "}\n";' "$pkg" "$OUT/R.txt" ${lib_r[$pkg]} > "$GEN/${pkg//.//}/R.java"
  done
fi

cp "$MANIFEST" "$OUT/AndroidManifest.xml"
cat > "$TESTRES/test_config.properties" <<EOF
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
cp "$LIST" "$OUT/aars.prev"
echo "android-prep: $(grep -c ':aar:' "$LIST") AARs; classes extracted: $extract; aapt run: $stale; R for $APP_PACKAGE and ${#lib_r[@]} library packages"
