/*
 * Copies a stored subtitle's language and link into a Subtitle.
 */
package app.mapper

import app.vod2.Subtitle
import com.cyleto.data.db.objectbox.model.vod.CwSubtitleDto

fun CwSubtitleDto.toSubtitle(): Subtitle = Subtitle(language, link)
