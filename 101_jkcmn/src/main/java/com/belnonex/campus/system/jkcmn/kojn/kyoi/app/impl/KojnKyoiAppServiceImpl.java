/*
 * Reads personal contract lists and maximum contract numbers through KojnKyoiDAO, and saves a bulk
 * edit of contracts across JKeyak, JKykrk, JKtcsk and JKybt entities. createOrUpdateKojinKyoiList
 * works in fixed phases: history deletions, a session clear, updates, another clear, insertions,
 * and finally a create-or-update of the separate JKtcsk list. On insertion, the new contract's
 * keyakNo is copied into the key of every JKtcsk and JKybt under it before they are created. The
 * two finders only check for null and pass the request to the DAO. DAOs arrive through the @DAO
 * setters.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyoi.app.impl;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKtcsk;
import com.belnonex.campus.domain.JKybt;
import com.belnonex.campus.domain.JKykrk;
import com.belnonex.campus.domain.jkysy.bean.KeiyakuResponse;
import com.belnonex.campus.domain.jkysy.dao.JKeyakDAO;
import com.belnonex.campus.domain.jkysy.dao.JKtcskDAO;
import com.belnonex.campus.domain.jkysy.dao.JKybtDAO;
import com.belnonex.campus.domain.jkysy.dao.JKykrkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.app.KojnKyoiAppService;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.bean.KojnKyoiMaxKeyaknoRequest;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.bean.KojnKyoiMaxKeyaknoResponse;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.bean.KojnKyoiRequest;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.bean.KojnKyoiResponse;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.dao.KojnKyoiDAO;

import java.util.List;

/**
 * 個人共済契約一括入力のアプリケーションサービス。
 */
public class KojnKyoiAppServiceImpl implements KojnKyoiAppService {

    /** 個人共済契約一括入力DAO */
    private KojnKyoiDAO kojnKyoiDAO;

    /** 契約DAO */
    private JKeyakDAO jKeyakDAO;

    /** 契約履歴DAO */
    private JKykrkDAO jKykrkDAO;

    /** 契約登録DAO */
    private JKtcskDAO jKtcskDAO;

    /** 契約月別DAO */
    private JKybtDAO jKybtDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KojnKyoiResponse> findKojinKyoiList(KojnKyoiRequest kojnKyoiRequest) throws IllegalArgumentException {
        // A null request fails here before any query is built.
        Assert.notNull(kojnKyoiRequest, "kojnKyoiRequestにnullは指定できません");
        return getKojnKyoiDAO().findKojinKyoiList(kojnKyoiRequest);
    }

    /**
     * 契約を削除・更新・登録する。削除、更新の順に反映してから登録する。
     * 登録する契約の契約登録・契約月別は、新しい契約番号に付け替えて登録する。
     * @param insertList 登録する契約
     * @param updateList 更新する契約
     * @param deleteList 削除する契約履歴
     * @param jktcskList 契約登録
     */
    @Override
    public void createOrUpdateKojinKyoiList(List<KeiyakuResponse> insertList, List<KeiyakuResponse> updateList,
            List<KeiyakuResponse> deleteList, List<JKtcsk> jktcskList) throws IllegalArgumentException {
        // jktcskList is not checked; a null value only skips the final step.
        Assert.notNull(insertList, "insertListにnullは指定できません");
        Assert.notNull(updateList, "updateListにnullは指定できません");
        Assert.notNull(deleteList, "deleteListにnullは指定できません");

        // Only JKykrk history rows are deleted in this loop, both the list and the single one; the
        // JKeyak of a deleted entry is not deleted here.
        for (KeiyakuResponse info : deleteList) {
            if (info.getJkykrkList() != null) {
                getJKykrkDAO().deleteEntities(info.getJkykrkList());
            }
            if (info.getJkykrk() != null) {
                getJKykrkDAO().delete(info.getJkykrk());
            }
        }
        // Detaches the deleted instances so that the updates below do not clash with stale session
        // copies.
        HibernateUtil.clearSession();

        // Each part of an entry is optional; null parts are skipped.
        for (KeiyakuResponse info : updateList) {
            if (info.getJkeyak() != null) {
                getJKeyakDAO().update(info.getJkeyak());
            }
            if (info.getJkykrk() != null) {
                getJKykrkDAO().update(info.getJkykrk());
            }
            if (info.getJkykrkList() != null) {
                getJKykrkDAO().updateEntities(info.getJkykrkList());
            }
        }
        // A second clear, so that the inserts start from a session without the instances updated
        // above.
        HibernateUtil.clearSession();

        for (KeiyakuResponse info : insertList) {
            // The contract is created without a null check, and its key is read for every child
            // below, so each insert entry needs a JKeyak.
            JKeyak jkeyak = info.getJkeyak();
            getJKeyakDAO().create(jkeyak);
            JKykrk jkykrk = info.getJkykrk();
            if (jkykrk != null) {
                getJKykrkDAO().create(jkykrk);
            }
            if (info.getJkybtList() != null) {
                for (JKtcsk jktcsk : info.getJkybtList()) {
                    // Rekeys each child to its contract; a contract with keyakNo 3 gives every
                    // JKtcsk and JKybt under it keyakNo 3.
                    jktcsk.getComp_id().setKeyakNo(jkeyak.getComp_id().getKeyakNo());
                    getJKtcskDAO().create(jktcsk);
                    if (jktcsk.getJKybts() != null) {
                        // getJKybts is iterated as plain Objects, so each element is cast to
                        // JKybt.
                        for (Object obj : jktcsk.getJKybts()) {
                            JKybt jkybt = (JKybt) obj;
                            jkybt.getComp_id().setKeyakNo(jkeyak.getComp_id().getKeyakNo());
                            getJKybtDAO().create(jkybt);
                        }
                    }
                }
            }
        }

        // Runs after all inserts, and the DAO's createOrUpdate chooses for each entity whether to
        // create or update it.
        if (jktcskList != null) {
            getJKtcskDAO().createOrUpdateEntities(jktcskList);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KojnKyoiMaxKeyaknoResponse> findMaxKeyaknoList(KojnKyoiMaxKeyaknoRequest kojnKyoiMaxKeyaknoRequest)
            throws IllegalArgumentException {
        Assert.notNull(kojnKyoiMaxKeyaknoRequest, "kojnKyoiMaxKeyaknoRequestにnullは指定できません");
        // A null request fails here; otherwise the DAO's result is returned unchanged.
        return getKojnKyoiDAO().findMaxKeyaknoList(kojnKyoiMaxKeyaknoRequest);
    }

    /** @return kojnKyoiDAO */
    public KojnKyoiDAO getKojnKyoiDAO() {
        return kojnKyoiDAO;
    }

    /** @param kojnKyoiDAO kojnKyoiDAO */
    @DAO
    public void setKojnKyoiDAO(KojnKyoiDAO kojnKyoiDAO) {
        // The @DAO annotation marks this setter as the point where the DAO is supplied; every
        // other DAO below is supplied the same way.
        this.kojnKyoiDAO = kojnKyoiDAO;
    }

    /** @return jKeyakDAO */
    public JKeyakDAO getJKeyakDAO() {
        return jKeyakDAO;
    }

    /** @param jKeyakDAO jKeyakDAO */
    @DAO
    public void setJKeyakDAO(JKeyakDAO jKeyakDAO) {
        this.jKeyakDAO = jKeyakDAO;
    }

    /** @return jKykrkDAO */
    public JKykrkDAO getJKykrkDAO() {
        return jKykrkDAO;
    }

    /** @param jKykrkDAO jKykrkDAO */
    @DAO
    public void setJKykrkDAO(JKykrkDAO jKykrkDAO) {
        this.jKykrkDAO = jKykrkDAO;
    }

    /** @return jKtcskDAO */
    public JKtcskDAO getJKtcskDAO() {
        return jKtcskDAO;
    }

    /** @param jKtcskDAO jKtcskDAO */
    @DAO
    public void setJKtcskDAO(JKtcskDAO jKtcskDAO) {
        this.jKtcskDAO = jKtcskDAO;
    }

    /** @return jKybtDAO */
    public JKybtDAO getJKybtDAO() {
        return jKybtDAO;
    }

    /** @param jKybtDAO jKybtDAO */
    @DAO
    public void setJKybtDAO(JKybtDAO jKybtDAO) {
        this.jKybtDAO = jKybtDAO;
    }
}
