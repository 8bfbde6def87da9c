// Stand-in for Cobblemon: the events the mod subscribes to.
package com.cobblemon.mod.common.api.events;

public class CobblemonEvents {
    public static final EventObservable<HatchEggEvent.Post> HATCH_EGG_POST = new EventObservable<>();
}
