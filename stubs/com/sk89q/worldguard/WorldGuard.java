// Stand-in for WorldGuard's region query: cuboid regions with ids, each in a world, added by the server's side; a location gets the regions that contain it.
package com.sk89q.worldguard;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.bukkit.Location;

public final class WorldGuard {
    private static final WorldGuard INSTANCE = new WorldGuard();
    private final Platform platform = new Platform();

    public static WorldGuard getInstance() { return INSTANCE; }

    public Platform getPlatform() { return platform; }

    public static final class Platform {
        private final RegionContainer regionContainer = new RegionContainer();

        public RegionContainer getRegionContainer() { return regionContainer; }
    }

    public static final class RegionContainer {
        private final List<ProtectedRegion> regions = new ArrayList<>();

        /** The regions known; the server's side adds and clears them. */
        public List<ProtectedRegion> getRegions() { return regions; }

        public RegionQuery createQuery() { return new RegionQuery(regions); }
    }

    public static final class RegionQuery {
        private final List<ProtectedRegion> regions;

        RegionQuery(List<ProtectedRegion> regions) {
            this.regions = regions;
        }

        /**
         * Takes a Bukkit location, where WorldGuard's own query takes a WorldEdit location.
         */
        public ApplicableRegionSet getApplicableRegions(Location location) {
            Set<ProtectedRegion> found = new LinkedHashSet<>();
            for (ProtectedRegion region : regions) {
                if (region.contains(location)) {
                    found.add(region);
                }
            }
            return new ApplicableRegionSet(found);
        }
    }

    public static final class ApplicableRegionSet {
        private final Set<ProtectedRegion> regions;

        ApplicableRegionSet(Set<ProtectedRegion> regions) {
            this.regions = regions;
        }

        public Set<ProtectedRegion> getRegions() { return regions; }
    }

    /** A cuboid between two corners, both included, in the world of that name. */
    public static final class ProtectedRegion {
        private final String id;
        private final String world;
        private final double[] min;
        private final double[] max;

        public ProtectedRegion(String id, String world, double x1, double y1, double z1, double x2, double y2, double z2) {
            this.id = id;
            this.world = world;
            this.min = new double[] {Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2)};
            this.max = new double[] {Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2)};
        }

        public String getId() { return id; }

        /**
         * Compares exact coordinates with the corners, so x 10.5 lies outside a region whose max x
         * is 10. WorldGuard first rounds down to the block, which puts it inside.
         */
        boolean contains(Location at) {
            double[] point = {at.getX(), at.getY(), at.getZ()};
            for (int i = 0; i < 3; i++) {
                if (point[i] < min[i] || point[i] > max[i]) {
                    return false;
                }
            }
            return at.getWorld().getName().equals(world);
        }
    }
}
