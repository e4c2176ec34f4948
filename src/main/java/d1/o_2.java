package d1;

import android.content.Context;
import android.os.Bundle;

import k1.u0_2;

/**
 * The members of a Fragment that compiled callers read under short names: d0 is requireContext,
 * m the default view model factory, and its arguments.
 */
public interface o_2 {
    Context d0();

    Bundle getArguments();

    u0_2.b_2 m();
}
