/*
 * Finds the rows for the calculation-basis notification by passing this native-SQL DAO instance
 * and the screen's request to the shared static onePerPerson helper, so all of the query building
 * happens in that helper and none of it here.
 */
package com.belnonex.campus.system.kyuyo.snte.nhsu.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyNativeSQLDAOImpl;
import com.belnonex.campus.system.kyuyo.nnch.fkop.dao.impl.AbstractNnchFkopDAOImpl;
import com.belnonex.campus.system.kyuyo.snte.nhsu.bean.SnteNhsuRequest;
import com.belnonex.campus.system.kyuyo.snte.nhsu.dao.SnteNhsuDAO;

import java.util.List;

/**
 * 算定基礎届作成のDAO実装です。<br>
 * 画面の指定する教職員ビューを、検索条件でSQLにより検索します。算定基礎・年間報酬は個人ごとのため、個人ごとに1行とします。
 */
public class SnteNhsuDAOImpl extends JKyosyNativeSQLDAOImpl implements SnteNhsuDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKysykBaseResponse> findSnteNhsuList(final SnteNhsuRequest request) throws IllegalArgumentException {
        return AbstractNnchFkopDAOImpl.onePerPerson(this, request);
    }
}
