/*
 * Builds a Swing screen with two tabs for printing the summary table described in this package.
 * The first tab collects print conditions from several sub-panels, and the second tab previews the
 * report. Each sub-panel is created lazily by its getter and registered once in a shared
 * RequestMapperList, which later copies all of their values into a GtjiKyspRequest. Printing
 * validates the conditions and asks for confirmation. It then maps the request, adds header labels
 * chosen by the aggregation unit, and passes the request to the application service, whose
 * returned job ID drives the preview. The aggregation-unit radio buttons rebuild the sort choices,
 * and clear() returns the screen to its starting state.
 */
package com.belnonex.campus.system.kyuyo.gtji.kysp.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.BusyoSyozkTabPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.HimokucdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.ShikyusyaPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.ShikyutaisyoPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyukeitanigetPanel;
import com.belnonex.campus.system.kyuyo.gtji.kysp.app.GtjiKyspAppService;
import com.belnonex.campus.system.kyuyo.gtji.kysp.bean.GtjiKyspRequest;
import com.belnonex.campus.system.kyuyo.gtji.tskp.bean.GtjiTskpRequest;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 内容： 給与総括表を表示するパネルです。
 *
 */
public class GtjiKyspPanel extends SyrdyMenuPanel implements StateVerifiable, RequestMapper {

	private static final long serialVersionUID = -1298050684071534327L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(GtjiKyspPanel.class);

	/**
	 * Holds two tabs, conditions then result; the result tab is always found with indexOfComponent
	 * on the preview panel, never by a fixed index.
	 */
	private CTabbedPane bodyTabbedPane;
	/** 検索条件パネル */
	private CPanel conditionPanel;
	/** レポート表示パネル */
	private PrintPreviewPanel outputResultPanel;
	/** 個人検索基本条件パネル */
	private KojinFindConditionBasePanel kojinFindConditionBasePanel;
	/** 部署・所属条件パネル */
	private BusyoSyozkTabPanel busyoSyozkTabPanel;
	/** 詳細情報パネル */
	private CPanel syosaiinfoPanel;
	/** 科目コードパネル */
	private HimokucdPanel himokucdPanel;
	/** 身分コードパネル */
	private MibunCdPanel mibunCdPanel;
	/** 支給者パネル */
	private ShikyusyaPanel shikyusyaPanel;
	/** 出力情報パネル */
	private CPanel outputinfoPanel;
	/** 支給対象パネル */
	private ShikyutaisyoPanel shikyutaisyoPanel;
	/** 集計単位パネル */
	private SyukeitanigetPanel syukeitanigetPanel;
	/** 並び順 */
	private SortPanel sortPanel;
	/** 印刷パネル */
	private PrintPanel printPanel;
	/** クリアボタン */
	private CButton clearButton;
	/** 印刷ボタン */
	private CButton printButton;
	/** RequestMapperリスト */
	private RequestMapperList requestMapperList = new RequestMapperList();

	/**
	 * [コンストラクタ] Initializes a new instance of GtjiKyspPanel.
	 */
	public GtjiKyspPanel() {
		// All child components are built here through the lazy getters, so each sub-panel exists
		// and is registered as a mapper before any button can be pressed.
		initialize();
	}

	/**
	 * 画面初期化します。
	 */
	private void initialize() {
		// The size matches the tabbed pane's bounds set in getBodyTabbedPane, so the pane fills
		// the panel.
		this.setBounds(new Rectangle(0, 0, 952, 573));
		// This first getBodyTabbedPane call builds the whole component tree, which also fills
		// requestMapperList in the order the condition panel adds its children.
		this.add(getBodyTabbedPane(), null);
		// 並替対象項目を集計単位で科目を選択の項目設定を表示します。
		createSortHimokuComboBoxList();
		// 印刷結果タブを非活性に設定します。
		getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), false);
	}

	/**
	 * Built once; later calls return the same pane, so the tab index lookups elsewhere always
	 * refer to the tabs added here.
	 */
	private CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new Rectangle(1, 0, 952, 573));
			// The condition tab is added first, so it becomes index 0 and is the tab Swing selects
			// when the screen opens.
			bodyTabbedPane.addTab("\u5370\u5237\u6761\u4ef6", null, getConditionPanel(), null);
			bodyTabbedPane.addTab("\u5370\u5237\u7d50\u679c", null, getPrintPreviewPanel(), null);
		}
		return bodyTabbedPane;
	}

	/**
	 * 検索条件パネルを取得します。
	 *
	 * @return 検索条件パネル
	 */
	private CPanel getConditionPanel() {
		// Children are added in a fixed sequence, and that sequence is also the order in which
		// their getters register them in requestMapperList.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			// 個人検索基本条件パネル
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			// 部署・所属条件パネル
			conditionPanel.add(getBusyoSyozkTabPanel(), null);
			// 詳細情報パネル
			conditionPanel.add(getSyosaiinfoPanel(), null);
			// 出力情報パネル
			conditionPanel.add(getOutputinfoPanel(), null);
			// 並び順
			conditionPanel.add(getSortPanel(), null);
			// 印刷パネル
			conditionPanel.add(getPrintPanel(), null);
			// クリアボタン
			conditionPanel.add(getClearButton(), null);
			// 印刷ボタン
			conditionPanel.add(getPrintButton(), null);

		}
		return conditionPanel;
	}

	/**
	 * レポート表示パネルを取得します。
	 *
	 * @return レポート表示パネル
	 */
	private PrintPreviewPanel getPrintPreviewPanel() {
		// A single preview instance is kept, so printAction clears it before each new preview
		// instead of replacing it.
		if(outputResultPanel == null){
			outputResultPanel = new PrintPreviewPanel();
		}
		return outputResultPanel;
	}

	/**
	 * RequestMapperリストを取得します。
	 *
	 * @return RequestMapperリスト
	 */
	protected RequestMapperList getRequestMapperList() {
		// This is the same list instance that every sub-panel getter adds to; mappingToRequest
		// works only through it.
		return requestMapperList;
	}
	
	/**
	 * 指定したRequestMapperをリストに登録します。
	 * 
	 * @param requestMapper RequestMapper
	 */
	protected void addRequestMapperList(RequestMapper requestMapper) {
		// Every call appends, so a panel added twice would be mapped twice; the getters avoid this
		// by registering only inside their null checks.
		requestMapperList.add(requestMapper);
	}

	/**
	 * 個人検索基本条件パネルを取得します。
	 * 
	 * @return 個人検索基本条件パネル
	 */
	private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		// The panel is created, positioned and registered in one step, so it is mapped exactly
		// once however often the getter runs.
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
			addRequestMapperList(kojinFindConditionBasePanel);
		}
		return kojinFindConditionBasePanel;
	}

	/**
	 * 部署・所属条件パネルを取得します。
	 * 
	 * @return 部署・所属条件パネル
	 */
	private BusyoSyozkTabPanel getBusyoSyozkTabPanel() {
		if (busyoSyozkTabPanel == null) {
			// The size given to the constructor, 304 by 296, matches the width and height of the
			// bounds set next.
			busyoSyozkTabPanel = new BusyoSyozkTabPanel(304, 296);
			busyoSyozkTabPanel.setBounds(new Rectangle(9, 80, 304, 296));
			addRequestMapperList(busyoSyozkTabPanel);
		}
		return busyoSyozkTabPanel;
	}

	/**
	 * 詳細情報パネルを取得します。
	 * 
	 * @return 詳細情報パネル
	 */
	private CPanel getSyosaiinfoPanel() {
		// This container holds the subject, status and payer sub-panels stacked at y 15, 42 and
		// 69. Each child registers itself as a mapper in its own getter, but the container itself
		// does not.
		if (syosaiinfoPanel == null) {
			syosaiinfoPanel = new CPanel();
			syosaiinfoPanel.setBounds(new Rectangle(319, 92, 304, 285));
			// The title is resolved from a message key for the panel's locale when the panel is
			// first built.
			syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(
					getLocale(), "gtjikysp.title.detailinfo"));
			// 科目コードパネル
			syosaiinfoPanel.add(getHimokucdPanel(), null);
			// 身分コードパネル
			syosaiinfoPanel.add(getMibunCdPanel(), null);
			// 支給者パネル
			syosaiinfoPanel.add(getShikyusyaPanel(), null);
		}
		return syosaiinfoPanel;
	}

	/**
	 * 科目コードパネルを取得します。
	 * 
	 * @return 科目コードパネル
	 */
	private HimokucdPanel getHimokucdPanel() {
		// Registered as a mapper so the chosen subject code reaches the request when printing.
		if (himokucdPanel == null) {
			himokucdPanel = new HimokucdPanel();
			himokucdPanel.setBounds(new Rectangle(6, 15, 285, 21));
			addRequestMapperList(himokucdPanel);
		}
		return himokucdPanel;
	}

	/**
	 * 身分コードパネルを取得します。
	 * 
	 * @return 身分コードパネル
	 */
	private MibunCdPanel getMibunCdPanel() {
		// Registered as a mapper so the chosen status code reaches the request when printing.
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new Rectangle(6, 42, 221, 21));
			addRequestMapperList(mibunCdPanel);
		}
		return mibunCdPanel;
	}

	/**
	 * 支給者パネルを取得します。
	 * 
	 * @return 支給者パネル
	 */
	private ShikyusyaPanel getShikyusyaPanel() {
		// Registered as a mapper so the chosen payer reaches the request when printing.
		if (shikyusyaPanel == null) {
			shikyusyaPanel = new ShikyusyaPanel();
			shikyusyaPanel.setBounds(new Rectangle(6, 69, 267, 21));
			addRequestMapperList(shikyusyaPanel);
		}
		return shikyusyaPanel;
	}

	/**
	 * 出力情報パネルを取得します。
	 *
	 * @return 出力情報パネル
	 */
	private CPanel getOutputinfoPanel() {
		// This container holds the payment-target and aggregation-unit panels. It sits to the
		// right of the detail panel, at x 629 versus 319, with the same 304 by 285 size.
		if (outputinfoPanel == null) {
			outputinfoPanel = new CPanel();
			outputinfoPanel.setBounds(new Rectangle(629, 92, 304, 285));
			outputinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
					"gtjikysp.title.outputinfo"));
			// 支給対象パネル
			outputinfoPanel.add(getShikyutaisyoPanel(), null);
			// 集計単位パネル
			outputinfoPanel.add(getSyukeitanigetPanel(), null);
		}
		return outputinfoPanel;
	}

	/**
	 * 支給対象パネルを取得します。
	 * 
	 * @return 支給対象パネル
	 */
	private ShikyutaisyoPanel getShikyutaisyoPanel() {
		// Besides mapping, this panel is checked in verify and has its processing year reset in
		// clear.
		if (shikyutaisyoPanel == null) {
			shikyutaisyoPanel = new ShikyutaisyoPanel();
			shikyutaisyoPanel.setBounds(new Rectangle(6, 15, 229, 21));
			addRequestMapperList(shikyutaisyoPanel);
		}
		return shikyutaisyoPanel;
	}

	/**
	 * 集計単位パネルを取得します。
	 * 
	 * @return 集計単位パネル
	 */
	private SyukeitanigetPanel getSyukeitanigetPanel() {
		// Its selected unit is read twice: by the request mapping, and by
		// createPrintHeaderItemList to choose the header labels.
		if (syukeitanigetPanel == null) {
			syukeitanigetPanel = new SyukeitanigetPanel();
			syukeitanigetPanel.setBounds(new Rectangle(6, 42, 286, 76));
			// 科目選択ラジオボタン押下アクション
			syukeitanigetPanel.addHimokuRadioActionListener(new ActionListener() {
				
				// Choosing the subject radio button rebuilds the sort combo with the subject-based
				// choices.
				@Override
				public void actionPerformed(ActionEvent actionevent) {
					createSortHimokuComboBoxList();
				}
			});
			// 所属選択ラジオボタン押下アクション
			syukeitanigetPanel.addSyozkRadioActionListener(new ActionListener() {
				
				// Choosing the affiliation radio button replaces the sort choices with the
				// affiliation-code based set.
				@Override
				public void actionPerformed(ActionEvent actionevent) {
					createSortSyozkComboBoxList();
					
				}
			});
			// Registered after the listeners are attached, so the panel is fully wired before it
			// takes part in mapping.
			addRequestMapperList(syukeitanigetPanel);
		}
		return syukeitanigetPanel;
	}

	/**
	 * 印刷パネルを取得します。
	 * 
	 * @return 印刷パネル
	 */
	private PrintPanel getPrintPanel() {
		// Registered as a mapper so the print options are copied into the request along with the
		// search conditions.
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setBounds(new Rectangle(9, 432, 924, 51));
			addRequestMapperList(printPanel);
		}
		return printPanel;
	}

	/**
	 * 並び順を取得します。
	 * 
	 * @return 並び順
	 */
	private SortPanel getSortPanel() {
		// The combo box is filled afterwards by the createSort methods, which first empty it and
		// then add their item sets.
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setBounds(new Rectangle(9, 379, 459, 51));
			addRequestMapperList(sortPanel);
		}
		return sortPanel;
	}

	/**
	 * クリアボタンを取得します。
	 * 
	 * @return クリアボタン
	 */
	private CButton getClearButton() {
		// Pressing the button runs clear(), which resets messages, the result tab, the menu, the
		// sort choices and the processing year.
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setBounds(new Rectangle(699, 513, 75, 24));
			clearButton.setMessage("gtjikysp.button.clear");
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 印刷ボタンを取得します。
	 * 
	 * @return 印刷ボタン
	 */
	private CButton getPrintButton() {
		// The button is marked as the print type, and its action runs printAction.
		if (printButton == null) {
			printButton = new CButton();
			printButton.setBounds(new Rectangle(783, 513, 150, 24));
			printButton.setType(CButton.BUTTON_TYPE.PRINT);
			printButton.setMessage("gtjikysp.button.print");
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					printAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 給与総括表アプリケーションサービスを取得します。
	 * 
	 * @return 給与総括表アプリケーションサービス
	 */
	public GtjiKyspAppService getGtjiKyspAppService() {
		// The service is looked up in the registry on every call and cast to GtjiKyspAppService;
		// no reference is cached in this panel.
		return (GtjiKyspAppService) ApplicationServiceRegistry
				.getServiceObject(GtjiKyspAppService.class);
	}

	/**
	 * 印刷処理を実行します。
	 */
	protected void printAction() {
		// verify() empties the message viewer before checking, so the error dialog shows only the
		// problems found by this attempt.
		if (!verify()) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 印刷確認ダイアログを表示します。
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("gtjikysp.msg.printD"), MessageManager
						.getMessage("gtjikysp.title.printD"), JOptionPane.YES_NO_OPTION);
		// OK_OPTION and YES_OPTION share the value 0 in JOptionPane, so only a Yes answer
		// continues; No or closing the dialog stops here.
		if (result != JOptionPane.OK_OPTION) {
			return;
		}
		// Any exception while mapping, printing or previewing is logged and swallowed, so the
		// result tab is enabled and selected only when startPreview returns normally.
		try {
			// レポート表示パネルを構築します。
			getPrintPreviewPanel().clear();
			// printGtjiKyspList runs first; its returned job ID is passed straight into
			// startPreview.
			getPrintPreviewPanel().startPreview(printGtjiKyspList());
			// The result tab, disabled by initialize and by clear, becomes usable only after a
			// successful preview.
			getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);
			getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
		} catch (Exception ex) {
			logger.error(ex, "\u7d66\u4e0e\u7dcf\u62ec\u8868\u51fa\u529b\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002");
		}
	}

	/**
	 * 給与総括表を印刷します。
	 *
	 * @return ジョブID
	 * @throws IllegalArgumentException パラメータ存在不正な場合
	 */
	protected Long printGtjiKyspList() throws IllegalArgumentException {
		// Every registered sub-panel writes into the fresh request; a mapping failure arrives here
		// as an IllegalArgumentException.
		GtjiKyspRequest request = mappingToRequest(new GtjiKyspRequest());
		// 印刷項目一覧を作成します。
		request.setPrintHeaderItemList(createPrintHeaderItemList());
		return getGtjiKyspAppService().printGtjiKyspList(request);
	}

	/**
	 * Clears earlier messages and then delegates to verify(MessageViewer) with this screen's own
	 * viewer.
	 */
	protected boolean verify() {
		// エラー表示パネルをクリアします。
		getMessageViewer().clear();
		return verify(getMessageViewer());
	}

	/**
	 *
	 * {@inheritDoc}
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Both checks always run, even after the first one fails, so every error is collected in a
		// single pass.
		boolean result = true;
		// ===== 個人基本情報
		// 画面／エラービューアパネルの表示処理
		if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
			result = false;
		}
		if (!getShikyutaisyoPanel().verify(getMessageViewer())) {
			result = false;
		}
		return result;
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The request object passed in is filled in place and returned, which lets callers write
		// mappingToRequest(new GtjiKyspRequest()).
		try {
			getRequestMapperList().mappingToRequest(request);
			return request;
		} catch (Exception ex) {
			// Any mapping failure is rethrown as an IllegalArgumentException that keeps the
			// original exception as its cause.
			throw new IllegalArgumentException(
					"\u30ea\u30af\u30a8\u30b9\u30c8\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3078\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u8a2d\u5b9a\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002", ex);
		}
	}

	/**
	 * The steps after super.clear() restore what initialize set up: the result tab disabled and
	 * subject-based sort choices. The processing year is also refreshed.
	 */
	@Override
	public void clear() {
		// The superclass clear runs first, and the screen-specific state is reset after it.
		super.clear();
		// エラー表示パネルをクリアします。
		getMessageViewer().clear();
		// 画面の状態を初期化します。
		getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(
				getPrintPreviewPanel()), false);
		// 検索画面を再構築します。
		reconfigureSyrdyMenu();
		// ソート項目設定を作成します。
		createSortHimokuComboBoxList();
		// 処理年度を設定します。
		getShikyutaisyoPanel().setSyoritdyInfo();
	}

	/**
	 * 印刷項目リストを作成します。
	 * 
	 * @return 印刷項目リスト
	 */
	protected List<String> createPrintHeaderItemList() {
		// The aggregation-unit panel is mapped into a separate GtjiTskpRequest only to read its
		// unit code.
		GtjiTskpRequest request = getSyukeitanigetPanel().mappingToRequest(new GtjiTskpRequest());
		// For a subject, affiliation or department unit, the list gets that unit's code label and
		// name label. For example, a subject unit gives the subject-code label followed by the
		// subject-name label.
		List<String> itemList = new ArrayList<String>();

		// The unit code is compared with three constants; when none of them matches, the returned
		// list is empty.
		if (request.getSyukeikn().equals(KubunJkcmn.SYUKEI_HIMOKU)) {
			// 科目コード
			itemList.add(MessageManager.getMessage(getLocale(), "gtjikysp.printheader.himokucd"));
			// 科目名称
			itemList.add(MessageManager.getMessage(getLocale(), "gtjikysp.printheader.himoknam"));
		} else if (request.getSyukeikn().equals(KubunJkcmn.SYUKEI_SYOZOKU)) {
			// 所属コード
			itemList.add(MessageManager.getMessage(getLocale(), "gtjikysp.printheader.syozkcd"));
			// 処理所属名称
			itemList.add(MessageManager.getMessage(getLocale(), "gtjikysp.printheader.szknamC"));
		} else if (request.getSyukeikn().equals(KubunJkcmn.SYUKEI_BUSYO)) {
			// 部署コード
			itemList.add(MessageManager.getMessage(getLocale(), "gtjikysp.printheader.busyocd"));
			// 処理部署名称
			itemList.add(MessageManager.getMessage(getLocale(), "gtjikysp.printheader.bsynamC"));
		}
		// The labels are resolved in the panel's locale and returned in code-then-name order.
		return itemList;
	}

	/**
	 * 並び替え項目設定作成処理 科目コードが選択された。
	 */
	protected void createSortHimokuComboBoxList() {
		// リスト値を消します。
		getSortPanel().getSortComboBox().removeAllItems();
		// Three sort fields are defined: subject code, name and number. Each pairs a sort key
		// string with a localized label.
		SortItem sortItem1 = new SortItem("jkmsai.comp_id.himokucd", MessageManager
				.getMessage(getLocale(), "gtjikysp.sort.himokucd"));
		SortItem sortItem2 = new SortItem("kojin.shimeiK", MessageManager.getMessage(getLocale(),
				"gtjikysp.sort.shimeiK"));
		SortItem sortItem3 = new SortItem("jkysyk.kysykNo", MessageManager.getMessage(getLocale(),
				"gtjikysp.sort.kysykNo"));
		// Two item sets are added: the first has subject code and number, and the second also
		// places the name between them.
		getSortPanel().addSortItems(new SortItem[] { sortItem1, sortItem3 });
		getSortPanel().addSortItems(new SortItem[] { sortItem1, sortItem2, sortItem3 });
	}

	/**
	 * 並び替え項目設定作成処理 所属が選択された。
	 */
	protected void createSortSyozkComboBoxList() {
		// リスト値を消します。
		getSortPanel().getSortComboBox().removeAllItems();
		// Eight sort fields are defined: an installation code, five levels of affiliation code,
		// name and number.
		SortItem sortItem1 = new SortItem("jkjnsy.settiCd", MessageManager.getMessage(getLocale(),
				"gtjikysp.sort.settiCd"));
		SortItem sortItem2 = new SortItem("jkjnsy.syozkcd1", MessageManager.getMessage(
				getLocale(), "gtjikysp.sort.syozkcd1"));
		SortItem sortItem3 = new SortItem("jkjnsy.syozkcd2", MessageManager.getMessage(
				getLocale(), "gtjikysp.sort.syozkcd2"));
		SortItem sortItem4 = new SortItem("jkjnsy.syozkcd3", MessageManager.getMessage(
				getLocale(), "gtjikysp.sort.syozkcd3"));
		SortItem sortItem5 = new SortItem("jkjnsy.syozkcd4", MessageManager.getMessage(
				getLocale(), "gtjikysp.sort.syozkcd4"));
		SortItem sortItem6 = new SortItem("jkjnsy.syozkcd5", MessageManager.getMessage(
				getLocale(), "gtjikysp.sort.syozkcd5"));
		SortItem sortItem7 = new SortItem("kojin.shimeiK", MessageManager.getMessage(getLocale(),
				"gtjikysp.sort.shimeiK"));
		SortItem sortItem8 = new SortItem("jkysyk.kysykNo", MessageManager.getMessage(getLocale(),
				"gtjikysp.sort.kysykNo"));
		// The first set skips the name field, and the second set inserts it before the number.
		getSortPanel().addSortItems(
				new SortItem[] { sortItem1, sortItem2, sortItem3, sortItem4, sortItem5, sortItem6,
						sortItem8 });
		getSortPanel().addSortItems(
				new SortItem[] { sortItem1, sortItem2, sortItem3, sortItem4, sortItem5, sortItem6,
						sortItem7, sortItem8 });
	}

	/**
	 * 並び替え項目設定作成処理 部署が選択された。
	 */
	protected void createSortBusyoComboBoxList() {
		// リスト値を消します。
		getSortPanel().getSortComboBox().removeAllItems();
		// Seven sort fields are defined: five levels of department code, name and number.
		SortItem sortItem1 = new SortItem("jkjnbu.busyocd1", MessageManager.getMessage(getLocale(),
				"gtjikysp.sort.busyocd1"));
		SortItem sortItem2 = new SortItem("jkjnbu.busyocd2", MessageManager.getMessage(getLocale(),
				"gtjikysp.sort.busyocd2"));
		SortItem sortItem3 = new SortItem("jkjnbu.busyocd3", MessageManager.getMessage(getLocale(),
				"gtjikysp.sort.busyocd3"));
		SortItem sortItem4 = new SortItem("jkjnbu.busyocd4", MessageManager.getMessage(getLocale(),
				"gtjikysp.sort.busyocd4"));
		SortItem sortItem5 = new SortItem("jkjnbu.busyocd5", MessageManager.getMessage(getLocale(),
				"gtjikysp.sort.busyocd5"));
		SortItem sortItem6 = new SortItem("kojin.shimeiK", MessageManager.getMessage(getLocale(),
				"gtjikysp.sort.shimeiK"));
		SortItem sortItem7 = new SortItem("jkysyk.kysykNo", MessageManager.getMessage(getLocale(),
				"gtjikysp.sort.kysykNo"));
		// The first set has the five department levels and the number; the second set adds the
		// name before the number.
		getSortPanel().addSortItems(
				new SortItem[] { sortItem1, sortItem2, sortItem3, sortItem4, sortItem5, sortItem7 });
		getSortPanel().addSortItems(
				new SortItem[] { sortItem1, sortItem2, sortItem3, sortItem4, sortItem5, sortItem6,
						sortItem7 });
	}
}
