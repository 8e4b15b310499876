/*
 * Application service for parts delivery and inspection. The read methods pass straight to the
 * screen DAO or to the common budget execution service. updateNouhinKensyu writes each detail
 * row's dates first and only then updates the status on the parts record. Methods reach their
 * collaborators through the getters, not the fields, and the @DAO and @ApplicationService
 * annotated setters supply them. Only findSinseList, findHSinseInfoBySinseiid and
 * updateNouhinKensyu check their arguments here.
 */
package com.belnonex.campus.system.ysnsk.bupn.nhku.app.impl;

import com.belnonex.campus.domain.entity.HBpnme;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHBpnmeListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.domain.ysnsk.dao.HBpnmeDAO;
import com.belnonex.campus.domain.ysnsk.dao.HBupinDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.bupn.nhku.app.BupnNhkuAppService;
import com.belnonex.campus.system.ysnsk.bupn.nhku.bean.BupnNhkuFindResponse;
import com.belnonex.campus.system.ysnsk.bupn.nhku.bean.BupnNhkuHachuInfoResponse;
import com.belnonex.campus.system.ysnsk.bupn.nhku.bean.BupnNhkuNoukenInfoResponse;
import com.belnonex.campus.system.ysnsk.bupn.nhku.bean.BupnNhkuUpdateRequest;
import com.belnonex.campus.system.ysnsk.bupn.nhku.dao.BupnNhkuDAO;

import java.util.List;

/**
 * 部品納品検収 ApplicationService実装クラス。
 */
public class BupnNhkuAppServiceImpl implements BupnNhkuAppService {

    /** 部品納品検収DAO */
    private BupnNhkuDAO bupnNhkuDAO;

    /** 物品DAO */
    private HBupinDAO hBupinDAO;

    /** 部品明細DAO */
    private HBpnmeDAO hBpnmeDAO;

    /** 予算執行共通サービス */
    private YsnskComAppService ysnskComAppService;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<BupnNhkuFindResponse> findSinseList(FindHBpnmeListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getBupnNhkuDAO().findSinseList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HSinseInfoResponse findHSinseInfoBySinseiid(Integer sinseiid) throws IllegalArgumentException {
        Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");
        // Delegates to the common budget execution service rather than to this module's DAO, so
        // the application header comes from the shared lookup.
        return getYsnskComAppService().findHSinseInfoBySinseiid(sinseiid);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BupnNhkuHachuInfoResponse findHachuInfoBySinseiid(Integer sinseiid) throws IllegalArgumentException {
        // There is no null check here. The DAO implementation in this document asserts sinseiid
        // itself.
        return getBupnNhkuDAO().findHachuInfoBySinseiid(sinseiid);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<BupnNhkuNoukenInfoResponse> findNouhinKenshuListBySinseiid(Integer sinseiid)
            throws IllegalArgumentException {
        // Also unchecked here, and checked in the DAO implementation, which also adds the location
        // level values.
        return getBupnNhkuDAO().findNouhinKenshuListBySinseiid(sinseiid);
    }

    /**
     * 明細ごとの納品日・検収日と、物品の納入状況・検収状況を更新する。更新できない明細があれば何も保存せずに false を返す。
     * {@inheritDoc}
     */
    @Override
    public boolean updateNouhinKensyu(BupnNhkuUpdateRequest request) throws IllegalArgumentException {
        // Both the request and its parts record are required. The detail list itself is not
        // checked for null.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getHBupin(), "hBupinにnullを指定することはできません");
        // Details are updated one at a time in list order. If the list is empty, the loop is
        // skipped and only the parts record is updated.
        for (HBpnme bpnme : request.getHBpnmeList()) {
            // An update count of 0 means no row was changed for that detail. That stops the whole
            // update at that detail.
            if (getHBpnmeDAO().updateNounyuKensyudy(bpnme) == 0) {
                // This asks the transaction to roll back, which matches the method's contract that
                // nothing is saved. For example, a failure on the third detail also drops the
                // first two updates, and the parts record is never updated.
                TransactionUtil.rollback();
                return false;
            }
        }
        // This runs only after every detail update changed a row. It returns false when no parts
        // row was updated; on this path no rollback is requested.
        return getHBupinDAO().updateNouKenjyokn(request.getHBupin()) != 0;
    }

    /**
     * @return bupnNhkuDAO
     */
    public BupnNhkuDAO getBupnNhkuDAO() {
        return bupnNhkuDAO;
    }

    /**
     * @param bupnNhkuDAO 設定する bupnNhkuDAO
     */
    @DAO
    public void setBupnNhkuDAO(BupnNhkuDAO bupnNhkuDAO) {
        this.bupnNhkuDAO = bupnNhkuDAO;
    }

    /**
     * @return hBupinDAO
     */
    public HBupinDAO getHBupinDAO() {
        return hBupinDAO;
    }

    /**
     * @param hBupinDAO 設定する hBupinDAO
     */
    @DAO
    public void setHBupinDAO(HBupinDAO hBupinDAO) {
        this.hBupinDAO = hBupinDAO;
    }

    /**
     * @return hBpnmeDAO
     */
    public HBpnmeDAO getHBpnmeDAO() {
        return hBpnmeDAO;
    }

    /**
     * @param hBpnmeDAO 設定する hBpnmeDAO
     */
    @DAO
    public void setHBpnmeDAO(HBpnmeDAO hBpnmeDAO) {
        this.hBpnmeDAO = hBpnmeDAO;
    }

    /**
     * @return ysnskComAppService
     */
    public YsnskComAppService getYsnskComAppService() {
        return ysnskComAppService;
    }

    /**
     * @param ysnskComAppService 設定する ysnskComAppService
     */
    @ApplicationService
    public void setYsnskComAppService(YsnskComAppService ysnskComAppService) {
        this.ysnskComAppService = ysnskComAppService;
    }
}
