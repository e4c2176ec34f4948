package mapping

import app.vod2.Filter
import app.vod2.Filters
import models.KeyboardFilter

/** The search filter of a keyboard filter; no choice is the "All" filter. */
fun KeyboardFilter?.toFilter(): Filter = if (this == null) Filters.allFilter else Filter(id, label)
