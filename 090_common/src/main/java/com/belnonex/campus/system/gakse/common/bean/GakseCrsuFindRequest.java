/*
 * Extends the student list search request with curriculum code criteria: a single code, a from/to
 * range, and an array of values from the screen form. Two booleans record the range checkboxes.
 * getCrclumcdLike turns the single code into a prefix pattern. The accessors for the array never
 * hand back null, because a null input is replaced with an empty array when stored and again when
 * read.
 */
package com.belnonex.campus.system.gakse.common.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * カリキュラム/カリキュラム区分一括変更(CRSU)対象選択リクエストです<br>
 * 
 *
 */
public class GakseCrsuFindRequest extends FindGakseListRequest {

    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 9166111863477508359L;

    // 所属コード以下の処理設定の範囲チェックボックス
    private boolean crclmCheckBox;
    /**
     * Plain flags that default to false until the screen sets them.
     */
    private boolean syozkCheckBox;

    /** カリキュラム集計単位コード */
    private String crclumcd;

    /** カリキュラム集計単位コードの範囲指定に対する開始 */
    private String crclumcdFrom;

    /** カリキュラム集計単位コードの範囲指定に対する終了 */
    private String crclumcdTo;

    /**
     * カリキュラム集計単位コードのリスト
     */
    private String[] crclumcds = new String[0];

    /**
     * @return crclmCheckBox
     */
    public boolean isCrclmCheckBox() {
        return crclmCheckBox;
    }

    /**
     * @param crclmCheckBox セットする crclmCheckBox
     */
    public void setCrclmCheckBox(boolean crclmCheckBox) {
        this.crclmCheckBox = crclmCheckBox;
    }

    /**
     * @return syozkCheckBox
     */
    public boolean isSyozkCheckBox() {
        return syozkCheckBox;
    }

    /**
     * @param syozkCheckBox セットする syozkCheckBox
     */
    public void setSyozkCheckBox(boolean syozkCheckBox) {
        this.syozkCheckBox = syozkCheckBox;
    }

    /**
     * カリキュラム集計単位コードを取得する。
     * 
     * @return カリキュラム集計単位コード
     */
    public String getCrclumcd() {
        return crclumcd;
    }

    /**
     * カリキュラム集計単位コードを設定する。
     * 
     * @param crclumcd カリキュラム集計単位コード
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    /**
     * カリキュラム集計単位コードLIKE用を取得する。
     * 
     * @return カリキュラム集計単位コードLIKE用
     */
    public String getCrclumcdLike() {
        // When StringUtil.isEmpty reports the code as empty, the code is returned as it is. This
        // avoids a bare "%" pattern that would match every code.
        if (StringUtil.isEmpty(getCrclumcd())) {
            return getCrclumcd();
        }
        // Example: "AB" becomes "AB%", a prefix pattern for LIKE matching.
        return getCrclumcd() + "%";
    }

    /**
     * カリキュラム集計単位コードの範囲指定に対する開始を取得する。
     * 
     * @return カリキュラム集計単位コードの範囲指定に対する開始
     */
    public String getCrclumcdFrom() {
        return crclumcdFrom;
    }

    /**
     * カリキュラム集計単位コードの範囲指定に対する開始を設定する。
     * 
     * @param crclumcdFrom カリキュラム集計単位コードの範囲指定に対する開始
     */
    public void setCrclumcdFrom(String crclumcdFrom) {
        this.crclumcdFrom = crclumcdFrom;
    }

    /**
     * 画面上の検索フォーム入力値を退避している配列を取得する。
     * 
     * @return カリキュラム集計単位コードのせっていリスト
     */
    public String[] getCrclumcds() {
        // Returns the stored array itself rather than a copy, so changes made by the caller change
        // this request.
        if (crclumcds == null) {
            return new String[0];
        }
        return crclumcds;
    }

    /**
     * 画面上の検索フォーム入力値を退避する配列を設定する。
     * 
     * @param crclumcds カリキュラム集計単位コードのせっていリスト
     */
    public void setCrclumcds(String[] crclumcds) {
        if (crclumcds == null) {
            // Storing an empty array in place of null keeps the field in line with its initial
            // value.
            this.crclumcds = new String[0];
            return;
        }
        // The caller's array is kept by reference, not copied.
        this.crclumcds = crclumcds;
    }

    /**
     * カリキュラム集計単位コードの範囲指定に対する終了を取得する。
     * 
     * @return カリキュラム集計単位コードの範囲指定に対する終了
     */
    public String getCrclumcdTo() {
        return crclumcdTo;
    }

    /**
     * カリキュラム集計単位コードの範囲指定に対する終了を設定する。
     * 
     * @param crclumcdTo カリキュラム集計単位コードの範囲指定に対する終了
     */
    public void setCrclumcdTo(String crclumcdTo) {
        this.crclumcdTo = crclumcdTo;
    }
}
