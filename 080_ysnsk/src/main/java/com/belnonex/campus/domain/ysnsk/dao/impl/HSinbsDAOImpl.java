/*
 * Reads two lists from the h_sinbsviw namespace with parameterless queries: getAllList yields
 * HSinbs rows and findItem yields plain strings.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HSinbs;
import com.belnonex.campus.domain.ysnsk.dao.HSinbsDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

import java.util.List;

/**
 * 【機能説明】 HSinbs用dao実装クラス
 */
public class HSinbsDAOImpl extends AbstractMybatisDAO implements HSinbsDAO {

    @Override
    public List<HSinbs> getAllList() throws IllegalArgumentException {

        // No filter is passed, so the statement alone decides which rows come back.
        return queryForList("h_sinbsviw.findSysbsycdList");
    }

    @Override
    public List<String> findItem() throws IllegalArgumentException {

        return queryForList("h_sinbsviw.findItem");
    }
}
