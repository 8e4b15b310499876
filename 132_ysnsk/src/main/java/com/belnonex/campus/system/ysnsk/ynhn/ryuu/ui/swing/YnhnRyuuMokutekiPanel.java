/*
 * Shows a two-column table with one row per subject code taken from the main request, where the
 * user picks a purpose code for each row through cascading combo boxes. buildList fills the rows
 * from the request's subject codes. Row 0's combo loads its choices when the table creates it, and
 * each selection reloads the next row's choices through moktkicdComboBoxAction, narrowed by the
 * codes chosen in earlier rows. On the last level, choices are cut further by the conditional
 * exclusion lists and by whether a prior-year budget exists for the whole chain. setMainRequest
 * must come before buildList, because most lookups read the request and its level count from
 * HYsntkUtil.getKaisonum.
 */
package com.belnonex.campus.system.ysnsk.ynhn.ryuu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHMocodListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hysntk.util.HYsntkUtil;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.hmkykg.util.HMkykgUtil;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.app.YnhnRyuuAppService;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuFindHMoysnRequest;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuRequest;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * 本ロジックにて使用している項目順Noはテーブルのインデックス番号を基にしており、0始まりである。
 */
public class YnhnRyuuMokutekiPanel extends CPanel{
    /** serialVersionUID **/
    private static final long serialVersionUID = 1380756061356780896L;
    /**
     * 項目名別テーブル項目サイズ定義配列
     */
    private static final int[] COLSIZE_MOBUN = new int[] { 50, 330 };

    /** 科目項目テーブル の 目的項目コードコンボボックス 項目順番*/
    private static final int MOKTKICDCOMBOBOX_INDEX = 1;

    /** 科目一覧TableScrollPane */
    private CTableScrollPane mocodListTableScrollPane;
    /** 科目一覧table */
    private CListTable<FindMobunIdMocod> mocodInfoListTable;
    /** 予算（遊休）検索条件 */
    private YnhnRyuuRequest mainRequest;
    /** テーブルの科目用リスト */
    private List<FindMobunIdMocod> mocodList;
    /** 業務履歴結果リスト */
    private List<FindMobunIdMocod> defaultMocodList;
    /** 条件付科目コード目的コードリスト*/
    private List<List<FindMobunIdMocod>> exceptedMocodLists;

    /** 科目項目の現在設定されている目的コードの選択肢リスト */
    private List<List<HMocod>> moktkiComboLists;

    /**
     * コンストラクタ。
     */
    public YnhnRyuuMokutekiPanel() {
        initialize();
    }

    /**
     * フィールドを初期化します。
     */
    protected void initialize() {
        // The lists start empty rather than null, so the loops and add calls further down never
        // meet a null list before callers replace them.
        setMocodList(new ArrayList<FindMobunIdMocod>());
        // 条件付科目コード目的コードリスト
        setExceptedMocodLists(new ArrayList<List<FindMobunIdMocod>>());
        // setDefaultMocodList also runs setDefaultValue. With this empty list its loop copies
        // nothing, but it already creates the table through getMocodInfoListTable.
        setDefaultMocodList(new ArrayList<FindMobunIdMocod>());

        // 目的コード選択肢リスト
        setMoktkiComboLists(new ArrayList<List<HMocod>>());

        // The panel size matches the scroll pane's 383 by 210, so the table fills the panel.
        setSize(new Dimension(383, 210));
        add(getMocodListTableScrollPane());
    }

    /**
     * 初期値を設定します。
     */
    @SuppressWarnings("unchecked")
    protected void setDefaultValue() {
        // 業務履歴結果リストが未設定の場合は初期値を設定しない
        if (getDefaultMocodList() == null) {
            return;
        }

        List<FindMobunIdMocod> list = getMocodInfoListTable().getDataList();
        for (int i = 0; i < getDefaultMocodList().size(); i++) {
            // 科目項目の最終行以降に達した場合は処理を終了する
            if ((list.size() - 1) <= i ) {
                return;
            }

            // Default entries are matched to rows by index, entry i going to row i. The row data
            // and the row's combo box are both updated, so the stored value and the shown
            // selection agree.
            FindMobunIdMocod defaultMocod = getDefaultMocodList().get(i);
            list.get(i).setMoktkicd(defaultMocod.getMoktkicd());
            // getValueAt on column 1 returns the combo component itself, the one
            // getMoktkicdComboBox built for that row.
            BeanListComboBox<HMocod> moktkicdComboBox = (BeanListComboBox<HMocod>) getMocodInfoListTable().getValueAt(i, MOKTKICDCOMBOBOX_INDEX);
            SwingUtil.mappingComponentFromResponse(defaultMocod, moktkicdComboBox);
        }
    }

    /**
     * 科目一覧のスクロールペインコンポーネント 。
     * @return 科目一覧のスクロールペイン
     */
    protected CTableScrollPane getMocodListTableScrollPane() {
        if (mocodListTableScrollPane == null) {
            mocodListTableScrollPane = new CTableScrollPane();
            mocodListTableScrollPane.setSize(new Dimension(383, 210));
            mocodListTableScrollPane.setViewportView(getMocodInfoListTable());
        }
        return mocodListTableScrollPane;
    }

    /**
     * 科目一覧Tableコンポーネントを取得します。
     * @return 科目一覧Table
     */
    protected CListTable<FindMobunIdMocod> getMocodInfoListTable() {
        if (mocodInfoListTable == null) {
            mocodInfoListTable = new CListTable<FindMobunIdMocod>();
            mocodInfoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            mocodInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            mocodInfoListTable.setAutoResizeColumnWidth(false);
            mocodInfoListTable.setSortable(false);
            mocodInfoListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            mocodInfoListTable.getTableHeader().setReorderingAllowed(false);

            ItemPropertyOperator labelField;
            labelField = new DefaultPropertyOperator<FindMobunIdMocod>() {
                @Override
                public Object getProperty(FindMobunIdMocod mocod) {
                    // Column 0 shows the row's 1-based position in mocodList, for example 1, 2, 3,
                    // or -1 when the row's subject code is not in that list.
                    return getYstlvlno(mocod);
                }
            };

            mocodInfoListTable.addItem("mokutekibunruipanel.columnhead.ystlvlno", labelField, 0);

            // Column 1 is an input column bound to moktkicd, and a new combo box is built for each
            // row. Row 0 therefore queries its choices when it is created, while later rows start
            // empty and disabled.
            mocodInfoListTable.addInputItem("mokutekibunruipanel.columnhead.moktkicd", "moktkicd",
            new InputComponentCreator<FindMobunIdMocod>() {
                @Override
                public JComponent create(int row, String propertyName, ItemPropertyOperator<FindMobunIdMocod> operator,
                        FindMobunIdMocod data) {
                    return getMoktkicdComboBox(row);
                }
            });

            // The widths 50 and 330 apply to the two columns in order.
            mocodInfoListTable.setColumnWidth(COLSIZE_MOBUN);
        }
        return mocodInfoListTable;
    }

    /**
     * 科目リストを作成します。<br>
     * 条件に入力されている科目コードを、未入力の項目が現れるまで先頭から順に追加します。
     * @return 科目リスト
     */
    protected List<FindMobunIdMocod> createMocodList(){
        List<FindMobunIdMocod> list = new ArrayList<FindMobunIdMocod>();

        // 階層数が1以上の場合のみ科目リストを作成する
        if (HYsntkUtil.getKaisonum(getMainRequest().getKaisyocd(), getMainRequest().getYsntkecd(),
                KubunHojin.SETTEIKN_NO.getValue(), KubunCommon.SYSTEM_YS.getValue()) >= 1) {
            // Codes are taken in order, and the first empty one ends the list, so anything after
            // it is ignored. For codes A, B, an empty third entry, then C, the rows are A and B.
            for (String mokknrcd : getMainRequest().getMokknrcds()) {
                if (StringUtil.isEmpty(mokknrcd)) {
                    break;
                }

                FindMobunIdMocod mocod = new FindMobunIdMocod();
                mocod.setMokknrcd(mokknrcd);
                list.add(mocod);
            }
        }

        return list;
    }

    /**
     * 科目項目の目的コードコンボボックス 。<br>
     *
     * @param row 行
     * @return 目的コードコンボボックス
     */
    protected BeanListComboBox<HMocod> getMoktkicdComboBox(final int row) {
        // Every combo starts disabled and optional; only row 0 is filled and enabled in this
        // method.
        BeanListComboBox<HMocod> moktkicdComboBox = new BeanListComboBox<HMocod>();
        moktkicdComboBox.setMessage("ynhnRyuu.name.moktki");
        moktkicdComboBox.setPreferredSize(new Dimension(HJConst.COMBO_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        moktkicdComboBox.setInputRequired(false);
        moktkicdComboBox.setEnabled(false);
        moktkicdComboBox.setPropertyNameForDisplay("moknamC");
        moktkicdComboBox.setMappingPropertyName("moktkicd");
        moktkicdComboBox.setMappingToItemPropertyName("moktkicd");
        moktkicdComboBox.setDisplayFirstEmptyItem(true);

        // Only the first row is loaded up front. Each later row is filled by
        // moktkicdComboBoxAction once the row above it gets a selection.
        if (row == 0) {
            FindHMocodListRequest request = new FindHMocodListRequest();
            request.setKaisyocd(getMainRequest().getKaisyocd());
            request.setYsntkecd(getMainRequest().getYsntkecd());
            request.setKaikenen(getMainRequest().getKaikenen());
            request.setYosnkgkn(getMainRequest().getYosnkgkn());
            request.setOperatkn(getMainRequest().getOperatkn());
            request.setKyosyoid(getMainRequest().getKyosyoid());
            request.setYakuwacdList(getMainRequest().getYakuwacdList());
            request.setBskgnflgOnMokknrcdList(HMkykgUtil.getBskgnflgOnMokknrcdList(
                    getMainRequest().getKaisyocd(),
                    getMainRequest().getYsntkecd(),
                    getMainRequest().getKaikenen(),
                    getMainRequest().getYosnkgkn()));
            request.setKykgnflgOnMokknrcdList(HMkykgUtil.getKykgnflgOnMokknrcdList(
                    getMainRequest().getKaisyocd(),
                    getMainRequest().getYsntkecd(),
                    getMainRequest().getKaikenen(),
                    getMainRequest().getYosnkgkn()));
            request.setNotFreeMokknrcdList(HMkykgUtil.getKgfreflgOffMokknrcdList(
                    getMainRequest().getKaisyocd(),
                    getMainRequest().getYsntkecd(),
                    getMainRequest().getKaikenen(),
                    getMainRequest().getYosnkgkn()));

            // Row 0 has no earlier levels, so the narrowing list is empty and only this row's
            // subject code is sent.
            request.setMocodList(new ArrayList<FindMobunIdMocod>());
            request.setMokknrcd(getMocodList().get(row).getMokknrcd());

            Integer kaisonum = HYsntkUtil.getKaisonum(getMainRequest().getKaisyocd(), getMainRequest().getYsntkecd(), KubunHojin.SETTEIKN_NO.getValue(), KubunCommon.SYSTEM_YS.getValue());
            // The first row is mandatory unless it is also the only level (count 1). This matches
            // moktkicdComboBoxAction, where only the last level is left optional.
            moktkicdComboBox.setInputRequired((kaisonum.intValue() != 1));
            moktkicdComboBox.setEnabled(true);
            moktkicdComboBox.setBeanList(findHMocodList(request, row));
        }
        // Only SELECTED events cascade and the accompanying DESELECTED event is ignored, so each
        // change reloads the next row once.
        moktkicdComboBox.addItemListener(new ItemListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    moktkicdComboBoxAction(row, (BeanListComboBox<HMocod>) e.getSource());
                }
            }
        });
        return moktkicdComboBox;
    }

    /**
     * 「目的リスト」コンボボックスのアイテムステートチェンジアクションを設定します。<br>
     * @param row 実行対象となる行番号
     * @param moktkicdComboBox   目的リストコンボボックス
     */
    protected void moktkicdComboBoxAction(int row, BeanListComboBox<HMocod> moktkicdComboBox) {
        Integer kaisonum = HYsntkUtil.getKaisonum(getMainRequest().getKaisyocd(), getMainRequest().getYsntkecd(), KubunHojin.SETTEIKN_NO.getValue(), KubunCommon.SYSTEM_YS.getValue());
        // With a level count of 3, rows 0 and 1 each update the row below, while row 2 is the last
        // level and returns here. A null count also stops the cascade.
        if (kaisonum == null || kaisonum <= (row +1)) {
            return;
        }

        // The next row's combo is read from its table cell, so the table must already have created
        // that row's component.
        @SuppressWarnings("unchecked")
        BeanListComboBox<HMocod> nextMoktkicdComboBox = (BeanListComboBox<HMocod>) getMocodInfoListTable().getValueAt(
                (row +1), MOKTKICDCOMBOBOX_INDEX);

        // A real selection reloads the next row's choices, narrowed by the codes chosen up to this
        // row. Choosing the empty item clears the next row instead.
        if (moktkicdComboBox.isInputed()) {
            FindHMocodListRequest request = new FindHMocodListRequest();
            request.setKaisyocd(getMainRequest().getKaisyocd());
            request.setYsntkecd(getMainRequest().getYsntkecd());
            request.setKaikenen(getMainRequest().getKaikenen());
            request.setYosnkgkn(getMainRequest().getYosnkgkn());
            request.setOperatkn(getMainRequest().getOperatkn());
            request.setKyosyoid(getMainRequest().getKyosyoid());
            request.setYakuwacdList(getMainRequest().getYakuwacdList());
            request.setBskgnflgOnMokknrcdList(HMkykgUtil.getBskgnflgOnMokknrcdList(
                    getMainRequest().getKaisyocd(),
                    getMainRequest().getYsntkecd(),
                    getMainRequest().getKaikenen(),
                    getMainRequest().getYosnkgkn()));
            request.setKykgnflgOnMokknrcdList(HMkykgUtil.getKykgnflgOnMokknrcdList(
                    getMainRequest().getKaisyocd(),
                    getMainRequest().getYsntkecd(),
                    getMainRequest().getKaikenen(),
                    getMainRequest().getYosnkgkn()));
            request.setNotFreeMokknrcdList(HMkykgUtil.getKgfreflgOffMokknrcdList(
                    getMainRequest().getKaisyocd(),
                    getMainRequest().getYsntkecd(),
                    getMainRequest().getKaikenen(),
                    getMainRequest().getYosnkgkn()));
            request.setMokknrcd(getMocodList().get((row + 1)).getMokknrcd());
            // Adds the data of rows 0 through this row to the request, so the search sees the
            // chain chosen so far.
            mappingToRequestMocodList(request, (FindMobunIdMocod)getMocodInfoListTable().getData(row));
            nextMoktkicdComboBox.setBeanList(findHMocodList(request, row+1));
        } else {
            nextMoktkicdComboBox.clear();
        }
        // The next row is enabled only once this row has a value. It is required unless it is the
        // last level: with a count of 3, row 0 makes row 1 required (2 < 3), while row 1 leaves
        // row 2 optional (3 < 3 is false).
        nextMoktkicdComboBox.setEnabled(moktkicdComboBox.isInputed());
        nextMoktkicdComboBox.setInputRequired(moktkicdComboBox.isInputed() && ((row + 2) < kaisonum));
        // Repaints so the table redraws the combo components whose contents or state just changed.
        getMocodInfoListTable().repaint();
    }

    /**
     * 科目リストをリクエストビアンのリスト にマッピングします。<br>
     * 科目テーブルの、マッピングを行う科目のデータを含む行までのデータを
     * リクエストビアンのリスト にマッピングします。
     * @param request 設定対象となるリクエスト
     * @param data 実行対象の行の科目のデータ
     */
    protected void mappingToRequestMocodList(FindHMocodListRequest request, FindMobunIdMocod data) {
        // Pending cell edits are committed first, so the row data read below carries the latest
        // purpose codes.
        getMocodInfoListTable().commit();

        List<FindMobunIdMocod> list = new ArrayList<FindMobunIdMocod>();
        // getYstlvlno gives data's 1-based position, so for data in row 1 the loop copies entries
        // 0 and 1. When data is not found it returns -1 and nothing is copied.
        for (int i = 0; i < getYstlvlno(data); i++) {
            list.add(getMocodList().get(i));
        }
        // An empty result leaves the request's existing list in place instead of replacing it.
        if (!list.isEmpty()) {
            request.setMocodList(list);
        }
    }

    /**
     * 予算作成ステップ番号を取得します。
     * @param mocod 設定対象となる科目データ
     * @return マッピングを行う科目のデータの予算作成ステップ番号
     */
    protected Integer getYstlvlno(FindMobunIdMocod mocod) {
        if (mocod != null) {
            for (int index= 0; index < getMocodList().size(); index++) {
                // Rows are matched by subject code alone, so when a code appears twice the first
                // position is returned.
                if (mocod.getMokknrcd().equals(getMocodList().get(index).getMokknrcd())) {
                    return (index + 1);
                }
            }
        }
        return -1;
    }

    /**
     * リストの作成処理を行います。
     */
    protected void buildList() {
        // Nothing is built until the main request is set, because createMocodList reads it.
        if (getMainRequest() == null || getExceptedMocodLists() == null) {
            return;
        }

        // mocodList is replaced first and then given to the table as its rows, so the position
        // lookups in getYstlvlno follow the new rows.
        setMocodList(createMocodList());
        // 科目一覧テーブルのデータリストを設定
        getMocodInfoListTable().setDataList(getMocodList());
    }

    /**
     * 科目別の目的項目の目的コード選択肢リストを 生成して取得します。
     * @param request 検索要求
     * @param row 行番号
     * @return 科目別の目的項目の目的コード選択肢リスト
     */
    protected List<HMocod> findHMocodList(FindHMocodListRequest request, int row) {
        Integer kaisonum = HYsntkUtil.getKaisonum(getMainRequest().getKaisyocd(), getMainRequest().getYsntkecd(), KubunHojin.SETTEIKN_NO.getValue(), KubunCommon.SYSTEM_YS.getValue());
        List<HMocod> returnList = new ArrayList<HMocod>();
        for( HMocod hMocod : getYsnskComAppService().findHMocod(request)) {
            // Only the last level is filtered; for earlier rows every code from findHMocod is
            // kept. With a count of 2, row 0 gets all codes while row 1's codes are checked.
            if (kaisonum <= (row +1)) {
                // The exclusion list is recomputed for each candidate from the table's current
                // selections.
                List<String> exceptMoktkicdList = getExceptMoktkicdList();
                // 除外目的コードに含まれる目的コードは選択肢に含めない
                if (exceptMoktkicdList.contains(hMocod.getMoktkicd())) {
                    continue;
                }

                // 前年度予算（遊休）との照合処理の為、リクエストビアンに最新の科目情報のマッピングを行う
                if (kaisonum != 1) {
                    // Above a single level, the request gets the chain up to the previous row.
                    // With one level there is no earlier row, so the list is emptied.
                    mappingToRequestMocodList(request, (FindMobunIdMocod)getMocodInfoListTable().getData(row-1));
                } else {
                    request.setMocodList(new ArrayList<FindMobunIdMocod>());
                }

                // 入力済みの科目情報と目的コードに一致する前年度予算（遊休）が存在しない場合は選択肢に含めない
                YnhnRyuuFindHMoysnRequest moysnRequest = new YnhnRyuuFindHMoysnRequest();
                // Properties are copied from the lookup request, and the candidate is then
                // appended with this row's subject code. The existence check therefore covers the
                // earlier chain plus the candidate, along with the main request's budget number.
                PropertyUtil.copyProperty(moysnRequest, request);
                FindMobunIdMocod mocod = new FindMobunIdMocod();
                mocod.setMokknrcd(request.getMokknrcd());
                mocod.setMoktkicd(hMocod.getMoktkicd());
                moysnRequest.getMocodList().add(mocod);
                moysnRequest.setYosanNo(getMainRequest().getYosanNo());
                if (! getYnhnRyuuAppService().isExistsHMoysn(moysnRequest)) {
                    continue;
                }
            }
            returnList.add(hMocod);
        }

        // Each call appends its result and nothing here removes entries, so this list grows with
        // every load rather than holding one entry per row.
        getMoktkiComboLists().add(returnList);
        return returnList;
    }

    /**
     * 「条件付科目」項目 を取得します。
     * @return 除外目的コードリスト
     */
    protected List<String> getExceptMoktkicdList() {
        List<String> returnList = new ArrayList<String>();
        Integer kaisonum = HYsntkUtil.getKaisonum(getMainRequest().getKaisyocd(), getMainRequest().getYsntkecd(), KubunHojin.SETTEIKN_NO.getValue(), KubunCommon.SYSTEM_YS.getValue());
        // Each conditional list is compared entry by entry with the table rows at the same index,
        // and its last entry is the code that may be excluded.
        for(List<FindMobunIdMocod> exceptedMocodList : getExceptedMocodLists()) {
            int equalCount = 0;
            // Rows are checked in order up to the size of the main request's list, stopping at the
            // first row without a purpose code.
            for (int i = 0; i < getMainRequest().getMocodList().size(); i++) {
                if (StringUtil.isEmpty(((FindMobunIdMocod)getMocodInfoListTable().getData(i)).getMoktkicd())) {
                    break;
                }

                if (((FindMobunIdMocod)getMocodInfoListTable().getData(i)).getMoktkicd().equals(exceptedMocodList.get(i).getMoktkicd())) {
                    equalCount = equalCount + 1;
                }
            }
            // With a count of 3 and the list X, Y, Z, rows chosen as X then Y give 2 matches, and
            // 2 >= 2, so Z is excluded. With a count of 1 the threshold is 0, so the last code of
            // every list is excluded.
            if (kaisonum - 1 <= equalCount) {
                returnList.add(exceptedMocodList.get(exceptedMocodList.size() -1).getMoktkicd());
            }
        }
        return returnList;
    }

    /**
     * 予算（遊休）検索条件 を取得します。
     * @return 予算（遊休）検索条件
     */
    protected YnhnRyuuRequest getMainRequest() {
        return mainRequest;
    }

    /**
     * 予算（遊休）検索条件 を設定します。
     * @param mainRequest 予算（遊休）検索条件
     */
    protected void setMainRequest(YnhnRyuuRequest mainRequest) {
        this.mainRequest = mainRequest;
    }

    /**
     * 条件付科目コード目的コードリスト を返します。
     * @return exceptedMocodLists 条件付科目コード目的コードリスト
     */
    protected List<List<FindMobunIdMocod>> getExceptedMocodLists() {
        return exceptedMocodLists;
    }

    /**
     * 条件付科目コード目的コードリスト を設定します。
     * @param exceptedMocodLists 条件付科目コード目的コードリスト
     */
    protected void setExceptedMocodLists(List<List<FindMobunIdMocod>> exceptedMocodLists) {
        this.exceptedMocodLists = exceptedMocodLists;
    }

    /**
     * 科目リスト を取得します。
     * @return 科目リスト
     */
    protected List<FindMobunIdMocod> getMocodList() {
        return mocodList;
    }

    /**
     * 科目リスト を設定します。
     * @param mocodList 科目リスト
     */
    protected void setMocodList(List<FindMobunIdMocod> mocodList) {
        this.mocodList = mocodList;
    }

    /**
     * 業務履歴結果リスト を取得します。
     * @return 業務履歴結果リスト
     */
    protected List<FindMobunIdMocod> getDefaultMocodList() {
        return defaultMocodList;
    }

    /**
     * 業務履歴結果リスト を設定します。
     * @param defaultMocodList 業務履歴結果リスト
     */
    protected void setDefaultMocodList(List<FindMobunIdMocod> defaultMocodList) {
        this.defaultMocodList = defaultMocodList;
        // Setting the history list applies it to the table at once, so call this after buildList
        // has created the rows.
        setDefaultValue();
    }

    /**
     * 予算関連業務サービス を取得します。
     * @return 予算関連業務サービス
     */
    protected YsnskComAppService getYsnskComAppService() {
        // The service is looked up from the registry on every call rather than cached.
        return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

    /**
     * 予算（遊休）業務サービス を取得します。
     * @return 予算（遊休）業務サービス
     */
    protected YnhnRyuuAppService getYnhnRyuuAppService() {
        return (YnhnRyuuAppService) ApplicationServiceRegistry.getServiceObject(YnhnRyuuAppService.class);
    }

    /**
     * 科目項目の現在設定されている目的コードの選択肢リスト を取得します。
     * @return 科目項目の現在設定されている目的コードの選択肢リスト
     */
    protected List<List<HMocod>> getMoktkiComboLists() {
        return moktkiComboLists;
    }

    /**
     * 科目項目の現在設定されている目的コードの選択肢リスト を設定します。
     * @param moktkiComboLists 科目項目の現在設定されている目的コードの選択肢リスト
     */
    protected void setMoktkiComboLists(List<List<HMocod>> moktkiComboLists) {
        this.moktkiComboLists = moktkiComboLists;
    }
}
