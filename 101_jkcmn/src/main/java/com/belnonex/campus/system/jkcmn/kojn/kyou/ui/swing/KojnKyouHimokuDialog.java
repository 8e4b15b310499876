/*
 * Dialog for picking one subject code for a staff member. The constructors that take only the list
 * build a fresh JKykhm with an empty key for a new entry. The constructors that also take a JKykhm
 * edit that record. After dispose, the caller reads the outcome. cancelFlg is set by Cancel or by
 * closing the window. deleteFlg is set by a confirmed Delete. If neither flag is set, OK passed
 * verify and mappingToJKykhm copied the chosen code into getJKykhm().
 */
package com.belnonex.campus.system.jkcmn.kojn.kyou.ui.swing;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JKykhm;
import com.belnonex.campus.domain.JKykhmPK;
import com.belnonex.campus.domain.common.KubunCommon;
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
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.HimokucdComboBox;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * 教職員詳細の教科選択ダイアログです。
 */
public class KojnKyouHimokuDialog extends CDialog implements StateVerifiable {

	private static final long serialVersionUID = -2027916348341287814L;

	/**
	 * Set to true only when the user confirms deletion; the caller checks it after the dialog
	 * closes.
	 */
	protected boolean deleteFlg;

	/**
	 * Final reference. In entry mode it is a new JKykhm with key (0, 0, ""); in edit mode it is
	 * the caller's object, which mappingToJKykhm writes into directly.
	 */
	protected final JKykhm jkykhm;

	/**
	 * Subjects already registered for the staff member. It must not be null: the entry filter
	 * iterates it, and mappingToJKykhm calls size on it.
	 */
	protected List<JKykhm> jkykhmList = new ArrayList<JKykhm>();

	/**
	 * Set to true by the Cancel button and by closing the window.
	 */
	protected boolean cancelFlg;
	private CPanel himokuContentPane;
	private CItemLabel himokucdLabel;
	private HimokucdComboBox himokuComboBox;
	private CButton updateButton;
	private CButton cancelButton;
	private CButton deleteButton;
	private MessagePanel messagePanel;

	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();
	  private JSplitPane splitPane;
	  private CPanel baseContentPanel;
	/**
     * モーダルなダイアログを生成します。
     */
	public KojnKyouHimokuDialog(List<JKykhm> jkykhmList) {
		super();
		this.jkykhm = new JKykhm();
		this.jkykhm.setComp_id(new JKykhmPK(0, 0, ""));
		this.jkykhmList = jkykhmList;
		// initialize builds the panel through the lazy getters, so the buttons hidden just below
		// are the same instances already placed on the form.
		initialize();
		// 登録時には削除ボタンは非表示とする
		getDeleteButton().setVisible(false);
		// 登録時のコンボボックス表示内容
		setHimokuComboBoxInfoAdd();
	}

	/**
     * モーダルなダイアログを生成します。
     * @param owner オーナー
     */
    public KojnKyouHimokuDialog(List<JKykhm> jkykhmList, Frame owner) {
        super(owner);
        this.jkykhm = new JKykhm();
		this.jkykhm.setComp_id(new JKykhmPK(0, 0, ""));
		this.jkykhmList = jkykhmList;
        initialize();
        getDeleteButton().setVisible(false);
        // 登録時のコンボボックス表示内容
		setHimokuComboBoxInfoAdd();
    }

    /**
     * モーダルなダイアログを生成します。
     * @param jkykhm 教員教科情報
     */
    public KojnKyouHimokuDialog(JKykhm jkykhm, List<JKykhm> jkykhmList) {
		super();
		this.jkykhm = jkykhm;
		this.jkykhmList = jkykhmList;
		// In edit mode the OK button is hidden, so the only ways out are Cancel and Delete.
		initialize();
		// 更新時には登録ボタンを非表示とする
		getUpdateButton().setVisible(false);
		// 更新時のコンボボックス表示内容
		setHimokuComboBoxInfoUpdate();
	}

    /**
     * モーダルなダイアログを生成します。
     * @param owner オーナー
     */
    public KojnKyouHimokuDialog(JKykhm jkykhm, List<JKykhm> jkykhmList, Frame owner) {
        super(owner);
        this.jkykhm = jkykhm;
        this.jkykhmList = jkykhmList;
        initialize();
        // 更新時には登録ボタンを非表示とする
        getUpdateButton().setVisible(false);
        // 更新時のコンボボックス表示内容
		setHimokuComboBoxInfoUpdate();
    }

    /**
     * 登録時のコンボボックス表示内容
     */
	protected void setHimokuComboBoxInfoAdd(){
	    // Accepts a subject only if no entry in the list has the same code. For example, if the
	    // list holds A01 and B02, subject B02 is rejected and C03 is offered. With an empty list,
	    // every subject is offered.
	    getHimokuComboBox().setDate(JKDateUtil.getThisDate(), new Filter<JHimok>() {

			@Override
			public boolean accept(JHimok jhimok) {
				// 登録済みの教科は除外する
    			for (JKykhm aJkykhm: getJkykhmList()){
    				String himokucd = aJkykhm.getComp_id().getHimokucd();
    				if (!(jhimok.getComp_id().getHimokucd().equals(himokucd))) {
    				} else {
    					return false;
    				}
    			}
				return true;
			}
    	});
	}

	/**
     * 更新時のコンボボックス表示内容
     */
	protected void setHimokuComboBoxInfoUpdate(){
    	// Captured in a local variable so the filter below can compare against it. The combo box
    	// then offers only the subject being edited, with no blank first item.
    	String himokucd = jkykhm.getComp_id().getHimokucd();
	    //空行を非表示にする
	    getHimokuComboBox().setDisplayFirstEmptyItem(false);
	    //更新対象の教科のみをcomboboxに表示
	    getHimokuComboBox().setDate(JKDateUtil.getThisDate(), new Filter<JHimok>() {
			@Override
			public boolean accept(JHimok jhimok) {
				if (jhimok.getComp_id().getHimokucd().equals(himokucd)) {
					return true;
				} else {
					return false;
				}
			}
    	});

	}
	/**
	 * 入力チェック実行いたします。
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {

		boolean result = true;
		// The viewer is cleared first, so only the messages from this run are shown.
		messageViewer.clear();

		// 「＜教科＞」の必須入力チェック
		if (!getHimokuComboBox().isSelected()) {
			result = false;
			messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(getHimokuComboBox(),
					MessageManager.getMessage("input.required.message",
							MessageManager.getMessage("jKykhm.himokucd")), MessageLevel.ERROR)});
		}

		return result;
	}

	private void initialize() {
		// The form uses absolute bounds with no layout manager. The split pane's bounds are 388 by
		// 140, which fits inside this 392 by 170 size.
		this.setSize(392, 170);
		this.setResizable(false);
		this.setTitle(MessageManager.getMessage(getLocale(), "kyjnkyou.himoku.dialog.title"));
		this.setContentPane(getBaseContentPanel());
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				// Closing the window counts as a cancel.
				KojnKyouHimokuDialog.this.dispose();
				KojnKyouHimokuDialog.this.setCancelFlg(true);
			}

		});
	}

	 protected CPanel getBaseContentPanel() {
		    if (baseContentPanel == null) {
		      baseContentPanel = new CPanel();
		      baseContentPanel.add(getSplitPane(), null);
		    }	    return baseContentPanel;
	  }
	  /**
	   * This method initializes splitPane
	   *
	   * @return JSplitPane
	   */
	  private JSplitPane getSplitPane() {
	    if (splitPane == null) {
	      splitPane = new JSplitPane();
	      // The divider is fixed at 66 pixels and the pane is disabled, so the subject form stays
	      // on top and the message panel below it is not resizable.
	      splitPane.setDividerLocation(66);
	      splitPane.setTopComponent(getHimokuContentPane());
	      splitPane.setBottomComponent(getMessagePanel());
	      splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
	      splitPane.setBounds(new Rectangle(0, 0, 388, 140));
	      splitPane.setDividerSize(4);
	      splitPane.setEnabled(false);
	    }
	    return splitPane;
	  }

	private CPanel getHimokuContentPane() {
		if (himokuContentPane == null) {
			himokucdLabel = new CItemLabel();
			himokucdLabel.setBounds(new Rectangle(9, 9, 81, 21));
			himokucdLabel.setText(MessageManager.getMessage(getLocale(), "jKykhm.himokucd"));
			himokuContentPane = new CPanel();
			himokuContentPane.setLayout(null);
			himokuContentPane.add(himokucdLabel, null);
	    	himokuContentPane.add(getHimokuComboBox(), null);
	    	himokuContentPane.add(getUpdateButton(), null);
	    	himokuContentPane.add(getCancelButton(), null);
	    	himokuContentPane.add(getDeleteButton(), null);
		}
		return himokuContentPane;
	}

	protected HimokucdComboBox getHimokuComboBox(){
	    if(himokuComboBox == null){
	    	himokuComboBox = new HimokucdComboBox();
	    	himokuComboBox.setBounds(new Rectangle(96, 9, 281, 21));
	    	himokuComboBox.setDisplayFirstEmptyItem(true);
	    	// The combo box is created once, and on that first creation it is registered as a
	    	// required-input component.
	    	inputCheckedComps.add(himokuComboBox);

	    }
	    return himokuComboBox;
	}

	 /**
    * 登録ボタンを取得します。
    * @return 登録ボタン
    */
	private CButton getUpdateButton(){
		if(updateButton == null){
			updateButton = new CButton();
			updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			updateButton.setBounds(new Rectangle(229, 36, 150, 24));
			updateButton.setText(MessageManager.getMessage("button.ok"));
			updateButton.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent e) {
					// Problems are reported in the dialog's own message panel. The selection is
					// copied and the dialog closed only when verify passes; otherwise an error
					// dialog appears and this dialog stays open.
					if(verify(getMessagePanel())){
						mappingToJKykhm();
						dispose();
					}else{
						SwingUtil.showErrorInfoDialog(KojnKyouHimokuDialog.this);
					}

				}

			});
		}
		return updateButton;
	}

	private CButton getCancelButton(){
		if(cancelButton == null){
			cancelButton = new CButton();
			cancelButton.setBounds(new Rectangle(9, 36, 75, 24));
			cancelButton.setMessage("button.cancel");
			cancelButton.setFocusable(false);
			cancelButton.addActionListener(new ActionListener(){

				@Override
				public void actionPerformed(ActionEvent e) {
					// Only the cancel flag is set; the JKykhm is left unchanged.
					setCancelFlg(true);
					dispose();

				}

			});
		}
		return cancelButton;
	}

	/**
	 * 削除ボタンを取得<br>
	 * 選択されている教科情報を削除します。
	 */
	protected CButton getDeleteButton(){
		if(deleteButton == null){
			deleteButton = new CButton();
			deleteButton.setBounds(new Rectangle(145, 36, 75, 24));
			deleteButton.setMessage("button.delete");
			deleteButton.setFocusable(false);
			deleteButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// Asks for confirmation first. If the user answers No, the dialog stays open
					// and no flag changes.
					int result = JOptionPane.showConfirmDialog(getHimokuContentPane(),MessageManager.getMessage("delete.dialog.message"),
							MessageManager.getMessage("delete.dialog.title"),
							JOptionPane.YES_NO_OPTION);
					if(result == JOptionPane.YES_OPTION){
						setDeleteFlg(true);
						dispose();
					}
				}

			});
		}
		return deleteButton;
	}

	private MessagePanel getMessagePanel() {
	    if (messagePanel == null) {
	      messagePanel = new MessagePanel();
	    }
	    return messagePanel;
	  }

	protected boolean isDeleteFlg() {
		return deleteFlg;
	}

	protected void setDeleteFlg(boolean deleteFlg) {
		this.deleteFlg = deleteFlg;
	}

	/**
	 * @return cancelFlg
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * キャンセルフラグを設定
	 * @param cancelFlg セットする cancelFlg
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * @return jkykhm 教員教科情報
	 */
	protected JKykhm getJKykhm() {
		return jkykhm;
	}

	protected void mappingToJKykhm(){
		// Runs only after verify has confirmed a selection, so getSelectedJHimok has a subject to
		// return.
		getJKykhm().getComp_id().setHimokucd(getHimokuComboBox()
								          .getSelectedJHimok()
								          .getComp_id().getHimokucd());
		// 教員教科リストにデータが未登録の場合は主フラグを「主」にする
		if (getJkykhmList().size() == 0){
			getJKykhm().setSyuhmflg(KubunCommon.TAISYOU_YES.getValue());
		}
	}

	/**
	 * @return jkykhmList
	 */
	protected List<JKykhm> getJkykhmList() {
		return jkykhmList;
	}

	/**
	 * @param jkykhmList セットする jkykhmList
	 */
	protected void setJkykhmList(List<JKykhm> jkykhmList) {
		this.jkykhmList = jkykhmList;
	}

	/**
     * 選択されているHimokucdのComboBoxから値を返します。
     * @return 選択されている教科のcd
     */
	protected String getSelectedHimokucd() {
		// Relies on a subject being selected, the condition verify checks.
		JHimok jhimok = this.getHimokuComboBox().getSelectedJHimok();
		return jhimok.getComp_id().getHimokucd();
	}
	}
