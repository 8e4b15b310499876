/*
 * Maintains a list of JSante records in a table with a single-choice radio column, and saves
 * create, update and delete changes through JSanteAppService. On first access the table is built,
 * all records are loaded from the service, and a property copy of each one is kept as a baseline.
 * The create button, the row select button and a row double-click open a modal
 * SnteStsuSanteiDialog that edits the shared in-memory list. A change flag is set by those dialogs
 * and by radio clicks. The update button checks that flag and the radio choice, then sorts records
 * into create and update lists by comparing them with the baseline. After a confirmed save,
 * clear() reloads everything from the service.
 */
package com.belnonex.campus.system.kyuyo.snte.stsu.ui.swing;

import com.belnonex.campus.domain.JSante;
import com.belnonex.campus.domain.JSantePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyoCategory;
import com.belnonex.campus.domain.jkysy.app.JSanteAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.DateUtil.DisplayType;
import com.belnonex.campus.framework.util.DateUtil.EraType;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * isChanged() fulfils StateChangeChecker by reporting the change flag, and selected() fulfils
 * CListSelectedListener for both the row select button and row double-clicks.
 */
public class SnteStsuPanel extends SyrdyMenuPanel implements StateChangeChecker, CListSelectedListener {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -4456548351652541564L;

    /**
     * log
     */
    private static final Logger logger = Logger.getLogger(SnteStsuPanel.class);

    /**
     * 算定リストテーブルの列幅をセットする配列
     *
     * 0:選択ボタン
     * 1:処理対象
     * 2:算定区分
     * 3:定時決定等開始年月
     * 4:定時決定等終了年月
     * 5:定時決定等適用年月
     */
    private static final int[] COLSIZE = {10, 100, 223, 225, 225, 225};

    /**
     * 算定情報Panel
     */
    private CPanel santeilistPanel;

    /**
     * 算定作成ボタン
     */
    private CButton createButton;

    /**
     * 算定ScrollPane
     */
    private CScrollPane santeiScrollPane;

    /**
     * 算定Table
     */
    private CListTable<JSante> santeilistTable;

    /**
     * 更新ボタン
     */
    private CButton updateButton;

    /**
     * 算定マスタリスト
     */
    private List<JSante> jsanteList;

    /**
     * 前の状態を表すJSanteListのコピー
     */
    private List<JSante> beforeJSanteList;

    /**
     * 登録時のリスト
     */
    private List<JSante> createJSanteList;

    /**
     * 更新時のリスト
     */
    private List<JSante> updateJSanteList;

    /**
     * 削除時のリスト
     */
    private List<JSante> deleteJSanteList;

    /**
     * データ変更有無
     */
    private boolean dataChangeFlg;

    /**
     * ラジオボタンのgroup
     */
    private ButtonGroup taisyoButtonGroup;

    /**
     * 登録・更新種別
     */
    protected enum OPERATION_TYPE {
        /** 登録 */
        ENTRY,
        /** 更新 */
        UPDATE
    };

    /**
     * This is the default constructor
     */
    public SnteStsuPanel() {
        super();
        // The component getters called from initialize() also build the table, and building the
        // table loads the data, so the panel shows records as soon as it is constructed.
        initialize();
    }

    /**
     * This method initializes this
     *
     */
    private void initialize() {
        this.setBounds(new Rectangle(0, 0, 952, 573));

        // getSanteilistPanel() creates the scroll pane and table, and the table getter runs
        // initJSanteList() and dispJSante() the first time it is called.
        this.add(getSanteilistPanel(), null);
        this.add(getUpdateButton(), null);
        getMessageViewer().clear();

        // The three pending lists start empty and are filled only by makeCreateUpdateList() and by
        // deletions in constructUpdateDialog(); clear() replaces them with new empty lists after a
        // save.
        setCreateJSanteList(new ArrayList<JSante>());
        setUpdateJSanteList(new ArrayList<JSante>());
        setDeleteJSanteList(new ArrayList<JSante>());
    }

    /**
     * This method initializes santeilistPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getSanteilistPanel() {
        if (this.santeilistPanel == null) {
            this.santeilistPanel = new CPanel();
            this.santeilistPanel.setBounds(new Rectangle(9, 6, 924, 518));
            this.santeilistPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "sntestsu.title.santeiinfo"));
            this.santeilistPanel.add(getCreateButton(), null);
            this.santeilistPanel.add(getSanteiScrollPane(), null);
        }
        return this.santeilistPanel;
    }

    /**
     * This method initializes createButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getCreateButton() {
        if (this.createButton == null) {
            this.createButton = new CButton();
            this.createButton.setBounds(new Rectangle(768, 15, 150, 24));
            // UNCOMMIT marks this as a non-saving button, unlike the COMMIT update button; nothing
            // is stored until the update button is pressed.
            this.createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            this.createButton.setText(MessageManager.getMessage(getLocale(), "sntestsu.button.create"));
            this.createButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    createAction();
                }
            });
        }
        return this.createButton;
    }

    /**
     * 算定作成ボタンクリック時処理
     */
    protected void createAction() {
        // 1.紐付け設定
        mappingToJSante();
        // 2.算定情報ダイアログ作成
        SnteStsuSanteiDialog snteStsuSanteiDialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            // The dialog receives the live list, so it can check the new entry against the
            // existing rows; a parent frame is passed only when one is found.
            snteStsuSanteiDialog = new SnteStsuSanteiDialog(getJSanteList(), parentFrame);
        } else {
            snteStsuSanteiDialog = new SnteStsuSanteiDialog(getJSanteList());
        }
        snteStsuSanteiDialog.setType(OPERATION_TYPE.ENTRY);
        snteStsuSanteiDialog.setLocationRelativeTo(this);
        snteStsuSanteiDialog.toFront();
        snteStsuSanteiDialog.setModal(true);
        // The dialog is modal, so setVisible(true) blocks until it closes, and the flags read
        // below reflect the user's final choice.
        snteStsuSanteiDialog.setVisible(true);
        // 3.テーブル一覧に設定
        if(!snteStsuSanteiDialog.isCancelFlg()) {
            // The new record is appended without a createdy value, which is how
            // makeCreateUpdateList() later identifies it as an insert.
            getJSanteList().add(snteStsuSanteiDialog.getJSante());
        }
        // 4.データ変更有無の設定
        if(snteStsuSanteiDialog.isUpdateFlg()) {
            setDataChangeFlg(true);
        }
        // 5.再表示
        dispJSante();
    }

    /**
     * 処理対象ボタンの選択状態をJSanteに反映する
     */
    protected void mappingToJSante(){
        // Row i of the table is assumed to be element i of the JSante list; sorting is turned off
        // on the table so the two orders stay the same.
        for(int i = 0; i < getSanteilistTable().getRowCount(); i++){
            JSante jsante = getJSanteList().get(i);
            // Column 1 holds the radio button returned by the 処理対象 property operator, because
            // column 0 is the select button.
            CRadioButton taisyoRadioButton = (CRadioButton)getSanteilistTable().getValueAt(i, 1);
            // 以前の状態をリセット
            jsante.setGaitoflg("");
            if(taisyoRadioButton.isSelected()){
                jsante.setGaitoflg(KubunCommon.FLAG_ON.getValue());
            }
        }
    }

    /**
     * This method initializes santeiScrollPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
     */
    private CScrollPane getSanteiScrollPane() {
        if (this.santeiScrollPane == null) {
            this.santeiScrollPane = new CScrollPane();
            this.santeiScrollPane.setBounds(new Rectangle(6, 45, 912, 464));
            this.santeiScrollPane.setViewportView(getSanteilistTable());
        }
        return this.santeiScrollPane;
    }

    /**
     * This method initializes santeilistTable
     *
     * @return com.belnonex.campus.system.common.ui.swing.CListTable
     */
    private CListTable<JSante> getSanteilistTable() {
        if (this.santeilistTable == null) {
            // The field is assigned before resetTable() and the data loading below call
            // getSanteilistTable() again, so those nested calls return this instance and do not
            // recurse.
            this.santeilistTable = new CListTable<JSante>();
            this.santeilistTable.removeAll();
            this.santeilistTable.setSortable(false);
            this.santeilistTable.addSelectButton("", "select", new CListSelectedListener[] {this});
            // 処理対象
            this.santeilistTable.addItem("kkhnsydu.title.taisyo", new DefaultPropertyOperator<JSante>() {
                @Override
                public Object getProperty(JSante data) {
                    // A new radio button is made each time the property is read and is added to
                    // the current taisyoButtonGroup; dispJSante() replaces the group before it
                    // resets the data, so old buttons do not stay in the exclusive group.
                    CRadioButton taisyoRadioButton = new CRadioButton();
                    if (KubunCommon.FLAG_ON.valueEquals(data
                        .getGaitoflg())) {
                        // doClick() is used instead of a plain select so the button also becomes
                        // the selected member of the group; any action listener is added only
                        // afterwards, so this preset does not fire taisyoAction().
                        taisyoRadioButton.doClick();
                    }
                    taisyoRadioButton.setHorizontalAlignment(SwingConstants.CENTER);
                    // The action command is the button's position in the group at the moment it is
                    // added, which is 0, 1, 2 and so on in row order.
                    taisyoRadioButton.setActionCommand(String.valueOf(taisyoButtonGroup.getButtonCount()));
                    taisyoButtonGroup.add(taisyoRadioButton);
                    taisyoRadioButton.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusGained(FocusEvent e) {
                            // Refreshing the whole table UI on focus makes the embedded radio
                            // repaint, so the selection change shows inside the table cell.
                            getSanteilistTable().updateUI();
                        }
                    });
                    taisyoRadioButton.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            getSanteilistTable().repaint();
                            // The repaint shows the new selection first, then taisyoAction()
                            // compares the chosen row with the baseline selection to decide
                            // whether to set the change flag.
                            taisyoAction(e);
                        }
                    });
                    return taisyoRadioButton;
                }
            });
            // 算定区分
            this.santeilistTable.addKubunItem("sntestsu.tableheader.santeikn", "comp_id.santeikn", KubunKyuyoCategory.SANTEI,
                KubunDisplayType.NAME);

            // 定時決定等開始年月
            this.santeilistTable.addItem("sntestsu.tableheader.sansttdy", new DefaultPropertyOperator<JSante>() {
                @Override
                public Object getProperty(JSante data) {
                    return JKDateUtil.convertDateToFormattedString(data.getComp_id().getSansttdy(),
                        DisplayType.YEAR_MONTH);
                }
            });
            // 定時決定等終了年月
            this.santeilistTable.addItem("sntestsu.tableheader.sanenddy", new DefaultPropertyOperator<JSante>() {
                @Override
                public Object getProperty(JSante data) {
                    // An empty end month or applied month shows as an empty cell instead of being
                    // passed to the date formatter.
                    if(data.getSanenddy() != null) {
                        return JKDateUtil.convertDateToFormattedString(data.getSanenddy(),
                            DisplayType.YEAR_MONTH);
                    }
                    return "";
                }
            });
            // 定時決定等適用年月
            this.santeilistTable.addItem("sntestsu.tableheader.tekiyody", new DefaultPropertyOperator<JSante>() {
                @Override
                public Object getProperty(JSante data) {
                    if(data.getTekiyody() != null) {
                        return JKDateUtil.convertDateToFormattedString(data.getTekiyody(),
                            DisplayType.YEAR_MONTH);
                    }
                    return "";
                }
            });

            this.santeilistTable.setMouseMotion(true);
            // Registering this panel as the double-click listener sends a double-click to
            // selected(), the same path as the row select button.
            this.santeilistTable.addListDClickListener(this);

            // テーブルの再定義処理
            resetTable();
            // Loading runs inside the lazy getter, so the first reference to the table queries the
            // service; it happens at construction, from initialize().
            initJSanteList();
            dispJSante();
        }
        return this.santeilistTable;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus
     * .system.common.ui.swing.CListSelectedEvent)
     */
    public void selected(CListSelectedEvent e) {
        // 1.紐付け設定
        mappingToJSante();
        // 2.選択行のデータの取得(e.getSource)・更新ダイアログの作成
        constructUpdateDialog((JSante) e.getSource());

        // 3.再表示
        dispJSante();
    }

    /**
     * 算定Indexの取得 <br>
     * 選択行のインデックスを取得する
     *
     * @return 選択行のインデックス
     */
    protected int getSelectedSanteiIndex() {
        // This is the table's highlighted row, which is separate from the row whose radio is
        // chosen (see getSelectedTaisyoIndex()).
        return getSanteilistTable().getSelectedRow();
    }

    /**
     * 処理対象Indexの取得 <br>
     *
     * @return 処理対象が選択されている行のインデックス。未選択の場合は-1
     */
    protected int getSelectedTaisyoIndex() {

        // 処理対象が選択されている行を探す
        for (int i = 0; i < getSanteilistTable().getRowCount(); i++) {
            CRadioButton taisyoRadioButton = (CRadioButton)getSanteilistTable().getValueAt(i, 1);
            if (taisyoRadioButton.isSelected()) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 更新ダイアログの作成 <br>
     * 選択行のデータを元に更新ダイアログを生成する。
     *
     */
    protected void constructUpdateDialog(final JSante jSante) {

        // 算定情報ダイアログ作成
        SnteStsuSanteiDialog snteStsuSanteiDialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            snteStsuSanteiDialog = new SnteStsuSanteiDialog(jSante, getJSanteList(), parentFrame);
        } else {
            snteStsuSanteiDialog = new SnteStsuSanteiDialog(jSante, getJSanteList());
        }
        snteStsuSanteiDialog.setLocationRelativeTo(this);
        snteStsuSanteiDialog.setType(OPERATION_TYPE.UPDATE);
        snteStsuSanteiDialog.toFront();
        snteStsuSanteiDialog.setModal(true);
        snteStsuSanteiDialog.setVisible(true);

        // 削除ボタンを押された場合
        if(snteStsuSanteiDialog.isDeleteFlg()) {
            // テーブルデータの削除
            getJSanteList().remove(jSante);
            // 初回以外の場合（更新の場合）
            if(jSante.getCreatedy() != null) {
                // 更新情報を削除対象リストに入れる
                getDeleteJSanteList().add(jSante);
            }
        }

        // データ変更有無の設定
        if(snteStsuSanteiDialog.isUpdateFlg()) {
            setDataChangeFlg(true);
        }
    }

    /**
     * This method initializes updateButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getUpdateButton() {
        if (this.updateButton == null) {
            this.updateButton = new CButton();
            this.updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            this.updateButton.setBounds(new Rectangle(783, 537, 150, 24));
            this.updateButton.setText(MessageManager.getMessage(getLocale(), "sntestsu.button.update"));
            this.updateButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    updateSnteStsuAction();
                }
            });
        }
        return this.updateButton;
    }

    /**
     * 算定の更新処理 <br>
     */
    protected void updateSnteStsuAction() {

        // Messages from an earlier attempt are cleared first, so only the errors from this press
        // are shown.
        getMessageViewer().clear();

        // 1.データが変更されているか
        if (!isChanged()) {
            getMessageViewer().addMessage(new MessageObject[] {MessageUtil.createMessage(this,
                MessageManager.getMessage("sntestsu.msg.notupdate"), MessageLevel.ERROR)});
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 2.入力チェック
        if (!verify()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 3.紐付け
        // 4.作成更新リスト
        mappingToJSante();
        makeCreateUpdateList();

        // 4.確認メッセージの表示
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(), "update.dialog.message"),
            MessageManager.getMessage(getLocale(), "update.dialog.title"), JOptionPane.YES_NO_OPTION);

        // OKボタンが押された場合のみ、更新する
        if (result == JOptionPane.YES_OPTION) {
            // 4.マスタ更新
            boolean updateFlg = updateJSante();

            // 結果
            if (updateFlg) {
                JOptionPane.showMessageDialog(this, MessageManager.getMessage(getLocale(), "update.dialog.result.message"),
                    MessageManager.getMessage(getLocale(), "update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            }

            // 初期化処理
            clear();
        }
    }

    /**
     * 初期化処理
     */
    @Override
    public void clear() {
        // フィールドクリア
        getMessageViewer().clear();

        // New list objects are used instead of emptying the old ones.
        setCreateJSanteList(new ArrayList<JSante>());
        setUpdateJSanteList(new ArrayList<JSante>());
        setDeleteJSanteList(new ArrayList<JSante>());

        // 再度、メニューを表示する。
        reconfigureSyrdyMenu();

        // 状態の再読み込み
        initJSanteList();

        // 再描画
        dispJSante();
    }

    /**
     * 変更有無判定
     *
     * @return 変更されている場合はtrue
     */
    @Override
    public boolean isChanged() {
        return isDataChangeFlg();
    }

    protected boolean isDataChangeFlg() {
        return dataChangeFlg;
    }

    protected void setDataChangeFlg(boolean dataChangeFlg) {
        this.dataChangeFlg = dataChangeFlg;
    }

    /**
     * 入力チェック
     *
     * @return チェック結果
     */
    protected boolean verify() {
        // フィールドクリア
        if (getMessageViewer() != null) {
            getMessageViewer().clear();
        }

        boolean result = true;
        // 処理対象必須チェック
        int index = getSelectedTaisyoIndex();
        if (index == -1) {
            addErrorMessage(getSanteilistTable(), MessageManager.getMessage("sntestsu.msg.indispensableError",
                new Object[] {MessageManager.getMessage("sntestsu.tableheader.syoritaisyo")}), new Object[0]);
            result = false;
        }

        return result;
    }

    /**
     * Jsanteの更新 <br>
     *
     * @return 更新に成功した場合はtrue
     */
    protected boolean updateJSante() {
        try {
            // All three lists are passed together, and the service decides how to apply them.
            getJSanteAppService().updateJSante(getCreateJSanteList(), getUpdateJSanteList(), getDeleteJSanteList());
            return true;
        } catch (StaleObjectStateException e) {
            // 楽観排他エラーを出力する。
            SwingUtil.showExclusiveErrorDialog(this);
            return false;
        } catch(ConstraintViolationException e) {
            // 制約違反
            SwingUtil.showExclusiveErrorDialog(this);
            return false;
        }
    }

    /**
     * 作成・更新リスト生成処理 <br>
     *
     */
    protected void makeCreateUpdateList() {
        for(JSante jsante : getJSanteList()) {
            // A null createdy marks a record added in this session; any other record goes to the
            // update list only when it differs from its baseline copy.
            if(jsante.getCreatedy() == null) {
                // 作成リストに設定
                getCreateJSanteList().add(jsante);
            // 変更がある場合、更新リストに設定
            } else if(checkEqualJSanteItems(jsante)){
                getUpdateJSanteList().add(jsante);
            }
        }
    }

    /**
     * 変更前のJSanteと各値を比較する。<br>
     *
     *
     * @param jsante
     * @return 変更前と異なる値がある場合はtrue
     */
    protected boolean checkEqualJSanteItems(JSante jsante) {

        JSante jsante1 = null;
        for (JSante beforeJSante : getBeforeJSanteList()) {
            // Baseline and current records are matched on their key, santeikn plus the start date
            // formatted as Christian-era text; for example, a record with the same santeikn and
            // the same formatted start date is treated as the same row.
            String santeikn1 = jsante.getComp_id().getSanteikn();
            String santeikn2 = beforeJSante.getComp_id().getSanteikn();
            String sansttdy1 = JKDateUtil.convertDateToFormattedString(jsante.getComp_id().getSansttdy(), EraType.CHRISTIAN_ERA);
            String sansttdy2 = JKDateUtil.convertDateToFormattedString(beforeJSante.getComp_id().getSansttdy(),
                EraType.CHRISTIAN_ERA);
            if (santeikn1.equals(santeikn2) && sansttdy1.equals(sansttdy2)) {
                jsante1 = beforeJSante;
                break;
            }
        }
        // A record whose key matches nothing in the baseline is reported as unchanged, so it is
        // never put on the update list.
        if (jsante1 == null) {
            return false;
        }

        // Dates are compared as formatted Christian-era strings, not as Date objects.
        String sanenddy1 = JKDateUtil.convertDateToFormattedString(jsante.getSanenddy(), EraType.CHRISTIAN_ERA);
        String sanenddy2 = JKDateUtil.convertDateToFormattedString(jsante1.getSanenddy(), EraType.CHRISTIAN_ERA);
        if (!sanenddy1.equals(sanenddy2)) {
            return true;
        }

        // nullToEmpty makes a null flag equal to the empty string that mappingToJSante() writes,
        // so clearing an unset flag is not counted as a change.
        if (!StringUtil.nullToEmpty(jsante.getGaitoflg()).equals(StringUtil.nullToEmpty(jsante1.getGaitoflg()))) {
            return true;
        }

        String tekiyody1 = JKDateUtil.convertDateToFormattedString(jsante.getTekiyody(), EraType.CHRISTIAN_ERA);
        String tekiyody2 = JKDateUtil.convertDateToFormattedString(jsante1.getTekiyody(), EraType.CHRISTIAN_ERA);
        if (!tekiyody1.equals(tekiyody2)) {
            return true;
        }
        // The kisonisu values are compared as strings, with null turned into "" by
        // integerToString().
        if (!integerToString(jsante.getKisonisu()).equals(integerToString(jsante1.getKisonisu()))) {
            return true;
        }

        return false;
    }

    /**
     * Integer→String変換
     *
     * Integerの内容をStringに変換
     *
     * @param num
     * @return 変換した文字列。nullの場合は空文字
     */
    protected String integerToString(Integer num) {

        if (num == null) {
            return "";
        }
        // For example, 250 gives "250", and a null gives "" from the branch above.
        return String.valueOf(num);
    }

    protected List<JSante> getJSanteList() {
        return jsanteList;
    }

    protected void setJSanteList(List<JSante> jsanteList) {
        this.jsanteList = jsanteList;
    }

    protected List<JSante> getBeforeJSanteList() {
        return beforeJSanteList;
    }

    protected void setBeforeJSanteList(List<JSante> beforeJSanteList) {
        this.beforeJSanteList = beforeJSanteList;
    }

    protected List<JSante> getCreateJSanteList() {
        return createJSanteList;
    }

    protected void setCreateJSanteList(List<JSante> createJSanteList) {
        this.createJSanteList = createJSanteList;
    }

    protected List<JSante> getUpdateJSanteList() {
        return updateJSanteList;
    }

    protected void setUpdateJSanteList(List<JSante> updateJSanteList) {
        this.updateJSanteList = updateJSanteList;
    }

    protected List<JSante> getDeleteJSanteList() {
        return deleteJSanteList;
    }

    protected void setDeleteJSanteList(List<JSante> deleteJSanteList) {
        this.deleteJSanteList = deleteJSanteList;
    }

    /**
     * 算定テーブルの初期化 <br>
     */
    protected void resetTable() {
        // editCellAt(0, 0) is called before the data is replaced with an empty list.
        getSanteilistTable().editCellAt(0, 0);
        getSanteilistTable().setDataList(new ArrayList<JSante>());
        // The six widths cover the select-button column plus the five columns added in
        // getSanteilistTable(), in that order.
        getSanteilistTable().setColumnWidth(COLSIZE);
    }

    /**
     * 算定リストのテーブルへ設定 <br>
     */
    protected void dispJSante() {

        // 初期化
        resetTable();
        // A new group is needed on each redisplay, because the radio property operator adds new
        // buttons to whatever group is current while rows are rendered.
        taisyoButtonGroup = new ButtonGroup();

        // テーブルデータ作成
        getSanteilistTable().setDataList(getJSanteList());
        getSanteilistTable().setColumnWidth(COLSIZE);
    }

    /**
     * 処理対象で選択された時の処理 <br>
     * 変更前の処理対象と異なる行が選択された場合、データ変更ありとする
     *
     * @param e
     */
    protected void taisyoAction(ActionEvent e) {

        // The baseline key of the row that was selected when the data was loaded is used; with no
        // such row, any radio click counts as a change.
        JSantePK jsantePK = getGaitoflgJSantePK();
        if (jsantePK != null) {
            // 選択されているインデックスを取得
            int index = getSelectedTaisyoIndex();
            if(index == -1){
                return;
            }

            String sansttdy1 = JKDateUtil.convertDateToFormattedString(jsantePK.getSansttdy(), EraType.CHRISTIAN_ERA);
            String sansttdy2 = JKDateUtil.convertDateToFormattedString(getJSanteList().get(index).getComp_id().getSansttdy(),
                EraType.CHRISTIAN_ERA);
            // The flag is set only when the chosen row's start date or santeikn differs from that
            // baseline key. Clicking back to the original row does not clear a flag set earlier.
            if (!sansttdy1.equals(sansttdy2) || !jsantePK.getSanteikn().equals(getJSanteList().get(index).getComp_id().getSanteikn())) {
                setDataChangeFlg(true);
            }
        } else {
            setDataChangeFlg(true);
        }
    }

    /**
     * 算定リスト情報マスタ初期設定 <br>
     */
    protected void initJSanteList() {
        List<JSante> newJSanteList = new ArrayList<JSante>();
        // The service result is copied into a new ArrayList, so the panel can add and remove rows
        // freely.
        for (JSante jsante : getJSanteAppService().findAllJSanteList()) {
            newJSanteList.add(jsante);
        }

        // The change flag is reset before the new list is installed, so a reload always starts out
        // as unchanged.
        setDataChangeFlg(false);

        setJSanteList(newJSanteList);
        // The baseline must be taken after the list is set, because setBeforeBean() copies from
        // getJSanteList().
        setBeforeBean();
    }

    /**
     * 変更する前の状態を保持する。
     */
    protected void setBeforeBean() {
        // 前の状態を表すJSante
        setBeforeJSanteList(new ArrayList<JSante>());
        for (JSante jsante : getJSanteList()) {
            JSante beforeJSante = new JSante();
            if (jsante != null) {
                try {
                    // copyProperties copies the bean properties from the loaded record into the
                    // new baseline object; if it fails, the error is logged and a blank JSante
                    // still goes into the baseline, keeping the two lists the same length.
                    PropertyUtils.copyProperties(beforeJSante, jsante);
                } catch (Exception e) {
                    logger.fatal(e, "定時決定・随時改定プロパティのコピー処理で異常が発生しました");
                }
            }
            getBeforeJSanteList().add(beforeJSante);
        }
    }

    /**
     * 処理対象のJSantePKを取得する。 <br>
     *
     * @return 変更前の処理対象のJSantePK。ない場合はnull
     */
    protected JSantePK getGaitoflgJSantePK() {

        for (JSante beforeJSante : getBeforeJSanteList()) {
            // The first baseline record with FLAG_ON gives the original selection; its comp_id key
            // is returned.
            if(KubunCommon.FLAG_ON.valueEquals(beforeJSante.getGaitoflg())) {
                return beforeJSante.getComp_id();
            }
        }

        return null;
    }

    protected JSanteAppService getJSanteAppService() {
        // The service is looked up in the registry on every call instead of being stored in a
        // field.
        return (JSanteAppService) ApplicationServiceRegistry.getServiceObject(JSanteAppService.class);
    }
}
