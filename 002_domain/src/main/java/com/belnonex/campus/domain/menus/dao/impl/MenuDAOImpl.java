/*
 * Lists Menu entities together with their kinou, knmsg, bsknus, ywknus and menun associations in
 * one HQL query, filtered by up to four menu-level codes and paged. findMenuList runs the
 * protected select, from, where and order-by helpers in that order on one StringBuilder. It then
 * binds the level values from the request with setProperties and applies paging with
 * HibernateUtil.setPagingCount.
 */
package com.belnonex.campus.domain.menus.dao.impl;

import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.codes.request.FindMenuListRequest;
import com.belnonex.campus.domain.menus.dao.MenuDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * MenuDAOImpl
 *
 */
public class MenuDAOImpl extends GenericExtendedHibernateDAOImpl<Menu, Integer> implements MenuDAO {

    public MenuDAOImpl() {
        super(Menu.class);
    }

    @Override
    public List<Menu> findMenuList(FindMenuListRequest request) throws IllegalArgumentException {

        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        // select句
        appendSelectFindMenuListQuery(strQuery);

        // from句
        appendFromFindMenuListQuery(strQuery);

        // where句
        appendWhereFindMenuListQuery(request, strQuery);

        // orderby句
        appendOrderByFindMenuListQuery(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());

        // HQLにbind
        query.setProperties(request);

        // Paging
        HibernateUtil.setPagingCount(query, request);

        return query.list();
    }

    protected void appendSelectFindMenuListQuery(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // distinct keeps each Menu once in the result when a fetched association yields several
        // joined rows for the same menu.
        HQLUtil.appendDistinct(strQuery);

        HQLUtil.appendSelectItem(strQuery, "menu");
    }

    protected void appendFromFindMenuListQuery(StringBuilder strQuery) {

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Menu");
        // Each association is fetch-joined as an outer join, so menus are returned even when an
        // association has no row, and the associations are loaded by this query rather than on
        // later access.
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch menu.kinou");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch menu.knmsg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch menu.bsknus");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch menu.ywknus");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch menu.menun");
    }

    protected void appendWhereFindMenuListQuery(FindMenuListRequest request, StringBuilder strQuery) {

        // Each level condition is paired with a StringUtil.notEmpty test of the request value,
        // e.g. a request with only menulv1 set passes true for menu.menulv1 = :menulv1 and false
        // for the other three; setProperties then binds the parameters named in the built query.
        HQLUtil.appendWhere(strQuery);

        // メニューIDレベル1
        HQLUtil.andAppend(strQuery, "menu.menulv1 = :menulv1"
                , StringUtil.notEmpty(request.getMenulv1()));

        // メニューIDレベル2
        HQLUtil.andAppend(strQuery, "menu.menulv2 = :menulv2"
                , StringUtil.notEmpty(request.getMenulv2()));

        // メニューIDレベル3
        HQLUtil.andAppend(strQuery, "menu.menulv3 = :menulv3"
                , StringUtil.notEmpty(request.getMenulv3()));

        // メニューIDレベル4
        HQLUtil.andAppend(strQuery, "menu.menulv4 = :menulv4"
                , StringUtil.notEmpty(request.getMenulv4()));
    }

    protected void appendOrderByFindMenuListQuery(StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);

        // Rows are ordered first by sortNo, with the four level codes breaking ties from level 1
        // down to level 4.
        HQLUtil.appendOrderByItems(strQuery, "menu.sortNo");
        HQLUtil.appendOrderByItems(strQuery, "menu.menulv1");
        HQLUtil.appendOrderByItems(strQuery, "menu.menulv2");
        HQLUtil.appendOrderByItems(strQuery, "menu.menulv3");
        HQLUtil.appendOrderByItems(strQuery, "menu.menulv4");
    }
    
    
}
