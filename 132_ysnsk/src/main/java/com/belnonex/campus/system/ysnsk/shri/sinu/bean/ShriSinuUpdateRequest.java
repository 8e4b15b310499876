/*
 * Carries the data for one update from the payment entry screen. It holds the payment header
 * HSirai, its detail, settlement and linked per-team lists, and the application ID, payment
 * application ID, detail number, updater UID, processing year and confirm flag. Besides plain
 * accessors it offers getAfterHSkysnList, which walks the detail list and turns each HSkysn
 * attached to a detail into a SkysnInfoRequest.
 */
package com.belnonex.campus.system.ysnsk.shri.sinu.bean;

import com.belnonex.campus.domain.entity.HBpnme;
import com.belnonex.campus.domain.entity.HSirai;
import com.belnonex.campus.domain.entity.HSirme;
import com.belnonex.campus.domain.entity.HSirse;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateRequest;
import com.belnonex.campus.system.ysnsk.common.bean.SkysnInfoRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 支払情報入力・更新画面：更新Request
 */
public class ShriSinuUpdateRequest extends SinseUpdateRequest {

    private static final long serialVersionUID = -5209776097301659870L;

    /** 更新支払情報リクエスト **/
    private HSirai hSirai;

    /** 更新支払明細情報リスト **/
    private List<HSirme> hSirmeList = new ArrayList<HSirme>();

    /** 更新支払精算情報リスト **/
    private List<HSirse> hSirseList = new ArrayList<HSirse>();

    /** 更新連携班別支給管理情報リスト **/
    private List<HBpnme> hBpnmeist = new ArrayList<HBpnme>();

    /** 申請ID */
    private Integer sinseiid;

    /** 支払申請ID */
    private Integer sihsinse;

    /** 明細No. */
    private Integer meisaino;

    /** 更新者UID */
    private String updatuid;

    /** 更新時処理年 */
    private String updatskn;

    /** 支払情報確定処理フラグ */
    private String sihjyoknflg;

    /**
     * @return hSirai
     */
    public HSirai getHSirai() {
        return hSirai;
    }

    /**
     * @param sirai
     *            セットする hSirai
     */
    public void setHSirai(HSirai sirai) {
        hSirai = sirai;
    }

    /**
     * @return hSirmeList
     */
    public List<HSirme> getHSirmeList() {
        return hSirmeList;
    }

    /**
     * @param sirmeList
     *            セットする hSirmeList
     */
    public void setHSirmeList(List<HSirme> sirmeList) {
        // Keeps the caller's list object itself, so later changes the caller makes to that list
        // show up here and in getAfterHSkysnList.
        hSirmeList = sirmeList;
    }

    /**
     * @return hSirseList
     */
    public List<HSirse> getHSirseList() {
        return hSirseList;
    }

    /**
     * @param sirseList
     *            セットする hSirseList
     */
    public void setHSirseList(List<HSirse> sirseList) {
        hSirseList = sirseList;
    }

    /**
     * @return hBpnmeist
     */
    public List<HBpnme> getHBpnmeList() {
        return hBpnmeist;
    }

    /**
     * @param bpnmeList セットする hBpnmeist
     */
    public void setHBpnmeList(List<HBpnme> bpnmeList) {
        hBpnmeist = bpnmeList;
    }

    /**
     * @return sinseiid
     */
    public Integer getSinseiid() {
        return sinseiid;
    }

    /**
     * @param sinseiid セットする sinseiid
     */
    public void setSinseiid(Integer sinseiid) {
        this.sinseiid = sinseiid;
    }

    /**
     * @return sihsinse
     */
    public Integer getSihsinse() {
        return sihsinse;
    }

    /**
     * @param sihsinse セットする sihsinse
     */
    public void setSihsinse(Integer sihsinse) {
        this.sihsinse = sihsinse;
    }

    /**
     * @return meisaino
     */
    public Integer getMeisaino() {
        return meisaino;
    }

    /**
     * @param meisaino セットする meisaino
     */
    public void setMeisaino(Integer meisaino) {
        this.meisaino = meisaino;
    }

    /**
     * @return updatuid
     */
    public String getUpdatuid() {
        return updatuid;
    }

    /**
     * @param updatuid セットする updatuid
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * @return updatskn
     */
    public String getUpdatskn() {
        return updatskn;
    }

    /**
     * @param updatskn セットする updatskn
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * @return sihjyoknflg
     */
    public String getSihjyoknflg() {
        return sihjyoknflg;
    }

    /**
     * @param sihjyoknflg セットする sihjyoknflg
     */
    public void setSihjyoknflg(String sihjyoknflg) {
        this.sihjyoknflg = sihjyoknflg;
    }

    /**
     * <pre>
     * HSkysn情報を持つHSirme情報ごとに、SkysnInfoRequestを1件作成したListを作成する。
     * 保持する情報はHSirme情報のHSkysn情報をコピーしたものを保持する。
     * </pre>
     *
     * @return Listの実装を返す。
     */
    public List<SkysnInfoRequest> getAfterHSkysnList() {
        // The result follows the order of hSirmeList and skips details without an HSkysn. With
        // three details where only the second has one, a one-element list is returned; an empty
        // detail list gives an empty list, not null.
        List<SkysnInfoRequest> skysnList = new ArrayList<SkysnInfoRequest>();

        for (HSirme sirme : getHSirmeList()) {
            if (sirme.getHSkysn() != null) {
                SkysnInfoRequest skysn = new SkysnInfoRequest();
                // Fills a fresh SkysnInfoRequest from the properties of the detail's HSkysn, so
                // the result holds request objects rather than the entities themselves.
                PropertyUtil.copyProperty(skysn, sirme.getHSkysn());

                skysnList.add(skysn);
            }
        }

        return skysnList;
    }

}
