package k1;

import androidx.lifecycle.ViewModel;

/**
 * The lifecycle ViewModel under its short name.
 */
public abstract class s0_2 extends ViewModel {
}
