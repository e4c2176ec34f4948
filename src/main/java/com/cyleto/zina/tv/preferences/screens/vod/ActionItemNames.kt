package com.cyleto.zina.tv.preferences.screens.vod

import app.settings.model.ActionItem
import app.settings.model.ActionKind

/** An action's id under the name the VOD view model uses. */
internal val ActionItem.key: String
    get() = id

/** An action's kind under the name the VOD view model uses. */
internal val ActionItem.action: ActionKind
    get() = kind
