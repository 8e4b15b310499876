/*
 * Read-only access to the JKykct table through the injected JKykctDAO: one exact match by full
 * primary key and one list search by key, both forwarded unchanged.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKykct;
import com.belnonex.campus.domain.JKykctPK;
import com.belnonex.campus.domain.jkysy.app.JKykctAppService;
import com.belnonex.campus.domain.jkysy.dao.JKykctDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * <p>概要:入金予定日計算テーブルロジック</p>
 * <p>詳細説明:入金予定日計算テーブル用のインターフェースメソッドを提供する</p>
 *
 */
public class JKykctAppServiceImpl implements  JKykctAppService {
    private JKykctDAO jkykctDAO;

    /**
     * <p>概要:入金予定日計算テーブルDAOを設定</p>
     * <p>詳細説明:入金予定日計算テーブルDAOを設定</p>
     *
     * @param jkykctDAO 入金予定日計算テーブルDAO
     */
    @DAO
    public void setJKykctDAO(final JKykctDAO jkykctDAO) {
        this.jkykctDAO = jkykctDAO;
    }

    @Override
    public JKykct findUniqueJKykctByPrimaryKey(final JKykctPK jkykctPK)
            throws IllegalArgumentException {
        // Casts the DAO result to JKykct; if the DAO returned any other type the cast would throw
        // ClassCastException, and a null result passes through as null.
        return (JKykct) this.jkykctDAO
                .findByPrimaryKey(jkykctPK);
    }

    @Override
    public List<JKykct> findJKykctList(final JKykctPK jkykctPK) throws IllegalArgumentException {
        return jkykctDAO.findJKykctList(jkykctPK);

    }
}
