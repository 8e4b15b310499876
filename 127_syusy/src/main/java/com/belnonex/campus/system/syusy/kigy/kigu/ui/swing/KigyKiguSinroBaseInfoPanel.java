/*
 * Builds a Swing entry panel for one SSinro record: two titled sub-panels of labels and input
 * components, each component created once by its getter and bound to an SSinro property by name.
 * Item listeners on snrjkyknComboBox and sinroCdCodeComboBox switch dependent fields between
 * required, optional, enabled and disabled, and then ask the owning KigyKiguSinroDialog, when one
 * is set, to run checkSgsnamInputRequired. mappingFromResponse loads an SSinro into the components
 * and locks four fields when kyujinen, kyuseqno and sykseqno are all present. getCurrentState
 * builds a new SSinro from the base-info sub-panel. verify joins the component-state checks with
 * the rule linking jyukeicd and snrjkykn.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.DateDisplayLabel;
import com.belnonex.campus.system.syusy.common.ui.swing.GyosyuCodeComboPanel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 企業情報登録／更新（進路基本情報）画面（KIGYKIGUP01）<br>
 * [ 進路基本情報 - 進路区分 ] のパネルクラス
 */
public class KigyKiguSinroBaseInfoPanel extends AbstractEntryPanel<SSinro> {
    private static final long serialVersionUID = -2639032678864369535L;
    private CPanel sinroBaseInfoPanel = null;
    private CItemLabel lastupdateItemLabel = null;
    private CItemLabel sinroCdItemLabel = null;
    private CItemLabel naiteidateItemLabel = null;
    private CItemLabel snrjkyknItemLabel = null;
    private DateDisplayLabel updatedyLabel = null;
    private DateTextFieldPanel naiteidyDateTextFieldPanel = null;
    private KubunComboBox snrjkyknComboBox = null;
    private CodeComboBox sinroCdCodeComboBox = null;
    private CItemLabel syusynenItemLabel = null;
    private YearSpinnerPanel syusynenYearSpinnerPanel = null;
    private CLabel nendoLabel = null;
    private CPanel sinroKubunPanel = null;
    private CItemLabel kanyknamItemLabel = null;
    private CItemLabel syoksycdItemLabel = null;
    private CItemLabel koyoukcdItemLabel = null;
    private CItemLabel jyukeicdItemLabel = null;
    private CItemLabel kigadrcdItemLabel = null;
    private CItemLabel gyosycd1ItemLabel = null;
    private CTextField kanyknamTextField = null;
    private CodeComboBox jyukeicdComboBox = null;
    private CodeComboBox syoksycdComboBox = null;
    private CodeComboBox kigadrcdCodeComboBox = null;
    private GyosyuCodeComboPanel gyosycd1CodeComboBox = null;
    private CItemLabel gakkoKihonSyoksyItemLabel = null;
    private CodeComboBox gakkoKihonSyoksyComboBox = null;
    private CodeComboBox koyoukcdCodeComboBox = null;
    private CItemLabel sinsyucdItemLabel = null;
    private CItemLabel sgsnamItemLabel = null;
    private CItemLabel syozokuItemLabel = null;
    private CodeComboBox sinsyucdCodeComboBox = null;
    private CTextField sgsnamTextField = null;
    private CTextField syozokuTextField = null;

    /**
     * Owning dialog that the listeners notify. It stays null when the no-argument constructor is
     * used, and it is null during initialize in either constructor, so each listener checks for
     * null before calling it.
     */
    private KigyKiguSinroDialog kigyKiguSinroDialog;

    /**
     * This is the default constructor
     */
    public KigyKiguSinroBaseInfoPanel() {
        super();
        // Builds every component and listener; no dialog is attached, so the listeners skip the
        // checkSgsnamInputRequired callback.
        initialize();
    }

    /**
     * コンストラクタ
     */
    public KigyKiguSinroBaseInfoPanel(KigyKiguSinroDialog dialog) {
        super();
        initialize();
        // The dialog is attached only after initialize has built the components, so item events
        // fired while the panel is being built see a null dialog and skip the callback.
        setSinroDialog(dialog);
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // The sub-panels added below are placed at absolute positions and end at x = 9 + 304 = 313
        // and x = 319 + 515 = 834. Both fit inside the 871 width set on the next line.
        this.setPreferredSize(new java.awt.Dimension(632, 240));
        this.setSize(new java.awt.Dimension(871, 240));
        // The left sub-panel holds the base-info fields and the right one holds the fields whose
        // enabled state depends on the selected sinroCd.
        this.add(getSinroBaseInfoPanel(), null);
        this.add(getSinroKubunPanel(), null);
        // Runs last, when the spinner already exists through getSinroBaseInfoPanel, so the default
        // year is set on the same instance that was added to the panel.
        setYearSpinnerInitialize();
    }

    /**
     * This method initializes sinroBaseInfoPanel
     */
    protected CPanel getSinroBaseInfoPanel() {
        // Each getter in this class uses the same lazy pattern. The first call builds and
        // configures the component, and later calls return that same instance. This lets
        // listeners, verify and the mapping methods call the getters freely without creating
        // duplicate components.
        if (sinroBaseInfoPanel == null) {
            sinroBaseInfoPanel = new CPanel();
            sinroBaseInfoPanel.setLocation(new java.awt.Point(9, 6));
            sinroBaseInfoPanel.setSize(new java.awt.Dimension(304, 156));
            sinroBaseInfoPanel.setTitleLetterMessage("kigykigu.titlemsg.baseinfo");
            // Labels are placed at x = 9 and their inputs at x = 96. Rows sit at y = 18, 45, 72,
            // 99 and 126, which are 27 pixels apart.
            sinroBaseInfoPanel.add(getLastupdateItemLabel(), null);
            sinroBaseInfoPanel.add(getSyusynenItemLabel(), null);
            sinroBaseInfoPanel.add(getSinroCdItemLabel(), null);
            sinroBaseInfoPanel.add(getSnrjkyknItemLabel(), null);
            sinroBaseInfoPanel.add(getNaiteidateItemLabel(), null);
            sinroBaseInfoPanel.add(getUpdatedyLabel(), null);
            sinroBaseInfoPanel.add(getNendoLabel(), null);
            sinroBaseInfoPanel.add(getSyusynenYearSpinnerPanel(), null);
            sinroBaseInfoPanel.add(getSinroCdCodeComboBox(), null);
            sinroBaseInfoPanel.add(getSnrjkyknComboBox(), null);
            sinroBaseInfoPanel.add(getNaiteidyDateTextFieldPanel(), null);
        }
        return sinroBaseInfoPanel;
    }

    /**
     * This method initializes sinroKubunPanel
     */
    protected CPanel getSinroKubunPanel() {
        if (sinroKubunPanel == null) {
            sinroKubunPanel = new CPanel();
            sinroKubunPanel.setLocation(new java.awt.Point(319, 6));
            sinroKubunPanel.setSize(new java.awt.Dimension(515, 156));
            sinroKubunPanel.setTitleLetterMessage("kigykigu.titlemsg.sinrokbn");
            // The right sub-panel has two label/input column pairs: labels at x = 9 with inputs at
            // x = 96, and labels at x = 262 with inputs at x = 349. Each column uses the same five
            // rows as the left sub-panel.
            sinroKubunPanel.add(getKanyknamItemLabel(), null);
            sinroKubunPanel.add(getSyoksycdItemLabel(), null);
            sinroKubunPanel.add(getGakkoKihonSyoksyItemLabel(), null);
            sinroKubunPanel.add(getKoyoukcdItemLabel(), null);
            sinroKubunPanel.add(getJyukeicdItemLabel(), null);
            sinroKubunPanel.add(getKigadrcdItemLabel(), null);
            sinroKubunPanel.add(getGyosycd1ItemLabel(), null);
            sinroKubunPanel.add(getSinsyucdItemLabel(), null);
            sinroKubunPanel.add(getSgsnamItemLabel(), null);
            sinroKubunPanel.add(getSyozokuItemLabel(), null);
            sinroKubunPanel.add(getKanyknamTextField(), null);
            sinroKubunPanel.add(getSyoksycdComboBox(), null);
            sinroKubunPanel.add(getGakkoKihonSyoksyComboBox(), null);
            sinroKubunPanel.add(getKoyoukcdCodeComboBox(), null);
            sinroKubunPanel.add(getJyukeicdComboBox(), null);
            sinroKubunPanel.add(getKigadrcdComboBox(), null);
            sinroKubunPanel.add(getGyosycd1ComboBox(), null);
            sinroKubunPanel.add(getSinsyucdCodeComboBox(), null);
            sinroKubunPanel.add(getSgsnamTextField(), null);
            sinroKubunPanel.add(getSyozokuTextField(), null);
        }
        return sinroKubunPanel;
    }

    /**
     * ラベル[最終更新日]
     */
    protected CItemLabel getLastupdateItemLabel() {
        if (lastupdateItemLabel == null) {
            lastupdateItemLabel = new CItemLabel();
            lastupdateItemLabel.setSize(new java.awt.Dimension(81, 21));
            lastupdateItemLabel.setLocation(new java.awt.Point(9, 18));
            lastupdateItemLabel.setMessage("kigykigu.label.lastupdate");
        }
        return lastupdateItemLabel;
    }

    /**
     * ラベル[進路コード]
     */
    protected CItemLabel getSinroCdItemLabel() {
        if (sinroCdItemLabel == null) {
            sinroCdItemLabel = new CItemLabel();
            sinroCdItemLabel.setSize(new java.awt.Dimension(81, 21));
            sinroCdItemLabel.setLocation(new java.awt.Point(9, 72));
            sinroCdItemLabel.setMessage("kigykigu.label.sinroCd");
        }
        return sinroCdItemLabel;
    }

    /**
     * ラベル[内定日]
     */
    protected CItemLabel getNaiteidateItemLabel() {
        if (naiteidateItemLabel == null) {
            naiteidateItemLabel = new CItemLabel();
            naiteidateItemLabel.setSize(new java.awt.Dimension(81, 21));
            naiteidateItemLabel.setLocation(new java.awt.Point(9, 126));
            naiteidateItemLabel.setMessage("kigykigu.label.naiteidate");
        }
        return naiteidateItemLabel;
    }

    /**
     * ラベル[卒業年]
     */
    protected CItemLabel getSyusynenItemLabel() {
        if (syusynenItemLabel == null) {
            syusynenItemLabel = new CItemLabel();
            syusynenItemLabel.setSize(new java.awt.Dimension(81, 21));
            syusynenItemLabel.setLocation(new java.awt.Point(9, 45));
            syusynenItemLabel.setMessage("kigykigu.label.syusynen");
        }
        return syusynenItemLabel;
    }

    /**
     * ラベル[進路状況]
     */
    protected CItemLabel getSnrjkyknItemLabel() {
        if (snrjkyknItemLabel == null) {
            snrjkyknItemLabel = new CItemLabel();
            snrjkyknItemLabel.setSize(new java.awt.Dimension(81, 21));
            snrjkyknItemLabel.setLocation(new java.awt.Point(9, 99));
            snrjkyknItemLabel.setMessage("kigykigu.label.snrjkykn");
        }
        return snrjkyknItemLabel;
    }

    /**
     * ラベル[年度]
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setSize(new java.awt.Dimension(26, 21));
            nendoLabel.setLocation(new java.awt.Point(150, 45));
            nendoLabel.setMessage("kigykigu.nendo.label");
        }
        return nendoLabel;
    }

    /**
     * テキスト[最終更新日]
     */
    protected DateDisplayLabel getUpdatedyLabel() {
        if (updatedyLabel == null) {
            updatedyLabel = new DateDisplayLabel();
            updatedyLabel.setSize(new java.awt.Dimension(102, 21));
            updatedyLabel.setLocation(new java.awt.Point(96, 18));
            // Uses setMappingFromPropertyName, whereas the input components use
            // setMappingPropertyName. The value of updatedy is read from the response and shown in
            // the display format below.
            updatedyLabel.setMappingFromPropertyName("updatedy");
            // The date format pattern comes from the message resources and is not hard-coded.
            updatedyLabel.setDisplayFormat(MessageManager.getMessage("kigykigu.nengappi.format"));
        }
        return updatedyLabel;
    }

    /**
     * 日付入力[内定日]
     */
    protected DateTextFieldPanel getNaiteidyDateTextFieldPanel() {
        if (naiteidyDateTextFieldPanel == null) {
            naiteidyDateTextFieldPanel = new DateTextFieldPanel();
            naiteidyDateTextFieldPanel.setMappingPropertyName("naiteidy");
            naiteidyDateTextFieldPanel.setSize(new java.awt.Dimension(137, 21));
            naiteidyDateTextFieldPanel.setLocation(new java.awt.Point(96, 126));
            // The component name is copied from the label's text. Calling the label getter here
            // creates the label if it does not exist yet, so the order in which the two getters
            // are first called does not matter.
            naiteidyDateTextFieldPanel.setName(getNaiteidateItemLabel().getText());
        }
        return naiteidyDateTextFieldPanel;
    }

    /**
     * ラベル[就職先名]
     */
    protected CItemLabel getKanyknamItemLabel() {
        if (kanyknamItemLabel == null) {
            kanyknamItemLabel = new CItemLabel();
            kanyknamItemLabel.setSize(new java.awt.Dimension(81, 21));
            kanyknamItemLabel.setLocation(new java.awt.Point(9, 18));
            kanyknamItemLabel.setMessage("kigykigu.label.kanyknam");
        }
        return kanyknamItemLabel;
    }

    /**
     * ラベル[職種]
     */
    protected CItemLabel getSyoksycdItemLabel() {
        if (syoksycdItemLabel == null) {
            syoksycdItemLabel = new CItemLabel();
            syoksycdItemLabel.setSize(new java.awt.Dimension(82, 21));
            syoksycdItemLabel.setLocation(new java.awt.Point(9, 45));
            syoksycdItemLabel.setMessage("kigykigu.label.syoksycd");
        }
        return syoksycdItemLabel;
    }

    /**
     * ラベル[雇用形態]
     */
    protected CItemLabel getKoyoukcdItemLabel() {
        if (koyoukcdItemLabel == null) {
            koyoukcdItemLabel = new CItemLabel();
            koyoukcdItemLabel.setSize(new java.awt.Dimension(82, 21));
            koyoukcdItemLabel.setLocation(new java.awt.Point(9, 99));
            koyoukcdItemLabel.setMessage("kigykigu.label.koyoukcd");
        }
        return koyoukcdItemLabel;
    }

    /**
     * ラベル[受験形態]
     */
    protected CItemLabel getJyukeicdItemLabel() {
        if (jyukeicdItemLabel == null) {
            jyukeicdItemLabel = new CItemLabel();
            jyukeicdItemLabel.setSize(new java.awt.Dimension(82, 21));
            jyukeicdItemLabel.setLocation(new java.awt.Point(9, 126));
            jyukeicdItemLabel.setMessage("kigykigu.label.jyukeicd");
        }
        return jyukeicdItemLabel;
    }

    /**
     * ラベル[企業所在地]
     */
    protected CItemLabel getKigadrcdItemLabel() {
        if (kigadrcdItemLabel == null) {
            kigadrcdItemLabel = new CItemLabel();
            kigadrcdItemLabel.setSize(new java.awt.Dimension(82, 21));
            kigadrcdItemLabel.setLocation(new java.awt.Point(262, 18));
            kigadrcdItemLabel.setMessage("kigykigu.label.kigadrcd");
        }
        return kigadrcdItemLabel;
    }

    /**
     * ラベル[産業分類（大分類）]
     */
    protected CItemLabel getGyosycd1ItemLabel() {
        if (gyosycd1ItemLabel == null) {
            gyosycd1ItemLabel = new CItemLabel();
            gyosycd1ItemLabel.setSize(new java.awt.Dimension(82, 21));
            gyosycd1ItemLabel.setLocation(new java.awt.Point(262, 45));
            gyosycd1ItemLabel.setMessage("kigykigu.label.gyosycd1");
        }
        return gyosycd1ItemLabel;
    }

    /**
     * ラベル[進学分野]
     */
    protected CItemLabel getSinsyucdItemLabel() {
        if (sinsyucdItemLabel == null) {
            sinsyucdItemLabel = new CItemLabel();
            sinsyucdItemLabel.setSize(new java.awt.Dimension(81, 21));
            sinsyucdItemLabel.setLocation(new java.awt.Point(262, 72));
            sinsyucdItemLabel.setMessage("kigykigu.label.sinsyucd");
        }
        return sinsyucdItemLabel;
    }

    /**
     * ラベル[専門学校名]
     */
    protected CItemLabel getSgsnamItemLabel() {
        if (sgsnamItemLabel == null) {
            sgsnamItemLabel = new CItemLabel();
            sgsnamItemLabel.setSize(new java.awt.Dimension(81, 21));
            sgsnamItemLabel.setLocation(new java.awt.Point(262, 99));
            sgsnamItemLabel.setMessage("kigykigu.label.sgsnam");
        }
        return sgsnamItemLabel;
    }

    /**
     * ラベル[所属先・提携企業]
     */
    protected CItemLabel getSyozokuItemLabel() {
        if (syozokuItemLabel == null) {
            syozokuItemLabel = new CItemLabel();
            syozokuItemLabel.setSize(new java.awt.Dimension(81, 21));
            syozokuItemLabel.setLocation(new java.awt.Point(262, 126));
            syozokuItemLabel.setMessage("kigykigu.label.syozoku");
        }
        return syozokuItemLabel;
    }

    /**
     * テキスト[就職先名]
     */
    protected CTextField getKanyknamTextField() {
        if (kanyknamTextField == null) {
            kanyknamTextField = new CTextField();
            kanyknamTextField.setBounds(new java.awt.Rectangle(96, 18, 157, 21));
            // Input is limited to 35 characters, while sgsnam and syozoku allow 50.
            kanyknamTextField.setLimitLength(35);
            kanyknamTextField.setKanjiInputMode(true);
            kanyknamTextField.setMappingPropertyName("kanyknam");
            kanyknamTextField.setName(getKanyknamItemLabel().getText());
        }
        return kanyknamTextField;
    }

    /**
     * コンボボックス[職種]
     */
    protected CodeComboBox getSyoksycdComboBox() {
        if (syoksycdComboBox == null) {
            syoksycdComboBox = new CodeComboBox();
            syoksycdComboBox.setLocation(new java.awt.Point(96, 45));
            syoksycdComboBox.setSize(new java.awt.Dimension(157, 21));
            // The leading empty item lets the user leave the code unselected.
            // checkJyukeicdAndSnrjkyknCombination relies on the same kind of empty item for
            // jyukeicd, where an empty code number means no selection.
            syoksycdComboBox.setDisplayFirstEmptyItem(true);
            syoksycdComboBox.setCodeCategory(KubunSyusy.CODE_SYOKUSYU);
            syoksycdComboBox.setMappingPropertyName("syoksycd");
        }
        return syoksycdComboBox;
    }

    /**
     * コンボボックス[雇用形態]
     */
    protected CodeComboBox getKoyoukcdCodeComboBox() {
        if (koyoukcdCodeComboBox == null) {
            koyoukcdCodeComboBox = new CodeComboBox();
            koyoukcdCodeComboBox.setLocation(new java.awt.Point(96, 99));
            koyoukcdCodeComboBox.setSize(new java.awt.Dimension(157, 21));
            koyoukcdCodeComboBox.setDisplayFirstEmptyItem(true);
            koyoukcdCodeComboBox.setCodeCategory(KubunSyusy.CODE_KOYOUKEITAI);
            koyoukcdCodeComboBox.setMappingPropertyName("koyoukcd");
        }
        return koyoukcdCodeComboBox;
    }

    /**
     * コンボボックス[受験形態]
     */
    protected CodeComboBox getJyukeicdComboBox() {
        if (jyukeicdComboBox == null) {
            jyukeicdComboBox = new CodeComboBox();
            jyukeicdComboBox.setLocation(new java.awt.Point(96, 126));
            jyukeicdComboBox.setSize(new java.awt.Dimension(157, 21));
            jyukeicdComboBox.setDisplayFirstEmptyItem(true);
            jyukeicdComboBox.setCodeCategory(KubunSyusy.CODE_JUKENKEITAI);
            jyukeicdComboBox.setMappingPropertyName("jyukeicd");
        }
        return jyukeicdComboBox;
    }

    /**
     * コンボボックス[企業所在地]
     */
    protected CodeComboBox getKigadrcdComboBox() {
        if (kigadrcdCodeComboBox == null) {
            kigadrcdCodeComboBox = new CodeComboBox();
            kigadrcdCodeComboBox.setLocation(new java.awt.Point(349, 18));
            kigadrcdCodeComboBox.setSize(new java.awt.Dimension(157, 21));
            kigadrcdCodeComboBox.setDisplayFirstEmptyItem(true);
            // This list is drawn from the common KubunCommon category, while the other code combos
            // on this panel use KubunSyusy categories.
            kigadrcdCodeComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
            kigadrcdCodeComboBox.setMappingPropertyName("kigadrcd");
        }
        return kigadrcdCodeComboBox;
    }

    /**
     * 共通 コンボボックス 業種（大分類）
     */
    protected GyosyuCodeComboPanel getGyosycd1ComboBox() {
        if (gyosycd1CodeComboBox == null) {
            gyosycd1CodeComboBox = new GyosyuCodeComboPanel();
            gyosycd1CodeComboBox.setLocation(new java.awt.Point(349, 45));
            gyosycd1CodeComboBox.setSize(new java.awt.Dimension(157, 21));
            // Unlike the other code fields, this one is a GyosyuCodeComboPanel that is configured
            // only with its position, size and mapping property.
            gyosycd1CodeComboBox.setMappingPropertyName("gyosycd1");
        }
        return gyosycd1CodeComboBox;
    }

    /**
     * ラベル[学校基本職種]
     */
    protected CItemLabel getGakkoKihonSyoksyItemLabel() {
        if (gakkoKihonSyoksyItemLabel == null) {
            gakkoKihonSyoksyItemLabel = new CItemLabel();
            gakkoKihonSyoksyItemLabel.setSize(new java.awt.Dimension(82, 21));
            gakkoKihonSyoksyItemLabel.setLocation(new java.awt.Point(9, 72));
            gakkoKihonSyoksyItemLabel.setMessage("kigykigu.label.gsyksycd");
        }
        return gakkoKihonSyoksyItemLabel;
    }

    /**
     * コンボボックス[学校基本職種]
     */
    protected CodeComboBox getGakkoKihonSyoksyComboBox() {
        if (gakkoKihonSyoksyComboBox == null) {
            gakkoKihonSyoksyComboBox = new CodeComboBox();
            gakkoKihonSyoksyComboBox.setLocation(new java.awt.Point(96, 72));
            gakkoKihonSyoksyComboBox.setSize(new java.awt.Dimension(157, 21));
            gakkoKihonSyoksyComboBox.setDisplayFirstEmptyItem(true);
            gakkoKihonSyoksyComboBox.setCodeCategory(KubunSyusy.CODE_GAKUKIHONSYOKUSYU);
            // The mapping property is gsyksycd, which matches the label's message key and not this
            // getter's name.
            gakkoKihonSyoksyComboBox.setMappingPropertyName("gsyksycd");
        }
        return gakkoKihonSyoksyComboBox;
    }

    /**
     * コンボボックス[進路状況]
     * <p>進路状況が内定・決定・辞退の場合、内定日を必須入力にする。
     * <p>それ以外の場合、内定日を入力不可にしてクリアする。
     */
    public KubunComboBox getSnrjkyknComboBox() {
        if (snrjkyknComboBox == null) {
            snrjkyknComboBox = new KubunComboBox();
            snrjkyknComboBox.setSize(new java.awt.Dimension(202, 21));
            snrjkyknComboBox.setLocation(new java.awt.Point(96, 99));
            // Marked required and registered for input checking at the end of this getter, so
            // verify reports an empty selection.
            snrjkyknComboBox.setInputRequired(true); // 進路状況は必須設定
            snrjkyknComboBox.setDisplayFirstEmptyItem(true);
            snrjkyknComboBox.setKubunCategory(KubunSyusyCategory.SINROJOKYO);
            snrjkyknComboBox.setName(getSnrjkyknItemLabel().getText());
            snrjkyknComboBox.setMappingPropertyName("snrjkykn");
            // コンボボックス選択による必須非必須の設定を行う
            snrjkyknComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        KubunComboBox box = (KubunComboBox) e.getSource();
                        Kubun kubun = box.getSelectedKubun();
                        // Any one of SINROJOKYO_NAITEI, SINROJOKYO_KETTEI or SINROJOKYO_JITAI
                        // makes the naiteidy date field required and enabled. Any other selection
                        // disables and clears it.
                        if (KubunSyusy.SINROJOKYO_NAITEI.equals(kubun) || KubunSyusy.SINROJOKYO_KETTEI.equals(kubun)
                                || KubunSyusy.SINROJOKYO_JITAI.equals(kubun)) {
                            // 内定・決定・辞退コードの場合
                            // 内定日を必須入力にし入力アシスト
                            if (!getNaiteidyDateTextFieldPanel().isInputRequired()) {
                                getNaiteidyDateTextFieldPanel().setInputRequired(true);
                                getNaiteidyDateTextFieldPanel().setEnabled(true);
                                addInputCheckedComponents(getNaiteidyDateTextFieldPanel().getDateTextField());
                            }
                        } else {
                            // 内定・決定・辞退以外の場合
                            // 内定日を必須入力を解除し入力アシストを外す
                            removeInputCheckedComponents(getNaiteidyDateTextFieldPanel().getDateTextField());
                            getNaiteidyDateTextFieldPanel().setEnabled(false);
                            getNaiteidyDateTextFieldPanel().setInputRequired(false);
                            getNaiteidyDateTextFieldPanel().clear();
                        }
                        // ラベル[専門学校名]の必須設定
                        if (getSinroDialog() != null) {
                            getSinroDialog().checkSgsnamInputRequired();
                        }
                    }
                }
            });
            // Registers the combo box itself so that its required state is checked with the other
            // registered components.
            addInputCheckedComponents(snrjkyknComboBox);
        }
        return snrjkyknComboBox;
    }

    /**
     * コンボボックス[進路コード]
     */
    protected CodeComboBox getSinroCdCodeComboBox() {
        if (sinroCdCodeComboBox == null) {
            sinroCdCodeComboBox = new CodeComboBox();
            sinroCdCodeComboBox.setInputRequired(true);
            sinroCdCodeComboBox.setDisplayFirstEmptyItem(true);
            // The filter keeps only codes whose cdkan01 equals SINRO_SYUSYOKU or
            // SINRO_SYUSYOKUSINGAKU. Every other code in the CODE_SINRO category is left out of
            // the list.
            sinroCdCodeComboBox.setCodeCategory(KubunSyusy.CODE_SINRO, new Filter<Code>() {
                @Override
                public boolean accept(Code code) {
                    String cdkan01 = code.getCdkan01();
                    return (KubunSyusy.SINRO_SYUSYOKU.valueEquals(cdkan01)
                            || KubunSyusy.SINRO_SYUSYOKUSINGAKU.valueEquals(cdkan01));
                }
            });
            sinroCdCodeComboBox.setName(getSinroCdItemLabel().getText());
            sinroCdCodeComboBox.setSize(new java.awt.Dimension(202, 21));
            sinroCdCodeComboBox.setLocation(new java.awt.Point(96, 72));
            sinroCdCodeComboBox.setMappingPropertyName("sinroCd");
            // コンボボックス選択による入力可否の設定を行う
            sinroCdCodeComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // Unlike the snrjkykn listener, this one also acts on deselection. A
                    // DESELECTED event first re-enables the three fields, and the SELECTED event
                    // that follows sets them for the new item.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        CodeComboBox box = (CodeComboBox) e.getSource();
                        Code code = box.getSelectedCode();
                        // When cdkan01 equals SINRO_SYUSYOKU, sinsyucd, sgsnam and syozoku are
                        // disabled. Any other selection, such as a SINRO_SYUSYOKUSINGAKU code,
                        // enables them. Their values are not cleared here;
                        // initSinroPanelCompsWhenNotSingaku does that.
                        if (KubunSyusy.SINRO_SYUSYOKU.valueEquals(code.getCdkan01())) {
                            // 就職選択時
                            setSinroStatusPanelComps(false);
                        } else {
                            // 就職以外選択時
                            setSinroStatusPanelComps(true);
                        }
                    } else {
                        // 選択解除時
                        setSinroStatusPanelComps(true);
                    }
                    // ラベル[専門学校名]の必須設定
                    if (getSinroDialog() != null) {
                        getSinroDialog().checkSgsnamInputRequired();
                    }
                }
            });
            // Registers the required sinroCd combo box so that an empty selection is reported.
            addInputCheckedComponents(sinroCdCodeComboBox);
        }
        return sinroCdCodeComboBox;
    }

    /**
     * 共通コンボボックス 進学分野
     */
    protected CodeComboBox getSinsyucdCodeComboBox() {
        if (sinsyucdCodeComboBox == null) {
            sinsyucdCodeComboBox = new CodeComboBox();
            sinsyucdCodeComboBox.setDisplayFirstEmptyItem(true);
            sinsyucdCodeComboBox.setCodeCategory(KubunSyusy.CODE_SINGAKUGAKUSYUBETU);
            sinsyucdCodeComboBox.setLocation(new java.awt.Point(349, 72));
            sinsyucdCodeComboBox.setSize(new java.awt.Dimension(157, 21));
            sinsyucdCodeComboBox.setMappingPropertyName("sinsyucd");
        }
        return sinsyucdCodeComboBox;
    }

    /**
     * テキスト[専門学校名]
     */
    protected CTextField getSgsnamTextField() {
        if (sgsnamTextField == null) {
            sgsnamTextField = new CTextField();
            sgsnamTextField.setLocation(new java.awt.Point(349, 99));
            sgsnamTextField.setSize(new java.awt.Dimension(157, 21));
            sgsnamTextField.setLimitLength(50);
            sgsnamTextField.setKanjiInputMode(true);
            sgsnamTextField.setName(getSgsnamItemLabel().getText());
            sgsnamTextField.setMappingPropertyName("sgsnam");
        }
        return sgsnamTextField;
    }

    /**
     * テキスト[所属先名・提携企業名]
     */
    protected CTextField getSyozokuTextField() {
        if (syozokuTextField == null) {
            syozokuTextField = new CTextField();
            syozokuTextField.setLocation(new java.awt.Point(349, 126));
            syozokuTextField.setSize(new java.awt.Dimension(157, 21));
            syozokuTextField.setLimitLength(50);
            syozokuTextField.setKanjiInputMode(true);
            syozokuTextField.setMappingPropertyName("syozoku");
            syozokuTextField.setName(getSyozokuItemLabel().getText());
        }
        return syozokuTextField;
    }

    /**
     * 年スピナーコンポーネント
     */
    protected YearSpinnerPanel getSyusynenYearSpinnerPanel() {
        if (syusynenYearSpinnerPanel == null) {
            syusynenYearSpinnerPanel = new YearSpinnerPanel();
            // Marked required and registered for input checking below, like snrjkykn and sinroCd.
            syusynenYearSpinnerPanel.setInputRequired(true); // 卒業年は必須設定
            syusynenYearSpinnerPanel.setName(getSyusynenItemLabel().getText());
            syusynenYearSpinnerPanel.setSize(new java.awt.Dimension(51, 21));
            syusynenYearSpinnerPanel.setLocation(new java.awt.Point(96, 45));
            syusynenYearSpinnerPanel.setName(getSyusynenItemLabel().getText());
            syusynenYearSpinnerPanel.setMappingPropertyName("syusynen");
            addInputCheckedComponents(syusynenYearSpinnerPanel);
        }
        return syusynenYearSpinnerPanel;
    }

    /**
     * 年スピナーコンポーネント初期化
     */
    protected void setYearSpinnerInitialize() {
        // The default year is read as an integer from the user environment under the
        // KubunCommon.UNYOU_SYUSYOKU group and the key "syusynen". It is applied once, during
        // initialize, and later overwritten by mappingFromResponse when a record is loaded.
        getSyusynenYearSpinnerPanel().setYear(
                UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "syusynen"));
    }

    @Override
    protected SSinro createNewBean() {
        // Supplies the empty SSinro that getCurrentState fills from the components.
        return new SSinro();
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // パネル内部の入力状態をチェック
        result &= SwingUtil.verifyStates(messageViewer, this.getSinroBaseInfoPanel(), this.getSinroKubunPanel());
        // 受験形態と進路状況の組み合わせチェック
        result = result & checkJyukeicdAndSnrjkyknCombination();
        return result;
    }

    @Override
    protected SSinro getCurrentState() {
        // Only the base-info sub-panel is mapped into the new SSinro here. The right sub-panel is
        // written into a given SSinro by initSinroPanelCompsWhenNotSingaku.
        return (SSinro) SwingUtil.mappingComponentsToRequest(this.createNewBean(), getSinroBaseInfoPanel());
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response or a non-SSinro response fails these assertions before any component is
        // touched.
        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof SSinro, "responseがSSinroではありません");
        // Passes the panel's direct children, which are the two sub-panels, as the components to
        // fill from the response.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        SSinro sinro = (SSinro) response;
        // All three fields must be non-null to lock the record. For example, a record with
        // kyujinen and kyuseqno set but sykseqno null keeps sinroCd, kanyknam, syoksycd and
        // jyukeicd editable.
        if (sinro.getKyujinen() != null && sinro.getKyuseqno() != null && sinro.getSykseqno() != null) {
            // 求人連携あり→変更不可設定
            setStatusPanelComps(false);
        } else {
            setStatusPanelComps(true);
        }
        // Runs only after the components hold the response's values and their enabled state has
        // been set.
        this.setStateChangeChecker();
        return response;
    }

    /**
     * ステータスによります変更不可設定メソッド
     * @param status 変更可否
     */
    protected void setStatusPanelComps(boolean status) {
        // Toggles the four fields locked for records that have kyujinen, kyuseqno and sykseqno. It
        // does not touch the three fields controlled by setSinroStatusPanelComps.
        getSinroCdCodeComboBox().setEnabled(status); // 進路コード
        getKanyknamTextField().setEnabled(status); // 就職先名
        getSyoksycdComboBox().setEnabled(status); // 職種
        getJyukeicdComboBox().setEnabled(status); // 受験形態
    }

    /**
     * ステータスによります進学情報Panel変更不可設定メソッド
     * @param status 変更可否
     */
    protected void setSinroStatusPanelComps(boolean status) {
        // Toggles the three fields that the sinroCd listener disables for a SINRO_SYUSYOKU
        // selection.
        getSinsyucdCodeComboBox().setEnabled(status);
        getSgsnamTextField().setEnabled(status);
        getSyozokuTextField().setEnabled(status);
    }

    /**
     * 進路コードが就職の場合、進学分野、専門学校名、所属先提携企業名を初期化し
     * 　DTOに設定する
     *
     * @param sinro 進路情報DTO
     */
    public void initSinroPanelCompsWhenNotSingaku(SSinro sinro) {
        // Acts only when the current sinroCd selection has cdkan01 equal to SINRO_SYUSYOKU. In
        // that case the three fields are cleared and every mapped component of the right
        // sub-panel, not just the cleared ones, is written into the given sinro. For any other
        // selection, sinro is left unchanged.
        Code code = getSinroCdCodeComboBox().getSelectedCode();
        if (KubunSyusy.SINRO_SYUSYOKU.valueEquals(code.getCdkan01())) {
            getSinsyucdCodeComboBox().clear();
            getSgsnamTextField().clear();
            getSyozokuTextField().clear();
            // Mapping after the clears means the DTO receives empty values for sinsyucd, sgsnam
            // and syozoku, together with the current values of the other right-hand fields.
            SwingUtil.mappingComponentsToRequest(sinro, this.getSinroKubunPanel().getComponents());
        }
    }

    /**
     * 受験形態と進路状況の組み合わせチェック<br>
     * 対象の受験形態では進路状況＜未定＞、＜内定＞は入力不可
     *
     * @return チェック結果
     */
    protected boolean checkJyukeicdAndSnrjkyknCombination() {
        boolean result = true;
        // [受験形態]を取得
        String jyukeiCodeNo = getJyukeicdComboBox().getSelectedCode().getComp_id().getCodeNo();
        if (StringUtil.isEmpty(jyukeiCodeNo)) {
            // ＜選択してください＞が選択された場合、チェック終了
            return result;
        }
        // 受験形態のコードを取得
        Code code = CodeUtil.getCode(KubunSyusy.CODE_JUKENKEITAI, StringUtil.nullToEmpty(jyukeiCodeNo));
        if (code != null && KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan01())) {
            result = checkSelectedSnrjkykn();
        }
        return result;
    }

    /**
     * 進路状況が＜内定＞または＜未定＞の場合、エラーメッセージを設定する
     *
     * @return チェック結果
     */
    protected boolean checkSelectedSnrjkykn() {
        boolean result = true;
        // When snrjkykn is SINROJOKYO_NAITEI or SINROJOKYO_MITEI, an error is attached to the
        // snrjkykn combo box, with the kubun's name inserted into the message, and false is
        // returned. For example, a flagged jyukeicd code with snrjkykn MITEI fails, while the same
        // code with KETTEI passes.
        if (KubunSyusy.SINROJOKYO_NAITEI.valueEquals(getSnrjkyknComboBox().getSelectedKubun().getValue())) {
            addErrorMessage(getSnrjkyknComboBox(), MessageManager.getMessage(getLocale(),
                    "kigyosinro.dialog.verify.errmsg.jyukeicd", KubunSyusy.SINROJOKYO_NAITEI.getName()));
            // Combining with false always yields false; only one of the two branches can run for a
            // given selection.
            result &= false;
        } else if (KubunSyusy.SINROJOKYO_MITEI.valueEquals(getSnrjkyknComboBox().getSelectedKubun().getValue())) {
            addErrorMessage(getSnrjkyknComboBox(), MessageManager.getMessage(getLocale(),
                    "kigyosinro.dialog.verify.errmsg.jyukeicd", KubunSyusy.SINROJOKYO_MITEI.getName()));
            result &= false;
        }
        return result;
    }

    /**
     * @return 進路データ入力Dialog
     */
    protected KigyKiguSinroDialog getSinroDialog() {
        // Returns null until setSinroDialog is called, which the listeners check before calling
        // checkSgsnamInputRequired.
        return kigyKiguSinroDialog;
    }

    /**
     * @param kigyKiguSinroDialog 進路データ入力Dialog
     */
    protected void setSinroDialog(KigyKiguSinroDialog kigyKiguSinroDialog) {
        // Can be called at any time. Listeners read the field each time they fire, so a dialog set
        // later takes effect from the next selection.
        this.kigyKiguSinroDialog = kigyKiguSinroDialog;
    }

}
