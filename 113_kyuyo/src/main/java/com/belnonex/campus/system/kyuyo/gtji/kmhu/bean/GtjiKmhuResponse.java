/*
 * One row of the list that `findGtjiKmhuList` returns. It pairs a personal deduction record with a
 * `shikyukn` value on top of the inherited teacher response fields. The two fields are set
 * independently, so `kmhuShikyukn` is not derived from `jhndkj`.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmhu.bean;

import com.belnonex.campus.domain.JHndkj;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.io.Serializable;

/**
 * 給与：控除検索Response
 */
public class GtjiKmhuResponse extends JKysykBaseResponse implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 6226796504283557503L;

	/** 人的控除情報 */
	private JHndkj jhndkj;

	/** shikyukn */
	private String kmhuShikyukn;

	/**
	 * コンストラクタ
	 *
	 * @param jhndkj JHndkj
	 */
	public GtjiKmhuResponse(JHndkj jhndkj) {
		this.jhndkj = jhndkj;
	}

	/**
	 * コンストラクタ（何もしない）
	 *
	 */
	public GtjiKmhuResponse() {
	}

	/**
	 * 人的控除情報を設定します。
	 */
	public void setJhndkj(JHndkj jhndkj) {
		this.jhndkj = jhndkj;
	}

	/**
	 * 人的控除情報を取得します。
	 */
	public JHndkj getJhndkj() {
		return jhndkj;
	}

	/**
	 * kmhuShikyuknを設定します。
	 *
	 * @param kmhuShikyukn kmhuShikyukn
	 */
	public void setKmhuShikyukn(String kmhuShikyukn) {
		this.kmhuShikyukn = kmhuShikyukn;
	}

	/**
	 * kmhuShikyuknを取得します。
	 *
	 * @return kmhuShikyukn
	 */
	public String getKmhuShikyukn() {
		return kmhuShikyukn;
	}

}
