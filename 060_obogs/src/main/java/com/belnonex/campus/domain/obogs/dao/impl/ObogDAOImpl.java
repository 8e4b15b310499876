/*
 * Builds and runs one HQL list query for graduates (OB/OG) from a FindObogListRequest and returns
 * each row as a FindObogListResponse. findObogList checks the request, then createFindListQuery
 * assembles the text in a fixed order (select, from, static where, dynamic where, order by), binds
 * its parameters and attaches the bean transformer, and finally paging from the request is applied
 * before the list is fetched. The dynamic block adds only the conditions whose request values are
 * set, so the bound parameter names must stay in step with the clauses appended. Rows are sorted
 * by graduation year and stgsemkn descending, then student number ascending.
 */
package com.belnonex.campus.domain.obogs.dao.impl;

import com.belnonex.campus.domain.Obog;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.obogs.bean.FindObogListRequest;
import com.belnonex.campus.domain.obogs.bean.FindObogListResponse;
import com.belnonex.campus.domain.obogs.dao.ObogDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * Obogに関連するDAO実装クラス.
 *
 */
public class ObogDAOImpl extends GenericExtendedHibernateDAOImpl<Obog, Integer>
        implements ObogDAO {

    /**
     * Constructor.
     */
    public ObogDAOImpl() {
        // Obog.class tells the generic base DAO which entity and Integer key type it manages.
        super(Obog.class);
    }

    /**
     * root:Obogにより、IN:FindObogListRequestに対して、一覧情報を格納するLIST問い合わせレスポンスのリストを返します.
     * 
     * @param request Obog一覧取得用リクエスト
     * @return LIST問い合わせレスポンス
     * @throws IllegalArgumentException requestにnullを指定すると発生します
     * @see IllegalArgumentException 引数がnullの場合に発生します
     */
    @Override
    public List<FindObogListResponse> findObogList(FindObogListRequest request)
            throws IllegalArgumentException {
        // 事前チェック
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.isTrue(request instanceof FindObogListRequest,
                "requestがFindObogListRequestではありません");

        // 全件検索Query作成
        Query query = createFindListQuery(request);
        // Queryにパギング情報を設定
        HibernateUtil.setPagingCount(query, request);
        // 検索を実行
        return query.list();
    }

    /**
     * Obog全件取得用のクエリ生成
     *
     * @param request 一覧取得用リクエスト
     * @return Query
     * @throws IllegalArgumentException 引数がnullの場合に発生します
     */
    protected Query createFindListQuery(FindObogListRequest request)
            throws IllegalArgumentException {

        // Query作成
        StringBuilder strQuery = new StringBuilder();
        // SELECT句
        createFindListQuerySelectBlock(strQuery);
        // FROM句
        createFindListQueryFromBlock(strQuery);
        // WHERE句（静的）
        createFindListStaticWhereBlock(strQuery);
        // WHERE句（動的）
        createFindListDynamicWhereBlock(request, strQuery);
        // ORDER BY
        createFindListOrderByBlock(strQuery);

        // Queryを生成
        Query query = super.getSession().createQuery(strQuery.toString());

        // aliasToBean fills FindObogListResponse through its setters by alias, so every alias in
        // the select block must match a property name there, including case.
        query.setResultTransformer(Transformers
                .aliasToBean(FindObogListResponse.class));
        // WHERE句（動的）のパラメータバインド
        query.setProperties(request);
        // The graduated-status value is not a request property, so it is bound by name here for
        // the static where clause. The student-number range is bound after setProperties, so the
        // zero-padded values replace whatever setProperties bound for the same names.
        query.setString("zaisekknSotsugyo",
                KubunGakse.ZAISEKIJYO_SOTGYO.getValue());
        // 学籍番号（自、至）を補正して、再セットする（前ゼロ補完）
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);

        // Queryを返却
        return query;
    }

    /**
     * FindList用 クエリのSELECT句作成.
     * 
     * @param strQuery クエリ文字列
     */
    protected void createFindListQuerySelectBlock(StringBuilder strQuery) {
        // SELECT句
        HQLUtil.appendSelect(strQuery);
        // The sinrses outer join can yield several rows per student, and since no sinrses column
        // is selected, distinct collapses those duplicate rows.
        strQuery.append("distinct(gakse.gakseId) as gakseId,");
        // Each alias here matches a FindObogListResponse property.
        HQLUtil.appendSelectItem(strQuery, "obog.sotgynen", "sotgynen");
        HQLUtil.appendSelectItem(strQuery, "obog.stgsemkn", "stgsemkn");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kojin.oldsmiC", "oldsmiC");
        HQLUtil.appendSelectItem(strQuery, "kojin.birthday", "birthday");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamC", "szknamC");
    }

    /**
     * FindList用 クエリのFROM句作成.
     * 
     * @param strQuery クエリ文字列
     */
    protected void createFindListQueryFromBlock(StringBuilder strQuery) {
        // FROM句
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse", "gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin", "kojin");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk", "syozk");
        // Outer joins keep students who have no group rows; these aliases are not used by this
        // class's select or where clauses.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp", "gkgrp");
        // Obog is a second root with no join path to Gakse, so the two are linked only by the
        // kojinId equality in the static where block.
        HQLUtil.appendFromItem(strQuery, "Obog", "obog");
        // An outer join keeps graduates with no career records, but once any sinrses condition
        // below is added, rows with null sinrses fail the comparison and drop out.
        HQLUtil.appendFromItemOuterJoin(strQuery, "obog.sinrses", "sinrses");
    }

    /**
     * WHERE句（静的）を設定します.
     *
     * @param strQuery クエリ文字列
     */
    protected void createFindListStaticWhereBlock(StringBuilder strQuery) {
        // WHERE句
        HQLUtil.appendWhere(strQuery);

        // 個人ID一致
        HQLUtil.andAppend(strQuery, "kojin.kojinId = obog.kojinId");

        // 在籍区分が卒業
        HQLUtil.andAppend(strQuery, "gakse.zaisekkn = :zaisekknSotsugyo");
    }

    /**
     * WHERE句（動的）を設定します.
     *
     * @param request 一覧取得用リクエスト
     * @param strQuery クエリ文字列
     */
    protected void createFindListDynamicWhereBlock(
            FindObogListRequest request, StringBuilder strQuery) {

        // （台帳）学籍情報WHERE句AND追記
        GakseGenericHQLAppender.andAppend(strQuery, request);

        // OB/OG情報
        HQLUtil.andAppend(strQuery, "obog.sotgynen >= :sotgynenF",
                (request.getSotgynenF() != null));
        // Both bounds are inclusive; with sotgynenF 2010 and sotgynenT 2015 years 2010 through
        // 2015 match, and leaving one bound null leaves that side open.
        HQLUtil.andAppend(strQuery, "obog.sotgynen <= :sotgynenT",
                (request.getSotgynenT() != null));
        // notEmpty gates the clause, so a null or empty code adds no condition and no parameter.
        HQLUtil.andAppend(strQuery, "obog.jyotaicd = :jyotaicd",
                StringUtil.notEmpty(request.getJyotaicd()));

        // 就職進路情報（勤務先）
        HQLUtil
                .andAppend(
                        strQuery,
                        "(sinrses.kignam like :kinmunam"
                                + " or sinrses.kanyknam like :kinmunam"
                                + " or sinrses.sgsnam like :kinmunam"
                                + " or sinrses.sinronam like :kinmunam)",
                        StringUtil.notEmpty(request.getKinmunam()));

        // The kinmunam value is bound as given, with no wildcard added in this class, so a partial
        // match depends on the caller supplying the pattern.
        HQLUtil.andAppend(strQuery, "sinrses.kinadrcd = :kinadrcd", // 勤務地
                StringUtil.notEmpty(request.getKinadrcd()));
        // gyosycd1 and syoksycd filter separate columns, and when both are set, both must match.
        HQLUtil.andAppend(strQuery, "sinrses.gyosycd1 = :gyosycd1", // 所属
                StringUtil.notEmpty(request.getGyosycd1()));
        HQLUtil.andAppend(strQuery, "sinrses.syoksycd = :syoksycd", // 所属
                StringUtil.notEmpty(request.getSyoksycd()));
        HQLUtil.andAppend(strQuery, "sinrses.zaisyacd = :zaisyacd", // 在籍地
                StringUtil.notEmpty(request.getZaisyacd()));

        // searchkn is compared for exact equality, unlike the like match on kinmunam.
        HQLUtil
                .andAppend(strQuery, "sinrses.searchkn = :searchkn", // 検索用勤務先情報
                        StringUtil.notEmpty(request.getSearchkn()));

        // houmnflg is a string compared by equality; it is skipped when null or empty, so it never
        // filters for an empty value.
        HQLUtil.andAppend(strQuery, "sinrses.houmnflg = :houmnflg",
                StringUtil.notEmpty(request.getHoumnflg()));
    }

    /**
     * ソート句を設定します.
     *
     * @param strQuery クエリ文字列
     */
    protected void createFindListOrderByBlock(StringBuilder strQuery) {
        // ソート句
        HQLUtil.appendOrderBy(strQuery);
        // 卒業年(降順)、学期(降順)、学籍番号(昇順)
        HQLUtil.appendOrderByItems(strQuery, new String[] {
                "obog.sotgynen DESC", "obog.stgsemkn DESC",
                "gakse.gaksekno ASC" });
    }
}
