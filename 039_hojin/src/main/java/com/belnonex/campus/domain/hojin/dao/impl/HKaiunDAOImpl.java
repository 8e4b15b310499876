/*
 * Handles h_kaiuntbl rows through entity-based insert, update and delete, a list lookup by
 * kaisyocd, and a single lookup that takes an example entity.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HKaiun;
import com.belnonex.campus.domain.hojin.dao.HKaiunDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

public class HKaiunDAOImpl extends AbstractMybatisDAO implements HKaiunDAO {

    public void insert(HKaiun hkaiun) {
        this.insert("h_kaiuntbl.insert", hkaiun);
    }

    public int update(HKaiun hkaiun) {
        int updateNum = this.update("h_kaiuntbl.update", hkaiun);
        return  updateNum;
    }

    public int delete(HKaiun hkaiun) {
        int deletNum = this.delete("h_kaiuntbl.delete", hkaiun);
        return  deletNum;
    }

    /**
     * kaisyocd is passed as the bare parameter object, not inside a map, so the statement receives
     * the string itself.
     */
    public List<HKaiun> findHKaiunList(String kaisyocd)
        throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        List<HKaiun> list = 
            (List<HKaiun>) this.queryForList("h_kaiuntbl.findHKaiunList", kaisyocd);
        
        return list;
    }

    /**
     * Unlike the list lookup, this takes a whole HKaiun as criteria and casts the result of
     * queryForObject to a single entity.
     */
    public HKaiun findHKaiun(HKaiun hkaiun)
        throws IllegalArgumentException {
        Assert.notNull(hkaiun, "hkaiunにnullを指定することはできません");
        HKaiun entity =
            (HKaiun) this.queryForObject("h_kaiuntbl.findHKaiun", hkaiun);
        return entity;
    }
}
