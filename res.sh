#!/bin/bash
# Run by Maven: unpacks the AARs' classes into target/classes, compiles the app's and the libraries'
# resources and assets with aapt into target/app.apk, and compiles the libraries' R classes.
set -e
cd target
rm -rf lib r && mkdir -p lib r classes/com/android/tools
res= pkgs=
for aar in aar/*.aar; do
  d=lib/$(basename $aar .aar)
  unzip -qo $aar -d $d
  unzip -qo $d/classes.jar -d classes
  [ -n "$(ls $d/res 2>/dev/null)" ] || continue
  res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
# aapt v1 does not read these aapt2-era forms
find lib -path '*/res/*.xml' | xargs sed -i -E 's/<id name=/<item type="id" name=/; s/<attr format="[^"]*" (name="android:)/<attr \1/g; s/"@id\//"@+id\//g'
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F app.apk -J r --custom-package androidx.appcompat --extra-packages ${pkgs#:}
javac -nowarn -d classes $(find r -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.vallador\n' \
  "$PWD/../src/main/AndroidManifest.xml" "$PWD/app.apk" > classes/com/android/tools/test_config.properties
