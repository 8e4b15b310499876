/*
 * Serves the certificate request list screen: it reads certificate history rows through
 * SymiSrkuDAO and applies the screen's deletions and updates through SymiSrkuDAO and SyrrkDAO,
 * both of which the DAO setters must set before any call.
 */
package com.belnonex.campus.system.symei.symi.srku.app.impl;

import com.belnonex.campus.domain.Syrrk;
import com.belnonex.campus.domain.symei.dao.SyrrkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.symei.symi.srku.app.SymiSrkuAppService;
import com.belnonex.campus.system.symei.symi.srku.bean.SymiSrkuRequest;
import com.belnonex.campus.system.symei.symi.srku.dao.SymiSrkuDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 証明書リクエスト一覧
 */
public class SymiSrkuAppServiceImpl implements SymiSrkuAppService {

    /** 証明書リクエスト情報取得DAO */
    private SymiSrkuDAO symiSrkuDAO;

    /** 証明書履歴DAO */
    private SyrrkDAO syrrkDAO;

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.symei.symi.srku.app.SymiSrkuAppService#findSyrrkList(com.belnonex.campus.system.symei.symi.srku.bean.SymiSrkuRequest)
     */
    @Override
    public List<Syrrk> findSyrrkList(SymiSrkuRequest request) throws IllegalArgumentException {
        // Passes the request straight to the DAO, which builds the filtered, ordered and paged
        // query; the null check on request happens there.
        return getSymiSrkuDAO().findSyrrkList(request);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.symei.symi.srku.app.SymiSrkuAppService#updateSyrrkList(java.util.List, java.util.List)
     */
    @Override
    public void updateSyrrkList(List<Syrrk> delSyrrkList, List<Syrrk> updateSyrrkList)
            throws IllegalArgumentException {
        Assert.notNull(delSyrrkList, "delSyrrkListにnullを指定することはできません");
        Assert.notNull(updateSyrrkList, "updateSyrrkListにnullを指定することはできません");

        // Only the issue numbers of the rows to delete are needed, because the DAO deletes each
        // row by that primary key; an empty list deletes nothing.
        List<Long> hakkoNos = new ArrayList<Long>();
        for (Syrrk syrrk : delSyrrkList) {
            hakkoNos.add(syrrk.getHakkoNo());
        }
        getSymiSrkuDAO().deleteSyrrks(hakkoNos.toArray(new Long[hakkoNos.size()]));
        // Runs after the deletes, so a row present in both lists is first deleted and then handed
        // to updateEntities.
        getSyrrkDAO().updateEntities(updateSyrrkList);
    }

    protected SymiSrkuDAO getSymiSrkuDAO() {
        return symiSrkuDAO;
    }

    @DAO
    public void setSymiSrkuDAO(SymiSrkuDAO symiSrkuDAO) {
        this.symiSrkuDAO = symiSrkuDAO;
    }

    protected SyrrkDAO getSyrrkDAO() {
        return syrrkDAO;
    }

    @DAO
    public void setSyrrkDAO(SyrrkDAO syrrkDAO) {
        this.syrrkDAO = syrrkDAO;
    }
}
