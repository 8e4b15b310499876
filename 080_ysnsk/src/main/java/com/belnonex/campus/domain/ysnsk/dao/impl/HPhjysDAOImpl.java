/*
 * Gives data access to the job route detail table through statements in the h_phjystbl namespace.
 * insert and update stamp updatuid with the user ID fixed at construction before calling the
 * inherited MyBatis helpers. delete uses the record as given. deleteByRouteCd and findList each
 * reject a null argument with Assert.notNull, so no statement runs without input. deleteByRouteCd
 * passes the route code as a bare String, and findList passes the key object whose fields the
 * statement reads.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HPhjys;
import com.belnonex.campus.domain.entity.HPhjysKey;
import com.belnonex.campus.domain.ysnsk.dao.HPhjysDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.List;

/**
 * <b>件名</b>：ジョブ経路詳細情報 テーブル DAO実装クラス <br>
 * <br>
 * <b>説明</b>：ジョブ経路詳細情報テーブルに対するデータアクセス処理を実装するクラス <br>
 * <br>
 */
public class HPhjysDAOImpl
    extends AbstractMybatisDAO
    implements HPhjysDAO {

    /** ユーザID */
    private String userID;

    /**
     * コンストラクタ
     */
    public HPhjysDAOImpl() {
        super();
        // Captured once at construction; later changes of the current user do not reach this
        // instance.
        userID = UserManager.get().getId();
    }

    /** {@inheritDoc}
     *
     * @see com.belnonex.campus.domain.ysnsk.dao.HPhjysDAO#insert(
     *com.belnonex.campus.domain.entity.HPhjys)
     */
    @Override
    public void insert(HPhjys record) {
        // The stamp goes into the record before the insert statement sees it; the caller's object
        // is changed as a side effect.
        record.setUpdatuid(userID);
        insert("h_phjystbl.insert", record);
    }

    /** {@inheritDoc}
     *
     * @see com.belnonex.campus.domain.ysnsk.dao.HPhjysDAO#update(
     * com.belnonex.campus.domain.entity.HPhjys)
     */
    @Override
    public int update(HPhjys record) {
        record.setUpdatuid(userID);
        // Updated-row count from the base helper is returned unchanged; 0 means no row matched.
        final int rows = update("h_phjystbl.update", record);
        return rows;
    }

    /** {@inheritDoc}
     *
     * @see com.belnonex.campus.domain.ysnsk.dao.HPhjysDAO#delete
     * (com.belnonex.campus.domain.entity.HPhjys)
     */
    @Override
    public int delete(HPhjys record) {
        // delete does not stamp updatuid, unlike insert and update.
        final int rows = delete("h_phjystbl.delete", record);
        return rows;
    }

    /** {@inheritDoc}
     *
     * @see com.belnonex.campus.domain.ysnsk.dao.HPhjysDAO#deleteByRouteCd(java.lang.String)
     * @param routeCd
     *            経路コード
     * @return 削除件数
     * @throws IllegalArgumentException
     *             指定されたパラメータが無効な場合にスローされます。
     */
    @Override
    public int deleteByRouteCd(String routeCd)
        throws IllegalArgumentException {

        // Guard first, so a null code fails here and never reaches the statement call.
        Assert.notNull(routeCd,
            "routeCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // The bare String is passed as the parameter; the return value is the number of deleted
        // rows, 0 when none matched.
        final int rows = delete("h_phjystbl.deleteByRouteCd", routeCd);
        return rows;
    }

    /** {@inheritDoc}
     *
     * @see com.belnonex.campus.domain.ysnsk.dao.HPhjysDAO#findList(com.belnonex.campus.domain.entity.HPhjysKey)
     */
    @Override
    public List<HPhjys> findList(HPhjysKey key)
        throws IllegalArgumentException {
        // Only the key object is required; its individual fields may be null.
        Assert.notNull(key,
            "key\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // Returns the list the mapped statement produces for the given key.
        return queryForList("h_phjystbl.findList", key);
    }

}
