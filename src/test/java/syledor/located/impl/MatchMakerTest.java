/*
 * Tests MatchMaker with record blocks. Search should return face neighbours in the same dimension.
 * A later Add should own a point it shares with an earlier block. Remove should drop a provider
 * without clearing points that a later block took.
 */
package syledor.located.impl;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;
import org.junit.Test;
import syledor.located.api.Provider;
import syledor.located.math.Vec3i;

public class MatchMakerTest {
    record Block(String dimension, List<Vec3i> points) implements Provider {}

    /**
     * JUnit 4 creates a new instance for each test, so every test starts with an empty maker.
     */
    final MatchMaker<Block> maker = new MatchMaker<>();
    final Block a = new Block("overworld", List.of(new Vec3i(0, 0, 0), new Vec3i(1, 0, 0)));
    final Block b = new Block("overworld", List.of(new Vec3i(0, 1, 0), new Vec3i(1, 1, 0)));

    @Test
    public void searchFindsFaceNeighboursOfTheSameDimensionOnce() {
        assertEquals(Set.of(), maker.Search(a));
        Block corner = new Block("overworld", List.of(new Vec3i(2, 1, 1)));
        Block nether = new Block("nether", List.of(new Vec3i(0, 0, -1)));
        Set<Block> faces = new HashSet<>(Set.of(b));
        // Each point is one axis step from (0,0,0) or (1,0,0), for example (1,0,-1) below (1,0,0).
        Stream.of(new Vec3i(-1, 0, 0), new Vec3i(2, 0, 0), new Vec3i(0, -1, 0), new Vec3i(0, 0, 1), new Vec3i(1, 0, -1))
                .forEach(point -> faces.add(new Block("overworld", List.of(point))));
        faces.forEach(maker::Add);
        maker.Add(a);
        maker.Add(corner);
        maker.Add(nether);
        assertEquals(faces, maker.Search(a));
        // corner at (2,1,1) differs from its nearest point (1,0,0) on two axes, so it touches
        // nothing.
        assertEquals(Set.of(), maker.Search(corner));
        assertEquals(Set.of(), maker.Search(nether));
    }

    @Test
    public void laterAddTakesOverASharedPoint() {
        Block later = new Block("overworld", List.of(new Vec3i(1, 0, 0), new Vec3i(9, 9, 9)));
        maker.Add(a);
        maker.Add(later);
        assertEquals(Set.of(later), maker.Search(new Block("overworld", List.of(new Vec3i(2, 0, 0)))));
    }

    @Test
    public void removedProviderIsNoLongerFound() {
        // Removing a block that was never added, from an empty maker, must not throw.
        maker.Remove(new Block("nether", List.of(new Vec3i(0, 0, 0))));
        maker.Add(a);
        maker.Add(b);
        maker.Remove(b);
        assertEquals(Set.of(), maker.Search(a));
        Block later = new Block("overworld", List.of(new Vec3i(1, 0, 0)));
        maker.Add(later);
        // later already took (1,0,0), so removing a must leave that point mapped to later.
        maker.Remove(a);
        assertEquals(Set.of(later), maker.Search(new Block("overworld", List.of(new Vec3i(2, 0, 0)))));
    }
}
