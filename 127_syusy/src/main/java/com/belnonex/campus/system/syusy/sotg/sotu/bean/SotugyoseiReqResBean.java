/*
 * Pairs a Gakse with an Obog for the fetch and update calls of SotgSotuAppService.
 */
package com.belnonex.campus.system.syusy.sotg.sotu.bean;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Obog;

import java.io.Serializable;

public class SotugyoseiReqResBean implements Serializable {
	private static final long serialVersionUID = 3936590604427495835L;

	/**
	 * 学生情報
	 */
	private Gakse gakse;
	
	/**
	 * 卒業生情報
	 */
	private Obog obog;
	
	public Gakse getGakse() {
		return gakse;
	}
	
	public void setGakse(Gakse gakse) {
		this.gakse = gakse;
	}
	
	/**
	 * Creates an empty Obog on first access, so this getter never returns null, even after
	 * setObog(null). getGakse has no such default.
	 */
	public Obog getObog() {
		if(obog == null) {
			obog = new Obog();
		}
		
		return obog;
	}
	
	public void setObog(Obog obog) {
		this.obog = obog;
	}
}
