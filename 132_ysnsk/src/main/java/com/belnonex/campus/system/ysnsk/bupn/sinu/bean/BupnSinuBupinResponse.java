/*
 * Holds the result of findBupinInfo: the hSinse application record, the HBupin item entity, a list
 * of BupnSinuHinmeiInfoResponse rows and an HSinki record. Every field starts null, the list
 * included, so reading getHBpnmeList before it is set gives null rather than an empty list.
 * Setters store the given references as they are; the list is not copied, so later changes by its
 * owner show through here.
 */
package com.belnonex.campus.system.ysnsk.bupn.sinu.bean;

import com.belnonex.campus.domain.entity.HBupin;
import com.belnonex.campus.domain.entity.HSinki;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 物品情報申請更新画面の物品情報表示応答クラス
 *
 */
public class BupnSinuBupinResponse implements Serializable {

    private static final long serialVersionUID = -7547807727527679534L;

    /** [予算要求]申請情報データ */
    private HSinseInfoResponse hSinse;

    /** [物品]物品情報データ */
    private HBupin hBupin;

    /** [物品]品目情報リスト  */
    private List<BupnSinuHinmeiInfoResponse> hBpnmeList;

    /** [機器]データ */
    private HSinki hSinki;

    public HSinseInfoResponse getHSinse() {
        return hSinse;
    }

    public void setHSinse(HSinseInfoResponse sinse) {
        this.hSinse = sinse;
    }

    public HBupin getHBupin() {
        return hBupin;
    }

    public void setHBupin(HBupin bupin) {
        this.hBupin = bupin;
    }

    public List<BupnSinuHinmeiInfoResponse> getHBpnmeList() {
        return hBpnmeList;
    }

    public void setHBpnmeList(List<BupnSinuHinmeiInfoResponse> bpnmeList) {
        this.hBpnmeList = bpnmeList;
    }

    public HSinki getHSinki() {
        return hSinki;
    }

    public void setHSinki(HSinki hSinki) {
        this.hSinki = hSinki;
    }
}
