package com.belnonex.campus.system.sylbs.slbs.msdd.bean;

import com.belnonex.campus.framework.ui.swing.component.CTextField;

import java.io.Serializable;

/** カリキュラム構造担当検索JBean。 */
public class SlbsMsddCrclmszkBean implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 3556358664624840551L;

    /** カリキュラム年度を表します。 */
    private CTextField crclmnen;

    /** 大学コードを表します。 */
    private CTextField daigkcd;

    /** 学部コードを表します。 */
    private CTextField gakubucd;

    /** 学科コードを表します。 */
    private CTextField gakkacd;

    /** 専攻コードを表します。 */
    private CTextField senkoucd;

    /** コースコードを表します。 */
    private CTextField coursecd;

    /**
     * コースコードを返します。
     * 
     * @return コースコード
     */
    public CTextField getCoursecd() {
        // Holds the input component itself, not its text, so a caller reads the value current at
        // the time it asks and sees later edits.
        return coursecd;
    }

    /**
     * コースコードをセットします。
     * 
     * @param coursecd
     *            コースコード
     */
    public void setCoursecd(CTextField coursecd) {
        // Replaces the component reference. A null leaves the field unset, and the getter then
        // returns null.
        this.coursecd = coursecd;
    }

    /**
     * カリキュラム年度を返します。
     * 
     * @return カリキュラム年度
     */
    public CTextField getCrclmnen() {
        // The curriculum year is also kept as a component, like the other fields.
        return crclmnen;
    }

    /**
     * カリキュラム年度をセットします。
     * 
     * @param crclmnen
     *            カリキュラム年度
     */
    public void setCrclmnen(CTextField crclmnen) {
        // No check is made here on the year's format or range.
        this.crclmnen = crclmnen;
    }

    /**
     * 学科コードを返します。
     * 
     * @return 学科コード
     */
    public CTextField getGakkacd() {
        return gakkacd;
    }

    /**
     * 学科コードをセットします。
     * 
     * @param gakkacd
     *            学科コード
     */
    public void setGakkacd(CTextField gakkacd) {
        this.gakkacd = gakkacd;
    }

    /**
     * 学部コードを返します。
     * 
     * @return 学部コード
     */
    public CTextField getGakubucd() {
        return gakubucd;
    }

    /**
     * 学部コードをセットします。
     * 
     * @param gakubucd
     *            学部コード
     */
    public void setGakubucd(CTextField gakubucd) {
        this.gakubucd = gakubucd;
    }

    /**
     * 専攻コードを返します。
     * 
     * @return 専攻コード
     */
    public CTextField getSenkoucd() {
        return senkoucd;
    }

    /**
     * 専攻コードをセットします。
     * 
     * @param senkoucd
     *            専攻コード
     */
    public void setSenkoucd(CTextField senkoucd) {
        this.senkoucd = senkoucd;
    }

    /**
     * 大学コードを返します。
     * 
     * @return 大学コード
     */
    public CTextField getDaigkcd() {
        // The university code is the outermost level of the curriculum structure held by this
        // bean.
        return daigkcd;
    }

    /**
     * 大学コードをセットします。
     * 
     * @param daigkcd
     *            大学コード
     */
    public void setDaigkcd(CTextField daigkcd) {
        this.daigkcd = daigkcd;
    }

}
