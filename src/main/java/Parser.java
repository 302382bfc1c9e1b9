/*
 * Builds an ArgumentationFramework from an instance file read line by line. A line starting with
 * "arg" adds an argument, "att" adds an attack and "enf" adds target arguments; any other line is
 * skipped. In each case the payload is the text between the first "(" and the next ")".
 */
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 * This class intends to manage the parsing of a file. Returns an ArgumentationFramework instance of the parsed file
 */
public class Parser {
    private String instanceFile;

    public Parser(String instanceFile){
        this.instanceFile = instanceFile;
    }

    public ArgumentationFramework parse(){
        ArgumentationFramework af = new ArgumentationFramework(new ArrayList<String>(), new ArrayList<Attack>(), new ArrayList<String>());
        try(BufferedReader br = new BufferedReader(new FileReader(instanceFile))) {
            for(String line; (line = br.readLine()) != null; ) {
                if(line.startsWith("arg")){
                    // For example, "arg(a1)." splits on "(" into "arg" and "a1).", then on ")"
                    // into "a1"; a repeated argument is dropped by addArgument.
                    String arg = line.split("\\(")[1].split("\\)")[0];
                    af.addArgument(arg);
                }
                else if(line.startsWith("att")){
                    String args = line.split("\\(")[1].split("\\)")[0];
                    // From "att(a,b)." the payload "a,b" gives attacker "a" and attacked "b", so
                    // the order in the file sets the direction.
                    String arg1 = args.split(",")[0];
                    String arg2 = args.split(",")[1];
                    af.addAttack(new Attack(arg1, arg2));
                }
                else if(line.startsWith("enf")){
                    String args = line.split("\\(")[1].split("\\)")[0];
                    // One line can list several targets, as "enf(a,b,c)." adds three, and
                    // addTarget skips any already present.
                    for(String arg : args.split(","))
                        af.addTarget(arg);
                }
            }
        } catch (FileNotFoundException e) {
            // On a read failure the error is printed and the program exits with status 1.
            e.printStackTrace();
            System.exit(1);
        } catch (IOException e) {
            e.printStackTrace();
            System.exit(1);
        }
        // Reading every line before returning means arguments, attacks and targets can appear in
        // any order in the file.
        return af;
    }
}
