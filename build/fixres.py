"""Rewrites an unpacked AAR's resources in the older syntax that Debian's aapt v1 reads: <id name=".."/>
becomes <item type="id"/> and a percent <dimen> an <item type="dimen">; each @macro/x reference takes the macro's value and <macro> (aapt2 only) goes;
an attribute listed twice in one declare-styleable is kept once, and a framework attribute keeps no format, and one that API 29 lacks goes (listed in dropped_attrs.txt
for build/newattrs.py);
an @id/x used before its @+id is declared as an id item. Folders for API levels above the framework that
aapt links against (29) go: their variants name framework resources it does not have.
"""
import glob, os, re, shutil, subprocess, sys

res = sys.argv[1]
framework = set(re.findall(r'android:attr/(\w+)', subprocess.run(
    ['aapt', 'dump', 'resources', '/usr/share/android-framework-res/framework-res.apk'],
    capture_output=True, text=True).stdout))
for d in glob.glob(res + '/*-v*'):
    v = re.search(r'-v(\d+)(-|$)', d)
    if v and int(v.group(1)) > 29:
        shutil.rmtree(d)
def dedupe(block):
    seen = set()
    def keep(m):
        if m.group(1) in seen:
            return ''
        seen.add(m.group(1))
        return m.group(0)
    return re.sub(r'\s*<attr name="([^"]+)"\s*/>', keep, block.group(0))

files = glob.glob(res + '/*/*.xml')
text = {f: open(f, encoding='utf-8').read() for f in files}
macros = dict(m for f in files if '/values' in f for m in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text[f]))
ids_defined, ids_used = set(), set()
dropped = []
for f, s in text.items():
    t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)].strip(), s)
    if '/values' in f:
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<macro .*?</macro>', '', t, flags=re.S)
        t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
        t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
        t = re.sub(r'<declare-styleable name="(\w+)">.*?</declare-styleable>', lambda s: re.sub(
            r'\s*<attr name="android:(\w+)"\s*/>', lambda m: m.group(0) if m.group(1) in framework else dropped.append(
                s.group(1) + ' ' + m.group(1)) or '', s.group(0)), t, flags=re.S)
        t = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, t, flags=re.S)
        ids_defined.update(re.findall(r'<item type="id" name="([^"]+)"', t))
    else:
        ids_used.update(re.findall(r'"@id/([\w.]+)"', t))
    if t != s:
        open(f, 'w', encoding='utf-8').write(t)
missing = sorted(ids_used - ids_defined)
if missing:
    os.makedirs(res + '/values', exist_ok=True)
    with open(res + '/values/aapt1_ids.xml', 'w') as out:
        out.write('<resources>\n%s</resources>\n' % ''.join('<item type="id" name="%s"/>\n' % i for i in missing))
if dropped:
    with open(res + '/../dropped_attrs.txt', 'w') as out:
        out.write('\n'.join(dropped) + '\n')
