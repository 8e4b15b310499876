/*
 * Shows a table of count rows and asks the user whether to go on. The execute button clears
 * cancelFlg, while the cancel button and closing the window set it, and both buttons dispose the
 * dialog. A caller sets nyusinen, reaches the table through the public getCreateCountListTable,
 * shows the dialog and then reads isCancelFlg. Components are built lazily in a chain started by
 * initialize: getJContentPane creates the panel, which pulls in the scroll pane, which pulls in
 * the table, and each getter makes its component once and returns that same one afterwards.
 */
package com.belnonex.campus.system.nyusi.ntzk.snhb.ui.swing;

import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.nyusi.ntzk.snhb.bean.NtzkSnhbCountResponse;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * 入学志願－人会秘(通知状バッチ)志願件数を取得ダイアログ.
 *
 */
public class NtzkSnhbCountDialog extends CDialog {

    /** 全角スペース. */
    private static final String BLANK = "　";

    private static final long serialVersionUID = 5973933337484706361L;

    /** JDialogContentPane. */
    private CPanel jContentPane = null;

    /** 入学年度. */
    private Integer nyusinen;

    /** 志願者数リスト用パネル. */
    private CPanel signListPanel = null;

    /** 志願者数リスト用スクロールペイン. */
    private CScrollPane signCountScrollPane = null;

    /** 志願者数リスト用テーブル. */
    private CListTable<NtzkSnhbCountResponse> createCountListTable = null;

    /** 取消ボタン. */
    private CButton cancelButton = null;

    /** 取消フラグ. */
    private boolean cancelFlg;

    /** 実行ボタン. */
    private CButton executeButton = null;

    /**
     * This construt.
     * @wbp.parser.constructor
     */
    public NtzkSnhbCountDialog() {
        super();
        // Both constructors end in initialize, so the layout is the same with or without an owner
        // frame.
        initialize();
    }

    /**
     * This construct.
     * @param owner owner
     */
    public NtzkSnhbCountDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * This method initialize this.
     *
     */
    protected void initialize() {
        // 522 by 282 fits the list panel at y 3 with height 210 (down to y 213) and the buttons
        // placed at y 217.
        this.setSize(522, 282);
        this.setTitle(MessageManager.getMessage("ntzksnhb.title.countdialog"));
        this.setContentPane(getJContentPane());
        // ウィンドウを閉じた場合は取消扱い
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // cancelFlg starts false, so without this a window closed from its frame would
                // look like execute to the caller.
                setCancelFlg(true);
            }
        });
    }

    /**
     * This method initializes jContentPane.
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     *
     *         ContentPane
     */
    protected CPanel getJContentPane() {
        // Built only on the first call; later calls return the same panel, so the children are
        // added just once.
        if (jContentPane == null) {
            jContentPane = new CPanel();
            jContentPane.setSize(new java.awt.Dimension(610, 410));
            // The list panel is added first, then execute and cancel; getSiganListPanel in turn
            // creates the scroll pane and the table.
            jContentPane.add(getSiganListPanel(), null);
            jContentPane.add(getExecuteButton(), null);
            jContentPane.add(getCancelButton(), null);
        }
        return jContentPane;
    }

    /**
     * This method initializes signListPanel.
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     *
     *         志願者数リスト用パネル
     */
    protected CPanel getSiganListPanel() {
        if (signListPanel == null) {
            signListPanel = new CPanel();
            signListPanel.setLocation(new java.awt.Point(2, 3));
            signListPanel.setSize(new java.awt.Dimension(511, 210));
            signListPanel.add(getSiganCountScrollPane(), null);
        }
        return signListPanel;
    }

    /**
     * This method initializes signCountScrollPane.
     *
     * @return 志願者数リスト用スクロールペイン
     */
    protected CScrollPane getSiganCountScrollPane() {
        if (signCountScrollPane == null) {
            signCountScrollPane = new CScrollPane();
            signCountScrollPane.setLocation(new java.awt.Point(6, 6));
            signCountScrollPane.setSize(new java.awt.Dimension(500, 200));
            // The table is the scroll pane's viewport view, so its rows scroll within the 500 by
            // 200 area.
            signCountScrollPane.setViewportView(getCreateCountListTable());
        }
        return signCountScrollPane;
    }
    /**
     * This method initializes createCountListTable.
     *
     * @return com.belnonex.campus.system.common.ui.swing.CListTable
     *
     *         志願者数一覧用テーブル
     */
    public CListTable<NtzkSnhbCountResponse> getCreateCountListTable() {
        // Created and configured once; the three add calls below define the columns in order:
        // combined name, status, count.
        if (createCountListTable == null) {
            createCountListTable = new CListTable<NtzkSnhbCountResponse>();
            createCountListTable.setEnabled(true);
            createCountListTable.setRequestFocusEnabled(true);
            createCountListTable.setOpaque(true);
            createCountListTable.setColumnSelectionAllowed(false);
            createCountListTable.setSelectionMode(0);
            createCountListTable.setShowGrid(true);
            createCountListTable.setSortable(true);
            createCountListTable.setShowHorizontalLines(true);
            createCountListTable.setShowVerticalLines(true);
            createCountListTable.setCursor(new java.awt.Cursor(
                    java.awt.Cursor.DEFAULT_CURSOR));
            createCountListTable.setAutoResizeMode(2);

            createCountListTable.addItem(MessageManager
                    .getMessage("ntzksnhb.label.nykei"),
                    new DefaultPropertyOperator<NtzkSnhbCountResponse>() {
                        @Override
                        public Object getProperty(NtzkSnhbCountResponse response) {
                            StringBuilder sbr = new StringBuilder();
                            sbr.append(response.getSednamR());
                            sbr.append(BLANK);
                            // getNyusinen is read each time a cell is rendered, so the year set at
                            // display time drives both code-to-name lookups.
                            sbr.append(NyusiCodeUtil.getCodnamR(
                                    getNyusinen(),
                                    KubunNyusi.CODE_NYUSIGAKUBU,
                                    response.getGohgabcd()));
                            sbr.append(BLANK);
                            sbr.append(NyusiCodeUtil.getCodnamR(
                                    getNyusinen(),
                                    KubunNyusi.CODE_NYUSIGAKKA,
                                    response.getGohgakcd()));
                            return sbr.toString();
                        }
                    });

            // The string jyokyokn names the row bean's property read by getJyokyokn, so keep the
            // two in step if either is renamed; the code is shown through the NYUJYOKYO category.
            createCountListTable.addKubunItem(MessageManager
                    .getMessage("ntzksnhb.label.jyokyo"),
                    "jyokyokn", KubunNyusiCategory.NYUJYOKYO);

            createCountListTable.addItem(MessageManager
                    .getMessage("ntzksnhb.label.count"),
                    new DefaultPropertyOperator<NtzkSnhbCountResponse>() {
                        @Override
                        public Object getProperty(NtzkSnhbCountResponse response) {
                            // long plus String concatenates, so a count of 12 shows as 12 followed
                            // by the unit text from the message key.
                            return response.getSgnjyCount()
                                    + MessageManager.getMessage("ntzksnhb.label.nin");
                        }
                    });
        }
        return createCountListTable;
    }

    /**
     * @return the nyusinen
     */
    public Integer getNyusinen() {
        // Read by the name column at render time; null until setNyusinen is called.
        return nyusinen;
    }

    /**
     * @param nyusinen the nyusinen to set
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * This method initializes executeButton.
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     *
     *         実行ボタン
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            // Execute sits right of cancel: cancel at x 275, execute at x 358, both at y 217 below
            // the panel.
            executeButton.setLocation(new java.awt.Point(358, 217));
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Cleared explicitly so a dialog reused after an earlier cancel or window
                    // close reports execute this time.
                    setCancelFlg(false);
                    // dispose closes the window but the object remains, so the caller can still
                    // read isCancelFlg afterwards.
                    dispose();
                }
            });
        }
        return executeButton;
    }

    /**
     * This method initializes cancelButton.
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     *
     *         取消ボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new java.awt.Point(275, 217));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Set before dispose so the flag is already true when the caller reads it
                    // after the dialog closes.
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * @return the cancelFlg
     */
    public boolean isCancelFlg() {
        // false until execute, cancel or a window close sets it.
        return cancelFlg;
    }

    /**
     * @param cancelFlg the cancelFlg to set
     */
    public void setCancelFlg(boolean cancelFlg) {
        // Public so callers can reset the flag; the two buttons and the close listener also set it
        // through here.
        this.cancelFlg = cancelFlg;
    }

}
