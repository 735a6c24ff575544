package app.azkar;

/**
 * The host of the daily azkar cards, which opens a zikr's counter.
 */
public interface ZikarClickCallback {
}
