package com.cyleto.data.remote.model.auth;

/**
 * Body of ResponseService.loginOrRegister. Nothing in the app builds one yet, so it carries no
 * fields.
 */
public final class LoginBody {
}
