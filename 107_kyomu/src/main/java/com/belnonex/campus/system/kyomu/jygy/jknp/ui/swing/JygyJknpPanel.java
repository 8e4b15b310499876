/*
 * Builds a Swing screen that collects conditions for a list report, sends them to
 * JygyJknpAppService for printing and shows the result in a preview tab. Every component is
 * created lazily by its getter; initialize reaches getMainTabbedPane, which pulls in the condition
 * panel and, through it, every sub-panel and control. On print, verify checks two panels, the user
 * confirms, mappingToRequest copies the condition panel's children into a fresh JygyJknpRequest,
 * and the Long returned by service.print is handed to the preview panel. The two target-teacher
 * radio buttons decide whether the teacher-only checkbox is enabled; clear and mappingPanelFromXml
 * both restore that pairing.
 */
package com.belnonex.campus.system.kyomu.jygy.jknp.ui.swing;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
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
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.TaisyoComboBox;
import com.belnonex.campus.system.kyomu.common.ui.swing.JknwrPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougiFindConditionBasePanel;
import com.belnonex.campus.system.kyomu.jygy.jknp.app.JygyJknpAppService;
import com.belnonex.campus.system.kyomu.jygy.jknp.bean.JygyJknpRequest;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 授業時間割一覧表出力画面の画面クラスです。
 */
public class JygyJknpPanel extends ExtractConditionPanel implements
        StateClearable, StateVerifiable, RequestMapper {

	/**
	 * ロガー
	 */
	private static final Logger logger = Logger.getLogger(JygyJknpPanel.class);

	/**
	 * シリアルバージョン
	 */
	private static final long serialVersionUID = -6150444684874354899L;

	/**
	 * 画面起動時に表示されるタブ
	 */
	private CTabbedPane mainTabbedPane;

	/**
	 * 時間割一覧表出力画面に表示するパネル
	 */
	private CPanel conditionPanel;

	/**
	 * 出力結果プレビューパネル
	 */
	private PrintPreviewPanel printPreviewPanel;

	/**
	 * 共通基底の講義検索条件パネル
	 */
	private KougiFindConditionBasePanel kougiFindConditonBasePanel;

	/**
	 * 詳細情報パネル
	 */
	private CPanel syosaiPanel;

	/**
	 * 受講形態コードラベル
	 */
	private CItemLabel jyukeicdItemLabel;

	/**
	 * 開設所属コードラベル
	 */
	private CItemLabel kaisyocdItemLabel;

	/**
	 * 開設所属コードコンボボックス
	 */
	private CodeComboBox kaisyocdComboBox;

	/**
	 * 受講形態コードコンボボックス
	 */
	private CodeComboBox jyukeicdComboBox;

	/**
	 * 履修のみ講義ラベル
	 */
	private CItemLabel rsnoflgItemLabel;

	/**
	 * 履修のみ講義コンボボックス
	 */
	private TaisyoComboBox rsnoflgComboBox;

	/**
	 * 聴講のみ講義ラベル
	 */
	private CItemLabel ssknoflgItemLabel;

	/**
	 * 聴講のみ講義コンボボックス
	 */
	private TaisyoComboBox ssknoflgComboBox;

	/**
	 * 印刷コントロールパネル
	 */
	private PrintPanel printPanel;

	/**
	 * 印刷ボタン
	 */
	private CButton printButton;

	/**
	 * クリアボタン
	 */
	private CButton clearButton;

	/**
	 * 時間割表パネル
	 */
	private JknwrPanel jikanwariPanel;

	/**
	 * ソートコントロールパネル
	 */
	private SortPanel sortPanel;

	/**
	 * 担当教員情報パネル
	 */
	private CPanel tantoPanel;

	/**
	 * 担当教員ラベル
	 */
	private CItemLabel tantoItemLabel;

	/**
	 * 出力対象教員ラベル
	 */
	private CItemLabel injiTantoItemLabel;

	/**
	 * 教職員番号各種パネル
	 */
	private StaffNoVariousPanel staffNoVariousPanel;

	/**
	 * 出力対象教員パネル
	 */
	private ExclusiveButtonGroupPanel taisyoKyoinButtonGroupPanel;

	/**
	 * 成績報告書設定担当ラジオボタン
	 */
	private CRadioButton seisekTantoRadioButton;

	/**
	 * 時間割設定担当ラジオボタン
	 */
	private CRadioButton jikanTantoRadioButton;

	/**
	 * 印刷制御パネル
	 */
	private CPanel printControlPanel;

	/**
	 * 印字教員ラベル
	 */
	private CItemLabel printKyouinItemLabel;

	/**
	 * 担当教員のみチェックボックス
	 */
	private CCheckBox injiTantoCheckBox;

	/**
	 * 印字受講者ラベル
	 */
	private CItemLabel injiSyukyItemLabel;

	/**
	 * 受講者のみチェックボックス
	 */
	private CCheckBox injiSyukyCheckBox;

	/**
	 * コンストラクタ
	 */
	public JygyJknpPanel() {

		// Builds the whole component tree at construction time, because the getter chain that
		// initialize starts creates every control.
		initialize();
	}

	/**
	 * 画面の初期化を行います。
	 */
	protected void initialize() {
		// The panel is 952x573, and the tabbed pane sits at x=1 with width 950 and the same
		// height, so it fills the panel.
		setSize(new Dimension(952, 573));
		// This single call creates the tabbed pane, the condition panel and all nested controls
		// through their lazy getters.
		add(getMainTabbedPane(), null);
	}

	/**
	 * 画面起動時に表示されるタブを返します。
	 * 
	 * @return タブ
	 */
	protected CTabbedPane getMainTabbedPane() {
		// Lazy-creation rule used by every getter here: the first call builds and configures the
		// component, and later calls return the same instance. That is why getPrintPreviewPanel
		// can be called several times and still refer to the one tab.
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(new Dimension(950, 573));
			// Tab titles are given as message keys, the same keys style used for labels and titles
			// elsewhere on this screen.
			mainTabbedPane.addTab("jygyjknp.tabtitle.maintab",
					null,
					getConditionPanel(),
					null);
			mainTabbedPane.addTab("jygyjknp.tabtitle.resulttab",
					null,
					getPrintPreviewPanel(),
					null);
			// The preview tab stays disabled until a print succeeds; printAction enables it and
			// clear disables it again.
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * 時間割一覧表出力画面のパネルを返します。
	 * 
	 * @return 時間割一覧表出力画面のパネル
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			// mappingToRequest reads only this panel's direct children, so any input that must
			// reach the request has to be added here, directly or inside one of these sub-panels.
			conditionPanel.add(getKougiFindConditionBasePanel(), null);
			conditionPanel.add(getTantoPanel(), null);
			conditionPanel.add(getSyosaiPanel(), null);
			conditionPanel.add(getJikanwariPanel(), null);
			conditionPanel.add(getPrintControlPanel(), null);
			conditionPanel.add(getSortPanel(), null);
			conditionPanel.add(getPrintPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getPrintButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 共通基底の講義検索条件パネルを返します。
	 * 
	 * @return 共通基底の講義検索条件パネル
	 */
	protected KougiFindConditionBasePanel getKougiFindConditionBasePanel() {
		if (kougiFindConditonBasePanel == null) {
			kougiFindConditonBasePanel = new KougiFindConditionBasePanel();
			kougiFindConditonBasePanel.setTitleLetterMessage("jygyjknp.title.kougiifo");
			kougiFindConditonBasePanel.setLocation(new Point(9, 6));
		}
		return kougiFindConditonBasePanel;
	}

	/**
	 * 詳細情報パネルを返します。
	 * 
	 * @return 詳細情報パネル
	 */
	protected CPanel getSyosaiPanel() {
		if (syosaiPanel == null) {
			syosaiPanel = new CPanel();
			syosaiPanel.setLocation(new Point(9, 177));
			syosaiPanel.setSize(new Dimension(307, 207));
			syosaiPanel.setTitleLetterMessage("jygyjknp.title.syosaiinfo");
			syosaiPanel.add(getKaisyocdItemLabel(), null);
			syosaiPanel.add(getKaisyocdComboBox(), null);
			syosaiPanel.add(getJyukeicdItemLabel(), null);
			syosaiPanel.add(getJyukeicdComboBox(), null);
			syosaiPanel.add(getRsnoflgItemLabel(), null);
			syosaiPanel.add(getRsnoflgComboBox(), null);
			syosaiPanel.add(getSsknoflgItemLabel(), null);
			syosaiPanel.add(getSsknoflgComboBox(), null);
		}
		return syosaiPanel;
	}

	/**
	 * 開設所属コードラベルを返します。
	 * 
	 * @return 開設所属コードラベル
	 */
	protected CItemLabel getKaisyocdItemLabel() {
		if (kaisyocdItemLabel == null) {
			kaisyocdItemLabel = new CItemLabel();
			kaisyocdItemLabel.setLocation(new Point(6, 15));
			kaisyocdItemLabel.setMessage("jygyjknp.ilabel.kaisyocd");
		}
		return kaisyocdItemLabel;
	}

	/**
	 * 開設所属コードコンボボックスを返します。
	 * 
	 * @return 開設所属コードコンボボックス
	 */
	protected CodeComboBox getKaisyocdComboBox() {
		if (kaisyocdComboBox == null) {
			kaisyocdComboBox = new CodeComboBox();
			kaisyocdComboBox.setLocation(new Point(91, 15));
			kaisyocdComboBox.setSize(new Dimension(204, 21));
			kaisyocdComboBox.setDisplayFirstEmptyItem(true);
			// The combo's name is taken from its label's text, so the label getter is called first
			// and creates the label if it does not exist yet.
			kaisyocdComboBox.setName(getKaisyocdItemLabel().getText());
			// The property name ties this combo to the "kaisyocd" property that
			// SwingUtil.mappingComponentsToRequest fills in the request.
			kaisyocdComboBox.setMappingPropertyName("kaisyocd");
			// The code category selects which code list the combo offers; the received-form combo
			// below uses a different category.
			kaisyocdComboBox.setCodeCategory(KubunKyomu.CODE_KAIKOSYOZOKU);
		}
		return kaisyocdComboBox;
	}

	/**
	 * 受講形態コードラベルを返します。
	 * 
	 * @return 受講形態コードラベル
	 */
	protected CItemLabel getJyukeicdItemLabel() {
		if (jyukeicdItemLabel == null) {
			jyukeicdItemLabel = new CItemLabel();
			jyukeicdItemLabel.setLocation(new Point(6, 42));
			jyukeicdItemLabel.setMessage("jygyjknp.ilabel.jyukeicd");
		}
		return jyukeicdItemLabel;
	}

	/**
	 * 受講形態コードコンボボックスを返します。
	 * 
	 * @return 受講形態コードコンボボックス
	 */
	protected CodeComboBox getJyukeicdComboBox() {
		if (jyukeicdComboBox == null) {
			jyukeicdComboBox = new CodeComboBox();
			jyukeicdComboBox.setLocation(new Point(91, 42));
			jyukeicdComboBox.setSize(new Dimension(204, 21));
			jyukeicdComboBox.setDisplayFirstEmptyItem(true);
			jyukeicdComboBox.setName(getJyukeicdItemLabel().getText());
			jyukeicdComboBox.setMappingPropertyName("jyukeicd");
			jyukeicdComboBox.setCodeCategory(KubunKyomu.CODE_JYUGYOKEITAI);
		}
		return jyukeicdComboBox;
	}

	/**
	 * 履修のみ講義ラベルを返します。
	 * 
	 * @return 履修のみ講義ラベル
	 */
	protected CItemLabel getRsnoflgItemLabel() {
		if (rsnoflgItemLabel == null) {
			rsnoflgItemLabel = new CItemLabel();
			rsnoflgItemLabel.setLocation(new Point(6, 69));
			rsnoflgItemLabel.setMessage("jygyjknp.ilabel.rsnoflg");
		}
		return rsnoflgItemLabel;
	}

	/**
	 * 履修のみ講義コンボボックスを返します。
	 * 
	 * @return 履修のみ講義コンボボックス
	 */
	protected TaisyoComboBox getRsnoflgComboBox() {
		if (rsnoflgComboBox == null) {
			rsnoflgComboBox = new TaisyoComboBox(true);
			rsnoflgComboBox.setLocation(new Point(91, 69));
			rsnoflgComboBox.setSize(new Dimension(204, 21));
			rsnoflgComboBox.setName(getRsnoflgItemLabel().getText());
			// Maps to "rsnoflg" in the request; the ssknoflg combo follows the same pattern one
			// row lower at y=96.
			rsnoflgComboBox.setMappingPropertyName("rsnoflg");
		}
		return rsnoflgComboBox;
	}

	/**
	 * 聴講のみ講義ラベルを返します。
	 * 
	 * @return 聴講のみ講義ラベル
	 */
	protected CItemLabel getSsknoflgItemLabel() {
		if (ssknoflgItemLabel == null) {
			ssknoflgItemLabel = new CItemLabel();
			ssknoflgItemLabel.setLocation(new Point(5, 96));
			ssknoflgItemLabel.setMessage("jygyjknp.ilabel.ssknoflg");
		}
		return ssknoflgItemLabel;
	}

	/**
	 * 聴講のみ講義コンボボックスを返します。
	 * 
	 * @return 聴講のみ講義コンボボックス
	 */
	protected TaisyoComboBox getSsknoflgComboBox() {
		if (ssknoflgComboBox == null) {
			ssknoflgComboBox = new TaisyoComboBox(true);
			ssknoflgComboBox.setLocation(new Point(91, 96));
			ssknoflgComboBox.setSize(new Dimension(204, 21));
			ssknoflgComboBox.setName(getSsknoflgItemLabel().getText());
			ssknoflgComboBox.setMappingPropertyName("ssknoflg");
		}
		return ssknoflgComboBox;
	}

	/**
	 * 印刷コントロールパネルを返します。
	 * 
	 * @return 印刷コントロールパネル
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			// Placed at y=458, just below the print-control and sort panels, which end at
			// 386+70=456.
			printPanel.setLocation(new Point(9, 458));
		}
		return printPanel;
	}

	/**
	 * 印刷ボタンを返します。
	 * 
	 * @return 印刷ボタン
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			// The print button sits at x=783, to the right of the clear button at x=699, on the
			// same row y=513.
			printButton.setLocation(new Point(783, 513));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Delegates to printAction so the listener holds no logic of its own.
					printAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 印刷ボタンクリック時の制御を記述します。
	 */
	protected void printAction() {
		// When verify fails, an error dialog is shown and nothing is sent to the service; verify
		// has already put the messages into the message viewer.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// The confirmation text and title both come from MessageManager by key.
		Object[] msg = { MessageManager.getMessage("jygyjknp.msg.printD") };
		int result = JOptionPane.showConfirmDialog(
				getConditionPanel(),
				msg,
				MessageManager.getMessage("jygyjknp.title.printD"),
				JOptionPane.YES_NO_OPTION);
		// Any answer other than YES cancels, including closing the dialog, which returns
		// CLOSED_OPTION.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		try {
			// The old preview is cleared before the new one starts, so the tab never shows a
			// previous result alongside the new one.
			getPrintPreviewPanel().clear();
			// printJygyJknpList maps the screen to a request and asks the service to print; its
			// Long result is what startPreview receives.
			getPrintPreviewPanel().startPreview(printJygyJknpList());
			// The preview tab is enabled and selected only after startPreview returns normally; if
			// any step throws, the tabs keep their current state.
			getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
			getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
		} catch (Exception ex) {
			// Any exception from mapping, the service or the preview is only logged here; no
			// dialog is shown to the user.
			logger.error(ex, "時間割一覧表出力中にエラーが発生しました。");
		}
	}

	/**
	 * アプリケーションサービスに印刷実行要求を指示し、時間割一覧表の印刷情報シナリオＩＤ（＝応答ＩＤ）を返します。
	 * 
	 * @return 印刷情報シナリオＩＤ（＝応答ＩＤ）
	 */
	protected Long printJygyJknpList() {
		// The service is looked up in the registry on each print rather than kept in a field.
		JygyJknpAppService service = ApplicationServiceRegistry
				.getServiceObject(JygyJknpAppService.class);
		// A new request is filled from the screen on every call, so values from an earlier print
		// do not carry over.
		JygyJknpRequest request = this.mappingToRequest(new JygyJknpRequest());
		logger.debug("アプリケーションサービスに印刷実行要求を指示します");
		// The returned ID is both the print scenario ID and the response ID that printAction
		// passes to the preview panel.
		return service.print(request);
	}

	/**
	 * クリアボタンを返します。
	 * 
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 513));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Calls this panel's clear, which resets the base conditions and the
					// screen-specific defaults.
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 出力結果プレビューパネルを返します。
	 * 
	 * @return 出力結果プレビューパネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			// Needs no position or size here because it is used directly as the content of the
			// second tab.
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * 講義検索条件と教職員番号の相関チェックを行います。
	 * 
	 * @see SwingUtil#verifyStates(MessageViewer, Component...)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The viewer is emptied first so that only messages from this check remain when the result
		// is shown.
		messageViewer.clear();
		// Only the lecture condition panel and the staff-number panel are checked here; the combos
		// and checkboxes are not verified by this method.
		return SwingUtil.verifyStates(
				messageViewer,
				new Component[] {
						getKougiFindConditionBasePanel(),
						getStaffNoVariousPanel() });
	}

	/**
	 * クリア実行時の制御を記述します。
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	public void clear() {
		// Empties the message viewer at the start and again at the end, so no message remains
		// after the reset steps.
		getMessageViewer().clear();
		super.clear();
		// Returns to the condition tab before disabling the preview tab, so the selected tab is
		// never the disabled one.
		getMainTabbedPane().setSelectedComponent(getConditionPanel());
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
		// Selects the default target type in code; initInjiTanto is then called directly so the
		// teacher checkbox matches this selection (disabled and checked).
		getSeisekTantoRadioButton().setSelected(true);
		initInjiTanto();
		// The student checkbox is never disabled, so clearing only restores its checked default.
		getInjiSyukyCheckBox().setSelected(true);
		getMessageViewer().clear();
	}

	/**
	 * 印刷制御パネルの印字教員を初期化します。
	 */
	protected void initInjiTanto() {
		// Restores the same state the checkbox has when first created: disabled and checked, which
		// pairs with the default radio selection.
		getInjiTantoCheckBox().setEnabled(false);
		getInjiTantoCheckBox().setSelected(true);
	}

	/**
	 * 時間割一覧表出力画面の項目値を、引数で指定されたタイプのリクエストDTOにマッピング（設定）します。
	 * 
	 * @param request
	 *            マッピング先リクエストDTO
	 * @return 項目値がマッピングされたリクエストDTO
	 * @see SwingUtil#mappingComponentsToRequest(Object, Component...)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		logger.debug("リクエストへのマッピングを開始します。");
		// Passes the condition panel's direct children; each control that has a mapping property
		// name, such as "outputkn" or "sytanOnlyflg", supplies that request property.
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
		logger.debug("リクエストへのマッピングを完了しました。");
		return request;
	}

	/**
	 * 時間割表パネルを返します。
	 * 
	 * @return 時間割表パネル
	 */
	protected JknwrPanel getJikanwariPanel() {
		if (jikanwariPanel == null) {
			jikanwariPanel = new JknwrPanel();
			// Sits to the right of the detail panel (9+307=316, then x=319), on the same row and
			// with the same height of 207.
			jikanwariPanel.setLocation(new Point(319, 177));
			jikanwariPanel.setSize(new Dimension(304, 207));
		}
		return jikanwariPanel;
	}

	/**
	 * ソート制御パネルを返します。
	 * 
	 * @return ソート制御パネル
	 */
	protected SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			// Sits to the right of the print-control panel, which spans x 9 to 468, on the same
			// row y=386 with the same height 70.
			sortPanel.setLocation(new Point(474, 386));
			sortPanel.setSize(new Dimension(459, 70));

			// Each sort key is a comma-separated list of property paths. This one orders by
			// jkikancd, then yobikn, jigencd, kaksyucd, campuscd and finally id.kougicd.
			SortItem sortItem1 = new SortItem(
					"jikans.jkikancd,jikans.yobikn,jikans.jigencd,jikans.kaksyucd,jikans.campuscd,jikans.id.kougicd",
					MessageManager.getMessage(getLocale(), "jygyjknp.sort.jikanwari"));
			// This key uses the same paths, but moves id.kougicd to the front, so rows are grouped
			// by kougicd before the other fields.
			SortItem sortItem2 = new SortItem(
					"jikans.id.kougicd,jikans.jkikancd,jikans.yobikn,jikans.jigencd,jikans.kaksyucd,jikans.campuscd",
					MessageManager.getMessage(getLocale(), "jygyjknp.sort.kougicd"));

			// The two items are added in separate calls, sortItem1 first and sortItem2 second.
			sortPanel.addSortItems(new SortItem[] { sortItem1 });
			sortPanel.addSortItems(new SortItem[] { sortItem2 });
		}
		return sortPanel;
	}

	/**
	 * 担当教員情報パネルを返します。
	 * 
	 * @return 担当教員情報パネル
	 */
	protected CPanel getTantoPanel() {
		if (tantoPanel == null) {
			tantoPanel = new CPanel();
			// Placed at y=106 under the lecture condition panel at (9,6), and spans the full width
			// of 924 above the detail and timetable panels.
			tantoPanel.setLocation(new Point(9, 106));
			tantoPanel.setSize(new Dimension(924, 69));
			tantoPanel.setTitleLetterMessage("jygyjknp.title.tantokyoin");
			tantoPanel.add(getInjiTantoItemLabel(), null);
			tantoPanel.add(getTaisyoKyoinButtonGroupPanel(), null);
			tantoPanel.add(getTantoItemLabel(), null);
			tantoPanel.add(getStaffNoVariousPanel(), null);
		}
		return tantoPanel;
	}

	/**
	 * 担当教員ラベルを返します。
	 * 
	 * @return 担当教員ラベル
	 */
	protected CItemLabel getTantoItemLabel() {
		if (tantoItemLabel == null) {
			tantoItemLabel = new CItemLabel();
			tantoItemLabel.setLocation(new Point(6, 42));
			tantoItemLabel.setMessage("jygyjknp.ilabel.tantokyoin");
		}
		return tantoItemLabel;
	}

	/**
	 * 教職員番号各種パネルを返します。
	 * 
	 * @return 教職員番号各種パネル
	 */
	protected StaffNoVariousPanel getStaffNoVariousPanel() {
		if (staffNoVariousPanel == null) {
			staffNoVariousPanel = new StaffNoVariousPanel();
			// Aligned at x=93 with the radio-button group in the row above, so both inputs start
			// at the same column.
			staffNoVariousPanel.setLocation(new Point(93, 42));
			staffNoVariousPanel.setSize(new Dimension(476, 21));
		}
		return staffNoVariousPanel;
	}

	/**
	 * 出力対象教員ラベルを返します。
	 * 
	 * @return 出力対象教員ラベル
	 */
	protected CItemLabel getInjiTantoItemLabel() {
		if (injiTantoItemLabel == null) {
			injiTantoItemLabel = new CItemLabel();
			injiTantoItemLabel.setLocation(new Point(6, 15));
			injiTantoItemLabel.setMessage("jygyjknp.ilabel.taisyokyoin");
		}
		return injiTantoItemLabel;
	}

	/**
	 * 出力対象教員パネルを返します。
	 * 
	 * @return 出力対象教員パネル
	 */
	protected ExclusiveButtonGroupPanel getTaisyoKyoinButtonGroupPanel() {
		if (taisyoKyoinButtonGroupPanel == null) {
			taisyoKyoinButtonGroupPanel = new ExclusiveButtonGroupPanel();
			taisyoKyoinButtonGroupPanel.setLocation(new Point(93, 15));
			taisyoKyoinButtonGroupPanel.setSize(new Dimension(476, 21));
			taisyoKyoinButtonGroupPanel.add(getSeisekTantoRadioButton(), null);
			taisyoKyoinButtonGroupPanel.add(getJikanTantoRadioButton(), null);
			// Each radio button carries an OUTPUT_TYPE value through setValue, and the group maps
			// the selected one to the "outputkn" property of the request.
			taisyoKyoinButtonGroupPanel.setMappingPropertyName("outputkn");
		}
		return taisyoKyoinButtonGroupPanel;
	}

	/**
	 * 成績報告書設定担当ラジオボタンを返します。
	 * 
	 * @return 成績報告書設定担当ラジオボタン
	 */
	protected CRadioButton getSeisekTantoRadioButton() {
		if (seisekTantoRadioButton == null) {
			seisekTantoRadioButton = new CRadioButton();
			// The two radio buttons are each 120 wide and placed at x=0 and x=120, so they sit
			// side by side with no gap.
			seisekTantoRadioButton.setLocation(new Point(0, 1));
			seisekTantoRadioButton.setSize(new Dimension(120, 21));
			seisekTantoRadioButton.setMessage("jygyjknp.button.seiseki");
			// Selected by default; this pairs with the teacher checkbox starting disabled, because
			// only the other radio button enables it.
			seisekTantoRadioButton.setSelected(true);
			seisekTantoRadioButton.setValue(JygyJknpRequest.OUTPUT_TYPE.SSKTANTO);
			// Both radio buttons call the same method, so the checkbox state depends only on which
			// button ends up selected.
			seisekTantoRadioButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					changeStateInjiTantoCheckBox();
				}
			});
		}
		return seisekTantoRadioButton;
	}

	/**
	 * 時間割設定担当ラジオボタンを返します。
	 * 
	 * @return 時間割設定担当ラジオボタン
	 */
	protected CRadioButton getJikanTantoRadioButton() {
		if (jikanTantoRadioButton == null) {
			jikanTantoRadioButton = new CRadioButton();
			jikanTantoRadioButton.setLocation(new Point(120, 1));
			jikanTantoRadioButton.setSize(new Dimension(120, 21));
			jikanTantoRadioButton.setMessage("jygyjknp.button.jikanwari");
			jikanTantoRadioButton.setValue(JygyJknpRequest.OUTPUT_TYPE.JKNTANTO);
			jikanTantoRadioButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					changeStateInjiTantoCheckBox();
				}
			});
		}
		return jikanTantoRadioButton;
	}

	/**
	 * 出力対象教員のラジオボタンの選択時に、印刷制御パネルの印字教員を変更します。
	 */
	protected void changeStateInjiTantoCheckBox() {
		// Enabled exactly when the jikan radio button is selected. The checked state is left as it
		// is. Example: with jikan selected the user unchecks the box and then picks seiseki; the
		// box becomes disabled but stays unchecked until initInjiTanto runs.
		getInjiTantoCheckBox().setEnabled(getJikanTantoRadioButton().isSelected());
	}

	/**
	 * 印刷制御パネルを返します。
	 * 
	 * @return 印刷制御パネル
	 */
	protected CPanel getPrintControlPanel() {
		if (printControlPanel == null) {
			printControlPanel = new CPanel();
			printControlPanel.setLocation(new Point(9, 386));
			printControlPanel.setSize(new Dimension(459, 70));
			printControlPanel.setTitleLetterMessage("jygyjknp.title.printInji");
			printControlPanel.add(getPrintKyouinItemLabel(), null);
			printControlPanel.add(getInjiTantoCheckBox(), null);
			printControlPanel.add(getInjiSyukyItemLabel(), null);
			printControlPanel.add(getInjiSyukyCheckBox(), null);
		}
		return printControlPanel;
	}

	/**
	 * 印字教員ラベルを返します。
	 * 
	 * @return 印字教員ラベル
	 */
	protected CItemLabel getPrintKyouinItemLabel() {
		if (printKyouinItemLabel == null) {
			printKyouinItemLabel = new CItemLabel();
			printKyouinItemLabel.setLocation(new Point(6, 15));
			printKyouinItemLabel.setMessage("jygyjknp.ilabel.printKyouin");
		}
		return printKyouinItemLabel;
	}

	/**
	 * 担当教員のみチェックボックスを返します。
	 * 
	 * @return 担当教員のみチェックボックス
	 */
	protected CCheckBox getInjiTantoCheckBox() {
		if (injiTantoCheckBox == null) {
			injiTantoCheckBox = new CCheckBox();
			injiTantoCheckBox.setLocation(new Point(93, 15));
			injiTantoCheckBox.setSize(new Dimension(223, 22));
			injiTantoCheckBox.setMessage("jygyjknp.label.printflg");
			// Starts disabled and checked to match the seiseki radio button, which is selected by
			// default.
			injiTantoCheckBox.setEnabled(false);
			injiTantoCheckBox.setSelected(true);
			// Maps true when checked and false when unchecked to the "sytanOnlyflg" property.
			injiTantoCheckBox.setCheckedValue(true);
			injiTantoCheckBox.setUncheckedValue(false);
			injiTantoCheckBox.setMappingPropertyName("sytanOnlyflg");
		}
		return injiTantoCheckBox;
	}

	/**
	 * 印字受講者ラベルを返します。
	 * 
	 * @return 印字受講者ラベル
	 */
	protected CItemLabel getInjiSyukyItemLabel() {
		if (injiSyukyItemLabel == null) {
			injiSyukyItemLabel = new CItemLabel();
			injiSyukyItemLabel.setLocation(new Point(6, 42));
			injiSyukyItemLabel.setMessage("jygyjknp.ilabel.printKyost");
		}
		return injiSyukyItemLabel;
	}

	/**
	 * 受講者のみチェックボックスを返します。
	 * 
	 * @return 受講者のみチェックボックス
	 */
	protected CCheckBox getInjiSyukyCheckBox() {
		if (injiSyukyCheckBox == null) {
			injiSyukyCheckBox = new CCheckBox();
			injiSyukyCheckBox.setLocation(new Point(93, 42));
			injiSyukyCheckBox.setSize(new Dimension(223, 22));
			injiSyukyCheckBox.setMessage("jygyjknp.label.kyostflg");
			// Checked by default and always enabled; the selection maps to "syukyOnlyflg" as true
			// or false.
			injiSyukyCheckBox.setSelected(true);
			injiSyukyCheckBox.setCheckedValue(true);
			injiSyukyCheckBox.setUncheckedValue(false);
			injiSyukyCheckBox.setMappingPropertyName("syukyOnlyflg");
		}
		return injiSyukyCheckBox;
	}

	/**
	 * 時間割一覧表出力画面のリクエストDTOを返します。
	 * 
	 * @return 時間割一覧表出力画面のリクエストDTO
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionRequest()
	 */
	@Override
	protected Serializable getExtractConditionRequest() {
		// Returns a new, empty request instance each time it is called.
		return new JygyJknpRequest();
	}

	/**
	 * 抽出条件を表示しているタブ（メインタブ）を返します。
	 * 
	 * @return タブ
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionTabbedPane()
	 */
	@Override
	protected CTabbedPane getExtractConditionTabbedPane() {
		// Gives the base class the same tabbed pane this screen built, so no second pane is
		// created.
		return getMainTabbedPane();
	}

	/**
	 * 抽出対象教員をマッピングします。
	 * 
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#mappingPanelFromXml(Serializable)
	 */
	@Override
	protected void mappingPanelFromXml(Serializable response) {
		// The radio group is restored on its own first, so the enabled state of the checkbox can
		// be derived from the restored selection before the base class maps the remaining values.
		SwingUtil.mappingComponentsFromResponse(
				response,
				new Component[] { getTaisyoKyoinButtonGroupPanel() });

		// Runs before the base mapping, so the teacher checkbox is already enabled when the
		// response selects jikan.
		this.changeStateInjiTantoCheckBox();
		super.mappingPanelFromXml(response);
		// 「時間割設定担当」以外が選択されている場合、印字教員を初期化
		if (!getJikanTantoRadioButton().isSelected()) {
			this.initInjiTanto();
		}
	}
}
