/*
 * Looks up AKaiyo rows through one HQL query assembled in three stages on a single StringBuilder:
 * the FROM clause, a WHERE clause of optional equality filters plus two fixed null-flag checks,
 * and an ORDER BY over six key columns. The public find method must call the stages in that order,
 * since each only appends to the text built so far. Subclasses can override a protected stage to
 * change one clause. Request values are bound by name only after the text is complete.
 */
package com.belnonex.campus.domain.sseki.dao.impl;

import com.belnonex.campus.domain.AKaiyo;
import com.belnonex.campus.domain.AKaiyoPK;
import com.belnonex.campus.domain.sseki.bean.FindAKaiyoListRequest;
import com.belnonex.campus.domain.sseki.dao.AKaiyoDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * AKaiyo用のDAO実装。
 * 
 * 
 */
public class AKaiyoDAOImpl extends GenericExtendedHibernateDAOImpl
<AKaiyo, AKaiyoPK> implements AKaiyoDAO {

    /**
     * デフォルト・コンストラクタ。
     */
    public AKaiyoDAOImpl() {
        super(AKaiyo.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<AKaiyo> findAKaiyoListByNormalAndHokouAndHenkogo(
            final FindAKaiyoListRequest request)
            throws IllegalArgumentException {
        // The request is checked before any query text is built, because every filter stage reads
        // its getters.
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();

        this.appendCommonAKaiyoFromQuery(strQuery, request);

        this.appendAKaiyoListByNormalAndHokouAndHenkogoWhereQuery(
                strQuery, request);

        this.appendAKaiyoListByNormalAndHokouAndHenkogoOrderByQuery(
                strQuery, request);

        logger.debug("HQL in findAKaiyoListByNormalAndHokouAndHenkogo[%s]",
                strQuery.toString());

        // setProperties on the next line binds each named parameter in the finished query from the
        // request property of the same name, so every :name placeholder must match a getter on the
        // request.
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // Returns the matched rows in key order, and an empty list when nothing matches.
        return query.list();
    }

    /**
     * 科目要覧事務TBL共通のFROM句を付加する
     * 
     * @param strQuery SQLを連結するStringBuilder
     * @param request FindAKaiyoListRequest
     */
    protected void appendCommonAKaiyoFromQuery(
            final StringBuilder strQuery,
            final FindAKaiyoListRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "AKaiyo", "akaiyo");
    }

    /**
     * 時間割用科目要覧事務TBLから条件に該当する
     * データのリストを返す処理に対するWhere句を付加する
     * @param strQuery SQLを連結するStringBuilder
     * @param request FindAKaiyoListRequest
     */
    protected void appendAKaiyoListByNormalAndHokouAndHenkogoWhereQuery(
            final StringBuilder strQuery,
            final FindAKaiyoListRequest request) {

        // Each filter is paired with a check that its request value is present: some values are
        // tested for null, and string codes go through StringUtil.notEmpty. For example, a request
        // with only risyunen and kougicd set restricts on those two, plus the kyukoflg and
        // jknmeflg null checks that are always added.
        HQLUtil.appendWhere(strQuery);
        // 指定された項目と等しい科目要覧を取得する
        HQLUtil.andAppend(strQuery, "akaiyo.id.risyunen = :risyunen",
                request.getRisyunen() != null);

        HQLUtil.andAppend(strQuery, "akaiyo.id.semekikn = :semekikn",
                StringUtil.notEmpty(request.getSemekikn()));

        HQLUtil.andAppend(strQuery, "akaiyo.id.kougicd = :kougicd",
                StringUtil.notEmpty(request.getKougicd()));

        HQLUtil.andAppend(strQuery, "akaiyo.id.jikanNo = :jikanNo",
                request.getJikanNo() != null);

        HQLUtil.andAppend(strQuery, "akaiyo.id.kaikoudy = :kaikoudy",
                request.getKaikoudy() != null);

        HQLUtil.andAppend(strQuery, "akaiyo.id.kyositcd = :kyositcd",
                StringUtil.notEmpty(request.getKyositcd()));

        // jigencd is a plain column rather than part of the composite id, and unlike the id
        // columns it takes no part in the ordering.
        HQLUtil.andAppend(strQuery, "akaiyo.jigencd = :jigencd",
                StringUtil.notEmpty(request.getJigencd()));
        // 休講フラグが設定されていないデータ
        HQLUtil.andAppend(strQuery,
                "akaiyo.kyukoflg is null");
        // jknmeflgが設定されていないデータ
        HQLUtil.andAppend(strQuery,
                "akaiyo.jknmeflg is null");
    }

    /**
     * 時間割用科目要覧事務TBLから条件に該当する
     * データのリストを返す処理に対するorder by句を付加する
     * @param strQuery SQLを連結するStringBuilder
     * @param request FindAKaiyoListRequest
     */
    protected void appendAKaiyoListByNormalAndHokouAndHenkogoOrderByQuery(
            final StringBuilder strQuery,
            final FindAKaiyoListRequest request) {
        // Rows sort by the composite-key columns from risyunen down to kyositcd, so rows with
        // equal leading keys come out together.
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "akaiyo.id.risyunen ASC");
        HQLUtil.appendOrderByItems(strQuery, "akaiyo.id.semekikn ASC");
        HQLUtil.appendOrderByItems(strQuery, "akaiyo.id.kougicd ASC");
        HQLUtil.appendOrderByItems(strQuery, "akaiyo.id.jikanNo ASC");
        HQLUtil.appendOrderByItems(strQuery, "akaiyo.id.kaikoudy ASC");
        HQLUtil.appendOrderByItems(strQuery, "akaiyo.id.kyositcd ASC");
    }

}
