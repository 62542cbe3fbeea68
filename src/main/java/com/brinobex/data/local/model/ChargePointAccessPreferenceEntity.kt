package com.brinobex.data.local.model

enum class ChargePointAccessPreferenceEntity(val value: String) {
  /**
   * Preference for EV charge locations that the user gets access to
   * through his/her personal Plug & Charge setup
   */
  PlugChargeAccess("cp_plug_charge_access"),

  /**
   * Preference for EV charge locations that the user gets access to
   * via charge cards.
   */
  ChargeCardsAccess("cp_charge_cards_access");

  companion object {
    /**
     * Null or unrecognised stored text falls back to PlugChargeAccess, so lookup never fails.
     * Renaming a value string makes earlier saved values read as PlugChargeAccess.
     */
    fun getChargePointAccessPreference(value: String?) = when (value) {
      PlugChargeAccess.value -> PlugChargeAccess
      ChargeCardsAccess.value -> ChargeCardsAccess

      else -> PlugChargeAccess
    }
  }

}
