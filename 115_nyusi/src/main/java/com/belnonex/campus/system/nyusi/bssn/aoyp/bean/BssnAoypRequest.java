/*
 * Holds the search conditions and page-break settings for the pass/fail judgment material list
 * printout, adding to the shared PrintAosjyListRequest an exam-date range, exam start hour,
 * admission section code and several ways to name staff. The dotted string constants pair entity
 * property paths with item names, and the BK_ constants name break keys, with the empty string
 * meaning no break. Staff can be given as one number (used as is or as a prefix through
 * getStaffNoLike), a from/to range, an array of selected numbers, or file paths holding selected
 * staff numbers or examiner IDs, with staffNoMode holding the search mode.
 */
package com.belnonex.campus.system.nyusi.bssn.aoyp.bean;

import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.MultiBreakInfo;
import com.belnonex.campus.system.nyusi.common.bean.PrintAosjyListRequest;

import java.util.Date;

/**
 * 合否判定資料一覧出力からのリクエストクラス
 *
 */
public class BssnAoypRequest extends PrintAosjyListRequest {

    /** 入試区分コード */
    public static final String NYUSEDCD     = "aosjy.nyusedcd";
    /** 受験年月日 */
    public static final String JYUKENDY     = "kamsy.jyukendy";
    /** 試験開始時 */
    public static final String SIKEN_SH     = "kamsy.sikenSh";
    /** 試験開始分 */
    public static final String SIKEN_SM     = "kamsy.sikenSm";
    /** 入学課 */
    public static final String NYUKAMCD     = "kamsy.id.nyukamcd";
    /** 氏名 */
    public static final String SHIMEI_C     = "kojin.shimeiC";
    /** 採点済点 */
    public static final String ASIGN_ID     = "aosjy.asignId";
    /** 受験番号 */
    public static final String JYUKENNNO    = "aosjy.jyukenno";

    /** <html>改ページなし</html> */
    public static final String BK_NONE                  = "";
    /** <html>入試日毎の改ページ</html> */
    public static final String BK_JYUKENDY              = "jyukendy";
    /** <html>試験官毎の改ページ</html> */
    public static final String BK_KYOSYOID              = "kyosyoid";
    /** <html> 受験番号ごとの改ページ</html> */
    public static final String BK_JYUKENNNO             = "jyukenno";
    /** <html> 入学課ごとの改ページ</html> */
    public static final String BK_NYUKAMCD              = "nyukamcd";
    /** <html> 入試区分コードごとの改ページ */
    public static final String BK_NYUSEDCD              = "nyusedcd";
    /** <html> 入学学部ごとの改ページ */
    public static final String BK_NYUGABCD              = "nyugabcd";
    /** <html> 入学学科ごとの改ページ */
    public static final String BK_NYUGAKCD              = "nyugakcd";


    /**
     * Fixed so that serialized requests keep matching this class; changing it makes previously
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 4529497461344394191L;
    /** 受験年月日From */
    private Date jyukendyFrom;
    /** 受験年月日To */
    private Date jyukendyTo;
    /** 試験開始時 */
    private String sikenSh;
    /** 入学課コード */
    private String nyukamcd;
    /** 名簿対象の検索モード */
    private Integer staffNoMode;
    /** 検索職員番号 */
    private String staffNo;

    /** 検索職員番号FROM */
    private String staffNoFrom;
    /** 検索職員番号TO */
    private String staffNoTo;
    /** 質問項目（マルチセレクトリスト型）に選択された職員番号 */
    private String[] staffNos = new String[0];
    /** マルチセレクトリスト型質問項目に選択された職員番号を含むファイルパス */
    private String mappingFromStaffNoMulti;
    /** 試験官CSV選択に選択された試験官IDを含むファイルパス */
    private String mappingFromKyosyCSVFilePath;

    // 改ページ情報
    private MultiBreakInfo multiBreakInfo = new MultiBreakInfo();

    /**
     * 改ページに関する情報を取得する。
     * @return 改ページに関する情報
     */
    public MultiBreakInfo getMultiBreakInfo() {
        // Returns the stored instance itself, so changes a caller makes to it alter this request's
        // break settings; it starts as a fresh MultiBreakInfo, so it is non-null unless a setter
        // stored null.
        return multiBreakInfo;
    }

    /** <html>
     * 改ページに関する情報を設定する。
     * <br>
     * 改ページなし("") <br>
     * 　jyukenno:受験番号ごとなどの様に指定<br>
     */
    public void setMultiBreakInfo(MultiBreakInfo multiBreakInfo) {
        // Stores the given object as is, including null, which getMultiBreakInfo would then hand
        // back.
        this.multiBreakInfo = multiBreakInfo;
    }

    /**
     * 入学課コードを返す。
     * @return 入学課コード
     */
    public String getNyukamcd() {
        return nyukamcd;
    }
    /**
     * 入学課コードを設定する。
     * @param nyukamcd 入学課コード
     */
    public void setNyukamcd(String nyukamcd) {
        this.nyukamcd = nyukamcd;
    }

    /**
     * [検索条件]試験開始時を返す。
     * @return 試験開始時
     */
    public String getSikenSh() {
        // Kept as a String here, while the result bean holds the start hour as an Integer, so any
        // comparison between them needs a conversion.
        return sikenSh;
    }
    /**
     * 試験開始時を設定する。
     * @param sikenSh 試験開始時
     */
    public void setSikenSh(String sikenSh) {
        this.sikenSh = sikenSh;
    }

    /**
     * 名簿対象の検索モードを取得する。
     * @return 名簿対象の検索モード
     */
    public Integer getStaffNoMode() {
        return staffNoMode;
    }

    /**
     * 名簿対象の検索モードを設定する。
     * @param  staffNoMode 名簿対象の検索モード
     */
    public void setStaffNoMode(Integer staffNoMode) {
        // Stored without checks; null is allowed and is what a new request holds.
        this.staffNoMode = staffNoMode;
    }

    /**
     * 検索職員番号を取得する。
     * @return 検索職員番号
     */
    public String getStaffNo() {
        return staffNo;
    }
    /**
     * 検索職員番号を設定する。
     * @param staffNo 検索職員番号
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * 指定された検索職員番号「で」始まるLIKE指定のキーを取得する。
     */
    public String getStaffNoLike() {
        // With no staff number set, the value is returned unchanged rather than becoming a lone
        // "%", which in a LIKE would match every number.
        if (StringUtil.isEmpty(getStaffNo())) {
            return getStaffNo();
        }
        // Appends the LIKE wildcard for a prefix match: a staff number of "A12" gives "A12%",
        // matching "A120" or "A12B".
        return getStaffNo() + "%";
    }

    /**
     * 検索開始職員番号を取得する。
     * @return 検索開始職員番号
     */
    public String getStaffNoFrom() {
        return staffNoFrom;
    }
    /**
     * 検索開始職員番号を設定する。
     * @param staffNoFrom 検索開始職員番号
     */
    public void setStaffNoFrom(String staffNoFrom) {
        // From and To are set independently; nothing here requires both or checks their order.
        this.staffNoFrom = staffNoFrom;
    }
    /**
     * 質問項目（マルチセレクトリスト型）に選択された職員番号を取得する。
     * デフォルトは無選択状態のため、長さ０の配列を返す。
     * @return 職員番号（String）配列
     */
    public String[] getStaffNos() {
        // Returns the stored array itself; a new request holds a zero-length array for no
        // selection, but after setStaffNos(null) this returns null.
        return staffNos;
    }
    /**
     * 質問項目（マルチセレクトリスト型）に選択された職員番号を記録する。
     * 無選択の場合は長さ０の配列を指定する。
     * @param staffNos 職員番号（String）配列
     */
    public void setStaffNos(String[] staffNos) {
        // Keeps the caller's array without copying, so later changes to that array show through
        // this request.
        this.staffNos = staffNos;
    }

    /**
     * 検索終了職員番号を取得する。
     * @return 検索終了職員番号
     */
    public String getStaffNoTo() {
        return staffNoTo;
    }
    /**
     * 検索終了職員番号を設定する。
     * @param staffNoTo 検索終了職員番号
     */
    public void setStaffNoTo(String staffNoTo) {
        this.staffNoTo = staffNoTo;
    }

    /**
     * マルチセレクトリスト型質問項目に選択された職員番号を含むファイルパスを取得する。
     * @return マルチセレクトリスト型質問項目に選択された職員番号を含むファイルパス
     */
    public String getMappingFromStaffNoMulti() {
        return mappingFromStaffNoMulti;
    }
    /**
     * マルチセレクトリスト型質問項目に選択された職員番号を含むファイルパスを記録する。
     * @param mappingFromStaffNoMulti マルチセレクトリスト型質問項目に選択された職員番号を含むファイルパス
     */
    public void setMappingFromStaffNoMulti(String mappingFromStaffNoMulti) {
        // Only the path string is kept; the file is not opened or checked here.
        this.mappingFromStaffNoMulti = mappingFromStaffNoMulti;
    }

    /**
     * 試験官CSV選択(マルチセレクト型質問項目)に選択された試験官IDを含むファイルパスを取得する。
     * @return 試験官CSV選択(マルチセレクト型質問項目)に選択された試験官IDを含むファイルパス
     */
    public String getMappingFromKyosyCSVFilePath() {
        return mappingFromKyosyCSVFilePath;
    }

    /**
     * 試験官CSV選択(マルチセレクト型質問項目)に選択された試験官IDを含むファイルパスを記録する。
     * @param mappingFromKyosyCSVFilePath 試験官CSV選択(マルチセレクト型質問項目)に選択された試験官IDを含むファイルパス
     */
    public void setMappingFromKyosyCSVFilePath(String mappingFromKyosyCSVFilePath) {
        // Like the staff-number path, this is stored as given and not read here.
        this.mappingFromKyosyCSVFilePath = mappingFromKyosyCSVFilePath;
    }

    /**
     * 受験年月日Fromを返す。
     * @return 受験年月日From
     */
    public Date getJyukendyFrom() {
        return jyukendyFrom;
    }

    /**
     * 受験年月日Fromを設定する。
     * @param jyukendyFrom 受験年月日From
     */
    public void setJyukendyFrom(Date jyukendyFrom) {
        // The Date is stored by reference, so changing the caller's object afterwards also moves
        // this bound.
        this.jyukendyFrom = jyukendyFrom;
    }

    /**
     * 受験年月日Toを返す。
     * @return 受験年月日To
     */
    public Date getJyukendyTo() {
        return jyukendyTo;
    }

    /**
     * 受験年月日Toを設定する。
     * @param jyukendyTo 受験年月日To
     */
    public void setJyukendyTo(Date jyukendyTo) {
        // Also stored by reference; nothing here checks that the To date is on or after the From
        // date or that either is set.
        this.jyukendyTo = jyukendyTo;
    }
}
