/*
 * Builds HQL over the timetable entity Jikan: two reads share appendKaisaiCondition to filter
 * slots by course, term, day, period, teacher and classroom, and two deletes clear KJkndy and
 * KJknex rows for one slot. findJikanDetailList flattens each slot into rows per teacher and
 * classroom in JikanDetailBean, while getJikanList returns whole Jikan entities in key order. Both
 * reads must alias Jikan as jikan and its lecture as kougi, since every condition refers to those
 * names.
 */
package com.belnonex.campus.system.jikan.jgyo.kaib.dao.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiRsunamMultiHQLAppender;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KyostKstnamMultiHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.JikanDetailBean;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.JikanKaisaiBean;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.KaisaiConditionBean;
import com.belnonex.campus.system.jikan.jgyo.kaib.dao.JgyoKaibDAO;

/**
 * 授業時間割分割・統合のＤＡＯ実装クラス。<br>
 * 開催条件（講義・期間・曜日・時限・担当教員・教室）に該当する時間割を取得し、授業日程・授業コマ管理情報を削除します。
 */
@SuppressWarnings("serial")
public class JgyoKaibDAOImpl extends AbstractJgyoJikanDAOImpl implements JgyoKaibDAO {

    /** 時間割と同じキーの条件（%sに別名） */
    private static final String SAME_JIKAN = "%1$s.id.risyunen = jikan.id.risyunen and %1$s.id.semekikn = jikan.id.semekikn"
            + " and %1$s.id.kougicd = jikan.id.kougicd and %1$s.id.jikanNo = jikan.id.jikanNo";

    /**
     * 開催条件に該当する時間割の詳細（担当教員・教室ごとの行）を取得します。
     *
     * @see com.belnonex.campus.system.jikan.jgyo.kaib.dao.JgyoKaibDAO#findJikanDetailList(com.belnonex.campus.system.jikan.jgyo.kaib.bean.KaisaiConditionBean)
     */
    @SuppressWarnings("unchecked")
    public List<JikanDetailBean> findJikanDetailList(KaisaiConditionBean kaisai) {
        Assert.notNull(kaisai, "kaisaiにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        // Each select alias must equal a JikanDetailBean property, since the aliasToBean
        // transformer below fills the bean by alias name.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jikan.id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "jikan.id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "jikan.id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "jikan.id.jikanNo", "jikanNo");
        HQLUtil.appendSelectItem(strQuery, "jikan.jkikancd", "jkikancd");
        HQLUtil.appendSelectItem(strQuery, "jikan.yobikn", "yobikn");
        HQLUtil.appendSelectItem(strQuery, "jikan.jigencd", "jigencd");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamR", "rsunamR");
        HQLUtil.appendSelectItem(strQuery, "jiktt.sytanflg", "sytanflg");
        HQLUtil.appendSelectItem(strQuery, "jiktt.id.jkntanto", "jkntanto");
        HQLUtil.appendSelectItem(strQuery, "kyosy.staffNo", "staffNo");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "jikky.syukyflg", "syukyflg");
        HQLUtil.appendSelectItem(strQuery, "jikky.id.kyositcd", "kyositcd");
        HQLUtil.appendSelectItem(strQuery, "kyost.kstnamR", "kstnamR");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jikan", "jikan");
        // The inner join drops slots without a lecture and provides the kougi alias that the
        // conditions use.
        HQLUtil.appendFromItemInnerJoin(strQuery, "jikan.kougi", "kougi");
        // Outer joins keep slots with no teacher or no classroom, and joining both collections
        // yields one row per teacher and classroom pair: 2 teachers and 3 rooms give 6 rows.
        HQLUtil.appendFromItemOuterJoin(strQuery, "jikan.jiktts", "jiktt");
        HQLUtil.appendFromItemOuterJoin(strQuery, "jiktt.kyosy", "kyosy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kyosy.kojin", "kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "jikan.jikkies", "jikky");
        HQLUtil.appendFromItemOuterJoin(strQuery, "jikky.kyost", "kyost");
        HQLUtil.appendWhere(strQuery);
        // params collects the bindings added by appendKaisaiCondition and is passed to createQuery
        // together with the text.
        Map<String, Object> params = new HashMap<String, Object>();
        appendKaisaiCondition(strQuery, kaisai, params);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jikan.jkikancd", "jikan.yobikn", "jikan.jigencd", "jikan.id.kougicd",
                "jikan.id.jikanNo", "jiktt.id.jkntanto", "jikky.id.kyositcd");
        Query query = createQuery(strQuery, params);
        query.setResultTransformer(Transformers.aliasToBean(JikanDetailBean.class));
        return query.list();
    }

    /**
     * 開催条件に該当する時間割を取得します。
     * 授業区分（集中区分）が指定された場合は、該当する時間割に絞り込みます。
     *
     * @see com.belnonex.campus.system.jikan.jgyo.kaib.dao.JgyoKaibDAO#getJikanList(com.belnonex.campus.system.jikan.jgyo.kaib.bean.KaisaiConditionBean, java.lang.String[])
     */
    @SuppressWarnings("unchecked")
    public List<Jikan> getJikanList(KaisaiConditionBean kaisai, String[] jugyoKbns) {
        Assert.notNull(kaisai, "kaisaiにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        strQuery.append("jikan");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jikan", "jikan");
        HQLUtil.appendFromItemInnerJoin(strQuery, "jikan.kougi", "kougi");
        HQLUtil.appendWhere(strQuery);
        Map<String, Object> params = new HashMap<String, Object>();
        appendKaisaiCondition(strQuery, kaisai, params);
        // A null or empty array adds no lesson-kind filter.
        if (jugyoKbns != null && jugyoKbns.length > 0) {
            HQLUtil.andAppend(strQuery, "jikan.syutyukn in (:jugyoKbns)");
            params.put("jugyoKbns", jugyoKbns);
        }
        HQLUtil.appendOrderBy(strQuery);
        // Within one condition, this key order is the order in which the batch first meets each
        // slot.
        HQLUtil.appendOrderByItems(strQuery, "jikan.id.risyunen", "jikan.id.semekikn", "jikan.id.kougicd",
                "jikan.id.jikanNo");
        return createQuery(strQuery, params).list();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.kaib.dao.JgyoKaibDAO#deleteKJkndyByCondition(com.belnonex.campus.system.jikan.jgyo.kaib.bean.JikanKaisaiBean)
     */
    public int deleteKJkndyByCondition(JikanKaisaiBean kjkndy) {
        // Both deletes share deleteByJikan and differ only in the entity name.
        return deleteByJikan("KJkndy", kjkndy);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.kaib.dao.JgyoKaibDAO#deleteKJknexByCondition(com.belnonex.campus.system.jikan.jgyo.kaib.bean.JikanKaisaiBean)
     */
    public int deleteKJknexByCondition(JikanKaisaiBean kjknex) {
        return deleteByJikan("KJknex", kjknex);
    }

    /**
     * 時間割に紐づく行を削除します。
     *
     * @param entityName エンティティ名
     * @param bean 時間割
     * @return 削除件数
     */
    protected int deleteByJikan(String entityName, JikanKaisaiBean bean) {
        Assert.notNull(bean, "beanにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        // entityName is concatenated into the HQL; both callers here pass a fixed name.
        strQuery.append("delete from ").append(entityName).append(" e");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "e.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "e.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "e.id.kougicd = :kougicd");
        HQLUtil.andAppend(strQuery, "e.id.jikanNo = :jikanNo");
        // The query is created from the session directly, and the four key parts are bound with
        // typed setters.
        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("risyunen", bean.getRisyunen());
        query.setString("semekikn", bean.getSemekikn());
        query.setString("kougicd", bean.getKougicd());
        query.setInteger("jikanNo", bean.getJikanNo());
        // executeUpdate runs a bulk HQL delete that returns the deleted row count and does not go
        // through entities loaded in the session.
        return query.executeUpdate();
    }

    /**
     * 開催条件を追加します。
     *
     * @param strQuery クエリ
     * @param kaisai 開催条件
     * @param params パラメータ
     */
    protected void appendKaisaiCondition(StringBuilder strQuery, KaisaiConditionBean kaisai, Map<String, Object> params) {
        // Every clause is ANDed onto the where clause through the inherited andAppend, together
        // with its parameter name and value.
        andAppend(strQuery, params, "jikan.id.risyunen = :risyunen", "risyunen", kaisai.getRisyunen());
        andAppend(strQuery, params, "jikan.id.semekikn = :semekikn", "semekikn", kaisai.getSemekikn());
        // 講義
        andAppend(strQuery, params, "jikan.id.kougicd like :kougicd", "kougicd", like(kaisai.getKougicd(), false));
        andAppend(strQuery, params, "jikan.id.kougicd >= :kougicdFrom", "kougicdFrom", kaisai.getKougicdFrom());
        andAppend(strQuery, params, "jikan.id.kougicd <= :kougicdTo", "kougicdTo", kaisai.getKougicdTo());
        andAppend(strQuery, params, "jikan.id.kougicd in (:kougicds)", "kougicds", kaisai.getKougicds());
        // Lecture-name matching comes from KougiRsunamMultiHQLAppender on the kougi alias; its
        // text is built even when rsunam is empty.
        andAppend(strQuery, params, new KougiRsunamMultiHQLAppender().getQuery(kaisai, "kougi"), "rsunam", kaisai.getRsunam());
        andAppend(strQuery, params, "kougi.kkikancd = :kkikancd", "kkikancd", kaisai.getKkikancd());
        // 時間割
        andAppend(strQuery, params, "jikan.jkikancd = :kkikanCd", "kkikanCd", kaisai.getKkikanCd());
        andAppend(strQuery, params, "jikan.yobikn = :yobiKn", "yobiKn", kaisai.getYobiKn());
        andAppend(strQuery, params, "jikan.jigencd = :jigenCd", "jigenCd", kaisai.getJigenCd());
        // jcampusCd filters the slot's campus; campusCd further down filters the classroom's
        // campus.
        andAppend(strQuery, params, "jikan.campuscd = :jcampusCd", "jcampusCd", kaisai.getJcampusCd());
        // 担当教員
        String tt = "exists (from Jiktt tt where " + String.format(SAME_JIKAN, "tt");
        // A teacher condition holds when any one teacher of the slot matches it.
        andAppend(strQuery, params, tt + " and tt.kyosy.staffNo like :staffNo)", "staffNo", like(kaisai.getStaffNo(), false));
        // 範囲の両端は同じ担当教員(教室)に課す
        andAppend(strQuery, params, tt + " and tt.kyosy.staffNo >= :staffNoFrom" + (StringUtil.notEmpty(kaisai.getStaffNoTo())
                ? " and tt.kyosy.staffNo <= :staffNoTo)" : ")"), "staffNoFrom", kaisai.getStaffNoFrom());
        // The to-only clause follows as its own subquery, which a different teacher than the one
        // meeting the from clause may satisfy.
        andAppend(strQuery, params, tt + " and tt.kyosy.staffNo <= :staffNoTo)", "staffNoTo", kaisai.getStaffNoTo());
        andAppend(strQuery, params, tt + " and tt.kyosy.staffNo in (:staffNos))", "staffNos", kaisai.getStaffNos());
        // 教室
        String ky = "exists (from Jikky ky where " + String.format(SAME_JIKAN, "ky");
        andAppend(strQuery, params, ky + " and ky.id.kyositcd like :kyositcd)", "kyositcd", like(kaisai.getKyositcd(), false));
        // Classroom ranges follow the teacher pattern: with kyositcdTo set, both bounds apply to
        // one classroom row, and :kyositcdTo is bound by the next call.
        andAppend(strQuery, params, ky + " and ky.id.kyositcd >= :kyositcdFrom" + (StringUtil.notEmpty(kaisai.getKyositcdTo())
                ? " and ky.id.kyositcd <= :kyositcdTo)" : ")"), "kyositcdFrom", kaisai.getKyositcdFrom());
        andAppend(strQuery, params, ky + " and ky.id.kyositcd <= :kyositcdTo)", "kyositcdTo", kaisai.getKyositcdTo());
        andAppend(strQuery, params, ky + " and ky.id.kyositcd in (:kyositcds))", "kyositcds", kaisai.getKyositcds());
        // Classroom-name matching comes from KyostKstnamMultiHQLAppender applied to ky.kyost,
        // inside the same exists wrapper.
        andAppend(strQuery, params, ky + " and " + new KyostKstnamMultiHQLAppender().getQuery(kaisai, "ky.kyost") + ")", "kstnam", kaisai.getKstnam());
        // Campus and building are read from the classroom, so a slot matches when any of its rooms
        // is in them.
        andAppend(strQuery, params, ky + " and ky.kyost.campuscd = :campusCd)", "campusCd", kaisai.getCampusCd());
        andAppend(strQuery, params, ky + " and ky.kyost.tateyacd = :tateyaCd)", "tateyaCd", kaisai.getTateyaCd());
    }
}
