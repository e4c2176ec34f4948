package com.cyleto.data.remote.model.live

/**
 * الفئات الفرعية كما تُعاد من الـ API.
 */
data class RemoteSubCategory(
    val id: Int,
    val name: String,
    val flag: String,
    val languageId: Int
)
