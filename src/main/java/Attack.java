/**
 * This class intends to represent an attack between two arguments.
 */
public class Attack {
    private String attacker;
    private String attacked;

    public Attack(String attacker, String attacked){
        this.attacked = attacked;
        this.attacker = attacker;
    }

    public String getAttacker(){
        return attacker;
    }

    public String getAttacked(){
        return attacked;
    }

    /**
     * Two attacks are equal only when both attacker and attacked match, so Attack(a,b) differs
     * from Attack(b,a). The framework's list lookups rely on this to match a freshly built Attack.
     */
    @Override
    public boolean equals(Object o){
        if(!(o instanceof Attack))
            return false;
        Attack other = (Attack) o;
        if(other.getAttacked().equals(this.getAttacked()) && other.getAttacker().equals(this.getAttacker()))
            return true;
        else
            return false;
    }
}
