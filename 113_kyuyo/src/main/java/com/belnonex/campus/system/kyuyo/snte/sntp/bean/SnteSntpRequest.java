/*
 * Holds the conditions for listing persons subject to a calculation: the calculation kind, its
 * start, end and applicable dates, two page filters and the CSV header items. The SnteSntpDAO
 * methods take an instance of it to fetch and count SnteSntpResponse rows. setJSante fills the
 * kind and the three dates from one JSante in a single call and also derives the inherited
 * effective reference date from them. Each sort constant is a comma-separated list of
 * alias-qualified column names.
 */
package com.belnonex.campus.system.kyuyo.snte.sntp.bean;

import com.belnonex.campus.domain.JSante;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;
import java.util.List;

/**
 * 算定対象者全般情報Request。
 *
 */
public class SnteSntpRequest
        extends
            PrintKyuyoRequest {
    /** シリアルバージョンUID */
    private static final long serialVersionUID = 4346340573298292025L;

    /** ソート：共済組合員番号、共済者番号 */
    public static final String SORT_KYOSAINO = "jkysai.gkkigono, jkysai.kyosaino";

    /** ソート：管理リスト番号 */
    public static final String SORT_KYSYKNO = "jagmtr.kysykNo";

    /** 算定対象 */
    private String santeikn;

    /** 算定開始日 */
    private Date sansttdy;

    /** 算定終了日 */
    private Date sanenddy;

    /** 適用日 */
    private Date tekiyody;

    /** ページへの出力条件1 */
    private OUTCONDITION1_TYPE outCondition1Type;

    /** ページへの出力条件2 */
    private OUTCONDITION2_TYPE outCondition2Type;

    /** リスト(CSV出力用) */
    private List<String> csvHeaderItemList;

    /**
     * ページへの出力条件1を定義した列挙型。
     */
    public enum OUTCONDITION1_TYPE {
        /** すべて */
        ALL,
        /** 対象 */
        TAISYO,
        /** 未対象 */
        MITAISYO;
    }

    /**
     * ページへの出力条件2を定義した列挙型。
     */
    public enum OUTCONDITION2_TYPE {
        /** すべて */
        ALL,
        /** 変更あり */
        HENKOU_ARI,
        /** 変更なし */
        HENKOU_NASI
    }

    /**
     * 算定子を設定する。
     *
     * @param jsante
     *            算定子
     */
    public void setJSante(JSante jsante) {
        // 算定対象
        this.setSanteikn(jsante.getComp_id().getSanteikn());
        // 算定開始日
        this.setSansttdy(jsante.getComp_id().getSansttdy());
        // 算定終了日
        this.setSanenddy(jsante.getSanenddy());
        // 適用日
        this.setTekiyody(jsante.getTekiyody());
        // 定時の場合は算定開始年の7月1日、それ以外は適用日を有効基準日とする
        if (KubunKyuyo.SANTEI_TEIJI.valueEquals(jsante.getComp_id().getSanteikn())) {
            // 有効基準日
            int year = DateUtil.getYear(jsante.getComp_id().getSansttdy());
            // Builds the date from the start date's year with month 7 and day 1, dropping the
            // start date's own month and day. For any other kind the applicable date is used as
            // is. jsante and its comp_id are dereferenced without checks, so both must be
            // non-null.
            this.setYukoKijundy(DateUtil.getDate(year, 7, 1));
        } else {
            // 有効基準日
            this.setYukoKijundy(jsante.getTekiyody());
        }
    }

    /**
     * 算定対象を取得する。
     *
     * @return 算定対象
     */
    public String getSanteikn() {
        // Null until setSanteikn or setJSante is called.
        return santeikn;
    }

    /**
     * 算定対象を設定する。
     *
     * @param santeikn
     *            算定対象
     */
    public void setSanteikn(String santeikn) {
        // Setting the kind directly does not recompute the effective reference date that setJSante
        // derived from the old kind.
        this.santeikn = santeikn;
    }

    /**
     * 算定開始日を取得する。
     *
     * @return 算定開始日
     */
    public Date getSansttdy() {
        return sansttdy;
    }

    /**
     * 算定開始日を設定する。
     *
     * @param sansttdy
     *            算定開始日
     */
    public void setSansttdy(Date sansttdy) {
        // Changing the start date after setJSante leaves the reference date built from the old
        // start date's year.
        this.sansttdy = sansttdy;
    }

    /**
     * 算定終了日を取得する。
     *
     * @return 算定終了日
     */
    public Date getSanenddy() {
        return sanenddy;
    }

    /**
     * 算定終了日を設定する。
     *
     * @param sanenddy
     *            算定終了日
     */
    public void setSanenddy(Date sanenddy) {
        // Not used by setJSante's reference-date rule.
        this.sanenddy = sanenddy;
    }

    /**
     * 適用日を取得する。
     *
     * @return 適用日
     */
    public Date getTekiyody() {
        return tekiyody;
    }

    /**
     * 適用日を設定する。
     *
     * @param tekiyody
     *            適用日
     */
    public void setTekiyody(final Date tekiyody) {
        // After setJSante on a non-teiji kind, the reference date is a copy of this value and is
        // not updated by a later call here.
        this.tekiyody = tekiyody;
    }

    /**
     * ページへの出力条件1を取得する。
     *
     * @return ページへの出力条件1
     */
    public OUTCONDITION1_TYPE getOutCondition1Type() {
        // No default: null unless a caller has set it.
        return outCondition1Type;
    }

    /**
     * ページへの出力条件1を設定する。
     *
     * @param outCondition1Type
     *            ページへの出力条件1
     */
    public void setOutCondition1Type(final OUTCONDITION1_TYPE outCondition1Type) {
        this.outCondition1Type = outCondition1Type;
    }

    /**
     * ページへの出力条件2を取得する。
     *
     * @return ページへの出力条件2
     */
    public OUTCONDITION2_TYPE getOutCondition2Type() {
        // Like the first filter, null unless set.
        return outCondition2Type;
    }

    /**
     * ページへの出力条件2を設定する。
     *
     * @param outCondition2Type
     *            ページへの出力条件2
     */
    public void setOutCondition2Type(final OUTCONDITION2_TYPE outCondition2Type) {
        this.outCondition2Type = outCondition2Type;
    }

    /**
     * リスト(CSV出力用)を取得する。
     *
     * @return リスト
     */
    public List<String> getCsvHeaderItemList() {
        return csvHeaderItemList;
    }

    /**
     * リスト(CSV出力用)を設定する。
     *
     * @param csvHeaderItemList
     *            リスト
     */
    public void setCsvHeaderItemList(final List<String> csvHeaderItemList) {
        // Keeps the caller's list itself, so later changes to that list show through this getter.
        this.csvHeaderItemList = csvHeaderItemList;
    }
}
