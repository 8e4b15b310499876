/*
 * Two-tab container for the document-submission-status screen: the search-condition panel in the
 * first tab and a print-preview panel in the second. The constructor hands itself to the search
 * panel, which later calls actionPrintButton with the print job id or actionClearButton. The
 * preview tab stays disabled until a print runs and is disabled again on clear. Both panels are
 * built lazily and cached, so the getters return the same instance every time.
 */
package com.belnonex.campus.system.nyusi.ntzk.sytp.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 書類提出状況一覧画面の検索、資料出力タブ管理クラス
 */
public class NtzkSytpBodyTabbedPane extends CTabbedPane {

	private static final long serialVersionUID = 4186648724474224996L;
	private NtzkSytpFindConditionalPanel findConditionalPanel;
	private PrintPreviewPanel printPreviewPanel;

	/**
	 * コンストラクタ
	 */
	public NtzkSytpBodyTabbedPane() {
		initialize();
	}

	/**
	 * 初期化処理
	 */
	protected void initialize() {

		// 検索条件パネルからこのタブペインを操作できるように設定する
		getFindConditionalPanel().setNtzkSytpBodyTabbedPane(this);

		// The second setSize below overrides this one, so the pane ends up 950 wide.
		setSize(new Dimension(952, 573));
		// 1 is SwingConstants.TOP, so the tabs sit above the content.
		setTabPlacement(1);
		setSize(new Dimension(950, 573));
		setLocation(new Point(1, 0));

		addTab(MessageManager.getMessage("ntzksytp.title.find"), null, getFindConditionalPanel(), null);
		addTab(MessageManager.getMessage("ntzksytp.title.result"), null, getPrintPreviewPanel(), null);

		// 出力部分は、出力実行時以外は使用不可にする。
		setEnabledComponent(getPrintPreviewPanel(), false);

	}

	/**
	 * 出力実行時のタブ移動
	 */
	protected void actionPrintButton(Long id) {
		// プレビュー処理
		getPrintPreviewPanel().clear();
		// The id is the value NtzkSytpAppService.print returned on the search panel.
		getPrintPreviewPanel().startPreview(id);
		setEnabledComponent(getPrintPreviewPanel(), true);
		setSelectedComponent(getPrintPreviewPanel());
	}

	/**
	 * クリア時、出力結果画面を使用不可にする。
	 */
	protected void actionClearButton() {
		// Only disables the preview tab; clearing the conditions is handled by the caller.
		setEnabledComponent(getPrintPreviewPanel(), false);
	}

	/**
	 * 検索条件パネルの取得
	 *
	 * @return NtzkSytpFindConditionalPanel
	 */
	protected NtzkSytpFindConditionalPanel getFindConditionalPanel() {
		if(findConditionalPanel == null) {
			findConditionalPanel = new NtzkSytpFindConditionalPanel();
			findConditionalPanel.setBevelBorder(true);
		}

		return findConditionalPanel;
	}

	/**
	 * 出力結果プレビューパネルの取得
	 *
	 * @return PrintPreviewPanel
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if(printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
			printPreviewPanel.setBevelBorder(true);
		}
		return printPreviewPanel;
	}

}
