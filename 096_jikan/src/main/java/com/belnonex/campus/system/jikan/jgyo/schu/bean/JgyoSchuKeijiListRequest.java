package com.belnonex.campus.system.jikan.jgyo.schu.bean;

import java.io.Serializable;

/**
 * 授業計画 日程登録 経由情報記録 検索を行うためのパラメータ
 *
 */
public class JgyoSchuKeijiListRequest implements Serializable {

	/**シリアルバージョン UID */
	private static final long serialVersionUID = -2254374696384223515L;

	/**履修年度 */
	private Integer risyunen;

	/**学期名*/
	private String semekikn;

	/** 講義コード */
	private String kougicd;

	/** 日程情報NO */
	private Long jgknrNo;
	/** 時間割コード*/
	private Integer jgdayNo;

	/**連絡ID*/
	private Long messgId;

	/**
	 * 履修年度を取得する
	 *
	 * @return 履修年度
	 */
    public Integer getRisyunen() {
	    // Every field is a boxed type or a String, so each stays null until set. Unboxing risyunen
	    // or jgdayNo without a check throws NullPointerException.
	    return risyunen;
	}

    /**
     * 履修年度をセットする
     *
     * @param risyunen
     *            履修年度
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 学期名を取得する
     *
     * @return 学期名
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 学期名をセットする
     *
     * @param semekikn
     *            学期名
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 講義コードを取得する
     *
     * @return 講義コード
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * 講義コードをセットする
     *
     * @param kougicd
     *            講義コード
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * 日程情報NOを取得する
     *
     * @return 日程情報NO
     */
    public Long getJgknrNo() {
        return jgknrNo;
    }

    /**
     * 日程情報NOをセットする
     *
     * @param jgknrNo
     *            日程情報NO
     */
    public void setJgknrNo(Long jgknrNo) {
        this.jgknrNo = jgknrNo;
    }

    /**
     * 時間割コードを取得する
     *
     * @return 時間割コード
     */
    public Integer getJgdayNo() {
        // jgdayNo is an Integer while jgknrNo and messgId are Longs. Compare or copy between them
        // with care: Integer.valueOf(5).equals(Long.valueOf(5)) is false.
        return jgdayNo;
    }

    /**
     * 時間割コードをセットする
     *
     * @param jgdayNo
     *            時間割コード
     */
    public void setJgdayNo(Integer jgdayNo) {
        this.jgdayNo = jgdayNo;
    }

    /**
     * 連絡IDを取得する
     *
     * @return 連絡ID
     */
    public Long getMessgId() {
        return messgId;
    }

    /**
     * 連絡IDをセットする
     *
     * @param messgId
     *            連絡ID
     */
    public void setMessgId(Long messgId) {
        this.messgId = messgId;
    }


}
