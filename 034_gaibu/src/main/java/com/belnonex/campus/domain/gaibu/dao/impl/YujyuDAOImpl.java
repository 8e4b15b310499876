/*
 * Counts, lists and bulk-deletes Yujyu address records with HQL. countYujyuList and findYujyuList
 * both build their queries from createQueryFromBlock and createQueryWhereBlock, so the count
 * equals the rows the list would match before paging. Only the list adds ORDER BY and paging.
 * deleteAllYujyu removes every row with one HQL statement.
 */
package com.belnonex.campus.domain.gaibu.dao.impl;

import com.belnonex.campus.domain.Yujyu;
import com.belnonex.campus.domain.gaibu.bean.FindYujyuRequest;
import com.belnonex.campus.domain.gaibu.dao.YujyuDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 有住所編集可能マスタテーブル検索 
 * 
 * GenericExtendedHibernateDAOImplの継承
 * 
 */
public class YujyuDAOImpl extends GenericExtendedHibernateDAOImpl<Yujyu, Integer> implements YujyuDAO {

    public YujyuDAOImpl() {
        // Registers Yujyu as the entity type, with an Integer key, for the inherited generic DAO
        // operations.
        super(Yujyu.class);
    }

    /**
     * Selects count(*) over the same filtered FROM and WHERE as the list, binds parameters from
     * the request, and narrows the Long result to int.
     */
    @Override
    public Integer countYujyuList(FindYujyuRequest request) throws IllegalArgumentException {
        // 引数チェック
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.isTrue((request instanceof FindYujyuRequest), "requestがFindKigyoListRequestではありません");
        // SQL生成
        StringBuilder strQuery = new StringBuilder();

        // SELECT句の生成
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "*");

        // FROM句の生成
        createQueryFromBlock(strQuery);

        // WHERE句の生成
        createQueryWhereBlock(request, strQuery);

        // createQuery()
        Query query = super.getSession().createQuery(strQuery.toString());

        // setProperties()
        query.setProperties(request);

        // 検索クエリ実施
        Long count = (Long) query.uniqueResult();

        return count.intValue();
    }

    /**
     * Results order by zip code, then kanji address 1, then kanji address 2, so two rows with the
     * same zip sort by ybjad1K. Paging is set after binding and before list().
     */
    @Override
    public List<Yujyu> findYujyuList(FindYujyuRequest request) throws IllegalArgumentException {
        // 引数チェック
        Assert.notNull(request, "requestにnullは指定できません");
        Assert.isTrue(request instanceof FindYujyuRequest, "requestがFindKigyoListRequestではありません");

        // SQL生成
        StringBuilder strQuery = new StringBuilder();

        // FROM句の生成
        createQueryFromBlock(strQuery);

        // WHERE句の生成
        createQueryWhereBlock(request, strQuery);

        // ORDER BY句の生成
        // 郵便番号の昇順
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] { "yujyu.ybjzipcd" });

        // 漢字住所１の昇順
        HQLUtil.appendOrderByItems(strQuery, new String[] { "yujyu.ybjad1K" });

        // 漢字住所２の昇順
        HQLUtil.appendOrderByItems(strQuery, new String[] { "yujyu.ybjad2K" });
        // createQuery()
        Query query = super.getSession().createQuery(strQuery.toString());

        // setProperties()
        query.setProperties(request);

        // 取得範囲を設定
        HibernateUtil.setPagingCount(query, request);

        return query.list();
    }

    /**
     * FROM句の生成 <br>
     *
     * @param strQuery SQL生成buffer
     */
    protected void createQueryFromBlock(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        // The alias "yujyu" is given explicitly here, and every WHERE and ORDER BY fragment in
        // this class refers to it.
        HQLUtil.appendFromItem(strQuery, "Yujyu", "yujyu");
    }

    /**
     * Where句の生成 <br>
     *
     * @param request
     * @param strQuery SQL生成buffer
     */
    protected void createQueryWhereBlock(FindYujyuRequest request, StringBuilder strQuery) {
        // The zip code is a like match and the address code an exact match, each added only when
        // its request value is non-empty.
        HQLUtil.appendWhere(strQuery);
        // ①有住所編集可能マスタ情報.郵便番号　前方一致 :ybjzipcdLike
        HQLUtil.andAppend(strQuery, "yujyu.ybjzipcd like :ybjzipcdLike", StringUtil.notEmpty(request.getYbjzipcdLike()));
        // ②有住所編集可能マスタ情報.住所コード　完全一致 :ybjadrcd
        HQLUtil.andAppend(strQuery, "yujyu.ybjadrcd = :ybjadrcd", StringUtil.notEmpty(request.getYbjadrcd()));
        // ③有住所編集可能マスタ情報.住所　部分一致
        // 住所１ + 住所２、漢字住所１ + 漢字住所２ をそれぞれconcat関数で連結して比較
        if (StringUtil.notEmpty(request.getYbjadr())) {
            // The parentheses keep the OR inside the AND chain. One :ybjadr pattern is tested
            // against both the concatenated address 1+2 and the concatenated kanji address 1+2.
            HQLUtil.andAppend(strQuery, "(");
            HQLUtil.append(strQuery, "concat(yujyu.ybjadr1, yujyu.ybjadr2) like :ybjadr");
            HQLUtil.append(strQuery, " or");
            HQLUtil.append(strQuery, "concat(yujyu.ybjad1K, yujyu.ybjad2K) like :ybjadr");
            HQLUtil.append(strQuery, ")");
        }

    }

    @Override
    public void deleteAllYujyu() {

        StringBuilder strQuery = new StringBuilder();
        // DELETE句の生成
        HQLUtil.appendDelete(strQuery);
        // FROM句の生成
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Yujyu");

        Query query = super.getSession().createQuery(strQuery.toString());
        // executeUpdate runs the bulk delete directly in the database. With no WHERE clause it
        // removes all Yujyu rows without loading them, and the returned row count is discarded. As
        // with any HQL bulk operation, Hibernate does not change objects already held in the
        // session.
        query.executeUpdate();
    }
}
