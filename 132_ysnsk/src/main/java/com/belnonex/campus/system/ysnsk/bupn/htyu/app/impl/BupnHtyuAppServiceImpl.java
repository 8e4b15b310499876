/*
 * Backs the parts ordering screen. findHachuList reads order rows through BupnHtyuDAO and can keep
 * only the rows with no order date. updateHattyudy writes each application's order date to all of
 * its HBpnme detail rows. Both DAOs are injected through @DAO setters, and on the first failed
 * update this class rolls the transaction back itself.
 */
package com.belnonex.campus.system.ysnsk.bupn.htyu.app.impl;

import com.belnonex.campus.domain.entity.HBpnme;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHBpnmeListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHBupinListRequest;
import com.belnonex.campus.domain.ysnsk.dao.HBpnmeDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.ysnsk.bupn.htyu.app.BupnHtyuAppService;
import com.belnonex.campus.system.ysnsk.bupn.htyu.bean.BupnHtyuResponse;
import com.belnonex.campus.system.ysnsk.bupn.htyu.bean.BupnHtyuUpdateRequest;
import com.belnonex.campus.system.ysnsk.bupn.htyu.dao.BupnHtyuDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 部品発注 ApplicationService実装クラス。
 */
public class BupnHtyuAppServiceImpl implements BupnHtyuAppService {

    /** 部品発注DAO */
    private BupnHtyuDAO bupnHtyuDAO;

    /** 部品明細DAO */
    private HBpnmeDAO hBpnmeDAO;

    /**
     * 消耗品発注リストを取得する。発注日未設定のみの指定があれば、発注日のない申請だけを返す
     * （件数の上限は絞り込んだ後の件数に掛ける）。
     * {@inheritDoc}
     */
    @Override
    public List<BupnHtyuResponse> findHachuList(final FindHBpnmeListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Copies the caller's conditions into a separate request, so the limit can be cleared
        // without touching the caller's request.
        FindHBupinListRequest findRequest = new FindHBupinListRequest();
        PropertyUtil.copyProperty(findRequest, request);
        if (request.isHattyudyIsNull()) {
            // In filtered mode the DAO must return every row, because the limit is applied after
            // filtering. For example, with maxResults 10 and 7 of the first 10 rows already dated,
            // a limit in the DAO would leave only 3.
            findRequest.setMaxResults(null);
        }
        List<BupnHtyuResponse> list = getBupnHtyuDAO().findHachuList(findRequest);
        List<BupnHtyuResponse> result = new ArrayList<BupnHtyuResponse>();
        for (BupnHtyuResponse response : list) {
            // In filtered mode, rows that already have an order date are skipped and do not count
            // toward the limit.
            if (request.isHattyudyIsNull() && response.getHattyudy() != null) {
                continue;
            }
            // The limit counts kept rows only and is checked before each add, so the result holds
            // at most maxResults rows.
            if (request.getMaxResults() != null && result.size() >= request.getMaxResults().intValue()) {
                break;
            }
            // Keeps the order date as loaded in initHattyudy, next to the hattyudy value that may
            // later be edited.
            response.setInitHattyudy(response.getHattyudy());
            result.add(response);
        }
        return result;
    }

    /**
     * 申請ごとに、その部品明細すべての発注日を更新する。更新できない明細があれば何も保存せずに false を返す。
     * {@inheritDoc}
     */
    @Override
    public boolean updateHattyudy(final BupnHtyuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Each entry supplies an application id and the order date to apply to that application's
        // details.
        for (HBpnme hachu : request.getUpdateHbpnmeList()) {
            // Reads all detail rows of the application, with null as the second argument.
            List<HBpnme> meisaiList = getHBpnmeDAO().findList(hachu.getSinseiid(), null);
            // An application with no detail rows counts as a failure: the rollback also undoes
            // updates already made for earlier entries in this call.
            if (meisaiList.isEmpty()) {
                TransactionUtil.rollback();
                return false;
            }
            for (HBpnme meisai : meisaiList) {
                meisai.setHattyudy(hachu.getHattyudy());
                // A detail update that changes zero rows likewise rolls back everything written so
                // far in this call.
                if (getHBpnmeDAO().updateHattyudy(meisai) == 0) {
                    TransactionUtil.rollback();
                    return false;
                }
            }
        }
        // The result is true only when every listed application had details and every detail
        // update changed a row; an empty update list also gives true.
        return true;
    }

    /**
     * @return bupnHtyuDAO
     */
    public BupnHtyuDAO getBupnHtyuDAO() {
        return bupnHtyuDAO;
    }

    /**
     * @param bupnHtyuDAO 設定する bupnHtyuDAO
     */
    @DAO
    public void setBupnHtyuDAO(BupnHtyuDAO bupnHtyuDAO) {
        this.bupnHtyuDAO = bupnHtyuDAO;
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
}
