/*
 * Kotlin zero-argument function object that always yields a boxed false; the static instance is a
 * shared, stateless copy.
 */
package feature.prompts.host;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalse extends Lambda implements Function0 {

    public static final AlwaysFalse instance = new AlwaysFalse();

    public AlwaysFalse() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(false);
    }
}
