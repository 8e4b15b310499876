/*
 * Builds a Swing screen for entering the conditions of the 支払先台帳 print, checking them, and sending
 * them to SharShmpAppService to produce a preview. Every child component is created lazily by its
 * own getter and cached in a field, so the first call to getMainTabbedPane builds the whole
 * component tree. The two denpyody date fields are the shared source of the kaikenen value: each
 * time one of them loses focus, the derived year is pushed into the bumon tree and the siharacd
 * panel. The print button runs verify, then a yes/no confirmation, then printSharShmpList, and
 * only then enables and shows the preview tab. setMappingPanelToXml and setMappingPanelFromXml
 * copy the same conditions into and out of a Serializable request for the superclass.
 */
package com.belnonex.campus.system.kaike.shar.shmp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.common.ui.swing.BreakComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.MultiBreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortComboBox;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCheckBoxGroupPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnOutputStBumonTreePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.SiharacdVariousPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.shar.shmp.app.SharShmpAppService;
import com.belnonex.campus.system.kaike.shar.shmp.bean.SharShmpRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.Serializable;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

/**
 *<p><b>支払先台帳印刷[画面]<br/></b></p>
 */
public class SharShmpPanel extends HojnExtractConPreservePanel implements StateVerifiable {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(SharShmpPanel.class);

    /** 各種条件パネルからの取込値を保持する ExtractConditionのキー */
    private static final String EX_VARIOUSINFO = "extractVariousInfo";

    /** serialVersionUID */
    private static final long serialVersionUID = -5336315685581501858L;

    /**
     * Holds two tabs, the conditions panel first and the preview panel second. The preview tab
     * stays disabled until a print succeeds, and clear disables it again.
     */
    private CTabbedPane mainTabbedPane;
    private CPanel printConditionPanel;
    private PrintPreviewPanel printPreviewPanel;
    private CPanel kaikeBaseInfoConBorderPanel;
    private CItemLabel kaisyocdItemLabel;
    private HojnKaisyocdComComboBox kaisyocdComboBox;
    private CItemLabel denpyodyItemLabel;
    private DateTextFieldFromToPanel denpyodyFromToPanel;
    private CPanel siharaiInfoConBorderPanel;
    private CItemLabel shtanicdItemLabel;
    private CodeComboBox shtanicdComboBox;
    private CItemLabel siharadyItemLabel;
    private DateTextFieldFromToPanel siharadyFromToPanel;
    private CItemLabel siharacdItemLabel;
    private SiharacdVariousPanel siharacdVariousPanel;
    private CItemLabel mibaraiItemLabel;
    /**
     * Two-checkbox group mapped as "mibaraikns" when conditions are saved. printSharShmpList does
     * not map this group; it reads the two checkboxes directly instead.
     */
    private HojnCheckBoxGroupPanel mibaraiButtonGroupPanel;
    private CCheckBox taisyoCheckBox;
    private CCheckBox hitaisyoCheckBox;
    private CItemLabel shrjyoknItemLabel;
    /**
     * Four-checkbox group mapped as "shrjyokns". All four boxes start checked, and clear checks
     * them all again.
     */
    private HojnCheckBoxGroupPanel shrjyoknButtonGroupPanel;
    private CCheckBox iraiCheckBox;
    private CCheckBox kakuteiCheckBox;
    private CCheckBox sumiCheckBox;
    private CCheckBox cancelCheckBox;
    private CPanel bumonInfoPanel;
    /**
     * Its tree is built from the selected kaisyocd and the years derived from the denpyody dates,
     * and is rebuilt or updated whenever those inputs change.
     */
    private HojnOutputStBumonTreePanel hojnBumonTreeComPanel;
    /**
     * Supplies break keys. setSelectedBreak1Item changes only its first combo box.
     */
    private MultiBreakPanel breakPanel;
    /**
     * Its combo has no blank entry, so sort key 1 is always one of the real keys. sortPanel2
     * starts with a blank entry, which lets the second key be left empty.
     */
    private SortPanel sortPanel1;
    private SortPanel sortPanel2;
    private PrintPanel printPanel;
    private CButton printButton;
    private CButton clearButton;

    /**
     * 支払先台帳印刷Panelを構築する。
     */
    public SharShmpPanel() {
        // Builds the full layout during construction, so all components exist before the panel is
        // shown.
        initialize();
    }

    /**
     * 支払先台帳印刷Panel初期化処理。
     * 初期化
     */
    protected void initialize() {
        // The panel size comes from shared HJConst values, while the tabbed pane inside it uses
        // its own fixed 950 by 573 size.
        this.setSize(new java.awt.Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
                        HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // This must run before the two default selections below. Building the tabbed pane builds
        // the conditions panel, and that is where initializeSortItems fills sortPanel1. Without
        // it, setSelectedSort1Item would search an empty combo and select nothing.
        this.add(getMainTabbedPane());

        // 改単位1・ソートキー1の初期値を設定しておく
        setSelectedBreak1Item("siharacd");
        // The break default is "siharacd" and the sort default is "denpyody". clear reapplies the
        // same pair, so a reset returns to the startup state.
        setSelectedSort1Item("denpyody");
    }

    /**
     * mainTabbedPanelを取得する。<br>
     *
     * @return 支払先台帳印刷タブ管理Panel
     */
    protected CTabbedPane getMainTabbedPane() {
        // Uses the same lazy pattern as every getter in this class: create and configure once on
        // the first call, then return the cached instance.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new java.awt.Point(1, 0));
            mainTabbedPane.setSize(new java.awt.Dimension(950, 573));
            mainTabbedPane.setTabPlacement(JTabbedPane.TOP);
            mainTabbedPane.addTab("sharshmp.tabtitle.condition", getPrintConditionPanel());
            mainTabbedPane.addTab("sharshmp.tabtitle.result", getPrintPreviewPanel());
            // Starts disabled so no one can open an empty preview; printButtonAction enables it
            // after startPreview returns.
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);

        }
        return mainTabbedPane;
    }

    /**
     * printConditionPanelを取得する。<br>
     *
     * @return 支払先台帳印刷条件Panel
     */
    protected CPanel getPrintConditionPanel() {
        // initializeSortItems is called inside this null check, so the sort choices are added
        // exactly once. A second call would add a duplicate set of entries to both sort combos.
        if (printConditionPanel == null) {
            printConditionPanel = new CPanel();
            printConditionPanel.setBevelBorder(true);
            printConditionPanel.add(getKaikeBaseInfoConBorderPanel());
            printConditionPanel.add(getSiharaiInfoConBorderPanel());
            printConditionPanel.add(getBumonInfoPanel());
            printConditionPanel.add(getBreakPanel());
            printConditionPanel.add(getSortPanel1());
            printConditionPanel.add(getSortPanel2());
            printConditionPanel.add(getPrintPanel());
            printConditionPanel.add(getClearButton());
            printConditionPanel.add(getPrintButton());

            // ソート項目コンボボックスの選択肢を設定
            initializeSortItems();
        }
        return printConditionPanel;
    }

    /**
     * kaikeBaseInfoConBorderPanelを取得する。<br>
     *
     * @return 会計基本情報Panel
     */
    protected CPanel getKaikeBaseInfoConBorderPanel() {
        if (kaikeBaseInfoConBorderPanel == null) {
            kaikeBaseInfoConBorderPanel = new CPanel();
            kaikeBaseInfoConBorderPanel.setTitleLetterMessage("sharshmp.ptitle.kaikebaseinfo");
            kaikeBaseInfoConBorderPanel.setBounds(new java.awt.Rectangle(9, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 72));
            kaikeBaseInfoConBorderPanel.add(getKaisyocdItemLabel());
            kaikeBaseInfoConBorderPanel.add(getKaisyocdComboBox());
            kaikeBaseInfoConBorderPanel.add(getDenpyodyItemLabel());
            kaikeBaseInfoConBorderPanel.add(getDenpyodyFromToPanel());
        }
        return kaikeBaseInfoConBorderPanel;
    }

    /**
     * kaisyocdItemLabelを取得する。
     *
     * @return 会社コードラベル
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("sharshmp.ilabel.kaisyocd");
            kaisyocdItemLabel.setLocation(new java.awt.Point(6, 15));
        }
        return kaisyocdItemLabel;
    }

    /**
     * kaisyocdComboBoxを取得する。<br>
     *
     * @return 会社コード選択コンボボックス
     */
    protected HojnKaisyocdComComboBox getKaisyocdComboBox() {
        if (kaisyocdComboBox == null) {
            // Loads company codes for the KubunCommon.SYSTEM_KK system. It is marked required and
            // has no blank first entry, so a company code is normally selected.
            kaisyocdComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            kaisyocdComboBox.setLocation(new java.awt.Point(93, 15));
            kaisyocdComboBox.setInputRequired(true);
            kaisyocdComboBox.setDisplayFirstEmptyItem(false);
            kaisyocdComboBox.setName(getKaisyocdItemLabel().getText());

            // 会社コード選択時
            kaisyocdComboBox.addItemListener(new java.awt.event.ItemListener() {
                @Override
                public void itemStateChanged(final java.awt.event.ItemEvent e) {
                    // 会社コードによる部門再構築
                    kaisyocdChangedAction();
                }
            });
        }
        return kaisyocdComboBox;
    }

    /**
     * denpyodyItemLabelを取得する。<br>
     *
     * @return 伝票日付ラベル
     */
    protected CItemLabel getDenpyodyItemLabel() {
        if (denpyodyItemLabel == null) {
            denpyodyItemLabel = new CItemLabel();
            denpyodyItemLabel.setMessage("sharshmp.ilabel.denpyody");
            denpyodyItemLabel.setLocation(new java.awt.Point(6, 42));
        }
        return denpyodyItemLabel;
    }

    /**
     * denpyodyFromToPanelを取得する。<br>
     *
     * @return 伝票日付Panel
     */
    protected DateTextFieldFromToPanel getDenpyodyFromToPanel() {
        if (denpyodyFromToPanel == null) {
            denpyodyFromToPanel = new DateTextFieldFromToPanel();
            denpyodyFromToPanel.setBounds(new java.awt.Rectangle(93, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Both ends of the denpyody range are required, while the siharady range sets no
            // required flags.
            denpyodyFromToPanel.setInputRequiredFromDate(true);
            denpyodyFromToPanel.setInputRequiredToDate(true);
            // Both initial dates come from the kaikenen in the user environment, through
            // getInitDenpyodyFrom and getInitDenpyodyTo.
            denpyodyFromToPanel.setDateFromDate(getInitDenpyodyFrom());
            denpyodyFromToPanel.setDateToDate(getInitDenpyodyTo());
            denpyodyFromToPanel.setName(getDenpyodyItemLabel().getText());
            denpyodyFromToPanel.setNameFromDate("sharshmp.ilabel.denpyodyfrom");
            denpyodyFromToPanel.setNameToDate("sharshmp.ilabel.denpyodyto");
            // These are the property names used when this panel is mapped to and from the request,
            // and they must match properties of SharShmpRequest.
            denpyodyFromToPanel.setMappingPropertyNameFromDate("denpyodyFrom");
            denpyodyFromToPanel.setMappingPropertyNameToDate("denpyodyTo");
            // Both date panels take the same era type from getEraType, so dates are shown the same
            // way in each.
            denpyodyFromToPanel.setEraType(getEraType());

            // 伝票日付(自)フォーカスロスト時
            denpyodyFromToPanel.getDateTextFieldPanelFrom().getDateTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(final FocusEvent e) {
                    // 取り込んだ伝票日付(自)をセット
                    denpyodyFromFocusLostAction();
                }
            });
            // 伝票日付(至)フォーカスロスト時
            denpyodyFromToPanel.getDateTextFieldPanelTo().getDateTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(final FocusEvent e) {
                    // 取り込んだ伝票日付(至)をセット
                    denpyodyToFocusLostAction();
                }
            });
        }
        return denpyodyFromToPanel;
    }

    /**
     * siharaiInfoConBorderPanelを取得する。<br>
     *
     * @return 支払情報Panel
     */
    protected CPanel getSiharaiInfoConBorderPanel() {
        if (siharaiInfoConBorderPanel == null) {
            siharaiInfoConBorderPanel = new CPanel();
            siharaiInfoConBorderPanel.setTitleLetterMessage("sharshmp.ptitle.shiharainfo");
            siharaiInfoConBorderPanel.setBounds(new java.awt.Rectangle(9, 80, HJConst.PANEL_WIDTH_23.getIntValue(), 194));
            siharaiInfoConBorderPanel.add(getShtanicdItemLabel());
            siharaiInfoConBorderPanel.add(getShtanicdComboBox());
            siharaiInfoConBorderPanel.add(getSiharadyItemLabel());
            siharaiInfoConBorderPanel.add(getSiharadyFromToPanel());
            siharaiInfoConBorderPanel.add(getSiharacdItemLabel());
            siharaiInfoConBorderPanel.add(getSiharacdVariousPanel());
            siharaiInfoConBorderPanel.add(getMibaraiItemLabel());
            siharaiInfoConBorderPanel.add(getMibaraiButtonGroupPanel());
            siharaiInfoConBorderPanel.add(getShrjyoknItemLabel());
            siharaiInfoConBorderPanel.add(getShrjyoknButtonGroupPanel());
        }
        return siharaiInfoConBorderPanel;
    }

    /**
     * shtanicdItemLabelを取得する。<br>
     *
     * @return 支払単位コードラベル
     */
    protected CItemLabel getShtanicdItemLabel() {
        if (shtanicdItemLabel == null) {
            shtanicdItemLabel = new CItemLabel();
            shtanicdItemLabel.setMessage("sharshmp.ilabel.shtanicd");
            shtanicdItemLabel.setLocation(new java.awt.Point(6, 15));
        }
        return shtanicdItemLabel;
    }

    /**
     * shtanicdComboBoxを取得する。<br>
     *
     * @return 支払単位コード選択コンボボックス
     */
    protected CodeComboBox getShtanicdComboBox() {
        if (shtanicdComboBox == null) {
            shtanicdComboBox = new CodeComboBox();
            shtanicdComboBox.setBounds(new java.awt.Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(),
                            HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Unlike the kaisyocd combo, this one shows an empty first entry, so no shtanicd has
            // to be chosen.
            shtanicdComboBox.setDisplayFirstEmptyItem(true);
            shtanicdComboBox.setName(getShtanicdItemLabel().getText());
            shtanicdComboBox.setMappingPropertyName("shtanicd");
            // The choices are the codes in the KubunHojin.CODE_SHTANI category.
            shtanicdComboBox.setCodeCategory(KubunHojin.CODE_SHTANI);
        }
        return shtanicdComboBox;
    }

    /**
     * siharadyItemLabelを取得する。<br>
     *
     * @return 支払日付ラベル
     */
    protected CItemLabel getSiharadyItemLabel() {
        if (siharadyItemLabel == null) {
            siharadyItemLabel = new CItemLabel();
            siharadyItemLabel.setMessage("sharshmp.ilabel.siharady");
            siharadyItemLabel.setLocation(new java.awt.Point(6, 42));
        }
        return siharadyItemLabel;
    }

    /**
     * siharadyFromToPanelを取得する。<br>
     *
     * @return 支払日付Panel
     */
    protected DateTextFieldFromToPanel getSiharadyFromToPanel() {
        if (siharadyFromToPanel == null) {
            siharadyFromToPanel = new DateTextFieldFromToPanel();
            // This range has no required flags, no initial dates and no focus listeners, so
            // changing it has no effect on the bumon tree or on kaikenen.
            siharadyFromToPanel.setBounds(new java.awt.Rectangle(93, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            siharadyFromToPanel.setName(getSiharadyItemLabel().getText());
            siharadyFromToPanel.setNameFromDate("sharshmp.ilabel.siharadyfrom");
            siharadyFromToPanel.setNameToDate("sharshmp.ilabel.siharadyto");
            siharadyFromToPanel.setMappingPropertyNameFromDate("siharadyFrom");
            siharadyFromToPanel.setMappingPropertyNameToDate("siharadyTo");
            siharadyFromToPanel.setEraType(getEraType());
        }
        return siharadyFromToPanel;
    }

    /**
     * siharacdItemLabelを取得する。<br>
     *
     * @return 支払先コードラベル
     */
    protected CItemLabel getSiharacdItemLabel() {
        if (siharacdItemLabel == null) {
            siharacdItemLabel = new CItemLabel();
            siharacdItemLabel.setMessage("sharshmp.ilabel.siharacd");
            siharacdItemLabel.setLocation(new java.awt.Point(6, 69));
        }
        return siharacdItemLabel;
    }

    /**
     * siharacdVariousPanelを取得する。<br>
     *
     * @return 各種条件Panel
     */
    protected SiharacdVariousPanel getSiharacdVariousPanel() {
        if (siharacdVariousPanel == null) {
            // Created for the UNYOU_KAIKEI operation type, the same type used for the bumon tree
            // and the era type.
            siharacdVariousPanel = new SiharacdVariousPanel(KubunCommon.UNYOU_KAIKEI);
            siharacdVariousPanel.setBounds(new java.awt.Rectangle(93, 69, 354, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            siharacdVariousPanel.setInputTextFieldName(getSiharacdItemLabel().getText());
            // Seeds the panel with the year derived from the denpyody from date. The value is null
            // if that field is empty, and later updates come from denpyodyFromFocusLostAction and
            // clear.
            siharacdVariousPanel.setKaikenen(getInputedKaikenenFrom());
        }
        return siharacdVariousPanel;
    }

    /**
     * mibaraiItemLabelを取得する。<br>
     *
     * @return 未払区分ラベル
     */
    protected CItemLabel getMibaraiItemLabel() {
        if (mibaraiItemLabel == null) {
            mibaraiItemLabel = new CItemLabel();
            mibaraiItemLabel.setMessage("sharshmp.ilabel.mibarai");
            mibaraiItemLabel.setLocation(new java.awt.Point(6, 96));
        }
        return mibaraiItemLabel;
    }

    /**
     * mibaraiButtonGroupPanelを取得する。<br>
     *
     * @return 未払区分選択ボタングループ
     */
    protected HojnCheckBoxGroupPanel getMibaraiButtonGroupPanel() {
        if (mibaraiButtonGroupPanel == null) {
            mibaraiButtonGroupPanel = new HojnCheckBoxGroupPanel();
            mibaraiButtonGroupPanel.setBounds(new java.awt.Rectangle(93, 96, 201, 21));
            mibaraiButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            mibaraiButtonGroupPanel.add(getTaisyoCheckBox());
            mibaraiButtonGroupPanel.add(getHitaisyoCheckBox());
            // Marked required, so verify can reject the screen depending on how many of its two
            // boxes are checked. Both start checked.
            mibaraiButtonGroupPanel.setInputRequired(true);
            mibaraiButtonGroupPanel.setName(getMibaraiItemLabel().getText());
            // This property name is used only by setMappingPanelToXml and setMappingPanelFromXml;
            // the print request gets mibaraikn computed in printSharShmpList instead.
            mibaraiButtonGroupPanel.setMappingPropertyName("mibaraikns");
        }
        return mibaraiButtonGroupPanel;
    }

    /**
     * taisyoCheckBoxを取得する。<br>
     *
     * @return 未払区分(対象)
     */
    protected CCheckBox getTaisyoCheckBox() {
        if (taisyoCheckBox == null) {
            taisyoCheckBox = new CCheckBox();
            taisyoCheckBox.setBounds(new java.awt.Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                            HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            taisyoCheckBox.setMessage(KubunHojin.TAIHTIKN_YES.getName());
            // A checked box yields TAIHTIKN_YES's value and an unchecked box yields null.
            // printSharShmpList reads this checked value directly.
            taisyoCheckBox.setCheckedValue(KubunHojin.TAIHTIKN_YES.getValue());
            taisyoCheckBox.setUncheckedValue(null);
            taisyoCheckBox.setSelected(true);
        }
        return taisyoCheckBox;
    }

    /**
     * hitaisyoCheckBoxを取得する。<br>
     *
     * @return 未払区分(対象外)
     */
    protected CCheckBox getHitaisyoCheckBox() {
        if (hitaisyoCheckBox == null) {
            hitaisyoCheckBox = new CCheckBox();
            hitaisyoCheckBox.setBounds(new java.awt.Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                            HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            hitaisyoCheckBox.setMessage(KubunHojin.TAIHTIKN_NO.getName());
            // Mirrors taisyoCheckBox with TAIHTIKN_NO. When exactly one of the two boxes is
            // checked, printSharShmpList sends that box's value.
            hitaisyoCheckBox.setCheckedValue(KubunHojin.TAIHTIKN_NO.getValue());
            hitaisyoCheckBox.setUncheckedValue(null);
            hitaisyoCheckBox.setSelected(true);
        }
        return hitaisyoCheckBox;
    }

    /**
     * shrjyoknItemLabelを取得する。<br>
     *
     * @return 支払条件ラベル
     */
    protected CItemLabel getShrjyoknItemLabel() {
        if (shrjyoknItemLabel == null) {
            shrjyoknItemLabel = new CItemLabel();
            shrjyoknItemLabel.setMessage("sharshmp.ilabel.shrjyokn");
            shrjyoknItemLabel.setLocation(new java.awt.Point(6, 123));
        }
        return shrjyoknItemLabel;
    }

    /**
     * shrjyoknButtonGroupPanelを取得する。<br>
     *
     * @return 支払条件選択ボタングループ
     */
    protected HojnCheckBoxGroupPanel getShrjyoknButtonGroupPanel() {
        if (shrjyoknButtonGroupPanel == null) {
            shrjyoknButtonGroupPanel = new HojnCheckBoxGroupPanel();
            shrjyoknButtonGroupPanel.setBounds(new java.awt.Rectangle(93, 123, 341, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            shrjyoknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            shrjyoknButtonGroupPanel.add(getIraiCheckBox());
            shrjyoknButtonGroupPanel.add(getKakuteiCheckBox());
            shrjyoknButtonGroupPanel.add(getSumiCheckBox());
            shrjyoknButtonGroupPanel.add(getCancelCheckBox());
            // Marked required, like the mibarai group. The four boxes are placed side by side at x
            // offsets 3, 86, 171 and 256, each 81 wide.
            shrjyoknButtonGroupPanel.setInputRequired(true);
            shrjyoknButtonGroupPanel.setName(getShrjyoknItemLabel().getText());
            shrjyoknButtonGroupPanel.setMappingPropertyName("shrjyokns");
        }
        return shrjyoknButtonGroupPanel;
    }

    /**
     * iraiCheckBoxを取得する。<br>
     *
     * @return 支払条件(依頼)
     */
    protected CCheckBox getIraiCheckBox() {
        if (iraiCheckBox == null) {
            iraiCheckBox = new CCheckBox();
            iraiCheckBox.setBounds(new java.awt.Rectangle(3, 3, 81, 15));
            iraiCheckBox.setMessage(KubunKaike.SHRJYOKN_IRAI.getName());
            // A checked box contributes SHRJYOKN_IRAI's value to the group and an unchecked box
            // contributes null; the other three boxes follow the same rule with their own values.
            iraiCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_IRAI.getValue());
            iraiCheckBox.setUncheckedValue(null);
            iraiCheckBox.setSelected(true);
        }
        return iraiCheckBox;
    }

    /**
     * kakuteiCheckBoxを取得する。<br>
     *
     * @return 支払条件(確定)
     */
    protected CCheckBox getKakuteiCheckBox() {
        if (kakuteiCheckBox == null) {
            kakuteiCheckBox = new CCheckBox();
            kakuteiCheckBox.setBounds(new java.awt.Rectangle(86, 3, 81, 15));
            kakuteiCheckBox.setMessage(KubunKaike.SHRJYOKN_KAKUTEI.getName());
            kakuteiCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_KAKUTEI.getValue());
            kakuteiCheckBox.setUncheckedValue(null);
            kakuteiCheckBox.setSelected(true);
        }
        return kakuteiCheckBox;
    }

    /**
     * sumiCheckBoxを取得する。<br>
     *
     * @return 支払条件(済)
     */
    protected CCheckBox getSumiCheckBox() {
        if (sumiCheckBox == null) {
            sumiCheckBox = new CCheckBox();
            sumiCheckBox.setBounds(new java.awt.Rectangle(171, 3, 81, 15));
            sumiCheckBox.setMessage(KubunKaike.SHRJYOKN_SUMI.getName());
            sumiCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_SUMI.getValue());
            sumiCheckBox.setUncheckedValue(null);
            sumiCheckBox.setSelected(true);
        }
        return sumiCheckBox;
    }

    /**
     * cancelCheckBoxを取得する。<br>
     *
     * @return 支払条件(取消)
     */
    protected CCheckBox getCancelCheckBox() {
        if (cancelCheckBox == null) {
            cancelCheckBox = new CCheckBox();
            cancelCheckBox.setBounds(new java.awt.Rectangle(256, 3, 81, 15));
            // The caption is set through setText with the value's name, while the other checkboxes
            // pass their names to setMessage.
            cancelCheckBox.setText(KubunKaike.SHRJYOKN_CANCEL.getName());
            cancelCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_CANCEL.getValue());
            cancelCheckBox.setUncheckedValue(null);
            cancelCheckBox.setSelected(true);
        }
        return cancelCheckBox;
    }

    /**
     * bumonInfoPanelを取得する。<br>
     *
     * @return 部門情報Panel
     */
    protected CPanel getBumonInfoPanel() {
        if (bumonInfoPanel == null) {
            bumonInfoPanel = new CPanel();
            bumonInfoPanel.setTitleLetterMessage("sharshmp.ptitle.bumoninfo");
            bumonInfoPanel.setBounds(new java.awt.Rectangle(629, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 268));
            bumonInfoPanel.add(getHojnBumonTreeComPanel());
        }
        return bumonInfoPanel;
    }

    /**
     * hojnBumonTreeComPanelを取得する。<br>
     *
     * @return 部門ツリー選択Panel
     */
    protected HojnOutputStBumonTreePanel getHojnBumonTreeComPanel() {
        if (hojnBumonTreeComPanel == null) {
            hojnBumonTreeComPanel = new HojnOutputStBumonTreePanel();
            hojnBumonTreeComPanel.setLocation(new java.awt.Point(6, 15));
            // Marked required, so verify can fail if no bumon is selected.
            hojnBumonTreeComPanel.setInputRequired(true);

            // 会社コード、会計年度(自)、会計年度(至)、運用区分、システム区分を指定して、部門ツリーを構築する
            hojnBumonTreeComPanel.build(getSelectedKaisyocd(), getInputedKaikenenFrom(),
                            getInputedKaikenenTo(), KubunCommon.UNYOU_KAIKEI.getValue(),
                            KubunCommon.SYSTEM_KK.getValue());

            // getBumonInfoPanel has already stored its field before it calls this getter, so
            // calling it here returns the existing panel instead of recursing.
            hojnBumonTreeComPanel.setNameToBumonTree(getBumonInfoPanel().getTitleLetterMessage());
        }
        return hojnBumonTreeComPanel;
    }

    /**
     * breakPanelを取得する。<br>
     *
     * @return 改頁項目選択Panel
     */
    protected MultiBreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new MultiBreakPanel();
            breakPanel.setLocation(new java.awt.Point(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y
                            .getIntValue()));

            // 改頁キー項目
            BreakKeyItem breakItem1 = new BreakKeyItem("", "");
            BreakKeyItem breakItem2 = new BreakKeyItem("siharacd",
                            MessageManager.getMessage("sharshmp.break.siharacd"));
            BreakKeyItem breakItem3 = new BreakKeyItem("shrnam_k",
                            MessageManager.getMessage("sharshmp.break.shrnamk"));
            BreakKeyItem breakItem4 = new BreakKeyItem("kmgnam_k",
                            MessageManager.getMessage("sharshmp.break.kmgnamk"));
            BreakKeyItem breakItem5 = new BreakKeyItem("shtanicd",
                            MessageManager.getMessage("sharshmp.break.shtanicd"));
            BreakKeyItem breakItem6 = new BreakKeyItem("denpyody",
                            MessageManager.getMessage("sharshmp.break.denpyody"));
            BreakKeyItem breakItem7 = new BreakKeyItem("siharady",
                            MessageManager.getMessage("sharshmp.break.siharady"));

            // 改頁キーコンボボックスに項目を追加していく
            breakPanel.addBreakKeyItem(breakItem1);
            breakPanel.addBreakKeyItem(breakItem2);
            breakPanel.addBreakKeyItem(breakItem3);
            breakPanel.addBreakKeyItem(breakItem4);
            breakPanel.addBreakKeyItem(breakItem5);
            breakPanel.addBreakKeyItem(breakItem6);
            breakPanel.addBreakKeyItem(breakItem7);
        }
        return breakPanel;
    }

    /**
     * sortPanel1を取得する。<br>
     *
     * @return ソート項目選択Panel
     */
    protected SortPanel getSortPanel1() {
        if (sortPanel1 == null) {
            sortPanel1 = new SortPanel();

            sortPanel1.setBounds(new java.awt.Rectangle(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y
                            .getIntValue(), 226, 48));
            // Resizes only the inner combo box to fit the 226-wide panel. sortPanel2 uses the same
            // size.
            sortPanel1.getSortComboBox().setSize(new java.awt.Dimension(203, 21));
            sortPanel1.setTitleLetterMessage("sharshmp.ptitle.sort1");
            // "sortItemList1" and "sortItemList1String" are the two request properties this panel
            // maps to.
            sortPanel1.setMappingToPropertyName("sortItemList1");
            sortPanel1.setMappingStringPropertyName("sortItemList1String");
        }
        return sortPanel1;
    }

    /**
     * sortPanel2を取得する。<br>
     *
     * @return ソート項目選択Panel
     */
    protected SortPanel getSortPanel2() {
        if (sortPanel2 == null) {
            sortPanel2 = new SortPanel();
            sortPanel2.setBounds(new java.awt.Rectangle(HJConst.SORTPANEL_X2.getIntValue(), HJConst.SORTPANEL_Y
                            .getIntValue(), 226, 48));
            sortPanel2.getSortComboBox().setSize(new java.awt.Dimension(203, 21));
            sortPanel2.setTitleLetterMessage("sharshmp.ptitle.sort2");
            sortPanel2.setMappingToPropertyName("sortItemList2");
            sortPanel2.setMappingStringPropertyName("sortItemList2String");
        }
        return sortPanel2;
    }

    /**
     * printPanelを取得する。<br>
     *
     * @return 出力条件選択Panel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new java.awt.Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y
                            .getIntValue(), HJConst.PANEL_WIDTH.getIntValue(), 48));
        }
        return printPanel;
    }

    /**
     * clearButtonを取得する。<br>
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new java.awt.Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y
                            .getIntValue()));
            // The CLEAR attribute presumably sets the button's look. The listener calls
            // clearButtonAction, which delegates to clear.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    // 画面をクリア
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * printButtonを取得する。<br>
     *
     * @return 印刷実行ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new java.awt.Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y
                            .getIntValue()));
            // The listener calls printButtonAction, which verifies the conditions before anything
            // is sent to the service.
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    // 印刷
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /**
     * printPreviewPanelを取得する。<br>
     *
     * @return 印刷プレビューPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            // Starts empty. printButtonAction clears it and then fills it on each print.
            printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }

    /**
     *  会社コード切替時の処理
     *  部門ツリーに、選択中の会社コードを設定する
     */
    protected void kaisyocdChangedAction() {
        // 選択された会社に対する部門ツリーを作成する。
        getHojnBumonTreeComPanel().setKaisyocd(getSelectedKaisyocd());
    }

    /**
     * 伝票日付(自)フォーカスロスト時
     * 取り込んだ伝票日付(自)をセット
     */
    protected void denpyodyFromFocusLostAction() {
        // 部門ツリーの部門情報再作成のために、伝票日付(自)を部門ツリーにセットする。
        getHojnBumonTreeComPanel().setKaikenenFrom(getInputedKaikenenFrom());
        // 支払先コードパネルにも会計年度をセット
        getSiharacdVariousPanel().setKaikenen(getInputedKaikenenFrom());
    }

    /**
     * 伝票日付(至)フォーカスロスト時
     * 取り込んだ伝票日付(至)をセット
     */
    protected void denpyodyToFocusLostAction() {
        // 部門ツリーの部門情報再作成のために、伝票日付(至)を部門ツリーにセットする。
        getHojnBumonTreeComPanel().setKaikenenTo(getInputedKaikenenTo());
    }

    /**
     * クリアボタン押下時
     */
    protected void clearButtonAction() {
        // 画面をクリア
        clear();
    }

    /**
     * 印刷ボタン押下時
     */
    protected void printButtonAction() {
        // When verification fails, an error dialog appears over the conditions panel and the
        // method returns before the confirmation dialog, so nothing is printed.
        if (!this.verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return;
        }

        // The confirmation's message and title come from message keys. Only YES continues; NO or
        // closing the dialog leaves the screen unchanged.
        Object[] msg = {MessageManager.getMessage("sharshmp.print.dialog.message")};
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg, MessageManager
                        .getMessage("sharshmp.print.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            // プレビューが出力されたら、プレビュータブを有効にし、表示する。
            try {
                // プレビュータブPanelの実行結果表示コンポーネントをクリアしておく。
                getPrintPreviewPanel().clear();
                // 先ほどクリアした実行結果表示コンポーネントに、実行結果を表示する。
                getPrintPreviewPanel().startPreview(printSharShmpList());
                // These two lines run only if startPreview returns normally. On the first
                // successful print, the disabled preview tab becomes enabled and is selected.
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception e) {
                logger.error(e, "支払先元帳出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * ソート項目の選択肢を初期化する
     */
    protected void initializeSortItems() {
        // ソートキー項目
        SortItem sortItem1 = new SortItem("", "");
        // The sort keys are the same six keys used for breaks, and each label comes from a
        // "sharshmp.sort" message key.
        SortItem sortItem2 = new SortItem("siharacd",
                        MessageManager.getMessage("sharshmp.sort.siharacd"));
        SortItem sortItem3 = new SortItem("shrnam_k",
                        MessageManager.getMessage("sharshmp.sort.shrnamk"));
        SortItem sortItem4 = new SortItem("kmgnam_k",
                        MessageManager.getMessage("sharshmp.sort.kmgnamk"));
        SortItem sortItem5 = new SortItem("shtanicd",
                        MessageManager.getMessage("sharshmp.sort.shtanicd"));
        SortItem sortItem6 = new SortItem("denpyody",
                        MessageManager.getMessage("sharshmp.sort.denpyody"));
        SortItem sortItem7 = new SortItem("siharady",
                        MessageManager.getMessage("sharshmp.sort.siharady"));

        // ソートキー1コンボボックスに項目を追加していく
        // 「空」は追加しない
        getSortPanel1().addSortItems(sortItem2);
        getSortPanel1().addSortItems(sortItem3);
        getSortPanel1().addSortItems(sortItem4);
        getSortPanel1().addSortItems(sortItem5);
        getSortPanel1().addSortItems(sortItem6);
        getSortPanel1().addSortItems(sortItem7);

        // ソートキー2コンボボックスに項目を追加していく
        getSortPanel2().addSortItems(sortItem1);
        getSortPanel2().addSortItems(sortItem2);
        getSortPanel2().addSortItems(sortItem3);
        getSortPanel2().addSortItems(sortItem4);
        getSortPanel2().addSortItems(sortItem5);
        getSortPanel2().addSortItems(sortItem6);
        getSortPanel2().addSortItems(sortItem7);
    }

    /**
     * 改単位1であるコンボボックスに対して、指定された名称と等しいものを選択する。
     * @param item 名称
     */
    protected void setSelectedBreak1Item(final String item) {
        // Only the first break combo is searched. The cast assumes getBreakComboBoxList holds
        // BreakComboBox instances.
        BreakComboBox combobox = (BreakComboBox) getBreakPanel().getBreakComboBoxList().get(0);

        for (int i = 0; i < combobox.getItemCount(); i++) {
            BreakKeyItemList breakItemList = (BreakKeyItemList) combobox.getItemAt(i);
            // Each combo entry is a BreakKeyItemList, and only the key of its first element is
            // compared.
            BreakKeyItem breakItem = (BreakKeyItem) breakItemList.getBreakKeyItemList().get(0);

            // For example, with item "siharacd" the loop stops at the first entry whose first key
            // is "siharacd" and selects it. If nothing matches, the current selection stays, and a
            // null item would throw here.
            if (item.equals(breakItem.getItem())) {
                combobox.setSelectedIndex(i);
                break;
            }
        }
    }

    /**
     * ソートキー1であるコンボボックスに対して、指定された名称と等しいものを選択する。
     * @param item 名称
     */
    protected void setSelectedSort1Item(final String item) {
        // The combo must already hold entries from initializeSortItems; otherwise getItemCount is
        // zero and nothing is selected.
        SortComboBox combobox = getSortPanel1().getSortComboBox();
        for (int i = 0; i < combobox.getItemCount(); i++) {
            SortItemList sortItemList = (SortItemList) combobox.getItemAt(i);
            // 先頭の項目を取り出す
            SortItem sortItem = (SortItem) sortItemList.getSortItemList().get(0);
            // For example, "denpyody" matches the entry built from sortItem6. The break stops the
            // search at the first match, and if nothing matches the selection is left as it was.
            if (item.equals(sortItem.getItem())) {
                combobox.setSelectedIndex(i);
                break;
            }
        }
    }

    // Verifyメソッドの実装
    public boolean verify(final MessageViewer messageViewer) {
        // Clears old messages first, so the viewer shows only the problems found in this run.
        messageViewer.clear();
        // Checks the states of the components placed directly on the conditions panel and reports
        // any problems to messageViewer.
        return SwingUtil.verifyStates(messageViewer, getPrintConditionPanel().getComponents());
    }

    // クリアボタン押下時処理の実装
    @Override
    public void clear() {
        // Runs the superclass reset first, then restores this screen's own defaults on top of it.
        super.clear();

        // メッセージをクリアし、実行結果タブを無効状態にする。
        getMessageViewer().clear();
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);

        // 伝票日付・支払先コードの初期化
        getDenpyodyFromToPanel().getDateTextFieldPanelFrom().setDate(getInitDenpyodyFrom());
        getDenpyodyFromToPanel().getDateTextFieldPanelTo().setDate(getInitDenpyodyTo());
        // Must run after the from date is restored, because the year is derived from the date now
        // in that field.
        getSiharacdVariousPanel().setKaikenen(getInputedKaikenenFrom());

        getTaisyoCheckBox().setSelected(true);
        getHitaisyoCheckBox().setSelected(true);
        getIraiCheckBox().setSelected(true);
        getKakuteiCheckBox().setSelected(true);
        getSumiCheckBox().setSelected(true);
        getCancelCheckBox().setSelected(true);
        // Rebuilds the bumon tree from the restored dates and the current company, so earlier tree
        // selections are discarded.
        getHojnBumonTreeComPanel().build(getSelectedKaisyocd(), getInputedKaikenenFrom(),
                        getInputedKaikenenTo(), KubunCommon.UNYOU_KAIKEI.getValue(),
                        KubunCommon.SYSTEM_KK.getValue());

        // 初期化
        setSelectedBreak1Item("siharacd");
        setSelectedSort1Item("denpyody");
    }

    // Findリクエストの実装
    protected Object getFindRequest() {
        // Each call returns a new, empty SharShmpRequest.
        return new SharShmpRequest();
    }

    // mainTabbed Paneの取得
    protected CTabbedPane getTaisyoTabbedPane() {
        // Points the superclass at this screen's main tabbed pane.
        return getMainTabbedPane();
    }

    // 条件側PanelからRequestへのMapping処理を補完するメソッド
    protected Serializable setMappingPanelToXml(final Serializable requestObj) {
        // 各種条件Panelの処理
        HojnExtractMappingUtil.mappingFromVariousPanelToRes(requestObj, getSiharacdVariousPanel(), EX_VARIOUSINFO);

        // 会計基本情報Panelの処理
        SwingUtil.mappingComponentToRequest(requestObj, getKaikeBaseInfoConBorderPanel());

        // 支払情報の一部をPanelからマッピング
        SwingUtil.mappingComponentsToRequest(requestObj, new Component[] {getShtanicdComboBox(),
                getSiharadyFromToPanel(), getMibaraiButtonGroupPanel(),
                getShrjyoknButtonGroupPanel()});

        // 部門情報Panelの処理
        SwingUtil.mappingComponentToRequest(requestObj, getBumonInfoPanel());

        // 改単位グループPanelの処理
        HojnExtractMappingUtil.mappingFromMultiBreakPanelToRes(requestObj, getBreakPanel());

        // ソート順グループPanelの処理
        SwingUtil.mappingComponentsToRequest(requestObj, new Component[] {getSortPanel1(),
                getSortPanel2()});

        // 印刷条件グループPanelの処理
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());

        // Returns the same object it was given, now filled. Unlike printSharShmpList, this mapping
        // includes the mibarai group and the bumonInfoPanel, and it stores the siharacd panel
        // under EX_VARIOUSINFO.
        return requestObj;
    }

    /**
     * Restores saved conditions in the same order that setMappingPanelToXml wrote them, using the
     * same components and the same EX_VARIOUSINFO key. Keep both methods in step whenever a
     * component is added or removed.
     */
    protected void setMappingPanelFromXml(final Serializable request) {
        // 各種条件Panelの処理
        HojnExtractMappingUtil.mappingFromResToVariousPanel(request, getSiharacdVariousPanel(), EX_VARIOUSINFO);

        // 会計基本情報Panelの処理
        SwingUtil.mappingComponentFromResponse(request, getKaikeBaseInfoConBorderPanel());

        // 支払情報の一部をPanelにマッピング
        SwingUtil.mappingComponentsFromResponse(request, new Component[] {getShtanicdComboBox(),
                getSiharadyFromToPanel(), getMibaraiButtonGroupPanel(),
                getShrjyoknButtonGroupPanel()});

        // 部門情報Panelの処理
        SwingUtil.mappingComponentFromResponse(request, getBumonInfoPanel());

        // 改単位グループPanelの処理
        HojnExtractMappingUtil.mappingFromResToMultiBreakPanel(request, getBreakPanel());

        // ソート順グループPanelの処理
        SwingUtil.mappingComponentsFromResponse(request, new Component[] {getSortPanel1(),
                getSortPanel2()});

        // 印刷条件グループPanelの処理
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
    }

    /**
     * 支払先台帳印刷画面で入力した情報を随時マッピングして、支払先台帳印刷クラスを実行し、
     * 通番を取得する
     * @return 通番
     * @exception Exception 印刷クラスエラーが発生した場合
     */
    protected Long printSharShmpList() throws Exception {
        // リクエストの作成
        SharShmpRequest request = new SharShmpRequest();

        // パネルからマッピング

        // 会計基本情報Panelの処理
        SwingUtil.mappingComponentsToRequest(request, new Component[] {getKaikeBaseInfoConBorderPanel()});

        // 支払情報の一部をPanelからマッピング
        SwingUtil.mappingComponentsToRequest(request, new Component[] {getShtanicdComboBox(),
                getSiharadyFromToPanel(), getSiharacdVariousPanel(), getShrjyoknButtonGroupPanel()});

        // 部門情報Panelの処理
        SwingUtil.mappingComponentsToRequest(request, new Component[] {getHojnBumonTreeComPanel()});

        // 改単位グループPanel, ソート順グループPanel, 印刷条件グループPanelの処理
        SwingUtil.mappingComponentsToRequest(request,
                new Component[] {getBreakPanel(), getSortPanel1(), getSortPanel2(), getPrintPanel()});

        // 未払区分
        if (getTaisyoCheckBox().isSelected() && !getHitaisyoCheckBox().isSelected()) {
            // mibaraikn is set only when exactly one box is checked. For example, taisyo checked
            // and hitaisyo unchecked sends TAIHTIKN_YES's value. If both are checked, as they are
            // by default, or neither is, the field is not set here.
            request.setMibaraikn(getTaisyoCheckBox().getCheckedValue().toString());
        } else if (!getTaisyoCheckBox().isSelected() && getHitaisyoCheckBox().isSelected()) {
            // The reverse case: only hitaisyo checked sends TAIHTIKN_NO's value. toString is
            // called on getCheckedValue, which is never null for a checked box because the
            // constructor sets it.
            request.setMibaraikn(getHitaisyoCheckBox().getCheckedValue().toString());
        }
        // バックのアプリケーションサービスを呼び出す
        SharShmpAppService service = (SharShmpAppService) ApplicationServiceRegistry.getServiceObject(SharShmpAppService.class);

        // The service is looked up by its class on every print. The Long it returns is passed
        // directly to startPreview.
        return service.print(request);
    }

    /**
     * 選択されている会社コードを取得する。
     * @return 選択されている会社コード
     */
    protected String getSelectedKaisyocd() {
        // Takes the code number from the selected code's comp_id. The chain assumes the combo has
        // a selected code.
        return getKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /**
     * Uses the era type for UNYOU_KAIKEI, which both date range panels apply to how their dates
     * are shown.
     */
    protected DateUtil.EraType getEraType() {
        // 運用区分(会計)からEraTypeを取得する。
        return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI);
    }

    /**
     * 会計年度を取得する。
     * @return 会計年度
     */
    protected Integer getKaikenen() {
        // Reads the "kaikenen" setting stored under UNYOU_KAIKEI in the current user's
        // environment. Both initial denpyody dates are computed from this value.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
    }

    /**
     * 伝票日付(自) 初期値
     * @return 伝票日付(自)
     */
    protected Date getInitDenpyodyFrom() {
        // Converts the environment's year and SKMNTHKN_KSZAN's value into the start date used as
        // the initial denpyody from date.
        return HJDateUtil.convertSkmnthknToStartDate(getKaikenen(),
                        KubunHojin.SKMNTHKN_KSZAN.getValue());
    }

    /**
     * 伝票日付(至) 初期値
     * @return 伝票日付(至)
     */
    protected Date getInitDenpyodyTo() {
        // Converts the same year and SKMNTHKN_KESAN's value into the end date used as the initial
        // denpyody to date.
        return HJDateUtil.convertSkmnthknToEndDate(getKaikenen(),
                        KubunHojin.SKMNTHKN_KESAN.getValue());
    }

    /**
     * 伝票日付(自)から会計年度を取得する。
     * @return 会計年度
     */
    protected Integer getInputedKaikenenFrom() {
        // Stays null when the from-date field is empty, and callers pass that null on to the bumon
        // tree and the siharacd panel.
        Integer kaikenen = null;
        // 伝票日付(自)コンポーネントに入力されている値から会計年度を求める。
        Date denpyody = getDenpyodyFromToPanel().getDateTextFieldPanelFrom().getDate();
        if (denpyody != null) {
            // DateUtil.getNendo turns the typed date into a nendo year. Different dates can
            // therefore give the same year, and the resulting value is what callers use to rebuild
            // the bumon tree.
            kaikenen = DateUtil.getNendo(denpyody);
        }
        return kaikenen;
    }

    /**
     * 伝票日付(至)から会計年度を取得する。
     * @return 会計年度
     */
    protected Integer getInputedKaikenenTo() {
        // Stays null when the to-date field is empty. This year is used only for the bumon tree,
        // through its build and setKaikenenTo calls.
        Integer kaikenen = null;
        // 伝票日付(至)コンポーネントに入力されている値から会計年度を求める。
        Date denpyody = getDenpyodyFromToPanel().getDateTextFieldPanelTo().getDate();
        if (denpyody != null) {
            // Derives the to-side year in the same way as the from side, so the two years can
            // differ only when the two dates convert to different nendo years.
            kaikenen = DateUtil.getNendo(denpyody);
        }
        return kaikenen;
    }
}
