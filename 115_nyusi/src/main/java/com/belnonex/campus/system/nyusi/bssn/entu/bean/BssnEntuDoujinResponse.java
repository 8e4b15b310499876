package com.belnonex.campus.system.nyusi.bssn.entu.bean;

import java.io.Serializable;

/**
 *
 *  応募閲覧 同人検索結果情報Response
 *
 */
public class BssnEntuDoujinResponse implements Serializable{

	/**
	 * Plain result row. No field is validated, and any field stays null until it is set.
	 */
	private static final long serialVersionUID = 448481218077556255L;

	// 入試番号
	private String entryNo;

	// 受験番号
	private String jyukenno;

	// 入試年度
    private Integer nyusinen;

    // 入試形態コード
    private String nyusedcd;

    // 入試学部コード
    private String nyugabcd;

    // 入試学科コード
    private String nyugakcd;

    // 個人ID
    private Integer kojinId;

    // 氏名 カナ
    private String shimeiK;

    // 電話番号
    private String phoneNo;

    /**
	 * @return entryNo
	 */
	public String getEntryNo() {
		return entryNo;
	}

	/**
	 * @param gansyono セットする entryNo
	 */
	public void setGansyono(String gansyono) {
		// The setter is named setGansyono but stores entryNo. Under JavaBeans naming, "entryNo"
		// has only a getter and "gansyono" only a setter, so code that copies by property name
		// must use "gansyono" to fill this field.
		this.entryNo = gansyono;
	}

    /**
	 * @return jyukenno
	 */
	public String getJyukenno() {
		return jyukenno;
	}

	/**
	 * @param jyukenno セットする jyukenno
	 */
	public void setJyukenno(String jyukenno) {
		this.jyukenno = jyukenno;
	}

    /**
	 * @return nyusinen
	 */
	public Integer getNyusinen() {
		return nyusinen;
	}

	/**
	 * @param nyusinen セットする nyusinen
	 */
	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}

    /**
	 * @return nyusedcd
	 */
	public String getNyusedcd() {
		return nyusedcd;
	}

	/**
	 * @param nyusedcd セットする nyusedcd
	 */
	public void setNyusedcd(String nyusedcd) {
		this.nyusedcd = nyusedcd;
	}

    /**
	 * @return nyugabcd
	 */
	public String getNyugabcd() {
		return nyugabcd;
	}

	/**
	 * @param nyugabcd セットする nyugabcd
	 */
	public void setNyugabcd(String nyugabcd) {
		this.nyugabcd = nyugabcd;
	}

    /**
	 * @return nyugakcd
	 */
	public String getNyugakcd() {
		return nyugakcd;
	}

	/**
	 * @param nyugakcd セットする nyugakcd
	 */
	public void setNyugakcd(String nyugakcd) {
		this.nyugakcd = nyugakcd;
	}

	/**
	 * @return kojinId
	 */
	public Integer getKojinId() {
		// kojinId and nyusinen together are the arguments findDoujinSgnkhByPrimaryKey takes.
		return kojinId;
	}

	/**
	 * @param kojinId セットする kojinId
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	/**
	 * @return shimeiK
	 */
	public String getShimeiK() {
		return shimeiK;
	}

	/**
	 * @param shimeiK セットする shimeiK
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	/**
	 * @return phoneNo
	 */
	public String getPhoneNo() {
		return phoneNo;
	}

	/**
	 * @param phoneNo セットする phoneNo
	 */
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

}
