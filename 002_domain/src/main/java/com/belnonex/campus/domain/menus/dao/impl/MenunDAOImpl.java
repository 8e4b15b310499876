/*
 * Finds the ancestor menu entries of one menu entry in a four-level menu hierarchy, where each
 * entry is keyed by menulv1 to menulv4 and unused lower levels hold the request's ZZ value.
 * findParentMenunList screens the request and derives its level with getMenuLevel. It then has
 * createFindParentMenunListQuery build an HQL string in order: SELECT, FROM with an inner join, a
 * WHERE of OR-ed per-ancestor groups, and ORDER BY. The named parameters are bound from the
 * request's own getters. A level-1 entry never reaches the query and gets an empty list.
 */
package com.belnonex.campus.domain.menus.dao.impl;

import com.belnonex.campus.domain.Menun;
import com.belnonex.campus.domain.menus.bean.FindMenunListRequest;
import com.belnonex.campus.domain.menus.dao.MenunDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * メニユー（上階層）  Menun DAO の実装クラス
 * 
 * @see Menun
 */
public class MenunDAOImpl extends GenericExtendedHibernateDAOImpl<Menun, Integer> implements MenunDAO {

    /**
     * メニューレベル
     */
    protected enum MENU_LEVEL {

        /**
         * レベル1
         */
        LEVEL1,

        /**
         * レベル2
         */
        LEVEL2,

        /**
         * レベル3
         */
        LEVEL3,

        /**
         * レベル4
         */
        LEVEL4
    }

    /**
     * コンストラクタ
     */
    public MenunDAOImpl() {
        super(Menun.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Menun> findParentMenunList(FindMenunListRequest request) throws IllegalArgumentException {
        // Both asserts run before getMenuLevel. getMenuLevel calls equals on request.getZZ(), so
        // that value must be non-null too, or a NullPointerException follows.
        Assert.notNull(request,
            "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getMenulv1(),
            "request.getMenulv1()\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // メニュー'01'の場合は、上階層メニューは無い。
        if (MENU_LEVEL.LEVEL1.equals(getMenuLevel(request))) {
            // A level-1 entry has no parents, so no query is built. A new mutable empty list comes
            // back instead.
            return new ArrayList<Menun>();
        }
        Query query = this.createFindParentMenunListQuery(request);
        // For a level-N entry the list holds at most N-1 rows, one per matching ancestor group.
        return query.list();
    }

    /**
     * {@link Menun}の上階層メニュー情報を取得する問い合わせを作成する。
     * 
     * @param request リクエスト
     * @return 問い合わせ オブジェクト
     * @see Menun
     */
    protected Query createFindParentMenunListQuery(FindMenunListRequest request) {
        StringBuilder strQuery = new StringBuilder();
        this.appendFindParentMenunListSelectQuery(strQuery);
        this.appendFindParentMenunListFromQuery(strQuery);
        // Only the WHERE step depends on the request. The clause builders must run in this order
        // because each one appends to the same buffer.
        this.appendFindParentMenunListWhereQuery(strQuery, request);
        this.appendFindParentMenunListOrderByQuery(strQuery);
        Query query = super.getSession().createQuery(strQuery.toString());
        // Hibernate's setProperties binds each named parameter from the getter of the same name,
        // here :menulv1, :menulv2, :menulv3 and :ZZ. Any parameter added to the string needs a
        // matching getter on the request.
        query.setProperties(request);
        return query;
    }

    /**
     * {@link Menun}の上階層メニュー情報を取得する SELECT 句 を作成する。
     * 
     * @param strQuery 問い合わせ
     * @see Menun
     */
    protected void appendFindParentMenunListSelectQuery(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "menun");
    }

    /**
     * {@link Menun}の上階層メニュー情報を取得する FROM 句 を作成する。
     * 
     * @param strQuery 問い合わせ
     * @see Menun
     */
    protected void appendFindParentMenunListFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Menu");
        // The filters and sort apply to Menu's menulv columns, but the rows returned are the Menun
        // selected through this inner join.
        HQLUtil.appendFromItemInnerJoin(strQuery, "menu.menun");
    }

    /**
     * {@link Menun}の上階層メニュー情報を取得する WHERE 句 を作成する。
     * 
     * @param strQuery 問い合わせ
     * @param request リクエスト
     * @see Menun
     */
    protected void appendFindParentMenunListWhereQuery(StringBuilder strQuery, FindMenunListRequest request) {
        // Only one branch matches, since getMenuLevel returns a single value. For example,
        // menulv1=A, menulv2=B, menulv3=C and menulv4=ZZ gives LEVEL3. That appends the groups
        // (A,ZZ,ZZ,ZZ) OR (A,B,ZZ,ZZ), which match the level-1 and level-2 ancestors.
        HQLUtil.appendWhere(strQuery);
        // メニューレベル4の場合、メニュー'01'～'03'の条件を作成する。
        if (MENU_LEVEL.LEVEL4.equals(this.getMenuLevel(request))) {
            // メニュー'01'に含まれる条件を加える。
            this.appendFindParentMenunListWhereLevel1Query(strQuery);
            // メニュー'02'の作成に続き
            this.appendFindParentMenunListWhereLevel2Query(strQuery);
            // メニュー'03'の作成に到る
            this.appendFindParentMenunListWhereLevel3Query(strQuery);
            // メニュー'04'以降、条件を追加しない。
        }
        // メニューレベル3の場合、メニュー'01'～'02'の条件を作成する。
        if (MENU_LEVEL.LEVEL3.equals(this.getMenuLevel(request))) {
            // メニュー'01'に含まれる条件を加える。
            this.appendFindParentMenunListWhereLevel1Query(strQuery);
            // メニュー'02'の作成に到る
            this.appendFindParentMenunListWhereLevel2Query(strQuery);
            // メニュー'03'以降、条件を追加しない。
        }
        // メニューレベル2の場合、メニュー'01'の条件を作成する。
        if (MENU_LEVEL.LEVEL2.equals(this.getMenuLevel(request))) {
            // メニュー'01'の作成に到る
            this.appendFindParentMenunListWhereLevel1Query(strQuery);
            // メニュー'02'以降、条件を追加しない。
        }
    }

    /**
     * {@link Menun}の上階層メニュー情報を取得する ORDER BY 句 を作成する。
     * 
     * @param strQuery 問い合わせ
     * @see Menun
     */
    protected void appendFindParentMenunListOrderByQuery(StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // menulv1 sorts ascending and the lower three levels sort descending.
        HQLUtil.appendOrderByItems(strQuery, new String[] { "menu.menulv1", "menu.menulv2 DESC", "menu.menulv3 DESC",
            "menu.menulv4 DESC" });
    }

    /**
     * {@link Menun}の上階層メニュー情報を取得する WHERE 句のメニュー'01'の条件を作成する。
     * 
     * @param strQuery 問い合わせ
     * @see Menun
     */
    protected void appendFindParentMenunListWhereLevel1Query(StringBuilder strQuery) {
        // This group matches only the level-1 ancestor: the same menulv1, with every lower level
        // equal to ZZ.
        HQLUtil.orAppend(strQuery, "(");
        HQLUtil.append(strQuery, "menu.menulv1 = :menulv1");
        HQLUtil.andAppend(strQuery, "menu.menulv2 = :ZZ");
        HQLUtil.andAppend(strQuery, "menu.menulv3 = :ZZ");
        HQLUtil.andAppend(strQuery, "menu.menulv4 = :ZZ");
        HQLUtil.append(strQuery, ")");
    }

    /**
     * {@link Menun}の上階層メニュー情報を取得する WHERE 句のメニュー'02'の条件を作成する。
     * 
     * @param strQuery 問い合わせ
     * @see Menun
     */
    protected void appendFindParentMenunListWhereLevel2Query(StringBuilder strQuery) {
        // This group matches the level-2 ancestor: menulv1 and menulv2 equal the request's, and
        // levels 3 and 4 are ZZ.
        HQLUtil.orAppend(strQuery, "(");
        HQLUtil.append(strQuery, "menu.menulv1 = :menulv1");
        HQLUtil.andAppend(strQuery, "menu.menulv2 = :menulv2");
        HQLUtil.andAppend(strQuery, "menu.menulv3 = :ZZ");
        HQLUtil.andAppend(strQuery, "menu.menulv4 = :ZZ");
        HQLUtil.append(strQuery, ")");
    }

    /**
     * {@link Menun}の上階層メニュー情報を取得する WHERE 句のメニュー'03'の条件を作成する。
     * 
     * @param strQuery 問い合わせ
     * @see Menun
     */
    protected void appendFindParentMenunListWhereLevel3Query(StringBuilder strQuery) {
        // This group matches the level-3 ancestor and is used only for LEVEL4 requests.
        HQLUtil.orAppend(strQuery, "(");
        HQLUtil.append(strQuery, "menu.menulv1 = :menulv1");
        HQLUtil.andAppend(strQuery, "menu.menulv2 = :menulv2");
        HQLUtil.andAppend(strQuery, "menu.menulv3 = :menulv3");
        HQLUtil.andAppend(strQuery, "menu.menulv4 = :ZZ");
        HQLUtil.append(strQuery, ")");
    }

    /**
     * メニューレベルを取得する。
     * 
     * @param request リクエスト
     * @return メニューレベル
     */
    protected MENU_LEVEL getMenuLevel(FindMenunListRequest request) {

        // The level is the number of leading levels before the first ZZ. It is tested from menulv2
        // downward, so menulv2=ZZ returns LEVEL1 whatever menulv3 and menulv4 hold.
        if (request.getZZ().equals(request.getMenulv2())) {
            return MENU_LEVEL.LEVEL1;
        }
        else if (request.getZZ().equals(request.getMenulv3())) {
            return MENU_LEVEL.LEVEL2;
        }
        else if (request.getZZ().equals(request.getMenulv4())) {
            return MENU_LEVEL.LEVEL3;
        }

        // None of levels 2 to 4 equals ZZ, so all four levels are filled.
        return MENU_LEVEL.LEVEL4;
    }
}
