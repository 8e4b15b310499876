/*
 * Hibernate DAO for JKykkj rows whose own operations are two bulk HQL deletes: one by kyosyoid,
 * and one by kyosyoid together with keyakNo. Both reject null arguments before building the query,
 * and both run their delete directly through executeUpdate.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKykkj;
import com.belnonex.campus.domain.JKykkjPK;
import com.belnonex.campus.domain.jkysy.dao.JKykkjDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * （河）共済掛金計算ワーク（計算結果データ）に対するＤＡＯクラスです。<br>
 *
 */
public class JKykkjDAOImpl extends GenericHibernateDAOImpl<JKykkj, JKykkjPK>
                                  implements JKykkjDAO {

    /**
     * ＤＡＯクラスのインスタンスを作成します。
     */
    public JKykkjDAOImpl() {
        // Registers JKykkj as the entity type for the inherited generic operations.
        super(JKykkj.class);
    }

    /**
     * {@inheritDoc}
     */
    public void deleteByKyosyoid (
            Integer kyosyoid) throws IllegalArgumentException {

        // 引数チェック（nullは不許可）
        Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");

        // HQLの作成
        StringBuilder strQuery = new StringBuilder();
        // Removes every JKykkj row of the given kyosyoid in one statement. executeUpdate bypasses
        // the session, so entities already loaded for those rows stay in memory unchanged.
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKykkj", "jkykkj");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkykkj.id.kyosyoid = :kyosyoid");
        Query query = super.getSession().createQuery(strQuery.toString());

        // パラメータの設定
        query.setParameter("kyosyoid", kyosyoid);

        // HQL実行
        query.executeUpdate();
    }
    
    /**
     * （河）共済掛金計算ワーク（計算結果データ）に
     * 共済加入者ＩＤ、契約ＮＯ条件で削除を行います。<br/>
     * ＨＱＬは以下の様な形で実行します。<br/>
     * DELETE FROM JKykkj jkykkj WHERE jkykkj.id.kyosyoid = :kyosyoid and jkykkj.id.keyakNo = :keyakNo<br/>
     *
     * @param kyosyoid       共済加入者ＩＤ
     * @param keyakNo        契約ＮＯ
     * @throws IllegalArgumentException 引数が不正な場合にスローする
     */
    public void deleteByKyosyoidKeyakNo(
                    Integer kyosyoid, Integer keyakNo) throws IllegalArgumentException {
        
        // 引数チェック（nullは不許可）
        Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");
        // 引数チェック（nullは不許可）
        Assert.notNull(keyakNo, "keyakNoにnullを指定することはできません");

        // HQLの作成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKykkj", "jkykkj");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkykkj.id.kyosyoid = :kyosyoid");
        // The second condition narrows the delete to one contract of the kyosyoid; rows of its
        // other contracts remain.
        HQLUtil.andAppend(strQuery, "jkykkj.id.keyakNo = :keyakNo");
        Query query = super.getSession().createQuery(strQuery.toString());

        // パラメータの設定
        query.setParameter("kyosyoid", kyosyoid);
        query.setParameter("keyakNo", keyakNo);

        // HQL実行
        query.executeUpdate();
    }
}
