/*
 * Builds a Swing screen where the user picks conditions for a headcount statistics report, asks an
 * application service to print it, and shows the result in a preview tab. Each component is
 * created lazily by its own getter, and the constructor builds the whole tree through initialize
 * and the condition panel. The aggregation-unit combo box listener keeps the break combo, the
 * NykeiInfoPanel and the prefecture range consistent with the chosen mode. Printing runs verify,
 * then a confirm dialog, then maps the condition components into an NytkNtkpRequest and hands it
 * to NytkNtkpAppService. clear returns the screen to its starting state.
 */
package com.belnonex.campus.system.nyusi.nytk.ntkp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.TodofkenFromToPanel;
import com.belnonex.campus.system.nyusi.nytk.ntkp.app.NytkNtkpAppService;
import com.belnonex.campus.system.nyusi.nytk.ntkp.bean.NytkNtkpRequest;
import com.belnonex.campus.system.nyusi.nytk.ntkp.bean.NytkNtkpSyukeiTaniMode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 人数統計表出力パネルクラスです。
 * 
 */
public class NytkNtkpPanel extends ExtractConditionPanel implements
		StateClearable, StateVerifiable {

	private static final long serialVersionUID = -4317086777519212234L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(NytkNtkpPanel.class);

	/**
	 * Each of these fields stays null until its getter first runs, and the getter then caches it,
	 * so always go through the getter rather than the field.
	 */
	private CTabbedPane controlTabbedPane; // タブペイン
	private CPanel conditionPanel; // 条件画面
	private CButton printButton; // 印刷ボタン
	private CButton clearButton; // クリアボタン
	private PrintPreviewPanel printPreviewPanel; // 印刷プレビュー
	private PrintPanel printPanel; // 印刷パネル
	
	private CPanel syukeiPanel; // 集計条件パネル
	private CItemLabel syukeiItemLabe; // 集計単位ラベル
	private CComboBox syukeiComboBox; // 集計単位コンボボックス
	private CPanel nykeiBasePanel; // 入試形態パネル
	private NykeiInfoPanel nykeiPanel; // 入試形態パネル
	private CPanel syosaiInfoPanel; // 集計詳細情報パネル
	private CItemLabel koukoSyozaitiItemLabel; //高校所在地ラベル
	private TodofkenFromToPanel todofkenFromToPanel; // 都道府県FromToパネル
	private ExclusiveButtonGroupPanel exclusiveSyosaiPanel; // 集計内訳パネル
	private CRadioButton signRadioButton; // 志願・受験ラジオボタン
	private CRadioButton gohgakRadioButton;   // 合格ラジオボタン
	private BreakPanel breakPanel; // 改ページパネル

	/**
	 * パネルを作成します。
	 */
	public NytkNtkpPanel() {
		// One call builds every component, because the tab pane pulls in the condition panel,
		// which pulls in every child panel.
		initialize();
	}

	/**
	 * 初期化処理 。
	 */
	protected void initialize() {
		setBounds(new Rectangle(0, 0, 952, 573));
		add(getControlTabbedPane());
		// Runs after the tab pane exists, so this is the same NykeiInfoPanel instance already
		// placed in nykeiBasePanel.
		getNykeiPanel().changeVisibleNysedGrp(false);
	}

	/**
	 * CTabbedPaneを返します。
	 * 
	 * @return CTabbedPane
	 */
	protected CTabbedPane getControlTabbedPane() {
		// Same lazy pattern as every getter here: build and lay out on the first call, then return
		// the cached instance, so listeners calling getters never create a second component.
		if (controlTabbedPane == null) {
			controlTabbedPane = new CTabbedPane();
			controlTabbedPane.setLocation(new Point(1, 0));
			controlTabbedPane.setSize(new Dimension(950, 573));
			controlTabbedPane.addTab("nytkntkp.tab.print",
					getConditionPanel());
			controlTabbedPane.addTab("nytkntkp.tab.result",
					getPrintPreviewPanel());

			//どちらのタブを選択状態にするか
			controlTabbedPane.setEnabledComponent(getConditionPanel(), true);
			// The preview tab starts disabled; only a successful print enables it, and clear
			// disables it again.
			controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return controlTabbedPane;
	}

	/**
	 * 条件パネルを返します。
	 * 
	 * @return CPanel
	 */
	protected CPanel getConditionPanel() {
		// The components added here are the ones passed to SwingUtil.mappingComponentsToRequest
		// when printing and to verifyStates when checking, so a new input must be reachable from
		// this panel to be mapped or checked.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getSyukeiPanel());
			conditionPanel.add(getNykeiBasePanel());
			conditionPanel.add(getSyosaiInfoPanel());
			conditionPanel.add(getExclusiveSyosaiPanel());
			conditionPanel.add(getBreakPanel());
			conditionPanel.add(getPrintPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getPrintButton());
		}
		return conditionPanel;
	}

	/**
	 * 集計条件パネルを返します。
	 * 
	 * @return CPanel
	 */
	protected CPanel getSyukeiPanel() {
		if (syukeiPanel == null) {
			syukeiPanel = new CPanel();
			syukeiPanel.setLocation(new Point(9, 6));
			syukeiPanel.setSize(new Dimension(304, 45));
			syukeiPanel.setTitleLetterMessage("nytkntkp.title.syukeijyoken");
			syukeiPanel.add(getSyukeiItemLabel());
			syukeiPanel.add(getSyukeiComboBox());
		}
		return syukeiPanel;
	}

	/**
	 * 集計単位ラベルを作成します。
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getSyukeiItemLabel() {
		if (syukeiItemLabe == null) {
			syukeiItemLabe = new CItemLabel();
			syukeiItemLabe.setBounds(new Rectangle(6, 15, 81, 21));
			syukeiItemLabe.setMessage("nytkntkp.ilabel.syukeitani");
		}
		return syukeiItemLabe;
	}

	/**
	 * 集計単位コンボボックスを作成します。
	 * 
	 * @return CComboBox
	 */
	protected CComboBox getSyukeiComboBox() {
		if (syukeiComboBox == null) {
			syukeiComboBox = new CComboBox();
			syukeiComboBox.setBounds(new Rectangle(93, 15, 197, 20));
			syukeiComboBox.setInputRequired(true);
			// The leading empty item means index 0 is "nothing chosen"; the listener's
			// getSelectedIndex() == 0 test and the required-input check both depend on it.
			syukeiComboBox.setDisplayFirstEmptyItem(true);
			// The order of these six modes fixes their indices as 1 to 6, because the empty item
			// takes index 0.
			syukeiComboBox.addItem(NytkNtkpSyukeiTaniMode.NYKEI);
			syukeiComboBox.addItem(NytkNtkpSyukeiTaniMode.NYUSISEIDO_GROUP);
			syukeiComboBox.addItem(NytkNtkpSyukeiTaniMode.SYUSINKOUKOU);
			syukeiComboBox.addItem(NytkNtkpSyukeiTaniMode.KOUKOUSYOZAI);
			syukeiComboBox.addItem(NytkNtkpSyukeiTaniMode.KOUKOUGAKKA);
			syukeiComboBox.addItem(NytkNtkpSyukeiTaniMode.GENROU);
			syukeiComboBox.setName(getSyukeiItemLabel().getText());
			// During mapping, the selected mode is written to the request property named
			// syukeiTani.
			syukeiComboBox.setMappingPropertyName("syukeiTani");

			// Each selection change runs three separate steps in order: rebuild the break choices,
			// set up the NykeiInfoPanel, then enable or disable the prefecture range.
			syukeiComboBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					//一旦区切りをクリアします。
					getBreakPanel().getBreakComboBox().removeAllItems();

					//未選択の場合もしくは集計単位が入試制度区分グループの場合は区切りは使用不可にします。
					if (getSyukeiComboBox().getSelectedIndex() == 0
							|| NytkNtkpSyukeiTaniMode.NYUSISEIDO_GROUP
									.equals(getSyukeiComboBox()
											.getSelectedItem())) {
						// The items were already removed above, so the combo is both empty and
						// disabled for no selection or NYUSISEIDO_GROUP.
						getBreakPanel().getBreakComboBox().setEnabled(false);
					} else if (NytkNtkpSyukeiTaniMode.NYKEI
							.equals(getSyukeiComboBox().getSelectedItem())) {
						//集計単位が入試形態の場合は入試制度区分の区切りを選択可能にします。
						controlsBreakComboBox();
					} else {
						//上記以外の場合は、複数の区切りを選択可能にします。
						controlsBreakComboBox2();
					}

					// Reads the selection again instead of reusing the branch above, so this block
					// and the break block can be changed on their own.
					if (NytkNtkpSyukeiTaniMode.NYUSISEIDO_GROUP
							.equals(getSyukeiComboBox().getSelectedItem())) {
						// 入試制度区分グループの場合は、入試制度区分を指定できないようにします。
						getNykeiPanel().setNysedBeanListEnableMode(false);
						// Disables and empties the combo and clears both lower combos, so codes
						// picked under an earlier mode do not stay behind when grouping by
						// NYUSISEIDO_GROUP.
						getNykeiPanel().getNysedBeanListComboBox().setEnabled(false);
						getNykeiPanel().getNysedBeanListComboBox().clear();
						getNykeiPanel().getNygabComboBox().clear();
						getNykeiPanel().getNygakComboBox().clear();
					} else {
						getNykeiPanel().setNysedBeanListEnableMode(true);
						// The combo is enabled only when the year spinner's panel is disabled; for
						// example, an enabled spinner leaves the combo disabled.
						boolean nendoSpinnerEnabled = getNykeiPanel()
								.getNendoYearSpinner().getNyusinenPanel()
								.isEnabled();
						//年度機能を使用する場合は、使用出来ない状態にしておきます。
						getNykeiPanel().getNysedBeanListComboBox()
								.setEnabled(!nendoSpinnerEnabled);
					}

					//集計単位が出身高校または高校所在地以外の場合は、高校所在地は無効にします。
					if (NytkNtkpSyukeiTaniMode.SYUSINKOUKOU
							.equals(getSyukeiComboBox().getSelectedItem())
							|| NytkNtkpSyukeiTaniMode.KOUKOUSYOZAI
									.equals(getSyukeiComboBox()
											.getSelectedItem())) {
						// Only SYUSINKOUKOU and KOUKOUSYOZAI enable the prefecture range.
						getSyosaiInfoPanel().setEnabledAllComponents(true);
					} else {
						getSyosaiInfoPanel().setEnabledAllComponents(false);
						// Every other mode disables the range and clears it, so a range entered
						// earlier is not carried into a request that does not use it.
						getTodofkenFromToPanel().clear();
					}
				}
			});
		}
		return syukeiComboBox;
	}

	/**
	 * 区切りコンボボックスの内容を変更します。(入試形態選択時)
	 */
	protected void controlsBreakComboBox() {
		//区切りコンボボックスの作成
		BreakKeyItem none = new BreakKeyItem("", "");
		// The first item, with an empty key and empty text, acts as the "no break" choice; the
		// second uses the key nyusedcd with display text read from MessageManager.
		BreakKeyItem nyusedcd = new BreakKeyItem("nyusedcd", MessageManager
				.getMessage("nytkntkp.breakKey.nyusedcd"));
		// Uses the field directly, which relies on getBreakPanel() having run; the combo listener
		// calls getBreakPanel() before calling this method.
		breakPanel.addBreakKeyItems(none);
		breakPanel.addBreakKeyItems(nyusedcd);
		getBreakPanel().getBreakComboBox().setEnabled(true);
	}

	/**
	 * 区切りコンボボックスの内容を変更します。(入試形態以外選択時)
	 */
	protected void controlsBreakComboBox2() {
		//区切りコンボボックスの作成

		BreakKeyItem nyusedcd = new BreakKeyItem("nyusedcd", MessageManager
				.getMessage("nytkntkp.breakKey.nyusedcd"));
		// Unlike controlsBreakComboBox, no empty item is added here, so some break key is always
		// selected once the combo is filled.
		BreakKeyItem nyugabcd = new BreakKeyItem("nyugabcd", MessageManager
				.getMessage("nytkntkp.breakKey.nyugabcd"));
		BreakKeyItem nyugakcd = new BreakKeyItem("nyugakcd", MessageManager
				.getMessage("nytkntkp.breakKey.nyugakcd"));
		// Registers four break choices in this order: all three keys together, nyusedcd alone,
		// nyugabcd alone, and nyugabcd with nyugakcd.
		breakPanel.addBreakKeyItems(nyusedcd, nyugabcd, nyugakcd);
		breakPanel.addBreakKeyItems(nyusedcd);
		breakPanel.addBreakKeyItems(nyugabcd);
		breakPanel.addBreakKeyItems(nyugabcd, nyugakcd);
		getBreakPanel().getBreakComboBox().setEnabled(true);
	}

	/**
	 * 入試形態パネルを作成します。
	 * 
	 * @return CPanel
	 */
	protected CPanel getNykeiBasePanel() {
		if (nykeiBasePanel == null) {
			nykeiBasePanel = new CPanel();
			nykeiBasePanel.setLocation(new Point(9, 57));
			nykeiBasePanel.setSize(new Dimension(304, 123));
			nykeiBasePanel.setTitleLetterMessage("nytkntkp.title.nyukeitai");
			nykeiBasePanel.add(getNykeiPanel());
		}
		return nykeiBasePanel;
	}

	/**
	 * 入試形態パネルです。
	 * 
	 * @return NykeiInfoPanel
	 */
	protected NykeiInfoPanel getNykeiPanel() {
		if (nykeiPanel == null) {
			nykeiPanel = new NykeiInfoPanel();
			nykeiPanel.setLocation(new Point(6, 15));
			nykeiPanel.setSize(new Dimension(288, 104));
			// Called after location and size are set, so the NykeiInfoPanel initializes with its
			// final bounds.
			nykeiPanel.initNykeiInfoPanel();
		}
		return nykeiPanel;
	}

	/**
	 * 集計割合詳細情報パネルを作成します。
	 * 
	 * @return CPanel
	 */
	protected CPanel getSyosaiInfoPanel() {
		if (syosaiInfoPanel == null) {
			syosaiInfoPanel = new CPanel();
			syosaiInfoPanel.setLocation(new Point(9, 182));
			syosaiInfoPanel.setSize(new Dimension(459, 45));
			syosaiInfoPanel.setTitleLetterMessage("nytkntkp.title.detailinfo");
			syosaiInfoPanel.add(getKoukoSyozaitiItemLabel());
			syosaiInfoPanel.add(getTodofkenFromToPanel());
			// Starts disabled to match the empty combo selection; only the combo listener enables
			// it again.
			syosaiInfoPanel.setEnabledAllComponents(false);
		}
		return syosaiInfoPanel;
	}

	/**
	 * 高校所在地ラベルを作成します。
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getKoukoSyozaitiItemLabel() {
		if (koukoSyozaitiItemLabel == null) {
			koukoSyozaitiItemLabel = new CItemLabel();
			koukoSyozaitiItemLabel.setLocation(new Point(6, 15));
			koukoSyozaitiItemLabel.setMessage("nytkntkp.ilabel.syozaiti");
		}
		return koukoSyozaitiItemLabel;
	}

	/**
	 * 都道府県FromTo入力パネルを作成します。
	 * 
	 * @return TodofkenFromToPanel
	 */
	protected TodofkenFromToPanel getTodofkenFromToPanel() {
		if (todofkenFromToPanel == null) {
			todofkenFromToPanel = new TodofkenFromToPanel();
			todofkenFromToPanel.setBounds(new Rectangle(92, 15, 319, 23));
			todofkenFromToPanel.setName(getKoukoSyozaitiItemLabel().getText());
		}
		return todofkenFromToPanel;
	}

	/**
	 * 集計内訳パネルを作成します。
	 * 
	 * @return ExclusiveButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getExclusiveSyosaiPanel() {
		if (exclusiveSyosaiPanel == null) {
			exclusiveSyosaiPanel = new ExclusiveButtonGroupPanel();
			exclusiveSyosaiPanel.setBounds(new Rectangle(9, 229, 459, 69));
			exclusiveSyosaiPanel
					.setTitleLetterMessage("nytkntkp.title.syukeisyosai");
			exclusiveSyosaiPanel.add(getSignRadioButton());
			exclusiveSyosaiPanel.add(getGohgakRadioButton());
			// The chosen radio button's value, SIGAN or GOKAKU, is mapped to the request property
			// syukeiSyosaiType.
			exclusiveSyosaiPanel.setMappingPropertyName("syukeiSyosaiType");
			exclusiveSyosaiPanel.setDefaultSelectedButton(getSignRadioButton());
		}
		return exclusiveSyosaiPanel;
	}

	/**
	 * 志願・受験ラジオボタンを作成します。
	 * 
	 * @return CRadioButton
	 */
	protected CRadioButton getSignRadioButton() {
		if (signRadioButton == null) {
			signRadioButton = new CRadioButton();
			signRadioButton.setBounds(new Rectangle(9, 15, 275, 21));
			signRadioButton
					.setMessage("nytkntkp.label.countSiganJyukenBySigan");
			signRadioButton.setValue(NytkNtkpRequest.SYUKEI_SYOSAI_TYPE.SIGAN);
			// Selected from the start and also named as the group's default button, so the group
			// never begins with nothing selected.
			signRadioButton.setSelected(true);
		}
		return signRadioButton;
	}

	/**
	 * 合格ラジオボタンを作成します。
	 * 
	 * @return CRadioButton
	 */
	protected CRadioButton getGohgakRadioButton() {
		if (gohgakRadioButton == null) {
			gohgakRadioButton = new CRadioButton();
			gohgakRadioButton.setBounds(new Rectangle(9, 42, 360, 21));
			gohgakRadioButton
					.setMessage("nytkntkp.label.countSiganJyukenByGokaku");
			gohgakRadioButton.setValue(NytkNtkpRequest.SYUKEI_SYOSAI_TYPE.GOKAKU);
		}
		return gohgakRadioButton;
	}

	/**
	 * 改ページのパネルを取得します。
	 * 
	 * @return BreakPanel
	 */
	protected BreakPanel getBreakPanel() {
		if (breakPanel == null) {
			breakPanel = new BreakPanel();
			breakPanel.setBounds(new Rectangle(9, 300, 459, 48));
			//デフォルトでは使用不可にする
			breakPanel.getBreakComboBox().setEnabled(false);
		}
		return breakPanel;
	}

	/**
	 * 印刷パネルを返します。
	 * 
	 * @return PrintPanel
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setBounds(new Rectangle(9, 350, 927, 45));
		}
		return printPanel;
	}

	/**
	 * 印刷ボタンを返します。
	 * 
	 * @return CButton
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(783, 513));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// バリデーションチェック
					if (!verify(getMessageViewer())) {
						// When verify fails, the error dialog is shown and the confirm dialog and
						// print are skipped.
						SwingUtil.showErrorInfoDialog(getConditionPanel());
						return;
					}

					int result = javax.swing.JOptionPane.showConfirmDialog(
							getPrintPreviewPanel(), MessageManager
									.getMessage("nytkntkp.msg.printD"),
							MessageManager.getMessage("nytkntkp.title.printD"),
							javax.swing.JOptionPane.YES_NO_OPTION);

					// 0 is JOptionPane.YES_OPTION; choosing No or closing the dialog
					// (CLOSED_OPTION, -1) does nothing.
					if (result == 0) {
						try {
							// The old preview is cleared before the new result arrives, and the
							// preview tab is enabled and selected only after startPreview returns.
							getPrintPreviewPanel().clear();
							getPrintPreviewPanel().startPreview(
									printNytkNtkpList());
							getControlTabbedPane().setEnabledComponent(
									getPrintPreviewPanel(), true);
							getControlTabbedPane().setSelectedComponent(
									getPrintPreviewPanel());
						} catch (Exception ex) {
							// On failure the exception is only logged, so the preview tab stays as
							// it was and the user stays on the condition tab.
							logger.error(ex, "人数統計表出力中にエラーが発生しました。");
						}

					}
				}
			});
		}
		return printButton;
	}

	/**
	 * 画面の条件をもとにアプリケーションサービスへ印刷を要求します。
	 * 
	 * @throws Exception
	 * @return 印刷結果
	 */
	protected Long printNytkNtkpList() throws Exception {
		// A new request is built for each print and filled from the components' mapping property
		// names, such as syukeiTani and syukeiSyosaiType.
		NytkNtkpRequest request = new NytkNtkpRequest();

		SwingUtil.mappingComponentsToRequest(request, getConditionPanel()
				.getComponents());

		logger.debug("アプリケーションサービスに印刷実行要求を指示します");
		// アプリケーションサービスの呼び出し
		NytkNtkpAppService service = (NytkNtkpAppService) ApplicationServiceRegistry
				.getServiceObject(NytkNtkpAppService.class);

		return service.print(request);
	}

	/**
	 * クリアボタンを返します。
	 * 
	 * @return CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 513));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * クリア処理
	 */
	public void clear() {
		// After the inherited clear, the break combo is emptied and disabled as when first built,
		// and the tabs go back to their starting state with the preview disabled.
		super.clear();
		getBreakPanel().getBreakComboBox().removeAllItems();
		getBreakPanel().getBreakComboBox().setEnabled(false);
		getMessageViewer().clear();
		getControlTabbedPane().setEnabledComponent(getConditionPanel(), true);
		getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
				false);
	}

	/**
	 * チェック処理を行います。
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		//メッセージクリア
		messageViewer.clear();

		// With &=, result stays false once any check fails; with the single check here, result
		// equals the verifyStates outcome.
		result &= SwingUtil.verifyStates(messageViewer,
				new Component[] { getConditionPanel() });

		return result;
	}

	/**
	 * 印刷プレビューパネルを返します。
	 * 
	 * @return PrintPreviewPanel
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * 抽出条件リクエストを返します。
	 * 
	 * @return 抽出条件
	 */
	protected Serializable getExtractConditionRequest() {
		// Returns a new, empty request on each call, separate from the one printNytkNtkpList
		// fills.
		return new NytkNtkpRequest();
	}

	/**
	 * タブペインを返します。
	 * 
	 * @return タブペイン
	 */
	protected CTabbedPane getExtractConditionTabbedPane() {
		// Returns the same cached tab pane the screen itself uses.
		return getControlTabbedPane();
	}
}
