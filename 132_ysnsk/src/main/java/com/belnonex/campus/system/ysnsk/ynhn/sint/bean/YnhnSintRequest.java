/*
 * Upload request for this screen. It adds a company code, a budget charge code, a fiscal year and
 * the chosen budget number to the inherited upload fields.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sint.bean;

import com.belnonex.campus.frameworkx.upload.UploadRequest;

public class YnhnSintRequest extends UploadRequest {

	private static final long serialVersionUID = -7356799766925515567L;
	
	//会社コード
	private String kaisyocd;

	//予算担当
	private String ysntkecd;
	
	//会計年度
	private Integer kaikenen;
	
	//予算番号
	private Integer yosanNo;

	public String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	public String getYsntkecd() {
		return ysntkecd;
	}

	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}

	public Integer getKaikenen() {
		return kaikenen;
	}

	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	public Integer getYosanNo() {
		return yosanNo;
	}

	/**
	 * YnhnSintPanel gives its budget combo box the mapping property name yosanNo, which matches
	 * this accessor pair, so the pair's name must stay as it is even though the parameter is
	 * called taisyoYosanNo.
	 */
	public void setYosanNo(Integer taisyoYosanNo) {
		this.yosanNo = taisyoYosanNo;
	}

}
