/*
 * Counts all enrolled students of one unit by sex, using only the base unit, status and sex
 * conditions. The response is keyed by the request's syukeikn.
 */
package com.belnonex.campus.system.gakse.gkse.gsyb.dao.impl;

import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybRequest;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybResponse;
import com.belnonex.campus.system.gakse.gkse.gsyb.dao.GkseGsybGakseiDAO;

/**
 * 学生件数取得の為のデータアクセスオブジェクト実装クラスです。<br>
 * 所属の在籍学生を数えます。集計キーは集計区分です。
 */
public class GkseGsybGakseiDAOImpl extends AbstractGkseGsybDAOImpl implements GkseGsybGakseiDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public GkseGsybResponse countGaksei(GkseGsybRequest req) throws IllegalArgumentException {
        // The shared count is used unchanged, keyed by syukeikn.
        return count(req, req.getSyukeikn());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendWhereQuery(GkseGsybRequest request, StringBuilder strQuery) {
        // No extra join or condition is needed, so no setParameters override exists either.
        return;
    }
}
