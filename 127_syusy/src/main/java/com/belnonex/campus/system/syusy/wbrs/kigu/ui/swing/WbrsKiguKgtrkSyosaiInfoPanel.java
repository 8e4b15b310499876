/*
 * Builds a fixed-layout Swing entry form typed to the SKgtrk bean, with every component placed at
 * explicit coordinates. The constructor runs initialize, which adds each top-level component by
 * calling its lazy getter; a getter creates its component on first call, caches it in a field and
 * returns that same instance afterwards. Input widgets are tagged with mapping property names such
 * as setrtuY, sihonkin, uriage and toKenen, and numeric spinners carry fixed ranges. Three titled
 * sub-panels hold paired touki/zenki rows for uriage, rieki and kessan, and each builds its own
 * children. createNewBean gives the AbstractEntryPanel base a fresh SKgtrk.
 */
package com.belnonex.campus.system.syusy.wbrs.kigu.ui.swing;

import com.belnonex.campus.domain.SKgtrk;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.NumberLongSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoSetsuritsuYearMonthPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.YearMonthPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

/**
 * The type argument SKgtrk binds this AbstractEntryPanel to that bean class, and createNewBean
 * below must return the same type.
 */
public class WbrsKiguKgtrkSyosaiInfoPanel extends AbstractEntryPanel<SKgtrk> {

    private static final long      serialVersionUID         = -3185882892485870173L;
    /**
     * Every component field starts null and is filled on first use. Most are filled by their own
     * getter, but the suffix and item labels of the uriage and rieki groups have no getter and are
     * assigned only inside getUriagePanel and getRiekiPanel, so they stay null until those panels
     * are built.
     */
    private CItemLabel             setrtuItemLabel          = null;
    private CItemLabel             sihonkinItemLabel        = null;
    private CItemLabel             jyugyoinItemLabel        = null;
    private CItemLabel             nenreiavItemLabel        = null;
    private CItemLabel             daisyaItemLabel          = null;
    private CItemLabel             daisyacdItemLabel        = null;
    private CItemLabel             dainamCItemLabel         = null;
    private CLabel                 sihonkinLabel            = null;
    private CLabel                 jyugyoinLabel            = null;
    private CLabel                 nenreiavYearLabel        = null;
    private CLabel                 nenreiavSuffixLabel      = null;
    private CodeComboBox           daisyacdComboBox         = null;
    private CTextField             dainamCTextField         = null;
    private CPanel                 uriagePanel              = null;
    private CItemLabel             uriageItemLabel          = null;
    private CItemLabel             zeuriItemLabel           = null;
    private CLabel                 uriageSuffixLabel        = null;
    private CLabel                 zeuriSuffixLabel         = null;
    private NumberLongSpinner      uriageSpinner            = null;
    private NumberLongSpinner      zeuriSpinner             = null;
    private CPanel                 riekiPanel               = null;
    private CItemLabel             toriekiItemLabel         = null;
    private CItemLabel             zeriekiItemLabel         = null;
    private CLabel                 toriekiSuffixLabel       = null;
    private CLabel                 zeriekiSuffixLabel       = null;
    private NumberLongSpinner      toriekiSpinner           = null;
    private NumberLongSpinner      zeriekiSpinner           = null;
    private CPanel                 kessanPanel              = null;
    private CItemLabel             tokessanItemLabel        = null;
    private CItemLabel             zenkessanItemLabel       = null;
    private YearMonthPanel         tokessanYearMonthPanel   = null;
    private YearMonthPanel         zenkessanYearMonthPanel  = null;
    private KigyoSetsuritsuYearMonthPanel         setrtuYearMonthPanel     = null;
    private NumberIntegerSpinner   jyugyoinSpinner          = null;
    private NumberLongSpinner      sihonkinSpinner          = null;
    private CItemLabel             zaisysuuItemLabel        = null;
    private NumberIntegerSpinner   zaisysuuSpinner          = null;
    private CLabel                 zaisysuuSuffixLabel      = null;
    /**
     * Holds the one-decimal spinner tagged nenreiav. Unlike the other fields, its name does not
     * follow that mapping name.
     */
    private NumberDoubleSpinner    numberDoubleSpinner      = null;

    /**
     * This is the default constructor
     */
    public WbrsKiguKgtrkSyosaiInfoPanel() {
        super();
        initialize();
    }
    /**
     * This method initializes this
     */
    protected void initialize() {
        // 820 by 231 exactly encloses the children. zaisysuuSuffixLabel ends at x 807 + 13 = 820,
        // and kessanPanel ends at y 156 + 75 = 231, so enlarging a child past these edges also
        // needs this size changed.
        this.setPreferredSize(new Dimension(820, 231));
        // The order of the add calls does not have to follow the dependencies between getters. A
        // getter such as getSetrtuYearMonthPanel calls getSetrtuItemLabel itself, and lazy
        // creation ensures the label is created only once, whichever is asked for first.
        this.add(getSetrtuItemLabel(), null);
        this.add(getSetrtuYearMonthPanel(), null);
        this.add(getSihonkinItemLabel(), null);
        this.add(getSihonkinSpinner(), null);
        this.add(getSihonkinLabel(), null);
        this.add(getJyugyoinItemLabel(), null);
        this.add(getJyugyoinSpinner(), null);
        this.add(getJyugyoinLabel(), null);
        this.add(getNenreiavItemLabel(), null);
        this.add(getNumberDoubleSpinner(), null);
        this.add(getNenreiavYearLabel(), null);
        this.add(getNenreiavSuffixLabel(), null);
        this.add(getDaisyaItemLabel(), null);
        this.add(getDaisyacdItemLabel(), null);
        this.add(getDaisyacdComboBox(), null);
        this.add(getDainamCItemLabel(), null);
        this.add(getDainamCTextField(), null);
        // Only the three sub-panels are added here. Their labels and spinners are added to the
        // sub-panels inside the panel getters, so they must not be added to this panel as well.
        this.add(getUriagePanel(), null);
        this.add(getRiekiPanel(), null);
        this.add(getKessanPanel(), null);
        // The zaisysuu group starts at x 636, just right of the sub-panel column, which ends at
        // 320 + 304 = 624.
        this.add(getZaisysuuItemLabel(), null);
        this.add(getZaisysuuSpinner(), null);
        this.add(getZaisysuuSuffixLabel(), null);
    }
    /**
     * The getters share one pattern: build and configure only when the field is null, then return
     * the cached instance. Repeated calls from initialize and from other getters therefore never
     * create duplicates.
     */
    protected CItemLabel getSetrtuItemLabel() {
        if (setrtuItemLabel == null) {
            setrtuItemLabel = new CItemLabel();
            setrtuItemLabel.setLocation(new Point(6, 6));
            setrtuItemLabel.setSize(new Dimension(111, 21));
            // A message key is passed rather than literal text. getSetrtuYearMonthPanel later
            // reads this label's getText() to name its panel.
            setrtuItemLabel.setMessage("wbrskgtrksyosaiinfo.label.setrtu");
        }
        return setrtuItemLabel;
    }
    protected CItemLabel getSihonkinItemLabel() {
        if (sihonkinItemLabel == null) {
            sihonkinItemLabel = new CItemLabel();
            // The left column uses a 27-pixel row pitch, a 21-pixel row plus a 6-pixel gap: y 6,
            // 33, 60, 87.
            sihonkinItemLabel.setLocation(new Point(6, 33));
            sihonkinItemLabel.setSize(new Dimension(111, 21));
            sihonkinItemLabel.setMessage("wbrskgtrksyosaiinfo.label.sihonkin");
        }
        return sihonkinItemLabel;
    }
    protected CItemLabel getJyugyoinItemLabel() {
        if (jyugyoinItemLabel == null) {
            jyugyoinItemLabel = new CItemLabel();
            jyugyoinItemLabel.setLocation(new Point(6, 60));
            jyugyoinItemLabel.setSize(new Dimension(111, 21));
            jyugyoinItemLabel.setMessage("wbrskgtrksyosaiinfo.label.jyugyoin");
        }
        return jyugyoinItemLabel;
    }
    protected CItemLabel getNenreiavItemLabel() {
        if (nenreiavItemLabel == null) {
            nenreiavItemLabel = new CItemLabel();
            nenreiavItemLabel.setLocation(new Point(6, 87));
            nenreiavItemLabel.setSize(new Dimension(111, 21));
            nenreiavItemLabel.setMessage("wbrskgtrksyosaiinfo.label.nenreiav");
        }
        return nenreiavItemLabel;
    }
    protected CItemLabel getDaisyaItemLabel() {
        if (daisyaItemLabel == null) {
            daisyaItemLabel = new CItemLabel();
            // This row sits at y 135 rather than 114, because y 110 to 126 is taken by
            // nenreiavSuffixLabel beneath the nenreiav spinner.
            daisyaItemLabel.setLocation(new Point(6, 135));
            // Of the item labels, only this one also sets a preferred size. It matches the 51 by
            // 21 size set next.
            daisyaItemLabel.setPreferredSize(new Dimension(51, 21));
            daisyaItemLabel.setSize(new Dimension(51, 21));
            daisyaItemLabel.setMessage("wbrskgtrksyosaiinfo.label.daisya");
        }
        return daisyaItemLabel;
    }
    protected CItemLabel getDaisyacdItemLabel() {
        if (daisyacdItemLabel == null) {
            daisyacdItemLabel = new CItemLabel();
            // The label sits beside daisyaItemLabel: 6 + 51 = 57, then a 9-pixel gap.
            // dainamCItemLabel lies in the same column one row lower, at 135 + 27 = 162.
            daisyacdItemLabel.setLocation(new Point(66, 135));
            daisyacdItemLabel.setSize(new Dimension(51, 21));
            daisyacdItemLabel.setMessage("wbrskgtrksyosaiinfo.label.daisyacd");
        }
        return daisyacdItemLabel;
    }
    protected CItemLabel getDainamCItemLabel() {
        if (dainamCItemLabel == null) {
            dainamCItemLabel = new CItemLabel();
            dainamCItemLabel.setLocation(new Point(66, 162));
            dainamCItemLabel.setSize(new Dimension(51, 21));
            dainamCItemLabel.setMessage("wbrskgtrksyosaiinfo.label.dainamC");
        }
        return dainamCItemLabel;
    }
    protected CLabel getSihonkinLabel() {
        if (sihonkinLabel == null) {
            sihonkinLabel = new CLabel();
            // Suffix labels start just past their spinner and drop 3 pixels so that a 16-pixel
            // label centres in the 21-pixel row. Here the sihonkin spinner spans x 123 to 220, so
            // the label starts at 221.
            sihonkinLabel.setBounds(new Rectangle(221, 36, 93, 16));
            sihonkinLabel.setMessage("wbrskgtrksyosaiinfo.suffix.kin");
        }
        return sihonkinLabel;
    }
    protected CLabel getJyugyoinLabel() {
        if (jyugyoinLabel == null) {
            jyugyoinLabel = new CLabel();
            // The jyugyoin spinner ends at 123 + 80 = 203, so this suffix starts at 210 with a
            // small gap.
            jyugyoinLabel.setBounds(new Rectangle(210, 63, 38, 16));
            jyugyoinLabel.setMessage("wbrskgtrksyosaiinfo.suffix.hito");
        }
        return jyugyoinLabel;
    }
    protected CLabel getNenreiavYearLabel() {
        if (nenreiavYearLabel == null) {
            nenreiavYearLabel = new CLabel();
            // The nenreiav spinner is only 54 wide, ending at 177, so this suffix starts at 183.
            nenreiavYearLabel.setBounds(new Rectangle(183, 90, 38, 16));
            nenreiavYearLabel.setMessage("wbrskgtrksyosaiinfo.suffix.tosi");
        }
        return nenreiavYearLabel;
    }
    protected CLabel getNenreiavSuffixLabel() {
        if (nenreiavSuffixLabel == null) {
            nenreiavSuffixLabel = new CLabel();
            // This label goes beneath the nenreiav spinner at y 110 instead of beside it, spanning
            // 188 pixels from x 122.
            nenreiavSuffixLabel.setBounds(new Rectangle(122, 110, 188, 16));
            nenreiavSuffixLabel.setMessage("wbrskgtrksyosaiinfo.suffix.decimalpoint");
        }
        return nenreiavSuffixLabel;
    }
    protected CItemLabel getZaisysuuItemLabel() {
        if (zaisysuuItemLabel == null) {
            zaisysuuItemLabel = new CItemLabel();
            zaisysuuItemLabel.setLocation(new Point(636, 6));
            zaisysuuItemLabel.setSize(new Dimension(111, 21));
            zaisysuuItemLabel.setMessage("wbrskgtrksyosaiinfo.label.zaisysuu");
        }
        return zaisysuuItemLabel;
    }
    protected CLabel getZaisysuuSuffixLabel() {
        if (zaisysuuSuffixLabel == null) {
            zaisysuuSuffixLabel = new CLabel();
            // The 13-pixel width makes this label end at exactly 820, the panel's preferred width.
            zaisysuuSuffixLabel.setBounds(new Rectangle(807, 6, 13, 16));
            // Reuses the same suffix key as jyugyoinLabel.
            zaisysuuSuffixLabel.setMessage("wbrskgtrksyosaiinfo.suffix.hito");
        }
        return zaisysuuSuffixLabel;
    }
    protected CodeComboBox getDaisyacdComboBox() {
        if (daisyacdComboBox == null) {
            daisyacdComboBox = new CodeComboBox();
            daisyacdComboBox.setLocation(new Point(122, 134));
            daisyacdComboBox.setSize(new Dimension(165, 21));
            // The KubunSyusy.CODE_DAIHYOUSYA category selects which code list the combo box
            // offers.
            daisyacdComboBox.setCodeCategory(KubunSyusy.CODE_DAIHYOUSYA);
            daisyacdComboBox.setMappingPropertyName("daisyacd");
            // Requests a leading empty item as the first entry of the list.
            daisyacdComboBox.setDisplayFirstEmptyItem(true);
        }
        return daisyacdComboBox;
    }
    protected CTextField getDainamCTextField() {
        if (dainamCTextField == null) {
            dainamCTextField = new CTextField();
            dainamCTextField.setBounds(new Rectangle(122, 161, 166, 21));
            // Turns on kanji input mode for this field.
            dainamCTextField.setKanjiInputMode(true);
            dainamCTextField.setMappingPropertyName("dainamC");
            // The component name comes from the dainamC item label's text. Going through the
            // getter makes sure that label exists and has had its message set before getText() is
            // read.
            dainamCTextField.setName(getDainamCItemLabel().getText());
            // Input is capped at 25 characters.
            dainamCTextField.setLimitLength(25);
        }
        return dainamCTextField;
    }
    protected CPanel getUriagePanel() {
        if (uriagePanel == null) {
            // Coordinates inside the sub-panel are relative to its own origin. These children are
            // created here directly, not through getters, and since uriagePanel is assigned in the
            // same block, they are created only once.
            zeuriSuffixLabel = new CLabel();
            zeuriSuffixLabel.setBounds(new Rectangle(207, 45, 80, 16));
            zeuriSuffixLabel.setMessage("wbrskgtrksyosaiinfo.suffix.kin");
            uriageSuffixLabel = new CLabel();
            uriageSuffixLabel.setBounds(new Rectangle(207, 21, 80, 16));
            uriageSuffixLabel.setMessage("wbrskgtrksyosaiinfo.suffix.kin");
            zeuriItemLabel = new CItemLabel();
            zeuriItemLabel.setBounds(new Rectangle(12, 45, 81, 21));
            zeuriItemLabel.setMessage("wbrskgtrksyosaiinfo.label.zenki");
            uriageItemLabel = new CItemLabel();
            uriageItemLabel.setBounds(new Rectangle(12, 18, 81, 21));
            uriageItemLabel.setMessage("wbrskgtrksyosaiinfo.label.touki");
            uriagePanel = new CPanel();
            // The three sub-panels stack at x 320 with tops at y 3, 80 and 156, each 75 high,
            // leaving 2- and 1-pixel gaps (3 + 75 = 78, 80 + 75 = 155).
            uriagePanel.setLocation(new Point(320, 3));
            uriagePanel.setSize(new Dimension(304, 75));
            // The title text is resolved once, through MessageManager, when the panel is first
            // built. In Swing's createTitledBorder, a null border, font or colour means the
            // look-and-feel default.
            uriagePanel.setBorder( BorderFactory.createTitledBorder(null, MessageManager.getMessage("wbrskgtrksyosaiinfo.title.uriage"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
            uriagePanel.add(uriageItemLabel, null);
            uriagePanel.add(zeuriItemLabel, null);
            uriagePanel.add(uriageSuffixLabel, null);
            uriagePanel.add(zeuriSuffixLabel, null);
            uriagePanel.add(getUriageSpinner(), null);
            uriagePanel.add(getZeuriSpinner(), null);
        }
        return uriagePanel;
    }
    protected NumberLongSpinner getUriageSpinner() {
        if (uriageSpinner == null) {
            // The first argument is null, with minimum 0, maximum 999,999,999,999 and step 1. That
            // maximum needs a Long spinner, and a negative value is outside the range.
            uriageSpinner = new NumberLongSpinner( null, new Long(0), new Long(999999999999L), new Long(1));
            uriageSpinner.setLocation(new Point(99, 18));
            uriageSpinner.setSize(new Dimension(105, 20));
            uriageSpinner.setMappingPropertyName("uriage");
        }
        return uriageSpinner;
    }
    protected NumberLongSpinner getZeuriSpinner() {
        if (zeuriSpinner == null) {
            zeuriSpinner = new NumberLongSpinner(null, new Long(0), new Long(999999999999L), new Long(1));
            zeuriSpinner.setLocation(new Point(99, 45));
            zeuriSpinner.setSize(new Dimension(105, 20));
            // The mapping name is spelled zeUri, with a capital U, unlike the field name. Only the
            // string passed here is used for mapping.
            zeuriSpinner.setMappingPropertyName("zeUri");
        }
        return zeuriSpinner;
    }
    protected CPanel getRiekiPanel() {
        if (riekiPanel == null) {
            zeriekiSuffixLabel = new CLabel();
            zeriekiSuffixLabel.setBounds(new Rectangle(207, 45, 80, 16));
            zeriekiSuffixLabel.setMessage("wbrskgtrksyosaiinfo.suffix.kin");
            toriekiSuffixLabel = new CLabel();
            toriekiSuffixLabel.setBounds(new Rectangle(207, 20, 80, 16));
            toriekiSuffixLabel.setMessage("wbrskgtrksyosaiinfo.suffix.kin");
            zeriekiItemLabel = new CItemLabel();
            zeriekiItemLabel.setLocation(new Point(12, 43));
            zeriekiItemLabel.setMessage("wbrskgtrksyosaiinfo.label.zenki");
            zeriekiItemLabel.setSize(new Dimension(81, 21));
            toriekiItemLabel = new CItemLabel();
            toriekiItemLabel.setLocation(new Point(12, 18));
            toriekiItemLabel.setMessage("wbrskgtrksyosaiinfo.label.touki");
            toriekiItemLabel.setSize(new Dimension(81, 21));
            riekiPanel = new CPanel();
            riekiPanel.setLocation(new Point(320, 80));
            riekiPanel.setSize(new Dimension(304, 75));
            riekiPanel.setBorder(BorderFactory.createTitledBorder( null, MessageManager.getMessage("wbrskgtrksyosaiinfo.title.rieki"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
            riekiPanel.add(toriekiItemLabel, null);
            riekiPanel.add(zeriekiItemLabel, null);
            riekiPanel.add(toriekiSuffixLabel, null);
            riekiPanel.add(zeriekiSuffixLabel, null);
            riekiPanel.add(getToriekiSpinner(), null);
            riekiPanel.add(getZeriekiSpinner(), null);
        }
        return riekiPanel;
    }
    protected NumberLongSpinner getToriekiSpinner() {
        if (toriekiSpinner == null) {
            // The rieki spinners use a range symmetric about zero, from -999,999,999,999 to
            // 999,999,999,999, so they alone of the amount spinners go below zero.
            toriekiSpinner = new NumberLongSpinner(null, new Long(-999999999999L), new Long(999999999999L), new Long(1));
            toriekiSpinner.setLocation(new Point(99, 18));
            toriekiSpinner.setSize(new Dimension(105, 20));
            toriekiSpinner.setMappingPropertyName("toRieki");
        }
        return toriekiSpinner;
    }
    protected NumberLongSpinner getZeriekiSpinner() {
        if (zeriekiSpinner == null) {
            zeriekiSpinner = new NumberLongSpinner(null, new Long(-999999999999L), new Long(999999999999L), new Long(1));
            // This spinner sits at y 42 while its item label is at 43. The rows in this sub-panel
            // are not pixel-aligned in the same way as the uriage rows.
            zeriekiSpinner.setLocation(new Point(99, 42));
            zeriekiSpinner.setSize(new Dimension(105, 20));
            zeriekiSpinner.setMappingPropertyName("zeRieki");
        }
        return zeriekiSpinner;
    }
    protected CPanel getKessanPanel() {
        if (kessanPanel == null) {
            kessanPanel = new CPanel();
            kessanPanel.setLocation(new Point(320, 156));
            kessanPanel.setSize(new Dimension(304, 75));
            // Unlike the uriage and rieki panels, this one gets its children from getters, so
            // those children are also created when their getters are called directly.
            kessanPanel.setBorder(BorderFactory.createTitledBorder(null, MessageManager.getMessage("wbrskgtrksyosaiinfo.title.kessan"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
            kessanPanel.add(getTokessanItemLabel(), null);
            kessanPanel.add(getZenkessanItemLabel(), null);
            kessanPanel.add(getTokessanYearMonthPanel(), null);
            kessanPanel.add(getZenkessanYearMonthPanel(), null);
        }
        return kessanPanel;
    }
    protected CItemLabel getZenkessanItemLabel() {
        if (zenkessanItemLabel == null) {
            zenkessanItemLabel = new CItemLabel();
            zenkessanItemLabel.setLocation(new Point(12, 44));
            zenkessanItemLabel.setSize(new Dimension(81, 21));
            zenkessanItemLabel.setMessage("wbrskgtrksyosaiinfo.label.zenki");
        }
        return zenkessanItemLabel;
    }
    protected CItemLabel getTokessanItemLabel() {
        if (tokessanItemLabel == null) {
            tokessanItemLabel = new CItemLabel();
            tokessanItemLabel.setLocation(new Point(12, 19));
            tokessanItemLabel.setSize(new Dimension(81, 21));
            tokessanItemLabel.setMessage("wbrskgtrksyosaiinfo.label.touki");
        }
        return tokessanItemLabel;
    }
    protected YearMonthPanel getTokessanYearMonthPanel() {
        if (tokessanYearMonthPanel == null) {
            tokessanYearMonthPanel = new YearMonthPanel();
            // The 132-wide year-month panel starts at x 99, the same column as the spinners in the
            // other two sub-panels.
            tokessanYearMonthPanel.setBounds(new Rectangle(99, 18, 132, 21));
            // The panel's name and label name both come from the touki label text. Year and month
            // are mapped separately, to toKenen and toKetuk.
            tokessanYearMonthPanel.setName(getTokessanItemLabel().getText());
            tokessanYearMonthPanel.setLabelName(getTokessanItemLabel().getText());
            tokessanYearMonthPanel.setMappingPropertyNameForYearSpinner("toKenen");
            tokessanYearMonthPanel.setMappingPropertyNameForMonthSpinner("toKetuk");
        }
        return tokessanYearMonthPanel;
    }
    protected YearMonthPanel getZenkessanYearMonthPanel() {
        if (zenkessanYearMonthPanel == null) {
            zenkessanYearMonthPanel = new YearMonthPanel();
            zenkessanYearMonthPanel.setBounds(new Rectangle(99, 42, 132, 21));
            // Same scheme as the touki row, one row lower, with the year and month mapped to
            // zeKenen and zeKetuk.
            zenkessanYearMonthPanel.setName(getZenkessanItemLabel().getText());
            zenkessanYearMonthPanel.setLabelName(getZenkessanItemLabel().getText());
            zenkessanYearMonthPanel.setMappingPropertyNameForYearSpinner("zeKenen");
            zenkessanYearMonthPanel.setMappingPropertyNameForMonthSpinner("zeKetuk");
        }
        return zenkessanYearMonthPanel;
    }
    protected KigyoSetsuritsuYearMonthPanel getSetrtuYearMonthPanel() {
        if (setrtuYearMonthPanel == null) {
            setrtuYearMonthPanel = new KigyoSetsuritsuYearMonthPanel();
            // x 123 is the left column's input edge, shared with the sihonkin, jyugyoin and
            // nenreiav spinners.
            setrtuYearMonthPanel.setBounds(new Rectangle(123, 6, 130, 21));
            setrtuYearMonthPanel.setName(getSetrtuItemLabel().getText());
            setrtuYearMonthPanel.setLabelName(getSetrtuItemLabel().getText());
            // The year and month parts are mapped separately, to setrtuY and setrtuM.
            setrtuYearMonthPanel.setMappingPropertyNameForYearSpinner("setrtuY");
            setrtuYearMonthPanel.setMappingPropertyNameForMonthSpinner("setrtuM");
        }
        return setrtuYearMonthPanel;
    }
    protected NumberIntegerSpinner getJyugyoinSpinner() {
        if (jyugyoinSpinner == null) {
            // Whole numbers from 0 to 999,999, fitting well inside Integer.
            jyugyoinSpinner = new NumberIntegerSpinner(null, new Integer(0), new Integer(999999), new Integer(1));
            jyugyoinSpinner.setBounds(new Rectangle(123, 60, 80, 20));
            jyugyoinSpinner.setMappingPropertyName("jyugyoin");
        }
        return jyugyoinSpinner;
    }
    protected NumberLongSpinner getSihonkinSpinner() {
        if (sihonkinSpinner == null) {
            // A Long spinner is needed because the maximum, 9,999,999,999, exceeds
            // Integer.MAX_VALUE (2,147,483,647).
            sihonkinSpinner = new NumberLongSpinner(null, new Long(0), new Long(9999999999L), new Long(1));
            sihonkinSpinner.setBounds(new Rectangle(123, 33, 97, 20));
            sihonkinSpinner.setMappingPropertyName("sihonkin");
        }
        return sihonkinSpinner;
    }
    protected NumberIntegerSpinner getZaisysuuSpinner() {
        if (zaisysuuSpinner == null) {
            // The range 0 to 999 allows at most three digits, which fits the narrow 49-pixel
            // width.
            zaisysuuSpinner = new NumberIntegerSpinner(null, new Integer(0), new Integer(999), new Integer(1));
            zaisysuuSpinner.setLocation(new Point(753, 6));
            zaisysuuSpinner.setSize(new Dimension(49, 20));
            zaisysuuSpinner.setMappingPropertyName("zaisysuu");
        }
        return zaisysuuSpinner;
    }
    protected NumberDoubleSpinner getNumberDoubleSpinner() {
        if (numberDoubleSpinner == null) {
            // Starts at 0.0, with range 0.0 to 99.9 and step 0.1, so one arrow press moves the
            // value by a tenth.
            numberDoubleSpinner = new NumberDoubleSpinner(0.0, 0.0, 99.9, 0.1);
            numberDoubleSpinner.setLocation(new Point(123, 87));
            numberDoubleSpinner.setMappingPropertyName("nenreiav");
            numberDoubleSpinner.setSize(new Dimension(54, 21));
        }
        return numberDoubleSpinner;
    }

    /**
     * Overrides the base-class hook. Each call returns a new SKgtrk instance, never a shared one.
     */
    @Override
    protected SKgtrk createNewBean() {
        return new SKgtrk();
    }

}
