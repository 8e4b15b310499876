/*
 * The serializable argument of findMaxKeyaknoList, holding the kyosyoids to look up.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyoi.bean;

import java.io.Serializable;
import java.util.List;

public class KojnKyoiMaxKeyaknoRequest implements Serializable {
	private static final long serialVersionUID = 6194845800278237968L;
	
	/**
	 * Null until set.
	 */
	private List<Integer> kyosyoids;


	public List<Integer> getKyosyoids() {
		return kyosyoids;
	}


	public void setKyosyoids(List<Integer> kyosyoids) {
		this.kyosyoids = kyosyoids;
	}




}
