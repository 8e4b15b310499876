/*
 * Builds the job offer print screen as a two-tab pane. The first tab holds the condition inputs,
 * the print year spinner and the clear and print buttons; the second holds the print preview. The
 * preview tab starts disabled. printAction enables and selects it only after the inputs pass
 * verification, the user confirms, and the request has been counted and printed through
 * KyjnKjhpAppService. The clear button disables the preview tab again. Each print creates a fresh
 * PrintKyjnKjhpRequest and fills it through mappingToRequest; the service's count and print calls
 * then use that same object, in that order.
 */
package com.belnonex.campus.system.syusy.kyjn.kjhp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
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
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.syusy.kyjn.kjhp.app.KyjnKjhpAppService;
import com.belnonex.campus.system.syusy.kyjn.kjhp.bean.PrintKyjnKjhpRequest;

import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * <pre>
 * 【処理の概要】求人票出力メイン画面
 *
 *
 */
public class KyjnKjhpPanel extends ExtractConditionPanel implements StateVerifiable {

	/** serialVersionUID */
	private static final long					serialVersionUID			= 4553198912064457698L;

	/** ロガー */
	private static final Logger				logger						= Logger.getLogger(KyjnKjhpPanel.class);

	/** メインTabbedPane */
	private CTabbedPane						mainTabbedPane;

	/** 検索条件Panel */
	private CPanel							conditionPanel;

	/** 印刷プレビューパネル */
	private PrintPreviewPanel				printPreviewPanel;

	/** 企業基本情報入力パネル */
	private KyjnKjhpKigyoBaseInfoPanel	kyjnKjhpKigyoBaseInfoPanel;

	/** 企業詳細情報入力パネル */
	private KyjnKjhpKigyoSyosaiPanel		kyjnKjhpKigyoSyosaiPanel;

	/** 印刷パネル */
	private PrintPanel						printPanel;

	/** クリアボタン */
	private CButton							clearButton;

	/** 印刷ボタン */
	private CButton							printButton;

	/** 求人票印刷リクエスト */
	private PrintKyjnKjhpRequest				request;

	/** 事業詳細情報入力パネル */
	private KyjnKjhpJigyoSyosaiPanel			kyjnKjhpJigyoSyosaiPanel;

	/** 印字年度情報パネル */
	private CPanel							injiNendoInfoPanel;

	/** 求人年表示ラベル */
	private CItemLabel						kyujinenItemLabel;

	/** 求人年年度ラベル */
	private CLabel							kyujinenLabel;

	/** 求人年スピナーパネル */
	private YearSpinnerPanel					kyujinenYearSpinnerPanel;

	/**
	 * インスタンスを生成します。
	 *
	 */
	public KyjnKjhpPanel() {
		super();
		// initialize also sets the year spinner, so the year holds the configured value from the
		// moment the panel exists.
		initialize();
	}

	/**
	 * 画面の初期化処理を行います。
	 *
	 */
	protected void initialize() {
		// initialize adds only the tabbed pane. verify and mappingToRequest hand this panel's
		// direct children, which include that pane, to SwingUtil.
		setSize(new java.awt.Dimension(952, 573));
		add(getMainTabbedPane());
		initYearSpinner();
	}

	/**
	 * メインTabbedPaneを取得します。
	 *
	 * @return メインTabbedPane
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new java.awt.Point(1, 0));
			mainTabbedPane.setSize(new java.awt.Dimension(950, 573));
			// The tab titles are message keys. The search tab holds conditionPanel and the result
			// tab holds the preview panel.
			mainTabbedPane.addTab("kyjnkjhp.maintab.label.search", getConditionPanel());
			mainTabbedPane.addTab("kyjnkjhp.maintab.label.result", getPrintPreviewPanel());
			mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
			// The result tab starts disabled. Only printAction enables it, once a preview has
			// started; the clear button disables it again.
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * 検索条件パネルを取得します。
	 *
	 * @return 検索条件パネル
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			// Children are placed by their own bounds: base info at y 6, company and business
			// details side by side at y 84 (x 9 and x 474), and the print year panel at y 274. The
			// print panel sits at y 325, and the two buttons at y 510.
			conditionPanel.add(getKyjnKjhpKigyoBaseInfoPanel());
			conditionPanel.add(getKyjnKjhpKigyoSyosaiPanel());
			conditionPanel.add(getKyjnKjhpJigyoSyosaiPanel());
			conditionPanel.add(getInjiNendoInfoPanel());
			conditionPanel.add(getPrintPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getPrintButton());
		}
		return conditionPanel;
	}

	/**
	 * 印刷プレビューパネルを取得します。
	 *
	 * @return 印刷プレビューパネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * 企業基本情報パネルを取得します。
	 *
	 * @return 企業基本情報パネル
	 */
	protected KyjnKjhpKigyoBaseInfoPanel getKyjnKjhpKigyoBaseInfoPanel() {
		if (kyjnKjhpKigyoBaseInfoPanel == null) {
			kyjnKjhpKigyoBaseInfoPanel = new KyjnKjhpKigyoBaseInfoPanel();
			kyjnKjhpKigyoBaseInfoPanel.setBounds(new java.awt.Rectangle(9, 6, 924, 72));
			kyjnKjhpKigyoBaseInfoPanel.setTitleLetterMessage("kyjnkjhp.titlemsg.baseinfo");
		}
		return kyjnKjhpKigyoBaseInfoPanel;
	}

	/**
	 * 企業詳細情報パネルを取得します。
	 *
	 * @return 企業詳細情報パネル
	 */
	protected KyjnKjhpKigyoSyosaiPanel getKyjnKjhpKigyoSyosaiPanel() {
		if (kyjnKjhpKigyoSyosaiPanel == null) {
			kyjnKjhpKigyoSyosaiPanel = new KyjnKjhpKigyoSyosaiPanel();
			kyjnKjhpKigyoSyosaiPanel.setTitleLetterMessage("kyjnkjhp.titlemsg.kigyoinfo");
			kyjnKjhpKigyoSyosaiPanel.setLocation(new java.awt.Point(9, 84));
			// This size replaces the 952 x 185 set in the detail panel's own initialize. It fits
			// the panel into the left half, beside the business detail panel at x 474.
			kyjnKjhpKigyoSyosaiPanel.setSize(new java.awt.Dimension(459, 184));
		}
		return kyjnKjhpKigyoSyosaiPanel;
	}

	/**
	 * 印刷パネルを取得します。
	 *
	 * @return 印刷パネル
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setBounds(new java.awt.Rectangle(9, 325, 928, 49));
		}
		return printPanel;
	}

	/**
	 * クリアボタンを取得します。
	 *
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new java.awt.Point(705, 510));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					clear();
					// The preview tab is disabled after clear, so the preview from the last print
					// cannot be selected until printAction runs again.
					getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
				}
			});
		}
		return clearButton;
	}

	/**
	 * 入力エラーを検証します。
	 *
	 * {@inheritDoc}
	 */
	public boolean verify(MessageViewer messageViewer) {
		// This passes this panel's direct children to SwingUtil. printAction shows the error
		// dialog when it returns false.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/**
	 * 画面を初期化します。
	 * <p>
	 * 求人年スピナーを環境設定の就職年に初期化します。
	 * </p>
	 *
	 * {@inheritDoc}
	 */
	public void clear() {
		// The base clear runs first and initYearSpinner second, so the year ends at the configured
		// value whatever the base clear left. The message viewer is emptied last.
		super.clear();
		initYearSpinner();
		getMessageViewer().clear();
	}

	/**
	 * 印刷ボタンを取得します。
	 *
	 * @return 印刷ボタン
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new java.awt.Point(786, 510));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					printAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 印刷ボタンを押下した際の処理を実装します。
	 *
	 */
	protected void printAction() {
		// Messages from an earlier attempt are cleared before verifying, so only errors from this
		// attempt are shown.
		getMessageViewer().clear();
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
		} else {
			int result = JOptionPane.showConfirmDialog(getConditionPanel(), MessageManager
					.getMessage("print.dialog.confirm.message"), MessageManager
					.getMessage("print.dialog.title"), JOptionPane.YES_NO_OPTION);
			// The dialog uses YES_NO_OPTION while the check is against OK_OPTION. In JOptionPane
			// both OK_OPTION and YES_OPTION are 0, so choosing Yes proceeds; No (1) or closing the
			// dialog (-1) does nothing.
			if (result == JOptionPane.OK_OPTION) {
				// A new request is made for each confirmed print, so values from an earlier print
				// do not carry over. mappingToRequest and getFindRequest both work on this field.
				request = new PrintKyjnKjhpRequest();
				mappingToRequest();
				try {
					// 印刷対象件数取得
					getFindRequest().setPrintTargetListCount(
							getKyjnKjhpAppService().getKyujinListCount(request));
					// 印刷プレビュー生成
					getPrintPreviewPanel().clear();
					// The count is stored on the request before print is called, so the service's
					// print gets a request whose printTargetListCount is already set. The Long
					// that print returns goes straight to startPreview.
					getPrintPreviewPanel().startPreview(print());
					// This line is reached only when counting, printing and starting the preview
					// all succeed. A failure leaves the preview tab enabled or disabled as it was,
					// with the condition tab still selected.
					getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
					// プレビュータブを選択
					getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
				} catch (Exception ex) {
					// Any exception from counting, printing or the preview is only logged here,
					// with this message; printAction then returns normally.
					logger.error(ex, "求人票出力中にエラーが発生しました。");
				}
			}
		}
	}

	/**
	 * 印刷リクエストを取得します。
	 *
	 * @return 印刷リクエスト
	 */
	protected PrintKyjnKjhpRequest getFindRequest() {
		// This returns the request printAction last created, which is null until the first
		// confirmed print.
		return request;
	}

	/**
	 * 画面の入力情報をリクエストにマッピングします。
	 *
	 */
	protected void mappingToRequest() {
		// This fills the current request from this panel's direct children, using mapping property
		// names such as kyujinen set on the inputs.
		SwingUtil.mappingComponentsToRequest(getFindRequest(), getComponents());
	}

	/**
	 * 印刷処理を行います。
	 *
	 * @return 印刷結果
	 */
	protected Long print() {
		logger.debug("アプリケーションサービスに印刷実行要求を指示します");
		// The filled request goes to the service's print, and its Long result is returned for
		// printAction to pass to the preview panel.
		return this.getKyjnKjhpAppService().print(getFindRequest());
	}

	/**
	 * 求人票出力アプリケーションサービスを取得します。
	 *
	 * @return アプリケーションサービス
	 */
	protected KyjnKjhpAppService getKyjnKjhpAppService() {
		// The service is fetched from ApplicationServiceRegistry on every call instead of being
		// kept in a field. One printAction therefore makes two lookups: one for the count and one
		// for the print.
		return (KyjnKjhpAppService) ApplicationServiceRegistry.getServiceObject(KyjnKjhpAppService.class);
	}

	/**
	 * 事業場情報詳細パネルを取得します。
	 *
	 * @return 事業場情報詳細パネル
	 */
	protected KyjnKjhpJigyoSyosaiPanel getKyjnKjhpJigyoSyosaiPanel() {
		if (kyjnKjhpJigyoSyosaiPanel == null) {
			kyjnKjhpJigyoSyosaiPanel = new KyjnKjhpJigyoSyosaiPanel();
			kyjnKjhpJigyoSyosaiPanel.setTitleLetterMessage("kyjnkjhp.titlemsg.jigyoinfo");
			kyjnKjhpJigyoSyosaiPanel.setLocation(new java.awt.Point(474, 84));
			kyjnKjhpJigyoSyosaiPanel.setSize(new java.awt.Dimension(459, 184));
		}
		return kyjnKjhpJigyoSyosaiPanel;
	}

	/**
	 * 印字年度情報パネルを取得します。
	 *
	 * @return 印字年度情報パネル
	 */
	protected CPanel getInjiNendoInfoPanel() {
		if (injiNendoInfoPanel == null) {
			injiNendoInfoPanel = new CPanel();
			injiNendoInfoPanel.setPreferredSize(new java.awt.Dimension(1, 1));
			injiNendoInfoPanel.setLocation(new java.awt.Point(9, 274));
			injiNendoInfoPanel.setSize(new java.awt.Dimension(459, 45));
			injiNendoInfoPanel.setTitleLetterMessage("kyjnkjhp.titlemsg.injiinfo");
			// The item label, spinner and year unit label share one row at y 15, at x 6, 93 and
			// 150.
			injiNendoInfoPanel.add(getKyujinenItemLabel());
			injiNendoInfoPanel.add(getKyujinenYearSpinnerPanel());
			injiNendoInfoPanel.add(getKyujinenLabel());
		}
		return injiNendoInfoPanel;
	}

	/**
	 * 求人年ラベルを取得します。
	 *
	 * @return 求人年ラベル
	 */
	protected CItemLabel getKyujinenItemLabel() {
		if (kyujinenItemLabel == null) {
			kyujinenItemLabel = new CItemLabel();
			kyujinenItemLabel.setSize(new java.awt.Dimension(81, 21));
			kyujinenItemLabel.setLocation(new java.awt.Point(6, 15));
			kyujinenItemLabel.setMessage("kyjnkjhp.label.injinen");
		}
		return kyujinenItemLabel;
	}

	/**
	 * 求人年スピナーパネルを取得します。
	 *
	 * @return 求人年スピナーパネル
	 */
	protected YearSpinnerPanel getKyujinenYearSpinnerPanel() {
		if (kyujinenYearSpinnerPanel == null) {
			kyujinenYearSpinnerPanel = new YearSpinnerPanel();
			kyujinenYearSpinnerPanel.setBounds(new java.awt.Rectangle(93, 15, 51, 21));
			// The name is taken from the item label's text, so getKyujinenItemLabel builds that
			// label first if needed. The year is then marked as required and mapped to kyujinen.
			kyujinenYearSpinnerPanel.setName(getKyujinenItemLabel().getText());
			kyujinenYearSpinnerPanel.setMappingPropertyName("kyujinen");
			kyujinenYearSpinnerPanel.setInputRequired(true);
		}
		return kyujinenYearSpinnerPanel;
	}

	/**
	 * 年度ラベルを取得します。
	 *
	 * @return 年度ラベル
	 */
	protected CLabel getKyujinenLabel() {
		if (kyujinenLabel == null) {
			kyujinenLabel = new CLabel();
			kyujinenLabel.setSize(new java.awt.Dimension(51, 21));
			kyujinenLabel.setLocation(new java.awt.Point(150, 15));
			kyujinenLabel.setMessage("kyjnkjhp.label.injinendo");
		}
		return kyujinenLabel;
	}

	/**
	 * 求人年スピナーを初期化します。
	 *
	 */
	protected void initYearSpinner() {
		// This reads the integer syusynen setting of category UNYOU_SYUSYOKU from the environment
		// of UserManager.get() and puts it in the spinner. Both initialize and clear call it.
		getKyujinenYearSpinnerPanel().setYear(
				UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "syusynen"));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Serializable getExtractConditionRequest() {
		// The base class gets a new, empty request on each call, separate from the request field
		// that printAction fills.
		return new PrintKyjnKjhpRequest();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected CTabbedPane getExtractConditionTabbedPane() {
		// The base class gets the same main tabbed pane that holds the condition and preview tabs.
		return getMainTabbedPane();
	}
}
