/*
 * Parses a small instance written to a temporary file and checks the arguments, attacks and
 * targets that result.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ParserTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void parseReadsArgumentsAttacksAndTargets() throws Exception {
        File instance = folder.newFile("instance.apx");
        // The input repeats arg(a), has a line starting with % and spreads targets over two enf
        // lines, so the test checks that arguments are kept once, the % line is skipped and
        // targets are collected across lines.
        Files.writeString(instance.toPath(), "arg(a).\narg(b).\narg(a).\narg(c).\natt(a,b).\n% a comment\nenf(a,b).\nenf(c).\n");
        ArgumentationFramework af = new Parser(instance.getPath()).parse();
        assertEquals(Arrays.asList("a", "b", "c"), af.getTarget());
        assertEquals("Number of arguments: 3\nNumber of attacks: 1\nNumber of enforced arguments: 3\n"
                + "arg(a).\narg(b).\narg(c).\natt(a,b).\nNumber of changes: 0", af.toString());
    }
}
