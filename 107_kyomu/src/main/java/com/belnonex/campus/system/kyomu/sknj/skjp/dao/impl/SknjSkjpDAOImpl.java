/*
 * Builds HQL over exam supervision rows (Skjkt) joined to the exam timetable, the teacher, their
 * personal record, an optional venue and the lecture. findSknjSkjpList and countSknjSkjpList share
 * appendFromWhereQuery and setProperties, so both run against the same row set. Only the list
 * query adds select items, ordering, paging and bean mapping. The list query maps each row onto
 * SknjSkjpResponse by alias.
 */
package com.belnonex.campus.system.kyomu.sknj.skjp.dao.impl;

import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.kyomu.sknj.skjp.bean.SknjSkjpRequest;
import com.belnonex.campus.system.kyomu.sknj.skjp.bean.SknjSkjpResponse;
import com.belnonex.campus.system.kyomu.sknj.skjp.dao.SknjSkjpDAO;
import java.util.List;
import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 試験実施要領印刷のDAO実装クラスです。
 * <br>試験時間割の試験監督（教員・会場）を、画面の年度・学期・試験期間・試験形態と教員条件で取得します。
 */
public class SknjSkjpDAOImpl extends AbstractHibernateDAO implements SknjSkjpDAO {

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SknjSkjpResponse> findSknjSkjpList(SknjSkjpRequest request) throws IllegalArgumentException {
        // A null request is rejected before any HQL is built; the count query applies the same
        // check.
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "skjkh.sikendy", "sikendy");
        HQLUtil.appendSelectItem(strQuery, "skjkh.yobikn", "yobikn");
        HQLUtil.appendSelectItem(strQuery, "skjkh.skjgcdF", "skjgcdF");
        HQLUtil.appendSelectItem(strQuery, "skjkh.skjgcdT", "skjgcdT");
        HQLUtil.appendSelectItem(strQuery, "skjkh.sknjknF", "sknjknF");
        HQLUtil.appendSelectItem(strQuery, "skjkh.sknjknT", "sknjknT");
        HQLUtil.appendSelectItem(strQuery, "skjkh.sknmckcd", "sknmckcd");
        HQLUtil.appendSelectItem(strQuery, "skjkh.sknjjtkn", "sknjjtkn");
        // The lecture code comes from the timetable's composite key, which is also the key used to
        // join Kougi in the WHERE clause.
        HQLUtil.appendSelectItem(strQuery, "skjkh.comp_id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamC", "rsunamC");
        HQLUtil.appendSelectItem(strQuery, "kyosy.kyosyoid", "kyosyoid");
        HQLUtil.appendSelectItem(strQuery, "kyosy.staffNo", "staffNo");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiK", "shimeiK");
        // kyost is outer-joined, so the venue name is null for rows with no venue; the print batch
        // turns that into an empty cell.
        HQLUtil.appendSelectItem(strQuery, "kyost.kstnamC", "kstnamC");
        appendFromWhereQuery(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // With no sort on the request, rows group by staff number, then exam date, then start and
        // end period. A given sort replaces that order, and its item strings go into ORDER BY as
        // written, so they must be valid HQL paths under these aliases.
        if (request.getSort() == null) {
            HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo", "skjkh.sikendy", "skjkh.sknjknF", "skjkh.sknjknT");
        } else {
            for (SortItem sortItem : request.getSort().getSortItemList()) {
                HQLUtil.appendOrderByItems(strQuery, sortItem.getItem() + " " + sortItem.getOrder().getValue());
            }
        }
        // The lecture code is always the last sort key. This gives a stable order when the earlier
        // keys tie, for example two exams for one teacher in the same period.
        HQLUtil.appendOrderByItems(strQuery, "skjkh.comp_id.kougicd");

        Query query = super.getSession().createQuery(strQuery.toString());
        // Parameters are bound before paging and the result transformer are set. Every named
        // parameter in the HQL must be bound by then, or Hibernate fails when the query runs.
        setProperties(query, request);
        HibernateUtil.setPagingCount(query, request);
        // aliasToBean sets each selected column on the response through the property named by its
        // alias. Aliases such as sikendy must therefore match SknjSkjpResponse setters exactly.
        query.setResultTransformer(Transformers.aliasToBean(SknjSkjpResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countSknjSkjpList(SknjSkjpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // This counts kyosyoid values over the joined rows, which gives one count per supervision
        // row, the same number of rows the list query returns.
        HQLUtil.appendCount(strQuery, "skjkt.comp_id.kyosyoid");
        appendFromWhereQuery(strQuery, request);

        Query query = super.getSession().createQuery(strQuery.toString());
        setProperties(query, request);
        // The count is read through Number so it works whether Hibernate returns Long or another
        // numeric type; no paging is applied here.
        return ((Number) query.uniqueResult()).intValue();
    }

    /**
     * FROM句とWHERE句を付与します。
     *
     * @param strQuery HQL
     * @param request 出力条件
     */
    protected void appendFromWhereQuery(StringBuilder strQuery, SknjSkjpRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Skjkt");
        // The inner joins drop any supervision row whose timetable, teacher or teacher's personal
        // record is missing.
        HQLUtil.appendFromItemInnerJoin(strQuery, "skjkt.skjkh", "skjkh");
        HQLUtil.appendFromItemInnerJoin(strQuery, "skjkt.kyosy", "kyosy");
        HQLUtil.appendFromItemInnerJoin(strQuery, "kyosy.kojin", "kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "skjkt.kyost", "kyost");
        // Kougi is added as a theta join. It is tied to the timetable by the three equality
        // conditions that follow, on year, term and lecture code.
        HQLUtil.append(strQuery, ", Kougi kougi");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kougi.comp_id.risyunen = skjkh.comp_id.risyunen");
        HQLUtil.andAppend(strQuery, "kougi.comp_id.semekikn = skjkh.comp_id.semekikn");
        HQLUtil.andAppend(strQuery, "kougi.comp_id.kougicd = skjkh.comp_id.kougicd");
        // The year is always a condition, so the request must carry risyunen. Term, exam period
        // and exam form are added only when they are not empty.
        HQLUtil.andAppend(strQuery, "skjkh.comp_id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "skjkh.comp_id.semekikn = :semekikn", StringUtil.notEmpty(request.getSemekikn()));
        HQLUtil.andAppend(strQuery, "skjkh.comp_id.sknkikn = :sknkikn", StringUtil.notEmpty(request.getSknkikn()));
        HQLUtil.andAppend(strQuery, "skjkh.sknkticd = :sknkticd", StringUtil.notEmpty(request.getSknkticd()));
        // The shared teacher appender adds the teacher conditions; setPropertyStaffNos binds their
        // list parameter later.
        KyosyGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * パラメータを設定します。
     *
     * @param query クエリ
     * @param request 出力条件
     */
    protected void setProperties(Query query, SknjSkjpRequest request) {
        // setProperties binds every named parameter from the request's bean properties by name.
        // The staff number list is bound separately afterwards.
        query.setProperties(request);
        KyosyGenericHQLAppender.setPropertyStaffNos(query, request);
    }
}
