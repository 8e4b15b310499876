/*
 * Lists staff whose department or post and role assignment begins on the issue date, for a print
 * split into groups by page-break keys. createQuery builds one HQL row per staff and
 * concurrent-post number and orders it first by the chosen break columns. findJireNjspList walks
 * those rows, opens a new group each time sameBreak sees a break value change, and calls
 * setPrevious, which runs two more queries per row for the assignment valid on the previous day.
 * getBreakColumns is called by both the query builder and the grouping loop, so the ordering and
 * the grouping always use the same columns.
 */
package com.belnonex.campus.system.jinji.jire.njsp.dao.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;

import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.jinji.jire.hznp.dao.impl.JireHznpDAOImpl;
import com.belnonex.campus.system.jinji.jire.njsp.bean.JireNjspRequest;
import com.belnonex.campus.system.jinji.jire.njsp.bean.JireNjspResponse;
import com.belnonex.campus.system.jinji.jire.njsp.dao.JireNjspDAO;

/**
 * 任用心得DAO実装クラス
 * 発令年月日に部署（JKjnbu）または職位・役職（JSykyk）が始まる教職員（JAgmti）を、
 * 発令年月日の前日の部署・職位・役職（現）と発令年月日からの部署・職位・役職（異動後）とともに取得します。
 */
public class JireNjspDAOImpl extends AbstractHibernateDAO implements JireNjspDAO {

    /** 教職員の別名 */
    private static final String ALIAS = "jagmti";

    /** 改ページ項目（設置、所属1～5）の教職員の項目名 */
    private static final List<String> BREAK_ITEMS = Arrays.asList("settiCd", "syozkcd1", "syozkcd2", "syozkcd3",
            "syozkcd4", "syozkcd5");

    /** 改ページ項目の並び順の項目 */
    private static final String[] BREAK_ORDER_ITEMS = {"jagmti.ksetticd", "jagmti.ksyzkcd1", "jagmti.ksyzkcd2",
            "jagmti.ksyzkcd3", "jagmti.ksyzkcd4", "jagmti.ksyzkcd5"};

    /** 改ページ項目に対応する列の位置 */
    private static final int BREAK_COLUMN = 11;

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countJireNjspList(JireNjspRequest requestForPrint) throws IllegalArgumentException {
        // The count runs the full list query and counts the loaded rows, so it equals the number
        // of rows findJireNjspList spreads over all its groups.
        return createQuery(requestForPrint).list().size();
    }

    /**
     * {@inheritDoc}
     * 改ページ項目の値が変わるごとに一つのリストにまとめます。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<List<JireNjspResponse>> findJireNjspList(JireNjspRequest requestForPrint)
            throws IllegalArgumentException {

        // Break columns are positions 11 to 16 of the select list; for example a break key of
        // syozkcd2 gives 13. They come from the same request as createQuery, so the grouping
        // follows the query order.
        List<Integer> breakColumns = getBreakColumns(requestForPrint);
        List<Object[]> rows = createQuery(requestForPrint).list();
        List<List<JireNjspResponse>> result = new ArrayList<List<JireNjspResponse>>();
        List<JireNjspResponse> group = null;
        Object[] previous = null;
        for (Object[] row : rows) {
            // The first row always opens a group, and later rows start a new one only when a break
            // column differs from the previous row. With no break columns sameBreak returns true,
            // so every row lands in one group; no rows gives an empty result.
            if (group == null || !sameBreak(previous, row, breakColumns)) {
                group = new ArrayList<JireNjspResponse>();
                result.add(group);
            }
            previous = row;
            JireNjspResponse response = new JireNjspResponse();
            // Columns 0 to 8 hold the name and the department and post/role valid on the issue
            // date, which fill the after-transfer fields.
            response.setShimeiC((String) row[0]);
            response.setShimeiK((String) row[1]);
            response.setIdobusyocd1((String) row[2]);
            response.setIdobusyocd2((String) row[3]);
            response.setIdobusyocd3((String) row[4]);
            response.setIdobusyocd4((String) row[5]);
            response.setIdobusyocd5((String) row[6]);
            response.setIdosyokucd((String) row[7]);
            response.setIdoyakucd((String) row[8]);
            // Columns 9 and 10 are the staff ID and concurrent-post number, used to look up the
            // state on the previous day.
            setPrevious(response, requestForPrint, (Integer) row[9], (Integer) row[10]);
            group.add(response);
        }
        return result;
    }

    /**
     * 発令年月日の前日の部署、職位、役職を設定します。
     *
     * @param response 任用心得の行
     * @param request 印刷条件
     * @param kyosyoid 教職員ID
     * @param kenmuNo 兼務番号
     */
    @SuppressWarnings("unchecked")
    protected void setPrevious(JireNjspResponse response, JireNjspRequest request, Integer kyosyoid,
            Integer kenmuNo) {
        // Finds department rows whose validity range contains the previous day. Only the first
        // result is used, and when none exists the current department fields stay unset.
        List<Object[]> busyo = getSession().createQuery(
                "select jkjnbu.busyocd1, jkjnbu.busyocd2, jkjnbu.busyocd3, jkjnbu.busyocd4, jkjnbu.busyocd5"
                + " from JKjnbu jkjnbu where jkjnbu.id.kyosyoid = :kyosyoid and jkjnbu.id.kenmuNo = :kenmuNo"
                + " and jkjnbu.id.teksttdy <= :prehaturedy and jkjnbu.tekenddy >= :prehaturedy")
                .setInteger("kyosyoid", kyosyoid).setInteger("kenmuNo", kenmuNo)
                .setTimestamp("prehaturedy", request.getPrehaturedy()).list();
        if (!busyo.isEmpty()) {
            Object[] row = busyo.get(0);
            response.setBusyocd1((String) row[0]);
            response.setBusyocd2((String) row[1]);
            response.setBusyocd3((String) row[2]);
            response.setBusyocd4((String) row[3]);
            response.setBusyocd5((String) row[4]);
        }
        // The same lookup for post and role; when no row is found, the current post and role stay
        // unset.
        List<Object[]> syokui = getSession().createQuery(
                "select jsykyk.syokuicd, jsykyk.yaksykcd"
                + " from JSykyk jsykyk where jsykyk.id.kyosyoid = :kyosyoid and jsykyk.id.kenmuNo = :kenmuNo"
                + " and jsykyk.id.teksttdy <= :prehaturedy and jsykyk.tekenddy >= :prehaturedy")
                .setInteger("kyosyoid", kyosyoid).setInteger("kenmuNo", kenmuNo)
                .setTimestamp("prehaturedy", request.getPrehaturedy()).list();
        if (!syokui.isEmpty()) {
            Object[] row = syokui.get(0);
            response.setSyokucd((String) row[0]);
            response.setYakucd((String) row[1]);
        }
    }

    /**
     * 発令年月日に異動する教職員を取得するクエリを作成します。
     *
     * @param request 印刷条件
     * @return クエリ
     */
    protected Query createQuery(JireNjspRequest request) {

        // Both checks run before any HQL is built, so a missing request or issue date fails the
        // assertion and no query is sent.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getHaturedy(), "発令年月日にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "jagmti.shimeiC", "jagmti.shimeiK", "jkjnbu.busyocd1",
                "jkjnbu.busyocd2", "jkjnbu.busyocd3", "jkjnbu.busyocd4", "jkjnbu.busyocd5", "jsykyk.syokuicd",
                "jsykyk.yaksykcd", "jkjnbu.id.kyosyoid", "jkjnbu.id.kenmuNo", "jagmti.ksetticd", "jagmti.ksyzkcd1",
                "jagmti.ksyzkcd2", "jagmti.ksyzkcd3", "jagmti.ksyzkcd4", "jagmti.ksyzkcd5");
        JireHznpDAOImpl.appendFromJAgmtiJKjnbuJSykyk(strQuery);
        // Every joined row must be valid on the issue date: the staff row by both its validity
        // range and its contract range, and the department and post rows by their validity ranges.
        HQLUtil.andAppend(strQuery, "jagmti.id.teksttdy <= :haturedy and jagmti.tekenddy >= :haturedy"
                + " and jagmti.keisttdy <= :haturedy and jagmti.keienddy >= :haturedy");
        HQLUtil.andAppend(strQuery, "jkjnbu.id.teksttdy <= :haturedy and jkjnbu.tekenddy >= :haturedy");
        HQLUtil.andAppend(strQuery, "jsykyk.id.teksttdy <= :haturedy and jsykyk.tekenddy >= :haturedy");
        // 発令年月日に部署または職位・役職が変わる教職員
        HQLUtil.andAppend(strQuery, "(jkjnbu.id.teksttdy = :haturedy or jsykyk.id.teksttdy = :haturedy)");
        // 教職員の共通条件（教職員番号、氏名、所属など）
        JKyosyGenericHQLAppender.andAppend(strQuery, request, ALIAS);
        HQLUtil.appendOrderBy(strQuery);
        // Break columns lead the order so that rows with equal break values are adjacent.
        // Subtracting 11 maps a column back to its order item; for example 13 gives
        // jagmti.ksyzkcd2.
        for (int column : getBreakColumns(request)) {
            HQLUtil.appendOrderByItems(strQuery, BREAK_ORDER_ITEMS[column - BREAK_COLUMN]);
        }
        if (request.getSort() != null) {
            for (SortItem item : request.getSort().getSortItemList()) {
                // Only shimeiK is taken from the staff entity; every other screen sort key gets
                // the department alias.
                String alias = "shimeiK".equals(item.getItem()) ? ALIAS : "jkjnbu";
                HQLUtil.appendOrderByItems(strQuery, alias + "." + item.getItem() + " " + item.getOrder().getValue());
            }
        }
        // Staff number and concurrent-post number end the order, so the rows inside a group come
        // in a fixed sequence.
        HQLUtil.appendOrderByItems(strQuery, "jagmti.kysykNo", "jkjnbu.id.kenmuNo");

        Query query = super.getSession().createQuery(strQuery.toString());
        // Named parameters are first filled from the request's bean properties; haturedy is then
        // bound explicitly as a date.
        query.setProperties(request);
        query.setDate("haturedy", request.getHaturedy());
        return query;
    }

    /**
     * 改ページ項目に対応する列の位置を返します。
     *
     * @param request 印刷条件
     * @return 列の位置
     */
    protected List<Integer> getBreakColumns(JireNjspRequest request) {
        // When the request has no break key, the print info's break page is used instead, so the
        // print info must be present in that case. A null break list yields no columns.
        List<Integer> columns = new ArrayList<Integer>();
        // 画面の改ページ選択は印刷情報の改ページに入る
        BreakKeyItemList breakPage = request.getBreakkey() != null ? request.getBreakkey()
                : request.getPrintInfo().getBreakPage();
        if (breakPage != null) {
            for (BreakKeyItem item : breakPage.getBreakKeyItemList()) {
                // Items that are not one of the six break items are skipped. The item's position
                // in the list plus 11 is its column; for example settiCd gives 11.
                int index = BREAK_ITEMS.indexOf(item.getItem());
                if (index >= 0) {
                    columns.add(BREAK_COLUMN + index);
                }
            }
        }
        return columns;
    }

    /**
     * 二つの行の改ページ項目の値が同じかを返します。
     *
     * @param previous 前の行
     * @param row 行
     * @param breakColumns 改ページ項目の列の位置
     * @return 同じ場合true
     */
    private boolean sameBreak(Object[] previous, Object[] row, List<Integer> breakColumns) {
        for (int column : breakColumns) {
            Object a = previous[column];
            Object b = row[column];
            // Null counts as a value of its own here: two nulls match, while null against a value
            // does not.
            if (a == null ? b != null : !a.equals(b)) {
                return false;
            }
        }
        return true;
    }
}
