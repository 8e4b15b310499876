/*
 * Carries the print conditions for the organization chart, adding an applied date and a main-duty
 * flag to the inherited print list request. The screen fills both fields by their property names.
 * getTekiyoudyNendo derives the fiscal year from the applied date through DateUtil and yields null
 * while no date is set.
 */
package com.belnonex.campus.system.jinji.jkhn.sskp.bean;

import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.jinji.common.bean.PrintJKysykListRequest;

import java.util.Date;

/**
 * 組織表出力で日付を使用するためのBeanクラスです。<br>
 * 
 */
public class JkhnSskpRequest extends PrintJKysykListRequest {

    /** シリアルID */
    private static final long serialVersionUID = 6201827862536651841L;

    /** 適用日付 */
    private Date tekiyoudy;

    /** 本務フラグ */
    private String honmuflg;

    /**
     * 適用日付を設定します。
     * 
     * @param tekiyoudy
     *            適用日付
     */
    public void setTekiyoudy(Date tekiyoudy) {
        this.tekiyoudy = tekiyoudy;
    }

    /**
     * 適用日付を返します。
     * 
     * @return tekiyoudy
     */
    public Date getTekiyoudy() {
        return tekiyoudy;
    }

    /**
     * 本務フラグを取得します。
     * 
     * @return 本務フラグ
     */
    public String getHonmuflg() {
        return honmuflg;
    }

    /**
     * 本務フラグを設定します。
     * 
     * @param honmuflg
     *            本務フラグ
     */
    public void setHonmuflg(String honmuflg) {
        this.honmuflg = honmuflg;
    }

    /**
     * 適用年度（和暦対応） を返します。
     * 
     * @return 適用年度（和暦対応）
     */
    public Integer getTekiyoudyNendo() {
        // Returns null instead of passing a missing date to DateUtil, so an unset date gives no
        // fiscal year.
        if (getTekiyoudy() == null)
            return null;
        return DateUtil.getNendo(getTekiyoudy());
    }

}
