/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.fendato.surround.core.utils

class AddressHelper
