#!/usr/bin/env bash
# Links the app's resources with its AARs' resources by Debian's aapt (API 29):
# R.java for the app and for every library package, and the resource apk that Robolectric reads.
# Usage: link-resources.sh <build dir> <project dir>
set -euo pipefail
build=$1
base=$2
out=$build/aapt
rm -rf "$out"
mkdir -p "$out/libs" "$out/gen" "$out/ids/values"
pkgs=()
sargs=()
for aar in "$build"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/libs/$name
  unzip -qo "$aar" 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  [ -d "$dir/res" ] || continue
  # aapt 29 knows no resource qualifiers past API 29
  find "$dir/res" -maxdepth 1 -type d -regex '.*-v[3-9][0-9]' -exec rm -rf {} +
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  sargs+=(-S "$dir/res")
done
# aapt 1 wants <item type="id"> for <id>, no format on android: attributes, no attribute twice in one
# styleable, ids declared before use, and no android:lStar (API 31; put back into R below)
python3 - "$out" <<'PY'
import glob, re, sys
out = sys.argv[1]
ids = set()
for f in glob.glob(out + '/libs/*/res/**/*.xml', recursive=True):
    s = open(f, encoding='utf-8').read()
    t = s.replace('<id name=', '<item type="id" name=')
    t = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', t)
    t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
    def dedupe(m):
        seen, keep = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"\s*/>', line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            keep.append(line)
        return '\n'.join(keep)
    t = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, t, flags=re.S)
    ids.update(re.findall(r'"@id/([A-Za-z0-9_.]+)"', t))
    if t != s:
        open(f, 'w', encoding='utf-8').write(t)
with open(out + '/ids/values/ids.xml', 'w') as f:
    f.write('<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')
PY
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${sargs[@]}" -S "$out/ids" \
  --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/gen" -F "$out/resources.ap_"
# androidx.core reads R.styleable.ColorStateListItem_android_lStar: put android:lStar (0x01010647, public
# since API 31) back into that styleable of every R, after the other android attributes
python3 - "$out/gen" <<'PY'
import glob, re, sys
for f in glob.glob(sys.argv[1] + '/**/R.java', recursive=True):
    s = open(f).read()
    m = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)\}', s)
    if not m:
        continue
    ids = [v.strip() for v in m.group(2).split(',') if v.strip()]
    pos = len([v for v in ids if int(v, 16) < 0x01010647])
    ids.insert(pos, '0x01010647')
    s = s[:m.start()] + m.group(1) + ', '.join(ids) + '}' + s[m.end():]
    def shift(n):
        i = int(n.group(2))
        return n.group(1) + str(i + 1 if i >= pos else i) + ';'
    s = re.sub(r'(public static final int ColorStateListItem_\w+ = ?)(\d+);', shift, s)
    s = s.replace('public static final int[] ColorStateListItem =',
                  'public static final int ColorStateListItem_android_lStar = %d;\n        public static final int[] ColorStateListItem =' % pos)
    open(f, 'w').write(s)
PY
