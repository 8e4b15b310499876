/*
 * Hibernate DAO for report lookups. It builds HQL strings with HQLUtil, binds only the parameters
 * whose conditions were added, and maps rows onto response beans by select alias. findReportList
 * adds each search condition only when its field is filled, and narrows by target staff through an
 * exists subquery. The target and viewer lists join student, affiliation and staff details for one
 * report. Query building and parameter binding must stay in step: Hibernate rejects a named
 * parameter that is bound but absent from the HQL, and fails on one that is present but unbound.
 */
package com.belnonex.campus.system.suprt.sptk.gkru.dao.impl;

import com.belnonex.campus.domain.TGkrep;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.FindReportListRequest;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.FindReportListResponse;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruPartOfGakseResponse;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruPartOfKyosyResponse;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruSansyoResponse;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruTaisyoResponse;
import com.belnonex.campus.system.suprt.sptk.gkru.dao.SptkGkruDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 学生レポート情報のDAO実装です。
 */
public class SptkGkruDAOImpl extends GenericExtendedHibernateDAOImpl<TGkrep, Integer> implements SptkGkruDAO {

    /**
     * コンストラクタ
     */
    public SptkGkruDAOImpl() {
        // Binds the generic DAO to TGkrep with Integer keys, which findByPrimaryKey uses.
        super(TGkrep.class);
    }

    /**
     * {@inheritDoc}
     * スタッフNoの条件は、報告書の対象者を担当する教職員(T_RPTSYTBL.KYOSYOID)の教職員番号で絞り込みます。
     * 表示順、報告ＩＤの昇順で返します。
     */
    @Override
    public List<FindReportListResponse> findReportList(FindReportListRequest request) throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");

        // Computed once so the exists subquery is added only when at least one staff condition is
        // filled. Without any staff filter it would still drop reports that have no target at all.
        // getReportnos and getStaffNos are read with length, so the request must return arrays,
        // possibly empty, never null.
        boolean staffCondition = StringUtil.notEmpty(request.getStaffNoLike())
                || StringUtil.notEmpty(request.getStaffNoFrom()) || StringUtil.notEmpty(request.getStaffNoTo())
                || request.getStaffNos().length > 0;

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gkrep.gakrepid", "gakrepid");
        HQLUtil.appendSelectItem(strQuery, "gkrep.reportno", "reportno");
        HQLUtil.appendSelectItem(strQuery, "gkrep.gkrepnam", "gkrepnam");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "TGkrep", "gkrep");
        HQLUtil.appendWhere(strQuery);
        // Each andAppend adds its condition only when its flag is true, and the binding block
        // below repeats the same test. Example: with only reportnoFrom filled, just that
        // comparison is added and just reportnoFrom is bound. Like patterns are bound as given, so
        // any % wildcard must already be in the request value.
        HQLUtil.andAppend(strQuery, "gkrep.reportno like :reportnoLike", StringUtil.notEmpty(request.getReportnoLike()));
        HQLUtil.andAppend(strQuery, "gkrep.reportno >= :reportnoFrom", StringUtil.notEmpty(request.getReportnoFrom()));
        HQLUtil.andAppend(strQuery, "gkrep.reportno <= :reportnoTo", StringUtil.notEmpty(request.getReportnoTo()));
        HQLUtil.andAppend(strQuery, "gkrep.reportno in (:reportnos)", request.getReportnos().length > 0);
        HQLUtil.andAppend(strQuery, "gkrep.gkrepnam like :gkrepnam", StringUtil.notEmpty(request.getGkrepnam()));
        if (staffCondition) {
            StringBuilder subQuery = new StringBuilder();
            // Keeps a report when at least one of its targets has a staff member whose staff
            // number meets every filled staff condition. The path rptsy.kyosy is an implicit inner
            // join, so targets with no staff member never match.
            HQLUtil.append(subQuery, "exists (select rptsy.comp_id.gakseId from TRptsy rptsy where rptsy.comp_id.gakrepid = gkrep.gakrepid");
            HQLUtil.andAppend(subQuery, "rptsy.kyosy.staffNo like :staffNoLike", StringUtil.notEmpty(request.getStaffNoLike()));
            HQLUtil.andAppend(subQuery, "rptsy.kyosy.staffNo >= :staffNoFrom", StringUtil.notEmpty(request.getStaffNoFrom()));
            HQLUtil.andAppend(subQuery, "rptsy.kyosy.staffNo <= :staffNoTo", StringUtil.notEmpty(request.getStaffNoTo()));
            HQLUtil.andAppend(subQuery, "rptsy.kyosy.staffNo in (:staffNos)", request.getStaffNos().length > 0);
            HQLUtil.append(subQuery, ")");
            HQLUtil.andAppend(strQuery, subQuery.toString());
        }
        HQLUtil.appendOrderBy(strQuery);
        // Reports sort by display order, then by report number.
        HQLUtil.appendOrderByItems(strQuery, "gkrep.sortNo", "gkrep.reportno");

        Query query = super.getSession().createQuery(strQuery.toString());
        if (StringUtil.notEmpty(request.getReportnoLike())) {
            query.setString("reportnoLike", request.getReportnoLike());
        }
        if (StringUtil.notEmpty(request.getReportnoFrom())) {
            query.setString("reportnoFrom", request.getReportnoFrom());
        }
        if (StringUtil.notEmpty(request.getReportnoTo())) {
            query.setString("reportnoTo", request.getReportnoTo());
        }
        if (request.getReportnos().length > 0) {
            query.setParameterList("reportnos", request.getReportnos());
        }
        if (StringUtil.notEmpty(request.getGkrepnam())) {
            query.setString("gkrepnam", request.getGkrepnam());
        }
        if (StringUtil.notEmpty(request.getStaffNoLike())) {
            query.setString("staffNoLike", request.getStaffNoLike());
        }
        if (StringUtil.notEmpty(request.getStaffNoFrom())) {
            query.setString("staffNoFrom", request.getStaffNoFrom());
        }
        if (StringUtil.notEmpty(request.getStaffNoTo())) {
            query.setString("staffNoTo", request.getStaffNoTo());
        }
        if (request.getStaffNos().length > 0) {
            query.setParameterList("staffNos", request.getStaffNos());
        }
        HibernateUtil.setPagingCount(query, request);
        // aliasToBean sets each bean property named by a select alias, so the aliases above must
        // match FindReportListResponse property names.
        query.setResultTransformer(Transformers.aliasToBean(FindReportListResponse.class));

        return query.list();
    }

    /** {@inheritDoc} */
    @Override
    public TGkrep findUniqueTGkrepByGakrepid(Integer gakrepid) throws IllegalArgumentException {
        Assert.notNull(gakrepid, "gakrepidにnullを指定することはできません");
        // Passes the goal, goal-answer and viewer association paths to findByPrimaryKey; targets
        // are not among them.
        return this.findByPrimaryKey(gakrepid, "TRpitms", "TRpitms.TRpans", "TRpssies");
    }

    /** {@inheritDoc} */
    @Override
    public TGkrep findUniqueTGkrepByReportno(String reportno) throws IllegalArgumentException {

        Assert.notNull(reportno, "reportnoにnullを指定することはできません");

        Query query = super.getSession().createQuery("from TGkrep gkrep where gkrep.reportno = :reportno");
        query.setString("reportno", reportno);
        // uniqueResult returns null when no report has this number, and throws if more than one
        // does.
        return (TGkrep) query.uniqueResult();
    }

    /**
     * {@inheritDoc}
     * 報告書の対象者(T_RPTSYTBL)を、学生・所属と担当教職員の名称を付けて学籍番号の昇順で返します。
     */
    @Override
    public List<SptkGkruTaisyoResponse> findTaisyoResponseList(Integer gakrepid) throws IllegalArgumentException {

        Assert.notNull(gakrepid, "gakrepidにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "rptsy.comp_id.gakrepid", "gakrepid");
        HQLUtil.appendSelectItem(strQuery, "rptsy.comp_id.gakseId", "gakseId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd", "gradeCd");
        HQLUtil.appendSelectItem(strQuery, "gkojin.shimeiC", "gaksmiC");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamR", "szknamR");
        HQLUtil.appendSelectItem(strQuery, "kkojin.shimeiC", "kyosmiC");
        HQLUtil.appendSelectItem(strQuery, "kyosy.staffNo", "staffNo");
        HQLUtil.appendSelectItem(strQuery, "kyosy.kyosyoid", "kyosyoid");
        HQLUtil.appendSelectItem(strQuery, "rptsy.bunrpnam", "bunrpnam");
        HQLUtil.appendSelectItem(strQuery, "rptsy.updateno", "updateno");
        HQLUtil.appendSelectItem(strQuery, "rptsy.mkhjyokn", "mkhjyokn");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "TRptsy", "rptsy");
        // The student join is inner, so a target without a student row is left out. Name,
        // affiliation and staff are outer joins, so a target with no staff member still appears,
        // with those columns null.
        HQLUtil.appendFromItemInnerJoin(strQuery, "rptsy.gakse", "gakse");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.kojin", "gkojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.syozk", "syozk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "rptsy.kyosy", "kyosy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kyosy.kojin", "kkojin");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "rptsy.comp_id.gakrepid = :gakrepid");
        HQLUtil.appendOrderBy(strQuery);
        // Targets come back in student number order.
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakrepid", gakrepid);
        query.setResultTransformer(Transformers.aliasToBean(SptkGkruTaisyoResponse.class));

        return query.list();
    }

    /**
     * {@inheritDoc}
     * 報告書の参照者(T_RPSSYTBL)を教職員番号の昇順で返します。
     */
    @Override
    public List<SptkGkruSansyoResponse> findSansyoList(Integer gakrepid) throws IllegalArgumentException {

        Assert.notNull(gakrepid, "gakrepidにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kyosy.staffNo", "staffNo");
        HQLUtil.appendSelectItem(strQuery, "kyosy.kyosyoid", "kyosyoid");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "TRpssy", "rpssy");
        // Staff is added as a second from entity and linked to the viewer only by the kyosyoid
        // equality below, not by a mapped path.
        HQLUtil.append(strQuery, ", Kyosy kyosy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kyosy.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kyosy.kyosyoid = rpssy.comp_id.kyosyoid");
        // Only viewers of the given report are returned, in staff number order.
        HQLUtil.andAppend(strQuery, "rpssy.comp_id.gakrepid = :gakrepid");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakrepid", gakrepid);
        query.setResultTransformer(Transformers.aliasToBean(SptkGkruSansyoResponse.class));

        return query.list();
    }

    /**
     * {@inheritDoc}
     * 教職員番号の昇順で返します。
     */
    @Override
    public List<SptkGkruSansyoResponse> findKyosyListByStaffNos(List<String> staffNos) throws IllegalArgumentException {

        Assert.notNull(staffNos, "staffNosにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kyosy.staffNo", "staffNo");
        HQLUtil.appendSelectItem(strQuery, "kyosy.kyosyoid", "kyosyoid");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kyosy", "kyosy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kyosy.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        // An empty staffNos list would produce an empty in list. Instead the always-false
        // condition 1 = 0 is added and no parameter is bound, so the result is an empty list.
        HQLUtil.andAppend(strQuery, "kyosy.staffNo in (:staffNos)", !staffNos.isEmpty());
        HQLUtil.andAppend(strQuery, "1 = 0", staffNos.isEmpty());
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo");

        Query query = super.getSession().createQuery(strQuery.toString());
        if (!staffNos.isEmpty()) {
            query.setParameterList("staffNos", staffNos);
        }
        query.setResultTransformer(Transformers.aliasToBean(SptkGkruSansyoResponse.class));

        return query.list();
    }

    /**
     * {@inheritDoc}
     * <p>
     * 呼び出し元がなく、「開講科目」とレポート課題番号の対応はこのスキーマのどのテーブルにもないため、
     * 何を返すかを決められません(未実装)。
     */
    @Override
    public SptkGkruPartOfGakseResponse findTaisyoPartOfGakseResponse(String reportno) throws IllegalArgumentException {
        throw new UnsupportedOperationException("findTaisyoPartOfGakseResponse: no caller, and no table relates a course to a report number");
    }

    /**
     * {@inheritDoc}
     * <p>
     * 呼び出し元がなく、「開講レポート」とレポート課題番号の対応はこのスキーマのどのテーブルにもないため、
     * 何を返すかを決められません(未実装)。
     */
    @Override
    public SptkGkruPartOfKyosyResponse findTaisyoPartOfKyosyResponse(String reportno) throws IllegalArgumentException {
        throw new UnsupportedOperationException("findTaisyoPartOfKyosyResponse: no caller, and no table relates a course report to a report number");
    }
}
