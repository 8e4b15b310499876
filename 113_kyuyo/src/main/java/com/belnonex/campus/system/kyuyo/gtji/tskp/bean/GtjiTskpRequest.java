package com.belnonex.campus.system.kyuyo.gtji.tskp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.jkcmn.common.bean.PrintJKcmnListRequest;

import java.util.Date;
import java.util.List;

/**
 * 扶養控除申告書の役務リクエストです。<br />
 */
public class GtjiTskpRequest extends PrintJKcmnListRequest {
    /** ソート設定_人物コード */
    public static final String SORT_HIMOKUCD = "himokucd";
    /** ソート設定_施設 */
    public static final String SORT_SETTI_CD = "jagmtr.ksetticd";
    /** ソート設定_所属区分1 */
    public static final String SORT_SYOZKCD1 = "jagmtr.ksyzkcd1";
    /** ソート設定_所属区分2 */
    public static final String SORT_SYOZKCD2 = "jagmtr.ksyzkcd2";
    /** ソート設定_所属区分3 */
    public static final String SORT_SYOZKCD3 = "jagmtr.ksyzkcd3";
    /** ソート設定_所属区分4 */
    public static final String SORT_SYOZKCD4 = "jagmtr.ksyzkcd4";
    /** ソート設定_所属区分5 */
    public static final String SORT_SYOZKCD5 = "jagmtr.ksyzkcd5";
    /** ソート設定_氏名カナ */
    public static final String SORT_SHIMEI_K = "jagmtr.shimeiK";;
    /** ソート設定_教職員番号 */
    public static final String SORT_KYSYK_NO = "jagmtr.kysykNo";
    /** ソート設定_調査票No */
    public static final String SORT_TSYKZDNO = "jtskzd.tsykzdno";
    /** シリアルバージョンUID */
    private static final long serialVersionUID = -6420351860699065023L;

    /** 選択人物コード */
    private String himokucd;

    /** 処理年月選択情報 */
    private JSyrdy jsyrdy;
    /** 集計区分 */
    private KubunJkcmn syukeikn;
    /** 所属区分種別 */
    private KubunJkcmn syozkkn;
    /** ベース基準日 */
    private Date beforeKijundy;

    /** 対象所属印字有無 */
    private List<String> printHeaderItemList;

    /** システム日付 */
    private Date systemdy;

    /** 遡及前給与処理年税データ */
    private JSyrdy prevJsyrdy;

    /** 一時支給年月 */
    private String shikyuknget;

    /**
     * Getメソッド。<br />
     * 選択人物コードを返します。
     *
     * @return 選択人物コード
     */
    public String getHimokucd() {
        return himokucd;
    }

    /**
     * Setメソッド。<br />
     * 選択人物コードをセットします。
     *
     * @param himokucd 選択人物コード
     */
    public void setHimokucd(String himokucd) {
        this.himokucd = himokucd;
    }

    /**
     * 処理年の取得
     * 
     * @return 処理年
     */
    public String getSyorinen() {
        // Needs jsyrdy to be set first. If it is null, this getter and the other derived getters
        // below throw NullPointerException.
        return getJsyrdy().getComp_id().getSyorinen();
    }

    /**
     * 処理通常時日の取得
     * 
     * @return 処理通常時日
     */
    public Date getSyoritdy() {
        // Reads the same composite key as getSyorinen, so both values always come from the one
        // stored jsyrdy.
        return getJsyrdy().getComp_id().getSyoritdy();
    }

    /**
     * 基準日の取得
     * 
     * @return 基準日
     */
    public Date getKijunDy() {
        // Unlike the two getters above, the base date comes from jsyrdy itself and not from its
        // composite key.
        return getJsyrdy().getKijunDy();
    }

    /**
     * Getメソッド。<br />
     * 処理日付を返します。
     *
     * @return 処理日付
     */
    public Date getSyoriymd() {

        // Only the year and month of the processing date are kept; its day is discarded.
        int year = DateUtil.getYear(getSyoritdy());
        int month = DateUtil.getMonth(getSyoritdy());
        // This is the length of that month, so leap years count. For example, a processing date in
        // February 2024 gives 29, and the result is 2024-02-29.
        int endday = DateUtil.getMonthEndDay(year, month);

        // 月末日を返却する(処理月区分は考慮しない)
        return DateUtil.getDate(year, month, endday);

    }

    /**
     * Getメソッド。<br />
     * 処理年月選択情報を返します。
     *
     * @return 処理年月選択情報
     */
    public JSyrdy getJsyrdy() {
        // getSyorinen, getSyoritdy, getKijunDy and getSyoriymd all read through this getter, so
        // overriding it changes them too.
        return jsyrdy;
    }

    /**
     * Setメソッド。<br />
     * 処理年月選択情報をセットします。
     *
     * @param jsyrdy 処理年月選択情報
     */
    public void setJsyrdy(JSyrdy jsyrdy) {
        this.jsyrdy = jsyrdy;
    }

    /**
     * Getメソッド。<br />
     * 集計区分を返します。
     *
     * @return 集計区分
     */
    public KubunJkcmn getSyukeikn() {
        return syukeikn;
    }

    /**
     * Setメソッド。<br />
     * 集計区分をセットします。
     *
     * @param syukeikn 集計区分
     */
    public void setSyukeikn(KubunJkcmn syukeikn) {
        this.syukeikn = syukeikn;
    }

    /**
     * Getメソッド。<br />
     * 所属区分種別を返します。
     *
     * @return 所属区分種別
     */
    public KubunJkcmn getSyozkkn() {
        return syozkkn;
    }

    /**
     * Setメソッド。<br />
     * 所属区分種別をセットします。
     *
     * @param syozkkn 所属区分種別
     */
    public void setSyozkkn(KubunJkcmn syozkkn) {
        this.syozkkn = syozkkn;
    }

    /**
     * Getメソッド。<br />
     * ベース基準日を返します。
     *
     * @return ベース基準日
     */
    public Date getBeforeKijundy() {
        // The Date object is returned as stored, so a caller that changes it also changes this
        // request.
        return beforeKijundy;
    }

    /**
     * Setメソッド。<br />
     * ベース基準日をセットします。
     *
     * @param beforeKijundy ベース基準日
     */
    public void setBeforeKijundy(Date beforeKijundy) {
        this.beforeKijundy = beforeKijundy;
    }

    /**
     * Getメソッド。<br />
     * 対象所属印字有無を返します。
     *
     * @return 対象所属印字有無
     */
    public List<String> getPrintHeaderItemList() {
        // Returns the stored list itself, not a copy, so a caller that adds or removes items
        // alters this request.
        return printHeaderItemList;
    }

    /**
     * Setメソッド。<br />
     * 対象所属印字有無をセットします。
     *
     * @param printHeaderItemList 対象所属印字有無
     */
    public void setPrintHeaderItemList(List<String> printHeaderItemList) {
        this.printHeaderItemList = printHeaderItemList;
    }

    /**
     * Getメソッド。<br />
     * システム日付を返します。
     *
     * @return システム日付
     */
    public Date getSystemdy() {
        return systemdy;
    }

    /**
     * Setメソッド。<br />
     * システム日付をセットします。
     *
     * @param systemdy システム日付
     */
    public void setSystemdy(Date systemdy) {
        this.systemdy = systemdy;
    }

    /**
     * Getメソッド。<br />
     * 遡及前給与処理年税データを返します。
     *
     * @return 遡及前給与処理年税データ
     */
    public JSyrdy getPrevJsyrdy() {
        // prevJsyrdy is kept apart from jsyrdy, and the derived getters above never read it.
        return prevJsyrdy;
    }

    /**
     * Setメソッド。<br />
     * 遡及前給与処理年税データをセットします。
     *
     * @param prevJsyrdy 遡及前給与処理年税データ
     */
    public void setPrevJsyrdy(JSyrdy prevJsyrdy) {
        this.prevJsyrdy = prevJsyrdy;
    }

    /**
     * Getメソッド。<br />
     * 一時支給年月を返します。
     *
     * @return 一時支給年月
     */
    public String getShikyuknget() {
        return shikyuknget;
    }

    /**
     * Setメソッド。<br />
     * 一時支給年月をセットします。
     *
     * @param shikyuknget 一時支給年月
     */
    public void setShikyuknget(String shikyuknget) {
        this.shikyuknget = shikyuknget;
    };

}
