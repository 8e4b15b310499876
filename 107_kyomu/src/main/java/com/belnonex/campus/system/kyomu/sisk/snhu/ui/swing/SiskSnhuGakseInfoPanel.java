/*
 * Displays a student's number, name, affiliation, grade and curriculum as caption and value label
 * pairs on two rows. Values are filled through mappingFromResponse. For a Gakse it first lets
 * SwingUtil copy the properties named on each value label. It then fills the grade label, which
 * has no mapping name, by turning gradeCd into its short name through CodeUtil. Any other entity
 * type leaves the labels as they were, and the entity is returned as given in every case.
 */
package com.belnonex.campus.system.kyomu.sisk.snhu.ui.swing;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 成績情報入力における、学生情報表示パネルです。
 */
public class SiskSnhuGakseInfoPanel extends CPanel implements ResponseMapper {

    private static final long serialVersionUID = -12771403571363350L;

    private CItemLabel gakseknoItemLabel;
    private CLabel gakseknoLabel;
    private CItemLabel shimeiItemLabel;
    private CLabel shimeiLabel;
    private CItemLabel crclmItemLabel;
    private CLabel crclmLabel;
    private CItemLabel gradecdItemLabel;
    private CLabel gakseGradeLabel;
    private CItemLabel syozkItemLabel;
    private CLabel syozkLabel;

    public SiskSnhuGakseInfoPanel() {
        initialize();
    }


    /**
     * Sets only the size, not the location. Captions sit at x=0, 174 and 378, with their values 87
     * pixels to the right, on rows y=0 and y=24.
     */
    protected void initialize() {
        // A width of 913 leaves room for the two longest labels, which both end at x=885: 465+420
        // for curriculum and 261+624 for affiliation.
        setSize(new Dimension(913, 42));

        // 学籍番号
        add(getGakseknoItemLabel(), null);
        add(getGakseknoLabel(), null);
        // 氏名
        add(getShimeiItemLabel(), null);
        add(getShimeiLabel(), null);
        // 所属名
        add(getSyozkItemLabel(), null);
        add(getSyozkLabel(), null);
        // 学年
        add(getGradeCdItemLabel(), null);
        add(getGradeCdLabel(), null);
        // カリキュラム名
        add(getCrclmItemLabel(), null);
        add(getCrclmLabel(), null);

    }

    /**
     * Each getter creates its component once and returns it afterwards, so initialize and
     * mappingFromResponse always touch the same instance.
     */
    protected CItemLabel getGakseknoItemLabel() {
        if (gakseknoItemLabel == null) {
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new Point(0, 0));
            gakseknoItemLabel.setMessage("sisksnhu.gakseinfo.ilabel.gaksekno");
        }
        return gakseknoItemLabel;
    }

    protected CLabel getGakseknoLabel() {
        if (gakseknoLabel == null) {
            gakseknoLabel = new CLabel();
            gakseknoLabel.setLocation(new Point(87, 0));
            gakseknoLabel.setSize(new Dimension(81, 21));
            // The property name given here is the key that SwingUtil.mappingComponentsFromResponse
            // uses to choose this label's value from the entity.
            gakseknoLabel.setMappingFromPropertyName("gaksekno");
        }
        return gakseknoLabel;
    }

    protected CItemLabel getShimeiItemLabel() {
        if (shimeiItemLabel == null) {
            shimeiItemLabel = new CItemLabel();
            shimeiItemLabel.setLocation(new Point(174, 0));
            shimeiItemLabel.setMessage("sisksnhu.gakseinfo.ilabel.shimeiC");
        }
        return shimeiItemLabel;
    }

    protected CLabel getShimeiLabel() {
        if (shimeiLabel == null) {
            shimeiLabel = new CLabel();
            shimeiLabel.setLocation(new Point(261, 0));
            shimeiLabel.setSize(new Dimension(111, 21));
            shimeiLabel.setMappingFromPropertyName("kojin.shimeiC");
        }
        return shimeiLabel;
    }

    protected CItemLabel getCrclmItemLabel() {
        if (crclmItemLabel == null) {
            crclmItemLabel = new CItemLabel();
            crclmItemLabel.setLocation(new Point(378, 0));
            crclmItemLabel.setMessage("sisksnhu.gakseinfo.ilabel.crcnamR");
        }
        return crclmItemLabel;
    }

    protected CLabel getCrclmLabel() {
        if (crclmLabel == null) {
            crclmLabel = new CLabel();
            crclmLabel.setLocation(new Point(465, 0));
            crclmLabel.setSize(new Dimension(420, 21));
            crclmLabel.setMappingFromPropertyName("crclm.crcnamR");
        }
        return crclmLabel;
    }

    protected CItemLabel getGradeCdItemLabel() {
        if (gradecdItemLabel == null) {
            gradecdItemLabel = new CItemLabel();
            gradecdItemLabel.setLocation(new Point(0, 24));
            gradecdItemLabel.setMessage("sisksnhu.gakseinfo.ilabel.gradeCd");
        }
        return gradecdItemLabel;
    }

    /**
     * Unlike the other value labels, this one gets no mapping property name; its text is set by
     * mappingFromResponse from the grade code.
     */
    protected CLabel getGradeCdLabel() {
        if (gakseGradeLabel == null) {
            gakseGradeLabel = new CLabel();
            gakseGradeLabel.setLocation(new Point(87, 24));
            gakseGradeLabel.setSize(new Dimension(81, 21));
        }
        return gakseGradeLabel;
    }

    protected CItemLabel getSyozkItemLabel() {
        if (syozkItemLabel == null) {
            syozkItemLabel = new CItemLabel();
            syozkItemLabel.setLocation(new Point(174, 24));
            syozkItemLabel.setMessage("sisksnhu.gakseinfo.ilabel.szknamR");
        }
        return syozkItemLabel;
    }

    protected CLabel getSyozkLabel() {
        if (syozkLabel == null) {
            syozkLabel = new CLabel();
            syozkLabel.setLocation(new Point(261, 24));
            syozkLabel.setSize(new Dimension(624, 21));
            syozkLabel.setMappingFromPropertyName("syozk.szknamR");
        }
        return syozkLabel;
    }

    @Override
    public <T> T mappingFromResponse(T entity) throws IllegalArgumentException {
        if (entity instanceof Gakse) {
            // Passes the panel's direct children. The grade text is written after this call, so
            // the code's short name is what stays on that label.
            SwingUtil.mappingComponentsFromResponse(entity, getComponents());
            // コード名称マッピング
            String gradeCd = (String) PropertyUtil.getProperty(entity, "gradeCd", String.class);
            getGradeCdLabel().setText(CodeUtil.getCodnamR(KubunCommon.CODE_GRADE, gradeCd));
        }
        // Returns the same reference for any input, including null, which fails the instanceof
        // test and is not mapped.
        return entity;
    }

}
