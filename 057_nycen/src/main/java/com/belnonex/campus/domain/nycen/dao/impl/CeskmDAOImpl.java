/*
 * Queries and bulk-deletes NCeskm rows through HQL built with HQLUtil and run on the session from
 * the generic Hibernate base. The delete narrows by whichever of nyusinen, nyusedcd, nyugabcd and
 * nyugakcd are filled in the given key. The list lookup requires nyusinen, nyusedcd and cenkamkn
 * and orders results by nyugabcd, then nyugakcd. Both methods bind parameters by reading
 * same-named properties from the key object with setProperties.
 */
package com.belnonex.campus.domain.nycen.dao.impl;

import com.belnonex.campus.domain.NCeskm;
import com.belnonex.campus.domain.NCeskmPK;
import com.belnonex.campus.domain.nycen.dao.CeskmDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 試験科目DAO<br>
 *
 */
public class CeskmDAOImpl extends GenericExtendedHibernateDAOImpl<NCeskm, NCeskmPK> implements CeskmDAO {

    /**
     * コンストラク
     */
    public CeskmDAOImpl() {
        // Registers NCeskm as the entity class for the inherited generic operations.
        super(NCeskm.class);
    }

    /**
     * {@inheritDoc}
     */
    public void deleteCeskmWithNyukei(NCeskmPK ceskmPK) throws IllegalArgumentException {

        // チェック処理
        Assert.notNull(ceskmPK, "NCeskmPKにnullを指定することはできません");

        // 1.HQLに文字列の連結において、StringBuilderを使う
        StringBuilder strQuery = new StringBuilder();

        // 「DELETE」の設定
        HQLUtil.appendDelete(strQuery);

        // 「FROM」の設定
        HQLUtil.appendFrom(strQuery);

        // 「NCeskm ceskm」の設定
        HQLUtil.appendFromItem(strQuery, "NCeskm", "ceskm");

        // 「WHERE」の設定
        HQLUtil.appendWhere(strQuery);

        // 「ceskm.id.nyusinen = :nyusinen」の設定
        HQLUtil.andAppend(strQuery, "ceskm.id.nyusinen = :nyusinen",ceskmPK.getNyusinen() !=null);

        // 「ceskm.id.nyusedcd = :nyusedcd」の設定
        HQLUtil.andAppend(strQuery, "ceskm.id.nyusedcd = :nyusedcd",!StringUtil.isEmpty(ceskmPK.getNyusedcd()));

        // 「ceskm.id.nyugabcd = :nyugabcd」の設定
        HQLUtil.andAppend(strQuery, "ceskm.id.nyugabcd = :nyugabcd",!StringUtil.isEmpty(ceskmPK.getNyugabcd()));

        // 「ceskm.id.nyugakcd = :nyugakcd」の設定
        HQLUtil.andAppend(strQuery, "ceskm.id.nyugakcd = :nyugakcd",!StringUtil.isEmpty(ceskmPK.getNyugakcd()));

        // 2.バインド処理を行う
        Query query = super.getSession().createQuery(strQuery.toString());

        // バインド変数のセット処理
        query.setProperties(ceskmPK);

        // 3.一括削除処理を行う
        query.executeUpdate();

    }

    /**
     * {@inheritDoc}
     */
    public List<NCeskm> findCeskmList(NCeskmPK request) throws IllegalArgumentException {

        // チェック処理
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Each of these three fields becomes an equality clause that is always added and then
        // bound from the request, so all three must be set; nyugabcd and nyugakcd are not checked
        // because they appear only in the ORDER BY.
        Assert.notNull(request.getNyusinen(), "nyusinenにnullを指定することはできません");
        Assert.notNull(request.getNyusedcd(), "nyusedcdにnullを指定することはできません");
        Assert.notNull(request.getCenkamkn(), "cenkamknにnullを指定することはできません");


        // 1.HQLに文字列の連結において、StringBuilderを使う
        StringBuilder strQuery = new StringBuilder();

        // 「FROM」の設定
        HQLUtil.appendFrom(strQuery);

        // 「NCeskm ceskm」の設定
        HQLUtil.appendFromItem(strQuery, "NCeskm", "ceskm");

        // 「WHERE」を追加
        HQLUtil.appendWhere(strQuery);

        // 「ceskm.id.nyusinen = :nyusinen」の設定
        HQLUtil.andAppend(strQuery, "ceskm.id.nyusinen = :nyusinen");

        // 「ceskm.id.nyusedcd = :nyusedcd」の設定
        HQLUtil.andAppend(strQuery, "ceskm.id.nyusedcd = :nyusedcd");

        // 「ceskm.id.cenkamkn = :cenkamkn」の設定
        HQLUtil.andAppend(strQuery, "ceskm.id.cenkamkn = :cenkamkn");

        // 「ORDER BY」を追加
        HQLUtil.appendOrderBy(strQuery);

        // ORDER BY句の順番：入試学部コード、入試学科コード
        HQLUtil.appendOrderByItems(strQuery, "ceskm.id.nyugabcd ASC", "ceskm.id.nyugakcd ASC");
        // 2.バインド処理を行う
        Query query = super.getSession().createQuery(strQuery.toString());

        // バインド変数のセット処理
        query.setProperties(request);

        // Example: matching rows with nyugabcd/nyugakcd of (02,01), (01,03) and (01,01) come back
        // as (01,01), (01,03), (02,01); with no match the list is empty.
        return (List<NCeskm>) query.list();

    }
}
