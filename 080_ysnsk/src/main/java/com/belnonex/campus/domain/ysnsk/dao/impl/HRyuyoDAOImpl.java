/*
 * Gives data access to the h_ryuyotbl table through statements of the same namespace. insert and
 * update stamp updatuid with the user ID captured at construction, and delete does not.
 * findRyuyouid runs a statement with no parameter object and returns its single result as an
 * Integer.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HRyuyo;
import com.belnonex.campus.domain.ysnsk.dao.HRyuyoDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * <b>件名</b>：h_ryuyotbl テーブル DAOImpl <br>
 * <p>
 * <b>説明</b>：h_ryuyotbl テーブルに対するデータアクセス処理を実装するクラス <br>
 * <p>
 * <p>
 */
public class HRyuyoDAOImpl extends AbstractMybatisDAO implements HRyuyoDAO {

    /** ユーザID */
    private String userID;

    /**
     * コンストラクタ
     */
    public HRyuyoDAOImpl() {
        super();
        // Captured once for every later insert and update.
        userID = UserManager.get().getId();
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.domain.ysnsk.dao.HRyuyoDAO
     * #insert(com.belnonex.campus.domain.entity.HRyuyo)
     */
    @Override
    public void insert(HRyuyo record) {
        // Stamped before the call so the record the statement receives carries it; this also
        // changes the caller's object.
        record.setUpdatuid(userID);
        insert("h_ryuyotbl.insert", record);
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.domain.ysnsk.dao.HRyuyoDAO#update
     * (com.belnonex.campus.domain.entity.HRyuyo)
     */
    @Override
    public int update(HRyuyo record) {
        record.setUpdatuid(userID);
        // Returns the updated-row count; 0 means nothing matched.
        final int rows = update("h_ryuyotbl.update", record);
        return rows;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.domain.ysnsk.dao.HRyuyoDAO
     * #delete(com.belnonex.campus.domain.entity.HRyuyo)
     */
    @Override
    public int delete(HRyuyo record) {
        // Deletes without stamping.
        final int rows = delete("h_ryuyotbl.delete", record);
        return rows;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.domain.ysnsk.dao.HRyuyoDAO #findRyuyouid()
     * @return ryuyouid
     */
    @Override
    public Integer findRyuyouid() {

        // The single-argument queryForObject sends no parameters, and a null result passes through
        // the Integer cast unchanged.
        return (Integer) queryForObject("h_ryuyotbl.findRyuyouid");
    }

}
