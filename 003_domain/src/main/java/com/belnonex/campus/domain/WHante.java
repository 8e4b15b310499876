/*
 * Adds no state to Hante; its constructor only calls super().
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

public class WHante extends Hante implements Serializable {

	/** default constructor */
	public WHante() {
		super();
	}

}
