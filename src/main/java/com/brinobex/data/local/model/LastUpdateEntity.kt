/*
 * Holds a table name and a millisecond timestamp behind the LastUpdateModel accessors.
 */
package com.brinobex.data.local.model

data class LastUpdateEntity(
  private val table: String,
  private val millis: Long
) : LastUpdateModel {

  override fun column_table_name(): String = table

  override fun millis(): Long = millis

  companion object {
    /**
     * The lambda gets the table and the millis in that order, matching the constructor.
     */
    private val creator = LastUpdateModel.Creator<LastUpdateEntity> { table, millis ->
      LastUpdateEntity(table, millis)
    }

    /**
     * Mapper is built from a Factory that wraps the creator above.
     */
    val mapper: LastUpdateModel.Mapper<LastUpdateEntity> =
      LastUpdateModel.Mapper(LastUpdateModel.Factory(creator))

    fun marshal(): LastUpdateModel.Marshal = LastUpdateModel.Marshal(null)
  }
}
