/*
 * Serves the CSdykw entity from the Hibernate session. Three finders build HQL in a StringBuilder
 * through HQLUtil, bind named parameters and list the result. Bulk create and delete loop over a
 * collection. The kyosyoid lookup is split into protected clause builders, called in SELECT, FROM,
 * WHERE, ORDER BY order, so a subclass can override one clause alone. findAllEntityList wraps the
 * inherited lookup to load each entity's CSdykks association before returning.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CSdykw;
import com.belnonex.campus.domain.chart.dao.CSdykwDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.hibernate.Query;

/**
 * CSdykw（役割）DAO 実装
 *
 */
public class CSdykwDAOImpl extends GenericExtendedHibernateDAOImpl<CSdykw, String>
        implements CSdykwDAO {

    public CSdykwDAOImpl() {
        super(CSdykw.class);
    }

    @Override
    public List<CSdykw> findYakuwariListByKyosyoid(Integer kyosyoid)
            throws IllegalArgumentException {

        // Null is rejected here, before any HQL is built or the session is touched; the method
        // declares IllegalArgumentException for this case.
        Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");

        Query query = createFindYakuwariListByKyosyoidQuery(kyosyoid);
        // Hibernate returns an empty list, not null, when no CSdykw is linked to the kyosyoid.
        return query.list();
    }

    /**
     * kyosyoid に紐づく役割の一覧を検索する Query を生成する。
     *
     * @param kyosyoid kyosyoid
     * @return Query
     */
    protected Query createFindYakuwariListByKyosyoidQuery(Integer kyosyoid) {

        // Each clause builder appends to this one buffer, so the call order below fixes the clause
        // order in the HQL; reordering the calls yields invalid query text.
        StringBuilder strQuery = new StringBuilder();

        // SELECT
        createSelectItem(strQuery);

        // FROM
        createFromItemByKyosyoid(strQuery);

        // WHERE
        createWhereItemByKyosyoid(strQuery);

        // ORDER BY
        createOrderByItemBySortNo(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        // The parameter name must match the :kyosyoid placeholder written by
        // createWhereItemByKyosyoid.
        query.setInteger("kyosyoid", kyosyoid);

        return query;
    }

    @Override
    public List<CSdykw> findYakuwariListBySdykwrkn(String sdykwrkn)
            throws IllegalArgumentException {

        Assert.notNull(sdykwrkn, "sdykwrknにnullを指定することはできません");

        Query query = createFindYakuwariListBySdykwrknQuery(sdykwrkn);
        return query.list();
    }

    /**
     * sdykwrkn に紐づく役割の一覧を検索する Query を作成する。
     *
     * @param sdykwrkn sdykwrkn
     * @return Query
     */
    protected Query createFindYakuwariListBySdykwrknQuery(String sdykwrkn) {

        StringBuilder strQuery = new StringBuilder();

        // No SELECT clause is written: an HQL query that starts at FROM with one entity returns
        // the CSdykw entities themselves.
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, CSdykw.class.getSimpleName(), "sdykw");

        // WHERE句
        createWhereItemBySdykwrkn(strQuery);

        // ORDER BY sdykwCd
        createOrderByItemBySdykwCd(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        // Binds the :sdykwrkn placeholder written by createWhereItemBySdykwrkn; results come back
        // ordered by sdykwCd.
        query.setString("sdykwrkn", sdykwrkn);
        return query;
    }

    /**
     *  SELECT句　を組み立てる
     *  @param strQuery 変更対象
     */
    protected void createSelectItem(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // DISTINCT is needed because the inner join to sdykw.CSdykks yields one row per matching
        // association element, which would repeat a CSdykw.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sdykw");
    }

    /**
     * FROM句　を組み立てる。（kyosyoid条件）
     * @param strQuery 変更対象の文字列
     */
    protected void createFromItemByKyosyoid(StringBuilder strQuery) {

        HQLUtil.appendFrom(strQuery);
        // The aliases sdykw and sdykk set here are the names the WHERE and ORDER BY builders refer
        // to, so these builders only work together.
        HQLUtil.appendFromItem(strQuery, CSdykw.class.getSimpleName(), "sdykw");

        // INNER JOIN
        HQLUtil.appendFromItemInnerJoin(
                strQuery,
                "sdykw.CSdykks",
                "sdykk"
                );
    }

    /**
     * WHERE句　を組み立てる。（kyosyoid条件）
     * @param strQuery 変更対象の文字列
     */
    protected void createWhereItemByKyosyoid(StringBuilder strQuery) {

        HQLUtil.appendWhere(strQuery);
        // Filters on the joined association's key: only CSdykw rows with a CSdykks entry for this
        // kyosyoid survive the inner join.
        HQLUtil.andAppend(strQuery, "sdykk.id.kyosyoid = :kyosyoid");
    }

    /**
     * WHERE句　を組み立てる。（sdykwrkn条件）
     * @param strQuery 変更対象の文字列
     */
    protected void createWhereItemBySdykwrkn(StringBuilder strQuery) {

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sdykw.sdykwrkn = :sdykwrkn");
    }

    /**
     * ORDER BY句を組み立てる（sortNo　昇順）
     * @param strQuery 変更対象の文字列
     */
    protected void createOrderByItemBySortNo(StringBuilder strQuery) {

        HQLUtil.appendOrderBy(strQuery);
        // findYakuwariListByAutoFlgOn also uses this builder, so a change here reorders both
        // result lists.
        HQLUtil.appendOrderByItems(strQuery,
                "sdykw.sortNo ASC");
    }

    /**
     * ORDER BY句を組み立てる（sdykwCd　昇順）
     * @param strQuery 変更対象の文字列
     */
    protected void createOrderByItemBySdykwCd(StringBuilder strQuery) {

        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery,
                "sdykw.sdykwCd ASC");
    }

    @Override
    public List<CSdykw> findAllEntityList(String... entityNames) {

        List<CSdykw> csdykwList = new ArrayList<CSdykw>();
        // Copies into a new list while forcing each entity's CSdykks association to load through
        // HibernateUtil, so callers receive the collection already initialized.
        for (CSdykw csdykw : super.findAllEntityList(entityNames)) {

            // 関連コンテナを初期化
            HibernateUtil.initialize(csdykw, "CSdykks");

            csdykwList.add(csdykw);
        }
        return csdykwList;
    }

    @Override
    public void createEntities(Collection<CSdykw> entities)
            throws IllegalArgumentException {

        Assert.notNull(entities, "entitiesにnullを指定することはできません");

        // The running count goes to HibernateUtil.clearSession after every create, so it can act
        // on how many entities were written; an empty collection does nothing.
        int count = 0;
        for (CSdykw entity : entities) {
            create(entity);
            count++;

            HibernateUtil.clearSession(count);
        }
    }

    public void deleteEntities(Collection<CSdykw> entities)
            throws IllegalArgumentException {

        Assert.notNull(entities, "entitiesにnullを指定することはできません");

        int count = 0;
        for (CSdykw entity : entities) {
            delete(entity);
            count++;

            HibernateUtil.clearSession(count);
        }
    }

    @Override
    public List<CSdykw> findYakuwariListByAutoFlgOn() {

        StringBuilder strQuery = new StringBuilder();

        // SELECT
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sdykw");

        // FROM
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, CSdykw.class.getSimpleName(), "sdykw");
        // WHERE句
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sdykw.autoFlg = :autoFlg");

        // ORDER BY
        createOrderByItemBySortNo(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        // Only entities whose autoFlg equals the TAISYOU_YES value are returned, ordered by sortNo
        // through the shared builder.
        query.setString("autoFlg", KubunCommon.TAISYOU_YES.getValue());

        return query.list();
    }
}
