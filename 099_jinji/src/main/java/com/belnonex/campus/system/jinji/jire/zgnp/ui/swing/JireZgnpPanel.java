/*
 * Builds a Swing print screen with two tabs: one for entering conditions and one for showing the
 * resulting preview. Each subpanel is created lazily by its getter, and the input subpanels
 * register themselves in requestMapperList so their values can be copied into a request bean
 * later. Printing runs in this order: verify the date and subtotal panels, ask for confirmation,
 * fill a JireZgnpRequest, pass it to JireZgnpAppService, then hand the returned Long to the
 * preview tab. Toggling the busyo/syozk selection calls refreshConditionPanel. That method swaps
 * in fresh break and sort panels and refills the subtotal, break and sort choices for the chosen
 * mode.
 */
package com.belnonex.campus.system.jinji.jire.zgnp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jinji.common.ui.swing.HaturedyPanel;
import com.belnonex.campus.system.jinji.common.ui.swing.IdouOnlyOutputSelectPanel;
import com.belnonex.campus.system.jinji.common.ui.swing.SyoukeiTaniPanel;
import com.belnonex.campus.system.jinji.jire.zgnp.app.JireZgnpAppService;
import com.belnonex.campus.system.jinji.jire.zgnp.bean.JireZgnpRequest;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.BusyoSyozkOutputSelectPanel;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 教職員増減結果表の印刷Ｐａｎｅｌ
 */
public class JireZgnpPanel extends CPanel 
                           implements StateClearable, StateVerifiable, RequestMapper, MessageViewerSettable {
	private static final long serialVersionUID = 8454027658043145077L;
	/** Loggerを生成する。 */
	private static final Logger logger = Logger.getLogger(JireZgnpPanel.class);

	/** bodyタブパネル */
	private CTabbedPane bodyTabbedPane;
	/** 条件パネル */
	private CPanel conditionPanel;		
	/** 印刷プレビューパネル */
	private PrintPreviewPanel printPreviewPanel;
	/** 基準情報パネル */
	private CPanel baseinfoPanel;
	/** 発令予定処理日 */
	private HaturedyPanel haturedyPanel;
	/** 所属情報パネル */
	private CPanel syozkInfoPanel;
	/** 所属・所属単位パネル */
	private SyozkPanel syozkPanel;
	/** 詳細情報パネル */
	private CPanel syosaiInfoPanel;
	/** 部署/所属選択パネル */
	private BusyoSyozkOutputSelectPanel busyoSyozkOutputSelectPanel;
	/** 小計単位パネル */
	private SyoukeiTaniPanel syoukeiTaniPanel;
	/** 異動情報のみ出力パネル */
	private IdouOnlyOutputSelectPanel idouOutputSelectPanel;
	/** 改ページ条件パネル */
	private BreakPanel breakPanel;
	/** ソート条件パネル */
	private SortPanel sortPanel;
	/** 印刷パネル */
	private PrintPanel printPanel;
	/** クリアボタン */
	private CButton clearButton;
	/** 印刷ボタン */
	private CButton printButton;
	/** プロパティ値設定リスト */
	private RequestMapperList requestMapperList = new RequestMapperList();
	/** 入力項目チェックリスト */
	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

	/**
	 * コンストラクタ
	 */
	public JireZgnpPanel() {
		// Every component, and the initial choice lists, exist once construction returns.
		initialize();
	}


	/**
	 * 自画面で必要なコンポーネントを初期化し、自身のコンポーネントとして登録します。
	 */
	private void initialize() {
		this.setBounds(new Rectangle(0, 0, 952, 573));
        // getBodyTabbedPane triggers the lazy build of every subpanel, including breakPanel and
        // sortPanel. It must run before the create methods below, because those methods read the
        // breakPanel and sortPanel fields directly rather than through their getters.
        this.add(getBodyTabbedPane(), null);
        
        // The first fill always uses the syozk variants, without consulting isSelectedBusyo. The
        // busyo variants only appear after refreshConditionPanel runs.
        createSyoukeiSyozkComboBoxList();
        createBreakSyozkComboBoxList();
        createSortSyozkComboBoxList();
        
        // This hook runs inside the constructor, so a subclass override executes before that
        // subclass's own field initializers. It can rely only on the components already built
        // here.
        setHaturedy();
	}

	/**
	 * 発令日の初期値を設定します（サブクラスで実装）。
	 */
	protected void setHaturedy() {
	}

	//********************************
	// クラス固有メソッド
	//********************************
	/**
	 * bodyタブパネルを取得します。
	 * 
	 * @return CTabbedPane
	 */
	private CTabbedPane getBodyTabbedPane() {
		// Tab index 0 holds the conditions and index 1 holds the preview.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
			bodyTabbedPane.addTab(
					"印刷条件",
					null,
					getConditionPanel(),
					null);
			bodyTabbedPane.addTab(
					"印刷結果",
					null,
					getPrintPreviewPanel(),
					null);
			// The preview tab stays disabled until printAction succeeds. clear disables it again.
			bodyTabbedPane.setEnabledAt(1, false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 条件パネルを取得します。
	 * 
	 * @return CPanel
	 */
	private CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			// The add order fixes the child indexes. The break panel sits at 3 and the sort panel
			// at 4, and initializeBreakPanel and initializeSortPanel reinsert at exactly those
			// indexes.
			conditionPanel.add(getBaseinfoPanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiInfoPanel(), null);
			conditionPanel.add(getBreakPanel(), null);
			conditionPanel.add(getSortPanel(), null);
			conditionPanel.add(getPrintPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getPrintButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 印刷プレビューパネルを取得します。
	 * 
	 * @return PrintPreviewPanel
	 */
	private PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * 基準情報パネルを取得します。
	 * 
	 * @return CPanel
	 */
	private CPanel getBaseinfoPanel() {
		if (baseinfoPanel == null) {
			baseinfoPanel = new CPanel();
			baseinfoPanel.setBounds(new Rectangle(9, 6, 304, 45));
			// The title text comes from a message key resolved for this panel's locale.
			baseinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "jirezgnp.title.baseinfo"));
			baseinfoPanel.add(getHaturedyPanel(), null);
		}
		return baseinfoPanel;
	}

	/**
	 * HaturedyPanelを取得します。
	 * 
	 * @return haturedyPanel
	 */
	private HaturedyPanel getHaturedyPanel() {
		if (haturedyPanel == null) {
			haturedyPanel = new HaturedyPanel();
			haturedyPanel.setBounds(new Rectangle(6, 15, 211, 21));

			// Marking the date field as required means an empty date fails the haturedy verify
			// step in printAction.
			haturedyPanel.getHaturedyTextField().getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
			addInputCheckedComps(haturedyPanel.getHaturedyTextField().getDateTextField());

			// Registering the panel here means its values are copied into the request by
			// mappingToRequest.
			addRequest(haturedyPanel);
		}
		return haturedyPanel;
	}

	/**
	 * 所属情報パネルを取得します。
	 * 
	 * @return CPanel
	 */
	private CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new Rectangle(9, 53, 304, 326));
		}
		return syozkInfoPanel;
	}

	/**
	 * 所属・所属単位パネルを取得します。
	 * 
	 * @return SyozkPanel
	 */
	private SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			// The year spinner shows years in the era type that JKDateUtil reports.
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());

			// clear runs once on creation so the panel starts in its reset state.
			syozkPanel.clear();
		}
		return syozkPanel;
	}

	/**
	 * 詳細情報パネルを取得します。
	 * 
	 * @return CPanel
	 */
	private CPanel getSyosaiInfoPanel() {
		if (syosaiInfoPanel == null) {
			syosaiInfoPanel = new CPanel();
			syosaiInfoPanel.setBounds(new Rectangle(320, 53, 304, 326));
			syosaiInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "jirezgnp.title.detailinfo"));
			syosaiInfoPanel.add(getBusyoSyozkOutputSelectPanel(), null);
			syosaiInfoPanel.add(getSyoukeiTaniPanel(), null);
			syosaiInfoPanel.add(getIdouOutputSelectPanel(), null);
		}
		return syosaiInfoPanel;
	}

	/**
	 * 部署/所属選択パネルを取得します。
	 * 
	 * @return BusyoSyozkOutputSelectPanel
	 */
	private BusyoSyozkOutputSelectPanel getBusyoSyozkOutputSelectPanel() {
		if (busyoSyozkOutputSelectPanel == null) {
			busyoSyozkOutputSelectPanel = new BusyoSyozkOutputSelectPanel();
			busyoSyozkOutputSelectPanel.setBounds(new Rectangle(6, 15, 201, 23));
			// The selector is created hidden. Its two listeners still rebuild the choice lists
			// whenever either option fires an action.
			busyoSyozkOutputSelectPanel.setVisible(false);
			
			busyoSyozkOutputSelectPanel.addBusyoActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					refreshConditionPanel();
				}
			});
			busyoSyozkOutputSelectPanel.addSyozkActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					refreshConditionPanel();
				}
			});
		}
		return busyoSyozkOutputSelectPanel;
	}

	/**
	 * 小計単位パネルを取得します。
	 * 
	 * @return SyoukeiTaniPanel
	 */
	private SyoukeiTaniPanel getSyoukeiTaniPanel() {
		if (syoukeiTaniPanel == null) {
			syoukeiTaniPanel = new SyoukeiTaniPanel();
			syoukeiTaniPanel.setBounds(new Rectangle(6, 15, 291, 21));
			// Combining an empty first entry with a required check means the user must pick a real
			// subtotal unit before verify passes.
			syoukeiTaniPanel.setDisplayFirstEmptyItem(true);
			syoukeiTaniPanel.setCheckRequired(true);
			addRequest(syoukeiTaniPanel);
		}
		return syoukeiTaniPanel;
	}

	/**
	 * 異動情報のみ出力パネルを取得します。
	 * 
	 * @return IdouOnlyOutputSelectPanel
	 */
	private IdouOnlyOutputSelectPanel getIdouOutputSelectPanel() {
		if (idouOutputSelectPanel == null) {
			idouOutputSelectPanel = new IdouOnlyOutputSelectPanel();
			idouOutputSelectPanel.setBounds(new Rectangle(6, 42, 291, 25));
			addRequest(idouOutputSelectPanel);
		}
		return idouOutputSelectPanel;
	}

	/**
	 * 改ページ条件パネルを取得します。
	 * 
	 * @return BreakPanel
	 */
	private BreakPanel getBreakPanel() {
		if (breakPanel == null) {
			breakPanel = new BreakPanel();
			breakPanel.setBounds(new Rectangle(9, 381, 459, 51));
			// Because this getter calls addRequest, every breakPanel recreated by
			// initializeBreakPanel is registered in requestMapperList as it is built.
			addRequest(breakPanel);
		}
		return breakPanel;
	}

	/**
	 * ソート条件パネルを取得します。
	 * 
	 * @return SortPanel
	 */
	private SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setBounds(new Rectangle(474, 381, 459, 51));
			// As with the break panel, each fresh sortPanel made by initializeSortPanel registers
			// itself here.
			addRequest(sortPanel);
		}
		return sortPanel;
	}

	/**
	 * 印刷パネルを取得します。
	 * 
	 * @return PrintPanel
	 */
	private PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setBounds(new Rectangle(9, 434, 924, 51));
			addRequest(printPanel);
		}
		return printPanel;
	}

	/**
	 * クリアボタンを取得します。
	 * 
	 * @return CButton
	 */
	private CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			// The label is resolved from a message key, and the button is kept out of the tab
			// focus order.
			clearButton.setBounds(new Rectangle(699, 513, 75, 24));
			// メッセージの設定
			clearButton.setMessage("jirezgnp.button.clear");
			// タブを使用したフォーカス移動の不可対応
			clearButton.setFocusable(false);
			// イベントの設定
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// A click runs the same clear path that StateClearable callers use.
					clear(); // このパネルのクリア処理メソッド呼び出し
				}

			});
		}
		return clearButton;
	}

	/**
	 * 印刷ボタンを取得します。
	 * 
	 * @return CButton
	 */
	private CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setBounds(new Rectangle(783, 513, 150, 24));
			printButton.setMessage("jirezgnp.button.print");

			// The button is marked with CButton's PRINT type.
			printButton.setType(CButton.BUTTON_TYPE.PRINT);
			printButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// 印刷取得処理
					printAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 教職員増減結果表に関するサービスオブジェクトを取得します。
	 * 
	 * @return サービスオブジェクト
	 */
	protected JireZgnpAppService getJireZgnpAppService() {
		// The service is looked up in the registry on every call rather than being cached in a
		// field.
		return (JireZgnpAppService) 
				ApplicationServiceRegistry.getServiceObject(JireZgnpAppService.class);
	}

	/**
	 * 入力チェックリストにコンポーネントを追加します。
	 * 
	 * @param component 追加するコンポーネント
	 */
	protected void addInputCheckedComps(JComponent component) {
		inputCheckedComps.add((JComponent)component);
	}

	/**
	 * プロパティ値設定リストを取得します。
	 * 
	 * @return プロパティ値設定リスト
	 */
	protected RequestMapperList getRequestMapperList() {
		return requestMapperList;
	}

	/**
	 * プロパティ値設定リストに追加します。
	 * 
	 * @param mapper 追加するもの
	 */
	protected void addRequest(RequestMapper mapper) {
		// The order of registration is the order the panels were first built, through their
		// getters.
		requestMapperList.add(mapper);
	}

	/**
	 * 印刷実行処理
	 * 
	 */
	protected void printAction(){

		// A failed check shows the error dialog and stops, so neither the confirmation nor the
		// service call happens.
		if (!verify()) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		
		// 印刷データ取得実行
		int result = JOptionPane.showConfirmDialog(
				 this
				,MessageManager.getMessage(getLocale(), "jirezgnp.msg.printD")
				,MessageManager.getMessage(getLocale(), "jirezgnp.title.printD")
				,JOptionPane.YES_NO_OPTION
		);

		// No が選択された場合は処理を抜ける。
		if (result !=JOptionPane.YES_OPTION) {
			// Any answer other than YES aborts, including closing the dialog, which returns
			// CLOSED_OPTION.
			return;
		}

		try {
			// プレビューへ印刷ｺﾋﾟｰ渡し
			getPrintPreviewPanel().clear();
			// startPreview receives the Long returned by JireZgnpAppService.printJireZgnpList.
			getPrintPreviewPanel().startPreview(printJireZgnpList());

			// タブを進める
			getBodyTabbedPane().setEnabledAt(
					getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()),
					true
			);
			// プレビューへの強制遷移
			getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());	
	
		} catch (Exception ex) {
			// Failures from the mapping or the service are only logged, and the user stays on the
			// conditions tab.
			logger.error(ex, "教職員増減結果表出力中にエラーが発生しました。");
		}
	}

	/**
	 * 入力状態チェック処理
	 * 
	 * @return 入力状態
	 */	
	protected boolean verify() {
		// Messages from any earlier run are removed first, so the viewer shows only this run's
		// problems.
		getMessageViewer().clear();
		return verify(getMessageViewer());
	}

	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;

		// Each check runs on its own rather than short-circuiting. If both the date and the
		// subtotal are invalid, messageViewer receives both panels' messages and the result is
		// false.
		if (!getHaturedyPanel().verify(messageViewer)) {
			result = false;
		}
		if (!getSyoukeiTaniPanel().verify(messageViewer)) {
			result = false;
		}
		return result;
	}
	
	/**
	 * 教職員増減結果表を印刷します。
	 * 
	 * @return 印刷結果
	 * @throws IllegalArgumentException
	 */
	protected Long printJireZgnpList() throws IllegalArgumentException {
		// 教職員増減結果表のリクエストを作成する。
		JireZgnpRequest request = mappingToRequest(new JireZgnpRequest());
		// リクエストを引数にし、印刷データを取得します。
		return getJireZgnpAppService().printJireZgnpList(request);
	}
	
	/**
	 * 画面の入力内容と出力種別をリクエストにセットします。
	 * 
	 * @param request リクエスト
	 * @return リクエスト
	 * @throws IllegalArgumentException
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Any failure in either step, including a request type that lacks a writable outputType
		// property, is rethrown as IllegalArgumentException with the cause kept.
		try {
			// 基準情報及び所属情報の各パネルから基礎となる条件Beanを作成する。
			getRequestMapperList().mappingToRequest(request);

			// 部署/所属の選択状態から出力種別をセットする。
			if(getBusyoSyozkOutputSelectPanel().isSelectedBusyo()){
				// outputType is set after the registered mappers have run, so this value wins over
				// anything a mapper wrote to the same property. The value is BUSYO when the busyo
				// option is selected and SYOZK otherwise.
				PropertyUtils.setProperty(request, "outputType", JireZgnpRequest.OUTPUTTYPE.BUSYO);
			}else{
				PropertyUtils.setProperty(request, "outputType", JireZgnpRequest.OUTPUTTYPE.SYOZK);
			}
	
			return request;
		} catch (Exception ex) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
		}
	}
	//********************************
	// インターフェースメソッド
	//********************************
	/**
	 * 表示項目をクリアします。
	 */
	public void clear() {
		// 上に存在する全部の子コンポーネントのclearを行う。
		SwingUtil.clearState(this.getComponents());
		// 印刷タブを無効化する
		getBodyTabbedPane().setEnabledAt(
				getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()),
				false
		);
		// Once the child state is cleared, the choice lists are rebuilt to match the selector's
		// current state.
		refreshConditionPanel();

		// The message viewer is reset so no earlier errors remain after a clear.
		getMessageViewer().clear();
		
		// Calling the hook last restores the default date, because the clear above may have
		// emptied the date field.
		setHaturedy();
	}	

	/**
	 * 部署/所属の選択状態に応じて小計・改ページ・並び順の条件を作り直します。
	 */
	protected void refreshConditionPanel(){
		
		// The break and sort create methods only add items and never remove any, so fresh, empty
		// panels are swapped in before refilling. The subtotal panel is not recreated, because its
		// create methods call removeListItems themselves.
		initializeBreakPanel();
		initializeSortPanel();
		
		// The busyo set offers five subtotal levels, four break levels and five sort keys. The
		// syozk set offers six, five and six, each starting with settiCd.
		if (getBusyoSyozkOutputSelectPanel().isSelectedBusyo()) {
			createSyoukeiBusyoComboBoxList();
			createBreakBusyoComboBoxList();
			createSortBusyoComboBoxList();
		} else {
			createSyoukeiSyozkComboBoxList();
			createBreakSyozkComboBoxList();
			createSortSyozkComboBoxList();
		}
	}
	
	/**
	 * 改ページ条件パネルを作り直し、元の位置に配置します。
	 */		
	protected void initializeBreakPanel(){
		// The old panel is detached, and nulling the field makes getBreakPanel build, position and
		// register a new one.
		getConditionPanel().remove(getBreakPanel());
		breakPanel = null;
		// Reinserting at index 3 keeps the child order that getConditionPanel established.
		getConditionPanel().add(getBreakPanel(),null, 3);		
	}
	/**
	 * ソート条件パネルを作り直し、元の位置に配置します。
	 */
	protected void initializeSortPanel(){
		// The sort panel follows the same rebuild pattern as the break panel.
		getConditionPanel().remove(getSortPanel());
		sortPanel = null;
		// Reinserting at index 4 puts the panel back in its original slot, after the break panel.
		getConditionPanel().add(getSortPanel(),null, 4);	
	}
	
	

	/**
	 * 小計単位コンボリストを作成します（所属選択の場合）。
	 */
	protected void createSyoukeiBusyoComboBoxList() {
		// コンボボックスに項目を設定する。

		getSyoukeiTaniPanel().removeListItems();
		// Each entry lists every level from the top down to the chosen one. For example, the third
		// entry groups subtotals by busyocd1, busyocd2 and busyocd3.
		getSyoukeiTaniPanel().addListItem(
				MessageManager.getMessage(getLocale(), "jirezgnp.syokei.busyocd1"),
				new String[]{"busyocd1"});
		getSyoukeiTaniPanel().addListItem(
				MessageManager.getMessage(getLocale(), "jirezgnp.syokei.busyocd2"),
				new String[]{"busyocd1","busyocd2"});
		getSyoukeiTaniPanel().addListItem(
				MessageManager.getMessage(getLocale(), "jirezgnp.syokei.busyocd3"),
				new String[]{"busyocd1","busyocd2","busyocd3"});
		getSyoukeiTaniPanel().addListItem(
				MessageManager.getMessage(getLocale(), "jirezgnp.syokei.busyocd4"),
				new String[]{"busyocd1","busyocd2","busyocd3","busyocd4"});
		getSyoukeiTaniPanel().addListItem(
				MessageManager.getMessage(getLocale(), "jirezgnp.syokei.busyocd5"),
				new String[]{"busyocd1","busyocd2","busyocd3","busyocd4","busyocd5"});

	}
	
	/**
	 * 小計単位コンボリストを作成します（学校／出力種別選択の場合）。
	 */
	protected void createSyoukeiSyozkComboBoxList() {
		// コンボボックスに項目を設定する。

		getSyoukeiTaniPanel().removeListItems();
		// The syozk hierarchy starts at settiCd. Its sixth entry therefore carries six keys,
		// ending with syozkcd5.
		getSyoukeiTaniPanel().addListItem(
				MessageManager.getMessage(getLocale(), "jirezgnp.syokei.settiCd"),
				new String[]{"settiCd"});
		getSyoukeiTaniPanel().addListItem(
				MessageManager.getMessage(getLocale(), "jirezgnp.syokei.syozkcd1"),
				new String[]{"settiCd","syozkcd1"});
		getSyoukeiTaniPanel().addListItem(
				MessageManager.getMessage(getLocale(), "jirezgnp.syokei.syozkcd2"),
				new String[]{"settiCd","syozkcd1","syozkcd2"});
		getSyoukeiTaniPanel().addListItem(
				MessageManager.getMessage(getLocale(), "jirezgnp.syokei.syozkcd3"),
				new String[]{"settiCd","syozkcd1","syozkcd2","syozkcd3"});
		getSyoukeiTaniPanel().addListItem(
				MessageManager.getMessage(getLocale(), "jirezgnp.syokei.syozkcd4"),
				new String[]{"settiCd","syozkcd1","syozkcd2","syozkcd3","syozkcd4"});
		getSyoukeiTaniPanel().addListItem(
				MessageManager.getMessage(getLocale(), "jirezgnp.syokei.syozkcd5"),
				new String[]{"settiCd","syozkcd1","syozkcd2","syozkcd3","syozkcd4","syozkcd5"});
	}
	/**
	 * 改ページ単位コンボリストを作成します（所属選択の場合）。
	 */
	protected void createBreakBusyoComboBoxList() {
		// コンボボックスに項目を設定する。
		BreakKeyItem rootItem = new BreakKeyItem("", "");
		// The root item is offered as its own first choice, ahead of the cumulative key chains.
		BreakKeyItem item1 = new BreakKeyItem("busyocd1"	,MessageManager.getMessage(getLocale(), "jirezgnp.break.busyocd1"));
		BreakKeyItem item2 = new BreakKeyItem("busyocd2"	,MessageManager.getMessage(getLocale(), "jirezgnp.break.busyocd2"));
		BreakKeyItem item3 = new BreakKeyItem("busyocd3"	,MessageManager.getMessage(getLocale(), "jirezgnp.break.busyocd3"));
		BreakKeyItem item4 = new BreakKeyItem("busyocd4"	,MessageManager.getMessage(getLocale(), "jirezgnp.break.busyocd4"));		

		// ルート項目を追加
		breakPanel.addBreakKeyItems(new BreakKeyItem[] {rootItem});
		
		// The key sets are cumulative. The fourth chain pages on busyocd1 through busyocd4, and no
		// busyocd5 break is offered.
		breakPanel.addBreakKeyItems(new BreakKeyItem[] {item1});
		breakPanel.addBreakKeyItems(new BreakKeyItem[] {item1, item2});
		breakPanel.addBreakKeyItems(new BreakKeyItem[] {item1, item2, item3});
		breakPanel.addBreakKeyItems(new BreakKeyItem[] {item1, item2, item3, item4});		
	}
	/**
	 * 改ページ単位コンボリストを作成します（学校／出力種別選択の場合）。
	 */
	protected void createBreakSyozkComboBoxList() {
		// コンボボックスに項目を設定する。
		BreakKeyItem rootItem = new BreakKeyItem("", "");
		BreakKeyItem item1 = new BreakKeyItem("settiCd"		,MessageManager.getMessage(getLocale(), "jirezgnp.break.settiCd"));
		BreakKeyItem item2 = new BreakKeyItem("syozkcd1"	,MessageManager.getMessage(getLocale(), "jirezgnp.break.syozkcd1"));
		BreakKeyItem item3 = new BreakKeyItem("syozkcd2"	,MessageManager.getMessage(getLocale(), "jirezgnp.break.syozkcd2"));
		BreakKeyItem item4 = new BreakKeyItem("syozkcd3"	,MessageManager.getMessage(getLocale(), "jirezgnp.break.syozkcd3"));
		BreakKeyItem item5 = new BreakKeyItem("syozkcd4"	,MessageManager.getMessage(getLocale(), "jirezgnp.break.syozkcd4"));		

		// ルート項目を追加
		breakPanel.addBreakKeyItems(new BreakKeyItem[] {rootItem});
		
		// The syozk break choices run from settiCd down to syozkcd4, five chains after the root
		// item, with no syozkcd5 break.
		breakPanel.addBreakKeyItems(new BreakKeyItem[] {item1});
		breakPanel.addBreakKeyItems(new BreakKeyItem[] {item1, item2});
		breakPanel.addBreakKeyItems(new BreakKeyItem[] {item1, item2, item3});
		breakPanel.addBreakKeyItems(new BreakKeyItem[] {item1, item2, item3, item4});
		breakPanel.addBreakKeyItems(new BreakKeyItem[] {item1, item2, item3, item4, item5});
	}

	/**
	 * 並び順コンボリストを作成します（所属選択の場合）。
	 */
	protected void createSortBusyoComboBoxList() {
		// コンボボックスに項目を設定する。

		SortItem item1 = new SortItem("lpad(jkjnbu.busyocd1, 2, ' ')"	,MessageManager.getMessage(getLocale(), "jirezgnp.sort.busyocd1"));
		// Each key is an SQL expression that left-pads the code to two characters with spaces, so
		// codes compare at a fixed width. For example, '3' becomes ' 3', which sorts before '12'.
		SortItem item2 = new SortItem("lpad(jkjnbu.busyocd2, 2, ' ')"	,MessageManager.getMessage(getLocale(), "jirezgnp.sort.busyocd2"));
		SortItem item3 = new SortItem("lpad(jkjnbu.busyocd3, 2, ' ')"	,MessageManager.getMessage(getLocale(), "jirezgnp.sort.busyocd3"));
		SortItem item4 = new SortItem("lpad(jkjnbu.busyocd4, 2, ' ')"	,MessageManager.getMessage(getLocale(), "jirezgnp.sort.busyocd4"));
		SortItem item5 = new SortItem("lpad(jkjnbu.busyocd5, 2, ' ')"	,MessageManager.getMessage(getLocale(), "jirezgnp.sort.busyocd5"));

		// sortPanel is read as a field here, so a panel must already exist, either from the
		// constructor's build or from initializeSortPanel.
		sortPanel.addSortItems(new SortItem[] {item1,item2,item3,item4,item5});

	}
	
	/**
	 * 並び順コンボリストを作成します（学校／出力種別選択の場合）。
	 */
	protected void createSortSyozkComboBoxList() {
		// コンボボックスに項目を設定する。

		SortItem item1 = new SortItem("lpad(jkjnsy.settiCd, 2, ' ')"	,MessageManager.getMessage(getLocale(), "jirezgnp.sort.settiCd"));
		// These expressions use the jkjnsy prefix, where the busyo keys use jkjnbu.
		SortItem item2 = new SortItem("lpad(jkjnsy.syozkcd1, 2, ' ')"	,MessageManager.getMessage(getLocale(), "jirezgnp.sort.syozkcd1"));
		SortItem item3 = new SortItem("lpad(jkjnsy.syozkcd2, 2, ' ')"	,MessageManager.getMessage(getLocale(), "jirezgnp.sort.syozkcd2"));
		SortItem item4 = new SortItem("lpad(jkjnsy.syozkcd3, 2, ' ')"	,MessageManager.getMessage(getLocale(), "jirezgnp.sort.syozkcd3"));
		SortItem item5 = new SortItem("lpad(jkjnsy.syozkcd4, 2, ' ')"	,MessageManager.getMessage(getLocale(), "jirezgnp.sort.syozkcd4"));
		SortItem item6 = new SortItem("lpad(jkjnsy.syozkcd5, 2, ' ')"	,MessageManager.getMessage(getLocale(), "jirezgnp.sort.syozkcd5"));

		// Six sort keys are offered here, one per syozk level including settiCd.
		sortPanel.addSortItems(new SortItem[] {item1,item2,item3,item4,item5,item6});

	}
}
