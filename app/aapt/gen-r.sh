#!/usr/bin/env bash
# Resources step of the app module (generate-sources): merges the AARs' res with src/main/res
# through Debian's aapt (v1), writes the resources apk that Robolectric loads, the R classes of every
# package the code or an AAR's classes read, BuildConfig and Robolectric's test_config.properties.
#
#   gen-r.sh <src root> <aar unpack dir> <target dir>
#
# Out:
#   <target>/generated-sources/r         R and BuildConfig as javac compiles them
#   <target>/generated-sources/r-kotlin  the same as kotlinc reads them (see "Two views" below)
#   <target>/aapt/resources.apk          manifest, resources.arsc, layouts, drawables
#   <target>/aapt/test-resources/com/android/tools/test_config.properties
set -euo pipefail
export LC_ALL=C
SRC=$(cd "$1" && pwd); AARS=$(cd "$2" && pwd); T=$(mkdir -p "$3" && cd "$3" && pwd)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=com.seltevex.candidate.reliance
JAVA=$SRC/main/java
GIVEN_IDS=$JAVA/com/seltevex/candidate/engageapp/R\$id.java
GIVEN_COLORS=$JAVA/com/seltevex/android/sdk/proview/R\$color.java
W=$T/aapt
rm -rf "$W" "$T/generated-sources/r" "$T/generated-sources/r-kotlin"
mkdir -p "$W/aar-res" "$W/gen" "$W/test-resources/com/android/tools"

# 1. A copy of each AAR's res, rewritten where aapt v1 reads it otherwise than aapt2.
for res in "$AARS"/*/res; do
  [ -n "$(ls -A "$res")" ] || continue
  d=$W/aar-res/$(basename "$(dirname "$res")")
  cp -r "$res" "$d"
  for f in "$d"/values*/*.xml; do
    [ -f "$f" ] || continue
    # <id name="x"/> is aapt2's short form; the format of an android: attr is the platform's.
    sed -i -E 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g;
      s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g;
      s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' "$f"
  done
  # aapt v1 wants an id declared before a layout reads it as @id/x (material, appcompat).
  used=$(grep -rhoE '"@id/[A-Za-z0-9_]+"' "$d" --include=*.xml | sed 's/"@id\///; s/"//' | sort -u || true)
  have=$(grep -rhoE 'type="id" name="[^"]+"' "$d" --include=*.xml | sed 's/.*name="//; s/"//' | sort -u || true)
  need=$(comm -23 <(echo "$used") <(echo "$have") | grep . || true)
  if [ -n "$need" ]; then
    mkdir -p "$d/values"
    { echo '<resources>'; for i in $need; do echo "  <item type=\"id\" name=\"$i\"/>"; done
      echo '</resources>'; } > "$d/values/aapt-ids.xml"
  fi
done

# 2. A copy of the app's res with the given R values pinned: every id of engageapp/R$id.java
#    (declared here, as not every one has a layout) and each colour of proview/R$color.java that
#    some res defines. aapt v1 honours <public> for id and color; attr it always puts at type 0x01.
cp -r "$SRC/main/res" "$W/app-res"
mkdir -p "$W/app-res/values"
fields() { grep -E 'public static final int [A-Za-z0-9_]+ *= *[0-9]+;' "$1" | sed -E 's/.*int ([A-Za-z0-9_]+) *= *([0-9]+);.*/\1 \2/'; }
defined_colors=$( { grep -rhoE '<color name="[^"]+"' "$W/app-res" "$W/aar-res" --include=*.xml | sed 's/.*name="//; s/"//'
  find "$W/app-res" "$W/aar-res" -path '*/color*/*.xml' -printf '%f\n' | sed 's/\.xml$//'; } | sort -u)
{
  echo '<resources>'
  fields "$GIVEN_IDS" | while read -r n v; do printf '  <public type="id" name="%s" id="0x%08x"/>\n' "$n" "$v"; done
  fields "$GIVEN_COLORS" | sort | join - <(echo "$defined_colors") | while read -r n v; do
    printf '  <public type="color" name="%s" id="0x%08x"/>\n' "$n" "$v"; done
  echo '</resources>'
} > "$W/app-res/values/public.xml"
{
  echo '<resources>'
  fields "$GIVEN_IDS" | while read -r n v; do echo "  <item type=\"id\" name=\"$n\"/>"; done
  echo '</resources>'
} > "$W/app-res/values/given-ids.xml"

# 3. aapt: app res first (it wins), then each AAR's.
S=(-S "$W/app-res"); for d in "$W"/aar-res/*; do S+=(-S "$d"); done
aapt package -f -m --auto-add-overlay -M "$SRC/main/AndroidManifest.xml" "${S[@]}" -I "$FRAMEWORK" \
  -J "$W/gen" --custom-package "$APP_PKG" -F "$W/resources.apk" 2>&1 \
  | { grep -v -e '^nothing matches overlay file' -e '^$' || true; }
[ -f "$W/resources.apk" ] || { echo "aapt failed" >&2; exit 1; }
R_SRC=$W/gen/${APP_PKG//.//}/R.java
# The javadoc aapt writes on styleables is most of the file; javac does not need it.
awk '/^ *\/\*\*/{c=1} !c{print} c&&/\*\//{c=0}' "$R_SRC" > "$W/R.java"

# 4. R classes. Every package gets aapt's one table (same values), under its own name:
#    the app, the code's other R packages, and each AAR package whose classes read its own R.
R_PACKAGES="com.seltevex.candidate.utils org.jitsi.meet.sdk com.xujiaji.happybubble"
AAR_R_PACKAGES=$(for d in "$AARS"/*/; do
  jars=$(ls "$d"classes.jar "$d"libs/*.jar 2>/dev/null || true)
  [ -n "$jars" ] || continue
  for j in $jars; do unzip -p "$j" '*.class' 2>/dev/null | grep -aoE '[a-z][a-z0-9_]*(/[A-Za-z0-9_]+)+/R\$[a-z]+' || true; done
done | sed 's#/R\$.*##; s#/#.#g' | sort -u)

put() { # put <view dir> <package> <file name> : stdin to that file
  local dir=$1/${2//.//}; mkdir -p "$dir"; cat > "$dir/$3"
}
rclass() { # rclass <package> [open]: aapt's R under <package>
  sed -e "s/^package $APP_PKG;/package $1;/" ${2:+-e 's/^public final class R {/public class R {/'} "$W/R.java"
}
nested() { # nested <type>: the fields of R.<type> as a top-level class R$<type> of the same values
  awk -v t="$2" -v p="$1" 'BEGIN{print "package " p ";\n\npublic final class R$" t " {"}
    $0 ~ "public static final class " t " [{]" {f=1; next} f&&/^    }/{f=0} f{sub(/^    /,""); print}
    END{print "}"}' "$W/R.java"
}
split_r() { # split_r <package>: R inherits its nested classes from the app's R
  printf 'package %s;\n\n/** Inherits R.id, R.layout, ... from the app R, as this package also has top-level R$x classes. */\npublic final class R extends %s.R {\n}\n' "$1" "$APP_PKG"
}
JV=$T/generated-sources/r; KV=$T/generated-sources/r-kotlin
# Two views. javac cannot hold a top-level R$id and a nested R.id in one package (one binary
# name), and engageapp (given R$id), proview (given R$attr, R$color; code imports R$id, R$layout,
# R$string) and datasouce (code imports R$string) have top-level R$x classes. For javac their R
# inherits its nested classes from the app's R (serves R.id.x and p.R.id.x). kotlinc resolves no
# nested class through a superclass, but takes a nested R.id beside a top-level R$id source; it
# folds R values into constants, so the classes it writes never name R. kotlinc therefore reads
# full R classes from r-kotlin, javac the split ones from r.
rclass "$APP_PKG" open | put "$JV" "$APP_PKG" R.java
rclass "$APP_PKG" | put "$KV" "$APP_PKG" R.java
for p in $R_PACKAGES $AAR_R_PACKAGES; do rclass "$p" | put "$JV" "$p" R.java; done
for p in $R_PACKAGES; do rclass "$p" | put "$KV" "$p" R.java; done
for p in com.seltevex.candidate.engageapp com.seltevex.android.sdk.proview com.seltevex.candidate.datasouce; do
  split_r "$p" | put "$JV" "$p" R.java
  rclass "$p" | put "$KV" "$p" R.java
done
for t in id layout string; do
  for v in "$JV" "$KV"; do nested com.seltevex.android.sdk.proview $t | put "$v" com.seltevex.android.sdk.proview "R\$$t.java"; done
done
for v in "$JV" "$KV"; do nested com.seltevex.candidate.datasouce string | put "$v" com.seltevex.candidate.datasouce 'R$string.java'; done

# 5. BuildConfig: the fields the code reads. A debug build, so the non-release paths run.
for v in "$JV" "$KV"; do
  printf 'package %s;\n\npublic final class BuildConfig {\n  public static final String BUILD_TYPE = "debug";\n}\n' "$APP_PKG" \
    | put "$v" "$APP_PKG" BuildConfig.java
done

# 6. kotlinx.android.synthetic (the android-extensions plugin runs under no Kotlin this build has):
#    for each layout a Kotlin file imports it for, the properties the plugin would give, one per
#    @+id of the layout, for Activity and Fragment (package main.<layout>) and View
#    (main.<layout>.view). Typed by the view's tag; a view class of the code that does not build
#    yet (not in build-src) is typed View. kotlinc only: javac never names them.
BUILD_SRC=$T/build-src
SYN=$KV/kotlinx/android/synthetic
view_type() {
  case "$1" in
    include|merge|fragment|view|View|ViewGroup|ViewStub|SurfaceView|TextureView)
      case "$1" in ViewGroup|ViewStub|SurfaceView|TextureView) echo "android.view.$1";; *) echo android.view.View;; esac;;
    WebView) echo android.webkit.WebView;;
    android.*|androidx.*|com.google.android.*|com.facebook.*) echo "$1";;
    *.*) local f=$BUILD_SRC/${1//.//}
         if [ -f "$f.java" ] || [ -f "$f.kt" ]; then echo "$1"; else echo android.view.View; fi;;
    *) echo "android.widget.$1";;
  esac
}
layout_ids() { # layout_ids <file>: "<tag> <id>" for each first @+id
  awk '{ line=$0
      while (match(line, /<[A-Za-z][A-Za-z0-9_.]*|android:id="@\+id\/[A-Za-z0-9_]+"/)) {
        m=substr(line, RSTART, RLENGTH); line=substr(line, RSTART+RLENGTH)
        if (m ~ /^</) tag=substr(m, 2); else { id=m; sub(/.*\//, "", id); sub(/"$/, "", id); if (!(id in seen)) { seen[id]=1; print tag, id } }
      } }' "$1"
}
mkdir -p "$SYN"
cat > "$SYN/SyntheticViews.java" <<'EOF2'
package kotlinx.android.synthetic;

/**
 * The lookups behind the synthetic properties. Unannotated, so Kotlin sees their results as platform
 * types, as the plugin's properties were (findViewById itself is @Nullable in the SDK).
 */
public final class SyntheticViews {
  private SyntheticViews() {}

  public static <T extends android.view.View> T find(android.view.View view, int id) {
    return view.<T>findViewById(id);
  }

  public static <T extends android.view.View> T find(android.app.Activity activity, int id) {
    return activity.<T>findViewById(id);
  }

  /** Null while the fragment has no view. */
  public static <T extends android.view.View> T find(androidx.fragment.app.Fragment fragment, int id) {
    android.view.View view = fragment.getView();
    return view == null ? null : view.<T>findViewById(id);
  }
}
EOF2
mkdir -p "$JV/kotlinx/android/synthetic" && cp "$SYN/SyntheticViews.java" "$JV/kotlinx/android/synthetic/"
for layout in $(grep -rhoE '^import kotlinx\.android\.synthetic\.main\.[A-Za-z0-9_]+' "$JAVA" --include=*.kt | sed 's/.*\.main\.//' | sort -u); do
  f=$W/app-res/layout/$layout.xml
  [ -f "$f" ] || continue
  mkdir -p "$SYN/main/$layout/view"
  ids=$(layout_ids "$f")
  {
    printf 'package kotlinx.android.synthetic.main.%s\n\nimport %s.R\n\n' "$layout" "$APP_PKG"
    echo "$ids" | while read -r tag id; do [ -n "$id" ] || continue; t=$(view_type "$tag")
      printf 'val android.app.Activity.%s get() = kotlinx.android.synthetic.SyntheticViews.find<%s>(this, R.id.%s)\n' "$id" "$t" "$id"
      printf 'val androidx.fragment.app.Fragment.%s get() = kotlinx.android.synthetic.SyntheticViews.find<%s>(this, R.id.%s)\n' "$id" "$t" "$id"
    done
  } > "$SYN/main/$layout/$layout.kt"
  {
    printf 'package kotlinx.android.synthetic.main.%s.view\n\nimport %s.R\n\n' "$layout" "$APP_PKG"
    echo "$ids" | while read -r tag id; do [ -n "$id" ] || continue; t=$(view_type "$tag")
      printf 'val android.view.View.%s get() = kotlinx.android.synthetic.SyntheticViews.find<%s>(this, R.id.%s)\n' "$id" "$t" "$id"
    done
  } > "$SYN/main/$layout/view/$layout.kt"
done

# 7. Robolectric reads the manifest and the resources apk from these keys.
cat > "$W/test-resources/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$SRC/main/AndroidManifest.xml
android_resource_apk=$W/resources.apk
android_custom_package=$APP_PKG
EOF
