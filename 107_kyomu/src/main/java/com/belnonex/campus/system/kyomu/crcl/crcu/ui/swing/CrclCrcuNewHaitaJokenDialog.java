/*
 * A fixed-size modal-style dialog that shows a dividend number as two digits and, on confirm, adds
 * a new Haita keyed by the curriculum code, that number and an empty group code to the Crclm's
 * Haita set. The Crclm and number come from the constructor and are read lazily when components
 * are built and when the confirm button fires. Cancel and the window close button set the cancel
 * flag instead, so isCancelFlg stays false only after a confirm.
 */
package com.belnonex.campus.system.kyomu.crcl.crcu.ui.swing;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Haita;
import com.belnonex.campus.domain.HaitaPK;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashSet;

import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * 「配当条件入力」画面クラスです。
 * 
 */
public class CrclCrcuNewHaitaJokenDialog extends CDialog {

	private static final long serialVersionUID = 2624468698874276801L;

	/**
	 * False until the dialog is cancelled or closed from the title bar; confirming never sets it.
	 */
	private boolean cancelFlg;
	private CPanel hanteiJyokenContentPanel = null;
	private CItemLabel haitaJokenItemLabel = null;
	private CButton decideButton = null;
	private CButton cancelButton = null;
	private CLabel haitaJokenClabel = null;

	/** メッセージパネル */
	private MessagePanel messagePanel = null;

	/** 判定条件入力スプリットパネル */
	private JSplitPane hanteiJyokenSplitPane = null;

	/**
	 * The Crclm is changed in place by addHaita, so the caller sees the new Haita without any
	 * return value.
	 */
	private Crclm crclm;
	private Integer haitaNo;
	private CPanel bodyContentPane = null;

	/**
	 * This method initializes
	 */
	public CrclCrcuNewHaitaJokenDialog() {
		super();
		initialize();
	}

	/**
	 * Constructor
	 * 
	 * @param owner 親ウィンドウ
	 */
	public CrclCrcuNewHaitaJokenDialog(Crclm crclm, Integer haitaNo, Frame owner) {
		super(owner);
		this.crclm = crclm;
		this.haitaNo = haitaNo;
		initialize();
	}

	/**
	 * Building the content pane here also creates the message panel, which registers the message
	 * viewer that the confirm button clears later.
	 */
	protected void initialize() {
		this.setTitle(MessageManager.getMessage(getLocale(), "crclcrcu.title.addhaita"));
		this.setSize(new Dimension(359, 212));
		this.setContentPane(getJContentPane());
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setResizable(false);

		// Window closing counts as a cancel, the same as the cancel button.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
				setCancelFlg(true);
			}
		});
	}

	/**
	 * The item label must be created before getHaitaJokenClabel runs, because that label copies
	 * its text as its own name.
	 */
	protected CPanel getHanteiJyokenContentPanel() {
		if (hanteiJyokenContentPanel == null) {
			haitaJokenItemLabel = new CItemLabel();
			haitaJokenItemLabel.setMessage("crclcrcu.ilabel.newhaitahaitajyoken");
			haitaJokenItemLabel.setLocation(new Point(9, 9));
			hanteiJyokenContentPanel = new CPanel();
			hanteiJyokenContentPanel.add(haitaJokenItemLabel, null);
			hanteiJyokenContentPanel.add(getHaitaJokenClabel(), null);
			hanteiJyokenContentPanel.add(getCancelButton(), null);
			hanteiJyokenContentPanel.add(getDecideButton(), null);
		}
		return hanteiJyokenContentPanel;
	}

	protected CButton getDecideButton() {
		if (decideButton == null) {
			decideButton = new CButton();
			decideButton.setLocation(new Point(196, 78));
			decideButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			decideButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Clears old messages, mutates the Crclm, then closes; the cancel flag is left
					// unchanged.
					getMessageViewer().clear();
					addHaita();
					dispose();
				}
			});
		}
		return decideButton;
	}
	
	/**
	 * Builds the key from the current crclm and haitaNo, so both must be non-null here.
	 */
	protected void addHaita() {
		Haita haita = new Haita();
        HaitaPK haitaPK = new HaitaPK();
        haitaPK.setCrclumcd(crclm.getCrclumcd());
        haitaPK.setHaitaNo(haitaNo);
        // 配当グループは未設定
        haitaPK.setGroupCd("");
        haita.setComp_id(haitaPK);
        // A null set is replaced with an empty HashSet so the add below has a target.
        if (this.crclm.getHaitas() == null) {
            // 配当が未設定の場合、空のセットを作成
            crclm.setHaitas(new HashSet<Haita>());
        }
        crclm.getHaitas().add(haita);
	}

	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(115, 78));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					dispose();
					setCancelFlg(true);
				}
			});
		}
		return cancelButton;
	}

	protected CLabel getHaitaJokenClabel() {
		if (haitaJokenClabel == null) {
			haitaJokenClabel = new CLabel();
			haitaJokenClabel.setName(haitaJokenItemLabel.getText());
			haitaJokenClabel.setSize(new Dimension(55, 21));
			haitaJokenClabel.setLocation(new Point(96, 9));
			// Unboxes haitaNo for the int parameter, so a null number fails here while the dialog
			// is built.
			haitaJokenClabel.setText(convertHaitaNoIntegerToString(haitaNo));
		}
		return haitaJokenClabel;
	}

	/**
	 * Pads to at least two digits with leading zeros: 3 gives "03", 12 gives "12", and 123 stays
	 * "123".
	 */
	protected String convertHaitaNoIntegerToString(int haitaNo) {
		return String.format("%02d", haitaNo);
	}

	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	protected boolean isCancelFlg() {
		return this.cancelFlg;
	}

	/**
	 *メッセージパネルを取得します。
	 * 
	 * @return メッセージパネル
	 */
	protected MessagePanel getMessagePanel() {
		// Creating the panel also sets it as the dialog's message viewer, so getMessageViewer
		// depends on this having run once.
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * ダイアログの表示領域コンテンツパネルを取得します。
	 * 
	 * @return ダイアログの表示領域コンテンツパネル
	 */
	protected CPanel getJContentPane() {
		if (bodyContentPane == null) {
			bodyContentPane = new CPanel();
			bodyContentPane.setBackground(new Color(204, 204, 255));
			bodyContentPane.add(getHaitaJokenSplitPane(), null);
		}
		return bodyContentPane;
	}

	/**
	 * 配当データ入力スプリットパネルを取得します。
	 * 
	 * @return 配当データ入力スプリットパネル。
	 */
	protected JSplitPane getHaitaJokenSplitPane() {
		if (hanteiJyokenSplitPane == null) {
			hanteiJyokenSplitPane = new JSplitPane();
			hanteiJyokenSplitPane.setDividerSize(4);
			hanteiJyokenSplitPane.setDividerLocation(108);
			// Disabling the pane keeps the divider fixed at 108 pixels, with the condition panel
			// above and the message panel below.
			hanteiJyokenSplitPane.setEnabled(false);
			hanteiJyokenSplitPane.setSize(new Dimension(355, 182));
			hanteiJyokenSplitPane.setTopComponent(getHanteiJyokenContentPanel());
			hanteiJyokenSplitPane.setBottomComponent(getMessagePanel());
			hanteiJyokenSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		}
		return hanteiJyokenSplitPane;
	}
}
