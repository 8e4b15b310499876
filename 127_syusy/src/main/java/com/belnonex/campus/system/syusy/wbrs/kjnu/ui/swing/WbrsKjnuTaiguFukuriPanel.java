/*
 * Builds an entry form for an SKjtrk bean out of three titled sections placed side by side. The
 * first holds yen amounts, integer and decimal spinners, and a checkbox; the second holds flag
 * checkboxes, a yen amount and a remark area; the third holds a grid of flag checkboxes and a
 * remark area. Each widget is made lazily by its own getter and bound to a bean property through a
 * mapping property name, and initialize, run from the constructor, brings the whole tree into
 * being by asking for the three sections. Two checkboxes each enable or disable one yen spinner,
 * both on user clicks and after mappingFromResponse loads a response; mappingFromResponse then
 * calls setStateChangeChecker last. createNewBean supplies an empty bean that already carries a
 * key object.
 */
package com.belnonex.campus.system.syusy.wbrs.kjnu.ui.swing;

import com.belnonex.campus.domain.SKjtrk;
import com.belnonex.campus.domain.SKjtrkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.BikouPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.YenPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Each getter below follows one pattern: if its field is still null, it builds the widget, sets
 * its bounds and its message key or mapping property name, and stores it; later calls return the
 * stored widget. Rows inside a section sit 27 pixels apart (21 tall plus a 6 pixel gap), so their
 * y values run 18, 45, 72, 99, 126 and 153.
 */
public class WbrsKjnuTaiguFukuriPanel extends AbstractEntryPanel<SKjtrk> {

    private static final long serialVersionUID = -4952085105010648694L;
    /**
     * Every component field starts null and is filled only by its getter, so other code should
     * reach widgets through the getters rather than the fields, or it may see null before the
     * owning section is built.
     */
    private CPanel taiguInfoPanel = null;

    private CItemLabel kyuyoItemLabel = null;

    private CLabel kyuyogaLabel = null;

    private YenPanel kyuyoGaYenPanel = null;

    private CLabel kyuyoinLabel = null;

    private YenPanel kyuyoInYenPanel = null;

    private CItemLabel nensyheiItemLabel = null;

    private YenPanel nensyheiYenPanel = null;

    private CItemLabel syokyuItemLabel = null;

    private NumberIntegerSpinner syokyuYNumberIntegerSpinner = null;

    private CLabel yearLabel = null;

    private NumberIntegerSpinner syokyuKNumberIntegerSpinner = null;

    private CLabel kaisuLabel = null;

    private NumberDoubleSpinner syokyuRNumberDoubleSpinner = null;

    private CLabel percentLabel = null;

    private CItemLabel syouyoItemLabel = null;

    private NumberIntegerSpinner syouyoYNumberIntegerSpinner = null;

    private CLabel yearLabel1 = null;

    private NumberIntegerSpinner syouyoKNumberIntegerSpinner = null;

    private CLabel kaisuLabel1 = null;

    private NumberDoubleSpinner syouyoMNumberDoubleSpinner = null;

    private CLabel monthsLabel = null;

    private CItemLabel tuukinhiItemLabel = null;

    /**
     * Its inner spinner is enabled or disabled by changeTuukinhiYenPanelSpinnerState according to
     * zengaflgCheckBox.
     */
    private YenPanel tuukinhiYenPanel = null;

    private CLabel limitLabel1 = null;

    /**
     * When selected, it disables and empties the tuukinhi spinner.
     */
    private CCheckBox zengaflgCheckBox = null;

    private CPanel jyutakuInfoPanel = null;

    private CItemLabel ryoItemLabel = null;

    private CLabel menLabel = null;

    private CCheckBox meryoflgCheckBox = null;

    private CLabel womenLabel = null;

    private CCheckBox woryoflgCheckBox = null;

    private CItemLabel jutakuhoItemLabel = null;

    /**
     * When selected, it enables the jutakuho spinner; when not, that spinner is disabled and
     * emptied.
     */
    private CCheckBox jutakflgCheckBox = null;

    /**
     * Its inner spinner starts disabled and follows jutakflgCheckBox afterwards.
     */
    private YenPanel jutakuhoYenPanel = null;

    private CLabel limitLabel = null;

    private BikouPanel jutakRmBikouPanel = null;

    private CItemLabel jutakrmItemLabel = null;

    private CPanel hokenInfoPanel = null;

    private CItemLabel kanyuhokenItemLabel = null;

    private CCheckBox kenpoflgCheckBox = null;

    private CCheckBox kouseflgCheckBox = null;

    private CCheckBox koyouflgCheckBox = null;

    private CCheckBox rousaflgCheckBox = null;

    private CCheckBox hoex1flgCheckBox = null;

    private CCheckBox hoex2flgCheckBox = null;

    private CCheckBox hoex3flgCheckBox = null;

    private CCheckBox hoex4flgCheckBox = null;

    private CItemLabel hokenrmItemLabel = null;

    private BikouPanel hokenRmBikouPanel = null;

    /**
     * Calls initialize after super(), so the whole widget tree exists as soon as construction
     * returns; an override of initialize in a subclass runs before that subclass's own field
     * initializers.
     */
    public WbrsKjnuTaiguFukuriPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    protected void initialize() {
        // Both preferred and actual size are 925 by 240. The three sections are 298 wide at x 9,
        // 313 and 617, so the last ends at 915; each is 190 tall from y 6, ending at 196.
        this.setPreferredSize(new java.awt.Dimension(925, 240));
        this.setSize(new java.awt.Dimension(925, 240));
        // Sections are added left to right, and each getter builds its whole section, children
        // included, on this first call.
        this.add(getTaiguInfoPanel(), null);
        this.add(getJyutakuInfoPanel(), null);
        this.add(getHokenInfoPanel(), null);
    }

    /**
     * This method initializes taiguInfoPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getTaiguInfoPanel() {
        // Children are added in row order: kyuyo with two labelled yen fields at y 18 and 45,
        // nensyhei at 72, the syokyu and syouyo spinner rows at 99 and 126, and the tuukinhi row
        // with zengaflgCheckBox at 153. Each add calls a getter, so this first call creates all 25
        // widgets of the section.
        if (taiguInfoPanel == null) {
            taiguInfoPanel = new CPanel();
            taiguInfoPanel.setSize(new Dimension(298, 190));
            taiguInfoPanel.setLocation(new Point(9, 6));
            taiguInfoPanel.setTitleLetterMessage("wbrskjnu.titlemsg.taiguinfo");
            taiguInfoPanel.add(getKyuyoItemLabel(), null);
            taiguInfoPanel.add(getKyuyogaLabel(), null);
            taiguInfoPanel.add(getKyuyoGaYenPanel(), null);
            taiguInfoPanel.add(getKyuyoinLabel(), null);
            taiguInfoPanel.add(getKyuyoInYenPanel(), null);
            taiguInfoPanel.add(getNensyheiItemLabel(), null);
            taiguInfoPanel.add(getNensyheiYenPanel(), null);
            taiguInfoPanel.add(getSyokyuItemLabel(), null);
            taiguInfoPanel.add(getSyokyuYNumberIntegerSpinner(), null);
            taiguInfoPanel.add(getYearLabel(), null);
            taiguInfoPanel.add(getSyokyuKNumberIntegerSpinner(), null);
            taiguInfoPanel.add(getKaisuLabel(), null);
            taiguInfoPanel.add(getSyokyuRNumberDoubleSpinner(), null);
            taiguInfoPanel.add(getPercentLabel(), null);
            taiguInfoPanel.add(getSyouyoItemLabel(), null);
            taiguInfoPanel.add(getSyouyoYNumberIntegerSpinner(), null);
            taiguInfoPanel.add(getYearLabel1(), null);
            taiguInfoPanel.add(getSyouyoKNumberIntegerSpinner(), null);
            taiguInfoPanel.add(getKaisuLabel1(), null);
            taiguInfoPanel.add(getSyouyoMNumberDoubleSpinner(), null);
            taiguInfoPanel.add(getMonthsLabel(), null);
            taiguInfoPanel.add(getTuukinhiItemLabel(), null);
            taiguInfoPanel.add(getTuukinhiYenPanel(), null);
            taiguInfoPanel.add(getLimitLabel1(), null);
            taiguInfoPanel.add(getZengaflgCheckBox(), null);
        }
        return taiguInfoPanel;
    }

    /**
     * This method initializes kaisuLabel1
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getKaisuLabel1() {
        if (kaisuLabel1 == null) {
            kaisuLabel1 = new CLabel();
            // Sits between the syouyoK spinner (x 159 to 189) and the syouyoM spinner starting at
            // 213, on the syouyo row at y 126; it shares its message key with kaisuLabel.
            kaisuLabel1.setBounds(new Rectangle(192, 126, 21, 21));
            kaisuLabel1.setMessage("wbrskjnu.label.kaisulabel");
        }
        return kaisuLabel1;
    }

    /**
     * This method initializes yearLabel1
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getYearLabel1() {
        if (yearLabel1 == null) {
            yearLabel1 = new CLabel();
            // Spanning x 129 to 159, it follows the syouyoY spinner (96 to 126) and ends where the
            // syouyoK spinner begins.
            yearLabel1.setBounds(new Rectangle(129, 126, 30, 21));
            yearLabel1.setMessage("wbrskjnu.label.yearlabel");
        }
        return yearLabel1;
    }

    /**
     * This method initializes syouyoItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSyouyoItemLabel() {
        if (syouyoItemLabel == null) {
            syouyoItemLabel = new CItemLabel();
            // Heads the syouyo row at y 126, one row below syokyu; its 81 pixel width ends at 90,
            // leaving a 6 pixel gap before the first spinner at 96.
            syouyoItemLabel.setBounds(new Rectangle(9, 126, 81, 21));
            syouyoItemLabel.setMessage("wbrskjnu.label.syouyo");
        }
        return syouyoItemLabel;
    }

    /**
     * This method initializes percentLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getPercentLabel() {
        if (percentLabel == null) {
            percentLabel = new CLabel();
            // Follows the syokyuR spinner, which ends at 255 (213 plus 42), so this label starts 3
            // pixels later at 258.
            percentLabel.setBounds(new Rectangle(258, 99, 21, 21));
            percentLabel.setMessage("wbrskjnu.label.percentlabel");
        }
        return percentLabel;
    }

    /**
     * This method initializes kaisuLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getKaisuLabel() {
        if (kaisuLabel == null) {
            kaisuLabel = new CLabel();
            // Same x, width and message key as kaisuLabel1, one row higher at y 99.
            kaisuLabel.setBounds(new Rectangle(192, 99, 21, 21));
            kaisuLabel.setMessage("wbrskjnu.label.kaisulabel");
        }
        return kaisuLabel;
    }

    /**
     * This method initializes yearLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getYearLabel() {
        if (yearLabel == null) {
            yearLabel = new CLabel();
            // Same placement and message key as yearLabel1, on the syokyu row.
            yearLabel.setBounds(new Rectangle(129, 99, 30, 21));
            yearLabel.setMessage("wbrskjnu.label.yearlabel");
        }
        return yearLabel;
    }

    /**
     * This method initializes syokyuItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSyokyuItemLabel() {
        if (syokyuItemLabel == null) {
            syokyuItemLabel = new CItemLabel();
            // Heads the syokyu row at y 99, whose inputs are laid out exactly like the syouyo row
            // below it.
            syokyuItemLabel.setBounds(new Rectangle(9, 99, 81, 21));
            syokyuItemLabel.setMessage("wbrskjnu.label.syokyu");
        }
        return syokyuItemLabel;
    }

    /**
     * This method initializes nensyheiItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getNensyheiItemLabel() {
        if (nensyheiItemLabel == null) {
            nensyheiItemLabel = new CItemLabel();
            // The nensyhei row has no sub-label, so its yen field starts at x 96 rather than at
            // 144 like the two kyuyo fields.
            nensyheiItemLabel.setBounds(new Rectangle(9, 72, 81, 21));
            nensyheiItemLabel.setMessage("wbrskjnu.label.nensyhei");
        }
        return nensyheiItemLabel;
    }

    /**
     * This method initializes kyuyoinLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getKyuyoinLabel() {
        if (kyuyoinLabel == null) {
            kyuyoinLabel = new CLabel();
            // Second line of the kyuyo group at y 45. The group's item label appears only once, on
            // the first line, and these 42 pixel sub-labels at x 96 tell the two yen fields apart.
            kyuyoinLabel.setBounds(new Rectangle(96, 45, 42, 21));
            kyuyoinLabel.setMessage("wbrskjnu.label.kyuyoin");
        }
        return kyuyoinLabel;
    }

    /**
     * This method initializes kyuyogaLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getKyuyogaLabel() {
        if (kyuyogaLabel == null) {
            kyuyogaLabel = new CLabel();
            // First sub-label of the kyuyo group; it ends at 138, 6 pixels before kyuyoGaYenPanel
            // at 144.
            kyuyogaLabel.setBounds(new Rectangle(96, 18, 42, 21));
            kyuyogaLabel.setMessage("wbrskjnu.label.kyuyoga");
        }
        return kyuyogaLabel;
    }

    /**
     * This method initializes kyuyoItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getKyuyoItemLabel() {
        if (kyuyoItemLabel == null) {
            kyuyoItemLabel = new CItemLabel();
            // Spans both kyuyo lines by sitting on the first one only; the second line at y 45 has
            // no item label.
            kyuyoItemLabel.setBounds(new Rectangle(9, 18, 81, 21));
            kyuyoItemLabel.setMessage("wbrskjnu.label.kyuyo");
        }
        return kyuyoItemLabel;
    }

    /**
     * This method initializes monthsLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getMonthsLabel() {
        if (monthsLabel == null) {
            monthsLabel = new CLabel();
            // In the same column as percentLabel but 34 pixels wide instead of 21, on the syouyo
            // row.
            monthsLabel.setBounds(new Rectangle(258, 126, 34, 21));
            monthsLabel.setMessage("wbrskjnu.label.monthslabel");
        }
        return monthsLabel;
    }

    /**
     * This method initializes tuukinhiItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getTuukinhiItemLabel() {
        if (tuukinhiItemLabel == null) {
            tuukinhiItemLabel = new CItemLabel();
            // Heads the last row of the section at y 153, which ends at 174, inside the section's
            // 190 height.
            tuukinhiItemLabel.setBounds(new Rectangle(9, 153, 81, 21));
            tuukinhiItemLabel.setMessage("wbrskjnu.label.tuukinhi");
        }
        return tuukinhiItemLabel;
    }

    /**
     * This method initializes limitLabel1
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getLimitLabel1() {
        if (limitLabel1 == null) {
            limitLabel1 = new CLabel();
            // Placed at x 196, where tuukinhiYenPanel ends (96 plus 100), and before
            // zengaflgCheckBox at 234; it reuses the message key of limitLabel in the second
            // section.
            limitLabel1.setBounds(new Rectangle(196, 153, 30, 21));
            limitLabel1.setMessage("wbrskjnu.label.limitlabel");
        }
        return limitLabel1;
    }

    /**
     * This method initializes kyuyoGaYenPanel
     *
     * @return com.belnonex.campus.system.syusy.common.ui.swing.YenPanel
     */
    protected YenPanel getKyuyoGaYenPanel() {
        if (kyuyoGaYenPanel == null) {
            kyuyoGaYenPanel = new YenPanel();
            // The mapping name is set on the panel's inner integer spinner rather than on the
            // YenPanel, so the value bound to kyuyoGa is that spinner's number.
            kyuyoGaYenPanel.setBounds(new Rectangle(144, 18, 108, 21));
            kyuyoGaYenPanel.getNumberIntegerSpinner().setMappingPropertyName("kyuyoGa");
        }
        return kyuyoGaYenPanel;
    }

    /**
     * This method initializes kyuyoInYenPanel
     *
     * @return com.belnonex.campus.system.syusy.common.ui.swing.YenPanel
     */
    protected YenPanel getKyuyoInYenPanel() {
        if (kyuyoInYenPanel == null) {
            kyuyoInYenPanel = new YenPanel();
            kyuyoInYenPanel.setBounds(new Rectangle(144, 45, 108, 21));
            // Bound to kyuyoIn in the same way; at x 144 it lines up under kyuyoGaYenPanel.
            kyuyoInYenPanel.getNumberIntegerSpinner().setMappingPropertyName("kyuyoIn");
        }
        return kyuyoInYenPanel;
    }

    /**
     * This method initializes nensyheiYenPanel
     *
     * @return com.belnonex.campus.system.syusy.common.ui.swing.YenPanel
     */
    protected YenPanel getNensyheiYenPanel() {
        if (nensyheiYenPanel == null) {
            nensyheiYenPanel = new YenPanel();
            nensyheiYenPanel.setBounds(new Rectangle(96, 72, 108, 21));
            // Bound through its inner spinner to nensyhei; 108 wide from x 96, it ends at 204.
            nensyheiYenPanel.getNumberIntegerSpinner().setMappingPropertyName("nensyhei");
        }
        return nensyheiYenPanel;
    }

    /**
     * This method initializes syokyuYNumberIntegerSpinner
     *
     * @return com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner
     */
    protected NumberIntegerSpinner getSyokyuYNumberIntegerSpinner() {
        if (syokyuYNumberIntegerSpinner == null) {
            // Built with null followed by 0, 99 and 1, the same arguments as the other three
            // integer spinners here, so syokyuY, syokyuK, syouyoY and syouyoK differ only in
            // position and mapping name.
            syokyuYNumberIntegerSpinner = new NumberIntegerSpinner(null, new Integer(0), new Integer(99), new Integer(1)); 
            syokyuYNumberIntegerSpinner.setBounds(new Rectangle(96, 99, 30, 21));
            syokyuYNumberIntegerSpinner.setMappingPropertyName("syokyuY");
        }
        return syokyuYNumberIntegerSpinner;
    }

    /**
     * This method initializes syokyuKNumberIntegerSpinner
     *
     * @return com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner
     */
    protected NumberIntegerSpinner getSyokyuKNumberIntegerSpinner() {
        if (syokyuKNumberIntegerSpinner == null) {
            // Sits between yearLabel and kaisuLabel on the syokyu row and is bound to syokyuK.
            syokyuKNumberIntegerSpinner = new NumberIntegerSpinner(null, new Integer(0), new Integer(99), new Integer(1)); 
            syokyuKNumberIntegerSpinner.setBounds(new Rectangle(159, 99, 30, 21));
            syokyuKNumberIntegerSpinner.setMappingPropertyName("syokyuK");
        }
        return syokyuKNumberIntegerSpinner;
    }

    /**
     * This method initializes syokyuRNumberDoubleSpinner
     *
     * @return com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner
     */
    protected NumberDoubleSpinner getSyokyuRNumberDoubleSpinner() {
        if (syokyuRNumberDoubleSpinner == null) {
            // A double spinner built from 0, 0, 99.9 and 0.1; unlike the integer spinners its
            // first argument is a number, not null. At 42 pixels it is 12 wider than the integer
            // spinners beside it.
            syokyuRNumberDoubleSpinner = new NumberDoubleSpinner(0d, 0d, 99.9d, 0.1d);
            syokyuRNumberDoubleSpinner.setBounds(new Rectangle(213, 99, 42, 21));
            syokyuRNumberDoubleSpinner.setMappingPropertyName("syokyuR");
        }
        return syokyuRNumberDoubleSpinner;
    }

    /**
     * This method initializes syouyoYNumberIntegerSpinner
     *
     * @return com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner
     */
    protected NumberIntegerSpinner getSyouyoYNumberIntegerSpinner() {
        if (syouyoYNumberIntegerSpinner == null) {
            syouyoYNumberIntegerSpinner = new NumberIntegerSpinner(null, new Integer(0), new Integer(99), new Integer(1));
            syouyoYNumberIntegerSpinner.setBounds(new Rectangle(96, 126, 30, 21));
            syouyoYNumberIntegerSpinner.setMappingPropertyName("syouyoY");
        }
        return syouyoYNumberIntegerSpinner;
    }

    /**
     * This method initializes syouyoKNumberIntegerSpinner
     *
     * @return com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner
     */
    protected NumberIntegerSpinner getSyouyoKNumberIntegerSpinner() {
        if (syouyoKNumberIntegerSpinner == null) {
            syouyoKNumberIntegerSpinner = new NumberIntegerSpinner(null, new Integer(0), new Integer(99), new Integer(1));
            syouyoKNumberIntegerSpinner.setBounds(new Rectangle(159, 126, 30, 21));
            syouyoKNumberIntegerSpinner.setMappingPropertyName("syouyoK");
        }
        return syouyoKNumberIntegerSpinner;
    }

    /**
     * This method initializes syouyoMNumberDoubleSpinner
     *
     * @return com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner
     */
    protected NumberDoubleSpinner getSyouyoMNumberDoubleSpinner() {
        if (syouyoMNumberDoubleSpinner == null) {
            // Built like syokyuR except that the third argument is 99.99 instead of 99.9, with the
            // same 0.1 fourth argument.
            syouyoMNumberDoubleSpinner = new NumberDoubleSpinner(0d, 0d, 99.99d, 0.1d);
            syouyoMNumberDoubleSpinner.setBounds(new Rectangle(213, 126, 42, 21));
            syouyoMNumberDoubleSpinner.setMappingPropertyName("syouyoM");
        }
        return syouyoMNumberDoubleSpinner;
    }

    /**
     * This method initializes tuukinhiYenPanel
     *
     * @return com.belnonex.campus.system.syusy.common.ui.swing.YenPanel
     */
    protected YenPanel getTuukinhiYenPanel() {
        if (tuukinhiYenPanel == null) {
            tuukinhiYenPanel = new YenPanel();
            // At 100 wide, narrower than the 108 of the kyuyo fields, it ends at 196, where
            // limitLabel1 begins. Its spinner starts enabled, matching zengaflgCheckBox, which
            // starts unchecked.
            tuukinhiYenPanel.setBounds(new Rectangle(96, 153, 100, 21));
            tuukinhiYenPanel.getNumberIntegerSpinner().setMappingPropertyName("tuukinhi");
        }
        return tuukinhiYenPanel;
    }

    /**
     * zengaflgCheckBoxの押下による、tuukinhiYenPanelのnumberIntegerSpinnerの有効無効化
     */
    protected void changeTuukinhiYenPanelSpinnerState() {
        // A checked zengaflg disables the spinner and clears it, so no amount stays in the field
        // while the box is checked; unchecking only re-enables it and leaves the field empty. This
        // is the reverse of changeJutakuhoYenPanelSpinnerState, where a checked box enables its
        // spinner.
        if (getZengaflgCheckBox().isSelected()) {
            setObjectState(getTuukinhiYenPanel().getNumberIntegerSpinner(), false);
            getTuukinhiYenPanel().getNumberIntegerSpinner().clear();
        } else {
            setObjectState(getTuukinhiYenPanel().getNumberIntegerSpinner(), true);
        }
    }

    /**
     * This method initializes zengaflgCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getZengaflgCheckBox() {
        if (zengaflgCheckBox == null) {
            zengaflgCheckBox = new CCheckBox();
            // Checked maps to the value of KubunCommon.TAISYOU_YES and unchecked to null, so
            // zengaflg holds either that value or null. All twelve checkboxes of this panel use
            // the same convention.
            zengaflgCheckBox.setBounds(new Rectangle(234, 153, 58, 21));
            zengaflgCheckBox.setMessage("wbrskjnu.label.zengaflg");
            zengaflgCheckBox.setMappingPropertyName("zengaflg");
            zengaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            zengaflgCheckBox.setUncheckedValue(null);
            // The listener reacts to user action on the box and keeps the tuukinhi spinner in step
            // with it; loaded data is handled separately in mappingFromResponse.
            zengaflgCheckBox.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    WbrsKjnuTaiguFukuriPanel.this.changeTuukinhiYenPanelSpinnerState();
                }
            });
        }
        return zengaflgCheckBox;
    }

    /**
     * This method initializes jyutakuInfoPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getJyutakuInfoPanel() {
        // Second section, the same 298 by 190 as the first, placed 6 pixels to its right at x 313.
        // It gets eleven children: six labels and item labels, then three checkboxes, the yen
        // field and the remark panel.
        if (jyutakuInfoPanel == null) {
            jyutakuInfoPanel = new CPanel();
            jyutakuInfoPanel.setSize(new Dimension(298, 190));
            jyutakuInfoPanel.setLocation(new Point(313, 6));
            jyutakuInfoPanel.setTitleLetterMessage("wbrskjnu.titlemsg.jyutakuinfo");
            jyutakuInfoPanel.add(getRyoItemLabel(), null);
            jyutakuInfoPanel.add(getMenLabel(), null);
            jyutakuInfoPanel.add(getWomenLabel(), null);
            jyutakuInfoPanel.add(getJutakuhoItemLabel(), null);
            jyutakuInfoPanel.add(getLimitLabel(), null);
            jyutakuInfoPanel.add(getJutakrmItemLabel(), null);
            jyutakuInfoPanel.add(getMeryoflgCheckBox(), null);
            jyutakuInfoPanel.add(getWoryoflgCheckBox(), null);
            jyutakuInfoPanel.add(getJutakflgCheckBox(), null);
            jyutakuInfoPanel.add(getJutakuhoYenPanel(), null);
            jyutakuInfoPanel.add(getJutakRmBikouPanel(), null);
        }
        return jyutakuInfoPanel;
    }

    /**
     * This method initializes ryoItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getRyoItemLabel() {
        if (ryoItemLabel == null) {
            ryoItemLabel = new CItemLabel();
            // Heads two lines: menLabel with meryoflgCheckBox at y 18, and womenLabel with
            // woryoflgCheckBox at y 45.
            ryoItemLabel.setBounds(new Rectangle(9, 18, 81, 21));
            ryoItemLabel.setMessage("wbrskjnu.label.ryolabel");
        }
        return ryoItemLabel;
    }

    /**
     * This method initializes menLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getMenLabel() {
        if (menLabel == null) {
            menLabel = new CLabel();
            // Ends at 117, where meryoflgCheckBox begins.
            menLabel.setBounds(new Rectangle(96, 18, 21, 21));
            menLabel.setMessage("wbrskjnu.label.menlabel");
        }
        return menLabel;
    }

    /**
     * This method initializes womenLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getWomenLabel() {
        if (womenLabel == null) {
            womenLabel = new CLabel();
            // Same x as menLabel, one row lower; woryoflgCheckBox follows it at 117.
            womenLabel.setBounds(new Rectangle(96, 45, 21, 21));
            womenLabel.setMessage("wbrskjnu.label.womenlabel");
        }
        return womenLabel;
    }

    /**
     * This method initializes jutakuhoItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getJutakuhoItemLabel() {
        if (jutakuhoItemLabel == null) {
            jutakuhoItemLabel = new CItemLabel();
            // The row at y 72 combines jutakflgCheckBox (x 96), jutakuhoYenPanel (x 144) and
            // limitLabel (x 243).
            jutakuhoItemLabel.setBounds(new Rectangle(9, 72, 81, 21));
            jutakuhoItemLabel.setMessage("wbrskjnu.label.jutakuho");
        }
        return jutakuhoItemLabel;
    }

    /**
     * This method initializes limitLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getLimitLabel() {
        if (limitLabel == null) {
            limitLabel = new CLabel();
            // Starts at 243, where jutakuhoYenPanel ends (144 plus 99).
            limitLabel.setBounds(new Rectangle(243, 72, 30, 21));
            limitLabel.setMessage("wbrskjnu.label.limitlabel");
        }
        return limitLabel;
    }

    /**
     * This method initializes jutakrmItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getJutakrmItemLabel() {
        if (jutakrmItemLabel == null) {
            jutakrmItemLabel = new CItemLabel();
            // Its text also becomes the name of the jutakRm text area, as set in
            // getJutakRmBikouPanel.
            jutakrmItemLabel.setBounds(new Rectangle(9, 126, 81, 21));
            jutakrmItemLabel.setMessage("wbrskjnu.label.jutakrm");
        }
        return jutakrmItemLabel;
    }

    /**
     * This method initializes meryoflgCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getMeryoflgCheckBox() {
        if (meryoflgCheckBox == null) {
            meryoflgCheckBox = new CCheckBox();
            meryoflgCheckBox.setBounds(new Rectangle(117, 18, 42, 21));
            // Shares the ariflglabel message key with woryoflgCheckBox and jutakflgCheckBox; only
            // the mapping property tells the three apart.
            meryoflgCheckBox.setMessage("wbrskjnu.label.ariflglabel");
            meryoflgCheckBox.setMappingPropertyName("meryoflg");
            meryoflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            meryoflgCheckBox.setUncheckedValue(null);
        }
        return meryoflgCheckBox;
    }

    /**
     * This method initializes woryoflgCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getWoryoflgCheckBox() {
        if (woryoflgCheckBox == null) {
            woryoflgCheckBox = new CCheckBox();
            woryoflgCheckBox.setBounds(new Rectangle(117, 45, 42, 21));
            // Bound to woryoflg; unlike jutakflgCheckBox it has no listener and no dependent
            // field.
            woryoflgCheckBox.setMessage("wbrskjnu.label.ariflglabel");
            woryoflgCheckBox.setMappingPropertyName("woryoflg");
            woryoflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            woryoflgCheckBox.setUncheckedValue(null);
        }
        return woryoflgCheckBox;
    }

    /**
     * This method initializes jutakflgCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getJutakflgCheckBox() {
        if (jutakflgCheckBox == null) {
            jutakflgCheckBox = new CCheckBox();
            // Placed on the jutakuho row at x 96, directly left of the yen field it controls.
            jutakflgCheckBox.setBounds(new Rectangle(96, 72, 42, 21));
            jutakflgCheckBox.setMessage("wbrskjnu.label.ariflglabel");
            jutakflgCheckBox.setMappingPropertyName("jutakflg");
            jutakflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            jutakflgCheckBox.setUncheckedValue(null);
            // The listener runs changeJutakuhoYenPanelSpinnerState, so each user toggle re-enables
            // or disables and clears the jutakuho spinner.
            jutakflgCheckBox.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    WbrsKjnuTaiguFukuriPanel.this.changeJutakuhoYenPanelSpinnerState();
                }
            });
        }
        return jutakflgCheckBox;
    }

    /**
     * jutakflgCheckBoxの押下による、jutakuhoYenPanelのnumberIntegerSpinnerの有効無効化
     */
    protected void changeJutakuhoYenPanelSpinnerState() {
        // A checked box enables the jutakuho spinner; an unchecked one disables it and clears its
        // number. For example, after loading a record whose jutakflg is null, the box is
        // unchecked, so the spinner ends up disabled and empty even if the record carried a
        // jutakuho amount.
        if (getJutakflgCheckBox().isSelected()) {
            setObjectState(getJutakuhoYenPanel().getNumberIntegerSpinner(), true);
        } else {
            setObjectState(getJutakuhoYenPanel().getNumberIntegerSpinner(), false);
            getJutakuhoYenPanel().getNumberIntegerSpinner().clear();
        }
    }

    /**
     * This method initializes jutakuhoYenPanel
     *
     * @return com.belnonex.campus.system.syusy.common.ui.swing.YenPanel
     */
    protected YenPanel getJutakuhoYenPanel() {
        if (jutakuhoYenPanel == null) {
            jutakuhoYenPanel = new YenPanel();
            jutakuhoYenPanel.setBounds(new Rectangle(144, 72, 99, 21));
            // Starts disabled to match jutakflgCheckBox starting unchecked; until
            // mappingFromResponse or a click runs changeJutakuhoYenPanelSpinnerState, this line
            // alone decides the state.
            jutakuhoYenPanel.getNumberIntegerSpinner().setEnabled(false);
            jutakuhoYenPanel.getNumberIntegerSpinner().setMappingPropertyName("jutakuho");
        }
        return jutakuhoYenPanel;
    }

    /**
     * This method initializes jutakRmBikouPanel
     *
     * @return com.belnonex.campus.system.syusy.common.ui.swing.BikouPanel
     */
    protected BikouPanel getJutakRmBikouPanel() {
        if (jutakRmBikouPanel == null) {
            jutakRmBikouPanel = new BikouPanel();
            // At 54 pixels tall from y 126 it reaches 180, inside the section's 190 height. Kanji
            // input mode, a 500 length limit and the jutakRm mapping are all set on the inner text
            // area, not on the panel.
            jutakRmBikouPanel.setBounds(new Rectangle(96, 126, 193, 54));
            jutakRmBikouPanel.getBikouTextArea().setKanjiInputMode(true);
            jutakRmBikouPanel.getBikouTextArea().setLimitLength(500);
            jutakRmBikouPanel.getBikouTextArea().setMappingPropertyName("jutakRm");
            // The text area's name is copied from jutakrmItemLabel's text; the getter creates that
            // label if it does not exist yet, so this works whichever getter runs first.
            jutakRmBikouPanel.getBikouTextArea().setName(getJutakrmItemLabel().getText());
        }
        return jutakRmBikouPanel;
    }

    /**
     * This method initializes hokenInfoPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getHokenInfoPanel() {
        // Third section at x 617. Its item labels and remark panel use the same coordinates as
        // those in the jyutaku section. The hiding pass that follows the adds runs only after all
        // eight checkboxes exist and carry their message text, and only once, when this section is
        // first built.
        if (hokenInfoPanel == null) {
            hokenInfoPanel = new CPanel();
            hokenInfoPanel.setSize(new Dimension(298, 190));
            hokenInfoPanel.setLocation(new Point(617, 6));
            hokenInfoPanel.setTitleLetterMessage("wbrskjnu.titlemsg.hokeninfo");
            hokenInfoPanel.add(getKanyuhokenItemLabel(), null);
            hokenInfoPanel.add(getHokenrmItemLabel(), null);
            hokenInfoPanel.add(getKenpoflgCheckBox(), null);
            hokenInfoPanel.add(getKouseflgCheckBox(), null);
            hokenInfoPanel.add(getKoyouflgCheckBox(), null);
            hokenInfoPanel.add(getRousaflgCheckBox(), null);
            hokenInfoPanel.add(getHoex1flgCheckBox(), null);
            hokenInfoPanel.add(getHoex2flgCheckBox(), null);
            hokenInfoPanel.add(getHoex3flgCheckBox(), null);
            hokenInfoPanel.add(getHoex4flgCheckBox(), null);
            hokenInfoPanel.add(getHokenRmBikouPanel(), null);
            // チェックボックスの、テキストのセットを確認
            setCheckBoxsVisible(getKenpoflgCheckBox(), getKouseflgCheckBox(), getKoyouflgCheckBox(), getRousaflgCheckBox(),
                getHoex1flgCheckBox(), getHoex2flgCheckBox(), getHoex3flgCheckBox(), getHoex4flgCheckBox());
        }
        return hokenInfoPanel;
    }

    /**
     * This method initializes kanyuhokenItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getKanyuhokenItemLabel() {
        if (kanyuhokenItemLabel == null) {
            kanyuhokenItemLabel = new CItemLabel();
            // Heads a grid of eight checkboxes, two across at x 96 and 189 and four down at y 18,
            // 45, 72 and 99.
            kanyuhokenItemLabel.setBounds(new Rectangle(9, 18, 81, 21));
            kanyuhokenItemLabel.setMessage("wbrskjnu.label.hoken");
        }
        return kanyuhokenItemLabel;
    }

    /**
     * This method initializes hokenrmItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getHokenrmItemLabel() {
        if (hokenrmItemLabel == null) {
            hokenrmItemLabel = new CItemLabel();
            // Its text names the hokenRm text area.
            hokenrmItemLabel.setBounds(new Rectangle(9, 126, 81, 21));
            hokenrmItemLabel.setMessage("wbrskjnu.label.hokenrm");
        }
        return hokenrmItemLabel;
    }

    /**
     * This method initializes kenpoflgCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getKenpoflgCheckBox() {
        if (kenpoflgCheckBox == null) {
            kenpoflgCheckBox = new CCheckBox();
            // First cell of the grid; kouseflgCheckBox sits beside it at 189, which is 93 pixels
            // on, equal to this box's width.
            kenpoflgCheckBox.setBounds(new Rectangle(96, 18, 93, 21));
            kenpoflgCheckBox.setMessage("wbrskjnu.label.kenpoflg");
            kenpoflgCheckBox.setMappingPropertyName("kenpoflg");
            kenpoflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            kenpoflgCheckBox.setUncheckedValue(null);
        }
        return kenpoflgCheckBox;
    }

    /**
     * This method initializes kouseflgCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getKouseflgCheckBox() {
        if (kouseflgCheckBox == null) {
            kouseflgCheckBox = new CCheckBox();
            // Right-hand cell of the first grid row, bound to kouseflg.
            kouseflgCheckBox.setBounds(new Rectangle(189, 18, 93, 21));
            kouseflgCheckBox.setMessage("wbrskjnu.label.kouseflg");
            kouseflgCheckBox.setMappingPropertyName("kouseflg");
            kouseflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            kouseflgCheckBox.setUncheckedValue(null);
        }
        return kouseflgCheckBox;
    }

    /**
     * This method initializes koyouflgCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getKoyouflgCheckBox() {
        if (koyouflgCheckBox == null) {
            koyouflgCheckBox = new CCheckBox();
            // Left-hand cell of the second grid row, bound to koyouflg.
            koyouflgCheckBox.setBounds(new Rectangle(96, 45, 93, 21));
            koyouflgCheckBox.setMessage("wbrskjnu.label.koyouflg");
            koyouflgCheckBox.setMappingPropertyName("koyouflg");
            koyouflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            koyouflgCheckBox.setUncheckedValue(null);
        }
        return koyouflgCheckBox;
    }

    /**
     * This method initializes rousaflgCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getRousaflgCheckBox() {
        if (rousaflgCheckBox == null) {
            rousaflgCheckBox = new CCheckBox();
            // Right-hand cell of the second grid row, bound to rousaflg.
            rousaflgCheckBox.setBounds(new Rectangle(189, 45, 93, 21));
            rousaflgCheckBox.setMessage("wbrskjnu.label.rousaflg");
            rousaflgCheckBox.setMappingPropertyName("rousaflg");
            rousaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            rousaflgCheckBox.setUncheckedValue(null);
        }
        return rousaflgCheckBox;
    }

    /**
     * This method initializes hokenRmBikouPanel
     *
     * @return com.belnonex.campus.system.syusy.common.ui.swing.BikouPanel
     */
    protected BikouPanel getHokenRmBikouPanel() {
        if (hokenRmBikouPanel == null) {
            hokenRmBikouPanel = new BikouPanel();
            // Set up like jutakRmBikouPanel: kanji input, a 500 character limit, bound to hokenRm,
            // and named from hokenrmItemLabel's text.
            hokenRmBikouPanel.setBounds(new Rectangle(96, 126, 193, 54));
            hokenRmBikouPanel.getBikouTextArea().setKanjiInputMode(true);
            hokenRmBikouPanel.getBikouTextArea().setLimitLength(500);
            hokenRmBikouPanel.getBikouTextArea().setMappingPropertyName("hokenRm");
            hokenRmBikouPanel.getBikouTextArea().setName(getHokenrmItemLabel().getText());
        }
        return hokenRmBikouPanel;
    }

    /**
     * 引数で指定されたオブジェクトの状態変更をする
     *
     * @param comp
     * @param state <code>true</code>:有効化、<code>false</code>:無効化
     */
    protected void setObjectState(Component comp, boolean state) {
        // Both spinner-state methods go through this single hook, so an override changes how
        // enabling and disabling is done for both the jutakuho and tuukinhi spinners.
        comp.setEnabled(state);
    }

    @Override
    protected SKjtrk createNewBean() {
        // The bean gets a fresh SKjtrkPK as comp_id, so a new bean carries a key object from the
        // start instead of a null comp_id.
        SKjtrk kjtrk = new SKjtrk();
        SKjtrkPK kjtrkPK = new SKjtrkPK();
        kjtrk.setComp_id(kjtrkPK);
        return kjtrk;
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response fails here, before any widget is touched.
        Assert.notNull(response, "responseにnullを指定することはできません");
        // Passes the three sections, the direct children returned by getComponents, as the
        // starting points for copying response values into the mapped widgets.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        // The click listeners react to user actions, so the two spinners are brought in line with
        // the loaded checkbox values here: jutakuho first, then tuukinhi. Either call may clear an
        // amount just loaded, if its box says the field is not in use.
        changeJutakuhoYenPanelSpinnerState();
        changeTuukinhiYenPanelSpinnerState();
        // Runs only after both spinner updates, so any clearing they did is already part of the
        // widget state when it is called.
        setStateChangeChecker();
        return response;
    }

    /**
     * This method initializes hoex1flgCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getHoex1flgCheckBox() {
        // The message keys of the four hoex boxes come from the kyujin label set rather than
        // wbrskjnu, and their mapping names are hoexflg1 to hoexflg4. A box whose resolved text is
        // empty is hidden by setCheckBoxsVisible.
        if (hoex1flgCheckBox == null) {
            hoex1flgCheckBox = new CCheckBox();
            hoex1flgCheckBox.setBounds(new Rectangle(96, 72, 93, 21));
            hoex1flgCheckBox.setMappingPropertyName("hoexflg1");
            hoex1flgCheckBox.setMessage("kyujin.label.hoexflg1");
            hoex1flgCheckBox.setUncheckedValue(null);
            hoex1flgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        }
        return hoex1flgCheckBox;
    }

    /**
     * This method initializes hoex2flgCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getHoex2flgCheckBox() {
        // Right-hand cell of the third grid row, bound to hoexflg2.
        if (hoex2flgCheckBox == null) {
            hoex2flgCheckBox = new CCheckBox();
            hoex2flgCheckBox.setBounds(new Rectangle(189, 72, 93, 21));
            hoex2flgCheckBox.setMappingPropertyName("hoexflg2");
            hoex2flgCheckBox.setMessage("kyujin.label.hoexflg2");
            hoex2flgCheckBox.setUncheckedValue(null);
            hoex2flgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        }
        return hoex2flgCheckBox;
    }

    /**
     * This method initializes hoex3flgCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getHoex3flgCheckBox() {
        // Left-hand cell of the last grid row, bound to hoexflg3.
        if (hoex3flgCheckBox == null) {
            hoex3flgCheckBox = new CCheckBox();
            hoex3flgCheckBox.setBounds(new Rectangle(96, 99, 93, 21));
            hoex3flgCheckBox.setMappingPropertyName("hoexflg3");
            hoex3flgCheckBox.setMessage("kyujin.label.hoexflg3");
            hoex3flgCheckBox.setUncheckedValue(null);
            hoex3flgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        }
        return hoex3flgCheckBox;
    }

    /**
     * This method initializes hoex4flgCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getHoex4flgCheckBox() {
        // Right-hand cell of the last grid row; it ends at 282 (189 plus 93), inside the 298 wide
        // section.
        if (hoex4flgCheckBox == null) {
            hoex4flgCheckBox = new CCheckBox();
            hoex4flgCheckBox.setBounds(new Rectangle(189, 99, 93, 21));
            hoex4flgCheckBox.setMappingPropertyName("hoexflg4");
            hoex4flgCheckBox.setMessage("kyujin.label.hoexflg4");
            hoex4flgCheckBox.setUncheckedValue(null);
            hoex4flgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        }
        return hoex4flgCheckBox;
    }

    /**
     * テキストが空のチェックボックスを非表示にします。
     * */
    protected void setCheckBoxsVisible(CCheckBox ... checkBoxs){
        // This loop only hides boxes: a box with text is left as it is and is never made visible
        // again. For example, among eight boxes where only the hoexflg3 text is empty, that one
        // box is hidden, and its cell at x 96, y 99 stays blank while the others keep their
        // bounds.
        for (CCheckBox checkBox : checkBoxs) {
            if (StringUtil.isEmpty(checkBox.getText())) {
                checkBox.setVisible(false);
            }
        }
    }


}
