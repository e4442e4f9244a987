/*
 * Lists the backend environments, each paired with the integer stored in preferences.
 */
package com.fendato.surround.dev.environment.utils

enum class EnvironmentID constructor(val value: Int) {
    TEST(-1),
    UAT(0),
    PRODUCTION(1),
    MOCK(3)
}
