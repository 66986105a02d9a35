#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes onto the class path, res for aapt) and
# runs Debian's aapt: R for com.evvario.system and each library package, and the resource apk.
set -euo pipefail
target=$1; framework=$2
base=$(cd "$target/.." && pwd)
work=$target/aar-res; gen=$target/generated-sources/r
rm -rf "$work" "$gen"; mkdir -p "$work" "$gen" "$target/classes" "$target/aar-test-classes"
res_args=(); packages=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar); dir=$work/$name
    mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    # androidx.test's monitor is Robolectric's: test class path only
    case $name in monitor-*|espresso-*) out=$target/aar-test-classes ;; *) out=$target/classes ;; esac
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out" -x 'META-INF/*'
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'; done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt 1 does not read aapt2's short <id name="x"/>
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
    "${res_args[@]}" "${assets[@]}" -I "$framework" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
# Tests read a copy that adds src/test/assets, so test files never go into the app's own apk
cp "$target/resources.ap_" "$target/test-resources.ap_"
if [ -d "$base/src/test/assets" ]; then
    (cd "$base/src/test" && find assets -type f -exec aapt add "$target/test-resources.ap_" {} +)
fi
