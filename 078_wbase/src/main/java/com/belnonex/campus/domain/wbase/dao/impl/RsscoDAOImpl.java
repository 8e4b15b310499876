/*
 * Fetches the Rssco rows whose kokaiflg equals the requested flag, sorted by sortNo and then
 * rssNum. The query has only a FROM clause and no SELECT, so each result is a full Rssco entity
 * rather than a mapped response bean.
 */
package com.belnonex.campus.domain.wbase.dao.impl;

import com.belnonex.campus.domain.Rssco;
import com.belnonex.campus.domain.wbase.bean.RsscoRequest;
import com.belnonex.campus.domain.wbase.dao.RsscoDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * RsscoDAO
 * 
 *
 */
public class RsscoDAOImpl extends GenericExtendedHibernateDAOImpl<Rssco, String> implements RsscoDAO {

    /**
     * コンストラクタ
     */
    public RsscoDAOImpl() {
        super(Rssco.class);
    }

    /**
     * Request:RsscoRequest<br>
     * 公開フラグに一致するRsscoの一覧を取得します。
     * 
     * @param request 検索条件のリクエストクラス
     * @return Rsscoのリスト
     */
    public List<Rssco> findRsscoList(RsscoRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Both checks run before any query is built; the flag is required because it is the
        // query's only filter.
        Assert.notNull(request.getKokaiflg(), "kokaiflgにnullを指定することはできません");
        // HQLクエリ文字列を生成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Rssco", "rssco");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "rssco.kokaiflg = :kokaiflg");
        HQLUtil.appendOrderBy(strQuery);
        // The two sort keys are appended in this order, so sortNo sets the order and rssNum only
        // orders rows with equal sortNo.
        HQLUtil.appendOrderByItems(strQuery, new String[] { "rssco.sortNo" });
        HQLUtil.appendOrderByItems(strQuery, new String[] { "rssco.rssNum" });
        // リクエストからクエリパラメータに値セット
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("kokaiflg", request.getKokaiflg());
        return query.list();
    }

}
