#!/usr/bin/env python3
"""Finds the closed set of sources under src/main/java that compiles, and writes the
rest into pom.xml's <excludes> (between the NOT-YET-IN markers).
Run from the project root after `mvn generate-sources` (it needs target/aars and R)."""
import glob, os, re, subprocess, sys, tempfile

subprocess.run(['mvn', '-B', '-q', '-o', 'dependency:build-classpath', '-Dmdep.outputFile=target/cp.txt'],
               check=True, stdout=subprocess.DEVNULL)
cp = open('target/cp.txt').read().strip().split(':')
cp += glob.glob('target/aars/*/classes.jar') + glob.glob('target/aars/*/libs/*.jar')
cand = sorted(glob.glob('src/main/java/**/*.java', recursive=True))
extra = glob.glob('stubs/**/*.java', recursive=True) + glob.glob('target/generated-sources/r/**/*.java', recursive=True)
out = tempfile.mkdtemp()
# Only Glide's annotation processor runs (it makes cn.brimetec.chat.kit.GlideApp), as in the pom.
ann = next(j for j in cp if j.endswith('/glide/annotations/4.12.0/annotations-4.12.0.jar'))
if not os.path.exists(ann.replace('/annotations/4.12.0/annotations-', '/compiler/4.12.0/compiler-')):
    subprocess.run(['mvn', '-B', '-q', 'dependency:get', '-Dartifact=com.github.bumptech.glide:compiler:4.12.0'], check=True)
glide = ann + ':' + ann.replace('/annotations/4.12.0/annotations-', '/compiler/4.12.0/compiler-')
excluded = set()
why = {}
while True:
    files = [f for f in cand if f not in excluded]
    with open(os.path.join(out, 'srcs.txt'), 'w') as f:
        f.write('\n'.join(files + extra))
    r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '1000000', '-processorpath', glide, '-s', out, '--release', '11',
                        '-d', out, '-cp', ':'.join(cp), '@' + os.path.join(out, 'srcs.txt')],
                       capture_output=True, text=True)
    bad = set()
    for m in re.finditer(r'^(\S+\.java):\d+: error: (.*)\n(?:.*\n){2}(?:\s+symbol:\s+(.*)\n)?', r.stderr, re.M):
        bad.add(m.group(1))
        if m.group(1) not in why:
            why[m.group(1)] = (m.group(2) + (' (' + m.group(3) + ')' if m.group(3) else '')).strip()
    print(f'{len(files)} files, {len(bad)} with errors', file=sys.stderr)
    if r.returncode == 0:
        break
    if not bad & set(files):
        sys.exit('errors outside src/main/java:\n' + r.stderr[-4000:])
    excluded |= bad & set(files)
first = subprocess.check_output(['git', 'rev-list', '--max-parents=0', 'HEAD'], text=True).split()[-1]
tracked = set(subprocess.check_output(['git', 'ls-tree', '-r', '--name-only', first, 'src/main/java'], text=True).split())
lines = ''.join(f'            <exclude>{f[len("src/main/java/"):]}</exclude>\n' for f in sorted(excluded))
pom = open('pom.xml').read()
pom = re.sub(r'(<!--NOT-YET-IN-->\n).*?(\s*<!--/NOT-YET-IN-->)', lambda m: m.group(1) + lines.rstrip('\n') + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
readme = open('README.md').read()
head = readme.split('## Files not in the build')[0]
rows = ''.join(f'- `{f[len("src/main/java/"):]}`: {why.get(f, "reaches a file that is not in")}\n'
               for f in sorted(tracked & excluded))
open('README.md', 'w').write(head + '## Files not in the build\n\n' + ('Each is out because of the first compile error it'
                             ' gives (a class, member or resource not written yet).\n\n' + rows if rows else
                             'None: every first-commit file compiles.\n'))
print(f'in: {len(tracked - excluded)} first-commit files; not yet in: {len(tracked & excluded)}; new files out: {len(excluded - tracked)}')
