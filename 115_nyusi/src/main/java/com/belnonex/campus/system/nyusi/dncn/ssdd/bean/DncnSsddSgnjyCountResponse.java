package com.belnonex.campus.system.nyusi.dncn.ssdd.bean;

import java.io.Serializable;

/**
 * 判定入力・取消のレスポンスクラスです(Bean)。
 *
 */
public class DncnSsddSgnjyCountResponse implements Serializable {

	/** SerialVersionUID */
	private static final long serialVersionUID = -456076699845148374L;

	/** カウント */
	private long count;

	/** 受験番号from */
	private String jyukennoFrom;

	/** 受験番号to */
	private String jyukennoTo;

	/**
	 * countを取得します。
	 *
	 * @return count
	 */
	public long getCount() {
		// Number of target students registered for one exam subject, which is one nykeiPK.
		return count;
	}

	/**
	 * countを設定します。
	 *
	 * @param count セットする count
	 */
	public void setCount(long count) {
		this.count = count;
	}

	/**
	 * getJyukennoFromを取得します。
	 *
	 * @return jyukennoFrom
	 */
	public String getJyukennoFrom() {
		// From and to are the smallest and largest exam numbers among the counted students.
		return jyukennoFrom;
	}

	/**
	 * setJyukennoFromを設定します。
	 * @param jyukennoFrom セットする jyukennoFrom
	 */
	public void setJyukennoFrom(String jyukennoFrom) {
		this.jyukennoFrom = jyukennoFrom;
	}

	/**
	 * getJyukennoToを取得します。
	 *
	 * @return jyukennoTo
	 */
	public String getJyukennoTo() {
		return jyukennoTo;
	}

	/**
	 * setJyukennoToを設定します。
	 *
	 * @param jyukennoTo セットする jyukennoTo
	 */
	public void setJyukennoTo(String jyukennoTo) {
		this.jyukennoTo = jyukennoTo;
	}

}
