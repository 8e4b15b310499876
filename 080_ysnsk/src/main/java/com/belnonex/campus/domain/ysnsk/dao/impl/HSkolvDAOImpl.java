/*
 * Writes and reads HSkolv records through h_skolvtbl statements. insert and update stamp the
 * current user id as updatuid, while delete and updateCommonItems pass the record as received.
 * findByPrimaryKey checks the HSkolvKey before querying and casts the single result to HSkolv.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HSkolv;
import com.belnonex.campus.domain.entity.HSkolvKey;
import com.belnonex.campus.domain.ysnsk.dao.HSkolvDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 【機能説明】 HSkolv用dao実装クラス
 */
public class HSkolvDAOImpl extends AbstractMybatisDAO implements HSkolvDAO {

    /**
     * Obtained once from UserManager, at construction.
     */
    private String userID = UserManager.get().getId();

    @Override
    public void insert(HSkolv record) {

        record.setUpdatuid(userID);
        insert("h_skolvtbl.insert", record);
    }

    @Override
    public int update(HSkolv record) {

        record.setUpdatuid(userID);
        int line = update("h_skolvtbl.update", record);
        return line;
    }

    @Override
    public int delete(HSkolv record) {

        int line = delete("h_skolvtbl.delete", record);
        return line;
    }

    @Override
    public HSkolv findByPrimaryKey(HSkolvKey key) throws IllegalArgumentException {

        Assert.notNull(key, "keyにnullは指定できません。");
        Assert.notNull(key.getKaikenen(), "kaikenenにnullは指定できません。");
        // kaisyocd and ysntkecd go through Assert.notEmpty, which by its messages rejects blank as
        // well as null, while kaikenen gets only a null check.
        Assert.notEmpty(key.getKaisyocd(), "kaisyocdにnull、空白は指定できません。");
        Assert.notEmpty(key.getYsntkecd(), "ysntkecdにnull、空白は指定できません。");

        return (HSkolv) queryForObject("h_skolvtbl.findByPrimaryKey", key);
    }

    @Override
    public int updateCommonItems(HSkolv record) {

        int line = update("h_skolvtbl.updateCommonItems", record);
        return line;
    }
}
