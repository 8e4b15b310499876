/*
 * Serializable row bean for a staff table, holding the staff number, kana staff and subject names,
 * the upper year limit, the kyosyoid kind code, risyunen, a row number and a check box that marks
 * the row as a target. Each bean owns its own check box, created with the field and centred in the
 * constructor; the remaining members are plain getters and setters.
 */
package com.belnonex.campus.system.sylbs.slbs.cysu.bean;

import com.belnonex.campus.framework.ui.swing.component.CCheckBox;

import java.io.Serializable;

import javax.swing.SwingConstants;

public class KyosyCyosaTableBean implements Serializable {

    /**
     * Fixed serial version, so instances serialized earlier still read back; changing it makes
     * them fail to deserialize.
     */
    private static final long serialVersionUID = 568219515884554964L;

    /** 1--個別科目 2--総合科目 */
    private Integer           kyosyoid;

    /** 教職員番号 */
    private String            staffNo;

    /** 教職員カナ氏名 */
    private String            syonamC;

    /** 担当科目カナ名 */
    private String            szknamC;

    /** 上級年限 */
    private String            jyokinkn;

    /**
     * Integer rather than int, so it stays null until set.
     */
    private Integer           risyunen;

    private Integer no;

    // **************以下特殊処理対象****************************** //

    private CCheckBox         isCyosaTarget = new CCheckBox();

    /**
     * Centres the box made by the field initializer; a box passed later to setIsCyosaTarget
     * replaces it and keeps its own alignment.
     */
    public KyosyCyosaTableBean() {
        isCyosaTarget.setHorizontalAlignment(SwingConstants.CENTER);
    }

    /**
     * @return 対象卒業年度
     */
    public CCheckBox getIsCyosaTarget() {
        // Returns the live component, not a copy, so ticking it changes this bean's state
        // directly.
        return isCyosaTarget;
    }

    /**
     * @param isCyosaTarget isCyosaTarget
     */
    public void setIsCyosaTarget(CCheckBox isCyosaTarget) {
        // The replacement is not re-centred here, so callers must set its alignment if they want
        // it centred.
        this.isCyosaTarget = isCyosaTarget;
    }

    /**
     * @return 上級年限
     */
    public String getJyokinkn() {
        return jyokinkn;
    }

    /**
     * @param jyokinkn 上級年限
     */
    public void setJyokinkn(String jyokinkn) {
        this.jyokinkn = jyokinkn;
    }

    /**
     * @return 1--個別科目 2--総合科目
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * @param kyosyoid 1--個別科目 2--総合科目
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * @return 教職員番号
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * @param staffNo 教職員番号
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * @return 教職員カナ氏名
     */
    public String getSyonamC() {
        return syonamC;
    }

    /**
     * @param syonamC 教職員カナ氏名
     */
    public void setSyonamC(String syonamC) {
        this.syonamC = syonamC;
    }

    /**
     * @return 担当科目カナ名
     */
    public String getSzknamC() {
        return szknamC;
    }

    /**
     * @param szknamC 担当科目カナ名
     */
    public void setSzknamC(String szknamC) {
        this.szknamC = szknamC;
    }

    /**
     * @return no
     */
    public Integer getNo() {
        return no;
    }

    /**
     * @param no セットする no
     */
    public void setNo(Integer no) {
        this.no = no;
    }

    public Integer getRisyunen() {
        return risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

}
