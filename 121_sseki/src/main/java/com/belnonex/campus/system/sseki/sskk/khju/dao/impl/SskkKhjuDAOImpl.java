/*
 * Reads lectures with their timetable slots, the staff assigned to one slot and that slot's
 * attendance schedule rows, and deletes and inserts those schedule rows, all through HQL built
 * with HQLUtil in the current Hibernate session. Each finder names its select items with aliases
 * equal to the response bean's property names, so Transformers.aliasToBean can fill one bean per
 * row. findJikttList, findScheduleList, deleteScheduleList and findMaxJgknrNo narrow to one slot
 * with appendJikanKey and then bind the same four named parameters with setJikanKey. The two calls
 * must be used as a pair, or the query is left with unbound parameters. findMaxJgknrNo,
 * deleteScheduleList and createSchedule act on the same AJgkst rows that findScheduleList returns.
 */
package com.belnonex.campus.system.sseki.sskk.khju.dao.impl;

import com.belnonex.campus.domain.AJgkst;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.common.bean.FindJikanListRequest;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuJikttResponse;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuResponse;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuScheduleResponse;
import com.belnonex.campus.system.sseki.sskk.khju.dao.SskkKhjuDAO;

import java.util.List;
import java.util.Set;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * {@link SskkKhjuDAO}の実装クラスです。
 * 講義（KOUGITBL）と時間割（JIKANTBL）、時間割担当（JIKTTTBL）、出席用の授業スケジュール（A_JGKSTTBL）を検索します。
 * 時間割名・担当者名の表示文字列（jikanwariName, jkntantoName）は画面側のサービスが組み立てます。
 */
public class SskkKhjuDAOImpl extends AbstractHibernateDAO implements SskkKhjuDAO {

    /**
     * {@inheritDoc}
     * 講義（主担当教員を外部結合）と時間割の行を、年度・学期・講義コード・時間割番号の順に返します。
     */
    @SuppressWarnings("unchecked")
    public List<SskkKhjuResponse> findJikanList(final FindJikanListRequest request) throws IllegalArgumentException {
        // A null request is rejected here, before any of its getters are called while the
        // conditions are built.
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kougi.comp_id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "kougi.comp_id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "kougi.comp_id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamR", "rsunamR");
        HQLUtil.appendSelectItem(strQuery, "kougi.kkikancd", "kkikancd");
        HQLUtil.appendSelectItem(strQuery, "kougi.kaisyocd", "kaisyocd");
        HQLUtil.appendSelectItem(strQuery, "jikan.comp_id.jikanNo", "jikanNo");
        HQLUtil.appendSelectItem(strQuery, "jikan.jkikancd", "jkikancd");
        HQLUtil.appendSelectItem(strQuery, "jikan.yobikn", "yobikn");
        HQLUtil.appendSelectItem(strQuery, "jikan.jigencd", "jigencd");
        HQLUtil.appendSelectItem(strQuery, "jikan.kaksyucd", "kaksyucd");
        HQLUtil.appendSelectItem(strQuery, "jikan.syutyukn", "syutyukn");
        // The main teacher's short name is exposed under the alias ssktantoR, so that is the bean
        // property that receives it.
        HQLUtil.appendSelectItem(strQuery, "kyosy.kyosmiR", "ssktantoR");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kougi");
        // The outer join keeps lectures that have no main teacher, with ssktantoR left null. The
        // inner join on jikans below drops lectures that have no timetable slot.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        HQLUtil.appendFromItemInnerJoin(strQuery, "kougi.jikans", "jikan");
        // fromLength marks the end of the FROM clause and whereLength marks the end of the bare
        // WHERE keyword. Together they show whether any condition was appended after it.
        int fromLength = strQuery.length();
        HQLUtil.appendWhere(strQuery);
        int whereLength = strQuery.length();
        // Each appender and andAppend call adds an "and ..." condition only when its request value
        // is present. A filter that is left empty therefore never puts its named parameter into
        // the HQL.
        KougiGenericHQLAppender.andAppend(strQuery, request, "kougi");
        KyosyGenericHQLAppender.STAFFNO_LIKE_FORWARD.andAppend(strQuery, request, "kyosy");
        KyosyGenericHQLAppender.STAFFNOS_MULTI.andAppend(strQuery, request, "kyosy");
        KyosyGenericHQLAppender.STAFFNO_FROM.andAppend(strQuery, request, "kyosy");
        KyosyGenericHQLAppender.STAFFNO_TO.andAppend(strQuery, request, "kyosy");
        // For example, when getJkikancd() is empty this condition and its :jkikancd parameter are
        // both left out.
        HQLUtil.andAppend(strQuery, "jikan.jkikancd = :jkikancd", StringUtil.notEmpty(request.getJkikancd()));
        HQLUtil.andAppend(strQuery, "jikan.kzengokn = :kzengokn", StringUtil.notEmpty(request.getKzengokn()));
        HQLUtil.andAppend(strQuery, "jikan.jzengokn = :jzengokn", StringUtil.notEmpty(request.getJzengokn()));
        HQLUtil.andAppend(strQuery, "jikan.yobikn = :yobikn", StringUtil.notEmpty(request.getYobikn()));
        HQLUtil.andAppend(strQuery, "jikan.jigencd = :jigencd", StringUtil.notEmpty(request.getJigencd()));
        HQLUtil.andAppend(strQuery, "jikan.campuscd = :campuscd", StringUtil.notEmpty(request.getCampuscd()));
        HQLUtil.andAppend(strQuery, "jikan.kaksyucd = :kaksyucd", StringUtil.notEmpty(request.getKaksyucd()));
        // 条件がない場合はwhere句を付けません
        if (strQuery.length() == whereLength) {
            // When no condition was appended, the buffer is cut back to the end of FROM, which
            // drops the dangling WHERE keyword so the HQL stays valid.
            strQuery.setLength(fromLength);
        }
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kougi.comp_id.risyunen", "kougi.comp_id.semekikn",
                "kougi.comp_id.kougicd", "jikan.comp_id.jikanNo");

        Query query = getSession().createQuery(strQuery.toString());
        // setProperties fills each named parameter in the HQL from the request property of the
        // same name. The two calls that follow bind the lecture-code and staff-number lists
        // through their own appenders.
        query.setProperties(request);
        KougiGenericHQLAppender.setPropertyKougicds(query, request);
        KyosyGenericHQLAppender.setPropertyStaffNos(query, request);
        // Paging settings from the request are applied before the list is run.
        HibernateUtil.setPagingCount(query, request);
        query.setResultTransformer(Transformers.aliasToBean(SskkKhjuResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     * 時間割の担当教員を、教員の略称と持ち時間フラグ・按分コマ数（未設定は0）とともに教員順に返します。
     */
    @SuppressWarnings("unchecked")
    public List<SskkKhjuJikttResponse> findJikttList(final JikanPK jikanPK) throws IllegalArgumentException {
        // A null key is rejected, because setJikanKey reads all four of its parts.
        Assert.notNull(jikanPK, "jikanPKにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jiktt.comp_id.jkntanto", "jkntanto");
        HQLUtil.appendSelectItem(strQuery, "kyosy.kyosmiR", "kyosmiR");
        HQLUtil.appendSelectItem(strQuery, "jiktt.sytanflg", "sytanflg");
        // coalesce turns an unset share into 0, so anbunSi and anbunBo never come back null.
        HQLUtil.appendSelectItem(strQuery, "coalesce(jiktt.anbunSi, 0)", "anbunSi");
        HQLUtil.appendSelectItem(strQuery, "coalesce(jiktt.anbunBo, 0)", "anbunBo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jiktt");
        // Jiktt and Kyosy are joined by the where condition on the next line. An assigned staff id
        // with no matching Kyosy row is therefore not returned.
        HQLUtil.appendFromItem(strQuery, "Kyosy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jiktt.comp_id.jkntanto = kyosy.kyosyoid");
        // Adds the four slot-key conditions. setJikanKey below must bind every one of them.
        appendJikanKey(strQuery, "jiktt");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jiktt.comp_id.jkntanto");

        Query query = getSession().createQuery(strQuery.toString());
        setJikanKey(query, jikanPK);
        query.setResultTransformer(Transformers.aliasToBean(SskkKhjuJikttResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     * 時間割の授業スケジュール（教室ごとの行）を、開講日・時限・授業管理番号・並び順・教室の順に返します。
     */
    @SuppressWarnings("unchecked")
    public List<SskkKhjuScheduleResponse> findScheduleList(final JikanPK pk) throws IllegalArgumentException {
        Assert.notNull(pk, "pkにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "ajgkst.comp_id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "ajgkst.comp_id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "ajgkst.comp_id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "ajgkst.comp_id.jikanNo", "jikanNo");
        HQLUtil.appendSelectItem(strQuery, "ajgkst.comp_id.kaikoudy", "kaikoudy");
        HQLUtil.appendSelectItem(strQuery, "ajgkst.comp_id.jigencd", "jigencd");
        HQLUtil.appendSelectItem(strQuery, "ajgkst.comp_id.jgknrNo", "jgknrNo");
        HQLUtil.appendSelectItem(strQuery, "ajgkst.comp_id.kyositcd", "kyositcd");
        HQLUtil.appendSelectItem(strQuery, "ajgkst.syukyflg", "syukyflg");
        HQLUtil.appendSelectItem(strQuery, "ajgkst.sortNo", "sortNo");
        HQLUtil.appendSelectItem(strQuery, "ajgkst.kstnamR", "kstnamR");
        HQLUtil.appendSelectItem(strQuery, "ajgkst.kyukoflg", "kyukoflg");
        HQLUtil.appendSelectItem(strQuery, "ajgkst.hokouflg", "hokouflg");
        HQLUtil.appendSelectItem(strQuery, "ajgkst.jknmeflg", "jknmeflg");
        HQLUtil.appendSelectItem(strQuery, "ajgkst.jkngoflg", "jkngoflg");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "AJgkst");
        HQLUtil.appendWhere(strQuery);
        appendJikanKey(strQuery, "ajgkst");
        HQLUtil.appendOrderBy(strQuery);
        // Rows come back ordered by date, then period, then class number. Within one class, sortNo
        // comes before the room code.
        HQLUtil.appendOrderByItems(strQuery, "ajgkst.comp_id.kaikoudy", "ajgkst.comp_id.jigencd",
                "ajgkst.comp_id.jgknrNo", "ajgkst.sortNo", "ajgkst.comp_id.kyositcd");

        Query query = getSession().createQuery(strQuery.toString());
        setJikanKey(query, pk);
        query.setResultTransformer(Transformers.aliasToBean(SskkKhjuScheduleResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     * 通常の行（授業計画No.0）と、読み込んだ時点の休講・補講・変更の行（授業計画No.の集合）を削除します。
     */
    public void deleteScheduleList(final JikanPK pk, final Set<Long> jgknrNoSet) throws IllegalArgumentException {
        Assert.notNull(pk, "pkにnullを指定することはできません");
        // Both arguments are required. An empty set is allowed and selects the narrower delete
        // below.
        Assert.notNull(jgknrNoSet, "jgknrNoSetにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "AJgkst");
        HQLUtil.appendWhere(strQuery);
        appendJikanKey(strQuery, "ajgkst");
        // The in-list is written only when the set has elements. With an empty set, only the
        // slot's rows whose jgknrNo is 0 are deleted.
        if (jgknrNoSet.isEmpty()) {
            HQLUtil.andAppend(strQuery, "ajgkst.comp_id.jgknrNo = :normal");
        } else {
            // For example, the set {3, 5} deletes the slot's rows numbered 0, 3 and 5, and a row
            // numbered 7 is kept.
            HQLUtil.andAppend(strQuery, "(ajgkst.comp_id.jgknrNo = :normal or ajgkst.comp_id.jgknrNo in (:jgknrNos))");
        }

        Query query = getSession().createQuery(strQuery.toString());
        setJikanKey(query, pk);
        // :normal appears in both HQL forms, so it is always bound to 0.
        query.setLong("normal", 0L);
        if (!jgknrNoSet.isEmpty()) {
            // jgknrNos is bound only when the in-list was written, because the short form has no
            // parameter of that name.
            query.setParameterList("jgknrNos", jgknrNoSet);
        }
        // This runs as one bulk HQL delete, and the returned row count is ignored.
        query.executeUpdate();
    }

    /**
     * {@inheritDoc}
     */
    public Long findMaxJgknrNo(final JikanPK pk) throws IllegalArgumentException {
        Assert.notNull(pk, "pkにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Takes the highest class number among the rows of this one slot.
        HQLUtil.appendSelectItem(strQuery, "max(ajgkst.comp_id.jgknrNo)", "maxJgknrNo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "AJgkst");
        HQLUtil.appendWhere(strQuery);
        appendJikanKey(strQuery, "ajgkst");

        Query query = getSession().createQuery(strQuery.toString());
        setJikanKey(query, pk);
        // The aggregate is read as a Number so that any numeric type the mapping yields can be
        // converted with longValue.
        Number max = (Number) query.uniqueResult();
        // A slot with no rows gives a null max, which becomes 0. Rows numbered 0, 2 and 5 give 5.
        return max == null ? 0L : max.longValue();
    }

    /**
     * {@inheritDoc}
     */
    public void createSchedule(final AJgkst schedule) throws IllegalArgumentException {
        Assert.notNull(schedule, "scheduleにnullを指定することはできません");
        // The schedule is saved through the current session. No check for an existing row with the
        // same key is made here.
        getSession().save(schedule);
    }

    /**
     * 時間割キー（年度・学期・講義コード・時間割番号）の条件を追加します。
     * @param strQuery HQL
     * @param alias 別名
     */
    protected void appendJikanKey(StringBuilder strQuery, String alias) {
        // The parameter names are fixed, so each query may call this only once. The alias must be
        // the one used in that query's FROM clause.
        HQLUtil.andAppend(strQuery, alias + ".comp_id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, alias + ".comp_id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, alias + ".comp_id.kougicd = :kougicd");
        HQLUtil.andAppend(strQuery, alias + ".comp_id.jikanNo = :jikanNo");
    }

    /**
     * 時間割キーの値を設定します。
     * @param query クエリ
     * @param pk 時間割キー
     */
    protected void setJikanKey(Query query, JikanPK pk) {
        // risyunen and jikanNo are bound with setParameter, so Hibernate infers their type.
        // semekikn and kougicd are bound as strings. The names must match those in appendJikanKey.
        query.setParameter("risyunen", pk.getRisyunen());
        query.setString("semekikn", pk.getSemekikn());
        query.setString("kougicd", pk.getKougicd());
        query.setParameter("jikanNo", pk.getJikanNo());
    }
}
