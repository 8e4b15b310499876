/*
 * Wraps a list of TogoUpdateBean entries in one serializable object. setBeans stores the given
 * list reference, and getBeans returns it unchanged, or null before any set.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;
import java.util.List;

public class TogoUpdateListBean implements Serializable {

    private static final long serialVersionUID = 7320561848904950662L;

    private List<TogoUpdateBean> beans;

    /**
     * @return beans
     */
    public List<TogoUpdateBean> getBeans() {
        return beans;
    }

    /**
     * @param beans
     *            設定する beans
     */
    public void setBeans(List<TogoUpdateBean> beans) {
        this.beans = beans;
    }

}
