/*
 * Builds a two-tab Swing screen for printing the 内定者一覧表: a condition tab that holds the search
 * fields plus the clear and print buttons, and a preview tab that stays disabled until a print
 * succeeds. Each getter creates its component on first call and returns that same instance
 * afterwards. Pressing print clears messages, checks the components, asks for confirmation, and
 * builds a new request from the component values and fixed flags. It then stores the row count
 * from the count service on the request and passes the print service's result to the preview
 * panel. Clear resets the inputs and messages and disables the preview tab.
 */
package com.belnonex.campus.system.syusy.sinr.naip.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.common.ui.swing.SinroPrintSearchPanel;
import com.belnonex.campus.system.syusy.sinr.naip.app.SinrNaipAppService;
import com.belnonex.campus.system.syusy.sinr.naip.app.SinrNaipPrintAppService;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 内定者一覧表
 */
public class SinrNaipPanel extends ExtractConditionPanel implements StateVerifiable {
	
	/** serialVersionUID */
	private static final long serialVersionUID = -6584615178441998766L;
	
	/** ロガー */
	private static final Logger logger = Logger.getLogger(SinrNaipPanel.class);
	
	/** 印刷リクエスト */
	private PrintSinroRequest request;
	
	/** メイン表示用のタブペイン */
	private CTabbedPane mainTabbedPane;
	
	/** 抽出条件パネル */
	private SinroPrintSearchPanel conditionPanel;
	
	/** 明細リスト表示パネル */
	private PrintPreviewPanel printPreviewPanel;
	
	// bottom-button
	/** クリアボタン */
	private CButton clearButton;
	
	/** 印刷ボタン */
	private CButton printButton;
	
	/**
	 * コンストラクタ
	 * 
	 */
	public SinrNaipPanel() {
		
		// --- 初期化 ---
		this.initialize();
	}
	
	/**
	 * 初期化処理
	 * 
	 */
	protected void initialize() {
		// --- 画面サイズ設定 ---
		this.setSize(new Dimension(952, 573));
		// Calling this getter builds the whole component tree at once, because it creates the
		// condition panel, both buttons and the preview panel.
		this.add(this.getMainTabbedPane());
	}
	
	/**
	 * メイン表示用タブペインを取得します。<br/>
	 * <br/>
	 * <b>主な内容：</b><br/>
	 * <ul>
	 * <li>メイン表示用のタブペインを生成します</li>
	 * </ul>
	 * 
	 * @return メイン表示用タブペイン
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(new Dimension(950, 573));
			// The condition tab is added first and the preview tab second, so the condition tab is
			// the one shown at start.
			mainTabbedPane.addTab("tab.title.printoutputcondition",
					this.getConditionPanel());
			mainTabbedPane.addTab("tab.title.printoutputresult",
					this.getPrintPreviewPanel());
			
			mainTabbedPane.setEnabledComponent(this.getConditionPanel(), true);
			// The preview tab starts disabled; only a print that returns without an exception
			// enables it, and the clear button disables it again.
			mainTabbedPane.setEnabledComponent(this.getPrintPreviewPanel(), false);
		}
		return mainTabbedPane;
	}
	
	/**
	 * 抽出条件画面を返します。<br/>
	 * 
	 * <b>主な内容：</b><br/>
	 * <ul>
	 * <li>内定者一覧表の抽出条件画面を生成します</li>
	 * </ul>
	 * 
	 * @return 内定者一覧表抽出条件画面
	 * 
	 */
	protected SinroPrintSearchPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new SinroPrintSearchPanel();
			// The buttons are added inside the condition panel, so they appear only on the
			// condition tab, 84 px apart at the same height.
			conditionPanel.add(this.getClearButton());
			conditionPanel.add(this.getPrintButton());
			conditionPanel.setVisibleNaiteidyOtherInfoPanel(true);
			conditionPanel.setBevelBorder(true);
			// Names the request property that the second break-key panel maps to when values are
			// copied into the request.
			conditionPanel.getBreakKeyPanel2().setMappingToPropertyName("breakPage2");
		}
		return conditionPanel;
	}
	
	/**
	 * 明細リスト表示パネルを返します。<br/>
	 * <b>主な内容：</b><br/>
	 * <ul>
	 * <li>明細リスト表示パネルを生成します</li>
	 * </ul>
	 * 
	 * @return 明細リスト表示パネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}
	
	/**
	 * クリアボタンを返します。<br/>
	 * 
	 * <b>主な内容：</b><br/>
	 * <ul>
	 * <li>画面のクリアボタンを生成します。</li>
	 * </ul>
	 * 
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(702, 513));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				
				public void actionPerformed(ActionEvent e) {
					// Clear only disables the preview tab and leaves its old content in place;
					// that content is cleared at the start of the next print.
					SinrNaipPanel.this.clear();
					SinrNaipPanel.this.getMainTabbedPane().setEnabledComponent(
							SinrNaipPanel.this.getPrintPreviewPanel(), false);
				}
			});
		}
		return clearButton;
	}
	
	/**
	 * 印刷ボタンを返します。<br/>
	 * 
	 * <b>主な内容：</b><br/>
	 * <ul>
	 * <li>印刷ボタンを生成します。</li>
	 * </ul>
	 * 
	 * @return 印刷ボタン
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(786, 513));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {
				
				public void actionPerformed(ActionEvent e) {
					SinrNaipPanel.this.printAction();
				}
			});
		}
		return printButton;
	}
	
	/**
	 * 印刷実行処理を行います。<br/>
	 * <br/>
	 * <b>主な内容：</b><br/>
	 * <ul>
	 * <li>印刷確認ダイヤログを表示します</li>
	 * <li>バッチの実行要求を行います</li>
	 * </ul>
	 * 
	 */
	protected void printAction() {
		// --- メッセージのクリア ---
		this.getMessageViewer().clear();
		// --- 入力チェック ---
		if (this.verify(this.getMessageViewer()) == false) {
			// On a failed check the method stops here, so no request is built and no service is
			// called.
			SwingUtil.showErrorInfoDialog(this);
		} else {
			// --- 確認ダイアログの表示 ---
			int result = JOptionPane.showConfirmDialog(this.getConditionPanel(),
					MessageManager.getMessage("print.dialog.confirm.message"),
					MessageManager.getMessage("print.dialog.title"), JOptionPane.YES_NO_OPTION);
			// JOptionPane.YES_OPTION and OK_OPTION are both 0, so pressing Yes passes this test
			// and No or closing the dialog does not.
			if (result == JOptionPane.OK_OPTION) {
				// A new request is built for each print, so values from an earlier run never carry
				// over.
				request = new PrintSinroRequest();
				this.mappingToRequest();
				try {
					// The count is set on the request before print() runs, so the print service
					// receives it together with the conditions.
					this.getFindRequest().setPrintTargetListCount(
							this.getSinrNaipAppService().getNaiteiListCount(this.getFindRequest()));
					this.getPrintPreviewPanel().clear();
					this.getPrintPreviewPanel().startPreview(this.print());
					// The tab is enabled and selected only after the print call returns, so a
					// failure leaves the tabs as they were.
					this.getMainTabbedPane().setEnabledComponent(this.getPrintPreviewPanel(),
							true);
					this.getMainTabbedPane().setSelectedComponent(this.getPrintPreviewPanel());
				} catch (Exception ex) {
					// Any exception from counting, clearing or printing is only logged; the user
					// gets no dialog, and the preview tab keeps its earlier state.
					logger.error(ex, "内定者一覧表出力中にエラーが発生しました。");
				}
			}
		}
	}
	
	/**
	 * 内定者一覧表印刷処理
	 * 
	 * <br/>
	 * <b>主な内容：</b><br/>
	 * 
	 * 内定者一覧表印刷処理用アプリケーションサービス実行<br/>
	 * 
	 */
	protected Long print() {
		// The service is looked up from the registry on every call and is not cached on the panel.
		SinrNaipPrintAppService service = (SinrNaipPrintAppService) ApplicationServiceRegistry
				.getServiceObject(SinrNaipPrintAppService.class);
		logger.debug("アプリケーションサービスに印刷実行要求を指示します");
		return service.print(this.getFindRequest());
	}
	
	/**
	 * リクエストを返します。<br/>
	 * <br/>
	 * <b>主な内容：</b><br/>
	 * <ul>
	 * <li>印刷リクエストを返します</li>
	 * </ul>
	 * 
	 * @return 印刷リクエスト
	 */
	protected PrintSinroRequest getFindRequest() {
		// Stays null until the first confirmed print, so the mapping and print methods must run
		// after printAction creates the request.
		return request;
	}
	
	/**
	 * マッピング処理です。<br/>
	 * 抽出条件の値をリクエストクラスへ設定します。<br/>
	 * 抽出条件のコンボ選択などで、事前に抽出して表示などは、<br/>
	 * ここでカスタマイズして対応する事もできます。 <br/>
	 * <br/>
	 * <br/>
	 * <b>主な内容：</b><br/>
	 * <ul>
	 * <li>印刷リクエストに値をマッピングします</li>
	 * </ul>
	 * 
	 */
	protected void mappingToRequest() {
		// Component values are copied first, so the fixed flags set below replace any value the
		// mapping wrote to the same properties.
		SwingUtil.mappingComponentsToRequest(this.getFindRequest(), this.getComponents());
		this.getFindRequest().setSinroRefFlg(true);
		this.getFindRequest().setKigyoRefFlg(false);
		this.getFindRequest().setSortGakseFlg(false);
		// Runs last, after the mapping and the flags, so it sees the fully filled request.
		this.getFindRequest().setSortItems();
	}
	
	/**
	 * 状態チェック処理の定義です。 パネル上の変更されたデータに対するチェックを行います。 <br/>
	 * <br/>
	 * <b>主な内容：</b><br/>
	 * <ul>
	 * <li>パネル上のコンポーネントの状態をチェックします。</li>
	 * </ul>
	 * 
	 * @param messageViewer
	 *            MessageViewer
	 * @return true/false
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Checks the same set of components that mappingToRequest reads, so only checked values
		// reach the request.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}
	
	/**
	 * パネル上のコンポーネントをリセットを行います。<br/>
	 * <br/>
	 * <b>主な内容：</b><br/>
	 * <ul>
	 * <li>パネル上のコンポーネントをリセットします</li>
	 * </ul>
	 * 
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#clear()
	 */
	public void clear() {
		// The parent class resets the inputs, and the message viewer is cleared here as well, so
		// old errors do not remain after a reset.
		super.clear();
		this.getMessageViewer().clear();
	}
	
	/**
	 * 内定者一覧表アプリケーションサービスを返します。<br/>
	 * <br/>
	 * 
	 * <b>主な内容：</b><br/>
	 * <ul>
	 * <li>内定者一覧表アプリケーションサービスを返します</li>
	 * </ul>
	 * 
	 * @return 内定者一覧アプリケーションサービス
	 */
	protected SinrNaipAppService getSinrNaipAppService() {
		// Looked up fresh on each call, like the print service.
		return (SinrNaipAppService) ApplicationServiceRegistry
				.getServiceObject(SinrNaipAppService.class);
	}
	
	/**
	 * Gives the parent class a new empty request of the same type; this object is separate from
	 * the request field used for printing.
	 */
	protected Serializable getExtractConditionRequest() {
		return new PrintSinroRequest();
	}
	
	/**
	 * The parent class works with the same tab pane this panel builds.
	 */
	protected CTabbedPane getExtractConditionTabbedPane() {
		return this.getMainTabbedPane();
	}
	
}
