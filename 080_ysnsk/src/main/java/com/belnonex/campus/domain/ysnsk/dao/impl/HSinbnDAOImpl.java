/*
 * Inserts and updates HSinbn records through the h_sinbntbl statements, passing the record
 * unchanged and leaving any updatuid on it as the caller set it.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HSinbn;
import com.belnonex.campus.domain.ysnsk.dao.HSinbnDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * 【機能説明】 HSinbn用dao実装クラス
 */
public class HSinbnDAOImpl extends AbstractMybatisDAO implements HSinbnDAO {

    @Override
    public void insert(HSinbn record) {

        insert("h_sinbntbl.insert", record);
    }

    @Override
    public int update(HSinbn record) {
        // Passes on the int from the inherited update.
        int line = update("h_sinbntbl.update", record);
        return line;
    }
}
