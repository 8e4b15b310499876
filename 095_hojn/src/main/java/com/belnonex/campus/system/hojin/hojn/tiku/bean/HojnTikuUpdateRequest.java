/*
 * Bundles one HTeiki and a list of HTeiks so the shown service's update method gets both in a
 * single argument; both fields start null and are stored by reference.
 */
package com.belnonex.campus.system.hojin.hojn.tiku.bean;

import com.belnonex.campus.domain.entity.HTeiki;
import com.belnonex.campus.domain.entity.HTeiks;

import java.io.Serializable;
import java.util.List;

/**
 * 所属教所情報管理 リクエストのJava Bean
 */
public class HojnTikuUpdateRequest implements Serializable {

    private static final long serialVersionUID = 3757256214806557731L;

    private HTeiki hTeiki;

    /**
     * The list is kept as given, not copied.
     */
    private List<HTeiks> hTeiksList;

    public HTeiki getHTeiki() {
        return hTeiki;
    }

    public void setHTeiki(HTeiki hTeiki) {
        this.hTeiki = hTeiki;
    }

    public List<HTeiks> getHTeiksList() {
        return hTeiksList;
    }

    public void setHTeiksList(List<HTeiks> hTeiksList) {
        this.hTeiksList = hTeiksList;
    }

}
