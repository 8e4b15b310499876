/*
 * Runs a modal-style dialog for adding or viewing a survey question: a required question-text
 * field, a radio group choosing the answer type, and a detail area that shows the sub-panel mapped
 * to the chosen type. Every constructor calls initialize, which builds the component tree through
 * lazy getters, fills the button-to-panel map and shows the text-type panel; the data-taking
 * constructor then copies an Ankst onto the screen. OK runs verify and, on success,
 * mappingComponentsToAnkst writes the screen back into the Ankst. OK, Cancel, window close and
 * Delete each set the cancel and delete flags before dispose, so the caller reads isCancelflg,
 * isDeleteflg and getAnkst after the dialog closes.
 */
package com.belnonex.campus.system.wkytu.cmst.anku.ui.swing;

import com.belnonex.campus.domain.Ankst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 設問の追加・照会ダイアログです。
 *
 */
public class CmstAnkuAnkstDialog extends
		CDialog implements StateVerifiable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -6857386301176816907L;

	private JSplitPane mainSplitPane = null;
	private CPanel mainPanel = null;
	private MessagePanel messagePanel;
	private CItemLabel setnaiyoItemLabel = null;
	private CScrollPane setnaiyoScrollPane = null;
	private CTextArea setnaiyoTextArea = null;
	private ExclusiveButtonGroupPanel answerknExclusiveButtonGroupPanel = null;
	private CRadioButton answerknTextRadioButton = null;
	private CRadioButton answerknTextAreaRadioButton = null;
	private CRadioButton answerknSelectRadioButton = null;
	private CRadioButton answerknDankaiRadioButton = null;
	private CRadioButton answerknCheckboxRadioButton = null;
	private CPanel syosaiInfoPanel = null;
	private CmstAnkuAnketTextPanel cmstAnkuAnketSingleTextPanel = null;
	private CmstAnkuAnketTextPanel cmstAnkuAnketMultiTextPanel = null;
	private CmstAnkuAnketOptionPanel cmstAnkuAnketOptionPanel = null;
	private CmstAnkuAnketRatingPanel cmstAnkuAnketRatingPanel = null;
	private CButton deleteButton = null;
	private CButton cancelButton = null;
	private CButton okButton = null;
	/**
	 * True after Cancel or window close; OK and Delete set it false, so the caller can tell a
	 * discarded edit from a saved one.
	 */
	private boolean cancelflg;
	/**
	 * True only after Delete; every other way of closing sets it false.
	 */
	private boolean deleteflg;
	/**
	 * Links each answer-type radio button to the detail sub-panel it shows. A button with no entry
	 * here shows no detail panel and contributes no answer data.
	 */
	private Map<CRadioButton, CPanel> detailInfoPanelMap;
	/**
	 * Stays null until the data-taking constructor binds an Ankst or OK creates one in
	 * mappingComponentsToAnkst.
	 */
	private Ankst ankst;

	/**
	 * 設問の追加・照会ダイアログを初期化して取得します。
	 *
	 */
	public CmstAnkuAnkstDialog() {
		// No existing Ankst is bound in this form, so Delete starts disabled; only the constructor
		// that takes an Ankst enables it.
		this.initialize();
		this.getDeleteButton().setEnabled(false);
	}

	/**
	 * 設問の追加・照会ダイアログを初期化して取得します。
	 *
	 * @param parent 親ウィンドウ
	 */
	public CmstAnkuAnkstDialog(Frame parent) {
		super(parent);
		this.initialize();
		this.getDeleteButton().setEnabled(false);
	}

	/**
	 * 設問の追加・照会ダイアログを初期化して取得します。
	 *
	 * @param parent 親ウィンドウ
	 * @param ankst 設問／回答データ
	 */
	public CmstAnkuAnkstDialog(Frame parent, Ankst ankst) {
		super(parent);
		this.initialize();
		this.getDeleteButton().setEnabled(true);
		// Must come after initialize, because the mapping needs the components that initialize
		// builds through the getters.
		this.mappingComponentsFromAnkst(ankst);
	}

	/**
	 * ダイアログを初期化します。<br>
	 *
	 */
	protected void initialize() {
		this.setSize(new Dimension(586, 521));
		// Building the split pane calls getMainPanel and getMessagePanel, which create every
		// lazily built field on this first call.
		this.setContentPane(getMainSplitPane());
		// ダイアログのタイトル表示を定義しているメッセージを取得して設定します。
		// メッセージの設定には com.belnonex.campus.framework.util.MessageManager を使用します。
		this.setTitle(MessageManager.getMessage("cmstanku.dialog.title"));
		// ウィンドウのクローズ時はキャンセルとして扱います。
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				setCancelflg(true);
				setDeleteflg(false);
				dispose();
			}
		});
		// 設問の回答ルールに応じた詳細情報面、および回答画面のテーブルを作成します。
		this.createDetailInfoPanelMap();
		// Needs the map from createDetailInfoPanelMap, because selectDetailInfoPanel loops over
		// its values. It shows the single-line text panel to match the text radio button, which is
		// selected by default.
		this.selectDetailInfoPanel(this.getAnswerknTextRadioButton());
	}

	/**
	 * 設問の回答ルールに応じた詳細情報面、および回答画面のテーブルを作成します。<br>
	 *
	 */
	protected void createDetailInfoPanelMap() {
		// Keys are the button instances the getters return, so the later lookups only match while
		// those lazily created buttons stay the same objects.
		this.detailInfoPanelMap = new HashMap<CRadioButton, CPanel>();
		this.detailInfoPanelMap.put(this.getAnswerknTextRadioButton(),
				this.getCmstAnkuAnketSingleTextPanel());
		this.detailInfoPanelMap.put(this.getAnswerknTextAreaRadioButton(),
				this.getCmstAnkuAnketMultiTextPanel());
		this.detailInfoPanelMap.put(this.getAnswerknSelectRadioButton(),
				this.getCmstAnkuAnketOptionPanel());
	}

	/**
	 * 主パネルとメッセージパネルを上下に分割する領域です。<br>
	 *
	 * @return 画面の分割領域
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setDividerSize(4);
			// Puts the main form above y=390 and the message panel below it. Disabling the pane
			// keeps users from dragging the divider, and the buttons at y=360 stay inside the top
			// part.
			mainSplitPane.setDividerLocation(390);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setTopComponent(this.getMainPanel());
			mainSplitPane.setBottomComponent(this.getMessagePanel());
		}
		return mainSplitPane;
	}

	/**
	 * 主パネルです。<br>
	 *
	 * @return mainPanel 主パネル
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {

			// 設問内容ラベルを表示します。ラベルに表示する文字列は、メッセージから取得して設定します。
			setnaiyoItemLabel = new CItemLabel();
			setnaiyoItemLabel.setLocation(new Point(6, 6));
			setnaiyoItemLabel.setSize(new Dimension(81, 21));
			setnaiyoItemLabel.setMessage("cmstanku.ilabel.setnaiyo");

			mainPanel = new CPanel();
			mainPanel.add(setnaiyoItemLabel, null);
			// The scroll pane getter creates the text area, which takes its name from
			// setnaiyoItemLabel's text, so this add must come after the label is built above.
			mainPanel.add(this.getSetnaiyoScrollPane(), null);
			mainPanel.add(getAnswerknExclusiveButtonGroupPanel(), null);
			mainPanel.add(this.getSyosaiInfoPanel(), null);
			mainPanel.add(this.getDeleteButton(), null);
			mainPanel.add(this.getCancelButton(), null);
			mainPanel.add(getOkButton(), null);
		}
		return mainPanel;
	}

	/**
	 * メッセージパネルです。<br>
	 *
	 * @return メッセージパネル
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * 設問内容テキストに対するスクロール領域です。<br>
	 *
	 * @return 設問内容テキストに対するスクロール領域
	 */
	protected CScrollPane getSetnaiyoScrollPane() {
		if (setnaiyoScrollPane == null) {
			setnaiyoScrollPane = new CScrollPane();
			// Placed right of the label: the label spans x 6 to 87 and the area starts at 93, 481
			// wide, so it ends at 574.
			setnaiyoScrollPane.setBounds(new Rectangle(93, 6, 481, 97));
			setnaiyoScrollPane
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			setnaiyoScrollPane.setViewportView(this.getSetnaiyoTextArea());
		}
		return setnaiyoScrollPane;
	}

	/**
	 * 設問内容テキストボックスです。<br>
	 *
	 * @return 設問内容テキストボックス
	 */
	protected CTextArea getSetnaiyoTextArea() {
		if (setnaiyoTextArea == null) {
			setnaiyoTextArea = new CTextArea();
			// マッピング対象である"setnaiyo"に対応した領域である旨を設定します。
			setnaiyoTextArea.setMappingPropertyName("setnaiyo");
			setnaiyoTextArea.setKanjiInputMode(true);

			// 入力値のチェックのためのスキーマを設定します。
			VerificationDocument doc = new VerificationDocument();
			// The 500-character limit and the required flag are the rules verify checks when it
			// passes this text area to SwingUtil.verifyStates.
			doc.setLimitLength(500);
			doc.setCheckRequired(true);
			setnaiyoTextArea.setDocument(doc);
			// Gives the component the label's display text as its name. That text exists only
			// because getMainPanel creates the label first.
			setnaiyoTextArea.setName(setnaiyoItemLabel.getText());
		}
		return setnaiyoTextArea;
	}

	/**
	 * 回答設定を囲むパネルです。<br>
	 *
	 * @return 回答設定を囲むパネル
	 */
	protected ExclusiveButtonGroupPanel getAnswerknExclusiveButtonGroupPanel() {
		if (answerknExclusiveButtonGroupPanel == null) {
			answerknExclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
			answerknExclusiveButtonGroupPanel.setBounds(new Rectangle(6, 108,
					214, 127));
			// 枠の表示メッセージを設定します
			answerknExclusiveButtonGroupPanel
					.setTitleLetterMessage("cmstanku.title.answerkn");

			// 下層のボタンを設定します
			answerknExclusiveButtonGroupPanel.add(
					getAnswerknTextRadioButton(), null);
			answerknExclusiveButtonGroupPanel.add(
					getAnswerknTextAreaRadioButton(), null);
			answerknExclusiveButtonGroupPanel.add(
					getAnswerknSelectRadioButton(), null);
			answerknExclusiveButtonGroupPanel.add(
					getAnswerknCheckboxRadioButton(), null);

			// マッピング対象である"answerkn"に対応した領域である旨を設定します。
			answerknExclusiveButtonGroupPanel.setMappingPropertyName("answerkn");

			//デフォルト選択状態を設定します
			answerknExclusiveButtonGroupPanel.setDefaultSelectedButton(getAnswerknTextRadioButton());

			// 回答ラジオボタンのイベント
			answerknExclusiveButtonGroupPanel.addChangeListener(new ChangeListener() {
						public void stateChanged(ChangeEvent e) {
							// Assumes every event source is one of the group's radio buttons; any
							// other source type would fail this cast.
							CRadioButton button = (CRadioButton)e.getSource();
							// A deselected button can also report a change; acting only when
							// isSelected is true switches the detail panel once, to the newly
							// chosen button.
							if(button.isSelected()) {
								selectDetailInfoPanel((CRadioButton)e.getSource());
							}
						}
					});
		}
		return answerknExclusiveButtonGroupPanel;
	}

	/**
	 * テキストラジオボタンです。<br>
	 *
	 * @return テキストラジオボタン
	 */
	protected CRadioButton getAnswerknTextRadioButton() {
		if (answerknTextRadioButton == null) {
			answerknTextRadioButton = new CRadioButton();
			answerknTextRadioButton.setLocation(new Point(9, 18));
			answerknTextRadioButton.setSize(new Dimension(184, 21));
			// The visible text comes from the KubunCommon entry's name, while setValue stores its
			// code value, which is what maps into answerkn.
			answerknTextRadioButton.setText(KubunCommon.KAITOUSYURUI_TEXT
					.getName());
			// マッピング対象である"answerkn"に対応した領域である旨を設定します。
			answerknTextRadioButton.setMappingPropertyName("answerkn");
			answerknTextRadioButton
					.setValue(KubunCommon.KAITOUSYURUI_TEXT.getValue());
			// Selecting it here matches the group's default button and initialize's
			// selectDetailInfoPanel call, so the screen opens consistent.
			answerknTextRadioButton.setSelected(true);
		}
		return answerknTextRadioButton;
	}

	/**
	 * テキストエリアラジオボタンです。<br>
	 *
	 * @return テキストエリアラジオボタン
	 */
	protected CRadioButton getAnswerknTextAreaRadioButton() {
		if (answerknTextAreaRadioButton == null) {
			answerknTextAreaRadioButton = new CRadioButton();
			// Each button sits 27 pixels below the one before it: y 18, 45, 72, 99 inside the
			// group frame.
			answerknTextAreaRadioButton.setBounds(new Rectangle(9, 45, 184, 21));
			answerknTextAreaRadioButton.setText(KubunCommon.KAITOUSYURUI_TEXTAREA
					.getName());
			// マッピング対象である"answerkn"に対応した領域である旨を設定します。
			answerknTextAreaRadioButton.setMappingPropertyName("answerkn");
			answerknTextAreaRadioButton
					.setValue(KubunCommon.KAITOUSYURUI_TEXTAREA.getValue());
		}
		return answerknTextAreaRadioButton;
	}

	/**
	 * 選択肢ラジオボタンです。<br>
	 *
	 * @return 選択肢ラジオボタン
	 */
	protected CRadioButton getAnswerknSelectRadioButton() {
		if (answerknSelectRadioButton == null) {
			answerknSelectRadioButton = new CRadioButton();
			answerknSelectRadioButton.setBounds(new Rectangle(9, 72, 184, 21));
			answerknSelectRadioButton.setText(KubunCommon.KAITOUSYURUI_SELECT
					.getName());
			// マッピング対象である"answerkn"に対応した領域である旨を設定します。
			answerknSelectRadioButton.setMappingPropertyName("answerkn");
			answerknSelectRadioButton
					.setValue(KubunCommon.KAITOUSYURUI_SELECT.getValue());
		}
		return answerknSelectRadioButton;
	}

	/**
	 * 段階評価ラジオボタンです。<br>
	 *
	 * @return 段階評価ラジオボタン
	 */
	protected CRadioButton getAnswerknDankaiRadioButton() {
		if (answerknDankaiRadioButton == null) {
			answerknDankaiRadioButton = new CRadioButton();
			answerknDankaiRadioButton.setBounds(new Rectangle(9, 99, 184, 21));
			answerknDankaiRadioButton.setText(KubunCommon.KAITOUSYURUI_DANKAIHYOKA
					.getName());
			// マッピング対象である"answerkn"に対応した領域である旨を設定します。
			answerknDankaiRadioButton.setMappingPropertyName("answerkn");
			answerknDankaiRadioButton
					.setValue(KubunCommon.KAITOUSYURUI_DANKAIHYOKA.getValue());
		}
		return answerknDankaiRadioButton;
	}

	/**
	 * チェックボックスラジオボタンです。<br>
	 *
	 * @return チェックボックスラジオボタン
	 */
	protected CRadioButton getAnswerknCheckboxRadioButton() {
		if (answerknCheckboxRadioButton == null) {
			answerknCheckboxRadioButton = new CRadioButton();
			answerknCheckboxRadioButton.setBounds(new Rectangle(9, 99, 184, 21));
			answerknCheckboxRadioButton.setText(KubunCommon.KAITOUSYURUI_CHECKBOX
					.getName());
			// マッピング対象である"answerkn"に対応した領域である旨を設定します。
			answerknCheckboxRadioButton.setMappingPropertyName("answerkn");
			answerknCheckboxRadioButton
					.setValue(KubunCommon.KAITOUSYURUI_CHECKBOX.getValue());
		}
		return answerknCheckboxRadioButton;
	}



	/**
	 * 詳細情報面です。<br>
	 *
	 * @return 詳細情報面
	 */
	protected CPanel getSyosaiInfoPanel() {
		if (syosaiInfoPanel == null) {
			syosaiInfoPanel = new CPanel();
			// Aligned with the radio group: the group spans x 6 to 220, so starting at 225 leaves
			// a 5-pixel gap. Height 247 ends at y 355, just above the buttons at 360.
			syosaiInfoPanel.setBounds(new Rectangle(225, 108, 349, 247));
			// 詳細情報面の表示メッセージを設定します。
			syosaiInfoPanel.setTitleLetterMessage("title.detailinfo");

			// All three sub-panels are placed at the same offset (9, 18), so they overlap;
			// selectDetailInfoPanel keeps only one visible at a time.
			this.syosaiInfoPanel.add(this.getCmstAnkuAnketSingleTextPanel(),
					null);
			this.syosaiInfoPanel.add(this.getCmstAnkuAnketMultiTextPanel(),
					null);
			this.syosaiInfoPanel.add(this.getCmstAnkuAnketOptionPanel(), null);
		}
		return syosaiInfoPanel;
	}

	/**
	 * テキスト方式の回答を設定します。<br>
	 *
	 * @return テキスト方式の回答パネル
	 */
	protected CmstAnkuAnketTextPanel getCmstAnkuAnketSingleTextPanel() {
		if (cmstAnkuAnketSingleTextPanel == null) {
			cmstAnkuAnketSingleTextPanel = new CmstAnkuAnketTextPanel();
			// Same bounds as the multi-line panel, because both occupy the same spot and only one
			// is shown at a time.
			cmstAnkuAnketSingleTextPanel.setBounds(new Rectangle(9, 18, 232, 60));
		}
		return cmstAnkuAnketSingleTextPanel;
	}

	/**
	 * テキスト方式の回答を設定します。<br>
	 *
	 * @return テキスト方式の回答パネル
	 */
	protected CmstAnkuAnketTextPanel getCmstAnkuAnketMultiTextPanel() {
		if (cmstAnkuAnketMultiTextPanel == null) {
			cmstAnkuAnketMultiTextPanel = new CmstAnkuAnketTextPanel();
			cmstAnkuAnketMultiTextPanel.setBounds(new Rectangle(9, 18, 232, 60));
		}
		return cmstAnkuAnketMultiTextPanel;
	}

	/**
	 * 選択方式の回答を設定します。<br>
	 *
	 * @return 選択方式の回答パネル
	 */
	protected CmstAnkuAnketOptionPanel getCmstAnkuAnketOptionPanel() {
		if (cmstAnkuAnketOptionPanel == null) {
			cmstAnkuAnketOptionPanel = new CmstAnkuAnketOptionPanel();
			// Far larger than the text panels (336x223 vs 232x60), because it fills nearly all of
			// the 349x247 detail frame.
			cmstAnkuAnketOptionPanel.setBounds(new Rectangle(9, 18, 336, 223));
		}
		return cmstAnkuAnketOptionPanel;
	}

	/**
	 * 段階評価方式の回答を設定します。<br>
	 *
	 * @return 段階評価方式の回答パネル
	 */
	protected CmstAnkuAnketRatingPanel getCmstAnkuAnketRatingPanel() {
		if (cmstAnkuAnketRatingPanel == null) {
			cmstAnkuAnketRatingPanel = new CmstAnkuAnketRatingPanel();
			cmstAnkuAnketRatingPanel.setBounds(new Rectangle(9, 18, 336, 223));
		}
		return cmstAnkuAnketRatingPanel;
	}


	/**
	 * 削除ボタンです。<br>
	 *
	 * @return 削除ボタン
	 */
	protected CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setLocation(new Point(339, 360));
			deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
			deleteButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// 削除ボタンが押下された時に行う処理を記載します。
					// ここでは、ダイアログを破棄して、削除フラグをONにします。
					setCancelflg(false);
					setDeleteflg(true);
					dispose();
				}
			});
		}
		return deleteButton;
	}

	/**
	 * ｷｬﾝｾﾙﾎﾞﾀﾝです。<br>
	 *
	 * @return ｷｬﾝｾﾙﾎﾞﾀﾝ
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(6, 360));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// キャンセルボタンが押下された時に行う処理を記載します
					// ここでは、ダイアログを破棄して、キャンセルフラグをONにします。
					// (ダイアログを閉じる動作は×ボタンと同じです。)
					setCancelflg(true);
					setDeleteflg(false);
					dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * OKボタンです。<br>
	 *
	 * @return OKボタン
	 */
	protected CButton getOkButton() {
		if (okButton == null) {
			okButton = new CButton();
			okButton.setLocation(new Point(423, 360));
			okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					// OKボタンが押下された時に行う処理を記載します
					// ここでは、チェック処理を実施し、エラーがある場合はエラー情報ダイアログを表示して処理を中断します。
					if (!CmstAnkuAnkstDialog.this.verify(CmstAnkuAnkstDialog.this.getMessagePanel())) {
						SwingUtil.showErrorInfoDialog(CmstAnkuAnkstDialog.this);
						return;
					}
					// エラーが無い場合は、キャンセルフラグをOFFにし、画面の内容を設問／回答データに設定してダイアログを破棄します
					setCancelflg(false);
					setDeleteflg(false);
					// The data must be copied before dispose so that getAnkst returns the saved
					// values to the caller once the dialog closes.
					mappingComponentsToAnkst();
					dispose();
				}
			});
		}
		return okButton;
	}

	/**
	 * ダイアログのキャンセル状態を確認します。<br>
	 * 入力情報のキャンセルが行われたかどうかを確認します。<br>
	 *
	 * @return
	 *            <ul>
	 *            <li>true キャンセルが行われた場合</li>
	 *            <li>false キャンセル以外の動作が行われた場合</li>
	 *            </ul>
	 */
	public boolean isCancelflg() {
		return this.cancelflg;
	}

	/**
	 * ダイアログのキャンセル状態を指定します。<br>
	 *
	 * @param cancelflg
	 *            キャンセル状態
	 */
	public void setCancelflg(boolean cancelflg) {
		this.cancelflg = cancelflg;
	}

	/**
	 * ダイアログの削除状態を確認します。<br>
	 * 入力情報の削除が行われたかどうかを確認します。<br>
	 *
	 * @return
	 *            <ul>
	 *            <li>true 削除が行われた場合</li>
	 *            <li>false 削除以外の動作が行われた場合</li>
	 *            </ul>
	 */
	public boolean isDeleteflg() {
		return this.deleteflg;
	}

	/**
	 * ダイアログの削除状態を指定します。<br>
	 *
	 * @param deleteflg
	 *            削除状態
	 */
	public void setDeleteflg(boolean deleteflg) {
		this.deleteflg = deleteflg;
	}

	/**
	 * 選択した質問タイプに応じて、「質問」パネルに表示する回答入力方法を選択します。
	 * 選択されていない回答入力画面は非表示状態となります。
	 *
	 * @param button
	 */
	protected void selectDetailInfoPanel(CRadioButton button) {
		// Hides every mapped panel first, so at most one stays visible. A button with no map
		// entry, such as the check-box button, leaves them all hidden.
		for (CPanel panel : this.detailInfoPanelMap.values()) {
			panel.setVisible(false);
		}
		CPanel panel = this.detailInfoPanelMap.get(button);
		if (panel != null) {
			panel.setVisible(true);
		}
	}

	/**
	 * 引数で指定された設問／回答データの内容を画面に表示します。
	 *
	 * @param ankst 設問／回答データ
	 */
	protected void mappingComponentsFromAnkst(Ankst ankst) {
		// 画面の回答情報を除く項目へのデータマッピングを実施します
		SwingUtil.mappingComponentsFromResponse(ankst, getComponents());
		// Keeping the caller's object means a later OK writes into that same Ankst instead of
		// creating a new one.
		this.ankst = ankst;
	}

	/**
	 * 画面の内容を設問／回答データオブジェクトにセットします。
	 */
	protected void mappingComponentsToAnkst() {
		// A new Ankst is made only in add mode, when no data was passed in.
		if (this.ankst == null) {
			this.ankst = new Ankst();
		}
		CRadioButton selectedButton = (CRadioButton) this.getAnswerknExclusiveButtonGroupPanel().getSelectedButton();
		// Stops with this message when no answer type is selected, before anything is cleared or
		// copied.
		Assert.notNull(selectedButton, "回答の種類が選択されていません");

		// 選択されている回答種類に対応する回答入力画面以外のクリアを行います。
		for (Map.Entry<CRadioButton, CPanel> entry : detailInfoPanelMap.entrySet()) {
			// Empties the panels of the types not chosen. For example, if the user filled in
			// options and then switched to single-line text, the option panel is cleared so its
			// old entries are not copied into the Ankst.
			if (!selectedButton.equals(entry.getKey())) {
                entry.getValue().clear();
            }
		}

		// 画面の回答情報を除く項目へのデータマッピングを実施します
		SwingUtil.mappingComponentsToRequest(this.ankst, this.getComponents());

		// 選択されている回答種類に対応する回答入力画面からのデータマッピングを実施します。
		CPanel activePanel = this.detailInfoPanelMap.get(selectedButton);
		// Only the chosen type's panel adds answer data; a type with no map entry adds none.
		if (activePanel != null) {
			SwingUtil.mappingComponentToRequest(this.ankst, activePanel );
		}
	}

	/**
	 * 設問／回答データオブジェクトを取得します。
	 *
	 * @return 設問／回答データ
	 */
	public Ankst getAnkst() {
		return ankst;
	}

	/**
	 * 画面の入力内容をチェックします。
	 * 選択肢が選ばれている場合は、設問内容に加えて選択肢の入力内容もチェックします。
	 *
	 * @param messagePanel
	 *            メッセージ面
	 *
	 * @return
	 *            <ul>
	 *            <li>true チェックエラーが無い場合</li>
	 *            <li>false チェックエラーが有る場合</li>
	 *            </ul>
	 */
	public boolean verify(MessageViewer messagePanel) {
		// Clearing first means the panel shows only the errors from this check, not those from an
		// earlier OK press.
		messagePanel.clear();

		// The option panel is checked only for the choice type. For single-line or multi-line
		// text, only the question text (required, at most 500 characters) is checked.
		if (this.getAnswerknSelectRadioButton().isSelected()) {
			// 選択肢の場合、選択肢が入力されていない場合、エラーとします。
			return SwingUtil.verifyStates(messagePanel,
					new Component[] {
							this.getSetnaiyoTextArea(),
							this.getCmstAnkuAnketOptionPanel() });
		}

		return SwingUtil.verifyStates(messagePanel,
				new Component[] { this.getSetnaiyoTextArea() });
	}
}
