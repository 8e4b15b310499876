/*
 * Builds a two-tab Swing panel: one tab holds the print conditions and the other holds a print
 * preview, and the print action moves the user from the first to the second. Each component is
 * built by its getter on the first call and cached in a field, so calling `getControlTabbedPane`
 * once builds the whole tree. On print, the condition components are validated, the user confirms,
 * their values are copied into a fresh `SiknBnppRequest`, and the job id from
 * `SiknBnppAppService.print` is handed to the preview tab. The score-type radios, the judgement
 * check box and the target-score combo form a chain, and each link sets the enabled and required
 * state of the next. Restoring saved conditions maps the plain fields directly, then queues the
 * linked entrance, exam and course combos on the EDT in a fixed order.
 */
package com.belnonex.campus.system.nyusi.sikn.bnpp.ui.swing;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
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
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.KaijoComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykamPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiSikenNykmSyncComps;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykmgrpPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.SikenknPanel;
import com.belnonex.campus.system.nyusi.sikn.bnpp.app.SiknBnppAppService;
import com.belnonex.campus.system.nyusi.sikn.bnpp.bean.SiknBnppRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * 得点分布表――コントロールパネルのためのクラス。
 */
public class SiknBnppPanel extends ExtractConditionPanel implements StateClearable, StateVerifiable {
	/**
	 * Used to log the error when printing fails and to write a debug line before the service call.
	 */
	private static final Logger logger = Logger.getLogger(SiknBnppPanel.class);
	
	private static final long serialVersionUID = -5181029645535007761L;
	
	/** 対象得点の刻みの初期値 */
	private static final int TOK_KIZAMI_INIT_VALUE = 10;

	/** 対象得点の刻みの最小値 */
	private static final int TOK_KIZAMI_MIN_VALUE = 1;

	/** 対象得点の刻みの最大値 */
	private static final int TOK_KIZAMI_MAX_VALUE = 100;

	/** 対象得点の刻みの増減値 */
	private static final int TOK_KIZAMI_STEP_VALUE = 10;

	private CTabbedPane controlTabbedPane;

	private CPanel conditionPanel;
	
	private PrintPreviewPanel printPreviewPanel;
	
	private CPanel nykeiPanel;
	private NykeiInfoPanel nykeiInfoPanel;
	private CPanel sikenknInfoPanel;
	private SikenknPanel sikenknPanel;
	private CPanel nyukamTitlePanel;
	private NykmgrpPanel nykmgrpPanel;
	private NykamPanel nykamPanel;
	private CPanel syosaiPanel;
	private CItemLabel kaijoItemLabel;
	private KaijoComboBox kaijoComboBox;
	private CPanel taisyoTokInfoPanel;
	private CItemLabel taisyoTokItemLabel;
	private KubunComboBox taisyoTokComboBox;
	private CItemLabel tokSyubtItemLabel;
	private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel;
	private CRadioButton kamokTokRadioButton;
	private CRadioButton kojinTokRadioButton;
	private CCheckBox hanteCheckBox;
	private CItemLabel tokKizamiItemLabel;
	private NumberIntegerSpinner tokKizamiIntegerSpinner;
	private PrintPanel printPanel;
	private CButton clearButton;
	private CButton printButton;

	/**
	 * Shared helper that ties the exam-type, course, course-group and entrance-info panels
	 * together. The two combo rebuild methods also use it to fill `FindNykeiInfoRequest`, after
	 * changing its prior action.
	 */
	private NykeiSikenNykmSyncComps comps = new NykeiSikenNykmSyncComps();
	
	/**
	 * デフォルトコンストラクタ。
	 */
	public SiknBnppPanel() {
		// Only builds the layout. Every child component comes into being through its lazy getter.
		initialize();
	}

	/**
	 * 初期化処理。
	 */
	protected void initialize() {
		this.setBounds(0, 0, 952, 573);
		// Adding the tab pane calls every nested getter, so every field below is set once this
		// line returns.
		this.add(getControlTabbedPane(), null);
		// The panels must be registered after they are created. The getters return the same cached
		// instances that were just placed in the layout.
		comps.addSynchronization(getSikenknPanel(), getNykamPanel(), getNykmgrpPanel()
				, getNykeiInfoPanel());
		// Called only after `addSynchronization`, so the initial setup covers every registered
		// panel.
		comps.initAndFixationComps();
	}

	/**
	 * 設定パネルタブ＆印刷結果タブに含むパネルを取得します。
	 * @return CTabbedPane 設定パネルタブ＆印刷結果タブに含むパネル
	 */
	protected CTabbedPane getControlTabbedPane() {
		// Lazy creation: the first call builds and configures the pane, and later calls return the
		// cached one. This lets listeners call the getters any number of times.
		if (controlTabbedPane == null) {
			controlTabbedPane = new CTabbedPane();
			controlTabbedPane.setLocation(new Point(1, 0));
			controlTabbedPane.setSize(new Dimension(950, 573));
			controlTabbedPane.addTab("siknbnpp.title.printcondition", null, getConditionPanel(), null);
			controlTabbedPane.addTab("siknbnpp.title.printresult", null, getPrintPreviewPanel(), null);
			// The preview tab stays disabled until a print succeeds, and `clear` disables it
			// again.
			controlTabbedPane.setEnabledComponent(getConditionPanel(), true);
			controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return controlTabbedPane;
	}
	
	/**
	 * 設定パネルを生成します。
	 * @return CPanel 設定パネル
	 */
	protected CPanel getConditionPanel() {
		// The children have fixed bounds, so the order they are added in only sets their z-order
		// and the order in which they are visited.
		if (conditionPanel == null) {
			// 設定パネルの取得
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getNykeiPanel(), null);
			conditionPanel.add(getSikenknInfoPanel(), null);
			conditionPanel.add(getNyukamTitlePanel(), null);
			conditionPanel.add(getSyosaiPanel(), null);
			conditionPanel.add(getTaisyoTokInfoPanel(), null);
			conditionPanel.add(getPrintPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getPrintButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 印刷結果を生成します。PDFを表示します。
	 * @return PrintPreviewPanel 印刷結果
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * 入試制パネルを生成します。
	 * @return CPanel 入試制パネル
	 */
	protected CPanel getNykeiPanel() {
		if (nykeiPanel == null) {
			nykeiPanel = new CPanel();
			nykeiPanel.setTitleLetterMessage("siknbnpp.title.nyukeitai");
			// Left column, top. The exam-type and course panels are stacked under it at y = 162
			// and y = 210.
			nykeiPanel.setBounds(9, 6, 304, 153);
			nykeiPanel.add(getNykeiInfoPanel());
		}
		return nykeiPanel;
	}
	
	/**
	 * 入試制情報パネルを定義します。
	 * @return NykeiInfoPanel
	 */
	protected NykeiInfoPanel getNykeiInfoPanel() {
		if (nykeiInfoPanel == null) {
			nykeiInfoPanel = new NykeiInfoPanel();
			nykeiInfoPanel.setLocation(new Point(6, 15));
		}
		return nykeiInfoPanel;
	}

	/**
	 * 選抜試験区分・情報パネルを生成します。
	 * @return CPanel 選抜試験区分・情報パネル
	 */
	protected CPanel getSikenknInfoPanel() {
		if (sikenknInfoPanel == null) {
			sikenknInfoPanel = new CPanel();
			sikenknInfoPanel.setBounds(9, 162, 304, 45);
			sikenknInfoPanel.setTitleLetterMessage("siknbnpp.title.sikenkninfo");
			sikenknInfoPanel.add(getSikenknPanel(), null);
		}
		return sikenknInfoPanel;
	}
	
	/**
	 * 選抜試験区分・情報パネル
	 * @return SikenknPanel
	 */
	protected SikenknPanel getSikenknPanel() {
		if (sikenknPanel == null) {
			sikenknPanel = new SikenknPanel();
			sikenknPanel.setLocation(new Point(6, 15));
			// The exam-type combo starts as required. `changeStateSikenknComboBox` may later force
			// it to the first-exam value and make it optional.
			sikenknPanel.getSikenknComboBox().setInputRequired(true);	// 必須入力にする
		}
		return sikenknPanel;
	}
	
	/**
	 * 入試課パネルを生成します。
	 * @return CPanel 入試課パネル
	 */
	public CPanel getNyukamTitlePanel() {
		if (nyukamTitlePanel == null) {
			nyukamTitlePanel = new CPanel();
			nyukamTitlePanel.setBounds(new Rectangle(9, 210, 304, 72));
			// Unlike the other titled panels, this one resolves its message key itself before
			// setting the title.
			nyukamTitlePanel.setTitleLetter(MessageManager.getMessage("siknbnpp.title.nyukam"));
			nyukamTitlePanel.add(getNykmgrpPanel(), null);
			nyukamTitlePanel.add(getNykamPanel(), null);
		}
		return nyukamTitlePanel;
	}
	
	/**
	 * 入試課情報・入試課群情報パネルを生成します。
	 * @return NykmgrpPanel
	 */
	protected NykmgrpPanel getNykmgrpPanel() {
		if (nykmgrpPanel == null) {
			nykmgrpPanel = new NykmgrpPanel();
			nykmgrpPanel.setLocation(new Point(6, 15));
		}
		return nykmgrpPanel;
	}
	
	/**
	 * 入試課情報・入試課情報パネルを生成します。
	 * @return NykamPanel
	 */
	protected NykamPanel getNykamPanel() {
		if (nykamPanel == null) {
			nykamPanel = new NykamPanel();
			// Placed at y = 42, under the course-group panel at y = 15 inside the same titled
			// panel.
			nykamPanel.setLocation(new Point(6, 42));
		}
		return nykamPanel;
	}
	
	/**
	 * 詳細情報パネルを生成します。
	 * @return CPanel 詳細情報パネル
	 */
	protected CPanel getSyosaiPanel() {
		// The venue label is created inside the same guard, so it is built once together with the
		// panel.
		if (syosaiPanel == null) {
			kaijoItemLabel = new CItemLabel();
			kaijoItemLabel.setLocation(6, 15);
			kaijoItemLabel.setMessage("siknbnpp.ilabel.kaijyocd");
			
			syosaiPanel = new CPanel();
			syosaiPanel.setTitleLetterMessage("siknbnpp.title.syosaiinfo");
			syosaiPanel.setBounds(319, 6, 304, 45);
			syosaiPanel.add(kaijoItemLabel, null);
			syosaiPanel.add(getKaijoComboBox(), null);
		}
		return syosaiPanel;
	}
	
	/**
	 * 会場コンボボックス
	 * @return KaijoComboBox
	 */
	protected KaijoComboBox getKaijoComboBox() {
		if (kaijoComboBox == null) {
			kaijoComboBox = new KaijoComboBox();
			kaijoComboBox.setBounds(93, 15, 201, 21);
			// The leading empty item lets the user pick no venue. This combo is never marked as
			// required.
			kaijoComboBox.setDisplayFirstEmptyItem(true);
			kaijoComboBox.setMappingPropertyName("kaijyocd");
		}
		return kaijoComboBox;
	}

	/**
	 * 対象得点情報パネル
	 * @return CPanel 対象得点情報パネル
	 */
	protected CPanel getTaisyoTokInfoPanel() {
		// The labels are created before the combo and spinner getters are called, because those
		// getters read the labels' messages as their names.
		if (taisyoTokInfoPanel == null) {
			taisyoTokItemLabel = new CItemLabel();
			taisyoTokItemLabel.setLocation(6, 15);
			taisyoTokItemLabel.setMessage("siknbnpp.ilabel.taisytok");

			tokSyubtItemLabel = new CItemLabel();
			tokSyubtItemLabel.setLocation(6, 42);
			tokSyubtItemLabel.setMessage("siknbnpp.ilabel.toksyubt");

			tokKizamiItemLabel = new CItemLabel();
			tokKizamiItemLabel.setLocation(6, 96);
			tokKizamiItemLabel.setMessage("siknbnpp.ilabel.tokkizami");

			taisyoTokInfoPanel = new CPanel();
			taisyoTokInfoPanel.setBounds(319, 54, 304, 228);
			taisyoTokInfoPanel.setTitleLetterMessage("siknbnpp.title.taisytokinfo");
			taisyoTokInfoPanel.add(taisyoTokItemLabel, null);
			// The target-score combo and the spinner are first created from here, after their
			// labels exist.
			taisyoTokInfoPanel.add(getTaisyoTokComboBox(), null);
			taisyoTokInfoPanel.add(tokSyubtItemLabel, null);
			taisyoTokInfoPanel.add(getExclusiveButtonGroupPanel(), null);
			taisyoTokInfoPanel.add(getHanteCheckBox(), null);
			taisyoTokInfoPanel.add(tokKizamiItemLabel, null);
			taisyoTokInfoPanel.add(getTokKizamiIntegerSpinner(), null);
		}
		return taisyoTokInfoPanel;
	}

	/**
	 * 対象得点コンボボックス
	 * @return KubunComboBox
	 */
	protected KubunComboBox getTaisyoTokComboBox() {
		if (taisyoTokComboBox == null) {
			taisyoTokComboBox = new KubunComboBox();
			taisyoTokComboBox.setBounds(93, 15, 201, 21);
			// Needs `taisyoTokItemLabel` to be set already. If this getter were first reached
			// outside `getTaisyoTokInfoPanel`, the label field would still be null.
			taisyoTokComboBox.setName(taisyoTokItemLabel.getMessage());	// for Message
			taisyoTokComboBox.setInputRequired(true);	// for Validation
			taisyoTokComboBox.setDisplayFirstEmptyItem(true);
			// The choices in this combo come from the `HANTESYU` category.
			taisyoTokComboBox.setKubunCategory(KubunNyusiCategory.HANTESYU);	// 区分定義の設定
			taisyoTokComboBox.setMappingPropertyName("taitokkn");
		}
		return taisyoTokComboBox;
	}

	/**
	 * 排他的ボタングループパネル
	 * @return ExclusiveButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {
		// Both radios are in one exclusive group and share the property name `toktensyubt` with
		// it, so at most one score type is selected.
		if (exclusiveButtonGroupPanel == null) {
			exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
			exclusiveButtonGroupPanel.setBounds(93, 42, 100, 50);
			exclusiveButtonGroupPanel.add(getKamokTokRadioButton(), null);
			exclusiveButtonGroupPanel.add(getKojinTokRadioButton(), null);
			exclusiveButtonGroupPanel.setMappingPropertyName("toktensyubt");
		}
		return exclusiveButtonGroupPanel;
	}
	
	/**
	 * 科目得点ラジオボタン
	 * @return CRadioButton
	 */
	protected CRadioButton getKamokTokRadioButton() {
		if (kamokTokRadioButton == null) {
			kamokTokRadioButton = new CRadioButton();
			kamokTokRadioButton.setBounds(0, 0, 101, 21);
			// Subject score is selected at the start, which matches the judgement check box
			// starting out disabled.
			kamokTokRadioButton.setSelected(true);
			kamokTokRadioButton.setMessage("siknbnpp.ilabel.kamoktok");
			kamokTokRadioButton.setMappingPropertyName("toktensyubt");
			// The value carried for this choice is `KAMOKU_TOK`. The individual-total radio
			// carries `KOJIN_TOK`.
			kamokTokRadioButton.setValue(SiknBnppRequest.TOKTEN_SYUBT.KAMOKU_TOK);
			kamokTokRadioButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Each radio re-runs the check on the judgement box whenever the user clicks
					// it.
					changeStateHanteCheckBox();
				}
			});
		}
		return kamokTokRadioButton;
	}
	
	/**
	 * 個人総得点ラジオボタン
	 * @return CRadioButton
	 */
	protected CRadioButton getKojinTokRadioButton() {
		if (kojinTokRadioButton == null) {
			kojinTokRadioButton = new CRadioButton();
			kojinTokRadioButton.setBounds(0, 27, 101, 21);
			kojinTokRadioButton.setSelected(false);
			kojinTokRadioButton.setMessage("siknbnpp.ilabel.kojinsotok");
			kojinTokRadioButton.setMappingPropertyName("toktensyubt");
			kojinTokRadioButton.setValue(SiknBnppRequest.TOKTEN_SYUBT.KOJIN_TOK);
			kojinTokRadioButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					changeStateHanteCheckBox();
				}
			});
		}
		return kojinTokRadioButton;
	}
	
	/**
	 * 個人／科目の得点の変更に応じて判定チェックボックスの状態を変更する。
	 */
	protected void changeStateHanteCheckBox() {
		// 科目得点の場合は、判定チェックボックスは選択不可
		if (getKamokTokRadioButton().isSelected()) {
			// 不活性にして選択をＯＦＦとする
			getHanteCheckBox().setEnabled(false);		// 活性／不活性
			// Unticking the box here does not go through its listener, so the next two lines
			// restore the target-score combo directly. Without them, the combo could stay disabled
			// after the box it depended on is forced off.
			getHanteCheckBox().setSelected(false);		// 判定
			getTaisyoTokComboBox().setEnabled(true);	// 活性／不活性
			getTaisyoTokComboBox().setInputRequired(true);	// 必須／非必須
		} else {
			// For individual total score the box is only enabled. Its current tick is left as it
			// is.
			getHanteCheckBox().setEnabled(true);		// 判定チェックボックス
		}
	}

	/**
	 * 判定チェックボックスを生成します。
	 * @return CCheckBox 判定チェックボックス
	 */
	protected CCheckBox getHanteCheckBox() {
		if (hanteCheckBox == null) {
			hanteCheckBox = new CCheckBox();
			// Disabled at the start because subject score is the default type.
			hanteCheckBox.setEnabled(false);	// 初期状態ではＯＮにならない
			hanteCheckBox.setBounds(194, 68, 103, 24);
			hanteCheckBox.setMessage("siknbnpp.ilabel.hantei");
			// When ticked, the box contributes `TAISYOU_YES`'s value under `hanteikn`.
			hanteCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			hanteCheckBox.setMappingPropertyName("hanteikn");
			hanteCheckBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					changeStateTaisyoTokComboBox();
				}
			});
		}
		return hanteCheckBox;
	}
	
	/**
	 * 判定チェックボックスの変更にあわせて対象得点コンボボックスの状態を変更する。
	 */
	protected void changeStateTaisyoTokComboBox() {
		// Example: choose individual total, then tick the box. The combo is disabled, made
		// optional and cleared, so no stale target score goes with the request. Unticking the box
		// makes the combo enabled and required again.
		if (getHanteCheckBox().isSelected()) {
			getTaisyoTokComboBox().setEnabled(false);			// 不活性
			getTaisyoTokComboBox().setInputRequired(false);		// 任意入力
			getTaisyoTokComboBox().clear();
		} else {
			getTaisyoTokComboBox().setEnabled(true);			// 活性
			getTaisyoTokComboBox().setInputRequired(true);		// 必須入力
		}
	}
	
	/**
	 * 対象得点刻み整数スピン
	 * @return NumberIntegerSpinner
	 */
	protected NumberIntegerSpinner getTokKizamiIntegerSpinner() {
		// The spinner starts at 10 and is bounded to 1 through 100, and one step up from 10 gives
		// 20.
		if (tokKizamiIntegerSpinner == null) {
			// 初期値10, 最小値1, 最大値100, 増減値10
			tokKizamiIntegerSpinner = new NumberIntegerSpinner(TOK_KIZAMI_INIT_VALUE,
							TOK_KIZAMI_MIN_VALUE, TOK_KIZAMI_MAX_VALUE, TOK_KIZAMI_STEP_VALUE);
			tokKizamiIntegerSpinner.setBounds(93, 96, 52, 21);
			tokKizamiIntegerSpinner.setInputRequired(true);	// 必須入力
			// Like the target-score combo, this reads its label's message, so `tokKizamiItemLabel`
			// must already exist.
			tokKizamiIntegerSpinner.setName(tokKizamiItemLabel.getMessage());		// for Message
			tokKizamiIntegerSpinner.setMappingPropertyName("tokkizami");
		}
		return tokKizamiIntegerSpinner;
	}

	/**
	 * 印刷パネルを生成します。
	 * @return PrintPanel PrintPanel 印刷パネル
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			// The print panel is 924 px wide and spans both columns, under the left column's last
			// panel, which ends at y = 282.
			printPanel.setBounds(9, 285, 924, 45);
		}
		return printPanel;
	}
	
	/**
	 * クリアボタンを生成します。
	 * @return CButton クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 513));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The clear button runs the same `clear` that outside callers can run.
					clear();
				}
			});
		}
		return clearButton;
	}
	
	/**
	 * 表示内容を初期状態に戻します。
	 */
	public void clear() {
		// The base class reset runs first, so the panel-specific states below are applied last and
		// take effect.
		super.clear();

		// 設定パネルを初期状態、印刷プレビューを非活性に
		getControlTabbedPane().setSelectedComponent(getConditionPanel());
		// Returns to the condition tab and locks the preview tab, as it was at startup.
		getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);

		// エラーを非表示にする
		getMessageViewer().clear();

		// 科目得点を選択、判定欄を不活性にする
		// 科目得点の場合は、判定チェックボックスは選択不可
		getKamokTokRadioButton().setSelected(true);			// 設定科目
		getHanteCheckBox().setEnabled(false);				// 活性／不活性
		getHanteCheckBox().setSelected(false);				// 判定
		getTaisyoTokComboBox().setEnabled(true);			// 判定チェックボックスの初期値が無選択のため、選択可
	}
	
	/**
	 * PDF実行ボタンを生成します。
	 * @return CButton PDF実行ボタン
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(783, 513));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					printAction();
				}
			});
		}
		return printButton;
	}
	
	/**
	 * PDF実行ボタンのアクションです。
	 */
	protected void printAction() {
		// 入力チェックを行う
		if (!verify(getMessageViewer())) {
			// 入力エラーダイアログ表示
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			// On a failed check, the error dialog is shown and printing stops before the
			// confirmation dialog.
			return;
		}
		
		// 確認ダイアログを表示する
		int result = JOptionPane.showConfirmDialog(getConditionPanel()
								, MessageManager.getMessage("siknbnpp.msg.printD")
								, MessageManager.getMessage("siknbnpp.title.printD"), JOptionPane.YES_NO_OPTION);
		// Only a Yes answer goes on. No, or closing the dialog, leaves everything as it was.
		if (result == JOptionPane.YES_OPTION) {
			// The old preview is cleared first, and then the job id from the service is previewed.
			// The tab is enabled and selected only if `startPreview` returns normally.
			try {
				// 印刷結果表示パネルのパネル表示をクリアする
				getPrintPreviewPanel().clear();
				
				// 印刷を実行する
				getPrintPreviewPanel().startPreview(printSignBnppList());
	
				// タブ表示切り替え
				getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
				getControlTabbedPane().setSelectedComponent(getPrintPreviewPanel());
			} catch (Exception ex) {
				// Any exception from the service or the preview is logged and not rethrown. The
				// tabs stay as they were before the print.
				logger.error(ex, "得点分布表の出力中にエラーが発生しました。");
			}
		}
	}
	
	/**
	 * 設定パネル内の全てのコンポーネントを検証します。
	 * @param messageViewer メッセージ表示コンポーネント
	 * @return 全てのコンポーネントの検証がOKの場合はtrue、それ以外の場合はfalse
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Earlier messages are cleared first, so the viewer only shows errors from this check of
		// the condition panel.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, getConditionPanel());
	}
	
	/**
	 * PDF 帳票情報整理処理、印刷処理を実行します。
	 * @return PDF印刷処理の印刷ジョブ
	 * @throws Exception 例外
	 */
	protected Long printSignBnppList() throws Exception {
		// コントローラ取得
		SiknBnppAppService service = (SiknBnppAppService) ApplicationServiceRegistry
				.getServiceObject(SiknBnppAppService.class);

		// 設定パネルのリクエストを取得する
		SiknBnppRequest request = new SiknBnppRequest();
		// A new request is filled on every print from the condition panel's current child
		// components, so nothing carries over from an earlier print.
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
		
		// PDF取得時のコントローラ呼び出し。そのまま返す。
		logger.debug("アプリケーションサービスに印刷実行要求を指示します");
		// The service's job id is returned unchanged to `printAction`, which passes it to the
		// preview.
		return service.print(request);
	}
	
	/**
	 * 条件抽出リクエスト用のリクエストを返す
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionRequest()
	 * @return Serializable
	 */
	protected Serializable getExtractConditionRequest() {
		// An empty request instance, used as the type for the extraction conditions.
		return new SiknBnppRequest();
	}
	
	/**
	 * タブパネルを返す
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionTabbedPane()
	 * @return CTabbedPane
	 */
	protected CTabbedPane getExtractConditionTabbedPane() {
		// Lets the base class work with the same cached tab pane this panel uses.
		return getControlTabbedPane();
	}
	
	/**
	 * レスポンスの内容をパネルへマッピングする
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#mappingPanelFromXml(java.io.Serializable)
	 * @param response Serializable
	 */
	protected void mappingPanelFromXml(Serializable response) {
		// 入試制、選抜試験区分、入試課以外をマッピングした後で、それらを個別にマッピングする
		SwingUtil.mappingComponentsFromResponse(response, getMappingFromXmlComponents());
		// Runs the radio check before the check-box check. Example: if the saved data is subject
		// score with the box ticked, the first call unticks and disables the box, and the second
		// then enables the target combo and makes it required. If the saved data is individual
		// total with the box ticked, the first call enables the box, and the second disables and
		// clears the target combo.
		changeStateHanteCheckBox();
		changeStateTaisyoTokComboBox();

		// These four calls only queue work. `invokeLater` runs tasks in the order they are queued,
		// so all entrance-info tasks finish before the exam-type, course-group and course tasks
		// that depend on them.
		mappingNykeiFromResponse(response);
		mappingSikenknFromResponse(response);
		mappingNykmgrpFromResponse(response);
		mappingNykamFromResponse(response);
	}
	
	/**
	 * セット先のコンポーネントを取得する
	 * @return Component[]
	 */
	protected Component[] getMappingFromXmlComponents() {
		// 個別にマッピングする入試制・選抜試験区分・入試課のパネルは除外する
		return getConditionPanel().getPartOfComponents(new Component[] {
				  getNykeiPanel()
				, getSikenknInfoPanel()
				, getNyukamTitlePanel() });
	}
	
	/**
	 * 入試制をマッピングする
	 * @param response Serializable
	 */
	protected void mappingNykeiFromResponse(Serializable response) {
		// ------------
		// 入試制
		// ------------
		// 各処理はSwingUtilities.invokeLaterでEDT上に順番に実行する
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// Queued ahead of the year mapping, so the operation type is `NYSED` while the
				// year is being set.
				getNykeiInfoPanel().changeOperationType(NykeiInfoPanel.EDIT_ITEM.NYSED);
			}
		});
		
		// 年度
		invokeLaterRunnable(response, getNykeiInfoPanel().getNendoYearSpinner());

		// 入試制群と入試制
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// Switched to `NENDO` after the year task and before the group and entrance combos
				// are mapped.
				getNykeiInfoPanel().changeOperationType(NykeiInfoPanel.EDIT_ITEM.NENDO);
			}
		});
		// The group is mapped before the entrance combo, and the faculty before the department.
		invokeLaterRunnable(response, getNykeiInfoPanel().getNysedGrpBeanListComboBox());
		invokeLaterRunnable(response, getNykeiInfoPanel().getNysedBeanListComboBox());
		
		// 学部・学科（あれば）
		invokeLaterRunnable(response, getNykeiInfoPanel().getNygabComboBox());
		invokeLaterRunnable(response, getNykeiInfoPanel().getNygakComboBox());
	}
	
	/**
	 * 選抜試験区分と試験をマッピングする
	 * @param response Serializable
	 */
	protected void mappingSikenknFromResponse(Serializable response) {
		// ------------
		// 選抜試験区分・情報
		// ------------
		// 各処理はSwingUtilities.invokeLaterでEDT上に順番に実行する
		invokeLaterRunnable(response, getSikenknPanel().getSikenknComboBox());
		// Queued after the exam-type value and after all entrance-info tasks, so the check sees
		// the restored entrance selection.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				changeStateSikenknComboBox();
			}
		});
	}

	/**
	 * 試験コンボボックスを変更します。
	 * 2次試験の対象とならない場合は、「1次」のみが選択できるようにする。
	 */
	protected void changeStateSikenknComboBox() {
		// By default every entry in the entrance combo is checked. If one is selected, the list is
		// narrowed to just that entry.
		List<NNysed> nysedList = getNykeiInfoPanel().getNysedBeanListComboBox().getNysedList();
		if (getNykeiInfoPanel().getNysedBeanListComboBox().isInputed()) {
			nysedList = new ArrayList<NNysed>();
			nysedList.add(getNykeiInfoPanel().getNysedBeanListComboBox().getSelectedBean());
		}
		
		// 「1次」の制御
		if (!getSikenknPanel().judgment2ji(nysedList)) {
			getSikenknPanel().getSikenknComboBox().clear();
			getSikenknPanel().getSikenknComboBox().setEnabled(false);
			getSikenknPanel().getSikenknComboBox().setSelectedKubun(KubunNyusi.SIKEN_1JI);
			getSikenknPanel().getSikenknComboBox().setInputRequired(false);
		}
	}
	
	/**
	 * 入試課群コンボボックスをマッピングします。
	 * @param response Serializable
	 */
	protected void mappingNykmgrpFromResponse(Serializable response) {
		// ------------
		// 入試課群
		// ------------
		// コンボボックスの内容を再設定してから値をマッピングする
		SwingUtilities.invokeLater(new Runnable() {
			// The combo's choices are rebuilt in a task queued ahead of the value mapping, so the
			// saved code is among the options by the time it is selected.
			public void run() {
				changeStateNykmgrpComboBox();
			}
		});
		invokeLaterRunnable(response, getNykmgrpPanel().getNyCodeComboBox());
	}
	
	/**
	 * 学部コンボボックスの状態に応じて入試課群コンボボックスの内容を再設定します。
	 */
	protected void changeStateNykmgrpComboBox() {
		// 条件を取得
		FindNykeiInfoRequest request = new FindNykeiInfoRequest();
		// `setPriorAction` changes the shared `comps` before it fills the request. Here the
		// faculty combo is the last stage used to filter course groups for the spinner's year.
		comps.setPriorAction(getNykeiInfoPanel().getNygabComboBox());	// 最終段は学部（科）コンボボックス
		comps.mappingToFindNykeiInfoRequest(request);

		// 再設定
		getNykmgrpPanel().makeComboBox(getNykeiInfoPanel().getNendoYearSpinner().getYear(), request);
	}

	/**
	 * 入試課コンボボックスをマッピングします。
	 * @param response Serializable
	 */
	protected void mappingNykamFromResponse(Serializable response) {
		// ------------
		// 入試課
		// ------------
		// コンボボックスの内容を再設定してから値をマッピングする
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				changeStateNykamComboBox();
			}
		});
		invokeLaterRunnable(response, getNykamPanel().getNyCodeComboBox());
	}
	
	/**
	 * 入試課群コンボボックスの状態に応じて入試課コンボボックスの内容を再設定します。
	 */
	protected void changeStateNykamComboBox() {
		// 条件を取得
		FindNykeiInfoRequest request = new FindNykeiInfoRequest();
		// Same pattern as for the course groups, but the course-group combo is the last stage, so
		// the course list follows the group that was just restored.
		comps.setPriorAction(getNykmgrpPanel().getNyCodeComboBox());	// 最終段は入試課群コンボボックス
		comps.mappingToFindNykeiInfoRequest(request);

		// 再設定
		getNykamPanel().makeComboBox(getNykeiInfoPanel().getNendoYearSpinner().getYear(), request);
	}

	/**
	 * マッピング処理をInvokeLaterで実行する
	 * @param response Serializable
	 * @param comp ResponseMapper
	 */
	protected <T> void invokeLaterRunnable(final T response, final ResponseMapper comp) {
		// Wraps a single component's mapping in a runnable on the EDT. Both the response and the
		// component are captured as final values when the task is queued.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				comp.mappingFromResponse(response);
			}
		});
	}
}
