// Run by gmavenplus (goal execute, phase initialize). Bound: project, session, log.
//
// Why: androidx/material POMs (published by Gradle) list AAR dependencies WITHOUT <type>aar</type>,
// and use exact ranges like [1.7.0,1.7.0]. Maven then looks for .jar files that don't exist, treats
// appcompat:jar and appcompat:aar as two libraries, and fails on the range conflicts.
// So AAR roots are declared in the pom with <type>aar</type> and an exclusion of *:* (Maven then only
// fetches the root .aar), and this script re-resolves the WHOLE dependency graph the way Gradle does:
//   * a node whose POM says <packaging>aar</packaging> is typed aar (conflicts are grouped by G:A),
//   * the highest version wins, ranges never fail the build,
//   * <dependencyManagement> of the pom pins versions (matched by G:A whatever the type),
//   * Gradle's .module dependencyConstraints are honoured (e.g. all androidx.lifecycle aligned).
// Each AAR is unpacked once into target/aars/<g>_<a>_<v>/; its classes.jar (and libs/*.jar) replace
// the .aar on the class path of every later mojo (kotlin, javac, surefire) via project.setResolvedArtifacts.
// target/aars/libraries.txt lists "package<TAB>dir" of every AAR with resources, in graph order,
// for build/aapt.sh, which is run at the end.
import org.apache.maven.RepositoryUtils
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.collection.DependencyGraphTransformationContext
import org.eclipse.aether.collection.DependencyGraphTransformer
import org.eclipse.aether.graph.DependencyNode
import org.eclipse.aether.resolution.DependencyRequest
import org.eclipse.aether.util.graph.transformer.ChainedDependencyGraphTransformer
import org.eclipse.aether.util.graph.transformer.ConflictResolver
import org.eclipse.aether.util.graph.transformer.JavaDependencyContextRefiner
import org.eclipse.aether.util.graph.transformer.JavaScopeDeriver
import org.eclipse.aether.util.graph.transformer.JavaScopeSelector
import org.eclipse.aether.util.graph.transformer.SimpleOptionalitySelector
import org.eclipse.aether.util.graph.visitor.PreorderNodeListGenerator

import java.util.zip.ZipFile

long t0 = System.currentTimeMillis()
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aars')
aarRoot.mkdirs()

RepositorySystem system = session.container.lookup(RepositorySystem)
def rss = new DefaultRepositorySystemSession(session.repositorySession)
File localRepo = rss.localRepository.basedir

// ---- 1. graph transformer: retype nodes whose POM packaging is aar -------------------------------
Map<String, Boolean> packagingCache = [:]
def isAar = { a ->
    String key = "${a.groupId}:${a.artifactId}:${a.baseVersion}"
    Boolean r = packagingCache[key]
    if (r == null) {
        def pomArt = new DefaultArtifact(a.groupId, a.artifactId, '', 'pom', a.baseVersion)
        File pom = new File(localRepo, rss.localRepositoryManager.getPathForLocalArtifact(pomArt))
        r = pom.isFile() && (pom.getText('UTF-8') =~ /<packaging>\s*aar\s*<\/packaging>/).find()
        packagingCache[key] = r
    }
    r
}
def aarProps = [type: 'aar', language: 'java', constitutesBuildPath: 'true', includesDependencies: 'false']
def retype = new DependencyGraphTransformer() {
    DependencyNode transformGraph(DependencyNode node, DependencyGraphTransformationContext ctx) {
        Set seen = Collections.newSetFromMap(new IdentityHashMap())
        Deque<DependencyNode> todo = new ArrayDeque<>([node])
        while (!todo.isEmpty()) {
            DependencyNode n = todo.pop()
            if (!seen.add(n)) continue
            def a = n.artifact
            if (a != null && n.dependency != null && a.extension == 'jar' && !a.classifier && isAar(a)) {
                n.setArtifact(new DefaultArtifact(a.groupId, a.artifactId, '', 'aar', a.version, aarProps, (File) null))
            }
            n.children.each { todo.push(it) }
        }
        node
    }
}
// highest version wins (Gradle semantics), never fails on ranges
def highest = new ConflictResolver.VersionSelector() {
    void selectVersion(ConflictResolver.ConflictContext ctx) {
        def win = null
        for (item in ctx.items) {
            if (win == null) { win = item; continue }
            int c = item.node.version.compareTo(win.node.version)
            if (c > 0 || (c == 0 && item.depth < win.depth)) win = item
        }
        ctx.winner = win
    }
}
rss.setDependencyGraphTransformer(new ChainedDependencyGraphTransformer(retype,
        new ConflictResolver(highest, new JavaScopeSelector(), new SimpleOptionalitySelector(), new JavaScopeDeriver()),
        new JavaDependencyContextRefiner()))

// ---- 2. collect + resolve the pom's dependencies with those rules ---------------------------------
// Gradle also aligns versions through the dependencyConstraints of each library's .module file
// (e.g. every androidx.lifecycle artifact at the same version). Emulated: resolve, read the .module
// files of the resolved nodes, pin constrained artifacts up to the constraint, resolve again.
def types = rss.artifactTypeRegistry
def repos = project.remoteProjectRepositories
def scheme = new org.eclipse.aether.util.version.GenericVersionScheme()
def newer = { String a, String b -> scheme.parseVersion(a).compareTo(scheme.parseVersion(b)) > 0 }
Set userPinned = (project.dependencyManagement?.dependencies ?: []).collect { "${it.groupId}:${it.artifactId}".toString() } as Set
Map<String, String> pins = [:]          // G:A -> version, from .module constraints
Map<String, Object> moduleCache = [:]   // G:A:V -> parsed constraints (or [])
def exists = { String g, String a, String v ->
    try { system.resolveArtifact(rss, new org.eclipse.aether.resolution.ArtifactRequest(new DefaultArtifact(g, a, '', 'pom', v), repos, null)); true }
    catch (Exception e) { false }
}
def resolveWith = { Map<String, String> extraPins ->
    def collect = new CollectRequest()
    collect.repositories = repos
    project.dependencies.each { md ->
        def d = RepositoryUtils.toDependency(md, types)
        collect.addDependency(d.setExclusions(d.exclusions.findAll { !(it.groupId == '*' && it.artifactId == '*') }))
    }
    def addManaged = { org.eclipse.aether.graph.Dependency d ->
        collect.addManagedDependency(d)
        def a = d.artifact    // same pin for the other spelling (jar <-> aar)
        def other = a.extension == 'aar' ? 'jar' : (a.extension == 'jar' ? 'aar' : null)
        if (other) collect.addManagedDependency(d.setArtifact(new DefaultArtifact(a.groupId, a.artifactId, a.classifier, other, a.version)))
    }
    project.dependencyManagement?.dependencies?.each { md -> addManaged(RepositoryUtils.toDependency(md, types)) }
    extraPins.each { ga, v -> def (g, a) = ga.split(':'); addManaged(new org.eclipse.aether.graph.Dependency(new DefaultArtifact(g, a, '', 'jar', v), null)) }
    system.resolveDependencies(rss, new DependencyRequest(collect, null))
}
def result = null
def nodes = null
Set missingWarned = [] as Set
for (int round = 1; ; round++) {
    result = resolveWith(pins)
    nodes = new PreorderNodeListGenerator()
    result.root.accept(nodes)
    Map<String, String> inGraph = [:]
    nodes.nodes.each { n -> if (n.artifact) inGraph["${n.artifact.groupId}:${n.artifact.artifactId}".toString()] = n.artifact.version }
    def todo = inGraph.findAll { ga, v -> !moduleCache.containsKey("${ga}:${v}".toString()) }
    def reqs = todo.collect { ga, v -> def (g, a) = ga.split(':'); new org.eclipse.aether.resolution.ArtifactRequest(new DefaultArtifact(g, a, '', 'module', v), repos, null) }
    def results
    try { results = system.resolveArtifacts(rss, reqs) } catch (org.eclipse.aether.resolution.ArtifactResolutionException e) { results = e.results }
    results.each { r ->
        def a = r.request.artifact
        def cons = []
        if (r.artifact?.file?.isFile()) {
            def json = new groovy.json.JsonSlurper().parse(r.artifact.file)
            json.variants?.findAll { it.name.toString().contains('RuntimeElements') || it.name.toString().contains('ApiElements') }?.each { v ->
                v.dependencyConstraints?.each { c ->
                    String ver = c.version?.strictly ?: c.version?.requires ?: c.version?.prefers
                    if (ver) cons << ["${c.group}:${c.module}".toString(), ver]
                }
            }
        }
        moduleCache["${a.groupId}:${a.artifactId}:${a.version}".toString()] = cons
    }
    boolean changed = false
    inGraph.each { ga, v ->
        moduleCache["${ga}:${v}".toString()]?.each { c ->
            // a constraint on a Kotlin-multiplatform root (x) also holds for its x-android / x-jvm part
            String cv = c[1]
            [c[0], c[0] + '-android', c[0] + '-jvm'].each { String cga ->
            if (userPinned.contains(cga) || !inGraph.containsKey(cga)) return
            String cur = pins[cga] ?: inGraph[cga]
            if (newer(cv, cur) && !newer(cur, cv)) {
                def (g, a) = cga.split(':')
                if (exists(g, a, cv)) { pins[cga] = cv; changed = true }
                else if (missingWarned.add("${cga}:${cv}".toString())) log.warn("aars.groovy: ${cga}:${cv} (asked by ${ga}:${v}'s .module) is not in the repository; keeping ${cur}")
            }
            }
        }
    }
    if (!changed || round >= 6) {
        log.info("aars.groovy: .module constraints aligned ${pins.size()} artifacts in ${round} rounds")
        break
    }
}
new File(aarRoot, 'aligned.txt').text = pins.collect { k, v -> "${k}:${v}" }.sort().join('\n') + '\n'

Set mavenArtifacts = new LinkedHashSet()
RepositoryUtils.toArtifacts(mavenArtifacts, result.root.children, [], null)

// ---- 3. unpack AARs, swap .aar for classes.jar ---------------------------------------------------
def classesHandler = new DefaultArtifactHandler('aar')
classesHandler.extension = 'aar'; classesHandler.language = 'java'; classesHandler.addedToClasspath = true
def stubHandler = new DefaultArtifactHandler('aar')   // KMP root AARs hold only a manifest
stubHandler.extension = 'aar'; stubHandler.addedToClasspath = false

def libraries = []        // [package, dir]
def extraJars = []
def byKey = [:]
mavenArtifacts.each { byKey["${it.groupId}:${it.artifactId}".toString()] = it }
int unpacked = 0
nodes.nodes.each { DependencyNode n ->
    def a = n.artifact
    if (a == null || a.extension != 'aar' || a.file == null) return
    def ma = byKey["${a.groupId}:${a.artifactId}".toString()]
    if (ma == null) return
    File dir = new File(aarRoot, "${a.groupId}_${a.artifactId}_${a.version}")
    File stamp = new File(dir, '.unpacked')
    if (!stamp.isFile() || stamp.lastModified() < a.file.lastModified()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                if (e.isDirectory()) return
                if (!(e.name == 'classes.jar' || e.name == 'R.txt' || e.name == 'AndroidManifest.xml'
                        || e.name.startsWith('res/') || e.name.startsWith('libs/') || e.name.startsWith('assets/'))) return
                File out = new File(dir, e.name)
                if (!out.canonicalPath.startsWith(dir.canonicalPath + File.separator)) return   // an entry whose name climbs out of dir (../) is skipped
                out.parentFile.mkdirs()
                zip.getInputStream(e).withCloseable { ins -> out.withOutputStream { it << ins } }
            }
        }
        stamp.text = a.file.path
        unpacked++
    }
    File classes = new File(dir, 'classes.jar')
    if (classes.isFile()) classes = jetify(classes)
    if (classes.isFile()) {
        ma.file = classes
        ma.artifactHandler = classesHandler
    } else {
        ma.artifactHandler = stubHandler
    }
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j ->
        def x = new org.apache.maven.artifact.DefaultArtifact(a.groupId, "${a.artifactId}-libs-${j.name - '.jar'}", a.version,
                ma.scope, 'jar', null, new DefaultArtifactHandler('jar').with { it.addedToClasspath = true; it.language = 'java'; it })
        x.file = j
        extraJars << x
    }
    File manifest = new File(dir, 'AndroidManifest.xml')
    File rtxt = new File(dir, 'R.txt')
    File res = new File(dir, 'res')
    if (manifest.isFile() && ((rtxt.isFile() && rtxt.length() > 0) || res.isDirectory())) {
        def m = (manifest.getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/)
        if (m.find()) libraries << [m.group(1), dir.path]
    }
}
mavenArtifacts.addAll(extraJars)
project.setResolvedArtifacts(mavenArtifacts)

// ---- 4. copy each AAR's res/ to target/android/res/NNN-<package>, rewritten for AAPT1 -----------
// aapt -I: the framework to link against: Debian's framework-res.apk (API 29), from apt package
// android-framework-res (aapt can't read android-all 15's table). Newer android: attrs are dropped; see aapt.sh.
def prop = { String k -> session.userProperties[k] ?: project.properties[k] }   // -Dk=v or <properties>
String fwSpec = prop('aapt.framework') ?: '/usr/share/android-framework-res/framework-res.apk'
File framework = new File(fwSpec).isFile() ? new File(fwSpec) : system.resolveArtifact(rss,
        new org.eclipse.aether.resolution.ArtifactRequest(new DefaultArtifact(fwSpec), project.remoteProjectRepositories, null)).artifact.file
int maxApi = (prop('aapt.maxApi') ?: '29') as int
File resOut = new File(target, 'android/res')
resOut.deleteDir(); resOut.mkdirs()
Set fwAttrs = frameworkAttrs(framework, target)
def libLines = []
Map stats = new TreeMap()
libraries.eachWithIndex { lib, idx ->
    File src = new File(lib[1], 'res')
    File dst = src.isDirectory() ? new File(resOut, String.format('%03d-%s', idx + 1, lib[0])) : null
    if (dst != null) copyResForAapt(src, dst, fwAttrs, maxApi, stats)
    libLines << "${lib[0]}\t${dst ?: ''}"
}
new File(aarRoot, 'libraries.txt').text = libLines.join('\n') + '\n'
new File(target, 'android/dropped-attrs.txt').text = stats.keySet().findResults { (it =~ /^styleable android:(\w+) dropped/).with { m -> m.find() ? m.group(1) : null } }.join('\n') + '\n'
new File(target, 'android/rewrites.txt').text = stats.collect { k, v -> "${v}\t${k}" }.join('\n') + '\n'
stats.findAll { k, v -> k.contains('NoSuchFieldError') }.each { k, v -> log.warn("aars.groovy: ${k} (${v} files)") }
new File(aarRoot, 'classpath.txt').text = mavenArtifacts.findAll { it.artifactHandler.addedToClasspath && it.file }
        .collect { "${it.scope}\t${it.groupId}:${it.artifactId}:${it.version}\t${it.file}" }.join('\n') + '\n'
log.info("aars.groovy: ${mavenArtifacts.size()} artifacts, ${nodes.nodes.count { it.artifact?.extension == 'aar' }} AARs " +
        "(${unpacked} unpacked now), ${libraries.size()} with resources, ${System.currentTimeMillis() - t0} ms")

// ---- 5. Android resources: build/aapt.sh -> target/android/resources.ap_ + generated-sources/r ----
def script = new File(project.basedir, 'build/aapt.sh')
def proc = new ProcessBuilder('bash', script.path, project.basedir.path, target.path, framework.path).inheritIO().start()
if (proc.waitFor() != 0) throw new IllegalStateException("build/aapt.sh failed (exit ${proc.exitValue()})")
project.addCompileSourceRoot(new File(target, 'generated-sources/r').path)

// Public android:attr names of the framework that aapt links against (cached per framework file).
def frameworkAttrs(File framework, File target) {
    File cache = new File(target, "android/framework-attrs-${framework.name}.txt")
    if (!cache.isFile()) {
        def p = new ProcessBuilder('aapt', 'dump', 'resources', framework.path).redirectErrorStream(true).start()
        def names = new TreeSet()
        p.inputStream.eachLine { l -> def m = (l =~ /spec resource 0x0101\w+ android:attr\/(\w+): flags=0x40000000/); if (m.find()) names << m.group(1) }
        if (p.waitFor() != 0 || names.isEmpty()) throw new IllegalStateException("aapt cannot read ${framework} (apt-get install -y aapt android-framework-res)")
        cache.parentFile.mkdirs(); cache.text = names.join('\n')
    }
    cache.readLines() as Set
}

// Rewrites AAR resources into what AAPT1 (Debian's aapt, Android 10) accepts; counts each rule in stats.
// AAPT1 knows no <macro> (material 1.5+), no <id> tag, no <dimen>NN%</dimen>, no forward "@id/x"
// references, rejects a format on android:* attrs, and fails on android:* attrs its -I framework lacks.
def copyResForAapt(File src, File dst, Set fwAttrs, int maxApi, Map stats) {
    def unknown = { String n -> !fwAttrs.contains(n) }
    def count = { String k, int n = 1 -> stats[k] = (stats[k] ?: 0) + n }
    Map<String, String> macros = [:]
    // macros are defined in values*/; collect them first (values of other macros are inlined transitively)
    src.eachDir { d ->
        if (!d.name.startsWith('values')) return
        d.eachFileMatch(~/.*\.xml/) { f -> (f.getText('UTF-8') =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() } }
    }
    def expand
    expand = { String v -> v.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> count('@macro/ inlined'); macros.containsKey(n) ? expand(macros[n]) : all } }
    src.eachDir { d ->
        def api = (d.name =~ /-v(\d+)(?:$|-)/)
        if (api.find() && (api.group(1) as int) > maxApi) { count("dir -v${api.group(1)} dropped".toString()); return }
        File od = new File(dst, d.name); od.mkdirs()
        d.eachFile { f ->
            File of = new File(od, f.name)
            if (!f.name.endsWith('.xml')) { of.bytes = f.bytes; return }
            String t = f.getText('UTF-8')
            def rule = { String name, pattern, repl -> String r = t.replaceAll(pattern, repl); if (r != t) count(name); t = r }
            rule('<macro> removed', /(?s)\s*<macro name="[^"]+">[^<]*<\/macro>/, '')
            t = expand(t)
            rule('<id> -> <item type="id">', /<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            rule('format on android:attr removed', /<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
            rule('format on android:attr removed', /<attr name="(android:[^"]+)" format="[^"]*"/, '<attr name="$1"')
            rule('<dimen>NN%</dimen> -> <item type="dimen">', /<dimen name="([^"]+)">([-0-9.]+%p?)<\/dimen>/, '<item name="$1" type="dimen">$2</item>')
            // android:* attributes the framework doesn't know: drop their uses (a dropped styleable
            // entry would leave library code with NoSuchFieldError, so those are reported loudly)
            t = t.replaceAll(/(?s)\s*<attr name="android:(\w+)"[^>]*?(\/>|>.*?<\/attr>)/) { all, n, rest ->
                if (!unknown(n)) return all
                count("styleable android:${n} dropped (aliased in R by aapt.sh)".toString()); '' }
            t = t.replaceAll(/(?s)\s*<item name="android:(\w+)">[^<]*<\/item>/) { all, n -> unknown(n) ? { count("style item android:${n} dropped".toString()); '' }() : all }
            if (!d.name.startsWith('values')) {
                t = t.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> unknown(n) ? { count("xml attribute android:${n} dropped".toString()); '' }() : all }
                rule('"@id/" -> "@+id/" (no forward refs in AAPT1)', '"@id/', '"@+id/')
            }
            of.setText(t, 'UTF-8')
        }
    }
}

// Some AARs on Maven Central (SmartRefreshLayout 2.x) were built against the old support library, which
// Gradle's Jetifier rewrites to AndroidX. Same here: classes.jar -> classes-jetified.jar with the
// android.support names mapped to their AndroidX classes (only the names such AARs use).
def jetify(File jar) {
    def prefixes = [
        'android/support/annotation/'                           : 'androidx/annotation/',
        'android/support/design/widget/AppBarLayout'            : 'com/google/android/material/appbar/AppBarLayout',
        'android/support/design/widget/CoordinatorLayout'       : 'androidx/coordinatorlayout/widget/CoordinatorLayout',
        'android/support/v4/content/ContextCompat'              : 'androidx/core/content/ContextCompat',
        'android/support/v4/view/animation/'                    : 'androidx/interpolator/view/animation/',
        'android/support/v4/view/ViewPager'                     : 'androidx/viewpager/widget/ViewPager',
        'android/support/v4/view/'                              : 'androidx/core/view/',
        'android/support/v4/widget/NestedScrollView'            : 'androidx/core/widget/NestedScrollView',
        'android/support/v7/widget/RecyclerView'                : 'androidx/recyclerview/widget/RecyclerView',
    ]
    File out = new File(jar.parentFile, 'classes-jetified.jar')
    if (out.isFile() && out.lastModified() >= jar.lastModified()) return out
    File plain = new File(jar.parentFile, 'classes.no-support')     // marker: the jar was read once and has nothing to rewrite
    if (plain.isFile() && plain.lastModified() >= jar.lastModified()) return jar
    boolean support = false
    new java.util.zip.ZipFile(jar).withCloseable { z ->
        def entries = z.entries().toList()     // a jar that holds android.support classes itself (androidx core) is left as it is
        support = !entries.any { it.name.startsWith('android/support/') } &&
                entries.any { e -> e.name.endsWith('.class') && new String(z.getInputStream(e).bytes, 'ISO-8859-1').contains('android/support/') }
    }
    if (!support) { plain.text = ''; return jar }
    def remapper = new groovyjarjarasm.asm.commons.Remapper() {
        String map(String name) {
            def hit = prefixes.find { k, v -> name.startsWith(k) }
            hit ? hit.value + name.substring(hit.key.length()) : name
        }
    }
    new java.util.zip.ZipFile(jar).withCloseable { z ->
        new java.util.zip.ZipOutputStream(new FileOutputStream(out)).withCloseable { zo ->
            z.entries().each { e ->
                if (e.isDirectory()) return
                byte[] b = z.getInputStream(e).bytes
                if (e.name.endsWith('.class')) {
                    def w = new groovyjarjarasm.asm.ClassWriter(0)
                    new groovyjarjarasm.asm.ClassReader(b).accept(new groovyjarjarasm.asm.commons.ClassRemapper(w, remapper), 0)
                    b = w.toByteArray()
                }
                zo.putNextEntry(new java.util.zip.ZipEntry(e.name)); zo.write(b); zo.closeEntry()
            }
        }
    }
    log.info("aars.groovy: jetified ${jar.parentFile.name}")
    out
}
