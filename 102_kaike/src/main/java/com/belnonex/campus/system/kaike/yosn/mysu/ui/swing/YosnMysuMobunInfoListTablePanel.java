/*
 * Shows one table row for each goal number fetched for a company, training system and year, and
 * pairs a goal-number combo box with a goal-item combo box on each row. buildList stores the three
 * keys and reloads only when they change. The fetched number list becomes the table data, and the
 * column creators build each row's editors, appending them to two index-aligned combo lists.
 * Choosing a number rebuilds that row's item combo and refills the next row's number combo, while
 * choosing an item rebuilds the row below. Each rebuild queries the service with the items picked
 * on the rows above. verify checks every combo, and mappingToRequest writes the chosen path onto a
 * request bean by property name.
 */
package com.belnonex.campus.system.kaike.yosn.mysu.ui.swing;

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
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.BeanPropertiesDisplayType;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.SimplePropertyDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.yosn.mysu.app.YosnMysuAppService;
import com.belnonex.campus.system.kaike.yosn.mysu.bean.YosnMysuMobunResponse;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * 目標到達状況確認(新卒入社)用目標分類一覧テーブルパネル
 */
public class YosnMysuMobunInfoListTablePanel extends CPanel implements Serializable, StateVerifiable, RequestMapper {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = 1546149458343255894L;

    /**
     * 項目幅 : 目標番号
     */
    private static final int[] COLSIZE_YSTLVLNO = {50, 154, 272};

    /**
     * 目標到達状況確認(新卒入社)用目標分類一覧テーブルスクロールペインコンポーネント
     */
    private CTableScrollPane mobunInfoListTableScrollPane;

    /**
     * 目標到達状況確認(新卒入社)用目標分類一覧テーブルコンポーネント
     */
    private CListTable<YosnMysuMobunResponse> mobunInfoListTable;

    /**
     * 目標番号リスト
     */
    private List<Code> mokknrcdList = new ArrayList<Code>();

    /**
     * 目標番号コンボボックスリスト
     */
    private List<CodeComboBox> mokknrcdComboBoxList = new ArrayList<CodeComboBox>();

    /**
     * 目標項目コンボボックスリスト
     */
    private List<BeanListComboBox<HMocod>> moktkicdComboBoxList = new ArrayList<BeanListComboBox<HMocod>>();

    /**
     * 会社コード
     */
    private String kaisyocd;

    /**
     * 研修体系コード
     */
    private String ysntkecd;

    /**
     * 開催年度
     */
    private Integer kaikenen;

    /**
     * コンストラクタ
     */
    public YosnMysuMobunInfoListTablePanel() {
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {

        // The scroll pane below gets the same bounds, so the table fills the whole panel.
        setSize(new Dimension(479, 210));
        add(getMobunInfoListTableScrollPane());
    }

    /**
     * 目標分類一覧テーブルのテーブルスクロールペインを取得します。
     * @return 目標分類一覧テーブルのテーブルスクロールペイン
     */
    protected CTableScrollPane getMobunInfoListTableScrollPane() {

        // Built once and reused, with the table as its view.
        if (mobunInfoListTableScrollPane == null) {
            mobunInfoListTableScrollPane = new CTableScrollPane();
            mobunInfoListTableScrollPane.setBounds(new Rectangle(0, 0, 479, 210));
            mobunInfoListTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            mobunInfoListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            mobunInfoListTableScrollPane.setViewportView(getMobunInfoListTable());
        }
        return mobunInfoListTableScrollPane;
    }

    /**
     * 目標分類一覧テーブルを取得します。
     * @return 目標分類一覧テーブル
     */
    protected CListTable<YosnMysuMobunResponse> getMobunInfoListTable() {

        if (mobunInfoListTable == null) {
            mobunInfoListTable = new CListTable<YosnMysuMobunResponse>();
            mobunInfoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // Auto-resize is off so the widths set from COLSIZE_YSTLVLNO in
            // initializeMobunInfoListTable stay as given.
            mobunInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            mobunInfoListTable.setAutoResizeColumnWidth(false);
            // Sorting is off because the item editors are fetched from moktkicdComboBoxList by row
            // index, so rows must stay in list order.
            mobunInfoListTable.setSortable(false);
            mobunInfoListTable.getTableHeader().setReorderingAllowed(false);
            mobunInfoListTable.setRowHeight(21);

            // The field is assigned before this call, so the getMobunInfoListTable calls inside it
            // return this same table instead of recursing.
            initializeMobunInfoListTable();
        }
        return mobunInfoListTable;
    }

    /**
     * 目標番号リストを取得します。
     * @return 目標番号リスト
     */
    protected List<Code> getMokknrcdList() {
        return mokknrcdList;
    }

    /**
     * 目標番号リストを設定します。
     * @param mokknrcdList 目標番号リスト
     */
    protected void setMokknrcdList(List<Code> mokknrcdList) {

        // createMobunInfoListTable empties both combo lists before passing fetched codes here, so
        // the editors made for the new rows start again at index 0.
        this.mokknrcdList = mokknrcdList;

        // One row per number code; each row's editors come from the column creators registered in
        // initializeMobunInfoListTable.
        getMobunInfoListTable().setDataList(createMobunResponseList());

        // Runs only once row editors exist. Selecting entry 0 of the top item combo fires its
        // listener if the selection changes, and that rebuilds the second row's items.
        if (moktkicdComboBoxList.size() > 0) {
            moktkicdComboBoxList.get(0).setSelectedIndex(0);
        }
    }

    /**
     * 会社・研修体系・開催年度別の目標分類と目標項目の一覧を構築します。
     * @param kaisyocd 会社コード
     * @param ysntkecd 研修体系コード
     * @param kaikenen 開催年度
     */
    public void buildList(String kaisyocd, String ysntkecd, Integer kaikenen) {

        // Unchanged keys keep the current table and every selection; only a change reloads.
        if (isChanged(kaisyocd, ysntkecd, kaikenen)) {
            this.kaisyocd = kaisyocd;
            this.ysntkecd = ysntkecd;
            this.kaikenen = kaikenen;

            createMobunInfoListTable();
        }
    }

    /**
     * 受け取ったパラメータを元に、会社コードと研修体系コード、開催年度が変更されたか判定します。
     * @param kaisyocd 会社コード
     * @param ysntkecd 研修体系コード
     * @param kaikenen 開催年度
     * @return 変更された場合はtrue
     */
    protected boolean isChanged(String kaisyocd, String ysntkecd, Integer kaikenen) {

        boolean isChanged = false;
        // A null or empty stored value counts as unset and changes only if the new value is
        // non-empty. Stored null with new "" is no change, while stored "A" with new null is a
        // change.
        isChanged |= StringUtil.isEmpty(this.kaisyocd) ? StringUtil.notEmpty(kaisyocd) : !this.kaisyocd.equals(kaisyocd);
        isChanged |= StringUtil.isEmpty(this.ysntkecd) ? StringUtil.notEmpty(ysntkecd) : !this.ysntkecd.equals(ysntkecd);
        // The year uses equals, so null against null is unchanged and null against a value is a
        // change; with |= any one of the three keys can mark the whole set changed.
        isChanged |= this.kaikenen == null ? kaikenen != null : !this.kaikenen.equals(kaikenen);

        return isChanged;
    }

    /**
     * 会社コードを取得します。
     * @return 会社コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 研修体系コードを取得します。
     * @return 研修体系コード
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * 開催年度を返します。
     * @return 開催年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 法人共通アプリケーションサービスを取得します。
     * @return 法人共通アプリケーションサービス
     */
    protected HojnComAppService getHojnComAppService() {
        // Looked up in the registry on every call rather than kept in a field; the same holds for
        // the service getter below.
        return (HojnComAppService) ApplicationServiceRegistry.getServiceObject(HojnComAppService.class);
    }

    /**
     * 目標到達状況確認アプリケーションサービスを取得します。
     * @return 目標到達状況確認アプリケーションサービス
     */
    protected YosnMysuAppService getYosnMysuAppService() {
        return (YosnMysuAppService) ApplicationServiceRegistry.getServiceObject(YosnMysuAppService.class);
    }

    /**
     * 目標分類一覧テーブルの目標番号列のコンポーネントを取得します。
     * @param row 行インデックス
     * @param response 目標分類レスポンス
     * @return 目標番号コンボボックス
     */
    protected CodeComboBox getMokknrcdComboBox(int row, YosnMysuMobunResponse response) {

        // The table calls this for the number column of each row. It also builds that row's item
        // combo, so both lists grow together and index row in each belongs to the same table row.
        CodeComboBox mokknrcdComboBox = new CodeComboBox();
        mokknrcdComboBox.setPreferredSize(new Dimension(HJConst.COMBO_WIDTH_10.getIntValue(),
            HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        mokknrcdComboBox.setDisplayTypeDirectly(CodeDisplayType.CODNAM_R);
        mokknrcdComboBox.setMappingPropertyName("comp_id.codeNo");
        mokknrcdComboBox.setName(MessageManager.getMessage("yosnmysu.ilabel.mokknrcd"));
        mokknrcdComboBox.setInputRequired(true);

        // 目標番号コードリストをセット
        mokknrcdComboBox.setCodeList(getMokknrcdList(), new YosnMysuCodeFilter());

        // Only SELECTED events act, so the DESELECTED event that a change also fires does not run
        // the cascade a second time.
        mokknrcdComboBox.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    mokknrcdComboBoxAction(e);
                }
            }
        });

        // Added before the item combo and before the action below, which finds this box's row with
        // indexOf in this list.
        mokknrcdComboBoxList.add(mokknrcdComboBox);

        // 目標項目コンボボックス作成
        getMoktkicdComboBox(row);

        // Runs the change handling once for the new box. While row r is created the list holds r+1
        // boxes, so only this row's item combo is rebuilt and no lower row is touched.
        mokknrcdComboBoxAction(mokknrcdComboBox);

        return mokknrcdComboBox;
    }

    /**
     * 目標分類一覧テーブルの目標項目列のコンポーネントを取得します。
     * @param row 行インデックス
     * @return 目標項目コンボボックス
     */
    protected BeanListComboBox<HMocod> getMoktkicdComboBox(int row) {

        // The combo starts disabled with a blank first entry; rebuildMoktkicdComboBox fills and
        // enables it once the rows above allow.
        BeanListComboBox<HMocod> moktkicdComboBox = new BeanListComboBox<HMocod>();
        moktkicdComboBox.setPreferredSize(new Dimension(HJConst.COMBO_WIDTH_10.getIntValue(),
            HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        moktkicdComboBox.setDisplayTypeDirectly(new SimplePropertyDisplayType("moknamC"));
        moktkicdComboBox.setMappingPropertyName("moktkicd");
        moktkicdComboBox.setName(MessageManager.getMessage("yosnmysu.ilabel.moktkicd"));
        moktkicdComboBox.setDisplayFirstEmptyItem(true);
        moktkicdComboBox.setEnabled(false);
        moktkicdComboBox.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    moktkicdComboBoxAction(e);
                }
            }
        });

        // Appended right after the row's number combo, keeping the index equal to the row.
        moktkicdComboBoxList.add(moktkicdComboBox);

        // After the append the size is row + 1, so every row except the last two is required. With
        // four numbers, rows 0 and 1 give sizes 1 and 2, which are below 3; rows 2 and 3 are not
        // required.
        if (moktkicdComboBoxList.size() < getMokknrcdList().size() - 1) {
            moktkicdComboBox.setInputRequired(true);
        }

        return moktkicdComboBox;
    }

    /**
     * 目標項目コードリストを取得します。
     * @param mokknrcdComboBoxIndex 目標番号コンボボックスのインデックス
     * @return 目標項目コードリスト
     */
    protected List<HMocod> getHMocodList(Integer mokknrcdComboBoxIndex) {

        // The query combines the number chosen on this row with the item path picked on every row
        // above it.
        Code mokknrcd = mokknrcdComboBoxList.get(mokknrcdComboBoxIndex).getSelectedCode();

        // 検索キーをすべて指定している場合リストを作成
        List<FindMobunIdMocod> mocodList = createMocodList(mokknrcdComboBoxIndex);

        // 上位に未選択の目標項目が存在した場合
        if (mocodList == null) {
            // When some upper row has no item picked, an empty list is returned and no query is
            // made.
            return new ArrayList<HMocod>();
        }

        // 検索条件をセット
        FindHMocodListRequest request = new FindHMocodListRequest();
        request.setKaisyocd(getKaisyocd());
        request.setYsntkecd(getYsntkecd());
        request.setKaikenen(getKaikenen());
        request.setMokknrcd(mokknrcd.getComp_id().getCodeNo());
        // Both the number's code number and its cdkan01 attribute go into the search.
        request.setMokknrkn(mokknrcd.getCdkan01());

        // For the top row the path is empty, so mocodList is left unset on the request.
        if (!mocodList.isEmpty()) {
            request.setMocodList(mocodList);
        }

        return getYosnMysuAppService().findHMocodList(request);
    }

    /**
     * 目標番号コンボボックスの内容が変更された場合の処理です。
     * @param e ItemEvent
     */
    protected void mokknrcdComboBoxAction(ItemEvent e) {

        // イベントから目標番号コンボボックスを取得
        CodeComboBox mokknrcdComboBox = (CodeComboBox) e.getSource();
        mokknrcdComboBoxAction(mokknrcdComboBox);
    }

    /**
     * 目標番号コンボボックスの内容が変更された場合の処理です。
     * @param mokknrcdComboBox 目標番号コンボボックス
     */
    public void mokknrcdComboBoxAction(CodeComboBox mokknrcdComboBox) {

        // 目標番号のインデックスを取得
        int index = mokknrcdComboBoxList.indexOf(mokknrcdComboBox);

        // This row's item choices depend on its number, so they are rebuilt first.
        rebuildMoktkicdComboBox(index);

        // 変更したコンボボックスより下位の目標番号コンボボックスを更新する
        if (mokknrcdComboBoxList.size() > index + 1) {

            // 下位の目標番号コンボボックスをクリア
            for (int i = index + 1; i < mokknrcdComboBoxList.size(); i++) {
                // Every lower number combo is emptied, because the codes it may offer depend on
                // the numbers chosen above it.
                mokknrcdComboBoxList.get(i).removeAllItems();
            }
            // 次位の目標番号を有効化
            CodeComboBox comboBox = mokknrcdComboBoxList.get(index + 1);
            // Only the next row is enabled and refilled here.
            comboBox.setEnabled(true);

            // A fresh filter rejects codes already selected in any number combo, so the same
            // number cannot be chosen on two rows.
            comboBox.setCodeList(getMokknrcdList(), new YosnMysuCodeFilter());
        }
    }

    /**
     * 目標項目コンボボックスの内容が変更された場合の処理です。
     * @param e ItemEvent
     */
    protected void moktkicdComboBoxAction(ItemEvent e) {

        // イベントから目標項目コンボボックスを取得
        @SuppressWarnings("unchecked") BeanListComboBox<HMocod> moktkicdComboBox =
                (BeanListComboBox<HMocod>) e.getSource();
        // The row below depends on this item, so index + 1 is rebuilt; rebuildMoktkicdComboBox
        // returns at once when that is the last row.
        int index = moktkicdComboBoxList.indexOf(moktkicdComboBox);

        rebuildMoktkicdComboBox(index + 1);
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {

        // &= is used instead of && so every combo is verified and can report to messageViewer even
        // after an earlier one fails.
        boolean result = true;

        for (CodeComboBox mokknrcdComboBox : mokknrcdComboBoxList) {
            result &= SwingUtil.verifyStates(messageViewer, mokknrcdComboBox);
        }
        for (BeanListComboBox<HMocod> moktkicdComboBox : moktkicdComboBoxList) {
            result &= SwingUtil.verifyStates(messageViewer, moktkicdComboBox);
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Picks the second-to-last row, or the only row when there is one number. With four
        // numbers index is 2; with one it is 0.
        Integer index;
        if (getMokknrcdList().size() > 1) {
            index = getMokknrcdList().size() - 2;
        } else {
            index = getMokknrcdList().size() - 1;
        }

        // Item path of the rows above that row, which are rows 0 and 1 for four numbers; the
        // result is null if any of those items is unpicked.
        List<FindMobunIdMocod> mocodList = createMocodList(getMokknrcdList().size() - 2);
        // Values are written by property name through PropertyUtil onto whatever bean is passed
        // in.
        PropertyUtil.setProperty(request, "mocodList", mocodList);

        String mokkrncd = mokknrcdComboBoxList.get(index).getSelectedCode().getComp_id().getCodeNo();
        PropertyUtil.setProperty(request, "mokknrcd", mokkrncd);

        // moktkicd is written only when an item is chosen on that row.
        if (moktkicdComboBoxList.get(index).getSelectedBean() != null) {
            String moktkicd = moktkicdComboBoxList.get(index).getSelectedBean().getMoktkicd();
            PropertyUtil.setProperty(request, "moktkicd", moktkicd);
        }

        // These two take the selected Code objects themselves from the last two rows. With four
        // rows, mokknrcd2ndFromBottom is row 2, the same row used for mokknrcd above.
        int level = mokknrcdComboBoxList.size();
        if (mokknrcdComboBoxList.size() > 1) {
            PropertyUtil.setProperty(request, "mokknrcd2ndFromBottom",
                mokknrcdComboBoxList.get(level - 2).getSelectedCode());
        }

        if (mokknrcdComboBoxList.size() > 0) {
            PropertyUtil.setProperty(request, "mokknrcdBottom",
                mokknrcdComboBoxList.get(level - 1).getSelectedCode());
        }

        // One HMocod per row. The selected item's properties are copied first, then the row's
        // number code overwrites mokknrcd, so rows without an item still carry their number.
        List<HMocod> hmocodList = new ArrayList<HMocod>();
        for (int i = 0; i < getMokknrcdList().size(); i++) {
            HMocod hmocod = new HMocod();

            if (moktkicdComboBoxList.get(i).getSelectedBean() != null) {
                PropertyUtil.copyProperty(hmocod, moktkicdComboBoxList.get(i).getSelectedBean());
            }
            hmocod.setMokknrcd(mokknrcdComboBoxList.get(i).getSelectedCode().getComp_id().getCodeNo());

            hmocodList.add(hmocod);
        }
        PropertyUtil.setProperty(request, "hmocodList", hmocodList);

        return request;
    }

    /**
     * 目標分類一覧テーブルの初期化を行います。
     */
    protected void initializeMobunInfoListTable() {

        getMobunInfoListTable().clearAll();

        // Level number column, filled from the ystlvlno set in createMobunResponseList.
        getMobunInfoListTable().addItem("yosnmysu.columnhead.ystlvlno", "ystlvlno", 0);

        // The number column's creator builds both editors of the row and appends them to the combo
        // lists.
        getMobunInfoListTable().addInputItem("yosnmysu.columnhead.mokknrcd", "comp_id.codeNo",
            new InputComponentCreator<YosnMysuMobunResponse>() {

                public JComponent create(int row, String propertyName, ItemPropertyOperator<YosnMysuMobunResponse> operator,
                        YosnMysuMobunResponse data) {
                    return getMokknrcdComboBox(row, data);
                }
            });
        // This column only fetches the editor already built for the number column of the same row,
        // so that column must be created first for each row.
        getMobunInfoListTable().addInputItem("yosnmysu.columnhead.moktki", "moktkicd", new InputComponentCreator<YosnMysuMobunResponse>() {

            public JComponent create(int row, String propertyName, ItemPropertyOperator<YosnMysuMobunResponse> operator,
                    YosnMysuMobunResponse data) {
                // 行インデックスから目標項目コンボボックスを取得
                return moktkicdComboBoxList.get(row);
            }
        });

        // Three widths, one each for the level, number and item columns.
        getMobunInfoListTable().setColumnWidth(COLSIZE_YSTLVLNO);
    }

    /**
     * 各コンボボックスの選択内容からまとめたリストを作成します。
     * <p>
     * 検索キーがすべてそろっている場合のみ、リストを作成します。
     * @param count 作成する検索キー数。
     * @return カウント数まで作成した分類項目系列リスト
     */
    protected List<FindMobunIdMocod> createMocodList(Integer count) {

        // Reads count rows from the top; a zero or negative count gives an empty list. With count
        // 2 and items picked on rows 0 and 1 the result holds two number-item pairs, but if row 1
        // has no item the result is null.
        List<FindMobunIdMocod> mocodList = new ArrayList<FindMobunIdMocod>();

        for (int i = 0; i < count; i++) {
            if (!moktkicdComboBoxList.get(i).isInputed()) {
                return null;
            }
            FindMobunIdMocod mocod = new FindMobunIdMocod();
            mocod.setMokknrcd(mokknrcdComboBoxList.get(i).getSelectedCode().getComp_id().getCodeNo());
            mocod.setMoktkicd(moktkicdComboBoxList.get(i).getSelectedBean().getMoktkicd());

            mocodList.add(mocod);
        }

        return mocodList;
    }

    /**
     * 目標分類レスポンス情報リストを作成します。
     * @return 目標分類レスポンス情報リスト
     */
    protected List<YosnMysuMobunResponse> createMobunResponseList() {

        // Each code's properties are copied onto a row bean, which provides the comp_id.codeNo
        // that the number column maps to.
        List<YosnMysuMobunResponse> responseList = new ArrayList<YosnMysuMobunResponse>();
        for (Code code : getMokknrcdList()) {
            YosnMysuMobunResponse response = new YosnMysuMobunResponse();
            PropertyUtil.copyProperty(response, code);
            // The level number is the one-based position, so the third code gets 3. indexOf
            // returns the first equal entry, so equal codes share the first one's number.
            response.setYstlvlno(getMokknrcdList().indexOf(code) + 1);

            responseList.add(response);
        }
        return responseList;
    }

    /**
     * 目標分類一覧テーブルを作成します。
     */
    protected void createMobunInfoListTable() {

        // A query needs all three keys; without them the table gets no numbers and is emptied.
        if (StringUtil.notEmpty(getKaisyocd())
            && StringUtil.notEmpty(getYsntkecd())
            && getKaikenen() != null) {

            // Cleared before the new data so that the editors created for the new rows start from
            // index 0 and line up with row positions.
            mokknrcdComboBoxList.clear();
            moktkicdComboBoxList.clear();

            // 目標分類のコードリストを取得
            List<Code> codeList = getHojnComAppService().findYstlvMokknrcdList(getKaisyocd(),
                getYsntkecd(), getKaikenen());

            setMokknrcdList(codeList);
        } else {
            setMokknrcdList(new ArrayList<Code>());
        }
    }

    /**
     * 目標項目コンボボックスを再構築します。
     * @param index インデックス
     */
    protected void rebuildMoktkicdComboBox(int index) {

        // Returns without action for a negative index, for the last row, whose item combo is never
        // filled, and for a row whose editors do not exist yet. With four numbers, index 3 returns
        // at once.
        if (index <= -1 || index == getMokknrcdList().size() - 1 || index >= moktkicdComboBoxList.size()) {
            return;
        }

        final BeanListComboBox<HMocod> moktkicdComboBox = moktkicdComboBoxList.get(index);

        // 目標項目コードリストをコンボボックスにセット
        List<HMocod> hmocodList = getHMocodList(index);

        // When items exist, rows above the last two drop the blank entry. With four numbers rows 0
        // and 1 drop it and row 2 keeps it, which matches the required flags set in
        // getMoktkicdComboBox.
        if (index < getMokknrcdList().size() - 2 && hmocodList.size() > 0) {
            moktkicdComboBox.setDisplayFirstEmptyItem(false);
        }

        // The top row is always enabled; a lower row is enabled only when the row above has an
        // item chosen.
        if (index == 0) {

            // 最上位コンボボックスを有効化
            moktkicdComboBox.setEnabled(true);
        } else {

            if (index > 0 && moktkicdComboBoxList.get(index - 1).getSelectedBean() != null) {

                // 上位階層を選択した場合は有効化
                moktkicdComboBox.setEnabled(true);
            } else {

                // 上位階層が未選択の場合は無効
                moktkicdComboBox.setEnabled(false);
            }
        }

        // The display type is set before the items are loaded, so the items appear in the new
        // format.
        changeDisplayType(index);

        moktkicdComboBox.setBeanList(hmocodList);

        // Repaint so the table shows the editors' new state.
        getMobunInfoListTable().repaint();
    }

    /**
     * 目標項目コンボボックスの表示方法を変更します。
     * @param row 行位置
     */
    protected void changeDisplayType(int row) {

        // The flag for showing item codes comes from the cdkan02 attribute of the chosen number in
        // the CODE_MOKKNR code list. Nothing changes when no number is chosen.
        String mokknrcd = mokknrcdComboBoxList.get(row).getSelectedCode().getComp_id().getCodeNo();

        if (StringUtil.notEmpty(mokknrcd)) {

            String mokhyjkn = CodeUtil.getCode(KubunHojin.CODE_MOKKNR, mokknrcd).getCdkan02();

            BeanListComboBox<HMocod> moktkicdComboBox = moktkicdComboBoxList.get(row);
            // With the flag on, each item shows its name together with its moktkicd; otherwise it
            // shows the name alone.
            if (KubunCommon.HYOUJI_YES.valueEquals(mokhyjkn)) {
                moktkicdComboBox.setDisplayType(new BeanPropertiesDisplayType("moknamC", new String[] {"moktkicd"}));
            } else {
                moktkicdComboBox.setDisplayTypeDirectly(new SimplePropertyDisplayType("moknamC"));
            }
        }
    }

    /**
     * 画面入力項目をクリアします。
     */
    @Override
    public void clear() {

        // Clears every combo in both lists, then repaints the table so the change is visible.
        for (CodeComboBox mokknrcdComboBox : mokknrcdComboBoxList) {
            mokknrcdComboBox.clear();
        }
        for (BeanListComboBox<HMocod> moktkicdComboBox : moktkicdComboBoxList) {
            moktkicdComboBox.clear();
        }

        getMobunInfoListTable().repaint();
    }

    /**
     * 目標分類目標番号コンボボックスのフィルタです。
     */
    public class YosnMysuCodeFilter<T extends Code> implements Filter<T> {

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean accept(T code) {

            // Reads the live combo list on each call, so the result reflects the selections at the
            // moment a code list is loaded. A code is rejected when any combo with a selection
            // already holds the same code number.
            for (CodeComboBox comboBox : mokknrcdComboBoxList) {
                if (comboBox.isSelected()) {
                    if (comboBox.getSelectedCode().getComp_id().getCodeNo().equals(code.getComp_id().getCodeNo())) {
                        return false;
                    }
                }
            }
            return true;
        }
    }
}
