/*
 * Room access to the event table: read all rows, at most 50 rows with no ORDER BY, or one by
 * rowid; bulk insert, and delete reporting rows removed.
 */
package com.lordanix.toolbrary.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface EventDao {
    @Query("SELECT * FROM event")
    fun getAll(): List<EventBean>?

    @Query("SELECT * FROM event Limit 50")
    fun getResultList(): List<EventBean>?

    @Query("SELECT * FROM event where rowid=:id")
    fun getResult(id: Long): EventBean?

    /**
     * 插入多对象
     */
    @Insert
    fun insertAll(vararg bean: EventBean)

    /**
     * 删除数据
     */
    @Delete
    fun deleteData(bean: EventBean): Int
}
