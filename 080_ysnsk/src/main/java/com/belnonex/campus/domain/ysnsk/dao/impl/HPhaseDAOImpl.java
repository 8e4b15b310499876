/*
 * Gives data access to the application route phase table through statements in the h_phasetbl
 * namespace. insert and update stamp updatuid with the user ID captured at construction, then
 * delegate to the inherited MyBatis helpers, while delete does not stamp. The lookups check their
 * input with Assert.notNull before any query is issued. findByPrimaryKey needs both routeCd and
 * phase on its key, while findList checks only the key object. deleteByRouteCd wraps the route
 * code in a map so the statement can bind it by the name routeCd.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HPhase;
import com.belnonex.campus.domain.entity.HPhaseKey;
import com.belnonex.campus.domain.ysnsk.dao.HPhaseDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <b>件名</b>：申請経路情報 テーブル DAO実装クラス <br>
 * <br>
 * <b>説明</b>：申請経路情報テーブルに対するデータアクセス処理を実装するクラス <br>
 * <br>
 */
public class HPhaseDAOImpl
    extends AbstractMybatisDAO
    implements HPhaseDAO {

    /** ユーザID */
    private String userID;

    /**
     * コンストラクタ
     */
    public HPhaseDAOImpl() {
        super();
        // Captured once, so every insert and update through this instance carries the same ID.
        userID = UserManager.get().getId();
    }

    /**
     * {@inheritDoc}
     * @see
     *com.belnonex.campus.domain.ysnsk.dao.HPhaseDAO#insert(com.belnonex
     *.campus.domain.entity. HPhase)
     */
    @Override
    public void insert(HPhase record) {
        // Stamped first so the value goes to the statement with the rest of the record; this also
        // changes the caller's object.
        record.setUpdatuid(userID);
        insert("h_phasetbl.insert", record);
    }

    /**
     * {@inheritDoc}
     * @see
     *com.belnonex.campus.domain.ysnsk.dao.HPhaseDAO#update(com
     *.fujitsu.campus.domain.entity.HPhase)
     */
    @Override
    public int update(HPhase record) {
        record.setUpdatuid(userID);
        // The row count from the base helper is returned as is; 0 means no row was updated.
        final int rows = update("h_phasetbl.update", record);
        return rows;
    }

    /**
     * {@inheritDoc}
     * @see
     *com.belnonex.campus.domain.ysnsk.dao.HPhaseDAO#delete(com
     *.fujitsu.campus.domain.entity.HPhase)
     */
    @Override
    public int delete(HPhase record) {
        // No updatuid stamp on delete.
        final int rows = delete("h_phasetbl.delete", record);
        return rows;
    }

    /**
     * {@inheritDoc}
     * @see
     *com.belnonex.campus.domain.ysnsk.dao.HPhaseDAO#findByPrimaryKey (com.belnonex.campus
     *.domain.entity.HPhaseKey)
     */
    @Override
    public HPhase findByPrimaryKey(HPhaseKey key)
        throws IllegalArgumentException {
        // The null-key check has to come first: if it were skipped, the getter calls in the next
        // two checks would throw a NullPointerException instead of the declared
        // IllegalArgumentException.
        Assert.notNull(key,
            "key\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // routeCd and phase together form the lookup, and both must be non-null or the query is
        // never issued.
        Assert.notNull(key.getRouteCd(),
            "routeCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(key.getPhase(),
            "phase\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // The cast is needed because queryForObject returns an untyped result; a null result
        // passes through the cast unchanged.
        return (HPhase) queryForObject("h_phasetbl.findByPrimaryKey",
            key);
    }

    /**
     * {@inheritDoc}
     * @see
     *com.belnonex.campus.domain.ysnsk.dao.HPhaseDAO#findList(com.belnonex
     *.campus.domain.entity.HPhaseKey)
     */
    @Override
    public List<HPhase> findList(HPhaseKey key)
        throws IllegalArgumentException {
        // Only the key itself is checked, so its fields may be null and any filtering on them is
        // left to the mapped statement.
        Assert.notNull(key,
            "key\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        return queryForList("h_phasetbl.findList", key);
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.domain.ysnsk.dao.HPhaseDAO#deleteByRouteCd(java.lang.String)
     * @param routeCd
     *            経路コード
     * @return 削除件数
     * @throws IllegalArgumentException
     *             指定されたパラメータが無効な場合にスローされます。
     */
    @Override
    public int deleteByRouteCd(String routeCd)
        throws IllegalArgumentException {
        Assert.notNull(routeCd,
            "routeCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // A raw Map makes the put unchecked, and the key name routeCd must match the name the
        // mapped statement binds.
        final Map parms = new HashMap();
        parms.put("routeCd", routeCd);

        // Returns how many rows the statement removed; 0 when none matched the code.
        final int rows = delete("h_phasetbl.deleteByRouteCd", parms);
        return rows;
    }

}
