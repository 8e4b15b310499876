/*
 * Lets the user build one new budget department by choosing one purpose subject per hierarchy
 * level, one table row per level, and hands the result back to the opener. The table rows come
 * from the level codes in the search request; column 1 of each row holds a combo box, and rows
 * already chosen on the calling screen are shown fixed and disabled. Choosing a subject in a row
 * loads the candidates for the next row through the application service, narrowed by the earlier
 * rows' choices and the combination-limit flags, with combinations already shown on the screen
 * removed. On decide, every combo is verified and the selections are copied into the numbered
 * properties of a new department. The opener reads isDeterminedFlg and getInputedMobun after the
 * dialog is disposed.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HMkykg;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.hojin.hysntk.util.HYsntkUtil;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.hmkykg.util.HMkykgUtil;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.app.YnhnSinbAppService;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbFindMokutekiRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbMobunResponse;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 内訳算出（新設）画面の「予算部門追加ダイアログ」<br/>
 * 
 */
public class YnhnSinbAddMobunDialog extends CDialog implements StateVerifiable {

    /** 部門一覧テーブルの各列サイズ */
    private static final int[] COLSIZE_MOBUN = {50, 330};
    /** 目的科目コンボボックスの列index */
    private static final int HMOCODCOMBOBOX_INDEX = 1;
    /** 文字結合用デリミタ目的コード */
    private static final String DELIMITER_MOCOD = " > ";
    /** 文字結合用デリミタ目的区分：目的名略称 */
    private static final String DELIMITER_MOKTKICD_MOKNAM_R = "：";
    /** serialVersionUID */
    private static final long serialVersionUID = 3543339515791404699L;
    /** ダイアログ基本パネル {@link #getBasePanel()} */
    private CPanel basePanel;
    /** スプリットペイン {@link #getSplitPane()} */
    private JSplitPane splitPane;
    /** メインパネル {@link #getMainPanel()} */
    private CPanel mainPanel;
    /** 階層パネル {@link #getKaisoPanel()} */
    private CPanel kaisoPanel;
    /** 階層情報フィールド {@link #getKaisoTextArea()} */
    private CTextArea kaisoTextArea;
    /** 予算追加パネル {@link #getYosanAddPanel()} */
    private CPanel yosanAddPanel;
    /** 科目一覧テーブルスクロールペイン {@link #getMocodListTableScrollPane()} */
    private CTableScrollPane mocodListTableScrollPane;
    /** 科目情報一覧テーブル {@link #getMocodInfoListTable()} */
    private CListTable<HMocod> mocodInfoListTable;
    /** 「キャンセル」ボタン */
    private CButton cancelButton;
    /** 「決定」ボタン */
    private CButton decideButton;
    /** メッセージパネル {@link #getMessagePanel()} */
    private MessagePanel messagePanel;

    /** 検索条件 */
    private YnhnSinbFindRequest findRequest;
    /** 検索結果部門テーブルで選択されている部門の科目リスト */
    private List<HMocod> selectedMocodList;
    /** 画面で表示中の部門リスト */
    private List<YnhnSinbMobunResponse> expectedMobunList;

    /** ダイアログで入力された部門 */
    private YnhnSinbMobunResponse inputedMobun;

    /** 決定押下時はtrue ダイアログを閉じた時、またはキャンセルボタンが押された時は false */
    private boolean determinedFlg;

    /**
     * コンストラクタ。
     * 
     * @param owner フレーム
     * @param findRequest 検索条件
     * @param selectedMocodList 検索結果部門テーブルで選択されている部門の科目リスト
     * @param expectedMobunList 画面で表示中の部門リスト
     */
    public YnhnSinbAddMobunDialog(Frame owner, YnhnSinbFindRequest findRequest, List<HMocod> selectedMocodList,
            List<YnhnSinbMobunResponse> expectedMobunList) {
        super(owner);
        this.findRequest = findRequest;
        this.selectedMocodList = selectedMocodList;
        this.expectedMobunList = expectedMobunList;
        // Must run after the three fields are set, because building the table reads findRequest
        // and selectedMocodList, and candidate filtering reads expectedMobunList.
        initialize();
    }

    /**
     * 初期化処理。
     */
    protected void initialize() {
        this.setSize(423, 447);
        this.setResizable(false);

        this.setTitle(MessageManager.getMessage("ynhnsinb.dtitle.yosantuika"));

        // Getting the base panel builds the whole component tree through the lazy getters, each of
        // which creates its component once and then returns the cached instance.
        this.setContentPane(getBasePanel());

        // 科目一覧テーブルを生成する
        initializeMoktkiTable();

        // 階層情報を取得し表示する
        getKaisoTextArea().setText(getSelectedMoktkiAppendStr());
    }

    /**
     * 基本パネルを返す。<br/>
     *
     * @return 基本パネル
     */
    protected CPanel getBasePanel() {

        if (basePanel == null) {
            basePanel = new CPanel();

            basePanel.add(getSplitPane());
        }

        return basePanel;
    }

    /**
     * スプリットペインを返す。<br/>
     *
     * @return スプリットペイン
     */
    protected JSplitPane getSplitPane() {

        if (splitPane == null) {
            splitPane = new JSplitPane();
            // The divider is fixed at this height, and the split pane is disabled below, so the
            // user cannot move the boundary between the input area and the message panel.
            splitPane.setDividerLocation(343);
            splitPane.setSize(new Dimension(519, 417));
            splitPane.setTopComponent(getMainPanel());
            splitPane.setBottomComponent(getMessagePanel());
            // 上下に分割する
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            splitPane.setDividerSize(4);
            // 変更不可
            splitPane.setEnabled(false);
        }
        return splitPane;
    }

    /**
     * メインパネルを返す。<br/>
     *
     * @return メインエリアのパネル
     */
    protected CPanel getMainPanel() {

        if (mainPanel == null) {
            mainPanel = new CPanel();

            // The hierarchy display, the subject table, then the two buttons; each child places
            // itself with its own setLocation call.
            mainPanel.add(getKaisoPanel());
            mainPanel.add(getYosanAddPanel());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDecideButton());

        }

        return mainPanel;
    }

    /**
     * 階層パネルを返す。<br/>
     *
     * @return 階層パネル
     */
    protected CPanel getKaisoPanel() {

        if (kaisoPanel == null) {
            kaisoPanel = new CPanel();

            kaisoPanel.setTitleLetterMessage("ynhnsinb.ptitle.kaisouinfo");
            kaisoPanel.setLocation(new Point(9, 6));
            kaisoPanel.setSize(new Dimension(395, 52));
            kaisoPanel.add(getKaisoTextArea());

        }

        return kaisoPanel;
    }

    /**
     * 「階層」を返す。<br/>
     *
     * @return 階層情報フィールド
     */
    protected CTextArea getKaisoTextArea() {

        if (kaisoTextArea == null) {
            kaisoTextArea = new CTextArea();
            kaisoTextArea.setLocation(new Point(6, 15));
            kaisoTextArea.setSize(new Dimension(383, 28));
            kaisoTextArea.setKanjiInputMode(true);
            kaisoTextArea.setLineWrap(true);
            kaisoTextArea.setWrapStyleWord(true);
            // The text is shown disabled so it cannot be edited, and the disabled text color is
            // set to black so the path stays readable.
            kaisoTextArea.setEnabled(false);
            kaisoTextArea.setDisabledTextColor(Color.BLACK);
        }

        return kaisoTextArea;
    }

    /**
     * 「予算追加」グループ表示を返す。<br/>
     *
     * @return 予算追加パネル
     */
    protected CPanel getYosanAddPanel() {

        if (yosanAddPanel == null) {
            yosanAddPanel = new CPanel();

            yosanAddPanel.setTitleLetterMessage("ynhnsinb.ptitle.yosantuika");
            yosanAddPanel.setLocation(new Point(9, 60));
            yosanAddPanel.setSize(new Dimension(395, 234));
            yosanAddPanel.add(getMocodListTableScrollPane());
        }

        return yosanAddPanel;
    }

    /**
     * テーブルをスクロールペインに格納した形で返す。<br/>
     *
     * @return テーブルのスクロールペイン
     */
    protected CTableScrollPane getMocodListTableScrollPane() {

        if (mocodListTableScrollPane == null) {
            mocodListTableScrollPane = new CTableScrollPane();

            mocodListTableScrollPane.setLocation(new Point(6, 15));
            mocodListTableScrollPane.setSize(new Dimension(383, 210));

            mocodListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

            mocodListTableScrollPane.setViewportView(getMocodInfoListTable());

        }

        return mocodListTableScrollPane;
    }
    
    /**
     * 科目情報一覧テーブルを返す<br/>
     *
     * @return テーブル
     */
    protected CListTable<HMocod> getMocodInfoListTable() {
    	
        if (mocodInfoListTable == null) {
            mocodInfoListTable = new CListTable<HMocod>();

            mocodInfoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // 列幅を自動調整しない
            mocodInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            mocodInfoListTable.setAutoResizeColumnWidth(false);
            // Sorting stays off because row indexes are used as hierarchy positions throughout
            // this class, for example as indexes into getMokknrcds() and in the numbered property
            // names.
            mocodInfoListTable.setSortable(false);

            // 予算システム共通の行の高さ
            mocodInfoListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            // 列の移動を不可にする
            mocodInfoListTable.getTableHeader().setReorderingAllowed(false);

            // Column 0 shows the level number that getYstlvlno computes from the row's management
            // code.
            mocodInfoListTable.addItem("ynhnsinb.columnhead.ystlvlno", new DefaultPropertyOperator<HMocod>() {
                public Object getProperty(HMocod mocod) {
                    return getYstlvlno(mocod);
                }
            }, SwingConstants.CENTER);

            // Column 1 is the input column; each row gets a combo box from createMoktkicdComboBox,
            // and getMoktkicdComboBox casts this column's value back to that combo.
            mocodInfoListTable.addInputItem("ynhnsinb.columnhead.moktkicd", "moktkicd",
                    new InputComponentCreator<HMocod>() {

                        public JComponent create(final int row, String propertyName, ItemPropertyOperator<HMocod> operator,
                                HMocod data) {

                            return createMoktkicdComboBox(row);
                        }
                    });

            // One width for each of the two columns; 50 + 330 fits inside the 383-pixel scroll
            // pane.
            mocodInfoListTable.setColumnWidth(COLSIZE_MOBUN);
        }

        return mocodInfoListTable;
    }

    /**
     * 目的科目の階層番号を求める<br/>

     * @param mocod 目的科目マスタ Entity
     * @return 階層番号（取得できない場合は-1を返す）
     */
    protected Integer getYstlvlno(HMocod mocod) {

        // Searches the request's level codes for this subject's management code and returns the
        // first matching position plus one. Example: codes {"A","B","C"} and a subject with "B"
        // give 2. A null subject or no match gives -1.
        if (mocod != null) {
            for (int index = 0; index < getFindRequest().getMokknrcds().length; index++) {
                if (mocod.getMokknrcd().equals(getFindRequest().getMokknrcds()[index])) {
                    return index + 1; // 階層番号はindex＋1
                }
            }
        }
        return -1;
    }

    /**
     * 引数行の目的科目コンボボックスの新規作成を行い、イベントを登録して返す。<br/>
     * 
     * @param row 目的科目コンボボックスを作成する行のindex
     * @return 目的科目コンボボックス
     */
    protected BeanListComboBox<HMocod> createMoktkicdComboBox(final int row) {

        // 目的科目コンボボックスの作成＆設定
        BeanListComboBox<HMocod> moktkicdComboBox = new BeanListComboBox<HMocod>();
        moktkicdComboBox.setMessage("ynhnsinb.label.moktki");
        moktkicdComboBox
                .setPreferredSize(new Dimension(HJConst.COMBO_WIDTH_10.getIntValue(),
                        HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        // Entries are displayed by moknamC and matched by moktkicd.
        moktkicdComboBox.setPropertyNameForDisplay("moknamC");
        moktkicdComboBox.setMappingPropertyName("moktkicd");
        moktkicdComboBox.setMappingToItemPropertyName("moktkicd");
        // Every combo starts with an empty first entry; initializeMoktkiTable switches this off
        // for the fixed rows.
        moktkicdComboBox.setDisplayFirstEmptyItem(true);

        // 選択済み科目の最終行以降で、最終階層でない行にだけ、次の行を連動させるリスナーを登録する。
        if (row >= getSelectedMocodList().size() - 1 && row < getKaisonum() - 1) {
            moktkicdComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {

                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        // Only SELECTED events are handled, so deselecting the old item does
                        // nothing. isInputed on the combo tells the handler whether the new
                        // selection is a real entry or an unselected state.
                        moktkicdComboBoxAction(row, ((BeanListComboBox<?>) e.getSource()).isInputed());
                    }
                }
            });
        }
        return moktkicdComboBox;
    }

    /**
     * 「キャンセル」ボタンを返す。
     * 
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {

        if (cancelButton == null) {
            cancelButton = new CButton();

            cancelButton.setLocation(new Point(169, 308));
            // キャンセルボタン属性を設定
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    cancelButtonAction();
                }
            });

        }

        return cancelButton;
    }

    /**
     * 「決定」ボタンを返す。
     * 
     * @return 決定ボタン
     */
    protected CButton getDecideButton() {

        if (decideButton == null) {
            decideButton = new CButton();

            decideButton.setLocation(new Point(253, 308));
            // 決定ボタン属性を設定
            decideButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            decideButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    decideButtonAction();
                }
            });
        }

        return decideButton;
    }

    /**
     * メッセージパネルを返す。 {@link #messagePanel}
     * 
     * @return messagePanel メッセージパネル
     */
    protected MessagePanel getMessagePanel() {

        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            messagePanel.setMessageViewer(getMessageViewer());
        }
        return messagePanel;
    }

    /**
     * 目的科目が選択された時の処理<br/>
     * 
     * @param row 選択された行のindex
     * @param inputed 入力済み状態 true:入力済み false:未入力
     */
    protected void moktkicdComboBoxAction(int row, boolean inputed) {

        // 次の科目コンボボックスを取得する
        BeanListComboBox<HMocod> nextComboBox = getMoktkicdComboBox(row + 1);

        // When an entry is chosen, the next row's candidates are fetched with every choice up to
        // and including this row as context. Otherwise the next row is emptied.
        if (inputed) {
            nextComboBox.setBeanList(findHMocodList(row + 1));

        } else {

            // 科目コンボボックスを空にする
            nextComboBox.clear();
        }
        // 入力済みなら次の科目を使用可能かつ必須にし、未入力なら使用不可かつ必須解除する。
        nextComboBox.setEnabled(inputed);
        // Requiring the next row only while it is enabled makes verify hold up decide until that
        // row is chosen, while a disabled row is not flagged as missing.
        nextComboBox.setInputRequired(inputed);

    }

    /**
     * 「キャンセル」ボタンが押された時の処理。<br/>
     * ダイアログを閉じる。
     */
    protected void cancelButtonAction() {
        // Closes without touching determinedFlg or inputedMobun, so the opener sees false and
        // null.
        dispose();
    }

    /**
     * 「決定」ボタンが押された時の処理。<br/>
     * 入力チェックして問題なければ、入力された部門を設定してダイアログを閉じる。
     */
    protected void decideButtonAction() {

        // On any failed check the error dialog is shown and the dialog stays open for correction.
        if (!verify(getMessagePanel())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The new department takes the company and budget codes of the current search, plus one
        // set of subject values per row.
        YnhnSinbMobunResponse mobun = new YnhnSinbMobunResponse();
        mobun.setKaisyocd(getFindRequest().getKaisyocd());
        mobun.setYsntkecd(getFindRequest().getYsntkecd());
        // Row i writes properties with suffix i+1. Example: row 0 sets moktkicd1, mokknrcd1,
        // moknamC1 and moknamR1. The response type therefore needs a matching property for every
        // level the table can show.
        for (int i = 0; i < getMocodInfoListTable().getRowCount(); i++) {
            BeanListComboBox<HMocod> combobox = getMoktkicdComboBox(i);
            HMocod mocod = combobox.getSelectedBean();
            // 行番号を付けたプロパティ名で設定する
            PropertyUtil.setProperty(mobun, "moktkicd" + (i + 1), mocod.getMoktkicd());
            PropertyUtil.setProperty(mobun, "mokknrcd" + (i + 1), mocod.getMokknrcd());
            PropertyUtil.setProperty(mobun, "moknamC" + (i + 1), mocod.getMoknamC());
            PropertyUtil.setProperty(mobun, "moknamR" + (i + 1), mocod.getMoknamR());

        }

        // The result is stored and the flag set before dispose, so both are ready when the opener
        // reads them.
        inputedMobun = mobun;
        determinedFlg = true;

        dispose();
    }

    /**
     * 科目一覧テーブルを生成する<br/>
     * 選択済みの科目がなければ先頭行のコンボボックスに候補を設定し、<br/>
     * あれば選択済みの科目を各行のコンボボックスに固定で設定する。
     */
    protected void initializeMoktkiTable() {

        // One placeholder subject per level code, stopping at the first empty code. Example: codes
        // {"A","B","","D"} give two rows, and "D" is ignored.
        List<HMocod> dataList = new ArrayList<HMocod>();
        for (String mokknrcd : getFindRequest().getMokknrcds()) {
            if(com.belnonex.campus.framework.util.StringUtil.isEmpty(mokknrcd)) {
                break;
            }
            HMocod mocod = new HMocod();
            // 目的科目検索処理に必要な項目だけ設定
            mocod.setMokknrcd(mokknrcd);
            dataList.add(mocod);
        }
        // Setting the data list creates the rows; the combo lookups below depend on the rows
        // existing after this call.
        getMocodInfoListTable().setDataList(dataList);

        // With nothing preselected, only row 0 is filled and made required. Later rows are filled
        // one at a time through the chained listeners.
        if(getSelectedMocodList().isEmpty()) {
            BeanListComboBox<HMocod> box = getMoktkicdComboBox(0);
            box.setBeanList(findHMocodList(0));
            box.setInputRequired(true);
        } else {
            // Each preselected subject becomes the only entry, with no empty item, in a disabled
            // combo. The first free row after them is not loaded here, so it can only be filled
            // through the listener on the last fixed row.
            for (int i = 0; i < getSelectedMocodList().size(); i++) {
                HMocod defaultMocod = getSelectedMocodList().get(i);
                BeanListComboBox<HMocod> box = getMoktkicdComboBox(i);
                List<HMocod> beanList = new ArrayList<HMocod>();
                beanList.add(defaultMocod);
                box.setDisplayFirstEmptyItem(false);
                box.setBeanList(beanList);
                box.setEnabled(false);
            }
        }
    }

    /**
     * 組み合わせ制限によるHMocod抽出
     * 
     * @param rowIndex 行index
     * @return {@link HMocod} List
     */
    protected List<HMocod> findHMocodList(int rowIndex) {

        // 目的科目検索処理
        // 引数設定
        String mokknrcd = getFindRequest().getMokknrcds()[rowIndex];
        // The search is scoped to the current company, budget code and fiscal year, plus this
        // level's management code.
        YnhnSinbFindMokutekiRequest mokutekiRequest = new YnhnSinbFindMokutekiRequest();
        mokutekiRequest.setKaisyocd(getFindRequest().getKaisyocd());
        mokutekiRequest.setYsntkecd(getFindRequest().getYsntkecd());
        mokutekiRequest.setKaikenen(getFindRequest().getKaikenen());
        mokutekiRequest.setMokknrcd(mokknrcd);

        // 前の行までに選択された目的科目コードと科目コードを設定する
        List<FindMobunIdMocod> mocodList = new ArrayList<FindMobunIdMocod>();
        // For row 0 this list is empty. For later rows it carries the choices of every row above,
        // so the service can restrict the candidates by the combination already picked.
        for (HMocod selectedMocod : this.getSelectedComboBoxItemList(rowIndex)) {
            FindMobunIdMocod _mocod = new FindMobunIdMocod();
            _mocod.setMokknrcd(selectedMocod.getMokknrcd());
            _mocod.setMoktkicd(selectedMocod.getMoktkicd());
            mocodList.add(_mocod);
        }
        mokutekiRequest.setMocodList(mocodList);


        // 組み合わせ制限のフラグを設定する
        mokutekiRequest.setKgfreflg(findHMkykg(mokknrcd).getKgfreflg());
        mokutekiRequest.setBskgnflg(findHMkykg(mokknrcd).getBskgnflg());
        mokutekiRequest.setKykgnflg(findHMkykg(mokknrcd).getKykgnflg());

        // The returned list is modified in place by the removal step below.
        List<HMocod> resultList = getYnhnSinbAppService().findMokutekiList(mokutekiRequest);

        // 画面で表示中の部門と重複する科目は表示しないようにする
        removeHMocod(resultList, rowIndex);


        return resultList;
    }

    /**
     * 階層数の取得
     * 
     * @return 階層数
     */
    protected int getKaisonum() {
        // The level count is looked up for the current company and budget code, using fixed
        // setting and system kubun values; it bounds which rows get the chaining listener.
        int kaisoNum = HYsntkUtil.getKaisonum(getFindRequest().getKaisyocd(), getFindRequest().getYsntkecd(),
                KubunHojin.SETTEIKN_NO.getValue(), KubunCommon.SYSTEM_YS.getValue());
        return kaisoNum;
    }

    /**
     * 指定行の目的科目コンボボックスを返す。
     * 
     * @param index 行のindex
     * @return 目的科目コンボボックス
     */
    protected BeanListComboBox<HMocod> getMoktkicdComboBox(int index) {
        // Column index 1 is the input column; the unchecked cast depends on that column holding
        // the combo built by createMoktkicdComboBox.
        return (BeanListComboBox<HMocod>) getMocodInfoListTable().getValueAt(index, HMOCODCOMBOBOX_INDEX);
    }

    /**
     * 選択された目的科目を連結した文字列を返す。
     * 
     * @return 目的科目文字列
     */
    protected String getSelectedMoktkiAppendStr() {

        // Only rows with an entry contribute. Each contributes "code：short name", with a null
        // short name treated as empty, and the parts are joined with " > ". Example: "10"/"Sales"
        // and "20"/null give "10：Sales > 20：". This is called only from initialize, so the text
        // area shows the path as it stood when the dialog opened.
        List<String> moktkiList = new ArrayList<String>();

        // 入力されていない科目は対象外とする。
        for (int index = 0; index < getMocodInfoListTable().getRowCount(); index++) {
            BeanListComboBox<HMocod> combobox = getMoktkicdComboBox(index);
            if (combobox.isInputed()) {
                HMocod mocod = combobox.getSelectedBean();
                moktkiList.add(mocod.getMoktkicd() + DELIMITER_MOKTKICD_MOKNAM_R
                        + StringUtil.nullToEmpty(mocod.getMoknamR()));
            }
        }
        String moktkiStr = HJStringUtil.stringsToDelimitedListExceptEmpty(DELIMITER_MOCOD, moktkiList.toArray(new String[0]));

        return moktkiStr;

    }

    /**
     * 科目コードを連結した文字列を返す。
     * 
     * @param mocod 最後に連結する目的科目マスタ
     * @param rowIndex 入力している行のindex
     * @return 科目コード文字列
     */
    protected String getMoktkicdAppendStr(HMocod mocod, int rowIndex) {

        List<String> list = new ArrayList<String>();

        // 引数行よりも一つ前の行までの目的科目を取得
        for (int i = 0; i <= rowIndex - 1; i++) {
            HMocod preMocod = getMoktkicdComboBox(i).getSelectedBean();
            list.add(preMocod.getMoktkicd());
        }
        list.add(mocod.getMoktkicd());

        return HJStringUtil.stringsToDelimitedListExceptEmpty("\u3000", list.toArray(new String[0]));
    }

    /**
     * 科目コードを連結した文字列を返す。
     * 
     * @param mobun 科目コードを持つ部門
     * @param rowIndex 入力している行のindex
     * @return 科目コード文字列
     */
    protected String getMoktkicdAppendStr(YnhnSinbMobunResponse mobun, int rowIndex) {

        // Builds the same kind of key from a displayed department's moktkicd1 to
        // moktkicd(rowIndex+1). Keys from both overloads have the same shape, so they can be
        // compared directly as strings.
        List<String> list = new ArrayList<String>();

        // 先頭から引数行までの科目コードを取得
        for (int i = 0; i <= rowIndex; i++) {
            list.add(PropertyUtil.getProperty(mobun, "moktkicd" + (i + 1), String.class));
        }

        return HJStringUtil.stringsToDelimitedListExceptEmpty("\u3000", list.toArray(new String[0]));
    }

    /**
     * index未満の行の科目コンボボックスで選択された要素をリストとして返す
     * 
     * @param rowIndex index
     * @return 選択された科目のリスト
     */
    protected List<HMocod> getSelectedComboBoxItemList(int rowIndex) {

        // Collects the selected subject of each row above rowIndex, in row order. For rowIndex 0
        // the list is empty.
        List<HMocod> list = new ArrayList<HMocod>();

        // 引数行よりも一つ前の行までの目的科目を取得
        for (int i = 0; i <= rowIndex - 1; i++) {
            HMocod mocod = getMoktkicdComboBox(i).getSelectedBean();
            list.add(mocod);
        }
        return list;
    }

    /**
     * 目的科目管理コードを元に権限情報取得<br/>
     * 
     * @param mokknrcd 目的科目管理コード
     * @return 権限情報
     */
    protected HMkykg findHMkykg(String mokknrcd) {

        // The authority record is looked up by the budget-compilation authority kubun, company,
        // budget code, fiscal year and management code.
        HMkykg hMkykg =
                HMkykgUtil.getHMkykg(KubunYsnsk.YOSANKENGEN_HENSEI.getValue(), getFindRequest().getKaisyocd(),
                        getFindRequest().getYsntkecd(), getFindRequest().getKaikenen(), mokknrcd);
        return hMkykg;
    }

    /**
     * すでに表示中の部門と科目コードの組み合わせが一致する{@link HMocod}を取り除く<br/>
     * 
     * @param mocodList 科目リスト
     * @param rowIndex 行index
     */
    protected void removeHMocod(List<HMocod> mocodList, int rowIndex) {

        List<String> mobunList = new ArrayList<String>();
        for (YnhnSinbMobunResponse mobun : getExpectedMobunList()) {
            // 科目コードを連結した文字列で比較する
            mobunList.add(getMoktkicdAppendStr(mobun, rowIndex));
        }

        // Removal goes through the iterator so the list can shrink while it is being walked
        // without a ConcurrentModificationException.
        for (Iterator<HMocod> ite = mocodList.iterator(); ite.hasNext();) {
            HMocod mocod = (HMocod) ite.next();
            if (mobunList.contains(getMoktkicdAppendStr(mocod, rowIndex))) {
                ite.remove();
            }
        }
    }

    /**
     * 画面情報のチェックを行う。エラーがある場合はメッセージ パネルにエラーメッセージを 表示する。
     *
     * @param messageViewer メッセージ パネル
     * @return 全ての科目コンボボックスのチェックが通った場合 true
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clearing first drops messages from an earlier attempt. The loop stops at the first
        // failing row, so only that row's error is shown.
        messageViewer.clear();

        for (int row = 0; row < getMocodInfoListTable().getRowCount(); row++) {
            BeanListComboBox<HMocod> combobox = getMoktkicdComboBox(row);
            if (!SwingUtil.verifyStates(messageViewer, new Component[] {combobox})) {
                return false;
            }
        }
        return true;
    }

    protected YnhnSinbFindRequest getFindRequest() {
        return findRequest;
    }

    protected List<HMocod> getSelectedMocodList() {
        return selectedMocodList;
    }

    protected List<YnhnSinbMobunResponse> getExpectedMobunList() {
        return expectedMobunList;
    }

    /**
     * アプリケーションサービスを返す
     * 
     * @return アプリケーションサービス
     */
    protected YnhnSinbAppService getYnhnSinbAppService() {
        // The service is fetched from the registry on every call rather than held in a field.
        return (YnhnSinbAppService) ApplicationServiceRegistry.getServiceObject(YnhnSinbAppService.class);
    }

    /**
     * True only after decideButtonAction passes verification; cancel leaves it false.
     */
    public boolean isDeterminedFlg() {
        return determinedFlg;
    }

    /**
     * Null unless decide completed; holds one set of numbered subject properties for each table
     * row.
     */
    public YnhnSinbMobunResponse getInputedMobun() {
        return inputedMobun;
    }
}
