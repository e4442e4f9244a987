/*
 * Declares no fields, so Gson builds empty instances and ignores every JSON key.
 */
package com.fendato.surround.business.network.entity;

public class DashboardColor {
}
