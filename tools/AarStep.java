/*
 * Prepares sources, AAR classes and a packaged resource file before compilation, driven by
 * key=value options that main parses into the shared opt map. main runs the steps in a fixed
 * order: copy sources, read the framework's public attributes, unpack the AARs, copy their classes
 * only when the AAR lists change, rewrite their resources, then run aapt twice. publicAttrs must
 * be filled by readPublicAttrs before fixXml consults it. fixXml adds to localAttrs, which runAapt
 * later declares in a generated values file. Marker files (.done, res-fixed.done and the classes
 * stamp) let reruns reuse work already done.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's "AAR step", run by exec-maven-plugin in generate-sources with the JDK's
 * single-file launcher. Maven puts no AAR on a class path and Debian's aapt v1 cannot read current
 * AAR resources as they are, so this step:
 * 1. copies src/main/java, less the files named in build/excluded-sources.txt, and stubs/android
 *    into target/app-src, the one source root kotlinc and javac compile;
 * 2. unpacks every AAR, copies its classes into target/classes (test-only AARs into
 *    target/test-classes) and fixes its res for aapt v1 (BUILD-NOTES.md 2.3);
 * 3. runs aapt over src/main/res and the AAR res, then again with the ids of the decompiled
 *    R$*.java files pinned by a generated public.xml, and writes an R class for every library.
 * Arguments: key=value pairs, see main.
 */
public class AarStep {
    /**
     * Parsed options, first '=' splitting key from value so values may contain '='; a repeated key
     * keeps the last value, and an argument with no '=' makes substring(0, -1) throw.
     */
    static Map<String, String> opt = new HashMap<>();
    /**
     * Bare names (no android: prefix) of framework attributes whose dump line carries the matched
     * flag; fixXml keeps android: references only for names in this set.
     */
    static Set<String> publicAttrs = new HashSet<>();
    /**
     * android_-prefixed names that fixXml gave to non-public framework attributes inside
     * styleables; a TreeSet so compat.xml lists them in the same sorted order every run.
     */
    static Set<String> localAttrs = new TreeSet<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            int i = a.indexOf('=');
            opt.put(a.substring(0, i), a.substring(i + 1));
        }
        Path target = Paths.get(opt.get("target"));
        Path aarDir = target.resolve("aar");
        // Creating aar/x also creates target and target/aar, which the list reads and unpack below
        // rely on.
        Files.createDirectories(aarDir.resolve("x"));
        copySources(Paths.get(opt.get("src")), Paths.get(opt.get("stubs")), Paths.get(opt.get("excluded")),
                target.resolve("app-src"));

        List<Path> compile = readList(aarDir.resolve("compile.txt"));
        List<Path> test = readList(aarDir.resolve("test.txt"));
        // An AAR on both lists counts as compile-only, so its classes land in classes and not also
        // in test-classes.
        test.removeAll(compile);
        readPublicAttrs();
        List<Path> unpacked = new ArrayList<>();
        for (Path aar : compile) unpacked.add(unpack(aar, aarDir));
        List<Path> testUnpacked = new ArrayList<>();
        for (Path aar : test) testUnpacked.add(unpack(aar, aarDir));

        // The stamp is the two lists' toString forms, e.g. "[a.aar, b.aar]|[c.aar]"; any change in
        // membership or order recopies every AAR's classes, while an equal stamp skips copying
        // entirely.
        String stamp = compile + "|" + test;
        Path stampFile = target.resolve("aar-classes.stamp");
        if (!Files.exists(stampFile) || !Files.readString(stampFile).equals(stamp)) {
            for (Path d : unpacked) copyClasses(d, target.resolve("classes"));
            for (Path d : testUnpacked) copyClasses(d, target.resolve("test-classes"));
            Files.writeString(stampFile, stamp);
        }
        // Only compile AARs get their resources rewritten and packaged; test-only AARs contribute
        // classes alone.
        fixResources(unpacked);
        runAapt(unpacked, aarDir, target);
        System.out.println("[aar] " + compile.size() + " AARs, " + test.size() + " test-only; resources at "
                + aarDir.resolve("resources.ap_"));
    }

    /**
     * Reads one path-separator list (':' on Unix); a missing file yields an empty list, so that
     * group of AARs is simply empty rather than an error.
     */
    static List<Path> readList(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        for (String s : Files.readString(file).trim().split(File.pathSeparator)) {
            // Blank pieces from leading, trailing or doubled separators are dropped.
            if (!s.isBlank()) out.add(Paths.get(s.trim()));
        }
        return out;
    }

    // ---- sources ----

    static void copySources(Path src, Path stubs, Path excludedFile, Path out) throws IOException {
        Set<String> excluded = new HashSet<>();
        // The exclusion file must exist or readAllLines throws; blank lines and '#' lines are
        // ignored.
        for (String line : Files.readAllLines(excludedFile)) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) excluded.add(line);
        }
        // The output tree is rebuilt from scratch so files removed from the sources do not linger.
        deleteTree(out);
        for (Path root : List.of(src, stubs)) {
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> files = Files.walk(root)) {
                for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    String rel = root.relativize(f).toString().replace(File.separatorChar, '/');
                    // Reference equality works because root is the very object taken from the
                    // list; removing the entry both skips the file and marks it found. Exclusions
                    // apply only under src, never to stubs.
                    if (root == src && excluded.remove(rel)) continue;
                    Path dest = out.resolve(rel);
                    Files.createDirectories(dest.getParent());
                    // No REPLACE_EXISTING: a stub path that also exists in src throws, since src
                    // is copied first.
                    Files.copy(f, dest);
                }
            }
        }
        // An exclusion naming a path not found under src fails the build instead of being ignored.
        if (!excluded.isEmpty()) throw new IllegalStateException("excluded files not found: " + excluded);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> walk = Files.walk(dir)) {
            // Reverse path order visits children before their parent, so each directory is already
            // empty when deleted.
            for (Path p : (Iterable<Path>) walk.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }

    // ---- AAR classes ----

    static Path unpack(Path aar, Path aarDir) throws IOException {
        // Only a trailing .aar is stripped; two AARs with the same file name share one directory.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = aarDir.resolve("x").resolve(name);
        // .done is written only after a full unzip, so an interrupted unpack is deleted and redone
        // on the next run.
        if (Files.exists(dir.resolve(".done"))) return dir;
        deleteTree(dir);
        unzip(aar, dir);
        Files.writeString(dir.resolve(".done"), "");
        return dir;
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path would leave the target directory, such as ../x,
                // are skipped.
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void copyClasses(Path aarDir, Path classes) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        Path libs = aarDir.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (Stream<Path> s = Files.list(libs)) {
                // classes.jar goes first, then libs jars in sorted order; a later jar overwrites
                // an earlier entry with the same name.
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    String n = e.getName();
                    // Manifests, module descriptors and signature files are left out of the merged
                    // class directory.
                    if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                            || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
                    Path out = classes.resolve(n);
                    Files.createDirectories(out.getParent());
                    if (n.startsWith("META-INF/services/")) {
                        // Service files are appended rather than replaced, so providers listed by
                        // several jars all survive.
                        Files.write(out, in.readAllBytes(), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                    } else {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    // ---- AAR resources: fixes for aapt v1 ----

    static void readPublicAttrs() throws IOException, InterruptedException {
        // aapt's stdout and stderr are merged and read to the end before waitFor, so the process
        // cannot stall on a full pipe; its exit code is not checked.
        Process p = new ProcessBuilder("aapt", "dump", "resources", opt.get("framework")).redirectErrorStream(true).start();
        // Only lines carrying exactly this flag value count as public; group 1 is the attribute
        // name without android:.
        Pattern attr = Pattern.compile("android:attr/(\\w+): flags=0x40000000");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = attr.matcher(line);
                if (m.find()) publicAttrs.add(m.group(1));
            }
        }
        p.waitFor();
    }

    /**
     * Text patterns for fixXml: a macro definition, an empty id element, a dimen ending in %, a
     * whole declare-styleable block, one attr inside it, a name attribute, an android: style item,
     * and an android: XML attribute with its leading whitespace.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL);
    static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\s([^>]*?)(/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern NAME = Pattern.compile("name=\"([^\"]+)\"");
    static final Pattern ANDROID_ITEM = Pattern.compile("<item\\s+name=\"android:(\\w+)\"[^>]*>.*?</item>", Pattern.DOTALL);
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");

    /** Writes res-fixed next to each unpacked res once; macros are collected across all AARs. */
    static void fixResources(List<Path> aars) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> todo = new ArrayList<>();
        // Macros come from every AAR, including ones already rewritten, so a macro defined in one
        // library can be expanded in another still to be rewritten.
        for (Path d : aars) {
            if (!Files.isDirectory(d.resolve("res"))) continue;
            // An AAR with res-fixed.done skips rewriting but still feeds the macro map and, below,
            // localAttrs.
            if (!Files.exists(d.resolve("res-fixed.done"))) todo.add(d);
            for (Path f : valuesFiles(d.resolve("res"))) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path d : todo) {
            Path res = d.resolve("res"), fixed = d.resolve("res-fixed");
            deleteTree(fixed);
            Files.createDirectories(fixed);
            try (Stream<Path> dirs = Files.list(res)) {
                for (Path typeDir : (Iterable<Path>) dirs.filter(Files::isDirectory)::iterator) {
                    Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(typeDir.getFileName().toString());
                    // For a name like values-v31 or layout-v33-land the N after -v is read;
                    // directories with N above 29 are left out of res-fixed, while values-v21 or
                    // plain values are kept.
                    if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                    try (Stream<Path> files = Files.list(typeDir)) {
                        for (Path f : (Iterable<Path>) files::iterator) {
                            Path out = fixed.resolve(typeDir.getFileName().toString()).resolve(f.getFileName().toString());
                            Files.createDirectories(out.getParent());
                            if (f.toString().endsWith(".xml")) {
                                // The values flag enables the values-only rewrites in fixXml;
                                // every XML file still gets macro expansion and android: attribute
                                // filtering, and other files are copied unchanged.
                                Files.writeString(out, fixXml(Files.readString(f), macros,
                                        typeDir.getFileName().toString().startsWith("values")));
                            } else {
                                Files.copy(f, out);
                            }
                        }
                    }
                }
            }
            // The marker stores localAttrs as gathered so far, one per line, so a later run that
            // skips this AAR can restore them.
            Files.writeString(d.resolve("res-fixed.done"), String.join("\n", localAttrs));
        }
        // Reloading every marker rebuilds localAttrs even in a run where no AAR needed rewriting.
        for (Path d : aars) {
            Path done = d.resolve("res-fixed.done");
            if (Files.exists(done)) {
                for (String s : Files.readString(done).split("\n")) if (!s.isBlank()) localAttrs.add(s);
            }
        }
    }

    static List<Path> valuesFiles(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res, 2)) {
            return s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml"))
                    .collect(Collectors.toList());
        }
    }

    static String fixXml(String text, Map<String, String> macros, boolean values) {
        if (values) {
            // Macro definitions are removed outright; their bodies were already collected by
            // fixResources and are substituted below.
            text = MACRO.matcher(text).replaceAll("");
            // An empty id element becomes an id item, e.g. <id name="foo"/> turns into <item
            // type="id" name="foo"/>.
            text = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
            // A dimen whose text ends in %, such as 50%, becomes a typed dimen item holding the
            // same text.
            text = FRACTION_DIMEN.matcher(text).replaceAll("<item type=\"dimen\" name=\"$1\">$2</item>");
            // Each declare-styleable block is handled on its own, so the seen set tracks duplicate
            // attr names within one block only.
            text = replace(STYLEABLE, text, styleable -> {
                String block = styleable.group();
                Set<String> seen = new HashSet<>();
                return replace(STYLEABLE_ATTR, block, m -> {
                    Matcher n = NAME.matcher(m.group(1));
                    if (!n.find()) return m.group();
                    String name = n.group(1);
                    // A repeated attr name in the same block is removed, keeping its first
                    // occurrence.
                    if (!seen.add(name)) return "";
                    if (!name.startsWith("android:")) return m.group();
                    String a = name.substring(8);
                    // A public framework attr keeps its name but loses any format or child
                    // content, leaving a bare reference.
                    if (publicAttrs.contains(a)) return "<attr name=\"" + name + "\"/>";
                    localAttrs.add("android_" + a);
                    // A non-public android:foo becomes android_foo and is recorded, so runAapt
                    // declares it in compat.xml with a float format.
                    return "<attr name=\"android_" + a + "\"/>";
                });
            });
            // Style items setting a non-public framework attribute are removed whole.
            text = replace(ANDROID_ITEM, text, m -> publicAttrs.contains(m.group(1)) ? m.group() : "");
        }
        // A reference is replaced only when followed by '<' or '"', so @macro/a never hits
        // @macro/ab; with macro m defined as @string/x, ">@macro/m<" becomes ">@string/x<".
        for (Map.Entry<String, String> e : macros.entrySet()) text = text.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
                .replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
        // Any android:name="..." XML attribute whose name is not public is removed with its
        // leading whitespace, in layouts and drawables as well as values.
        return replace(ANDROID_XML_ATTR, text, m -> publicAttrs.contains(m.group(1)) ? m.group() : "");
    }

    static String replace(Pattern p, String text, java.util.function.Function<MatchResult, String> f) {
        Matcher m = p.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m.toMatchResult())));
        m.appendTail(sb);
        return sb.toString();
    }

    // ---- aapt ----

    static void runAapt(List<Path> aars, Path aarDir, Path target) throws Exception {
        Path appRes = Paths.get(opt.get("res"));
        List<Path> resDirs = new ArrayList<>();
        // The app's res comes first, then each AAR's res-fixed in compile order.
        if (Files.isDirectory(appRes)) resDirs.add(appRes);
        for (Path d : aars) if (Files.isDirectory(d.resolve("res-fixed"))) resDirs.add(d.resolve("res-fixed"));

        // every @+id/ of any res dir is declared, since material's layouts use @id/x before @+id/x
        Set<String> ids = new TreeSet<>();
        Pattern plusId = Pattern.compile("@\\+id/(\\w+)");
        for (Path r : resDirs) {
            try (Stream<Path> s = Files.walk(r)) {
                for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                    Matcher m = plusId.matcher(Files.readString(f));
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        Path compat = aarDir.resolve("compat-res");
        deleteTree(compat);
        Files.createDirectories(compat.resolve("values"));
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // The TreeSet both sorts the ids and removes duplicates found across directories.
        for (String id : ids) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        for (String a : localAttrs) sb.append("    <attr name=\"").append(a).append("\" format=\"float\"/>\n");
        Files.writeString(compat.resolve("values/compat.xml"), sb.append("</resources>\n").toString());
        // compat-res is added after all real resource directories.
        resDirs.add(compat);

        Path assets = aarDir.resolve("assets");
        deleteTree(assets);
        Files.createDirectories(assets);
        List<Path> assetDirs = new ArrayList<>();
        assetDirs.add(Paths.get(opt.get("assets")));
        for (Path d : aars) assetDirs.add(d.resolve("assets"));
        for (Path a : assetDirs) {
            if (!Files.isDirectory(a)) continue;
            try (Stream<Path> s = Files.walk(a)) {
                for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    Path out = assets.resolve(a.relativize(f).toString());
                    // The first copy of a path wins: app assets come first, then AARs in order, so
                    // an app asset shadows a library asset of the same name.
                    if (Files.exists(out)) continue;
                    Files.createDirectories(out.getParent());
                    Files.copy(f, out);
                }
            }
        }

        Path rtxt = aarDir.resolve("rtxt");
        aapt(resDirs, null, assets, aarDir, target, rtxt);
        Map<String, String> merged = readRtxt(rtxt.resolve("R.txt"));
        Path pins = aarDir.resolve("pin-res");
        deleteTree(pins);
        Files.createDirectories(pins.resolve("values"));
        sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int pinned = 0;
        Set<String> own = ownPublic(appRes);
        for (Map.Entry<String, Integer> e : decompiledIds().entrySet()) {
            // Ids absent from the merged R.txt, or already declared in the app's own public.xml,
            // are not pinned.
            if (!merged.containsKey(e.getKey()) || own.contains(e.getKey())) continue;
            String[] tn = e.getKey().split(" ");
            // A key "layout main" with value 2131427356 becomes a public entry of type layout,
            // name main, id 0x7f0b001c.
            sb.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", tn[0], tn[1], e.getValue()));
            pinned++;
        }
        Files.writeString(pins.resolve("values/public.xml"), sb.append("</resources>\n").toString());
        // The second pass, with pins, overwrites the first pass's generated sources, R.txt and
        // resources.ap_.
        aapt(resDirs, pins, assets, aarDir, target, rtxt);
        merged = readRtxt(rtxt.resolve("R.txt"));
        // Library R classes take their values from this pinned pass.
        int libs = libraryRClasses(aars, merged, target.resolve("generated-sources/aapt"));
        System.out.println("[aar] " + pinned + " ids pinned, " + libs + " library R classes");
    }

    static void aapt(List<Path> resDirs, Path pins, Path assets, Path aarDir, Path target, Path rtxt) throws Exception {
        Path gen = target.resolve("generated-sources/aapt");
        // Generated R sources are wiped before each pass so nothing from the previous pass
        // remains.
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(rtxt);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "-m",
                "-M", opt.get("manifest"), "-I", opt.get("framework")));
        // The pin directory goes before all other -S directories.
        if (pins != null) cmd.addAll(List.of("-S", pins.toString()));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        cmd.addAll(List.of("-A", assets.toString(), "--extra-packages", opt.get("extraPackages"),
                "-J", gen.toString(), "-F", aarDir.resolve("resources.ap_").toString(),
                "--output-text-symbols", rtxt.toString()));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output is read fully before waitFor so aapt cannot block on a full pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // Known noisy lines are filtered out, and the rest is printed only when aapt fails; a
        // successful run prints nothing.
        String shown = Arrays.stream(out.split("\n"))
                .filter(l -> !l.contains("for flavor") && !l.contains("skipping file") && !l.contains("nothing matches overlay file") && !l.isBlank())
                .collect(Collectors.joining("\n"));
        if (rc != 0) {
            System.err.println(shown);
            throw new IllegalStateException("aapt failed with exit code " + rc);
        }
    }

    /** "type name" -> value line, from an aapt R.txt. */
    static Map<String, String> readRtxt(Path file) throws IOException {
        // Keeps first-seen order; a repeated key takes the later value but keeps its original
        // position.
        Map<String, String> out = new LinkedHashMap<>();
        if (!Files.exists(file)) return out;
        for (String line : Files.readAllLines(file)) {
            String[] p = line.split(" ", 4);
            // A line such as "int layout main 0x7f0b001c" maps "layout main" to "int 0x7f0b001c";
            // the limit of 4 keeps an int[] brace list whole, and shorter lines are skipped.
            if (p.length == 4) out.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        return out;
    }

    static Set<String> ownPublic(Path appRes) throws IOException {
        Set<String> out = new HashSet<>();
        Path pub = appRes.resolve("values/public.xml");
        if (!Files.exists(pub)) return out;
        // Only public tags with type before name are matched; keys use the same "type name" form
        // as readRtxt.
        Matcher m = Pattern.compile("<public\\s+type=\"(\\w+)\"\\s+name=\"([^\"]+)\"").matcher(Files.readString(pub));
        while (m.find()) out.add(m.group(1) + " " + m.group(2));
        return out;
    }

    /** The ids of the decompiled R$type.java files, "type name" -> value; the first file wins. */
    static Map<String, Integer> decompiledIds() throws IOException {
        Map<String, Integer> out = new TreeMap<>();
        // Only int fields initialized with a hex or decimal literal count; Integer.decode reads
        // both forms.
        Pattern field = Pattern.compile("public static final int (\\w+) = (0x[0-9a-fA-F]+|\\d+);");
        for (String dir : opt.get("pinFrom").split(",")) {
            // pinFrom is a comma list of directories under src; a missing directory makes
            // Files.list throw.
            try (Stream<Path> s = Files.list(Paths.get(opt.get("src"), dir))) {
                for (Path f : (Iterable<Path>) s.sorted()::iterator) {
                    Matcher name = Pattern.compile("R\\$(\\w+)\\.java").matcher(f.getFileName().toString());
                    // Only files named R$<type>.java are read, and R$styleable is always skipped.
                    if (!name.matches() || name.group(1).equals("styleable")) continue;
                    Matcher m = field.matcher(Files.readString(f));
                    while (m.find()) {
                        // Directories are read in pinFrom order and files sorted by name, so
                        // putIfAbsent keeps the first value seen for a key.
                        out.putIfAbsent(name.group(1) + " " + m.group(1), Integer.decode(m.group(2)));
                    }
                }
            }
        }
        return out;
    }

    static int libraryRClasses(List<Path> aars, Map<String, String> merged, Path gen) throws IOException {
        // Packages in extraPackages, plus one fixed package name, are skipped here.
        Set<String> own = new HashSet<>(List.of(opt.get("extraPackages").split(":")));
        own.add("com.tg.live");
        Pattern pkg = Pattern.compile("package=\"([\\w.]+)\"");
        Set<String> done = new HashSet<>();
        for (Path d : aars) {
            Path rtxt = d.resolve("R.txt"), manifest = d.resolve("AndroidManifest.xml");
            // AARs with a missing or empty R.txt, or without a manifest, get no R class.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(manifest)) continue;
            Matcher m = pkg.matcher(Files.readString(manifest));
            // done.add also removes duplicates: when two AARs declare the same package, only the
            // first one's R class is written.
            if (!m.find() || own.contains(m.group(1)) || !done.add(m.group(1))) continue;
            Map<String, List<String>> types = new TreeMap<>();
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                // The library's own R.txt supplies the symbol list, but each value comes from the
                // merged table when present; e.g. "int string ok 0x7f120001" takes the merged
                // string ok value, while an absent symbol keeps 0x7f120001.
                String value = merged.containsKey(p[1] + " " + p[2]) ? merged.get(p[1] + " " + p[2]).split(" ", 2)[1] : p[3];
                // Fields are written as non-final statics; int[] is used only for lines typed
                // int[], every other line becomes int.
                String javaType = p[0].equals("int[]") ? "int[]" : "int";
                types.computeIfAbsent(p[1], k -> new ArrayList<>())
                        .add("        public static " + javaType + " " + p[2] + " = " + value + ";");
            }
            StringBuilder sb = new StringBuilder("package " + m.group(1) + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> e : types.entrySet()) {
                sb.append("    public static final class ").append(e.getKey()).append(" {\n");
                for (String f : e.getValue()) sb.append(f).append('\n');
                sb.append("    }\n");
            }
            // Writes into the aapt output tree, dots in the package name becoming directories.
            Path out = gen.resolve(m.group(1).replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n").toString());
        }
        // The count is the number of distinct packages that got an R class.
        return done.size();
    }
}
