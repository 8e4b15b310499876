/*
 * Asks for a new kougi code together with the values of a SyllRisyunenPanel, and on OK checks that
 * the input is valid and that no matching SKougi exists yet. The inputs sit in the top half of a
 * fixed split pane, and error messages go to a MessagePanel in the bottom half. OK closes the
 * dialog only after verify succeeds, while cancel and the window close box dispose it and set
 * cancelFlg. getKougiBean builds the bean from the current inputs, both for the existence check
 * and for reading the result after the dialog closes.
 */
package com.belnonex.campus.system.sylbs.slbs.kogu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.app.SKougiAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KougiExtBean;
import com.belnonex.campus.domain.syllabus.util.SyllabusPropertyUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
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
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllRisyunenPanel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

public class SlbsKoguNewKougiDialog extends CDialog implements StateVerifiable {

	private static final long serialVersionUID = 2788315255892163340L;

	private CPanel jContentPane = null;

	private CPanel newKougiContentPane = null;
	private JSplitPane bodySplitPane = null;
	private MessagePanel messagePanel = null;
	private SyllRisyunenPanel risyunenPanel = null;
	private CItemLabel kougicdLabel = null;
	private CTextField kougicdTextField = null;
	private CButton okButton = null;
	private CButton cancelButton = null;
	
	/**
	 * Stays false unless the dialog is closed by cancel or by the window close box, so isCancelFlg
	 * tells a confirmed entry from an abandoned one.
	 */
	private boolean cancelFlg = false;
	/**
	 * This is the default constructor
	 */
	public SlbsKoguNewKougiDialog() {
		super();
		initialize();
	}
	/**
	 * @param owner 親フレーム
	 */
	public SlbsKoguNewKougiDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		this.setSize(312, 200);
		// Closing disposes the dialog, and the listener below also records the close as a cancel.
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.setContentPane(getJContentPane());
		this.setTitle(MessageManager.getMessage(this.getLocale(), "slbskogu.kouginew.title.kouginew", new Object[0]));
		this.addWindowListener(new WindowAdapter() {
			// Treated the same as the cancel button.
			public void windowClosing(WindowEvent e) {
				SlbsKoguNewKougiDialog.this.dispose();
				SlbsKoguNewKougiDialog.this.setCancelFlg(true);
			}
		});
	}

	/**
	 * This method initializes newKougiContentPane	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
	 */
	protected CPanel getNewKougiContentPane() {
		if (newKougiContentPane == null) {

			// The label is created before getKougicdTextField is called because the text field
			// copies its message key from the label.
			kougicdLabel = new CItemLabel();
			kougicdLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
			kougicdLabel.setBounds(new Rectangle(9, 36, 81, 21));
			kougicdLabel.setMessage("sylbskougicd.label.kougicd");
			newKougiContentPane = new CPanel();

			newKougiContentPane.add(getRisyunenPanel(), null);
			newKougiContentPane.add(kougicdLabel, null);
			newKougiContentPane.add(getKougicdTextField(), null);
			newKougiContentPane.add(getCancelButton(), null);
			newKougiContentPane.add(getOkButton(), null);
		}
		return newKougiContentPane;
	}

	/**
	 * This method initializes kougicdTextField	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField	
	 */
	protected CTextField getKougicdTextField() {
		if (kougicdTextField == null) {
			kougicdTextField = new CTextField();
			kougicdTextField.setBounds(new Rectangle(96, 36, 81, 21));
			// Names the bean property kougicd that this field maps to when getKougiBean maps the
			// components.
			kougicdTextField.setMappingPropertyName("kougicd");
			// Reuses the label's message key, which ties this field to kougicdLabel; this getter
			// must not run before getNewKougiContentPane has created the label, or the label is
			// still null.
			kougicdTextField.setMessage(kougicdLabel.getMessage());
			kougicdTextField.setAsciiInputMode(true);
			kougicdTextField.setCheckAsciiChars(true);
			// The length limit comes from the skougi.limit.kougicd setting, and input is required
			// and restricted to ASCII characters.
			kougicdTextField.setLimitLength(SyllabusPropertyUtil.getLimitLength("skougi.limit.kougicd"));
			kougicdTextField.setInputRequired(true);
		}
		return kougicdTextField;
	}

	/**
	 * This method initializes messagePanel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel	
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * This method initializes okButton	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
	 */
	protected CButton getOkButton() {
		if (okButton == null) {
			okButton = new CButton();
			okButton.setLocation(145, 75);
			okButton.setMessage("determine.button");
			okButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// 妥当性チェック
					if (verify(getMessagePanel())) {
						SlbsKoguNewKougiDialog.this.dispose();
					} else {
						SwingUtil.showErrorInfoDialog(getNewKougiContentPane());
					}
				}
			});
		}
		return okButton;
	}

	/**
	 * This method initializes cancelButton	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(61, 75);
			cancelButton.setSize(75, 24);
			cancelButton.setMessage("cancel.button");
			cancelButton.setFocusable(false);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					SlbsKoguNewKougiDialog.this.dispose();
					SlbsKoguNewKougiDialog.this.setCancelFlg(true);
				}
			});
		}
		return cancelButton;
	}
	
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}
	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	/* (非 Javadoc)
	* @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	*/
	public boolean verify(MessageViewer messageViewer) {
		// Clears the messages from an earlier attempt so that only the current problems are shown.
		messageViewer.clear();
		// The existence query below runs only after these component checks pass.
		boolean result = SwingUtil.verifyStates(messageViewer, getComponents());
		if (result) {
			// 開講が既に存在していないかチェック
			SKougiAppService appsvc = (SKougiAppService)ApplicationServiceRegistry.getServiceObject(SKougiAppService.class);
			// Builds a bean from the current inputs and asks SKougiAppService whether a matching
			// record exists. If one does, an error naming the kougicd label and the entered text
			// is attached to the text field.
			if (appsvc.isSKougiExist(getKougiBean())) {
				MessageUtil.addErrorMessage(messageViewer, getKougicdTextField(), "input.already.message",
						new Object[]{MessageManager.getMessage(getLocale(), "sylbskougicd.label.kougicd", new Object[0]),
						getKougicdTextField().getText()});
				// Same as setting result to false.
				result &= false;
			}
		}
		return result;
	}

	/**
	 * This method initializes risyunenPanel	
	 * 	
	 * @return com.belnonex.campus.system.sylbs.common.ui.swing.SyllRisyunenPanel	
	 */
	protected SyllRisyunenPanel getRisyunenPanel() {
		if (risyunenPanel == null) {
			risyunenPanel = new SyllRisyunenPanel();
			risyunenPanel.setBounds(new Rectangle(9, 9, 234, 21));
			risyunenPanel.setCheckRequired(true, true);
			risyunenPanel.setDisplayFirstEmptyItem(true);
			risyunenPanel.setKoushinYear();
		}
		return risyunenPanel;
	}

	/**
	 * This method initializes jContentPane	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
	 */
	protected CPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new CPanel();
			jContentPane.add(getBodySplitPane(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes bodySplitPane	
	 * 	
	 * @return javax.swing.JSplitPane	
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(5);
			// The divider is fixed at 110 pixels and disabled, so the inputs keep the upper area
			// and the messages keep the lower one.
			bodySplitPane.setDividerLocation(110);
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setLocation(new Point(0, 0));
			bodySplitPane.setSize(new Dimension(305, 175));
			bodySplitPane.setTopComponent(getNewKougiContentPane());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * 開講情報BeanのgetterMethod
	 * @return 画面の入力内容から作成した開講情報Bean
	 */
	public KougiBean getKougiBean() {
		KougiExtBean bean = new KougiExtBean();
		// Fills the bean from the dialog's components by their mapping property names.
		SwingUtil.mappingComponentsToRequest(bean, getComponents());
		// 前期か否かを設定
		if (!risyunenPanel.isSemester()) {
			bean.setSemekikn(KubunCommon.SEMESTER_HARU.getValue());
		}
		// Returns the KougiBean that the KougiExtBean produces, not the extended bean itself.
		return bean.getKougiBean();
	}
}
