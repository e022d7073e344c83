#!/usr/bin/env bash
# Unpacks the AARs Maven copied to target/aar (classes into target/classes, resources kept for aapt),
# pins the app's resource ids to the committed R.java (build/public.py), links all resources with
# Debian's aapt into target/resources.apk and R.java files, and tells Robolectric where they are.
set -euo pipefail
T=target
mkdir -p $T/classes $T/aar-unpacked $T/generated-sources/r $T/test-classes/com/android/tools
for aar in $T/aar/*.aar; do
  d=$T/aar-unpacked/$(basename "$aar" .aar)
  [ -f "$d/.done" ] && continue
  mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
  [ -d "$d/res" ] && python3 build/fixres.py "$d/res"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d $T/classes
  done
  touch "$d/.done"
done
rm -rf $T/app-res && cp -r src/main/res $T/app-res
libres=(); libdirs=(); pkgs=()
for d in $T/aar-unpacked/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && { libres+=(-S "$d/res"); libdirs+=("$d/res"); }
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
python3 build/public.py $T/app-res "${libdirs[@]}" > $T/app-res/values/public.xml
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S $T/app-res "${libres[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
python3 build/newattrs.py $T/generated-sources/r $T/aar-unpacked/*/dropped_attrs.txt
# Ids are constants inlined into the classes that use them: when they change, those classes are compiled again.
sum=$(cat $(find $T/generated-sources/r -name R.java | sort) | md5sum)
if [ "$sum" != "$(cat $T/r.md5 2>/dev/null)" ]; then
  rm -rf $T/classes/com/telvelix $T/test-classes/com/telvelix $T/maven-status
  echo "$sum" > $T/r.md5
fi
# The committed R.java files share these paths and stay out of the build, so R is compiled here, ahead of the rest.
javac -nowarn -source 8 -target 8 -d $T/classes $(find $T/generated-sources/r -name R.java) 2>&1 | grep -v "^warning" || true
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.telvelix.treinus
PROPS
