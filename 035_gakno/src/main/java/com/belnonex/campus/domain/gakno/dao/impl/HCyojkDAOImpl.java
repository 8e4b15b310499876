/*
 * Implements HCyojk lookup, insert, update and delete by calling the inherited MyBatis helpers
 * under h_cyojktbl statement ids. The lookup checks its argument for null before querying. The
 * bulk delete packs its two keys into a string map.
 */
package com.belnonex.campus.domain.gakno.dao.impl;

import com.belnonex.campus.domain.entity.HCyojk;
import com.belnonex.campus.domain.gakno.dao.HCyojkDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.HashMap;
import java.util.Map;

/**
 * コマチ該当情報のデータ操作DAO実装クラス
 */
public class HCyojkDAOImpl extends AbstractMybatisDAO implements HCyojkDAO {

    @Override
    public HCyojk findHCyojk(HCyojk hcyojk) throws IllegalArgumentException {
        // アサーション
        Assert.notNull(hcyojk, "hcyojkにnullを指定することはできません");

        // The result is cast to HCyojk, so h_cyojktbl.selectByPrimaryKey must map to that type, or
        // the cast fails at run time.
        return (HCyojk) queryForObject("h_cyojktbl.selectByPrimaryKey", hcyojk);
    }

    @Override
    public void insert(HCyojk record) {
        insert("h_cyojktbl.insert", record);
    }

    @Override
    public int update(HCyojk record) {
        int rows = update("h_cyojktbl.update", record);
        return rows;
    }

    @Override
    public int delete(HCyojk record) {
        int rows = delete("h_cyojktbl.delete", record);
        return rows;
    }

    @Override
    public int delete(Integer cyosynen, String cyokkrcd) {
        Map<String, String> map = new HashMap<String, String>();
        // The map holds only strings, so cyosynen is converted with toString. A null cyosynen
        // throws NullPointerException here, before any delete runs.
        map.put("cyosynen", cyosynen.toString());
        map.put("cyokkrcd", cyokkrcd);

        int rows = delete("h_cyojktbl.deleteByCyosynenCyokkrcd", map);
        return rows;
    }
}
