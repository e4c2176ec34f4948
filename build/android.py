#!/usr/bin/env python3
"""Android build steps that Maven cannot do by itself.

bootstrap: Maven puts no .aar on a class path, so each AAR that the build depends on gets its
    classes.jar installed in the local repository as that artifact's jar (with the AAR's own POM),
    repeated until `mvn dependency:resolve` passes.
sources OUT EXCLUDED: copies src/main/java to OUT, leaving out the files listed in EXCLUDED
    (pom.xml's sources.excluded), so that javac and kotlinc compile only what is in the build.
resources CLASSPATH: compiles the app's res/ with every AAR's res/ through Debian's aapt into
    target/resources.apk and one R.java per package, and writes the test_config.properties that
    Robolectric reads to find them.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
M2 = os.path.expanduser('~/.m2/repository')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def mvn(*args):
    return subprocess.run(['mvn', '-q', '-B', *args], capture_output=True, text=True, cwd=ROOT)


def bootstrap():
    jars = os.path.join(TARGET, 'aar-jars')
    os.makedirs(jars, exist_ok=True)
    for attempt in range(30):
        result = mvn('dependency:resolve')
        out = result.stdout + result.stderr
        if result.returncode == 0:
            return
        missing = set()
        if 'could not be resolved:' in out:
            missing = set(re.findall(r'([\w.\-]+):([\w.\-]+):jar:([\w.\-]+)', out.split('could not be resolved:')[-1]))
        elif 'Could not find artifact' in out:
            # One missing artifact is named in this other form.
            missing = set(re.findall(r'Could not find artifact ([\w.\-]+):([\w.\-]+):jar:([\w.\-]+)', out))
        if not missing:
            sys.exit(out[-4000:])
        for group, artifact, version in sorted(missing):
            folder = os.path.join(M2, *group.split('.'), artifact, version)
            aar = os.path.join(folder, f'{artifact}-{version}.aar')
            if not os.path.exists(aar):
                mvn('dependency:get', f'-Dartifact={group}:{artifact}:{version}:aar', '-Dtransitive=false')
            if not os.path.exists(aar):
                sys.exit(f'{group}:{artifact}:{version} has neither a jar nor an aar')
            jar = os.path.join(jars, f'{artifact}-{version}.jar')
            with zipfile.ZipFile(aar) as z:
                if 'classes.jar' in z.namelist():
                    with open(jar, 'wb') as f:
                        f.write(z.read('classes.jar'))
                else:
                    zipfile.ZipFile(jar, 'w').close()
            pom = os.path.join(jars, f'{artifact}-{version}.pom')
            shutil.copy(os.path.join(folder, f'{artifact}-{version}.pom'), pom)
            done = mvn('install:install-file', f'-Dfile={jar}', f'-DgroupId={group}', f'-DartifactId={artifact}',
                       f'-Dversion={version}', '-Dpackaging=jar', f'-DpomFile={pom}')
            if done.returncode != 0:
                sys.exit(done.stdout[-3000:])
        print(f'bootstrap: {len(missing)} AAR jars installed')
    sys.exit('bootstrap: dependencies still unresolved')


def sources(out, excluded):
    skip = {line.strip() for line in excluded.splitlines() if line.strip()}
    src = os.path.join(ROOT, 'src', 'main', 'java')
    if os.path.isdir(out):
        shutil.rmtree(out)
    # Classes left by an earlier build of a file that is now excluded would hide its absence, so
    # the output folder keeps only the R classes, which the resources step compiles.
    classes = os.path.join(TARGET, 'classes')
    for folder, _, files in os.walk(classes):
        for name in files:
            if not re.match(r'R(\$\w+)?\.class$', name):
                os.remove(os.path.join(folder, name))
    for folder, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), src)
            if rel in skip:
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(folder, name), dest)


ATTR = re.compile(r'<attr\b[^>]*/>|<attr\b[^>]*[^/]>.*?</attr>', re.S)


def dedupe_styleable(match):
    seen = set()
    kept = []
    for attr in ATTR.finditer(match.group(2)):
        name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
        if name in seen:
            continue
        seen.add(name)
        text = attr.group(0)
        if name.startswith('android:'):
            text = re.sub(r'\s+format="[^"]*"', '', text)
        kept.append(text)
    return match.group(1) + '\n'.join(kept) + match.group(3)


def fix_library_res(res):
    """Rewrites the library syntax that aapt v1 cannot read into forms it can."""
    for folder, _, files in os.walk(res):
        for name in files:
            path = os.path.join(folder, name)
            if not name.endswith('.xml'):
                continue
            text = original = open(path, encoding='utf-8').read()
            if os.path.basename(folder).startswith('values'):
                text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
                text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<macro [^>]*>.*?</macro>', '', text, flags=re.S)
                text = re.sub(r'(<declare-styleable\b[^>]*[^/]>)(.*?)(</declare-styleable>)', dedupe_styleable, text, flags=re.S)
                # android:lStar (API 31) is unknown to framework-res 29.
                text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
                text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            if text != original:
                open(path, 'w', encoding='utf-8').write(text)


def newest(paths):
    times = [0.0]
    for path in paths:
        if os.path.isfile(path):
            times.append(os.path.getmtime(path))
        for folder, _, files in os.walk(path):
            times += [os.path.getmtime(os.path.join(folder, f)) for f in files]
    return max(times)


def resources(classpath):
    apk = os.path.join(TARGET, 'resources.apk')
    inputs = [os.path.join(ROOT, 'src', 'main', d) for d in ('res', 'assets', 'AndroidManifest.xml')]
    inputs.append(os.path.join(ROOT, 'pom.xml'))
    inputs += [os.path.abspath(__file__)] + [p for p in classpath.split(os.pathsep) if os.path.isfile(p)]
    classes = os.path.join(TARGET, 'classes')
    r_class = os.path.join(classes, 'com', 'live', 'livetvfree', 'R.class')
    if os.path.exists(r_class) and os.path.exists(apk) and os.path.getmtime(apk) > newest(inputs):
        return  # up to date
    work = os.path.join(TARGET, 'aar-res')
    if os.path.isdir(work):
        shutil.rmtree(work)
    dirs, packages, seen = [], [], set()
    for entry in classpath.split(os.pathsep):
        aar = entry[:-4] + '.aar' if entry.endswith('.jar') else entry
        if not aar.endswith('.aar') or not os.path.exists(aar) or aar in seen:
            continue
        seen.add(aar)
        with zipfile.ZipFile(aar) as z:
            package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
            names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
            if package not in packages:
                packages.append(package)
            if not names:
                continue
            out = os.path.join(work, os.path.basename(aar)[:-4])
            for n in names:
                z.extract(n, out)
        fix_library_res(os.path.join(out, 'res'))
        dirs.append(os.path.join(out, 'res'))
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK,
               '-J', gen, '-F', apk, '--extra-packages', ':'.join(packages)]
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    for d in ([app_res] if os.path.isdir(app_res) else []) + dirs:
        command += ['-S', d]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        command += ['-A', assets]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit(result.stdout + result.stderr)
    # androidx.core reads ColorStateListItem_android_lStar, which aapt leaves out with the attribute:
    # it is pointed at the library's own lStar attribute.
    for folder, _, files in os.walk(gen):
        for name in files:
            path = os.path.join(folder, name)
            text = open(path, encoding='utf-8').read()
            if 'ColorStateListItem_lStar' in text and 'ColorStateListItem_android_lStar' not in text:
                text = re.sub(r'(public static final int ColorStateListItem_lStar\s*=\s*(\d+);)',
                              r'\1\n        public static final int ColorStateListItem_android_lStar = \2;', text)
                open(path, 'w', encoding='utf-8').write(text)
    # The R classes are compiled here, once for each change of the resources, into the output
    # folder that both compilers have on their class path.
    sources = [os.path.join(folder, name) for folder, _, files in os.walk(gen) for name in files]
    result = subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', classes] + sources, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit(result.stdout + result.stderr)
    config = os.path.join(TARGET, 'test-config', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={apk}\n')
        f.write(f'android_merged_manifest={manifest}\n')
        f.write(f'android_merged_assets={assets}\n')
        f.write('android_custom_package=com.live.livetvfree\n')


if __name__ == '__main__':
    if sys.argv[1] == 'bootstrap':
        bootstrap()
    elif sys.argv[1] == 'sources':
        sources(sys.argv[2], sys.argv[3] if len(sys.argv) > 3 else '')
    elif sys.argv[1] == 'resources':
        resources(sys.argv[2])
