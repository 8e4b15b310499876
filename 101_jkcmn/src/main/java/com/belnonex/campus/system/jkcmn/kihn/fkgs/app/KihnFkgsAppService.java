/*
 * Declares the one operation that applies a KihnFkgsUpdateRequest; an implementation may reject
 * the request with IllegalArgumentException.
 */
package com.belnonex.campus.system.jkcmn.kihn.fkgs.app;

import com.belnonex.campus.system.jkcmn.kihn.fkgs.bean.KihnFkgsUpdateRequest;

import java.io.Serializable;

public interface KihnFkgsAppService extends Serializable {
	
	/**
	 * JFrgp更新のメソッド
	 * 
	 * 
	 *@param request
	 *@throws IllegalArgumentException
	 */
	public void updateKihnFkgs(KihnFkgsUpdateRequest request)
			throws IllegalArgumentException;
}
