/*
 * Something occupying a set of integer grid points in one named dimension.
 */
package syledor.located.api;

import syledor.located.math.Vec3i;

import java.util.Collection;

public interface Provider {
    Collection<Vec3i> points();

    String dimension();
}
