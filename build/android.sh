#!/usr/bin/env bash
# Android resource step of the Maven build (shared/BUILD.md): explodes the AARs, puts their classes on the class
# path, runs Debian's aapt over the app's and the libraries' resources, writes R for the other packages that read
# one, Robolectric's test_config.properties, and the school server stand-in's certificate and hosts file.
# Arguments: <target dir> <loopback address of the stand-in server>
set -euo pipefail
T=$1; IP=$2
cd "$(dirname "$0")/.."
FW=/usr/share/android-framework-res/framework-res.apk
HOSTS="parentapp.example schoolapp.example school-portal.example api.example push.example school.example"
mkdir -p "$T/aars" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

for aar in "$T"/aar/*/*.aar; do
  d="$T/aars/$(basename "$aar" .aar)"
  [ -d "$d" ] && continue
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
  done
  # Debian's aapt1 rejects three things that aapt2 wrote into these AARs
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/<declare-styleable/,/<\/declare-styleable>/ { /name="android:/ s# format="[^"]*"##g }' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
done

res=(-S src/main/res)
for r in "$T"/aars/*/res; do [ -d "$r" ] && res+=(-S "$r"); done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" "${res[@]}" "${assets[@]}" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

# R for the other packages: nested classes that extend the app's, whose static fields they inherit
R="$T/generated-sources/r/hashtag/helloparentnew/R.java"
sed -i 's/public static final class /public static class /' "$R"
kinds=$(grep -oE 'public static class [a-z_0-9]+' "$R" | awk '{print $4}')
pkgs="hashtag.helloparent $(grep -ohE 'package="[^"]+"' "$T"/aars/*/AndroidManifest.xml | cut -d'"' -f2 | sort -u)"
for p in $pkgs; do
  [ "$p" = hashtag.helloparentnew ] && continue
  dir="$T/generated-sources/r/${p//.//}"; mkdir -p "$dir"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends hashtag.helloparentnew.R.$k {}"; done
    echo "}"; } > "$dir/R.java"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=hashtag.helloparentnew
PROPS

if [ ! -f "$T/stub-server.p12" ]; then
  san=$(for h in $HOSTS; do printf 'dns:%s,' "$h"; done)ip:$IP
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=school.example \
    -ext "SAN=$san" -keystore "$T/stub-server.p12" -storetype PKCS12 -storepass changeit -keypass changeit >/dev/null 2>&1
fi
echo "$IP $HOSTS" > "$T/hosts"
