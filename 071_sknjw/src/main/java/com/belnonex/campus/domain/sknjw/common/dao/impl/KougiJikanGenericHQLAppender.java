/*
 * Gathers four shared condition builders for the lecture-time entity, all created with alias
 * "jikan" and the ".id" key segment, and applies them in a fixed order to a query being built.
 * andAppend hands the same StringBuilder and request to each builder in turn. After the HQL has
 * become a Hibernate Query, setPropertyKougicds binds the split kougicds0, kougicds1, … parameters
 * that KougicdsMultiHQLAppender writes when more than 1000 codes are given. The other condition
 * parameters are not bound here.
 */
package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;

/**
 * 講義時間情報エンティティのジェネリックHQL<br>
 * 条件付きでquery文字列とパラメータをキャリアするHQLAppenderを保持<br>
 * セットメソッド<br>
 * 主に汎用検索用
 *
 */
public final class KougiJikanGenericHQLAppender {

    /** 講義時間情報エンティティの構造情報 */
    public static final String ENTITY_JIKAN = "jikan";

    /** 履修年度条件 */
    private static final HQLAppender RISYUNEN =
            new RisyunenHQLAppender(ENTITY_JIKAN);

    /** 開催期間条件 */
    private static final HQLAppender SEMEKIKN =
            new SemekiknHQLAppender(ENTITY_JIKAN);

    /** 講義コード条件 */
    private static final HQLAppender KOUGICD =
            new KougicdHQLAppender(ENTITY_JIKAN);

    /** 講義コード（複数）条件 */
    private static final HQLAppender KOUGICDS =
            new KougicdsMultiHQLAppender(ENTITY_JIKAN);

    /** Inの最大数 */
    private static final int MAX_IN_SIZE = 1000;

    /**
     * インスタンスを生成しない<br>
     * このクラスをインスタンス化させてはいけない<br>
     */
    private KougiJikanGenericHQLAppender() {}

    /**
     * query,パラメータをセットするメソッド<br>
     * エンティティのaliasが必ずjikanの時に有効<br>
     * @param q StringBuilder
     * @param req リクエスト電報<br>
     */
    public static final void andAppend(StringBuilder q, Object req) {
        andAppend(q, req, ENTITY_JIKAN);
    }

    /**
     * query,パラメータをセットするメソッド<br>
     * @param q StringBuilder
     * @param req リクエスト電報
     * @param alias エンティティのalias<br>
     */
    public static final void andAppend(StringBuilder q, Object req, String alias) {
        for (HQLAppender hqla : getAllAppenderList()) {
            hqla.andAppend(q, req, alias);
        }
    }

    /**
     * 全ての条件を戻す<br>
     * @return すべてのHQLAppender
     */
    public static final List<HQLAppender> getAllAppenderList() {
        // A new list is built on every call, so callers may change it without affecting the shared
        // builders; the order here is the order in which their conditions are appended.
        List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
        appenderList.add(RISYUNEN); // 履修年度条件
        appenderList.add(SEMEKIKN); // 開催期間条件
        appenderList.add(KOUGICD);  // 講義コード条件
        appenderList.add(KOUGICDS); // 講義コード（複数）条件
        return appenderList;
    }

    /**
     * setParameter<br>
     * 講義コードリストが1000件を超える場合に分割して設定する<br>
     * @param q Hibernate Query
     * @param req リクエスト電報
     */
    public static final void setPropertyKougicds(Query q, Object req) {
        String[] kougicds = null;
        List<String> kougicdList = null;

        kougicds = PropertyUtil.getProperty(req, "kougicds",
                String[].class, true);

        // Nothing is bound for 1000 or fewer codes or for a null array; in that case the query
        // uses the single :kougicds placeholder, which this method does not set.
        if (kougicds != null && kougicds.length > MAX_IN_SIZE) {
            kougicdList = Arrays.asList(kougicds);
        }

        if (kougicdList != null && kougicdList.size() > MAX_IN_SIZE) {
            List<List<String>> paramKougicds = ListUtil.split(kougicdList, MAX_IN_SIZE);
            for (int listIndex = 0; listIndex < paramKougicds.size(); listIndex++) {
                // Each chunk from ListUtil.split is bound under "kougicds" plus its index,
                // starting at 0. These must be the same names the split HQL uses, or Hibernate
                // finds a placeholder with no value.
                q.setParameterList("kougicds" + listIndex, paramKougicds.get(listIndex));
            }
        }
    }

}
