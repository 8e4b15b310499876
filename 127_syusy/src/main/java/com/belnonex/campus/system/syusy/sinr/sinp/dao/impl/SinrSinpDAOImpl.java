/*
 * Counts and lists students who hold a career row with the SINROJOKYO_KETTEI status, for the
 * printed list. Both public methods share appendFromWhere for the from and where clauses and
 * createQuery for parameter binding, so the count and the list select the same rows. Only the list
 * adds select aliases, which must match PrintSinroKetteiListResponse properties, and an order by.
 */
package com.belnonex.campus.system.syusy.sinr.sinp.dao.impl;

import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.common.dao.impl.AbstractPrintSinroDAOImpl;
import com.belnonex.campus.system.syusy.sinr.sinp.bean.PrintSinroKetteiListRequest;
import com.belnonex.campus.system.syusy.sinr.sinp.bean.PrintSinroKetteiListResponse;
import com.belnonex.campus.system.syusy.sinr.sinp.dao.SinrSinpDAO;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 進路決定者一覧のデータアクセスオブジェクト実装です。<br>
 * 進路状況が決定の進路(SSinro)を持つ学生を学生検索条件で絞り込みます。
 */
public class SinrSinpDAOImpl extends AbstractHibernateDAO implements SinrSinpDAO {

    /**
     * @see SinrSinpDAO#findSinroKetteiListCount(PrintSinroKetteiListRequest)
     */
    public Long findSinroKetteiListCount(PrintSinroKetteiListRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The count is taken over the joined rows, one for each SSinro row. A student with two
        // decided career rows in the year therefore counts twice, matching the two rows the list
        // returns for that student.
        HQLUtil.appendCount(strQuery, "sinro.id.gakseId");
        appendFromWhere(strQuery, req);
        // Reading the result through Number accepts whatever numeric type the count query returns
        // before it is widened to long.
        return ((Number) createQuery(strQuery, req).uniqueResult()).longValue();
    }

    /**
     * @see SinrSinpDAO#findSinroKetteiList(PrintSinroKetteiListRequest)
     */
    @SuppressWarnings("unchecked")
    public List<PrintSinroKetteiListResponse> findSinroKetteiList(PrintSinroKetteiListRequest req)
            throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The aliases below become PrintSinroKetteiListResponse property names, which the print
        // batch reads column by column.
        HQLUtil.appendSelectItem(strQuery, "syozk.id.settiCd", "settiCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd1", "syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd2", "syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd3", "syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd4", "syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd5", "syozkcd5");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "sinro.syusynen", "syusynen");
        HQLUtil.appendSelectItem(strQuery, "sinro.syozoku", "syozoku");
        HQLUtil.appendSelectItem(strQuery, "sinro.sinroCd", "sinroCd");
        HQLUtil.appendSelectItem(strQuery, "sinro.sinronam", "sinronam");
        HQLUtil.appendSelectItem(strQuery, "sinro.kigyoucd", "kigyoucd");
        HQLUtil.appendSelectItem(strQuery, "sinro.kignam", "kignam");
        HQLUtil.appendSelectItem(strQuery, "sinro.sgsnam", "sgsnam");
        HQLUtil.appendSelectItem(strQuery, "sinro.gyosycd1", "gyosycd1");
        HQLUtil.appendSelectItem(strQuery, "sinro.syoksycd", "syoksycd");
        HQLUtil.appendSelectItem(strQuery, "sinro.kigadrcd", "kigadrcd");
        appendFromWhere(strQuery, req);
        HQLUtil.appendOrderBy(strQuery);
        // Without sort items, rows are ordered by student number.
        if (req.getSort() == null || req.getSort().getSortItemList().isEmpty()) {
            HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");
        } else {
            HQLUtil.appendOrderByItemList(strQuery, req.getSort());
        }
        Query query = createQuery(strQuery, req);
        query.setResultTransformer(Transformers.aliasToBean(PrintSinroKetteiListResponse.class));
        return query.list();
    }

    /**
     * from句とwhere句を追加します。
     */
    private void appendFromWhere(StringBuilder strQuery, PrintSinroKetteiListRequest req) {
        HQLUtil.appendFrom(strQuery);
        // Inner joins on syozk and kojin drop students who lack either association. The outer
        // joins on nyugk and crclm keep students who have no such rows.
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.nyugk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        AbstractPrintSinroDAOImpl.appendGroupJoin(strQuery, req);
        // SSinro is a separate from item, tied to the student only by the where condition below.
        // Without that condition, every career row would pair with every student.
        HQLUtil.appendFromItem(strQuery, "SSinro", "sinro");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sinro.id.gakseId = gakse.gakseId");
        // The status value is not a request property, so createQuery binds it explicitly.
        HQLUtil.andAppend(strQuery, "sinro.snrjkykn = :snrjkykn");
        // Without syusynen, decided rows from every year are included.
        HQLUtil.andAppend(strQuery, "sinro.syusynen = :syusynen", req.getSyusynen() != null);
        HQLUtil.andAppend(strQuery, "sinro.sinroCd = :sinroCd", StringUtils.isNotEmpty(req.getSinroCd()));
        GakseGenericHQLAppender.andAppend(strQuery, req);
    }

    /**
     * クエリを作成し、条件の値を設定します。
     */
    private Query createQuery(StringBuilder strQuery, PrintSinroKetteiListRequest req) {
        Query query = getSession().createQuery(strQuery.toString());
        // The fixed status is bound first, then setProperties binds every parameter whose name
        // matches a request property, and the student number parameters come last. A named
        // parameter left unbound makes Hibernate reject the query when it runs.
        query.setString("snrjkykn", KubunSyusy.SINROJOKYO_KETTEI.getValue());
        query.setProperties(req);
        GakseGenericHQLAppender.setPropertyGakseknos(query, req);
        return query;
    }
}
