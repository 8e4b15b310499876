package com.belnonex.campus.system.syusy.sinr.iktb.bean;

import java.io.Serializable;

/**
 * 在籍(学生)Bean(Batch用)
 */
public class SinrIktbGakseResponse implements Serializable {

	/**
	 * One enrolment record with its affiliation. Changing this value stops instances serialized
	 * under the old value from deserializing.
	 */
	private static final long serialVersionUID = 7706596368123613996L;

	/**
	 * 在籍ID
	 */
	private Integer gakseId;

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
	 * 所属略名カナ
	 */
	private String szknamR;

	/**
	 * @return 在籍ID
	 */
	public Integer getGakseId() {
		// Null until set; no default ID is assigned.
		return gakseId;
	}

	/**
	 * @param gakseId 在籍ID
	 */
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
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
	 * @return 所属略名カナ
	 */
	public String getSzknamR() {
		return szknamR;
	}

	/**
	 * @param szknamR 所属略名カナ
	 */
	public void setSzknamR(String szknamR) {
		this.szknamR = szknamR;
	}

	/**
	 * 所属が同じかどうかを判断します。
	 *
	 * @param target 比較対象
	 * @return 比較結果
	 */
	public boolean syozkEquals(SinrIktbGakseResponse target) {
		// Two records match when the installation code and all five affiliation codes are equal;
		// the short name and its kana form are not compared. All six codes on this object must be
		// non-null, or equals throws NullPointerException. Null codes on the target give false.
		return settiCd.equals(target.getSettiCd())
				&& syozkcd1.equals(target.getSyozkcd1())
				&& syozkcd2.equals(target.getSyozkcd2())
				&& syozkcd3.equals(target.getSyozkcd3())
				&& syozkcd4.equals(target.getSyozkcd4())
				&& syozkcd5.equals(target.getSyozkcd5());
	}
}
