/*
 * Searches timetable entries together with their lecture and grading-teacher details, and loads
 * one entry by key. findJikanList builds an HQL query in steps: a select list whose aliases are
 * mapped onto JgyoDysuResponse, joins to lecture, teacher and person, optional equality filters,
 * and three groups of flag-driven conditions. Those groups test for KJkndy and KJknex rows of the
 * same entry through correlated exists subqueries. createJikantaiConditions and andAppendOr build
 * and combine the groups; each group adds exactly one AND clause, and a group with no flag set
 * makes the whole search return nothing.
 */
package com.belnonex.campus.system.jikan.jgyo.dysu.dao.impl;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.jgyo.dysu.bean.JgyoDysuRequest;
import com.belnonex.campus.system.jikan.jgyo.dysu.bean.JgyoDysuResponse;
import com.belnonex.campus.system.jikan.jgyo.dysu.dao.JgyoDysuDAO;

/**
 * 授業に対するＤＡＯ実装クラス
 */
@SuppressWarnings("serial")
public class JgyoDysuDAOImpl extends GenericExtendedHibernateDAOImpl<Jikan, JikanPK> implements JgyoDysuDAO {

    /** 授業日程(K_JKNDYTBL)が時間割に存在する条件 */
    private static final String EXISTS_KJKNDY = "exists (from KJkndy kjkndy where kjkndy.id.risyunen = jikan.id.risyunen"
            + " and kjkndy.id.semekikn = jikan.id.semekikn and kjkndy.id.kougicd = jikan.id.kougicd"
            + " and kjkndy.id.jikanNo = jikan.id.jikanNo)";

    /** 授業コマ管理情報(K_JKNEXTBL)で指定項目が設定されている条件(%sに項目名) */
    private static final String EXISTS_KJKNEX = "exists (from KJknex kjknex where kjknex.id.risyunen = jikan.id.risyunen"
            + " and kjknex.id.semekikn = jikan.id.semekikn and kjknex.id.kougicd = jikan.id.kougicd"
            + " and kjknex.id.jikanNo = jikan.id.jikanNo and kjknex.%s is not null)";

    /**
     * コンストラクタ
     */
    public JgyoDysuDAOImpl() {
        super(Jikan.class);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.dysu.dao.JgyoDysuDAO#findJikanList(com.belnonex.campus.system.jikan.jgyo.dysu.bean.JgyoDysuRequest)
     */
    @SuppressWarnings("unchecked")
    public List<JgyoDysuResponse> findJikanList(JgyoDysuRequest jgyoDysuRequest) throws IllegalArgumentException {
        Assert.notNull(jgyoDysuRequest, "jgyoDysuRequestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each alias must match a property of JgyoDysuResponse, because the aliasToBean
        // transformer below fills the response objects by these names.
        HQLUtil.appendSelectItem(strQuery, "jikan.id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "jikan.id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "jikan.id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "jikan.id.jikanNo", "jikanNo");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamR", "rsunamR");
        HQLUtil.appendSelectItem(strQuery, "kougi.kkikancd", "kkikancd");
        HQLUtil.appendSelectItem(strQuery, "kougi.kaisyocd", "kaisyocd");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "ssktanto");
        HQLUtil.appendSelectItem(strQuery, "jikan.jkikancd", "jkikancd");
        HQLUtil.appendSelectItem(strQuery, "jikan.yobikn", "yobikn");
        HQLUtil.appendSelectItem(strQuery, "jikan.jigencd", "jigencd");
        HQLUtil.appendSelectItem(strQuery, "jikan.kaksyucd", "kaksyucd");
        HQLUtil.appendSelectItem(strQuery, "jikan.campuscd", "campuscd");
        HQLUtil.appendSelectItem(strQuery, "jikan.syutyukn", "syutyukn");
        HQLUtil.appendSelectItem(strQuery, "jikan.kikankn", "kikankn");
        HQLUtil.appendSelectItem(strQuery, "jikan.kzengokn", "kzengokn");
        HQLUtil.appendSelectItem(strQuery, "jikan.jzengokn", "jzengokn");
        HQLUtil.appendSelectItem(strQuery, "jikan.jigenkn", "jigenkn");
        HQLUtil.appendSelectItem(strQuery, "jikan.kaksyukn", "kaksyukn");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jikan", "jikan");
        // The inner join drops entries without a lecture. The outer joins keep entries whose
        // lecture has no teacher, or whose teacher has no person, and leave ssktanto null for
        // them.
        HQLUtil.appendFromItemInnerJoin(strQuery, "jikan.kougi", "kougi");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kyosy.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        // 講義・成績担当教員の条件
        KougiGenericHQLAppender.andAppend(strQuery, jgyoDysuRequest, "kougi");
        KyosyGenericHQLAppender.andAppend(strQuery, jgyoDysuRequest, "kyosy");
        // 時間割の条件
        HQLUtil.andAppend(strQuery, "jikan.jkikancd = :jkikancd", StringUtil.notEmpty(jgyoDysuRequest.getJkikancd()));
        HQLUtil.andAppend(strQuery, "jikan.yobikn = :yobikn", StringUtil.notEmpty(jgyoDysuRequest.getYobikn()));
        HQLUtil.andAppend(strQuery, "jikan.jigencd = :jigencd", StringUtil.notEmpty(jgyoDysuRequest.getJigencd()));
        HQLUtil.andAppend(strQuery, "jikan.kzengokn = :kzengokn", StringUtil.notEmpty(jgyoDysuRequest.getKzengokn()));
        HQLUtil.andAppend(strQuery, "jikan.jzengokn = :jzengokn", StringUtil.notEmpty(jgyoDysuRequest.getJzengokn()));
        HQLUtil.andAppend(strQuery, "jikan.campuscd = :campuscd", StringUtil.notEmpty(jgyoDysuRequest.getCampuscd()));
        HQLUtil.andAppend(strQuery, "jikan.kaksyucd = :kaksyucd", StringUtil.notEmpty(jgyoDysuRequest.getKaksyucd()));

        // 授業日数：運用／授業日数コード／個別 のいずれかに該当する時間割
        List<String> jgydyscdConditions = new ArrayList<String>();
        // The three day-count categories exclude each other. Operation means no KJkndy rows and no
        // day-count code; code means no KJkndy rows but a day-count code; individual means KJkndy
        // rows exist, whatever KJknex holds. Checked flags are ORed, so with operation and
        // individual both checked the clause is (not exists-days and not exists-code) or
        // exists-days.
        if (jgyoDysuRequest.isJgydyscdUnyoflg()) {
            jgydyscdConditions.add("(not " + EXISTS_KJKNDY + " and not " + String.format(EXISTS_KJKNEX, "jgydyscd") + ")");
        }
        if (jgyoDysuRequest.isJgydyscdJgycdflg()) {
            jgydyscdConditions.add("(not " + EXISTS_KJKNDY + " and " + String.format(EXISTS_KJKNEX, "jgydyscd") + ")");
        }
        if (jgyoDysuRequest.isJgydyscdKobetsuflg()) {
            jgydyscdConditions.add(EXISTS_KJKNDY);
        }
        andAppendOr(strQuery, jgydyscdConditions);

        // 通常授業の時限時間帯：運用／時限時間帯
        andAppendOr(strQuery, createJikantaiConditions("jgtmtucd", jgyoDysuRequest.isJgtmtucdUnyoflg(),
                jgyoDysuRequest.isJgtmtucdJgnjknflg()));
        // 試験の時限時間帯：運用／時限時間帯
        andAppendOr(strQuery, createJikantaiConditions("jgtmskcd", jgyoDysuRequest.isJgtmskcdUnyoflg(),
                jgyoDysuRequest.isJgtmskcdJgnjknflg()));

        HQLUtil.appendOrderBy(strQuery);
        // Ordering by the full entry key gives a fixed order, which also decides which rows are
        // kept when maxResults truncates the list.
        HQLUtil.appendOrderByItems(strQuery, "jikan.id.risyunen", "jikan.id.semekikn", "jikan.id.kougicd",
                "jikan.id.jikanNo");

        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter of the query from the request's bean property
        // of the same name.
        query.setProperties(jgyoDysuRequest);
        KougiGenericHQLAppender.setPropertyKougicds(query, jgyoDysuRequest);
        KyosyGenericHQLAppender.setPropertyStaffNos(query, jgyoDysuRequest);
        // A null maxResults leaves the result unlimited.
        if (jgyoDysuRequest.getMaxResults() != null) {
            query.setMaxResults(jgyoDysuRequest.getMaxResults());
        }
        query.setResultTransformer(Transformers.aliasToBean(JgyoDysuResponse.class));
        return query.list();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.dysu.dao.JgyoDysuDAO#findJikan(com.belnonex.campus.domain.JikanPK)
     */
    public Jikan findJikan(JikanPK pkey) throws IllegalArgumentException {
        Assert.notNull(pkey, "pkeyにnullを指定することはできません");
        // Rejects a null key, then returns the result of the inherited primary-key lookup.
        return findByPrimaryKey(pkey);
    }

    /**
     * 時限時間帯の条件リストを作成します。
     *
     * @param property 授業コマ管理情報の項目名
     * @param unyoflg 運用を対象とする場合true
     * @param jgnjknflg 時限時間帯指定を対象とする場合true
     * @return 条件リスト
     */
    protected List<String> createJikantaiConditions(String property, boolean unyoflg, boolean jgnjknflg) {
        List<String> conditions = new ArrayList<String>();
        // With unyoflg, the entry must lack a value in the given KJknex column, either because it
        // has no KJknex row or because the column is null; with jgnjknflg, it must have one.
        // Setting both flags gives the two opposite conditions, which together match every entry,
        // and setting neither gives an empty list.
        if (unyoflg) {
            conditions.add("not " + String.format(EXISTS_KJKNEX, property));
        }
        if (jgnjknflg) {
            conditions.add(String.format(EXISTS_KJKNEX, property));
        }
        return conditions;
    }

    /**
     * 条件をORで結合してAND条件として追加します。条件がない場合は該当なしとします。
     *
     * @param strQuery クエリ
     * @param conditions 条件リスト
     */
    protected void andAppendOr(StringBuilder strQuery, List<String> conditions) {
        // An empty list appends the always-false 1 = 0, so a search with no option checked in a
        // group returns no rows rather than ignoring the group.
        if (conditions.isEmpty()) {
            HQLUtil.andAppend(strQuery, "1 = 0");
            return;
        }
        // The conditions are wrapped in one pair of parentheses so the OR stays inside this AND
        // clause; for x and y the clause is (x or y).
        StringBuilder or = new StringBuilder("(");
        for (int i = 0; i < conditions.size(); i++) {
            if (i > 0) {
                or.append(" or ");
            }
            or.append(conditions.get(i));
        }
        or.append(")");
        HQLUtil.andAppend(strQuery, or.toString());
    }
}
