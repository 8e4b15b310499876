package com.belnonex.campus.system.kaike.kesn.kriu.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * [概要]<br>
 * 借入金契約情報
 */
public class KariireKeyakInfo implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** ROWID */
    private String rowid;
    /** 更新番号 */
    private Integer updateno;
    /** 借入金コード */
    private String kriirecd;
    /** 借入金額 */
    private BigDecimal kriiryen;
    /** 借入開始日 */
    private Date kristrdy;
    /** 借入終了日 */
    private Date krienddy;
    /** 借入利率 */
    private BigDecimal kriritsu;
    /** 借入摘要 */
    private String kritekyo;

    /**
     * ROWIDを取得する。
     *
     * @return ROWID
     */
    public String getRowid() {
        return rowid;
    }

    /**
     * ROWIDを設定する。
     *
     * @param rowid ROWID
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    /**
     * 更新番号を取得する。
     *
     * @return 更新番号
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * 更新番号を設定する。
     *
     * @param updateno 更新番号
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * 借入金コードを取得する。
     *
     * @return 借入金コード
     */
    public String getKriirecd() {
        return kriirecd;
    }

    /**
     * 借入金コードを設定する。
     *
     * @param kriirecd 借入金コード
     */
    public void setKriirecd(String kriirecd) {
        this.kriirecd = kriirecd;
    }

    /**
     * 借入金額を取得する。
     *
     * @return 借入金額
     */
    public BigDecimal getKriiryen() {
        return kriiryen;
    }

    /**
     * 借入金額を設定する。
     *
     * @param kriiryen 借入金額
     */
    public void setKriiryen(BigDecimal kriiryen) {
        this.kriiryen = kriiryen;
    }

    /**
     * 借入開始日を取得する。
     *
     * @return 借入開始日
     */
    public Date getKristrdy() {
        return kristrdy;
    }

    /**
     * 借入開始日を設定する。
     *
     * @param kristrdy 借入開始日
     */
    public void setKristrdy(Date kristrdy) {
        this.kristrdy = kristrdy;
    }

    /**
     * 借入終了日を取得する。
     *
     * @return 借入終了日
     */
    public Date getKrienddy() {
        return krienddy;
    }

    /**
     * 借入終了日を設定する。
     *
     * @param krienddy 借入終了日
     */
    public void setKrienddy(Date krienddy) {
        this.krienddy = krienddy;
    }

    /**
     * 借入利率を取得する。
     *
     * @return 借入利率
     */
    public BigDecimal getKriritsu() {
        return kriritsu;
    }

    /**
     * 借入利率を設定する。
     *
     * @param kriritsu 借入利率
     */
    public void setKriritsu(BigDecimal kriritsu) {
        this.kriritsu = kriritsu;
    }

    /**
     * 借入摘要を取得する。
     *
     * @return 借入摘要
     */
    public String getKritekyo() {
        return kritekyo;
    }

    /**
     * 借入摘要を設定する。
     *
     * @param kritekyo 借入摘要
     */
    public void setKritekyo(String kritekyo) {
        this.kritekyo = kritekyo;
    }
}
