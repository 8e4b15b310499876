/*
 * Maps HKjkoz records to h_kjkoztbl statements for insert, full update, selective update, delete
 * and a list lookup by example entity. Insert and update stamp updatuid with the id captured when
 * the object is constructed.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.hojin.dao.HKjkozDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.List;

public class HKjkozDAOImpl extends AbstractMybatisDAO implements HKjkozDAO {
    
    private String userID = UserManager.get().getId();

    public void insert(HKjkoz record) {
        record.setUpdatuid(userID);
        this.insert("h_kjkoztbl.insert", record);
    }

    public int update(HKjkoz record) {
        record.setUpdatuid(userID);
        int updateNum = this.update("h_kjkoztbl.update", record);
        return  updateNum;
    }

    /**
     * Unlike update, this does not set updatuid, so the record goes to updateSelective with
     * whatever updatuid it already holds.
     */
    public int updateSelective(HKjkoz record) {
        return this.update("h_kjkoztbl.updateSelective", record);
    }

    public int delete(HKjkoz record) {
        int deletNum = this.delete("h_kjkoztbl.delete", record);
        return  deletNum;
    }


    /**
     * A null entity fails the Assert; otherwise the entity serves as the criteria for
     * findHKjkozList.
     */
    public List<HKjkoz> findHKjkozList(HKjkoz hkjkoz)
            throws IllegalArgumentException {
        Assert.notNull(hkjkoz, "hkjkozにnullを指定することはできません");

        List<HKjkoz> list =
            (List<HKjkoz>) this.queryForList("h_kjkoztbl.findHKjkozList", hkjkoz);
        return list;
    }
}
