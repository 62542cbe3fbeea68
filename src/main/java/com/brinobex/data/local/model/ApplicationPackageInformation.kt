/*
 * Models package install state as either no data, or version codes plus install and update times.
 */
package com.brinobex.data.local.model

sealed class ApplicationPackageInformation {

  object NoData : ApplicationPackageInformation()

  data class Present(
      val currentVersionCode: Int,
      val lastVersionCode: Int,
      val firstInstallTime: Long,
      val lastUpdateTime: Long
  ) : ApplicationPackageInformation()
}
