/*
 * Shows the lecture-time (Jikan) rows of one Kougi in a table and lets the user add, edit and
 * delete them. setKougi or mappingFromResponse fills jikanList, ordered by time number. The table
 * is given that same list instance. The new button and a double-click open a modal
 * JygyKoguJikanDialog; committed results go back into jikanList and raise jikanChanged.
 * mappingToRequest copies the list into the request Kougi as a set, after deriving kubun values
 * from code tables. The period combo box and the parent lecture panel must be set before a dialog
 * can be opened.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Jikky;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.gaibu.app.KyostAppService;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.common.util.JikanUtil;
import com.belnonex.campus.system.kyomu.jygy.kogu.app.JygyKoguAppService;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

/**
 *
 * <p>Title: 授業・講義管理</p>
 * <p>Description: 講義時間一覧パネル</p>
 * <p>JygyKoguJikanListPanel.java</p>
 *
 */
public class JygyKoguJikanListPanel extends CPanel implements ResponseMapper, RequestMapper, StateChangeChecker,
        CListSelectedListener, StateVerifiable {

    private static final long serialVersionUID = 2209774117964521031L;

    /** カラムサイズ */
    private static final int[] COLSIZE = new int[] { 13, 90, 50, 50, 50,
            111, 300, 266 };

    /** 教員列番号 */
    private static final int COLNO_KYOIN = 6;

    /** 教室列番号 */
    private static final int COLNO_KYOSHITSU = 7;

    /** 削除コマンド */
    private static final String COMMAND_DELETE = "delete";

    /**
     * Working list of time rows in table order. It is the same instance handed to the table and to
     * each dialog, so edits through any of them show in the others.
     */
    private List<Jikan> jikanList;

    private Kougi kougi;

    private CButton newJikanButton;

    private CTableScrollPane jikanScrollPane;

    private CListTable<Jikan> jikanTable;

    private KyosyAppService kyosyService;

    private JygyKoguAppService jygyKoguService;

    private CodeComboBox kkikancdComboBox;

    /**
     * Set true by every committed add, update or delete. Reset only by mappingFromResponse and
     * clear.
     */
    private boolean jikanChanged;

    /**
     * Which column the last double-click hit; passed to the dialog so it can open on the teacher
     * or room part.
     */
    private JygyKoguJikanDialog.SELECTED_COLUMN selectedColumn;

    private JygyKoguKougiPanel jygyKoguKougiPanel;

    /**
     * コンストラクタ
     */
    public JygyKoguJikanListPanel() {
        super();
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        this.setBounds(new Rectangle(0, 0, 904, 136));
        this.add(getJikanScrollPane(), null);
        this.add(getNewJikanButton(), null);
        // Starts with DEFAULT so a dialog opened from the new button has no column preference.
        setSelectedColumn(JygyKoguJikanDialog.SELECTED_COLUMN.DEFAULT);
    }

    /**
     * 初期化
     */
    public void init(Kougi kougi) {
        // Rebuilds the list from the lecture's set. Any rows added or edited since the last load
        // are dropped.
        jikanList = new ArrayList<Jikan>();
        Set<Jikan> jikans = kougi.getJikans();
        // TreeMap keys sort the rows by ascending jikanNo, e.g. numbers 3, 1, 2 become 1, 2, 3.
        // Two rows with the same number keep only the last one iterated.
        SortedMap<Integer, Jikan> map = new TreeMap<Integer, Jikan>();
        for (Jikan jikan : jikans) {
            Integer key = jikan.getComp_id().getJikanNo();
            map.put(key, jikan);
        }
        for (Jikan jikan : map.values()) {
            jikanList.add(jikan);
        }
        mappingJikanListToTable();
    }

    /**
     * 新規講義時間ボタンを取得します。
     * 
     * @return 新規講義時間ボタンを戻します。
     */
    protected CButton getNewJikanButton() {
        if (newJikanButton == null) {
            newJikanButton = new CButton();
            newJikanButton.setLocation(new Point(743, 15));
            newJikanButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            newJikanButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    //新たな登録行をテーブルに追加
                    getMessageViewer().clear();
                    // A period must be chosen before a new row is created, because
                    // createJikanDialog reads the selected code's number. Otherwise an error is
                    // shown and no dialog opens.
                    if (!getKkikancdComboBox().isSelected()) {
                        addErrorMessage(getKkikancdComboBox(), "jygykogu.msg.hissuerr", new Object[] {
                                MessageManager.getMessage("jygykogu.label.kkikancd")
                        });
                        SwingUtil.showErrorInfoDialog(JygyKoguJikanListPanel.this);
                        return;
                    }
                    displayJikanDialog();
                }
            });
        }
        return newJikanButton;
    }

    /**
     * @return Returns the jikanScrollPane.
     */
    protected CTableScrollPane getJikanScrollPane() {
        if (jikanScrollPane == null) {
            jikanScrollPane = new CTableScrollPane();
            jikanScrollPane.setBounds(new Rectangle(6, 45, 888, 86));
            jikanScrollPane.setViewportView(getJikanTable());
        }
        return jikanScrollPane;
    }

    /**
     * @return Returns the jikanTable.
     */
    protected CListTable<Jikan> getJikanTable() {
        if (jikanTable == null) {
            jikanTable = new CListTable<Jikan>();
            jikanTable.setAutoResizeColumnWidth(false);
            jikanTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jikanTable.setSortable(false);
            jikanTable.getTableHeader().setReorderingAllowed(false);
            // Registers this panel as the delete listener, so delete clicks reach selected with
            // COMMAND_DELETE.
            jikanTable.addDeleteButton("jygykogu.title.jikandelete", COMMAND_DELETE,
                    new CListSelectedListener[] { this });
            // Column 1 holds a JikanColumn wrapper rather than text, so getJikanByRowIndex can
            // recover the Jikan from a row. The displayed text comes from JikanColumn.toString.
            jikanTable.addItem("jygykogu.title.jkikan", new DefaultPropertyOperator<Jikan>() {
                public Object getProperty(Jikan data) {
                    return new JikanColumn(data);
                }
            });
            jikanTable.addKubunItem("jygykogu.title.yobi", "yobikn", KubunCommonCategory.YOBI,
                    KubunDisplayType.SHORT_NAME);
            jikanTable.addCodeItem("jygykogu.title.jigencd", "jigencd", KubunKyomu.CODE_JIGEN);
            jikanTable.addCodeItem("jygykogu.title.kaksyucd", "kaksyucd", KubunKyomu.CODE_KAKUSYU);
            jikanTable.addCodeItem("jygykogu.title.campuscd", "campuscd", KubunCommon.CODE_CAMPUS);
            jikanTable.addItem("jygykogu.title.kyoin", new DefaultPropertyOperator<Jikan>() {
                public Object getProperty(Jikan data) {
                    // Teacher cell: main teachers first, then by staff number, joined as one
                    // comma-separated string.
                    List<Jiktt> jikttList = getSortedJikttList(data);
                    return getDelimitedKyoin(jikttList);
                }
            });
            jikanTable.addItem("jygykogu.title.kyost", new DefaultPropertyOperator<Jikan>() {
                public Object getProperty(Jikan data) {
                    List<Jikky> jikkyList = getSortedJikkyList(data);
                    return getDelimitedKyost(jikkyList);
                }
            });
            // Runs after all eight columns exist; COLSIZE indexes must stay in line with the add
            // order above.
            for (int i = 0; i < COLSIZE.length; i++) {
                jikanTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
            // Double-clicks arrive in selected with a command other than COMMAND_DELETE.
            jikanTable.addListDClickListener(this);
        }
        return jikanTable;
    }

    /**
     * リストテーブル選択イベントハンドラ
     * 
     * @param evt イベントオブジェクト
     */
    public void selected(CListSelectedEvent evt) {

        // The delete button's view index is used directly as the row index. This relies on sorting
        // being disabled, so view and model rows stay aligned.
        if (COMMAND_DELETE.equals(evt.getCommand())) {
            //テーブルデータ削除
            removeJikan(evt.getViewIndex());
        } else {

            // Maps the clicked column to the dialog's starting focus; any other column gives
            // DEFAULT.
            if (getJikanTable().getSelectedColumn() == COLNO_KYOIN) {
                setSelectedColumn(JygyKoguJikanDialog.SELECTED_COLUMN.KYOIN);
            } else if (getJikanTable().getSelectedColumn() == COLNO_KYOSHITSU) {
                setSelectedColumn(JygyKoguJikanDialog.SELECTED_COLUMN.KYOSHITSU);
            } else {
                setSelectedColumn(JygyKoguJikanDialog.SELECTED_COLUMN.DEFAULT);
            }
            Jikan jikan = getNowSelectedJikan();
            // No selected row, e.g. the table was emptied, so there is nothing to edit.
            if (jikan == null) {
                return;
            }

            getMessageViewer().clear();
            // Same period check as the new button. Editing also needs a selected period code for
            // the dialog.
            if (!getKkikancdComboBox().isSelected()) {
                if (getMessageViewer() != null) {
                    addErrorMessage(getKkikancdComboBox(), "jygykogu.msg.hissuerr", new Object[] {
                            MessageManager.getMessage("jygykogu.label.kkikancd")
                    });
                    SwingUtil.showErrorInfoDialog(JygyKoguJikanListPanel.this);
                }
                return;
            }
            displayJikanDialog(jikan);
        }
    }

    /**
     * 行インデックス値で指定した行が参照している講義時間を取得する。
     * 指定した行が存在しない場合はnullを戻す。
     * 
     * @param rowIndex 行インデックス
     * @return 行が参照している講義時間を戻す。指定した行が存在しない場合はnullを戻す。
     */
    @SuppressWarnings("unchecked")
    protected Jikan getJikanByRowIndex(Integer rowIndex) {
        // -1 is Swing's "no selection" row. Any other index reads the JikanColumn in column 1 of
        // that row.
        if (rowIndex.intValue() != -1) {
            JikanColumn jikanColumn = (JikanColumn) getJikanTable().getValueAt(rowIndex, 1);
            return jikanColumn.getJikan();
        }
        return null;
    }

    /**
     * テーブルの選択行に対応する講義時間を取得する。
     * 選択行が存在しない場合はnullを戻す。
     * 
     * @return 講義時間を戻す。選択行が存在しない場合はnull
     */
    protected Jikan getNowSelectedJikan() {
        int selectedRow = getJikanTable().getSelectedRow();
        return getJikanByRowIndex(selectedRow);
    }

    /**
     * 新規の講義時間ダイアログを初期化し、表示する。
     */
    protected void displayJikanDialog() {
        // The blank row gets the next free time number before the dialog sees it.
        JygyKoguJikanDialog koguJikanDialog = createJikanDialog(createNewJikan());
        koguJikanDialog.setType(JygyKoguJikanDialog.OPERATION_TYPE.CREATE);
        //ダイアログ表示
        koguJikanDialog.setVisible(true);
        // The dialog is modal, so setVisible blocks until it closes. Only a committed dialog
        // appends its Jikan to the list and marks the panel changed.
        if (koguJikanDialog.isCommitted()) {
            //選択された講義時間を取得
            Jikan newJikan = koguJikanDialog.getJikan();
            jikanList.add(newJikan);
            //テーブルに講義時間一覧をマッピング
            mappingJikanListToTable();
            jikanChanged = true;
        }
    }

    /**
     * 新規講義時間情報を作成します。
     * @return 作成された講義時間情報を返します。
     */
    protected Jikan createNewJikan() {
        Jikan jikan = new Jikan();
        JikanPK jikanPK = new JikanPK();
        // The time key copies year, semester and lecture code from the current lecture, so
        // getKougi must already be set.
        jikanPK.setRisyunen(getKougi().getComp_id().getRisyunen());
        jikanPK.setSemekikn(getKougi().getComp_id().getSemekikn());
        jikanPK.setKougicd(getKougi().getComp_id().getKougicd());
        jikanPK.setJikanNo(getNextJikanNo());
        jikan.setComp_id(jikanPK);
        // Empty sets rather than null, so the dialog and the teacher/room columns can iterate them
        // at once.
        jikan.setJikkies(new HashSet<Jikky>());
        jikan.setJiktts(new HashSet<Jiktt>());
        return jikan;
    }

    /**
     * 次に使用できる時間Noを取得します。
     * @return 次に使用できる時間Noを返します。
     */
    protected Integer getNextJikanNo() {
        // Returns the highest existing number plus one. For [1, 4, 2] it gives 5, for an empty
        // list 1. Gaps such as 3 are not reused.
        Integer lastJikanNo = 0;
        for (Jikan jikan : jikanList) {
            Integer actualJikanNo = jikan.getComp_id().getJikanNo();
            if (lastJikanNo < actualJikanNo) {
                lastJikanNo = actualJikanNo;
            }
        }
        return lastJikanNo + 1;
    }

    /**
     * 講義時間ダイアログを作成します。
     */
    protected JygyKoguJikanDialog createJikanDialog(Jikan jikan) {

        //講義時間ダイアログインスタンス
        JygyKoguJikanDialog koguJikanDialog = null;
        //開講期間情報を取得
        Code kkikanCode = getKkikancdComboBox().getSelectedCode();
        // The frame owns the modal dialog.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        //講義メインから担当教員を渡す。
        String ssktanto = getJygyKoguKougiPanel().getKoguDetailPanel().getSsktantoPanel().getStaffNo();

        //講義時間ダイアログの作成
        koguJikanDialog = new JygyKoguJikanDialog(kkikanCode.getComp_id().getCodeNo(), jikan, jikanList,
                getSelectedColumn(), ssktanto, parentFrame);
        // ダイアログの位置を設定
        koguJikanDialog.setLocationRelativeTo(this);
        // ダイアログを前面に表示
        koguJikanDialog.toFront();
        // モーダルとして表示
        koguJikanDialog.setModal(true);
        // Modality is set here; the caller decides when to show the dialog.
        return koguJikanDialog;
    }

    /**
     * 講義時間ダイアログを初期化し、表示する。
     * 
     * @param jikan 講義時間情報
     */
    protected void displayJikanDialog(Jikan jikan) {

        //講義時間ダイアログの作成
        JygyKoguJikanDialog koguJikanDialog = createJikanDialog(jikan);
        // No element of jikanList is replaced here. On commit the table is remapped from the
        // list's current objects and the panel is marked changed.
        koguJikanDialog.setType(JygyKoguJikanDialog.OPERATION_TYPE.UPDATE);
        //ダイアログ表示
        koguJikanDialog.setVisible(true);
        if (koguJikanDialog.isCommitted()) {
            //実際に反映
            jikanChanged = true;
            //テーブルに講義時間一覧をマッピング
            mappingJikanListToTable();
        }
    }

    /**
     * 講義時間の削除。
     * 
     * @param rowIndex テーブルの選択行番号
     */
    protected void removeJikan(Integer rowIndex) {
        //選択行を削除
        getJikanTable().removeData(rowIndex.intValue());
        //テーブルに講義時間一覧をマッピング
        mappingJikanListToTable();
        jikanChanged = true;
    }

    /**
     * テーブルをリセットする。
     */
    protected void resetTable() {
        //テーブルの初期化
        getJikanTable().setDataList(new ArrayList<Jikan>());
        //カラムの幅を初期化
        for (int i = 0; i < COLSIZE.length; i++) {
            // Widths are applied again after new data is installed, using the same index order as
            // getJikanTable.
            getJikanTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
        }
    }

    /**
     * テーブルに講義時間リストをマッピングする。
     */
    protected void mappingJikanListToTable() {

        // Clears first, then installs the panel's own list instance, so the table and the panel
        // share one list.
        resetTable();

        //テーブルに講義時間一覧設定
        getJikanTable().setDataList(jikanList);
    }

    /**
     * カラムに設定する区切り文字列(デリミタ)形式の教員名称を取得する。
     * （デリミタ：カンマ）
     * 
     * @param jikttList
     *            時間－教員情報のリスト
     * @return　デリミタ形式の教員名称
     */
    public String getDelimitedKyoin(List<Jiktt> jikttList) {
        List<String> kyoinList = new ArrayList<String>();
        for (Jiktt jiktt : jikttList) {
            // Each entry is built as optional main-teacher mark, then teacher short name, then the
            // apportionment. For a main teacher with 1/2 it reads as mark + name + "[1/2]".
            String kyoin = "";
            // 主担任の場合、マークを教員名の前に表示する
            if (KubunCommon.TAISYOU_YES.valueEquals(jiktt.getSytanflg())) {
                kyoin = MessageManager.getMessage("jygykogu.label.circle");
            }
            // The teacher is looked up through ApplicationServiceRegistry by the row's jkntanto
            // id, not through the injected kyosyService field. The lookup runs once per teacher
            // each time the cell is rendered.
            kyoin += ((KyosyAppService) ApplicationServiceRegistry.getServiceObject(KyosyAppService.class))
                    .findUniqueKyosyByKyosyoId(jiktt.getComp_id().getJkntanto()).getKyosmiR()
                    + anbunRate(jiktt.getAnbunSi(), jiktt.getAnbunBo());
            kyoinList.add(kyoin);
        }
        // Entries keep the order of the list passed in, normally from getSortedJikttList.
        return StringUtil.collectionToDelimitedList(kyoinList, ",");
    }

    /**
     * カラムに設定する区切り文字列(デリミタ)形式の教室名称を取得する。
     * （デリミタ：カンマ）
     * 
     * @param jikkyList
     *            時間－教室情報のリスト
     * @return　デリミタ形式の教室名称
     */
    public String getDelimitedKyost(List<Jikky> jikkyList) {
        List<String> kyostList = new ArrayList<String>();
        for (Jikky jikky : jikkyList) {
            // Same pattern as the teacher column: optional main-room mark, then room short name,
            // without any apportionment suffix.
            String kyost = "";
            // 主教室の場合、マークを教室名の前に表示する
            if (KubunCommon.TAISYOU_YES.valueEquals(jikky.getSyukyflg())) {
                kyost = MessageManager.getMessage("jygykogu.label.circle");
            }
            // Looks up the room by its kyositcd through the registry.
            kyost += ((KyostAppService) ApplicationServiceRegistry.getServiceObject(KyostAppService.class))
                    .findByPrimaryKey(jikky.getComp_id().getKyositcd()).getKstnamR();
            kyostList.add(kyost);
        }
        return StringUtil.collectionToDelimitedList(kyostList, ",");
    }

    /**
     * 時間－教室情報リストをセットから取得する。
     * 　取得されるリストは以下の順で並び替えられている。
     * 　　主教室フラグ → 教室の並び順 → 教室コードの順
     * 
     * @param jikan 時間情報
     * @return 時間－教室情報リスト
     */
    @SuppressWarnings("unchecked")
    public List<Jikky> getSortedJikkyList(Jikan jikan) {
        List<Jikky> sortedJikkyList = new ArrayList<Jikky>();
        // A null room set yields an empty list rather than an error.
        if (jikan.getJikkies() != null) {
            for (Jikky jikky : jikan.getJikkies()) {
                sortedJikkyList.add(jikky);
            }
        }
        // Compares by main-room flag, then the room's sortNo, then room code. A later comparator
        // only decides ties of the earlier ones. The no-argument NullComparator places null flags
        // and null sortNo values after non-null ones.
        ComparatorChain jikkyListChain = new ComparatorChain();
        jikkyListChain.addComparator(new BeanComparator("syukyflg", new NullComparator()));
        jikkyListChain.addComparator(new BeanComparator("kyost.sortNo", new NullComparator()));
        jikkyListChain.addComparator(new BeanComparator("comp_id.kyositcd"));
        Collections.sort(sortedJikkyList, jikkyListChain);
        return sortedJikkyList;
    }

    /**
     * 時間－教員情報リストをセットから取得する。
     * 　取得されるリストは以下の順で並び替えられている。
     * 　　主担任→副担任、それぞれ職員番号順
     * 
     * @param jikan 時間情報
     * @return 時間－教員情報リスト
     */
    @SuppressWarnings("unchecked")
    public List<Jiktt> getSortedJikttList(Jikan jikan) {

        //職員番号順にソート
        List<Jiktt> staffnoSortedList = new ArrayList<Jiktt>();
        List<Jiktt> sytanflgSortedList = new ArrayList<Jiktt>();
        List<Jiktt> fuktanSortedList = new ArrayList<Jiktt>();

        // Starts with an empty set so a Jikan whose teacher set is null gives an empty list.
        Set<Jiktt> jiktts = new HashSet<Jiktt>();

        if (jikan.getJiktts() != null) {
            jiktts = jikan.getJiktts();
        }

        // Orders teachers by staff number. Two entries with the same staff number collapse to the
        // one iterated last.
        SortedMap<String, Jiktt> map = new TreeMap<String, Jiktt>();
        for (Jiktt jiktt : jiktts) {
            String key = jiktt.getKyosy().getStaffNo();
            map.put(key, jiktt);
        }
        for (Jiktt jiktt : map.values()) {
            staffnoSortedList.add(jiktt);
        }

        for (Jiktt jiktt : staffnoSortedList) {
            // Splits the staff-number order into main teachers and the rest, keeping that order
            // inside each part.
            if (KubunCommon.TAISYOU_YES.getValue().equals(jiktt.getSytanflg())) {
                sytanflgSortedList.add(jiktt);
            } else {
                fuktanSortedList.add(jiktt);
            }
        }
        // Main teachers come first. For example staff 003 (main), 001 (sub) and 002 (main) come
        // out as 002, 003, 001.
        sytanflgSortedList.addAll(fuktanSortedList);

        return sytanflgSortedList;
    }

    /**
     * 按分を表記形式に変換
     * @param anbunSi 分子
     * @param anbunBo 分母
     * @return 按分の表記
     */
    protected String anbunRate(int anbunSi, int anbunBo) {
        String anbunRate;
        // Pure formatting: 1 and 3 give "[1/3]". No division is done, so a zero denominator is
        // just printed.
        anbunRate = "[" + anbunSi + "/" + anbunBo + "]";
        return anbunRate;
    }

    /**
     * @return kyosyService
     */
    public KyosyAppService getKyosyService() {
        return kyosyService;
    }

    /**
     * @param kyosyService セットする kyosyService
     */
    @ApplicationService
    public void setKyosyService(KyosyAppService kyosyService) {
        // Injected through the @ApplicationService setter.
        this.kyosyService = kyosyService;
    }

    /**
     * @return Returns the kougi.
     */
    public Kougi getKougi() {
        return kougi;
    }

    /**
     * @param kougi The kougi to set.
     */
    public void setKougi(Kougi kougi) {
        // Setting the lecture always rebuilds jikanList and the table. jikanChanged is left as it
        // was.
        this.kougi = kougi;
        init(kougi);
    }

    /**
     * @param response
     * @return response
     * @throws IllegalArgumentException
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The flag is cleared before loading, so a freshly loaded lecture counts as unchanged. The
        // response must be a Kougi.
        this.jikanChanged = false;
        this.setKougi((Kougi) response);
        return response;
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only a Kougi request is accepted.
        Assert.isTrue(request instanceof Kougi, "リクエストオブジェクトが講義情報ではありません");
        // Before any lecture is loaded there is no list, and the request keeps its own times.
        if (jikanList == null) {
            return request;
        }

        // The set holds the same Jikan objects as the list, so the values filled in by the loop
        // below end up in the request.
        Set<Jikan> jikans = new HashSet<Jikan>(jikanList);
        for (Jikan jikan : jikanList) {
            // コード情報から各区分を設定
            jikan.setSyutyukn(CodeUtil.getCode(KubunKyomu.CODE_KIKAN, jikan.getJkikancd()).getCdkan03());
            jikan.setKikankn(CodeUtil.getCode(KubunKyomu.CODE_KIKAN, jikan.getJkikancd()).getCdkan01());
            jikan.setJigenkn(CodeUtil.getCode(KubunKyomu.CODE_JIGEN, jikan.getJigencd()).getCdkan01());
            // Cleared first so a row whose type code was removed does not keep an old kubun.
            jikan.setKaksyukn(null);
            if (StringUtil.notEmpty(jikan.getKaksyucd())) {
                jikan.setKaksyukn(CodeUtil.getCode(KubunKyomu.CODE_KAKUSYU, jikan.getKaksyucd()).getCdkan01());
            }
            jikan.setKzengokn(CodeUtil.getCode(KubunKyomu.CODE_KIKAN, jikan.getJkikancd()).getCdkan02());
            jikan.setJzengokn(CodeUtil.getCode(KubunKyomu.CODE_JIGEN, jikan.getJigencd()).getCdkan02());
        }
        ((Kougi) request).setJikans(jikans);

        return request;
    }

    /**
     * @return jygyKoguService
     */
    public JygyKoguAppService getJygyKoguService() {
        return jygyKoguService;
    }

    /**
     * @param jygyKoguService セットする jygyKoguService
     */
    @ApplicationService
    public void setJygyKoguService(JygyKoguAppService jygyKoguService) {
        this.jygyKoguService = jygyKoguService;
    }

    /**
     * 開講期間コンボボックスを設定する。
     * @param kkikancdComboBox 開講期間コンボボックス
     */
    public void setKkikanCombobox(CodeComboBox kkikancdComboBox) {
        // Must be called before the new button or a double-click is used, since both read this
        // combo box.
        this.kkikancdComboBox = kkikancdComboBox;
    }

    /**
     * Source of the period check in the button and selection handlers, and of the code passed to
     * the dialog.
     */
    public CodeComboBox getKkikancdComboBox() {
        return kkikancdComboBox;
    }

    /**
     * 講義時間のカラム。
     */
    public static final class JikanColumn {

        /**
         * Wrapped row; column 1 of the table holds these.
         */
        private Jikan jikan;

        /**
         * コンストラクタ。
         * 
         * @param jikan 講義時間情報
         */
        public JikanColumn(Jikan jikan) {
            this.jikan = jikan;
        }

        /**
         * @return 講義時間情報を取得します
         */
        public Jikan getJikan() {
            return jikan;
        }

        /**
         * 文字列化して返す。
         * @return 文字列
         */
        public String toString() {
            // The period cell shows the period code's short name for the row's jkikancd.
            return CodeUtil.getCodnamR(KubunKyomu.CODE_KIKAN, jikan.getJkikancd());
        }

    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // Reports only changes made through this panel's add, edit and delete paths.
        return this.jikanChanged;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    public void clear() {
        super.clear();
        // Clearing the panel also forgets pending changes.
        this.jikanChanged = false;
    }

    /**
     * 指定したカラムを取得します。
     * @return 指定したカラムを戻します。
     */
    public JygyKoguJikanDialog.SELECTED_COLUMN getSelectedColumn() {
        return selectedColumn;
    }

    /**
     * 指定したカラムを設定します。
     * @param selectedColumn 指定したカラム
     */
    public void setSelectedColumn(JygyKoguJikanDialog.SELECTED_COLUMN selectedColumn) {
        // Set by selected before the dialog is created, so createJikanDialog picks up the clicked
        // column.
        this.selectedColumn = selectedColumn;
    }

    /**
     * 画面遷移前のバリデーションを行う。
     * @param messageViewer
     * 			メッセージビューア
     * @return 入力値が有効の場合はtrue,無効の場合はfalse
     */
    public boolean verify(MessageViewer messageViewer) {
        // 選択された開講期間情報と時間情報の開講期間情報が一致しているかチェック
        JygyKoguKougiPanel parentPanel = (JygyKoguKougiPanel) SwingUtil.getParent(JygyKoguKougiPanel.class, this);
        // Outside a JygyKoguKougiPanel there is no period to compare against, so validation
        // passes.
        if (parentPanel == null) {
            return true;
        }
        //開講期間コードを取得
        Code kkikanCode = parentPanel.getKoguDetailPanel().getKkikancdComboBox().getSelectedCode();

        // 空欄の場合
        if (isEmptyCode(kkikanCode)) {
            // No period selected yet means there is nothing to check.
            return true;
        }

        if (jikanList != null) {
            // Stops at the first row whose period fails JikanUtil.checkKikancds against the
            // selected one. The message names both periods and later rows are not checked.
            for (Jikan jikan : jikanList) {
                // 時間情報の開講期間コード取得
                Code jkikanCode = CodeUtil.getCode(KubunKyomu.CODE_KIKAN, jikan.getJkikancd());
                // 時間期間チェック
                if (!JikanUtil.checkKikancds(jkikanCode, kkikanCode)) {
                    addErrorMessage(this, MessageManager.getMessage("jygykogu.msg.kikanerror", new Object[] {
                            kkikanCode.getCodnamR(), jkikanCode.getCodnamR()
                    }));
                    return false;
                }
            }
        }
        return true;

    }

    /**
     * コード情報が空か否かを判定する。
     * @param code
     * 			判定対象のコード
     * @return コード情報が空の場合はtrue,空欄以外はfalse
     */
    protected boolean isEmptyCode(Code code) {
        // 空欄の場合
        if (code == null || code.getComp_id() == null || StringUtil.isEmpty(code.getComp_id().getCodeKn())
                || StringUtil.isEmpty(code.getComp_id().getCodeNo())) {
            // Any missing layer counts as empty: null code, null key, or empty kind or number.
            return true;
        }
        return false;
    }

    /**
     * Used by createJikanDialog to reach the detail panel's responsible staff number.
     */
    protected JygyKoguKougiPanel getJygyKoguKougiPanel() {
        return jygyKoguKougiPanel;
    }

    protected void setJygyKoguKougiPanel(JygyKoguKougiPanel jygyKoguKougiPanel) {
        this.jygyKoguKougiPanel = jygyKoguKougiPanel;
    }

}
