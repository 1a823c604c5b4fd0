# Unpacks the AARs into target/classes and, with res/ rewritten for aapt v1, builds app.apk and R.
import glob, os, re, shutil, subprocess, zipfile

os.chdir("target")
os.makedirs("r", exist_ok=True)
res, packages = [], []
for path in re.findall(r"[^:]+\.aar", open("aars.txt").read()):
    out = "aar/" + os.path.basename(path)
    zipfile.ZipFile(path).extractall(out)
    if os.path.exists(out + "/classes.jar"):
        zipfile.ZipFile(out + "/classes.jar").extractall("classes")
    if os.path.isdir(out + "/res"):
        res += ["-S", out + "/res"]
        packages.append(re.search(r'package="([^"]+)"', open(out + "/AndroidManifest.xml").read())[1])

for folder in glob.glob("aar/*/res/*-v3?*"):
    shutil.rmtree(folder)
files = glob.glob("aar/*/res/*/*.xml")
macros = {}
for name in files:
    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(name).read()))
for name in files:
    text = re.sub(r'\s*<macro name=.*?</macro>', "", open(name).read())
    while "@macro/" in text:
        text = re.sub(r"@macro/(\w+)", lambda m: macros[m[1]], text)
    text = text.replace("<id ", '<item type="id" ').replace("@id/", "@+id/")
    text = text.replace('"android:lStar"', '"android_lStar" format="float"')
    text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
    text = re.sub(r'<dimen (name="[^"]+")>([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" \1>\2</item>', text)
    open(name, "w").write(text)

subprocess.run(["aapt", "p", "-f", "-m", "--non-constant-id", "--auto-add-overlay", "-M", "../src/main/AndroidManifest.xml",
                "-S", "../src/main/res", *res, "-I", "/usr/share/android-framework-res/framework-res.apk",
                "--extra-packages", ":".join(packages), "-J", "r", "-F", "app.apk"], check=True)
subprocess.run(["javac", "-nowarn", "-d", "classes", *glob.glob("r/**/R.java", recursive=True)], check=True)
