/*
 * Maintains enrolment-count rows. Searches go through HojnZkjuDAO, single-row writes through
 * HZaikjDAO and department lookups through HojnComDAO, all supplied by the @DAO setters.
 * createZaikj checks the key of the first row for existing data before inserting every row.
 * updateZaikj applies deletes, then inserts, then updates. It rolls back the whole transaction at
 * the first delete or update that affects no row.
 */
package com.belnonex.campus.system.hojin.hojn.zkju.app.impl;

import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HZaikj;
import com.belnonex.campus.domain.hojin.common.bean.HBumonFindRequest;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.domain.hojin.dao.HZaikjDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.zkju.app.HojnZkjuAppService;
import com.belnonex.campus.system.hojin.hojn.zkju.bean.HojnZaikListResponse;
import com.belnonex.campus.system.hojin.hojn.zkju.bean.HojnZaikjInfoRequest;
import com.belnonex.campus.system.hojin.hojn.zkju.bean.HojnZaikjInfoResponse;
import com.belnonex.campus.system.hojin.hojn.zkju.dao.HojnZkjuDAO;

import java.util.List;

/**
 * 在籍者数保守のアプリケーションサービス実装クラスです。
 */
public class HojnZkjuAppServiceImpl implements HojnZkjuAppService {

    /** 在籍者数保守DAO */
    private HojnZkjuDAO hojnZkjuDAO;

    /** 在籍者数DAO */
    private HZaikjDAO hzaikjDAO;

    /** 法人共通DAO */
    private HojnComDAO hojnComDAO;

    public HojnZkjuDAO getHojnZkjuDAO() {
        return hojnZkjuDAO;
    }

    @DAO
    public void setHojnZkjuDAO(HojnZkjuDAO hojnZkjuDAO) {
        this.hojnZkjuDAO = hojnZkjuDAO;
    }

    public HZaikjDAO getHZaikjDAO() {
        return hzaikjDAO;
    }

    @DAO
    public void setHZaikjDAO(HZaikjDAO hzaikjDAO) {
        this.hzaikjDAO = hzaikjDAO;
    }

    public HojnComDAO getHojnComDAO() {
        return hojnComDAO;
    }

    @DAO
    public void setHojnComDAO(HojnComDAO hojnComDAO) {
        this.hojnComDAO = hojnComDAO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HojnZaikListResponse> findHojnZaikListResponse(HojnZaikjInfoResponse jn)
            throws IllegalArgumentException {
        // There is no null check here, because HojnZkjuDAOImpl asserts that jn is not null.
        return getHojnZkjuDAO().findHojnZaikListResponse(jn);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HojnZaikjInfoResponse> findHojnZaikjInfoResponse(HojnZaikjInfoRequest jn)
            throws IllegalArgumentException {
        return getHojnZkjuDAO().findHojnZaikjInfoResponse(jn);
    }

    /**
     * 年度・会計組織・資格条件・計算方法の組み合わせが既に登録されていればfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean createZaikj(List<HZaikj> hzaikjList) throws IllegalArgumentException {
        Assert.notNull(hzaikjList, "hzaikjListにnullを指定することはできません");
        if (!hzaikjList.isEmpty()) {
            // Only the key of the first row is checked, so all rows in one call are expected to
            // share company, year, skkjyncd and ksnptnkn.
            HZaikj first = hzaikjList.get(0);
            // The key is built as an HojnZaikjInfoResponse because that is the type
            // findHojnZaikListResponse takes.
            HojnZaikjInfoResponse key = new HojnZaikjInfoResponse();
            key.setKaisyocd(first.getKaisyocd());
            key.setKaikenen(first.getKaikenen());
            key.setSkkjyncd(first.getSkkjyncd());
            key.setKsnptnkn(first.getKsnptnkn());
            // Any existing group for this key counts as a duplicate. Nothing has been written yet,
            // so no rollback is needed.
            if (!findHojnZaikListResponse(key).isEmpty()) {
                return false;
            }
        }
        // An empty list skips both the check and this loop, and the method returns true.
        for (HZaikj hzaikj : hzaikjList) {
            getHZaikjDAO().insert(hzaikj);
        }
        return true;
    }

    /**
     * 削除・登録・更新の順に行い、削除・更新の対象がない場合は何も保存せずにfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean updateZaikj(List<HZaikj> createList, List<HZaikj> updateList, List<HZaikj> deleteList)
            throws IllegalArgumentException {
        Assert.notNull(createList, "createListにnullを指定することはできません");
        Assert.notNull(updateList, "updateListにnullを指定することはできません");
        Assert.notNull(deleteList, "deleteListにnullを指定することはできません");
        for (HZaikj hzaikj : deleteList) {
            // A delete of 0 rows means the row is gone or has changed. The rollback undoes every
            // delete already done in this call.
            if (getHZaikjDAO().delete(hzaikj) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HZaikj hzaikj : createList) {
            getHZaikjDAO().insert(hzaikj);
        }
        for (HZaikj hzaikj : updateList) {
            // Updates run last, so a failure here also undoes the inserts. For example, with 2
            // deletes, 1 insert and a second update that returns 0, all 4 earlier writes are
            // rolled back and false is returned.
            if (getHZaikjDAO().updateSelective(hzaikj) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean deleteHZaikj(String kaisyocd, Integer kaikenen, String skkjyncd, String ksnptnkn)
            throws IllegalArgumentException {
        // Returns true when at least one row matched the four keys.
        return getHZaikjDAO().deleteHZaikj(kaisyocd, kaikenen, skkjyncd, ksnptnkn) > 0;
    }

    /**
     * 会計組織・会計年度の部門を取得します。
     * {@inheritDoc}
     */
    @Override
    public List<HBumon> findHBumonList(String kaisyocd, Integer kaikenen) throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        HBumonFindRequest request = new HBumonFindRequest();
        request.setKaisyocd(kaisyocd);
        // From and To both take kaikenen, so the search covers that single year.
        request.setKaikenenFrom(kaikenen);
        request.setKaikenenTo(kaikenen);
        return getHojnComDAO().findHBumonList(request);
    }
}
