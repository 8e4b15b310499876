package com.belnonex.campus.system.syusy.intn.intu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 在籍者用Responseクラス
 *
 *
 */
public class IntnIntuGakseResponse implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 2645422145960497584L;

    /** 学生学籍ID */
    private Integer gakseId;
    /** 学籍ID */
    private String gaksekno;
    /** 氏名 */
    private String shimeiC;
    /** 学年 */
    private String gradeCd;
    /** 学部略称 */
    private String szknamR;
    /** 省略フラグ */
    private String jisekflg;
    /** 予約フラグ */
    private String yoteiflg;
    /** 削除フラグ */
    private String deletflg;
    /** 見送り事由コード */
    private String intjyocd;
    /** 最終更新日 */
    private Date msikmdy;

    /**
     * 学籍IDの取得
     * @return gaksekno
     */
    public String getGaksekno() {
        return gaksekno;
    }
    /**
     * 学籍IDの設定
     * @param gaksekno 学籍ID
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * 氏名
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }
    /**
     * 氏名
     * @param shimeiC 氏名
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }
    /**
     * 学年
     * @return gradeCd
     */
    public String getGradeCd() {
        return gradeCd;
    }
    /**
     * 学年
     * @param gradeCd 学年
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }
    /**
     * 学部
     * @return szknamR
     */
    public String getSzknamR() {
        return szknamR;
    }
    /**
     * 学部
     * @param szknamR 学部
     */
    public void setSzknamR(String szknamR) {
        this.szknamR = szknamR;
    }
    /**
     * 予約フラグ
     * @return yoteiflg
     */
    public String getYoteiflg() {
        return yoteiflg;
    }
    /**
     * 予約フラグ
     * @param yoteiflg 予約フラグ
     */
    public void setYoteiflg(String yoteiflg) {
        this.yoteiflg = yoteiflg;
    }
    /**
     * 削除フラグ
     * @return deletflg
     */
    public String getDeletflg() {
        return deletflg;
    }
    /**
     * 削除フラグ
     * @param deletflg 削除フラグ
     */
    public void setDeletflg(String deletflg) {
        this.deletflg = deletflg;
    }
    /**
     * 最終更新年月日
     * @return msikmdy
     */
    public Date getMsikmdy() {
        // Returns the stored Date itself rather than a copy, so callers share the object with this
        // response.
        return msikmdy;
    }
    /**
     * 最終更新年月日
     * @param msikmdy 最終更新年月日
     */
    public void setMsikmdy(Date msikmdy) {
        // The caller's Date is kept by reference, so later changes to that object alter this
        // value.
        this.msikmdy = msikmdy;
    }
    /**
     * 見送り事由コード
     * @return intjyocd
     */
    public String getIntjyocd() {
        return intjyocd;
    }
    /**
     * 見送り事由コード
     * @param intjyocd 見送り事由コード
     */
    public void setIntjyocd(String intjyocd) {
        this.intjyocd = intjyocd;
    }
	/**
	 * @param jisekflg 設定する jisekflg
	 */
	public void setJisekflg(String jisekflg) {
		// Flag values are stored exactly as given; this class checks none of them.
		this.jisekflg = jisekflg;
	}
	/**
	 * @return jisekflg
	 */
	public String getJisekflg() {
		return jisekflg;
	}
	/**
	 * @param gakseId 設定する gakseId
	 */
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}
	/**
	 * @return gakseId
	 */
	public Integer getGakseId() {
		// gakseId is an Integer and stays null until set; gaksekno is held separately as a String.
		return gakseId;
	}
}
