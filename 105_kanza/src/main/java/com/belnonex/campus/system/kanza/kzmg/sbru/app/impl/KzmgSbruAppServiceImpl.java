/*
 * Maintains asset classification codes and the data hung on them: level rows, distribution year
 * ratios, asset groups, budget resource attributes and business authority rows. The find methods
 * each read through one DAO, with the code kind fixed to asset classification where a code is
 * looked up. update and delete run their writes in a fixed order inside the current transaction;
 * update rolls back and returns false when an update or delete finds no row, while the code checks
 * at the start of both return false before anything is written. Both clear this thread's cache so
 * later reads in the thread see the new names.
 */
package com.belnonex.campus.system.kanza.kzmg.sbru.app.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HFbnjy;
import com.belnonex.campus.domain.entity.HSsgrp;
import com.belnonex.campus.domain.entity.HSsnbr;
import com.belnonex.campus.domain.entity.HYskkz;
import com.belnonex.campus.domain.hjrnk.dao.HYskkzDAO;
import com.belnonex.campus.domain.hojin.app.HYwkgnAppService;
import com.belnonex.campus.domain.hojin.bean.HYwkgnUpdateRequest;
import com.belnonex.campus.domain.hojin.common.bean.HojnComCodeRequest;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.domain.hojin.dao.CodeDAO;
import com.belnonex.campus.domain.hojin.dao.HFbnjyDAO;
import com.belnonex.campus.domain.kanza.dao.HSsgrpDAO;
import com.belnonex.campus.domain.kanza.dao.HSsnbrDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.system.kanza.kzmg.sbru.app.KzmgSbruAppService;
import com.belnonex.campus.system.kanza.kzmg.sbru.bean.KzmgSbruDeleteRequest;
import com.belnonex.campus.system.kanza.kzmg.sbru.bean.KzmgSbruFindSsgrpRequest;
import com.belnonex.campus.system.kanza.kzmg.sbru.bean.KzmgSbruFindSsgrpResponse;
import com.belnonex.campus.system.kanza.kzmg.sbru.bean.KzmgSbruUpdateRequest;
import com.belnonex.campus.system.kanza.kzmg.sbru.dao.KzmgSbruDAO;

import java.util.List;

/**
 * <p>
 * 資産分類アプリケーションサービス実装クラス
 * </p>
 */
public class KzmgSbruAppServiceImpl implements KzmgSbruAppService {

    /** 資産分類DAO */
    private KzmgSbruDAO kzmgSbruDAO;

    /** コードDAO */
    private CodeDAO codeDAO;

    /** 法人共通DAO */
    private HojnComDAO hojnComDAO;

    /** 資産分類テーブルDAO */
    private HSsnbrDAO hSsnbrDAO;

    /** 分布年次割合テーブルDAO */
    private HFbnjyDAO hFbnjyDAO;

    /** 資産グループテーブルDAO */
    private HSsgrpDAO hSsgrpDAO;

    /** 予算資源属性テーブルDAO */
    private HYskkzDAO hYskkzDAO;

    /** 業務権限アプリケーションサービス */
    private HYwkgnAppService hYwkgnAppService;

    /**
     * The getters and setters below only hold the injected DAOs and service; each stays null until
     * the framework calls its annotated setter.
     */
    public KzmgSbruDAO getKzmgSbruDAO() {
        return kzmgSbruDAO;
    }

    @DAO
    public void setKzmgSbruDAO(KzmgSbruDAO kzmgSbruDAO) {
        this.kzmgSbruDAO = kzmgSbruDAO;
    }

    public CodeDAO getCodeDAO() {
        return codeDAO;
    }

    @DAO
    public void setCodeDAO(CodeDAO codeDAO) {
        this.codeDAO = codeDAO;
    }

    public HojnComDAO getHojnComDAO() {
        return hojnComDAO;
    }

    @DAO
    public void setHojnComDAO(HojnComDAO hojnComDAO) {
        this.hojnComDAO = hojnComDAO;
    }

    public HSsnbrDAO getHSsnbrDAO() {
        return hSsnbrDAO;
    }

    @DAO
    public void setHSsnbrDAO(HSsnbrDAO hSsnbrDAO) {
        this.hSsnbrDAO = hSsnbrDAO;
    }

    public HFbnjyDAO getHFbnjyDAO() {
        return hFbnjyDAO;
    }

    @DAO
    public void setHFbnjyDAO(HFbnjyDAO hFbnjyDAO) {
        this.hFbnjyDAO = hFbnjyDAO;
    }

    public HSsgrpDAO getHSsgrpDAO() {
        return hSsgrpDAO;
    }

    @DAO
    public void setHSsgrpDAO(HSsgrpDAO hSsgrpDAO) {
        this.hSsgrpDAO = hSsgrpDAO;
    }

    public HYskkzDAO getHYskkzDAO() {
        return hYskkzDAO;
    }

    @DAO
    public void setHYskkzDAO(HYskkzDAO hYskkzDAO) {
        this.hYskkzDAO = hYskkzDAO;
    }

    public HYwkgnAppService getHYwkgnAppService() {
        return hYwkgnAppService;
    }

    @ApplicationService
    public void setHYwkgnAppService(HYwkgnAppService hYwkgnAppService) {
        this.hYwkgnAppService = hYwkgnAppService;
    }

    /**
     * 資産分類コードを取得します。
     * {@inheritDoc}
     */
    @Override
    public Code findCode(String codeNo) throws IllegalArgumentException {
        Assert.notNull(codeNo, "codeNoにnullを指定することはできません");
        // The code kind is fixed, so only asset classification codes are found, even if another
        // kind has the same code number.
        return getCodeDAO().findCode(KubunKanza.CODE_SSNSRI.getValue(), codeNo);
    }

    /**
     * 資産分類コードの各階層の分類を取得します。
     * {@inheritDoc}
     */
    @Override
    public List<HSsnbr> findHSsnbrList(String ssnsricd) throws IllegalArgumentException {
        Assert.notNull(ssnsricd, "ssnsricdにnullを指定することはできません");
        HSsnbr hssnbr = new HSsnbr();
        // Only the classification code is set on the probe entity, so the DAO is searched by that
        // one field.
        hssnbr.setSsnsricd(ssnsricd);
        return getHSsnbrDAO().findHSsnbrList(hssnbr);
    }

    /**
     * コードは前方一致、名称は部分一致で、検索件数の範囲内のコードを取得します。
     * {@inheritDoc}
     */
    @Override
    public List<Code> findCodeListLike(HojnComCodeRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getHojnComDAO().findCodeByCode(request, true, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KzmgSbruFindSsgrpResponse> findSsgrpList(KzmgSbruFindSsgrpRequest request) throws IllegalArgumentException {
        // The request is passed through unchecked; any null handling is up to the DAO.
        return getKzmgSbruDAO().findSsgrpList(request);
    }

    /**
     * 資産分類コードを登録または更新し、分類・分布年次割合・資産グループ・業務権限を削除・登録・更新します。
     * 登録するコードが既にあるか、更新・削除の対象がなければ（排他エラー）何も保存せずにfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean update(KzmgSbruUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        if (request.getCreateCode() != null) {
            // A duplicate code returns false before any write, so no rollback is needed at this
            // point.
            if (getCodeDAO().findCode(request.getCreateCode().getCodeKn(), request.getCreateCode().getCodeNo()) != null) {
                return false;
            }
            getCodeDAO().insert(request.getCreateCode());
        }
        if (request.getUpdateCode() != null) {
            // Zero updated rows means the code was changed or removed elsewhere; the rollback
            // undoes the insert above if one was made.
            if (getCodeDAO().update(request.getUpdateCode()) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        // Classification rows are processed in the order delete, create, update; deletes and
        // updates must each hit one row or everything is rolled back, while inserts are not
        // counted.
        for (HSsnbr hssnbr : request.getDeleteHSsnbrList()) {
            if (getHSsnbrDAO().delete(hssnbr) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HSsnbr hssnbr : request.getCreateHSsnbrList()) {
            getHSsnbrDAO().insert(hssnbr);
        }
        for (HSsnbr hssnbr : request.getUpdateHSsnbrList()) {
            if (getHSsnbrDAO().update(hssnbr) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        if (request.isDeleteHFbnjyFlg()) {
            // Together with the inserts below this replaces all distribution year ratios of the
            // code; if the flag is false, new ratios are added to the existing ones.
            getHFbnjyDAO().deleteAllHFbnjy(KubunHojin.FBNTSYKN_SISAN.getValue(), request.getDelSsnsricd());
        }
        for (HFbnjy hfbnjy : request.getCreateHFbnjyList()) {
            getHFbnjyDAO().insert(hfbnjy);
        }
        if (request.isDeleteHSsgrpFlg()) {
            HSsgrp hssgrp = new HSsgrp();
            hssgrp.setSsnsricd(request.getDelSsnsricd());
            // Only the classification code is set, so every asset group row of that code is
            // removed before the new ones are inserted.
            getHSsgrpDAO().deleteCollective(hssgrp);
        }
        for (HSsgrp hssgrp : request.getCreateHSsgrpList()) {
            getHSsgrpDAO().insert(hssgrp);
        }
        // Authority create, update and delete lists are handed over as one request, so the domain
        // service decides their order.
        HYwkgnUpdateRequest domainRequest = new HYwkgnUpdateRequest();
        domainRequest.setCreateHYwkgnList(request.getCreateHYwkgnList());
        domainRequest.setUpdateHYwkgnList(request.getUpdateHYwkgnList());
        domainRequest.setDeleteHYwkgnList(request.getDeleteHYwkgnList());
        // screens read classification names through the code cache of this thread
        ThreadLocalCacheManager.clearCache();
        // A false result from the domain service rolls back every write made above, including the
        // code itself.
        if (!getHYwkgnAppService().processHYwkgn(domainRequest)) {
            TransactionUtil.rollback();
            return false;
        }
        return true;
    }

    /**
     * 資産分類コードと、その分類・分布年次割合・予算資源属性・資産グループ・業務権限を削除します。
     * コードの削除対象がなければ（排他エラー）falseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean delete(KzmgSbruDeleteRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getDeleteCode(), "deleteCodeにnullを指定することはできません");
        // Zero deleted rows returns false at once; nothing was written before, so no rollback is
        // needed.
        if (getCodeDAO().delete(request.getDeleteCode()) == 0) {
            return false;
        }
        // Classification rows, distribution ratios and budget attributes are removed only when
        // their flags are set, by the classification code in the request.
        if (request.isDeleteHSsnbrFlg()) {
            getHSsnbrDAO().deleteAllHSsnbr(request.getDelSsnsricd());
        }
        if (request.isDeleteHFbnjyFlg()) {
            getHFbnjyDAO().deleteAllHFbnjy(KubunHojin.FBNTSYKN_SISAN.getValue(), request.getDelSsnsricd());
        }
        if (request.isDeleteHYskkzFlg()) {
            HYskkz hyskkz = new HYskkz();
            hyskkz.setSsnsricd(request.getDelSsnsricd());
            getHYskkzDAO().deleteHYskkz(hyskkz);
        }
        HSsgrp hssgrp = new HSsgrp();
        hssgrp.setSsnsricd(request.getDelSsnsricd());
        // Asset group rows of the code are always removed, with no flag.
        getHSsgrpDAO().deleteCollective(hssgrp);
        HYwkgnUpdateRequest hywkgnRequest = new HYwkgnUpdateRequest();
        // The authority rows to remove are read first by the classification code kind and the
        // deleted code's number, then passed as the delete list.
        hywkgnRequest.setDeleteHYwkgnList(getHYwkgnAppService().findHYwkgnList(KubunHojin.CODSBTKN_SSNSR.getValue(),
                request.getDeleteCode().getCodeNo()));
        // The result of this call is not checked, so the method still returns true whatever it
        // returns.
        getHYwkgnAppService().processHYwkgn(hywkgnRequest);
        // Cleared after all deletes, so later reads in this thread no longer find the removed code
        // through the cache.
        ThreadLocalCacheManager.clearCache();
        return true;
    }
}
