/*
 * Shows and edits the address settings of one TSinse record: an address-type code combo box and a
 * seven-row table whose rows pair a target check box, an item label and a required check box.
 * setOperationType picks the mode first, mappingFromResponse then stores the record and fills the
 * combo and rows from its TSnjyk, and mappingToRequest writes them back onto a TSnjyk. The
 * parallel arrays KOMOKU, TAISYO and REQUIRE fix the row order, so row i reads and writes the
 * property pair TAISYO[i] and REQUIRE[i]. In update mode a snapshot taken after loading lets
 * isChanged compare against a freshly mapped bean. displayItemStateChange and verify decide which
 * inputs stay editable and whether the input passes.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.ui.swing;

import com.belnonex.campus.domain.TSinse;
import com.belnonex.campus.domain.TSnjyk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.suprt.sptk.aplu.app.SptkApluAppService;
import com.belnonex.campus.system.suprt.sptk.aplu.bean.SptkApluSnjykBean;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 宛先設定タブの宛先設定パネルクラスです。
 */
public class SptkApluTabSnjykPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker,
        SptkApluDisplayItemStateChange, SptkApluOperationType, StateVerifiable {

    private static final long serialVersionUID = 7280696887690659105L;

    /**
     * private static final int[] COLSIZE<br>
     * コラム幅設定<br>
     */
    private static final int[] COLSIZE = {60, 742, 60};

    /**
     * private static final String[] KOMOKU<br>
     * 項目ラベル名<br>
     */
    private static final String[] KOMOKU = { "sptkaplu.label.jyusyflg", "sptkaplu.label.phoneflg",
            "sptkaplu.label.faxnoflg", "sptkaplu.label.knmcflg", "sptkaplu.label.knmkflg", "sptkaplu.label.knmeflg",
            "sptkaplu.label.zkgrflg", };

    /**
     * private static final String[] TAISYO<br>
     * 宛先テーブル項目チェックボックス論理名設定<br>
     */
    private static final String[] TAISYO = {"jyusyflg", "phoneflg", "faxnoflg", "knmcFlg", "knmkFlg", "knmeFlg",
            "zkgrFlg"};

    /**
     * private static final String[] REQUIRE<br>
     * 宛先テーブル項目必須チェックボックス論理名設定<br>
     */
    private static final String[] REQUIRE = {"jyusrflg", "phonrflg", "faxnrflg", "knmcrflg", "knmkrflg", "knmerflg",
            "zkgrrflg"};

    /**
     * private static final int TAISYOFLG_COLINDEX<br>
     * テーブル対象フラグのコラムインデックス<br>
     */
    private static final int TAISYOFLG_COLINDEX = 0;

    /**
     * private static final int REQUIREFLG_COLINDEX<br>
     * テーブル＊必須フラグのコラムインデックス<br>
     */
    private static final int REQUIREFLG_COLINDEX = 2;

    /**
     * private static final int ROW_COUNT<br>
     * 行数<br>
     */
    private static final int ROW_COUNT = 7;

    /**
     * private CItemLabel jyusyucdItemLabel<br>
     * 住所種別入力ラベル
     */
    private CItemLabel jyusyucdItemLabel;

    /**
     * private CodeComboBox jyusyucodeComboBox<br>
     * 住所種別コードコンボボックス
     */
    private CodeComboBox jyusyucodeComboBox;

    /**
     * private BeanStateChangedChecker beanStateChangedChecker<br>
     * データ状態変更チェッククラス
     */
    private BeanStateChangedChecker<TSnjyk> beanStateChangedChecker = new BeanStateChangedChecker<>();

    /**
     * private OPERATION_TYPE editstate<br>
     * 編集種別<br>
     */
    private SptkApluPanel.OPERATION_TYPE editstate;

    /**
     * private TSinse editedSinse<br>
     * 編集対象宛先設定<br>
     */
    private TSinse editedSinse;

    /**
     * private CPanel tsnjykTablePanel<br>
     * 編集対象宛先設定パネル<br>
     */
    private CPanel tsnjykTablePanel;

    /**
     * private CTableScrollPane tsnjykTableScrollPane<br>
     * 編集対象宛先設定スクロールペイン<br>
     */
    private CTableScrollPane tsnjykTableScrollPane;

    /**
     * private CListTable<SptkApluSnjykBean> tsnjykListTable<br>
     * 編集対象宛先設定テーブル<br>
     */
    private CListTable<SptkApluSnjykBean> tsnjykListTable;

    /**
     * This is the default constructor
     */
    public SptkApluTabSnjykPanel() {
        super();
        // initialize runs inside the constructor, so the label, combo and table panel already
        // exist once the panel is built.
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.setSize(new Dimension(550, 176));
        // Each getter creates its component on first call, and initialize adds them in this order.
        this.add(getJyusyucdItemLabel(), null);
        this.add(getJyusyucodeComboBox(), null);
        this.add(getTsnjykTablePanel());
    }

    /**
     * This method initializes jyusyucdItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getJyusyucdItemLabel() {
        // The first call builds and positions the label; later calls return the same instance.
        if (jyusyucdItemLabel == null) {
            jyusyucdItemLabel = new CItemLabel();
            jyusyucdItemLabel.setMessage("sptkaplu.label.jyusyucd");
            jyusyucdItemLabel.setLocation(new Point(6, 9));
            jyusyucdItemLabel.setSize(new Dimension(81, 21));
        }
        return jyusyucdItemLabel;
    }

    /**
     * This method initializes jyusyucodeComboBox
     *
     * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
     */
    public CodeComboBox getJyusyucodeComboBox() {
        // Built once and reused, so mappingToRequest, mappingFromResponse, referenceState and
        // inputState all work on the same combo.
        if (jyusyucodeComboBox == null) {
            jyusyucodeComboBox = new CodeComboBox();
            jyusyucodeComboBox.setLocation(new Point(98, 9));
            jyusyucodeComboBox.setSize(new Dimension(201, 21));
            jyusyucodeComboBox.setCodeCategory(KubunCommon.CODE_JYUSYOSYUBETU);
            // The empty first entry lets the combo start with no code chosen, and setInputRequired
            // marks it as required for the combo's own verify, which verify calls.
            jyusyucodeComboBox.setDisplayFirstEmptyItem(true);
            jyusyucodeComboBox.setInputRequired(true);
            // The mapping property name jyusyucd ties the combo to the TSnjyk property of that
            // name; jyusyucd is also the first name registered with the change checker in update
            // mode.
            jyusyucodeComboBox.setMappingPropertyName("jyusyucd");
            jyusyucodeComboBox.setName(MessageManager.getMessage("sptkaplu.label.jyusyucd"));
        }
        return jyusyucodeComboBox;
    }

    /**
     * This method initializes tsnjykTablePanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getTsnjykTablePanel() {
        // The table panel holds the scroll pane at (12, 22) and takes its title from the message
        // key sptkaplu.label.jyusy.
        if (tsnjykTablePanel == null) {
            tsnjykTablePanel = new CPanel();
            tsnjykTablePanel.setLocation(new Point(6, 38));
            tsnjykTablePanel.setSize(new Dimension(902, 136));
            tsnjykTablePanel.add(getTsnjykTableScrollPane());
            tsnjykTablePanel.setTitleLetterMessage("sptkaplu.label.jyusy");
        }
        return tsnjykTablePanel;
    }

    /**
     * This method initializes tsnjykTableScrollPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
     */
    protected CTableScrollPane getTsnjykTableScrollPane() {
        // The scroll pane is 880 wide, and the three COLSIZE widths add up to 60 + 742 + 60 = 862,
        // so all columns fit side by side.
        if (tsnjykTableScrollPane == null) {
            tsnjykTableScrollPane = new CTableScrollPane();
            tsnjykTableScrollPane.setLocation(new Point(12, 22));
            tsnjykTableScrollPane.setSize(new Dimension(880, 104));
            tsnjykTableScrollPane.setViewportView(getTsnjykListTable());
        }
        return tsnjykTableScrollPane;
    }

    /**
     * This method initializes tsnjykListTable
     *
     * @return com.belnonex.campus.system.common.ui.swing.CListTable
     */
    @SuppressWarnings("serial")
    protected CListTable<SptkApluSnjykBean> getTsnjykListTable() {
        if (tsnjykListTable == null) {
            tsnjykListTable = new CListTable<>();
            // With auto-resize off, the table keeps the preferred widths from COLSIZE instead of
            // stretching columns to the viewport.
            tsnjykListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            tsnjykListTable.setEnabled(true);
            tsnjykListTable.setRequestFocusEnabled(true);
            tsnjykListTable.setOpaque(true);
            tsnjykListTable.setColumnSelectionAllowed(false);
            // At most one row can be selected, and that row is the one
            // changeSelectRequireCheckBoxEnabled acts on.
            tsnjykListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            tsnjykListTable.setShowGrid(true);
            tsnjykListTable.setShowHorizontalLines(true);
            tsnjykListTable.setShowVerticalLines(true);
            tsnjykListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Column moves and sorting are off because cells are addressed by fixed view indices.
            // Column 0 holds the target box, column 2 the required box, and row i matches
            // TAISYO[i] and REQUIRE[i]. Moving either columns or rows would break that pairing.
            tsnjykListTable.getTableHeader().setReorderingAllowed(false);
            tsnjykListTable.setSortable(false);
            // Column 0 (TAISYOFLG_COLINDEX) uses getTaisyoCheckBox(), which returns a new check
            // box on each call, bound to the row bean property taisyoflg.
            tsnjykListTable.addInputItem("sptkaplu.label.taisyoflg", "taisyoflg",
                    new InputComponentCreator<SptkApluSnjykBean>() {
                        @Override
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<SptkApluSnjykBean> operator, SptkApluSnjykBean data) {
                            return getTaisyoCheckBox();
                        }
                    });
            // Column 1 shows komoku, the label text that setTsnjykListTable resolves from KOMOKU.
            tsnjykListTable.addItem("sptkaplu.label.komoku", "komoku");
            // Column 2 (REQUIREFLG_COLINDEX) uses getRequireCheckBox(), bound to the row bean
            // property requireflg.
            tsnjykListTable.addInputItem("sptkaplu.label.requireflg", "requireflg",
                    new InputComponentCreator<SptkApluSnjykBean>() {
                        @Override
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<SptkApluSnjykBean> operator, SptkApluSnjykBean data) {
                            return getRequireCheckBox();
                        }
                    });

            // Widths are set by position, so COLSIZE must not have more entries than the three
            // columns added above.
            for (int i = 0; i < COLSIZE.length; i++) {
                tsnjykListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }

        }
        return tsnjykListTable;
    }

    /**
     * This method initializes taisyoCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getTaisyoCheckBox() {
        // A fresh box is built on each call. Its checked value is the TAISYOU_YES value and its
        // unchecked value is null, so taisyoflg holds one of those two.
        CCheckBox taisyoCheckBox = new CCheckBox();
        taisyoCheckBox.setSize(new Dimension(15, 15));
        taisyoCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        taisyoCheckBox.setMappingPropertyName("taisyoflg");
        taisyoCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        taisyoCheckBox.setUncheckedValue(null);
        // A click on a target box re-evaluates the required box in the selected row: unchecking
        // disables and clears it, checking enables it. The repaint makes the new state show at
        // once.
        taisyoCheckBox.addActionListener(new ActionListener() {

            /*
             * (非 Javadoc)
             *
             * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
             */
            @Override
            public void actionPerformed(ActionEvent e) {
                changeSelectRequireCheckBoxEnabled();
                getTsnjykListTable().repaint();
            }
        });
        return taisyoCheckBox;
    }

    /**
     * This method initializes requireCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getRequireCheckBox() {
        // Uses the same checked and unchecked values as the target box. It has no listener,
        // because its state follows the target box and not the other way round.
        CCheckBox requireCheckBox = new CCheckBox();
        requireCheckBox.setSize(new Dimension(15, 15));
        requireCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        requireCheckBox.setMappingPropertyName("requireflg");
        requireCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        requireCheckBox.setUncheckedValue(null);
        return requireCheckBox;
    }

    /**
     * 選択中の宛先テーブル行インデックスを取得します。
     *
     * @return 選択中の宛先テーブル行インデックス
     */
    protected int getSelectedTsnjykIndex() {
        return this.getTsnjykListTable().getSelectedRow();
    }

    /**
     * 選択中の行の＊必須フラグチェックボックス活性状態を変更する処理です
     */
    protected void changeSelectRequireCheckBoxEnabled() {
        // Called from the target box listener; the row comes from the table selection, not from
        // the box that fired.
        int index = getSelectedTsnjykIndex();
        changeRequireCheckBoxEnabled(index);
    }

    /**
     * 対象行の＊必須フラグチェックボックス活性状態を変更する処理です。
     *
     * @param index
     *            行インデックス
     */
    protected void changeRequireCheckBoxEnabled(int index) {
        // The required box is editable only while its row's target box is checked. For example, if
        // row 0's target is unchecked, row 0's required box is disabled.
        SwingUtil.setEnabledToComponents(this.getTaisyoCheckBox(index).isSelected(),
                new Component[] {this.getRequireCheckBox(index)});
        // Unchecking the target also clears the required box, so no row keeps a required mark
        // without its target, and that row's required value falls back to null.
        if(!this.getTaisyoCheckBox(index).isSelected()){
            this.getRequireCheckBox(index).setSelected(false);
        }
    }

    /**
     * 対象行の対象チェックボックスを取得します。
     *
     * @param index
     *            行インデックス
     * @return テーブル対象チェックボックス
     */
    protected CCheckBox getTaisyoCheckBox(int index) {
        // The cast works because the table returns the cell's input component for column 0, and
        // callers read the flag from that component's isSelected state.
        return (CCheckBox) this.getTsnjykListTable().getValueAt(index, TAISYOFLG_COLINDEX);
    }

    /**
     * 対象行の＊必須チェックボックスを取得します。
     *
     * @param index
     *            行インデックス
     * @return ＊必須チェックボックス
     */
    protected CCheckBox getRequireCheckBox(int index) {
        // The same holds for column 2, which yields the required check box of the row.
        return (CCheckBox) this.getTsnjykListTable().getValueAt(index, REQUIREFLG_COLINDEX);
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java .lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // A null request fails here. Any other request must be a TSinse that carries a non-null
        // TSnjyk, since both are dereferenced below.
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        TSinse tsnjykrequest = (TSinse) request;
        TSnjyk tsnjyk = tsnjykrequest.getTSnjyk();

        // In entry and reference modes the TSnjyk receives the parent's sinse code; in update mode
        // its sinse code is left untouched.
        if (editstate == SptkApluPanel.OPERATION_TYPE.ENTRY || editstate == SptkApluPanel.OPERATION_TYPE.REFERENCE) {
            tsnjykrequest.getTSnjyk().setSinseCd(tsnjykrequest.getSinseCd());
        }

        // The combo value is written first and the table flags next, all onto the same TSnjyk; the
        // request object passed in is what gets returned.
        SwingUtil.mappingComponentToRequest(tsnjyk, getJyusyucodeComboBox());

        mappingToTSnjyk(tsnjyk);
        return request;

    }

    /**
     * 宛先設定テーブルの内容を宛先設定項目に設定します
     *
     * @param tsnjyk
     *             宛先設定テーブル項目
     */
    protected void mappingToTSnjyk(TSnjyk tsnjyk) {
        // commit runs before getDataList, so the values read are those committed from the table.
        this.getTsnjykListTable().commit();
        List<SptkApluSnjykBean> responseList = this.getTsnjykListTable().getDataList();
        // Row i writes TAISYO[i] and REQUIRE[i], so row 4 sets knmkFlg and knmkrflg. The loop
        // needs at most seven rows, and setTsnjykListTable builds exactly seven.
        for (int i = 0; i < responseList.size(); i++) {
            PropertyUtil.setProperty(tsnjyk,TAISYO[i], responseList.get(i).getTaisyoflg());
            PropertyUtil.setProperty(tsnjyk,REQUIRE[i], responseList.get(i).getRequireflg());
        }

    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse (java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        Assert.notNull(response,
                "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // The record is stored before branching, because displayItemStateChange and inputState
        // read it later.
        setEditedSinse((TSinse) response);

        // Each update load gets a fresh checker that registers jyusyucd and the seven target flag
        // names. The snapshot is taken only after the combo and rows are filled. Taking it earlier
        // would capture the previous contents.
        if (editstate == SptkApluPanel.OPERATION_TYPE.UPDATE) {
            beanStateChangedChecker = new BeanStateChangedChecker<>();
            beanStateChangedChecker.addPropertyNames(new String[] { "jyusyucd", "jyusyflg", "phoneflg", "faxnoflg",
                    "knmcFlg", "knmkFlg", "knmeFlg", "zkgrFlg"});

            SwingUtil.mappingComponentFromResponse(getEditedSinse().getTSnjyk(), getJyusyucodeComboBox());
            this.setTsnjykListTable(((TSinse) response).getTSnjyk());
            beanStateChangedChecker.setBeforeBean(getCurrentBean());
            // After loading, each row's required box is enabled only if its target box is checked.
            changeTableEnabled();
        } else if (editstate == SptkApluPanel.OPERATION_TYPE.ENTRY) {
            // In entry mode the rows load first, then all seven target boxes are ticked, so a new
            // record starts with every item targeted; the required boxes stay as loaded.
            SwingUtil.mappingComponentFromResponse(getEditedSinse().getTSnjyk(), getJyusyucodeComboBox());
            getJyusyucodeComboBox().setDisplayFirstEmptyItem(true);
            this.setTsnjykListTable(((TSinse) response).getTSnjyk());
            for (int i = 0; i < ROW_COUNT; i++) {
                this.getTaisyoCheckBox(i).setSelected(true);
            }
        } else if (editstate == SptkApluPanel.OPERATION_TYPE.REFERENCE) {
            // In reference mode the combo and rows are only loaded, with no snapshot and no
            // enabling changes.
            SwingUtil.mappingComponentFromResponse(getEditedSinse().getTSnjyk(), getJyusyucodeComboBox());
            this.setTsnjykListTable(((TSinse) response).getTSnjyk());
        }
        // Column widths are applied again after every load. With no operation type set, this and
        // storing the record are the only effects.
        resizeTableColumns();
        return response;
    }

    /**
     * 宛先設定テーブルにコンテンツを追加します
     *
     * @param tsnjyk
     *             宛先設定テーブル項目
     */
    protected void setTsnjykListTable(TSnjyk tsnjyk) {
        // Builds seven row beans. The flags are read as String through PropertyUtil, and the label
        // is resolved through MessageManager. For example, row 0 takes taisyoflg from jyusyflg,
        // requireflg from jyusrflg, and its label from sptkaplu.label.jyusyflg.
        List<SptkApluSnjykBean> snjykList = new ArrayList<>();
        for (int i = 0; i < ROW_COUNT; i++) {
            SptkApluSnjykBean response = new SptkApluSnjykBean();
            response.setTaisyoflg((String) PropertyUtil.getProperty(tsnjyk, TAISYO[i],String.class));
            response.setKomoku(MessageManager.getMessage(KOMOKU[i]));
            response.setRequireflg((String) PropertyUtil.getProperty(tsnjyk, REQUIRE[i],String.class));

            snjykList.add(response);
        }
        // Replaces the whole data list, so rows from an earlier load are dropped.
        this.getTsnjykListTable().setDataList(snjykList);
    }

    /**
     * 宛先種別活性設定をします
     */
    protected void changeTableEnabled() {
        // Walks rows 0 to 6, the same seven rows that setTsnjykListTable creates.
        for (int i = 0; i < 7; i++) {
            changeRequireCheckBoxEnabled(i);
        }
    }

    /**
     * テーブルカラム幅リセットをします。
     */
    protected void resizeTableColumns() {
        for (int i = 0; i < COLSIZE.length; i++) {
            getTsnjykListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
        }
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {
        // getCurrentBean maps the current screen into a fresh bean, and the checker compares it
        // with the snapshot taken in mappingFromResponse.
        return beanStateChangedChecker.isChanged(getCurrentBean());
    }

    /**
     * 住所種別BeanのcurrentBeanを返す
     *
     * @return currentBean 住所種別Bean
     */
    public TSnjyk getCurrentBean() {
        // A throwaway TSinse with an empty TSnjyk lets mappingToRequest run without writing into
        // the edited record. Because that call commits the table, isChanged commits it too.
        TSinse sinse = new TSinse();
        sinse.setTSnjyk(new TSnjyk());
        TSinse mappingToTSnjykRequest = mappingToRequest(sinse);
        return mappingToTSnjykRequest.getTSnjyk();
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.system.suprt.sptk.aplu.ui.swing.SptkApluDisplayItemStateChange#displayItemStateChange()
     */
    @Override
    public void displayItemStateChange() throws IllegalArgumentException {
        // Entry and reference modes go straight to input state; the checks below apply to update
        // mode only.
        if (SptkApluPanel.OPERATION_TYPE.ENTRY.equals(editstate)
                || SptkApluPanel.OPERATION_TYPE.REFERENCE.equals(editstate)) {
            inputState();
            return;
        }

        // A record whose open flag is not TAISYOU_YES is treated as editable.
        if (!KubunCommon.TAISYOU_YES.getValue().equals(getEditedSinse().getOpenFlg())) {
            inputState();
            return;
        }

        // With the stop flag set, nothing changes unless answers exist for the sinse code. Then a
        // set zuiji flag selects reference state, and otherwise input state follows.
        if (KubunCommon.TAISYOU_YES.getValue().equals(getEditedSinse().getStopFlg())) {
            if (getSptkApluAppServce().isAnswerExist(getEditedSinse().getSinseCd())) {

                if (KubunCommon.TAISYOU_YES.getValue().equals(getEditedSinse().getZuijiflg())) {
                    referenceState();
                } else {
                    // The start moment joins getKikandyf with getKikanhF and getKikanmF through
                    // DateUtil.addTimeToDate, to be compared with the system time.
                    Date sysDate = DateUtil.getNowSystemDate();
                    Date sinseStartDay = DateUtil.addTimeToDate(getEditedSinse().getKikandyf(), getEditedSinse()
                            .getKikanhF(), getEditedSinse().getKikanmF());
                    if (DateUtil.compareTo(sysDate, sinseStartDay)) {
                        inputState();
                    } else {
                        inputState();
                    }
                }
            }

        } else {

            // Without the stop flag, a set zuiji flag gives reference state. Otherwise
            // DateUtil.compareTo(sysDate, start) returning false gives input state, and returning
            // true gives reference state.
            if (KubunCommon.TAISYOU_YES.getValue().equals(getEditedSinse().getZuijiflg())) {
                referenceState();
            } else {
                Date sysDate = DateUtil.getNowSystemDate();
                Date sinseStartDay = DateUtil.addTimeToDate(getEditedSinse().getKikandyf(), getEditedSinse()
                        .getKikanhF(), getEditedSinse().getKikanmF());
                if (!DateUtil.compareTo(sysDate, sinseStartDay)) {
                    inputState();
                } else {
                    referenceState();
                }

            }

        }

    }

    /**
     * 参考モード(参照データ取得時)画面項目状態設定します。
     */
    protected void referenceState() {
        // Reference state disables the combo and both check boxes in all seven rows.
        SwingUtil.setEnabledToComponents(false, new Component[] { getJyusyucodeComboBox() });
        changeCheckBoxEnabled(false);

    }

    /**
     * 入力モード(参照データ取得時)画面項目状態設定します。
     */
    protected void inputState() {
        // Input state re-enables only the combo, and only when no answers exist for the sinse
        // code. The check boxes are left as they are.
        if (!getSptkApluAppServce().isAnswerExist(getEditedSinse().getSinseCd())) {
            SwingUtil.setEnabledToComponents(true, new Component[] { getJyusyucodeComboBox() });
        }

    }

    /**
     * テーブル対象チェックボックス（＊必須フラグチェックボックス）活性変更処理です。
     *
     * @param enabled
     *            活性状態
     */
    protected void changeCheckBoxEnabled(boolean enabled) {
        // Each row gets the same enabled value for both its required and target boxes.
        for (int i = 0; i < ROW_COUNT; i++) {
            SwingUtil.setEnabledToComponents(enabled, new Component[] {
                    this.getRequireCheckBox(i), this.getTaisyoCheckBox(i) });
        }
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex .campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        boolean result = true;

        // The non-short-circuit &= runs both checks even when the combo fails, so both can report
        // their messages.
        result &= getJyusyucodeComboBox().verify(messageViewer);
        result &= verifyTaisyoCheckBox();

        return result;
    }

    /**
     * テーブルの対象チェックボックスについてverifyを行います。
     *
     * @return 入力チェック結果(true：エラーを発見しなかった / false：エラーを発見)
     */
    protected boolean verifyTaisyoCheckBox() {
        // Returns true as soon as any row's column 0 box is checked. If there are no rows or none
        // is checked, it adds the nosnjylist error and returns false.
        for(int i=0;i<getTsnjykListTable().getRowCount();i++){
            if(((CCheckBox)getTsnjykListTable().getValueAt(i, 0)).isSelected()){
                return true;
            }
        }
        addErrorMessage(getMessageViewer(), MessageManager.getMessage("sptkaplu.error.nosnjylist"));
        return false;
    }

    /**
     * アプリケーションサービスを取得します。
     *
     * @return アプリケーションサービス
     */
    protected SptkApluAppService getSptkApluAppServce() {
        // The service is looked up on every call, so displayItemStateChange may fetch it and call
        // isAnswerExist more than once.
        return ApplicationServiceRegistry.getServiceObject(SptkApluAppService.class);
    }

    /**
     * 編集種別文字列を管理クラスに設定します。
     *
     * @param operationType
     *            編集種別文字列
     */
    @Override
    public void setOperationType(SptkApluPanel.OPERATION_TYPE operationType) {
        // Must be set before mappingFromResponse, mappingToRequest and displayItemStateChange,
        // which all branch on it.
        editstate = operationType;

    }

    /**
     *
     * 編集対象宛先設定取得
     *
     * @return editedSinse 編集対象宛先設定
     */
    public TSinse getEditedSinse() {
        return editedSinse;
    }

    /**
     * 編集対象宛先設定設定
     *
     * @param editedSinse
     *            編集対象宛先設定
     */
    public void setEditedSinse(TSinse editedSinse) {
        // mappingFromResponse sets this value. displayItemStateChange and inputState dereference
        // it, so it must not be null when they run.
        this.editedSinse = editedSinse;
    }

}
