/*
 * Maintains auditing-student categories, which are code rows of kind CODE_CYOKKR, together with
 * their H_CYTNI rows and their H_YWKGN permissions. Lookups check their arguments and delegate to
 * GkmgCykuDAO. update applies a whole edit in a fixed order: the code row first, then H_CYTNI
 * deletes, inserts and updates, then the permission lists handed to HYwkgnAppService. A zero
 * affected-row count ends the call with false, most of the time after TransactionUtil.rollback,
 * and the thread-local cache is cleared only after every step has succeeded. Four collaborators
 * are injected through setters marked @DAO or @ApplicationService.
 */
package com.belnonex.campus.system.gakno.gkmg.cyku.app.impl;

import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HCytni;
import com.belnonex.campus.domain.gakno.dao.HCytniDAO;
import com.belnonex.campus.domain.hojin.app.HYwkgnAppService;
import com.belnonex.campus.domain.hojin.bean.HYwkgnUpdateRequest;
import com.belnonex.campus.domain.hojin.dao.CodeDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.system.gakno.gkmg.cyku.app.GkmgCykuAppService;
import com.belnonex.campus.system.gakno.gkmg.cyku.bean.GkmgCykuDeleteHYwkgnRequest;
import com.belnonex.campus.system.gakno.gkmg.cyku.bean.GkmgCykuRequest;
import com.belnonex.campus.system.gakno.gkmg.cyku.bean.GkmgCykuUpdateRequest;
import com.belnonex.campus.system.gakno.gkmg.cyku.dao.GkmgCykuDAO;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.util.List;

/**
 * 聴講生情報のアプリケーションサービス実装クラス。<br>
 * 聴講生区分(コード区分 {@link KubunGakno#CODE_CYOKKR})と、その着任条(H_CYTNI)、業務権限(H_YWKGN)を扱う。
 */
public class GkmgCykuAppServiceImpl implements GkmgCykuAppService {

    /** 聴講生情報DAO */
    private GkmgCykuDAO gkmgCykuDAO;

    /** コードDAO */
    private CodeDAO codeDAO;

    /** 着任条DAO */
    private HCytniDAO hcytniDAO;

    /** 業務権限アプリケーションサービス */
    private HYwkgnAppService hywkgnAppService;

    /**
     * 聴講生区分のコードを検索する。
     *
     * @param codeKn 聴講生区分コード
     * @return コード(無ければnull)
     */
    @Override
    public Code findCode(String codeKn) throws IllegalArgumentException {
        Assert.notNull(codeKn, "codeKnにnullを指定することはできません");
        // The code kind is fixed to CODE_CYOKKR, so callers pass only the code number. A number
        // that exists only under another kind is reported as absent (null).
        return getGkmgCykuDAO().findCode(KubunGakno.CODE_CYOKKR.getValue(), codeKn);
    }

    /**
     * コード一覧を検索する。
     *
     * @param request 検索条件
     * @return コードリスト
     */
    @Override
    public List<Code> findCodeList(GkmgCykuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getGkmgCykuDAO().findCodeList(request);
    }

    /**
     * 聴講生区分の着任条一覧を検索する。
     *
     * @param cyokkrcd 聴講生区分コード
     * @return 着任条リスト
     */
    @Override
    public List<HCytni> findHCytniList(String cyokkrcd) throws IllegalArgumentException {
        Assert.notNull(cyokkrcd, "cyokkrcdにnullを指定することはできません");
        return getGkmgCykuDAO().findHCytniList(cyokkrcd);
    }

    /**
     * 聴講生区分を登録・更新・削除し、着任条と業務権限をリクエストのとおりに登録・更新・削除する。<br>
     * 聴講生区分の削除では、その区分の着任条と業務権限もすべて削除する。
     *
     * @param request 更新リクエスト
     * @return 成功時true、更新・削除の対象が無かったか登録する区分が既にあった(排他エラー)時は何も保存せずにfalse
     */
    @Override
    public boolean update(GkmgCykuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // 聴講生区分
        if (request.getCreateCode() != null) {
            // This is the duplicate check before the insert. An existing category with the same
            // number returns false before anything is written, since this is the first write step
            // of the method.
            if (findCode(request.getCreateCode().getCodeNo()) != null) {
                return false;
            }
            getCodeDAO().insert(request.getCreateCode());
        }
        if (request.getUpdateCode() != null) {
            // A zero update count returns false. Unlike the delete branches below, this branch
            // does not call TransactionUtil.rollback itself.
            if (getCodeDAO().update(request.getUpdateCode()) == 0) {
                return false;
            }
        }
        if (request.getDeleteCode() != null) {
            if (getCodeDAO().delete(request.getDeleteCode()) == 0) {
                // The rollback is explicit because the create or update above may already have
                // written within this transaction.
                TransactionUtil.rollback();
                return false;
            }
            // Deleting a category cascades. Its H_CYTNI rows are removed by category number, and
            // its permissions through a request whose codeCd is that same number. Both counts are
            // ignored, so a category with no children still deletes.
            String cyokkrcd = request.getDeleteCode().getCodeNo();
            getHCytniDAO().deleteByCyokkrcd(cyokkrcd);
            GkmgCykuDeleteHYwkgnRequest deleteRequest = new GkmgCykuDeleteHYwkgnRequest();
            deleteRequest.setCodeCd(cyokkrcd);
            getGkmgCykuDAO().deleteHYwkgn(deleteRequest);
        }

        // 着任条
        for (HCytni hcytni : request.getDeleteHCytniList()) {
            if (getHCytniDAO().delete(hcytni) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HCytni hcytni : request.getCreateHCytniList()) {
            // Only a missing update number is defaulted to the HJConst start value. A number the
            // caller already set is inserted as is.
            if (hcytni.getUpdateno() == null) {
                hcytni.setUpdateno(Integer.valueOf(HJConst.UPDATENO_START.getValue()));
            }
            getHCytniDAO().insert(hcytni);
        }
        for (HCytni hcytni : request.getUpdateHCytniList()) {
            if (getHCytniDAO().update(hcytni) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }

        // 業務権限
        HYwkgnUpdateRequest hywkgnRequest = new HYwkgnUpdateRequest();
        hywkgnRequest.setCreateHYwkgnList(request.getCreateHYwkgnList());
        hywkgnRequest.setUpdateHYwkgnList(request.getUpdateHYwkgnList());
        hywkgnRequest.setDeleteHYwkgnList(request.getDeleteHYwkgnList());
        if (!getHYwkgnAppService().processHYwkgn(hywkgnRequest)) {
            TransactionUtil.rollback();
            return false;
        }
        // screens read course names and units through the master caches of this thread
        ThreadLocalCacheManager.clearCache();
        return true;
    }

    /**
     * @return 聴講生情報DAO
     */
    public GkmgCykuDAO getGkmgCykuDAO() {
        return gkmgCykuDAO;
    }

    /**
     * @param gkmgCykuDAO 聴講生情報DAO
     */
    @DAO
    public void setGkmgCykuDAO(GkmgCykuDAO gkmgCykuDAO) {
        this.gkmgCykuDAO = gkmgCykuDAO;
    }

    /**
     * @return コードDAO
     */
    public CodeDAO getCodeDAO() {
        return codeDAO;
    }

    /**
     * @param codeDAO コードDAO
     */
    @DAO
    public void setCodeDAO(CodeDAO codeDAO) {
        this.codeDAO = codeDAO;
    }

    /**
     * @return 着任条DAO
     */
    public HCytniDAO getHCytniDAO() {
        return hcytniDAO;
    }

    /**
     * @param hcytniDAO 着任条DAO
     */
    @DAO
    public void setHCytniDAO(HCytniDAO hcytniDAO) {
        this.hcytniDAO = hcytniDAO;
    }

    /**
     * @return 業務権限アプリケーションサービス
     */
    public HYwkgnAppService getHYwkgnAppService() {
        return hywkgnAppService;
    }

    /**
     * @param hywkgnAppService 業務権限アプリケーションサービス
     */
    @ApplicationService
    public void setHYwkgnAppService(HYwkgnAppService hywkgnAppService) {
        this.hywkgnAppService = hywkgnAppService;
    }
}
