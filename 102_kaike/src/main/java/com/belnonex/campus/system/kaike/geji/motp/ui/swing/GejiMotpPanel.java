/*
 * Builds a two-tab Swing screen: the first tab collects print conditions and the second shows a
 * preview that is generated from them. Every component is made lazily by its getter on first call
 * and cached in a field, so calling getters in any order, even from listeners or from other
 * getters, always yields the same instance. The kaisyocd combo box and kaikenen spinner are the
 * inputs the rest depends on: their change actions push the new value into the yosanNo combo box,
 * the kamok panel and the bumon tree. The print button runs verify, asks for confirmation, maps
 * the condition panel into a GejiMotpRequest and hands it to the preview tab. The clear button,
 * the saved-condition hooks and the request factory are overrides of the base panel's contract.
 */
package com.belnonex.campus.system.kaike.geji.motp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnOutputStBumonTreePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.KaikKamokPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.KaikSkmnthknFromToPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.YosanNoComboBox;
import com.belnonex.campus.system.kaike.geji.motp.bean.GejiMotpRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 元帳出力パネルクラスです。
 *
 */
public class GejiMotpPanel extends HojnExtractConPreservePanel implements StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = 7820242327343405072L;
    /** ロガー */
    private static final Logger logger = Logger.getLogger(GejiMotpPanel.class);

    /** メインのタブPanel */
    private CTabbedPane mainTabbedPane;
    /** 印刷条件指定領域 Panel */
    private CPanel printConditionPanel;
    /** 印刷結果プレビュー領域 Panel */
    private GejiMotpPreviewPanel printPreviewPanel;
    /** 会計基本情報 BorderPanel */
    private CPanel kaikeiBaseInfoBorderPanel;
    /** 会社計上 ItemLabel */
    private CItemLabel kaisyocdItemLabel;
    /** 会社計上 コンボボックス */
    private HojnKaisyocdComComboBox kaisyocdComboBox;
    /** 会計年度 ItemLabel */
    private CItemLabel kaikenenItemLabel;
    /** 会計年度 スピナー */
    private YearSpinnerPanel kaikenenSpinner;
    /** 年度 表示ラベル */
    private CLabel nendoLabel;
    /** 会計期間 FromToPanel */
    private KaikSkmnthknFromToPanel kaikeSkmnthknFromToPanel;
    /** 伝票日付 ItemLabel */
    private CItemLabel denpyodyItemLabel;
    /** 伝票日付 FromToPanel */
    private DateTextFieldFromToPanel denpyodyFromToPanel;
    /** 予算No ItemLabel */
    private CItemLabel yosanNoItemLabel;
    /** 予算No ComboBox */
    private YosanNoComboBox yosanNoComboBox;
    /** 案分区分 ItemLabel */
    private CItemLabel anbunknItemLabel;
    /** 案分区分 ButtonGroupPanel */
    private ExclusiveButtonGroupPanel anbunknButtonGroupPanel;
    /** 案分前 RadioButton */
    private KubunRadioButton anbunknMaeRadioButton;
    /** 案分後 RadioButton */
    private KubunRadioButton anbunknAtoRadioButton;
    /** 発生無出力区分 ItemLabel */
    private CItemLabel haseinasItemLabel;
    /** 発生無出力区分 ButtonGroupPanel */
    private ExclusiveButtonGroupPanel strksgknButtonGroupPanel;
    /** 発生無出力区分 はい RadioButton */
    private KubunRadioButton strksgknYesRadioButton;
    /** 発生無出力区分 いいえ RadioButton */
    private KubunRadioButton strksgknNoRadioButton;
    /** 科目情報 BorderPanel */
    private CPanel kamokInfoBorderPanel;
    /** 科目情報 会計科目 Panel */
    private KaikKamokPanel kaikeKamokPanel;
    /** 支払計画出力区分 ItemLabel */
    private CItemLabel strkkmknItemLabel;
    /** 支払計画出力区分 ButtonGroupPanel */
    private ButtonGroupPanel strkkmknButtonGroupPanel;
    /** 仕訳 CheckBox */
    private CCheckBox strkkmknSiwakeCheckBox;
    /** 残高 CheckBox */
    private CCheckBox strkkmknZandakCheckBox;
    /** なし CheckBox */
    private CCheckBox strkkmknNoneCheckBox;
    /** 部門情報 BorderPanel */
    private CPanel bumonInfoBorderPanel;
    /** 部門情報 部門ツリーPanel */
    private HojnOutputStBumonTreePanel hojnOutputStBumonTreePanel;
    /** 印刷設定領域 Panel */
    private PrintPanel printPanel;
    /** クリアボタン */
    private CButton clearButton;
    /** 印刷ボタン */
    private CButton printButton;

    /**
     * コンストラクタです
     */
    public GejiMotpPanel() {
        // The base panel is constructed first; only after that does initialize build this panel's
        // own component tree.
        super();
        // Building the tab pane builds the whole tree through the lazy getters, so every field is
        // filled before the constructor returns.
        initialize();
    }


    /**
     * コンポーネントの初期化を行います。
     * タブPanel の配置設定
     */
    protected void initialize() {

        // 自身の設定
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // タブPanel の配置
        this.add(getMainTabbedPane());

    }


    /**
     * メインのタブPanel
     * @return mainTabbedPane 元帳出力のメインとなるタブPanel
     */
    protected CTabbedPane getMainTabbedPane() {
        // The null check makes the tab pane a single instance; clear, printButtonAction and
        // getTaisyoTabbedPane all rely on getting this same object back.
        if(mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            // Width comes from the split-pane constant while height reuses the main panel height,
            // so the tabs fill the panel vertically.
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // 印刷条件指定のPanel の指定
            mainTabbedPane.addTab("gejimotp.tabtitle.condition", getPrintConditionPanel());
            // 印刷結果プレビューPanel の指定
            mainTabbedPane.addTab("gejimotp.tabtitle.result", getPrintPreviewPanel());
            // 初期表示時はプレビュータブをDisableにしておく
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        // The preview tab stays disabled from here until a print run succeeds, and clear disables
        // it again.
        return mainTabbedPane;
    }


    /**
     * 印刷条件指定領域のPanel
     * @return printConditionPanel 印刷条件指定領域のPanel
     */
    protected CPanel getPrintConditionPanel() {

        // Adding the children in this order builds the base-info, kamok and bumon panels, then the
        // print settings and both buttons; dependencies between them are resolved by the lazy
        // getters rather than by this order.
        if(printConditionPanel == null) {
            printConditionPanel = new CPanel();
            // 印刷条件設定に 枠線が表示されるように設定
            printConditionPanel.setBevelBorder(true);
            // 各ボタンや入力Panel の指定
            printConditionPanel.add(getKaikeiBaseInfoBorderPanel()); // 会計基本情報
            // Layout: the three border panels sit side by side at x = 9, 319 and 629, each
            // PANEL_WIDTH_13 wide and 271 high.
            printConditionPanel.add(getKamokInfoBorderPanel());      // 科目情報
            printConditionPanel.add(getBumonInfoBorderPanel());      // 部門情報
            // The print panel is part of the condition panel, so the mapping in printButtonAction
            // picks up its settings as well.
            printConditionPanel.add(getPrintPanel());                // 印刷設定
            printConditionPanel.add(getClearButton());               // クリアボタン
            printConditionPanel.add(getPrintButton());               // 印刷ボタン
        }
        // The same instance is returned to verify, to the error dialog, to the confirm dialog and
        // to the request mapping.
        return printConditionPanel;
    }


    /**
     * 印刷結果プレビュー領域のPanel
     * @return printPreviewPanel 印刷結果プレビュー領域のPanel
     */
    protected GejiMotpPreviewPanel getPrintPreviewPanel() {
        // The preview panel is created empty; it only receives data through clear and startPreview
        // in printButtonAction.
        if (printPreviewPanel == null) {
            printPreviewPanel = new GejiMotpPreviewPanel();
        }
        // Returning the cached instance matters because the tab pane enables, disables and selects
        // the tab by this component reference.
        return printPreviewPanel;
    }


    /**
     * 会計基本情報 ボーダーパネル
     * @return kaikeiBaseInfoBorderPanel 会計基本情報 ボーダーパネル
     */
    protected CPanel getKaikeiBaseInfoBorderPanel() {

        // Rows inside this panel are placed at y = 15, 42, 69, 123, 150, 177 and 204, which is
        // mostly a 27-pixel step; the period from-to panel at 69 takes the space up to 123.
        if(kaikeiBaseInfoBorderPanel == null) {
            kaikeiBaseInfoBorderPanel = new CPanel();
            // The title is passed as a message key, in the same way as the other panels' titles.
            kaikeiBaseInfoBorderPanel.setTitleLetterMessage("gejimotp.ptitle.kaikebaseinfo");
            // The width constant is shared with the kamok and bumon panels so the three columns
            // line up.
            kaikeiBaseInfoBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 271));
            // 各ボタンや入力パネルなど
            kaikeiBaseInfoBorderPanel.add(getKaisyocdItemLabel());                 // 会社計上
            // The label is added before its combo box, but the combo box would fetch the label
            // itself anyway because it reads the label's text for its name.
            kaikeiBaseInfoBorderPanel.add(getKaisyocdComboBox());                  // 会社計上
            kaikeiBaseInfoBorderPanel.add(getKaikenenItemLabel());                 // 会計年度
            kaikeiBaseInfoBorderPanel.add(getKaikenenSpinner());                   // 会計年度
            kaikeiBaseInfoBorderPanel.add(getNendoLabel());                        // 年度
            kaikeiBaseInfoBorderPanel.add(getKaikeSkmnthknFromToPanel());          // 会計期間from-to
            kaikeiBaseInfoBorderPanel.add(getDenpyodyItemLabel());                 // 伝票日付ItemLabel
            kaikeiBaseInfoBorderPanel.add(getDenpyodyFromToPanel());               // 伝票日付FromToPanel
            kaikeiBaseInfoBorderPanel.add(getYosanNoItemLabel());                  // 予算番号ItemLabel
            kaikeiBaseInfoBorderPanel.add(getYosanNoComboBox());                   // 予算番号ComboBox
            kaikeiBaseInfoBorderPanel.add(getAnbunknItemLabel());                  // 按分区分ItemLabel
            kaikeiBaseInfoBorderPanel.add(getAnbunknButtonGroupPanel());           // 按分区分ButtonGroupPanel
            kaikeiBaseInfoBorderPanel.add(getHaseinasItemLabel());                 // 発生無出力区分ItemLabel
            kaikeiBaseInfoBorderPanel.add(getStrksgknButtonGroupPanel());          // 発生無出力区分ButtonGroupPanel
        }
        return kaikeiBaseInfoBorderPanel;
    }


    /**
     * 会社計上 ItemLabel
     * @return kaisyocdItemLabel 会社計上 ItemLabel
     */
    protected CItemLabel getKaisyocdItemLabel() {

        // Labels are created and positioned here; their text then becomes the name of the matching
        // input component.
        if(kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setLocation(new Point(6, 15));
            kaisyocdItemLabel.setMessage("gejimotp.ilabel.kaisyocd");
        }
        return kaisyocdItemLabel;
    }


    /**
     * 会社計上 Combobox
     */
    protected HojnKaisyocdComComboBox getKaisyocdComboBox() {

        // The combo box is constructed for the SYSTEM_KK system value, and that value is also
        // passed to the bumon tree build.
        if(kaisyocdComboBox == null) {
            kaisyocdComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            kaisyocdComboBox.setLocation(new Point(93, 15));
            // The combo box name copies the label's displayed text, so the label is built first
            // through its getter.
            kaisyocdComboBox.setName(getKaisyocdItemLabel().getText());
            // Marked input-required, so the state check in verify covers it.
            kaisyocdComboBox.setInputRequired(true);
            kaisyocdComboBox.addItemListener(new ItemListener() {

                // There is no filter on the event type, so kaisyocdChangedAction runs for every
                // item event the box fires, including deselection; it only sets the code on the
                // dependents.
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // This is the only route by which a kaisyocd change reaches the yosanNo combo
                    // box, the kamok panel and the bumon tree, apart from the explicit call in
                    // clear.
                    kaisyocdChangedAction();
                }
            });
        }
        // getSelectedKaisyocd reads from this instance, so the dependents' initial builds use
        // whatever is selected when they are first created.
        return kaisyocdComboBox;
    }


    /**
     * 会計年度 ItemLabel
     * @return kaikenenItemLabel 会計年度 ItemLabel
     */
    protected CItemLabel getKaikenenItemLabel() {

        // The y position of 42 puts this label on the second row, next to the spinner and the
        // nendo label.
        if(kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setLocation(new Point(6, 42));
            kaikenenItemLabel.setMessage("gejimotp.ilabel.kaikenen");
        }
        return kaikenenItemLabel;
    }


    /**
     * 会計年度スピナー
     * @return kaikenenSpinner 会計年度スピナー
     */
    protected YearSpinnerPanel getKaikenenSpinner() {

        // The spinner is the single source of kaikenen for getInputedKaikenen, getDnpsimkn and
        // verifyDenpyody.
        if(kaikenenSpinner == null) {
            kaikenenSpinner = new YearSpinnerPanel();
            kaikenenSpinner.setLocation(new Point(93, 42));
            kaikenenSpinner.setName(getKaikenenItemLabel().getText());
            // The mapping property name "kaikenen" is the key under which the year goes into the
            // request and the saved conditions.
            kaikenenSpinner.setMappingPropertyName("kaikenen");
            // The era type comes from the operational setting for UNYOU_KAIKEI, the same one used
            // for the denpyody date fields.
            kaikenenSpinner.setEraType(getEraType());
            kaikenenSpinner.setInputRequired(true);
            // Listeners are attached before the default year is set below, so a notification
            // raised by setYear would already reach kaikenenChangedAction.
            kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {

                @Override
                public void stateChanged(ChangeEvent e) {
                    // Spinner arrow changes propagate immediately to the three dependent
                    // components.
                    kaikenenChangedAction();
                }
            });
            // テキスト入力後のフォーカス喪失時にも変更を反映する
            kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {

                // A typed year is also pushed on focus loss, so the same year can reach the
                // dependents twice; the action only sets it again.
                @Override
                public void focusLost(FocusEvent e) {
                    // The dependents are updated from getYear at the moment focus leaves the text
                    // field.
                    kaikenenChangedAction();
                }
            });
            // 会計年度のデフォルト値を環境変数から設定
            kaikenenSpinner.setYear(UserManager.get().getEnv()
                    .getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen"));
        }
        // The default year read here from the user environment under UNYOU_KAIKEI and "kaikenen"
        // is read again in clear.
        return kaikenenSpinner;
    }


    /**
     * 年度 表示ラベル
     * @return nendoLabel
     */
    protected CLabel getNendoLabel() {

        // A fixed-bounds label at x = 146 on the kaikenen row, placed to the right of the spinner.
        if(nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setBounds(new Rectangle(146, 42, 30, 21));
            nendoLabel.setMessage("gejimotp.label.nendo");
        }
        return nendoLabel;
    }


    /**
     * 会計期間from-to
     * @return kaikeSkmnthknFromToPanel
     */
    protected KaikSkmnthknFromToPanel getKaikeSkmnthknFromToPanel() {

        // The field is assigned before setSelectedInitValueToSkmnthkn runs, and that method calls
        // this getter again; without the assignment the call would recurse.
        if(kaikeSkmnthknFromToPanel == null) {
            kaikeSkmnthknFromToPanel = new KaikSkmnthknFromToPanel();
            kaikeSkmnthknFromToPanel.setLocation(new Point(6, 69));
            // The initial from and to periods both come from getDnpsimkn, so they depend on the
            // kaisyocd and kaikenen selected at this moment; if it returns null they are left as
            // the panel sets them.
            setSelectedInitValueToSkmnthkn();
        }
        return kaikeSkmnthknFromToPanel;
    }


    /**
     * 伝票日付 ItemLabel
     * @return denpyodyItemLabel 伝票日付 ItemLabel
     */
    protected CItemLabel getDenpyodyItemLabel() {
        // The label is placed at y = 123, on the first row below the period panel.
        if(denpyodyItemLabel == null) {
            denpyodyItemLabel = new CItemLabel();
            denpyodyItemLabel.setMessage("gejimotp.ilabel.denpyody");
            denpyodyItemLabel.setLocation(new Point(6, 123));
        }
        return denpyodyItemLabel;
    }


    /**
     * 伝票日付FromToPanel
     * @return denpyodyFromToPanel 伝票日付FromToPanel
     */
    protected DateTextFieldFromToPanel getDenpyodyFromToPanel() {

        // The date fields' names are used in verifyDenpyody, where the from or to field's
        // getName() is inserted into the differnendo error message.
        if(denpyodyFromToPanel == null) {
            denpyodyFromToPanel = new DateTextFieldFromToPanel();
            // The width of 201 matches the radio-group and check-box panels to its right edge at x
            // = 294.
            denpyodyFromToPanel.setBounds(new Rectangle(93, 123, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            denpyodyFromToPanel.setName(getDenpyodyItemLabel().getText());
            denpyodyFromToPanel.setNameFromDate("gejimotp.ilabel.denpyodyfrom");
            denpyodyFromToPanel.setNameToDate("gejimotp.ilabel.denpyodyto");
            // denpyodyFrom and denpyodyTo are the request properties filled from the two date
            // fields.
            denpyodyFromToPanel.setMappingPropertyNameFromDate("denpyodyFrom");
            denpyodyFromToPanel.setMappingPropertyNameToDate("denpyodyTo");
            // Using the same era type as the kaikenen spinner keeps both on one era convention.
            denpyodyFromToPanel.setEraType(getEraType());
        }
        return denpyodyFromToPanel;
    }


    /**
     * 予算No ItemLabel
     * @return yosanNoItemLabel
     */
    protected CItemLabel getYosanNoItemLabel() {

        // The label's visibility is switched together with the combo box in
        // setVisibleToYosanNoComps.
        if(yosanNoItemLabel == null) {
            yosanNoItemLabel = new CItemLabel();
            yosanNoItemLabel.setLocation(new Point(6, 150));
            yosanNoItemLabel.setMessage("gejimotp.ilabel.yosanno");
        }
        return yosanNoItemLabel;
    }


    /**
     * 予算No ComboBox
     * @return yosanNoComboBox
     */
    protected YosanNoComboBox getYosanNoComboBox() {

        // No mapping property name is set for the combo box in the code shown here.
        if(yosanNoComboBox == null) {
            yosanNoComboBox = new YosanNoComboBox();
            yosanNoComboBox.setLocation(new Point(93, 150));
            yosanNoComboBox.setName(getYosanNoItemLabel().getText());
            // 先頭に空の項目を表示
            yosanNoComboBox.setDisplayFirstEmptyItem(true);
            // The list starts with an empty entry, and the last real item is selected initially.
            yosanNoComboBox.setInitSelectedLastItem(true);
            // リストの構築
            yosanNoComboBox.buildList(getSelectedKaisyocd(), getInputedKaikenen());
            // 表示可否の設定
            setVisibleToYosanNoComps();
        }
        // setVisibleToYosanNoComps calls back into this getter, which returns the field assigned
        // above instead of recursing.
        return yosanNoComboBox;
    }


    /**
     * 按分区分ItemLabel
     * @return anbunknItemLabel
     */
    protected CItemLabel getAnbunknItemLabel() {

        // The label is placed at y = 177, on the anbunkn row.
        if(anbunknItemLabel == null) {
            anbunknItemLabel = new CItemLabel();
            anbunknItemLabel.setLocation(new Point(6, 177));
            anbunknItemLabel.setMessage("gejimotp.ilabel.anbunkn");
        }
        return anbunknItemLabel;
    }


    /**
     * 按分区分 ButtonGroupPanel
     * @return anbunknButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getAnbunknButtonGroupPanel() {
        // An exclusive group, so exactly one of the two anbunkn values is mapped to "anbunkn".
        if (anbunknButtonGroupPanel == null) {
            anbunknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            anbunknButtonGroupPanel.setBounds(new Rectangle(93, 177, 201, 21));
            anbunknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            // The selected button's kubun value becomes the "anbunkn" request property.
            anbunknButtonGroupPanel.setMappingPropertyName("anbunkn");

            anbunknButtonGroupPanel.add(getAnbunknMaeRadioButton());
            anbunknButtonGroupPanel.add(getAnbunknAtoRadioButton());
            // デフォルトは案分後
            anbunknButtonGroupPanel.setDefaultSelectedButton(getAnbunknAtoRadioButton());
        }
        return anbunknButtonGroupPanel;
    }


    /**
     * 按分前RadioButton
     * @return anbunknMaeRadioButton
     */
    protected KubunRadioButton getAnbunknMaeRadioButton() {

        // The mae button is not pre-selected; it only becomes selected when the user picks it or
        // when saved conditions say so.
        if(anbunknMaeRadioButton == null) {
            anbunknMaeRadioButton = new KubunRadioButton();
            anbunknMaeRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            // Buttons show the kubun name, so their captions come from KubunHojin rather than from
            // message keys.
            anbunknMaeRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            anbunknMaeRadioButton.setKubun(KubunHojin.ANBUNKN_MAE);
        }
        return anbunknMaeRadioButton;
    }


    /**
     * 按分後RadioButton
     * @return anbunknAtoRadioButton
     */
    protected KubunRadioButton getAnbunknAtoRadioButton() {

        // The ato button uses the second toggle x constant, so it sits right of the mae button in
        // the same 201-wide group.
        if(anbunknAtoRadioButton == null) {
            anbunknAtoRadioButton = new KubunRadioButton();
            anbunknAtoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            anbunknAtoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            anbunknAtoRadioButton.setKubun(KubunHojin.ANBUNKN_ATO);
            // Pre-selected to match the group default set in getAnbunknButtonGroupPanel.
            anbunknAtoRadioButton.setSelected(true);
        }
        return anbunknAtoRadioButton;
    }

    /**
     * 発生無出力区分 ItemLabel
     * @return haseinasItemLabel
     */
    protected CItemLabel getHaseinasItemLabel() {

        // The label is placed at y = 204, on the last row of the base-info panel.
        if(haseinasItemLabel == null) {
            haseinasItemLabel = new CItemLabel();
            haseinasItemLabel.setLocation(new Point(6, 204));
            haseinasItemLabel.setMessage("gejimotp.ilabel.haseinas");
        }
        return haseinasItemLabel;
    }

    /** 発生無出力区分 ButtonGroupPanel */
    protected ExclusiveButtonGroupPanel getStrksgknButtonGroupPanel() {
        // This exclusive group maps its selected kubun to "strksgkn"; it pairs with the haseinas
        // label on the same row.
        if (strksgknButtonGroupPanel == null) {
            strksgknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            strksgknButtonGroupPanel.setBounds(new Rectangle(93, 204, 201, 21));
            strksgknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            // One of STRKSGKN_YES and STRKSGKN_NO is mapped under this property name.
            strksgknButtonGroupPanel.setMappingPropertyName("strksgkn");

            strksgknButtonGroupPanel.add(getStrksgknYesRadioButton());
            strksgknButtonGroupPanel.add(getStrksgknNoRadioButton());
            // デフォルトははい
            strksgknButtonGroupPanel.setDefaultSelectedButton(getStrksgknYesRadioButton());
        }
        return strksgknButtonGroupPanel;
    }

    /* はい RadioButton */
    protected KubunRadioButton getStrksgknYesRadioButton() {

        // The yes button uses the first toggle x constant, the same as the mae button above it.
        if(strksgknYesRadioButton == null) {
            strksgknYesRadioButton = new KubunRadioButton();
            strksgknYesRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            strksgknYesRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            strksgknYesRadioButton.setKubun(KubunHojin.STRKSGKN_YES);
            // Pre-selected to agree with the default chosen in the group getter.
            strksgknYesRadioButton.setSelected(true);
        }
        return strksgknYesRadioButton;
    }

    /* いいえ RadioButton */
    protected KubunRadioButton getStrksgknNoRadioButton() {

        // The no button uses the second x constant, so the two buttons sit side by side in the
        // group.
        if(strksgknNoRadioButton == null) {
            strksgknNoRadioButton = new KubunRadioButton();
            strksgknNoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            strksgknNoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // The no button is only selected by the user or by restored conditions.
            strksgknNoRadioButton.setKubun(KubunHojin.STRKSGKN_NO);
        }
        return strksgknNoRadioButton;
    }


    /**
     * 科目情報 BorderPanel
     * @return kamokInfoBorderPanel
     */
    protected CPanel getKamokInfoBorderPanel() {

        // This is the middle column at x = 319, holding the kamok panel and the strkkmkn choices
        // below it.
        if(kamokInfoBorderPanel == null) {
            kamokInfoBorderPanel = new CPanel();
            kamokInfoBorderPanel.setTitleLetterMessage("gejimotp.ptitle.kamokinfo");
            // The height of 271 matches the other two border panels.
            kamokInfoBorderPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 271));
            // 科目情報に配置する要素の設定
            kamokInfoBorderPanel.add(getKaikeKamokPanel());         // 科目情報 会計科目 Panel
            kamokInfoBorderPanel.add(getStrkkmknItemLabel());       // 支払計画出力区分 ItemLabel
            kamokInfoBorderPanel.add(getStrkkmknButtonGroupPanel());// 支払計画出力区分 ButtonGroupPanel
        }
        return kamokInfoBorderPanel;
    }


    /**
     * 科目情報 会計科目 Panel
     * @return kaikeKamokPanel
     */
    protected KaikKamokPanel getKaikeKamokPanel() {
        // The kamok panel may already exist here, because getYosanNoComboBox calls this getter
        // while the base-info panel is still being built.
        if(kaikeKamokPanel == null) {
            kaikeKamokPanel = new KaikKamokPanel();
            kaikeKamokPanel.setLocation(new Point(6, 15));
            // Each change of the kamok panel's ksnsyocd combo box recomputes the yosanNo
            // visibility.
            kaikeKamokPanel.addItemListenerToKsnsyocdComboBox(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {
                    ksnsyocdComboBoxAction();
                }
            });
            // The kamok panel starts with the current selections; afterwards only
            // kaisyocdChangedAction and kaikenenChangedAction update them.
            kaikeKamokPanel.setKaisyocd(getSelectedKaisyocd());
            kaikeKamokPanel.setKaikenen(getInputedKaikenen());
        }
        return kaikeKamokPanel;
    }


    /**
     * 支払計画出力区分 ItemLabel
     * @return strkkmknItemLabel
     */
    protected CItemLabel getStrkkmknItemLabel() {

        // The label at y = 154 matches the top of the check-box group beside it.
        if(strkkmknItemLabel == null) {
            strkkmknItemLabel = new CItemLabel();
            strkkmknItemLabel.setLocation(new Point(6, 154));
            strkkmknItemLabel.setMessage("gejimotp.ilabel.strkkmkn");
        }
        return strkkmknItemLabel;
    }


    /**
     * 支払計画出力区分 ButtonGroupPanel
     * @return strkkmknButtonGroupPanel
     */
    protected ButtonGroupPanel getStrkkmknButtonGroupPanel() {

        // A non-exclusive group, so any combination of the three check boxes can be checked.
        if(strkkmknButtonGroupPanel == null) {
            strkkmknButtonGroupPanel = new ButtonGroupPanel();
            // The height of 69 holds the three 21-pixel check boxes placed at y = 3, 24 and 45.
            strkkmknButtonGroupPanel.setBounds(new Rectangle(93, 154, 201, 69));
            strkkmknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            strkkmknButtonGroupPanel.setName(getStrkkmknItemLabel().getText());
            // 各ボタンの設定
            strkkmknButtonGroupPanel.add(getStrkkmknSiwakeCheckBox());  // 仕訳 CheckBox
            strkkmknButtonGroupPanel.add(getStrkkmknZandakCheckBox());  // 残高 CheckBox
            strkkmknButtonGroupPanel.add(getStrkkmknNoneCheckBox());    // なし CheckBox

            // The group as a whole is marked input-required for the state check in verify.
            strkkmknButtonGroupPanel.setInputRequired(true);

        }
        return strkkmknButtonGroupPanel;
    }


    /**
     * 支払計画出力区分 仕訳 CheckBox
     * @return strkkmknSiwakeCheckBox
     */
    protected CCheckBox getStrkkmknSiwakeCheckBox() {
        // Checked maps true and unchecked maps false to "strkkmknSiwake".
        if (strkkmknSiwakeCheckBox == null) {
            strkkmknSiwakeCheckBox = new CCheckBox();
            strkkmknSiwakeCheckBox.setBounds(new Rectangle(3, 3, 150, 21));
            strkkmknSiwakeCheckBox.setText(KubunKaike.STRKKMKN_SIWAKE.getName());
            strkkmknSiwakeCheckBox.setMappingPropertyName("strkkmknSiwake");
            strkkmknSiwakeCheckBox.setCheckedValue(true);
            strkkmknSiwakeCheckBox.setUncheckedValue(false);
            // Siwake is the only one of the three checked at start, and clear checks it again.
            strkkmknSiwakeCheckBox.setSelected(true);
        }
        return strkkmknSiwakeCheckBox;
    }


    /**
     * 支払計画出力区分 残高 CheckBox
     * @return strkkmknZandakCheckBox
     */
    protected CCheckBox getStrkkmknZandakCheckBox() {
        // The zandak box maps true or false to "strkkmknZandak" and starts unchecked.
        if (strkkmknZandakCheckBox == null) {
            strkkmknZandakCheckBox = new CCheckBox();
            strkkmknZandakCheckBox.setBounds(new Rectangle(3, 24, 150, 21));
            strkkmknZandakCheckBox.setText(KubunKaike.STRKKMKN_ZANDAK.getName());
            strkkmknZandakCheckBox.setMappingPropertyName("strkkmknZandak");
            strkkmknZandakCheckBox.setCheckedValue(true);
            strkkmknZandakCheckBox.setUncheckedValue(false);
        }
        return strkkmknZandakCheckBox;
    }


    /**
     * 支払計画出力区分 なし CheckBox
     * @return strkkmknNoneCheckBox
     */
    protected CCheckBox getStrkkmknNoneCheckBox() {
        // The none box maps true or false to "strkkmknNone" and starts unchecked; the code does
        // not clear the other boxes when it is checked.
        if (strkkmknNoneCheckBox == null) {
            strkkmknNoneCheckBox = new CCheckBox();
            strkkmknNoneCheckBox.setBounds(new Rectangle(3, 45, 150, 21));
            strkkmknNoneCheckBox.setText(KubunKaike.STRKKMKN_NONE.getName());
            strkkmknNoneCheckBox.setMappingPropertyName("strkkmknNone");
            strkkmknNoneCheckBox.setCheckedValue(true);
            strkkmknNoneCheckBox.setUncheckedValue(false);
        }
        return strkkmknNoneCheckBox;
    }


    /**
     * 部門情報 BorderPanel
     * @return bumonInfoBorderPanel
     */
    protected CPanel getBumonInfoBorderPanel() {
        // This is the right-hand column at x = 629, holding only the bumon tree.
        if(bumonInfoBorderPanel == null) {
            bumonInfoBorderPanel = new CPanel();
            bumonInfoBorderPanel.setTitleLetterMessage("gejimotp.ptitle.bumoninfo");
            bumonInfoBorderPanel.setBounds(new Rectangle(629, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 271));
            // 部門ツリーパネルの配置
            bumonInfoBorderPanel.add(getHojnOutputStBumonTreePanel());

        }
        return bumonInfoBorderPanel;
    }


    /**
     * 部門ツリーPanel
     * @return hojnOutputStBumonTreePanel
     */
    protected HojnOutputStBumonTreePanel getHojnOutputStBumonTreePanel() {

        // The tree fills the border panel apart from a 6-pixel left margin and the 15-pixel title
        // offset.
        if(hojnOutputStBumonTreePanel == null) {
            hojnOutputStBumonTreePanel = new HojnOutputStBumonTreePanel();
            hojnOutputStBumonTreePanel.setBounds(new Rectangle(6, 15, 292, 247));
            // 入力必須に
            hojnOutputStBumonTreePanel.setInputRequired(true);
            // Marked input-required and set with setSelectedBumonsy(true) before the first build.
            hojnOutputStBumonTreePanel.setSelectedBumonsy(true);

            // 部門ツリーを初期構築する処理
            hojnOutputStBumonTreePanel.build(getSelectedKaisyocd(), getInputedKaikenen(),
                    KubunCommon.UNYOU_KAIKEI.getValue(), KubunCommon.SYSTEM_KK.getValue());

        }
        return hojnOutputStBumonTreePanel;
    }


    /**
     * 印刷設定領域のPanel
     * @return printPanel
     */
    protected PrintPanel getPrintPanel() {

        // The print settings panel is mapped separately in the saved-condition hooks, through
        // HojnExtractMappingUtil.
        if(printPanel == null) {
            printPanel = new PrintPanel();
            // Position and width come from the shared constants, with a fixed height of 48.
            printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(), HJConst.PANEL_WIDTH.getIntValue(), 48));
        }
        return printPanel;
    }


    /**
     * クリアボタン
     * @return clearButton
     */
    protected CButton getClearButton() {

        // The clear and print buttons use the NOSPLIT y constants, which matches a main tab pane
        // that is not split.
        if(clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            // The CLEAR attribute sets how the button is presented; its behaviour comes from the
            // listener below.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // The listener delegates to clearButtonAction, which calls the overridden
                    // clear.
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }


    /**
     * 印刷ボタン
     * @return printButton
     */
    protected CButton getPrintButton() {

        // The print button is the only trigger of verify, request mapping and preview in this
        // panel.
        if(printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            // The PRINT attribute sets the button's presentation; the work is done in
            // printButtonAction.
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // All checks, the confirmation and preview creation happen in
                    // printButtonAction.
                    printButtonAction();
                }
            });
        }
        return printButton;
    }


    /**
     * 会社計上が選択された際に動く処理を行う
     */
    protected void kaisyocdChangedAction() {

        // 会社計上の取得
        String kaisyocd = getSelectedKaisyocd();
        // 予算Noコンボボックスのプロパティを設定
        getYosanNoComboBox().setKaisyocd(kaisyocd);
        // 科目情報
        getKaikeKamokPanel().setKaisyocd(kaisyocd);
        // 部門情報
        getHojnOutputStBumonTreePanel().setKaisyocd(kaisyocd);
    }


    /**
     * 会計年度が選択された場合に動くメソッド
     */
    protected void kaikenenChangedAction() {

        // 会計年度の取得
        Integer kaikenen = getKaikenenSpinner().getYear();
        // 予算Noコンボボックスのプロパティを設定
        getYosanNoComboBox().setKaikenen(kaikenen);
        // 科目情報
        getKaikeKamokPanel().setKaikenen(kaikenen);
        // 部門情報
        getHojnOutputStBumonTreePanel().setKaikenen(kaikenen);
    }


    /**
     * 科目Combobox が選択された場合に動くメソッド
     */
    protected void ksnsyocdComboBoxAction() {
        // Only the yosanNo visibility depends on the kamok panel's selection; no other field is
        // updated here.
        this.setVisibleToYosanNoComps();
    }


    /**
     * クリアボタン押下時に行うイベント
     */
    protected void clearButtonAction() {
        // Delegates to the overridden clear, so the button and any other caller of clear reset the
        // screen the same way.
        this.clear();
    }


    /**
     * 印刷ボタン押下時に動くイベント
     */
    protected void printButtonAction() {

        // 入力チェック　主チェック
        if (!verify(getMessageViewer())) {
            // 入力チェック エラー 情報Panelに表示
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            // On a failed check nothing is mapped and the preview tab keeps its current enabled
            // state.
            return;
        }
        // 選択確認
        Object[] msg = {MessageManager.getMessage("gejimotp.print.dialog.message")};
        // Closing the dialog without choosing gives CLOSED_OPTION, which is handled the same as
        // No: nothing is printed.
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg, MessageManager.getMessage("gejimotp.print.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            // Any exception from mapping or preview is caught below, so a failure leaves the
            // condition tab selected.
            try {
                // リクエストの作成
                GejiMotpRequest request = new GejiMotpRequest();
                // The whole condition panel is mapped, including the print panel, into a new
                // request for each run.
                SwingUtil.mappingComponentToRequest(request, getPrintConditionPanel());
                // 前回実行時の情報が残らないようにクリア処理
                getPrintPreviewPanel().clear();
                // プレビューの開始
                getPrintPreviewPanel().startPreview(request);
                // プレビュー実行後は、プレビュー領域Panel にフォーカスを移す
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                // The tab is enabled before it is selected, so the selection lands on a usable
                // tab.
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch(Exception e) {
                // The failure is only logged here; no message is shown to the user by this method.
                logger.error(e, "元帳出力中にエラーが発生しました。");
            }

        }
    }



    /**
     * 画面で選択されている会社計上コードを取得する
     * @return kaisyocd
     */
    protected String getSelectedKaisyocd() {
        // The code comes from the comp_id of the selected code object in the kaisyocd combo box,
        // reading the box's selection at call time.
        return getKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo();
    }


    /**
     * 会計年度に入力された値を取得する
     * @return inputedKaikenen
     */
    protected Integer getInputedKaikenen() {
        // Returns the spinner's current year; verifyDenpyody calls equals on this value directly.
        return getKaikenenSpinner().getYear();
    }


    /**
     * 会計期間の初期値設定
     */
    protected void setSelectedInitValueToSkmnthkn() {
        // Each call of getDnpsimkn runs the HKaiun lookup again, so this method can query it up to
        // three times.
        if (getDnpsimkn() != null) {
            // From and to are both set to the same period; for example, a dnpsimkn of 7 that does
            // not match SKMNTHKN_KSZAN makes "7" the initial from and to.
            getKaikeSkmnthknFromToPanel().setSelectedKubunToSkmnthknFrom(getDnpsimkn());
            getKaikeSkmnthknFromToPanel().setSelectedKubunToSkmnthknTo(getDnpsimkn());
        }
    }


    /**
     * 予算No関連のコンポーネントの表示可否を設定する
     */
    protected void setVisibleToYosanNoComps() {

        // 予算No のVisible 状態を切り替える
        boolean visible = !KubunHojin.TAIHTIKN_YES.valueEquals(this.getKaikeKamokPanel().getSelectedZankrkkn());

        // Visible の設定変更
        getYosanNoItemLabel().setVisible(visible);
        // The label and the combo box are always switched together, so the row is either fully
        // shown or fully hidden.
        getYosanNoComboBox().setVisible(visible);

    }


    /**
     * 会計の運用区分から eraType を取得する
     *
     * @return 取得した eraType
     */
    protected DateUtil.EraType getEraType() {
        // Both date-style components ask this method, so a change of operational era setting
        // affects them together.
        return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI);
    }


    /**
     * 選択中の会社・会計年度の運用情報から dnpsimkn を取得する
     * (未取得または決算残の場合は null)
     * @return dnpsimkn
     */
    protected String getDnpsimkn() {

        // Stays null unless the lookup below runs and returns a value.
        Integer dnpsimkn = null;
        // 会計年度と会社計上コードが入力されている場合のみ取得
        if(StringUtil.notEmpty(getSelectedKaisyocd()) && getInputedKaikenen() != null) {
            // The HKaiun record is looked up only when a non-empty kaisyocd and a non-null
            // kaikenen are both present.
            dnpsimkn = HKaiunUtil.getHKaiun(getSelectedKaisyocd(), getInputedKaikenen()).getDnpsimkn();
        }

        // A missing value and the SKMNTHKN_KSZAN value both give null, and the caller then leaves
        // the period panel unchanged.
        if(dnpsimkn != null && !KubunHojin.SKMNTHKN_KSZAN.valueEquals(dnpsimkn.toString())) {
            return dnpsimkn.toString();
        }
        return null;
    }


    /**
     * 印刷条件指定領域Panel の入力をチェックする
     * @param messageViewer MessageViewer
     * @return true:エラーがない場合
     */
    public boolean verify(MessageViewer messageViewer) {

        // メッセージ表示部のクリア
        messageViewer.clear();
        // The message viewer is cleared first so that only this run's errors are shown.
        boolean result = true;

        // 1.印刷条件の入力チェック
        result &= SwingUtil.verifyStates(messageViewer, new Component[]{getPrintConditionPanel()});

        // 2.関連チェック
        // 2-1.伝票日付が　会計年度・会計期間と異なる場合エラーとする
        if(result) {
            // The date relation checks run only after the state checks pass, so date errors are
            // not added on top of basic input errors.
            result &= this.verifyDenpyody(messageViewer);
        }

        // The result is false if any check failed; the print button then shows the error dialog
        // and stops.
        return result;
    }


    /**
     * 伝票日付Panel の年度チェック。
     * 会計期間との整合性もチェックする
     * @return true:エラーがない場合
     */
    protected boolean verifyDenpyody(MessageViewer messageViewer) {

        // Each failed check adds its own message and sets this false, so one date can report both
        // a nendo mismatch and a period mismatch.
        boolean result = true;

        // 1.伝票日付(yyyymmdd)-- 年度チェック
        // from 項目
        // 会計期間from に設定された会計期間の取得
        String skmnthknFrom = this.getKaikeSkmnthknFromToPanel().getSelectedKubunFromSkmnthknFrom().getValue();
        // The from period value is read even when the date is empty, although it is only compared
        // when a date is present.
        Date denpyodyFrom = this.getDenpyodyFromToPanel().getDateTextFieldPanelFrom().getDate();
        // 伝票日付from が未入力の場合はチェックしない
        if(denpyodyFrom != null) {

            // 1ー1.　入力された年度が、会計年度と異なる場合
            if(!getInputedKaikenen().equals(DateUtil.getNendo(denpyodyFrom))) {
                // エラー内容を追加
                MessageUtil.addErrorMessage(messageViewer, this.getDenpyodyFromToPanel().getDateTextFieldPanelFrom(), MessageManager.getMessage("gejimotp.errmsg.differnendo",
                        this.getDenpyodyFromToPanel().getDateTextFieldPanelFrom().getName()));
                // The from date's nendo must equal the kaikenen on the spinner; otherwise
                // differnendo names the from field.
                result = false;
            }
            // 1ー２.　会計期間(from) との間に整合性がない場合
            if(!skmnthknFrom.equals(HJDateUtil.convertDateToSkmnthkn(denpyodyFrom))) {
                //エラー内容を追加
                MessageUtil.addErrorMessage(messageViewer, this.getDenpyodyFromToPanel().getDateTextFieldPanelFrom(), MessageManager.getMessage("gejimotp.errmsg.differskmnthfrom"));
                // On the from side the period must exactly equal the period derived from the date;
                // there is no exception for SKMNTHKN_KESAN here.
                result = false;
            }
        }
        // to 項目
        // 会計期間to に設定された会計期間の取得
        String skmnthknTo = this.getKaikeSkmnthknFromToPanel().getSelectedKubunFromSkmnthknTo().getValue();
        // An empty to date skips every check below, in the same way as the from side.
        Date denpyodyTo = this.getDenpyodyFromToPanel().getDateTextFieldPanelTo().getDate();
        // 伝票日付to が未入力の場合はチェックしない
        if(denpyodyTo != null) {

            // 1ー1.　入力された年度が、会計年度と異なる場合
            if(!getInputedKaikenen().equals(DateUtil.getNendo(denpyodyTo))) {
                // エラー内容を追加
                MessageUtil.addErrorMessage(messageViewer, this.getDenpyodyFromToPanel().getDateTextFieldPanelTo(), MessageManager.getMessage("gejimotp.errmsg.differnendo",
                        this.getDenpyodyFromToPanel().getDateTextFieldPanelTo().getName()));
                // The same nendo rule as the from side, with the to field's name in the message.
                result = false;
            }
            // 1ー2.　会計期間(to) と、入力日付(to)の年月の整合性チェック
            // 伝票日付(to)が　3月 の場合は、会計期間(to)が3月または決算であること
            if(KubunHojin.SKMNTHKN_MAR.valueEquals(HJDateUtil.convertDateToSkmnthkn(denpyodyTo))) {
                // A to date in the MAR period accepts either SKMNTHKN_MAR or SKMNTHKN_KESAN as the
                // to period; for example, KESAN passes here but would fail the plain equality used
                // for other months.
                if(!(KubunHojin.SKMNTHKN_MAR.valueEquals(skmnthknTo) || KubunHojin.SKMNTHKN_KESAN.valueEquals(skmnthknTo))) {
                    //エラー内容を追加
                    MessageUtil.addErrorMessage(messageViewer, this.getDenpyodyFromToPanel().getDateTextFieldPanelTo(), MessageManager.getMessage("gejimotp.errmsg.differskmnthto"));
                    // Any other to period with a MAR date gets the differskmnthto message.
                    result = false;
                }
            } else if(!HJDateUtil.convertDateToSkmnthkn(denpyodyTo).equals(skmnthknTo)) {
                //エラー内容を追加
                MessageUtil.addErrorMessage(messageViewer, this.getDenpyodyFromToPanel().getDateTextFieldPanelTo(), MessageManager.getMessage("gejimotp.errmsg.differskmnthto"));
                // For other months, the period derived from the to date must equal the selected to
                // period exactly.
                result = false;
            }
        }
        // The outcome is combined into verify's result, which already passed the state checks
        // before this was called.
        return result;
    }


    /**
     * プロパティのクリアを行う。
     */
    @Override
    public void clear() {
        // The base reset runs first; every later step puts this screen's own defaults back on top
        // of it.
        super.clear();

        // Errors from an earlier verify are removed so that a reset screen shows no stale
        // messages.
        this.getMessageViewer().clear();
        // プレビュータブをdisableに設定する
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        // 会計年度の初期値設定
        getKaikenenSpinner().setYear(UserManager.get().getEnv()
                .getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen"));
        // 画面で表示している内容の関連更新
        kaisyocdChangedAction();
        // Both actions are called explicitly so the dependents get the reset kaisyocd and kaikenen
        // whether or not the reset itself fired any listener.
        kaikenenChangedAction();
        // 会計期間の初期値設定
        setSelectedInitValueToSkmnthkn();
        // 仕訳にcheckをつける
        getStrkkmknSiwakeCheckBox().setSelected(true);
        // 予算No のVisible 制御
        setVisibleToYosanNoComps();

    }


    /**
     * A new, empty request is returned on each call, as the object type the base panel fills.
     */
    @Override
    protected Object getFindRequest() {
        // Its class is the same as the one printButtonAction fills, so saved conditions and
        // printing share one property set.
        return new GejiMotpRequest();
    }


    /**
     * Gives the base panel this screen's main tab pane.
     */
    @Override
    protected CTabbedPane getTaisyoTabbedPane() {
        // The returned pane holds both the condition tab and the preview tab.
        return this.getMainTabbedPane();
    }


    /**
     * Fills the given request object in place from the three border panels and returns that same
     * object.
     */
    @Override
    protected Serializable setMappingPanelToXml(Serializable requestObj) {

        // Only the three border panels are mapped here; the clear and print buttons and the
        // preview carry no state.
        SwingUtil.mappingComponentsToRequest(requestObj
                , getKaikeiBaseInfoBorderPanel()// 会計基本情報Panel
                , getKamokInfoBorderPanel()     // 科目情報Panel
                , getBumonInfoBorderPanel());   // 部門情報Panel
        // 印刷設定項目の設定を行う。
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());
        // The print panel settings are added by HojnExtractMappingUtil before the object is
        // returned.
        return requestObj;
    }


    /**
     * The reverse of setMappingPanelToXml: it fills the three border panels and then the print
     * panel from the given request.
     */
    @Override
    protected void setMappingPanelFromXml(Serializable request) {

        // Restored values go straight into the components; this method does not call the change
        // actions.
        SwingUtil.mappingComponentsFromResponse(request
                , getKaikeiBaseInfoBorderPanel() // 会計基本情報Panel
                , getKamokInfoBorderPanel()      // 科目情報Panel
                , getBumonInfoBorderPanel());    // 部門情報Panel

        // 印刷設定項目の設定を行う。
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());

    }
}
