/*
 * Shows the lecture list for one lottery request and lets the user check lectures, then run or
 * cancel the lottery for them through RisyTyuuAppService, after which the list is reloaded.
 * initialize builds the header, the mode radio buttons, the table and the buttons, each created
 * lazily by its getter. initFindConditionPanel stores the request and fills the header labels, and
 * it must run before execTyusn because that request goes to every service call. setKougiList sets
 * the kougiList field and the table rows together, so the checkbox in column 0 of row i stands for
 * kougiList.get(i); getSelectedKougiList and getCheckflgOnRows rely on this.
 */
package com.belnonex.campus.system.kyomu.risy.tyuu.ui.swing;

import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenDisplayPanel;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tyuu.app.RisyTyuuAppService;
import com.belnonex.campus.system.kyomu.risy.tyuu.bean.RisyTyuuDisplayBean;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

/**
 * 履修抽選を行い、抽選結果を求めるパネルです。
 */
public class RisyTyuuTyusnPanel
    extends CPanel
    implements StateVerifiable, MessageViewerSettable, ResponseMapper {

    /**
     * デフォルトシリアルバージョンをシリアルバージョンに指定しています。
     */
    private static final long serialVersionUID = 5655458524790952688L;

    /**
     * ロガーです。
     */
    private static final Logger logger = Logger.getLogger(RisyTyuuTyusnPanel.class);

    /** ***
     * 履修対象チェックボックスの列インデックスです。
     */
    private static final int COL_INDEX_TAISYOU = 0;

    /** ***
     * 履修対象の列の幅を、表すダミー値です。
     */
    private static final int COL_WIDTH_TAISYOU = 20;

    /** ***
     * 講義コードの列の幅を、表すダミー値です。
     */
    private static final int COL_WIDTH_KOUGICD = 90;

    /** ***
     * 科目名の列の幅を、表すダミー値です。
     */
    private static final int COL_WIDTH_RSUNAM = 150;

    /** ***
     * 講義担当者の列の幅を、表すダミー値です。
     */
    private static final int COL_WIDTH_SSKTANTO = 111 + 10;

    /** ***
     * 定員の列の幅を、表すダミー値です。
     */
    private static final int COL_WIDTH_TEIIN = 60 + 15;

    /** ***
     * 希望_1次の列の幅を、表すダミー値です。
     */
    private static final int COL_WIDTH_KIBOU_1JI = 95;

    /** ***
     * 当選_1次の列の幅を、表すダミー値です。
     */
    private static final int COL_WIDTH_TOUSEN_1JI = 95;

    /** ***
     * 希望_2次の列の幅を、表すダミー値です。
     */
    private static final int COL_WIDTH_KIBOU_2JI = 95;

    /** ***
     * 当選_2次の列の幅を、表すダミー値です。
     */
    private static final int COL_WIDTH_TOUSEN_2JI = 95;

    /** ***
     * 残数の列の幅を、表すダミー値です。
     */
    private static final int COL_WIDTH_ZANSU = 60;

    /**
     * 列幅の集合をあらわします。
     */
    private static final int[] COLSIZE = {
        COL_WIDTH_TAISYOU,
        COL_WIDTH_KOUGICD,
        COL_WIDTH_RSUNAM,
        COL_WIDTH_SSKTANTO,
        COL_WIDTH_TEIIN,
        COL_WIDTH_KIBOU_1JI,
        COL_WIDTH_TOUSEN_1JI,
        COL_WIDTH_KIBOU_2JI,
        COL_WIDTH_TOUSEN_2JI,
        COL_WIDTH_ZANSU,
    };

    /**
     * 検索条件パネルです。
     */
    private CPanel searchConditionPanel;

    /**
     * 履修年
     */
    private RisyunenDisplayPanel risyunenPanel;

    /**
     * 募集区分ラベルです。
     */
    private CItemLabel bosyuknItemLabel;

    /**
     * 募集区分を表示するラベルです。
     */
    private CLabel bosyuknLabel;

    /**
     * 開講区分ラベルです。
     */
    private CItemLabel kaikoKnItemLabel;

    /**
     * 開講区分を表示するラベルです。
     */
    private CLabel kaikoKnLabel;

    /** ***
     * パネル 処理区分 です。
     */
    private CPanel syorikubunPanel;

    /** ***
     * 処理区分のコンポーネントをグループ化するためのパネルです。
     */
    private ExclusiveButtonGroupPanel syorikubunBGPanel;

    /** ***
     * 抽選実行のラジオボタンです。
     */
    private CRadioButton executeRadioButton;

    /** ***
     * 抽選取消のラジオボタンです。
     */
    private CRadioButton cancelRadioButton;

    /** ***
     * 対象チェックボックスです。
     */
    private CCheckBox taisyouCheckBox;

    /** ***
     * 講義一覧表示用のパネルです。
     */
    private CPanel kougiListPanel;

    /** ***
     * 講義一覧表示用スクロールペインです。
     */
    private JScrollPane kougiListScrollPane;

    /**
     * 講義一覧テーブルです。
     */
    private CListTable<RisyTyuuDisplayBean> kougiListTable;

    /**
     * 全チェックボタンです。
     */
    private CButton allCheckButton;

    /**
     * 全チェック解除ボタンです。
     */
    private CButton noCheckButton;

    /**
     * 実行ボタンです。
     */
    private CButton executeButton;

    /**
     * 講義一覧画面の講義一覧を格納します。実体はRisyTyuuDisplayBeanです。
     */
    private List<RisyTyuuDisplayBean> kougiList = new ArrayList<RisyTyuuDisplayBean>();

    /**
     * 抽選パネルの実行するにあたってのリクエスト引数を保持します。
     */
    private RisyTyusnRequest request;

    /**
     * コンストラクタ
     */
    public RisyTyuuTyusnPanel() {
        // Builds the whole component tree at once; the request field stays null until
        // initFindConditionPanel or setRequest is called.
        initialize();
    }

    /**
     * 初期化を行います。
     */
    protected void initialize() {
        // The children below are placed with fixed bounds and locations, so this 952x573 size
        // frames them, for example the buttons at y=514.
        this.setSize(new Dimension(952, 573));
        this.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        this.add(getSearchConditionPanel(), null);
        this.add(getSyorikubunPanel(), null);
        this.add(getKougiListPanel(), null);
        this.add(getAllCheckButton(), null);
        this.add(getNoCheckButton(), null);
        this.add(getExecuteButton(), null);

        // Binds the table to the current list, which is still empty here, so the table starts with
        // zero rows and no checkboxes.
        setKougiList(getKougiList());
        clear();
    }

    /**
     * 引数のリクエストにあるキーを用いて初期化します。
     *
     * @param request リクエスト引数
     */
    protected void initFindConditionPanel(RisyTyusnRequest request) {
        // リクエストの取得
        setRequest(request);

        // 履修年
        getRisyunenPanel().setRisyunen(request.getRisyunen());
        // Together with the year above, this fills the year/semester display from the request; a
        // null request fails at the first getter.
        getRisyunenPanel().setSemekikn(request.getSemekikn());

        // 開講区分
        getKaikokubunLabel().setText(KubunKyomuCategory.KAIKOKUBUN.getKubun(request.getKaikoKn()).getName());

        // 募集区分
        getBosyuknLabel().setText(KubunKyomuCategory.BOSYU.getKubun(request.getBosyukn()).getName());
    }

    /**
     * 実行ボタンの実装です。
     *
     * @return 実行ボタンを返します。
     */
    protected CButton getExecuteButton() {
        // Lazily created once, so the listener is registered only once no matter how often the
        // getter is called.
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setLocation(new Point(782, 514));
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    logger.info("抽選処理開始");
                    execTyusn();
                    logger.info("抽選処理終了");
                }
            });
        }
        return executeButton;
    }

    /**
     * 抽選処理を行うメソッドです。
     */
    protected void execTyusn() {
        // チェック
        getMessageViewer().clear();
        // verify clears the viewer again and adds a warning when no row is checked; nothing
        // reaches the service unless at least one lecture is checked.
        if (!verify(getMessageViewer())) {
            // エラーのハイライト
            SwingUtil.showErrorInfoDialog(RisyTyuuTyusnPanel.this);
            // Stops after showing the error dialog, so the mode branches and the success message
            // are skipped.
            return;
        }

        // The two radio buttons share one exclusive group with run preselected, so normally
        // exactly one of these branches is taken.
        if (getExecuteRadioButton().isSelected()) {

            // 抽選実行確認ダイアログ表示
            if (!(JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("risytyuu.msg.execute"),
                MessageManager.getMessage("risytyuu.title.execute"), JOptionPane.YES_NO_OPTION)
                == JOptionPane.YES_OPTION)) {
                // Answering No returns before any warning or service call, so nothing changes.
                return;
            }

            // 受講者数による抽選有無チェック
            checkJyukou(getSelectedKougiList());

            // 抽選処理
            try {
                // checkJyukou above only adds warnings for lectures with no capacity and does not
                // remove them, so every checked lecture is still sent here; the selection is
                // rebuilt from the checkboxes for this call.
                getRisyTyuuAppService().executeTyusen(getRequest(), getSelectedKougiList());
            } catch (StaleObjectStateException e) {
                // 排他エラーメッセージ表示
                SwingUtil.showExclusiveErrorDialog(RisyTyuuTyusnPanel.this);
                // A StaleObjectStateException means the data changed underneath; the panel shows
                // the exclusive-error dialog and returns without reloading the list.
                return;
            }

        } else if (getCancelRadioButton().isSelected()) {
            // 抽選取消チェック 既に履修が存在する場合はエラー
            List<String> errorKougicds = getRisyTyuuAppService().checkRisyu(getRequest(), getSelectedKougiList());
            // The service returns the lecture codes that already have enrollments; any code at all
            // blocks the whole cancel, and it is checked before the confirmation dialog so the
            // user is never asked to confirm a cancel that would be refused.
            if (errorKougicds.size() != 0) {
                // Cleared so that only the per-lecture errors from this check appear, one message
                // per returned code; for example, two codes produce two "existsrisyu" messages.
                getMessageViewer().clear();
                for (String kougicd : errorKougicds) {
                    addErrorMessage(RisyTyuuTyusnPanel.this, "risytyuu.msg.existsrisyu", new Object[] {kougicd });
                }
                SwingUtil.showErrorInfoDialog(RisyTyuuTyusnPanel.this);
                // Returning here skips the confirmation, the cancel call and the reload, so the
                // checkboxes keep their state.
                return;
            }

            // 抽選取消確認ダイアログ表示
            if (!(JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("risytyuu.msg.cancel"),
                MessageManager.getMessage("risytyuu.title.cancel"), JOptionPane.YES_NO_OPTION)
                == JOptionPane.YES_OPTION)) {
                // Declining the cancel confirmation leaves the data and the checkboxes as they
                // are.
                return;
            }

            // 抽選取消処理
            try {
                // Same exclusive-error handling as the run branch; the selection is again rebuilt
                // from the current checkboxes.
                getRisyTyuuAppService().cancelTyusn(getRequest(), getSelectedKougiList());
            } catch (StaleObjectStateException e) {
                // 排他エラーメッセージ表示
                SwingUtil.showExclusiveErrorDialog(RisyTyuuTyusnPanel.this);
                // On the exclusive error the list is not reloaded, so the table still shows the
                // earlier counts.
                return;
            }
        }

        // 成功メッセージ表示
        JOptionPane.showMessageDialog(this,
            MessageManager.getMessage("risytyuu.msg.result"));

        // 講義一覧を再取得して表示を更新
        setKougiList(getRisyTyuuAppService().getTyusnDisplayBeanList(request));
        // After the reload, setKougiList replaces the rows with new ones whose checkboxes are new
        // and unchecked, so the previous selection is not kept.
        getKougiListTable().repaint();

    }

    /**
     * 講義一覧の実装です。
     */
    @SuppressWarnings("unchecked")
    protected CListTable<RisyTyuuDisplayBean> getKougiListTable() {
        if (kougiListTable == null) {
            // Built from the raw type, which is why the method suppresses unchecked warnings; it
            // is created once and reused by every getter call.
            kougiListTable = new CListTable();
            kougiListTable.setLocation(new Point(1, 25));
            // With row and column selection disabled, a click only acts on the checkbox cell and
            // never highlights a row.
            kougiListTable.setRowSelectionAllowed(false);
            kougiListTable.setColumnSelectionAllowed(false);
            kougiListTable.setEnabled(true);
            kougiListTable.setRequestFocusEnabled(true);
            kougiListTable.setOpaque(true);
            kougiListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            kougiListTable.setShowGrid(true);
            kougiListTable.setShowHorizontalLines(true);
            kougiListTable.setShowVerticalLines(true);
            kougiListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Auto-resize is off so that the preferred widths from COLSIZE set below stay as they
            // are; the ten widths add up to 896 pixels inside the 914-pixel scroll pane.
            kougiListTable.setAutoResizeColumnWidth(false);
            // ヘッダークリック時の並び替え機能処理をOFFにする
            kougiListTable.setSortable(false);

            // 列の移動を禁止する
            kougiListTable.getTableHeader().setReorderingAllowed(false);
            // 各列のヘッダの高さを指定
            kougiListTable.getTableHeader().setPreferredSize(new Dimension(60, 25));

            // テーブルに表示するデータの項目定義を行う
            kougiListTable.addItem(
                "", new SelectCheckBoxOperator<RisyTyuuDisplayBean>() {
                    // createCheckBox is called per row, and getTaisyouCheckBox makes a new
                    // CCheckBox on each call, so every row owns its own box; getXRowsCheckBox
                    // later reads that box back from column 0.
                    @SuppressWarnings("unchecked")
                    public CCheckBox createCheckBox(int row) {
                        // Returning a shared instance here would tie all rows to one check state.
                        return getTaisyouCheckBox();
                }
            });

            // Each remaining item pairs a message key for the header with the display bean
            // property shown in that column; these nine items plus the checkbox make the ten
            // columns that COLSIZE sizes.
            kougiListTable.addItem("risytyuu.label.kougicd", "kougicd");
            kougiListTable.addItem("risytyuu.label.rsunamR", "rsunamR");
            kougiListTable.addItem("risytyuu.label.ssktanto", "ssktanto");
            // The capacity column uses displayTeiin, the same property that checkJyukou tests for
            // null before warning that a lecture is skipped.
            kougiListTable.addItem("risytyuu.label.teiin", "displayTeiin");
            kougiListTable.addItem("risytyuu.label.kibou1ji", "kibou1ji");
            kougiListTable.addItem("risytyuu.label.tousen1ji", "tousn1ji");
            kougiListTable.addItem("risytyuu.label.kibou2ji", "kibou2ji");
            kougiListTable.addItem("risytyuu.label.tousen2ji", "tousn2ji");
            kougiListTable.addItem("risytyuu.label.zansu", "zansu");

            // 各列の幅を指定
            for (int i = 0; i < COLSIZE.length; i++) {
                // COLSIZE[i] sizes column i, so COLSIZE and the addItem calls must stay in the
                // same order and count; an extra width entry would ask for a column that does not
                // exist.
                kougiListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
        }
        return kougiListTable;
    }

    /**
     * 検索条件パネルです。
     */
    protected CPanel getSearchConditionPanel() {
        if (searchConditionPanel == null) {
            searchConditionPanel = new CPanel();
            // The header panel spans 9..935 horizontally, like the mode panel and the list panel
            // below it, so the three sections line up.
            searchConditionPanel.setBounds(new Rectangle(9, 6, 926, 44));
            searchConditionPanel.setTitleLetterMessage("risytyuu.title.baseinfo");
            searchConditionPanel.add(getRisyunenPanel(), null);
            searchConditionPanel.add(getBosyuknItemLabel(), null);
            searchConditionPanel.add(getKaikokubunItemLabel(), null);
            searchConditionPanel.add(getBosyuknLabel(), null);
            searchConditionPanel.add(getKaikokubunLabel(), null);
        }
        return searchConditionPanel;
    }

    /** ***
     * パネル 処理区分 を返します。
     *
     * @return 処理区分
     */
    protected CPanel getSyorikubunPanel() {
        if (syorikubunPanel == null) {
            syorikubunPanel = new CPanel();
            syorikubunPanel.setBounds(new Rectangle(9, 52, 926, 42));
            syorikubunPanel.setTitleLetterMessage("risytyuu.title.syorikubun");
            // The only child is the radio-button group, which holds the run/cancel choice that
            // execTyusn reads.
            syorikubunPanel.add(getSyorikubunBGKubunPanel(), null);
        }
        return syorikubunPanel;
    }

    /** ***
     * 処理区分のボタングループパネルを返します。
     *
     * @return 処理区分
     */
    protected ExclusiveButtonGroupPanel getSyorikubunBGKubunPanel() {
        if (syorikubunBGPanel == null) {
            syorikubunBGPanel = new ExclusiveButtonGroupPanel();
            syorikubunBGPanel.setBounds(new Rectangle(6, 15, 300, 21));
            syorikubunBGPanel.add(getExecuteRadioButton(), null);
            syorikubunBGPanel.add(getCancelRadioButton(), null);
            // Preselecting run means a freshly built panel executes the lottery unless the user
            // switches to cancel.
            syorikubunBGPanel.setDefaultSelectedButton(getExecuteRadioButton());
        }
        return syorikubunBGPanel;
    }

    /** ***
     * ラジオボタン 抽選実行 の実装です。
     *
     * @return 抽選実行
     */
    protected CRadioButton getExecuteRadioButton() {
        if (executeRadioButton == null) {
            executeRadioButton = new CRadioButton();
            // The two buttons sit side by side at x=5 and x=129 inside the 300-pixel-wide group
            // panel.
            executeRadioButton.setBounds(new Rectangle(5, 1, 100, 19));
            executeRadioButton.setMessage("risytyuu.label.execute");
        }
        return executeRadioButton;
    }

    /** ***
     * ラジオボタン 抽選取消 の実装です。
     *
     * @return 抽選取消
     */
    protected CRadioButton getCancelRadioButton() {
        if (cancelRadioButton == null) {
            cancelRadioButton = new CRadioButton();
            cancelRadioButton.setBounds(new Rectangle(129, 1, 130, 19));
            cancelRadioButton.setMessage("risytyuu.label.cancel");
        }
        return cancelRadioButton;
    }

    /**
     * パネル 講義 の実装です。
     *
     * @return 講義一覧のパネル
     */
    protected CPanel getKougiListPanel() {
        if (kougiListPanel == null) {
            kougiListPanel = new CPanel();
            kougiListPanel.setBounds(new Rectangle(9, 96, 926, 415));
            // The scroll pane, and with it the table, is created here the first time the list
            // panel is requested.
            kougiListPanel.add(getIdouListScrollPane(), null);
        }
        return kougiListPanel;
    }

    /**
     * 講義一覧表示用のスクロールペインです。
     */
    protected JScrollPane getIdouListScrollPane() {
        if (kougiListScrollPane == null) {
            kougiListScrollPane = new JScrollPane();
            kougiListScrollPane.setName("gakseListScrollPane");
            kougiListScrollPane.setLocation(new Point(6, 18));
            kougiListScrollPane.setSize(new Dimension(914, 388));
            // Setting the table as the viewport view puts the header in the scroll pane's column
            // header, so it stays visible while rows scroll.
            kougiListScrollPane.setViewportView(getKougiListTable());
        }
        return kougiListScrollPane;
    }

    /** ***
     * チェックボックスの実装です。
     *
     * @return 対象チェックボックス
     */
    @SuppressWarnings("unchecked")
    protected CCheckBox getTaisyouCheckBox() {
        // Not lazy: each call makes a new box and overwrites the field, so afterwards the field
        // holds only the most recently created box.
        taisyouCheckBox = new CCheckBox();
        taisyouCheckBox.setSize(new Dimension(29, 21));
        taisyouCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        return taisyouCheckBox;
    }

    /**
     * チェックボックスがチェックされている行番号のリストです。
     *
     * @return リスト
     */
    @SuppressWarnings("unchecked")
    public List<Integer> getCheckflgOnRows() {
        // Walks kougiList indexes and collects those whose box is checked; for example, with three
        // rows and rows 0 and 2 checked, the result is [0, 2]. An empty list returns an empty
        // result.
        List<Integer> checkflgOnRows = new ArrayList<Integer>();

        // ListTableを取得
        for (int row = 0; row < getKougiList().size(); row++) {
            // 各行の対象チェックボックスを取得し、それぞれのチェック状態を取得し、リストにプラス
            if (getXRowsCheckBox((row)).isSelected()) {
                // Row indexes are returned in ascending order because the loop walks rows from 0
                // upward.
                checkflgOnRows.add(Integer.valueOf(row));
            }
        }
        return checkflgOnRows;
    }

    /**
     * 対象チェックボックスを抜き出すためのメソッドです。
     *
     * @param row 行番号
     * @return 対象チェックボックス
     */
    @SuppressWarnings("unchecked")
    public CCheckBox getXRowsCheckBox(int row) {
        // 第一引数が行，第二引数が列
        return (CCheckBox) getKougiListTable().getValueAt(row, COL_INDEX_TAISYOU);
    }

    /**
     * 全チェックボタンの実装です。
     *
     * @return 全チェックボタン
     */
    protected CButton getAllCheckButton() {
        // Sits at the bottom left at y=514, level with the uncheck-all and execute buttons.
        if (allCheckButton == null) {
            allCheckButton = new CButton();
            allCheckButton.setLocation(new Point(10, 514));
            allCheckButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            allCheckButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Sets every row's box to checked without changing the data list.
                    setAllTaisyouflg(true);
                }
            });
        }
        return allCheckButton;
    }

    /**
     * 全チェック解除ボタンの実装です。
     *
     * @return 全チェック解除ボタン
     */
    protected CButton getNoCheckButton() {
        if (noCheckButton == null) {
            noCheckButton = new CButton();
            noCheckButton.setLocation(new Point(127, 514));
            noCheckButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            noCheckButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Clears every row's box; the count of rows comes from the table's own data
                    // list.
                    setAllTaisyouflg(false);
                }
            });
        }
        return noCheckButton;
    }

    /**
     * 履修対象フラグを一括で設定するメソッド
     *
     * @param selected 引数が true なら一括チェック、 false なら一括解除
     */
    @SuppressWarnings("unchecked")
    protected void setAllTaisyouflg(boolean selected) {
        // テーブルの行数分ループ
        for (int i = 0; i < getKougiListTable().getDataList().size(); i++) {
            // テーブルの i 行目の対象フラグのセル内のチェクボックスを取得して、setSelected(select)でセットする。
            taisyouCheckBox = (CCheckBox) getKougiListTable().getValueAt(i, COL_INDEX_TAISYOU);
            // Reads each row's box from column 0 and sets it, reusing the taisyouCheckBox field as
            // the loop variable, so afterwards the field holds the last row's box.
            taisyouCheckBox.setSelected(selected);
        }
        // The boxes are changed directly rather than through the table, so a repaint is needed for
        // the new states to show.
        getKougiListTable().repaint();
    }

    /**
     * 講義一覧を登録します。
     *
     * @param kougiList 講義一覧
     */
    public void setKougiList(List<RisyTyuuDisplayBean> kougiList) {
        // The field and the table data are set together so that table row i and kougiList.get(i)
        // describe the same lecture.
        this.kougiList = kougiList;
        getKougiListTable().setDataList(this.kougiList);
    }

    /**
     * 講義一覧を取得します。
     *
     * @return 講義一覧
     */
    public List<RisyTyuuDisplayBean> getKougiList() {
        // Replaces null with an empty list, so the loops bounded by getKougiList().size() see zero
        // rows instead of failing.
        if (kougiList == null) {
            kougiList = new ArrayList<RisyTyuuDisplayBean>();
        }
        return kougiList;
    }

    /**
     * チェックの付いた講義一覧を取得します。
     *
     * @return チェックの付いた講義一覧
     */
    public List<RisyTyuuDisplayBean> getSelectedKougiList() {
        // Keeps list order; for example, with lectures A, B, C and only B and C checked, the
        // result is [B, C]. With nothing checked the result is empty.
        List<RisyTyuuDisplayBean> selectedList = new ArrayList<RisyTyuuDisplayBean>();

        for (int i = 0; i < getKougiList().size(); i++) {
            // Uses kougiList.size() as the bound while reading boxes from the table, so this
            // depends on setKougiList keeping the two in step.
            if (getXRowsCheckBox(i).isSelected()) {
                selectedList.add(getKougiList().get(i));
            }
        }

        return selectedList;
    }

    /**
     * 履修年パネルを取得します。
     *
     * @return 履修年パネル
     */
    public RisyunenDisplayPanel getRisyunenPanel() {
        if (risyunenPanel == null) {
            risyunenPanel = new RisyunenDisplayPanel();
            // Sits at the left of the header row; the item labels follow at x=187 and x=340.
            risyunenPanel.setLocation(new Point(6, 15));
            // マッピング情報の登録
            risyunenPanel.setMappingName("risyunen", "semekikn");
        }
        return risyunenPanel;
    }

    /**
     * 開講区分ラベルを取得します。
     *
     * @return 開講区分ラベル
     */
    public CItemLabel getKaikokubunItemLabel() {
        if (kaikoKnItemLabel == null) {
            kaikoKnItemLabel = new CItemLabel();
            kaikoKnItemLabel.setBounds(new Rectangle(187, 15, 81, 22));
            // The caption text is looked up from the message key; the matching value label is
            // placed just to its right at x=275.
            kaikoKnItemLabel.setMessage("risytyuu.ilabel.kaikoKn");
        }
        return kaikoKnItemLabel;
    }

    /**
     * 開講区分を表示するラベルを取得します。
     *
     * @return 開講区分を表示するラベル
     */
    public CLabel getKaikokubunLabel() {
        if (kaikoKnLabel == null) {
            kaikoKnLabel = new CLabel();
            // Has no text until initFindConditionPanel fills it with the name of the
            // opening-category code in the request.
            kaikoKnLabel.setBounds(new Rectangle(275, 15, 243, 21));
        }
        return kaikoKnLabel;
    }

    /**
     * 募集区分ラベルを取得します。
     *
     * @return 募集区分ラベル
     */
    public CItemLabel getBosyuknItemLabel() {
        if (bosyuknItemLabel == null) {
            bosyuknItemLabel = new CItemLabel();
            bosyuknItemLabel.setBounds(new Rectangle(340, 15, 81, 21));
            // Caption for the recruitment category; the value label starts at x=428.
            bosyuknItemLabel.setMessage("risytyuu.ilabel.bosyukn");
        }
        return bosyuknItemLabel;
    }

    /**
     * 募集区分を表示するラベルを取得します。
     *
     * @return 募集区分を表示するラベル
     */
    public CLabel getBosyuknLabel() {
        if (bosyuknLabel == null) {
            bosyuknLabel = new CLabel();
            // Filled by initFindConditionPanel with the name of the recruitment-category code in
            // the request.
            bosyuknLabel.setBounds(new Rectangle(428, 15, 61, 21));
        }
        return bosyuknLabel;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable # verify (com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // The viewer is cleared first, so the result reflects only this check; currently the only
        // rule is that at least one lecture is checked.
        messageViewer.clear();

        // 講義が一件でも選択されているかチェック
        if (!isChecked()) {
            MessageUtil.addWarnMessage(messageViewer, RisyTyuuTyusnPanel.this,
                MessageManager.getMessage("risytyuu.msg.selectcheckbox"));
            // This is a warning, but it still makes verify return false, so execTyusn stops.
            result = false;
        }

        return result;
    }

    /**
     * 講義が一件でも選択されているかチェック
     * @return 選択項目が存在すれば true
     */
    protected boolean isChecked() {
        // Bounded by the table's row count and reads the literal column 0, the same column as
        // COL_INDEX_TAISYOU; it returns at the first checked box, and an empty table returns
        // false.
        for (int i = 0; i < getKougiListTable().getRowCount(); i++) {
            if (((CCheckBox) getKougiListTable().getValueAt(i, 0)).isSelected()) {
                return true;
            }
        }

        return false;
    }

    /**
     * 定員が未設定の講義について、抽選を行わない旨の警告を出力します。
     *
     * @param selectedKougiList 選択された講義一覧
     */
    protected void checkJyukou(List<RisyTyuuDisplayBean> selectedKougiList) {

        // 選択された講義分ループ
        for (int i = 0; i < getSelectedKougiList().size(); i++) {
            // 表示定員がnullの場合
            if (selectedKougiList.get(i).getDisplayTeiin() == null) {
                // 抽選実行しない（この講義関連の抽選は無しです）旨をメッセージエリアに出力
                MessageUtil.addWarnMessage(getMessageViewer(), RisyTyuuTyusnPanel.this,
                    MessageManager.getMessage("risytyuu.msg.skip", new Object[] {selectedKougiList.get(i).getKougicd() }));
            }
        }
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper # mappingFromResponse (java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Pushes the response values into the direct child components and returns the same
        // response object unchanged.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        return response;
    }

    /*
     * 履修抽選アプリケーションサービスを取得します。
     */
    public RisyTyuuAppService getRisyTyuuAppService() {
        // Looked up from the registry on every call and not cached, so each service call in
        // execTyusn does its own lookup.
        return (RisyTyuuAppService) ApplicationServiceRegistry.getServiceObject(RisyTyuuAppService.class);
    }

    /**
     * リクエストを取得します。
     *
     * @return リクエスト
     */
    public RisyTyusnRequest getRequest() {
        // Null until initFindConditionPanel or setRequest runs; execTyusn passes it unchecked to
        // the service and to the list reload.
        return request;
    }

    /**
     * リクエストを設定します。
     *
     * @param request リクエスト
     */
    public void setRequest(RisyTyusnRequest request) {
        // Setting a new request does not refresh the header labels or the list;
        // initFindConditionPanel does the labels.
        this.request = request;
    }

}
