/*
 * Search condition for the 授業編成修正 screen: 履修年度, 開講所属 code and a set of 開講期間 codes, plus a fixed
 * default sort order that the constructor builds. It is Serializable, and toString prints the
 * three conditions.
 */
package com.belnonex.campus.system.jikan.jikn.henu.bean;

import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;
import java.util.Arrays;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 授業編成修正Bean
 */
public class JiknHenuRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -5206015003977532917L;

    /** 履修年度 */
    private Integer risyunen;

    /** 開講所属CD */
    private String kaisyocd;

    /** 開講期間CD */
    private String[] kikancds;

    /** ソートを定義 */
    private final SortItemList sortItemList = new SortItemList();

    /**
     * コンストラクタ
     */
    public JiknHenuRequest() {
        // Sort items are added in the order risyunen, semekikn, kougicd, jikanNo under
        // jikan.comp_id, and each SortItem receives the same path for both arguments.
        getSortItemList().add(new SortItem("jikan.comp_id.risyunen", "jikan.comp_id.risyunen"));
        getSortItemList().add(new SortItem("jikan.comp_id.semekikn", "jikan.comp_id.semekikn"));
        getSortItemList().add(new SortItem("jikan.comp_id.kougicd", "jikan.comp_id.kougicd"));
        getSortItemList().add(new SortItem("jikan.comp_id.jikanNo", "jikan.comp_id.jikanNo"));
    }

    /**
     * 開講期間CDを取得
     * 
     * @return 開講期間CD
     */
    public String[] getKikancds() {
        return kikancds;
    }

    /**
     * 開講期間CDを設定
     * 
     * @param param
     *            開講期間CD
     */
    public void setKikancds(String[] param) {
        // The array is cloned on the way in, so later changes to the caller's array do not alter
        // the condition; a null argument throws NullPointerException from clone.
        this.kikancds = (String[]) param.clone();
    }

    /**
     * 開講所属CDを取得
     * 
     * @return 開講所属CD
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 開講所属CDを設定
     * 
     * @param param
     *            開講所属CD
     */
    public void setKaisyocd(String param) {
        this.kaisyocd = param;
    }

    /**
     * 履修年度を取得
     * 
     * @return 履修年度
     */
    public Integer getRisyunen() {
        return this.risyunen;
    }

    /**
     * 履修年度を設定
     * 
     * @param param
     *            履修年度
     */
    public void setRisyunen(Integer param) {
        this.risyunen = param;
    }

    /**
     * ソート指定情報を取得
     * 
     * @return ソート指定情報
     */
    public SortItemList getSortItemList() {
        // Returns the final list itself, so callers can add further sort items to it.
        return sortItemList;
    }

    /**
     * 定義した各プロパティの設定値を文字列形式に変換して返す。
     * Bean のクラス名、プロパティ名、および値を含む文字列を返す。 フォーマットは利用を支援するBuilder・Utilクラスの実装に依存する。
     * 
     * @return 対象Bean がもつプロパティとその値を持つ文字列
     */
    public String toString() {
        ToStringBuilder builder = new ToStringBuilder(this);
        builder.append("risyunen", risyunen);
        builder.append("kaisyocd", kaisyocd);
        // Arrays.asList makes the codes print as a list instead of an array identity string. The
        // (Object) cast gives the conditional a single type, and the sort list is not printed.
        builder.append("kikancds", (kikancds == null) ? "null" : (Object) Arrays.asList(kikancds));
        return builder.toString();
    }

}
