package com.belnonex.campus.domain.ysnsk.common.bean;

import java.io.Serializable;

/**
 * 科目テーブルからの予算科目名称取得（経費用）データ格納用Response
 */
public class FindMoktkResponse  extends FindMoysnResponse implements Serializable {
	/**
	 * Fixed serialVersionUID keeps serialized responses readable. Changing it breaks
	 * deserialization of earlier serialized forms.
	 */
	private static final long serialVersionUID = 8782294544218000367L;

	/** 予算費目コード */
	private String ysnsyocd;
	/** 予算費目名称 */
	private String ystnamC;
	/** 終支 */
	private String syushikn;

	/**
	 * @return the ysnsyocd
	 */
	public String getYsnsyocd() {
		return ysnsyocd;
	}
	/**
	 * @param ysnsyocd the ysnsyocd to set
	 */
	public void setYsnsyocd(String ysnsyocd) {
		this.ysnsyocd = ysnsyocd;
	}
	/**
	 * @return the ystnamC
	 */
	public String getYstnamC() {
		return ystnamC;
	}
	/**
	 * @param ystnamC the ystnamC to set
	 */
	public void setYstnamC(String ystnamC) {
		this.ystnamC = ystnamC;
	}
	/**
	 * @return the syushikn
	 */
	public String getSyushikn() {
		return syushikn;
	}
	/**
	 * @param syushikn the syushikn to set
	 */
	public void setSyushikn(String syushikn) {
		this.syushikn = syushikn;
	}
}
