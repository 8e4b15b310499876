/*
 * Adds no members to Ssksy and only restates that it is Serializable.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

public class WSsksy extends Ssksy implements Serializable {
}
