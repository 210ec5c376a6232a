#!/usr/bin/env python3
"""Finds the compile set: starting from every source file, drops the files javac reports errors
in until the rest compiles, then writes them as <exclude> lines between the COMPILE SET markers of
pom.xml. Run after `mvn compile` has once generated R and exploded the AARs (the build directory
is ${build.dir:-target}). Usage: tools/compile-set.py [--check] [--show=PART]...
  --check: only print the list, leave pom.xml as it is
  --show=PART: print javac's errors for the files whose path holds PART (repeatable)
  BUILD_DIR=target-x: use that build directory (run `mvn -Dbuild.dir=target-x generate-sources` once)"""
import os, re, subprocess, sys, tempfile, glob
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
bd = os.environ.get('BUILD_DIR', 'target')
cpf = os.path.join(bd, 'cp.txt')
if not os.path.exists(cpf):
    subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + cpf], check=True)
R_EX = re.compile(r'^src/main/java/com/obbetia/(tenant/R|network/R|base/R\$\w+|view/R\$\w+)\.java$')
srcs = [f for f in glob.glob('src/main/java/**/*.java', recursive=True) if not R_EX.match(f)]
srcs += glob.glob('stubs/**/*.java', recursive=True)
gen = glob.glob(os.path.join(bd, 'generated-sources/aapt/**/*.java'), recursive=True)
out = tempfile.mkdtemp()
excluded = set()
# the AARs' own jars, not the exploded classes dir: that one also holds the app's last build
jars = glob.glob(os.path.join(bd, 'aar/main/*/classes.jar')) + glob.glob(os.path.join(bd, 'aar/main/*/libs/*.jar'))
cp = open(cpf).read().strip() + ':' + ':'.join(jars)
while True:
    files = [f for f in srcs if f not in excluded] + gen
    with open(os.path.join(out, 'args'), 'w') as a:
        a.write('\n'.join('"%s"' % f for f in files))
    r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '1000000', '-proc:none', '-encoding', 'UTF-8',
                        '--release', '17', '-d', os.path.join(out, 'o'), '-cp', cp, '@' + os.path.join(out, 'args')],
                       capture_output=True, text=True)
    show = [a.split('=', 1)[1] for a in sys.argv if a.startswith('--show=')]
    if show:   # javac's messages for the named files, in every round
        cur = None
        for line in r.stderr.splitlines():
            m = re.match(r'^(\S+\.java):\d+: error:', line)
            if m:
                cur = any(x in m.group(1) for x in show)
            if cur:
                print(line, file=sys.stderr)
    bad = set()
    for line in r.stderr.splitlines():
        m = re.match(r'^(\S+\.java):\d+: error:', line)
        if m:
            f = os.path.relpath(os.path.abspath(m.group(1)), root)
            bad.add(f)
    if r.returncode == 0:
        break
    if not bad - excluded:
        print(r.stderr[-3000:]); sys.exit('javac failed without a source file to drop')
    gen_bad = [f for f in bad if not (f.startswith('src/') or f.startswith('stubs/'))]
    if gen_bad:
        print(r.stderr[-3000:]); sys.exit('generated sources fail: %s' % gen_bad[:5])
    excluded |= bad
    print('dropped %d, %d out' % (len(bad), len(excluded)), file=sys.stderr)
ex = sorted(f[len('src/main/java/'):] if f.startswith('src/main/java/') else f for f in excluded)
# a failing stand-in is left out too, by its path inside stubs/ (excludes apply to every source root)
ex_pom = sorted(e[len('stubs/'):] if e.startswith('stubs/') else e for e in ex)
if '--check' in sys.argv:
    print('\n'.join(ex)); sys.exit(0)
pom = open('pom.xml').read()
# '$' written as '?': Maven reads '$$' in the pom as one '$'
body = ''.join('            <exclude>%s</exclude>\n' % e.replace('$', '?') for e in ex_pom)
pom = re.sub(r'(<!-- COMPILE SET:[^\n]*-->\n)(.*?)(\s*<!-- END COMPILE SET -->)', lambda m: m.group(1) + body.rstrip('\n') + m.group(3) if body else m.group(1).rstrip('\n') + m.group(3), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print('%d of %d files in the build, %d out' % (len(srcs) - len(ex), len(srcs), len(ex)))
if any(e.startswith('stubs/') for e in ex):
    print('stubs that fail:', [e for e in ex if e.startswith('stubs/')])
