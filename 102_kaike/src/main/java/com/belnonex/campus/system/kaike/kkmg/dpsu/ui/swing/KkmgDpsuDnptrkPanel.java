/*
 * Edits the function rows and state values for one HDnpsb record: a table with a check box in
 * column 0 of each row, a combo box mapped to dnpjyokn, and a ka/fuka radio group mapped to
 * jyohnkkn. mappingFromResponse fills the combo box and group from an HDnpsb. Given a
 * KkmgDpsuResponse, it loads the table, ticks rows that have a rowid, and keeps that list as the
 * baseline for isChanged. mappingToRequest writes the combo box and group back into an HDnpsb, or
 * turns table rows into create and delete entries on a KkmgDpsuUpdateRequest. Those entries take
 * their keys from the record given to setEditHDnpsb, so that call must come before mapping to an
 * update request.
 */
package com.belnonex.campus.system.kaike.kkmg.dpsu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaikeCategory;
import com.belnonex.campus.domain.entity.HDnpsb;
import com.belnonex.campus.domain.entity.HDpssk;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.kkmg.dpsu.bean.KkmgDpsuHDpsskResponse;
import com.belnonex.campus.system.kaike.kkmg.dpsu.bean.KkmgDpsuResponse;
import com.belnonex.campus.system.kaike.kkmg.dpsu.bean.KkmgDpsuUpdateRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * <p>
 * 代理登録 代理者登録パネル
 * </p>
 */
public class KkmgDpsuDnptrkPanel extends CPanel implements
    ResponseMapper, RequestMapper, StateChangeChecker {

    private static final long serialVersionUID = -4249660241038797409L;
    
    /** テーブルのカラムサイズを示す配列 */
    private static final int[] COLSIZE = new int[] { 42, 100, 197 };
    
    /** マッピング対象となる、チェックボックスの列番号。 */
    private static final int CHECKBOX_COLUMN = 0;

    /** 対象機能ラベル */
    private CItemLabel taisyKinouItemLabel;
    /** 対象機能スクロールペイン */
    private CTableScrollPane taisyKinouScrollPane;
    /** 対象機能リストテーブル  */
    private CListTable<KkmgDpsuHDpsskResponse> taisyKinouListTable;
    
    /** 取消状態ラベル */
    private CItemLabel dnpStateItemLabel;
    /** 取消状態コンボボックス */
    private KubunComboBox dnpStateComboBox;
    
    /** 反映状況変更ラベル */
    private CItemLabel stateChangeItemLabel;
    /** 反映状況変更ボタングループパネル */
    private ExclusiveButtonGroupPanel stateCangeButtonGroupPanel;
    /** 可ラジオボタン */
    private KubunRadioButton kaRadioButton;
    /** 不可ラジオボタン */
    private KubunRadioButton fukaRadioButton;
    
    /** 保存された代理者情報Bean */
    private HDnpsb editHDnpsb;

    /**
     * 変更チェックを行うバッファです。
     */
    private BeanListStateChangedChecker<KkmgDpsuHDpsskResponse> hdpsskChecker =
            BeanListStateChangedChecker.getNull();
    
    /** コンストラクタです */
    public KkmgDpsuDnptrkPanel() {
        initialize();
    }
    
    /** 初期化処理 */
    protected void initialize() {
        // Labels sit at x 6 and inputs at x 93, stacked downward: the table from y 6 to 112, the
        // combo box at y 118 and the radio group at y 145, inside a panel 265 high.
        setBounds(new Rectangle(0, 0, HJConst.PANEL_WIDTH_12.getIntValue(), 265));
        add(getTaisyKinouItemLabel());
        add(getTaisyKinouScrollPane());
        add(getDnpStateItemLabel());
        add(getDnpStateComboBox());
        add(getStateChangeItemLabel());
        add(getStateCangeButtonGroupPanel());
    }

    /**
     * 対象機能表示ラベルを取得します。
     * @return 対象機能表示ラベル
     */
    protected CItemLabel getTaisyKinouItemLabel() {
        if (this.taisyKinouItemLabel == null) {
            this.taisyKinouItemLabel = new CItemLabel();
            this.taisyKinouItemLabel.setLocation(new Point(6, 6));
            this.taisyKinouItemLabel.setMessage("kkmgdpsu.ilabel.taisykinou");
        }
        return this.taisyKinouItemLabel;
    }

    /**
     * 対象機能スクロールペインを取得します。
     * @return 対象機能スクロールペイン
     */
    protected CTableScrollPane getTaisyKinouScrollPane() {
        if (this.taisyKinouScrollPane == null) {
            this.taisyKinouScrollPane = new CTableScrollPane();
            // At 357 wide and 106 high the pane ends at y 112, six pixels above the combo box row.
            this.taisyKinouScrollPane.setBounds(new Rectangle(93, 6, 357, 106));
            this.taisyKinouScrollPane.setVerticalScrollBarPolicy(
                    JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            this.taisyKinouScrollPane.setHorizontalScrollBarPolicy(
                    JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            this.taisyKinouScrollPane.setViewportView(getTaisyKinouListTable());
        }
        return this.taisyKinouScrollPane;
    }

    /**
     * 対象機能リストテーブルを取得します。
     * @return 対象機能リストテーブル
     */
    protected CListTable<KkmgDpsuHDpsskResponse> getTaisyKinouListTable() {
        if (this.taisyKinouListTable == null) {
            this.taisyKinouListTable = new CListTable<>();
            // With auto resize off, the fixed COLSIZE widths are kept as set; a wider table
            // scrolls sideways rather than squeezing its columns.
            this.taisyKinouListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.taisyKinouListTable.setAutoResizeColumnWidth(false);
            this.taisyKinouListTable.setRowSelectionAllowed(true);
            this.taisyKinouListTable.setColumnSelectionAllowed(false);
            // Sorting and header reordering are disabled; the loops in getPresentList and
            // mappingToRequest index rows and column 0 directly and rely on that fixed order.
            this.taisyKinouListTable.setSortable(false);
            this.taisyKinouListTable.getTableHeader().setReorderingAllowed(false);
            this.taisyKinouListTable.setTableHeaderHeight(21);
            this.taisyKinouListTable.setRowHeight(21);
            // The first column added becomes column 0, CHECKBOX_COLUMN; each of its cells is built
            // by createCheckBox and bound to the taisychk property.
            this.taisyKinouListTable.addInputItem(
                    "kkmgdpsu.columnhead.taisy",
                    "taisychk",
                    new InputComponentCreator<KkmgDpsuHDpsskResponse>() {
                        @Override
                        public JComponent create(int row, String propertyName, ItemPropertyOperator<KkmgDpsuHDpsskResponse> operator,
                                KkmgDpsuHDpsskResponse data) {
                            // Delegates to the protected createCheckBox, which a subclass may
                            // override to change the cell.
                            return createCheckBox(row, propertyName, operator, data);
                        }
                    });
            this.taisyKinouListTable.addItem("kkmgdpsu.columnhead.kinounam", "kinounam");
            this.taisyKinouListTable.addItem("kkmgdpsu.columnhead.mennamc", "knonamC");
            // Runs last so the widths apply to the three columns just added; it goes back through
            // the getter, which returns the field already assigned above, so there is no
            // recursion.
            initializeTaisyKinouListTable();
        }
        return this.taisyKinouListTable;
    }

    /**
     * 対象機能リストテーブルの対象列に表示するチェックボックスを生成します。
     * @param row 行番号
     * @param propertyName マッピング対象のプロパティ名
     * @param operator 項目プロパティ操作
     * @param data 行データ
     * @return 行データの選択状態を反映したチェックボックス
     */
    protected CCheckBox createCheckBox(int row,
            String propertyName,
            ItemPropertyOperator<KkmgDpsuHDpsskResponse> operator,
            KkmgDpsuHDpsskResponse data) {
        CCheckBox checkBox = new CCheckBox();
        checkBox.setMappingPropertyName(propertyName);
        checkBox.setHorizontalAlignment(CCheckBox.CENTER);
        // The cell carries Boolean true or false for taisychk rather than a kubun value.
        checkBox.setCheckedValue(true);
        checkBox.setUncheckedValue(false);
        checkBox.mappingFromResponse(data);
        // After the response mapping, the visible state is forced to match taisychk, which
        // mappingFromResponse sets to true for rows that have a rowid.
        checkBox.setSelected(data.getTaisychk());
        return checkBox;
    }
    
    /**
     * 取消状態ラベルを取得します。
     * @return 取消状態ラベル
     */
    protected CItemLabel getDnpStateItemLabel() {
        if (this.dnpStateItemLabel == null) {
            this.dnpStateItemLabel = new CItemLabel();
            this.dnpStateItemLabel.setLocation(new Point(6, 118));
            this.dnpStateItemLabel.setMessage("kkmgdpsu.ilabel.dnpstate");
        }
        return this.dnpStateItemLabel;
    }

    /**
     * 取消状態コンボボックスを取得します。
     * @return 取消状態コンボボックス
     */
    protected KubunComboBox getDnpStateComboBox() {
        if (this.dnpStateComboBox == null) {
            this.dnpStateComboBox = new KubunComboBox();
            this.dnpStateComboBox.setBounds(new Rectangle(93, 118, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.dnpStateComboBox.setInputRequired(true);
            this.dnpStateComboBox.setKubunCategory(KubunKaikeCategory.DNPJYOKN);
            this.dnpStateComboBox.setDisplayFirstEmptyItem(true);
            this.dnpStateComboBox.setMappingPropertyName("dnpjyokn");
            // Calling the label getter ensures the label exists with its message applied before
            // its text is used as the combo box's name.
            this.dnpStateComboBox.setName(getDnpStateItemLabel().getText());
        }
        return this.dnpStateComboBox;
    }

    /**
     * 反映状況変更ラベルを取得します。
     * @return 反映状況変更ラベル
     */
    protected CItemLabel getStateChangeItemLabel() {
        if (this.stateChangeItemLabel == null) {
            this.stateChangeItemLabel = new CItemLabel();
            this.stateChangeItemLabel.setLocation(new Point(6, 145));
            this.stateChangeItemLabel.setMessage("kkmgdpsu.ilabel.statechange");
        }
        return this.stateChangeItemLabel;
    }

    /**
     * 反映状況変更ボタングループパネルを取得します。
     * @return 反映状況変更ボタングループパネル
     */
    protected ExclusiveButtonGroupPanel getStateCangeButtonGroupPanel() {
        if (this.stateCangeButtonGroupPanel == null) {
            this.stateCangeButtonGroupPanel = new ExclusiveButtonGroupPanel();
            this.stateCangeButtonGroupPanel.setBounds(new Rectangle(93, 145, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.stateCangeButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            this.stateCangeButtonGroupPanel.add(getKaRadioButton());
            this.stateCangeButtonGroupPanel.add(getFukaRadioButton());
            // Fuka is both the group's default button and selected right away, so a new panel
            // starts with fuka chosen; ka sits at TOGGLEBUTTON_X and fuka at TOGGLEBUTTON_X2_12
            // inside the 201-wide border.
            this.stateCangeButtonGroupPanel.setDefaultSelectedButton(getFukaRadioButton());
            getFukaRadioButton().setSelected(true);
            // The group as a whole maps the kubun of the chosen button, KAHIKN_KA or KAHIKN_FUKA,
            // to jyohnkkn.
            this.stateCangeButtonGroupPanel.setMappingPropertyName("jyohnkkn");
        }
        return this.stateCangeButtonGroupPanel;
    }

    /**
     * 可ボタンを取得します。
     * @return 可ボタン
     */
    protected KubunRadioButton getKaRadioButton() {
        if (this.kaRadioButton == null) {
            this.kaRadioButton = new KubunRadioButton();
            this.kaRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            this.kaRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            this.kaRadioButton.setKubun(KubunHojin.KAHIKN_KA);
        }
        return this.kaRadioButton;
    }

    /**
     * 不可ボタンを取得します。
     * @return 不可ボタン
     */
    protected KubunRadioButton getFukaRadioButton() {
        if (this.fukaRadioButton == null) {
            this.fukaRadioButton = new KubunRadioButton();
            this.fukaRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            this.fukaRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            this.fukaRadioButton.setKubun(KubunHojin.KAHIKN_FUKA);
        }
        return this.fukaRadioButton;
    }
    
    /**
     * 代理登録で保存された代理者情報を取得します。
     * @return 代理登録で保存された代理者情報
     */
    protected HDnpsb getEditHDnpsb() {
        // Stays null until setEditHDnpsb is called; convertEntity reads the kaisyocd and dnpsbtcd
        // keys from it.
        return this.editHDnpsb;
    }
    
    /**
     * 代理登録で保存された代理者情報を設定します。
     * @param hdnpsb 代理登録で保存された代理者情報
     */
    protected void setEditHDnpsb(HDnpsb hdnpsb) {
        this.editHDnpsb = hdnpsb;
    }
  
    /**
     * 対象機能リストテーブルを初期化します。
     */
    protected void initializeTaisyKinouListTable() {
        // COLSIZE gives widths of 42, 100 and 197 to the check box, kinounam and knonamC columns.
        // Together they total 339, which is 18 less than the 357-wide scroll pane whose vertical
        // scroll bar is always shown.
        getTaisyKinouListTable().setColumnWidth(COLSIZE);
    }
    
    /**
     * Presentation層のEntityをDomain層のEntityに変換します。
     * @param hdpsskResponse 表層Entity
     * @return ドメイン層Entity
     */
    protected HDpssk convertEntity(KkmgDpsuHDpsskResponse hdpsskResponse) {
        // Keys come from the edited record and the rest from the row, with updateno and rowid
        // copied over unchanged. getEditHDnpsb must be non-null here, or the first getter call
        // throws NullPointerException.
        HDpssk hdpssk = new HDpssk();
        hdpssk.setKaisyocd(getEditHDnpsb().getKaisyocd());
        hdpssk.setDnpsbtcd(getEditHDnpsb().getDnpsbtcd());
        hdpssk.setKinounam(hdpsskResponse.getKinounam());
        hdpssk.setUpdateno(hdpsskResponse.getUpdateno());
        hdpssk.setRowid(hdpsskResponse.getRowid());

        return hdpssk;
    }
    
    /**
     * 対象機能リストテーブルの現在値のリストを取得します。
     * <P>
     * 各行のtaisychkには、チェックボックスの選択状態を設定します。
     * </P>
     * @return 対象機能リストテーブルの現在値のリスト。
     */
    protected List<KkmgDpsuHDpsskResponse> getPresentList() {
        // Walks rows 0 to getRowCount minus 1 and returns the row beans with their taisychk set to
        // the on-screen check state; an empty table gives an empty list.
        List<KkmgDpsuHDpsskResponse> presentList = new ArrayList<>();
        for (int i = 0; i < getTaisyKinouListTable().getRowCount(); i++) {
            // The cast relies on column CHECKBOX_COLUMN, 0, holding the CCheckBox built by
            // createCheckBox.
            CCheckBox checkBox = (CCheckBox) getTaisyKinouListTable().getValueAt(i, CHECKBOX_COLUMN);
            KkmgDpsuHDpsskResponse response = getTaisyKinouListTable().getData(i);
            // This writes onto the bean that getData returns, so reading the present list also
            // updates that bean's taisychk.
            response.setTaisychk(checkBox.isSelected());
            presentList.add(response);
        }
        return presentList;
    }

    /**
     * 各項目をクリアします。
     */
    @Override
    public void clear() {
        super.clear();
        // Reapplies the COLSIZE widths after the base clear so the three columns get their fixed
        // widths again.
        initializeTaisyKinouListTable();
    }

    /**
     * パネルに投入された値が、投入時と比較して変更されているかどうかをチェックします。
     * @return パネルに投入された値が変更されている場合はtrue、いない場合はfalse。
     */
    @Override
    public boolean isChanged() {
        // Compares the on-screen list from getPresentList with the baseline saved by
        // mappingFromResponse; only the table takes part, not the combo box or the radio group.
        return this.hdpsskChecker.isChanged(getPresentList());
    }

    /**
     * 入力項目の値をリクエストBeanにマッピングします。
     * @param <T> リクエストBean型
     * @param request リクエストBean
     * @return リクエストBean
     * @throws IllegalArgumentException 引数の型やマッピング条件が不正な場合
     */
    @Override
    public <T> T mappingToRequest(T request)
        throws IllegalArgumentException {
        
        // For an HDnpsb only the combo box and radio group are mapped, and table rows go only into
        // a KkmgDpsuUpdateRequest. Any other request type is returned untouched.
        if (request instanceof HDnpsb) {
            SwingUtil.mappingComponentsToRequest(
                request, getDnpStateComboBox(), getStateCangeButtonGroupPanel());
        } else if (request instanceof KkmgDpsuUpdateRequest) {
            // Each row adds to at most one list. A checked row with an empty rowid goes to the
            // create list, an unchecked row with a rowid goes to the delete list, and a checked
            // row with a rowid or an unchecked row without one adds nothing.
            for (int i = 0; i < getTaisyKinouListTable().getRowCount(); i++) {
                CCheckBox checkBox = (CCheckBox) getTaisyKinouListTable().getValueAt(i, CHECKBOX_COLUMN);
                KkmgDpsuHDpsskResponse response = getTaisyKinouListTable().getData(i);
                if (checkBox.isSelected()) {
                    if (StringUtil.isEmpty(response.getRowid())) {
                        ((KkmgDpsuUpdateRequest) request).getCreateHDnpsskList().add(convertEntity(response));
                    }
                } else {
                    if (StringUtil.notEmpty(response.getRowid())) {
                        ((KkmgDpsuUpdateRequest) request).getDeleteHDnpsskList().add(convertEntity(response));
                    }
                }
            }
        }
        return request;
    }

    /**
     * 取得した情報をレスポンスBeanからマッピングします。
     * @param <T> レスポンスBean型
     * @param response レスポンスBean
     * @return レスポンスBean
     * @throws IllegalArgumentException 引数の型が不正な場合
     */
    @Override
    public <T> T mappingFromResponse(T response)
        throws IllegalArgumentException {

        // An HDnpsb fills the combo box and radio group, while a KkmgDpsuResponse fills the table;
        // only the second branch loads rows or sets the change baseline.
        if (response instanceof HDnpsb) {
            SwingUtil.mappingComponentsFromResponse(
                    response,
                    getDnpStateComboBox(),
                    getStateCangeButtonGroupPanel());
        } else if (response instanceof KkmgDpsuResponse) {
            List<KkmgDpsuHDpsskResponse> hdpsskList =
                    ((KkmgDpsuResponse) response).getHDpsskList();
            
            // 検索されたレコードは、IDがセットされるため、IDの有無を基にチェックを変更する。
            // そのため、初期値は未チェックなので変更の必要なし。
            for (KkmgDpsuHDpsskResponse hdpsskResponse : hdpsskList) {
                // The flags are set before the list is handed on, so both the table and the change
                // checker receive rows with taisychk already true where a rowid exists.
                if (hdpsskResponse.getRowid() != null) {
                    hdpsskResponse.setTaisychk(true);
                }
            }
            
            // 変更チェック用に取得時のリストを保持しておく
            getTaisyKinouListTable().setDataList(hdpsskList);
            // This is the same list object just given to the table, so isChanged's baseline starts
            // from the taisychk values set above.
            this.hdpsskChecker.setBeforeBeanList(hdpsskList);
        }
        // The argument itself is returned whichever branch ran, including for unrecognised types.
        return response;
    }
}
