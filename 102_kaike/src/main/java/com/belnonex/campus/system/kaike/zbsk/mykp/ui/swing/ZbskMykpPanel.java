/*
 * Builds a Swing screen that collects print conditions, sends them to ZbskMykpAppService and shows
 * the returned print job in a preview tab that starts disabled. Each child component is created
 * lazily by its getter, and initialize builds the whole tree by asking for the tabbed pane. The
 * inputs are chained: a fiscal-year change is pushed to the budget-unit panel, a "ysntkecd"
 * property change rebuilds the budget combo and subject panel, and a "mobunInfoList" change
 * rebuilds the break combo. Printing verifies every condition component, asks for confirmation,
 * maps the inputs into a ZbskMykpRequest and previews the ID the service returns. Two mapping
 * methods copy the same conditions into and out of a Serializable request for the superclass.
 */
package com.belnonex.campus.system.kaike.zbsk.mykp.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.MoysnNoComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.YsntkecdComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.KaikSkmnthknFromToPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.MobunPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.MobunTableData;
import com.belnonex.campus.system.kaike.zbsk.mykp.app.ZbskMykpAppService;
import com.belnonex.campus.system.kaike.zbsk.mykp.bean.ZbskMykpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <pre>
 * 目的別予算管理表出力パネルです。
 * </pre>
 */
public class ZbskMykpPanel extends HojnExtractConPreservePanel implements StateVerifiable, PropertyChangeListener {

	private static final long serialVersionUID = -3151002547216863612L;

	/**
	 * Used only by printButtonAction, to log a failure while the report is being produced.
	 */
	private static final Logger logger = Logger.getLogger(ZbskMykpPanel.class);

	/** メイン部タブペイン */
	private CTabbedPane bodyTabbedPane;

	/** 印刷条件入力パネル */
	private CPanel printConditionPanel;

	/** 会計基本枠部分パネル */
	private CPanel kaikeBaseInfoConBorderPanel;

	/** 予算単位選択パネル */
	private YsntkecdComPanel conYsntkecdComPanel;

	/** 会計年ラベル */
	private CItemLabel kaikenenConItemLabel;

	/** 会計年選択 */
	private YearSpinnerPanel kaikenenConSpinner;

	/** 年度ラベル */
	private CLabel nendoConLabel;

	/** 出力期間パネル */
	private KaikSkmnthknFromToPanel conKaikSkmnthknFromToPanel;

	/** 対象予算ラベル */
	private CItemLabel taisyoYosanConItemLabel;

	/** 対象予算コンボボックス */
	private MoysnNoComboBox taisyoYosanConComboBox;

	/** 科目情報部分パネル */
	private CPanel mobunInfoConBorderPanel;

	/** 科目入力パネル */
	private MobunPanel conMobunPanel;

	/** ブレークパネル */
	private BreakPanel breakPanel;

	/** 印刷パネル */
	private PrintPanel printPanel;

	/** クリアボタン */
	private CButton clearButton;

	/** 印刷ボタン */
	private CButton printButton;

	/** 印刷処理結果プレビューパネル */
	private PrintPreviewPanel printPreviewPanel;

	/**
	 * コンストラクタです。
	 */
	public ZbskMykpPanel() {
		// The superclass is set up first; initialize then adds the component tree, and every child
		// is created on that first call.
		super();
		initialize();
	}

	/**
	 * 初期化処理
	 */
	protected void initialize() {

		// this画面情報設定
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));

		// 共通部品配置
		this.add(getBodyTabbedPane());
	}

	/**
	 * タブペイン部品を返却する。
	 *
	 * @return bodyTabbedPane タブペイン
	 */
	protected CTabbedPane getBodyTabbedPane() {

		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			// The pane uses the main-panel height and the split-pane width from HJConst, placed at
			// the shared origin constants.
			bodyTabbedPane.setBounds(new Rectangle(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue(),
					HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
			bodyTabbedPane.addTab("zbskmykp.tabtitle.condition", getPrintConditionPanel());
			bodyTabbedPane.addTab("zbskmykp.tabtitle.result", getPrintPreviewPanel());
			// The result tab stays disabled until a print succeeds, and clear disables it again,
			// so the preview can't be opened before anything is printed.
			bodyTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 印刷条件入力パネルを返却する。
	 *
	 * @return printConditionPanel 印刷条件入力パネル
	 */
	protected CPanel getPrintConditionPanel() {

		// Adding the children here creates them in this order, and each getter may create others
		// it depends on. For example, the budget-unit panel reads the year, which creates the
		// spinner first.
		if (printConditionPanel == null) {
			printConditionPanel = new CPanel();
			printConditionPanel.setBevelBorder(true);
			printConditionPanel.add(getKaikeBaseInfoConBorderPanel());
			printConditionPanel.add(getMobunInfoConBorderPanel());
			printConditionPanel.add(getBreakPanel());
			printConditionPanel.add(getPrintPanel());
			printConditionPanel.add(getClearButton());
			printConditionPanel.add(getPrintButton());
		}
		return printConditionPanel;
	}

	/**
	 * 会計基本枠部分パネルを取得して返却する。
	 *
	 * @return kaikeBaseInfoConBorderPanel 会計基本枠パネル
	 */
	protected CPanel getKaikeBaseInfoConBorderPanel() {

		if (kaikeBaseInfoConBorderPanel == null) {

			kaikeBaseInfoConBorderPanel = new CPanel();
			kaikeBaseInfoConBorderPanel.setBounds(new Rectangle(9, 6,
					HJConst.PANEL_WIDTH_13.getIntValue(), 261));
			kaikeBaseInfoConBorderPanel.setTitleLetterMessage("zbskmykp.ptitle.kaikebaseinfo");
			kaikeBaseInfoConBorderPanel.add(getConYsntkecdComPanel());
			kaikeBaseInfoConBorderPanel.add(getKaikenenConItemLabel());
			kaikeBaseInfoConBorderPanel.add(getKaikenenConSpinner());
			kaikeBaseInfoConBorderPanel.add(getNendoConLabel());
			kaikeBaseInfoConBorderPanel.add(getConKaikSkmnthknFromToPanel());
			kaikeBaseInfoConBorderPanel.add(getTaisyoYosanConItemLabel());
			kaikeBaseInfoConBorderPanel.add(getTaisyoYosanConComboBox());

		}
		return kaikeBaseInfoConBorderPanel;
	}

	/**
	 * 予算単位選択パネルを返却する。
	 *
	 * @return conYsntkecdComPanel 予算単位選択パネル
	 */
	protected YsntkecdComPanel getConYsntkecdComPanel() {
		if (conYsntkecdComPanel == null) {
			// The field is assigned before setKaikenen runs below. Spinner listeners and
			// kaikenenChangedAction call this getter again, and they then get this instance
			// instead of creating a second one.
			conYsntkecdComPanel = new YsntkecdComPanel(KubunCommon.SYSTEM_KK);
			conYsntkecdComPanel.setLocation(new Point(6, 15));
			conYsntkecdComPanel.setUseConditionPanel(true);
			conYsntkecdComPanel.setInputRequired(true);
			// The listener is registered before setKaikenen, so any property change raised while
			// the year is being set already reaches propertyChange.
			conYsntkecdComPanel.addPropertyChangeListener(this);
			// getInputedKaikenen creates the year spinner here if it doesn't exist yet. The panel
			// therefore starts with the same year the spinner shows.
			conYsntkecdComPanel.setKaikenen(getInputedKaikenen());
		}
		return conYsntkecdComPanel;
	}

	/**
	 * 会計年ラベルを取得して返却する。
	 *
	 * @return kaikenenConItemLabel 会計年ラベル
	 */
	protected CItemLabel getKaikenenConItemLabel() {
		if (kaikenenConItemLabel == null) {
			kaikenenConItemLabel = new CItemLabel();
			kaikenenConItemLabel.setLocation(new Point(6, 69));
			kaikenenConItemLabel.setMessage("zbskmykp.ilabel.kaikenen");
		}
		return kaikenenConItemLabel;
	}

	/**
	 * 会計年を取得して返却する。
	 *
	 * @return kaikenenConSpinner 会計年スピナ
	 */
	protected YearSpinnerPanel getKaikenenConSpinner() {
		if (kaikenenConSpinner == null) {

			kaikenenConSpinner = new YearSpinnerPanel();
			kaikenenConSpinner.setLocation(new Point(93, 69));

			kaikenenConSpinner.setInputRequired(true);
			kaikenenConSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
			kaikenenConSpinner.setMappingPropertyName("kaikenen");
			// The spinner takes the label's text as its component name, which creates the label if
			// it doesn't exist yet.
			kaikenenConSpinner.setName(getKaikenenConItemLabel().getText());
			// The starting year is the user environment's "kaikenen" value under UNYOU_KAIKEI.
			// clear reads the same source, so a reset returns to this year.
			kaikenenConSpinner.setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen"));
			// A spinner step and leaving the text field both forward the year. A year typed by
			// hand is only passed on when focus leaves the field.
			kaikenenConSpinner.addSpinnerChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					kaikenenChangedAction();
				}
			});
			kaikenenConSpinner.getTextField().addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					kaikenenChangedAction();
				}
			});
		}
		return kaikenenConSpinner;
	}

	/**
	 * 年度ラベルを取得して返却する。
	 *
	 * @return nendoConLabel 年度ラベル
	 */
	protected CLabel getNendoConLabel() {
		if (nendoConLabel == null) {
			nendoConLabel = new CLabel();
			nendoConLabel.setBounds(new Rectangle(146, 69, 30, 21));
			nendoConLabel.setMessage("zbskmykp.label.nendo");
		}
		return nendoConLabel;
	}

	/**
	 * 出力期間パネルを取得して返却する。
	 *
	 * @return conKaikSkmnthknFromToPanel 出力期間
	 */
	protected KaikSkmnthknFromToPanel getConKaikSkmnthknFromToPanel() {
		if (conKaikSkmnthknFromToPanel == null) {
			// The field is assigned before setSelectedInitValueToSkmnthkn is called. That method
			// calls this getter again, and it then returns this panel instead of recursing.
			conKaikSkmnthknFromToPanel = new KaikSkmnthknFromToPanel();
			conKaikSkmnthknFromToPanel.setLocation(new Point(6, 96));
			// 出力期間の初期値を設定する
			setSelectedInitValueToSkmnthkn();
		}
		return conKaikSkmnthknFromToPanel;
	}

	/**
	 * 対象予算ラベルを取得して返却する。
	 *
	 * @return taisyoYosanConItemLabel 対象予算ラベル
	 */
	protected CItemLabel getTaisyoYosanConItemLabel() {
		if (taisyoYosanConItemLabel == null) {
			taisyoYosanConItemLabel = new CItemLabel();
			taisyoYosanConItemLabel.setLocation(new Point(6, 150));
			taisyoYosanConItemLabel.setMessage("zbskmykp.ilabel.taisyoyosan");
		}
		return taisyoYosanConItemLabel;
	}

	/**
	 * 対象予算コンボボックス部品を返却する。
	 *
	 * @return taisyoYosanConComboBox 対象予算コンボボックス
	 */
	protected MoysnNoComboBox getTaisyoYosanConComboBox() {
		if (taisyoYosanConComboBox == null) {
			taisyoYosanConComboBox = new MoysnNoComboBox();
			taisyoYosanConComboBox.setBounds(new Rectangle(93, 150, HJConst.COMBO_WIDTH_3
					.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// A leading empty item lets the budget number be left unselected.
			taisyoYosanConComboBox.setDisplayFirstEmptyItem(true);
			// "yosanNo" is the property name that the SwingUtil mapping calls use to copy this
			// selection to and from a request.
			taisyoYosanConComboBox.setMappingPropertyName("yosanNo");
			taisyoYosanConComboBox.setName(getTaisyoYosanConItemLabel().getText());

			// 検索条件側の予算コンボボックスの構築
			taisyoYosanConComboBox.buildList(getSelectedKaisyocd(), getSelectedYsntkecd(),
					getInputedKaikenen());

		}
		return taisyoYosanConComboBox;
	}

	/**
	 * 科目情報部分パネルを返却する。
	 *
	 * @return mobunInfoConBorderPanel 科目情報部分パネル
	 */
	protected CPanel getMobunInfoConBorderPanel() {
		if (mobunInfoConBorderPanel == null) {
			mobunInfoConBorderPanel = new CPanel();
			mobunInfoConBorderPanel.setBounds(new Rectangle(319, 6,
					HJConst.PANEL_WIDTH_23.getIntValue(), 261));
			mobunInfoConBorderPanel.setTitleLetterMessage("zbskmykp.ptitle.mobuninfo");
			mobunInfoConBorderPanel.add(getConMobunPanel());
		}
		return mobunInfoConBorderPanel;
	}

	/**
	 * 科目単位パネルを返却する。
	 *
	 * @return conMobunPanel 科目単位パネル
	 */
	protected MobunPanel getConMobunPanel() {
		if (conMobunPanel == null) {
			conMobunPanel = new MobunPanel();
			conMobunPanel.setLocation(new Point(6, 15));
			// This panel is registered as a listener, so a change of its "mobunInfoList" property
			// rebuilds the break combo.
			conMobunPanel.addPropertyChangeListener(this);
			// The subject list is first loaded from the company, budget unit and year current at
			// build time. propertyChange reloads it whenever the budget unit changes.
			conMobunPanel.buildList(getSelectedKaisyocd(), getSelectedYsntkecd(),
					getInputedKaikenen()); // 検索条件側の選択内容から科目を読み込む
		}
		return conMobunPanel;
	}

	/**
	 * ブレークパネルを取得して返却する。
	 *
	 * @return breakPanel ブレークパネル
	 */
	protected BreakPanel getBreakPanel() {

		if (breakPanel == null) {
			breakPanel = new BreakPanel();
			breakPanel.setLocation(new Point(9, 406));
		}
		return breakPanel;
	}

	/**
	 * 印刷パネルを取得して返却する。
	 *
	 * @return printPanel 印刷パネル
	 */
	protected PrintPanel getPrintPanel() {

		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(),
					HJConst.PRINTPANEL_Y.getIntValue(), HJConst.PANEL_WIDTH.getIntValue(), 48));
		}
		return printPanel;
	}

	/**
	 * クリアボタンを取得して返却する。
	 *
	 * @return clearButton クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
					HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 印刷ボタンを取得して返却する。
	 *
	 * @return printButton 印刷ボタン
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
					HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					printButtonAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 印刷処理結果プレビューパネルを返却する。
	 *
	 * @return printPreviewPanel 印刷処理結果プレビューパネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {

		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * 対象年変更アクションです。
	 */
	protected void kaikenenChangedAction() {
		// 検索条件側の予算単位コンボの再構築
		getConYsntkecdComPanel().setKaikenen(getKaikenenConSpinner().getYear());
	}

	/**
	 * クリアボタンアクションです。
	 */
	protected void clearButtonAction() {
		clear();
	}

	/**
	 * 印刷ボタンアクションです。
	 */
	protected void printButtonAction() {

		// 入力チェック実行
		if (!verify(getMessageViewer())) {
			// Nothing is sent when verification fails. The messages collected by verify are shown
			// as an error dialog over the condition panel.
			SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
			return;
		}

		// 確認ダイアログ表示
		Object[] msg = { MessageManager.getMessage("zbskmykp.print.dialog.message") };
		int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg, MessageManager
				.getMessage("zbskmykp.print.dialog.title"), JOptionPane.YES_NO_OPTION);

		// 0 is JOptionPane.YES_OPTION. Choosing "No" or closing the dialog leaves the screen
		// unchanged.
		if (result == 0) {

			try {
				// プレビュー部をクリアし、ワークファイルを出力してプレビューを開始する。
				getPrintPreviewPanel().clear();
				// printZbskMykpList maps the inputs and calls the service. The print event ID it
				// returns is what the preview panel is started with.
				getPrintPreviewPanel().startPreview(printZbskMykpList());
				// 印刷結果プレビュータブを不可から可に変更後選択状態にする
				getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
				// The result tab is enabled and selected only after startPreview returns. If an
				// exception is thrown, the condition tab stays selected.
				getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
			}
			// アプリケーションより発行された例外のキャッチ
			catch (Exception e) {
				// Any exception from the preview or the service is only logged here, and no dialog
				// is shown to the user.
				logger.error(e, "目的別予算管理表出力中にエラーが発生しました。");
			}
		}
	}

	/**
	 * ブレークパネルのブレークコンボの再構築を行います。
	 */
	protected void rebuildBreakComboBoxList() {
		// The combo is rebuilt from scratch each time, so items from a previous subject list don't
		// remain.
		getBreakPanel().getBreakComboBox().removeAllItems();
		BreakKeyItem item = new BreakKeyItem("0", "");
		// The first item always has key "0" and an empty label, which also makes it index 0 when
		// the subject list is empty.
		getBreakPanel().addBreakKeyItems(new BreakKeyItem[] { item });
		List<MobunTableData> responseList = getConMobunPanel().getMobunResponseList();
		// The loop stops one entry before the end. For example, with 3 subject rows, rows 0 and 1
		// become items and the combo holds 3 items in all. Each key is the row's ystlvlno as a
		// string, and each label is the CODE_MOKKNR code name of the row's mokknrcd.
		for (int i = 0; i < responseList.size() - 1; i++) {
			getBreakPanel().addBreakKeyItems(
					new BreakKeyItem(responseList.get(i).getYstlvlno().toString(),
							CodeUtil.getCodnamR(KubunHojin.CODE_MOKKNR, responseList.get(i)
									.getMokknrcd())));
		}
		// The last item becomes the default selection. In the example above that is index 2, and
		// for an empty list it is the "0" item at index 0.
		getBreakPanel().getBreakComboBox().setSelectedIndex(
				getBreakPanel().getBreakComboBox().getItemCount() - 1);
	}

	/**
	 * プロパティ変更時の動作を記載します。
	 *
	 * @param evt
	 */
	public void propertyChange(PropertyChangeEvent evt) {

		// The new budget-unit code is taken from the event itself, not read back from the panel,
		// and is used to rebuild both dependent lists with the current company and year.
		if (evt.getPropertyName().equals("ysntkecd")) {

			// 検索条件側の予算コンボボックスの再構築
			getTaisyoYosanConComboBox().buildList(getSelectedKaisyocd(),
					(String) evt.getNewValue(), getInputedKaikenen());

			// 検索条件側の科目選択内容の再構築
			getConMobunPanel().buildList(getSelectedKaisyocd(), (String) evt.getNewValue(),
					getInputedKaikenen());

		} else if (evt.getPropertyName().equals("mobunInfoList")) {

			// 目的別予算管理表はブレークパネルのコンボボックスは科目の内容に依存
			// 検索条件側の科目の選択内容をブレークパネルにセット

			rebuildBreakComboBoxList();

		}
	}

	/**
	 * 目的別予算管理表 部分検証処理です。
	 *
	 */
	public boolean verify(MessageViewer messageViewer) {

		// Old messages are cleared first, so the viewer only holds the results of this check.
		messageViewer.clear(); // メッセージクリア

		// 各コンポーネントの状態を検証
		return SwingUtil.verifyStates(messageViewer, getPrintConditionPanel().getComponents());
	}

	/**
	 * クリアを実施する。 メッセージエリアをクリアする。
	 *
	 */
	public void clear() {

		// The superclass clear runs first. The steps below then reset this screen's own state.
		super.clear();

		getMessageViewer().clear();
		// The preview tab is disabled again, so a result from an earlier print can't be reopened
		// after a clear.
		getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);

		getKaikenenConSpinner().setYear(
				UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen"));

		// The year is set on the spinner first and then pushed to the budget-unit panel. Because
		// the spinner's listeners call kaikenenChangedAction, this call covers the case where
		// setYear raises no event.
		getConYsntkecdComPanel().setKaikenen(getInputedKaikenen());

		// 出力期間をフラッシュする
		setSelectedInitValueToSkmnthkn();

		// ブレークパネルをフラッシュ
		getBreakPanel().getBreakComboBox().setSelectedIndex(
				getBreakPanel().getBreakComboBox().getItemCount() - 1);
	}

	/**
	 * 目的別予算管理表 検索リクエストの取得処理です。
	 */
	protected Object getFindRequest() {

		// A new empty request is returned on each call. No screen values are copied into it here.
		ZbskMykpRequest request = new ZbskMykpRequest();
		return request;
	}

	/**
	 * タブペインを返却します。
	 */
	protected CTabbedPane getTaisyoTabbedPane() {
		return getBodyTabbedPane();
	}

	/**
	 * 目的別予算管理表 リクエストインスタンスに対する設定処理です。
	 */
	protected Serializable setMappingPanelToXml(Serializable requestObj) {

		// The base-info panel and the subject panel are mapped through SwingUtil, using properties
		// such as "kaikenen" and "yosanNo".
		SwingUtil.mappingComponentsToRequest(requestObj, new Component[] {
				getKaikeBaseInfoConBorderPanel(), getConMobunPanel() });

		// 各コンポーネントから画面情報を抜き出してXMLに再セットする
		HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, getBreakPanel());
		HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());

		return requestObj;
	}

	/**
	 * 目的別予算管理表 共通情報の画面へのマッピングです。
	 */
	protected void setMappingPanelFromXml(Serializable request) {

		// 抽出条件情報（reqestXmlInfo）値を画面にセットする
		SwingUtil.mappingComponentsFromResponse(request, new Component[] {
				getKaikeBaseInfoConBorderPanel(), getConMobunPanel() });

		// XMLの情報をブレークパネル・印刷パネルにセットする
		HojnExtractMappingUtil.mappingFromResToBreakPanel(request, getBreakPanel());
		// The break and print settings are restored after the base-info and subject components.
		// This mirrors the order used in setMappingPanelToXml.
		HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());

	}

	/**
	 * 目的別予算管理表 ワークファイル出力処理です。
	 * 
	 * @return 印刷イベントID
	 * @throws Exception
	 *             印刷処理の際に発生する各種例外
	 */
	protected Long printZbskMykpList() throws Exception {

		// 引数設定
		ZbskMykpRequest request = new ZbskMykpRequest();

		// All four component groups, including the break and print panels, are mapped straight
		// into a new request through their mapping property names.
		SwingUtil.mappingComponentsToRequest(request, new Component[] {
				getKaikeBaseInfoConBorderPanel(), getBreakPanel(), getPrintPanel(),
				getConMobunPanel() });

		// サービス呼び出し
		ZbskMykpAppService service = (ZbskMykpAppService) ApplicationServiceRegistry
				.getServiceObject(ZbskMykpAppService.class);
		// The service is looked up from the registry on each print, and the Long it returns is the
		// print event ID that printButtonAction passes to the preview.
		return service.print(request);
	}

	/**
	 * 出力期間の初期値設定処理です。
	 */
	protected void setSelectedInitValueToSkmnthkn() {

		// getDnpsimkn is called once for the check and again for each setter, so each call repeats
		// the lookup. When it returns null, the period panel keeps whatever it already shows.
		if (getDnpsimkn() != null) {
			getConKaikSkmnthknFromToPanel().setSelectedKubunToSkmnthknFrom(getDnpsimkn());
			// From and To are set to the same closing month, so the default period covers that
			// single month.
			getConKaikSkmnthknFromToPanel().setSelectedKubunToSkmnthknTo(getDnpsimkn());
		}
	}

	/**
	 * 選択された会社コード・入力された会計年より決算締め処理月を取得して返却する。
	 * 取得できない場合、または決算残の場合はnullを返却する。
	 *
	 * @return 決算締め処理月
	 */
	protected String getDnpsimkn() {

		// 決算締め処理月
		Integer dnpsimkn = null;

		// 会社コードかつ会計年にて、決算締め処理月を取得
		if (StringUtil.notEmpty(getSelectedKaisyocd()) && (getInputedKaikenen() != null)) {
			// The lookup runs only with a non-empty company code and a year. Otherwise dnpsimkn
			// stays null and the method returns null.
			dnpsimkn = HKaiunUtil.getDnpsimkn(getSelectedKaisyocd(), getInputedKaikenen());
		}

		// 決算締め処理月がnull
		if (dnpsimkn == null) {
			return null;
		}

		// 決算残以外の場合は決算締め処理月を返却
		if (!KubunHojin.SKMNTHKN_KSZAN.valueEquals(dnpsimkn.toString())) {
			// For example, if the lookup returns 3 and 3 isn't the SKMNTHKN_KSZAN value, the
			// method returns "3". A month equal to that value falls through to null, like a failed
			// lookup.
			return dnpsimkn.toString();
		}

		return null;
	}

	/**
	 * 選択された会社コードの取得
	 */
	protected String getSelectedKaisyocd() {
		// This calls getConYsntkecdComPanel, so it creates that panel if it doesn't exist yet.
		return getConYsntkecdComPanel().getKaisyocd();
	}

	/**
	 * 選択された予算単位の取得
	 */
	protected String getSelectedYsntkecd() {
		return getConYsntkecdComPanel().getYsntkecd();
	}

	/**
	 * 入力された会計年
	 */
	protected Integer getInputedKaikenen() {
		// This calls getKaikenenConSpinner, which creates the spinner the first time it is used.
		return getKaikenenConSpinner().getYear();
	}

}
