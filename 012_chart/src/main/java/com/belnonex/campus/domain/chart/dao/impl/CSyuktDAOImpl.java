/*
 * Finds the CSyukt records of one student number and activity code for chart display. The public
 * finder rejects null arguments first. A private helper then builds the HQL text with HQLUtil,
 * creates a query on the inherited session, binds both named parameters and returns the query for
 * the finder to run.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CSyukt;
import com.belnonex.campus.domain.CSyuktPK;
import com.belnonex.campus.domain.chart.dao.CSyuktDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * チャート表示で使用するCSYUKTテーブルへのDAOの実装クラス<br>
 * <br>
 */
public class CSyuktDAOImpl extends GenericExtendedHibernateDAOImpl<CSyukt, CSyuktPK> implements CSyuktDAO {

    /**
     * コンストラクタ
     */
    public CSyuktDAOImpl() {
        // The entity class tells the generic base to handle CSyukt records, keyed by the composite
        // CSyuktPK.
        super(CSyukt.class);
    }

    /**
     * CSyuktを学籍番号と活動区分から検索する
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<CSyukt> findCsyuktByGakseknoAndKatudokn(String gaksekno, String katudokn)
    throws IllegalArgumentException {

        //引数チェック
        Assert.notNull(gaksekno, "gaksekno" + "にnullを指定することはできません");
        Assert.notNull(katudokn, "katudokn" + "にnullを指定することはできません");

        //Queryの作成及び、条件の設定をする
        Query query = createFindCsyobtQuery(gaksekno, katudokn);

        //Queryを実行して結果を返す
        return query.list();
    }

    /**
     * CSyukt検索のHQL発行処理
     * @param gaksekno 学籍番号
     * @param katudokn 活動区分
     * @return CSyuktの検索用Query
     */
    private Query createFindCsyobtQuery(String gaksekno, String katudokn) {

        StringBuilder strQuery = new StringBuilder();

        // FROM句
        HQLUtil.appendFrom(strQuery);
        // Every property path in the WHERE and ORDER BY clauses below must use this csyokt alias.
        HQLUtil.appendFromItem(strQuery, "CSyukt", "csyokt");

        // WHERE句
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "csyokt.id.gaksekno = :gaksekno");
        HQLUtil.andAppend(strQuery, "csyokt.id.katudokn = :katudokn");

        // ORDER BY句
        HQLUtil.appendOrderBy(strQuery);
        //entrydy、syuktid1の降順
        HQLUtil.appendOrderByItems(strQuery, new String[] {"csyokt.entrydy desc"});
        // This is appended after entrydy, so syuktid1 only orders rows that share the same
        // entrydy, again newest first.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"csyokt.id.syuktid1 desc"});

        //Queryの作成及び、条件の設定をする
        Query query = super.getSession().createQuery(strQuery.toString());

        // These names must match the :gaksekno and :katudokn placeholders, and Hibernate rejects a
        // name that is not in the HQL. The values are bound as parameters, not joined into the
        // query text.
        query.setString("gaksekno", gaksekno);
        query.setString("katudokn", katudokn);

        return query;
    }
}
