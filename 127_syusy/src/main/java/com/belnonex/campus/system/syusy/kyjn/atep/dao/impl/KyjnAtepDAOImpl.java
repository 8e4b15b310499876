/*
 * Builds and runs one HQL query listing, per office, the company and office columns needed for
 * address labels, for companies that meet the conditions added by the inherited
 * createQueryWhereBlock. Optional office and flag conditions are added to the where clause. When
 * any visit condition is given, an exists subquery on visits is added as well. The screen's sort
 * items are mapped to query paths, with company code and office number as tie-breakers. Each
 * result array is copied into a response bean by position through ITEMS, and rows repeating one
 * company code and office number collapse to the first met.
 */
package com.belnonex.campus.system.syusy.kyjn.atep.dao.impl;

import com.belnonex.campus.domain.kigyo.dao.impl.KigyoDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.syusy.kyjn.atep.bean.KyjnAtepKigyoJigyoResponse;
import com.belnonex.campus.system.syusy.kyjn.atep.bean.PrintKyjnAtepRequest;
import com.belnonex.campus.system.syusy.kyjn.atep.dao.KyjnAtepDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;

/**
 * 宛名シール(企業宛) データアクセスオブジェクト 実装クラス
 * <p>
 * 企業の抽出条件（企業一覧と同じ）に合う企業の事業所を、1事業所1行として検索します。
 */
public class KyjnAtepDAOImpl extends KigyoDAOImpl implements KyjnAtepDAO {

    /** 画面の並び順（リクエストのエンティティパス）からこのクエリの項目への対応 */
    private static final Map<String, String> SORT_ITEMS = new HashMap<String, String>();

    static {
        // Keys are the request's sort constants; a sort item whose key is missing here is skipped
        // when the order by is built.
        SORT_ITEMS.put(PrintKyjnAtepRequest.ST_KIGYOUCD, "skigyo.kigyoucd");
        SORT_ITEMS.put(PrintKyjnAtepRequest.ST_JIGYONUM, "jigyo.comp_id.jigyonum");
        SORT_ITEMS.put(PrintKyjnAtepRequest.ST_KIGNAMK, "skigyo.kignamK");
        SORT_ITEMS.put(PrintKyjnAtepRequest.ST_JIGNAMK, "jigyo.jignamK");
    }

    /** 選択する項目（{@link KyjnAtepKigyoJigyoResponse}のプロパティ名, HQLの項目） */
    private static final String[][] ITEMS = {
        {"kigyoucd", "skigyo.kigyoucd" }, {"kignamC", "skigyo.kignamC" }, {"kignamK", "skigyo.kignamK" },
        {"zipCd", "skigyo.zipCd" }, {"kigadrcd", "skigyo.kigadrcd" }, {"jyusyo1", "skigyo.jyusyo1" },
        {"jyusyo2", "skigyo.jyusyo2" }, {"jyusyo3", "skigyo.jyusyo3" }, {"jyusyo4", "skigyo.jyusyo4" },
        {"kigtelno", "skigyo.kigtelno" }, {"youtyflg", "skigyo.youtyflg" }, {"jigyonum", "jigyo.comp_id.jigyonum" },
        {"jignamC", "jigyo.jignamC" }, {"jigzipCd", "jigyo.zipCd" }, {"jigadrcd", "jigyo.jigadrcd" },
        {"jigjyusyo1", "jigyo.jyusyo1" }, {"jigjyusyo2", "jigyo.jyusyo2" }, {"jigjyusyo3", "jigyo.jyusyo3" },
        {"jigjyusyo4", "jigyo.jyusyo4" }, {"jigtelno", "jigyo.jigtelno" }, {"tanbusyo", "jigyo.tanbusyo" },
        {"tannamC", "jigyo.tannamC" } };

    @Override
    public List<KyjnAtepKigyoJigyoResponse> findPrintTargetKigyoList(PrintKyjnAtepRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Any visit date bound or visit kind turns on the visit subquery; the recruitment year
        // alone does not.
        boolean homon = request.getHomondyFrom() != null || request.getHomondyTo() != null
                || notEmpty(request.getHomonkn());
        StringBuilder strQuery = new StringBuilder();
        // Select items follow ITEMS order, and the copy loop below reads result columns by the
        // same index, so adding or moving an entry keeps both in step.
        HQLUtil.appendSelect(strQuery);
        for (String[] item : ITEMS) {
            HQLUtil.appendSelectItem(strQuery, item[1]);
        }
        // The skigyo alias used by the select items comes from the inherited from block; office
        // rows are added beside it as jigyo.
        createQueryFromBlock(strQuery);
        HQLUtil.appendFromItem(strQuery, "SJigyo", "jigyo");
        createQueryWhereBlock(request, strQuery);
        // Without this equality every office would pair with every company.
        HQLUtil.andAppend(strQuery, "jigyo.comp_id.kigyoucd = skigyo.kigyoucd");
        // Each optional condition is added only when its request value is non-empty; its named
        // parameter must then be bound by setProperties.
        HQLUtil.andAppend(strQuery, "skigyo.youtyflg = :youtyflg", notEmpty(request.getYoutyflg()));
        HQLUtil.andAppend(strQuery, "jigyo.jigadrcd = :jigadrcd", notEmpty(request.getJigadrcd()));
        HQLUtil.andAppend(strQuery, "jigyo.atenaflg = :atenaflg", notEmpty(request.getAtenaflg()));
        HQLUtil.andAppend(strQuery, "jigyo.kyuprflg = :kyuprflg", notEmpty(request.getKyuprflg()));
        if (homon) {
            // 訪問・来訪の条件は、求人年度の訪問・来訪がある事業所に絞る
            StringBuilder sub = new StringBuilder("exists (from SHomon homon where homon.comp_id.kigyoucd = "
                    + "jigyo.comp_id.kigyoucd and homon.comp_id.jigyonum = jigyo.comp_id.jigyonum");
            // The recruitment year narrows only the visit subquery here, so it has no effect when
            // no visit condition is given.
            if (request.getKyujinen() != null) {
                sub.append(" and homon.comp_id.kyujinen = :kyujinen");
            }
            if (request.getHomondyFrom() != null) {
                sub.append(" and homon.homondy >= :homondyFrom");
            }
            if (request.getHomondyTo() != null) {
                sub.append(" and homon.homondy <= :homondyTo");
            }
            if (notEmpty(request.getHomonkn())) {
                sub.append(" and homon.homonkn = :homonkn");
            }
            // The closing parenthesis ends the exists clause opened above.
            HQLUtil.andAppend(strQuery, sub.append(")").toString());
        }
        HQLUtil.appendOrderBy(strQuery);
        List<String> orders = new ArrayList<String>();
        // A null sort goes straight to the fixed tie-breakers.
        if (request.getSort() != null) {
            for (Object o : request.getSort().getSortItemList()) {
                SortItem sortItem = (SortItem) o;
                String item = SORT_ITEMS.get(sortItem.getItem());
                if (item != null) {
                    // Each mapped item is written as its path plus the order value; for example,
                    // the company kana name key becomes skigyo.kignamK followed by that value.
                    orders.add(item + " " + sortItem.getOrder().getValue());
                }
            }
        }
        // Company code and office number always close the order, which fixes the order of equal
        // rows and puts repeated rows of one office next to each other.
        orders.add("skigyo.kigyoucd");
        orders.add("jigyo.comp_id.jigyonum");
        HQLUtil.appendOrderByItems(strQuery, orders.toArray(new String[orders.size()]));

        Query query = getSession().createQuery(strQuery.toString());
        setProperties(request, query);
        HibernateUtil.setPagingCount(query, request);

        // 企業名の履歴との外部結合で重なる行は一つにする
        Map<String, KyjnAtepKigyoJigyoResponse> rows = new LinkedHashMap<String, KyjnAtepKigyoJigyoResponse>();
        // Each row is an Object array in select order, since no result transformer is set.
        for (Object row : query.list()) {
            Object[] cols = (Object[]) row;
            KyjnAtepKigyoJigyoResponse bean = new KyjnAtepKigyoJigyoResponse();
            try {
                for (int i = 0; i < ITEMS.length; i++) {
                    // Copies column i into the property named by ITEMS[i][0]; any failure, such as
                    // a wrong name or type, is rethrown wrapped in an IllegalStateException.
                    org.apache.commons.beanutils.PropertyUtils.setProperty(bean, ITEMS[i][0], cols[i]);
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // The key joins company code and office number with a tab; for example, code K1 and
            // office 3 give K1, a tab, then 3. A null part becomes the text null.
            String key = bean.getKigyoucd() + "\t" + bean.getJigyonum();
            // The first row for a key wins, which is the first in the order by above; later
            // duplicates are dropped.
            if (!rows.containsKey(key)) {
                rows.put(key, bean);
            }
        }
        // LinkedHashMap keeps insertion order, so the returned list keeps the query's sort order.
        return new ArrayList<KyjnAtepKigyoJigyoResponse>(rows.values());
    }

    private static boolean notEmpty(String value) {
        // Only null and zero-length strings count as empty; a string of spaces still adds its
        // condition.
        return value != null && value.length() > 0;
    }
}
