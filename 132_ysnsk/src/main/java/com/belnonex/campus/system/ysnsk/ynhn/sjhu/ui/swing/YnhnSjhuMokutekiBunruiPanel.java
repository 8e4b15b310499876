/*
 * Builds a Swing table with one row per level code that the service returns for the current
 * kaisyocd, ysntkecd, ysnsyocd and kaikenen. Each row pairs a mokknrcd combo with a moktkicd combo
 * and a radio button in one shared group panel. The table's cell creators make the combos lazily:
 * creating a row's mokknrcd combo also appends that row's moktkicd combo, so the two combo lists
 * stay index-aligned with the rows and are cleared together before each rebuild. Selecting a value
 * reloads the moktkicd choices of the same or next level from the service, using every selection
 * above it as a filter. The panel joins the form cycle through verify, mappingToRequest and
 * mappingFromResponse, and several setters rebuild the whole table from scratch.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sjhu.ui.swing;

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
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.ListUtil;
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

import java.awt.Color;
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
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 目的分類パネル
 * <p>
 * 目的分類テーブルをまとめたパネル。
 * </p>
 */
public class YnhnSjhuMokutekiBunruiPanel extends CPanel implements StateVerifiable,
        RequestMapper, ResponseMapper {

    /** 最小予算階層NO */
    protected static final int MIN_YSTLVLNO = 1;
    /** 最大予算階層NO */
    protected static final int MAX_YSTLVLNO = 9;
    /** 開総ラジオボタンの列位置*/
    protected static final int KAISORADIOBUTTON_COLUMN = 3;

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -705461406362165358L;

    /** 予算階層テーブル各列のサイズ */
    private static final int[] COLSIZE_YSTLVLNO = {50, 130, 272, 70 };

    /** 目的情報テーブルをスクロール可能にするためにTableスクロールペイン */
    private CTableScrollPane mobunInfoListTableScrollPane;

    /** 目的分類画面の目的情報リストテーブル */
    private CListTable<HMocod> mobunInfoListTable;

    /** 目的名称コンボボックスリスト */
    private List<CodeComboBox> mokknrcdComboBoxList = new ArrayList<CodeComboBox>();

    /**目的分類コンボボックスリスト */
    private List<BeanListComboBox<HMocod>> moktkicdComboBoxList
            = new ArrayList<BeanListComboBox<HMocod>>();

    /** 会計コード */
    private String kaisyocd;

    /** 会計年度 */
    private Integer kaikenen;

    /** 予算計上元コード */
    private String ysntkecd;

    /** 予算書コード */
    private String ysnsyocd;

    /** 参照モードフラグ */
    private boolean fixedYsntk;

    /** 課されないレベルの移動可否(True：課された採用レベルの目的分類のみ変更可/False：課されていないレベルの目的分類の移動可) */
    private boolean lastMoktkicdEnabled;

    /** 条件パネル対応フラグ */
    private boolean useConditionPanel;

    /** 必須入力件数 */
    private int inputRequiredNum;

    /** 目的名称コードリスト(予算書の予算階層に対応する目的名称コードリスト) */
    private List<Code> mokknrcdList;

    /** 予算申請レベルの権限操作可否区分 */
    private String kengenOperatkn;

    /** 予算申請レベルの予算作成権限区分 */
    private String kengenYoshkgkn;

    /** 目的分類画面の隠しテーブル(参照モードの場合に使用する) */
    private CListTable<HMocod> mokknrcdListTable;

    /** 開総コンポーネント */
    private ExclusiveButtonGroupPanel kaisoGroupPanel;

    /**
     * コンストラクタ
     */
    public YnhnSjhuMokutekiBunruiPanel() {
        // Only sets defaults and builds an empty table; rows appear once createMobunInfoListTable
        // finds all four keys set, which build and the key setters trigger.
        initialize();
    }

    /**
     * 帳簿未承認(結果)のラベルを取得する。
     * 
     * @return 帳簿未承認(結果)のラベル
     */
    protected String getKnprpMessage() {
        // 予算申請状態区分が締めかどうか判定
        if (KubunYsnsk.YSNSINSEIJYOTAI_SHIME.valueEquals(UserManager.get().getEnv()
                .getString(KubunCommon.UNYOU_KINOU, "ysnjyokn"))) {
            // 締め
            return MessageManager.getMessage("ynhnsjhu.ysnjyokn.shime", new Object[0]);
        } else {
            // 確定
            return MessageManager.getMessage("ynhnsjhu.ysnjyokn.kakut", new Object[0]);
        }
    }

    /**
     * 画面を初期化する。
     */
    protected void initialize() {
        // 初期値
        this.fixedYsntk = false; // 参照モードフラグ(False)
        this.inputRequiredNum = 0; // 必須入力件数(0件)
        this.lastMoktkicdEnabled = true; // 最下層の目的分類の移動可否(True：課された採用レベルの目的分類のみ変更可)
        this.useConditionPanel = false; // 条件パネル対応フラグ(非対応)
        this.kengenOperatkn = KubunCommon.OPERATE_UPDATE.getValue(); // 権限操作可否(可)
        this.kengenYoshkgkn = KubunYsnsk.YOSANKENGEN_HENSEI.getValue(); // 予算作成権限(編成)
        // ysnsyocd starts from a fixed code rather than null; createMobunInfoListTable still
        // requires it to be non-empty before it loads rows.
        this.ysnsyocd =  KubunHojin.TEISUKN_NULLYSNSYO.getValue(); // 予算書コード
        this.setSize(new java.awt.Dimension(525, 210)); // 大きさの設定
        // Adding the scroll pane builds the visible table, whose column set reads isFixedYsntk, so
        // the flag assignments above must come before this line.
        this.add(getMobunInfoListTableScrollPane()); // 目的分類画面の目的情報リストテーブルのスクロールペインを設定
        // The hidden table is created while fixedYsntk is still false, so it starts with no
        // columns; setFixedYsntk(true) adds its mokknrcd column later. initialize adds only the
        // scroll pane to the panel, so this table stays off screen.
        this.getMokknrcdListTable(); // 目的名称コードの隠しテーブルを生成
    }

    /**
     * 目的情報リストテーブルのスクロールペインを取得する。
     * 
     * @return 目的情報リストテーブルのスクロールペイン
     */
    protected CTableScrollPane getMobunInfoListTableScrollPane() {
        // Created on the first call only; later calls return the same pane with the same table
        // inside.
        if (mobunInfoListTableScrollPane == null) {
            mobunInfoListTableScrollPane = new CTableScrollPane();
            mobunInfoListTableScrollPane.setLocation(new java.awt.Point(0, 0)); // 位置を設定(0,0)
            mobunInfoListTableScrollPane.setSize(new java.awt.Dimension(525, 210)); // 大きさの設定
            // スクロールバーは必要な場合のみ表示する
            mobunInfoListTableScrollPane.
                setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            mobunInfoListTableScrollPane.
                setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            // Asking for the table here also creates and initializes it through
            // getMobunInfoListTable.
            mobunInfoListTableScrollPane.setViewportView(getMobunInfoListTable());
        }
        return mobunInfoListTableScrollPane;

    }

    /**
     * 目的分類画面の目的情報リストテーブルを取得する。
     * 
     * @return 目的分類画面の目的情報リストテーブル
     */
    protected CListTable<HMocod> getMobunInfoListTable() {
        // The field is assigned before initializeMobunInfoListTable runs, because that method
        // calls getMobunInfoListTable again and must get this instance back instead of creating
        // another.
        if (mobunInfoListTable == null) {
            mobunInfoListTable = new CListTable<HMocod>();
            // 選択モードを単一選択に設定
            mobunInfoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // Column widths stay at COLSIZE_YSTLVLNO instead of stretching to the viewport; the
            // as-needed horizontal scroll bar covers any overflow.
            mobunInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            mobunInfoListTable.setAutoResizeColumnWidth(false);
            mobunInfoListTable.setSortable(false); // ソートは許可しない
            // Columns must keep their positions because createMobunInfoListTable reads the radio
            // cell by view column KAISORADIOBUTTON_COLUMN.
            mobunInfoListTable.getTableHeader().setReorderingAllowed(false);
            mobunInfoListTable.setUseStripe(false); //　ストライプを表示しない。
            this.initializeMobunInfoListTable(); // 画面の目的情報リストテーブルを初期化
        }

        return mobunInfoListTable;
    }

    /**
     * 目的名称コードリストを取得する。
     * 
     * @return 目的名称コードリスト
     */
    protected List<Code> getMokknrcdList() {
        // Null until setMokknrcdList is first called; createMobunInfoListTable sets it in both of
        // its branches.
        return mokknrcdList;
    }

    /**
     * 目的名称コードリストをセットする。
     * 
     * @param mokknrcdList 目的名称コードリスト
     */
    protected void setMokknrcdList(List<Code> mokknrcdList) {
        // Both tables get rows built from this list, one HMocod per level code, and the hidden
        // table is filled first.
        this.mokknrcdList = mokknrcdList;
        // 目的名称コードの隠しテーブルに値をセット
        getMokknrcdListTable().setDataList(createMobunResponseList());
        // 目的情報テーブルの目的名称コードコンボボックスのテーブルに値をセット
        getMobunInfoListTable().setDataList(createMobunResponseList());

        // 目的分類コードコンボボックスに一つ目のデータを選択
        if (moktkicdComboBoxList.size() > 0) {
            // Resets the level-0 moktkicd combo to its first entry; if that raises a SELECTED
            // event, moktkicdComboBoxAction reloads level 1.
            moktkicdComboBoxList.get(0).setSelectedIndex(0);
        }

    }

    /**
     * 会計コードを取得する。
     * 
     * @return 会計コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会計コードをセットする。
     * 
     * @param kaisyocd 会計コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
        // Each single-key setter rebuilds at once, including its service calls, so setting all
        // three keys this way rebuilds three times.
        createMobunInfoListTable();
    }

    /**
     * 予算計上元コードを取得する。
     * 
     * @return 予算計上元コード
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * 予算計上元コードをセットする。
     * 
     * @param ysntkecd 予算計上元コード
     */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
        createMobunInfoListTable();
    }

    /**
     * 予算書コードを取得する。
     * 
     * @return 予算書コード
     */
    protected String getYsnsyocd() {
        return ysnsyocd;
    }

    /**
     * 予算書コードをセットする。
     * 
     * @param ysnsyocd 予算書コード
     */
    protected void setYsnsyocd(String ysnsyocd) {
        // Unlike the other key setters this does not rebuild; the new value is used by the next
        // createMobunInfoListTable call.
        this.ysnsyocd = ysnsyocd;
    }

    /**
     * 会計年度を取得する。
     * 
     * @return 会計年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 会計年度をセットする。
     * 
     * @param kaikenen 会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
        createMobunInfoListTable();
    }

    /**
     * 会計コード、予算計上元コードと会計年度をセットする。
     * 
     * @param kaisyocd 会計コード
     * @param ysntkecd 予算計上元コード
     * @param kaikenen 会計年度
     */
    public void build(String kaisyocd, String ysntkecd, Integer kaikenen) {
        // Fields are assigned directly instead of through the setters so the table and its service
        // calls run once, not three times.
        this.kaisyocd = kaisyocd;
        this.ysntkecd = ysntkecd;
        this.kaikenen = kaikenen;
        createMobunInfoListTable();
    }

    /**
     * 目的情報リストテーブルにセットする目的名称コードコンボボックスを取得する。
     * 
     * @param row 設定する目的名称コードコンボボックスの行
     * @param response レスポンス
     * @return 目的名称コードコンボボックス
     */
    protected CodeComboBox getMokknrcdComboBox(int row, HMocod response) {

        // The row argument does not place the combos; the level a combo serves is its position in
        // mokknrcdComboBoxList, found later by indexOf.
        CodeComboBox mokknrcdComboBox = new CodeComboBox();

        // 目的名称コードコンボボックスの設定
        mokknrcdComboBox.setPreferredSize(
                new Dimension(HJConst.COMBO_WIDTH_10.getIntValue(), 
                        HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        mokknrcdComboBox.setInputRequired(true);    // 必須指定
        mokknrcdComboBox.setDisplayTypeDirectly(CodeDisplayType.CODNAM_R); // 表示形式
        mokknrcdComboBox.setMappingPropertyName("mokknrcd"); // マッピングプロパティ
        // コンボボックス名(入力チェックメッセージ用)=列名
        mokknrcdComboBox.setName(MessageManager.
                getMessage("ynhnsjhumokutekibunruipanel.columnhead.mokknrcd", new Object[0]));

        // コードリストを設定
        mokknrcdComboBox.setCodeList(getMokknrcdList(),
                new MokutekiBunruiCodeFilter<Code>());

        // 目的名称コードコンボボックスにアイテムリスナーをセット
        mokknrcdComboBox.addItemListener(new java.awt.event.ItemListener() {
            // Only SELECTED events act; the DESELECTED event a JComboBox fires for the old item is
            // ignored, so each change reloads once.
            public void itemStateChanged(java.awt.event.ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) { // 選択された
                    mokknrcdComboBoxAction(e);
                }
            }
        });

        // 目的名称コンボリストに加える
        mokknrcdComboBoxList.add(mokknrcdComboBox);

        // 目的分類コンボボックス生成
        this.getMoktkicdComboBox(row);

        // 初期表示時にセレクトイベントを発行
        this.mokknrcdComboBoxAction(mokknrcdComboBox);

        // By now this combo and its paired moktkicd combo have been appended and
        // mokknrcdComboBoxAction has run, so the moktkicd list already holds an entry at this
        // level when the moktkicd column's creator calls get(row).
        return mokknrcdComboBox;
    }

    /**
     * 目的分類コードに対し、コードかコードと名称かの表示設定を行う。
     * @param row 目的分類コンボボックスのインデックス
     */
    protected void changeDisplayType(int row) {
        // Reads the code number selected in the same row; its cdkan02 in the CODE_MOKKNR code
        // master decides how that row's moktkicd combo displays. An empty code number leaves the
        // display type unchanged.
        String mokknrcd = mokknrcdComboBoxList.get(row).getSelectedCode().
                getComp_id().getCodeNo();
        // 目的名称が未選択以外のときのみ判定
        if (StringUtil.notEmpty(mokknrcd)) {
            // 目的名称コードの表示区分取得
            String mokhyjkn = CodeUtil.getCode(KubunHojin.CODE_MOKKNR,
                    mokknrcd).getCdkan02();
            //目的分類コンボボックスの指定
            BeanListComboBox<HMocod> moktkicdComboBox =
                moktkicdComboBoxList.get(row);
            // Example: cdkan02 equal to HYOUJI_YES gives a display built from moknamC plus
            // moktkicd; any other value falls back to moknamC alone.
            if (KubunCommon.HYOUJI_YES.valueEquals(mokhyjkn)) {
                // 表示（コード＋名称）が対象のため、表示変更
                moktkicdComboBox.setDisplayType(new BeanPropertiesDisplayType(
                    "moknamC", new String[] { "moktkicd" }));
            } else {
                // 表示（名称）が対象のため、表示復元
                moktkicdComboBox.setDisplayTypeDirectly(
                    new SimplePropertyDisplayType("moknamC"));
            }
        }
    }


    /**
     * 目的情報リストテーブルにセットする目的分類コンボボックスを取得する。
     * 
     * @param row 設定する目的分類コードコンボボックスの行
     * @return 目的分類コンボボックス
     */
    protected BeanListComboBox<HMocod> getMoktkicdComboBox(int row) {
        // Each new combo is appended, so its list index equals the number of combos created before
        // it in the current build.
        BeanListComboBox<HMocod> moktkicdComboBox =
            new BeanListComboBox<HMocod>();
        // 目的分類コンボボックスの設定
        moktkicdComboBox.setPreferredSize(
                new Dimension(HJConst.COMBO_WIDTH_10.getIntValue(), 
                        HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        moktkicdComboBox.setMappingPropertyName("moktkicd"); // マッピングプロパティ
        // コンボボックス名(入力チェックメッセージ用)=列名
        moktkicdComboBox.setName(MessageManager.
                getMessage("ynhnsjhumokutekibunruipanel.columnhead.moktkicd", new Object[0]));

        // 目的分類コードコンボボックスリストに追加
        moktkicdComboBoxList.add(moktkicdComboBox);

        // The blank first entry lets a level stay unselected; changeCompornentState may later turn
        // it off for required levels.
        moktkicdComboBox.setDisplayFirstEmptyItem(true);

        // 目的分類コンボボックスリストの1件目以外は非活性にする
        if (moktkicdComboBoxList.size() != 1) {
            // Only level 0 starts enabled; lower levels are opened by mokknrcdComboBoxAction or
            // moktkicdComboBoxAction once the level above has a bean selected.
            moktkicdComboBox.setEnabled(false);
        }

        // 目的情報コンボボックスにアイテムリスナーをセット
        moktkicdComboBox.addItemListener(new java.awt.event.ItemListener() {
            @SuppressWarnings("unchecked")
            public void itemStateChanged(java.awt.event.ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) { // 選択された
                    // The event source is this combo; moktkicdComboBoxAction finds its level by
                    // indexOf.
                    moktkicdComboBoxAction((BeanListComboBox<HMocod>) e.getSource());
                }
            }
        });

        return moktkicdComboBox;
    }

    /**
     * 目的情報リストテーブルにセットする目的分類リストを取得する。
     * 
     * @param rowIndex 設定する目的分類のレベル
     * @return 目的分類リスト
     */
    protected List<HMocod> getHMocodList(Integer rowIndex) {
        // 選択されている目的名称の取得
        Code mokknrcd = mokknrcdComboBoxList.get(rowIndex).getSelectedCode();

        // 選択されている目的分類リスト作成
        List<FindMobunIdMocod> mocodList = createMocodList(rowIndex);
        // Null means some level above rowIndex has no moktkicd selected, so no choices are offered
        // and the service is not called.
        if (mocodList == null) {
            return new ArrayList<HMocod>();
        }

        // リクエスト作成
        FindHMocodListRequest request = new FindHMocodListRequest();
        request.setKaisyocd(this.getKaisyocd()); // 会計コードセット
        request.setYsntkecd(this.getYsntkecd()); // 予算計上元コードセット
        request.setKaikenen(this.getKaikenen()); // 会計年度セット
        // mokknrcd is the code selected in the row being loaded, so the service returns moktkicd
        // choices for that level only.
        request.setMokknrcd(mokknrcd.getComp_id().getCodeNo()); // 目的コードセット
        // 選択されている目的分類リストをセット
        if (!(mocodList.isEmpty())) {
            // Example: for rowIndex 2 mocodList holds the selected pairs of rows 0 and 1; for
            // rowIndex 0 it is empty and is left unset.
            request.setMocodList(mocodList);
        }
        request.setYosnkgkn(this.getKengenYoshkgkn());  // 予算作成権限区分セット
        request.setOperatkn(this.getKengenOperatkn());  // 権限操作可否セット

        // 業務担任役割コードリスト設定
        KikanUser user = (KikanUser) UserManager.get(); // ユーザー
        request.setKyosyoid(user.getTaisyId()); // 対象者ＩＤ設定
        // 業務担任役割コードリストが空の場合、空を表す「""」を追加
        if (user.getYakuwacdList().isEmpty()) {
            // An empty role list is replaced by a one-element list holding an empty string, so the
            // request never carries an empty yakuwacd list.
            List<String> dummyList = new ArrayList<String>();
            dummyList.add("");
            request.setYakuwacdList(dummyList);
        } else {
            request.setYakuwacdList(user.getYakuwacdList());
        }

        // 部署権限フラグがONの目的名称コードリストおよび
        // 教員権限フラグがONの目的名称コードリストのセット
        request.setBskgnflgOnMokknrcdList(HMkykgUtil.getBskgnflgOnMokknrcdList(request
                .getKaisyocd(), request.getYsntkecd(), request.getKaikenen(), request
                .getYosnkgkn()));
        // These lookups read kaisyocd, ysntkecd, kaikenen and yosnkgkn back from the request, so
        // they must stay after the setters that fill those fields.
        request.setKykgnflgOnMokknrcdList(HMkykgUtil.getKykgnflgOnMokknrcdList(request
                .getKaisyocd(), request.getYsntkecd(), request.getKaikenen(), request
                .getYosnkgkn()));

        // 権限フリーフラグがOFFの目的名称コードリスト
        request.setNotFreeMokknrcdList(HMkykgUtil.getKgfreflgOffMokknrcdList(request
                .getKaisyocd(), request.getYsntkecd(), request.getKaikenen(), request
                .getYosnkgkn()));

        // レスポンス
        return getYsnskComAppService().findHMocod(request);
    }

    /**
     * 目的名称コードコンボボックスアイテムリスナー
     * 目的名称コードコンボボックスの目的名称選択に応じて表示するテーブルを変更する。
     * @param e 目的名称ボックスのアイテム
     */
    protected void mokknrcdComboBoxAction(ItemEvent e) {
        // Unwraps the listener's event; the same logic also runs directly from getMokknrcdComboBox
        // when a combo is created.
        CodeComboBox mokknrcdComboBox = (CodeComboBox) e.getSource();
        mokknrcdComboBoxAction(mokknrcdComboBox);
    }

    /**
     * 目的分類コンボボックス選択時イベント処理
     * @param moktkicdComboBox イベント処理を行う目的分類コンボボックス
     */
    protected void moktkicdComboBoxAction(BeanListComboBox<HMocod> moktkicdComboBox) {
        // indexOf gives this combo's level, or -1 for a combo not in the current list, such as one
        // from before the lists were cleared. Work happens only when a next level exists in both
        // mokknrcdList and the combo list; with 3 levels, a selection at index 1 loads index 2,
        // while one at index 2 only repaints.
        int index = moktkicdComboBoxList.indexOf(moktkicdComboBox);
        // 処理対象の目的名称の掘り下げ可能チェック(最下層なら処理なし)
        if (index > -1 && index + 1 <= this.getMokknrcdList().size() - 1 && index + 1 <=
            this.mokknrcdComboBoxList.size() - 1) {

            // 目的分類リスト取得
            List<HMocod> hmocodList = getHMocodList(index + 1);
            // The next level opens only when this level has a bean selected; when the next level
            // is the last (index == size - 2, e.g. index 1 of 3), isLastMoktkicdEnabled decides
            // instead.
            if (index >= 0 && moktkicdComboBox.getSelectedBean() != null) {
                if (index != moktkicdComboBoxList.size() - 2) {
                    moktkicdComboBoxList.get(index + 1).setEnabled(true);
                } else { // 予算階層最下層に達している場合
                    moktkicdComboBoxList.get(index + 1).setEnabled(this.isLastMoktkicdEnabled());
                }
            } else {
                // Clearing this level's selection closes the next level, though its choices are
                // still replaced below.
                moktkicdComboBoxList.get(index + 1).setEnabled(false);
            }

            // 目的分類コードに対し、表示設定
            this.changeDisplayType(index + 1);
            // Only level index + 1 is reloaded here; levels below it are not touched by this
            // method.
            moktkicdComboBoxList.get(index + 1).setBeanList(hmocodList);
        }
        // 再描画
        getMobunInfoListTable().repaint();
    }


    /**
     * 目的名称コンボボックス選択時イベント処理。<br>
     * 選択行の目的分類リストを再設定し、下位の目的名称コンボボックスの選択肢を作り直す。<br>
     * @param mokknrcdComboBox 目的名称コードコンボボックス
     */
    protected void mokknrcdComboBoxAction(CodeComboBox mokknrcdComboBox) {
        // Level check example: with 3 levels, combos at index 0 and 1 reload their own moktkicd
        // choices and index 2 is skipped; with a single level, index 0 is still processed because
        // it is both first and last.
        int index = mokknrcdComboBoxList.indexOf(mokknrcdComboBox);

        // 処理対象の目的名称の掘り下げ可能チェック(最下層なら処理なし)
        if (index > -1 && (index == 0 && this.getMokknrcdList().size() == 1 ||
            index != this.getMokknrcdList().size() - 1)) {
            BeanListComboBox<HMocod> moktkicdComboBox = moktkicdComboBoxList.get(index);

            // 目的分類リスト取得
            List<HMocod> hmocodList = getHMocodList(index);

            // Level 0's enabled state is left as it is here; only lower levels depend on the
            // selection above.
            if (index != 0) {
                // 上位の目的分類が選択されている場合のみ活性にする
                if (index > 0 && moktkicdComboBoxList.get(index - 1).getSelectedBean() !=
                    null) {
                    moktkicdComboBox.setEnabled(true);
                } else {
                    moktkicdComboBox.setEnabled(false);
                }
            }

            // 目的分類コードに対し、表示設定
            this.changeDisplayType(index);

            moktkicdComboBox.setBeanList(hmocodList);

            // 再描画
            getMobunInfoListTable().repaint();
        }

        // Runs even when the level check above skipped, so a choice at any level but the last
        // empties every mokknrcd combo below it. At creation time the new combo is last in the
        // list, so this block does not run.
        if (mokknrcdComboBoxList.size() > index + 1) {
            for (int i = index + 1; i < mokknrcdComboBoxList.size(); i++) {
                mokknrcdComboBoxList.get(i).removeAllItems();
            }
            CodeComboBox comboBox = mokknrcdComboBoxList.get(index + 1);
            // Only the next combo is enabled and refilled, with MokutekiBunruiCodeFilter passed
            // along; deeper ones stay empty until their own parent level is chosen.
            comboBox.setEnabled(true);
            comboBox.setCodeList(getMokknrcdList(),
                new MokutekiBunruiCodeFilter<Code>());
        }
    }

    /**
     * 目的情報リストテーブルへの入力完了時の入力チェックメソッド
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        if (getMobunInfoListTable().getDataList().isEmpty()) {
            // 目的情報リストが空の場合はエラー
            this.addErrorMessage(null,
                    MessageManager.getMessage("ynhnsjhumokutekibunruipanel.msg.mobuninfolist",
                            new Object[0]),
                    new Object[0]);
            return false;
        }
        // 全目的名称コードコンボボックスのverify()を呼出
        for (CodeComboBox mokknrcdComboBox : this.mokknrcdComboBoxList) {
            // The &= operator still evaluates every verifyStates call, so each combo reports its
            // own messages instead of checking stopping at the first failure.
            result &= SwingUtil.verifyStates(messageViewer, new Component[] {mokknrcdComboBox});
        }

        // 全目的分類コンボボックスのverify()を呼出
        for (BeanListComboBox<HMocod> moktkicdComboBox : this.moktkicdComboBoxList) {
            result &= SwingUtil.verifyStates(messageViewer, new Component[] {moktkicdComboBox});
        }

        // 戻り値
        return result;
    }


    /**
     * 目的分類パネルにセットされた入力データを指定されたリクエストBeanのプロパティへ設定する。
     * @param <T> リクエストのクラス
     *       （このパラメータにより第一パラメータの型、戻り値の型が決定される）
     * @param request リクエスト
     * @return 引数 request
     * @throws IllegalArgumentException 互換性のない型のリクエストが指定された場合
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only levels with a moktkicd selected enter mocodList, in level order; if none are
        // selected the request's mocodList is left untouched.
        List<FindMobunIdMocod> mocodList = createMocodListForMappingToRequest();
        if (mocodList.size() > 0) {
            PropertyUtil.setProperty(request, "mocodList", mocodList);
        }

        // 最下層の一つ上の階層の目的名称コードと目的分類コードの選択値を取得
        Integer index = this.getMokknrcdList().size() - 2;
        // index is the level just above the bottom: with 3 levels it is 1, and with fewer than 2
        // levels neither mokknrcd nor moktkicd is set.
        if (index >= 0) {
            String mokkrncd = mokknrcdComboBoxList.get(index).getSelectedCode().getComp_id()
                    .getCodeNo();
            PropertyUtil.setProperty(request, "mokknrcd", mokkrncd);
            if (moktkicdComboBoxList.get(index).getSelectedBean() != null) {
                String moktkicd = ((HMocod) moktkicdComboBoxList.get(index).
                        getSelectedBean()).getMoktkicd();
                PropertyUtil.setProperty(request, "moktkicd", moktkicd);
            }
        }

        // 目的名称コンボボックスリストの一番最下層の目的名称コードを取得する
        int level = mokknrcdComboBoxList.size();
        // mokknrcdBottom receives the whole Code object of the last combo, not just its code
        // number.
        PropertyUtil.setProperty(request, "mokknrcdBottom",
                mokknrcdComboBoxList.get(level - 1).getSelectedCode());

        // 目的名称コンボボックスリストから目的名称コードを取得する
        List<String> mokknrcdStrList = new ArrayList<String>();

        for (CodeComboBox code : mokknrcdComboBoxList) {

            // Combos without a selection are skipped, so later codes move up to fill any gap in
            // mokknrcds.
            if (code.getSelectedCode() != null && code.getSelectedCode().getComp_id()
                    != null)
            {
                mokknrcdStrList.add(code.getSelectedCode().getComp_id().getCodeNo());
            }
        }

        // With at most MAX_YSTLVLNO codes, toArray fills this length-9 array and leaves the
        // trailing slots null; 3 codes give {a, b, c, null, ... null} of length 9.
        PropertyUtil.setProperty(request, "mokknrcds",
            mokknrcdStrList.toArray(new String[MAX_YSTLVLNO]));

        // 目的情報コンボボックスリストからリクエストに設定
        List<HMocod> hmocodList = new ArrayList<HMocod>();
        // One HMocod per level: the selected moktkicd bean's properties are copied in when
        // present, then mokknrcd is set from the row's combo, overriding any copied value.
        for (int i = 0 ; i < this.getMokknrcdList().size(); i++) {
            HMocod hmocod = new HMocod();
            if (moktkicdComboBoxList.get(i).getSelectedBean() != null) {
                PropertyUtil.copyProperty(hmocod, moktkicdComboBoxList.get(i).getSelectedBean());
            }
            hmocod.setMokknrcd(mokknrcdComboBoxList.get(i).getSelectedCode().getComp_id().
                    getCodeNo());
            hmocodList.add(hmocod);
        }
        PropertyUtil.setProperty(request, "hmocodList", hmocodList);

        return request;
    }

    /**
     * レスポンスの指定されたプロパティ(目的レベル)を目的情報コンボボックスリストへ設定する。
     * @param <T> レスポンスのクラス
     *       （このパラメータにより第一パラメータの型、戻り値の型が決定される）
     * @param response レスポンス
     * @return 引数 response
     * @throws IllegalArgumentException 互換性のない型のレスポンスが指定された場合
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // レスポンスから目的分類NOリスト取得
        List<FindMobunIdMocod> mocodList =
            (List<FindMobunIdMocod>) PropertyUtil.getProperty(response, "mocodList", List.class);
        // 目的分類NOリストが空でない場合のみ、選択対象の目的分類コードがセットされる
        if (mocodList != null && !mocodList.isEmpty()) {
            // チェック
            // 　コードリストの件数が目的分類コンボボックスの件数を超えていないか
            Assert.isTrue(moktkicdComboBoxList.size() >= mocodList.size(),
                "目的コードリストの件数が不正です。");

            // 目的分類コンボボックスに目的分類コードをセット
            for (int i = 0; i < mocodList.size(); i++) {
                // Entries are applied by position, entry i to the level-i combo; the assert above
                // rejects a response with more entries than combos. Going top-down means any
                // reload a selection triggers in the next level happens before that level's own
                // entry is applied.
                BeanListComboBox<HMocod> moktkicdComboBox = moktkicdComboBoxList.get(i);

                //目的分類コードをセット
                moktkicdComboBox.setSelectedProperty(mocodList.get(i).getMoktkicd());
            }
        }

        return response;
    }

    /**
     * 画面の目的情報リストテーブルを初期化する。
     */
    protected void initializeMobunInfoListTable() {
        // 画面の目的情報リストテーブルを初期化
        getMobunInfoListTable().clearAll();

        // 予算階層NO
        getMobunInfoListTable().addItem(
                "ynhnsjhumokutekibunruipanel.columnhead.ystlvlno",
                new DefaultPropertyOperator<HMocod>() {
                    @Override
                    public Object getProperty(HMocod mocod) {
                        // Example: the row whose mokknrcd is the second code in mokknrcdList shows
                        // 2.
                        return getYstlvlno(mocod);
                    }
                }, 0);

        // Editable mode builds a mokknrcd combo per row, which also makes that row's moktkicd
        // combo; in fixedYsntk mode the column only shows the code, and the hidden table's creator
        // makes the combo pairs instead.
        if (!isFixedYsntk()) {
            // 目的名称コンボボックス
            getMobunInfoListTable().addInputItem(
                "ynhnsjhumokutekibunruipanel.columnhead.mokknrcd",
                "comp_id.codeNo",
                new InputComponentCreator<HMocod>() {
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator<HMocod> operator, HMocod data) {
                        return getMokknrcdComboBox(row, data);
                    }
                });
        } else {
            // 目的名称コード
            getMobunInfoListTable().addCodeItem(
                "ynhnsjhumokutekibunruipanel.columnhead.mokknrcd",
                "mokknrcd", KubunHojin.CODE_MOKKNR);
        }

        // 目的分類コンボボックス
        getMobunInfoListTable().addInputItem(
                "ynhnsjhumokutekibunruipanel.columnhead.moktkicd",
                "moktkicd", new InputComponentCreator<HMocod>()  {
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator<HMocod> operator, HMocod data) {
                        // Reuses the combo made together with this row's mokknrcd combo; the list
                        // must already hold an entry for the row when this runs.
                        return moktkicdComboBoxList.get(row);
                    }
                });

        // 開総ラジオボタン
        getMobunInfoListTable().addInputItem(MessageManager.getMessage(
            "ynhnsjhumokutekibunruipanel.columnhead.kaisou", 
            new Object[] {this.getKnprpMessage()}), "mokknrcd",
            new InputComponentCreator<HMocod>() {
                public JComponent create(int row, String propertyName,
                        ItemPropertyOperator<HMocod> operator, HMocod data) {
                    // Each row's button is built with property name mokknrcd and joins the shared
                    // group panel.
                    return getKaisoRadioButton(propertyName, data);
            }
        });

        // 各列のサイズを設定
        getMobunInfoListTable().setColumnWidth(COLSIZE_YSTLVLNO);
        // 目的情報リストテーブルの行高さ
        getMobunInfoListTable().setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
    }

    /**
     * 画面のラジオボタンを作成する。
     * @param propertyName プロパティ名
     * @param data データ：目的名称コード
     * @return 作成ラジオボタン
     */
    protected JComponent getKaisoRadioButton(String propertyName, HMocod data) {
        // Every button carries the same value TAISYOU_YES, so the rows differ only in which button
        // is selected.
        CRadioButton radioButton = new CRadioButton();
        // ボタンの値を設定
        radioButton.setValue(KubunCommon.TAISYOU_YES.getValue());
        // 目的情報リストテーブルのプロパティ名を取得(開総の状態を予算階層に紐付ける)
        radioButton.setMappingPropertyName(propertyName);
        // 位置を中央へ設定
        radioButton.setHorizontalAlignment(SwingConstants.CENTER);
        // 背景色を白に設定
        radioButton.setBackground(Color.WHITE);

        // ラジオボタングループパネルにボタンを追加
        getKaisoGroupPanel().add(radioButton, null);

        return radioButton;
    }

    /**
     * ラジオボタングループパネルを取得する。
     * @return　ラジオボタングループパネル
     */
    protected ExclusiveButtonGroupPanel getKaisoGroupPanel() {
        // Created once; every radio button made by getKaisoRadioButton is added to this one panel.
        if (kaisoGroupPanel == null) {
            kaisoGroupPanel = new ExclusiveButtonGroupPanel();
            // Any change of the selected button repaints the table so the radio cells show the new
            // state.
            kaisoGroupPanel.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    getMobunInfoListTable().repaint();
                }
            });

        }
        return kaisoGroupPanel;
    }

    /**
     * 予算階層を取得する
     * @param hMocod レスポンス目的
     * @return 予算階層
     */
    protected Integer getYstlvlno(HMocod hMocod) {
        // Returns the 1-based position of hMocod's mokknrcd in mokknrcdList, or -1 when hMocod is
        // null or its code is absent; list [A, B, C] and mokknrcd B give 2.
        if (hMocod != null) {
            for (int index = 0; index < this.getMokknrcdList().size(); index++) {
                Code mokknrcd = this.getMokknrcdList().get(index);
                if (mokknrcd.getComp_id().getCodeNo().equals(hMocod.getMokknrcd())) {
                    return index + 1;
                }
            }
        }

        return -1;
    }

    /**
     * 目的分類リストを作成する。
     * 
     * @param index 掘り下げた階層
     * @return 各要素が目的分類NO・目的分類コードでセットされた目的分類NOリスト(BeanList)
     */
    protected List<FindMobunIdMocod> createMocodList(Integer index) {
        // Unlike createMocodListForMappingToRequest, this aborts on the first unselected level
        // instead of skipping it.
        List<FindMobunIdMocod> mocodList = new ArrayList<FindMobunIdMocod>();
        // 選択されている目的名称に対応する各目的分類をSQLに渡す目的分類モデルリストに保持する
        for (int i = 0; i < index; i++) {
            // 選択されていない目的分類が有るかチェック
            if (!moktkicdComboBoxList.get(i).isInputed()) {
                // Null, not an empty list, tells getHMocodList the chain is broken; an empty list
                // only means index was 0.
                return null;
            }
            FindMobunIdMocod mocod = new FindMobunIdMocod();
            // 目的名称と目的分類をコードに変換する
            mocod.setMokknrcd(mokknrcdComboBoxList.get(i).getSelectedCode().getComp_id()
                    .getCodeNo());
            mocod.setMoktkicd(((HMocod) moktkicdComboBoxList.get(i).getSelectedBean())
                    .getMoktkicd());
            mocodList.add(mocod);
        }

        return mocodList;
    }

    /**
     * リクエストにマッピングするための目的目的分類リストを作成する。<br>
     * 非選択の目的目的分類は対象外とする
     * 
     * @return 各要素が目的目的分類NO・目的目的分類コードでセットされた目的目的分類NOリスト(BeanList)
     */
    protected List<FindMobunIdMocod> createMocodListForMappingToRequest() {
        // Bounded by both MAX_YSTLVLNO and the combo count, so at most 9 levels are read even if
        // more combos exist.
        List<FindMobunIdMocod> mocodList = new ArrayList<FindMobunIdMocod>();
        // 選択されている目的名称に対応する各目的分類をSQLに渡す目的分類モデルリストに保持する
        for (int i = 0; i < MAX_YSTLVLNO; i++) {
            // 対象外（目的分類非選択）の場合はMocodListに入れない
            if (i < moktkicdComboBoxList.size()) {
                if (moktkicdComboBoxList.get(i).isInputed()) {
                    FindMobunIdMocod mocod = new FindMobunIdMocod();
                    // 目的名称と目的分類をコードに変換する
                    mocod.setMokknrcd(mokknrcdComboBoxList.get(i).getSelectedCode()
                            .getComp_id()
                            .getCodeNo());
                    mocod.setMoktkicd(((HMocod) moktkicdComboBoxList.get(i).getSelectedBean())
                            .getMoktkicd());
                    mocodList.add(mocod);
                }

            }
        }

        return mocodList;
    }

    /**
     * 目的情報リストテーブルにセットする目的情報リストを作成する。
     * 目的名称コードコンボボックスの選択肢を作るためのリストであることに注意する。
     * @return 目的情報リストテーブルにセットする目的情報のリスト
     */
    protected List<HMocod> createMobunResponseList() {
        // Rows carry only kaikenen and mokknrcd; the moktkicd shown in each row comes from its
        // combo, not from this bean.
        List<HMocod> responseList = new ArrayList<HMocod>();
        // 予算階層NOと対応する目的名称コードがある場合
        for (Code code : this.getMokknrcdList()) {
            HMocod response = new HMocod();
            response.setKaikenen(this.getKaikenen());
            // コードはコンボボックスの選択肢を絞り込むためのコードになる。
            response.setMokknrcd(code.getComp_id().getCodeNo());
            responseList.add(response);
        }

        return responseList;
    }

    /**
     * 目的情報リストテーブルを作成する。
     * 会計コード、予算計上元コード、会計年度、予算書コードのいずれかが無い場合は空のテーブルとする。
     */
    public void createMobunInfoListTable() {
        // Columns are rebuilt first in both branches, so the column set always matches the current
        // fixedYsntk.
        this.initializeMobunInfoListTable();

        // いずれかの項目が未入力、もしくはNullの場合は空のテーブルとする。
        if (StringUtil.notEmpty(this.getKaisyocd()) && StringUtil.notEmpty(this.getYsntkecd()) &&
            this.getKaikenen() != null && StringUtil.notEmpty(this.getYsnsyocd())) {

            // Both combo lists are emptied before setMokknrcdList fills the tables, so the
            // creators append new combos from level 0 and list positions again match rows.
            this.mokknrcdComboBoxList.clear();
            this.moktkicdComboBoxList.clear();

            // 画面の目的情報リストテーブルに会計コードと会計年度の値からセットする
            List<Code> codeList = getYsnskComAppService().findYstlvMokknrcdList(
                this.getKaisyocd(), this.getYsntkecd(), this.getYsnsyocd(), this.getKaikenen());
            this.setMokknrcdList(codeList);

            // 必須入力件数、最下層の目的分類の選択状態によるコンポーネントの操作を行う
            this.changeCompornentState();

            // 目的名称が設定されている場合
            if (ListUtil.notEmpty(codeList)) {
                // 開総を先頭に合わせる
                CRadioButton button = (CRadioButton) this.
                        getMobunInfoListTable().getValueAt(0, KAISORADIOBUTTON_COLUMN);
                // Row 0's radio cell is read as a component from the fourth column, selected, and
                // made the group's default selection.
                button.setSelected(true); // ボタンの選択状態を設定
                // ボタングループの初期選択ボタンを変更
                this.getKaisoGroupPanel().setDefaultSelectedButton(button);
            }
        } else {
            // 空をセットし、テーブルを初期化する。
            setMokknrcdList(new ArrayList<Code>());
        }
    }

    /**
     * 各コンポーネントの状態を変更する
     */
    protected void changeCompornentState() {
        // 必須入力件数、最下層の目的分類の選択状態によるコンポーネントの操作を行う
        for (int index = 0; index < this.moktkicdComboBoxList.size(); index++) {
            // Example: inputRequiredNum 2 with useConditionPanel true makes levels 0 and 1
            // required without a blank entry and level 2 onward optional with one; with
            // useConditionPanel false every level keeps the blank entry.
            BeanListComboBox<HMocod> comboBox = this.moktkicdComboBoxList.get(index);
            // 目的分類コンボボックスの必須を設定
            comboBox.setInputRequired(index < this.getInputRequiredNum());
            // 条件パネル対応時、必須入力の項目は先頭の空白を表示しない
            comboBox.setDisplayFirstEmptyItem(index >=
                this.getInputRequiredNum() || !this.isUseConditionPanel());
            // 課されないレベルの移動可否がFalseの場合、最下層の目的分類コンボボックスを非活性にする
            if (index == this.moktkicdComboBoxList.size() - 1 &&
                !this.isLastMoktkicdEnabled()) {
                // Only disables; with lastMoktkicdEnabled true the last combo keeps the state
                // moktkicdComboBoxAction gave it.
                comboBox.setEnabled(false);
            }
        }
    }

    /**
     * 参照モードフラグを取得する。
     * @return 参照モードフラグ
     */
    public boolean isFixedYsntk() {
        return fixedYsntk;
    }

    /**
     * 参照モードフラグをセットする。<br>
     * 参照モードフラグがTRUEの場合は目的名称を編集不可とする。
     * @param fixedYsntk 参照モードフラグ
     */
    public void setFixedYsntk(boolean fixedYsntk) {
        this.fixedYsntk = fixedYsntk;
        // 参照モードが変更した場合Table構成も変更して再表示
        this.initializeMokknrcdListTable();
        this.initializeMobunInfoListTable();
        this.createMobunInfoListTable();
    }

    /**
     * 課されないレベルの移動可否を取得する。
     * Trueの時は課されないレベルの最下層目的分類の選択を可能とする。
     * @return 最下層の目的分類の移動可否
     */
    public boolean isLastMoktkicdEnabled() {
        return lastMoktkicdEnabled;
    }

    /**
     * 課されないレベルの移動可否を変更する。
     * Trueの時は課された予算階層の最下層目的分類選択後に，課されないレベルの最下層目的分類の選択を可能とする。
     * @param lastMoktkicdEnabled　最下層の目的分類の移動可否
     */
    public void setLastMoktkicdEnabled(boolean lastMoktkicdEnabled) {
        this.lastMoktkicdEnabled = lastMoktkicdEnabled;
        // Rebuilds so that changeCompornentState and moktkicdComboBoxAction apply the new value to
        // the last combo.
        this.createMobunInfoListTable();
    }

    /**
     * 必須入力件数を取得する。
     * @return 必須入力件数
     */
    public int getInputRequiredNum() {
        return inputRequiredNum;
    }

    /**
     * 必須入力件数を変更する。
     * @param inputRequiredNum 必須入力件数
     */
    public void setInputRequiredNum(int inputRequiredNum) {
        this.inputRequiredNum = inputRequiredNum;
        // Applies to the combos already built without reloading rows; later rebuilds apply it
        // again.
        this.changeCompornentState();
    }

    /**
     * 条件パネル対応フラグを取得する。
     * @return 条件パネル対応フラグ
     */
    public boolean isUseConditionPanel() {
        return useConditionPanel;
    }

    /**
     * 条件パネル対応フラグを設定する。
     * @param useConditionPanel 条件パネル対応フラグ
     */
    public void setUseConditionPanel(boolean useConditionPanel) {
        // Stored only; it takes effect at the next changeCompornentState, which runs on rebuilds
        // and on setInputRequiredNum.
        this.useConditionPanel = useConditionPanel;
    }

    /**
     * 予算申請レベルの権限操作可否を取得する。
     * @return 予算申請レベルの権限操作可否
     */
    public String getKengenOperatkn() {
        return kengenOperatkn;
    }

    /**
     * 予算申請レベルの権限操作可否をセットする。
     * @param kengenOperatkn 予算申請レベルの権限操作可否
     */
    public void setKengenOperatkn(String kengenOperatkn) {
        this.kengenOperatkn = kengenOperatkn;
        // Both permission values go into every findHMocod request, so the table is reloaded to use
        // the new value.
        this.createMobunInfoListTable();
    }

    /**
     * 予算申請レベルの予算作成権限区分を取得する。
     * @return 予算申請レベルの予算作成権限区分
     */
    public String getKengenYoshkgkn() {
        return kengenYoshkgkn;
    }

    /**
     * 予算申請レベルの予算作成権限区分をセットする。
     * @param kengenYoshkgkn 予算申請レベルの予算作成権限区分
     */
    public void setKengenYoshkgkn(String kengenYoshkgkn) {
        this.kengenYoshkgkn = kengenYoshkgkn;
        this.createMobunInfoListTable();
     }

    /**
     * 予算共通の業務サービスを取得する。
     * 
     * @return 業務サービス
     */
    protected YsnskComAppService getYsnskComAppService() {
        // Looked up from the registry on every call rather than kept in a field.
        return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

    /**
     * 目的名称コードの隠しTableを取得する。
     * 選択目的名称コードは、その目的名称コードの下層に目的情報が存在するか判定するために
     * プルダウン生成時のイベントで使用するため、隠して作成する。
     * @return 目的名称コードコンボボックスを持つテーブル
     */
    protected CListTable<HMocod> getMokknrcdListTable() {
        // Created once; its column is added only when fixedYsntk is true, so in editable mode this
        // table has no columns and makes no combos.
        if (mokknrcdListTable == null) {
            mokknrcdListTable = new CListTable<HMocod>();
            this.initializeMokknrcdListTable();
        }

        return mokknrcdListTable;
    }

    /**
     * 目的名称コードの隠しTableの列を初期化する。
     */
    protected void initializeMokknrcdListTable() {
        // Fixed状態の場合のみテーブル初期化する
        if (this.isFixedYsntk()) {
            // clearAll drops earlier columns so setting fixed mode again does not add a second
            // mokknrcd column.
            getMokknrcdListTable().clearAll();
            // 目的名称コンボボックス
            getMokknrcdListTable().addInputItem(
                "ynhnsjhumokutekibunruipanel.columnhead.mokknrcd",
                "comp_id.codeNo",
                new InputComponentCreator<HMocod>() {
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator<HMocod> operator, HMocod data) {
                        // In fixed mode this is where each row's mokknrcd and moktkicd combos are
                        // made, which the visible table's moktkicd column then reuses by row.
                        return getMokknrcdComboBox(row, data);
                    }
                });
        }
    }

    /**
     * 目的名称コンボボックスリストのいずれかで選択済みのコードを
     * 選択肢から除外するFilterクラス
     * @param <T> 制約対象のコードの型(Codeを継承したクラスにのみ適用可)
     */
    public class MokutekiBunruiCodeFilter<T extends Code> implements Filter<T> {

        /**
         * コードが他の目的名称コンボボックスで選択済みでないかを返す
         * 
         * @param code コードマスタ
         * @return 選択済みの場合 false
         * 未選択の場合 true
         */
        public boolean accept(T code) {
            // A code is rejected if any mokknrcd combo reports a selection with the same code
            // number; with level 0 set to code A, A is left out of the other levels' choices.
            for (CodeComboBox comboBox : mokknrcdComboBoxList) {
                if (comboBox.isSelected() &&
                    comboBox.getSelectedCode().getComp_id().getCodeNo().equals(code.getComp_id().getCodeNo())) {
                    return false;
                }
            }
            // No combo holds this code, so it stays a choice.
            return true;
        }
    }

}
