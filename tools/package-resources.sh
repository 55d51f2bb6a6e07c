#!/usr/bin/env bash
# Build step run by the pom (generate-sources): unpacks the AARs that maven-dependency-plugin
# copied to target/aar, puts their classes into target/classes, links the app's and the
# libraries' resources with Debian's aapt into target/resources.ap_, compiles the libraries'
# R classes (the app keeps its own R.java) and tells Robolectric where the package is.
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)
aar=$target/aar
classes=$target/classes
gen=$target/generated-r
mkdir -p "$classes"

res_dirs=()
packages=()
for archive in "$aar"/*/*.aar; do
  dir=${archive%.aar}
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$archive" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
  done
  if [ -d "$dir/res" ]; then
    # Library resources that aapt1 can't read as they come.
    rm -rf "$dir"/res/*-v31
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr[^>]*) format="[^"]*"([^>]*name="android:)#\1\2#g' \
      -e 's#(<attr[^>]*name="android:[^"]*")[^>]*format="[^"]*"#\1#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_dirs+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

rm -rf "$classes/META-INF" "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${res_dirs[@]}" \
  -F "$target/resources.ap_" -J "$gen" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm -f "$gen/com/solrodor/link/R.java"
find "$gen" -name R.java -print0 | xargs -0 javac -nowarn -d "$classes"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.solrodor.link
EOF
