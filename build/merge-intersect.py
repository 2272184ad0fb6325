#!/usr/bin/env python3
"""git merge driver for the exclusion list: a line stays only where both sides still have it."""
import sys
ours, theirs = sys.argv[1], sys.argv[2]
keep = set(open(theirs).read().splitlines())
lines = [l for l in open(ours).read().splitlines() if l in keep]
open(ours, 'w').write(''.join(l + '\n' for l in lines))
