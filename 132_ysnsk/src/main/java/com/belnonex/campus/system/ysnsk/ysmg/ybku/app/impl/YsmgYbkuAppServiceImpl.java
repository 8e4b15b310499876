/*
 * Reads and saves per-department HYwbsy permission rows for a role. findHYwbsyInfo and
 * findYakuwariList set the code division on the caller's request before querying, replacing any
 * value the caller gave. commit works through the create, update and delete lists in that order.
 * The first duplicate or unmatched entry rolls the transaction back through TransactionUtil and
 * returns false. isStored finds duplicates by rereading the department list for the role and
 * ysfindkn and keeping only departments whose row has a ROWID.
 */
package com.belnonex.campus.system.ysnsk.ysmg.ybku.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HYwbsy;
import com.belnonex.campus.domain.hojin.common.bean.CodeVariousListFindRequest;
import com.belnonex.campus.domain.hojin.dao.CodeDAO;
import com.belnonex.campus.domain.ysnsk.dao.HYwbsyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.ysmg.ybku.app.YsmgYbkuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.ybku.bean.YsmgYbkuHYwbsyRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ybku.bean.YsmgYbkuUpdateRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ybku.dao.YsmgYbkuDAO;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 役割基本情報メンテナンスのアプリケーションサービス実装クラスです。
 */
public class YsmgYbkuAppServiceImpl implements YsmgYbkuAppService {

    /** 役割基本情報メンテナンスDAO */
    private YsmgYbkuDAO ysmgYbkuDAO;

    /** Ｈ役割部署申請権限DAO */
    private HYwbsyDAO hYwbsyDAO;

    /** コードDAO */
    private CodeDAO codeDAO;

    /**
     * 職員所属(コード区分 {@link KubunCommon#CODE_SYOKUINBUSYO})ごとの権限を取得します。
     */
    @Override
    public List<HYwbsy> findHYwbsyInfo(YsmgYbkuHYwbsyRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The request is changed in place, so a caller's codeKn is replaced.
        request.setCodeKn(KubunCommon.CODE_SYOKUINBUSYO.getValue());
        return getYsmgYbkuDAO().findHYwbsyInfo(request);
    }

    /**
     * 権限を登録・更新・削除します。
     *
     * @return false：排他エラー(登録済の所属を登録、または他で更新・削除された所属を更新・削除。何も保存しない)
     */
    @Override
    public boolean commit(YsmgYbkuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The create, update and delete lists are read without null checks, so each must be
        // non-null, though it may be empty.
        for (HYwbsy ywbsy : request.getCreateHYwbsyList()) {
            // Any department that already holds a row stops the whole commit, including entries
            // later in the lists.
            if (isStored(ywbsy)) {
                TransactionUtil.rollback();
                return false;
            }
            getHYwbsyDAO().insert(ywbsy);
        }
        for (HYwbsy ywbsy : request.getUpdateHYwbsyList()) {
            // Zero affected rows means no stored row matched; the rollback then undoes the inserts
            // made above.
            if (getHYwbsyDAO().update(ywbsy) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HYwbsy ywbsy : request.getDeleteHYwbsyList()) {
            // As for updates, a delete that matches no row rolls back every earlier write in this
            // call.
            if (getHYwbsyDAO().delete(ywbsy) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        return true;
    }

    /**
     * 役割(コード区分 {@link KubunCommon#CODE_YAKUWARI})を画面の条件で取得します。
     */
    @Override
    public List<Code> findYakuwariList(CodeVariousListFindRequest req) {
        Assert.notNull(req, "reqにnullを指定することはできません");
        // Overwrites the caller's codeKn with the role division before the query.
        req.setCodeKn(KubunCommon.CODE_YAKUWARI.getValue());
        return getCodeDAO().findCodeVariousList(req);
    }

    /**
     * 所属の権限が既に登録されているかを返します。
     */
    protected boolean isStored(HYwbsy ywbsy) {
        YsmgYbkuHYwbsyRequest request = new YsmgYbkuHYwbsyRequest();
        request.setYakuwacd(ywbsy.getYakuwacd());
        request.setYsfindkn(ywbsy.getYsfindkn());
        // Uses the same division as findHYwbsyInfo, so the list covers the same departments the
        // screen shows.
        request.setCodeKn(KubunCommon.CODE_SYOKUINBUSYO.getValue());
        Set<String> stored = new HashSet<String>();
        for (HYwbsy row : getYsmgYbkuDAO().findHYwbsyInfo(request)) {
            // Rows with a null ROWID are departments with no stored permission. e.g. rows A (ROWID
            // set) and B (ROWID null) give {A}, so creating B is allowed and creating A is
            // refused; each call runs one query.
            if (row.getRowid() != null) {
                stored.add(row.getBusyoCd());
            }
        }
        return stored.contains(ywbsy.getBusyoCd());
    }

    public YsmgYbkuDAO getYsmgYbkuDAO() {
        return ysmgYbkuDAO;
    }

    @DAO
    public void setYsmgYbkuDAO(YsmgYbkuDAO ysmgYbkuDAO) {
        this.ysmgYbkuDAO = ysmgYbkuDAO;
    }

    public HYwbsyDAO getHYwbsyDAO() {
        return hYwbsyDAO;
    }

    @DAO
    public void setHYwbsyDAO(HYwbsyDAO hYwbsyDAO) {
        this.hYwbsyDAO = hYwbsyDAO;
    }

    public CodeDAO getCodeDAO() {
        return codeDAO;
    }

    @DAO
    public void setCodeDAO(CodeDAO codeDAO) {
        this.codeDAO = codeDAO;
    }
}
