/*
 * Builds and runs two HQL queries for the error-check screen. findSkngrpKougiCountList groups exam
 * timetable rows by exam group and counts lecture codes, using SkjkhGenericHQLAppender both for
 * the WHERE text and for binding the lecture code list. findFirstBunsyo picks one document
 * definition by system and document kind. Both queries map result columns onto beans by alias.
 */
package com.belnonex.campus.system.kyomu.sknj.jwcb.dao.impl;

import com.belnonex.campus.domain.sknjw.common.dao.impl.SkjkhGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.BunsyoResponse;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.SknjJwbcSkngrpKougiCountResponse;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.SknjJwcbRequest;
import com.belnonex.campus.system.kyomu.sknj.jwcb.dao.SknjJwcbDAO;
import java.util.List;
import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 集中登録のデータアクセスオブジェクト実装クラスです。
 * <br>試験グループ別の試験時間割（Skjkh）の講義数と、チェック結果リストの文書定義（Bunsy）を取得します。
 */
public class SknjJwcbDAOImpl extends AbstractHibernateDAO implements SknjJwcbDAO {

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SknjJwbcSkngrpKougiCountResponse> findSkngrpKougiCountList(SknjJwcbRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "skjkh.skngrpcd", "skngrpcd");
        // The aliases kougiCount and skngrpcd must match property names of
        // SknjJwbcSkngrpKougiCountResponse, because the aliasToBean transformer sets properties by
        // alias.
        HQLUtil.appendCount(strQuery, "skjkh.comp_id.kougicd", "kougiCount");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Skjkh", "skjkh");
        HQLUtil.appendWhere(strQuery);
        SkjkhGenericHQLAppender.andAppend(strQuery, request);
        // Grouping is by skngrpcd only, so each returned row is one exam group with the number of
        // matching timetable rows in it.
        HQLUtil.append(strQuery, " group by skjkh.skngrpcd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "skjkh.skngrpcd");

        Query query = super.getSession().createQuery(strQuery.toString());
        // Binds each named parameter in the query from the request property of the same name.
        query.setProperties(request);
        // The lecture code list is bound in its own call, after the bean properties.
        SkjkhGenericHQLAppender.setPropertyKougicds(query, request);
        query.setResultTransformer(Transformers.aliasToBean(SknjJwbcSkngrpKougiCountResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     * 該当する文書定義がない場合は、文書コードと文書ファイルが空のレスポンスを返します。
     */
    @Override
    public BunsyoResponse findFirstBunsyo(SknjJwcbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "bunsy.comp_id.bunsyocd", "bunsyocd");
        HQLUtil.appendSelectItem(strQuery, "bunsy.bunteiF", "bunteiF");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Bunsy", "bunsy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "bunsy.comp_id.systemkn = :systemkn");
        HQLUtil.andAppend(strQuery, "bunsy.comp_id.bunsyukn = :bunsyukn");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "bunsy.comp_id.bunsyocd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("systemkn", request.getSystemkn());
        query.setString("bunsyukn", request.getBunsyukn());
        // Because the query is ordered by document code, this keeps the lowest code. Limiting the
        // result to one row also keeps uniqueResult from failing when several definitions match.
        query.setMaxResults(1);
        query.setResultTransformer(Transformers.aliasToBean(BunsyoResponse.class));
        BunsyoResponse response = (BunsyoResponse) query.uniqueResult();
        // A missing definition yields a new empty response instead of null.
        return response == null ? new BunsyoResponse() : response;
    }
}
