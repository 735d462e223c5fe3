#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins each resource that exists (in src/main/res, or in an AAR's
res/ under target/aar-res after a build) and that a first-commit R class names, to its first-commit id.

The first commit's R classes come from a few builds of the app; per resource type the type byte that most
R classes give is kept (string 0x11, colour 0x06, ...), and per name its most frequent value of that
type. Debian's aapt (v1) wants attr as the first type (0x01), which the first commit gives to anim, so
anim ids are not pinned: code that names an anim through a first-commit R reads com.zalbemex.boom.R.
Run from the project root after adding resources:  python3 tools/pin_ids.py
"""
import collections, glob, os, re

COMMENT = re.compile(r'//[^\n]*|/\*.*?\*/', re.S)
VALUE = r'(-?\d+|0x[0-9a-fA-F]+)'
# a constant (name = value;, the value maybe on the next line), or a blank final set in a static block
FIELD = re.compile(r'(?:static final int\s+)?\b(\w+)\s*=\s*' + VALUE + r'\s*;')
KIND = re.compile(r'\bclass\s+(\w+)')


def first_commit_ids():
    found = collections.defaultdict(collections.Counter)
    for d, _, fs in os.walk('src/main/java'):
        for f in fs:
            if not re.match(r'R(\$\w+)?(\.\d)?\.java$', f):
                continue
            s = COMMENT.sub('', open(os.path.join(d, f), encoding='utf-8', errors='replace').read())
            if '$' in f:
                parts = [(f.split('$')[1].split('.')[0], s)]
            else:  # R.java: each nested class runs to the next one
                cut = KIND.split(s)[1:]
                parts = [(k, body) for k, body in zip(cut[0::2], cut[1::2]) if k != 'R']
            for kind, body in parts:
                for name, value in FIELD.findall(body):
                    found[kind][name, int(value, 0)] += 1
    ids = {}
    for kind, counts in found.items():
        if kind == 'anim':
            continue
        types = collections.Counter()
        for (name, value), n in counts.items():
            types[value >> 16] += n
        type_id = types.most_common(1)[0][0]
        best = {}
        for (name, value), n in counts.most_common():
            if value >> 16 == type_id and name not in best:
                best[name] = value
        taken = set()
        for name, value in sorted(best.items()):
            if value not in taken:
                taken.add(value)
                ids[kind, name] = value
    return ids


def defined_resources():
    have, plus_ids = set(), set()
    dirs = ['src/main/res'] + sorted(glob.glob('target/aar-res/*/res'))
    value_tag = re.compile(r'<(string|color|dimen|bool|integer|string-array|integer-array|array|item)\b([^>]*)>')
    for res in dirs:
        for sub in os.listdir(res):
            kind = sub.split('-')[0]
            for f in os.listdir(os.path.join(res, sub)):
                path = os.path.join(res, sub, f)
                text = open(path, encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
                if kind == 'values':
                    if f == 'public.xml':
                        continue
                    for tag, attrs in value_tag.findall(text):
                        name = re.search(r'name="([^"]+)"', attrs)
                        if not name:
                            continue
                        t = re.search(r'type="([^"]+)"', attrs)
                        k = t.group(1) if tag == 'item' and t else {'string-array': 'array', 'integer-array': 'array',
                                                                    'item': None}.get(tag, tag)
                        if k:
                            have.add((k, name.group(1)))
                else:
                    have.add((kind, f.split('.')[0]))
                for new_id in re.findall(r'@\+id/(\w+)', text):
                    plus_ids.add(new_id)
    return have, plus_ids


def main():
    ids = first_commit_ids()
    have, plus_ids = defined_resources()
    # aapt pins no id that only a layout's @+id makes: such ids are declared here too
    declare = sorted(n for n in plus_ids if ('id', n) not in have and ('id', n) in ids)
    have.update(('id', n) for n in declare)
    rows = sorted((k, n, v) for (k, n), v in ids.items() if (k, n) in have)
    with open('src/main/res/values/public.xml', 'w') as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by tools/pin_ids.py: first-commit ids of the'
                  ' resources that exist. -->\n<resources>\n')
        for name in declare:
            out.write('    <item type="id" name="%s" />\n' % name)
        for kind, name, value in rows:
            out.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (kind, name, value))
        out.write('</resources>\n')
    print('pinned', len(rows), 'of', len(ids), 'first-commit ids')


if __name__ == '__main__':
    main()
