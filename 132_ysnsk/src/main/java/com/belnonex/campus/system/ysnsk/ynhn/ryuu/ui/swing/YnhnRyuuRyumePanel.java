/*
 * Lets the user build a list of budget rows to transfer from, then keeps the transfer totals on
 * the enclosing YnhnRyuuPanel in step with what is typed. The create button gathers the current
 * code selection and the main panel's request, opens a modal create dialog, filters its result and
 * appends the new rows to the table. Each row has a delete button, a name, budget and remaining
 * columns, an amount field, a full-amount button, an item button and after-transfer figures.
 * Amount edits, full-amount clicks, item edits and deletions all end in setRyuyoInfo, which
 * recomputes the main panel's labels. The table has no columns until clear() calls
 * initMokbunListTable. The cell factories also read responseList, the last batch appended.
 */
package com.belnonex.campus.system.ysnsk.ynhn.ryuu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMobunInfoRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuExtendsHMoysn;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuMoysnResponse;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuRequest;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * {@link YnhnRyuuPanel} で使用するTabbedPaneの１つ。 [留目指定]画面とアクションを担う。
 * 
 */
public class YnhnRyuuRyumePanel extends CPanel implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = -3987382031674782996L;

    /**
     * Widths for the nine table columns in the order initMokbunListTable adds them: delete, name,
     * budget, remaining, amount, full amount, item, after-transfer budget, after-transfer
     * remaining. The first width equals the row height.
     */
    private static final int[] COLSIZE = new int[] { YSConst.TABLE_ROW_HIGHT.getIntValue(), 321, 103, 103, 103, 42, 96, 103, 103 };
    /** 削除ボタンのコマンド */
    private static final String DELETE_COMMAND = "delete";
    /** 留目として流用の場合の表示 */
    @SuppressWarnings("unused")
    private static final boolean PANEL_RYUYMOTO = false;
    /** 流用額カラム番号 */
    private static final int COUMN_RYUYOGAKU = 4;
    /** 全額ボタンカラム */
    private static final int COLUMN_ZENGAKU = 5;
    /** 流用後予算額カラム番号 */
    private static final int COLUMN_AFTERYOSAN = 7;
    /** 流用後予算残額カラム番号 */
    private static final int COLUMN_AFTERZAN = 8;
    /** 科目名称のつなぎ文字列 */
    private static final String MOKNAM_DELIMITER = " - ";
    private CTableScrollPane mokbunListTableScrollPane;
    private CListTable<YnhnRyuuMoysnResponse> mokbunListTable;
    private CButton createButton;
    /**
     * Request taken from the main panel on each create click. Its code lists and authority
     * properties are then overwritten before it goes to the create dialog.
     */
    private YnhnRyuuRequest ryuuRequest;
    /**
     * The batch most recently appended from the create dialog, not the whole table. The cell
     * factories only enable and wire their components when it is non-empty.
     */
    private List<YnhnRyuuMoysnResponse> responseList;

    /**
     * コンストラクタ
     */
    public YnhnRyuuRyumePanel() {
        super();
        // Only the button and the scroll pane are placed here. The table's columns come from
        // initMokbunListTable, which this class calls only from clear().
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 155));
        this.add(getCreateButton(), null);
        this.add(getMokbunListTableScrollPane(), null);
    }

    public void clear() {
        // The base state is reset first. All table data is then dropped and the columns are added
        // again, so the panel has to be cleared once before any rows are shown.
        super.clear();
        getMokbunListTable().clearAll();
        initMokbunListTable();
    }

    /**
     * [作成]ボタン作成 <br>
     * 
     * @return [作成]ボタン
     */
    protected CButton getCreateButton() {
        // Created lazily on first use, so initialize and later callers share one button with one
        // listener.
        if (createButton == null) {
            createButton = new CButton();
            createButton.setLocation(new Point(766, 6));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    createButtonAction();
                }
            });
        }
        return createButton;
    }

    /**
     * [作成]ボタン制御 <br>
     */
    protected void createButtonAction() {
        // Walks up the component tree to the enclosing YnhnRyuuPanel. This panel must sit inside
        // one when the button is clicked.
        YnhnRyuuPanel mainPanel = SwingUtil.getParent(YnhnRyuuPanel.class, this);
        Frame parentFrame = SwingUtil.getParentFrame(mainPanel);
        FindMobunInfoRequest request = new FindMobunInfoRequest();
        // Fills the request from the code-selection panel's components, giving the selected codes
        // per level and the management code array.
        SwingUtil.mappingComponentToRequest(request, mainPanel.getMokubunPanel());
        List<List<FindMobunIdMocod>> list = new ArrayList<List<FindMobunIdMocod>>();
        // Entry 0 of this list of lists is always the current selection's code list.
        // createExceptedMocodLists appends one list per existing table row after it.
        list.add(request.getMocodList());
        // 流用情報作成
        setRyuuRequest(mainPanel.getYnhnRyuuRequest());
        getRyuuRequest().setMocodList(request.getMocodList());
        getRyuuRequest().setMokknrcds(request.getMokknrcds());

        // Adds the authority fields, the kyosyoid and the role codes that the create dialog
        // receives along with the codes.
        setKengenRepuest(getRyuuRequest());

        // 有効科目でにない項目が追加されるのを防ぐ
        getMokbunListTable().commit();

        // The per-row lists are built only when the table already has rows, so with an empty table
        // the dialog gets a single-entry list.
        if (getMokbunListTable().getDataList().size() > 0) {
            createExceptedMocodLists(list, request.getMokknrcds());
        }

        YnhnRyuuCreateDialog dialog = new YnhnRyuuCreateDialog(parentFrame, getRyuuRequest(), list, request
                .getMocodList());
        dialog.setLocationRelativeTo(mainPanel);
        dialog.toFront();
        // Modal is set before showing, so setVisible blocks until the dialog closes and the cancel
        // flag and result are read only afterwards.
        dialog.setModal(true);
        dialog.setVisible(true);

        // On cancel the table and responseList are left as they were.
        if (!dialog.isCancelFlg()) {
            // 流用情報一覧に追加
            setResponseList(createResponseList(dialog.getResponseList()));
        }
    }

    /**
     * 権限情報をリクエストに設定
     * 
     * @param <T>
     * @param request
     */
    protected <T> void setKengenRepuest(T request) {
        // Properties are written by name, so the request type must expose yosnkgkn, operatkn,
        // kyosyoid and yakuwacdList. The first two are fixed codes for budget-compilation
        // authority and update operation.
        PropertyUtil.setProperty(request, "yosnkgkn", KubunYsnsk.YOSANKENGEN_HENSEI.getValue());
        PropertyUtil.setProperty(request, "operatkn", KubunCommon.OPERATE_UPDATE.getValue());

        KikanUser user = (KikanUser) UserManager.get();
        // The kyosyoid is looked up through the application service from the logged-in user's
        // kojinId. The current user must be a KikanUser.
        PropertyUtil.setProperty(request, "kyosyoid", getYsnskComAppService().findKyosyoidByKojinId(
                user.getKojinId()));
        // When the user has no role codes, a one-element list holding an empty string is set
        // instead, so the property is never an empty list.
        if(user.getYakuwacdList().isEmpty()){
        	List<String> dummyList = new ArrayList<String>();
        	dummyList.add("");
        	PropertyUtil.setProperty(request, "yakuwacdList", dummyList);
        }else{
        PropertyUtil.setProperty(request, "yakuwacdList", user.getYakuwacdList());
        }
    }

    /**
     * 流用情報一覧を作成する
     * 
     * @param dialogList
     * @return
     */
    protected List<YnhnRyuuMoysnResponse> createResponseList(List<YnhnRyuuMoysnResponse> dialogList) {
        // Returns the dialog rows worth appending. A row is dropped if the table already has a row
        // with the same mobunId. It is kept if, at any level up to the size of the request's code
        // list, its moktkicd differs from the selected code at that level.
        List<YnhnRyuuMoysnResponse> inputList = new ArrayList<YnhnRyuuMoysnResponse>();

        for (YnhnRyuuMoysnResponse dialog : dialogList) {
            boolean listadd = true;
            // 予算項目に重複したものがないかどうか
            for (YnhnRyuuMoysnResponse table : getMokbunListTable().getDataList()) {
                // mobunId is compared with equals on the table row's value, so that value must be
                // non-null.
                if (table.getMobunId().equals(dialog.getMobunId())) {
                    listadd = false;
                }
            }
            if (listadd) {
                // Example: the selection has codes A and B on two levels. A dialog row with A and
                // C differs at level 2 and is added. A row with A and B matches at every level and
                // is left out.
                for (int i = 0; i < getRyuuRequest().getMocodList().size(); i++) {
                    String responsecd = (String) PropertyUtil.getProperty(dialog, "moktkicd" + String.valueOf(i + 1),
                            String.class);
                    String requestcd = getRyuuRequest().getMocodList().get(i).getMoktkicd();

                    // The contains check keeps a row that differs at several levels from being
                    // added more than once.
                    if (!responsecd.equals(requestcd) && !inputList.contains(dialog)) {
                        inputList.add(dialog);
                    }
                }
            }

        }

        return inputList;
    }

    /**
     * Mocodの除外リストを作成
     * 
     * @param list
     * @param mokknrcds
     */
    protected void createExceptedMocodLists(List<List<FindMobunIdMocod>> list, String[] mokknrcds) {
        // Appends one code list per existing table row to the given list, for the create dialog.
        // Each list pairs every non-empty moktkicd with the management code at the same level
        // index.
        List<FindMobunIdMocod> mocodList = new ArrayList<FindMobunIdMocod>();

        for (YnhnRyuuMoysnResponse res : getMokbunListTable().getDataList()) {
            // Rows carry up to nine levels, read reflectively as moktkicd1 to moktkicd9.
            for (int i = 0; i < 9; i++) {
                String moktkicd = (String) PropertyUtil.getProperty(res, "moktkicd" + String.valueOf(i + 1),
                        String.class);

                if (StringUtil.notEmpty(moktkicd)) {
                    FindMobunIdMocod mocodRequest = new FindMobunIdMocod();
                    mocodRequest.setMoktkicd(moktkicd);
                    // mokknrcds must have an entry at every index whose level code is non-empty,
                    // or this indexing fails.
                    mocodRequest.setMokknrcd(mokknrcds[i]);
                    mocodList.add(mocodRequest);
                }
            }
            // A row with no codes still contributes an empty list. A fresh list is then started so
            // rows do not share entries.
            list.add(mocodList);
            mocodList = new ArrayList<FindMobunIdMocod>();
        }

    }

    /**
     * 流用予算一覧スクロールパネル作成 <br>
     * 
     * @return 流用予算一覧スクロールパネル
     */
    protected CTableScrollPane getMokbunListTableScrollPane() {
        if (mokbunListTableScrollPane == null) {
            mokbunListTableScrollPane = new CTableScrollPane();
            mokbunListTableScrollPane.setLocation(new Point(6, 36));
            // A fixed 910 by 102 area below the create button, with the vertical scroll bar always
            // shown.
            mokbunListTableScrollPane.setSize(new Dimension(910, 102));
            mokbunListTableScrollPane.setViewportView(getMokbunListTable());
            mokbunListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        }
        return mokbunListTableScrollPane;
    }

    /**
     * 流用予算リスト作成 <br>
     * 
     * @return 流用予算リスト
     */
    protected CListTable<YnhnRyuuMoysnResponse> getMokbunListTable() {
        // Created lazily, so the scroll pane and every cell factory refer to the same table.
        if (mokbunListTable == null) {
            mokbunListTable = new CListTable<YnhnRyuuMoysnResponse>();
            mokbunListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // Sorting is off, so view order matches the data order the captured row indexes and
            // getData lookups depend on.
            mokbunListTable.setSortable(false);
            // 列の入れ替え禁止
            mokbunListTable.getTableHeader().setReorderingAllowed(false);
            // rowHeight,TableHeaderHeightを統一
            mokbunListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            mokbunListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
        }
        return mokbunListTable;
    }

    /**
     * 流用予算リストのデータ初期化 <br>
     *
     */
    protected void initMokbunListTable() {
        // 削除ボタン
        getMokbunListTable().addDeleteButton("", DELETE_COMMAND, new CListSelectedListener[] { new CListSelectedListener() {
            public void selected(CListSelectedEvent e) {
                // The event source is the row's data object, which is removed by identity rather
                // than by index.
                YnhnRyuuMoysnResponse data = (YnhnRyuuMoysnResponse) e.getSource();
                // After removal the remaining rows shift up, so row indexes captured by other
                // rows' cell components may now be past the end. The amount field's listener
                // guards against that.
                getMokbunListTable().removeData(data);
                getMokbunListTable().buildList();
                getMokbunListTable().setColumnWidth(COLSIZE);
                // 入力済み情報を更新
                setRyuyoInfo();
            }
        } });

        // 予算名
        getMokbunListTable().addItem("ynhnRyuu.columnhead.mokbun", new DefaultPropertyOperator<YnhnRyuuMoysnResponse>() {
            @Override
            public Object getProperty(YnhnRyuuMoysnResponse data) {
                return createMokubunLabelText(data);
            }
        });

        // 予算
        getMokbunListTable().addItem("ynhnRyuu.columnhead.yosan", new DefaultPropertyOperator<YnhnRyuuMoysnResponse>() {
            @Override
            public Object getProperty(YnhnRyuuMoysnResponse data) {
                return HJNumberUtil.convertToNumberFormatString(data.getYosanyenk(), true);
            }
        }, 4);

        // 予算残
        getMokbunListTable().addItem("ynhnRyuu.columnhead.yosanzan", new DefaultPropertyOperator<YnhnRyuuMoysnResponse>() {
            @Override
            public Object getProperty(YnhnRyuuMoysnResponse data) {
                return HJNumberUtil.convertToNumberFormatString(HJNumberUtil.nullToZero(data.getYosanzan()), true);
            }
        }, 4);

        // 流用額
        getMokbunListTable().addInputItem("ynhnRyuu.columnhead.ryuygk", "totalRyuymoto",
                new InputComponentCreator<YnhnRyuuMoysnResponse>() {
                    @Override
                    public JComponent create(final int row, String propertyName, ItemPropertyOperator operator,
                            YnhnRyuuMoysnResponse data) {
                        // The amount column is an editable NumTextField bound to totalRyuymoto;
                        // getRyuyoGkTextField builds it for each row.
                        return getRyuyoGkTextField(row, data);
                    }
                });

        // 全額
        getMokbunListTable().addInputItem("ynhnRyuu.columnhead.zengaku", "", new InputComponentCreator<YnhnRyuuMoysnResponse>() {
            @Override
            public JComponent create(final int row, String propertyName, ItemPropertyOperator operator,
                    YnhnRyuuMoysnResponse data) {
                // The full-amount column holds a panel wrapping a button.
                // setZengakuButtonColumnSize relies on that structure.
                return getZengakuPanel(row, data);
            }
        });

        // 予算項目
        getMokbunListTable().addItem("ynhnRyuu.columnhead.ysnkomok", new DefaultPropertyOperator<YnhnRyuuMoysnResponse>() {
            @Override
            public Object getProperty(YnhnRyuuMoysnResponse data) {
                return getYsnKmButton(data);
            }
        });

        // 流用後予算額
        getMokbunListTable().addItem("ynhnRyuu.columnhead.afteryosan",
                new DefaultPropertyOperator<YnhnRyuuMoysnResponse>() {
                    @Override
                    public Object getProperty(YnhnRyuuMoysnResponse data) {
                        // Budget minus the entered amount, with an empty amount counted as zero.
                        // Example: budget 100000 and amount 30000 give 70000. yosanyenk itself is
                        // not null-guarded.
                        return HJNumberUtil.convertToNumberFormatString(data.getYosanyenk().subtract(HJNumberUtil.nullToZero(data.getTotalRyuymoto())), true);
                    }
                }, 4);

        // 流用後予算残
        getMokbunListTable().addItem("ynhnRyuu.columnhead.afterzan", new DefaultPropertyOperator<YnhnRyuuMoysnResponse>() {
            @Override
            public Object getProperty(YnhnRyuuMoysnResponse data) {
                // Remaining minus the entered amount, with both nulls counted as zero. Example:
                // remaining 40000 and amount 30000 give 10000, and an empty amount leaves 40000.
                return HJNumberUtil.convertToNumberFormatString(
                        HJNumberUtil.nullToZero(data.getYosanzan()).subtract(
                                HJNumberUtil.nullToZero(data.getTotalRyuymoto())), true);
            }
        }, 4);
        
        // ZengakuButtonのサイズの変更
        for (int i = 0; i < getMokbunListTable().getColumnCount(); i++) {
            // A width change on any column resizes the full-amount buttons, since each column gets
            // its own listener. Each call to this method adds another set of listeners.
            getMokbunListTable().getColumnModel().getColumn(i).addPropertyChangeListener(
            		new java.beans.PropertyChangeListener() {
                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    if (evt.getPropertyName().equals("width")) {
                        setZengakuButtonColumnSize();
                    }
                }
            });
        }
        
        // Widths are applied after the listeners are attached, so the button resize can follow
        // this initial sizing.
        getMokbunListTable().setColumnWidth(COLSIZE);
    }

    /**
     * ZengakuButtonのサイズの変更
     */
    protected void setZengakuButtonColumnSize() {
        for(int i = 0 ; i < getMokbunListTable().getRowCount() ; i++){
            // Every cell in column 5 must hold the CPanel from getZengakuPanel. Its first child is
            // the full-amount button.
            CPanel zengakuPanel = (CPanel) getMokbunListTable().getValueAt(i, COLUMN_ZENGAKU);
            int width = getMokbunListTable().getColumnModel().getColumn(COLUMN_ZENGAKU).getWidth();
            // Both the panel's preferred width and the button's width follow the current column
            // width, and their heights are kept.
            zengakuPanel.setPreferredSize(new java.awt.Dimension(width, zengakuPanel.getHeight()));
            zengakuPanel.getComponent(0).setSize(new java.awt.Dimension(width , zengakuPanel.getComponent(0).getHeight()));
        }
    }

    /**
     * 留用予算の目名を表示
     * 
     * @param data
     * @return
     */
    protected String createMokubunLabelText(YnhnRyuuMoysnResponse data) {
        StringBuilder sb = new StringBuilder();
        // Level names moknamR1 to moknamR9 are joined, and blank levels are skipped. Example:
        // names X, blank and Z give "X - Z".
        for (int i = 0; i < 9; i++) {
            String moknamR = (String) PropertyUtil.getProperty(data, "moknamR" + String.valueOf(i + 1), String.class);
            if (StringUtil.notEmpty(moknamR)) {
                if (i != 0) {
                    sb.append(MOKNAM_DELIMITER);
                }
                sb.append(moknamR);
            }
        }
        return sb.toString();
    }

    /**
     * 流用目リストに入力を行う
     * 
     * @param dataList
     */
    protected void setDataInMokbunListTable(List<YnhnRyuuMoysnResponse> dataList) {
        // Rows are appended to what the table already holds, never replacing it. Widths are
        // reapplied on every call, even when nothing is added.
        if (dataList.size() > 0) {
            getMokbunListTable().addDataList(dataList);
        }
        getMokbunListTable().setColumnWidth(COLSIZE);
    }

    /**
     * 流用額入力欄を作成 <br>
     * 
     * @param row
     *            行番号
     * @param data
     *            流用情報レスポンス
     * @return 流用額入力欄
     */
    protected NumTextField getRyuyoGkTextField(final int row, YnhnRyuuMoysnResponse data) {
        final NumTextField ryuyogakuText = new NumTextField();
        ryuyogakuText.setBounds(new Rectangle(0, 0, HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        // The mapping name ties this field to the row's totalRyuymoto when the table commits and
        // when setValueInColumnRyuyoGaku maps a response into it.
        ryuyogakuText.setMappingPropertyName("totalRyuymoto");
        // Accepted range is 1 up to the row's full budget, yosanyenk.
        ryuyogakuText.setMin(BigDecimal.ONE);
        ryuyogakuText.setMax(data.getYosanyenk());

        // Only when a batch has been appended is the field enabled and the listener attached. The
        // field is enabled only for direct-input rows.
        if (getResponseList().size() > 0) {

            if (checkDirectInput(data)) {
                ryuyogakuText.setEnabled(true);
            } else {
                ryuyogakuText.setEnabled(false);
            }

            ryuyogakuText.getDocument().addDocumentListener(new DocumentListener() {
                // Fires only for attribute changes, which do not alter the amount.
                public void changedUpdate(DocumentEvent e) {
                }

                public void insertUpdate(DocumentEvent e) {
                    // The captured row may no longer exist after a deletion, so recalculation is
                    // skipped when it is beyond the last row.
                    if (getMokbunListTable().getRowCount() - 1 >= row) {
                        BigDecimal value = BigDecimal.ZERO;
                        // An empty field counts as zero. Otherwise the text is parsed as a
                        // BigDecimal, which throws if it is not numeric.
                        if (StringUtil.notEmpty(ryuyogakuText.getText())) {
                            value = new BigDecimal(ryuyogakuText.getText());
                        }

                        // valueが相違している可能性があるので、フィールドに変更を加える。
                        FieldUtil.setFieldValue(ryuyogakuText, "value", value);

                        // Recalculates the row's derived columns and the main panel's totals after
                        // every keystroke.
                        reCalc(row);
                    }
                }

                public void removeUpdate(DocumentEvent e) {
                    // Deletions are handled exactly like insertions, so clearing the field
                    // recalculates with zero.
                    insertUpdate(e);
                }
            });
        }
        return ryuyogakuText;
    }
    
    /**
     * 再計算処理
     * 
     * @param row
     */
    protected void reCalc(int row) {

        // 再計算
        getMokbunListTable().commit();
        // Only the two after-transfer cells of the edited row are refreshed. The commit before it
        // pushes the field values into the row data they are computed from.
        getMokbunListTable().showCell(row, COLUMN_AFTERYOSAN);
        getMokbunListTable().showCell(row, COLUMN_AFTERZAN);
        getMokbunListTable().repaint();
        // 入力済み情報を更新
        setRyuyoInfo();
    }

    /**
     * 予算項目設定ボタンを作成
     * 
     * @param data
     *            流用情報レスポンス
     * @return 予算項目設定ボタン
     */
    protected CButton getYsnKmButton(YnhnRyuuMoysnResponse data) {
        CButton ysnKmButton = new CButton();
        // Fixed 125-pixel width with the standard input field height.
        ysnKmButton.setSize(new Dimension(125, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        ysnKmButton.setPreferredSize(new Dimension(125, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));

        // The icon's resource path comes from a message key, resolved relative to this class.
        ysnKmButton.setIcon(new ImageIcon(this.getClass().getResource(
                MessageManager.getMessage("kikanmenu.img.latest"))));

        // With no appended batch the button keeps its default enabled state and has no listener.
        if (getResponseList().size() > 0) {
            // The reverse of the amount field: direct-input rows get a disabled item button, and
            // other rows get an enabled one that opens the item dialog.
            if (checkDirectInput(data)) {
                ysnKmButton.setEnabled(false);
            } else {
                ysnKmButton.setEnabled(true);
                ysnKmButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        ysnKmButtonAction();
                    }
                });
            }
        }
        return ysnKmButton;
    }

    /**
     * 全額ボタンパネル作成
     * 
     * @param data
     *            流用情報レスポンス
     * @return 全額ボタンパネル
     */
    protected CPanel getZengakuPanel(int row, YnhnRyuuMoysnResponse data) {
        CPanel zengakuPanel = new CPanel();
        // Matches the 41 by 24 button it wraps. setZengakuButtonColumnSize later widens both to
        // the column width.
        zengakuPanel.setSize(new Dimension(41, 24));
        zengakuPanel.add(getZengakuButton(row, data));
        return zengakuPanel;
    }
    
    /**
     * 全額ボタン作成
     *
     * @param data
     *            流用情報レスポンス
     * @return 全額ボタン
     */
    protected CButton getZengakuButton(final int row, final YnhnRyuuMoysnResponse data) {
        CButton zengakuButton = new CButton();
        zengakuButton.setSize(new Dimension(41, 24));
        zengakuButton.setLocation(new Point(0, 0));
        zengakuButton.setMessage("ynhnRyuu.button.zengaku");
        zengakuButton.setMargin(new Insets(1, 1, 1, 1));

        // Enabled only for direct-input rows. The listener is attached either way, but a disabled
        // Swing button does not fire on clicks.
        if (checkDirectInput(data)) {
            zengakuButton.setEnabled(true);
        } else {
            zengakuButton.setEnabled(false);
        }

        zengakuButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent arg0) {
                // 全額
                zengakuButtonAction(row, data);
            }
        });
        return zengakuButton;
    }

    /**
     * 全額ボタンの処理
     * 
     * @param row
     * @param data
     */
    protected void zengakuButtonAction(int row, YnhnRyuuMoysnResponse data) {
        // Sets the amount to the whole budget. Example: budget 120000 puts 120000 in the field, so
        // the after-transfer budget becomes 0.
        data.setTotalRyuymoto(data.getYosanyenk());
        setValueInColumnRyuyoGaku(data, row);
    }

    /**
     * 直接入力かどうかチェックする
     * 
     * @param data
     * @return
     */
    protected boolean checkDirectInput(YnhnRyuuMoysnResponse data) {
        // 直接入力
        if (((YnhnRyuuExtendsHMoysn) data.getHmoysnList().get(0)).getYskomkno().intValue() == 0) {
            // A row counts as direct input when the first entry of its hmoysnList has yskomkno
            // zero. That list must be non-empty and hold YnhnRyuuExtendsHMoysn with a non-null
            // yskomkno, and only index 0 is checked.
            return true;
        }
        return false;
    }

    /**
     * 予算項目ボタンの処理 <br>
     */
    protected void ysnKmButtonAction() {
        YnhnRyuuPanel mainPanel = SwingUtil.getParent(YnhnRyuuPanel.class, this);
        Frame parentFrame = SwingUtil.getParentFrame(mainPanel);
        // The dialog's parent frame is the main panel's frame, and it is centred over that panel.
        YnhnRyuuYsnKmInputDialog dialog = new YnhnRyuuYsnKmInputDialog(parentFrame, false);
        dialog.setLocationRelativeTo(mainPanel);

        // The row comes from the table's current selection, not from the button that was clicked,
        // so that click must have selected the row.
        int selectedRow = getMokbunListTable().getSelectedRow();
        YnhnRyuuMoysnResponse selectData = (YnhnRyuuMoysnResponse) getMokbunListTable().getData(selectedRow);
        List<YnhnRyuuMoysnResponse> selectList= new ArrayList<YnhnRyuuMoysnResponse>();
        selectList.add(selectData);
        // The dialog gets the row's level labels and a single-row list, builds its table and loads
        // data starting from zero, all before being shown modally.
        dialog.createMokubunLabelText(getHMocodListForLabel(selectData));
        dialog.setRyuuMoysnResList(selectList);
        dialog.initYsnkmListTable();
        
        dialog.ysnkmListTableSetData(BigDecimal.ZERO);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // On confirm, the edited item list is copied onto the table's row object, and the dialog's
        // row is mapped into the amount field. That also triggers recalculation.
        if (!dialog.isCancelflg()) {
            selectData = dialog.getRyuuMoysnResList().get(0);
            ((YnhnRyuuMoysnResponse) getMokbunListTable().getData(selectedRow)).setHmoysnList(selectData.getHmoysnList());
            setValueInColumnRyuyoGaku(selectData, selectedRow);
        }
    }

    /**
     * レスポンスからMocodのListを作成する
     * 
     * @param response
     * @return
     */
    protected List<HMocod> getHMocodListForLabel(YnhnRyuuMoysnResponse response) {
        // Builds label entries only for levels with a non-empty code, each carrying that level's
        // code and name.
        List<HMocod> hmocodlist = new ArrayList<HMocod>();
        for (int i = 0; i < 9; i++) {
            if (StringUtil.notEmpty((String) PropertyUtil.getProperty(response, "moktkicd" + String.valueOf(i + 1),
                    String.class))) {
                HMocod hmocod = new HMocod();
                hmocod.setMoktkicd((String) PropertyUtil.getProperty(response,
                        "moktkicd" + String.valueOf(i + 1), String.class));
                hmocod.setMoknamR((String) PropertyUtil.getProperty(response,
                        "moknamR" + String.valueOf(i + 1), String.class));
                hmocodlist.add(hmocod);
            }
        }
        return hmocodlist;
    }

    /**
     * 入力済み情報の表示を行う
     */
    protected void setRyuyoInfo() {
          
        BigDecimal canRyuyogk = BigDecimal.ZERO;
        YnhnRyuuPanel main = SwingUtil.getParent(YnhnRyuuPanel.class, this);
        // Committing first makes the amounts summed below match what is currently typed.
        getMokbunListTable().commit();

        // 流用可能額
        for (YnhnRyuuMoysnResponse response : getMokbunListTable().getDataList()) {
            // Null amounts count as zero.
            canRyuyogk = canRyuyogk.add(HJNumberUtil.nullToZero(response.getTotalRyuymoto()));

            // 直接入力時は流用元と流用先を同じにする
            if (checkDirectInput(response)) {
               ((YnhnRyuuExtendsHMoysn) response.getHmoysnList().get(0)).setRyuymoto(response.getTotalRyuymoto());
            }
        }
        // The total of all rows is the transferable amount. Example: rows of 30000, empty and
        // 20000 give 50000. If the in-progress label then holds 40000, the unallocated label shows
        // 10000, and both after-transfer labels show their before-values plus 40000.
        main.getRyuykasogakuLabel().setValue(canRyuyogk);

        // 直接入力時は流用中が流用可能額と一致
        if (main.checkDirectInput()) {
            // 流用中
            main.getRyuytyuLabel().setValue(canRyuyogk);
            ((YnhnRyuuExtendsHMoysn) main.getRyuuSakiResList().get(0).getHmoysnList()
                    .get(0)).setRyuysaki(canRyuyogk);
        }

        // 流用中
        BigDecimal ryuyTyugk = (BigDecimal) main.getRyuytyuLabel().getValue();

        // 流用後未割当残
        main.getRyuymatiLabel().setValue(canRyuyogk.subtract(ryuyTyugk));

        // 流用後予算額
        main.getAfterYosanGakuLabel().setValue(
                ((BigDecimal) main.getBeforeYosanGakuLabel().getValue()).add(ryuyTyugk));
        // 流用後予算残
        main.getAfterYosanZanLabel().setValue(
                ((BigDecimal) main.getBeforeYosanZanLabel().getValue()).add(ryuyTyugk));

    }

    /**
     * 流用目リストのレスポンス入力を行う
     * 
     * @param data
     * @param row
     */
    protected void setValueInColumnRyuyoGaku(YnhnRyuuMoysnResponse data, int row) {

        // Column 4 of each row must hold the NumTextField built by getRyuyoGkTextField.
        NumTextField textField = (NumTextField) getMokbunListTable().getValueAt(row, COUMN_RYUYOGAKU);
            
        // The response's totalRyuymoto is written into the field through its mapping name, and
        // then the row and the totals are recalculated.
        SwingUtil.mappingComponentFromResponse(data, textField);
        reCalc(row); 
    }

    public boolean verify(MessageViewer messageViewer) {
        // Only this panel's direct child components are passed: the create button and the table's
        // scroll pane.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    protected YnhnRyuuRequest getRyuuRequest() {
        return ryuuRequest;
    }

    protected void setRyuuRequest(YnhnRyuuRequest ryuuRequest) {
        this.ryuuRequest = ryuuRequest;
    }

    protected List<YnhnRyuuMoysnResponse> getResponseList() {
        return responseList;
    }

    protected void setResponseList(List<YnhnRyuuMoysnResponse> responseList) {
        // The stored list is replaced by the new batch, and that batch is appended to the table,
        // so earlier rows stay.
        this.responseList = responseList;
        setDataInMokbunListTable(getResponseList());
    }

    protected YsnskComAppService getYsnskComAppService() {
        // The service is looked up from the registry on every call rather than cached.
        return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    } 
}
