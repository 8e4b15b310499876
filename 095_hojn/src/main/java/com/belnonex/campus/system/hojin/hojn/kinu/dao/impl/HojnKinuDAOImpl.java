/*
 * Runs the mapped query HojnKinu.findHKinyutblList with the given HKinyu as its filter and returns
 * the matching rows; a null filter fails the assertion before any query runs.
 */
package com.belnonex.campus.system.hojin.hojn.kinu.dao.impl;

import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.kinu.dao.HojnKinuDAO;

import java.util.List;

/**
 * 保健事業個人記録票・金融機関の金融機関種別コード情報DAO実装クラスです。
 */
public class HojnKinuDAOImpl extends AbstractMybatisDAO implements HojnKinuDAO {

    /**
     * 金融機関コード・本支店コードの指定された項目で本支店を、本支店コード順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HKinyu> findHKinyutblList(HKinyu hkinyutbl) {
        Assert.notNull(hkinyutbl, "hkinyutblにnullを指定することはできません");
        // The unchecked cast relies on the mapped query returning HKinyu rows.
        return (List<HKinyu>) queryForList("HojnKinu.findHKinyutblList", hkinyutbl);
    }
}
