/*
 * Extends PrintSgnjyListRequest with a mapping nendo, a settiCd with five syozkcd codes, a
 * SYUKEI_SYOSAI_TYPE choice and a gaibukikankn string, all held as plain fields with unchecked
 * accessors. NytkKakpAppService is typed to this class. The BK_ constants hold the property names
 * of the code fields as strings.
 */
package com.belnonex.campus.system.nyusi.nytk.kakp.bean;

import com.belnonex.campus.system.nyusi.common.bean.PrintSgnjyListRequest;

public class NytkKakpRequest extends PrintSgnjyListRequest {
	
	private static final long serialVersionUID = 8684240003064450299L;

	/**
	 * Two constants; syukeiSyosaiType holds at most one of them and is null until set.
	 */
	public enum SYUKEI_SYOSAI_TYPE {
		SIGAN,
		GOKAKU,
	}

	// 以下 複合キー

	public static final String BK_SETTICD  = "settiCd";

	/**
	 * Each constant's text equals the name of a field below, so renaming such a field without
	 * updating its constant leaves the two out of step, and the compiler does not catch it.
	 */
	public static final String BK_SYOZKCD1 = "syozkcd1";

	public static final String BK_SYOZKCD2 = "syozkcd2";

	public static final String BK_SYOZKCD3 = "syozkcd3";

	public static final String BK_SYOZKCD4 = "syozkcd4";

	/**
	 * Six key names in all: settiCd followed by syozkcd1 to syozkcd5.
	 */
	public static final String BK_SYOZKCD5 = "syozkcd5";

	/** 入試制度に紐づく所属入辛マッピング明細 の年度 */
	private Integer mappingFromSyozkNendo;

	/** 設置コード */
	private String settiCd;

	/** 所属コード1 */
	private String syozkcd1;

	/** 所属コード2 */
	private String syozkcd2;

	/** 所属コード3 */
	private String syozkcd3;

	/** 所属コード4 */
	private String syozkcd4;

	/** 所属コード5 */
	private String syozkcd5;

	/**
	 * Null by default, so code reading it must handle the case where no type was chosen.
	 */
	private SYUKEI_SYOSAI_TYPE syukeiSyosaiType;

	/**
	 * Plain string with no accessor checks; null until set.
	 */
	private String gaibukikankn;

	public Integer getMappingFromSyozkNendo() {
		return mappingFromSyozkNendo;
	}

	public void setMappingFromSyozkNendo(Integer mappingFromSyozkNendo) {
		this.mappingFromSyozkNendo = mappingFromSyozkNendo;
	}

	public String getSettiCd() {
		return settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	public String getSyozkcd1() {
		return syozkcd1;
	}

	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	public String getSyozkcd2() {
		return syozkcd2;
	}

	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	public String getSyozkcd3() {
		return syozkcd3;
	}

	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	public String getSyozkcd4() {
		return syozkcd4;
	}

	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	public String getSyozkcd5() {
		return syozkcd5;
	}

	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	public SYUKEI_SYOSAI_TYPE getSyukeiSyosaiType() {
		return syukeiSyosaiType;
	}

	public void setSyukeiSyosaiType(SYUKEI_SYOSAI_TYPE syukeiSyosaiType) {
		this.syukeiSyosaiType = syukeiSyosaiType;
	}

	public String getGaibukikankn() {
		return gaibukikankn;
	}

	public void setGaibukikankn(String gaibukikankn) {
		this.gaibukikankn = gaibukikankn;
	}

}
