/*
 * Carries the search and print conditions for a print request, on top of what FindGakseListRequest
 * holds. These are staff-ID conditions given as a single prefix, a from/to range or a multi-value
 * array, plus target year, course and status codes, an address type, a target count and PrintInfo.
 * The BK_ constants name property paths for the affiliation codes. Sort choices arrive as item
 * names, and setSortItems rewrites them into the ST_ column keys in place. staffNos starts as an
 * empty array and printInfo as a new PrintInfo, so both are non-null until a caller passes null to
 * setPrintInfo.
 */
package com.belnonex.campus.system.syusy.sinr.sjyp.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

public class PrintSinrSjypRequest extends FindGakseListRequest implements PrintableRequest {

    private static final long serialVersionUID = -7569790346849220586L;

	/**
	 * 並び順指定項目：学籍番号順
	 * @see SortItem
	 */
	public static final String SORT_GAKSEKNO = "gaksekno";

	/**
	 * 並び順指定項目：アイウエオ名順
	 * @see SortItem
	 */
	public static final String SORT_SYLLABARICORDER = "syllabaricorder";

	/** ソートキー：学籍番号 */
    public static final String ST_GAKSEKNO = "gakse.gaksekno";

    /** ソートキー：漢字氏名 */
    public static final String ST_SHIMEIK = "kojin.shimeiK";

    /**
     *  検索条件 Key：設置コード
     * @see #setSettiCd
     */
    public static final String BK_SETTICD = "syozk.id.settiCd";

    /**
     *  検索条件 Key：所属第1コード
     * @see #setSyozkcd1
     */
    public static final String BK_SYOZKCD1 = "syozk.id.syozkcd1";

    /**
     *  検索条件 Key：所属第2コード
     * @see #setSyozkcd2
     */
    public static final String BK_SYOZKCD2 = "syozk.id.syozkcd2";

    /**
     *  検索条件 Key：所属第3コード
     * @see #setSyozkcd3
     */
    public static final String BK_SYOZKCD3 = "syozk.id.syozkcd3";

    /**
     *  検索条件 Key：所属第4コード
     * @see #setSyozkcd4
     */
    public static final String BK_SYOZKCD4 = "syozk.id.syozkcd4";

    /**
     *  検索条件 Key：所属第5コード
     * @see #setSyozkcd5
     */
    public static final String BK_SYOZKCD5 = "syozk.id.syozkcd5";

    /**
     * 教員ＩＤグループからの検索モード
     */
    private Integer staffNoMode;

    /**
     * 教員ＩＤグループ(教員ＩＤの指定)
     */
    private String staffNo;

    /**
     * 教員ＩＤグループ(FROMの指定)
     */
    private String staffNoFrom;

    /**
     * 教員ＩＤグループ(TOの指定)
     */
    private String staffNoTo;

    /**
     * 教員ＩＤグループ(複数指定)
     */
    private String[] staffNos = new String[0];

    /**
     * 教員ＩＤグループ(複数指定)の入力内容
     */
    private String mappingFromStaffNoMulti;

    /**
     * 教員取込<CSVファイル名称アップロード>で選択されたCSVファイルのHDD上のファイルパス(連結);
     */
    private String mappingFromKyosyCSVFilePath;

    /** 対象年度 */
    private Integer syusynen;

    /** 進路区分 */
    private String sinkicd;

    /** 進路状況 */
    private String snrjkykn;

	/**
	 * アドレス区分
	 */
	private String addressType;

	/**
	 * 対象件数
	 */
	private Long printTargetListCount;

    /**
     * 前画面から引き使うプリントインフォメーション;
     */
    private PrintInfo printInfo = new PrintInfo();

    /**
     * @return printInfo
     */
    public PrintInfo getPrintInfo() {
        // Returns the held reference itself, so changes a caller makes to it show in this request.
        return printInfo;
    }

    /**
     * @param printInfo セットする printInfo
     */
    public void setPrintInfo(PrintInfo printInfo) {
        // Stores the argument as given; passing null replaces the default PrintInfo.
        this.printInfo = printInfo;
    }

    /**
     * @return printTargetListCount
     */
    public Long getPrintTargetListCount() {
        return printTargetListCount;
    }

    /**
     * @param printTargetListCount セットする printTargetListCount
     */
    public void setPrintTargetListCount(Long printTargetListCount) {
        // The count is only stored here; nothing in this class computes or checks it against the
        // actual list.
        this.printTargetListCount = printTargetListCount;
    }

    /**
     * @return sinkicd
     */
    public String getSinkicd() {
        return sinkicd;
    }

    /**
     * @param sinkicd セットする sinkicd
     */
    public void setSinkicd(String sinkicd) {
        this.sinkicd = sinkicd;
    }

    /**
     * @return snrjkykn
     */
    public String getSnrjkykn() {
        return snrjkykn;
    }

    /**
     * @param snrjkykn セットする snrjkykn
     */
    public void setSnrjkykn(String snrjkykn) {
        this.snrjkykn = snrjkykn;
    }

    /** getter */
    public Integer getStaffNoMode() {
        // Search mode for the staff-ID group; stored as given and null when unset.
        return staffNoMode;
    }

    /** setter */
    public void setStaffNoMode(final Integer staffNoMode) {
        this.staffNoMode = staffNoMode;
    }

    /**
     * 条件「教員ＩＤ」を取得します。
     * @return 教員ＩＤ
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * 条件「教員ＩＤ」を設定します。
     * @param staffNo 教員ＩＤ
     */
    public void setStaffNo(final String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * 条件「教員ＩＤ 前方一致」を取得します。
     * @return 教員ＩＤ
     */
    public String getStaffNoLike() {
        // Empty input, as StringUtil.isEmpty judges it, is returned unchanged, so no bare %
        // pattern is produced; otherwise a trailing % makes the ID a prefix pattern, for example
        // 12 becomes 12%.
        if (StringUtil.isEmpty(this.getStaffNo())) {
            return this.getStaffNo();
        }

        return this.getStaffNo() + "%";
    }

    /** getter */
    public String getStaffNoFrom() {
        return staffNoFrom;
    }

    /** setter */
    public void setStaffNoFrom(final String staffNoFrom) {
        this.staffNoFrom = staffNoFrom;
    }

    /** getter */
    public String[] getStaffNos() {
        // Returns the stored array itself. It is never null, because it starts empty and the
        // setter ignores null.
        return staffNos;
    }

    /** setter */
    public void setStaffNos(final String... staffNos) {
        // A null array is ignored and keeps the previous value; calling with no arguments passes
        // an empty array, which does replace it.
        if (staffNos != null) {
            this.staffNos = staffNos;
        }
    }

    /** getter */
    public String getStaffNoTo() {
        return staffNoTo;
    }

    /** setter */
    public void setStaffNoTo(final String staffNoTo) {
        this.staffNoTo = staffNoTo;
    }

    /**
     * @return mappingFromStaffNoMulti
     */
    public String getMappingFromStaffNoMulti() {
        // Raw text from the multi-entry field, stored apart from staffNos; nothing here keeps the
        // two in step.
        return mappingFromStaffNoMulti;
    }

    /**
     * @param mappingFromStaffNoMulti セットする mappingFromStaffNoMulti
     */
    public void setMappingFromStaffNoMulti(String mappingFromStaffNoMulti) {
        this.mappingFromStaffNoMulti = mappingFromStaffNoMulti;
    }

    /**
     * @return mappingFromKyosyCSVFilePath
     */
    public String getMappingFromKyosyCSVFilePath() {
        return mappingFromKyosyCSVFilePath;
    }

    /**
     * @param mappingFromKyosyCSVFilePath セットする mappingFromKyosyCSVFilePath
     */
    public void setMappingFromKyosyCSVFilePath(String mappingFromKyosyCSVFilePath) {
        this.mappingFromKyosyCSVFilePath = mappingFromKyosyCSVFilePath;
    }

    /** getter */
    public Integer getSyusynen() {
        // Target year; null when no year condition is set.
        return syusynen;
    }

    /** setter */
    public void setSyusynen(final Integer syusynen) {
        this.syusynen = syusynen;
    }

	/**
	 * @return the addressType
	 */
	public String getAddressType() {
		return addressType;
	}

	/**
	 * @param addressType the addressType to set
	 */
	public void setAddressType(String addressType) {
		this.addressType = addressType;
	}


    /**
     * 並び順指定項目をソートキーに置き換えます。
     * 学籍番号順以外は漢字氏名順とします。
     */
    public void setSortItems() {
    // No effect when no sort is set.
    if (getSort() != null) {
            SortItemList sortItemList = new SortItemList();
            // Each chosen item becomes one key: SORT_GAKSEKNO maps to ST_GAKSEKNO, and anything
            // else, SORT_SYLLABARICORDER included, maps to ST_SHIMEIK; display names are kept. For
            // example, gaksekno and syllabaricorder become gakse.gaksekno and kojin.shimeiK.
            for (SortItem selectedSortItem : getSort().getSortItemList()) {
                if (selectedSortItem.getItem().equals(SORT_GAKSEKNO)) {
                    sortItemList.add(new SortItem(ST_GAKSEKNO, selectedSortItem.getDisplayName()));
                } else {
                    sortItemList.add(new SortItem(ST_SHIMEIK, selectedSortItem.getDisplayName()));
                }
            }
            // Call this once per request: the list is replaced by the rewritten keys, which no
            // longer equal SORT_GAKSEKNO, so a second pass would map every item to ST_SHIMEIK.
            this.setSort(sortItemList);
        }
    }

}
