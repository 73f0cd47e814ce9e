#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project's root.

1. Unpacks the classes (classes.jar, libs/*.jar) of every .aar that Maven copied to target/aar into
   target/classes: Maven puts no .aar on a classpath.
2. Copies each aar's res/ into target/aar-res with the changes Debian's aapt v1 needs (see README),
   runs aapt once for the app and every library with resources, writing every R.java into
   target/generated-sources/r and the resource table into target/resources.ap_, then gives each R a
   ColorStateListItem_android_lStar (androidx.core reads it on SDK 31+).
3. Writes Robolectric's com/android/tools/test_config.properties into target/test-classes.
4. Links the sources named in build/include/*.list into target/included-src: only they are compiled.
   A line is a path under src/main/java (a file or a folder); a line "-path" leaves that path out;
   '#' starts a comment. With VALNOTRA_ALL=1 every source is linked (to see what does not compile yet).
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src", "main", "java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_aars():
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    done = os.path.join(T, "aar-classes.done")
    aars = sorted(glob.glob(os.path.join(T, "aar", "*.aar")))
    key = "\n".join(os.path.basename(a) for a in aars)
    if os.path.exists(done) and open(done).read() == key:
        return aars
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                    with z.open(name) as f, zipfile.ZipFile(f) as jar:
                        for entry in jar.infolist():
                            n = entry.filename
                            if entry.is_dir() or n.endswith("module-info.class"):
                                continue
                            if n.startswith("META-INF/services/"):
                                # Several libraries may register services under one name: merge them.
                                dest = os.path.join(classes, n)
                                os.makedirs(os.path.dirname(dest), exist_ok=True)
                                with open(dest, "ab") as out:
                                    out.write(jar.read(n).rstrip(b"\n") + b"\n")
                            elif not n.startswith("META-INF/") or n.endswith(".kotlin_module"):
                                jar.extract(entry, classes)
    open(done, "w").write(key)
    return aars


def fix_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    text = re.sub(r'<attr\s+name="android:lStar"\s*/>', '', text)

    def android_attr(m):
        tag = m.group(0)
        return re.sub(r'\s+format="[^"]*"', '', tag) if 'name="android:' in tag else tag
    text = re.sub(r'<attr\b[^>]*/>', android_attr, text)

    def styleable(m):
        seen, out = set(), []
        for line in re.split(r'(<attr\b[^>]*/>)', m.group(0)):
            n = re.match(r'<attr\s+name="([^"]+)"\s*/>', line)
            if n:
                if n.group(1) in seen:
                    continue
                seen.add(n.group(1))
            out.append(line)
        return "".join(out)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, text, flags=re.S)


def copy_res(aar, dest):
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
        if not names:
            return None
        manifest = z.read("AndroidManifest.xml").decode("utf-8", "replace")
        for n in names:
            folder = n.split("/")[1]
            v = re.search(r'-v(\d+)(?:-|$)', folder)
            if v and int(v.group(1)) >= 30:
                continue
            data = z.read(n)
            if n.endswith(".xml"):
                text = data.decode("utf-8")
                text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
                if folder.startswith("values"):
                    text = fix_values(text)
                if folder.startswith("layout"):
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode("utf-8")
            out = os.path.join(dest, n[len("res/"):])
            os.makedirs(os.path.dirname(out), exist_ok=True)
            open(out, "wb").write(data)
    return re.search(r'package="([^"]+)"', manifest).group(1)


def tree_key(paths):
    h = hashlib.sha1()
    for p in paths:
        for d, _, files in sorted(os.walk(p)) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            for f in sorted(files):
                full = os.path.join(d, f)
                if os.path.exists(full):
                    h.update(full.encode())
                    h.update(str(os.stat(full).st_mtime_ns).encode())
    return h.hexdigest()


def resources(aars):
    lib_res = os.path.join(T, "aar-res")
    done = os.path.join(T, "aar-res.done")
    key = "\n".join(os.path.basename(a) for a in aars)
    packages = {}
    if not (os.path.exists(done) and open(done).read().split("\n===\n")[0] == key):
        shutil.rmtree(lib_res, ignore_errors=True)
        for aar in aars:
            name = os.path.basename(aar)[:-4]
            pkg = copy_res(aar, os.path.join(lib_res, name))
            if pkg:
                packages[name] = pkg
        open(done, "w").write(key + "\n===\n" + "\n".join(f"{k} {v}" for k, v in sorted(packages.items())))
    else:
        for line in open(done).read().split("\n===\n")[1].splitlines():
            k, v = line.split()
            packages[k] = v
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    app_res = os.path.join(ROOT, "src", "main", "res")
    gen = os.path.join(T, "generated-sources", "r")
    apk = os.path.join(T, "resources.ap_")
    stamp = os.path.join(T, "aapt.done")
    key = tree_key([manifest, app_res]) + key
    if not (os.path.exists(stamp) and open(stamp).read() == key and os.path.exists(apk)):
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen)
        cmd = ["aapt", "package", "-f", "-m", "-J", gen, "-M", manifest, "--auto-add-overlay",
               "-I", FRAMEWORK, "-F", apk]
        if os.path.isdir(app_res):
            cmd += ["-S", app_res]
        for name in sorted(packages):
            cmd += ["-S", os.path.join(lib_res, name)]
        extra = sorted(set(packages.values()) - {"nz.co.valnotra"})
        cmd += ["--extra-packages", ":".join(extra)]
        r = subprocess.run(cmd, capture_output=True, text=True)
        if r.returncode != 0:
            sys.stderr.write(r.stdout + r.stderr)
            sys.exit("aapt failed")
        for rj in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
            text = open(rj).read()
            m = re.search(r'public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);', text)
            if m and "ColorStateListItem_android_lStar" not in text:
                text = text.replace(m.group(0), m.group(0) +
                                    f"\n        public static {m.group(1) or ''}int ColorStateListItem_android_lStar={m.group(2)};")
                open(rj, "w").write(text)
        open(stamp, "w").write(key)
    props = os.path.join(T, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(props), exist_ok=True)
    open(props, "w").write(f"android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n"
                           "android_custom_package=nz.co.valnotra\n")


def link_sources():
    out = os.path.join(T, "included-src")
    shutil.rmtree(out, ignore_errors=True)
    included, excluded = [], []
    for lst in sorted(glob.glob(os.path.join(ROOT, "build", "include", "*.list"))):
        for line in open(lst):
            line = line.split("#")[0].strip()
            if line:
                (excluded if line.startswith("-") else included).append(line.lstrip("-").strip().strip("/"))
    if os.environ.get("VALNOTRA_ALL"):
        included, excluded = [""], []
    files = set()
    for rel in included:
        p = os.path.join(SRC, rel)
        if os.path.isdir(p):
            for d, _, fs in os.walk(p):
                files.update(os.path.relpath(os.path.join(d, f), SRC) for f in fs if f.endswith((".kt", ".java")))
        elif os.path.isfile(p):
            files.add(rel)
        else:
            sys.exit(f"build/include: no such path src/main/java/{rel}")
    for rel in sorted(files):
        if any(rel == e or rel.startswith(e + "/") for e in excluded):
            continue
        dest = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.symlink(os.path.join(SRC, rel), dest)
    os.makedirs(out, exist_ok=True)


if __name__ == "__main__":
    resources(unpack_aars())
    link_sources()
