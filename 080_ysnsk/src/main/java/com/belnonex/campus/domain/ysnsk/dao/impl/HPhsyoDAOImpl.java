/*
 * Gives data access to the application route detail table through statements in the h_phsyotbl
 * namespace, offering only insert, delete and deleteByRouteCd, with no update or query. insert
 * stamps updatuid with the user ID captured at construction. deleteByRouteCd rejects a null code
 * through Assert.notNull, then wraps it in a map keyed routeCd for the statement.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HPhsyo;
import com.belnonex.campus.domain.ysnsk.dao.HPhsyoDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.HashMap;
import java.util.Map;

/**
 * <b>件名</b>：申請経路詳細情報 テーブル DAO実装クラス <br>
 * <br>
 * <b>説明</b>：申請経路詳細情報テーブルに対するデータアクセス処理を実装するクラス <br>
 * <br>
 */
public class HPhsyoDAOImpl extends AbstractMybatisDAO implements HPhsyoDAO {

    /** ユーザID */
    private String userID;

    /**
     * コンストラクタ
     */
    public HPhsyoDAOImpl() {
        super();
        // ID fixed for the life of this instance.
        userID = UserManager.get().getId();
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.domain.ysnsk.dao.HPhsyoDAO#insert(
     *com.belnonex.campus.domain.entity.HPhsyo)
     */
    @Override
    public void insert(HPhsyo record) {
        // The stamp must be set before the call so the inserted record carries it; it also changes
        // the caller's object.
        record.setUpdatuid(userID);
        insert("h_phsyotbl.insert", record);
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.domain.ysnsk.dao.HPhsyoDAO#delete
     *  (com.belnonex.campus.domain.entity.HPhsyo)
     */
    @Override
    public int delete(HPhsyo record) {
        // No updatuid stamp on delete.
        final int rows = delete("h_phsyotbl.delete", record);
        return rows;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.domain.ysnsk.dao.HPhsyoDAO#deleteByRouteCd(java.lang.String)
     * @param routeCd
     *            経路コード
     * @return 削除件数
     * @throws IllegalArgumentException
     *             指定されたパラメータが無効な場合にスローされます。
     */
    @Override
    public int deleteByRouteCd(String routeCd)
        throws IllegalArgumentException {
        // Runs before the map is built, so a null code is rejected without touching the database.
        Assert.notNull(routeCd,
            "routeCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // Raw Map; the key routeCd must match the name the mapped statement binds.
        final Map parms = new HashMap();
        parms.put("routeCd", routeCd);

        // Returns the number of removed rows; 0 when the code matched nothing.
        final int rows = delete("h_phsyotbl.deleteByRouteCd", parms);
        return rows;

    }
}
