/*
 * Edits one search-condition entry in a dialog. The inner SptkApluSntaiDialogPanel sits above
 * Delete, Cancel and OK buttons, with a MessagePanel in the lower half of a fixed vertical split.
 * The constructor loads the condition name from a TSnjkn and, unless the mode is ADD, loads the
 * search criteria from a FindGakseListRequest. Every way of closing records its outcome in the
 * cancel and delete flags and then disposes the dialog. The mapping methods all delegate to the
 * inner panel, so edited values can be copied out through mappingToRequest and
 * mappingToRequestCondition.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.ui.swing;

import com.belnonex.campus.domain.TSnjkn;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

public class SptkApluSntaiDialog extends CDialog implements StateVerifiable, RequestMapper, ResponseMapper {

	private static final long serialVersionUID = 8431510692371123370L;
	
	private JSplitPane mainSplitPane;
	private CPanel mainPanel;
    private MessagePanel messagePanel;
    private CButton deleteButton;
    private CButton cancelButton;
    private CButton okButton;
	
    /**
     * Outcome pair read through isCancelflg and isDeleteflg: OK leaves false/false, Cancel or the
     * window close button leaves true/false, and Delete leaves false/true. Both start false, which
     * is the same pair OK leaves.
     */
    private boolean cancelflg;
    private boolean deleteflg;
    
    private SptkApluSntaiDialogPanel sptkApluSntaiDialogPanel;

	public SptkApluSntaiDialog(Frame frame, SptkApluTabSntaiPanel.OPE_TYEP opetyep, TSnjkn snjkn, FindGakseListRequest request) {
        super(frame);

        // Rejects a snjkn whose comp_id is null before any component is built; a null snjkn itself
        // fails here with a NullPointerException.
        Assert.notNull(snjkn.getComp_id(), "tsnkmk.getComp_id()にnullを指定することはできません");

		initialize();
		
		// The condition name is loaded in every mode, and it reaches only the panel's name text
		// field, which is mapped to jkmst.jokennam.
		this.mappingFromResponse(snjkn);
		// In ADD mode there is nothing to delete and request is never read, so the criteria fields
		// keep their initial state; any other mode fills them from request. A null opetyep throws
		// a NullPointerException here.
		if(opetyep.equals(SptkApluTabSntaiPanel.OPE_TYEP.ADD)){
			this.getDeleteButton().setEnabled(false);
		} else {
			this.mappingFromResponseCondition(request);
		}
	}
	
	protected void initialize() {
		// A size of 629 by 620 with the divider at 480 gives the top pane room for the inner panel
		// (y 6 to 410) and the button row at y 450, and leaves the message panel below.
		this.setSize(new Dimension(629, 620));
        this.setContentPane(getMainSplitPane());
        this.setTitle(MessageManager.getMessage("sptkaplu.dialog.targetsette"));
        // Closing from the title bar is handled exactly like the Cancel button.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
            	setCancelflg(true);
            	setDeleteflg(false);
                dispose();
            }
        });
	}
	
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setDividerLocation(480);
            // Disabling the split pane stops the user from dragging the divider over the button
            // row.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }
	
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // Children are placed by their own setLocation and setBounds calls; the add order only
            // fixes their order among the panel's components.
            mainPanel.add(getSptkApluSntaiDialogPanel(), null);
            mainPanel.add(getDeleteButton(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getOkButton(), null);
        }
        return mainPanel;
    }
	
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setLocation(new Point(6, 450));
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            // Not focusable, so keyboard focus traversal skips the Delete button.
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                	setCancelflg(false);
                	setDeleteflg(true);
                    dispose();
                }
            });
        }
        return deleteButton;
    }
    
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(377, 450));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                	setCancelflg(true);
                	setDeleteflg(false);
                    dispose();
                }
            });
        }
        return cancelButton;
    }
    
    protected CButton getOkButton() {
        if (okButton == null) {
            okButton = new CButton();
            okButton.setLocation(new Point(467, 450));
            okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            okButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // On failure the flags keep their values and the dialog stays open so the user
                    // can correct the fields; the error dialog is shown over this dialog.
                    if (verify(getMessagePanel())) {
                    	setCancelflg(false);
                    	setDeleteflg(false);
                        dispose();
                    } else {
                    	SwingUtil.showErrorInfoDialog(SptkApluSntaiDialog.this);
                    }
                }
            });
        }
        return okButton;
    }


	public boolean isCancelflg() {
		return cancelflg;
	}


	public void setCancelflg(boolean cancelflg) {
		this.cancelflg = cancelflg;
	}


	public boolean isDeleteflg() {
		return deleteflg;
	}


	public void setDeleteflg(boolean deleteflg) {
		this.deleteflg = deleteflg;
	}


	public boolean verify(MessageViewer messageViewer) {
        // The viewer is cleared first so that messages from an earlier failed OK are not mixed
        // with the new ones.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}
	
    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the condition name travels this way; the search criteria go through
        // mappingToRequestCondition.
        return getSptkApluSntaiDialogPanel().mappingToRequest(request);
    }

    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    	return getSptkApluSntaiDialogPanel().mappingFromResponse(response);
    }
    
    /**
     * Writes the current criteria into the caller's request and returns that same object.
     */
    public FindGakseListRequest mappingToRequestCondition(FindGakseListRequest request) {
    	getSptkApluSntaiDialogPanel().mappingToRequestCondition(request);
    	return request;
    }
    
    public FindGakseListRequest mappingFromResponseCondition(FindGakseListRequest response) {
    	getSptkApluSntaiDialogPanel().mappingFromResponseCondition(response);
    	return response;
    }
    
    /**
     * @return the sptkApluSntaiDialogPanel {@link SptkApluSntaiDialogPanel}
     */
    protected SptkApluSntaiDialogPanel getSptkApluSntaiDialogPanel() {
        if (sptkApluSntaiDialogPanel == null) {
            sptkApluSntaiDialogPanel = new SptkApluSntaiDialogPanel();
            sptkApluSntaiDialogPanel.setBounds(new Rectangle(6, 6, 613, 404));
        }
        return sptkApluSntaiDialogPanel;
    }
}
