/*
 * Request bean read by GknoKdcpDAO's count and list queries. It carries one reference date, a sort
 * setting and print settings, and supplies sort keys and print information through Pagable and
 * PrintableRequest. The single date stored via setShiteidy is what every date getter returns. Sort
 * items come from the held HojnSortInfo, so the date and the sort info should be set before the
 * request reaches the DAO.
 */
package com.belnonex.campus.system.gakno.gkno.kdcp.bean;

import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSortInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 成績証明番号一括エントリダンプリスト用Bean
 *
 */
public class GknoKdcpRequest extends FindTaisyoInfoRequest implements Pagable, PrintableRequest {

    /**
     * Column keys for sorting; getSort maps each key to itself, so a key and the value it resolves
     * to are the same string.
     */
    public static final String ST_CYTANICD = "cytanicd"; // 情報提供機関コード
    public static final String ST_SETTICD = "setti_cd"; // 設置コード
    public static final String ST_SYOZKCD1 = "syozkcd1"; // 所属コード1
    public static final String ST_SYOZKCD2 = "syozkcd2"; // 所属コード2
    public static final String ST_SYOZKCD3 = "syozkcd3"; // 所属コード3
    public static final String ST_SYOZKCD4 = "syozkcd4"; // 所属コード4
    public static final String ST_SYOZKCD5 = "syozkcd5"; // 所属コード5
    public static final String ST_GRADECD = "grade_cd"; // 学年コード
    public static final String ST_NYUGKNEN = "nyugknen"; // 入学年度
    public static final String ST_NGKSEMKN = "ngksemkn"; // 入学学期
    public static final String ST_NGKGRDCD = "ngkgrdcd"; // 入学時学年
    public static final String ST_TAISYONO = "taisyono"; // 対象番号
    public static final String ST_SHIMEIK = "shimei_k"; // 氏名カナ

    /** SerialVersionUID. */
    private static final long serialVersionUID = -8732473025691728233L;
    /** 交付年度。 */
    private Date shiteidy;
    /** 並び順用Bean */
    private HojnSortInfo hojnSortInfo = new HojnSortInfo();
    /** 出力情報Bean */
    private PrintInfo printInfo = new PrintInfo();

    /** 学籍状態コード(利用せず)(カテゴリパターン:渡し) */
    private String stcyoskn;
    /** 停止事由コード(利用せず) */
    private String stptsbcd;
    /** 対象ID(利用せず) */
    private Integer taisyId;

    /**
     * 共通制御用に運用開始日等に合致する日付が存在するフィールドを実装する
     *
     * @return 交付年度
     */
    public Date getShiteidy() {
        return shiteidy;
    }
    
    /**
     * Setting this one field changes the result of getShiteidy, getCyosyudy, getSyunoudy and
     * getIdody together.
     */
    public void setShiteidy(Date shiteidy) {
       this.shiteidy = shiteidy;
    }

    /**
     * Returns shiteidy rather than a separate field, so any control that asks for this date sees
     * the same value as getShiteidy, which is null until setShiteidy is called.
     */
    public Date getCyosyudy() {
        return shiteidy;
    }

    /**
     * Returns the same shared shiteidy value as the other date getters.
     */
    public Date getSyunoudy() {
        return shiteidy;
    }

    /**
     * Returns the same shared shiteidy value as the other date getters.
     */
    public Date getIdody() {
        return shiteidy;
    }

    /**
     * 学籍状態コード(利用せず)(カテゴリパターン:渡し)を取得する<BR>
     * @return 学籍状態コード(利用せず)(カテゴリパターン:渡し)
     */
    public String getStcyoskn() {
        return stcyoskn;
    }

    /**
     * 学籍状態コード(利用せず)(カテゴリパターン:渡し)を設定する<BR>
     * @param stcyoskn 学籍状態コード(利用せず)(カテゴリパターン:渡し)
     */
    public void setStcyoskn(String stcyoskn) {
        this.stcyoskn = stcyoskn;
    }

    /**
     * 停止事由コード(利用せず)を取得する<BR>
     * @return 停止事由コード(利用せず)
     */
    public String getStptsbcd() {
        return stptsbcd;
    }

    /**
     * 停止事由コード(利用せず)を設定する<BR>
     * @param stptsbcd 停止事由コード(利用せず)
     */
    public void setStptsbcd(String stptsbcd) {
        this.stptsbcd = stptsbcd;
    }

    /**
     * 対象ID(利用せず)を取得する<BR>
     * @return 対象ID(利用せず)
     */
    public Integer getTaisyId() {
        return taisyId;
    }

    /**
     * 対象ID(利用せず)を設定する<BR>
     * @param taisyId 対象ID(利用せず)
     */
    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    /**
     * Starts as a new HojnSortInfo, so getSortItems works without a prior set call.
     */
    public HojnSortInfo getHojnSortInfo() {
        return hojnSortInfo;
    }

    /**
     * Passing null here makes the next getSortItems call throw NullPointerException, because that
     * method dereferences this field.
     */
    public void setHojnSortInfo(HojnSortInfo hojnSortInfo) {
        this.hojnSortInfo = hojnSortInfo;
    }
    /**
     * Returns the instance created with the request; this class has no setter for it, so print
     * options are changed on the returned object.
     */
    @Override
    public PrintInfo getPrintInfo() {
        return this.printInfo;
    }
    /**
     * Delegates to the held sort info on each call, so changes made to that object after this
     * request is built are seen here.
     */
    public List<SortItem> getSortItems() {
        return getHojnSortInfo().getSortItemList();
    }
    /**
     * Builds a fresh HashMap on every call with 13 entries, each key mapped to itself, for example
     * "grade_cd" to "grade_cd"; entry order is not defined.
     */
    public Map<String, String> getSort() {
        Map<String, String> sort = new HashMap<String, String>();
        sort.put(ST_CYTANICD, ST_CYTANICD);
        sort.put(ST_SETTICD, ST_SETTICD);
        sort.put(ST_SYOZKCD1, ST_SYOZKCD1);
        sort.put(ST_SYOZKCD2, ST_SYOZKCD2);
        sort.put(ST_SYOZKCD3, ST_SYOZKCD3);
        sort.put(ST_SYOZKCD4, ST_SYOZKCD4);
        sort.put(ST_SYOZKCD5, ST_SYOZKCD5);
        sort.put(ST_GRADECD, ST_GRADECD);
        sort.put(ST_NYUGKNEN, ST_NYUGKNEN);
        sort.put(ST_NGKSEMKN, ST_NGKSEMKN);
        sort.put(ST_NGKGRDCD, ST_NGKGRDCD);
        sort.put(ST_TAISYONO, ST_TAISYONO);
        sort.put(ST_SHIMEIK, ST_SHIMEIK);
        return sort;
    }

}
