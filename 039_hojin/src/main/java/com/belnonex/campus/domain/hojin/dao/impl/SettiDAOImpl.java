/*
 * Lists Setti entries, selected by a gakseflg value wrapped in a single-entry map.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.hojin.dao.SettiDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettiDAOImpl extends AbstractMybatisDAO implements SettiDAO {

    @Override
    public List<Setti> findSettiList(String gakseflg) {
        // gakseflg is not checked, so a null value is put into the map as is.
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("gakseflg", gakseflg);
        return queryForList("settitbl.findSettiList", requestMap);
    }
    
}
