/*
 * Lets a user view and edit a student's extracurricular activity records (Katgk) in a table where
 * each row has a select button, a group detail button and a role list button. mappingFromResponse
 * loads the records from a Gakse and fetches each record's role list through the application
 * service. It then sorts the records and snapshots both levels for change detection. Additions and
 * edits go through modal dialogs, after which dispKatgk re-sorts katgkList and hands it to the
 * table again. mappingToRequest writes copies back into the Gakse, and isChanged reads checkers
 * created only by mappingFromResponse, so that method must run first.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Katgk;
import com.belnonex.campus.domain.Katyk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.gakse.common.app.GakseKtgkAppService;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 学生の課外活動情報をハンドリングするためのパネルです.<br>
 */
public class GakseKatgkPanel extends AbstractKojinPanel implements CListSelectedListener {
    /**
     * ロガーです.
     */
    private static final Logger logger = Logger.getLogger(GakseKatgkPanel.class);

    /**
     * シリアルバージョン ID です.
     */
    private static final long serialVersionUID = 7791314290323598171L;

    /**
     * 一覧の各列幅の定義です.
     */
    private static final int[] KATGK_COL_SIZE = { 22, 100, 80, 80, 80, 600 };

    /**
     * 参照列カラムです.
     */
    private static final int REFFER_COL_COLUMN = 0;

    /**
     * 団体列カラムです.
     */
    private static final int DANTAI_COL_COLUMN = 1;

    /**
     * 役職列カラムです.
     */
    private static final int YAKSYOK_COL_COLUMN = 2;

    /**
     * 一時的に保持している課外活動のリストです.
     */
    protected List<Katgk> katgkList = new ArrayList<Katgk>();

    /**
     * 課外活動情報リストのスクロールペインです.
     */
    private CTableScrollPane katgkListScrollPane;

    /**
     * 課外活動情報リストのテーブルです.
     */
    private CListTable<Katgk> katgkListTable;

    /**
     * 新規作成ボタンです.
     */
    private CButton newKatgkButton;

    /**
     * 変更チェッカです.
     */
    private transient BeanListStateChangedChecker<Katgk> katgkStateChangedChecker;

    /**
     * 変更チェッカ(KatykList用)です.
     */
    private Map<Katgk, BeanListStateChangedChecker<Katyk>> katykStateChangedCheckerMap;

    /**
     * 項目No.です.<br>
     */
    private String itemNo;

    /**
     * 学生IDです.
     */
    private Integer gakseId;

    /**
     * 新しい GakseKatgkPanel のインスタンスを構築します.<br>
     */
    public GakseKatgkPanel() {
        initialize();
    }

    /**
     * GakseKatgkPanel にコンポーネントを追加します.<br>
     * 
     * @category 状態初期化処理
     */
    protected void initialize() {
        // this
        this.setLocation(new java.awt.Point(0, 0));
        this.setSize(new java.awt.Dimension(920, 194));
        this.setPreferredSize(new java.awt.Dimension(920, 194));

        // ボタン群
        this.add(getNewKatgkButton(), null);
        // Getting the scroll pane also creates the table through getKatgkListTable, so every
        // column, column width and listener exists once this line returns.
        this.add(getKatgkListScrollPane(), null);
    }

    /**
     * 課外活動情報リストのスクロールペインを内包する CTableScrollPane のインスタンスを返します.<br>
     * 
     * @return 課外活動情報リストのスクロールペイン
     */
    protected CTableScrollPane getKatgkListScrollPane() {
        // Created on the first call and reused afterwards, so the position and size set here apply
        // only once.
        if (katgkListScrollPane == null) {
            katgkListScrollPane = new CTableScrollPane();
            katgkListScrollPane.setLocation(new java.awt.Point(8, 48));
            katgkListScrollPane.setSize(new java.awt.Dimension(902, 137));
            katgkListScrollPane.setViewportView(getKatgkListTable());
        }
        return katgkListScrollPane;
    }

    /**
     * 課外活動情報リストのテーブルを内包する CListTable のインスタンスを返します.<br>
     * 
     * @return 課外活動情報リストのテーブル
     */
    protected CListTable<Katgk> getKatgkListTable() {
        // Built on the first call only; columns are added in display order, and that order must
        // stay in line with KATGK_COL_SIZE and the three column index constants.
        if (katgkListTable == null) {
            katgkListTable = new CListTable<Katgk>();
            katgkListTable.setSize(new java.awt.Dimension(899, 80));
            katgkListTable.setEnabled(true);
            katgkListTable.setOpaque(true);
            katgkListTable.setRequestFocusEnabled(true);
            katgkListTable.setColumnSelectionAllowed(false);
            katgkListTable.setShowGrid(true);
            katgkListTable.setShowHorizontalLines(true);
            katgkListTable.setShowVerticalLines(true);
            katgkListTable.setCellSelectionEnabled(false);
            katgkListTable.setRowSelectionAllowed(true);
            katgkListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            // Columns keep the widths set in initTable instead of being stretched to fill the
            // viewport.
            katgkListTable.setAutoResizeColumnWidth(false);

            // [参照列]選択ボタン
            katgkListTable.addSelectButton("", "select", new CListSelectedListener[]{GakseKatgkPanel.this});
            // [団体]活動団体詳細ボタンの生成
            katgkListTable.addInputItem("", "", new InputComponentCreator<Katgk>() {
                // The table calls this creator for each row, so every row gets its own group
                // detail button bound to that row's Katgk; clicks on the first column's select
                // button are reported to selected on this panel.
                @Override
                public JComponent create(int row, String propertyName, ItemPropertyOperator operator, final Katgk data) {
                    return createKatdnDetailButton(data);
                }
            });
            // [役職]活動役職ボタンの生成
            katgkListTable.addInputItem("", "", new InputComponentCreator<Katgk>() {
                // Same per-row pattern as the group column, producing the role list button for the
                // row's Katgk.
                @Override
                public JComponent create(int row, String propertyName, ItemPropertyOperator operator, final Katgk data) {
                    return createKatykButton(data);
                }
            });
            // [入部]日付アイテム
            katgkListTable.addDateItem(MessageManager.getMessage("gksegksu.label.nyubuDy"),
                    "nyubuDy",
                    DateUtil.EraType.CHRISTIAN_ERA);
            // [退部]日付アイテム
            katgkListTable.addDateItem(MessageManager.getMessage("gksegksu.label.taibuDy"),
                    "taibuDy",
                    DateUtil.EraType.CHRISTIAN_ERA);
            // [活動名]アイテム
            katgkListTable.addItem(MessageManager.getMessage("gksegksu.label.katnamR"), "katdn.katnamR");
            // テーブルの初期化
            initTable();
            // [ダブルクリックリスナー]一覧DClickListenerの追加
            katgkListTable.addListDClickListener(this);
            // ソート不可の列を指定します
            katgkListTable.setDisableSortColumn(REFFER_COL_COLUMN);
            // Columns 0 to 2 hold buttons rather than values, so sorting by them is turned off;
            // the date and name columns stay sortable.
            katgkListTable.setDisableSortColumn(DANTAI_COL_COLUMN);
            katgkListTable.setDisableSortColumn(YAKSYOK_COL_COLUMN);
        }
        return katgkListTable;
    }

    /**
     * 新規作成ボタンを内包する CButton のインスタンスを返します.<br>
     * 
     * @return 新規作成ボタン
     */
    protected CButton getNewKatgkButton() {
        // Created lazily, with the click listener attached once here so that each click runs
        // newKatgkAction.
        if (newKatgkButton == null) {
            newKatgkButton = new CButton();
            newKatgkButton.setLocation(new java.awt.Point(760, 15));
            newKatgkButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE); // ボタンカテゴリを設定：新規作成
            newKatgkButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    newKatgkAction();
                }
            });
        }
        return newKatgkButton;
    }

    /**
     * 新規作成ボタンがクリックされた時の処理を行います.<br>
     */
    protected void newKatgkAction() {
        // 新規の課外活動情報の登録
        Frame parent = SwingUtil.getParentFrame(this);
        // The no-argument dialog form starts a blank record, unlike the update path, which passes
        // the existing Katgk.
        GakseKatgkNewKatgkDialog dialog = null;
        dialog = new GakseKatgkNewKatgkDialog(parent);

        // 追加可否判定
        if (!dialog.canAddNewKatdn()) {
            // When the dialog reports that no group can be added, earlier messages are cleared so
            // that the error dialog shows only the warnKatdnD message.
            getMessageViewer().clear();
            // 追加不可のエラーメッセージを表示
            addErrorMessage( this, "gksegksu.msg.warnKatdnD" );
            // 表示
            SwingUtil.showErrorInfoDialog( this );
            // Returns before the dialog is shown and before dispKatgk, leaving the list and the
            // table untouched.
            return;
        }

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        // The dialog is modal, so this call blocks until it closes, and the lines below read its
        // final state.
        dialog.setVisible(true);

        dialog.getDeleteButton().setVisible(false);

        // キャンセルされなかった場合
        if (!dialog.isCancelFlg()) {
            // 入力データを取得してテーブルを更新
            Katgk data = dialog.getKatgk();

            // 学生ID、通し番号はここで設定
            data.getComp_id().setGakseId(getGakseId());
            // The sequence number is computed from katgkList before the new record is added, so it
            // is one above the largest existing number: for example 8 when the rows hold 3 and 7.
            data.getComp_id().setNtbrrkno(getNextNtbrrkno());

            // The new row goes into the table; dispKatgk below then re-sorts katgkList and sets it
            // as the table's data.
            getKatgkListTable().addData(data);
        }

        // 課外活動の表示処理
        dispKatgk();
    }

    /**
     * 団体 表示ボタンを生成し、取得します.<br>
     * 
     * @param katgk 課外活動情報
     * @return 団体用表示ボタン
     */
    protected CButton createKatdnDetailButton(final Katgk katgk) {
        // Each call makes a new 100 by 18 button; the listener captures the given Katgk, so a
        // click opens the group dialog for that row only.
        CButton button = new CButton();
        button.setSize(new Dimension(100, 18));
        button.setPreferredSize(new Dimension(100, 18));
        button.setMessage("gksegksu.label.katdn");
        button.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                viewKatdnDetailDialog(katgk);
            }
        });
        return button;
    }

    /**
     * 活動役職リスト表示ボタンを生成し、取得します.<br>
     * 
     * @param katgk 課外活動情報
     * @return 活動役職リスト表示ボタン
     */
    protected CButton createKatykButton(final Katgk katgk) {
        // Works like the group button but is 80 wide, matching the role column width, and opens
        // the role list dialog for the captured Katgk.
        CButton button = new CButton();
        button.setSize(new Dimension(80, 18));
        button.setPreferredSize(new Dimension(80, 18));
        button.setMessage("gksegksu.label.katyk");
        button.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                viewKatykListDialog(katgk);
            }
        });
        return button;
    }

    /**
     * 一覧テーブルの初期化を行います.<br>
     */
    protected void initTable() {
        // 初期化
        getKatgkListTable().clear();
        // Clearing the table and setting a null data list leaves it empty until records are
        // loaded.
        getKatgkListTable().setDataList(null);
        // カラム幅の指定
        for (int i = 0; i < KATGK_COL_SIZE.length; i++) {
            // Widths are applied by index to the first six columns, so this must run after all six
            // columns have been added; with fewer columns getColumn would throw.
            getKatgkListTable().getColumnModel().getColumn(i).setPreferredWidth(KATGK_COL_SIZE[i]);
        }
    }

    /**
     * <p>
     * クリックされた課外活動情報の更新を行います.<br>
     * </p>
     */
    protected void constructUpdateDialog(Katgk katgk) {
        // ダイアログを開く
        Frame parent = SwingUtil.getParentFrame(this);
        GakseKatgkNewKatgkDialog dialog = null;
        // The dialog edits this row's Katgk, and setDisplayEnabled below passes isTabEnabled so
        // the dialog follows the tab's editable state.
        dialog = new GakseKatgkNewKatgkDialog(katgk, parent);

        // 画面表示のactivation/inActivationを行う
        dialog.setDisplayEnabled(isTabEnabled());
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // 削除された場合
        if (dialog.isDeleteFlg()) {
            // Only the delete outcome is acted on here; any other change made in the dialog is
            // followed only by the re-sort in dispKatgk, which matters when the entry date
            // changed.
            getKatgkListTable().removeData(katgk);
        }

        // 課外活動の表示処理
        dispKatgk();
    }

    /**
     * 選択された活動団体詳細ダイアログを開きます.<br>
     */
    protected void viewKatdnDetailDialog(Katgk katgk) {
        Frame parent = SwingUtil.getParentFrame(this);
        // Opens a view of the row's group; unlike the role dialog, it is given no enabled state,
        // and nothing is refreshed after it closes.
        GakseKatgkKatdnDialog dialog = new GakseKatgkKatdnDialog(katgk, parent);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
    }

    /**
     * 選択された活動役職リストダイアログを開きます.<br>
     * 
     * @category 選択処理
     */
    protected void viewKatykListDialog(Katgk katgk) {
        Frame parent = SwingUtil.getParentFrame(this);
        // The role dialog receives the row's Katgk and the tab's enabled state; role changes left
        // in that Katgk's katyks set are picked up later by isChanged.
        GakseKatgkKatykListDialog dialog = new GakseKatgkKatykListDialog(katgk, parent);
        // 画面表示のactivation/inActivationを行う
        dialog.setDisplayEnabled(isTabEnabled());
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
    }

    /**
     * 項目Noを取得します.<br>
     * 
     * @return 項目No.
     */
    @Override
    public String getItemNo() {
        return itemNo;
    }

    /**
     * 項目Noを設定します.<br>
     * 
     * @param itemNo 項目No.
     */
    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    /**
     * 画面に表示されたデータをリクエストオブジェクトに保持させます.<br>
     * 
     * @param <T> リクエストオブジェクトのクラスタイプ
     * @param request リクエストオブジェクト
     * @return 保持させたリクエストオブジェクト
     * @throws IllegalArgumentException 引数 request に null を指定した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException  {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // 学生オブジェクトであるか判定
        if (!(request instanceof Gakse)) {
            logger.debug("リクエストオブジェクトが学生ではありません");
            // IllegalStateExceptionを返す
            Assert.state(false);
        }
        // Past the type check the object is a Gakse, and the same instance is returned after its
        // record set is rebuilt.
        Gakse gakse = (Gakse) request;

        // 既存の課外活動情報Setを取得します。
        Set<Katgk> katgkSet = gakse.getKatgks();
        if (katgkSet == null) {
            // A missing set is replaced by a new one, which setKatgks below attaches to the Gakse.
            katgkSet = new HashSet<Katgk>();
        }
        // Setの中身をいったん全部クリアします。
        katgkSet.clear();
        // Setの中身を画面にある活動情報リストで再作成します。
        for (int i = 0; i < getKatgkList().size(); i++) {
            // Each screen record is copied into a new Katgk, so the Gakse receives new instances
            // rather than the objects held in katgkList.
            Katgk katgk = new Katgk();
            try {
                PropertyUtil.copyProperty(katgk, getKatgkList().get(i));
            } catch (Exception e) {
                // A failed copy is logged and the loop continues; the Katgk is still added below
                // with whatever properties were copied.
                logger.fatal(e, "課外活動プロパティのコピー処理で異常が発生しました");
            }
            katgkSet.add(katgk);
        }
        gakse.setKatgks(katgkSet);
        return request;
    }

    /**
     * レスポンスオブジェクトの値を画面に反映させます.<br>
     * 
     * @param <T> レスポンスオブジェクトのクラスタイプ
     * @param response レスポンスオブジェクト
     * @return 値を扱ったレスポンスオブジェクト
     * @throws IllegalArgumentException 引数 response に null を指定した場合
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullを指定することはできません");
        // 学生オブジェクトであるか判定
        if (!(response instanceof Gakse)) {
            logger.debug("リクエストオブジェクトが学生ではありません");
            // IllegalStateExceptionを返す
            Assert.state(false);
        }
        Gakse gakse = (Gakse)response;

        // 既存の課外活動情報Setを取得します。
        Set<Katgk> katgkSet = gakse.getKatgks();
        // With no records, the list is reset to a new empty one, so no records from a previously
        // loaded student remain.
        if (katgkSet == null) {
            // listの中身も初期化します
            setKatgkList(new ArrayList<Katgk>());
        } else {
            // 活動役職リストを検索して設定
            for (Katgk katgk : katgkSet) {
                // Each record's role set is replaced by a fresh lookup from the application
                // service, one call per record, so roles come from the service rather than from
                // the response.
                katgk.setKatyks(new HashSet<Katyk>(findKatykList(katgk)));
            }
            // listの中身も初期化します
            setKatgkList(new ArrayList<Katgk>(katgkSet));
        }

        setGakseId(gakse.getGakseId());

        // 変更チェック部分
        katgkStateChangedChecker = new BeanListStateChangedChecker<Katgk>(getKatgkList());

        // After the record-level checker above snapshots the sorted list, one role checker per
        // record is keyed by the Katgk instance and snapshots its roles sorted by group code;
        // records added later get no entry here.
        katykStateChangedCheckerMap = new HashMap<Katgk, BeanListStateChangedChecker<Katyk>>();
        for (Katgk katgk : getKatgkList()) {
            BeanListStateChangedChecker<Katyk> checker = new BeanListStateChangedChecker<Katyk>();
            checker.setBeforeBeanList(getKatykListForStateChangeChecker(katgk));
            katykStateChangedCheckerMap.put(katgk, checker);
        }

        // Pushes the loaded and sorted list into the table.
        dispKatgk();
        return response;
    }

    /**
     * 変更チェックに必要な活動役職リストを作成して返します.<br>
     * 
     * @param katgk 変更対象課外活動情報
     * @return 指定課外活動情報の活動役職リスト
     */
    protected List<Katyk> getKatykListForStateChangeChecker(Katgk katgk) {
        // [nullチェック]KatgkのKatykSetがnullでない場合
        if (katgk.getKatyks() != null) {
            // Sorted by comp_id.katdancd so that the snapshot and the current list compare in the
            // same order, whatever the set's iteration order.
            List<Katyk> katykList = new ArrayList<Katyk>(katgk.getKatyks());
            // ソートを行う
            Collections.sort(katykList, new BeanComparator("comp_id.katdancd"));
            return katykList;
        } else {
            // A null role set compares as an empty list.
            return new ArrayList<Katyk>();
        }
    }

    /**
     * 状態の変更の有無を返します.<br>
     * 
     * @return 状態の変更ある場合は true, ない場合は false
     */
    public boolean isChanged() {
        // Roles are checked first for each record captured at load time; the first changed one
        // returns true without checking the rest.
        for (Map.Entry<Katgk, BeanListStateChangedChecker<Katyk>> entry : katykStateChangedCheckerMap.entrySet()) {
            if (entry.getValue().isChanged(getKatykListForStateChangeChecker(entry.getKey()))) {
                return true;
            }
        }
        // Otherwise the result comes from comparing the current record list with the load-time
        // snapshot; both checkers are null until mappingFromResponse has run.
        return katgkStateChangedChecker.isChanged(getKatgkList());

    }

    // ---------- CListSelectedListener ----------
    /**
     * <p>
     * 選択された課外活動の更新ダイアログを開きます.<br>
     * </p>
     */
    public void selected(CListSelectedEvent e) {
        // 課外活動情報の更新ダイアログを開く
        constructUpdateDialog((Katgk) e.getSource());
    }

    /**
     * 課外活動リストをソートして一覧にセットします.<br>
     * 
     * @category 表示処理
     */
    protected void dispKatgk() {
        // 課外活動リスト構築
        sortKatgkList();
        // The table is given katgkList itself after sorting, so rows appear in the comparator's
        // order.
        getKatgkListTable().setDataList(getKatgkList());
    }

    /**
     * 課外活動リストをソートします。<br>
     * 以下の優先順位でソートをかけます。<br>
     * (1)入部日の降順 (2)団体の昇順 (3)通し番号の降順<br>
     */
    protected void sortKatgkList() {
        // ソートをかける
        Collections.sort(getKatgkList(), new Comparator<Katgk>() {
            // Orders by entry date newest first, then group code ascending, then sequence number
            // descending; for example, two records with the same date and group numbered 2 and 5
            // are listed 5 before 2.
            @Override
            public int compare(Katgk o1, Katgk o2) {
                // 入部日がnullの場合は最古の日付として扱う
                Date nyubuDy1 = (Date) ValueUtil.convertWhenNull(o1.getNyubuDy(), new Date(0));
                // A null entry date becomes the 1970 epoch, so records without a date sort after
                // every record dated later than that.
                Date nyubuDy2 = (Date) ValueUtil.convertWhenNull(o2.getNyubuDy(), new Date(0));
                //  入部日の同一性確認
                if (nyubuDy2.compareTo(nyubuDy1) != 0) {
                    return nyubuDy2.compareTo(nyubuDy1);
                }
                // 団体の同一性確認
                String katdancd1 = o1.getComp_id().getKatdancd();
                String katdancd2 = o2.getComp_id().getKatdancd();
                // Group codes compare as plain strings, so code 10 sorts before code 9.
                if (katdancd1.compareTo(katdancd2) != 0) {
                    return katdancd1.compareTo(katdancd2);
                }
                // 通し番号の降順
                Integer ntbrrkno1 = o1.getComp_id().getNtbrrkno();
                Integer ntbrrkno2 = o2.getComp_id().getNtbrrkno();
                // The arguments are swapped to give descending order.
                return ntbrrkno2.compareTo(ntbrrkno1);
            }
        });
    }

    /**
     * 課外活動情報リストを取得します.<br>
     * 
     * @category 初期化処理
     * @return 課外活動情報リスト
     */
    protected List<Katgk> getKatgkList() {
        return katgkList;
    }

    /**
     * 課外活動情報リストを設定します.<br>
     * 
     * @category 初期化処理
     * @param katgkList 課外活動情報リスト
     */
    protected void setKatgkList(List<Katgk> katgkList) {
        // Every list set here is sorted at once, so katgkList is already in display order before
        // dispKatgk runs.
        this.katgkList = katgkList;
        // ソート処理
        sortKatgkList();
    }

    /**
     * 学生IDを取得します.<br>
     * 
     * @return 学生ID
     */
    public Integer getGakseId() {
        return gakseId;
    }

    /**
     * 学生IDを設定します.<br>
     * 
     * @param gakseId 学生ID
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * 次に設定する通し番号を取得します。<br>
     * 
     * @return 次に設定する通し番号
     */
    protected Integer getNextNtbrrkno() {
        // ここで、次に設定する通し番号を取得
        int next = 0;
        List<Katgk> list = getKatgkList();
        for (Katgk rec : list) {
            next = Math.max(next, rec.getComp_id().getNtbrrkno().intValue());
        }
        // Takes the largest sequence number in katgkList and adds one; an empty list gives 1, and
        // every record needs a non-null number.
        return next + 1;
    }

    /**
     * 検索処理を行います.<br>
     * 
     * @category 検索処理
     * @param katgk 検索条件
     * @return 取得されたデータ
     */
    protected List<Katyk> findKatykList(Katgk katgk) {
        // Roles are looked up by the record's composite key.
        return getGakseKtgkAppService().findKatykListByKatgkPK(katgk.getComp_id());
    }

    /**
     * 学生課外活動対応のアプリケーションサービスを返します.<br>
     * 
     * @return 学生課外活動対応アプリケーションサービス
     */
    protected GakseKtgkAppService getGakseKtgkAppService() {
        // The service is fetched from the registry on each call rather than cached.
        return (GakseKtgkAppService) ApplicationServiceRegistry.getServiceObject(GakseKtgkAppService.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void changeDisplayReference() {
        // In reference mode only the create button is hidden; rows still open their dialogs, which
        // are given isTabEnabled.
        SwingUtil.setVisibleToComponents(false, getNewKatgkButton());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        // The period overlap check is the only rule; its messages go to messageViewer, and any
        // overlap makes the panel invalid.
        if (!verifyKikanKatgkList(messageViewer)) {
            result = false;
        }

        return result;
    }

    /**
     * 無効な期間が指定されていないか確認します.<br>
     * <ul>
     * <li>期間は同一団体内において、期間が重なっていないか確認します。
     * </ul>
     * 
     * @param messageViewer メッセージ表示対象
     * @return 問題が存在する場合は false, 存在しない場合は true が返却されます.
     */
    protected boolean verifyKikanKatgkList(MessageViewer messageViewer) {

        boolean result = true;

        // Checks each unordered pair of table rows once, with j starting at i + 1, reading the
        // table's data list rather than katgkList.
        if (getKatgkListTable().getDataList().size() > 1) {
            for (int i = 0; i < getKatgkListTable().getDataList().size(); i++) {
                Katgk katgk1 = (Katgk) getKatgkListTable().getData(i);
                for (int j = i + 1; j < getKatgkListTable().getDataList().size(); j++) {
                    Katgk katgk2 = (Katgk) getKatgkListTable().getData(j);

                    // Two rows of the same group overlap when each one's entry date is not after
                    // the other's leave date; for example, April 2020 to March 2021 and January
                    // 2021 with no leave date overlap, because the missing leave date counts as
                    // the maximum date.
                    if (katgk1.getComp_id().getKatdancd().equals(katgk2.getComp_id().getKatdancd())
                            // 入部日 <= ターゲットの退部日 かつ 退部日 >= ターゲットの入部日 が同時にTrueの場合に、期間重複と判断します。
                            && DateUtil.compareTo(convertNullToMinimumDate(katgk1.getNyubuDy()), convertNullToMaximumDate(katgk2
                                    .getTaibuDy()))
                            && DateUtil.compareTo(convertNullToMinimumDate(katgk2.getNyubuDy()), convertNullToMaximumDate(katgk1
                                    .getTaibuDy()))) {
                        // 期間重複のエラーメッセージ
                        MessageUtil.addErrorMessage(messageViewer, null, MessageManager.getMessage("gksegksu.msg.errorkikan",
                                katgk2.getKatdn().getKatnamR()));
                        // Every overlapping pair adds its own message, named after the second
                        // row's group, so three mutually overlapping rows give three messages.
                        result = false;
                    }
                }
            }
        }
        return result;
    }

    /**
     * 日付が null の場合に、最小値を設定します.
     * 
     * @param date 判定対象
     * @return 値
     */
    protected Date convertNullToMinimumDate(Date date) {
        // A missing entry date stands for DateUtil's minimum date, so the period reaches back
        // without limit.
        if (date == null) {
            return DateUtil.getMinimumDate();
        }
        return date;
    }

    /**
     * 日付が null の場合に、最大値を設定します.
     * 
     * @param date 判定対象
     * @return 値
     */
    protected Date convertNullToMaximumDate(Date date) {
        // A missing leave date stands for DateUtil's maximum date, making the period open-ended.
        if (date == null) {
            return DateUtil.getMaximumDate();
        }
        return date;
    }
}
