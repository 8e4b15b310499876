package com.belnonex.campus.system.kanza.kanz.gskp.bean;

import java.io.Serializable;

/**
 * 月別減価償却一覧表DTO
 */
public class KanzGskpResponse implements Serializable
{

    /**
     * Fixed serialVersionUID; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 2973013497965816486L;

    /**
     * 集計項目1
     */
    private String syuyak1;

    /**
     * 集計項目2
     */
    private String syuyak2;

    /**
     * 取得金額
     */
    private Long ksstkyen;

    /**
     * 累計
     */
    private Long ksruiyen;

    /**
     * 今月償却
     */
    private Long kyosyyen;

    /**
     * 償却累計
     */
    private Long kansyyen;

    /**
     * 増減取得金額
     */
    private Long zgstkyen;

    /**
     * 増減累計
     */
    private Long zgruiyen;

    /**
     * 集計項目1を取得します。
     * @return syuyak1
     */
    public String getSyuyak1()
    {
        // The two aggregation item fields are plain strings with no default and stay null until
        // set.
        return syuyak1;
    }

    /**
     * 集計項目1を設定します。
     * @param syuyak1 セットする syuyak1
     */
    public void setSyuyak1(String syuyak1)
    {
        this.syuyak1 = syuyak1;
    }

    /**
     * 集計項目2を取得します。
     * @return syuyak2
     */
    public String getSyuyak2()
    {
        return syuyak2;
    }

    /**
     * 集計項目2を設定します。
     * @param syuyak2 セットする syuyak2
     */
    public void setSyuyak2(String syuyak2)
    {
        this.syuyak2 = syuyak2;
    }

    /**
     * 取得金額を取得します。
     * @return ksstkyen
     */
    public Long getKsstkyen()
    {
        // All amount fields are Long objects and stay null until set; summing or unboxing them
        // directly throws NullPointerException on a missing value.
        return ksstkyen;
    }

    /**
     * 取得金額を設定します。
     * @param ksstkyen セットする ksstkyen
     */
    public void setKsstkyen(Long ksstkyen)
    {
        this.ksstkyen = ksstkyen;
    }

    /**
     * 累計を取得します。
     * @return ksruiyen
     */
    public Long getKsruiyen()
    {
        return ksruiyen;
    }

    /**
     * 累計を設定します。
     * @param ksruiyen セットする ksruiyen
     */
    public void setKsruiyen(Long ksruiyen)
    {
        this.ksruiyen = ksruiyen;
    }

    /**
     * 今月償却を取得します。
     * @return kyosyyen
     */
    public Long getKyosyyen()
    {
        return kyosyyen;
    }

    /**
     * 今月償却を設定します。
     * @param kyosyyen セットする kyosyyen
     */
    public void setKyosyyen(Long kyosyyen)
    {
        this.kyosyyen = kyosyyen;
    }

    /**
     * 償却累計を取得します。
     * @return kansyyen
     */
    public Long getKansyyen()
    {
        return kansyyen;
    }

    /**
     * 償却累計を設定します。
     * @param kansyyen セットする kansyyen
     */
    public void setKansyyen(Long kansyyen)
    {
        this.kansyyen = kansyyen;
    }

    /**
     * 増減取得金額を取得します。
     * @return zgstkyen
     */
    public Long getZgstkyen()
    {
        // Long holds negative values too; nothing here restricts the sign of a change amount.
        return zgstkyen;
    }

    /**
     * 増減取得金額を設定します。
     * @param zgstkyen セットする zgstkyen
     */
    public void setZgstkyen(Long zgstkyen)
    {
        this.zgstkyen = zgstkyen;
    }

    /**
     * 増減累計を取得します。
     * @return zgruiyen
     */
    public Long getZgruiyen()
    {
        return zgruiyen;
    }

    /**
     * 増減累計を設定します。
     * @param zgruiyen セットする zgruiyen
     */
    public void setZgruiyen(Long zgruiyen)
    {
        this.zgruiyen = zgruiyen;
    }

}
