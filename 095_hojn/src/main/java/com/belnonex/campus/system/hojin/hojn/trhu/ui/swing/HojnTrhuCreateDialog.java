/*
 * Asks for a partner code of up to six ASCII characters and decides whether it may be used for a
 * new record. Components are built lazily by their getters, starting from initialize, which places
 * the entry panel on top of a split pane and the message panel below it. Pressing the determine
 * button runs verify: the framework field checks run first, then a lookup through
 * HojnTrhuAppService rejects a code that is already on file. On success the dialog sets
 * determineFlg and closes, so a caller can read getDetermineFlg and getTrhkskcd afterwards; cancel
 * closes it with the flag left false.
 */
package com.belnonex.campus.system.hojin.hojn.trhu.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.trhu.app.HojnTrhuAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

/**
 * HojnTrhuCreateDialog
 * 取引先コード入力ダイアログ
 */
public class HojnTrhuCreateDialog extends CDialog
{
	
	/** serialVersionUID */
	private static final long serialVersionUID = 6893582522437227103L;
	
	/** baseContentPanel CPanel */
	private CPanel baseContentPanel = null;
	
	/** bodySplitPane JSplitPane */
	private JSplitPane bodySplitPane = null;
	
	/** mainPanel CPanel */
	private CPanel mainPanel = null;
	
	/** codeItemLabel CItemLabel */
	private CItemLabel codeItemLabel = null;
	
	/** codeTextField CTextField */
	private CTextField codeTextField = null;
	
	/** 確定フラグ determineFlg boolean*/
	private boolean determineFlg;
	
	/** determineButton CButton */
	private CButton determineButton = null;
	
	/** cancelButton CButton */
	private CButton cancelButton = null;
	
	/** messagePanel MessagePanel */
	private MessagePanel messagePanel = null;
	
	/**
	 * Constructor
	 */
	public HojnTrhuCreateDialog()
	{
		super();
		initialize();
	}
	
	/**
	 * Constructor
	 * @param owner Frame
	 */
	public HojnTrhuCreateDialog(Frame owner)
	{
		super(owner);
		initialize();
	}
	
	/**
	 * This method initializes this
	 */
	protected void initialize()
	{
		// Reset here so that a dialog closed by cancel or by the window reports false from
		// getDetermineFlg.
		determineFlg = false;
		
		this.setSize(new Dimension(HJConst.D_PANEL_WIDTH.getIntValue(), HJConst.D_PANEL_HEIGHT.getIntValue()));
		this.setTitle(MessageManager.getMessage("hojntrhu.dtitle.create"));
		
		// getBaseContentPanel pulls in the whole component tree through the chained lazy getters,
		// so every child exists once this returns.
		this.setContentPane(getBaseContentPanel());
	}
	
	/**
	 * This method initializes baseContentPanel
	 * @return CPanel
	 */
	protected CPanel getBaseContentPanel()
	{
		// Each getter builds its component on the first call and returns the same instance
		// afterwards, so repeated calls, such as verify and getTrhkskcd calling getCodeTextField,
		// never create duplicates.
		if(baseContentPanel == null)
		{
			baseContentPanel = new CPanel();
			baseContentPanel.add(getBodySplitPane());
		}
		return baseContentPanel;
	}
	
	/**
	 * This method initializes bodySplitPane
	 * @return JSplitPane
	 */
	protected JSplitPane getBodySplitPane()
	{
		if(bodySplitPane == null)
		{
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerLocation(HJConst.D_DIVIDER_LOCATION.getIntValue());
			bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
			// Disabling the split pane stops the user from dragging the divider between the input
			// area and the message area.
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new Dimension(310, 184));
			bodySplitPane.setTopComponent(getMainPanel());
			// Building the message panel here also registers it through setMessageViewer, and
			// determineButtonAction reads that viewer back through getMessageViewer to pass to
			// verify.
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}
	
	/**
	 * This method initializes mainPanel
	 * @return CPanel
	 */
	protected CPanel getMainPanel()
	{
		if(mainPanel == null)
		{
			mainPanel = new CPanel();
			mainPanel.add(getCodeItemLabel());
			mainPanel.add(getCodeTextField());
			mainPanel.add(getDetermineButton());
			mainPanel.add(getCancelButton());
		}
		return mainPanel;
	}
	
	/**
	 * This method initializes codeItemLabel
	 * @return CItemLabel
	 */
	protected CItemLabel getCodeItemLabel()
	{
		if(codeItemLabel == null)
		{
			codeItemLabel = new CItemLabel();
			codeItemLabel.setLocation(new Point(6, 9));
			codeItemLabel.setMessage("hojntrhu.ilabel.code");
		}
		return codeItemLabel;
	}
	
	/**
	 * This method initializes codeTextField
	 * @return CTextField
	 */
	protected CTextField getCodeTextField()
	{
		if(codeTextField == null)
		{
			codeTextField = new CTextField();
			codeTextField.setLocation(new Point(93, 9));
			codeTextField.setSize(HJConst.TEXT_HAN_WIDTH_6.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
			// The field's name is taken from the label's text, which getCodeItemLabel has already
			// set through setMessage by this point.
			codeTextField.setName(getCodeItemLabel().getText());
			codeTextField.setInputRequired(true);
			codeTextField.setAsciiInputMode(true);
			// Input is capped at six characters, and trhkskcd is the same property name that the
			// border panel's code label reads from.
			codeTextField.setLimitLength(6);
			codeTextField.setMappingPropertyName("trhkskcd");
			//検査処理
			codeTextField.setCheckAsciiChars(true);
			codeTextField.setCheckInvalidHalfBlank(true);
		}
		return codeTextField;
	}
	
	/**
	 * This method initializes determineButton
	 * @return CButton
	 */
	protected CButton getDetermineButton()
	{
		if(determineButton == null)
		{
			determineButton = new CButton();
			determineButton.setLocation(new Point(145, 75));
			determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			determineButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					determineButtonAction();
				}
			});
		}
		return determineButton;
	}
	
	/**
	 * This method initializes cancelButton
	 * @return CButton
	 */
	protected CButton getCancelButton()
	{
		if(cancelButton == null)
		{
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(61, 75));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener()
			{
				// キャンセルボタン押下した時にダイアログを閉じる
				public void actionPerformed(ActionEvent e)
				{
					// Closes without touching determineFlg, so the flag keeps the false set by
					// initialize or by an earlier failed attempt.
					dispose();
				}
			});
		}
		return cancelButton;
	}
	
	/**
	 * MessagePanel getMessagePanel
	 * @return MessagePanel
	 */
	protected MessagePanel getMessagePanel()
	{
		if(messagePanel == null)
		{
			messagePanel = new MessagePanel();
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}
	
	/**
	 * Setter for determineFlg
	 * @param determineFlg boolean
	 */
	protected void setDetermineFlg(boolean determineFlg)
	{
		this.determineFlg = determineFlg;
	}
	
	/**
	 * Getter for determineFlg
	 * @return boolean
	 */
	public boolean getDetermineFlg()
	{
		return determineFlg;
	}
	
	/**
	 * Getter for trhkskcd
	 * @return String
	 */
	public String getTrhkskcd()
	{
		return getCodeTextField().getText();
	}
	
	/**
	 * HojnTrhuAppService取得処理
	 * @return HojnTrhuAppService
	 */
	protected HojnTrhuAppService getHojnTrhuAppService()
	{
		return (HojnTrhuAppService)ApplicationServiceRegistry.getServiceObject(HojnTrhuAppService.class);
	}
	
	/**
	 * determineButtonAction
	 */
	protected void determineButtonAction()
	{
		// On success the flag is set before dispose so that it can still be read once the dialog
		// is gone. On failure the dialog stays open and the error dialog is anchored on mainPanel,
		// which the constructor has already built.
		if(verify(getMessageViewer()) == true)
		{
			setDetermineFlg(true);
			this.dispose();
		}
		else
		{
			setDetermineFlg(false);
			SwingUtil.showErrorInfoDialog(mainPanel);
		}
	}
	
	/**
	 * verify
	 * @param messageViewer MessageViewer
	 * @return boolean
	 */
	public boolean verify(MessageViewer messageViewer)
	{
		// result starts true and is ANDed with the framework check. For example, an empty code
		// fails the required check, result becomes false, and the duplicate lookup below is
		// skipped, so the service is only queried with a code that passed every field rule.
		boolean result = true;
		
		// Clearing first drops the messages from a previous press, so only this attempt's errors
		// are shown.
		messageViewer.clear();
		
		//必須・文字種・文字数チェック
		result &= SwingUtil.verifyStates(messageViewer, getComponents());
		
		//業務チェック
		if(result == true)
		{
			//同一取引先コードの登録済みチェック
			if(getHojnTrhuAppService().checkHTrhks(getCodeTextField().getText()) != null)
			{
				//入力チェックエラー
				MessageUtil.addErrorMessage(messageViewer, getCodeTextField(), "hojntrhu.msg.inputalready", new Object[]{getCodeItemLabel().getText(), getCodeTextField().getText()});
				// A non-null record from checkHTrhks means the code is already registered. The
				// message is filled with the label text and the entered code, so entering "A00001"
				// a second time reports that value as already in use.
				result = false;
			}
		}
		
		return result;
	}
}
