#!/usr/bin/env bash
# Makes R.java for the app, its libraries' packages and each AAR with resources,
# and the resource apk that Robolectric reads (target/resources.ap_).
set -euo pipefail
AAPT=$1; FRAMEWORK=$2; EXTRA=$3
res=(-S src/main/res)
pkgs=$EXTRA
for d in target/aars/*/; do
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
"$AAPT" package -f -m --auto-add-overlay -J target/generated-sources/r \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" -I "$FRAMEWORK" \
  --extra-packages "$pkgs" -F target/resources.ap_
