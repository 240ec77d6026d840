#!/usr/bin/env python3
"""Build step run by Maven (antrun, generate-sources): what the Android Gradle plugin would do.

1. Unzips every AAR that maven-dependency-plugin copied into target/aars and expands its
   classes.jar and libs/*.jar into target/classes (the class path of kotlinc, javac and surefire).
2. Rewrites the AARs' resources that Debian's aapt1 cannot read.
3. Links src/main/res with the AARs' res into target/app.ap_ (read by Robolectric) and writes R for
   the app package, every app package that refers to R, and each AAR with resources.

Usage: python3 scripts/prepare_android.py <target dir>
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target'))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
SOURCES = [os.path.join(ROOT, 'src/main/java'), os.path.join(ROOT, 'stubs')]


def stand_ins():
    """Classes that stubs/ stands in for: their library copies are not expanded (see README)."""
    stubs = os.path.join(ROOT, 'stubs')
    return {os.path.relpath(p, stubs)[:-5] for p in glob.glob(os.path.join(stubs, '**', '*.java'), recursive=True)}


def unpack_aars():
    skip = stand_ins()
    classes = os.path.join(TARGET, 'classes')
    os.makedirs(classes, exist_ok=True)
    aars = []
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(TARGET, 'aar', name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.isfile(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            if member.startswith('META-INF/') and not member.endswith('.kotlin_module'):
                                continue
                            if member.endswith('.class') and member[:-6].split('$')[0] in skip:
                                continue
                            z.extract(member, classes)
        aars.append(out)
    return aars


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def rewrite_values(text, macros):
    text = MACRO.sub('', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)

    def styleable(m):
        body, seen = m.group(2), set()

        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name in seen and a.group(0).rstrip().endswith('/>'):
                return ''
            seen.add(name)
            if name.startswith('android:'):
                return re.sub(r'\s+format="[^"]*"', '', a.group(0))
            return a.group(0)
        body = re.sub(r'<attr\b[^>]*?/>', attr, body)
        return m.group(1) + body + m.group(3)
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    return text


def rewrite_res(src, dest, macros):
    for folder in os.listdir(src):
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) >= 30:
            continue
        for path in glob.glob(os.path.join(src, folder, '*')):
            out = os.path.join(dest, folder, os.path.basename(path))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if path.endswith('.xml'):
                with open(path, encoding='utf-8') as f:
                    text = f.read()
                if folder.startswith('values'):
                    text = rewrite_values(text, macros)
                else:
                    text = re.sub(r'"@id/', '"@+id/', text)
                    for name, value in macros.items():
                        text = text.replace('@macro/' + name, value)
                with open(out, 'w', encoding='utf-8') as f:
                    f.write(text)
            else:
                shutil.copyfile(path, out)


def aar_package(aar):
    with open(os.path.join(aar, 'AndroidManifest.xml'), encoding='utf-8') as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def app_packages():
    """Packages of the tree whose code refers to an R class: imported R, or R of its own package."""
    found = set()
    for base in SOURCES:
        for path in glob.glob(os.path.join(base, '**', '*.*'), recursive=True):
            if not path.endswith(('.java', '.kt')):
                continue
            with open(path, encoding='utf-8', errors='replace') as f:
                text = f.read()
            found.update(re.findall(r'^import\s+([\w.]+)\.R(?:\.\w+)?;?\s*$', text, re.M))
            own = re.search(r'^package\s+([\w.]+)', text, re.M)
            if own and re.search(r'(?<![\w.])R\.(id|layout|string|color|drawable|dimen|style|styleable|array|mipmap|anim|attr|xml|raw|font|bool|integer)\.', text):
                found.add(own.group(1))
    return found


def lstar_package():
    """A tiny package 'android' holding attr lStar (API 31), which framework-res (API 29) lacks."""
    out = os.path.join(TARGET, 'lstar')
    apk = os.path.join(out, 'lstar.apk')
    if os.path.isfile(apk):
        return apk
    os.makedirs(os.path.join(out, 'res', 'values'), exist_ok=True)
    with open(os.path.join(out, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(out, 'res', 'values', 'values.xml'), 'w') as f:
        f.write('<resources><attr name="lStar" format="float"/>'
                '<public type="attr" name="lStar" id="0x01010647"/></resources>\n')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(out, 'AndroidManifest.xml'),
                    '-S', os.path.join(out, 'res'), '-F', apk], check=True, capture_output=True)
    return apk


def main():
    aars = unpack_aars()
    res_dirs, extra = [], set()
    macros = {}
    for aar in aars:
        for path in glob.glob(os.path.join(aar, 'res', 'values*', '*.xml')):
            with open(path, encoding='utf-8') as f:
                for name, value in MACRO.findall(f.read()):
                    macros[name] = value.strip()
    for aar in aars:
        res = os.path.join(aar, 'res')
        rtxt = os.path.join(aar, 'R.txt')
        if os.path.isdir(res) and os.listdir(res):
            dest = os.path.join(TARGET, 'aar-res', os.path.basename(aar))
            if not os.path.isdir(dest):
                rewrite_res(res, dest, macros)
            res_dirs.append(dest)
        if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
            extra.add(aar_package(aar))
    with open(MANIFEST, encoding='utf-8') as f:
        app = re.search(r'package="([^"]+)"', f.read()).group(1)
    extra |= app_packages()
    extra.discard(app)
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-I', lstar_package(), '-J', gen,
           '-F', os.path.join(TARGET, 'app.ap_'), '-S', os.path.join(ROOT, 'src/main/res')]
    for res in res_dirs:
        cmd += ['-S', res]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--extra-packages', ':'.join(sorted(extra))]
    done = subprocess.run(cmd, capture_output=True, text=True)
    errors = [l for l in done.stderr.splitlines() if 'warning' not in l.lower()]
    if done.returncode != 0:
        sys.stderr.write(done.stderr)
        sys.exit(done.returncode)
    for line in errors[:20]:
        print(line)
    for path in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        text = re.sub(r'/\*\*.*?\*/', '', text, flags=re.S)
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)


if __name__ == '__main__':
    main()
