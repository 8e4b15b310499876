/*
 * Shows one student's number, name, curriculum, grade and affiliation as caption and value label
 * pairs placed at fixed pixel positions in two rows. The constructor runs initialize, which calls
 * each getter once. Each getter builds its label on first use, so the same instances are later
 * filled by setGakse. setGakse only writes text into the value labels. It leaves the captions as
 * they are.
 */
package com.belnonex.campus.system.kyomu.sisk.tnnu.ui.swing;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.SwingConstants;

public class SiskTnnuGkseInfoPanel extends CPanel {

    private static final long serialVersionUID = 385945799306734451L;
    private CItemLabel        gakseknoILabel;
    private CLabel            gakseknoLabel;
    private CItemLabel        shimeiILabel;
    private CLabel            shimeiLabel;
    private CItemLabel        crclmILabel;
    private CLabel            crclmLabel;
    private CItemLabel        gakseGradeILabel;
    private CLabel            gakseGradeLabel;
    private CItemLabel        syozkILabel;
    private CLabel            syozkLabel;

    /**
     * This is the default constructor
     */
    public SiskTnnuGkseInfoPanel() {
        super();
        // initialize must run here because each getter creates its label only on first call, so
        // the adds below are what build the components.
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        // The components are placed by explicit locations, with rows at y 0 and y 24, rather than
        // in the order they are added.
        this.setSize(new Dimension(913, 42));
        this.add(getGakseknoILabel(), null);
        this.add(getGakseknoLabel(), null);
        this.add(getShimeiILabel(), null);
        this.add(getShimeiLabel(), null);
        this.add(getSyozkILabel(), null);
        this.add(getSyozkLabel(), null);

        this.add(getGakseGradeILabel(), null);
        this.add(getGakseGradeLabel(), null);

        this.add(getCrclmILabel(), null);
        this.add(getCrclmLabel(), null);

    }

    /**
     * 学生簿情報を画面の各項目に設定する.
     * 
     * @param gakse
     *            学生簿情報
     */
    public void setGakse(Gakse gakse) {
        // A null student changes nothing, so every value label keeps whatever text the previous
        // call left.
        if (gakse != null) {
            // The student number is copied straight from the record, with no blank fallback as the
            // other fields have.
            getGakseknoLabel().setText(gakse.getGaksekno());
            // The label is cleared before the null check so that a student without personal data
            // does not keep the previous student's name.
            getShimeiLabel().setText("");
            if (gakse.getKojin() != null) {
                getShimeiLabel().setText(gakse.getKojin().getShimeiC());
            }

            // This uses the same clear-then-fill step as the name, so a missing curriculum shows
            // as blank.
            getCrclmLabel().setText("");
            if (gakse.getCrclm() != null) {
                getCrclmLabel().setText(gakse.getCrclm().getCrcnamC());
            }

            // The grade has no clearing step. Its text is always replaced by the name that the
            // code table CODE_GRADE gives for the student's grade code.
            getGakseGradeLabel().setText(
                    CodeUtil.getCodnamR(KubunCommon.CODE_GRADE, gakse.getGradeCd()));

            // A missing affiliation is cleared to blank in the same way as the name and the
            // curriculum.
            getSyozkLabel().setText("");
            if (gakse.getSyozk() != null) {
                getSyozkLabel().setText(gakse.getSyozk().getSzknamR());
            }
        }

    }

    /**
     * This method initializes gakseknoILabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getGakseknoILabel() {
        // Lazy creation means later calls return this same instance, which setGakse depends on to
        // update the label that is shown.
        if (gakseknoILabel == null) {
            gakseknoILabel = new CItemLabel();
            gakseknoILabel.setLocation(new Point(0, 0));
            gakseknoILabel.setHorizontalAlignment(SwingConstants.CENTER);
            gakseknoILabel.setMessage("gakse.gaksekno");
        }
        return gakseknoILabel;
    }

    /**
     * This method initializes gakseknoLabel
     * 
     * @return CLabel
     */
    protected CLabel getGakseknoLabel() {
        if (gakseknoLabel == null) {
            gakseknoLabel = new CLabel();
            // Value labels sit 87 pixels right of their caption. Here 87 plus a width of 81 ends
            // at 168, which leaves a 6-pixel gap before the next caption at 174.
            gakseknoLabel.setLocation(new Point(87, 0));
            gakseknoLabel.setSize(new Dimension(81, 21));
        }
        return gakseknoLabel;
    }

    /**
     * This method initializes shimeiILabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getShimeiILabel() {
        if (shimeiILabel == null) {
            shimeiILabel = new CItemLabel();
            shimeiILabel.setMessage("kojin.shimeiC");
            shimeiILabel.setLocation(new Point(174, 0));
        }
        return shimeiILabel;
    }

    /**
     * This method initializes shimeiLabel
     * 
     * @return CLabel
     */
    protected CLabel getShimeiLabel() {
        if (shimeiLabel == null) {
            shimeiLabel = new CLabel();
            // The name value starts at 261, and with width 111 it ends at 372, which is 6 pixels
            // before the curriculum caption at 378.
            shimeiLabel.setLocation(new Point(261, 0));
            shimeiLabel.setSize(new Dimension(111, 21));
        }
        return shimeiLabel;
    }

    /**
     * This method initializes crclmILabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getCrclmILabel() {
        if (crclmILabel == null) {
            crclmILabel = new CItemLabel();
            crclmILabel.setMessage("sisktnnu.ilabel.crclm");
            crclmILabel.setLocation(new Point(378, 0));
            crclmILabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return crclmILabel;
    }

    /**
     * This method initializes crclmLabel
     * 
     * @return CLabel
     */
    protected CLabel getCrclmLabel() {
        if (crclmLabel == null) {
            crclmLabel = new CLabel();
            crclmLabel.setLocation(new Point(465, 0));
            // The curriculum value runs from 465 to 885, which keeps it inside the panel width of
            // 913.
            crclmLabel.setSize(new Dimension(420, 21));
        }
        return crclmLabel;
    }

    /**
     * This method initializes gakseGradeILabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getGakseGradeILabel() {
        if (gakseGradeILabel == null) {
            gakseGradeILabel = new CItemLabel();
            gakseGradeILabel.setMessage("sisktnnu.ilabel.grade");
            // y 24 starts the second row, 3 pixels below the 21-pixel-high first row, and it
            // reuses the first row's x columns 0, 87, 174 and 261.
            gakseGradeILabel.setLocation(new Point(0, 24));
            gakseGradeILabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return gakseGradeILabel;
    }

    /**
     * This method initializes gakseGradeLabel
     * 
     * @return CLabel
     */
    protected CLabel getGakseGradeLabel() {
        if (gakseGradeLabel == null) {
            gakseGradeLabel = new CLabel();
            gakseGradeLabel.setLocation(new Point(87, 24));
            gakseGradeLabel.setSize(new Dimension(81, 21));
        }
        return gakseGradeLabel;
    }

    /**
     * This method initializes syozkILabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSyozkILabel() {
        if (syozkILabel == null) {
            syozkILabel = new CItemLabel();
            syozkILabel.setMessage("sisktnnu.ilabel.syozk");
            syozkILabel.setLocation(new Point(174, 24));
        }
        return syozkILabel;
    }

    /**
     * This method initializes syozkLabel
     * 
     * @return CLabel
     */
    protected CLabel getSyozkLabel() {
        if (syozkLabel == null) {
            syozkLabel = new CLabel();
            syozkLabel.setLocation(new Point(261, 24));
            // The width 624 ends the affiliation value at 261 plus 624, which is 885, the same
            // right edge as the curriculum label above it.
            syozkLabel.setSize(new Dimension(624, 21));
        }
        return syozkLabel;
    }
}
