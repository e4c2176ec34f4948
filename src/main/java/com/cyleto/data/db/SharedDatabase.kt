package com.cyleto.data.db

import android.content.Context
import dao.MediaDao

/**
 * The media collections the synchronizer mirrors from the stored movie and series lists. One
 * instance per process; the rows live as long as the process.
 */
class SharedDatabase private constructor() {
    private val mediaDao = MediaDao()

    fun mediaDao(): MediaDao = mediaDao

    companion object {
        @Volatile
        private var instance: SharedDatabase? = null

        fun getInstance(context: Context): SharedDatabase =
            instance ?: synchronized(this) {
                instance ?: SharedDatabase().also { instance = it }
            }
    }
}
