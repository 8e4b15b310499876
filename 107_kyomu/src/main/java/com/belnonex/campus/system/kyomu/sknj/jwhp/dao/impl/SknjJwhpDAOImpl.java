/*
 * Supplies the HQL queries behind the exam timetable print. The main query joins venue assignments
 * (Skjky) to timetable rows, venue names and lectures. countSknjJwhpList uses the same FROM and
 * WHERE through appendFromWhereQuery and setProperties, so the count equals the number of list
 * rows. findSkndytList gives the ordered exam date and period pairs that decide column positions,
 * while countRisyuusya and findSkjktList answer per-row lookups for enrolment and supervisor
 * names. Optional conditions are appended only when their request value is set, and parameters are
 * bound by name, so each clause and its binding must stay paired.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhp.dao.impl;

import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKantokuRequest;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.sknj.jwhp.bean.SknjJwhpKyosyResponse;
import com.belnonex.campus.system.kyomu.sknj.jwhp.bean.SknjJwhpRequest;
import com.belnonex.campus.system.kyomu.sknj.jwhp.bean.SknjJwhpResponse;
import com.belnonex.campus.system.kyomu.sknj.jwhp.bean.SknjJwhpSkndyResponse;
import com.belnonex.campus.system.kyomu.sknj.jwhp.dao.SknjJwhpDAO;
import java.util.List;
import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 試験時間割表印刷のDAO実装クラスです。
 * <br>試験時間割の会場（教室）ごとの試験と、試験グループの試験日・試験時限を取得します。
 */
public class SknjJwhpDAOImpl extends AbstractHibernateDAO implements SknjJwhpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countSknjJwhpList(SknjJwhpRequest condition) throws IllegalArgumentException {
        Assert.notNull(condition, "conditionにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts one per Skjky row that passes the filter. A lecture held in two venues therefore
        // counts twice, just as it appears twice in findSknjJwhpList.
        HQLUtil.appendCount(strQuery, "skjky.comp_id.kougicd");
        appendFromWhereQuery(strQuery, condition);

        Query query = super.getSession().createQuery(strQuery.toString());
        setProperties(query, condition);
        // The Number result is narrowed to int.
        return ((Number) query.uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     * <br>会場・試験日・試験時限・主講義の順に返します。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SknjJwhpResponse> findSknjJwhpList(SknjJwhpRequest condition) throws IllegalArgumentException {
        Assert.notNull(condition, "conditionにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "skjkh.comp_id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "skjkh.comp_id.sknkikn", "sknkikn");
        HQLUtil.appendSelectItem(strQuery, "skjkh.comp_id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "skjkh.comp_id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "skjkh.fixedflg", "fixedflg");
        HQLUtil.appendSelectItem(strQuery, "skjkh.syukogcd", "syukogcd");
        // The sort key groups a lecture under its main lecture code when syukogcd is set, and
        // falls back to the lecture's own code otherwise.
        HQLUtil.appendSelectItem(strQuery, "coalesce(skjkh.syukogcd, skjkh.comp_id.kougicd)", "sortKougicd");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamC", "rsunamC");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamR", "rsunamR");
        HQLUtil.appendSelectItem(strQuery, "skjky.comp_id.kyositcd", "kyositcd");
        HQLUtil.appendSelectItem(strQuery, "kyost.kstnamC", "kstnamC");
        HQLUtil.appendSelectItem(strQuery, "kyost.kstnamR", "kstnamR");
        HQLUtil.appendSelectItem(strQuery, "skjkh.sikendy", "sikendy");
        HQLUtil.appendSelectItem(strQuery, "skjkh.yobikn", "yobikn");
        HQLUtil.appendSelectItem(strQuery, "skjkh.skjgcdF", "skjgcdF");
        HQLUtil.appendSelectItem(strQuery, "skjkh.skjgcdT", "skjgcdT");
        // The starting period is selected a second time under the alias skjgcd, so the bean
        // receives it under both names.
        HQLUtil.appendSelectItem(strQuery, "skjkh.skjgcdF", "skjgcd");
        HQLUtil.appendSelectItem(strQuery, "skjkh.sknjknF", "sknjknF");
        HQLUtil.appendSelectItem(strQuery, "skjkh.sknjknT", "sknjknT");
        HQLUtil.appendSelectItem(strQuery, "skjkh.sknmckcd", "sknmckcd");
        HQLUtil.appendSelectItem(strQuery, "skjkh.sknjjtkn", "sknjjtkn");
        appendFromWhereQuery(strQuery, condition);
        HQLUtil.appendOrderBy(strQuery);
        // Order is venue, exam date, starting period, main-or-own lecture code, then lecture code,
        // so related lectures sit together within a slot.
        HQLUtil.appendOrderByItems(strQuery, "skjky.comp_id.kyositcd", "skjkh.sikendy", "skjkh.skjgcdF",
                "coalesce(skjkh.syukogcd, skjkh.comp_id.kougicd)", "skjkh.comp_id.kougicd");

        Query query = super.getSession().createQuery(strQuery.toString());
        setProperties(query, condition);
        // Paging values from the request limit this list to one page.
        HibernateUtil.setPagingCount(query, condition);
        query.setResultTransformer(Transformers.aliasToBean(SknjJwhpResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     * <br>試験グループの試験日と試験時限の組を、試験日・時限の順に返します。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SknjJwhpSkndyResponse> findSkndytList(SknjJwhpRequest condition) throws IllegalArgumentException {
        Assert.notNull(condition, "conditionにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // DISTINCT removes repeated date, weekday and period rows that the join produces when
        // several exam groups share the same slot.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "skndy.comp_id.sikendy", "sikendy");
        HQLUtil.appendSelectItem(strQuery, "skndy.yobikn", "yobikn");
        HQLUtil.appendSelectItem(strQuery, "sknjj.comp_id.sknjgcd", "sknjgcd");
        HQLUtil.appendSelectItem(strQuery, "sknjj.skjgjiF", "skjgjiF");
        HQLUtil.appendSelectItem(strQuery, "sknjj.skjgfnF", "skjgfnF");
        HQLUtil.appendSelectItem(strQuery, "sknjj.skjgjiT", "skjgjiT");
        HQLUtil.appendSelectItem(strQuery, "sknjj.skjgfnT", "skjgfnT");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Skndy");
        HQLUtil.appendComma(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sknjj");
        HQLUtil.appendWhere(strQuery);
        // The two tables are joined on exam group, year, term and exam period.
        HQLUtil.andAppend(strQuery, "sknjj.comp_id.skngrpcd = skndy.comp_id.skngrpcd");
        HQLUtil.andAppend(strQuery, "sknjj.comp_id.risyunen = skndy.comp_id.risyunen");
        HQLUtil.andAppend(strQuery, "sknjj.comp_id.semekikn = skndy.comp_id.semekikn");
        HQLUtil.andAppend(strQuery, "sknjj.comp_id.sknkikn = skndy.comp_id.sknkikn");
        // The year is always required; each condition below applies only when its value is set.
        HQLUtil.andAppend(strQuery, "skndy.comp_id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "skndy.comp_id.semekikn = :semekikn", StringUtil.notEmpty(condition.getSemekikn()));
        HQLUtil.andAppend(strQuery, "skndy.comp_id.sknkikn = :sknkikn", StringUtil.notEmpty(condition.getSknkikn()));
        HQLUtil.andAppend(strQuery, "skndy.comp_id.skngrpcd = :skngrpcd", StringUtil.notEmpty(condition.getSkngrpcd()));
        HQLUtil.andAppend(strQuery, "skndy.comp_id.sikendy >= :sikendyFrom", condition.getSikendyFrom() != null);
        HQLUtil.andAppend(strQuery, "skndy.comp_id.sikendy <= :sikendyTo", condition.getSikendyTo() != null);
        HQLUtil.appendOrderBy(strQuery);
        // This order fixes the column index used by setPrintData, so changing it moves exams to
        // other columns.
        HQLUtil.appendOrderByItems(strQuery, "skndy.comp_id.sikendy", "sknjj.comp_id.sknjgcd");

        Query query = super.getSession().createQuery(strQuery.toString());
        // Only the named parameters present in the built query are bound, so skipped optional
        // clauses need no value.
        query.setProperties(condition);
        query.setResultTransformer(Transformers.aliasToBean(SknjJwhpSkndyResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     * <br>学生IDは見ず、講義（履修年度・学期・講義コード）の履修者数（取消を除く）を返します。
     */
    @Override
    public long countRisyuusya(RisyuPK pk) throws IllegalArgumentException {
        Assert.notNull(pk, "pkにnullを指定することはできません");
        // Counts enrolment rows of the lecture for the year and term. Rows whose grade category is
        // null still count; only the cancelled category is excluded.
        Query query = super.getSession().createQuery("select count(risyu.comp_id.gakseId) from Risyu risyu"
                + " where risyu.comp_id.risyunen = :risyunen and risyu.comp_id.semekikn = :semekikn"
                + " and risyu.comp_id.kougicd = :kougicd"
                + " and (risyu.seisekkn is null or risyu.seisekkn <> :torikesi)");
        // The year is bound with setParameter, while the other values are bound as strings.
        query.setParameter("risyunen", pk.getRisyunen());
        query.setString("torikesi", KubunKyomu.SEISEKI_TORIKESI.getValue());
        query.setString("semekikn", pk.getSemekikn());
        query.setString("kougicd", pk.getKougicd());
        return ((Number) query.uniqueResult()).longValue();
    }

    /**
     * {@inheritDoc}
     * <br>試験グループの試験監督者（指定時はその教職員IDのみ）の氏名をカナ順に返します。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SknjJwhpKyosyResponse> findSkjktList(FindShikenKantokuRequest condition)
            throws IllegalArgumentException {
        Assert.notNull(condition, "conditionにnullを指定することはできません");
        // A null or empty ID array adds no IN clause, so every supervisor of the group is
        // returned.
        boolean kyosyoids = condition.getKyosyoids() != null && condition.getKyosyoids().length > 0;
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // DISTINCT keeps one line per person when the same person supervises several matching
        // rows.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiK", "shimeiK");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Skjkt");
        // Inner joins drop assignments that have no staff or person record.
        HQLUtil.appendFromItemInnerJoin(strQuery, "skjkt.kyosy", "kyosy");
        HQLUtil.appendFromItemInnerJoin(strQuery, "kyosy.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "skjkt.comp_id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "skjkt.comp_id.sknkikn = :sknkikn", StringUtil.notEmpty(condition.getSknkikn()));
        HQLUtil.andAppend(strQuery, "skjkt.skngrpcd = :skngrpcd", StringUtil.notEmpty(condition.getSkngrpcd()));
        HQLUtil.andAppend(strQuery, "skjkt.comp_id.kyosyoid in (:kyosyoids)", kyosyoids);
        HQLUtil.appendOrderBy(strQuery);
        // Sorted by kana name, then by display name.
        HQLUtil.appendOrderByItems(strQuery, "kojin.shimeiK", "kojin.shimeiC");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(condition);
        query.setResultTransformer(Transformers.aliasToBean(SknjJwhpKyosyResponse.class));
        return query.list();
    }

    /**
     * FROM句とWHERE句を付与します。
     *
     * @param strQuery HQL
     * @param condition 出力条件
     */
    protected void appendFromWhereQuery(StringBuilder strQuery, SknjJwhpRequest condition) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Skjky");
        HQLUtil.appendFromItemInnerJoin(strQuery, "skjky.skjkh", "skjkh");
        // The outer join keeps exams whose venue has no venue record; their venue names come back
        // null.
        HQLUtil.appendFromItemOuterJoin(strQuery, "skjky.kyost", "kyost");
        // Kougi is joined through the WHERE conditions below rather than through an association.
        HQLUtil.append(strQuery, ", Kougi kougi");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kougi.comp_id.risyunen = skjkh.comp_id.risyunen");
        HQLUtil.andAppend(strQuery, "kougi.comp_id.semekikn = skjkh.comp_id.semekikn");
        HQLUtil.andAppend(strQuery, "kougi.comp_id.kougicd = skjkh.comp_id.kougicd");
        HQLUtil.andAppend(strQuery, "skjkh.comp_id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "skjkh.comp_id.semekikn = :semekikn", StringUtil.notEmpty(condition.getSemekikn()));
        HQLUtil.andAppend(strQuery, "skjkh.comp_id.sknkikn = :sknkikn", StringUtil.notEmpty(condition.getSknkikn()));
        HQLUtil.andAppend(strQuery, "skjkh.skngrpcd = :skngrpcd", StringUtil.notEmpty(condition.getSkngrpcd()));
        // 未確定のみ・確定済みのみ（両方または指定なしは全件）
        HQLUtil.andAppend(strQuery, "(skjkh.fixedflg is null or skjkh.fixedflg <> :fixed)",
                condition.isMikakutei() && !condition.isKakutei());
        HQLUtil.andAppend(strQuery, "skjkh.fixedflg = :fixed", condition.isKakutei() && !condition.isMikakutei());
        HQLUtil.andAppend(strQuery, "skjkh.sikendy >= :sikendyFrom", condition.getSikendyFrom() != null);
        HQLUtil.andAppend(strQuery, "skjkh.sikendy <= :sikendyTo", condition.getSikendyTo() != null);
        // Prefix match; the pattern value is built in setProperties.
        HQLUtil.andAppend(strQuery, "skjky.comp_id.kyositcd like :kyositcdLike", StringUtil.notEmpty(condition.getKyositcd()));
        HQLUtil.andAppend(strQuery, "skjky.comp_id.kyositcd >= :kyositcdFrom", StringUtil.notEmpty(condition.getKyositcdFrom()));
        HQLUtil.andAppend(strQuery, "skjky.comp_id.kyositcd <= :kyositcdTo", StringUtil.notEmpty(condition.getKyositcdTo()));
        // A null or empty venue code array adds no IN condition.
        HQLUtil.andAppend(strQuery, "skjky.comp_id.kyositcd in (:kyositcds)",
                condition.getKyositcds() != null && condition.getKyositcds().length > 0);
    }

    /**
     * パラメータを設定します。
     *
     * @param query クエリ
     * @param condition 出力条件
     */
    protected void setProperties(Query query, SknjJwhpRequest condition) {
        query.setProperties(condition);
        // The fixed value is bound only when one of the flag clauses has placed :fixed in the
        // query; otherwise the query has no such parameter to set.
        if (HibernateUtil.hasNamedProperty(query, "fixed")) {
            query.setString("fixed", KubunCommon.TAISYOU_YES.getValue());
        }
        if (StringUtil.notEmpty(condition.getKyositcd())) {
            // Example: venue code A1 becomes A1%, which matches every code starting with A1.
            query.setString("kyositcdLike", condition.getKyositcd() + "%");
        }
    }
}
