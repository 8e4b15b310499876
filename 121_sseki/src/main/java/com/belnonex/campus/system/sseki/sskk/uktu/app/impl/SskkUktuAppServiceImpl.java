/*
 * Maintains a reception kubun (AUktuk) with its condition rows (AUkjkn) through two DAOs. Lookups
 * go straight to the AUktuk DAO. Create inserts the header and then each condition. Update
 * rewrites the header and replaces all conditions for the uketukcd by deleting them and inserting
 * the ones it carries, and delete removes the conditions before the header. Conditions are tied to
 * the header only by the uketukcd copied into their keys.
 */
package com.belnonex.campus.system.sseki.sskk.uktu.app.impl;

import com.belnonex.campus.domain.AUkjkn;
import com.belnonex.campus.domain.AUktuk;
import com.belnonex.campus.domain.sseki.bean.FindAUkjknRequest;
import com.belnonex.campus.domain.sseki.bean.FindAUktukRequest;
import com.belnonex.campus.domain.sseki.bean.FindAUktukResponse;
import com.belnonex.campus.domain.sseki.dao.AUkjknDAO;
import com.belnonex.campus.domain.sseki.dao.AUktukDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.sseki.sskk.uktu.app.SskkUktuAppService;

import java.util.List;

/**
 * 受付区分の登録・更新・削除を行います。
 */
public class SskkUktuAppServiceImpl implements SskkUktuAppService {

    /** 受付区分DAO */
    private AUktukDAO auktukDAO;

    /** 受付条件DAO */
    private AUkjknDAO aukjknDAO;

    @Override
    public List<FindAUktukResponse> findAUktukList(final FindAUktukRequest request) throws IllegalArgumentException {
        return getAuktukDAO().findAUktukList(request);
    }

    @Override
    public AUktuk findAUktukDetail(final String uketukcd) throws IllegalArgumentException {
        return getAuktukDAO().findByPrimaryKey(uketukcd, "AUkjkns");
    }

    @Override
    public boolean existsUketukcd(final String uketukcd) throws IllegalArgumentException {
        return getAuktukDAO().exists(uketukcd);
    }

    @Override
    public void createAUktuk(final AUktuk data) throws IllegalArgumentException {
        getAuktukDAO().create(data);
        createAUkjkns(data);
    }

    @Override
    public void updateAUktuk(final AUktuk data) throws IllegalArgumentException {
        getAuktukDAO().update(data);
        // If getAUkjkns() is null on update, the existing conditions are deleted and none are
        // inserted.
        deleteAUkjkns(data);
        createAUkjkns(data);
    }

    @Override
    public void deleteAUktuk(final AUktuk data) throws IllegalArgumentException {
        // Conditions go first so the header is removed last, with no condition row left carrying
        // its uketukcd.
        deleteAUkjkns(data);
        getAuktukDAO().delete(data);
    }

    /**
     * 受付条件を登録します。
     */
    @SuppressWarnings("unchecked")
    protected void createAUkjkns(final AUktuk data) {
        if (data.getAUkjkns() == null) {
            return;
        }
        for (AUkjkn aukjkn : (Iterable<AUkjkn>) data.getAUkjkns()) {
            // The header's uketukcd replaces whatever the key held, so each condition is stored
            // under this header.
            aukjkn.getComp_id().setUketukcd(data.getUketukcd());
            getAukjknDAO().create(aukjkn);
        }
    }

    /**
     * 受付条件を削除します。
     */
    protected void deleteAUkjkns(final AUktuk data) {
        FindAUkjknRequest request = new FindAUkjknRequest();
        request.setUketukcd(data.getUketukcd());
        getAukjknDAO().deleteAUkjknByUketukcd(request);
    }

    public AUktukDAO getAuktukDAO() {
        return auktukDAO;
    }

    @DAO
    public void setAuktukDAO(AUktukDAO auktukDAO) {
        this.auktukDAO = auktukDAO;
    }

    public AUkjknDAO getAukjknDAO() {
        return aukjknDAO;
    }

    @DAO
    public void setAukjknDAO(AUkjknDAO aukjknDAO) {
        this.aukjknDAO = aukjknDAO;
    }
}
