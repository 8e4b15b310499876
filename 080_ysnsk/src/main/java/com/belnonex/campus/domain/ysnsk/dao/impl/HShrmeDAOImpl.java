/*
 * Maps each HShrme operation onto a mapped statement in the h_shrmetbl namespace through the
 * inherited MyBatis helpers, passing the record or key unchanged as the statement parameter. The
 * write methods pass on the int that the inherited update or delete returns, and insert returns
 * nothing. The two keyed lookups check every key part before querying and cast the single result
 * to HShrme.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HShrme;
import com.belnonex.campus.domain.entity.HShrmeKey;
import com.belnonex.campus.domain.ysnsk.dao.HShrmeDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 * 【機能説明】 HShrme用dao実装クラス
 */
public class HShrmeDAOImpl extends AbstractMybatisDAO implements HShrmeDAO {

    @Override
    public void insert(HShrme record) throws IllegalArgumentException {

        insert("h_shrmetbl.insert", record);
    }

    @Override
    public int update(HShrme record) throws IllegalArgumentException {

        return update("h_shrmetbl.update", record);
    }

    @Override
    public int delete(HShrme record) throws IllegalArgumentException {

        return delete("h_shrmetbl.delete", record);
    }

    /**
     * Takes the whole record as the parameter, like delete, and differs from it only in the
     * statement it runs.
     */
    @Override
    public int deleteByHShrdyKey(HShrme record) throws IllegalArgumentException {

        return delete("h_shrmetbl.deleteByHShrdyKey", record);
    }

    @Override
    public HShrme findByPrimaryKey(HShrmeKey key) throws IllegalArgumentException {

        // The key itself is checked first, ahead of the getter calls on it; then kaikenen,
        // sinbuncd and limitdy each go through Assert.notNull.
        Assert.notNull(key, "keyにnullを指定することはできません");
        Assert.notNull(key.getKaikenen(), "kaikenenにnullを指定することはできません");
        Assert.notNull(key.getSinbuncd(), "sinbuncdにnullを指定することはできません");
        Assert.notNull(key.getLimitdy(), "limitdyにnullを指定することはできません");
        return (HShrme) queryForObject("h_shrmetbl.findByPrimaryKey", key);
    }

    /**
     * Runs the same key checks as findByPrimaryKey, and only the mapped statement differs.
     */
    @Override
    public HShrme findSiharady(HShrmeKey key) throws IllegalArgumentException {

        Assert.notNull(key, "keyにnullを指定することはできません");
        Assert.notNull(key.getKaikenen(), "kaikenenにnullを指定することはできません");
        Assert.notNull(key.getSinbuncd(), "sinbuncdにnullを指定することはできません");
        Assert.notNull(key.getLimitdy(), "limitdyにnullを指定することはできません");
        return (HShrme) queryForObject("h_shrmetbl.findSiharady", key);
    }

    @Override
    public List<HShrme> findHShrmeList(HShrme request) throws IllegalArgumentException {

        // Only the request object is checked; its fields go to the list query as they are.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return queryForList("h_shrmetbl.findHShrmeList", request);
    }

}
