/*
 * Builds a settings form of labelled ON/OFF radio groups and two combo boxes, and copies its
 * values to and from request and response beans. Each component is created on the first call to
 * its getter, cached in a field, and placed at fixed pixel bounds. initialize adds all of them as
 * direct children, so SwingUtil receives them through getComponents along with the mapping
 * property name that each group panel and combo box carries. mappingFromResponse fills the
 * components and then recomputes which follow-up components are enabled. The same check runs
 * whenever the selection in the wsskUseTuisaiFlag group changes. Rows sit 27 pixels apart in a
 * left column, and one extra row sits in a second column at the top right.
 */
package com.belnonex.campus.system.kyomu.wbst.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.seisk.bean.MeiboSortMode;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.SimplePropertyDisplayType;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Arrays;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Implements both mapping interfaces, so one panel is the source of a request and the target of a
 * response. Its only state is the component fields below, and each field stays null until its
 * getter runs for the first time.
 */
public class WbstUnyuWsskPanel extends CPanel implements Serializable, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = -4653273005937155479L;

    /**
     * Row labels. Each shows a localized message key, and none is given a mapping property name
     * here. The group panel or combo box beside each label carries the mapped value.
     */
    private CItemLabel wsskTokutenFlagLabel = null;
    private CItemLabel wsskHyokaFlgLabel = null;
    private CItemLabel wsskHyokaMemoFlgLabel = null;
    private CItemLabel wsskTyuhyokaFlagLabel = null;
    private CItemLabel wsskTokutenCheckFlagLabel = null;
    private CItemLabel autoChangeHyokaFlgLabel = null;
    private CItemLabel wsskSeparateSotunenFlgLabel = null;
    private CItemLabel wsskFlagUploadLabel = null;
    private CItemLabel wsskFlagDownloadLabel = null;
    private CItemLabel wsskFlagJmepLabel = null;
    private CItemLabel wsskFlagSskpLabel = null;
    private CItemLabel meiboSortItemLabel = null;
    private CItemLabel wsskFlagHozonButtonLabel = null;
    private CItemLabel wsskFlagTeisyutsuButtonLabel = null;
    private CItemLabel wsskUseTuisaiFlagItemLabel = null;
    private CItemLabel wsskTuisaiSyriyucdItemLabel = null;
    private CItemLabel wsskTuisaiCheckItemLabel = null;
    /**
     * Each group panel holds one ON and one OFF radio button and carries the mapping property name
     * for its row. The buttons inside it hold the KubunCommon flag values.
     */
    private ExclusiveButtonGroupPanel wsskTokutenFlagButtonGroupPanel = null;
    private ExclusiveButtonGroupPanel wsskHyokaFlgButtonGroupPanel = null;
    private ExclusiveButtonGroupPanel wsskHyokaMemoFlgButtonGroupPanel = null;
    private ExclusiveButtonGroupPanel wsskTyuhyokaFlagButtonGroupPanel = null;
    private ExclusiveButtonGroupPanel wsskTokutenCheckFlagGroupPanel = null;
    private ExclusiveButtonGroupPanel autoChangeHyokaFlgButtonGroupPanel = null;
    private ExclusiveButtonGroupPanel wsskSeparateSotunenFlgGroupPanel = null;
    private ExclusiveButtonGroupPanel wsskFlagUploadGroupPanel = null;
    private ExclusiveButtonGroupPanel wsskFlagDownloadGroupPanel = null;
    private ExclusiveButtonGroupPanel wsskFlagJmepGroupPanel = null;
    private ExclusiveButtonGroupPanel wsskFlagSskpGroupPanel = null;
    private ExclusiveButtonGroupPanel wsskFlagHozonButtonGroupPanel = null;
    private ExclusiveButtonGroupPanel wsskFlagTeisyutsuButtonGroupPanel = null;
    private ExclusiveButtonGroupPanel wsskUseTuisaiFlagButtonGroupPanel = null;
    /**
     * Radio buttons in pairs, one pair per group panel. Each ON button is placed at x=16 and each
     * OFF button at x=127, relative to the panel that contains it.
     */
    private KubunRadioButton wsskTokutenFlagONButton = null;
    private KubunRadioButton wsskTokutenFlagOFFButton = null;
    private KubunRadioButton wsskHyokaFlagONButton = null;
    private KubunRadioButton wsskHyokaFlagOFFButton = null;
    private KubunRadioButton wsskHyokaMemoFlagONButton = null;
    private KubunRadioButton wsskHyokaMemoFlagOFFButton = null;
    private KubunRadioButton wsskTyuhyokaONButton = null;
    private KubunRadioButton wsskTyuhyokaOFFButton = null;
    private KubunRadioButton wsskTokutenCheckFlagONButton = null;
    private KubunRadioButton wsskTokutenCheckFlagOFFButton = null;
    private KubunRadioButton autoChangeHyokaONButton = null;
    private KubunRadioButton autoChangeHyokaOFFButton = null;
    private KubunRadioButton wsskSeparateSotunenFlagONButton = null;
    private KubunRadioButton wsskSeparateSotunenFlagOFFButton = null;
    private KubunRadioButton wsskFlagUploadONButton = null;
    private KubunRadioButton wsskFlagUploadOFFButton = null;
    private KubunRadioButton wsskFlagDownloadONButton = null;
    private KubunRadioButton wsskFlagDownloadOFFButton = null;
    private KubunRadioButton wsskFlagJmepONButton = null;
    private KubunRadioButton wsskFlagJmepOFFButton = null;
    private KubunRadioButton wsskFlagSskpONButton = null;
    private KubunRadioButton wsskFlagSskpOFFButton = null;
    /**
     * Lists every MeiboSortMode value after a leading empty item.
     */
    private BeanListComboBox<MeiboSortMode> meiboSortComboBox = null;
    private KubunRadioButton wsskFlagHozonONButton = null;
    private KubunRadioButton wsskFlagHozonOFFButton = null;
    private KubunRadioButton wsskFlagTeisyutsuONButton = null;
    private KubunRadioButton wsskFlagTeisyutsuOFFButton = null;
    private KubunRadioButton wsskUseTuisaiFlagONButton = null;
    private KubunRadioButton wsskUseTuisaiFlagOFFButton = null;
    private KubunRadioButton wsskTuisaiCheckONButton = null;
    private KubunRadioButton wsskTuisaiCheckOFFButton = null;
    /**
     * Its enabled state is set by changedEnabledWsskTuisaiComps to follow the ON button of the
     * wsskUseTuisaiFlag group.
     */
    private CodeComboBox wsskTuisaiSyriyucdComboBox = null;
    /**
     * Declared after the other fields but placed in the second column at the top right. Like the
     * code combo box, it follows the wsskUseTuisaiFlag selection.
     */
    private ExclusiveButtonGroupPanel wsskTuisaiCheckButtonGroupPanel = null;

    /**
     * Calls initialize straight away, so every component exists once construction returns. It does
     * not call changedEnabledWsskTuisaiComps, so the follow-up components keep their initial
     * enabled state until a response is mapped or the wsskUseTuisaiFlag group reports a change.
     */
    public WbstUnyuWsskPanel() {
        super();
        initialize();
    }

    /**
     * Passes only the direct children from getComponents. The radio buttons are not in that array
     * themselves; their group panel carries the mapping property name. Returns the same request
     * object it was given, so calls can be chained, and any IllegalArgumentException from
     * SwingUtil propagates to the caller.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * Component values are filled first and the enabled state is recomputed afterwards. In the
     * reverse order, enabling would be decided from the selection that was there before the
     * response. When the loaded flag leaves the ON button unselected, the follow-up call also
     * clears the wsskTuisaiSyriyucd and wsskTuisaiCheck values that were just loaded.
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        // Called explicitly rather than left to a change event, so the enabled state matches the
        // loaded flag whether or not filling the group fires one.
        changedEnabledWsskTuisaiComps();
        return response;
    }

    /**
     * The add order fixes the order of getComponents, which is the array handed to the mapping
     * helpers. Screen position comes only from each component's bounds, so the Upload, Download,
     * Jmep and Sskp labels can be added before their group panels without moving on screen.
     */
    protected void initialize() {
        this.add(getWsskTokutenFlagLabel());
        this.add(getWsskTokutenFlagButtonGroupPanel());
        this.add(getWsskHyokaFlgLabel());
        this.add(getWsskHyokaFlgButtonGroupPanel());
        this.add(getWsskHyokaMemoFlgLabel());
        this.add(getWsskHyokaMemoFlgButtonGroupPanel());
        this.add(getWsskTyuhyokaFlagLabel());
        this.add(getWsskTyuhyokaFlagButtonGroupPanel());
        this.add(getWsskTokutenCheckFlagLabel());
        this.add(getWsskTokutenCheckFlagGroupPanel());
        this.add(getAutoChangeHyokaFlgLabel());
        this.add(getAutoChangeHyokaFlgButtonGroupPanel());
        this.add(getWsskSeparateSotunenFlgLabel());
        this.add(getWsskSeparateSotunenFlgGroupPanel());
        this.add(getWsskFlagUploadLabel());
        this.add(getWsskFlagDownloadLabel());
        this.add(getWsskFlagJmepLabel());
        this.add(getWsskFlagSskpLabel());
        this.add(getWsskFlagUploadGroupPanel());
        this.add(getWsskFlagDownloadGroupPanel());
        this.add(getWsskFlagJmepGroupPanel());
        this.add(getWsskFlagSskpGroupPanel());
        // The combo box is added before its label, but its getter calls getMeiboSortItemLabel to
        // use the label text as its name. So the label already exists at this point, and the later
        // add attaches that same cached instance.
        this.add(getMeiboSortComboBox());
        this.add(getWsskFlagHozonButtonLabel());
        this.add(getWsskFlagHozonButtonGroupPanel());
        this.add(getWsskFlagTeisyutsuButtonLabel());
        this.add(getWsskFlagTeisyutsuButtonGroupPanel());
        this.add(getMeiboSortItemLabel());
        // The wsskUseTuisaiFlag group is added before the components it controls. This is harmless
        // because its listener runs only on later changes, and changedEnabledWsskTuisaiComps
        // creates any missing component through the getters anyway.
        this.add(getWsskUseTuisaiFlagItemLabel());
        this.add(getWsskUseTuisaiFlagButtonGroupPanel());
        this.add(getWsskTuisaiSyriyucdItemLabel());
        this.add(getWsskTuisaiSyriyucdComboBox());
        this.add(getWsskTuisaiCheckItemLabel());
        this.add(getWsskTuisaiCheckButtonGroupPanel());
    }

    /**
     * Lazy getter: the first call builds and caches the label, and later calls return the same
     * instance, so add and setName always refer to one object. Left-column rows use y = 6 + 27 *
     * row, so this first row is at y=6. At x=9 and 141 wide, the label ends at x=150, 6 pixels
     * left of the group panels at x=156.
     */
    protected CItemLabel getWsskTokutenFlagLabel() {
        if (wsskTokutenFlagLabel == null) {
            wsskTokutenFlagLabel = new CItemLabel();
            wsskTokutenFlagLabel.setBounds(new Rectangle(9, 6, 141, 21));
            wsskTokutenFlagLabel.setMessage("wbstunyu.ilabel.tokuten");
        }
        return wsskTokutenFlagLabel;
    }

    /**
     * Second row: 6 + 27 * 1 = 33.
     */
    protected CItemLabel getWsskHyokaFlgLabel() {
        if (wsskHyokaFlgLabel == null) {
            wsskHyokaFlgLabel = new CItemLabel();
            wsskHyokaFlgLabel.setBounds(new Rectangle(9, 33, 141, 21));
            wsskHyokaFlgLabel.setMessage("wbstunyu.ilabel.hyoka");
        }
        return wsskHyokaFlgLabel;
    }

    /**
     * Third row: 6 + 27 * 2 = 60.
     */
    protected CItemLabel getWsskHyokaMemoFlgLabel() {
        if (wsskHyokaMemoFlgLabel == null) {
            wsskHyokaMemoFlgLabel = new CItemLabel();
            wsskHyokaMemoFlgLabel.setBounds(new Rectangle(9, 60, 141, 21));
            wsskHyokaMemoFlgLabel.setMessage("wbstunyu.ilabel.hyokamemo");
        }
        return wsskHyokaMemoFlgLabel;
    }

    /**
     * Fourth row, at y=87. The buttons of its group use the shiyou and mishiyou keys rather than
     * hyouji and hihyouji.
     */
    protected CItemLabel getWsskTyuhyokaFlagLabel() {
        if (wsskTyuhyokaFlagLabel == null) {
            wsskTyuhyokaFlagLabel = new CItemLabel();
            wsskTyuhyokaFlagLabel.setBounds(new Rectangle(9, 87, 141, 21));
            wsskTyuhyokaFlagLabel.setMessage("wbstunyu.ilabel.tyuhyoka");
        }
        return wsskTyuhyokaFlagLabel;
    }

    /**
     * Fifth row, at y=114.
     */
    protected CItemLabel getWsskTokutenCheckFlagLabel() {
        if (wsskTokutenCheckFlagLabel == null) {
            wsskTokutenCheckFlagLabel = new CItemLabel();
            wsskTokutenCheckFlagLabel.setBounds(new Rectangle(9, 114, 141, 21));
            wsskTokutenCheckFlagLabel.setMessage("wbstunyu.ilabel.tokutencheck");
        }
        return wsskTokutenCheckFlagLabel;
    }

    /**
     * Sixth row, at y=141. The same message key also names the autoChangeHyoka group.
     */
    protected CItemLabel getAutoChangeHyokaFlgLabel() {
        if (autoChangeHyokaFlgLabel == null) {
            autoChangeHyokaFlgLabel = new CItemLabel();
            autoChangeHyokaFlgLabel.setBounds(new Rectangle(9, 141, 141, 21));
            autoChangeHyokaFlgLabel.setMessage("wbstunyu.ilabel.autochangehyoka");
        }
        return autoChangeHyokaFlgLabel;
    }

    /**
     * Seventh row, at y=168.
     */
    protected CItemLabel getWsskSeparateSotunenFlgLabel() {
        if (wsskSeparateSotunenFlgLabel == null) {
            wsskSeparateSotunenFlgLabel = new CItemLabel();
            wsskSeparateSotunenFlgLabel.setBounds(new Rectangle(9, 168, 141, 21));
            wsskSeparateSotunenFlgLabel.setMessage("wbstunyu.ilabel.sotunen");
        }
        return wsskSeparateSotunenFlgLabel;
    }

    /**
     * Eighth row, at y=195. This label and the next three are added before their group panels in
     * initialize.
     */
    protected CItemLabel getWsskFlagUploadLabel() {
        if (wsskFlagUploadLabel == null) {
            wsskFlagUploadLabel = new CItemLabel();
            wsskFlagUploadLabel.setBounds(new Rectangle(9, 195, 141, 21));
            wsskFlagUploadLabel.setMessage("wbstunyu.ilabel.upload");
        }
        return wsskFlagUploadLabel;
    }

    /**
     * Ninth row: 6 + 27 * 8 = 222.
     */
    protected CItemLabel getWsskFlagDownloadLabel() {
        if (wsskFlagDownloadLabel == null) {
            wsskFlagDownloadLabel = new CItemLabel();
            wsskFlagDownloadLabel.setBounds(new Rectangle(9, 222, 141, 21));
            wsskFlagDownloadLabel.setMessage("wbstunyu.ilabel.download");
        }
        return wsskFlagDownloadLabel;
    }

    /**
     * Tenth row: 6 + 27 * 9 = 249.
     */
    protected CItemLabel getWsskFlagJmepLabel() {
        if (wsskFlagJmepLabel == null) {
            wsskFlagJmepLabel = new CItemLabel();
            wsskFlagJmepLabel.setBounds(new Rectangle(9, 249 , 141, 21));
            wsskFlagJmepLabel.setMessage("wbstunyu.ilabel.meiborenkei");
        }
        return wsskFlagJmepLabel;
    }

    /**
     * Eleventh row, at y=276.
     */
    protected CItemLabel getWsskFlagSskpLabel() {
        if (wsskFlagSskpLabel == null) {
            wsskFlagSskpLabel = new CItemLabel();
            wsskFlagSskpLabel.setBounds(new Rectangle(9, 276 , 141, 21));
            wsskFlagSskpLabel.setMessage("wbstunyu.ilabel.seisekirenkei");
        }
        return wsskFlagSskpLabel;
    }

    /**
     * Uses the four-int setBounds overload, which gives the same bounds as the Rectangle form, for
     * row twelve at y=303. The message is set before the getter returns, so getMeiboSortComboBox
     * reads the finished text when it uses this label as a name.
     */
    protected CItemLabel getMeiboSortItemLabel() {
        if (meiboSortItemLabel == null) {
            meiboSortItemLabel = new CItemLabel();
            meiboSortItemLabel.setBounds(9, 303, 141, 21);
            meiboSortItemLabel.setMessage("wbstunyu.ilabel.meiboSort");
        }
        return meiboSortItemLabel;
    }

    /**
     * Thirteenth row, at y=330.
     */
    protected CItemLabel getWsskFlagHozonButtonLabel() {
        if (wsskFlagHozonButtonLabel == null) {
            wsskFlagHozonButtonLabel = new CItemLabel();
            wsskFlagHozonButtonLabel.setBounds(9, 330, 141, 21);
            wsskFlagHozonButtonLabel.setMessage("wbstunyu.ilabel.hozonbutton");
        }
        return wsskFlagHozonButtonLabel;
    }

    /**
     * Fourteenth row, at y=357.
     */
    protected CItemLabel getWsskFlagTeisyutsuButtonLabel() {
        if (wsskFlagTeisyutsuButtonLabel == null) {
            wsskFlagTeisyutsuButtonLabel = new CItemLabel();
            wsskFlagTeisyutsuButtonLabel.setBounds(9, 357, 141, 21);
            wsskFlagTeisyutsuButtonLabel.setMessage("wbstunyu.ilabel.teisyutsubutton");
        }
        return wsskFlagTeisyutsuButtonLabel;
    }

    /**
     * Fifteenth row, at y=384. Its text also becomes the name of the wsskUseTuisaiFlag group.
     */
    protected CItemLabel getWsskUseTuisaiFlagItemLabel() {
        if (wsskUseTuisaiFlagItemLabel == null) {
            wsskUseTuisaiFlagItemLabel = new CItemLabel();
            wsskUseTuisaiFlagItemLabel.setBounds(9, 384, 141, 21);
            wsskUseTuisaiFlagItemLabel.setMessage("wbstunyu.ilabel.wsskUseTuisaiFlag");
        }
        return wsskUseTuisaiFlagItemLabel;
    }

    /**
     * Sixteenth and last row of the left column: 6 + 27 * 15 = 411.
     */
    protected CItemLabel getWsskTuisaiSyriyucdItemLabel() {
        if (wsskTuisaiSyriyucdItemLabel == null) {
            wsskTuisaiSyriyucdItemLabel = new CItemLabel();
            wsskTuisaiSyriyucdItemLabel.setBounds(9, 411, 141, 21);
            wsskTuisaiSyriyucdItemLabel.setMessage("wbstunyu.ilabel.wsskTuisaiSyriyucd");
        }
        return wsskTuisaiSyriyucdItemLabel;
    }

    /**
     * The only label outside the left column: x=474 and y=6, level with the first row. Its text
     * names the wsskTuisaiCheck group.
     */
    protected CItemLabel getWsskTuisaiCheckItemLabel() {
        if (wsskTuisaiCheckItemLabel == null) {
            wsskTuisaiCheckItemLabel = new CItemLabel();
            wsskTuisaiCheckItemLabel.setBounds(474, 6, 141, 21);
            wsskTuisaiCheckItemLabel.setMessage("wbstunyu.ilabel.wsskTuisaiCheck");
        }
        return wsskTuisaiCheckItemLabel;
    }

    /**
     * Group panels run from x=156 to 400 (156 + 244) at the same y as their label. The ON button
     * is added first and the OFF button second. The panel name is looked up with no arguments from
     * the same message key as the row label, so it matches the label's text.
     */
    protected ExclusiveButtonGroupPanel getWsskTokutenFlagButtonGroupPanel() {
        if (wsskTokutenFlagButtonGroupPanel == null) {
            wsskTokutenFlagButtonGroupPanel = new ExclusiveButtonGroupPanel();
            wsskTokutenFlagButtonGroupPanel.setBounds(new Rectangle(156, 6, 244, 21));
            wsskTokutenFlagButtonGroupPanel.add(getWsskTokutenFlagONButton());
            wsskTokutenFlagButtonGroupPanel.add(getWsskTokutenFlagOFFButton());
            wsskTokutenFlagButtonGroupPanel.setMappingPropertyName("wsskFlagTokuten");
            wsskTokutenFlagButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.tokuten", new Object[0]));
            // Defaults differ per group. OFF is the default here and for Tyuhyoka, TokutenCheck,
            // autoChangeHyoka, SeparateSotunen, Jmep, Sskp and UseTuisai. ON is the default for
            // Hyoka, HyokaMemo, Upload, Download, Hozon and Teisyutsu. The wsskTuisaiCheck group
            // sets no default.
            wsskTokutenFlagButtonGroupPanel.setDefaultSelectedButton(getWsskTokutenFlagOFFButton());
        }
        return wsskTokutenFlagButtonGroupPanel;
    }

    /**
     * OFF buttons start at x=127 and are 99 wide, so they end at 226 inside the 244-wide panel.
     * The hihyouji text is shared with the OFF buttons of Hyoka, HyokaMemo, Upload, Download,
     * Hozon and Teisyutsu.
     */
    protected KubunRadioButton getWsskTokutenFlagOFFButton() {
        if (wsskTokutenFlagOFFButton == null) {
            wsskTokutenFlagOFFButton = new KubunRadioButton();
            wsskTokutenFlagOFFButton.setBounds(new Rectangle(127, 3, 99, 15));
            wsskTokutenFlagOFFButton.setMessage("wbstunyu.label.hihyouji");
            wsskTokutenFlagOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wsskTokutenFlagOFFButton;
    }

    /**
     * ON buttons start at x=16 and are 81 wide, ending at 97. That leaves a 30-pixel gap before
     * the OFF button at 127.
     */
    protected KubunRadioButton getWsskTokutenFlagONButton() {
        if (wsskTokutenFlagONButton == null) {
            wsskTokutenFlagONButton = new KubunRadioButton();
            wsskTokutenFlagONButton.setBounds(new Rectangle(16, 3, 81, 15));
            wsskTokutenFlagONButton.setMessage("wbstunyu.label.hyouji");
            wsskTokutenFlagONButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wsskTokutenFlagONButton;
    }

    /**
     * Same bounds, text and value as the Tokuten OFF button; only the owning group differs.
     */
    protected KubunRadioButton getWsskHyokaFlagOFFButton() {
        if (wsskHyokaFlagOFFButton == null) {
            wsskHyokaFlagOFFButton = new KubunRadioButton();
            wsskHyokaFlagOFFButton.setBounds(new Rectangle(127, 3, 99, 15));
            wsskHyokaFlagOFFButton.setMessage("wbstunyu.label.hihyouji");
            wsskHyokaFlagOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wsskHyokaFlagOFFButton;
    }

    /**
     * Set as the default by getWsskHyokaFlgButtonGroupPanel, unlike the Tokuten ON button.
     */
    protected KubunRadioButton getWsskHyokaFlagONButton() {
        if (wsskHyokaFlagONButton == null) {
            wsskHyokaFlagONButton = new KubunRadioButton();
            wsskHyokaFlagONButton.setBounds(new Rectangle(16, 3, 81, 15));
            wsskHyokaFlagONButton.setMessage("wbstunyu.label.hyouji");
            wsskHyokaFlagONButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wsskHyokaFlagONButton;
    }

    /**
     * Mapped to wsskFlagHyoka at y=33, with the ON button as the default. The method and field
     * spell Flg, while the button getters spell Flag.
     */
    protected ExclusiveButtonGroupPanel getWsskHyokaFlgButtonGroupPanel() {
        if (wsskHyokaFlgButtonGroupPanel == null) {
            wsskHyokaFlgButtonGroupPanel = new ExclusiveButtonGroupPanel();
            wsskHyokaFlgButtonGroupPanel.setBounds(new Rectangle(156, 33, 244, 21));
            wsskHyokaFlgButtonGroupPanel.add(getWsskHyokaFlagONButton());
            wsskHyokaFlgButtonGroupPanel.add(getWsskHyokaFlagOFFButton());
            wsskHyokaFlgButtonGroupPanel.setMappingPropertyName("wsskFlagHyoka");
            wsskHyokaFlgButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.hyoka", new Object[0]));
            wsskHyokaFlgButtonGroupPanel.setDefaultSelectedButton(getWsskHyokaFlagONButton());
        }
        return wsskHyokaFlgButtonGroupPanel;
    }

    /**
     * Mapped to wsskFlagHyokaMemo at y=60, with ON as the default like the Hyoka group above it.
     */
    protected ExclusiveButtonGroupPanel getWsskHyokaMemoFlgButtonGroupPanel() {
        if (wsskHyokaMemoFlgButtonGroupPanel == null) {
            wsskHyokaMemoFlgButtonGroupPanel = new ExclusiveButtonGroupPanel();
            wsskHyokaMemoFlgButtonGroupPanel.setBounds(new Rectangle(156, 60, 244, 21));
            wsskHyokaMemoFlgButtonGroupPanel.add(getWsskHyokaMemoFlagONButton());
            wsskHyokaMemoFlgButtonGroupPanel.add(getWsskHyokaMemoFlagOFFButton());
            wsskHyokaMemoFlgButtonGroupPanel.setMappingPropertyName("wsskFlagHyokaMemo");
            wsskHyokaMemoFlgButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.hyokamemo", new Object[0]));
            wsskHyokaMemoFlgButtonGroupPanel.setDefaultSelectedButton(getWsskHyokaMemoFlagONButton());
        }
        return wsskHyokaMemoFlgButtonGroupPanel;
    }

    /**
     * Added first, so it is the left-hand button of its group.
     */
    protected KubunRadioButton getWsskHyokaMemoFlagONButton() {
        if (wsskHyokaMemoFlagONButton == null) {
            wsskHyokaMemoFlagONButton = new KubunRadioButton();
            wsskHyokaMemoFlagONButton.setBounds(new Rectangle(16, 3, 81, 15));
            wsskHyokaMemoFlagONButton.setMessage("wbstunyu.label.hyouji");
            wsskHyokaMemoFlagONButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wsskHyokaMemoFlagONButton;
    }

    /**
     * Right-hand button of the HyokaMemo group.
     */
    protected KubunRadioButton getWsskHyokaMemoFlagOFFButton() {
        if (wsskHyokaMemoFlagOFFButton == null) {
            wsskHyokaMemoFlagOFFButton = new KubunRadioButton();
            wsskHyokaMemoFlagOFFButton.setBounds(new Rectangle(127, 3, 99, 15));
            wsskHyokaMemoFlagOFFButton.setMessage("wbstunyu.label.hihyouji");
            wsskHyokaMemoFlagOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wsskHyokaMemoFlagOFFButton;
    }

    /**
     * Mapped to wsskFlagTyuhyoka at y=87. It is one of the groups whose buttons use the shiyou and
     * mishiyou keys, along with TokutenCheck, autoChangeHyoka, SeparateSotunen and
     * wsskTuisaiCheck.
     */
    protected ExclusiveButtonGroupPanel getWsskTyuhyokaFlagButtonGroupPanel() {
        if (wsskTyuhyokaFlagButtonGroupPanel == null) {
            wsskTyuhyokaFlagButtonGroupPanel = new ExclusiveButtonGroupPanel();
            wsskTyuhyokaFlagButtonGroupPanel.setBounds(new Rectangle(156, 87, 244, 21));
            wsskTyuhyokaFlagButtonGroupPanel.add(getWsskTyuhyokaONButton());
            wsskTyuhyokaFlagButtonGroupPanel.add(getWsskTyuhyokaOFFButton());
            wsskTyuhyokaFlagButtonGroupPanel.setMappingPropertyName("wsskFlagTyuhyoka");
            wsskTyuhyokaFlagButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.tyuhyoka", new Object[0]));
            wsskTyuhyokaFlagButtonGroupPanel.setDefaultSelectedButton(getWsskTyuhyokaOFFButton());
        }
        return wsskTyuhyokaFlagButtonGroupPanel;
    }

    /**
     * The default button of the Tyuhyoka group.
     */
    protected KubunRadioButton getWsskTyuhyokaOFFButton() {
        if (wsskTyuhyokaOFFButton == null) {
            wsskTyuhyokaOFFButton = new KubunRadioButton();
            wsskTyuhyokaOFFButton.setBounds(new Rectangle(127, 3, 99, 15));
            wsskTyuhyokaOFFButton.setMessage("wbstunyu.label.mishiyou");
            wsskTyuhyokaOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wsskTyuhyokaOFFButton;
    }

    /**
     * Carries the ON flag value despite its shiyou text; the text key and the value are set
     * independently.
     */
    protected KubunRadioButton getWsskTyuhyokaONButton() {
        if (wsskTyuhyokaONButton == null) {
            wsskTyuhyokaONButton = new KubunRadioButton();
            wsskTyuhyokaONButton.setBounds(new Rectangle(16, 3, 81, 15));
            wsskTyuhyokaONButton.setMessage("wbstunyu.label.shiyou");
            wsskTyuhyokaONButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wsskTyuhyokaONButton;
    }

    /**
     * Mapped to wsskFlagTokutenCheck at y=114, with OFF as the default.
     */
    protected ExclusiveButtonGroupPanel getWsskTokutenCheckFlagGroupPanel() {
        if (wsskTokutenCheckFlagGroupPanel == null) {
            wsskTokutenCheckFlagGroupPanel = new ExclusiveButtonGroupPanel();
            wsskTokutenCheckFlagGroupPanel.setBounds(new Rectangle(156, 114, 244, 21));
            wsskTokutenCheckFlagGroupPanel.add(getWsskTokutenCheckFlagONButton());
            wsskTokutenCheckFlagGroupPanel.add(getWsskTokutenCheckFlagOFFButton());
            wsskTokutenCheckFlagGroupPanel.setMappingPropertyName("wsskFlagTokutenCheck");
            wsskTokutenCheckFlagGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.tokutencheck", new Object[0]));
            wsskTokutenCheckFlagGroupPanel.setDefaultSelectedButton(getWsskTokutenCheckFlagOFFButton());
        }
        return wsskTokutenCheckFlagGroupPanel;
    }

    protected KubunRadioButton getWsskTokutenCheckFlagOFFButton() {
        if (wsskTokutenCheckFlagOFFButton == null) {
            wsskTokutenCheckFlagOFFButton = new KubunRadioButton();
            wsskTokutenCheckFlagOFFButton.setBounds(new Rectangle(127, 3, 99, 15));
            wsskTokutenCheckFlagOFFButton.setMessage("wbstunyu.label.mishiyou");
            wsskTokutenCheckFlagOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wsskTokutenCheckFlagOFFButton;
    }

    /**
     * Left-hand button of the TokutenCheck group.
     */
    protected KubunRadioButton getWsskTokutenCheckFlagONButton() {
        if (wsskTokutenCheckFlagONButton == null) {
            wsskTokutenCheckFlagONButton = new KubunRadioButton();
            wsskTokutenCheckFlagONButton.setBounds(new Rectangle(16, 3, 81, 15));
            wsskTokutenCheckFlagONButton.setMessage("wbstunyu.label.shiyou");
            wsskTokutenCheckFlagONButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wsskTokutenCheckFlagONButton;
    }

    /**
     * Mapped to autoChangeHyoka at y=141. It is the only group whose mapping property name lacks
     * the wssk prefix, so that exact name is what the request and response beans are matched
     * against.
     */
    protected ExclusiveButtonGroupPanel getAutoChangeHyokaFlgButtonGroupPanel() {
        if (autoChangeHyokaFlgButtonGroupPanel == null) {
            autoChangeHyokaFlgButtonGroupPanel = new ExclusiveButtonGroupPanel();
            autoChangeHyokaFlgButtonGroupPanel.setBounds(new Rectangle(156, 141, 244, 21));
            autoChangeHyokaFlgButtonGroupPanel.add(getAutoChangeHyokaONButton());
            autoChangeHyokaFlgButtonGroupPanel.add(getAutoChangeHyokaOFFButton());
            autoChangeHyokaFlgButtonGroupPanel.setMappingPropertyName("autoChangeHyoka");
            autoChangeHyokaFlgButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.autochangehyoka", new Object[0]));
            autoChangeHyokaFlgButtonGroupPanel.setDefaultSelectedButton(getAutoChangeHyokaOFFButton());
        }
        return autoChangeHyokaFlgButtonGroupPanel;
    }

    protected KubunRadioButton getAutoChangeHyokaOFFButton() {
        if (autoChangeHyokaOFFButton == null) {
            autoChangeHyokaOFFButton = new KubunRadioButton();
            autoChangeHyokaOFFButton.setBounds(new Rectangle(127, 3, 99, 15));
            autoChangeHyokaOFFButton.setMessage("wbstunyu.label.mishiyou");
            autoChangeHyokaOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return autoChangeHyokaOFFButton;
    }

    /**
     * Left-hand button of the autoChangeHyoka group, which defaults to its OFF partner.
     */
    protected KubunRadioButton getAutoChangeHyokaONButton() {
        if (autoChangeHyokaONButton == null) {
            autoChangeHyokaONButton = new KubunRadioButton();
            autoChangeHyokaONButton.setBounds(new Rectangle(16, 3, 81, 15));
            autoChangeHyokaONButton.setMessage("wbstunyu.label.shiyou");
            autoChangeHyokaONButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return autoChangeHyokaONButton;
    }

    protected KubunRadioButton getWsskSeparateSotunenFlagOFFButton() {
        if (wsskSeparateSotunenFlagOFFButton == null) {
            wsskSeparateSotunenFlagOFFButton = new KubunRadioButton();
            wsskSeparateSotunenFlagOFFButton.setBounds(new Rectangle(127, 3, 99, 15));
            wsskSeparateSotunenFlagOFFButton.setMessage("wbstunyu.label.mishiyou");
            wsskSeparateSotunenFlagOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wsskSeparateSotunenFlagOFFButton;
    }

    /**
     * Left-hand button of the SeparateSotunen group.
     */
    protected KubunRadioButton getWsskSeparateSotunenFlagONButton() {
        if (wsskSeparateSotunenFlagONButton == null) {
            wsskSeparateSotunenFlagONButton = new KubunRadioButton();
            wsskSeparateSotunenFlagONButton.setBounds(new Rectangle(16, 3, 81, 15));
            wsskSeparateSotunenFlagONButton.setMessage("wbstunyu.label.shiyou");
            wsskSeparateSotunenFlagONButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wsskSeparateSotunenFlagONButton;
    }

    /**
     * Mapped to wsskFlagSeparateSotunen at y=168, with OFF as the default. The getters in this
     * file are declared in a different order from the add calls in initialize; that affects only
     * when a component is first created, not where it appears.
     */
    protected ExclusiveButtonGroupPanel getWsskSeparateSotunenFlgGroupPanel() {
        if (wsskSeparateSotunenFlgGroupPanel == null) {
            wsskSeparateSotunenFlgGroupPanel = new ExclusiveButtonGroupPanel();
            wsskSeparateSotunenFlgGroupPanel.setBounds(new Rectangle(156, 168, 244, 21));
            wsskSeparateSotunenFlgGroupPanel.add(getWsskSeparateSotunenFlagONButton());
            wsskSeparateSotunenFlgGroupPanel.add(getWsskSeparateSotunenFlagOFFButton());
            wsskSeparateSotunenFlgGroupPanel.setMappingPropertyName("wsskFlagSeparateSotunen");
            wsskSeparateSotunenFlgGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.sotunen", new Object[0]));
            wsskSeparateSotunenFlgGroupPanel.setDefaultSelectedButton(getWsskSeparateSotunenFlagOFFButton());
        }
        return wsskSeparateSotunenFlgGroupPanel;
    }

    /**
     * Mapped to wsskFlagUpload at y=195, with ON as the default.
     */
    protected ExclusiveButtonGroupPanel getWsskFlagUploadGroupPanel() {
        if (wsskFlagUploadGroupPanel == null) {
            wsskFlagUploadGroupPanel = new ExclusiveButtonGroupPanel();
            wsskFlagUploadGroupPanel.setBounds(new Rectangle(156, 195, 244, 21));
            wsskFlagUploadGroupPanel.add(getWsskFlagUploadONButton());
            wsskFlagUploadGroupPanel.add(getWsskFlagUploadOFFButton());
            wsskFlagUploadGroupPanel.setMappingPropertyName("wsskFlagUpload");
            wsskFlagUploadGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.upload", new Object[0]));
            wsskFlagUploadGroupPanel.setDefaultSelectedButton(getWsskFlagUploadONButton());
        }
        return wsskFlagUploadGroupPanel;
    }

    protected KubunRadioButton getWsskFlagUploadONButton() {
        if (wsskFlagUploadONButton == null) {
            wsskFlagUploadONButton = new KubunRadioButton();
            wsskFlagUploadONButton.setBounds(new Rectangle(16, 3, 81, 15));
            wsskFlagUploadONButton.setMessage("wbstunyu.label.hyouji");
            wsskFlagUploadONButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wsskFlagUploadONButton;
    }

    /**
     * Right-hand button of the Upload group.
     */
    protected KubunRadioButton getWsskFlagUploadOFFButton() {
        if (wsskFlagUploadOFFButton == null) {
            wsskFlagUploadOFFButton = new KubunRadioButton();
            wsskFlagUploadOFFButton.setBounds(new Rectangle(127, 3, 99, 15));
            wsskFlagUploadOFFButton.setMessage("wbstunyu.label.hihyouji");
            wsskFlagUploadOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wsskFlagUploadOFFButton;
    }

    /**
     * Mapped to wsskFlagDownload at y=222, with ON as the default like Upload.
     */
    protected ExclusiveButtonGroupPanel getWsskFlagDownloadGroupPanel() {
        if (wsskFlagDownloadGroupPanel == null) {
            wsskFlagDownloadGroupPanel = new ExclusiveButtonGroupPanel();
            wsskFlagDownloadGroupPanel.setBounds(new Rectangle(156, 222, 244, 21));
            wsskFlagDownloadGroupPanel.add(getWsskFlagDownloadONButton());
            wsskFlagDownloadGroupPanel.add(getWsskFlagDownloadOFFButton());
            wsskFlagDownloadGroupPanel.setMappingPropertyName("wsskFlagDownload");
            wsskFlagDownloadGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.download", new Object[0]));
            wsskFlagDownloadGroupPanel.setDefaultSelectedButton(getWsskFlagDownloadONButton());
        }
        return wsskFlagDownloadGroupPanel;
    }

    protected KubunRadioButton getWsskFlagDownloadONButton() {
        if (wsskFlagDownloadONButton == null) {
            wsskFlagDownloadONButton = new KubunRadioButton();
            wsskFlagDownloadONButton.setBounds(new Rectangle(16, 3, 81, 15));
            wsskFlagDownloadONButton.setMessage("wbstunyu.label.hyouji");
            wsskFlagDownloadONButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wsskFlagDownloadONButton;
    }

    /**
     * Right-hand button of the Download group.
     */
    protected KubunRadioButton getWsskFlagDownloadOFFButton() {
        if (wsskFlagDownloadOFFButton == null) {
            wsskFlagDownloadOFFButton = new KubunRadioButton();
            wsskFlagDownloadOFFButton.setBounds(new Rectangle(127, 3, 99, 15));
            wsskFlagDownloadOFFButton.setMessage("wbstunyu.label.hihyouji");
            wsskFlagDownloadOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wsskFlagDownloadOFFButton;
    }

    /**
     * Mapped to wsskFlagJmep at y=249. Its name comes from the meiborenkei key, the same key as
     * the label in that row.
     */
    protected ExclusiveButtonGroupPanel getWsskFlagJmepGroupPanel() {
        if (wsskFlagJmepGroupPanel == null) {
            wsskFlagJmepGroupPanel = new ExclusiveButtonGroupPanel();
            wsskFlagJmepGroupPanel.setBounds(new Rectangle(156, 249, 244, 21));
            wsskFlagJmepGroupPanel.add(getWsskFlagJmepONButton());
            wsskFlagJmepGroupPanel.add(getWsskFlagJmepOFFButton());
            wsskFlagJmepGroupPanel.setMappingPropertyName("wsskFlagJmep");
            wsskFlagJmepGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.meiborenkei", new Object[0]));
            wsskFlagJmepGroupPanel.setDefaultSelectedButton(getWsskFlagJmepOFFButton());
        }
        return wsskFlagJmepGroupPanel;
    }

    /**
     * Jmep and Sskp are the only groups whose buttons use the onrenkei and offrenkei texts.
     */
    protected KubunRadioButton getWsskFlagJmepONButton() {
        if (wsskFlagJmepONButton == null) {
            wsskFlagJmepONButton = new KubunRadioButton();
            wsskFlagJmepONButton.setBounds(new Rectangle(16, 3, 81, 15));
            wsskFlagJmepONButton.setMessage("wbstunyu.label.onrenkei");
            wsskFlagJmepONButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wsskFlagJmepONButton;
    }

    protected KubunRadioButton getWsskFlagJmepOFFButton() {
        if (wsskFlagJmepOFFButton == null) {
            wsskFlagJmepOFFButton = new KubunRadioButton();
            wsskFlagJmepOFFButton.setBounds(new Rectangle(127, 3, 99, 15));
            wsskFlagJmepOFFButton.setMessage("wbstunyu.label.offrenkei");
            wsskFlagJmepOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wsskFlagJmepOFFButton;
    }

    /**
     * Mapped to wsskFlagSskp at y=276, with its name taken from the seisekirenkei key.
     */
    protected ExclusiveButtonGroupPanel getWsskFlagSskpGroupPanel() {
        if (wsskFlagSskpGroupPanel == null) {
            wsskFlagSskpGroupPanel = new ExclusiveButtonGroupPanel();
            wsskFlagSskpGroupPanel.setBounds(new Rectangle(156, 276, 244, 21));
            wsskFlagSskpGroupPanel.add(getWsskFlagSskpONButton());
            wsskFlagSskpGroupPanel.add(getWsskFlagSskpOFFButton());
            wsskFlagSskpGroupPanel.setMappingPropertyName("wsskFlagSskp");
            wsskFlagSskpGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.seisekirenkei", new Object[0]));
            wsskFlagSskpGroupPanel.setDefaultSelectedButton(getWsskFlagSskpOFFButton());
        }
        return wsskFlagSskpGroupPanel;
    }

    protected KubunRadioButton getWsskFlagSskpONButton() {
        if (wsskFlagSskpONButton == null) {
            wsskFlagSskpONButton = new KubunRadioButton();
            wsskFlagSskpONButton.setBounds(new Rectangle(16, 3, 81, 15));
            wsskFlagSskpONButton.setMessage("wbstunyu.label.onrenkei");
            wsskFlagSskpONButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wsskFlagSskpONButton;
    }

    /**
     * The default button of the Sskp group.
     */
    protected KubunRadioButton getWsskFlagSskpOFFButton() {
        if (wsskFlagSskpOFFButton == null) {
            wsskFlagSskpOFFButton = new KubunRadioButton();
            wsskFlagSskpOFFButton.setBounds(new Rectangle(127, 3, 99, 15));
            wsskFlagSskpOFFButton.setMessage("wbstunyu.label.offrenkei");
            wsskFlagSskpOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wsskFlagSskpOFFButton;
    }

    /**
     * Uses setLocation and setSize instead of setBounds, which gives bounds (156, 303, 201, 21).
     * It ends at x=357, narrower than the 244-wide group panels. Items are the MeiboSortMode
     * values in the order values() returns them. Each item shows its name property, and the
     * selected item's value property maps to meiboSort.
     */
    protected BeanListComboBox<MeiboSortMode> getMeiboSortComboBox() {
        if (meiboSortComboBox == null) {
            meiboSortComboBox = new BeanListComboBox<MeiboSortMode>();
            meiboSortComboBox.setLocation(new Point(156, 303));
            meiboSortComboBox.setSize(new Dimension(201, 21));
            // Calls getMeiboSortItemLabel, which builds the label if needed. This is why the label
            // already exists when initialize later adds it.
            meiboSortComboBox.setName(getMeiboSortItemLabel().getText());
            meiboSortComboBox.setPropertyNameForDisplay("name");
            meiboSortComboBox.setMappingPropertyName("meiboSort");
            meiboSortComboBox.setMappingToItemPropertyName("value");
            meiboSortComboBox.setDisplayType(new SimplePropertyDisplayType("name"));
            meiboSortComboBox.setBeanList(Arrays.asList(MeiboSortMode.values()));
            // Puts an empty item ahead of the MeiboSortMode values.
            meiboSortComboBox.setDisplayFirstEmptyItem(true);
        }
        return meiboSortComboBox;
    }

    /**
     * Mapped to wsskFlagHozonButton at y=330, with ON as the default.
     */
    protected ExclusiveButtonGroupPanel getWsskFlagHozonButtonGroupPanel() {
        if (wsskFlagHozonButtonGroupPanel == null) {
            wsskFlagHozonButtonGroupPanel = new ExclusiveButtonGroupPanel();
            wsskFlagHozonButtonGroupPanel.setBounds(new Rectangle(156, 330, 244, 21));
            wsskFlagHozonButtonGroupPanel.add(getWsskFlagHozonONButton());
            wsskFlagHozonButtonGroupPanel.add(getWsskFlagHozonOFFButton());
            wsskFlagHozonButtonGroupPanel.setMappingPropertyName("wsskFlagHozonButton");
            wsskFlagHozonButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.hozonbutton", new Object[0]));
            wsskFlagHozonButtonGroupPanel.setDefaultSelectedButton(getWsskFlagHozonONButton());
        }
        return wsskFlagHozonButtonGroupPanel;
    }

    /**
     * Right-hand button of the Hozon group.
     */
    protected KubunRadioButton getWsskFlagHozonOFFButton() {
        if (wsskFlagHozonOFFButton == null) {
            wsskFlagHozonOFFButton = new KubunRadioButton();
            wsskFlagHozonOFFButton.setBounds(new Rectangle(127, 3, 99, 15));
            wsskFlagHozonOFFButton.setMessage("wbstunyu.label.hihyouji");
            wsskFlagHozonOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wsskFlagHozonOFFButton;
    }

    /**
     * The default button of the Hozon group.
     */
    protected KubunRadioButton getWsskFlagHozonONButton() {
        if (wsskFlagHozonONButton == null) {
            wsskFlagHozonONButton = new KubunRadioButton();
            wsskFlagHozonONButton.setBounds(new Rectangle(16, 3, 81, 15));
            wsskFlagHozonONButton.setMessage("wbstunyu.label.hyouji");
            wsskFlagHozonONButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wsskFlagHozonONButton;
    }

    /**
     * Mapped to wsskFlagTeisyutsuButton at y=357, with ON as the default like Hozon.
     */
    protected ExclusiveButtonGroupPanel getWsskFlagTeisyutsuButtonGroupPanel() {
        if (wsskFlagTeisyutsuButtonGroupPanel == null) {
            wsskFlagTeisyutsuButtonGroupPanel = new ExclusiveButtonGroupPanel();
            wsskFlagTeisyutsuButtonGroupPanel.setBounds(new Rectangle(156, 357, 244, 21));
            wsskFlagTeisyutsuButtonGroupPanel.add(getWsskFlagTeisyutsuONButton());
            wsskFlagTeisyutsuButtonGroupPanel.add(getWsskFlagTeisyutsuOFFButton());
            wsskFlagTeisyutsuButtonGroupPanel.setMappingPropertyName("wsskFlagTeisyutsuButton");
            wsskFlagTeisyutsuButtonGroupPanel.setName(MessageManager.getMessage("wbstunyu.ilabel.teisyutsubutton", new Object[0]));
            wsskFlagTeisyutsuButtonGroupPanel.setDefaultSelectedButton(getWsskFlagTeisyutsuONButton());
        }
        return wsskFlagTeisyutsuButtonGroupPanel;
    }

    /**
     * Right-hand button of the Teisyutsu group.
     */
    protected KubunRadioButton getWsskFlagTeisyutsuOFFButton() {
        if (wsskFlagTeisyutsuOFFButton == null) {
            wsskFlagTeisyutsuOFFButton = new KubunRadioButton();
            wsskFlagTeisyutsuOFFButton.setBounds(new Rectangle(127, 3, 99, 15));
            wsskFlagTeisyutsuOFFButton.setMessage("wbstunyu.label.hihyouji");
            wsskFlagTeisyutsuOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wsskFlagTeisyutsuOFFButton;
    }

    /**
     * The default button of the Teisyutsu group.
     */
    protected KubunRadioButton getWsskFlagTeisyutsuONButton() {
        if (wsskFlagTeisyutsuONButton == null) {
            wsskFlagTeisyutsuONButton = new KubunRadioButton();
            wsskFlagTeisyutsuONButton.setBounds(new Rectangle(16, 3, 81, 15));
            wsskFlagTeisyutsuONButton.setMessage("wbstunyu.label.hyouji");
            wsskFlagTeisyutsuONButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wsskFlagTeisyutsuONButton;
    }

    /**
     * Mapped to wsskUseTuisaiFlag at y=384, with OFF as the default. Its selection decides whether
     * the wsskTuisaiSyriyucd combo box and the wsskTuisaiCheck group are enabled.
     */
    protected ExclusiveButtonGroupPanel getWsskUseTuisaiFlagButtonGroupPanel() {
        if (wsskUseTuisaiFlagButtonGroupPanel == null) {
            wsskUseTuisaiFlagButtonGroupPanel = new ExclusiveButtonGroupPanel();
            wsskUseTuisaiFlagButtonGroupPanel.setBounds(new Rectangle(156, 384, 244, 21));
            wsskUseTuisaiFlagButtonGroupPanel.add(getWsskUseTuisaiFlagONButton());
            wsskUseTuisaiFlagButtonGroupPanel.add(getWsskUseTuisaiFlagOFFButton());
            wsskUseTuisaiFlagButtonGroupPanel.setMappingPropertyName("wsskUseTuisaiFlag");
            // Unlike the earlier groups, the name comes from the label's getText, so
            // getWsskUseTuisaiFlagItemLabel runs here and creates the label if needed.
            wsskUseTuisaiFlagButtonGroupPanel.setName(getWsskUseTuisaiFlagItemLabel().getText());
            wsskUseTuisaiFlagButtonGroupPanel.setDefaultSelectedButton(getWsskUseTuisaiFlagOFFButton());
            // The listener is attached after the default button is set, so setting the default
            // cannot reach it. From then on, each change the group reports reruns the enabling
            // check, which clears the follow-up values when the ON button is not selected.
            wsskUseTuisaiFlagButtonGroupPanel.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    changedEnabledWsskTuisaiComps();
                }
            });
        }
        return wsskUseTuisaiFlagButtonGroupPanel;
    }

    /**
     * Its isSelected state is the only input to changedEnabledWsskTuisaiComps. The jisshi and
     * mijisshi texts are used only by this pair of buttons.
     */
    protected KubunRadioButton getWsskUseTuisaiFlagONButton() {
        if (wsskUseTuisaiFlagONButton == null) {
            wsskUseTuisaiFlagONButton = new KubunRadioButton();
            wsskUseTuisaiFlagONButton.setBounds(new Rectangle(16, 3, 81, 15));
            wsskUseTuisaiFlagONButton.setMessage("wbstunyu.label.jisshi");
            wsskUseTuisaiFlagONButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wsskUseTuisaiFlagONButton;
    }

    /**
     * Because only the ON button is tested, changedEnabledWsskTuisaiComps treats this button being
     * selected the same as neither button being selected.
     */
    protected KubunRadioButton getWsskUseTuisaiFlagOFFButton() {
        if (wsskUseTuisaiFlagOFFButton == null) {
            wsskUseTuisaiFlagOFFButton = new KubunRadioButton();
            wsskUseTuisaiFlagOFFButton.setBounds(new Rectangle(127, 3, 99, 15));
            wsskUseTuisaiFlagOFFButton.setMessage("wbstunyu.label.mijisshi");
            wsskUseTuisaiFlagOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wsskUseTuisaiFlagOFFButton;
    }

    /**
     * Bounds (156, 411, 201, 21), the same size as the meibo sort combo box. Entries come from the
     * code category KubunKyomu.CODE_SYUSEIRIYU after a leading empty item, and the selection maps
     * to wsskTuisaiSyriyucd.
     */
    protected CodeComboBox getWsskTuisaiSyriyucdComboBox() {
        if (wsskTuisaiSyriyucdComboBox == null) {
            wsskTuisaiSyriyucdComboBox = new CodeComboBox();
            wsskTuisaiSyriyucdComboBox.setLocation(new Point(156, 411));
            wsskTuisaiSyriyucdComboBox.setSize(new Dimension(201, 21));
            wsskTuisaiSyriyucdComboBox.setMappingPropertyName("wsskTuisaiSyriyucd");
            wsskTuisaiSyriyucdComboBox.setName(getWsskTuisaiSyriyucdItemLabel().getText());
            wsskTuisaiSyriyucdComboBox.setCodeCategory(KubunKyomu.CODE_SYUSEIRIYU);
            wsskTuisaiSyriyucdComboBox.setDisplayFirstEmptyItem(true);
        }
        return wsskTuisaiSyriyucdComboBox;
    }

    /**
     * Placed at (621, 6), to the right of its label: 474 + 141 = 615, which leaves the same
     * 6-pixel gap as the left column. Unlike every other group, it sets its name and mapping
     * property before adding its buttons and sets no default button.
     */
    protected ExclusiveButtonGroupPanel getWsskTuisaiCheckButtonGroupPanel() {
        if (wsskTuisaiCheckButtonGroupPanel == null) {
            wsskTuisaiCheckButtonGroupPanel = new ExclusiveButtonGroupPanel();
            wsskTuisaiCheckButtonGroupPanel.setBounds(new Rectangle(621, 6, 244, 21));
            wsskTuisaiCheckButtonGroupPanel.setMappingPropertyName("wsskTuisaiCheck");
            wsskTuisaiCheckButtonGroupPanel.setName(getWsskTuisaiCheckItemLabel().getText());
            wsskTuisaiCheckButtonGroupPanel.add(getWsskTuisaiCheckONButton());
            wsskTuisaiCheckButtonGroupPanel.add(getWsskTuisaiCheckOFFButton());
        }
        return wsskTuisaiCheckButtonGroupPanel;
    }

    /**
     * Left-hand button of the wsskTuisaiCheck group, enabled and disabled together with it.
     */
    protected KubunRadioButton getWsskTuisaiCheckONButton() {
        if (wsskTuisaiCheckONButton == null) {
            wsskTuisaiCheckONButton = new KubunRadioButton();
            wsskTuisaiCheckONButton.setBounds(new Rectangle(16, 3, 81, 15));
            wsskTuisaiCheckONButton.setMessage("wbstunyu.label.shiyou");
            wsskTuisaiCheckONButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return wsskTuisaiCheckONButton;
    }

    /**
     * Right-hand button of the wsskTuisaiCheck group; neither button of this group is a default.
     */
    protected KubunRadioButton getWsskTuisaiCheckOFFButton() {
        if (wsskTuisaiCheckOFFButton == null) {
            wsskTuisaiCheckOFFButton = new KubunRadioButton();
            wsskTuisaiCheckOFFButton.setBounds(new Rectangle(127, 3, 99, 15));
            wsskTuisaiCheckOFFButton.setMessage("wbstunyu.label.mishiyou");
            wsskTuisaiCheckOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return wsskTuisaiCheckOFFButton;
    }

    /**
     * [追再試フラグ]で[実施]ラジオボタンを選択チェックし、有効化する
     */
    protected void changedEnabledWsskTuisaiComps() {
        // [追再試フラグ]の[実施]ラジオボタンが選択済みの場合、追再試関連項目を有効化
        boolean useTuisai = getWsskUseTuisaiFlagONButton().isSelected();
        // Values are cleared only when the ON button is not selected, so values loaded or chosen
        // earlier stay while Tuisai is in use. For example, a response with the flag ON and a
        // reason code keeps both. The same response with the flag OFF has the reason code and the
        // check selection cleared.
        if (!useTuisai) {
            // Clearing here means the disabled components do not keep a value from before the flag
            // was turned off.
            getWsskTuisaiSyriyucdComboBox().clear();
            getWsskTuisaiCheckButtonGroupPanel().clear();
        }
        // Enabling is set in both directions on every call, so repeated calls from
        // mappingFromResponse and the change listener give the same result.
        getWsskTuisaiSyriyucdComboBox().setEnabled(useTuisai);
        getWsskTuisaiCheckButtonGroupPanel().setEnabled(useTuisai);
        // A plain Swing container's setEnabled does not pass down to its children. This second
        // call switches the two radio buttons inside the group panel as well.
        getWsskTuisaiCheckButtonGroupPanel().setEnabledAllComponents(useTuisai);
    }

}
