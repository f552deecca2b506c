#!/usr/bin/env bash
# Run by pom.xml in generate-sources: unpacks the AARs that Maven copied into target/aar-files,
# compiles the app's and the libraries' resources with Debian's aapt 1 into target/resources.ap_,
# and writes R.java for the app and for each library. Usage: resources.sh TARGET_DIR
set -euo pipefail
t=$1
base=$(cd "$(dirname "$0")/.." && pwd)
r=$t/generated-sources/r
rm -rf "$t/aar" "$t/app-res" "$r"
mkdir -p "$t/aar" "$r" "$t/classes" "$t/test-classes"

# The app's resources: aapt 1 has no navigation type, so the graphs go to xml/.
cp -r "$base/src/main/res" "$t/app-res"
if [ -d "$t/app-res/navigation" ]; then
  mkdir -p "$t/app-res/xml"
  mv "$t/app-res/navigation/"* "$t/app-res/xml/"
  rmdir "$t/app-res/navigation"
fi
grep -rl '@navigation/' "$t/app-res" | xargs -r sed -i 's#@navigation/#@xml/#g'

# The libraries: classes into the class folders, resources patched for aapt 1.
resdirs=()
for f in "$t"/aar-files/*.aar "$t"/aar-test-files/*.aar; do
  [ -f "$f" ] || continue
  d=$t/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  case "$f" in */aar-test-files/*) out=$t/test-classes ;; *) out=$t/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
  [ "$out" = "$t/classes" ] && [ -d "$d/res" ] || continue
  find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i \
    -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" \(name="android:[^"]*"\)#<attr \1#g'
  find "$d/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
  resdirs+=(-S "$d/res")
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$t/app-res" "${resdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$r" --output-text-symbols "$t" -F "$t/resources.ap_"

# Each library's R holds the symbols of its own R.txt with the values that aapt gave them.
for d in "$t"/aar/*/; do
  [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  mkdir -p "$r/${pkg//.//}"
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; $1 = $2 = $3 = ""; value[key] = substr($0, 4); next }
    !(($2 " " $3) in value) { next }
    { types[$2] = types[$2] sprintf("    public static %s %s = %s;\n", $1, $3, value[$2 " " $3]) }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (type in types) print "  public static final class " type " {\n" types[type] "  }"
      print "}"
    }' "$t/R.txt" "$d/R.txt" > "$r/${pkg//.//}/R.java"
done
