import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class intends to represent an argumentation framework, as well as basic operations on it.
 */
public class ArgumentationFramework {
    /**
     * Lookups on these lists go through Attack.equals, so two attacks match when both endpoints
     * are equal.
     */
    private List<String> arguments;
    private List<Attack> attacks;
    private int nbChanges;
    private List<String> target;

    /**
     * Constructor.
     *
     * @param args arguments
     * @param atts attack relation
     * @param target set of arguments to be enforced
     */
    public ArgumentationFramework(List<String> args, List<Attack> atts, List<String> target) {
        // The given lists are kept as they are, not copied, so later changes made through this
        // object show in the caller's lists.
        this.arguments = args;
        this.attacks = atts;
        this.nbChanges = 0;
        this.target = target;
    }

    public int getNbChanges() {
        return nbChanges;
    }

    /**
     * Duplicates are ignored, so each name appears at most once.
     */
    public void addArgument(String argument){
        if(!arguments.contains(argument)){
            arguments.add(argument);
        }
    }

    public void addAttack(Attack attack){
        if(!attacks.contains(attack))
            attacks.add(attack);
    }

    public void removeAttack(Attack attack){
        if(attacks.contains(attack)) {
            attacks.remove(attack);
        }
    }

    public void removeAttack(String attacker, String attacked){
        removeAttack(new Attack(attacker, attacked));
    }

    public boolean attacksExists(String arg1, String arg2){
        return attacks.contains(new Attack(arg1, arg2));
    }

    /**
     * Determine whether a given set attack an argument
     *
     * @param set  A set of arguments
     * @param arg2 An argument
     * @return true is the set attacks the given argument, false otherwise
     */
    public boolean attacksExists(List<String> set, String arg2){
        Iterator<String> iterator = set.iterator();
        while(iterator.hasNext())
            if(attacksExists(iterator.next(), arg2))
                return true;
        return false;
    }

    /**
     * Determine whether a given argument attacks a given set
     *
     * @param arg1 An argument
     * @param set An other set of arguments.
     * @return true is the argument attack attacks the given set, false otherwise.
     */
    public boolean attacksExists(String arg1, List<String> set) {
        for (String arg2 : set)
            if (attacksExists(arg1, arg2))
                return true;
        return false;
    }

    /**
     * Get the complementary set of arguments represented by the input one.
     *
     * @param set a set of arguments.
     * @return the set completing the given input set.
     */
    public List<String> getComplement(List<String> set){
        List<String> complement = new ArrayList<>();
        for (String arg : arguments) {
            if(!set.contains(arg))
                complement.add(arg);
        }
        return complement;
    }

    /**
     * This method enforce a set to be conflict free by removing all attacks between arguments of this set. Do not touch
     * any others attacks.
     *
     * @param set The set of arguments to be enforced conflict free.
     */
    public void enforceConflictFree(List<String> set){
        // Both indices cover the whole set, so self-attacks inside the set are removed too. Each
        // ordered pair counts as one change, e.g. a->b and b->a cost 2.
        for (int i=0; i<set.size(); i++)
            for(int j=0; j<set.size(); j++)
                if(attacksExists(set.get(i), set.get(j))){
                    removeAttack(set.get(i), set.get(j));
                    nbChanges++;
                }
    }

    /**
     * This method enforce a set to be naive extension of the argument framework. A naive extension is a set of arguments
     * which is conflict free and such that any other argument either attacks it or is attacked by it.
     *
     * @param set The set to be enforced
     */
    public void enforceNaive(List<String> set){
        // Must run first so that the attack checks below only see attacks between the set and its
        // complement.
        enforceConflictFree(set);
        // An isolated argument gets a self-attack so it can never be added to the set. That makes
        // the set maximal at a cost of one change per such argument. One that already attacks
        // itself can never be added either, so it needs no change.
        for(String arg : getComplement(set)) {
            if (!attacksExists(set, arg) && !attacksExists(arg, set) && !attacksExists(arg, arg)) {
                addAttack(new Attack(arg, arg));
                nbChanges++;
            }
        }
    }

    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("Number of arguments: "+arguments.size()+"\n");
        sb.append("Number of attacks: "+attacks.size()+"\n");
        sb.append("Number of enforced arguments: "+target.size()+"\n");
        // Arguments and attacks are written in the same arg(...) / att(...) form that Parser
        // reads.
        for(String arg : arguments)
            sb.append("arg("+arg+").\n");
        for(Attack att : attacks)
            sb.append("att("+att.getAttacker()+","+att.getAttacked()+").\n");
        sb.append("Number of changes: "+getNbChanges());
        return sb.toString();
    }

    public void addTarget(String arg){
        if(!target.contains(arg))
            target.add(arg);
    }

    /**
     * The live list is returned, so Main hands the stored target straight to enforceNaive.
     */
    public List<String> getTarget() {
        return target;
    }

}
