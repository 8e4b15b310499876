package com.belnonex.campus.domain.jikan.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * 教務時間割用bean
 * 
 */
public class YoyakuKanouJikanResponse implements Serializable
{

    // serialVersionUID
    private static final long serialVersionUID = 7333667317823140650L;

    // 施設コード
    private String sisetucd;
    // 時間割区分コード
    private String stkgngcd;
    // 施設使用日
    private Date sstyykdy;
    // 貸出開始時間
    private String stime;
    // 貸出終了時間
    private String etime;

    /**
     * @return sisetucd
     */
    public String getSisetucd()
    {
        // Only the implicit no-argument constructor exists, so every field is null until set.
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
     * @return stkgngcd
     */
    public String getStkgngcd()
    {
        return stkgngcd;
    }

    /**
     * @param pstkgngcd
     *            String 時間割区分コード
     */
    public void setStkgngcd(String pstkgngcd)
    {
        this.stkgngcd = pstkgngcd;
    }
    /**
     * @return sstyykdy
     */
   public Date getSstyykdy()
    {
        // The Date is returned and kept by reference. Mutating it on either side changes this
        // bean.
        return sstyykdy;
    }
    /**
     * @param psstyykdy
     * Date 施設使用日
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
     * String 時間割開始時間
     */
    public void setStime(String pstime)
    {
        // Start and end are independent Strings. Nothing here checks that stime precedes etime,
        // and comparing them compares text.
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
     * String 時間割終了時間
     */
    public void setEtime(String petime)
    {
        this.etime = petime;
    }

}
