// The Android step of the build (run by gmavenplus in generate-sources):
// each AAR's classes.jar goes on the class path in place of the AAR, its res/ goes through
// Debian's aapt with src/main/res into an .ap_ and R.java, and Robolectric is told where they are.
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def out = new File(project.build.directory, 'android')
def rDir = new File(project.build.directory, 'generated-sources/r')
def jarHandler = new DefaultArtifactHandler('aar')
jarHandler.addedToClasspath = true

def resDirs = [new File(base, 'src/main/res')]
def packages = project.properties['r.packages'].split(':') as List
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(out, "aar/${a.groupId}-${a.artifactId}")
    if (!dir.exists()) {
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().findAll { !it.directory && (it.name == 'classes.jar' || it.name == 'AndroidManifest.xml' || it.name.startsWith('res/')) }.each { e ->
                def f = new File(dir, e.name)
                f.parentFile.mkdirs()
                f.bytes = zip.getInputStream(e).bytes
            }
        }
        // aapt 1 reads no <id/> shorthand, no format on android: attrs and no android:lStar
        dir.eachFileRecurse { f ->
            if (f.name.endsWith('.xml') && f.path.contains('/res/')) {
                def text = f.getText('UTF-8')
                def fixed = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                        .replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
                        .replaceAll(/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/, '<attr $1')
                        .replaceAll(/<attr name="android:lStar"\s*\/>/, '')
                        .replaceAll(/\s+android:lStar="[^"]*"/, '')
                if (fixed != text) f.setText(fixed, 'UTF-8')
            }
        }
    }
    def jar = new File(dir, 'classes.jar')
    if (jar.exists()) {
        a.file = jar
        a.artifactHandler = jarHandler
    }
    if (new File(dir, 'res').isDirectory()) {
        resDirs << new File(dir, 'res')
        def manifest = new File(dir, 'AndroidManifest.xml')
        if (manifest.exists()) packages << (manifest.text =~ /package="([^"]+)"/)[0][1]
    }
}

def manifest = new File(base, 'src/main/AndroidManifest.xml')
def apk = new File(out, 'resources.ap_')
rDir.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path,
           '-I', project.properties['framework.res'], '-J', rDir.path, '-F', apk.path,
           '--extra-packages', packages.unique().join(':')]
resDirs.findAll { it.isDirectory() }.each { cmd += ['-S', it.path] }
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + err)
project.addCompileSourceRoot(rDir.path)

def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${manifest.path}\nandroid_resource_apk=${apk.path}\n"

