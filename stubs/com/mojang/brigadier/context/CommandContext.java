// Stand-in for Mojang's Brigadier command library.
package com.mojang.brigadier.context;

public record CommandContext<S>(S getSource) {
}
