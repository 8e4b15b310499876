/*
 * Gives data access to the table of department codes that may be set, through statements in the
 * h_shrdytbl namespace. Unlike the other DAOs in this package it keeps no user ID, so insert and
 * update send the record exactly as given. findHShrdyList builds a map holding only the criteria
 * that are non-null, while findByPrimaryKey uses Assert.notNull to require the key, its kaikenen
 * and its sinbuncd before querying.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HShrdy;
import com.belnonex.campus.domain.entity.HShrdyKey;
import com.belnonex.campus.domain.ysnsk.dao.HShrdyDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <b>件名</b>：初期値_部コードテーブル DAO実装クラス <br>
 * <br>
 * <b>説明</b>：設定可能な部コードに対するデータアクセス処理を実装するクラス <br>
 * <br>
 */
public class HShrdyDAOImpl extends AbstractMybatisDAO implements
        HShrdyDAO {

    /**
     * {@inheritDoc}
     *
     * @see
     * com.belnonex.campus.domain.ysnsk.dao.HShrdyDAO#findHShrdyList
     * (com.belnonex.campus.domain.entity.HShrdy)
     */
    @Override
    public List<HShrdy> findHShrdyList(HShrdy request)
            throws IllegalArgumentException {
        // A typed map of strings: each present criterion is added under the name the statement
        // binds.
        final Map<String, String> parms = new HashMap<String, String>();
        // A null request throws a NullPointerException at this getter, because no Assert guards
        // it.
        if (request.getKaikenen() != null) {
            // Converted with toString because the map holds only strings, whatever type
            // getKaikenen returns.
            parms.put("kaikenen", request.getKaikenen().toString());
        }

        // A request with kaikenen set and sinbuncd null yields a map with only the kaikenen entry.
        if (request.getSinbuncd() != null) {
            parms.put("sinbuncd", request.getSinbuncd());
        }

        // An empty map is still sent when neither criterion is set.
        return queryForList("h_shrdytbl.findHShrdyList", parms);
    }

    /**
     * {@inheritDoc}
     *
     * @see
     * com.belnonex.campus.domain.ysnsk.dao.HShrdyDAO#insert
     * (com.belnonex.campus.domain.entity.HShrdy)
     * @param record
     *            設定可能な部のEntity
     * @throws IllegalArgumentException
     *             指定されたパラメータが無効な場合にスローされます。
     */
    @Override
    public void insert(HShrdy record) throws IllegalArgumentException {
        // No updatuid stamp here, since this class has no user ID.
        insert("h_shrdytbl.insert", record);
    }

    /**
     * {@inheritDoc}
     *
     * @see
     * com.belnonex.campus.domain.ysnsk.dao.HShrdyDAO
     * #update(com.belnonex.campus.domain.entity.HShrdy)
     * @param record
     *            設定可能な部のEntity
     * @return 更新件数
     * @throws IllegalArgumentException
     *             指定されたパラメータが無効な場合にスローされます。
     */
    @Override
    public int update(HShrdy record) throws IllegalArgumentException {
        // Returns the updated-row count directly; 0 means no row matched.
        return update("h_shrdytbl.update", record);
    }

    /**
     * {@inheritDoc}
     *
     * @see
     * com.belnonex.campus.domain.ysnsk.dao.HShrdyDAO
     * #delete(com.belnonex.campus.domain.entity.HShrdy)
     * @param record
     *            設定可能な部のKey
     * @return 削除件数
     * @throws IllegalArgumentException
     *             指定されたパラメータが無効な場合にスローされます。
     */
    @Override
    public int delete(HShrdy record) throws IllegalArgumentException {
        // Returns the deleted-row count; 0 when nothing matched.
        return delete("h_shrdytbl.delete", record);
    }

    /**
     * {@inheritDoc}
     *
     * @see
     * com.belnonex.campus.domain.ysnsk.dao.HShrdyDAO#findByPrimaryKey
     * (com.belnonex.campus.domain.entity.HShrdyKey)
     * @param key
     *            設定可能な部のKey
     * @return 設定可能な部
     * @throws IllegalArgumentException
     *             指定されたパラメータが無効な場合にスローされます。
     */
    @Override
    public HShrdy findByPrimaryKey(HShrdyKey key) throws IllegalArgumentException {
        // The key check comes first so the getter calls below cannot throw a NullPointerException.
        Assert.notNull(key,
            "key\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Both kaikenen and sinbuncd must be non-null before the query runs.
        Assert.notNull(key.getKaikenen(),
            "kaikenen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(key.getSinbuncd(),
            "sinbuncd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // The cast is needed because queryForObject returns an untyped result; a null result
        // passes through unchanged.
        return (HShrdy) queryForObject("h_shrdytbl.findByPrimaryKey", key);

    }

}
