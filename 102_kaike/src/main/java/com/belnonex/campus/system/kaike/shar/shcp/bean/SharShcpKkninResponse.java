package com.belnonex.campus.system.kaike.shar.shcp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 未決済額環境ファイルItem
 */
public class SharShcpKkninResponse implements Serializable {
    /**
     * レイアウト変更確認用
     */
    private static final long serialVersionUID = -5080993320274383778L;

    // 連動内容

    /** 処理年月日 */
    private Date syorisdy;

    /** 計上月 */
    private Long kzrrkId;

    /** 計上回数 */
    private Integer kzsyrino;

    /** 支払方法名 */
    private String siharakn;

    /** 支払方法ID */
    private Long siharId;

    /** 支払方 */
    private String siharacd;

    /** 支払方名称 */
    private String shrnamR;

    /** 金融機関コード */
    private String kinyuucd;

    /** 本支店コード */
    private String honstncd;

    /** 本支店名称 */
    private String hstnamR;

    /** 預金種目コード */
    private String yknsmkcd;

    /** 口座番号 */
    private String kouzaNo;

    /** 預金種別名称 */
    private String kmgnamK;

    /** 支払エン */
    private BigDecimal siharyen;

    /** 外貨金額エン */
    private BigDecimal gakftyen;

    /** 為替レート */
    private BigDecimal frtsryen;

    /**
     * {@link #syorisdy}をgetします。
     * 
     * @return the syorisdy
     */
    public Date getSyorisdy() {
        // Returns the stored Date object itself, so a caller that changes it also changes this
        // item's value.
        return syorisdy;
    }

    /**
     * {@link #syorisdy}にセットします。
     * 
     * @param syorisdy the syorisdy
     */
    public void setSyorisdy(Date syorisdy) {
        // Keeps the caller's Date object, so later changes made through that reference show up
        // here.
        this.syorisdy = syorisdy;
    }

    /**
     * {@link #kzrrkId}をgetします。
     * 
     * @return the kzrrkId
     */
    public Long getKzrrkId() {
        // Null until set. Unboxing it to a primitive long throws NullPointerException.
        return kzrrkId;
    }

    /**
     * {@link #kzrrkId}にセットします。
     * 
     * @param kzrrkId the kzrrkId
     */
    public void setKzrrkId(Long kzrrkId) {
        this.kzrrkId = kzrrkId;
    }

    /**
     * {@link #kzsyrino}をgetします。
     * 
     * @return the kzsyrino
     */
    public Integer getKzsyrino() {
        // Null until set. Unboxing it to a primitive int throws NullPointerException.
        return kzsyrino;
    }

    /**
     * {@link #kzsyrino}にセットします。
     * 
     * @param kzsyrino the kzsyrino
     */
    public void setKzsyrino(Integer kzsyrino) {
        this.kzsyrino = kzsyrino;
    }

    /**
     * {@link #siharakn}をgetします。
     * 
     * @return the siharakn
     */
    public String getSiharakn() {
        return siharakn;
    }

    /**
     * {@link #siharakn}にセットします。
     * 
     * @param siharakn the siharakn
     */
    public void setSiharakn(String siharakn) {
        this.siharakn = siharakn;
    }

    /**
     * {@link #siharId}をgetします。
     * 
     * @return the siharId
     */
    public Long getSiharId() {
        return siharId;
    }

    /**
     * {@link #siharId}にセットします。
     * 
     * @param siharId the siharId
     */
    public void setSiharId(Long siharId) {
        this.siharId = siharId;
    }

    /**
     * {@link #siharacd}をgetします。
     * 
     * @return the siharacd
     */
    public String getSiharacd() {
        return siharacd;
    }

    /**
     * {@link #siharacd}にセットします。
     * 
     * @param siharacd the siharacd
     */
    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
    }

    /**
     * {@link #shrnamR}をgetします。
     * 
     * @return the shrnamR
     */
    public String getShrnamR() {
        return shrnamR;
    }

    /**
     * {@link #shrnamR}にセットします。
     * 
     * @param shrnamR the shrnamR
     */
    public void setShrnamR(String shrnamR) {
        this.shrnamR = shrnamR;
    }

    /**
     * {@link #kinyuucd}をgetします。
     * 
     * @return the kinyuucd
     */
    public String getKinyuucd() {
        return kinyuucd;
    }

    /**
     * {@link #kinyuucd}にセットします。
     * 
     * @param kinyuucd the kinyuucd
     */
    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    /**
     * {@link #honstncd}をgetします。
     * 
     * @return the honstncd
     */
    public String getHonstncd() {
        return honstncd;
    }

    /**
     * {@link #honstncd}にセットします。
     * 
     * @param honstncd the honstncd
     */
    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }

    /**
     * {@link #hstnamR}をgetします。
     * 
     * @return the hstnamR
     */
    public String getHstnamR() {
        return hstnamR;
    }

    /**
     * {@link #hstnamR}にセットします。
     * 
     * @param hstnamR the hstnamR
     */
    public void setHstnamR(String hstnamR) {
        this.hstnamR = hstnamR;
    }

    /**
     * {@link #yknsmkcd}をgetします。
     * 
     * @return the yknsmkcd
     */
    public String getYknsmkcd() {
        return yknsmkcd;
    }

    /**
     * {@link #yknsmkcd}にセットします。
     * 
     * @param yknsmkcd the yknsmkcd
     */
    public void setYknsmkcd(String yknsmkcd) {
        this.yknsmkcd = yknsmkcd;
    }

    /**
     * {@link #kouzaNo}をgetします。
     * 
     * @return the kouzaNo
     */
    public String getKouzaNo() {
        return kouzaNo;
    }

    /**
     * {@link #kouzaNo}にセットします。
     * 
     * @param kouzaNo the kouzaNo
     */
    public void setKouzaNo(String kouzaNo) {
        // Kept as text, so any leading zeros in the account number are preserved.
        this.kouzaNo = kouzaNo;
    }

    /**
     * {@link #kmgnamK}をgetします。
     * 
     * @return the kmgnamK
     */
    public String getKmgnamK() {
        return kmgnamK;
    }

    /**
     * {@link #kmgnamK}にセットします。
     * 
     * @param kmgnamK the kmgnamK
     */
    public void setKmgnamK(String kmgnamK) {
        this.kmgnamK = kmgnamK;
    }

    /**
     * {@link #siharyen}をgetします。
     * 
     * @return the siharyen
     */
    public BigDecimal getSiharyen() {
        // Null until set, not zero. Callers that add amounts must handle null themselves.
        return siharyen;
    }

    /**
     * {@link #siharyen}にセットします。
     * 
     * @param siharyen the siharyen
     */
    public void setSiharyen(BigDecimal siharyen) {
        this.siharyen = siharyen;
    }

    /**
     * {@link #gakftyen}をgetします。
     * 
     * @return the gakftyen
     */
    public BigDecimal getGakftyen() {
        // BigDecimal equals also compares scale, so 100 and 100.00 are not equal. Use compareTo
        // when checking amounts.
        return gakftyen;
    }

    /**
     * {@link #gakftyen}にセットします。
     * 
     * @param gakftyen the gakftyen
     */
    public void setGakftyen(BigDecimal gakftyen) {
        this.gakftyen = gakftyen;
    }

    /**
     * {@link #frtsryen}をgetします。
     * 
     * @return the frtsryen
     */
    public BigDecimal getFrtsryen() {
        // The rate is stored with whatever scale the caller gives. No rounding happens here.
        return frtsryen;
    }

    /**
     * {@link #frtsryen}にセットします。
     * 
     * @param frtsryen the frtsryen
     */
    public void setFrtsryen(BigDecimal frtsryen) {
        this.frtsryen = frtsryen;
    }
}
