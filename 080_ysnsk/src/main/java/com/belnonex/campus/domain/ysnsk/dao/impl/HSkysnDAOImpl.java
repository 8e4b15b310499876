/*
 * Writes and reads HSkysn records through h_skysntbl statements, stamping the current user id as
 * updatuid on insert and update. The key is a single Integer: findByPrimaryKey and
 * deleteByPrimaryKey check it for null and pass it as the bare parameter. findSkysnId runs a
 * parameterless query and returns its result as an Integer.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HSkysn;
import com.belnonex.campus.domain.ysnsk.dao.HSkysnDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 【機能説明】 HSkysn用dao実装クラス
 */
public class HSkysnDAOImpl extends AbstractMybatisDAO implements HSkysnDAO {

    /**
     * Read from UserManager once, when the object is built.
     */
    private String userID = UserManager.get().getId();

    @Override
    public void insert(HSkysn record) {

        record.setUpdatuid(userID);
        insert("h_skysntbl.insert", record);
    }

    @Override
    public int update(HSkysn record) {

        record.setUpdatuid(userID);
        int line = update("h_skysntbl.update", record);
        return line;
    }

    @Override
    public int delete(HSkysn record) {

        int line = delete("h_skysntbl.delete", record);
        return line;
    }

    @Override
    public HSkysn findByPrimaryKey(Integer key) throws IllegalArgumentException {

        Assert.notNull(key, "keyにnullは指定できません。");
        return (HSkysn) queryForObject("h_skysntbl.findByPrimaryKey", key);
    }

    @Override
    public int deleteByPrimaryKey(Integer key) throws IllegalArgumentException {

        Assert.notNull(key, "keyにnullを指定することはできません");
        int line = delete("h_skysntbl.deleteByPrimaryKey", key);
        return line;
    }

    @Override
    public Integer findSkysnId() {
        // Takes no parameter; if the query yields null, the cast passes it through as null.
        return (Integer) queryForObject("h_skysntbl.findSkysnId");
    }
}
