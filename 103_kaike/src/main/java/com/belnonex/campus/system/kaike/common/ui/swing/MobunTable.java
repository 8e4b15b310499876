/*
 * Shows a table with one row per level Code returned by a service, each row holding a combo box
 * for choosing a moktkicd, and chains the boxes so that a choice in one row reloads the next row's
 * list. buildList stores the query keys and, when they differ from the stored ones,
 * rebuildMobunInfoListTable fetches the Code list, builds MobunTableData rows, resets the table
 * and fills the first box. The table's input column calls getMoktkicdComboBox, which appends each
 * new box to moktkicdComboBoxList; the code treats a box's position in that list as its level and
 * pairs it with the Code at the same position in mokknrcdList. The selection listener uses that
 * position to rebuild or clear the following box through getHMocodList and createMocodList.
 * mappingToRequest, mappingFromResponse, verify and clear all read the same two lists.
 */
package com.belnonex.campus.system.kaike.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.domain.hojin.common.bean.FindHMocodListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.system.common.ui.swing.AbstractDisplayType;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.SimplePropertyDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.common.app.KaikMobunComAppService;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

/**
 * 入力データの種別が"科目"の場合に科目番号を設定する時の
 * コンポーネント(表形式)<br>
 * 
 */
public class MobunTable extends CPanel implements RequestMapper,
        ResponseMapper, StateVerifiable {

    private static final long serialVersionUID = -4642617772623086939L;

    /** カラム幅(固定) */
    private static final int[] COLSIZE_MOBUN = { 50, 130, 272 };

    /** 全科目を意味する科目記号コード */
    private static final String ALLMOKTKICD = "";

    private CItemLabel mobunItemLabel;

    private CTableScrollPane mobunInfoListTableScrollPane;

    private CListTable<MobunTableData> mobunInfoListTable;

    /**
     * Query keys last accepted by buildList; isChanged compares new arguments against them, and
     * getHMocodList copies them into each lookup request.
     */
    private String kaisyocd;

    private String ysntkecd;

    /**
     * Set only by the four-argument buildList; the three-argument form leaves it as it was.
     */
    private String ysnsyocd;

    private Integer kaikenen;

    /**
     * Level Codes in display order, set only through setMokknrcdList; it stays null until the
     * first rebuild runs.
     */
    private List<Code> mokknrcdList;

    /**
     * Rows given to the table; replaced only through setMobunTableDataList so that listeners
     * receive a mobunInfoList change.
     */
    private List<MobunTableData> mobunTableDataList;

    /** 各「分け上目記号コード」に対応する「科目記号コード」のコンボボックスを保持します。 */
    private List<BeanListComboBox<HMocod>> moktkicdComboBoxList = new ArrayList<BeanListComboBox<HMocod>>();

    /**
     * Created lazily by getBoundSupport and kept apart from the component's own listener support,
     * because it is the source of mobunInfoList events.
     */
    private PropertyChangeSupport boundSupport;

    /**
     * 
     * 入力データの種別が"科目"の場合に科目番号を設定する時のコンポーネント(表形式)のインスタンスを生成します。
     */
    public MobunTable() {
        initialize();
    }

    /**
     * 
     * コンポーネントを初期化し、配置を行います。
     * 
     */
    protected void initialize() {
        // The label sits at x 0 and the 455-wide scroll pane starts at x 87, so 87 + 455 = 542
        // gives the panel width.
        this.setSize(new Dimension(542, 210));
        this.add(getMobunItemLabel());
        this.add(getMobunInfoListTableScrollPane());
    }

    protected CItemLabel getMobunItemLabel() {
        if (mobunItemLabel == null) {
            mobunItemLabel = new CItemLabel();
            mobunItemLabel.setLocation(new Point(0, 0));
            mobunItemLabel.setMessage("mobuntable.ilabel.mobun");
        }
        return mobunItemLabel;
    }

    protected CTableScrollPane getMobunInfoListTableScrollPane() {
        if (mobunInfoListTableScrollPane == null) {
            mobunInfoListTableScrollPane = new CTableScrollPane();
            mobunInfoListTableScrollPane.setLocation(new Point(87, 0));
            mobunInfoListTableScrollPane.setSize(new Dimension(455, 210));
            mobunInfoListTableScrollPane
                    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            mobunInfoListTableScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            mobunInfoListTableScrollPane
                    .setViewportView(getMobunInfoListTable());
        }
        return mobunInfoListTableScrollPane;
    }

    protected CListTable<MobunTableData> getMobunInfoListTable() {
        if (mobunInfoListTable == null) {
            mobunInfoListTable = new CListTable<MobunTableData>();
            mobunInfoListTable
                    .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // Sorting and header reordering are turned off, so rows stay in data-list order and
            // columns stay in the order set by initializeMobunInfoListTable.
            mobunInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            mobunInfoListTable.setAutoResizeColumnWidth(false);
            mobunInfoListTable.setSortable(false);
            mobunInfoListTable.getTableHeader().setReorderingAllowed(false);
            mobunInfoListTable.setRowHeight(21);
            initializeMobunInfoListTable();
        }
        return mobunInfoListTable;
    }

    /**
     * Clears and redefines the three columns each time it runs, so a rebuild starts from fresh
     * column state; the third column gets its editor from getMoktkicdComboBox.
     */
    protected void initializeMobunInfoListTable() {
        getMobunInfoListTable().clearAll();
        getMobunInfoListTable().addItem("mobuntable.columnhead.ystlvlno",
                "ystlvlno", 0);
        getMobunInfoListTable().addCodeItem("mobuntable.columnhead.mokknrcd",
                "mokknrcd", KubunHojin.CODE_MOKKNR);
        getMobunInfoListTable().addInputItem(
                "mobuntable.columnhead.moktkicd",
                "moktkicd",
                new InputComponentCreator<MobunTableData>() {
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator<MobunTableData> operator,
                            MobunTableData data) {
                        // Every call makes a new box, and getMoktkicdComboBox also registers that
                        // box in moktkicdComboBoxList.
                        return getMoktkicdComboBox(data);
                    }
                });
        getMobunInfoListTable().setColumnWidth(COLSIZE_MOBUN);
    }

    protected BeanListComboBox<HMocod> getMoktkicdComboBox(final MobunTableData data) {
        final BeanListComboBox<HMocod> moktkicdComboBox = new BeanListComboBox<HMocod>();
        moktkicdComboBox.setPreferredSize(new Dimension(
                HJConst.COMBO_WIDTH_10.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        // The row's mokknrcd is looked up in the CODE_MOKKNR code table, and its cdkan02 value
        // picks the display: HYOUJI_YES gives MobunDisplayType with code and name, and any other
        // value shows moknamC alone.
        String mokhyjkn = CodeUtil.getCode(KubunHojin.CODE_MOKKNR,
                data.getMokknrcd()).getCdkan02();
        if(KubunCommon.HYOUJI_YES.valueEquals(mokhyjkn)){
          moktkicdComboBox.setDisplayType(new MobunDisplayType());
        }else{
        	moktkicdComboBox.setDisplayTypeDirectly(new SimplePropertyDisplayType(
                    "moknamC"));
      }
        moktkicdComboBox.setMappingPropertyName("moktkicd");
        moktkicdComboBox.setName(MessageManager
                .getMessage("mobuntable.columnhead.moktkicd"));
        // Boxes start disabled; only rebuildMoktkicdComboBox enables one, so a level becomes
        // choosable once the level above it has a selection, and the first level is enabled by the
        // rebuild.
        moktkicdComboBox.setEnabled(false);
        moktkicdComboBox.setInputRequired(true);
        moktkicdComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // Only SELECTED events are handled, so the DESELECTED event Swing fires for the
                // previous item does not start a second rebuild.
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    moktkicdComboBoxAction(e);
                }
            }
        });
        moktkicdComboBoxList.add(moktkicdComboBox);
        return moktkicdComboBox;
    }

    /**
     * 各「分け上目記号コード」用コンボボックスのアイテム選択に対応した処理を行います。
     * 
     * @param e
     */
    protected void moktkicdComboBoxAction(ItemEvent e) {
        BeanListComboBox<HMocod> moktkicdComboBox = (BeanListComboBox<HMocod>) e
                .getSource();
        HMocod hmocod = moktkicdComboBox.getSelectedBean();
        // The last box has no successor, so nothing happens for it. Example: with three levels, a
        // choice in box 0 rebuilds box 1, a choice in box 1 rebuilds box 2, and a choice in box 2
        // does nothing.
        int index = moktkicdComboBoxList.indexOf(moktkicdComboBox);
        if (index > -1 && index < moktkicdComboBoxList.size() - 1) {
            if (hmocod != null) {
                rebuildMoktkicdComboBox(index + 1);
            } else {
                // With no selected bean, only the next box is emptied and disabled here; boxes
                // further down are not touched by this step.
                moktkicdComboBoxList.get(index + 1).clear();
                moktkicdComboBoxList.get(index + 1).setEnabled(false);
            }
        }
    }

    /**
     * 「科目記号コード」リストの再構築をします。
     * 
     * @param index
     */
    protected void rebuildMoktkicdComboBox(int index) {
        // An index outside the list, such as 0 when there are no rows, is ignored.
        if (index > -1 && index < moktkicdComboBoxList.size()) {
            BeanListComboBox<HMocod> moktkicdComboBox = moktkicdComboBoxList
                    .get(index);
            moktkicdComboBox.setEnabled(true);
            List<HMocod> hmocodList = getHMocodList(index);
            moktkicdComboBox.setBeanList(hmocodList);
        }
    }

    /**
     * 指定した階層の「科目記号コード」の一覧を検索します。
     * 
     * @param index
     * @return
     */
    protected List<HMocod> getHMocodList(Integer index) {
        // The Code at this level supplies mokknrcd and its cdkan01 value, the stored keys supply
        // the rest of the request, and the selections in earlier boxes narrow the search.
        Code mokknrcd = getMokknrcdList().get(index);
        List<FindMobunIdMocod> mocodList = createMocodList(index);
        if (mocodList == null) {
            return new ArrayList<HMocod>();
        }
        FindHMocodListRequest request = new FindHMocodListRequest();
        request.setKaisyocd(getKaisyocd());
        request.setYsntkecd(getYsntkecd());
        request.setKaikenen(getKaikenen());
        request.setMokknrcd(mokknrcd.getComp_id().getCodeNo());
        request.setMokknrkn(mokknrcd.getCdkan01());
        // An empty filter list is not set on the request; for level 0 the list is always empty
        // because createMocodList has nothing before it.
        if (!mocodList.isEmpty()) {
            request.setMocodList(mocodList);
        }
        List<HMocod> hmocodList = getKaikMobunComAppService()
                .findHMocodList(request);
        // When there are results, an entry with ALLMOKTKICD and the "all" label is put first, so
        // index 0 of every non-empty box means no filter, and createMocodList skips boxes sitting
        // on index 0. An empty result gets no such entry.
        if (!hmocodList.isEmpty()) {
            HMocod hmocod = new HMocod();
            hmocod.setMoktkicd(ALLMOKTKICD);
            hmocod.setMoknamC(MessageManager
                    .getMessage("mobuntable.label.allmoktki"));
            hmocodList.add(0, hmocod);
        }
        return hmocodList;
    }

    /**
     * 指定した階層より前のコンボボックスで選択された値を
     * 検索条件用のリストに変換します。
     * 
     * @param index
     * @return
     */
    protected List<FindMobunIdMocod> createMocodList(Integer index) {
        // Looks at boxes 0 to index - 1 and skips any whose selected index is 0 (the "all" entry)
        // or -1 (nothing chosen). Example: for index 3, with box 0 on "all", box 1 on a real code
        // and box 2 unselected, one filter is built, for level 1's mokknrcd.
        List<FindMobunIdMocod> mocodList = new ArrayList<FindMobunIdMocod>();
        for (int i = 0; i < index; i++) {
            // 全科目選択以外の場合
            if (moktkicdComboBoxList.get(i).getSelectedIndex() > 0) {
                FindMobunIdMocod mocod = new FindMobunIdMocod();
                mocod.setMokknrcd(mokknrcdList.get(i).getComp_id()
                        .getCodeNo());
                mocod.setMoktkicd(moktkicdComboBoxList.get(i)
                        .getSelectedBean().getMoktkicd());
                mocodList.add(mocod);
            }
        }
        return mocodList;
    }

    /**
     * リストを再構築します。
     * 
     * @param kaisyocd
     * @param ysntkecd
     * @param kaikenen
     */
    public void buildList(String kaisyocd, String ysntkecd, Integer kaikenen) {
        // Nothing is reloaded when the keys match the stored ones, so repeated calls with the same
        // values keep the user's selections.
        if (isChanged(kaisyocd, ysntkecd, kaikenen)) {
            this.kaisyocd = kaisyocd;
            this.ysntkecd = ysntkecd;
            this.kaikenen = kaikenen;
            // Passing false makes the rebuild query the service without ysnsyocd.
            rebuildMobunInfoListTable(false);
        }
    }

    /**
     * リストを再構築します。
     * 
     * @param kaisyocd
     * @param ysntkecd
     * @param ysnsyocd
     * @param kaikenen
     */
    public void buildList(String kaisyocd, String ysntkecd, String ysnsyocd,
            Integer kaikenen) {
        if (isChanged(kaisyocd, ysntkecd, ysnsyocd, kaikenen)) {
            this.kaisyocd = kaisyocd;
            this.ysntkecd = ysntkecd;
            this.ysnsyocd = ysnsyocd;
            this.kaikenen = kaikenen;
            rebuildMobunInfoListTable(true);
        }
    }

    /**
     * パラメータが変更されているか判定します。
     * 
     * @param kaisyocd
     * @param ysntkecd
     * @param kaikenen
     * @return 変更されている場合はtrue,変更されていない場合はfalse
     */
    protected boolean isChanged(String kaisyocd, String ysntkecd,
            Integer kaikenen) {
        boolean isChanged = false;
        // A stored value that StringUtil.isEmpty accepts counts as unset, and then only a
        // non-empty new value is a change; a set value differs if it is not equal to the new one.
        // For kaikenen, stored null and new null is no change, while stored 2 and new 3 is a
        // change.
        isChanged |= (StringUtil.isEmpty(this.kaisyocd)) ? StringUtil
                .notEmpty(kaisyocd) : !this.kaisyocd.equals(kaisyocd);
        isChanged |= (StringUtil.isEmpty(this.ysntkecd)) ? StringUtil
                .notEmpty(ysntkecd) : !this.ysntkecd.equals(ysntkecd);
        isChanged |= (this.kaikenen == null) ? (kaikenen != null)
                : !this.kaikenen.equals(kaikenen);
        return isChanged;
    }

    /**
     * パラメータが変更されているか判定します。
     * 
     * @param kaisyocd
     * @param ysntkecd
     * @param ysnsyocd
     * @param kaikenen
     * @return 変更されている場合はtrue,変更されていない場合はfalse
     */
    protected boolean isChanged(String kaisyocd, String ysntkecd,
            String ysnsyocd, Integer kaikenen) {
        boolean isChanged = false;
        // Adds the ysnsyocd comparison, using the same unset rule, on top of the three-key check.
        isChanged |= isChanged(kaisyocd, ysntkecd, kaikenen);
        isChanged |= (StringUtil.isEmpty(this.ysnsyocd)) ? StringUtil
                .notEmpty(ysnsyocd) : !this.ysnsyocd.equals(ysnsyocd);
        return isChanged;
    }

    /**
     * 
     * 分け上目リスト情報を再構築します。
     * 
     * @param isFindYsnsyo
     */
    protected void rebuildMobunInfoListTable(boolean isFindYsnsyo) {
        // The old boxes are dropped first, and new ones are added as the table creates input
        // components for the new rows, so the list holds only the current rows' boxes.
        moktkicdComboBoxList.clear();
        boolean rebuild = true;
        // kaisyocd, ysntkecd and kaikenen must all be non-null, plus ysnsyocd when isFindYsnsyo;
        // otherwise both lists are replaced with empty ones and the table shows no rows.
        rebuild &= (getKaisyocd() != null && getYsntkecd() != null && getKaikenen() != null);
        if (isFindYsnsyo) {
            rebuild &= (getYsnsyocd() != null);
        }
        if (rebuild) {
            if (isFindYsnsyo) {
                setMokknrcdList(getHojnComAppService()
                        .findYstlvMokknrcdList(getKaisyocd(),
                                getYsntkecd(), getYsnsyocd(),
                                getKaikenen()));
            } else {
                setMokknrcdList(getHojnComAppService()
                        .findYstlvMokknrcdList(getKaisyocd(),
                                getYsntkecd(), getKaikenen()));
            }
            setMobunTableDataList(createMobunTableDataList(getMokknrcdList()));
        } else {
            setMokknrcdList(new ArrayList<Code>());
            setMobunTableDataList(new ArrayList<MobunTableData>());
        }
        // Columns are reset before the data is set, then level 0 is filled; the lower levels stay
        // disabled until a selection cascades down to them.
        initializeMobunInfoListTable();
        getMobunInfoListTable().setDataList(getMobunTableDataList());
        rebuildMoktkicdComboBox(0);
    }

    protected List<MobunTableData> createMobunTableDataList(
            List<Code> mokknrcdList) {
        List<MobunTableData> responseList = new ArrayList<MobunTableData>();
        for (Code code : mokknrcdList) {
            MobunTableData response = new MobunTableData();
            response.setMokknrcd(code.getComp_id().getCodeNo());
            // ystlvlno is the 1-based position found by indexOf, so a Code equal to an earlier one
            // gets that earlier position.
            response.setYstlvlno(mokknrcdList.indexOf(code) + 1);
            responseList.add(response);
        }
        return responseList;
    }

    protected String getKaisyocd() {
        return this.kaisyocd;
    }

    protected String getYsntkecd() {
        return this.ysntkecd;
    }

    protected String getYsnsyocd() {
        return this.ysnsyocd;
    }

    protected Integer getKaikenen() {
        return this.kaikenen;
    }

    protected List<Code> getMokknrcdList() {
        return mokknrcdList;
    }

    protected void setMokknrcdList(List<Code> mokknrcdList) {
        this.mokknrcdList = mokknrcdList;
    }

    public List<MobunTableData> getMobunTableDataList() {
        return this.mobunTableDataList;
    }

    /**
     * 分け上目リスト情報が変更された場合、 プロパティの変更をリスナーに通知します。
     * 
     * @param newList
     */
    protected void setMobunTableDataList(List<MobunTableData> newList) {
        // A copy of the old list is sent as the old value, and PropertyChangeSupport fires nothing
        // when old and new are non-null and equal; for example, replacing one empty list with
        // another raises no event.
        List<MobunTableData> oldList = this.mobunTableDataList == null ? null
                : new ArrayList<MobunTableData>(this.mobunTableDataList);
        this.mobunTableDataList = newList;
        getBoundSupport().firePropertyChange("mobunInfoList", oldList,
                this.mobunTableDataList);
    }

    protected HojnComAppService getHojnComAppService() {
        // The service is looked up on each call rather than cached.
        return ApplicationServiceRegistry
                .getServiceObject(HojnComAppService.class);
    }

    protected KaikMobunComAppService getKaikMobunComAppService() {
        return ApplicationServiceRegistry
                .getServiceObject(KaikMobunComAppService.class);
    }

    protected PropertyChangeSupport getBoundSupport() {
        if (this.boundSupport == null) {
            this.boundSupport = new PropertyChangeSupport(this);
        }
        return this.boundSupport;
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        // Listeners go to both the component and boundSupport, so they receive the component's own
        // events as well as mobunInfoList changes.
        super.addPropertyChangeListener(l);
        getBoundSupport().addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        super.removePropertyChangeListener(l);
        getBoundSupport().removePropertyChangeListener(l);
    }

    /**
     * If the request's printInfo has a page break, the first break key item's value, read as an
     * integer, is the start position for mokknrcdList. Example: with four levels and a break value
     * of 2, the codes at positions 2 and 3 are sent.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        PrintInfo printInfo = PropertyUtil.getProperty(request, "printInfo",
                PrintInfo.class, true);
        Integer breakYstlvlno = 0;
        if (printInfo != null && printInfo.getBreakPage() != null) {
            breakYstlvlno = Integer.valueOf(((BreakKeyItem) printInfo.getBreakPage()
                    .getBreakKeyItemList().get(0)).getItem());
        }
        List<String> mokknrcdStrList = new ArrayList<String>();
        for (int i = breakYstlvlno; i < getMokknrcdList().size(); i++) {
            mokknrcdStrList.add(getMokknrcdList().get(i).getComp_id()
                    .getCodeNo());
        }
        PropertyUtil.setProperty(request, "mokknrcdList", mokknrcdStrList, true);
        // mocodList takes the filters from every box with a real selection, whatever the break
        // position.
        PropertyUtil.setProperty(request, "mocodList", createMocodList(getMokknrcdList()
                .size()));
        int syushiYstlvlno = 0;
        // syushiYstlvlno ends as the 1-based level of the last Code whose cdkan01 matches
        // MOKKNRKN_SYUSI, or 0 if none does; matches at positions 1 and 3 give 4.
        for (int i = 0; i < getMokknrcdList().size(); i++) {
            Code code = getMokknrcdList().get(i);
            if (KubunHojin.MOKKNRKN_SYUSI.valueEquals(code.getCdkan01())) {
                syushiYstlvlno = i + 1;
            }
        }
        PropertyUtil.setProperty(request, "syushiYstlvlno", syushiYstlvlno, true);
        PropertyUtil.setProperty(request, "breakYstlvlno", breakYstlvlno, true);
        return request;
    }

    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // For each level, the response's mocodList is searched by mokknrcd, and the moktkicd
        // found, or ALLMOKTKICD when there is none, is wrapped in an HMocod and pushed into that
        // level's box. Levels without a box are skipped.
        List<FindMobunIdMocod> mocodList = PropertyUtil.getProperty(response,
                "mocodList", List.class);
        for (Code code : getMokknrcdList()) {
            HMocod hmocod = new HMocod();
            hmocod.setMoktkicd(getMoktkicd(code.getComp_id().getCodeNo(), mocodList));
            int index = getMokknrcdList().indexOf(code);
            if (index < moktkicdComboBoxList.size()) {
                SwingUtil.mappingComponentFromResponse(hmocod,
                        moktkicdComboBoxList.get(index));
            }
        }
        return response;
    }

    protected String getMoktkicd(String mokknrcd,
            List<FindMobunIdMocod> mocodList) {
        // The first entry with a matching mokknrcd wins.
        for (FindMobunIdMocod mocod : mocodList) {
            if (mocod.getMokknrcd().equals(mokknrcd)) {
                return mocod.getMoktkicd();
            }
        }
        return ALLMOKTKICD;
    }

    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Every box is checked without stopping at the first failure, so each message reaches
        // messageViewer; the result is true only if every box passes, and true when there are no
        // boxes.
        for (BeanListComboBox<HMocod> moktkicdComboBox : moktkicdComboBoxList) {
            result &= SwingUtil.verifyStates(messageViewer, moktkicdComboBox);
        }
        return result;
    }

    public void clear() {
        // Clears each box's contents but keeps the boxes in moktkicdComboBoxList.
        for (BeanListComboBox<HMocod> moktkicdComboBox : moktkicdComboBoxList) {
            moktkicdComboBox.clear();
        }
    }

    /**
     * 「科目記号コード」の表示形式を決定します。
     *
     */
    protected class MobunDisplayType extends
            AbstractDisplayType<HMocod> {
        public String display(HMocod object) {
            // Real entries show code and name through format; the ALLMOKTKICD entry shows only its
            // label.
            if (!ALLMOKTKICD.equals(object.getMoktkicd())) {
                return format(object.getMoktkicd(), object
                        .getMoknamC());
            } else {
                return object.getMoknamC();
            }
        }
    }

}
