/*
 * Writes HSinfi records through h_sinfitbl statements, stamping the current user id as updatuid on
 * insert and update but not on delete. deleteBySinseiid deletes by a bare Integer id and ignores
 * the int that the inherited delete returns.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HSinfi;
import com.belnonex.campus.domain.ysnsk.dao.HSinfiDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 【機能説明】 HSinfi用dao実装クラス
 */
public class HSinfiDAOImpl extends AbstractMybatisDAO implements HSinfiDAO {

    /**
     * Read once from UserManager when this object is constructed, and reused for every later
     * insert and update.
     */
    private String userID = UserManager.get().getId();

    @Override
    public void insert(HSinfi record) {
        record.setUpdatuid(userID);
        insert("h_sinfitbl.insert", record);
    }

    @Override
    public int update(HSinfi record) {
        record.setUpdatuid(userID);
        int row = update("h_sinfitbl.update", record);
        return row;
    }

    @Override
    public int delete(HSinfi record) {

        int row = delete("h_sinfitbl.delete", record);
        return row;
    }

    @Override
    public void deleteBySinseiid(Integer sinseiid) {
        delete("h_sinfitbl.deleteBySinseiid", sinseiid);

    }
}
