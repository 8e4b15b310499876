package com.belnonex.campus.system.gakno.gkno.zaip.bean;

import java.io.Serializable;

/**
 * 学生・学生状況確認リスト出力(師範）のキー情報（レスポンス）
 */
public class GknoZaipKeyResponse implements Serializable {

	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = 4244969136847962612L;

	/** 学年コード */
	private String gaksyucd;
	/** 設置コード */
	private String settiCd;
	/** 所属コード 1 */
	private String syozkcd1;
	/** 所属コード 2 */
	private String syozkcd2;
	/** 所属コード 3 */
	private String syozkcd3;
	/** 所属コード 4 */
	private String syozkcd4;
	/** 所属コード 5 */
	private String syozkcd5;
	/** 入学区分年（留年年）*/
	private Integer nyugknen;


	/* (非 Javadoc)
	 * 学年コードのGetterメソッド
	 * @return 学年コード
	 */
	public String getGaksyucd() {
		// Every key field starts as null and stays null until its setter is called. A key that
		// does not use a given column leaves that field null.
		return gaksyucd;
	}

	/* (非 Javadoc)
	 * 学年コードのSetterメソッド
	 * @param gaksyucd 学年コード
	 */
	public void setGaksyucd(String gaksyucd) {
		this.gaksyucd = gaksyucd;
	}

	/* (非 Javadoc)
	 * 設置コードのGetterメソッド
	 * @return 設置コード
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/* (非 Javadoc)
	 * 設置コードのSetterメソッド
	 * @param settiCd 設置コード
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/* (非 Javadoc)
	 * 所属コード1のGetterメソッド
	 * @return 所属コード1
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	/* (非 Javadoc)
	 * 所属コード1のSetterメソッド
	 * @param syozkcd1 所属コード1
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/* (非 Javadoc)
	 * 所属コード2のGetterメソッド
	 * @return 所属コード2
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/* (非 Javadoc)
	 * 所属コード2のSetterメソッド
	 * @param syozkcd2 所属コード2
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/* (非 Javadoc)
	 * 所属コード3のGetterメソッド
	 * @return 所属コード3
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/* (非 Javadoc)
	 * 所属コード3のSetterメソッド
	 * @param syozkcd3 所属コード3
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/* (非 Javadoc)
	 * 所属コード4のGetterメソッド
	 * @return 所属コード4
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/* (非 Javadoc)
	 * 所属コード4のSetterメソッド
	 * @param syozkcd4 所属コード4
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/* (非 Javadoc)
	 * 所属コード5のGetterメソッド
	 * @return 所属コード5
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}

	/* (非 Javadoc)
	 * 所属コード5のSetterメソッド
	 * @param syozkcd5 所属コード5
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/* (非 Javadoc)
	 * 入学区分年（留年年）のGetterメソッド
	 * @return 入学区分年（留年年）
	 */
	public Integer getNyugknen() {
		// nyugknen is an Integer, so an unset value reads as null, not 0. Unboxing it without a
		// null check throws NullPointerException.
		return nyugknen;
	}

	/* (非 Javadoc)
	 * 入学区分年（留年年）のSetterメソッド
	 * @param nyugknen 入学区分年（留年年）
	 */
	public void setNyugknen(Integer nyugknen) {
		this.nyugknen = nyugknen;
	}

}
