package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 申請精算情報エンティティ
 * 
 */
public class HSkysn implements Serializable {

	/**
	 * Keep this value fixed for serialized compatibility. Unlike most entities here, this class
	 * has no separate key class and implements Serializable directly. skysnId matches
	 * HSirme.skysnId by name and Integer type.
	 */
	private static final long serialVersionUID = -2819888955310295252L;

	/**
     * 申請精算ID
     */
    private Integer skysnId;

    /**
     * 申請文書ID
     */
    private Long mobunId;

    /**
     * 社員コード
     */
    private String ysntkecd;

    /**
     * 運用管理コード
     */
    private String unkamkcd;

    /**
     * 部門コード
     */
    private String bumoncd;

    /**
     * 申請時精算予算
     */
    private BigDecimal sinseysn;

    /**
     * 申請時精算予定
     */
    private BigDecimal sinsesyk;

    /**
     * 申請時内立替金
     */
    private BigDecimal sinsikrt;

    /**
     * 申請時精算残高
     */
    private BigDecimal sinzandk;

    /**
     * 更新通番
     */
    private Integer updateno;

    /**
     * 作成日時
     */
    private Date createdy;

    /**
     * 更新日時
     */
    private Date updatedy;

    /**
     * 更新者所属
     */
    private String updatskn;

    /**
     * 更新者ユーザＩＤ
     */
    private String updatuid;

    /**
     * ROW識別子
     */
    private String rowid;

    /**
     * 申請時精算IDを取得します。
     * 
     * @return 申請時精算ID
     */
    public Integer getSkysnId() {
        return skysnId;
    }

    /**
     * 申請時精算IDを設定します。
     * 
     * @param skysnId
     *            申請時精算ID
     */
    public void setSkysnId(Integer skysnId) {
        this.skysnId = skysnId;
    }

    /**
     * 申請文書IDを取得します。
     * 
     * @return 申請文書ID
     */
    public Long getMobunId() {
        // mobunId is a Long while skysnId is an Integer. Ids above 2147483647 fit here but not in
        // skysnId.
        return mobunId;
    }

    /**
     * 申請文書IDを設定します。
     * 
     * @param mobunId
     *            申請文書ID
     */
    public void setMobunId(Long mobunId) {
        this.mobunId = mobunId;
    }

    /**
     * 社員コードを取得します。
     * 
     * @return 社員コード
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * 社員コードを設定します。
     * 
     * @param ysntkecd
     *            社員コード
     */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    /**
     * 運用管理コードを取得します。
     * 
     * @return 運用管理コード
     */
    public String getUnkamkcd() {
        return unkamkcd;
    }

    /**
     * 運用管理コードを設定します。
     * 
     * @param unkamkcd
     *            運用管理コード
     */
    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    /**
     * 部門コードを取得します。
     * 
     * @return 部門コード
     */
    public String getBumoncd() {
        return bumoncd;
    }

    /**
     * 部門コードを設定します。
     * 
     * @param bumoncd
     *            部門コード
     */
    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /**
     * 申請時精算予算を取得します。
     * 
     * @return 申請時精算予算
     */
    public BigDecimal getSinseysn() {
        // The four amounts sinseysn, sinsesyk, sinsikrt and sinzandk are each set on their own.
        // Nothing here derives sinzandk from the others. Compare amounts with compareTo, since
        // equals also weighs scale: 100 and 100.00 are not equal.
        return sinseysn;
    }

    /**
     * 申請時精算予算を設定します。
     * 
     * @param sinseysn
     *            申請時精算予算
     */
    public void setSinseysn(BigDecimal sinseysn) {
        this.sinseysn = sinseysn;
    }

    /**
     * 申請時精算予定を取得します。
     * 
     * @return 申請時精算予定
     */
    public BigDecimal getSinsesyk() {
        return sinsesyk;
    }

    /**
     * 申請時精算予定を設定します。
     * 
     * @param sinsesyk
     *            申請時精算予定
     */
    public void setSinsesyk(BigDecimal sinsesyk) {
        this.sinsesyk = sinsesyk;
    }

    /**
     * 申請時内立替金を取得します。
     * 
     * @return 申請時内立替金
     */
    public BigDecimal getSinsikrt() {
        return sinsikrt;
    }

    /**
     * 申請時内立替金を設定します。
     * 
     * @param sinsikrt
     *            申請時内立替金
     */
    public void setSinsikrt(BigDecimal sinsikrt) {
        this.sinsikrt = sinsikrt;
    }

    /**
     * 申請時精算残高を取得します。
     * 
     * @return 申請時精算残高
     */
    public BigDecimal getSinzandk() {
        return sinzandk;
    }

    /**
     * 申請時精算残高を設定します。
     * 
     * @param sinzandk
     *            申請時精算残高
     */
    public void setSinzandk(BigDecimal sinzandk) {
        this.sinzandk = sinzandk;
    }

    /**
     * 更新通番を取得します。
     * 
     * @return 更新通番
     */
    public Integer getUpdateno() {
        // Boxed Integer that stays null until set. Unboxing null into an int throws
        // NullPointerException.
        return updateno;
    }

    /**
     * 更新通番を設定します。
     * 
     * @param updateno
     *            更新通番
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * 作成日時を取得します。
     * 
     * @return 作成日時
     */
    public Date getCreatedy() {
        // Returns the stored Date instance. A caller that calls setTime on it changes this
        // entity's creation time.
        return createdy;
    }

    /**
     * 作成日時を設定します。
     * 
     * @param createdy
     *            作成日時
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * 更新日時を取得します。
     * 
     * @return 更新日時
     */
    public Date getUpdatedy() {
        return updatedy;
    }

    /**
     * 更新日時を設定します。
     * 
     * @param updatedy
     *            更新日時
     */
    public void setUpdatedy(Date updatedy) {
        // Keeps the caller's Date instance, so changing that object afterwards also changes this
        // field.
        this.updatedy = updatedy;
    
    }/**
     * 更新者所属を取得します。
     *
     * @return 更新者所属
     */
    public String getUpdatskn() {
        return updatskn;
    }

    /**
     * 更新者所属を設定します。
     *
     * @param updatskn
     *            更新者所属
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * 更新者ユーザＩＤを取得します。
     * 
     * @return 更新者ユーザＩＤ
     */
    public String getUpdatuid() {
        return updatuid;
    }

    /**
     * 更新者ユーザＩＤを設定します。
     * 
     * @param updatuid
     *            更新者ユーザＩＤ
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * ROW識別子を取得します。
     * 
     * @return ROW識別子
     */
    public String getRowid() {
        return rowid;
    }

    /**
     * ROW識別子を設定します。
     * 
     * @param rowid
     *            ROW識別子
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
