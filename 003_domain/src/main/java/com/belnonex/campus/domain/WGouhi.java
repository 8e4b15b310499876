/*
 * Adds no state to Gouhi; its constructor only calls super().
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

public class WGouhi extends Gouhi implements Serializable {

	/** default constructor */
	public WGouhi() {
		super();
	}

}
