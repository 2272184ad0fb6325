#!/usr/bin/env python3
"""git merge driver for the exclusion list: a line stays where both sides still have it, or where a side added it."""
import sys
base, ours, theirs = (set(open(p).read().splitlines()) for p in sys.argv[1:4])
keep = (ours & theirs) | (ours - base) | (theirs - base)
open(sys.argv[2], 'w').write(''.join(l + '\n' for l in sorted(keep) if l))
