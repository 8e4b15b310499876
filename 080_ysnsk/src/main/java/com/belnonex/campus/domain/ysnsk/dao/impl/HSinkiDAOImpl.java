/*
 * Handles HSinki records in the h_sinkitbl namespace: insert, update and delete take the record,
 * findByPrimaryKey takes an HSinkiKey, and deleteHSinki deletes by a kaisyocd and sinssykn pair.
 * Only update stamps the current user id as updatuid; insert passes the record as received.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HSinki;
import com.belnonex.campus.domain.entity.HSinkiKey;
import com.belnonex.campus.domain.ysnsk.dao.HSinkiDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 【機能説明】 HSinki用dao実装クラス
 */
public class HSinkiDAOImpl extends AbstractMybatisDAO implements HSinkiDAO {

    /**
     * Taken from UserManager once, at construction; only update uses it.
     */
    private String userID = UserManager.get().getId();

    @Override
    public void insert(HSinki hsskys) {
        insert("h_sinkitbl.insert", hsskys);

    }

    @Override
    public int update(HSinki record) {
        record.setUpdatuid(userID);
        return update("h_sinkitbl.update", record);
    }

    @Override
    public int delete(HSinki hsskys) {
        return delete("h_sinkitbl.delete", hsskys);
    }

    @Override
    public HSinki findByPrimaryKey(HSinkiKey key) {

        // The key is checked before its kaisyocd and sinssykn getters are called.
        Assert.notNull(key, "keyにnullを指定することはできません");
        Assert.notNull(key.getKaisyocd(), "kaisyocdにnullを指定することはできません");
        Assert.notNull(key.getSinssykn(), "sinssyknにnullを指定することはできません");
        return (HSinki) queryForObject("h_sinkitbl.findByPrimaryKey", key);
    }

    @Override
    public int deleteHSinki(String kaisyocd, String sinssykn) throws IllegalArgumentException {

        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(sinssykn, "sinssyknにnullを指定することはできません");
        // The map keys kaisyocd and sinssykn are the names the mapped statement binds, so they
        // must match its parameter names; HSnukmDAOImpl.deleateHRtukmk builds the same pair.
        Map<String, String> parms = new HashMap<String, String>();
        parms.put("kaisyocd", kaisyocd);
        parms.put("sinssykn", sinssykn);
        return delete("h_sinkitbl.deleteHSinki", parms);
    }
}
