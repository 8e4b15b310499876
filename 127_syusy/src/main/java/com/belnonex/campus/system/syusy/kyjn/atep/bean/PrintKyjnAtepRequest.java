/*
 * Carries what one address list print run needs: search conditions from the company/office search
 * screen and the visit search screen, the label layout options, and the chosen print targets. It
 * extends FindKigyoListRequest, so the inherited search and sort fields travel with it. It serves
 * PrintableRequest through a PrintInfo that is created on first use. setSortItems rewrites the
 * screen's sort key into domain property paths such as kigyo.id.kigyoucd. The selected office key
 * list is kept non-null at all times.
 */
package com.belnonex.campus.system.syusy.kyjn.atep.bean;

import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.domain.kigyo.bean.FindKigyoListRequest;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 企業・事業所情報 あて名リスト出力用リクエスト
 */
public class PrintKyjnAtepRequest extends FindKigyoListRequest implements PrintableRequest {

    /**
     * Fixed so that serialized requests stay readable across rebuilds that keep the field layout
     * compatible.
     */
    private static final long serialVersionUID = -5199961433494286024L;

    /**
     * Screen-side sort keys; setSortItems compares the first sort item's name with these by
     * equals, so spelling and case must match exactly.
     */
    public static final String SORT_KIGYOUCD = "kigyoucd";
    public static final String SORT_SYLLABARICORDER = "syllabaricorder";
    /**
     * Domain property paths that setSortItems writes into the new sort list; because they are
     * plain strings, a renamed property is not caught at compile time.
     */
    public static final String ST_KIGYOUCD = "kigyo.id.kigyoucd";
    public static final String ST_JIGYONUM = "jigyo.id.jigyonum";
    public static final String ST_KIGNAMK = "kigyo.kignamK";
    public static final String ST_JIGNAMK = "jigyo.jignamK";

    // ## 以下は、企業・事業所情報検索画面の情報 ##

    /**
     * 所在地(都道府県コード)
     */
    private String kigadrcd;

    /**
     * 所在地(事業所都道府県コード)
     */
    private String jigadrcd;

    /**
     * 業種コード
     */
    private String gyosycd1;

    /**
     * 卒業期間 チェックボックス対応
     */
    private String kyjnaflg;

    /**
     * 求人依頼期間 チェックボックス対応
     */
    private String siyoaflg;

    /**
     * 学内選考期間 チェックボックス対応
     */
    private String intnaflg;

    /**
     * 訪問期間 チェックボックス対応
     */
    private String youtyflg;

    /**
     * 学内企業説明会期間 チェックボックス対応
     */
    private String atenaflg;

    /**
     * 求人票フラグ
     */
    private String kyuprflg;

    // ## 以下は、訪問情報検索画面の情報 ##

    /**
     * 訪問日(自)
     */
    private Date homondyFrom;

    /**
     * 訪問日(至)
     */
    private Date homondyTo;

    /**
     * 訪問区分
     */
    private String homonkn;

    /**
     * 年度
     */
    private Integer kyujinen;

    // ## 以下は、あて名リストを出力するための情報 ##

    /**
     * 出力開始位置
     */
    private int position;

    /**
     * 住所出力タイプ
     */
    private int addressType;

    /**
     * 宛名出力タイプ
     */
    private int atenaType;

    /**
     * Messers様
     */
    private boolean messrsState;

    /**
     * 様方様
     */
    private boolean externalsState;

    /**
     * その他
     */
    private boolean othersState;

    /**
     * その他テキスト
     */
    private String othersText;

    /**
     * 電話番号出力フラグ
     */
    private String telOutputFlg;

    /**
     * 備考テキスト
     */
    private String bikouText;

    /**
     * 印刷パラメータ情報(印刷ボタン押下時に設定).
     */
    private PrintInfo printInfo;

    /**
     * 印刷対象リスト
     */
    private List<KyjnAtepKigyoJigyoResponse> printTargetList;

    /**
     * 検索実行フラグ
     */
    private boolean executeFind;

    /**
     * 選択タブインデックス
     */
    private Integer selectedTabIndex;

    /**
     * 選択事業所PKLIST
     */
    private List<SJigyoPK> selectedJigyoPKList = new ArrayList<SJigyoPK>();

    /**
     * コンストラクタ.
     */
    public PrintKyjnAtepRequest() {
        super();
    }

    public String getKigadrcd() {
        return kigadrcd;
    }

    public void setKigadrcd(String kigadrcd) {
        this.kigadrcd = kigadrcd;
    }

    public String getJigadrcd() {
        return jigadrcd;
    }

    public void setJigadrcd(String jigadrcd) {
        this.jigadrcd = jigadrcd;
    }

    public String getGyosycd1() {
        return gyosycd1;
    }

    public void setGyosycd1(String gyosycd1) {
        this.gyosycd1 = gyosycd1;
    }

    public String getKyjnaflg() {
        return kyjnaflg;
    }

    public void setKyjnaflg(String kyjnaflg) {
        this.kyjnaflg = kyjnaflg;
    }

    public String getSiyoaflg() {
        return siyoaflg;
    }

    public void setSiyoaflg(String siyoaflg) {
        this.siyoaflg = siyoaflg;
    }

    public String getIntnaflg() {
        return intnaflg;
    }

    public void setIntnaflg(String intnaflg) {
        this.intnaflg = intnaflg;
    }

    public String getYoutyflg() {
        return youtyflg;
    }

    public void setYoutyflg(String youtyflg) {
        this.youtyflg = youtyflg;
    }

    public String getAtenaflg() {
        return atenaflg;
    }

    public void setAtenaflg(String atenaflg) {
        this.atenaflg = atenaflg;
    }

    public String getKyuprflg() {
        return kyuprflg;
    }

    public void setKyuprflg(String kyuprflg) {
        this.kyuprflg = kyuprflg;
    }

    /**
     * Dates are held by reference, so a caller that changes the Date after setting it also changes
     * this request.
     */
    public Date getHomondyFrom() {
        return homondyFrom;
    }

    public void setHomondyFrom(Date homondyFrom) {
        this.homondyFrom = homondyFrom;
    }

    public Date getHomondyTo() {
        return homondyTo;
    }

    public void setHomondyTo(Date homondyTo) {
        this.homondyTo = homondyTo;
    }

    public String getHomonkn() {
        return homonkn;
    }

    public void setHomonkn(String homonkn) {
        this.homonkn = homonkn;
    }

    /**
     * Integer, so an unset year stays null, unlike the int output options further down.
     */
    public Integer getKyujinen() {
        return kyujinen;
    }

    public void setKyujinen(Integer kyujinen) {
        this.kyujinen = kyujinen;
    }

    /**
     * position, addressType and atenaType are primitives, so an unset value reads as 0, not null.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getAddressType() {
        return addressType;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }

    public int getAtenaType() {
        return atenaType;
    }

    public void setAtenaType(int atenaType) {
        this.atenaType = atenaType;
    }

    /**
     * The three suffix flags are independent booleans that each default to false; nothing here
     * stops more than one being true at once.
     */
    public boolean isMessrsState() {
        return messrsState;
    }

    public void setMessrsState(boolean messrsState) {
        this.messrsState = messrsState;
    }

    public boolean isExternalsState() {
        return externalsState;
    }

    public void setExternalsState(boolean externalsState) {
        this.externalsState = externalsState;
    }

    public boolean isOthersState() {
        return othersState;
    }

    public void setOthersState(boolean othersState) {
        this.othersState = othersState;
    }

    public String getOthersText() {
        return othersText;
    }

    public void setOthersText(String othersText) {
        this.othersText = othersText;
    }

    public String getTelOutputFlg() {
        return telOutputFlg;
    }

    public void setTelOutputFlg(String telOutputFlg) {
        this.telOutputFlg = telOutputFlg;
    }

    public String getBikouText() {
        return bikouText;
    }

    public void setBikouText(String bikouText) {
        this.bikouText = bikouText;
    }

    /**
     * {@inheritDoc}
     */
    public PrintInfo getPrintInfo() {

        // 未設定の場合は生成する
        if (printInfo == null) {
            // Created on first read, so PrintableRequest callers never get null, even if
            // setPrintInfo was never called or was given null.
            printInfo = new PrintInfo();
        }
        return printInfo;
    }

    /**
     * {@inheritDoc}
     */
    public void setPrintInfo(PrintInfo printInfo) {

        // 未設定の場合は生成する
        if (this.printInfo == null) {
            this.printInfo = new PrintInfo();
        }
        // The argument replaces whatever is held, null included; after a null, the next
        // getPrintInfo call builds a fresh PrintInfo and the old settings are gone.
        this.printInfo = printInfo;
    }

    public List<KyjnAtepKigyoJigyoResponse> getPrintTargetList() {
        return printTargetList;
    }

    /**
     * 印刷対象リストを設定
     * 
     * @param printTargetList 印刷対象リスト
     */
    public void setPrintTargetList(List<KyjnAtepKigyoJigyoResponse> printTargetList) {
        // Keeps the caller's list itself, so later changes to that list show up here.
        this.printTargetList = printTargetList;
    }

    /**
     * 並び順をドメインフィールドに変換
     */
    public void setSortItems() {
        // ソート指定がある場合のみ変換する
        if (this.getSort() != null) {
            // Built fresh and then set as the whole sort, so any sort items after the first one on
            // the request are dropped.
            SortItemList sortItemList = new SortItemList();
            // Only the first sort item is read; an empty sort item list makes get(0) throw
            // IndexOutOfBoundsException.
            SortItem sortItem = (SortItem) this.getSort().getSortItemList().get(0);

            // Example: an item named kigyoucd becomes two items, company code and then office
            // number.
            if (sortItem.getItem().equals(PrintKyjnAtepRequest.SORT_KIGYOUCD)) {
                // コードの場合
                sortItemList.add(new SortItem(PrintKyjnAtepRequest.ST_KIGYOUCD, ""));
                sortItemList.add(new SortItem(PrintKyjnAtepRequest.ST_JIGYONUM, ""));

            } else if (sortItem.getItem().equals(PrintKyjnAtepRequest.SORT_SYLLABARICORDER)) {
                // 50音順
                sortItemList.add(new SortItem(PrintKyjnAtepRequest.ST_KIGNAMK, ""));
                // For syllabaricorder, the four paths go in the order ST_KIGNAMK, ST_KIGYOUCD,
                // ST_JIGNAMK, ST_JIGYONUM, so rows with equal names are ordered by the code that
                // follows.
                sortItemList.add(new SortItem(PrintKyjnAtepRequest.ST_KIGYOUCD, ""));
                sortItemList.add(new SortItem(PrintKyjnAtepRequest.ST_JIGNAMK, ""));
                sortItemList.add(new SortItem(PrintKyjnAtepRequest.ST_JIGYONUM, ""));
            }
            // Any other item name reaches here with an empty list, which replaces the sort with no
            // items. A second call also lands here, because the first call already replaced the
            // names with property paths, so call this once per request.
            this.setSort(sortItemList);
        }
    }

    public boolean isExecuteFind() {
        return executeFind;
    }

    public void setExecuteFind(boolean executeFind) {
        this.executeFind = executeFind;
    }

    public Integer getSelectedTabIndex() {
        return selectedTabIndex;
    }

    public void setSelectedTabIndex(Integer selectedTabIndex) {
        this.selectedTabIndex = selectedTabIndex;
    }

    /**
     * Never null: the field starts as an empty ArrayList and the setter swaps null for a new one.
     */
    public List<SJigyoPK> getSelectedJigyoPKList() {
        return selectedJigyoPKList;
    }

    public void setSelectedJigyoPKList(List<SJigyoPK> selectedJigyoPKList) {
        if (selectedJigyoPKList == null) {
            this.selectedJigyoPKList = new ArrayList<SJigyoPK>();
        } else {
            // Keeps the given list by reference, not a copy, so the caller and this request share
            // it.
            this.selectedJigyoPKList = selectedJigyoPKList;
        }
    }
}
