/*
 * Builds a fixed-size Swing entry form of three titled groups placed side by side, and fills its
 * input components from a bean using the property name set on each one. Protected getters create
 * each component on first call and cache it in a field; initialize reaches all of them through the
 * three group getters. Two checkboxes control whether a yen spinner can be edited: one disables
 * and clears its spinner when checked, the other enables its spinner only while checked.
 * mappingFromResponse fills the components and then reapplies both rules, and createNewBean makes
 * empty beans of the constructor's class.
 */
package com.belnonex.campus.system.syusy.kyjn.common.ui.swing;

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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 求人の待遇・住宅・保険情報を入力するパネル
 */
public class KyujinTaiguFukuriPanel<T> extends AbstractEntryPanel<T> {

    private static final long         serialVersionUID      = 717730171460421904L;
    /**
     * Each of these fields starts null and is filled by the first call to its getter. Later calls
     * return that same instance, so bounds, messages and listeners are set up once per panel.
     */
    private CPanel                    taiguInfoPanel        = null;
    private CItemLabel                kyuyoItemLabel        = null;
    private CLabel                    kyuyogaLabel          = null;
    private YenPanel                  kyuyoGaYenPanel       = null;
    private CLabel                    kyuyoinLabel          = null;
    private YenPanel                  kyuyoInYenPanel       = null;
    private CItemLabel                nensyheiItemLabel     = null;
    private YenPanel                  nensyheiYenPanel      = null;
    private CItemLabel                syokyuItemLabel       = null;
    /**
     * These spinners pair with yearLabel, kaisuLabel and percentLabel on the row at y 99. The
     * labels with a 1 suffix play the same roles on the row at y 126.
     */
    private NumberIntegerSpinner      syokyuYNumberIntegerSpinner = null;
    private CLabel                    yearLabel             = null;
    private NumberIntegerSpinner      syokyuKNumberIntegerSpinner = null;
    private CLabel                    kaisuLabel            = null;
    private NumberDoubleSpinner       syokyuRNumberDoubleSpinner = null;
    private CLabel                    percentLabel          = null;
    private CItemLabel                syouyoItemLabel       = null;
    private NumberIntegerSpinner      syouyoYNumberIntegerSpinner = null;
    private CLabel                    yearLabel1            = null;
    private NumberIntegerSpinner      syouyoKNumberIntegerSpinner = null;
    private CLabel                    kaisuLabel1           = null;
    private NumberDoubleSpinner       syouyoMNumberDoubleSpinner = null;
    private CLabel                    monthsLabel           = null;
    private CItemLabel                tuukinhiItemLabel     = null;
    private YenPanel                  tuukinhiYenPanel      = null;
    private CLabel                    limitLabel1           = null;
    /**
     * When this is selected, changeTuukinhiYenPanelSpinnerState disables the spinner inside
     * tuukinhiYenPanel and clears it. When it is unselected, the spinner can be edited.
     */
    private CCheckBox                 zengaflgCheckBox         = null;
    private CPanel                    jyutakuInfoPanel      = null;
    private CItemLabel                ryoItemLabel          = null;
    private CLabel                    menLabel              = null;
    private CCheckBox                 meryoflgCheckBox          = null;
    private CLabel                    womenLabel            = null;
    private CCheckBox                 woryoflgCheckBox           = null;
    private CItemLabel                jutakuhoItemLabel     = null;
    /**
     * Controls the spinner inside jutakuhoYenPanel: that amount can be edited only while this
     * checkbox is selected.
     */
    private CCheckBox                 jutakflgCheckBox           = null;
    private YenPanel                  jutakuhoYenPanel      = null;
    private CLabel                    limitLabel            = null;
    private BikouPanel                jutakRmBikouPanel     = null;
    private CItemLabel                jutakrmItemLabel      = null;
    private CPanel                    hokenInfoPanel        = null;
    private CItemLabel                kanyuhokenItemLabel   = null;
    private CCheckBox                 kenpoflgCheckBox      = null;
    private CCheckBox                 kouseflgCheckBox        = null;
    private CCheckBox                 koyouflgCheckBox        = null;
    private CCheckBox                 rousaflgCheckBox          = null;
    /**
     * The four numbered checkboxes take their text from kyujin.label.hoexflgN keys, and
     * setCheckBoxsVisible hides any of them whose text is empty.
     */
    private CCheckBox                 hoex1flgCheckBox          = null;
    private CCheckBox                 hoex2flgCheckBox          = null;
    private CCheckBox                 hoex3flgCheckBox        = null;
    private CCheckBox                 hoex4flgCheckBox        = null;
    private CItemLabel                hokenrmItemLabel      = null;
    private BikouPanel                hokenRmBikouPanel     = null;
    /**
     * クラスの種類
     */
    private Class<T> clazz;

    /**
     * This is the default constructor
     */
    public KyujinTaiguFukuriPanel() {
        // Leaves clazz null, so createNewBean returns null for a panel built this way. The
        // NullPointerException from clazz.newInstance() is caught there.
        super();
        initialize();
    }
    /**
     * コンストラクタ
     * @param clazz クラスの種類
     */
    public KyujinTaiguFukuriPanel(Class<T> clazz) {
        super();
        // initialize runs before clazz is stored. Nothing it reaches reads clazz, so only
        // createNewBean depends on the assignment below.
        initialize();
        this.clazz = clazz;
    }
    /**
     * This method initializes this
     *
     */
    protected void initialize() {
        // Width 925 fits the three 298-pixel groups at x 9, 313 and 617: the last ends at 617 +
        // 298 = 915, leaving 10 pixels. Height 240 covers the 190-pixel groups placed at y 6.
        this.setPreferredSize(new Dimension(925, 240));
        this.setSize(new Dimension(925, 240));
        // These three calls create every component field, because each group getter calls the
        // getter of every child it adds.
        this.add(getTaiguInfoPanel(), null);
        this.add(getJyutakuInfoPanel(), null);
        this.add(getHokenInfoPanel(), null);
    }

    /**
     * This method initializes taiguInfoPanel
     *
     * @return CPanel
     */
    protected CPanel getTaiguInfoPanel() {
        // Rows in this group sit at y 18, 45, 72, 99, 126 and 153, a 27-pixel step (a 21-pixel
        // control height plus a 6-pixel gap). Item labels span x 9 to 90, and inputs start at x 96
        // or 144.
        if (taiguInfoPanel == null) {
            taiguInfoPanel = new CPanel();
            taiguInfoPanel.setSize(new Dimension(298, 190));
            taiguInfoPanel.setLocation(new Point(9, 6));
            // The title is given as a message key, as the child labels' text is given through
            // setMessage keys.
            taiguInfoPanel.setTitleLetterMessage("titlemsg.taiguinfo");
            // Children are added row by row, top to bottom. Their positions come from the bounds
            // each getter sets, not from this add order.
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
            // The row at y 126 repeats the column layout of the row at y 99: spinner at x 96, year
            // label at 129, count spinner at 159, count label at 192, decimal spinner at 213 and
            // unit label at 258.
            taiguInfoPanel.add(getkaisuLabel1(), null);
            taiguInfoPanel.add(getSyouyoMNumberDoubleSpinner(), null);
            taiguInfoPanel.add(getMonthsLabel(), null);
            taiguInfoPanel.add(getTuukinhiItemLabel(), null);
            taiguInfoPanel.add(getTuukinhiYenPanel(), null);
            taiguInfoPanel.add(getLimitLabel1(), null);
            // The checkbox ends the commuting row at x 234. It follows the 100-pixel yen panel (x
            // 96 to 196) and limitLabel1 (x 196 to 226).
            taiguInfoPanel.add(getZengaflgCheckBox(), null);
        }
        return taiguInfoPanel;
    }

    /**
     * This method initializes kaisuLabel1
     *
     * @return CLabel
     */
    protected CLabel getkaisuLabel1() {
        if (kaisuLabel1 == null) {
            kaisuLabel1 = new CLabel();
            // Uses the same label.kaisulabel key and x position as kaisuLabel; only the y
            // coordinate differs, 126 instead of 99.
            kaisuLabel1.setBounds(new Rectangle(192, 126, 21, 21));
            kaisuLabel1.setMessage("label.kaisulabel");
        }
        return kaisuLabel1;
    }

    /**
     * This method initializes yearLabel1
     *
     * @return CLabel
     */
    protected CLabel getYearLabel1() {
        if (yearLabel1 == null) {
            yearLabel1 = new CLabel();
            // Same key and x as yearLabel, one row lower.
            yearLabel1.setBounds(new Rectangle(129, 126, 30, 21));
            yearLabel1.setMessage("label.yearlabel");
        }
        return yearLabel1;
    }

    /**
     * This method initializes syouyoItemLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getSyouyoItemLabel() {
        if (syouyoItemLabel == null) {
            syouyoItemLabel = new CItemLabel();
            syouyoItemLabel.setBounds(new Rectangle(9, 126, 81, 21));
            syouyoItemLabel.setMessage("label.syouyo");
        }
        return syouyoItemLabel;
    }

    /**
     * This method initializes percentLabel
     *
     * @return CLabel
     */
    protected CLabel getPercentLabel() {
        if (percentLabel == null) {
            percentLabel = new CLabel();
            // x 258 places this label just after the 42-pixel rate spinner at x 213, which ends at
            // 213 + 42 = 255, leaving a 3-pixel gap.
            percentLabel.setBounds(new Rectangle(258, 99, 21, 21));
            percentLabel.setMessage("label.percentlabel");
        }
        return percentLabel;
    }

    /**
     * This method initializes kaisuLabel
     *
     * @return CLabel
     */
    protected CLabel getKaisuLabel() {
        if (kaisuLabel == null) {
            kaisuLabel = new CLabel();
            // Follows the 30-pixel count spinner at x 159, which ends at 189.
            kaisuLabel.setBounds(new Rectangle(192, 99, 21, 21));
            kaisuLabel.setMessage("label.kaisulabel");
        }
        return kaisuLabel;
    }

    /**
     * This method initializes yearLabel
     *
     * @return CLabel
     */
    protected CLabel getYearLabel() {
        if (yearLabel == null) {
            yearLabel = new CLabel();
            // x 129 sits just after the year spinner at x 96 with width 30 (96 + 30 = 126), plus 3
            // pixels.
            yearLabel.setBounds(new Rectangle(129, 99, 30, 21));
            yearLabel.setMessage("label.yearlabel");
        }
        return yearLabel;
    }

    /**
     * This method initializes syokyuItemLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getSyokyuItemLabel() {
        if (syokyuItemLabel == null) {
            syokyuItemLabel = new CItemLabel();
            syokyuItemLabel.setBounds(new Rectangle(9, 99, 81, 21));
            syokyuItemLabel.setMessage("label.syokyu");
        }
        return syokyuItemLabel;
    }

    /**
     * This method initializes nensyheiItemLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getNensyheiItemLabel() {
        if (nensyheiItemLabel == null) {
            nensyheiItemLabel = new CItemLabel();
            nensyheiItemLabel.setBounds(new Rectangle(9, 72, 81, 21));
            nensyheiItemLabel.setMessage("label.nensyhei");
        }
        return nensyheiItemLabel;
    }

    /**
     * This method initializes kyuyoinLabel
     *
     * @return CLabel
     */
    protected CLabel getKyuyoinLabel() {
        if (kyuyoinLabel == null) {
            kyuyoinLabel = new CLabel();
            // The rows at y 18 and 45 have sub-labels at x 96 and yen panels at x 144. The only
            // item label for the two rows, kyuyoItemLabel, is on row 18.
            kyuyoinLabel.setBounds(new Rectangle(96, 45, 42, 21));
            kyuyoinLabel.setMessage("label.kyuyoin");
        }
        return kyuyoinLabel;
    }

    /**
     * This method initializes kyuyogaLabel
     *
     * @return CLabel
     */
    protected CLabel getKyuyogaLabel() {
        if (kyuyogaLabel == null) {
            kyuyogaLabel = new CLabel();
            kyuyogaLabel.setBounds(new Rectangle(96, 18, 42, 21));
            kyuyogaLabel.setMessage("label.kyuyoga");
        }
        return kyuyogaLabel;
    }

    /**
     * This method initializes kyuyoItemLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getKyuyoItemLabel() {
        if (kyuyoItemLabel == null) {
            kyuyoItemLabel = new CItemLabel();
            kyuyoItemLabel.setBounds(new Rectangle(9, 18, 81, 21));
            kyuyoItemLabel.setMessage("label.kyuyo");
        }
        return kyuyoItemLabel;
    }

    /**
     * This method initializes monthsLabel
     *
     * @return CLabel
     */
    protected CLabel getMonthsLabel() {
        if (monthsLabel == null) {
            monthsLabel = new CLabel();
            // Width 34 is wider than the 21-pixel unit labels above, with the same x of 258.
            monthsLabel.setBounds(new Rectangle(258, 126, 34, 21));
            monthsLabel.setMessage("label.monthslabel");
        }
        return monthsLabel;
    }

    /**
     * This method initializes tuukinhiItemLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getTuukinhiItemLabel() {
        if (tuukinhiItemLabel == null) {
            tuukinhiItemLabel = new CItemLabel();
            tuukinhiItemLabel.setBounds(new Rectangle(9, 153, 81, 21));
            tuukinhiItemLabel.setMessage("label.tuukinhi");
        }
        return tuukinhiItemLabel;
    }

    /**
     * This method initializes limitLabel1
     *
     * @return CLabel
     */
    protected CLabel getLimitLabel1() {
        if (limitLabel1 == null) {
            limitLabel1 = new CLabel();
            limitLabel1.setBounds(new Rectangle(196, 153, 30, 21));
            limitLabel1.setMessage("label.limitlabel");
        }
        return limitLabel1;
    }

    /**
     * This method initializes kyuyoGaYenPanel
     *
     * @return YenPanel
     */
    protected YenPanel getKyuyoGaYenPanel() {
        if (kyuyoGaYenPanel == null) {
            kyuyoGaYenPanel = new YenPanel();
            kyuyoGaYenPanel.setBounds(new Rectangle(144, 18, 108, 21));
            // The property name goes on the YenPanel's inner integer spinner, not on the YenPanel
            // itself. Every YenPanel in this class is bound the same way.
            kyuyoGaYenPanel.getNumberIntegerSpinner().setMappingPropertyName("kyuyoGa");
        }
        return kyuyoGaYenPanel;
    }

    /**
     * This method initializes kyuyoInYenPanel
     *
     * @return YenPanel
     */
    protected YenPanel getKyuyoInYenPanel() {
        if (kyuyoInYenPanel == null) {
            kyuyoInYenPanel = new YenPanel();
            kyuyoInYenPanel.setBounds(new Rectangle(144, 45, 108, 21));
            kyuyoInYenPanel.getNumberIntegerSpinner().setMappingPropertyName("kyuyoIn");
        }
        return kyuyoInYenPanel;
    }

    /**
     * This method initializes nensyheiYenPanel
     *
     * @return YenPanel
     */
    protected YenPanel getNensyheiYenPanel() {
        if (nensyheiYenPanel == null) {
            nensyheiYenPanel = new YenPanel();
            // This yen panel starts at x 96 rather than 144 because its row has no sub-label
            // between the item label and the input.
            nensyheiYenPanel.setBounds(new Rectangle(96, 72, 108, 21));
            nensyheiYenPanel.getNumberIntegerSpinner().setMappingPropertyName("nensyhei");
        }
        return nensyheiYenPanel;
    }

    /**
     * This method initializes syokyuYNumberIntegerSpinner
     *
     * @return NumberIntegerSpinner
     */
    protected NumberIntegerSpinner getSyokyuYNumberIntegerSpinner() {
        if (syokyuYNumberIntegerSpinner == null) {
            // Built with a null first argument, then 0, 99 and 1. The double spinners pass 0D in
            // that first position. All four year and count spinners use this same construction.
            syokyuYNumberIntegerSpinner = new NumberIntegerSpinner(null, 0, 99, 1);
            syokyuYNumberIntegerSpinner.setBounds(new Rectangle(96, 99, 30, 21));
            syokyuYNumberIntegerSpinner.setMappingPropertyName("syokyuY");
        }
        return syokyuYNumberIntegerSpinner;
    }

    /**
     * This method initializes syokyuKNumberIntegerSpinner
     *
     * @return NumberIntegerSpinner
     */
    protected NumberIntegerSpinner getSyokyuKNumberIntegerSpinner() {
        if (syokyuKNumberIntegerSpinner == null) {
            syokyuKNumberIntegerSpinner = new NumberIntegerSpinner(null, 0, 99, 1);
            syokyuKNumberIntegerSpinner.setBounds(new Rectangle(159, 99, 30, 21));
            syokyuKNumberIntegerSpinner.setMappingPropertyName("syokyuK");
        }
        return syokyuKNumberIntegerSpinner;
    }

    /**
     * This method initializes syokyuRNumberDoubleSpinner
     *
     * @return NumberDoubleSpinner
     */
    protected NumberDoubleSpinner getSyokyuRNumberDoubleSpinner() {
        if (syokyuRNumberDoubleSpinner == null) {
            // Steps by 0.1 up to 99.9, and sits in a 42-pixel field between the count label and
            // percentLabel.
            syokyuRNumberDoubleSpinner = new NumberDoubleSpinner(0D, 0D, 99.9D, 0.1D);

            syokyuRNumberDoubleSpinner.setBounds(new Rectangle(213, 99, 42, 21));
            syokyuRNumberDoubleSpinner.setMappingPropertyName("syokyuR");
        }
        return syokyuRNumberDoubleSpinner;
    }

    /**
     * This method initializes syouyoYNumberIntegerSpinner
     *
     * @return NumberIntegerSpinner
     */
    protected NumberIntegerSpinner getSyouyoYNumberIntegerSpinner() {
        if (syouyoYNumberIntegerSpinner == null) {
            syouyoYNumberIntegerSpinner = new NumberIntegerSpinner(null, 0, 99, 1);
            syouyoYNumberIntegerSpinner.setBounds(new Rectangle(96, 126, 30, 21));
            syouyoYNumberIntegerSpinner.setMappingPropertyName("syouyoY");
        }
        return syouyoYNumberIntegerSpinner;
    }

    /**
     * This method initializes syouyoKNumberIntegerSpinner
     *
     * @return NumberIntegerSpinner
     */
    protected NumberIntegerSpinner getSyouyoKNumberIntegerSpinner() {
        if (syouyoKNumberIntegerSpinner == null) {
            syouyoKNumberIntegerSpinner = new NumberIntegerSpinner(null, 0, 99, 1);
            syouyoKNumberIntegerSpinner.setBounds(new Rectangle(159, 126, 30, 21));
            syouyoKNumberIntegerSpinner.setMappingPropertyName("syouyoK");
        }
        return syouyoKNumberIntegerSpinner;
    }

    /**
     * This method initializes syouyoMNumberDoubleSpinner
     *
     * @return NumberDoubleSpinner
     */
    protected NumberDoubleSpinner getSyouyoMNumberDoubleSpinner() {
        if (syouyoMNumberDoubleSpinner == null) {
            // Its upper bound is 99.99, unlike the 99.9 of the rate spinner above; both step by
            // 0.1.
            syouyoMNumberDoubleSpinner = new NumberDoubleSpinner(0D, 0D, 99.99D, 0.1D);
            syouyoMNumberDoubleSpinner.setBounds(new Rectangle(213, 126, 42, 21));
            syouyoMNumberDoubleSpinner.setMappingPropertyName("syouyoM");
        }
        return syouyoMNumberDoubleSpinner;
    }

    /**
     * This method initializes tuukinhiYenPanel
     *
     * @return YenPanel
     */
    protected YenPanel getTuukinhiYenPanel() {
        if (tuukinhiYenPanel == null) {
            tuukinhiYenPanel = new YenPanel();
            // Width 100 rather than 108 leaves room for limitLabel1 and the zengaflg checkbox on
            // the same row.
            tuukinhiYenPanel.setBounds(new Rectangle(96, 153, 100, 21));
            tuukinhiYenPanel.getNumberIntegerSpinner().setMappingPropertyName("tuukinhi");
        }
        return tuukinhiYenPanel;
    }

    /**
     * 通勤費YenPanelのコンポーネントの状態を変更する。
     */
    protected void changeTuukinhiYenPanelSpinnerState() {
        // Example: checking zengaflg with 12000 entered disables the commuting spinner and then
        // clears it. Unchecking only re-enables it, so the cleared value does not come back. The
        // logic runs the opposite way from changeJutakuhoYenPanelSpinnerState, where checking
        // enables.
        if (getZengaflgCheckBox().isSelected()) {
            setObjectState(getTuukinhiYenPanel().getNumberIntegerSpinner(), false);
            // 通勤費をクリアする
            getTuukinhiYenPanel().getNumberIntegerSpinner().clear();
        }
        else {
            setObjectState(getTuukinhiYenPanel().getNumberIntegerSpinner(), true);
        }
    }

    /**
     * This method initializes zengaflgCheckBox
     *
     * @return CCheckBox
     */
    protected CCheckBox getZengaflgCheckBox() {
        if (zengaflgCheckBox == null) {
            zengaflgCheckBox = new CCheckBox();
            zengaflgCheckBox.setBounds(new Rectangle(234, 153, 58, 21));
            zengaflgCheckBox.setMessage("label.zengaflg");
            zengaflgCheckBox.setMappingPropertyName("zengaflg");
            // Checked maps to KubunCommon.TAISYOU_YES's value and unchecked to null. All twelve
            // checkboxes in this panel use that same pair.
            zengaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            zengaflgCheckBox.setUncheckedValue(null);
            // The listener handles user actions. mappingFromResponse also calls
            // changeTuukinhiYenPanelSpinnerState directly after loading values, so the spinner
            // state matches the checkbox when it is set from data too.
            zengaflgCheckBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeTuukinhiYenPanelSpinnerState();
                }
            });
        }
        return zengaflgCheckBox;
    }

    /**
     * This method initializes jyutakuInfoPanel
     *
     * @return CPanel
     */
    protected CPanel getJyutakuInfoPanel() {
        if (jyutakuInfoPanel == null) {
            jyutakuInfoPanel = new CPanel();
            jyutakuInfoPanel.setSize(new Dimension(298, 190));
            // x 313 = 9 + 298 + 6, which leaves a 6-pixel gap after the first group.
            jyutakuInfoPanel.setLocation(new Point(313, 6));
            jyutakuInfoPanel.setTitleLetterMessage("titlemsg.jyutakuinfo");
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
     * @return CItemLabel
     */
    protected CItemLabel getRyoItemLabel() {
        if (ryoItemLabel == null) {
            ryoItemLabel = new CItemLabel();
            ryoItemLabel.setBounds(new Rectangle(9, 18, 81, 21));
            ryoItemLabel.setMessage("label.ryolabel");
        }
        return ryoItemLabel;
    }

    /**
     * This method initializes menLabel
     *
     * @return CLabel
     */
    protected CLabel getMenLabel() {
        if (menLabel == null) {
            menLabel = new CLabel();
            // The men and women checkboxes sit at x 117 on rows 18 and 45, just after these
            // 21-pixel labels at x 96.
            menLabel.setBounds(new Rectangle(96, 18, 21, 21));
            menLabel.setMessage("label.menlabel");
        }
        return menLabel;
    }

    /**
     * This method initializes womenLabel
     *
     * @return CLabel
     */
    protected CLabel getWomenLabel() {
        if (womenLabel == null) {
            womenLabel = new CLabel();
            womenLabel.setBounds(new Rectangle(96, 45, 21, 21));
            womenLabel.setMessage("label.womenlabel");
        }
        return womenLabel;
    }

    /**
     * This method initializes jutakuhoItemLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getJutakuhoItemLabel() {
        if (jutakuhoItemLabel == null) {
            jutakuhoItemLabel = new CItemLabel();
            jutakuhoItemLabel.setBounds(new Rectangle(9, 72, 81, 21));
            jutakuhoItemLabel.setMessage("label.jutakuho");
        }
        return jutakuhoItemLabel;
    }

    /**
     * This method initializes limitLabel
     *
     * @return CLabel
     */
    protected CLabel getLimitLabel() {
        if (limitLabel == null) {
            limitLabel = new CLabel();
            // x 243 follows the 99-pixel housing yen panel at x 144 (144 + 99 = 243).
            limitLabel.setBounds(new Rectangle(243, 72, 30, 21));
            limitLabel.setMessage("label.limitlabel");
        }
        return limitLabel;
    }

    /**
     * This method initializes jutakrmItemLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getJutakrmItemLabel() {
        if (jutakrmItemLabel == null) {
            jutakrmItemLabel = new CItemLabel();
            jutakrmItemLabel.setBounds(new Rectangle(9, 126, 81, 21));
            jutakrmItemLabel.setMessage("label.jutakrm");
        }
        return jutakrmItemLabel;
    }

    /**
     * This method initializes meryoflgCheckBox
     *
     * @return CCheckBox
     */
    protected CCheckBox getMeryoflgCheckBox() {
        if (meryoflgCheckBox == null) {
            meryoflgCheckBox = new CCheckBox();
            meryoflgCheckBox.setBounds(new Rectangle(117, 18, 42, 21));
            meryoflgCheckBox.setMessage("label.ariflglabel");
            meryoflgCheckBox.setMappingPropertyName("meryoflg");
            // meryoflg and woryoflg have no listener. They carry only their own values and change
            // no other component.
            meryoflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            meryoflgCheckBox.setUncheckedValue(null);
        }
        return meryoflgCheckBox;
    }

    /**
     * This method initializes woryoflgCheckBox
     *
     * @return CCheckBox
     */
    protected CCheckBox getWoryoflgCheckBox() {
        if (woryoflgCheckBox == null) {
            woryoflgCheckBox = new CCheckBox();
            woryoflgCheckBox.setBounds(new Rectangle(117, 45, 42, 21));
            woryoflgCheckBox.setMessage("label.ariflglabel");
            woryoflgCheckBox.setMappingPropertyName("woryoflg");
            woryoflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            woryoflgCheckBox.setUncheckedValue(null);
        }
        return woryoflgCheckBox;
    }

    /**
     * This method initializes jutakflgCheckBox
     *
     * @return CCheckBox
     */
    protected CCheckBox getJutakflgCheckBox() {
        if (jutakflgCheckBox == null) {
            jutakflgCheckBox = new CCheckBox();
            // Sits at x 96 on row 72, and the yen panel it controls starts at x 144 on the same
            // row.
            jutakflgCheckBox.setBounds(new Rectangle(96, 72, 42, 21));
            jutakflgCheckBox.setMessage("label.ariflglabel");
            jutakflgCheckBox.setMappingPropertyName("jutakflg");
            jutakflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            jutakflgCheckBox.setUncheckedValue(null);
            // Same pattern as the zengaflg listener: user clicks arrive through this listener, and
            // loaded data through the direct call in mappingFromResponse.
            jutakflgCheckBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeJutakuhoYenPanelSpinnerState();
                }
            });
        }
        return jutakflgCheckBox;
    }

    /**
     * 住宅補YenPanelのSpinnerの状態を変更する。
     */
    protected void changeJutakuhoYenPanelSpinnerState() {
        // Example: with the checkbox unselected and 30000 in the spinner, the spinner is disabled
        // and cleared. Selecting the checkbox then re-enables an empty spinner.
        if (getJutakflgCheckBox().isSelected()) {
            setObjectState(getJutakuhoYenPanel().getNumberIntegerSpinner(), true);
        }
        else {
            setObjectState(getJutakuhoYenPanel().getNumberIntegerSpinner(), false);
            // 住宅補をクリアする
            getJutakuhoYenPanel().getNumberIntegerSpinner().clear();
        }
    }

    /**
     * This method initializes jutakuhoYenPanel
     *
     * @return YenPanel
     */
    protected YenPanel getJutakuhoYenPanel() {
        if (jutakuhoYenPanel == null) {
            jutakuhoYenPanel = new YenPanel();
            jutakuhoYenPanel.setBounds(new Rectangle(144, 72, 99, 21));
            // Starting disabled matches jutakflg starting unselected, so the state is consistent
            // before any click or mapping. The commuting spinner needs no such line, because
            // zengaflg unselected already means enabled.
            jutakuhoYenPanel.getNumberIntegerSpinner().setEnabled(false);
            jutakuhoYenPanel.getNumberIntegerSpinner().setMappingPropertyName("jutakuho");
        }
        return jutakuhoYenPanel;
    }

    /**
     * This method initializes jutakRmBikouPanel
     *
     * @return BikouPanel
     */
    protected BikouPanel getJutakRmBikouPanel() {
        if (jutakRmBikouPanel == null) {
            jutakRmBikouPanel = new BikouPanel();
            jutakRmBikouPanel.setBounds(new Rectangle(96, 126, 193, 54));
            // Kanji input mode, a 500-character limit and the mapping name are all set on the
            // inner text area, not on the BikouPanel.
            jutakRmBikouPanel.getBikouTextArea().setKanjiInputMode(true);
            jutakRmBikouPanel.getBikouTextArea().setLimitLength(500);
            // getJutakrmItemLabel() builds the label if needed, so its text can be read here
            // whichever getter runs first. The text area's component name becomes that label text.
            jutakRmBikouPanel.getBikouTextArea().setName(getJutakrmItemLabel().getText());
            jutakRmBikouPanel.getBikouTextArea().setMappingPropertyName("jutakRm");
        }
        return jutakRmBikouPanel;
    }

    /**
     * This method initializes hokenInfoPanel
     *
     * @return CPanel
     */
    protected CPanel getHokenInfoPanel() {
        if (hokenInfoPanel == null) {
            hokenInfoPanel = new CPanel();
            hokenInfoPanel.setSize(new Dimension(298, 190));
            // x 617 = 313 + 298 + 6, the third slot. The group ends at 915, inside the 925-pixel
            // parent.
            hokenInfoPanel.setLocation(new Point(617, 6));
            hokenInfoPanel.setTitleLetterMessage("titlemsg.hokeninfo");
            hokenInfoPanel.add(getKanyuhokenItemLabel(), null);
            hokenInfoPanel.add(getHokenrmItemLabel(), null);
            // The eight insurance checkboxes form two columns at x 96 and 189 on rows 18, 45, 72
            // and 99, each 93 pixels wide. hoex1 to hoex4 fill rows 72 and 99.
            hokenInfoPanel.add(getKenpoflgCheckBox(), null);
            hokenInfoPanel.add(getKouseflgCheckBox(), null);
            hokenInfoPanel.add(getKoyouflgCheckBox(), null);
            hokenInfoPanel.add(getRousaflgCheckBox(), null);
            hokenInfoPanel.add(getHoex1flgCheckBox(), null);
            hokenInfoPanel.add(getHoex2flgCheckBox(), null);
            hokenInfoPanel.add(getHoex3flgCheckBox(), null);
            hokenInfoPanel.add(getHoex4flgCheckBox(), null);
            hokenInfoPanel.add(getHokenRmBikouPanel(), null);

            // ラベル文言が空のチェックボックスを非表示にする。
            setCheckBoxsVisible(
                getKenpoflgCheckBox(),
                getKouseflgCheckBox(),
                getKoyouflgCheckBox(),
                getRousaflgCheckBox(),
                getHoex1flgCheckBox(),
                getHoex2flgCheckBox(),
                getHoex3flgCheckBox(),
                getHoex4flgCheckBox()
            );
        }
        // Before this returns, any of the eight checkboxes with empty text has been hidden. The
        // check runs once, inside the null branch, so text set later is not checked again.
        return hokenInfoPanel;
    }

    /**
     * This method initializes kanyuhokenItemLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getKanyuhokenItemLabel() {
        if (kanyuhokenItemLabel == null) {
            kanyuhokenItemLabel = new CItemLabel();
            kanyuhokenItemLabel.setBounds(new Rectangle(9, 18, 81, 21));
            kanyuhokenItemLabel.setMessage("label.hoken");
        }
        return kanyuhokenItemLabel;
    }

    /**
     * This method initializes hokenrmItemLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getHokenrmItemLabel() {
        if (hokenrmItemLabel == null) {
            hokenrmItemLabel = new CItemLabel();
            hokenrmItemLabel.setBounds(new Rectangle(9, 126, 81, 21));
            hokenrmItemLabel.setMessage("label.hokenrm");
        }
        return hokenrmItemLabel;
    }

    /**
     * This method initializes kenpoflgCheckBox
     *
     * @return CCheckBox
     */
    protected CCheckBox getKenpoflgCheckBox() {
        if (kenpoflgCheckBox == null) {
            kenpoflgCheckBox = new CCheckBox();
            kenpoflgCheckBox.setBounds(new Rectangle(96, 18, 93, 21));
            kenpoflgCheckBox.setMessage("label.kenpoflg");
            kenpoflgCheckBox.setMappingPropertyName("kenpoflg");
            kenpoflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            kenpoflgCheckBox.setUncheckedValue(null);
        }
        return kenpoflgCheckBox;
    }

    /**
     * This method initializes kouseflgCheckBox
     *
     * @return CCheckBox
     */
    protected CCheckBox getKouseflgCheckBox() {
        if (kouseflgCheckBox == null) {
            kouseflgCheckBox = new CCheckBox();
            kouseflgCheckBox.setBounds(new Rectangle(189, 18, 93, 21));
            kouseflgCheckBox.setMessage("label.kouseflg");
            kouseflgCheckBox.setMappingPropertyName("kouseflg");
            kouseflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            kouseflgCheckBox.setUncheckedValue(null);
        }
        return kouseflgCheckBox;
    }

    /**
     * This method initializes koyouflgCheckBox
     *
     * @return CCheckBox
     */
    protected CCheckBox getKoyouflgCheckBox() {
        if (koyouflgCheckBox == null) {
            koyouflgCheckBox = new CCheckBox();
            koyouflgCheckBox.setBounds(new Rectangle(96, 45, 93, 21));
            koyouflgCheckBox.setMessage("label.koyouflg");
            koyouflgCheckBox.setMappingPropertyName("koyouflg");
            koyouflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            koyouflgCheckBox.setUncheckedValue(null);
        }
        return koyouflgCheckBox;
    }

    /**
     * This method initializes rousaflgCheckBox
     *
     * @return CCheckBox
     */
    protected CCheckBox getRousaflgCheckBox() {
        if (rousaflgCheckBox == null) {
            rousaflgCheckBox = new CCheckBox();
            rousaflgCheckBox.setBounds(new Rectangle(189, 45, 93, 21));
            rousaflgCheckBox.setMessage("label.rousaflg");
            rousaflgCheckBox.setMappingPropertyName("rousaflg");
            rousaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            rousaflgCheckBox.setUncheckedValue(null);
        }
        return rousaflgCheckBox;
    }

    /**
     * This method initializes hokenRmBikouPanel
     *
     * @return BikouPanel
     */
    protected BikouPanel getHokenRmBikouPanel() {
        if (hokenRmBikouPanel == null) {
            hokenRmBikouPanel = new BikouPanel();
            hokenRmBikouPanel.setBounds(new Rectangle(96, 126, 193, 54));
            hokenRmBikouPanel.getBikouTextArea().setKanjiInputMode(true);
            hokenRmBikouPanel.getBikouTextArea().setLimitLength(500);
            // Set up like jutakRmBikouPanel: the same bounds within its own group, the same
            // 500-character limit, and a name taken from hokenrmItemLabel's text.
            hokenRmBikouPanel.getBikouTextArea().setName(getHokenrmItemLabel().getText());
            hokenRmBikouPanel.getBikouTextArea().setMappingPropertyName("hokenRm");
        }
        return hokenRmBikouPanel;
    }

    /**
     * コンポーネントの状態（Enable／Disable）を変更する
     * @param comp 状態変更するコンポーネント
     * @param state 状態（Enable／Disable）
     */
    protected void setObjectState(Component comp, boolean state) {
        // Both change methods toggle their spinner through this one call, so overriding it in a
        // subclass changes how both dependent fields are toggled.
        comp.setEnabled(state);
    }
    /**
     * 新しいBeanオブジェクトを生成します。<br/>
     *
     * @return 生成されたBeanオブジェクト。生成に失敗した場合はnull
     */
    @Override
    protected T createNewBean() {
        try {
            // Calls clazz's no-argument constructor by reflection. Any Exception becomes a null
            // return: the NullPointerException when clazz was never set, or a constructor that
            // fails or cannot be accessed. Callers must handle null.
            return clazz.newInstance();
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * 引数で指定した値を画面入力項目にマッピングします。
     * マッピング後、チェックボックスに応じて依存項目の編集可否を設定する。
     * @param <T> マッピングするBean型
     * @param response マッピングする値
     * @return responseマッピングした値
     * @throws IllegalArgumentException responseの指定が正しくない場合スローされる。
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response is rejected before any mapping. The method's own <T> is separate from
        // the class's T, so any object type is accepted.
        Assert.notNull(response, "responseにnullを指定することはできません");

        // Only this panel's direct children, the three group panels, are passed to the mapping.
        // The two change methods below must run after it, because they read the checkbox states it
        // has just set. setStateChangeChecker runs last, after the dependent spinners have been
        // cleared or enabled.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        // 住宅補の編集可否を設定する。
        changeJutakuhoYenPanelSpinnerState();
        // 通勤費の編集可否を設定する。
        changeTuukinhiYenPanelSpinnerState();
        // 状態変更のチェックを設定する。
        setStateChangeChecker();

        // Returns the same response object that was passed in.
        return response;
    }

    /**
     * This method initializes hoex1flgCheckBox
     *
     * @return CCheckBox
     */
    protected CCheckBox getHoex1flgCheckBox() {
        if (hoex1flgCheckBox == null) {
            hoex1flgCheckBox = new CCheckBox();
            hoex1flgCheckBox.setBounds(new Rectangle(96, 72, 93, 21));
            // The mapping property is hoexflg1 and the text key is under kyujin.label. If that key
            // gives empty text, setCheckBoxsVisible hides this box when the group panel is built.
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
     * @return CCheckBox
     */
    protected CCheckBox getHoex2flgCheckBox() {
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
     * @return CCheckBox
     */
    protected CCheckBox getHoex3flgCheckBox() {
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
     * @return CCheckBox
     */
    protected CCheckBox getHoex4flgCheckBox() {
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
     * ラベル文言が空のチェックボックスを非表示にする。
     *
     * @param checkBoxs 対象のチェックボックス
     */
    protected void setCheckBoxsVisible(CCheckBox... checkBoxs) {
        // Only hides, never shows: a box with text is left as it is, so calling this again after
        // texts change cannot bring back a box hidden earlier. With no arguments the loop does
        // nothing.
        for (CCheckBox checkBox : checkBoxs) {
            // Tests getText(), the checkbox's current text, not the key passed to setMessage.
            if (StringUtil.isEmpty(checkBox.getText())) {
                checkBox.setVisible(false);
            }
        }
    }
}
