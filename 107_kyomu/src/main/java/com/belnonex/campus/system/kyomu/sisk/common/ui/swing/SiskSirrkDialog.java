/*
 * Asks for a correction reason code and confirms the update before closing. The caller sets the
 * function type and the GPA flag before showing the dialog, then reads isCancelFlg,
 * isSeiskSyukeiFlg and getSyruyucd after it closes. The cancel button and the window close both
 * dispose the dialog and set the cancel flag. Confirming first validates the required combo box,
 * then shows a prompt that depends on the type, and disposes the dialog only when that prompt is
 * accepted. The message panel becomes the dialog's message viewer when it is built, which happens
 * during initialize.
 */
package com.belnonex.campus.system.kyomu.sisk.common.ui.swing;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * クラス名 : 修正理由更新ダイアログ
 */
public class SiskSirrkDialog extends CDialog implements StateVerifiable {

	/** シリアルバージョンID */
	private static final long serialVersionUID = 330633575133841781L;
	/**
	 * Index of the third entry in decideAction's options array: showOptionDialog returns the
	 * chosen option's index, so 2 means the no-recalculation button.
	 */
	private static final int NOSYUKEI = 2;
	/** baseContentPane*/
	private CPanel baseContentPane = null;
	/** sirrkContentPane*/
	private CPanel sirrkContentPane = null;
	/** 修正理由更新ダイアログ表示用Panel */
	private JSplitPane bodySplitPane = null;
	/** メッセージPanel */
	private MessagePanel messagePanel = null;
    /** 確定ボタン */
    private CButton decideButton = null;
    /** 取消ボタン */
    private CButton cancelButton = null;
    /** 表画面修正理由ItemLabel */
    private CItemLabel syriyucdItemLabel = null;
    /** 修正理由CodeComboBox */
    private CodeComboBox syriyucdComboBox = null;
    /**取消フラグ*/    
    private boolean cancelFlg;
    /**成績集計有無*/    
    private boolean seiskSyukeiFlg;
    /**GPA集計有無*/    
    private boolean gpaSyukeiFlg;
    /**機能タイプ*/    
    private KINOU_TYPE type;
    /**
     * クラス名 : 機能タイプ。
     */
    public enum KINOU_TYPE {
    	/** 成績個人集計 */
    	SISKSKOU,
    	/** 成績修正 */
    	SISKSKJU
    }
	/** 取消フラグを、取得します。
	 * @return Returns the 取消フラグ。
	 */
	public boolean isCancelFlg() {
	    // Only the cancel button and the window close set this to true; a confirmed close leaves
	    // it false.
	    return cancelFlg;
	}
	/**
	 * constructor
	 */
	public SiskSirrkDialog() {
		super();
		initialize();
	}

	/**
	 *constructor
	 *  
	 * @param owner owner
	 */
	public SiskSirrkDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * {@inheritDoc}
	 */
	protected void initialize() {
		this.setSize(new Dimension(312,214));
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        this.setContentPane(getBaseContentPane());
		this.setTitle(MessageManager.getMessage(getLocale(), "sisksirrkdialog.title.syriyucd", new Object[]{}));
        
        this.addWindowListener(new WindowAdapter() {
        	public void windowClosing(WindowEvent e) {
        		dispose();
        		// Closing the window counts as a cancel, the same as the cancel button.
        		setCancelFlg(true);
        	}
        });
	}
	
	/**
	 * @return sirrkContentPane戻す。
	 */
	protected CPanel getSirrkContentPane() {
		if (sirrkContentPane == null) {
			// The label is built before the combo box because getSyriyucdComboBox reads this
			// label's text for the combo's name.
			syriyucdItemLabel = new CItemLabel();
			syriyucdItemLabel.setLocation(new Point(9,9));
			syriyucdItemLabel.setMessage("sisksirrkdialog.ilabel.syriyucd");

			sirrkContentPane = new CPanel();
			sirrkContentPane.add(syriyucdItemLabel, null);
			sirrkContentPane.add(getSyriyucdComboBox(), null);
			sirrkContentPane.add(getCancelButton(), null);
			sirrkContentPane.add(getDecideButton(), null);
		}
		return sirrkContentPane;
	}
 
   /**
    * @return 修正理由更新ダイアログ表示用messagePanel
    */
   protected MessagePanel getMessagePanel() {
       if (messagePanel == null) {
    	   messagePanel = new MessagePanel();
           // decideAction uses getMessageViewer, which depends on this registration; it runs
           // during initialize through getBodySplitPane.
           this.setMessageViewer(messagePanel);
       }
       return messagePanel;
   }
   
    
	/**状態を確認します。
	 * {@inheritDoc}
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Earlier messages are cleared first, so the viewer shows only the errors from this check.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, new Component[]{getSyriyucdComboBox()});
	}
    
	/**
	 * @return 修正理由CodeComboBoxを戻す。
	 */
	protected CodeComboBox getSyriyucdComboBox() {
		if (syriyucdComboBox == null) {
			syriyucdComboBox = new CodeComboBox();
			syriyucdComboBox.setLocation(new Point(96, 9));
			syriyucdComboBox.setSize(new Dimension(171, 21));
			syriyucdComboBox.setName(syriyucdItemLabel.getText());
			// Limits the selectable entries to the correction-reason code category.
			syriyucdComboBox.setCodeCategory(KubunKyomu.CODE_SYUSEIRIYU);
			// The selection is mapped under the property name syriyucd.
			syriyucdComboBox.setMappingPropertyName("syriyucd");
         	syriyucdComboBox.setInputRequired(true);
		}
		return syriyucdComboBox;
	}
	
	/**
	 * 修正理由コードを取得します。
	 *
	 * @return 修正理由コード（未選択の場合はnull）
	 */
	public String getSyruyucd() {
		// With nothing selected this returns null; otherwise it returns the code number taken from
		// the selected code's id.
		if (!getSyriyucdComboBox().isSelected()) {
			return null;
		}
		return getSyriyucdComboBox().getSelectedCode().getComp_id().getCodeNo();
	}

	/**
	 * baseContentPaneを戻す。
	 */
	protected CPanel getBaseContentPane() {
		if (baseContentPane == null) {
			this.baseContentPane = new CPanel();
			this.baseContentPane.add(getBodySplitPane(), null);
		}
		return baseContentPane;
	}

	/**
	 * @return 修正理由更新ダイアログを戻す。
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(4);
			bodySplitPane.setDividerLocation(110);
			// Disabling the split pane keeps the divider fixed at 110.
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new Dimension(308, 184));
			bodySplitPane.setTopComponent(getSirrkContentPane());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}
	/**
	 * @return 確定Ｂを戻す。
	 */
	protected CButton getDecideButton() {
		if (decideButton == null) {
			decideButton = new CButton();
			decideButton.setLocation(new Point(145,75));
			decideButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			decideButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					decideAction();
				}
			});
		}
		return decideButton;
	}
	
	/**
	 * 
	 * 確定のアクション処理する。<br />
	 *
	 */
	protected void decideAction() {
		// If validation fails, an error dialog is shown and this dialog stays open.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		} else if (KINOU_TYPE.SISKSKJU.equals(getKinouType())) {
			// 成績修正の場合:
			// 個人成績情報を再集計するかどうか、ユーザ選択を促す。
			// はい/いいえ/集計しないのボタンを表示
			Object[] options = {	MessageManager.getMessage("sisksirrkdialog.button.yes", new Object[]{}),
									MessageManager.getMessage("sisksirrkdialog.button.no", new Object[]{}),
									MessageManager.getMessage("sisksirrkdialog.button.noSyukei", new Object[]{})};
			String title = MessageManager.getMessage("sisksirrkdialog.title.update", new Object[]{});
			String gpaMsg = "";
			// The GPA text is passed as the update message's argument only when the caller set
			// gpaSyukeiFlg; otherwise an empty string is passed.
			if (isGpaSyukeiFlg()) {
				gpaMsg = MessageManager.getMessage("sisksirrkdialog.msg.updateGPA", new Object[]{});
			}
			String msg = MessageManager.getMessage("sisksirrkdialog.msg.update", new Object[]{gpaMsg});
			// The return value is 0, 1 or 2 for the clicked button, or -1 when the prompt is
			// closed. For example, 2 equals NOSYUKEI and closes the dialog without setting the
			// recalculation flag, while 1 or -1 returns and leaves the dialog open.
			int ans = JOptionPane.showOptionDialog(this, msg, title, JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options, options[0]);
			if (ans == JOptionPane.YES_OPTION || ans == NOSYUKEI) {
				if (ans == JOptionPane.YES_OPTION) {
					// Only this line sets the flag, and it only ever sets it to true. Nothing in
					// the dialog resets it, so a reused instance keeps true.
					setSeiskSyukeiFlg(true);
				}
				// はい/集計しないがクリックされた場合
				// 本ダイアログを閉じて、処理を終了する。
			} else {
				return;
			}
		} else {
			// Any type other than SISKSKJU, including an unset type, gets a plain yes/no
			// confirmation instead.
			String msg = MessageManager.getMessage("sisksirrkdialog.msg.updateD", new Object[]{});
			int ans = JOptionPane.showConfirmDialog(this, msg,
					MessageManager.getMessage("sisksirrkdialog.title.updateD", new Object[]{}), JOptionPane.YES_NO_OPTION);
			if (ans == JOptionPane.YES_OPTION) {
				// 本ダイアログを閉じて、処理を終了する。
			} else {
				return;
			}
		}
		// Reached only after validation passes and the user accepts the prompt; the cancel flag is
		// left unchanged.
		dispose();
	}

	/**
	 * @return 取消Ｂを戻す。
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(61,75));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					dispose();
					// The cancel flag is set after disposing, the same order as the window-closing
					// handler.
					setCancelFlg(true);
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 取消フラグを設定する。<br/>
	 *
	 * @param cancelFlg 取消フラグ
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}
	/**
	 * @return 成績集計有無
	 */
	public boolean isSeiskSyukeiFlg() {
		return seiskSyukeiFlg;
	}
	/**
	 * @param seiskSyukeiFlg setter
	 */
	public void setSeiskSyukeiFlg(boolean seiskSyukeiFlg) {
		this.seiskSyukeiFlg = seiskSyukeiFlg;
	}
	/**
	 * @return GPA集計有無
	 */
	public boolean isGpaSyukeiFlg() {
		return gpaSyukeiFlg;
	}
	/**
	 * @param gpaSyukeiFlg setter
	 */
	public void setGpaSyukeiFlg(boolean gpaSyukeiFlg) {
		this.gpaSyukeiFlg = gpaSyukeiFlg;
	}
	/**
	 * @return 機能タイプ
	 */
	public KINOU_TYPE getKinouType() {
		return type;
	}
	/**
	 * @param type setter
	 */
	public void setType(KINOU_TYPE type) {
		this.type = type;
	}

}
