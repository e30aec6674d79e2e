/*
 * Caches an EventDao per RoomBuilder, taken from the shared AppDatabase instance, so the context
 * and name matter only on the first call in the process.
 */
package com.lordanix.toolbrary.db

import android.content.Context
import androidx.room.Room

class RoomBuilder {
    private var db: AppDatabase? = null
    private var dao: EventDao? = null


    private fun getDB(context: Context, name: String): AppDatabase {
        if (db == null) {
            db = Room.databaseBuilder(context, AppDatabase::class.java, name)
                    .build()
        }
        return db!!
    }

    fun getDao(context: Context, name: String): EventDao {
        if (dao == null) {
            dao = AppDatabase.getInstance(context, name).eventDao()
        }
        return dao!!
    }

}
