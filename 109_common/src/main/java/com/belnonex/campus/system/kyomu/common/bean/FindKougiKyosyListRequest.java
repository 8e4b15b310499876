package com.belnonex.campus.system.kyomu.common.bean;

import com.belnonex.campus.domain.jyugy.bean.FindKougiListRequest;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 講義教授一覧検索リクエストクラス。<br>
 */
public class FindKougiKyosyListRequest extends FindKougiListRequest {

    /**
     * SerialVersionUID.
     */
    private static final long serialVersionUID = 4112489957607338729L;

    /** 教職員コード検索モード. */
    private Integer staffNoMode;
    /** 教職員コード. */
    private String staffNo;
    /** [教職員コード] From値. */
    private String staffNoFrom;
    /** [教職員コード] To値. */
    private String staffNoTo;
    /** 教職員コードの複数値. */
    private String[] staffNos = new String[0];

    /**
     * 検索対象データ複数値指定モード(教授)(教職員コード).<br>
     */
    private String mappingFromStaffNoMulti;
    /**
     * 検索対象データ指定モード(教授)(教授コード、CSVファイルパス用).<br>
     */
    private String mappingFromKyosyCSVFilePath;

    /**
     * 教職員コード検索モードを取得します.
     * @return 教職員コード検索モード
     */
    public Integer getStaffNoMode() {
        return staffNoMode;
    }

    /**
     * 教職員コード検索モードをセットします.
     * @param newstaffNoMode  教職員コード検索モード
     */
    public void setStaffNoMode(final Integer newstaffNoMode) {
        this.staffNoMode = newstaffNoMode;
    }

    /**
     * 教職員コードを取得します.
     * @return 教職員コード
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * 教職員コードをセットします.
     * @param newstaffNo 教職員コード
     */
    public void setStaffNo(final String newstaffNo) {
        this.staffNo = newstaffNo;
    }

    /**
     * 教職員コード(前方一致 LIKE 検索用)を取得します.<br>
     * 教職員コードが空の場合はそのまま返す。
     * @return 教職員コード(LIKE検索用)
     */
    public String getStaffNoLike() {
        // When StringUtil.isEmpty reports the code empty, it is returned unchanged rather than as
        // "%" alone. This keeps an empty condition from becoming a match-everything pattern.
        if (StringUtil.isEmpty(getStaffNo())) {
            return getStaffNo();
        }
        // Appends the SQL LIKE wildcard for a prefix match, e.g. "A01" gives "A01%". Any % or _
        // already inside the code is passed on unescaped.
        return getStaffNo() + "%";
    }

    /**
     * [教職員コード] From値を取得します.
     * @return [教職員コード] From値
     */
    public String getStaffNoFrom() {
        return staffNoFrom;
    }

    /**
     * [教職員コード] From値をセットします.
     * @param newstaffNoFrom  [教職員コード] From値
     */
    public void setStaffNoFrom(final String newstaffNoFrom) {
        this.staffNoFrom = newstaffNoFrom;
    }

    /**
     * [教職員コード] To値を取得します.
     * @return [教職員コード] To値
     */
    public String getStaffNoTo() {
        return staffNoTo;
    }

    /**
     * [教職員コード] To値をセットします.
     * @param newstaffNoTo  [教職員コード] To値
     */
    public void setStaffNoTo(final String newstaffNoTo) {
        this.staffNoTo = newstaffNoTo;
    }

    /**
     * 教職員コードの複数値(OR検索用)を取得します.
     * @return 教職員コードの複数値(OR検索用)
     */
    public String[] getStaffNos() {
        // Returns the stored array itself, so a caller that modifies it changes this request.
        return staffNos;
    }

    /**
     * 教職員コードの複数値(OR検索用)をセットします.<br>
     * null の場合は空配列をセットする。
     * @param newstaffNos  教職員コードの複数値(OR検索用)
     */
    public void setStaffNos(final String... newstaffNos) {
        // A null array, e.g. from passing null to the varargs parameter, becomes an empty array.
        // Since the field also starts empty, getStaffNos never returns null.
        if (newstaffNos == null) {
            this.staffNos = new String[0];
            return;
        }
        // The caller's array is kept, not copied, so later changes to it show up here.
        this.staffNos = newstaffNos;
    }

    /**
     * 検索対象データ複数値指定モード(教授)(教職員コード)を取得します.<br>
     * @return 検索対象データ複数値指定モード(教授)(教職員コード)
     */
    public String getMappingFromStaffNoMulti() {
        return mappingFromStaffNoMulti;
    }

    /**
     * 検索対象データ複数値指定モード(教授)(教職員コード)をセットします.<br>
     * @param newmappingFromStaffNoMulti  検索対象データ複数値指定モード(教授)(教職員コード)
     */
    public void setMappingFromStaffNoMulti(final String newmappingFromStaffNoMulti) {
        this.mappingFromStaffNoMulti = newmappingFromStaffNoMulti;
    }

    /**
     * 検索対象データ指定モード(教授)(教授コード、CSVファイルパス用)を取得します.<br>
     * @return 検索対象データ指定モード(教授)(教授コード、CSVファイルパス用)
     */
    public String getMappingFromKyosyCSVFilePath() {
        return mappingFromKyosyCSVFilePath;
    }

    /**
     * 検索対象データ指定モード(教授)(教授コード、CSVファイルパス用)をセットします.<br>
     * @param newmappingFromKyosyCSVFilePath  検索対象データ指定モード(教授)(教授コード、CSVファイルパス用)
     */
    public void setMappingFromKyosyCSVFilePath(final String newmappingFromKyosyCSVFilePath) {
        this.mappingFromKyosyCSVFilePath = newmappingFromKyosyCSVFilePath;
    }

}
