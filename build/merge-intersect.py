#!/usr/bin/env python3
"""git merge driver for the exclusion list (args: %O %A %B): a line stays where both sides still have it,
or where a side added it."""
import sys
paths = sys.argv[1:]
sets = [set(open(p).read().splitlines()) for p in paths]
ours, theirs = sets[-2:]
base = sets[0] if len(sets) == 3 else ours | theirs
keep = (ours & theirs) | (ours - base) | (theirs - base)
open(paths[-2], 'w').write(''.join(l + '\n' for l in sorted(keep) if l))
