/*
 * Looks up journal patterns by passing the caller's FindHSwkptListRequest straight to
 * KaikComDAO.findHSwkptList and returning its list. Unlike the other lookup services, it adds no
 * environment setting, system kind or user role data here.
 */
package com.belnonex.campus.system.kaike.common.app.impl;

import com.belnonex.campus.domain.entity.HSwkpt;
import com.belnonex.campus.domain.kaike.common.bean.FindHSwkptListRequest;
import com.belnonex.campus.domain.kaike.common.dao.KaikComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kaike.common.app.KaikSwkptComAppService;

import java.util.List;

/**
 * 仕訳パターン取得サービス実装クラスです。
 */
public class KaikSwkptComAppServiceImpl implements KaikSwkptComAppService {

    /** 会計共通DAO */
    private KaikComDAO kaikComDAO;

    /**
     * 会社(伝票種別)の仕訳パターンのリストを取得します。
     *
     * @param request 条件
     * @return 仕訳パターンリスト
     */
    @Override
    public List<HSwkpt> findHSwkptList(FindHSwkptListRequest request) throws IllegalArgumentException {
        // There is no null check and the request is not changed, so whatever the caller supplies,
        // including null, reaches the DAO.
        return getKaikComDAO().findHSwkptList(request);
    }

    /**
     * 会計共通DAOを取得します。
     * @return {@link #kaikComDAO}
     */
    public KaikComDAO getKaikComDAO() {
        return kaikComDAO;
    }

    /**
     * 会計共通DAOを設定します。
     * @param kaikComDAO 設定する {@link #kaikComDAO}
     */
    @DAO
    public void setKaikComDAO(KaikComDAO kaikComDAO) {
        // Stores the DAO that findHSwkptList reads through its getter; until this is called the
        // field is null.
        this.kaikComDAO = kaikComDAO;
    }
}
