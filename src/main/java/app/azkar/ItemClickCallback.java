package app.azkar;

/**
 * The host of the tasbih list, which opens a phrase's counter.
 */
public interface ItemClickCallback {
}
