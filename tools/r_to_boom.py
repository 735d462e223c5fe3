#!/usr/bin/env python3
"""Points source files at com.zalbemex.boom.R where the first-commit R they name lacks what they ask.

The policy (GUIDE.md): code whose own package's R lacks a kind or an entry, that asks for P.R where P has
only top-level R$x pieces, that names an anim, or whose R does not exist, reads the app's R, which aapt
makes with every resource. javac imports no nested class by its $ name, so `import P.R$layout;` +
`R$layout.x` becomes `import com.zalbemex.boom.R;` + `R.layout.x`. Only R import and usage lines change;
a file whose R references all resolve is left as it is.
Run from the project root:  python3 tools/r_to_boom.py [--dry-run] [files under src/main/java ...]
(no files: every file on build-excludes.txt)
"""
import os, re, sys

SRC = 'src/main/java'
BOOM = 'com.zalbemex.boom'
COMMENT = re.compile(r'//[^\n]*|/\*.*?\*/', re.S)
FIELD = re.compile(r'\b(\w+)\s*(?:=\s*(?:-?\d+|0x[0-9a-fA-F]+)\s*)?;')
KIND = re.compile(r'\bclass\s+(\w+)')
IMPORT = re.compile(r'^import ([\w.]+)\.R(?:\$(\w+))?(;?)[ \t]*\n', re.M)


def first_commit_r():
    """{package: {('nested'|'top', kind): names}} of the R classes in the tree."""
    r = {}
    for d, _, fs in os.walk(SRC):
        for f in fs:
            m = re.match(r'R(?:\$(\w+))?\.java$', f)
            if not m:
                continue
            pkg = os.path.relpath(d, SRC).replace('/', '.')
            s = COMMENT.sub('', open(os.path.join(d, f), encoding='utf-8', errors='replace').read())
            kinds = r.setdefault(pkg, {})
            if m.group(1):
                kinds['top', m.group(1)] = set(FIELD.findall(s))
            else:
                cut = KIND.split(s)[1:]
                for kind, body in zip(cut[0::2], cut[1::2]):
                    if kind != 'R':
                        kinds['nested', kind] = set(FIELD.findall(body))
    return r


def mend(path, rs, libs):
    s = open(path, encoding='utf-8').read()
    if re.search(r'^import [\w.]+\.R as ', s, re.M):
        return 'skipped (R imported under another name)'
    pkg = re.search(r'^package ([\w.]+)', s, re.M).group(1)
    imports = IMPORT.findall(s)
    ours = [(p, k) for p, k, _ in imports if p != BOOM and p not in libs and not p.startswith('android')]
    if any(p != BOOM and (p, k) not in ours for p, k, _ in imports):
        return 'skipped (names a library R too)'
    nested = next((p for p, k, _ in imports if not k), pkg)
    top = {k: p for p, k in ours if k}
    body = re.sub(r'"(?:\\.|[^"\\\n])*"', '""', COMMENT.sub('', IMPORT.sub('', s)))
    asks = [(nested, 'nested', k, n) for k, n in re.findall(r'(?<![\w.$])R\.(\w+)\.(\w+)', body)]
    asks += [(top.get(k, pkg), 'top', k, n) for k, n in re.findall(r'(?<![\w.$])R\$(\w+)\.(\w+)', body)]
    fqn = set(p for p in re.findall(r'\b((?:[a-z]\w*\.)+)R\.\w+\.\w', body) if p[:-1] in rs)
    asks += [(p[:-1], 'nested', k, n) for p in fqn for k, n in re.findall(re.escape(p) + r'R\.(\w+)\.(\w+)', body)]
    if all(p == BOOM or (k != 'anim' and n in rs.get(p, {}).get((form, k), ())) for p, form, k, n in asks):
        return None
    semi = ';' if path.endswith('.java') else ''
    out, placed = [], False
    for line in s.split('\n'):
        m = IMPORT.match(line + '\n')
        if m and (m.group(1), m.group(2) or '') in [(p, k or '') for p, k in ours] + [(BOOM, '')]:
            if not placed:
                out.append('import %s.R%s' % (BOOM, semi))
                placed = True
            continue
        out.append(line)
    if not placed:
        at = max([i for i, l in enumerate(out) if l.startswith('import ')] or
                 [i for i, l in enumerate(out) if l.startswith('package ')])
        out.insert(at + 1, 'import %s.R%s' % (BOOM, semi))
    s = '\n'.join(out)
    s = re.sub(r'(?<![\w.$])R\$(\w+)\.', r'R.\1.', s)
    for p in fqn:
        s = s.replace(p + 'R.', BOOM + '.R.')
    return s


def main():
    args = [a for a in sys.argv[1:] if a != '--dry-run']
    if not args:
        args = [os.path.join(SRC, l.strip()) for l in open('build-excludes.txt')
                if l.strip() and not l.startswith('#') and l.strip().endswith(('.java', '.kt'))]
    rs = first_commit_r()
    pom = open('pom.xml').read()
    libs = set(re.search(r'<aapt.extra.packages>([^<]*)<', pom).group(1).split(':'))
    n = 0
    for path in args:
        if not os.path.isfile(path) or re.match(r'R(\$\w+)?\.java$', os.path.basename(path)):
            continue
        new = mend(path, rs, libs)
        if new is None:
            continue
        if new.startswith('skipped'):
            print(path, new)
            continue
        n += 1
        if '--dry-run' not in sys.argv:
            open(path, 'w', encoding='utf-8').write(new)
    print(('would point ' if '--dry-run' in sys.argv else 'pointed ') + '%d files at %s.R' % (n, BOOM))


if __name__ == '__main__':
    main()
