package com.belnonex.campus.system.hojin.common.bean;

import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.entity.HShkoz;
import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.Kojin;

import java.io.Serializable;

/**
 * H_TRHKZ登録サービスで受け渡す Bean.
 */
public class NewTrhkzBean implements Serializable
{

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -7002595190019806865L;

    /**
     * 登録できたかどうか true 登録できた、false 登録できない
     */
    private boolean success;

    /**
     * 個人データ Bean
     */
    private Kojin kojin;

    /**
     * H_KJKOZテーブルData Bean
     */
    private HKjkoz hkjkoz;

    /**
     * H_TRHKSテーブルData Bean
     */
    private HTrhks htrhks;

    /**
     * H_SHKOZテーブルData Bean
     */
    private HShkoz hshkoz;

    /**
     * @return 登録できたかどうか true 登録できた、false 登録できない
     */
    public boolean isSuccess()
    {
        // success defaults to false, so a bean that was never set reads as not registered.
        return success;
    }

    /**
     * @param success
     *        true 登録できた、false 登録できない
     */
    public void setSuccess(boolean success)
    {
        this.success = success;
    }

    /**
     * @return 個人データ Bean
     */
    public Kojin getKojin()
    {
        // Each entity field is null until it is set, and success is stored apart from them, so it
        // does not reflect which of them are filled.
        return kojin;
    }

    /**
     * @param kojin
     *        個人データ Bean
     */
    public void setKojin(Kojin kojin)
    {
        this.kojin = kojin;
    }

    /**
     * @return H_KJKOZテーブルData Bean
     */
    public HKjkoz getHkjkoz()
    {
        // hkjkoz, htrhks and hshkoz are held by reference, so changes made to these entities after
        // setting are seen through this bean.
        return hkjkoz;
    }

    /**
     * @param hkjkoz
     *        H_KJKOZテーブルData Bean
     */
    public void setHkjkoz(HKjkoz hkjkoz)
    {
        this.hkjkoz = hkjkoz;
    }

    /**
     * @return H_TRHKSテーブルData Bean
     */
    public HTrhks getHtrhks()
    {
        return htrhks;
    }

    /**
     * @param htrhks
     *        H_TRHKSテーブルData Bean
     */
    public void setHtrhks(HTrhks htrhks)
    {
        this.htrhks = htrhks;
    }

    /**
     * @return H_SHKOZテーブルData Bean
     */
    public HShkoz getHshkoz()
    {
        return hshkoz;
    }

    /**
     * @param hshkoz
     *        H_SHKOZテーブルData Bean
     */
    public void setHshkoz(HShkoz hshkoz)
    {
        this.hshkoz = hshkoz;
    }

}
