/*
 * Gives data access to the travel and daily-allowance summary table through statements in the
 * h_ryohitbl namespace. The constructor captures the current user's ID once. insert, update and
 * updateAitsinse stamp that ID into updatuid before running, while updateRyohkbkn and the deletes
 * pass the record or ID unchanged. findByPrimaryKey rejects a null application ID with
 * Assert.notNull, and deleteByPrimaryKey has no such guard.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HRyohi;
import com.belnonex.campus.domain.ysnsk.dao.HRyohiDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * <b>件名</b>：旅費申請・日当概況情報テーブル DAOImpl <br>
 * <p>
 * <b>説明</b>：旅費申請・日当概況情報テーブルに対するデータアクセス処理を実装するクラス <br>
 * <p>
 * <p>
 */
public class HRyohiDAOImpl extends AbstractMybatisDAO implements HRyohiDAO {

    /** ユーザID */
    private String userID;

    /**
     * コンストラクタ
     */
    public HRyohiDAOImpl() {
        super();
        // Read once; every stamping write from this instance uses this ID.
        userID = UserManager.get().getId();
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.domain.ysnsk.dao.HRyohiDAO
     *  #insert(com.belnonex.campus.domain.entity.HRyohi)
     */
    @Override
    public void insert(HRyohi record) {
        // The stamp is set before the insert so the statement receives it; the caller's object is
        // changed.
        record.setUpdatuid(userID);
        insert("h_ryohitbl.insert", record);
    }

    /**
     * {@inheritDoc} <br>
     *
     * @see 旅費申請・日当概況情報を更新します。
     * com.belnonex.campus.domain.ysnsk.dao.HRyohiDAO#update(com.belnonex
     * .campus.domain.entity.HRyohi)
     */
    @Override
    public int update(HRyohi record) {
        record.setUpdatuid(userID);
        // Returns the updated-row count; 0 means no row matched.
        final int rows = update("h_ryohitbl.update", record);
        return rows;
    }

    /**
     * {@inheritDoc} <br>
     *
     * @see 相手申請情報を更新します。
     * com.belnonex.campus.domain.ysnsk.dao.HRyohiDAO#updateAitsinse(com
     * .fujitsu.campus.domain.entity.HRyohi)
     */
    @Override
    public int updateAitsinse(HRyohi record) {
        // This statement runs separately from update, and the record gets the same stamp before
        // it.
        record.setUpdatuid(userID);
        // Updated-row count from the dedicated statement; 0 means nothing matched.
        final int rows = update("h_ryohitbl.updateAitsinse", record);
        return rows;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.domain.ysnsk.dao.HRyohiDAO #delete(com
     * .fujitsu.campus.domain.entity.HRyohi)
     */
    @Override
    public int delete(HRyohi record) {
        // delete does not stamp updatuid.
        final int rows = delete("h_ryohitbl.delete", record);
        return rows;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.domain.ysnsk.dao.HRyohiDAO
     * #findByPrimaryKey(java.lang.Integer)
     * @param sinseiId 申請ID
     * @return 旅費申請・日当概況情報
     * @throws IllegalArgumentException sinseiId=null
     */
    @Override
    public HRyohi findByPrimaryKey(Integer sinseiId)
        throws IllegalArgumentException {
        // A null ID fails here, so the query below always receives a non-null value.
        Assert.notNull(sinseiId,
            "key\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // The bare Integer is the parameter, and the cast is needed because queryForObject returns
        // an untyped result.
        return (HRyohi) queryForObject("h_ryohitbl.findByPrimaryKey", sinseiId);
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.domain.ysnsk.dao.HRyohiDAO
     * #deleteByPrimaryKey(java.lang.Integer)
     * @param sinseiId
     *            申請ID
     */
    @Override
    public void deleteByPrimaryKey(Integer sinseiId) {
        // No null guard here; the ID goes to the statement as given and the deleted-row count is
        // dropped.
        delete("h_ryohitbl.deleteByPrimaryKey", sinseiId);
    }

    /**
     * {@inheritDoc} <br>
     *
     * @see 旅費精算情報を更新します。
     * com.belnonex.campus.domain.ysnsk.dao.HRyohiDAO
     * #updateRyohkbkn(com.belnonex.campus.domain.entity.HRyohi)
     */
    @Override
    public int updateRyohkbkn(HRyohi record) throws IllegalArgumentException {

        // Unlike update and updateAitsinse, this path does not set updatuid, so the record's
        // existing value goes to the statement unchanged.
        final int rows = update("h_ryohitbl.updateRyohkbkn", record);
        return rows;
    }

}
