/*
 * Implements the Lansalor queries and the daily dua reload over the database passed in. It builds
 * its statement and insert helpers once in the constructor and reuses them on every call. Each
 * count getter returns LiveData that Room's invalidation tracker queries again whenever
 * Lansalor_table changes. A single entity is written through insert, which wraps the helper
 * between database calls. loadLansalor runs its statements and inserts directly.
 */
package app.lansalor.db;

import androidx.lifecycle.LiveData;

import model.DailyDuaEntity;

import s1.b0_2;
import s1.f0_2;

/**
 * The Room implementation of LansalorDao, built from the statements and queries beside it.
 */
public final class DatabaseAndDao implements LansalorDao {
    public final b0_2 database;
    public final LansalorDuaInsertAdapter lansalorInsert;
    public final LansalorDuaInsertAdapter duaInsert;
    public final LansalorUpdateStatement statement;
    public final LansalorUpdateStatement deleteDuas;
    public final LansalorUpdateStatement resetCompleted;

    public DatabaseAndDao(b0_2 database) {
        this.database = database;
        // The helpers share the database and differ only by kind: the inserts use 0 and 1, the
        // statements 0, 1 and 2.
        this.lansalorInsert = new LansalorDuaInsertAdapter(database, 0);
        this.duaInsert = new LansalorDuaInsertAdapter(database, 1);
        this.statement = new LansalorUpdateStatement(database, 0);
        this.deleteDuas = new LansalorUpdateStatement(database, 1);
        this.resetCompleted = new LansalorUpdateStatement(database, 2);
    }

    public final void insert(LansalorEntity entity) {
        // Checked before database.c(). The insert then sits between c() and j(): n() is reached
        // only if the insert returns without throwing, and j() runs in finally either way.
        database.assertNotSuspendingTransaction();
        database.c();
        try {
            lansalorInsert.insert(entity);
            database.n();
        } finally {
            database.j();
        }
    }

    /**
     * Takes the same path as insert, so callers may use either name.
     */
    public final void save(LansalorEntity entity) {
        insert(entity);
    }

    /**
     * The daily reload: completed counts start again from 0 and the month's duas are written anew.
     */
    public final void loadLansalor() {
        // Both statements run before any dua insert, resetCompleted first, so the 31 new rows are
        // written after them.
        execute(resetCompleted);
        execute(deleteDuas);
        for (int day = 1; day <= 31; day++) {
            // Cycles through the 10 DUAS rows, so days 1, 11, 21 and 31 get the first and day 10
            // the last. Each row's five columns fill DailyDuaEntity after the day in array order,
            // so the columns must keep that order.
            String[] dua = DUAS[(day - 1) % DUAS.length];
            duaInsert.insert(new DailyDuaEntity(day, dua[0], dua[1], dua[2], dua[3], dua[4]));
        }
    }

    /**
     * Acquires from the statement with c(), runs o() on the result and hands it back with q() in
     * finally. It is therefore returned even when o() throws.
     */
    private void execute(LansalorUpdateStatement update) {
        w1.h_2 acquired = update.c();
        try {
            acquired.o();
        } finally {
            update.q(acquired);
        }
    }

    @Override
    public final LiveData<Integer> getCount(String title) {
        // Each getter passes its own kind, 0, 1 or 2, to LansalorQueryTask along with its column's
        // query.
        return count("SELECT counted FROM Lansalor_table WHERE title = ?", title, 0);
    }

    @Override
    public final LiveData<Integer> getTarget(String title) {
        return count("SELECT totalCount FROM Lansalor_table WHERE title = ?", title, 1);
    }

    @Override
    public final LiveData<Integer> getLansalorCount(String title) {
        return count("SELECT lansalorCount FROM Lansalor_table WHERE title = ?", title, 2);
    }

    private LiveData<Integer> count(String sql, String title, int kind) {
        f0_2 query = f0_2.c(sql, 1);
        // SQLite parameters are numbered from 1. A null title is bound as NULL, and "title = NULL"
        // is never true in SQL, so that LiveData yields no row.
        if (title == null) {
            query.query.bindNull(1);
        } else {
            query.query.bindString(1, title);
        }
        // Observes only Lansalor_table, with inTransaction false. The query runs when the LiveData
        // is observed and again after each change to that table.
        return database.getInvalidationTracker().createLiveData(new String[]{"Lansalor_table"}, false, new LansalorQueryTask(this, query, kind));
    }

    // title, Arabic, Urdu, English, reference: one dua a day, in turn over the month
    static final String[][] DUAS = {
        {"Good in both worlds", "رَبَّنَا آتِنَا فِي الدُّنْيَا حَسَنَةً وَفِي الْآخِرَةِ حَسَنَةً وَقِنَا عَذَابَ النَّارِ", "اے ہمارے رب! ہمیں دنیا میں بھی بھلائی دے اور آخرت میں بھی بھلائی دے اور ہمیں آگ کے عذاب سے بچا۔", "Our Lord, give us good in this world and good in the Hereafter, and protect us from the punishment of the Fire.", "Al-Baqarah 2:201"},
        {"Knowledge", "رَّبِّ زِدْنِي عِلْمًا", "اے میرے رب! میرے علم میں اضافہ فرما۔", "My Lord, increase me in knowledge.", "Ta-Ha 20:114"},
        {"Parents", "رَّبِّ ارْحَمْهُمَا كَمَا رَبَّيَانِي صَغِيرًا", "اے میرے رب! ان دونوں پر رحم فرما جیسا کہ انہوں نے بچپن میں مجھے پالا۔", "My Lord, have mercy upon them as they brought me up when I was small.", "Al-Isra 17:24"},
        {"Ease", "رَبِّ اشْرَحْ لِي صَدْرِي وَيَسِّرْ لِي أَمْرِي", "اے میرے رب! میرا سینہ کھول دے اور میرا کام آسان کر دے۔", "My Lord, expand for me my chest and ease for me my task.", "Ta-Ha 20:25-26"},
        {"Forgiveness", "رَبَّنَا ظَلَمْنَا أَنفُسَنَا وَإِن لَّمْ تَغْفِرْ لَنَا وَتَرْحَمْنَا لَنَكُونَنَّ مِنَ الْخَاسِرِينَ", "اے ہمارے رب! ہم نے اپنی جانوں پر ظلم کیا اور اگر تو ہمیں نہ بخشے اور ہم پر رحم نہ کرے تو ہم ضرور نقصان اٹھانے والوں میں سے ہوں گے۔", "Our Lord, we have wronged ourselves, and if You do not forgive us and have mercy upon us, we will surely be among the losers.", "Al-A'raf 7:23"},
        {"Steadfast hearts", "رَبَّنَا لَا تُزِغْ قُلُوبَنَا بَعْدَ إِذْ هَدَيْتَنَا وَهَبْ لَنَا مِن لَّدُنكَ رَحْمَةً إِنَّكَ أَنتَ الْوَهَّابُ", "اے ہمارے رب! ہدایت دینے کے بعد ہمارے دلوں کو ٹیڑھا نہ کر اور ہمیں اپنے پاس سے رحمت عطا فرما، بے شک تو ہی بہت عطا کرنے والا ہے۔", "Our Lord, let not our hearts deviate after You have guided us, and grant us mercy from Yourself. Indeed, You are the Bestower.", "Al-Imran 3:8"},
        {"Family", "رَبَّنَا هَبْ لَنَا مِنْ أَزْوَاجِنَا وَذُرِّيَّاتِنَا قُرَّةَ أَعْيُنٍ وَاجْعَلْنَا لِلْمُتَّقِينَ إِمَامًا", "اے ہمارے رب! ہمیں ہماری بیویوں اور اولاد سے آنکھوں کی ٹھنڈک عطا فرما اور ہمیں پرہیزگاروں کا امام بنا۔", "Our Lord, grant us from among our spouses and offspring comfort to our eyes, and make us a leader for the righteous.", "Al-Furqan 25:74"},
        {"Prayer", "رَبِّ اجْعَلْنِي مُقِيمَ الصَّلَاةِ وَمِن ذُرِّيَّتِي رَبَّنَا وَتَقَبَّلْ دُعَاءِ", "اے میرے رب! مجھے اور میری اولاد کو نماز قائم کرنے والا بنا، اے ہمارے رب! میری دعا قبول فرما۔", "My Lord, make me an establisher of prayer, and from my descendants. Our Lord, and accept my supplication.", "Ibrahim 14:40"},
        {"Patience", "رَبَّنَا أَفْرِغْ عَلَيْنَا صَبْرًا وَثَبِّتْ أَقْدَامَنَا وَانصُرْنَا عَلَى الْقَوْمِ الْكَافِرِينَ", "اے ہمارے رب! ہم پر صبر ڈال دے، ہمارے قدم جما دے اور کافر قوم کے مقابلے میں ہماری مدد فرما۔", "Our Lord, pour upon us patience, plant firmly our feet and give us victory over the disbelieving people.", "Al-Baqarah 2:250"},
        {"Acceptance", "رَبَّنَا تَقَبَّلْ مِنَّا إِنَّكَ أَنتَ السَّمِيعُ الْعَلِيمُ", "اے ہمارے رب! ہم سے قبول فرما، بے شک تو ہی سننے والا جاننے والا ہے۔", "Our Lord, accept this from us. Indeed, You are the Hearing, the Knowing.", "Al-Baqarah 2:127"},
    };
}
