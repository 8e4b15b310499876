/*
 * Searches Haisn rows for a request and returns them as HaisnResponse beans. findHaisnList checks
 * the request, has createFindHaisnListQuery build the HQL text with optional filters and ordering,
 * then applies paging and runs the query. Every named parameter in the text is bound from
 * same-named request properties through setProperties, so the request must expose a matching
 * getter for each one, msgIdkn included.
 */
package com.belnonex.campus.domain.haisn.dao.impl;

import com.belnonex.campus.domain.Haisn;
import com.belnonex.campus.domain.haisn.bean.FindHaisnListRequest;
import com.belnonex.campus.domain.haisn.bean.HaisnResponse;
import com.belnonex.campus.domain.haisn.dao.HaisnDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 配信情報DAO実装クラス
 *
 */
public class HaisnDAOImpl extends GenericExtendedHibernateDAOImpl<Haisn, Integer> implements HaisnDAO {

    /**
     * コンストラクタ
     */
    public HaisnDAOImpl() {
        super(Haisn.class);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.haisn.dao.HaisnDAO#findHaisnList(com.belnonex.campus.domain.haisn.bean.FindHaisnListRequest)
     */
    @Override
    public List<HaisnResponse> findHaisnList(FindHaisnListRequest request) throws IllegalArgumentException {

        // check argument
        Assert.notNull(request, "request\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");

        Query query = createFindHaisnListQuery(request);
        HibernateUtil.setPagingCount(query, request);

        // Paging values from the request are already on the query here, so list() returns just the
        // requested page.
        return query.list();
    }

    /**
     * 配信情報リストを取得するクエリを生成します
     *
     * @param request リクエスト
     * @return 配信情報リストを取得するクエリ
     */
    protected Query createFindHaisnListQuery(FindHaisnListRequest request) {
        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "haiseqno");
        HQLUtil.appendSelectItem(strQuery, "updatedy");
        HQLUtil.appendSelectItem(strQuery, "sakseish");
        HQLUtil.appendSelectItem(strQuery, "title");
        HQLUtil.appendSelectItem(strQuery, "naiyou");
        HQLUtil.appendSelectItem(strQuery, "kskknF");
        HQLUtil.appendSelectItem(strQuery, "kskknT");

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Haisn");

        // Each filter is passed with a flag computed from the request, so an empty string or null
        // value leaves its clause out; like patterns are bound as given, and no wildcard is added
        // here.
        HQLUtil.appendWhere(strQuery);
        // 作成者が指定されている
        HQLUtil.andAppend(strQuery, "sakseish like :sakseish", StringUtil.notEmpty(request.getSakseish()));
        // タイトル・内容検索が指定されている
        HQLUtil.andAppend(strQuery, "(title like :titleNaiyou or naiyou like :titleNaiyou)",
                StringUtil.notEmpty(request.getTitleNaiyou()));
        // 期間が指定されている
        HQLUtil.andAppend(strQuery, "(kskknT >= :kskknF)", request.getKskknF() != null);
        // With the clause above, this keeps rows whose period overlaps the requested one: for a
        // request of days 10 to 20, a row spanning days 5 to 12 passes, since 12 >= 10 and 5 <=
        // 20.
        HQLUtil.andAppend(strQuery, "(kskknF <= :kskknT)", request.getKskknT() != null);
        // 変更日付が指定されている
        HQLUtil.andAppend(strQuery, "TO_CHAR(updatedy, 'YYYY/MM/DD') >= TO_CHAR(:updatedyF, 'YYYY/MM/DD') ",
                request.getUpdatedyF() != null);
        // Dates are compared as zero-padded YYYY/MM/DD text, so the time of day is ignored and
        // string order matches calendar order.
        HQLUtil.andAppend(strQuery, "TO_CHAR(updatedy, 'YYYY/MM/DD') <= TO_CHAR(:updatedyT, 'YYYY/MM/DD') ",
                request.getUpdatedyT() != null);
        // Added without a flag, so every query filters on msgIdkn and the request must always
        // supply it.
        HQLUtil.andAppend(strQuery, "msgIdkn = :msgIdkn");

        HQLUtil.appendOrderBy(strQuery);
        if (request.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        } else {
            HQLUtil.appendOrderByItems(strQuery, new String[] { "haiseqno" });
        }

        Query query = super.getSession().createQuery(strQuery.toString());
        // aliasToBean fills HaisnResponse from the selected items by name, so each item chosen
        // above needs a matching HaisnResponse property.
        query.setResultTransformer(Transformers.aliasToBean(HaisnResponse.class));
        query.setProperties(request);

        return query;
    }
}
