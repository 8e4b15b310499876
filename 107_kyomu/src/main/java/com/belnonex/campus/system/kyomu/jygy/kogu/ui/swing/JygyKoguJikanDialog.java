/*
 * A dialog for editing one Jikan record across three tabs: the jikan info, the jiktt panel and the
 * jikky panel, with a message panel below them. The full constructor stores the context values,
 * builds the component tree through initialize, loads the record into the three panels and then
 * selects the tab named by SELECTED_COLUMN. Commit verifies the panels, may ask the user to
 * confirm a total anbun mismatch, maps the panel values back into the same jikan, sets committed
 * and disposes the dialog. Cancel only disposes, so the caller can check isCommitted after the
 * dialog closes to tell the two outcomes apart.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.ui.swing;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

public class JygyKoguJikanDialog extends CDialog implements RequestMapper, ResponseMapper {
    private static final long serialVersionUID = 870129864234498135L;
    private CPanel mainPanel = null;
    private JSplitPane mainSplitPane = null; 
    private CPanel jikanBasePanel = null;
    private CTabbedPane jikanBaseTabbedPane = null; 
    private CPanel jikanInfoPanel = null;
    private CButton jikanCommitButton = null;
    private CButton jikanCancelButton = null;
    
    private JygyKoguJikanPanel jikanPanel = null;
    
    private CPanel jikttInfoPanel = null;
    private JygyKoguJikttPanel jikttPanel = null;
    
    private CPanel jikkyInfoPanel = null;
    private JygyKoguJikkyPanel jikkyPanel = null;  
    private MessagePanel messagePanel = null;
    private String kkikancd;
    /**
     * The record that is loaded into the panels at construction; on commit, mappingToRequest
     * writes the panel values into this same instance rather than into a new object.
     */
    private Jikan jikan;
    private List<Jikan> jikanList;
    /**
     * Only the commit handler sets this to true; cancel and closing the window both leave it
     * false.
     */
    private boolean committed;
    /**
     * Kept for callers through setType and getOperationType; no other code in this class reads it.
     */
    private OPERATION_TYPE type;
    
    public enum OPERATION_TYPE {CREATE, UPDATE}
    
    /**
     * Each constant has its own controlDisplayTab body that picks the opening tab: KYOIN opens the
     * jiktt tab, KYOSHITSU opens the jikky tab and DEFAULT opens the jikan info tab.
     */
    public static enum SELECTED_COLUMN {
        KYOIN { protected void controlDisplayTab(JygyKoguJikanDialog dialog) { 
            dialog.getJikanBaseTabbedPane().setSelectedComponent(dialog.getJikttInfoPanel());
        	}}, 
        KYOSHITSU { protected void controlDisplayTab(JygyKoguJikanDialog dialog) {
            dialog.getJikanBaseTabbedPane().setSelectedComponent(dialog.getJikkyInfoPanel());
        	}}, 
        DEFAULT { protected void controlDisplayTab(JygyKoguJikanDialog dialog) {
            dialog.getJikanBaseTabbedPane().setSelectedComponent(dialog.getJikanInfoPanel());
        	}
        };
        protected abstract void controlDisplayTab(JygyKoguJikanDialog dialog);
    }
    
    /**
     * Builds the UI with kkikancd and jikanList still null, loads no record and selects no tab.
     */
    public JygyKoguJikanDialog() {
        super();
        initialize();
    }
    
    /**
     * The setters must run before initialize. Building the tree reaches getJikanPanel, which reads
     * kkikancd and jikanList only once, when it creates the panel, so values set later would never
     * reach it. A null selectedColumn throws at the final call, after the dialog has already been
     * built.
     */
    public JygyKoguJikanDialog(String kkikancd, Jikan jikan, List<Jikan> jikanList,
            SELECTED_COLUMN selectedColumn, String ssktantoStaffNo, Frame owner) {
        super(owner);
        setKkikancd(kkikancd);
        setJikan(jikan);
        setJikanList(jikanList);
        initialize();
        // The staff number can only be set once initialize has created the jiktt panel, and it is
        // set before the record is mapped in.
        getJikttPanel().setSsktantoSraffNo(ssktantoStaffNo);
        mappingFromResponse(jikan);
        // display specified tab
        selectedColumn.controlDisplayTab(this);
    }
    
    
    /**
     * This method initializes this
     * 
     */
    protected void initialize() {
        // The split pane (870x444) and the tabbed pane (865x325) are sized to fit inside this
        // fixed, non-resizable size.
        Dimension mainPanelSize = new Dimension(874, 474);
        this.setSize(mainPanelSize);
        this.setContentPane(getMainPanel());
        this.setResizable(false);
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage("jygykogu.title.jikanset"));
    }
    
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getMainSplitPane(), null);
        }
        return mainPanel;
    }
    
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setDividerLocation(370);
            // A disabled split pane keeps the divider at 370, so the tabs and the buttons at y=336
            // stay above it and the message panel stays below it.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new java.awt.Dimension(870,444));
            mainSplitPane.setTopComponent(getJikanBasePanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }
    
    
    protected CPanel getJikanBasePanel() {
        if (jikanBasePanel == null) {
            jikanBasePanel = new CPanel();
            jikanBasePanel.add(getJikanBaseTabbedPane(), null);
            jikanBasePanel.add(getJikanCommitButton(), null);
            jikanBasePanel.add(getJikanCancelButton(), null);
        }
        return jikanBasePanel;
    }
    
    protected CTabbedPane getJikanBaseTabbedPane() {
        if (jikanBaseTabbedPane == null) {
            jikanBaseTabbedPane = new CTabbedPane();
            jikanBaseTabbedPane.setLocation(new Point(0, 0));
            jikanBaseTabbedPane.setSize(new Dimension(865, 325));
            // The jikanInfoPanel field is read directly on the next line; this works because
            // getJikanInfoPanel in this call has just created it.
            jikanBaseTabbedPane.addTab("jygykogu.title.jikaninfo", null, getJikanInfoPanel(), null);
            // add to child input component
            jikanBaseTabbedPane.addChildInputComponents(jikanInfoPanel);
            jikanBaseTabbedPane.addTab("jygykogu.title.jikankyoin", null, getJikttInfoPanel(), null);
            jikanBaseTabbedPane.addChildInputComponents(getJikttInfoPanel());
            jikanBaseTabbedPane.addTab("jygykogu.title.jikankyost", null, getJikkyInfoPanel(), null);
            jikanBaseTabbedPane.addChildInputComponents(getJikkyInfoPanel());
            // set jikanBaseTabbedPane
            getJikttPanel().setJikanBaseTabbedPane(jikanBaseTabbedPane);
        }
        return jikanBaseTabbedPane;
    }

    protected CPanel getJikanInfoPanel() {
        if (jikanInfoPanel == null) {
            jikanInfoPanel = new CPanel();
            jikanInfoPanel.add(getJikanPanel(), null);
        }
        return jikanInfoPanel;
    }
    
    /**
     * This method initializes jikanCommitButton
     */
    protected CButton getJikanCommitButton() {
        if (jikanCommitButton == null) {
            jikanCommitButton = new CButton();
            jikanCommitButton.setLocation(new Point(700, 336));
            jikanCommitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            jikanCommitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // validate check
                    if (!verify(getMessageViewer())) {
                        SwingUtil.showErrorInfoDialog(getJikanBasePanel());
                        return;
                    } else if (!getJikttPanel().checkTotalAnbun()) {
                        int commitResult = JOptionPane.showConfirmDialog(JygyKoguJikanDialog.this, 
                                MessageManager.getMessage("jygykogu.msg.totalanbuncheck"), 
                                MessageManager.getMessage("jygykogu.title.totalanbuncheck"), 
                                JOptionPane.YES_NO_OPTION);
                        if (commitResult != JOptionPane.YES_OPTION) {
                            return;
                        }
                    }
                    
                    // load
                    mappingToRequest(jikan);
                    // The mapping runs before dispose, so the jikan already holds the edited
                    // values when the caller sees committed set to true.
                    setCommitted(true);
                    dispose();
                }
            });
        }
        return jikanCommitButton;
    }
    
    protected CButton getJikanCancelButton() {
        if (jikanCancelButton == null) {
            jikanCancelButton = new CButton();
            jikanCancelButton.setLocation(new Point(9, 336));
            jikanCancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            jikanCancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Disposes without mapping, so the jikan keeps its loaded values and committed
                    // stays false.
                    dispose();
                }
            });
        }
        return jikanCancelButton;
    }

    /**
     * This method initializes jikanpanel	
     * 	
     * @return jikanpanel	
     */    
    protected JygyKoguJikanPanel getJikanPanel() {
        if (jikanPanel == null) {
            // Uses whatever kkikancd and jikanList hold at first creation; see the constructor for
            // the required order.
            jikanPanel = new JygyKoguJikanPanel(getKkikancd(), jikanList);
            jikanPanel.setLocation(new Point(1, 2));
            jikanPanel.setSize(new Dimension(859, 280));
        }
        return jikanPanel;
    }
    
    protected CPanel getJikttInfoPanel() {
        if (jikttInfoPanel == null) {
            jikttInfoPanel = new CPanel();
            jikttInfoPanel.add(getJikttPanel(), null);
        }
        return jikttInfoPanel;
    }
    
    protected JygyKoguJikttPanel getJikttPanel() {
        if (jikttPanel == null) {
            jikttPanel = new JygyKoguJikttPanel();
            jikttPanel.setLocation(new Point(1, 2));
            jikttPanel.setSize(new Dimension(859, 280));
        }
        return jikttPanel;
    }
    
    protected CPanel getJikkyInfoPanel() {
        if (jikkyInfoPanel == null) {
            jikkyInfoPanel = new CPanel();
            jikkyInfoPanel.add(getJikkyPanel(), null);
        }
        return jikkyInfoPanel;
    }
    
    protected JygyKoguJikkyPanel getJikkyPanel() {
        if (jikkyPanel == null) {
            jikkyPanel = new JygyKoguJikkyPanel();
            jikkyPanel.setLocation(new Point(1, 2));
            jikkyPanel.setSize(new Dimension(859, 280));
        }
        return jikkyPanel;
    }
    
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel here makes it the viewer that verify writes to. Because
            // initialize builds it through getMainSplitPane, it is in place before any commit can
            // happen.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }
    
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Maps in the order jikan, jikky, jiktt, while loading uses jikky, jiktt, jikan; any panel
        // can be the first to be created here.
        SwingUtil.mappingComponentsToRequest(request, new Component[]{getJikanPanel(), getJikkyPanel(), getJikttPanel()});
        return request;
    }

    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        // Checks the panels in the order jikan, jiktt, jikky, and all of their messages go to the
        // same viewer.
        return SwingUtil.verifyStates(messageViewer, new Component[]{getJikanPanel(), getJikttPanel(), getJikkyPanel()});
    }
    
    public String getKkikancd() {
        return kkikancd;
    }

    public void setKkikancd(String kkikancd) {
        this.kkikancd = kkikancd;
    }

    public Jikan getJikan() {
        return jikan;
    }

    public void setJikan(Jikan jikan) {
        this.jikan = jikan;
    }

    public List<Jikan> getJikanList() {
        return jikanList;
    }

    public void setJikanList(List<Jikan> jikanList) {
        this.jikanList = jikanList;
    }
    
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response, new Component[]{getJikkyPanel(), getJikttPanel(), getJikanPanel()});
        return response;
    }

    public boolean isCommitted() {
        return committed;
    }

    /**
     * Public, so code outside the dialog can also change the result that the commit handler
     * records.
     */
    public void setCommitted(boolean committed) {
        this.committed = committed;
    }

    protected OPERATION_TYPE getOperationType() {
        return type;
    }

    /**
     * Only stores the value; the dialog does not act differently for CREATE or UPDATE.
     */
    public void setType(OPERATION_TYPE type) {
        this.type = type;
    }  

}
