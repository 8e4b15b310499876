/*
 * A dialog that collects a new classification entry: a three-character code plus formal, short,
 * kana and English names. The getters build each component on first call and cache it, and
 * initialize() puts them into a vertical split with the form on top and the message panel below.
 * Pressing the determine button copies the mapped field values into newHSsnbr and runs verify().
 * verify() checks each field's own rules and then looks for a matching entry among the selected
 * tree node's children. On success the cancel flag is cleared and the dialog closes, so the caller
 * reads isCancelFlg() and then getNewHSsnbr().
 */
package com.belnonex.campus.system.kanza.kzmg.sbru.ui.swing;

import com.belnonex.campus.domain.entity.HSsnbr;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Frame;

import javax.swing.JSplitPane;

/**
 * 分類の新規登録ダイアログです.
 */
public class KzmgSbruInsertDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -7983895317359348501L;

    private JSplitPane bodySplitPane;

    private CPanel baseContentPanel;

    private CPanel subuContentPanel;

    private MessagePanel messagePanel;

    private CPanel bunruidataPanel;

    private CLabel dataLabel;

    private CItemLabel ssnbricdItemLabel;

    private CTextField ssnbricdTextField;

    private CItemLabel sbrnamCItemLabel;

    private CTextField sbrnamCTextField;

    private CItemLabel sbrnamRItemLabel;

    private CTextField sbrnamRTextField;

    private CItemLabel sbrnamKItemLabel;

    private CTextField sbrnamKTextField;

    private CItemLabel sbrnamEItemLabel;

    private CTextField sbrnamETextField;

    private CButton cancelButton;

    private CButton determineButton;

    /**
     * キャンセルが選択された場合にtrueとなります.
     */
    private boolean cancelFlg;
    
    /**
     * Starts as an empty bean so determineButtonAction can map into it at once. setNewHSsnbr swaps
     * in another object, and later mapping and the duplicate comparison in verify then use that
     * object.
     */
    private HSsnbr newHSsnbr = new HSsnbr();
    
	/** 選択されたツリーノード */
	private KzmgSbruTreeNode selectedNode;
    
    
    /**
     * initialize() runs before selectedNode is assigned, so nothing built during initialization
     * may read the node. verify() uses it later and needs it non-null.
     */
    public KzmgSbruInsertDialog(KzmgSbruTreeNode selectedNode) {
        super();
        initialize();
        this.selectedNode = selectedNode;
    }
    
    public KzmgSbruInsertDialog(Frame owner, KzmgSbruTreeNode selectedNode) {
        super(owner);
        initialize();
        this.selectedNode = selectedNode;
    }

    /**
     * The cancel flag starts true, so any close other than a successful determine, such as cancel
     * or the window's close box, reports cancellation.
     */
    protected void initialize() {
        this.setSize(379, 340);
        this.setContentPane(getBodySplitPane());
        this.setCancelFlg(true);
    }
    
    /**
     * With the dialog 340 high, the divider at 235 gives the form the top 235 pixels and the
     * message panel the rest. Disabling the split pane keeps that division fixed.
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerLocation(235);
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setTopComponent(getBaseContentPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }
    
    /**
     * Children are placed by their own bounds and locations. The two buttons sit at y=204, just
     * below the input panel, which ends at 50+151=201.
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBunruidataPanel());
            baseContentPanel.add(getKanzaComPanel());
            baseContentPanel.add(getCancelButton());
            baseContentPanel.add(getDetermineButton());
        }
        return baseContentPanel;
    }

    /**
     * Fills subuContentPanel, not a field of its own name. Rows are 27 pixels apart (15, 42, 69,
     * 96, 123), with labels at x=6 and fields at x=93.
     */
    protected CPanel getKanzaComPanel() {
        if (subuContentPanel == null) {
            subuContentPanel = new CPanel();
            subuContentPanel.setBounds(new java.awt.Rectangle(9, 50, 355, 151));
            subuContentPanel.add(getSsnbricdItemLabel());
            subuContentPanel.add(getSsnbricdTextField());
            subuContentPanel.add(getSbrnamCItemLabel());
            subuContentPanel.add(getSbrnamCTextField());
            subuContentPanel.add(getSbrnamRItemLabel());
            subuContentPanel.add(getSbrnamRTextField());
            subuContentPanel.add(getSbrnamKItemLabel());
            subuContentPanel.add(getSbrnamKTextField());
            subuContentPanel.add(getSbrnamEItemLabel());
            subuContentPanel.add(getSbrnamETextField());
        }
        return subuContentPanel;
    }
    
    /**
     * Registers the panel as the dialog's message viewer on creation. determineButtonAction later
     * passes the same panel to verify(), so errors show in the bottom half of the split.
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }
    
    protected CPanel getBunruidataPanel() {
        if (bunruidataPanel == null) {
            bunruidataPanel = new CPanel();
            bunruidataPanel.setBounds(new java.awt.Rectangle(9, 6, 355, 42));
            bunruidataPanel.setTitleLetterMessage("kzmgsbru.insert.dialog.title");
            bunruidataPanel.add(getDataLabel());
        }
        return bunruidataPanel;
    }

    protected CLabel getDataLabel() {
        if (dataLabel == null) {
            dataLabel = new CLabel();
            dataLabel.setBounds(new java.awt.Rectangle(6, 15, 345, 21));
        }
        return dataLabel;
    }    

    protected CItemLabel getSsnbricdItemLabel() {
        if (ssnbricdItemLabel == null) {
            ssnbricdItemLabel = new CItemLabel();
            ssnbricdItemLabel.setMessage("kzmgsbru.insert.dialog.ilabel.code");
            ssnbricdItemLabel.setLocation(new java.awt.Point(6, 15));
        }
        return ssnbricdItemLabel;
    }

    /**
     * Required, ASCII mode, at most 3 half-width alphanumeric characters. Unlike the name fields
     * it sets no mapping property name here. Its label and text are reused as arguments of the
     * duplicate-entry message in verify().
     */
    protected CTextField getSsnbricdTextField() {
        if (ssnbricdTextField == null) {
            ssnbricdTextField = new CTextField();
            ssnbricdTextField.setBounds(new java.awt.Rectangle(93, 15, HJConst.TEXT_HAN_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ssnbricdTextField.setInputRequired(true);
            // Taking the label's text forces the label to be built first, so the field's name
            // matches the caption the user sees.
            ssnbricdTextField.setName(getSsnbricdItemLabel().getText());
            ssnbricdTextField.setAsciiInputMode(true);
            ssnbricdTextField.setLimitLength(3);
            ssnbricdTextField.setCheckHalfAlphanumeric(true);
        }
        return ssnbricdTextField;
    }

    protected CItemLabel getSbrnamCItemLabel() {
        if (sbrnamCItemLabel == null) {
            sbrnamCItemLabel = new CItemLabel();
            sbrnamCItemLabel.setLocation(new java.awt.Point(6, 42));
            sbrnamCItemLabel.setMessage("kzmgsbru.insert.dialog.ilabel.namec");
        }
        return sbrnamCItemLabel;
    }

    /**
     * Required full name in kanji input mode, limited to 20 characters, mapped to the bean
     * property sbrnamC.
     */
    protected CTextField getSbrnamCTextField() {
        if (sbrnamCTextField == null) {
            sbrnamCTextField = new CTextField();
            sbrnamCTextField.setBounds(new java.awt.Rectangle(93, 42, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sbrnamCTextField.setInputRequired(true);
            sbrnamCTextField.setName(getSbrnamCItemLabel().getText());
            sbrnamCTextField.setMappingPropertyName("sbrnamC");
            sbrnamCTextField.setKanjiInputMode(true);
            sbrnamCTextField.setLimitLength(20);
        }
        return sbrnamCTextField;
    }

    protected CItemLabel getSbrnamRItemLabel() {
        if (sbrnamRItemLabel == null) {
            sbrnamRItemLabel = new CItemLabel();
            sbrnamRItemLabel.setLocation(new java.awt.Point(6, 69));
            sbrnamRItemLabel.setMessage("kzmgsbru.insert.dialog.ilabel.namer");
        }
        return sbrnamRItemLabel;
    }

    /**
     * Required short name, limited to 10 characters, mapped to sbrnamR. It is linked to the
     * full-name field as its origin field.
     */
    protected CTextField getSbrnamRTextField() {
        if (sbrnamRTextField == null) {
            sbrnamRTextField = new CTextField();
            sbrnamRTextField.setBounds(new java.awt.Rectangle(93, 69, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sbrnamRTextField.setInputRequired(true);
            sbrnamRTextField.setName(getSbrnamRItemLabel().getText());
            sbrnamRTextField.setMappingPropertyName("sbrnamR");
            sbrnamRTextField.setKanjiInputMode(true);
            sbrnamRTextField.setLimitLength(10);
            sbrnamRTextField.setOriginTextField(getSbrnamCTextField());
            
        }
        return sbrnamRTextField;
    }
   
    protected CItemLabel getSbrnamKItemLabel() {
        if (sbrnamKItemLabel == null) {
            sbrnamKItemLabel = new CItemLabel();
            sbrnamKItemLabel.setLocation(new java.awt.Point(6, 96));
            sbrnamKItemLabel.setMessage("kzmgsbru.insert.dialog.ilabel.namek");
        }
        return sbrnamKItemLabel;
    }

    /**
     * Kana name is optional, as is the English name below: neither calls setInputRequired. It
     * allows up to 40 characters and must be full-width katakana.
     */
    protected CTextField getSbrnamKTextField() {
        if (sbrnamKTextField == null) {
            sbrnamKTextField = new CTextField();
            sbrnamKTextField.setBounds(new java.awt.Rectangle(93, 96, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sbrnamKTextField.setName(getSbrnamKItemLabel().getText());
            sbrnamKTextField.setMappingPropertyName("sbrnamK");
            sbrnamKTextField.setKatakanaInputMode(true);
            sbrnamKTextField.setLimitLength(40);
            sbrnamKTextField.setCheckFullKatakana(true);
        }
        return sbrnamKTextField;
    }
    
    protected CItemLabel getSbrnamEItemLabel() {
        if (sbrnamEItemLabel == null) {
            sbrnamEItemLabel = new CItemLabel();
            sbrnamEItemLabel.setLocation(new java.awt.Point(6, 123));
            sbrnamEItemLabel.setMessage("kzmgsbru.insert.dialog.ilabel.namee");
        }
        return sbrnamEItemLabel;
    }

    /**
     * English name in ASCII mode, up to 60 characters, checked for ASCII characters only and
     * mapped to sbrnamE.
     */
    protected CTextField getSbrnamETextField() {
        if (sbrnamETextField == null) {
            sbrnamETextField = new CTextField();
            sbrnamETextField.setBounds(new java.awt.Rectangle(93, 123, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sbrnamETextField.setName(getSbrnamEItemLabel().getText());
            sbrnamETextField.setMappingPropertyName("sbrnamE");
            sbrnamETextField.setAsciiInputMode(true);
            sbrnamETextField.setLimitLength(60);
            sbrnamETextField.setCheckAsciiChars(true);
        }
        return sbrnamETextField;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new java.awt.Point(133, 204));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new java.awt.event.ActionListener() { 
                public void actionPerformed(java.awt.event.ActionEvent e) {    
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }
    
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new java.awt.Point(214, 204));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new java.awt.event.ActionListener() { 
                public void actionPerformed(java.awt.event.ActionEvent e) {    
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }


	/**
	 * True unless the last determine passed verification; the caller checks it after the dialog
	 * closes.
	 */
	public boolean isCancelFlg() {
		return cancelFlg;
	}


	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}


    public HSsnbr getNewHSsnbr() {
		return newHSsnbr;
	}


	public void setNewHSsnbr(HSsnbr newHSsnbr) {
		this.newHSsnbr = newHSsnbr;
	}


	public KzmgSbruTreeNode getSelectedNode() {
		return selectedNode;
	}


	public void setSelectedNode(KzmgSbruTreeNode selectedNode) {
		this.selectedNode = selectedNode;
	}


	/**
	 * Leaves the cancel flag at the true value set in initialize, so the caller treats the dialog
	 * as cancelled.
	 */
	protected void cancelButtonAction() {
        this.dispose();
    }

    protected void determineButtonAction() {
        // Mapping runs before verification, so even a rejected attempt has already written the
        // entered values into newHSsnbr. A retry overwrites them.
        SwingUtil.mappingComponentsToRequest(getNewHSsnbr(), getComponents());
        if (!verify(getMessagePanel())) {
            // On failure the dialog stays open with the messages in the message panel, and an
            // error dialog is shown over it.
            SwingUtil.showErrorInfoDialog(this);
        } else {
            // The flag must be cleared before dispose so the caller sees a confirmed entry once
            // control returns.
            this.setCancelFlg(false);
            this.dispose();
        }
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus
     *      .framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Stays true unless a matching child is found below.
        boolean result = true;
        // Clearing first stops messages from an earlier failed attempt from lingering alongside
        // the new ones.
        messageViewer.clear();
        // If any field fails its own checks, the method returns at once, so the duplicate scan
        // only runs on field-valid input and adds no message of its own.
        if(!SwingUtil.verifyStates(messageViewer, getComponents())) return false;

        // Only direct children of the selected node are compared, and each child's user bean is
        // cast to HSsnbr. An entry counts as a duplicate when its ssnblvkn and all three codes
        // equal the new bean's. For example, a child with ssnblvkn "2" and codes "01", "03", "00"
        // matches a new bean with the same four values, so the scan stops there.
        for(int i=0; i < getSelectedNode().getChildCount(); i++){
        	HSsnbr hssnbr = (HSsnbr)((KzmgSbruTreeNode)(getSelectedNode().getChildAt(i))).getUserBean();
        	if(hssnbr.getSsnblvkn().equals(getNewHSsnbr().getSsnblvkn())){
        		// exist is ANDed with each comparison, so all three comparisons run and any single
        		// mismatch leaves it false. equals is called on the child's values, so the child's
        		// fields are the receivers.
        		boolean exist = true;
        		exist &= hssnbr.getSbrdaicd().equals(getNewHSsnbr().getSbrdaicd());
        		exist &= hssnbr.getSbrcyucd().equals(getNewHSsnbr().getSbrcyucd());
        		exist &= hssnbr.getSbrsyocd().equals(getNewHSsnbr().getSbrsyocd());
        		
        		if(exist) {
        			result = false;
        			break;
        		}
        	}
        }
        
        // The error is attached to the code field. The message gets the code label's caption and
        // the entered code as its two arguments, and verify then returns false so the dialog stays
        // open.
        if(!result) {
            MessageUtil.addErrorMessage(messageViewer, getSsnbricdTextField(),
				MessageManager.getMessage("kzmgsbru.msg.inputalready", new Object[0]), new Object[] {
                    getSsnbricdItemLabel().getText(), getSsnbricdTextField().getText()});
        }
        
        return result;
    }
    
}
