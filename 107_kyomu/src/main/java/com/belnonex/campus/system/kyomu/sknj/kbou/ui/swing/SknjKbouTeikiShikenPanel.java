/*
 * Builds and runs the detail-entry panel for a regular exam request. It has a desired date/time
 * section with three mutually exclusive choices, a desired classroom section with two choices, and
 * a carry-in section made of a code combo plus a free-text area. Each component is created lazily
 * by its getter at a fixed absolute position, and each input carries a mapping property name that
 * SwingUtil uses to copy values between the panel and the Sknjc bean inside an
 * SknjKbouSknjcResponse. mappingFromResponse has to run first: it stores that response as the
 * selected data, narrows the period combos to the response's period list and takes
 * before-snapshots for change detection. The classroom search, verification and isChanged all read
 * that stored data afterwards. The public change*Visual methods enable or disable the optional
 * inputs and switch their required flags to match the current radio and carry-in selections;
 * callers can hook them to the listeners registered through the add*Listener methods.
 */
package com.belnonex.campus.system.kyomu.sknj.kbou.ui.swing;

import com.belnonex.campus.domain.Sknjc;
import com.belnonex.campus.domain.Sknjj;
import com.belnonex.campus.domain.SknkyPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.gaibu.app.KyostAppService;
import com.belnonex.campus.domain.sknjw.app.SknkyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxFromToPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.kyomu.common.ui.swing.SknjKyositcdMultiPanel;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.ShikenJigenCodeFilter;
import com.belnonex.campus.system.kyomu.sknj.kbou.bean.SknjKbouSknjcResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.swing.SwingConstants;
import javax.swing.event.ChangeListener;

/**
 *
 * 定期試験希望の定期試験の詳細入力パネルを処理します。
 *
 */

public class SknjKbouTeikiShikenPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

    private static final long serialVersionUID = 7915868837761413742L;

    // 希望日時関連のコンポーネント
    private CItemLabel kibouNitijiLabel;
    /**
     * Holds the three date/time radio buttons together with the weekday, period and time-band
     * inputs they govern. The selected button's kubun is mapped to sknkdykn, which
     * mappingToRequest and mappingFromResponse then compare against the same kubun values.
     */
    private ExclusiveButtonGroupPanel kibouNitijiButtonGroupPanel;
    private KubunRadioButton douituJigenRadioButton;
    private KubunRadioButton tokuteiJigenRadioButton;
    /**
     * Both weekday combos map to the same property sknkybkn, so the mapping methods read or write
     * only the one that matches the chosen date/time option.
     */
    private KubunComboBox tokuteiJigenYoubiComboBox;
    private CodeComboBox tokuteiJigenFromComboBox;
    private CLabel tokuteiJigenNamiLabel;
    private CodeComboBox tokuteiJigenToComboBox;
    private KubunRadioButton tokuteiJikanRadioButton;
    private KubunComboBox tokuteiJikanYoubiComboBox;
    /**
     * From/to time-band inputs; each end is split into an hour combo and a minute combo with their
     * own mapping properties.
     */
    private TimeComboBoxFromToPanel tokuteiJikanFromToPanel;

    // 希望教室関連のコンポーネント
    private CItemLabel kibouKyostLabel;
    /**
     * Holds the same-classroom and specific-classroom radio buttons; the selected button's kubun
     * maps to sknkkykn.
     */
    private ExclusiveButtonGroupPanel kibouKyostButtonGroupPanel;
    private KubunRadioButton douituKyostRadioButton;
    private KubunRadioButton tokuteiKyostRadioButton;
    /**
     * Takes several classroom codes. Its values are mapped against the response wrapper rather
     * than against the Sknjc bean.
     */
    private SknjKyositcdMultiPanel tokuteiKyostMultiPanel;

    // 持込み関連のコンポーネント
    private CItemLabel motikomiLabel;
    /**
     * Carry-in code combo. The cdkan01 value of its selected code decides whether the detail text
     * area below is enabled.
     */
    private CodeComboBox motikomiComboBox;
    private CScrollPane motikomiTextAreaScrollPane;
    private CTextArea motikomiTextArea;

    /**
     * The response last passed to mappingFromResponse. It stays null until then, and the classroom
     * search, verify and isChanged all read it.
     */
    private SknjKbouSknjcResponse selectedData;

    /**
     * Snapshot of the Sknjc taken in mappingFromResponse; while it is null, isChanged reports no
     * change.
     */
    private BeanStateChangedChecker<Sknjc> stateChangedChecker;
    /**
     * Snapshot of the classroom code list taken in mappingFromResponse, compared separately from
     * the Sknjc properties.
     */
    private BeanListStateChangedChecker<String> kyostStateChangedChecker;

    /**
     * Every component is built and laid out here, so a new panel is complete before any mapping
     * call.
     */
    public SknjKbouTeikiShikenPanel() {
        this.initialize();
    }

    /**
     * コンポーネントを初期化します。
     */
    protected void initialize() {
        // Adding a group panel also creates, through its getter, all the radio buttons and inputs
        // it contains. That is why the period and time-band inputs are not added to this panel
        // directly.
        this.add(this.getKibouNitijiLabel());
        this.add(this.getKibouNitijiButtonGroupPanel());
        this.add(this.getKibouKyostButtonGroupPanel());
        this.add(this.getKibouKyostLabel());
        this.add(this.getTokuteiKyostMultiPanel());
        this.add(this.getMotikomiLabel());
        this.add(this.getMotikomiComboBox());
        this.add(this.getMotikomiTextAreaScrollPane());

    }

    /**
     * 希望日時
     */
    protected CItemLabel getKibouNitijiLabel() {
        // Each getter creates its component on the first call and returns the same instance after
        // that, so layout and mapping settings are applied only once.
        if (this.kibouNitijiLabel == null) {
            this.kibouNitijiLabel = new CItemLabel();
            this.kibouNitijiLabel.setLocation(new Point(9, 6));
            this.kibouNitijiLabel.setMessage("sknjkbou.title.kibounitiji");
        }
        return kibouNitijiLabel;
    }

    protected ExclusiveButtonGroupPanel getKibouNitijiButtonGroupPanel() {
        if (this.kibouNitijiButtonGroupPanel == null) {
            this.kibouNitijiButtonGroupPanel = new ExclusiveButtonGroupPanel();
            this.kibouNitijiButtonGroupPanel.setLocation(new Point(96, 6));
            // 840 by 78 leaves room for the three button rows at y 3, 30 and 57 and for their
            // inputs at y 27 and 54.
            this.kibouNitijiButtonGroupPanel.setSize(new Dimension(840, 78));
            this.kibouNitijiButtonGroupPanel.add(this.getDouituJigenRadioButton(), null);
            this.kibouNitijiButtonGroupPanel.add(this.getTokuteiJigenRadioButton(), null);
            this.kibouNitijiButtonGroupPanel.add(this.getTokuteiJigenYoubiComboBox());
            this.kibouNitijiButtonGroupPanel.add(this.getTokuteiJigenFromComboBox());
            this.kibouNitijiButtonGroupPanel.add(this.getTokuteiJigenToComboBox());
            this.kibouNitijiButtonGroupPanel.add(this.getTokuteiJigenNamiLabel());
            this.kibouNitijiButtonGroupPanel.add(this.getTokuteiJikanRadioButton(), null);
            this.kibouNitijiButtonGroupPanel.add(this.getTokuteiJikanYoubiComboBox());
            this.kibouNitijiButtonGroupPanel.add(this.getTokuteiJikanFromToPanel());
            // A fresh panel starts on the same-period choice, which matches the initial selected
            // state set on that button.
            this.kibouNitijiButtonGroupPanel.setDefaultSelectedButton(this.getDouituJigenRadioButton());
            this.kibouNitijiButtonGroupPanel.setMappingPropertyName("sknkdykn");
            this.kibouNitijiButtonGroupPanel.setName(MessageManager.getMessage("sknjkbou.title.kibounitiji"));
        }
        return kibouNitijiButtonGroupPanel;
    }

    /**
     * 希望日時用のChangeListenerを追加します。
     * @param listener ChangeListener
     */
    public void addKibouNitijiChangeListener(final ChangeListener listener) {
        // The listener is registered on the group panel itself, not on the individual radio
        // buttons.
        this.getKibouNitijiButtonGroupPanel().addChangeListener(listener);
    }

    /**
     * ラジオボタンの選択状態によって希望日時に関する画面の状態を変化させます。
     */
    public void changeKibouNitijiVisual() {
        // Each optional row is set from its own button, so selecting the same-period button
        // disables both the period row and the time-band row and makes neither required.
        this.changeTokuteiJigenVisual(this.getTokuteiJigenRadioButton().isSelected());
        this.changeTokuteiJikanVisual(this.getTokuteiJikanRadioButton().isSelected());
    }

    /**
     * 特定時限に関する画面の状態を変化させます。
     * @param enable コンポーネントを有効化するならtrue
     */
    protected void changeTokuteiJigenVisual(final boolean enable) {
        // The enabled state and the required flag come from the same value, so this method never
        // leaves a row required while the user cannot edit it.
        SwingUtil.setEnabledToComponents(enable, this.getTokuteiJigenYoubiComboBox()
                , this.getTokuteiJigenFromComboBox(), this.getTokuteiJigenToComboBox());
        this.getTokuteiJigenYoubiComboBox().setInputRequired(enable);
        this.getTokuteiJigenFromComboBox().setInputRequired(enable);
        this.getTokuteiJigenToComboBox().setInputRequired(enable);
    }

    /**
     * 特定時間帯に関する画面の状態を変化させます。
     * @param enable コンポーネントを有効化するならtrue
     */
    protected void changeTokuteiJikanVisual(final boolean enable) {
        // The from/to panel is enabled as one component, while the required flag is set separately
        // on its from and to sub-panels.
        SwingUtil.setEnabledToComponents(enable, this.getTokuteiJikanYoubiComboBox()
                , this.getTokuteiJikanFromToPanel());
        this.getTokuteiJikanYoubiComboBox().setInputRequired(enable);
        this.getTokuteiJikanFromToPanel().getFromTimeComboBoxPanel().setInputRequired(enable);
        this.getTokuteiJikanFromToPanel().getToTimeComboBoxPanel().setInputRequired(enable);
    }

    /**
     * 全てのInputRequiredを解除します。
     */
    protected void disabledInputRequired() {
        // Clears the required flag on every conditional input (period, time band, classroom code
        // and carry-in text) without changing enabled state. The carry-in combo keeps its required
        // flag.
        this.getTokuteiJigenYoubiComboBox().setInputRequired(false);
        this.getTokuteiJigenFromComboBox().setInputRequired(false);
        this.getTokuteiJigenToComboBox().setInputRequired(false);
        this.getTokuteiJikanYoubiComboBox().setInputRequired(false);
        this.getTokuteiJikanFromToPanel().getFromTimeComboBoxPanel().setInputRequired(false);
        this.getTokuteiJikanFromToPanel().getToTimeComboBoxPanel().setInputRequired(false);
        this.getTokuteiKyostMultiPanel().getInputTextField().setInputRequired(false);
        this.getMotikomiTextArea().setInputRequired(false);
    }

    /**
     * 同一時限ラジオボタン
     */
    protected KubunRadioButton getDouituJigenRadioButton() {
        if (this.douituJigenRadioButton == null) {
            this.douituJigenRadioButton = new KubunRadioButton();
            // The kubun on each radio button is the value the group panel reports for sknkdykn.
            // This button is also selected when it is created.
            this.douituJigenRadioButton.setKubun(KubunKyomu.SIKENKIBOUNICHIJI_JYUGYO);
            this.douituJigenRadioButton.setBounds(new Rectangle(0, 3, 140, 15));
            this.douituJigenRadioButton.setSelected(true);
        }
        return this.douituJigenRadioButton;
    }

    /**
     * 特定時限ラジオボタン
     */
    protected KubunRadioButton getTokuteiJigenRadioButton() {
        if (this.tokuteiJigenRadioButton == null) {
            this.tokuteiJigenRadioButton = new KubunRadioButton();
            // Selecting this kubun makes mappingToRequest write the weekday and from/to period
            // combos.
            this.tokuteiJigenRadioButton.setKubun(KubunKyomu.SIKENKIBOUNICHIJI_YOUBIJIGEN);
            this.tokuteiJigenRadioButton.setBounds(new Rectangle(0, 30, 140, 15));
            this.tokuteiJigenRadioButton.setSelected(false);
        }
        return this.tokuteiJigenRadioButton;
    }

    /**
     * 特定時限曜日コンボボックス
     */
    protected KubunComboBox getTokuteiJigenYoubiComboBox() {
        if (this.tokuteiJigenYoubiComboBox == null) {
            this.tokuteiJigenYoubiComboBox = new KubunComboBox();
            this.tokuteiJigenYoubiComboBox.setKubunCategory(KubunCommonCategory.YOBI, new Filter<Kubun>() {
                @Override
                public boolean accept(Kubun kubun) {
                    // その他コードはフィルタされる。
                    return !KubunCommon.YOBI_OTHER.equals(kubun);
                }
            });
            // Shares sknkybkn with the time-band weekday combo; mappingFromResponse fills only one
            // of the two.
            this.tokuteiJigenYoubiComboBox.setMappingPropertyName("sknkybkn");
            this.tokuteiJigenYoubiComboBox.setDisplayFirstEmptyItem(true);
            // Starts out not required; changeTokuteiJigenVisual turns the flag on when the
            // specific-period button is selected.
            this.tokuteiJigenYoubiComboBox.setInputRequired(false);
            this.tokuteiJigenYoubiComboBox.setLocation(160, 27);
            this.tokuteiJigenYoubiComboBox.setSize(83, 21);
            this.tokuteiJigenYoubiComboBox.setName(MessageManager.getMessage("sknjkbou.title.tokuteijigenyoubi"));
        }
        return this.tokuteiJigenYoubiComboBox;
    }

    /**
     * 特定時限コンボボックス(開始)
     */
    protected CodeComboBox getTokuteiJigenFromComboBox() {
        if (this.tokuteiJigenFromComboBox == null) {
            this.tokuteiJigenFromComboBox = new CodeComboBox();
            this.tokuteiJigenFromComboBox.setLocation(new Point(249, 27));
            this.tokuteiJigenFromComboBox.setSize(new Dimension(98, 21));
            // Loads the full exam-period code list here; updateShikenJigenComboBox later reapplies
            // this category with a filter built from the selected data's periods.
            this.tokuteiJigenFromComboBox.setCodeCategory(KubunKyomu.CODE_SIKENJIGEN);
            this.tokuteiJigenFromComboBox.setDisplayFirstEmptyItem(true);
            // The From and To period codes map to skjgcdF and skjgcdT respectively.
            this.tokuteiJigenFromComboBox.setMappingPropertyName("skjgcdF");
            this.tokuteiJigenFromComboBox.setName(MessageManager.getMessage("sknjkbou.title.tokuteijigenf"));
        }
        return this.tokuteiJigenFromComboBox;
    }

    /**
     * 特定時限波ラベル
     */
    protected CLabel getTokuteiJigenNamiLabel() {
        if (this.tokuteiJigenNamiLabel == null) {
            this.tokuteiJigenNamiLabel = new CLabel();
            this.tokuteiJigenNamiLabel.setLocation(new Point(345, 27));
            this.tokuteiJigenNamiLabel.setSize(new Dimension(21, 21));
            this.tokuteiJigenNamiLabel.setHorizontalAlignment(SwingConstants.CENTER);
            // Small centred label placed between the From combo (ending near x 347) and the To
            // combo (starting at x 366).
            this.tokuteiJigenNamiLabel.setMessage("sknjkbou.title.jigennami");
        }
        return this.tokuteiJigenNamiLabel;
    }

    /**
     * 特定時限コンボボックス(終了)
     */
    protected CodeComboBox getTokuteiJigenToComboBox() {
        if (this.tokuteiJigenToComboBox == null) {
            this.tokuteiJigenToComboBox = new CodeComboBox();
            this.tokuteiJigenToComboBox.setLocation(new Point(366, 27));
            this.tokuteiJigenToComboBox.setSize(new Dimension(98, 21));
            this.tokuteiJigenToComboBox.setCodeCategory(KubunKyomu.CODE_SIKENJIGEN);
            this.tokuteiJigenToComboBox.setDisplayFirstEmptyItem(true);
            this.tokuteiJigenToComboBox.setMappingPropertyName("skjgcdT");
            this.tokuteiJigenToComboBox.setName(MessageManager.getMessage("sknjkbou.title.tokuteijigent"));
        }
        return this.tokuteiJigenToComboBox;
    }

    /**
     * 特定時間帯ラジオボタン
     */
    protected KubunRadioButton getTokuteiJikanRadioButton() {
        if (this.tokuteiJikanRadioButton == null) {
            this.tokuteiJikanRadioButton = new KubunRadioButton();
            // Selecting this kubun makes mappingToRequest write the time-band weekday combo and
            // the from/to time panel.
            this.tokuteiJikanRadioButton.setKubun(KubunKyomu.SIKENKIBOUNICHIJI_YOUBIJIGENTAI);
            this.tokuteiJikanRadioButton.setBounds(new Rectangle(0, 57, 140, 15));
            this.tokuteiJikanRadioButton.setSelected(false);
        }
        return this.tokuteiJikanRadioButton;
    }

    /**
     * 特定時間帯曜日コンボボックス
     */
    protected KubunComboBox getTokuteiJikanYoubiComboBox() {
        if (this.tokuteiJikanYoubiComboBox == null) {
            this.tokuteiJikanYoubiComboBox = new KubunComboBox();
            this.tokuteiJikanYoubiComboBox.setKubunCategory(KubunCommonCategory.YOBI, new Filter<Kubun>() {
                @Override
                public boolean accept(Kubun kubun) {
                    // その他コードはフィルタされる。
                    return !KubunCommon.YOBI_OTHER.equals(kubun);
                }
            });
            // Same property as the specific-period weekday combo; only one of the two is mapped at
            // a time.
            this.tokuteiJikanYoubiComboBox.setMappingPropertyName("sknkybkn");
            this.tokuteiJikanYoubiComboBox.setDisplayFirstEmptyItem(true);
            this.tokuteiJikanYoubiComboBox.setInputRequired(false);
            this.tokuteiJikanYoubiComboBox.setLocation(160, 54);
            this.tokuteiJikanYoubiComboBox.setSize(83, 21);
            this.tokuteiJikanYoubiComboBox.setName(MessageManager.getMessage("sknjkbou.title.tokuteijikanyoubi"));
        }
        return this.tokuteiJikanYoubiComboBox;
    }

    /**
     * 時間帯パネル
     */
    protected TimeComboBoxFromToPanel getTokuteiJikanFromToPanel() {
        if (this.tokuteiJikanFromToPanel == null) {
            this.tokuteiJikanFromToPanel = new TimeComboBoxFromToPanel();
            this.tokuteiJikanFromToPanel.setLocation(new Point(249, 54));
            this.tokuteiJikanFromToPanel.setSize(new Dimension(414, 21));
            this.tokuteiJikanFromToPanel.setName(MessageManager.getMessage("sknjkbou.title.tokuteijikantai"));
            // The panel's own from/to check is skipped; verify runs verifyShikenJikanFromTo
            // instead and reports its own message on failure.
            this.tokuteiJikanFromToPanel.setSkipFromToCheck(true);
            this.tokuteiJikanFromToPanel.getFromTimeComboBoxPanel().setInputRequired(false);
            this.tokuteiJikanFromToPanel.getToTimeComboBoxPanel().setInputRequired(false);
            this.tokuteiJikanFromToPanel.getFromTimeComboBoxPanel().setName("sknjkbou.title.tokuteijikanfrom");
            this.tokuteiJikanFromToPanel.getToTimeComboBoxPanel().setName("sknjkbou.title.tokuteijikanto");

            // Hour and minute of each end map to separate properties: skjkjiF and skjkfnF for
            // From, skjkjiT and skjkfnT for To.
            this.tokuteiJikanFromToPanel.getFromTimeComboBoxPanel().getHourComboBox().setMappingPropertyName("skjkjiF");
            this.tokuteiJikanFromToPanel.getFromTimeComboBoxPanel().getMinuteComboBox().setMappingPropertyName("skjkfnF");
            this.tokuteiJikanFromToPanel.getToTimeComboBoxPanel().getHourComboBox().setMappingPropertyName("skjkjiT");
            this.tokuteiJikanFromToPanel.getToTimeComboBoxPanel().getMinuteComboBox().setMappingPropertyName("skjkfnT");
        }
        return this.tokuteiJikanFromToPanel;
    }

    /**
     * 希望教室
     */
    protected CItemLabel getKibouKyostLabel() {
        if (this.kibouKyostLabel == null) {
            this.kibouKyostLabel = new CItemLabel();
            // Placed at y 87, the same height as the classroom group panel, which sits directly
            // below the date/time group (6 + 78 = 84).
            this.kibouKyostLabel.setLocation(new Point(9, 87));
            this.kibouKyostLabel.setMessage("sknjkbou.title.kiboukyost");
        }
        return kibouKyostLabel;
    }

    protected ExclusiveButtonGroupPanel getKibouKyostButtonGroupPanel() {
        if (this.kibouKyostButtonGroupPanel == null) {
            this.kibouKyostButtonGroupPanel = new ExclusiveButtonGroupPanel();
            this.kibouKyostButtonGroupPanel.setLocation(new Point(96, 87));
            // 140 by 51 fits the two button rows at y 3 and 30.
            this.kibouKyostButtonGroupPanel.setSize(new Dimension(140, 51));
            this.kibouKyostButtonGroupPanel.add(this.getDouituKyostRadioButton(), null);
            this.kibouKyostButtonGroupPanel.add(this.getTokuteiKyostRadioButton(), null);
            // A fresh panel starts on the same-classroom choice.
            this.kibouKyostButtonGroupPanel.setDefaultSelectedButton(this.getDouituKyostRadioButton());
            this.kibouKyostButtonGroupPanel.setMappingPropertyName("sknkkykn");
            this.kibouKyostButtonGroupPanel.setName(MessageManager.getMessage("sknjkbou.title.kiboukyost"));
        }
        return kibouKyostButtonGroupPanel;
    }

    /**
     * 希望教室用のChangeListenerを追加します。
     * @param listener ChangeListener
     */
    public void addKibouKyostChangeListener(final ChangeListener listener) {
        // The listener is registered on the classroom group panel itself.
        this.getKibouKyostButtonGroupPanel().addChangeListener(listener);
    }

    /**
     * ラジオボタンの選択状態によって希望教室に関する画面の状態を変化させます。
     */
    public void changeKibouKyostVisual() {
        // Only the specific-classroom choice enables the classroom code input.
        this.changeTokuteiKyostVisual(this.getTokuteiKyostRadioButton().isSelected());
    }

    /**
     * 教室に関する画面の状態を変化させます。
     * @param enable コンポーネントを有効化するならtrue
     */
    protected void changeTokuteiKyostVisual(final boolean enable) {
        // The multi panel is enabled or disabled as one component, while only its input text field
        // carries the required flag.
        SwingUtil.setEnabledToComponents(enable, this.getTokuteiKyostMultiPanel());
        this.getTokuteiKyostMultiPanel().getInputTextField().setInputRequired(enable);
    }

    /**
     * 同一教室ラジオボタン
     */
    protected KubunRadioButton getDouituKyostRadioButton() {
        if (this.douituKyostRadioButton == null) {
            this.douituKyostRadioButton = new KubunRadioButton();
            this.douituKyostRadioButton.setKubun(KubunKyomu.SIKENKIBOUKYOSITSU_JYUGYO);
            this.douituKyostRadioButton.setBounds(new Rectangle(0, 3, 140, 15));
            this.douituKyostRadioButton.setSelected(true);
        }
        return this.douituKyostRadioButton;
    }

    /**
     * 特定教室ラジオボタン
     */
    protected KubunRadioButton getTokuteiKyostRadioButton() {
        if (this.tokuteiKyostRadioButton == null) {
            this.tokuteiKyostRadioButton = new KubunRadioButton();
            this.tokuteiKyostRadioButton.setKubun(KubunKyomu.SIKENKIBOUKYOSITSU_KYOSITSU);
            this.tokuteiKyostRadioButton.setBounds(new Rectangle(0, 30, 140, 15));
            this.tokuteiKyostRadioButton.setSelected(false);
        }
        return this.tokuteiKyostRadioButton;
    }

    /**
     * 特定教室コード
     */
    protected SknjKyositcdMultiPanel getTokuteiKyostMultiPanel() {
        if (this.tokuteiKyostMultiPanel == null) {
            this.tokuteiKyostMultiPanel = new SknjKyositcdMultiPanel();
            // Placed to the right of the classroom group, about level with the specific-classroom
            // button.
            this.tokuteiKyostMultiPanel.setLocation(new Point(256, 114));
            this.tokuteiKyostMultiPanel.addSearchButtonActionLisner(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    // Runs each time the multi panel's search button is pressed.
                    SknjKbouTeikiShikenPanel.this.kyostSearchButtonAction();
                }
            });
            this.tokuteiKyostMultiPanel.getInputTextField().setName(
                    MessageManager.getMessage("sknjkbou.title.kiboukyostcd"));
        }
        return this.tokuteiKyostMultiPanel;
    }

    /**
     * 教室検索ボタン押下時の処理を実行します。
     */
    protected void kyostSearchButtonAction() {
        // Copies risyunen, semekikn and sknkikn from the selected Sknjc key, and skngrpcd from the
        // Sknjc, into the multi panel. Because it reads selectedData, it depends on
        // mappingFromResponse having run first.
        this.getTokuteiKyostMultiPanel().setRisyunen(
                this.getSelectedData().getSknjc().getComp_id().getRisyunen());
        this.getTokuteiKyostMultiPanel().setSemekikn(
                this.getSelectedData().getSknjc().getComp_id().getSemekikn());
        this.getTokuteiKyostMultiPanel().setSknkikn(
                this.getSelectedData().getSknjc().getComp_id().getSknkikn());
        this.getTokuteiKyostMultiPanel().setSkngrpcd(
                this.getSelectedData().getSknjc().getSkngrpcd());
    }

    /**
     * 持込
     */
    protected CItemLabel getMotikomiLabel() {
        if (this.motikomiLabel == null) {
            this.motikomiLabel = new CItemLabel();
            // Placed at y 141, below the classroom section (87 + 51 = 138).
            this.motikomiLabel.setLocation(new Point(9, 141));
            this.motikomiLabel.setMessage("sknjkbou.title.motikomi");
        }
        return this.motikomiLabel;
    }

    protected CodeComboBox getMotikomiComboBox() {
        if (this.motikomiComboBox == null) {
            this.motikomiComboBox = new CodeComboBox();
            this.motikomiComboBox.setLocation(new Point(96, 141));
            this.motikomiComboBox.setSize(new Dimension(113, 21));
            // Items come from the carry-in code category, and each code's cdkan01 drives
            // changeMotikomiVisual.
            this.motikomiComboBox.setCodeCategory(KubunKyomu.CODE_SIKENMOTIKOMI);
            this.motikomiComboBox.setDisplayFirstEmptyItem(true);
            this.motikomiComboBox.setMappingPropertyName("sknmckcd");
            // Unlike the other combos, this one is required from creation and no method in this
            // panel clears that flag.
            this.motikomiComboBox.setInputRequired(true);
            // Reuses the label's message as the component name, so messages about this combo show
            // the same caption.
            this.motikomiComboBox.setName(this.getMotikomiLabel().getMessage());
        }
        return this.motikomiComboBox;
    }

    /**
     * 持込み用のItemListenerを追加します。
     * @param listener ItemListener
     */
    public void addMotikomiComboBoxItemListener(final ItemListener listener) {
        // Registers the listener on the carry-in combo, where the caller can react to code
        // changes.
        this.getMotikomiComboBox().addItemListener(listener);
    }

    /**
     * 持込みフラグに関する画面の状態を更新します。
     */
    public void changeMotikomiVisual() {
        // The detail text is enabled only when the selected carry-in code's cdkan01 equals
        // TAISYOU_YES; any other value disables it and makes it not required.
        this.changeMotikomiVisual(KubunCommon.TAISYOU_YES.valueEquals(
                this.getMotikomiComboBox().getSelectedCode().getCdkan01()));
    }

    /**
     * 持込に関する画面の状態を変化させます。
     * @param enable コンポーネントを有効化するならtrue
     */
    protected void changeMotikomiVisual(final boolean enable) {
        // The scroll pane is what gets enabled or disabled, while the required flag is set on the
        // text area inside it.
        SwingUtil.setEnabledToComponents(enable, this.getMotikomiTextAreaScrollPane());
        this.getMotikomiTextArea().setInputRequired(enable);
    }

    protected CScrollPane getMotikomiTextAreaScrollPane() {
        if (this.motikomiTextAreaScrollPane == null) {
            this.motikomiTextAreaScrollPane = new CScrollPane();
            this.motikomiTextAreaScrollPane.setLocation(new Point(218, 141));
            // 694 by 35 gives about two visible lines; longer text scrolls.
            this.motikomiTextAreaScrollPane.setSize(new Dimension(694, 35));
            this.motikomiTextAreaScrollPane.setViewportView(this.getMotikomiTextArea());
        }
        return motikomiTextAreaScrollPane;
    }

    protected CTextArea getMotikomiTextArea() {
        if (this.motikomiTextArea == null) {
            this.motikomiTextArea = new CTextArea();
            // Maps to sknmcinf, and mappingToRequest writes it only when the carry-in code
            // requires details.
            this.motikomiTextArea.setMappingPropertyName("sknmcinf");
            this.motikomiTextArea.setKanjiInputMode(true);
            this.motikomiTextArea.setName(MessageManager.getMessage("sknjkbou.title.motikomisyosai"));
            // Input is limited to 400 characters.
            this.motikomiTextArea.setLimitLength(400);
            this.motikomiTextArea.setCheckRegularExpression(true);
            // The pattern accepts any text, including real line breaks, that does not contain a
            // backslash immediately followed by the letter n.
            this.motikomiTextArea.setRegexp("((?!\\\\n)(?s).)*");
        }
        return this.motikomiTextArea;
    }

    /**
     * Writes the panel into the given request's Sknjc, or into the wrapper itself for classroom
     * codes, and returns the same object. Only the inputs of the chosen options are copied. For
     * example, with the time-band button selected, only the time-band weekday combo and the
     * from/to panel are written in the date/time section, and the period fields of the bean are
     * not touched.
     */
    @Override
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // リクエストオブジェクトのチェック
        Assert.isTrue(request instanceof SknjKbouSknjcResponse, "リクエストオブジェクトがSknjKbouSknjcResponseではありません");
        // A null request already fails the instanceof assertion above, so this line only has to
        // catch a wrapper whose Sknjc is null.
        Assert.notNull(((SknjKbouSknjcResponse) request).getSknjc(), "sknjcにnullは指定できません");

        SknjKbouSknjcResponse sknjcRequest = (SknjKbouSknjcResponse) request;

        // 共通部分
        SwingUtil.mappingComponentsToRequest(sknjcRequest.getSknjc(), this.getKibouNitijiButtonGroupPanel(),
                this.getKibouKyostButtonGroupPanel(), this.getMotikomiComboBox());

        // 希望日時が特定時限・特定時間帯の場合
        if (KubunKyomu.SIKENKIBOUNICHIJI_YOUBIJIGEN.valueEquals(sknjcRequest.getSknjc().getSknkdykn())) {
            // The branch depends on the sknkdykn value that was just written from the date/time
            // group, so the radio selection decides which row's inputs reach the bean. With the
            // same-period choice neither branch runs.
            SwingUtil.mappingComponentsToRequest(sknjcRequest.getSknjc(), this.getTokuteiJigenYoubiComboBox()
                    , this.getTokuteiJigenFromComboBox(), this.getTokuteiJigenToComboBox());
        } else if (KubunKyomu.SIKENKIBOUNICHIJI_YOUBIJIGENTAI.valueEquals(sknjcRequest.getSknjc().getSknkdykn())) {
            SwingUtil.mappingComponentsToRequest(sknjcRequest.getSknjc(), this.getTokuteiJikanYoubiComboBox(),
                    this.getTokuteiJikanFromToPanel());
        }

        // 希望教室が特定教室の場合
        if (KubunKyomu.SIKENKIBOUKYOSITSU_KYOSITSU.valueEquals(sknjcRequest.getSknjc().getSknkkykn())) {
            // Classroom codes are mapped onto the response wrapper, not onto Sknjc, matching
            // mappingFromResponse, which fills the multi panel from the wrapper.
            SwingUtil.mappingComponentsToRequest(sknjcRequest, this.getTokuteiKyostMultiPanel());
        }

        // 持込が〔要〕の場合
        if (StringUtil.notEmpty(sknjcRequest.getSknjc().getSknmckcd()) && KubunCommon.TAISYOU_YES.valueEquals(
                CodeUtil.getCode(KubunKyomu.CODE_SIKENMOTIKOMI, sknjcRequest.getSknjc().getSknmckcd()).getCdkan01())) {
            // The carry-in code is looked up again through CodeUtil from the sknmckcd value just
            // mapped. The empty check comes first, so no lookup happens when no code is chosen.
            SwingUtil.mappingComponentsToRequest(sknjcRequest.getSknjc(), this.getMotikomiTextAreaScrollPane());
        }

        return request;
    }

    /**
     * Order matters here. The response is stored before updateShikenJigenComboBox reads its period
     * list, and the period combos are refiltered before values are mapped into them. The classroom
     * panel and both weekday combos are left out of the general mapping and then handled on their
     * own.
     */
    @Override
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        // Rejects null first, then a wrong type, then a missing Sknjc, each with its own message.
        Assert.notNull(response, "responseにnullは指定できません");
        Assert.isTrue(response instanceof SknjKbouSknjcResponse, "レスポンスオブジェクトがSknjKbouSknjcResponseではありません");
        Assert.notNull(((SknjKbouSknjcResponse) response).getSknjc(), "sknjcにnullは指定できません");

        // 選択データの保存
        this.setSelectedData((SknjKbouSknjcResponse) response);

        // 時限コードコンボボックスの更新
        this.updateShikenJigenComboBox();

        // 特定教室コード・曜日コンボボックス以外の値設定
        SwingUtil.mappingComponentsFromResponse(this.getSelectedData().getSknjc()
                , this.getPartOfComponents(this.getTokuteiKyostMultiPanel(), this.getTokuteiJigenYoubiComboBox()
                , this.getTokuteiJikanYoubiComboBox()));

        // Both weekday combos are reset with clearState before at most one of them is filled,
        // because the general mapping above left them out.
        SwingUtil.clearState(this.getTokuteiJikanYoubiComboBox());
        SwingUtil.clearState(this.getTokuteiJigenYoubiComboBox());

        // 曜日コンボボックスは同じ項目に対応するため、希望日時に応じた方のみ値を設定する
        if (KubunKyomu.SIKENKIBOUNICHIJI_YOUBIJIGEN.valueEquals(this.getSelectedData().getSknjc().getSknkdykn())) {
            // Example: when sknkdykn equals SIKENKIBOUNICHIJI_YOUBIJIGEN, only the specific-period
            // weekday combo is filled from sknkybkn. When sknkdykn holds the same-period value,
            // neither weekday combo is filled.
            SwingUtil.mappingComponentsFromResponse(this.getSelectedData().getSknjc(), this.getTokuteiJigenYoubiComboBox());
        } else if (KubunKyomu.SIKENKIBOUNICHIJI_YOUBIJIGENTAI.valueEquals(this.getSelectedData().getSknjc().getSknkdykn())) {
            SwingUtil.mappingComponentsFromResponse(this.getSelectedData().getSknjc(), this.getTokuteiJikanYoubiComboBox());
        }

        // 特定教室コードコンポーネントの値設定
        SwingUtil.mappingComponentsFromResponse(this.getSelectedData(), this.getTokuteiKyostMultiPanel());

        // 状態変化チェックの準備
        this.stateChangedChecker = new BeanStateChangedChecker<Sknjc>();
        // Differences in the listed Sknjc properties are ignored by the comparison, so they never
        // count as an edit on this panel.
        this.stateChangedChecker.addIgonorePropertyNames("renraksy", "renrakgk", "sknkg", "skjns"
                , "kougi", "syukougi", "sknkcs");
        // The baseline is the Sknjc of the stored response, the same object that isChanged later
        // maps the screen into.
        this.stateChangedChecker.setBeforeBean(this.getSelectedData().getSknjc());
        this.kyostStateChangedChecker = new BeanListStateChangedChecker<String>();
        // The classroom codes are snapshotted as a list so they can be compared on their own,
        // apart from the Sknjc properties.
        this.kyostStateChangedChecker.setBeforeBeanList(Arrays.asList(this.getSelectedData().getKyositcds()));
        // Returns the same object it was given, after the panel has been filled from it.
        return response;
    }

    /**
     * Returns false until mappingFromResponse has created both checkers. After that, it reports a
     * change when the Sknjc properties (except the ignored ones) or the classroom code list differ
     * from their snapshots.
     */
    @Override
    public boolean isChanged() {
        if (this.stateChangedChecker != null && this.kyostStateChangedChecker != null) {
            // The stored response itself is passed as the mapping target, so calling isChanged
            // also writes the on-screen values into selectedData.
            SwingUtil.mappingComponentsToRequest(this.getSelectedData(), SknjKbouTeikiShikenPanel.this);
            return this.stateChangedChecker.isChanged(this.getSelectedData().getSknjc())
                || this.kyostStateChangedChecker.isChanged(this.getSelectedData().getKyositcds());
        }
        return false;
    }

    protected SknjKbouSknjcResponse getSelectedData() {
        // Null until mappingFromResponse stores a response.
        return selectedData;
    }

    protected void setSelectedData(final SknjKbouSknjcResponse selectedData) {
        // Only mappingFromResponse calls this, and it does so before any component is filled.
        this.selectedData = selectedData;
    }

    /**
     * Checks only the inputs that belong to the selected options. Results are combined with &=,
     * which does not short-circuit, so every check runs and all errors are collected in one pass.
     */
    @Override
    public boolean verify(final MessageViewer messageViewer) {
        boolean result = true;

        // With the same-period button selected, neither the period row nor the time-band row is
        // checked.
        if (this.getTokuteiJigenRadioButton().isSelected()) {
            // 希望日時が特定時限を選択
            result &= SwingUtil.verifyStates(messageViewer, this.getTokuteiJigenYoubiComboBox()
                , this.getTokuteiJigenFromComboBox(), this.getTokuteiJigenToComboBox());
            // 時限コードコンボボックスのFromからToチェック
            if (!this.verifyShikenJigenFromTo()) {
                // The period order error is attached to the To combo.
                MessageUtil.addErrorMessage(this.getMessageViewer(), this.getTokuteiJigenToComboBox()
                        , MessageManager.getMessage("sknjkbou.msg.jigentimefromtoerror"));
                // Forces the overall result to false while the remaining checks still run.
                result &= false;
            }
        } else if (this.getTokuteiJikanRadioButton().isSelected()) {
            // 希望日時が特定時間帯を選択
            result &= SwingUtil.verifyStates(messageViewer, this.getTokuteiJikanYoubiComboBox()
                    , this.getTokuteiJikanFromToPanel());
            // 試験時間帯のFromからToチェック
            if (!this.verifyShikenJikanFromTo()) {
                // The time order error is attached to the whole from/to panel.
                MessageUtil.addErrorMessage(this.getMessageViewer(), this.getTokuteiJikanFromToPanel()
                        , MessageManager.getMessage("sknjkbou.msg.jikantimefromtoerror"));
                // Forces the overall result to false while the remaining checks still run.
                result &= false;
            }
        }

        // Entered classroom codes are checked only when the specific-classroom option is selected.
        if (this.getTokuteiKyostRadioButton().isSelected()) {
            // 希望教室が特定教室を選択
            result &= SwingUtil.verifyStates(messageViewer, this.getTokuteiKyostMultiPanel().getInputTextField());
            // 希望教室コードの存在・試験グループ・重複チェック
            Set<String> inputKyositcds = new HashSet<String>();
            // Each entered code goes through three checks in order, and only the first one that
            // fails is reported. The code must exist as a classroom. Then, when countSknkyList for
            // the built key is above zero, exists for that same key must be true. Finally, the
            // code must not repeat an earlier entry.
            for (String kyositcd : this.getTokuteiKyostMultiPanel().getInputValues()) {
                SknkyPK sknkyPK = new SknkyPK();
                // The key copies the properties of the Sknjc key, then gets the exam group and the
                // current classroom code set on top.
                PropertyUtil.copyProperty(sknkyPK, this.getSelectedData().getSknjc().getComp_id());
                sknkyPK.setSkngrpcd(this.getSelectedData().getSknjc().getSkngrpcd());
                sknkyPK.setKyositcd(kyositcd);
                // The existence check comes first, so a code that does not exist never reaches the
                // group or duplicate checks.
                if (!this.getKyostAppService().exists(kyositcd)) {
                    MessageUtil.addErrorMessage(this.getMessageViewer(), this.getTokuteiKyostMultiPanel().getInputTextField()
                            , MessageManager.getMessage("sknjkbou.msg.kyostcdsexisterr", kyositcd));
                    result &= false;
                } else if (this.getSknkyAppService().countSknkyList(sknkyPK) > 0 && !this.getSknkyAppService().exists(sknkyPK)) {
                    MessageUtil.addErrorMessage(this.getMessageViewer(), this.getTokuteiKyostMultiPanel().getInputTextField()
                            , MessageManager.getMessage("sknjkbou.msg.kyostcdskngrperr", kyositcd));
                    result &= false;
                } else if (inputKyositcds.contains(kyositcd)) {
                    MessageUtil.addErrorMessage(this.getMessageViewer(), this.getTokuteiKyostMultiPanel().getInputTextField()
                            , MessageManager.getMessage("sknjkbou.msg.kyostcdsduplicationerr", kyositcd));
                    result &= false;
                }
                // Each code is added after its checks, so with input A, B, A where all codes are
                // valid, only the second A gets the duplicate error.
                inputKyositcds.add(kyositcd);
            }
        }

        // The carry-in combo and text area are verified whichever radio options are selected.
        result &= SwingUtil.verifyStates(messageViewer, this.getMotikomiComboBox());
        result &= SwingUtil.verifyStates(messageViewer, this.getMotikomiTextArea());

        return result;
    }

    /**
     * 試験時限のチェックを行います。
     * @return FromからToならtrue
     * @throws IllegalArgumentException 試験時間帯に存在しないコードの場合
     */
    protected boolean verifyShikenJigenFromTo() {
        // 選択値取得
        String sknjgcdFrom = this.getTokuteiJigenFromComboBox().getSelectedCode().getComp_id().getCodeNo();
        // Both sides are read as code numbers from the selected code's key. If either one is empty
        // the check passes, and the required checks in verify deal with the missing value.
        String sknjgcdTo = this.getTokuteiJigenToComboBox().getSelectedCode().getComp_id().getCodeNo();

        // チェック
        if (StringUtil.isEmpty(sknjgcdFrom) || StringUtil.isEmpty(sknjgcdTo)) {
            // チェック項目が空の場合チェックOK
            return true;
        } else {
            this.getSelectedData().getSknjjList();

            // Maps each period code in the selected data's period list to its start time in
            // minutes after midnight.
            Map<String, Integer> sknjgcdMap = new WeakHashMap<String, Integer>();

            // 時限コードごとの開始時刻(分)
            for (Sknjj sknjj : this.getSelectedData().getSknjjList()) {
                Assert.notNull(sknjj.getSkjgjiF());
                Assert.notNull(sknjj.getSkjgfnF());
                // Example: a start of 9 hours 0 minutes gives 540, and 10 hours 40 minutes gives
                // 640.
                Integer min = sknjj.getSkjgjiF().intValue() * 60 + sknjj.getSkjgfnF().intValue();
                sknjgcdMap.put(sknjj.getComp_id().getSknjgcd(), min);
            }

            // コンバート
            Integer fromMin = sknjgcdMap.get(sknjgcdFrom);
            // A selected code that is not in the period list fails this assertion instead of
            // making the method return false.
            Assert.notNull(fromMin);
            Integer toMin = sknjgcdMap.get(sknjgcdTo);
            Assert.notNull(toMin);

            // Equal start times pass, so From and To may be the same period. From 540 and To 640
            // passes, while From 640 and To 540 fails.
            return fromMin.compareTo(toMin) <= 0;
        }
    }

    /**
     * 試験時間帯のチェックを行います。
     * @return FromからToならtrue
     */
    protected boolean verifyShikenJikanFromTo() {
        boolean result = true;
        // If either end has no complete time, getTime returns null and the order check is skipped.
        Long tokuteiJikanFrom = this.getTokuteiJikanFromToPanel().getFromTimeComboBoxPanel().getTime();
        Long tokuteiJikanTo = this.getTokuteiJikanFromToPanel().getToTimeComboBoxPanel().getTime();

        if (tokuteiJikanFrom == null || tokuteiJikanTo == null) {
            // チェック項目がnullの場合チェックOK
            return true;
        } else {
            // Only a From strictly later than To fails; equal times pass.
            if (tokuteiJikanFrom > tokuteiJikanTo) {
                result = false;
            }
            return result;
        }
    }

    /**
     * 時限コードコンボボックスの内容を更新します。
     */
    protected void updateShikenJigenComboBox() {
        // Collects sknjgcd from every entry of the selected data's period list.
        List<String> sknjgcds = new ArrayList<String>();
        for (Sknjj sknjj : this.getSelectedData().getSknjjList()) {
            sknjgcds.add(sknjj.getComp_id().getSknjgcd());
        }

        // Both combos get the same exam-period category and a filter built from the same codes, so
        // From and To offer matching lists.
        this.getTokuteiJigenFromComboBox().setCodeCategory(KubunKyomu.CODE_SIKENJIGEN, new ShikenJigenCodeFilter(sknjgcds));
        this.getTokuteiJigenToComboBox().setCodeCategory(KubunKyomu.CODE_SIKENJIGEN, new ShikenJigenCodeFilter(sknjgcds));
    }

    protected SknkyAppService getSknkyAppService() {
        // Looks the service up in the registry on every call; no instance is kept in this panel.
        return (SknkyAppService) ApplicationServiceRegistry.getServiceObject(SknkyAppService.class);
    }

    protected KyostAppService getKyostAppService() {
        // Looks the service up in the registry on every call; verify calls it once for each
        // entered classroom code.
        return (KyostAppService) ApplicationServiceRegistry.getServiceObject(KyostAppService.class);
    }
}
