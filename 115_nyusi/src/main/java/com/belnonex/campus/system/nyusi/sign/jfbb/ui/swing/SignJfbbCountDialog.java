/*
 * Shows a confirmation dialog that lists one row per SignJfbbCountBean and records whether the
 * user cancelled. The constructor calls initialize, which builds the content pane, table and
 * buttons on first access through the getters. mappingFromResponse then fills the table from the
 * response list. Closing the window or pressing cancel sets cancelFlg before the dialog is
 * disposed, while execute disposes without touching it. The caller reads isCancelFlg after the
 * dialog closes to decide whether to go on.
 */
package com.belnonex.campus.system.nyusi.sign.jfbb.ui.swing;

import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.nyusi.sign.jfbb.bean.SignJfbbCountBean;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * 合議は処理確認画面の為のダイヤログ
 * 
 */
public class SignJfbbCountDialog extends CDialog implements ResponseMapper {

    private static final long serialVersionUID = -3721423099551498172L;
    /**
     * Starts false; only the cancel button and the window-closing handler set it to true, so a
     * false value after dispose means execute was pressed.
     */
    protected boolean cancelFlg;

    private CPanel jContentPane = null;
    private CPanel signListPanel = null;
    private CButton executeButton = null;
    private CButton cancelButton = null;
    private CScrollPane signCountScrollPane = null;
    private CListTable<SignJfbbCountBean> signCountTable = null;

    /**
     * The whole component tree is built here, so the table already exists before
     * mappingFromResponse supplies data.
     */
    public SignJfbbCountDialog(Frame pf) {
        super(pf);
        this.initialize();

    }

    protected void initialize() {

        this.setSize(522, 282);
        this.setContentPane(this.getJContentPane());
        this.setTitle(MessageManager.getMessage("signjfbb.dialog.title", new Object[] {}));
        // Closing the window with the title-bar control counts as a cancel, so the caller does not
        // treat it as execute.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
            }
        });

    }

    /**
     * Each getter builds its component once and caches it in its field, so repeated calls, such as
     * from mappingFromResponse, return the same instance.
     */
    protected CPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new CPanel();
            jContentPane.setSize(new Dimension(610, 410));
            jContentPane.add(getGakseListPanel(), null);
            jContentPane.add(getExecuteButton(), null);
            jContentPane.add(getCancelButton(), null);
        }
        return jContentPane;
    }

    protected CPanel getGakseListPanel() {
        if (signListPanel == null) {
            signListPanel = new CPanel();
            signListPanel.setBounds(new Rectangle(2, 3, 511, 210));
            signListPanel.add(getGakseCountScrollPane(), null);
        }
        return signListPanel;
    }

    protected JScrollPane getGakseCountScrollPane() {
        if (this.signCountScrollPane == null) {
            signCountScrollPane = new CScrollPane();
            signCountScrollPane.setBounds(new Rectangle(6, 6, 500, 200));
            signCountScrollPane.setViewportView(getSignCountTable());
        }
        return signCountScrollPane;
    }

    protected CListTable<SignJfbbCountBean> getSignCountTable() {
        if (signCountTable == null) {
            signCountTable = new CListTable<SignJfbbCountBean>();
            // Single selection, no sorting and fixed column order keep rows in the order of the
            // supplied list and columns in the order they are added below.
            signCountTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            signCountTable.setSortable(false);
            signCountTable.getTableHeader().setReorderingAllowed(false);
            signCountTable.setAutoResizeColumnWidth(true);

            // The first column joins sednamR with two code names looked up through NyusiCodeUtil
            // for the row's nyugabcd and nyugakcd under that row's nyusinen, separated by
            // full-width spaces.
            signCountTable.addItem(MessageManager.getMessage("signjfbb.label.nykei", new Object[] {}), new DefaultPropertyOperator<SignJfbbCountBean>(){
                @Override
                public Object getProperty(SignJfbbCountBean data) {
                    StringBuilder sbr = new StringBuilder();
                    sbr.append(data.getSednamR()).append("　").append(NyusiCodeUtil.getCodnamR(data.getNyusinen(), KubunNyusi.CODE_NYUSIGAKUBU, data.getNyugabcd())).append("　")
                            .append(NyusiCodeUtil.getCodnamR(data.getNyusinen(), KubunNyusi.CODE_NYUSIGAKKA, data.getNyugakcd()));
                    return (Object)sbr.toString();
                };
            });
            // Unlike the other columns, this one is given a message key and the property name
            // kainamR instead of resolved header text and an operator.
            signCountTable.addItem("signjfbb.label.kaijyocd", "kainamR");
            // Shows fbnfromnum followed by the localized from suffix, so a value of 100 appears as
            // 100 plus that suffix text.
            signCountTable.addItem(MessageManager.getMessage("signjfbb.label.fbnfrnum", new Object[] {}),new DefaultPropertyOperator<SignJfbbCountBean>(){
                @Override
                public Object getProperty(SignJfbbCountBean data) {
                    StringBuilder sbr = new StringBuilder();
                    sbr.append(data.getFbnfromnum()).append(MessageManager.getMessage("signjfbb.label.from", new Object[] {}));
                    return (Object)sbr.toString();
                };
            });

            // Shows sgnjyCount followed by the localized count suffix; a null count is appended by
            // StringBuilder as the text null.
            signCountTable.addItem(MessageManager.getMessage("signjfbb.label.count", new Object[] {}), new DefaultPropertyOperator<SignJfbbCountBean>(){
                @Override
                public Object getProperty(SignJfbbCountBean data) {
                    StringBuilder sbr = new StringBuilder();
                    sbr.append(data.getSgnjyCount()).append(MessageManager.getMessage("signjfbb.label.countsuff", new Object[] {}));
                    return (Object)sbr.toString();
                };
            });

        }
        return signCountTable;
    }

    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            // Execute only disposes the dialog and leaves cancelFlg as it was.
            executeButton.setLocation(new Point(358, 217));
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });
        }
        return executeButton;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(275, 217));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The flag is set before dispose so it is already true when the caller resumes
                    // after the dialog closes.
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * Read by the caller after the dialog has been disposed to tell cancel from execute.
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * The response must be a List of SignJfbbCountBean: a non-list fails the cast with
     * ClassCastException, while the element type is not checked here. The response is returned
     * unchanged after it becomes the table's data list.
     */
    @Override
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        getSignCountTable().setDataList((List<SignJfbbCountBean>) response);
        return response;
    }

}
