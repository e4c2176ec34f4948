package app.datastore;

import android.content.Context;

import c2.x_2;

import c4.a0_2;

import cancellation.d0_2;
import cancellation.e0_2;
import cancellation.q0_2;

import h6.j;

import app.coroutines.h_2;

import java.util.List;

import sh.l_2;

import th.m_2;

import v0.e_2;
import v0.i_2;
import v0.p_2;

import yh.f_2;

/**
 * Holds the single preferences store for the process. Every accessor in AppDataStoreImpl reaches
 * it through getDataStore.
 */
public final class DataStoreKt {
    public static final f_2<Object>[] $$delegatedProperties = new f_2[]{new m_2()};
    /**
     * The scope is built once at class load and given to the store, so store work runs there, not
     * in the caller's scope.
     */
    public static final x0.c_2 dataStoreHolder = new x0.c_2(x0.a_2.s, e0_2.a(lh.f_2.a_2.a_3.c(q0_2.c, x_2.b())));

    // Lazily creates the preferences data store once, guarded by the holder's lock.
    public static final i_2<y0.d_2> getDataStore(Context context) {
        a0_2.i(context, "<this>");
        x0.c_2 holder = dataStoreHolder;
        f_2<Object> property = $$delegatedProperties[0];
        a0_2.i(property, "property");
        y0.b_2 dataStore = holder.e;
        // The unlocked read skips the lock once the store exists. The second check under the lock
        // stops two threads from both building it.
        if (dataStore == null) {
            synchronized (holder.d) {
                if (holder.e == null) {
                    // The application context keeps the store from holding on to the first
                    // caller's component.
                    Context applicationContext = context.getApplicationContext();
                    l_2<Context, List<v0.d_2<y0.d_2>>> produceMigrations = holder.b;
                    a0_2.g(applicationContext, "applicationContext");
                    List<v0.d_2<y0.d_2>> migrations = produceMigrations.c(applicationContext);
                    d0_2 scope = holder.c;
                    x0.b_2 produceFile = new x0.b_2(applicationContext, holder);
                    a0_2.i(migrations, "migrations");
                    a0_2.i(scope, "scope");
                    y0.c_2 fileProducer = new y0.c_2(produceFile);
                    j corruptionHandler = new j();
                    List initTasks = h_2.l(new e_2(migrations, null));
                    p_2<y0.d_2> delegate = new p_2<>(fileProducer, initTasks, corruptionHandler, scope);
                    holder.e = new y0.b_2(delegate);
                }
                dataStore = holder.e;
                a0_2.e(dataStore);
            }
        }
        return dataStore;
    }
}
