/*
 * Swing condition screen that gathers an entrance year, a data file, a three-way choice and a
 * break key, runs a print service and shows its result in a preview tab. Every child component is
 * built lazily by its getter on first call and then reused; the constructor's call to initialize
 * pulls in the tabbed pane, which pulls in the condition panel and through it every child. The
 * print button runs executePrint, which verifies the input, asks for confirmation, then has print
 * read the file bytes, copy component values into a DncnSytpRequest and pass it to
 * DncnSytpAppService, whose returned Long starts the preview. Clear resets the input and disables
 * the preview tab. Saving and restoring conditions as XML uses the condition panel's components
 * without the file selection panel.
 */
package com.belnonex.campus.system.nyusi.dncn.sytp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.dnd.DragAndDropUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenNendoPanel;
import com.belnonex.campus.system.nyusi.dncn.sytp.app.DncnSytpAppService;
import com.belnonex.campus.system.nyusi.dncn.sytp.bean.DncnSytpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.Serializable;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public class DncnSytpPanel extends ExtractConditionPanel implements StateClearable, StateVerifiable {
    private static final long serialVersionUID = 159077784202846545L;
    
    private static final Logger logger = Logger.getLogger(DncnSytpPanel.class);
    
    private CTabbedPane controlTabbedPane;
    
    private CPanel conditionPanel;
    
    private CButton printButton;
    
    private CButton clearButton;
    
    private PrintPreviewPanel printPreviewPanel;
    
    private PrintPanel printPanel;
    
    private CPanel fileSelectCPanel;
    private CTextField fileSelectCTextField;
    private CButton fileButton;
    private CItemLabel fileCItemLabel;
    
    private CPanel syutuganjyokyocPanel;
    private CItemLabel tadaisyutugancItemLabel;
    /**
     * Holds the three radio buttons; its value is mapped to the request property syutuganType.
     */
    private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel;
    private CRadioButton ariCRadioButton;
    private CRadioButton nasiCRadioButton;
    private CRadioButton siteinasiCRadioButton;
    
    /**
     * Offers the two break keys plus an empty entry.
     */
    private BreakPanel breakKeyPanel; 
    
    private CPanel kihonInfoPanel;
    private NyusinenNendoPanel nyusinenNendoPanel;
    private CItemLabel nyusinenFileCItemLabel;
    
    public DncnSytpPanel(){
        super();
        initialize();
        // Must run after initialize, because the text field getter reads the file label's text,
        // and that label exists only once getFileSelectCPanel has run inside initialize; here the
        // getter returns the field already built.
        DragAndDropUtil.fileDragAndDropForTextComponent(getFileSelectCTextField(), true);

    }
    
    protected void initialize() {
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.add(getControlTabbedPane(), null);
    }

    /**
     * Tabbed pane holding the condition tab and the print preview tab.
     * The preview tab stays disabled until a print has run.
     */
    protected CTabbedPane getControlTabbedPane() {
         if (controlTabbedPane == null) {
             controlTabbedPane = new CTabbedPane();
             controlTabbedPane.setLocation(new Point(1, 0));
             controlTabbedPane.setSize(new Dimension(950, 573));

             controlTabbedPane.addTab(
                     "dncnsytp.tabtitle.print",
                     null,
                     getConditionPanel(),
                     null);
             controlTabbedPane.addTab(
                     "dncnsytp.tabtitle.result",
                     null,
                     getPrintPreviewPanel(),
                     null);
             // Tabs are found by component rather than by a fixed index, so the enable flags stay
             // correct if tabs are added or reordered.
             controlTabbedPane.setEnabledAt(controlTabbedPane.indexOfComponent(getConditionPanel()), true);
             controlTabbedPane.setEnabledAt(controlTabbedPane.indexOfComponent(getPrintPreviewPanel()), false);

         }
         return controlTabbedPane;
    }
    
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);

            
            // Each getter called here builds its own subtree on first call, so this method is
            // where most of the screen is created.
            conditionPanel.add(getKihonInfoPanel(), null);
            conditionPanel.add(getFileSelectCPanel(),null);
            conditionPanel.add(getSyutuganjyokyoCPanel(),null);
            conditionPanel.add(getBreakKeyPanel(),null);
            conditionPanel.add(getPrintPanel(),null);
            conditionPanel.add(getClearButton(),null);
            conditionPanel.add(getPrintButton(),null);
        }
        return conditionPanel;
    }
    
    
    
    /**
     * @return kihonInfoPanel
     */
    protected CPanel getKihonInfoPanel() {
        if (kihonInfoPanel == null) {
            // The label is created before getNyusinenNendoPanel is called below, because that
            // getter copies the label's text into the year panel's name.
            nyusinenFileCItemLabel = new CItemLabel();
            nyusinenFileCItemLabel.setLocation(new Point(6, 15));
            nyusinenFileCItemLabel.setMessage("dncnsytp.ilabel.nyusinen");

            kihonInfoPanel = new CPanel();
            kihonInfoPanel.setBounds(new Rectangle(9, 6, 459, 45));
            kihonInfoPanel.setTitleLetterMessage("dncnsytp.panel.kihoninfo");
            kihonInfoPanel.add(nyusinenFileCItemLabel, null);
            kihonInfoPanel.add(getNyusinenNendoPanel(), null);
            
        }
        return kihonInfoPanel;
    }
    
    /**
     * @return nyusinenNendoPanel
     */
    protected NyusinenNendoPanel getNyusinenNendoPanel() {
        if(nyusinenNendoPanel == null) {
            nyusinenNendoPanel = new NyusinenNendoPanel();
            nyusinenNendoPanel.setBounds(new Rectangle(93, 15, 130, 21));
            // Marked input-required, so an empty year is expected to be reported by
            // SwingUtil.verifyStates during verify.
            nyusinenNendoPanel.setInputRequired(true);
            nyusinenNendoPanel.setMappingPropertyName("nyusinen");
            // Reads the label's text, so this getter must first be called from getKihonInfoPanel
            // after the label exists; called earlier, nyusinenFileCItemLabel would still be null.
            nyusinenNendoPanel.setName(nyusinenFileCItemLabel.getText());
        }
        return nyusinenNendoPanel;
    }
    
    protected CPanel getFileSelectCPanel() {
        if (fileSelectCPanel == null) {
            // The label is created before getFileSelectCTextField runs below, since that getter
            // copies its text into the field's name.
            fileCItemLabel = new CItemLabel();
            fileCItemLabel.setLocation(new Point(6, 15));
            fileCItemLabel.setMessage("dncnsskp.ilabel.filename");

            fileSelectCPanel = new CPanel();
            fileSelectCPanel.setBounds(new Rectangle(9, 54, 459, 45));
            fileSelectCPanel.setTitleLetterMessage("dncnsytp.panel.syutugandeta");
            fileSelectCPanel.add(getFileSelectCTextField(), null);
            fileSelectCPanel.add(getFileButton(), null);
            fileSelectCPanel.add(fileCItemLabel,null);
        }
        return fileSelectCPanel;
    }
    
    protected CTextField getFileSelectCTextField() {
        if (fileSelectCTextField == null) {
            fileSelectCTextField = new CTextField();
            fileSelectCTextField.setBounds(new Rectangle(93, 15, 312, 21));
            fileSelectCTextField.setInputRequired(true);
            // Depends on fileCItemLabel already existing, so the first call must come from
            // getFileSelectCPanel; the constructor's later drag-and-drop setup only gets the field
            // already built.
            fileSelectCTextField.setName(fileCItemLabel.getText());
            // The path entered here is mapped to filePath; print also reads it directly to load
            // the file bytes.
            fileSelectCTextField.setMappingPropertyName("filePath");
        }
        return fileSelectCTextField;
    }
    
    /**
     * Button opening a file chooser; the chosen path is put into the file text field.
     * @return fileButton
     */
    protected CButton getFileButton(){
        if (fileButton == null) {
            fileButton = new CButton();
            // The icon's resource path is itself looked up as a message for the panel's locale,
            // then loaded relative to this class.
            fileButton.setIcon(new ImageIcon(
                getClass()
                    .getResource(MessageManager
                        .getMessage(getLocale(),"dncnsytp.icom.fileinfo"))));
            fileButton.setPreferredSize(new Dimension(21, 21));
            fileButton.setBounds(new Rectangle(411, 14, 21, 21));
            fileButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    JFileChooser fileChooser = new JFileChooser();
                    fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    fileChooser.setDialogTitle(MessageManager.getMessage(
    						DncnSytpPanel.this.getLocale(), "dncnsytp.title.fileselect"));
                    int ret = fileChooser.showOpenDialog(DncnSytpPanel.this);
                    // Cancel, closing the dialog or an error all leave the text field unchanged.
                    if(ret != JFileChooser.APPROVE_OPTION){
                        return;
                    }
                    // The absolute path is stored, so the later File lookup in verify and print
                    // does not depend on the working directory.
                    String fileName =
                        fileChooser.getSelectedFile().getAbsolutePath();
                    getFileSelectCTextField().setText(fileName);
                }
            });

        }
        return fileButton;
    }
    
    protected CPanel getSyutuganjyokyoCPanel() {
        if (syutuganjyokyocPanel == null) {
            
            tadaisyutugancItemLabel = new CItemLabel();
            tadaisyutugancItemLabel.setLocation(new Point(6, 15));
            tadaisyutugancItemLabel.setMessage("dncnsytp.label.tadaisyutugan");

            syutuganjyokyocPanel = new CPanel();
            syutuganjyokyocPanel.setTitleLetterMessage("dncnsytp.label.syutuganjyokyo");
            syutuganjyokyocPanel.setBounds(new Rectangle(474, 54, 459, 45));
            syutuganjyokyocPanel.add(tadaisyutugancItemLabel, null);
            syutuganjyokyocPanel.add(getExclusiveButtonGroupPanel(), null);
        }
        return syutuganjyokyocPanel;
    }
    

    
    /**
     * @return exclusiveButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {
        if (exclusiveButtonGroupPanel == null) {
            exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // The three buttons sit at x = 0, 89 and 177, each 81 wide, inside this 355-wide
            // group.
            exclusiveButtonGroupPanel.setBounds(new Rectangle(93, 15, 355, 21));
            exclusiveButtonGroupPanel.add(getAriCRadioButton(), null);
            exclusiveButtonGroupPanel.add(getNasiCRadioButton(),null);
            exclusiveButtonGroupPanel.add(getSiteinasiCRadioButton(),null);
            exclusiveButtonGroupPanel.setMappingPropertyName("syutuganType");
        }
        return exclusiveButtonGroupPanel;
    }
    
    /**
     * @return ariCRadioButton
     */
    protected CRadioButton getAriCRadioButton() {
        if (ariCRadioButton == null) {
            ariCRadioButton = new CRadioButton();
            ariCRadioButton.setBounds(new Rectangle(0, 0, 81, 21));
            ariCRadioButton.setMessage("dncnsytp.label.ari");
            // The value set on each button is what the group maps into syutuganType when that
            // button is selected.
            ariCRadioButton.setValue(DncnSytpRequest.SYUTUGAN_TYPE.ARI);
        }
        return ariCRadioButton;
    }
    
   
    
    /**
     * @return nasiCRadioButton
     */
    protected CRadioButton getNasiCRadioButton() {
        if (nasiCRadioButton == null) {
            nasiCRadioButton = new CRadioButton();
            nasiCRadioButton.setBounds(new Rectangle(89, 0, 81, 21));
            nasiCRadioButton.setMessage("dncnsytp.label.nasi");
            nasiCRadioButton.setValue(DncnSytpRequest.SYUTUGAN_TYPE.NASI);
        } 
        return nasiCRadioButton;
    }
    
    /**
     * Selected by default.
     * @return siteinasiCRadioButton
     */
    protected CRadioButton getSiteinasiCRadioButton() {
        if (siteinasiCRadioButton == null) {
            siteinasiCRadioButton = new CRadioButton();
            siteinasiCRadioButton.setBounds(new Rectangle(177, 0, 81, 21));
            siteinasiCRadioButton.setMessage("dncnsytp.label.siteinasi");
            // Default choice when the screen opens; clear selects it again.
            siteinasiCRadioButton.setSelected(true);
            siteinasiCRadioButton.setValue(DncnSytpRequest.SYUTUGAN_TYPE.SITEINASI);
        } 
        return siteinasiCRadioButton;
    }
    
    
    protected BreakPanel getBreakKeyPanel(){
        if(breakKeyPanel == null){
        	breakKeyPanel = new BreakPanel();
        	breakKeyPanel.setBounds(new Rectangle(9, 102, 459, 45));
        	// The combo box is resized after the panel is given its bounds, so the panel's layout
        	// does not override the width.
        	breakKeyPanel.getBreakComboBox().setSize(new Dimension(286, 21));
        	breakKeyPanel.setTitleLetterMessage("dncnsytp.title.breakkey");
            BreakKeyItem none = new BreakKeyItem("", "");
            // Each item pairs a key string with a display text read from the message resources.
            BreakKeyItem breakKeyItem1 = new BreakKeyItem(
                    "cendaicd", 
                    MessageManager.getMessage("dncnsytp.breakKey.cendaicd"));
            BreakKeyItem breakKeyItem2 = new BreakKeyItem(
                    "cengabcd", 
                    MessageManager.getMessage("dncnsytp.breakKey.cengabcd"));
            // Both keys are added first so they come before the empty entry added by the second
            // call.
            breakKeyPanel.addBreakKeyItems(new BreakKeyItem[]{
                breakKeyItem1, breakKeyItem2               
            });
            // the empty item goes last
            breakKeyPanel.addBreakKeyItems(new BreakKeyItem[]{
                    none               
                });
            
        }
        return breakKeyPanel;
        
    }
    
    
    /**
     * @return printPreviewPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }

        return printPreviewPanel;
    }
    
    /**
     * @return PrintPanel
     */
    protected PrintPanel getPrintPanel(){
    	if(printPanel==null){
    		printPanel = new PrintPanel();
    		printPanel.setBounds(new Rectangle(9, 150, 924, 45));
        }
    	return printPanel;
    }
    
    /**
     * @return CButton
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(783, 513));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    executePrint();
                }
            });
        }
        return printButton;
    }
    
    protected void executePrint() {
        // On failure verify has already filled the message viewer, and only the error dialog is
        // shown; nothing is printed.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
        } else {
            // A return value of 0 is JOptionPane.YES_OPTION, so No or closing the dialog prints
            // nothing.
            if(0 == JOptionPane.showConfirmDialog(
                    (Component)getConditionPanel(),
                    MessageManager.getMessage("dncnsytp.msg.printD"),
                    MessageManager.getMessage("dncnsytp.title.printD"),
                    JOptionPane.YES_NO_OPTION)){
                try {
                    // Clears any earlier preview so a new result is not shown on top of an old
                    // one.
                    getPrintPreviewPanel().clear();
                    getPrintPreviewPanel().startPreview(print());
                    // The preview tab is enabled and selected only after startPreview returns; if
                    // print or the preview throws, the exception is logged and the tabs stay as
                    // they were.
                    getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                    getControlTabbedPane().setSelectedComponent(getPrintPreviewPanel());
                } catch(Exception ex) {
                    // Failures are only logged here; no dialog tells the user the print did not
                    // run.
                    logger.error(ex, "dncnsytp.msg.execerror");
                }
            }
        }
    }
    
    /**
     * Reads the selected file and hands it with the entered conditions to the print service.
     * @return result of the print service
     */
    protected Long print() {
        DncnSytpRequest request = new DncnSytpRequest();
        // The path was checked in verify, but the file is opened again here and may have changed
        // since then.
        File uploadFile = new File(getFileSelectCTextField().getText());
        byte[] uploadFileByBytes = null;
        try {
            // If reading fails, the error is logged with the absolute path and uploadFileByBytes
            // stays null, so the request is still sent with no file bytes.
            uploadFileByBytes = FileUtil.toByteArray(uploadFile);
        } catch(FileIOException e){
            logger.error("dncnsytp.error.file", new Object[]{uploadFile.getAbsolutePath()});
        }
        
        // Copies values from every component under the tabbed pane, including the condition
        // panel's year, file path, choice and break key, into the request.
        SwingUtil.mappingComponentsToRequest(request, getControlTabbedPane().getComponents());
        request.setFileBytes(uploadFileByBytes);
        
        
        // The service is fetched from the registry by interface class on each print rather than
        // kept in a field.
        DncnSytpAppService service = (DncnSytpAppService)
            ApplicationServiceRegistry.getServiceObject(DncnSytpAppService.class);
        // The returned Long is what executePrint passes to the preview panel's startPreview.
        return service.print(request);
    }
    
    
    
    /**
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }
    
    
    
    /**
     * Resets the input, returns to the condition tab and disables the preview tab.
     */
    @Override
    public void clear() {
        // The superclass clear runs first; the steps after it restore this screen's own tab state
        // and default choice.
        super.clear();
        getControlTabbedPane().setSelectedComponent(getConditionPanel());
        getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(),false);
        // Selecting the default again makes the choice "none specified" after every clear,
        // whatever the superclass reset left.
        getSiteinasiCRadioButton().setSelected(true);
        // Clears old validation messages so they do not outlive the input they referred to.
        getMessageViewer().clear();
    }
    
    
    /**
     * Checks that an entered file exists, then verifies the states of all components.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Clearing first means the viewer shows only the messages from this run.
        messageViewer.clear();
        boolean result = true;
        File uploadFile = new File(getFileSelectCTextField().getText());
        // An empty path skips the existence check; the field is input-required, so an empty value
        // is left to the state check below.
        if(StringUtil.notEmpty(getFileSelectCTextField().getText())
                        && !uploadFile.exists()){
            MessageUtil.addErrorMessage(messageViewer,
                getFileSelectCTextField(),
                MessageManager.getMessage("kikanupload.msg.notexistfile")
            );
            // The method does not return here, so the state check still runs and every problem is
            // reported in one pass; for example, a missing file plus an empty year gives two
            // messages and false.
            result &= false;
        }


        // Checks the states of this panel's own direct child components and adds its messages to
        // the same viewer.
        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        return result;
    }
    
    
    /**
     * Gives the base class a fresh, empty request of this screen's type each time it needs one.
     */
    protected Serializable  getExtractConditionRequest() {
        return new DncnSytpRequest();
    }
    
    /**
     * The base class works on the same tabbed pane that holds the condition and preview tabs.
     */
    protected CTabbedPane getExtractConditionTabbedPane(){
        return getControlTabbedPane();
    }
    
    
    
    @Override
    protected Serializable mappingPanelToXml(Serializable request){
        // Copies only the components from getMappingXmlComponents into the request, so the file
        // path is never stored in saved conditions.
        return (Serializable) SwingUtil.mappingComponentsToRequest(
                request,
                getMappingXmlComponents());
    }

    @Override
    protected void mappingPanelFromXml(Serializable response){
        // Restores values into the same subset, so a restored set of conditions leaves the file
        // path field as it was.
        SwingUtil.mappingComponentsFromResponse(
                response, 
                getMappingXmlComponents());
    }
    
    /**
     * Components of the condition panel mapped to and from XML; the file selection panel is left out.
     * @return MappingComponents
     */
    protected Component[] getMappingXmlComponents(){
        // Passes the file selection panel as the part to leave out of the condition panel's
        // components.
        return getConditionPanel().getPartOfComponents(
                new Component[] {
                    getFileSelectCPanel()
                });
    }
    
    
}
