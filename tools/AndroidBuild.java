// The Android part of the Maven build (run at generate-sources by exec-maven-plugin, see pom.xml):
// copies the sources less the pom's excludes into target/src, puts the classes of the AARs on the
// class path, links the resources with aapt2 at the ids of the checked-in R.java, writes the
// libraries' R classes and Robolectric's test_config.properties.
// Arguments: <project dir> <framework-res.apk> <excludes: one path or folder/** per line, reason after it>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {
    /**
     * Assigned once at the start of main and read by nearly every other method, so none of those
     * may be called before main has set them.
     */
    static Path base, target;
    /**
     * Written into the Robolectric config as android_custom_package; appIds reads R.java from
     * src/main/java/i/e/v/x/a, the folder matching this package.
     */
    static final String APP_PACKAGE = "i.e.v.x.a";

    /**
     * The steps run in a fixed order. Sources are copied first and their paths recorded in wanted.
     * AARs are unpacked before link, because link compiles their res folders and publicXml reads
     * their R.txt. checkIds needs the linked table. libraryRClasses adds its generated R.java
     * files to wanted, and only then does prune delete whatever under target/src is not in wanted,
     * so moving prune earlier would delete the generated classes.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        String frameworkRes = args[1];
        List<String> excludes = new ArrayList<>();
        for (String line : args.length > 2 ? args[2].split("\n") : new String[0]) {
            line = line.trim();
            if (!line.isEmpty()) excludes.add(line.split("\\s+")[0]);
        }
        Path src = target.resolve("src");
        Set<Path> wanted = new HashSet<>();
        // Both roots are copied into the one tree under target/src, and excludes are matched
        // against each file's path relative to its own root.
        for (String root : new String[] {"src/main/java", "stubs"}) copySources(base.resolve(root), src, excludes, wanted);

        List<Path> mainAars = aars("aars-main.txt");
        List<Path> testAars = new ArrayList<>(aars("aars-test.txt"));
        // An AAR listed for both main and test is removed from the test list, so its classes are
        // unpacked only into target/classes.
        testAars.removeAll(mainAars);
        for (Path aar : mainAars) unpack(aar, target.resolve("classes"));
        for (Path aar : testAars) unpack(aar, target.resolve("test-classes"));

        Map<String, String> linked = link(frameworkRes, mainAars);
        // Throws when any linked id differs from R.java, so the build stops before the library R
        // classes are written.
        checkIds(linked);
        libraryRClasses(mainAars, linked, src, wanted);
        prune(src, wanted);
        testConfig();
    }

    // ---- sources ----
    static void copySources(Path root, Path out, List<String> excludes, Set<Path> wanted) throws IOException {
        // A missing root is skipped, so a project without a stubs folder still builds.
        if (!Files.isDirectory(root)) return;
        try (Stream<Path> files = Files.walk(root)) {
            // The stream is iterated through its iterator rather than forEach so the IOException
            // from the copy calls can propagate out of the loop body, which a lambda would not
            // allow.
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Separators are normalised to '/' so exclude lines written with '/' also match
                // Windows paths.
                String rel = root.relativize(f).toString().replace('\\', '/');
                if (!(rel.endsWith(".java") || rel.endsWith(".kt")) || excluded(rel, excludes)) continue;
                Path to = out.resolve(rel);
                // Recorded before the up-to-date check, so prune keeps files that were not copied
                // this run.
                wanted.add(to);
                // A copy whose timestamp and size match its source is left alone; COPY_ATTRIBUTES
                // below gives each copy the source's modification time, which is what lets this
                // check succeed on the next run.
                if (Files.exists(to) && Files.getLastModifiedTime(to).equals(Files.getLastModifiedTime(f))
                        && Files.size(to) == Files.size(f)) continue;
                Files.createDirectories(to.getParent());
                Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
    }

    static boolean excluded(String rel, List<String> excludes) {
        for (String e : excludes) {
            if (e.endsWith("/**") ? rel.startsWith(e.substring(0, e.length() - 2)) : rel.equals(e)) return true;
        }
        return false;
    }

    /**
     * Deletes every regular file under target/src that this run neither copied nor generated, such
     * as sources since deleted or newly excluded; folders are left in place. Matching works
     * because wanted holds paths resolved from the same src path the walk starts at, so both sides
     * compare equal.
     */
    static void prune(Path out, Set<Path> wanted) throws IOException {
        try (Stream<Path> files = Files.walk(out)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                if (!wanted.contains(f)) Files.delete(f);
            }
        }
    }

    /**
     * The path is recorded in wanted even when nothing is written, and the file is rewritten only
     * when its bytes differ, so unchanged output keeps its timestamp.
     */
    static void writeIfChanged(Path f, String text, Set<Path> wanted) throws IOException {
        wanted.add(f);
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        if (Files.exists(f) && Arrays.equals(Files.readAllBytes(f), data)) return;
        Files.createDirectories(f.getParent());
        Files.write(f, data);
    }

    // ---- AARs ----
    static List<Path> aars(String listFile) throws IOException {
        Path f = target.resolve(listFile);
        List<Path> out = new ArrayList<>();
        if (!Files.exists(f)) return out;
        for (String p : Files.readString(f).trim().split(File.pathSeparator)) {
            if (!p.isBlank()) out.add(Paths.get(p.trim()));
        }
        return out;
    }

    /**
     * Maps an AAR to target/aar/<its file name less .aar>, for example foo-1.0.aar to
     * target/aar/foo-1.0; unpack, link, publicXml and libraryRClasses all find an AAR's extracted
     * files through this.
     */
    static Path aarDir(Path aar) {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        return target.resolve("aar").resolve(name);
    }

    /** Extracts an AAR's res/, R.txt and manifest once, and its classes into {@code classesDir} (never over a project class). */
    static void unpack(Path aar, Path classesDir) throws IOException {
        Path dir = aarDir(aar);
        // The stamp carries the destination folder's name, e.g. .unpacked-classes or
        // .unpacked-test-classes, so one AAR is extracted once per destination. It is created only
        // after the whole archive is done, so a run that fails midway repeats the extraction next
        // time.
        Path stamp = dir.resolve(".unpacked-" + classesDir.getFileName());
        if (Files.exists(stamp)) return;
        Files.createDirectories(dir);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // Resource files, R.txt and the manifest go into the AAR's own folder; classes.jar
                // and any jar under libs/ are expanded into classesDir, and all other entries are
                // ignored.
                if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    Path to = dir.resolve(n);
                    Files.createDirectories(to.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
                    }
                } else if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        unjar(in, classesDir);
                    }
                }
            }
        }
        Files.createFile(stamp);
    }

    static void unjar(InputStream jar, Path out) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory()) continue;
            // META-INF is skipped except for Kotlin .kotlin_module files, which the Kotlin
            // compiler reads to find top-level declarations, and META-INF/services entries used by
            // ServiceLoader.
            if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") && !n.startsWith("META-INF/services/")) continue;
            Path to = out.resolve(n);
            // A file already present is never replaced, so when two jars hold the same class the
            // first one unpacked keeps it.
            if (Files.exists(to)) continue;
            Files.createDirectories(to.getParent());
            // Files.copy reads only to the end of the current entry, so the loop then moves on to
            // the next entry; the stream is left open for the caller to close.
            Files.copy(zin, to);
        }
    }

    // ---- resources ----
    static void run(List<String> cmd) throws IOException, InterruptedException {
        // Stderr is merged into stdout and all output is read before waitFor, so the tool cannot
        // stall on a full pipe; on a non-zero exit the output is printed and the exception names
        // only the first three words, e.g. "failed: aapt2 link -I".
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, Math.min(3, cmd.size()))));
        }
    }

    /**
     * Links the manifest, assets and every compiled resource archive into target/res/resources.ap_
     * against the framework apk given as -I. It writes the symbol table to target/res/R.txt and
     * returns it as type/name -> value. Later -R archives override earlier ones, so the order is
     * the libraries, then the app's res, then public.zip, whose ids therefore apply last.
     * --auto-add-overlay lets those archives add resources that no earlier archive defines.
     */
    static Map<String, String> link(String frameworkRes, List<Path> aars) throws Exception {
        Path res = target.resolve("res");
        Files.createDirectories(res);
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "-I", frameworkRes,
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(), "--auto-add-overlay",
                "--no-version-vectors", "--output-text-symbols", res.resolve("R.txt").toString(),
                "-o", res.resolve("resources.ap_").toString()));
        Path assets = base.resolve("src/main/assets");
        // Assets are passed with -A only when the folder exists.
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        for (Path aar : aars) {
            Path dir = aarDir(aar);
            if (!Files.isDirectory(dir.resolve("res"))) continue;
            Path zip = dir.resolve("res.zip");
            // A library's res is compiled once into res.zip beside it and reused on later runs,
            // while the app's res below is deleted and recompiled every run since it may have
            // changed.
            if (!Files.exists(zip)) run(List.of("aapt2", "compile", "--dir", dir.resolve("res").toString(), "-o", zip.toString()));
            cmd.add("-R");
            cmd.add(zip.toString());
        }
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) {
            Path zip = res.resolve("app.zip");
            Files.deleteIfExists(zip);
            run(List.of("aapt2", "compile", "--dir", appRes.toString(), "-o", zip.toString()));
            cmd.add("-R");
            cmd.add(zip.toString());
        }
        // public.xml lists R.java's ids for the resources found here; compiling it into its own
        // archive and linking it last makes aapt2 give those resources the same ids R.java uses.
        Path pub = res.resolve("public/values/public.xml");
        Files.createDirectories(pub.getParent());
        Files.writeString(pub, publicXml(appRes, aars));
        Path pubZip = res.resolve("public.zip");
        Files.deleteIfExists(pubZip);
        run(List.of("aapt2", "compile", "--dir", res.resolve("public").toString(), "-o", pubZip.toString()));
        cmd.add("-R");
        cmd.add(pubZip.toString());
        run(cmd);
        Map<String, String> linked = new LinkedHashMap<>();
        for (String line : Files.readAllLines(res.resolve("R.txt"))) {
            // "int type name value" or "int[] styleable name { ... }"
            String[] p = line.split(" ", 4);
            // The split limit of 4 keeps a styleable array's braces in one value, so "int string
            // app_name 0x7f0e001b" becomes string/app_name -> 0x7f0e001b and "int[] styleable Foo
            // { 0x7f010001 }" becomes styleable/Foo -> "{ 0x7f010001 }"; shorter lines are
            // dropped.
            if (p.length == 4) linked.put(p[1] + "/" + p[2], p[3]);
        }
        return linked;
    }

    /** R.java's entries as type/name -> value ("id" for its ViewIds class); styleables left out. */
    static Map<String, String> appIds() throws IOException {
        Map<String, String> ids = new LinkedHashMap<>();
        // type follows the most recent class header, so each field is keyed by the class it sits
        // in: title = 0x7f0a0001 inside ViewIds becomes id/title -> 0x7f0a0001. Fields whose value
        // is not a hex literal do not match the pattern and are left out.
        String type = null;
        Pattern cls = Pattern.compile("public static final class (\\w+)");
        Pattern field = Pattern.compile("public static final int (\\w+) = (0x[0-9a-fA-F]+);");
        for (String line : Files.readAllLines(base.resolve("src/main/java/i/e/v/x/a/R.java"))) {
            Matcher c = cls.matcher(line), f = field.matcher(line);
            if (c.find()) type = c.group(1).equals("ViewIds") ? "id" : c.group(1);
            else if (f.find() && !"styleable".equals(type)) ids.put(type + "/" + f.group(1), f.group(2));
        }
        return ids;
    }

    /** One &lt;public&gt; per R.java entry whose resource exists here or in a library (an id needs none; style names keep their dots). */
    static String publicXml(Path appRes, List<Path> aars) throws IOException {
        // have collects the type/name keys of resources that exist: every symbol in each library's
        // R.txt, then the app's own resources below.
        Set<String> have = new HashSet<>();
        for (Path aar : aars) {
            Path rtxt = aarDir(aar).resolve("R.txt");
            if (!Files.exists(rtxt)) continue;
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                if (p.length == 4) have.add(p[1] + "/" + p[2]);
            }
        }
        Map<String, String> styles = new HashMap<>();
        if (Files.isDirectory(appRes)) {
            Pattern named = Pattern.compile("<(string|color|dimen|style|attr|bool|integer|array|string-array|integer-array|plurals|item)\\s[^>]*?name=\"([^\"]+)\"(?:[^>]*?type=\"(\\w+)\")?");
            try (Stream<Path> files = Files.walk(appRes)) {
                for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    // The folder name up to the first '-' gives the type and the file name up to
                    // its first dot gives the name, so drawable-hdpi/icon.9.png counts as
                    // drawable/icon; a file outside a values folder is one resource of that type.
                    String dir = f.getParent().getFileName().toString().split("-")[0];
                    String name = f.getFileName().toString().replaceAll("\\..*$", "");
                    if (!dir.equals("values")) {
                        have.add(dir + "/" + name);
                        continue;
                    }
                    Matcher m = named.matcher(Files.readString(f));
                    while (m.find()) {
                        // string-array and integer-array map to array. An item's type comes from a
                        // type attribute that follows its name; when none is captured the type is
                        // empty, so its key matches no R.java entry.
                        String t = m.group(1).replace("string-array", "array").replace("integer-array", "array");
                        if (t.equals("item")) t = m.group(3) == null ? "" : m.group(3);
                        String n = m.group(2).replace("android:", "");
                        // An android: prefix is stripped and dots become underscores to match R
                        // field names, while styles keeps the dotted form, so style Theme.App is
                        // recorded as style/Theme_App and mapped back to Theme.App.
                        have.add(t + "/" + n.replace('.', '_'));
                        if (t.equals("style")) styles.put(n.replace('.', '_'), n);
                    }
                }
            }
        }
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, String> e : appIds().entrySet()) {
            String[] tn = e.getKey().split("/");
            if (!tn[0].equals("id") && !have.contains(e.getKey())) continue;
            // A style is written under its dotted resource name when the app's values declared it;
            // other styles, such as a library's, keep the underscored R name.
            String name = tn[0].equals("style") ? styles.getOrDefault(tn[1], tn[1]) : tn[1];
            out.append("  <public type=\"").append(tn[0]).append("\" name=\"").append(name)
               .append("\" id=\"").append(e.getValue()).append("\"/>\n");
        }
        return out.append("</resources>\n").toString();
    }

    /**
     * Compares each R.java entry with the linked value numerically through Long.decode, so
     * 0x7F0A0001 and 0x7f0a0001 count as equal. An entry with no linked resource is only counted,
     * while every differing id is collected and all are reported in one exception.
     */
    static void checkIds(Map<String, String> linked) throws IOException {
        int missing = 0;
        List<String> wrong = new ArrayList<>();
        for (Map.Entry<String, String> e : appIds().entrySet()) {
            String v = linked.get(e.getKey());
            if (v == null) missing++;
            else if (Long.decode(v).longValue() != Long.decode(e.getValue()).longValue()) wrong.add(e.getKey() + " R.java " + e.getValue() + " linked " + v);
        }
        if (!wrong.isEmpty()) throw new IllegalStateException("linked ids differ from R.java:\n" + String.join("\n", wrong));
        System.out.println("[android-build] R.java ids match the linked resources; " + missing + " R.java entries have no resource");
    }

    /** An R class per library package, with the library's symbols at their linked values. */
    static void libraryRClasses(List<Path> aars, Map<String, String> linked, Path src, Set<Path> wanted) throws IOException {
        // TreeMaps and TreeSets keep packages, types and fields sorted, so the generated text is
        // the same from run to run and writeIfChanged leaves unchanged files alone.
        Map<String, Map<String, Set<String>>> byPackage = new TreeMap<>();
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        for (Path aar : aars) {
            Path dir = aarDir(aar);
            Path rtxt = dir.resolve("R.txt");
            // An AAR gets no R class when it has no R.txt, an empty one, or a manifest with no
            // package attribute; AARs that share a package merge into one class.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            Matcher m = pkg.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (!m.find()) continue;
            Map<String, Set<String>> types = byPackage.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                // Each field is kept as its kind and name, e.g. "int app_name" or "int[] Foo",
                // under its resource type.
                if (p.length == 4) types.computeIfAbsent(p[1], k -> new TreeSet<>()).add(p[0] + " " + p[2]);
            }
        }
        for (Map.Entry<String, Map<String, Set<String>>> e : byPackage.entrySet()) {
            StringBuilder s = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, Set<String>> t : e.getValue().entrySet()) {
                s.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String f : t.getValue()) {
                    String[] kn = f.split(" ");
                    // Values come from the app's link, so library code reads the ids in
                    // resources.ap_, and symbols the link did not produce are left out. A
                    // styleable's "{ ... }" value serves directly as a Java array initialiser,
                    // giving public static int[] Foo = { 0x7f010001 };.
                    String v = linked.get(t.getKey() + "/" + kn[1]);
                    if (v == null) continue;
                    s.append("    public static ").append(kn[0]).append(' ').append(kn[1]).append(" = ")
                     .append(v).append(";\n");
                }
                s.append("  }\n");
            }
            s.append("}\n");
            // Written under target/src in the package's folder, e.g. package a.b gives a/b/R.java,
            // and recorded in wanted so prune keeps it.
            writeIfChanged(src.resolve(e.getKey().replace('.', '/')).resolve("R.java"), s.toString(), wanted);
        }
    }

    /**
     * Writes the properties Robolectric reads: the app manifest, the resources.ap_ from link, the
     * assets folder and APP_PACKAGE. The file is rewritten on every run, and the assets path is
     * written even when that folder does not exist.
     */
    static void testConfig() throws IOException {
        Path f = target.resolve("generated-test-resources/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        Path assets = base.resolve("src/main/assets");
        String text = "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("res/resources.ap_") + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n";
        Files.writeString(f, text);
    }
}
