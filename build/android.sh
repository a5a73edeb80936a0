#!/usr/bin/env bash
# Android build steps Maven has no plugin for (see README): called by pom.xml.
#   unpack: AAR classes (and their libs) into target/classes, their res/ for aapt2, test AARs into target/test-classes
#   res:    aapt2 compile + link against Debian's framework-res.apk into target/resources.ap_ and R.java files
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
case "$1" in
unpack)
  rm -rf $T/aar-res; mkdir -p $T/aar-res $T/classes $T/test-classes $T/aar-tmp
  for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dest=$T/classes; case " ${TEST_AARS:-} " in *" ${name%%-[0-9]*} "*) dest=$T/test-classes;; esac
    rm -rf $T/aar-tmp/x; mkdir -p $T/aar-tmp/x
    unzip -qo "$aar" -d $T/aar-tmp/x 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
    for jar in $T/aar-tmp/x/classes.jar $T/aar-tmp/x/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d $dest -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 2>/dev/null | grep -v '^caution' || true
    done
    if [ -d $T/aar-tmp/x/res ] && [ "$dest" = $T/classes ]; then
      mkdir -p $T/aar-res/$name && cp -r $T/aar-tmp/x/res $T/aar-tmp/x/AndroidManifest.xml $T/aar-res/$name/
    elif [ "$dest" = $T/classes ]; then
      mkdir -p $T/aar-res/$name && cp $T/aar-tmp/x/AndroidManifest.xml $T/aar-res/$name/
    fi
  done
  rm -rf $T/aar-tmp ;;
res)
  out=$T/aapt; rm -rf $out $T/generated-sources/r; mkdir -p $out $T/generated-sources/r
  zips=()
  pkgs=$(grep -rhoE '^import [a-z][a-zA-Z0-9_.]*\.R;?$' src/main/java stubs 2>/dev/null | sed -E 's/^import //; s/\.R;?$//' || true)
  pkgs+=" $(grep -rhoE '\b[a-z][a-z0-9_]*(\.[a-z][a-zA-Z0-9_]*)+\.R\.[a-z]+\b' src/main/java stubs 2>/dev/null | sed -E 's/\.R\.[a-z]+$//' || true)"
  for d in $T/aar-res/*/; do
    name=$(basename "$d")
    pkgs+=" $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    if [ -d "$d/res" ]; then aapt2 compile --dir "$d/res" -o $out/$name.zip; zips+=(-R $out/$name.zip); fi
  done
  aapt2 compile --dir src/main/res -o $out/app.zip
  own=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
  extra=$(echo $pkgs | tr ' ' '\n' | grep -vE "^(com\.telvevel\.eluniversal|expo\.modules\..*|$own)$" | sort -u | paste -sd: -)
  aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --auto-add-overlay "${zips[@]}" $out/app.zip \
    --java $T/generated-sources/r -o $T/resources.ap_ --extra-packages "$extra" ;;
esac
