#!/usr/bin/env python3
"""Writes OUT/values/public.xml (and ids.xml) so that aapt gives every resource in src/main/res the id that the
hand-kept R classes (com.ixrizo.learningStory.R, com.ixrizo.SKBaseLibrary.R) name for it.
Only resources that res/ defines are pinned (aapt refuses a public name with no definition); every id of the
two R classes is declared in ids.xml, so ids need no other definition.  Usage: public_xml.py OUT_DIR"""
import os, re, sys
from xml.etree import ElementTree

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
R_FILES = ['src/main/java/com/ixrizo/learningStory/R.java', 'src/main/java/com/ixrizo/SKBaseLibrary/R.java']
RES = os.path.join(ROOT, 'src/main/res')
VALUE_TAGS = {'string', 'color', 'dimen', 'style', 'attr', 'bool', 'integer', 'array', 'string-array',
              'integer-array', 'drawable'}


def r_ids():
    ids = {}
    for path in R_FILES:
        kind = None
        for line in open(os.path.join(ROOT, path), encoding='utf-8'):
            m = re.search(r'static final class (\w+)', line)
            if m:
                kind = m.group(1)
            m = re.search(r'public static final int (\w+)\s*=\s*(0[xX][0-9a-fA-F]+|\d+);', line)
            if m and kind != 'styleable':
                ids[(kind, m.group(1))] = int(m.group(2), 0)
    return ids


def defined():
    names = set()
    if not os.path.isdir(RES):
        return names
    for folder in os.listdir(RES):
        kind = folder.split('-')[0]
        for name in os.listdir(os.path.join(RES, folder)):
            path = os.path.join(RES, folder, name)
            if kind != 'values':
                names.add((kind, name.split('.')[0]))
                continue
            for el in ElementTree.parse(path).getroot():
                tag, name_attr = el.tag, el.get('name')
                if name_attr is None:
                    continue
                if tag == 'item':
                    tag = el.get('type')
                if tag == 'declare-styleable':
                    for attr in el.findall('attr'):
                        if not attr.get('name').startswith('android:'):
                            names.add(('attr', attr.get('name')))
                    continue
                if tag in ('string-array', 'integer-array'):
                    tag = 'array'
                if tag in VALUE_TAGS:
                    names.add((tag, name_attr.replace('.', '_') if tag == 'style' else name_attr))
                    if tag == 'style':
                        styles[name_attr.replace('.', '_')] = name_attr
    return names


styles = {}
out = os.path.join(sys.argv[1], 'values')
os.makedirs(out, exist_ok=True)
ids, have = r_ids(), defined()
with open(os.path.join(out, 'ids.xml'), 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    f.writelines('    <item type="id" name="%s"/>\n' % n for (k, n) in sorted(ids) if k == 'id')
    f.write('</resources>\n')
with open(os.path.join(out, 'public.xml'), 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (kind, name), value in sorted(ids.items(), key=lambda e: e[1]):
        if kind == 'id' or (kind, name) in have:
            f.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, styles.get(name, name) if kind == 'style' else name, value))
    f.write('</resources>\n')
