/*
 * Drives the report screen that collects print conditions and sends them as a print request. Each
 * screen part is built lazily by its getter, and initialize() lays out a two-tab pane with a
 * condition tab and a preview tab. On print, the input is checked, the user confirms, and the
 * condition panel's components are copied into a new SiknHntpPrintRequest. That request goes to
 * SiknHntpAppService, whose returned id starts the preview. clear() restores the default
 * selections. mappingPanelFromXml() replays a saved condition, queueing the dependent admission
 * combos on the Swing event thread in a fixed order.
 */
package com.belnonex.campus.system.nyusi.sikn.hntp.ui.swing;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiSikenNykmSyncComps;
import com.belnonex.campus.system.nyusi.common.ui.swing.SikenknPanel;
import com.belnonex.campus.system.nyusi.sikn.hntp.app.SiknHntpAppService;
import com.belnonex.campus.system.nyusi.sikn.hntp.bean.SiknHntpPrintRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * ECAMPUS_入試管理システム_試験管理
 * 
 * 試験成績判定リストの帳票出力画面を提供します。<br>
 * 入試管理システムの試験管理サブシステムに属し、事務職員の操作する帳票出力処理コントロール画面です。
 */
public class SiknHntpPanel extends ExtractConditionPanel implements StateClearable, StateVerifiable, RequestMapper {
	/**
	 * ロガー
	 */
	private static final Logger logger = Logger.getLogger(SiknHntpPanel.class);

	/** serialVersionUID */
	private static final long serialVersionUID = -5935932928104700985L;
	/** 順位順を識別するインデックス */
	private static final int JYUNI_INDEX = 0;
	/** 得点順を識別するインデックス */
	private static final int TOKUTEN_INDEX = 1;
	/** コントロールタブ */
	private CTabbedPane controlTabbedPane;
	/**
	 * Root of the condition tab. Its components are the ones mappingToRequest copies into the
	 * request, so a part must be added here to reach the print request.
	 */
	private CPanel conditionPanel;
	/** 印刷ボタン */
	private CButton printButton;
	/** クリアボタン 画面情報の全項目を初期値にmappingさせるButton */
	private CButton clearButton;

	/**
	 * Print-order chooser. The order of its entries must match JYUNI_INDEX and TOKUTEN_INDEX.
	 */
	private SortPanel sortPanel;
	/**
	 * Second tab. It stays disabled until a print returns an id to preview.
	 */
	private PrintPreviewPanel printPreviewPanel;
	private PrintPanel printPanel;
	/**
	 * Wraps nykeiInfoPanel and selInfoLabel. Both are created in getNykeiPanel, so selInfoLabel is
	 * null until that getter runs.
	 */
	private CPanel nyukeiPanel;
	/** 選択情報 */
	private CLabel selInfoLabel;
	/** 入試制度グループと入試制度Pnael */
	private NykeiInfoPanel nykeiInfoPanel;
	/**
	 * Holds the report-kind label and radio group. The group maps to the request property
	 * slitType.
	 */
	private CPanel tyohyoSyubetuPanel;
	/** 帳票種別 */
	private CItemLabel tyohyoSyubtItemLabel;
	/**
	 * Carries SLIT_TYPE.Usually and is selected by default.
	 */
	private CRadioButton hntpDefaultRadioButton;
	/**
	 * Carries SLIT_TYPE.Supplementation. The getter that builds it is getHntpOptionRadioButton.
	 */
	private CRadioButton hntpHosokuRadioButton;
	private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel;
	/**
	 * Titled frame around sikenknPanel.
	 */
	private CPanel sikenknBasePanel;
	/**
	 * Test-division chooser. initialize() links it to nykeiInfoPanel through syncComps, and
	 * changeStateSikenknComboBox may lock it.
	 */
	private SikenknPanel sikenknPanel;
	/**
	 * Frame for the tie-order group. The group is only enabled while the print order is by rank or
	 * by score.
	 */
	private CPanel jyoretsuPanel;
	/** 同順項目ラベル */
	private CItemLabel jyoretuItemLabel;
	/**
	 * Tie-order radio group mapped to sortType. Its default is the exam-number button.
	 */
	private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel1;
	private CRadioButton jyukennoRadioButton;
	private CRadioButton hyoteiRadioButton;
	/**
	 * Print-control frame holding the origin combo and six checkboxes. The checkboxes start
	 * checked.
	 */
	private CPanel injiseigyoPanel;
	private CItemLabel injiseigyoItemLabel;
	private CCheckBox jyuniCheckBox;
	private CCheckBox jyukennoCheckBox;
	private CCheckBox simeiCheckBox;
	private CCheckBox koukouCheckBox;
	private CCheckBox hyoteiCheckBox;
	private CCheckBox sexCheckBox;
	/**
	 * Origin combo, mapped to syussin, with an empty first item.
	 */
	private KubunComboBox syusinComboBox;
	private CItemLabel syusinItemLabel;

	/**
	 * The four sort options are kept as fields. Items 3 and 4 are combined in both orders inside
	 * getSortPanel.
	 */
	private SortItem sortItem1;
	private SortItem sortItem2;
	private SortItem sortItem3;
	private SortItem sortItem4;
	/** 同期ペイン */
	private NykeiSikenNykmSyncComps syncComps = new NykeiSikenNykmSyncComps();
	/**
	 * Frame for the preference-rank spinner and the "other departments" checkbox.
	 */
	private CPanel sibouCpanel;
	/** 志望学科ItemLable */
	private CItemLabel sibgakCitemLabel;
	/** 志望順位の前ラベル */
	private CLabel sibouLabelHeader;
	/** 志望順位の後ラベル */
	private CLabel sibouLabelFutter;
	/** 志望順スピナー */
	private NumberIntegerSpinner sibouNoSpinner;
	/**
	 * Mapped to otherGakka. It is not re-checked by clear().
	 */
	private CCheckBox otherCheckBox;
	/** 拡張項目設定備考欄 */
	private ExtendFindPanel extendFindPanel;

	/**
	 * コンストラクタ
	 */
	public SiknHntpPanel() {
		// Builds the whole screen at construction time.
		initialize();
	}

	/**
	 * 画面部品の初期化（生成）を行います。<br>
	 */
	protected void initialize() {
		this.setLocation(new java.awt.Point(0, 0));
		this.setSize(new java.awt.Dimension(952, 573));
		// Building the tab pane here creates nykeiInfoPanel and sikenknPanel through the getters.
		// This lets the synchronization below link the very instances shown on screen.
		this.add(getControlTabbedPane(), null);

		// 同期ペインに対して、同期元と同期先のペインを追加する
		syncComps.addSynchronization(this.getNykeiInfoPanel(), this.getSikenknPanel());
		syncComps.initAndFixationComps();
	}

	/**
	 * コントロールタブの取得を行います。<br>
	 * 
	 * @return コントロールタブ
	 */
	protected CTabbedPane getControlTabbedPane() {
		// Lazy creation. Later calls return the same tab pane.
		if (this.controlTabbedPane == null) {
			this.controlTabbedPane = new CTabbedPane();
			this.controlTabbedPane.setLocation(new java.awt.Point(1, 0));
			this.controlTabbedPane.setSize(new java.awt.Dimension(950, 573));
			this.controlTabbedPane.addTab("siknhntp.title.find", null,
					getConditionPanel(), null);
			this.controlTabbedPane.addTab("siknhntp.title.result", null,
					getPrintPreviewPanel(), null);
			// The condition tab is usable at once, while the preview tab stays locked. printAction
			// enables it and clear() locks it again.
			this.controlTabbedPane.setEnabledComponent(getConditionPanel(), true);
			this.controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return this.controlTabbedPane;
	}

	/**
	 * 操作パネルの取得を行います。<br>
	 * 
	 * @return 操作パネル
	 */
	protected CPanel getConditionPanel() {
		if (this.conditionPanel == null) {
			this.conditionPanel = new CPanel();
			// Parts are added in this order to one panel with fixed locations. The same panel's
			// components are what mappingToRequest maps.
			conditionPanel.setBevelBorder(true);
			this.conditionPanel.add(getTyohyoSyubetuPanel(), null);
			this.conditionPanel.add(getNykeiPanel(), null);
			this.conditionPanel.add(getSikenknBasePanel(), null);

			this.conditionPanel.add(getInjiseigyoPanel(), null);
			this.conditionPanel.add(this.getExtendFindPanel(), null);
			this.conditionPanel.add(this.getSibouCpanel(), null);
			this.conditionPanel.add(getSortPanel(), null);
			this.conditionPanel.add(getJyoretsuPanel(), null);
			this.conditionPanel.add(this.getPrintPanel(), null);
			this.conditionPanel.add(getClearButton(), null);
			this.conditionPanel.add(getPrintButton(), null);
		}
		return this.conditionPanel;
	}

	/**
	 * 印刷ボタンの取得を行います。<br>
	 * 
	 * @return 印刷ボタン
	 */
	protected CButton getPrintButton() {
		if (this.printButton == null) {
			this.printButton = new CButton();
			this.printButton.setLocation(new java.awt.Point(783, 513));
			// The PRINT attribute presumably supplies the button's look. Its action is only the
			// listener below.
			this.printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			this.printButton.addActionListener(new java.awt.event.ActionListener() {
				/** ボタンを実行します。 */
				public void actionPerformed(final java.awt.event.ActionEvent e) {
					printAction();
				}
			});
		}
		return this.printButton;
	}

	/**
	 * 印刷ボタンを押下した時の処理を行います。<br>
	 */
	protected void printAction() {
		// Validation comes first. On failure an error dialog is shown over the condition panel and
		// no request is sent.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this.getConditionPanel());
			return;
		}

		// Asks for confirmation. Any answer other than Yes, including closing the dialog, ends the
		// action with nothing sent.
		Object[] msg = new Object[] { MessageManager.getMessage("siknhntp.msg.printD") };
		int result = JOptionPane.showConfirmDialog(this.getConditionPanel(), msg, MessageManager
				.getMessage("siknhntp.title.printD"), JOptionPane.YES_NO_OPTION);

		if (result == JOptionPane.YES_OPTION) {
			try {
				// The old preview is cleared before the new print id is loaded. The preview tab is
				// then enabled and shown.
				getPrintPreviewPanel().clear();
				getPrintPreviewPanel().startPreview(printSiknHntpList());
				getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
				getControlTabbedPane().setSelectedComponent(getPrintPreviewPanel());
			} catch (Exception ex) {
				logger.error(ex, "帳票出力中にエラーが発生しました。");
			}
		}
	}

	/**
	 * 試験成績判定リスト印刷を実行し、印刷IDを返します。<br>
	 * 画面入力内容を印刷実行要求の情報を生成し、 印刷実行要求をアプリケーションサービスに送信します。
	 * 
	 * @return 印刷ID
	 * @throws Exception
	 */
	protected Long printSiknHntpList() throws Exception {
		// The service is looked up by its class from the registry.
		SiknHntpAppService service = (SiknHntpAppService) ApplicationServiceRegistry
				.getServiceObject(SiknHntpAppService.class);
		// アプリケーションサービスに対する印刷実行要求生成のリクエスト
		SiknHntpPrintRequest request = mappingToRequest(new SiknHntpPrintRequest());

		logger.debug("アプリケーションサービスに印刷実行要求を指示します", new Object[0]);
		// The service's return value is the id that printAction hands to startPreview.
		return service.print(request);
	}

	/**
	 * クリアボタンの取得を行います。<br>
	 * 
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (this.clearButton == null) {
			this.clearButton = new CButton();
			this.clearButton.setLocation(new java.awt.Point(699, 513));
			this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			this.clearButton.addActionListener(new java.awt.event.ActionListener() {
				/** ボタンを実行します */
				public void actionPerformed(final java.awt.event.ActionEvent e) {
					clear();
				}
			});
		}
		return this.clearButton;
	}

	/**
	 * Resets the screen to its starting state. It returns to the condition tab, relocks preview,
	 * clears messages and re-applies the default selections.
	 */
	@Override
	public void clear() {
		// The base reset runs first. The explicit selections below then override whatever it
		// leaves, giving the same defaults as first construction.
		super.clear();
		getControlTabbedPane().setSelectedComponent(getConditionPanel());
		getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
		getMessageViewer().clear();

		// Restores the default report kind and the six print-control checkboxes that
		// getInjiseigyoPanel checks at build time.
		getHntpDefaultRadioButton().setSelected(true);
		getJyuniCheckBox().setSelected(true);
		getSimeiCheckBox().setSelected(true);
		getHyoteiCheckBox().setSelected(true);
		getSyussinCheckBox().setSelected(true);
		getSexCheckBox().setSelected(true);
		getJyukennoCheckBox().setSelected(true);
	}

	/**
	 * 印刷順Pnaelを取得します。<br>
	 * 
	 * @return 印刷順Pnael
	 */
	protected SortPanel getSortPanel() {
		// Lazy creation. The sort items and the listener are attached only once.
		if (sortPanel == null) {
			this.sortPanel = new SortPanel();
			this.sortPanel.setLocation(new java.awt.Point(9, 323));
			this.sortPanel.setSize(new java.awt.Dimension(459, 45));

			// Each item pairs an order expression with a display message. Items 3 and 4 order by
			// exam number and by kana name in opposite priority.
			sortItem1 = new SortItem("sgnss.hantegoj", MessageManager.getMessage("sort.jyuni")); // 順位
			sortItem2 = new SortItem("-sgnss.hantego asc", MessageManager.getMessage("sort.tokuten")); // 得点
			sortItem3 = new SortItem("sgnjy.jyukenno, kojin.shimeiK", MessageManager
					.getMessage("sort.jyukenno")); // 受験番号
			sortItem4 = new SortItem("kojin.shimeiK, sgnjy.jyukenno", MessageManager.getMessage("sort.kana")); // 氏名カナ

			// The first two entries are rank and score. isEnabledExclusiveButtonGroupPanel1
			// compares the selected index with 0 and 1, so these two calls must stay first. Items
			// 3 and 4 are added in both orders as the remaining options.
			this.sortPanel.addSortItems(sortItem1);
			this.sortPanel.addSortItems(sortItem2);
			this.sortPanel.addSortItems(sortItem3, sortItem4);
			this.sortPanel.addSortItems(sortItem4, sortItem3);

			// Reacts only to SELECTED events, so each change is handled once and not again for the
			// deselected entry. Example: picking the exam-number option (index 2) disables the
			// tie-order group, while picking score (index 1) enables it.
			this.sortPanel.getSortComboBox().addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(final java.awt.event.ItemEvent e) {
					if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
						if (isEnabledExclusiveButtonGroupPanel1()) {
							getExclusiveButtonGroupPanel1().setEnabledAllComponents(true);
						} else {
							getExclusiveButtonGroupPanel1().setEnabledAllComponents(false);
						}
					}
				};
			});
		}
		return sortPanel;
	}

	/**
	 * 印刷順の順位得点の場合は二段目の順位と成績順のボタンの活性・非活性を兼ね合いするようにします。<br>
	 * 
	 * @return true : 活性状態　 false : 非活性状態
	 */
	protected boolean isEnabledExclusiveButtonGroupPanel1() {
		// True only for indexes 0 and 1. Any other option, or -1 when nothing is selected, gives
		// false.
		return (getSortPanel().getSortComboBox().getSelectedIndex() == JYUNI_INDEX)
				|| (getSortPanel().getSortComboBox().getSelectedIndex() == TOKUTEN_INDEX);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * 画面部品の入力内容をRequestに設定します。
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
		logger.debug("リクエストへのマッピングを開始します。", new Object[0]);
		// Only the condition panel's components are passed to the mapper, so the preview tab
		// contributes nothing to the request. The same request object is returned.
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
		logger.debug("リクエストへのマッピングを完了しました。", new Object[0]);
		return request;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * 入力チェックを行います。
	 */
	@Override
	public boolean verify(final MessageViewer messageViewer) {
		// The viewer is cleared first, so messages from an earlier check do not remain.
		boolean result = true;
		messageViewer.clear();
		// 入試制度グループコンボ、および、入試制度コンボボックス入力チェック
		if ((this.getNykeiInfoPanel().getNysedGrpBeanListComboBox().getSelectedBean() == null)
				&& (this.getNykeiInfoPanel().getNysedBeanListComboBox().getSelectedBean() == null)) {
			this.addErrorMessage(
					this.getNykeiInfoPanel().getNysedGrpBeanListComboBox(),
					MessageManager.getMessage("siknhntp.msg.witchselect", new Object[] {
							this.getNykeiInfoPanel().getNysedGrpBeanListComboBox().getName(),
							this.getNykeiInfoPanel().getNysedBeanListComboBox().getName() }), new Object[0]);
			result &= false;
		}
		// The component check still runs after the combo error, so all messages are collected in
		// one pass. The result is true only if both checks pass.
		result &= SwingUtil.verifyStates(messageViewer, getComponents());

		return result;
	}

	/**
	 * プレビューパネルの取得を行います。<br>
	 * 
	 * @return プレビューパネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (this.printPreviewPanel == null) {
			// Created without a location or size. The tab pane places it.
			this.printPreviewPanel = new PrintPreviewPanel();
		}
		return this.printPreviewPanel;
	}

	/**
	 * 印刷パネルの取得を行います。<br>
	 * 
	 * @return 印刷パネル
	 */
	protected PrintPanel getPrintPanel() {
		if (this.printPanel == null) {
			this.printPanel = new PrintPanel();
			this.printPanel.setLocation(new java.awt.Point(9, 370));
		}
		return this.printPanel;
	}

	/**
	 * 入試制度Pnaelを取得します。<br>
	 * 
	 * @return 入試制度Pnael
	 */
	protected CPanel getNykeiPanel() {
		if (this.nyukeiPanel == null) {
			// The info label is built along with the frame it sits in.
			this.selInfoLabel = new CLabel();
			this.selInfoLabel.setLocation(new java.awt.Point(6, 147));
			this.selInfoLabel.setSize(new java.awt.Dimension(288, 21));
			this.selInfoLabel.setMessage("siknhntp.label.selinfo");

			this.nyukeiPanel = new CPanel();
			this.nyukeiPanel.setLocation(new java.awt.Point(9, 53));
			this.nyukeiPanel.setSize(new java.awt.Dimension(304, 177));
			this.nyukeiPanel.setTitleLetterMessage("siknhntp.title.nykei");
			// The same NykeiInfoPanel instance is used by syncComps, verify and
			// mappingPanelFromXml.
			this.nyukeiPanel.add(getNykeiInfoPanel());
			this.nyukeiPanel.add(this.selInfoLabel, null);
		}
		return this.nyukeiPanel;
	}

	/**
	 * 入試制度グループと入試制度Pnaelを取得します。<br>
	 * 
	 * @return 入試制度グループと入試制度Pnael
	 */
	protected NykeiInfoPanel getNykeiInfoPanel() {
		if (this.nykeiInfoPanel == null) {
			this.nykeiInfoPanel = new NykeiInfoPanel();
			this.nykeiInfoPanel.setLocation(new java.awt.Point(6, 15));
		}
		return this.nykeiInfoPanel;
	}

	/**
	 * 帳票種別Pnaelを取得します。<br>
	 * 
	 * @return 帳票種別Pnael
	 */
	protected CPanel getTyohyoSyubetuPanel() {
		if (this.tyohyoSyubetuPanel == null) {
			this.tyohyoSyubtItemLabel = new CItemLabel();
			this.tyohyoSyubtItemLabel.setLocation(new java.awt.Point(6, 15));
			this.tyohyoSyubtItemLabel.setMessage("siknhntp.ilabel.syubetsu");

			this.tyohyoSyubetuPanel = new CPanel();
			this.tyohyoSyubetuPanel.setLocation(new java.awt.Point(9, 6));
			this.tyohyoSyubetuPanel.setSize(new java.awt.Dimension(614, 45));
			this.tyohyoSyubetuPanel.add(tyohyoSyubtItemLabel, null);
			this.tyohyoSyubetuPanel.setTitleLetterMessage("siknhntp.title.syubetsu");
			this.tyohyoSyubetuPanel.add(getExclusiveButtonGroupPanel(), null);

		}
		return this.tyohyoSyubetuPanel;
	}

	/**
	 * 帳票種別デフォルトラジオボタンの取得を行います。<br>
	 * 
	 * @return 帳票種別デフォルトラジオボタン
	 */
	protected CRadioButton getHntpDefaultRadioButton() {
		if (this.hntpDefaultRadioButton == null) {
			this.hntpDefaultRadioButton = new CRadioButton();
			this.hntpDefaultRadioButton.setLocation(new java.awt.Point(0, 0));
			this.hntpDefaultRadioButton.setSize(new java.awt.Dimension(141, 21));
			this.hntpDefaultRadioButton.setMessage("siknhntp.button.default");
			// Pre-selected so the slitType group has a value before the user touches it.
			this.hntpDefaultRadioButton.setValue(SiknHntpPrintRequest.SLIT_TYPE.Usually);
			this.hntpDefaultRadioButton.setSelected(true);
		}
		return this.hntpDefaultRadioButton;
	}

	/**
	 * 帳票種別オプションラジオボタンの取得を行います。<br>
	 * 
	 * @return 帳票種別オプションラジオボタン
	 */
	protected CRadioButton getHntpOptionRadioButton() {
		if (this.hntpHosokuRadioButton == null) {
			this.hntpHosokuRadioButton = new CRadioButton();
			this.hntpHosokuRadioButton.setLocation(new java.awt.Point(175, 0));
			this.hntpHosokuRadioButton.setSize(new java.awt.Dimension(141, 21));
			this.hntpHosokuRadioButton.setMessage("siknhntp.button.option");
			this.hntpHosokuRadioButton.setValue(SiknHntpPrintRequest.SLIT_TYPE.Supplementation);
		}
		return this.hntpHosokuRadioButton;
	}

	/**
	 * 帳票種別ExclusiveButtonGroupPanelを取得します。<br>
	 * 
	 * @return 帳票種別ExclusiveButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {
		if (this.exclusiveButtonGroupPanel == null) {
			this.exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
			this.exclusiveButtonGroupPanel.setLocation(new java.awt.Point(93, 15));
			this.exclusiveButtonGroupPanel.setSize(new java.awt.Dimension(358, 21));
			// The two radio buttons below carry the values for the request property slitType.
			exclusiveButtonGroupPanel.setMappingPropertyName("slitType");
			this.exclusiveButtonGroupPanel.add(getHntpDefaultRadioButton(), null);
			this.exclusiveButtonGroupPanel.add(getHntpOptionRadioButton(), null);
		}
		return this.exclusiveButtonGroupPanel;
	}

	/**
	 * 試験区分Pnaelを取得します。<br>
	 * 
	 * @return 試験区分Pnael
	 */
	protected CPanel getSikenknBasePanel() {
		if (this.sikenknBasePanel == null) {
			this.sikenknBasePanel = new CPanel();
			this.sikenknBasePanel.setLocation(new java.awt.Point(9, 232));
			this.sikenknBasePanel.setSize(new java.awt.Dimension(304, 44));
			this.sikenknBasePanel.setTitleLetterMessage("siknhntp.title.sikenkn");
			this.sikenknBasePanel.add(getSikenknPanel(), null);
		}
		return this.sikenknBasePanel;
	}

	/**
	 * 試験区分Pnaelを取得します。<br>
	 * 
	 * @return 試験区分Pnael
	 */
	protected SikenknPanel getSikenknPanel() {
		if (this.sikenknPanel == null) {
			this.sikenknPanel = new SikenknPanel();
			this.sikenknPanel.setLocation(new java.awt.Point(6, 15));
		}
		return this.sikenknPanel;
	}

	/**
	 * 同順Pnaelを取得します。<br>
	 * 
	 * @return 同順Pnael
	 */
	protected CPanel getJyoretsuPanel() {
		if (this.jyoretsuPanel == null) {
			this.jyoretuItemLabel = new CItemLabel();
			this.jyoretuItemLabel.setLocation(new java.awt.Point(6, 15));
			this.jyoretuItemLabel.setMessage("siknhntp.ilabel.doujun");

			this.jyoretsuPanel = new CPanel();
			this.jyoretsuPanel.setLocation(new java.awt.Point(474, 323));
			this.jyoretsuPanel.setSize(new java.awt.Dimension(459, 45));
			this.jyoretsuPanel.setTitleLetterMessage("siknhntp.title.doujyun");
			this.jyoretsuPanel.add(jyoretuItemLabel, null);
			this.jyoretsuPanel.add(getExclusiveButtonGroupPanel1(), null);
		}
		return this.jyoretsuPanel;
	}

	/**
	 * 同順時の並び順ExclusiveButtonGroupPanelを取得します。<br>
	 * 
	 * @return 同順時の並び順ExclusiveButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel1() {
		if (this.exclusiveButtonGroupPanel1 == null) {
			this.exclusiveButtonGroupPanel1 = new ExclusiveButtonGroupPanel();
			this.exclusiveButtonGroupPanel1.setLocation(new java.awt.Point(93, 15));
			this.exclusiveButtonGroupPanel1.setSize(new java.awt.Dimension(358, 21));
			// Maps to sortType. The exam-number button is also set as the group's default.
			this.exclusiveButtonGroupPanel1.setMappingPropertyName("sortType");
			this.exclusiveButtonGroupPanel1.add(getJyukennoRadioButton(), null);
			this.exclusiveButtonGroupPanel1.add(getHyoteiRadioButton(), null);
			this.exclusiveButtonGroupPanel1.setDefaultSelectedButton(getJyukennoRadioButton());
		}
		return this.exclusiveButtonGroupPanel1;
	}

	/**
	 * 受験番号順ラジオボタンの取得を行います。<br>
	 * 
	 * @return 受験番号順ラジオボタン
	 */
	protected CRadioButton getJyukennoRadioButton() {
		if (this.jyukennoRadioButton == null) {
			this.jyukennoRadioButton = new CRadioButton();
			this.jyukennoRadioButton.setLocation(new java.awt.Point(0, 0));
			this.jyukennoRadioButton.setSize(new java.awt.Dimension(141, 21));
			this.jyukennoRadioButton.setMessage("siknhntp.button.ilabel");
			// SORT_TYPE.Examination is the default tie order.
			this.jyukennoRadioButton.setValue(SiknHntpPrintRequest.SORT_TYPE.Examination);
			this.jyukennoRadioButton.setSelected(true);
		}
		return this.jyukennoRadioButton;
	}

	/**
	 * 評定順ラジオボタンの取得を行います。<br>
	 * 
	 * @return 評定順ラジオボタン
	 */
	protected CRadioButton getHyoteiRadioButton() {
		if (this.hyoteiRadioButton == null) {
			this.hyoteiRadioButton = new CRadioButton();
			this.hyoteiRadioButton.setLocation(new java.awt.Point(145, 0));
			this.hyoteiRadioButton.setSize(new java.awt.Dimension(141, 21));
			this.hyoteiRadioButton.setMessage("siknhntp.button.joretu");
			// Alternative tie order, with the value SORT_TYPE.RtAverageNextExamination.
			this.hyoteiRadioButton.setValue(SiknHntpPrintRequest.SORT_TYPE.RtAverageNextExamination);
		}
		return this.hyoteiRadioButton;
	}

	/**
	 * 印字制御Pnaelを取得します。<br>
	 * 
	 * @return 印字制御Pnael
	 */
	protected CPanel getInjiseigyoPanel() {
		// The origin label and the print-control label are created here along with the frame.
		if (this.injiseigyoPanel == null) {
			this.syusinItemLabel = new CItemLabel();
			this.syusinItemLabel.setLocation(new java.awt.Point(6, 15));
			this.syusinItemLabel.setMessage("siknhntp.ilabel.syussin");

			this.injiseigyoItemLabel = new CItemLabel();
			this.injiseigyoItemLabel.setLocation(new java.awt.Point(6, 42));
			this.injiseigyoItemLabel.setMessage("siknhntp.ilabel.inji");
			this.injiseigyoPanel = new CPanel();
			this.injiseigyoPanel.setLocation(new java.awt.Point(319, 53));
			this.injiseigyoPanel.setSize(new java.awt.Dimension(304, 223));
			this.injiseigyoPanel.setTitleLetterMessage("siknhntp.title.inji");
			this.injiseigyoPanel.add(injiseigyoItemLabel, null);
			this.injiseigyoPanel.add(getSyusinComboBox(), null);
			this.injiseigyoPanel.add(getJyuniCheckBox(), null);
			this.injiseigyoPanel.add(getJyukennoCheckBox(), null);
			this.injiseigyoPanel.add(getSimeiCheckBox(), null);
			this.injiseigyoPanel.add(getSyussinCheckBox(), null);
			this.injiseigyoPanel.add(getHyoteiCheckBox(), null);
			this.injiseigyoPanel.add(getSexCheckBox(), null);
			this.injiseigyoPanel.add(this.syusinItemLabel, null);

			// Checked only after the boxes are added. clear() repeats the same six selections so
			// that a reset matches this initial state.
			getJyuniCheckBox().setSelected(true);
			getJyukennoCheckBox().setSelected(true);
			getSimeiCheckBox().setSelected(true);
			getSyussinCheckBox().setSelected(true);
			getHyoteiCheckBox().setSelected(true);
			getSexCheckBox().setSelected(true);
		}
		return this.injiseigyoPanel;
	}

	/**
	 * 順位CheckBoxを取得します。<br>
	 * 
	 * @return 順位CheckBox
	 */
	protected CCheckBox getJyuniCheckBox() {
		if (this.jyuniCheckBox == null) {
			this.jyuniCheckBox = new CCheckBox();
			this.jyuniCheckBox.setLocation(new java.awt.Point(93, 42));
			this.jyuniCheckBox.setSize(new java.awt.Dimension(67, 21));
			this.jyuniCheckBox.setMessage("siknhntp.checkbox.jyuni");

			// A checked box maps true and an unchecked box maps false into injijyuni. The other
			// print-control checkboxes follow the same pattern.
			this.jyuniCheckBox.setCheckedValue(true);
			this.jyuniCheckBox.setUncheckedValue(false);

			jyuniCheckBox.setMappingPropertyName("injijyuni");
		}
		return jyuniCheckBox;
	}

	/**
	 * 受験番号CheckBoxを取得します。<br>
	 * 
	 * @return 受験番号CheckBox
	 */
	protected CCheckBox getJyukennoCheckBox() {
		if (this.jyukennoCheckBox == null) {
			this.jyukennoCheckBox = new CCheckBox();
			this.jyukennoCheckBox.setLocation(new java.awt.Point(185, 42));
			this.jyukennoCheckBox.setSize(new java.awt.Dimension(82, 21));
			this.jyukennoCheckBox.setMessage("siknhntp.button.ilabel");
			this.jyukennoCheckBox.setCheckedValue(true);
			this.jyukennoCheckBox.setUncheckedValue(false);

			jyukennoCheckBox.setMappingPropertyName("injijyuken");
		}
		return jyukennoCheckBox;
	}

	/**
	 * 氏名CheckBoxを取得します。<br>
	 * 
	 * @return 氏名CheckBox
	 */
	protected CCheckBox getSimeiCheckBox() {
		if (this.simeiCheckBox == null) {
			this.simeiCheckBox = new CCheckBox();
			this.simeiCheckBox.setLocation(new java.awt.Point(93, 69));
			this.simeiCheckBox.setSize(new java.awt.Dimension(59, 21));
			this.simeiCheckBox.setMessage("siknhntp.checkbox.shimei");
			this.simeiCheckBox.setCheckedValue(true);
			this.simeiCheckBox.setUncheckedValue(false);

			simeiCheckBox.setMappingPropertyName("injishimei");
		}
		return this.simeiCheckBox;
	}

	/**
	 * 出身校CheckBoxを取得します。<br>
	 * 
	 * @return 出身校CheckBox
	 */
	protected CCheckBox getSyussinCheckBox() {
		if (this.koukouCheckBox == null) {
			this.koukouCheckBox = new CCheckBox();
			this.koukouCheckBox.setLocation(new java.awt.Point(185, 69));
			this.koukouCheckBox.setSize(new java.awt.Dimension(85, 21));
			this.koukouCheckBox.setMessage("siknhntp.ilabel.syussin");
			this.koukouCheckBox.setCheckedValue(true);
			this.koukouCheckBox.setUncheckedValue(false);

			koukouCheckBox.setMappingPropertyName("injisyussin");
		}
		return this.koukouCheckBox;
	}

	/**
	 * 評定CheckBoxを取得します。<br>
	 * 
	 * @return 評定CheckBox
	 */
	protected CCheckBox getHyoteiCheckBox() {
		if (this.hyoteiCheckBox == null) {
			this.hyoteiCheckBox = new CCheckBox();
			this.hyoteiCheckBox.setLocation(new java.awt.Point(93, 96));
			this.hyoteiCheckBox.setSize(new java.awt.Dimension(88, 21));
			this.hyoteiCheckBox.setMessage("siknhntp.checkbox.hyotei");
			this.hyoteiCheckBox.setCheckedValue(true);
			this.hyoteiCheckBox.setUncheckedValue(false);

			hyoteiCheckBox.setMappingPropertyName("injihyotei");
		}
		return this.hyoteiCheckBox;
	}

	/**
	 * 性別CheckBoxを取得します。<br>
	 * 
	 * @return 性別CheckBox
	 */
	protected CCheckBox getSexCheckBox() {
		if (this.sexCheckBox == null) {
			this.sexCheckBox = new CCheckBox();
			this.sexCheckBox.setLocation(new java.awt.Point(185, 96));
			this.sexCheckBox.setSize(new java.awt.Dimension(101, 21));
			this.sexCheckBox.setMessage("siknhntp.checkbox.sex");
			this.sexCheckBox.setCheckedValue(true);
			this.sexCheckBox.setUncheckedValue(false);

			sexCheckBox.setMappingPropertyName("injisex");
		}
		return this.sexCheckBox;
	}

	/**
	 * 出身校コンボボックス取得を行います。<br>
	 * 
	 * @return 出身校コンボボックス
	 */
	protected KubunComboBox getSyusinComboBox() {
		if (this.syusinComboBox == null) {
			this.syusinComboBox = new KubunComboBox();
			this.syusinComboBox.setLocation(new java.awt.Point(93, 15));
			this.syusinComboBox.setSize(new java.awt.Dimension(120, 21));
			// Items come from the SYUSSIN category. The empty first item lets the user leave the
			// origin unselected.
			this.syusinComboBox.setKubunCategory(KubunNyusiCategory.SYUSSIN);
			this.syusinComboBox.setDisplayFirstEmptyItem(true);
			this.syusinComboBox.setMappingPropertyName("syussin");
		}
		return this.syusinComboBox;
	}

	/**
	 * 志望学科順Pnaelを取得します。<br>
	 * 
	 * @return sibouCpanel 志望学科順Pnael
	 */
	protected CPanel getSibouCpanel() {
		if (this.sibouCpanel == null) {

			// The header and footer labels sit on either side of the spinner at x=112.
			this.sibouLabelFutter = new CLabel();
			this.sibouLabelFutter.setLocation(new java.awt.Point(154, 15));
			this.sibouLabelFutter.setSize(new java.awt.Dimension(65, 21));
			this.sibouLabelFutter.setMessage("siknhntp.label.foot");

			this.sibouLabelHeader = new CLabel();
			this.sibouLabelHeader.setLocation(new java.awt.Point(93, 15));
			this.sibouLabelHeader.setSize(new java.awt.Dimension(15, 21));
			this.sibouLabelHeader.setMessage("siknhntp.label.head");

			this.sibgakCitemLabel = new CItemLabel();
			this.sibgakCitemLabel.setLocation(new java.awt.Point(6, 15));
			this.sibgakCitemLabel.setMessage("siknhntp.label.sibjyuni");

			this.sibouCpanel = new CPanel();
			this.sibouCpanel.setLocation(new java.awt.Point(9, 276));
			this.sibouCpanel.setSize(new java.awt.Dimension(614, 45));
			this.sibouCpanel.setTitleLetterMessage("siknhntp.title.sibouinfo");
			this.sibouCpanel.add(this.sibgakCitemLabel, null);
			this.sibouCpanel.add(this.sibouLabelHeader, null);
			this.sibouCpanel.add(this.sibouLabelFutter, null);
			this.sibouCpanel.add(getSibouNoSpinner(), null);
			// The "other departments" checkbox is added last, to the right at x=260.
			this.sibouCpanel.setVisible(true);
			this.sibouCpanel.add(getOtherCheckBox(), null);
		}
		return this.sibouCpanel;

	}

	/**
	 * 志望順NumberIntegerSpinnerを取得します。<br>
	 * 
	 * @return 志望順NumberIntegerSpinner
	 */
	protected NumberIntegerSpinner getSibouNoSpinner() {
		if (this.sibouNoSpinner == null) {
			// Built with 1, 1, 9 and 1. Its value is mapped into the request as sibjyuni.
			this.sibouNoSpinner = new NumberIntegerSpinner(Integer.valueOf(1), Integer.valueOf(1),
					Integer.valueOf(9), Integer.valueOf(1));
			this.sibouNoSpinner.setLocation(new java.awt.Point(112, 15));
			this.sibouNoSpinner.setMappingPropertyName("sibjyuni");
			this.sibouNoSpinner.setSize(new java.awt.Dimension(40, 21));
		}
		return this.sibouNoSpinner;
	}

	/**
	 * 上記以外志望学科CheckBoxを取得します。<br>
	 * 
	 * @return 上記以外志望学科CheckBox
	 */
	protected CCheckBox getOtherCheckBox() {
		if (this.otherCheckBox == null) {
			this.otherCheckBox = new CCheckBox();
			this.otherCheckBox.setLocation(new java.awt.Point(260, 15));
			this.otherCheckBox.setSize(new java.awt.Dimension(323, 21));
			this.otherCheckBox.setMessage("siknhntp.checkbox.other");
			this.otherCheckBox.setCheckedValue(true);
			this.otherCheckBox.setUncheckedValue(false);
			// true or false is mapped into otherGakka depending on the check state.
			this.otherCheckBox.setMappingPropertyName("otherGakka");
		}
		return otherCheckBox;
	}

	/**
	 * 拡張項目設定備考欄pnaelを取得します。<br>
	 * 
	 * @return 拡張項目設定備考欄pnael
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (this.extendFindPanel == null) {
			// The panel is bound to the table constant KubunCommon.TABLE_NSGNJY.
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_NSGNJY);

			this.extendFindPanel.setLocation(new java.awt.Point(629, 53));
			this.extendFindPanel.setSize(new java.awt.Dimension(304, 223));
			this.extendFindPanel.setTitleLetterMessage("siknhntp.title.extend");
		}
		return extendFindPanel;
	}

	@Override
	protected Serializable getExtractConditionRequest() {

		// Each call gives the base class a new empty request of the same type that print uses.
		return new SiknHntpPrintRequest();
	}

	@Override
	protected CTabbedPane getExtractConditionTabbedPane() {

		// The base class works on the same two-tab pane built in initialize().
		return getControlTabbedPane();
	}

	/**
	 * Restores a saved condition. The base mapping runs first, then the admission-related parts
	 * are re-applied through queued tasks.
	 */
	@Override
	protected void mappingPanelFromXml(final Serializable response) {
		super.mappingPanelFromXml(response);
		// 入試制度グループコンポから各コンポーネントの再編集対応

		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				getNykeiInfoPanel().changeOperationType(NykeiInfoPanel.EDIT_ITEM.NYSED);
			}
		});
		invokeLaterRunnable(response, getNykeiInfoPanel().getNendoYearSpinner());

		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				getNykeiInfoPanel().changeOperationType(NykeiInfoPanel.EDIT_ITEM.NENDO);
			}
		});
		invokeLaterRunnable(response, getNykeiInfoPanel().getNysedGrpBeanListComboBox());
		invokeLaterRunnable(response, getNykeiInfoPanel().getNysedBeanListComboBox());
		invokeLaterRunnable(response, getNykeiInfoPanel().getNygabComboBox());
		invokeLaterRunnable(response, getNykeiInfoPanel().getNygakComboBox());
		// The test-division combo is mapped after the system combos, so the queued state change
		// right after it sees the restored system selection.
		invokeLaterRunnable(response, getSikenknPanel().getSikenknComboBox());
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				changeStateSikenknComboBox();
			}
		});

		// This runs at once, before any queued task. If the sort option present now is neither
		// rank nor score, the tie-order group is cleared.
		if (!isEnabledExclusiveButtonGroupPanel1()) {
			getExclusiveButtonGroupPanel1().clear();
		}
	}

	/**
	 * 選択された入試制度によって試験区分の有効，無効を切り替えを行います。
	 */
	protected void changeStateSikenknComboBox() {
		// The candidates start as every system in the combo. Once a system is chosen, only that
		// one is judged.
		List<NNysed> nysedList = getNykeiInfoPanel().getNysedBeanListComboBox().getNysedList();
		if (getNykeiInfoPanel().getNysedBeanListComboBox().isInputed()) {
			// 入試制度が選択されている場合は、選択された入試制度のみを判断対象とする
			nysedList = new ArrayList<NNysed>();
			nysedList.add(getNykeiInfoPanel().getNysedBeanListComboBox().getSelectedBean());
		}
		// 2次試験が無い場合は試験区分を1次に固定する
		if (!getSikenknPanel().judgment2ji(nysedList)) {
			getSikenknPanel().getSikenknComboBox().clear();
			getSikenknPanel().getSikenknComboBox().setEnabled(false);
			getSikenknPanel().getSikenknComboBox().setSelectedKubun(KubunNyusi.SIKEN_1JI);
			getSikenknPanel().getSikenknComboBox().setInputRequired(false);
		}
	}

	/**
	 * レスポンスの内容を指定部品へ後から反映します。
	 */
	protected <T> void invokeLaterRunnable(final T response, final ResponseMapper comp) {
		// Defers mapping the response into the component until the Swing event queue reaches this
		// task, after any earlier queued work.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				comp.mappingFromResponse(response);
			}
		});
	}

}
