package com.belnonex.campus.system.kyuyo.zuij.kydp.bean;

import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;
import java.util.List;

/**
 * 勤怠帳票出力用Bean
 *
 *
 */
public class ZuijKydpRequest extends PrintKyuyoRequest {

    /** ソートキー 設置コード */
    public static final String SORT_SETTI_CD = "J_AGMTI.ksetticd";

    /** ソートキー 所属区分1 */
    public static final String SORT_SYOZKCD1 = "J_AGMTI.ksyzkcd1";

    /** ソートキー 所属区分2 */
    public static final String SORT_SYOZKCD2 = "J_AGMTI.ksyzkcd2";

    /** ソートキー 所属区分3 */
    public static final String SORT_SYOZKCD3 = "J_AGMTI.ksyzkcd3";

    /** ソートキー 所属区分4 */
    public static final String SORT_SYOZKCD4 = "J_AGMTI.ksyzkcd4";

    /** ソートキー 所属区分5 */
    public static final String SORT_SYOZKCD5 = "J_AGMTI.ksyzkcd5";

    /** ソートキー 教職員NO */
    public static final String SORT_KYSYK_NO = "J_AGMTI.kysyk_no";

    /** ソートキー 漢字氏名 */
    public static final String SORT_SHIMEI_K = "J_AGMTI.shimei_k";

    /** ソートキー 作成年月日 */
    public static final String SORT_KEISTTDY = "J_AGMTI.id.keisttdy";

    /** ソートキー 追番 */
    public static final String SORT_KEYAK_NO = "J_AGMTI.id.keyakNo";

    /** 期間集計 年単位 */
    public static final String NENTANI_NEN = "1";

    /** 期間集計 選択期間単位 */
    public static final String NENTANI_SELECT = "2";

    /** 最大表示桁数 */
    public static final int MAX_COLUMN = 16;

    /** シリアライザブルなID */
    private static final long serialVersionUID = 9153651165459278213L;
    
    /** ブレークキー項目 */
    private BreakKeyItem breakkeyItem;
    
    /** 時間入力区分 */
    private String jikaninputkn;

    /** 年度フラグ */
    private boolean nendoflg;

    /** 出力年 */
    private Integer outputNen;

    /** 出力年 対象期間が「選択された期間」の時のみ入力*/
    private String selectnen;

    /** 教職員処理年度 */
    private ZuijkydpSyrdyResponse jsyrdy;

    /** 処理年リスト */
    private List<ZuijkydpSyrdyResponse> jsyrdyList;

    /** 詳細フラグ */
    private boolean syosaiflg;

    /** 合算フラグ */
    private boolean gassanflg;

    /** ソートキー */
    private SortItemList printSort;

    /** 勤務を表示するかどうか */
    private boolean kintaiflg;

    /** 作成日 */
    private Date makeDate;

    /** 集計表示のフラグ */
    private boolean totalFlg;

    /** 給与支部コード */
    private String kyuksbcd;
    
    /** 共宿舎ID */
    private Integer kyosyoid;

    /**
     * @return jsyrdy
     */
    public ZuijkydpSyrdyResponse getJsyrdy() {
        // Same field as getJSyrdy/setJSyrdy; both accessor pairs read and write jsyrdy, so a value
        // set through either name is seen through both.
        return jsyrdy;
    }

    /**
     * @param jsyrdy セットする jsyrdy
     */
    public void setJsyrdy(ZuijkydpSyrdyResponse jsyrdy) {
        this.jsyrdy = jsyrdy;
    }

    /**
     * Selectnenを取得します。
     *
     * @return Selectnen
     */
    public String getSelectnen() {
        // Selectnen is a String while outputNen is an Integer; the two year fields are not
        // interchangeable.
        return selectnen;
    }

    /**
     * Selectnenを設定します。
     *
     * @param selectnen Selectnen
     */
    public void setSelectnen(String selectnen) {
        this.selectnen = selectnen;
    }

    /**
     * @return jsyrdyList
     */
    public List<ZuijkydpSyrdyResponse> getJsyrdyList() {
        // Returns the stored list itself, not a copy; additions or removals by a caller change the
        // list held by this request.
        return jsyrdyList;
    }

    /**
     * @param jsyrdyList セットする jsyrdyList
     */
    public void setJsyrdyList(List<ZuijkydpSyrdyResponse> jsyrdyList) {
        // The list reference is kept as passed; null is accepted, and later reads then return
        // null.
        this.jsyrdyList = jsyrdyList;
    }

    /**
     * @return outputNen
     */
    public Integer getOutputNen() {
        // Integer, not int, so the output year is null until set; unboxing it without a check
        // throws NullPointerException.
        return outputNen;
    }

    /**
     * @param outputNen セットする outputNen
     */
    public void setOutputNen(Integer outputNen) {
        this.outputNen = outputNen;
    }

    /**
     * @return makeDate
     */
    public Date getMakeDate() {
        return makeDate;
    }

    /**
     * @param makeDate セットする makeDate
     */
    public void setMakeDate(Date makeDate) {
        // The Date is kept by reference; mutating it after this call changes the stored creation
        // date.
        this.makeDate = makeDate;
    }

    /**
     * @return jsyrdy
     */
    public ZuijkydpSyrdyResponse getJSyrdy() {
        // Differs from getJsyrdy only in capitalisation; bean property lookups see two names,
        // jsyrdy and JSyrdy, for one field.
        return jsyrdy;
    }

    /**
     * @param jsyrdy セットする jsyrdy
     */
    public void setJSyrdy(ZuijkydpSyrdyResponse jsyrdy) {
        this.jsyrdy = jsyrdy;
    }

    /**
     * @return nendoflg
     */
    public boolean getNendoflg() {
        // This flag uses a get prefix while the other flags use is; callers and bindings must use
        // getNendoflg.
        return nendoflg;
    }

    /**
     * @param nendoflg セットする nendoflg
     */
    public void setNendoflg(boolean nendoflg) {
        this.nendoflg = nendoflg;
    }

    /**
     * @return syosaiflg
     */
    public boolean isSyosaiflg() {
        return syosaiflg;
    }

    /**
     * @param syosaiflg セットする syosaiflg
     */
    public void setSyosaiflg(boolean syosaiflg) {
        this.syosaiflg = syosaiflg;
    }

    /**
     * @return gassanflg
     */
    public boolean isGassanflg() {
        return gassanflg;
    }

    /**
     * @param gassanflg セットする gassanflg
     */
    public void setGassanflg(boolean gassanflg) {
        this.gassanflg = gassanflg;
    }

    /**
     * @return printSort
     */
    public SortItemList getPrintSort() {
        // The sort list is held by reference, not copied.
        return printSort;
    }

    /**
     * @param printSort セットする printSort
     */
    public void setPrintSort(SortItemList printSort) {
        this.printSort = printSort;
    }

    /**
     * @return breakkeyItem
     */
    public BreakKeyItem getBreakkeyItem() {
        return breakkeyItem;
    }

    /**
     * @param breakkeyItem セットする breakkeyItem
     */
    public void setBreakkeyItem(BreakKeyItem breakkeyItem) {
        this.breakkeyItem = breakkeyItem;
    }
    
    /**
     * @return kintaiflg
     */
    public boolean isKintaiflg() {
        return kintaiflg;
    }

    /**
     * @param kintaiflg セットする kintaiflg
     */
    public void setKintaiflg(boolean kintaiflg) {
        this.kintaiflg = kintaiflg;
    }

    /**
     * @return totalFlg
     */
    public boolean isTotalFlg() {
        return totalFlg;
    }

    /**
     * @param totalFlg セットする totalFlg
     */
    public void setTotalFlg(boolean totalFlg) {
        this.totalFlg = totalFlg;
    }

    /**
     * @return kyuksbcd
     */
    public String getKyuksbcd() {
        return kyuksbcd;
    }

    /**
     * @param kyuksbcd セットする kyuksbcd
     */
    public void setKyuksbcd(String kyuksbcd) {
        this.kyuksbcd = kyuksbcd;
    }

    /**
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * @param kyosyoid セットする kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * @return jikaninputkn
     */
    public String getJikaninputkn() {
        return jikaninputkn;
    }

    /**
     * @param jikaninputkn セットする jikaninputkn
     */
    public void setJikaninputkn(String jikaninputkn) {
        this.jikaninputkn = jikaninputkn;
    }
}
