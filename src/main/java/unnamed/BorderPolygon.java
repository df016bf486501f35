/*
 * Tests whether a latitude/longitude point lies inside a fixed polygon. The static initializer
 * turns the coordinate table into Vertex objects and records their bounding box. containsPoint
 * first rejects points outside that box, then counts how many polygon edges a ray from the point
 * crosses; an odd count means inside.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BorderPolygon {

    /**
     * Each row is {latitude, longitude}. Consecutive rows form edges, and the last row is joined
     * back to the first by containsPoint.
     */
    private static double coordinates[][] = new double[][]{
            {53.540307, 122.380829},
            {53.399707, 120.821285},
            {52.749594, 119.919891},
            {49.951220, 116.580048},
            {47.901614, 115.437469},
            {47.070122, 118.381805},
            {45.213004, 112.009735},
            {42.714732, 107.834930},
            {42.779275, 100.100555},
            {42.908160, 96.497040},
            {44.433780, 95.442352},
            {45.614037, 91.091766},
            {47.606163, 91.003876},
            {49.439557, 87.180634},
            {47.398349, 82.961884},
            {44.964798, 79.753876},
            {42.358544, 79.885712},
            {40.513799, 73.689423},
            {36.562600, 73.758774},
            {33.760882, 76.457977},
            {31.989442, 77.688446},
            {28.497661, 84.280243},
            {27.166695, 88.394279},
            {26.755421, 92.118645},
            {27.936181, 97.379379},
            {24.166802, 97.115707},
            {21.350781, 99.972153},
            {21.105000, 101.707993},
            {23.120154, 105.355453},
            {21.915019, 106.646605},
            {21.350781, 107.684555},
            {16.762468, 109.002914},
            {18.729502, 111.174774},
            {21.268900, 112.782211},
            {22.998852, 117.176743},
            {25.019304, 119.973391},
            {27.117813, 120.890121},
            {27.761330, 121.821041},
            {30.097613, 123.451653},
            {33.155948, 120.999985},
            {35.209722, 120.143051},
            {36.914764, 122.913322},
            {39.842286, 124.273911},
            {41.294317, 128.272934},
            {42.815551, 131.197872},
            {45.026950, 133.172836},
            {48.048710, 135.040512},
            {48.618385, 134.337387},
            {47.886881, 131.700668},
            {49.196064, 130.536118},
            {50.708634, 127.613754},
            {53.133590, 125.833969},
            {53.657661, 123.329086},
    };
    /**
     * These start outside any valid degree range, so the first vertex always replaces them.
     */
    private static double minY = 360, minX = 360;
    private static double maxY = -360, maxX = -360;

    private static List<Vertex> points = new ArrayList<Vertex>();

    static {
        loadVertices();
    }

    private static void loadVertices() {

        int size = coordinates.length;
        for (int i = 0; i < size; i++) {

            // Latitude is treated as x and longitude as y throughout.
            double x = coordinates[i][0];
            double y = coordinates[i][1];

            if (x < minX)
                minX = x;
            if (x > maxX)
                maxX = x;
            if (y < minY)
                minY = y;
            if (y > maxY)
                maxY = y;

            points.add(new Vertex(x, y));
        }
    }

    /**
     * determine if a point (double x, double y) is within the raw latitude/longitude polygon boundary
     *
     * @param x latitude
     * @param y longitude
     * @return true if the point lies inside the polygon
     */
    public static boolean containsPoint(double x, double y) {

        // Bounding-box rejection. A point exactly on the box edge goes on to the full test.
        if (x < minX || y < minY)
            return false;

        if (x > maxX || y > maxY)
            return false;

        Vertex p = points.get(0);

        int ls = points.size();

        int counter = 0;
        // Runs ls times, and i % ls makes the final step pair the last vertex with the first,
        // closing the ring.
        for (int i = 1; i <= ls; i++) {
            Vertex p2 = points.get(i % ls);
            // An edge counts only when x lies in the half-open range (min, max] of its endpoints,
            // so a vertex shared by two edges is counted once, and when y is at or below the
            // edge's higher y.
            if (x > Math.min(p.x, p2.x)) {
                if (x <= Math.max(p.x, p2.x)) {
                    if (y <= Math.max(p.y, p2.y)) {
                        // Edges with equal x are skipped, which guards the division below.
                        if (p.x != p2.x) {
                            // Interpolates the edge's y at this x. For example, edge (0,0)-(10,20)
                            // at x=5 gives 5*20/10+0 = 10, so a point with y=8 lies below it and
                            // the crossing counts.
                            double yintersection = (x - p.x) * (p2.y - p.y) / (p2.x - p.x) + p.y;
                            // When p.y == p2.y the edge is level in y, so the earlier y <= max
                            // test already places the point at or below it.
                            if (p.y == p2.y || y <= yintersection)
                                counter++;
                        }
                    }
                }
            }
            p = p2;
        }

        // Odd means inside: one crossing returns true, two return false.
        if (counter % 2 == 0)
            return false;
        else
            return true;
    }

    public static final class Vertex {
        public double x;
        public double y;

        public Vertex(double x, double y) {
            this.x = x;
            this.y = y;
        }
    }
}
