package com.brinobex.data.local.model

import android.content.ContentValues
import android.database.Cursor

/**
 * A row of the last-update table: when a table's data was last fetched. The form SQLDelight
 * generates for LastUpdateEntity (no generator runs in this build).
 */
interface LastUpdateModel {

    fun column_table_name(): String

    fun millis(): Long

    fun interface Creator<T : LastUpdateModel> {
        fun create(column_table_name: String, millis: Long): T
    }

    class Factory<T : LastUpdateModel>(@JvmField val creator: Creator<T>)

    /** Reads one row of the table into a model. */
    class Mapper<T : LastUpdateModel>(private val factory: Factory<T>) {
        fun map(cursor: Cursor): T = factory.creator.create(
            cursor.getString(cursor.getColumnIndexOrThrow(TABLE_NAME)),
            cursor.getLong(cursor.getColumnIndexOrThrow(MILLIS))
        )
    }

    /** The values of a row to write, starting from a copy's when one is given. */
    class Marshal(copy: LastUpdateModel?) {
        private val values = ContentValues()

        init {
            if (copy != null) {
                table_name(copy.column_table_name())
                millis(copy.millis())
            }
        }

        fun table_name(value: String): Marshal = apply { values.put(TABLE_NAME, value) }

        fun millis(value: Long): Marshal = apply { values.put(MILLIS, value) }

        fun asContentValues(): ContentValues = values
    }

    companion object {
        const val TABLE_NAME = "table_name"
        const val MILLIS = "millis"
    }
}
