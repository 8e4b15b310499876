/*
 * Collects the student search appenders into one fixed sequence and runs each against a shared HQL
 * buffer and request, so a DAO gets every applicable condition from one call. andAppend walks the
 * list from getAllAppenderList in order, then hands the same buffer to ExtendGenericHQLAppender
 * for extension conditions. ENTITY_GAKSE is the entity name the sibling appenders return from
 * getDefaultEntityName. setPropertyGakseknos is the binding half of the split IN clause: it must
 * be called on the created query to supply gakseknos0, gakseknos1 and so on when more than 1000
 * student numbers were given.
 */
package com.belnonex.campus.domain.gakse.common.dao.impl;

import com.belnonex.campus.domain.extnd.dao.impl.ExtendGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLAppender;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;

/**
 * 検索条件を追加する各クラスを生成し全ての条件を返すクラスです
 */
public final class GakseGenericHQLAppender {

    /** 学籍番号 %検索 */
    public static final HQLAppender GAKSEKNO_LIKE_FORWARD = new GakseGakseknoLikeForwardHQLAppender();

    /** 学籍番号複数選択 */
    public static final HQLAppender GAKSEKNOS_MULTI = new GakseGakseknosMultiHQLAppender();

    /** 学籍番号From */
    public static final HQLAppender GAKSEKNO_FROM = new GakseGakseknoFromHQLAppender();

    /** 学籍番号To */
    public static final HQLAppender GAKSEKNO_TO = new GakseGakseknoToHQLAppender();

    /** 学生氏名複数選択 */
    public static final HQLAppender GAKSE_SHIMEI_MULTI = new GakseShimeiMultiHQLAppender();

    /** 所属 */
    public static final HQLAppender SYOZK = new GakseSyozkHQLAppender();

    /** 学年 */
    public static final HQLAppender GRADE = new GakseGradeHQLAppender();

    /** 学生種別 */
    public static final HQLAppender GAKSEISYUBETSU = new GakseGaksyucdHQLAppender();

    /** 学籍区分 */
    public static final HQLAppender GAKSEIKUBUN = new GakseGakseiknHQLAppender();

    /** 在籍管理、最終年度 */
    public static final HQLAppender GAKSEZAISEKKNS_MULTISAISYNEN = new GakseZaisekknsMultiSaisynenHQLAppender();

    /** 学生グループ */
    public static final HQLAppender GAKSE_GROUP = new GakseGroupHQLAppender();

    /** 学生権限 */
    public static final HQLAppender GAKSEKENGN = new GakseKengnHQLAppender();

    /** 卒制対象フラグ */
    public static final HQLAppender SSGAKFLG = new GakseSsgakflgHQLAppender();

    /** エンティティ：学籍 */
    protected static final String ENTITY_GAKSE = "gakse";

    /** 1つのIN句に含める最大要素数 */
    private static final int MAX_IN_SIZE = 1000;

    /**
     * コンストラクタ<br>
     * インスタンス生成を禁止するためprivateにします
     */
    private GakseGenericHQLAppender() {

    }

    /**
     * もし、インスタンスに該当するプロパティがない場合HQL文字列には何も追加しない
     *
     * @param query
     *            HQL文字列バッファ
     * @param request
     *            追加条件情報
     */
    public static final void andAppend(StringBuilder query, Object request) {
        // Uses the gakse entity name as the alias, the same name the appenders declare as their
        // default.
        andAppend(query, request, ENTITY_GAKSE);
    }

    /**
     * 検索条件が設定されたクエリ文を返します。
     *
     * @param query
     *            クエリ文字列
     * @param request
     *            検索条件
     * @param aliasName
     *            テーブルのエイリアス
     */
    public static final void andAppend(StringBuilder query, Object request, String aliasName) {
        // A new list is built on each call, so searches share nothing here beyond the static
        // appender instances.
        List<HQLAppender> hqlAppenderList = getAllAppenderList();
        for (HQLAppender appender : hqlAppenderList) {
            appender.andAppend(query, request, aliasName);
        }

        // 拡張対応
        ExtendGenericHQLAppender.andAppend(query, request, aliasName);
    }

    /**
     * 利用可能な全てのクラスを返します
     *
     * @return 利用可能な全てのクラス
     */
    public static final List<HQLAppender> getAllAppenderList() {

        List<HQLAppender> appenderList = new ArrayList<HQLAppender>();

        // The order of these additions fixes the order in which the conditions are appended to the
        // buffer.
        appenderList.add(GAKSEKNO_LIKE_FORWARD);
        appenderList.add(GAKSEKNOS_MULTI);
        appenderList.add(GAKSEKNO_FROM);
        appenderList.add(GAKSEKNO_TO);
        appenderList.add(GAKSE_SHIMEI_MULTI);
        appenderList.add(SYOZK);
        appenderList.add(GRADE);
        appenderList.add(GAKSEISYUBETSU);
        appenderList.add(GAKSEIKUBUN);
        appenderList.add(GAKSEZAISEKKNS_MULTISAISYNEN);
        appenderList.add(GAKSE_GROUP);
        appenderList.add(GAKSEKENGN);
        appenderList.add(SSGAKFLG);

        return appenderList;
    }

    /**
     * クエリー用のメソッド。<br>
     * 学籍番号が1000個を超える場合に、分割したIN句のパラメータを設定します。<br>
     * リストを最大の要素数までの複数のリストに分割し、
     * gakseknos0、gakseknos1、…の名前でそれぞれ設定します。
     *
     * @param query
     *            パラメータを設定するクエリ
     * @param request
     *            追加条件情報
     */
    public static final void setPropertyGakseknos(Query query, Object request) {
        List<String> gakseknoList = null;
        // An array longer than 1000 is turned into a list, so both sources go through the same
        // splitting below.
        String[] gakseknos = PropertyUtil.getProperty(request, "gakseknos", String[].class, true);
        if (gakseknos != null && gakseknos.length > MAX_IN_SIZE) {
            gakseknoList = Arrays.asList(gakseknos);
        }

        // gakseknosが未指定の場合はgakseknoListを使用する
        if (gakseknos == null || gakseknos != null && gakseknos.length == 0) {
            // Only a null or empty array falls through to gakseknoList, the same choice
            // GakseGakseknosMultiHQLAppender.getQuery makes, so the names bound here match the
            // clause it wrote.
            gakseknoList = PropertyUtil.getProperty(request, "gakseknoList", List.class, true);
        }

        // At 1000 or fewer values nothing is bound here; the clause then uses :gakseknos or
        // :gakseknoList, which this method does not set.
        if (gakseknoList != null && gakseknoList.size() > MAX_IN_SIZE) {
            // Each chunk index becomes the parameter suffix, so chunk 0 binds gakseknos0. The
            // number of chunks must equal getSplitCount in the clause builder, or some named
            // parameter is left unbound.
            List<List<String>> paramGakseknos = ListUtil.split(gakseknoList, MAX_IN_SIZE);
            for (int listIndex = 0; listIndex < paramGakseknos.size(); listIndex++) {
                query.setParameterList("gakseknos" + listIndex, paramGakseknos.get(listIndex));
            }
        }
    }
}
