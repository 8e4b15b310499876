/*
 * Lays out the 講室 detail tab as two code combo boxes and four integer spinners, each paired with a
 * label at fixed coordinates. Each input gets a mapping property name (campuscd, tateyacd,
 * syuyoJy, syuyoSk, syuyoTa, sortNo) and takes its display name from its label's text. Cached lazy
 * getters create the components, and initialize adds all labels first, then all inputs. Because
 * every input getter reads its label through the label's getter, a label always exists before the
 * input named after it. The panel registers no listeners and holds no values of its own.
 */
package com.belnonex.campus.system.kyotu.cmst.kstu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * <dl><dt>	講　座　名		:	講室詳細タブパネル</dt></dl>
 */
public class KyostDetailTabPanel extends CTabPanel {

    private static final long serialVersionUID = -6563265538463448490L;
    /** キャンパスコード */
    private CItemLabel campuscdItemLabel;
    /** 建屋コード */
    private CItemLabel tateyacdItemLabel;
    /** 収容人数 */
    private CItemLabel syuyoJyItemLabel;
    /** 収容机数 */
    private CItemLabel syuyoSkItemLabel;
    /** 収容台数 */
    private CItemLabel syuyoTaItemLabel;
    /** ソート順番 */
    private CItemLabel sortNoItemLabel;
    /** キャンパスコード */
    private CodeComboBox campuscdComboBox;
    /** 建屋コード */
    private CodeComboBox tateyacdComboBox;
    /** 収容人数 */
    private NumberIntegerSpinner syuyoJyNumberIntegerSpinner;
    /** 収容机数 */
    private NumberIntegerSpinner syuyoSkNumberIntegerSpinner;
    /** 収容台数 */
    private NumberIntegerSpinner syuyoTaNumberIntegerSpinner;
    /** ソート順番 */
    private NumberIntegerSpinner sortNoNumberIntegerSpinner;

    /**
     * function:構造函数
     */
    public KyostDetailTabPanel() {
        super();
        initialize();
    }

    /**
     * function:initialize
     *
     */
    protected void initialize() {
        // Each input getter also builds its label if needed, so the labels-first order of these
        // add calls is not what makes the input names correct.
        this.add(getCampuscdItemLabel(), null);
        this.add(getTateyacdItemLabel(), null);

        this.add(getSyuyoJyItemLabel(), null);
        this.add(getSyuyoSkItemLabel(), null);
        this.add(getSyuyoTaItemLabel(), null);

        this.add(getSortNoItemLabel(), null);
        this.add(getCampuscdComboBox(), null);
        this.add(getTateyacdComboBox(), null);

        this.add(getSyuyoJyNumberIntegerSpinner(), null);
        this.add(getSyuyoSkNumberIntegerSpinner(), null);
        this.add(getSyuyoTaNumberIntegerSpinner(), null);

        this.add(getSortNoNumberIntegerSpinner(), null);
    }

    /**
     *
     * @return 建屋コードItemLabel
     */
    protected CItemLabel getTateyacdItemLabel() {
        if (tateyacdItemLabel == null) {
            tateyacdItemLabel = new CItemLabel();
            // Rows sit 27 pixels apart: y = 6 for the campus row, 33 for the 建屋 row, 60 for the
            // three capacity fields and 87 for sort order.
            tateyacdItemLabel.setLocation(new Point(6, 33));
            tateyacdItemLabel.setMessage("cmstkstu.ilabel.tateyacd");
        }
        return tateyacdItemLabel;
    }

    /**
     *
     * @return キャンパスコードItemLabel
     */
    protected CItemLabel getCampuscdItemLabel() {
        if (campuscdItemLabel == null) {
            campuscdItemLabel = new CItemLabel();
            campuscdItemLabel.setLocation(new Point(6, 6));
            campuscdItemLabel.setMessage("cmstkstu.ilabel.campuscd");
        }
        return campuscdItemLabel;
    }

    /**
     * 収容条数ItemLabel
     *
     * @return 収容条数ItemLabel
     */
    protected CItemLabel getSyuyoJyItemLabel() {
        if (syuyoJyItemLabel == null) {
            syuyoJyItemLabel = new CItemLabel();
            // The capacity row holds three label and spinner pairs spaced 160 pixels apart: labels
            // at x = 6, 166 and 326, each spinner 87 pixels further right at 93, 253 and 413.
            syuyoJyItemLabel.setLocation(new Point(6, 60));
            syuyoJyItemLabel.setMessage("cmstkstu.ilabel.syuyojy");
        }
        return syuyoJyItemLabel;
    }

    /**
     * 収容机数ItemLabel
     *
     * @return 収容机数ItemLabel
     */
    protected CItemLabel getSyuyoSkItemLabel() {
        if (syuyoSkItemLabel == null) {
            syuyoSkItemLabel = new CItemLabel();
            syuyoSkItemLabel.setLocation(new Point(166, 60));
            syuyoSkItemLabel.setMessage("cmstkstu.ilabel.syuyosk");
        }
        return syuyoSkItemLabel;
    }

    /**
     * 収容台数ItemLabel
     *
     * @return 収容台数ItemLabel
     */
    protected CItemLabel getSyuyoTaItemLabel() {
        if (syuyoTaItemLabel == null) {
            syuyoTaItemLabel = new CItemLabel();
            syuyoTaItemLabel.setLocation(new Point(326, 60));
            syuyoTaItemLabel.setMessage("cmstkstu.ilabel.syuyota");
        }
        return syuyoTaItemLabel;
    }

    /**
     * ソート順番ItemLabel
     *
     * @return ソート順番ItemLabel
     */
    protected CItemLabel getSortNoItemLabel() {
        if (sortNoItemLabel == null) {
            sortNoItemLabel = new CItemLabel();
            sortNoItemLabel.setLocation(new Point(6, 87));
            sortNoItemLabel.setMessage("cmstkstu.ilabel.sortNo");
        }
        return sortNoItemLabel;
    }

    /**
     * function:キャンパスコード
     *
     * @return objValue
     */
    protected CodeComboBox getCampuscdComboBox() {
        if (campuscdComboBox == null) {
            campuscdComboBox = new CodeComboBox();
            campuscdComboBox.setLocation(new Point(93, 6));
            campuscdComboBox.setSize(new Dimension(113, 21));
            // Options come from the KubunCommon.CODE_CAMPUS category; with an empty first item
            // shown and input not required, the campus may be left unselected.
            campuscdComboBox.setCodeCategory(KubunCommon.CODE_CAMPUS);
            campuscdComboBox.setDisplayFirstEmptyItem(true);
            campuscdComboBox.setMappingPropertyName("campuscd");
            campuscdComboBox.setInputRequired(false);
            // getCampuscdItemLabel creates the label here if initialize has not yet done so, and
            // the name copies whatever text the label holds at this moment.
            campuscdComboBox.setName(getCampuscdItemLabel().getText());
        }
        return campuscdComboBox;
    }

    /**
     * function:建屋コード
     *
     * @return objValue
     */
    protected CodeComboBox getTateyacdComboBox() {
        if (tateyacdComboBox == null) {
            tateyacdComboBox = new CodeComboBox();
            tateyacdComboBox.setLocation(new Point(93, 33));
            tateyacdComboBox.setSize(new Dimension(113, 21));
            // Set up like the campus box but with the CODE_TATEYA category and the tateyacd
            // mapping; the two boxes are independent, and nothing here narrows the 建屋 list by the
            // chosen campus.
            tateyacdComboBox.setCodeCategory(KubunCommon.CODE_TATEYA);
            tateyacdComboBox.setDisplayFirstEmptyItem(true);
            tateyacdComboBox.setMappingPropertyName("tateyacd");
            tateyacdComboBox.setInputRequired(false);
            tateyacdComboBox.setName(getTateyacdItemLabel().getText());
        }
        return tateyacdComboBox;
    }

    /**
     * function:収容人数
     *
     * @return objValue
     */
    protected NumberIntegerSpinner getSyuyoJyNumberIntegerSpinner() {
        if (syuyoJyNumberIntegerSpinner == null) {
            // Built with null followed by 0, 9999 and 1; all three capacity spinners share these
            // arguments and a 50 by 21 size, so a change to one should usually be mirrored in the
            // other two.
            syuyoJyNumberIntegerSpinner = new NumberIntegerSpinner(null, 0, 9999, 1);
            syuyoJyNumberIntegerSpinner.setLocation(new Point(93, 60));
            syuyoJyNumberIntegerSpinner.setSize(new Dimension(50, 21));
            syuyoJyNumberIntegerSpinner.setMappingPropertyName("syuyoJy");
            // As with the combo boxes, the name copies the label's text, so getSyuyoJyItemLabel
            // creates the label first if needed.
            syuyoJyNumberIntegerSpinner.setName(getSyuyoJyItemLabel().getText());
        }
        return syuyoJyNumberIntegerSpinner;
    }

    /**
     * function:収容机数
     *
     * @return objValue
     */
    protected NumberIntegerSpinner getSyuyoSkNumberIntegerSpinner() {
        if (syuyoSkNumberIntegerSpinner == null) {
            syuyoSkNumberIntegerSpinner = new NumberIntegerSpinner(null, 0, 9999, 1);
            syuyoSkNumberIntegerSpinner.setLocation(new Point(253, 60));
            syuyoSkNumberIntegerSpinner.setSize(new Dimension(50, 21));
            syuyoSkNumberIntegerSpinner.setMappingPropertyName("syuyoSk");
            syuyoSkNumberIntegerSpinner.setName(getSyuyoSkItemLabel().getText());
        }
        return syuyoSkNumberIntegerSpinner;
    }

    /**
     * function:収容台数
     *
     * @return objValue
     */
    protected NumberIntegerSpinner getSyuyoTaNumberIntegerSpinner() {
        if (syuyoTaNumberIntegerSpinner == null) {
            syuyoTaNumberIntegerSpinner = new NumberIntegerSpinner(null, 0, 9999, 1);
            syuyoTaNumberIntegerSpinner.setLocation(new Point(413, 60));
            syuyoTaNumberIntegerSpinner.setSize(new Dimension(50, 21));
            syuyoTaNumberIntegerSpinner.setMappingPropertyName("syuyoTa");
            syuyoTaNumberIntegerSpinner.setName(getSyuyoTaItemLabel().getText());
        }
        return syuyoTaNumberIntegerSpinner;
    }

    /**
     * function:ソート順番
     *
     * @return objValue
     */
    protected NumberIntegerSpinner getSortNoNumberIntegerSpinner() {
        if (sortNoNumberIntegerSpinner == null) {
            // Same construction as the capacity spinners except that 99 is passed where they pass
            // 9999.
            sortNoNumberIntegerSpinner = new NumberIntegerSpinner(null, 0, 99, 1);
            sortNoNumberIntegerSpinner.setLocation(new Point(93, 87));
            sortNoNumberIntegerSpinner.setSize(new Dimension(50, 21));
            sortNoNumberIntegerSpinner.setMappingPropertyName("sortNo");
            sortNoNumberIntegerSpinner.setName(getSortNoItemLabel().getText());
        }
        return sortNoNumberIntegerSpinner;
    }

}
