/*
 * Maps HCyuki entities onto the h_cyukitbl statements. Each of the three methods passes the
 * caller's entity unchanged as the parameter of a named mapped statement and returns what the
 * inherited MyBatis helper returns, without checking anything itself.
 */
package com.belnonex.campus.domain.kaike.dao.impl;

import com.belnonex.campus.domain.entity.HCyuki;
import com.belnonex.campus.domain.kaike.dao.HCyukiDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

import java.util.List;

public class HCyukiDAOImpl extends AbstractMybatisDAO implements HCyukiDAO{
    @Override
    public void insert(HCyuki hCyuki) {
        insert("h_cyukitbl.insert", hCyuki);
    }

    @Override
    public int deleteCollective(HCyuki hCyuki) {
        return delete("h_cyukitbl.deleteCollective", hCyuki);
    }

    @Override
    public List<HCyuki> findHCyukiList(HCyuki hCyuki){
        return queryForList("h_cyukitbl.findHCyukiList",hCyuki);
    }
}
