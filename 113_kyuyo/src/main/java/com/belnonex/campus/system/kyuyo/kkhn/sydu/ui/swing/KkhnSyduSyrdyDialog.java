/*
 * Edits one JSyrdy record in a Swing dialog: it copies the record into date fields and kind combo
 * boxes, lets the user change them, and on the update button validates them and writes them back
 * into the same object before closing. Construction runs initialize, which builds every component,
 * then setJsyrdy to fill them and setType to switch between entry/insert mode (month typed into a
 * field) and update mode (month shown read-only, delete button available). The two bonus combos
 * are shown, required, validated and mapped only while the pay kind is SHIKYU_SYOYO. After the
 * dialog is disposed, the caller reads the outcome from isCancelFlg and isDeleteFlg; an update
 * leaves both false.
 */
package com.belnonex.campus.system.kyuyo.kkhn.sydu.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.lang.math.NumberUtils;

public class KkhnSyduSyrdyDialog extends CDialog implements StateVerifiable{

	private static final long serialVersionUID = 6940207066957945130L;

	//データ
	private boolean cancelFlg;
	/**
	 * Set true only when deletion is confirmed with YES; a successful update sets neither flag,
	 * which is how the three outcomes are told apart.
	 */
	private boolean deleteFlg;

    //フレーム
	private MessagePanel messagePanel;
	private CPanel baseContentPanel;
	private CPanel syrdyPanel;
	private CItemLabel syoritLabel;
	private DateTextFieldPanel syoritTextField;
	private CItemLabel shikyuknLabel;
	private CItemLabel shikyudyLabel;
	private CItemLabel kijundyLabel;
	private KubunComboBox shikyuknComboBox;
	private DateTextFieldPanel shikyudyTextField;
	private DateTextFieldPanel kijundyTextField;
	private CButton cancelButton;
	private CButton deleteButton;
	private CButton updateButton;
	/**
	 * Chosen by setType; decides which controls are shown and whether updateAction writes a new
	 * syoritdy into the record key.
	 */
	private KkhnSyduPanel.OPERATION_TYPE type;
	/**
	 * Read-only month display used in UPDATE mode in place of syoritTextField; both are placed at
	 * the same position.
	 */
	private CLabel syoritdyLabel;
	/**
	 * Edited in place: updateAction writes into this same object, so the caller reads the changes
	 * through its own reference or getJsyrdy.
	 */
	private JSyrdy jsyrdy;
	private JSplitPane splitPane;
	private CItemLabel syouyoknLabel;
	private KubunComboBox syouyoknComboBox;
	private CItemLabel kysyoyknLabel;
	private KubunComboBox kysyoyknComboBox;

	/**
	 * コンストラクタ
	 */
	public KkhnSyduSyrdyDialog(JSyrdy jsyrdy, KkhnSyduPanel.OPERATION_TYPE type) {
		super();
		// initialize must run before setJsyrdy and setType, because building the panel creates
		// syoritdyLabel and the item labels that those methods and the field getters dereference.
		initialize();
		setJsyrdy(jsyrdy);
		setType(type);
	}

	public KkhnSyduSyrdyDialog(JSyrdy jsyrdy, KkhnSyduPanel.OPERATION_TYPE type, Frame owner) {
		// Same build, fill and mode sequence as the other constructor, with the dialog owned by
		// the given frame.
		super(owner);
		initialize();
		setJsyrdy(jsyrdy);
		setType(type);
	}

	/**
	 * 画面チェック
	 * @return true or false
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		// Clearing first keeps messages from an earlier failed attempt from mixing with the new
		// ones.
		messageViewer.clear();
		
		// The bonus pair is added below with &=, which does not short-circuit, so both checks
		// always run and a failure in either makes the result false.
		result = SwingUtil.verifyStates(messageViewer,
			new Component[] {
				getSyoritTextField(),
					getShikyuknComboBox(),
					getShikyudyTextField(),
					getKijundyTextField(),
				});
		
		// Only the SHIKYU_SYOYO pay kind requires the two bonus combos, matching the required
		// flags set in shikyuknComboBoxStateChanged.
		if (KubunJkcmn.SHIKYU_SYOYO.valueEquals(getShikyuknComboBox().getSelectedKubun().getValue())) {
			result &= SwingUtil.verifyStates(messageViewer,
				new Component[] {
					getSyouyoknComboBox(),
					getKysyoyknComboBox(),
				});
		}
		
		if (!result) {
			return result;
		}
		return result;
	}

	/**
	  * 画面を構築する
	  */
	 protected void initialize() {
		this.setResizable(false);
		this.setBounds(new Rectangle(0, 0, 442, 254));
		this.setDefaultCloseOperation(HIDE_ON_CLOSE);
		this.setResizable(false);
		this.setTitle(MessageManager.getMessage(getLocale(), "kkhnsydu.title.syrdyList"));
		this.setContentPane(getBaseContentPanel());
		// Besides the default hide, this listener marks the close as a cancel and disposes the
		// dialog, so closing the window reports the same outcome as the cancel button.
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				setCancelFlg(true);
				dispose();
			}
		});
	}

	/**
	 *ベースパネルの取得
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getBaseContentPanel() {
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getSplitPane(), null);
		}
		return baseContentPanel;
	}

	/**
	 * スプリットペインを取得する
	 * @return JSplitPane
	 */
	protected JSplitPane getSplitPane() {

		if (splitPane == null) {
			splitPane = new JSplitPane();
			// The form gets the top 150 pixels; with a 4-pixel divider, about 70 of the 224 pixels
			// are left for the message panel, and disabling the pane stops the divider from being
			// dragged.
			splitPane.setDividerLocation(150);
			splitPane.setTopComponent(getSyrdyPane());
			splitPane.setBottomComponent(getMessagePanel());
			splitPane.setSize(new Dimension(438, 224));
			splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			splitPane.setDividerSize(4);
			splitPane.setEnabled(false);
		}
		return splitPane;

	}

	/**
	 * 処理年月日/支給データパネルを取得する
	 * @return CPanel
	 */
	protected CPanel getSyrdyPane() {
		if (syrdyPanel == null) {
			// Labels are created before any field getter is called because the getters copy the
			// label text into component names used for input checks; calling a getter first would
			// dereference a null label.
			syoritLabel = new CItemLabel();
			syoritLabel.setBounds(new Rectangle(9, 9, 81, 21));
			syoritLabel.setText(MessageManager.getMessage(getLocale(),"kkhnsydu.ilabel.syoritdy"));
			syoritdyLabel = new CLabel();
			syoritdyLabel.setBounds(new Rectangle(96, 9, 101, 21));
			shikyuknLabel = new CItemLabel();
			shikyuknLabel.setBounds(new Rectangle(9, 36, 81, 21));
			shikyuknLabel.setText(MessageManager.getMessage(getLocale(),"kkhnsydu.ilabel.shikyukn"));
			shikyudyLabel = new CItemLabel();
			shikyudyLabel.setBounds(new Rectangle(9, 63, 81, 21));
			shikyudyLabel.setText(MessageManager.getMessage(getLocale(),"kkhnsydu.ilabel.shikyudy"));
			kijundyLabel = new CItemLabel();
			kijundyLabel.setBounds(new Rectangle(9, 90, 81, 21));
			kijundyLabel.setText(MessageManager.getMessage(getLocale(),"kkhnsydu.ilabel.kijundy"));
			syouyoknLabel = new CItemLabel();
			syouyoknLabel.setBounds(new Rectangle(238, 36, 81, 21));
			syouyoknLabel.setText(MessageManager.getMessage(getLocale(),"kkhnsydu.ilabel.syouyokn"));
			// The bonus-column labels start hidden; shikyuknComboBoxStateChanged shows them when
			// the pay kind is SHIKYU_SYOYO.
			syouyoknLabel.setVisible(false);
			kysyoyknLabel = new CItemLabel();
			kysyoyknLabel.setBounds(new Rectangle(238, 63, 81, 21));
			kysyoyknLabel.setText(MessageManager.getMessage(getLocale(),"kkhnsydu.ilabel.kysyoykn"));
			kysyoyknLabel.setVisible(false);
			syrdyPanel = new CPanel();
			// With no layout manager, each component is placed by its own setBounds rectangle.
			syrdyPanel.setLayout(null);
			syrdyPanel.add(syoritLabel, null);
			syrdyPanel.add(getSyoritTextField(), null);
			syrdyPanel.add(syoritdyLabel, null);
			syrdyPanel.add(shikyuknLabel, null);
			syrdyPanel.add(shikyudyLabel, null);
			syrdyPanel.add(kijundyLabel, null);
			syrdyPanel.add(getShikyuknComboBox(), null);
			syrdyPanel.add(getShikyudyTextField(), null);
			syrdyPanel.add(getKijundyTextField(), null);
			syrdyPanel.add(syouyoknLabel, null);
			syrdyPanel.add(kysyoyknLabel, null);
			syrdyPanel.add(getSyouyoknComboBox(), null);
			syrdyPanel.add(getKysyoyknComboBox(), null);
			syrdyPanel.add(getCancelButton(), null);
			syrdyPanel.add(getDeleteButton(), null);
			syrdyPanel.add(getUpdateButton(), null);
		}
		return syrdyPanel;

	}

	/**
	 * 処理年月日テキストフィールドを取得する
	 *
	 * @return DateTextFieldPanel
	 */
	protected DateTextFieldPanel getSyoritTextField() {
		if (syoritTextField == null) {
			syoritTextField = new DateTextFieldPanel(true);
			syoritTextField.setBounds(new Rectangle(96, 9, 127, 21));
			syoritTextField.setEraType(JKDateUtil.getEraType());
			syoritTextField.setFormatType(JKDateUtil.getFormatType());
			syoritTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
			// Only this date field turns date-text checking off; it holds a month typed as a bare
			// number, which the focus-lost handler converts.
			syoritTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckDateTextField(false);
			syoritTextField.getDateTextField().setName(syoritLabel.getText());//項目ラベル名称を入力チェック用に設定
			// Shows only the month; the full date behind it is built in
			// syoritTextFieldFocusLostAction.
			syoritTextField.getDateTextField().setDispType(DateUtil.DisplayType.MONTH);
			syoritTextField.setInputRequired(true);//必須入力フラグ(Y)
			syoritTextField.getDateTextField().addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					syoritTextFieldFocusLostAction(e);
				}
			});
		}
		return syoritTextField;
	}

	/**
	 * 処理年月日フォーカス喪失後の動作
	 * @param e FocusEvent
	 */
	protected void syoritTextFieldFocusLostAction(FocusEvent e) {
		DateTextField dateTextField = (DateTextField)e.getSource();
		//数値以外の場合は日付をクリアする
		if (NumberUtils.isNumber(dateTextField.getText())) {
			try {
				int month = Integer.parseInt(dateTextField.getText());
				// The year chosen here is only provisional: convertSyoritdy later keeps just the
				// month and takes the year from the record's syorinen.
				dateTextField.setDate(DateUtil.getDate(DateUtil.getYear(JKDateUtil.getThisDate()), month, 1));
			} catch(NumberFormatException ne) {
				dateTextField.setDate((Date)null);
			} catch(IllegalStateException ie) {
				dateTextField.setDate((Date)null);
			}
		} else {
			dateTextField.setDate((Date)null);
		}
	}

	/**
	 * 支給区分コンボボックスを取得する
	 *
	 * @return KubunComboBox
	 */
	protected KubunComboBox getShikyuknComboBox() {
		if (shikyuknComboBox == null) {
			shikyuknComboBox = new KubunComboBox();
			shikyuknComboBox.setBounds(new Rectangle(96, 36, 101, 21));
			shikyuknComboBox.setKubunCategory(KubunJkcmnCategory.SHIKYU);
			shikyuknComboBox.setDisplayFirstEmptyItem(true);
			shikyuknComboBox.setName(shikyuknLabel.getText());//ラベル名称をコンボボックスにセット
			shikyuknComboBox.setInputRequired(true);//必須入力
			// Nested property path: mapping reads and writes the pay kind inside the record's
			// comp_id key, which updateAction then tests.
			shikyuknComboBox.setMappingPropertyName("comp_id.shikyukn");
			// Each state change re-evaluates whether the bonus combos apply.
			shikyuknComboBox.addChangeListener(new ChangeListener() {
				@Override
				public void stateChanged(ChangeEvent e) {
					shikyuknComboBoxStateChanged();
				}
			});
		}
		return shikyuknComboBox;

	}

	/**
	 * Keeps the bonus combos' visibility and required flags in step with the selected pay kind;
	 * verify and updateAction apply the same SHIKYU_SYOYO test on their own.
	 */
	protected void shikyuknComboBoxStateChanged() {
		//賞与の場合、賞与分類、共済賞与区分を表示する
		if (getShikyuknComboBox().getSelectedKubun().valueEquals(KubunJkcmn.SHIKYU_SYOYO.getValue())) {
			syouyoknLabel.setVisible(true);
			getSyouyoknComboBox().setVisible(true);
			getSyouyoknComboBox().setInputRequired(true);
			kysyoyknLabel.setVisible(true);
			getKysyoyknComboBox().setVisible(true);
			getKysyoyknComboBox().setInputRequired(true);
		} else {
			syouyoknLabel.setVisible(false);
			getSyouyoknComboBox().setVisible(false);
			getSyouyoknComboBox().setInputRequired(false);
			kysyoyknLabel.setVisible(false);
			getKysyoyknComboBox().setVisible(false);
			getKysyoyknComboBox().setInputRequired(false);
		}
	}

	/**
	 * 支給日テキストフィールドを取得する
	 *
	 * @return DateTextFieldPanel
	 */
	protected DateTextFieldPanel getShikyudyTextField() {
		if (shikyudyTextField == null) {
			shikyudyTextField = new DateTextFieldPanel(true);
			shikyudyTextField.setBounds(new Rectangle(96, 63, 127, 21));
			shikyudyTextField.setEraType(JKDateUtil.getEraType());
			shikyudyTextField.setFormatType(JKDateUtil.getFormatType());
			shikyudyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
			shikyudyTextField.getDateTextField().setName(shikyudyLabel.getText());//ラベル名称をテキストフィールドにセット
			shikyudyTextField.setInputRequired(true);
			shikyudyTextField.setMappingPropertyName("shikyudy");
		}
		return shikyudyTextField;
	}

	/**
	 * 基準日テキストフィールドを取得する
	 *
	 * @return DateTextFieldPanel
	 */
	protected DateTextFieldPanel getKijundyTextField() {
		if (kijundyTextField == null) {
			kijundyTextField = new DateTextFieldPanel(true);
			kijundyTextField.setBounds(new Rectangle(96, 90, 127, 21));
			kijundyTextField.setEraType(JKDateUtil.getEraType());
			kijundyTextField.setFormatType(JKDateUtil.getFormatType());
			kijundyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
			kijundyTextField.getDateTextField().setName(kijundyLabel.getText());//ラベル名称をテキストフィールドにセット
			kijundyTextField.setInputRequired(true);
			// The mapping property is spelled kijunDy, with a capital D unlike shikyudy, and is
			// used exactly as written for both reading and writing.
			kijundyTextField.setMappingPropertyName("kijunDy");
		}
		return kijundyTextField;
	}

	/**
	 * 賞与分類コンボボックスを取得する
	 *
	 * @return KubunComboBox
	 */
	protected KubunComboBox getSyouyoknComboBox() {
		if (syouyoknComboBox == null) {
			syouyoknComboBox = new KubunComboBox();
			syouyoknComboBox.setBounds(new Rectangle(325, 36, 101, 21));
			syouyoknComboBox.setDisplayFirstEmptyItem(true);
			syouyoknComboBox.setName(syouyoknLabel.getText());//ラベル名称をコンボボックスにセット
			syouyoknComboBox.setVisible(false);
			syouyoknComboBox.setMappingPropertyName("syouyokn");
			// The filter removes SYOYOBUNRUI_GAITO_NO from the list, so a bonus record needs a
			// real class; updateAction writes that value instead for non-bonus kinds.
			syouyoknComboBox.setKubunCategory(KubunJkcmnCategory.SYOYOBUNRUI, new Filter<Kubun>() {
				// 該当無しの値を除外して表示する
				@Override
				public boolean accept(Kubun object) {
					if (KubunJkcmn.SYOYOBUNRUI_GAITO_NO.equals(object)) {
						return false;
					} else {
						return true;
					}
				}
			});
		}
		return syouyoknComboBox;

	}

	/**
	 * 共済賞与区分コンボボックスを取得する
	 *
	 * @return KubunComboBox
	 */
	protected KubunComboBox getKysyoyknComboBox() {
		if (kysyoyknComboBox == null) {
			kysyoyknComboBox = new KubunComboBox();
			kysyoyknComboBox.setBounds(new Rectangle(325, 63, 101, 21));
			kysyoyknComboBox.setKubunCategory(KubunJkcmnCategory.KYOSAISYOYO);
			kysyoyknComboBox.setDisplayFirstEmptyItem(true);
			kysyoyknComboBox.setName(kysyoyknLabel.getText());//ラベル名称をコンボボックスにセット
			// Starts hidden and not required; shikyuknComboBoxStateChanged switches both.
			kysyoyknComboBox.setVisible(false);
			kysyoyknComboBox.setMappingPropertyName("kysyoykn");
		}
		return kysyoyknComboBox;
	}

	/**
	 *キャンセルボタンの取得
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setText(MessageManager.getMessage(getLocale(),"kkhnsydu.button.cancel"));
			cancelButton.setBounds(new Rectangle(9, 117, 75, 24));
			// Not focusable, so clicking it does not pull focus from the month field.
			cancelButton.setFocusable(false);
			cancelButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					setCancelFlg(true);
					dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 *削除ボタンの取得
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getDeleteButton() {

		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setText(MessageManager.getMessage(getLocale(),"kkhnsydu.button.delete"));
			deleteButton.setBounds(new Rectangle(192, 117, 75, 24));
			deleteButton.setFocusable(false);
			deleteButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					int result = JOptionPane.showConfirmDialog(KkhnSyduSyrdyDialog.this,
						MessageManager.getMessage(getLocale(),"delete.dialog.message"),
						MessageManager.getMessage(getLocale(),"delete.dialog.title"),
						JOptionPane.YES_NO_OPTION);
					// Any answer other than YES, including closing the confirmation, leaves the
					// dialog open and the flag false.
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
	 *更新ボタンの取得
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			// The text is not set here; setType supplies it once the mode is known.
			updateButton.setBounds(new Rectangle(276, 117, 150, 24));
			updateButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					updateAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 *更新ボタン押下時の処理
	 */
	protected void updateAction() {
		if (verify(getMessagePanel())) {
			// Only new rows take the month from the field; in UPDATE mode the field is hidden and
			// the key's syoritdy stays as loaded.
			if (getOperationType().equals(KkhnSyduPanel.OPERATION_TYPE.ENTRY)
				|| getOperationType().equals(KkhnSyduPanel.OPERATION_TYPE.INSERT)) {
				getJsyrdy().getComp_id().setSyoritdy(convertSyoritdy(getJsyrdy().getComp_id().getSyorinen(), getSyoritTextField().getDate()));
			}
			SwingUtil.mappingComponentsToRequest(getJsyrdy(),
				new Component[] {
					getShikyuknComboBox(),
					getShikyudyTextField(),
					getKijundyTextField(),
				});
			// Tests the value just mapped into the record rather than the combo, so the choice
			// follows what will be saved.
			if (KubunJkcmn.SHIKYU_SYOYO.valueEquals(getJsyrdy().getComp_id().getShikyukn())) {
				SwingUtil.mappingComponentsToRequest(getJsyrdy(),
					new Component[] {
						getSyouyoknComboBox(),
						getKysyoyknComboBox(),
					});
			} else {
				// Non-bonus kinds get the GAITO_NO values in both fields, overwriting any bonus
				// values the record held.
				getJsyrdy().setSyouyokn(KubunJkcmn.SYOYOBUNRUI_GAITO_NO.getValue());
				getJsyrdy().setKysyoykn(KubunJkcmn.KYOSAISYOYO_GAITO_NO.getValue());				
			}
			// 画面を閉じる
			dispose();
		} else {
			// On failure the dialog stays open, with the gathered messages in the message panel.
			SwingUtil.showErrorInfoDialog(this);
		}
	}

	// 処理年月日（月のみ指定）→処理日程データ用日付オブジェクトへの変換
	// 1～3月は処理年の翌年として扱う。
	protected Date convertSyoritdy(String syorinen, Date inputDate) {
		// Only the month of inputDate is used. With syorinen "10", month 4 gives year 10 and month
		// 2 gives year 11, both on day 1; a syorinen that is not an integer, including null or
		// empty, returns null.
		int year;
		try {
			year = Integer.parseInt(syorinen);
		} catch (NumberFormatException e) {
			return null;
		}
		int month = DateUtil.getMonth(inputDate);
		if (month >= 1 && month <= 3) {
			year++;
		}
		return DateUtil.getDate(year, month, 1);
	}

	/**
	 *　メッセージパネルを取得する
	 * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registered as the dialog's message viewer on first creation; verify receives this
			// same instance from updateAction.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 *処理タイプのセット
	 * @param type 処理タイプ
	 */
	protected void setType(KkhnSyduPanel.OPERATION_TYPE type) {
		this.type = type;
		// ENTRY and INSERT share one layout: editable month field, no delete button.
		if (getOperationType().equals(KkhnSyduPanel.OPERATION_TYPE.ENTRY) || getOperationType().equals(KkhnSyduPanel.OPERATION_TYPE.INSERT)) {
			getSyoritTextField().setEnabled(true);
			getSyoritTextField().setVisible(true);
			syoritdyLabel.setEnabled(false);
			syoritdyLabel.setVisible(false);
			getUpdateButton().setText(MessageManager.getMessage(getLocale(),"kkhnsydu.button.ok"));
			getUpdateButton().setType(CButton.BUTTON_TYPE.UNCOMMIT);
			getDeleteButton().setVisible(false);
		} else if (getOperationType().equals(KkhnSyduPanel.OPERATION_TYPE.UPDATE)) {
			getSyoritTextField().setEnabled(false);
			getSyoritTextField().setVisible(false);
			syoritdyLabel.setEnabled(true);
			syoritdyLabel.setVisible(true);
			getUpdateButton().setText(MessageManager.getMessage(getLocale(),"kkhnsydu.button.ok"));
			getUpdateButton().setType(CButton.BUTTON_TYPE.COMMIT);
			getDeleteButton().setVisible(true);
		} else {
			// Any other mode fails only when assertions are enabled; otherwise the controls keep
			// whatever state they had.
			assert false : "ありえません";
		}

	}

	/**
	 * 処理タイプの取得
	 * @return 処理タイプ
	 */
	protected KkhnSyduPanel.OPERATION_TYPE getOperationType() {
		return this.type;
	}

	/**
	 *キャンセルフラグのセット
	 * @param b 真偽値
	 */
	protected void setCancelFlg(boolean b) {
		this.cancelFlg = b;
	}

	/**
	 *キャンセルフラグの取得
	 * @return 真偽値
	 */
	protected boolean isCancelFlg() {
		return this.cancelFlg;
	}

	/**
	 * @return the jsyrdy
	 */
	public JSyrdy getJsyrdy() {
		return jsyrdy;
	}

	/**
	 * @param jsyrdy the jsyrdy to set
	 */
	public void setJsyrdy(JSyrdy jsyrdy) {
		this.jsyrdy = jsyrdy;
		//表示
		if (jsyrdy.getComp_id().getSyoritdy() != null) {
			syoritdyLabel.setText(DateUtil.getMonth(jsyrdy.getComp_id().getSyoritdy())+ "月");
			getSyoritTextField().setDate(jsyrdy.getComp_id().getSyoritdy());
		} else {
			syoritdyLabel.setText("");
			getSyoritTextField().setDate((Date)null);
		}
		SwingUtil.mappingComponentsFromResponse(jsyrdy,
				new Component[] {
					getShikyuknComboBox(),
					getShikyudyTextField(),
					getKijundyTextField(),
				});
		// Tests the combo just filled from the record, so the bonus combos are loaded only for
		// bonus records and are left untouched otherwise.
		if (KubunJkcmn.SHIKYU_SYOYO.valueEquals(getShikyuknComboBox().getSelectedKubun().getValue())) {
			SwingUtil.mappingComponentsFromResponse(jsyrdy,
					new Component[] {
						getSyouyoknComboBox(),
						getKysyoyknComboBox(),
					});			
		}
	}
	
	/**
	 * @return the deleteFlg
	 */
	public boolean isDeleteFlg() {
		// Read by the caller after dispose; true only after a confirmed delete.
		return deleteFlg;
	}

	/**
	 * @param deleteFlg the deleteFlg to set
	 */
	public void setDeleteFlg(boolean deleteFlg) {
		this.deleteFlg = deleteFlg;
	}

}
