/*
 * Holds the print conditions for the appointment notes report on top of the inherited list request
 * fields: an issue date, a notice date and a break key list. getPrehaturedy derives the day before
 * the issue date from the stored value.
 */
package com.belnonex.campus.system.jinji.jire.njsp.bean;

import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.jinji.common.bean.PrintJKysykListRequest;

import java.util.Calendar;
import java.util.Date;

/**
 *
 * 任用心得レポートの印刷条件のリクエストJavaBeans
 *
 */
public class JireNjspRequest extends PrintJKysykListRequest {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 238029266299909703L;

    /**
     * 発令年月日
     */
    private Date haturedy;

    /**
     * 内示年月日
     */
    private Date naijidy;

    /**
     * 帳票で出力するコード（例：所属、個人（個人所属等）
     */
    private BreakKeyItemList breakkey;

    public void setHaturedy(Date haturedy) {
        this.haturedy = haturedy;
    }

    public Date getHaturedy() {
        return haturedy;
    }


    /**
     * 発令年月日の前日を求める。
     * @return prehaturedy 発令年月日-1（発令年月日が未設定の場合はnull）
     */
    public Date getPrehaturedy() {
        // With no issue date set there is no previous day, so null is returned rather than a date.
        if (haturedy != null) {
            // A fresh Calendar is shifted, so the stored haturedy Date itself is left unchanged.
            Calendar cal = Calendar.getInstance();
            cal.setTime(haturedy);
            // Calendar.add rolls across month and year ends, e.g. 1 April gives 31 March and 1
            // January gives 31 December of the year before.
            cal.add(Calendar.DATE,-1);
            return cal.getTime();
        } else {
            return null;
        }
    }

    public void setNaijidy(Date naijidy) {
        this.naijidy = naijidy;
    }

    public Date getNaijidy() {
        return naijidy;
    }

    public void setBreakkey(BreakKeyItemList breakkey) {
        this.breakkey = breakkey;
    }

    public BreakKeyItemList getBreakkey() {
        return breakkey;
    }


}
