/*
 * Deletes KKhkst rows with HQL bulk deletes on the current Hibernate session, on top of a generic
 * DAO set up for the KKhkst entity. Each delete method first checks its key with Assert and then
 * builds the query text in a StringBuilder through HQLUtil. It then binds the named parameters
 * from the key bean's properties and runs executeUpdate, so the number of rows removed depends on
 * how many key parts the where clause uses.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KKhkst;
import com.belnonex.campus.domain.KKhkstPK;
import com.belnonex.campus.domain.jikan.dao.JWGenericHibernateDAOImpl;
import com.belnonex.campus.domain.jikan.dao.KKhkstDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

public class KKhkstDAOImpl extends JWGenericHibernateDAOImpl<KKhkst, KKhkstPK> implements KKhkstDAO {

    public KKhkstDAOImpl() {
        super(KKhkst.class);
    }

    @Override
    public void deleteByJikan(KKhkstPK jkhkstPK) throws IllegalArgumentException {
        // 引数チェックを行う。
        Assert.notNull(jkhkstPK, "kkhkstPKにnullを指定することはできません");
        // Each key part is checked because each becomes a required equality condition in the where
        // clause below.
        Assert.notNull(jkhkstPK.getRisyunen(), "kkhkstPK.risyunenにnullを指定することはできません");
        Assert.notNull(jkhkstPK.getSemekikn(), "kkhkstPK.semekiknにnullを指定することはできません");
        Assert.notNull(jkhkstPK.getKougicd(), "kkhkstPK.kougicdにnullを指定することはできません");
        Assert.notNull(jkhkstPK.getJikanNo(), "kkhkstPK.jikanNoにnullを指定することはできません");

        // SQLを構築し、hibernateクエリを実行する。
        StringBuilder strQuery = new StringBuilder();

        // delete句
        HQLUtil.appendDelete(strQuery); // delete

        // from句
        HQLUtil.appendFrom(strQuery); // from
        HQLUtil.appendFromItem(strQuery, "KKhkst"); // from KKhkst

        // where句
        HQLUtil.appendWhere(strQuery); // where
        // Only four of the key's parts are matched here, and kyositno is left out, so one call
        // removes the rows for every kyositno under the same risyunen, semekikn, kougicd and
        // jikanNo.
        HQLUtil.andAppend(strQuery, "kkhkst.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "kkhkst.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "kkhkst.id.kougicd = :kougicd");
        HQLUtil.andAppend(strQuery, "kkhkst.id.jikanNo = :jikanNo");

        org.hibernate.Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties fills each named parameter from the key's getter of the same name, so the
        // parameter names must stay equal to the KKhkstPK property names.
        query.setProperties(jkhkstPK);

        // クエリを実行する
        query.executeUpdate();
    }

    /**
     * This is a narrower form of deleteByJikan: the extra kyositno condition limits the delete to
     * the rows of one kyositno within the same jikan key.
     */
    @Override
    public void deleteByJikanKyositno(KKhkstPK jkhkstPK) throws IllegalArgumentException {
        // 引数チェックを行う。
        Assert.notNull(jkhkstPK, "jkhkstPKにnullを指定することはできません");
        Assert.notNull(jkhkstPK.getRisyunen(), "jkhkstPK.risyunenにnullを指定することはできません");
        Assert.notNull(jkhkstPK.getSemekikn(), "jkhkstPK.semekiknにnullを指定することはできません");
        Assert.notNull(jkhkstPK.getKougicd(), "jkhkstPK.kougicdにnullを指定することはできません");
        Assert.notNull(jkhkstPK.getJikanNo(), "jkhkstPK.jikanNoにnullを指定することはできません");
        // kyositno is required here, unlike in deleteByJikan, because it becomes the fifth
        // equality condition below.
        Assert.notNull(jkhkstPK.getKyositno(), "jkhkstPK.kyositnoにnullを指定することはできません");

        // SQLを構築し、hibernateクエリを実行する。
        StringBuilder strQuery = new StringBuilder();

        // delete句
        HQLUtil.appendDelete(strQuery); // delete
        // from句
        HQLUtil.appendFrom(strQuery); // from
        // The where conditions below refer to the alias jkhkst that is declared here.
        HQLUtil.appendFromItem(strQuery, "KKhkst", "jkhkst"); // from KKhkst jkhkst

        // where句
        HQLUtil.appendWhere(strQuery); // where
        HQLUtil.andAppend(strQuery, "jkhkst.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "jkhkst.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "jkhkst.id.kougicd = :kougicd");
        HQLUtil.andAppend(strQuery, "jkhkst.id.jikanNo = :jikanNo");
        HQLUtil.andAppend(strQuery, "jkhkst.id.kyositno = :kyositno");

        org.hibernate.Query query = super.getSession().createQuery(strQuery.toString());
        // :kyositno is bound from getKyositno in the same way as the other four parameters.
        query.setProperties(jkhkstPK);

        // クエリを実行する
        query.executeUpdate();

    }

}
