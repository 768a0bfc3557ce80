package e.d.b.b.c;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for Play Services' IObjectWrapper (R8 name a): a binder interface. */
public interface a extends IInterface {
    /** Stand-in for IObjectWrapper.Stub. */
    abstract class a_2 {
        /** asInterface: null for a null binder, else the binder's local interface or a wrapper of the binder. */
        public static a a(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (local instanceof a) return (a) local;
            return () -> binder;
        }
    }
}
