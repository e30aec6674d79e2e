/*
 * Declares the Room database for the event table and hands out one shared instance; the first
 * context and name passed to getInstance decide the database file, and later arguments are
 * ignored.
 */
package com.lordanix.toolbrary.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [EventBean::class], version = 1)
abstract class AppDatabase : RoomDatabase() {

    abstract fun eventDao(): EventDao

    companion object {

        //volatile 可见性  其他线程会知道volatile修饰的变量有修改
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Without migrations, a version change drops and recreates the event table rather than
         * throwing, so stored events are lost.
         */
        private fun buildDatabase(context: Context, name: String): AppDatabase {
            return Room
                    .databaseBuilder(context, AppDatabase::class.java, name)
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries() // 如果在主线程书写sql就加这一行
                    .build()
        }


        fun getInstance(context: Context, name: String): AppDatabase {
            //检测对象是否被实例化，没有=> 加锁 再判断，没有 => 实例化
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = buildDatabase(context, name)
                    }
                }
            }
            return INSTANCE!!
        }
    }
}
