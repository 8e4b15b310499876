/*
 * Maintains the allocation combinations of a fiscal year and company. Searches go to the
 * screen-specific DAO, writes go row by row through the allocation table DAO, and the department
 * list comes from the department table DAO. createBmabn checks for an existing combination through
 * this class's own list search before inserting. updateBmabn and deleteHBmabn read a zero row
 * count as the conflict case and report it as false.
 */
package com.belnonex.campus.system.hojin.hojn.banu.app.impl;

import com.belnonex.campus.domain.entity.HBmabn;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.hojin.dao.HBmabnDAO;
import com.belnonex.campus.domain.hojin.dao.HBumonDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.banu.app.HojnBanuAppService;
import com.belnonex.campus.system.hojin.hojn.banu.bean.HojnBanuInfoRequest;
import com.belnonex.campus.system.hojin.hojn.banu.bean.HojnBanuInfoResponse;
import com.belnonex.campus.system.hojin.hojn.banu.bean.HojnBmabnListResponse;
import com.belnonex.campus.system.hojin.hojn.banu.dao.HojnBanuDAO;

import java.util.List;

/**
 * 経理管理_案分情報サービス実装クラス<br/>
 * 会計年度・会社ごとの、按分元部門と按分先部門の組み合わせを登録・更新・削除します。
 */
public class HojnBanuAppServiceImpl implements HojnBanuAppService {

    /** 案分情報DAO */
    private HojnBanuDAO hojnBanuDAO;

    /** 部門按分テーブルDAO */
    private HBmabnDAO hbmabnDAO;

    /** 部門テーブルDAO */
    private HBumonDAO hbumonDAO;

    public HojnBanuDAO getHojnBanuDAO() {
        return hojnBanuDAO;
    }

    @DAO
    public void setHojnBanuDAO(HojnBanuDAO hojnBanuDAO) {
        this.hojnBanuDAO = hojnBanuDAO;
    }

    public HBmabnDAO getHbmabnDAO() {
        return hbmabnDAO;
    }

    @DAO
    public void setHbmabnDAO(HBmabnDAO hbmabnDAO) {
        this.hbmabnDAO = hbmabnDAO;
    }

    public HBumonDAO getHbumonDAO() {
        return hbumonDAO;
    }

    @DAO
    public void setHbumonDAO(HBumonDAO hbumonDAO) {
        this.hbumonDAO = hbumonDAO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HojnBanuInfoResponse> findHojnBanuInfoResponse(HojnBanuInfoRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        return getHojnBanuDAO().findHojnBanuInfoResponse(req);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HojnBmabnListResponse> findHojnBanuListResponse(HojnBanuInfoResponse req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        return getHojnBanuDAO().findHojnBmabnListResponse(req);
    }

    /**
     * 年度・会計組織の組み合わせが既に登録されていればfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean createBmabn(List<HBmabn> req) throws IllegalArgumentException {
        // Only the first row's company and year are checked, so every row in the list is expected
        // to share them.
        Assert.notNull(req, "reqにnullを指定することはできません");
        // An empty list skips the check and inserts nothing, yet still returns true.
        if (!req.isEmpty()) {
            HojnBanuInfoResponse key = new HojnBanuInfoResponse();
            key.setKaisyocd(req.get(0).getKaisyocd());
            key.setKaikenen(req.get(0).getKaikenen());
            // Any existing allocation row for that year and company blocks the whole insert, and
            // nothing is written.
            if (!findHojnBanuListResponse(key).isEmpty()) {
                return false;
            }
        }
        for (HBmabn hbmabn : req) {
            getHbmabnDAO().insert(hbmabn);
        }
        return true;
    }

    /**
     * 画面は（登録する組み合わせ、削除する組み合わせ）の順に渡すので、第2引数を削除してから第1引数を登録します。
     * 削除する組み合わせがなければ（排他エラー）何も保存せずにfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean updateBmabn(List<HBmabn> reqCrt, List<HBmabn> reqdel) throws IllegalArgumentException {
        Assert.notNull(reqCrt, "reqCrtにnullを指定することはできません");
        Assert.notNull(reqdel, "reqdelにnullを指定することはできません");
        // Deletes run before inserts, so a combination present in both lists is removed and then
        // written back rather than the reverse.
        for (HBmabn hbmabn : reqdel) {
            // Zero deleted rows means the row is gone or changed. Rollback is called so that
            // earlier deletions made in this call are not kept.
            if (getHbmabnDAO().delete(hbmabn) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HBmabn hbmabn : reqCrt) {
            getHbmabnDAO().insert(hbmabn);
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HBumon> findHBumonList(String kaisyocd, Integer kaikenen) throws IllegalArgumentException {
        // This is passed through without a null check; the department DAO receives the arguments
        // as given.
        return getHbumonDAO().findHBumonList(kaisyocd, kaikenen);
    }

    /**
     * 会計年度・会社の組み合わせすべてを削除します。削除する組み合わせがなければ（排他エラー）falseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean deleteHBmabn(HojnBanuInfoRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        // Returns true when at least one row was deleted, whatever the count.
        return getHbmabnDAO().deleteHBmabn(req.getKaisyocd(), req.getKaikenen()) != 0;
    }
}
