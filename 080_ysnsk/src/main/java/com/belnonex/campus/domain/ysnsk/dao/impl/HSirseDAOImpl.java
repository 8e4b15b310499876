/*
 * Writes and lists HSirse records through h_sirsetbl statements, stamping the current user id as
 * updatuid on insert and update only. findList passes its HSirseKey unchanged as the query
 * parameter, and deleteBySinseiid passes a bare Integer and ignores the returned int.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HSirse;
import com.belnonex.campus.domain.entity.HSirseKey;
import com.belnonex.campus.domain.ysnsk.dao.HSirseDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.List;

/**
 * 【機能説明】 HSirse用dao実装クラス
 */
public class HSirseDAOImpl extends AbstractMybatisDAO implements HSirseDAO {

    /**
     * Read from UserManager once, when this object is built.
     */
    private String userID = UserManager.get().getId();

    @Override
    public void insert(HSirse record) {

        record.setUpdatuid(userID);
        insert("h_sirsetbl.insert", record);
    }

    @Override
    public int update(HSirse record) {

        record.setUpdatuid(userID);
        int line = update("h_sirsetbl.update", record);
        return line;
    }

    @Override
    public int delete(HSirse record) {

        int line = delete("h_sirsetbl.delete", record);
        return line;
    }

    @Override
    public List<HSirse> findList(HSirseKey key) throws IllegalArgumentException {
        // The key goes to the statement unchecked, null included.
        return queryForList("h_sirsetbl.findList", key);
    }

    @Override
    public void deleteBySinseiid(Integer sinseiid) throws IllegalArgumentException {
        delete("h_sirsetbl.deleteBySinseiid", sinseiid);
    }
}
