/*
 * Builds a fixed-size dialog for entering a new subject: a subject-hierarchy combo box and code
 * and name text fields, with cancel and confirm buttons and a message area below them. Each
 * component is built by its own getter on first call and then kept in a field. The constructor's
 * call to initialize, through setContentPane, therefore builds the whole tree from the top down:
 * base panel, split pane, main panel, the two bordered panels, their labels and inputs, and
 * finally the buttons. Components are placed by explicit pixel positions, with labels at x 6 and
 * inputs at x 93. The button handlers are protected, so a subclass can replace them.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JSplitPane;

/**
 * Implements StateVerifiable, so other code can ask the dialog to check its state through verify,
 * passing the MessageViewer to report to.
 */
public class HojnKamkInfoAddDialog extends CDialog implements StateVerifiable {

	private static final long serialVersionUID = -7983895317359348501L;
	
	/**
	 * Root content pane of the dialog; it holds only the split pane.
	 */
	private CPanel baseContentPanel = null;

	/**
	 * 分割画面
	 */
	private JSplitPane bodySplitPane = null;

	/**
	 * メインパネル
	 */
	private CPanel mainPanel = null;

	/**
	 * メッセージパネル
	 */
	private MessagePanel messagePanel = null;

	/**
	 * 科目階層情報ボーダーパネル
	 */
	private CPanel kmklvInfoConBorderPanel = null;

	/**
	 * Text area inside the hierarchy panel. Its getter is public, so callers can fill it; the text
	 * is top-aligned in a 393 by 40 box.
	 */
	private JLabel kmklvInfoLabel = null;
	
	/**
	 * Bordered panel titled 科目情報 that holds the six label and input rows.
	 */
	private CPanel kamokInfoConBorderPanel = null;

	/**
	 * 科目階層項目ラベル（日本語）
	 */
	private CItemLabel kmklvknItemLabel = null;

	/**
	 * 科目階層選択区分入力コンボボックス
	 */
	private KubunComboBox kmklvknComboBox = null;

	/**
	 * コード項目ラベル
	 */
	private CItemLabel codeItemLabel = null;

	/**
	 * コード入力テキストフィールド
	 */
	private CTextField codeTextField = null;
	/**
	 * 正式名称項目ラベル（CJK）
	 */
	private CItemLabel ksinamCItemLabel = null;

	/**
	 * 正式名称入力テキストフィールド（CJK）
	 */
	private CTextField ksinamCTextField = null;
	/**
	 * 略称項目ラベル（日本語）
	 */
	private CItemLabel ksinamRItemLabel = null;

	/**
	 * 略称入力テキストフィールド（日本語）
	 */
	private CTextField ksinamRTextField = null;
	/**
	 * カナ名称項目ラベル
	 */
	private CItemLabel ksinamKItemLabel = null;

	/**
	 * カナ名称入力テキストフィールド
	 */
	private CTextField ksinamKTextField = null;
	/**
	 * 科目欧文名称項目ラベル
	 */
	private CItemLabel ksinamEItemLabel = null;

	/**
	 * 科目欧文名称入力テキストフィールド
	 */
	private CTextField ksinamETextField = null;

	/**
	 * キャンセルボタン
	 */
	private CButton cancelButton = null;

	/**
	 * 確定ボタン
	 */
	private CButton determineButton = null;

	/**
	 * This is the default constructor
	 */
	public HojnKamkInfoAddDialog() {
		super();
		// Runs after the superclass setup, so the full component tree exists as soon as
		// construction returns.
		initialize();
	}

	/**
	 * 親フレームを設定指定
	 * 
	 * @param owner
	 *            親フレーム
	 */
	public HojnKamkInfoAddDialog(Frame owner) {
		super(owner);
		// Same build as the no-argument constructor; only the owner frame handed to the superclass
		// differs.
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// The dialog is 426 by 396; the split pane inside it is 422 by 366.
		this.setSize(426, 396);
		// Calling getBaseContentPanel here starts the chain of getters that creates every
		// component, including registering the message panel as the message viewer.
		this.setContentPane(getBaseContentPanel());
		this.setTitle("科目情報追加");
	}

	/**
	 * ベースコンテンツパネルを取得
	 * 
	 * @return ベースコンテンツパネル
	 */
	private CPanel getBaseContentPanel() {
		// Created once; later calls return the same instance. Every getter below follows this
		// pattern, so repeated calls never add duplicate children.
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getBodySplitPane());
		}
		return baseContentPanel;
	}

	/**
	 * 分割画面を取得
	 * 
	 * @return 分割画面
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			// The divider at 290 gives the top pane room for the buttons at y 261. The rest of the
			// 366-pixel height goes to the message panel.
			bodySplitPane.setDividerLocation(290);
			bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
			// Disabling the split pane stops the user from dragging the divider, which keeps the
			// form and message areas at fixed sizes.
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new Dimension(422, 366));
			// In a vertical split the top component is the form and the bottom one is the message
			// area.
			bodySplitPane.setTopComponent(getMainPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * メインパネルを取得
	 * 
	 * @return メインパネル
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			// Children are added in this order: hierarchy panel, subject panel, then the cancel
			// and confirm buttons.
			mainPanel.add(getKmklvInfoConBorderPanel());
			mainPanel.add(getKamokInfoConBorderPanel());
			mainPanel.add(getCancelButton());
			mainPanel.add(getDetermineButton());
		}
		return mainPanel;
	}

	/**
	 * Get kmklvInfoConBorderPanel
	 * 
	 * @return kmklvInfoConBorderPanel Control instance
	 */
	private CPanel getKmklvInfoConBorderPanel() {
		if (kmklvInfoConBorderPanel == null) {
			kmklvInfoConBorderPanel = new CPanel();
			kmklvInfoConBorderPanel.setTitleLetterMessage("科目階層情報");
			// Spans y 6 to 70 (6 + 64). The subject panel below starts at y 72, leaving a
			// two-pixel gap.
			kmklvInfoConBorderPanel.setBounds(new Rectangle(9, 6, 405, 64));
			kmklvInfoConBorderPanel.add(getKmklvInfoLabel());
		}
		return kmklvInfoConBorderPanel;
	}

	/**
	 * Get kmklvInfoLabel
	 * 
	 * @return kmklvInfoLabel component
	 */
	public JLabel getKmklvInfoLabel() {
		if (kmklvInfoLabel == null) {
			kmklvInfoLabel = new JLabel();
			kmklvInfoLabel.setVerticalAlignment(JLabel.TOP);
			kmklvInfoLabel.setBounds(new Rectangle(6, 15, 393, 40));
		}
		return kmklvInfoLabel;
	}

	/**
	 * Get kamokInfoConBorderPanel
	 * 科目情報コントロールボーダーパネルを取得
	 * @return 科目情報コントロールボーダーパネルのインスタンス
	 */
	private CPanel getKamokInfoConBorderPanel() {
		if (kamokInfoConBorderPanel == null) {
			kamokInfoConBorderPanel = new CPanel();
			kamokInfoConBorderPanel.setTitleLetterMessage("科目情報");
			// 180 pixels high, so it ends at y 252 (72 + 180), just above the buttons at y 261.
			kamokInfoConBorderPanel.setBounds(new Rectangle(9, 72, 405, 180));
			
			// Each row is a label and an input at the same y: 15, 42, 69, 96, 123 and 150, each 27
			// pixels below the one before. Another row at y 177 would sit on the panel's lower
			// edge, so the panel height and the button y would have to grow with it.
			kamokInfoConBorderPanel.add(getKmklvknItemLabel());
			kamokInfoConBorderPanel.add(getKmklvknComboBox());
			
			kamokInfoConBorderPanel.add(getCodeItemLabel());
			kamokInfoConBorderPanel.add(getCodeTextField());
			
			kamokInfoConBorderPanel.add(getKsinamCItemLabel());
			kamokInfoConBorderPanel.add(getKsinamCTextField());
			
			kamokInfoConBorderPanel.add(getKsinamRItemLabel());
			kamokInfoConBorderPanel.add(getKsinamRTextField());
			
			kamokInfoConBorderPanel.add(getKsinamKItemLabel());
			kamokInfoConBorderPanel.add(getKsinamKTextField());
			
			kamokInfoConBorderPanel.add(getKsinamEItemLabel());
			kamokInfoConBorderPanel.add(getKsinamETextField());
			
		}
		return kamokInfoConBorderPanel;
	}

	/**
	 * Get kmklvknItemLabel
	 * 科目階層項目ラベルを取得
	 * @return 科目階層項目ラベルのインスタンス
	 */
	public CItemLabel getKmklvknItemLabel() {
		if (kmklvknItemLabel == null) {
			kmklvknItemLabel = new CItemLabel();
			kmklvknItemLabel.setMessage("科目階層");
			kmklvknItemLabel.setLocation(new Point(6, 15));
		}
		return kmklvknItemLabel;
	}

	/**
	 * Get kmklvknComboBox
	 * 科目階層選択区分入力コンボボックスを取得
	 * @return 科目階層選択区分入力コンボボックスのインスタンス
	 */
	public KubunComboBox getKmklvknComboBox() {
		if (kmklvknComboBox == null) {
			kmklvknComboBox = new KubunComboBox();
			kmklvknComboBox.setMessage("科目階層");
			kmklvknComboBox.setKubunCategory(KubunHojinCategory.KMKLVLKN);
			kmklvknComboBox.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Input is required and an empty first item is shown, so the box starts blank until
			// the user picks a level.
			kmklvknComboBox.setInputRequired(true);
			kmklvknComboBox.setDisplayFirstEmptyItem(true);

			// Sets the same category again, this time with a filter. An entry is rejected when its
			// value equals the value of KubunHojin.KMKLVLKN_KSNSYO and accepted otherwise, so that
			// one level is left out of the list.
			kmklvknComboBox.setKubunCategory(KubunHojinCategory.KMKLVLKN, new Filter<Kubun>() {
				@Override
				public boolean accept(Kubun obj) {
					// Values are compared with equals, so matching depends on the string content,
					// not on whether the Kubun instance is the same object.
					if (obj.getValue().equals(KubunHojin.KMKLVLKN_KSNSYO.getValue())) {
						return false;
					}
					return true;
				}
			});

		}
		return kmklvknComboBox;
	}

	/**
	 * Get codeItemLabel
	 * コード項目ラベルを取得
	 * @return コード項目ラベルのインスタンス
	 */
	protected  CItemLabel getCodeItemLabel() {
		if (codeItemLabel == null) {
			codeItemLabel = new CItemLabel();
			codeItemLabel.setMessage("コード");
			codeItemLabel.setLocation(new Point(6, 42));
		}
		return codeItemLabel;
	}

	/**
	 * Get codeTextField
	 * コード入力テキストフィールドを取得
	 * @return コード入力テキストフィールドのインスタンス
	 */
	private CTextField getCodeTextField() {
		if (codeTextField == null) {
			codeTextField = new CTextField();
			codeTextField.setBounds(new Rectangle(93, 42, HJConst.TEXT_HAN_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// This field is required, as are the combo box, the formal name and the short name.
			// The kana and English name fields below are not marked required.
			codeTextField.setInputRequired(true);
		}
		return codeTextField;
	}

	/**
	 * Get ksinamCItemLabel
	 * 正式名称項目ラベル（CJK）を取得
	 * @return 正式名称項目ラベル（CJK）のインスタンス
	 */
	public CItemLabel getKsinamCItemLabel() {
		if (ksinamCItemLabel == null) {
			ksinamCItemLabel = new CItemLabel();
			ksinamCItemLabel.setMessage("正式名称");
			ksinamCItemLabel.setLocation(new Point(6, 69));
		}
		return ksinamCItemLabel;
	}

	/**
	 * Get ksinamCTextField
	 * 正式名称入力テキストフィールド（CJK）を取得
	 * @return 正式名称入力テキストフィールド（CJK）のインスタンス
	 */
	public CTextField getKsinamCTextField() {
		if (ksinamCTextField == null) {
			ksinamCTextField = new CTextField();
			// The formal name, kana and English fields share one width constant; the short name
			// field uses a narrower one.
			ksinamCTextField.setBounds(new Rectangle(93, 69, HJConst.TEXT_ZEN_WIDTH_25.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			ksinamCTextField.setInputRequired(true);
		}
		return ksinamCTextField;
	}

	/**
	 * Get ksinamRItemLabel
	 * 略称項目ラベル（日本語）を取得
	 * @return 略称項目ラベル（日本語）のインスタンス
	 */
	public CItemLabel getKsinamRItemLabel() {
		if (ksinamRItemLabel == null) {
			ksinamRItemLabel = new CItemLabel();
			ksinamRItemLabel.setMessage("略称");
			ksinamRItemLabel.setLocation(new Point(6, 96));
		}
		return ksinamRItemLabel;
	}

	/**
	 * Get ksinamRTextField
	 * 略称入力テキストフィールド（日本語）を取得
	 * @return 略称入力テキストフィールド（日本語）のインスタンス
	 */
	public CTextField getKsinamRTextField() {
		if (ksinamRTextField == null) {
			ksinamRTextField = new CTextField();
			ksinamRTextField.setBounds(new Rectangle(93, 96, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			ksinamRTextField.setInputRequired(true);
		}
		return ksinamRTextField;
	}

	/**
	 * Get ksinamKItemLabel
	 * カナ名称項目ラベルを取得
	 * @return カナ名称項目ラベルのインスタンス
	 */
	public CItemLabel getKsinamKItemLabel() {
		if (ksinamKItemLabel == null) {
			ksinamKItemLabel = new CItemLabel();
			ksinamKItemLabel.setMessage("カナ");
			ksinamKItemLabel.setLocation(new Point(6, 123));
		}
		return ksinamKItemLabel;
	}

	/**
	 * Get ksinamKTextField
	 * カナ名称入力テキストフィールドを取得
	 * @return カナ名称入力テキストフィールドのインスタンス
	 */
	public CTextField getKsinamKTextField() {
		if (ksinamKTextField == null) {
			ksinamKTextField = new CTextField();
			ksinamKTextField.setBounds(new Rectangle(93, 123, HJConst.TEXT_ZEN_WIDTH_25.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return ksinamKTextField;
	}

	/**
	 * Get ksinamEItemLabel
	 * 科目欧文名称項目ラベルを取得
	 * @return 科目欧文名称項目ラベルのインスタンス
	 */
	public CItemLabel getKsinamEItemLabel() {
		if (ksinamEItemLabel == null) {
			ksinamEItemLabel = new CItemLabel();
			ksinamEItemLabel.setMessage("英字");
			ksinamEItemLabel.setLocation(new Point(6, 150));
		}
		return ksinamEItemLabel;
	}

	/**
	 * Get ksinamETextField
	 * 科目欧文名称入力テキストフィールドを取得
	 * @return 科目欧文名称入力テキストフィールドのインスタンス
	 */
	public CTextField getKsinamETextField() {
		if (ksinamETextField == null) {
			ksinamETextField = new CTextField();
			ksinamETextField.setBounds(new Rectangle(93, 150, HJConst.TEXT_ZEN_WIDTH_25.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return ksinamETextField;
	}

	/**
	 * Get cancelButton
	 * 
	 * @return cancelButton Control instance
	 */
	private CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			// Cancel sits at x 178 and confirm at x 262, both at y 261, below the subject panel.
			cancelButton.setLocation(new Point(178, 261));
			cancelButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					cancelButtonAction();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * Get determineButton
	 * 
	 * @return determineButton control instance
	 */
	private CButton getDetermineButton() {
		if (determineButton == null) {
			determineButton = new CButton();
			determineButton.setLocation(new Point(262, 261));
			determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			determineButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					determineButtonAction();
				}
			});
		}
		return determineButton;
	}

	/**
	 * メッセージパネルを取得
	 * 
	 * @return メッセージパネル
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers this panel as the dialog's message viewer. Because getBodySplitPane calls
			// this getter during initialize, registration happens once, during construction.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * Handle close
	 * 
	 * @return void
	 */
	protected void cancelButtonAction() {
		// Closes and releases the dialog without reading any input.
		dispose();
	}

	/**
	 * Handle close
	 * 
	 * @return void
	 */
	protected void determineButtonAction() {
		// Closes the dialog exactly as cancel does. Nothing in this class reads the field values;
		// callers reach them through the public getters.
		dispose();
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		return false;
	}
}
