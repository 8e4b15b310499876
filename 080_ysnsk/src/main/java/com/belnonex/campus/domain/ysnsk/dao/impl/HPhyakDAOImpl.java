/*
 * Gives data access to the payment route site table through statements in the h_phyaktbl
 * namespace. insert and update stamp updatuid with the user ID read once at construction before
 * calling the inherited MyBatis helpers, and delete does not stamp. deleteByRouteCd and findList
 * each reject a null argument with Assert.notNull. deleteByRouteCd wraps the code in a map under
 * routeCd, while findList passes the key object straight through.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HPhyak;
import com.belnonex.campus.domain.entity.HPhyakKey;
import com.belnonex.campus.domain.ysnsk.dao.HPhyakDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <b>件名</b>：支払経路拠点情報 テーブル DAO実装クラス <br>
 * <br>
 * <b>説明</b>：支払経路拠点情報テーブルに対するデータアクセス処理を実装するクラス <br>
 * <br>
 */
public class HPhyakDAOImpl extends AbstractMybatisDAO implements HPhyakDAO {

    /** ユーザID */
    private String userID;

    /**
     * コンストラクタ
     */
    public HPhyakDAOImpl() {

        super();
        // Captured once; every later write through this instance carries this ID.
        userID = UserManager.get().getId();
    }

    /** {@inheritDoc}
     *
     * @see com.belnonex.campus.domain.ysnsk.dao.HPhyakDAO#insert(com.belnonex.campus.domain.entity.HPhyak)
     */
    @Override
    public void insert(HPhyak record) {
        // The stamp precedes the call so the statement receives it as part of the record; this
        // also changes the caller's object.
        record.setUpdatuid(userID);
        insert("h_phyaktbl.insert", record);
    }

    /** {@inheritDoc}
     *
     * @see com.belnonex.campus.domain.ysnsk.dao.HPhyakDAO#update(com.belnonex.campus.domain.entity.HPhyak)
     */
    @Override
    public int update(HPhyak record) {
        record.setUpdatuid(userID);
        // Returns the base helper's updated-row count; 0 means nothing matched.
        final int rows = update("h_phyaktbl.update", record);
        return rows;
    }

    /** {@inheritDoc}
     *
     * @see com.belnonex.campus.domain.ysnsk.dao.HPhyakDAO#delete(com.belnonex.campus.domain.entity.HPhyak)
     */
    @Override
    public int delete(HPhyak record) {
        // delete does not set updatuid.
        final int rows = delete("h_phyaktbl.delete", record);
        return rows;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.domain.ysnsk.dao.HPhyakDAO
     * #deleteByRouteCd(java.lang.String)
     * @param routeCd
     *            経路コード
     * @return 削除件数
     * @throws IllegalArgumentException
     *             指定されたパラメータが無効な場合にスローされます。
     */
    @Override
    public int deleteByRouteCd(String routeCd)
        throws IllegalArgumentException {
        // The guard has to run before the map is built, so a null code never turns into a map
        // entry with a null value.
        Assert.notNull(routeCd,
            "routeCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // Raw Map keyed by routeCd; that name must match the mapped statement's binding.
        final Map parms = new HashMap();
        parms.put("routeCd", routeCd);

        // Deleted-row count, 0 when nothing matched.
        final int rows = delete("h_phyaktbl.deleteByRouteCd", parms);
        return rows;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.domain.ysnsk.dao.HPhyakDAO
     * #findList(com.belnonex.campus.domain.entity.HPhyakKey)
     */
    @Override
    public List<HPhyak> findList(HPhyakKey key)
        throws IllegalArgumentException {
        // Only the key object must be non-null; any conditions on its fields are left to the
        // statement.
        Assert.notNull(key,
            "key\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // Returns the rows the mapped statement selects for this key.
        return queryForList("h_phyaktbl.findList", key);
    }

}
