/*
 * Reads two lists of AAR paths, unpacks each AAR once under target/aar and copies the classes of
 * its jars into an output folder, then runs one aapt command and writes a properties file that
 * points at aapt's result. Main AARs feed both steps: each adds a -S resource folder and its
 * manifest package to --extra-packages. Test-only AARs only add classes to test-classes and give
 * aapt no resources. Unpacking has to finish before aapt starts, because the -S folders must exist
 * and fixIds must already have rewritten them.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step (run by exec-maven-plugin at generate-sources): Maven puts no AAR on a class path, so
 * this unpacks each AAR that maven-dependency-plugin listed, copies its classes into
 * target/classes (test-only AARs into target/test-classes), and runs aapt once over the app's and
 * the libraries' resources, which gives R for every package and the resource table Robolectric
 * reads. Arguments: the project folder and the framework-res.apk that aapt links against.
 */
public class Aars {
    /**
     * Captures the first package="..." value in a manifest; find() below stops at the first match.
     */
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = base.resolve("target");
        List<String> aars = read(target.resolve("aars.txt"));
        List<String> testAars = read(target.resolve("test-aars.txt"));
        // An AAR named in both lists is dropped from the test list, so its classes go only to
        // target/classes.
        testAars.removeAll(aars);

        // -m writes R.java files into the -J folder and -F writes the packaged resources; the
        // app's own -S comes first, and each library's -S is appended after it.
        List<String> command = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m",
                "--auto-add-overlay", "--min-sdk-version", "21",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", args[1],
                "-J", target.resolve("generated-sources/aapt").toString(),
                "-F", target.resolve("aapt/resources.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        // LinkedHashSet keeps first-seen order and drops duplicates, so two AARs that share a
        // package list it once.
        Set<String> packages = new LinkedHashSet<>();
        for (String aar : aars) {
            Path dir = unpack(Path.of(aar), target.resolve("aar"), target.resolve("classes"));
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                command.add("-S");
                command.add(res.toString());
            }
            // Every unpacked AAR must have an AndroidManifest.xml; Files.readString throws if it
            // is absent.
            Matcher m = PACKAGE.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find()) {
                packages.add(m.group(1));
            }
        }
        for (String aar : testAars) {
            unpack(Path.of(aar), target.resolve("aar"), target.resolve("test-classes"));
        }
        // The app's own package is left out of the extra list; it is written as
        // android_custom_package below.
        packages.remove("com.nornelix.zhulou");
        command.add("--extra-packages");
        // Joined with ':', so {a.b, c.d} becomes "a.b:c.d"; an empty set gives an empty argument.
        command.add(String.join(":", packages));

        // The output folders are created before aapt runs so its -J and -F paths exist.
        Files.createDirectories(target.resolve("generated-sources/aapt"));
        Files.createDirectories(target.resolve("aapt"));
        // inheritIO sends aapt's output to the build log; a non-zero exit throws and stops the
        // build.
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        // Robolectric reads this file from the test class path; absolute paths keep it valid
        // whatever the working folder.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config,
                "android_resource_apk=" + target.resolve("aapt/resources.ap_").toAbsolutePath() + "\n"
                        + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                        + "android_custom_package=com.nornelix.zhulou\n");
    }

    /**
     * Splits on the platform path separator, ':' on Unix and ';' on Windows; trim drops the
     * trailing newline, and empty pieces are skipped, so "a.aar:b.aar\n" gives [a.aar, b.aar] and
     * an empty file gives [].
     */
    private static List<String> read(Path list) throws IOException {
        List<String> paths = new ArrayList<>();
        for (String path : Files.readString(list).trim().split(File.pathSeparator)) {
            if (!path.isEmpty()) {
                paths.add(path);
            }
        }
        return paths;
    }

    /** Unpacks the AAR once, then copies the content of its jars into classes. */
    private static Path unpack(Path aar, Path aarRoot, Path classes) throws IOException {
        // The folder is the file name without ".aar", so "core-1.0.aar" unpacks to aar/core-1.0.
        Path dir = aarRoot.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
        // On later runs an existing folder skips unzip and fixIds, but the jars are still copied
        // each time.
        if (!Files.isDirectory(dir)) {
            // unzip closes this stream when its ZipInputStream closes.
            unzip(Files.newInputStream(aar), dir);
            fixIds(dir.resolve("res"));
        }
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) {
            jars.add(dir.resolve("classes.jar"));
        }
        // Jars bundled under libs/ are copied into classes together with classes.jar.
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> libs = Files.list(dir.resolve("libs"))) {
                libs.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        // Entries share one output tree, so a later jar overwrites same-named files from an
        // earlier one.
        for (Path jar : jars) {
            unzip(Files.newInputStream(jar), classes);
        }
        return dir;
    }

    private static void unzip(InputStream in, Path to) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                // Entry names are resolved and normalized before the check below.
                Path out = to.resolve(entry.getName()).normalize();
                // Skips any entry that resolves outside the target folder, such as "../x", and any
                // entry under META-INF, so jar manifests are not merged into classes.
                if (!out.startsWith(to) || entry.getName().startsWith("META-INF/")) {
                    continue;
                }
                if (entry.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    // The parent is created because a zip can hold a file without a separate entry
                    // for its folder.
                    Files.createDirectories(out.getParent());
                    Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** aapt v1 rejects {@code <id name="x"/>} in values, which lifecycle and savedstate use. */
    private static void fixIds(Path res) throws IOException {
        // An AAR with no res folder has nothing to rewrite.
        if (!Files.isDirectory(res)) {
            return;
        }
        try (Stream<Path> files = Files.walk(res)) {
            // The stream's iterator is cast to Iterable so the plain loop can throw IOException
            // from readString, which a forEach lambda cannot.
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                String xml = Files.readString(file, StandardCharsets.UTF_8);
                // Turns <id name="x"/> into <item type="id" name="x"/>; the pattern has no regex
                // metacharacters, so it matches the literal text.
                String fixed = xml.replaceAll("<id name=", "<item type=\"id\" name=");
                // Only files that changed are written back.
                if (!fixed.equals(xml)) {
                    Files.writeString(file, fixed, StandardCharsets.UTF_8);
                }
            }
        }
    }
}
