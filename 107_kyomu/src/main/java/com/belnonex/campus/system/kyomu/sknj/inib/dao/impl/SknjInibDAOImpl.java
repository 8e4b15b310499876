/*
 * Runs one HQL query. Sknkg rows are joined to Kougi on year, semester and lecture code and
 * outer-joined to that lecture's Jikan entries, and each row also picks up two Sknjc columns
 * through correlated subqueries. Optional request filters, including the shared lecture conditions
 * from SknjKougiConditions, are each added and bound under the same test. Rows are mapped by alias
 * onto SknjInibSkngrpKougiResponse.
 */
package com.belnonex.campus.system.kyomu.sknj.inib.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.sknj.common.dao.impl.SknjKougiConditions;
import com.belnonex.campus.system.kyomu.sknj.inib.bean.SknjInibRequest;
import com.belnonex.campus.system.kyomu.sknj.inib.bean.SknjInibSkngrpKougiResponse;
import com.belnonex.campus.system.kyomu.sknj.inib.dao.SknjInibDAO;
import java.util.List;
import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 「科目グループマスタ登録・更新」バッチ処理DAO実装クラスです。
 * <br>試験グループの講義（Sknkg）を、講義名・授業時間割（Jikan）と、試験実施調査（Sknjc）の更新日・試験形態とともに
 * 講義・時間割の1行ずつ取得します。最終更新日が指定された場合は、それ以降に更新された試験実施調査の講義に絞ります。
 */
public class SknjInibDAOImpl extends AbstractHibernateDAO implements SknjInibDAO {

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SknjInibSkngrpKougiResponse> findSkngrpKougiList(SknjInibRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sknkg.comp_id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamR", "rsunamR");
        // These scalar subqueries are correlated on sknkg's four key parts, so a lecture with no
        // Sknjc row gets null in both columns.
        HQLUtil.appendSelectItem(strQuery, "(" + sknjcSubQuery("sknjc.skupdtdy") + ")", "skupdtdy");
        HQLUtil.appendSelectItem(strQuery, "(" + sknjcSubQuery("sknjc.sknkticd") + ")", "sknkticd");
        HQLUtil.appendSelectItem(strQuery, "jikan.id.jikanNo", "jikanNo");
        HQLUtil.appendSelectItem(strQuery, "jikan.jkikancd", "jkikancd");
        HQLUtil.appendSelectItem(strQuery, "jikan.yobikn", "yobikn");
        HQLUtil.appendSelectItem(strQuery, "jikan.jigencd", "jigencd");
        HQLUtil.appendSelectItem(strQuery, "jikan.kaksyucd", "kaksyucd");
        HQLUtil.appendSelectItem(strQuery, "jikan.syutyukn", "syutyukn");
        HQLUtil.appendSelectItem(strQuery, "jikan.kikankn", "kikankn");
        HQLUtil.appendSelectItem(strQuery, "jikan.kzengokn", "kzengokn");
        HQLUtil.appendSelectItem(strQuery, "jikan.jzengokn", "jzengokn");
        HQLUtil.appendSelectItem(strQuery, "jikan.jigenkn", "jigenkn");
        HQLUtil.appendSelectItem(strQuery, "jikan.kaksyukn", "kaksyukn");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sknkg", "sknkg");
        HQLUtil.append(strQuery, ", Kougi kougi");
        // The outer join keeps a lecture that has no Jikan entry, as one row with null timetable
        // columns.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.jikans", "jikan");
        HQLUtil.appendWhere(strQuery);
        // These three equalities join Kougi to Sknkg and are always added. The request filters
        // below are added only when they are set.
        HQLUtil.andAppend(strQuery, "kougi.id.risyunen = sknkg.comp_id.risyunen");
        HQLUtil.andAppend(strQuery, "kougi.id.semekikn = sknkg.comp_id.semekikn");
        HQLUtil.andAppend(strQuery, "kougi.id.kougicd = sknkg.comp_id.kougicd");
        HQLUtil.andAppend(strQuery, "sknkg.comp_id.risyunen = :risyunen", request.getRisyunen() != null);
        HQLUtil.andAppend(strQuery, "sknkg.comp_id.semekikn = :semekikn", StringUtil.notEmpty(request.getSemekikn()));
        HQLUtil.andAppend(strQuery, "sknkg.comp_id.sknkikn = :sknkikn", StringUtil.notEmpty(request.getSknkikn()));
        HQLUtil.andAppend(strQuery, "sknkg.skngrpcd = :skngrpcd", StringUtil.notEmpty(request.getSkngrpcd()));
        // The staff path passes through the lecturer association of kougi.
        SknjKougiConditions.append(strQuery, request, "sknkg.comp_id.kougicd", "kougi", "kougi.kyosy.staffNo");
        // Reuses the subquery text, whose where clause is left open so " and ..." extends it. Only
        // lectures whose Sknjc was updated at or after skupdtdy are kept.
        HQLUtil.andAppend(strQuery, "exists (" + sknjcSubQuery("sknjc.comp_id.kougicd")
                + " and sknjc.skupdtdy >= :skupdtdy)", request.getSkupdtdy() != null);
        HQLUtil.appendOrderBy(strQuery);
        // Ordering by jikanNo keeps each lecture's timetable rows together and in order.
        HQLUtil.appendOrderByItems(strQuery, "sknkg.comp_id.kougicd", "jikan.id.jikanNo");

        // Each bind below repeats the test of the condition that introduced its parameter, so no
        // name is bound that the HQL lacks, and none is left unbound.
        Query query = super.getSession().createQuery(strQuery.toString());
        if (request.getRisyunen() != null) {
            query.setInteger("risyunen", request.getRisyunen());
        }
        if (StringUtil.notEmpty(request.getSemekikn())) {
            query.setString("semekikn", request.getSemekikn());
        }
        if (StringUtil.notEmpty(request.getSknkikn())) {
            query.setString("sknkikn", request.getSknkikn());
        }
        if (StringUtil.notEmpty(request.getSkngrpcd())) {
            query.setString("skngrpcd", request.getSkngrpcd());
        }
        if (request.getSkupdtdy() != null) {
            query.setTimestamp("skupdtdy", request.getSkupdtdy());
        }
        // Must get the same request as the SknjKougiConditions.append call above.
        SknjKougiConditions.bind(query, request);
        query.setResultTransformer(Transformers.aliasToBean(SknjInibSkngrpKougiResponse.class));
        return query.list();
    }

    /**
     * 試験グループ講義と同じキーの試験実施調査を引く副問合せを作成します。
     *
     * @param selectItem 選択項目
     * @return 副問合せ
     */
    protected String sknjcSubQuery(String selectItem) {
        // Refers to the outer alias sknkg, so it is only valid in a query that defines that alias.
        // It ends inside the where clause so callers can add conditions.
        return "select " + selectItem + " from Sknjc sknjc"
                + " where sknjc.comp_id.risyunen = sknkg.comp_id.risyunen and sknjc.comp_id.sknkikn = sknkg.comp_id.sknkikn"
                + " and sknjc.comp_id.semekikn = sknkg.comp_id.semekikn and sknjc.comp_id.kougicd = sknkg.comp_id.kougicd";
    }
}
