// Stand-in for Minecraft: a line of chat text.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent literal(String text) {
        return new MutableComponent(text);
    }

    /** The text of this part followed by that of every appended part. */
    String getString();
}
