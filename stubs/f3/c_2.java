package f3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Stand-in for the obfuscated ContinuationImpl, the base of a compiled suspend function's state. */
public abstract class c_2 extends ContinuationImpl {
    protected c_2(d3.d_2 completion) {
        super(completion);
    }
}
