/*
 * Keeps company codes (code kind KubunHojin.CODE_KAISYO) together with their sorting conditions
 * and business permissions. Lookups force the company code kind onto the request before calling
 * the shared DAO, so callers cannot search another kind. update writes in a fixed order: new code,
 * changed code, sorting-condition groups, then permissions. It rolls back the transaction and
 * returns false when a changed row or the permission step fails. delete removes the code first and
 * goes on to the dependent rows only if that delete hit a row. Both writers clear the thread-local
 * cache when they succeed.
 */
package com.belnonex.campus.system.hojin.hojn.kksu.app.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HFbnjy;
import com.belnonex.campus.domain.hojin.app.HFbnjyAppService;
import com.belnonex.campus.domain.hojin.app.HYwkgnAppService;
import com.belnonex.campus.domain.hojin.bean.HYwkgnUpdateRequest;
import com.belnonex.campus.domain.hojin.common.bean.HojnComCodeRequest;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.domain.hojin.dao.CodeDAO;
import com.belnonex.campus.domain.hojin.dao.HYwkgnDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.system.hojin.hojn.kksu.app.HojnKksuAppService;
import com.belnonex.campus.system.hojin.hojn.kksu.bean.HojnKksuFbnjyRequest;
import com.belnonex.campus.system.hojin.hojn.kksu.bean.HojnKksuUpdateRequest;

import java.util.List;

/**
 * 会社(コード区分 {@link KubunHojin#CODE_KAISYO})と、その振分条件(H_FBNJY)、業務権限(H_YWKGN)を扱う。
 */
public class HojnKksuAppServiceImpl implements HojnKksuAppService {

    /** 法人共通DAO */
    private HojnComDAO hojnComDAO;

    /** コードDAO */
    private CodeDAO codeDAO;

    /** 業務権限DAO */
    private HYwkgnDAO hywkgnDAO;

    /** 振分条件アプリケーションサービス */
    private HFbnjyAppService hfbnjyAppService;

    /** 業務権限アプリケーションサービス */
    private HYwkgnAppService hywkgnAppService;

    /**
     * 会社コードの一覧を取得します(コードは前方一致、名称は部分一致)。
     */
    @Override
    public List<Code> findCodeList(HojnComCodeRequest hojnComCodeRequest) throws IllegalArgumentException {
        Assert.notNull(hojnComCodeRequest, "hojnComCodeRequestにnullを指定することはできません");
        // Overwrites whatever code kind the caller set, so only company codes are returned.
        hojnComCodeRequest.setCodeKn(KubunHojin.CODE_KAISYO.getValue());
        // The last argument is true only when a maximum result count was given; the middle
        // argument is fixed at true.
        return getHojnComDAO().findCodeByCode(hojnComCodeRequest, true, hojnComCodeRequest.getMaxResults() != null);
    }

    /**
     * Looks up one company code by number with the code kind fixed; update treats a null result as
     * meaning the number is free.
     */
    @Override
    public Code findCode(String codeNo) throws IllegalArgumentException {
        Assert.notNull(codeNo, "codeNoにnullを指定することはできません");
        return getCodeDAO().findCode(KubunHojin.CODE_KAISYO.getValue(), codeNo);
    }

    /**
     * 会社コードを登録・更新し、振分条件と業務権限を書き込みます。
     * 更新・削除の対象がなければ（排他エラー）何も保存せずにfalseを返します。
     */
    @Override
    public boolean update(HojnKksuUpdateRequest hojnKksuUpdateRequest) throws IllegalArgumentException {
        Assert.notNull(hojnKksuUpdateRequest, "hojnKksuUpdateRequestにnullを指定することはできません");
        if (hojnKksuUpdateRequest.getCreateCode() != null) {
            Code code = hojnKksuUpdateRequest.getCreateCode();
            // A code number already in use stops the request with false, and this happens before
            // any write, so nothing needs rolling back.
            if (findCode(code.getCodeNo()) != null) {
                return false;
            }
            // The kind is forced to company, and the update number is cleared so the insert does
            // not carry one over from the caller.
            code.setCodeKn(KubunHojin.CODE_KAISYO.getValue());
            code.setUpdateno(null);
            getCodeDAO().insert(code);
        }
        if (hojnKksuUpdateRequest.getUpdateCode() != null) {
            // Zero rows means the row was changed or removed since it was read; the rollback also
            // undoes an insert made just above.
            if (getCodeDAO().update(hojnKksuUpdateRequest.getUpdateCode()) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        // The request's condition-group list is iterated directly and must not be null. For each
        // group, every new condition is stamped with the group's target kind and code, and then
        // the whole group is handed with its delete flag to the sorting-condition service.
        for (HojnKksuFbnjyRequest fbnjy : hojnKksuUpdateRequest.getFbnjyList()) {
            for (HFbnjy hfbnjy : fbnjy.getCreateList()) {
                hfbnjy.setFbntsykn(fbnjy.getFbntsykn());
                hfbnjy.setFbnsricd(fbnjy.getFbnsricd());
            }
            getHFbnjyAppService().processHFbnjy(fbnjy.getCreateList(), fbnjy.getFbntsykn(), fbnjy.getFbnsricd(),
                    fbnjy.isDeleteFlg());
        }
        // Permissions go through their own service as one request with create, update and delete
        // lists; a false answer rolls back the code and sorting-condition writes made earlier.
        HYwkgnUpdateRequest hywkgnRequest = new HYwkgnUpdateRequest();
        hywkgnRequest.setCreateHYwkgnList(hojnKksuUpdateRequest.getCreateHYwkgnList());
        hywkgnRequest.setUpdateHYwkgnList(hojnKksuUpdateRequest.getUpdateHYwkgnList());
        hywkgnRequest.setDeleteHYwkgnList(hojnKksuUpdateRequest.getDeleteHYwkgnList());
        if (!getHYwkgnAppService().processHYwkgn(hywkgnRequest)) {
            TransactionUtil.rollback();
            return false;
        }
        // screens read company names through the code cache of this thread
        ThreadLocalCacheManager.clearCache();
        return true;
    }

    /**
     * 会社コードを削除し、その振分条件と業務権限も削除します。
     */
    @Override
    public boolean delete(HojnKksuUpdateRequest hojnKksuUpdateRequest) throws IllegalArgumentException {
        Assert.notNull(hojnKksuUpdateRequest, "hojnKksuUpdateRequestにnullを指定することはできません");
        Code code = hojnKksuUpdateRequest.getDeleteCode();
        Assert.notNull(code, "deleteCodeにnullを指定することはできません");
        // Nothing has been written yet when the code delete finds no row, so false is returned
        // without a rollback.
        if (getCodeDAO().delete(code) == 0) {
            return false;
        }
        for (HojnKksuFbnjyRequest fbnjy : hojnKksuUpdateRequest.getFbnjyList()) {
            // Each group's conditions are removed in full by target kind and code, whatever the
            // group's other fields hold.
            getHFbnjyAppService().deleteAllHFbnjy(fbnjy.getFbntsykn(), fbnjy.getFbnsricd());
        }
        // Permissions are deleted by the company code-kind value and the deleted code's number.
        getHYwkgnDAO().deleteHYwkgn(KubunHojin.CODSBTKN_KAISY.getValue(), code.getCodeNo());
        // Cleared after the dependent deletes, as in update, so cached company codes are read
        // again.
        ThreadLocalCacheManager.clearCache();
        return true;
    }

    /**
     * 法人共通DAOを取得します。
     * @return {@link #hojnComDAO}
     */
    public HojnComDAO getHojnComDAO() {
        return hojnComDAO;
    }

    /**
     * 法人共通DAOを設定します。
     * @param hojnComDAO 設定する {@link #hojnComDAO}
     */
    @DAO
    public void setHojnComDAO(HojnComDAO hojnComDAO) {
        this.hojnComDAO = hojnComDAO;
    }

    /**
     * コードDAOを取得します。
     * @return {@link #codeDAO}
     */
    public CodeDAO getCodeDAO() {
        return codeDAO;
    }

    /**
     * コードDAOを設定します。
     * @param codeDAO 設定する {@link #codeDAO}
     */
    @DAO
    public void setCodeDAO(CodeDAO codeDAO) {
        this.codeDAO = codeDAO;
    }

    /**
     * 業務権限DAOを取得します。
     * @return {@link #hywkgnDAO}
     */
    public HYwkgnDAO getHYwkgnDAO() {
        return hywkgnDAO;
    }

    /**
     * 業務権限DAOを設定します。
     * @param hywkgnDAO 設定する {@link #hywkgnDAO}
     */
    @DAO
    public void setHYwkgnDAO(HYwkgnDAO hywkgnDAO) {
        this.hywkgnDAO = hywkgnDAO;
    }

    /**
     * 振分条件アプリケーションサービスを取得します。
     * @return {@link #hfbnjyAppService}
     */
    public HFbnjyAppService getHFbnjyAppService() {
        return hfbnjyAppService;
    }

    /**
     * 振分条件アプリケーションサービスを設定します。
     * @param hfbnjyAppService 設定する {@link #hfbnjyAppService}
     */
    @ApplicationService
    public void setHFbnjyAppService(HFbnjyAppService hfbnjyAppService) {
        this.hfbnjyAppService = hfbnjyAppService;
    }

    /**
     * 業務権限アプリケーションサービスを取得します。
     * @return {@link #hywkgnAppService}
     */
    public HYwkgnAppService getHYwkgnAppService() {
        return hywkgnAppService;
    }

    /**
     * 業務権限アプリケーションサービスを設定します。
     * @param hywkgnAppService 設定する {@link #hywkgnAppService}
     */
    @ApplicationService
    public void setHYwkgnAppService(HYwkgnAppService hywkgnAppService) {
        this.hywkgnAppService = hywkgnAppService;
    }
}
