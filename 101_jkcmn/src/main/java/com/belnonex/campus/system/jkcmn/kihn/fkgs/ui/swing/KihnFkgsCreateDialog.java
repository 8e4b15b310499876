/*
 * Asks for a new two-character group code and a kubun from the FURIKOMIDATASIYOU category, and
 * refuses a code that JFrgpsAppService already returns a record for. Components are created lazily
 * and placed by absolute bounds in the top half of a fixed split pane, with the message panel
 * below. The create button runs verify. On success it sets dialogResult to Update, copies the
 * inputs into frkmgpcd and frkmdakn through mappingToResponse, and disposes the dialog; otherwise
 * it shows the error dialog and stays open. Callers check getDialogResult, which remains Cancel
 * after cancel or close, before reading the stored values.
 */
package com.belnonex.campus.system.jkcmn.kihn.fkgs.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.app.JFrgpsAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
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
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KubunInputPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

/**
 * 機能名 : KihnFkgsCreateDialog
 */
public class KihnFkgsCreateDialog extends CDialog implements StateVerifiable{

	/** serialVersionUID */
	private static final long serialVersionUID = 3892679859365215367L;

	private CPanel jContentPane;

	private CItemLabel frkmgpcdLabel;

	private CTextField frkmgpcdTextField;

	private KubunInputPanel frkmdaknKubunInputPanel;

	private CButton cancelButton;

	private CButton createButton;

	private MessagePanel messagePanel;

	private JFrgpsAppService jfrgpsAppService;

	/**
	 * Only the create button changes this; cancel and closing from the title bar both leave
	 * Cancel.
	 */
	private DialogResult dialogResult = DialogResult.Cancel;

	private String frkmgpcd;

	private String frkmdakn;

	private CPanel baseContentPanel;

	private JSplitPane splitPane;

	public static enum DialogResult{Update,Cancel}

	public KihnFkgsCreateDialog(Frame owner) {
		super(owner);
		initialize();
	}

	private void initialize() {
		this.setResizable(false);
		// Puts the dialog at the screen origin with a fixed 270 x 204 size.
		this.setBounds(new Rectangle(0, 0, 270, 204));
		this.setDefaultCloseOperation(HIDE_ON_CLOSE);
		this.setResizable(false);
		this.setTitle(MessageManager.getMessage(getLocale(), "kihnfkgs.title.frgps"));
		this.setContentPane(getBaseContentPanel());
	}

	public void setFrkmgpcd(String frkmgpcd) {
		this.frkmgpcd = frkmgpcd;
	}

	public String getFrkmgpcd() {
		return frkmgpcd;
	}

	protected String getFrkmdakn() {
		return frkmdakn;
	}

	protected void setFrkmdakn(String frkmdakn) {
		this.frkmdakn = frkmdakn;
	}

	protected CPanel getBaseContentPanel() {
		if(baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getSplitPane(), null);
		}
		return baseContentPanel;
	}

	private JSplitPane getSplitPane() {
		if(splitPane == null) {
			splitPane = new JSplitPane();
			// At 99 the divider sits below the buttons, which end at y = 66 + 24 = 90; disabling
			// the pane keeps the divider from being dragged.
			splitPane.setDividerLocation(99);
			splitPane.setSize(new Dimension(266, 174));
			splitPane.setTopComponent(getJContentPane());
			splitPane.setBottomComponent(getMessagePanel());
			splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			splitPane.setDividerSize(5);
			splitPane.setEnabled(false);
		}
		return splitPane;
	}

	private CPanel getJContentPane() {
		if (jContentPane == null) {
			// The label must be created before getFrkmgpcdTextField runs, because the text field
			// takes its name from the label's text.
			frkmgpcdLabel = new CItemLabel();
			frkmgpcdLabel.setBounds(new Rectangle(9, 9, 81, 21));
			frkmgpcdLabel.setText(MessageManager.getMessage(getLocale(), "kihnfkgs.ilabel.frkmgpcd"));
			jContentPane = new CPanel();
			// With a null layout, the setBounds calls on each child decide where it appears.
			jContentPane.setLayout(null);
			jContentPane.add(frkmgpcdLabel, null);
			jContentPane.add(getFrkmgpcdTextField(), null);
			jContentPane.add(getFrkmdaknKubunInputPanel(), null);
			jContentPane.add(getCancelButton(), null);
			jContentPane.add(getCreateButton(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes frkmgpcdTextField
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	private CTextField getFrkmgpcdTextField() {
		if (frkmgpcdTextField == null) {
			frkmgpcdTextField = new CTextField();
			frkmgpcdTextField.setBounds(new Rectangle(96, 9, 30, 21));
			frkmgpcdTextField.setAsciiInputMode(true);
			frkmgpcdTextField.setInputRequired(true);
			// The code is limited to two ASCII characters, so a value such as "A1" fits.
			frkmgpcdTextField.setLimitLength(2);
			frkmgpcdTextField.setCheckAsciiChars(true);
			// Reads frkmgpcdLabel, so this getter must not run before getJContentPane has created
			// the label.
			frkmgpcdTextField.setName(frkmgpcdLabel.getText());
		}
		return frkmgpcdTextField;
	}

	/**
	 * This method initializes frkmdaknKubunInputPanel
	 *
	 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.KubunInputPanel
	 */
	private KubunInputPanel getFrkmdaknKubunInputPanel() {
		if (frkmdaknKubunInputPanel == null) {
			frkmdaknKubunInputPanel = new KubunInputPanel(MessageManager.getMessage("jFrgps.frkmdakn"), 80);
			frkmdaknKubunInputPanel.setBounds(new Rectangle(9, 36, 170, 21));
			// An empty first entry combined with input required means leaving the kubun unselected
			// fails verification.
			frkmdaknKubunInputPanel.getKubunComboBox().setDisplayFirstEmptyItem(true);
			frkmdaknKubunInputPanel.getKubunComboBox().setInputRequired(true);
			frkmdaknKubunInputPanel.setKubunCategory(KubunJkcmnCategory.FURIKOMIDATASIYOU);
		}
		return frkmdaknKubunInputPanel;
	}

	/**
	 * This method initializes cancelButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	private CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setText(MessageManager.getMessage(getLocale(),"kihnfkgs.button.cancel"));
			cancelButton.setBounds(new Rectangle(9, 66, 75, 24));
			cancelButton.setFocusable(false);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Only disposes the dialog, so dialogResult stays Cancel and the stored values
					// stay unchanged.
					dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * This method initializes createButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	private CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setText(MessageManager.getMessage(getLocale(),"kihnfkgs.button.determine"));
			createButton.setBounds(new Rectangle(106, 66, 150, 24));
			createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			createButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (verify(getMessagePanel())) {
						// The result is set before mapping and disposal, so a caller that wakes on
						// dispose already sees Update.
						KihnFkgsCreateDialog.this.dialogResult = DialogResult.Update;
						mappingToResponse();
						dispose();
					} else {
						SwingUtil.showErrorInfoDialog(KihnFkgsCreateDialog.this);
						return;
					}
				}
			});
		}
		return createButton;
	}

	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			messagePanel.setBounds(new Rectangle(-3, 73, 265, 80));
		}
		return messagePanel;
	}

	protected JFrgpsAppService getJFrgpsAppService() {
		// The service is fetched on first use, normally the first verify, and then cached.
		if (jfrgpsAppService == null) {
			jfrgpsAppService = (JFrgpsAppService) ApplicationServiceRegistry
					.getServiceObject(JFrgpsAppService.class);
		}
		return jfrgpsAppService;
	}

	public DialogResult getDialogResult() {
		return dialogResult;
	}

	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		messageViewer.clear();
		// The whole content pane is passed, rather than single fields, so both the code field and
		// the kubun combo box are checked.
		result &= SwingUtil.verifyStates(messageViewer, new Component[]{getJContentPane()});
		// The lookup runs only when the field checks passed. For input "A1" a non-null record
		// means the code exists, so an error naming "A1" is attached to the text field.
		if (result && getJFrgpsAppService().findUniqueJFrgpsByPrimaryKey(getFrkmgpcdTextField().getText()) != null) {
			result = false;
			messageViewer.addMessage(new MessageObject[] {
				MessageUtil.createMessage(getFrkmgpcdTextField(),
						MessageManager.getMessage("kihnfkgs.error.uniqueKey",getFrkmgpcdTextField().getText()),
						MessageLevel.ERROR) });
		}
		return result;
	}

	protected void mappingToResponse() {
		// Reads the same text that verify just looked up, so the stored code is the one found
		// free.
		setFrkmgpcd(getFrkmgpcdTextField().getText());
		// verify has required a selection by this point, so getSelectedKubun refers to the chosen
		// entry, and its value is what gets stored.
		setFrkmdakn(getFrkmdaknKubunInputPanel().getKubunComboBox().getSelectedKubun().getValue());
	}
}
