package l4;

import android.database.Cursor;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.b1_2;
import androidx.room.util.CursorUtil;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Library helpers under the name the decompiled code uses: g = createViewModelLazy (fragment-ktx),
 * p = Room's getColumnIndexOrThrow.
 */
public final class a_2 {
    private a_2() {
    }

    public static b1_2 g(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return new b1_2(new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer));
    }

    public static int p(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }
}
