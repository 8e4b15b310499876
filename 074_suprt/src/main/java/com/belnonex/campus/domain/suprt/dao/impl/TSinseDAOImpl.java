/*
 * Data access for TSinse rows keyed by a String code. findTSinseList builds a filtered, sorted HQL
 * search through three protected append steps that must run in from, where, order by order, binds
 * the request's properties by name, and reads the results through HibernateUtil.scrollNext with
 * the request. findSinseDetail loads one row by key with a list of associated paths and then
 * initializes TSntais. The append steps are protected, so a subclass may override one clause while
 * keeping the others.
 */
package com.belnonex.campus.domain.suprt.dao.impl;

import com.belnonex.campus.domain.TSinse;
import com.belnonex.campus.domain.suprt.bean.FindSinseRequest;
import com.belnonex.campus.domain.suprt.dao.TSinseDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 申請分類テーブルのデータアクセスに関する実装クラスです。
 */
public class TSinseDAOImpl extends
        GenericExtendedHibernateDAOImpl<TSinse, String> implements TSinseDAO {

    /**
     * コンストラクタ
     */
    public TSinseDAOImpl() {
        super(TSinse.class);
    }

    /**
     * {@inheritDoc}
     * 
     * @throws IllegalArgumentException
     *             requestに<code>null</code>を指定した場合
     * @throws HibernateException
     *             DB上にエラーが発生した場合
     */
    @Override
    public List<TSinse> findTSinseList(FindSinseRequest request)
            throws IllegalArgumentException {

        // アサーション
        Assert.notNull(request, "requestにnullを指定することはできません");

        // クエリの生成
        Query query = createFindSinseListQuery(request);

        // クエリの実行
        return HibernateUtil.scrollNext(query, request, TSinse.class);
    }

    /**
     * {@inheritDoc}
     * 
     * @throws IllegalArgumentException
     *             sinseCdに<code>null</code>を指定した場合
     * @throws HibernateException
     *             DB上にエラーが発生した場合
     */
    @Override
    public TSinse findSinseDetail(String sinseCd)
            throws IllegalArgumentException {

        // データの取得
        TSinse sinse = findByPrimaryKey(sinseCd, new String[] { "TSinse",
                "TSnkjk", "TSnjyk", "TSygrps", "TSnkmks", "TSnjkns",
                "TSnjkns.jkmst", "TSygrps.TSnsyns", "TSnkmks.TSnsels" });

        // 取得結果の詳細の部分を初期化
        if (sinse != null) {
            // Initializes TSntais only when a row was found; for an unknown code the method
            // returns null without touching the result.
            HibernateUtil.initialize(sinse, new String[] { "TSntais" });
        }

        // 取得結果の返却
        return sinse;
    }

    /**
     * 申請分類の検索処理に用いるクエリの生成です。
     * 
     * @param request
     *            検索要求オブジェクト
     * @return 生成したクエリ
     */
    protected Query createFindSinseListQuery(FindSinseRequest request)
            throws IllegalArgumentException {

        // クエリの作成
        StringBuilder strQuery = new StringBuilder();
        appendSinseFromQuery(strQuery);
        appendSinseWhereQuery(request, strQuery);
        // The order matters, because the where conditions and the sort refer to the alias sinse
        // set in the from step. After the query is created, setProperties binds each named
        // parameter from the request property of the same name, so parameter names in the where
        // step must match the request's property names.
        appendSinseOrderByQuery(strQuery);

        // クエリの生成
        Query query = super.getSession().createQuery(strQuery.toString());

        // 各プロバティの設定
        query.setProperties(request);

        // 設定済みのクエリを返却
        return query;
    }

    /**
     * 申請分類の検索処理に用いるクエリの<code>from句</code>を付加します。
     * 
     * @param strQuery
     *            クエリ構築のインメモリ上のバッファ
     */
    protected void appendSinseFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "TSinse", "sinse");
    }

    /**
     * 申請分類の検索処理に用いるクエリの<code>where句</code>を付加します。
     * 
     * @param request
     *            検索要求オブジェクト
     * @param strQuery
     *            クエリ構築のインメモリ上のバッファ
     */
    protected void appendSinseWhereQuery(FindSinseRequest request,
            StringBuilder strQuery) {

        // 検索条件の付加
        HQLUtil.appendWhere(strQuery);
        // Each condition is added only when its request value is non-empty. The like value is
        // bound as given, so any wildcards must already be in the request value.
        HQLUtil.andAppend(strQuery, "sinse.sinseCd like :sinseCdLike",
                StringUtil.notEmpty(request.getSinseCdLike()));
        // From and To bound the code inclusively by string order, and either one may be given
        // alone.
        HQLUtil.andAppend(strQuery, "sinse.sinseCd >= :sinseCdFrom",
                StringUtil.notEmpty(request.getSinseCdFrom()));
        HQLUtil.andAppend(strQuery, "sinse.sinseCd <= :sinseCdTo",
                StringUtil.notEmpty(request.getSinseCdTo()));
        HQLUtil.andAppend(strQuery, "sinse.sinsenam like :sinsenam",
                StringUtil.notEmpty(request.getSinsenam()));
        HQLUtil.andAppend(strQuery, "sinse.sinsyucd = :sinsyucd",
                StringUtil.notEmpty(request.getSinsyucd()));
        HQLUtil.andAppend(strQuery, "sinse.zuijiflg = :zuijiflg",
                StringUtil.notEmpty(request.getZuijiflg()));
        HQLUtil.andAppend(strQuery, "sinse.openFlg = :openFlg",
                StringUtil.notEmpty(request.getOpenFlg()));
        HQLUtil.andAppend(strQuery, "sinse.sinseKn = :sinseKn",
                StringUtil.notEmpty(request.getSinseKn()));
        HQLUtil.andAppend(strQuery, "sinse.gakinfkn = :gakinfkn",
                StringUtil.notEmpty(request.getGakinfkn()));
        // Together with the next condition, this keeps rows whose period overlaps the requested
        // one, with a null bound counting as open. A row with kikandyf 15 and no kikandyt meets a
        // request with kikandyf 1 and kikandyt 30, since 15 <= 30 and its kikandyt is null.
        HQLUtil.andAppend(strQuery,
                "(sinse.kikandyf <= :kikandyt or sinse.kikandyf is null)",
                request.getKikandyt() != null);
        HQLUtil.andAppend(strQuery,
                "(sinse.kikandyt >= :kikandyf or sinse.kikandyt is null)",
                request.getKikandyf() != null);
        HQLUtil.andAppend(strQuery, "sinse.setsumei like :setsumei",
                StringUtil.notEmpty(request.getSetsumei()));
    }

    /**
     * 申請分類の検索処理に用いるクエリの<code>order by句</code>を付加します。
     * <p>
     * この検索処理では、sinsyucd、表示順番、申請分類コードの昇順で並び替えを行います。
     * </p>
     * 
     * @param strQuery
     *            クエリ構築のインメモリ上のバッファ
     */
    protected void appendSinseOrderByQuery(StringBuilder strQuery) {

        // ソート条件の付加
        HQLUtil.appendOrderBy(strQuery);
        // Sorts by sinsyucd, then sortNo, then sinseCd, so the code is the final tiebreak.
        HQLUtil.appendOrderByItems(strQuery, new String[] {
                "sinse.sinsyucd ASC", "sinse.sortNo ASC",
                "sinse.sinseCd ASC" });
    }

}
