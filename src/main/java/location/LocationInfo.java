/*
 * Fix values are final, but provider is not a constructor argument, so it stays null until
 * assigned after construction.
 */
package location;

/**
 * A place reported by the location client: coordinates, altitude in metres and speed in m/s.
 */
public class LocationInfo {
    public final double latitude;
    public final double longitude;
    public final double altitude;
    public final float speed;
    public String provider;

    public LocationInfo(double latitude, double longitude, double altitude, float speed) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.speed = speed;
    }
}
