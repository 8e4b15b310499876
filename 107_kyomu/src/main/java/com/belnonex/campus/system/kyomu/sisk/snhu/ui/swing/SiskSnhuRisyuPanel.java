/*
 * Shows and edits the course registrations (Risyu rows) of one student chosen in the enclosing
 * SiskSnhuPanel, and saves the edited rows through SiskSnhuAppService, optionally followed by a
 * grade aggregation batch through SeisekiSskbAppService. Selecting a student goes through
 * setSelectedGakse, which loads the evaluation, course-setting and field caches, and then through
 * setSelectedRisyuList, which sorts the rows, shows them and keeps a copy of each row for change
 * detection. The caches must be loaded first because sorting and cell rendering read them. Edits
 * stay in the table's editors until commit writes them into the row objects, so each method that
 * reads edited data commits first. On update each row is compared with the copy at the same index,
 * and the previous and next buttons ask the main panel to select another student, but only after
 * the user confirms that unsaved edits may be dropped.
 */
package com.belnonex.campus.system.kyomu.sisk.snhu.ui.swing;

import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.domain.BunyaPK;
import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.CrkamPK;
import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenDisplayPanel;
import com.belnonex.campus.system.kyomu.common.app.SeisekiSskbAppService;
import com.belnonex.campus.system.kyomu.common.ui.swing.BunyaComboBox;
import com.belnonex.campus.system.kyomu.common.ui.swing.BunyaListComparator;
import com.belnonex.campus.system.kyomu.common.ui.swing.CrkamListComparator;
import com.belnonex.campus.system.kyomu.sisk.snhu.app.SiskSnhuAppService;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 成績変更画面 履修内容Panelクラスです。
 *
 */
public class SiskSnhuRisyuPanel extends CPanel implements StateVerifiable,
        ResponseMapper, StateChangeChecker {

    /** serialVersionUID */
    private static final long serialVersionUID = -4739829121379925761L;

    /** 「学年単位」表示時のテーブルの各列幅 */
    private static final int[] GAKUNEN_COLSIZE = new int[] { 22, 160, 60, 170,
            30, 25, 30, 86, 49 };

    /** 「セメスタ単位」表示時のテーブルの各列幅 */
    private static final int[] SEMESTER_COLSIZE = new int[] { 22, 160, 60, 160,
            30, 25, 59, 67, 49 };

    /** 標準列のテーブル内インデックス */
    private static final int TABLE_INDEX_HYOJYUN = 0;

    /** 成績更新ダイアログの「集計しない」選択肢 */
    private static final int NOSYUKEI = 2;

    /** 学生情報パネル */
    private CPanel baseInfoPanel;

    /** 学生情報Panel */
    private SiskSnhuGakseInfoPanel gakseInfoPanel;

    /** 履修情報Panel */
    private CPanel risyuListPanel;

    /** 履修情報スクロールPane */
    private CTableScrollPane risyuListScrollPane;

    /** 履修情報スクロールTable */
    private CListTable<Risyu> risyuListTable;

    /** リセットボタン */
    private CButton resetButton;

    /** 学生数表示ラベル */
    private CLabel gakseCountLabel;

    /** 前の学生ボタン */
    private CButton preButton;

    /** 次の学生ボタン */
    private CButton nextButton;

    /** 成績更新ボタン */
    private CButton updateButton;

    /** メインのPanel */
    private SiskSnhuPanel mainPanel;

    /** 選択中の学生情報 */
    private Gakse selectedGakse;

    /** 選択中の学生の履修リスト */
    private List<Risyu> selectedRisyuList = new ArrayList<Risyu>();

    /** 評価一覧Map */
    private Map<String, Hyoka> hyokaMap = new HashMap<String, Hyoka>();

    /** 授業科目設定一覧Map */
    private Map<CrkmrPK, Crkmr> crkmrMap = new HashMap<CrkmrPK, Crkmr>();

    /** 分野一覧 */
    private List<Bunya> bunyaList = new ArrayList<Bunya>();

    /** 状態変更チェッカー */
    private BeanListStateChangedChecker<Risyu> stateChangedChecker = BeanListStateChangedChecker
            .getNull();

    /**
     * デフォルトコンストラクタ
     */
    public SiskSnhuRisyuPanel() {
        super();
        // Each child component is created by a lazy getter, so the first call to each getter
        // happens here, and the table is fully built before any data is mapped into it.
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        this.setBevelBorder(true);

        // The base info panel sits at y 6 and the list panel at y 76, directly below it. The
        // buttons and the counter share the row at y 354, under the list panel, which ends at y
        // 349.
        add(getBaseInfoPanel(), null);
        add(getRisyuListPanel(), null);

        add(getPreButton(), null);
        add(getGakseCountLabel(), null);
        add(getNextButton(), null);
        add(getUpdateButton(), null);

        // Until a student is loaded, the list title shows a count of zero and the counter shows "0
        // / 0".
        this.setRisyuCount(0);
        setGakseCount(0, 0);
    }

    /**
     * 基本情報Panelを取得します。
     *
     * @return 基本情報Panel
     */
    protected CPanel getBaseInfoPanel() {
        // The panel is built only on the first call and later calls return the same instance, so
        // its title and the nested student panel are set once.
        if (this.baseInfoPanel == null) {
            this.baseInfoPanel = new CPanel();
            this.baseInfoPanel.setLocation(new Point(9, 6));
            Dimension dimB = new Dimension(924, 64);
            baseInfoPanel.setSize(dimB);
            baseInfoPanel
                    .setTitleLetterMessage("sisksnhu.gakseinfo.title.gakseinfo");
            // Student details reach this nested panel through mappingFromResponse, which forwards
            // only Gakse objects.
            baseInfoPanel.add(getGakseInfoPanel(), null);
        }
        return this.baseInfoPanel;
    }

    /**
     * 学生情報Panelを取得します。
     *
     * @return 学生情報Panel
     */
    protected SiskSnhuGakseInfoPanel getGakseInfoPanel() {
        if (this.gakseInfoPanel == null) {
            this.gakseInfoPanel = new SiskSnhuGakseInfoPanel();
            gakseInfoPanel.setLocation(new Point(6, 15));
        }
        return this.gakseInfoPanel;
    }

    /**
     * 履修情報Panelを取得します。
     *
     * @return 履修情報Panel
     */
    protected CPanel getRisyuListPanel() {
        // This panel is built only once. It holds the table's scroll pane and the reset button.
        if (this.risyuListPanel == null) {
            this.risyuListPanel = new CPanel();
            this.risyuListPanel.setLocation(new Point(9, 76));
            Dimension dimP = new Dimension(924, 273);
            risyuListPanel.setSize(dimP);
            risyuListPanel.add(getRisyuListScrollPane(), null);
            risyuListPanel.add(getResetButton(), null);
        }
        return this.risyuListPanel;
    }

    /**
     *
     * 履修件数を設定します。
     *
     * @param count 履修件数
     */
    protected void setRisyuCount(final int count) {
        // The title comes from a message key that takes the count as its argument, so it still
        // reads correctly when the count is 0, both at start and after clear.
        getRisyuListPanel().setTitleLetter(
                MessageManager.getMessage("sisksnhu.title.risyucount",
                        new Object[] { Integer.valueOf(count) }));
    }

    /**
     * 履修情報スクロールPaneを取得します。
     *
     * @return 履修情報スクロールPane
     */
    protected CTableScrollPane getRisyuListScrollPane() {
        if (this.risyuListScrollPane == null) {
            this.risyuListScrollPane = new CTableScrollPane();
            this.risyuListScrollPane.setLocation(new Point(8, 20));
            // The pane is 910 of the list panel's 924 pixels wide and spans y 20 to 238, which
            // leaves room for the reset button at y 244.
            Dimension dimS = new Dimension(910, 218);
            risyuListScrollPane.setSize(dimS);
            risyuListScrollPane.setViewportView(getRisyuListTable());
        }
        return this.risyuListScrollPane;
    }

    /**
     * 履修情報Tableを取得します。
     *
     * @return 履修情報Table
     */
    protected CListTable<Risyu> getRisyuListTable() {
        // Columns are added in display order: standard flag, field, subject code, short subject
        // name, credits, evaluation, registration year, period and lecture code. That makes nine
        // columns, matching the nine widths in each width array.
        if (this.risyuListTable == null) {
            this.risyuListTable = new CListTable<Risyu>();
            this.risyuListTable.setRowSelectionAllowed(true);
            this.risyuListTable.setColumnSelectionAllowed(false);
            this.risyuListTable.setEnabled(true);
            this.risyuListTable.setRequestFocusEnabled(true);
            this.risyuListTable.setOpaque(true);
            this.risyuListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.risyuListTable.setShowGrid(true);
            this.risyuListTable.setShowHorizontalLines(true);
            this.risyuListTable.setShowVerticalLines(true);
            this.risyuListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            this.risyuListTable.setAutoResizeColumnWidth(false);
            // Sorting and column reordering are turned off, and selection is limited to one row.
            // This keeps view row i equal to data row i and keeps the standard column at index 0,
            // which isSelectedHyojyunCheckBox, getResetTargetList and getUpdateList rely on.
            this.risyuListTable.setSortable(false);
            this.risyuListTable.setUseStripe(true);
            this.risyuListTable.getTableHeader().setReorderingAllowed(false);
            this.risyuListTable.addInputItem("sisksnhu.tableheader.hyojyun",
                    "crccgflg", new InputComponentCreator<Risyu>() {
                        @Override
                        public JComponent create(int row, String string,
                                ItemPropertyOperator<Risyu> operator, Risyu data) {
                            // A checkbox is offered only on rows already flagged TAISYOU_YES. For
                            // any other row this returns null and the cell gets no editor.
                            if (KubunCommon.TAISYOU_YES.valueEquals(data
                                    .getCrccgflg())) {
                                return getHyojyunCheckBox();
                            }

                            return null;
                        }
                    });
            this.risyuListTable.addInputItem("sisksnhu.tableheader.bunyacd",
                    "bunyacd", new InputComponentCreator<Risyu>() {

                        @Override
                        public JComponent create(int row, String string,
                                ItemPropertyOperator<Risyu> operator, Risyu data) {
                            // A new combo box is built for each row and filled from the current
                            // bunyaList. The field list must therefore be loaded by
                            // setSelectedGakse before rows are shown.
                            return getBunyacdCombBox();
                        }
                    });
            this.risyuListTable.addItem("sisksnhu.tableheader.kamokucd",
                    new DefaultPropertyOperator<Risyu>() {
                        @Override
                        public Object getProperty(Risyu data) {
                            // The displayed code is built by KamokUtil from the subject type code
                            // and the subject code. This column is display-only.
                            return KamokUtil.convertKamokucd(
                                    data.getKamsyucd(), data.getKamokucd());
                        }
                    });
            this.risyuListTable.addItem("sisksnhu.tableheader.kamnamR",
                    new DefaultPropertyOperator<Risyu>() {
                        @Override
                        public Object getProperty(Risyu data) {
                            // The short name comes from the course-setting cache. A row whose
                            // course setting is not in the cache shows an empty name.
                            return getKamnamR(data);
                        }
                    });
            this.risyuListTable.addInputItem("sisksnhu.tableheader.tani",
                    "tani", new InputComponentCreator<Risyu>() {
                        @Override
                        public JComponent create(int row, String string,
                                ItemPropertyOperator<Risyu> operator, Risyu data) {
                            // Credits are edited with a spinner bound to the tani property of the
                            // row.
                            return getTaniSpinner();
                        }
                    });

            this.risyuListTable.addItem("sisksnhu.tableheader.hyoukacd",
                    new DefaultPropertyOperator<Risyu>() {
                        @Override
                        public Object getProperty(Risyu data) {
                            // The column shows the short evaluation name looked up in the
                            // evaluation cache, not the raw code.
                            return getHyknamC(data.getHyoukacd());
                        }
                    }, 0);

            this.risyuListTable.addItem("sisksnhu.tableheader.risyunen",
                    new DefaultPropertyOperator<Risyu>() {
                        @Override
                        public Object getProperty(final Risyu data) {
                            // Each row gets its own display panel, built from the year and
                            // semester held in the row's composite key.
                            return getRisyunenDisplayPanel(data.getComp_id()
                                    .getRisyunen(), data.getComp_id()
                                    .getSemekikn());
                        }
                    });
            // The period column shows the kkikancd value through the code list
            // KubunKyomu.CODE_KIKAN.
            this.risyuListTable.addCodeItem("sisksnhu.tableheader.kkikancd",
                    "kkikancd", KubunKyomu.CODE_KIKAN);
            this.risyuListTable.addItem("sisksnhu.tableheader.kougicd",
                    "comp_id.kougicd");


            // Clears any data and applies the column widths for the current system setting.
            initTable();
        }
        return risyuListTable;
    }

    /**
     * テーブル情報を初期化します。
     */
    protected void initTable() {
        // Setting the data list to null and then clearing the table makes sure no rows from the
        // previous student remain.
        getRisyuListTable().setDataList(null);
        getRisyuListTable().clear();

        // The environment value seidokn under UNYOU_GAKUMU chooses the width set. Both arrays add
        // up to 632 pixels. The semester set widens the year column from 30 to 59 and narrows the
        // short name column from 170 to 160 and the period column from 86 to 67.
        if (KubunCommon.SEIDO_SEMESTER.valueEquals(UserManager.get()
                .getEnv().getString(KubunCommon.UNYOU_GAKUMU,
                        "seidokn"))) {
            getRisyuListTable().setColumnWidth(SEMESTER_COLSIZE);
        } else {
            getRisyuListTable().setColumnWidth(GAKUNEN_COLSIZE);
        }
    }

    /**
     * 履修情報リストの内容を表示します。
     *
     * @param risyuList 履修情報リスト
     */
    protected void mappingRisyuListTable(final List<Risyu> risyuList) {
        // The caller's list is sorted in place before the table receives it, so after this call
        // the caller's list is in row order. The colour map below is keyed by these sorted
        // indexes, so the sort has to happen first.
        sortRisyuList(risyuList);
        getRisyuListTable().setDataList(risyuList);

        Map<Integer, Color> backColorMap = new HashMap<Integer, Color>();
        // Rows whose crccgflg is TAISYOU_YES get a pale yellow background; getUpdateList sets that
        // flag when a row's field or credits differ from the course setting. For example, if
        // sorted rows 0 and 3 are flagged, the map holds the keys 0 and 3.
        for (int i = 0; i < risyuList.size(); i++) {
            Risyu risyu = risyuList.get(i);

            if (KubunCommon.TAISYOU_YES.valueEquals(risyu.getCrccgflg())) {
                backColorMap.put(i, new Color(255, 255, 153));
            }
        }

        // The table is repainted so the new background colours show at once.
        getRisyuListTable().setRowBgColorMap(backColorMap);
        getRisyuListTable().repaint();
    }

    /**
     * 標準／成績考査を取得します。
     *
     * @return 標準／成績考査CkeckBox
     */
    protected CCheckBox getHyojyunCheckBox() {
        // On commit, a checked box writes null to crccgflg and an unchecked box writes
        // TAISYOU_YES. The box is created only on rows holding TAISYOU_YES, so it starts
        // unchecked, and ticking it marks the row to go back to the course-setting values.
        CCheckBox checkBox = new CCheckBox();
        checkBox.setMappingPropertyName("crccgflg");
        checkBox.setCheckedValue(null);
        checkBox.setUncheckedValue(KubunCommon.TAISYOU_YES.getValue());
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);

        return checkBox;
    }

    /**
     * 分野コンボボックスを取得します。
     *
     * @return 分野コンボボックス
     */
    public BunyaComboBox getBunyacdCombBox() {
        // The combo box is marked as required input, so verify reports a row with no field before
        // an update goes ahead.
        BunyaComboBox comboBox = new BunyaComboBox();
        comboBox.setBunyaList(getBunyaList());
        comboBox.setMappingPropertyName("bunyacd");
        comboBox.setName("sisksnhu.tableheader.bunyacd");
        comboBox.setInputRequired(true);

        return comboBox;
    }

    /**
     * 授業科目名略称を取得します。
     *
     * @param risyu 履修一覧ビーン
     * @return 授業科目名略称
     */
    protected String getKamnamR(final Risyu risyu) {
        // The lookup key includes the selected student's curriculum, so a student must already be
        // selected when this is called.
        if (!getCrkmrMap().containsKey(createCrkmrPK(risyu))) {
            return "";
        }
        return getCrkmrMap().get(createCrkmrPK(risyu)).getKamnamR();
    }

    /**
     * 単位数スピナーを取得します。
     *
     * @return 単位数スピナー
     */
    protected NumberDoubleSpinner getTaniSpinner() {
        // The spinner starts with no value and accepts 0 to 999.9 in steps of 0.1. Because it is
        // required, verify rejects an empty credit value.
        NumberDoubleSpinner spinner = new NumberDoubleSpinner(null,
                Double.valueOf(0), Double.valueOf(999.9),
                Double.valueOf(0.1));
        spinner.setMappingPropertyName("tani");
        spinner.setName("sisksnhu.tableheader.tani");
        spinner.setInputRequired(true);

        return spinner;
    }

    /**
     * 評価略称を取得します。
     *
     * @param hyoukacd 評価コード
     * @return 評価略称
     */
    protected String getHyknamC(final String hyoukacd) {
        // A null or empty code shows as an empty string. Any other code is looked up in hyokaMap,
        // which setSelectedGakse fills from the student's evaluation group.
        if (StringUtil.isEmpty(hyoukacd)) {
            return "";
        }
        return getHyokaMap().get(hyoukacd).getHyknamC();
    }

    /**
     * 履修年度表示パネルを取得します。
     *
     * @param risyunen 履修年度
     * @param semekikn セメスタ区分
     * @return 履修年度表示パネル
     */
    protected RisyunenDisplayPanel getRisyunenDisplayPanel(
            final Integer risyunen, final String semekikn) {
        // The panel is bound to the composite key properties comp_id.risyunen and comp_id.semekikn
        // of the row.
        RisyunenDisplayPanel panel = new RisyunenDisplayPanel();
        panel.setMappingName("comp_id.risyunen", "comp_id.semekikn");

        panel.setRisyunen(risyunen);
        panel.setSemekikn(semekikn);

        // The item label is hidden, so the cell shows only the value.
        panel.setVisibleRisyunenItemLabel(false);

        return panel;
    }

    /**
     * 授業科目設定主キーを作成します。
     *
     * @param risyu 履修一覧ビーン
     * @return 授業科目設定主キー
     */
    protected CrkmrPK createCrkmrPK(final Risyu risyu) {
        // The key is the selected student's curriculum code plus the row's subject type and
        // subject code. Two rows for the same subject in different years share one key and
        // therefore one course setting.
        return new CrkmrPK(getSelectedGakse().getCrclm().getCrclumcd(), risyu
                .getKamsyucd(), risyu.getKamokucd());
    }

    /**
     * リセットボタンを取得します。
     *
     * @return リセットボタン
     */
    protected CButton getResetButton() {
        // The button runs resetAction. changeResetState enables it only while at least one row is
        // flagged.
        if (this.resetButton == null) {
            this.resetButton = new CButton();
            this.resetButton.setLocation(new Point(9, 244));
            Dimension dimReset = new Dimension(183, 21);
            this.resetButton.setSize(dimReset);
            this.resetButton.setMessage("sisksnhu.button.reset");
            this.resetButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent actionEvent) {
                    resetAction();
                }
            });
        }
        return this.resetButton;
    }

    /**
     * リセットボタンの状態を変更します。
     */
    protected void changeResetState() {
        // The button is enabled as soon as one row holds TAISYOU_YES. An empty table leaves it
        // disabled.
        for (Risyu risyu : getRisyuListTable().getDataList()) {
            if (KubunCommon.TAISYOU_YES.valueEquals(risyu.getCrccgflg())) {
                getResetButton().setEnabled(true);
                return;
            }
        }
        getResetButton().setEnabled(false);
    }

    /**
     * リセットボタンのアクションです。
     */
    protected void resetAction() {
        // If no box is ticked, the error naming the reset action is shown and the rows are left
        // untouched.
        if (!isSelectedHyojyunCheckBoxAll()) {
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(
                    getMessageViewer(),
                    getRisyuListTable(),
                    MessageManager.getMessage("sisksnhu.error.noselect",
                            new Object[] {}),
                    new Object[] { MessageManager.getMessage("sisksnhu.msg.resetseiseki",
                            new Object[] {}) });
            SwingUtil.showErrorInfoDialog(getMainPanel());
            return;
        }

        // Committing first makes each ticked box write null into crccgflg of its row.
        getRisyuListTable().commit();

        List<Risyu> risyuList = getRisyuListTable().getDataList();

        for (int i = 0; i < risyuList.size(); i++) {
            Risyu risyu = risyuList.get(i);
            // A row is reset when its box is ticked and, after commit, its flag is null. Its field
            // and credits are restored from the course setting, which getCrkmr fetches and caches
            // if it is not yet known.
            if (risyu.getCrccgflg() == null && isSelectedHyojyunCheckBox(i)) {
                Crkmr crkmr = getCrkmr(risyu);
                risyu.setCrccgflg(null);
                risyu.setBunyacd(crkmr.getBunyacd());
                risyu.setTani(crkmr.getTani());
            }
        }

        // The rows are sorted again, because a restored field can move a row. They are also
        // recoloured, and reset rows lose their checkbox because their flag is no longer
        // TAISYOU_YES. The reset button state is then recomputed.
        mappingRisyuListTable(risyuList);
        getRisyuListTable().repaint();
        changeResetState();
    }

    /**
     * 選択された標準／成績考査CheckBoxをチェックします。
     *
     * @return 選択された標準／成績考査が１つでもある場合にtrue
     */
    protected boolean isSelectedHyojyunCheckBoxAll() {
        // Checks each row and returns true at the first ticked box; an empty table gives false.
        for (int i = 0; i < getRisyuListTable().getRowCount(); i++) {
            if (isSelectedHyojyunCheckBox(i)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 選択された履修情報の授業科目情報を取得します。
     *
     * @param risyu 履修一覧ビーン
     * @return 選択された履修情報の授業科目情報
     */
    protected Crkmr getCrkmr(final Risyu risyu) {
        // The cache is checked first. An unknown key is fetched once through findUniqueCrkmr and
        // stored even when the result is null, so later calls for that key return null without
        // asking the service again.
        CrkmrPK pk = createCrkmrPK(risyu);

        if (getCrkmrMap().containsKey(pk)) {
            return getCrkmrMap().get(pk);
        }

        Crkmr crkmr = getSiskSnhuAppService().findUniqueCrkmr(pk);

        getCrkmrMap().put(pk, crkmr);

        return crkmr;
    }

    /**
     * row行目の標準／成績考査CheckBoxが選択されているかチェックします。
     *
     * @param row チェックするcheckboxの存在する行番号
     * @return 選択されている場合true
     */
    protected boolean isSelectedHyojyunCheckBox(final int row) {
        // Column 0 holds a CCheckBox only on rows whose creator returned one. Any other value in
        // that cell counts as not ticked.
        if (getRisyuListTable().getValueAt(row, SiskSnhuRisyuPanel.TABLE_INDEX_HYOJYUN) instanceof CCheckBox) {
            return ((CCheckBox) getRisyuListTable().getValueAt(row,
                    SiskSnhuRisyuPanel.TABLE_INDEX_HYOJYUN)).isSelected();
        }
        return false;
    }

    /**
     * リセット対象リストを取得する。
     *
     * @return リセット対象リスト
     */
    protected List<Risyu> getResetTargetList() {
        List<Risyu> resetTargetList = new ArrayList<Risyu>();

        // Commit before reading, so each row's flag reflects its box.
        getRisyuListTable().commit();

        for (int i = 0; i < getRisyuListTable().getRowCount(); i++) {
            Risyu risyu = getRisyuListTable().getDataList().get(i);
            // Collects, in row order, the rows that still hold TAISYOU_YES and whose box is
            // ticked.
            if (KubunCommon.TAISYOU_YES.valueEquals(risyu.getCrccgflg())
                    && isSelectedHyojyunCheckBox(i)) {
                resetTargetList.add(risyu);
            }
        }

        return resetTargetList;
    }

    /**
     * 前の学生ボタンを取得します。
     *
     * @return 前の学生ボタン
     */
    protected CButton getPreButton() {
        if (this.preButton == null) {
            this.preButton = new CButton();
            this.preButton.setLocation(new Point(9, 354));
            Dimension dimPre = new Dimension(100, 24);
            this.preButton.setSize(dimPre);
            this.preButton.setMessage("sisksnhu.button.pre_gakse");
            // The icon's resource path is itself read from a message key and is resolved relative
            // to this class.
            this.preButton
                    .setIcon(new ImageIcon(getClass().getResource(
                            MessageManager.getMessage(
                                    "sisksnhu.img.pre_gakse", new Object[] {}))));

            this.preButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent actionEvent) {
                    // Targets the row above the main panel's current selection. At index 0 the
                    // button has already been disabled by changePreNextButtonDisplay.
                    preNextAction(getMainPanel().getSelectedGakseIndex() - 1);
                }
            });

        }
        return this.preButton;
    }

    /**
     * 次の学生ボタンを取得します。
     *
     * @return 次の学生ボタン
     */
    protected CButton getNextButton() {
        if (this.nextButton == null) {
            this.nextButton = new CButton();
            // The next button starts at x 183, after the previous button (x 9 to 109) and the
            // counter label (x 119 to 175).
            this.nextButton.setLocation(new Point(183, 354));

            Dimension dimNext = new Dimension(100, 24);
            this.nextButton.setSize(dimNext);
            this.nextButton.setMessage("sisksnhu.button.next_gakse");
            this.nextButton
                    .setIcon(new ImageIcon(getClass().getResource(
                            MessageManager.getMessage(
                                    "sisksnhu.img.next_gakse", new Object[] {}))));
            this.nextButton.setHorizontalTextPosition(SwingConstants.LEADING);

            this.nextButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent actionEvent) {
                    // Targets the row below the current selection. On the last row this button has
                    // been disabled by changePreNextButtonDisplay.
                    preNextAction(getMainPanel().getSelectedGakseIndex() + 1);
                }
            });
        }
        return this.nextButton;
    }

    /**
     * 前の学生・次の学生アクションです。
     *
     * @param row 行番号
     */
    protected void preNextAction(final int row) {
        // The selection moves only when canMoveNextGakse allows it. The assertion checks only the
        // upper bound of the target row.
        if (canMoveNextGakse()) {
            assert row < getMainPanel().getGakseListTable().getRowCount();
            getMainPanel().selectGakseAt(row);
        }
    }

    /**
     * 成績更新ボタンを取得します。
     *
     * @return 成績更新ボタン
     */
    protected CButton getUpdateButton() {
        if (this.updateButton == null) {
            this.updateButton = new CButton();
            this.updateButton.setLocation(new Point(776, 354));
            // The button's label and look come from the UPDATE attribute, not from a message key.
            this.updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);

            this.updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent actionEvent) {
                    updateAction();
                }
            });
        }
        return this.updateButton;
    }

    /**
     * 成績更新アクションです。
     */
    protected void updateAction() {
        // Old messages are cleared and the editors are committed, so verify checks the current
        // values.
        getMessageViewer().clear();

        getRisyuListTable().commit();

        // 入力チェック
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getMainPanel());
            return;
        }

        boolean seiskSyukeiFlg = false;
        // The dialog offers three choices in this order: yes, no and do not aggregate.
        // showOptionDialog returns them as 0, 1 and 2.
        Object[] array = {
                MessageManager.getMessage("sisksnhu.button.yes", new Object[] {}),
                MessageManager.getMessage("sisksnhu.button.no", new Object[] {}),
                MessageManager.getMessage("sisksnhu.button.noSyukei", new Object[] {}) };
        String title = MessageManager.getMessage("sisksnhu.title.updateD",
                new Object[] {});
        // 成績更新ダイアログ
        // GPA集計フラグがONの場合はGPA集計のメッセージを追加
        String gpaMessage = "";
        // When defaultGPASyukeiFlg is on, a GPA sentence is passed as the message argument.
        // Otherwise the argument is an empty string.
        if (KubunCommon.FLAG_ON.valueEquals(getDefaultGPASyukeiFlg())) {
            gpaMessage = MessageManager.getMessage(
                    "sisksnhu.msg.updateDGPA", new Object[] {});
        }
        String message = MessageManager.getMessage("sisksnhu.msg.updateD",
                new Object[] { gpaMessage });
        int result = JOptionPane.showOptionDialog(getMainPanel(), message,
                title, JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                null, array, array[0]);
        // 「はい」「集計しない」以外は中止
        if (result != JOptionPane.YES_OPTION
                && result != JOptionPane.CANCEL_OPTION) {
            // A result of 1 (no) or -1 (dialog closed) ends here without saving. 0 equals
            // YES_OPTION and 2 equals CANCEL_OPTION, which here stand for yes and for do not
            // aggregate.
            return;
        }
        // はい（集計あり）
        if (result == JOptionPane.YES_OPTION) {
            // Only yes turns on aggregation. Do not aggregate still saves the rows.
            seiskSyukeiFlg = true;
        }
        try {
            // getUpdateList runs before the service call, so only rows that differ from the copies
            // are sent. Aggregation runs after the save and does nothing unless yes was chosen.
            getSiskSnhuAppService().updateRisyuList(getUpdateList());
            executeSskb(seiskSyukeiFlg);
        } catch (StaleObjectStateException e) {
            // A StaleObjectStateException from either call shows the exclusive-control error
            // dialog and returns. The edits and the change checker are kept.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // The checker is dropped so that isChanged reports false from here on.
        stateChangeCheckerClear();

        int selectedRow = getMainPanel().getSelectedGakseIndex();
        // For example, with 5 students and row 4 selected, nextRow is 5. That takes the last-row
        // branch, which shows the result and selects row 4 again.
        int nextRow = selectedRow + 1;

        // 最後の行だった場合
        if (nextRow >= getMainPanel().getGakseListTable().getRowCount()) {
            showUpdateResultDialog(seiskSyukeiFlg);
            getMainPanel().selectGakseAt(selectedRow);
            return;
        }
        // 「次の学生を更新」を選択した場合
        else if (1 == showNextUpdateDialog(seiskSyukeiFlg)) {
            // 次の行の学生を選択する
            getMainPanel().selectGakseAt(nextRow);
            return;
        }
        getMainPanel().selectGakseAt(selectedRow);
    }

    /**
     * テーブルから更新対象を取得します。
     *
     * @return 更新対象
     */
    protected List<Risyu> getUpdateList() {
        // Table rows are paired by index with the copies kept by setSelectedRisyuList. Both lists
        // follow the same sorted order, and the table cannot be re-sorted.
        getRisyuListTable().commit();
        List<Risyu> updateList = new ArrayList<Risyu>();

        for (int i = 0; i < getRisyuListTable().getRowCount(); i++) {
            Risyu pastRisyu = getSelectedRisyuList().get(i);
            Risyu presentRisyu = getRisyuListTable().getData(i);

            BeanStateChangedChecker<Risyu> checker;
            checker = new BeanStateChangedChecker<Risyu>(pastRisyu);
            // The associations gakse, kougi, kyosy, rsuers and sirrks are ignored, so only the
            // row's own values decide whether it changed.
            checker.addIgonorePropertyNames(new String[] { "gakse", "kougi", "kyosy",
                    "rsuers", "sirrks" });

            // Changed rows are added by reference, so the flag set below on the same object is
            // also part of what is sent.
            if (checker.isChanged(presentRisyu)) {
                updateList.add(presentRisyu);
            }
            checker = BeanStateChangedChecker.getNull();
            // 分野または単位数が標準と異なる場合は、標準変更フラグを立てる。
            if (!presentRisyu.getBunyacd().equals(
                    getCrkmr(presentRisyu).getBunyacd())
                    || !presentRisyu.getTani().equals(
                            getCrkmr(presentRisyu).getTani())) {
                presentRisyu.setCrccgflg(KubunCommon.TAISYOU_YES.getValue());
            }
        }
        return updateList;
    }

    /**
     * 成績集計処理を行います。
     *
     * @param seiskSyukeiFlg
     *            成績集計処理を行うかどうか<br>
     *            true:行う false:行わない
     */
    protected void executeSskb(boolean seiskSyukeiFlg) {
        // With do not aggregate chosen, this returns at once.
        if (!seiskSyukeiFlg) {
            return;
        }

        SiskSyukeiRequest syukeiRequest = new SiskSyukeiRequest();
        List<Integer> gakseIdList = new ArrayList<Integer>();

        // The aggregation request covers only the selected student. It uses judgement type
        // HANTEI_TANISYU and the configured GPA flag.
        gakseIdList.add(getSelectedGakse().getGakseId());

        syukeiRequest.setGakseIdList(gakseIdList);
        syukeiRequest.setHntjknkn(KubunGakse.HANTEI_TANISYU.getValue());
        syukeiRequest.setGpaSyukei(getDefaultGPASyukeiFlg());

        getSeiskSskbAppService().executeBatch(syukeiRequest);
    }

    /**
     * ダイアログを出力します。
     *
     * @param seiskSyukeiFlg 成績集計処理を行うかどうか
     */
    protected void showUpdateResultDialog(final boolean seiskSyukeiFlg) {
        // The result dialog shared by the last-row case. It has a single acknowledgement.
        String title = MessageManager.getMessage(
                "sisksnhu.dialog.title.updateresult", new Object[] {});
        String message = MessageManager.getMessage(
                "sisksnhu.dialog.msg.updateresult", new Object[] {});

        // Without aggregation, the message key switches to the aggregation warning.
        if (!seiskSyukeiFlg) {
            message = MessageManager.getMessage(
                    "sisksnhu.dialog.msg.updatesyukeiwarn", new Object[] {});
        }

        JOptionPane.showMessageDialog(getMainPanel(), message, title,
                JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * ダイアログを出力します。
     *
     * @param seiskSyukeiFlg 成績集計処理を行うかどうか
     * @return ダイアログの選択肢
     */
    protected int showNextUpdateDialog(final boolean seiskSyukeiFlg) {
        // Two options: index 0 acknowledges and index 1 moves on to the next student. updateAction
        // tests for 1.
        Object[] option = {
                MessageManager.getMessage("sisksnhu.button.agree",
                        new Object[] {}),
                MessageManager.getMessage("sisksnhu.daialog.msg.nextupdate",
                        new Object[] {}) };

        String title = MessageManager.getMessage(
                "sisksnhu.dialog.title.updateresult", new Object[] {});
        String message = MessageManager.getMessage(
                "sisksnhu.dialog.msg.updateresult", new Object[] {});

        if (!seiskSyukeiFlg) {
            message = MessageManager.getMessage(
                    "sisksnhu.dialog.msg.updatesyukeiwarn", new Object[] {});
        }

        return JOptionPane.showOptionDialog(getMainPanel(), message, title,
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
                option, option[0]);
    }

    /**
     * 画面情報をクリアします。
     *
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {
        // The checker is dropped first. Clearing the selection then empties the three caches,
        // after which the table is reset and both counters return to 0.
        super.clear();

        stateChangeCheckerClear();
        setSelectedGakse(null);
        initTable();
        setRisyuCount(0);
        setGakseCount(0, 0);

    }

    /**
     * stateChangeCheckerをnullにします
     */
    protected void stateChangeCheckerClear() {
        // isChanged treats a null checker as no changes.
        stateChangedChecker = null;
    }

    /**
     * モジュール上位のParentPanelを取得します。
     *
     * @return メインのPanel
     */
    public SiskSnhuPanel getMainPanel() {
        // The main panel is found once by walking up the parents to a SiskSnhuPanel, and later
        // calls reuse the cached result.
        if (mainPanel == null) {
            mainPanel = (SiskSnhuPanel) SwingUtil.getParent(SiskSnhuPanel.class, this);
        }
        return mainPanel;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(final T response)
            throws IllegalArgumentException {

        // Only Gakse responses are forwarded to the student info panel. Any other object, and
        // null, is returned unchanged without mapping.
        if (response instanceof Gakse) {
            getGakseInfoPanel().mappingFromResponse(response);
        }

        return response;
    }

    /**
     * ボタンの状態を変更します。
     *
     * @param gakseListIndex 選択中の学生
     */
    protected void changePreNextButtonDisplay(final int gakseListIndex) {
        // 前頁ボタン
        if (gakseListIndex == 0) {
            // On the first row there is no previous student, so the tooltip is emptied and the
            // button is disabled.
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            // The tooltip shows the student number of the neighbouring row, read from the main
            // panel's list table at that view index.
            getPreButton().setToolTipText(
                    ((GakseResponse) getMainPanel().getGakseListTable().getViewData(
                            gakseListIndex - 1)).getGaksekno());
            getPreButton().setEnabled(true);
        }
        // 次頁ボタン
        // 一番下の学生かどうかをチェックする。
        if (gakseListIndex == getGakseList().size() - 1) {
            // The last row is at index size minus 1. With 10 students, index 9 disables the next
            // button.
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            getNextButton().setToolTipText(
                    ((GakseResponse) getMainPanel().getGakseListTable().getViewData(
                            gakseListIndex + 1)).getGaksekno());
            getNextButton().setEnabled(true);
        }
        // The counter is 1-based: index 2 of 10 shows "3 / 10". With no students the label is
        // hidden.
        if (getGakseList().size() > 0) {
            setGakseCount(gakseListIndex + 1, getGakseList().size());
            getGakseCountLabel().setVisible(true);
        } else {
            getGakseCountLabel().setVisible(false);
        }
    }

    /**
     * 学生情報リストを取得します。
     *
     * @return 学生情報リスト
     */
    protected List<GakseResponse> getGakseList() {
        // When the main panel has no list, a new empty list is returned, so callers can use size
        // without a null check.
        if (getMainPanel().getGakseList() != null) {
            return getMainPanel().getGakseList();
        }
        return new ArrayList<GakseResponse>();
    }

    /**
     * 学生数カウントラベル
     *
     * @return gakseCountLabel カウントラベル
     */
    protected CLabel getGakseCountLabel() {
        if (gakseCountLabel == null) {
            // The label is built only once. It sits at x 119 to 175, between the previous and next
            // buttons.
            gakseCountLabel = new CLabel();
            gakseCountLabel.setLocation(new Point(119, 354));
            Dimension dimCount = new Dimension(56, 24);
            gakseCountLabel.setSize(dimCount);
            gakseCountLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return gakseCountLabel;
    }

    /**
     * 選択中／総学生数
     *
     * @param selectedNo 選択中
     * @param totalNo    総学生数
     */
    protected void setGakseCount(final int selectedNo, final int totalNo) {
        // Formats the counter, for example 3 and 10 give "3 / 10".
        this.getGakseCountLabel().setText(String.format("%d / %d", selectedNo, totalNo));
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(final MessageViewer messageViewer) {
        // Delegates to SwingUtil.verifyStates over this panel's direct child components and
        // reports failures into the given viewer.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {
        if (stateChangedChecker != null) {
            // Committing first makes edits still open in an editor count as changes.
            getRisyuListTable().commit();
            return stateChangedChecker.isChanged(getRisyuListTable()
                    .getDataList());
        }
        return false;
    }

    /**
     * 入力内容の履修情報リストを取得します。
     *
     * @return 入力内容の履修リスト
     */
    protected List<Risyu> getPresentRisyuList() {
        // Returns a new list holding the same row objects as the table, not copies of them.
        List<Risyu> presentList = new ArrayList<Risyu>();

        for (Risyu risyu : getRisyuListTable().getDataList()) {
            presentList.add(risyu);
        }

        return presentList;
    }

    /**
     * 次の学生に移動できるかどうかを判定します。
     *
     * @return 可能な場合true
     */
    protected boolean canMoveNextGakse() {
        // The move is allowed without asking when no student is selected, when only one student
        // exists, or when nothing has changed. Otherwise the user is asked and a YES (0) allows
        // it. The tests short-circuit, so the dialog appears only when the earlier tests fail.
        if (getSelectedGakse() == null || // 学生選択無し
                (getMainPanel().getGakseListTable().getRowCount() == 1) // 学生が1件のみ
                || !isChanged() || 0 == showConfirmMoveDialog()) {
            return true;
        }

        return false;
    }

    /**
     * 次の学生に移動してよいかどうかを入力者に求めるダイアログを表示します。
     *
     * @return 移動する場合0
     */
    protected int showConfirmMoveDialog() {
        // YES_OPTION is 0, which canMoveNextGakse treats as permission to move.
        return JOptionPane.showConfirmDialog(getMainPanel(),
                MessageManager.getMessage("sisksnhu.dialog.msg.move",
                        new Object[] {}), MessageManager.getMessage(
                        "sisksnhu.dialog.title.move", new Object[] {}),
                JOptionPane.YES_NO_OPTION);
    }

    /**
     * 選択中の学生情報を取得します。
     *
     * @return 選択中の学生情報
     */
    public Gakse getSelectedGakse() {
        return selectedGakse;
    }

    /**
     * 選択中の学生情報を設定します。
     *
     * @param gakse
     *            選択中の学生情報を設定します。
     */
    public void setSelectedGakse(Gakse gakse) {
        this.selectedGakse = gakse;

        // The student info panel is updated even when gakse is null.
        this.mappingFromResponse(gakse);

        // Clearing the selection puts empty caches in place rather than null.
        if (gakse == null) {
            setHyokaMap(null);
            setCrkmrMap(null);
            setBunyaList(null);
            return;
        }

        // Evaluations are loaded for the curriculum's evaluation group, course settings are taken
        // from the curriculum itself, and fields are loaded for the curriculum code. All three
        // must be in place before setSelectedRisyuList sorts and renders rows.
        String hykgrpcd = gakse.getCrclm().getHykgrpcd();
        // Entries are added to the existing map, so codes from an earlier student remain unless
        // the map has been cleared.
        setHyokaMapByHyokaList(getSiskSnhuAppService().findHyokaListByHykgrpcd(hykgrpcd));
        setCrkmrMapByCrckmrSet(gakse.getCrclm().getCrkmrs());

        setBunyaList(getSiskSnhuAppService().findBunyaListByCrclumcd(
                gakse.getCrclm().getCrclumcd()));
    }

    /**
     * 選択中の学生の履修リストを取得します。
     *
     * @return 選択中の学生の履修リスト
     */
    public List<Risyu> getSelectedRisyuList() {
        return selectedRisyuList;
    }

    /**
     * 選択中の学生の履修リストを設定します。
     *
     * @param selectedRisyuList
     *            選択中の学生の履修リスト
     */
    public void setSelectedRisyuList(final List<Risyu> selectedRisyuList) {

        // テーブルを更新します。
        mappingRisyuListTable(selectedRisyuList);
        // The table is shown first, which sorts the given list in place. The copies taken below
        // are therefore in row order.
        setRisyuCount(selectedRisyuList.size());
        changeResetState();

        // The copy list is replaced with a new one, not refilled.
        this.selectedRisyuList = new ArrayList<Risyu>();
        Risyu risyu;

        // 状態変更チェッカーに設定します。

        for (Risyu selectedRisyu : selectedRisyuList) {
            risyu = new Risyu();
            // Each copy is a new Risyu filled by PropertyUtil.copyProperty, so the copies are
            // separate objects from the table rows.
            PropertyUtil.copyProperty(risyu, selectedRisyu);
            this.selectedRisyuList.add(risyu);
        }
        // The checker compares the table list against another list holding the copies, and ignores
        // the same associations as getUpdateList.
        stateChangedChecker = new BeanListStateChangedChecker<Risyu>();
        stateChangedChecker.addIgonorePropertyNames(new String[] { "gakse", "kougi", "kyosy",
                "rsuers", "sirrks" });
        stateChangedChecker
                .setBeforeBeanList(new ArrayList<Risyu>(this.selectedRisyuList));
    }

    /**
     * テーブルに表示する前に、履修情報リストをソートします。
     *
     * @param risyuList
     *            履修情報リスト
     */
    protected void sortRisyuList(final List<Risyu> risyuList) {
        // Sort keys in order: field order, course-setting order, subject type, subject code,
        // registration year, lecture code and semester.
        Collections.sort(risyuList, new Comparator<Risyu>() {

            /** 比較結果一致 */
            private static final int RESULT_EQUAL = 0;

            /**
             * 分野・科目・科目種類・履修年度・講義・セメスタの順に比較します。
             *
             * @param risyu1
             *            比較対象1
             * @param risyu2
             *            比較対象2
             * @return 比較結果
             */
            @Override
            public int compare(Risyu risyu1, Risyu risyu2) {
                // A non-zero result from a key ends the comparison, so later keys only break ties.
                int result = compareBunya(getSortBunya(risyu1),
                        getSortBunya(risyu2));

                if (result != RESULT_EQUAL) {
                    return result;
                }

                result = compareCrkam(getSortCrkam(risyu1),
                        getSortCrkam(risyu2));

                if (result != RESULT_EQUAL) {
                    return result;
                }

                return compareRisyu(risyu1, risyu2);
            }

            /**
             * 分野を比較します。
             *
             * @param bunya1
             *            分野1
             * @param bunya2
             *            分野2
             * @return 比較結果
             */
            protected int compareBunya(Bunya bunya1, Bunya bunya2) {
                // Field order comes from BunyaListComparator, given a map of the loaded fields
                // keyed by primary key. The map is rebuilt on every comparison.
                BunyaListComparator bunyaListComparator = new BunyaListComparator(
                        getBunyaMap(getBunyaList()));
                return bunyaListComparator.compare(bunya1, bunya2);
            }

            /**
             * 分野MAPを取得します。
             *
             * @param bunyaList
             *            分野リスト
             * @return 分野MAP
             */
            protected Map<BunyaPK, Bunya> getBunyaMap(List<Bunya> bunyaList) {
                Map<BunyaPK, Bunya> bunyaMap = new HashMap<BunyaPK, Bunya>();

                // If two fields share a key, the later one in the list wins.
                for (Bunya bunya : bunyaList) {
                    bunyaMap.put(bunya.getComp_id(), bunya);
                }

                return bunyaMap;
            }

            /**
             * 科目を比較します。
             *
             * @param crkam1
             *            科目1
             * @param crkam2
             *            科目2
             * @return 比較結果
             */
            protected int compareCrkam(Crkam crkam1, Crkam crkam2) {
                // Course-setting order is compared first. Ties fall back to subject type and then
                // subject code from the key.
                CrkamListComparator crkamListComparator = new CrkamListComparator();
                int result = crkamListComparator.compare(crkam1, crkam2);

                if (result != RESULT_EQUAL) {
                    return result;
                }

                String kamsyucd1 = crkam1.getComp_id().getKamsyucd();
                String kamsyucd2 = crkam2.getComp_id().getKamsyucd();

                result = kamsyucd1.compareTo(kamsyucd2);

                if (result != RESULT_EQUAL) {
                    return result;
                }

                String kamokucd1 = crkam1.getComp_id().getKamokucd();
                String kamokucd2 = crkam2.getComp_id().getKamokucd();

                return kamokucd1.compareTo(kamokucd2);
            }

            /**
             * 履修情報を比較します。
             *
             * @param risyu1
             *            履修情報1
             * @param risyu2
             *            履修情報2
             * @return 比較結果
             */
            protected int compareRisyu(Risyu risyu1, Risyu risyu2) {
                // The last keys come from the row's composite key, in the order year, lecture and
                // semester.
                Integer risyunen1 = risyu1.getComp_id().getRisyunen();
                Integer risyunen2 = risyu2.getComp_id().getRisyunen();

                int result = risyunen1.compareTo(risyunen2);

                if (result != RESULT_EQUAL) {
                    return result;
                }

                String kougicd1 = risyu1.getComp_id().getKougicd();
                String kougicd2 = risyu2.getComp_id().getKougicd();

                result = kougicd1.compareTo(kougicd2);

                if (result != RESULT_EQUAL) {
                    return result;
                }

                String semekikn1 = risyu1.getComp_id().getSemekikn();
                String semekikn2 = risyu2.getComp_id().getSemekikn();

                return semekikn1.compareTo(semekikn2);
            }
        });
    }

    /**
     * 履修情報に対応した分野リスト上の分野を返す（比較用）
     * @param risyu 履修情報
     * @return 分野リスト上の分野
     */
    protected Bunya getSortBunya(Risyu risyu) {
        // A match needs both the selected student's curriculum and the row's field code. With no
        // match an empty Bunya is returned for the comparator.
        for (Bunya bunya : getBunyaList()) {
            if (bunya.getComp_id().getCrclumcd().equals(
                    getSelectedGakse().getCrclm().getCrclumcd())
                    && bunya.getBunyacd().equals(risyu.getBunyacd())) {
                return bunya;
            }
        }
        return new Bunya();
    }

    /**
     * 履修情報に対応した科目設定情報を返す（比較用）
     * @param risyu 履修情報
     * @return 科目設定情報
     */
    protected Crkam getSortCrkam(Risyu risyu) {
        // Builds a Crkam used only for sorting, carrying the course-setting key and sort number.
        // When there is no course setting, it stays empty.
        Crkam sortCrkam = new Crkam();
        Crkmr crkmr = getCrkmr(risyu);
        if(crkmr != null) {
            CrkmrPK crkmrPK = crkmr.getComp_id();
            CrkamPK sortCrkamPK = new CrkamPK();
            // Key fields are copied by property name from the CrkmrPK into a new CrkamPK.
            PropertyUtil.copyProperty(sortCrkamPK, crkmrPK);
            sortCrkam.setComp_id(sortCrkamPK);
            sortCrkam.setSortNo(crkmr.getSortNo());
        }
        return sortCrkam;
    }

    /**
     * 評価リストMAPを取得します。
     *
     * @return 評価リストMAP
     */
    public Map<String, Hyoka> getHyokaMap() {
        return hyokaMap;
    }

    /**
     * 評価リストMAPを設定します。
     *
     * @param hyokaMap
     *            評価リストMAP
     */
    public void setHyokaMap(Map<String, Hyoka> hyokaMap) {
        // A null argument installs an empty map, so getHyokaMap never returns null after this
        // call.
        if (hyokaMap == null) {
            this.hyokaMap = new HashMap<String, Hyoka>();
            return;
        }
        this.hyokaMap = hyokaMap;
    }

    /**
     * 評価リストを評価リストMAPに設定します。
     *
     * @param hyokaList
     *            評価リスト
     */
    public void setHyokaMapByHyokaList(List<Hyoka> hyokaList) {
        // A null list replaces the cache with an empty map. Otherwise each evaluation is stored
        // under its code, and a later duplicate code overwrites an earlier one.
        if (hyokaList == null) {
            hyokaMap = new HashMap<String, Hyoka>();
            return;
        }

        if (hyokaMap == null) {
            hyokaMap = new HashMap<String, Hyoka>();
        }

        for (Hyoka hyoka : hyokaList) {
            hyokaMap.put(hyoka.getHyoukacd(), hyoka);
        }
    }

    /**
     * 授業科目設定リストMAPを取得します。
     *
     * @return 授業科目設定リストMAP
     */
    public Map<CrkmrPK, Crkmr> getCrkmrMap() {
        return crkmrMap;
    }

    /**
     * 授業科目設定リストMAPを設定します。
     *
     * @param crkmrMap
     *            授業科目設定リストMAP
     */
    public void setCrkmrMap(Map<CrkmrPK, Crkmr> crkmrMap) {
        // A null argument installs an empty map, so getCrkmrMap never returns null after this
        // call.
        if (crkmrMap == null) {
            this.crkmrMap = new HashMap<CrkmrPK, Crkmr>();
            return;
        }
        this.crkmrMap = crkmrMap;
    }

    /**
     * 授業科目設定リストを授業科目設定リストMAPに格納します。
     *
     * @param crkmrSet
     *            授業科目設定リスト
     */
    public void setCrkmrMapByCrckmrSet(Set<Crkmr> crkmrSet) {
        // A null set replaces the cache with an empty map. Otherwise settings are added to the
        // existing map, keyed by composite key.
        if (crkmrSet == null) {
            crkmrMap = new HashMap<CrkmrPK, Crkmr>();
            return;
        }

        if (crkmrMap == null) {
            crkmrMap = new HashMap<CrkmrPK, Crkmr>();
        }

        for (Crkmr crkmr : crkmrSet) {
            crkmrMap.put(crkmr.getComp_id(), crkmr);
        }
    }

    /**
     * 分野一覧を取得します。
     *
     * @return 分野一覧
     */
    public List<Bunya> getBunyaList() {
        return bunyaList;
    }

    /**
     * 分野一覧を設定します。
     *
     * @param bunyaList
     *            分野一覧
     */
    public void setBunyaList(List<Bunya> bunyaList) {
        // A null argument installs an empty list, so comparisons and combo boxes can iterate it
        // safely.
        if (bunyaList == null) {
            this.bunyaList = new ArrayList<Bunya>();
            return;
        }
        this.bunyaList = bunyaList;
    }

    /**
     * 成績修正サービスを取得します。
     *
     * @return 成績修正サービス
     */
    protected SiskSnhuAppService getSiskSnhuAppService() {
        // The service is looked up in the registry on each call.
        return (SiskSnhuAppService) ApplicationServiceRegistry
                .getServiceObject(SiskSnhuAppService.class);
    }

    /**
     * デフォルトのGPA集計処理を行うかどうかのフラグを取得します。
     *
     * @return 集計処理を行うフラグ
     */
    protected String getDefaultGPASyukeiFlg() {
        // When the setting is missing, it defaults to FLAG_OFF. That leaves the GPA sentence out
        // of the update dialog and passes FLAG_OFF to the aggregation request.
        return UserManager.get().getEnv().getString(
                KubunCommon.UNYOU_GAKUMU, "defaultGPASyukeiFlg",
                KubunCommon.FLAG_OFF.getValue());
    }

    /**
     * 成績集計サービスを取得します。
     *
     * @return 成績集計サービス
     */
    protected SeisekiSskbAppService getSeiskSskbAppService() {
        // The aggregation service is also looked up in the registry on each call.
        return (SeisekiSskbAppService) ApplicationServiceRegistry
                .getServiceObject(SeisekiSskbAppService.class);
    }
}
