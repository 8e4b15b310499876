/*
 * Builds a Swing panel for editing one department's permissions for one application kind: a table
 * of codes or routes with a "use" checkbox and a single default radio button per row, plus two
 * notification-mail combo boxes. The constructor lays out empty panels, and initializeTable sets
 * the permission category and fills the rows. mappingFromResponse then loads the stored record for
 * a department code through the app service, ticks matching rows, and snapshots the before state
 * into fields and change checkers. isChanged and verify inspect the current rows, and
 * mappingToRequest compares rows with the snapshot to build create, update and delete lists. The
 * calls must come in that order, because later steps read the category and snapshot fields set by
 * earlier ones.
 */
package com.belnonex.campus.system.ysnsk.ysmg.bsku.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.domain.entity.HBskgs;
import com.belnonex.campus.domain.entity.HBskgsKey;
import com.belnonex.campus.domain.entity.HBsskg;
import com.belnonex.campus.domain.entity.HRoute;
import com.belnonex.campus.domain.mail.bean.MailResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.ysmg.bsku.app.YsmgBskuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.bsku.bean.YsmgBskuHBsskgRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 権限情報のテーブルとワークフローメール情報を表すパネルクラスです。
 *
 */
public class YsmgBskuSinseInfoPanel extends CPanel implements ResponseMapper, RequestMapper, StateChangeChecker,
        StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = 4800341303830540549L;

    /** 「使」カラムのインデックス */
    private static final int USEFLG_COLUMNINDEX = 0;

    /** 「既」カラムのインデックス */
    private static final int INITFLG_COLUMNINDEX = 3;

    /** テーブルの列幅 */
    private static final int[] COLSIZE = { 60, 55, 254, 50 };

    /** 権限情報（ＣＰ） */
    private CPanel kengenInfoPanel;

    /** 権限情報スクロールペイン */
    private CTableScrollPane kengenInfoScrollPane;

    /** 権限情報テーブル */
    private CListTable<TableBean> kengenInfoListTable;

    /** 既定値ラジオボタングループパネル */
    private ExclusiveButtonGroupPanel initflgButtonGroupPanel;

    /** ワークフローメール（ＣＰ） */
    private CPanel workflowMailPanel;

    /** 課長用メールラベル */
    private CItemLabel khmailidItemLabel;

    /** 課長用メールコンボボックス */
    private YsmgBskuMailComboBox khmailidComboBox;

    /** 上長用メールラベル */
    private CItemLabel symailidItemLabel;

    /** 上長用メールコンボボックス */
    private YsmgBskuMailComboBox symailidComboBox;

    /** 部門申請権限区分 */
    private Kubun bssnskn;

    /** 申請種別 */
    private String sinssykn;

    /** ＜Ｈ部門申請権限＞状態変更チェッカ */
    private BeanStateChangedChecker<HBsskg> bsskgStateChangeChecker = BeanStateChangedChecker.getNull();

    /** ＜Ｈ部門申請権限＞リスト状態変更チェッカ */
    private BeanListStateChangedChecker<HBskgs> bskgsListChangeChecker;

    /** 変更前の＜Ｈ部門申請権限＞ */
    private HBsskg beforeHBsskg;

    /** 変更前の＜Ｈ部門申請権限＞マップ */
    private Map<HBskgsKey, HBskgs> beforeHBskgsMap;

    /**
     * コンストラクタ
     *
     * @param sinssykn 申請種別
     */
    public YsmgBskuSinseInfoPanel(String sinssykn) {
        // Stores the application kind before layout; mappingFromResponse, mappingToRequest and
        // verify read it later, while the table stays empty until initializeTable runs.
        setSinssykn(sinssykn);
        initialize();
    }

    /**
     * コンポーネントの初期化します。
     */
    protected void initialize() {
        add(getKengenInfoPanel());
        add(getWorkflowMailPanel());
    }

    /*-----------------------*/
    /*  権限情報（ＣＰ）      */
    /*-----------------------*/

    /**
     * 権限情報テーブルを持つパネルを返します。
     *
     * @return 権限情報（ＣＰ）
     */
    protected CPanel getKengenInfoPanel() {
        if (kengenInfoPanel == null) {
            kengenInfoPanel = new CPanel();
            // The two titled panels sit side by side: this one spans x 9 to 458, and the mail
            // panel starts at x 464, leaving a 6-pixel gap; both are 449 by 261.
            kengenInfoPanel.setLocation(new Point(9, 6));
            kengenInfoPanel.setSize(new Dimension(449, 261));
            kengenInfoPanel.setTitleLetterMessage("ysmgbsku.ptitle.kengeninfo");
            kengenInfoPanel.add(getKengenInfoScrollPane());
        }
        return kengenInfoPanel;
    }

    /**
     * 権限情報テーブルのスクロールペインを返します。
     *
     * @return 権限情報スクロールペイン
     */
    protected CTableScrollPane getKengenInfoScrollPane() {
        if (kengenInfoScrollPane == null) {
            kengenInfoScrollPane = new CTableScrollPane();
            kengenInfoScrollPane.setLocation(new Point(6, 15));
            kengenInfoScrollPane.setSize(new Dimension(437, 234));
            // COLSIZE widths add up to 60+55+254+50 = 419, which is 18 less than this 437-wide
            // pane that always shows its vertical scrollbar.
            kengenInfoScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            kengenInfoScrollPane.setViewportView(getKengenInfoListTable());
        }
        return kengenInfoScrollPane;
    }

    /**
     * 権限情報テーブルを返します。
     *
     * @return 権限情報テーブル
     */
    protected CListTable<TableBean> getKengenInfoListTable() {
        if (kengenInfoListTable == null) {
            kengenInfoListTable = new CListTable<TableBean>();
            // JTable.AUTO_RESIZE_OFF stops Swing from stretching columns to the viewport, so the
            // COLSIZE widths applied at the end of initializeTable stay as set.
            kengenInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            kengenInfoListTable.setAutoResizeColumnWidth(false);
            kengenInfoListTable.setRowSelectionAllowed(true);
            kengenInfoListTable.setColumnSelectionAllowed(false);
            // With sorting and column moves disabled, the fixed column indices 0 and 3 and the row
            // index captured by each checkbox listener keep pointing at the same cells.
            kengenInfoListTable.setSortable(false);
            kengenInfoListTable.getTableHeader().setReorderingAllowed(false);
            kengenInfoListTable.setTableHeaderHeight(21);
            kengenInfoListTable.setRowHeight(21);
        }
        return kengenInfoListTable;
    }

    /**
     * 権限情報テーブルを初期化します。
     *
     * @param bssnskn 部門申請権限区分
     * @param codeList コードリスト
     * @param routeList 業務ルート
     */
    protected void initializeTable(Kubun bssnskn, List<Code> codeList, List<HRoute> routeList) {
        setBssnskn(bssnskn);

        // Columns are added in the order use, code, name, default, so the checkbox lands at
        // USEFLG_COLUMNINDEX 0, the radio at INITFLG_COLUMNINDEX 3, and COLSIZE lines up with the
        // columns one for one.
        getKengenInfoListTable().clearAll();
        getKengenInfoListTable().addInputItem("ysmgbsku.columnhead.useflg", "useflg",
                new InputComponentCreator<TableBean>() {
            public JComponent create(
                    int row, String propertyName,
                    ItemPropertyOperator<TableBean> operator, TableBean data) {
                return createCheckBox(row, propertyName, operator, data);
            }
        });
        getKengenInfoListTable().addItem("ysmgbsku.columnhead.code", "code");
        // The name column's header is the display name of the permission category passed in, not a
        // message key like the other headers.
        getKengenInfoListTable().addItem(getBssnskn().getName(), "name");
        getKengenInfoListTable().addInputItem("ysmgbsku.columnhead.initflg", "initflg",
                new InputComponentCreator<TableBean>() {
            public JComponent create(
                    int row, String propertyName,
                    ItemPropertyOperator<TableBean> operator, TableBean data) {
                YsmgBskuRadioButton radioButton = createRadioButton(row, propertyName, operator, data);
                // Every radio created for the default column joins the one shared exclusive group,
                // so only one row at a time can be the default.
                getInitflgButtonGroupPanel().add(radioButton);
                return radioButton;
            }
        });

        List<TableBean> list = null;
        // Only the list for the chosen category is read: for
        // KubunYsnsk.BUSYOSINSEIKENGENKN_SINSEIBUNRUI the rows come from codeList, and for any
        // other value from routeList.
        if (KubunYsnsk.BUSYOSINSEIKENGENKN_SINSEIBUNRUI.equals(getBssnskn())) {
            list = convertCodeListToTableBeanList(codeList);
        } else {
            list = convertRouteListToTableBeanList(routeList);
        }
        getKengenInfoListTable().setDataList(list);
        getKengenInfoListTable().setColumnWidth(COLSIZE);
    }

    /**
     * コードエンティティリストをテーブルビーンリストに変換します。
     *
     * @param codeList コードエンティティリスト
     * @return テーブルビーンリスト
     */
    protected List<TableBean> convertCodeListToTableBeanList(List<Code> codeList) {
        List<TableBean> list = new ArrayList<TableBean>();
        // Each code becomes one row, with the code number from its composite id and the name from
        // getCodnamR; both flags start false until mappingFromResponse marks stored rows.
        for (Code data : codeList) {
            TableBean tableBean = new TableBean();
            tableBean.setCode(data.getComp_id().getCodeNo());
            tableBean.setName(data.getCodnamR());
            list.add(tableBean);
        }
        return list;
    }

    /**
     * 業務ルートエンティティリストをテーブルビーンリストに変換します。
     *
     * @param routeList 業務ルートエンティティリスト
     * @return テーブルビーンリスト
     */
    protected List<TableBean> convertRouteListToTableBeanList(List<HRoute> routeList) {
        List<TableBean> list = new ArrayList<TableBean>();
        // Each route becomes one row keyed by its route code; both flags start false, as for code
        // rows.
        for (HRoute data : routeList) {
            TableBean tableBean = new TableBean();
            tableBean.setCode(data.getRouteCd());
            tableBean.setName(data.getRoutenam());
            list.add(tableBean);
        }
        return list;
    }

    /**
     * チェックボックスを生成して返します。
     *
     * @param row 行
     * @param propertyName プロパティ名
     * @param operator 列の操作
     * @param data テーブルビーン
     * @return チェックボックス
     */
    protected CCheckBox createCheckBox(
            final int row, String propertyName,
            ItemPropertyOperator<TableBean> operator, TableBean data) {
        // The checked and unchecked values true and false let the checkbox map straight to the
        // boolean useflg property; its initial tick comes from the row's useflg.
        CCheckBox checkBox = new CCheckBox();
        checkBox.setMappingPropertyName(propertyName);
        checkBox.setHorizontalAlignment(JCheckBox.CENTER);
        checkBox.setCheckedValue(true);
        checkBox.setUncheckedValue(false);
        checkBox.mappingFromResponse(data);
        checkBox.setSelected(data.isUseflg());
        // The final row index is captured so the listener can find this row's radio in column 3
        // whenever the tick changes.
        checkBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                useflgCheckBoxItemStateChanged(row);
            }
        });
        return checkBox;
    }

    /**
     * Checkboxのステータスが変化した際の処理を行います。
     *
     * @param row 該当チェックボックスの行
     */
    protected void useflgCheckBoxItemStateChanged(int row) {
        // The default radio is enabled only while its row is ticked. For example, if row 2 is the
        // default and its tick is removed, the radio becomes disabled but still selected, so the
        // whole group is cleared and no default remains on an unused row.
        getTableInitflgRadioButton(row).setEnabled(getTableUseflgCheckBox(row).isSelected());
        if (!getTableInitflgRadioButton(row).isEnabled() && getTableInitflgRadioButton(row).isSelected()) {
            getInitflgButtonGroupPanel().clear();
        }
        getKengenInfoListTable().repaint();
    }

    /**
     * 既定値ラジオボタングループパネルを返します。
     *
     * @return 既定値ラジオボタングループパネル
     */
    protected ExclusiveButtonGroupPanel getInitflgButtonGroupPanel() {
        if (initflgButtonGroupPanel == null) {
            initflgButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // Repaints the table whenever the default selection changes, so the row's painted
            // radio reflects the new state.
            initflgButtonGroupPanel.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    getKengenInfoListTable().repaint();
                }
            });
        }
        return initflgButtonGroupPanel;
    }

    /**
     * ラジオボタンを生成して返します。
     *
     * @param row 行
     * @param propertyName プロパティ名
     * @param operator 列の操作
     * @param data テーブルビーン
     * @return ラジオボタン
     */
    protected YsmgBskuRadioButton createRadioButton(
            int row, String propertyName,
            ItemPropertyOperator<TableBean> operator, TableBean data) {
        YsmgBskuRadioButton radioButton = new YsmgBskuRadioButton();
        radioButton.setMappingPropertyName(propertyName);
        radioButton.setValue(true);
        // Each radio starts disabled; mappingFromResponse later enables the radios of ticked rows
        // by running useflgCheckBoxItemStateChanged for every row.
        radioButton.setEnabled(false);
        radioButton.mappingFromResponse(data);
        radioButton.setSelected(data.isInitflg());
        radioButton.setHorizontalAlignment(JRadioButton.CENTER);
        return radioButton;
    }

    /*---------------------------*/
    /*  ワークフローメール（ＣＰ） */
    /*---------------------------*/

    /**
     * ワークフローメール（ＣＰ） を返します。
     *
     * @return ワークフローメール（ＣＰ）
     */
    protected CPanel getWorkflowMailPanel() {
        if (workflowMailPanel == null) {
            workflowMailPanel = new CPanel();
            // This panel sits to the right of the permission table panel and has the same 449 by
            // 261 size.
            workflowMailPanel.setLocation(new Point(464, 6));
            workflowMailPanel.setSize(new Dimension(449, 261));
            workflowMailPanel.setTitleLetterMessage("ysmgbsku.ptitle.workflowmail");
            workflowMailPanel.add(getKhmailidItemLabel());
            workflowMailPanel.add(getKhmailidComboBox());
            workflowMailPanel.add(getSymailidItemLabel());
            workflowMailPanel.add(getSymailidComboBox());
        }
        return workflowMailPanel;
    }

    /**
     * 課長用メールを表すコンポーネントとしてのItemLabel を返します。
     *
     * @return 課長用メールラベル
     */
    protected CItemLabel getKhmailidItemLabel() {
        if (khmailidItemLabel == null) {
            khmailidItemLabel = new CItemLabel();
            khmailidItemLabel.setLocation(new Point(6, 15));
            khmailidItemLabel.setMessage("ysmgbsku.ilabel.khmailid");
        }
        return khmailidItemLabel;
    }

    /**
     * 課長用メールを表すコンポーネントとしてのComboBox を返します。
     *
     * @return 課長用メールコンボボックス
     */
    protected YsmgBskuMailComboBox getKhmailidComboBox() {
        if (khmailidComboBox == null) {
            khmailidComboBox = new YsmgBskuMailComboBox();
            khmailidComboBox.setLocation(new Point(93, 15));
            khmailidComboBox.setMappingPropertyName("khmailid");
            // The combo's name is taken from the label text, so the label getter runs first and
            // creates the label if needed.
            khmailidComboBox.setName(getKhmailidItemLabel().getText());
            // A leading empty item and inputRequired false let the user leave the mail unset.
            khmailidComboBox.setDisplayFirstEmptyItem(true);
            khmailidComboBox.setInputRequired(false);
        }
        return khmailidComboBox;
    }

    /**
     * 上長用メールを表すコンポーネントとしてのItemLabel を返します。
     *
     * @return 上長用メールラベル
     */
    protected CItemLabel getSymailidItemLabel() {
        if (symailidItemLabel == null) {
            symailidItemLabel = new CItemLabel();
            symailidItemLabel.setLocation(new Point(6, 42));
            symailidItemLabel.setMessage("ysmgbsku.ilabel.symailid");
        }
        return symailidItemLabel;
    }

    /**
     * 上長用メールを表すコンポーネントとしてのComboBox を返します。
     *
     * @return 上長用メールコンボボックス
     */
    protected YsmgBskuMailComboBox getSymailidComboBox() {
        if (symailidComboBox == null) {
            symailidComboBox = new YsmgBskuMailComboBox();
            symailidComboBox.setLocation(new Point(93, 42));
            symailidComboBox.setMappingPropertyName("symailid");
            symailidComboBox.setName(getSymailidItemLabel().getText());
            symailidComboBox.setDisplayFirstEmptyItem(true);
            symailidComboBox.setInputRequired(false);
        }
        return symailidComboBox;
    }

    /**
     * 部門申請権限区分を返します。
     *
     * @return 部門申請権限区分
     */
    protected Kubun getBssnskn() {
        return bssnskn;
    }

    /**
     * 部門申請権限区分をセットします。
     *
     * @param bssnskn 部門申請権限区分
     */
    protected void setBssnskn(Kubun bssnskn) {
        this.bssnskn = bssnskn;
    }

    /**
     * 申請種別を返します。
     *
     * @return 申請種別
     */
    protected String getSinssykn() {
        return sinssykn;
    }

    /**
     * 申請種別をセットします。
     *
     * @param sinssykn 申請種別
     */
    protected void setSinssykn(String sinssykn) {
        this.sinssykn = sinssykn;
    }

    /**
     * 変更前の＜Ｈ部門申請権限＞を返します。
     *
     * @return 変更前の＜Ｈ部門申請権限＞
     */
    protected HBsskg getBeforeHBsskg() {
        return beforeHBsskg;
    }

    /**
     * 変更前の＜Ｈ部門申請権限＞をセットします。
     *
     * @param beforeHBsskg 変更前の＜Ｈ部門申請権限＞
     */
    protected void setBeforeHBsskg(HBsskg beforeHBsskg) {
        this.beforeHBsskg = beforeHBsskg;
    }

    /**
     * 変更前の＜Ｈ部門申請権限＞マップを返します。
     *
     * @return 変更前の＜Ｈ部門申請権限＞マップ
     */
    protected Map<HBskgsKey, HBskgs> getBeforeHBskgsMap() {
        return beforeHBskgsMap;
    }

    /**
     * 変更前の＜Ｈ部門申請権限＞マップをセットします。
     *
     * @param beforeHBskgsMap 変更前の＜Ｈ部門申請権限＞マップ
     */
    protected void setBeforeHBskgsMap(Map<HBskgsKey, HBskgs> beforeHBskgsMap) {
        this.beforeHBskgsMap = beforeHBskgsMap;
    }

    /**
     * {@link HBskgs}に既定値フラグを設定します。
     *
     * @param bskgs ＜Ｈ部門申請権限＞
     * @param initflg 既定値フラグ
     */
    protected void setInitflg(HBskgs bskgs, boolean initflg) {
        // False is stored as null, not as a "no" value: setInitflg(b, true) leaves
        // KubunCommon.TAISYOU_YES's value, and setInitflg(b, false) leaves null.
        bskgs.setInitflg(null);
        if (initflg) {
            bskgs.setInitflg(KubunCommon.TAISYOU_YES.getValue());
        }
    }

    /**
     * テーブルの「使」カラムに設定されたチェックボックスを返します。
     *
     * @param row 行
     * @return チェックボックス
     */
    protected CCheckBox getTableUseflgCheckBox(int row) {
        // The cast assumes the cell at column 0 holds the CCheckBox built by createCheckBox for
        // this row.
        return (CCheckBox) getKengenInfoListTable().getValueAt(row, USEFLG_COLUMNINDEX);
    }

    /**
     * テーブルの「既」カラムに設定されたラジオボタンを返します。
     *
     * @param row 行
     * @return ラジオボタン
     */
    protected YsmgBskuRadioButton getTableInitflgRadioButton(int row) {
        // The cast assumes the cell at column 3 holds the YsmgBskuRadioButton built by
        // createRadioButton for this row.
        return (YsmgBskuRadioButton) getKengenInfoListTable().getValueAt(row, INITFLG_COLUMNINDEX);
    }

    /**
     * {@inheritDoc}
     *
     * <p>
     *   本メソッドでは以下のエンティティを応答に対してマッピングします。
     *   <ul>
     *     <li>＜Ｈ部門申請権限＞</li>
     *   </ul>
     * </p>
     *
     * <p>
     *   該当する＜Ｈ部門申請権限＞が取得できない場合は、検索条件をコピーしたエンティティを使用します。
     * </p>
     *
     * <p>
     *   ＜Ｈ部門申請権限＞変更前後比較用のエンティティを作成します。
     * </p>
     *
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The response is cast to String as the department code, and getBssnskn must already be
        // set by initializeTable; otherwise getValue is called on null.
        YsmgBskuHBsskgRequest request = new YsmgBskuHBsskgRequest();
        request.setBusyoCd((String) response);
        request.setSinssykn(getSinssykn());
        request.setBssnstkn(getBssnskn().getValue());

        HBsskg bsskg = getYsmgBskuAppService().findHBsskgInfo(request);
        // When no record exists, a new entity takes the department code, application kind and
        // category copied from the request, so later diffs still have a key to build on.
        if (bsskg == null) {
            bsskg = new HBsskg();
            PropertyUtil.copyProperty(bsskg, request);
        }

        // Fills the two mail combo boxes from the loaded entity by their mapping property names
        // khmailid and symailid.
        SwingUtil.mappingComponentFromResponse(bsskg, getWorkflowMailPanel());
        setBeforeHBsskg(bsskg);

        // The before-map is rebuilt on each load. It is keyed by HBskgsKey copied from each stored
        // detail, and mappingToRequest later looks up every table row in it.
        setBeforeHBskgsMap(new HashMap<HBskgsKey, HBskgs>());
        for (HBskgs bskgs : bsskg.getHBskgsList()) {
            HBskgsKey key = new HBskgsKey();
            PropertyUtil.copyProperty(key, bskgs);
            getBeforeHBskgsMap().put(key, bskgs);

            // A stored detail ticks the first table row whose code equals its codeNo, and marks
            // that row as the default when its initflg equals KubunCommon.TAISYOU_YES's value.
            for (TableBean tableBean : getKengenInfoListTable().getDataList()) {
                if (bskgs.getCodeNo().equals(tableBean.getCode())) {
                    tableBean.setUseflg(true);
                    tableBean.setInitflg(KubunCommon.TAISYOU_YES.valueEquals(bskgs.getInitflg()));
                    break;
                }
            }
        }

        // Rebuilds the table after the row beans have been updated, so the checkboxes and radios
        // are created from the new flag values.
        getKengenInfoListTable().buildList();

        // Re-runs the per-row rule so each radio's enabled state follows its checkbox after
        // loading.
        for (int i = 0; i < getKengenInfoListTable().getRowCount(); i++) {
            useflgCheckBoxItemStateChanged(i);
        }

        // Only khmailid and symailid are compared for the header record, and only codeNo and
        // initflg for the detail list, matching what getPresentHBsskg and getPresentHBskgsList
        // fill in.
        bsskgStateChangeChecker = new BeanStateChangedChecker<HBsskg>();
        bsskgStateChangeChecker.setPropertyNames(new String[] { "khmailid", "symailid" });
        bsskgStateChangeChecker.setBeforeBean(bsskg);

        bskgsListChangeChecker = new BeanListStateChangedChecker<HBskgs>();
        bskgsListChangeChecker.setPropertyNames(new String[] { "codeNo", "initflg" });
        bskgsListChangeChecker.setBeforeBeanList(bsskg.getHBskgsList());

        // The response is returned unchanged; the loaded data goes into this panel's fields and
        // components only.
        return response;
    }

    /**
     * {@inheritDoc}
     *
     * <p>
     *   本メソッドでは以下のエンティティをリクエストに対してマッピングします。
     *   <ul>
     *     <li>＜Ｈ部門申請権限＞</li>
     *     <li>＜Ｈ部門申請権限明細＞</li>
     *   </ul>
     * </p>
     *
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Starts from a copy of the loaded entity, so key fields are kept and only the two mail
        // ids are overwritten from the combo boxes.
        HBsskg bsskg = new HBsskg();
        PropertyUtil.copyProperty(bsskg, getBeforeHBsskg());
        SwingUtil.mappingComponentToRequest(bsskg, getWorkflowMailPanel());

        // These lists are appended to the request's hbsskgList, createHBskgsList, updateHBskgsList
        // and deleteHBskgsList properties at the end, so those properties must already hold lists,
        // and a second call appends again.
        List<HBskgs> createHBskgsList = new ArrayList<HBskgs>();
        List<HBskgs> updateHBskgsList = new ArrayList<HBskgs>();
        List<HBskgs> deleteHBskgsList = new ArrayList<HBskgs>();
        for (TableBean data : getKengenInfoListTable().getDataList()) {
            // The key is built from the loaded department code, the panel's kind and category, and
            // the row code, so it can match keys copied from stored details under HBskgsKey's
            // equality.
            HBskgsKey key = new HBskgsKey();
            key.setBusyoCd(getBeforeHBsskg().getBusyoCd());
            key.setSinssykn(getSinssykn());
            key.setBssnstkn(getBssnskn().getValue());
            key.setCodeNo(data.getCode());

            // Example outcomes: a ticked row that is not stored goes to create; a ticked row that
            // is stored, with a different default flag, goes to update; a ticked row with the same
            // flag adds nothing; an unticked stored row goes to delete; an unticked unstored row
            // adds nothing.
            if (data.isUseflg()) {
                if (!getBeforeHBskgsMap().containsKey(key)) {
                    // ＜Ｈ部門申請権限明細＞が変更前のリストに存在しない場合は新規追加エンティティとして処理します。
                    HBskgs bskgs = new HBskgs();
                    PropertyUtil.copyProperty(bskgs, key);
                    setInitflg(bskgs, data.isInitflg());
                    createHBskgsList.add(bskgs);
                } else {
                    // ＜Ｈ部門申請権限明細＞が変更前のリストに存在するかつ編集エンティティの既定値フラグが変わっている場合は更新対象エンティティとして処理します。
                    HBskgs bskgs = getBeforeHBskgsMap().get(key);
                    // The entity updated here is the stored object from the before-map, which is
                    // also in the loaded entity's detail list, so setInitflg changes it in place.
                    if (data.isInitflg() != KubunCommon.TAISYOU_YES.valueEquals(bskgs.getInitflg())) {
                        setInitflg(bskgs, data.isInitflg());
                        updateHBskgsList.add(bskgs);
                    }
                }
            } else {
                if (!getBeforeHBskgsMap().containsKey(key)) {
                    // 編集エンティティの利用フラグがfalseかつ変更前のリストに存在しない場合は何もしません。
                } else {
                    // 編集エンティティの利用フラグがfalseかつ変更前のリストに存在する場合は削除対象エンティティとして処理します。
                    deleteHBskgsList.add(getBeforeHBskgsMap().get(key));
                }
            }
        }
        ((List<HBsskg>) PropertyUtil.getProperty(request, "hbsskgList", List.class)).add(bsskg);
        ((List<HBskgs>) PropertyUtil.getProperty(request, "createHBskgsList", List.class)).addAll(createHBskgsList);
        ((List<HBskgs>) PropertyUtil.getProperty(request, "updateHBskgsList", List.class)).addAll(updateHBskgsList);
        ((List<HBskgs>) PropertyUtil.getProperty(request, "deleteHBskgsList", List.class)).addAll(deleteHBskgsList);
        return request;
    }

    /**
     * {@inheritDoc}
     *
     * <p>
     *   ＜Ｈ部門申請権限＞と＜Ｈ部門申請権限明細＞のリストでの状態変更チェックを行います。
     * </p>
     *
     * {@inheritDoc}
     */
    @Override
    public boolean isChanged() {
        // Reports a change when either mail id differs or the set of ticked codes and their
        // default flags differs; the list check runs only if the mail check finds nothing.
        return bsskgStateChangeChecker.isChanged(getPresentHBsskg())
                || bskgsListChangeChecker.isChanged(getPresentHBskgsList());
    }

    /**
     * 現在のＨ部門申請権限を返します。
     *
     * @return 現在のＨ部門申請権限
     */
    protected HBsskg getPresentHBsskg() {
        // Builds the current header entity the same way mappingToRequest does, a copy of the
        // loaded one with the mail ids taken from the combos.
        HBsskg bsskg = new HBsskg();
        PropertyUtil.copyProperty(bsskg, getBeforeHBsskg());
        SwingUtil.mappingComponentToRequest(bsskg, getWorkflowMailPanel());
        return bsskg;
    }

    /**
     * 現在のＨ部門申請権限明細リストを返します。
     *
     * @return
     * 現在のＨ部門申請権限明細リスト
     */
    protected List<HBskgs> getPresentHBskgsList() {
        // Only ticked rows are included, and each carries just codeNo and initflg, the two
        // properties the list checker compares.
        List<HBskgs> list = new ArrayList<HBskgs>();
        for (TableBean data : getKengenInfoListTable().getDataList()) {
            if (data.isUseflg()) {
                HBskgs bskgs = new HBskgs();
                bskgs.setCodeNo(data.getCode());
                setInitflg(bskgs, data.isInitflg());
                list.add(bskgs);
            }
        }
        return list;
    }

    /**
     * {@inheritDoc}
     *
     * <p>
     *   権限情報テーブルで「使」にチェックされた行が存在する場合に、「既」が一つも選択されていなければ
     *   エラーメッセージを追加して false を返します。
     * </p>
     *
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Passes when no row is ticked. Otherwise at least one row must have initflg set: for
        // example, rows A and B ticked with no default add the error and return false, while A
        // ticked and marked as default returns true.
        boolean existsUserflg = false;
        for (TableBean data : getKengenInfoListTable().getDataList()) {
            if (data.isUseflg()) {
                existsUserflg = true;
                break;
            }
        }

        if (existsUserflg == false) {
            return true;
        }

        for (TableBean data : getKengenInfoListTable().getDataList()) {
            if (data.isInitflg()) {
                return true;
            }
        }

        // The error message argument is the display name of the panel's application kind, looked
        // up in the SINSESYUBETSU category.
        String tabname = KubunYsnskCategory.SINSESYUBETSU.getKubun(getSinssykn()).getName();
        MessageUtil.addErrorMessage(
                messageViewer,
                getKengenInfoListTable(),
                "ysmgbsku.msg.notselectinitflg",
                new Object[] { tabname });
        return false;
    }

    /**
     * AppServiceオブジェクトを取得します。
     *
     * @return AppService実装クラス
     */
    protected YsmgBskuAppService getYsmgBskuAppService() {
        // Looks the service up in the registry on every call; mappingFromResponse and each mail
        // combo box's initialize reach it this way.
        return (YsmgBskuAppService) ApplicationServiceRegistry.getServiceObject(YsmgBskuAppService.class);
    }

    /**
     * 権限情報テーブルのテーブルビーンです。
     *
     */
    public class TableBean {
        /**
         * Holds one table row; the property names useflg, code, name and initflg are the ones
         * bound to the four columns in initializeTable.
         */
        private boolean useflg;
        private String code;
        private String name;
        private boolean initflg;

        public boolean isUseflg() {
            return useflg;
        }

        public void setUseflg(boolean useflg) {
            this.useflg = useflg;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isInitflg() {
            return initflg;
        }

        public void setInitflg(boolean initflg) {
            this.initflg = initflg;
        }

    }

    /**
     * 既定値を設定するラジオボタンとして、CRadioButtonをオーバーライドしたカスタムコンポーネントです。<br>
     * 
     */
    public class YsmgBskuRadioButton extends CRadioButton {

        /** serialVersionUID */
        private static final long serialVersionUID = -2079547340222519220L;

        /**
         * 
         * {@inheritDoc}
         * 
         * <p>
         *   このメソッドでは、選択されていなければ false をリクエストに設定する
         *   ようにしています。
         * </p>
         * 
         * {@inheritDoc}
         */
        @Override
        public <T> T mappingToRequest(T request) throws IllegalArgumentException {
            // The superclass mapping runs first, and this override then adds a write for the
            // unselected case.
            super.mappingToRequest(request);
            // Reads the superclass's field named nameHelper through FieldUtil, because the
            // property write below goes through that helper.
            MappingPropertyNameHelper nameHelper1 = (MappingPropertyNameHelper) FieldUtil.getFieldValue(this,
                    "nameHelper");
            // An unselected button writes false into its mapped property, so an unchosen default
            // row still maps a false value.
            if (isSelected() == false) {
                nameHelper1.setToRequest(request, false);
            }

            return request;
        }
    }

    /**
     * 通知用メール情報のComboBoxです。
     *
     */
    public class YsmgBskuMailComboBox extends BeanListComboBox<MailResponse> {

        /** serialVersionUID */
        private static final long serialVersionUID = 7321811981150401212L;

        /**
         * コンストラクタ
         */
        public YsmgBskuMailComboBox() {
            // Set-up runs at construction, so each combo box queries the mail list as soon as it
            // is built.
            initialize();
        }

        /**
         * 内容の初期化を行います。
         */
        protected void initialize() {
            setSize(new Dimension(275, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The mailId of the selected MailResponse is the value mapped to the combo's property,
            // and mailname is the text shown in the list.
            setMappingToItemPropertyName("mailId");
            setPropertyNameForDisplay("mailname");
            // The item list is loaded once, at construction; this code does not refresh it
            // afterwards.
            setBeanList(getYsmgBskuAppService().findYSMailList());
        }
    }
}
