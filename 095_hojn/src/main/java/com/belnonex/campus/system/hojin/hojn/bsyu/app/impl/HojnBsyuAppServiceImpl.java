/*
 * Registers, updates and deletes place rows (campus, building, room) and the campus's related
 * business-organization rows in one call. update applies place deletes, then creates, then updates
 * through HStbsyDAO, and then passes the three organization lists to
 * HYwkgnAppService.processHYwkgn. A zero-row result, an existing key or a false from that service
 * rolls back through TransactionUtil and returns false. delete removes the place rows of one
 * campus code, then its organization rows under the campus code kind. The injected DAOs and
 * service are read only through their getters.
 */
package com.belnonex.campus.system.hojin.hojn.bsyu.app.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HStbsy;
import com.belnonex.campus.domain.hojin.app.HYwkgnAppService;
import com.belnonex.campus.domain.hojin.bean.HYwkgnUpdateRequest;
import com.belnonex.campus.domain.hojin.dao.HStbsyDAO;
import com.belnonex.campus.domain.hojin.dao.HYwkgnDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.bsyu.app.HojnBsyuAppService;
import com.belnonex.campus.system.hojin.hojn.bsyu.bean.HojnBsyuRequest;
import com.belnonex.campus.system.hojin.hojn.bsyu.bean.HojnBsyuResponse;
import com.belnonex.campus.system.hojin.hojn.bsyu.bean.HojnBsyuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.bsyu.dao.HojnBsyuDAO;

import java.util.List;

/**
 * 設置場所台帳アプリケーションサービス実装クラス。<br/>
 * キャンパス・建物・教室の設置場所と、キャンパスの関連業務機関を登録・更新・削除します。
 */
public class HojnBsyuAppServiceImpl implements HojnBsyuAppService {

    /** 設置場所台帳DAO */
    private HojnBsyuDAO hojnBsyuDAO;

    /** 設置場所テーブルDAO */
    private HStbsyDAO hstbsyDAO;

    /** 関連業務機関テーブルDAO */
    private HYwkgnDAO hywkgnDAO;

    /** 関連業務機関サービス */
    private HYwkgnAppService hywkgnAppService;

    public HojnBsyuDAO getHojnBsyuDAO() {
        return hojnBsyuDAO;
    }

    @DAO
    public void setHojnBsyuDAO(HojnBsyuDAO hojnBsyuDAO) {
        this.hojnBsyuDAO = hojnBsyuDAO;
    }

    public HStbsyDAO getHstbsyDAO() {
        return hstbsyDAO;
    }

    @DAO
    public void setHstbsyDAO(HStbsyDAO hstbsyDAO) {
        this.hstbsyDAO = hstbsyDAO;
    }

    public HYwkgnDAO getHywkgnDAO() {
        return hywkgnDAO;
    }

    @DAO
    public void setHywkgnDAO(HYwkgnDAO hywkgnDAO) {
        this.hywkgnDAO = hywkgnDAO;
    }

    public HYwkgnAppService getHywkgnAppService() {
        return hywkgnAppService;
    }

    @ApplicationService
    public void setHywkgnAppService(HYwkgnAppService hywkgnAppService) {
        this.hywkgnAppService = hywkgnAppService;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HojnBsyuResponse> findCampusList(HojnBsyuRequest hojnBsyuRequest) throws IllegalArgumentException {
        Assert.notNull(hojnBsyuRequest, "hojnBsyuRequestにnullを指定することはできません");
        // The request is passed through unchanged; filtering and ordering live in the
        // HojnBsyu.findCampusList statement.
        return getHojnBsyuDAO().findCampusList(hojnBsyuRequest);
    }

    /**
     * キャンパスの設置場所（キャンパス・建物・教室）すべてを取得します。
     * {@inheritDoc}
     */
    @Override
    public List<HStbsy> findHStbsyList(String stbsycd) throws IllegalArgumentException {
        Assert.notNull(stbsycd, "stbsycdにnullを指定することはできません");
        // isExistHStbsy reuses this lookup for its duplicate check, so changing what it returns
        // changes that check too.
        return getHstbsyDAO().findHStbsyList(stbsycd);
    }

    /**
     * 設置場所を削除・登録・更新し、関連業務機関を反映します。
     * 削除・更新の対象がないか、登録するキーが既にあれば（排他エラー）何も保存せずにfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean update(HojnBsyuUpdateRequest hojnBsyuUpdateRequest) throws IllegalArgumentException {
        Assert.notNull(hojnBsyuUpdateRequest, "hojnBsyuUpdateRequestにnullを指定することはできません");
        // Each list is optional: null skips the step, and an empty list passes with no writes.
        if (hojnBsyuUpdateRequest.getDeleteHStbsyList() != null) {
            for (HStbsy hstbsy : hojnBsyuUpdateRequest.getDeleteHStbsyList()) {
                // A zero count means no row matched; the rollback undoes any deletes already made
                // in this loop.
                if (getHstbsyDAO().delete(hstbsy) == 0) {
                    TransactionUtil.rollback();
                    return false;
                }
            }
        }
        // Deletes run before creates, so a key removed in this request can be created again,
        // because isExistHStbsy reads the table after those deletes.
        if (hojnBsyuUpdateRequest.getCreateHStbsyList() != null) {
            for (HStbsy hstbsy : hojnBsyuUpdateRequest.getCreateHStbsyList()) {
                if (isExistHStbsy(hstbsy)) {
                    TransactionUtil.rollback();
                    return false;
                }
                // The result of insert is not checked; only the lookup above stops a duplicate
                // key.
                getHstbsyDAO().insert(hstbsy);
            }
        }
        if (hojnBsyuUpdateRequest.getUpdateHStbsyList() != null) {
            for (HStbsy hstbsy : hojnBsyuUpdateRequest.getUpdateHStbsyList()) {
                // The same zero-row rule applies as for deletes; by this point deletes and inserts
                // may have run, and the rollback discards them.
                if (getHstbsyDAO().update(hstbsy) == 0) {
                    TransactionUtil.rollback();
                    return false;
                }
            }
        }
        // The organization lists are copied into a fresh request as they are, including null
        // lists.
        HYwkgnUpdateRequest hywkgnRequest = new HYwkgnUpdateRequest();
        hywkgnRequest.setCreateHYwkgnList(hojnBsyuUpdateRequest.getCreateHYwkgnList());
        hywkgnRequest.setUpdateHYwkgnList(hojnBsyuUpdateRequest.getUpdateHYwkgnList());
        hywkgnRequest.setDeleteHYwkgnList(hojnBsyuUpdateRequest.getDeleteHYwkgnList());
        // A false from the organization service also rolls back the place writes made above.
        if (!getHywkgnAppService().processHYwkgn(hywkgnRequest)) {
            TransactionUtil.rollback();
            return false;
        }
        return true;
    }

    /** 同じキー（キャンパス・建物・教室）の設置場所が既に登録されているかを返します。 */
    private boolean isExistHStbsy(HStbsy hstbsy) {
        // Example: a new row with campus C1, building T1 and room R1 reads every stored row of C1,
        // and any stored T1/R1 pair returns true. The comparison calls equals on the stored codes.
        for (HStbsy stored : getHstbsyDAO().findHStbsyList(hstbsy.getCampuscd())) {
            if (stored.getTatemncd().equals(hstbsy.getTatemncd()) && stored.getKyositcd().equals(hstbsy.getKyositcd())) {
                return true;
            }
        }
        return false;
    }

    /**
     * キャンパスの設置場所すべてと、その関連業務機関を削除します。
     * 削除する設置場所がなければ（排他エラー）falseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean delete(HojnBsyuUpdateRequest hojnBsyuUpdateRequest) throws IllegalArgumentException {
        Assert.notNull(hojnBsyuUpdateRequest, "hojnBsyuUpdateRequestにnullを指定することはできません");
        String campuscd = hojnBsyuUpdateRequest.getDeleteCampusCd();
        Assert.notNull(campuscd, "deleteCampusCdにnullを指定することはできません");
        // Nothing has been written before this check, so returning false needs no rollback.
        if (getHstbsyDAO().deleteHstbsy(campuscd) == 0) {
            return false;
        }
        // Organization rows are removed under the campus code kind and the campus code. The count
        // is not checked, so a campus without organization rows still returns true.
        getHywkgnDAO().deleteHYwkgn(KubunHojin.CODSBTKN_CAMPS.getValue(), campuscd);
        return true;
    }
}
