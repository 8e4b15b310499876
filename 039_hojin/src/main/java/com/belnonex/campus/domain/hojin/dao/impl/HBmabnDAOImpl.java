/*
 * Runs h_bmabntbl insert and delete statements through AbstractMybatisDAO, either with an HBmabn
 * entity or with a kaisyocd and kaikenen key map, and returns the int from each delete call.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HBmabn;
import com.belnonex.campus.domain.hojin.dao.HBmabnDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.HashMap;
import java.util.Map;

public class HBmabnDAOImpl extends AbstractMybatisDAO implements HBmabnDAO {

    public void insert(HBmabn record) {
        this.insert("h_bmabntbl.insert", record);
    }

    public int delete(HBmabn record) {
        int deleteNum = this.delete("h_bmabntbl.delete", record);
        return deleteNum;
    }
    
    /**
     * A null key fails the Assert check before the map is built or any statement runs.
     */
    public int deleteHBmabn(String kaisyocd, Integer kaikenen)
        throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(kaikenen, "kaikenenにnullを指定することはできません");
        Map<String, String> parms = new HashMap<String, String>();
        parms.put("kaisyocd", kaisyocd);
        // The map holds only String values, so kaikenen goes in as its decimal text; for example,
        // 12 becomes "12".
        parms.put("kaikenen", kaikenen.toString());
        int deleteNum = this.delete("h_bmabntbl.deleteHBmabnSQL", parms);
        return deleteNum;
    }
}
