/*
 * Seven cards with fixed ids 1 to 7 in declaration order, each built from Arabic text, Urdu
 * translation, English key, source and timing. Several keys equal LansalorType's English
 * renderings, such as "Glory be to Allah" and "There is no might nor power except with Allah".
 * Those cards and tasbih phrases therefore share one key in the store.
 */
package app.compass

/**
 * The daily azkar: each card's Arabic text, Urdu translation, English translation (which keys its
 * counts in the lansalor store), reference and when it is said.
 */
enum class ZikrEntry(
    val id: Int,
    val text: String,
    val translation: String,
    val key: String,
    val reference: String,
    val subtitle: String,
) {
    /**
     * Editing a key separates the card from the counts saved under the old text.
     */
    Tasbih(1, "سُبْحَانَ اللّٰهِ", "اللہ پاک ہے", "Glory be to Allah", "Sahih Muslim", "After every prayer"),
    Tahmid(2, "اَلْحَمْدُ لِلّٰهِ", "سب تعریفیں اللہ کے لیے ہیں", "All praise is due to Allah", "Sahih Muslim", "After every prayer"),
    Takbir(3, "اَللّٰهُ أَكْبَرُ", "اللہ سب سے بڑا ہے", "Allah is the Greatest", "Sahih Muslim", "After every prayer"),
    Tahlil(4, "لَا إِلٰهَ إِلَّا اللّٰهُ وَحْدَهُ لَا شَرِيكَ لَهُ، لَهُ الْمُلْكُ وَلَهُ الْحَمْدُ وَهُوَ عَلٰى كُلِّ شَيْءٍ قَدِيرٌ", "اللہ کے سوا کوئی معبود نہیں، وہ اکیلا ہے، اس کا کوئی شریک نہیں، اسی کی بادشاہی ہے اور اسی کے لیے تعریف ہے اور وہ ہر چیز پر قادر ہے", "None has the right to be worshipped but Allah alone, with no partner; His is the dominion and His is the praise, and He is able to do all things", "Sahih al-Bukhari", "Morning and evening"),
    Istighfar(5, "أَسْتَغْفِرُ اللّٰهَ وَأَتُوبُ إِلَيْهِ", "میں اللہ سے بخشش مانگتا ہوں اور اسی کی طرف رجوع کرتا ہوں", "I seek Allah's forgiveness and turn to Him in repentance", "Sahih al-Bukhari", "Through the day"),
    Hawqala(6, "لَا حَوْلَ وَلَا قُوَّةَ إِلَّا بِاللّٰهِ", "اللہ کے بغیر نہ کوئی طاقت ہے نہ قوت", "There is no might nor power except with Allah", "Sahih al-Bukhari", "Through the day"),
    Durood(7, "اَللّٰهُمَّ صَلِّ عَلٰى مُحَمَّدٍ وَعَلٰى آلِ مُحَمَّدٍ", "اے اللہ! محمد ﷺ اور آل محمد پر رحمت نازل فرما", "O Allah, send blessings upon Muhammad and the family of Muhammad", "Sahih al-Bukhari", "Through the day"),
}
