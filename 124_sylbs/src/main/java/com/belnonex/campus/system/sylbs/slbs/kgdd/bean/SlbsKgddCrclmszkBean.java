package com.belnonex.campus.system.sylbs.slbs.kgdd.bean;

import com.belnonex.campus.framework.ui.swing.component.CTextField;

import java.io.Serializable;

/**
 * カリキュラム束ねタブのデータモデルクラス
 */
public class SlbsKgddCrclmszkBean implements Serializable {

    // ---- 定数フィールド ----
    private static final long serialVersionUID = 8131326334212934357L;

    // ---- Beanフィールド ----

    private CTextField crclmnen;
    /**
     * These fields hold text field components, not their values. Read the text from the component
     * when it is needed.
     */
    private CTextField settiCd;
    private CTextField gakubucd;
    private CTextField gakkaCd;
    private CTextField senkoucd;
    private CTextField coursecd;

    // ---- Getterメソッド，Setterメソッド ----
    /**
     * @return coursecd を戻す。
     */
    public CTextField getCoursecd() {
        // Getters and setters pass the same component reference through without copying, so beans
        // sharing one component see each other's edits.
        return coursecd;
    }

    /**
     * @param coursecd
     *            coursecd を設定する。
     */
    public void setCoursecd(CTextField coursecd) {
        this.coursecd = coursecd;
    }

    /**
     * @return crclmnen を戻す。
     */
    public CTextField getCrclmnen() {
        return crclmnen;
    }

    /**
     * @param crclmnen
     *            crclmnen を設定する。
     */
    public void setCrclmnen(CTextField crclmnen) {
        this.crclmnen = crclmnen;
    }

    /**
     * @return gakkaCd を戻す。
     */
    public CTextField getGakkaCd() {
        return gakkaCd;
    }

    /**
     * @param gakkaCd
     *            gakkaCd を設定する。
     */
    public void setGakkaCd(CTextField gakkaCd) {
        this.gakkaCd = gakkaCd;
    }

    /**
     * @return gakubucd を戻す。
     */
    public CTextField getGakubucd() {
        return gakubucd;
    }

    /**
     * @param gakubucd
     *            gakubucd を設定する。
     */
    public void setGakubucd(CTextField gakubucd) {
        this.gakubucd = gakubucd;
    }

    /**
     * @return senkoucd を戻す。
     */
    public CTextField getSenkoucd() {
        return senkoucd;
    }

    /**
     * @param senkoucd
     *            senkoucd を設定する。
     */
    public void setSenkoucd(CTextField senkoucd) {
        this.senkoucd = senkoucd;
    }

    /**
     * @return settiCd を戻す。
     */
    public CTextField getSettiCd() {
        return settiCd;
    }

    /**
     * @param settiCd
     *            settiCd を設定する。
     */
    public void setSettiCd(CTextField settiCd) {
        this.settiCd = settiCd;
    }

}
