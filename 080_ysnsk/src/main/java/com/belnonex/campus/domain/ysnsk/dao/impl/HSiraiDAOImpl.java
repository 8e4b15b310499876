/*
 * Runs the h_siraitbl statements for HSirai records, passing the record straight through for
 * insert, update, updateSelective and delete without setting updatuid. The two key-based methods
 * take a single Integer sinseiid and check it for null first; findByPrimaryKey wraps it in a map,
 * while deleteByPrimaryKey passes the bare Integer.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HSirai;
import com.belnonex.campus.domain.ysnsk.dao.HSiraiDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.HashMap;
import java.util.Map;

/**
 * 【機能説明】 HSirai用dao実装クラス
 */
public class HSiraiDAOImpl extends AbstractMybatisDAO implements HSiraiDAO {

    @Override
    public void insert(HSirai record) {

        insert("h_siraitbl.insert", record);
    }

    @Override
    public int update(HSirai record) {

        // Passes on the int returned by the inherited update.
        int line = update("h_siraitbl.update", record);
        return line;
    }

    @Override
    public int updateSelective(HSirai record) {

        int line = update("h_siraitbl.updateSelective", record);
        return line;
    }

    @Override
    public int delete(HSirai record) {

        int line = delete("h_siraitbl.delete", record);
        return line;
    }

    @Override
    public HSirai findByPrimaryKey(Integer sinseiid) throws IllegalArgumentException {

        Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");

        // The map key must stay sinseiid for the mapped statement to bind it.
        Map parms = new HashMap();
        parms.put("sinseiid", sinseiid);

        return (HSirai) queryForObject("h_siraitbl.findByPrimaryKey", parms);
    }

    @Override
    public int deleteByPrimaryKey(Integer sinseiid) throws IllegalArgumentException {

        Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");

        int line = delete("h_siraitbl.deleteByPrimaryKey", sinseiid);
        return line;
    }

}
