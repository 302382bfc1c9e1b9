/**
 * Main class, in charge of parsing arguments of the command line.
 */
public class Main {

    public static void main(String[] args) {
        // Exactly one argument is accepted; any other count prints usage and exits with status 1.
        if(args.length != 1){
            System.err.println("Error! Expected usage: java -jar StrictEnforcementNaiveSemantics.jar < file>");
            System.err.println("\twhere < file> is the instance file corresponding to the enforcement to perform.");
            System.exit(1);
        }
        String instanceFile = args[0];
        Parser parser = new Parser(instanceFile);
        ArgumentationFramework af = parser.parse();
        // Enforces the parsed targets as a naive extension, then prints the changed framework and
        // its change count.
        af.enforceNaive(af.getTarget());
        System.out.println(af);
    }
}
