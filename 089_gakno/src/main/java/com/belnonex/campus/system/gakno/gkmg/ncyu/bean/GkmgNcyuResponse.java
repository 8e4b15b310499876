/*
 * Serializable row returned by findHCyokkrHasCyojk, holding a year and a code number together with
 * the name columns that the field comments map to H_CYOJK and H_CODE.
 */
package com.belnonex.campus.system.gakno.gkmg.ncyu.bean;

import java.io.Serializable;

public class GkmgNcyuResponse implements Serializable {

	private static final long serialVersionUID = 5713943314512626272L;

	//H_CYOJK.CYOSYNEN
	private Integer cyosynen;
    //H_CYOJK.CODRYKCD
    private String codeNo;
    //H_CODE.CODNAMC
    private String codnamC;
    //H_CODE.CODNAMR
    private String codnamR;
    //H_CODE.CODNAMK
    private String codnamK;

    //履習登録
    //H_CODE.CDKAN01
    private String cdkan01;

	/**
	 * Every field defaults to null, and the accessors neither validate nor convert, so an unset
	 * cyosynen comes back as null rather than zero.
	 */
	public Integer getCyosynen() {
		return cyosynen;
	}
	public void setCyosynen(Integer cyosynen) {
		this.cyosynen = cyosynen;
	}
	public String getCodeNo() {
		return codeNo;
	}
	public void setCodeNo(String codeNo) {
		this.codeNo = codeNo;
	}
	public String getCodnamC() {
		return codnamC;
	}
	public void setCodnamC(String codnamC) {
		this.codnamC = codnamC;
	}
	public String getCodnamR() {
		return codnamR;
	}
	public void setCodnamR(String codnamR) {
		this.codnamR = codnamR;
	}
	public String getCodnamK() {
		return codnamK;
	}
	public void setCodnamK(String codnamK) {
		this.codnamK = codnamK;
	}
	public String getCdkan01() {
		return cdkan01;
	}
	public void setCdkan01(String cdkan01) {
		this.cdkan01 = cdkan01;
	}

}
