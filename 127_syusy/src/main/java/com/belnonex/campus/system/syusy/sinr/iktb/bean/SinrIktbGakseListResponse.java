package com.belnonex.campus.system.syusy.sinr.iktb.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 在籍(学生)Bean(Batch用)
 */
public class SinrIktbGakseListResponse implements Serializable {


	/**
	 * Groups enrolment IDs under one affiliation; the count is derived from the list, not stored.
	 */
	private static final long serialVersionUID = -2054422889085368217L;

	/**
	 * 在籍IDリスト
	 */
	private List<Integer> gakseIdList = new ArrayList<Integer>();

	/**
	 * 設置コード
	 */
	private String settiCd;

	/**
	 * 所属コード１(学部コード)
	 */
	private String syozkcd1;

	/**
	 * 所属コード２(学科コード)
	 */
	private String syozkcd2;

	/**
	 * 所属コード３(専攻コード)
	 */
	private String syozkcd3;

	/**
	 * 所属コード４(コースコード)
	 */
	private String syozkcd4;

	/**
	 * 所属コード５(クラスコード)
	 */
	private String syozkcd5;

	/**
	 * 所属略名
	 */
	private String szknamC;

	/**
	 * 在籍IDをリストに追加します。
	 *
	 * @param gakseId 在籍ID
	 */
	public void addGakseId(Integer gakseId) {
		// Duplicates are kept, so adding the same ID twice counts it twice.
		gakseIdList.add(gakseId);
	}

	/**
	 * @param gakseIdList 在籍IDリスト
	 */
	public void setGakseIdList(List<Integer> gakseIdList) {
		// The given list itself is held, not copied, so later adds also change the caller's list.
		this.gakseIdList = gakseIdList;
	}

	/**
	 * @return 在籍IDリスト
	 */
	public List<Integer> getGakseIdList() {
		return gakseIdList;
	}

	/**
	 * @return 在籍IDリストの件数
	 */
	public Integer getGakseCount() {
		// For example, after three addGakseId calls on a new instance this returns 3.
		return gakseIdList.size();
	}

	/**
	 * @return 設置コード
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * @param settiCd 設置コード
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * @return 所属コード１(学部コード)
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	/**
	 * @param syozkcd1 所属コード１(学部コード)
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * @return 所属コード２(学科コード)
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/**
	 * @param syozkcd2 所属コード２(学科コード)
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/**
	 * @return 所属コード３(専攻コード)
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/**
	 * @param syozkcd3 所属コード３(専攻コード)
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * @return 所属コード４(コースコード)
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/**
	 * @param syozkcd4 所属コード４(コースコード)
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/**
	 * @return 所属コード５(クラスコード)
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}

	/**
	 * @param syozkcd5 所属コード５(クラスコード)
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * @return 所属略名
	 */
	public String getSzknamC() {
		return szknamC;
	}

	/**
	 * @param szknamC 所属略名
	 */
	public void setSzknamC(String szknamC) {
		this.szknamC = szknamC;
	}
	
	/**
	 * 所属が同じかどうかを判断します。
	 *
	 * @param target 比較対象
	 * @return 比較結果
	 */
	public boolean syozkEquals(SinrIktbGakseListResponse target) {
		// Compares only the installation code and the five affiliation codes; the short name is
		// ignored. All six codes on this object must be non-null, or equals throws
		// NullPointerException. A null code on the target only makes the result false.
		return settiCd.equals(target.getSettiCd())
				&& syozkcd1.equals(target.getSyozkcd1())
				&& syozkcd2.equals(target.getSyozkcd2())
				&& syozkcd3.equals(target.getSyozkcd3())
				&& syozkcd4.equals(target.getSyozkcd4())
				&& syozkcd5.equals(target.getSyozkcd5());
	}

}
