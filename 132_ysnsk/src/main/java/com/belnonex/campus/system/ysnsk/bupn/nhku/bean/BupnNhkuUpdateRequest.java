/*
 * Carries the data for saving a parts delivery inspection: one HBupin order record and a list of
 * HBpnme detail rows, on top of the fields of SinseUpdateRequest. The order panel's
 * mappingToRequest replaces the HBupin with a freshly built one.
 */
package com.belnonex.campus.system.ysnsk.bupn.nhku.bean;

import com.belnonex.campus.domain.entity.HBpnme;
import com.belnonex.campus.domain.entity.HBupin;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 部品納品検収情報更新リクエスト
 */
public class BupnNhkuUpdateRequest extends SinseUpdateRequest {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -2353285044840610852L;

    /**
     * 購買発注物品
     */
    private HBupin hBupin;

    /**
     * 部品明細
     */
    private List<HBpnme> hBpnmeList;

    /**
     * Constructor
     */
    public BupnNhkuUpdateRequest() {
        // Both fields start non-null, so a mapper can fill them without a null check; a new
        // request has an empty HBupin and an empty list.
        this.hBupin = new HBupin();
        this.hBpnmeList = new ArrayList<HBpnme>();
    }

    /**
     * getHBupin
     * @return hBupin
     */
    public HBupin getHBupin() {
        return hBupin;
    }

    /**
     * setHBupin
     * @param bupin
     */
    public void setHBupin(HBupin bupin) {
        // Replaces the default instance; null is accepted and is then returned by the getter.
        hBupin = bupin;
    }

    /**
     * getHBpnmeList
     * @return hBpnmeList
     */
    public List<HBpnme> getHBpnmeList() {
        // Returns the live list, so callers can add rows to it directly.
        return hBpnmeList;
    }

    /**
     * setHBpnmeList
     * @param bpnmeList
     */
    public void setHBpnmeList(List<HBpnme> bpnmeList) {
        hBpnmeList = bpnmeList;
    }

}
