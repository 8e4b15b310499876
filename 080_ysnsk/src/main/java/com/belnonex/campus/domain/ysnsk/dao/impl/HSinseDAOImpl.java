/*
 * Writes and reads HSinse records through h_sinsetbl statements, stamping the current user id as
 * updatuid on insert, update, updateSelective and updateSave, but not on delete. updateSave alone
 * sends something other than the record: it copies the record into an UpdateHSinseRequest and adds
 * PHASE category parameters before running its statement. findListByRouteCd wraps its one argument
 * in a map under the key routeCd.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.domain.ysnsk.common.bean.UpdateHSinseRequest;
import com.belnonex.campus.domain.ysnsk.dao.HSinseDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 【機能説明】 HSinse用dao実装クラス
 */
public class HSinseDAOImpl extends AbstractMybatisDAO implements HSinseDAO {

    /**
     * Fetched from UserManager once at construction and reused by every stamping method.
     */
    private String userID = UserManager.get().getId();

    @Override
    public void insert(HSinse record) {

        record.setUpdatuid(userID);
        insert("h_sinsetbl.insert", record);
    }

    @Override
    public int update(HSinse record) {

        record.setUpdatuid(userID);
        int line = update("h_sinsetbl.update", record);
        return line;
    }

    @Override
    public int updateSelective(HSinse record) {

        record.setUpdatuid(userID);
        int line = update("h_sinsetbl.updateSelective", record);
        return line;
    }

    @Override
    public int delete(HSinse record) {

        int line = delete("h_sinsetbl.delete", record);
        return line;
    }

    @Override
    public int updateSave(HSinse record) {

        // The id is stamped before the copy, so it is already on the record when PropertyUtil
        // reads it.
        record.setUpdatuid(userID);
        UpdateHSinseRequest request = new UpdateHSinseRequest();
        PropertyUtil.copyProperty(request, record);
        // Passes the request with a one-element category array that holds only PHASE; the
        // statement then runs with the request, not the record.
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{KubunYsnskCategory.PHASE});

        int line = update("h_sinsetbl.updateSave", request);
        return line;
    }

    @Override
    public List<HSinse> findListByRouteCd(String routeCd) throws IllegalArgumentException {

        Assert.notNull(routeCd, "routeCdにnullを指定することはできません");

        Map parms = new HashMap();
        parms.put("routeCd", routeCd);

        return queryForList("h_sinsetbl.findListByRouteCd", parms);
    }

}
