package x2;

/** Stand-in for Google Play Billing's client library (not served), under the name the code calls: the connection to the store service (a = the bound service, null while unbound). */
public final class z_2 {
    public Object a;
}
