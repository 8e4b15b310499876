/*
 * Searches and counts Kjnsy rows with HQL built by HQLUtil. The list query and the count query
 * share one FROM and WHERE pair, so their filters stay the same. Both queries exclude the code
 * held in KubunCommon.TEISU_KOJINSYU, and they add the like, range, code-list and name filters
 * only for request values that are set. A kjnsyucds array is split into chunks of SPLIT_SIZE, and
 * the WHERE builder and setPropertyKjnsyucds must agree on the kjnsyucdsN placeholder names. The
 * list query maps rows to FindKjnsyResponse beans and runs through HibernateUtil.scrollNext with
 * the request.
 */
package com.belnonex.campus.domain.wbase.dao.impl;

import com.belnonex.campus.domain.Kjnsy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.wbase.bean.FindKjnsyRequest;
import com.belnonex.campus.domain.wbase.bean.FindKjnsyResponse;
import com.belnonex.campus.domain.wbase.dao.KjnsyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 個人種別マスタ.のための DAO実装クラス<br/>
 *
 */
public class KjnsyDAOImpl extends GenericExtendedHibernateDAOImpl<Kjnsy, String> implements KjnsyDAO {

    /**
     * Largest number of codes in one kjnsyucds IN list.
     */
    private static final int SPLIT_SIZE = 1000;

    /** コンストラクタ */
    public KjnsyDAOImpl() {
        super(Kjnsy.class);
    }

    /**
     * 個人種別マスタ情報を取得する
     *
     * @param request 個人種別情報取得のリクエスト情報
     * @return List<FindKjnsyResponse> 個人種別情報
     * @throws IllegalArgumentException requestがnullの場合
     */
    @Override
    public List<FindKjnsyResponse> findKjnsyList(final FindKjnsyRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        Query query = createFindKjnsyListQuery(request);
        // The bound query and the request go to HibernateUtil.scrollNext, which returns the list
        // typed as FindKjnsyResponse.
        return HibernateUtil.<FindKjnsyResponse> scrollNext(query, request, FindKjnsyResponse.class);
    }

    /**
     * 個人種別マスタを取得するクエリを作成する
     *
     * @param request 個人種別情報取得のリクエスト情報
     * @return Query クエリ
     */
    protected Query createFindKjnsyListQuery(final FindKjnsyRequest request) {
        StringBuilder strQuery = new StringBuilder();
        createFindKjnsyListQuerySelectBlock(strQuery);
        createFindKjnsyListQueryFromBlock(strQuery);
        createFindKjnsyListQueryWhereBlock(request, strQuery);
        createFindKjnsyListQueryOrderByBlock(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        // aliasToBean copies each selected column into the FindKjnsyResponse property that has the
        // same alias.
        query.setResultTransformer(Transformers.aliasToBean(FindKjnsyResponse.class));
        query.setProperties(request);
        // Bound separately from setProperties because the excluded code comes from KubunCommon,
        // not from the request.
        query.setString("teisuKjnsyucd", KubunCommon.TEISU_KOJINSYU.getValue());
        setPropertyKjnsyucds(query, request);

        return query;
    }

    /**
     * 個人種別マスタを取得するクエリのSELECT句を構築する
     *
     * @param strQuery クエリ文字列
     */
    protected void createFindKjnsyListQuerySelectBlock(final StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // DISTINCT keeps one row for each combination of code and the two names.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kjnsy.kjnsyucd");
        HQLUtil.appendSelectItem(strQuery, "kjnsy.kjsnamC");
        HQLUtil.appendSelectItem(strQuery, "kjnsy.kjsnamR");
    }

    /**
     * 個人種別マスタを取得するクエリのFROM句を構築する
     *
     * @param strQuery クエリ文字列
     */
    protected void createFindKjnsyListQueryFromBlock(final StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjnsy", "kjnsy");
    }

    /**
     * 個人種別マスタを取得するクエリのWHERE句を構築する
     *
     * @param request 個人種別情報取得のリクエスト情報
     * @param strQuery クエリ文字列
     */
    protected void createFindKjnsyListQueryWhereBlock(final FindKjnsyRequest request, final StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // This exclusion holds for both the list and the count query, since both use this builder.
        HQLUtil.andAppend(strQuery, "kjnsy.kjnsyucd != :teisuKjnsyucd");
        // The request value is used as the like pattern exactly as given; no wildcards are added
        // here.
        HQLUtil.andAppend(
            strQuery, "kjnsy.kjnsyucd like :kjnsyucdLike", StringUtil.notEmpty(request.getKjnsyucdLike()));
        // The From and To bounds are inclusive, and each is added only when its request value is
        // non-empty.
        HQLUtil.andAppend(
            strQuery, "kjnsy.kjnsyucd >= :kjnsyucdFrom", StringUtil.notEmpty(request.getKjnsyucdFrom()));
        HQLUtil.andAppend(
            strQuery, "kjnsy.kjnsyucd <= :kjnsyucdTo", StringUtil.notEmpty(request.getKjnsyucdTo()));

        if (request.getKjnsyucds() != null && request.getKjnsyucds().length > 0) {
            // Example: 1500 codes give 2 placeholders, kjnsyucds0 and kjnsyucds1, OR-joined inside
            // one parenthesis and ANDed with the other filters.
            int splitCount = getSplitCount(request.getKjnsyucds().length, SPLIT_SIZE);

            for (int i = 0; i < splitCount; i++) {
                if (i == 0) {
                    HQLUtil.andAppend(strQuery, "(kjnsy.kjnsyucd in (:kjnsyucds" + i + ")");
                } else {
                    HQLUtil.orAppend(strQuery, "kjnsy.kjnsyucd in (:kjnsyucds" + i + ")");
                }
            }
            HQLUtil.append(strQuery, ")");
        }

        // One :kjsnam value is matched against all three name columns, so a match on any one of
        // them keeps the row.
        HQLUtil.andAppend(strQuery, "(kjnsy.kjsnamC like :kjsnam or kjnsy.kjsnamR like :kjsnam or kjnsy.kjsnamE like :"
            + "kjsnam)", StringUtil.notEmpty(request.getKjsnam()));
    }

    /**
     * 個人種別マスタを取得するクエリのORDER BY句を構築する
     *
     * @param strQuery クエリ文字列
     */
    protected void createFindKjnsyListQueryOrderByBlock(final StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] { "kjnsy.kjnsyucd ASC" });
    }

    /**
     * 分割数を取得する。
     *
     * @param sizeAll
     * @param splitSize
     * @return int 分割後のリスト数
     */
    protected int getSplitCount(final int sizeAll, final int splitSize) {
        // Ceiling division: 1500 with 1000 gives 1 + 1 = 2, and exactly 1000 gives 1.
        int base = sizeAll / splitSize;
        if (sizeAll % splitSize != 0) {
            return base + 1;
        }
        return base;
    }

    /**
     * 個人種別表示コードをクエリパラメータに設定する
     *
     * @param query Query
     * @param request 個人種別情報取得のリクエスト情報
     */
    protected void setPropertyKjnsyucds(final Query query, final FindKjnsyRequest request) {
        if (request.getKjnsyucds() != null) {
            List<List<String>> paramKjnsyucds;
            // Binds kjnsyucds0, kjnsyucds1 and so on in chunk order, to match the names the WHERE
            // builder wrote from the same array length.
            paramKjnsyucds = ListUtil.split(Arrays.asList(request.getKjnsyucds()), SPLIT_SIZE);
            for (int listIndex = 0; listIndex < paramKjnsyucds.size(); listIndex++) {
                query.setParameterList("kjnsyucds" + listIndex, paramKjnsyucds.get(listIndex));
            }
        }
    }

    /**
     * 個人種別情報を検索し、件数を返す
     *
     * @param request 個人種別情報取得のリクエスト情報
     * @return Integer 件数
     * @throws IllegalArgumentException requestがnullの場合
     */
    @Override
    public Integer countKjnsyList(final FindKjnsyRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");

        Query query = createCountKjnsyQuery(request);
        // HQL returns a count as a Long, which is narrowed to int here.
        return ((Long) query.uniqueResult()).intValue();
    }

    /**
     * 個人種別マスタの件数を取得するクエリを作成する
     *
     * @param request 個人種別情報取得のリクエスト情報
     * @return Query クエリ
     */
    protected Query createCountKjnsyQuery(final FindKjnsyRequest request) {
        StringBuilder strQuery = new StringBuilder();

        // Combines a count SELECT with the list query's FROM and WHERE blocks and no ORDER BY, so
        // the count covers the rows findKjnsyList filters for.
        createCountKjnsyListQuerySelectBlock(strQuery);
        createFindKjnsyListQueryFromBlock(strQuery);
        createFindKjnsyListQueryWhereBlock(request, strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());

        query.setProperties(request);
        // The count query gets the same bindings as the list query but no result transformer,
        // since it returns a single number.
        query.setString("teisuKjnsyucd", KubunCommon.TEISU_KOJINSYU.getValue());
        setPropertyKjnsyucds(query, request);

        return query;
    }

    /**
     * 個人種別マスタの件数を取得するクエリのSELECT句を構築する
     *
     * @param strQuery クエリ文字列
     */
    protected void createCountKjnsyListQuerySelectBlock(final StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "kjnsy.kjnsyucd", true);
    }
}
