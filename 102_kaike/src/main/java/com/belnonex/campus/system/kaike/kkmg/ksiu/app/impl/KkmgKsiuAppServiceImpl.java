/*
 * Entry-account maintenance service for a statement. It checks whether an entry account exists,
 * loads one with its groups and related account rows, and saves or deletes across five tables:
 * entry accounts, entry-account groups, HJnkmk, HYokmk and HKarik rows. update applies all
 * deletes, then all updates, then all inserts, and a delete or update that matches zero rows rolls
 * back the transaction and returns false. delete removes the entry account first, and only if it
 * existed does it clear each child table by company and statement code.
 */
package com.belnonex.campus.system.kaike.kkmg.ksiu.app.impl;

import com.belnonex.campus.domain.entity.HJnkmk;
import com.belnonex.campus.domain.entity.HKarik;
import com.belnonex.campus.domain.entity.HKigrp;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.entity.HUkren;
import com.belnonex.campus.domain.entity.HYokmk;
import com.belnonex.campus.domain.hojin.dao.HKikmkDAO;
import com.belnonex.campus.domain.hojin.dao.HUkrenDAO;
import com.belnonex.campus.domain.kaike.dao.HJnkmkDAO;
import com.belnonex.campus.domain.kaike.dao.HKarikDAO;
import com.belnonex.campus.domain.kaike.dao.HKigrpDAO;
import com.belnonex.campus.domain.kaike.dao.HYokmkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.ksiu.bean.HojnKsiuRequest;
import com.belnonex.campus.system.hojin.hojn.ksiu.bean.HojnKsiuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.ksiu.dao.HojnKsiuDAO;
import com.belnonex.campus.system.kaike.kkmg.ksiu.app.KkmgKsiuAppService;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuFindResponse;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuUpdateRequest;
import com.belnonex.campus.system.kaike.kkmg.ksiu.dao.KkmgKsiuDAO;

import java.util.List;

/**
 * <p>
 * 記載科目保守アプリケーションサービス実装クラス
 * </p>
 */
public class KkmgKsiuAppServiceImpl implements KkmgKsiuAppService {

    /** 記載科目保守DAO */
    private KkmgKsiuDAO kkmgKsiuDAO;

    /** 記載科目検索DAO */
    private HojnKsiuDAO hojnKsiuDAO;

    /** 記載科目テーブルDAO */
    private HKikmkDAO hkikmkDAO;

    /** 記載科目グループテーブルDAO */
    private HKigrpDAO hkigrpDAO;

    /** H_JNKMKTBL DAO */
    private HJnkmkDAO hjnkmkDAO;

    /** H_YOKMKTBL DAO */
    private HYokmkDAO hyokmkDAO;

    /** H_KARIKTBL DAO */
    private HKarikDAO hkarikDAO;

    /** 運用科目連携テーブルDAO */
    private HUkrenDAO hukrenDAO;

    public KkmgKsiuDAO getKkmgKsiuDAO() {
        return kkmgKsiuDAO;
    }

    @DAO
    public void setKkmgKsiuDAO(KkmgKsiuDAO kkmgKsiuDAO) {
        this.kkmgKsiuDAO = kkmgKsiuDAO;
    }

    public HojnKsiuDAO getHojnKsiuDAO() {
        return hojnKsiuDAO;
    }

    @DAO
    public void setHojnKsiuDAO(HojnKsiuDAO hojnKsiuDAO) {
        this.hojnKsiuDAO = hojnKsiuDAO;
    }

    public HKikmkDAO getHkikmkDAO() {
        return hkikmkDAO;
    }

    @DAO
    public void setHkikmkDAO(HKikmkDAO hkikmkDAO) {
        this.hkikmkDAO = hkikmkDAO;
    }

    public HKigrpDAO getHkigrpDAO() {
        return hkigrpDAO;
    }

    @DAO
    public void setHkigrpDAO(HKigrpDAO hkigrpDAO) {
        this.hkigrpDAO = hkigrpDAO;
    }

    public HJnkmkDAO getHjnkmkDAO() {
        return hjnkmkDAO;
    }

    @DAO
    public void setHjnkmkDAO(HJnkmkDAO hjnkmkDAO) {
        this.hjnkmkDAO = hjnkmkDAO;
    }

    public HYokmkDAO getHyokmkDAO() {
        return hyokmkDAO;
    }

    @DAO
    public void setHyokmkDAO(HYokmkDAO hyokmkDAO) {
        this.hyokmkDAO = hyokmkDAO;
    }

    public HKarikDAO getHkarikDAO() {
        return hkarikDAO;
    }

    @DAO
    public void setHkarikDAO(HKarikDAO hkarikDAO) {
        this.hkarikDAO = hkarikDAO;
    }

    public HUkrenDAO getHukrenDAO() {
        return hukrenDAO;
    }

    @DAO
    public void setHukrenDAO(HUkrenDAO hukrenDAO) {
        this.hukrenDAO = hukrenDAO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existHKikmk(String kaisyocd, String ksnsyocd) throws IllegalArgumentException {
        // Both key parts must be non-null. The existence check runs on a key-only entity built by
        // createKey.
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ksnsyocd, "ksnsyocdにnullを指定することはできません");
        return getHkikmkDAO().existHKikmk(createKey(kaisyocd, ksnsyocd));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HKikmk> findHKikmkList(HojnKsiuRequest hojnKsiuRequest) throws IllegalArgumentException {
        // Passes the search straight to the DAO from the hojin ksiu package.
        return getHojnKsiuDAO().findHKikmkList(hojnKsiuRequest);
    }

    /**
     * 計算書の記載科目を、その準科目・要素科目・記載科目グループ・科目別設定とともに取得します。
     * {@inheritDoc}
     */
    @Override
    public KkmgKsiuFindResponse find(String kaisyocd, String ksnsyocd) throws IllegalArgumentException {
        // Three queries on the same company and statement code fill the response. None of them
        // depends on another's result, and the codes are not checked for null here.
        KkmgKsiuFindResponse response = new KkmgKsiuFindResponse();
        response.setHkikmkRelatedResponseList(getKkmgKsiuDAO().findHKikmkRelatedList(kaisyocd, ksnsyocd));
        response.setKigrpGroupResponseList(getKkmgKsiuDAO().findKigrpList(kaisyocd, ksnsyocd));
        response.setKarikGroupResponseList(getKkmgKsiuDAO().findKarikList(kaisyocd, ksnsyocd));
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existHUkren(HUkren kkmgcd) throws IllegalArgumentException {
        // Passes the HUkren entity unchanged to its table DAO.
        return getHukrenDAO().existHUkren(kkmgcd);
    }

    /**
     * 記載科目と、その記載科目グループ・準科目・要素科目・科目別設定を削除・更新・登録します。
     * 更新・削除の対象がなければ（排他エラー）何も保存せずにfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean update(HojnKsiuUpdateRequest hojnKsiuUpdateRequest) throws IllegalArgumentException {
        Assert.notNull(hojnKsiuUpdateRequest, "hojnKsiuUpdateRequestにnullを指定することはできません");
        // The cast requires a KkmgKsiuUpdateRequest. Any other HojnKsiuUpdateRequest throws
        // ClassCastException before anything is written.
        KkmgKsiuUpdateRequest request = (KkmgKsiuUpdateRequest) hojnKsiuUpdateRequest;

        // Deletes run on the groups, HJnkmk, HYokmk and HKarik rows before the entry accounts, so
        // child rows are removed before their entry account row. The first delete that matches
        // nothing rolls back the deletes already done.
        for (HKigrp hkigrp : request.getDeleteHKigrpList()) {
            if (getHkigrpDAO().delete(hkigrp) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HJnkmk hjnkmk : request.getDeleteHJnkmkList()) {
            if (getHjnkmkDAO().delete(hjnkmk) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HYokmk hyokmk : request.getDeleteHYokmkList()) {
            if (getHyokmkDAO().delete(hyokmk) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HKarik hkarik : request.getDeleteHKarikList()) {
            if (getHkarikDAO().delete(hkarik) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        // Entry accounts are deleted last among the deletes.
        for (HKikmk hkikmk : request.getDeleteHKikmkList()) {
            if (getHkikmkDAO().delete(hkikmk) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }

        // Updates start only after every delete has matched a row. Entry accounts are updated
        // first and child rows after them, and each update must also match exactly as checked.
        for (HKikmk hkikmk : request.getUpdateHKikmkList()) {
            if (getHkikmkDAO().update(hkikmk) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HKigrp hkigrp : request.getUpdateHKigrpList()) {
            if (getHkigrpDAO().update(hkigrp) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HJnkmk hjnkmk : request.getUpdateHJnkmkList()) {
            if (getHjnkmkDAO().update(hjnkmk) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HYokmk hyokmk : request.getUpdateHYokmkList()) {
            if (getHyokmkDAO().update(hyokmk) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HKarik hkarik : request.getUpdateHKarikList()) {
            if (getHkarikDAO().update(hkarik) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }

        // Inserts run last and their row counts are not checked. Entry accounts are inserted
        // before their child rows, which is the reverse of the delete order.
        for (HKikmk hkikmk : request.getCreateHKikmkList()) {
            getHkikmkDAO().insert(hkikmk);
        }
        for (HKigrp hkigrp : request.getCreateHKigrpList()) {
            getHkigrpDAO().insert(hkigrp);
        }
        for (HJnkmk hjnkmk : request.getCreateHJnkmkList()) {
            getHjnkmkDAO().insert(hjnkmk);
        }
        for (HYokmk hyokmk : request.getCreateHYokmkList()) {
            getHyokmkDAO().insert(hyokmk);
        }
        for (HKarik hkarik : request.getCreateHKarikList()) {
            getHkarikDAO().insert(hkarik);
        }
        // Reaching this point means every delete and update in the request matched a row. An empty
        // request also ends here with true.
        return true;
    }

    /**
     * 計算書の記載科目と、その記載科目グループ・準科目・要素科目・科目別設定をすべて削除します。
     * 記載科目が無ければ（排他エラー）falseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean delete(String kaisyocd, String ksnsyocd) throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ksnsyocd, "ksnsyocdにnullを指定することはできません");
        // Only the entry account's delete count decides the result. If it matched nothing, the
        // method returns false with no rollback, because nothing has been written.
        if (getHkikmkDAO().deleteHKikmk(createKey(kaisyocd, ksnsyocd)) == 0) {
            return false;
        }
        // Each child key sets only the company and statement code and leaves every other field
        // null. The child deletes run without checking how many rows they remove.
        HKigrp hkigrp = new HKigrp();
        hkigrp.setKaisyocd(kaisyocd);
        hkigrp.setKsnsyocd(ksnsyocd);
        getHkigrpDAO().deleteHKigrp(hkigrp);
        HJnkmk hjnkmk = new HJnkmk();
        hjnkmk.setKaisyocd(kaisyocd);
        hjnkmk.setKsnsyocd(ksnsyocd);
        getHjnkmkDAO().deleteHJnkmk(hjnkmk);
        HYokmk hyokmk = new HYokmk();
        hyokmk.setKaisyocd(kaisyocd);
        hyokmk.setKsnsyocd(ksnsyocd);
        getHyokmkDAO().deleteHYokmk(hyokmk);
        HKarik hkarik = new HKarik();
        hkarik.setKaisyocd(kaisyocd);
        hkarik.setKsnsyocd(ksnsyocd);
        getHkarikDAO().deleteHKarik(hkarik);
        return true;
    }

    /**
     * Builds a key-only HKikmk holding the company and statement code. Both existHKikmk and delete
     * use it.
     */
    private static HKikmk createKey(String kaisyocd, String ksnsyocd) {
        HKikmk hkikmk = new HKikmk();
        hkikmk.setKaisyocd(kaisyocd);
        hkikmk.setKsnsyocd(ksnsyocd);
        return hkikmk;
    }
}
