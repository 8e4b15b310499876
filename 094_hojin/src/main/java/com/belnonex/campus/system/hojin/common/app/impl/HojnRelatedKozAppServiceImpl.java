/*
 * Reads and saves a person's bank accounts together with their payee accounts. The list and
 * duplicate lookups pass the checked request to the shared corporate DAO. update applies one
 * request of deletes, updates and inserts as a single unit. Each delete and update must touch
 * exactly one row; otherwise it calls rollback and returns false, so the caller can treat a
 * changed or missing row as a conflict.
 */
package com.belnonex.campus.system.hojin.common.app.impl;

import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.entity.HShkoz;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozHShkozListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozHShkozListResponse;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozResponse;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.domain.hojin.dao.HKjkozDAO;
import com.belnonex.campus.domain.hojin.dao.HShkozDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.common.app.HojnRelatedKozAppService;
import com.belnonex.campus.system.hojin.common.bean.HKjkozHShkozUpdateRequest;

import java.util.List;

/**
 * 口座情報サービス実装クラス
 */
public class HojnRelatedKozAppServiceImpl implements HojnRelatedKozAppService {

    /** 法人共通DAO */
    private HojnComDAO hojnComDAO;

    /** 個人口座DAO */
    private HKjkozDAO hkjkozDAO;

    /** 支払先口座DAO */
    private HShkozDAO hshkozDAO;

    public HojnComDAO getHojnComDAO() {
        return hojnComDAO;
    }

    @DAO
    public void setHojnComDAO(HojnComDAO hojnComDAO) {
        this.hojnComDAO = hojnComDAO;
    }

    public HKjkozDAO getHkjkozDAO() {
        return hkjkozDAO;
    }

    @DAO
    public void setHkjkozDAO(HKjkozDAO hkjkozDAO) {
        this.hkjkozDAO = hkjkozDAO;
    }

    public HShkozDAO getHshkozDAO() {
        return hshkozDAO;
    }

    @DAO
    public void setHshkozDAO(HShkozDAO hshkozDAO) {
        this.hshkozDAO = hshkozDAO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FindHKjkozHShkozListResponse> findHKjkozHShkozList(FindHKjkozHShkozListRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The DAO method name differs from this one, but the request and result pass through
        // unchanged.
        return getHojnComDAO().findKjkozShkozList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FindHKjkozResponse> duplicationHKjkoz(FindHKjkozRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getHojnComDAO().duplicationHKjkoz(request);
    }

    /**
     * 支払先口座・口座の削除、口座・支払先口座の更新、口座・支払先口座の登録の順に行います。<br/>
     * 削除・更新の対象が無い（他で変更・削除された）場合は何も保存せずに false を返します。
     * {@inheritDoc}
     */
    @Override
    public boolean update(HKjkozHShkozUpdateRequest request) throws IllegalArgumentException {
        // Each of the six lists must be non-null, because each is iterated directly.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // 削除（支払先口座は口座より先に）
        for (HShkoz hshkoz : request.getDeleteHShkozList()) {
            // Any count other than 1, for example 0, stops the whole update at this point.
            if (getHshkozDAO().delete(hshkoz) != 1) {
                // rollback is called before returning so that deletes already run in this call are
                // not kept.
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HKjkoz hkjkoz : request.getDeleteHKjkozList()) {
            // Accounts follow the same rule: each must delete exactly one row.
            if (getHkjkozDAO().delete(hkjkoz) != 1) {
                TransactionUtil.rollback();
                return false;
            }
        }

        // 更新
        for (HKjkoz hkjkoz : request.getUpdateHKjkozList()) {
            // An update that matches 0 rows calls rollback on everything done so far in this call,
            // including the deletes above.
            if (getHkjkozDAO().update(hkjkoz) != 1) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HShkoz hshkoz : request.getUpdateHShkozList()) {
            if (getHshkozDAO().update(hshkoz) != 1) {
                TransactionUtil.rollback();
                return false;
            }
        }

        // 登録（口座は支払先口座より先に）
        for (HKjkoz hkjkoz : request.getCreateHKjkozList()) {
            // Inserts run only after every delete and update has matched its row. Their return
            // values are not checked, so only an exception stops this phase.
            getHkjkozDAO().insert(hkjkoz);
        }
        for (HShkoz hshkoz : request.getCreateHShkozList()) {
            getHshkozDAO().insert(hshkoz);
        }
        // Reached only when no delete or update count differed from 1. Empty lists pass straight
        // through, so an empty request returns true without writing anything.
        return true;
    }
}
