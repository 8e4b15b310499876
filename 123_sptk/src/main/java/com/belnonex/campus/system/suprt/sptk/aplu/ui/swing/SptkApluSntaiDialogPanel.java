/*
 * Lays out the form behind a search condition: a required name field at the top, then titled
 * groups for the gaksekno, shimei-search, syozk, grade, gaksyu, zaiseki and group inputs. Each
 * input is built once by its getter and placed at fixed coordinates. Data moves by two separate
 * paths. The name field alone is mapped through mappingToRequest and mappingFromResponse.
 * mappingToRequestCondition and mappingFromResponseCondition walk the children of the four lower
 * group panels and copy values to and from a FindGakseListRequest by their mapping property names.
 * Verification, by contrast, covers every child, the name group included.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.ui.swing;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class SptkApluSntaiDialogPanel extends CPanel implements StateVerifiable, ResponseMapper, RequestMapper {

	private static final long serialVersionUID = 6869396283332853856L;
	
	private GakseknoVariousPanel gakseknoVariousPanel;
	private CPanel gakseBasePanel;
	private CItemLabel gakseknoItemLabel;
	
	private MultiSearchFieldPanel shimeiSearchFieldPanel;
	
	private CPanel syozkBasePanel;
	private CPanel syosaiBasePanel;
	
	private GakseGradePanel gakseGradePanel;
	private GakseGaksyuPanel gakseGaksyuPanel;
	private GakseZaisekiPanel gakseZaisekiPanel;
	private SyozkPanel syozkPanel;
    private CPanel gakseGroupBasePanel;
	private GakseGroupPanel gakseGroupPanel;
	
    private CPanel baseInfoPanel;
    
    private CItemLabel jokennamItemLabel;
    
    private CTextField jokennamTextField;
    
	public SptkApluSntaiDialogPanel() {
		initialize();
	}

    /**
     * This method initializes this
     * 
     */
	protected void initialize() {
		this.setLocation(new Point(0, 0));
		// The owning dialog later calls setBounds(6, 6, 613, 404), which replaces this size; the
		// preferred size of 614 by 367 stays as set here.
		this.setSize(new Dimension(615, 406));
		this.setPreferredSize(new Dimension(614, 367));
		// The five groups stack without overlap: name from 0 to 45, base from 48 to 120, syozk and
		// syosai side by side from 123 to 330, and the group panel from 333 to 405 on the left
		// half.
		this.add(getFindConditionNamePanel(), null);
		this.add(getGakseBasePanel(), null);
		this.add(getSyozkBasePanel(), null);
		this.add(getSyosaiBasePanel(), null);
		this.add(getGakseGroupBasePanel(), null);
	}

    /**
     * 条件設定名
     * 
     * @return baseInfoPanel
     */
    protected CPanel getFindConditionNamePanel(){
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setTitleLetterMessage("sptkaplu.panel.title");
            baseInfoPanel.setBounds(new Rectangle(0, 0, 614, 45));
            baseInfoPanel.add(getJokennamItemLabel(), null);
            baseInfoPanel.add(getJokennamTextField(), null);
        }
        return baseInfoPanel;
    }
    /**
     * @return jokennamItemLabel
     */
    public CItemLabel getJokennamItemLabel(){
        if(jokennamItemLabel == null){
            jokennamItemLabel = new CItemLabel();
            jokennamItemLabel.setLocation(new Point(6, 16));
            jokennamItemLabel.setMessage("sptkaplu.label.targetname");
        }
        return jokennamItemLabel;
    }
    /**
     * @return jokennamTextField
     */
    public CTextField getJokennamTextField(){
        if(jokennamTextField == null){
            jokennamTextField = new CTextField();
            jokennamTextField.setLocation(new Point(90, 16));
            jokennamTextField.setSize(new Dimension(255, 21));
            // The property path this field reads and writes on whatever object reaches
            // mappingFromResponse or mappingToRequest.
            jokennamTextField.setMappingPropertyName("jkmst.jokennam");
            // The component name is taken from the label text, so the label is built here first if
            // it does not yet exist.
            jokennamTextField.setName(getJokennamItemLabel().getText());
            // The field must be filled in, is limited to 40 characters and has kanji input mode
            // switched on.
            jokennamTextField.setInputRequired(true);
            jokennamTextField.setLimitLength(40);
            jokennamTextField.setKanjiInputMode(true);
        }
        return jokennamTextField;
    }
    
	protected CPanel getGakseBasePanel() {
		if (gakseBasePanel == null) {
			// The label has no getter of its own; it is created only inside this null check, so
			// each panel holds exactly one.
			gakseknoItemLabel = new CItemLabel();
			gakseknoItemLabel.setLocation(new Point(6, 18));
			gakseknoItemLabel.setMessage("sptkaplu.ilabel.gaksekno");
			gakseBasePanel = new CPanel();
			gakseBasePanel.setLocation(new Point(0, 48));
			gakseBasePanel.setSize(new Dimension(614, 72));
			gakseBasePanel.setTitleLetterMessage("sptkaplu.title.baseinfo");
            
			gakseBasePanel.add(gakseknoItemLabel, null);
			gakseBasePanel.add(getGakseknoVariousPanel(), null);
			gakseBasePanel.add(getShimeiSearchFieldPanel(), null);
		}
		return gakseBasePanel;
	}
	
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
        	gakseknoVariousPanel = new GakseknoVariousPanel();
        	gakseknoVariousPanel.setLocation(new Point(93, 18));
        	// Only the mode combo box gets a mapping name here, so its value moves through the
        	// property mode.
        	gakseknoVariousPanel.getModeComboBox().setMappingPropertyName("mode");
        }
        return gakseknoVariousPanel;
    }
	
    protected MultiSearchFieldPanel getShimeiSearchFieldPanel(){
        if (shimeiSearchFieldPanel == null) {
            shimeiSearchFieldPanel = new MultiSearchFieldPanel();
            shimeiSearchFieldPanel.setLocation(new Point(3, 42));
            shimeiSearchFieldPanel.setLabelText("sptkaplu.ilabel.shimei");
            // The text is written to the request under shimei and the combo box under shimeimode.
            // When filling from a response, the text field reads mappingFromShimei instead, so
            // loaded and saved values use different property names.
            shimeiSearchFieldPanel.setMappingToPropertyName("shimei");
            shimeiSearchFieldPanel.setToolTipText("sptkaplu.tooltip.shimeiCKE");
            shimeiSearchFieldPanel.getSearchComboBox().setMappingPropertyName("shimeimode");
            shimeiSearchFieldPanel.getSearchTextField().setMappingFromPropertyName("mappingFromShimei");
            
        }
        return shimeiSearchFieldPanel;
    }

    protected CPanel getSyozkBasePanel() {
        if (syozkBasePanel == null) {
            syozkBasePanel = new CPanel();
            syozkBasePanel.setLocation(new Point(0, 123));
            syozkBasePanel.setSize(new Dimension(304, 207));
            syozkBasePanel.setTitleLetterMessage("sptkaplu.title.syozk");
            syozkBasePanel.add(getSyozkPanel(), null);
        }
        return syozkBasePanel;
    }
    
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
        	syozkPanel = new SyozkPanel();
        	syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }
	
	protected CPanel getSyosaiBasePanel() {
		if (syosaiBasePanel == null) {
			syosaiBasePanel = new CPanel();
			syosaiBasePanel.setLocation(new Point(310, 123));
			syosaiBasePanel.setSize(new Dimension(304, 207));
			syosaiBasePanel.setTitleLetterMessage("sptkaplu.title.detailinfo");
			syosaiBasePanel.add(getGakseGradePanel(), null);
			syosaiBasePanel.add(getGakseGaksyuPanel(), null);
			syosaiBasePanel.add(getGakseZaisekiPanel(), null);
		}
		return syosaiBasePanel;
	}
	
    protected GakseGradePanel getGakseGradePanel() {
        if (gakseGradePanel == null) {
        	gakseGradePanel = new GakseGradePanel();
        	gakseGradePanel.setLocation(new Point(6, 15));
        }
        return gakseGradePanel;
    }
	
    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        if (gakseGaksyuPanel == null) {
        	gakseGaksyuPanel = new GakseGaksyuPanel();
        	gakseGaksyuPanel.setLocation(new Point(6, 42));
        }
        return gakseGaksyuPanel;
    }
    
    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        if (gakseZaisekiPanel == null) {
        	gakseZaisekiPanel = new GakseZaisekiPanel();
        	gakseZaisekiPanel.setLocation(new Point(6, 72));
        }
        return gakseZaisekiPanel;
    }
    
	protected CPanel getGakseGroupBasePanel() {
		if (gakseGroupBasePanel == null) {
			gakseGroupBasePanel = new CPanel();
			// Sits below the syozk group and spans only the left 304 pixels of the panel's width.
			gakseGroupBasePanel.setLocation(new Point(0, 333));
			gakseGroupBasePanel.setSize(new Dimension(304, 72));
			gakseGroupBasePanel.setTitleLetterMessage("sptkaplu.title.gkgrp");
			gakseGroupBasePanel.add(getGakseGroupPanel(), null);
		}
		return gakseGroupBasePanel;
	}
	
    protected GakseGroupPanel getGakseGroupPanel() {
        if (gakseGroupPanel == null) {
        	gakseGroupPanel = new GakseGroupPanel();
        	gakseGroupPanel.setLocation(new Point(6, 15));
        }
        return gakseGroupPanel;
    }

	/**
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
	    // The gaksekno panel is given the viewer before the walk, so its messages go to the same
	    // place. Clearing the viewer is left to the caller, and the dialog's verify does it.
	    getGakseknoVariousPanel().setMessageViewer(messageViewer);
		// Covers every child, the name group included, unlike the condition mappings.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}
	
	public FindGakseListRequest mappingToRequestCondition(FindGakseListRequest request) {
		// Only the four lower groups are walked, so the condition name is never written into the
		// FindGakseListRequest; the request is filled in place and returned.
		SwingUtil.mappingComponentsToRequest(request, this.getGakseBasePanel().getComponents());
		SwingUtil.mappingComponentsToRequest(request, this.getSyozkBasePanel().getComponents());
		SwingUtil.mappingComponentsToRequest(request, this.getSyosaiBasePanel().getComponents());
		SwingUtil.mappingComponentsToRequest(request, this.getGakseGroupBasePanel().getComponents());
		
		return request;
	}
	
	public FindGakseListRequest mappingFromResponseCondition(FindGakseListRequest response) {
		// Mirror of mappingToRequestCondition: it reads each mapped child's value from response in
		// the same group order and returns the same object.
		SwingUtil.mappingComponentsFromResponse(response, this.getGakseBasePanel().getComponents());
		SwingUtil.mappingComponentsFromResponse(response, this.getSyozkBasePanel().getComponents());
		SwingUtil.mappingComponentsFromResponse(response, this.getSyosaiBasePanel().getComponents());
		SwingUtil.mappingComponentsFromResponse(response, this.getGakseGroupBasePanel().getComponents());
		
		return response;
	}
	
	@SuppressWarnings("unchecked")
    public <T>T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // Only the name field takes part, and its result is cast back to T under the
        // unchecked-warning suppression.
        return (T) this.getJokennamTextField().mappingFromResponse(response);
    }

    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies just the condition name into request under jkmst.jokennam; no criteria field is
        // touched.
        return (T) this.getJokennamTextField().mappingToRequest(request);
    }
}
