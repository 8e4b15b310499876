/*
 * Holds the search and print conditions for the withholding summary screen on top of the inherited
 * list-print request: the processing-date record, two IDs, the deduction-item header list, two
 * boolean flags and the system date. The SORT_ constants are plain column-name strings for
 * ordering. SORT_SHIMEI_K orders by two columns, kana name and then staff number. The derived
 * getters (getSyorinen, getSyoritdy, getShikyukn, getKijunDy) read through jsyrdy on every call.
 * So setJsyrdy must be called before any of them, or they throw NullPointerException.
 */
package com.belnonex.campus.system.kyuyo.gtji.kskp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.jkcmn.common.bean.PrintJKcmnListRequest;

import java.util.Date;
import java.util.List;

/**
 * 源泉集計表画面DTO
 */
public class GtjiKskpRequest extends PrintJKcmnListRequest {

    /* ソート用定数 */
    /**
     * 詳細追加ソート種別<br>
     * 職員名
     */
    public static final String SORT_SHIMEI_K = "shimei_k, kysyk_no";

    /**
     * Each remaining sort constant names a single column, with no second tie-breaking key such as
     * the one SORT_SHIMEI_K carries.
     */
    public static final String SORT_SETTI_CD = "ksetticd";

    public static final String SORT_SYOZKCD1 = "ksyzkcd1";

    public static final String SORT_SYOZKCD2 = "ksyzkcd2";

    public static final String SORT_SYOZKCD3 = "ksyzkcd3";

    public static final String SORT_SYOZKCD4 = "ksyzkcd4";

    public static final String SORT_SYOZKCD5 = "ksyzkcd5";

    public static final String SORT_MIBUNCD = "mibun_cd";

    public static final String SORT_KYSYK_NO = "kysyk_no";

    /**
     * シリアルID
     */
    private static final long serialVersionUID = 2644495801174954916L;

    /**
     * 処理日情報
     */
    private JSyrdy jsyrdy;

    /**
     * 校正ID
     * 
     */
    private Integer kyosyoid;

    /**
     * 欠番No
     */
    private Integer keyakNo;

    /**
     * 控除項目のリスト
     * 
     */
    private List<GtjikskpHeaderResponse> headerItemList;

    /**
     * 内訳フラグを取得します。
     * 
     * @return 内訳フラグ
     */
    public boolean isUchiwake() {
        // The uchiwake and gassan fields are declared further down. Being primitive booleans, both
        // read false until their setters are called.
        return uchiwake;
    }

    /**
     * 内訳フラグを設定します。
     * 
     * @param uchiwake 内訳フラグ
     */
    public void setUchiwake(boolean uchiwake) {
        this.uchiwake = uchiwake;
    }

    /**
     * 合算フラグを取得します。
     * 
     * @return 合算フラグ
     */
    public boolean isGassan() {
        return gassan;
    }

    /**
     * 合算フラグを設定します。
     * 
     * @param gassan 合算フラグ
     */
    public void setGassan(boolean gassan) {
        this.gassan = gassan;
    }

    /**
     * 内訳
     */
    private boolean uchiwake;

    /**
     * 合算
     */
    private boolean gassan;

    /**
     * 処理日情報を取得します。
     * 
     * @return 処理日情報
     */
    public JSyrdy getJsyrdy() {
        return jsyrdy;
    }

    /**
     * 処理日情報を設定します。
     * 
     * @param jsyrdy 処理日情報
     */
    public void setJsyrdy(JSyrdy jsyrdy) {
        this.jsyrdy = jsyrdy;
    }

    /**
     * 校正IDを取得します。
     * 
     * @return 校正ID
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 校正IDを設定します。
     * 
     * @param kyosyoid 校正ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 欠番Noを取得します。
     * 
     * @return 欠番No
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    /**
     * 欠番Noを設定します。
     * 
     * @param keyakNo 欠番No
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * 控除項目のリストを取得します。
     * 
     * @return 控除項目のリスト
     */
    public List<GtjikskpHeaderResponse> getHeaderItemList() {
        // Returns the stored list reference itself rather than a copy, so any change the caller
        // makes to it also changes this request.
        return headerItemList;
    }

    /**
     * 控除項目のリストを設定します。
     * 
     * @param headerItemList 控除項目のリスト
     */
    public void setHeaderItemList(List<GtjikskpHeaderResponse> headerItemList) {
        this.headerItemList = headerItemList;
    }

    /**
     * 処理日情報::処理年の取得<br>
     * 
     * JSyrdy.comp_id.syorinen を返却
     */
    public String getSyorinen() {
        // Chains through jsyrdy and then its comp_id, so a null at either step throws
        // NullPointerException. getSyoritdy and getShikyukn follow the same path.
        return getJsyrdy().getComp_id().getSyorinen();
    }

    /**
     * 処理日情報::処理日の取得<br>
     * 
     * JSyrdy.comp_id.syoritdy を返却
     */
    public Date getSyoritdy() {
        return getJsyrdy().getComp_id().getSyoritdy();
    }

    /**
     * 処理日情報::支給区分の取得<br>
     * 
     * JSyrdy.comp_id.shikyukn を返却
     */
    public String getShikyukn() {
        return getJsyrdy().getComp_id().getShikyukn();
    }

    /**
     * 処理日情報::基準日を取得<br>
     * 
     * JSyrdy.kijunDy を返却
     */
    public Date getKijunDy() {
        // Reads kijunDy directly from jsyrdy rather than from comp_id, so only jsyrdy has to be
        // non-null here.
        return getJsyrdy().getKijunDy();
    }

    /**
     * ソート条件を取得<br>
     * super.getSort() の結果を返却
     */
    public SortItemList getPrintsort() {
        // Exposes the inherited sort condition under a second name and returns the same
        // SortItemList object that getSort gives.
        return super.getSort();
    }

    /**
     * システム日付
     */
    private Date systemdy;

    /**
     * @return the systemdy
     */
    public Date getSystemdy() {
        return systemdy;
    }

    /**
     * @param systemdy the systemdy to set
     */
    public void setSystemdy(Date systemdy) {
        // Stores the Date reference as passed, so later changes to that Date object by the caller
        // show through getSystemdy.
        this.systemdy = systemdy;
    }
}
