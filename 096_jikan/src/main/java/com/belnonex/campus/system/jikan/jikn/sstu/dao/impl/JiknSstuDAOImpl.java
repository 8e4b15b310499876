/*
 * Builds and runs one HQL query that lists facilities for the facility registration search. Each
 * optional condition in the request adds a where clause only when its value is set. The same test
 * later decides whether that clause's named parameter is bound, so the two halves of the method
 * must stay in step. Equipment is matched through an exists subquery on the classroom with the
 * same code, and extension conditions come from a shared appender. Results are ordered by sort
 * number, then facility code, with optional paging.
 */
package com.belnonex.campus.system.jikan.jikn.sstu.dao.impl;

import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.extnd.dao.impl.ExtendGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.jikn.sstu.bean.JiknSstuRequest;
import com.belnonex.campus.system.jikan.jikn.sstu.dao.JiknSstuDAO;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;

/**
 * 施設登録の施設検索DAO
 */
public class JiknSstuDAOImpl extends AbstractHibernateDAO implements JiknSstuDAO {

    /** 教室の設備コードの数 */
    private static final int SETUBCD_COUNT = 20;

    /**
     * 施設区分・施設コード(前方一致・単一・範囲・複数)・施設名(画面の検索種別どおり)・キャンパス・建屋・設備で施設を絞り込み、
     * 並び順・施設コード順に取得します。設備は教室の設備コード1～20のいずれかに一致するものです。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KSiset> findKSisetList(final JiknSstuRequest request) throws IllegalArgumentException {
        // The assertion fails with this message on a null request; every getter below is called on
        // it.
        Assert.notNull(request, "jiknSstuRequestにnullを指定することはできません");
        // Read once because both the clause test and the list binding further down depend on its
        // length.
        final String[] sisetucds = request.getSisetucds();

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kSiset");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSiset", "kSiset");
        HQLUtil.appendWhere(strQuery);
        // Each clause from here on is appended only when its value is set; the matching parameter
        // is bound later under the identical test, because Hibernate rejects a query with an
        // unbound parameter or one bound that it does not declare.
        HQLUtil.andAppend(strQuery, "kSiset.sstbunkn = :sstbunkn", StringUtil.notEmpty(request.getSstbunkn()));
        // Prefix match: the value gets a trailing % when it is bound, so A1 becomes A1% and
        // matches A1, A10, A1B and so on.
        HQLUtil.andAppend(strQuery, "kSiset.sisetucd like :sisetucd", StringUtil.notEmpty(request.getSisetucd()));
        HQLUtil.andAppend(strQuery, "kSiset.sisetucd = :sisetucdSingle", StringUtil.notEmpty(request.getSisetucdSingle()));
        HQLUtil.andAppend(strQuery, "kSiset.sisetucd like :sisetucdLike", StringUtil.notEmpty(request.getSisetucdLike()));
        // From and To are inclusive string comparisons, so the range follows the character order
        // of the codes, not numeric order.
        HQLUtil.andAppend(strQuery, "kSiset.sisetucd >= :sisetucdFrom", StringUtil.notEmpty(request.getSisetucdFrom()));
        HQLUtil.andAppend(strQuery, "kSiset.sisetucd <= :sisetucdTo", StringUtil.notEmpty(request.getSisetucdTo()));
        HQLUtil.andAppend(strQuery, "kSiset.sisetucd in (:sisetucds)", sisetucds.length > 0);
        // The name is bound unchanged, so any wildcard must already be part of the value.
        HQLUtil.andAppend(strQuery, "kSiset.sstnamC like :sstnam", StringUtil.notEmpty(request.getSstnam()));
        HQLUtil.andAppend(strQuery, "kSiset.campuscd = :campuscd", StringUtil.notEmpty(request.getCampuscd()));
        HQLUtil.andAppend(strQuery, "kSiset.tateyacd = :tateyacd", StringUtil.notEmpty(request.getTateyacd()));
        if (StringUtil.notEmpty(request.getSetubcd())) {
            final StringBuilder setub = new StringBuilder();
            // Traced: i=1 gives "kyost.setubcd1 = :setubcd", i=2 adds " or kyost.setubcd2 =
            // :setubcd", up to setubcd20; all twenty compare against the same single parameter.
            for (int i = 1; i <= SETUBCD_COUNT; i++) {
                setub.append(i == 1 ? "" : " or ").append("kyost.setubcd").append(i).append(" = :setubcd");
            }
            // Keeps a facility only if a classroom row with the same code holds the requested
            // equipment code in any of its slots.
            HQLUtil.andAppend(strQuery, "exists (from Kyost kyost where kyost.kyositcd = kSiset.sisetucd and ("
                    + setub + "))");
        }
        // 拡張項目
        ExtendGenericHQLAppender.andAppend(strQuery, request.getFindExtendRequest(), "kSiset");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kSiset.sortNo", "kSiset.sisetucd");

        final Query query = this.getSession().createQuery(strQuery.toString());
        // Binds named parameters from the bean's properties, which supplies the values for the
        // extension clauses added above.
        query.setProperties(request.getFindExtendRequest());
        if (StringUtil.notEmpty(request.getSstbunkn())) {
            query.setString("sstbunkn", request.getSstbunkn());
        }
        if (StringUtil.notEmpty(request.getSisetucd())) {
            query.setString("sisetucd", request.getSisetucd() + "%");
        }
        if (StringUtil.notEmpty(request.getSisetucdSingle())) {
            query.setString("sisetucdSingle", request.getSisetucdSingle());
        }
        if (StringUtil.notEmpty(request.getSisetucdLike())) {
            query.setString("sisetucdLike", request.getSisetucdLike() + "%");
        }
        if (StringUtil.notEmpty(request.getSisetucdFrom())) {
            query.setString("sisetucdFrom", request.getSisetucdFrom());
        }
        if (StringUtil.notEmpty(request.getSisetucdTo())) {
            query.setString("sisetucdTo", request.getSisetucdTo());
        }
        if (sisetucds.length > 0) {
            query.setParameterList("sisetucds", Arrays.asList(sisetucds));
        }
        if (StringUtil.notEmpty(request.getSstnam())) {
            query.setString("sstnam", request.getSstnam());
        }
        if (StringUtil.notEmpty(request.getCampuscd())) {
            query.setString("campuscd", request.getCampuscd());
        }
        if (StringUtil.notEmpty(request.getTateyacd())) {
            query.setString("tateyacd", request.getTateyacd());
        }
        if (StringUtil.notEmpty(request.getSetubcd())) {
            // One binding serves all twenty setubcd comparisons in the exists subquery.
            query.setString("setubcd", request.getSetubcd());
        }
        // Paging is applied only when the request sets it; otherwise every matching facility is
        // returned.
        if (request.getFirstResult() != null) {
            query.setFirstResult(request.getFirstResult());
        }
        if (request.getMaxResults() != null) {
            query.setMaxResults(request.getMaxResults());
        }
        return query.list();
    }
}
