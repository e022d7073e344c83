"""Prints res/values/public.xml (and an id item for each @+id of the layouts): every resource that the merged resources define and the committed
R.java files name keeps its committed id. aapt v1 needs attr first (or type 0x01 empty), so anim moves
to a free type byte; each other type that only the libraries bring is pinned once at a free byte."""
import os, re, sys, xml.etree.ElementTree as ET

R_FILES = ['src/main/java/com/telvelix/treinus/R.java', 'src/main/java/androidx/recyclerview/R.java']
VALUE_TYPES = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': None, 'eat-comment': None, 'skip': None}

committed = {}
for f in R_FILES:
    kind = None
    for line in open(f):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
        m = re.match(r'\s*public static (?:final )?int (\w+) = (\d+);', line)
        if m and kind != 'styleable':
            committed.setdefault(kind, {})[m.group(1)] = int(m.group(2))

defined = {}
layout_ids = set()
def add(kind, name):
    defined.setdefault(kind, {})[name.replace('.', '_')] = name
for res in sys.argv[1:]:
    for sub in os.listdir(res):
        kind = sub.split('-')[0]
        for fn in os.listdir(os.path.join(res, sub)):
            if kind != 'values':
                add(kind, fn.split('.')[0])
                if fn.endswith('.xml'):
                    layout_ids.update(re.findall(r'"@\+id/(\w+)"', open(os.path.join(res, sub, fn)).read()))
                continue
            try:
                root = ET.parse(os.path.join(res, sub, fn)).getroot()
            except ET.ParseError:
                continue
            for el in root:
                tag = el.get('type') if el.tag == 'item' else VALUE_TYPES.get(el.tag, el.tag)
                if el.tag == 'declare-styleable':
                    for a in el.iter('attr'):
                        if not a.get('name').startswith('android:'):
                            add('attr', a.get('name'))
                elif tag and el.get('name') and el.tag != 'public':
                    add(tag, el.get('name'))

bytes_used = {ids and next(iter(ids.values())) >> 16 & 0xff for ids in committed.values()}
free = [b for b in range(2, 0x40) if b not in bytes_used]
out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
for n in sorted(layout_ids & set(committed['id']) - set(defined.get('id', {}))):
    out.append('    <item type="id" name="%s" />' % n)
    add('id', n)
for kind in sorted(defined):
    ids = committed.get(kind, {})
    names = sorted(n for n in defined[kind] if n in ids)
    real = defined[kind]
    if kind == 'anim' or not ids:
        base = 0x7f000000 | free.pop(0) << 16
        pins = [(n, base | ids[n] & 0xffff) for n in names] or [(min(defined[kind]), base)]
    else:
        pins = [(n, ids[n]) for n in names]
        if not pins:
            pins = [(min(defined[kind]), max(ids.values()) + 1)]
    out += ['    <public type="%s" name="%s" id="0x%08x" />' % (kind, real[n], i) for n, i in pins]
out.append('</resources>')
print('\n'.join(out))
