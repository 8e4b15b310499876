package com.belnonex.campus.system.nyusi.bssn.gkhu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 企業訪問：企業訪問結果検索時にResponseとするクラスです。<br>
 * DAO検索結果を保持します。<BR>
 * 
 */
public class BssnGkhuResponse implements Serializable {

    /**
     * 版数ID
     */
    private static final long serialVersionUID = 5819301733410622581L;

    /**
     * 企業コード
     */
    private String koukoucd;

    /**
     * 訪問番号
     */
    private Integer houmonno;

    /**
     * 企業名（日本語小）
     */
    private String kounamC;

    /**
     * 訪問日
     */
    private Date houmondy;

    /**
     * 訪問目的
     */
    private String houmokcd;

    /**
     * 訪問時間（時）
     */
    private Integer houmonsh;

    /**
     * 訪問時間（分）
     */
    private Integer houmonsm;

    /**
     * 教師ID
     */
    private Integer kyosyoid;

    /**
     * 感触
     */
    private String kansincd;

    /**
     * 企業コードを取得します。<BR>
     * 
     * @return 企業コード
     */
    public String getKoukoucd() {
        // Every field stays null until its setter is called, so readers must allow for null.
        return koukoucd;
    }

    /**
     * 企業コードを設定します。<BR>
     * 
     * @param koukoucd 企業コード
     */
    public void setKoukoucd(String koukoucd) {
        this.koukoucd = koukoucd;
    }

    /**
     * 企業名（日本語小）を取得します。<BR>
     * 
     * @return 企業名（日本語小）
     */
    public String getKounamC() {
        return kounamC;
    }

    /**
     * 企業名（日本語小）を設定します。<BR>
     * 
     * @param kounamC 企業名（日本語小）
     */
    public void setKounamC(String kounamC) {
        this.kounamC = kounamC;
    }

    /**
     * 訪問目的を取得します。<BR>
     * 
     * @return 訪問目的
     */
    public String getHoumokcd() {
        return houmokcd;
    }

    /**
     * 訪問目的を設定します。<BR>
     * 
     * @param houmokcd 訪問目的
     */
    public void setHoumokcd(String houmokcd) {
        this.houmokcd = houmokcd;
    }

    /**
     * 訪問日を取得します。<BR>
     * 
     * @return 訪問日
     */
    public Date getHoumondy() {
        // Returns the same Date instance that is held here, so changes made by the caller also
        // change this response.
        return houmondy;
    }

    /**
     * 訪問日を設定します。<BR>
     * 
     * @param houmondy 訪問日
     */
    public void setHoumondy(Date houmondy) {
        // The Date is stored as given, not copied.
        this.houmondy = houmondy;
    }

    /**
     * 訪問時間（時）を取得します。<BR>
     * 
     * @return 訪問時間（時）
     */
    public Integer getHoumonsh() {
        // The visit time is kept as two Integers, so 14:30 comes back as 14 here and 30 from
        // getHoumonsm. Both may be null, so check before unboxing.
        return houmonsh;
    }

    /**
     * 訪問時間（時）を設定します。<BR>
     * 
     * @param houmonsh 訪問時間（時）
     */
    public void setHoumonsh(Integer houmonsh) {
        this.houmonsh = houmonsh;
    }

    /**
     * 訪問時間（分）を取得します。<BR>
     * 
     * @return 訪問時間（分）
     */
    public Integer getHoumonsm() {
        return houmonsm;
    }

    /**
     * 訪問時間（分）を設定します。<BR>
     * 
     * @param houmonsm 訪問時間（分）
     */
    public void setHoumonsm(Integer houmonsm) {
        this.houmonsm = houmonsm;
    }

    /**
     * 教師IDを取得します。<BR>
     * 
     * @return 教師ID
     */
    public Integer getKyosyoid() {
        // This is an Integer, not an int, so it may be null if never set. Unboxing it without a
        // check throws NullPointerException.
        return kyosyoid;
    }

    /**
     * 教師IDを設定します。<BR>
     * 
     * @param kyosyoid 教師ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 感触を取得します。<BR>
     * 
     * @return 感触
     */
    public String getKansincd() {
        return kansincd;
    }

    /**
     * 感触を設定します。<BR>
     * 
     * @param kansincd 感触
     */
    public void setKansincd(String kansincd) {
        this.kansincd = kansincd;
    }

    /**
     * 訪問番号を取得します。<BR>
     * 
     * @return 訪問番号
     */
    public Integer getHoumonno() {
        return houmonno;
    }

    /**
     * 訪問番号を設定します。<BR>
     * 
     * @param houmonno 訪問番号
     */
    public void setHoumonno(Integer houmonno) {
        this.houmonno = houmonno;
    }
}
