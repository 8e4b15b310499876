/*
 * Queries and maintains SSyukt rows keyed by SSyuktPK, whose parts are gakseId and katseqno. Each
 * public list method asserts its input and then calls a protected builder, which assembles HQL
 * with HQLUtil, binds parameters and returns the Query unexecuted for the caller to run with
 * list(). findSyuktList joins each row to its gakse and kojin, filters, maps rows onto
 * FindSyuktListResponse and applies paging; syukatuHokokuList returns the same DTO from SSyukt
 * alone. getNewKatSeqno derives the next katseqno, and further builders update or select rows by
 * kigyoucd.
 */
package com.belnonex.campus.domain.ssprt.dao.impl;

import com.belnonex.campus.domain.SSyukt;
import com.belnonex.campus.domain.SSyuktPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.TeisyutsuJyokyoSelectionMode;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.ssprt.bean.FindSyuktListRequest;
import com.belnonex.campus.domain.ssprt.bean.FindSyuktListResponse;
import com.belnonex.campus.domain.ssprt.dao.SyuktDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 就職活動（抽出）DAOの実装
 */
public class SyuktDAOImpl extends GenericExtendedHibernateDAOImpl<SSyukt, SSyuktPK> implements
        SyuktDAO {

    /** 初回活動番号 */
    private static final Integer FIRST_KATSEQNO = 1;
    
    public SyuktDAOImpl() {
        super(SSyukt.class);
    }

    @Override
    public List<FindSyuktListResponse> findSyuktList(FindSyuktListRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.isTrue(request instanceof FindSyuktListRequest, "requestがFindSyuktListRequestではありません");

        // クエリ作成
        Query query = createFindListQuery(request);
        // 件数指定
        HibernateUtil.setPagingCount(query, request);

        // list() runs only after HibernateUtil.setPagingCount has been given the query, and each
        // row is a FindSyuktListResponse built by the alias-to-bean transformer.
        return query.list();
    }

    /**
     * リスト取得用クエリの作成
     * 
     * @param request 就職活動抽出リクエスト
     * @return リスト取得用クエリ
     * @throws IllegalArgumentException
     */
    protected Query createFindListQuery(FindSyuktListRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        // 学生と各マスタテーブルとのJoin条件が適切にHQLに記述されていないと、１対多の関係で
        // 学生と各マスタのJoin時に、各マスタテーブルの検索対象でないレコードとJoinされ、データの重複が生じてしまい、
        // distinctする行が適切でないと重複した学生が表示される可能性がある
        HQLUtil.appendDistinct(strQuery);
        // Each selected value reaches FindSyuktListResponse through the aliasToBean transformer
        // set below, which matches result aliases to bean properties, so a changed select item
        // needs a matching property.
        HQLUtil.appendSelectItem(strQuery, "syukt.entrydy");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC");
        HQLUtil.appendSelectItem(strQuery, "syukt.kigyoucd");
        HQLUtil.appendSelectItem(strQuery, "syukt.kignam");
        HQLUtil.appendSelectItem(strQuery, "syukt.filename");
        HQLUtil.appendSelectItem(strQuery, "syukt.katsnskn");
        HQLUtil.appendSelectItem(strQuery, "syukt.id.gakseId");
        HQLUtil.appendSelectItem(strQuery, "syukt.id.katseqno");

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSyukt", "syukt");
        // The inner joins drop any syukt row without a matching gakse or kojin, while the left
        // outer joins keep students that have no gkgkgs or gkgrp rows.
        HQLUtil.appendFromItemInnerJoin(strQuery, "syukt.gakse", "gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin", "kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp", "gkgrp");

        HQLUtil.appendWhere(strQuery);
        // Each condition is passed with a flag: the syusynen test with whether the request has a
        // syusynen, and the katsnskns in-list with whether the array has any elements.
        HQLUtil.andAppend(strQuery, "syukt.syusynen = :syusynen", request.getSyusynen() != null);
        HQLUtil.andAppend(strQuery, "syukt.katsnskn in (:katsnskns)", request.getKatsnskns().length > 0);
        // 提出状況による絞り込み
        if (TeisyutsuJyokyoSelectionMode.HOZONTYU
                .findValueEquals(request.getTeisyutsuJyokyo())) {
            // For HOZONTYU only rows whose hozonflg equals the value of KubunCommon.TAISYOU_YES
            // pass, and that value is formatted straight into the HQL instead of being bound.
            HQLUtil.andAppend(strQuery,
                    String.format("syukt.hozonflg = %s", KubunCommon.TAISYOU_YES.getValue()));
        } else if (TeisyutsuJyokyoSelectionMode.TEISYUTSUZUMI.findValueEquals(request
                .getTeisyutsuJyokyo())) {
            // For TEISYUTSUZUMI only rows with a null hozonflg pass; any other teisyutsuJyokyo
            // adds no hozonflg condition, so rows of both kinds are listed.
            HQLUtil.andAppend(strQuery, "syukt.hozonflg is null");
        }
        // Student-level conditions from GakseGenericHQLAppender must be appended before ORDER BY,
        // and their parameters are bound after createQuery through setPropertyGakseknos.
        GakseGenericHQLAppender.andAppend(strQuery, request);

        HQLUtil.appendOrderBy(strQuery);
        // Descending entrydy, with ties broken by gakse.gaksekno ascending.
        HQLUtil.appendOrderByItems(strQuery, new String[] { "syukt.entrydy DESC", "gakse.gaksekno ASC" });

        // setProperties binds each named parameter that the finished HQL contains, such as
        // syusynen and katsnskns, from the request getter of the same name, so parameters of
        // conditions that were left out are not needed.
        Query query = super.getSession().createQuery(strQuery.toString());
        // 取得結果とDTOのマッピング
        query.setResultTransformer(Transformers.aliasToBean(FindSyuktListResponse.class));

        // リクエストをクエリに設定
        query.setProperties(request);
        // 対象学生学籍番号一覧を設定
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);

        return query;
    }

    @Override
    public Integer getNewKatSeqno(Integer gakseId) throws IllegalArgumentException {
        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "max(id.katseqno)");

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSyukt", "syukt");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "syukt.id.gakseId = :gakseId");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);

        // The result is the max plus one, so a student whose largest katseqno is 3 gets 4; a
        // student with no rows gives a null max and so gets FIRST_KATSEQNO, which is 1.
        Integer katseqno = (Integer) query.uniqueResult();
        if (katseqno != null) {
            katseqno++;
        } else {
            // 就職活動番号の最大が取得できなかった場合は1を設定
            katseqno = FIRST_KATSEQNO;
        }
        return katseqno;
    }

    /**
     * 企業コードアップデート用クエリの作成
     * 
     * @param oldKigyoucd 更新前の企業コード
     * @param newKigyoucd 更新後の企業コード
     * @return アップデート用クエリ
     */
    protected Query createUpdateKigyoucdQuery(String oldKigyoucd, String newKigyoucd) {
        StringBuilder strQuery = new StringBuilder();

        // Bulk update that sets kigyoucd to the new code on every SSyukt row holding the old code,
        // for all students; it is returned unexecuted, so the caller must run executeUpdate.
        HQLUtil.appendUpdate(strQuery, "SSyukt");
        HQLUtil.append(strQuery, "kigyoucd = :newKigyoucd");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kigyoucd = :oldKigyoucd");

        Query query = super.getSession().createQuery(strQuery.toString());

        query.setString("oldKigyoucd", oldKigyoucd);
        query.setString("newKigyoucd", newKigyoucd);

        return query;
    }

    @Override
    public List<FindSyuktListResponse> syukatuHokokuList(FindSyuktListRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.isTrue(request instanceof FindSyuktListRequest, "requestがFindSyuktListRequestではありません");

        // クエリ作成
        Query query = createSyukatuHokokuListQuery(request);
        // Unlike findSyuktList, no paging is applied, so every matching row is returned.
        return query.list();
    }

    /**
     * リスト(就職活動報告用)取得用クエリの作成
     * 
     * @param request 就職活動抽出リクエスト
     * @return リスト取得用クエリ
     * @throws IllegalArgumentException
     */
    protected Query createSyukatuHokokuListQuery(FindSyuktListRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        // Only SSyukt columns are selected, with no joins and no distinct, so the DTO's gaksekno
        // and shimeiC stay unset.
        HQLUtil.appendSelectItem(strQuery, "syukt.id.katseqno");
        HQLUtil.appendSelectItem(strQuery, "syukt.id.gakseId");
        HQLUtil.appendSelectItem(strQuery, "syukt.entrydy");
        HQLUtil.appendSelectItem(strQuery, "syukt.kigyoucd");
        HQLUtil.appendSelectItem(strQuery, "syukt.kignam");
        HQLUtil.appendSelectItem(strQuery, "syukt.filename");
        HQLUtil.appendSelectItem(strQuery, "syukt.katsnskn");

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSyukt", "syukt");

        HQLUtil.appendWhere(strQuery);
        // The condition carries the flag gakseId != null, and setProperties later binds gakseId
        // only if the finished HQL names it.
        HQLUtil.andAppend(strQuery, "syukt.id.gakseId = :gakseId",
                request.getGakseId() != null);

        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery,
                new String[] { "syukt.entrydy DESC", "syukt.id.katseqno ASC" });

        Query query = super.getSession().createQuery(strQuery.toString());

        query.setResultTransformer(Transformers.aliasToBean(FindSyuktListResponse.class));
        query.setProperties(request);

        return query;
    }

    @Override
    public List<SSyukt> findSyuktByKigyoucdList(List<String> kigyoucdList)
            throws IllegalArgumentException {
        Assert.notNull(kigyoucdList, "kigyoucdListにnullは指定できません");
        // An empty list is rejected because it would otherwise be bound as an empty in-list in the
        // kigyoucd condition.
        Assert.isTrue(kigyoucdList.size() > 0, "少なくとも一つ以上kigyoucdListを指定する必要があります");

        Query query = createFindSyuktByKigyoucdListQuery(kigyoucdList);
        return query.list();
    }

    /**
     * 企業コードリスト指定の就職活動抽出クエリ作成
     * 
     * @param kigyoucdList 企業コードリスト
     * @return 企業コードリスト指定の就職活動クエリ
     */
    protected Query createFindSyuktByKigyoucdListQuery(List<String> kigyoucdList) {
        StringBuilder strQuery = new StringBuilder();

        // The three helpers run in FROM, WHERE, ORDER BY order, which the HQL grammar requires,
        // and each can be overridden separately.
        appendCommonFromQuery(strQuery);
        appendSyuktByKigyoucdListWhereQuery(strQuery);
        appendSyuktByKigyoucdListOrderByQuery(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());

        // setParameterList expands the list into the in (:kigyoucdList) placeholder, with one
        // bound value per code.
        query.setParameterList("kigyoucdList", kigyoucdList);

        return query;
    }

    /**
     * 共通FROM句追記
     * 
     * @param strQuery hqlバッファ
     */
    protected void appendCommonFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        // No alias is given, so later clauses name properties such as kigyoucd and id.katseqno
        // without a prefix.
        HQLUtil.appendFromItem(strQuery, "SSyukt");
    }

    /**
     * 企業コードリスト指定の就職活動WHERE句追記
     * 
     * @param strQuery hqlバッファ
     */
    protected void appendSyuktByKigyoucdListWhereQuery(StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kigyoucd in (:kigyoucdList)");
    }

    /**
     * 企業コードリスト指定の就職活動ORDER BY句追記
     * 
     * @param strQuery hqlバッファ
     */
    protected void appendSyuktByKigyoucdListOrderByQuery(StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // Orders by id.katseqno and then by id.gakseId, both ascending because no direction is
        // given.
        HQLUtil.appendOrderByItems(strQuery, new String[] { "id.katseqno" });
        HQLUtil.appendOrderByItems(strQuery, new String[] { "id.gakseId" });
    }

}
