/*
 * Lists job postings per office for a recruitment year, for companies that meet the inherited
 * company conditions, and counts that same list. createFindKyujinListQuery builds a distinct HQL
 * select whose aliases equal KyjnKjhpResponse property names, so the alias-to-bean transformer
 * fills beans directly. findKyujinList returns that list. getKyujinListCount runs the identical
 * query and returns its size, so for the same request and data the count equals the number of rows
 * in the list.
 */
package com.belnonex.campus.system.syusy.kyjn.kjhp.dao.impl;

import com.belnonex.campus.domain.kigyo.dao.impl.KigyoDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.kyjn.kjhp.bean.KyjnKjhpResponse;
import com.belnonex.campus.system.syusy.kyjn.kjhp.bean.PrintKyjnKjhpRequest;
import com.belnonex.campus.system.syusy.kyjn.kjhp.dao.KyjnKjhpDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 求人票出力 データアクセスオブジェクト 実装クラス
 * <p>
 * 企業の抽出条件（企業一覧と同じ）に合う企業の、求人年度の求人企業（S_KYUKGTBL）を事業所ごとに一行として
 * 検索します。
 */
public class KyjnKjhpDAOImpl extends KigyoDAOImpl implements KyjnKjhpDAO {

    @SuppressWarnings("unchecked")
    @Override
    public List<KyjnKjhpResponse> findKyujinList(PrintKyjnKjhpRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        // A new query is built on every call; nothing is kept between the list and the count.
        return createFindKyujinListQuery(req).list();
    }

    @Override
    public Long getKyujinListCount(PrintKyjnKjhpRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        // 企業名の履歴との外部結合で行が重なるため、重ならない求人企業の行を数える
        return Long.valueOf(createFindKyujinListQuery(req).list().size());
    }

    /**
     * 求人企業一覧のクエリを作ります。
     *
     * @param req 出力条件
     * @return クエリ
     */
    protected Query createFindKyujinListQuery(PrintKyjnKjhpRequest req) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Distinct compares all selected columns, so two postings of one office collapse only when
        // every column, homepage included, is equal.
        HQLUtil.appendDistinct(strQuery);
        // Each alias must match a KyjnKjhpResponse property for the transformer. Company address
        // fields take a kig prefix and office ones a jig prefix, so both sets fit in one bean.
        HQLUtil.appendSelectItem(strQuery, "kyukg.comp_id.kyujinen", "kyujinen");
        HQLUtil.appendSelectItem(strQuery, "skigyo.kigyoucd", "kigyoucd");
        HQLUtil.appendSelectItem(strQuery, "kyukg.comp_id.jigyonum", "jigyonum");
        HQLUtil.appendSelectItem(strQuery, "skigyo.kignamK", "kignamK");
        HQLUtil.appendSelectItem(strQuery, "skigyo.kignamC", "kignamC");
        HQLUtil.appendSelectItem(strQuery, "skigyo.zipCd", "kigzipCd");
        HQLUtil.appendSelectItem(strQuery, "skigyo.kigadrcd", "kigadrcd");
        HQLUtil.appendSelectItem(strQuery, "skigyo.jyusyo1", "kigjyusyo1");
        HQLUtil.appendSelectItem(strQuery, "skigyo.jyusyo2", "kigjyusyo2");
        HQLUtil.appendSelectItem(strQuery, "skigyo.jyusyo3", "kigjyusyo3");
        HQLUtil.appendSelectItem(strQuery, "skigyo.jyusyo4", "kigjyusyo4");
        HQLUtil.appendSelectItem(strQuery, "skigyo.kigtelno", "kigtelno");
        HQLUtil.appendSelectItem(strQuery, "kyuji.homepage", "homepage");
        HQLUtil.appendSelectItem(strQuery, "skigyo.jigyonai", "jigyonai");
        HQLUtil.appendSelectItem(strQuery, "skigyo.setrtuY", "setrtuY");
        HQLUtil.appendSelectItem(strQuery, "skigyo.setrtuM", "setrtuM");
        HQLUtil.appendSelectItem(strQuery, "skigyo.jyojyocd", "jyojyocd");
        HQLUtil.appendSelectItem(strQuery, "skigyo.sihonkin", "sihonkin");
        HQLUtil.appendSelectItem(strQuery, "skigyo.jyugyoin", "jyugyoin");
        HQLUtil.appendSelectItem(strQuery, "jigyo.zipCd", "jigzipCd");
        HQLUtil.appendSelectItem(strQuery, "jigyo.jigadrcd", "jigadrcd");
        HQLUtil.appendSelectItem(strQuery, "jigyo.jyusyo1", "jigjyusyo1");
        HQLUtil.appendSelectItem(strQuery, "jigyo.jyusyo2", "jigjyusyo2");
        HQLUtil.appendSelectItem(strQuery, "jigyo.jyusyo3", "jigjyusyo3");
        HQLUtil.appendSelectItem(strQuery, "jigyo.jyusyo4", "jigjyusyo4");
        HQLUtil.appendSelectItem(strQuery, "jigyo.jigtelno", "jigtelno");
        // The skigyo alias comes from the inherited from block; postings, posting details and
        // offices are added beside it.
        createQueryFromBlock(strQuery);
        HQLUtil.appendFromItem(strQuery, "SKyukg", "kyukg");
        HQLUtil.appendFromItem(strQuery, "SKyuji", "kyuji");
        HQLUtil.appendFromItem(strQuery, "SJigyo", "jigyo");
        createQueryWhereBlock(req, strQuery);
        // These equalities join posting to company, posting details by year and sequence number,
        // and office by company code and office number; without them the from list would form a
        // cross product.
        HQLUtil.andAppend(strQuery, "kyukg.comp_id.kigyoucd = skigyo.kigyoucd");
        HQLUtil.andAppend(strQuery, "kyuji.comp_id.kyujinen = kyukg.comp_id.kyujinen");
        HQLUtil.andAppend(strQuery, "kyuji.comp_id.kyuseqno = kyukg.comp_id.kyuseqno");
        HQLUtil.andAppend(strQuery, "jigyo.comp_id.kigyoucd = kyukg.comp_id.kigyoucd");
        HQLUtil.andAppend(strQuery, "jigyo.comp_id.jigyonum = kyukg.comp_id.jigyonum");
        // With a null year this condition is dropped, and postings of all years are listed.
        HQLUtil.andAppend(strQuery, "kyukg.comp_id.kyujinen = :kyujinen", req.getKyujinen() != null);
        // Each further condition applies only when its request value is non-empty.
        HQLUtil.andAppend(strQuery, "skigyo.youtyflg = :youtyflg", notEmpty(req.getYoutyflg()));
        HQLUtil.andAppend(strQuery, "jigyo.jigadrcd = :jigadrcd", notEmpty(req.getJigadrcd()));
        HQLUtil.andAppend(strQuery, "jigyo.kigpsflg = :kigpsflg", notEmpty(req.getKigpsflg()));
        HQLUtil.andAppend(strQuery, "jigyo.kyuprflg = :kyuprflg", notEmpty(req.getKyuprflg()));
        HQLUtil.appendOrderBy(strQuery);
        // Year, company code and office number fix the row order of the CSV.
        HQLUtil.appendOrderByItems(strQuery, "kyukg.comp_id.kyujinen", "skigyo.kigyoucd", "kyukg.comp_id.jigyonum");

        Query query = getSession().createQuery(strQuery.toString());
        // Without the transformer the list would hold Object arrays instead of response beans.
        query.setResultTransformer(Transformers.aliasToBean(KyjnKjhpResponse.class));
        // Called once the HQL text is complete; the named parameters added above, such as
        // :kyujinen, must match what it binds from the request.
        setProperties(req, query);
        return query;
    }

    private static boolean notEmpty(String value) {
        // Null and zero-length strings are empty; whitespace is not.
        return value != null && value.length() > 0;
    }
}
