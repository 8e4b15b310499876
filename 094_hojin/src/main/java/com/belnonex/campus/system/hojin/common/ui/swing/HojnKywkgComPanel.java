/*
 * Shows one table row per role code and lets the user pick an operate value for each row, then
 * turns the edits into create, update and delete lists. The row list comes from the role code list
 * loaded in initialize. buildList rebuilds the rows each time, filling them from records fetched
 * through HKywkgAppService and kept in hkywkgMap under their role code, or from blank beans when
 * no record exists. hkywkgMap stays the baseline that mappingUpdateHKywkgToUpdateRequest compares
 * the edited rows against. isChanged compares the rows against the snapshot that buildList stores
 * in checker. systemkn and codsbtkn must be set before buildList, and buildList must run before
 * mapping so that the map and the rows agree.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.domain.hojin.app.HKywkgAppService;
import com.belnonex.campus.domain.hojin.bean.HKywkgUpdateRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.ScrollPaneConstants;

/**
 * <p>タイトル: 共通類題情報一覧表パネルクラス。</p>
 *
 * 管理画面および実務画面において共通類題情報一覧を操作するためのコンポーネントクラスです。<br/>
 *  <p>
 * 本コンポーネントの一意キーは"コード区分"（codsbtkn）、"会場コード"（kaisyocd）です。<br/>
 * これらの値がnullまたは不正な値となっている場合、画面に設定できません。<br/>
 * 上記の値がnullまたは正常な値となっていない場合、表示しません。<br/>
 *  </p>
 *  <p>
 * 本コンポーネントのビジネスキーは"コード種別"（codsbtkn）、"会場コード"（kaisyocd）、"コードＣＤ"（codeCd）です。<br/>
 * これらの値がnull値の場合、画面に設定できません。<br/>
 *  </p>
 *
 */
public class HojnKywkgComPanel extends CPanel implements StateChangeChecker, RequestMapper {
    private static final long serialVersionUID = 5523704649052808076L;
    /** テーブルの幅 */
    private static final int TABLE_WIDTH = 420;
    /** テーブルの列幅 */
    private static final int[] TABLE_COLS_WIDTH = new int[] { 201, 201 };
    /** テーブルヘッダの高さ */
    private static final int TABLE_HEADER_HEIGHT = 24;
    /** テーブル行の高さ */
    private static final int TABLE_ROW_HEIGHT = 21;

    /** 共通類題情報一覧スクロールペイン */
    private CScrollPane hkywkgListScrollPane;
    /** 共通類題情報一覧テーブル */
    private CListTable<HKywkg> hkywkgListTable;

    /** システム区分 */
    private String systemkn;
    /** コード区分 */
    private String codsbtkn;
    /** 会場コード */
    private String kaisyocd;
    /** 変更チェッカー */
    private BeanListStateChangedChecker<HKywkg> checker;
    /** 役割コードリスト */
    private List<Code> yakuwacdList;
    /** 共通類題情報マップ（型別共通類題表）元データ */
    private Map<String, HKywkg> hkywkgMap = new HashMap<>();

    /**
     * デフォルトコンストラクタ
     */
    public HojnKywkgComPanel() {
        // All three keys start as null, so buildList fails its assertions until setSystemkn and
        // setCodsbtkn have been called with valid values.
        this(null, null, null);
    }

    /**
     * コンストラクタ
     * @param systemkn システム区分
     * @param codsbtkn コード区分
     */
    public HojnKywkgComPanel(String systemkn, String codsbtkn) {
        this(systemkn, codsbtkn, null);
    }

    /**
     * コンストラクタ
     * @param systemkn システム区分
     * @param codsbtkn コード区分
     * @param kaisyocd 会場コード
     */
    public HojnKywkgComPanel(String systemkn, String codsbtkn, String kaisyocd) {

        // initialize runs before the keys are assigned, so nothing it builds may read systemkn,
        // codsbtkn or kaisyocd.
        initialize();

        // 一意キーとなる各種プロパティを設定する
        setSystemkn(systemkn);
        setCodsbtkn(codsbtkn);
        setKaisyocd(kaisyocd);
    }

    /**
     * UI初期化をします。
     */
    protected void initialize() {
        // This calls the overridden setSize, which calls getHkywkgListScrollPane, so the scroll
        // pane and table are created here, before the add on the next line. The height is the
        // header height alone, so only the header shows until setRowCount or setSize is called.
        this.setSize(new Dimension(TABLE_WIDTH, TABLE_HEADER_HEIGHT));
        this.add(getHkywkgListScrollPane());
        // 役割コードリストを取得
        yakuwacdList = CodeUtil.getCodeList(KubunCommon.CODE_YAKUWARI, false);
        // checker初期化
        checker = BeanListStateChangedChecker.getNull();
    }

    /**
     * 共通類題情報一覧スクロールペインを返します。
     *
     * @return 共通類題情報一覧スクロールペイン
     */
    protected CScrollPane getHkywkgListScrollPane() {
        // The first call normally comes from setSize during initialize. Later calls return the
        // same instance.
        if (hkywkgListScrollPane == null) {
            hkywkgListScrollPane = new CScrollPane();
            hkywkgListScrollPane.setSize(new Dimension(TABLE_WIDTH, TABLE_HEADER_HEIGHT));
            hkywkgListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            hkywkgListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            // This builds the table lazily as well, so the columns are defined once per panel.
            hkywkgListScrollPane.setViewportView(getHKywkgListTable());
        }
        return hkywkgListScrollPane;
    }

    /**
     * 共通類題情報一覧テーブルを返します。
     *
     * @return 共通類題情報一覧テーブル
     */
    @SuppressWarnings("serial")
    protected CListTable<HKywkg> getHKywkgListTable() {
        // The two columns are added only inside this null check, so they are fixed for the life of
        // the panel. Later calls only reapply widths through initializeHKywkgListTable.
        if (hkywkgListTable == null) {
            hkywkgListTable = new CListTable<>();

            //　各種プロパティの設定
            hkywkgListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            hkywkgListTable.setAutoResizeColumnWidth(false);
            hkywkgListTable.setRowSelectionAllowed(true);
            hkywkgListTable.setColumnSelectionAllowed(false);
            hkywkgListTable.setSortable(false);

            //　テーブルヘッダー各種プロパティの設定
            hkywkgListTable.getTableHeader().setReorderingAllowed(false);
            // The header height uses TABLE_ROW_HEIGHT (21), while the panel sizing in setRowCount
            // counts TABLE_HEADER_HEIGHT (24) for the header.
            hkywkgListTable.setTableHeaderHeight(TABLE_ROW_HEIGHT);

            //　行の高さを設定
            hkywkgListTable.setRowHeight(TABLE_ROW_HEIGHT);

            // テーブル構成設定
            hkywkgListTable.addCodeItem("hojnkywkgcompanel.columnhead.codnamr", "yakuwacd", KubunCommon.CODE_YAKUWARI);
            // The second column gets its editor from this callback, which receives the row, the
            // property name and the row bean.
            hkywkgListTable.addInputItem("hojnkywkgcompanel.columnhead.operatkn", "operatkn", new InputComponentCreator<HKywkg>() {
                public JComponent create(int row, String propertyName, ItemPropertyOperator<HKywkg> operator, HKywkg data) {

                    // The callback builds a new combo box on each call rather than sharing one.
                    KubunComboBox comboBox = new KubunComboBox();
                    comboBox.setKubunCategory(KubunCommonCategory.OPERATE);
                    comboBox.setDisplayTypeDirectly(KubunDisplayType.NAME);
                    comboBox.setPreferredSize(
                            new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
                    // The combo is bound to the property name passed in, operatkn, so a committed
                    // choice is written to that row bean's operatkn.
                    comboBox.setMappingPropertyName(propertyName);
                    // The empty first item lets the user clear operatkn.
                    // mappingUpdateHKywkgToUpdateRequest treats a blank value as "no create" for a
                    // new row and as a delete for a stored one.
                    comboBox.setDisplayFirstEmptyItem(true);
                    comboBox.setName(MessageManager.getMessage("hojnkywkgcompanel.columnhead.operatkn"));
                    return comboBox;
                }
            });

            // テーブル初期化
            initializeHKywkgListTable();
        }
        return hkywkgListTable;
    }

    /**
     * システム区分を設定します。
     *
     * @param systemkn システム区分
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * コード区分を設定します。
     *
     * @param codsbtkn コード区分
     */
    public void setCodsbtkn(String codsbtkn) {
        this.codsbtkn = codsbtkn;
    }

    /**
     * 会場コードを設定します。
     *
     * @param kaisyocd 会場コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * コンポーネントの表示行数を設定します。
     * <p>
     * コンポーネントサイズが自動的に再設定されます。<br/>
     * コンポーネントの幅は変更されず、高さのみ再計算で再設定されます。
     * </p>
     *
     * @param rowCount コンポーネントの表示行数
     */
    public void setRowCount(int rowCount) {
        // The height is the header plus one row height per row, for example 24 + 21 × 5 = 129 for
        // five rows. The width passed is ignored by setSize, which keeps it at 420.
        int height = TABLE_HEADER_HEIGHT + TABLE_ROW_HEIGHT * rowCount;
        this.setSize(new Dimension(TABLE_WIDTH, height));
    }

    /**
     * コンポーネントの表示サイズ(幅,高さ)を設定します。
     *
     * @param d コンポーネントの表示サイズ
     */
    @Override
    public void setSize(Dimension d) {
        // 本コンポーネントの幅は固定とする
        super.setSize(new Dimension(TABLE_WIDTH, d.height));
        // スクロールペインのサイズも合わせて変更する
        getHkywkgListScrollPane().setSize(new Dimension(TABLE_WIDTH, d.height));
    }

    /**
     * コンポーネントの表示位置とサイズを設定します。
     *
     * @param rect コンポーネントの表示位置とサイズ
     */
    @Override
    public void setBounds(Rectangle rect) {
        // 親クラスの座標を設定する
        super.setLocation(new Point(rect.x, rect.y));
        // サイズを設定する（幅は固定）
        setSize(new Dimension(rect.width, rect.height));
    }

    /**
     * 共通類題情報一覧をテーブルに設定します。
     *
     * システム区分とコード区分が設定済みであることが前提条件です。
     *
     * @param kaisyocd 会場コード
     * @param codeCd 入力欄作成に使用するコードCd
     * @param isFindHKywkg 共通類題情報を取得するフラグ
     * @throws IllegalArgumentException コンストラクタで一意キーが適正に設定されていない場合
     */
    public void buildList(String kaisyocd, String codeCd, boolean isFindHKywkg) throws IllegalArgumentException {
        // 会場コードを設定する
        setKaisyocd(kaisyocd);
        // 実務共通処理
        buildList(codeCd, isFindHKywkg);
    }

    /**
     * 共通類題情報一覧をテーブルに設定します。
     *
     * コードＣＤと会場コードが未設定場合設定できません。
     *
     * @param codeCd 入力欄作成に使用するコードCd
     * @param isFindHKywkg 共通類題情報を取得するフラグ
     * @throws IllegalArgumentException コンストラクタで一意キーが適正に設定されていない場合
     */
    public void buildList(String codeCd, boolean isFindHKywkg) throws IllegalArgumentException {
        //一意キーの値が設定されていなければテーブル作成ができない
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");
        // Each key is checked in turn, and the first failed assertion stops the build. systemkn
        // must be a member of the SYSTEM kubun category.
        Assert.isTrue(KubunCommonCategory.SYSTEM.containsKubun(systemkn), "systemknに不正な値が設定されています");
        Assert.notNull(codsbtkn, "codsbtknにnullを指定することはできません");
        // codsbtkn must be a member of the hojin CODSBTKN category.
        Assert.isTrue(KubunHojinCategory.CODSBTKN.containsKubun(codsbtkn), "codsbtknに不正な値が設定されています");
        // Unlike the two checks above, an empty string is also rejected here and for codeCd.
        Assert.notEmpty(kaisyocd, "kaisyocdにnullまたは空文字指定することはできません");
        Assert.notEmpty(codeCd, "codeCdにnullまたは空文字を指定することはできません");

        // DBから既存の共通類題情報を取得する
        hkywkgMap.clear();
        // The map was cleared just above, even when isFindHKywkg is false. In that case every row
        // becomes new, and any row given an operatkn is later sent as a create.
        if (isFindHKywkg) {
            // 共通類題情報取得条件を作成する
            HKywkg hkywkg = new HKywkg();
            // 一意キーと一覧選択項目を設定
            hkywkg.setSystemkn(systemkn);
            hkywkg.setCodsbtkn(codsbtkn);
            hkywkg.setKaisyocd(kaisyocd);
            hkywkg.setCodeCd(codeCd);

            // 共通類題情報を取得する
            List<HKywkg> hkywkgList = getHKywkgAppService().findHKywkgList(hkywkg);
            // Records are keyed by yakuwacd. If two fetched records share a role code, the later
            // one replaces the earlier.
            for (HKywkg data : hkywkgList) {
                hkywkgMap.put(data.getYakuwacd(), data);
            }
        }
        // 共通類題情報マップとコード一覧から画面に表示するリストを組み立てる
        List<HKywkg> mergeList = new ArrayList<>();
        // The rows follow the order of the role code list, one per code. Fetched records whose
        // role code is not in the list stay in the map but get no row.
        for (Code code : yakuwacdList) {
            // The role code is the code number of the Code entry, and it must match
            // HKywkg.getYakuwacd for the fetched record to be found.
            String yakuwacd = code.getComp_id().getCodeNo();
            HKywkg hkywkg = null;
            if (hkywkgMap.containsKey(yakuwacd)) {
                // 既存の共通類題情報があればそのコピーを使用する
                hkywkg = new HKywkg();
                // The row shows a new bean filled from the fetched record, while the map entry
                // itself remains the baseline that mapping compares operatkn against.
                PropertyUtil.copyProperty(hkywkg, hkywkgMap.get(yakuwacd));
            } else {
                // 新規共通類題情報を作成する
                hkywkg = createNewRowData(codeCd, yakuwacd);
            }
            // The list always has exactly as many rows as yakuwacdList has codes, whether or not
            // anything was fetched.
            mergeList.add(hkywkg);
        }
        // 変更をチェック用に設定する
        checker = new BeanListStateChangedChecker<>(mergeList);
        // テーブル構成を再設定する
        initializeHKywkgListTable();
        // テーブルにリストを表示する
        getHKywkgListTable().setDataList(mergeList);
    }

    /**
     * Request types other than HKywkgUpdateRequest pass through unchanged.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        if (request instanceof HKywkgUpdateRequest) {
            mappingUpdateHKywkgToUpdateRequest((HKywkgUpdateRequest) request);
        }
        return request;
    }

    /**
     * 共通類題情報の作成・更新・削除リストを抽出しUpdateHKywkgRequestに設定します。
     *
     * @param request 共通類題情報変更Request
     */
    public void mappingUpdateHKywkgToUpdateRequest(HKywkgUpdateRequest request) {
        // The lists are built fresh on each call from the committed table rows.
        List<HKywkg> createList = new ArrayList<>();
        List<HKywkg> updateList = new ArrayList<>();
        List<HKywkg> deleteList = new ArrayList<>();

        // 連動判断
        for (HKywkg data : getPresentList()) {
            // The row's role code is looked up in the fetched map to decide whether the row is new
            // or stored.
            String yakuwacd = data.getYakuwacd();

            // 画面情報をチェック
            if (!hkywkgMap.containsKey(yakuwacd)) {
                // 類題出題が設定された場合のみ作成リストに追加
                if (StringUtil.notEmpty(data.getOperatkn())) {
                    // A new row is sent only if a value was picked. For example, a role with no
                    // stored record and operatkn "1" becomes a create, while one left blank is
                    // dropped.
                    createList.add(data);
                }

            } else {
                // ＤＢ情報の類題出題を取得
                String orgOperatkn = hkywkgMap.get(yakuwacd).getOperatkn();

                // For a stored record with operatkn "1": a shown "2" becomes an update, a shown
                // "1" produces nothing, and a blank value becomes a delete. If the stored value is
                // null, any picked value counts as an update because equals(null) is false.
                if (StringUtil.notEmpty(data.getOperatkn())) {
                    // 変更が発生した場合のみ更新リストに追加
                    if (!data.getOperatkn().equals(orgOperatkn)) {
                        updateList.add(data);
                    }

                } else {
                    // 未設定の情報は削除リストに追加
                    deleteList.add(data);
                }
            }
        }

        // 作成・更新・削除リストを設定する
        request.setCreateHKywkgList(createList);
        // All three lists are set even when empty.
        request.setUpdateHKywkgList(updateList);
        request.setDeleteHKywkgList(deleteList);
    }

    /**
     * Before the first buildList, or after clear, checker is the null checker from getNull.
     */
    @Override
    public boolean isChanged() {
        // 毎回内容のみの比較となる
        return checker.isChanged(getPresentList());
    }

    @Override
    public void clear() {
        // The table is reset and the checker reverts to the null checker, so isChanged no longer
        // compares against the last build.
        super.clear();
        // テーブルを再初期化させる
        initializeHKywkgListTable();
        // チェッカーを再設定
        checker = BeanListStateChangedChecker.getNull();
    }

    /**
     * 新規共通類題情報を作成します。
     *
     * 一意キーと選択項目値を設定するだけ。
     *
     * @param codeCd コードCd
     * @param yakuwacd 役割コード
     * @return 新規共通類題情報
     */
    protected HKywkg createNewRowData(String codeCd, String yakuwacd) {
        // operatkn is left unset, so the row starts blank and yields no create unless the user
        // picks a value.
        HKywkg hkywkg = new HKywkg();
        // 一意キーと選択項目を設定する
        hkywkg.setSystemkn(systemkn);
        hkywkg.setCodsbtkn(codsbtkn);
        hkywkg.setKaisyocd(kaisyocd);
        hkywkg.setCodeCd(codeCd);
        hkywkg.setYakuwacd(yakuwacd);
        return hkywkg;
    }

    /**
     * 共通類題情報一覧テーブルを初期化（各種プロパティを再適用する）します。
     */
    protected void initializeHKywkgListTable() {
        // カラム幅
        getHKywkgListTable().setColumnWidth(TABLE_COLS_WIDTH);
    }

    /**
     * 画面に表示している共通類題情報一覧を取得します。
     *
     * @return 共通類題情報一覧
     */
    @SuppressWarnings("unchecked")
    protected List<HKywkg> getPresentList() {
        // インライン編集をコミット（コミットなしだと編集中のデータは反映されない
        getHKywkgListTable().commit();
        // The data list is read only after commit so that a cell still being edited is included.
        return getHKywkgListTable().getDataList();
    }

    /**
     * 共通類題情報用アプリケーションサービスを返します。
     *
     * @return 共通類題情報用アプリケーションサービス
     */
    protected HKywkgAppService getHKywkgAppService() {
        // The service is looked up in the registry on every call, not cached.
        return (HKywkgAppService) ApplicationServiceRegistry.getServiceObject(HKywkgAppService.class);
    }
}
