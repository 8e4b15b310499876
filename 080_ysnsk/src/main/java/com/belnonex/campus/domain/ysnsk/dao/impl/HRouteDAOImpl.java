/*
 * Gives data access to the route table through statements in the h_routetbl namespace. insert and
 * update stamp updatuid with the user ID captured at construction, and delete passes the record
 * unchanged. The two reads bind the route code differently: findList wraps it in a map and leaves
 * it out when it is null, while findByPrimaryKey rejects null with Assert.notNull and passes the
 * bare String.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HRoute;
import com.belnonex.campus.domain.ysnsk.dao.HRouteDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <b>件名</b>：経路情報テーブル DAO実装クラス <br>
 * <p>
 * <b>説明</b>：経路情報テーブルに対してデータアクセス処理を実装するクラス <br />
 * <p>
 */
public class HRouteDAOImpl extends AbstractMybatisDAO implements HRouteDAO {

    /** ユーザID */
    private String userID;

    /**
     * コンストラクタ
     */
    public HRouteDAOImpl() {
        super();
        // Captured once for every later write.
        userID = UserManager.get().getId();
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.domain.ysnsk.dao.HRouteDAO#insert(com.belnonex
     *.campus.domain.entity. HRoute )
     */
    @Override
    public void insert(HRoute record) {
        // The stamp precedes the insert so the record the statement receives includes it; this
        // also changes the caller's object.
        record.setUpdatuid(userID);
        insert("h_routetbl.insert", record);
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.domain.ysnsk.dao.HRouteDAO#update(com.belnonex
     * .campus.domain.entity.HRoute)
     */
    @Override
    public int update(HRoute record) {
        record.setUpdatuid(userID);
        // Returns the base helper's updated-row count; 0 means nothing was updated.
        final int rows = update("h_routetbl.update", record);
        return rows;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.domain.ysnsk.dao.HRouteDAO#delete(com.belnonex
     * .campus.domain.entity.HRoute)
     */
    @Override
    public int delete(HRoute record) {
        // delete leaves updatuid as it is.
        final int rows = delete("h_routetbl.delete", record);
        return rows;
    }

    /**
     * 経路情報リストを取得します。
     *
     * @param routeCd 経路コード
     * @return HRouteリスト
     */
    @Override
    public List<HRoute> findList(String routeCd) {

        // Raw Map built fresh per call; it is handed to the statement even when empty.
        final Map parms = new HashMap();
        // A null code adds no entry. findList("R01") sends {routeCd=R01}, while findList(null)
        // sends {}, so the statement sees routeCd as absent rather than null.
        if (routeCd != null) {
            parms.put("routeCd", routeCd);
        }

        // Returns the list the statement produces for the map.
        return queryForList("h_routetbl.findList", parms);
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.domain.ysnsk.dao.HRouteDAO#findByPrimaryKey
     * (java.lang.String)
     * @param key
     *            経路コード
     * @return HRoute オブジェクト
     * @throws IllegalArgumentException
     *             主キーに null を指定した場合スローされます。
     */
    @Override
    public HRoute findByPrimaryKey(String key)
        throws IllegalArgumentException {
        // Unlike findList, null is rejected here before any query is issued.
        Assert.notNull(key,
            "key\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // The String is passed directly as the parameter, and the cast is needed because
        // queryForObject returns an untyped result.
        return (HRoute) queryForObject("h_routetbl.findByPrimaryKey",
            key);
    }

}
