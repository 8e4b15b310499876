/*
 * Serializable holder for one code entry: its code number plus half-width, full-width and
 * European-language names, set and read through plain accessors that do no checks.
 */
package com.belnonex.campus.system.jikan.sist.skgu.bean;

import java.io.Serializable;

/**
 * コード情報Bean。<br>
 * 
 */
public class FindCodeResponse implements Serializable{
	
	/**
	 * The subclass KSkggjsResponse declares the same value.
	 */
	private static final long serialVersionUID = -5414810040849983418L;
	
	/** コード */
	private String codeNo;
	
	/** コード名（半角） */
	private String codnamR;
	
	/** コード名（全角） */
	private String codnamC;
	
	/** コード名（欧文） */
	private String codnamE;
	

	public String getCodeNo() {
		return codeNo;
	}

	public String getCodnamC() {
		return codnamC;
	}

	public String getCodnamE() {
		return codnamE;
	}

	public String getCodnamR() {
		return codnamR;
	}

	public void setCodeNo(String codeNo) {
		this.codeNo = codeNo;
	}

	public void setCodnamC(String codnamC) {
		this.codnamC = codnamC;
	}

	public void setCodnamE(String codnamE) {
		this.codnamE = codnamE;
	}

	public void setCodnamR(String codnamR) {
		this.codnamR = codnamR;
	}


}
