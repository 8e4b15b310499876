/*
 * Panel that lists, for one role, a permission per department code and turns the user's edits into
 * create, update and delete lists for a request. initializeTable must run first: it stores the
 * role code, fetches the rows for that role and application type, builds a change checker over the
 * operatkn property and fills the table. mappingFromResponse then records the rows that already
 * carry a rowid, keyed by department code, and mappingToRequest sorts the current rows against
 * that record. The buttons under the table tick or untick every row's checkbox, or copy the lower
 * combo's permission into the combo of each ticked row.
 */
package com.belnonex.campus.system.ysnsk.ysmg.ybku.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.entity.HYwbsy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.ysmg.ybku.app.YsmgYbkuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.ybku.bean.YsmgYbkuHYwbsyRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;

/**
 * 役割・権限登録/照会_権限情報パネル
 */
public class YsmgYbkuSinseInfoPanel extends CPanel implements ResponseMapper, RequestMapper, StateChangeChecker, StateVerifiable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 3836379458210663253L;

    /** テーブルのColumnSize */
    private static final int[] COLSIZE = {21, 104, 244, 153};

    /** スクロールバーの幅 */
    private static final int TABLE_CORRECTION_WIDTH = 18;

    /** チェックボックスのカラム位置(0固定) */
    private static final int CLUMNNO_CHECK = 0;

    /** 権限のカラム位置 */
    private static final int CLUMNNO_KENGEN = 3;

    /**
     * Outer titled panel that holds the scroll pane, created lazily by getKengenInfoPanel.
     */
    private CPanel kengenInfoPanel;

    private CTableScrollPane kengenInfoScrollPane;

    private CListTable<HYwbsy> kengenInfoListTable;

    /**
     * Role code set by initializeTable; it is sent as the query key and stamped onto every row in
     * mappingToRequest.
     */
    private String yakuwacd;

    /**
     * Application type given to the constructor; it is sent as ysfindkn in the query and stamped
     * onto every row in mappingToRequest.
     */
    private String sinssykn;

    /**
     * Built in initializeTable from the fetched rows, so isChanged fails with a null reference if
     * it is called before the table has been initialized.
     */
    private BeanListStateChangedChecker<HYwbsy> ywbsyListChangeChecker;

    /**
     * Department code to row for rows that already have a rowid; filled by mappingFromResponse and
     * read by mappingToRequest, which needs it to be non-null.
     */
    private Map<String, HYwbsy> beforeHYwbsyMap;

    /** 権限コンボ */
    private KubunComboBox operatknComboBox;

    /** 権限ラベル */
    private CItemLabel operateknItemLabel;

    /** 選択状態を一元変更するボタン */
    private CButton allModButton;

    /** 権限_全選択ボタン */
    private CButton allSelectButtun;

    /** 権限_全解除ボタン */
    private CButton allReleaseButton;

    /**
     * コンストラクタ
     *
     * @param sinssykn 申請種類
     */
    public YsmgYbkuSinseInfoPanel(String sinssykn) {
        super();
        // The application type is stored before initialize runs, so it is in place before any
        // child component is built.
        this.setSinssykn(sinssykn);
        this.initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        this.add(this.getKengenInfoPanel());
        this.add(this.getAllSelectButtun());
        this.add(this.getAllReleaseButton());
        this.add(this.getOperateknItemLabel());
        this.add(this.getOperatknComboBox());
        this.add(this.getAllModButton());
    }

    /**
     * 権限情報パネルを取得する。<br>
     *
     * @return 権限情報パネル
     */
    protected CPanel getKengenInfoPanel() {
        if (this.kengenInfoPanel == null) {
            // Each column is given 3 extra pixels, plus room for the scroll bar: (21+104+244+153)
            // + 4*3 + 18 = 552, which leaves the panel wider than the 540-pixel scroll pane inside
            // it.
            int totalWidth = 0;
            for (int colwidth : COLSIZE) {
                totalWidth += colwidth + 3;
            }
            totalWidth += TABLE_CORRECTION_WIDTH;
            this.kengenInfoPanel = new CPanel();
            this.kengenInfoPanel.setBounds(new Rectangle(9, 6, totalWidth, 200));
            this.kengenInfoPanel.setTitleLetterMessage("ysmgybku.ptitle.kengeninfo");
            this.kengenInfoPanel.add(this.getKengenInfoScrollPane());
        }
        return this.kengenInfoPanel;
    }

    /**
     * 権限情報スクロールペインを取得する。<br>
     *
     * @return 権限情報スクロールペイン
     */
    protected CTableScrollPane getKengenInfoScrollPane() {
        if (this.kengenInfoScrollPane == null) {
            // Column widths plus the scroll bar: 522 + 18 = 540, the same width that setSize uses
            // below.
            int totalWidth = 0;
            for (int colwidth : COLSIZE) {
                totalWidth += colwidth;
            }
            totalWidth += TABLE_CORRECTION_WIDTH;
            this.kengenInfoScrollPane = new CTableScrollPane();
            this.kengenInfoScrollPane.setBounds(new Rectangle(6, 15, totalWidth, 200));
            // Keeps the width of 540 but changes the height from 200 to 177, so the pane fits
            // inside the 200-pixel-high outer panel at y offset 15.
            this.kengenInfoScrollPane.setSize(new Dimension(540, 177));
            // Showing the vertical bar at all times keeps the 18 pixels reserved for it in use, so
            // the column layout does not shift when rows are added.
            this.kengenInfoScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.kengenInfoScrollPane.setViewportView(this.getKengenInfoListTable());
        }
        return this.kengenInfoScrollPane;
    }

    /**
     * 役割・権限情報テーブルを取得する。<br>
     *
     * @return 役割・権限情報テーブル
     */
    protected CListTable<HYwbsy> getKengenInfoListTable() {
        if (this.kengenInfoListTable == null) {
            this.kengenInfoListTable = new CListTable<HYwbsy>();
            this.kengenInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.kengenInfoListTable.setAutoResizeColumnWidth(false);
            this.kengenInfoListTable.setRowSelectionAllowed(true);
            this.kengenInfoListTable.setColumnSelectionAllowed(false);
            this.kengenInfoListTable.setSortable(false);
            this.kengenInfoListTable.getTableHeader().setReorderingAllowed(false);
            this.kengenInfoListTable.setTableHeaderHeight(21);
            this.kengenInfoListTable.setRowHeight(21);
            // This checkbox column exists only until initializeTable rebuilds the columns.
            this.kengenInfoListTable.addItem("", new SelectCheckBoxOperator<HYwbsy>() {
                @Override
                protected CCheckBox createCheckBox(int row) {
                    CCheckBox checkBox = new CCheckBox();
                    return checkBox;
                }
            });
        }
        return this.kengenInfoListTable;
    }

    /**
     * 権限情報テーブル を初期化する。<br>
     *
     * @param yakuwacd 役割コード
     */
    protected void initializeTable(String yakuwacd) {
        this.setYakuwacd(yakuwacd);
        // Any previous columns and rows are cleared and then rebuilt in a fixed order: checkbox at
        // index 0 (CLUMNNO_CHECK), department code at 1, department name at 2 and permission combo
        // at 3 (CLUMNNO_KENGEN). setSelectAll and setAllKubunComboBoxState depend on these
        // indices.
        this.getKengenInfoListTable().clearAll();

        this.getKengenInfoListTable().addItem("", new SelectCheckBoxOperator<HYwbsy>());

        this.getKengenInfoListTable().addItem("ysmgybku.columnhead.busyocodeNo", "busyoCd");

        // Shows the same busyoCd value a second time, as its name from the staff department code
        // table.
        this.getKengenInfoListTable().addCodeItem("ysmgybku.columnhead.busyo", "busyoCd", KubunCommon.CODE_SYOKUINBUSYO, CodeDisplayType.CODNAM_C);

        this.getKengenInfoListTable().addInputItem("ysmgybku.columnhead.kengen", "operatkn", new InputComponentCreator<HYwbsy>() {
            @Override
            public JComponent create(int row, String propertyName, ItemPropertyOperator<HYwbsy> operator, HYwbsy data) {
                // Each row gets its own combo box, bound to the row's operatkn property through
                // setMappingPropertyName.
                return getKengenComboBox();
            }
        });

        YsmgYbkuHYwbsyRequest request = new YsmgYbkuHYwbsyRequest();
        request.setYakuwacd(getYakuwacd());
        request.setYsfindkn(this.getSinssykn());
        // The same fetched list becomes the checker's before-state and the table's data.
        List<HYwbsy> list = this.getYsmgYbkuAppService().findHYwbsyInfo(request);

        this.ywbsyListChangeChecker = new BeanListStateChangedChecker<>();
        // Only operatkn is compared, so isChanged reports edits to the permission column and
        // nothing else.
        this.ywbsyListChangeChecker.setPropertyNames("operatkn");
        this.ywbsyListChangeChecker.setBeforeBeanList(list);

        this.getKengenInfoListTable().setDataList(list);

        // Column widths are applied after the data is set, using the same COLSIZE values that
        // sized the panels.
        this.getKengenInfoListTable().setColumnWidth(COLSIZE);
    }

    /**
     * 権限コンボボックスを取得するする。<br>
     *
     * @return 権限コンボボックス
     */
    protected KubunComboBox getKengenComboBox() {
        // A new instance is built on every call, with an empty first item so a row can have no
        // permission.
        KubunComboBox operateKnComboBox = new KubunComboBox();
        operateKnComboBox.setSize(new Dimension(126, 21));
        operateKnComboBox.setKubunCategory(KubunCommonCategory.OPERATE);
        operateKnComboBox.setMappingPropertyName("operatkn");
        operateKnComboBox.setDisplayFirstEmptyItem(true);

        return operateKnComboBox;
    }

    /**
     * 役割コードを取得する。<br>
     *
     * @return 役割コード
     */
    protected String getYakuwacd() {
        return this.yakuwacd;
    }

    /**
     * 役割コードを設定する。<br>
     *
     * @param yakuwacd 役割コード
     */
    protected void setYakuwacd(String yakuwacd) {
        this.yakuwacd = yakuwacd;
    }

    /**
     * 申請種類を取得する。<br>
     *
     * @return 申請種類
     */
    protected String getSinssykn() {
        return this.sinssykn;
    }

    /**
     * 申請種類を設定する。<br>
     *
     * @param sinssykn 申請種類
     */
    protected void setSinssykn(String sinssykn) {
        this.sinssykn = sinssykn;
    }

    /**
     * 役割・権限情報のMapを取得する。<br>
     *
     * @return 役割・権限情報のMap
     */
    protected Map<String, HYwbsy> getBeforeHYwbsyMap() {
        return this.beforeHYwbsyMap;
    }

    /**
     * 役割・権限情報のMapを設定する。<br>
     *
     * @param beforeHYwbsyMap 設定値
     */
    protected void setBeforeHYwbsyMap(Map<String, HYwbsy> beforeHYwbsyMap) {
        this.beforeHYwbsyMap = beforeHYwbsyMap;
    }

    /**
     * 組織役割App Service を取得する。<br>
     *
     * @return 組織役割AppService
     */
    protected YsmgYbkuAppService getYsmgYbkuAppService() {
        // The service is looked up from the registry on each call and is not kept in a field.
        return (YsmgYbkuAppService) ApplicationServiceRegistry.getServiceObject(YsmgYbkuAppService.class);
    }

    /**
     * Rebuilds the record of stored rows from the table's current list. Rows with a null rowid are
     * left out, so they count as new in mappingToRequest. If two rows share a department code, the
     * later one replaces the earlier. The response is returned unchanged.
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        this.setBeforeHYwbsyMap(new HashMap<String, HYwbsy>());

        for (HYwbsy bean : this.getKengenInfoListTable().getDataList()) {
            if (bean.getRowid() != null) {
                this.getBeforeHYwbsyMap().put(bean.getBusyoCd(), bean);
            }
        }
        return response;
    }

    /**
     * Sorts every table row by its permission and by whether its department code is in the
     * stored-row record. A non-null permission for a department that is not recorded goes to
     * create. A null permission for a department that is not recorded is skipped. A null
     * permission for a recorded department goes to delete, so a stored row whose combo is cleared
     * is removed. mappingFromResponse must have run first.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        List<HYwbsy> createHYwbsyList = new ArrayList<HYwbsy>();
        List<HYwbsy> updateHYwbsyList = new ArrayList<HYwbsy>();
        List<HYwbsy> deleteHYwbsyList = new ArrayList<HYwbsy>();

        for (HYwbsy ywbsy : this.getKengenInfoListTable().getDataList()) {
            String busyocd = ywbsy.getBusyoCd();
            // The role code and application type are written into the table's own row objects, not
            // into copies.
            ywbsy.setYakuwacd(this.getYakuwacd());
            ywbsy.setYsfindkn(this.getSinssykn());
            if (ywbsy.getOperatkn() != null) {
                if (!this.getBeforeHYwbsyMap().containsKey(busyocd)) {
                    createHYwbsyList.add(ywbsy);
                } else {
                    if (ywbsy.getOperatkn().equals(this.getBeforeHYwbsyMap().get(busyocd).getOperatkn())) {
                        updateHYwbsyList.add(ywbsy);
                    }
                }
            } else if (!this.getBeforeHYwbsyMap().containsKey(busyocd)) {
                continue;
            } else {
                deleteHYwbsyList.add(ywbsy);
            }
        }

        ((List) PropertyUtil.getProperty(request, "createHYwbsyList", List.class)).addAll(createHYwbsyList);
        ((List) PropertyUtil.getProperty(request, "updateHYwbsyList", List.class)).addAll(updateHYwbsyList);
        ((List) PropertyUtil.getProperty(request, "deleteHYwbsyList", List.class)).addAll(deleteHYwbsyList);
        // The request must expose list properties with these three names; the rows are appended to
        // whatever those lists already hold.
        return request;
    }

    @Override
    public boolean isChanged() {
        // Compares the current rows with the list captured in initializeTable, looking only at
        // operatkn.
        return this.ywbsyListChangeChecker.isChanged(this.getPresentHYwbsyList());
    }

    /**
     * 現在の画面のテーブル行群を取得する。
     *
     * @return 現在の画面のテーブル行群
     */
    protected List<HYwbsy> getPresentHYwbsyList() {
        // commit is called before the list is read, so the comparison sees the table's committed
        // values.
        this.getKengenInfoListTable().commit();
        return this.getKengenInfoListTable().getDataList();
    }

    @Override
    public boolean verify(MessageViewer viewer) {
        // No checks are made; every state is accepted.
        return true;
    }

    /**
     * チェックボックスの選択状態を一元変更する。<br>
     *
     * @param check チェックのon/off
     */
    protected void setSelectAll(boolean check) {
        for (int i = 0; i < this.getKengenInfoListTable().getRowCount(); i++) {
            // The cast relies on column 0 holding the checkbox component itself as the cell value.
            CCheckBox checkBox = (CCheckBox) this.getKengenInfoListTable().getValueAt(i, CLUMNNO_CHECK);
            checkBox.setSelected(check);
        }
        // Repaint so the changed checkbox states are drawn at once.
        this.getKengenInfoListTable().repaint();
    }

    /**
     * テーブルのコンボボックスの状態を一元変更する。<br>
     *
     * @param kengen 操作権限
     */
    protected void setAllKubunComboBoxState(Kubun kengen) {
        for (int i = 0; i < this.getKengenInfoListTable().getRowCount(); i++) {
            CCheckBox checkBox = (CCheckBox) this.getKengenInfoListTable().getValueAt(i, CLUMNNO_CHECK);
            // Only ticked rows are changed; unticked rows keep their current permission.
            if (checkBox.isSelected()) {
                // The cast relies on column 3 holding the row's KubunComboBox as the cell value.
                KubunComboBox koumokubunComboBox = (KubunComboBox) this.getKengenInfoListTable().getValueAt(i, CLUMNNO_KENGEN);
                koumokubunComboBox.setSelectedKubun(kengen);
            }
        }
        this.getKengenInfoListTable().repaint();
    }

    /**
     * 権限_全選択ボタンを取得する。<br>
     *
     * @return 権限_全選択ボタン
     */
    protected CButton getAllSelectButtun() {
        if (this.allSelectButtun == null) {
            this.allSelectButtun = new CButton();
            this.allSelectButtun.setLocation(new Point(9, 212));
            this.allSelectButtun.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            this.allSelectButtun.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    allSelectButtonAction();
                }
            });
        }
        return this.allSelectButtun;
    }

    /**
     * 権限_全解除ボタンを取得する。<br>
     *
     * @return 権限_全解除ボタン
     */
    protected CButton getAllReleaseButton() {
        if (this.allReleaseButton == null) {
            this.allReleaseButton = new CButton();
            this.allReleaseButton.setLocation(new Point(126, 212));
            this.allReleaseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            this.allReleaseButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    allReleaseButtonAction();
                }
            });
        }
        return this.allReleaseButton;
    }

    /**
     * 権限ラベルを取得する。<br>
     *
     * @return 権限ラベル
     */
    protected CItemLabel getOperateknItemLabel() {
        if (this.operateknItemLabel == null) {
            this.operateknItemLabel = new CItemLabel();
            this.operateknItemLabel.setMessage("ysmgybku.ilabel.kengen");
            this.operateknItemLabel.setLocation(new Point(9, 242));
        }
        return this.operateknItemLabel;
    }

    /**
     * 権限コンボボックスを取得する。<br>
     *
     * @return 権限コンボボックス
     */
    protected KubunComboBox getOperatknComboBox() {
        if (this.operatknComboBox == null) {
            this.operatknComboBox = new KubunComboBox();
            this.operatknComboBox.setBounds(new Rectangle(96, 242, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The combo takes its name from the label beside it, which links the two components.
            this.operatknComboBox.setName(this.getOperateknItemLabel().getName());
            this.operatknComboBox.setDisplayFirstEmptyItem(true);
            this.operatknComboBox.setKubunCategory(KubunCommonCategory.OPERATE);
        }

        return this.operatknComboBox;
    }

    /**
     * 全変更ボタンを取得する。<br>
     *
     * @return 全変更ボタン
     */
    protected CButton getAllModButton() {

        if (this.allModButton == null) {
            this.allModButton = new CButton();
            this.allModButton.setLocation(new Point(303, 241));
            this.allModButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_MOD);
            this.allModButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    allModButtonAction();
                }
            });
        }
        return this.allModButton;
    }

    /**
     * 全変更ボタン押下時着処理。<br>
     */
    protected void allModButtonAction() {
        // Whatever the lower combo holds, including its empty first item, is copied into each
        // ticked row.
        this.setAllKubunComboBoxState(this.getOperatknComboBox().getSelectedKubun());
    }

    /**
     * 権限_全選択ボタン押下時着処理。<br>
     */
    protected void allSelectButtonAction() {
        this.setSelectAll(true);
    }

    /**
     * 権限_全解除ボタン押下時着処理。<br>
     */
    protected void allReleaseButtonAction() {
        this.setSelectAll(false);
    }
}
