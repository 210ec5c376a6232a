#!/usr/bin/env python3
"""Writes a plain layout for each layout the code inflates and src/main/res lacks: a vertical
LinearLayout holding just the views that the class (and its $$ViewBinder files) looks up or binds,
each of the type the code casts it to. Data-bound layouts (named by a DataBinderMapperImpl) are
left out. Layout numbers of the first commit's R.java are pinned in values/public_layouts.xml.
Usage: tools/gen-layouts.py [--dry-run] [NAME...]  (names: only those layouts)"""
import os, re, sys, glob
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
java = os.path.join(root, 'src/main/java')
res = os.path.join(root, 'src/main/res')
R_FILES = re.compile(r'/R(\$[a-z]+)?\.java$')
files = [f for f in glob.glob(java + '/**/*.java', recursive=True) if not R_FILES.search(f)]
src = {f: open(f, encoding='utf-8').read() for f in files}
rjava = open(os.path.join(java, 'com/obbetia/tenant/R.java')).read()
layout_num = {n: int(v) for n, v in re.findall(r'int (\w+) = (\d+);', rjava)}
num_layout = {v: n for n, v in layout_num.items()}
pub = ''.join(open(p).read() for p in glob.glob(res + '/values/public*.xml'))
id_num = {int(h, 16): n for n, h in re.findall(r'<public type="id" name="(\w+)" id="(0x[0-9a-f]+)"/>', pub)}
bound = set()
for f in glob.glob(java + '/**/DataBinderMapperImpl.java', recursive=True):
    bound.update(re.findall(r'R\.layout\.(\w+)', open(f).read()))
    bound.update(num_layout.get(int(n), '') for n in re.findall(r'\b(2131427\d{3})\b', open(f).read()))
ID = r'(?:R2?\.id\.(\w+)|(\d{10}))'
def idname(m1, m2):
    if m1: return m1
    n = int(m2)
    return id_num.get(n) if (n >> 16) & 0xff == 0x08 else None
WIDGETS = {'View', 'ViewStub', 'SurfaceView', 'TextureView', 'WebView'}
def fqn(t, text, f):
    t = t.split('<')[0].strip()
    if '.' in t and t[0].islower(): return t
    outer = t.split('.')[0]
    m = re.search(r'^import ([\w.]+)\.%s;' % re.escape(outer), text, re.M)
    if m: return (m.group(1) + '.' + t).replace('.' + t, '.' + t.replace('.', '$'), 1) if '.' in t else m.group(1) + '.' + t
    if t in WIDGETS or os.path.exists('/dev/null') and t in ANDROID_WIDGETS: return t
    pkg = re.search(r'^package ([\w.]+);', text, re.M).group(1)
    if os.path.exists(os.path.join(java, pkg.replace('.', '/'), outer + '.java')): return pkg + '.' + t.replace('.', '$')
    return t
ANDROID_WIDGETS = {'TextView', 'ImageView', 'EditText', 'Button', 'ImageButton', 'LinearLayout', 'RelativeLayout',
    'FrameLayout', 'ScrollView', 'HorizontalScrollView', 'CheckBox', 'RadioButton', 'RadioGroup', 'ProgressBar',
    'SeekBar', 'Switch', 'ListView', 'GridView', 'Spinner', 'VideoView', 'TableLayout', 'ViewFlipper', 'RatingBar'}
def host_of(f):
    return re.sub(r'(\$\w+)*\$\$ViewBinder\.java$', '.java', f)
groups = {}
for f in files:
    groups.setdefault(host_of(f), []).append(f)
out = {}
for host, members in groups.items():
    if host not in src: continue
    htext = src[host]
    fields = dict((n, t) for t, n in re.findall(r'^\s*(?:@\w+(?:\([^)]*\))?\s+)*(?:(?:public|private|protected|static|final|transient)\s+)*([A-Z][\w.]*(?:<[^;=()]*>)?)\s+(\w+)\s*;', htext, re.M))
    views = {}
    def add(name, typ, text):
        if not name: return
        t = fqn(typ, text, host) if typ else None
        if name not in views or (t and views[name] is None): views[name] = t
    for f in members:
        t = src[f]
        for a, b, typ, fld in re.findall(r'@BindView\(' + ID + r'\)\s*(?:@\w+\s*)*(?:(?:public|private|protected|final)\s+)*([\w.<>]+)\s+(\w+)\s*;', t):
            add(idname(a, b), typ, t)
        for fld, a, b in re.findall(r'target\.(\w+) = finder\.castView\([^;]*?, ' + ID + r', "', t):
            add(idname(a, b), fields.get(fld), htext)
        for a, b in re.findall(r'find(?:Required|Optional)View\(source, ' + ID, t):
            add(idname(a, b), None, t)
        for typ, a, b in re.findall(r'\(\(?([A-Z][\w.]*)\)\s*[\w.()]*?findViewById\(' + ID + r'\)', t):
            add(idname(a, b), typ, t)
        for typ, a, b in re.findall(r'([A-Z][\w.]*(?:<[^;=()]*>)?)\s+\w+\s*=\s*[\w.()]*?findViewById\(' + ID + r'\)', t):
            add(idname(a, b), typ, t)
        for fld, a, b in re.findall(r'(\w+)\s*=\s*[\w.()]*?findViewById\(' + ID + r'\)', t):
            add(idname(a, b), fields.get(fld), t)
        for a, b in re.findall(r'findViewById\(' + ID + r'\)', t):
            add(idname(a, b), None, t)
        for grp in re.findall(r'@OnClick\(\{?([^)]*)\}?\)', t):
            for a, b in re.findall(ID, grp):
                add(idname(a, b), None, t)
    layouts = set(re.findall(r'R\.layout\.(\w+)', htext))
    layouts |= {num_layout[int(n)] for n in re.findall(r'\b(2131427\d{3})\b', htext) if int(n) in num_layout}
    for l in layouts:
        out.setdefault(l, {}).update({k: v for k, v in views.items() if k not in out.get(l, {}) or v})
want = set(a for a in sys.argv[1:] if not a.startswith('--'))
pins = []
written = 0
for l, views in sorted(out.items()):
    if l in bound or (want and l not in want): continue
    path = os.path.join(res, 'layout', l + '.xml')
    if os.path.exists(path): continue
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<LinearLayout xmlns:android="http://schemas.android.com/apk/res/android"',
             '    android:layout_width="match_parent"', '    android:layout_height="match_parent"',
             '    android:orientation="vertical">']
    for name, typ in sorted(views.items()):
        typ = typ or 'TextView'
        lines += ['    <%s' % typ, '        android:id="@id/%s"' % name,
                  '        android:layout_width="match_parent"', '        android:layout_height="wrap_content" />']
    lines.append('</LinearLayout>')
    if '--dry-run' in sys.argv:
        print(l, len(views), sorted(set(v or 'TextView' for v in views.values())))
        continue
    open(path, 'w').write('\n'.join(lines) + '\n')
    written += 1
for l in sorted(os.path.basename(p)[:-4] for p in glob.glob(res + '/layout/*.xml')):
    if l in layout_num and ('name="%s"' % l) not in pub.replace(open(res + '/values/public_layouts.xml').read() if os.path.exists(res + '/values/public_layouts.xml') else '', ''):
        pins.append('  <public type="layout" name="%s" id="0x%08x"/>' % (l, layout_num[l]))
if '--dry-run' not in sys.argv:
    with open(os.path.join(res, 'values/public_layouts.xml'), 'w') as o:
        o.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- layout numbers of the first commit (tools/gen-layouts.py) -->\n<resources>\n' + '\n'.join(pins) + '\n</resources>\n')
print('%d layouts written, %d pinned' % (written, len(pins)), file=sys.stderr)
