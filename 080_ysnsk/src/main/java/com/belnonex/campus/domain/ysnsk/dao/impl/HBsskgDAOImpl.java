/*
 * Implements HBsskgDAO against h_bsskgtbl. Insert and update set updatuid from the login user ID
 * captured when the DAO is created, and delete runs with the record unchanged. findByPrimaryKey
 * validates its composite key before it queries.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HBsskg;
import com.belnonex.campus.domain.entity.HBsskgKey;
import com.belnonex.campus.domain.ysnsk.dao.HBsskgDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 *h_bsskgtblのDAO実装クラスです
 */
public class HBsskgDAOImpl extends AbstractMybatisDAO implements HBsskgDAO {

    /**ログインユーザＩＤ*/
	private String userID = UserManager.get().getId();

	@Override
    public void insert(HBsskg record) {
        record.setUpdatuid(userID);
        this.insert("h_bsskgtbl.insert", record);
    }

    @Override
    public int update(HBsskg record) {
        record.setUpdatuid(userID);
        int rows = this.update("h_bsskgtbl.update", record);
        return rows;
    }

    @Override
    public int delete(HBsskg record) {
        int rows = this.delete("h_bsskgtbl.delete", record);
        return rows;
    }

	@Override
	public HBsskg findByPrimaryKey(HBsskgKey key) throws IllegalArgumentException {
    	// The key object and both its busyoCd and sinssykn parts must be non-null. Checking key
    	// first keeps the getter calls below from failing on a null key before Assert can give its
    	// message.
    	Assert.notNull(key,"keyにnullを指定することはできません");
    	Assert.notNull(key.getBusyoCd(),"busyoCdにnullを指定することはできません");
    	Assert.notNull(key.getSinssykn(),"sinssyknにnullを指定することはできません");

        return (HBsskg)queryForObject("h_bsskgtbl.findByPrimaryKey", key);
	}
	
}
