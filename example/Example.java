/*
 * Builds four single-point blocks, adds them all to one MatchMaker, prints the blocks that touch
 * a, then removes b and prints again.
 */
import java.util.List;
import syledor.located.api.Provider;
import syledor.located.impl.MatchMaker;
import syledor.located.math.Vec3i;

public class Example {
    record Block(String name, String dimension, List<Vec3i> points) implements Provider {
        /**
         * Search results print as block names because of this override.
         */
        public String toString() { return name; }
    }

    public static void main(String[] args) {
        Block a = new Block("a", "overworld", List.of(new Vec3i(0, 0, 0)));
        Block b = new Block("b", "overworld", List.of(new Vec3i(1, 0, 0)));
        // Only b sits one axis step from a; corner differs from a on all three axes, and nether
        // touches a but lies in another dimension.
        Block corner = new Block("corner", "overworld", List.of(new Vec3i(1, 1, 1)));
        Block nether = new Block("nether", "nether", List.of(new Vec3i(0, 1, 0)));
        MatchMaker<Block> maker = new MatchMaker<>();
        for (Block block : List.of(a, b, corner, nether)) maker.Add(block);
        System.out.println("a touches " + maker.Search(a));
        maker.Remove(b);
        System.out.println("after Remove(b), a touches " + maker.Search(a));
    }
}
