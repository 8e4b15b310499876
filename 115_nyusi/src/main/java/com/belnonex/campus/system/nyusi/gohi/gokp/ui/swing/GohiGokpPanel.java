/*
 * Builds a two-tab screen for printing a pass/fail roster, where one tab collects print conditions
 * and the other shows the resulting print preview. Every component is created lazily by its getter
 * and cached in a field, so the first call to getControlTabbedPane builds the whole tree and later
 * calls reuse the same instances. The print button checks the condition panel, asks the user to
 * confirm, maps the condition components into a GohiGokpRequest, and sends it to
 * GohiGokpAppService. It then hands the returned id to the preview panel and switches to the
 * preview tab. clear() resets the screen to its starting state, and the extract-condition hooks at
 * the end give the base class the request type, the tab pane and extra mapping for the
 * admission-status selections.
 */
package com.belnonex.campus.system.nyusi.gohi.gokp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.JyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyujyokyoPanel;
import com.belnonex.campus.system.nyusi.gohi.gokp.app.GohiGokpAppService;
import com.belnonex.campus.system.nyusi.gohi.gokp.bean.GohiGokpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 
 * 合否名簿印刷のパネルクラス
 * 
 */
public class GohiGokpPanel extends ExtractConditionPanel implements
		StateClearable, StateVerifiable {
	// ロガー
	private static final Logger logger = Logger.getLogger(GohiGokpPanel.class);

	// serialVersionUID
	private static final long serialVersionUID = -5181029645535007761L;

	// 機能ボタンエリア用タブ
	private CTabbedPane controlTabbedPane = null;

	// 印刷条件パネル
	private CPanel conditionPanel = null;

	// 入試制度パネル
	private CPanel nykeiPanel = null;
	// 入試制度共通パネル
	private NykeiInfoPanel nykeiInfoPanel = null;

	// 詳細情報パネル
	private CPanel syosaiInfoPanel = null;
	// 入試状況共通パネル
	private NyujyokyoPanel nyujyokyoPanel = null;
	// 判定結果項目ラベル
	private CItemLabel hanteKekkaItemLabel = null;
	/**
	 * 判定結果コードボックス
	 */
	private CodeComboBox hanteKekkaComboBox = null;

	// 受験番号情報パネル
	private CPanel jyukennoInfoPanel = null;
	// 受験番号ラベル
	private CItemLabel jyukennoItemLabel = null;
	// 受験番号群パネル
	private JyukennoVariousPanel jyukennoVariousPanel = null;

	// 印刷制御パネル
	private CPanel printControlPanel = null;
	// 印字順項目ラベル
	private CItemLabel printControlItemLabel = null;
	// 印字順部品群パネル
	private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel = null;
	// 名前順（カナ）ラジオボタン
	private CRadioButton kanaRadioButton = null;
	// 不印字ラジオボタン
	private CRadioButton noPrintRadioButton = null;

	// 改頁パネル
	private BreakPanel breakPanel = null;

	// ソートパネル
	private SortPanel sortPanel = null;

	// 印刷パネル
	private PrintPanel printPanel = null;

	// クリアボタン
	private CButton clearButton = null;

	// 印刷開始ボタン
	private CButton printButton = null;

	// 印刷プレビューパネル
	private PrintPreviewPanel printPreviewPanel = null;

	// 拡張検索パネル
	private ExtendFindPanel extendFindPanel = null;

	// 一次印字対象有無パネル
	private CPanel itijiPrintInfoPanel = null;
	// 一次印字対象有無ラベル
	private CItemLabel itijiPrintInfoLabel = null;
	// 一次印字対象有無チェックボックス
	private CCheckBox itijiPrintInfoCheckBox = null;

	/**
	 * default constructor
	 */
	public GohiGokpPanel() {
		// The base class is fully constructed before initialize() runs, so the component fields
		// are ready when the lazy getters fill them.
		super();
		initialize();
	}

	/**
	 * 画面項目の初期化
	 */
	protected void initialize() {
		// The panel is 952x573, which holds the 950x573 tab pane added on the next line.
		this.setBounds(new Rectangle(0, 0, 952, 573));
		// Adding the tab pane calls getControlTabbedPane, which through getConditionPanel and
		// getPrintPreviewPanel builds every component on the screen.
		this.add(getControlTabbedPane(), null);
	}

	/**
	 * 機能ボタンエリアパネル取得
	 * 
	 * @return controlTabbedPane
	 */
	protected CTabbedPane getControlTabbedPane() {
		// Each getter in this class follows the same pattern: build and configure once when the
		// field is null, then return the cached instance, so clear() and printAction can call
		// getters repeatedly without creating duplicates.
		if (controlTabbedPane == null) {
			controlTabbedPane = new CTabbedPane();
			controlTabbedPane.setSize(new Dimension(950, 573));
			// Tab titles are passed as message keys, as are the other labels in this class, not as
			// display text.
			controlTabbedPane.addTab("gohigokp.title.printcondition", null,
					getConditionPanel(), null);
			controlTabbedPane.addTab("gohigokp.title.printresult", null,
					getPrintPreviewPanel(), null);
			// The preview tab starts disabled. printAction enables it only after a preview has
			// started, and clear() disables it again.
			controlTabbedPane.setEnabledComponent(getConditionPanel(), true);
			controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return controlTabbedPane;
	}

	/**
	 * 印刷条件パネル取得
	 * 
	 * @return 印刷条件パネル
	 */
	protected CPanel getConditionPanel() {
		// The children use absolute bounds rather than add order. The top row holds three 304-wide
		// panels at x=9, 319 and 629, ending at x=933. Narrower rows follow at y=162, 209, 254 and
		// 304, with the clear and print buttons at y=513.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getNykeiPanel(), null);
			conditionPanel.add(getSyosaiInfoPanel(), null);
			conditionPanel.add(getExtendFindPanel(), null);
			conditionPanel.add(getItijiPrintInfoPanel(), null);
			conditionPanel.add(getJukenNoInfoPanel(), null);
			conditionPanel.add(getPrintControlPanel(), null);
			conditionPanel.add(getBreakPanel(), null);
			conditionPanel.add(getSortPanel(), null);
			conditionPanel.add(getPrintPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getPrintButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 印刷結果パネル取得
	 * 
	 * @return 印刷結果パネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * 入試制度パネル取得
	 * 
	 * @return 入試制度パネル
	 */
	protected CPanel getNykeiPanel() {
		if (nykeiPanel == null) {
			nykeiPanel = new CPanel();
			nykeiPanel.setTitleLetterMessage("gohigokp.title.nyukeitai");
			// 9+304=313 leaves a 6-pixel gap before the detail panel at x=319, and 154 in height
			// matches the other two top-row panels.
			nykeiPanel.setBounds(new Rectangle(9, 6, 304, 154));
			nykeiPanel.add(getNykeiInfoPanel());
		}
		return nykeiPanel;
	}

	/**
	 * 入試制度共通情報パネル取得
	 * 
	 * @return 入試制度共通情報パネル
	 */
	protected NykeiInfoPanel getNykeiInfoPanel() {
		if (nykeiInfoPanel == null) {
			nykeiInfoPanel = new NykeiInfoPanel();
			nykeiInfoPanel.setBounds(new Rectangle(6, 15, 291, 130));
		}
		return nykeiInfoPanel;
	}

	/**
	 * 詳細条件パネル取得
	 * 
	 * @return 詳細条件パネル
	 */
	protected CPanel getSyosaiInfoPanel() {
		if (syosaiInfoPanel == null) {
			// The result label has no getter of its own, so it is created inside this null check
			// together with its panel, exactly once.
			hanteKekkaItemLabel = new CItemLabel();
			hanteKekkaItemLabel.setBounds(new Rectangle(6, 126, 81, 21));
			hanteKekkaItemLabel
					.setMessage("gohigokp.ilabel.hantekekka");
			syosaiInfoPanel = new CPanel();
			syosaiInfoPanel.setBounds(new Rectangle(319, 6, 304, 154));
			syosaiInfoPanel.setTitleLetterMessage("gohigokp.title.syosaiinfo");
			// The status panel sits at (6,15). The result label and combo box sit below it at
			// y=126, inside the panel's 154-pixel height.
			syosaiInfoPanel.add(getNyujyokyoPanel(), null);
			syosaiInfoPanel.add(hanteKekkaItemLabel, null);
			syosaiInfoPanel.add(getHanteKekkaComboBox(), null);
		
		}
		return syosaiInfoPanel;
	}

	/**
	 * 入試状況パネル取得
	 * 
	 * @return 入試状況パネル
	 */
	protected NyujyokyoPanel getNyujyokyoPanel() {
		if (nyujyokyoPanel == null) {
			nyujyokyoPanel = new NyujyokyoPanel();
			nyujyokyoPanel.setLocation(new Point(6, 15));
			// These three setters turn off the respective options of the shared admission-status
			// panel on this screen.
			nyujyokyoPanel.setSiganEnable(false);
			nyujyokyoPanel.setKetusikkakuEnable(false);
			nyujyokyoPanel.setJyukenEnable(false);
		}
		return nyujyokyoPanel;
	}
	/**
	 * 判定結果コードボックス
	 * @return 判定結果コードボックス
	 */
	protected CodeComboBox getHanteKekkaComboBox(){
		if (hanteKekkaComboBox == null) {
			hanteKekkaComboBox = new CodeComboBox();
			hanteKekkaComboBox.setBounds(new Rectangle(93, 126, 201, 21));
			// An empty first item lets the combo box show no selected result.
			hanteKekkaComboBox.setDisplayFirstEmptyItem(true);
			// Javaコードマッピング時に使用するプロパティ名を設定
			hanteKekkaComboBox.setMappingPropertyName("hanteicd");
			// コード区分（合否判定）を設定
			hanteKekkaComboBox.setCodeCategory(KubunNyusi.CODE_GOHIHANTEI);
		}
		return hanteKekkaComboBox;
	}
	
	/**
	 * 印刷制御パネル取得
	 * 
	 * @return 印刷制御パネル
	 */
	protected CPanel getPrintControlPanel() {
		// The print-order label is created only together with its panel, in the same way as the
		// other label-plus-panel getters.
		if (printControlPanel == null) {
			printControlItemLabel = new CItemLabel();
			printControlItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
			printControlItemLabel.setMessage("gohigokp.ilabel.inji");
			printControlPanel = new CPanel();
			// Pairs with the exam-number panel at x=9 on the same row y=209. Both are 459 wide, so
			// 9+459=468 and 474+459=933, matching the right edge of the top row.
			printControlPanel.setBounds(new Rectangle(474, 209, 459, 43));
			printControlPanel.setTitleLetterMessage("gohigokp.title.inji");
			printControlPanel.add(printControlItemLabel, null);
			printControlPanel.add(getExclusiveButtonGroupPanel(), null);
		}
		return printControlPanel;
	}

	/**
	 * 印字順部品群パネル取得
	 * 
	 * @return 印字順部品群パネル
	 */
	protected ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {
		if (exclusiveButtonGroupPanel == null) {
			exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
			// The group is 186 wide to fit two 90-wide buttons placed at x=0 and x=96 (96+90=186).
			exclusiveButtonGroupPanel.setBounds(new Rectangle(93, 15, 186, 21));
			// Names the request property under which the chosen button's value (true or false) is
			// mapped.
			exclusiveButtonGroupPanel.setMappingPropertyName("injiFlg");
			exclusiveButtonGroupPanel.add(getKanaRadioButton(), null);
			exclusiveButtonGroupPanel.add(getNoPrintRadioButton(), null);
		}
		return exclusiveButtonGroupPanel;
	}

	/**
	 * 名前順（カナ）ラジオボタン取得
	 * 
	 * @return 名前順（カナ）ラジオボタン
	 */
	protected CRadioButton getKanaRadioButton() {
		if (kanaRadioButton == null) {
			kanaRadioButton = new CRadioButton();
			kanaRadioButton.setBounds(new Rectangle(0, 0, 90, 21));
			kanaRadioButton.setMessage("gohigokp.button.shimeiK");
			// The kana-order button carries the value true and is selected by default. clear()
			// reselects it, so this default survives a reset.
			kanaRadioButton.setValue(true);
			kanaRadioButton.setSelected(true);
		}
		return kanaRadioButton;
	}

	/**
	 * 不印字ラジオボタン取得
	 * 
	 * @return 不印字ラジオボタン
	 */
	protected CRadioButton getNoPrintRadioButton() {
		if (noPrintRadioButton == null) {
			noPrintRadioButton = new CRadioButton();
			noPrintRadioButton.setBounds(new Rectangle(96, 0, 90, 21));
			noPrintRadioButton.setMessage("gohigokp.button.none");
			// Not selected initially. Choosing it switches the group's value to false.
			noPrintRadioButton.setValue(false);
		}
		return noPrintRadioButton;
	}

	/**
	 * 受験番号情報パネル取得
	 * 
	 * @return 受験番号情報パネル
	 */
	protected CPanel getJukenNoInfoPanel() {
		if (jyukennoInfoPanel == null) {
			jyukennoItemLabel = new CItemLabel();
			jyukennoItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
			jyukennoItemLabel.setMessage("gohigokp.ilabel.jyukenno");
			jyukennoInfoPanel = new CPanel();
			// Sits on the same row as the print-order panel, directly below the 45-high one-shot
			// print panel that ends at y=207.
			jyukennoInfoPanel.setBounds(new Rectangle(9, 209, 459, 43));
			jyukennoInfoPanel.setTitleLetterMessage("gohigokp.title.jyukennoinfo");
			jyukennoInfoPanel.add(jyukennoItemLabel, null);
			jyukennoInfoPanel.add(getJukennoVariousPanel(), null);
		}
		return jyukennoInfoPanel;
	}

	/**
	 * 受験番号群パネル取得
	 * 
	 * @return 受験番号群パネル
	 */
	protected JyukennoVariousPanel getJukennoVariousPanel() {
		if (jyukennoVariousPanel == null) {
			jyukennoVariousPanel = new JyukennoVariousPanel();
			// Placed right of the 81-wide label at x=93. 93+354=447 stays inside the 459-wide
			// panel.
			jyukennoVariousPanel.setBounds(new Rectangle(93, 15, 354, 21));
		}
		return jyukennoVariousPanel;
	}

	/**
	 * 改頁パネル取得
	 * 
	 * @return 改頁パネル
	 */
	protected BreakPanel getBreakPanel() {
		if (breakPanel == null) {
			breakPanel = new BreakPanel();
			// The break panel is placed below the exam-number row (209+43=252). It is matched by
			// the sort panel at x=474 on the same y=254 row.
			breakPanel.setBounds(new Rectangle(9, 254, 459, 48));
			// 改コードの設定
			BreakKeyItem nyusedcd = new BreakKeyItem("nyusedcd",
					MessageManager.getMessage("gohigokp.breakKey.nyusedcd"));
			BreakKeyItem nyugabcd = new BreakKeyItem("nyugabcd",
					MessageManager.getMessage("gohigokp.breakKey.nyugabcd"));
			BreakKeyItem nyugakcd = new BreakKeyItem("nyugakcd",
					MessageManager.getMessage("gohigokp.breakKey.nyugakcd"));
			BreakKeyItem hanteicd = new BreakKeyItem("hanteicd",
					MessageManager.getMessage("gohigokp.breakKey.hanteicd"));
			// 改コードと選択肢の登録
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { nyusedcd, nyugabcd });
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { nyusedcd, nyugabcd,
					nyugakcd });
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { nyusedcd, nyugabcd,
					hanteicd });
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { nyusedcd, nyugabcd,
					nyugakcd, hanteicd });
		}
		return breakPanel;

	}

	/**
	 * ソートパネル取得
	 * 
	 * @return ソートパネル
	 */
	protected SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setBounds(new Rectangle(474, 254, 459, 48));

			// ソート項目の設定
			SortItem jyukenno = new SortItem("jyukenno",
					MessageManager.getMessage("sort.jyukenno"));
			SortItem shimeiK = new SortItem("kojin.shimeiK",
					MessageManager.getMessage("sort.kana"));
			// ソート項目と優先順位の登録
			sortPanel.addSortItems(new SortItem[] { jyukenno, shimeiK });
			sortPanel.addSortItems(new SortItem[] { shimeiK, jyukenno });
		}
		return sortPanel;
	}

	/**
	 * 印刷パネル取得
	 * 
	 * @return 印刷パネル
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			// The only panel spanning the full width: 9+924=933, the common right edge.
			printPanel.setBounds(new Rectangle(9, 304, 924, 45));
		}
		return printPanel;
	}

	/**
	 * 画面表示のクリアボタン取得
	 * 
	 * @return 画面表示のクリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 513));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			// Clicking the clear button runs the same clear() that external callers use.
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 画面の内容クリア
	 * 
	 */
	@Override
	public void clear() {
		// The base reset runs first. The steps after it restore this screen's own defaults: kana
		// order reselected, condition tab shown, preview tab disabled again, which is the same
		// state construction leaves.
		super.clear();
		getKanaRadioButton().setSelected(true);
		getControlTabbedPane().setSelectedComponent(getConditionPanel());
		getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
				false);
		// The message viewer is emptied as well, so errors from an earlier verify do not remain
		// visible after a reset.
		getMessageViewer().clear();
	}

	/**
	 * 印刷ボタン取得
	 * 
	 * @return 印刷ボタン
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(783, 513));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					printAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 印字開始ボタン実行処理
	 * 
	 */
	protected void printAction() {
		// 入力値チェック
		if (!verify(getMessageViewer())) {
			// When verification fails, the error dialog is shown over the condition panel and the
			// method returns before the confirmation dialog. The messages were already collected
			// into the viewer by verify.
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}
		// 確認ダイアログ
		int result = JOptionPane.showConfirmDialog(getConditionPanel(),
				MessageManager.getMessage("gohigokp.msg.printD"),
				MessageManager.getMessage("gohigokp.title.printD"),
				JOptionPane.YES_NO_OPTION);
		// Only YES continues. NO, or closing the dialog (CLOSED_OPTION), leaves the screen
		// unchanged.
		if (result == JOptionPane.YES_OPTION) {
			try {
				// The old preview is cleared before the new one starts. The preview tab is enabled
				// and selected only after both the print request and startPreview return normally.
				// If either throws, control jumps to the catch and the tabs keep their previous
				// state.
				getPrintPreviewPanel().clear();
				getPrintPreviewPanel().startPreview(printGohiGokpList());
				getControlTabbedPane().setEnabledComponent(
						getPrintPreviewPanel(), true);
				getControlTabbedPane()
						.setSelectedComponent(getPrintPreviewPanel());
			} catch (Exception ex) {
				// A failure is only logged here; no dialog or message-viewer entry reaches the
				// user.
				logger.error(ex, "合否名簿出力中にエラーが発生しました。");
			}
		}
	}

	/**
	 * 入力チェックを行います。
	 * 
	 * @return true-> チェックOK / false-> チェックNG
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// The viewer is cleared first so that messages from a previous check do not mix with this
		// one. Only the condition panel's components are checked, not the preview tab.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer,
				new Component[] { this.getConditionPanel() });
	}

	/**
	 * 合否名簿印刷実行
	 * @return 印刷プレビューに渡すID
	 * @throws Exception 印刷要求に失敗した場合
	 */
	protected Long printGohiGokpList() throws Exception {
		// The service is looked up from the registry on every print, not cached in a field.
		GohiGokpAppService service = (GohiGokpAppService) ApplicationServiceRegistry
				.getServiceObject(GohiGokpAppService.class);
		// A fresh GohiGokpRequest is filled from the condition panel's components for each print,
		// so no values carry over between runs.
		GohiGokpRequest request = (GohiGokpRequest) SwingUtil
				.mappingComponentsToRequest(new GohiGokpRequest(),
						new Component[] { getConditionPanel() });
		logger.debug("アプリケーションサービスに印刷実行要求を指示します");
		// The Long returned by the service is the id that printAction passes to startPreview.
		return service.print(request);
	}

	/**
	 * 拡張検索パネル取得
	 * @return 拡張検索パネル
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			// The table constant decides which extended search conditions this panel offers.
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_NSGNJY);
			extendFindPanel.setLocation(new Point(629, 6));
			// 629+304=933, the right edge that the rows below line up with.
			extendFindPanel.setSize(new Dimension(304, 154));
			extendFindPanel.setTitleLetterMessage("gohigokp.title.extend");
		}
		return extendFindPanel;
	}
	/**
	 * 一次印字対象有無パネル取得
	 * @return 一次印字対象有無パネル
	 */
	protected CPanel getItijiPrintInfoPanel() {
		if (itijiPrintInfoPanel == null) {
			itijiPrintInfoLabel = new CItemLabel();
			itijiPrintInfoLabel.setBounds(new Rectangle(6, 15, 81, 21));
			itijiPrintInfoLabel.setMessage("gohigokp.ilabel.itiji");
			itijiPrintInfoPanel = new CPanel();
			// Fills the gap between the top row (6+154=160) and the exam-number row: 162+45=207,
			// just above y=209.
			itijiPrintInfoPanel.setBounds(new Rectangle(9, 162, 459, 45));
			itijiPrintInfoPanel.setTitleLetterMessage("gohigokp.panel.2dan");
			itijiPrintInfoPanel.add(itijiPrintInfoLabel, null);
			itijiPrintInfoPanel.add(getItijiPrintInfoCheckBox(), null);
		}
		return itijiPrintInfoPanel;
	}
	/**
	 * 一次印字対象有無チェックボックス取得
	 * @return 一次印字対象有無チェックボックス
	 */
	protected CCheckBox getItijiPrintInfoCheckBox() {
		if (itijiPrintInfoCheckBox == null) {
			itijiPrintInfoCheckBox = new CCheckBox();
			itijiPrintInfoCheckBox.setBounds(new Rectangle(93, 15, 362, 21));
			itijiPrintInfoCheckBox.setMessage("gohigokp.checkbox.2dan");
			// Unchecked by default. A checked box maps true into the request's itijiPrint
			// property, and an unchecked box maps false.
			itijiPrintInfoCheckBox.setSelected(false);
			itijiPrintInfoCheckBox.setCheckedValue(true);
			itijiPrintInfoCheckBox.setUncheckedValue(false);
			itijiPrintInfoCheckBox.setMappingPropertyName("itijiPrint");
		}
		return itijiPrintInfoCheckBox;
	}
	
	/** 
	 * 抽出条件用リクエストオブジェクトを取得します。 
	 * @see #getExtractConditionTabbedPane()
	 * @see #mappingPanelToXml(Serializable)
	 * @return リクエストオブジェクト.
	 */
	protected Serializable getExtractConditionRequest() {
		// Returns a new, empty request on every call. The base class fills it through
		// mappingPanelToXml.
		return new GohiGokpRequest();
	}
	/** 
	 * 抽出条件用タブペインを取得します。 
	 * @see #getExtractConditionRequest()
	 * @see #mappingPanelToXml(Serializable)
	 * @return タブペインのインスタンス.
	 */
	protected CTabbedPane getExtractConditionTabbedPane() {
		// Hands the base class the tab pane that is on screen, so it works on the same components
		// the user edits rather than a separate copy.
		return getControlTabbedPane();
	}
	/** 
	 * 画面（パネル）からリクエストオブジェクトへのマッピング処理を行います。 
	 * <p>
	 * 基底クラスのマッピングに加え、入試状況の選択値をマッピングします。</p>
	 * @see #getExtractConditionTabbedPane()
	 * @see #getExtractConditionRequest()
	 * @param request マッピング先のリクエストオブジェクト
	 * @return リクエストオブジェクト
	 */
	@Override
	protected Serializable mappingPanelToXml(Serializable request) {
		// The base mapping fills the request first. The admission-status selections are then
		// written onto the same object, and that same instance is returned.
		super.mappingPanelToXml(request); //基底クラスの同メソッドをコール
		// 入試状況の各項目値をマッピングする
		getNyujyokyoPanel().mappingSelectedJyokyoknsToRequest(request);
		return request;
	}
}
