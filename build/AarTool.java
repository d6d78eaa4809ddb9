import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import java.util.zip.*;

/**
 * Build helper run in generate-sources: `java build/AarTool.java MAIN_AARS TEST_AARS` (files written by
 * maven-dependency-plugin build-classpath). It unpacks each AAR's classes.jar and libs/*.jar into
 * target/classes (test-only AARs into target/test-classes), collects its res/ into target/aar-res/NAME
 * with the rewrites Debian's aapt 1 needs, runs aapt to produce R.java and target/resources.ap_, and gives
 * each library package that has resources an R class whose members extend the app's, so library code
 * finds the merged ids.
 */
public class AarTool {
    static final Path TARGET = Path.of("target"), AAR_RES = TARGET.resolve("aar-res");
    static final Path R_DIR = TARGET.resolve("generated-sources/r"), AP = TARGET.resolve("resources.ap_");
    static final Path MANIFEST = Path.of("src/main/AndroidManifest.xml"), RES = Path.of("src/main/res");
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final Pattern HIGH_API = Pattern.compile(".*-v(\\d+)(-.*)?$");
    static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
    static final Pattern ATTR = Pattern.compile("<attr\\s[^>]*>");
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        List<String> main = read(args[0]), test = read(args[1]);
        boolean changed = false;
        Files.createDirectories(AAR_RES);
        List<Path> resDirs = new ArrayList<>();
        for (String aar : test) {
            String name = Path.of(aar).getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = AAR_RES.resolve(name);
            if (!Files.exists(dir.resolve(".done"))) {
                unpack(Path.of(aar), dir, TARGET.resolve(main.contains(aar) ? "classes" : "test-classes"));
                Files.writeString(dir.resolve(".done"), "");
                changed = true;
            }
            if (main.contains(aar) && Files.isDirectory(dir.resolve("res"))) resDirs.add(dir);
        }
        // aapt runs again when the AAR list, src/main/res or the manifest changed since resources.ap_.
        Path list = AAR_RES.resolve("list.txt");
        String listed = resDirs.toString();
        long built = Files.exists(AP) ? Files.getLastModifiedTime(AP).toMillis() : 0;
        if (changed || !Files.exists(list) || !Files.readString(list).equals(listed)
                || Math.max(newestIn(RES), MANIFEST.toFile().lastModified()) > built) {
            aapt(resDirs);
            Files.writeString(list, listed);
        }
    }

    static List<String> read(String file) throws IOException {
        String s = Files.readString(Path.of(file)).trim();
        return s.isEmpty() ? List.of() : List.of(s.split(File.pathSeparator));
    }

    static long newestIn(Path dir) throws IOException {
        if (!Files.exists(dir)) return 0;
        try (Stream<Path> s = Files.walk(dir)) {
            return s.mapToLong(p -> p.toFile().lastModified()).max().orElse(0);
        }
    }

    /** Unpacks one AAR: jars into classesDir, res/ (rewritten), R.txt and the manifest into dir. */
    static void unpack(Path aar, Path dir, Path classesDir) throws IOException {
        Files.createDirectories(dir);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            Map<String, String> macros = new HashMap<>();
            List<? extends ZipEntry> entries = Collections.list(zip.entries());
            for (ZipEntry e : entries) {
                if (e.getName().startsWith("res/values") && e.getName().endsWith(".xml")) {
                    Matcher m = MACRO.matcher(text(zip, e));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
            for (ZipEntry e : entries) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || n.startsWith("libs/") && n.endsWith(".jar")) {
                    unzip(zip.getInputStream(e), classesDir);
                } else if (n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    Files.copy(zip.getInputStream(e), dir.resolve(n), StandardCopyOption.REPLACE_EXISTING);
                } else if (n.startsWith("res/")) {
                    Matcher api = HIGH_API.matcher(n.split("/")[1]);
                    if (api.matches() && Integer.parseInt(api.group(1)) >= 30) continue;
                    Path out = dir.resolve(n);
                    Files.createDirectories(out.getParent());
                    if (n.endsWith(".xml")) Files.writeString(out, rewrite(n, text(zip, e), macros));
                    else Files.copy(zip.getInputStream(e), out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static String text(ZipFile zip, ZipEntry e) throws IOException {
        return new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
    }

    static void unzip(InputStream in, Path dest) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
                Path out = dest.resolve(n).normalize();
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Rewrites what aapt 1 (framework API 29) rejects in library resources. */
    static String rewrite(String name, String xml, Map<String, String> macros) {
        xml = MACRO.matcher(xml).replaceAll("");
        for (Map.Entry<String, String> m : macros.entrySet()) {
            xml = xml.replace("@macro/" + m.getKey() + "<", Matcher.quoteReplacement(m.getValue()) + "<")
                    .replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"");
        }
        xml = xml.replace("\"android:lStar\"/>", "\"android_lStar\" format=\"float\"/>")
                .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                .replaceAll("<dimen name=\"([^\"]+)\">([-\\d.]+%)</dimen>",
                        "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        xml = ATTR.matcher(xml).replaceAll(m -> Matcher.quoteReplacement(m.group().contains("name=\"android:")
                ? m.group().replaceFirst("\\sformat=\"[^\"]*\"", "") : m.group()));
        if (name.startsWith("res/layout")) xml = xml.replace("\"@id/", "\"@+id/");
        return xml;
    }

    static void aapt(List<Path> resDirs) throws Exception {
        Files.createDirectories(R_DIR);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-crunch", "-M", MANIFEST.toString(), "-I", FRAMEWORK, "-J", R_DIR.toString(),
                "-F", AP.toString(), "-S", RES.toString()));
        for (Path d : resDirs) cmd.addAll(List.of("-S", d.resolve("res").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        String app = packageOf(MANIFEST);
        Path appR = R_DIR.resolve(app.replace('.', '/')).resolve("R.java");
        String r = Files.readString(appR).replace("public static final class", "public static class");
        Files.writeString(appR, r);
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(r);
        StringBuilder body = new StringBuilder();
        while (m.find()) {
            body.append("  public static final class ").append(m.group(1)).append(" extends ")
                    .append(app).append(".R.").append(m.group(1)).append(" {}\n");
        }
        Set<String> libs = new TreeSet<>();
        for (Path d : resDirs) {
            Path rtxt = d.resolve("R.txt");
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) libs.add(packageOf(d.resolve("AndroidManifest.xml")));
        }
        libs.remove(app);
        for (String lib : libs) {
            Path out = R_DIR.resolve(lib.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, "package " + lib + ";\n\npublic final class R {\n" + body + "}\n");
        }
    }

    static String packageOf(Path manifest) throws IOException {
        Matcher m = PACKAGE.matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }
}
