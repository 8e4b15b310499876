/*
 * Pairs a sstyykdy date with a TimeFromToBean and orders beans by that date, so a list of them,
 * such as the one held by SistKgnuAllowTimeTermDataBean, can be sorted by date with
 * Collections.sort or kept in a sorted collection.
 */
package com.belnonex.campus.system.jikan.sist.kgnu.bean;

import java.io.Serializable;
import java.util.Date;

public class SistKgnuAllowTimeOriginalDateDataBean implements Serializable, Comparable<SistKgnuAllowTimeOriginalDateDataBean> {

    // -----------------------------------------------------------------------------------------
    // Constants
    // -----------------------------------------------------------------------------------------
    private static final long serialVersionUID = 2353328434913395029L;

    // -----------------------------------------------------------------------------------------
    // Properties
    // -----------------------------------------------------------------------------------------
    private Date sstyykdy;
    /**
     * Null until setTimeBean is called; the compareTo ordering below never looks at it.
     */
    private TimeFromToBean timeBean;

    // -----------------------------------------------------------------------------------------
    // Methods
    // -----------------------------------------------------------------------------------------

    /**
     * @return sstyykdy
     */
    public Date getSstyykdy() {
        return sstyykdy;
    }

    /**
     * @param sstyykdy セットする sstyykdy
     */
    public void setSstyykdy(Date sstyykdy) {
        this.sstyykdy = sstyykdy;
    }

    /**
     * @return timeBean
     */
    public TimeFromToBean getTimeBean() {
        return timeBean;
    }

    /**
     * @param timeBean セットする timeBean
     */
    public void setTimeBean(TimeFromToBean timeBean) {
        this.timeBean = timeBean;
    }

    /**
     * Delegates to Date.compareTo, so the earlier sstyykdy sorts first; for example, a bean dated
     * the 1st precedes one dated the 2nd. Equal dates give 0 whatever each timeBean holds, and a
     * null sstyykdy on either bean throws NullPointerException.
     */
    @Override
    public int compareTo(SistKgnuAllowTimeOriginalDateDataBean o) {
        return this.getSstyykdy().compareTo(o.getSstyykdy());
    }
}
