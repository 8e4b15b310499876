/*
 * Maintains a capture-format header (ATrkkn) and its definition rows (ATrkdt) through two DAOs.
 * Searches and the existence check go straight to the header DAO. Create writes the header and
 * then each definition. Update rewrites the header and replaces every definition for the code: it
 * deletes them, then inserts the ones carried in the header object. Delete removes the definitions
 * before the header, and definitions are tied to the header only by the torikmcd copied into their
 * keys.
 */
package com.belnonex.campus.system.sseki.sskk.tfmu.app.impl;

import com.belnonex.campus.domain.ATrkdt;
import com.belnonex.campus.domain.ATrkkn;
import com.belnonex.campus.domain.sseki.bean.FindATrkdtRequest;
import com.belnonex.campus.domain.sseki.bean.FindATrkknRequest;
import com.belnonex.campus.domain.sseki.bean.FindATrkknResponse;
import com.belnonex.campus.domain.sseki.dao.ATrkdtDAO;
import com.belnonex.campus.domain.sseki.dao.ATrkknDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.sseki.sskk.tfmu.app.SskkTfmuAppService;

import java.util.List;

/**
 * 取込フォーマット定義の登録・更新・削除を行います。
 */
public class SskkTfmuAppServiceImpl implements SskkTfmuAppService {

    /** 取込フォーマットDAO */
    private ATrkknDAO atrkknDAO;

    /** 取込フォーマット定義DAO */
    private ATrkdtDAO atrkdtDAO;

    @Override
    public List<FindATrkknResponse> findATrkknList(final FindATrkknRequest request) throws IllegalArgumentException {
        return getAtrkknDAO().findATrkknList(request);
    }

    @Override
    public ATrkkn findATrkknDetail(final String torikmcd) throws IllegalArgumentException {
        return getAtrkknDAO().findByPrimaryKey(torikmcd, "ATrkdts");
    }

    @Override
    public boolean existsTorikmcd(final String torikmcd) throws IllegalArgumentException {
        return getAtrkknDAO().exists(torikmcd);
    }

    @Override
    public void createATrkkn(final ATrkkn data) throws IllegalArgumentException {
        getAtrkknDAO().create(data);
        createATrkdts(data);
    }

    @Override
    public void updateATrkkn(final ATrkkn data) throws IllegalArgumentException {
        getAtrkknDAO().update(data);
        // This is a replacement, not a merge: if getATrkdts() is null on update, the old
        // definitions are deleted and none are inserted.
        deleteATrkdts(data);
        createATrkdts(data);
    }

    @Override
    public void deleteATrkkn(final ATrkkn data) throws IllegalArgumentException {
        // Definitions go first, so the header row is deleted last and no definition row is left
        // carrying its code.
        deleteATrkdts(data);
        getAtrkknDAO().delete(data);
    }

    /**
     * 取込フォーマットの定義を登録します。
     */
    @SuppressWarnings("unchecked")
    protected void createATrkdts(final ATrkkn data) {
        if (data.getATrkdts() == null) {
            return;
        }
        for (ATrkdt atrkdt : (Iterable<ATrkdt>) data.getATrkdts()) {
            // The key's torikmcd is overwritten with the header's code, so whatever the caller put
            // there is ignored.
            atrkdt.getComp_id().setTorikmcd(data.getTorikmcd());
            getAtrkdtDAO().create(atrkdt);
        }
    }

    /**
     * 取込フォーマットの定義を削除します。
     */
    protected void deleteATrkdts(final ATrkkn data) {
        FindATrkdtRequest request = new FindATrkdtRequest();
        request.setTorikmcd(data.getTorikmcd());
        getAtrkdtDAO().deleteATrkdtByTorikmcd(request);
    }

    public ATrkknDAO getAtrkknDAO() {
        return atrkknDAO;
    }

    @DAO
    public void setAtrkknDAO(ATrkknDAO atrkknDAO) {
        this.atrkknDAO = atrkknDAO;
    }

    public ATrkdtDAO getAtrkdtDAO() {
        return atrkdtDAO;
    }

    @DAO
    public void setAtrkdtDAO(ATrkdtDAO atrkdtDAO) {
        this.atrkdtDAO = atrkdtDAO;
    }
}
