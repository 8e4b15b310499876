/*
 * Provides the account tab of the collection correction screen: a school-code combo, a year/term
 * check box and an account table whose first column holds one check box per row. Clicking a row's
 * box clears every other box, so zero or one row ends up ticked. mappingFromResponse fills the
 * rows when it is given a List. When it is given a GknoCykuCyrrkResponse, it sets the combo, the
 * check box and the ticked row, and keeps that bean as the baseline for isChanged. mappingToHCyrrk
 * and isChanged read back the same three values: gakkozcd and nengakkn from the components, and
 * kozrenno from the first ticked row. The account list has to be mapped before the selection
 * response, or selectCheckBox finds no rows to tick.
 */
package com.belnonex.campus.system.gakno.gkno.cyku.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HCyrrk;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozListResponse;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.gakno.common.ui.swing.GakkozcdComboBoxPanel;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyrrkResponse;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;

/**
 * 学納収納訂正の「口座画面」。
 *
 */
public class GknoCykuKouzaPanel extends CTabPanel implements ResponseMapper, StateChangeChecker {

    private static final long serialVersionUID = -2597084284397782098L;

    // 口座リストテーブルのチェックボックス列のindex
    private static final int COLUMN_CHECKBOX = 0;

    // 口座リストテーブルの列幅
    private static final int[] COLSIZE = 
        { 21, 70, 128, 128, 70, 70, 159, 240 };

    /**
     * Every component field is created on the first call to its getter, so code should reach them
     * only through the getters; initialize and the mapping methods depend on that.
     */
    private GakkozcdComboBoxPanel gakkozcdComboBoxPanel;

    private CItemLabel nengakknItemLabel;

    private CPanel nengakknBorderPanel;

    private CCheckBox nengakknCheckBox;
    
    private CTableScrollPane kouzaListTableScrollPane;
    
    private CListTable<FindHKjkozListResponse> kouzaListTable;
    
    // チェック対象。
    private BeanStateChangedChecker<GknoCykuCyrrkResponse> cyrrkChecker;
    
    public GknoCykuKouzaPanel() {
        super();
        initialize();
        
        cyrrkChecker = new BeanStateChangedChecker<GknoCykuCyrrkResponse>();
        // These three names must match the properties that isChanged puts into its current bean,
        // or a change to a missing one would go unnoticed.
        cyrrkChecker.setPropertyNames(
                new String[] {
                        "gakkozcd", 
                        "nengakkn", 
                        "kozrenno"
                }
                );
    }
    
    /**
     * 画面部品の初期化をする。
     */
    public void initialize() {
        setBounds(new Rectangle(0, 0, 920, 229));
        // Each getter builds its component on the first call, so these calls also create the
        // account table and all its columns.
        add(getGakkozcdComboBoxPanel());
        add(getNengakknItemLabel());
        add(getNengakknBorderPanel());
        add(getKouzaListTableScrollPane());
    }

    /**
     * 学校コード を取得します。
     * 
     * @return 学校コード
     */
    protected GakkozcdComboBoxPanel getGakkozcdComboBoxPanel() {
        if (gakkozcdComboBoxPanel == null) {
            gakkozcdComboBoxPanel = new GakkozcdComboBoxPanel();
            gakkozcdComboBoxPanel.setLocation(6, 6);
            gakkozcdComboBoxPanel.setDisplayFirstEmptyItem(true);
        }
        return gakkozcdComboBoxPanel;
    }

    /**
     * 年学期ラベルパネル を取得します。
     * 
     * @return 年学期ラベルパネル
     */
    protected CItemLabel getNengakknItemLabel() {
        if (nengakknItemLabel == null) {
            nengakknItemLabel = new CItemLabel();
            nengakknItemLabel.setLocation(313, 6);
            nengakknItemLabel.setMessage("gknocyku.ilabel.nengakkn");
        }
        return nengakknItemLabel;
    }
    
    /**
     * 年学期ラベルの囲いパネル を取得します。
     * 
     * @return 年学期ラベルの囲いパネル
     */
    protected CPanel getNengakknBorderPanel() {
        if (nengakknBorderPanel == null) {
            nengakknBorderPanel = new CPanel();
            nengakknBorderPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            nengakknBorderPanel.setBounds(new Rectangle(400, 6, 201, 21));
            nengakknBorderPanel.add(getNengakknCheckBox());
        }
        return nengakknBorderPanel;
    }
    
    /**
     * 年学期チェックボックス を取得します。
     * 
     * @return 年学期チェックボックス
     */
    protected CCheckBox getNengakknCheckBox() {
        if (nengakknCheckBox == null) {
            nengakknCheckBox = new CCheckBox();
            nengakknCheckBox.setMessage("gknocyku.label.nengakkn");
            nengakknCheckBox.setBounds(new Rectangle(1, 1, 93, 19));
            // When ticked, the box maps the value of KubunHojin.NENGAKKN_NEN to the nengakkn
            // property.
            nengakknCheckBox.setCheckedValue(
                    KubunHojin.NENGAKKN_NEN.getValue());
            nengakknCheckBox.setMappingPropertyName("nengakkn");
        }
        return nengakknCheckBox;
    }
    
    /**
     * 口座リストテーブルのスクロールパネル を取得します。
     * 
     * @return 口座リストテーブルのスクロールパネル
     */
    protected CTableScrollPane getKouzaListTableScrollPane() {
        if (kouzaListTableScrollPane == null) {
            kouzaListTableScrollPane = new CTableScrollPane();
            kouzaListTableScrollPane.setBounds(new Rectangle(6, 33, 904, 191));
            kouzaListTableScrollPane.setVerticalScrollBarPolicy(
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            kouzaListTableScrollPane.setViewportView(getKouzaListTable());
        }
        return kouzaListTableScrollPane;
    }
    
    /**
     * 口座リストテーブル を取得します。
     * 
     * @return 口座リストテーブル
     */
    protected CListTable<FindHKjkozListResponse> getKouzaListTable() {
        if (kouzaListTable == null) {
            kouzaListTable = new CListTable<FindHKjkozListResponse>();
            // Auto-resize is turned off in both JTable and CListTable so the fixed COLSIZE widths
            // set later are kept; with JTable auto-resize on, Swing would stretch the columns to
            // fill the viewport.
            kouzaListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            kouzaListTable.setAutoResizeColumnWidth(false);
            kouzaListTable.setSortable(false);
            kouzaListTable.getTableHeader().setReorderingAllowed(false);
            kouzaListTable.setTableHeaderHeight(21);
            kouzaListTable.setRowHeight(21);
            // Columns are defined only after the field is assigned, because
            // initializeKouzaListTable calls getKouzaListTable, which would build another table
            // while the field is still null.
            initializeKouzaListTable();
        }
        return kouzaListTable;
    }
    
    /**
     * チェックボックスを返します。
     * チェックボックスがチェックされたときに排他処理を実行するアクションリスナを設定します。
     * 
     * @return チェックボックス
     */
    protected CCheckBox getExclusiveCheckBox() {
        // A new box with its own listener is made on each call, so each row gets a distinct
        // instance; exclusiveCheckBoxAction uses that identity to tell the clicked row from the
        // rest.
        CCheckBox checkBox = new CCheckBox();
        
        checkBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                exclusiveCheckBoxAction(e);
            }
        });
        
        return checkBox;
    }
    
    /**
     * 選択された口座を取得します。
     * 
     * @return 口座 
     */
    protected Integer getSelectedKozrenno() {
        // Scans rows from the top and returns the kozrenno of the first ticked row, or null when
        // no row is ticked or the table is empty; that null then reaches mappingToHCyrrk and
        // isChanged as the kozrenno value.
        for (int row = 0; row < getKouzaListTable().getRowCount(); row++) {
            
            CCheckBox checkBox = 
                (CCheckBox) getKouzaListTable().getValueAt(row, COLUMN_CHECKBOX);
            
            if (checkBox.isSelected()) {
                return getKouzaListTable().getViewData(row).getKozrenno();
            }
        }
        return null;
    }
    
    /**
     * チェックボックスの排他処理。
     * 
     * @param e イベント
     */
    protected void exclusiveCheckBoxAction(ActionEvent e) {
        // The source is the box the user just clicked, and it is left as clicked, ticked or not;
        // every other row's box is cleared.
        CCheckBox sourceCheckBox = (CCheckBox) e.getSource();
        for (int i = 0; i < getKouzaListTable().getRowCount(); i++) {
            CCheckBox checkBox =
                (CCheckBox) getKouzaListTable().getValueAt(i, COLUMN_CHECKBOX);
            if (!checkBox.equals(sourceCheckBox)) {
                checkBox.setSelected(false);
            }
        }
        // The setSelected calls give the table no change event, so it is repainted to show the new
        // states.
        getKouzaListTable().repaint();
    }

    /**
     * 口座リストテーブルを初期化します。
     */
    protected void initializeKouzaListTable() {
        // Clearing first means a repeated call rebuilds the columns rather than appending a second
        // set.
        getKouzaListTable().clearAll();
        // Column 0 has an empty header and is the selection column; its operator asks for a box
        // per row, and each one comes from getExclusiveCheckBox.
        getKouzaListTable().addItem(
            "", 
            new SelectCheckBoxOperator<FindHKjkozListResponse>() {
                protected CCheckBox createCheckBox(int row) {
                    return getExclusiveCheckBox();
                }
            });
        getKouzaListTable().addItem("gknocyku.columnhead.kozrenno", "kozrenno");
        // addCodeItem columns also receive a KubunHojin code class, unlike the plain addItem
        // columns.
        getKouzaListTable().addCodeItem("gknocyku.columnhead.kinyuucd", "kinyuucd", KubunHojin.CODE_KINYUU);
        getKouzaListTable().addItem("gknocyku.columnhead.hstnamr", "hstnamR");
        getKouzaListTable().addCodeItem("gknocyku.columnhead.yknsmkcd", "yknsmkcd", KubunHojin.CODE_YKNSMK);
        getKouzaListTable().addItem("gknocyku.columnhead.kouzano", "kouzaNo");
        getKouzaListTable().addItem("gknocyku.columnhead.kmgnamc", "kmgnamC");
        getKouzaListTable().addItem("gknocyku.columnhead.kmgnamk", "kmgnamK");
        // 強制的に列幅を設定。
        for (int i = 0; i < COLSIZE.length; i++) {
            getKouzaListTable().setColumnWidth(i, COLSIZE[i]);
        }
    }
    
    /**
     * 指定された口座のチェックボックスを選択状態にします。
     * @param kozrenno 口座連番
     */
    protected void selectCheckBox(Integer kozrenno) {
        // Ticks every row whose kozrenno equals the argument by value and clears no other row, so
        // the table is expected to start with no box ticked.
        for (int row = 0; row < getKouzaListTable().getRowCount(); row++) {
            FindHKjkozListResponse response = getKouzaListTable().getViewData(row);
            if (response.getKozrenno().equals(kozrenno)) {
                CCheckBox checkBox = (CCheckBox) getKouzaListTable().getValueAt(row, COLUMN_CHECKBOX);
                checkBox.setSelected(true);
            }
        }
    }
    
    /**
     * Requestのマッピングをする。
     * @param hcyrrk マッピング先のエンティティ
     * @return マッピング後のエンティティ
     * @throws IllegalArgumentException hcyrrkにnullを指定した場合。
     */
    public HCyrrk mappingToHCyrrk(HCyrrk hcyrrk) 
        throws IllegalArgumentException {
        
        Assert.notNull(hcyrrk, "hcyrrkにnullを指定することはできません");
        // gakkozcd and nengakkn come from component mapping; kozrenno has no bound component, so
        // it is set by name from the ticked row and is null when no row is ticked.
        SwingUtil.mappingComponentsToRequest(hcyrrk,
            new Component[] {
                getGakkozcdComboBoxPanel(), 
                getNengakknCheckBox() });
        
        PropertyUtil.setProperty(
                hcyrrk, "kozrenno", getSelectedKozrenno());
        
        return hcyrrk;
    }

    public boolean isChanged() {
        // Builds a fresh bean from the same components plus the ticked kozrenno, so the checker
        // compares the screen's current values with the baseline saved in mappingFromResponse.
        GknoCykuCyrrkResponse currentResponse = SwingUtil.mappingComponentsToRequest(new GknoCykuCyrrkResponse(), new Component[] { getGakkozcdComboBoxPanel(), getNengakknCheckBox() });
        currentResponse.setKozrenno(getSelectedKozrenno());
        return cyrrkChecker.isChanged(currentResponse);
    }
    
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullを指定することはできません");
        
        // A GknoCykuCyrrkResponse sets the current values and a List replaces the account rows;
        // any other object is returned without being mapped.
        if (response instanceof GknoCykuCyrrkResponse) {
            SwingUtil.mappingComponentsFromResponse(response,
                new Component[] {
                        getGakkozcdComboBoxPanel(), 
                        getNengakknCheckBox() });
            
            // 変更されたかどうか調べるために使用する
            cyrrkChecker.setBeforeBean((GknoCykuCyrrkResponse) response);
            
            // 口座チェックボックスの選択。
            Integer kozrenno = ((GknoCykuCyrrkResponse) response).getKozrenno();
            // Ticking works only if the account rows are already loaded; with an empty table no
            // box is ticked.
            selectCheckBox(kozrenno);
        } else if (response instanceof List) {
          // The generic cast cannot check element types at run time, so the elements are taken to
          // be FindHKjkozListResponse.
          List<FindHKjkozListResponse> kjkozResponseList
          = (List<FindHKjkozListResponse>) response;
          getKouzaListTable().setDataList(kjkozResponseList);
        }
        
        return response;
    }

}
