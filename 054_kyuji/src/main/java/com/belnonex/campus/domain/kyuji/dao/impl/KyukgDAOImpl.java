/*
 * Maintains S_求人企業 (SKyukg) rows with HQL built through HQLUtil and run on the session of the
 * generic Hibernate base DAO. It deletes all rows of one posting by kyujinen and kyuseqno. It
 * lists the rows for a set of company codes in key order. It also rewrites the jigyonum of chosen
 * rows for one company, stamping the update date, update count and current user. Each public
 * method checks its arguments with Assert and then hands query building to a protected create
 * method before running the query.
 */
package com.belnonex.campus.domain.kyuji.dao.impl;

import com.belnonex.campus.domain.SKyukg;
import com.belnonex.campus.domain.SKyukgPK;
import com.belnonex.campus.domain.kyuji.dao.KyukgDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.Collection;
import java.util.List;

import org.hibernate.Query;

/**
 * S_求人企業DAO<br>
 * クラス概要 ：　S_求人企業エンティティに対するDAOクラス<br>
 *    SELECT,INSERT,UPDATE,DELETEする処理を記載している
 *
 */
public class KyukgDAOImpl extends GenericExtendedHibernateDAOImpl<SKyukg, SKyukgPK>
        implements KyukgDAO {

    /**
     * コンストラクタ
     */
    public KyukgDAOImpl() {
        super(SKyukg.class);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public void deleteAllByKyujinenAndKyuseqno(Integer kyujinen, Integer kyuseqno)
        throws IllegalArgumentException {

        // setInteger below takes a primitive int, so null keys are rejected here rather than
        // failing on unboxing.
        Assert.notNull(kyujinen, "kyujinenにnullを指定することはできません");
        Assert.notNull(kyuseqno, "Kyuseqnoにnullを指定することはできません");

        String queryStr =
            "delete from SKyukg kyukg "
                + "where kyukg.id.kyujinen = :kyujinen"
                + " and kyukg.id.kyuseqno = :kyuseqno";

        Query query = getSession().createQuery(queryStr);
        query.setInteger("kyujinen", kyujinen);
        query.setInteger("kyuseqno", kyuseqno);
        // The bulk delete goes straight to the database, so cascades do not run and SKyukg objects
        // already in the session are not changed.
        query.executeUpdate();
    }
    
    /**
     * {@inheritDoc}
     *
     */
    @Override
    public List<SKyukg> findKyukgListByKigyoucds(Collection<String> kigyoucds) throws IllegalArgumentException {
        
        // 引数チェック
        Assert.notNull(kigyoucds, "kigyoucdsにnullは指定できません");
        // An empty collection is refused, since it would produce an empty in (...) list in the
        // query.
        Assert.isTrue(kigyoucds.size()>0, "少なくとも一つ以上の企業コードを指定する必要があります。");
        
        Query query = this.createFindKyukgListByKigyoucds(kigyoucds);
        return query.list();
        
    }

    /**
     * 指定した企業コードから求人企業を取得するためのクエリを作成する。<br>
     *
     * @param kigyoucds
     *                  企業コードリスト
     * @return 指定した企業コードを元に求人企業を取得するためのクエリ
     */
    protected Query createFindKyukgListByKigyoucds(Collection<String> kigyoucds) {
        
        StringBuilder strQuery = new StringBuilder();
        
        // クエリ文字列作成
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, SKyukg.class.getSimpleName());
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery,"id.kigyoucd in (:kigyoucds)");
        HQLUtil.appendOrderBy(strQuery);
        // Ordering by every key column gives a fixed order: rows are grouped by posting (kyujinen,
        // kyuseqno), then by company and office number.
        HQLUtil.appendOrderByItems(
            strQuery
            ,"id.kyujinen"
            ,"id.kyuseqno"
            ,"id.kigyoucd"
            ,"id.jigyonum"
            );

        // クエリ作成
        Query query = super.getSession().createQuery(strQuery.toString());
        
        // 値のバインド
        query.setParameterList("kigyoucds", kigyoucds);
        
        return query;
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public void updateJigyonums(String newJigyonum, String kigyoucd, String... targetJigyonums) 
            throws IllegalArgumentException{

        //引数チェック
        Assert.notNull(newJigyonum, "newJigyonumにnullは指定できません");    
        Assert.notNull(kigyoucd, "kigyoucdにnullは指定できません");
        Assert.notNull(targetJigyonums.length, "少なくとも一つ以上targetJigyonumsを指定する必要があります");
        
        Query query = createUpdateJigyonumsQuery(newJigyonum, kigyoucd, targetJigyonums);
        // The bulk update is not applied to SKyukg objects already loaded in the session, so those
        // keep their old jigyonum until they are reloaded.
        query.executeUpdate();
    }
    
    /**
     * 対象企業コード＋更新対象事業所番号に該当する求人企業の事業所番号更新クエリを作成する。<br>
     *
     * @param newJigyonum 更新後事業所番号
     * @param kigyoucd 対象企業コード
     * @param targetJigyonums  更新対象事業所番号
     * @return newJigyonum、kigyoucd、targetJigyonumsに対応するS_求人企業更新クエリ
     */
    protected Query createUpdateJigyonumsQuery(String newJigyonum, String kigyoucd, String... targetJigyonums){
        // 指定された企業コード、更新対象事業所番号でS_求人企業を更新するクエリ文字列の作成
        StringBuilder strQuery = new StringBuilder();

        //SKyukgの更新文字列を作成する
        HQLUtil.appendUpdate(strQuery, SKyukg.class.getSimpleName());
        // jigyonum is part of the composite key, so this statement changes row identity; for
        // example, with kigyoucd A, targets 01 and 02 and new value 03, both matching rows of
        // company A get jigyonum 03.
        HQLUtil.append(strQuery, "id.jigyonum = :newJigyonum");
        // The audit columns are set inside the statement itself: updatedy takes the database
        // sysdate, and updateno goes up by one on each updated row.
        HQLUtil.commaAppend(strQuery, "updatedy = sysdate");
        HQLUtil.commaAppend(strQuery, "updateno = updateno + 1");
        HQLUtil.commaAppend(strQuery, "updatuid = :updatuid");

        //where文を作成
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "id.kigyoucd = :kigyoucd");

        //更新対象事業所番号に一致するものを対象とする。
        HQLUtil.andAppend(strQuery, "id.jigyonum in (:jigyonums)");

        //文字列からクエリ生成
        Query query = super.getSession().createQuery(strQuery.toString());

        // クエリへの値のセット
        query.setParameter("newJigyonum", newJigyonum);
        query.setParameter("kigyoucd",kigyoucd);
        // setParameterList expands the varargs array into the in list, so a single target gives an
        // in list with one value.
        query.setParameterList("jigyonums", targetJigyonums);
        // The id of the current user from UserManager is written as updatuid, so a current user
        // must be set when this query is built.
        query.setParameter("updatuid", UserManager.get().getId());

        return query;
        
    }
}
