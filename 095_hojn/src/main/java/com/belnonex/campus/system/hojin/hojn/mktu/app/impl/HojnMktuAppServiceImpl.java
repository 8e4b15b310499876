/*
 * Serves the 目的区分 maintenance screen over HMocod rows. findMokknrList collapses rows into distinct
 * year and mokknrcd pairs, and findHojnMktuMocodResponseList hands the request to HojnMktuDAO.
 * update applies deletions, then updates, then inserts, all stamped with one user id. The first
 * delete or update that touches no row rolls back through TransactionUtil and stops the batch.
 */
package com.belnonex.campus.system.hojin.hojn.mktu.app.impl;

import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.hojin.dao.HMocodDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.mktu.app.HojnMktuAppService;
import com.belnonex.campus.system.hojin.hojn.mktu.bean.HojnMktuMocodResponse;
import com.belnonex.campus.system.hojin.hojn.mktu.bean.HojnMktuRequest;
import com.belnonex.campus.system.hojin.hojn.mktu.bean.HojnMktuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.mktu.dao.HojnMktuDAO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 目的区分情報メンテナンスのApplicationService実装クラスです。
 */
public class HojnMktuAppServiceImpl implements HojnMktuAppService {

    /** 目的区分情報DAO */
    private HojnMktuDAO hojnMktuDAO;

    /** 目的コードDAO */
    private HMocodDAO hmocodDAO;

    /**
     * 年度・目的管理コードの組を一覧で取得します。目的細区分の行は年度・目的管理コードごとに1件にまとめます。
     */
    @Override
    public List<HMocod> findMokknrList(HojnMktuRequest hojnMktuRequest) throws IllegalArgumentException {
        Assert.notNull(hojnMktuRequest, "hojnMktuRequestにnullを指定することはできません");
        HMocod query = new HMocod();
        query.setKaikenen(hojnMktuRequest.getKaikenen());
        // An empty mokknrcd is sent to the query as null instead of as an empty string.
        query.setMokknrcd(StringUtil.notEmpty(hojnMktuRequest.getMokknrcd()) ? hojnMktuRequest.getMokknrcd() : null);
        List<HMocod> result = new ArrayList<HMocod>();
        Set<String> keys = new HashSet<String>();
        for (HMocod hmocod : getHMocodDAO().findMokknrList(query)) {
            // maxResults counts distinct pairs and is checked before each row. Example: with
            // maxResults 2 and rows A, A, B, C, the result is A, B and the loop stops at C. A
            // maxResults of 0 gives an empty list.
            if (hojnMktuRequest.getMaxResults() != null && result.size() >= hojnMktuRequest.getMaxResults()) {
                break;
            }
            // HashSet.add returns false for a year and code already seen. Only these two fields
            // are copied onto the new HMocod.
            if (keys.add(hmocod.getKaikenen() + "\t" + hmocod.getMokknrcd())) {
                HMocod mokknr = new HMocod();
                mokknr.setKaikenen(hmocod.getKaikenen());
                mokknr.setMokknrcd(hmocod.getMokknrcd());
                result.add(mokknr);
            }
        }
        return result;
    }

    @Override
    public List<HojnMktuMocodResponse> findHojnMktuMocodResponseList(HojnMktuRequest hojnMktuRequest)
            throws IllegalArgumentException {
        Assert.notNull(hojnMktuRequest, "hojnMktuRequestにnullを指定することはできません");
        return getHojnMktuDAO().findHojnMktuMocodResponseList(hojnMktuRequest);
    }

    /**
     * 削除・更新・登録の順に目的細区分を書き込みます。更新・削除の対象が無い時は何も保存せずにfalseを返します。
     */
    @Override
    public boolean update(HojnMktuUpdateRequest hojnMktuUpdateRequest) throws IllegalArgumentException {
        Assert.notNull(hojnMktuUpdateRequest, "hojnMktuUpdateRequestにnullを指定することはできません");
        // The user id is read once before any write, so every updated or inserted row carries the
        // same value.
        String userId = UserManager.get().getId();
        if (hojnMktuUpdateRequest.getDeleteHMocodList() != null) {
            for (HMocod hmocod : hojnMktuUpdateRequest.getDeleteHMocodList()) {
                // The delete matches on mokknrcd, moktkicd, updateno and rowid. When zero rows are
                // deleted, everything written so far in this call is rolled back and false is
                // returned.
                if (getHMocodDAO().delete(hmocod.getMokknrcd(), hmocod.getMoktkicd(), hmocod.getUpdateno(),
                        hmocod.getRowid()) == 0) {
                    TransactionUtil.rollback();
                    return false;
                }
            }
        }
        if (hojnMktuUpdateRequest.getUpdateHMocodList() != null) {
            for (HMocod hmocod : hojnMktuUpdateRequest.getUpdateHMocodList()) {
                hmocod.setUpdatuid(userId);
                // When zero rows are updated, the earlier deletes and updates in this call are
                // rolled back and false is returned before any insert.
                if (getHMocodDAO().update(hmocod) == 0) {
                    TransactionUtil.rollback();
                    return false;
                }
            }
        }
        if (hojnMktuUpdateRequest.getCreateHMocodList() != null) {
            for (HMocod hmocod : hojnMktuUpdateRequest.getCreateHMocodList()) {
                // The update number is cleared and the user id set on each new row before it is
                // inserted. Insert results are not checked.
                hmocod.setUpdateno(null);
                hmocod.setUpdatuid(userId);
                getHMocodDAO().insert(hmocod);
            }
        }
        return true;
    }

    /**
     * 年度・目的管理コードの目的細区分を一括で削除します。
     * @param kaikenen 年度
     * @param moktkicd 目的管理コード(画面は目的管理コードを渡します)
     */
    @Override
    public boolean deleteAllMocod(Integer kaikenen, String moktkicd) throws IllegalArgumentException {
        Assert.notNull(kaikenen, "kaikenenにnullを指定することはできません");
        Assert.notNull(moktkicd, "moktkicdにnullを指定することはできません");
        // Returns true when at least one row is deleted and false when none match.
        return getHMocodDAO().deleteCollective(kaikenen, moktkicd) > 0;
    }

    /**
     * 目的区分情報DAOを取得します。
     * @return {@link #hojnMktuDAO}
     */
    public HojnMktuDAO getHojnMktuDAO() {
        return hojnMktuDAO;
    }

    /**
     * 目的区分情報DAOを設定します。
     * @param hojnMktuDAO 設定する {@link #hojnMktuDAO}
     */
    @DAO
    public void setHojnMktuDAO(HojnMktuDAO hojnMktuDAO) {
        this.hojnMktuDAO = hojnMktuDAO;
    }

    /**
     * 目的コードDAOを取得します。
     * @return {@link #hmocodDAO}
     */
    public HMocodDAO getHMocodDAO() {
        return hmocodDAO;
    }

    /**
     * 目的コードDAOを設定します。
     * @param hmocodDAO 設定する {@link #hmocodDAO}
     */
    @DAO
    public void setHMocodDAO(HMocodDAO hmocodDAO) {
        this.hmocodDAO = hmocodDAO;
    }
}
