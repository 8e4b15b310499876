/*
 * Runs the h_sirmetbl statements for HSirme records without stamping updatuid. findList filters by
 * a sinseiid and meisaino pair packed into a map, and deleteBySinseiid deletes by the bare Integer
 * after a null check and returns the inherited delete's int.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HSirme;
import com.belnonex.campus.domain.ysnsk.dao.HSirmeDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 【機能説明】 HSirme用dao実装クラス
 */
public class HSirmeDAOImpl extends AbstractMybatisDAO implements HSirmeDAO {

    @Override
    public void insert(HSirme record) {

        insert("h_sirmetbl.insert", record);
    }

    @Override
    public int update(HSirme record) {

        int line = update("h_sirmetbl.update", record);
        return line;
    }

    @Override
    public int updateSelective(HSirme record) {

        // Passes on the int from the inherited update.
        int line = update("h_sirmetbl.updateSelective", record);
        return line;
    }

    @Override
    public int delete(HSirme record) {

        int line = delete("h_sirmetbl.delete", record);
        return line;
    }

    @Override
    public List<HSirme> findList(Integer sinseiid, Short meisaino) throws IllegalArgumentException {

        // Neither value is checked, so either may go into the map as null; the keys must match the
        // names the findList statement binds.
        Map parms = new HashMap();
        parms.put("sinseiid", sinseiid);
        parms.put("meisaino", meisaino);

        return queryForList("h_sirmetbl.findList", parms);
    }

    @Override
    public int deleteBySinseiid(Integer sinseiid) throws IllegalArgumentException {

        Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");

        int line = delete("h_sirmetbl.deleteBySinseiid", sinseiid);
        return line;
    }
}
