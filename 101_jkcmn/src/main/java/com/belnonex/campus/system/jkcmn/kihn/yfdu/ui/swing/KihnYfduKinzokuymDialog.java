/*
 * Edits one paid-leave grant record, keyed by a four-character length-of-service code (two digits
 * of years, then two of months), in either add or update mode. setType must run first: it stores
 * the mode and, in add mode, builds an empty response. In update mode the existing response is
 * then passed to setKihnYfduResponse, which snapshots the old record and loads the components. The
 * OK button runs verify and then commit, which writes the key, rounded days and display text into
 * the same response object and rejects a duplicate key or unchanged days before the dialog
 * disposes. Once it is disposed, the outcome is held in that response and in the cancel and delete
 * flags.
 */
package com.belnonex.campus.system.jkcmn.kihn.yfdu.ui.swing;

import com.belnonex.campus.domain.JYufyd;
import com.belnonex.campus.domain.JYufydPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.config.PropertyAccessException;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.common.ui.swing.InputNumPanel;
import com.belnonex.campus.system.jkcmn.kihn.yfdu.app.KihnYfduAppService;
import com.belnonex.campus.system.jkcmn.kihn.yfdu.bean.KihnYfduResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * 休暇情報登録ダイアログ.
 *
 *
 */
public class KihnYfduKinzokuymDialog extends CDialog implements StateVerifiable {

	/** シリアルバージョンID. */
	private static final long serialVersionUID = -8230550773818835142L;

	// 勤続年月の表示文字数が4文字の場合
	private static final int STR_NUM = 4;
	// 勤続年の切り出し開始位置
	private static final int NEN_START_IDX = 0;
	// 勤続年の切り出し終了位置
	private static final int NEN_END_IDX = 2;
	// 勤続月の切り出し開始位置
	private static final int TUKI_START_IDX = 2;

	// 勤続年に入力可能な最小値
	private static final String KINZOK_MIN = "0";
	// 勤続年に入力可能な最大値
	private static final String KINZOK_MAX = "99";
	// 付与日数に入力可能な最小値
	private static final String NISSU_MIN = "0.0";
	// 付与日数に入力可能な最大値
	private static final String NISSU_MAX = "99.9";

	/**
	 * Set only after the user confirms deletion; the dialog then disposes without running commit,
	 * so the response keeps whatever it already held.
	 */
	private boolean deleteFlg;
	/**
	 * True after the cancel button or the window close button; initialize starts it at false.
	 */
	private boolean cancelFlg;

	private CPanel baseContentPanel;

	private JSplitPane splitPane;
	private CPanel mainPanel;
	private CPanel yukyufuyoInfoPanel;
	private InputNumPanel kinzokuyInputPanel;
	private CLabel yearLabel;
	private CComboBox monthComboBox;
	private CLabel kagetsuLabel;
	private InputNumPanel yukfynsuInputPanel;
	private MessagePanel messagePanel;
	private CButton cancelButton;
	private CButton deleteButton;
	private CButton decideButton;

	private KihnYfduResponse kihnYfduResponse;
	/**
	 * Must be set by setType before setKihnYfduResponse runs, because that method and commit call
	 * equals on it and a null mode would throw NullPointerException.
	 */
	private OPERATION_TYPE type;
	/**
	 * Record as it was loaded. In update mode commit compares the new days against it and restores
	 * it when nothing changed; in add mode it is an empty JYufyd.
	 */
	private JYufyd preJyufyyd;
	/**
	 * Existing records that isExistJYufyd scans in add mode to reject a key that is already taken.
	 */
	private List<KihnYfduResponse> kihnYfduResponseList;

	/**
	 * Read-only two-digit year that takes the place of the year number field in update mode.
	 */
	private CLabel kinzokuyLabel;
	private CLabel monthLabel;

	/**
	 * In add mode the years and months are editable; in update mode they are shown as fixed labels
	 * and only the days can change.
	 */
	protected enum OPERATION_TYPE {
		ADD_NEW, //新規登録
		UPDATE;
	}

	/**
	 * This is the default constructor
	 */
	public KihnYfduKinzokuymDialog() {
		// initialize window component
		initialize();
	}

	/**
	 * オーナーを指定するコンストラクタ
	 * @param owner Frame
	 */
	public KihnYfduKinzokuymDialog(final Frame owner) {
		super(owner);
		// initialize window component
		initialize();
	}

	/**
	 * コンポーネントの初期化を行う
	 */
	protected void initialize() {
		// ウィンドウサイズ設定
		this.setSize(363, 219);
		// サイズ変更不可
		this.setResizable(false);
		// ダイアログのタイトル
		this.setTitle(MessageManager.getMessage("kihnyfdu.yukyufuyoinfo.dialog.title"));
		// 画面全体レイアウト設定
		this.setContentPane(getBaseContentPanel());
		// キャンセルフラグ
		setCancelFlg(false);
		// 右上の×ボタン押下時の動作
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(final WindowEvent e) {
				// Closing from the title bar is recorded the same way as the cancel button.
				setCancelFlg(true);
			}
		});
	}

	/**
	 * ベースのコンテンツパネル.
	 *
	 * @return baseContentPanel
	 */
	protected CPanel getBaseContentPanel() {
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getSplitPane(), null);
		}
		return baseContentPanel;
	}

	/**
	 * Accessor for property:splitPane
	 *
	 *
	 * @return splitPane
	 */
	protected JSplitPane getSplitPane() {
		if (splitPane == null) {
			splitPane = new JSplitPane();
			// The divider at 115 px gives the top of the 189 px pane to the inputs and buttons and
			// the rest to messages; disabling the pane keeps the user from dragging it.
			splitPane.setDividerLocation(115);
			splitPane.setLocation(new Point(0, 0));
			splitPane.setSize(new Dimension(359, 189));
			splitPane.setTopComponent(getMainPanel());
			splitPane.setBottomComponent(getMessagePanel());
			splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			splitPane.setDividerSize(4);
			splitPane.setEnabled(false);
		}
		return splitPane;
	}

	/**
	 * ダイアログのメインとなるパネル
	 *
	 * @return mainPanel
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getYukyufuyoInfoPanel(), null);
			mainPanel.add(getCancelButton(), null);
			mainPanel.add(getDeleteButton(), null);
			mainPanel.add(getDecideButton(), null);
		}
		return mainPanel;
	}

	/**
	 * 有給付与情報パネル
	 *
	 * @return yukyufuyoInfoPanel
	 */
	protected CPanel getYukyufuyoInfoPanel() {
		if (yukyufuyoInfoPanel == null) {
			yukyufuyoInfoPanel = new CPanel();
			yukyufuyoInfoPanel.setLocation(new Point(9, 6));
			yukyufuyoInfoPanel.setSize(new Dimension(339, 69));
			yukyufuyoInfoPanel.setTitleLetterMessage("kihnyfdu.yukyufuyoinfo.title");
			// With no layout manager, each child is placed by the location and size its getter
			// sets.
			yukyufuyoInfoPanel.setLayout(null);
			yukyufuyoInfoPanel.add(getKinzokuyInputPanel(), null);
			yukyufuyoInfoPanel.add(getYearLabel(), null);
			yukyufuyoInfoPanel.add(getMonthComboBox(), null);
			yukyufuyoInfoPanel.add(getMonthLabel(), null);
			yukyufuyoInfoPanel.add(getKagetsuLabel(), null);
			yukyufuyoInfoPanel.add(getYukfynsuInputPanel(), null);

		}
		return yukyufuyoInfoPanel;
	}

	/**
	 * Accessor for property:kinzokuyInputPanel
	 *
	 * @return kinzokuyInputPanel
	 */
	protected InputNumPanel getKinzokuyInputPanel() {
		if (kinzokuyInputPanel == null) {
			kinzokuyInputPanel = new InputNumPanel(MessageManager.getMessage("kihnyfdu.ilabel.kinzokuym"), 50);
			kinzokuyInputPanel.setLocation(new Point(6, 15));
			kinzokuyInputPanel.setSize(new Dimension(137, 21));
			// Years are limited to 0–99, so the value always formats into the two digits that
			// commit writes into the key.
			kinzokuyInputPanel.getNumTextField().setMin(new BigDecimal(KINZOK_MIN));
			kinzokuyInputPanel.getNumTextField().setMax(new BigDecimal(KINZOK_MAX));
			// 必須入力
			kinzokuyInputPanel.getNumTextField().setInputRequired(true);
			// The label sits inside the input panel so that it can stand in for the number field,
			// which setType hides in update mode.
			kinzokuyInputPanel.add(getKinzokuyLabel());
		}
		return kinzokuyInputPanel;
	}

	/**
	 * Accessor for property:kinzokuyLabel
	 *
	 * @return kinzokuyLabel
	 */
	protected CLabel getKinzokuyLabel() {
		if (kinzokuyLabel == null) {
			kinzokuyLabel = new CLabel();
			kinzokuyLabel.setLocation(new Point(87, 0));
			kinzokuyLabel.setSize(50, 21);
			kinzokuyLabel.setHorizontalAlignment(CLabel.RIGHT);
		}
		return kinzokuyLabel;
	}

	/**
	 * Accessor for property:yearLabel
	 *
	 * @return yearLabel
	 */
	protected CLabel getYearLabel() {
		if (yearLabel == null) {
			yearLabel = new CLabel();
			yearLabel.setLocation(new Point(149, 15));
			yearLabel.setSize(new Dimension(15, 21));
			yearLabel.setMessage("kihnyfdu.ilabel.year");
		}

		return yearLabel;
	}

	/**
	 * Accessor for property:monthComboBox
	 *
	 * @return monthComboBox
	 */
	protected CComboBox getMonthComboBox() {
		if (monthComboBox == null) {
			monthComboBox = new CComboBox();
			monthComboBox.setLocation(new Point(170, 15));
			monthComboBox.setSize(new Dimension(42, 21));
			monthComboBox.setInputRequired(true);
			// Items are the unpadded strings "0" to "11". commit parses the selected item with
			// Integer.valueOf, and setConvertedKinzokuym and clear select by String.valueOf, so
			// the items must stay in this form.
			for (int i = 0; i <= 11; i++) {
				monthComboBox.addItem(String.valueOf(i));
			}
		}

		return monthComboBox;
	}

	/**
	 * Accessor for property:monthLabel
	 *
	 * @return monthLabel
	 */
	protected CLabel getMonthLabel() {
		if (monthLabel == null) {
			monthLabel = new CLabel();
			// Same position and size as the month combo box; setType makes only one of the two
			// visible.
			monthLabel.setLocation(new Point(170, 15));
			monthLabel.setSize(new Dimension(42, 21));
			monthLabel.setHorizontalAlignment(CLabel.RIGHT);
		}
		return monthLabel;
	}

	/**
	 * Accessor for property:kagetsuLabel
	 *
	 * @return kagetsuLabel
	 */
	protected CLabel getKagetsuLabel() {
		if (kagetsuLabel == null) {
			kagetsuLabel = new CLabel();
			kagetsuLabel.setLocation(new Point(218, 15));
			kagetsuLabel.setSize(new Dimension(30, 21));
			kagetsuLabel.setMessage("kihnyfdu.ilabel.kagetsu");
		}

		return kagetsuLabel;
	}

	/**
	 * Accessor for property:yukfynsuInputPanel
	 *
	 * @return yukfynsuInputPanel
	 */
	protected InputNumPanel getYukfynsuInputPanel() {
		if (yukfynsuInputPanel == null) {
			yukfynsuInputPanel = new InputNumPanel(MessageManager.getMessage("kihnyfdu.ilabel.yukfynsu"), 50);
			yukfynsuInputPanel.setBounds(new Rectangle(6, 42, 300, 21));
			// One decimal place within 0.0–99.9, which matches the rounding that cleanNumText
			// applies in commit.
			yukfynsuInputPanel.getNumTextField().setAfterTheDecimalPoint(1);
			yukfynsuInputPanel.getNumTextField().setMin(new BigDecimal(NISSU_MIN));
			yukfynsuInputPanel.getNumTextField().setMax(new BigDecimal(NISSU_MAX));
			yukfynsuInputPanel.getNumTextField().setInputRequired(true);
		}
		return yukfynsuInputPanel;
	}

	/**
	 * Accessor for property:cancelButton
	 *
	 * @return cancelButton
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setMessage("kihnyfdu.button.cancel");
			cancelButton.setLocation(new Point(9, 81));
			cancelButton.setSize(new Dimension(75, 24));
			cancelButton.setFocusable(false);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(final ActionEvent e) {
					setCancelFlg(true);
					// No commit runs on this path, so the response is left as it was.
					dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * Accessor for property:deleteButton
	 *
	 * @return deleteButton
	 */
	protected CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setMessage("kihnyfdu.button.delete");
			deleteButton.setLocation(new Point(114, 81));
			deleteButton.setSize(new Dimension(75, 24));
			deleteButton.setFocusable(false);
			// 削除ボタン押下時の処理
			deleteButton.addActionListener(new ActionListener() {
				public void actionPerformed(final ActionEvent e) {
					final int result = JOptionPane.showConfirmDialog(getContentPane(), MessageManager.getMessage("kihnyfdu.delete.dialog.message"),
							MessageManager.getMessage("kihnyfdu.delete.dialog.title"), JOptionPane.YES_NO_OPTION);
					// Only Yes sets the delete flag and closes the dialog; No, or closing the
					// confirmation, leaves the dialog open.
					if (result == JOptionPane.YES_OPTION) {
						setDeleteFlg(true);
						dispose();
					}
				}
			});

		}
		return deleteButton;
	}

	/**
	 * Accessor for property:decideButton
	 *
	 * @return decideButton
	 */
	protected CButton getDecideButton() {
		if (decideButton == null) {
			decideButton = new CButton();
			decideButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			decideButton.setLocation(new Point(198, 81));
			decideButton.setMessage("kihnyfdu.button.ok");
			decideButton.addActionListener(new ActionListener() {
				public void actionPerformed(final ActionEvent e) {
					decideAction();
				}
			});

		}
		return decideButton;
	}

	/**
	 * OKボタン押下時の処理.
	 */
	protected void decideAction() {
		// メッセージ初期化
		getMessagePanel().clear();

		// 入力チェック
		boolean verify = verify(getMessagePanel());

		// Stops before commit, so invalid input never reaches the response.
		if (!verify) {
			// エラーでダイアログを表示
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 画面に従いパラメータの値をセットする
		if (!commit()) {
			return;
		}
		// Both flags stay false on this path, which sets a successful commit apart from cancel and
		// delete.
		dispose();
	}

	/**
	 * 入力値をレスポンスにセットする
	 *
	 * @return true:成功 false:エラー
	 */
	protected boolean commit() {

		// commit edits the response's own JYufyd in place; a new key object is created only when
		// the record has none.
		JYufyd jyufyd = getKihnYfduResponse().getJyufyd();
		JYufydPK jyYufydPK = jyufyd.getComp_id();

		if (jyYufydPK == null) {
			jyYufydPK = new JYufydPK();
		}

		StringBuffer sb = new StringBuffer();

		// In update mode these components are hidden but still hold the values that
		// setConvertedKinzokuym loaded, so the key is rebuilt unchanged.
		BigDecimal nen = getKinzokuyInputPanel().getNumTextField().getValue();
		Integer getu = Integer.valueOf((String) getMonthComboBox().getSelectedItem());
		DecimalFormat format = new DecimalFormat("00");

		// Example: year 3 and month 7 give "03" + "07" = "0307"; year 12 and month 0 give "1200".
		sb.append(format.format(nen));
		sb.append(format.format(getu));
		String kizkymfr = sb.toString();

		jyYufydPK.setKizkymfr(kizkymfr);
		jyufyd.setComp_id(jyYufydPK);

		// 付与日数を小数点以下1桁に整形
		cleanNumText();

		// 付与日数をセットする
		jyufyd.setYukfynsu(getYukfynsuInputPanel().getNumTextField().getValue());
		// リクエストに値をセットする
		getKihnYfduResponse().setJyufyd(jyufyd);
		// 画面にセットされている勤続年月を設定
		setConvertedKinzokuym(getKihnYfduResponse(), kizkymfr);
		// 画面にセットされている付与日数を設定
		getKihnYfduResponse().setYukfynsu(getYukfynsuInputPanel().getNumTextField().getValue());

		// The duplicate check runs only in add mode and compares the key string against the list.
		// The unchanged check runs only in update mode; it uses compareTo, so 5 and 5.0 count as
		// equal. On the add error, re-running setKihnYfduResponse reloads the components from the
		// key just written.
		if (getOperationType().equals(OPERATION_TYPE.ADD_NEW) && isExistJYufyd(jyYufydPK)) {
			// 既存データの存在エラー
			MessageUtil.addErrorMessage(getMessagePanel(), this, MessageManager.getMessage("kihnyfdu.dialog.error.existdata"));
			// エラーで終了
			SwingUtil.showErrorInfoDialog(this);
			setKihnYfduResponse(getKihnYfduResponse());
			return false;
		} else if (getOperationType().equals(OPERATION_TYPE.UPDATE) &&
				(jyufyd.getYukfynsu().compareTo(getPreJyufyyd().getYukfynsu()) == 0)) {
			// 未更新エラー
			MessageUtil.addErrorMessage(getMessagePanel(), this, MessageManager.getMessage("kihnyfdu.dialog.error.notedit"));
			// エラーで終了
			SwingUtil.showErrorInfoDialog(this);
			// 更新をロールバック
			getKihnYfduResponse().setJyufyd(getPreJyufyyd());
			// After the rollback, re-running setKihnYfduResponse takes a fresh snapshot of the
			// restored record and reloads the components from it.
			setKihnYfduResponse(getKihnYfduResponse());
			return false;
		}

		// Reached only when neither error case applies.
		return true;
	}

	/**
	 * 付与日数を小数点以下1桁に丸める
	 */
	protected void cleanNumText() {
		BigDecimal value = getYukfynsuInputPanel().getNumTextField().getValue();
		if (value != null) {
			// "##0.0" always prints one decimal, and DecimalFormat rounds half-even by default.
			// For example, 12.34 becomes 12.3 and 5 becomes 5.0.
			DecimalFormat valFormat = new DecimalFormat("##0.0");
			getYukfynsuInputPanel().getNumTextField().setValue(new BigDecimal(valFormat.format(value)));
		}
	}

	/**
	 * 勤続年月を表示文字列に変換してレスポンスにセットする.
	 *
	 * @param response 変換後の値を保持するレスポンス
	 * @param kizkymfr 変換前の値を保持する文字列
	 */
	protected void setConvertedKinzokuym(final KihnYfduResponse response, final String kizkymfr) {
		// This stays empty if the key cannot be parsed; the catch then stores null instead.
		String result = "";
		try {
			String yearStr = "";
			String monthStr = "";
			// Only a four-character key is split. Any other length leaves both strings empty, so
			// parseInt throws and the display value becomes null.
			if (StringUtil.notEmpty(kizkymfr) && kizkymfr.length() == STR_NUM) {
				yearStr = kizkymfr.substring(NEN_START_IDX, NEN_END_IDX);
				monthStr = kizkymfr.substring(TUKI_START_IDX);
			}
			int year = Integer.parseInt(yearStr);
			int month = Integer.parseInt(monthStr);

			// Example: "0307" has year 0 and 3 months... is not the case here; "0007" gives the
			// short message with month 7 only, while "0307" gives the long message with 3 and 7.
			if (year == 0) {
				result = MessageManager.getMessage("kihnyfdu.label.kinzokuym", new Object[] { Integer.valueOf(month) });
			} else {
				result = MessageManager.getMessage("kihnyfdu.label.kinzokuymlong", new Object[] { Integer.valueOf(year), Integer.valueOf(month) });
			}

			response.setKinzokuym(result);
		} catch (NumberFormatException e) {
			response.setKinzokuym(null);
		}
	}

	/**
	 * ダイアログの表示種別(ADD_NEW：新規登録、UPDATE：更新)を設定する. 新規登録の場合、 新しいレスポンスを生成して各項目を初期化する<br>
	 * 種別に応じて各項目の表示・非表示を切り替える
	 *
	 * @param type 表示種別
	 * @param responseList 休暇情報登録レスポンス
	 */
	public void setType(final OPERATION_TYPE type, final List<KihnYfduResponse> responseList) {
		// Stored before anything else because setKihnYfduResponse below reads the mode.
		this.type = type;

		//表示種別が登録の場合
		boolean isAddNew = getOperationType().equals(OPERATION_TYPE.ADD_NEW);
		// setKihnYfduResponse runs while the new response has no JYufyd, so the components are
		// cleared to zero; the empty JYufyd attached next is what commit fills in.
		if (isAddNew) {
			//休暇情報登録レスポンス生成
			setKihnYfduResponse(new KihnYfduResponse());
			//勤続年月取得インスタンス生成
			getKihnYfduResponse().setJyufyd(new JYufyd());
			// リストをセットする
			setKihnYfduResponseList(responseList);
		}

		// リストをセットする
		if (getOperationType().equals(OPERATION_TYPE.UPDATE)) {
			// The response is not created here in update mode; it has to be supplied through
			// setKihnYfduResponse after this call.
			setKihnYfduResponseList(responseList);
		}

		// 削除ボタン
		getDeleteButton().setVisible(!isAddNew);
		// 勤続年月の入力欄と表示ラベル
		getKinzokuyLabel().setVisible(!isAddNew);
		// Add mode shows the editable year field and month combo box; update mode shows the fixed
		// labels and the delete button instead.
		getKinzokuyInputPanel().getNumTextField().setVisible(isAddNew);
		getMonthLabel().setVisible(!isAddNew);
		getMonthComboBox().setVisible(isAddNew);
	}

	public boolean verify(final MessageViewer messageViewer) {
		boolean result = true;
		// The panel's component checks (required fields and ranges) run first, and any failure
		// returns at once, so the maximum-days check sees only values that passed them.
		result = SwingUtil.verifyStates(messageViewer, getYukyufuyoInfoPanel());
		if (!result) {
			return result;
		}

		// The maximum grant days come from the current user's environment and are truncated to an
		// int. If the value cannot be read, the input is rejected.
		User user = UserManager.get();
		BigDecimal maxfuyody = new BigDecimal("0");

		try {
			// 入力値との比較用に有給の最大付与日数を取得
			maxfuyody = new BigDecimal(user.getEnv().getInteger(
					KubunCommon.UNYOU_JINKYU,
					"yukyumaxfuyodays").intValue());
		} catch (PropertyAccessException e) {
			// 有給の最大付与日数を取得できなかった場合はエラー扱い
			result = false;
			messageViewer.addMessage(MessageUtil.createMessage(getYukfynsuInputPanel(),
					MessageManager.getMessage("kihnyfdu.yukyumaxfuyodays.error"), MessageLevel.ERROR));
		}
		if(!result){
			return result;
		}

		// 画面の入力値を取得
		BigDecimal yukfynsu = getYukfynsuInputPanel().getNumTextField().getValue();
		// Only a value strictly greater than the maximum fails. Example: with a maximum of 20,
		// 20.5 is rejected with 20 in the message, while 20.0 passes.
		if (yukfynsu.compareTo(maxfuyody) > 0) {
			// 入力の日数が取得した最大日数より大きい場合はエラーにする
			result = false;
			messageViewer.addMessage(MessageUtil.createMessage(
					getYukfynsuInputPanel(),
					MessageManager.getMessage("kihnyfdu.yukfynsu.error", new Object[] { maxfuyody }),
					MessageLevel.ERROR));
		}

		return result;
	}

	/**
	 * Accessor for property:messagePanel
	 *
	 * @return messagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// MessageViewerセット
			messagePanel.setMessageViewer(getMessageViewer());
		}
		return messagePanel;
	}

	/**
	 * Accessor for property:deleteFlg
	 *
	 * @return deleteFlg
	 */
	protected boolean isDeleteFlg() {
		return deleteFlg;
	}

	/**
	 * Mutator for property:deleteFlg
	 *
	 * @param deleteFlg セットする deleteFlg
	 */
	protected void setDeleteFlg(boolean deleteFlg) {
		this.deleteFlg = deleteFlg;
	}

	/**
	 * Accessor for property:cancelFlg
	 *
	 * @return cancelFlg
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * Mutator for property:cancelFlg
	 *
	 * @param cancelFlg セットする cancelFlg
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * Accessor for property:kihnYfduResponse
	 *
	 * @return kihnYfduResponse
	 */
	public KihnYfduResponse getKihnYfduResponse() {
		return kihnYfduResponse;
	}

	/**
	 * Mutator for property:kihnYfduResponse
	 *
	 * @param kihnYfduResponse セットする kihnYfduResponse
	 */
	public void setKihnYfduResponse(KihnYfduResponse kihnYfduResponse) {
		// The response is stored before the snapshot is taken, because the code below and
		// setConvertedKinzokuym read it back through the field.
		this.kihnYfduResponse = kihnYfduResponse;

		JYufyd preJyufyd = new JYufyd();
		JYufydPK prePK = new JYufydPK();

		// プロパティのコピー(更新時のみ)
		if (getOperationType().equals(OPERATION_TYPE.UPDATE)) {
			// Update mode only: fresh JYufyd and key objects are filled from the current record,
			// so commit's in-place edits on that record leave this snapshot apart.
			PropertyUtil.copyProperty(preJyufyd, getKihnYfduResponse().getJyufyd());
			PropertyUtil.copyProperty(prePK, getKihnYfduResponse().getJyufyd().getComp_id());
			preJyufyd.setComp_id(prePK);
			// Rebuilding the days from their string gives the snapshot its own BigDecimal with the
			// same value and scale.
			preJyufyd.setYukfynsu(new BigDecimal(preJyufyd.getYukfynsu().toString()));
		}
		// 修正前の値を保持
		setPreJyufyyd(preJyufyd);
		// 勤続年月と付与日数を画面に反映
		setConvertedKinzokuym(kihnYfduResponse);
	}

	/**
	 * Accessor for property:type
	 *
	 * @return type
	 */
	public OPERATION_TYPE getOperationType() {
		return type;
	}

	/**
	 * 勤続年月をコンポーネントに反映する
	 *
	 *
	 * @param response 勤続年月を含むレスポンス
	 */

	protected void setConvertedKinzokuym(KihnYfduResponse response) {

		// Without a record or a key, the components are reset to zero.
		if (response.getJyufyd() != null && response.getJyufyd().getComp_id() != null) {

			String kizkymfr = response.getJyufyd().getComp_id().getKizkymfr();

			try {
				String yearStr = "";
				String monthStr = "";
				if (StringUtil.notEmpty(kizkymfr) && kizkymfr.length() == STR_NUM) {
					yearStr = kizkymfr.substring(NEN_START_IDX, NEN_END_IDX);
					monthStr = kizkymfr.substring(TUKI_START_IDX);
				}
				int year = Integer.parseInt(yearStr);
				int month = Integer.parseInt(monthStr);
				// 勤続年月
				getKinzokuyInputPanel().getNumTextField().setValue(year);
				getMonthComboBox().setSelectedItem(String.valueOf(month));
				// 付与日数
				getYukfynsuInputPanel().getNumTextField().setValue(getKihnYfduResponse().getYukfynsu());

				// 表示用勤続年月のセット

				DecimalFormat formatter = new DecimalFormat("00");
				// Labels are padded to two digits; for example, year 3 and month 7 show as "03"
				// and "07".
				getKinzokuyLabel().setText(
						formatter.format(Integer.valueOf(year)));
				getMonthLabel().setText(
						formatter.format(Integer.valueOf(month)));

			} catch (NumberFormatException e) {
				// For a malformed key, the years and months reset to zero but the days are still
				// loaded.
				clear();
				getYukfynsuInputPanel().getNumTextField().setValue(getKihnYfduResponse().getYukfynsu());
			}
		} else {
			clear();
		}
	}

	/**
	 * 勤続年月と付与日数をクリアする
	 */
	protected void clear() {
		// Month "0" matches the first combo item, so a selection always exists after a reset.
		getKinzokuyInputPanel().getNumTextField().setValue(0);
		getMonthComboBox().setSelectedItem(String.valueOf(0));
		getYukfynsuInputPanel().getNumTextField().setValue(0);
	}

	/**
	 * Accessor for property:preJyufyyd
	 *
	 * @return preJyufyyd
	 */
	protected JYufyd getPreJyufyyd() {
		return preJyufyyd;
	}

	/**
	 * Mutator for property:preJyufyyd
	 *
	 * @param jyufyyd セットする preJyufyyd
	 */
	protected void setPreJyufyyd(JYufyd jyufyyd) {
		this.preJyufyyd = jyufyyd;
	}

	/**
	 * 既存データが存在するか
	 *
	 * @param jyYufydPK 勤続年月を含むキー
	 *
	 * @return true:存在する false:存在しない
	 */
	protected boolean isExistJYufyd(JYufydPK jyYufydPK) {
		List<KihnYfduResponse> resultList = new ArrayList<KihnYfduResponse>();

		// A linear scan, which needs the list to be set and every entry to have a record and a
		// key; otherwise it throws NullPointerException.
		for (KihnYfduResponse response : getKihnYfduResponseList()) {
			if (jyYufydPK.getKizkymfr().equals(response.getJyufyd().getComp_id().getKizkymfr())) {
				resultList.add(response);
			}
		}
		// True when at least one existing entry has the same key string.
		return resultList.size() > 0;
	}

	/**
	 * Accessor for property:kihnYfduAppService.
	 *
	 * @return kihnYfduAppService
	 */
	protected KihnYfduAppService getKihnYfduAppService() {
		// Looks the service up in the registry on every call instead of keeping it in a field.
		return (KihnYfduAppService) ApplicationServiceRegistry.getServiceObject(KihnYfduAppService.class);
	}

	/**
	 * Accessor for property:kihnYfduResponseList
	 *
	 * @return kihnYfduResponseList
	 */
	public List<KihnYfduResponse> getKihnYfduResponseList() {
		return kihnYfduResponseList;
	}

	/**
	 * Mutator for property:kihnYfduResponseList
	 *
	 * @param kihnYfduResponseList セットする kihnYfduResponseList
	 */
	public void setKihnYfduResponseList(List<KihnYfduResponse> kihnYfduResponseList) {
		this.kihnYfduResponseList = kihnYfduResponseList;
	}
}
