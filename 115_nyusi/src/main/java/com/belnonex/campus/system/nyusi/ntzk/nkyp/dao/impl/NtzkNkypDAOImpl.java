/*
 * Reads applicants for the NtzkNkyp print batch with Hibernate HQL. The count and list queries
 * share appendFromWhere, which takes its joins and filters from GohiSgnjyHQLUtil and adds an outer
 * join from nykei to syozk; createQuery binds the request's properties as named parameters.
 * findNtzkNkypList maps each 19-column row into a response and collects the distinct setti codes.
 * It then runs one more query through findSettiMap and copies the setti and gakcho fields onto the
 * matching responses. appendOrderBy sorts by break-page items, then screen sort items, then
 * jyukenno and siganId, using toPath to turn item names into HQL paths.
 */
package com.belnonex.campus.system.nyusi.ntzk.nkyp.dao.impl;

import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.nyusi.gohi.common.dao.impl.GohiSgnjyHQLUtil;
import com.belnonex.campus.system.nyusi.ntzk.nkyp.bean.NtzkNkypRequest;
import com.belnonex.campus.system.nyusi.ntzk.nkyp.bean.NtzkNkypResponse;
import com.belnonex.campus.system.nyusi.ntzk.nkyp.dao.NtzkNkypDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Query;

/**
 * 入学許可書出力のDAO実装クラス.
 */
public class NtzkNkypDAOImpl extends GenericExtendedHibernateDAOImpl<NSgnjy, Integer> implements NtzkNkypDAO {

    public NtzkNkypDAOImpl() {
        super(NSgnjy.class);
    }

    /**
     * {@inheritDoc}
     */
    public Integer countNtzkNkypList(NtzkNkypRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts sgnjy.siganId under the same FROM and WHERE as findNtzkNkypList, without ORDER
        // BY.
        HQLUtil.appendCount(strQuery, "sgnjy.siganId");
        appendFromWhere(strQuery, request);
        // The aggregate is read as a Number and narrowed with intValue().
        return ((Number) createQuery(strQuery, request).uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}<br>
     * 合格学部・学科は出願情報の入試学部・学科、設置名と学長氏名は入試系統の所属の設置から取得します。
     */
    @SuppressWarnings("unchecked")
    public List<NtzkNkypResponse> findNtzkNkypList(NtzkNkypRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The select order fixes the row indexes read below: 0 siganId, 1 nyusinen, 2 ngkgrdcd, 8
        // settiCd, 9 to 13 syozkcd1 to 5, 16 nyusedcd, 17 nyugabcd and 18 nyugakcd. Inserting or
        // moving an item shifts every later index.
        HQLUtil.appendSelectItems(strQuery, "sgnjy.siganId", "sgnjy.nyusinen", "nysed.ngkgrdcd", "sgnjy.jyukenno",
                "sgnkh.syomeiK", "sgnkh.syomeiC", "sgnkh.syomeiE", "kojin.birthday", "syozk.comp_id.settiCd",
                "syozk.comp_id.syozkcd1", "syozk.comp_id.syozkcd2", "syozk.comp_id.syozkcd3", "syozk.comp_id.syozkcd4",
                "syozk.comp_id.syozkcd5", "nysed.sednamC", "nysed.sednamE", "sgnjy.nyusedcd", "sgnjy.nyugabcd",
                "sgnjy.nyugakcd");
        appendFromWhere(strQuery, request);
        // ORDER BY has to follow WHERE, so this call must come after appendFromWhere.
        appendOrderBy(strQuery, request);

        List<NtzkNkypResponse> result = new ArrayList<NtzkNkypResponse>();
        // The setti codes are kept as a set, so the follow-up query binds each code once however
        // many applicants share it.
        Set<String> settiCds = new HashSet<String>();
        for (Object[] row : (List<Object[]>) createQuery(strQuery, request).list()) {
            NtzkNkypResponse response = new NtzkNkypResponse();
            response.setSiganId((Integer) row[0]);
            response.setNyusinen((Integer) row[1]);
            response.setNgkgrdcd((String) row[2]);
            response.setJyukenno((String) row[3]);
            response.setSyomeiK((String) row[4]);
            response.setSyomeiC((String) row[5]);
            response.setSyomeiE((String) row[6]);
            response.setBirthday((Date) row[7]);
            response.setSettiCd((String) row[8]);
            response.setSyozkcd1((String) row[9]);
            response.setSyozkcd2((String) row[10]);
            response.setSyozkcd3((String) row[11]);
            response.setSyozkcd4((String) row[12]);
            response.setSyozkcd5((String) row[13]);
            response.setSednamC((String) row[14]);
            response.setSednamE((String) row[15]);
            response.setNyusedcd((String) row[16]);
            response.setNyugabcd((String) row[17]);
            response.setNyugakcd((String) row[18]);
            // 合格の学部・学科は出願情報の入試学部・学科
            response.setGohgabcd((String) row[17]);
            response.setGohgakcd((String) row[18]);
            result.add(response);
            // A null setti code, as produced when the outer-joined syozk row is absent, is not
            // collected.
            if (response.getSettiCd() != null) {
                settiCds.add(response.getSettiCd());
            }
        }

        // The lookup runs only when at least one code was collected, so the IN list is never bound
        // empty. With no codes, every setti and gakcho field stays null.
        if (!settiCds.isEmpty()) {
            Map<String, Object[]> settiMap = findSettiMap(settiCds);
            for (NtzkNkypResponse response : result) {
                // A response whose setti code is null, or is not in the map, gets no setti or
                // gakcho values.
                Object[] setti = settiMap.get(response.getSettiCd());
                if (setti != null) {
                    // These indexes follow findSettiMap's select: 1 setnamC, 2 setnamE, 3
                    // kyosy.syomeiC and 4 kyosy.syomeiE. Index 0 is the map key.
                    response.setSetnamC((String) setti[1]);
                    response.setSetnamE((String) setti[2]);
                    response.setGakchoSyomeiC((String) setti[3]);
                    response.setGakchoSyomeiE((String) setti[4]);
                }
            }
        }
        return result;
    }

    /**
     * 設置名と設置の長(学長)の氏名を取得します.
     * @param settiCds 設置コード
     * @return 設置コードごとの [設置コード, 設置名, 設置名(英), 学長氏名, 学長氏名(英)]
     */
    @SuppressWarnings("unchecked")
    protected Map<String, Object[]> findSettiMap(Set<String> settiCds) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "setti.settiCd", "setti.setnamC", "setti.setnamE", "kyosy.syomeiC",
                "kyosy.syomeiE");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Setti", "setti");
        // The outer join keeps a setti row even when it has no linked kyosy. Its setnamC and
        // setnamE are still returned, with the kyosy names null.
        HQLUtil.appendFromItemOuterJoin(strQuery, "setti.kyosy", "kyosy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "setti.settiCd in (:settiCds)");

        Map<String, Object[]> map = new HashMap<String, Object[]>();
        for (Object[] row : (List<Object[]>) getSession().createQuery(strQuery.toString())
                .setParameterList("settiCds", settiCds).list()) {
            // Each row is keyed by its setti code (row[0]), and the whole row is kept so the
            // caller can read it by index.
            map.put((String) row[0], row);
        }
        return map;
    }

    /**
     * FROM句とWHERE句を追記します.
     * @param strQuery HQL
     * @param request 印刷条件
     */
    protected void appendFromWhere(StringBuilder strQuery, NtzkNkypRequest request) {
        GohiSgnjyHQLUtil.appendFrom(strQuery);
        // Uses the nykei alias declared by GohiSgnjyHQLUtil.appendFrom, so it must follow that
        // call. Because the join is outer, applicants without a syozk row are still counted and
        // listed, with settiCd and syozkcd1 to 5 null.
        HQLUtil.appendFromItemOuterJoin(strQuery, "nykei.syozk", "syozk");
        GohiSgnjyHQLUtil.appendWhere(strQuery, request);
    }

    /**
     * 改ページ項目、画面の並び順、受験番号の順のORDER BY句を追記します.
     * 合格学部・学科の並び順は出願情報の入試学部・学科の順とします。
     * @param strQuery HQL
     * @param request 印刷条件
     */
    protected void appendOrderBy(StringBuilder strQuery, NtzkNkypRequest request) {
        HQLUtil.appendOrderBy(strQuery);
        // A request without print info, or print info without break-page items, skips the
        // break-key ordering.
        BreakKeyItemList breakPage = request.getPrintInfo() == null ? null : request.getPrintInfo().getBreakPage();
        if (breakPage != null) {
            for (BreakKeyItem item : breakPage.getBreakKeyItemList()) {
                // Break-page items sort first, so rows that share the same break-key values come
                // out next to each other.
                HQLUtil.appendOrderByItems(strQuery, toPath(item.getItem()));
            }
        }
        if (request.getSort() != null) {
            for (SortItem sortItem : request.getSort().getSortItemList()) {
                // Each screen sort item adds its HQL path followed by the item's order value. For
                // example, an item equal to GOHGABCD sorts on sgnjy.nyugabcd.
                HQLUtil.appendOrderByItems(strQuery, toPath(sortItem.getItem()) + " " + sortItem.getOrder().getValue());
            }
        }
        // jyukenno and then siganId end every ORDER BY. This fixes the order of rows that tie on
        // all the earlier keys.
        HQLUtil.appendOrderByItems(strQuery, "sgnjy.jyukenno", "sgnjy.siganId");
    }

    /**
     * 並び順の項目をHQLのパスにします.
     * @param item 項目
     * @return HQLのパス
     */
    private String toPath(String item) {
        // GOHGABCD and GOHGAKCD have no path of their own. They map to sgnjy.nyugabcd and
        // sgnjy.nyugakcd, the same values findNtzkNkypList copies into gohgabcd and gohgakcd.
        if (NtzkNkypRequest.GOHGABCD.equals(item)) {
            return "sgnjy.nyugabcd";
        }
        if (NtzkNkypRequest.GOHGAKCD.equals(item)) {
            return "sgnjy.nyugakcd";
        }
        // A name without a dot is prefixed with the sgnjy alias, while a dotted name is used as
        // given. For example, jyukenno becomes sgnjy.jyukenno, and nysed.sednamC is left
        // unchanged.
        return item.indexOf('.') < 0 ? "sgnjy." + item : item;
    }

    /**
     * クエリを作成し、条件の値をバインドします.
     * @param strQuery HQL
     * @param request 印刷条件
     * @return クエリ
     */
    protected Query createQuery(StringBuilder strQuery, NtzkNkypRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties takes each named parameter's value from the request property of the same
        // name, which covers the parameters written by GohiSgnjyHQLUtil.appendWhere.
        query.setProperties(request);
        return query;
    }
}
