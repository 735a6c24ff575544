/*
 * Immutable pair of an ashra section's title and dua text.
 */
package rows;

/** The header row of an ashra section: its title and dua. */
public final class AshraHeader {
    public final String title;
    public final String dua;

    public AshraHeader(String title, String dua) {
        this.title = title;
        this.dua = dua;
    }
}
