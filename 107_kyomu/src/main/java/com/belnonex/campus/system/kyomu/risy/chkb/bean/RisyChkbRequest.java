package com.belnonex.campus.system.kyomu.risy.chkb.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;

/**
 * 学生情報チェックリクエストクラス
 * 
 */
public class RisyChkbRequest extends FindGakseListRequest {

	/**
	 * Keep this value fixed: changing it stops instances serialized with the current value from
	 * being read back, including requests handed to the batch.
	 */
	private static final long serialVersionUID = -7950715888077988932L;

	/**
	 * 履修年度
	 */
	private Integer risyunen;

	/**
	 * 開講時期
	 */
	private String semekikn;

	/**
	 * 履修年度の取得処理です。
	 * 
	 * @return 履修年度
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	/**
	 * 履修年度の設定処理です。
	 * 
	 * @param risyunen
	 *            履修年度
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * 開講時期の取得処理です。
	 * 
	 * @return 開講時期
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * 開講時期の設定処理です。
	 * 
	 * @param semekikn
	 *            開講時期
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}
}
