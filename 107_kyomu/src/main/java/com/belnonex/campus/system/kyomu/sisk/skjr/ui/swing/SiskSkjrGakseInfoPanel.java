/*
 * Shows a chosen student's details read-only: number, name, curriculum, grade and affiliation.
 * Each detail is a CItemLabel caption paired with a CLabel value. initialize adds all ten labels,
 * and each is created lazily and cached by its getter. mappingFromResponse requires a Gakse and
 * copies four values by property path through SwingUtil. It then sets the grade text itself with a
 * code-name lookup, because the grade label has no mapping property.
 */
package com.belnonex.campus.system.kyomu.sisk.skjr.ui.swing;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 個人履修状況照会の学生情報表示用パネルです。
 * 
 * 
 */
public class SiskSkjrGakseInfoPanel extends CPanel implements ResponseMapper {
    private static final long serialVersionUID = 9157183329400862179L;
    //ItemLabel
    private CItemLabel gakseknoItemLabel;
    private CLabel gakseknoLabel;
    private CItemLabel shimeiItemLabel;
    private CLabel shimeiLabel;
    private CItemLabel crclmItemLabel;
    private CLabel crclmLabel;
    private CItemLabel gradeItemLabel;
    private CLabel gradeLabel;
    private CItemLabel syozkItemLabel;
    private CLabel syozkLabel;


    /**
     * This is the default constructor
     */
    public SiskSkjrGakseInfoPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // The 924 by 72 panel fits two rows. The row at y 15 holds three caption/value pairs and
        // the row at y 42 holds two. Each value sits 87 pixels right of its caption: 6 to 93, 296
        // to 383, and 589 to 676.
        this.setSize(new Dimension(924, 72));
        this.setPreferredSize(new Dimension(924, 72));
        this.setTitleLetterMessage("siskskjr.title.base");
        this.add(getGakseknoItemLabel(), null);
        this.add(getGakseknoLabel(), null);
        this.add(getShimeiItemLabel(), null);
        this.add(getShimeiLabel(), null);
        this.add(getCrclmItemLabel(), null);
        this.add(getCrclmLabel(), null);
        this.add(getGradeItemLabel(), null);
        this.add(getGakseGradeLabel(), null);
        this.add(getSyozkItemLabel(), null);
        this.add(getSyozkLabel(), null);
    }

    /**
     * This method initializes gakseknoItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getGakseknoItemLabel() {
        if (gakseknoItemLabel == null) {
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new Point(6, 15));
            gakseknoItemLabel.setMessage("siskskjr.ilabel.gaksekno");
        }
        return gakseknoItemLabel;
    }

    /**
     * 学生の学籍番号ラベル
     * 
     * @return ラベル
     */
    protected CLabel getGakseknoLabel() {
        if (gakseknoLabel == null) {
            gakseknoLabel = new CLabel();
            gakseknoLabel.setLocation(new Point(93, 15));
            gakseknoLabel.setSize(new Dimension(81, 21));
            // mappingFromResponse reads "gaksekno" straight from the Gakse. The dotted paths on
            // the other labels, such as "kojin.shimeiC", go through a nested property.
            gakseknoLabel.setMappingFromPropertyName("gaksekno");
        }
        return gakseknoLabel;
    }

    /**
     * 学生氏名ラベル項目名
     * 
     * @return ラベル
     */
    protected CItemLabel getShimeiItemLabel() {
        if (shimeiItemLabel == null) {
            shimeiItemLabel = new CItemLabel();
            shimeiItemLabel.setLocation(new Point(296, 15));
            shimeiItemLabel.setMessage("siskskjr.ilabel.shimeiC");
        }
        return shimeiItemLabel;
    }

    /**
     * 学生氏名ラベル項目値
     * 
     * @return ラベル
     */
    protected CLabel getShimeiLabel() {
        if (shimeiLabel == null) {
            shimeiLabel = new CLabel();
            shimeiLabel.setLocation(new Point(383, 15));
            shimeiLabel.setSize(new Dimension(111, 21));
            shimeiLabel.setMappingFromPropertyName("kojin.shimeiC");
        }
        return shimeiLabel;
    }

    /**
     * カリキュラムラベル項目名
     * 
     * @return ラベル
     */
    protected CItemLabel getCrclmItemLabel() {
        if (crclmItemLabel == null) {
            crclmItemLabel = new CItemLabel();
            crclmItemLabel.setLocation(new Point(589, 15));
            crclmItemLabel.setMessage("siskskjr.ilabel.crcnamR");
        }
        return crclmItemLabel;
    }

    /**
     * カリキュラムラベル項目値
     * 
     * @return ラベル
     */
    protected CLabel getCrclmLabel() {
        if (crclmLabel == null) {
            crclmLabel = new CLabel();
            crclmLabel.setLocation(new Point(676, 15));
            crclmLabel.setSize(new Dimension(242, 21));
            // This dotted path reads crcnamR from the student's crclm property. The value label
            // runs from 676 to 918, inside the 924 width.
            crclmLabel.setMappingFromPropertyName("crclm.crcnamR");
        }
        return crclmLabel;
    }

    /**
     * 学年ラベル項目名
     * 
     * @return ラベル
     */
    protected CItemLabel getGradeItemLabel() {
        if (gradeItemLabel == null) {
            gradeItemLabel = new CItemLabel();
            gradeItemLabel.setLocation(new Point(6, 42));
            gradeItemLabel.setMessage("siskskjr.ilabel.gradeCd");
        }
        return gradeItemLabel;
    }

    /**
     * 学年ラベル項目値
     * 
     * @return ラベル
     */
    protected CLabel getGakseGradeLabel() {
        // Unlike the other value labels, this one sets no mapping property, so mappingFromResponse
        // fills it by code lookup instead. Its getter name also differs from the field name
        // gradeLabel.
        if (gradeLabel == null) {
            gradeLabel = new CLabel();
            gradeLabel.setLocation(new Point(93, 42));
            gradeLabel.setSize(new Dimension(81, 21));
        }
        return gradeLabel;
    }

    /**
     * 所属ラベル項目名
     * 
     * @return ラベル
     */
    protected CItemLabel getSyozkItemLabel() {
        if (syozkItemLabel == null) {
            syozkItemLabel = new CItemLabel();
            syozkItemLabel.setMessage("siskskjr.ilabel.szknamR");
            syozkItemLabel.setLocation(new Point(295, 42));
        }
        return syozkItemLabel;
    }

    /**
     * 所属ラベル項目値
     * 
     * @return ラベル
     */
    protected CLabel getSyozkLabel() {
        if (syozkLabel == null) {
            syozkLabel = new CLabel();
            syozkLabel.setLocation(new Point(382, 42));
            // The widest value label, 536 pixels from x 382, ends at 918 like the curriculum
            // label, inside the 924 panel width.
            syozkLabel.setSize(new Dimension(536, 21));
            syozkLabel.setMappingFromPropertyName("syozk.szknamR");
        }
        return syozkLabel;
    }

    /**
     * <p>
     * 渡されたResponse(responseB)の情報をコンポーネントにセットし、Responseを返す。
     * </p>
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T responseB) throws IllegalArgumentException {
        // Both assertions run before any label is written, so a null or non-Gakse argument is
        // turned away before the panel changes, in line with the declared
        // IllegalArgumentException.
        Assert.notNull(responseB, "responseにnullを指定することはできません");
        Assert.isTrue(responseB instanceof Gakse);
        // The cast relies on the instanceof assertion above. Only the four listed labels are
        // mapped by property path. The grade label is set afterwards from CodeUtil.getCodnamR,
        // using KubunCommon.CODE_GRADE and the student's gradeCd.
        Gakse responseBean = (Gakse)responseB;

        //response情報を画面にセットする
        SwingUtil.mappingComponentsFromResponse(responseBean, new Component[] {
            getGakseknoLabel(), getShimeiLabel(), getCrclmLabel(), getSyozkLabel()});

        //学年のセット
        getGakseGradeLabel().setText(CodeUtil.getCodnamR(KubunCommon.CODE_GRADE, responseBean.getGradeCd()));

        // Returns the same object it was given, so a caller can keep using its reference.
        return responseB;
    }
}
