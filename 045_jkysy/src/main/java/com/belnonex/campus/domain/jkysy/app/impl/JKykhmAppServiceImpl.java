/*
 * Read-only list access to JKykhm: the one finder passes its key to the JKykhmDAO, which is
 * assigned only by the @DAO setter and must be set before the finder runs.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKykhm;
import com.belnonex.campus.domain.JKykhmPK;
import com.belnonex.campus.domain.jkysy.app.JKykhmAppService;
import com.belnonex.campus.domain.jkysy.dao.JKykhmDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * <p>概要:入金限度額マスターテーブルロジック</p>
 * <p>詳細説明:入金限度額マスターテーブル用のインターフェースメソッドを提供する</p>
 *
 */
public class JKykhmAppServiceImpl implements JKykhmAppService {
    private JKykhmDAO jkykhmDAO;

    @Override
    public List<JKykhm> findJKykhmList(final JKykhmPK jkykhmPK) throws IllegalArgumentException {
        // Whatever list the DAO returns, including an empty one, goes back to the caller
        // unchanged.
        return this.jkykhmDAO.findJKykhmList(jkykhmPK);
    }

    /**
     * <p>概要:入金限度額マスタDAOを設定</p>
     * <p>詳細説明:入金限度額マスタDAOを設定</p>
     *
     * @param jkykhmDAO 入金限度額マスタDAO
     */
    @DAO
    public void setJKykhmDAO(final JKykhmDAO jkykhmDAO) {
        this.jkykhmDAO = jkykhmDAO;
    }
}
