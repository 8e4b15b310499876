/*
 * Extends Kyost with a selected date, jigencd, start and end time strings and two more string
 * fields, each with a plain accessor pair. equals and hashCode add only jigencd to the Kyost
 * comparison, so two beans that match in Kyost and jigencd are equal even when selectDy, stime,
 * etime, yobikn or flyobikn differ.
 */
package com.belnonex.campus.system.jikan.common.help.eksf.bean;

import com.belnonex.campus.domain.Kyost;

import java.util.Date;

/***
 * Summary: 時間割開講Beanクラス
 *
 */
public class HelpEksfResponseBean extends Kyost {

    private static final long serialVersionUID = 9099484557890721328L;

    @Override
    public int hashCode() {
        // Folds jigencd into the superclass hash in the usual 31-based way: if super.hashCode() is
        // 7 and jigencd is null, the result is 31 * 7 + 0 = 217, and int overflow simply wraps.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.jigencd == null) ? 0 : this.jigencd.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // An exact class match is required, so this method returns false for an instance of a
        // subclass even when all values match.
        if (getClass() != obj.getClass())
            return false;
        HelpEksfResponseBean other = (HelpEksfResponseBean) obj;
        // Two null jigencd values count as equal, while a null on only one side makes the beans
        // unequal.
        if (this.jigencd == null) {
            if (other.jigencd != null)
                return false;
        }
        else if (!this.jigencd.equals(other.jigencd))
            return false;
        return true;
    }

    /** 選択日付。 */
    private Date selectDy;

    /** 時限。equals()とhashCode()の比較に使う。 */
    private String jigencd;

    /** 開始時刻 */
    private String stime;

    /** 終了時刻 */
    private String etime;

    private String yobikn;

    private String flyobikn;

    /**
     * 選択日付を返す。
     */
    public Date getSelectDy() {
        return selectDy;
    }

    /**
     * 選択日付をセットする。
     */
    public void setSelectDy(Date selectDy) {
        this.selectDy = selectDy;
    }

    public String getJigencd() {
        return jigencd;
    }

    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getYobikn() {
        return yobikn;
    }

    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }

    public String getFlyobikn() {
        return flyobikn;
    }

    public void setFlyobikn(String flyobikn) {
        this.flyobikn = flyobikn;
    }
}
