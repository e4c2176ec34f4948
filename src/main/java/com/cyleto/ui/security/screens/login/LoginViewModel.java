/*
 * A ViewModel with no fields or methods of its own beyond what it inherits.
 */
package com.cyleto.ui.security.screens.login;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel extends ViewModel {
}
