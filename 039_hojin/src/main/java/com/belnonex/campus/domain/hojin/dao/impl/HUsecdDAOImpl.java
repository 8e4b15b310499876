/*
 * Inserts and bulk-deletes h_usecdtbl rows, stamping each insert with a user id taken from
 * UserManager.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HUsecd;
import com.belnonex.campus.domain.hojin.dao.HUsecdDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.user.UserManager;

public class HUsecdDAOImpl extends AbstractMybatisDAO implements HUsecdDAO {
    
    /**
     * Read once, when this DAO is constructed rather than on each insert, so every insert made by
     * this instance records that same id.
     */
    private String userID = UserManager.get().getId();
    
    @Override
    public void insert(final HUsecd record) {
        record.setUpdatuid(userID);
        insert("h_usecdtbl.insert", record);
    }

    @Override
    public int deleteCollective(final HUsecd record) {
        int rows = delete("h_usecdtbl.deleteCollective", record);
        return rows;
    }
}
