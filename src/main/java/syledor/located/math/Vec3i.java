/*
 * Immutable integer 3D coordinate; add returns a new componentwise sum.
 */
package syledor.located.math;

public record Vec3i(int x, int y, int z) {
    public Vec3i add(Vec3i offset){
        return new Vec3i(this.x + offset.x, this.y + offset.y, this.z + offset.z);
    }
}
