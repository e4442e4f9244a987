/*
 * An empty abstract base type that the response entity classes extend.
 */
package com.fendato.surround.business.network.entity;

public abstract class Result {
}
