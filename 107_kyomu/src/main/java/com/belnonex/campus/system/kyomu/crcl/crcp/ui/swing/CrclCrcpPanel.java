/*
 * Main screen for the curriculum map print, built as a two-tab pane: a condition tab and a preview
 * tab that stays disabled until a print is made. The condition tab holds the curriculum find
 * panel, the syozk selection, the CrclCrcpCrclmPanel print kind, the print panel and the clear and
 * print buttons, all created lazily by their getters. Pressing print checks the input, asks for
 * confirmation, maps the screen into a new CrclCrcpPrintRequest and hands it to
 * CrclCrcpAppService, whose returned Long spool key starts the preview. clear resets the input,
 * returns to the condition tab and disables the preview again.
 */
package com.belnonex.campus.system.kyomu.crcl.crcp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.CrclmFindInfoPanel;
import com.belnonex.campus.system.kyomu.crcl.crcp.app.CrclCrcpAppService;
import com.belnonex.campus.system.kyomu.crcl.crcp.bean.CrclCrcpPrintRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * カリキュラム分析出力メインパネルクラス<br>
 */
public class CrclCrcpPanel extends ExtractConditionPanel {

	private static final long serialVersionUID = -3481423404338756822L;

	private static final Logger logger = Logger.getLogger(CrclCrcpPanel.class);

	/**
	 * Every component field is created on the first call to its getter and reused from then on.
	 */
	private CTabbedPane controlTabbedPane = null;
	private CPanel conditionPanel = null;
	private CButton printButton = null;
	private CButton clearButton = null;
	private CPanel syozkInfoPanel = null;
	private CrclmFindInfoPanel crclCrcpCrclmFindInfoPanel = null;
	private SyozkPanel syozkPanel = null;
	private PrintPanel printPanel = null;
	private PrintPreviewPanel printPreviewPanel = null;
	private CrclCrcpCrclmPanel crclCrcpCrclmPanel = null;

	/**
	 * コンストラクタ<br>
	 */
	public CrclCrcpPanel() {
		super();
		initialize();
	}

	/**
	 * 初期化メソッド<br>
	 */
	protected void initialize() {
		// This tabbed pane is the panel's only direct child, so mappingToRequest starts from it,
		// and building it also builds every other component through the getters.
		this.add(getMainTabbedPane(), null);
	}

	/**
	 * タブ構成を取得します<br>
	 * 
	 * @return controlTabbedPane タブ構成
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (controlTabbedPane == null) {
			controlTabbedPane = new CTabbedPane();
			controlTabbedPane.setLocation(new Point(1, 0));
			controlTabbedPane.setSize(new Dimension(950, 573));
			// The condition tab is added first and the preview tab second, and titles are given as
			// message keys.
			controlTabbedPane.addTab("crclcrcp.title.maintab", null, getConditionPanel(), null);
			controlTabbedPane.addTab("crclcrcp.title.resulttab", null, getPrintPreviewPanel(), null);
			controlTabbedPane.setEnabledComponent(getConditionPanel(), true);
			// The preview tab is disabled here, enabled again by the print listener, and disabled
			// once more by clear.
			controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return controlTabbedPane;
	}

	/**
	 * 検索条件の入力パネルを取得します<br>
	 * 
	 * @return conditionPanel 検索条件、印刷、クリアボタンのパネル
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getCrclCrcpCrclmFindInfoPanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getCrclCrcpCrclmPanel(), null);
			conditionPanel.add(getPrintPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getPrintButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 印刷ボタンを取得します<br>
	 * 
	 * @return printButton 印刷ボタン
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(786, 513));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// 実行前検証チェック
					if (!CrclCrcpPanel.this.verify(getMessageViewer())) {
						SwingUtil.showErrorInfoDialog(CrclCrcpPanel.this);
						return;
					}
					// メッセージ
					Object[] msg = { MessageManager.getMessage("crclcrcp.msg.printD") };
					// Choosing No, or closing the dialog, leaves the result other than YES_OPTION,
					// so no print is made.
					int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg, MessageManager
						.getMessage("crclcrcp.title.printD"), JOptionPane.YES_NO_OPTION);
					// 「はい」ボタン押下時
					if (result == JOptionPane.YES_OPTION) {
						// プレビュー画面へ移動
						getPrintPreviewPanel().clear();
						getPrintPreviewPanel().startPreview(printSiskHjypList());
						// The preview tab is enabled before it is selected.
						getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
						getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
					}
				}
			});
		}
		return printButton;
	}

	/**
	 * ユーザーが入力した情報を検証します。<br>
	 * 実行前に呼び出され、例外もしくはfalseの返却があった場合は実行前画面に戻って 警告メッセージを表示します。<br>
	 * 
	 * @param messageViewer 入力検証エラーのメッセージ表示処理先オブジェクト
	 * @return true / false 実行前検証OKの場合true 実行前検証NGの場合false 
	 * @throws IllegalArgumentException messageViewerにnullが指定された場合
	 */
	public boolean verify(MessageViewer messageViewer) {
		// A null viewer is rejected before clear is called on it.
		Assert.notNull(messageViewer, "messageViewerにnullを指定することはできません");
		// Clearing first keeps messages from an earlier check from showing again.
		messageViewer.clear();
		// Only the curriculum find panel is checked; the syozk, print kind and print panels are
		// not checked here.
		return SwingUtil.verifyStates(messageViewer, new Component[] { getCrclCrcpCrclmFindInfoPanel() });
	}

	/**
	 * リストを印刷します<br>
	 * 印刷ボタン押下時に呼び出されます。<br>
	 * 
	 * @return spoolKey スプールキー
	 */
	protected Long printSiskHjypList() {
		// Each press builds a fresh request, so no values carry over from an earlier print.
		CrclCrcpPrintRequest request = mappingToRequest(new CrclCrcpPrintRequest());
		// The service is looked up from the registry on every call and cast to CrclCrcpAppService.
		CrclCrcpAppService service = (CrclCrcpAppService) ApplicationServiceRegistry
			.getServiceObject(CrclCrcpAppService.class);
		logger.debug("アプリケーションサービスに印刷実行要求を指示します");
		return service.printCrclCrcpList(request);
	}

	/**
	 * リクエストにオブジェクトをマッピングします<br>
	 * 
	 * @param request マッピング対象オブジェクト
	 * @throws IllegalArgumentException パラメータが不正の場合
	 * @return request マッピング対象へ設定完了したオブジェクト
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Unlike the version in CrclCrcpCrclmPanel, this has no try/catch, so any exception from
		// SwingUtil reaches the caller unchanged.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		return request;
	}

	/**
	 * クリアボタンを取得します<br>
	 * 
	 * @return clearButton クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(705, 513));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The button goes through the public clear, so pressing it and calling clear
					// in code do the same thing.
					CrclCrcpPanel.this.clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 入力項目をクリアします<br>
	 * クリアボタン押下処理。<br>
	 */
	public void clear() {
		// The base class reset runs first, and the tab and message state are reset after it.
		super.clear();
		// The condition tab is selected before the preview tab is disabled, so the tab being
		// disabled is never the selected one.
		getMainTabbedPane().setSelectedComponent(getConditionPanel());
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
		getMessageViewer().clear();
	}

	/**
	 * 所属情報のパネルを取得します<br>
	 * 
	 * @return syozkInfoPanel 所属情報のパネル
	 */
	protected CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setTitleLetterMessage("crclcrcp.title.crcsyotansyozk");
			syozkInfoPanel.setLocation(new Point(6, 84));
			syozkInfoPanel.setSize(new Dimension(304, 205));
			syozkInfoPanel.add(getSyozkPanel(), null);
		}
		return syozkInfoPanel;
	}

	/**
	 * 所属選択のパネルを取得します<br>
	 * 
	 * @return syozkPanel 所属選択のパネル
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(6, 15);
			syozkPanel.setBevelBorder(false);
		}
		return syozkPanel;
	}

	/**
	 * カリキュラムを取得します<br>
	 * 
	 * @return crclCrcpCrclmFindInfoPanel カリキュラムを取得
	 */
	protected CrclmFindInfoPanel getCrclCrcpCrclmFindInfoPanel() {
		if (crclCrcpCrclmFindInfoPanel == null) {
			crclCrcpCrclmFindInfoPanel = new CrclmFindInfoPanel();
			// Vertical layout of the condition tab: find panel at y=6, syozk info from 84 to 289,
			// print kind from 295 to 367, print panel at 373, and buttons at 513.
			crclCrcpCrclmFindInfoPanel.setLocation(new Point(6, 6));
		}
		return crclCrcpCrclmFindInfoPanel;
	}

	/**
	 * 印刷に関する項目のパネルを取得します<br>
	 * 
	 * @return printPanel 印刷に関する項目のパネル
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setLocation(new Point(6, 373));
		}
		return printPanel;
	}

	/**
	 * プレビュー画面を取得します<br>
	 * 
	 * @return printPreviewPanel 印刷プレビュー画面
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * カリキュラム分析出力のカリキュラム設定パネルを取得します<br>
	 * 
	 * @return crclCrcpCrclmPanel カリキュラム設定パネル
	 */
	protected CrclCrcpCrclmPanel getCrclCrcpCrclmPanel() {
		if (crclCrcpCrclmPanel == null) {
			crclCrcpCrclmPanel = new CrclCrcpCrclmPanel();
			// These bounds replace the 300x70 size the panel sets for itself, giving a width of
			// 304 to match the syozk info panel.
			crclCrcpCrclmPanel.setBounds(new Rectangle(6, 295, 304, 72));
		}
		return crclCrcpCrclmPanel;
	}

	/**
	 * 条件リクエストを取得します<br>
	 * 
	 * @return 条件リクエスト
	 */
	protected Serializable getExtractConditionRequest() {
		// Returns a new, empty request on each call, for use by ExtractConditionPanel.
		return new CrclCrcpPrintRequest();
	}

	/**
	 * タブ構成を取得します<br>
	 * 
	 * @return タブ構成
	 */
	protected CTabbedPane getExtractConditionTabbedPane() {
		// Points the base class at the same tabbed pane that the getters built.
		return this.getMainTabbedPane();
	}
}
