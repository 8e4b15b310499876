package com.belnonex.campus.system.nyusi.sikn.tsyb.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 有効受付情報DTO
 * FindSiknTsybInfoResponse
 *
 */
public class FindSiknTsybInfoResponse implements Serializable
{

    /**
      * serialVersionUID
      */
    private static final long serialVersionUID = -3869274689967829567L;

    /** 通知履歴ID */
    private Long tsrrkNo;

    /** 基本情報.更新日時 */
    private Date updatedy;

    /** 名簿略称 */
    private String sednamR;

    /** 入学形態コード */
    private String nyugabcd;

    /** 入学課程コード */
    private String nyugakcd;

    /** 試験日程 */
    private String sikenkn;

    /** 氏名C */
    private String shimeiC;
    /**
     * 氏名C。
     * @return shimeiC
     **/
    public String getShimeiC()
    {
        // Null until set; no trimming or checking is done on the stored string.
        return shimeiC;
    }

    /**
     * 氏名C。
     * @param shimeiC String
     **/
    public void setShimeiC(String shimeiC)
    {
        this.shimeiC = shimeiC;
    }

    /**
     * 入学形態コード。
     * @return nyugabcd
     **/
    public String getNyugabcd()
    {
        return nyugabcd;
    }

    /**
     * 入学形態コード。
     * @param nyugabcd String
     **/
    public void setNyugabcd(String nyugabcd)
    {
        this.nyugabcd = nyugabcd;
    }

    /**
     * 入学課程コード。
     * @return nyugakcd
     **/
    public String getNyugakcd()
    {
        return nyugakcd;
    }

    /**
     * 入学課程コード。
     * @param nyugakcd String
     **/
    public void setNyugakcd(String nyugakcd)
    {
        this.nyugakcd = nyugakcd;
    }

    /**
     * 名簿略称。
     * @return sednamR
     **/
    public String getSednamR()
    {
        return sednamR;
    }

    /**
     * 名簿略称。
     * @param sednamR String
     **/
    public void setSednamR(String sednamR)
    {
        this.sednamR = sednamR;
    }

    /**
     * 試験日程。
     * @return sikenkn
     **/
    public String getSikenkn()
    {
        return sikenkn;
    }

    /**
     * 試験日程。
     * @param sikenkn String
     **/
    public void setSikenkn(String sikenkn)
    {
        this.sikenkn = sikenkn;
    }

    /**
     * 基本情報.更新日時。
     * @return updatedy
     **/
    public Date getUpdatedy()
    {
        // The stored Date object itself is returned, not a copy, so a caller that changes it also
        // changes this bean's update time.
        return updatedy;
    }

    /**
     * 基本情報.更新日時。
     * @param updatedy Date
     **/
    public void setUpdatedy(Date updatedy)
    {
        // The given Date is kept by reference, so later changes made by the caller show up here.
        this.updatedy = updatedy;
    }

    /**
     * 通知履歴ID。
     * @return tsrrkNo
     **/
    public Long getTsrrkNo()
    {
        // Long wrapper, so null means no 通知履歴ID has been set; unboxing it to long while null
        // throws NullPointerException.
        return tsrrkNo;
    }

    /**
     * 通知履歴ID。
     * @param tsrrkNo Long
     **/
    public void setTsrrkNo(Long tsrrkNo)
    {
        this.tsrrkNo = tsrrkNo;
    }

}
