/*
 * Dialog that collects the key of a new entrant record: entry year and term through NyusinenPanel,
 * an exam number, and, if the prior-enrollment box is checked, a prior student number whose name
 * and affiliation are looked up and shown. Each constructor runs initialize, which builds the
 * component tree through lazy getters, and then fills the key fields either from the user's
 * environment settings or from the given values. OK runs verify, which checks required fields,
 * rejects a key the service already holds, and rejects a prior student number the service cannot
 * find. It disposes only on success and otherwise shows an error dialog. Cancel and window close
 * both dispose and set cancelFlg, which stays false after a successful OK. The two display labels
 * are shared state, written by the focus listener, the search button and changeZenzaisekiEnabled.
 */
package com.belnonex.campus.system.sinny.siny.snju.ui.swing;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.SinnyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.gakse.common.help.gksf.ui.swing.HelpGksfDialog;
import com.belnonex.campus.system.gakse.common.help.gksf.ui.swing.HelpGksfSearchButton;
import com.belnonex.campus.system.sinny.common.ui.swing.NyusinenPanel;
import com.belnonex.campus.system.sinny.siny.snju.app.SinySnjuAppService;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 新しい進入生データを作成するダイアログクラスです。
 */
public class SinySnjuNewSinnyDialog extends CDialog implements StateVerifiable {

	private static final long serialVersionUID = -2425009941291054621L;

	// ラベル
	/** 入試年次アイテムラベル */
	private CItemLabel nyusinenItemLabel;
	/** 受験番号アイテムラベル */
	private CItemLabel jyukennoItemLabel;
	// コンテンツペイン
	/** 新しい進入生データ作成用コンテンツペイン */
	private CPanel newSinnyContentPane;
	// パネル
	/** 受験番号テキストフィールド */
	private CTextField jyukennoTextField;
	/** OKボタン */
	private CButton okButton;
	/** キャンセルボタン */
	private CButton cancelButton;
	/** メッセージパネル */
	private MessagePanel messagePanel;
	/** メインコンテンツペイン */
	private CPanel jContentPane;
	/** ボディの分割ペイン */
	private JSplitPane bodySplitPane;
	/** 中止フラグ */
	private boolean cancelFlg;
	/**
	 * Holds the entry year and term; the getNyusinen/getSemekikn accessors read and write through
	 * it.
	 */
	private NyusinenPanel nyusinenPanel;
	private CItemLabel zenzaisekiItemLabel;
	/**
	 * When checked, the prior-enrollment fields below are enabled and the student number becomes
	 * required.
	 */
	private CCheckBox zenzaisekiCheckBox;
	private CItemLabel gakseknoItemLabel;
	private SinySnjuGakseknoPanel gakseknoPanel;
	private CItemLabel shimeiCItemLabel;
	/**
	 * Shows the name found for the prior student number, or a red no-data message when the lookup
	 * fails.
	 */
	private CLabel shimeiCLabel;
	private CItemLabel szknamCItemLabel;
	private CLabel szknamCLabel;

	/**
	 * This is the default constructor
	 */
	public SinySnjuNewSinnyDialog() {
		// initialize must run first: getJyukennoTextField reads jyukennoItemLabel, which only
		// exists once initialize has built the content pane, so setting defaults earlier would
		// dereference a null label.
		initialize();
		setDefaultPropertires();
	}

	/**
	 * オーナーを指定するコンストラクタ
	 */
	public SinySnjuNewSinnyDialog(Frame owner) {
		super(owner);
		initialize();
		setDefaultPropertires();
	}


	/**
	 * Uses the given values as they are and skips the environment-based defaults; unlike the other
	 * constructors, no owner frame is passed.
	 */
	public SinySnjuNewSinnyDialog(Integer nyusinen, String semekikn, String jyukenno) {
		initialize();
		setDefaultPropertires(nyusinen, semekikn, jyukenno);
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		this.setSize(new Dimension(412, 321));
		this.setContentPane(getJContentPane());
		this.setTitle(MessageManager.getMessage(getLocale(), "sinysnju.title.newsinny"));
		// 閉じた場合は中止扱い
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
				setCancelFlg(true);
			}
		});

		// The item listener fires only on a change of state, so this call is what first brings the
		// prior-enrollment fields in line with the checkbox state when the dialog is built.
		changeZenzaisekiEnabled(getZenzaisekiCheckBox().isSelected());
	}

	/**
	 * ダイアログのデフォルトプロパティを設定します
	 */
	protected void setDefaultPropertires() {
		EnvProperties env = UserManager.get().getEnv();

		Integer nyusinen = null;
		String semekikn = null;
		// 入試期間中の場合は入試運用から入試年次を取得
		if (isNyusiOn()) {
			// During the entrance-exam period, the entry year comes straight from the exam
			// settings.
			nyusinen = env.getInteger(KubunCommon.UNYOU_NYUSI, "nyusinen");
		// 入試期間外の場合は教務運用の履修年度を利用
		} else {
			// Outside the exam period, the entry year is the year after the academic year; for
			// example, risyunen 2024 gives 2025.
			nyusinen = env.getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen") + 1;
		}
		// デフォルトは春学期
		semekikn = KubunCommon.SEMESTER_HARU.getValue();
		// セメスター制の場合
		if (isSemester()) {
			// 教務運用の学期区分を利用
			semekikn = env.getString(KubunCommon.UNYOU_GAKUMU, "semekikn");
		}

		// The exam number is left null so the user must type it.
		setDefaultPropertires(nyusinen, semekikn, null);
	}

	/**
	 * ダイアログのデフォルトプロパティを設定します
	 */
	protected void setDefaultPropertires(Integer nyusinen, String semekikn, String jyukenno) {
		setNyusinen(nyusinen);
		setSemekikn(semekikn);
		setJyukenno(jyukenno);
	}

	protected Integer getNyusinen() {
		return getNyusinenPanel().getNyusinen();
	}

	protected void setNyusinen(Integer nyusinen) {
		getNyusinenPanel().setNyusinen(nyusinen);
	}

	protected String getSemekikn() {
		return getNyusinenPanel().getSemekikn();
	}

	protected void setSemekikn(String semekikn) {
		getNyusinenPanel().setSemekikn(semekikn);
	}

	protected String getJyukenno() {
		return getJyukennoTextField().getText();
	}

	protected void setJyukenno(String jyukenno) {
		getJyukennoTextField().setText(jyukenno);
	}

	/**
	 * This method initializes jContentPane
	 *
	 * @return CPanel
	 */
	protected CPanel getJContentPane() {
		// Each component getter builds its component on first call and returns the same instance
		// afterwards, so the getters can be called in any order after the labels exist.
		if (jContentPane == null) {
			jContentPane = new CPanel();
			jContentPane.add(getBodySplitPane(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes bodySplitPane
	 *
	 * @return JSplitPane
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(4);
			// A divider at 217 leaves room above it for the fields and the buttons at y 183, with
			// the message panel below.
			bodySplitPane.setDividerLocation(217);
			// Disabled so the user cannot drag the divider.
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setLocation(new Point(0, 0));
			bodySplitPane.setSize(new Dimension(408, 291));
			bodySplitPane.setTopComponent(getNewSinnyContentPane());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * This method initializes newSinnyContentPane
	 *
	 * @return CPanel
	 */
	protected CPanel getNewSinnyContentPane() {
		if (newSinnyContentPane == null) {
			// The item labels are assigned before any getter is called below, because
			// getJyukennoTextField and getGakseknoPanel read these labels while building their
			// components.
			nyusinenItemLabel = new CItemLabel();
			nyusinenItemLabel.setLocation(new Point(9, 9));
			nyusinenItemLabel.setMessage("sinysnju.ilabel.nyusinen");
			jyukennoItemLabel = new CItemLabel();
			jyukennoItemLabel.setLocation(new Point(9, 36));
			jyukennoItemLabel.setMessage("sinysnju.ilabel.jyukenno");
			zenzaisekiItemLabel = new CItemLabel();
			zenzaisekiItemLabel.setLocation(new Point(9,63));
			zenzaisekiItemLabel.setMessage("sinysnju.ilabel.zenzaiseki");
			gakseknoItemLabel = new CItemLabel();
			gakseknoItemLabel.setLocation(new Point(9,90));
			gakseknoItemLabel.setMessage("sinysnju.ilabel.zengaksekno");
			shimeiCItemLabel = new CItemLabel();
			shimeiCItemLabel.setLocation(new Point(9,117));
			shimeiCItemLabel.setMessage("sinysnju.ilabel.zenshimeiC");
			shimeiCLabel = new CLabel();
			shimeiCLabel.setLocation(new Point(96,117));
			shimeiCLabel.setSize(new Dimension(299,21));
			szknamCItemLabel = new CItemLabel();
			szknamCItemLabel.setLocation(new Point(9,144));
			szknamCItemLabel.setMessage("sinysnju.ilabel.zenszknamC");
			szknamCLabel = new CLabel();
			szknamCLabel.setLocation(new Point(96,144));
			szknamCLabel.setSize(new Dimension(299,21));
			newSinnyContentPane = new CPanel();
			newSinnyContentPane.add(jyukennoItemLabel, null);
			newSinnyContentPane.add(getNyusinenPanel(), null);
			newSinnyContentPane.add(getJyukennoTextField(), null);
			newSinnyContentPane.add(nyusinenItemLabel, null);
			newSinnyContentPane.add(zenzaisekiItemLabel, null);
			newSinnyContentPane.add(getZenzaisekiCheckBox(), null);
			newSinnyContentPane.add(gakseknoItemLabel, null);
			newSinnyContentPane.add(getGakseknoPanel(), null);
			newSinnyContentPane.add(shimeiCItemLabel, null);
			newSinnyContentPane.add(shimeiCLabel, null);
			newSinnyContentPane.add(szknamCItemLabel, null);
			newSinnyContentPane.add(szknamCLabel, null);
			newSinnyContentPane.add(getCancelButton(), null);
			newSinnyContentPane.add(getOkButton(), null);
		}
		return newSinnyContentPane;
	}

	protected NyusinenPanel getNyusinenPanel() {
		if (nyusinenPanel == null) {
			nyusinenPanel = new NyusinenPanel();
			nyusinenPanel.setLocation(new Point(96,9));
			nyusinenPanel.setInputRequired(true);
		}
		return nyusinenPanel;
	}

	/**
	 * This method initializes jyukennoTextField
	 *
	 * @return CTextField
	 */
	protected CTextField getJyukennoTextField() {
		if (jyukennoTextField == null) {
			jyukennoTextField = new CTextField();
			jyukennoTextField.setLocation(new Point(96, 37));
			jyukennoTextField.setSize(new Dimension(75, 21));
			jyukennoTextField.setAsciiInputMode(true);
			jyukennoTextField.setInputRequired(true);
			// Names the field after its label text.
			jyukennoTextField.setName(jyukennoItemLabel.getText());
			// 文字数を制限する
			jyukennoTextField.setLimitLength(10);
		}
		return jyukennoTextField;
	}

	protected CCheckBox getZenzaisekiCheckBox() {
		if (zenzaisekiCheckBox == null) {
			zenzaisekiCheckBox = new CCheckBox();
			zenzaisekiCheckBox.setLocation(new Point(96,63));
			zenzaisekiCheckBox.setSize(new Dimension(189, 21));
			zenzaisekiCheckBox.setMessage("sinysnju.label.zenzaiseki");
			zenzaisekiCheckBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// チェック状態に応じて前在籍情報の入力可否を切り替える
					changeZenzaisekiEnabled(getZenzaisekiCheckBox().isSelected());
				}
			});
		}
		return zenzaisekiCheckBox;
	}

	/**
	 * 前在籍情報の項目の有効・無効を切り替え、表示内容をクリアします
	 *
	 * @param isSelected 前在籍ありがチェックされているか
	 */
	protected void changeZenzaisekiEnabled(boolean isSelected) {
		SwingUtil.setEnabledToComponents(isSelected, new Component[] {
			gakseknoItemLabel
			,getGakseknoPanel()
			,shimeiCItemLabel
			,shimeiCLabel
			,szknamCItemLabel
			,szknamCLabel
		});
		// Toggling the box clears the number and both display labels, so no stale lookup is left
		// behind.
		getGakseknoPanel().clear();
		shimeiCLabel.setText("");
		szknamCLabel.setText("");
		// The number is required only while the box is checked, so verifyStates in verify enforces
		// it only in that case.
		getGakseknoPanel().setInputRequired(isSelected);
	}

	protected SinySnjuGakseknoPanel getGakseknoPanel() {
		if (gakseknoPanel == null) {
			gakseknoPanel = new SinySnjuGakseknoPanel();
			gakseknoPanel.setLocation(new Point(96, 90));
			gakseknoPanel.getInputTextField().setMessage(gakseknoItemLabel.getMessage());

			gakseknoPanel.getInputTextField().addFocusListener(new FocusListener() {
				public void focusLost(FocusEvent e) {
					// Colors are reset first so a red error from an earlier failed lookup does not
					// stay after a successful one.
					shimeiCLabel.setForeground(Color.BLACK);
					szknamCLabel.setForeground(Color.BLACK);
					if (StringUtil.notEmpty(getGakseknoPanel().getInputTextField().getText())) {
						// Every time focus leaves a non-empty field, the service is queried again
						// by the typed number.
						Gakse gakse = getSinySnjuService().findGakseBaseInfo(getGakseknoPanel().getInputTextField().getText());
						if (gakse != null) {
							shimeiCLabel.setText(gakse.getKojin().getShimeiC());
							szknamCLabel.setText(gakse.getSyozk().getSzknamC());
						} else {
							// Both labels turn red and show the no-data message in place of a name
							// and affiliation.
							shimeiCLabel.setForeground(Color.RED);
							szknamCLabel.setForeground(Color.RED);
							shimeiCLabel.setText(MessageManager.getMessage("sinysnju.label.errornodata"));
							szknamCLabel.setText(MessageManager.getMessage("sinysnju.label.errornodata"));
						}
					} else {
						// 学籍番号を入れていない場合は、氏名・所属名も両方ブランクにする
						shimeiCLabel.setText("");
						szknamCLabel.setText("");
					}
				}

				public void focusGained(FocusEvent e) {
				}
			});
		}
		return gakseknoPanel;
	}

	/**
	 * This method initializes okButton
	 *
	 * @return CButton
	 */
	protected CButton getOkButton() {
		if (okButton == null) {
			okButton = new CButton();
			okButton.setLocation(245, 183);
			okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// getMessageViewer returns the panel registered in getMessagePanel, so
					// verify's errors are shown in the bottom half of the split pane.
					if (verify(getMessageViewer())) {
						dispose();
					} else {
						// The dialog stays open on failure; cancelFlg is left unchanged.
						SwingUtil.showErrorInfoDialog(getNewSinnyContentPane());
					}
				}
			});
		}
		return okButton;
	}

	/**
	 * This method initializes cancelButton
	 *
	 * @return CButton
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(161, 183);
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dispose();
					// The flag is set only here and on window close, so a dialog closed through OK
					// reports no cancel.
					setCancelFlg(true);
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 中止フラグを設定します
	 * @param cancelFlg 中止フラグ
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * 中止フラグを取得します
	 * @return 中止フラグ
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * This method initializes messagePanel
	 *
	 * @return MessagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers the panel as the dialog's message viewer; OK relies on this for verify's
			// output.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Required-field checks on the entry year panel and the exam number; an error here still
		// lets the checks below run.
		boolean result = SwingUtil.verifyStates(messageViewer, new Component[] {
			getNyusinenPanel()
			,getJyukennoTextField()
		});
		// The key is built even from empty fields, but the && below calls exists only when all
		// three parts are present.
		SinnyPK sinnyPK = new SinnyPK(getNyusinen(), getSemekikn(), getJyukenno());
		if (isSinnyItemInput() && getSinySnjuService().exists(sinnyPK)) {
			String nyusinen = MessageManager.getMessage("sinysnju.label.nyusinencomment", new Object[] {getNyusinen()});
			if (isSemester()) {
				// Under the semester system, the message also names the term, taken from the
				// semester category by its code.
				nyusinen = MessageManager.getMessage("sinysnju.label.nyusinensemestercomment",
						new Object[] {getNyusinen(), KubunCommonCategory.SEMESTER.getKubun(getSemekikn()).getName()});
			}
			// The duplicate error is attached to the year spinner. Its text names the year, with
			// the term when semesters are used, and the exam number.
			MessageUtil.addErrorMessage(messageViewer, getNyusinenPanel().getNyusinenSpinner(), MessageManager.getMessage(getLocale(), "sinysnju.msg.errorinputalready", new Object[] {nyusinen, getJyukenno()}));
			// Always sets result to false while keeping earlier failures.
			result &= false;
		}
		// 前在籍ありがチェックされている場合のみチェックを実行
		if (getZenzaisekiCheckBox().isSelected()) {
			boolean gakseknoCheck =SwingUtil.verifyStates(messageViewer, new Component[] {
				getGakseknoPanel()
			});
			result &= gakseknoCheck;
			// The service is asked about the student only if the required check passed and a value
			// was entered, so an empty or already failing field gets no second error.
			if (gakseknoCheck
					// 入力値がある場合
					&& StringUtil.notEmpty(getGakseknoPanel().getInputedValue())
					// 学籍が存在しない
					&& !getSinySnjuService().existsGakseByGaksekno(getGakseknoPanel().getInputedValue())) {
				MessageUtil.addErrorMessage(messageViewer, getGakseknoPanel().getInputTextField(), MessageManager.getMessage(getLocale(), "sinysnju.msg.errornoexistgakse", new Object[] {getGakseknoPanel().getInputedValue()}));
				result &= false;
			}
		}

		return result;
	}

	/**
	 * 進入生アイテムが入力されているかを判定します
	 */
	protected boolean isSinnyItemInput() {
		// 入試年次のチェック
		if (getNyusinen() == null) {
			return false;
		}
		// 学期区分のチェック
		if (StringUtil.isEmpty(getSemekikn())) {
			return false;
		}
		// 受験番号のチェック
		if (StringUtil.isEmpty(getJyukenno())) {
			return false;
		}

		return true;
	}

	protected SinySnjuAppService getSinySnjuService() {
		// Fetches the application service from the registry on each call; no reference is kept in
		// the dialog.
		return ApplicationServiceRegistry.getServiceObject(SinySnjuAppService.class);
	}

	/**
	 * 教務運用の入試実施中かを判定します
	 *
	 * @return 教務運用が入試実施中かの判定値
	 */
	protected boolean isNyusiOn() {
		// ユーザー情報なしの場合は入試期間中とみなします
		if (UserManager.get() == null) {
			// With no user information, the exam period is treated as in progress.
			return true;
		}
		EnvProperties env = UserManager.get().getEnv();
		String nyusiOnflg = env.getString(KubunCommon.UNYOU_GAKUMU, "nyusiOnflg");
		return KubunCommon.FLAG_ON.valueEquals(nyusiOnflg);
	}

	/**
	 * 教務運用の制度区分がセメスター制であるかを判定します
	 *
	 * @return 教務運用の制度区分がセメスター制であるかの判定値
	 */
	protected boolean isSemester() {
		// ユーザー情報なしの場合はセメスター制とみなします
		if (UserManager.get() == null) {
			// With no user information, the semester system is assumed.
			return true;
		}
		EnvProperties env = UserManager.get().getEnv();
		return KubunCommon.SEIDO_SEMESTER.valueEquals(env.getString(KubunCommon.UNYOU_GAKUMU, "seidokn"));
	}

	/**
	 * Single-value input panel for the prior student number, paired with the custom search button
	 * below.
	 */
	protected class SinySnjuGakseknoPanel extends AbstractSinglePanel<SinySnjuHelpGksfSearchButton> {
		private static final long serialVersionUID = -3617309005162557403L;

		public CTextField getInputTextField() {
			return super.getInputTextField();
		}

		/**
		 * Limits the student number to 10 characters, the same length as the exam number.
		 */
		protected Integer getMaxLength() {
			return 10;
		}

		/**
		 * Delegates to the input text field, so changeZenzaisekiEnabled toggles the requirement on
		 * the field that verifyStates checks.
		 */
		public void setInputRequired(boolean inputRequired) {
			getInputTextField().setInputRequired(inputRequired);
		}

		protected SinySnjuHelpGksfSearchButton createSearchButton() {
			return new SinySnjuHelpGksfSearchButton();
		}
	}

	protected class SinySnjuHelpGksfSearchButton extends HelpGksfSearchButton {

		/** serialVersionUID */
		private static final long serialVersionUID = -7034030068074854897L;

		@Override
		protected void performAction(HelpGksfDialog dialog) {
			// Passes this button's selection mode to the help dialog, then shows it over this
			// dialog's root pane.
			dialog.setSelectionMode(getSelectionMode());
			dialog.setLocationRelativeTo(getRootPane());
			dialog.toFront();
			dialog.setVisible(true);
			// 選択結果をセット
			if (dialog.getSelectedGakseResponseList().size() != 0) {
				// Only the first selected student is used. The labels are filled from the search
				// result directly, with colors reset, and no service lookup is made.
				getTextComponent().setText(((GakseResponse) dialog.getSelectedGakseResponseList().get(0)).getGaksekno());
				shimeiCLabel.setForeground(Color.BLACK);
				szknamCLabel.setForeground(Color.BLACK);
				shimeiCLabel.setText(((GakseResponse) dialog.getSelectedGakseResponseList().get(0)).getShimeiC());
				szknamCLabel.setText(((GakseResponse) dialog.getSelectedGakseResponseList().get(0)).getSzknamC());
			}
		}
	}
}
