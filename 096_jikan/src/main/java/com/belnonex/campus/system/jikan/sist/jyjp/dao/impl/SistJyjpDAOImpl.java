/*
 * Builds and runs the HQL queries behind the facility-usage timetable print. countPrintList and
 * findPrintList share appendFrom, appendCondition and setParameters, so the count and the paged
 * list cover the same rows: reservation details joined to class-facility records, timetable slots
 * and facilities. Each optional condition added to the query text has a bind in setParameters
 * guarded by the same test; change them together, since Hibernate fails on a missing or extra
 * named parameter. The course-name and teacher queries are keyed by year, term and course code and
 * share setKougiParameters for those binds.
 */
package com.belnonex.campus.system.jikan.sist.jyjp.dao.impl;

import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.domain.KStyymPK;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.sist.common.util.SisetuYoyakuHqlUtil;
import com.belnonex.campus.system.jikan.sist.jyjp.bean.SistJyjpRequest;
import com.belnonex.campus.system.jikan.sist.jyjp.bean.SistJyjpResponse;
import com.belnonex.campus.system.jikan.sist.jyjp.dao.SistJyjpDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.hibernate.Query;

/**
 * 授業時間割施設使用状況印刷のDataAccessObjectの実装です。
 * <p>
 * 授業施設(K_JGYSHTBL)で時間割(JIKANTBL)に結び付いた施設予約明細(K_STYYMTBL)を、
 * 施設(K_SISETTBL)ごとに読みます。講義名は講義(KOUGITBL)、担当教員は時間割教員(JIKTTTBL)から読みます。
 * </p>
 */
public class SistJyjpDAOImpl extends GenericExtendedHibernateDAOImpl<KStyym, KStyymPK> implements SistJyjpDAO {

    /**
     * コンストラクタ
     */
    public SistJyjpDAOImpl() {
        // Registers KStyym as the entity for the inherited generic DAO operations.
        super(KStyym.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countPrintList(SistJyjpRequest cond) throws IllegalArgumentException {
        // A null condition fails here with the assertion message rather than later inside the
        // query builders.
        Assert.notNull(cond, "condにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.append(strQuery, "select count(*)");
        appendFrom(strQuery);
        appendCondition(cond, strQuery);
        Query query = getSession().createQuery(strQuery.toString());
        setParameters(cond, query);
        // count(*) comes back as a Number, narrowed to an Integer through intValue.
        return Integer.valueOf(((Number) query.uniqueResult()).intValue());
    }

    /**
     * 施設ごとの授業の使用(施設・利用日・時間割)を取得します。
     *
     * @param cond 条件
     * @return 施設と時間割の情報
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SistJyjpResponse> findPrintList(SistJyjpRequest cond) throws IllegalArgumentException {
        Assert.notNull(cond, "condにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        // The select order fixes the row indexes read below: 0 to 6 facility fields, 7 reservation
        // date, 8 to 11 timetable key, 12 weekday and 13 period.
        HQLUtil.append(strQuery, "select s.sisetucd, s.sstnamC, s.sstnamR, s.campuscd, s.tateyacd, s.sortNo, s.kosyotxt,");
        HQLUtil.append(strQuery, " m.comp_id.sstyykdy, j.risyunen, j.semekikn, j.kougicd, j.jikanNo,");
        HQLUtil.append(strQuery, " jikan.yobikn, jikan.jigencd");
        appendFrom(strQuery);
        appendCondition(cond, strQuery);
        // Orders the print by campus, facility, date and period, with course code and timetable
        // number breaking ties, so pages follow one fixed sequence.
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "s.campuscd", "s.sisetucd", "m.comp_id.sstyykdy", "jikan.jigencd",
                "j.kougicd", "j.jikanNo");
        Query query = getSession().createQuery(strQuery.toString());
        setParameters(cond, query);
        // Paging bounds apply only when set; with both null the whole result comes back in one
        // list.
        if (cond.getFirstResult() != null) {
            query.setFirstResult(cond.getFirstResult().intValue());
        }
        if (cond.getMaxResults() != null) {
            query.setMaxResults(cond.getMaxResults().intValue());
        }

        List<SistJyjpResponse> result = new ArrayList<SistJyjpResponse>();
        // Each cast follows the type of its select column, so a change to a mapped field type
        // surfaces here as a ClassCastException.
        for (Object[] row : (List<Object[]>) query.list()) {
            SistJyjpResponse response = new SistJyjpResponse();
            response.setSisetucd((String) row[0]);
            response.setSstnamC((String) row[1]);
            response.setSstnamR((String) row[2]);
            response.setCampuscd((String) row[3]);
            response.setTateyacd((String) row[4]);
            response.setSortNo((Integer) row[5]);
            response.setKosyotxt((String) row[6]);
            response.setSstyykdy((Date) row[7]);
            response.setRisyunen((Integer) row[8]);
            response.setSemekikn((String) row[9]);
            response.setKougicd((String) row[10]);
            response.setJikanNo((Integer) row[11]);
            response.setYobikn((String) row[12]);
            response.setJigencd((String) row[13]);
            result.add(response);
        }
        return result;
    }

    /**
     * 講義(履修年度・学期・講義コード)の名称を取得します。
     *
     * @param cond 条件(履修年度・学期・講義コード)
     * @return 講義の情報
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SistJyjpResponse> findPrintKougiInfoList(SistJyjpRequest cond) throws IllegalArgumentException {
        Assert.notNull(cond, "condにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        // Selects the composite key parts and both course names; row indexes 0 to 4 follow this
        // order.
        HQLUtil.append(strQuery, "select k.comp_id.risyunen, k.comp_id.semekikn, k.comp_id.kougicd, k.rsunamC, k.rsunamR");
        HQLUtil.append(strQuery, " from Kougi k");
        HQLUtil.appendWhere(strQuery);
        // Each key part is filtered only when present, so a condition with no key parts returns
        // every course row.
        HQLUtil.andAppend(strQuery, "k.comp_id.risyunen = :risyunen", cond.getRisyunen() != null);
        HQLUtil.andAppend(strQuery, "k.comp_id.semekikn = :semekikn", StringUtil.notEmpty(cond.getSemekikn()));
        HQLUtil.andAppend(strQuery, "k.comp_id.kougicd = :kougicd", StringUtil.notEmpty(cond.getKougicd()));
        // Ordered by the key, so the batch, which keeps the first row, gets a fixed choice when
        // more than one row matches.
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "k.comp_id.risyunen", "k.comp_id.semekikn", "k.comp_id.kougicd");
        Query query = getSession().createQuery(strQuery.toString());
        // Binds exactly the three names appended above, under the same presence tests.
        setKougiParameters(cond, query);

        List<SistJyjpResponse> result = new ArrayList<SistJyjpResponse>();
        for (Object[] row : (List<Object[]>) query.list()) {
            SistJyjpResponse response = new SistJyjpResponse();
            response.setRisyunen((Integer) row[0]);
            response.setSemekikn((String) row[1]);
            response.setKougicd((String) row[2]);
            response.setRsunamC((String) row[3]);
            response.setRsunamR((String) row[4]);
            result.add(response);
        }
        return result;
    }

    /**
     * 講義(履修年度・学期・講義コード)の時間割の担当教員を取得します。<br>
     * 主担当の教員は(s)、それ以外の教員は(j)の項目に設定します。
     *
     * @param cond 条件(履修年度・学期・講義コード、教員IDの指定があれば教員ID)
     * @return 担当教員の情報
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SistJyjpResponse> findPrintJikttKyosyInfoList(SistJyjpRequest cond) throws IllegalArgumentException {
        Assert.notNull(cond, "condにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        // Row layout: 0 to 4 timetable-teacher key, 5 main-teacher flag, 6 teacher id, 7 staff
        // number, 8 kyosmiR, 9 to 11 the three personal name fields.
        HQLUtil.append(strQuery, "select t.comp_id.risyunen, t.comp_id.semekikn, t.comp_id.kougicd, t.comp_id.jikanNo,");
        HQLUtil.append(strQuery, " t.comp_id.jkntanto, t.sytanflg, y.kyosyoid, y.staffNo, y.kyosmiR, o.shimeiC, o.shimeiK,");
        // The inner join drops timetable-teacher rows with no teacher record; the left join keeps
        // teachers with no personal record and leaves their name columns null.
        HQLUtil.append(strQuery, " o.shimeiE from Jiktt t inner join t.kyosy y left join y.kojin o");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "t.comp_id.risyunen = :risyunen", cond.getRisyunen() != null);
        HQLUtil.andAppend(strQuery, "t.comp_id.semekikn = :semekikn", StringUtil.notEmpty(cond.getSemekikn()));
        HQLUtil.andAppend(strQuery, "t.comp_id.kougicd = :kougicd", StringUtil.notEmpty(cond.getKougicd()));
        // The teacher-id filter is added only for a non-empty array, matching the setParameterList
        // call below.
        HQLUtil.andAppend(strQuery, "y.kyosyoid in (:kyosyoids)", !ArrayUtils.isEmpty(cond.getKyosyoids()));
        HQLUtil.appendOrderBy(strQuery);
        // Ordering by timetable number, then jkntanto, fixes the teacher order within each slot,
        // which is the order of names in the batch's other-teachers column.
        HQLUtil.appendOrderByItems(strQuery, "t.comp_id.risyunen", "t.comp_id.semekikn", "t.comp_id.kougicd",
                "t.comp_id.jikanNo", "t.comp_id.jkntanto");
        Query query = getSession().createQuery(strQuery.toString());
        setKougiParameters(cond, query);
        // Bound here because setKougiParameters covers only the three course key parts.
        if (!ArrayUtils.isEmpty(cond.getKyosyoids())) {
            query.setParameterList("kyosyoids", cond.getKyosyoids());
        }

        List<SistJyjpResponse> result = new ArrayList<SistJyjpResponse>();
        for (Object[] row : (List<Object[]>) query.list()) {
            SistJyjpResponse response = new SistJyjpResponse();
            response.setRisyunen((Integer) row[0]);
            response.setSemekikn((String) row[1]);
            response.setKougicd((String) row[2]);
            response.setJikanNo((Integer) row[3]);
            response.setJkntanto((Integer) row[4]);
            response.setKyosyoid((Integer) row[6]);
            // Only sytanflg "1" counts as main teacher and fills the s fields; any other value,
            // null included, fills the j fields, so each response gets only one of the two sets.
            if ("1".equals(row[5])) {
                response.setSstaffNo((String) row[7]);
                response.setSkyosmiR((String) row[8]);
                response.setSshimeiC((String) row[9]);
                response.setSshimeiK((String) row[10]);
                response.setSshimeiE((String) row[11]);
            } else {
                response.setJstaffNo((String) row[7]);
                response.setJkyosmiR((String) row[8]);
                response.setJshimeiC((String) row[9]);
                response.setJshimeiK((String) row[10]);
                response.setJshimeiE((String) row[11]);
            }
            result.add(response);
        }
        return result;
    }

    /**
     * 施設予約明細・授業施設・時間割・施設の結合を追加します。
     *
     * @param strQuery クエリ
     */
    protected void appendFrom(StringBuilder strQuery) {
        // Lists the four entities without join syntax; appendCondition supplies the join terms as
        // its first conditions.
        HQLUtil.append(strQuery, " from KStyym m, KJgysh j, Jikan jikan, KSiset s");
    }

    /**
     * 検索条件を追加します。
     *
     * @param cond 条件
     * @param strQuery クエリ
     */
    protected void appendCondition(SistJyjpRequest cond, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // Always-present join terms: detail to class facility by reservation id, class facility to
        // timetable by the four-part timetable key, and detail to facility by facility code.
        HQLUtil.append(strQuery, " j.sstyykid = m.comp_id.sstyykid");
        HQLUtil.andAppend(strQuery, "jikan.comp_id.risyunen = j.risyunen");
        HQLUtil.andAppend(strQuery, "jikan.comp_id.semekikn = j.semekikn");
        HQLUtil.andAppend(strQuery, "jikan.comp_id.kougicd = j.kougicd");
        HQLUtil.andAppend(strQuery, "jikan.comp_id.jikanNo = j.jikanNo");
        HQLUtil.andAppend(strQuery, "s.sisetucd = m.comp_id.sisetucd");
        // From here each filter is added only when its value is present, and setParameters binds
        // it under the same test.
        HQLUtil.andAppend(strQuery, "j.risyunen = :risyunen", cond.getRisyunen() != null);
        HQLUtil.andAppend(strQuery, "j.semekikn = :semekikn", StringUtil.notEmpty(cond.getSemekikn()));
        // The lower bound is inclusive against startOfDay(dateFrom); the upper bound is exclusive
        // against the value nextDay returns for dateTo.
        HQLUtil.andAppend(strQuery, "m.comp_id.sstyykdy >= :dateFrom", cond.getDateFrom() != null);
        HQLUtil.andAppend(strQuery, "m.comp_id.sstyykdy < :dateToNext", cond.getDateTo() != null);
        HQLUtil.andAppend(strQuery, "s.campuscd = :campuscd", StringUtil.notEmpty(cond.getCampuscd()));
        // Facility code has four independent forms (pattern, exact value, from/to range and list);
        // any combination may be set and all apply together.
        HQLUtil.andAppend(strQuery, "s.sisetucd like :sisetucdLike", StringUtil.notEmpty(cond.getSisetucd()));
        HQLUtil.andAppend(strQuery, "s.sisetucd = :sisetucdSingle", StringUtil.notEmpty(cond.getSisetucdSingle()));
        HQLUtil.andAppend(strQuery, "s.sisetucd >= :sisetucdFrom", StringUtil.notEmpty(cond.getSisetucdFrom()));
        HQLUtil.andAppend(strQuery, "s.sisetucd <= :sisetucdTo", StringUtil.notEmpty(cond.getSisetucdTo()));
        HQLUtil.andAppend(strQuery, "s.sisetucd in (:sisetucds)", !ArrayUtils.isEmpty(cond.getSisetucds()));
        // Course code likewise combines a pattern, a range and a list.
        HQLUtil.andAppend(strQuery, "j.kougicd like :kougicdLike", StringUtil.notEmpty(cond.getKougicd()));
        HQLUtil.andAppend(strQuery, "j.kougicd >= :kougicdFrom", StringUtil.notEmpty(cond.getKougicdFrom()));
        HQLUtil.andAppend(strQuery, "j.kougicd <= :kougicdTo", StringUtil.notEmpty(cond.getKougicdTo()));
        HQLUtil.andAppend(strQuery, "j.kougicd in (:kougicds)", !ArrayUtils.isEmpty(cond.getKougicds()));
        // Weekday and period lists narrow the rows to the chosen timetable slots.
        HQLUtil.andAppend(strQuery, "jikan.yobikn in (:yobikns)", !ArrayUtils.isEmpty(cond.getYobikns()));
        HQLUtil.andAppend(strQuery, "jikan.jigencd in (:jigencds)", !ArrayUtils.isEmpty(cond.getJigencds()));
    }

    /**
     * パラメータを設定します。
     *
     * @param cond 条件
     * @param query クエリ
     */
    protected void setParameters(SistJyjpRequest cond, Query query) {
        // Each bind is guarded by the same test as its term in appendCondition; the two must stay
        // paired.
        if (cond.getRisyunen() != null) {
            query.setInteger("risyunen", cond.getRisyunen().intValue());
        }
        if (StringUtil.notEmpty(cond.getSemekikn())) {
            query.setString("semekikn", cond.getSemekikn());
        }
        if (cond.getDateFrom() != null) {
            // Bound as timestamps holding the bounds computed by SisetuYoyakuHqlUtil, not the raw
            // request dates.
            query.setTimestamp("dateFrom", SisetuYoyakuHqlUtil.startOfDay(cond.getDateFrom()));
        }
        if (cond.getDateTo() != null) {
            query.setTimestamp("dateToNext", SisetuYoyakuHqlUtil.nextDay(cond.getDateTo()));
        }
        if (StringUtil.notEmpty(cond.getCampuscd())) {
            query.setString("campuscd", cond.getCampuscd());
        }
        // Whether the like term exists is decided by getSisetucd, while the bound value is taken
        // from getSisetucdLike; course code follows the same split below.
        if (StringUtil.notEmpty(cond.getSisetucd())) {
            query.setString("sisetucdLike", cond.getSisetucdLike());
        }
        if (StringUtil.notEmpty(cond.getSisetucdSingle())) {
            query.setString("sisetucdSingle", cond.getSisetucdSingle());
        }
        if (StringUtil.notEmpty(cond.getSisetucdFrom())) {
            query.setString("sisetucdFrom", cond.getSisetucdFrom());
        }
        if (StringUtil.notEmpty(cond.getSisetucdTo())) {
            query.setString("sisetucdTo", cond.getSisetucdTo());
        }
        // setParameterList lets Hibernate expand the in (...) placeholder to one entry per array
        // element.
        if (!ArrayUtils.isEmpty(cond.getSisetucds())) {
            query.setParameterList("sisetucds", cond.getSisetucds());
        }
        if (StringUtil.notEmpty(cond.getKougicd())) {
            query.setString("kougicdLike", cond.getKougicdLike());
        }
        if (StringUtil.notEmpty(cond.getKougicdFrom())) {
            query.setString("kougicdFrom", cond.getKougicdFrom());
        }
        if (StringUtil.notEmpty(cond.getKougicdTo())) {
            query.setString("kougicdTo", cond.getKougicdTo());
        }
        if (!ArrayUtils.isEmpty(cond.getKougicds())) {
            query.setParameterList("kougicds", cond.getKougicds());
        }
        if (!ArrayUtils.isEmpty(cond.getYobikns())) {
            query.setParameterList("yobikns", cond.getYobikns());
        }
        if (!ArrayUtils.isEmpty(cond.getJigencds())) {
            query.setParameterList("jigencds", cond.getJigencds());
        }
    }

    /**
     * 講義を指定するパラメータを設定します。
     *
     * @param cond 条件
     * @param query クエリ
     */
    protected void setKougiParameters(SistJyjpRequest cond, Query query) {
        // Shared by the course-name and teacher queries, whose course-key parameters use these
        // same three names.
        if (cond.getRisyunen() != null) {
            query.setInteger("risyunen", cond.getRisyunen().intValue());
        }
        if (StringUtil.notEmpty(cond.getSemekikn())) {
            query.setString("semekikn", cond.getSemekikn());
        }
        if (StringUtil.notEmpty(cond.getKougicd())) {
            query.setString("kougicd", cond.getKougicd());
        }
    }
}
