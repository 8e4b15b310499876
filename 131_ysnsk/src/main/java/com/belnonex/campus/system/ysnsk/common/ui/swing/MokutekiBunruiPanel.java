/*
 * Shows a table with one row per mokknrcd level; each row pairs a level combo box with a combo box
 * of HMocod entries (moktkicd) for that level. setKaisyocd, setYsntkecd, setKaikenen, build and
 * the permission setters all call createMobunInfoListTable, which fetches the level codes from
 * YsnskComAppService and hands them to the table; the table's cell creators build the combos and
 * append them to two parallel lists indexed by row. Choosing an entry in one row loads the next
 * row's choices through getHMocodList, whose query carries every selection above it, so rows fill
 * strictly top-down. verify checks every combo, mappingToRequest copies the selections into a bean
 * by property name, and mappingFromResponse reselects entries from a response's mocodList.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHMocodListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.BeanPropertiesDisplayType;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.SimplePropertyDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.hmkykg.util.HMkykgUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

/**
 * 目的分類パネル クラス。
 *
 */
public class MokutekiBunruiPanel extends CPanel implements StateVerifiable,
        RequestMapper, ResponseMapper {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -492396574548879664L;

    /**
     * コロン(:)
     */
    private static final String DELIMITER = ":";

    /**
     * 大なり(>)を半角スペースで囲んだ区切り文字
     */
    private static final String GREATER_THAN_SIGN = " > ";

    /**
     * 予算体系段数（列サイズ）
     */
    private static final int[] COLSIZE_YSTLVLNO = { 50, 130, 272 };

    /**
     * 目的分類一覧テーブルスクロールペイン。
     *
     */
    private CTableScrollPane mobunInfoListTableScrollPane;

    /**
     * 目的分類一覧テーブル。
     *
     */
    private CListTable<HMocod> mobunInfoListTable;

    /**
     * 目的コードコンボボックス。
     *
     */
    private List<CodeComboBox> mokknrcdComboBoxList = new ArrayList<CodeComboBox>();

    /**
     * 目的コンボボックス。
     *
     */
    private List<BeanListComboBox<HMocod>> moktkicdComboBoxList = new ArrayList<BeanListComboBox<HMocod>>();

    /**
     * 会社コード。
     *
     */
    private String kaisyocd;

    /**
     * 会計年度。
     *
     */
    private Integer kaikenen;

    /**
     * 予算取りＣＤ。
     *
     */
    private String ysntkecd;

    /**
     * 予算書ＣＤ。
     *
     */
    private String ysnsyocd;

    /**
     * 予算取固定フラグ。
     *
     */
    private boolean fixedYsntk;

    /**
     * 最下位目的コードＣＤ使用可能フラグ。
     *
     */
    private boolean lastMoktkicdEnabled;

    /**
     * 条件パネルの使用有無。
     *
     */
    private boolean useConditionPanel;

    /**
     * 必須入力とする目的コンボボックスの数。
     *
     */
    private int inputRequiredNum;

    /**
     * 目的コードリスト。
     *
     */
    private List<Code> mokknrcdList;

    /**
     * 権限：操作可能な予算権限区分。
     *
     */
    private String kengenOperatkn;

    /**
     * 権限：参照を許可する予算権限区分。
     *
     */
    private String kengenYoshkgkn;

    /**
     * 目的コードテーブル。
     *
     */
    private CListTable<HMocod> mokknrcdListTable;

    /**
     * 権限：有効フラグ。
     *
     */
    private boolean kengenYukoflg;

    /**
     * コンストラクタ。
     *
     */
    public MokutekiBunruiPanel() {
        // initialize() runs after super() and sets the flag defaults before any column is built,
        // because building the columns reads isFixedYsntk.
        super();

        initialize();
    }

    /**
     * 初期化処理。
     *
     */
    protected void initialize() {
        // フィールド初期化
        this.fixedYsntk = false;
        this.inputRequiredNum = 0;
        // No entry combo starts out required, and the last row's entry combo may be enabled until
        // setLastMoktkicdEnabled says otherwise.
        this.lastMoktkicdEnabled = true;
        this.useConditionPanel = false;
        this.kengenOperatkn = KubunCommon.OPERATE_UPDATE.getValue();
        this.kengenYoshkgkn = KubunYsnsk.YOSANKENGEN_HENSEI.getValue();
        // ysnsyocd has only a protected setter, so unless a subclass changes it, this constant is
        // what createMobunInfoListTable checks and sends to the service.
        this.ysnsyocd = KubunHojin.TEISUKN_NULLYSNSYO.getValue();
        this.kengenYukoflg = true;

        // サイズ
        setSize(new Dimension(455, 210));

        // 目的分類一覧スクロールペインを追加
        add(getMobunInfoListTableScrollPane());

        // 目的コードテーブル初期化
        getMokknrcdListTable();
    }

    /**
     * 目的分類一覧テーブルスクロールペイン取得。
     *
     * @return 目的分類一覧テーブルスクロールペイン。
     */
    protected CTableScrollPane getMobunInfoListTableScrollPane() {
        // Lazy creation matters: initialize() calls setSize before it adds the pane, and the
        // overridden setSize reaches the pane through this getter, so the pane exists by then.
        if (mobunInfoListTableScrollPane == null) {
            mobunInfoListTableScrollPane = new CTableScrollPane();
            mobunInfoListTableScrollPane.setLocation(new Point(0, 0));
            // Same 455x210 as the panel; the overridden setSize keeps the two the same size
            // afterwards.
            mobunInfoListTableScrollPane.setSize(new Dimension(455, 210));
            mobunInfoListTableScrollPane
                    .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            mobunInfoListTableScrollPane
                    .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            // Getting the table here also builds its columns on first use, through
            // initializeMobunInfoListTable.
            mobunInfoListTableScrollPane.setViewportView(getMobunInfoListTable());
        }
        return mobunInfoListTableScrollPane;
    }

    /**
     * 目的分類一覧テーブル取得。
     *
     * @return 目的分類一覧テーブル。
     */
    protected CListTable<HMocod> getMobunInfoListTable() {
        // The field is assigned before initializeMobunInfoListTable runs, so that method's own
        // calls to this getter return the new table instead of recursing.
        if (mobunInfoListTable == null) {
            mobunInfoListTable = new CListTable<HMocod>();
            mobunInfoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            mobunInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            mobunInfoListTable.setAutoResizeColumnWidth(false);
            // With no sorting and no column reordering, view rows stay in code-list order, which
            // the entry column relies on when it looks up moktkicdComboBoxList by row.
            mobunInfoListTable.setSortable(false);
            mobunInfoListTable.getTableHeader().setReorderingAllowed(false);
            mobunInfoListTable.setUseStripe(false);
            initializeMobunInfoListTable();
        }
        return mobunInfoListTable;
    }

    /**
     * 目的コードリスト取得。
     *
     * @return 目的コードリスト。
     */
    protected List<Code> getMokknrcdList() {
        return mokknrcdList;
    }

    /**
     * 目的コードリスト設定。
     *
     * @param mokknrcdList 目的コードリスト。
     */
    protected void setMokknrcdList(List<Code> mokknrcdList) {
        // Both tables get the same row list from createMobunResponseList, one HMocod per level
        // code; an empty code list leaves both tables with no rows.
        this.mokknrcdList = mokknrcdList;

        // 表示項目リスト
        getMokknrcdListTable().setDataList(createMobunResponseList());
        getMobunInfoListTable().setDataList(createMobunResponseList());

        // 目的値設定
        if (moktkicdComboBoxList.size() > 0) {
            // Runs only when combos already exist for the new rows; it resets the top entry combo
            // to its first item.
            moktkicdComboBoxList.get(0).setSelectedIndex(0);
        }
    }

    /**
     * 会社コード取得。
     *
     * @return 会社コード。
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会社コード設定。
     *
     * @param kaisyocd 会社コード。
     */
    public void setKaisyocd(String kaisyocd) {
        // Each of setKaisyocd, setYsntkecd and setKaikenen rebuilds the table at once, and the
        // rebuild ends with an empty table until all required values are set; setParams followed
        // by one createMobunInfoListTable call, as build does, avoids those repeated rebuilds.
        this.kaisyocd = kaisyocd;

        // 目的分類一覧テーブル設定（情報の反映）
        createMobunInfoListTable();
    }

    /**
     * 予算取ＣＤ取得。
     *
     * @return 予算取ＣＤ。
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * 予算取ＣＤ設定。
     *
     * @param ysntkecd 予算取ＣＤ。
     */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;

        // 目的分類一覧テーブル設定（情報の反映）
        createMobunInfoListTable();
    }

    /**
     * 予算書ＣＤ取得。
     *
     * @return 予算書ＣＤ。
     */
    protected String getYsnsyocd() {
        return ysnsyocd;
    }

    /**
     * 予算書ＣＤ設定。
     *
     * @param ysnsyocd 予算書ＣＤ。
     */
    protected void setYsnsyocd(String ysnsyocd) {
        // Does not rebuild; the new value is used by the next createMobunInfoListTable call.
        this.ysnsyocd = ysnsyocd;
    }

    /**
     * 会計年度取得。
     *
     * @return 会計年度。
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 会計年度設定。
     *
     * @param kaikenen 会計年度。
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;

        // 目的分類一覧テーブル設定（情報の反映）
        createMobunInfoListTable();
    }

    /**
     * パラメータ設定。
     *
     * @param kaisyocd 会社コード。
     * @param ysntkecd 予算取ＣＤ。
     * @param kaikenen 会計年度。
     */
    public void setParams(String kaisyocd, String ysntkecd, Integer kaikenen) {
        // Only stores the three values, with no rebuild and no service call; build calls this and
        // then createMobunInfoListTable once.
        this.kaisyocd = kaisyocd;
        this.ysntkecd = ysntkecd;
        this.kaikenen = kaikenen;
    }

    /**
     * 目的情報一覧画面を構築します。
     *
     * @param kaisyocd 会社コード。
     * @param ysntkecd 予算取ＣＤ。
     * @param kaikenen 会計年度。
     */
    public void build(String kaisyocd, String ysntkecd, Integer kaikenen) {
        // パラメータを設定
        setParams(kaisyocd, ysntkecd, kaikenen);
        // 目的コード一覧を作成
        createMobunInfoListTable();
    }

    /**
     * テーブルの目的コードコンボボックスを生成します。
     *
     * @param row 目的コードコンボボックスの表示行。
     * @param mocod 目的コード。
     * @return 目的コードコンボボックス。
     */
    protected CodeComboBox getMokknrcdComboBox(final int row, HMocod mocod) {
        // Called by a table cell creator for a row. The new level combo and its entry combo are
        // each appended to their list, so their index comes from creation order. That index
        // matches the row only when rows are created top-down after the lists were cleared.
        CodeComboBox mokknrcdComboBox = new CodeComboBox();
        mokknrcdComboBox.setPreferredSize(new Dimension(HJConst.COMBO_WIDTH_10.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));

        // 初期設定
        mokknrcdComboBox.setInputRequired(true);
        mokknrcdComboBox.setDisplayTypeDirectly(CodeDisplayType.CODNAM_R);
        mokknrcdComboBox.setMappingPropertyName("mokknrcd");
        mokknrcdComboBox.setName(MessageManager.getMessage(
                "mokutekibunruipanel.columnhead.mokknrcd"));
        // The filter leaves out codes already selected in any level combo, so one code cannot be
        // chosen on two rows.
        mokknrcdComboBox.setCodeList(getMokknrcdList(), new MokutekiBunruiCodeFilter<Code>());
        // Only SELECTED events are handled, so the DESELECTED event for the previous item does not
        // start a second reload.
        mokknrcdComboBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    mokknrcdComboBoxAction(e);
                }
            }
        });

        // 目的コードコンボボックスリストに追加
        mokknrcdComboBoxList.add(mokknrcdComboBox);

        // テーブルの目的コンボボックスを生成
        getMoktkicdComboBox(row);

        // 目的コードコンボボックスアクション設定
        mokknrcdComboBoxAction(mokknrcdComboBox);
        // By now this row's entry combo exists and the action has already loaded its choices. The
        // entry column's creator therefore finds it in moktkicdComboBoxList at the same index. The
        // action's clearing step does nothing here, since this combo is the newest in the list.
        return mokknrcdComboBox;
    }

    /**
     * テーブルの目的コンボボックスを生成します。
     *
     * @param row 目的コードコンボボックスの表示行。
     * @return 目的コンボボックス。
     */
    protected BeanListComboBox<HMocod> getMoktkicdComboBox(int row) {
        // row is not used; the combo's place in moktkicdComboBoxList is its creation order.
        BeanListComboBox<HMocod> moktkicdComboBox = new BeanListComboBox<HMocod>();
        moktkicdComboBox.setPreferredSize(new Dimension(HJConst.COMBO_WIDTH_10.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));

        // 初期設定
        moktkicdComboBox.setDisplayTypeDirectly(new SimplePropertyDisplayType("moknamC"));
        moktkicdComboBox.setMappingPropertyName("moktkicd");
        moktkicdComboBox.setName(MessageManager.getMessage(
                "mokutekibunruipanel.columnhead.moktkicd"));

        // 目的コンボボックスを目的コンボボックスリストに追加
        moktkicdComboBoxList.add(moktkicdComboBox);

        // 目的コンボボックスの先頭行に空行を表示する。
        moktkicdComboBox.setDisplayFirstEmptyItem(true);

        // 先頭行の目的コンボボックス以外を使用不可
        if (moktkicdComboBoxList.size() != 1) {
            // Only the first entry combo created after the lists are cleared starts enabled; later
            // rows are enabled by the two combo actions once the row above has an entry selected.
            moktkicdComboBox.setEnabled(false);
        }

        // 目的コンボボックスアクション設定
        moktkicdComboBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    // The cast holds because this listener is attached only to the
                    // BeanListComboBox<HMocod> built in this method.
                    moktkicdComboBoxAction((BeanListComboBox<HMocod>) e.getSource());
                }
            }
        });

        return moktkicdComboBox;
    }

    /**
     * 目的コードリストを取得できる場合は取得します。
     *
     * @param index 目的コードコンボボックスリストインデックス。
     * @return 目的コードリストを取得できる場合は目的コードリスト、出来ない場合は空リスト
     *         。
     *
     */
    protected List<HMocod> getHMocodList(Integer index) {
        // 選択目的コード
        Code mokknrcd;
        // 目的識別コードリスト
        List<FindMobunIdMocod> mocodList;
        // 検索用ファサード リクエスト
        FindHMocodListRequest request;

        // 選択目的コード取得
        mokknrcd = mokknrcdComboBoxList.get(index).getSelectedCode();
        // 目的識別コードリストを作成
        mocodList = createMocodList(index);
        // Queries the entries for level index, filtered by the selections of every level above it.
        // createMocodList returns null when any upper row has no entry, and then an empty list
        // comes back without a service call. The request also carries the user's office id and
        // role codes, plus three code lists from HMkykgUtil, all built from the same company,
        // budget-take code, year and budget permission value.
        if (mocodList == null) {
            // 目的識別コードリストがnullの場合は、空リストを返す。
            return new ArrayList<HMocod>();
        }

        // 検索用ファサード リクエストを作成
        request = new FindHMocodListRequest();
        // 会社コードを設定
        request.setKaisyocd(getKaisyocd());
        // 予算取ＣＤ設定
        request.setYsntkecd(getYsntkecd());
        // 会計年度設定
        request.setKaikenen(getKaikenen());
        // 対象目的コード設定
        request.setMokknrcd(mokknrcd.getComp_id().getCodeNo());
        // 目的識別コードリスト設定
        if (!mocodList.isEmpty()) {
            // An empty pair list, the index 0 case, is left off the request rather than sent
            // empty.
            request.setMocodList(mocodList);
        }
        // 予算権限区分を設定
        request.setYosnkgkn(getKengenYoshkgkn());
        // 操作権限を設定
        request.setOperatkn(getKengenOperatkn());
        // ログインユーザーを取得
        KikanUser user = (KikanUser) UserManager.get();
        // 局／所ＣＤ
        request.setKyosyoid(user.getTaisyId());
        // 役割CDリスト
        if (user.getYakuwacdList().isEmpty()) {
            // UserManager.get() must return a KikanUser or the cast above throws
            // ClassCastException; an empty role list is replaced by a one-element list, so the
            // request never carries an empty role list.
            List<String> dummyList = new ArrayList<String>();
            dummyList.add("");
            request.setYakuwacdList(dummyList);
        } else {
            request.setYakuwacdList(user.getYakuwacdList());
        }

        // 部署権限フラグがオンの目的コードリストを取得
        request.setBskgnflgOnMokknrcdList(HMkykgUtil.getBskgnflgOnMokknrcdList(
                request.getKaisyocd(), request.getYsntkecd(), request.getKaikenen(),
                request.getYosnkgkn()));

        // 起案権限フラグがオンの目的コードリストを取得
        request.setKykgnflgOnMokknrcdList(HMkykgUtil.getKykgnflgOnMokknrcdList(
                request.getKaisyocd(), request.getYsntkecd(), request.getKaikenen(),
                request.getYosnkgkn()));

        // 権限連動フラグがOff設定の目的コードリストを取得
        request.setNotFreeMokknrcdList(HMkykgUtil.getKgfreflgOffMokknrcdList(
                request.getKaisyocd(), request.getYsntkecd(), request.getKaikenen(),
                request.getYosnkgkn()));

        // 目的コードリストを取得
        return getYsnskComAppService().findHMocod(request);
    }

    /**
     * 画面表示用の目的情報を取得します。
     *
     * @return 画面表示用目的情報。
     */
    public String getMobunInfoForDisplay() {
        // Joins the selected entries top to bottom as moktkicd, colon, moknamR; rows with no
        // selection add nothing. For example, rows 0 and 1 holding (A1, n1) and (B2, n2) with row
        // 2 empty give "A1:n1 > B2:n2".
        StringBuilder sb = new StringBuilder();
        for (BeanListComboBox<HMocod> comboBox : moktkicdComboBoxList) {
            HMocod hmocod = (HMocod) comboBox.getSelectedBean();
            if (hmocod != null) {
                sb.append(hmocod.getMoktkicd());
                sb.append(DELIMITER);
                sb.append(hmocod.getMoknamR());

                // The separator is written only when the very next combo also has a selection, so
                // no trailing " > " follows the last chosen row.
                int nextComboIndex = moktkicdComboBoxList.indexOf(comboBox) + 1;
                if (nextComboIndex < moktkicdComboBoxList.size()
                        && moktkicdComboBoxList.get(nextComboIndex).getSelectedBean() != null) {
                    sb.append(GREATER_THAN_SIGN);
                }
            }
        }
        // With no selection in any entry combo, or no combos at all, the result is an empty
        // string.
        return sb.toString();
    }

    /**
     * 目的コードコンボボックスアクション。
     *
     * @param e イベント。
     */
    protected void mokknrcdComboBoxAction(ItemEvent e) {
        // イベント発生元の目的コードコンボボックスを取得
        CodeComboBox mokknrcdComboBox = (CodeComboBox) e.getSource();
        // The source must be a CodeComboBox; the listener added in getMokknrcdComboBox calls this
        // with its own combo.
        mokknrcdComboBoxAction(mokknrcdComboBox);
    }

    /**
     * 目的コンボボックスアクション。
     *
     * @param moktkicdComboBox 目的コンボボックス。
     */
    protected void moktkicdComboBoxAction(BeanListComboBox<HMocod> moktkicdComboBox) {
        // 目的コンボボックスの段を取得
        int index = moktkicdComboBoxList.indexOf(moktkicdComboBox);
        // Reloads the row below the changed entry combo. The bounds check skips the last row and
        // combos not in the list (index -1). With three levels, a choice in row 0 loads and
        // enables row 1. A choice in row 1 loads row 2, whose enabled state follows
        // isLastMoktkicdEnabled. A choice in row 2 only repaints.
        if (index > -1 && index + 1 <= getMokknrcdList().size() - 1
                && index + 1 <= mokknrcdComboBoxList.size() - 1) {
            // The query includes this row's own selection, so when this row has no entry the next
            // row gets an empty list.
            List<HMocod> hmocodList = getHMocodList(index + 1);

            if (index >= 0 && moktkicdComboBox.getSelectedBean() != null) {
                // index equal to size - 2 means the row being reloaded is the last one.
                if (index != moktkicdComboBoxList.size() - 2) {
                    moktkicdComboBoxList.get(index + 1).setEnabled(true);
                } else {
                    moktkicdComboBoxList.get(index + 1).setEnabled(isLastMoktkicdEnabled());
                }
            } else {
                // With no entry in this row, the row below stays disabled, which keeps the fill
                // order top-down.
                moktkicdComboBoxList.get(index + 1).setEnabled(false);
            }
            changeDisplayType(index + 1);
            moktkicdComboBoxList.get(index + 1).setBeanList(hmocodList);
        }
        // The combos are drawn inside table cells, so the table is repainted in every case to show
        // their new state.
        getMobunInfoListTable().repaint();
    }

    /**
     * 目的コードコンボボックスアクション。
     *
     * @param mokknrcdComboBox 目的コードコンボボックス。
     */
    protected void mokknrcdComboBoxAction(CodeComboBox mokknrcdComboBox) {
        // 目的コードコンボボックスの段を取得
        int index = mokknrcdComboBoxList.indexOf(mokknrcdComboBox);
        // Handles a new level code in row index. It reloads that row's entries unless the row is
        // the last of several, then empties every later level combo and refills only the next one.
        // With three levels, a change in row 0 reloads row 0, clears rows 1 and 2 and refills row
        // 1. A change in row 2 does neither. A single level still reloads row 0.
        if (index > -1
                && ((index == 0 && getMokknrcdList().size() == 1) || index != getMokknrcdList()
                        .size() - 1)) {
            BeanListComboBox<HMocod> moktkicdComboBox = moktkicdComboBoxList.get(index);
            List<HMocod> hmocodList = getHMocodList(index);
            // Row 0 keeps its current enabled state; a lower row is enabled only when the row
            // above has an entry selected.
            if (index != 0) {
                if (index > 0 && moktkicdComboBoxList.get(index - 1).getSelectedBean() != null) {
                    moktkicdComboBox.setEnabled(true);
                } else {
                    moktkicdComboBox.setEnabled(false);
                }
            }
            // 表示タイプの変更
            changeDisplayType(index);
            // 目的リスト設定
            moktkicdComboBox.setBeanList(hmocodList);
            // テーブル再描画
            getMobunInfoListTable().repaint();
        }

        // 以降の段の目的コードコンボボックスは、選択肢を全削除
        if (mokknrcdComboBoxList.size() > index + 1) {
            // Later rows lose their items so no stale code stays after an upper level changes.
            // Rows past the next one stay empty until their own upper row changes. The refill's
            // filter leaves out codes selected in other rows.
            for (int i = index + 1; i < mokknrcdComboBoxList.size(); i++) {
                // 選択肢を全削除
                mokknrcdComboBoxList.get(i).removeAllItems();
            }
            // 次の段の目的コードコンボボックスを取得
            CodeComboBox comboBox = mokknrcdComboBoxList.get(index + 1);
            // 有効化
            comboBox.setEnabled(true);
            // リスト設定
            comboBox.setCodeList(getMokknrcdList(), new MokutekiBunruiCodeFilter<Code>());
        }

    }

    /**
     * 表示タイプを変更。
     *
     * @param row 行番号。
     */
    protected void changeDisplayType(int row) {
        // Needs a selected code in this row's level combo. That code's cdkan02 in the CODE_MOKKNR
        // table decides whether the entry combo shows moktkicd with moknamC or moknamC alone. An
        // empty code number leaves the display type as it was.
        String mokknrcd = mokknrcdComboBoxList.get(row).getSelectedCode().getComp_id().getCodeNo();
        // 目的区分ＣＤが指定された場合のみ実行
        if (StringUtil.notEmpty(mokknrcd)) {
            // 目的表示ＣＤを取得
            String mokhyjkn = CodeUtil.getCode(KubunHojin.CODE_MOKKNR, mokknrcd).getCdkan02();

            // 目的コンボボックス取得
            BeanListComboBox<HMocod> moktkicdComboBox = moktkicdComboBoxList.get(row);

            // 目的表示ＣＤが表示ありの場合
            if (KubunCommon.HYOUJI_YES.valueEquals(mokhyjkn)) {
                // 目的ＣＤと目的名の表示に変更
                moktkicdComboBox.setDisplayType(new BeanPropertiesDisplayType("moknamC",
                        new String[] { "moktkicd" }));
            } else {
                // 表示タイプを変更（目的名表示）
                moktkicdComboBox.setDisplayTypeDirectly(new SimplePropertyDisplayType("moknamC"));
            }
        }

    }

    /**
     * 検証処理。
     *
     * @param messageViewer メッセージビューア。
     * @return 判定結果(true:OK / false:NG)。
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // An empty table fails at once with a single message and skips the combo checks.
        boolean result = true;

        // 一覧が空の場合はエラー
        if (getMobunInfoListTable().getDataList().isEmpty()) {
            addErrorMessage(null, // 名前
                    MessageManager.getMessage("mokutekibunruipanel.msg.mobuninfolist")); // メッセージ
            return false;
        }

        // 目的コードコンボボックス
        for (CodeComboBox mokknrcdComboBox : mokknrcdComboBoxList) {
            // &= keeps going after a failure, so every combo is checked and all of their messages
            // reach messageViewer.
            result &= SwingUtil.verifyStates(messageViewer, mokknrcdComboBox);
        }

        // 目的コンボボックス
        for (BeanListComboBox<HMocod> moktkicdComboBox : moktkicdComboBoxList) {
            result &= SwingUtil.verifyStates(messageViewer, moktkicdComboBox);
        }

        return result;
    }

    /**
     * リクエストへのマッピング。
     *
     * @param <T> リクエストクラスの型。
     * @param request リクエストオブジェクト。
     * @return リクエストオブジェクト。
     *
     * @throws IllegalArgumentException 引数の不正時に発生。
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // 目的識別コードリスト
        List<FindMobunIdMocod> mocodList;
        // 目的識別コードリストを作成
        mocodList = createMocodListForMappingToRequest();
        // Values go onto request by property name through PropertyUtil, so request needs a
        // property for each name set below. mocodList is set only when at least one row has an
        // entry; otherwise any value already on request is kept.
        if (mocodList.size() > 0) {
            PropertyUtil.setProperty(request, "mocodList", mocodList);
        }

        // 最下位の一つ上の段の目的コードと目的
        Integer index = getMokknrcdList().size() - 2;
        // index is size - 2, the row just above the bottom level; with one level it is -1 and
        // neither mokknrcd nor moktkicd is set, and with three levels row 1 supplies both.
        if (index >= 0) {
            String mokkrncd = mokknrcdComboBoxList.get(index).getSelectedCode().getComp_id()
                    .getCodeNo();
            PropertyUtil.setProperty(request, "mokknrcd", mokkrncd);
            if (moktkicdComboBoxList.get(index).getSelectedBean() != null) {
                String moktkicd =
                        ((HMocod) moktkicdComboBoxList.get(index).getSelectedBean()).getMoktkicd();
                PropertyUtil.setProperty(request, "moktkicd", moktkicd);
            }
        }

        // 最下位段目的コードコンボボックス
        int level = mokknrcdComboBoxList.size();
        // mokknrcdBottom is the last level combo's selected Code object, not its number; at least
        // one level combo must exist here.
        PropertyUtil.setProperty(request, "mokknrcdBottom", mokknrcdComboBoxList.get(level - 1)
                .getSelectedCode());

        // 目的コードリスト
        List<String> mokknrcdStrList = new ArrayList<String>();
        for (CodeComboBox code : mokknrcdComboBoxList) {
            if (code.getSelectedCode() != null && code.getSelectedCode().getComp_id() != null) {
                mokknrcdStrList.add(code.getSelectedCode().getComp_id().getCodeNo());
            }
        }
        // toArray into a new String[9] returns that same array when nine or fewer codes are
        // selected, so mokknrcds has length 9 with unused slots null. For example, three codes
        // fill indexes 0 to 2. Ten or more yield a new array of exact size.
        PropertyUtil.setProperty(request, "mokknrcds", mokknrcdStrList.toArray(new String[9]));

        // 目的分類情報リスト
        List<HMocod> hmocodList = new ArrayList<HMocod>();
        // One HMocod per level: the selected entry's properties are copied in when present, then
        // mokknrcd is overwritten with the row's level code, so rows without an entry still carry
        // their level code.
        for (int i = 0; i < getMokknrcdList().size(); i++) {
            HMocod hmocod = new HMocod();
            if (moktkicdComboBoxList.get(i).getSelectedBean() != null) {
                PropertyUtil.copyProperty(hmocod, moktkicdComboBoxList.get(i).getSelectedBean());
            }
            hmocod.setMokknrcd(mokknrcdComboBoxList.get(i).getSelectedCode().getComp_id()
                    .getCodeNo());
            hmocodList.add(hmocod);
        }
        PropertyUtil.setProperty(request, "hmocodList", hmocodList);

        // 収支区分の目的コードの段
        int syushiYstlvlno = 0;
        // syushiYstlvlno is the 1-based level of the first code whose cdkan01 matches
        // MOKKNRKN_SYUSI, or 0 when none does; a match at index 1 gives 2.
        for (int i = 0; i < getMokknrcdList().size(); i++) {
            Code code = getMokknrcdList().get(i);
            if (KubunHojin.MOKKNRKN_SYUSI.valueEquals(code.getCdkan01())) {
                syushiYstlvlno = i + 1;
                break;
            }
        }
        PropertyUtil.setProperty(request, "syushiYstlvlno", syushiYstlvlno, true);

        return request;
    }

    /**
     * レスポンスからのマッピング。
     *
     * @param <T> レスポンスクラスの型。
     * @param response レスポンスオブジェクト。
     * @return レスポンスオブジェクト。
     *
     * @throws IllegalArgumentException 引数の不正時に発生。
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // 目的識別コードリストを取得
        List<FindMobunIdMocod> mocodList =
                (List<FindMobunIdMocod>) PropertyUtil.getProperty(response, "mocodList",
                        List.class);
        // A null or empty mocodList leaves the panel untouched and returns response as given.
        if (mocodList == null || mocodList.isEmpty()) {
            return response;
        }

        // 目的コードリストとテーブルサイズの整合要件チェック
        Assert.isTrue(moktkicdComboBoxList.size() >= mocodList.size(), "目的コードリストの件数が不正です。");

        // レスポンスの目的コードを目的コンボボックスへ設定
        for (int i = 0; i < mocodList.size(); i++) {
            BeanListComboBox<HMocod> moktkicdComboBox = moktkicdComboBoxList.get(i);
            // Pair i selects by moktkicd in entry row i, top row first; the level combos keep
            // their codes and each pair's mokknrcd is not read.
            moktkicdComboBox.setSelectedProperty(mocodList.get(i).getMoktkicd());
        }
        return response;
    }

    /**
     * 目的分類一覧テーブル初期化処理。
     *
     */
    protected void initializeMobunInfoListTable() {
        // テーブル項目をクリア
        getMobunInfoListTable().clearAll();

        // 予算体系段数コロム
        getMobunInfoListTable().addItem("mokutekibunruipanel.columnhead.ystlvlno",
                new DefaultPropertyOperator<HMocod>() {
                    @Override
                    public Object getProperty(HMocod mocod) {
                        // Shows the row's 1-based level from getYstlvlno.
                        return getYstlvlno(mocod);
                    }
                }, JTextField.CENTER);
        // The level column depends on fixedYsntk. When it is false, the column holds combos built
        // per row by getMokknrcdComboBox. When it is true, the column shows the code as text, and
        // the same creator sits on mokknrcdListTable's column instead. clearAll at the top lets
        // this run again after a flag change.
        if (!isFixedYsntk()) {
            // 目的コードコロム
            getMobunInfoListTable().addInputItem(
                    "mokutekibunruipanel.columnhead.mokknrcd",
                    "comp_id.codeNo", new InputComponentCreator<HMocod>() {
                        @Override
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<HMocod> operator, HMocod data) {
                            // Also creates this row's entry combo, which the entry column below
                            // returns.
                            return getMokknrcdComboBox(row, data);
                        }
                    });
        } else {
            // 目的コードコロム
            getMobunInfoListTable().addCodeItem("mokutekibunruipanel.columnhead.mokknrcd",
                    "mokknrcd", KubunHojin.CODE_MOKKNR);
        }

        // 目的コロム
        getMobunInfoListTable().addInputItem("mokutekibunruipanel.columnhead.moktkicd",
                "moktkicd", new InputComponentCreator<HMocod>() {
                    @Override
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator<HMocod> operator, HMocod data) {
                        // row is used as the list index, so the level column's creator must
                        // already have run for this row.
                        return moktkicdComboBoxList.get(row);
                    }
                });

        // コロム幅
        getMobunInfoListTable().setColumnWidth(COLSIZE_YSTLVLNO);

        // テーブル行高さの設定
        getMobunInfoListTable().setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
    }

    /**
     * 予算体系段数を取得します。
     *
     * @param hMocod 表示用目的分類情報。
     * @return 予算体系段数。
     */
    protected Integer getYstlvlno(HMocod hMocod) {
        // Linear search that returns the 1-based position of the row's mokknrcd in the code list,
        // or -1 for a null row or an unmatched code; codes [A, B, C] with row code B give 2.
        if (hMocod != null) {
            for (int index = 0; index < getMokknrcdList().size(); index++) {
                Code mokknrcd = getMokknrcdList().get(index);
                if (mokknrcd.getComp_id().getCodeNo().equals(hMocod.getMokknrcd())) {
                    return index + 1;
                }
            }
        }
        return -1;
    }

    /**
     * 目的識別コードリストを作成します。
     *
     * @param index インデックス。
     * @return 目的識別コードリスト。
     */
    protected List<FindMobunIdMocod> createMocodList(Integer index) {
        // 目的識別コードリスト
        List<FindMobunIdMocod> mocodList = new ArrayList<FindMobunIdMocod>();
        // Builds pairs only for rows 0 to index - 1, the rows above the one being queried. It
        // returns null at the first unfilled row, so no query is made with a gap. Index 0 gives an
        // empty list.
        for (int i = 0; i < index; i++) {
            if (!moktkicdComboBoxList.get(i).isInputed()) {
                // 未選択が混在した場合はnullを返す。
                return null;
            }
            // 目的識別コードを作成
            FindMobunIdMocod mocod = new FindMobunIdMocod();
            mocod.setMokknrcd(mokknrcdComboBoxList.get(i).getSelectedCode().getComp_id()
                    .getCodeNo());
            mocod.setMoktkicd(((HMocod) moktkicdComboBoxList.get(i).getSelectedBean())
                    .getMoktkicd());
            mocodList.add(mocod);
        }
        return mocodList;
    }

    /**
     * 目的識別コードリストを作成します(リクエストへのマッピング用) 。
     *
     * @return 目的識別コードリスト。
     */
    protected List<FindMobunIdMocod> createMocodListForMappingToRequest() {
        // 目的識別コードリスト
        List<FindMobunIdMocod> mocodList = new ArrayList<FindMobunIdMocod>();
        // Unlike createMocodList, unfilled rows are skipped instead of stopping, so the result can
        // have gaps; rows 0 and 2 filled give two pairs.
        for (int i = 0; i < mokknrcdComboBoxList.size(); i++) {
            if (i < moktkicdComboBoxList.size() && moktkicdComboBoxList.get(i).isInputed()) {
                // 目的識別コードを作成
                FindMobunIdMocod mocod = new FindMobunIdMocod();
                mocod.setMokknrcd(mokknrcdComboBoxList.get(i).getSelectedCode().getComp_id()
                        .getCodeNo());
                mocod.setMoktkicd(((HMocod) moktkicdComboBoxList.get(i).getSelectedBean())
                        .getMoktkicd());
                mocodList.add(mocod);
            }
        }
        return mocodList;
    }

    /**
     * 目的情報レスポンスリストを取得します。
     *
     * @return 目的情報リスト。
     */
    protected List<HMocod> createMobunResponseList() {
        // One row object per level code, in code-list order, with only fiscal year and level code
        // set.
        List<HMocod> responseList = new ArrayList<HMocod>();
        for (Code code : getMokknrcdList()) {
            HMocod response = new HMocod();
            response.setKaikenen(getKaikenen());
            response.setMokknrcd(code.getComp_id().getCodeNo());
            responseList.add(response);
        }
        return responseList;
    }

    /**
     * 目的分類一覧テーブル設定処理。
     *
     */
    public void createMobunInfoListTable() {
        // Rebuilds the columns, then loads codes only when company, budget-take code, fiscal year
        // and ysnsyocd are all set; otherwise both tables get an empty list.
        initializeMobunInfoListTable();

        // 必須項目が設定されない場合は処理しない
        if (!StringUtil.notEmpty(getKaisyocd()) || !StringUtil.notEmpty(getYsntkecd())
                || getKaikenen() == null || !StringUtil.notEmpty(getYsnsyocd())) {
            // This early return empties the rows but leaves both combo lists as they were.
            setMokknrcdList(new ArrayList<Code>());
            return;
        }

        // コンボボックスリストのクリア
        mokknrcdComboBoxList.clear();
        moktkicdComboBoxList.clear();

        // 予算体系に紐づく目的コードリストを取得
        List<Code> codeList =
                getYsnskComAppService().findYstlvMokknrcdList(getKaisyocd(), getYsntkecd(),
                        getYsnsyocd(), getKaikenen());
        setMokknrcdList(codeList);
        // Runs after the rows are set so it applies to the combos built for them.
        changeCompornentState();
    }

    /**
     * コンポーネントの状態を変更します。
     *
     */
    protected void changeCompornentState() {
        // The first getInputRequiredNum entry combos are required. With 2 and the condition panel
        // in use, rows 0 and 1 are required with no empty item, and row 2 is optional with one.
        // Without the condition panel, every row shows an empty item.
        for (int index = 0; index < moktkicdComboBoxList.size(); index++) {
            BeanListComboBox<HMocod> comboBox = moktkicdComboBoxList.get(index);
            comboBox.setInputRequired(index < getInputRequiredNum());
            // 空入力を設定する条件
            // 指定コンポーネント数以上、もしくは条件パネルを使用していない場合
            comboBox.setDisplayFirstEmptyItem(index >= getInputRequiredNum()
                    || !isUseConditionPanel());
        }

        for (int index = 0; index < moktkicdComboBoxList.size(); index++) {
            // Only the last combo is changed, and only to disabled; other enabled states are left
            // to the combo actions.
            if (index == moktkicdComboBoxList.size() - 1 && !isLastMoktkicdEnabled()) {
                moktkicdComboBoxList.get(index).setEnabled(false);
            }
        }
    }

    /**
     * 予算取固定フラグを取得します。
     *
     * @return 予算取固定フラグ。
     */
    public boolean isFixedYsntk() {
        return fixedYsntk;
    }

    /**
     * 予算取固定フラグを設定します。
     *
     * @param fixedYsntk 予算取固定フラグ。
     */
    public void setFixedYsntk(boolean fixedYsntk) {
        // Both tables' columns are rebuilt because this flag moves the level combo column between
        // them, then the data is reloaded.
        this.fixedYsntk = fixedYsntk;
        // テーブル項目を再設定
        initializeMokknrcdListTable();
        initializeMobunInfoListTable();
        // 内容を反映
        createMobunInfoListTable();
    }

    /**
     * 最下位目的コードＣＤ使用可能フラグを取得します。
     *
     * @return 最下位目的コードＣＤ使用可能フラグ。
     */
    public boolean isLastMoktkicdEnabled() {
        return lastMoktkicdEnabled;
    }

    /**
     * 最下位目的コードＣＤ使用可能フラグを設定します。
     *
     * @param lastMoktkicdEnabled 最下位目的コードＣＤ使用可能フラグ。
     */
    public void setLastMoktkicdEnabled(boolean lastMoktkicdEnabled) {
        // A full rebuild lets changeCompornentState and the combo actions apply the new flag to
        // fresh combos.
        this.lastMoktkicdEnabled = lastMoktkicdEnabled;
        // 内容を反映
        createMobunInfoListTable();
    }

    /**
     * 必須入力とする目的コンボボックスの数を取得します。
     *
     * @return 必須目的コンボボックスの数。
     */
    public int getInputRequiredNum() {
        return inputRequiredNum;
    }

    /**
     * 必須入力とする目的コンボボックスの数を設定します。
     *
     * @param inputRequiredNum 必須目的コンボボックスの数。
     */
    public void setInputRequiredNum(int inputRequiredNum) {
        // Reapplies only the required and empty-item settings to the existing combos; no data is
        // reloaded.
        this.inputRequiredNum = inputRequiredNum;
        // 内容を反映
        changeCompornentState();
    }

    /**
     * 条件パネルの使用有無を取得します。
     *
     * @return 条件パネルの使用有無。
     */
    public boolean isUseConditionPanel() {
        return useConditionPanel;
    }

    /**
     * 条件パネルの使用有無を設定します。
     *
     * @param useConditionPanel 条件パネルの使用有無。
     */
    public void setUseConditionPanel(boolean useConditionPanel) {
        // No refresh here; the value takes effect at the next changeCompornentState, from
        // setInputRequiredNum or a table rebuild.
        this.useConditionPanel = useConditionPanel;
    }

    /**
     * 権限：操作可能な予算権限区分を取得します。
     *
     * @return 権限：操作可能な予算権限区分。
     */
    public String getKengenOperatkn() {
        return kengenOperatkn;
    }

    /**
     * 権限：操作可能な予算権限区分を設定します。
     *
     * @param kengenOperatkn 権限：操作可能な予算権限区分。
     */
    public void setKengenOperatkn(String kengenOperatkn) {
        // The permission values go into every getHMocodList request, so the table is rebuilt to
        // reload the entries.
        this.kengenOperatkn = kengenOperatkn;
        // 内容を反映
        createMobunInfoListTable();
    }

    /**
     * 権限：参照を許可する予算権限区分を取得します。
     *
     * @return 権限：参照を許可する予算権限区分。
     */
    public String getKengenYoshkgkn() {
        return kengenYoshkgkn;
    }

    /**
     * 権限：参照を許可する予算権限区分を設定します。
     *
     * @param kengenYoshkgkn 権限：参照を許可する予算権限区分。
     */
    public void setKengenYoshkgkn(String kengenYoshkgkn) {
        this.kengenYoshkgkn = kengenYoshkgkn;
        // 内容を反映
        createMobunInfoListTable();
    }

    /**
     * 権限：有効フラグを取得します。
     *
     * @return 権限：有効フラグ。
     */
    public boolean isKengenYukoflg() {
        return kengenYukoflg;
    }

    /**
     * 権限：有効フラグを設定します。
     *
     * @param kengenYukoflg 権限：有効フラグ。
     */
    public void setKengenYukoflg(boolean kengenYukoflg) {
        this.kengenYukoflg = kengenYukoflg;
        // 内容を反映
        createMobunInfoListTable();
    }

    /**
     * 縦スクロールバーの表示方法を設定します。
     *
     * @param aFlag true：常に表示/false：必要時のみ表示。
     */
    public void setVisibleVerticalScrollBar(boolean aFlag) {
        // 縦スクロールバーの表示方法
        getMobunInfoListTableScrollPane().setVerticalScrollBarPolicy(
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        // The policy is reset to as-needed first, so passing false undoes an earlier true.
        if (aFlag) {
            getMobunInfoListTableScrollPane().setVerticalScrollBarPolicy(
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        }
    }

    @Override
    public void setSize(Dimension d) {
        // Keeps the scroll pane, placed at (0, 0), the same size as the panel; initialize()
        // reaches this before adding the pane, and the getter creates it if needed.
        super.setSize(d);

        getMobunInfoListTableScrollPane().setSize(d);
    }

    /**
     * 予算用ユースケースを取得します。
     *
     * @return 予算用ユースケース。
     */
    protected YsnskComAppService getYsnskComAppService() {
        // Looked up from the registry on every call; nothing is cached here.
        return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

    /**
     * 目的コードテーブルを取得します。
     *
     * @return 目的コードテーブル。
     */
    protected CListTable<HMocod> getMokknrcdListTable() {
        // Lazy, created once; in this class it is never added to the panel, and its only columns
        // come from initializeMokknrcdListTable in fixed mode.
        if (mokknrcdListTable == null) {
            // テーブル生成
            mokknrcdListTable = new CListTable<HMocod>();
            // テーブル項目を初期化
            initializeMokknrcdListTable();

        }
        return mokknrcdListTable;
    }

    /**
     * コンポーネントの使用可／不可を設定します。
     *
     * @param enabled 設定値。
     */
    @Override
    public void setEnabled(boolean enabled) {
        // Passes the flag only to the entry combos, not to the level combos, and to all of them,
        // so setEnabled(true) also enables rows the combo actions had disabled.
        super.setEnabled(enabled);

        for (BeanListComboBox<HMocod> moktkicdComboBox : moktkicdComboBoxList) {
            moktkicdComboBox.setEnabled(enabled);
        }
    }

    /**
     * 目的分類一覧テーブルをクリアします。
     *
     */
    public void clearMobunInfoListTable() {
        // コンボボックスリストのクリア
        mokknrcdComboBoxList.clear();
        // Same order as createMobunInfoListTable: the lists are emptied before the empty rows are
        // set.
        moktkicdComboBoxList.clear();
        // リストの設定
        setMokknrcdList(new ArrayList<Code>());
    }

    /**
     * 目的コードテーブル初期化。
     *
     */
    protected void initializeMokknrcdListTable() {
        // Columns are built only when fixedYsntk is true; otherwise the table is left as it is.
        if (isFixedYsntk()) {
            // テーブル項目をクリア
            getMokknrcdListTable().clearAll();
            // 目的コードコロム
            getMokknrcdListTable().addInputItem(
                    "mokutekibunruipanel.columnhead.mokknrcd",
                    "comp_id.codeNo", new InputComponentCreator<HMocod>() {
                        @Override
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<HMocod> operator, HMocod data) {
                            return getMokknrcdComboBox(row, data);
                        }
                    });
        }
    }

    /**
     * 既に選択した目的コードを選択出来ないようにするためのフィルタ。
     *
     */
    public class MokutekiBunruiCodeFilter<T extends Code> implements Filter<T> {

        /**
         * フィルタ処理。
         *
         * @param code フィルタ対象となるコード。
         * @return trueの場合は、フィルタを通過。
         */
        @Override
        public boolean accept(T code) {
            // As an inner class it reads the panel's current level combo list at each call. A code
            // is rejected when any level combo has the same code number selected; row 0 holding 01
            // removes 01 from a list set on another row.
            for (CodeComboBox comboBox : mokknrcdComboBoxList) {
                if (comboBox.isSelected()
                        && comboBox.getSelectedCode().getComp_id().getCodeNo()
                                .equals(code.getComp_id().getCodeNo())) {
                    return false;
                }
            }

            return true;
        }
    }

}
