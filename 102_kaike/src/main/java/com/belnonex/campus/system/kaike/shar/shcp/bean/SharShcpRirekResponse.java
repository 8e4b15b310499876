package com.belnonex.campus.system.kaike.shar.shcp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 未決済額確認履歴ファイルItem
 */
public class SharShcpRirekResponse implements Serializable {
    /**
     * レイアウト変更確認用
     */
    private static final long serialVersionUID = -4119505953931976430L;

    /** 処理年月日 */
    private Date syorisdy;

    /** 確認内容 */
    private String kzanaiyo;

    /** 処理件数 */
    private Integer syrkensu;

    /** 処理エン */
    private BigDecimal syoriyen;

    /** 外貨金額*/
    private BigDecimal gakftyen;

    /** 相手方 */
    private BigDecimal aitftyen;

    /** 計上月 */
    private Long kzrrkId;

    /** 計上月回数 */
    private Integer kzsyrino;

    /**
     * {@link #syorisdy}をgetします。
     * 
     * @return the syorisdy
     */
    public Date getSyorisdy() {
        // Returns the stored Date object itself, so changing it also changes this history item.
        return syorisdy;
    }

    /**
     * {@link #syorisdy}にセットします。
     * 
     * @param syorisdy the syorisdy
     */
    public void setSyorisdy(Date syorisdy) {
        // Keeps the caller's Date object, not a copy.
        this.syorisdy = syorisdy;
    }

    /**
     * {@link #kzanaiyo}をgetします。
     * 
     * @return the kzanaiyo
     */
    public String getKzanaiyo() {
        return kzanaiyo;
    }

    /**
     * {@link #kzanaiyo}にセットします。
     * 
     * @param kzanaiyo the kzanaiyo
     */
    public void setKzanaiyo(String kzanaiyo) {
        this.kzanaiyo = kzanaiyo;
    }

    /**
     * {@link #syrkensu}をgetします。
     * 
     * @return the syrkensu
     */
    public Integer getSyrkensu() {
        // Null until set, not zero. Unboxing it for counting throws NullPointerException.
        return syrkensu;
    }

    /**
     * {@link #syrkensu}にセットします。
     * 
     * @param syrkensu the syrkensu
     */
    public void setSyrkensu(Integer syrkensu) {
        this.syrkensu = syrkensu;
    }

    /**
     * {@link #syoriyen}をgetします。
     * 
     * @return the syoriyen
     */
    public BigDecimal getSyoriyen() {
        // Null until set. BigDecimal equals also compares scale, so use compareTo when checking
        // totals.
        return syoriyen;
    }

    /**
     * {@link #syoriyen}にセットします。
     * 
     * @param syoriyen the syoriyen
     */
    public void setSyoriyen(BigDecimal syoriyen) {
        this.syoriyen = syoriyen;
    }

    /**
     * {@link #gakftyen}をgetします。
     * 
     * @return the gakftyen
     */
    public BigDecimal getGakftyen() {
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
     * {@link #aitftyen}をgetします。
     * 
     * @return the aitftyen
     */
    public BigDecimal getAitftyen() {
        return aitftyen;
    }

    /**
     * {@link #aitftyen}にセットします。
     * 
     * @param aitftyen the aitftyen
     */
    public void setAitftyen(BigDecimal aitftyen) {
        this.aitftyen = aitftyen;
    }

    /**
     * {@link #kzrrkId}をgetします。
     * 
     * @return the kzrrkId
     */
    public Long getKzrrkId() {
        // kzrrkId and kzsyrino are set separately, and either may be null while the other is
        // filled.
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

}
