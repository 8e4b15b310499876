/*
 * Writes h_zaikjtbl rows. Before running their statements, insert and updateSelective stamp the
 * record's updatuid with a user id captured from UserManager; the deletes leave the record
 * untouched. deleteHZaikj builds a string map from four required key values.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HZaikj;
import com.belnonex.campus.domain.hojin.dao.HZaikjDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.HashMap;
import java.util.Map;

public class HZaikjDAOImpl extends AbstractMybatisDAO implements HZaikjDAO {
    
    /**
     * Captured once at construction, so every stamped write from this instance carries the same
     * id.
     */
    private String userID = UserManager.get().getId();
    
    @Override
    public void insert(final HZaikj record) {
        // Overwrites any updatuid the caller had already set on the record.
        record.setUpdatuid(userID);
        insert("h_zaikjtbl.insert", record);
    }

    @Override
    public int updateSelective(final HZaikj record) {
        record.setUpdatuid(userID);
        int rows = update("h_zaikjtbl.updateSelective", record);
        return rows;
    }

    @Override
    public int delete(final HZaikj record) {
        int rows = delete("h_zaikjtbl.delete", record);
        return rows;
    }
    
    @Override
    public int deleteHZaikj(final String kaisyocd, Integer kaikenen, final String skkjyncd, final String ksnptnkn) throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(kaikenen, "kaikenenにnullを指定することはできません");
        Assert.notNull(skkjyncd, "skkjyncdにnullを指定することはできません");
        Assert.notNull(ksnptnkn, "ksnptnknにnullを指定することはできません");
        Map<String, String> param = new HashMap<String, String>();
        param.put("kaisyocd", kaisyocd);
        // The map holds only strings, so the Integer year is passed as its decimal text, for
        // example 5 becomes "5". The null check above keeps toString from failing.
        param.put("kaikenen", kaikenen.toString());
        param.put("skkjyncd", skkjyncd);
        param.put("ksnptnkn", ksnptnkn);
        return delete("h_zaikjtbl.deleteHZaikj", param);
    }
}
