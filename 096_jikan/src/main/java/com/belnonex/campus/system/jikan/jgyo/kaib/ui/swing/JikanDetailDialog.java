/*
 * Dialog that shows a list of JikanDetailMergeBean rows in a nine-column table inside a titled
 * scroll pane, with a close button underneath. The constructor builds the layout in init, then
 * loads the list into the table, then writes the row count into the border title. cancelFlg is set
 * to true both by the close button and by the window-closing event, and callers can read it
 * through isCancelFlg.
 */
package com.belnonex.campus.system.jikan.jgyo.kaib.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.JikanDetailMergeBean;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.text.DecimalFormat;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

public class JikanDetailDialog extends CDialog {

    private static final long serialVersionUID = 5389924300898281232L;

    // キャンセルボタンの処理を判断するためのフラグ
    private boolean cancelFlg;

    // 画面自体
    private CPanel jContentPane;

    // 取得結果全てを表示するためのテーブル
    private CTableScrollPane listPanel;

    // 閉じるボタン
    private CButton cancelButton;

    // 表
    private CListTable<JikanDetailMergeBean> countTable;

    /**
     * One preferred width per table column, matched by index to the order of the add calls in
     * getCountTable. For example, index 6 is rsunamR at 200. Removing a column without shortening
     * this array makes getColumn fail for the missing index.
     */
    private final Integer[] columnSize = new Integer[] { 40, 30, 30, 50, 50, 50, 200, 100, 100 };

    /**
     * コンストラクタ
     * 
     * @param owner 親フレーム
     * @param jikanList 時間割詳細リスト
     */
    public JikanDetailDialog(Frame owner, List<JikanDetailMergeBean> jikanList) {
        super(owner);
        // init has to run first, because setDataList and the count title both rely on the table
        // and scroll pane that init creates.
        init();
        this.getCountTable().setDataList(jikanList);
        this.displayFindResultCount(jikanList.size());
    }

    private void init() {

        this.setTitle(MessageManager.getMessage(getLocale(), "jgyokaib.title.dialog"));

        this.setSize(950, 660);

        // タイトルを設定します。
        this.setTitle(MessageManager.getMessage("jgyokaib.title.dialog"));

        this.setResizable(false);
        this.setContentPane(getJContentPane());
        // Closing the window only sets the flag. Whether the dialog is then disposed depends on
        // its default close operation.
        this.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent e) {
                setCancelFlg(true);
            }
        });

    }

    protected CPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new CPanel();
            jContentPane.setSize(new Dimension(938, 588));

            jContentPane.add(getListPanel(), null);
            jContentPane.add(getCancelButton(), null);
        }
        return jContentPane;
    }

    protected CTableScrollPane getListPanel() {
        if (listPanel == null) {
            listPanel = new CTableScrollPane();
            listPanel.setLocation(new Point(2, 3));
            // The pane spans y 3 to 591, so the close button at y 595 sits just below it.
            listPanel.setSize(new Dimension(939, 588));
            // This title is only a starting value; displayFindResultCount replaces it with the
            // formatted row count.
            listPanel.setBorder(BorderFactory.createTitledBorder(null, MessageManager
                    .getMessage("jgyokaib.label.findresult"), TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION, null, null));
            listPanel.setViewportView(getCountTable());
        }
        return listPanel;
    }

    protected CListTable<JikanDetailMergeBean> getCountTable() {

        if (countTable == null) {
            countTable = new CListTable<JikanDetailMergeBean>();

            // 自動列幅調整の無効化
            countTable.setAutoResizeColumnWidth(false);

            // テーブルのカラムを単一選択のみに変更
            countTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            // Code items show a name looked up from the given code table, and kubun items show the
            // category name, instead of the raw value.
            countTable.addCodeItem("jgyokaib.table.column.kaikoki", "jkikancd", KubunKyomu.CODE_KIKAN);
            countTable.addKubunItem("jgyokaib.table.column.yobikn", "yobikn", KubunCommonCategory.YOBI,
                    KubunDisplayType.NAME);
            countTable.addCodeItem("jgyokaib.table.column.jigen", "jigencd", KubunKyomu.CODE_JIGEN,
                    CodeDisplayType.CODNAM_R);

            countTable.addItem("jgyokaib.table.column.risyunen", "risyunen");
            countTable.addItem("jgyokaib.table.column.kougicd", "kougicd");
            countTable.addItem("jgyokaib.table.column.jikanno", "jikanNo");
            countTable.addItem("jgyokaib.table.column.rsunamc", "rsunamR");
            countTable.addItem("jgyokaib.table.column.kyoin", "jikttnams");
            countTable.addItem("jgyokaib.table.column.kyost", "jikkynams");
        }

        // Runs on every call of this getter, so the column widths are reapplied each time the
        // table is fetched.
        initCountTable();
        return countTable;
    }

    /**
     * テーブルの初期化（各列の幅の設定）を行います。
     */
    protected void initCountTable() {

        for (int i = 0; i < columnSize.length; i++) {
            countTable.getColumnModel().getColumn(i).setPreferredWidth(columnSize[i]);
        }
    }

    /**
     * 閉じるボタン
     * 
     * @return 閉じるボタン
     */
    protected CButton getCancelButton() {

        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(9, 595));
            cancelButton.setSize(new Dimension(82, 26));
            cancelButton.setMessage("close.button");
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The flag is set before dispose, so it is already true when a caller checks
                    // it after the dialog closes.
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * @return cancelFlg
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * @param cancelFlg セットする cancelFlg
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    protected void displayFindResultCount(int count) {

        // The count is first formatted with a DecimalFormat pattern taken from messages; with a
        // pattern such as #,##0, 1234 becomes 1,234. That text is then placed into the findresult
        // message through String.format, so the message needs a matching placeholder.
        DecimalFormat decimalFormat = new DecimalFormat(MessageManager
                .getMessage("jgyokaib.dialog.resultcount.format"));

        // This cast holds because getListPanel always installs a TitledBorder.
        TitledBorder titledBorder = (TitledBorder) getListPanel().getBorder();
        titledBorder.setTitle(String.format(MessageManager.getMessage(getLocale(),
                "jgyokaib.label.findresult"), decimalFormat.format(count)));
        titledBorder.setTitleColor(Color.BLACK);
    }
}
