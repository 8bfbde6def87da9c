/*
 * One immutable hatch record built by EggWatcher, holding the species, shiny flag, capitalised
 * nature, six IVs and hatch time in epoch milliseconds. HatchLogManager and HatchLogCommand read
 * it.
 */
package com.evbero.hatchwatch;

public class HatchEntry {
    public final String speciesName;
    public final boolean shiny;
    public final String nature;
    public final int hp, attack, defence, specialAttack, specialDefence, speed;
    public final long timestamp;

    public HatchEntry(String speciesName, boolean shiny, String nature,
                      int hp, int attack, int defence, int specialAttack, int specialDefence, int speed,
                      long timestamp) {
        this.speciesName = speciesName;
        this.shiny = shiny;
        this.nature = nature;
        this.hp = hp;
        this.attack = attack;
        this.defence = defence;
        this.specialAttack = specialAttack;
        this.specialDefence = specialDefence;
        this.speed = speed;
        this.timestamp = timestamp;
    }

    /**
     * Sums the six IVs; this sum ranks entries and is shown "/186". For example, IVs 31, 20, 10,
     * 0, 5 and 15 give 81.
     */
    public int ivTotal() {
        return hp + attack + defence + specialAttack + specialDefence + speed;
    }
}
