/*
 * Hibernate HQL DAO for the test-implementation download. Every query shares appendFromWhere,
 * which joins Sknkg to Kougi and its kyosy, optionally adds Jikan with its teachers, and appends
 * one optional condition per filled request field. setParameters binds a value for exactly those
 * same fields. The two methods must stay in step, or the query fails on a missing or unexpected
 * parameter. List queries map aliased columns onto beans through aliasToBean, then fill extra
 * fields per row with separate session lookups and count queries.
 */
package com.belnonex.campus.system.kyomu.sknj.kbod.dao.impl;

import com.belnonex.campus.domain.Skjns;
import com.belnonex.campus.domain.SkjnsPK;
import com.belnonex.campus.domain.Sknjc;
import com.belnonex.campus.domain.SknjcPK;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodDownloadJikanInfoResponse;
import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodDownloadResponse;
import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodRequest;
import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodSikenJissiKougiInfoResponse;
import com.belnonex.campus.system.kyomu.sknj.kbod.dao.SknjKbodDAO;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 試験実施情報ダウンロードのDAO実装。
 * <br>試験講義（Sknkg）と講義の成績担当教員を基に、試験実施情報（Sknjc）と試験実施状況（Skjns）を引きます。
 */
public class SknjKbodDAOImpl extends AbstractHibernateDAO implements SknjKbodDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Integer> findSikenJissiKyosyoidList(SknjKbodRequest disp) throws IllegalArgumentException {
        // A null request fails here, before any HQL is built.
        Assert.notNull(disp, "dispにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // distinct is needed because a kyosyoid appears once for each of its joined lectures.
        HQLUtil.append(strQuery, "distinct kyosy.kyosyoid");
        appendFromWhere(strQuery, disp, false);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kyosy.kyosyoid");
        Query query = super.getSession().createQuery(strQuery.toString());
        // Must run after the HQL is complete, since it binds only the parameters appendFromWhere
        // put into the string.
        setParameters(query, disp);
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countSikenJissiKougiInfoList(SknjKbodRequest disp) throws IllegalArgumentException {
        Assert.notNull(disp, "dispにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts Sknkg rows with the same joins and filters as findKougiInfoList, but with no
        // ordering and no paging, so it gives the full total across all pages.
        HQLUtil.appendCount(strQuery, "sknkg.id.kougicd");
        appendFromWhere(strQuery, disp, false);
        Query query = super.getSession().createQuery(strQuery.toString());
        setParameters(query, disp);
        // The result is read through Number, so the count works whether Hibernate returns a Long
        // or an Integer.
        return Integer.valueOf(((Number) query.uniqueResult()).intValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SknjKbodSikenJissiKougiInfoResponse> findSikenJissiKougiInfoList(SknjKbodRequest disp)
            throws IllegalArgumentException {
        // The summary and the download share one query; only the bean class differs.
        return findKougiInfoList(disp, SknjKbodSikenJissiKougiInfoResponse.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SknjKbodDownloadResponse> findSikenJissiKougiInfoDownloadList(SknjKbodRequest disp)
            throws IllegalArgumentException {
        // Reuses the paged lecture query, so the count queries below run only for rows on the
        // current page.
        List<SknjKbodDownloadResponse> list = findKougiInfoList(disp, SknjKbodDownloadResponse.class);
        for (SknjKbodDownloadResponse response : list) {
            // Runs one extra count query per lecture row to fill jyukosyasu.
            response.setJyukosyasu(countRisyusya(response));
        }
        return list;
    }

    /**
     * {@inheritDoc}
     * 対象講義の授業時間割（時間NO順）と、その時間割担当教員を取得します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SknjKbodDownloadJikanInfoResponse> findSknjKbodDownloadJikanInfoList(SknjKbodRequest disp)
            throws IllegalArgumentException {
        Assert.notNull(disp, "dispにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each alias must match a property name of SknjKbodDownloadJikanInfoResponse, because
        // aliasToBean sets the properties by alias.
        HQLUtil.appendSelectItem(strQuery, "jikan.id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "jikan.id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "jikan.id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "jikan.id.jikanNo", "jikanNo");
        HQLUtil.appendSelectItem(strQuery, "jikan.yobikn", "yobikn");
        HQLUtil.appendSelectItem(strQuery, "jikan.jigencd", "jigencd");
        HQLUtil.appendSelectItem(strQuery, "jikan.jkikancd", "jkikancd");
        HQLUtil.appendSelectItem(strQuery, "jikan.kaksyucd", "kaksyucd");
        HQLUtil.appendSelectItem(strQuery, "tkojin.shimeiC", "shimeiC");
        // true adds the Jikan join, so rows are per timetable slot and teacher, not per lecture.
        // Jikan is joined through where conditions, so a lecture with no Jikan rows produces no
        // rows here at all.
        appendFromWhere(strQuery, disp, true);
        HQLUtil.appendOrderBy(strQuery);
        // Sorting by kougicd and then jikanNo lets createJikanwariInfo keep slots in order;
        // jkntanto orders the teachers within a slot.
        HQLUtil.appendOrderByItems(strQuery, "jikan.id.kougicd", "jikan.id.jikanNo", "jiktt.id.jkntanto");
        Query query = super.getSession().createQuery(strQuery.toString());
        setParameters(query, disp);
        query.setResultTransformer(Transformers.aliasToBean(SknjKbodDownloadJikanInfoResponse.class));
        return query.list();
    }

    /**
     * 試験講義ごとの講義情報を取得し、試験実施情報・ダウンロード日を設定します。
     *
     * @param <T> 応答の型
     * @param disp 条件
     * @param type 応答の型
     * @return 講義情報
     */
    @SuppressWarnings("unchecked")
    protected <T extends SknjKbodSikenJissiKougiInfoResponse> List<T> findKougiInfoList(SknjKbodRequest disp,
            Class<T> type) {
        Assert.notNull(disp, "dispにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The key fields are selected twice under different aliases. This fills both the
        // sknjc-prefixed properties and the plain ones with the same values.
        HQLUtil.appendSelectItem(strQuery, "sknkg.id.risyunen", "sknjcRisyunen");
        HQLUtil.appendSelectItem(strQuery, "sknkg.id.sknkikn", "sknjcSknkikn");
        HQLUtil.appendSelectItem(strQuery, "sknkg.id.semekikn", "sknjcSemekikn");
        HQLUtil.appendSelectItem(strQuery, "sknkg.id.kougicd", "sknjcKougicd");
        HQLUtil.appendSelectItem(strQuery, "sknkg.id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "sknkg.id.sknkikn", "sknkikn");
        HQLUtil.appendSelectItem(strQuery, "sknkg.id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "sknkg.id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "sknkg.skngrpcd", "skngrpcd");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamR", "rsunamR");
        HQLUtil.appendSelectItem(strQuery, "kyosy.kyosyoid", "kyosyoid");
        HQLUtil.appendSelectItem(strQuery, "kyosy.staffNo", "staffNo");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        appendFromWhere(strQuery, disp, false);
        HQLUtil.appendOrderBy(strQuery);
        // Ordered by staffNo, then skngrpcd, then kougicd. This order fixes both the CSV row order
        // and the order of entries in the per-kyosyoid summary.
        HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo", "sknkg.skngrpcd", "sknkg.id.kougicd");
        Query query = super.getSession().createQuery(strQuery.toString());
        setParameters(query, disp);
        // Paging is applied only in this query; the count query and the Jikan query have none.
        HibernateUtil.setPagingCount(query, disp);
        // type chooses the bean class; it must have a property for every alias above.
        query.setResultTransformer(Transformers.aliasToBean(type));
        List<T> list = query.list();
        // Each row gets two primary-key lookups, Sknjc and then Skjns, to fill fields that are not
        // in the select.
        for (T response : list) {
            setSknjcInfo(response);
        }
        return list;
    }

    /**
     * 試験実施情報（Sknjc）の回答内容と、試験実施状況（Skjns）のダウンロード日を設定します。
     *
     * @param response 講義情報
     */
    protected void setSknjcInfo(SknjKbodSikenJissiKougiInfoResponse response) {
        // Keyed by the four lecture fields. A missing Sknjc leaves every answer field unset, so
        // sknkticd stays null and the summary service treats the lecture as unanswered.
        Sknjc sknjc = (Sknjc) super.getSession().get(Sknjc.class, new SknjcPK(response.getRisyunen(),
                response.getSknkikn(), response.getSemekikn(), response.getKougicd()));
        if (sknjc != null) {
            response.setSyukogcd(sknjc.getSyukogcd());
            response.setSknkticd(sknjc.getSknkticd());
            response.setSknkdykn(sknjc.getSknkdykn());
            response.setSknkybkn(sknjc.getSknkybkn());
            response.setSkjgcdF(sknjc.getSkjgcdF());
            response.setSkjgcdT(sknjc.getSkjgcdT());
            response.setSkjkjiF(sknjc.getSkjkjiF());
            response.setSkjkfnF(sknjc.getSkjkfnF());
            response.setSkjkjiT(sknjc.getSkjkjiT());
            response.setSkjkfnT(sknjc.getSkjkfnT());
            response.setSknkkykn(sknjc.getSknkkykn());
            response.setSknmckcd(sknjc.getSknmckcd());
            response.setSknmcinf(sknjc.getSknmcinf());
            response.setRprtkadi(sknjc.getRprtkadi());
            response.setRprttype(sknjc.getRprttype());
            response.setTsytssak(sknjc.getTsytssak());
            response.setTsytkgdy(sknjc.getTsytkgdy());
            response.setTsytkgji(sknjc.getTsytkgji());
            response.setTsytkgfn(sknjc.getTsytkgfn());
            response.setRenraksy(sknjc.getRenraksy());
            response.setRenrakgk(sknjc.getRenrakgk());
        }
        // Same key for Skjns. With no row, or a row with a null date, downlddy stays null and the
        // lecture counts as not output.
        Skjns skjns = (Skjns) super.getSession().get(Skjns.class, new SkjnsPK(response.getRisyunen(),
                response.getSknkikn(), response.getSemekikn(), response.getKougicd()));
        if (skjns != null) {
            response.setDownlddy(skjns.getDownlddy());
        }
    }

    /**
     * 講義の履修者数（取消を除く）を取得します。
     *
     * @param response 講義情報
     * @return 履修者数
     */
    protected Integer countRisyusya(SknjKbodSikenJissiKougiInfoResponse response) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts risyu rows for the lecture; the count uses a single gakseId column rather than
        // distinct students.
        HQLUtil.appendCount(strQuery, "risyu.id.gakseId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Risyu", "risyu");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "risyu.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "risyu.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "risyu.id.kougicd = :kougicd");
        // Counts rows with a null seisekkn and drops only the cancelled value. A bare <>
        // comparison would also drop the nulls, which is why the is null branch is there.
        HQLUtil.andAppend(strQuery, "(risyu.seisekkn is null or risyu.seisekkn <> :torikesi)");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("torikesi", KubunKyomu.SEISEKI_TORIKESI.getValue());
        // setInteger unboxes the row's risyunen, so that field must be non-null here.
        query.setInteger("risyunen", response.getRisyunen());
        query.setString("semekikn", response.getSemekikn());
        query.setString("kougicd", response.getKougicd());
        return Integer.valueOf(((Number) query.uniqueResult()).intValue());
    }

    /**
     * 試験講義・講義・成績担当教員の結合と、画面の条件を追加します。
     *
     * @param strQuery HQL
     * @param disp 条件
     * @param jikan 授業時間割を結合する場合 true
     */
    protected void appendFromWhere(StringBuilder strQuery, SknjKbodRequest disp, boolean jikan) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sknkg", "sknkg");
        // kyosy is an inner join, so a lecture without one is left out. kojin is a left join, so a
        // missing personal record only leaves shimeiC null.
        HQLUtil.append(strQuery, ", Kougi kougi join kougi.kyosy kyosy left join kyosy.kojin kojin");
        if (jikan) {
            // jiktt, tkyosy and tkojin are left joins, so a slot with no teacher still yields one
            // row, with a null shimeiC.
            HQLUtil.append(strQuery, ", Jikan jikan left join jikan.jiktts jiktt left join jiktt.kyosy tkyosy"
                    + " left join tkyosy.kojin tkojin");
        }
        HQLUtil.appendWhere(strQuery);
        // Ties each Sknkg to its Kougi on the three shared key fields; sknkikn exists only on
        // Sknkg.
        HQLUtil.andAppend(strQuery, "kougi.id.risyunen = sknkg.id.risyunen");
        HQLUtil.andAppend(strQuery, "kougi.id.semekikn = sknkg.id.semekikn");
        HQLUtil.andAppend(strQuery, "kougi.id.kougicd = sknkg.id.kougicd");
        if (jikan) {
            // Ties Jikan to the lecture on the same three fields, which acts as an inner join.
            HQLUtil.andAppend(strQuery, "jikan.id.risyunen = kougi.id.risyunen");
            HQLUtil.andAppend(strQuery, "jikan.id.semekikn = kougi.id.semekikn");
            HQLUtil.andAppend(strQuery, "jikan.id.kougicd = kougi.id.kougicd");
        }
        // Each optional condition is added only when its field is set, using the same test that
        // setParameters uses before binding. With every field empty, all matching lectures are
        // returned.
        HQLUtil.andAppend(strQuery, "sknkg.id.risyunen = :risyunen", disp.getRisyunen() != null);
        HQLUtil.andAppend(strQuery, "sknkg.id.semekikn = :semekikn", StringUtil.notEmpty(disp.getSemekikn()));
        HQLUtil.andAppend(strQuery, "sknkg.id.sknkikn = :sknkikn", StringUtil.notEmpty(disp.getSknkikn()));
        HQLUtil.andAppend(strQuery, "sknkg.skngrpcd = :skngrpcd", StringUtil.notEmpty(disp.getSkngrpcd()));
        // Prefix match: setParameters appends %, so "AB" matches "AB123".
        HQLUtil.andAppend(strQuery, "sknkg.id.kougicd like :kougicd", StringUtil.notEmpty(disp.getKougicd()));
        // Added only for a non-empty array, because an empty in-list is not valid HQL.
        HQLUtil.andAppend(strQuery, "sknkg.id.kougicd in (:kougicds)",
                disp.getKougicds() != null && disp.getKougicds().length > 0);
        HQLUtil.andAppend(strQuery, "kyosy.kyosyoid in (:kyosyoidList)",
                !CollectionUtil.isEmpty(disp.getKyosyoidList()));
        // staffNo is a prefix match too; staffNoFrom and staffNoTo are inclusive string bounds
        // that can be combined with it.
        HQLUtil.andAppend(strQuery, "kyosy.staffNo like :staffNo", StringUtil.notEmpty(disp.getStaffNo()));
        HQLUtil.andAppend(strQuery, "kyosy.staffNo >= :staffNoFrom", StringUtil.notEmpty(disp.getStaffNoFrom()));
        HQLUtil.andAppend(strQuery, "kyosy.staffNo <= :staffNoTo", StringUtil.notEmpty(disp.getStaffNoTo()));
        HQLUtil.andAppend(strQuery, "kyosy.staffNo in (:staffNos)",
                disp.getStaffNos() != null && disp.getStaffNos().length > 0);
        // 回答状況：どちらか一方だけが指定された場合に絞り込む
        if (disp.isMikaitou() != disp.isKaitouzumi()) {
            // With only mikaitou checked, keeps lectures that have no Sknjc with a sknkticd; with
            // only kaitouzumi checked, keeps those that do. This subquery binds no parameters.
            HQLUtil.andAppend(strQuery, (disp.isMikaitou() ? "not " : "") + "exists (select sknjc.id.kougicd"
                    + " from Sknjc sknjc where sknjc.id.risyunen = sknkg.id.risyunen"
                    + " and sknjc.id.sknkikn = sknkg.id.sknkikn and sknjc.id.semekikn = sknkg.id.semekikn"
                    + " and sknjc.id.kougicd = sknkg.id.kougicd and sknjc.sknkticd is not null)");
        }
        // 未出力データのみ：ダウンロード日のない講義
        HQLUtil.andAppend(strQuery, "not exists (select skjns.id.kougicd from Skjns skjns"
                + " where skjns.id.risyunen = sknkg.id.risyunen and skjns.id.sknkikn = sknkg.id.sknkikn"
                + " and skjns.id.semekikn = sknkg.id.semekikn and skjns.id.kougicd = sknkg.id.kougicd"
                + " and skjns.downlddy is not null)", disp.isMisyuturyokuFlg());
    }

    /**
     * 画面の条件をバインドします。
     *
     * @param query クエリ
     * @param disp 条件
     */
    protected void setParameters(Query query, SknjKbodRequest disp) {
        // Each binding below mirrors one optional condition in appendFromWhere under the same
        // test.
        if (disp.getRisyunen() != null) {
            query.setInteger("risyunen", disp.getRisyunen());
        }
        if (StringUtil.notEmpty(disp.getSemekikn())) {
            query.setString("semekikn", disp.getSemekikn());
        }
        if (StringUtil.notEmpty(disp.getSknkikn())) {
            query.setString("sknkikn", disp.getSknkikn());
        }
        if (StringUtil.notEmpty(disp.getSkngrpcd())) {
            query.setString("skngrpcd", disp.getSkngrpcd());
        }
        if (StringUtil.notEmpty(disp.getKougicd())) {
            // The appended % turns kougicd into a prefix match.
            query.setString("kougicd", disp.getKougicd() + "%");
        }
        if (disp.getKougicds() != null && disp.getKougicds().length > 0) {
            // setParameterList takes a collection, so the array is wrapped with Arrays.asList.
            query.setParameterList("kougicds", Arrays.asList(disp.getKougicds()));
        }
        if (!CollectionUtil.isEmpty(disp.getKyosyoidList())) {
            query.setParameterList("kyosyoidList", disp.getKyosyoidList());
        }
        if (StringUtil.notEmpty(disp.getStaffNo())) {
            // The same trailing % as kougicd makes staffNo a prefix match.
            query.setString("staffNo", disp.getStaffNo() + "%");
        }
        if (StringUtil.notEmpty(disp.getStaffNoFrom())) {
            query.setString("staffNoFrom", disp.getStaffNoFrom());
        }
        if (StringUtil.notEmpty(disp.getStaffNoTo())) {
            query.setString("staffNoTo", disp.getStaffNoTo());
        }
        if (disp.getStaffNos() != null && disp.getStaffNos().length > 0) {
            query.setParameterList("staffNos", Arrays.asList(disp.getStaffNos()));
        }
    }
}
