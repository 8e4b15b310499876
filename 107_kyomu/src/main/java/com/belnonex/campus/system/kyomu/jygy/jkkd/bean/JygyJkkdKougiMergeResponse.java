package com.belnonex.campus.system.kyomu.jygy.jkkd.bean;

import com.belnonex.campus.domain.Jikan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * ID：開講情報リストBeanクラス<br>
 * Name：開講情報リスト Beanクラス。<br>
 * Description：開講情報リストBeanクラス。<br>
 *
 * 
 */
public class JygyJkkdKougiMergeResponse implements Serializable {

	/**
	 * Keep this value fixed, or previously serialized instances will no longer deserialize.
	 */
	private static final long serialVersionUID = -5023282806361493675L;

	/** 履修年度（開講情報） */
	private Integer risyunen;

	/** 開講年度学期区分（開講情報） */
	private String semekikn;

	/** 講義コード（開講情報） */
	private String kougicd;

	/** 時間（開講情報） */
	private List<Jikan> jikanList = new ArrayList<Jikan>();

	/**
	 * 履修年度を返します。
	 * 
	 * @return 履修年度
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	/**
	 * 履修年度を設定します。
	 * 
	 * @param risyunen
	 *            履修年度
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * 開講年度学期区分を返します。
	 * 
	 * @return 開講年度学期区分
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * 開講年度学期区分を設定します。
	 * 
	 * @param semekikn
	 *            開講年度学期区分
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * 講義コードを返します。
	 * 
	 * @return 講義コード
	 */
	public String getKougicd() {
		return kougicd;
	}

	/**
	 * 講義コードを設定します。
	 * 
	 * @param kougicd
	 *            講義コード
	 */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	/**
	 * 時間をコレクションで返します。
	 * 
	 * @return 時間
	 */
	public List<Jikan> getJikanList() {
		// Returns the stored list itself, so adding to it changes this bean; it starts empty
		// rather than null.
		return jikanList;
	}

	/**
	 * 時間をコレクションで設定します。
	 * 
	 * @param jikanList
	 *            時間
	 */
	public void setJikanList(List<Jikan> jikanList) {
		// Stores the given reference without copying; passing null makes getJikanList return null
		// afterwards.
		this.jikanList = jikanList;
	}

}
