/*
 * Request bean that adds two batch options to the FindKigyoListRequest conditions: the SYORI_TYPE
 * processing choice and the applyNotOverwrite flag. WbrsKtnbPanel fills both through the mapping
 * property names syorikn and applyNotOverwrite.
 */
package com.belnonex.campus.system.syusy.wbrs.ktnb.bean;

import com.belnonex.campus.domain.kigyo.bean.FindKigyoListRequest;

/**
 * WbrsKtnbのリクエストモデルです。
 * 
 */
public class WbrsKtnbRequest extends FindKigyoListRequest {

	
	private static final long serialVersionUID = 946632268148153353L;

	public static enum SYORI_TYPE { CREATE_ONLY, CREATE_OR_UPDATE }
	private SYORI_TYPE syorikn;
	/**
	 * Defaults to false. The panel's checkbox is unchecked and disabled whenever CREATE_ONLY is
	 * the selected type.
	 */
	private boolean applyNotOverwrite;
	
	
	public boolean isApplyNotOverwrite() {
		return applyNotOverwrite;
	}
	public void setApplyNotOverwrite(boolean applyNotOverwrite) {
		this.applyNotOverwrite = applyNotOverwrite;
	}
	
	
	public SYORI_TYPE getSyorikn() {
		return syorikn;
	}
	public void setSyorikn(SYORI_TYPE syorikn) {
		this.syorikn = syorikn;
	}
}
