/*
 * Reads and writes h_unkmktbl rows through MyBatis statements in the h_unkmktbl namespace, using
 * the query and update helpers inherited from AbstractMybatisDAO. Writes pass the entity straight
 * through as the statement parameter. List lookups build a string map keyed by column name
 * instead. Both list overloads run the same findUnkmkListSQL statement and differ only in which
 * keys the map holds.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.hojin.dao.HUnkmkDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HUnkmkDAOImpl extends AbstractMybatisDAO implements HUnkmkDAO {
    
    @Override
    public void insert(final HUnkmk record) {
        insert("h_unkmktbl.insert", record);
    }

    @Override
    public int update(final HUnkmk record) {
        int rows = update("h_unkmktbl.update", record);
        return rows;
    }

    @Override
    public int delete(final HUnkmk record) {
        int rows = delete("h_unkmktbl.delete", record);
        return rows;
    }
    
    @Override
    public List<HUnkmk> findHUnkmkList(final String kaisyocd,final String khisbtkn) throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        final Map<String, String> parms = new HashMap<String, String>();
        parms.put("kaisyocd", kaisyocd);
        parms.put("khisbtkn", khisbtkn);
        return this.queryForList(
                "h_unkmktbl.findUnkmkListSQL", parms);
    }

    
    @Override
    public List<HUnkmk> findHUnkmkList(final String kaisyocd) throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        final Map<String, String> parms = new HashMap<String, String>();
        // Only the company code is put in; the map has no khisbtkn key at all, unlike the
        // two-argument overload.
        parms.put("kaisyocd", kaisyocd);
        return this.queryForList(
                "h_unkmktbl.findUnkmkListSQL", parms);
    }
    
    @Override
    public HUnkmk findHUnkmk(final HUnkmk hunkmk) throws IllegalArgumentException {
        Assert.notNull(hunkmk, "hunkmkにnullを指定することはできません");
        // The entity itself serves as the lookup parameter, and the single result is cast to
        // HUnkmk.
        return (HUnkmk) queryForObject(
                "h_unkmktbl.findUnkmk", hunkmk);
    }
}
