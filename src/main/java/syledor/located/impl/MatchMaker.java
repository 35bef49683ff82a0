/*
 * Indexes providers per dimension so face adjacency becomes hash lookups. Add maps each of a
 * provider's points to it, Search probes the six neighbours of every point for other owners, and
 * Remove unmaps the points. Remove looks up the same dimension and points that Add used.
 */
package syledor.located.impl;

import syledor.located.api.Provider;
import syledor.located.math.Vec3i;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MatchMaker<P extends Provider>{

    /**
     * Outer key is the dimension name; each inner map records which provider currently owns each
     * occupied point.
     */
    private final Map<String,Map<Vec3i, P>> globalMap = new ConcurrentHashMap<>();

    public void Add(P provider) {
        globalMap.putIfAbsent(provider.dimension(), new ConcurrentHashMap<>());
        for (Vec3i point : provider.points()) {
            // If another provider already owns this point, this provider replaces it.
            globalMap.get(provider.dimension()).put(point, provider);
        }

    }

    // the six face-adjacent neighbour offsets
    private static final Vec3i[] directions = {
            new Vec3i( 1,  0,  0), new Vec3i(-1,  0,  0),
            new Vec3i( 0,  1,  0), new Vec3i( 0, -1,  0),
            new Vec3i( 0,  0,  1), new Vec3i( 0,  0, -1),
    };

    // collects every other provider in the same dimension that touches one of this provider's points
    public Set<P> Search(P provider) {
        HashSet<P> matches = new HashSet<>();
        String dimension = provider.dimension();
        globalMap.putIfAbsent(dimension, new ConcurrentHashMap<>());
        for (Vec3i direction : directions) {
            for (Vec3i point : provider.points()) {
                // For example, point (2,0,0) with direction (-1,0,0) probes (1,0,0).
                Vec3i offsetPoint = point.add(direction);
                if (globalMap.get(dimension).containsKey(offsetPoint)) {
                    P match = globalMap.get(dimension).get(offsetPoint);
                    if (match != null && match != provider) {
                        matches.add(match);
                    }
                }
            }
        }
        return matches;
    }

    public void Remove(P provider) {
        globalMap.putIfAbsent(provider.dimension(), new ConcurrentHashMap<>());
        for (Vec3i point : provider.points()) {
            // The two-argument remove leaves a point alone if another provider has since claimed
            // it.
            globalMap.get(provider.dimension()).remove(point, provider);
        }
    }

}
