package taltadex.qiblafinder.truenorthcompass.DATABASE;

import app.lansalor.db.LansalorDao;

import s1.RoomDatabase;

/**
 * Room base class for the lansalor store; the DAO accessor is supplied by the generated subclass.
 */
public abstract class LansalorDatabase extends RoomDatabase {
    public abstract LansalorDao lansalorDao();
}
