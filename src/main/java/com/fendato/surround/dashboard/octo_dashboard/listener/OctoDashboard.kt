/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.fendato.surround.dashboard.octo_dashboard.listener

interface OctoDashboard
