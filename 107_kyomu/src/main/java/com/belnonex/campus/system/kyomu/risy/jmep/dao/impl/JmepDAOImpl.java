/*
 * Data access for a printed roster of students enrolled per lecture and teacher.
 * appendKougiFromWhere builds the lecture query, which returns one row per timetable slot and
 * teacher. The teacher is either the lecture's grading teacher or, for the timetable-teacher
 * output type, each slot's assigned teacher. appendRisyuFromWhere builds the student query for one
 * lecture at a time. Each count method shares its list method's from/where text and create method,
 * so counts and lists agree. countRisyJmepList ties the two together by walking the lecture rows
 * and summing a student count per distinct lecture and teacher.
 */
package com.belnonex.campus.system.kyomu.risy.jmep.dao.impl;

import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.kyomu.risy.jmep.bean.RisyJmepKougiRequest;
import com.belnonex.campus.system.kyomu.risy.jmep.bean.RisyJmepKougiResponse;
import com.belnonex.campus.system.kyomu.risy.jmep.bean.RisyJmepRisyuRequest;
import com.belnonex.campus.system.kyomu.risy.jmep.bean.RisyJmepRisyuResponse;
import com.belnonex.campus.system.kyomu.risy.jmep.dao.JmepDAO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 履修者名簿（科目担当者別）のDAO実装クラス。<br>
 * 講義は時間割ごとに、成績担当者（講義の教員）または時間割担当者（時間割の担当教員）とともに取得します。
 */
public class JmepDAOImpl extends AbstractHibernateDAO implements JmepDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countKougiList(RisyJmepKougiRequest condition) throws IllegalArgumentException {
        Assert.notNull(condition, "conditionにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts rows after the joins, so a lecture with several timetable slots or teachers
        // counts once per row, the same number of rows findKougiList returns.
        HQLUtil.append(strQuery, "count(*)");
        appendKougiFromWhere(strQuery, condition);
        return Integer.valueOf(((Number) createKougiQuery(strQuery, condition).uniqueResult()).intValue());
    }

    /**
     * {@inheritDoc}
     * 条件に合う講義（担当教員ごと）の履修者の数です。
     */
    @Override
    public Integer countRisyJmepList(RisyJmepKougiRequest condition) throws IllegalArgumentException {
        Assert.notNull(condition, "conditionにnullを指定することはできません");
        int count = 0;
        Set<String> counted = new HashSet<String>();
        for (RisyJmepKougiResponse kougi : findKougiList(condition)) {
            // findKougiList returns one row per timetable slot, so the key of year, term, lecture
            // code and staff number lets each lecture and teacher count once. Example: a lecture
            // with two slots and one grading teacher yields two rows but one key, so its students
            // are counted once. Under the timetable-teacher output, the same lecture with two slot
            // teachers yields two keys, and its students are counted twice, once per teacher. A
            // null staff number becomes the text "null" in the key.
            if (!counted.add(kougi.getRisyunen() + "|" + kougi.getSemekikn() + "|" + kougi.getKougicd() + "|"
                    + kougi.getStaffNo())) {
                continue;
            }
            RisyJmepRisyuRequest risyuRequest = new RisyJmepRisyuRequest();
            // The student query's conditions start from the lecture request. The lecture key is
            // then set from the row, so the count covers only this lecture.
            PropertyUtil.copyPartOfProperty(risyuRequest, condition, "kougicd");
            risyuRequest.setRisyunen(kougi.getRisyunen());
            risyuRequest.setSemekikn(kougi.getSemekikn());
            risyuRequest.setKougicd(kougi.getKougicd());
            // One count query runs per distinct lecture-teacher key.
            count += countRisyuFromKougi(risyuRequest).intValue();
        }
        return Integer.valueOf(count);
    }

    /**
     * {@inheritDoc}
     * 画面の印刷順（指定がなければ講義コード順）、時間割番号の順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RisyJmepKougiResponse> findKougiList(RisyJmepKougiRequest condition) throws IllegalArgumentException {
        Assert.notNull(condition, "conditionにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each alias names a property of RisyJmepKougiResponse that aliasToBean fills, so aliases
        // must match its property names.
        HQLUtil.appendSelectItem(strQuery, "kougi.comp_id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "kougi.comp_id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "kougi.comp_id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamC", "rsunamC");
        // Under the timetable-teacher output kyosy is the slot's teacher, otherwise the lecture's
        // own. In the outer-join case the staff number, names and all jikan columns may be null.
        HQLUtil.appendSelectItem(strQuery, "kyosy.staffNo", "staffNo");
        HQLUtil.appendSelectItem(strQuery, "kojin_kyo.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kojin_kyo.shimeiK", "shimeiK");
        HQLUtil.appendSelectItem(strQuery, "kougi.kkikancd", "kkikancd");
        HQLUtil.appendSelectItem(strQuery, "jikan.comp_id.jikanNo", "jikanNo");
        HQLUtil.appendSelectItem(strQuery, "jikan.kzengokn", "kzengokn");
        HQLUtil.appendSelectItem(strQuery, "jikan.yobikn", "yobikn");
        HQLUtil.appendSelectItem(strQuery, "jikan.jigencd", "jigencd");
        HQLUtil.appendSelectItem(strQuery, "jikan.jzengokn", "jzengokn");
        HQLUtil.appendSelectItem(strQuery, "jikan.kaksyucd", "kaksyucd");
        HQLUtil.appendSelectItem(strQuery, "jikan.jkikancd", "jkikancd");
        HQLUtil.appendSelectItem(strQuery, "jikan.syutyukn", "syutyukn");
        HQLUtil.appendSelectItem(strQuery, "jikan.kikankn", "kikankn");
        HQLUtil.appendSelectItem(strQuery, "jikan.jigenkn", "jigenkn");
        HQLUtil.appendSelectItem(strQuery, "jikan.kaksyukn", "kaksyukn");
        appendKougiFromWhere(strQuery, condition);
        HQLUtil.appendOrderBy(strQuery);
        // Print sort items lead. The fixed keys after them make the order total and, when no print
        // sort is given, keep each lecture-teacher's slots together in slot number order.
        if (condition.getPrintSort() != null) {
            for (SortItem sortItem : condition.getPrintSort().getSortItemList()) {
                HQLUtil.appendOrderByItems(strQuery, sortItem.getItem());
            }
        }
        HQLUtil.appendOrderByItems(strQuery, "kougi.comp_id.kougicd", "kougi.comp_id.risyunen",
                "kougi.comp_id.semekikn", "kyosy.staffNo", "jikan.comp_id.jikanNo");

        Query query = createKougiQuery(strQuery, condition);
        query.setResultTransformer(Transformers.aliasToBean(RisyJmepKougiResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countRisyuFromKougi(RisyJmepRisyuRequest condition) throws IllegalArgumentException {
        Assert.notNull(condition, "conditionにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts rows over the same from/where as findRisyuFromKougi, so it matches that list's
        // size.
        HQLUtil.append(strQuery, "count(*)");
        appendRisyuFromWhere(strQuery, condition);
        return Integer.valueOf(((Number) createRisyuQuery(strQuery, condition).uniqueResult()).intValue());
    }

    /**
     * {@inheritDoc}
     * 改ページの設置・所属の順、画面の学生の並び順（指定がなければ学籍番号順）に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RisyJmepRisyuResponse> findRisyuFromKougi(RisyJmepRisyuRequest condition)
            throws IllegalArgumentException {
        Assert.notNull(condition, "conditionにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each alias must match a property name of RisyJmepRisyuResponse for aliasToBean.
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiK", "shimeiK");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiE", "shimeiE");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamR", "syozkR");
        HQLUtil.appendSelectItem(strQuery, "syozk.comp_id.settiCd", "settiCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.comp_id.syozkcd1", "syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "syozk.comp_id.syozkcd2", "syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "syozk.comp_id.syozkcd3", "syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "syozk.comp_id.syozkcd4", "syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "syozk.comp_id.syozkcd5", "syozkcd5");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd", "gradeCd");
        HQLUtil.appendSelectItem(strQuery, "gakse.zaisekkn", "zaisekkn");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksyucd", "gaksyucd");
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseikn", "gakseikn");
        HQLUtil.appendSelectItem(strQuery, "gakse.syusekno", "syusekno");
        HQLUtil.appendSelectItem(strQuery, "risyu.seisekkn", "seisekkn");
        HQLUtil.appendSelectItem(strQuery, "risyu.hyoukacd", "hyoukacd");
        HQLUtil.appendSelectItem(strQuery, "crclm.hykgrpcd", "hykgrpcd");
        appendRisyuFromWhere(strQuery, condition);
        HQLUtil.appendOrderBy(strQuery);
        // 改ページ項目（設置・所属）を並び順の先頭にする（講義コードは講義ごとに引くため除く）
        BreakKeyItemList breakPage = condition.getPrintInfo().getBreakPage();
        for (BreakKeyItem item : breakPage == null ? new ArrayList<BreakKeyItem>() : breakPage.getBreakKeyItemList()) {
            // Items are appended as "syozk.comp_id." plus the item, so each item other than
            // BK_KOUGICD must name a field of that key, such as settiCd or syozkcd1. Empty items
            // are skipped.
            if (StringUtil.notEmpty(item.getItem()) && !RisyJmepKougiRequest.BK_KOUGICD.equals(item.getItem())) {
                HQLUtil.appendOrderByItems(strQuery, "syozk.comp_id." + item.getItem());
            }
        }
        if (condition.getSort() != null) {
            for (SortItem sortItem : condition.getSort().getSortItemList()) {
                HQLUtil.appendOrderByItems(strQuery, sortItem.getItem());
            }
        }
        // Student number last makes the order total among students whose earlier keys are equal.
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        Query query = createRisyuQuery(strQuery, condition);
        query.setResultTransformer(Transformers.aliasToBean(RisyJmepRisyuResponse.class));
        return query.list();
    }

    /**
     * 講義と時間割・担当教員、講義・教員の条件を追加します。
     * 時間割担当者の場合は時間割の担当教員、それ以外は講義の成績担当教員を結合します。
     */
    private void appendKougiFromWhere(StringBuilder strQuery, RisyJmepKougiRequest condition) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kougi");
        // The output type is compared by identity, so getOutputkn must return the enum constant
        // itself. Under JKNTANTO the inner joins drop lectures with no slot or no slot teacher,
        // and a slot with several jiktts yields a row for each. Otherwise the outer joins keep
        // lectures lacking slots or a grading teacher.
        if (RisyJmepKougiRequest.OUTPUT_TYPE.JKNTANTO == condition.getOutputkn()) {
            HQLUtil.appendFromItemInnerJoin(strQuery, "kougi.jikans", "jikan");
            HQLUtil.appendFromItemInnerJoin(strQuery, "jikan.jiktts", "jiktt");
            HQLUtil.appendFromItemInnerJoin(strQuery, "jiktt.kyosy", "kyosy");
        } else {
            HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.jikans", "jikan");
            HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        }
        HQLUtil.appendFromItemOuterJoin(strQuery, "kyosy.kojin", "kojin_kyo");
        // The lengths before and after the where keyword let it be cut off when no condition
        // follows. Example: if the from part ends at length 120 and the keyword brings it to 127,
        // a request with no conditions leaves 127, so the builder is set back to 120.
        int fromLength = strQuery.length();
        HQLUtil.appendWhere(strQuery);
        int whereLength = strQuery.length();
        // The staff-number clauses all refer to the kyosy alias, so they filter whichever teacher
        // the join above chose.
        KougiGenericHQLAppender.andAppend(strQuery, condition, "kougi");
        KyosyGenericHQLAppender.STAFFNO_LIKE_FORWARD.andAppend(strQuery, condition, "kyosy");
        KyosyGenericHQLAppender.STAFFNOS_MULTI.andAppend(strQuery, condition, "kyosy");
        KyosyGenericHQLAppender.STAFFNO_FROM.andAppend(strQuery, condition, "kyosy");
        KyosyGenericHQLAppender.STAFFNO_TO.andAppend(strQuery, condition, "kyosy");
        // 条件がない場合はwhere句を付けません
        if (strQuery.length() == whereLength) {
            strQuery.setLength(fromLength);
        }
    }

    /**
     * 講義の履修と学生・個人・所属・カリキュラム、履修・学生の条件を追加します。
     */
    private void appendRisyuFromWhere(StringBuilder strQuery, RisyJmepRisyuRequest condition) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Risyu");
        // The inner join keeps only enrollments with a student. The outer joins keep students
        // lacking personal, affiliation or curriculum rows, and those columns then come back null.
        HQLUtil.appendFromItemInnerJoin(strQuery, "risyu.gakse", "gakse");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.kojin", "kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.syozk", "syozk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm", "crclm");
        // The group tables are joined only when a group code is given; as inner joins they drop
        // students with no group row.
        if (StringUtil.notEmpty(condition.getGroupCd())) {
            HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.gkgkgs", "gkgkg");
            HQLUtil.appendFromItemInnerJoin(strQuery, "gkgkg.gkgrp", "gkgrp");
        }
        HQLUtil.appendWhere(strQuery);
        // The three lecture-key parameters are always present, so the request must carry year,
        // term and lecture code for setProperties to bind.
        HQLUtil.andAppend(strQuery, "risyu.comp_id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "risyu.comp_id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "risyu.comp_id.kougicd = :kougicd");
        appendRisyuConditions(strQuery, condition.getTuisaikn(), condition.getRtrksflg());
        GakseGenericHQLAppender.andAppend(strQuery, condition);
    }

    /**
     * 追再試区分と、履修取消者を出力しない場合は成績が取消でない条件を追加します。
     */
    private void appendRisyuConditions(StringBuilder strQuery, String tuisaikn, String rtrksflg) {
        // A value equal to TSUISAISI_TEIKI also matches enrollments whose tuisaikn is null,
        // treating a missing value as that category. Any other value must match exactly, and an
        // empty value adds no condition.
        HQLUtil.andAppend(strQuery, KubunKyomu.TSUISAISI_TEIKI.valueEquals(tuisaikn)
                ? "(risyu.tuisaikn is null or risyu.tuisaikn = :tuisaikn)" : "risyu.tuisaikn = :tuisaikn",
                StringUtil.notEmpty(tuisaikn));
        // With rtrksflg empty, enrollments graded SEISEKI_TORIKESI are left out. The is-null test
        // is needed because a plain <> is not true for null in SQL and would also drop enrollments
        // with no grade yet. The constant's value is inlined as a literal.
        HQLUtil.andAppend(strQuery, "(risyu.seisekkn is null or risyu.seisekkn <> '"
                + KubunKyomu.SEISEKI_TORIKESI.getValue() + "')", StringUtil.isEmpty(rtrksflg));
    }

    /**
     * 講義のクエリを作成し、条件を設定します。
     */
    private Query createKougiQuery(StringBuilder strQuery, RisyJmepKougiRequest condition) {
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter from the request property of the same name.
        query.setProperties(condition);
        // The generic appenders then bind the parameters of the clauses they added.
        KougiGenericHQLAppender.setPropertyKougicds(query, condition);
        KyosyGenericHQLAppender.setPropertyStaffNos(query, condition);
        return query;
    }

    /**
     * 履修者のクエリを作成し、条件を設定します。
     */
    private Query createRisyuQuery(StringBuilder strQuery, RisyJmepRisyuRequest condition) {
        Query query = getSession().createQuery(strQuery.toString());
        // Student-number parameters added by GakseGenericHQLAppender are bound by the same
        // appender after setProperties.
        query.setProperties(condition);
        GakseGenericHQLAppender.setPropertyGakseknos(query, condition);
        return query;
    }
}
