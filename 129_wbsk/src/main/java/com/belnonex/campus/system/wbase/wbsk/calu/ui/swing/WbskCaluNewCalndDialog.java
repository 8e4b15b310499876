/*
 * Swing dialog for creating a new calendar entry: it takes a calendar code and name and,
 * optionally, a source calendar to copy from, along with which kinds of copied information to
 * include. Both constructors build the components through lazy getters from initialize, and the
 * copy checkbox listener switches the copy controls on and off as a group. The commit button runs
 * verify, which checks the input fields, asks the application service whether the code is already
 * taken, and checks the copy source when copying is ticked. It closes the dialog only if every
 * check passes. Cancel or window close disposes the dialog and sets the cancel flag. Callers read
 * the flag, the two copy selections, and mappingToRequest, which fills a Calnd from the code and
 * name fields.
 */
package com.belnonex.campus.system.wbase.wbsk.calu.ui.swing;

import com.belnonex.campus.domain.Calnd;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.wbase.common.ui.swing.CalndCdPanel;
import com.belnonex.campus.system.wbase.wbsk.calu.app.WbskCaluAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * カレンダ情報新規作成ダイアログクラス
 */
public class WbskCaluNewCalndDialog extends CDialog implements StateVerifiable, RequestMapper {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -1918180027388895820L;

	/**
	 * Base Content Pane
	 */
	private CPanel baseContentPane = null;

	/**
	 * Main Split Pane
	 */
	private JSplitPane mainSplitPane = null;

	/**
	 * Main Panel
	 */
	private CPanel mainPanel = null;

	/**
	 * カレンダーコードラベル
	 */
	private CItemLabel calndCdItemLabel = null;

	/**
	 * カレンダーコードテキストフィールド
	 */
	private CTextField calndCdTextField = null;

	/**
	 * カレンダー名ラベル
	 */
	private CItemLabel calndnamItemLabel = null;

	/**
	 * カレンダー名テキストフィールド
	 */
	private CTextField calndnamTextField = null;

	/**
	 * カレンダーコピー情報ラベル
	 */
	private CItemLabel copyInfoItemLabel = null;

	/**
	 * カレンダーコピーチェックボックス
	 */
	private CCheckBox calndCopyCheckBox = null;

	/**
	 * 複写元カレンダーコードラベル
	 */
	private CItemLabel copyCalndCdItemLabel = null;

	/**
	 * 複写元カレンダーコードパネル
	 */
	private CalndCdPanel copyCalndCdPanel = null;

	/**
	 * 予定情報チェックボックス
	 */
	private CCheckBox schedCopyCheckBox = null;

	/**
	 * 対象日情報チェックボックス
	 */
	private CCheckBox taisyCopyCheckBox = null;

	/**
	 * メッセージ
	 */
	private MessagePanel messagePanel = null;

	/**
	 * 取消ボタン
	 */
	private CButton cancelButton = null;

	/**
	 * 決定ボタン
	 */
	private CButton commitButton = null;

	/**
	 * 取消フラグ
	 */
	private boolean cancelflg;

	/**
	 * This is the default constructor
	 */
	public WbskCaluNewCalndDialog() {
		super();
		// Both constructors end here, so the dialog is fully built, listeners included, before the
		// constructor returns.
		initialize();
	}

	/**
	 * 親フレームを指定するコンストラクタ
	 * 
	 * @param owner 親フレーム
	 */
	public WbskCaluNewCalndDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		this.setSize(new Dimension(492, 311));
		this.setContentPane(getBaseContentPane());
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		// The title is looked up by message key using the dialog's own locale.
		this.setTitle(MessageManager.getMessage(this.getLocale(), "wbskcalu.title.calndinfocreate", new Object[0]));
		// This disables the copy controls and also unticks both copy-item checkboxes, undoing the
		// setSelected(true) in their getters, so the dialog always opens with no copy items
		// selected.
		this.copyChangeState(false);
		// Closing through the window frame counts as a cancel, just like the cancel button, so
		// isCancelflg returns true afterwards.
		addWindowListener(new WindowAdapter() { // ダイアログクローズ時の処理定義
					public void windowClosing(WindowEvent e) {
						WbskCaluNewCalndDialog.this.dispose();
						WbskCaluNewCalndDialog.this.setCancelflg(true);
					}
				});
	}

	/**
	 * This method initializes baseContentPane
	 * 
	 * @return CPanel
	 */
	protected CPanel getBaseContentPane() {
		// Each getter creates its component only on the first call and returns the same instance
		// afterwards, so listeners, verify and the mapping all work on the components placed in
		// the layout.
		if (baseContentPane == null) {
			baseContentPane = new CPanel();
			baseContentPane.add(getMainSplitPane(), null);
		}
		return baseContentPane;
	}

	/**
	 * This method initializes mainSplitPane
	 * 
	 * @return JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setDividerSize(4);
			// The divider sits 207 pixels down, with the form on top and the message panel below,
			// and disabling the split pane stops the user from dragging it.
			mainSplitPane.setDividerLocation(207);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setSize(new Dimension(492, 283));
			mainSplitPane.setTopComponent(getMainPanel());
			mainSplitPane.setBottomComponent(getMessagePanel());
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		}
		return mainSplitPane;
	}

	/**
	 * This method initializes mainPanel
	 * 
	 * @return CPanel
	 */
	protected CPanel getMainPanel() {
		// Calling the child getters here is also what creates each component the first time.
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getCalndCdItemLabel());
			mainPanel.add(getCalndCdTextField());
			mainPanel.add(getCalndnamItemLabel());
			mainPanel.add(getCalndnamTextField());
			mainPanel.add(getCopyInfoItemLabel());
			mainPanel.add(getCalndCopyCheckBox());
			mainPanel.add(getCopyCalndCdItemLabel());
			mainPanel.add(getCopyCalndCdPanel());
			mainPanel.add(getSchedCopyCheckBox());
			mainPanel.add(getTaisyCopyCheckBox());
			mainPanel.add(getCancelButton());
			mainPanel.add(getCommitButton());
		}
		return mainPanel;
	}

	/**
	 * This method initializes calndCdItemLabel
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getCalndCdItemLabel() {
		if (calndCdItemLabel == null) {
			calndCdItemLabel = new CItemLabel();
			calndCdItemLabel.setLocation(new Point(6, 6));
			calndCdItemLabel.setSize(new Dimension(111, 21));
			calndCdItemLabel.setMessage("wbskcalu.ilabel.calndCd");
		}
		return calndCdItemLabel;
	}

	/**
	 * This method initializes calndCdTextField
	 * 
	 * @return CTextField
	 */
	protected CTextField getCalndCdTextField() {
		if (calndCdTextField == null) {
			calndCdTextField = new CTextField();
			calndCdTextField.setLocation(new Point(123, 6));
			calndCdTextField.setSize(new Dimension(111, 21));
			calndCdTextField.setMessage("wbskcalu.ilabel.calndCd");
			calndCdTextField.setMappingPropertyName("calndCd");
			// The code is limited to 4 ASCII characters and is required; verify enforces these
			// settings through SwingUtil.verifyStates.
			calndCdTextField.setLimitLength(4);
			calndCdTextField.setAsciiInputMode(true);
			calndCdTextField.setCheckAsciiChars(true);
			calndCdTextField.setInputRequired(true);
		}
		return calndCdTextField;
	}

	/**
	 * This method initializes calndnamItemLabel
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getCalndnamItemLabel() {
		if (calndnamItemLabel == null) {
			calndnamItemLabel = new CItemLabel();
			calndnamItemLabel.setLocation(new Point(6, 35));
			calndnamItemLabel.setSize(new Dimension(111, 21));
			calndnamItemLabel.setMessage("wbskcalu.ilabel.calndnam");
		}
		return calndnamItemLabel;
	}

	/**
	 * This method initializes calndnamTextField
	 * 
	 * @return CTextField
	 */
	protected CTextField getCalndnamTextField() {
		if (calndnamTextField == null) {
			calndnamTextField = new CTextField();
			calndnamTextField.setLocation(new Point(123, 35));
			calndnamTextField.setSize(new Dimension(271, 21));
			calndnamTextField.setMessage("wbskcalu.ilabel.calndnam");
			calndnamTextField.setMappingPropertyName("calndnam");
			// The name allows up to 25 characters in kanji input mode and is required; verify
			// checks it the same way as the code field.
			calndnamTextField.setLimitLength(25);
			calndnamTextField.setKanjiInputMode(true);
			calndnamTextField.setInputRequired(true);
		}
		return calndnamTextField;
	}

	/**
	 * This method initializes copyInfoItemLabel
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getCopyInfoItemLabel() {
		if (copyInfoItemLabel == null) {
			copyInfoItemLabel = new CItemLabel();
			copyInfoItemLabel.setLocation(new Point(6, 64));
			copyInfoItemLabel.setSize(new Dimension(111, 21));
			copyInfoItemLabel.setMessage("wbskcalu.ilabel.copyinfo");
		}
		return copyInfoItemLabel;
	}

	/**
	 * This method initializes calndCopyCheckBox
	 * 
	 * @return CCheckBox
	 */
	protected CCheckBox getCalndCopyCheckBox() {
		if (calndCopyCheckBox == null) {
			calndCopyCheckBox = new CCheckBox();
			calndCopyCheckBox.setLocation(new Point(123, 64));
			calndCopyCheckBox.setSize(new Dimension(248, 21));
			calndCopyCheckBox.setMessage("wbskcalu.label.copy");
			calndCopyCheckBox.addItemListener(new ItemListener() {

				// Unticking clears the copy-source panel and drops its required flag, so a stale
				// or empty source code is never checked or reported. Ticking makes the source code
				// required.
				public void itemStateChanged(ItemEvent e) {
					if (!getCalndCopyCheckBox().isSelected()) {
						getCopyCalndCdPanel().clear();
						getCopyCalndCdPanel().getCalndCdTextField().setInputRequired(false);
					} else {
						getCopyCalndCdPanel().getCalndCdTextField().setInputRequired(true);
					}
					// Passing the selection state also resets both copy-item checkboxes: ticking
					// enables and checks both, and unticking disables and unchecks both.
					copyChangeState(getCalndCopyCheckBox().isSelected());
				}
			});

		}
		return calndCopyCheckBox;
	}

	/**
	 * 複写情報のステータス変更
	 * 
	 * @param enabled boolean
	 */
	protected void copyChangeState(boolean enabled) {
		// Enabled state and selected state are set to the same value, so any choice the user made
		// in the two copy-item boxes is lost each time the copy checkbox changes.
		getCopyCalndCdItemLabel().setEnabled(enabled);
		getCopyCalndCdPanel().setEnabledAllComponents(enabled);
		getSchedCopyCheckBox().setEnabled(enabled);
		getTaisyCopyCheckBox().setEnabled(enabled);
		getSchedCopyCheckBox().setSelected(enabled);
		getTaisyCopyCheckBox().setSelected(enabled);
	}

	/**
	 * This method initializes copyCalndCdItemLabel
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getCopyCalndCdItemLabel() {
		if (copyCalndCdItemLabel == null) {
			copyCalndCdItemLabel = new CItemLabel();
			copyCalndCdItemLabel.setLocation(new Point(6, 93));
			copyCalndCdItemLabel.setSize(new Dimension(111, 21));
			copyCalndCdItemLabel.setMessage("wbskcalu.ilabel.copycalndCd");
		}
		return copyCalndCdItemLabel;
	}

	/**
	 * This method initializes copyCalndCdPanel
	 * 
	 * @return CalndCdPanel
	 */
	protected CalndCdPanel getCopyCalndCdPanel() {
		if (copyCalndCdPanel == null) {
			copyCalndCdPanel = new CalndCdPanel();
			copyCalndCdPanel.setLocation(new Point(123, 93));
			copyCalndCdPanel.setSize(new Dimension(361, 21));
			// Whether this field is required is not set here; the copy checkbox listener switches
			// it on and off.
			copyCalndCdPanel.getCalndCdTextField().setMessage("wbskcalu.ilabel.copycalndCd");
			copyCalndCdPanel.getCalndCdTextField().setCheckAsciiChars(true);

		}
		return copyCalndCdPanel;
	}

	/**
	 * This method initializes schedCopyCheckBox
	 * 
	 * @return CCheckBox
	 */
	protected CCheckBox getSchedCopyCheckBox() {
		if (schedCopyCheckBox == null) {
			schedCopyCheckBox = new CCheckBox();
			schedCopyCheckBox.setLocation(new Point(123, 119));
			schedCopyCheckBox.setSize(new Dimension(189, 21));
			schedCopyCheckBox.setMessage("wbskcalu.ilabel.schedcopy");
			// This default is overridden by copyChangeState(false) in initialize, so it only
			// matters if the getter is first called somewhere other than during initialize.
			schedCopyCheckBox.setSelected(true);
		}
		return schedCopyCheckBox;
	}

	/**
	 * This method initializes taisyCopyCheckBox
	 * 
	 * @return CCheckBox
	 */
	protected CCheckBox getTaisyCopyCheckBox() {
		if (taisyCopyCheckBox == null) {
			taisyCopyCheckBox = new CCheckBox();
			taisyCopyCheckBox.setLocation(new Point(123, 143));
			taisyCopyCheckBox.setSize(new Dimension(189, 21));
			taisyCopyCheckBox.setMessage("wbskcalu.ilabel.taisyocopy");
			taisyCopyCheckBox.setSelected(true);
		}
		return taisyCopyCheckBox;
	}

	/**
	 * 取消ボタン初期化
	 * 
	 * @return CButton
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(242, 172));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Cancel disposes the dialog and records the cancel, so the caller can tell it
					// apart from a commit.
					WbskCaluNewCalndDialog.this.dispose();
					setCancelflg(true);
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 決定ボタン初期化
	 * 
	 * @return CButton
	 */
	protected CButton getCommitButton() {
		if (commitButton == null) {
			commitButton = new CButton();
			commitButton.setLocation(new Point(323, 172));
			commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			commitButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// 入力エラーのチェック
					if (!verify(getMessageViewer())) {
						SwingUtil.showErrorInfoDialog(getMainPanel());
						return;
					}
					WbskCaluNewCalndDialog.this.dispose();
				}
			});
		}
		return commitButton;
	}

	/**
	 * 不正な追加を禁止する
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Each failed check ANDs false into result instead of returning early, so every check runs
		// and all errors collect in the viewer together.
		boolean result = true;
		// Clearing first removes messages left over from an earlier failed commit.
		messageViewer.clear();
		result &= SwingUtil.verifyStates(messageViewer, new Component[] { getCalndCdTextField() });
		result &= SwingUtil.verifyStates(messageViewer, new Component[] { getCalndnamTextField() });
		// カレンダーコードの重複チェック
		if (getWbskCaluService().existsCalndCd(this.getCalndCdTextField().getText())) {
			result &= false;
			MessageUtil.addErrorMessage(messageViewer, getCalndCdTextField(), MessageManager.getMessage("input.already.message", new Object[] { getCalndCdTextField()
					.getName(), getCalndCdTextField().getText() }), new Object[0]);
		}
		// コピー元カレンダーコードの入力チェック
		if (getCalndCopyCheckBox().isSelected()) {
			if (StringUtil.isEmpty(getCopyCalndCdPanel().getCalndCd())) {
				result &= false;
				MessageUtil.addErrorMessage(messageViewer, getCopyCalndCdPanel().getCalndCdTextField(), MessageManager.getMessage("wbskcalu.input.required.message", new Object[] { MessageManager.getMessage(
						"wbskcalu.label.calndCdcopybase", new Object[0]) }), new Object[0]);
			}
			// 存在チェック
			Calnd baseCalnd = getWbskCaluService().findCalndByPrimaryKey(getCopyCalndCdPanel().getCalndCd());
			if (StringUtil.notEmpty(getCopyCalndCdPanel().getCalndCd()) && baseCalnd == null) {
				result &= false;
				MessageUtil.addErrorMessage(messageViewer, getCopyCalndCdPanel().getCalndCdTextField(), MessageManager.getMessage("wbskcalu.input.notfound.message", new Object[] {
						MessageManager.getMessage("wbskcalu.label.calndCdcopybase", new Object[0]), getCopyCalndCdPanel().getCalndCdTextField().getText() }), new Object[0]);
			}
			// Copying needs at least one copy item selected. If both are unticked the error is
			// attached to the schedule checkbox.
			if (!isCopyCheckSelected()) {
				result &= false;
				MessageUtil.addErrorMessage(messageViewer, getSchedCopyCheckBox(), MessageManager.getMessage("wbskcalu.msg.copynocheckerr", new Object[] { MessageManager.getMessage(
						"wbskcalu.ilabel.copyinfo", new Object[0]) }), new Object[0]);
			}
		}
		return result;
	}

	/**
	 * 複写情報チェックボックスのチェックを確認します。
	 * 
	 * @return boolean
	 */
	protected boolean isCopyCheckSelected() {
		// Returns false only when both copy-item boxes are unticked; one ticked box is enough.
		if (!getSchedCopyCheckBox().isSelected() && !getTaisyCopyCheckBox().isSelected()) {
			return false;
		}
		return true;
	}

	/**
	 * This method initializes messagePanel
	 * 
	 * @return MessagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registering the panel as the dialog's message viewer is what lets the commit
			// handler's getMessageViewer() return it. getMainSplitPane creates it during
			// initialize.
			this.setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * 取消フラグの取得
	 * 
	 * @return boolean
	 */
	public boolean isCancelflg() {
		return this.cancelflg;
	}

	/**
	 * The close and cancel handlers call this; commit does not, so the flag stays false unless one
	 * of them ran.
	 */
	public void setCancelflg(boolean cancelflg) {
		this.cancelflg = cancelflg;
	}

	/**
	 * 予定情報が選択されているかどうかの判定
	 * 
	 * @return 選択されている場合true
	 */
	public boolean isSchedSelected() {
		// Reports the live checkbox state, including any reset made by copyChangeState when the
		// copy checkbox was toggled.
		return getSchedCopyCheckBox().isSelected();
	}

	/**
	 * 対象日情報が選択されているかどうかの判定
	 * 
	 * @return 選択されている場合true
	 */
	public boolean isTaisySelected() {
		// Like isSchedSelected, this reflects the current state of the target-date checkbox after
		// any reset from the copy toggle.
		return getTaisyCopyCheckBox().isSelected();
	}

	/**
	 * カレンダー更新アプリケーションサービスの取得
	 * 
	 * @return WbskCaluAppService
	 */
	protected WbskCaluAppService getWbskCaluService() {
		// The service is fetched from the registry on every call instead of being held in a field.
		return (WbskCaluAppService) ApplicationServiceRegistry.getServiceObject(WbskCaluAppService.class);
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The request must be a Calnd or the assertion fails. Only the code and name fields are
		// mapped, through their calndCd and calndnam property names; the copy settings are read
		// separately through the isSchedSelected and isTaisySelected accessors.
		Assert.isTrue(request instanceof Calnd, "リクエストオブジェクトがカレンダー情報ではありません");
		return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] { getCalndCdTextField(), getCalndnamTextField() });
	}
}
