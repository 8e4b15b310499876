/*
 * Holds the conditions for printing the student job-placement list and turns them into a sort
 * order. It inherits the student search conditions and the sort list from FindGakseListRequest,
 * and adds placement filters, radio-button flags and two lists of break keys. The first list is
 * read from the PrintInfo; the second is held here as breakPage2. setSortItems reads both lists
 * and the flags and writes the combined order back through the inherited setSort, so the print
 * info, breakPage2 and the flags must all be set before it is called.
 */
package com.belnonex.campus.system.syusy.common.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.util.Date;

/**
 * 即時帳票印刷 - 学生就職情報一覧表 出力条件Bean
 * 
 */
public class PrintSinroRequest extends FindGakseListRequest implements PrintableRequest {

    /**
     * シリアルID
     */
    private static final long serialVersionUID = 1856736602598148356L;

    /** 画面パラメータ：出力条件Bean **/
    private PrintInfo printInfo;

    /** 進路調査表年度YY **/
    private Integer syusynen;

    /** 企業地域区分 **/
    private String kigadrcd;

    /** 内定時期From **/
    private Date naiteidyF;
    /** 内定時期To **/
    private Date naiteidyT;

    /** 業種コードFrom **/
    private String gyosycd1F;
    /** 業種コードTo **/
    private String gyosycd1T;

    /** 職種FROM */
    private String syoksycdF;
    /** 職種TO */
    private String syoksycdT;

    /** 出力単位ラジオボタン選択値index */
    private int selectedBk1Index;
    /** 細別単位ラジオボタン選択値index */
    private int selectedBk2Index;
    /** 印刷予定件数 */
    private Long printTargetListCount;
    /** ブレイク2：画面表示用出力単位Beanリスト */
    private BreakKeyItemList breakPage2;
    /** ラジオボタン：学籍番号順 */
    private boolean sortGakseFlg = true;
    /** ラジオボタン：企業順フラグ */
    private boolean kigyoRefFlg;
    /** ラジオボタン：就職企業順フラグ */
    private boolean sinroRefFlg;

    /** ソートキーの編集用企業コード */
    public static final String BK2_KIGYOUCD = "kigyoucd";
    /** 編集用細別出力ラジオボタンID(企業・就職企業) */
    public static final String BK2_KIGYOKIGYOUCD = "kigyo.id.kigyoucd";
    /** 編集用細別出力ラジオボタンID(就職企業) */
    public static final String BK2_SINROKIGYOUCD = "sinro.kigyoucd";
    /** 編集用細別出力ラジオボタンID(大業種) */
    public static final String BK2_GYOSYCD1 = "sinro.gyosycd1";
    /** 編集用細別出力ラジオボタンID(職種) */
    public static final String BK2_SYOKSYCD = "sinro.syoksycd";
    /** 編集用細別出力ラジオボタンID(企業地域区分) */
    public static final String BK2_KIGADRCD = "sinro.kigadrcd";

    /** 編集用ソートキーの学籍番号 */
    public static final String ST_GAKSEKNO = "gakse.gaksekno";

    /** ブレイク1：所属1コード */
    public static final String BK1_SYOZKCD1 = "syozk.id.syozkcd1";
    /** ブレイク1：所属2コード */
    public static final String BK1_SYOZKCD2 = "syozk.id.syozkcd2";
    /** ブレイク1：所属3コード */
    public static final String BK1_SYOZKCD3 = "syozk.id.syozkcd3";
    /** ブレイク1：所属4コード */
    public static final String BK1_SYOZKCD4 = "syozk.id.syozkcd4";
    /** ブレイク1：所属5コード */
    public static final String BK1_SYOZKCD5 = "syozk.id.syozkcd5";
    /** ブレイク1：設置地コード */
    public static final String BK1_SETTICD = "syozk.id.settiCd";

    /**
     * コンストラクタ
     */
    public PrintSinroRequest() {
        // Only the superclass set-up runs here. Every field starts at its Java default except
        // sortGakseFlg, which starts true, so the student-number key is added unless the screen
        // clears it.
        super();
    }

    /**
     * 出力条件Bean取得処理
     * 
     * @return PrintInfo
     */
    public PrintInfo getPrintInfo() {
        // The PrintInfo is created on first access, so this getter never returns null.
        // setSortItems reads the field directly and does not get this default.
        if (this.printInfo == null) {
            this.printInfo = new PrintInfo();
        }
        return this.printInfo;
    }

    /**
     * 出力条件Bean設定処理
     * 
     * @param soReqDatainfo 出力条件Bean
     */
    public void setPrintInfo(PrintInfo soReqDatainfo) {
        // The argument always replaces the field, so passing null leaves the field null until the
        // next getPrintInfo call creates a fresh instance.
        if (this.printInfo == null) {
            this.printInfo = new PrintInfo();
        }
        this.printInfo = soReqDatainfo;
    }

    /**
     * @return gyosycd1F
     */
    public String getGyosycd1F() {
        return gyosycd1F;
    }

    /**
     * @param gyosycd1F セットする gyosycd1F
     */
    public void setGyosycd1F(String gyosycd1F) {
        this.gyosycd1F = gyosycd1F;
    }

    /**
     * @return gyosycd1T
     */
    public String getGyosycd1T() {
        return gyosycd1T;
    }

    /**
     * @param gyosycd1T セットする gyosycd1T
     */
    public void setGyosycd1T(String gyosycd1T) {
        this.gyosycd1T = gyosycd1T;
    }

    /**
     * @return kigadrcd
     */
    public String getKigadrcd() {
        return kigadrcd;
    }

    /**
     * @param kigadrcd セットする kigadrcd
     */
    public void setKigadrcd(String kigadrcd) {
        this.kigadrcd = kigadrcd;
    }

    /**
     * @return naiteidyF
     */
    public Date getNaiteidyF() {
        return naiteidyF;
    }

    /**
     * @param naiteidyF セットする naiteidyF
     */
    public void setNaiteidyF(Date naiteidyF) {
        this.naiteidyF = naiteidyF;
    }

    /**
     * @return naiteidyT
     */
    public Date getNaiteidyT() {
        return naiteidyT;
    }

    /**
     * @param naiteidyT セットする naiteidyT
     */
    public void setNaiteidyT(Date naiteidyT) {
        this.naiteidyT = naiteidyT;
    }

    /**
     * @return syoksycdF
     */
    public String getSyoksycdF() {
        return syoksycdF;
    }

    /**
     * @param syoksycdF セットする syoksycdF
     */
    public void setSyoksycdF(String syoksycdF) {
        this.syoksycdF = syoksycdF;
    }

    /**
     * @return syoksycdT
     */
    public String getSyoksycdT() {
        return syoksycdT;
    }

    /**
     * @param syoksycdT セットする syoksycdT
     */
    public void setSyoksycdT(String syoksycdT) {
        this.syoksycdT = syoksycdT;
    }

    /**
     * @return syusynen
     */
    public Integer getSyusynen() {
        return syusynen;
    }

    /**
     * @param syusynen セットする syusynen
     */
    public void setSyusynen(Integer syusynen) {
        this.syusynen = syusynen;
    }

    /**
     * 出力単位ラジオボタン選択値index取得処理
     * 
     * @return int
     */
    public int getSelectedBk1Index() {
        // The index is stored exactly as given. This class does not check it against the number of
        // radio buttons, and setSortItems does not read it.
        return this.selectedBk1Index;
    }

    /**
     * 出力単位ラジオボタン選択値index設定処理
     * 
     * @param selectedBk1Index 出力単位ラジオボタン選択値index
     */
    public void setSelectedBk1Index(int selectedBk1Index) {
        this.selectedBk1Index = selectedBk1Index;
    }

    /**
     * 細別単位ラジオボタン選択値index取得処理
     * 
     * @return int
     */
    public int getSelectedBk2Index() {
        return this.selectedBk2Index;
    }

    /**
     * 細別単位ラジオボタン選択値index設定処理
     * 
     * @param selectedBk2Index 細別単位ラジオボタン選択値index
     */
    public void setSelectedBk2Index(int selectedBk2Index) {
        this.selectedBk2Index = selectedBk2Index;
    }

    /**
     * 印刷予定件数取得処理
     * 
     * @return Long
     */
    public Long getPrintTargetListCount() {
        // The count is nullable and filled in by the caller; nothing in this class computes it.
        return this.printTargetListCount;
    }

    /**
     * 印刷予定件数設定処理
     * 
     * @param printTargetListCount 印刷予定件数
     */
    public void setPrintTargetListCount(Long printTargetListCount) {
        this.printTargetListCount = printTargetListCount;
    }

    /**
     * ラジオボタン：学籍番号順フラグの取得処理
     * 
     * @return boolean
     */
    public boolean isSortGakseFlg() {
        // setSortItems reads this flag; when it is true, the student-number key is added after all
        // break keys.
        return this.sortGakseFlg;
    }

    /**
     * ラジオボタン：学籍番号順フラグの設定処理
     * 
     * @param sortGakseFlg ラジオボタン：学籍番号順フラグ
     */
    public void setSortGakseFlg(boolean sortGakseFlg) {
        this.sortGakseFlg = sortGakseFlg;
    }

    /**
     * ラジオボタン：企業順フラグの取得処理
     * 
     * @return boolean
     */
    public boolean isKigyoRefFlg() {
        // This flag only matters for the company break key, and setSortItems consults it only when
        // sinroRefFlg is false.
        return this.kigyoRefFlg;
    }

    /**
     * ラジオボタン：企業順フラグの設定処理
     * 
     * @param kigyoRefFlg ラジオボタン：企業順フラグ
     */
    public void setKigyoRefFlg(boolean kigyoRefFlg) {
        this.kigyoRefFlg = kigyoRefFlg;
    }

    /**
     * ラジオボタン：就職企業順フラグの取得処理
     * 
     * @return boolean
     */
    public boolean isSinroRefFlg() {
        // setSortItems checks this flag before kigyoRefFlg, so when both are true the
        // placement-company key is used.
        return this.sinroRefFlg;
    }

    /**
     * ラジオボタン：就職企業順フラグの設定処理
     * 
     * @param sinroRefFlg ラジオボタン：就職企業順フラグ
     */
    public void setSinroRefFlg(boolean sinroRefFlg) {
        this.sinroRefFlg = sinroRefFlg;
    }

    /**
     * ブレイク2：画面表示用出力単位Beanリスト取得処理
     * 
     * @return BreakKeyItemList
     */
    public BreakKeyItemList getBreakPage2() {
        // The list is returned as stored, with no default. setSortItems iterates it directly, so
        // it must be set before that method is called.
        return this.breakPage2;
    }

    /**
     * ブレイク2：画面表示用出力単位Beanリスト設定処理
     * 
     * @param breakPage2 画面表示用出力単位Beanリスト
     */
    public void setBreakPage2(BreakKeyItemList breakPage2) {
        this.breakPage2 = breakPage2;
    }

    /**
     * 並び順設定処理 出力単位と画面表示用の細別単位の内部設定コードを並び順コードと画面表示パラメータに合わせて設定する。
     */
    public void setSortItems() {
        // Builds a new SortItemList in a fixed order: break-1 keys, then break-2 keys, then the
        // student number if its flag is set. For example, break-1 items "syozk.id.syozkcd1" and
        // "", a break-2 item "kigyo.id.kigyoucd", sinroRefFlg true and sortGakseFlg true give the
        // keys syozk.id.syozkcd1, sinro.kigyoucd and gaksekno.
        BreakKeyItemList bkBeanList = null;

        /**
         * 並び順設定
         */
        SortItemList sort = new SortItemList();

        // ブレイク1
        bkBeanList = this.printInfo.getBreakPage();
        // This reads the printInfo field rather than calling getPrintInfo, so the print info and
        // its break page must already be set.
        for (BreakKeyItem bkBean : bkBeanList.getBreakKeyItemList()) {
            // Break-1 entries whose item is the empty string add no key; every other entry keeps
            // its own item and display name.
            if (!"".equals(bkBean.getItem())) {
                sort.add(new SortItem(bkBean.getItem(), bkBean.getDisplayName()));
            }
        }

        // ブレイク2
        bkBeanList = this.breakPage2;
        // Unlike break 1, no entry is skipped here, so each break-2 entry adds exactly one sort
        // key.
        for (BreakKeyItem bkBean : bkBeanList.getBreakKeyItemList()) {
            // When sinroRefFlg is set, the combined company item is rewritten to the
            // placement-company key, and the screen entry's display name is kept. For example,
            // item "kigyo.id.kigyoucd" with sinroRefFlg true sorts by "sinro.kigyoucd".
            if (bkBean.getItem().equals(BK2_KIGYOKIGYOUCD) && isSinroRefFlg()) {
                sort.add(new SortItem(BK2_SINROKIGYOUCD, bkBean.getDisplayName()));
            } else if (bkBean.getItem().equals(BK2_KIGYOKIGYOUCD) && isKigyoRefFlg()) {
                sort.add(new SortItem(BK2_KIGYOKIGYOUCD, bkBean.getDisplayName()));
            } else {
                // Every other item, and the company item when neither flag is set, is used as its
                // own key.
                sort.add(new SortItem(bkBean.getItem(), bkBean.getDisplayName()));
            }
        }

        // 学籍番号順
        if (isSortGakseFlg()) {
            sort.add(new SortItem("gaksekno", MessageManager.getMessage("sortorder.gaksekno")));
        }
        // This replaces whatever sort the inherited request held. Calling the method again
        // rebuilds the list from scratch rather than appending to it.
        this.setSort(sort);
    }
}
