/*
 * Inserts, updates and deletes HSnrrk records through h_snrrktbl statements, stamping the current
 * user id as updatuid on insert and update but not on delete; update and delete return the int
 * from the inherited call.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HSnrrk;
import com.belnonex.campus.domain.ysnsk.dao.HSnrrkDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 【機能説明】 HSnrrk用dao実装クラス
 */
public class HSnrrkDAOImpl extends AbstractMybatisDAO implements HSnrrkDAO {

    /**
     * Set once from UserManager, at construction.
     */
    private String userID = UserManager.get().getId();

    @Override
    public void insert(HSnrrk record) {
        record.setUpdatuid(userID);
        insert("h_snrrktbl.insert", record);
    }

    @Override
    public int update(HSnrrk record) {
        record.setUpdatuid(userID);
        int row = update("h_snrrktbl.update", record);
        return row;
    }

    @Override
    public int delete(HSnrrk record) {

        int row = delete("h_snrrktbl.delete", record);
        return row;
    }

}
