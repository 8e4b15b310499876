/*
 * Shows a list of entrance-exam category rows as a table of three columns: a per-row checkbox, the
 * faculty and department names, and a judgment kind. The table sits in a scroll pane with
 * select-all and deselect-all buttons below it. The caller first fills the table with
 * paintGohiNyksyListTable. It then checks the selection with verify, or collects the checked rows
 * with getUpdateRequest or getExcuteTargetList. mappingSelectedPKList restores check marks from a
 * list of keys. Every reader assumes the checkbox is in view column 0 and that table row i is
 * element i of the data list.
 */
package com.belnonex.campus.system.nyusi.gohi.hntb.ui.swing;

import com.belnonex.campus.domain.NNyksyPK;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.nyusi.gohi.hntb.bean.GohiHntbNyksyInfoResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Every row-reading method casts getValueAt(row, 0) to CCheckBox, so the execute column must stay
 * the first item added in paintGohiNyksyListTable.
 */
public class GohiHntjyokenListPanel extends CPanel implements StateVerifiable {

    private static final long                    serialVersionUID = 412860658114064821L;

    /**
     * Widths for the three columns in the order paintGohiNyksyListTable adds them: checkbox,
     * faculty and department, judgment kind.
     */
    private static final int[]                   COLSIZE          = { 30, 650, 250 };
    private CScrollPane                          nyksyScrollPane;
    private CListTable<GohiHntbNyksyInfoResponse>                  nyksyListTable;
    /**
     * Reassigned by getTaisyoCheckBox and by both button handlers, so it holds whichever checkbox
     * was touched last, not one fixed row's box.
     */
    private CCheckBox                            taisyoCheckBox;
    /**
     * Entrance year read when the department column's value is computed, for looking up code
     * names.
     */
    private Integer                              nyusinen;
    private List<GohiHntbNyksyInfoResponse>                        nyksyList;
    private CButton                              allSelectBtn;
    private CButton                              allKaijyoBtn;


    public GohiHntjyokenListPanel() {
        initialize();
    }

    /**
     * initialize
     * 
     * ―――――――――――――――――――――――――――――――――――――――――――――――――――――――
     * 
     * 【説  明】 画面部品の初期化
     * 
     * 【引  数】 なし
     * 
     * 【戻り値】 なし
     * 
     * ―――――――――――――――――――――――――――――――――――――――――――――――――――――――
     */
    protected void initialize() {

        // The layout is absolute: the scroll pane ends at y = 2 + 420 = 422, and the buttons are
        // placed at y = 427 below it.
        this.setBounds(new Rectangle(1, 0, 924, 453));
        this.setName(MessageManager.getMessage("gohihntb.label.nyksylist"));
        // Building the scroll pane also creates nyksyListTable through getNyksyListTable, which
        // paintGohiNyksyListTable later uses through the field directly.
        this.add(getNyksyScrollPane(), null);

        // 全選択ボタン
        this.add(getAllSelectBtn(), null);
        // 全解除ボタン
        this.add(getAllKaijyoBtn(), null);

    }

    /**
     * getNyksyScrollPane
     *  
     * ―――――――――――――――――――――――――――――――――――――――――――――――――――――――
     * 
     * 【説  明】 nyksyScrollPaneを返す
     * 
     * 【引  数】 なし
     * 
     * 【戻り値】 nyksyScrollPane
     * 
     * ―――――――――――――――――――――――――――――――――――――――――――――――――――――――
     */
    protected CScrollPane getNyksyScrollPane() {
        // Created once and then reused, so initialize and later callers share the same scroll pane
        // and table.
        if ( nyksyScrollPane == null ) {
            nyksyScrollPane = new CScrollPane();
            nyksyScrollPane.setBounds(new Rectangle(2, 2, 920, 420));
            nyksyScrollPane.setViewportView(getNyksyListTable());
        }
        return nyksyScrollPane;
    }

    /**
     * getNyksyListTable
     *  
     * ―――――――――――――――――――――――――――――――――――――――――――――――――――――――
     * 
     * 【説  明】 nyksyListTableを返す
     * 
     * 【引  数】 なし
     * 
     * 【戻り値】 nyksyListTable
     * 
     * ―――――――――――――――――――――――――――――――――――――――――――――――――――――――
     */
    protected CListTable<GohiHntbNyksyInfoResponse> getNyksyListTable() {
        if ( nyksyListTable == null ) {
            nyksyListTable = new CListTable<GohiHntbNyksyInfoResponse>();
        }

        return nyksyListTable;
    }

    /**
     * paintGohiNyksyListTable
     * 
     * ―――――――――――――――――――――――――――――――――――――――――――――――――――――――
     * 
     * 【説  明】 nyksyListTableに値設定
     * 
     * 【引  数】 nyksyList 入試区分情報一覧、nyusinen 入試年度
     * 
     * 【戻り値】 なし
     * 
     * ―――――――――――――――――――――――――――――――――――――――――――――――――――――――
     */
    public void paintGohiNyksyListTable(List<GohiHntbNyksyInfoResponse> nyksyList, Integer nyusinen) {

        // The year is stored before the table gets its data, because the department column's
        // operator reads getNyusinen when it produces values.
        this.setNyksyList(nyksyList);
        this.setNyusinen(nyusinen);

        // Clears the previous items and data so that repeated calls rebuild the columns instead of
        // appending to them.
        nyksyListTable.clearAll();
        nyksyListTable.clear();
        nyksyListTable.setEnabled(true);
        nyksyListTable.setRequestFocusEnabled(true);
        nyksyListTable.setOpaque(true);
        nyksyListTable.setColumnSelectionAllowed(false);
        // 0 is ListSelectionModel.SINGLE_SELECTION, so only one row at a time can be highlighted;
        // checking boxes is separate from this.
        nyksyListTable.setSelectionMode(0);
        nyksyListTable.setShowGrid(true);
        // Sorting stays off because getUpdateRequest pairs table row i with data-list element i.
        nyksyListTable.setSortable(false);
        nyksyListTable.setShowHorizontalLines(true);
        nyksyListTable.setShowVerticalLines(true);
        nyksyListTable.setCursor(new Cursor(0));
        nyksyListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
        // Keeps the checkbox as view column 0, which is where every getValueAt(i, 0) cast looks
        // for it.
        nyksyListTable.getTableHeader().setReorderingAllowed(false);

        // 実行
        nyksyListTable.addItem("gohihntb.label.execute", new DefaultPropertyOperator<GohiHntbNyksyInfoResponse>() {
            public Object getProperty(GohiHntbNyksyInfoResponse data) {
                // Returns a fresh checkbox on each call rather than a shared instance.
                return getTaisyoCheckBox();
            }
        });

        // 系
        nyksyListTable.addItem("gohihntb.label.nykei", new DefaultPropertyOperator<GohiHntbNyksyInfoResponse>() {
            @Override
            public Object getProperty(GohiHntbNyksyInfoResponse data) {
                String nyugab = NyusiCodeUtil.getCodnamR(getNyusinen(), KubunNyusi.CODE_NYUSIGAKUBU, data.getNyugabcd());
                String nyugak = NyusiCodeUtil.getCodnamR(getNyusinen(), KubunNyusi.CODE_NYUSIGAKKA, data.getNyugakcd());
                return String.format("%s　%s", nyugab, nyugak);
            }
        });

        // 判定区分
        nyksyListTable.addKubunItem("gohihntb.label.hanteikn", "hanteikn", KubunNyusiCategory.HANTETAISYO);

        // JTable に data を設定
        this.getNyksyListTable().setDataList(nyksyList);

        // 横幅サイズ設定
        this.getNyksyListTable().setColumnWidth(COLSIZE);
    }

    /**
     * getTaisyoCheckBox
     * ―――――――――――――――――――――――――――――――――――――――――――――――――――――――
     * 
     * 【説  明】 選択エリア用の「taisyoCheckBox」を新規作成
     * 
     * 【引  数】 なし
     * 
     * 【戻り値】 taisyoCheckBox
     * 
     * ―――――――――――――――――――――――――――――――――――――――――――――――――――――――
     */
    protected CCheckBox getTaisyoCheckBox() {
        // A new instance is made on every call, so the field is replaced each time and does not
        // track a single row.
        taisyoCheckBox = new CCheckBox();

        // サイズ設定
        taisyoCheckBox.setSize(new Dimension(29, 21));
        taisyoCheckBox.setHorizontalAlignment(SwingConstants.CENTER);

        return taisyoCheckBox;
    }

    /**
     * @return nyksyList
     */
    public List<GohiHntbNyksyInfoResponse> getNyksyList() {
        return nyksyList;
    }

    /**
     * @param nyksyList セットする nyksyList
     */
    public void setNyksyList(List<GohiHntbNyksyInfoResponse> nyksyList) {
        this.nyksyList = nyksyList;
    }

    /**
     * @return nyusinen
     */
    public Integer getNyusinen() {
        return nyusinen;
    }

    /**
     * @param nyusinen セットする nyusinen
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * isChecked
     *
     *  ―――――――――――――――――――――――――――――――――――――――――――――――――――――――
     * 
     * 【説  明】 チェックされた行が一つでもあるか判定
     * 
     * 【引  数】 なし
     * 
     * 【戻り値】 チェックされた行があれば true
     * 
     *  ―――――――――――――――――――――――――――――――――――――――――――――――――――――――
     */
    public boolean isChecked() {
        // An empty table returns false, so verify reports an error when there are no rows.
        for ( int i = 0; i < getNyksyListTable().getRowCount(); i++ ) {
            if ( ((CCheckBox) getNyksyListTable().getValueAt(i, 0)).isSelected() ) {
                return true;
            }
        }
        return false;
    }

    /**
     * getAllSelectBtn
     * ―――――――――――――――――――――――――――――――――――――――――――――――――――――――
     * 
     * 【説  明】 ALL選択ボタン作成
     * 
     * 【引  数】 なし
     * 
     * 【戻り値】 allSelectBtn
     * 
     * ―――――――――――――――――――――――――――――――――――――――――――――――――――――――
     */
    // All選択
    protected CButton getAllSelectBtn() {

        if (allSelectBtn == null) {
            // All選択
            allSelectBtn = new CButton();
            allSelectBtn.setLocation(new Point(2, 427));
            allSelectBtn.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);

            // Sets each row's box, then repaints, because changing the box objects alone does not
            // redraw the table.
            allSelectBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    for ( int row = 0; row < getNyksyListTable().getRowCount(); row++ ) {
                        taisyoCheckBox = getXRowsCheckBox(row);
                        // チェックボックスを選択
                        taisyoCheckBox.setSelected(true);
                    }
                    getNyksyListTable().repaint();
                }
            });
        }
        return allSelectBtn;

    }
    /**
     * getAllKaijyoBtn
     * ―――――――――――――――――――――――――――――――――――――――――――――――――――――――
     * 
     * 【説  明】 All解除ボタン作成
     * 
     * 【引  数】 なし
     * 
     * 【戻り値】 allKaijyoBtn
     * 
     * ―――――――――――――――――――――――――――――――――――――――――――――――――――――――
     */
    // All解除
    protected CButton getAllKaijyoBtn() {

        if (allKaijyoBtn == null) {
            // All解除
            allKaijyoBtn = new CButton();
            // Placed at x = 117 on the same row as the select-all button, which is at x = 2.
            allKaijyoBtn.setLocation(new Point(117, 427));
            allKaijyoBtn.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            allKaijyoBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    for ( int row = 0; row < getNyksyListTable().getRowCount(); row++ ) {
                        taisyoCheckBox = getXRowsCheckBox(row);
                        // チェックボックスを選択解除
                        taisyoCheckBox.setSelected(false);
                    }
                    getNyksyListTable().repaint();
                }
            });
        }
        return allKaijyoBtn;

    }

    /**
     * getXRowsCheckBox
     * ――――――――――――――――――――――――――――――――――――――――――――――――――――――――
     * 
     * 【説  明】 指定行のチェックボックスを返す
     * 
     * 【引  数】 row 行番号
     * 
     * 【戻り値】 指定行のチェックボックス
     * 
     * ――――――――――――――――――――――――――――――――――――――――――――――――――――――――
     */
    public CCheckBox getXRowsCheckBox(int row) {
        // Throws ClassCastException if column 0 holds anything other than a CCheckBox.
        return ((CCheckBox) getNyksyListTable().getValueAt(row, 0));
    }

    /**
     * 実行処理でUpdateされるListを返す。
     *
     * @return updateList
     */
    public List<GohiHntbNyksyInfoResponse> getUpdateRequest() {
        // 業務データ全体更新
        getNyksyListTable().commit();

        // commit runs first so that the data list reflects edits made in the table before rows are
        // picked out by index.
        List<GohiHntbNyksyInfoResponse> responseList = getNyksyListTable().getDataList();
        List<GohiHntbNyksyInfoResponse> updateList = new ArrayList<GohiHntbNyksyInfoResponse>();

        // チェックされた行のみ抽出
        for ( int i = 0; i < getNyksyListTable().getRowCount(); i++ ) {
            if ( ((CCheckBox) getNyksyListTable().getValueAt(i, 0)).isSelected() ) {
                GohiHntbNyksyInfoResponse addResponse = responseList.get(i);
                // Relies on row i matching element i, which the disabled sorting preserves; the
                // rows are returned in table order.
                updateList.add(addResponse);
            }
        }

        return updateList;
    }
    /**
     * verify
     * ――――――――――――――――――――――――――――――――――――――――――――――――――――――――
     * 
     * 【説  明】 検証処理（未チェック時はエラーメッセージ出力）
     * 
     * 【引  数】 messageViewer
     * 
     * 【戻り値】 検証結果
     * 
     * ――――――――――――――――――――――――――――――――――――――――――――――――――――――――
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // Fails with the check-error message unless at least one row is checked.
        if ( !isChecked() ) {
            addErrorMessage(messageViewer, "gohihntb.message.checkerror");
            return false;
        }

        return true;
    }

    /**
     * Builds one key per checked row, in table order, from that row's data object.
     */
    protected List<NNyksyPK> getExcuteTargetList() {
        List<NNyksyPK> executeTargetList = new ArrayList<NNyksyPK>();
        for ( int i = 0; i < getNyksyListTable().getRowCount(); i++ ) {
            if ( getXRowsCheckBox(i).isSelected() ) {
                // 実行対象入力情報
                executeTargetList.add(createNyksyPK(getNyksyListTable().getData(i)));
            }

        }

        return executeTargetList;
    }

    protected void mappingSelectedPKList(List<NNyksyPK> pkList) {
        for ( int i = 0; i < getNyksyListTable().getRowCount(); i++ ) {
            GohiHntbNyksyInfoResponse data = getNyksyListTable().getData(i);
            NNyksyPK pk = createNyksyPK(data);
            // Uses List.contains, so a row matches when NNyksyPK.equals does; rows without a match
            // are unchecked, and an empty list clears every box.
            getXRowsCheckBox(i).setSelected(pkList.contains(pk));
        }

        getNyksyListTable().repaint();
    }

    /**
     * Creates a new key and fills it from the response with PropertyUtil.copyProperty, one key per
     * call.
     */
    protected NNyksyPK createNyksyPK(GohiHntbNyksyInfoResponse response) {
        NNyksyPK pk = new NNyksyPK();
        PropertyUtil.copyProperty(pk, response);
        return pk;
    }

}
