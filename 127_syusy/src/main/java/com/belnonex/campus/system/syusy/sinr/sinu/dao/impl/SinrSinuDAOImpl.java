/*
 * Answers whether a student has, in a given year, a career row in the SINROJOKYO_JUKENTYU status
 * that carries kyujinen, kyuseqno and sykseqno. The query selects only the sequence number and
 * stops after the first match.
 */
package com.belnonex.campus.system.syusy.sinr.sinu.dao.impl;

import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.sinr.sinu.dao.SinrSinuDAO;

import org.hibernate.Query;

/**
 * 進路登録のデータアクセスオブジェクト実装です。
 */
public class SinrSinuDAOImpl extends AbstractHibernateDAO implements SinrSinuDAO {

    /**
     * 年度内に、推薦(求人)に結び付いた受験中の進路があるかを返します。
     * @see SinrSinuDAO#isExistJyukentyuSuisnRecord(Integer, Integer)
     */
    public boolean isExistJyukentyuSuisnRecord(Integer syusynen, Integer gakseId) throws IllegalArgumentException {
        // Both arguments are checked before the query is built, because each one is bound as a
        // required integer parameter.
        Assert.notNull(syusynen, "syusynenにnullを指定することはできません");
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sinro.id.snjseqno");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSinro", "sinro");
        HQLUtil.appendWhere(strQuery);
        // A row counts only when all three of kyujinen, kyuseqno and sykseqno are set; a row
        // missing any one of them is ignored.
        HQLUtil.andAppend(strQuery, "sinro.kyujinen is not null");
        HQLUtil.andAppend(strQuery, "sinro.kyuseqno is not null");
        HQLUtil.andAppend(strQuery, "sinro.sykseqno is not null");
        HQLUtil.andAppend(strQuery, "sinro.id.gakseId = :gakseId");
        HQLUtil.andAppend(strQuery, "sinro.syusynen = :syusynen");
        HQLUtil.andAppend(strQuery, "sinro.snrjkykn = :snrjkykn");
        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        query.setInteger("syusynen", syusynen);
        query.setString("snrjkykn", KubunSyusy.SINROJOKYO_JUKENTYU.getValue());
        // Because at most one row is fetched, the result depends only on whether any row matches,
        // no matter how many do.
        query.setMaxResults(1);
        return !query.list().isEmpty();
    }
}
