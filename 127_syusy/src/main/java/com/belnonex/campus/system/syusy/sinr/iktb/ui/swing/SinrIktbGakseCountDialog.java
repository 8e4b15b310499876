/*
 * Dialog that lists per-affiliation student counts for one syusynen and asks the user to confirm
 * or cancel a create or delete. The constructor builds the components, fills the table from the
 * given list and writes the syusynen into a label. The title depends on the operation type.
 * Execute sets the cancel flag to false, while Cancel and closing the window set it to true. The
 * caller reads isCancelFlg after the dialog is disposed to decide whether to run the operation.
 */
package com.belnonex.campus.system.syusy.sinr.iktb.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.syusy.sinr.iktb.bean.SinrIktbGakseCountResponse;
import com.belnonex.campus.system.syusy.sinr.iktb.bean.SinrIktbRequest;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

/**************************************************************
 * 進路活動取組登録入力画面(Swing) ModalDialog.
 ***************************************************************/
public class SinrIktbGakseCountDialog extends CDialog {

    private static final long serialVersionUID = -7634988692132721569L;

    /**
     * Preferred pixel widths for the two columns, affiliation name then student count. The loop in
     * getGakseCountListTable indexes columns by this array, so its length must not exceed the two
     * columns added there.
     */
    private static final int[] COLSIZE = new int[] {350, 70};

    /**
     * Starts false; Execute sets it false and Cancel or window closing set it true, so the caller
     * can tell a confirmation from an abort.
     */
    private boolean cancelFlg;

    private CPanel contentPanel;

    private CItemLabel syusynenItemLabel;

    private CLabel syusynenLabel;

    private CTableScrollPane gakseCountTableScrollPane;

    private CButton executeButton;

    private CButton cancelButton;

    private CListTable<SinrIktbGakseCountResponse> gakseCountListTable;

    private CLabel nendoLabel;

    /**
     * コンストラクタ.
     */
    public SinrIktbGakseCountDialog(final SinrIktbRequest.OPERATION_TYPE type, final Integer syusynen, final List<SinrIktbGakseCountResponse> dataList, final Frame parent) {
        super(parent);
        // Must run before setSyusynen, because syusynenLabel is only created inside
        // getContentPanel, which is reached from here; reversing the order would throw a
        // NullPointerException.
        this.initialize(type);
        this.setGakseCountList(dataList);
        // A null syusynen is shown as the text "null", since String.valueOf does not reject it.
        this.setSyusynen(syusynen);
    }

    /**
     * 初期化処理.
     */
    protected void initialize(final SinrIktbRequest.OPERATION_TYPE type) {
        // Closing from the title bar counts as cancel, so it is never mistaken for Execute.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(final WindowEvent e) {
                SinrIktbGakseCountDialog.this.setCancelFlg(true);
            }
        });
        // Any type other than CREATE, including null, gets the delete title, because equals on the
        // constant returns false for null.
        if (SinrIktbRequest.OPERATION_TYPE.CREATE.equals(type)) {
            this.setTitle(MessageManager.getMessage("sinriktb.title.createcountdialog"));
        } else {
            this.setTitle(MessageManager.getMessage("sinriktb.title.deletecountdialog"));
        }
        // The size is fixed, and the children below are placed at fixed coordinates inside it,
        // e.g. the buttons at y=219 fit under the table ending at y=208.
        this.setSize(new Dimension(442 + 1, 281 + 1));
        this.setContentPane(getContentPanel());
    }

    /**
     * @return cancelFlg
     */
    public boolean isCancelFlg() {
        return this.cancelFlg;
    }

    /**
     * @param cancelFlg キャンセルフラグ
     */
    public void setCancelFlg(final boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * コンテントパネルを取得.
     * @return CPanel コンテントパネル
     */
    protected CPanel getContentPanel() {
        // The panel is built once on first call, which also creates the table and buttons through
        // their getters; later calls return the same panel.
        if (this.contentPanel == null) {
            // Placed at x=120, just right of the syusynen value label spanning x=93 to 121, so its
            // fixed text follows the number.
            nendoLabel = new CLabel();
            nendoLabel.setLocation(new Point(120, 6));
            nendoLabel.setSize(new Dimension(43, 21));
            nendoLabel.setMessage("sinriktb.nendo.label");

            syusynenLabel = new CLabel();
            syusynenLabel.setLocation(new Point(93, 6));
            syusynenLabel.setSize(new Dimension(28, 21));
            syusynenLabel.setMappingFromPropertyName("syusynen");

            syusynenItemLabel = new CItemLabel();
            syusynenItemLabel.setLocation(new Point(6, 6));
            syusynenItemLabel.setMessage("sinriktb.label.syusynen");
            syusynenItemLabel.setSize(new Dimension(81, 21));
            contentPanel = new CPanel();
            contentPanel.add(syusynenItemLabel, null);
            contentPanel.add(syusynenLabel, null);
            contentPanel.add(getGakseCountTableScrollPane(), null);
            contentPanel.add(getExecuteButton(), null);
            contentPanel.add(getCancelButton(), null);
            contentPanel.add(nendoLabel, null);
        }
        return this.contentPanel;
    }

    /**
     * 学年別人数テーブルのスクロールペインを取得.
     * @return CTableScrollPane gakseCountTableScrollPane
     */
    protected CTableScrollPane getGakseCountTableScrollPane() {
        if (this.gakseCountTableScrollPane == null) {
            this.gakseCountTableScrollPane = new CTableScrollPane();
            this.gakseCountTableScrollPane.setBounds(new Rectangle(6, 33, 424, 175));
            this.gakseCountTableScrollPane.setViewportView(this.getGakseCountListTable());
        }
        return this.gakseCountTableScrollPane;
    }

    /**
     * 「実行」ボタン.
     * @return CButton
     */
    protected CButton getExecuteButton() {
        if (this.executeButton == null) {
            this.executeButton = new CButton();
            this.executeButton.setLocation(new Point(279, 219));
            this.executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            // The listener is attached once because the button is created only while the field is
            // null.
            this.executeButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(final ActionEvent e) {
                    // The flag is cleared before dispose, so the caller sees a confirmation once
                    // the dialog closes.
                    SinrIktbGakseCountDialog.this.setCancelFlg(false);
                    SinrIktbGakseCountDialog.this.dispose();
                }
            });
        }
        return this.executeButton;
    }

    /**
     * 「キャンセル」ボタン.
     * @return CButton
     */
    protected CButton getCancelButton() {
        if (this.cancelButton == null) {
            this.cancelButton = new CButton();
            this.cancelButton.setLocation(new Point(198, 219));
            this.cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            this.cancelButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(final ActionEvent e) {
                    // The flag is set before dispose, so the caller skips the operation.
                    SinrIktbGakseCountDialog.this.setCancelFlg(true);
                    SinrIktbGakseCountDialog.this.dispose();
                }
            });
        }
        return this.cancelButton;
    }

    /**
     * 学年別人数テーブルを取得.
     * @return CListTable 学年別人数一覧テーブル
     */
    protected CListTable<SinrIktbGakseCountResponse> getGakseCountListTable() {
        if (this.gakseCountListTable == null) {
            this.gakseCountListTable = new CListTable<SinrIktbGakseCountResponse>();
            this.gakseCountListTable.setAutoResizeColumnWidth(false);
            this.gakseCountListTable.addItem("sinriktb.listlabel.syozk", "szknamR");
            // 学生数を整形して表示
            this.gakseCountListTable.addItem("sinriktb.listlabel.gaksecount", new DefaultPropertyOperator("gakseCount") {
                public Object convertValue(final Object value, final boolean content) {
                    // The message text is used as a String.format pattern with the gakseCount
                    // value as its only argument, so the pattern decides how e.g. 35 is worded.
                    return String.format(MessageManager.getMessage("sinriktb.msg.gaksecount"), value);
                }
            }, false, null);
            // Widths are applied only after both columns exist, since getColumn(i) needs column i
            // to be present.
            for (int i = 0; i < COLSIZE.length; i++) {
                this.gakseCountListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
        }
        return this.gakseCountListTable;
    }

    /**
     * 学年別人数リストをセットする.
     * @param gakseCountList 学年別人数リスト
     */
    public void setGakseCountList(final List<SinrIktbGakseCountResponse> gakseCountList) {
        // Replaces the table rows with the given list; the table is created on demand if not yet
        // built.
        this.getGakseCountListTable().setDataList(gakseCountList);
    }

    /**
     * 修学年を設定する.
     * @param syusynen 修学年
     */
    public void setSyusynen(final Integer syusynen) {
        // Relies on getContentPanel having already created syusynenLabel, which the constructor
        // ensures by calling initialize first.
        this.syusynenLabel.setText(String.valueOf(syusynen));
    }
}
