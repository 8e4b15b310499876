/*
 * A dialog that edits one JKybt commute record: the commute means code, the section start and end
 * text, the distance, the unit price and the monthly amount. Each component is built lazily by its
 * getter, and the constructor maps the JKybt values onto the panel through each component's
 * mapping property name. When kaigakuFlg is true, the unit price row is shown and the monthly
 * amount is computed from it as unit price times a day count read from the user environment. OK
 * verifies the input, writes the screen values back into the same JKybt object and closes. Cancel
 * or closing the window sets cancelFlg, and a confirmed Delete sets deleteFlg, so both flags stay
 * false only after a successful OK.
 */
package com.belnonex.campus.system.jkcmn.kojn.rktu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JKybt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.lang.math.NumberUtils;

/**
 * Implements StateVerifiable through verify, which checks only the commute means combo and then
 * recomputes the monthly amount.
 */
public class KojnRktuKybtDialog extends CDialog implements StateVerifiable {

	private static final long serialVersionUID = -3457157144192535089L;

	// 通勤設定情報
	private JKybt jKybt;

	// JSplitPane
	private JSplitPane splitPane = null;

	// メインパネル
	private CPanel mainPanel = null;
	// メッセージパネル
	private MessagePanel messagePanel = null;
	// 通勤手段Panel
	private CPanel tuukinsyudanPanel = null;

	// ボタン
	private CButton cancelButton = null;
	private CButton deleteButton = null;
	private CButton decideButton = null;
	/**
	 * Root of the content pane; it holds only the split pane, which holds the main panel and the
	 * message panel.
	 */
	private CPanel baseContentPanel = null;

	// キャンセルフラグ
	private boolean cancelFlg;
	// 削除フラグ
	private boolean deleteFlg;

	// コンポーネント
	private CodeComboBox tukincdComboBox = null;
	private CItemLabel tukincdItemLabel = null;
	private CTextField tkukanstTextField = null;
	private CItemLabel tkukanstItemLabel = null;
	private CTextField tkukanenTextField = null;
	private CItemLabel tkukanenItemLabel = null;
	/**
	 * Distance input with two decimal places, from 0 to 999.99; it is cleared and disabled while
	 * the selected code's cdkan01 matches TSUKINSYUBETSU_KOTEKI.
	 */
	private NumTextField kyoriNumTextField = null;
	private CItemLabel kyoriItemLabel = null;
	// 《単価》
	private CItemLabel tankaItemLabel = null;
	// 《単価》
	private NumTextField tankaNumTextField = null;
	private CItemLabel getugakuItemLabel = null;
	/**
	 * Monthly amount; it is disabled when kaigakuFlg is true, because
	 * tankaNumTextFieldFocusAdapterAction then fills it from the unit price.
	 */
	private NumTextField getugakuNumTextField = null;

	// 《会社区分》
	private boolean kaigakuFlg = false;

	/**
	 * 手当設定ダイアログを構築します。
	 * 
	 * @param jKybt 通勤設定情報
	 */
	public KojnRktuKybtDialog(JKybt jKybt, boolean kaiflg) {
		// The JKybt must be set before controlDeleteButton reads it, and initialize must run
		// before anything that reads the tankaNumTextField field directly.
		super();
		setJKybt(jKybt);
		setKaigakuFlg(kaiflg);
		initialize();
		// The unit price row is visible only when kaiflg is true, and the monthly field is then
		// locked, so its value can come only from the calculation.
		getTankaItemLabel().setVisible(kaiflg);
		getTankaNumTextField().setVisible(kaiflg);
		if (kaiflg) {
			getGetugakuNumTextField().setEnabled(false);
		} else {
			getGetugakuNumTextField().setEnabled(true);
		}
		// Runs before mapping, so it decides visibility from the JKybt as passed in, not from the
		// screen values.
		controlDeleteButton(); // 削除ボタン制御
		// DBのデータを画面に設定します。
		SwingUtil.mappingComponentFromResponse(getJKybt(), getTuukinsyudanPanel());
		// Runs after the mapping, so a stored unit price at once replaces the mapped monthly
		// amount with unit price times the day count. It reads tankaNumTextField directly, so
		// calling it before initialize would throw a NullPointerException.
		tankaNumTextFieldFocusAdapterAction();
	}

	/**
	 * 手当設定ダイアログを構築します。
	 * 
	 * @param jKybt 通勤設定情報
	 * @param owner 親フレーム
	 */
	public KojnRktuKybtDialog(JKybt jKybt, boolean kaiflg, Frame owner) {
		// Follows the same steps in the same order as the ownerless constructor, with the dialog
		// owned by the given frame.
		super(owner);
		setJKybt(jKybt);
		setKaigakuFlg(kaiflg);
		initialize();
		getTankaItemLabel().setVisible(kaiflg);
		getTankaNumTextField().setVisible(kaiflg);
		if (kaiflg) {
			getGetugakuNumTextField().setEnabled(false);
		} else {
			getGetugakuNumTextField().setEnabled(true);
		}
		controlDeleteButton(); // 削除ボタン制御
		// DBのデータを画面に設定します。
		SwingUtil.mappingComponentFromResponse(getJKybt(), getTuukinsyudanPanel());
		tankaNumTextFieldFocusAdapterAction();
	}

	/**
	 * 通勤設定情報を取得する。
	 * 
	 * @return 通勤設定情報
	 */
	public JKybt getJKybt() {
		return jKybt;
	}

	/**
	 * 通勤設定情報を設定します。
	 * 
	 * @param kybt 通勤設定情報
	 */
	public void setJKybt(JKybt kybt) {
		this.jKybt = kybt;
	}

	/**
	 * Passes only the commute means combo to SwingUtil.verifyStates, so the other fields never
	 * fail here. On failure it also adds an error message tied to the combo. It always recomputes
	 * the monthly amount before returning, so mappingJkybt sees a monthly value that matches the
	 * last unit price even if focus never left that field.
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = SwingUtil.verifyStates(messageViewer, new Component[] {
			getTukincdComboBox()
		});
		if (!result) {
			getMessagePanel().addMessage(
							MessageUtil.createMessage(
											getTukincdComboBox(),
											MessageManager.getMessage("kojnktuu.errormsg.tukincd",
															MessageManager.getMessage("jKyryh.teksttdy")),
											MessageLevel.ERROR));
		}
		// 画面最終結果の反映
		tankaNumTextFieldFocusAdapterAction();
		return result;
	}

	/**
	 * 「OK」ボタンアクションです。
	 */
	protected void decideAction() {
		// Clearing first stops messages from an earlier failed attempt from piling up under the
		// new ones.
		getMessagePanel().clear();
		// 入力不足チェック
		if (!verify(this.getMessageViewer())) {
			// On failure the dialog stays open and the JKybt is left unchanged.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// 画面の値を通勤設定情報に反映させる
		mappingJkybt();
		// OK sets neither flag, so both being false marks a confirmed edit.
		dispose();
	}

	/**
	 * 削除ボタンの表示を制御します。
	 */
	protected void controlDeleteButton() {
		// Hides Delete only for a new record, meaning no tukinsno key and an empty tukincd; if
		// either is present, the button stays visible.
		if (getJKybt().getComp_id().getTukinsno() == null
						&& StringUtil.isEmpty(getJKybt().getTukincd())) {
			getDeleteButton().setVisible(false);
		}
	}

	/**
	 * 画面の値を通勤設定情報に反映します。
	 */
	protected void mappingJkybt() {
		// Assumes verify has passed: the selected code is dereferenced without a null check.
		getJKybt().setTukincd(getTukincdComboBox().getSelectedCode().getComp_id().getCodeNo());
		getJKybt().setTkukanst(StringUtil.nullToEmpty(getTkukanstTextField().getText()));
		getJKybt().setTkukanen(StringUtil.nullToEmpty(getTkukanenTextField().getText()));
		// When cdkan01 matches TSUKINSYUBETSU_KOTEKI, the distance is stored as null whatever the
		// field holds.
		if (KubunJkcmn.TSUKINSYUBETSU_KOTEKI.valueEquals(getTukincdComboBox().getSelectedCode()
						.getCdkan01())) {
			getJKybt().setKyori(null);
		} else {
			getJKybt().setKyori(getKyoriNumTextField().getValue());
		}
		// 単価
		if (getTankaNumTextField().getValue() == null) {
			getJKybt().setTanka(null);
		} else {
			getJKybt().setTanka(getTankaNumTextField().getValue().intValue());
		}
		// 月額
		if (getGetugakuNumTextField().getValue() == null) {
			getJKybt().setGetugaku(null);
		} else {
			getJKybt().setGetugaku(getGetugakuNumTextField().getValue().intValue());
		}
	}

	/**
	 * This method initializes baseContentPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getBaseContentPanel() {
		// Each getter creates its component on the first call and returns that same instance
		// afterwards, so the getters can call one another in any order while the layout is built.
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getSplitPane(), null);
		}
		return baseContentPanel;
	}

	/**
	 * 取消ボタン
	 * 
	 * @return 取消ボタン
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setMessage("button.cancel");
			cancelButton.setLocation(new Point(9, 192));
			cancelButton.setSize(new Dimension(75, 24));
			cancelButton.setFocusable(false);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Cancel sets cancelFlg and closes without writing anything into the JKybt.
					setCancelFlg(true);
					dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 決定ボタン
	 * 
	 * @return 決定ボタン
	 */
	protected CButton getDecideButton() {
		if (decideButton == null) {
			decideButton = new CButton();
			decideButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			decideButton.setLocation(new Point(198, 192));
			decideButton.setMessage("button.ok");
			decideButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					decideAction();
				}
			});
		}
		return decideButton;
	}

	/**
	 * 削除ボタン
	 * 
	 * @return 削除ボタン
	 */
	protected CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setMessage("button.delete");
			deleteButton.setLocation(new Point(114, 192));
			deleteButton.setSize(new Dimension(75, 24));
			deleteButton.setFocusable(false);
			deleteButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					int result = JOptionPane
									.showConfirmDialog(
													getContentPane(),
													MessageManager
																	.getMessage("delete.dialog.message"),
													MessageManager
																	.getMessage("delete.dialog.title"),
													JOptionPane.YES_NO_OPTION);
					// Only Yes sets deleteFlg and closes; No, or dismissing the confirmation,
					// leaves the dialog open with no flag set.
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
	 * This method initializes getugakuItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getGetugakuItemLabel() {
		if (getugakuItemLabel == null) {
			getugakuItemLabel = new CItemLabel();
			getugakuItemLabel.setLocation(new Point(6, 150));
			getugakuItemLabel.setMessage("kojnrktu.ilabel.tsukigaku");
		}
		return getugakuItemLabel;
	}

	/**
	 * This method initializes getugakuNumTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.NumTextField
	 */
	protected NumTextField getGetugakuNumTextField() {
		if (getugakuNumTextField == null) {
			getugakuNumTextField = new NumTextField();
			getugakuNumTextField.setLocation(new Point(93, 150));
			getugakuNumTextField.setSize(new Dimension(81, 21));
			getugakuNumTextField.setComma(true);
			// Reuses the label's message as the component name, which forces the label getter to
			// run first.
			getugakuNumTextField.setName(getGetugakuItemLabel().getMessage());
			getugakuNumTextField.setMin(new BigDecimal("0"));
			getugakuNumTextField.setMax(new BigDecimal("9999999"));
			// Links this field to the JKybt property getugaku for the mapping done in the
			// constructor.
			getugakuNumTextField.setMappingFromPropertyName("getugaku");
		}
		return getugakuNumTextField;
	}

	/**
	 * This method initializes kyoriItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKyoriItemLabel() {
		if (kyoriItemLabel == null) {
			kyoriItemLabel = new CItemLabel();
			kyoriItemLabel.setLocation(new Point(6, 96));
			kyoriItemLabel.setMessage("kojnrktu.ilabel.kyori");
		}
		return kyoriItemLabel;
	}

	/**
	 * This method initializes kyoriNumTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.NumTextField
	 */
	protected NumTextField getKyoriNumTextField() {
		if (kyoriNumTextField == null) {
			kyoriNumTextField = new NumTextField();
			kyoriNumTextField.setLocation(new Point(93, 96));
			kyoriNumTextField.setSize(new Dimension(81, 21));
			kyoriNumTextField.setComma(true);
			kyoriNumTextField.setName(getKyoriItemLabel().getMessage());
			// Together with the maximum set below, this limits the distance to values such as
			// 999.99, with at most two decimal places.
			kyoriNumTextField.setAfterTheDecimalPoint(2);
			kyoriNumTextField.setMin(new BigDecimal("0"));
			kyoriNumTextField.setMax(new BigDecimal("999.99"));
			kyoriNumTextField.setMappingFromPropertyName("kyori");
		}
		return kyoriNumTextField;
	}

	/**
	 * This method initializes mainPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getTuukinsyudanPanel(), null);
			mainPanel.add(getCancelButton(), null);
			mainPanel.add(getDeleteButton(), null);
			mainPanel.add(getDecideButton(), null);
		}
		return mainPanel;
	}

	/**
	 * This method initializes messagePanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Shares the dialog's MessageViewer, the same one verify passes to
			// SwingUtil.verifyStates.
			messagePanel.setMessageViewer(getMessageViewer());
		}
		return messagePanel;
	}

	/**
	 * This method initializes splitPane
	 * 
	 * @return javax.swing.JSplitPane
	 */
	protected JSplitPane getSplitPane() {
		if (splitPane == null) {
			splitPane = new JSplitPane();
			// With the split pane disabled, the divider stays at 226, which keeps a fixed message
			// area below the main panel.
			splitPane.setDividerLocation(226);
			splitPane.setBounds(new Rectangle(0, 0, 359, 300));
			splitPane.setTopComponent(getMainPanel());
			splitPane.setBottomComponent(getMessagePanel());
			splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			splitPane.setDividerSize(4);
			splitPane.setEnabled(false);
		}
		return splitPane;
	}

	/**
	 * This method initializes tankaItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getTankaItemLabel() {
		if (tankaItemLabel == null) {
			tankaItemLabel = new CItemLabel();
			tankaItemLabel.setLocation(new Point(6, 123));
			tankaItemLabel.setMessage("kojnrktu.ilabel.tanka");
		}
		return tankaItemLabel;
	}

	/**
	 * This method initializes tankaNumTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.NumTextField
	 */
	protected NumTextField getTankaNumTextField() {
		if (tankaNumTextField == null) {
			tankaNumTextField = new NumTextField();
			tankaNumTextField.setLocation(new Point(93, 123));
			tankaNumTextField.setSize(new Dimension(81, 21));
			tankaNumTextField.setComma(true);
			tankaNumTextField.setName(getTankaItemLabel().getMessage());
			tankaNumTextField.setMin(new BigDecimal("0"));
			tankaNumTextField.setMax(new BigDecimal("9999999"));
			tankaNumTextField.setMappingFromPropertyName("tanka");
			// Leaving the unit price field clears old messages and then recomputes, so an overflow
			// notice shows only for the current value.
			tankaNumTextField.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent focusevent) {
					getMessagePanel().clear();
					tankaNumTextFieldFocusAdapterAction();
				}
			});
		}
		return tankaNumTextField;
	}

	/**
	 * 単価項目アクションです。
	 */
	protected void tankaNumTextFieldFocusAdapterAction() {
		// Does nothing unless kaigakuFlg is true and the unit price field has text. The day count
		// is the hyjnknmnis setting under UNYOU_JINKYU; if it is empty or not numeric, the monthly
		// amount is left as it is. For example, a unit price of 500 and 20 days gives a monthly
		// amount of 10000.
		if (StringUtil.notEmpty(tankaNumTextField.getText()) && isKaigakuFlg()) {
			String hyjnknmnis = UserManager.get().getEnv()
							.getString(KubunCommon.UNYOU_JINKYU, "hyjnknmnis");
			BigDecimal tanka = new BigDecimal(tankaNumTextField.getText());
			if (!StringUtil.isEmpty(hyjnknmnis) && NumberUtils.isNumber(hyjnknmnis)) {
				BigDecimal nissu = new BigDecimal(hyjnknmnis);
				// 該当単価を月額へ判定
				if (getTankaNumTextField().getMax().compareTo(tanka.multiply(nissu)) < 0) {
					showLengthErrorMessage();
					// The monthly field is cleared, so that mappingJkybt stores null for the
					// monthly amount when the product is too large.
					getugakuNumTextField.setValue(null);
					return;
				}
				getugakuNumTextField.setValue(tanka.multiply(nissu));
			}
		}
	}

	/**
	 * Adds an INFO-level message tied to no component; decideAction clears messages and checks
	 * only the combo, so this notice does not block OK.
	 */
	protected void showLengthErrorMessage() {
		getMessagePanel().addMessage(
						MessageUtil.createMessage(null,
										MessageManager.getMessage(getLocale(),
														"kojnrktu.dialogmsg.overflow"), MessageLevel.INFO));
	}

	/**
	 * This method initializes tkukanenItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getTkukanenItemLabel() {
		if (tkukanenItemLabel == null) {
			tkukanenItemLabel = new CItemLabel();
			tkukanenItemLabel.setLocation(new Point(6, 69));
			tkukanenItemLabel.setMessage("jKjtus.tukinend");
		}
		return tkukanenItemLabel;
	}

	/**
	 * This method initializes tkukanenTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getTkukanenTextField() {
		if (tkukanenTextField == null) {
			tkukanenTextField = new CTextField();
			tkukanenTextField.setMessage(getTkukanenItemLabel().getMessage());
			tkukanenTextField.setLocation(new Point(93, 69));
			tkukanenTextField.setSize(new Dimension(225, 21));
			tkukanenTextField.setKanjiInputMode(true);
			// Both section fields accept kanji input and at most 20 characters.
			tkukanenTextField.setLimitLength(20);
			tkukanenTextField.setMappingFromPropertyName("tkukanen");
		}
		return tkukanenTextField;
	}

	/**
	 * This method initializes tkukanstItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getTkukanstItemLabel() {
		if (tkukanstItemLabel == null) {
			tkukanstItemLabel = new CItemLabel();
			tkukanstItemLabel.setLocation(new Point(6, 42));
			tkukanstItemLabel.setMessage("jKjtus.tukinstt");
		}
		return tkukanstItemLabel;
	}

	/**
	 * This method initializes tkukanstTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getTkukanstTextField() {
		if (tkukanstTextField == null) {
			tkukanstTextField = new CTextField();
			tkukanstTextField.setMessage(getTkukanstItemLabel().getMessage());
			tkukanstTextField.setLocation(new Point(93, 42));
			tkukanstTextField.setSize(new Dimension(225, 21));
			tkukanstTextField.setKanjiInputMode(true);
			tkukanstTextField.setLimitLength(20);
			tkukanstTextField.setMappingFromPropertyName("tkukanst");
		}
		return tkukanstTextField;
	}

	/**
	 * This method initializes tukincdComboBox
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
	 */
	protected CodeComboBox getTukincdComboBox() {
		if (tukincdComboBox == null) {
			tukincdComboBox = new CodeComboBox();
			tukincdComboBox.setLocation(new Point(93, 15));
			tukincdComboBox.setSize(new Dimension(141, 21));
			// The first item is empty and input is required, so leaving the combo on the empty
			// item makes verify fail.
			tukincdComboBox.setDisplayFirstEmptyItem(true);
			tukincdComboBox.setInputRequired(true);
			tukincdComboBox.setCodeCategory(KubunJkcmn.CODE_TSUKINSYUDAN);
			tukincdComboBox.setMappingFromPropertyName("tukincd");
			tukincdComboBox.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					Code code = tukincdComboBox.getSelectedCode();
					// For the code whose cdkan01 matches TSUKINSYUBETSU_KOTEKI, the distance is
					// blanked and disabled. Otherwise the field is re-enabled and refilled from
					// the JKybt's stored distance, if any, rather than from what was typed before
					// the switch.
					if (KubunJkcmn.TSUKINSYUBETSU_KOTEKI.valueEquals(code.getCdkan01())) {
						getKyoriNumTextField().setText(null);
						getKyoriNumTextField().setEnabled(false);
					}
					else {

						if (getJKybt().getKyori() != null) {
							getKyoriNumTextField().setValue(getJKybt().getKyori());
						}
						getKyoriNumTextField().setEnabled(true);
					}
				}
			});
		}
		return tukincdComboBox;
	}

	/**
	 * This method initializes tukincdItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getTukincdItemLabel() {
		if (tukincdItemLabel == null) {
			tukincdItemLabel = new CItemLabel();
			tukincdItemLabel.setLocation(new Point(6, 15));
			tukincdItemLabel.setMessage("kojnrktu.ilabel.tsuukinsyudan");
		}
		return tukincdItemLabel;
	}

	/**
	 * This method initializes tuukinsyudanPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getTuukinsyudanPanel() {
		if (tuukinsyudanPanel == null) {
			tuukinsyudanPanel = new CPanel();
			tuukinsyudanPanel.setLocation(new Point(9, 6));
			tuukinsyudanPanel.setSize(new Dimension(339, 180));
			tuukinsyudanPanel.setTitleLetterMessage("kojnrktu.tsuukinsyudan.title");
			// With a null layout, each child is placed only by its own setLocation and setSize
			// calls.
			tuukinsyudanPanel.setLayout(null);
			tuukinsyudanPanel.add(getTukincdItemLabel(), null);
			tuukinsyudanPanel.add(getTukincdComboBox(), null);
			tuukinsyudanPanel.add(getTkukanstItemLabel(), null);
			tuukinsyudanPanel.add(getTkukanstTextField(), null);
			tuukinsyudanPanel.add(getTkukanenItemLabel(), null);
			tuukinsyudanPanel.add(getTkukanenTextField(), null);
			tuukinsyudanPanel.add(getKyoriItemLabel(), null);
			tuukinsyudanPanel.add(getKyoriNumTextField(), null);
			tuukinsyudanPanel.add(getTankaItemLabel(), null);
			tuukinsyudanPanel.add(getTankaNumTextField(), null);
			tuukinsyudanPanel.add(getGetugakuItemLabel(), null);
			tuukinsyudanPanel.add(getGetugakuNumTextField(), null);
		}
		return tuukinsyudanPanel;
	}

	/**
	 * プロパティの初期化を行います。
	 */
	protected void initialize() {
		setSize(363, 330);
		setResizable(false);
		setTitle(MessageManager.getMessage(getLocale(), "kojnrktu.tsuukinsettei.dialog.title"));
		setContentPane(getBaseContentPanel());
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing through the window frame counts as a cancel, exactly like the Cancel
				// button.
				setCancelFlg(true);
			}
		});
	}

	/**
	 * cancelFlg is set by the Cancel button or by closing the window; deleteFlg is set only by a
	 * confirmed Delete.
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	protected boolean isDeleteFlg() {
		return deleteFlg;
	}

	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	protected void setDeleteFlg(boolean deleteFlg) {
		this.deleteFlg = deleteFlg;
	}

	/**
	 * Changing this after construction does not change the unit price visibility or the monthly
	 * field's enabled state; only later recomputations read it.
	 */
	public void setKaigakuFlg(boolean kaigakuFlg) {
		this.kaigakuFlg = kaigakuFlg;
	}

	public boolean isKaigakuFlg() {
		return kaigakuFlg;
	}
}
