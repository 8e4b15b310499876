/*
 * Builds a fixed-position Swing entry form for the detail fields of an SKigyo record. The form has
 * three parts: a left column of single values, a middle column of three titled sub-panels (uriage,
 * rieki, kessan), and a right column of four check boxes plus the zaisysuu count. The constructor
 * calls initialize, which adds each component it fetches through a lazy getter. Each getter
 * creates and configures its component on the first call and returns the cached instance
 * afterwards. Input components receive a mapping property name, and numeric inputs receive a
 * range. createNewBean returns a new SKigyo for the AbstractEntryPanel parent.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.ui.swing;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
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
 * Most component fields stay null until their getter first runs, so code should go through the
 * getters rather than read the fields directly. The captions and suffixes inside the uriage and
 * rieki panels are the exception: they have no getters of their own.
 */
public class KigyKiguKigyoSyosaiInfoPanel extends AbstractEntryPanel<SKigyo> {

    private static final long serialVersionUID = -2566903942831066923L;

    private CItemLabel setrtuItemLabel;

    private CItemLabel sihonkinItemLabel;

    private CItemLabel jyugyoinItemLabel;

    private CItemLabel nenreiavItemLabel;

    private CItemLabel daisyaItemLabel;

    private CItemLabel daisyacdItemLabel;

    private CItemLabel dainamCItemLabel;

    private CItemLabel hyotenItemLabel;

    private CLabel sihonkinLabel;

    private CLabel jyugyoinLabel;

    private CLabel nenreiavYearLabel;

    private CLabel nenreiavSuffixLabel;

    private CodeComboBox daisyacdComboBox;

    private CTextField dainamCTextField;

    private CLabel hyotenSuffixLabel;

    private CPanel uriagePanel;

    /**
     * uriageItemLabel, zeuriItemLabel and the two uriage suffix labels are assigned only inside
     * getUriagePanel, so they stay null until that method has run.
     */
    private CItemLabel uriageItemLabel;

    private CItemLabel zeuriItemLabel;

    private CLabel uriageSuffixLabel;

    private CLabel zeuriSuffixLabel;

    private NumberLongSpinner uriageSpinner;

    private NumberLongSpinner zeuriSpinner;

    private CPanel riekiPanel;

    /**
     * The rieki captions and suffix labels are likewise assigned only inside getRiekiPanel and
     * have no getters.
     */
    private CItemLabel toriekiItemLabel;

    private CItemLabel zeriekiItemLabel;

    private CLabel toriekiSuffixLabel;

    private CLabel zeriekiSuffixLabel;

    private NumberLongSpinner toriekiSpinner;

    private NumberLongSpinner zeriekiSpinner;

    private CPanel kessanPanel;

    /**
     * The two kessan captions, unlike those of the uriage and rieki panels, are built through
     * their own lazy getters.
     */
    private CItemLabel tokessanItemLabel;

    private CItemLabel zenkessanItemLabel;

    private YearMonthPanel tokessanYearMonthPanel;

    private YearMonthPanel zenkessanYearMonthPanel;

    private KigyoSetsuritsuYearMonthPanel setrtuYearMonthPanel;

    private NumberIntegerSpinner jyugyoinSpinner;

    private NumberLongSpinner sihonkinSpinner;

    private NumberIntegerSpinner hyotenSpinner;

    private CItemLabel kyjnaflgItemLabel;

    private CItemLabel siyoaflgItemLabel;

    private CItemLabel intnaflgItemLabel;

    private CItemLabel reihkflgItemLabel;

    private CCheckBox kyjnaflgCheckBox;

    private CCheckBox siyoaflgCheckBox;

    private CCheckBox intnaflgCheckBox;

    private CCheckBox reihkflgCheckBox;

    private CItemLabel zaisysuuItemLabel;

    private NumberIntegerSpinner zaisysuuSpinner;

    private CLabel zaisysuuSuffixLabel;

    /**
     * The one spinner whose field name does not follow the pattern of the others; its getter maps
     * it to nenreiav, and initialize adds it right after nenreiavItemLabel.
     */
    private NumberDoubleSpinner numberDoubleSpinner;

    /**
     * This is the default constructor
     */
    public KigyKiguKigyoSyosaiInfoPanel() {
        // Because initialize runs from this constructor, all components exist and are attached
        // once construction returns. If a subclass overrides initialize or a getter, that override
        // runs before the subclass's own field initializers.
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // The preferred size matches the extent of the layout. The kessan panel starts at y=156
        // with height 75, reaching 231. The zaisysuu suffix label starts at x=807 with width 13,
        // reaching 820.
        this.setPreferredSize(new Dimension(820, 231));
        // Components are added in reading order: the left column first, then the three middle
        // sub-panels, then the right column. For almost every component this is the first getter
        // call, so this is where it is built.
        this.add(getSetrtuItemLabel(), null);
        this.add(getSetrtuYearMonthPanel(), null);
        this.add(getSihonkinItemLabel(), null);
        this.add(getSihonkinSpinner(), null);
        this.add(getSihonkinLabel(), null);
        this.add(getJyugyoinItemLabel(), null);
        this.add(getJyugyoinSpinner(), null);
        this.add(getJyugyoinLabel(), null);
        // The nenreiav row places the double spinner next to a year suffix label, with a
        // decimal-point note on its own line below.
        this.add(getNenreiavItemLabel(), null);
        this.add(getNumberDoubleSpinner(), null);
        this.add(getNenreiavYearLabel(), null);
        this.add(getNenreiavSuffixLabel(), null);
        // The daisya row holds two narrow captions side by side, then the code combo box; the
        // dainamC row below reuses the indented caption position.
        this.add(getDaisyaItemLabel(), null);
        this.add(getDaisyacdItemLabel(), null);
        this.add(getDaisyacdComboBox(), null);
        this.add(getDainamCItemLabel(), null);
        this.add(getDainamCTextField(), null);
        this.add(getHyotenItemLabel(), null);
        this.add(getHyotenSpinner(), null);
        this.add(getHyotenSuffixLabel(), null);
        // The three sub-panels stack at x=320 at y=3, 80 and 156, each 304 wide and 75 high, so
        // each fills the space between the left and right columns.
        this.add(getUriagePanel(), null);
        this.add(getRiekiPanel(), null);
        this.add(getKessanPanel(), null);
        // Right column: four flag check boxes on rows y=6, 33, 60 and 87, then the zaisysuu
        // spinner at y=114, each with its caption at x=636.
        this.add(getKyjnaflgItemLabel(), null);
        this.add(getKyjnaflgCheckBox(), null);
        this.add(getSiyoaflgItemLabel(), null);
        this.add(getSiyoaflgCheckBox(), null);
        this.add(getIntnaflgItemLabel(), null);
        this.add(getIntnaflgCheckBox(), null);
        this.add(getReihkflgItemLabel(), null);
        this.add(getReihkflgCheckBox(), null);
        this.add(getZaisysuuItemLabel(), null);
        this.add(getZaisysuuSpinner(), null);
        this.add(getZaisysuuSuffixLabel(), null);
    }

    /**
     * This method initializes setrtuItemLabel
     */
    protected CItemLabel getSetrtuItemLabel() {
        // The label is built, positioned and given its message key on the first call only.
        // getSetrtuYearMonthPanel later reads this label's text, so the key must be set here
        // before that read.
        if (this.setrtuItemLabel == null) {
            this.setrtuItemLabel = new CItemLabel();
            this.setrtuItemLabel.setLocation(new Point(6, 6));
            this.setrtuItemLabel.setSize(new Dimension(111, 21));
            this.setrtuItemLabel.setMessage("kigyosyosaiinfo.label.setrtu"); //$NON-NLS-1$
        }
        return this.setrtuItemLabel;
    }

    /**
     * This method initializes sihonkinItemLabel
     */
    protected CItemLabel getSihonkinItemLabel() {
        if (this.sihonkinItemLabel == null) {
            this.sihonkinItemLabel = new CItemLabel();
            // Left-column captions sit at x=6 with width 111 (ending at 117), so inputs start at
            // x=122 or 123. Rows are 27 pixels apart: 6, 33, 60, 87. After the gap taken by the
            // decimal-point note, they continue at 135, 162 and 189.
            this.sihonkinItemLabel.setLocation(new Point(6, 33));
            this.sihonkinItemLabel.setSize(new Dimension(111, 21));
            this.sihonkinItemLabel.setMessage("kigyosyosaiinfo.label.sihonkin"); //$NON-NLS-1$
        }
        return this.sihonkinItemLabel;
    }

    /**
     * This method initializes jyugyoinItemLabel
     */
    protected CItemLabel getJyugyoinItemLabel() {
        if (this.jyugyoinItemLabel == null) {
            this.jyugyoinItemLabel = new CItemLabel();
            this.jyugyoinItemLabel.setLocation(new Point(6, 60));
            this.jyugyoinItemLabel.setSize(new Dimension(111, 21));
            this.jyugyoinItemLabel.setMessage("kigyosyosaiinfo.label.jyugyoin"); //$NON-NLS-1$
        }
        return this.jyugyoinItemLabel;
    }

    /**
     * This method initializes nenreiavItemLabel
     */
    protected CItemLabel getNenreiavItemLabel() {
        if (this.nenreiavItemLabel == null) {
            this.nenreiavItemLabel = new CItemLabel();
            this.nenreiavItemLabel.setLocation(new Point(6, 87));
            this.nenreiavItemLabel.setSize(new Dimension(111, 21));
            this.nenreiavItemLabel.setMessage("kigyosyosaiinfo.label.nenreiav"); //$NON-NLS-1$
        }
        return this.nenreiavItemLabel;
    }

    /**
     * This method initializes daisyaItemLabel
     */
    protected CItemLabel getDaisyaItemLabel() {
        if (this.daisyaItemLabel == null) {
            this.daisyaItemLabel = new CItemLabel();
            // This row splits the usual 111-pixel caption into two 51-pixel labels: this one at
            // x=6 and the daisyacd one at x=66. Unlike its neighbours, this label also gets a
            // preferred size equal to its size.
            this.daisyaItemLabel.setLocation(new Point(6, 135));
            this.daisyaItemLabel.setPreferredSize(new Dimension(51, 21));
            this.daisyaItemLabel.setSize(new Dimension(51, 21));
            this.daisyaItemLabel.setMessage("kigyosyosaiinfo.label.daisya"); //$NON-NLS-1$
        }
        return this.daisyaItemLabel;
    }

    /**
     * This method initializes daisyacdItemLabel
     */
    protected CItemLabel getDaisyacdItemLabel() {
        if (this.daisyacdItemLabel == null) {
            this.daisyacdItemLabel = new CItemLabel();
            this.daisyacdItemLabel.setLocation(new Point(66, 135));
            this.daisyacdItemLabel.setSize(new Dimension(51, 21));
            this.daisyacdItemLabel.setMessage("kigyosyosaiinfo.label.daisyacd"); //$NON-NLS-1$
        }
        return this.daisyacdItemLabel;
    }

    /**
     * This method initializes dainamCItemLabel
     */
    protected CItemLabel getDainamCItemLabel() {
        if (this.dainamCItemLabel == null) {
            this.dainamCItemLabel = new CItemLabel();
            // Placed at x=66 directly under the daisyacd caption, so the dainamC row lines up with
            // it. getDainamCTextField reads this label's text to name the text field.
            this.dainamCItemLabel.setLocation(new Point(66, 162));
            this.dainamCItemLabel.setSize(new Dimension(51, 21));
            this.dainamCItemLabel.setMessage("kigyosyosaiinfo.label.dainamC"); //$NON-NLS-1$
        }
        return this.dainamCItemLabel;
    }

    /**
     * This method initializes hyotenItemLabel
     */
    protected CItemLabel getHyotenItemLabel() {
        if (this.hyotenItemLabel == null) {
            this.hyotenItemLabel = new CItemLabel();
            this.hyotenItemLabel.setLocation(new Point(6, 189));
            this.hyotenItemLabel.setSize(new Dimension(111, 21));
            this.hyotenItemLabel.setMessage("kigyosyosaiinfo.label.hyoten"); //$NON-NLS-1$
        }
        return this.hyotenItemLabel;
    }

    /**
     * This method initializes sihonkinLabel
     */
    protected CLabel getSihonkinLabel() {
        if (this.sihonkinLabel == null) {
            this.sihonkinLabel = new CLabel();
            // The sihonkin spinner ends at x=220 (123 + 97), so this suffix starts one pixel later
            // at 221. The suffix.kin key is reused for all four amounts in the uriage and rieki
            // panels.
            this.sihonkinLabel.setBounds(new Rectangle(221, 36, 93, 16));
            this.sihonkinLabel.setMessage("kigyosyosaiinfo.suffix.kin"); //$NON-NLS-1$
        }
        return this.sihonkinLabel;
    }

    /**
     * This method initializes jyugyoinLabel
     */
    protected CLabel getJyugyoinLabel() {
        if (this.jyugyoinLabel == null) {
            this.jyugyoinLabel = new CLabel();
            // Starts at x=210, seven pixels past the jyugyoin spinner's right edge at 203 (123 +
            // 80). The same suffix.hito key follows the zaisysuu spinner.
            this.jyugyoinLabel.setBounds(new Rectangle(210, 63, 38, 16));
            this.jyugyoinLabel.setMessage("kigyosyosaiinfo.suffix.hito"); //$NON-NLS-1$
        }
        return this.jyugyoinLabel;
    }

    /**
     * This method initializes nenreiavYearLabel
     */
    protected CLabel getNenreiavYearLabel() {
        if (this.nenreiavYearLabel == null) {
            this.nenreiavYearLabel = new CLabel();
            // The double spinner spans x=123 to 177 (123 + 54), so this suffix starts six pixels
            // past it at 183, on the same row as the spinner.
            this.nenreiavYearLabel.setBounds(new Rectangle(183, 90, 38, 16));
            this.nenreiavYearLabel.setMessage("kigyosyosaiinfo.suffix.tosi"); //$NON-NLS-1$
        }
        return this.nenreiavYearLabel;
    }

    /**
     * This method initializes nenreiavSuffixLabel
     */
    protected CLabel getNenreiavSuffixLabel() {
        if (this.nenreiavSuffixLabel == null) {
            this.nenreiavSuffixLabel = new CLabel();
            // Placed on its own line at y=110, between the nenreiav row at 87 and the daisya row
            // at 135. It is 188 pixels wide, starting at x=122 under the spinner.
            this.nenreiavSuffixLabel.setBounds(new Rectangle(122, 110, 188, 16));
            this.nenreiavSuffixLabel.setMessage("kigyosyosaiinfo.suffix.decimalpoint"); //$NON-NLS-1$
        }
        return this.nenreiavSuffixLabel;
    }

    /**
     * This method initializes hyotenSuffixLabel
     */
    protected CLabel getHyotenSuffixLabel() {
        if (this.hyotenSuffixLabel == null) {
            this.hyotenSuffixLabel = new CLabel();
            // The hyoten spinner ends at x=198 (123 + 75), so this suffix starts at 201.
            this.hyotenSuffixLabel.setBounds(new Rectangle(201, 192, 38, 16));
            this.hyotenSuffixLabel.setMessage("kigyosyosaiinfo.suffix.ten"); //$NON-NLS-1$
        }
        return this.hyotenSuffixLabel;
    }

    /**
     * This method initializes kyjnaflgItemLabel
     */
    protected CItemLabel getKyjnaflgItemLabel() {
        if (this.kyjnaflgItemLabel == null) {
            this.kyjnaflgItemLabel = new CItemLabel();
            // Right-column captions sit at x=636 with width 111, ending at 747, so the check boxes
            // and spinner start six pixels later at 753. Rows use the same 27-pixel spacing as the
            // left column.
            this.kyjnaflgItemLabel.setLocation(new Point(636, 6));
            this.kyjnaflgItemLabel.setSize(new Dimension(111, 21));
            this.kyjnaflgItemLabel.setMessage("kigyosyosaiinfo.label.kyjnaflg"); //$NON-NLS-1$
        }
        return this.kyjnaflgItemLabel;
    }

    /**
     * This method initializes siyoaflgItemLabel
     */
    protected CItemLabel getSiyoaflgItemLabel() {
        if (this.siyoaflgItemLabel == null) {
            this.siyoaflgItemLabel = new CItemLabel();
            this.siyoaflgItemLabel.setLocation(new Point(636, 33));
            this.siyoaflgItemLabel.setSize(new Dimension(111, 21));
            this.siyoaflgItemLabel.setMessage("kigyosyosaiinfo.label.siyoaflg"); //$NON-NLS-1$
        }
        return this.siyoaflgItemLabel;
    }

    /**
     * This method initializes intnaflgItemLabel
     */
    protected CItemLabel getIntnaflgItemLabel() {
        if (this.intnaflgItemLabel == null) {
            this.intnaflgItemLabel = new CItemLabel();
            this.intnaflgItemLabel.setLocation(new Point(636, 60));
            this.intnaflgItemLabel.setSize(new Dimension(111, 21));
            this.intnaflgItemLabel.setMessage("kigyosyosaiinfo.label.intnaflg"); //$NON-NLS-1$
        }
        return this.intnaflgItemLabel;
    }

    /**
     * This method initializes reihkflgItemLabel
     */
    protected CItemLabel getReihkflgItemLabel() {
        if (this.reihkflgItemLabel == null) {
            this.reihkflgItemLabel = new CItemLabel();
            this.reihkflgItemLabel.setLocation(new Point(636, 87));
            this.reihkflgItemLabel.setSize(new Dimension(111, 21));
            this.reihkflgItemLabel.setMessage("kigyosyosaiinfo.label.reihkflg"); //$NON-NLS-1$
        }
        return this.reihkflgItemLabel;
    }

    /**
     * This method initializes zaisysuuItemLabel
     */
    protected CItemLabel getZaisysuuItemLabel() {
        if (this.zaisysuuItemLabel == null) {
            this.zaisysuuItemLabel = new CItemLabel();
            this.zaisysuuItemLabel.setLocation(new Point(636, 114));
            this.zaisysuuItemLabel.setSize(new Dimension(111, 21));
            this.zaisysuuItemLabel.setMessage("kigyosyosaiinfo.label.zaisysuu"); //$NON-NLS-1$
        }
        return this.zaisysuuItemLabel;
    }

    /**
     * This method initializes zaisysuuSuffixLabel
     */
    protected CLabel getZaisysuuSuffixLabel() {
        if (this.zaisysuuSuffixLabel == null) {
            this.zaisysuuSuffixLabel = new CLabel();
            // The zaisysuu spinner covers x=753 to 802 (753 + 49), so this 13-pixel suffix at 807
            // ends exactly at the panel's preferred width of 820.
            this.zaisysuuSuffixLabel.setBounds(new Rectangle(807, 114, 13, 16));
            this.zaisysuuSuffixLabel.setMessage("kigyosyosaiinfo.suffix.hito"); //$NON-NLS-1$
        }
        return this.zaisysuuSuffixLabel;
    }

    /**
     * This method initializes daisyacdComboBox
     */
    protected CodeComboBox getDaisyacdComboBox() {
        if (this.daisyacdComboBox == null) {
            this.daisyacdComboBox = new CodeComboBox();
            this.daisyacdComboBox.setLocation(new Point(122, 134));
            this.daisyacdComboBox.setSize(new Dimension(165, 21));
            // The list comes from the KubunSyusy.CODE_DAIHYOUSYA category and the selection maps
            // to daisyacd. Because the first empty item is displayed, the user can leave the
            // choice blank.
            this.daisyacdComboBox.setCodeCategory(KubunSyusy.CODE_DAIHYOUSYA);
            this.daisyacdComboBox.setMappingPropertyName("daisyacd"); //$NON-NLS-1$
            this.daisyacdComboBox.setDisplayFirstEmptyItem(true);
        }
        return this.daisyacdComboBox;
    }

    /**
     * This method initializes dainamCTextField
     */
    protected CTextField getDainamCTextField() {
        if (this.dainamCTextField == null) {
            this.dainamCTextField = new CTextField();
            this.dainamCTextField.setBounds(new Rectangle(122, 161, 166, 21));
            // Kanji input mode is on and length is capped at 25 characters. The field is named
            // after the dainamC caption's text. Calling that label's getter rather than reading
            // its field ensures the label exists with its message set before its text is read.
            this.dainamCTextField.setKanjiInputMode(true);
            this.dainamCTextField.setMappingPropertyName("dainamC"); //$NON-NLS-1$
            this.dainamCTextField.setName(getDainamCItemLabel().getText());
            this.dainamCTextField.setLimitLength(25);
        }
        return this.dainamCTextField;
    }

    /**
     * This method initializes uriagePanel
     */
    protected CPanel getUriagePanel() {
        if (this.uriagePanel == null) {
            // The four captions and suffixes are built inline here, before the panel that holds
            // them. The rows sit at y=18 and y=45. Each has an 81-pixel caption at x=12 and a
            // 105-pixel spinner at x=99, ending at 204, followed by a suffix at x=207.
            this.zeuriSuffixLabel = new CLabel();
            this.zeuriSuffixLabel.setBounds(new Rectangle(207, 45, 80, 16));
            this.zeuriSuffixLabel.setMessage("kigyosyosaiinfo.suffix.kin"); //$NON-NLS-1$
            this.uriageSuffixLabel = new CLabel();
            this.uriageSuffixLabel.setBounds(new Rectangle(207, 21, 80, 16));
            this.uriageSuffixLabel.setMessage("kigyosyosaiinfo.suffix.kin"); //$NON-NLS-1$
            this.zeuriItemLabel = new CItemLabel();
            this.zeuriItemLabel.setBounds(new Rectangle(12, 45, 81, 21));
            this.zeuriItemLabel.setMessage("kigyosyosaiinfo.label.zenki"); //$NON-NLS-1$
            this.uriageItemLabel = new CItemLabel();
            this.uriageItemLabel.setBounds(new Rectangle(12, 18, 81, 21));
            this.uriageItemLabel.setMessage("kigyosyosaiinfo.label.touki"); //$NON-NLS-1$
            this.uriagePanel = new CPanel();
            this.uriagePanel.setLocation(new Point(320, 3));
            this.uriagePanel.setSize(new Dimension(304, 75));
            // The border title is looked up once through MessageManager when the panel is built,
            // with default justification and position and no custom font or color.
            this.uriagePanel.setBorder(BorderFactory.createTitledBorder(null, MessageManager.getMessage("kigyosyosaiinfo.title.uriage"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null)); //$NON-NLS-1$
            this.uriagePanel.add(this.uriageItemLabel, null);
            this.uriagePanel.add(this.zeuriItemLabel, null);
            this.uriagePanel.add(this.uriageSuffixLabel, null);
            this.uriagePanel.add(this.zeuriSuffixLabel, null);
            // The spinners come from their own getters, so they are created on this call even
            // though initialize never fetches them directly.
            this.uriagePanel.add(getUriageSpinner(), null);
            this.uriagePanel.add(getZeuriSpinner(), null);
        }
        return this.uriagePanel;
    }

    /**
     * This method initializes uriageSpinner
     */
    protected NumberLongSpinner getUriageSpinner() {
        if (this.uriageSpinner == null) {
            // uriage runs from 0 to 999999999999 (twelve nines) in steps of 1. That upper bound is
            // far above the int limit of 2147483647, which is why a long spinner is used.
            this.uriageSpinner = new NumberLongSpinner(null, 0L, 999999999999L, 1L);
            this.uriageSpinner.setLocation(new Point(99, 18));
            this.uriageSpinner.setSize(new Dimension(105, 20));
            this.uriageSpinner.setMappingPropertyName("uriage"); //$NON-NLS-1$
        }
        return this.uriageSpinner;
    }

    /**
     * This method initializes zeuriSpinner
     */
    protected NumberLongSpinner getZeuriSpinner() {
        if (this.zeuriSpinner == null) {
            this.zeuriSpinner = new NumberLongSpinner(null, 0L, 999999999999L, 1L);
            this.zeuriSpinner.setLocation(new Point(99, 45));
            this.zeuriSpinner.setSize(new Dimension(105, 20));
            // The mapping name is passed with this exact casing, zeUri, which differs from the
            // casing of the field and getter names; zeuri shares the uriage range.
            this.zeuriSpinner.setMappingPropertyName("zeUri"); //$NON-NLS-1$
        }
        return this.zeuriSpinner;
    }

    /**
     * This method initializes riekiPanel
     */
    protected CPanel getRiekiPanel() {
        // Built the same way as getUriagePanel. Here the zenki caption is at y=43 and its spinner
        // at y=42, a few pixels higher than the matching uriage row at 45.
        if (this.riekiPanel == null) {
            this.zeriekiSuffixLabel = new CLabel();
            this.zeriekiSuffixLabel.setBounds(new Rectangle(207, 45, 80, 16));
            this.zeriekiSuffixLabel.setMessage("kigyosyosaiinfo.suffix.kin"); //$NON-NLS-1$
            this.toriekiSuffixLabel = new CLabel();
            this.toriekiSuffixLabel.setBounds(new Rectangle(207, 20, 80, 16));
            this.toriekiSuffixLabel.setMessage("kigyosyosaiinfo.suffix.kin"); //$NON-NLS-1$
            this.zeriekiItemLabel = new CItemLabel();
            this.zeriekiItemLabel.setLocation(new Point(12, 43));
            this.zeriekiItemLabel.setMessage("kigyosyosaiinfo.label.zenki"); //$NON-NLS-1$
            this.zeriekiItemLabel.setSize(new Dimension(81, 21));
            this.toriekiItemLabel = new CItemLabel();
            this.toriekiItemLabel.setLocation(new Point(12, 18));
            this.toriekiItemLabel.setMessage("kigyosyosaiinfo.label.touki"); //$NON-NLS-1$
            this.toriekiItemLabel.setSize(new Dimension(81, 21));
            this.riekiPanel = new CPanel();
            this.riekiPanel.setLocation(new Point(320, 80));
            this.riekiPanel.setSize(new Dimension(304, 75));
            this.riekiPanel.setBorder(BorderFactory.createTitledBorder(null, MessageManager.getMessage("kigyosyosaiinfo.title.rieki"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null)); //$NON-NLS-1$
            this.riekiPanel.add(this.toriekiItemLabel, null);
            this.riekiPanel.add(this.zeriekiItemLabel, null);
            this.riekiPanel.add(this.toriekiSuffixLabel, null);
            this.riekiPanel.add(this.zeriekiSuffixLabel, null);
            this.riekiPanel.add(getToriekiSpinner(), null);
            this.riekiPanel.add(getZeriekiSpinner(), null);
        }
        return this.riekiPanel;
    }

    /**
     * This method initializes toriekiSpinner
     */
    protected NumberLongSpinner getToriekiSpinner() {
        if (this.toriekiSpinner == null) {
            // Unlike the uriage amounts, the rieki range is symmetric around zero: -999999999999
            // to 999999999999. A negative amount can therefore be entered, down to minus twelve
            // nines.
            this.toriekiSpinner = new NumberLongSpinner(null, -999999999999L, 999999999999L, 1L);
            this.toriekiSpinner.setLocation(new Point(99, 18));
            this.toriekiSpinner.setSize(new Dimension(105, 20));
            this.toriekiSpinner.setMappingPropertyName("toRieki"); //$NON-NLS-1$
        }
        return this.toriekiSpinner;
    }

    /**
     * This method initializes zeriekiSpinner
     */
    protected NumberLongSpinner getZeriekiSpinner() {
        if (this.zeriekiSpinner == null) {
            // Same symmetric range as toRieki, mapped to zeRieki with that casing.
            this.zeriekiSpinner = new NumberLongSpinner(null, -999999999999L, 999999999999L, 1L);
            this.zeriekiSpinner.setLocation(new Point(99, 42));
            this.zeriekiSpinner.setSize(new Dimension(105, 20));
            this.zeriekiSpinner.setMappingPropertyName("zeRieki"); //$NON-NLS-1$
        }
        return this.zeriekiSpinner;
    }

    /**
     * This method initializes kessanPanel
     */
    protected CPanel getKessanPanel() {
        if (this.kessanPanel == null) {
            this.kessanPanel = new CPanel();
            // Unlike the uriage and rieki panels, the kessan panel takes its captions from
            // getters. The touki and zenki rows each pair a caption with a YearMonthPanel at x=99.
            this.kessanPanel.setLocation(new Point(320, 156));
            this.kessanPanel.setSize(new Dimension(304, 75));
            this.kessanPanel.setBorder(BorderFactory.createTitledBorder(null, MessageManager.getMessage("kigyosyosaiinfo.title.kessan"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null)); //$NON-NLS-1$
            this.kessanPanel.add(getTokessanItemLabel(), null);
            this.kessanPanel.add(getZenkessanItemLabel(), null);
            this.kessanPanel.add(getTokessanYearMonthPanel(), null);
            this.kessanPanel.add(getZenkessanYearMonthPanel(), null);
        }
        return this.kessanPanel;
    }

    /**
     * This method initializes zenkessanItemLabel
     */
    protected CItemLabel getZenkessanItemLabel() {
        if (this.zenkessanItemLabel == null) {
            this.zenkessanItemLabel = new CItemLabel();
            this.zenkessanItemLabel.setLocation(new Point(12, 44));
            this.zenkessanItemLabel.setSize(new Dimension(81, 21));
            this.zenkessanItemLabel.setMessage("kigyosyosaiinfo.label.zenki"); //$NON-NLS-1$
        }
        return this.zenkessanItemLabel;
    }

    /**
     * This method initializes tokessanItemLabel
     */
    protected CItemLabel getTokessanItemLabel() {
        if (this.tokessanItemLabel == null) {
            this.tokessanItemLabel = new CItemLabel();
            this.tokessanItemLabel.setLocation(new Point(12, 19));
            this.tokessanItemLabel.setSize(new Dimension(81, 21));
            this.tokessanItemLabel.setMessage("kigyosyosaiinfo.label.touki"); //$NON-NLS-1$
        }
        return this.tokessanItemLabel;
    }

    /**
     * This method initializes tokessanYearMonthPanel
     * 
     * @return com.belnonex.campus.system.syusy.common.ui.swing.YearMonthPanel
     */
    protected YearMonthPanel getTokessanYearMonthPanel() {
        if (this.tokessanYearMonthPanel == null) {
            this.tokessanYearMonthPanel = new YearMonthPanel();
            this.tokessanYearMonthPanel.setBounds(new Rectangle(99, 18, 132, 21));
            // The touki caption's text becomes both the component name and the label name. The
            // year and month spinners map to toKenen and toKetuk separately, so one panel fills
            // two properties.
            this.tokessanYearMonthPanel.setName(getTokessanItemLabel().getText());
            this.tokessanYearMonthPanel.setLabelName(getTokessanItemLabel().getText());
            this.tokessanYearMonthPanel.setMappingPropertyNameForYearSpinner("toKenen"); //$NON-NLS-1$
            this.tokessanYearMonthPanel.setMappingPropertyNameForMonthSpinner("toKetuk"); //$NON-NLS-1$
        }
        return this.tokessanYearMonthPanel;
    }

    /**
     * This method initializes zenkessanYearMonthPanel
     * 
     * @return com.belnonex.campus.system.syusy.common.ui.swing.YearMonthPanel
     */
    protected YearMonthPanel getZenkessanYearMonthPanel() {
        if (this.zenkessanYearMonthPanel == null) {
            this.zenkessanYearMonthPanel = new YearMonthPanel();
            this.zenkessanYearMonthPanel.setBounds(new Rectangle(99, 42, 132, 21));
            // Mirrors the touki panel one row lower at y=42, naming itself after the zenki
            // caption; year and month map to zeKenen and zeKetuk.
            this.zenkessanYearMonthPanel.setName(getZenkessanItemLabel().getText());
            this.zenkessanYearMonthPanel.setLabelName(getZenkessanItemLabel().getText());
            this.zenkessanYearMonthPanel.setMappingPropertyNameForYearSpinner("zeKenen"); //$NON-NLS-1$
            this.zenkessanYearMonthPanel.setMappingPropertyNameForMonthSpinner("zeKetuk"); //$NON-NLS-1$
        }
        return this.zenkessanYearMonthPanel;
    }

    /**
     * This method initializes setrtuYearMonthPanel
     */
    protected KigyoSetsuritsuYearMonthPanel getSetrtuYearMonthPanel() {
        if (this.setrtuYearMonthPanel == null) {
            this.setrtuYearMonthPanel = new KigyoSetsuritsuYearMonthPanel();
            this.setrtuYearMonthPanel.setBounds(new Rectangle(123, 6, 130, 21));
            // The caption text becomes the name of the panel, of its month spinner and of that
            // spinner's text field, and also the label name, so all four share one name. Year and
            // month map to setrtuY and setrtuM.
            this.setrtuYearMonthPanel.setName(getSetrtuItemLabel().getText());
            this.setrtuYearMonthPanel.getMonthSpinner().setName(getSetrtuItemLabel().getText());
            this.setrtuYearMonthPanel.getMonthSpinner().getTextField().setName(getSetrtuItemLabel().getText());
            this.setrtuYearMonthPanel.setLabelName(getSetrtuItemLabel().getText());
            this.setrtuYearMonthPanel.setMappingPropertyNameForYearSpinner("setrtuY"); //$NON-NLS-1$
            this.setrtuYearMonthPanel.setMappingPropertyNameForMonthSpinner("setrtuM"); //$NON-NLS-1$
        }
        return this.setrtuYearMonthPanel;
    }

    /**
     * This method initializes jyugyoinSpinner
     */
    protected NumberIntegerSpinner getJyugyoinSpinner() {
        if (this.jyugyoinSpinner == null) {
            // jyugyoin accepts whole numbers from 0 to 999999 in steps of 1, well within the int
            // range, so an integer spinner suffices.
            this.jyugyoinSpinner = new NumberIntegerSpinner(null, 0, 999999, 1);
            this.jyugyoinSpinner.setBounds(new Rectangle(123, 60, 80, 20));
            this.jyugyoinSpinner.setMappingPropertyName("jyugyoin"); //$NON-NLS-1$
        }
        return this.jyugyoinSpinner;
    }

    /**
     * This method initializes sihonkinSpinner
     */
    protected NumberLongSpinner getSihonkinSpinner() {
        if (this.sihonkinSpinner == null) {
            // sihonkin runs from 0 to 9999999999 (ten nines), above the int limit of 2147483647,
            // hence the long spinner. Its 97-pixel width decides where the suffix label begins.
            this.sihonkinSpinner = new NumberLongSpinner(null, 0L, 9999999999L, 1L);
            this.sihonkinSpinner.setBounds(new Rectangle(123, 33, 97, 20));
            this.sihonkinSpinner.setMappingPropertyName("sihonkin"); //$NON-NLS-1$
        }
        return this.sihonkinSpinner;
    }

    /**
     * This method initializes hyotenSpinner
     */
    protected NumberIntegerSpinner getHyotenSpinner() {
        if (this.hyotenSpinner == null) {
            // hyoten accepts whole numbers from 0 to 99; the 75-pixel width sets the suffix
            // position at 201.
            this.hyotenSpinner = new NumberIntegerSpinner(null, 0, 99, 1);
            this.hyotenSpinner.setBounds(new Rectangle(123, 189, 75, 20));
            this.hyotenSpinner.setMappingPropertyName("hyoten"); //$NON-NLS-1$
        }
        return this.hyotenSpinner;
    }

    /**
     * This method initializes kyjnaflgCheckBox
     */
    protected CCheckBox getKyjnaflgCheckBox() {
        if (this.kyjnaflgCheckBox == null) {
            this.kyjnaflgCheckBox = new CCheckBox();
            this.kyjnaflgCheckBox.setBounds(new Rectangle(753, 6, 55, 21));
            this.kyjnaflgCheckBox.setMessage("kigyosyosaiinfo.suffix.flg"); //$NON-NLS-1$
            this.kyjnaflgCheckBox.setMappingPropertyName("kyjnaflg"); //$NON-NLS-1$
            // When checked, kyjnaflg receives the value of KubunCommon.TAISYOU_YES; when
            // unchecked, it receives null. All four flag boxes use this same pair, so a flag holds
            // either that value or null.
            this.kyjnaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.kyjnaflgCheckBox.setUncheckedValue(null);
        }
        return this.kyjnaflgCheckBox;
    }

    /**
     * This method initializes siyoaflgCheckBox
     */
    protected CCheckBox getSiyoaflgCheckBox() {
        if (this.siyoaflgCheckBox == null) {
            this.siyoaflgCheckBox = new CCheckBox();
            // Same checked and unchecked values as kyjnaflg; only the width, 63 pixels, and the
            // siyoaflg property differ.
            this.siyoaflgCheckBox.setBounds(new Rectangle(753, 33, 63, 21));
            this.siyoaflgCheckBox.setMessage("kigyosyosaiinfo.suffix.flg"); //$NON-NLS-1$
            this.siyoaflgCheckBox.setMappingPropertyName("siyoaflg"); //$NON-NLS-1$
            this.siyoaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.siyoaflgCheckBox.setUncheckedValue(null);
        }
        return this.siyoaflgCheckBox;
    }

    /**
     * This method initializes intnaflgCheckBox
     */
    protected CCheckBox getIntnaflgCheckBox() {
        if (this.intnaflgCheckBox == null) {
            this.intnaflgCheckBox = new CCheckBox();
            // Same checked and unchecked values again, 51 pixels wide, mapped to intnaflg.
            this.intnaflgCheckBox.setBounds(new Rectangle(753, 60, 51, 21));
            this.intnaflgCheckBox.setMessage("kigyosyosaiinfo.suffix.flg"); //$NON-NLS-1$
            this.intnaflgCheckBox.setMappingPropertyName("intnaflg"); //$NON-NLS-1$
            this.intnaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.intnaflgCheckBox.setUncheckedValue(null);
        }
        return this.intnaflgCheckBox;
    }

    /**
     * This method initializes reihkflgCheckBox
     */
    protected CCheckBox getReihkflgCheckBox() {
        if (this.reihkflgCheckBox == null) {
            this.reihkflgCheckBox = new CCheckBox();
            // Uses the suffix.reihk message instead of the suffix.flg shared by the other three
            // boxes. It sets location and size separately rather than bounds, with the same
            // checked and unchecked values.
            this.reihkflgCheckBox.setLocation(new Point(753, 87));
            this.reihkflgCheckBox.setSize(new Dimension(67, 21));
            this.reihkflgCheckBox.setMessage("kigyosyosaiinfo.suffix.reihk"); //$NON-NLS-1$
            this.reihkflgCheckBox.setMappingPropertyName("reihkflg"); //$NON-NLS-1$
            this.reihkflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.reihkflgCheckBox.setUncheckedValue(null);
        }
        return this.reihkflgCheckBox;
    }

    /**
     * This method initializes zaisysuuSpinner
     */
    protected NumberIntegerSpinner getZaisysuuSpinner() {
        if (this.zaisysuuSpinner == null) {
            // zaisysuu accepts 0 to 999. Its 49-pixel width ends at x=802, leaving room for the
            // suffix at 807.
            this.zaisysuuSpinner = new NumberIntegerSpinner(null, 0, 999, 1);
            this.zaisysuuSpinner.setLocation(new Point(753, 114));
            this.zaisysuuSpinner.setSize(new Dimension(49, 20));
            this.zaisysuuSpinner.setMappingPropertyName("zaisysuu"); //$NON-NLS-1$
        }
        return this.zaisysuuSpinner;
    }

    /**
     * This method initializes numberDoubleSpinner
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner
     */
    protected NumberDoubleSpinner getNumberDoubleSpinner() {
        if (this.numberDoubleSpinner == null) {
            // Starts at 0.0 and moves between 0.0 and 99.9 in steps of 0.1; for example, two steps
            // up from 0.0 give about 0.2. Unlike the other spinners, which pass null as their
            // first argument, this one passes 0.0.
            this.numberDoubleSpinner = new NumberDoubleSpinner(0.0, 0.0, 99.9, 0.1);
            this.numberDoubleSpinner.setLocation(new Point(123, 87));
            this.numberDoubleSpinner.setMappingPropertyName("nenreiav"); //$NON-NLS-1$
            this.numberDoubleSpinner.setSize(new Dimension(54, 21));
        }
        return this.numberDoubleSpinner;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel#createNewBean()
     */
    @Override
    protected SKigyo createNewBean() {
        // Returns a new SKigyo on every call rather than a shared instance, matching the type
        // parameter given to AbstractEntryPanel.
        return new SKigyo();
    }

}
