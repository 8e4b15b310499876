/*
 * Builds a Swing screen that collects output conditions for the payee summary report (支払先集計表),
 * sends them to SharShspAppService, and shows the result in a preview tab. Every child component
 * is created lazily by its own getter, so initialize() pulling in the tab pane builds the whole
 * component tree, and later getter calls return the cached instance. The company combo and the
 * slip-date range feed the payment-account combo, the payee-code panel and the department tree:
 * first when those are built, and afterwards through an item listener and focus listeners.
 * Printing verifies the inputs, asks for confirmation, and maps the widgets into a
 * SharShspRequest. setMappingPanelToXml and setMappingPanelFromXml save and restore a subset of
 * the conditions under the same keys.
 */
package com.belnonex.campus.system.kaike.shar.shsp.ui.swing;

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
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCheckBoxGroupPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnOutputStBumonTreePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.SiharacdVariousPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.UnkamkcdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.shar.shsp.app.SharShspAppService;
import com.belnonex.campus.system.kaike.shar.shsp.bean.SharShspRequest;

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
import javax.swing.SwingConstants;

/**
 * 支払先集計表 出力条件画面
 *
 */
public class SharShspPanel extends HojnExtractConPreservePanel implements
		StateVerifiable {

	/**
	 * SerialVersionUID.
	 */
	private static final long serialVersionUID = -8730200859347067066L;

	/**
	 * Used only in printButtonAction, where a failed print is logged and not shown to the user.
	 */
	private static final Logger logger = Logger.getLogger(SharShspPanel.class);

	/**
	 * 印刷登録用 共通part XMLファイル 取込系の中に「extractVariousInfo」というタグを設け KEYにして
	 * Subpartの値を保存・復元する際に使用
	 */
	private static final String EX_VARIOUSINFO = "extractVariousInfo";

	/**
	 * Holds two tabs, conditions and preview. The preview tab is disabled from creation until a
	 * print succeeds, and clear() disables it again.
	 */
	private CTabbedPane mainTabbedPane;

	private CPanel printConditionPanel;

	private PrintPreviewPanel printPreviewPanel;

	private CPanel kaikeBaseInfoConBorderPanel;

	private CItemLabel kaisyocdConItemLabel;

	/**
	 * Its selected code is read by the payment-account combo and the department tree when they are
	 * built, and is pushed to both again by kaisyocdChangedAction on every item event.
	 */
	private HojnKaisyocdComComboBox kaisyocdConComboBox;

	private CItemLabel denpyodyConItemLabel;

	/**
	 * Its from and to dates give the fiscal years (kaikenen) used by the payee-code panel and the
	 * department tree; see getInputedKaikenenFrom and getInputedKaikenenTo.
	 */
	private DateTextFieldFromToPanel denpyodyConFromToPanel;

	private CPanel siharaiInfoConBorderPanel;

	private CItemLabel shtanicdConItemLabel;

	private CodeComboBox shtanicdConComboBox;

	private CItemLabel siharadyItemLabel;

	private DateTextFieldFromToPanel siharadyFromToPanel;

	private CItemLabel siharacdConItemLabel;

	private SiharacdVariousPanel siharacdConVariousPanel;

	private CItemLabel mibaraiConItemLabel;

	private HojnCheckBoxGroupPanel mibaraiConButtonGroupPanel;

	/**
	 * Together with hitaisyoConCheckBox, this decides request.mibaraikn in printSharShspList by
	 * hand, not through the group panel's mapping.
	 */
	private CCheckBox taisyoConCheckBox;

	private CCheckBox hitaisyoConCheckBox;

	private CItemLabel shrkmkcdItemLabel;

	private UnkamkcdComboBox shrkmkcdComboBox;

	private CItemLabel shrjyoknConItemLabel;

	private HojnCheckBoxGroupPanel shrjyoknConButtonGroupPanel;

	private CCheckBox iraiConCheckBox;

	private CCheckBox kakuteiConCheckBox;

	private CCheckBox sumiConCheckBox;

	private CCheckBox cancelConCheckBox;

	private CPanel bumonInfoConBorderPanel;

	/**
	 * Built with the selected company and both slip-date years, and rebuilt by clear() rather than
	 * reset in place.
	 */
	private HojnOutputStBumonTreePanel hojnOutputStConBumonTreePanel;

	private BreakPanel breakPanel;

	private SortPanel sortPanel;

	private PrintPanel printPanel;

	private CButton printButton;

	private CButton clearButton;

	/**
	 * コンストラクタ
	 *
	 */
	public SharShspPanel() {
		super();
		// Calling getMainTabbedPane reaches every component getter below through the condition
		// panel, so the whole screen exists once the constructor returns.
		initialize();
	}

	/**
	 * 初期化処理
	 *
	 */
	protected void initialize() {
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
				HJConst.MAINPANEL_HEIGHT.getIntValue()));
		this.add(getMainTabbedPane());
	}

	/**
	 * TAB
	 *
	 * @return mainTabbedPane
	 */
	protected CTabbedPane getMainTabbedPane() {
		// Lazy creation: the field is built once on the first call and every later call returns
		// the same instance. All getters below follow this pattern, so any getter can be called
		// from a listener or another getter to make sure its component exists.
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(
					HJConst.LOCATION_X.getIntValue(),
					HJConst.LOCATION_Y.getIntValue()));
			mainTabbedPane.setSize(new Dimension(
					HJConst.SPRITPANE_WIDTH.getIntValue(),
					HJConst.MAINPANEL_HEIGHT.getIntValue()));
			mainTabbedPane.setTabPlacement(SwingConstants.TOP);
			mainTabbedPane.addTab("sharshsp.tabtitle.condition",
					getPrintConditionPanel());
			mainTabbedPane.addTab("sharshsp.tabtitle.result",
					getPrintPreviewPanel());

			// The preview tab starts disabled. printButtonAction enables and selects it only after
			// startPreview returns without an exception.
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * 条件PANEL
	 *
	 * @return printConditionPanel
	 */
	protected CPanel getPrintConditionPanel() {
		if (printConditionPanel == null) {
			printConditionPanel = new CPanel();
			printConditionPanel.setBevelBorder(true);
			// The basic-info panel is added first, so the company combo and slip-date range exist
			// before the payee panel, payment-account combo and department tree read them. Their
			// lazy getters would still create them on demand if this order changed.
			printConditionPanel.add(getKaikeBaseInfoConBorderPanel());
			printConditionPanel.add(getSiharaiInfoConBorderPanel());
			printConditionPanel.add(getBumonInfoConBorderPanel());
			printConditionPanel.add(getBreakPanel());
			printConditionPanel.add(getSortPanel());
			printConditionPanel.add(getPrintPanel());

			printConditionPanel.add(getClearButton());
			printConditionPanel.add(getPrintButton());
		}
		return printConditionPanel;
	}

	/**
	 * 会計基本情報条件
	 *
	 * @return kaikeBaseInfoConBorderPanel
	 */
	protected CPanel getKaikeBaseInfoConBorderPanel() {
		if (kaikeBaseInfoConBorderPanel == null) {
			kaikeBaseInfoConBorderPanel = new CPanel();
			kaikeBaseInfoConBorderPanel
					.setTitleLetterMessage("sharshsp.ptitle.kaikebaseinfo");
			kaikeBaseInfoConBorderPanel.setBounds(new Rectangle(
					9, 6,
					HJConst.PANEL_WIDTH_23.getIntValue(), 72));
			kaikeBaseInfoConBorderPanel.add(getKaisyocdConItemLabel());
			kaikeBaseInfoConBorderPanel.add(getKaisyocdConComboBox());
			kaikeBaseInfoConBorderPanel.add(getDenpyodyConItemLabel());
			kaikeBaseInfoConBorderPanel.add(getDenpyodyConFromToPanel());
		}
		return kaikeBaseInfoConBorderPanel;
	}

	/**
	 * 会社コード
	 *
	 * @return kaisyocdConItemLabel
	 */
	protected CItemLabel getKaisyocdConItemLabel() {
		if (kaisyocdConItemLabel == null) {
			kaisyocdConItemLabel = new CItemLabel();
			kaisyocdConItemLabel.setMessage("sharshsp.ilabel.kaisyocd");
			kaisyocdConItemLabel.setLocation(new Point(
					6, 15));
		}
		return kaisyocdConItemLabel;
	}

	/**
	 * 会社コード コンボボックス
	 *
	 * @return kaisyocdConComboBox
	 */
	protected HojnKaisyocdComComboBox getKaisyocdConComboBox() {
		if (kaisyocdConComboBox == null) {
			// Built for the accounting system code SYSTEM_KK. The empty first item is hidden and
			// input is required, so a real code is expected to be selected, which
			// getSelectedKaisyocd relies on.
			kaisyocdConComboBox = new HojnKaisyocdComComboBox(
					KubunCommon.SYSTEM_KK.getValue());
			kaisyocdConComboBox.setLocation(new Point(
					93, 15));
			kaisyocdConComboBox.setInputRequired(true);
			kaisyocdConComboBox.setDisplayFirstEmptyItem(false);
			kaisyocdConComboBox.setName(getKaisyocdConItemLabel().getText());
			// A JComboBox ItemListener gets both the DESELECTED and the SELECTED event of one
			// change, and the event type is not checked here, so kaisyocdChangedAction runs twice
			// for each switch of company.
			kaisyocdConComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					kaisyocdChangedAction();
				}
			});
		}
		return kaisyocdConComboBox;
	}

	/**
	 * 伝票日 ラベル
	 *
	 * @return denpyodyConItemLabel
	 */
	protected CItemLabel getDenpyodyConItemLabel() {
		if (denpyodyConItemLabel == null) {
			denpyodyConItemLabel = new CItemLabel();
			denpyodyConItemLabel.setMessage("sharshsp.ilabel.denpyody");
			denpyodyConItemLabel.setLocation(new Point(6, 42));
		}
		return denpyodyConItemLabel;
	}

	/**
	 * 伝票日 コンポーネント
	 *
	 * @return denpyodyConFromToPanel
	 */
	protected DateTextFieldFromToPanel getDenpyodyConFromToPanel() {
		if (denpyodyConFromToPanel == null) {
			denpyodyConFromToPanel = new DateTextFieldFromToPanel();
			denpyodyConFromToPanel
					.setBounds(new Rectangle(93, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			denpyodyConFromToPanel.setName(getDenpyodyConItemLabel()
					.getText());
			denpyodyConFromToPanel
					.setNameFromDate("sharshsp.ilabel.denpyodyfrom");
			denpyodyConFromToPanel
					.setNameToDate("sharshsp.ilabel.denpyodyto");
			// The initial range comes from the environment fiscal year through getInitDenpyodyFrom
			// and getInitDenpyodyTo. clear() restores these same two values.
			denpyodyConFromToPanel.setDateFromDate(getInitDenpyodyFrom());
			denpyodyConFromToPanel.setDateToDate(getInitDenpyodyTo());
			// These names are the request property keys used when the range is mapped into
			// SharShspRequest, for both printing and saved conditions.
			denpyodyConFromToPanel
					.setMappingPropertyNameFromDate("denpyodyFrom");
			denpyodyConFromToPanel.setMappingPropertyNameToDate("denpyodyTo");
			// The era type comes from the accounting operation environment and is shared with the
			// payment-date range below.
			denpyodyConFromToPanel.setEraType(getEraType());
			// The years are refreshed on focus loss of the from field, not on each keystroke. A
			// date that is typed but not yet left is not pushed to the department tree or the
			// payee panel.
			denpyodyConFromToPanel.getDateTextFieldPanelFrom().getDateTextField().addFocusListener(new FocusAdapter(){
				public void focusLost(FocusEvent e){
					denpyodyFromFocusLostAction();
				}
			});
			// The to field updates only the department tree's end year. The payee panel's year
			// follows the from date alone.
			denpyodyConFromToPanel.getDateTextFieldPanelTo().getDateTextField().addFocusListener(new FocusAdapter(){
				public void focusLost(FocusEvent e){
					denpyodyToFocusLostAction();
				}
			});
		}
		return denpyodyConFromToPanel;
	}

	/**
	 * 支払先情報条件
	 *
	 * @return siharaiInfoConBorderPanel
	 */
	protected CPanel getSiharaiInfoConBorderPanel() {
		if (siharaiInfoConBorderPanel == null) {
			siharaiInfoConBorderPanel = new CPanel();
			siharaiInfoConBorderPanel
					.setTitleLetterMessage("sharshsp.ptitle.siharaiinfo");
			siharaiInfoConBorderPanel.setBounds(new Rectangle(9, 80,
                    HJConst.PANEL_WIDTH_23.getIntValue(), 194));
			siharaiInfoConBorderPanel.add(getShtanicdConItemLabel());
			siharaiInfoConBorderPanel.add(getShtanicdConComboBox());
			siharaiInfoConBorderPanel.add(getSiharadyItemLabel());
			siharaiInfoConBorderPanel.add(getSiharadyFromToPanel());
			siharaiInfoConBorderPanel.add(getSiharacdConItemLabel());
			siharaiInfoConBorderPanel.add(getSiharacdConVariousPanel());
			siharaiInfoConBorderPanel.add(getMibaraiConItemLabel());
			siharaiInfoConBorderPanel.add(getMibaraiConButtonGroupPanel());
			siharaiInfoConBorderPanel.add(getShrkmkcdItemLabel());
			siharaiInfoConBorderPanel.add(getShrkmkcdComboBox());
			siharaiInfoConBorderPanel.add(getShrjyoknConItemLabel());
			siharaiInfoConBorderPanel.add(getShrjyoknConButtonGroupPanel());
		}
		return siharaiInfoConBorderPanel;
	}

	/**
	 * 支払単位コード
	 *
	 * @return shtanicdConItemLabel
	 */
	protected CItemLabel getShtanicdConItemLabel() {
		if (shtanicdConItemLabel == null) {
			shtanicdConItemLabel = new CItemLabel();
			shtanicdConItemLabel.setMessage("sharshsp.ilabel.shtanicd");
			shtanicdConItemLabel.setLocation(new Point(
					6, 15));
		}
		return shtanicdConItemLabel;
	}

	/**
	 * 支払単位コード
	 *
	 * @return shtanicdConComboBox
	 */
	protected CodeComboBox getShtanicdConComboBox() {
		if (shtanicdConComboBox == null) {
			shtanicdConComboBox = new CodeComboBox();
			shtanicdConComboBox.setCodeCategory(KubunHojin.CODE_SHTANI);
			shtanicdConComboBox.setBounds(new Rectangle(93, 15,
                    HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// An empty first item lets the payment unit be left unselected, unlike the company
			// combo.
			shtanicdConComboBox.setDisplayFirstEmptyItem(true);
			shtanicdConComboBox
					.setName(getShtanicdConItemLabel().getText());
			shtanicdConComboBox.setMappingPropertyName("shtanicd");
		}
		return shtanicdConComboBox;
	}

	/**
	 * 支払日 ラベル
	 *
	 * @return siharadyItemLabel
	 */
	protected CItemLabel getSiharadyItemLabel() {
		if (siharadyItemLabel == null) {
			siharadyItemLabel = new CItemLabel();
			siharadyItemLabel.setMessage("sharshsp.ilabel.siharady");
			siharadyItemLabel.setLocation(new Point(6, 42));
		}
		return siharadyItemLabel;
	}

	/**
	 * 支払日 コンポーネント
	 *
	 * @return siharadyFromToPanel
	 */
	protected DateTextFieldFromToPanel getSiharadyFromToPanel() {
		if (siharadyFromToPanel == null) {
			siharadyFromToPanel = new DateTextFieldFromToPanel();
			siharadyFromToPanel
					.setBounds(new Rectangle(93, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			siharadyFromToPanel.setName(getSiharadyItemLabel().getText());
			siharadyFromToPanel
					.setNameFromDate("sharshsp.ilabel.siharadyfrom");
			siharadyFromToPanel.setNameToDate("sharshsp.ilabel.siharadyto");
			// The payment-date range has no focus listeners, so its values affect only the request
			// and no other component.
			siharadyFromToPanel
					.setMappingPropertyNameFromDate("siharadyFrom");
			siharadyFromToPanel.setMappingPropertyNameToDate("siharadyTo");
			siharadyFromToPanel.setEraType(getEraType());
		}
		return siharadyFromToPanel;
	}

	/**
	 * 支払先コード
	 *
	 * @return siharacdConItemLabel
	 */
	protected CItemLabel getSiharacdConItemLabel() {
		if (siharacdConItemLabel == null) {
			siharacdConItemLabel = new CItemLabel();
			siharacdConItemLabel.setMessage("sharshsp.ilabel.siharacd");
			siharacdConItemLabel.setLocation(new Point(6, 69));
		}
		return siharacdConItemLabel;
	}

	/**
	 * 支払先コード
	 *
	 * @return siharacdConVariousPanel
	 */
	protected SiharacdVariousPanel getSiharacdConVariousPanel() {
		if (siharacdConVariousPanel == null) {
			// Works against the accounting operation UNYOU_KAIKEI and is scoped to the fiscal year
			// of the slip-date from value. When that date is empty, setKaikenen receives null.
			siharacdConVariousPanel = new SiharacdVariousPanel(
					KubunCommon.UNYOU_KAIKEI);
			siharacdConVariousPanel
					.setBounds(new Rectangle(93, 69, 354, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			siharacdConVariousPanel.setInputTextFieldName(getSiharacdConItemLabel()
					.getText());
			siharacdConVariousPanel.setKaikenen(getInputedKaikenenFrom());
		}
		return siharacdConVariousPanel;
	}

	/**
	 * 未払いのみ
	 *
	 * @return mibaraiConItemLabel
	 */
	protected CItemLabel getMibaraiConItemLabel() {
		if (mibaraiConItemLabel == null) {
			mibaraiConItemLabel = new CItemLabel();
			mibaraiConItemLabel.setMessage("sharshsp.ilabel.mibarai");
			mibaraiConItemLabel.setLocation(new Point(6, 96));
		}
		return mibaraiConItemLabel;
	}

	/**
	 * 未払い
	 *
	 * @return mibaraiConButtonGroupPanel
	 */
	protected HojnCheckBoxGroupPanel getMibaraiConButtonGroupPanel() {
		if (mibaraiConButtonGroupPanel == null) {
			mibaraiConButtonGroupPanel = new HojnCheckBoxGroupPanel();
			mibaraiConButtonGroupPanel.setBounds(new Rectangle(93, 96, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			mibaraiConButtonGroupPanel
					.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			mibaraiConButtonGroupPanel.add(getTaisyoConCheckBox());
			mibaraiConButtonGroupPanel.add(getHitaisyoConCheckBox());
			mibaraiConButtonGroupPanel.setInputRequired(true);
			mibaraiConButtonGroupPanel
					.setName(getMibaraiConItemLabel().getText());
			// mibaraikns is used only when conditions are saved to or restored from XML.
			// printSharShspList leaves this group out and derives mibaraikn from the two check
			// boxes itself.
			mibaraiConButtonGroupPanel
					.setMappingPropertyName("mibaraikns");
		}
		return mibaraiConButtonGroupPanel;
	}

	/**
	 * 対象
	 *
	 * @return taisyoConCheckBox
	 */
	protected CCheckBox getTaisyoConCheckBox() {
		if (taisyoConCheckBox == null) {
            taisyoConCheckBox = new CCheckBox();
            taisyoConCheckBox.setBounds(new Rectangle(
                    HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            taisyoConCheckBox.setMessage(KubunHojin.TAIHTIKN_YES.getName());
            // Both unpaid-status boxes start checked, and clear() checks them again. With both
            // checked, printSharShspList sets no mibaraikn.
            taisyoConCheckBox.setSelected(true);
            taisyoConCheckBox
                    .setCheckedValue(KubunHojin.TAIHTIKN_YES.getValue());
            taisyoConCheckBox.setUncheckedValue(null);
        }
		return taisyoConCheckBox;
	}

	/**
	 * 非対象
	 *
	 * @return hitaisyoConCheckBox
	 */
	protected CCheckBox getHitaisyoConCheckBox() {
		if (hitaisyoConCheckBox == null) {
            hitaisyoConCheckBox = new CCheckBox();
            hitaisyoConCheckBox.setBounds(new Rectangle(
                    HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            hitaisyoConCheckBox.setMessage(KubunHojin.TAIHTIKN_NO.getName());
            hitaisyoConCheckBox.setSelected(true);
            hitaisyoConCheckBox
                    .setCheckedValue(KubunHojin.TAIHTIKN_NO.getValue());
            hitaisyoConCheckBox.setUncheckedValue(null);
        }
		return hitaisyoConCheckBox;
	}

   /**
    * 支払勘定コード
    *
    * @return shrkmkcdItemLabel
    */
	protected CItemLabel getShrkmkcdItemLabel() {
		if (shrkmkcdItemLabel == null) {
            shrkmkcdItemLabel = new CItemLabel();
            shrkmkcdItemLabel.setMessage("sharshsp.ilabel.shrkmkcd");
            shrkmkcdItemLabel.setLocation(new Point(
            		6, 123));
        }
		return shrkmkcdItemLabel;
	}

    /**
     * 支払勘定コード
     *
     * @return shrkmkcdComboBox
     */
	protected UnkamkcdComboBox getShrkmkcdComboBox() {
        if (shrkmkcdComboBox == null) {
            // Limits the account combo to the three SHRSKNKN kinds listed here.
            String[] shrknLists = new String[] {
            		KubunHojin.SHRSKNKN_GENKIN.getValue(),
            		KubunHojin.SHRSKNKN_YOKIN.getValue(),
            		KubunHojin.SHRSKNKN_SYOKUTI.getValue() };
            // Built with the TAIHTIKN_YES flag, the accounting system code and the environment
            // ukmkgskn. It is then scoped to the current company, which creates the company combo
            // if it does not exist yet.
            shrkmkcdComboBox = new UnkamkcdComboBox(
                    shrknLists,
                    KubunHojin.TAIHTIKN_YES.getValue(),
                    KubunCommon.SYSTEM_KK.getValue(),
                    getPrpUkmkgskn());
            shrkmkcdComboBox.setBounds(new Rectangle(93, 123,
            		HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            shrkmkcdComboBox.setName(getShrkmkcdItemLabel().getName());
            shrkmkcdComboBox.setMappingPropertyName("shrkmkcd");
            shrkmkcdComboBox.setDisplayFirstEmptyItem(true);
            // Reads the company combo, so a code must already be selected there.
            // kaisyocdChangedAction keeps this value in sync after later changes.
            shrkmkcdComboBox.setKaisyocd(getSelectedKaisyocd());
        }
        return shrkmkcdComboBox;
    }

	 /**
     * 支払条件
     *
     * @return shrjyoknConItemLabel
     */
    protected CItemLabel getShrjyoknConItemLabel() {
        if (shrjyoknConItemLabel == null) {
            shrjyoknConItemLabel = new CItemLabel();
            shrjyoknConItemLabel.setMessage("sharshsp.ilabel.shrjyokn");
            shrjyoknConItemLabel.setLocation(new Point(
                    6, 150));
        }
        return shrjyoknConItemLabel;
    }

    /**
     * 支払条件
     *
     * @return shrjyoknConButtonGroupPanel
     */
    protected HojnCheckBoxGroupPanel getShrjyoknConButtonGroupPanel() {
        if (shrjyoknConButtonGroupPanel == null) {
            shrjyoknConButtonGroupPanel = new HojnCheckBoxGroupPanel();
            shrjyoknConButtonGroupPanel.setBounds(new Rectangle(93, 150, 341, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            shrjyoknConButtonGroupPanel
                    .setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            shrjyoknConButtonGroupPanel.add(getIraiConCheckBox());
            shrjyoknConButtonGroupPanel.add(getKakuteiConCheckBox());
            shrjyoknConButtonGroupPanel.add(getSumiConCheckBox());
            shrjyoknConButtonGroupPanel.add(getCancelConCheckBox());
            // All four payment-status boxes belong to one required group. They start checked and
            // are checked again by clear().
            shrjyoknConButtonGroupPanel.setInputRequired(true);
            shrjyoknConButtonGroupPanel.setName(getShrjyoknConItemLabel().getText());
            shrjyoknConButtonGroupPanel
            .setMappingPropertyName("shrjyokns");
        }
        return shrjyoknConButtonGroupPanel;
    }

    /**
     * 依頼
     *
     * @return iraiConCheckBox
     */
    protected CCheckBox getIraiConCheckBox() {
        if (iraiConCheckBox == null) {
            iraiConCheckBox = new CCheckBox();
            // The status boxes sit at x = 3, 86, 171 and 256, each 81 wide. That leaves gaps of 2,
            // 4 and 4 px, and the last box ends at 337, inside the 341-wide group panel.
            iraiConCheckBox.setBounds(new Rectangle(3, 3, 81, 15));
            iraiConCheckBox.setMessage(KubunKaike.SHRJYOKN_IRAI.getName());
            iraiConCheckBox.setSelected(true);
            iraiConCheckBox
                    .setCheckedValue(KubunKaike.SHRJYOKN_IRAI.getValue());
            iraiConCheckBox.setUncheckedValue(null);
        }
        return iraiConCheckBox;
    }

    /**
     * 確定
     *
     * @return kakuteiConCheckBox
     */
    protected CCheckBox getKakuteiConCheckBox() {
        if (kakuteiConCheckBox == null) {
            kakuteiConCheckBox = new CCheckBox();
            kakuteiConCheckBox.setBounds(new Rectangle(86, 3, 81, 15));
            kakuteiConCheckBox.setMessage(KubunKaike.SHRJYOKN_KAKUTEI.getName());
            kakuteiConCheckBox.setSelected(true);
            kakuteiConCheckBox
            .setCheckedValue(KubunKaike.SHRJYOKN_KAKUTEI.getValue());
            kakuteiConCheckBox.setUncheckedValue(null);
        }
        return kakuteiConCheckBox;
    }

    /**
     * 済
     *
     * @return sumiConCheckBox
     */
    protected CCheckBox getSumiConCheckBox() {
        if (sumiConCheckBox == null) {
            sumiConCheckBox = new CCheckBox();
            sumiConCheckBox.setBounds(new Rectangle(171, 3, 81, 15));
            sumiConCheckBox.setMessage(KubunKaike.SHRJYOKN_SUMI.getName());
            sumiConCheckBox.setSelected(true);
            sumiConCheckBox
            .setCheckedValue(KubunKaike.SHRJYOKN_SUMI.getValue());
            sumiConCheckBox.setUncheckedValue(null);
        }
        return sumiConCheckBox;
    }

    /**
     * 却下
     *
     * @return cancelConCheckBox
     */
    protected CCheckBox getCancelConCheckBox() {
        if (cancelConCheckBox == null) {
            cancelConCheckBox = new CCheckBox();
            cancelConCheckBox.setBounds(new Rectangle(256, 3, 81, 15));
            cancelConCheckBox.setText(KubunKaike.SHRJYOKN_CANCEL.getName());
            cancelConCheckBox
            .setCheckedValue(KubunKaike.SHRJYOKN_CANCEL.getValue());
            cancelConCheckBox.setUncheckedValue(null);
            cancelConCheckBox.setSelected(true);
        }
        return cancelConCheckBox;
    }

    /**
     * 部門情報条件
     *
     * @return bumonInfoConBorderPanel
     */
    protected CPanel getBumonInfoConBorderPanel() {
        if (bumonInfoConBorderPanel == null) {
            bumonInfoConBorderPanel = new CPanel();
            bumonInfoConBorderPanel
                    .setTitleLetterMessage("sharshsp.ptitle.bumoninfo");
            bumonInfoConBorderPanel.setBounds(new Rectangle(629, 6,
            		HJConst.PANEL_WIDTH_13.getIntValue(),268));
            bumonInfoConBorderPanel
                    .add(getHojnOutputStConBumonTreePanel());
        }
        return bumonInfoConBorderPanel;
    }

    /**
     * 部門情報条件
     *
     * @return hojnOutputStConBumonTreePanel
     */
    protected HojnOutputStBumonTreePanel getHojnOutputStConBumonTreePanel() {
        if (hojnOutputStConBumonTreePanel == null) {
            hojnOutputStConBumonTreePanel = new HojnOutputStBumonTreePanel();
            hojnOutputStConBumonTreePanel.setLocation(new Point(6, 15));
            // The tree is required and is built from the company, the from and to years,
            // UNYOU_KAIKEI and SYSTEM_KK. This creates the company combo and date range if they
            // are absent. Either year is null when its date is empty.
            hojnOutputStConBumonTreePanel.setInputRequired(true);
            hojnOutputStConBumonTreePanel.setSelectedBumonsy(true);
            // 部門ツリーをビルドする
            hojnOutputStConBumonTreePanel.build(getSelectedKaisyocd(),
                    getInputedKaikenenFrom(), getInputedKaikenenTo(),
                    KubunCommon.UNYOU_KAIKEI.getValue(),
                    KubunCommon.SYSTEM_KK.getValue());
        }
        return hojnOutputStConBumonTreePanel;
    }

    /**
     * BREAKPANEL
     *
     * @return breakPanel
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setLocation(new Point(HJConst.BREAKPANEL_X1.getIntValue(),
                    HJConst.BREAKPANEL_Y.getIntValue()));
            BreakKeyItem breakItem1 = new BreakKeyItem("",
                    "");
            BreakKeyItem breakItem2 = new BreakKeyItem("denpyody",
                    MessageManager.getMessage("sharshsp.break.denpyody"));
            BreakKeyItem breakItem3 = new BreakKeyItem("denpyoym",
                    MessageManager.getMessage("sharshsp.break.denpyoym"));
            // The three break choices are registered with one array per call, in this order.
            // breakPanel's selection reaches the request when printSharShspList maps it.
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { breakItem1 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { breakItem2 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { breakItem3 });
        }
        return breakPanel;
    }

    /**
     * SORTPANEL
     *
     * @return sortPanel
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setLocation(new Point(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue()));
            sortPanel.setTitleLetterMessage("sharshsp.ptitle.sort");
            // The chosen sort items are mapped into the request's sort property, both when
            // printing and when saving conditions.
            sortPanel.setMappingToPropertyName("sort");
            SortItem sortItem1 = new SortItem("siharacd",
                    MessageManager.getMessage("sharshsp.sort.siharacd"));
            SortItem sortItem2 = new SortItem("shrnam_k",
            MessageManager.getMessage("sharshsp.sort.shrnamk"));
            SortItem sortItem3 = new SortItem("kmgnam_k",
            MessageManager.getMessage("sharshsp.sort.kmgnamk"));
            SortItem sortItem4 = new SortItem("siharayen",
            MessageManager.getMessage("sharshsp.sort.siharayen"));
            // getSortPanel() is called while the panel is still being created. The field is
            // already assigned, so this returns the same instance and does not recurse.
            getSortPanel().addSortItems(new SortItem[] { sortItem1 });
            getSortPanel().addSortItems(new SortItem[] { sortItem2 });
            getSortPanel().addSortItems(new SortItem[] { sortItem3 });
            getSortPanel().addSortItems(new SortItem[] { sortItem4 });
        }
        return sortPanel;
    }

    /**
     * PRINTPANEL
     *
     * @return printPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(),
            		HJConst.PANEL_WIDTH.getIntValue(), 48));
        }
        return printPanel;
    }

    /**
     * CLEARBUTTON
     *
     * @return clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton
                    .setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                    		HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Delegates to clearButtonAction, which resets every condition to its default.
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * プリントボタン
     *
     * @return printButton
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
            		HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Runs verification, confirmation and printing; see printButtonAction.
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 出力結果パネル
     *
     * @return printPreviewPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }

    /**
     * 会社コードコンボボックスが変更された場合呼び出されます。
     * 支払勘定コンボボックスと部門ツリーに会社コードを設定します。
     *
     */
    protected void kaisyocdChangedAction() {

        // 支払勘定
        getShrkmkcdComboBox().setKaisyocd(getSelectedKaisyocd());

        // 部門ツリー
        getHojnOutputStConBumonTreePanel().setKaisyocd(getSelectedKaisyocd());

    }

    /**
     * 伝票日[FROM]からフォーカスが外れた場合呼び出されます。
     * 部門ツリーと支払先コードに年度を設定します。
     */
    protected void denpyodyFromFocusLostAction() {

        // 部門ツリー
        getHojnOutputStConBumonTreePanel().setKaikenenFrom(
                getInputedKaikenenFrom());

        // 支払先コード
        getSiharacdConVariousPanel().setKaikenen(getInputedKaikenenFrom());
    }

    /**
     * 伝票日[TO]からフォーカスが外れた場合呼び出されます。
     * 部門ツリーに年度を設定します。
     */
    protected void denpyodyToFocusLostAction() {

        // 部門ツリー
        getHojnOutputStConBumonTreePanel().setKaikenenTo(
                getInputedKaikenenTo());
    }

    /**
     * 選択されている会社コードを取得します。
     *
     * @return 選択されている会社コード
     */
    protected String getSelectedKaisyocd() {
        // There is no null check in this chain, so a code must be selected. If getSelectedCode()
        // or getComp_id() returned null, a NullPointerException would be thrown. It is called
        // while building the account combo and department tree, from clear(), and from the company
        // change handler.
        return getKaisyocdConComboBox().getSelectedCode().getComp_id()
                .getCodeNo();
    }

    /**
     * クリアボタンの動作です
     *
     */
    protected void clearButtonAction() {
        // Calls the public clear(), which resets the fields and rebuilds the department tree.
        this.clear();
    }

    /**
     * 印刷ボタンを押した場合の動作です。
     *
     */
    protected void printButtonAction() {
         // verify() clears the message viewer and collects any errors into it. On failure the
         // error dialog is shown and nothing is printed.
         if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return;
        }

        // 確認ダイアログを表示します。
        Object[] msg = new Object[] { MessageManager
                .getMessage("sharshsp.print.dialog.message") };
        // Only YES goes on to print. NO or closing the dialog returns without any change.
        int result = JOptionPane
                .showConfirmDialog(
                        getPrintConditionPanel(),
                        msg,
                        MessageManager
                                .getMessage("sharshsp.print.dialog.title"),
                        JOptionPane.YES_NO_OPTION);
        // 「Yes」の場合
        if (result == JOptionPane.YES_OPTION) {
            // The print runs on the button's event thread, so the screen waits until the service
            // call returns.
            try {
            	// The preview is cleared before the service call. If the call fails, the preview
            	// stays empty and the tab keeps its earlier enabled state.
            	getPrintPreviewPanel().clear();
            	// The Long returned by printSharShspList is passed straight to startPreview.
            	getPrintPreviewPanel().startPreview(this.printSharShspList());
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
                        true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception e) {
                // Any exception is only logged. No dialog is shown and the condition tab stays
                // selected.
                logger
                        .error(e, "支払先集計表出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 全PANELの内容をクリアします。
     *
     */
    public void clear() {
        // The base reset runs first, and the defaults below are applied after it, so they are the
        // values left on screen.
        super.clear();
        getMessageViewer().clear();
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        // The dates are restored before the years are read. This way the payee panel and the
        // department tree get the default fiscal years, not the ones from the cleared input.
        getDenpyodyConFromToPanel().setDateFromDate(getInitDenpyodyFrom());
        getDenpyodyConFromToPanel().setDateToDate(getInitDenpyodyTo());
        getSiharacdConVariousPanel().setKaikenen(getInputedKaikenenFrom());
        getTaisyoConCheckBox().setSelected(true);
        getHitaisyoConCheckBox().setSelected(true);
        getIraiConCheckBox().setSelected(true);
        getKakuteiConCheckBox().setSelected(true);
        getSumiConCheckBox().setSelected(true);
        getCancelConCheckBox().setSelected(true);
        // The department tree is rebuilt from the current company and from the years of the
        // restored dates.
        getHojnOutputStConBumonTreePanel().build(getSelectedKaisyocd(),
                getInputedKaikenenFrom(), getInputedKaikenenTo(),
                KubunCommon.UNYOU_KAIKEI.getValue(),
                KubunCommon.SYSTEM_KK.getValue());
    }


    /**
     * Checks every top-level component of the condition panel, including the nested group panels,
     * through SwingUtil.verifyStates. The viewer is cleared first, so only messages from this run
     * remain.
     */
    public boolean verify(MessageViewer messageViewer){
    	messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, getPrintConditionPanel().getComponents());
    }

    /**
     * 印刷処理を実行します。
     *
     * @return printSharShspList
     * @throws Exception
     *             例外
     */
    protected Long printSharShspList() throws Exception {
        // リクエストの作成
        SharShspRequest request = new SharShspRequest();
        // 会計基本情報
        SwingUtil.mappingComponentsToRequest(request, new Component[]{getKaikeBaseInfoConBorderPanel()});
        // 支払先情報
        SwingUtil.mappingComponentsToRequest(request, new Component[]{getShtanicdConComboBox(),
        		getSiharadyFromToPanel(), getSiharacdConVariousPanel(),
        		getShrkmkcdComboBox(), getShrjyoknConButtonGroupPanel()});
        //部門情報
        SwingUtil.mappingComponentsToRequest(request, new Component[]{getHojnOutputStConBumonTreePanel()});
        // BreakPanel・SortPanel・PrintPanel
        SwingUtil.mappingComponentsToRequest(request, new Component[]{
            		getBreakPanel(), getSortPanel(), getPrintPanel()});
        // 未払区分
        if(getTaisyoConCheckBox().isSelected() && !getHitaisyoConCheckBox().isSelected()){
        	// 対象のみの場合
        	request.setMibaraikn(getTaisyoConCheckBox().getCheckedValue().toString());
        }else if(!getTaisyoConCheckBox().isSelected() && getHitaisyoConCheckBox().isSelected()){
        	// 非対象のみの場合
        	request.setMibaraikn(getHitaisyoConCheckBox().getCheckedValue().toString());
        }

        // 支払先集計表 アプリケーションサービスの取得
        SharShspAppService service = (SharShspAppService) ApplicationServiceRegistry
                .getServiceObject(SharShspAppService.class);

        // Before this point, mibaraikn is set only when exactly one unpaid box is checked. For
        // example, taisyo on and hitaisyo off gives the TAIHTIKN_YES value. With both or neither
        // checked, setMibaraikn is never called and the request keeps its own default. The
        // service's Long is returned unchanged, and exceptions propagate to printButtonAction.
        return service.print(request);
    }

    /**
     * 伝票日Fromより年度を取得
     *
     * @return 年度
     */
    protected Integer getInputedKaikenenFrom() {
        // Returns null when the from date is empty, so callers pass a null year on instead of
        // failing. Otherwise DateUtil.getNendo converts the date to its fiscal year.
        Integer kaikenen = null;
        final Date denpyody = this.getDenpyodyConFromToPanel()
                .getDateTextFieldPanelFrom().getDate();
        if (null != denpyody) {
            kaikenen = DateUtil.getNendo(denpyody);
        }
        return kaikenen;
    }

    /**
     * 伝票日Toより年度を取得
     *
     * @return 年度
     */
    protected Integer getInputedKaikenenTo() {
        // Same rule as the from date: an empty to date gives null, otherwise the fiscal year from
        // DateUtil.getNendo.
        Integer kaikenen = null;
        final Date denpyody = this.getDenpyodyConFromToPanel()
                .getDateTextFieldPanelTo().getDate();
        if (null != denpyody) {
            kaikenen = DateUtil.getNendo(denpyody);
        }
        return kaikenen;
    }

    /**
     * 年度取得
     *
     * @return 年度
     */
    protected Integer getKaikenen() {
        // This fiscal year comes from the user's environment under UNYOU_KAIKEI and the key
        // kaikenen, not from any field. It only seeds the default slip-date range.
        return UserManager.get().getEnv().getInteger(
                KubunCommon.UNYOU_KAIKEI, "kaikenen");
    }

    /**
     * 伝票開始日
     *
     * @return 伝票開始日
     */
    protected Date getInitDenpyodyFrom() {
        // The default range start is the start date of period SKMNTHKN_KSZAN in the environment
        // fiscal year, computed by HJDateUtil.
        return HJDateUtil.convertSkmnthknToStartDate(getKaikenen(),
        		KubunHojin.SKMNTHKN_KSZAN.getValue());
    }

    /**
     * 伝票終了日
     *
     * @return 伝票終了日
     */
    protected Date getInitDenpyodyTo() {
        // The default range end is the end date of period SKMNTHKN_KESAN in the same environment
        // fiscal year.
        return HJDateUtil.convertSkmnthknToEndDate(getKaikenen(),
        		KubunHojin.SKMNTHKN_KESAN.getValue());
    }

    /**
     * 会計の運用環境より元号型を取得
     *
     * @return 元号型
     */
    protected DateUtil.EraType getEraType() {
        // One era type is shared by the slip-date and payment-date ranges, so both show dates the
        // same way.
        return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI);
    }

    /**
     * 会計の運用環境より ukmkgskn を取得
     *
     * @return ukmkgskn
     */
    protected String getPrpUkmkgskn() {
        // Read from the accounting environment and passed only to the payment-account combo's
        // constructor.
        return UserManager.get().getEnv().getString(
                KubunCommon.UNYOU_KAIKEI, "ukmkgskn");
    }

    /* 印刷登録関連 */
    /* ========================================================================= */
    /**
     * 画面情報Xml保存用
     *
     * @return Object 保存用Object
     */
    protected Object getFindRequest() {
        // Returns a new, empty SharShspRequest on every call, so no state carries over between
        // saves.
        return new SharShspRequest();
    }

    /**
     * 対象タブ保存用
     *
     * @return 対象タブ
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        // Returns the tab pane built by initialize(), so handling of saved conditions works on
        // this screen's own tabs.
        return getMainTabbedPane();
    }

    /**
     * 印刷登録：PANELからXMLへ転送
     *
     * @param requestObj
     *            Request情報
     * @return Request
     */
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // 支払先コード
        HojnExtractMappingUtil
                .mappingFromVariousPanelToRes(
                        requestObj,
                        getSiharacdConVariousPanel(),
                        EX_VARIOUSINFO);

        // 会計基本情報
        SwingUtil.mappingComponentToRequest(requestObj, getKaikeBaseInfoConBorderPanel());
        // 支払先情報
        SwingUtil.mappingComponentsToRequest(requestObj, new Component[]{
        		getShtanicdConComboBox(), getMibaraiConButtonGroupPanel(),
                getShrjyoknConButtonGroupPanel()});
        // 印刷情報
        HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj,
                getBreakPanel());
        // Saved here: the payee panel under EX_VARIOUSINFO, the basic-info panel, the payment
        // unit, the unpaid and status groups, then break and sort settings and this print panel.
        // The payment dates, the payment account and the department tree are not written by this
        // method.
        HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj,
                getSortPanel());
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj,
                getPrintPanel());

        // Returns the same object that was passed in, after filling it.
        return requestObj;
    }

    /**
     * 印刷条件設定：XMLからPANELへ転送
     *
     * @param request
     *            Request情報(Xml)
     */
    protected void setMappingPanelFromXml(Serializable request) {
        // 支払先コード
        HojnExtractMappingUtil.mappingFromResToVariousPanel(request,
                getSiharacdConVariousPanel(),
                EX_VARIOUSINFO);

        // 会計基本情報
        SwingUtil.mappingComponentFromResponse(request,
                getKaikeBaseInfoConBorderPanel());
        // 支払先情報
        SwingUtil.mappingComponentsFromResponse(request, new Component[]{
                getShtanicdConComboBox(), getMibaraiConButtonGroupPanel(),
                getShrjyoknConButtonGroupPanel()});
        // Restores in the same order and with the same EX_VARIOUSINFO key as the save side, so any
        // change to one side must be matched on the other.
        HojnExtractMappingUtil.mappingFromResToBreakPanel(request,
                getBreakPanel());
        HojnExtractMappingUtil.mappingFromResToSortPanel(request,
                getSortPanel());
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request,
                getPrintPanel());
    }
}
