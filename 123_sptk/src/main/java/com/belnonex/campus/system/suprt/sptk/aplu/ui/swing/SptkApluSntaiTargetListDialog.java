/*
 * Shows a table of SptkApluGakseResponse rows (gaksekno and shimeiC columns) and reports whether
 * the user confirmed or cancelled. The constructor builds the layout through lazily created
 * component getters, then fills the table in one of two ways: by the stored sinseCd in SEE mode,
 * or by running each matching FindGakseListRequest, merging the results and sorting them. Closing
 * the window or pressing cancel sets cancelflg to true, and OK sets it to false, both before
 * dispose. Callers read isCancelflg afterwards and can call mappingToRequest to copy the table
 * rows into a TSinse.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.ui.swing;

import com.belnonex.campus.domain.TSinse;
import com.belnonex.campus.domain.TSnjkn;
import com.belnonex.campus.domain.TSntai;
import com.belnonex.campus.domain.TSntaiPK;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.suprt.sptk.aplu.app.SptkApluAppService;
import com.belnonex.campus.system.suprt.sptk.aplu.bean.SptkApluGakseResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

import org.apache.commons.beanutils.BeanComparator;

public class SptkApluSntaiTargetListDialog extends CDialog implements RequestMapper {
	
	private static final long serialVersionUID = 8431510692371123370L;
	private JSplitPane mainSplitPane;
	private CPanel mainPanel;
	private MessagePanel messagePanel;
	private CLabel countLabel;
	private CScrollPane cScrollPane;
	private CListTable<SptkApluGakseResponse> gkseListTable;
	private CButton cancelButton;
	private CButton okButton;
	/**
	 * Kept so that mappingToRequest can put it into every TSntai key it builds.
	 */
	private String sinseCd;
	/**
	 * Starts false and is set again by whichever control closes the dialog.
	 */
	private boolean cancelflg;
	
	public SptkApluSntaiTargetListDialog(Frame frame, SptkApluTabSntaiPanel.REFE_TYEP opetyep, String sinseCd,
				Map<TSnjkn, FindGakseListRequest> map, List<TSnjkn> snjknList) {
		super(frame);
		this.sinseCd = sinseCd;
		// initialize sets the count to 0 first, and the data fill below then overwrites it with
		// the real total.
		initialize();
		// A null opetyep throws here. In SEE mode the OK button is disabled, so the only ways out
		// are cancel or the window close, which both leave cancelflg true.
		if (opetyep.equals( SptkApluTabSntaiPanel.REFE_TYEP.SEE)) {
			getOkButton().setEnabled(false);
			setSeeDataList(sinseCd);
		}else {
			getOkButton().setEnabled(true);
			setSeeAndAddDataList(map, snjknList);
		}
	}
	
	protected ObjectFileManager getObjectFileManager() {
        return ApplicationServiceRegistry.getServiceObject(ObjectFileManager.class);
    }

	 public void setSeeAndAddDataList(Map<TSnjkn, FindGakseListRequest> map, List<TSnjkn> snjknList) {
		    
		    // Merging into a set drops rows that SptkApluGakseResponse equality treats as the
		    // same, so rows found by several requests appear once.
		    Set<SptkApluGakseResponse> seeDataSet = new HashSet<>();
		    for(TSnjkn snjkn:snjknList) {
		    	// Entries in snjknList with no map entry are skipped. Each entry that matches
		    	// makes one service call.
		    	if (map.containsKey(snjkn)) {
		    		FindGakseListRequest request = map.get(snjkn);
		    		List<SptkApluGakseResponse> seeDataList = getSptkApluAppServce().findTargetGakseByRequest(request);
		    		seeDataSet.addAll(seeDataList);
		    	}
		    }
		    List<SptkApluGakseResponse> setDataList = new ArrayList<>();
		    setDataList.addAll(seeDataSet);
		    // The set has no order, so the rows are sorted by the gaksekno property through
		    // reflection before display.
		    Collections.sort(setDataList, new BeanComparator("gaksekno"));
		    // The count is taken after merging: requests returning 3 and 4 rows with 2 shared show
		    // 5.
		    setCount(setDataList.size());
	        getGkseListTable().setDataList(setDataList);

	    }
	 
	 public void setSeeDataList(String sinseCd) {
		    // This path is not sorted, so rows appear in the order the service returns them.
		    List<SptkApluGakseResponse> seeDataList = getSptkApluAppServce().findTargetGakseBySinseCd(sinseCd);
		    setCount(seeDataList.size());
	        getGkseListTable().setDataList(seeDataList);
	 }
	 protected SptkApluAppService getSptkApluAppServce() {
		 return ApplicationServiceRegistry.getServiceObject(SptkApluAppService.class);
	 }
	 
	protected void initialize() {
		// A height of 620 with the divider at 480 gives the button and table panel the top 480
		// pixels and the message panel the rest.
		this.setSize(new Dimension(412, 620));
        this.setContentPane(getMainSplitPane());
        this.setTitle(MessageManager.getMessage("sptkaplu.dialog.titlereference"));
        
        this.setCount(0);
        
        // The window close button is handled the same way as cancel.
        this.addWindowListener(new WindowAdapter() {
        	public void windowClosing(WindowEvent e) {
        		setCancelflg(true);
           		dispose();
            }
        });
	}
	
	protected CLabel getCountLabel(){
        if(countLabel == null){
        	countLabel = new CLabel();
        	countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            // The absolute bounds place the label above the scroll pane, which starts at y=30.
            countLabel.setBounds(new Rectangle(6, 9, 192, 18));
        }
        return countLabel;
    }
	
	protected void setCount(int total) {
    	// This overrides the CENTER alignment set in getCountLabel, and initialize always calls
    	// this method, so the label ends up left-aligned.
    	getCountLabel().setHorizontalAlignment(SwingConstants.LEFT);
        // The message text is a format pattern that receives the total as its single argument.
        getCountLabel().setText(String.format(MessageManager.getMessage("sptkaplu.label.count"),total));
    }
	
	protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setDividerLocation(480);
            // Disabling the split pane keeps the divider fixed at 480.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }
   
	protected CPanel getMainPanel(){
        if(mainPanel == null){
        	mainPanel = new CPanel();
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getOkButton(), null);
            mainPanel.add(getCountLabel(), null);
            mainPanel.add(getCScrollPane(), null);
        }
        return mainPanel;
    }
	
	protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
        	messagePanel = new MessagePanel();
        }
        return messagePanel;
    }
	
	protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            // Both buttons sit at y=450, just under the scroll pane, which ends at 30+411=441.
            cancelButton.setLocation(new Point(6, 450));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                	setCancelflg(true);
                	dispose();
                }
            });
        }
        return cancelButton;
    }
	
	protected CButton getOkButton() {
        if (okButton == null) {
            okButton = new CButton();
            okButton.setMessage("sptkaplu.button.hanei");
            okButton.setSize(new Dimension(150, 24));
            okButton.setLocation(new Point(245, 450));
            okButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);

            okButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                	// Clearing the flag before dispose is what tells the caller the user
                	// confirmed.
                	setCancelflg(false);
                    dispose();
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
	
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		TSinse currentReq = (TSinse) request;
		List<SptkApluGakseResponse> gakseList = getGkseListTable().getDataList();
		
		List<TSntai> sntaiList = new ArrayList<>();
		for(SptkApluGakseResponse gakseresponse:gakseList) {
			TSntai sntai = new TSntai();
			TSntaiPK sntaiPK = new TSntaiPK();
			// The key object is attached first and then filled in, which works because the same
			// TSntaiPK instance is changed afterwards.
			sntai.setComp_id(sntaiPK);
			sntaiPK.setGakseId(gakseresponse.getGakseId());
			sntaiPK.setSinseCd(sinseCd);
			sntaiList.add(sntai);
		}
		currentReq.setTSntais(new HashSet<>(sntaiList));
		return request;
	}
	
	 protected CScrollPane getCScrollPane() {
	        if (cScrollPane == null) {
	            cScrollPane = new CScrollPane();
	            // Sized to fill the panel between the count label and the buttons.
	            cScrollPane.setBounds(new Rectangle(6, 30, 393, 411));
	            cScrollPane.setViewportView(getGkseListTable());	            
	        }
	        return cScrollPane;
	    }
	 
	 protected CListTable<SptkApluGakseResponse> getGkseListTable() {
	        if (gkseListTable == null) {
	            // Created with a raw type and assigned to the typed field.
	            gkseListTable = new CListTable();
	            gkseListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
	            gkseListTable.setAutoResizeColumnWidth(true);
	            gkseListTable.setEnabled(true);
	            // Sorting is off, so the table keeps the order given to setDataList, for example
	            // the gaksekno order from setSeeAndAddDataList.
	            gkseListTable.setSortable(false);
	            gkseListTable.setRequestFocusEnabled(true);
	            gkseListTable.setOpaque(true);
	            gkseListTable.setColumnSelectionAllowed(false);
	            gkseListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	            gkseListTable.setShowGrid(true);
	            gkseListTable.setShowHorizontalLines(true);
	            gkseListTable.setShowVerticalLines(true);
	            gkseListTable.setSize(new Dimension(899, 80));
	            gkseListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	            // Each column pairs a message label with the bean property it reads, and these
	            // names must match SptkApluGakseResponse getters.
	            gkseListTable.addItem(MessageManager.getMessage("sptkaplu.ilabel.gaksekno"), "gaksekno");
	            gkseListTable.addItem(MessageManager.getMessage("sptkaplu.ilabel.shimei"), "shimeiC");	            
	        }
	        return gkseListTable;
	    }
	 
}
