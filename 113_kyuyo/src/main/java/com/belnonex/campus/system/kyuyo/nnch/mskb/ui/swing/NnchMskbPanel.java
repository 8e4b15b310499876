/*
 * Swing panel that drives a calculation batch through three tabs: search conditions, a checkable
 * list of the matching records with an execute button, and a result preview. A search runs
 * verifyFind, asks NnchMskbAppService for the records and stores them in nnchMskbJKysykList, which
 * also fills the table and count label; it then enables and selects the calculation tab. Executing
 * runs verify, asks for confirmation in a modal dialog, and sends the checked rows to
 * executeBatch; the returned id is passed to BatchResultPanel.startPreview, whose tab is then
 * enabled and selected. Table row i and list element i are treated as the same record. Every
 * component is built lazily on first access and reused afterwards.
 */
package com.belnonex.campus.system.kyuyo.nnch.mskb.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenu;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.nnch.mskb.app.NnchMskbAppService;
import com.belnonex.campus.system.kyuyo.nnch.mskb.bean.NnchMskbJKmsaiRequest;
import com.belnonex.campus.system.kyuyo.nnch.mskb.bean.NnchMskbJKysykRequest;
import com.belnonex.campus.system.kyuyo.nnch.mskb.bean.NnchMskbJKysykResponse;
import com.belnonex.campus.system.kyuyo.nnch.mskb.bean.NnchMskbRequest;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

/**
 * Implements verify, which gates the execute button, and clear, which the clear button calls;
 * messages from both go to the viewer returned by getMessageViewer.
 */
public class NnchMskbPanel extends SyrdyMenuPanel implements MessageViewerSettable, StateVerifiable, StateClearable {
	
	/** シリアルバージョンUID */
	private static final long serialVersionUID = -5770752709000906361L;
	
	/** ロガー */
	private static final Logger logger = Logger.getLogger(NnchMskbPanel.class);
	
	/** 情報一覧表カラム幅 */
	private final static int[] COLSIZE_KYSYKLIST = {20, 100, 182, 180, 130, 100, 120, 80};
	
	/** 情報一覧表 対象チェックカラム */
	private final static int COL_TAISYO = 0;
	
	/** タブペイン */
	private CTabbedPane bodyTabbedPane;
	
	/** 検索条件パネル */
	private CPanel conditionPanel;
	
	/** 年末調整計算パネル */
	private CPanel nnchkeisanPanel;
	
	/** 実行結果パネル */
	private BatchResultPanel batchResultPanel;
	
	/** 基本条件パネル */
	private KojinFindConditionBasePanel kojinFindConditionBasePanel;
	
	/** 所属 情報パネル */
	private CPanel syozkInfoPanel;
	
	/** 所属パネル */
	private SyozkPanel syozkPanel;
	
	/** 詳細情報パネル */
	private CPanel syosaiInfoPanel;
	
	/** 身分パネル */
	private MibunCdPanel mibunCdPanel;
	
	/** 常勤区分パネル */
	private JyokinknPanel jyokinknPanel;
	
	/** 在職区分パネル */
	private ZaisykknPanel zaisykknPanel;
	
	/** クリアボタン */
	private CButton clearButton;
	
	/** 検索ボタン */
	private CButton findButton;
	
	/** 主給与一覧パネル */
	private CPanel kysykListPanel;
	
	/** 主給与一覧テーブル */
	private CListTable<NnchMskbJKysykResponse> kysykListTable;
	
	/** 主給与一覧スクロールペイン */
	private CTableScrollPane kysykListScrollPane;
	
	/** 件数ラベル */
	private CLabel countLabel;
	
	/** 全選択ボタン */
	private CButton allSelectButton;
	
	/** 全選択解除ボタン */
	private CButton allCancelButton;
	
	/** 実行ボタン */
	private CButton executeButton;
	
	/** 年末調整情報(給与) */
	private List<NnchMskbJKysykResponse> nnchMskbJKysykList = new ArrayList<NnchMskbJKysykResponse>();
	
	/**
	 * Constructor.<br>
	 */
	public NnchMskbPanel() {
		// Building the tabbed pane pulls every tab and sub-panel through its lazy getter, so all
		// components, countLabel included, exist once the constructor returns.
		initialize();
	}
	
	/**
	 * 画面イニシャライズ.
	 */
	private void initialize() {
		setBounds(new Rectangle(0, 0, 952, 573));
		this.add(getBodyTabbedPane(), null);
	}
	
	/**
	 * 年末調整マスタ保守のアプリケーションサービス取得.<br>
	 * @return NnchMskbAppService
	 */
	protected NnchMskbAppService getNnchMskbAppService() {
		// Looked up from the registry on every call rather than kept in a field.
		return ApplicationServiceRegistry.getServiceObject(NnchMskbAppService.class);
	}
	
	/**
	 * タブペイン.
	 * @return CTabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane() {
		// Lazy getter: the pane is built on the first call and the same instance is returned
		// afterwards, as with every other component getter here.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
			bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
			bodyTabbedPane.addTab("計算処理実行", null, getNnchkeisanPanel(), null);
			bodyTabbedPane.addTab("実行結果", null, getBatchResultPanel(), null);
			
			// 年末調整計算タブ、実行結果タブを非活性にする
			bodyTabbedPane.setEnabledAt(1, false);
			bodyTabbedPane.setEnabledAt(2, false);
		}
		return bodyTabbedPane;
	}
	
	/**
	 * 検索条件パネル.
	 * @return CPanel
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiInfoPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
		}
		return conditionPanel;
	}
	
	/**
	 * 年末調整計算パネル.
	 * @return CPanel
	 */
	protected CPanel getNnchkeisanPanel() {
		if (nnchkeisanPanel == null) {
			nnchkeisanPanel = new CPanel();
			nnchkeisanPanel.add(getKysykListPanel(), null);
			nnchkeisanPanel.add(getExecuteButton(), null);
		}
		return nnchkeisanPanel;
	}
	
	/**
	 * 実行結果パネル.
	 * @return BatchResultPanel
	 */
	protected BatchResultPanel getBatchResultPanel() {
		if (batchResultPanel == null) {
			batchResultPanel = new BatchResultPanel();
		}
		return batchResultPanel;
	}
	
	/**
	 * タブペインのタブ活性・非活性に設定する.<br>
	 * <br>
	 * Componentを指定することで活性に設定できる.<br>
	 * tabbedPane.setEnabledAt(index, enabled)を呼ぶための<br>
	 * 共通化ユーティリティです。<br>
	 * @param tabbedPane タブペイン
	 * @param component タブ
	 * @param enabled 活性かどうか
	 * @throws IllegalArgumentException 引数 がnull指定の場合
	 * @throws IllegalArgumentException Componentがタブとして存在しない場合
	 */
	protected void setEnabled(JTabbedPane tabbedPane, Component component, boolean enabled) {
		Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
		Assert.notNull(component, "componentにnullを指定することはできません");
		
		// indexOfComponent returns -1 when the component is not a tab of this pane; the assertion
		// turns that into an IllegalArgumentException before setEnabledAt could fail on a negative
		// index.
		int index = tabbedPane.indexOfComponent(component);
		
		Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
		
		tabbedPane.setEnabledAt(index, enabled);
	}
	
	/**
	 * 基本条件パネル.
	 * @return KojinFindConditionBasePanel
	 */
	protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
		}
		return kojinFindConditionBasePanel;
	}
	
	/**
	 * 所属情報パネル.
	 * @return CPanel
	 */
	protected CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 417));
		}
		return syozkInfoPanel;
	}
	
	/**
	 * 所属パネル.
	 * @return SyozkPanel
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			syozkPanel.clear();
		}
		return syozkPanel;
	}
	
	/**
	 * 詳細情報パネル.
	 * @return CPanel
	 */
	protected CPanel getSyosaiInfoPanel() {
		if (syosaiInfoPanel == null) {
			syosaiInfoPanel = new CPanel();
			syosaiInfoPanel.setBounds(new Rectangle(319, 80, 304, 417));
			syosaiInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "nnchmskb.title.detailinfo"));
			syosaiInfoPanel.add(getMibunCdPanel(), null);
			syosaiInfoPanel.add(getJyokinknPanel(), null);
			syosaiInfoPanel.add(getZaisykknPanel(), null);
		}
		return syosaiInfoPanel;
	}
	
	/**
	 * 身分パネル.
	 * @return MibunCdPanel
	 */
	protected MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
		}
		return mibunCdPanel;
	}
	
	/**
	 * 常勤区分パネル.
	 * @return JyokinknPanel
	 */
	protected JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}
		return jyokinknPanel;
	}
	
	/**
	 * 在職区分パネル.
	 * @return ZaisykknPanel
	 */
	protected ZaisykknPanel getZaisykknPanel() {
		if (zaisykknPanel == null) {
			zaisykknPanel = new ZaisykknPanel();
			zaisykknPanel.setBounds(new Rectangle(6, 69, 285, 21));
			
			// 在職区分に在職を設定
			zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
		}
		return zaisykknPanel;
	}
	
	/**
	 * クリアボタン.
	 * @return CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setBounds(new Rectangle(699, 513, 75, 24));
			clearButton.setMessage("nnchmskb.button.clear");
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Resets the panel the same way as the StateClearable entry point.
					clear();
				}
			});
		}
		return clearButton;
	}
	
	/**
	 * クリア処理を実施します。<br>
	 */
	@Override
	public void clear() {
		// 主給与一覧を初期化して、年末調整計算タブ、実行結果タブを非活性にする
		getNnchMskbJKysykList().clear();
		// Both later tabs are locked again, so the user must search before executing. The 在職
		// default is applied after SwingUtil.clearState, so it is the value that remains once the
		// condition panel has been reset, matching the default set when getZaisykknPanel first
		// builds the panel.
		setEnabled(getBodyTabbedPane(),getNnchkeisanPanel(), false);
		setEnabled(getBodyTabbedPane(),getBatchResultPanel(), false);
		
		// メッセージクリア
		getMessageViewer().clear();
		
		// 検索条件パネルの状態をクリアする
		SwingUtil.clearState(getConditionPanel());
		
		// 実行ボタン有効化
		getExecuteButton().setEnabled(true);
		
		// 在職区分に在職を設定
		getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
		
		// 歴史データ将来データの描画制御
		reconfigureSyrdyMenu();
	}
	
	/**
	 * 検索ボタン.
	 * @return CButton
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setMessage("nnchmskb.button.find");
			findButton.setBounds(783, 513, 150, 24);
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			findButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					findAction();
				}
			});
		}
		return findButton;
	}
	
	/**
	 * 検索ボタン押下時処理.
	 */
	protected void findAction() {
		// Start time for the elapsed-time log written at the end, whichever branch runs.
		long start = System.currentTimeMillis();
		// verifyFind clears the viewer and gathers errors first; the service is queried only when
		// it passes, otherwise an error dialog is shown and the current list is left unchanged.
		if (verifyFind(getMessageViewer())) {
			// 主給与一覧情報の取得
			setNnchMskbJKysykList(findNnchMskbJKysykList());
			
			// 実行ボタン有効化
			getExecuteButton().setEnabled(true);
			
			// 取得した件数が0件の場合
			if (getNnchMskbJKysykList().size() == 0) {
				// 年末調整計算タブ、実行結果タブは非活性にする
				setEnabled(getBodyTabbedPane(),getNnchkeisanPanel(), false);
				// With zero rows both later tabs are disabled, so an earlier result cannot still
				// be reached from the calculation tab.
				setEnabled(getBodyTabbedPane(),getBatchResultPanel(), false);
				
				SwingUtil.showNoSearchResultDialog(this);
			} else if (getNnchMskbJKysykList().size() > 0) {
				// メッセージクリア
				getMessageViewer().clear();
				
				// 年末調整計算タブを活性にする
				setEnabled(getBodyTabbedPane(),getNnchkeisanPanel(), true);
				// The result tab is disabled again after a new search, so a preview from an
				// earlier run stays unreachable until executeButtonAction starts a new batch.
				setEnabled(getBodyTabbedPane(),getBatchResultPanel(), false);
				
				// 年末調整計算タブを選択状態にする
				getBodyTabbedPane().setSelectedComponent(getNnchkeisanPanel());
			}
		} else {
			SwingUtil.showErrorInfoDialog(this);
		}
		long stop = System.currentTimeMillis();
		// Logged at warn level with the elapsed milliseconds; for example, start 1000 and stop
		// 1250 log 250.
		logger.warn("【年末調整計算処理-検索時間： " + (stop - start) + " ミリ秒】", new Object[] { "" });
	}
	
	/**
	 * 検索条件のベリファイを実施します。<br>
	 * @param messageViewer メッセージビューワ
	 * @return boolean  true:验证成功,false:验证失败
	 */
	protected boolean verifyFind(MessageViewer messageViewer) {
		// result starts true and each check can only turn it false, so every check runs and all of
		// their messages are added before the method returns.
		boolean result = true;
		
		messageViewer.clear();
		
		//ベリファイ
		result &= getKojinFindConditionBasePanel().verify(messageViewer);
		
		// 支給日付が月次の場合、月次処理年末(給与)が存在するかチェック
		SyrdyMenu syrdyMenu = getSyrdyMenu();
		// The extra check applies only when a jsyrdy is present and its shikyukn equals
		// SHIKYU_GETSUJINENCHO; in every other case only the base-panel verification decides.
		if (syrdyMenu.getJsyrdy() != null
				&& KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(
						syrdyMenu.getJsyrdy().getComp_id().getShikyukn())) {
			// 検索条件の作成
			NnchMskbJKmsaiRequest request = new NnchMskbJKmsaiRequest();
			request.setSyorinen(syrdyMenu.getJsyrdy().getComp_id().getSyorinen());
			request.setSyoritdy(syrdyMenu.getJsyrdy().getComp_id().getSyoritdy());
			
			// 支給区分(月次,月次処理年末(給与))を設定する
			String[] shikyukns = { 
					KubunJkcmn.SHIKYU_GETSUJI.getValue(),
					KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue()};
			// The count covers records with either SHIKYU_GETSUJI or SHIKYU_GETSUJINENCHO for the
			// same syorinen and syoritdy as the current jsyrdy.
			request.setShikyukns(shikyukns);
			
			// 月次処理年末(給与)の件数を取得する
			long countJKmsai = getNnchMskbAppService().countNnchMskbJKmsaiList(request);
			// A count of zero adds an ERROR message and fails the search check; any positive count
			// passes.
			if (countJKmsai == 0) {
				messageViewer.addMessage(MessageUtil.createMessage(null,
						MessageManager.getMessage(getLocale(), "nnchmskb.msg.notfound.jkmsai"),
						MessageLevel.ERROR));
				result = false;
			}
		}
		
		return result;
	}
	
	/**
	 * 情報 一覧情報の取得を行う.<br>
	 * @return NnchMskbJnknList 年末調整情報一覧
	 */
	protected List<NnchMskbJKysykResponse> findNnchMskbJKysykList() {
		// リクエスト情報の生成.
		NnchMskbJKysykRequest request = mappingToRequest(new NnchMskbJKysykRequest());
		
		// 歴史データ将来データ
		request.setJSyrdy(getSyrdyMenu().getJsyrdy());
		
		// 情報 一覧の取得
		return getNnchMskbAppService().findNnchMskbJKysykList(request);
	}
	
	/**
	 * 主給与一覧情報をセット.<br>
	 * @param nnchMskbJKysykList 年末調整情報(給与)
	 */
	private void setNnchMskbJKysykList(
			List<NnchMskbJKysykResponse> nnchMskbJKysykList) {
		// Replaces the reference rather than copying its contents, then redraws the table and
		// count label from it, so the field and the display always change together.
		this.nnchMskbJKysykList = nnchMskbJKysykList;
		printNnchMskbJKysykList();
	}
	
	/**
	 * 主給与一覧情報を取得.<br>
	 * @return List
	 */
	private List<NnchMskbJKysykResponse> getNnchMskbJKysykList() {
		return this.nnchMskbJKysykList;
	}
	
	/**
	 * 情報 一覧表にセットする.
	 */
	protected void printNnchMskbJKysykList() {
		// Column widths are set again after the data, using the same array as when the table was
		// built.
		getKysykListTable().setDataList(getNnchMskbJKysykList());
		getKysykListTable().setColumnWidth(COLSIZE_KYSYKLIST);
		
		// countLabel is read directly rather than through a getter; it exists because the
		// constructor builds the calculation tab, which creates it in getKysykListPanel. The text
		// carries the list size, for example 0 after an empty result.
		countLabel.setText(MessageManager.getMessage(getLocale(),
				"nnchmskb.label.allcount",
				new Object[] { getNnchMskbJKysykList().size() }));
	}
	
	/**
	 * コンポーネントのデータをRequestにセットする.<br>
	 * @param <T> Request型
	 * @param request Request
	 * @return request Request
	 * @throws IllegalArgumentException request がnullの場合
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// SwingUtil copies the values of the components in the condition panel into the request.
		// The same object is returned, so a caller can create and fill a request in one
		// expression, as findNnchMskbJKysykList does.
		SwingUtil.mappingComponentToRequest(request, getConditionPanel());
		return request;
	}
	
	/**
	 * 情報 一覧パネル.
	 * @return CPanel
	 */
	protected CPanel getKysykListPanel() {
		if (kysykListPanel == null) {
			
			// Created inside this getter rather than in one of its own, so it exists only after
			// this panel has been built; its initial count text is replaced by
			// printNnchMskbJKysykList on each search.
			countLabel = new CLabel();
			countLabel.setBounds(new Rectangle(6, 24, 86, 16));
			countLabel.setText(MessageManager.getMessage(getLocale(),
					"nnchmskb.label.allcount", new Object[] { 3 }));
			
			kysykListPanel = new CPanel();
			kysykListPanel.setBounds(new Rectangle(9, 6, 924, 501));
			kysykListPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "nnchmskb.title.targetinfo"));
			kysykListPanel.add(countLabel, null);
			kysykListPanel.add(getAllSelectButton(), null);
			kysykListPanel.add(getAllCancelButton(), null);
			kysykListPanel.add(getKysykListScrollPane(), null);
		}
		return kysykListPanel;
	}
	
	/**
	 * 情報 一覧スクロールペイン.
	 * @return CTableScrollPane
	 */
	protected CTableScrollPane getKysykListScrollPane() {
		if (kysykListScrollPane == null) {
			kysykListScrollPane = new CTableScrollPane();
			kysykListScrollPane.setBounds(new Rectangle(6, 45, 912, 447));
			kysykListScrollPane.setViewportView(getKysykListTable());
			kysykListScrollPane
					.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return kysykListScrollPane;
	}
	
	/**
	 * 情報 一覧テーブル.
	 * @return CListTable
	 */
	protected CListTable<NnchMskbJKysykResponse> getKysykListTable() {
		if (kysykListTable == null) {
			kysykListTable = new CListTable<NnchMskbJKysykResponse>();
			kysykListTable
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Checkbox column with an empty header; its cell value is a CCheckBox that
			// allSelectButtonAction sets, and that verify and getSelectNnchMskbJKysykList read
			// through getValueAt at COL_TAISYO.
			kysykListTable.addItem("", new DefaultPropertyOperator<NnchMskbJKysykResponse>() {
						@Override
						public Object getProperty(NnchMskbJKysykResponse response) {
							return new CCheckBox();
						}
					});
			kysykListTable.addItem("nnchmskb.tableheader.kysykNo",
					"kysykNo");
			kysykListTable.addItem("nnchmskb.tableheader.shimeiC", "shimeiC");
			kysykListTable.addItem("nnchmskb.tableheader.syozkcd", "kszknamr");
			kysykListTable.addItem("nnchmskb.tableheader.mibunCd", "mcodnamr");
			// The zaisykkn column is added with the ZAISYOKU category, unlike the plain property
			// columns around it.
			kysykListTable.addKubunItem("jKysyk.zaisykkn", "zaisykkn",
					KubunJkcmnCategory.ZAISYOKU);
			kysykListTable.addItem("nnchmskb.tableheader.gkysykNo",
					"gkysykNo");
			kysykListTable.addItem("", "nencyo");
			// Eight columns are added above, and COLSIZE_KYSYKLIST holds eight widths in the same
			// order, so adding a column also needs a new width.
			kysykListTable.setColumnWidth(COLSIZE_KYSYKLIST);
			// Sorting is off, so rows stay in list order and row i in getSelectNnchMskbJKysykList
			// matches element i of nnchMskbJKysykList.
			kysykListTable.setSortable(false);
		}
		return kysykListTable;
	}
	
	/**
	 * 全選択ボタン.
	 * @return CButton
	 */
	protected CButton getAllSelectButton() {
		if (allSelectButton == null) {
			allSelectButton = new CButton();
			allSelectButton.setMessage("nnchmskb.button.allselect");
			allSelectButton.setBounds(761, 15, 75, 24);
			allSelectButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Select-all and deselect-all share one handler; this button passes true and
					// the deselect button passes false.
					allSelectButtonAction(true);
				}
			});
		}
		return allSelectButton;
	}
	
	/**
	 * 全選択解除ボタン.
	 * @return CButton
	 */
	protected CButton getAllCancelButton() {
		if (allCancelButton == null) {
			allCancelButton = new CButton();
			allCancelButton.setMessage("nnchmskb.button.allcancel");
			allCancelButton.setBounds(842, 15, 75, 24);
			allCancelButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					allSelectButtonAction(false);
				}
			});
		}
		return allCancelButton;
	}
	
	/**
	 * 全選択ボタン/解除ボタン押下時処理.<br>
	 * @param check boolean
	 */
	protected void allSelectButtonAction(boolean check) {
		// Iterates over the table's data list size; on an empty table nothing changes apart from
		// the repaint.
		for (int i =0; i < getKysykListTable().getDataList().size(); i++) {
			CCheckBox checkbox = (CCheckBox)getKysykListTable().getValueAt(i, COL_TAISYO);
			checkbox.setSelected(check);
		}
		// updateUI redraws the table so the changed checkbox states become visible.
		getKysykListTable().updateUI();
	}
	
	/**
	 * 実行ボタン.
	 * @return CButton
	 */
	protected CButton getExecuteButton() {
		if (executeButton == null) {
			executeButton = new CButton();
			executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
			executeButton.setMessage("nnchmskb.button.execute");
			executeButton.setBounds(783, 513, 150, 24);
			executeButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// The batch is started only when verify passes; otherwise its messages stay in
					// the viewer and an error dialog is shown. NnchMskbPanel.this is used because
					// plain this inside the listener refers to the listener.
					if (verify(getMessageViewer())) {
						executeButtonAction();
					} else {
						SwingUtil.showErrorInfoDialog(NnchMskbPanel.this);
					}
				}
			});
		}
		return executeButton;
	}
	
	/**
	 * パネルのベリファイを実施します。<br>
	 * 各項目のチェックを行い、正常であればtrue、
	 * 異常があればfalseを返却します。また、メッセージがある場合は
	 * 指定のMessageViewerにメッセージを設定します。<br>
	 * @param messageViewer MessageViewer
	 * @return true/false
	 * @throws IllegalArgumentException messageViewerにnullが指定された場合
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		// findSelected stays false on an empty table, so verify then fails with the not-selected
		// message.
		boolean findSelected = false;
		// メッセージのクリアします。
		messageViewer.clear();
		// 基本条件のベリファイを実行します。
		if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
			// 基本条件のベリファイがfalseの場合は、戻り値としてfalseを返却します。（画面全体としてもfalse)
			result = false;
		}
		// 主給与一覧から選択状態のものを検索します。
		for (int i =0; i < getKysykListTable().getDataList().size(); i++) {
			CCheckBox checkbox = (CCheckBox) getKysykListTable().getValueAt(i, COL_TAISYO);
			if (checkbox.isSelected()) {
				// 選択状態のものがあった場合は、チェック用フラグをtrueにして、ループを抜けます。
				findSelected = true;
				// Only whether at least one row is checked matters, so the scan stops at the first
				// checked row.
				break;
			}
		}
		// チェック用フラグがfalseの場合、メッセージを設定します。また、戻り値としてfalseを返却します。（画面全体としてもfalse)
		if (!findSelected) {
			messageViewer.addMessage(MessageUtil.createMessage(null,
					MessageManager.getMessage(getLocale(), "nnchmskb.msg.notSelectedSyoriTaisyo"), MessageLevel.ERROR));
			result = false;
		}
		return result;
	}
	
	/**
	 * 実行ボタンが押下された時の処理.<br>
	 */
	protected void executeButtonAction() {
		// 歴史データ将来データ
		SyrdyMenu syrdyMenu = getSyrdyMenu();
		// 確認ダイアログの生成.
		NnchMskbConfirmDialog dialog = null;
		
		// ↓↓↓ モーダルにするため、親FrameをSwingUtilから取得しnewで指定 ↓↓↓.
		Frame parentFrame = SwingUtil.getParentFrame(this);
		// 支給区分
		String shikyukn = syrdyMenu.getJsyrdy().getComp_id().getShikyukn();
		// The dialog is owned by the parent frame when one is found, and built without an owner
		// otherwise. Both paths read shikyukn from getJsyrdy(), which is dereferenced here without
		// a null check.
		if (parentFrame != null) {
			dialog = new NnchMskbConfirmDialog(parentFrame, shikyukn);
		} else {
			// Frameを構築出来ない場合
			dialog = new NnchMskbConfirmDialog(shikyukn);
		}
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// Modality is set before setVisible, so setVisible blocks until the dialog closes and
		// isExecute is read only after the user has chosen.
		dialog.setModal(true);
		dialog.setVisible(true);
		// A cancelled dialog leaves everything as it was, including the enabled execute button.
		if (!dialog.isExecute()) {
			return;
		}
		// 実行ボタンを非活性に設定.
		getExecuteButton().setEnabled(false);
		// The execute button was disabled just above and is not re-enabled in this method;
		// findAction or clear turns it back on.
		try {
			logger.debug("年末調整計算処理の実行を依頼します");
			
			// 実行結果パネル初期化.
			getBatchResultPanel().clear();
			// 実行結果パネル開始を要求
			getBatchResultPanel().startPreview(getExecuteBatchId(syrdyMenu));
			// 実行結果パネルを活性に設定
			setEnabled(getBodyTabbedPane(), getBatchResultPanel(), true);
			// 実行結果パネルを選択
			getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
			
			
		} catch (Exception ex) {
			// Failures while requesting the batch or starting the preview are logged at warn level
			// and not rethrown; the tabs keep whatever state they had reached before the failure.
			logger.warn(ex, MessageManager.getMessage(getLocale(), "nnchmskb.msg.updateError"));
		}
	}
	
	/**
	 * バッチIDを取得します。<br>
	 * @return Long
	 */
	protected Long getExecuteBatchId(SyrdyMenu syrdyMenu) {
		// 指令リクエスト情報生成
		NnchMskbRequest request = new NnchMskbRequest();
		// 歴史データ将来データ情報設定
		request.setJSyrdy(syrdyMenu.getJsyrdy());
		// 選択年末調整情報設定
		request.setNnchMskbJKysykList(getSelectNnchMskbJKysykList());
		// The request carries the current jsyrdy and only the checked rows; the returned id is
		// what BatchResultPanel.startPreview receives.
		logger.debug("アプリケーションサービスに実行要求を指示します");
		return getNnchMskbAppService().executeBatch(request);
	}
	
	/**
	 * 選択年末調整情報を取得します。<br>
	 * @return 選択年末調整情報
	 */
	protected List<NnchMskbJKysykResponse> getSelectNnchMskbJKysykList() {
		// Collects checked rows in table order; for example, with rows 0 and 2 of 3 checked, the
		// result holds list elements 0 and 2.
		List<NnchMskbJKysykResponse> result = new ArrayList<NnchMskbJKysykResponse>();
		for (int i = 0; i < getKysykListTable().getDataList().size(); i++) {
			CCheckBox checkbox = (CCheckBox)getKysykListTable().getValueAt(i, COL_TAISYO);
			if (checkbox.isSelected()) {
				// Uses the table row index as the list index, so the table must show
				// nnchMskbJKysykList in the same order.
				result.add(getNnchMskbJKysykList().get(i)); 
			}
		}
		return result;
	}
	
	/**
	 * 自身のコンポーネントを取得する.<br>
	 * @return Component
	 */
	protected Component getThis() {
		// Returns the outer panel instance, which anonymous listeners cannot reach through plain
		// this.
		return NnchMskbPanel.this;
	}
}
