/*
 * Declares a singleton object with no members or state.
 */
package com.fendato.surround.dashboard.octo_dashboard.presenter

object OctoDashboardPresenter
