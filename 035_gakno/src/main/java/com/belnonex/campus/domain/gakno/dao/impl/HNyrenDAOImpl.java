/*
 * Implements HNyren insert, a delete based on a record and a delete by year and code. All three go
 * through inherited MyBatis helpers on h_nyrentbl statements.
 */
package com.belnonex.campus.domain.gakno.dao.impl;

import com.belnonex.campus.domain.entity.HNyren;
import com.belnonex.campus.domain.gakno.dao.HNyrenDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

import java.util.HashMap;
import java.util.Map;

/**
 * 入れ替え情報のDAO実装クラス
 */
public class HNyrenDAOImpl extends AbstractMybatisDAO implements HNyrenDAO {

    @Override
    public void insert(HNyren record) {
        insert("h_nyrentbl.insert", record);
    }

    @Override
    public int delete(HNyren hnyren) {
        return delete("h_nyrentbl.delete", hnyren);
    }

    @Override
    public int deleteCollective(Integer cyosynen, String cyokkrcd) {
        Map<String, String> map = new HashMap<String, String>();
        // The map holds only strings, so cyosynen is converted with toString. A null cyosynen
        // throws NullPointerException before any delete runs.
        map.put("cyosynen", cyosynen.toString());
        map.put("cyokkrcd", cyokkrcd);

        int rows = delete("h_nyrentbl.deleteCollective", map);
        return rows;
    }

}
