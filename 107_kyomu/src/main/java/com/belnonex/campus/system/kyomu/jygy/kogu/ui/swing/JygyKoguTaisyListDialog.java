/*
 * Shows a read-only list of the students matched by a lecture key and a list of target conditions.
 * The constructor builds the dialog, then calls JygyKoguAppService.findTargetGakseByCrclmAndRstjk
 * synchronously. It fills a two-column table (student number, name) and a count label from the
 * result. Both the close button and the window's close box set cancelflg to true and dispose the
 * dialog, so callers read isCancelflg afterwards.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.ui.swing;

import com.belnonex.campus.domain.KougiPK;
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
import com.belnonex.campus.system.kyomu.jygy.kogu.app.JygyKoguAppService;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.JygyKoguGakseResponse;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.JygyKoguTaisyJokenRequest;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

public class JygyKoguTaisyListDialog extends CDialog implements RequestMapper {

    private static final long serialVersionUID = 8431510692371123370L;
    private JSplitPane mainSplitPane = null;
    private CPanel mainPanel = null;
    private MessagePanel messagePanel = null;
    private CLabel countLabel = null;
    private CButton cancelButton = null;
    /**
     * The flag is false until one of the two close paths sets it; the public setter can also
     * change it.
     */
    private boolean cancelflg;
    private CScrollPane cScrollPane = null;
    /** 学生リストのテーブル */
    private CListTable<JygyKoguGakseResponse> gkseListTable = null;
    private KougiPK kougiPK;

    /**
     * The lecture key is stored before the lookup runs because the lookup reads it. The query runs
     * on the calling thread inside the constructor, so an exception from the service, or a null
     * result list, makes construction fail.
     */
    public JygyKoguTaisyListDialog(Frame frame, KougiPK kougiPK,
            List<JygyKoguTaisyJokenRequest> jygyKoguTaisyJokenRequestList) {
        super(frame);
        this.kougiPK = kougiPK;
        initialize();
        // 選択された対象者のリストをセットする
        getGakseListByCrclmListAndTaisyList(jygyKoguTaisyJokenRequestList);
    }

    /**
     * 初期化処理です。
     */
    protected void initialize() {
        // The 412x584 dialog holds a 408x554 split pane as its content.
        this.setSize(new Dimension(412, 584));
        this.setContentPane(getMainSplitPane());
        this.setTitle(MessageManager.getMessage("jygykogu.dialog.titlereference"));

        // 件数表示
        setCount(0);

        // Closing the window is treated exactly like pressing the close button: the flag is set,
        // then the dialog is disposed.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                setCancelflg(true);
                dispose();
            }
        });

    }

    /**
     * このメソッドは JSplitPane を返します。 <br>
     * 
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setDividerSize(4);
            // The divider is fixed at 480 and the pane is disabled, so the user cannot move it.
            // The main panel keeps the top 480 pixels and the message panel gets the rest.
            mainSplitPane.setDividerLocation(480);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setSize(new Dimension(408, 554));
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    /**
     * このメソッドは CPanel を返します。 <br>
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // Inside the main panel the count label sits at y 9-27, the table's scroll pane at y
            // 30-441 and the close button at y 450.
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getCountLabel(), null);
            mainPanel.add(getCScrollPane(), null);
        }
        return mainPanel;
    }

    /**
     * このメソッドは MessagePanel を返します。 <br>
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    /**
     * 「件数＠件」表示用ラベルの生成<br>
     * 
     * @return countLabel CLabel 「件数＠件」のラベルを戻します。
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            /* 位置 */
            countLabel.setBounds(new Rectangle(6, 9, 192, 18));
        }
        return countLabel;
    }

    /**
     * 件数を表示します。<br>
     * 
     * @param cnt int
     */
    protected void setCount(int cnt) {

        // Each call resets the label to LEFT alignment, overriding the CENTER set when the label
        // was created. The count is inserted into the message template; for example, 12 results
        // replace the template's format placeholder with 12.
        getCountLabel().setHorizontalAlignment(SwingConstants.LEFT);
        // countLabelに対象件数文字列をセットする
        getCountLabel().setText(
                String.format(MessageManager.getMessage("jygykogu.label.count"),
                        Integer.valueOf(cnt)));
    }

    /**
     * テーブルスクロールパネル生成<br>
     * 
     * @return cScrollPane CScrollPane テーブルスクロールパネルです。
     */
    protected CScrollPane getCScrollPane() {
        if (cScrollPane == null) {
            cScrollPane = new CScrollPane();
            cScrollPane.setBounds(new java.awt.Rectangle(6, 30, 393, 411));
            // The table is placed inside a scroll pane so long result lists can scroll within the
            // 393x411 area.
            cScrollPane.setViewportView(getGkseListTable());
        }
        return cScrollPane;
    }

    /**
     * 学生リストテーブル生成<br>
     * 
     * @return gkseListTable CListTable 学生リストテーブルです。
     */
    protected CListTable<JygyKoguGakseResponse> getGkseListTable() {
        if (gkseListTable == null) {
            // Each row is a JygyKoguGakseResponse. The columns read its "gaksekno" and "shimeiC"
            // properties under headers taken from messages. Only one row can be selected, and
            // sorting is turned off.
            gkseListTable = new CListTable<JygyKoguGakseResponse>();
            gkseListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            gkseListTable.setAutoResizeColumnWidth(true);
            gkseListTable.setEnabled(true);
            gkseListTable.setSortable(false);
            gkseListTable.setRequestFocusEnabled(true);
            gkseListTable.setOpaque(true);
            gkseListTable.setColumnSelectionAllowed(false);
            gkseListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            gkseListTable.setShowGrid(true);
            gkseListTable.setShowHorizontalLines(true);
            gkseListTable.setShowVerticalLines(true);
            gkseListTable.setSize(new Dimension(899, 80));
            gkseListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            // 学籍番号追加
            gkseListTable.addItem(MessageManager.getMessage("jygykogu.ilabel.gaksekno"), "gaksekno");
            // 氏名追加
            gkseListTable.addItem(MessageManager.getMessage("jygykogu.ilabel.shimei"), "shimeiC");
        }
        return gkseListTable;
    }

    /**
     * The CLOSE attribute sets the button's appearance, and its action follows the same
     * cancel-and-dispose path as closing the window.
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new java.awt.Point(6, 450));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    setCancelflg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * Returns true once the dialog has been closed by either the button or the window.
     */
    public boolean isCancelflg() {
        return cancelflg;
    }

    public void setCancelflg(boolean cancelflg) {
        this.cancelflg = cancelflg;
    }

    protected ObjectFileManager getObjectFileManager() {
        // The file manager is looked up from the service registry on every call rather than
        // cached.
        return (ObjectFileManager) ApplicationServiceRegistry.getServiceObject(ObjectFileManager.class);
    }

    /**
     * 学生リストの取得を行います<br>
     * 
     * @param requests
     */
    protected void getGakseListByCrclmListAndTaisyList(List<JygyKoguTaisyJokenRequest> requests) {

        // 学籍リストを取得
        List<JygyKoguGakseResponse> setDataList = getJygyKoguAppServce()
                .findTargetGakseByCrclmAndRstjk(kougiPK, requests);

        // 件数表示をセット
        setCount(setDataList.size());

        // 学生テーブルに対しデータを設定
        getGkseListTable().setDataList(setDataList);

    }

    /** 業務ロジックへ処理を委譲するオブジェクトを取得します。 */
    protected JygyKoguAppService getJygyKoguAppServce() {
        // The application service is fetched from the registry each time; the constructor's lookup
        // uses this to get its data.
        return (JygyKoguAppService) ApplicationServiceRegistry
                .getServiceObject(JygyKoguAppService.class);
    }

    /**
     * The argument is returned untouched, so this dialog adds nothing to any request.
     */
    public <T> T mappingToRequest(T arg0) throws IllegalArgumentException {
        return arg0;
    }

}
