#!/bin/bash
# Unpacks the AAR libraries onto the class path and runs Debian's aapt over the app's and the
# libraries' res, to make R for each package and target/resources.ap_ for Robolectric.
set -euo pipefail
T=target; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-unpacked $T/generated-sources/r
mkdir -p $T/aar-unpacked $T/classes $T/test-classes $T/generated-sources/r src/main/assets
for kind in main test; do
  dest=$T/classes; [ $kind = test ] && dest=$T/test-classes
  for f in $T/aar/$kind/*.aar; do
    [ -e "$f" ] || continue
    [ $kind = test ] && [ -e $T/aar/main/$(basename "$f") ] && continue
    n=$(basename "$f" .aar); mkdir -p $T/aar-unpacked/$kind/$n
    unzip -q -o "$f" -d $T/aar-unpacked/$kind/$n
    # unzip exits 11 when the -x pattern matches nothing
    if [ -f $T/aar-unpacked/$kind/$n/classes.jar ]; then unzip -q -o $T/aar-unpacked/$kind/$n/classes.jar -d $dest -x 'META-INF/*' || [ $? -eq 11 ]; fi
  done
done
S=(); P=()
for d in $T/aar-unpacked/main/*; do
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    S+=(-S $d/res); P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${P[*]}")
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -S src/main/res "${S[@]}" --extra-packages "$EXTRA" \
  -M src/main/AndroidManifest.xml -A src/main/assets -I $FW -F $T/resources.ap_
