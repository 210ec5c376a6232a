#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml (id part) and ids.xml from the code: every R.id name the
code uses gets an <item type="id">, and every raw view id number (0x7f08....) in the code is pinned
under the name that its $$ViewBinder / @BindView / @OnClick gives it, else under id_<hex>.
Entries of other types in public.xml (between the GENERATED markers only ids are rewritten) stay."""
import os, re, sys, glob
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
java = os.path.join(root, 'src/main/java')
R_FILES = re.compile(r'/R(\$[a-z]+)?\.java$|/R2\.java$')
files = [f for f in glob.glob(java + '/**/*.java', recursive=True) if not R_FILES.search(f)]
src = {f: open(f, encoding='utf-8').read() for f in files}
names = set()
for t in src.values():
    names.update(re.findall(r'\bR2?\.id\.([A-Za-z0-9_]+)', t))
# names the layouts use with @id/ (not @+id/) need a declaration too
for lay in glob.glob(os.path.join(root, 'src/main/res/layout*/*.xml')):
    names.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', open(lay, encoding='utf-8').read()))
num2name = {}
def put(n, name, where):
    n = int(n)
    if n in num2name and num2name[n] != name:
        pass  # one number, two names in different hosts: the first stays pinned
        return
    num2name[n] = name
for f, t in src.items():
    if not f.endswith('$$ViewBinder.java'):
        continue
    host = re.sub(r'(\$[A-Za-z0-9_]+)*\$\$ViewBinder\.java$', '.java', f)
    hs = src.get(host, '')
    bind = dict((fld, nm) for nm, fld in re.findall(
        r'@BindView\(R2?\.id\.([A-Za-z0-9_]+)\)\s*(?:@\w+\s*)*[\w.<>\[\], ]+?\s(\w+)\s*;', hs))
    for n, fld in re.findall(r'find(?:Required|Optional)View\(source, (\d+), "field \'(\w+)\'', t):
        if fld in bind:
            put(n, bind[fld], f)
# a binder's own names for the rest: its local variable or field name where the host uses that
# R.id name, else the one @OnClick name of the host left without a number
for f, t in src.items():
    if not f.endswith('$$ViewBinder.java'):
        continue
    host = re.sub(r'(\$[A-Za-z0-9_]+)*\$\$ViewBinder\.java$', '.java', f)
    hs = src.get(host, '')
    used_here = set(re.findall(r'\bR2?\.id\.([A-Za-z0-9_]+)', hs))
    taken = set(num2name.values())
    for var, n in re.findall(r'View (\w+) = finder\.find(?:Required|Optional)View\(source, (\d+), "method', t):
        if int(n) not in num2name and var in used_here and var not in taken:
            put(n, var, f); taken.add(var)
    for n, fld in re.findall(r'find(?:Required|Optional)View\(source, (\d+), "field \'(\w+)\'', t):
        if int(n) not in num2name and fld in used_here and fld not in taken:
            put(n, fld, f); taken.add(fld)
    clicks = set()
    for grp in re.findall(r'@OnClick\(\{?([^)]*)\}?\)', hs):
        clicks.update(re.findall(r'R2?\.id\.(\w+)', grp))
    free_names = sorted(clicks - taken)
    free_nums = sorted({int(n) for n in re.findall(r'find(?:Required|Optional)View\(source, (\d+),', t)} - set(num2name))
    if len(free_names) == 1 and len(free_nums) == 1:
        put(free_nums[0], free_names[0], f)
# the rest: raw numbers anywhere in code
for f, t in src.items():
    for n in re.findall(r'\b(213123\d{4}|213122\d{4})\b', t):
        n = int(n)
        if (n >> 16) & 0xff == 0x08 and n not in num2name:
            num2name[n] = 'id_%x' % n
used = set(num2name.values())
# a name pinned under a number must not be used by code with another meaning: fine, same id
res = os.path.join(root, 'src/main/res/values')
os.makedirs(res, exist_ok=True)
pub = os.path.join(res, 'public.xml')
keep = ''
if os.path.exists(pub):
    m = re.search(r'<!-- END GENERATED IDS -->\n(.*)</resources>', open(pub).read(), re.S)
    keep = m.group(1) if m else ''
with open(pub, 'w') as o:
    o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n  <!-- GENERATED IDS: tools/gen-ids.py -->\n')
    for n in sorted(num2name):
        o.write('  <public type="id" name="%s" id="0x%08x"/>\n' % (num2name[n], n))
    o.write('  <!-- END GENERATED IDS -->\n' + keep + '</resources>\n')
with open(os.path.join(res, 'ids.xml'), 'w') as o:
    o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for nm in sorted(names | used):
        o.write('  <item type="id" name="%s"/>\n' % nm)
    o.write('</resources>\n')
print('%d pinned ids, %d id names' % (len(num2name), len(names | used)))
