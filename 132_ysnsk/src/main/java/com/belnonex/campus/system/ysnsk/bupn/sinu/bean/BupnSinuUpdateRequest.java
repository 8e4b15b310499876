/*
 * Extends SinseUpdateRequest with the HBupin entity and its HBpnme rows for an application update,
 * and derives schedule requests from those rows.
 */
package com.belnonex.campus.system.ysnsk.bupn.sinu.bean;

import com.belnonex.campus.domain.entity.HBpnme;
import com.belnonex.campus.domain.entity.HBupin;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateRequest;
import com.belnonex.campus.system.ysnsk.common.bean.SkysnInfoRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 物品情報の申請更新画面の申請更新要求クラス
 *
 */
public class BupnSinuUpdateRequest extends SinseUpdateRequest {

    private static final long serialVersionUID = -8522186816445466484L;

    /** 物品情報 */
    private HBupin hBupin;

    /** 品目情報リスト*/
    private List<HBpnme> hBpnmeList = new ArrayList<HBpnme>();

    public HBupin getHBupin() {
        return hBupin;
    }

    public void setHBupin(HBupin hBupin) {
        this.hBupin = hBupin;
    }

    public List<HBpnme> getHBpnmeList() {
        return hBpnmeList;
    }

    public void setHBpnmeList(List<HBpnme> hBpnmeList) {
        this.hBpnmeList = hBpnmeList;
    }

    /**
     * 品目情報リストからスケジュール情報のリストを作成する。
     * 
     * @return List<SkysnInfoRequest>
     */
    public List<SkysnInfoRequest> getAfterHSkysnList() {

        // A new list is built on each call. For every row with a non-null HSkysn, a fresh
        // SkysnInfoRequest is handed to PropertyUtil.copyProperty together with that HSkysn, and
        // rows without one are skipped. For example, three rows with one HSkysn missing give a
        // list of two. The default empty row list gives an empty result, while a null list or a
        // null row makes the loop throw NullPointerException.
        List<SkysnInfoRequest> list = new ArrayList<SkysnInfoRequest>();
        for (HBpnme hBpnme : getHBpnmeList()) {
            if (hBpnme.getHSkysn() != null) {
                SkysnInfoRequest bean = new SkysnInfoRequest();
                PropertyUtil.copyProperty(bean, hBpnme.getHSkysn());
                list.add(bean);
            }
        }
        return list;
    }
}
