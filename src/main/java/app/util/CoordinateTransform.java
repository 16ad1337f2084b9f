/*
 * Applies a small sine and cosine perturbation to a point's radius and angle, then adds fixed
 * offsets. Input and output both put longitude first.
 */
package app.util;

public class CoordinateTransform {
    public static double xPi = 52.35987755982988;

    // gcj-02 to bd-09
    public static double[] applyOffset(double lng, double lat) {
        double x = lng, y = lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * xPi);
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }

}
