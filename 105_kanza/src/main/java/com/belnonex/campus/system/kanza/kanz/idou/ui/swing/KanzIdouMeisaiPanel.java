/*
 * Shows rows of FindHSsnmsListResponse in one of two tables that share the same bounds and
 * overlap. One is a read-only list, and the other is an editable table where each row has a select
 * check box and its own idou-method combo. selectListTable decides which table is visible, and
 * that visibility is the shared state that the verify, isInputed and mappingToRequest methods
 * branch on. mappingFromResponse loads the response's list into both tables, the buttons below the
 * editable table check, uncheck or bulk-assign a method to checked rows, and mappingToRequest
 * turns the per-row choices into ssnedano lists chunked at 1000 on the update request. Row combo
 * changes and table switches notify registered ChangeListeners through changeVisual while input is
 * required, which initialize turns on.
 */
package com.belnonex.campus.system.kanza.kanz.idou.ui.swing;

import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListResponse;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.EmptyKubun;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouResponse;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 明細情報を表示するパネルクラスです.
 */
public class KanzIdouMeisaiPanel extends CPanel implements StateChangeChecker, ResponseMapper, InputRequiredComponent,
        InputCheckable, StateVerifiable {

    /** Default serial version UID */
    private static final long serialVersionUID = -2663130922980432447L;

    /** 対象(全て)選択時のテーブル列幅 */
    private static final int[] COLSIZE_ALL =
    {
        38, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), 374, 222
    };

    /** 対象(一部)選択時のテーブル列幅 */
    private static final int[] COLSIZE_HEAD_PART =
    {
        21, 83, 38, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), 492, 370
    };

    /** 対象(一部)の選択列 */
    private static final int COLUMN_SELECT = 0;

    /** 対象(一部)の対象エリア選択用コンボ列 */
    private static final int COLUMN_COMBO = 1;

    /** 対象(一部)のssnedano列 */
    private static final int COLUMN_SSNEDANO = 2;

    /** リクエストの一リストあたりの最大件数 */
    private static final int MAX_LIST_COUNT = 1000;

    /** 固定列数 */
    private static final int FIX_COLUM_COUNT = 3;

    /** 対象(一部)選択時の学生一覧テーブル */
    private CPanel hSsnmsPartPanel;

    /**
     * Editable table for the partial target: column 0 is the select check box, column 1 the
     * per-row idou-method combo, column 2 ssnedano, and the COLUMN_* constants index into it.
     */
    private CFixedColumnTable<FindHSsnmsListResponse> hSsnmsPartScrollPane;

    /** 対象(全て)選択時の学生一覧テーブル */
    private CPanel hSsnmsAllPanel;

    /**
     * Scroll pane that wraps hSsnmsTable inside hSsnmsAllPanel.
     */
    private CScrollPane hSsnmsTableScrollPane;

    /**
     * Read-only table for the all target; it holds the same row objects passed to setDataList,
     * while the part table holds new instances built from them.
     */
    private CListTable<FindHSsnmsListResponse> hSsnmsTable;

    /** ボタンリストPanel */
    private CPanel buttonListPanel;

    /** 全選択ボタン */
    private CButton allSelectButton;

    /** 全解除ボタン */
    private CButton allReleaseButton;

    /** 異動方法ItemLabel */
    private CItemLabel idouHouhouItemLabel;

    /** 異動方法コンボボックス */
    private KubunComboBox idohouknComboBox;

    /** 一括入力ボタン */
    private CButton updateAllButton;

    /** 異動方法コンボボックスに表示しない区分リスト */
    private List<Kubun> idohouknList;

    /** 変更リスナリスト */
    private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

    /** 必須入力チェッカー */
    private InputRequiredHelper inputRequiredHelper = new InputRequiredHelper(this, "input.required.message");

    /**
     * デフォルトコンストラクタです.
     */
    public KanzIdouMeisaiPanel() {
        initialize();
    }

    /**
     * 画面項目の初期化メソッド.
     */
    protected void initialize() {
        // Both list panels use these same bounds and overlap, so visibility alone decides which
        // one the user sees.
        setBounds(new Rectangle(0, 0, 908, 182));
        // The part panel is added here but hidden at the end of this method, so the all panel is
        // what shows first.
        this.add(getHSsnmsPartPanel());

        this.add(getHSsnmsAllPanel());
        // Turns input-required on so that changeVisual actually notifies listeners; while it is
        // off, no ChangeEvent is sent.
        setInputRequired(true);
        getHSsnmsPartPanel().setVisible(false);
    }

    /**
     * 学生一覧パネル（一部）を取得します.
     * @return 学生一覧パネル
     */
    protected CPanel getHSsnmsPartPanel() {
        // Lazy getter that returns the same panel on every later call, which is what lets
        // selectListTable toggle its visibility.
        if (hSsnmsPartPanel == null) {
            hSsnmsPartPanel = new CPanel();
            hSsnmsPartPanel.setBounds(new Rectangle(0, 0, 908, 182));
            // The scroll pane covers y 0 to 123, and the button panel sits below it at y 127.
            hSsnmsPartPanel.add(getHSsnmsTablePartScrollPane());
            hSsnmsPartPanel.add(getButtonListPanel());
        }
        return hSsnmsPartPanel;
    }

    /**
     * 学生一覧スクロールパネル（一部）を取得します.
     * @return 学生一覧スクロールパネル（一部）
     */
    protected CFixedColumnTable<FindHSsnmsListResponse> getHSsnmsTablePartScrollPane() {
        if (hSsnmsPartScrollPane == null) {
            // The field is assigned before the columns are set up, so the getter calls inside
            // initializeHSsnmsPartTable below return this instance instead of building another
            // one.
            hSsnmsPartScrollPane = new CFixedColumnTable<FindHSsnmsListResponse>();
            hSsnmsPartScrollPane.setBounds(new Rectangle(0, 0, 908, 123));
            hSsnmsPartScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
            hSsnmsPartScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            // With auto-resize off, the seven COLSIZE_HEAD_PART widths total 1004 plus twice
            // TEXT_ZEN_WIDTH_10, which is wider than the 908-wide pane, so the columns scroll
            // sideways.
            hSsnmsPartScrollPane.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            hSsnmsPartScrollPane.getTable().setRowHeight(21);
            hSsnmsPartScrollPane.getTable().setUseCrossSelection(false);
            hSsnmsPartScrollPane.getTable().setTableHeaderHeight(HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // Column 0 (COLUMN_SELECT) holds a centred check box per row, which the select-all,
            // release-all and bulk-input actions read and set.
            hSsnmsPartScrollPane.getTable().addItem("", new SelectCheckBoxOperator<FindHSsnmsListResponse>() {
                protected CCheckBox createCheckBox(int row) {
                    CCheckBox checkBox = new CCheckBox();
                    checkBox.setHorizontalAlignment(SwingConstants.CENTER);
                    return checkBox;
                }
            });
            // Column 1 (COLUMN_COMBO) uses a creator that takes a row index and returns a fresh
            // combo mapped to idotsykn, so each row keeps its own choice.
            hSsnmsPartScrollPane.getTable().addInputItem("kanzidou.columnhead.taisy.idohoukn", "idotsykn",
                    new InputComponentCreator<FindHSsnmsListResponse>() {
                public JComponent create(int row, String propertyName,
                        ItemPropertyOperator<FindHSsnmsListResponse> operator, FindHSsnmsListResponse data) {
                    // Each call builds a new instance that carries the filter hiding the kubun
                    // values held in idohouknList.
                    KubunComboBox comboBox = getIdohouknSelectComboBox();
                    comboBox.setDisplayTypeDirectly(KubunDisplayType.NAME);
                    comboBox.setMappingPropertyName(propertyName);
                    // Every row selection goes through changeVisual, which tells the registered
                    // change listeners while input is required.
                    comboBox.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            changeVisual();
                        }
                    });
                    return comboBox;
                }
            });
            // Column 2 (COLUMN_SSNEDANO) is the cell that mappingToRequest reads as a String.
            hSsnmsPartScrollPane.getTable().addItem("kanzidou.columnhead.taisy.ssnedano", "ssnedano");
            hSsnmsPartScrollPane.getTable().addItem("kanzidou.columnhead.taisy.codnamr", "codnamR");
            hSsnmsPartScrollPane.getTable().addItem("kanzidou.columnhead.taisy.tntnamr", "tntnamR");
            hSsnmsPartScrollPane.getTable().addItem("kanzidou.columnhead.taisy.camnamr", "camnamR");
            hSsnmsPartScrollPane.getTable().addItem("kanzidou.columnhead.taisy.ssnmsnam", "ssnmsnam");
            // Widths are set only after all seven columns exist, because the width array indexes
            // columns 0 to 6.
            initializeHSsnmsPartTable();
            // FIX_COLUM_COUNT is 3, which covers the check box, combo and ssnedano columns.
            hSsnmsPartScrollPane.setFixedColumns(FIX_COLUM_COUNT);
        }
        return hSsnmsPartScrollPane;
    }

    /**
     * 明細部分テーブルの初期化処理.
     */
    protected void initializeHSsnmsPartTable() {
        // COLSIZE_HEAD_PART has seven entries, one per column added in
        // getHSsnmsTablePartScrollPane and in the same order, so adding or removing a column there
        // needs a matching change here.
        for (int i = 0; i < COLSIZE_HEAD_PART.length; i++) {
            getHSsnmsTablePartScrollPane().getTable().setColumnWidth(i, COLSIZE_HEAD_PART[i]);
        }
    }

    /**
     * 学生一覧パネル（全て）を取得します.
     * @return 学生一覧パネル（全て）
     */
    protected CPanel getHSsnmsAllPanel() {
        if (hSsnmsAllPanel == null) {
            hSsnmsAllPanel = new CPanel();
            hSsnmsAllPanel.setBounds(new Rectangle(0, 0, 908, 182));
            hSsnmsAllPanel.add(getHSsnmsTableAllScrollPane());
        }
        return hSsnmsAllPanel;
    }

    /**
     * 全学生一覧の取得
     * @return 全学生一覧スクロールパネル
     */
    protected CScrollPane getHSsnmsTableAllScrollPane() {
        if (hSsnmsTableScrollPane == null) {
            hSsnmsTableScrollPane = new CScrollPane();
            hSsnmsTableScrollPane.setBounds(new Rectangle(0, 0, 908, 183));
            hSsnmsTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            hSsnmsTableScrollPane.setViewportView(getHSsnmsAllTable());
        }
        return hSsnmsTableScrollPane;
    }

    /**
     * 全学生一覧用CListTableの取得。
     * @return 全学生一覧用CListTable
     */
    protected CListTable<FindHSsnmsListResponse> getHSsnmsAllTable() {
        if (hSsnmsTable == null) {
            // The field is assigned first so that the getter calls in initializeHSsnmsAllTable
            // return this instance.
            hSsnmsTable = new CListTable<FindHSsnmsListResponse>();
            hSsnmsTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            hSsnmsTable.setAutoResizeColumnWidth(false);
            hSsnmsTable.setRowSelectionAllowed(true);
            hSsnmsTable.setColumnSelectionAllowed(false);
            hSsnmsTable.setSortable(false);
            // Column reordering is off, so column i always keeps the width COLSIZE_ALL[i].
            hSsnmsTable.getTableHeader().setReorderingAllowed(false);
            hSsnmsTable.setTableHeaderHeight(HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            initializeHSsnmsAllTable();
        }
        return hSsnmsTable;
    }

    /**
     * 全学生一覧テーブルの初期化処理.
     */
    protected void initializeHSsnmsAllTable() {
        getHSsnmsAllTable().clearAll();
        getHSsnmsAllTable().addItem("kanzidou.columnhead.taisy.ssnedano", "ssnedano");
        getHSsnmsAllTable().addItem("kanzidou.columnhead.taisy.codnamr", "codnamR");
        getHSsnmsAllTable().addItem("kanzidou.columnhead.taisy.tntnamr", "tntnamR");
        getHSsnmsAllTable().addItem("kanzidou.columnhead.taisy.camnamr", "camnamR");
        getHSsnmsAllTable().addItem("kanzidou.columnhead.taisy.ssnmsnam", "ssnmsnam");
        // COLSIZE_ALL has five entries, matching the five columns just added; unlike the part
        // table, these widths go through the column model's preferred width.
        for (int i = 0; i < COLSIZE_ALL.length; i++) {
            getHSsnmsAllTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_ALL[i]);
        }
    }

    /**
     * ボタンリストパネルを取得します.
     * @return ボタンリストパネル
     */
    protected CPanel getButtonListPanel() {
        if (buttonListPanel == null) {
            buttonListPanel = new CPanel();
            // This panel is 467 wide and 55 high and starts at y 127, under the part table's
            // scroll pane.
            buttonListPanel.setBounds(new Rectangle(0, 127, 467, 55));
            buttonListPanel.add(getAllSelectButton());
            buttonListPanel.add(getAllReleaseButton());
            buttonListPanel.add(getIdouHouhouItemLabel());
            // Holds the bulk combo, which resetIdohoukn removes and replaces.
            buttonListPanel.add(getIdohouknComboBox());
            buttonListPanel.add(getUpdateAllButton());
        }
        return buttonListPanel;
    }

    /**
     * 全選択ボタンを取得
     * @return 全選択ボタン
     */
    protected CButton getAllSelectButton() {
        if (allSelectButton == null) {
            allSelectButton = new CButton();
            allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            allSelectButton.setLocation(new Point(0, 0));
            allSelectButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    allSelectButtonAction();
                }
            });
        }
        return allSelectButton;
    }

    /**
     * 全解除ボタンを取得
     * @return 全解除ボタン
     */
    protected CButton getAllReleaseButton() {
        if (allReleaseButton == null) {
            allReleaseButton = new CButton();
            allReleaseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            allReleaseButton.setLocation(new Point(117, 0));
            allReleaseButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    allReleaseButtonAction();
                }
            });
        }
        return allReleaseButton;
    }

    /**
     * 異動方法ItemLabel.
     * @return 異動方法ItemLabel
     */
    protected CItemLabel getIdouHouhouItemLabel() {
        if (idouHouhouItemLabel == null) {
            idouHouhouItemLabel = new CItemLabel();
            idouHouhouItemLabel.setMessage("kanzidou.ilabel.taisy.idohoukn");
            idouHouhouItemLabel.setLocation(new Point(0, 33));
        }
        return idouHouhouItemLabel;
    }

    /**
     * 異動方法コンボボックス.
     * @return 異動方法コンボボックス.
     */
    protected KubunComboBox getIdohouknComboBox() {
        if (idohouknComboBox == null) {
            // Built by the same factory as the row combos, so it offers the same filtered list of
            // idou methods.
            idohouknComboBox = getIdohouknSelectComboBox();
            idohouknComboBox.setBounds(new Rectangle(87, 33, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
        }
        return idohouknComboBox;
    }

    /**
     * 一括入力ボタン
     * @return 一括入力ボタン
     */
    protected CButton getUpdateAllButton() {
        if (updateAllButton == null) {
            updateAllButton = new CButton();
            updateAllButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_MOD);
            updateAllButton.setLocation(new Point(294, 31));
            updateAllButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    updateAllButtonAction();
                }
            });
        }
        return updateAllButton;
    }

    /**
     * 対象一部選択時、異動方法が選択されているかのチェック。
     * @param messageViewer メッセージの表示先
     * @return 異動方法が選択されている場合は<code>true</code>. されていない場合は<code>false</code>.
     */
    public boolean verifySelectedIdohoukn(MessageViewer messageViewer) {
        boolean result = true;
        // With the all table shown there are no per-row choices, so the check passes without
        // looking at any rows.
        if (getHSsnmsAllPanel().isVisible()) {
            return result;
        } else if (getHSsnmsPartPanel().isVisible()) {
            // Counts the rows whose combo holds anything other than EmptyKubun; at least one such
            // row is required.
            int rowCount = getHSsnmsTablePartScrollPane().getTable().getRowCount();
            int checkCount = 0;

            for (int i = 0; i < rowCount; i++) {
                KubunComboBox comboBox = (KubunComboBox) getHSsnmsTablePartScrollPane().getTable().getValueAt(i,
                        COLUMN_COMBO);
                // This is an identity comparison against the EmptyKubun singleton.
                if (comboBox.getSelectedKubun() != EmptyKubun.getInstance()) {
                    checkCount++;
                }
            }

            // Also fails when the table has zero rows, because the count stays 0. Example: three
            // rows holding empty, empty and IDOHOUKN_FUKU give a count of 1 and pass.
            if (checkCount == 0) {
                MessageUtil.addErrorMessage(messageViewer, getHSsnmsTablePartScrollPane(), MessageManager
                        .getMessage("kanzidou.error.message.selectedmeisai"));
                result = false;
            }
        }

        // Stays true when neither panel is visible.
        return result;
    }

    /**
     * 対象一部選択時、全員に異動が選択されていないかのチェック。
     * @param messageViewer メッセージの表示先
     * @param isIdouObjVisible 表示するエラーメッセージの切り替えフラグ
     * @return 全員に異動が選択されていない場合は<code>true</code>. されている場合は<code>false</code>.
     */
    public boolean verifySelectedAllIdou(MessageViewer messageViewer, boolean isIdouObjVisible) {
        boolean result = true;
        // As in verifySelectedIdohoukn, the all table passes without any row check.
        if (getHSsnmsAllPanel().isVisible()) {
            return result;
        } else if (getHSsnmsPartPanel().isVisible()) {
            int rowCount = getHSsnmsTablePartScrollPane().getTable().getRowCount();
            int checkCount = 0;

            for (int i = 0; i < rowCount; i++) {
                KubunComboBox comboBox = (KubunComboBox) getHSsnmsTablePartScrollPane().getTable().getValueAt(i,
                        COLUMN_COMBO);
                // Only IDOHOUKN_IDOU is counted; empty rows and other choices keep the count below
                // rowCount.
                if (comboBox.getSelectedKubun() == KubunKanza.IDOHOUKN_IDOU) {
                    checkCount++;
                }
            }

            // Fails only when every row is IDOHOUKN_IDOU: 3 of 3 fails and 2 of 3 passes. With
            // zero rows, 0 equals 0, so the check fails too.
            if (checkCount == rowCount) {
                // The flag only chooses which message key is reported; the check itself does not
                // change.
                if (isIdouObjVisible) {
                    MessageUtil.addErrorMessage(messageViewer, getHSsnmsTablePartScrollPane(), MessageManager
                            .getMessage("kanzidou.error.message.selectedAllIdou"));
                } else {
                    MessageUtil.addErrorMessage(messageViewer, getHSsnmsTablePartScrollPane(), MessageManager
                            .getMessage("kanzidou.error.message.selectpartmeisai"));
                }

                result = false;
            }
        }

        return result;
    }

    /**
     * @return 変更があった場合true
     */
    @Override
    public boolean isChanged() {
        boolean result = false;
        // Loops over the part table whichever panel is visible, so choices left in it still count
        // when the all table is shown.
        for (int i = 0; i < getHSsnmsTablePartScrollPane().getTable().getRowCount(); i++) {
            // 異動方法が選択されていれば変更ありとする
            KubunComboBox comboBox = (KubunComboBox) getHSsnmsTablePartScrollPane().getTable().getValueAt(i,
                    COLUMN_COMBO);
            // ORs together each row combo's isSelected result, so a single true row makes the
            // panel count as changed.
            result |= comboBox.isSelected();
        }
        return result;
    }

    /**
     * マッピング.
     * @param request リクエスト
     * @throws IllegalArgumentException 引数がnullの場合出力
     */
    public void mappingToRequest(KanzIdouUpdateRequest request) throws IllegalArgumentException {
        // Throws on a null request before either list is built.
        Assert.notNull(request, "requestにnullを指定することはできません");
        // 異動対象外
        List<List<String>> ssnedanoUnTarget = new ArrayList<List<String>>();
        // 複写
        List<List<String>> ssnedanoCopy = new ArrayList<List<String>>();

        // Per-list row counters; counter / MAX_LIST_COUNT gives the index of the inner list that
        // the next ssnedano goes into.
        int counterUnTarget = 0;
        int counterCopy = 0;

        // Only the part table contributes. With the all table shown, or neither panel shown, both
        // lists stay empty and are still set on the request.
        if (!getHSsnmsAllPanel().isVisible() && getHSsnmsPartPanel().isVisible()) {

            for (int i = 0; i < getHSsnmsTablePartScrollPane().getTable().getRowCount(); i++) {

                KubunComboBox comboBox = (KubunComboBox) getHSsnmsTablePartScrollPane().getTable().getValueAt(i,
                        COLUMN_COMBO);
                String ssnedano = (String) getHSsnmsTablePartScrollPane().getTable().getValueAt(i, COLUMN_SSNEDANO);

                // Rows with no choice, found by identity with the EmptyKubun singleton, go to the
                // un-target lists.
                if (comboBox.getSelectedKubun() == EmptyKubun.getInstance()) {
                    // A new inner list starts whenever the counter reaches a multiple of 1000.
                    // Example: 2500 empty rows give lists of 1000, 1000 and 500, and row 1000
                    // opens the second list at index 1000 / 1000 = 1.
                    if (counterUnTarget == 0 || counterUnTarget % MAX_LIST_COUNT == 0) {
                        List<String> list = new ArrayList<String>();
                        ssnedanoUnTarget.add(list);
                    }
                    ssnedanoUnTarget.get(counterUnTarget / MAX_LIST_COUNT).add(ssnedano);
                    counterUnTarget++;
                } else if (comboBox.getSelectedKubun() == KubunKanza.IDOHOUKN_FUKU) {
                    if (counterCopy == 0 || counterCopy % MAX_LIST_COUNT == 0) {
                        List<String> list = new ArrayList<String>();
                        ssnedanoCopy.add(list);
                    }
                    ssnedanoCopy.get(counterCopy / MAX_LIST_COUNT).add(ssnedano);
                    counterCopy++;
                }
            }
        }

        request.setSsnedanoUnTarget(ssnedanoUnTarget);
        request.setSsnedanoCopy(ssnedanoCopy);

    }

    /**
     * マッピング.
     * @param response レスポンス
     * @return レスポンスをそのまま返す
     * @param <T> 型.Responseが渡される
     * @throws IllegalArgumentException 引数がnullの場合出力
     * @throws IllegalArgumentException 引数がKanzIdouResponseのインスタンスではない場合出力
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullを指定することはできません");
        // Any other response type fails here, before either table is changed.
        Assert.isTrue(response instanceof KanzIdouResponse);

        // Loads both tables from the response's list through setDataList.
        setDataList(((KanzIdouResponse) response).getSsnmsResponse());

        return response;
    }

    /**
     * 全選択押下時イベント.
     */
    protected void allSelectButtonAction() {
        setSelectAllCheckBox(true);
    }

    /**
     * 全解除押下時イベント.
     */
    protected void allReleaseButtonAction() {
        setSelectAllCheckBox(false);
    }

    /**
     * 一括入力押下時イベント.
     */
    protected void updateAllButtonAction() {
        // Passes whatever the bulk combo holds, including its empty first item, to each checked
        // row; unchecked rows keep their own choice.
        setSelectAllComboBox(getIdohouknComboBox().getSelectedKubun());
    }

    /**
     * 一覧表データの設定
     * @param hssnmsList リスト
     */
    public void setDataList(List<FindHSsnmsListResponse> hssnmsList) {
        // Changes each element in place: camnamR is replaced by
        // HJStringUtil.stringsToDelimitedListExceptEmpty over camnamR, tmnnamR and kyonamR with a
        // space delimiter. Passing the same objects again joins onto the already joined camnamR. A
        // null list throws here.
        for (int i = 0; i < hssnmsList.size(); i++) {
            hssnmsList.get(i).setCamnamR(
                    HJStringUtil.stringsToDelimitedListExceptEmpty(" ",
                            hssnmsList.get(i).getCamnamR(),
                            hssnmsList.get(i).getTmnnamR(),
                            hssnmsList.get(i).getKyonamR()));
        }

        // The all table receives these same objects, while the part table receives new instances
        // built by convertPartTableDataList.
        setDataListAll(hssnmsList);

        setDataListPart(hssnmsList);
    }

    /**
     * 全学生一覧テーブルにデータを設定します.
     * @param hssnmsList 学生一覧の一覧
     */
    protected void setDataListAll(List<FindHSsnmsListResponse> hssnmsList) {
        getHSsnmsAllTable().setDataList(hssnmsList);
    }

    /**
     * 対象一部選択時の明細テーブルにデータを設定します.
     * @param hssnmsList 学生一覧の一覧
     */
    protected void setDataListPart(List<FindHSsnmsListResponse> hssnmsList) {
        getHSsnmsTablePartScrollPane().getTable().setDataList(convertPartTableDataList(hssnmsList));
        // Reapplies the COLSIZE_HEAD_PART widths after the new rows are set.
        initializeHSsnmsPartTable();
    }

    /**
     * 対象一部選択時の明細テーブル用のデータを生成します.
     * @param hssnmsList 学生一覧の一覧
     * @return 対象一部選択時の明細テーブル用の明細表示用データ
     */
    protected List<FindHSsnmsListResponse> convertPartTableDataList(List<FindHSsnmsListResponse> hssnmsList) {
        // 明細表に表示用リスト
        List<FindHSsnmsListResponse> dataList = new ArrayList<FindHSsnmsListResponse>();
        // Builds one new object per source row, in the same order, filled through
        // PropertyUtil.copyPartOfProperty with the name idotsykn, which is the property the combo
        // column maps to; row i of each table therefore comes from the same source element.
        for (FindHSsnmsListResponse hssnms : hssnmsList) {
            // データ生成
            FindHSsnmsListResponse data = new FindHSsnmsListResponse();
            // 明細表にコピー
            PropertyUtil.copyPartOfProperty(data, hssnms, new String[] { "idotsykn" });
            // リストに追加
            dataList.add(data);
        }

        return dataList;
    }

    /**
     * 対象部の選択CheckBoxの全選択
     */
    protected void setSelectAllCheckBox(boolean select) {
        // Cell values in column 0 are the check box components themselves, so their state is set
        // directly and the pane is repainted to show it.
        for (int i = 0; i < getHSsnmsTablePartScrollPane().getTable().getRowCount(); i++) {
            CCheckBox checkBox = (CCheckBox) getHSsnmsTablePartScrollPane().getTable().getValueAt(i, COLUMN_SELECT);
            checkBox.setSelected(select);
        }
        getHSsnmsTablePartScrollPane().repaint();
    }

    /**
     * 対象部の異動方法一括入力
     */
    protected void setSelectAllComboBox(Kubun kubun) {
        for (int i = 0; i < getHSsnmsTablePartScrollPane().getTable().getRowCount(); i++) {

            CCheckBox checkBox = (CCheckBox) getHSsnmsTablePartScrollPane().getTable().getValueAt(i, COLUMN_SELECT);
            // Only checked rows receive the bulk value; the column 0 check boxes decide which rows
            // the bulk input reaches.
            if (checkBox.isSelected()) {
                KubunComboBox comboBox = (KubunComboBox) getHSsnmsTablePartScrollPane().getTable().getValueAt(i,
                        COLUMN_COMBO);
                comboBox.setSelectedKubun(kubun);
            }
        }
        getHSsnmsTablePartScrollPane().repaint();
    }

    /**
     * 学生一覧（全て/一部）のパネルを切り替えます.
     * @param kubun 選択された区分値
     */
    public void selectListTable(KubunKanza kubun) {
        // IDOTAIKN_ITIBU shows the editable table and IDOTAIKN_ZENBU the read-only one. Any other
        // value, null included, hides both, which lets both verify methods pass and makes
        // isInputed depend on the part table's combos.
        if (kubun == KubunKanza.IDOTAIKN_ITIBU) {
            getHSsnmsPartPanel().setVisible(true);
            getHSsnmsAllPanel().setVisible(false);
        } else if (kubun == KubunKanza.IDOTAIKN_ZENBU) {
            getHSsnmsPartPanel().setVisible(false);
            getHSsnmsAllPanel().setVisible(true);
        } else {
            getHSsnmsPartPanel().setVisible(false);
            getHSsnmsAllPanel().setVisible(false);
        }
        // Listeners are told after every switch, because isInputed depends on which panel is
        // visible.
        changeVisual();
    }

    /**
     * Builds a new combo on every call, for the bulk input and for each table row, with an empty
     * first item and the IDOHOUKN category passed through a filter.
     */
    protected KubunComboBox getIdohouknSelectComboBox() {
        KubunComboBox comboBox = new KubunComboBox();
        comboBox.setDisplayFirstEmptyItem(true);
        comboBox.setSize(new Dimension(83, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        comboBox.setPreferredSize(new Dimension(83, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        // The filter reads the idohouknList field each time it runs, so it sees whatever
        // resetIdohoukn last stored.
        comboBox.setKubunCategory(KubunKanzaCategory.IDOHOUKN, new Filter<Kubun>() {
            public boolean accept(Kubun obj) {
                boolean result = true;
                // A null or empty list leaves every kubun shown.
                if (idohouknList == null || idohouknList.size() == 0) {
                    return result;
                }
                // 表示対象外の区分値と同じ場合、表示しない
                for (Kubun idoKubun : idohouknList) {
                    // An identity match with any listed kubun hides it. Example: the list [A, B]
                    // hides A and B and keeps C; the loop goes on after a match, but result stays
                    // false.
                    if (idoKubun == obj) {
                        result &= false;
                    } else {
                        result &= true;
                    }
                }
                return result;
            }
        });
        return comboBox;
    }

    /**
     * 異動方法の再設定.
     * @param idohouknList 非活性設定区分リスト
     */
    public void resetIdohoukn(List<Kubun> idohouknList) {
        // The list is stored before the bulk combo is rebuilt, so the new combo's filter uses it.
        this.idohouknList = idohouknList;

        // Removes the old bulk combo, clears the field so the getter builds a fresh one with its
        // bounds, and adds that back; combos already in table rows are not replaced here.
        getButtonListPanel().remove(getIdohouknComboBox());
        idohouknComboBox = null;
        getButtonListPanel().add(getIdohouknComboBox());
    }

    /**
     * 選択チェックボックスと異動方法コンボボックスのリセット.
     */
    public void setUnSelectedCompornents() {
        // Unchecks every row first, then sets every row combo and the bulk combo to
        // KubunKanza.EMPTY.
        setSelectAllCheckBox(false);
        for (int i = 0; i < getHSsnmsTablePartScrollPane().getTable().getRowCount(); i++) {
            KubunComboBox comboBox = (KubunComboBox) getHSsnmsTablePartScrollPane().getTable().getValueAt(i,
                    COLUMN_COMBO);
            comboBox.setSelectedKubun(KubunKanza.EMPTY);
        }

        getIdohouknComboBox().setSelectedKubun(KubunKanza.EMPTY);
    }

    /**
     * 選択した異動方法の数を返します.
     * @return 数
     */
    protected int getSelectedIdohouknCount() {
        // Uses the same isSelected test as isChanged, but counts the rows instead of ORing them.
        int selectedCount = 0;
        for (int i = 0; i < getHSsnmsTablePartScrollPane().getTable().getRowCount(); i++) {
            KubunComboBox comboBox = (KubunComboBox) getHSsnmsTablePartScrollPane().getTable().getValueAt(i,
                    COLUMN_COMBO);

            // 異動方法が選択されている行を数える
            if (comboBox.isSelected()) {
                selectedCount++;
            }
        }

        return selectedCount;
    }

    /**
     * Sends one ChangeEvent, with this panel as source, to each listener in registration order,
     * and only while input is required.
     */
    protected void changeVisual() {
        if (isInputRequired()) {
            ChangeEvent ce = new ChangeEvent(this);
            for (ChangeListener listener : listeners) {
                listener.stateChanged(ce);
            }
        }
    }

    @Override
    public boolean isInputed() {
        // The all table counts as entered; otherwise at least one row combo must report
        // isSelected, so an empty part table never counts.
        return getHSsnmsAllPanel().isVisible() || getSelectedIdohouknCount() != 0;
    }

    /**
     * Duplicates are kept, so a listener added twice is notified twice, and removeChangeListener
     * takes out only its first occurrence.
     */
    public void addChangeListener(ChangeListener listener) {
        this.listeners.add(listener);
    }

    public void removeChangeListener(ChangeListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * 入力必須かどうかを返します.
     * @return 入力必須の場合<code>true</code>
     */
    public boolean isInputRequired() {
        // Delegates to inputRequiredHelper; changeVisual sends events only while this returns
        // true.
        return inputRequiredHelper.isInputRequired();
    }

    public void setInputRequired(boolean required) {
        inputRequiredHelper.setInputRequired(required);
    }

    /**
     * Always returns true; the checks on row choices live in verifySelectedIdohoukn and
     * verifySelectedAllIdou instead.
     */
    public boolean verify(MessageViewer messageViewer) {
        return true;
    }

}
