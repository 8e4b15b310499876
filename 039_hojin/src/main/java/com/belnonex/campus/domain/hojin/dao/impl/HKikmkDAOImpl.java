/*
 * Wraps h_kikmktbl statements for HKikmk: plain insert, update and delete, an existence check, a
 * separate deleteHKikmk statement and a list lookup, each taking the entity as its parameter. Only
 * the last three assert that the entity is non-null.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.hojin.dao.HKikmkDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

public class HKikmkDAOImpl extends AbstractMybatisDAO implements HKikmkDAO {

    public void insert(HKikmk hkikmk){
        this.insert("h_kikmktbl.insert", hkikmk);
    }


    public int update(HKikmk hkikmk){
        int updateNum = this.update("h_kikmktbl.update", hkikmk);
        return  updateNum;
    }

    public int delete(HKikmk hkikmk){
        int deletNum = this.delete("h_kikmktbl.delete", hkikmk);
        return  deletNum;
    }

    /**
     * Returns true when existHKikmk yields at least one row. For example, a list of size 1 gives
     * true and an empty list gives false; the rows themselves are discarded.
     */
    public boolean existHKikmk(HKikmk hkikmk)
        throws IllegalArgumentException {
        Assert.notNull(hkikmk, "hkikmkにnullを指定することはできません");
        List<HKikmk> list = 
            (List<HKikmk>) this.queryForList("h_kikmktbl.existHKikmk", hkikmk);
        return list.size() > 0;
    }

    /**
     * Runs the h_kikmktbl.deleteHKikmk statement rather than h_kikmktbl.delete and returns its
     * int.
     */
    public int deleteHKikmk(HKikmk hkikmk)
        throws IllegalArgumentException {
        Assert.notNull(hkikmk, "hkikmkにnullを指定することはできません");
        int deleteNum = this.delete("h_kikmktbl.deleteHKikmk", hkikmk);
        return deleteNum;
    }

    public List<HKikmk> findHKikmkList(HKikmk hkikmk)
        throws IllegalArgumentException {
        Assert.notNull(hkikmk, "hkikmkにnullを指定することはできません");
        List<HKikmk> list = 
            (List<HKikmk>) this.queryForList("h_kikmktbl.findHKikmkList", hkikmk);

        return list;
    }
}
