/*
 * Reads three kinds of rows through Hibernate HQL: one document record looked up by its code, and
 * the rows for a given id in JYaksk and JInkai whose date range covers today. Each public find
 * method gets a bound Query from its protected create method and only runs it. The create methods
 * reject a null argument, build the HQL text with HQLUtil in SELECT, FROM, WHERE, ORDER BY order,
 * create the query on the superclass session and bind its parameters.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.domain.JInkai;
import com.belnonex.campus.domain.JYaksk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.JireiBunsyoResponse;
import com.belnonex.campus.domain.jkcmn.common.dao.JireiBunsyoDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 辞令文書DAOインタフェースの実装クラスです。
 */
public class JireiBunsyoDAOImpl extends AbstractHibernateDAO implements JireiBunsyoDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public JireiBunsyoResponse findJBunsy(String bunsyocd)
            throws IllegalArgumentException {
        // createJBunsyQuery rejects a null code before the session is touched, so a null argument
        // fails here without any database work.
        Query query = createJBunsyQuery(bunsyocd);
        // The transformer is set before execution so the selected values come back as a
        // JireiBunsyoResponse rather than an Object[]; the selected items have to match that
        // bean's properties.
        query.setResultTransformer(Transformers.aliasToBean(
                JireiBunsyoResponse.class));
        // uniqueResult returns null when no row matches and throws when more than one does, so the
        // joins and filters below must narrow the result to at most one row.
        return (JireiBunsyoResponse) query.uniqueResult();
    }

    /**
     * 辞令文書を取得するためのQueryオブジェクトを生成します。
     * @param bunsyocd 文書コード
     * @return Queryオブジェクト
     * @throws IllegalArgumentException 引数にnullを指定した場合発生
     */
    protected Query createJBunsyQuery(String bunsyocd)
        throws IllegalArgumentException {

        Assert.notNull(bunsyocd, "requestにnullを指定することはできません");

        //SQL文の組み立て
        final StringBuilder strQuery = new StringBuilder();
        //SELECT句
        HQLUtil.appendSelect(strQuery);
        // The three JBunsy id fields come first; the WHERE joins match these same fields against
        // the Bunsy row.
        HQLUtil.appendSelectItem(strQuery, "jbunsy.id.bunsyokn");
        HQLUtil.appendSelectItem(strQuery, "jbunsy.id.syosaikn");
        HQLUtil.appendSelectItem(strQuery, "jbunsy.id.jbnsyocd");
        HQLUtil.appendSelectItem(strQuery, "jbunsy.bunnamC");
        HQLUtil.appendSelectItem(strQuery, "jbunsy.header1");
        HQLUtil.appendSelectItem(strQuery, "jbunsy.header2");
        HQLUtil.appendSelectItem(strQuery, "jbunsy.title");
        HQLUtil.appendSelectItem(strQuery, "jbunsy.htrtais1");
        HQLUtil.appendSelectItem(strQuery, "jbunsy.htrtais2");
        HQLUtil.appendSelectItem(strQuery, "jbunsy.honbun1");
        HQLUtil.appendSelectItem(strQuery, "jbunsy.honbun2");
        HQLUtil.appendSelectItem(strQuery, "jbunsy.honbun3");
        HQLUtil.appendSelectItem(strQuery, "jbunsy.honbun4");
        HQLUtil.appendSelectItem(strQuery, "jbunsy.honbun5");
        HQLUtil.appendSelectItem(strQuery, "jbunsy.honbun6");
        HQLUtil.appendSelectItem(strQuery, "jbunsy.honbun7");
        HQLUtil.appendSelectItem(strQuery, "jbunsy.honbun8");
        HQLUtil.appendSelectItem(strQuery, "jbunsy.honbun9");
        HQLUtil.appendSelectItem(strQuery, "jbunsy.honbun10");
        HQLUtil.appendSelectItem(strQuery, "jbunsy.footer1");
        HQLUtil.appendSelectItem(strQuery, "jbunsy.footer2");
        HQLUtil.appendSelectItem(strQuery, "jbunsy.footer3");
        HQLUtil.appendSelectItem(strQuery, "jbunsy.hyoujikn");
        //FROM句
        HQLUtil.appendFrom(strQuery);
        // Both entities are listed in FROM and joined by WHERE conditions rather than a join
        // clause; Bunsy supplies only filter columns and none of its fields are selected.
        HQLUtil.appendFromItem(strQuery, "Bunsy", "bunsy");
        HQLUtil.appendFromItem(strQuery, "JBunsy", "jbunsy");
        //WHERE句
        HQLUtil.appendWhere(strQuery);
        // Three conditions link the rows: bunsyukn to bunsyokn, bnkan01 to syosaikn and bnkan02 to
        // jbnsyocd; dropping one could pair several JBunsy rows with one Bunsy row and make
        // uniqueResult throw.
        HQLUtil.andAppend(strQuery,
                "bunsy.id.bunsyukn = jbunsy.id.bunsyokn");
        HQLUtil.andAppend(strQuery,
                "bunsy.bnkan01 = jbunsy.id.syosaikn");
        HQLUtil.andAppend(strQuery,
                "bunsy.bnkan02 = jbunsy.id.jbnsyocd");
        // systemkn and bunsyukn are bound from fixed constants, so only the caller's bunsyocd
        // varies; bunsyukn is also constrained through the first join condition.
        HQLUtil.andAppend(strQuery, "bunsy.id.systemkn = :systemkn");
        HQLUtil.andAppend(strQuery, "bunsy.id.bunsyukn = :bunsyukn");
        HQLUtil.andAppend(strQuery, "bunsy.id.bunsyocd = :bunsyocd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("systemkn", KubunCommon.SYSTEM_JK.getValue());
        query.setString("bunsyukn", KubunJkcmn.BUNSYUKN_JIREI.getValue());
        query.setString("bunsyocd", bunsyocd);
        return query;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JYaksk> findJYaksk(Integer kyosyoid)
            throws IllegalArgumentException {
        // Returns each JYaksk row for the id whose period covers today, in the order set by
        // createJYakskQuery; an id with no such rows gives an empty list.
        Query query = createJYakskQuery(kyosyoid);

        return query.list();
    }

    /**
     * 有効な役職情報を取得するためのQueryオブジェクトを生成します。
     * @param kyosyoid 教職員ID
     * @return Queryオブジェクト
     * @throws IllegalArgumentException 引数にnullを指定した場合発生
     */
    protected Query createJYakskQuery(Integer kyosyoid)
        throws IllegalArgumentException {

        Assert.notNull(kyosyoid, "requestにnullを指定することはできません");

        //SQL文の組み立て
        final StringBuilder strQuery = new StringBuilder();
        //FROM句
        HQLUtil.appendFrom(strQuery);
        // No SELECT clause is built, so HQL returns whole JYaksk entities, which matches the
        // List<JYaksk> returned by findJYaksk.
        HQLUtil.appendFromItem(strQuery, "JYaksk");
        //WHERE句
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "id.kyosyoid = :kyosyoid");
        // Both bounds use the same :systemdy and are inclusive, so a row starting or ending today
        // still counts; a row with tekenddy before today or teksttdy after it is left out.
        HQLUtil.andAppend(strQuery, "id.teksttdy <= :systemdy");
        HQLUtil.andAppend(strQuery, "tekenddy >= :systemdy");
        //ORDER BY句
        HQLUtil.appendOrderBy(strQuery);
        // Sort keys are kenmuflg, then start date, end date and yaksykno, each appended by its own
        // call in this order of priority.
        HQLUtil.appendOrderByItems(strQuery, new String[]{"kenmuflg"});
        HQLUtil.appendOrderByItems(strQuery, new String[]{"id.teksttdy"});
        HQLUtil.appendOrderByItems(strQuery, new String[]{"tekenddy"});
        HQLUtil.appendOrderByItems(strQuery, new String[]{"id.yaksykno"});

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("kyosyoid", kyosyoid);
        // The current system date passes through DateUtil.adjustDate before binding, and this one
        // value serves both date conditions.
        query.setDate("systemdy", DateUtil.adjustDate(
                DateUtil.getNowSystemDate()));
        return query;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JInkai> findJInkai(Integer kojinId)
            throws IllegalArgumentException {
        // Works like findJYaksk: the create method checks for null and binds today's date, and the
        // list holds the JInkai entities in effect on that date.
        Query query = createJInkaiQuery(kojinId);
        return query.list();
    }

    /**
     * 委員会所属情報を取得するためのQueryオブジェクトを生成します。
     * @param kojinId 個人ID
     * @return Queryオブジェクト
     * @throws IllegalArgumentException 引数にnullを指定した場合発生
     */
    protected Query createJInkaiQuery(Integer kojinId)
        throws IllegalArgumentException {

        Assert.notNull(kojinId, "requestにnullを指定することはできません");

        //SQL文の組み立て
        final StringBuilder strQuery = new StringBuilder();
        //FROM句
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JInkai");
        //WHERE句
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "id.kojinId = :kojinId");
        HQLUtil.andAppend(strQuery, "id.teksttdy <= :systemdy");
        HQLUtil.andAppend(strQuery, "tekenddy >= :systemdy");
        //ORDER BY句
        HQLUtil.appendOrderBy(strQuery);
        // Unlike the JYaksk query there is no flag key; rows are ordered by start date, end date,
        // then iinkaino.
        HQLUtil.appendOrderByItems(strQuery, new String[]{"id.teksttdy"});
        HQLUtil.appendOrderByItems(strQuery, new String[]{"tekenddy"});
        HQLUtil.appendOrderByItems(strQuery, new String[]{"id.iinkaino"});

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("kojinId", kojinId);
        query.setDate("systemdy", DateUtil.adjustDate(
                DateUtil.getNowSystemDate()));
        return query;
    }
}
