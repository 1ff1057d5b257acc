# Run by Maven: puts the AARs' classes in target/classes, and links the app's manifest, res and
# assets with the AARs' res into target/res.apk and R sources under target/gen.
set -e
cd target
mkdir -p classes gen aar-x
for a in aar/*.aar; do
  d=aar-x/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d classes
  [ -d "$d/res" ] && res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J gen --extra-packages "${pkgs#:}" -F res.apk
