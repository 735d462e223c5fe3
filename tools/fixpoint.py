#!/usr/bin/env python3
"""Grow build-excludes.txt until `mvn compile` passes: each file with a compile error is kept out.
Lines of the list that start with '#' and their order are kept; new entries go under the heading
'# does not compile yet'. With --all, that block is emptied first, so the list is made anew and every
file that compiles comes into the build. Run from the project root:  python3 tools/fixpoint.py [--all]"""
import os, re, subprocess, sys
HEAD = '# does not compile yet'
pat = re.compile(r'(?:file://)?'+re.escape(os.getcwd())+r'/target/build-src/([^:\s\[]+\.(?:java|kt))')
def load():
    return open('build-excludes.txt').read().splitlines() if os.path.exists('build-excludes.txt') else []
def save(lines):
    open('build-excludes.txt', 'w').write('\n'.join(lines) + '\n')
if '--all' in sys.argv:
    lines = load()
    h = lines.index(HEAD)
    i = h + 1
    while i < len(lines) and not lines[i].startswith('#'):
        i += 1
    save(lines[:h + 1] + lines[i:])
rounds = 0
while True:
    rounds += 1
    # classes of sources that left the set would hide their loss: start each round from no classes
    subprocess.run(['rm', '-rf', 'target/classes'])
    r = subprocess.run(['mvn', '-o', '-q', 'compile', '-Dmaven.test.skip', '-Dkotlin.compiler.daemon=false'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('target/fixpoint-last.log', 'w').write(out)
    if r.returncode == 0:
        print('build passes after', rounds, 'rounds'); break
    bad = set()
    for line in out.splitlines():
        if 'ERROR' not in line and not line.startswith('e:'):
            continue
        m = pat.search(line)
        if m:
            bad.add(m.group(1))
    if not bad:
        print(out[-3000:]); sys.exit(1)
    lines = load()
    have = set(l.strip() for l in lines)
    if HEAD not in have:
        lines.append(HEAD)
    bad = set(b.replace('$$', '??') for b in bad)  # Ant reads $$ in a pattern as $
    new = sorted(b for b in bad if b not in have)
    if not new:
        print('errors only in already-excluded files?', sorted(bad)[:10]); print(out[-3000:]); sys.exit(1)
    i = lines.index(HEAD) + 1
    while i < len(lines) and lines[i] and not lines[i].startswith('#'):
        i += 1
    lines[i:i] = new
    # keep the block sorted
    j = lines.index(HEAD) + 1
    k = j
    while k < len(lines) and lines[k] and not lines[k].startswith('#'):
        k += 1
    lines[j:k] = sorted(set(lines[j:k]))
    save(lines)
    print('round', rounds, 'kept out', len(new), 'more', flush=True)
