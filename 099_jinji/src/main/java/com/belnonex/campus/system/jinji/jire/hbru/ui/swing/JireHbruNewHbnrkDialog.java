/*
 * A dialog that collects an issue date and a 辞令 category for a new issuance, checks them, and
 * writes them into the key of a JHbnrk record. initialize builds the lazily created components;
 * the 確定 button runs createAction, which calls verify, which checks the date panel and the combo
 * and then runs isDuplicated. On success, mappintToJHbnrk fills the record from getJHbnrk and the
 * dialog closes. isDuplicated and mappintToJHbnrk both read the selected row and the JHbnrk list
 * of the JireHbruPanel, so setJireHbruPanel must be called before the user can confirm. Afterwards
 * the caller reads isCancelFlg and getJHbnrk.
 */
package com.belnonex.campus.system.jinji.jire.hbru.ui.swing;

import com.belnonex.campus.domain.JHbnrk;
import com.belnonex.campus.domain.JHbnrkPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jinji.common.ui.swing.HaturedyPanel;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JSplitPane;

/**
 * 新規発令
 */
public class JireHbruNewHbnrkDialog extends CDialog implements StateVerifiable {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = -8278514975953514072L;

	/** 上下分割スプリットペイン */
	private JSplitPane bodySplitPane = null;

	/** 基準コンテント・パネル */
	private CPanel baseContentPanel = null;

	/** 新規発令パネル */
	private CPanel newHbnrkPanel = null;

	/** メッセージパネル */
	private MessagePanel messagePanel = null;

	/** 辞令区分Label */
	private CItemLabel jireiKnLabel = null;

	/** 発令日付パネル */
	private HaturedyPanel haturedyPanel = null;

	/** 辞令区分ComboBox */
	private KubunComboBox jireiKnComboBox = null;

	/** Cancel Button */
	private CButton cancelButton = null;

	/** 確定Button */
	private CButton createButton = null;

	/** Cancel Flag */
	private boolean cancelFlg = false;

	/** 入力チェック対象コンポーネント */
	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

	/** 辞令発令情報マスタ(登録・更新実行時のデータ) */
	private JHbnrk jhbnrk = null;

	/** 辞令発令情報ペインクラス*/
	private JireHbruPanel jireHbruPanel;

	/**
	 * コンストラクタ
	 */
	public JireHbruNewHbnrkDialog() {
		super();
		initialize();
	}

	/**
	 * コンストラクタ
	 * @param owner Frame
	 */
	public JireHbruNewHbnrkDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setBounds(new Rectangle(0, 0, 312, 208));
		this.setTitle(MessageManager.getMessage(getLocale(), "jirehbru.dialogtitle.newhbnrk"));
		this.setContentPane(getBaseContentPanel());
		cancelFlg = false;
		// Closing the window counts as a cancel, the same as the Cancel button, so the caller can
		// tell it apart from a confirmed close.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				setCancelFlg(true);
				dispose();
			}
		});
	}

	/**
	 * This method initializes baseContentPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getBaseContentPanel() {
		// The first call comes from initialize and builds the whole component tree through the
		// other lazy getters.
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getBodySplitPane(), null);
		}
		return baseContentPanel;
	}

	/**
	 * 新規発令の入力チェックを行う
	 */
	public boolean verify(MessageViewer messageViewer) {
		// result only ever moves from true to false, so every check runs and adds its own message
		// instead of stopping at the first failure.
		boolean result = true;
		// Messages from an earlier attempt are cleared so only the current errors are shown.
		messageViewer.clear();
		if (!getHaturedyPanel().verify(messageViewer)) {
			result = false;
		}
		if (!getJireiKnComboBox().isSelected()) {
			result = false;
			messageViewer.addMessage(MessageUtil.createMessage(getJireiKnComboBox(),
					MessageManager.getMessage("input.required.message", new Object[] {
							MessageManager.getMessage(getLocale(), "jirehbru.ilabel.jireiKn") }),
					MessageLevel.ERROR));
		}

		// 発令履歴に対しての重複チェック（発令日付、辞令区分、兼務番号、契約番号、文書コードでの重複禁止）
		result = isDuplicated(messageViewer, result);
		// isDuplicated takes the result so far and only lowers it, so a failure found earlier is
		// still returned.
		return result;
	}

	/**
	 *  This method initializes bodySplitPane
	 *
	 *  @return  javax.swing.JSplitPane
	 */
	private JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			// On the 178-pixel-high pane, the divider at 104 gives the top part to the inputs and
			// buttons and the rest to the message panel. Disabling the pane stops the user from
			// dragging the divider.
			bodySplitPane.setDividerLocation(104);
			bodySplitPane.setDividerSize(4);
			bodySplitPane.setBounds(new Rectangle(0, 0, 308, 178));
			bodySplitPane.setTopComponent(getNewHbnrkPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setEnabled(false);
		}
		return bodySplitPane;
	}

	/**
	 *  This method initializes newHbnrkPanel
	 *
	 *  @return  com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	private CPanel getNewHbnrkPanel() {
		if (newHbnrkPanel == null) {
			jireiKnLabel = new CItemLabel();
			jireiKnLabel.setBounds(new Rectangle(9, 36, 81, 21));
			jireiKnLabel.setText(MessageManager.getMessage(getLocale(), "jirehbru.ilabel.jireiKn"));
			newHbnrkPanel = new CPanel();
			newHbnrkPanel.add(jireiKnLabel, null);
			newHbnrkPanel.add(getHaturedyPanel(), null);
			newHbnrkPanel.add(getJireiKnComboBox(), null);
			newHbnrkPanel.add(getCancelButton(), null);
			newHbnrkPanel.add(getCreateButton(), null);
		}
		return newHbnrkPanel;
	}

	/**
	 * This method initializes messagePanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
	 */
	private MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 *  This method initializes haturedyPanel
	 *
	 *  @return  HaturedyPanel
	 */
	private HaturedyPanel getHaturedyPanel() {
		if (haturedyPanel == null) {
			haturedyPanel = new HaturedyPanel();
			haturedyPanel.setBounds(new Rectangle(9, 9, 293, 21));
			haturedyPanel.getHaturedyTextField().getDateTextField()
					.getDateTextFieldVerificationDocument().setCheckRequired(true);
			addInputCheckedComps(haturedyPanel.getHaturedyTextField()
					.getDateTextField());
		}
		return haturedyPanel;
	}

	/**
	 * This method initializes JireiKnComboBox
	 *
	 * @return KubunComboBox
	 */
	private KubunComboBox getJireiKnComboBox() {
		if (jireiKnComboBox == null) {
			jireiKnComboBox = new KubunComboBox();
			jireiKnComboBox.setBounds(new Rectangle(96, 36, 171, 21));
			jireiKnComboBox.setKubunCategory(KubunJkcmnCategory.JIREI);
			// The leading empty item lets the combo start with nothing chosen, which verify
			// reports as a missing required input through isSelected.
			jireiKnComboBox.setDisplayFirstEmptyItem(true);
			addInputCheckedComps(jireiKnComboBox);
		}
		return jireiKnComboBox;
	}

	/**
	 * This method initializes cancelButton
	 *
	 * @return CButton
	 */
	private CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setMessage("button.cancel");
			cancelButton.setBounds(new Rectangle(61, 75, 75, 24));
			// Without focus, a click on Cancel does not move the focus away from the input fields.
			cancelButton.setFocusable(false);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The flag is set before dispose, so the caller sees the cancellation once the
					// dialog has closed.
					setCancelFlg(true);
					dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * This method initializes createButton
	 *
	 * @return CButton
	 */
	private CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			createButton.setMessage("button.determine");
			createButton.setBounds(new Rectangle(145, 75, 150, 24));
			createButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					createAction();
				}
			});
		}
		return createButton;
	}

	/**
	 * 入力チェック
	 */
	protected boolean verify() {
		getMessageViewer().clear();
		return verify(getMessagePanel());
	}

	/**
	 * 新規発令の処理
	 */
	protected void createAction() {
		// On failure nothing is written to the record and the dialog stays open so the input can
		// be corrected.
		if (verify()) {
			mappintToJHbnrk(getJHbnrk());
			dispose();
		} else {
			SwingUtil.showErrorInfoDialog(this);
		}
	}

	/**
	 * 辞令発令情報マスタへマッピングする
	 *
	 * @param mappingJHbnrk マッピングする辞令発令情報マスタ
	 */
	protected void mappintToJHbnrk(JHbnrk mappingJHbnrk) {
		JHbnrkPK jhbnrkPK = mappingJHbnrk.getComp_id();
		// The key fields match the ones isDuplicated compares. kenmuNo comes from the row selected
		// in JireHbruPanel, and that row's sykeyNo goes into keyakNo.
		jhbnrkPK.setHaturedy(getHaturedyPanel().getHaturedyTextField().getDate());
		jhbnrkPK.setJireiKn(getJireiKnComboBox().getSelectedKubun().getValue());
		jhbnrkPK.setKenmuNo(getJireHbruPanel().getSelectedJireHbruJKysyk().getKenmuNo());
		jhbnrkPK.setKeyakNo(getJireHbruPanel().getSelectedJireHbruJKysyk().getSykeyNo());
		// The document code is the same fixed value that isDuplicated compares against, so both
		// places must be changed together.
		jhbnrkPK.setBunsyocd("ZZ");
	}

	/**
	 * @param component 入力チェック対象に追加するコンポーネント
	 */
	protected void addInputCheckedComps(JComponent component) {
		inputCheckedComps.add(component);
	}

	/**
	 * @return キャンセルされた場合 true
	 */
	public boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * @param cancelFlg キャンセルフラグ
	 */
	public void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * @return 辞令発令情報マスタ（未設定時は新規作成）
	 */
	public JHbnrk getJHbnrk() {
		// Created on first use, so createAction has a record to fill even when the caller did not
		// supply one through setJHbnrk.
		if (jhbnrk == null) {
			jhbnrk = new JHbnrk();
		}
		return jhbnrk;
	}

	/**
	 * @param jhbnrk 辞令発令情報マスタ
	 */
	public void setJHbnrk(JHbnrk jhbnrk) {
		this.jhbnrk = jhbnrk;
	}

	/**
	 * @return 辞令発令情報ペイン
	 */
	public JireHbruPanel getJireHbruPanel() {
		return jireHbruPanel;
	}

	/**
	 * @param jireHbruPanel 辞令発令情報ペイン
	 */
	public void setJireHbruPanel(JireHbruPanel jireHbruPanel) {
		this.jireHbruPanel = jireHbruPanel;
	}

	/*
	 * 発令日付、辞令区分、兼務番号、契約番号、文書コードの重複チェック<br>
	 *
	 */
	protected boolean isDuplicated(MessageViewer messageViewer, boolean resultParam) {
		// Starting from the incoming value keeps a false set by an earlier check; this method can
		// only lower it.
		boolean result = resultParam;
		boolean errFlg = false;
		// Dates are compared by their DateUtil Christian-era string form rather than by
		// Date.equals, so anything the formatted string leaves out does not affect the match.
		String newHaturedy = DateUtil.convertDateToString(getHaturedyPanel().getHaturedyTextField().getDate(), DateUtil.EraType.CHRISTIAN_ERA);
		String newJireiKn = getJireiKnComboBox().getSelectedKubun().getValue();
		Integer newKenmuNo = getJireHbruPanel().getSelectedJireHbruJKysyk().getKenmuNo();
		Integer newKeyakNo = getJireHbruPanel().getSelectedJireHbruJKysyk().getSykeyNo();
		String newBunsyocd = "ZZ";
		// The new key is compared with each existing record held by the panel, in list order. The
		// first full match adds one error and ends the scan.
		for (int i = 0; i < getJireHbruPanel().getJHbnrkList().size(); i++) {
			JHbnrk jhbnrk1 = getJireHbruPanel().getJHbnrkList().get(i);
			String haturedy1 = DateUtil.convertDateToString(jhbnrk1.getComp_id().getHaturedy(), DateUtil.EraType.CHRISTIAN_ERA);
			// All five fields must be equal to count as a duplicate. For example, an existing
			// record with the same date and category, kenmuNo 1, keyakNo 2 and code ZZ blocks the
			// entry, while one that differs only by keyakNo 3 does not.
			if (newHaturedy.equals(haturedy1)
					&& newJireiKn.equals(jhbnrk1.getComp_id().getJireiKn())
					&& newKenmuNo.equals(jhbnrk1.getComp_id().getKenmuNo())
					&& newKeyakNo.equals(jhbnrk1.getComp_id().getKeyakNo())
					&& newBunsyocd.equals(jhbnrk1.getComp_id().getBunsyocd())) {
				messageViewer.addMessage(MessageUtil.createMessage(this,
						MessageManager.getMessage(getLocale(), "jirehbru.repeat.error"),
						MessageLevel.ERROR));
				result = false;
				errFlg = true;
				break;
			} else if (errFlg) {
				break;
			}
		}
		// Returns false if an earlier check failed or a duplicate was found, otherwise true.
		return result;
	}

}
