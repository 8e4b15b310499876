/*
 * Application service for supplier master maintenance. A supplier is kept as a supplier row, a
 * personal row holding its names, address rows, and personal and payment accounts. Lookups pass
 * through to their DAOs. update, commit and delete write the supplier-side rows first and pass any
 * account changes to HojnRelatedKozAppService through updateKoz, whose result becomes theirs.
 * commit draws new personal and supplier ids and copies them into the address and account rows
 * before they are inserted.
 */
package com.belnonex.campus.system.hojin.hojn.trhu.app.impl;

import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.entity.HShkoz;
import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.Jyusy;
import com.belnonex.campus.domain.entity.Kojin;
import com.belnonex.campus.domain.hojin.common.bean.FindHTrhksListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHTrhksListResponse;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.domain.hojin.dao.HTrhksDAO;
import com.belnonex.campus.domain.hojin.dao.JyusyDAO;
import com.belnonex.campus.domain.hojin.dao.KojinDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.common.app.HojnRelatedKozAppService;
import com.belnonex.campus.system.hojin.common.bean.HKjkozHShkozUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.trhu.app.HojnTrhuAppService;
import com.belnonex.campus.system.hojin.hojn.trhu.bean.HojnTrhuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.trhu.bean.HojnTrhuUpdateResponse;

import java.util.List;

/**
 * 取引基本マスタ保守のアプリケーションサービス実装クラスです。<br/>
 * 取引先は取引先マスタと個人（名称略称）、住所、口座（個人口座・支払先口座）に保持します。
 */
public class HojnTrhuAppServiceImpl implements HojnTrhuAppService {

    /** 法人共通DAO */
    private HojnComDAO hojnComDAO;

    /** 取引先DAO */
    private HTrhksDAO htrhksDAO;

    /** 個人DAO */
    private KojinDAO kojinDAO;

    /** 住所DAO */
    private JyusyDAO jyusyDAO;

    /** 口座更新サービス */
    private HojnRelatedKozAppService hojnRelatedKozAppService;

    public HojnComDAO getHojnComDAO() {
        return hojnComDAO;
    }

    @DAO
    public void setHojnComDAO(HojnComDAO hojnComDAO) {
        this.hojnComDAO = hojnComDAO;
    }

    public HTrhksDAO getHtrhksDAO() {
        return htrhksDAO;
    }

    @DAO
    public void setHtrhksDAO(HTrhksDAO htrhksDAO) {
        this.htrhksDAO = htrhksDAO;
    }

    public KojinDAO getKojinDAO() {
        return kojinDAO;
    }

    @DAO
    public void setKojinDAO(KojinDAO kojinDAO) {
        this.kojinDAO = kojinDAO;
    }

    public JyusyDAO getJyusyDAO() {
        return jyusyDAO;
    }

    @DAO
    public void setJyusyDAO(JyusyDAO jyusyDAO) {
        this.jyusyDAO = jyusyDAO;
    }

    public HojnRelatedKozAppService getHojnRelatedKozAppService() {
        return hojnRelatedKozAppService;
    }

    @ApplicationService
    public void setHojnRelatedKozAppService(HojnRelatedKozAppService hojnRelatedKozAppService) {
        this.hojnRelatedKozAppService = hojnRelatedKozAppService;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FindHTrhksListResponse> findHTrhksList(FindHTrhksListRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getHojnComDAO().findHTrhksList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HTrhks findHTrhks(Integer trhksId) throws IllegalArgumentException {
        // The supplier id is passed to the DAO as given, without a null check.
        return getHtrhksDAO().findHTrhks(trhksId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Kojin findKojin(Integer kojinId) throws IllegalArgumentException {
        return getKojinDAO().findKojin(kojinId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Jyusy findJyusy(Integer kojinId, String jyusyKbn) throws IllegalArgumentException {
        return getJyusyDAO().findJyusy(kojinId, jyusyKbn);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HTrhks checkHTrhks(String trhkskcd) throws IllegalArgumentException {
        // This lookup is also the duplicate check in commit. A non-null result means the supplier
        // code is already registered.
        return getHtrhksDAO().findHTrhksByTrhkskcd(trhkskcd);
    }

    /**
     * 取引先・個人を更新し、住所は現住所を履歴に回して新しい行を登録します。
     * 対象が既に更新・削除されている場合は何も保存せずにfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean update(HojnTrhuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        HTrhks htrhks = request.getUpdateHTrhks();
        Assert.notNull(htrhks, "updateHTrhksにnullを指定することはできません");
        // Nothing has been written yet when this returns false.
        if (getHtrhksDAO().update(htrhks) == 0) {
            return false;
        }
        // The supplier row is already updated at this point, so a zero count for the personal row
        // rolls back the transaction before returning false.
        if (request.getUpdateKojin() != null && getKojinDAO().update(request.getUpdateKojin()) == 0) {
            TransactionUtil.rollback();
            return false;
        }
        if (request.getUpdateJyusy() != null) {
            Jyusy jyusy = request.getUpdateJyusy();
            // updateJyusy is called with the personal id and address code of the incoming row, and
            // then the new row is inserted.
            getJyusyDAO().updateJyusy(jyusy.getKojinId(), jyusy.getJyusyucd());
            // The address number is cleared before insert, so the caller's value is not stored
            // with the new row.
            jyusy.setJyusyono(null);
            getJyusyDAO().insertJyusy(jyusy);
        }
        if (request.getCreateJyusy() != null) {
            // A newly added address always takes its personal id from the supplier row, not from
            // the request.
            request.getCreateJyusy().setKojinId(htrhks.getKojinId());
            getJyusyDAO().insertJyusy(request.getCreateJyusy());
        }
        // Returns true when there is no account request. Otherwise it returns the account
        // service's result.
        return updateKoz(request.getKozUpdateRequest());
    }

    /**
     * 個人・取引先を新しい番号で登録し、住所・口座をその番号で登録します。
     * 取引先コードが既に登録されていれば何も登録せずに処理結果falseを返します。
     * {@inheritDoc}
     */
    @Override
    public HojnTrhuUpdateResponse commit(HojnTrhuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getCreateHTrhks(), "createHTrhksにnullを指定することはできません");
        Assert.notNull(request.getCreateKojin(), "createKojinにnullを指定することはできません");
        HojnTrhuUpdateResponse response = new HojnTrhuUpdateResponse();
        // A duplicate code returns the response with no ids or result flag set, and nothing is
        // written.
        if (checkHTrhks(request.getCreateHTrhks().getTrhkskcd()) != null) {
            return response;
        }
        // The personal id is drawn before any insert. It is used for the personal row, the
        // supplier row, the address and each personal account.
        Integer kojinId = getKojinDAO().findKojinId();
        request.getCreateKojin().setKojinId(kojinId);
        getKojinDAO().insert(request.getCreateKojin());

        // The supplier id becomes the payee id of each payment account below.
        Integer trhksId = getHtrhksDAO().findTrhksId();
        request.getCreateHTrhks().setTrhksId(trhksId);
        request.getCreateHTrhks().setKojinId(kojinId);
        getHtrhksDAO().insert(request.getCreateHTrhks());

        if (request.getCreateJyusy() != null) {
            request.getCreateJyusy().setKojinId(kojinId);
            getJyusyDAO().insertJyusy(request.getCreateJyusy());
        }
        HKjkozHShkozUpdateRequest kozRequest = request.getKozUpdateRequest();
        if (kozRequest != null) {
            // When an account request is given, both of its create lists are iterated, so both
            // must be non-null.
            for (HKjkoz hkjkoz : kozRequest.getCreateHKjkozList()) {
                hkjkoz.setKojinId(kojinId);
            }
            for (HShkoz hshkoz : kozRequest.getCreateHShkozList()) {
                hshkoz.setSiharId(trhksId);
            }
        }
        response.setKojinId(kojinId);
        response.setTrhksId(trhksId);
        // The ids are set before the account update. The result flag is then taken from updateKoz.
        response.setResultFlg(updateKoz(kozRequest));
        return response;
    }

    /**
     * 取引先を削除し、その口座を削除します。
     * {@inheritDoc}
     */
    @Override
    public boolean delete(HojnTrhuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getDeleteHTrhks(), "deleteHTrhksにnullを指定することはできません");
        // A delete count of 0 returns false before any account is touched.
        if (getHtrhksDAO().delete(request.getDeleteHTrhks()) == 0) {
            return false;
        }
        return updateKoz(request.getKozUpdateRequest());
    }

    /**
     * 口座の更新を行います。
     *
     * @param kozRequest 口座更新リクエスト（nullの場合は何もしません）
     * @return 更新結果
     */
    protected boolean updateKoz(HKjkozHShkozUpdateRequest kozRequest) {
        // A null request counts as success, so callers that send no account changes still get
        // true.
        if (kozRequest == null) {
            return true;
        }
        return getHojnRelatedKozAppService().update(kozRequest);
    }
}
