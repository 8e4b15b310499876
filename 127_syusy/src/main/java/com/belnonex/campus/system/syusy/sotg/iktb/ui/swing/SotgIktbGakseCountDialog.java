/*
 * Shows per-teacher student counts in a two-column table and records the user's choice to go ahead
 * or cancel in cancelFlg, which is read through isCancelFlg. The owner constructor builds the
 * components, loads the count list and keeps the request. When execute is pressed, the dialog asks
 * the application service whether registered data exists for that request and, if it does, asks
 * the user to confirm the overwrite. Components are created lazily by their getters, and
 * initialize reaches them through getMainPanel.
 */
package com.belnonex.campus.system.syusy.sotg.iktb.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.syusy.sotg.iktb.app.SotgIktbAppService;
import com.belnonex.campus.system.syusy.sotg.iktb.bean.SotgIktbGakseCountResponse;
import com.belnonex.campus.system.syusy.sotg.iktb.bean.SotgIktbRequest;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JOptionPane;

public class SotgIktbGakseCountDialog extends CDialog {

    private static final long serialVersionUID = 8857356727349206797L;

    /**
     * Preferred widths for the table's two columns in column order; the loop in
     * getGakseCountListTable reads one entry per column index, so its length must not exceed the
     * two columns added there.
     */
    private static final int[] COLSIZE = new int[] { 350, 70 };

    private CPanel mainPanel = null;

    private CTableScrollPane gakseCountTableScrollPane = null;

    private CListTable<SotgIktbGakseCountResponse> gakseCountListTable = null;

    private CButton cancelButton = null;

    private CButton execButton = null;

    /**
     * Starts false. The window close box, the cancel button and a declined overwrite set it to
     * true; execute resets it to false first.
     */
    private boolean cancelFlg;

    /**
     * Stays null with the no-argument constructor, and execute then passes null to
     * existsRegisteredObog, whose interface documents an IllegalArgumentException for null.
     */
    private SotgIktbRequest request;

    public SotgIktbGakseCountDialog() {
        super();
        initialize();
    }

    /**
     * The list goes into the table that initialize has already created; the request is read only
     * when execute is pressed.
     */
    public SotgIktbGakseCountDialog(Frame owner, List<SotgIktbGakseCountResponse> gakseCountList,
            SotgIktbRequest request) {
        super(owner);
        initialize();
        setGakseCountList(gakseCountList);
        this.request = request;
    }

    /**
     * The 443 by 282 size frames the table (424 by 202 at 6,6, so its bottom edge is at 208) and
     * the two buttons placed at y 219.
     */
    protected void initialize() {
        this.setSize(new Dimension(443, 282));
        this.setContentPane(getMainPanel());
        // プロパティ.タイトルから取得
        this.setTitle(MessageManager.getMessage("sotgiktb.title.countdialog"));

        /** WindowsのX枠をクリックした場合、ウインドウを閉じる */
        this.addWindowListener(new WindowAdapter() {
            // Closing through the window frame counts as a cancel, so isCancelFlg returns true
            // afterwards.
            @Override
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
                dispose();
            }
        });
    }

    protected CPanel getMainPanel() {
        if (this.mainPanel == null) {
            this.mainPanel = new CPanel();
            this.mainPanel.add(getGakseCountTableScrollPane(), null);
            this.mainPanel.add(getCancelButton(), null);
            this.mainPanel.add(getExecButton(), null);
        }
        return this.mainPanel;
    }

    protected CTableScrollPane getGakseCountTableScrollPane() {
        if (this.gakseCountTableScrollPane == null) {
            this.gakseCountTableScrollPane = new CTableScrollPane();
            this.gakseCountTableScrollPane.setLocation(new Point(6, 6));
            this.gakseCountTableScrollPane.setSize(new Dimension(424, 202));
            this.gakseCountTableScrollPane.setViewportView(getGakseCountListTable());
        }
        return this.gakseCountTableScrollPane;
    }

    /**
     * Building the raw CListTable needs the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    protected CListTable<SotgIktbGakseCountResponse> getGakseCountListTable() {
        if (this.gakseCountListTable == null) {
            this.gakseCountListTable = new CListTable();
            this.gakseCountListTable.setAutoResizeColumnWidth(false);
            // Columns are added in display order, szknamR then gakseCount, which matches the two
            // COLSIZE entries.
            this.gakseCountListTable.addItem("sinriktb.listlabel.syozk", "szknamR");
            this.gakseCountListTable.addItem("sinriktb.listlabel.gaksecount", new DefaultPropertyOperator(
                    "gakseCount") {
                // value is the row's gakseCount, inserted into the message pattern by
                // String.format, so the pattern's placeholders must accept a single Long argument.
                @Override
                public Object convertValue(Object value, boolean forDisplay) {
                    return String.format(MessageManager.getMessage("sinriktb.msg.gaksecount"), value);
                }
            }, false, null);

            // カラム幅の調整
            for (int i = 0; i < COLSIZE.length; i++) {
                this.gakseCountListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
        }
        return this.gakseCountListTable;
    }

    protected CButton getCancelButton() {
        if (this.cancelButton == null) {
            this.cancelButton = new CButton();
            this.cancelButton.setLocation(new Point(198, 219));
            this.cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            this.cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return this.cancelButton;
    }

    protected CButton getExecButton() {
        if (this.execButton == null) {
            this.execButton = new CButton();
            this.execButton.setLocation(new Point(279, 219));
            this.execButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            this.execButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setCancelFlg(false); // 実行時はキャンセルしないのでfalseにしておきます。
                    // 登録済みデータがある場合は上書きの確認を行う
                    if (getSotgIktbAppService().existsRegisteredObog(request)) {
                        int result = JOptionPane.showConfirmDialog(SotgIktbGakseCountDialog.this,
                                MessageManager.getMessage("sotgiktb.warning.overwrite"),
                                MessageManager.getMessage("sotgiktb.warning.title"), JOptionPane.YES_NO_OPTION);

                        // showConfirmDialog returns 0 (YES_OPTION) only for yes; No returns 1 and
                        // closing the prompt returns -1 (CLOSED_OPTION), and both of those set the
                        // cancel flag.
                        if (result != 0) {
                            setCancelFlg(true);
                        }
                    }
                    // The dialog is disposed on every path, so the outcome is carried only by
                    // cancelFlg.
                    dispose();
                }
            });
        }
        return this.execButton;
    }

    public boolean isCancelFlg() {
        return cancelFlg;
    }

    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * Replaces the table's rows and can be called again after construction to refresh the list.
     */
    public void setGakseCountList(List<SotgIktbGakseCountResponse> gakseCountList) {
        getGakseCountListTable().setDataList(gakseCountList);
    }

    /**
     * Looks the service up from the registry on every call rather than caching it; the cast relies
     * on the registry returning a SotgIktbAppService for this key.
     */
    protected SotgIktbAppService getSotgIktbAppService() {
        return (SotgIktbAppService) ApplicationServiceRegistry.getServiceObject(SotgIktbAppService.class);
    }
}
