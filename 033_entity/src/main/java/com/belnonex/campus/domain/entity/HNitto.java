package com.belnonex.campus.domain.entity;

import java.math.BigDecimal;
import java.util.Date;

/**   
* Description:日当To Bean
*/
public class HNitto extends HNittoKey {
    
    /**
	 * in order to be serialized
	 */
	private static final long serialVersionUID = -3583730953123073587L;

    /**
     * HNittoKey declares no equals or hashCode, so instances are equal only to themselves. denpyId
     * and the other fields here are not part of the nittoNo and sinseiid key.
     */
    private Long denpyId;

    /** 申請行番号 */
    private Integer dnprowno;

    private String taisykkn;

    /** 日当コード分類 */
    private String nittoCd;

    /**
     * nittoCd and nittokcd are separate fields that differ only in spelling and case, so
     * getNittoCd and getNittokcd are not interchangeable.
     */
    private String nittokcd;

    /** 日当数 */
    private BigDecimal nittoksu;

    /**
     * nissu is a nullable Integer, and unboxing it while unset throws NullPointerException.
     */
    private Integer nissu;

    /**
     * freeFlg is a String, so test it with equals, not ==. A null flag and an empty one are
     * distinct values.
     */
    private String freeFlg;

    /**
     * nittoksu and kingaku are BigDecimal. equals counts scale, so 1.5 and 1.50 are unequal, while
     * compareTo returns 0 for them.
     */
    private BigDecimal kingaku;

    /** 予約情報NO（更新イベントNO) */
    private Integer updateno;

    /** 作成日時 */
    private Date createdy;

    /** 更新日時 */
    private Date updatedy;

    /** 更新者スキーマ*/
    private String updatskn;

	/** 更新者ユーザーID */
    private String updatuid;

	/** rowid */
    private String rowid;

    /**
     * get denpyId 
     * @return denpyId
     */
    public Long getDenpyId() {
        return denpyId;
    }

    /**
     * set denpyId 
     * @param denpyId denpyId
     */
    public void setDenpyId(Long denpyId) {
        this.denpyId = denpyId;
    }

    /**
     * get 申請行番号 
     * @return 申請行番号
     */
    public Integer getDnprowno() {
        return dnprowno;
    }

    /**
     * set 申請行番号 
     * @param dnprowno 申請行番号
     */
    public void setDnprowno(Integer dnprowno) {
        this.dnprowno = dnprowno;
    }

    /**
     * get taisykkn 
     * @return taisykkn
     */
    public String getTaisykkn() {
        return taisykkn;
    }

    /**
     * set taisykkn 
     * @param taisykkn taisykkn
     */
    public void setTaisykkn(String taisykkn) {
        this.taisykkn = taisykkn;
    }

    /**
     * get 日当コード分類 
     * @return 日当コード分類
     */
    public String getNittoCd() {
        return nittoCd;
    }

    /**
     * set 日当コード分類 
     * @param nittoCd 日当コード分類
     */
    public void setNittoCd(String nittoCd) {
        this.nittoCd = nittoCd;
    }

    /**
     * get nittokcd 
     * @return nittokcd
     */
    public String getNittokcd() {
        return nittokcd;
    }

    /**
     * set nittokcd 
     * @param nittokcd nittokcd
     */
    public void setNittokcd(String nittokcd) {
        this.nittokcd = nittokcd;
    }

    /**
     * get 日当数 
     * @return 日当数
     */
    public BigDecimal getNittoksu() {
        return nittoksu;
    }

    /**
     * set 日当数 
     * @param nittoksu 日当数
     */
    public void setNittoksu(BigDecimal nittoksu) {
        this.nittoksu = nittoksu;
    }

    /**
     * get nissu 
     * @return nissu
     */
    public Integer getNissu() {
        return nissu;
    }

    /**
     * set nissu 
     * @param nissu nissu
     */
    public void setNissu(Integer nissu) {
        this.nissu = nissu;
    }

    /**
     * get freeFlg 
     * @return freeFlg
     */
    public String getFreeFlg() {
        return freeFlg;
    }

    /**
     * set freeFlg 
     * @param freeFlg freeFlg
     */
    public void setFreeFlg(String freeFlg) {
        this.freeFlg = freeFlg;
    }

    /**
     * get kingaku 
     * @return kingaku
     */
    public BigDecimal getKingaku() {
        return kingaku;
    }

    /**
     * set kingaku 
     * @param kingaku kingaku
     */
    public void setKingaku(BigDecimal kingaku) {
        this.kingaku = kingaku;
    }

    /**
     * get 予約情報NO（更新イベントNO) 
     * @return 予約情報NO（更新イベントNO)
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * set 予約情報NO（更新イベントNO) 
     * @param updateno 予約情報NO（更新イベントNO)
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * get 作成日時 
     * @return 作成日時
     */
    public Date getCreatedy() {
        return createdy;
    }

    /**
     * set 作成日時 
     * @param createdy 作成日時
     */
    public void setCreatedy(Date createdy) {
        // The Date instance is stored, not copied. Later changes the caller makes to it are
        // visible through getCreatedy, and the reverse.
        this.createdy = createdy;
    }

    /**
     * get 更新日時 
     * @return 更新日時
     */
    public Date getUpdatedy() {
        return updatedy;
    }

    /**
     * set 更新日時 
     * @param updatedy 更新日時
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
	 * @return the 更新者スキーマ
	 */
	public String getUpdatskn() {
		return updatskn;
	}

	/**
	 * @param updatskn
	 *            更新者スキーマ to set
	 */
	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

    /**
     * get 更新者ユーザーID 
     * @return 更新者ユーザーID
     */
    public String getUpdatuid() {
        return updatuid;
    }

    /**
     * set 更新者ユーザーID 
     * @param updatuid 更新者ユーザーID
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * get rowid 
     * @return rowid
     */
    public String getRowid() {
        return rowid;
    }

    /**
     * set rowid 
     * @param rowid rowid
     */
    public void setRowid(String rowid) {
        // rowid is not part of HNittoKey, so it takes no part in the composite key.
        this.rowid = rowid;
    }

}
