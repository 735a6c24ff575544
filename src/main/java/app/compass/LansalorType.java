/*
 * Eight constants, each holding final zikr and engTrans strings set once in the constructor. Since
 * engTrans keys the stored counts, editing an English rendering leaves the phrase's earlier counts
 * under the old key.
 */
package app.compass;

/**
 * The tasbih phrases of the Digital Tasbeeh list: the Arabic text and its English rendering, which
 * also keys the phrase's counts in the lansalor store.
 */
public enum LansalorType {
    /**
     * Declaration order fixes the constants' ordinals and the order values() returns.
     */
    SUBHANALLAH("سُبْحَانَ اللّٰهِ", "Glory be to Allah"),
    ALHAMDULILLAH("اَلْحَمْدُ لِلّٰهِ", "All praise is due to Allah"),
    ALLAHU_AKBAR("اَللّٰهُ أَكْبَرُ", "Allah is the Greatest"),
    LA_ILAHA_ILLALLAH("لَا إِلٰهَ إِلَّا اللّٰهُ", "There is no god but Allah"),
    ASTAGHFIRULLAH("أَسْتَغْفِرُ اللّٰهَ", "I seek forgiveness from Allah"),
    SUBHANALLAHI_WA_BIHAMDIHI("سُبْحَانَ اللّٰهِ وَبِحَمْدِهِ", "Glory be to Allah and praise be to Him"),
    LA_HAWLA("لَا حَوْلَ وَلَا قُوَّةَ إِلَّا بِاللّٰهِ", "There is no might nor power except with Allah"),
    DUROOD("اَللّٰهُمَّ صَلِّ عَلٰى مُحَمَّدٍ", "O Allah, send blessings upon Muhammad");

    public final String zikr;
    public final String engTrans;

    LansalorType(String zikr, String engTrans) {
        this.zikr = zikr;
        this.engTrans = engTrans;
    }
}
