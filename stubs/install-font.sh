#!/bin/bash
# Stand-in for the barcode font that Barcode128Test looks up: installs the served font
# Libre Barcode 128 (OFL licence) under that font's name, where Java finds it through fontconfig.
set -e
dir=$(mktemp -d)
(cd "$dir" && npm pack -q @fontsource/libre-barcode-128@5.2.8 && tar xzf ./*.tgz)
mkdir -p ~/.local/share/fonts
/usr/bin/python3 - "$dir/package/files/libre-barcode-128-latin-400-normal.woff" <<'PY'
import os, sys
from fontTools.ttLib import TTFont
name = "IKOffice Code128 L"
font = TTFont(sys.argv[1])
for record in font["name"].names:
    if record.nameID in (1, 4):
        record.string = name
    elif record.nameID == 6:
        record.string = name.replace(" ", "")
# 900 units an em make a module (0.03 em) one pixel at the size 30 that the window asks for
font["head"].unitsPerEm = 900
font.flavor = None
font.save(os.path.expanduser("~/.local/share/fonts/" + name.replace(" ", "") + ".ttf"))
PY
rm -rf "$dir"
