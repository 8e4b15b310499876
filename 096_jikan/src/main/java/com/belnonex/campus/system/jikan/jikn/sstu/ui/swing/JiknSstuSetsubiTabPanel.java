/*
 * Builds a tab panel of twenty pairs, each a caption label and a code combo box, placed at fixed
 * pixel positions in a grid of four columns by five rows. The constructor calls initialize, which
 * fetches every component through its getter and adds the twenty labels first, then the twenty
 * combos. Each getter creates its component on first call, stores it in a field and returns that
 * same instance afterwards, so a component is built once whichever caller reaches it first. Every
 * combo uses the same code category and takes its name from the text of its matching label, so a
 * combo getter may itself create its label.
 */
package com.belnonex.campus.system.jikan.jikn.sstu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * Numbering runs down the columns: fields 1 to 5 form the first column, 6 to 10 the second, 11 to
 * 15 the third and 16 to 20 the fourth, with five rows in each.
 */
public class JiknSstuSetsubiTabPanel extends CTabPanel {

    /**
     * Fixed serial version, so serialized forms of this panel stay compatible for as long as the
     * value is unchanged.
     */
    private static final long serialVersionUID = 2086939169478267722L;

    /**
     * Caption labels, one per field number. Each stays null until its getter runs and is never
     * reassigned after that, because every getter assigns only while the field is still null.
     */
    private CItemLabel setubcd1ItemLabel;
    private CItemLabel setubcd2ItemLabel;
    private CItemLabel setubcd3ItemLabel;
    private CItemLabel setubcd4ItemLabel;
    private CItemLabel setubcd5ItemLabel;
    private CItemLabel setubcd6ItemLabel;
    private CItemLabel setubcd7ItemLabel;
    private CItemLabel setubcd8ItemLabel;
    private CItemLabel setubcd9ItemLabel;
    private CItemLabel setubcd10ItemLabel;
    private CItemLabel setubcd11ItemLabel;
    private CItemLabel setubcd12ItemLabel;
    private CItemLabel setubcd13ItemLabel;
    private CItemLabel setubcd14ItemLabel;
    private CItemLabel setubcd15ItemLabel;
    private CItemLabel setubcd16ItemLabel;
    private CItemLabel setubcd17ItemLabel;
    private CItemLabel setubcd18ItemLabel;
    private CItemLabel setubcd19ItemLabel;
    private CItemLabel setubcd20ItemLabel;

    /**
     * Combo boxes for the twenty fields, cached by their getters in the same lazy way. Each is
     * bound through a mapping property name built from its number, setubcd1 to setubcd20.
     */
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox setubcd1CodeComboBox;
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox setubcd2CodeComboBox;
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox setubcd3CodeComboBox;
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox setubcd4CodeComboBox;
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox setubcd5CodeComboBox;
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox setubcd6CodeComboBox;
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox setubcd7CodeComboBox;
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox setubcd8CodeComboBox;
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox setubcd9CodeComboBox;
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox setubcd10CodeComboBox;
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox setubcd11CodeComboBox;
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox setubcd12CodeComboBox;
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox setubcd13CodeComboBox;
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox setubcd14CodeComboBox;
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox setubcd15CodeComboBox;
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox setubcd16CodeComboBox;
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox setubcd17CodeComboBox;
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox setubcd18CodeComboBox;
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox setubcd19CodeComboBox;
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox setubcd20CodeComboBox;
    /**
     * コンストラクタです。<br>
     */
    public JiknSstuSetsubiTabPanel() {
        super();
        // initialize is overridable and runs inside this constructor, so a subclass override of it
        // or of any getter executes before that subclass's own field initializers have run.
        initialize();
    }

    /**
     * 初期化処理です。<br>
     * 画面表示部品をパネルに追加する。<br>
     */
    protected void initialize() {
        // Labels are appended first and take child indexes 0 to 19 in field order; the combos
        // below take 20 to 39. No layout constraint is given, and each component carries the
        // location set in its getter, plus a size for the combos.
        this.add(getSetubcd1ItemLabel(), null);
        this.add(getSetubcd2ItemLabel(), null);
        this.add(getSetubcd3ItemLabel(), null);
        this.add(getSetubcd4ItemLabel(), null);
        this.add(getSetubcd5ItemLabel(), null);
        this.add(getSetubcd6ItemLabel(), null);
        this.add(getSetubcd7ItemLabel(), null);
        this.add(getSetubcd8ItemLabel(), null);
        this.add(getSetubcd9ItemLabel(), null);
        this.add(getSetubcd10ItemLabel(), null);
        this.add(getSetubcd11ItemLabel(), null);
        this.add(getSetubcd12ItemLabel(), null);
        this.add(getSetubcd13ItemLabel(), null);
        this.add(getSetubcd14ItemLabel(), null);
        this.add(getSetubcd15ItemLabel(), null);
        this.add(getSetubcd16ItemLabel(), null);
        this.add(getSetubcd17ItemLabel(), null);
        this.add(getSetubcd18ItemLabel(), null);
        this.add(getSetubcd19ItemLabel(), null);
        this.add(getSetubcd20ItemLabel(), null);

        // Every label already exists by this point, so the combo getters reuse those instances
        // when they copy the label text into the component name.
        this.add(getSetubcd1CodeComboBox(), null);
        this.add(getSetubcd2CodeComboBox(), null);
        this.add(getSetubcd3CodeComboBox(), null);
        this.add(getSetubcd4CodeComboBox(), null);
        this.add(getSetubcd5CodeComboBox(), null);
        this.add(getSetubcd6CodeComboBox(), null);
        this.add(getSetubcd7CodeComboBox(), null);
        this.add(getSetubcd8CodeComboBox(), null);
        this.add(getSetubcd9CodeComboBox(), null);
        this.add(getSetubcd10CodeComboBox(), null);
        this.add(getSetubcd11CodeComboBox(), null);
        this.add(getSetubcd12CodeComboBox(), null);
        this.add(getSetubcd13CodeComboBox(), null);
        this.add(getSetubcd14CodeComboBox(), null);
        this.add(getSetubcd15CodeComboBox(), null);
        this.add(getSetubcd16CodeComboBox(), null);
        this.add(getSetubcd17CodeComboBox(), null);
        this.add(getSetubcd18CodeComboBox(), null);
        this.add(getSetubcd19CodeComboBox(), null);
        this.add(getSetubcd20CodeComboBox(), null);
    }

    /**
     * Top-left slot, column 1 row 1, at (6, 6). Label positions follow x = 6 + 209 × (column − 1)
     * and y = 6 + 27 × (row − 1). No size is set here; only location and message key.
     */
    protected CItemLabel getSetubcd1ItemLabel() {
        if (setubcd1ItemLabel == null) {
            setubcd1ItemLabel = new CItemLabel();
            setubcd1ItemLabel.setLocation(new Point(6, 6));
            // The message key ends in the field number, so label N uses key setubicd_N. This key
            // is a separate string from the combo's mapping name and has its own spelling.
            setubcd1ItemLabel.setMessage("jiknsstu.ilabel.setubicd_1");
        }
        return setubcd1ItemLabel;
    }

    /**
     * Column 1 row 2: y = 6 + 27 = 33, x stays 6.
     */
    protected CItemLabel getSetubcd2ItemLabel() {
        if (setubcd2ItemLabel == null) {
            setubcd2ItemLabel = new CItemLabel();
            setubcd2ItemLabel.setLocation(new Point(6, 33));
            setubcd2ItemLabel.setMessage("jiknsstu.ilabel.setubicd_2");
        }
        return setubcd2ItemLabel;
    }

    /**
     * Column 1 row 3: y = 6 + 2 × 27 = 60.
     */
    protected CItemLabel getSetubcd3ItemLabel() {
        if (setubcd3ItemLabel == null) {
            setubcd3ItemLabel = new CItemLabel();
            setubcd3ItemLabel.setLocation(new Point(6, 60));
            setubcd3ItemLabel.setMessage("jiknsstu.ilabel.setubicd_3");
        }
        return setubcd3ItemLabel;
    }

    /**
     * Column 1 row 4: y = 6 + 3 × 27 = 87.
     */
    protected CItemLabel getSetubcd4ItemLabel() {
        if (setubcd4ItemLabel == null) {
            setubcd4ItemLabel = new CItemLabel();
            setubcd4ItemLabel.setLocation(new Point(6, 87));
            setubcd4ItemLabel.setMessage("jiknsstu.ilabel.setubicd_4");
        }
        return setubcd4ItemLabel;
    }

    /**
     * Column 1 row 5, its last slot: y = 6 + 4 × 27 = 114.
     */
    protected CItemLabel getSetubcd5ItemLabel() {
        if (setubcd5ItemLabel == null) {
            setubcd5ItemLabel = new CItemLabel();
            setubcd5ItemLabel.setLocation(new Point(6, 114));
            setubcd5ItemLabel.setMessage("jiknsstu.ilabel.setubicd_5");
        }
        return setubcd5ItemLabel;
    }

    /**
     * Field 6 opens column 2, so x steps by 209 to 215 and y resets to 6. A label at x 215 starts
     * 9 pixels right of the first column's combos, which end at 93 + 113 = 206.
     */
    protected CItemLabel getSetubcd6ItemLabel() {
        if (setubcd6ItemLabel == null) {
            setubcd6ItemLabel = new CItemLabel();
            setubcd6ItemLabel.setLocation(new Point(215, 6));
            setubcd6ItemLabel.setMessage("jiknsstu.ilabel.setubicd_6");
        }
        return setubcd6ItemLabel;
    }

    /**
     * Column 2 row 2: (215, 33).
     */
    protected CItemLabel getSetubcd7ItemLabel() {
        if (setubcd7ItemLabel == null) {
            setubcd7ItemLabel = new CItemLabel();
            setubcd7ItemLabel.setLocation(new Point(215, 33));
            setubcd7ItemLabel.setMessage("jiknsstu.ilabel.setubicd_7");
        }
        return setubcd7ItemLabel;
    }

    /**
     * Column 2 row 3: (215, 60).
     */
    protected CItemLabel getSetubcd8ItemLabel() {
        if (setubcd8ItemLabel == null) {
            setubcd8ItemLabel = new CItemLabel();
            setubcd8ItemLabel.setLocation(new Point(215, 60));
            setubcd8ItemLabel.setMessage("jiknsstu.ilabel.setubicd_8");
        }
        return setubcd8ItemLabel;
    }

    /**
     * Column 2 row 4: (215, 87).
     */
    protected CItemLabel getSetubcd9ItemLabel() {
        if (setubcd9ItemLabel == null) {
            setubcd9ItemLabel = new CItemLabel();
            setubcd9ItemLabel.setLocation(new Point(215, 87));
            setubcd9ItemLabel.setMessage("jiknsstu.ilabel.setubicd_9");
        }
        return setubcd9ItemLabel;
    }

    /**
     * Column 2 row 5: (215, 114), the last slot before the next column starts.
     */
    protected CItemLabel getSetubcd10ItemLabel() {
        if (setubcd10ItemLabel == null) {
            setubcd10ItemLabel = new CItemLabel();
            setubcd10ItemLabel.setLocation(new Point(215, 114));
            setubcd10ItemLabel.setMessage("jiknsstu.ilabel.setubicd_10");
        }
        return setubcd10ItemLabel;
    }

    /**
     * Field 11 opens column 3: x = 6 + 2 × 209 = 424, y back to 6.
     */
    protected CItemLabel getSetubcd11ItemLabel() {
        if (setubcd11ItemLabel == null) {
            setubcd11ItemLabel = new CItemLabel();
            setubcd11ItemLabel.setLocation(new Point(424, 6));
            setubcd11ItemLabel.setMessage("jiknsstu.ilabel.setubicd_11");
        }
        return setubcd11ItemLabel;
    }

    /**
     * Column 3 row 2: (424, 33).
     */
    protected CItemLabel getSetubcd12ItemLabel() {
        if (setubcd12ItemLabel == null) {
            setubcd12ItemLabel = new CItemLabel();
            setubcd12ItemLabel.setLocation(new Point(424, 33));
            setubcd12ItemLabel.setMessage("jiknsstu.ilabel.setubicd_12");
        }
        return setubcd12ItemLabel;
    }

    /**
     * Column 3 row 3: (424, 60).
     */
    protected CItemLabel getSetubcd13ItemLabel() {
        if (setubcd13ItemLabel == null) {
            setubcd13ItemLabel = new CItemLabel();
            setubcd13ItemLabel.setLocation(new Point(424, 60));
            setubcd13ItemLabel.setMessage("jiknsstu.ilabel.setubicd_13");
        }
        return setubcd13ItemLabel;
    }

    /**
     * Column 3 row 4: (424, 87).
     */
    protected CItemLabel getSetubcd14ItemLabel() {
        if (setubcd14ItemLabel == null) {
            setubcd14ItemLabel = new CItemLabel();
            setubcd14ItemLabel.setLocation(new Point(424, 87));
            setubcd14ItemLabel.setMessage("jiknsstu.ilabel.setubicd_14");
        }
        return setubcd14ItemLabel;
    }

    /**
     * Column 3 row 5: (424, 114).
     */
    protected CItemLabel getSetubcd15ItemLabel() {
        if (setubcd15ItemLabel == null) {
            setubcd15ItemLabel = new CItemLabel();
            setubcd15ItemLabel.setLocation(new Point(424, 114));
            setubcd15ItemLabel.setMessage("jiknsstu.ilabel.setubicd_15");
        }
        return setubcd15ItemLabel;
    }

    /**
     * Field 16 opens the fourth and last column: x = 6 + 3 × 209 = 633, y back to 6.
     */
    protected CItemLabel getSetubcd16ItemLabel() {
        if (setubcd16ItemLabel == null) {
            setubcd16ItemLabel = new CItemLabel();
            setubcd16ItemLabel.setLocation(new Point(633, 6));
            setubcd16ItemLabel.setMessage("jiknsstu.ilabel.setubicd_16");
        }
        return setubcd16ItemLabel;
    }

    /**
     * Column 4 row 2: (633, 33).
     */
    protected CItemLabel getSetubcd17ItemLabel() {
        if (setubcd17ItemLabel == null) {
            setubcd17ItemLabel = new CItemLabel();
            setubcd17ItemLabel.setLocation(new Point(633, 33));
            setubcd17ItemLabel.setMessage("jiknsstu.ilabel.setubicd_17");
        }
        return setubcd17ItemLabel;
    }

    /**
     * Column 4 row 3: (633, 60).
     */
    protected CItemLabel getSetubcd18ItemLabel() {
        if (setubcd18ItemLabel == null) {
            setubcd18ItemLabel = new CItemLabel();
            setubcd18ItemLabel.setLocation(new Point(633, 60));
            setubcd18ItemLabel.setMessage("jiknsstu.ilabel.setubicd_18");
        }
        return setubcd18ItemLabel;
    }

    /**
     * Column 4 row 4: (633, 87).
     */
    protected CItemLabel getSetubcd19ItemLabel() {
        if (setubcd19ItemLabel == null) {
            setubcd19ItemLabel = new CItemLabel();
            setubcd19ItemLabel.setLocation(new Point(633, 87));
            setubcd19ItemLabel.setMessage("jiknsstu.ilabel.setubicd_19");
        }
        return setubcd19ItemLabel;
    }

    /**
     * Bottom-right slot, column 4 row 5, at (633, 114). Adding a field 21 would need a new row or
     * column, with y 141 or x 842 by the same steps.
     */
    protected CItemLabel getSetubcd20ItemLabel() {
        if (setubcd20ItemLabel == null) {
            setubcd20ItemLabel = new CItemLabel();
            setubcd20ItemLabel.setLocation(new Point(633, 114));
            setubcd20ItemLabel.setMessage("jiknsstu.ilabel.setubicd_20");
        }
        return setubcd20ItemLabel;
    }
    
    /**
     * Each combo sits 87 pixels right of its label on the same row, so combo 1 is at (93, 6). At
     * 113 by 21 pixels and with rows 27 apart, vertically adjacent combos leave a 6 pixel gap: 6 +
     * 21 = 27, and the next row starts at 33.
     */
    protected CodeComboBox getSetubcd1CodeComboBox() {
        if (setubcd1CodeComboBox == null) {
            setubcd1CodeComboBox = new CodeComboBox();
            setubcd1CodeComboBox.setLocation(new Point(93, 6));
            setubcd1CodeComboBox.setSize(new Dimension(113, 21));
            // All twenty combo getters pass this same category constant.
            setubcd1CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
            // The flags here and below are identical in all twenty getters; only location, mapping
            // name and the label used for the name differ between them.
            setubcd1CodeComboBox.setDisplayFirstEmptyItem(true);
            // The mapping name is a plain string literal, so a rename or typo is not caught at
            // compile time; it follows the pattern setubcd plus the field number.
            setubcd1CodeComboBox.setMappingPropertyName("setubcd1");
            setubcd1CodeComboBox.setInputRequired(false);
            // Goes through the label getter rather than the field, so the label is created here if
            // this combo is fetched first. The text is read once and stored as the name, so later
            // changes to the label's text do not alter it.
            setubcd1CodeComboBox.setName(this.getSetubcd1ItemLabel().getText());
        }
        return setubcd1CodeComboBox;
    }

    /**
     * Combo 2: label 2's x of 6 plus 87 gives 93, on row 2 at y 33.
     */
    protected CodeComboBox getSetubcd2CodeComboBox() {
        if (setubcd2CodeComboBox == null) {
            setubcd2CodeComboBox = new CodeComboBox();
            setubcd2CodeComboBox.setLocation(new Point(93, 33));
            setubcd2CodeComboBox.setSize(new Dimension(113, 21));
            setubcd2CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
            setubcd2CodeComboBox.setDisplayFirstEmptyItem(true);
            setubcd2CodeComboBox.setMappingPropertyName("setubcd2");
            setubcd2CodeComboBox.setInputRequired(false);
            setubcd2CodeComboBox.setName(this.getSetubcd2ItemLabel().getText());
        }
        return setubcd2CodeComboBox;
    }

    /**
     * Combo 3: (93, 60), column 1 row 3, mapped to setubcd3.
     */
    protected CodeComboBox getSetubcd3CodeComboBox() {
        if (setubcd3CodeComboBox == null) {
            setubcd3CodeComboBox = new CodeComboBox();
            setubcd3CodeComboBox.setLocation(new Point(93, 60));
            setubcd3CodeComboBox.setSize(new Dimension(113, 21));
            setubcd3CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
            setubcd3CodeComboBox.setDisplayFirstEmptyItem(true);
            setubcd3CodeComboBox.setMappingPropertyName("setubcd3");
            setubcd3CodeComboBox.setInputRequired(false);
            setubcd3CodeComboBox.setName(this.getSetubcd3ItemLabel().getText());
        }
        return setubcd3CodeComboBox;
    }

    /**
     * Combo 4: (93, 87), column 1 row 4, mapped to setubcd4.
     */
    protected CodeComboBox getSetubcd4CodeComboBox() {
        if (setubcd4CodeComboBox == null) {
            setubcd4CodeComboBox = new CodeComboBox();
            setubcd4CodeComboBox.setLocation(new Point(93, 87));
            setubcd4CodeComboBox.setSize(new Dimension(113, 21));
            setubcd4CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
            setubcd4CodeComboBox.setDisplayFirstEmptyItem(true);
            setubcd4CodeComboBox.setMappingPropertyName("setubcd4");
            setubcd4CodeComboBox.setInputRequired(false);
            setubcd4CodeComboBox.setName(this.getSetubcd4ItemLabel().getText());
        }
        return setubcd4CodeComboBox;
    }
    
    /**
     * Combo 5 closes column 1 at (93, 114); its bottom edge is at 114 + 21 = 135.
     */
    protected CodeComboBox getSetubcd5CodeComboBox() {
        if (setubcd5CodeComboBox == null) {
            setubcd5CodeComboBox = new CodeComboBox();
            setubcd5CodeComboBox.setLocation(new Point(93, 114));
            setubcd5CodeComboBox.setSize(new Dimension(113, 21));
            setubcd5CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
            setubcd5CodeComboBox.setDisplayFirstEmptyItem(true);
            setubcd5CodeComboBox.setMappingPropertyName("setubcd5");
            setubcd5CodeComboBox.setInputRequired(false);
            setubcd5CodeComboBox.setName(this.getSetubcd5ItemLabel().getText());
        }
        return setubcd5CodeComboBox;
    }

    /**
     * Combo 6 starts column 2: x = 215 + 87 = 302, y = 6. Its right edge is 302 + 113 = 415, 9
     * pixels left of the third column's labels at 424.
     */
    protected CodeComboBox getSetubcd6CodeComboBox() {
        if (setubcd6CodeComboBox == null) {
            setubcd6CodeComboBox = new CodeComboBox();
            setubcd6CodeComboBox.setLocation(new Point(302, 6));
            setubcd6CodeComboBox.setSize(new Dimension(113, 21));
            setubcd6CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
            setubcd6CodeComboBox.setDisplayFirstEmptyItem(true);
            setubcd6CodeComboBox.setMappingPropertyName("setubcd6");
            setubcd6CodeComboBox.setInputRequired(false);
            setubcd6CodeComboBox.setName(this.getSetubcd6ItemLabel().getText());
        }
        return setubcd6CodeComboBox;
    }

    /**
     * Combo 7: (302, 33), column 2 row 2, mapped to setubcd7.
     */
    protected CodeComboBox getSetubcd7CodeComboBox() {
        if (setubcd7CodeComboBox == null) {
            setubcd7CodeComboBox = new CodeComboBox();
            setubcd7CodeComboBox.setLocation(new Point(302, 33));
            setubcd7CodeComboBox.setSize(new Dimension(113, 21));
            setubcd7CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
            setubcd7CodeComboBox.setDisplayFirstEmptyItem(true);
            setubcd7CodeComboBox.setMappingPropertyName("setubcd7");
            setubcd7CodeComboBox.setInputRequired(false);
            setubcd7CodeComboBox.setName(this.getSetubcd7ItemLabel().getText());
        }
        return setubcd7CodeComboBox;
    }

    /**
     * Combo 8: (302, 60), column 2 row 3, mapped to setubcd8.
     */
    protected CodeComboBox getSetubcd8CodeComboBox() {
        if (setubcd8CodeComboBox == null) {
            setubcd8CodeComboBox = new CodeComboBox();
            setubcd8CodeComboBox.setLocation(new Point(302, 60));
            setubcd8CodeComboBox.setSize(new Dimension(113, 21));
            setubcd8CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
            setubcd8CodeComboBox.setDisplayFirstEmptyItem(true);
            setubcd8CodeComboBox.setMappingPropertyName("setubcd8");
            setubcd8CodeComboBox.setInputRequired(false);
            setubcd8CodeComboBox.setName(this.getSetubcd8ItemLabel().getText());
        }
        return setubcd8CodeComboBox;
    }

    /**
     * Combo 9: (302, 87), column 2 row 4, mapped to setubcd9.
     */
    protected CodeComboBox getSetubcd9CodeComboBox() {
        if (setubcd9CodeComboBox == null) {
            setubcd9CodeComboBox = new CodeComboBox();
            setubcd9CodeComboBox.setLocation(new Point(302, 87));
            setubcd9CodeComboBox.setSize(new Dimension(113, 21));
            setubcd9CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
            setubcd9CodeComboBox.setDisplayFirstEmptyItem(true);
            setubcd9CodeComboBox.setMappingPropertyName("setubcd9");
            setubcd9CodeComboBox.setInputRequired(false);
            setubcd9CodeComboBox.setName(this.getSetubcd9ItemLabel().getText());
        }
        return setubcd9CodeComboBox;
    }

    /**
     * Combo 10 closes column 2 at (302, 114), mapped to setubcd10.
     */
    protected CodeComboBox getSetubcd10CodeComboBox() {
        if (setubcd10CodeComboBox == null) {
            setubcd10CodeComboBox = new CodeComboBox();
            setubcd10CodeComboBox.setLocation(new Point(302, 114));
            setubcd10CodeComboBox.setSize(new Dimension(113, 21));
            setubcd10CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
            setubcd10CodeComboBox.setDisplayFirstEmptyItem(true);
            setubcd10CodeComboBox.setMappingPropertyName("setubcd10");
            setubcd10CodeComboBox.setInputRequired(false);
            setubcd10CodeComboBox.setName(this.getSetubcd10ItemLabel().getText());
        }
        return setubcd10CodeComboBox;
    }

    /**
     * Combo 11 starts column 3: x = 424 + 87 = 511, y = 6. Its right edge is 511 + 113 = 624,
     * again 9 pixels before the next column's labels at 633.
     */
    protected CodeComboBox getSetubcd11CodeComboBox() {
        if (setubcd11CodeComboBox == null) {
            setubcd11CodeComboBox = new CodeComboBox();
            setubcd11CodeComboBox.setLocation(new Point(511, 6));
            setubcd11CodeComboBox.setSize(new Dimension(113, 21));
            setubcd11CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
            setubcd11CodeComboBox.setDisplayFirstEmptyItem(true);
            setubcd11CodeComboBox.setMappingPropertyName("setubcd11");
            setubcd11CodeComboBox.setInputRequired(false);
            setubcd11CodeComboBox.setName(this.getSetubcd11ItemLabel().getText());
        }
        return setubcd11CodeComboBox;
    }

    /**
     * Combo 12: (511, 33), column 3 row 2, mapped to setubcd12.
     */
    protected CodeComboBox getSetubcd12CodeComboBox() {
        if (setubcd12CodeComboBox == null) {
            setubcd12CodeComboBox = new CodeComboBox();
            setubcd12CodeComboBox.setLocation(new Point(511, 33));
            setubcd12CodeComboBox.setSize(new Dimension(113, 21));
            setubcd12CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
            setubcd12CodeComboBox.setDisplayFirstEmptyItem(true);
            setubcd12CodeComboBox.setMappingPropertyName("setubcd12");
            setubcd12CodeComboBox.setInputRequired(false);
            setubcd12CodeComboBox.setName(this.getSetubcd12ItemLabel().getText());
        }
        return setubcd12CodeComboBox;
    }

    /**
     * Combo 13: (511, 60), column 3 row 3, mapped to setubcd13.
     */
    protected CodeComboBox getSetubcd13CodeComboBox() {
        if (setubcd13CodeComboBox == null) {
            setubcd13CodeComboBox = new CodeComboBox();
            setubcd13CodeComboBox.setLocation(new Point(511, 60));
            setubcd13CodeComboBox.setSize(new Dimension(113, 21));
            setubcd13CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
            setubcd13CodeComboBox.setDisplayFirstEmptyItem(true);
            setubcd13CodeComboBox.setMappingPropertyName("setubcd13");
            setubcd13CodeComboBox.setInputRequired(false);
            setubcd13CodeComboBox.setName(this.getSetubcd13ItemLabel().getText());
        }
        return setubcd13CodeComboBox;
    }

    /**
     * Combo 14: (511, 87), column 3 row 4, mapped to setubcd14.
     */
    protected CodeComboBox getSetubcd14CodeComboBox() {
        if (setubcd14CodeComboBox == null) {
            setubcd14CodeComboBox = new CodeComboBox();
            setubcd14CodeComboBox.setLocation(new Point(511, 87));
            setubcd14CodeComboBox.setSize(new Dimension(113, 21));
            setubcd14CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
            setubcd14CodeComboBox.setDisplayFirstEmptyItem(true);
            setubcd14CodeComboBox.setMappingPropertyName("setubcd14");
            setubcd14CodeComboBox.setInputRequired(false);
            setubcd14CodeComboBox.setName(this.getSetubcd14ItemLabel().getText());
        }
        return setubcd14CodeComboBox;
    }

    /**
     * Combo 15 closes column 3 at (511, 114), mapped to setubcd15.
     */
    protected CodeComboBox getSetubcd15CodeComboBox() {
        if (setubcd15CodeComboBox == null) {
            setubcd15CodeComboBox = new CodeComboBox();
            setubcd15CodeComboBox.setLocation(new Point(511, 114));
            setubcd15CodeComboBox.setSize(new Dimension(113, 21));
            setubcd15CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
            setubcd15CodeComboBox.setDisplayFirstEmptyItem(true);
            setubcd15CodeComboBox.setMappingPropertyName("setubcd15");
            setubcd15CodeComboBox.setInputRequired(false);
            setubcd15CodeComboBox.setName(this.getSetubcd15ItemLabel().getText());
        }
        return setubcd15CodeComboBox;
    }

    /**
     * Combo 16 starts the last column: x = 633 + 87 = 720, y = 6. Its right edge is 720 + 113 =
     * 833, the widest extent of any component here.
     */
    protected CodeComboBox getSetubcd16CodeComboBox() {
        if (setubcd16CodeComboBox == null) {
            setubcd16CodeComboBox = new CodeComboBox();
            setubcd16CodeComboBox.setLocation(new Point(720, 6));
            setubcd16CodeComboBox.setSize(new Dimension(113, 21));
            setubcd16CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
            setubcd16CodeComboBox.setDisplayFirstEmptyItem(true);
            setubcd16CodeComboBox.setMappingPropertyName("setubcd16");
            setubcd16CodeComboBox.setInputRequired(false);
            setubcd16CodeComboBox.setName(this.getSetubcd16ItemLabel().getText());
        }
        return setubcd16CodeComboBox;
    }

    /**
     * Combo 17: (720, 33), column 4 row 2, mapped to setubcd17.
     */
    protected CodeComboBox getSetubcd17CodeComboBox() {
        if (setubcd17CodeComboBox == null) {
            setubcd17CodeComboBox = new CodeComboBox();
            setubcd17CodeComboBox.setLocation(new Point(720, 33));
            setubcd17CodeComboBox.setSize(new Dimension(113, 21));
            setubcd17CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
            setubcd17CodeComboBox.setDisplayFirstEmptyItem(true);
            setubcd17CodeComboBox.setMappingPropertyName("setubcd17");
            setubcd17CodeComboBox.setInputRequired(false);
            setubcd17CodeComboBox.setName(this.getSetubcd17ItemLabel().getText());
        }
        return setubcd17CodeComboBox;
    }

    /**
     * Combo 18: (720, 60), column 4 row 3, mapped to setubcd18.
     */
    protected CodeComboBox getSetubcd18CodeComboBox() {
        if (setubcd18CodeComboBox == null) {
            setubcd18CodeComboBox = new CodeComboBox();
            setubcd18CodeComboBox.setLocation(new Point(720, 60));
            setubcd18CodeComboBox.setSize(new Dimension(113, 21));
            setubcd18CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
            setubcd18CodeComboBox.setDisplayFirstEmptyItem(true);
            setubcd18CodeComboBox.setMappingPropertyName("setubcd18");
            setubcd18CodeComboBox.setInputRequired(false);
            setubcd18CodeComboBox.setName(this.getSetubcd18ItemLabel().getText());
        }
        return setubcd18CodeComboBox;
    }

    /**
     * Combo 19: (720, 87), column 4 row 4, mapped to setubcd19.
     */
    protected CodeComboBox getSetubcd19CodeComboBox() {
        if (setubcd19CodeComboBox == null) {
            setubcd19CodeComboBox = new CodeComboBox();
            setubcd19CodeComboBox.setLocation(new Point(720, 87));
            setubcd19CodeComboBox.setSize(new Dimension(113, 21));
            setubcd19CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
            setubcd19CodeComboBox.setDisplayFirstEmptyItem(true);
            setubcd19CodeComboBox.setMappingPropertyName("setubcd19");
            setubcd19CodeComboBox.setInputRequired(false);
            setubcd19CodeComboBox.setName(this.getSetubcd19ItemLabel().getText());
        }
        return setubcd19CodeComboBox;
    }

    /**
     * Combo 20, bottom-right at (720, 114), spans to (833, 135), the far corner of the whole grid.
     * It maps to setubcd20, the highest mapping name used.
     */
    protected CodeComboBox getSetubcd20CodeComboBox() {
        if (setubcd20CodeComboBox == null) {
            setubcd20CodeComboBox = new CodeComboBox();
            setubcd20CodeComboBox.setLocation(new Point(720, 114));
            setubcd20CodeComboBox.setSize(new Dimension(113, 21));
            setubcd20CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
            setubcd20CodeComboBox.setDisplayFirstEmptyItem(true);
            setubcd20CodeComboBox.setMappingPropertyName("setubcd20");
            setubcd20CodeComboBox.setInputRequired(false);
            setubcd20CodeComboBox.setName(this.getSetubcd20ItemLabel().getText());
        }
        return setubcd20CodeComboBox;
    }

}
