package com.belnonex.campus.system.kaike.shar.shsp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 支払見込集計結果を保持するクラス。
 * 
 */
public class SharShspResponse implements Serializable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 5393794309436373102L;

    /** 伝票日 */
    private Date denpyody;

    /** 支払先名 */
    private String siharakn;

    /** 支払文書ID */
    private Integer siharId;

    /** 支払先コード */
    private String siharacd;

    /** 支払先名 */
    private String shrnamR;

    /** 金融機関コード */
    private String kinyuucd;

    /** 本支店コード */
    private String honstncd;

    /** 本支店名 */
    private String hstnamR;

    /** 預金種目コード */
    private String yknsmkcd;

    /** 口座番号 */
    private String kouzaNo;

    /** 支払仮払数 */
    private Integer siharaytno;

    /** 支払仮払金額 */
    private BigDecimal siharaytyen;

    /** 支払済み数 */
    private Integer siharano;

    /** 支払済み金額 */
    private BigDecimal siharayen;

    /**
     * コンストラクタ。
     * 
     */
    public SharShspResponse() {

    }

    /**
     * 伝票日
     * 
     * @return 伝票日
     */
    public Date getDenpyody() {
        // Returns the stored Date object itself, so changing the returned value alters this row.
        return denpyody;
    }

    /**
     * 伝票日をセットする。
     * 
     * @param denpyody 伝票日
     */
    public void setDenpyody(Date denpyody) {
        this.denpyody = denpyody;
    }

    /**
     * 支払先名を取得する。
     * 
     * @return 支払先名
     */
    public String getSiharakn() {
        // Kept apart from shrnamR, which also holds a payee name. Nothing here keeps the two in
        // step, so each must be set on its own.
        return siharakn;
    }

    /**
     * 支払先名を設定する。
     * 
     * @param siharakn 支払先名
     */
    public void setSiharakn(String siharakn) {
        this.siharakn = siharakn;
    }

    /**
     * 支払文書IDを取得する。
     * 
     * @return 支払文書ID
     */
    public Integer getSiharId() {
        return siharId;
    }

    /**
     * 支払文書IDを設定する。
     * 
     * @param siharId 支払文書ID
     */
    public void setSiharId(Integer siharId) {
        // Boxed, so a missing document ID stays null rather than zero.
        this.siharId = siharId;
    }

    /**
     * 支払先コードを取得する。
     * 
     * @return 支払先コード
     */
    public String getSiharacd() {
        return siharacd;
    }

    /**
     * 支払先コードを設定する。
     * 
     * @param siharacd 支払先コード
     */
    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
    }

    /**
     * 支払先名を取得する。
     * 
     * @return 支払先名
     */
    public String getShrnamR() {
        // Independent of siharakn. Setting this leaves that field unchanged.
        return shrnamR;
    }

    /**
     * 支払先名を設定する。
     * 
     * @param shrnamR 支払先名
     */
    public void setShrnamR(String shrnamR) {
        this.shrnamR = shrnamR;
    }

    /**
     * 金融機関コードを取得する。
     * 
     * @return 金融機関コード
     */
    public String getKinyuucd() {
        return kinyuucd;
    }

    /**
     * 金融機関コードを設定する。
     * 
     * @param kinyuucd 金融機関コード
     */
    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    /**
     * 本支店コードを取得する。
     * 
     * @return 本支店コード
     */
    public String getHonstncd() {
        return honstncd;
    }

    /**
     * 本支店コードを設定する。
     * 
     * @param honstncd 本支店コード
     */
    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }

    /**
     * 本支店名を取得する。
     * 
     * @return 本支店名
     */
    public String getHstnamR() {
        return hstnamR;
    }

    /**
     * 本支店名を設定する。
     * 
     * @param hstnamR 本支店名
     */
    public void setHstnamR(String hstnamR) {
        this.hstnamR = hstnamR;
    }

    /**
     * 預金種目コードを取得する
     * 
     * @return 預金種目コード
     */
    public String getYknsmkcd() {
        return yknsmkcd;
    }

    /**
     * 預金種目コードを設定する。
     * 
     * @param yknsmkcd 預金種目コード
     */
    public void setYknsmkcd(String yknsmkcd) {
        this.yknsmkcd = yknsmkcd;
    }

    /**
     * 口座番号を取得する。
     * 
     * @return 口座番号
     */
    public String getKouzaNo() {
        return kouzaNo;
    }

    /**
     * 口座番号を設定する。
     * 
     * @param kouzaNo 口座番号
     */
    public void setKouzaNo(String kouzaNo) {
        this.kouzaNo = kouzaNo;
    }

    /**
     * 支払仮払数を取得する。
     * 
     * @return 支払仮払数
     */
    public Integer getSiharaytno() {
        // Counts and amounts are separate fields. Nothing here checks that a zero count goes with
        // a zero amount.
        return siharaytno;
    }

    /**
     * 支払仮払数を設定する。
     * 
     * @param siharaytno 支払仮払数
     */
    public void setSiharaytno(Integer siharaytno) {
        this.siharaytno = siharaytno;
    }

    /**
     * 支払仮払金額を取得する。
     * 
     * @return 支払仮払金額
     */
    public BigDecimal getSiharaytyen() {
        // Null until set, with no zero default. Code that sums this over many rows must handle
        // null amounts.
        return siharaytyen;
    }

    /**
     * 支払仮払金額を設定する。
     * 
     * @param siharaytyen 支払仮払金額
     */
    public void setSiharaytyen(BigDecimal siharaytyen) {
        this.siharaytyen = siharaytyen;
    }

    /**
     * 支払済み件数を取得する。
     * 
     * @return 支払済み件数
     */
    public Integer getSiharano() {
        return siharano;
    }

    /**
     * 支払済み件数を設定する。
     * 
     * @param siharano 支払済み件数
     */
    public void setSiharano(Integer siharano) {
        this.siharano = siharano;
    }

    /**
     * 支払済み金額を取得する。
     * 
     * @return 支払済み金額
     */
    public BigDecimal getSiharayen() {
        // Null until set, like the on-account amount. The count in siharano is stored separately
        // and is never derived from this amount.
        return siharayen;
    }

    /**
     * 支払済み金額を設定する。
     * 
     * @param siharayen 支払済み金額
     */
    public void setSiharayen(BigDecimal siharayen) {
        this.siharayen = siharayen;
    }

}
