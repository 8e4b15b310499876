/*
 * Runs a dialog with two lists for choosing print items. The left list holds items from the
 * application service's master list that are not yet chosen. The right list holds the chosen rows
 * in output order, and may include blank rows whose code is a single space. Buttons move rows
 * between the lists, insert blanks, reorder rows, save the chosen codes to a text file and load
 * them back; the right list is capped at 72 rows. The caller must call setKsnkmkItemList after
 * construction to fill both lists. After the dialog closes, the caller reads getDialogResult and,
 * for Update, getGtjiBmspHeaderList.
 */
package com.belnonex.campus.system.kyuyo.gtji.bmsp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.common.ui.swing.TxtFileFilter;
import com.belnonex.campus.system.kyuyo.gtji.bmsp.app.GtjiBmspAppService;
import com.belnonex.campus.system.kyuyo.gtji.bmsp.bean.GtjiBmspHeaderResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileFilter;
import javax.swing.plaf.basic.BasicFileChooserUI;

/**
 * Each component is held in a field and built once by its getter on first call. The chain starts
 * from initialize through getBaseContentPanel, so every field used by a handler already exists
 * when the dialog is shown.
 */
public class GtjiBmspPrintItemDialog extends CDialog {

    private static final long serialVersionUID = -6702462739892933973L;

    /**
     * Offered as the default name in the save chooser only; loading does not use it.
     */
    private static final String GTJIBMSP_DEFAULT_FILENAME = "部門集計表_出力項目設定.txt";
    /**
     * Code, short name and full name of a blank row. Saving writes it as a line holding one space,
     * and loading turns both that line and an empty line back into a blank row.
     */
    private static final String GTJIBMSP_STRING_BLANK     = " ";

    private CPanel       cPanel1                 = null;

    private CPanel       baseContentPanel        = null;

    private JSplitPane   bodySplitPane           = null;

    private CPanel       printItemPanel          = null;

    private MessagePanel messagePanel            = null;

    private CItemLabel   printPossibleItemLabel  = null;
    private CItemLabel   printItemLabel          = null;
    /**
     * The code casts getModel() to DefaultListModel everywhere, so both lists must keep the
     * DefaultListModel they are built with.
     */
    private JList        printPossibleItemList   = null;
    private DefaultListModel listModel           = null;
    /**
     * Holds the chosen rows in output order; getGtjiBmspHeaderList and the save file both read it
     * from top to bottom.
     */
    private JList        printItemList           = null;
    private DefaultListModel model               = null;
    private CScrollPane  printPossibleItemScrollPane = null;
    private CButton      addButton               = null;
    private CButton      deleteButton            = null;
    private CButton      insertBlankButton       = null;
    private CScrollPane  printItemScrollPane     = null;
    private CButton      upButton                = null;
    private CButton      downButton              = null;
    private CButton      cancelButton            = null;
    private CButton      updateButton            = null;
    private CButton      keepButton              = null;
    private CButton      takeButton              = null;

    /**
     * 処理結果
     * 
     */
    public enum DialogResult {
        /**
         * Update is set only by update() once verify passes. Cancel is set by the cancel button
         * and is also what any other way of closing reports.
         */
        Update, Cancel
    }

    /**
     * Starts as Cancel, so a dialog closed without a successful update reports Cancel.
     */
    private DialogResult dialogresult = DialogResult.Cancel;

    /**
     * This is the default constructor
     */
    public GtjiBmspPrintItemDialog() {
        super();
        initialize();
    }

    /**
     * This is the constructor
     */
    public GtjiBmspPrintItemDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {
        // The children use absolute bounds that assume this size, so the dialog is fixed in size.
        this.setSize(new Dimension( 554, 609 ));
        this.setContentPane(getBaseContentPanel());
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage(getLocale(), "gtjibmsp.dialogtitle.printItem"));
    }

    /**
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * This method initializes bodySplitPane
     * 
     * @return javax.swing.JSplitPane
     */
    private JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            // With the pane 579 high, the item panel gets the top 505 pixels and the message panel
            // gets what remains; setEnabled(false) keeps the divider from being dragged.
            bodySplitPane.setDividerLocation(505);
            bodySplitPane.setBounds(new Rectangle(0, 0, 550, 579));
            bodySplitPane.setEnabled(false);
            bodySplitPane.setTopComponent(getPrintItemPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
            bodySplitPane.setOrientation( javax.swing.JSplitPane.VERTICAL_SPLIT );
        }
        return bodySplitPane;
    }

    /**
     * This method initializes printItemPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getPrintItemPanel() {
        if (printItemPanel == null) {
            // The labels are created here rather than by their own getters because getCPanel1 adds
            // these fields directly. They must exist before getCPanel1 runs, which the call order
            // below ensures.
            printPossibleItemLabel = new CItemLabel();
            printPossibleItemLabel.setSize(new Dimension( 181, 21 ));
            printPossibleItemLabel.setLocation(new Point( 9, 9 ));
            printPossibleItemLabel.setPreferredSize(new Dimension( 181, 21 ));
            printPossibleItemLabel.setText(MessageManager.getMessage(getLocale(), "gtjibmsp.ilabel.possibleitem"));
            printItemLabel = new CItemLabel();
            printItemLabel.setPreferredSize(new Dimension( 181, 21 ));
            printItemLabel.setSize(new Dimension( 181, 21 ));
            printItemLabel.setLocation(new Point( 277, 9 ));
            printItemLabel.setText(MessageManager.getMessage(getLocale(), "gtjibmsp.ilabel.printitem"));
            printItemPanel = new CPanel();
            printItemPanel.add(getCPanel1(), null);
            printItemPanel.add(getUpButton(), null);
            printItemPanel.add(getDownButton(), null);
            printItemPanel.add(getCancelButton(), null);
            printItemPanel.add(getUpdateButton(), null);
            printItemPanel.add(getKeepButton(), null);
            printItemPanel.add(getTakeButton(), null);
        }
        return printItemPanel;
    }

    /**
     * This method initializes cPanel1
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getCPanel1() {
        if (cPanel1 == null) {
            cPanel1 = new CPanel();
            // A null layout lets the setBounds calls on the two scroll panes, labels and arrow
            // buttons place them exactly.
            cPanel1.setLayout(null);
            cPanel1.setBounds(new Rectangle(0, 0, 460, 465));
            cPanel1.add(printPossibleItemLabel, null);
            cPanel1.add(printItemLabel, null);
            cPanel1.add(getPrintPossibleItemScrollPane(), null);
            cPanel1.add(getPrintItemScrollPane(), null);
            cPanel1.add(getAddButton(), null);
            cPanel1.add(getDeleteButton(), null);
            cPanel1.add(getInsertBlankButton(), null);
        }
        return cPanel1;
    }

    /**
     * 
     * @return GtjiBmspAppService
     */
    public GtjiBmspAppService getGtjiBmspAppService() {
        // Looked up from the registry on every call rather than cached in a field.
        return (GtjiBmspAppService) ApplicationServiceRegistry.getServiceObject(GtjiBmspAppService.class);
    }

    /**
     * Replaces the contents of both lists. Each master item whose code matches a target is left
     * out of the available list, and that target takes the master's name and sort number. Targets
     * are then appended to the output in their given order, including ones with no master match,
     * such as blank rows. Example: master A, B, C and targets C, blank give available A, B and
     * output C, blank. A null list puts every master item on the left and leaves the output empty.
     */
    public void setKsnkmkItemList(List<GtjiBmspHeaderResponse> targetList) {
        // リストの全項目を削除
        ((DefaultListModel) printItemList.getModel()).removeAllElements();
        ((DefaultListModel) printPossibleItemList.getModel()).removeAllElements();

        List<GtjiBmspHeaderResponse> ksnkmklist = null;
        // コードマスタ情報を取得
        ksnkmklist = this.getGtjiBmspAppService().findKeisanKoumokuList();
        for (GtjiBmspHeaderResponse ksnkmk : ksnkmklist) {
            // 設定項目か否か
            boolean targetflg = false;
            if (targetList != null) {
                for (GtjiBmspHeaderResponse target : targetList) {
                    // Only the first matching target is updated, and matching compares codes with
                    // equals.
                    if (ksnkmk.getKsnkmkcd().equals(target.getKsnkmkcd())) {
                        target.setKsnkmkName(ksnkmk.getKsnkmkName());
                        target.setSortNo(ksnkmk.getSortNo());
                        targetflg = true;
                        break;
                    }
                }
            }
            if (!targetflg) {
                ((DefaultListModel) printPossibleItemList.getModel()).addElement(ksnkmk);
            }
        }
        if (targetList != null) {
            for (GtjiBmspHeaderResponse target : targetList) {
                ((DefaultListModel) printItemList.getModel()).addElement(target);
            }
            // Enabled whenever a list is given, whatever its length; a null list leaves the
            // buttons as they were.
            this.getUpButton().setEnabled(true);
            this.getDownButton().setEnabled(true);
            this.getKeepButton().setEnabled(true);
        }
    }

    /**
     * This method initializes messagePanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
     */
    private MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel as the dialog's viewer is what lets verify() reach it through
            // getMessageViewer().
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    private DefaultListModel getListModel() {
        if (listModel == null) {
            listModel = new DefaultListModel();
        }
        return listModel;
    }
    
    private JList getPrintPossibleItemList() {
        if (printPossibleItemList == null) {
            // Built on the lazily created listModel, so getListModel and this list share one
            // model.
            printPossibleItemList = new JList(getListModel());
        }
        return printPossibleItemList;
    }
    
    private DefaultListModel getModel() {
        if (model == null) {
            model = new DefaultListModel();
        }
        return model;
    }
    
    private JList getPrintItemList() {
        if (printItemList == null) {
            printItemList = new JList(getModel());
        }
        return printItemList;
    }
    
    private CScrollPane getPrintPossibleItemScrollPane() {
        if (printPossibleItemScrollPane == null) {
            printPossibleItemScrollPane = new CScrollPane();
            printPossibleItemScrollPane.setBounds(new Rectangle(9, 36, 181, 429));
            printPossibleItemScrollPane.setViewportView(getPrintPossibleItemList());
        }
        return printPossibleItemScrollPane;
    }
    
    private CButton getAddButton() {
        if (addButton == null) {
            addButton = new CButton();
            addButton.setBounds(new Rectangle(196, 187, 75, 24));
            addButton.setMessage("gtjibmsp.button.addarrow");
            // The icon's resource path is itself read from the message resources under a fixed
            // key.
            addButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.next.img"))));
            addButton.setHorizontalTextPosition(SwingConstants.LEADING);
            addButton.setPreferredSize(new Dimension( 75, 24 ));
            addButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    getMessagePanel().clear();
                    // addItem returns false only when the move would push the output past 72 rows.
                    // The message panel then holds the detail and the popup only reports that the
                    // add failed.
                    boolean isOK = addItem(GtjiBmspPrintItemDialog.this.getMessagePanel());
                    if (!isOK) {
                        JOptionPane.showMessageDialog(
                                GtjiBmspPrintItemDialog.this, MessageManager.getMessage(getLocale(),
                                        "gtjibmsp.file.add.error"), MessageManager.getMessage(getLocale(),
                                        "gtjibmsp.dialogtitle.add.result"), JOptionPane.INFORMATION_MESSAGE);
                    }
                }
            });
        }
        return addButton;
    }
    
    private CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setBounds(new Rectangle(196, 217, 75, 24));
            deleteButton.setMessage("gtjibmsp.button.deletearrow");
            deleteButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.previous.img"))));
            deleteButton.setPreferredSize(new Dimension( 75, 24 ));
            deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Moves the selected output rows back to the end of the available list; blank
                    // rows are discarded.
                    deleteItem();
                }
            });
        }
        return deleteButton;
    }
    
    private CButton getInsertBlankButton() {
        if (insertBlankButton == null) {
            insertBlankButton = new CButton();
            insertBlankButton.setBounds(new Rectangle(196, 247, 76, 24));
            insertBlankButton.setMessage("gtjibmsp.button.insertblank");
            insertBlankButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.next.img"))));
            insertBlankButton.setHorizontalTextPosition(SwingConstants.LEADING);
            insertBlankButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    insertBlank();
                }
            });
        }
        return insertBlankButton;
    }
    
    private CScrollPane getPrintItemScrollPane() {
        if (printItemScrollPane == null) {
            printItemScrollPane = new CScrollPane();
            printItemScrollPane.setBounds(new Rectangle(277, 36, 181, 429));
            printItemScrollPane.setViewportView(getPrintItemList());
        }
        return printItemScrollPane;
    }
    
    private CButton getUpButton() {
        if (upButton == null) {
            upButton = new CButton();
            upButton.setBounds(new Rectangle(464, 187, 75, 24));
            upButton.setMessage("gtjibmsp.button.up");
            upButton.setPreferredSize(new Dimension( 75, 24 ));
            // Starts disabled and is enabled once the output list is filled by setKsnkmkItemList,
            // addItem or takeItems; deleteItem disables it again when the output empties.
            upButton.setEnabled(false);
            upButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    upItem();
                }
            });
        }
        return upButton;
    }
    
    /**
     * Moves each selected row up by one, keeping a multi-row selection together. JList returns
     * selected indices in ascending order, so each row moves into a slot just vacated above it.
     * Example: rows 2 and 3 selected become rows 1 and 2, and the selection follows them.
     */
    protected void upItem() {
        
        int[] selectIndices = printItemList.getSelectedIndices();
        // 選択されていない場合は処理しない
        if (selectIndices.length <= 0) return;
        
        for (int i = 0; i < selectIndices.length; i++) {
            int index = selectIndices[i];
            
            // Because indices are ascending, a selected top row is met first and stops the loop
            // before anything moves. A selection that includes row 0 therefore leaves the list
            // unchanged.
            if (index == 0) break;
            
            Object obj = ((DefaultListModel) printItemList.getModel()).getElementAt(index);
            
            if (index > 0){
                ((DefaultListModel) printItemList.getModel()).remove(index);
                ((DefaultListModel) printItemList.getModel()).add(index - 1, obj);
            }
            // The array is kept in step with the moved rows so it can restore the selection
            // afterwards.
            selectIndices[i]--;
        }
        
        // setSelectedValue selects one value and scrolls it into view, and setSelectedIndices then
        // puts back the whole moved selection.
        Object obj = ((DefaultListModel) printItemList.getModel()).getElementAt(selectIndices[0]);
        printItemList.setSelectedValue(obj, true);
        printItemList.setSelectedIndices(selectIndices);
    }
    
    private CButton getDownButton() {
        if (downButton == null) {
            downButton = new CButton();
            downButton.setBounds(new Rectangle(464, 217, 75, 24));
            downButton.setMessage("gtjibmsp.button.down");
            downButton.setPreferredSize(new Dimension( 75, 24 ));
            downButton.setEnabled(false);
            downButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    downItem();
                }
            });
        }
        return downButton;
    }
    
    /**
     * Moves each selected row down by one. The loop runs from the last selected row upward, so
     * each row moves into a slot just vacated below it. Example: with 5 rows and rows 1 and 2
     * selected, row 2 goes to 3 and then row 1 goes to 2, leaving rows 2 and 3 selected.
     */
    protected void downItem() {

        int[] selectIndices = printItemList.getSelectedIndices();
        // 選択されていない場合は処理しない
        if (selectIndices.length <= 0) return;
        
        for (int i = selectIndices.length - 1; i >= 0; i--) {
            int index = selectIndices[i];
            
            // The highest selected index is checked first, so a selection that includes the last
            // row stops the loop before anything moves.
            if (index == (((DefaultListModel) printItemList.getModel()).size() - 1)) break;
            
            // The row is first copied two slots ahead and its old slot is then removed, which nets
            // a one-step move. Example: at index 2 in 5 rows, the copy lands at 4 and removing
            // index 2 shifts it to 3.
            Object obj = ((DefaultListModel) printItemList.getModel()).getElementAt(index);
            ((DefaultListModel) printItemList.getModel()).add(index + 2, obj);
            ((DefaultListModel) printItemList.getModel()).remove(index);
            selectIndices[i]++;
        }

        // The view is scrolled to the lowest moved row before the full selection is restored.
        Object obj = ((DefaultListModel) printItemList.getModel()).getElementAt(selectIndices[selectIndices.length - 1]);
        printItemList.setSelectedValue(obj, true);
        printItemList.setSelectedIndices(selectIndices);
    }
    
    private CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setBounds(new Rectangle(9, 475, 75, 24));
            cancelButton.setFocusable(false);
            cancelButton.setMessage("gtjibmsp.button.cancel");
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The result is set before dispose so the caller sees Cancel once the dialog
                    // is gone.
                    GtjiBmspPrintItemDialog.this.setDialogResult(DialogResult.Cancel);
                    GtjiBmspPrintItemDialog.this.dispose();
                }
            });
        }
        return cancelButton;
    }
    
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            updateButton.setBounds(new Rectangle(389, 475, 150, 24));
            updateButton.setMessage("gtjibmsp.button.ok");
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Closes the dialog with Update only if verify passes; otherwise it stays open
                    // and shows the errors.
                    update();
                }
            });
        }
        return updateButton;
    }
    
    private CButton getKeepButton() {
        if (keepButton == null) {
            keepButton = new CButton();
            keepButton.setBounds(new Rectangle(464, 410, 75, 24));
            keepButton.setMessage("gtjibmsp.button.keep");
            keepButton.setPreferredSize(new Dimension(75, 24));
            keepButton.setEnabled(false);
            keepButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    keepItems();
                }
            });
        }
        return keepButton;
    }
    
    /**
     * Saves the output rows' codes, one per line in display order, to a text file the user picks.
     * Nothing happens when the output is empty or the chooser is not approved, and a write failure
     * is reported both in the message panel and in a popup.
     */
    protected void keepItems() {

        // リスト項目無し
        if (((DefaultListModel) printItemList.getModel()).size() <= 0) return;

        JFileChooser fileChooser = new JFileChooser();
        fileChooser.addChoosableFileFilter(new TxtFileFilter());
        // Turning off the accept-all filter leaves TxtFileFilter as the only choice.
        fileChooser.setAcceptAllFileFilterUsed(false);
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        
        // The cast to BasicFileChooserUI assumes the installed look and feel supplies a basic
        // chooser UI; it is used only to prefill the file name.
        BasicFileChooserUI ui = (BasicFileChooserUI) fileChooser.getUI();
        ui.setFileName(GTJIBMSP_DEFAULT_FILENAME);
        
        fileChooser.setDialogTitle(MessageManager.getMessage(getLocale(), "c.kyosyknovariouspanel.dialogtitle.filechooser"));
        int ret = fileChooser.showSaveDialog(this);
        if (ret != JFileChooser.APPROVE_OPTION) {
            return;
        }
        
        // The chosen path is used as given, and no extension is added.
        String fileName = fileChooser.getSelectedFile().getAbsolutePath();
        List<GtjiBmspHeaderResponse> itemList = new ArrayList<GtjiBmspHeaderResponse>();
        for (int index = 0; index < ((DefaultListModel) printItemList.getModel()).size(); index++) {
            GtjiBmspHeaderResponse item = (GtjiBmspHeaderResponse) ((DefaultListModel) printItemList.getModel()).getElementAt(index);
            itemList.add(item);
        }
        boolean isOK = createKsnkmkListsFile(fileName, itemList, this.getMessagePanel());
        if (!isOK) {
            JOptionPane.showMessageDialog(
                    this, MessageManager.getMessage(getLocale(),
                            "gtjibmsp.file.write.error"), MessageManager.getMessage(getLocale(),
                            "gtjibmsp.dialogtitle.keep.result"), JOptionPane.INFORMATION_MESSAGE);
        }
    }
    
    /**
     * Writes one code per line through the platform default charset, with newLine between rows and
     * no line break after the last. Blank rows are written as a single space. Example: rows A,
     * blank, C give the lines A, a space, and C. Returns false after posting an error to
     * messageViewer if writing or closing throws an IOException; otherwise it returns true.
     */
    protected boolean createKsnkmkListsFile(String filename, List<GtjiBmspHeaderResponse> itemList, MessageViewer messageViewer) {
        FileOutputStream stream = null;
        OutputStreamWriter osr = null;
        BufferedWriter bw = null;
        
        try {
            File file = new File(filename);
            boolean chk = false;
            // An existing file is deleted and recreated, so its old contents are fully replaced
            // instead of overwritten in place.
            if (file.exists()) {
                file.delete();
            }
            chk = file.createNewFile();

            // The file is opened and written only when createNewFile reports that it created the
            // file.
            if (chk) {
                stream = new FileOutputStream(file);
                osr = new OutputStreamWriter(stream);
                bw = new BufferedWriter(osr);

                boolean isfirstline = true;
                for (GtjiBmspHeaderResponse item : itemList) {
                    if (!isfirstline) {
                        // １行下へ
                        bw.newLine();
                    }
                    isfirstline = false;
                    // 出力
                    bw.write(item.getKsnkmkcd(), 0, item.getKsnkmkcd().length());
                }
            }
        } catch (IOException e) {
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getPrintItemList(),
                    MessageManager.getMessage(MessageManager.getMessage("gtjibmsp.file.write.error")), MessageLevel.ERROR) });
            return false;
        } finally {
            // Closing bw already closes the writer and stream it wraps, so the further close calls
            // act on streams that are already closed. Any failure here still turns the result into
            // false.
            try {
                if (bw != null) {
                    bw.close();
                    osr.close();
                    stream.close();
                }
            } catch (IOException e) {
                messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getPrintItemList(),
                        MessageManager.getMessage(MessageManager.getMessage("gtjibmsp.file.write.error")), MessageLevel.ERROR) });
                return false;
            }
        }
        return true;
    }
    
    /**
     * Sorts the list in place by sort number, comparing string forms that are right-aligned to
     * width 3 with spaces. Since a space sorts before any digit, numbers of up to three digits
     * order numerically. Example: 9 becomes "  9" and 10 becomes " 10", so 9 comes first.
     * Collections.sort is stable, so equal sort numbers keep their current order.
     */
    protected void sortKsnkmkListOrderBySortNo(List<GtjiBmspHeaderResponse> ksnkmkList) {
        Collections.sort(ksnkmkList, new Comparator<GtjiBmspHeaderResponse>() {
            public int compare(GtjiBmspHeaderResponse o1, GtjiBmspHeaderResponse o2) {
                int diff = 0;

                StringBuilder sb1 = new StringBuilder();
                sb1.append(String.format("%3s", o1.getSortNo()));
                StringBuilder sb2 = new StringBuilder();
                sb2.append(String.format("%3s", o2.getSortNo()));
                
                diff = sb1.toString().compareTo(sb2.toString());

                return diff;
            }
        });
    }
    
    private CButton getTakeButton() {
        if (takeButton == null) {
            takeButton = new CButton();
            takeButton.setBounds(new Rectangle(464, 440, 75, 24));
            takeButton.setMessage("gtjibmsp.button.take");
            takeButton.setPreferredSize(new Dimension( 75, 24 ));
            takeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    takeItems();
                }
            });
        }
        return takeButton;
    }
    
    /**
     * Loads codes from a user-chosen text file and, if every line is valid, replaces both lists
     * through setKsnkmkItemList in the file's order. If any line is rejected, both lists stay as
     * they were, the message panel holds the reason and a popup reports the failure.
     */
    protected void takeItems() {
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.addChoosableFileFilter(new TxtFileFilter());
        fileChooser.setAcceptAllFileFilterUsed(false);
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        
        fileChooser.setDialogTitle(MessageManager.getMessage(getLocale(), "c.kyosyknovariouspanel.dialogtitle.filechooser"));
        int ret = fileChooser.showOpenDialog(this);
        if (ret != JFileChooser.APPROVE_OPTION) {
            return;
        }
        
        String fileName = fileChooser.getSelectedFile().getAbsolutePath();
        // The panel is cleared before parsing, so only messages from this load are shown.
        this.getMessagePanel().clear();
        List<GtjiBmspHeaderResponse> takeList = createKsnkmkList(fileName, this.getMessagePanel());
        if (takeList == null) {
            JOptionPane.showMessageDialog(
                    this, MessageManager.getMessage(getLocale(),
                            "gtjibmsp.file.read.error"), MessageManager.getMessage(getLocale(),
                            "gtjibmsp.dialogtitle.take.result"), JOptionPane.INFORMATION_MESSAGE);
        } else {
            setKsnkmkItemList(takeList);
            this.getUpButton().setEnabled(true);
            this.getDownButton().setEnabled(true);
            this.getKeepButton().setEnabled(true);
        }
    }
    
    /**
     * Turns the file's lines into rows, or returns null after posting one error. The whole load is
     * rejected when readKsnkmkcdFile fails, when a non-blank code is unknown to the service, or
     * when a non-blank code repeats. Blank rows may appear any number of times. Lines are not
     * trimmed, so a code with trailing spaces is looked up as written.
     */
    protected List<GtjiBmspHeaderResponse> createKsnkmkList(String filePath, MessageViewer messageViewer) {
        int counter = 0;
        List<GtjiBmspHeaderResponse> ksnkmkcdList = new ArrayList<GtjiBmspHeaderResponse>();
        List<String> ksnkmkcdStringList = this.readKsnkmkcdFile(filePath, messageViewer);
        if (ksnkmkcdStringList == null) {
            return null;
        }
        for (String ksnkmkcd : ksnkmkcdStringList) {
            
            // 空文字はスペース扱いに変更
            if (ksnkmkcd.equals("")) {
                // Only a truly empty line is treated as blank here; a line of several spaces is
                // looked up as a code.
                ksnkmkcd = GTJIBMSP_STRING_BLANK;
            }
            
            // The service is queried for every line, including blank ones, whose result is then
            // replaced by a new blank row.
            GtjiBmspHeaderResponse response = this.getGtjiBmspAppService().findKsnkmkcd(ksnkmkcd);
            // INSERTスペース扱い
            if (ksnkmkcd.equals(GTJIBMSP_STRING_BLANK)) {
                response = new GtjiBmspHeaderResponse();
                response.setKsnkmkcd(GTJIBMSP_STRING_BLANK);
                response.setRyakuName(GTJIBMSP_STRING_BLANK);
                response.setKsnkmkName(GTJIBMSP_STRING_BLANK);
            }
            // For a blank line the response is never null at this point, so only unknown non-blank
            // codes reach this error.
            if (response == null && !ksnkmkcd.equals(GTJIBMSP_STRING_BLANK)) {
                // 有効な項目が無い場合
                messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getPrintItemList(),
                        MessageManager.getMessage(MessageManager.getMessage("gtjibmsp.invalid.item.error")), MessageLevel.ERROR) });
                return null;
            } else {
                for (GtjiBmspHeaderResponse ksnkmk : ksnkmkcdList) {
                    // Duplicates are detected by comparing the code the service returns with rows
                    // already accepted. Example: lines A, B, A are rejected at the third line.
                    if (ksnkmk.getKsnkmkcd().equals(response.getKsnkmkcd()) && !ksnkmkcd.equals(GTJIBMSP_STRING_BLANK)) {
                        // 一意性を損ねている
                        messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getPrintItemList(),
                                MessageManager.getMessage(MessageManager.getMessage("gtjibmsp.notunique.item.error")), MessageLevel.ERROR) });
                        return null;
                    }
                }
            }
            // 正常
            ksnkmkcdList.add(response);
        }
        counter++;
        return ksnkmkcdList;
    }
    
    /**
     * Reads every line with the platform default charset, the same charset the save routine writes
     * with, and strips the line terminators. It returns null after posting an error when the file
     * has no lines, more than 72 lines, or reading throws an IOException. Example: a 73-line file
     * is rejected even if some lines are blank.
     */
    protected List<String> readKsnkmkcdFile(String filePath, MessageViewer messageViewer) {
        try {
            FileReader reader = new FileReader(filePath);
            BufferedReader breader = new BufferedReader(reader);
            List<String> ksnkmkcdRecordList = new ArrayList<String>();
            String line;
            while ((line = breader.readLine()) != null) {
                ksnkmkcdRecordList.add(line);
            }
            breader.close();
            reader.close();
            if (ksnkmkcdRecordList.size() <= 0) {
                messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getPrintItemList(),
                        MessageManager.getMessage(MessageManager.getMessage("gtjibmsp.invalid.items.error")), MessageLevel.ERROR) });

                return null;
            } else if (ksnkmkcdRecordList.size() <= 72) {
                return ksnkmkcdRecordList;
            } else {
                // データが72件を超える場合
                messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getPrintItemList(),
                        MessageManager.getMessage(MessageManager.getMessage("gtjibmsp.overflow.items.error")), MessageLevel.ERROR) });

                return null;
            }
        } catch (IOException e) {
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getPrintItemList(),
                    MessageManager.getMessage(MessageManager.getMessage("gtjibmsp.file.read.error")), MessageLevel.ERROR) });

            return null;
        }
    }
        
    public DialogResult getDialogResult() {
        return dialogresult;
    }

    /**
     * @param dialogresult
     */
    public void setDialogResult(DialogResult dialogresult) {
        this.dialogresult = dialogresult;
    }
    
    /**
     * Moves the selected available items to the end of the output list and returns false, moving
     * nothing, when that would exceed 72 rows. Example: 70 output rows plus 3 selected is 73, so
     * nothing is added. With nothing selected it moves nothing and returns true.
     */
    protected boolean addItem(MessageViewer messageViewer) {
        
        int[] selectIndices = printPossibleItemList.getSelectedIndices();
        
        // リスト項目72確認
        if ((((DefaultListModel) printItemList.getModel()).size() + selectIndices.length) > 72) {
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getPrintItemList(),
                    MessageManager.getMessage(MessageManager.getMessage("gtjibmsp.overflow.items.error")), MessageLevel.ERROR) });

            return false;
        }
        
        // The old output size is used as a fixed insert position. Each later insert pushes the
        // earlier ones down, so the moved items keep their original order.
        int addIndices = ((DefaultListModel) printItemList.getModel()).size();
        
        // Walking the selection from last to first means removing an item does not shift the
        // indices still to be read. Example: with available rows 1 and 4 selected and an output of
        // size 2, row 4 goes in at 2, then row 1 goes in at 2 and pushes row 4 to 3.
        for (int i = selectIndices.length - 1; i >= 0; i--) {
            int index = selectIndices[i];
            Object obj = ((DefaultListModel) printPossibleItemList.getModel()).getElementAt(index);
            ((DefaultListModel) printItemList.getModel()).add(addIndices, obj);
            ((DefaultListModel) printPossibleItemList.getModel()).remove(index);
        }
        
        // リスト項目が1件でもある場合、上下キー可能
        if (((DefaultListModel) printItemList.getModel()).size() > 0) {
            this.getUpButton().setEnabled(true);
            this.getDownButton().setEnabled(true);
            this.getKeepButton().setEnabled(true);
        }
        return true;
    }
    
    /**
     * Removes the selected output rows, returning non-blank ones to the end of the available list
     * in their output order. Returned items are appended rather than put back in master order.
     * Blank rows are dropped because they have no master entry.
     */
    protected void deleteItem() {
        
        int[] selectIndices = printItemList.getSelectedIndices();
        
        int addIndices = ((DefaultListModel) printPossibleItemList.getModel()).size();
        
        // The reverse walk and the fixed insert position work the same way as in addItem, for the
        // same reasons.
        for (int i = selectIndices.length - 1; i >= 0; i--) {
            int index = selectIndices[i];
            Object obj = ((DefaultListModel) printItemList.getModel()).getElementAt(index);
            if (!(((GtjiBmspHeaderResponse) obj).getKsnkmkcd()).equals(GTJIBMSP_STRING_BLANK)) {
                ((DefaultListModel) printPossibleItemList.getModel()).add(addIndices, obj);
            }
            ((DefaultListModel) printItemList.getModel()).remove(index);
        }
        
        // リスト項目が無い場合、上下キー禁止
        if (((DefaultListModel) printItemList.getModel()).size() <= 0) {
            this.getUpButton().setEnabled(false);
            this.getDownButton().setEnabled(false);
            this.getKeepButton().setEnabled(false);
        }
    }
    
    protected void update() {
        // チェック
        if (!verify()) {
            JOptionPane.showMessageDialog(
                    GtjiBmspPrintItemDialog.this, MessageManager.getMessage(getLocale(),
                    "gtjibmsp.msg.inputErrorD"), MessageManager.getMessage(getLocale(),
                    "gtjibmsp.dialogtitle.commit.result"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        this.setDialogResult(DialogResult.Update);
        this.dispose();
    }
    
    /**
     * Always appends the blank row at the bottom; the user moves it into place with the up button.
     * The 72-row cap is not checked here; verify enforces it when the user presses update.
     */
    protected void insertBlank() {
        
        int addIndices = ((DefaultListModel) printItemList.getModel()).size();
        
        GtjiBmspHeaderResponse blank = new GtjiBmspHeaderResponse();
        blank.setKsnkmkcd(GTJIBMSP_STRING_BLANK);
        blank.setRyakuName(GTJIBMSP_STRING_BLANK);
        blank.setKsnkmkName(GTJIBMSP_STRING_BLANK);
            
        ((DefaultListModel) printItemList.getModel()).add(addIndices, blank);
    }
    
    /**
     * Clears the dialog's own panel and then checks the output through the viewer registered in
     * getMessagePanel.
     */
    protected boolean verify() {
        this.getMessagePanel().clear();
        return this.verify(this.getMessageViewer());
    }

    /**
     * Fails when the output list is empty or longer than 72 rows, posting one error to the given
     * viewer. The viewer is cleared first, so earlier messages do not build up across checks.
     */
    public boolean verify(MessageViewer messageViewer) {

        boolean result = true;
        // エラーメッセージクリア
        messageViewer.clear();

        // 出力項目なし
        if (((DefaultListModel) printItemList.getModel()).size() == 0) {
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getPrintItemList(),
                    MessageManager.getMessage("gtjibmsp.noselect.error"), MessageLevel.ERROR) });
            result = false;
        } else if (((DefaultListModel) printItemList.getModel()).size() > 72) {
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getPrintItemList(),
                    MessageManager.getMessage(MessageManager.getMessage("gtjibmsp.overflow.items.error")), MessageLevel.ERROR) });
            result = false;
        }
        
        return result;
    }
    
    /**
     * 
     * @return　List<GtjiBmspHeaderResponse>
     */
    public List<GtjiBmspHeaderResponse> getGtjiBmspHeaderList() {
        List<GtjiBmspHeaderResponse> result = new ArrayList<GtjiBmspHeaderResponse>();
        
        GtjiBmspHeaderResponse request;
        for (int i = 0; i < ((DefaultListModel) printItemList.getModel()).getSize(); i++){
            request = (GtjiBmspHeaderResponse) ((DefaultListModel) printItemList.getModel()).getElementAt(i);
            result.add(request);
        }
        return result;
    }
    
    /**
     * A file filter that accepts names ending in the given extension and shows the given
     * description in a file chooser.
     */
    protected class FileFilterEx extends FileFilter {
        /** 拡張子 */
        private String extension;
        /** 拡張子説明文字列 */
        private String msg;

        /**
         * コンストラクタ
         * @param extension ファイルの拡張子
         * @param msg 拡張子の説明文字列（"ソース（TXT)"など）
         */
        public FileFilterEx(String extension, String msg) {
            this.extension = extension;
            this.msg = msg;
        }

        /** 受理するファイルかどうかを返す */
        @Override
        public boolean accept(File f) {
            // Matches by name suffix only and is case-sensitive, so ".TXT" does not match "txt".
            return f.getName().endsWith(extension);
        }

        /* ファイルフィルタの説明を返す */
        @Override
        public String getDescription() {
            return msg;
        }
    }
}
