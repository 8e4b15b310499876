/*
 * Builds a modal search dialog for vouchers: a condition tab gathers company, dates, voucher
 * number, voucher and payment conditions, detail codes and update info, and a result tab lists the
 * matching rows. On find, findAction() runs verify() over the condition panel, copies the inputs
 * into a HelpDnpfRequest by their mapping property names, calls HelpDnpfAppService.findHDenpyList,
 * lets the FindResultLimitter adjust the list and shows it in the table. The select button or a
 * double-click stores the chosen row in selectedResponseList and disposes the dialog, after which
 * the caller reads getSelectedResult() or getselectedHDenpyList(). Each component field is created
 * by its own getter on first call and cached, and the company combo pushes its code to the
 * company-dependent components on each change. The result tab stays disabled until a search
 * returns at least one row.
 */
package com.belnonex.campus.system.kaike.common.help.dnpf.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.FindResultLimitterForKaike;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.kaike.common.bean.FindHDenpyListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.BumoncdComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCheckBoxGroupPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.SiharacdVariousPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.UnkamkcdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.common.help.dnpf.app.HelpDnpfAppService;
import com.belnonex.campus.system.kaike.common.help.dnpf.bean.HelpDnpfRequest;
import com.belnonex.campus.system.kaike.common.ui.swing.DenpyonoVariousPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.DnpsbtcdComboBox;
import com.belnonex.campus.system.kaike.common.ui.swing.MstkycdSinglePanel;
import com.belnonex.campus.system.kaike.hdnpsb.util.HDnpsbUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 伝票番号ヘルプダイアログクラスです。
 */
public class HelpDnpfDialog extends AbstractSearchDialog implements
		StateClearable, StateVerifiable, CListSelectedListener {

	/**
	 * Fixed serial version for this dialog's serialized form; the limiter field below is
	 * transient, so it is not part of that form and is set only in initialize().
	 */
	private static final long serialVersionUID = -7335800877541721665L;

	/** テーブルごとの列幅定義 */
	private static final int[] COLSIZE = { 100, 100, 100, 287 };

	/** メインSplitPane */
	private JSplitPane mainSplitPane;

	/**
	 * Root content pane installed by initialize(); it holds just the main split pane and is built
	 * on the first call of getBodyContentPane().
	 */
	private CPanel bodyContentPane;

	/** メインタブペイン */
	private CTabbedPane mainTabbedPane;

	// ================Condition Part =================//

	/** 検索タブパネル */
	private CPanel conditionPanel;

	/** 結果一覧タブパネル */
	private CPanel resultPanel;

	/** 伝票基本情報枠パネル */
	private CPanel denpyoBaseInfoBorderPanel;

	/** 会社コードラベル */
	private CItemLabel kaisyocdItemLabel;

	/** 会社コードコンボボックス */
	private HojnKaisyocdComComboBox kaisyocdComboBox;

	/** 伝票日ラベル */
	private CItemLabel denpyodyItemLabel;

	/** 伝票日開始-終了テキストフィールドパネル */
	private DateTextFieldFromToPanel denpyodyFromToPanel;

	/** 伝票番号ラベル */
	private CItemLabel denpyonoItemLabel;

	/** 伝票番号検索部品 */
	private DenpyonoVariousPanel denpyonoVariousPanel;

	/** 伝票条件ラベル */
	private CItemLabel dnpjyoknItemLabel;

	/** 伝票条件チェックボックスグループ */
	private HojnCheckBoxGroupPanel dnpjyoknButtonGroupPanel;

	/** 伝票条件チェックボックス(DNPJYOKN_KRITRK) */
	private CCheckBox dnpjyoknKritrkCheckBox;

	/** 伝票条件チェックボックス(DNPJYOKN_INSERT) */
	private CCheckBox dnpjyoknInsertCheckBox;

	/** 伝票条件チェックボックス(DNPJYOKN_JSKHNE) */
	private CCheckBox dnpjyoknJskhneCheckBox;

	/** 伝票種別コンボボックス ラベル */
	private CItemLabel dnpsbtcdItemLabel;

	/** 伝票種別コンボボックス */
	private DnpsbtcdComboBox dnpsbtcdComboBox;

	/**
	 * Label for the dnpbricd combo, placed in the right column of the voucher base-info frame
	 * below the voucher-type label.
	 */
	private CItemLabel dnpbricdItemLabel;

	/**
	 * Combo for dnpbricd, filled from code category KubunKaike.CODE_DNPBRI and mapped to the
	 * request property "dnpbricd"; it shows an empty first item so the condition can be left
	 * unset.
	 */
	private HojnYwkgnComComboBox dnpbricdCombobox;

	/** 伝票明細情報枠パネル */
	private CPanel dnpmsInfoBorderPanel;

	/** 科目コンボボックス ラベル */
	private CItemLabel unkamkcdItemLabel;

	/** 科目コンボボックス */
	private UnkamkcdComboBox unkamkcdComboBox;

	/** 部門コンボボックス ラベル */
	private CItemLabel bumoncdItemLabel;

	/** 部門コンボボックス */
	private BumoncdComboBox bumoncdComboBox;

	/**
	 * Label for the bmnabncd combo in the left column of the voucher detail frame.
	 */
	private CItemLabel bmnabncdItemLabel;

	/**
	 * Combo for bmnabncd whose code list is the KubunHojin.CODE_ZAIKJY codes plus one extra
	 * TEISUKN_CODENOSET entry appended in getBmnabncdComboBox().
	 */
	private CodeComboBox bmnabncdComboBox;

	/** 消費税コンボボックス ラベル */
	private CItemLabel syhzeicdItemLabel;

	/** 消費税コンボボックス */
	private CodeComboBox syhzeicdComboBox;

	/** 補助区分コンボボックス ラベル */
	private CItemLabel hojokncdItemLabel;

	/** 補助区分コンボボックス */
	private CodeComboBox hojokncdComboBox;

	/** 明細摘要コードラベル */
	private CItemLabel mstkycdItemLabel;

	/** 明細摘要コード */
	private MstkycdSinglePanel mstkycdSinglePanel;

	/** 明細摘要ラベル */
	private CItemLabel mstekyoItemLabel;

	/** 明細摘要 */
	private CTextField mstekyoTextField;

	/** 支払情報枠パネル */
	private CPanel siharInfoBorderPanel;

	/** 支払単位ラベル */
	private CItemLabel shtanicdItemLabel;

	/** 支払単位コンボボックス */
	private CodeComboBox shtanicdComboBox;

	/** 支払日ラベル */
	private CItemLabel siharadyItemLabel;

	/** 支払日開始-終了テキストフィールドパネル */
	private DateTextFieldFromToPanel siharadyFromToPanel;

	/** 支払条件ラベル */
	private CItemLabel shrjyoknItemLabel;

	/** 支払条件チェックボックスパネル */
	private HojnCheckBoxGroupPanel shrjyoknCheckBoxConPanel;

	/** 支払条件チェックボックス(依頼) */
	private CCheckBox shrjyoknIraiCheckBox;

	/** 支払条件チェックボックス(確定) */
	private CCheckBox shrjyoknKakuteiCheckBox;

	/** 支払条件チェックボックス(済) */
	private CCheckBox shrjyoknSumiCheckBox;

	/** 支払条件チェックボックス(キャンセル) */
	private CCheckBox shrjyoknCancelCheckBox;

	/** 支払先コードラベル */
	private CItemLabel siharacdConItemLabel;

	/** 支払先コードパネル */
	private SiharacdVariousPanel siharacdConVariousPanel;

	/** 更新情報枠パネル */
	private CPanel updateInfoBorderPanel;

	/** 更新日ラベル */
	private CItemLabel updatedyItemLabel;

	/** 更新日開始-終了テキストフィールドパネル */
	private DateTextFieldFromToPanel updatedyFromToPanel;

	/** 更新者ユーザIdラベル */
	private CItemLabel updatuidItemLabel;

	/** 更新者ユーザIdパネル */
	private CPanel updatuidPanel;

	/** 更新者ユーザIdチェックボックス */
	private CCheckBox updatuidCheckBox;

	// ==============Result Part ===============//

	/** 結果一覧スクロールペイン */
	private CScrollPane resultScrollPane;

	/** 結果一覧リストテーブル */
	private CListTable<FindHDenpyListResponse> resultListTable;

	/**
	 * Selection model shared with resultListTable; its listener turns the select button on while a
	 * row is selected and off when none is.
	 */
	private DefaultListSelectionModel selectionModel;

	/** 閉じるボタン（検索タブ） */
	private CButton closeButton1;

	/** クリアボタン */
	private CButton clearButton;

	/** 検索ボタン */
	private CButton findButton;

	/** 閉じるボタン（結果タブ） */
	private CButton closeButton2;

	/** 選択ボタン */
	private CButton selectButton;

	/** メッセージパネル */
	private MessagePanel messagePanel;

	// ==============================================//

	private List<FindHDenpyListResponse> resultList;

	/**
	 * Rows chosen by the select button or a double-click; each pick replaces it with a fresh list,
	 * so it holds the latest choice only. It starts empty, so a dialog closed without a pick
	 * leaves getSelectedResult() and getselectedHDenpyList() working on an empty list.
	 */
	private List<FindHDenpyListResponse> selectedResponseList = new ArrayList<FindHDenpyListResponse>();

	/** 検索制限ロジック */
	private transient FindResultLimitter findResultLimitter;

	// /////////////////////////////////////////////////////////////
	// Constructor

	/**
	 * コンストラクタ
	 */
	public HelpDnpfDialog() {
		// The base dialog must exist before initialize() runs, because initialize() sets size,
		// content pane, modality and selection mode on it.
		super();
		// initialize() reaches nearly every getter through getBodyContentPane(), so the whole
		// component tree is built by the time the constructor returns.
		initialize();
	}

	/**
	 * コンストラクタ
	 * 
	 * @param owner
	 *            {@link Frame}
	 */
	public HelpDnpfDialog(Frame owner) {
		// The owner frame goes to the superclass constructor; everything else matches the
		// no-argument constructor.
		super(owner);
		// Same setup as the no-argument constructor, so both creation paths yield an identical
		// dialog.
		initialize();
	}

	/**
	 * 初期設定
	 */
	protected void initialize() {
		// Fixed outer size; resizing is turned off below, so the absolute bounds used by every
		// panel in this class never have to adapt.
		this.setSize(new Dimension(639, 645));
		// Calling getBodyContentPane() here triggers the lazy construction of all panels,
		// including getMessagePanel(), which registers the message viewer that findAction() and
		// verify() use.
		this.setContentPane(getBodyContentPane());
		// Modal, so a caller's setVisible(true) blocks until closeButtonAction(),
		// selectButtonAction() or selected() disposes the dialog; the caller then reads the
		// selection.
		this.setModal(true);
		this.setResizable(false);
		// Closing from the window frame disposes the dialog just like the close buttons, leaving
		// selectedResponseList as it was.
		this
				.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// The title text comes from the message resources under "helpdnpf.dialog.title".
		this.setTitle(MessageManager.getMessage("helpdnpf.dialog.title"));
		// Single selection in the base dialog matches the table's
		// ListSelectionModel.SINGLE_SELECTION, so selectButtonAction() sees at most one selected
		// row.
		this.setSelectionMode(SearchResultSelectionMode.SINGLE);
		// The limiter is only used once a search runs: findResultList() sets its count on the
		// request and setResultList() asks it to adjust the returned list.
		this.findResultLimitter = new FindResultLimitterForKaike();
	}

	/**
	 * bodyコンテントペイン
	 * 
	 * @return CPanel
	 */
	protected CPanel getBodyContentPane() {
		// The same lazy pattern is used by every component getter here: create and configure on
		// the first call, then return the cached instance, so repeated calls never build
		// duplicates.
		if (bodyContentPane == null) {
			bodyContentPane = new CPanel();
			// The split pane is the only child, so the tab area and message panel share this
			// pane's space.
			bodyContentPane.add(getMainSplitPane());
		}
		return bodyContentPane;
	}

	/**
	 * メインスプリットペイン
	 * 
	 * @return JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		// Built once; getBodyContentPane() calls this while the content pane is first created.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setSize(new Dimension(635, 615));
			// A 4 px divider that cannot be moved, since setEnabled(false) below disables
			// dragging.
			mainSplitPane.setDividerSize(4);
			// With a 615 px high pane, a divider at 541 and a 4 px divider, the tabs get 541 px on
			// top and the message panel the remaining 70 px below.
			mainSplitPane.setDividerLocation(541);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getMainTabbedPane());
			mainSplitPane.setBottomComponent(getMessagePanel());
			// Vertical split means the top component sits above the bottom one, so tabs are above
			// and messages below.
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		}
		return mainSplitPane;
	}

	/**
	 * メインタブペイン
	 * 
	 * @return CTabbedPane
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			// Tab titles are given as message keys; the condition tab is added first and the
			// result tab second.
			mainTabbedPane
					.addTab("helpdnpf.tabtitle.condition", getConditionPanel());
			mainTabbedPane.addTab("helpdnpf.tabtitle.result", getResultPanel());
			// The result tab starts disabled; findAction() enables it only after a search returns
			// rows, and clear() and failed searches disable it again.
			mainTabbedPane.setEnabledComponent(getResultPanel(), false);
		}
		return mainTabbedPane;
	}

	// ====================== Condition Panel ==========================//

	/**
	 * 検索タブパネル
	 * 
	 * @return CPanel
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.setVisible(false);
			// The four frames stack down the panel at y = 6, 134, 262 and 363, with the three
			// buttons below them at y = 481.
			conditionPanel.add(getDenpyoBaseInfoBorderPanel());
			conditionPanel.add(getDnpmsInfoBorderPanel());
			conditionPanel.add(getSiharInfoBorderPanel());
			// Update-info frame, the last of the four condition frames.
			conditionPanel.add(getUpdateInfoConPanel());
			// Close, clear and find buttons share y = 481 and sit at x = 9, 380 and 464.
			conditionPanel.add(getCloseButton1());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindButton());
		}
		return conditionPanel;
	}

	/**
	 * 伝票基本情報枠パネル
	 * 
	 * @return CPanel
	 */
	protected CPanel getDenpyoBaseInfoBorderPanel() {
		if (denpyoBaseInfoBorderPanel == null) {
			denpyoBaseInfoBorderPanel = new CPanel();
			// The frame title is taken from the message key "helpdnpf.ptitle.denpyobaseinfo".
			denpyoBaseInfoBorderPanel.setTitleLetterMessage("helpdnpf.ptitle.denpyobaseinfo");
			denpyoBaseInfoBorderPanel
					.setBounds(new Rectangle(6, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 126));
			// Labels sit at x = 6 in the left column and x = 315 in the right; their inputs start
			// 87 px further right at x = 93 and x = 402.
			denpyoBaseInfoBorderPanel.add(getKaisyocdItemLabel());
			denpyoBaseInfoBorderPanel.add(getKaisyocdComboBox());
			denpyoBaseInfoBorderPanel.add(getDenpyodyItemLabel());
			denpyoBaseInfoBorderPanel.add(getDenpyodyFromToPanel());
			denpyoBaseInfoBorderPanel.add(getDenpyonoItemLabel());
			denpyoBaseInfoBorderPanel.add(getDenpyonoVariousPanel());
			denpyoBaseInfoBorderPanel.add(getDnpjyoknItemLabel());
			denpyoBaseInfoBorderPanel.add(getDnpjyoknButtonGroupPanel());
			denpyoBaseInfoBorderPanel.add(getDnpsbtcdItemLabel());
			denpyoBaseInfoBorderPanel.add(getDnpsbtcdComboBox());
			denpyoBaseInfoBorderPanel.add(getDnpbricdItemLabel());
			denpyoBaseInfoBorderPanel.add(getDnpbricdCombobox());
		}
		return denpyoBaseInfoBorderPanel;
	}

	protected CItemLabel getKaisyocdItemLabel() {
		// Text is resolved from the message key "helpdnpf.ilabel.kaisyocd".
		if (kaisyocdItemLabel == null) {
			kaisyocdItemLabel = new CItemLabel();
			kaisyocdItemLabel.setLocation(new Point(6, 15));
			kaisyocdItemLabel.setMessage("helpdnpf.ilabel.kaisyocd");
		}
		return kaisyocdItemLabel;
	}

	protected HojnKaisyocdComComboBox getKaisyocdComboBox() {
		if (kaisyocdComboBox == null) {
			// Company combo built for SYSTEM_KK; its selected code feeds getSelectedKaisyocd(),
			// which several other getters use.
			kaisyocdComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
			kaisyocdComboBox.setLocation(new Point(93, 15));
			// The component name reuses the label's text, the same pairing made for each input in
			// this dialog.
			kaisyocdComboBox.setName(getKaisyocdItemLabel().getText());
			// Marked as required input for the checks run by verify().
			kaisyocdComboBox.setInputRequired(true);
			// Each item-state change runs kaisyocdChangedAction(), which passes the current
			// company code on to the components built with it.
			kaisyocdComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					kaisyocdChangedAction();
				}
			});
		}
		return kaisyocdComboBox;
	}

	protected CItemLabel getDenpyodyItemLabel() {
		if (denpyodyItemLabel == null) {
			denpyodyItemLabel = new CItemLabel();
			denpyodyItemLabel.setLocation(new Point(6, 42));
			denpyodyItemLabel.setMessage("helpdnpf.ilabel.denpyody");
		}
		return denpyodyItemLabel;
	}

	protected DateTextFieldFromToPanel getDenpyodyFromToPanel() {
		if (denpyodyFromToPanel == null) {
			denpyodyFromToPanel = new DateTextFieldFromToPanel();
			denpyodyFromToPanel.setBounds(new Rectangle(93, 42, 201,
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Named after its label, while the from and to fields get their own names from message
			// keys.
			denpyodyFromToPanel.setName(getDenpyodyItemLabel().getText());
			denpyodyFromToPanel.setNameFromDate(MessageManager.getMessage("helpdnpf.label.denpyodyfrom"));
			denpyodyFromToPanel.setNameToDate(MessageManager.getMessage("helpdnpf.label.denpyodyto"));
			// Mapping names tie the two dates to the request properties "denpyodyFrom" and
			// "denpyodyTo" when findResultList() copies the condition panel into the request.
			denpyodyFromToPanel.setMappingPropertyNameFromDate("denpyodyFrom");
			denpyodyFromToPanel.setMappingPropertyNameToDate("denpyodyTo");
			// Both ends of the voucher date range are required, unlike the payment and update date
			// ranges.
			denpyodyFromToPanel.setInputRequiredFromDate(true);
			denpyodyFromToPanel.setInputRequiredToDate(true);
			// Era type from getEraType(), the same source used for the voucher date column in the
			// result table.
			denpyodyFromToPanel.setEraType(getEraType());
			// Defaults the range to DateUtil's start and end dates for the fiscal year returned by
			// getUnyouKaikenen(); clear() restores the same defaults.
			denpyodyFromToPanel.setDateFromDate(DateUtil.getStartDate(this
					.getUnyouKaikenen()));
			denpyodyFromToPanel.setDateToDate(DateUtil.getEndDate(this
					.getUnyouKaikenen()));
			// When the from date loses focus, denpyodyFromFocusLostAction() recomputes its fiscal
			// year and hands it to the payee panel.
			denpyodyFromToPanel.getDateTextFieldPanelFrom().getDateTextField()
					.addFocusListener(new FocusAdapter() {
						@Override
						public void focusLost(FocusEvent e) {
							denpyodyFromFocusLostAction();
						}
					});
		}
		return denpyodyFromToPanel;
	}

	protected CItemLabel getDenpyonoItemLabel() {
		if (denpyonoItemLabel == null) {
			denpyonoItemLabel = new CItemLabel();
			denpyonoItemLabel.setLocation(new Point(6, 69));
			denpyonoItemLabel.setMessage("helpdnpf.ilabel.denpyono");
		}
		return denpyonoItemLabel;
	}

	protected DenpyonoVariousPanel getDenpyonoVariousPanel() {
		if (denpyonoVariousPanel == null) {
			denpyonoVariousPanel = new DenpyonoVariousPanel();
			// The 354 px width matches the payee panel in the payment frame.
			denpyonoVariousPanel.setBounds(new Rectangle(93, 69, 354, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The search button of this voucher number panel is hidden, so the number can only be
			// typed here.
			denpyonoVariousPanel.setSearchButtonVisible(false);
			// Only the inner text field is named, since that field is what the user edits.
			denpyonoVariousPanel.setInputTextFieldName(getDenpyonoItemLabel().getText());
		}
		return denpyonoVariousPanel;
	}

	protected CItemLabel getDnpjyoknItemLabel() {
		if (dnpjyoknItemLabel == null) {
			dnpjyoknItemLabel = new CItemLabel();
			dnpjyoknItemLabel.setLocation(new Point(6, 96));
			dnpjyoknItemLabel.setMessage("helpdnpf.ilabel.dnpjyokn");
		}
		return dnpjyoknItemLabel;
	}

	protected HojnCheckBoxGroupPanel getDnpjyoknButtonGroupPanel() {
		if (dnpjyoknButtonGroupPanel == null) {
			dnpjyoknButtonGroupPanel = new HojnCheckBoxGroupPanel();
			// The group is 256 px wide, enough for three 81 px boxes placed at x = 3, 86 and 171.
			dnpjyoknButtonGroupPanel.setBounds(new Rectangle(93, 96, 256, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// A one-pixel gray line frames the three boxes as a single input.
			dnpjyoknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(
					Color.GRAY, 1));
			dnpjyoknButtonGroupPanel.setName(getDnpjyoknItemLabel().getText());
			dnpjyoknButtonGroupPanel.add(getDnpjyoknKritrkCheckBox());
			dnpjyoknButtonGroupPanel.add(getDnpjyoknInsertCheckBox());
			dnpjyoknButtonGroupPanel.add(getDnpjyoknJskhneCheckBox());
			// The group as a whole is required, and each of its three boxes starts checked.
			dnpjyoknButtonGroupPanel.setInputRequired(true);
			// Mapped as "dnpjyokns", so the group's combined value goes to that request property.
			dnpjyoknButtonGroupPanel.setMappingPropertyName("dnpjyokns");
		}
		return dnpjyoknButtonGroupPanel;
	}

	protected CCheckBox getDnpjyoknKritrkCheckBox() {
		if (dnpjyoknKritrkCheckBox == null) {
			dnpjyoknKritrkCheckBox = new CCheckBox();
			dnpjyoknKritrkCheckBox.setBounds(new Rectangle(3, 3, 81, 15));
			dnpjyoknKritrkCheckBox
					.setText(KubunKaike.DNPJYOKN_KRITRK.getName());
			// Each box also maps to its own property, here "dnpjyoknKritrk".
			dnpjyoknKritrkCheckBox.setMappingPropertyName("dnpjyoknKritrk");
			// When checked the box contributes KubunKaike.DNPJYOKN_KRITRK's value, and when
			// unchecked it contributes null.
			dnpjyoknKritrkCheckBox.setCheckedValue(KubunKaike.DNPJYOKN_KRITRK
					.getValue());
			dnpjyoknKritrkCheckBox.setUncheckedValue(null);
			// Starts selected; clear() selects it again after clearing the other inputs.
			dnpjyoknKritrkCheckBox.setSelected(true);
		}
		return dnpjyoknKritrkCheckBox;
	}

	protected CCheckBox getDnpjyoknInsertCheckBox() {
		if (dnpjyoknInsertCheckBox == null) {
			dnpjyoknInsertCheckBox = new CCheckBox();
			dnpjyoknInsertCheckBox.setBounds(new Rectangle(86, 3, 81, 15));
			// The caption is the name of KubunKaike.DNPJYOKN_INSERT, so label and checked value
			// come from the same constant.
			dnpjyoknInsertCheckBox.setText(KubunKaike.DNPJYOKN_INSERT.getName());
			dnpjyoknInsertCheckBox.setMappingPropertyName("dnpjyoknInsert");
			dnpjyoknInsertCheckBox.setCheckedValue(KubunKaike.DNPJYOKN_INSERT
					.getValue());
			dnpjyoknInsertCheckBox.setUncheckedValue(null);
			// Starts selected and is selected again by clear().
			dnpjyoknInsertCheckBox.setSelected(true);
		}
		return dnpjyoknInsertCheckBox;
	}

	protected CCheckBox getDnpjyoknJskhneCheckBox() {
		if (dnpjyoknJskhneCheckBox == null) {
			dnpjyoknJskhneCheckBox = new CCheckBox();
			dnpjyoknJskhneCheckBox.setBounds(new Rectangle(171, 3, 81, 15));
			// The caption is the name of KubunKaike.DNPJYOKN_JSKHNE, whose value is the checked
			// value below.
			dnpjyoknJskhneCheckBox.setText(KubunKaike.DNPJYOKN_JSKHNE.getName());
			dnpjyoknJskhneCheckBox.setMappingPropertyName("dnpjyoknJskhne");
			dnpjyoknJskhneCheckBox.setCheckedValue(KubunKaike.DNPJYOKN_JSKHNE
					.getValue());
			dnpjyoknJskhneCheckBox.setUncheckedValue(null);
			// Starts selected, like the other two boxes of this group.
			dnpjyoknJskhneCheckBox.setSelected(true);
		}
		return dnpjyoknJskhneCheckBox;
	}

	protected CItemLabel getDnpsbtcdItemLabel() {
		if (dnpsbtcdItemLabel == null) {
			dnpsbtcdItemLabel = new CItemLabel();
			dnpsbtcdItemLabel.setLocation(new Point(315, 15));
			dnpsbtcdItemLabel.setMessage("helpdnpf.ilabel.dnpsbtcd");
		}
		return dnpsbtcdItemLabel;
	}

	protected DnpsbtcdComboBox getDnpsbtcdComboBox() {
		if (dnpsbtcdComboBox == null) {
			dnpsbtcdComboBox = new DnpsbtcdComboBox();
			// Placed in the right column of the base-info frame, level with the company combo.
			dnpsbtcdComboBox.setBounds(new Rectangle(402, 15, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			dnpsbtcdComboBox.setName(getDnpsbtcdItemLabel().getText());
			// An empty first item lets the voucher type be left unset.
			dnpsbtcdComboBox.setDisplayFirstEmptyItem(true);
			// getSelectedKaisyocd() builds the company combo itself if needed, so the order in
			// which these company-dependent getters run does not matter.
			dnpsbtcdComboBox.buildList(getSelectedKaisyocd());
		}
		return dnpsbtcdComboBox;
	}

	protected CItemLabel getDnpbricdItemLabel() {
		if (dnpbricdItemLabel == null) {
			dnpbricdItemLabel = new CItemLabel();
			dnpbricdItemLabel.setLocation(new Point(315, 42));
			dnpbricdItemLabel.setMessage("helpdnpf.ilabel.dnpbricd");
		}
		return dnpbricdItemLabel;
	}

	protected HojnYwkgnComComboBox getDnpbricdCombobox() {
		if (dnpbricdCombobox == null) {
			dnpbricdCombobox = new HojnYwkgnComComboBox();
			dnpbricdCombobox.setLocation(new Point(402, 42));
			dnpbricdCombobox.setName(getDnpbricdItemLabel().getText());
			dnpbricdCombobox.setMappingPropertyName("dnpbricd");
			// An empty first item lets the user leave this condition out.
			dnpbricdCombobox.setDisplayFirstEmptyItem(true);
			// Items come from code category KubunKaike.CODE_DNPBRI.
			dnpbricdCombobox.setHYwkgnCodeCategory(KubunKaike.CODE_DNPBRI);
		}
		return dnpbricdCombobox;
	}

	protected CPanel getDnpmsInfoBorderPanel() {
		if (dnpmsInfoBorderPanel == null) {
			dnpmsInfoBorderPanel = new CPanel();
			// The frame title is taken from the message key "helpdnpf.ptitle.dnpmsinfo".
			dnpmsInfoBorderPanel.setTitleLetterMessage("helpdnpf.ptitle.dnpmsinfo");
			dnpmsInfoBorderPanel
					.setBounds(new Rectangle(6, 134, HJConst.PANEL_WIDTH_23.getIntValue(), 126));
			dnpmsInfoBorderPanel.add(getUnkamkcdItemLabel());
			dnpmsInfoBorderPanel.add(getUnkamkcdComboBox());
			dnpmsInfoBorderPanel.add(getBumoncdItemLabel());
			dnpmsInfoBorderPanel.add(getBumoncdComboBox());
			dnpmsInfoBorderPanel.add(getBmnabncdItemLabel());
			dnpmsInfoBorderPanel.add(getBmnabncdComboBox());
			dnpmsInfoBorderPanel.add(getSyhzeicdItemLabel());
			dnpmsInfoBorderPanel.add(getSyhzeicdComboBox());
			dnpmsInfoBorderPanel.add(getHojokncdItemLabel());
			dnpmsInfoBorderPanel.add(getHojokncdComboBox());
			dnpmsInfoBorderPanel.add(getMstkycdItemLabel());
			dnpmsInfoBorderPanel.add(getMstkycdSinglePanel());
			dnpmsInfoBorderPanel.add(getMstekyoItemLabel());
			dnpmsInfoBorderPanel.add(getMstekyoTextField());
		}
		return dnpmsInfoBorderPanel;
	}

	protected CItemLabel getUnkamkcdItemLabel() {
		if (unkamkcdItemLabel == null) {
			unkamkcdItemLabel = new CItemLabel();
			unkamkcdItemLabel.setLocation(new Point(6, 15));
			unkamkcdItemLabel.setMessage("helpdnpf.ilabel.unkamkcd");
		}
		return unkamkcdItemLabel;
	}

	protected UnkamkcdComboBox getUnkamkcdComboBox() {
		if (unkamkcdComboBox == null) {
			// Built for SYSTEM_KK with the string read under "ukmkgskn" from the UNYOU_KAIKEI
			// section of the user's environment.
			unkamkcdComboBox = new UnkamkcdComboBox(KubunCommon.SYSTEM_KK
					.getValue(), UserManager.get().getEnv().getString(
					KubunCommon.UNYOU_KAIKEI, "ukmkgskn"));
			unkamkcdComboBox.setLocation(new Point(93, 15));
			unkamkcdComboBox.setName(getUnkamkcdItemLabel().getText());
			// An empty first item leaves the account condition unset.
			unkamkcdComboBox.setDisplayFirstEmptyItem(true);
			// The initial list is built for the company selected at construction; later changes
			// arrive through setKaisyocd() in kaisyocdChangedAction().
			unkamkcdComboBox.buildList(getSelectedKaisyocd());
		}
		return unkamkcdComboBox;
	}

	protected CItemLabel getBumoncdItemLabel() {
		if (bumoncdItemLabel == null) {
			bumoncdItemLabel = new CItemLabel();
			bumoncdItemLabel.setLocation(new Point(6, 42));
			bumoncdItemLabel.setMessage("helpdnpf.ilabel.bumoncd");
		}
		return bumoncdItemLabel;
	}

	protected BumoncdComboBox getBumoncdComboBox() {
		if (bumoncdComboBox == null) {
			// Built for SYSTEM_KK and the UNYOU_KAIKEI value.
			bumoncdComboBox = new BumoncdComboBox(KubunCommon.SYSTEM_KK
					.getValue(), KubunCommon.UNYOU_KAIKEI.getValue());
			bumoncdComboBox.setBounds(new Rectangle(93, 42, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			bumoncdComboBox.setName(getBumoncdItemLabel().getText());
			bumoncdComboBox.setDisplayFirstEmptyItem(true);
			// Builds the list for the current company, passing null as the second argument.
			bumoncdComboBox.buildList(getSelectedKaisyocd(), null);
		}
		return bumoncdComboBox;
	}

	protected CItemLabel getBmnabncdItemLabel() {
		if (bmnabncdItemLabel == null) {
			bmnabncdItemLabel = new CItemLabel();
			bmnabncdItemLabel.setLocation(new Point(6, 69));
			bmnabncdItemLabel.setMessage("helpdnpf.ilabel.bmnabncd");
		}
		return bmnabncdItemLabel;
	}

	protected CodeComboBox getBmnabncdComboBox() {
		if (bmnabncdComboBox == null) {
			bmnabncdComboBox = new CodeComboBox();
			bmnabncdComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Maps to the request property "bmnabncd".
			bmnabncdComboBox.setMappingPropertyName("bmnabncd");
			bmnabncdComboBox.setDisplayFirstEmptyItem(true);
			bmnabncdComboBox.setName(getBmnabncdItemLabel().getText());
			// Fetches the CODE_ZAIKJY codes with the flag set to true; the list is then extended
			// in place before being handed to the combo.
			List<Code> codeList = CodeUtil.getCodeList(
					KubunHojin.CODE_ZAIKJY, true);
			// Extra entry keyed by category CODE_ZAIKJY and code number TEISUKN_CODENOSET, with
			// that constant's name as its short name.
			Code code = new Code();
			code.setComp_id(new CodePK(KubunHojin.CODE_ZAIKJY.getValue(),
					KubunHojin.TEISUKN_CODENOSET.getValue()));
			code.setCodnamR(KubunHojin.TEISUKN_CODENOSET.getName());
			// Appended at the end: for a category with n codes the combo receives n + 1 codes, the
			// last being the TEISUKN_CODENOSET entry.
			codeList.add(code);
			bmnabncdComboBox.setCodeList(codeList);
		}
		return bmnabncdComboBox;
	}

	protected CItemLabel getSyhzeicdItemLabel() {
		if (syhzeicdItemLabel == null) {
			syhzeicdItemLabel = new CItemLabel();
			syhzeicdItemLabel.setLocation(new Point(315, 15));
			// The caption is the name of KubunHojin.CODE_SYHZEI, not a message key like most
			// labels here.
			syhzeicdItemLabel.setMessage(KubunHojin.CODE_SYHZEI.getName());
		}
		return syhzeicdItemLabel;
	}

	protected CodeComboBox getSyhzeicdComboBox() {
		if (syhzeicdComboBox == null) {
			syhzeicdComboBox = new CodeComboBox();
			syhzeicdComboBox.setBounds(new Rectangle(402, 15, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			syhzeicdComboBox.setMappingPropertyName("syhzeicd");
			syhzeicdComboBox.setDisplayFirstEmptyItem(true);
			// Items come from code category KubunHojin.CODE_SYHZEI and map to "syhzeicd".
			syhzeicdComboBox.setCodeCategory(KubunHojin.CODE_SYHZEI);
			syhzeicdComboBox.setName(getSyhzeicdItemLabel().getText());
		}
		return syhzeicdComboBox;
	}

	protected CItemLabel getHojokncdItemLabel() {
		if (hojokncdItemLabel == null) {
			hojokncdItemLabel = new CItemLabel();
			hojokncdItemLabel.setLocation(new Point(315, 42));
			// The caption is the name of KubunHojin.CODE_HOJOKN, the same constant that supplies
			// the combo's code category.
			hojokncdItemLabel.setMessage(KubunHojin.CODE_HOJOKN.getName());
		}
		return hojokncdItemLabel;
	}

	protected CodeComboBox getHojokncdComboBox() {
		if (hojokncdComboBox == null) {
			hojokncdComboBox = new CodeComboBox();
			hojokncdComboBox.setBounds(new Rectangle(402, 42, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
			hojokncdComboBox.setMappingPropertyName("hojokncd");
			hojokncdComboBox.setDisplayFirstEmptyItem(true);
			// Items come from code category KubunHojin.CODE_HOJOKN and map to "hojokncd".
			hojokncdComboBox.setCodeCategory(KubunHojin.CODE_HOJOKN);
			hojokncdComboBox.setName(getHojokncdItemLabel().getText());
		}
		return hojokncdComboBox;
	}

	protected CItemLabel getMstkycdItemLabel() {
		if (mstkycdItemLabel == null) {
			mstkycdItemLabel = new CItemLabel();
			mstkycdItemLabel.setLocation(new Point(315, 69));
			mstkycdItemLabel.setMessage("helpdnpf.ilabel.mstkycd");
		}
		return mstkycdItemLabel;
	}

	protected MstkycdSinglePanel getMstkycdSinglePanel() {
		if (mstkycdSinglePanel == null) {
			mstkycdSinglePanel = new MstkycdSinglePanel();
			mstkycdSinglePanel.setLocation(new Point(402, 69));
			// The name goes on the inner input field, the part the user types into.
			mstkycdSinglePanel.getInputTextField().setName(
					getMstkycdItemLabel().getText());
			// Starts with the company selected at construction; kaisyocdChangedAction() updates it
			// on each change.
			mstkycdSinglePanel.setKaisyocd(getSelectedKaisyocd());
		}
		return mstkycdSinglePanel;
	}

	protected CItemLabel getMstekyoItemLabel() {
		if (mstekyoItemLabel == null) {
			mstekyoItemLabel = new CItemLabel();
			mstekyoItemLabel.setLocation(new Point(315, 96));
			mstekyoItemLabel.setMessage("helpdnpf.ilabel.mstekyo");
		}
		return mstekyoItemLabel;
	}

	protected CTextField getMstekyoTextField() {
		if (mstekyoTextField == null) {
			mstekyoTextField = new CTextField();
			mstekyoTextField.setBounds(new Rectangle(402, 96, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			mstekyoTextField.setName(getMstekyoItemLabel().getText());
			// Maps to "mstekyo", so free text typed here goes to that request property.
			mstekyoTextField.setMappingPropertyName("mstekyo");
			// Kanji input mode is turned on for this free-text field.
			mstekyoTextField.setKanjiInputMode(true);
		}
		return mstekyoTextField;
	}

	protected CPanel getSiharInfoBorderPanel() {
		if (siharInfoBorderPanel == null) {
			siharInfoBorderPanel = new CPanel();
			// The frame title is taken from the message key "helpdnpf.ptitle.siharinfo".
			siharInfoBorderPanel.setTitleLetterMessage("helpdnpf.ptitle.siharinfo");
			siharInfoBorderPanel
					.setBounds(new Rectangle(6, 262, HJConst.PANEL_WIDTH_23.getIntValue(), 99));
			siharInfoBorderPanel.add(getShtanicdItemLabel());
			siharInfoBorderPanel.add(getShtanicdComboBox());
			siharInfoBorderPanel.add(getSiharadyItemLabel());
			siharInfoBorderPanel.add(getSiharadyFromToPanel());
			siharInfoBorderPanel.add(getShrjoknConItemLabel());
			siharInfoBorderPanel.add(getShrjyoknCheckBoxConPanel());
			siharInfoBorderPanel.add(getSiharacdConItemLabel());
			siharInfoBorderPanel.add(getSiharacdConVariousPanel());
		}
		return siharInfoBorderPanel;
	}

	protected CItemLabel getShtanicdItemLabel() {
		if (shtanicdItemLabel == null) {
			shtanicdItemLabel = new CItemLabel();
			shtanicdItemLabel.setLocation(new Point(6, 15));
			shtanicdItemLabel.setMessage("helpdnpf.ilabel.shtanicd");
		}
		return shtanicdItemLabel;
	}

	protected CodeComboBox getShtanicdComboBox() {
		if (shtanicdComboBox == null) {
			shtanicdComboBox = new CodeComboBox();
			shtanicdComboBox.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Maps to "shtanicd" with an empty first item so the condition can be left unset.
			shtanicdComboBox.setMappingPropertyName("shtanicd");
			shtanicdComboBox.setDisplayFirstEmptyItem(true);
			// Items come from code category KubunHojin.CODE_SHTANI.
			shtanicdComboBox.setCodeCategory(KubunHojin.CODE_SHTANI);
			shtanicdComboBox.setName(getShtanicdItemLabel().getText());
		}
		return shtanicdComboBox;
	}

	protected CItemLabel getSiharadyItemLabel() {
		if (siharadyItemLabel == null) {
			siharadyItemLabel = new CItemLabel();
			siharadyItemLabel.setLocation(new Point(315, 15));
			siharadyItemLabel.setMessage("helpdnpf.ilabel.siharady");
		}
		return siharadyItemLabel;
	}

	protected DateTextFieldFromToPanel getSiharadyFromToPanel() {
		if (siharadyFromToPanel == null) {
			siharadyFromToPanel = new DateTextFieldFromToPanel();
			siharadyFromToPanel.setBounds(new Rectangle(402, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			siharadyFromToPanel.setName(getSiharadyItemLabel().getText());
			siharadyFromToPanel.setNameFromDate(MessageManager.getMessage("helpdnpf.label.siharadyfrom"));
			siharadyFromToPanel.setNameToDate(MessageManager.getMessage("helpdnpf.label.siharadyto"));
			// Maps to "siharadyFrom" and "siharadyTo"; neither end is marked required, and no
			// default dates are set.
			siharadyFromToPanel.setMappingPropertyNameFromDate("siharadyFrom");
			siharadyFromToPanel.setMappingPropertyNameToDate("siharadyTo");
			// Era type from the UNYOU_KAIKEI setting, the same source getEraType() uses.
			siharadyFromToPanel.setEraType(ExtendDateUtil
					.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
		}
		return siharadyFromToPanel;
	}

	protected CItemLabel getShrjoknConItemLabel() {
		if (shrjyoknItemLabel == null) {
			shrjyoknItemLabel = new CItemLabel();
			shrjyoknItemLabel.setLocation(new Point(6, 42));
			shrjyoknItemLabel.setMessage("helpdnpf.ilabel.shrjyokn");
		}
		return shrjyoknItemLabel;
	}

	protected HojnCheckBoxGroupPanel getShrjyoknCheckBoxConPanel() {
		if (shrjyoknCheckBoxConPanel == null) {
			shrjyoknCheckBoxConPanel = new HojnCheckBoxGroupPanel();
			shrjyoknCheckBoxConPanel.setBorder(BorderFactory.createLineBorder(
					Color.GRAY, 1));
			// 341 px wide, enough for four 81 px boxes placed at x = 3, 86, 171 and 256.
			shrjyoknCheckBoxConPanel.setBounds(new Rectangle(93, 42, 341, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			shrjyoknCheckBoxConPanel.add(getShrjyoknIraiCheckBox());
			shrjyoknCheckBoxConPanel.add(getShrjyoknKakuteiCheckBox());
			shrjyoknCheckBoxConPanel.add(getShrjyoknSumiCheckBox());
			shrjyoknCheckBoxConPanel.add(getShrjyoknCancelCheckBox());
			// Mapped as "shrjyokns"; unlike the voucher-condition group this one is not marked
			// required and none of its boxes start checked.
			shrjyoknCheckBoxConPanel.setMappingPropertyName("shrjyokns");
		}
		return shrjyoknCheckBoxConPanel;
	}

	protected CCheckBox getShrjyoknIraiCheckBox() {
		if (shrjyoknIraiCheckBox == null) {
			shrjyoknIraiCheckBox = new CCheckBox();
			shrjyoknIraiCheckBox.setBounds(new Rectangle(3, 3, 81, 15));
			shrjyoknIraiCheckBox.setText(KubunKaike.SHRJYOKN_IRAI.getName());
			shrjyoknIraiCheckBox.setMappingPropertyName("shrjyoknIrai");
			// Contributes KubunKaike.SHRJYOKN_IRAI's value when checked and null when unchecked.
			shrjyoknIraiCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_IRAI
					.getValue());
			shrjyoknIraiCheckBox.setUncheckedValue(null);
		}
		return shrjyoknIraiCheckBox;
	}

	protected CCheckBox getShrjyoknKakuteiCheckBox() {
		if (shrjyoknKakuteiCheckBox == null) {
			shrjyoknKakuteiCheckBox = new CCheckBox();
			shrjyoknKakuteiCheckBox.setBounds(new Rectangle(86, 3, 81, 15));
			shrjyoknKakuteiCheckBox.setText(KubunKaike.SHRJYOKN_KAKUTEI
					.getName());
			shrjyoknKakuteiCheckBox.setMappingPropertyName("shrjyoknKakutei");
			// Contributes KubunKaike.SHRJYOKN_KAKUTEI's value when checked and null when
			// unchecked.
			shrjyoknKakuteiCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_KAKUTEI
					.getValue());
			shrjyoknKakuteiCheckBox.setUncheckedValue(null);
		}
		return shrjyoknKakuteiCheckBox;
	}

	protected CCheckBox getShrjyoknSumiCheckBox() {
		if (shrjyoknSumiCheckBox == null) {
			shrjyoknSumiCheckBox = new CCheckBox();
			shrjyoknSumiCheckBox.setBounds(new Rectangle(171, 3, 81, 15));
			shrjyoknSumiCheckBox.setText(KubunKaike.SHRJYOKN_SUMI.getName());
			shrjyoknSumiCheckBox.setMappingPropertyName("shrjyoknSumi");
			// Contributes KubunKaike.SHRJYOKN_SUMI's value when checked and null when unchecked.
			shrjyoknSumiCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_SUMI
					.getValue());
			shrjyoknSumiCheckBox.setUncheckedValue(null);
		}
		return shrjyoknSumiCheckBox;
	}

	protected CCheckBox getShrjyoknCancelCheckBox() {
		if (shrjyoknCancelCheckBox == null) {
			shrjyoknCancelCheckBox = new CCheckBox();
			shrjyoknCancelCheckBox.setBounds(new Rectangle(256, 3, 81, 15));
			shrjyoknCancelCheckBox.setText(KubunKaike.SHRJYOKN_CANCEL.getName());
			shrjyoknCancelCheckBox.setMappingPropertyName("shrjyoknCancel");
			// Contributes KubunKaike.SHRJYOKN_CANCEL's value when checked and null when unchecked.
			shrjyoknCancelCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_CANCEL
					.getValue());
			shrjyoknCancelCheckBox.setUncheckedValue(null);
		}
		return shrjyoknCancelCheckBox;
	}

	protected CItemLabel getSiharacdConItemLabel() {
		if (siharacdConItemLabel == null) {
			siharacdConItemLabel = new CItemLabel();
			siharacdConItemLabel.setLocation(new Point(6, 69));
			siharacdConItemLabel.setMessage("helpdnpf.ilabel.siharacd");
		}
		return siharacdConItemLabel;
	}

	protected SiharacdVariousPanel getSiharacdConVariousPanel() {
		if (siharacdConVariousPanel == null) {
			// Built for UNYOU_KAIKEI; its fiscal year is then driven by the voucher from-date.
			siharacdConVariousPanel = new SiharacdVariousPanel(
					KubunCommon.UNYOU_KAIKEI);
			siharacdConVariousPanel.setBounds(new Rectangle(93, 69, 354, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Only the inner input field is named, after the label's text.
			siharacdConVariousPanel.setInputTextFieldName(getSiharacdConItemLabel().getText());
			// getInputedKaikenenFrom() builds the date panel if needed, so at construction this
			// gets the fiscal year of the default from-date; it is null when no from-date is
			// entered.
			siharacdConVariousPanel.setKaikenen(getInputedKaikenenFrom());
		}
		return siharacdConVariousPanel;
	}

	protected CPanel getUpdateInfoConPanel() {
		if (updateInfoBorderPanel == null) {
			updateInfoBorderPanel = new CPanel();
			// The frame title is taken from the message key "helpdnpf.ptitle.updateinfo".
			updateInfoBorderPanel.setTitleLetterMessage("helpdnpf.ptitle.updateinfo");
			updateInfoBorderPanel
					.setBounds(new Rectangle(6, 363, HJConst.PANEL_WIDTH_23.getIntValue(), 45));
			updateInfoBorderPanel.add(getUpdatedyItemLabel());
			updateInfoBorderPanel.add(getUpdatedyFromToPanel());
			updateInfoBorderPanel.add(getUpdatuidItemLabel());
			updateInfoBorderPanel.add(getUpdatuidPanel());
			updateInfoBorderPanel.add(getUpdatuidItemLabel());
			updateInfoBorderPanel.add(getUpdatuidPanel());
		}
		return updateInfoBorderPanel;
	}

	protected CItemLabel getUpdatedyItemLabel() {
		if (updatedyItemLabel == null) {
			updatedyItemLabel = new CItemLabel();
			updatedyItemLabel.setLocation(new Point(6, 15));
			updatedyItemLabel.setMessage("helpdnpf.ilabel.updatedy");
		}
		return updatedyItemLabel;
	}

	protected DateTextFieldFromToPanel getUpdatedyFromToPanel() {
		if (updatedyFromToPanel == null) {
			updatedyFromToPanel = new DateTextFieldFromToPanel();
			updatedyFromToPanel.setBounds(new Rectangle(93, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			updatedyFromToPanel.setName(getUpdatedyItemLabel().getText());
			updatedyFromToPanel.setNameFromDate(MessageManager.getMessage("helpdnpf.label.updatedyfrom"));
			updatedyFromToPanel.setNameToDate(MessageManager.getMessage("helpdnpf.label.updatedyto"));
			// Maps to "updatedyFrom" and "updatedyTo"; neither end is required and no default
			// range is set.
			updatedyFromToPanel.setMappingPropertyNameFromDate("updatedyFrom");
			updatedyFromToPanel.setMappingPropertyNameToDate("updatedyTo");
			updatedyFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
		}
		return updatedyFromToPanel;
	}

	protected CItemLabel getUpdatuidItemLabel() {
		if (updatuidItemLabel == null) {
			updatuidItemLabel = new CItemLabel();
			updatuidItemLabel.setLocation(new Point(315, 15));
			updatuidItemLabel.setMessage("helpdnpf.ilabel.updatuid");
		}
		return updatuidItemLabel;
	}

	protected CPanel getUpdatuidPanel() {
		if (updatuidPanel == null) {
			updatuidPanel = new CPanel();
			updatuidPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY,
					1));
			// Same 201 px width as the date range panels, in the right column.
			updatuidPanel.setBounds(new Rectangle(402, 15, 201, 21));
			updatuidPanel.add(getUpdatuidCheckBox());
		}
		return updatuidPanel;
	}

	protected CCheckBox getUpdatuidCheckBox() {
		if (updatuidCheckBox == null) {
			// The current user object must be a KikanUser; any other type makes this cast throw
			// ClassCastException while the dialog is being built.
			KikanUser kikanUser = (KikanUser) UserManager.get();
			updatuidCheckBox = new CCheckBox();
			updatuidCheckBox.setBounds(new Rectangle(3, 3, 150, 15));
			// The caption is filled with the current user's shimei as its message parameter.
			updatuidCheckBox.setMessageWithParams("helpdnpf.checkBox.updatuid",
					new Object[] { kikanUser.getShimei() });
			updatuidCheckBox.setMappingPropertyName("updatuid");
			// When checked the box maps the current user's id to "updatuid", and when unchecked it
			// maps null.
			updatuidCheckBox.setCheckedValue(kikanUser.getId());
			updatuidCheckBox.setUncheckedValue(null);
		}
		return updatuidCheckBox;
	}

	protected CButton getCloseButton1() {
		if (closeButton1 == null) {
			closeButton1 = new CButton();
			// Same position as closeButton2 on the result tab, so the close button stays in place
			// when tabs switch.
			closeButton1.setLocation(new Point(9, 481));
			closeButton1.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					// Disposes without touching the selection, so an earlier pick stays readable.
					closeButtonAction();
				}

			});
		}
		return closeButton1;
	}

	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			// Placed between the close and find buttons on the condition tab.
			clearButton.setLocation(new Point(380, 481));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Runs clear(), which resets the inputs to their defaults and disables the
					// result tab.
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			// Same position as the select button on the result tab.
			findButton.setLocation(new Point(464, 481));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Runs the whole check, search and display sequence in findAction().
					findAction();
				}
			});
		}
		return findButton;
	}

	// ====================== Result Panel ==========================//

	/**
	 * 結果表示タブパネル
	 * 
	 * @return CPanel
	 */
	protected CPanel getResultPanel() {
		if (resultPanel == null) {
			resultPanel = new CPanel();
			// Bevel border matching the condition panel, so both tabs look alike.
			resultPanel.setBevelBorder(true);
			// The result tab holds the table scroll pane plus close and select buttons.
			resultPanel.add(getResultScrollPane());
			resultPanel.add(getCloseButton2());
			resultPanel.add(getSelectButton());
		}
		return resultPanel;
	}

	/**
	 * リストスクロールペイン
	 * 
	 * @return CScrollPane
	 */
	protected CScrollPane getResultScrollPane() {
		if (resultScrollPane == null) {
			resultScrollPane = new CScrollPane();
			// 614 px wide, against the 587 px total of the four COLSIZE widths.
			resultScrollPane.setBounds(new Rectangle(6, 6, 614, 457));
			// Must stay a TitledBorder: displayResultListCount() casts the border to TitledBorder
			// to rewrite its title with the row count.
			resultScrollPane.setBorder(BorderFactory
					.createTitledBorder(null, MessageManager
							.getMessage("helpdnpf.ptitle.result"),
							TitledBorder.DEFAULT_JUSTIFICATION,
							TitledBorder.DEFAULT_POSITION, null, null));
			resultScrollPane
					.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			// The vertical bar is always shown, so the viewport width does not jump when rows
			// first overflow.
			resultScrollPane
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			resultScrollPane.setViewportView(getResultListTable());
		}
		return resultScrollPane;
	}

	/**
	 * This method initializes listTable
	 * 
	 * @return CListTable<T>
	 */
	public CListTable<FindHDenpyListResponse> getResultListTable() {
		if (resultListTable == null) {
			resultListTable = new CListTable<FindHDenpyListResponse>();
			// Cell selection is by row only; column selection is off.
			resultListTable.setColumnSelectionAllowed(false);
			resultListTable
					.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			resultListTable.setAutoResizeColumnWidth(false);
			// Uses the shared model whose listener drives the select button's enabled state.
			resultListTable.setSelectionModel(getSelectionModel());
			resultListTable
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Registers this dialog for double-clicks, which arrive in selected() and pick that
			// row directly.
			resultListTable.addListDClickListener(this);
			// resultListTable is assigned before this call, so the getResultListTable() calls
			// inside initializeResultListTable() return this instance instead of recursing.
			initializeResultListTable();
		}
		return resultListTable;
	}

	/**
	 * selectionModel
	 * 
	 * @return DefaultListSelectionModel
	 */
	protected DefaultListSelectionModel getSelectionModel() {
		if (selectionModel == null) {
			selectionModel = new DefaultListSelectionModel();
			selectionModel.addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					// Intermediate events during a drag are skipped; the button state is updated
					// only once the selection settles.
					if (!e.getValueIsAdjusting()) {
						// getSelectedRow() returns -1 when no row is selected, which disables the
						// select button.
						int index = getResultListTable().getSelectedRow();
						// 行が選択されている場合のみ選択ボタンを有効にする
						if (index == -1) {
							getSelectButton().setEnabled(false);
						} else {
							getSelectButton().setEnabled(true);
						}
					}
				}
			});
		}
		return selectionModel;
	}

	protected CButton getCloseButton2() {
		if (closeButton2 == null) {
			closeButton2 = new CButton();
			// Same location and behavior as closeButton1 on the condition tab.
			closeButton2.setLocation(new Point(9, 481));
			closeButton2.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton2.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					closeButtonAction();
				}

			});
		}
		return closeButton2;
	}

	protected CButton getSelectButton() {
		if (selectButton == null) {
			selectButton = new CButton();
			selectButton.setLocation(new Point(464, 481));
			// Takes the SELECTION attribute and runs selectButtonAction() on click.
			selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
			selectButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					selectButtonAction();
				}

			});
			// Starts disabled; the selection listener enables it once a row is selected.
			selectButton.setEnabled(false);
		}
		return selectButton;
	}

	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers this panel with the base dialog as its message viewer; findAction() passes
			// getMessageViewer() to verify(), and warnings from setResultList() are added through
			// the base dialog.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	// ===================== Action ==========================//
	/**
	 * 選択されている会社コードを返します。
	 * 
	 * @return 会社コード
	 */
	protected String getSelectedKaisyocd() {
		// Reads the code number from the primary key of the combo's selected Code; this runs
		// during construction and on each company change, and it relies on the combo having a
		// selected Code.
		return getKaisyocdComboBox().getSelectedCode().getComp_id()
				.getCodeNo();
	}

	/**
	 * 会社コードコンボチェンジアクション
	 */
	protected void kaisyocdChangedAction() {
		// Reads the code once, then pushes it to the four components built for a company; the
		// other inputs are left as they are.
		String kaisyocd = getSelectedKaisyocd();
		getDnpsbtcdComboBox().setKaisyocd(kaisyocd);
		getUnkamkcdComboBox().setKaisyocd(kaisyocd);
		getMstkycdSinglePanel().setKaisyocd(kaisyocd);
		getBumoncdComboBox().setKaisyocd(kaisyocd);
	}

	/**
	 * 伝票日開始フォーカスロストアクション
	 */
	protected void denpyodyFromFocusLostAction() {
		// Recomputes the fiscal year of the voucher from-date and gives it to the payee panel; an
		// empty from-date passes null.
		getSiharacdConVariousPanel().setKaikenen(
				getInputedKaikenenFrom());
	}

	/**
	 * 閉じるボタンアクション
	 */
	protected void closeButtonAction() {
		// Disposing ends the modal wait of the caller; selectedResponseList is left unchanged.
		this.dispose();
	}

	/**
	 * クリアボタンアクション
	 */
	protected void clearButtonAction() {
		// Delegates to clear(), the same reset the StateClearable contract exposes.
		this.clear();
	}

	/**
	 * 検索アクション
	 */
	protected void findAction() {
		// Empties the table and resets the count title before validating, so a failed check never
		// leaves rows or counts from the previous search.
		getResultListTable().clear();

		displayResultListCount(0);

		// On failed validation the error dialog opens over the condition panel and the result tab
		// is disabled again.
		if (!this.verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this.getConditionPanel());
			getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
			return;
		}
		// setResultList() lets the limiter adjust the list, may add a warning, and updates the
		// count title; the service result must be non-null because its size is read.
		setResultList(this.findResultList());
		// 検索結果が無い場合は、メッセージを表示する。
		if (getResultList().size() == 0) {
			// With zero rows, the no-result dialog opens and the result tab stays disabled, so the
			// user remains on the condition tab.
			SwingUtil.showNoSearchResultDialog(this
					.getConditionPanel());
			getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
			return;
		}
		// Rows reach the table only on a non-empty result, followed by enabling and switching to
		// the result tab.
		getResultListTable().setDataList(getResultList());
		getMainTabbedPane().setEnabledComponent(getResultPanel(), true);
		getMainTabbedPane().setSelectedComponent(getResultPanel());
	}

	/**
	 * 選択ボタンアクション
	 */
	protected void selectButtonAction() {
		// View row indexes are taken first; under single selection the array has at most one
		// element.
		int[] selectedIndexes = getResultListTable().getSelectedRows();
		// A fresh list replaces the previous pick, so only rows chosen in this action are kept.
		selectedResponseList = new ArrayList<FindHDenpyListResponse>();
		for (int index : selectedIndexes) {
			// Converts the view index to a model index so the row is fetched from resultList in
			// model order, even if the view's row order differs.
			int modexIndex = getResultListTable().modelIndex(index);
			addSelectedResponseList(getResponse(modexIndex));
		}
		// Disposing returns control to the caller, which then reads the stored selection.
		this.dispose();
	}

	// ======================= Inner Business Logic ============================//
	/**
	 * 検索結果一覧
	 * 
	 * @return 検索結果のリスト
	 */
	protected List<FindHDenpyListResponse> getResultList() {
		// Holds the list stored by the last search; it is null before any search runs.
		return resultList;
	}

	/**
	 * 検索結果データを取得し、検索数上限の調整を行なう
	 * 
	 * @param resultList
	 *            検索結果リスト
	 */
	protected void setResultList(List<FindHDenpyListResponse> resultList) {
		// adjust() receives the list itself; when it reports false, a warning carrying the
		// limiter's maximum count is added, and the list is stored either way.
		if (!this.findResultLimitter.adjust(resultList)) {
			addWarnMessage(null, "excess.error.message",
					new Object[] { findResultLimitter.getFindMaxCount() });
		}
		this.resultList = resultList;
		// The count shown is the size of the list after adjust(), the same list the table
		// receives.
		displayResultListCount(this.resultList.size());
	}

	protected FindHDenpyListResponse getResponse(int index) {
		// The index is a model index into resultList; an index outside the list throws
		// IndexOutOfBoundsException.
		return getResultList().get(index);
	}

	public List<FindHDenpyListResponse> getSelectedResponseList() {
		// Returns the field itself, not a copy, so additions through addSelectedResponseList()
		// show up here.
		return selectedResponseList;
	}

	protected void addSelectedResponseList(FindHDenpyListResponse response) {
		// Appends to the current list, which the callers have just replaced with a fresh one.
		getSelectedResponseList().add(response);
	}

	/**
	 * 検索したリストを返します。
	 * 
	 * @return 検索結果リスト
	 */
	protected List<FindHDenpyListResponse> findResultList() {
		// The service is looked up from the registry by its class on each search.
		HelpDnpfAppService service = (HelpDnpfAppService) ApplicationServiceRegistry
				.getServiceObject(HelpDnpfAppService.class);

		HelpDnpfRequest request = new HelpDnpfRequest();

		// Passes the condition panel's direct children, the four frames and three buttons, so
		// inputs are matched to request properties by their mapping property names.
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel()
				.getComponents());
		// The limiter writes its count into the request before the service call.
		findResultLimitter.setCount(request);

		// The service's list is returned as is; capping it happens afterwards in setResultList().
		return service.findHDenpyList(request);
	}

	/**
	 * 検索結果件数を表示します。
	 * 
	 * @param count
	 *            件数
	 */
	protected void displayResultListCount(int count) {
		// Relies on the border set in getResultScrollPane() being a TitledBorder.
		TitledBorder border = (TitledBorder) getResultScrollPane().getBorder();
		// The message pattern is formatted with the count, so an empty search shows 0 and a search
		// of 12 rows shows 12.
		border.setTitle(String.format(MessageManager
				.getMessage("helpdnpf.ptitle.countresult"), count));
		// Resets the title color to black each time the title is rewritten.
		border.setTitleColor(Color.BLACK);
	}

	/**
	 * リストテーブルアイテムの初期化
	 */
	@SuppressWarnings("unchecked")
	protected void initializeResultListTable() {
		// Removes all existing columns first, so calling this again from clear() does not
		// duplicate them.
		getResultListTable().clearAll();
		// Date column using the UNYOU_KAIKEI era type, the same setting as the date inputs.
		getResultListTable().addDateItem("helpdnpf.columnhead.denpyody",
				"denpyody", ExtendDateUtil
						.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
		// Plain text column bound to the "denpyono" property.
		getResultListTable().addItem("helpdnpf.columnhead.denpyono", "denpyono");
		// The dnpsbtcd column goes through a converter rather than showing the raw code.
		getResultListTable().addItem("helpdnpf.columnhead.dnpsbtcd",
				new DefaultPropertyOperator<FindHDenpyListResponse>("dnpsbtcd") {
					public Object convertValue(Object value, boolean enable) {
						// Converts the stored code to a short name with HDnpsbUtil for the company
						// selected in the combo when the cell is rendered, not the one used in the
						// search.
						return HDnpsbUtil.getDsbnamR(getSelectedKaisyocd(),
								(String) value);
					}
				});
		// Plain text column bound to the "dnptekyo" property.
		getResultListTable().addItem("helpdnpf.columnhead.dnptekyo",
				"dnptekyo");
		// Four widths for the four columns in the order added: 100, 100, 100 and 287 px, 587 px in
		// all.
		getResultListTable().setColumnWidth(COLSIZE);
	}

	/**
	 * 部品の年入力タイプを返します。
	 * 
	 * @return 年タイプ
	 */
	protected DateUtil.EraType getEraType() {
		// Read from the UNYOU_KAIKEI setting; the voucher date panel uses it, while the other date
		// panels call ExtendDateUtil directly.
		return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI);
	}

	/**
	 * 運用会計年を返します。
	 * 
	 * @return 運用会計年
	 */
	protected Integer getUnyouKaikenen() {
		// The fiscal year read as "kaikenen" from the UNYOU_KAIKEI section of the user's
		// environment; it feeds the default voucher date range.
		return UserManager.get().getEnv().getInteger(
				KubunCommon.UNYOU_KAIKEI, "kaikenen");
	}

	/**
	 * 画面で入力された伝票日(From)の年度を返します。
	 * 
	 * @return 年度
	 */
	protected Integer getInputedKaikenenFrom() {
		// Stays null when no from-date is entered, and callers pass that null on.
		Integer kaikenen = null;
		Date denpyody = getDenpyodyFromToPanel().getDateTextFieldPanelFrom()
				.getDate();
		if (denpyody != null) {
			// DateUtil.getNendo turns the entered from-date into its fiscal year.
			kaikenen = DateUtil.getNendo(denpyody);
		}
		return kaikenen;
	}

	/**
	 * 入力チェック
	 */
	public boolean verify(final MessageViewer messageViewer) {
		// Clears the dialog's own viewer before checking, while failures are reported to the
		// viewer passed in; findAction() passes the same viewer.
		this.getMessageViewer().clear();
		// Only the condition panel is checked; the result tab is not.
		return SwingUtil.verifyStates(messageViewer,
				new Component[] { this.getConditionPanel() });
	}

	/**
	 * 初期化
	 */
	public void clear() {
		// Clears every direct child of the dialog first, so the defaults set afterwards are not
		// wiped out.
		SwingUtil.clearState(this.getComponents());
		// Disables the result tab, while resultList and selectedResponseList keep their values.
		getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
		// Restores the same default date range that getDenpyodyFromToPanel() sets on creation.
		getDenpyodyFromToPanel().setDateFromDate(
				DateUtil.getStartDate(this.getUnyouKaikenen()));
		getDenpyodyFromToPanel().setDateToDate(
				DateUtil.getEndDate(this.getUnyouKaikenen()));
		// Re-checks the three voucher-condition boxes, which start checked when first built.
		getDnpjyoknKritrkCheckBox().setSelected(true);
		getDnpjyoknInsertCheckBox().setSelected(true);
		getDnpjyoknJskhneCheckBox().setSelected(true);
		// Rebuilds the result table's columns after clearing.
		this.initializeResultListTable();
		// 支払先コードの再初期化 ※必ずクリア処理後に行う
		denpyodyFromFocusLostAction();
	}

	/**
	 * 選択結果情報を取得します。
	 * 
	 * @return 選択結果情報(選択した伝票番号)
	 */
	public String getSelectedResult() {
		// One slot per selected response, filled with its denpyono.
		String[] trhkskcds = new String[getSelectedResponseList().size()];
		for (int i = 0; i < getSelectedResponseList().size(); i++) {
			trhkskcds[i] = getSelectedResponseList().get(i).getDenpyono();
		}
		// Joins the numbers with "," as the delimiter; under single selection the array holds at
		// most one number.
		return StringUtil.stringArrayToDelimitedList(trhkskcds, ",");
	}

	/**
	 * テーブルダブルクリック時のアクションです。
	 * 
	 * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
	 */
	public void selected(CListSelectedEvent e) {
		// The double-click path: a fresh list replaces any earlier pick before the clicked row is
		// added.
		selectedResponseList = new ArrayList<FindHDenpyListResponse>();
		// The event carries the row's view index, which is converted to a model index below.
		int viewIndex = e.getViewIndex();
		// テーブルのインデックス番号（モデルのインデックス番号）を取得
		int modelIndx = getResultListTable().modelIndex(viewIndex);
		addSelectedResponseList(getResponse(modelIndx));
		// Disposing ends the modal wait, as the select button does.
		this.dispose();
	}

	/**
	 * 選択した伝票情報レスポンスリストを
	 * 返します。
	 * 
	 * @return 選択した伝票情報レスポンスリスト
	 */
	public List<FindHDenpyListResponse> getselectedHDenpyList() {
		// Returns a new list holding the same responses, so changes by the caller to the list do
		// not affect selectedResponseList.
		List<FindHDenpyListResponse> hdenpyList = new ArrayList<FindHDenpyListResponse>();
		for (int i = 0; i < getSelectedResponseList().size(); i++) {
			hdenpyList.add(getSelectedResponseList().get(i));
		}
		return hdenpyList;
	}
}
