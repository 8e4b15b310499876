package com.belnonex.campus.system.gakno.gkno.skzu.bean;

import java.io.Serializable;

/**
 * One account row found for a personal ID and an account serial number. The serial number is held
 * as a String here but passed as an Integer to the lookup. All fields start null and no setter
 * checks a value's format. Keep serialVersionUID unchanged, or serialized instances of this class
 * will no longer read back.
 */
public class GknoSkzuKjkozResponse implements Serializable
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -3063681712233083196L;

    /** 口座連番 */
    private String kozrenno;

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

    /** 口座名義 */
    private String kmgnamK;

    /**
     * 口座連番のゲッター
     *
     * @return 口座連番
     */
    public String getKozrenno()
    {
        return kozrenno;
    }

    /**
     * 口座連番のセッター
     *
     * @param kozrenno 口座連番
     */

    public void setKozrenno(String kozrenno)
    {
        this.kozrenno = kozrenno;
    }

    /**
     * 金融機関コードのゲッター
     *
     * @return 金融機関コード
     */
    public String getKinyuucd()
    {
        return kinyuucd;
    }

    /**
     * 金融機関コードのセッター
     *
     * @param kinyuucd 金融機関コード
     */

    public void setKinyuucd(String kinyuucd)
    {
        this.kinyuucd = kinyuucd;
    }

    /**
     * 本支店コードのゲッター
     *
     * @return 本支店コード
     */
    public String getHonstncd()
    {
        return honstncd;
    }

    /**
     * 本支店コードのセッター
     *
     * @param honstncd 本支店コード
     */

    public void setHonstncd(String honstncd)
    {
        this.honstncd = honstncd;
    }

    /**
     * 本支店名のゲッター
     *
     * @return 本支店名
     */
    public String getHstnamR()
    {
        return hstnamR;
    }

    /**
     * 本支店名のセッター
     *
     * @param hstnamR 本支店名
     */

    public void setHstnamR(String hstnamR)
    {
        this.hstnamR = hstnamR;
    }

    /**
     * 預金種目コードのゲッター
     *
     * @return 預金種目コード
     */
    public String getYknsmkcd()
    {
        return yknsmkcd;
    }

    /**
     * 預金種目コードのセッター
     *
     * @param yknsmkcd 預金種目コード
     */

    public void setYknsmkcd(String yknsmkcd)
    {
        this.yknsmkcd = yknsmkcd;
    }

    /**
     * 口座番号のゲッター
     *
     * @return 口座番号
     */
    public String getKouzaNo()
    {
        return kouzaNo;
    }

    /**
     * 口座番号のセッター
     *
     * @param kouzaNo 口座番号
     */

    public void setKouzaNo(String kouzaNo)
    {
        this.kouzaNo = kouzaNo;
    }

    /**
     * 口座名義のゲッター
     *
     * @return 口座名義
     */
    public String getKmgnamK()
    {
        return kmgnamK;
    }

    /**
     * 口座名義のセッター
     *
     * @param kmgnamK 口座名義
     */

    public void setKmgnamK(String kmgnamK)
    {
        this.kmgnamK = kmgnamK;
    }

}
