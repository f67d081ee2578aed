/*
 * Produces what the Java build needs from its raw inputs: one merged source tree, unpacked AARs,
 * compiled native libraries, and merged resources with R classes. The aapt command does the most
 * work. It finds each library by its manifest, orders the libraries, and renames the resources of
 * isolated libraries that clash with the app or a non-isolated library. It then copies every res
 * folder into numbered folders, fixing ids and attrs on the way, and runs aapt over them. Last, it
 * rewrites each library's own R.txt as an R.java whose values come from the merged R.txt. The
 * rename map is built once and used by the copy, the reference rewriting and the R writing, so all
 * three agree on names.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by Maven (JDK single-file launch).
 *
 *   sources <out dir> <exclusions> <roots...>   copies the source roots into one tree, less the
 *       exclusion list (globs such as a/b/C.java or a/b/**, separated by blanks)
 *   unpack <aar dir> <out dir>      unzips every AAR found under the first dir into its own folder
 *   aapt <basedir> <unpacked aars> <out dir> --order a,b --isolate c,d --packages p,q
 *       merges the project's res/ with the AARs' res/ through Debian's aapt (v1), with the manifest
 *       that the pom copies into the out dir (its version filled in), writes the
 *       resource apk, R.txt, R.java for the application and the extra packages, and one R.java
 *       per AAR package with the merged ids.
 *   native <source dir> <out dir>   builds each C file of the source dir (the stand-ins for the
 *       player's native libraries, stubs/native) with gcc into lib<name>.so in the out dir, for
 *       this machine, with the JNI headers of the JDK that runs this tool.
 */
public class Prep {
  /**
   * Framework resource apk given to aapt with -I, so that android: attributes and styles resolve.
   */
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

  /**
   * Each command reads its own arguments by position, so a missing argument gives an
   * ArrayIndexOutOfBoundsException rather than a usage message.
   */
  public static void main(String[] args) throws Exception {
    switch (args[0]) {
      case "unpack": unpack(Paths.get(args[1]), Paths.get(args[2])); break;
      case "aapt": aapt(args); break;
      case "sources": sources(args); break;
      case "native": nativeLibraries(Paths.get(args[1]), Paths.get(args[2])); break;
      default: throw new IllegalArgumentException(args[0]);
    }
  }

  // ---------------------------------------------------------------- sources

  static void sources(String[] args) throws IOException {
    Path out = Paths.get(args[1]);
    List<PathMatcher> excluded = new ArrayList<>();
    for (String g : args[2].trim().split("\\s+")) if (!g.isEmpty()) excluded.add(FileSystems.getDefault().getPathMatcher("glob:" + g));
    // The output is wiped first so files that were removed from a root do not linger. The roots
    // are then copied in argument order.
    deleteTree(out);
    for (int i = 3; i < args.length; i++) {
      Path root = Paths.get(args[i]);
      // A root that is missing or is not a folder is skipped without error.
      if (!Files.isDirectory(root)) continue;
      try (Stream<Path> s = Files.walk(root)) {
        for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          Path rel = root.relativize(f);
          if (excluded.stream().anyMatch(m -> m.matches(rel))) continue;
          Path to = out.resolve(rel.toString());
          Files.createDirectories(to.getParent());
          // No replace option is given, so a file at the same relative path in two roots makes
          // this throw FileAlreadyExistsException.
          Files.copy(f, to, StandardCopyOption.COPY_ATTRIBUTES);
        }
      }
    }
  }

  // ---------------------------------------------------------------- native

  static void nativeLibraries(Path sources, Path out) throws Exception {
    // The JNI headers come from the running JDK: include holds jni.h and include/linux holds
    // jni_md.h.
    Path jni = Paths.get(System.getProperty("java.home"), "include");
    Files.createDirectories(out);
    List<Path> files;
    try (Stream<Path> s = Files.list(sources)) {
      // Only top-level .c files are built, sorted into a stable order. Each one gives one library,
      // e.g. foo.c gives libfoo.so.
      files = s.filter(p -> p.toString().endsWith(".c")).sorted().collect(Collectors.toList());
    }
    for (Path c : files) {
      String name = c.getFileName().toString().replaceAll("\\.c$", "");
      Path lib = out.resolve("lib" + name + ".so");
      List<String> cmd = Arrays.asList("gcc", "-shared", "-fPIC", "-O2", "-Wall",
          "-I" + jni, "-I" + jni.resolve("linux"), "-o", lib.toString(), c.toString(), "-lpthread");
      Process p = new ProcessBuilder(cmd).inheritIO().start();
      // inheritIO sends gcc's messages to this console. The first failing file stops the loop, so
      // later files are not compiled.
      if (p.waitFor() != 0) throw new IllegalStateException("gcc failed: " + String.join(" ", cmd));
    }
  }

  // ---------------------------------------------------------------- unpack

  static void unpack(Path from, Path to) throws IOException {
    // A missing AAR folder is not an error; nothing is unpacked.
    if (!Files.isDirectory(from)) return;
    List<Path> aars;
    try (Stream<Path> s = Files.walk(from)) {
      aars = s.filter(p -> p.toString().endsWith(".aar")).collect(Collectors.toList());
    }
    for (Path aar : aars) {
      String rel = from.relativize(aar).toString();
      // Each AAR unpacks to its relative path minus ".aar", e.g. x/lib-1.0.aar goes to
      // <out>/x/lib-1.0.
      Path dir = to.resolve(rel.substring(0, rel.length() - 4));
      Path stamp = dir.resolve(".unpacked");
      // The stamp is written only after a full extraction. An AAR is therefore extracted again
      // after an interrupted run or when the AAR is newer than its stamp, and skipped otherwise.
      if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) continue;
      try (ZipInputStream in = new ZipInputStream(Files.newInputStream(aar))) {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
          Path out = dir.resolve(e.getName()).normalize();
          // An entry whose normalized path leaves the target folder, such as ../x, is skipped, so
          // nothing is written outside it.
          if (!out.startsWith(dir)) continue;
          if (e.isDirectory()) { Files.createDirectories(out); continue; }
          Files.createDirectories(out.getParent());
          // Copying from the ZipInputStream reads only the bytes of the current entry.
          Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
      Files.write(stamp, new byte[0]);
    }
  }

  // ---------------------------------------------------------------- aapt

  static class Lib {
    /**
     * dir is the folder holding the manifest, and res is its res subfolder, which may not exist.
     * name is dir relative to the AAR root with forward slashes. pkg is the manifest package or
     * null, and copy is the numbered output folder, null when there is no res.
     */
    Path dir, res;
    String name, pkg;
    /**
     * Set when name starts with any --isolate prefix; only such libraries get their clashing
     * resources renamed.
     */
    boolean isolated;
    Path copy;
  }

  /**
   * Captures a name attribute's value. ':' is a word boundary, so android:name="..." also matches.
   */
  static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]+)\"");
  /**
   * Matches opening and self-closing tags only (closing tags fail, since "/" is not a letter).
   * Group 2 holds the attributes and group 3 the slash of a self-closing tag.
   */
  static final Pattern TAG = Pattern.compile("<([a-zA-Z-]+)\\b([^>]*?)(/?)>", Pattern.DOTALL);
  static final Pattern REF = Pattern.compile("@(\\+?)([a-z-]+)/([A-Za-z0-9_.]+)");
  /**
   * Tags that define a resource directly under <resources>. attr and id are absent, and item only
   * counts through its type attribute.
   */
  static final Set<String> VALUE_TYPES = new HashSet<>(Arrays.asList(
      "string", "color", "dimen", "style", "declare-styleable", "integer", "bool", "array",
      "string-array", "integer-array", "plurals", "fraction", "drawable", "item"));

  static void aapt(String[] args) throws Exception {
    Path base = Paths.get(args[1]), aars = Paths.get(args[2]), out = Paths.get(args[3]);
    List<String> order = new ArrayList<>(), isolate = new ArrayList<>(), packages = new ArrayList<>();
    // Options come as flag/value pairs from index 4. Any flag other than --order or --isolate
    // fills packages, and a trailing flag without a value is ignored. Values split on commas or
    // spaces.
    for (int i = 4; i + 1 < args.length; i += 2) {
      List<String> l = args[i].equals("--order") ? order : args[i].equals("--isolate") ? isolate : packages;
      for (String s : args[i + 1].split("[, ]+")) if (!s.isEmpty()) l.add(s);
    }
    List<Lib> libs = new ArrayList<>();
    if (Files.isDirectory(aars)) {
      try (Stream<Path> s = Files.walk(aars)) {
        // Each AndroidManifest.xml anywhere under the AAR root marks one library. Sorting makes
        // discovery order stable before ranking.
        for (Path m : s.filter(p -> p.getFileName().toString().equals("AndroidManifest.xml")).sorted().collect(Collectors.toList())) {
          Lib l = new Lib();
          l.dir = m.getParent();
          l.name = aars.relativize(l.dir).toString().replace('\\', '/');
          // A regex, not an XML parser: the first package="..." in the file wins.
          Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(read(m));
          l.pkg = pm.find() ? pm.group(1) : null;
          l.res = l.dir.resolve("res");
          for (String p : isolate) if (l.name.startsWith(p)) l.isolated = true;
          libs.add(l);
        }
      }
    }
    // Libraries sort by the index of the first --order prefix they start with, unlisted ones last,
    // then by name. With --order a,b the names c-y, b-x, a-z come out as a-z, b-x, c-y. This order
    // fixes the -S order and the copy folder numbers.
    libs.sort(Comparator.comparingInt((Lib l) -> rank(l.name, order)).thenComparing(l -> l.name));

    Path resOut = out.resolve("res");
    deleteTree(resOut);
    Files.createDirectories(resOut);

    // What the app and the non-isolated libraries define, to find the isolated ones that clash.
    Path appRes = base.resolve("src/main/res");
    Set<String> shared = new HashSet<>();
    if (Files.isDirectory(appRes)) definitions(appRes, shared);
    for (Lib l : libs) if (!l.isolated && Files.isDirectory(l.res)) definitions(l.res, shared);
    Set<String> isolatedDefs = new HashSet<>();
    for (Lib l : libs) if (l.isolated && Files.isDirectory(l.res)) definitions(l.res, isolatedDefs);
    Map<String, String> renames = new HashMap<>();
    // Keys are type/name, so an isolated definition is renamed only when the app or a non-isolated
    // library defines the same type and name. Two isolated libraries sharing a name are not
    // renamed for each other. For example, a clashing string/title becomes sup_title and
    // style/Base becomes Sup_Base.
    for (String d : isolatedDefs) {
      if (!shared.contains(d)) continue;
      int slash = d.indexOf('/');
      String type = d.substring(0, slash), name = d.substring(slash + 1);
      renames.put(d, rename(type, name));
    }

    // Attribute formats already defined, so that later definitions become references.
    Set<String> attrs = new HashSet<>();
    // Seeded from the app only. fixAttrs then adds each library's attrs in library order, so the
    // first definer keeps its format and later ones become references.
    if (Files.isDirectory(appRes)) collectAttrs(appRes, attrs);

    int n = 0;
    List<String> resDirs = new ArrayList<>();
    // The app's res is the first -S folder, ahead of every library in sort order.
    if (Files.isDirectory(appRes)) resDirs.add(appRes.toString());
    for (Lib l : libs) {
      if (!Files.isDirectory(l.res)) continue;
      // The third library, com/x/ui-1.0, gets the folder 002-com_x_ui_1.0. The index keeps names
      // unique and in sort order.
      l.copy = resOut.resolve(String.format("%03d-%s", n++, l.name.replaceAll("[^A-Za-z0-9.]+", "_")));
      Files.createDirectories(l.copy);
      copyRes(l, renames, attrs);
      resDirs.add(l.copy.toString());
    }

    Path rDir = out.resolve("r");
    // Cleared so that R.java files of packages no longer present do not linger.
    deleteTree(rDir);
    Files.createDirectories(rDir);
    List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", out.resolve("AndroidManifest.xml").toString(), "-I", FRAMEWORK));
    for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    // Extra packages get R.java files from aapt itself, which is why writeLibraryRs skips them.
    if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
    cmd.addAll(Arrays.asList("-J", rDir.toString(), "--output-text-symbols", out.toString(),
        "-F", out.resolve("resources.ap_").toString()));
    Files.write(out.resolve("aapt-command.txt"), String.join(" ", cmd).getBytes(StandardCharsets.UTF_8));
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // redirectErrorStream merges stderr into this stream. The output is read in full before
    // waitFor, so aapt cannot stall on a full pipe.
    String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    for (String line : log.split("\n")) {
      // Blank lines and warnings about overlay files with nothing to match are dropped; every
      // other line is echoed.
      if (line.isEmpty() || line.contains("nothing matches overlay file")) continue;
      System.out.println(line);
    }
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

    // Must run after aapt, because it reads the R.txt that aapt wrote into out.
    writeLibraryRs(libs, out, rDir, renames, packages);
  }

  /**
   * Returns the index of the first prefix that name starts with, or order.size() when none does,
   * so unlisted names sort after all listed ones.
   */
  static int rank(String name, List<String> order) {
    for (int i = 0; i < order.size(); i++) if (name.startsWith(order.get(i))) return i;
    return order.size();
  }

  /**
   * Styles and styleables get Sup_ and all other types get sup_, e.g. drawable/icon becomes
   * sup_icon.
   */
  static String rename(String type, String name) {
    if (type.equals("style") || type.equals("styleable")) return "Sup_" + name;
    return "sup_" + name;
  }

  /**
   * Maps a values tag to the R type it defines. item takes its type attribute, or null when there
   * is none, and callers skip null. Any tag not listed names its own type.
   */
  static String valueType(String tag, String attrs) {
    switch (tag) {
      case "string-array": case "integer-array": return "array";
      case "declare-styleable": return "styleable";
      case "item": {
        Matcher t = Pattern.compile("\\btype=\"([^\"]+)\"").matcher(attrs);
        return t.find() ? t.group(1) : null;
      }
      default: return tag;
    }
  }

  /** Adds "type/name" for each resource the folder defines (not attr and id). */
  static void definitions(Path res, Set<String> into) throws IOException {
    for (Path dir : list(res)) {
      // The type is the folder name up to its first dash, so drawable-hdpi gives drawable and
      // values-v21 gives values.
      String type = dir.getFileName().toString().split("-")[0];
      for (Path f : list(dir)) {
        if (type.equals("values")) {
          // Only direct children of <resources> define resources.
          Matcher t = Pattern.compile("<(/?)([a-zA-Z-]+)\\b([^>]*?)(/?)>", Pattern.DOTALL).matcher(stripComments(read(f)));
          int depth = 0;
          while (t.find()) {
            String tag = t.group(2);
            // <resources> is skipped on both its opening and closing tag, so its children sit at
            // depth 0.
            if (tag.equals("resources")) continue;
            if (!t.group(1).isEmpty()) { depth--; continue; }
            // Only depth-0 tags count; an <item> inside a <style> is at depth 1 and adds nothing.
            if (depth == 0 && VALUE_TYPES.contains(tag)) {
              Matcher nm = NAME.matcher(t.group(3));
              String vt = valueType(tag, t.group(3));
              // ids and attrs are never recorded, so they are never renamed.
              if (nm.find() && vt != null && !vt.equals("id") && !vt.equals("attr")) into.add(vt + "/" + nm.group(1));
            }
            // Self-closing tags do not raise the depth, since they have no closing tag to lower it
            // again.
            if (t.group(4).isEmpty()) depth++;
          }
        } else {
          String fn = f.getFileName().toString();
          // Any other file defines type/name up to its first dot, e.g. drawable-hdpi/icon.9.png
          // gives drawable/icon.
          into.add(type + "/" + fn.substring(0, fn.indexOf('.') < 0 ? fn.length() : fn.indexOf('.')));
        }
      }
    }
  }

  /**
   * Replaces each comment character except newlines with a space, so text outside comments keeps
   * its offsets and line numbers.
   */
  static String stripComments(String s) {
    Matcher m = Pattern.compile("<!--.*?-->", Pattern.DOTALL).matcher(s);
    StringBuffer b = new StringBuffer();
    while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(m.group().replaceAll("[^\n]", " ")));
    m.appendTail(b);
    return b.toString();
  }

  /**
   * Matches one <attr>, either self-closing or with a body up to the first </attr>. Group 1 holds
   * the attributes and group 3 the body, which is null when the tag is self-closing.
   */
  static final Pattern ATTR_DEF = Pattern.compile("<attr\\s([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL);

  static void collectAttrs(Path res, Set<String> attrs) throws IOException {
    for (Path dir : list(res)) {
      if (!dir.getFileName().toString().startsWith("values")) continue;
      for (Path f : list(dir)) {
        Matcher m = ATTR_DEF.matcher(stripComments(read(f)));
        while (m.find()) {
          Matcher nm = NAME.matcher(m.group(1));
          // An attr counts as defined when it has format= or child tags such as enum or flag
          // values; bare references are not recorded.
          if (nm.find() && (m.group(1).contains("format=") || (m.group(3) != null && m.group(3).contains("<")))) attrs.add(nm.group(1));
        }
      }
    }
  }

  static void copyRes(Lib l, Map<String, String> renames, Set<String> attrs) throws IOException {
    for (Path dir : list(l.res)) {
      String dirName = dir.getFileName().toString();
      String type = dirName.split("-")[0];
      Path outDir = l.copy.resolve(dirName);
      Files.createDirectories(outDir);
      for (Path f : list(dir)) {
        String fn = f.getFileName().toString();
        if (!fn.endsWith(".xml")) {
          // Non-XML files are copied byte for byte. A renamed one keeps its suffix: icon.9.png
          // renamed to sup_icon becomes sup_icon.9.png.
          String name = fn.substring(0, fn.indexOf('.') < 0 ? fn.length() : fn.indexOf('.'));
          String to = l.isolated ? renames.get(type + "/" + name) : null;
          Files.copy(f, outDir.resolve(to == null ? fn : to + fn.substring(name.length())), StandardCopyOption.REPLACE_EXISTING);
          continue;
        }
        String text = read(f);
        if (type.equals("values")) {
          // A bare <id name=...> becomes an item of type id, but only when name is its first
          // attribute, as the pattern requires.
          text = text.replaceAll("<id\\s+name=", "<item type=\"id\" name=");
          // Comments are stripped before the attrs are fixed, so commented-out attrs are neither
          // recorded nor rewritten.
          text = fixAttrs(stripComments(text), attrs);
        } else if (type.equals("layout")) {
          // @id/ becomes @+id/, so aapt creates the id when no other file defines it.
          text = text.replace("\"@id/", "\"@+id/");
        }
        // Every file that reaches this line ends in .xml, so a dot is always found.
        String name = fn.substring(0, fn.indexOf('.'));
        if (l.isolated) {
          // References are renamed in every file of an isolated library. In values files, the
          // definitions' own names and style parents are renamed too.
          text = renameRefs(text, renames, type.equals("values"));
          // Values files keep their file names; the renamed resources live inside them.
          String to = type.equals("values") ? null : renames.get(type + "/" + name);
          if (to != null) fn = to + ".xml";
        }
        Files.write(outDir.resolve(fn), text.getBytes(StandardCharsets.UTF_8));
      }
    }
  }

  /**
   * One declare-styleable block, matched lazily up to the first closing tag after it.
   */
  static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL);

  /**
   * Later definitions of an attribute that has a format become plain references inside a
   * declare-styleable, and are dropped outside one (there a bare attr would define it again).
   */
  static String fixAttrs(String text, Set<String> attrs) {
    Matcher s = STYLEABLE.matcher(text);
    StringBuilder b = new StringBuilder();
    int last = 0;
    // Splits the text into stretches outside and inside declare-styleable blocks, fixes each in
    // the matching mode, and keeps their order.
    while (s.find()) {
      b.append(fixAttrs(text.substring(last, s.start()), attrs, false));
      b.append(fixAttrs(s.group(), attrs, true));
      last = s.end();
    }
    return b.append(fixAttrs(text.substring(last), attrs, false)).toString();
  }

  static String fixAttrs(String text, Set<String> attrs, boolean inStyleable) {
    Matcher m = ATTR_DEF.matcher(text);
    StringBuffer b = new StringBuffer();
    while (m.find()) {
      Matcher nm = NAME.matcher(m.group(1));
      String rep = m.group();
      if (nm.find()) {
        String name = nm.group(1);
        // Inside a styleable an attr defines only with format= or child tags. Outside one, every
        // attr defines.
        boolean defines = !inStyleable || m.group(1).contains("format=") || (m.group(3) != null && m.group(3).contains("<"));
        // android: attrs always become bare references, dropping any format or body.
        if (name.startsWith("android:")) {
          rep = "<attr name=\"" + name + "\"/>";
        } else if (defines && !attrs.add(name)) {
          rep = inStyleable ? "<attr name=\"" + name + "\"/>" : "";
        }
      }
      // quoteReplacement keeps $ and \ in the XML from being read as group references.
      m.appendReplacement(b, Matcher.quoteReplacement(rep));
    }
    m.appendTail(b);
    return b.toString();
  }

  static String renameRefs(String text, Map<String, String> renames, boolean values) {
    Matcher m = REF.matcher(text);
    StringBuffer b = new StringBuffer();
    while (m.find()) {
      String type = m.group(2), name = m.group(3);
      String to = renames.get(type + "/" + name);
      // Each reference whose type/name was renamed is rewritten, keeping any plus, e.g.
      // @drawable/icon becomes @drawable/sup_icon. All other references are copied unchanged.
      m.appendReplacement(b, Matcher.quoteReplacement(to == null ? m.group() : "@" + m.group(1) + type + "/" + to));
    }
    m.appendTail(b);
    text = b.toString();
    // Only values files hold definitions by name; other files are renamed by the caller.
    if (!values) return text;
    // Names of the definitions, and style parents (explicit, or implied by a dotted name).
    Matcher t = TAG.matcher(text);
    b = new StringBuffer();
    while (t.find()) {
      String tag = t.group(1), attrs = t.group(2);
      // vt is null for non-definition tags and for an item without a type; those tags pass through
      // unchanged.
      String vt = VALUE_TYPES.contains(tag) ? valueType(tag, attrs) : null;
      if (vt != null) {
        Matcher nm = NAME.matcher(attrs);
        if (nm.find()) {
          String name = nm.group(1);
          String to = renames.get(vt + "/" + name);
          String newAttrs = attrs;
          if (vt.equals("style")) {
            Matcher pm = Pattern.compile("\\bparent=\"([^\"]*)\"").matcher(attrs);
            if (pm.find()) {
              String parent = pm.group(1);
              // A parent may be written with or without @style/, and the rewrite drops that
              // prefix: parent="@style/Base" becomes parent="Sup_Base".
              String plain = parent.startsWith("@style/") ? parent.substring(7) : parent;
              String pto = renames.get("style/" + plain);
              if (pto != null) newAttrs = newAttrs.replace(pm.group(), "parent=\"" + pto + "\"");
            } else if (name.contains(".")) {
              String parent = name.substring(0, name.lastIndexOf('.'));
              String pto = renames.get("style/" + parent);
              if (to != null || pto != null) newAttrs = newAttrs + " parent=\"" + (pto == null ? parent : pto) + "\"";
            }
          }
          if (to != null) newAttrs = newAttrs.replaceFirst("\\bname=\"[^\"]+\"", "name=\"" + to + "\"");
          if (!newAttrs.equals(attrs)) {
            // Only a changed tag is rebuilt, from its tag name, its new attributes and any
            // self-closing slash.
            t.appendReplacement(b, Matcher.quoteReplacement("<" + tag + newAttrs + t.group(3) + ">"));
            continue;
          }
        }
      }
      t.appendReplacement(b, Matcher.quoteReplacement(t.group()));
    }
    t.appendTail(b);
    return b.toString();
  }

  // ---------------------------------------------------------------- library R classes

  static void writeLibraryRs(List<Lib> libs, Path out, Path rDir, Map<String, String> renames, List<String> packages) throws IOException {
    Map<String, String> merged = new HashMap<>();
    for (String line : Files.readAllLines(out.resolve("R.txt"))) {
      String[] p = line.split(" ", 4);
      // Maps type/name to the java type and value, keeping the rest of the line whole. For
      // example, "int[] styleable Card { 0x1, 0x2 }" gives styleable/Card → "int[] { 0x1, 0x2 }".
      // Lines with fewer than four fields are ignored.
      if (p.length == 4) merged.put(p[1] + "/" + p[2], p[0] + " " + p[3]);
    }
    String app = null;
    Matcher am = Pattern.compile("package=\"([^\"]+)\"").matcher(read(out.resolve("AndroidManifest.xml")));
    // App package from the manifest in out. If there is none, app stays null and no library is
    // skipped for matching it.
    if (am.find()) app = am.group(1);
    // TreeMaps at every level make the generated classes and fields come out sorted and stable.
    Map<String, Map<String, TreeMap<String, String>>> byPackage = new TreeMap<>();
    List<String> missing = new ArrayList<>();
    for (Lib l : libs) {
      Path rtxt = l.dir.resolve("R.txt");
      // Skips libraries with no package or no R.txt, and those whose package is the app's or an
      // extra package, since aapt writes those R classes. Libraries that share a package merge
      // into one R.
      if (l.pkg == null || !Files.exists(rtxt) || l.pkg.equals(app) || packages.contains(l.pkg)) continue;
      Map<String, TreeMap<String, String>> types = byPackage.computeIfAbsent(l.pkg, k -> new TreeMap<>());
      String styleable = null, styleableTo = null;
      for (String line : Files.readAllLines(rtxt)) {
        String[] p = line.split(" ", 4);
        if (p.length < 4) continue;
        String type = p[1], name = p[2], key;
        // A styleable's int[] line comes before its index entries, named styleable_attr. The
        // indices are looked up under the renamed styleable: with Card renamed to Sup_Card,
        // Card_color is looked up as styleable/Sup_Card_color. The fields keep the library's
        // original names.
        if (type.equals("styleable") && p[0].equals("int[]")) {
          styleable = name;
          String to = l.isolated ? renames.get("styleable/" + name) : null;
          styleableTo = to == null ? name : to;
          key = "styleable/" + styleableTo;
        } else if (type.equals("styleable") && styleable != null && name.startsWith(styleable + "_")) {
          key = "styleable/" + styleableTo + name.substring(styleable.length());
        } else {
          String to = l.isolated ? renames.get(type + "/" + name) : null;
          key = type + "/" + (to == null ? name : to);
        }
        String value = merged.get(key);
        // A symbol absent from the merged R.txt is listed and given an empty array or 0, so the R
        // class still compiles.
        if (value == null) {
          missing.add(l.pkg + " " + type + " " + name);
          value = p[0].equals("int[]") ? "int[] { }" : "int 0";
        }
        String[] v = value.split(" ", 2);
        String decl = v[0].equals("int[]")
            ? "public static final int[] " + name + " = " + v[1] + ";"
            : "public static final int " + name + " = " + v[1] + ";";
        // A later library with the same package, type and name replaces the earlier declaration.
        types.computeIfAbsent(type, k -> new TreeMap<>()).put(name, decl);
      }
    }
    for (Map.Entry<String, Map<String, TreeMap<String, String>>> e : byPackage.entrySet()) {
      StringBuilder s = new StringBuilder("/* Generated by tools/Prep.java from the AAR's R.txt and the merged ids. */\npackage ")
          .append(e.getKey()).append(";\n\npublic final class R {\n");
      for (Map.Entry<String, TreeMap<String, String>> t : e.getValue().entrySet()) {
        s.append("  public static final class ").append(t.getKey()).append(" {\n");
        for (String d : t.getValue().values()) s.append("    ").append(d).append('\n');
        s.append("  }\n");
      }
      s.append("}\n");
      // Placed in the same package-path tree as the R.java files that aapt writes.
      Path f = rDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.write(f, s.toString().getBytes(StandardCharsets.UTF_8));
    }
    // Written on every run, and empty when nothing was missing.
    Files.write(out.resolve("missing-symbols.txt"), missing);
  }

  // ---------------------------------------------------------------- files

  static List<Path> list(Path dir) throws IOException {
    try (Stream<Path> s = Files.list(dir)) {
      // Sorted so that folders and files are processed in the same order on every run.
      return s.sorted().collect(Collectors.toList());
    }
  }

  static String read(Path f) throws IOException {
    return new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse path order puts each child before its parent, so every folder is empty by the time
      // it is deleted.
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }
}
