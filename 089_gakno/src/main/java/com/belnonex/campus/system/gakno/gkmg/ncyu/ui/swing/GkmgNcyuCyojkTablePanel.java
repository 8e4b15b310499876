/*
 * Shows one table row per response record and, for each Code in cysykiList, a pair of columns: a
 * checkbox and a date panel that the checkbox enables or clears. setCysykiList builds or resizes
 * the columns, and mappingFromResponse loads the rows. The cell creators pair each checkbox with
 * its date panel through the shared checkBoxList. Each checkbox remembers whether it started
 * checked and which HCyojk it came from, so getHCyojkList, isChanged and verify can compare the
 * current inputs against that starting state. Registered ChangeListeners are told of each data
 * load, each checkbox action and each date change.
 */
package com.belnonex.campus.system.gakno.gkmg.ncyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HCyojk;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.InputCheckedTarget;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.GroupTableHeader;
import com.belnonex.campus.framework.ui.swing.component.HeaderGroup;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuCyojkTableResponse;
import com.belnonex.campus.system.hojin.common.enums.OperationType;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 在学期間登録テーブルパネル クラス.<br>
 */
public class GkmgNcyuCyojkTablePanel extends CPanel
        implements ResponseMapper, StateVerifiable, StateChangeChecker,
        InputCheckedTarget, InputCheckable, PropertyChangeListener, ActionListener {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -7329298807721075533L;
    
    /** テーブルの各列コンポーネントの初期値あるいは幅のセット用定数 */
    private static final int[] COLSIZE_CYOJK_LIST = {
        21,
        130,
    };
    
    
    /** 内部イベントリスナー格納 */
    private final List<ChangeListener> listeners = new ArrayList<ChangeListener>();

    /** 在学期間登録テーブル */
    private CFixedColumnTable<GkmgNcyuRowData> cyojkListTablePane;
    
    /** 在学期間解除状況区分リスト */
    private List<Code> cysykiList = new ArrayList<Code>();
    
    /** Response:在学期間登録表示Bean リスト（Select結果セット格納用） */
    private List<GkmgNcyuCyojkTableResponse> gkmgNcyuCyojkTableResponseList;
    
    /** 在学年度 */
    private Integer cyosynen;

    /** 在学区分コード */
    private String cyokkrcd;
    
    /** 在学期間・解除日登録のチェックボックスコンポーネントリスト */
    private List<GkmgNcyuCheckBox> checkBoxList = new ArrayList<GkmgNcyuCheckBox>();
    
    /** 最上段ヘッダコンポーネント設定用List */
    private List<HeaderGroup> tableHeaderGroupList = new ArrayList<HeaderGroup>();
    
    /** 第2段ヘッダコンポーネント設定用List */
    private List<HeaderGroup> contentHeaderGroupList = new ArrayList<HeaderGroup>();
    
    
    /**
     * コンストラクタ.<br>
     */
    public GkmgNcyuCyojkTablePanel() {
        super();
        initialize();
    }
    
    /**
     * パネルの初期化をする。
     */
    protected void initialize() {
        this.setBounds(new Rectangle(0, 0, 915, 225));
        // Starts the response list empty, so its getter does not return null before the setter or
        // mappingFromResponse runs.
        gkmgNcyuCyojkTableResponseList = new ArrayList<GkmgNcyuCyojkTableResponse>();
    }
    

    /**
     * ＜在学期間登録テーブルパネル＞ を取得します。
     * 
     * @return ＜在学期間登録テーブルパネル＞
     */
    protected CFixedColumnTable<GkmgNcyuRowData> getCyojkListTablePane() {
        // Created once on first use. One fixed column holds the row titles, and the checkbox/date
        // pairs scroll horizontally beside it.
        if ( cyojkListTablePane == null ) {
            cyojkListTablePane = new CFixedColumnTable<GkmgNcyuRowData>();
            cyojkListTablePane.setBounds(new java.awt.Rectangle(
                    6, 7, 906, 213));
            cyojkListTablePane.setHorizontalScrollBarPolicy(
                    JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            cyojkListTablePane.setVerticalScrollBarPolicy(
                      JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            // Rows and headers are 21 pixels high, matching the 21-pixel preferred height given to
            // each date panel in the cell creator.
            cyojkListTablePane.getTable().setRowHeight(21);
            cyojkListTablePane.getTable().setTableHeaderHeight(21);
            cyojkListTablePane.setFixedColumns(1);
        }
        return cyojkListTablePane;
    }
    
    /**
     * ＜在学期間登録テーブルパネル＞ <在学期間解除状況区分リストを> 返します。
     * 
     * @return ＜在学期間登録テーブルパネル＞ <在学期間解除状況区分リストを>
     */
    public List<Code> getCysykiList() {
        return cysykiList;
    }

    /**
     * <指定された在学期間解除状況区分リストを> ＜在学期間登録テーブルパネル＞ に設定します。
     * 
     * @param cysykiList <指定された在学期間解除状況区分リストを>
     *          ＜在学期間登録テーブルパネル＞
     */
    public void setCysykiList(List<Code> cysykiList) {
        // Compares only the codeNo of each Code in the old and new lists, so lists with matching
        // codeNo values count as unchanged even if other Code fields differ.
        BeanListStateChangedChecker<Code> cheaker = new BeanListStateChangedChecker<Code>();
        cheaker.setPropertyNames(new String[] { "codeNo" });
        cheaker.setBeforeBeanList(this.cysykiList);

        if ( cheaker.isChanged(cysykiList) ) {
            // A different code set means different columns, so the stored list is replaced and the
            // columns and headers are rebuilt from it.
            this.cysykiList = cysykiList;
            initializeCyojkListTable();
        } else {
            // With the same codes, the columns are kept and only the widths are reapplied, using
            // the same rule as initializeCyojkListTable. The stored list is left as it was.
            getCyojkListTablePane().getTable().setColumnWidth(
                    0, COLSIZE_CYOJK_LIST[1] + 3);
            for ( int i = 0; i < getCysykiList().size() * 2; i++ ) {
                getCyojkListTablePane().getTable().setColumnWidth(i + 1,
                        ( ( ( i + 1 ) % 2 ) != 0 )
                            ? COLSIZE_CYOJK_LIST[0] : COLSIZE_CYOJK_LIST[1]);
            }
        }
        // Runs in both branches, so the table is built after either a column rebuild or a width
        // change.
        getCyojkListTablePane().buildTable();
    }
    
    /**
     * <指定された 
     * ＜在学期間登録パネル＞ Response用Beanリスト＞ を返します。
     * 
     * @return <指定された 
     * ＜在学期間登録パネル＞ Response用Beanリスト＞
     */
    public List<GkmgNcyuCyojkTableResponse> getGkmgNcyuCyojkTableResponseList() {
        return gkmgNcyuCyojkTableResponseList;
    }
    
    /**
     * <指定された在学期間表示用Beanリストを> ＜在学期間登録パネル＞ Response用Bean リストに
     * 設定します。
     * 
     * @param gkmgNcyuCyojkTableResponseList 
     *          <指定された在学期間表示用Beanリストを> ＜在学期間登録パネル＞ Response用Bean リストに
     */
    public void setGkmgNcyuCyojkTableResponseList(
            List<GkmgNcyuCyojkTableResponse> gkmgNcyuCyojkTableResponseList) {
        this.gkmgNcyuCyojkTableResponseList = gkmgNcyuCyojkTableResponseList;
    }
    
    /**
     * ＜在学期間登録テーブルパネル＞ 在学年度を返します。
     * 
     * @return ＜在学期間登録テーブルパネル＞ 在学年度
     */
    public Integer getCyosynen() {
        return cyosynen;
    }
    
    /**
     * ＜在学期間登録テーブルパネル＞ 在学年度を設定します。
     * 
     * @param cyosynen ＜在学期間登録テーブルパネル＞ 在学年度
     */
    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }
    
    /**
     * ＜在学期間登録テーブルパネル＞ 在学区分コードを返します。
     * 
     * @return ＜在学期間登録テーブルパネル＞ 在学区分コード
     */
    public String getCyokkrcd() {
        return cyokkrcd;
    }
    
    /**
     * ＜在学期間登録テーブルパネル＞ 在学区分コードを設定します。
     * 
     * @param cyokkrcd ＜在学期間登録テーブルパネル＞ 在学区分コード
     */
    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }
    

    /**
     * <指定された 
     * ＜在学期間登録パネル＞ Response用Beanリスト＞ 内容を 
     * 在学期間表示テーブルに設定します。
     * 
     * @param gkmgNcyuCyojkTableResponseList 
     *          <指定された在学期間表示用Beanリスト＞
     */
    protected void setGkmgNcyuCyojkTableResponseToTable(
            List<GkmgNcyuCyojkTableResponse> gkmgNcyuCyojkTableResponseList) {
        
        // Each load starts a fresh list. The checkbox creator appends every box it makes, and the
        // date creator takes the last one, so boxes from the previous data must not sit at its
        // end.
        checkBoxList = new ArrayList<GkmgNcyuCheckBox>();
        
        // 在学期間登録テーブルに表示するためのBeanリスト
        List<GkmgNcyuRowData> dataList = new ArrayList<GkmgNcyuRowData>();
        // 在学期間登録画面に表示する各行をBeanにセットし、リストに格納
        for ( GkmgNcyuCyojkTableResponse gkmgNcyuCyojkTableResponse
                : gkmgNcyuCyojkTableResponseList ) {
            GkmgNcyuRowData data = new GkmgNcyuRowData();
            // The row title comes from getCytni().getCytnamR() of the record.
            data.setTitle(gkmgNcyuCyojkTableResponse.getCytni().getCytnamR());
            Map<String, HCyojk> map = new HashMap<String, HCyojk>();
            // Pairs entries by position: the i-th HCyojk in the record's getCyojkList() is filed
            // under the codeNo of the i-th Code. That list must therefore hold at least as many
            // entries as cysykiList, in the same order, and a duplicate codeNo keeps the later
            // entry. Example: codes [A, B] and list [x, y] give the map {A=x, B=y}.
            for ( int i = 0; i < getCysykiList().size(); i++ ) {
                String cysykicd = getCysykiList().get(i).getCodeNo();
                map.put(cysykicd, gkmgNcyuCyojkTableResponse.getCyojkList().get(i));
            }
            data.setMap(map);
            dataList.add(data);
        }
        getCyojkListTablePane().getTable().setDataList(dataList);
        getCyojkListTablePane().getTable().setTableHeaderHeight(21);
        
        // リスナに通知
        listenerStateChanged();
    }
    
    /**
     * 在学期間解除状況区分リストに従って
     * 在学期間表示テーブルの列とヘッダを初期化します。
     */
    protected void initializeCyojkListTable() {

        // Removes all existing columns before adding the new set. Column 0 is the title column,
        // bound to the title property.
        getCyojkListTablePane().getTable().clearAll();
        
        // 大学をセット
        getCyojkListTablePane().getTable().addItem("gkmgncyu.columnhead.cytnicd", "title");
        // The top-level header group for the title spans column 0 alone.
        tableHeaderGroupList.add(new HeaderGroup(MessageManager.getMessage("gkmgncyu.columnhead.cytnicd"), 0, 0));

        // 在学期間・解除の数分ループ
        for ( int i = 0; i < getCysykiList().size(); i++ ) {
            
            // Final copies, so the anonymous creators below can capture this code's key and label.
            final String cysykicd = getCysykiList().get(i).getCodeNo();
            final String codnamR = getCysykiList().get(i).getCodnamR();
            
            // 在学期間・解除のチェックボックスをセット
            getCyojkListTablePane().getTable().addInputItem(codnamR, "",
                    new InputComponentCreator<GkmgNcyuRowData>() {

                @Override
                public JComponent create(
                        int row, String propertyName,
                        ItemPropertyOperator<GkmgNcyuRowData> operator,
                        GkmgNcyuRowData data) {
                    // Relies on the row map having an entry for this code, which
                    // setGkmgNcyuCyojkTableResponseToTable adds for every Code in cysykiList.
                    HCyojk cyojk = data.getMap().get(cysykicd);
                    DateTextFieldPanel dateTextFieldPanel = new DateTextFieldPanel();
                    dateTextFieldPanel.setEraType(
                            ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
                    dateTextFieldPanel.setMessage("gkmgncyu.label.syukgndy");
                    // The panel reports its date changes to this table panel's propertyChange,
                    // which passes them on to the ChangeListeners.
                    dateTextFieldPanel.getDateTextField()
                        .addPropertyChangeListener(GkmgNcyuCyojkTablePanel.this);
                    // The checkbox owns its date panel. It is recorded in checkBoxList so that the
                    // date column creator, which runs next, can fetch the same panel.
                    GkmgNcyuCheckBox checkBox = new GkmgNcyuCheckBox(dateTextFieldPanel);
                    checkBox.addActionListener(GkmgNcyuCyojkTablePanel.this);
                    checkBoxList.add(checkBox);
                    dateTextFieldPanel.setPreferredSize(
                            new Dimension(COLSIZE_CYOJK_LIST[1], 21));
                    // A non-null getCyokkrcd marks a stored record: its date is shown and the box
                    // starts checked. It counts as initially checked only when its cyosynen equals
                    // this panel's cyosynen, so a record with a different cyosynen that stays
                    // checked is reported by isInsert. getCyosynen() must be set before cells are
                    // created, because compareTo is called on it.
                    if ( cyojk.getCyokkrcd() != null ) {
                        dateTextFieldPanel.setDate(cyojk.getSyukgndy());
                        checkBox.setSelected(true);
                        if ( getCyosynen().compareTo(cyojk.getCyosynen()) == 0 ) {
                            checkBox.setInitialCheck(true);
                        }
                        // The source record is kept for the updateno and rowid that getHCyojkList
                        // passes on for updates and deletes.
                        checkBox.setCyojk(cyojk);
                    } else {
                        // With no stored record, the date panel stays disabled until the
                        // checkbox's item listener enables it on checking.
                        dateTextFieldPanel.setEnabled(false);
                    }
                    return checkBox;
                }
            } /* InputComponent() */);
            
            
            // 在学期間・解除日テキストフィールドをセット
            // 直前に作成したチェックボックスの入力コンポーネントを使用する
            getCyojkListTablePane().getTable().addInputItem(codnamR, "map." + cysykicd + ".syukgndy",
                    new InputComponentCreator<GkmgNcyuRowData>() {

                @Override
                public JComponent create(
                        int row, String propertyName,
                        ItemPropertyOperator<GkmgNcyuRowData> operator,
                        GkmgNcyuRowData data) {
                    // Takes the date panel of the most recently created checkbox, so this creator
                    // must run right after the checkbox creator for the same row and code. The
                    // panel is told the property path it maps, map.<codeNo>.syukgndy.
                    DateTextFieldPanel panel = checkBoxList.get(checkBoxList.size() - 1)
                            .getDateTextField();
                    panel.setMappingFromPropertyName(propertyName);
                    return panel;
                }
            } /* InputComponent() */);
            
            // 2段目ヘッダのグループをセット
            contentHeaderGroupList.add(new HeaderGroup(codnamR, i * 2, (i * 2) + 1));
            // 最上段ヘッダのグループをセット
            tableHeaderGroupList.add(new HeaderGroup(codnamR, (i * 2) + 1, (i * 2) + 2));
            
        } /* for i */
        
        // 一番上のヘッダを作成
        GroupTableHeader tableHeader = new GroupTableHeader(
                getCyojkListTablePane().getTable().getColumnModel());
        // Top header groups span full-table columns 2i+1 and 2i+2 for code i, since column 0 is
        // the title. The second header uses the content column model with 2i and 2i+1, so the two
        // offsets differ by the one fixed column. Example: the second code (i=1) spans columns 3–4
        // in the top header and 2–3 in the second one.
        tableHeader.addHeaderGroup(tableHeaderGroupList.toArray(new HeaderGroup[tableHeaderGroupList.size()]));
        tableHeader.setNormalCellPaint(false);
        getCyojkListTablePane().getTable().setTableHeader(tableHeader);

        // The height is fixed at 21 both directly and through the preferred size, keeping the
        // width the header computes.
        tableHeader.setHeight(21);
        tableHeader.setPreferredSize(new Dimension(
                tableHeader.getPreferredSize().width, 21));

        // ２段目のヘッダを作成
        GroupTableHeader contentHeader = new GroupTableHeader(
                getCyojkListTablePane().getContent().getColumnModel());
        contentHeader.addHeaderGroup(contentHeaderGroupList.toArray(new HeaderGroup[contentHeaderGroupList.size()]));
        contentHeader.setNormalCellPaint(false);
        getCyojkListTablePane().getContent().setTableHeader(contentHeader);

        contentHeader.setHeight(21);
        contentHeader.setPreferredSize(new Dimension(
                contentHeader.getPreferredSize().width, 21));

        // 列幅の設定
        // 大学列の幅を設定
        getCyojkListTablePane().getTable().setColumnWidth(
                0, COLSIZE_CYOJK_LIST[1] + 3);
        // 在学期間・解除分の列幅を設定
        for ( int i = 0; i < getCysykiList().size() * 2; i++ ) {
            // Odd columns 1, 3, 5… hold checkboxes and get 21 pixels; even columns 2, 4, 6… hold
            // date panels and get 130; column 0 gets 133. Example with two codes: widths 133, 21,
            // 130, 21, 130.
            getCyojkListTablePane().getTable().setColumnWidth(i + 1,
                    ( ( ( i + 1 ) % 2 ) != 0 ) ?
                            COLSIZE_CYOJK_LIST[0] : COLSIZE_CYOJK_LIST[1]);
        }
        // The pane is added to this panel only here, once columns exist; initialize does not add
        // it.
        add(getCyojkListTablePane());

    }
    
    /**
     * ＜在学期間登録テーブルパネル＞ 在学期間登録処理用Beanリストを作成して返します。
     * 
     * @param type 操作区分
     * 
     * @return ＜在学期間登録テーブルパネル＞ 在学期間登録処理用Beanリスト
     */
    public List<HCyojk> getHCyojkList(OperationType type) {
        
        List<HCyojk> cyojkList = new ArrayList<HCyojk>();
        
        // Scans the title column plus both columns of each code pair in every row. Only checkbox
        // cells count, and each is classified against the requested operation.
        for ( int row = 0; row < getCyojkListTablePane().getTable().getRowCount(); row++ ) {
            for ( int col = 0; col < getCysykiList().size() * 2 + 1; col++ ) {
                if ( getCyojkListTablePane()
                        .getTable().getValueAt(row, col) instanceof GkmgNcyuCheckBox ) {
                    GkmgNcyuCheckBox checkBox = (GkmgNcyuCheckBox) getCyojkListTablePane()
                            .getTable()
                            .getValueAt(row, col);
                    // Insert操作
                    if ( type.equals(OperationType.INSERT) && isInsert(checkBox) ) {
                        // New selections carry no updateno or rowid.
                        cyojkList.add(createHCyojk(row, col, null, null));
                    } else
                    // Update操作
                    if ( type.equals(OperationType.UPDATE) && isUpdate(checkBox) ) {
                        // Updates and deletes copy updateno and rowid from the HCyojk stored when
                        // the cell was created. isUpdate and isDelete both require initialCheck,
                        // which is set only together with that record, so getCyojk() is non-null
                        // here.
                        cyojkList.add(createHCyojk(
                                row, col, checkBox.getCyojk().getUpdateno(),
                                        checkBox.getCyojk().getRowid()));
                    } else
                    // Delete操作
                    if ( type.equals(OperationType.DELETE) && isDelete(checkBox) ) {
                        // A delete still builds its record through createHCyojk, so its syukgndy
                        // is read from the date panel, which the item listener cleared on
                        // unchecking.
                        cyojkList.add(createHCyojk(
                                row, col, checkBox.getCyojk().getUpdateno(),
                                        checkBox.getCyojk().getRowid()));
                    }
                }
            }
        }
        // The list is empty when nothing matches the operation or there are no rows.
        return cyojkList;
    }
    
    /**
     * チェックボックスがInsertか判断 します。
     * 初期状態が未チェックで、現在チェックされている場合に対象とします。
     * 
     * @param checkBox 対象チェックボックス
     * 
     * @return 操作実行対象であれば true 以外 false
     */
    protected boolean isInsert(GkmgNcyuCheckBox checkBox) {
        
        // True for a box that is checked now but did not start checked, including a stored record
        // whose cyosynen differs from this panel's.
        return !(checkBox.isInitialCheck()) && checkBox.isSelected();
    }

    /**
     * チェックボックスがUpdateかを判断します。
     * 初期状態がチェック済みで現在もチェックされており、
     * 日付入力コンポーネントの日付が元の値から変更されている場合に対象とします。
     * 
     * @param checkBox 対象チェックボックス
     * 
     * @return 操作実行対象であれば true 以外 false
     */
    protected boolean isUpdate(GkmgNcyuCheckBox checkBox) {

        // An update needs the box to be initially checked and still checked, and then to have a
        // changed date; two null dates count as unchanged. Example: stored D and field D give
        // false, while stored D and a field E different from D give true.
        Date syukgndy = checkBox.getDateTextField().getDate();
        boolean result = true;
        result &= checkBox.isInitialCheck();
        result &= checkBox.isSelected();
        if ( result ) {
            if ( syukgndy != null ) {
                result &= !(syukgndy.equals(checkBox.getCyojk().getSyukgndy()));
            } else {
                // An empty field counts as a change only when the stored date was set.
                result &= !(checkBox.getCyojk().getSyukgndy() == null);
            }
        }
        return result;
    }
    
    /**
     * チェックボックスがDeleteかを判断します。
     * 初期状態がチェック済みで、現在チェックが外されている場合に対象とします。
     * 
     * @param checkBox 対象チェックボックス
     * 
     * @return 操作実行対象であれば true 以外 false
     */
    protected boolean isDelete(GkmgNcyuCheckBox checkBox) {
        
        // True when a box that started checked is now cleared.
        return checkBox.isInitialCheck() && !(checkBox.isSelected());
    }
    
    /**
     * 在学期間保持用 ＨＣｙｏｊｋ を返します。
     * 
     * @param row テーブル行位置
     * @param col テーブル列位置
     * @param updateno 更新通番
     * @param rowid ロウＩＤ
     * 
     * @return 在学期間保持用 ＨＣｙｏｊｋ
     */
    protected HCyojk createHCyojk(int row, int col, Short updateno, String rowid) {
        // Builds a record from the panel's cyosynen and cyokkrcd, the row's response record, and
        // the code for the column. (col - 1) / 2 maps checkbox column 1 to code 0, column 3 to
        // code 1 and column 5 to code 2. The row index must also index the response list, which
        // holds when the rows were built from that list in order.
        HCyojk cyojk = new HCyojk();
        
        // 在学年度
        cyojk.setCyosynen(getCyosynen());
        // 在学区分コード
        cyojk.setCyokkrcd(getCyokkrcd());
        // 大学コード
        cyojk.setCytanicd((getGkmgNcyuCyojkTableResponseList().get(row).getCytni().getCytanicd()));
        // 在学期間状況コード
        cyojk.setCysykicd(getCysykiList().get((col - 1) / 2).getCodeNo());
        // 日付は入力コンポーネントから直接取得する
        GkmgNcyuCheckBox checkBox = (GkmgNcyuCheckBox) getCyojkListTablePane()
                .getTable().getValueAt(row, col);
        // The date comes from the live panel, not the stored record, so the current edits and
        // clears are what is sent.
        cyojk.setSyukgndy(checkBox.getDateTextField().getDate());
        // 更新通番
        if ( updateno != null ) {
            // updateno and rowid stay unset for inserts.
            cyojk.setUpdateno(updateno);
        }
        // rowID
        if ( rowid != null ) {
            cyojk.setRowid(rowid);
        }
        return cyojk;
    }
    
    /** {@inheritDoc} */
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        // The response must be a List of GkmgNcyuCyojkTableResponse. The cast to List is checked
        // at run time, but the element type is not. The same object is returned after it is stored
        // and shown in the table.
        setGkmgNcyuCyojkTableResponseList(
                (List<GkmgNcyuCyojkTableResponse>) response);
        setGkmgNcyuCyojkTableResponseToTable(getGkmgNcyuCyojkTableResponseList());
        return response;
    }

    /** {@inheritDoc} */
    public boolean isChanged() {

        // Stops at the first checkbox that would give an insert, update or delete, so the result
        // matches whether getHCyojkList would collect anything for some operation type.
        for ( int row = 0; row < getCyojkListTablePane().getTable().getRowCount(); row++ ) {
            for ( int col = 0; col < getCysykiList().size() * 2 + 1; col++ ) {
                if ( getCyojkListTablePane()
                        .getTable().getValueAt(row, col) instanceof GkmgNcyuCheckBox
                ) {
                    GkmgNcyuCheckBox checkBox = (GkmgNcyuCheckBox) getCyojkListTablePane()
                            .getTable().getValueAt(row, col);
                    if (    isInsert(checkBox)
                         || isUpdate(checkBox)
                         || isDelete(checkBox)
                    ) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** {@inheritDoc} */
    public InputCheckedComponents getInputCheckedComponents() {
        
        InputCheckedComponents inputCheckedComponents = new InputCheckedComponents();
        // Registers this panel itself as the only input-checked component.
        inputCheckedComponents.add(this);
        return inputCheckedComponents;
    }

    /** {@inheritDoc} */
    public boolean isInputed() {
        
        boolean result = false;
        // True as soon as any checkbox in checkBoxList is selected; false when the list is empty.
        for ( GkmgNcyuCheckBox checkBox : checkBoxList ) {
            if ( checkBox.isSelected() ) {
                result = true;
                break;
            }
        }
        return result;
    }
    
    /**
     * 内部で保持する状態変化リスナのリストを順に呼び出します。<br>
     */
    protected void listenerStateChanged() {
        // One event, with this panel as its source, is shared by all listeners, which are called
        // in the order they were added.
        ChangeEvent ce = new ChangeEvent(this);
        for ( ChangeListener listener : this.listeners) {
            listener.stateChanged(ce);
        }
    }
    
    /** {@inheritDoc} */
    public void addChangeListener(ChangeListener listener) {
        // Duplicates are allowed, so a listener added twice is called twice.
        listeners.add(listener);
    }
    
    /** {@inheritDoc} */
    public void removeChangeListener(ChangeListener listener) {
        // Removes only the first occurrence of the listener.
        listeners.remove(listener);
    }
    
    /** {@inheritDoc} */
    public void actionPerformed(ActionEvent e) {
        // Every checkbox action, checking or unchecking, notifies the change listeners.
        listenerStateChanged();
    }
    
    /** {@inheritDoc} */
    public boolean verify(MessageViewer messageViewer) {
        // 在学期間登録チェック検証
        if ( isInputed() ) {
            // At least one box is checked, so each date panel cell in the table is validated in
            // order, and the first failing one ends the check with false.
            for ( int row = 0; row < getCyojkListTablePane().getTable().getRowCount(); row++ ) {
                for ( int col = 0; col < getCysykiList().size() * 2 + 1; col++ ) {
                    
                    if ( getCyojkListTablePane()
                            .getTable().getValueAt(row, col) instanceof DateTextFieldPanel ) {
                        DateTextFieldPanel dateTextFieldPanel = null;
                        dateTextFieldPanel = (DateTextFieldPanel) getCyojkListTablePane()
                                .getTable().getValueAt(row, col);
                        
                        // 入力チェック
                        if ( !SwingUtil.verifyStates(messageViewer, dateTextFieldPanel) ) {
                            return false;
                        }
                    }
                }
            }
            // エラーなし
            return true;
        } else {
            // 入力検証エラーあり
            MessageUtil.addErrorMessage(
                    messageViewer,
                    getCyojkListTablePane().getTable(),
                    MessageManager.getMessage("input.required.message",
                            MessageManager.getMessage("gkmgncyu.label.cyojk")));
            // Reached only when no box is checked, after the required-input message has been
            // attached to the table.
            return false;
        }
    }

    /** {@inheritDoc} */
    public void propertyChange(PropertyChangeEvent evt) {
        
        // Only changes to the date property count. An event whose old and new values are both null
        // is ignored, as is any other property name.
        if ( evt.getPropertyName().equals("date")
             && ( ( evt.getOldValue() != null ) || ( evt.getNewValue() != null ) )
        ) {
            // リスナに通知
            listenerStateChanged();
        }
    }


    /**
     * ＜在学期間登録用チェックボックスコンポーネント＞クラス
     */
    protected class GkmgNcyuCheckBox extends CCheckBox {

        /** シリアルバージョンID */
        private static final long serialVersionUID = -9121909288086030605L;

        /** チェック初期状態 */
        private boolean initialCheck;
        
        /** 入力コンポーネント */
        private DateTextFieldPanel dateTextField;
        
        /** 在学期間一時出力保持用 */
        private HCyojk cyojk;
        
        /**
         * コンストラクタ
         */
        protected GkmgNcyuCheckBox(DateTextFieldPanel dateTextField) {
            super();
            setDateTextField(dateTextField);
            // Keeps the date panel in step with the box: checking enables it, and unchecking
            // clears and disables it.
            addItemListener(new ItemListener() {

                /** {@inheritDoc} */
                @Override
                public void itemStateChanged(ItemEvent e) {
                    if ( ((CCheckBox) e.getSource()).isSelected() ) {
                        getDateTextField().setEnabled(true);
                    } else {
                        getDateTextField().clear();
                        getDateTextField().setEnabled(false);
                    }
                    // These components are values in table cells, so the main table, the row
                    // header and the content are repainted to show the new state.
                    getCyojkListTablePane().getTable().repaint();
                    getCyojkListTablePane().getRowHeader().repaint();
                    getCyojkListTablePane().getContent().repaint();
                }
            });
        }

        /**
         * @return initialCheck
         */
        public boolean isInitialCheck() {
            return initialCheck;
        }

        /**
         * @param initialCheck 設定する initialCheck
         */
        public void setInitialCheck(boolean initialCheck) {
            this.initialCheck = initialCheck;
        }

        /**
         * @return dateTextField
         */
        public DateTextFieldPanel getDateTextField() {
            return dateTextField;
        }

        /**
         * @param dateTextField 設定する dateTextField
         */
        public void setDateTextField(DateTextFieldPanel dateTextField) {
            this.dateTextField = dateTextField;
        }
        
        /**
         * @return cyojk
         */
        public HCyojk getCyojk() {
            return cyojk;
        }

        /**
         * @param cyojk 設定する cyojk
         */
        public void setCyojk(HCyojk cyojk) {
            this.cyojk = cyojk;
        }

        /**
         * 指定された オブジェクトをそのまま返します。
         * 
         * @param <T>
         *            クラス・オブジェクト
         * @param response
         *            オブジェクト
         * @return T 指定されたオブジェクト
         * @throws IllegalArgumentException
         *             引数のマッピングに失敗した場合
         */
        public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
            // Returns the argument unchanged; nothing is mapped onto the checkbox.
            return response;
        }
    }
    
    
    /**
     * ＜在学期間登録テーブルクラス＞クラスに対応する Beanクラス
     */
    public class GkmgNcyuRowData implements Serializable {
        
        /** シリアルバージョンID */
        private static final long serialVersionUID = -3712827667105825638L;
        
        /** 行の表示名 */
        private String title;
        
        /** 在学期間解除状況区分コードをキーとする在学期間Map */
        private Map<String, HCyojk> map;
        
        /**
         * @return title
         */
        public String getTitle() {
            return title;
        }

        /**
         * @param title 設定する title
         */
        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * @return map
         */
        public Map<String, HCyojk> getMap() {
            // Holds one HCyojk per codeNo. The checkbox creator looks entries up here, and the
            // date column binds to map.<codeNo>.syukgndy.
            return map;
        }

        /**
         * @param map 設定する map
         */
        public void setMap(Map<String, HCyojk> map) {
            this.map = map;
        }

    }
}
