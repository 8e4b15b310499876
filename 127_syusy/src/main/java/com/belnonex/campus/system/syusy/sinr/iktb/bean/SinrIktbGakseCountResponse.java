package com.belnonex.campus.system.syusy.sinr.iktb.bean;

import java.io.Serializable;

/**
 * 在籍(学生)集計情報Bean
 */
public class SinrIktbGakseCountResponse implements Serializable {

	/**
	 * One aggregated row: the enrolled count for one affiliation, identified by the installation
	 * code and the five affiliation codes. Changing this value stops instances serialized under
	 * the old value from deserializing.
	 */
	private static final long serialVersionUID = 7706596368123613996L;

	/**
	 * 在籍数
	 */
	private Long gakseCount;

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
	 * 所属略名カナ
	 */
	private String szknamR;

	/**
	 * 所属略名
	 */
	private String szknamC;

	/**
	 * @return 在籍数
	 */
	public Long getGakseCount() {
		// The count is null, not zero, until it is set, so callers must handle null.
		return gakseCount;
	}

	/**
	 * @param gakseCount 在籍数
	 */
	public void setGakseCount(Long gakseCount) {
		// Takes a Long and does no range check, so negative or null values are stored as given.
		this.gakseCount = gakseCount;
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

}
