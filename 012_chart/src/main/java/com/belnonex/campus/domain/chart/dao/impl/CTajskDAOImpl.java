/*
 * Finds the CTajsk records of one student number and one judgment condition for chart display.
 * Both arguments are checked for null before any HQL is built. A private helper writes the FROM,
 * WHERE and ORDER BY clauses with HQLUtil, creates the query on the inherited session and binds
 * the named parameters. The public method runs it and returns the list, which is empty when no
 * record matches.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CTajsk;
import com.belnonex.campus.domain.CTajskPK;
import com.belnonex.campus.domain.chart.dao.CTajskDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * チャート表示で使用するCTAJSKテーブルへのDAOの実装クラス<br>
 * <br>
 */
public class CTajskDAOImpl extends GenericExtendedHibernateDAOImpl<CTajsk, CTajskPK>
implements CTajskDAO {

    /**
     * コンストラクタ
     */
    public CTajskDAOImpl() {
        // The entity class lets the generic base manage CTajsk records keyed by the composite
        // CTajskPK.
        super(CTajsk.class);
    }

    /**
     * CTajskから次を条件に絞り込み，tajskid2・tajskid1順にソートされた CTajsk を返す。
     * ① 学籍番号 = 指定された学籍番号
     * ② 判定条件 = 指定された判定条件
     * @param  gaksekno  学籍番号
     * @param  hanteiJyoken 判定条件
     * @return List<CTajsk>
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<CTajsk>  findCTajskByGakseknoHanteiJyoken(String gaksekno, String hanteiJyoken)
    throws IllegalArgumentException {

        //引数チェック
        Assert.notNull(gaksekno, "gaksekno" + "にnullを指定することはできません");
        Assert.notNull(hanteiJyoken, "hanteiJyoken" + "にnullを指定することはできません");

        //Queryの作成及び、条件の設定をする
        Query query = createFindCTajskByGakseknoHanteiJyokenQuery(gaksekno, hanteiJyoken);

        //Queryを実行して結果を返す
        return query.list();

    }

    /**
     * CTajskから次の条件を満たすデータを検索するHQL発行処理<br>
     * ① 学籍番号 = 指定された学籍番号
     * ② 判定条件 = 指定された判定条件
     *
     * @param gaksekno  学籍番号
     * @param hanteiJyoken 判定条件
     * @return CTajsk検索用Query
     */
    private Query createFindCTajskByGakseknoHanteiJyokenQuery(String gaksekno, String hanteiJyoken) {

        StringBuilder strQuery = new StringBuilder();

        // FROM句
        HQLUtil.appendFrom(strQuery);
        // The ctajsk alias declared here is the prefix for every condition and sort key that
        // follows.
        HQLUtil.appendFromItem(strQuery, "CTajsk", "ctajsk");

        // WHERE句
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "ctajsk.id.gaksekno = :gaksekno");
        // The judgment condition is matched against the hntjknkn field of the composite key.
        HQLUtil.andAppend(strQuery, "ctajsk.id.hntjknkn = :hntjknkn");

        // ORDER BY句
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] {"ctajsk.id.tajskid2"});
        // No direction is given, so ordering is ascending: first by tajskid2, then by tajskid1
        // among records with equal tajskid2.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"ctajsk.id.tajskid1"});

        //Queryの作成及び、条件の設定をする
        Query query = super.getSession().createQuery(strQuery.toString());

        query.setString("gaksekno", gaksekno);
        // The hanteiJyoken argument binds to the hntjknkn placeholder, so this name must follow
        // the HQL and not the Java parameter.
        query.setString("hntjknkn", hanteiJyoken);

        return query;
    }
}
