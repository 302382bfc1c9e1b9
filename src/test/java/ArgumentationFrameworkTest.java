/*
 * Checks how ArgumentationFramework enforces a target set on small frameworks built in memory, and
 * whether its printed form parses back. Each test calls one enforcement method, then checks the
 * change count and which attacks were removed or added. The last test writes toString output to a
 * temporary file, reads it with Parser and compares the two strings.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ArgumentationFrameworkTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Copies the arguments and attacks into ArrayLists, because Arrays.asList gives a fixed-size
     * list and enforcement removes and adds attacks; the third list is always empty here.
     */
    private static ArgumentationFramework framework(List<String> args, Attack... atts) {
        return new ArgumentationFramework(new ArrayList<>(args), new ArrayList<>(Arrays.asList(atts)), new ArrayList<String>());
    }

    @Test
    public void enforceConflictFreeRemovesAttacksInsideTheSet() {
        ArgumentationFramework af = framework(Arrays.asList("a", "b", "c"),
                new Attack("a", "b"), new Attack("b", "a"), new Attack("a", "a"), new Attack("b", "c"));
        // All three attacks between members of {a,b} are removed, including the self-attack a->a,
        // which gives 3 changes; b->c stays because c is outside the set.
        af.enforceConflictFree(Arrays.asList("a", "b"));
        assertEquals(3, af.getNbChanges());
        assertFalse(af.attacksExists("a", "b") || af.attacksExists("b", "a") || af.attacksExists("a", "a"));
        assertTrue(af.attacksExists("b", "c"));
    }

    @Test
    public void enforceNaiveSelfAttacksOnlyIsolatedArguments() {
        ArgumentationFramework af = framework(Arrays.asList("a", "b", "c", "d", "e"),
                new Attack("a", "c"), new Attack("d", "b"));
        // c is attacked by a and d attacks b, so neither gets a self-attack; only e touches
        // nothing in the target, so exactly one attack (e,e) is added.
        af.enforceNaive(Arrays.asList("a", "b"));
        assertEquals(1, af.getNbChanges());
        assertTrue(af.attacksExists("e", "e"));
        assertFalse(af.attacksExists("c", "c") || af.attacksExists("d", "d"));
    }

    @Test
    public void enforceNaiveOnEmptyTargetSelfAttacksEveryArgument() {
        ArgumentationFramework af = framework(Arrays.asList("a", "b"), new Attack("a", "b"));
        // With an empty target, a and b each get a self-attack (2 changes), even though a already
        // attacks b.
        af.enforceNaive(new ArrayList<String>());
        assertEquals(2, af.getNbChanges());
        assertTrue(af.attacksExists("a", "a") && af.attacksExists("b", "b"));
    }

    @Test
    public void toStringIsReadBackByParser() throws Exception {
        ArgumentationFramework af = framework(Arrays.asList("a", "b"), new Attack("a", "b"), new Attack("b", "b"));
        File file = folder.newFile("framework.apx");
        // The printed framework goes to disk so that Parser reads back exactly the text toString
        // produced.
        Files.writeString(file.toPath(), af.toString());
        assertEquals(af.toString(), new Parser(file.getPath()).parse().toString());
    }
}
