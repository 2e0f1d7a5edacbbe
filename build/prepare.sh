#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied every AAR
# (transitive ones too) to target/aar/main/ (test-only ones to target/aar/test/).
# Args: basedir target-dir aapt framework-res.apk jar-tool. It
#  1. writes the compile set, target/src-set: src/main/java less the files that build/left-out.txt
#     names, plus the library stand-ins of stubs/ (all but stubs/server, which the tests build);
#  2. unzips each AAR and puts its classes.jar (+ libs/*.jar) on the class path by unzipping it
#     into target/classes (target/test-classes for test-only AARs);
#  3. links src/main/res over every AAR's res/ with aapt: R.java for the app package and for each
#     library package (same ids everywhere), and target/resources.ap_ that Robolectric loads.
set -euo pipefail
basedir=$1 target=$2 aapt=$3 framework=$4 jar=$5
shopt -s nullglob
if ! command -v "$aapt" >/dev/null || [ ! -f "$framework" ]; then
  echo "prepare.sh: needs $aapt and $framework: apt-get update && apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

# 1. the compile set
set_dir="$target/src-set"
rm -rf "$set_dir"; mkdir -p "$set_dir"
(cd "$basedir/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$target/all-sources.txt"
grep -v '^\s*\(#\|$\)' "$basedir/build/left-out.txt" | sort -u > "$target/left-out.sorted" || true
comm -23 "$target/all-sources.txt" "$target/left-out.sorted" > "$target/compile-set.txt"
tar -C "$basedir/src/main/java" -cf - -T "$target/compile-set.txt" | tar -C "$set_dir" -xf -
for s in "$basedir"/stubs/*/; do
  [ "$(basename "$s")" = server ] && continue
  cp -r "$s". "$set_dir/"
done
find "$set_dir" -name README.md -delete

unzip_to() { # unzip_to DESTDIR ZIP...   (unzip if installed, else the JDK's jar tool)
  local dest=$1; shift; mkdir -p "$dest"
  for z in "$@"; do
    if command -v unzip >/dev/null; then unzip -qo "$z" -d "$dest"
    else (cd "$dest" && "$jar" xf "$z"); fi
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
}

# 2. the AARs' classes
un="$target/aar-unpacked"
rm -rf "$un"
for scope in main test; do
  for a in "$target/aar/$scope"/*.aar; do unzip_to "$un/$scope/$(basename "$a" .aar)" "$a"; done
done
unzip_to "$target/classes"      "$un"/main/*/classes.jar "$un"/main/*/libs/*.jar
unzip_to "$target/test-classes" "$un"/test/*/classes.jar "$un"/test/*/libs/*.jar

# 3. resources
res_args=(-S "$basedir/src/main/res")   # with several -S the first wins: the app overrides libraries
pkgs=()
for d in "$un"/main/*; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
gen="$target/generated-sources/aapt"
rm -rf "$gen"; mkdir -p "$gen" "$target/aapt"
"$aapt" package -f -m --auto-add-overlay \
  -M "$basedir/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${res_args[@]}" \
  $([ -d "$basedir/src/main/assets" ] && echo -A "$basedir/src/main/assets") \
  -J "$gen" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  --output-text-symbols "$target/aapt" \
  -F "$target/resources.ap_"
