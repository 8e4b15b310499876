/*
 * Builds HQL queries over the MKijun entity (alias kijun) on top of the generic Hibernate DAO.
 * Each statement is assembled in a StringBuilder through HQLUtil in from, where, order-by order,
 * and its named parameters are bound from a bean with setProperties. findKijunList delegates to
 * createFindKijunQuery, whose where clause depends on which request fields are filled, and then
 * applies paging. findKijunListWithoutSelf writes its own fixed where clause but reuses the shared
 * from step.
 */
package com.belnonex.campus.domain.kenko.dao.impl;

import com.belnonex.campus.domain.MKijun;
import com.belnonex.campus.domain.MKijunPK;
import com.belnonex.campus.domain.kenko.bean.FindKijunListRequest;
import com.belnonex.campus.domain.kenko.dao.MKijunDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * Kenko 基準情報TableDAO
 */
public class MKijunDAOImpl extends GenericExtendedHibernateDAOImpl<MKijun, MKijunPK> implements MKijunDAO {

    /**
     * コンストラクタ
     */
    public MKijunDAOImpl() {
        super(MKijun.class);
    }

    @Override
    public List<MKijun> findKijunList(FindKijunListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        Query query = this.createFindKijunQuery(request);
        // Paging from the request is set on the query before list() runs, so only the requested
        // page is fetched.
        HibernateUtil.setPagingCount(query, request);
        return query.list();
    }

    @Override
    public List<MKijun> findKijunListWithoutSelf(MKijunPK mkijunPK) throws IllegalArgumentException {
        Assert.notNull(mkijunPK, "mkijunPKにnullを指定することはできません");
        // Both key parts are checked because, unlike the search, both conditions below are always
        // added and bound from the key.
        Assert.notNull(mkijunPK.getIjornkcd(), "mkijunPK.ijornkcdにnullを指定することはできません");
        Assert.notNull(mkijunPK.getSeibetkn(), "mkijunPK.seibetknにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // 基準情報検索
        appendKijunFromQuery(strQuery);

        HQLUtil.appendWhere(strQuery);

        // 自分を除いた同性別の基準を取得
        HQLUtil.andAppend(strQuery, "kijun.id.ijornkcd != :ijornkcd");
        HQLUtil.andAppend(strQuery, "kijun.id.seibetkn = :seibetkn");

        // 並び順を生成する
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kijun.id.ijornkcd");

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties matches :ijornkcd and :seibetkn to the key's getters, so these parameter
        // names must stay equal to the key's property names.
        query.setProperties(mkijunPK);

        return query.list();
    }

    /**
     * 基準情報検索実行用のQueryを作成する
     * 
     * @param request リクエストパラメータ
     * @return 基準情報検索実行用のQuery
     * @throws IllegalArgumentException requestがnullの場合
     */
    protected Query createFindKijunQuery(FindKijunListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // 基準情報検索
        appendKijunFromQuery(strQuery);

        // sql where句の生成
        appendKijunWhereQuery(strQuery, request);

        // 並び順を生成する
        appendKijunOrderByQuery(strQuery);

        logger.debug("HQL in createFindKijunQuery[%s]", strQuery.toString());
        Query query = super.getSession().createQuery(strQuery.toString());
        // Binding by bean properties works because the where step names its parameters after the
        // request's ijornkcd and seibetkn properties; renaming either side breaks the binding.
        query.setProperties(request);

        return query;
    }

    /**
     * 基準情報検索 Fromの生成
     * 
     * @param strQuery SQL
     */
    protected void appendKijunFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "MKijun", "kijun");
    }

    /**
     * 基準情報検索 whereの生成
     * 
     * @param strQuery SQL
     * @param request リクエストパラメータ
     */
    protected void appendKijunWhereQuery(StringBuilder strQuery, FindKijunListRequest request) {
        HQLUtil.appendWhere(strQuery);
        // The flag given to andAppend comes from StringUtil.notEmpty on the matching request
        // field, so which filters take part depends on the request.
        HQLUtil.andAppend(strQuery, "kijun.id.ijornkcd = :ijornkcd", StringUtil.notEmpty(request.getIjornkcd()));
        HQLUtil.andAppend(strQuery, "kijun.id.seibetkn = :seibetkn", StringUtil.notEmpty(request.getSeibetkn()));
    }

    /**
     * 基準情報検索 Order By句の生成
     * 
     * @param strQuery SQL
     */
    protected void appendKijunOrderByQuery(StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kijun.id.ijornkcd", "kijun.id.seibetkn");
    }
}
