package com.belnonex.campus.domain.jikan.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * 施設利用可能Bean
 * 
 */
public class SisetuReserveResponse implements Serializable
{

    // serialVersionUID
    private static final long serialVersionUID = 653911966624328965L;

    // 施設使用日
    private Date sstyykdy;
    // 貸出開始時間
    private String stime;
    // 貸出終了時間
    private String etime;
    //施設コード
    private String sisetucd;
    // 施設予約ID
    private Long sstyykid;
    // 施設利用単位
    private String stykjtkn;
    // 予約種類コード
    private String rsvsyucd;
    // 予約詳細情報
    private String rsdetail;

    /**
     * @return sisetucd
     */
    public String getSisetucd()
    {
        // No constructor is declared, so every field starts null until its setter runs.
        return sisetucd;
    }

    /**
     * @param psisetucd
     *            String 施設コード
     */
    public void setSisetucd(String psisetucd)
    {
        this.sisetucd = psisetucd;
    }

    /**
     * @return sstyykdy
     */
    public Date getSstyykdy()
    {
        // Returns the stored Date itself, not a copy, so editing it edits this bean. setSstyykdy
        // likewise keeps the caller's object.
        return sstyykdy;
    }

    /**
     * @param psstyykdy
     *            Date 施設予約日
     */
    public void setSstyykdy(Date psstyykdy)
    {
        this.sstyykdy = psstyykdy;
    }

    /**
     * @return stime
     */
    public String getStime()
    {
        return stime;
    }

    /**
     * @param pstime
     *            String 開始時間
     */
    public void setStime(String pstime)
    {
        this.stime = pstime;
    }

    /**
     * @return etime
     */
    public String getEtime()
    {
        return etime;
    }

    /**
     * @param petime
     *            String 終了時間
     */
    public void setEtime(String petime)
    {
        this.etime = petime;
    }

    /**
     * @return sstyykid
     */
    public Long getSstyykid()
    {
        // The ID is a boxed Long and is null until set. Compare IDs with equals: == tests
        // identity, and two equal Longs outside the small cached range are different objects.
        return sstyykid;
    }

    /**
     * @param psstyykid
     *            Long 施設予約ID
     */
    public void setSstyykid(Long psstyykid)
    {
        this.sstyykid = psstyykid;
    }

    
    /**
     * @return stykjtkn
     */
    public String getStykjtkn()
    {
        return stykjtkn;
    }

    /**
     * @param pstykjtkn 
     *            施設利用単位
     */
    public void setStykjtkn(String pstykjtkn)
    {
        this.stykjtkn = pstykjtkn;
    }

    /**
     * @return rsvsyucd
     */
    public String getRsvsyucd()
    {
        return rsvsyucd;
    }

    /**
     * @param prsvsyucd 
     *            予約種類コード
     */
    public void setRsvsyucd(String prsvsyucd)
    {
        this.rsvsyucd = prsvsyucd;
    }

    /**
     * @return rsdetail
     */
    public String getRsdetail()
    {
        return rsdetail;
    }

    /**
     * @param prsdetail 
     *            予約詳細情報
     */
    public void setRsdetail(String prsdetail)
    {
        this.rsdetail = prsdetail;
    }    
}
