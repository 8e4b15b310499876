package com.belnonex.campus.system.gakno.gkno.skzu.bean;

import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

/**
 * Search conditions for the school fee account list, plus paging through Pagable and the
 * target-person conditions inherited from FindTaisyoInfoRequest. The account serial number is an
 * Integer here, while the responses carry it as a String.
 */
public class GknoSkzuRequest extends FindTaisyoInfoRequest implements Serializable, Pagable
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 3064081350402407110L;

    /** 限定人間CD名 */
    private String cytanicdName;

    /** 調査学校CD名 */
    private String cysykicdName;

    /** 就学校 */
    private String gaksekoz;

    /** 口座連番 */
    private Integer kozrenno;

    /** 口座用金融機関コード */
    private String kinyuucd;

    /** 口座用本支店コード */
    private String honstncd;

    /** 学校区分コード */
    private String gakkozcd;

    /**
     * 限定人間CD名のゲッター
     *
     * @return 限定人間CD名
     */
    public String getCytanicdName()
    {
        return cytanicdName;
    }

    /**
     * 限定人間CD名のセッター
     *
     * @param cytanicdName 限定人間CD名
     */

    public void setCytanicdName(String cytanicdName)
    {
        this.cytanicdName = cytanicdName;
    }

    /**
     * 調査学校CD名のゲッター
     *
     * @return 調査学校CD名
     */
    public String getCysykicdName()
    {
        return cysykicdName;
    }

    /**
     * 調査学校CD名のセッター
     *
     * @param cysykicdName 調査学校CD名
     */

    public void setCysykicdName(String cysykicdName)
    {
        this.cysykicdName = cysykicdName;
    }

    /**
     * 就学校のゲッター
     *
     * @return 就学校
     */
    public String getGaksekoz()
    {
        return gaksekoz;
    }

    /**
     * 就学校のセッター
     *
     * @param gaksekoz 就学校
     */

    public void setGaksekoz(String gaksekoz)
    {
        this.gaksekoz = gaksekoz;
    }

    /**
     * 口座連番のゲッター
     *
     * @return 口座連番
     */
    public Integer getKozrenno()
    {
        return kozrenno;
    }

    /**
     * 口座連番のセッター
     *
     * @param kozrenno 口座連番
     */

    public void setKozrenno(Integer kozrenno)
    {
        this.kozrenno = kozrenno;
    }

    /**
     * 口座用金融機関コードのゲッター
     *
     * @return 口座用金融機関コード
     */
    public String getKinyuucd()
    {
        return kinyuucd;
    }

    /**
     * 口座用金融機関コードのセッター
     *
     * @param kinyuucd 口座用金融機関コード
     */

    public void setKinyuucd(String kinyuucd)
    {
        this.kinyuucd = kinyuucd;
    }

    /**
     * 口座用本支店コードのゲッター
     *
     * @return 口座用本支店コード
     */
    public String getHonstncd()
    {
        return honstncd;
    }

    /**
     * 口座用本支店コードのセッター
     *
     * @param honstncd 口座用本支店コード
     */

    public void setHonstncd(String honstncd)
    {
        this.honstncd = honstncd;
    }

    /**
     * 学校区分コードのゲッター
     *
     * @return 学校区分コード
     */
    public String getGakkozcd()
    {
        return gakkozcd;
    }

    /**
     * 学校区分コードのセッター
     *
     * @param gakkozcd 学校区分コード
     */

    public void setGakkozcd(String gakkozcd)
    {
        this.gakkozcd = gakkozcd;
    }

    /**
     * 口座連番・金融機関コード・本支店コードのいずれかが指定されているか判定
     *
     * @return いずれかが指定されている場合true
     */
    public boolean isAddConditionKojinId()
    {
        // The serial number counts as given whenever it is non-null, including zero. The two codes
        // count only when StringUtil.notEmpty holds for them. The checks stop at the first one
        // that matches, and each is a plain getter, so their order does not change the result.
        return this.getKozrenno() != null || StringUtil.notEmpty(this.getKinyuucd()) || StringUtil.notEmpty(this.getHonstncd());
    }
}
