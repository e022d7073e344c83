"""Puts back, in each generated R.java, the framework attributes newer than API 29 that build/fixres.py took out of
the libraries' styleables (aapt links against API 29), so library code finds its index fields; the device (SDK 35)
knows these attributes. Arguments: the generated-sources folder, then dropped_attrs.txt files."""
import glob, os, re, sys

FRAMEWORK_IDS = {'lStar': 0x01010647}  # android.R.attr ids of API 31+
dropped = [line.split() for f in sys.argv[2:] if os.path.exists(f) for line in open(f) if line.strip()]
for path in glob.glob(sys.argv[1] + '/**/R.java', recursive=True):
    s = open(path).read()
    for styleable, attr in dropped:
        m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % styleable, s)
        if not m or ('%s_android_%s =' % (styleable, attr)) in s:
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
        new = FRAMEWORK_IDS[attr]
        at = sum(1 for i in ids if i < new)
        ids.insert(at, new)
        s = s.replace(m.group(0), 'public static final int[] %s = {%s};' % (styleable, ', '.join('0x%08x' % i for i in ids)))
        s = re.sub(r'(public static final int %s_\w+ = )(\d+);' % styleable,
                   lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= at)) + ';', s)
        s = s.replace('public static final int[] %s = ' % styleable,
                      'public static final int %s_android_%s = %d;\n        public static final int[] %s = ' % (styleable, attr, at, styleable))
    open(path, 'w').write(s)
