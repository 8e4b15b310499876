/*
 * Builds a dialog that shows a two-column table of per-group student counts and a year value, and
 * lets the user confirm or cancel. Components are created lazily by their getters, and initialize
 * wires them into the content pane, so the table and labels exist before the constructor fills
 * them. Both buttons and the window-close action set a shared cancel flag, and the buttons also
 * dispose the dialog. The caller then reads isCancelFlg to decide whether to go on.
 */
package com.belnonex.campus.system.kenko.kenk.jstb.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kenko.kenk.jstb.bean.KenkJstbResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * 受信状態一覧作成 子画面クラスです。
 */
public class KenkJstbCountDialog extends CDialog {

    private static final long serialVersionUID = 2911518881823539534L;

    /** デフォルトのテーブルカラム幅 */
    private static final int COLSIZE[] = { 400, 100 };

    private CPanel contentPanel = null;
    /** 対象学生件数一覧テーブル */
    private CListTable<KenkJstbResponse> gakseCountTable = null;
    // キャンセル判断フラグ
    private boolean cancelFlg;
    private CPanel syozkGakseListPanel = null;
    /** キャンセルボタン*/
    private CButton cancelButton = null;
    /** 作成ボタン */
    private CButton executeButton = null;
    private CScrollPane syozkGakseListScrollPane = null;
    private CItemLabel jyusinnenItemLabel = null;
    private CLabel nendoLabel = null;
    private CLabel jusinnenLabel = null;

    /**
     * コンストラクタ。
     */
    public KenkJstbCountDialog(Frame pf) {
        super(pf);
        initialize();
    }

    /**
     * コンストラクタ。
     * @param   gakseCountList 集計レコードリスト
     * @param   owner 親フレーム
     * @param   jusinnen 受信年度
     */
    public KenkJstbCountDialog(List<KenkJstbResponse> gakseCountList, Frame owner, Integer jusinnen) {
        super(owner);
        initialize();
        // Order matters: the table and the year label are only created inside initialize, so both
        // setters must run after it, or setJusinnen would hit a null label.
        setGakseCountList(gakseCountList);
        setJusinnen(jusinnen);
    }

    protected void initialize() {
        setSize(522,282);
        setContentPane(getContentPanel());
        setTitle(MessageManager.getMessage("kenkjstb.title.countdialog",
                new Object[] {}));
        // Closing the window from its frame counts as a cancel, so a caller checking isCancelFlg
        // does not go on as if execute had been pressed.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
            }
        });
    }

    /**
     * Created on the first call only; later calls return the same panel, so the child components
     * are added just once.
     */
    protected CPanel getContentPanel() {
        if (contentPanel == null) {
            contentPanel = new CPanel();
            contentPanel.setSize(new Dimension(610, 410));
            contentPanel.add(getGakseListPanel(), null);
            contentPanel.add(getExecuteButton(), null);
            contentPanel.add(getCancelButton(), null);
        }
        return contentPanel;
    }

    /**
     * Also creates the three labels; jusinnenLabel, at x 93, receives the year text later through
     * setJusinnen, while the other two take their text from message keys.
     */
    protected CPanel getGakseListPanel() {
        if (syozkGakseListPanel == null) {
            jusinnenLabel = new CLabel();
            jusinnenLabel.setLocation(new Point(93, 6));
            jusinnenLabel.setSize(new Dimension(30, 21));
            nendoLabel = new CLabel();
            nendoLabel.setLocation(new Point(126, 6));
            nendoLabel.setSize(new Dimension(36, 21));
            nendoLabel.setMessage("kenkjstb.ilabel.nendo");
            jyusinnenItemLabel = new CItemLabel();
            jyusinnenItemLabel.setLocation(new Point(6, 6));
            jyusinnenItemLabel.setMessage("kenkjstb.ilabel.jusinnendo");
            syozkGakseListPanel = new CPanel();
            syozkGakseListPanel.setSize(new Dimension(511, 210));
            syozkGakseListPanel.setLocation(new Point(2, 3));
            syozkGakseListPanel.add(getGakseCountScrollPane(), null);
            syozkGakseListPanel.add(jyusinnenItemLabel, null);
            syozkGakseListPanel.add(nendoLabel, null);
            syozkGakseListPanel.add(jusinnenLabel, null);
        }
        return syozkGakseListPanel;
    }

    protected JScrollPane getGakseCountScrollPane() {
        if (syozkGakseListScrollPane == null) {
            syozkGakseListScrollPane = new CScrollPane();
            syozkGakseListScrollPane.setSize(new Dimension(500, 175));
            syozkGakseListScrollPane.setLocation(new Point(6, 33));
            syozkGakseListScrollPane.setViewportView(getGakseCountTable());
        }
        return syozkGakseListScrollPane;
    }

    /**
     * Hands the given list to the table as its rows; getGakseCountTable creates the table first if
     * it does not exist yet.
     */
    protected void setGakseCountList(List<KenkJstbResponse> countList) {
        getGakseCountTable().setDataList(countList);
    }

    protected CListTable<KenkJstbResponse> getGakseCountTable() {
        if (gakseCountTable == null) {
            gakseCountTable = new CListTable<KenkJstbResponse>();
            // Only one row can be selected at a time; sorting, column reordering and automatic
            // column resizing are turned off, so the widths from COLSIZE stay as set.
            gakseCountTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            gakseCountTable.setSortable(false);
            gakseCountTable.getTableHeader().setReorderingAllowed(false);
            gakseCountTable.setAutoResizeColumnWidth(false);

            // Column 0 shows the szknamR property of each row; column 1, added next, reads
            // gakseCount.
            gakseCountTable.addItem("kenkjstb.listtitle.syozk", "szknamR");
            gakseCountTable.addItem("kenkjstb.listtitle.taisyonum", new DefaultPropertyOperator("gakseCount",
                    4) {
                public Object convertValue(Object value, boolean enable) {
                    // Passes the raw count through a message pattern as its only argument, so the
                    // cell shows formatted text rather than the bare number.
                    return MessageManager.getMessage("kenkjstb.msg.gaksecount", new Object[]{value});
                }
            });

            // セルのサイズを指定
            for (int i = 0; i < COLSIZE.length; i++) {
                gakseCountTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }

        }
        return gakseCountTable;
    }

    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setLocation(new Point(358, 217));
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Clears the flag before closing, which overwrites a true value left by an
                    // earlier close; the caller reads it once the dialog is gone.
                    setCancelFlg(false);
                    KenkJstbCountDialog.this.dispose();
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
                public void actionPerformed(ActionEvent e) {
                    // Marks the run as cancelled before disposing, so the caller sees true after
                    // the dialog closes.
                    setCancelFlg(true);
                    KenkJstbCountDialog.this.dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * True after cancel or a window close, false after execute, and also false if neither has
     * happened yet.
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }


    public void setJusinnen(Integer jusinnen) {
    	// Shows the year as plain text; a null value is shown as the text "null", because
    	// String.valueOf(Object) is used.
    	jusinnenLabel.setText(String.valueOf(jusinnen));
    }

}
