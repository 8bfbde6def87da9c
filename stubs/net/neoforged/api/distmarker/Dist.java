// Stand-in for NeoForge: the two sides a mod may run on.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
