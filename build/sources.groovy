// Run by gmavenplus (phase initialize) before aars.groovy. Bound: project, session, log.
// The app's sources are compiled from target/src-main: a tree of links to src/main/java, less the
// files that build/excluded.txt names (one path under src/main/java a line, or a folder ending in /;
// '#' starts a comment). The list holds the files that don't compile yet and the copies that stand twice,
// so what compiles is in the build and the rest follows part by part.
// stubs/lib (stand-ins for outside code) is compiled with the app; stubs/server (the stub shop server)
// with the tests.
import java.nio.file.*

def base = project.basedir.toPath()
def target = Paths.get(project.build.directory)
def src = base.resolve('src/main/java')
def out = target.resolve('src-main')
def excluded = base.resolve('build/excluded.txt')
def rules = Files.isRegularFile(excluded) ? excluded.toFile().readLines("UTF-8").collect { it.replaceAll(/#.*/, '').trim() }.findAll { it } : []
def files = rules.findAll { !it.endsWith('/') } as Set
def dirs = rules.findAll { it.endsWith('/') }
if (Files.exists(out)) out.toFile().deleteDir()
int n = 0, left = 0
Files.walk(src).filter { Files.isRegularFile(it) }.each { Path f ->
    String rel = src.relativize(f).toString()
    if (files.contains(rel) || dirs.any { rel.startsWith(it) }) { left++; return }
    Path link = out.resolve(rel)
    Files.createDirectories(link.parent)
    Files.createSymbolicLink(link, f)
    n++
}
project.compileSourceRoots.clear()
project.addCompileSourceRoot(out.toString())
def stubs = base.resolve('stubs/lib')
if (Files.isDirectory(stubs)) project.addCompileSourceRoot(stubs.toString())
def server = base.resolve('stubs/server')
if (Files.isDirectory(server)) project.addTestCompileSourceRoot(server.toString())
log.info("sources.groovy: ${n} files in the build, ${left} left out by build/excluded.txt")
