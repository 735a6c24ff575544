package taltadex.qiblafinder.truenorthcompass.DATABASE;

import app.lansalor.db.LansalorDao;

import s1.b0_2;

/**
 * Room base class for the lansalor store; the DAO accessor is supplied by the generated subclass.
 */
public abstract class LansalorDatabase extends b0_2 {
    public abstract LansalorDao lansalorDao();
}
