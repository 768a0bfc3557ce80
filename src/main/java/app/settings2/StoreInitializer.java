/*
 * Stateless singleton factory that BrowserComponents passes to lazy, so its store object is
 * created on the first getStore call.
 */
package app.settings2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreInitializer extends Lambda<Object> implements Function0<Object> {
    public static final StoreInitializer INSTANCE = new StoreInitializer();

    public StoreInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new f.a.b.g.d.b(null, null, 3);
    }
}
