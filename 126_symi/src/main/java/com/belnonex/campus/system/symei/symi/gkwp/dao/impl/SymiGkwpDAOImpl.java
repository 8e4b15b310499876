/*
 * Looks up a student for the discount certificate by student number and can add the latest
 * graduation judgement. The first query reads student, personal and affiliation fields into a
 * SymiGkwpResponse through aliasToBean. A second query runs only when the student is found and
 * both extra arguments are non-null; the newest judgement row then fills hntkekkn and hanteidy on
 * the same response.
 */
package com.belnonex.campus.system.symei.symi.gkwp.dao.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.symei.symi.gkwp.bean.SymiGkwpResponse;
import com.belnonex.campus.system.symei.symi.gkwp.dao.SymiGkwpDAO;

import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 学割証発行の学生情報取得DAO
 */
public class SymiGkwpDAOImpl extends GenericExtendedHibernateDAOImpl<Gakse, Integer> implements SymiGkwpDAO {

    private static final Logger logger = Logger.getLogger(SymiGkwpDAOImpl.class);

    public SymiGkwpDAOImpl() {
        super(Gakse.class);
    }

    /**
     * 学籍番号の学生と、画面が渡す履修年度・学期区分の卒業判定を取得します。
     * <p>
     * 画面(SymiGkwpPanel)は第2引数に履修年度、第3引数に履修学期区分を渡します。
     * </p>
     */
    @SuppressWarnings("unchecked")
    @Override
    public SymiGkwpResponse findGakse(String gaksekno, Integer kojinId, String kntoSystemCd)
            throws IllegalArgumentException {
        Assert.notEmpty(gaksekno, "gakseknoにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each alias must match a SymiGkwpResponse property, because aliasToBean sets the values
        // by these names.
        HQLUtil.appendSelectItem(strQuery, "kojin.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId", "gakseId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "gakse.syomeiC", "syomeiC");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.settiCd", "settiCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd1", "syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd2", "syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd3", "syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd4", "syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd5", "syozkcd5");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamC", "szknamC");
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseikn", "gakseikn");
        HQLUtil.appendSelectItem(strQuery, "gakse.zaikn", "zaikn");
        HQLUtil.appendSelectItem(strQuery, "gakse.zaisekkn", "zaisekkn");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd", "gradeCd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // Both joins are inner joins, so a student lacking a kojin or syozk row is not found and
        // the method returns null.
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.gaksekno = :gaksekno");

        logger.debug("HQL in findGakse[%s]", strQuery.toString());
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("gaksekno", gaksekno);
        query.setResultTransformer(Transformers.aliasToBean(SymiGkwpResponse.class));
        // uniqueResult gives null when no student matches and throws when more than one row
        // matches the number.
        SymiGkwpResponse response = (SymiGkwpResponse) query.uniqueResult();
        // If any of these is null the method returns at once, and the two judgement fields are
        // left unset.
        if (response == null || kojinId == null || kntoSystemCd == null) {
            return response;
        }

        // 卒業判定(判定日・判定結果)
        StringBuilder hanteQuery = new StringBuilder();
        HQLUtil.appendSelect(hanteQuery);
        HQLUtil.appendSelectItem(hanteQuery, "hante.hntkekkn", "hntkekkn");
        HQLUtil.appendSelectItem(hanteQuery, "hante.hanteidy", "hanteidy");
        HQLUtil.appendFrom(hanteQuery);
        HQLUtil.appendFromItem(hanteQuery, "Hante");
        HQLUtil.appendWhere(hanteQuery);
        HQLUtil.andAppend(hanteQuery, "hante.id.gakseId = :gakseId");
        HQLUtil.andAppend(hanteQuery, "hante.id.hntjknkn = :hntjknkn");
        HQLUtil.andAppend(hanteQuery, "hante.id.risyunen = :risyunen");
        HQLUtil.andAppend(hanteQuery, "hante.id.semekikn = :semekikn");
        HQLUtil.appendOrderBy(hanteQuery);
        // Rows are sorted newest judgement date first, so row 0 is the latest when several exist
        // for the same keys.
        HQLUtil.appendOrderByItems(hanteQuery, "hante.hanteidy desc");

        logger.debug("HQL in findGakse[%s]", hanteQuery.toString());
        Query hante = super.getSession().createQuery(hanteQuery.toString());
        hante.setInteger("gakseId", response.getGakseId());
        // Only judgements of the graduation kind are read.
        hante.setString("hntjknkn", KubunGakse.HANTEI_SOTSUGYO.getValue());
        // The second argument is bound to the risyunen key and the third to the semekikn key.
        hante.setInteger("risyunen", kojinId);
        hante.setString("semekikn", kntoSystemCd);
        List<Object[]> rows = hante.list();
        if (!rows.isEmpty()) {
            // Column indexes follow the select order: 0 is hntkekkn and 1 is hanteidy. When no
            // rows are found, both fields stay unset.
            response.setHntkekkn((String) rows.get(0)[0]);
            response.setHanteidy((Date) rows.get(0)[1]);
        }
        return response;
    }
}
