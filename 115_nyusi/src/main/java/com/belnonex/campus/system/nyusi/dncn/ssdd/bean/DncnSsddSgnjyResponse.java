package com.belnonex.campus.system.nyusi.dncn.ssdd.bean;

import com.belnonex.campus.domain.NNykeiPK;

import java.io.Serializable;

/**
 * 判定入力・取消のレスポンスクラスです(Bean)。
 *
 */
public class DncnSsddSgnjyResponse implements Serializable {

	/** SerialVersionUID */
	private static final long serialVersionUID = 666608524389187159L;

	/** 受験番号 */
	private String jyukenno;

	/** 大学事業コード */
	private String dncjknno;

	/** トップ大学コード */
	private String dncsknkj;

	/** 判定結果 */
	private String dnchakou;

	/** 入試系PK **/
	private NNykeiPK nykeiPK;

	/** 在籍試験科目コード **/
	private String censskkn;

	/** 氏名K */
	private String shimeiK;

	/**
	 * 氏名Kを取得します。
	 *
	 * @return shimeiK 氏名K
	 */
	public String getShimeiK() {
		return shimeiK;
	}

	/**
	 * 氏名Kを設定します。
	 *
	 * @param shimeiK 氏名K
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	/**
	 * 在籍試験科目コードを取得します。
	 *
	 * @return censskkn 在籍試験科目コード
	 */
	public String getCensskkn() {
		return censskkn;
	}

	/**
	 * 在籍試験科目コードを設定します。
	 *
	 * @param censskkn 在籍試験科目コード
	 */
	public void setCensskkn(String censskkn) {
		this.censskkn = censskkn;
	}

	/**
	 * 入試系PKを取得します。
	 *
	 * @return nykeiPK 入試系PK
	 */
	public NNykeiPK getNykeiPK() {
		// Key of the exam subject this row belongs to. The DAO selects rows by this same key, so
		// each row is one student of that subject.
		return nykeiPK;
	}

	/**
	 * 入試系PKを設定します。
	 *
	 * @param nykeiPK 入試系PK
	 */
	public void setNykeiPK(NNykeiPK nykeiPK) {
		this.nykeiPK = nykeiPK;
	}

	/**
	 * 判定結果を取得します。
	 *
	 * @return dnchakou
	 */
	public String getDnchakou() {
		// Judgement result, kept as a plain string. This bean does no check on its value.
		return dnchakou;
	}

	/**
	 * 判定結果を設定します。
	 *
	 * @param dnchakou セットする dnchakou
	 */
	public void setDnchakou(String dnchakou) {
		this.dnchakou = dnchakou;
	}

	/**
	 * 大学事業コードを取得します。
	 *
	 * @return dncjknno 大学事業コード
	 */
	public String getDncjknno() {
		return dncjknno;
	}

	/**
	 * 大学事業コードを設定します。
	 *
	 * @param dncjknno 大学事業コード
	 */
	public void setDncjknno(String dncjknno) {
		this.dncjknno = dncjknno;
	}

	/**
	 * トップ大学コードを取得します。
	 *
	 * @return dncsknkj トップ大学コード
	 */
	public String getDncsknkj() {
		return dncsknkj;
	}

	/**
	 * トップ大学コードを設定します。
	 *
	 * @param dncsknkj  トップ大学コード
	 */
	public void setDncsknkj(String dncsknkj) {
		this.dncsknkj = dncsknkj;
	}

	/**
	 * 受験番号を取得します。
	 *
	 * @return jyukenno 受験番号
	 */
	public String getJyukenno() {
		// Exam number of the student. The count response reports the smallest and largest of these
		// for the subject.
		return jyukenno;
	}

	/**
	 * 受験番号を設定します。
	 *
	 * @param jyukenno 受験番号
	 */
	public void setJyukenno(String jyukenno) {
		this.jyukenno = jyukenno;
	}

}
