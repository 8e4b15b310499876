/*
 * Gives read and write access to the daily-allowance application table through MyBatis statements
 * in the h_nittotbl namespace, using the helpers inherited from AbstractMybatisDAO. The
 * constructor reads the current user's ID once from UserManager. insert and update copy that ID
 * into the record's updatuid field before their statement runs. delete, findList and
 * deleteBySinseiid pass their argument to the statement unchanged and stamp nothing.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HNitto;
import com.belnonex.campus.domain.entity.HNittoKey;
import com.belnonex.campus.domain.ysnsk.dao.HNittoDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.List;

/**
 * <b>件名</b>：日当申請情報 テーブル DAO実装クラス <br>
 * <br>
 * <b>説明</b>：日当申請情報テーブルに対するデータアクセス処理を実装するクラス <br>
 * <br>
 */
public class HNittoDAOImpl extends AbstractMybatisDAO implements HNittoDAO {

    /** ユーザID */
    private String userID;

    /**
     * コンストラクタ
     */
    public HNittoDAOImpl() {
        super();
        // The ID is read only here, so every later write through this instance stamps the user who
        // was current when the DAO was built, not the user at call time.
        userID = UserManager.get().getId();
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.domain.ysnsk.dao.HNittoDAO#insert(
     *      com.belnonex.campus.domain.entity.HNitto)
     */
    @Override
    public void insert(HNitto record) {
        // The stamp is set before the call so it is part of the record the statement receives;
        // this also changes the caller's object.
        record.setUpdatuid(userID);
        insert("h_nittotbl.insert", record);
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.domain.ysnsk.dao
     * .HNittoDAO#update(com.belnonex.campus. domain.entity.HNitto)
     */
    @Override
    public int update(HNitto record) {
        record.setUpdatuid(userID);
        // Returns the affected-row count from the inherited update; 0 means nothing was updated.
        final int rows = update("h_nittotbl.update", record);

        return rows;
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.domain.ysnsk.dao.HNittoDAO#delete
     *      (com.belnonex.campus.domain.entity.HNitto)
     */
    @Override
    public int delete(HNitto record) {
        // Unlike insert and update, delete leaves updatuid as it is.
        final int rows = delete("h_nittotbl.delete", record);
        return rows;
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.domain.ysnsk.dao
     * .HNittoDAO#findList(com.belnonex .campus.domain.entity.HNittoKey)
     */
    @Override
    public List<HNitto> findList(HNittoKey key) throws IllegalArgumentException {

        // No Assert guard here, so a null key goes straight to the mapped statement.
        return queryForList("h_nittotbl.findList", key);
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.domain.ysnsk.dao.HNittoDAO#deleteBySinseiid(java.lang.Integer)
     * @param sinseiid
     *            申請ID
     * @throws IllegalArgumentException
     *             指定されたパラメータが無効な場合にスローされます。
     */
    @Override
    public void deleteBySinseiid(Integer sinseiid) throws IllegalArgumentException {
        // The bare Integer is the whole parameter object, and the deleted-row count is dropped
        // because the method returns void.
        delete("h_nittotbl.deleteBySinseiid", sinseiid);
    }
}
