/*
 * Goods application service built on AbstractSinseAppServiceImpl. It overrides saveSinseDetail and
 * deleteSinseDetail to write or remove the goods record, its item rows and each item's execution
 * budget. findBupinInfo builds the read side from the application, goods record, items with
 * budgets and subject names, and the application function record. getYsnskComDAO, getHBupinDAO,
 * getHSkysnDAO, findMoknam and findSiharName are not declared here and are inherited. Saving
 * deletes every item and then inserts the items again, so item numbers and budget IDs are assigned
 * fresh on each save.
 */
package com.belnonex.campus.system.ysnsk.bupn.sinu.app.impl;

import com.belnonex.campus.domain.entity.HBpnme;
import com.belnonex.campus.domain.entity.HBupin;
import com.belnonex.campus.domain.entity.HSinki;
import com.belnonex.campus.domain.entity.HSinkiKey;
import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.domain.entity.HSkysn;
import com.belnonex.campus.domain.hojin.common.bean.HSiharFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.HSiharFindResponse;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHBupinListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.domain.ysnsk.dao.HBpnmeDAO;
import com.belnonex.campus.domain.ysnsk.dao.HSinkiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.bupn.sinu.app.BupnSinuAppService;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuBupinRequest;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuBupinResponse;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuFindResponse;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuHinmeiInfoRequest;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuHinmeiInfoResponse;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuUpdateRequest;
import com.belnonex.campus.system.ysnsk.bupn.sinu.dao.BupnSinuDAO;
import com.belnonex.campus.system.ysnsk.common.app.impl.AbstractSinseAppServiceImpl;

import java.util.List;

/**
 * 物品情報の申請更新のアプリケーションサービス実装クラス。<br>
 * 申請ワークフローは基底クラスが行い、ここでは物品(H_BUPIN)と品目(H_BPNME)とその執行予算を登録・削除し、
 * 物品の申請情報を検索する。
 */
public class BupnSinuAppServiceImpl extends AbstractSinseAppServiceImpl<BupnSinuUpdateRequest>
        implements BupnSinuAppService {

    /** 物品申請DAO */
    private BupnSinuDAO bupnSinuDAO;

    /** 品目DAO */
    private HBpnmeDAO hBpnmeDAO;

    /** 申請機能DAO */
    private HSinkiDAO hSinkiDAO;

    /** 法人共通DAO */
    private HojnComDAO hojnComDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<BupnSinuFindResponse> findSinseList(FindHBupinListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // A thin pass-through; the DAO adds the phase values before searching.
        return getBupnSinuDAO().findSinseList(request);
    }

    /**
     * 物品の申請情報（申請・物品・品目と執行予算・申請機能）を取得する。申請が無い場合はnull。
     * 品目の名称は、複写・参照では指定の会社・会計年度で、それ以外は申請の会社・会計年度で引く。
     * @param request 申請ID・会社コード・会計年度・実行タイプ
     * @return 物品の申請情報
     */
    @Override
    public BupnSinuBupinResponse findBupinInfo(BupnSinuBupinRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Integer sinseiid = request.getSinseiid();
        Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");
        // The application header is loaded first. If it is missing, the method returns null before
        // any other lookup runs.
        HSinseInfoResponse sinse = getYsnskComDAO().findHSinseInfoWithHSinfiBySinseiid(sinseiid);
        if (sinse == null) {
            return null;
        }
        BupnSinuBupinResponse response = new BupnSinuBupinResponse();
        response.setHSinse(sinse);
        response.setHBupin(getHBupinDAO().findByPrimaryKey(sinseiid));

        BupnSinuHinmeiInfoRequest hinmeiRequest = new BupnSinuHinmeiInfoRequest();
        hinmeiRequest.setSinseiid(sinseiid);
        // other is true only when both the execute type and a company code are given. For example,
        // with an execute type, a company and no fiscal year, items use the requested company and
        // the application's fiscal year. Without an execute type, both values come from the
        // application even if a company was given.
        boolean other = request.getExecuteType() != null && request.getKaisyocd() != null;
        hinmeiRequest.setKaisyocd(other ? request.getKaisyocd() : sinse.getKaisyocd());
        hinmeiRequest.setKaikenen(other && request.getKaikenen() != null ? request.getKaikenen() : sinse.getKaikenen());
        // Items are searched with the company and fiscal year chosen above.
        List<BupnSinuHinmeiInfoResponse> list = getBupnSinuDAO().findBupnmeList(hinmeiRequest);
        for (BupnSinuHinmeiInfoResponse hinmei : list) {
            // The budget is fetched only when the item carries a budget ID. Otherwise findMoknam
            // receives whatever HSkysn the item already had.
            if (hinmei.getSkysnId() != null) {
                hinmei.setHSkysn(getHSkysnDAO().findByPrimaryKey(hinmei.getSkysnId()));
            }
            // Subject names use the same company and fiscal year as the item search, so the items
            // and their names match.
            hinmei.setMoknamR(
                findMoknam(hinmeiRequest.getKaisyocd(), hinmeiRequest.getKaikenen(), hinmei.getHSkysn()));
        }
        response.setHBpnmeList(list);

        // The function record is always keyed by the application's own company and application
        // type, never by the request's company.
        HSinkiKey sinkiKey = new HSinkiKey();
        sinkiKey.setKaisyocd(sinse.getKaisyocd());
        sinkiKey.setSinssykn(sinse.getSinssykn());
        response.setHSinki(getHSinkiDAO().findByPrimaryKey(sinkiKey));
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HSiharFindResponse> findHSiharList(HSiharFindRequest hSiharFindRequest) throws IllegalArgumentException {
        Assert.notNull(hSiharFindRequest, "hSiharFindRequestにnullを指定することはできません");
        // Passes through to the shared legal entity DAO with no filtering here.
        return getHojnComDAO().findHSiharList(hSiharFindRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HSinki findHSinki(HSinkiKey hSinkiKey) {
        Assert.notNull(hSinkiKey, "hSinkiKeyにnullを指定することはできません");
        return getHSinkiDAO().findByPrimaryKey(hSinkiKey);
    }

    /**
     * 物品を登録・更新し、品目とその執行予算を登録し直す（明細番号は1から振り直す）。
     * @param request 申請更新リクエスト
     * @param insert 新規の場合true
     */
    @Override
    protected void saveSinseDetail(BupnSinuUpdateRequest request, boolean insert) {
        // The ID is read from the request's application, which must already carry it when this is
        // called.
        Integer sinseiid = request.getHSinse().getSinseiid();
        HBupin bupin = request.getHBupin();
        // The goods record is optional. Without one, only the items are rewritten.
        if (bupin != null) {
            bupin.setSinseiid(sinseiid);
            // The payee and purchaser names are set again from findSiharName, which gets the
            // category, the ID and the name already on the record.
            bupin.setShrnamC(findSiharName(bupin.getSiharakn(), bupin.getSiharId(), bupin.getShrnamC()));
            bupin.setKnynamC(findSiharName(bupin.getKounyukn(), bupin.getKounyuid(), bupin.getKnynamC()));
            // On insert the lookup is skipped. On update, a missing existing row still leads to an
            // insert rather than an update.
            HBupin before = insert ? null : getHBupinDAO().findByPrimaryKey(sinseiid);
            if (before == null) {
                getHBupinDAO().insert(bupin);
            } else {
                getHBupinDAO().update(bupin);
            }
        }
        // Old items and their budgets are removed before inserting, so items dropped from the
        // request disappear.
        deleteHBpnmeList(sinseiid);
        // Item numbers start again at 1 in list order. Three items become 1, 2 and 3 whatever
        // numbers they had before.
        int no = 0;
        for (HBpnme bpnme : request.getHBpnmeList()) {
            bpnme.setSinseiid(sinseiid);
            bpnme.setMeisaino(++no);
            HSkysn skysn = bpnme.getHSkysn();
            if (skysn != null) {
                // Each saved budget gets a new ID. The old budget rows were deleted above, so an
                // item's budget ID changes on every save.
                skysn.setSkysnId(getHSkysnDAO().findSkysnId());
                getHSkysnDAO().insert(skysn);
                bpnme.setSkysnId(skysn.getSkysnId());
            } else {
                // This clears any budget ID carried on an item that has no budget, so no item
                // points at a deleted budget row.
                bpnme.setSkysnId(null);
            }
            getHBpnmeDAO().insert(bpnme);
        }
    }

    /**
     * 品目とその執行予算、物品を削除する。
     * @param hsinse 申請情報
     */
    @Override
    protected void deleteSinseDetail(HSinse hsinse) {
        Integer sinseiid = hsinse.getSinseiid();
        // Items and their budgets are removed before the goods record.
        deleteHBpnmeList(sinseiid);
        getHBupinDAO().deleteByPrimaryKey(sinseiid);
    }

    /**
     * 申請の品目とその執行予算を削除する。
     * @param sinseiid 申請ID
     */
    protected void deleteHBpnmeList(Integer sinseiid) {
        // Budgets are deleted one by one before the bulk item delete. After deleteBySinseiid,
        // their IDs could no longer be read from the items.
        for (HBpnme bpnme : getHBpnmeDAO().findList(sinseiid, null)) {
            if (bpnme.getSkysnId() != null) {
                getHSkysnDAO().deleteByPrimaryKey(bpnme.getSkysnId());
            }
        }
        getHBpnmeDAO().deleteBySinseiid(sinseiid);
    }

    public BupnSinuDAO getBupnSinuDAO() {
        return bupnSinuDAO;
    }

    @DAO
    public void setBupnSinuDAO(BupnSinuDAO bupnSinuDAO) {
        this.bupnSinuDAO = bupnSinuDAO;
    }

    public HBpnmeDAO getHBpnmeDAO() {
        return hBpnmeDAO;
    }

    @DAO
    public void setHBpnmeDAO(HBpnmeDAO hBpnmeDAO) {
        this.hBpnmeDAO = hBpnmeDAO;
    }

    public HSinkiDAO getHSinkiDAO() {
        return hSinkiDAO;
    }

    @DAO
    public void setHSinkiDAO(HSinkiDAO hSinkiDAO) {
        this.hSinkiDAO = hSinkiDAO;
    }

    public HojnComDAO getHojnComDAO() {
        return hojnComDAO;
    }

    @DAO
    public void setHojnComDAO(HojnComDAO hojnComDAO) {
        this.hojnComDAO = hojnComDAO;
    }
}
