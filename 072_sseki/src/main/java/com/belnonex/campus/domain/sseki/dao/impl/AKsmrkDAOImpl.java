/*
 * Deletes AKsmrk rows and finds their highest sousinno, both keyed only by kskmsgcd. The two
 * public methods share the same FROM and WHERE builders, so their queries differ only in the
 * leading DELETE or SELECT max text, and changing the shared WHERE builder changes both. Each
 * method validates the request and its kskmsgcd, assembles the HQL in order on one StringBuilder,
 * then binds parameters from the request.
 */
package com.belnonex.campus.domain.sseki.dao.impl;

import com.belnonex.campus.domain.AKsmrk;
import com.belnonex.campus.domain.AKsmrkPK;
import com.belnonex.campus.domain.sseki.bean.FindAKsmrkRequest;
import com.belnonex.campus.domain.sseki.dao.AKsmrkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ValueUtil;

import org.hibernate.Query;

/**
 * AKsmrk用のDAO実装。
 * 
 * 
 */
public class AKsmrkDAOImpl extends GenericExtendedHibernateDAOImpl
<AKsmrk, AKsmrkPK> implements AKsmrkDAO {
    /**
     * デフォルト・コンストラクタ。
     */
    public AKsmrkDAOImpl() {
        super(AKsmrk.class);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public void deleteAKsmrk(
            final FindAKsmrkRequest request)
            throws IllegalArgumentException {

        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // kskmsgcd is required because the shared WHERE clause always compares against :kskmsgcd,
        // with no optional filters as in the other DAOs.
        Assert.notNull(request.getKskmsgcd(),
                "kskmsgcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        // The DELETE keyword must come first, then the shared FROM and WHERE text, giving a bulk
        // delete of every row with the given kskmsgcd.
        HQLUtil.appendDelete(strQuery);
        this.createCommonAKsmrkQueryFromBlock(strQuery, request);
        this.createCommonAKsmrkQueryWhereBlock(strQuery, request);

        // クエリーを実行してレコードを削除する
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // executeUpdate runs one bulk HQL statement in the database; as with any Hibernate bulk
        // operation, AKsmrk objects already loaded in the session are not updated by it.
        query.executeUpdate();
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public Integer findMaxSousinno(final FindAKsmrkRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getKskmsgcd(),
                "kskmsgcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        // 送信番号の最大値を取得するようにSELECT句を作成
        this.createFindMaxSousinnoQuerySelectBlock(strQuery, request);
        this.createCommonAKsmrkQueryFromBlock(strQuery, request);
        this.createCommonAKsmrkQueryWhereBlock(strQuery, request);

        // クエリーを実行して最大送信番号を返す
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // max over no matching rows yields null, which is replaced with 0: for a kskmsgcd whose
        // rows hold sousinno 1, 2 and 5 the result is 5, and for a code with no rows it is 0.
        return (Integer) ValueUtil.convertWhenNull((Integer) query.uniqueResult(), 0);
    }

    /**
     * findMaxSousinnoクエリーのSELECT句を生成する
     * @param strQuery SQLを連結するStringBuilder
     * @param request FindAKsmrkRequest
     */
    protected void createFindMaxSousinnoQuerySelectBlock(
            final StringBuilder strQuery,
            final FindAKsmrkRequest request) {
        // 最大の送信番号を取得する
        HQLUtil.appendSelect(strQuery);
        // Selecting only the aggregate makes uniqueResult return a single value, which
        // findMaxSousinno casts to Integer.
        HQLUtil.appendSelectItem(strQuery, "max(aksmrk.id.sousinno)",
                "maxSousinno");
    }

    /**
     * findMaxSousinnoとdeleteAKsmrkクエリーの共通のFROM句を付加する
     * @param strQuery SQLを連結するStringBuilder
     * @param request FindAKsmrkRequest
     */
    protected void createCommonAKsmrkQueryFromBlock(
            final StringBuilder strQuery,
            final FindAKsmrkRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "AKsmrk", "aksmrk");
    }

    /**
     * findMaxSousinnoとdeleteAKsmrkクエリーの共通のWHERE句を付加する
     * @param strQuery SQLを連結するStringBuilder
     * @param request FindAKsmrkRequest
     */
    protected void createCommonAKsmrkQueryWhereBlock(
            final StringBuilder strQuery,
            final FindAKsmrkRequest request) {
        // 時間割用教員所属TBLからのデータ抽出では
        // kskmsgcd以外の条件は必要なし。
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "aksmrk.id.kskmsgcd = :kskmsgcd");
    }
}
