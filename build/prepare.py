#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): copies the compiled sources less the exclusion list,
unpacks the AARs' classes, links the resources with Debian's aapt into R classes and an .ap_,
and writes Robolectric's test_config.properties."""
import os, re, shutil, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
t = os.path.join(root, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'

def fresh(d):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)
    return d

# 1. sources less the exclusion list
with open(os.path.join(root, 'build', 'excluded-sources.txt')) as f:
    excluded = {l.strip() for l in f if l.strip() and not l.startswith('#')}
src, out = os.path.join(root, 'src', 'main', 'java'), fresh(os.path.join(t, 'src'))
for d, _, files in os.walk(src):
    for n in files:
        rel = os.path.relpath(os.path.join(d, n), src)
        if rel not in excluded:
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(d, n), os.path.join(out, rel))

# 2. the AARs' classes onto the class path
def unpack(aar_dir, classes):
    os.makedirs(classes, exist_ok=True)
    aars = sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []
    for a in aars:
        with zipfile.ZipFile(os.path.join(aar_dir, a)) as z:
            for n in z.namelist():
                if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    with zipfile.ZipFile(z.open(n)) as j:
                        for m in j.namelist():
                            if m.endswith('.class') or m.endswith('.kotlin_module'):
                                j.extract(m, classes)
    return aars
aars = unpack(os.path.join(t, 'aars'), fresh(os.path.join(t, 'classes')))  # fresh: no stale app classes
unpack(os.path.join(t, 'test-aars'), os.path.join(t, 'test-classes'))

# 3. resources: the app's res first, then each AAR's, staged and rewritten for aapt v1
stage = fresh(os.path.join(t, 'aar-res'))
res_dirs, packages = [os.path.join(root, 'src', 'main', 'res')], []
for a in aars:
    with zipfile.ZipFile(os.path.join(t, 'aars', a)) as z:
        names = z.namelist()
        if 'R.txt' in names and z.read('R.txt').strip():
            m = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml'))
            packages.append(m.group(1).decode())
        if any(n.startswith('res/') and not n.endswith('/') for n in names):
            d = os.path.join(stage, a[:-4])
            for n in names:
                if n.startswith('res/') and not n.endswith('/'):
                    z.extract(n, d)
            res_dirs.append(os.path.join(d, 'res'))
for d in res_dirs[1:]:
    for dd, _, files in os.walk(d):
        for n in files:
            if not n.endswith('.xml'):
                continue
            p = os.path.join(dd, n)
            s = open(p, encoding='utf-8').read()
            s2 = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', s)
            s2 = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', s2)
            s2 = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', s2)
            if os.path.basename(dd).startswith('layout'):
                s2 = re.sub(r'"@id/', '"@+id/', s2)
            if s2 != s:
                open(p, 'w', encoding='utf-8').write(s2)
gen = fresh(os.path.join(t, 'generated-sources', 'r'))
assets = os.path.join(root, 'src', 'main', 'assets')
if not os.path.isdir(assets):
    assets = fresh(os.path.join(t, 'empty-assets'))
apk = os.path.join(t, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-m', '-J', gen, '-F', apk,
       '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK, '-A', assets]
for d in res_dirs:
    if os.path.isdir(d):
        cmd += ['-S', d]
if packages:
    cmd += ['--extra-packages', ':'.join(sorted(set(packages)))]
r = subprocess.run(cmd)
if r.returncode:
    sys.exit(r.returncode)

# 4. Robolectric's view of the app
cfg = os.path.join(t, 'test-classes', 'com', 'android', 'tools')
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\n'
            'android_custom_package=com.zalrinex.garnevan\n'
            % (os.path.join(root, 'src', 'main', 'AndroidManifest.xml'), assets, apk))
