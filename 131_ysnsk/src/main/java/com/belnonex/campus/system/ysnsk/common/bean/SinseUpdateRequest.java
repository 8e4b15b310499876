package com.belnonex.campus.system.ysnsk.common.bean;

import com.belnonex.campus.domain.entity.HMjkrk;
import com.belnonex.campus.domain.entity.HMojsk;
import com.belnonex.campus.domain.entity.HSinfi;
import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.domain.entity.HSnrrk;
import com.belnonex.campus.domain.entity.HSyort;
import com.belnonex.campus.domain.entity.HVwkak;
import com.belnonex.campus.domain.entity.HWfbox;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/***
 * 申請更新リクエスト
 */
public class SinseUpdateRequest implements Serializable, SinseInfoUpdateRequest {
    /**
     * Changing this value makes previously serialized requests fail to deserialize.
     */
    private static final long serialVersionUID = -2379668424601317105L;

    /** 申請情報 */
    private HSinse hSinse;

    /** 添付ファイルリスト */
    private List<HSinfi> hSinfiList = new ArrayList<HSinfi>();

    /** 出張情報リスト */
    private List<HSyort> hSyortList = new ArrayList<HSyort>();

    /** 申請ルート履歴 */
    private HSnrrk hSnrrk;

    /**  workbox情報  */
    private List<HWfbox> hWfboxList = new ArrayList<HWfbox>();

    /**  バインド導入外貨情報  */
    private List<HVwkak> hVwkakList = new ArrayList<HVwkak>();

    /** 目的使用可能金額リスト */
    private List<HMojsk> hMojskList = new ArrayList<HMojsk>();

    /** 目的使用可能金額リクエストリスト */
    private List<HMjkrk> hMjkrkList = new ArrayList<HMjkrk>();

    /**
     * 経路外の場合true, 経路有の場合falseを設定する<br>
     * [経路外の場合は申請ボックスを更新しない]<br>
     * <br>
     * falseを指定する場合:経路内からの承認後、経路から外れるケースで使用する事を想定。<br>
     * >  1.第Nフェーズまで決裁された後に経路から外れる場合、<br>
     * >  ここではfalseとし、フェーズ番号のみこの後に更新している。<br>
     * ---＊falseを設定すると、非経路を行う際に対象者(申請者、後続者)が更新されないので注意＊<br>
     */
    private boolean outRouteflg;

    /** ワークフローボックス一括更新種別 */
    private boolean workFlowBoxUpdateCollectiveFlg;

    /** 更新前フェーズ */
    private String beforePhase;

    /**
     * Primitive, so it reads as false when never set.
     */
    private boolean dairiSyoninflg;

    /**
     * Stays null unless a caller sets it.
     */
    private Integer dirsyKyosyoid;

    /**
     * @return the hSinse
     */
    public HSinse getHSinse() {
        return hSinse;
    }

    /**
     * @param sinse the hSinse to set
     */
    public void setHSinse(HSinse sinse) {
        // May be null. No accessor in this class checks it.
        hSinse = sinse;
    }

    /**
     * @return the hSinfiList
     */
    public List<HSinfi> getHSinfiList() {
        return hSinfiList;
    }

    /**
     * @param sinfiList the hSinfiList to set
     */
    public void setHSinfiList(List<HSinfi> sinfiList) {
        // Every list field starts as an empty list. Each setter replaces the reference as given,
        // so passing null undoes that default.
        hSinfiList = sinfiList;
    }

    /**
     * @return the hSyortList
     */
    public List<HSyort> getHSyortList() {
        return hSyortList;
    }

    /**
     * @param syortList the hSyortList to set
     */
    public void setHSyortList(List<HSyort> syortList) {
        hSyortList = syortList;
    }

    /**
     * @return the hSnrrk
     */
    public HSnrrk getHSnrrk() {
        return hSnrrk;
    }

    /**
     * @param snrrk the hSnrrk to set
     */
    public void setHSnrrk(HSnrrk snrrk) {
        hSnrrk = snrrk;
    }

    /**
     * @return the hWfboxList
     */
    public List<HWfbox> getHWfboxList() {
        return hWfboxList;
    }

    /**
     * @param wfboxList the hWfboxList to set
     */
    public void setHWfboxList(List<HWfbox> wfboxList) {
        hWfboxList = wfboxList;
    }

    /**
     * @return the hVwkakList
     */
    public List<HVwkak> getHVwkakList() {
        return hVwkakList;
    }

    /**
     * @param vwkakList the hVwkakList to set
     */
    public void setHVwkakList(List<HVwkak> vwkakList) {
        hVwkakList = vwkakList;
    }

    /**
     * @return the hMojskList
     */
    public List<HMojsk> getHMojskList() {
        return hMojskList;
    }

    /**
     * @param mojskList the hMojskList to set
     */
    public void setHMojskList(List<HMojsk> mojskList) {
        hMojskList = mojskList;
    }

    /**
     * @return the hMjkrkList
     */
    public List<HMjkrk> getHMjkrkList() {
        return hMjkrkList;
    }

    /**
     * @param mjkrkList the hMjkrkList to set
     */
    public void setHMjkrkList(List<HMjkrk> mjkrkList) {
        hMjkrkList = mjkrkList;
    }

    /**
     * @return the outRouteflg
     */
    public boolean isOutRouteflg() {
        // Reads false when never set, which is the in-route case described on the field.
        return outRouteflg;
    }

    /**
     * @param outRouteflg the outRouteflg to set
     */
    public void setOutRouteflg(boolean outRouteflg) {
        this.outRouteflg = outRouteflg;
    }

    /**
     * @return the workFlowBoxUpdateCollectiveFlg
     */
    public boolean isWorkFlowBoxUpdateCollectiveFlg() {
        return workFlowBoxUpdateCollectiveFlg;
    }

    /**
     * @param workFlowBoxUpdateCollectiveFlg the workFlowBoxUpdateCollectiveFlg to set
     */
    public void setWorkFlowBoxUpdateCollectiveFlg(boolean workFlowBoxUpdateCollectiveFlg) {
        this.workFlowBoxUpdateCollectiveFlg = workFlowBoxUpdateCollectiveFlg;
    }

    /**
     * @return the beforePhase
     */
    public String getBeforePhase() {
        // Null until set. It is not derived from hSinse.
        return beforePhase;
    }

    /**
     * @param beforePhase the beforePhase to set
     */
    public void setBeforePhase(String beforePhase) {
        this.beforePhase = beforePhase;
    }

    /**
     * 代理承認かどうか!
     * @return dairiSyoninflg
     */
    public boolean isDairiSyoninflg() {
        return dairiSyoninflg;
    }

    /**
     * 代理承認かどうか!
     * @param dairiSyoninflg
     */
    public void setDairiSyoninflg(boolean dairiSyoninflg) {
        this.dairiSyoninflg = dairiSyoninflg;
    }

    public Integer getDirsyKyosyoid() {
        return dirsyKyosyoid;
    }

    public void setDirsyKyosyoid(Integer dirsyKyosyoid) {
        this.dirsyKyosyoid = dirsyKyosyoid;
    }

    @Override
    public List<SkysnInfoRequest> getAfterHSkysnList() {
        // This type holds no after-state list and returns null, not an empty list. Callers going
        // through SinseInfoUpdateRequest have to handle null.
        return null;
    }

}
