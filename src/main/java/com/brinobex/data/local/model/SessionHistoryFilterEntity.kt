/*
 * Session history filter: either no data, or rfIds with an optional access value and optional
 * start-time bounds.
 */
package com.brinobex.data.local.model

sealed class SessionHistoryFilterEntity {

  object NoData : SessionHistoryFilterEntity()

  data class Present(
    val rfIds: List<String>,
    val accessValue: Int? = null,
    val startedAfterMillis: Long? = null,
    val startedBeforeMillis: Long? = null
  ) : SessionHistoryFilterEntity()

}
