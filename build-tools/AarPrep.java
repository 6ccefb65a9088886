import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Build helper, run by exec-maven-plugin as a single-file Java program (java AarPrep.java ...),
 * because maven-dependency-plugin cannot unpack type "aar" ("No such archiver: 'aar'").
 *
 * 1. unzips every AAR listed (in Maven class-path order) into target/aars/<groupId>_<file-name>/
 * 2. extracts each AAR's classes.jar and libs/*.jar into target/classes (compile AARs) or
 *    target/test-classes (test-scoped AARs such as androidx.test:monitor)
 * 3. runs Debian's aapt over the app's res/ + every AAR's res/ (app first, then AARs in class-path
 *    order, i.e. dependents before their dependencies) with --extra-packages for every AAR
 *    manifest package, giving R.java files and a resources APK
 * 4. writes com/android/tools/test_config.properties for Robolectric into target/test-classes
 *
 * The manifest given to aapt and Robolectric is target/AndroidManifest.xml: the app's manifest with a
 * <uses-sdk> added when it has none (Robolectric takes targetSdkVersion from this text manifest).
 *
 * Usage: java AarPrep.java key=value ...  (see the exec-maven-plugin configuration in pom.xml)
 */
public class AarPrep {
  public static void main(String[] argv) throws Exception {
    Map<String, String> a = new HashMap<>();
    for (String s : argv) {
      int i = s.indexOf('=');
      a.put(s.substring(0, i), s.substring(i + 1));
    }
    Path target = Paths.get(a.get("target"));
    Path classes = Paths.get(a.get("classes"));
    Path testClasses = Paths.get(a.get("testClasses"));
    Path srcManifest = Paths.get(a.get("manifest")).toAbsolutePath();
    Path appRes = Paths.get(a.get("res"));
    Path genR = Paths.get(a.get("genR"));
    Path apk = target.resolve("resources.ap_").toAbsolutePath();

    List<Path> aars = readList(Paths.get(a.get("aarList")));
    List<Path> testAars = readList(Paths.get(a.get("testAarList")));
    testAars.removeAll(aars);

    Path localRepo = a.containsKey("localRepo") ? Paths.get(a.get("localRepo")).toAbsolutePath().normalize() : null;
    Path aarRoot = target.resolve("aars");
    List<Path> resDirs = new ArrayList<>();
    LinkedHashSet<String> packages = new LinkedHashSet<>();
    for (Path aar : aars) {
      Path dir = unpack(aar, aarRoot.resolve(dirName(aar, localRepo)));
      extractJarsOnce(dir, classes);
      Path res = dir.resolve("res");
      if (Files.isDirectory(res) && hasFiles(res)) {
        resDirs.add(res);
      }
      Path m = dir.resolve("AndroidManifest.xml");
      if (Files.exists(m)) {
        String pkg = manifestPackage(m);
        // an R class is only needed for a library that has resources (non-empty R.txt)
        Path rtxt = dir.resolve("R.txt");
        if (pkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0) {
          packages.add(pkg);
        }
      }
    }
    for (Path aar : testAars) {
      extractJarsOnce(unpack(aar, target.resolve("test-aars").resolve(dirName(aar, localRepo))), testClasses);
    }
    Path manifest = target.resolve("AndroidManifest.xml").toAbsolutePath();
    writeManifest(srcManifest, manifest, a.getOrDefault("minSdk", "21"), a.getOrDefault("targetSdk", "28"));
    String appPackage = manifestPackage(manifest);
    packages.remove(appPackage);
    // a library R class the app's sources already carry is not generated again
    if (a.containsKey("src")) {
      packages.removeIf(pkg -> Files.exists(Paths.get(a.get("src"), pkg.replace('.', '/'), "R.java")));
    }

    // aapt
    List<String> cmd = new ArrayList<>(List.of(
        a.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors",
        "--min-sdk-version", a.getOrDefault("minSdk", "21"),
        "--target-sdk-version", a.getOrDefault("targetSdk", "28"),
        "-M", manifest.toString(),
        "-I", a.getOrDefault("frameworkRes", "/usr/share/android-framework-res/framework-res.apk"),
        "-S", appRes.toAbsolutePath().toString()));
    for (Path r : resDirs) {
      cmd.add("-S");
      cmd.add(r.toAbsolutePath().toString());
    }
    if (!packages.isEmpty()) {
      cmd.add("--extra-packages");
      cmd.add(String.join(":", packages));
    }
    cmd.addAll(List.of("-J", genR.toAbsolutePath().toString(), "-F", apk.toString()));
    System.out.println("[aar-prep] " + aars.size() + " AARs (" + resDirs.size() + " with res), "
        + testAars.size() + " test AARs");
    System.out.println("[aar-prep] " + String.join(" ", cmd));
    // skip aapt when nothing it reads changed: unchanged R.java keeps javac from recompiling
    StringBuilder fp = new StringBuilder(String.join(" ", cmd)).append('\n');
    fingerprint(manifest, fp);
    fingerprint(appRes, fp);
    for (Path r : resDirs) {
      fingerprint(r, fp);
    }
    Path fpFile = target.resolve("aar-prep-aapt.fingerprint");
    boolean upToDate = Files.exists(fpFile) && Files.exists(apk) && Files.isDirectory(genR)
        && Files.readString(fpFile).equals(fp.toString());
    if (upToDate) {
      System.out.println("[aar-prep] resources unchanged, aapt skipped");
    } else {
      runAapt(cmd, genR);
      Files.writeString(fpFile, fp.toString());
    }
    writeTestConfig(testClasses, manifest, apk, appPackage);
  }

  static void runAapt(List<String> cmd, Path genR) throws Exception {
    deleteTree(genR);
    Files.createDirectories(genR);
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (!out.isBlank()) {
      System.out.println(out);
    }
    if (rc != 0) {
      throw new IllegalStateException("aapt failed with exit code " + rc);
    }
  }

  /** Robolectric's build-system API, read by RobolectricTestRunner from the test class path. */
  static void writeTestConfig(Path testClasses, Path manifest, Path apk, String appPackage) throws IOException {
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    String text = "android_merged_manifest=" + manifest + "\n"
        + "android_resource_apk=" + apk + "\n"
        + "android_custom_package=" + appPackage + "\n";
    if (!Files.exists(cfg) || !Files.readString(cfg).equals(text)) {
      Files.createDirectories(cfg.getParent());
      Files.writeString(cfg, text);
      System.out.println("[aar-prep] wrote " + cfg);
    }
  }

  /** Copies the manifest, adding <uses-sdk min/target> when absent; rewrites only on change. */
  static void writeManifest(Path src, Path dest, String minSdk, String targetSdk) throws Exception {
    String ns = "http://schemas.android.com/apk/res/android";
    var dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    Document doc = dbf.newDocumentBuilder().parse(src.toFile());
    String text;
    if (doc.getElementsByTagName("uses-sdk").getLength() == 0) {
      Element usesSdk = doc.createElement("uses-sdk");
      usesSdk.setAttributeNS(ns, "android:minSdkVersion", minSdk);
      usesSdk.setAttributeNS(ns, "android:targetSdkVersion", targetSdk);
      Element root = doc.getDocumentElement();
      root.insertBefore(usesSdk, root.getFirstChild());
      var t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      StringWriter w = new StringWriter();
      t.transform(new DOMSource(doc), new StreamResult(w));
      text = w.toString();
    } else {
      text = Files.readString(src);
    }
    if (!Files.exists(dest) || !Files.readString(dest).equals(text)) {
      Files.writeString(dest, text);
    }
  }

  static List<Path> readList(Path f) throws IOException {
    List<Path> r = new ArrayList<>();
    if (!Files.exists(f)) {
      return r;
    }
    for (String s : Files.readString(f).trim().split(File.pathSeparator)) {
      if (s.endsWith(".aar")) {
        r.add(Paths.get(s));
      }
    }
    return r;
  }

  /**
   * groupId_artifactId-version for an AAR in the local repository: the file name alone is not
   * unique (android.arch.core:runtime:1.1.1 and android.arch.lifecycle:runtime:1.1.1 are both
   * runtime-1.1.1.aar).
   */
  static String dirName(Path aar, Path localRepo) {
    Path abs = aar.toAbsolutePath().normalize();
    String file = abs.getFileName().toString().replaceAll("\\.aar$", "");
    if (localRepo != null && abs.startsWith(localRepo) && abs.getNameCount() - localRepo.getNameCount() >= 4) {
      Path groupPath = localRepo.relativize(abs.getParent().getParent().getParent());
      return groupPath.toString().replace(File.separatorChar, '.') + "_" + file;
    }
    return file + "_" + Integer.toHexString(abs.toString().hashCode());
  }

  /** Unzips the AAR into dir unless already done for this file. */
  static Path unpack(Path aar, Path dir) throws IOException {
    Path stamp = dir.resolve(".unpacked");
    if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) {
      return dir;
    }
    deleteTree(dir);
    unzip(Files.newInputStream(aar), dir, n -> true);
    Files.writeString(stamp, aar.toString());
    return dir;
  }

  /** extractJars, skipped when this AAR's unpack is older than the marker left by the last run. */
  static void extractJarsOnce(Path aarDir, Path dest) throws IOException {
    Path marker = aarDir.resolve(".extracted");
    Path probe = firstClass(aarDir.resolve("classes.jar"));
    if (Files.exists(marker)
        && Files.getLastModifiedTime(marker).compareTo(Files.getLastModifiedTime(aarDir.resolve(".unpacked"))) >= 0
        && Files.readString(marker).equals(dest.toAbsolutePath().toString())
        && (probe == null || Files.exists(dest.resolve(probe.toString())))) {
      return;
    }
    extractJars(aarDir, dest);
    Files.writeString(marker, dest.toAbsolutePath().toString());
  }

  static Path firstClass(Path jar) throws IOException {
    if (!Files.exists(jar)) {
      return null;
    }
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        if (e.getName().endsWith(".class")) {
          return Paths.get(e.getName());
        }
      }
    }
    return null;
  }

  static void fingerprint(Path p, StringBuilder sb) throws IOException {
    if (!Files.exists(p)) {
      return;
    }
    try (var s = Files.walk(p)) {
      for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile).sorted()::iterator) {
        sb.append(f).append(' ').append(Files.size(f)).append(' ')
            .append(Files.getLastModifiedTime(f).toMillis()).append('\n');
      }
    }
  }

  static void extractJars(Path aarDir, Path dest) throws IOException {
    List<Path> jars = new ArrayList<>();
    if (Files.exists(aarDir.resolve("classes.jar"))) {
      jars.add(aarDir.resolve("classes.jar"));
    }
    Path libs = aarDir.resolve("libs");
    if (Files.isDirectory(libs)) {
      try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) {
        ds.forEach(jars::add);
      }
    }
    for (Path jar : jars) {
      unzip(Files.newInputStream(jar), dest, n -> !n.equalsIgnoreCase("META-INF/MANIFEST.MF"));
    }
  }

  interface NameFilter { boolean accept(String name); }

  static void unzip(InputStream in, Path dest, NameFilter filter) throws IOException {
    Path root = dest.toAbsolutePath().normalize();
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(in))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        if (!filter.accept(e.getName())) {
          continue;
        }
        Path out = root.resolve(e.getName()).normalize();
        if (!out.startsWith(root)) {
          throw new IOException("bad zip entry " + e.getName());
        }
        if (e.isDirectory()) {
          Files.createDirectories(out);
        } else {
          Files.createDirectories(out.getParent());
          Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (var s = Files.walk(dir)) {
      return s.anyMatch(Files::isRegularFile);
    }
  }

  static String manifestPackage(Path manifest) throws Exception {
    var doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(manifest.toFile());
    String pkg = doc.getDocumentElement().getAttribute("package");
    return pkg.isEmpty() ? null : pkg;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) {
      return;
    }
    try (var s = Files.walk(p)) {
      s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
    }
  }
}
