// Stand-in for Minecraft's client: a screen of the game's interface, drawn by nothing here.
package net.minecraft.client.gui.screens;

public class Screen {
}
