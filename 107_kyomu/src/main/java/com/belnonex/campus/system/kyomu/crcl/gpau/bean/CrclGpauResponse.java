package com.belnonex.campus.system.kyomu.crcl.gpau.bean;

import java.io.Serializable;

/**
 * 
 * <pre>
 *  カリキュラムGPA情報を検索
 * </pre>
 * 
 */
public class CrclGpauResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -3437209304826833828L;

    /**
     * カリキュラムコード（検索結果）
     */
    private String crclumcd;

    /**
     * カリキュラム略名（検索結果）
     */
    private String crcnamR;

    /**
     * 範囲グループコード（検索結果）
     */
    private String hykgrpcd;

    /**
     * GPA種別コード
     */
    private String gpasyucd;

    /**
     * GPA係数との完全一致フラグ
     */
    private String gpaijflg;

    /**
     * カリキュラムコードを取得します。
     * 
     * @return crclumcd カリキュラムコード
     */
    public String getCrclumcd() {
        return crclumcd;
    }

    /**
     * カリキュラムコードを設定します。
     * 
     * @param crclumcd
     *            カリキュラムコード
     */
    public void setCrclumcd(String crclumcd) {
        // The new-registration dialog maps its curriculum code field under the property name
        // "crclumcd", so this setter's name must stay in step with it.
        this.crclumcd = crclumcd;
    }

    /**
     * カリキュラム略名を取得します。
     * 
     * @return crcnamR カリキュラム略名
     */
    public String getCrcnamR() {
        return crcnamR;
    }

    /**
     * カリキュラム略名を設定します。
     * 
     * @param crcnamR
     *            カリキュラム略名
     */
    public void setCrcnamR(String crcnamR) {
        // Filled by the new-registration dialog from the curriculum entity, not from user input.
        this.crcnamR = crcnamR;
    }

    /**
     * 範囲グループコードを取得します。
     * 
     * @return hykgrpcd 範囲グループコード
     */
    public String getHykgrpcd() {
        return hykgrpcd;
    }

    /**
     * 範囲グループコードを設定します。
     * 
     * @param hykgrpcd
     *            範囲グループコード
     */
    public void setHykgrpcd(String hykgrpcd) {
        // Also taken from the curriculum entity by the new-registration dialog.
        this.hykgrpcd = hykgrpcd;
    }

    /**
     * GPA種別コードを取得します。
     * 
     * @return gpasyucd GPA種別コード
     */
    public String getGpasyucd() {
        return gpasyucd;
    }

    /**
     * GPA種別コードを設定します。
     * 
     * @param gpasyucd
     *            GPA種別コード
     */
    public void setGpasyucd(String gpasyucd) {
        // The dialog's GPA type combo box maps under the property name "gpasyucd", matching this
        // setter.
        this.gpasyucd = gpasyucd;
    }

    /**
     * GPA係数との完全一致フラグを取得します。
     * 
     * @return gpaijflg GPA係数との完全一致フラグ
     */
    public String getGpaijflg() {
        return gpaijflg;
    }

    /**
     * GPA係数との完全一致フラグを設定します。
     * 
     * @param gpaijflg
     *            GPA係数との完全一致フラグ
     */
    public void setGpaijflg(String gpaijflg) {
        this.gpaijflg = gpaijflg;
    }
}
