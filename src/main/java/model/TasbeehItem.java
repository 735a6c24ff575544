/*
 * Mutable holder with no constructor; both fields start null until assigned.
 */
package model;

/**
 * One row of the Digital Tasbeeh list.
 */
public final class TasbeehItem {
    public String zikr;
    public String engTrans;
}
