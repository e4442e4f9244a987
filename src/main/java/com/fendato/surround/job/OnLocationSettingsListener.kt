/*
 * Callbacks reporting whether location settings were granted or denied.
 */
package com.fendato.surround.job

interface OnLocationSettingsListener {
  fun onLocationSettingsGranted()

  fun onLocationSettingsDenied()
}
