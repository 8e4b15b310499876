/*
 * Runs h_gkkoztbl insert, update, delete and single-row lookup statements through
 * AbstractMybatisDAO. Insert and update first set updatuid on the passed record, which changes the
 * caller's object, while delete and the lookup send their argument unchanged.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.domain.hojin.dao.HGkkozDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;


public class HGkkozDAOImpl extends AbstractMybatisDAO implements HGkkozDAO {

    /**
     * Taken from UserManager when this object is constructed, not on each call.
     */
    private String userID = UserManager.get().getId();

    public void insert(HGkkoz record) {
        record.setUpdatuid(userID);
        this.insert("h_gkkoztbl.insert", record);
    }

    public int update(HGkkoz record) {
        record.setUpdatuid(userID);
        int updateNum = this.update("h_gkkoztbl.update", record);
        return  updateNum;
    }

    public int delete(HGkkoz record) {
        int deletNum = this.delete("h_gkkoztbl.delete", record);
        return deletNum;
    }

    /**
     * The passed entity serves as the criteria, and the result is the single object from
     * queryForObject, cast to HGkkoz.
     */
    public HGkkoz findHGkkoz(HGkkoz hgkkoz)
            throws IllegalArgumentException {
        Assert.notNull(hgkkoz, "hgkkozにnullを指定することはできません");

        HGkkoz entity = (HGkkoz) this.queryForObject(
                "h_gkkoztbl.findHGkkoz",
                hgkkoz);

        return entity;
    }
}
