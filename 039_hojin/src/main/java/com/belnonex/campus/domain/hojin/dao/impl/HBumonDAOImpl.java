/*
 * Wraps h_bumontbl statements in three groups: entity-based insert, update and delete; two list
 * lookups sharing the findHBumonList statement; and a delete keyed by kaisyocd and bumoncd. The
 * key-based methods build a String map, so kaikenen is passed as its decimal text.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.hojin.dao.HBumonDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HBumonDAOImpl extends AbstractMybatisDAO implements HBumonDAO {

    public void insert(HBumon record) {
        this.insert("h_bumontbl.insert", record);
    }

    public int update(HBumon record) {
        int updateNum = this.update("h_bumontbl.update", record);
        return  updateNum;
    }

    public int delete(HBumon record) {
        int deletNum = this.delete("h_bumontbl.delete", record);
        return  deletNum;
    }

    public List<HBumon> findHBumonList(String kaisyocd, Integer kaikenen)
        throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(kaikenen, "kaikenenにnullを指定することはできません");
        Map<String, String> parms = new HashMap<String, String>();
        parms.put("kaisyocd", kaisyocd);
        // For example, a kaikenen of 7 is sent as "7".
        parms.put("kaikenen", kaikenen.toString());
        List<HBumon> list = 
           (List<HBumon>) this.queryForList("h_bumontbl.findHBumonList", 
                                          parms);
        return list;
    }
    
    /**
     * Uses the same statement as the two-argument lookup but adds bumoncd to the map. bumoncd is
     * not asserted, so a null goes into the map as is.
     */
    public List<HBumon> findHBumonList(String kaisyocd, Integer kaikenen, String bumoncd)
        throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(kaikenen, "kaikenenにnullを指定することはできません");
        Map<String, String> parms = new HashMap<String, String>();
        parms.put("kaisyocd", kaisyocd);
        parms.put("kaikenen", kaikenen.toString());
        parms.put("bumoncd", bumoncd);
        List<HBumon> list = this.queryForList("h_bumontbl.findHBumonList", parms);
        return list;
    }

    /**
     * Passes only kaisyocd and bumoncd, with no kaikenen in the map, and returns the int from the
     * delete call.
     */
    public int deleteHBumon(String kaisyocd, String bumoncd)
        throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(bumoncd, "bumoncdにnullを指定することはできません");
        Map<String, String> parms = new HashMap<String, String>();
        parms.put("kaisyocd", kaisyocd);
        parms.put("bumoncd", bumoncd);
        int deleteNum = this.delete("h_bumontbl.deleteHBumon", parms);
        return deleteNum;
    }
}
