# Unpacks the AARs into target/classes, makes R.java and the resource package with Debian's aapt,
# and writes the config through which Robolectric finds them.
set -e
T=target; rm -rf $T/aar; mkdir -p $T/aar $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
for f in $T/aars/*.aar; do n=$(basename $f .aar); mkdir -p $T/aar/$n; (cd $T/aar/$n && unzip -q -o ../../aars/$n.aar); [ -f $T/aar/$n/classes.jar ] && (cd $T/classes && unzip -q -o ../aar/$n/classes.jar -x 'META-INF/*'); done
sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/' $T/aar/*/res/values/values.xml 2>/dev/null || true
S=""; for d in $T/aar/*/res; do S="$S -S $d"; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.savedstate:com.airbnb.lottie
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.ixsatix.onlineshoppingthailand
P
