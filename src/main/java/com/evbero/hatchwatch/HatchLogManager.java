/*
 * Holds each player's hatch history in memory in a static map keyed by UUID. Only addEntry writes
 * to the map, appending entries in arrival order. Every query fetches the list through getEntries
 * and scans or slices it.
 */
package com.evbero.hatchwatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class HatchLogManager {
    private static final Map<UUID, List<HatchEntry>> LOGS = new ConcurrentHashMap<>();

    public static void addEntry(UUID playerUUID, HatchEntry entry) {
        // computeIfAbsent creates a player's list on their first hatch, then appends the entry to
        // it.
        LOGS.computeIfAbsent(playerUUID, k -> new ArrayList<>()).add(entry);
    }

    public static List<HatchEntry> getEntries(UUID playerUUID) {
        // A player with no list gets a new empty one, so the total is 0, the best entry is null
        // and the recent list is empty.
        return LOGS.getOrDefault(playerUUID, new ArrayList<>());
    }

    public static int getTotalHatches(UUID playerUUID) {
        return getEntries(playerUUID).size();
    }

    public static int getShinyCount(UUID playerUUID) {
        int count = 0;
        for (HatchEntry e : getEntries(playerUUID)) if (e.shiny) count++;
        return count;
    }

    public static HatchEntry getBestIvEntry(UUID playerUUID) {
        HatchEntry best = null;
        for (HatchEntry e : getEntries(playerUUID)) {
            // The strict > comparison keeps the earliest entry when IV totals tie.
            if (best == null || e.ivTotal() > best.ivTotal()) best = e;
        }
        return best;
    }

    public static List<HatchEntry> getRecent(UUID playerUUID, int count) {
        List<HatchEntry> all = getEntries(playerUUID);
        // start is clamped at 0. With 8 entries and count 5, start is 3 and indices 3 to 7 are
        // taken; with 2 entries, start is 0. The slice is copied before it is reversed, so the
        // stored order is left unchanged.
        int start = Math.max(0, all.size() - count);
        List<HatchEntry> recent = new ArrayList<>(all.subList(start, all.size()));
        Collections.reverse(recent);
        return recent;
    }
}
