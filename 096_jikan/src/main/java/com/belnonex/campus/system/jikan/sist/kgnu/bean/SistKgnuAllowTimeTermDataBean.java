/*
 * Groups one jgydyscd value with two lists of time settings, one keyed by datebnkn and one by
 * sstyykdy date, and offers clear and isEmpty to reset and test the whole group. Both list getters
 * create an empty ArrayList on first access, so callers can add to them without null checks, and
 * clear and isEmpty both depend on that.
 */
package com.belnonex.campus.system.jikan.sist.kgnu.bean;

import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SistKgnuAllowTimeTermDataBean implements Serializable {

    // -----------------------------------------------------------------------------------------
    // Constants
    // -----------------------------------------------------------------------------------------
    private static final long serialVersionUID = 5038359275110375841L;

    // -----------------------------------------------------------------------------------------
    // Properties
    // -----------------------------------------------------------------------------------------
    private String jgydyscd;
    /**
     * Null until it is first read through its getter or set; setHidukebunruiDataBeanList may store
     * null again, and the next getter call then replaces it with a new empty list.
     */
    private List<SistKgnuAllowTimeHidukebunruiDataBean> hidukebunruiDataBeanList;
    /**
     * Nothing here sorts this list; its elements define date order through their compareTo when
     * that order is needed.
     */
    private List<SistKgnuAllowTimeOriginalDateDataBean> originalDateDataBeanList;

    // -----------------------------------------------------------------------------------------
    // Methods
    // -----------------------------------------------------------------------------------------

    public void clear() {
        // Resets in place: the lists are emptied rather than replaced, so a list handed in through
        // a setter is also emptied for any other code holding it.
        this.setJgydyscd(null);
        this.getHidukebunruiDataBeanList().clear();
        this.getOriginalDateDataBeanList().clear();
    }

    /**
     * @return 空かどうか
     */
    public boolean isEmpty() {
        // Starts true and ANDs in each check with the non-short-circuit &=, so all three getters
        // always run, and on a fresh bean this creates both empty lists as a side effect. The
        // result is true only when StringUtil.isEmpty accepts jgydyscd and both lists have no
        // elements.
        boolean b = true;
        b &= StringUtil.isEmpty(this.getJgydyscd());
        b &= getHidukebunruiDataBeanList().isEmpty();
        b &= getOriginalDateDataBeanList().isEmpty();
        return b;
    }

    /**
     * @return hidukebunruiDataBeanList
     */
    public List<SistKgnuAllowTimeHidukebunruiDataBean> getHidukebunruiDataBeanList() {
        if (hidukebunruiDataBeanList == null) {
            hidukebunruiDataBeanList = new ArrayList<>();
        }
        return hidukebunruiDataBeanList;
    }

    /**
     * @param hidukebunruiDataBeanList セットする hidukebunruiDataBeanList
     */
    public void setHidukebunruiDataBeanList(List<SistKgnuAllowTimeHidukebunruiDataBean> hidukebunruiDataBeanList) {
        this.hidukebunruiDataBeanList = hidukebunruiDataBeanList;
    }

    /**
     * @return originalDateDataBeanList
     */
    public List<SistKgnuAllowTimeOriginalDateDataBean> getOriginalDateDataBeanList() {
        if (originalDateDataBeanList == null) {
            originalDateDataBeanList = new ArrayList<>();
        }
        return originalDateDataBeanList;
    }

    /**
     * @param originalDateDataBeanList セットする originalDateDataBeanList
     */
    public void setOriginalDateDataBeanList(List<SistKgnuAllowTimeOriginalDateDataBean> originalDateDataBeanList) {
        this.originalDateDataBeanList = originalDateDataBeanList;
    }

    /**
     * @return jgydyscd
     */
    public String getJgydyscd() {
        return jgydyscd;
    }

    /**
     * @param jgydyscd セットする jgydyscd
     */
    public void setJgydyscd(String jgydyscd) {
        this.jgydyscd = jgydyscd;
    }
}
