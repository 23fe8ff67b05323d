#!/usr/bin/env bash
# Build step run by pom.xml (generate-sources): unpacks the support-library AARs that
# maven-dependency-plugin copied to target/aars, puts their classes into target/classes
# (test-only AARs into target/test-classes), has Debian's aapt make R and the resource
# package, and writes the test config that Robolectric reads.
set -euo pipefail
framework_res=$1
target=$PWD/target
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

unpack() { # <aar> <classes dir>
    local dir="$target/aar/$(basename "$1" .aar)"
    mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*'
    done
    return 0
}

res_args=(-S src/main/res)
packages=()
for aar in "$target"/aars/main/*.aar; do
    unpack "$aar" "$target/classes"
    dir="$target/aar/$(basename "$aar" .aar)"
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
for aar in "$target"/aars/test/*.aar; do
    unpack "$aar" "$target/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
if ! aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework_res" \
        "${res_args[@]}" --extra-packages "$extra" -J "$target/generated-sources/r" \
        -F "$target/resources.ap_" 2> "$target/aapt.log"; then
    cat "$target/aapt.log" >&2
    exit 1
fi

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
PROPS
