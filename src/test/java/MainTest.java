/*
 * Runs Main end to end: once in-process on a small instance with standard output captured, and
 * once as a separate JVM with no arguments to check the usage error.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void mainPrintsEnforcedFramework() throws Exception {
        File instance = folder.newFile("instance.apx");
        Files.writeString(instance.toPath(), "arg(a).\narg(b).\narg(c).\narg(d).\natt(a,b).\natt(b,a).\natt(c,c).\nenf(a,b).\n");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // Standard output is redirected so the printed result can be compared, and restored in
        // finally so a failing call does not leave it captured for later tests.
        System.setOut(new PrintStream(out, true));
        try {
            Main.main(new String[]{instance.getPath()});
        } finally {
            System.setOut(stdout);
        }
        // Trace: dropping a->b and b->a makes 2 changes, c already attacks itself, and the
        // isolated d gets d->d, giving 3; the header counts show the framework after enforcement.
        assertEquals("Number of arguments: 4\nNumber of attacks: 2\nNumber of enforced arguments: 2\n"
                + "arg(a).\narg(b).\narg(c).\narg(d).\natt(c,c).\natt(d,d).\nNumber of changes: 3"
                + System.lineSeparator(), out.toString());
    }

    @Test
    public void mainWithoutFileExitsWithUsage() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // A child JVM on the same class path lets the test check exit code 1 without ending the
        // test JVM.
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "Main").start();
        // Error output is read fully before waitFor, so a full pipe cannot block the child
        // process.
        String stderr = new String(process.getErrorStream().readAllBytes());
        assertEquals(1, process.waitFor());
        assertTrue(stderr.contains("Expected usage: java -jar StrictEnforcementNaiveSemantics.jar"));
    }
}
