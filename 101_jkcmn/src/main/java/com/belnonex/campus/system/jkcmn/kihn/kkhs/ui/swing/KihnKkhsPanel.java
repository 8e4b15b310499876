/*
 * Lets the user pick a kyryhycd code and a kyu value, load the date-ranged histories of honpou
 * amounts (JKyryh) and calculation-item amounts (JKkryh) for that pair, edit one history page at a
 * time in a grid, and send every page back through KihnKkhsAppService. findAction groups the
 * search results by start date into honpouMainList and jkkryhMainList, and printJKyryhMainList
 * draws one page into the table. In the table, row 0 holds column headers, column 0 the gou
 * numbers, column 1 the read-only honpou amounts, and columns from KEISANKOUMOKU_START on the item
 * amounts. Before another page is shown, the navigation callbacks that RirekiCtrlButton invokes
 * call updateJKyryhMainList to copy the visible grid back into the active page. The operation
 * mode, the active page index, the add-history flag and the edit flag are shared by every handler
 * and decide which widgets are usable and which dialogs appear.
 */
package com.belnonex.campus.system.jkcmn.kihn.kkhs.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JKkryh;
import com.belnonex.campus.domain.JKkryhPK;
import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.JKyryhPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.bean.JKkryhRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.kihn.kkhs.app.KihnKkhsAppService;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * 機本計算保守パネル
 */
public class KihnKkhsPanel extends CPanel implements StateVerifiable, RirekiControllable {

    /**
     * Upper bound on the number of item columns: the add-column handler only opens its dialog
     * while the item column count is below this value.
     */
    public static final int MAXIMUM_TABLE_SIZE = 999;

    /**
     * Size passed to setKyuryohyoTableSize when the grid is created or cleared, giving one gou row
     * and no item columns; it is also the first data row index, because model row 0 is the header
     * row.
     */
    public static final int MINIMUM_TABLE_SIZE = 1;

    // 表列の計算項目列の開始列
    public static final int KEISANKOUMOKU_START = 2;

    // 金額欄の最大値
    public static final String MAX_KINGAKU = "9999999";

    private static final long serialVersionUID = -4926330883358863773L;

    /**
     * 対象panel
     */
    private CPanel taisyoPanel = null;

    private CItemLabel kyryhycdItemLabel = null;

    private CodeComboBox kyryhycdComboBox = null;

    private CItemLabel kyuItemLabel = null;

    private NumberIntegerSpinner kyuSpinner = null;

    private CItemLabel teksttdyItemLabel = null;

    /**
     * Read-only display of the page's start date, used in FIND, UPDATE and NONE modes; setTeksttdy
     * and getTeksttdy pick between this label and teksttdyTextField by mode.
     */
    private DateLabel teksttdyLabel = null;

    /**
     * Editable start date, shown only in ADD mode when a new history page is created; it sits at
     * the same position as teksttdyLabel and setType makes only one of them visible.
     */
    private DateTextFieldPanel teksttdyTextField = null;

    private CItemLabel tekenddyItemLabel = null;

    private DateLabel tekenddyLabel = null;

    private CButton findButton = null;

    private CButton clearButton = null;

    private CButton updateButton = null;

    private RirekiCtrlButton rirekiCtrlButton = null;

    private CButton addColumnButton = null;

    private CButton delColumnButton = null;

    /**
     * 給与表panel
     */
    private CPanel kyuryohyoPanel = null;

    private CScrollPane kyuryoTableScrollPane = null;

    private CTable kyuryohyoTable = null;

    /**
     * Model whose cells hold Swing components rather than plain values: the row 0 cells are
     * KsnkmkCodeLabel headers (column 0 holds a CLabel), column 0 holds gou labels, and the other
     * cells are NumTextField amount editors that the getters cast back out of the model.
     */
    private DefaultTableModel kyuryohyoTableModel = null;

    /**
     * 操作モード
     */
    protected enum OPERATION_TYPE {

        // 検索
        FIND,
        // 未選択
        NONE,
        // 更新
        UPDATE,
        // 追加
        ADD
    }

    /**
     * 操作モード
     */
    private OPERATION_TYPE type;

    /**
     * 給与履歴データ格納用リスト
     */
    private List<List<JKkryh>> jkkryhMainList;

    /**
     * 給与履歴データ位置インデックス
     */
    private int jkyryhMainListActiveIndex;

    // 新規用履歴開始日付フラグ
    private boolean addRirekiFlg;

    // 変更データフラグ
    private boolean editFlg;

    /**
     * コンストラクタ
     */
    public KihnKkhsPanel() {
        // Builds and lays out the whole panel at construction, so every lazy getter already has
        // its component before any handler runs.
        initialize();
    }

    /**
     *
     * This method initializes this
     *
     */
    protected void initialize() {
        this.setName("");
        this.setAutoscrolls(true);
        this.setSize(new Dimension(952, 573));
        // Calling the getters here creates the child components on first use; setType below
        // depends on the buttons, the table and the date widgets these calls create.
        this.add(getTaisyoPanel(), null);
        this.add(getKyuryohyoPanel(), null);
        this.add(getClearButton(), null);
        this.add(getUpdateButton(), null);

        // 初期状態は検索モード（対象データ検索のパネルのみ操作できる）
        setType(OPERATION_TYPE.FIND);

        setAddRirekiFlg(false);

        getTeksttdyTextField().setVisible(false);
    }

    //
    // UIコンポーネント
    //

    /**
     * 対象 panel
     *
     * @return
     */
    protected CPanel getTaisyoPanel() {

        // Each component getter builds its component on the first call, caches it in a field and
        // returns that same instance on later calls, so components are created on first request.
        if (taisyoPanel == null) {
            taisyoPanel = new CPanel();
            taisyoPanel.setSize(new Dimension(924, 45));
            taisyoPanel.setLocation(new Point(9, 6));
            taisyoPanel.setTitleLetterMessage("kihnkkhs.syoritaisyo.title");
            taisyoPanel.add(getKyryhycdItemLabel(), null);
            taisyoPanel.add(getKyryhycdComboBox(), null);
            taisyoPanel.add(getKyuItemLabel(), null);
            taisyoPanel.add(getKyuSpinner(), null);
            taisyoPanel.add(getFindButton(), null);

        }
        return taisyoPanel;
    }

    /**
     * 給料表コード ItemLabel
     *
     * @return
     */
    protected CItemLabel getKyryhycdItemLabel() {
        if (kyryhycdItemLabel == null) {
            kyryhycdItemLabel = new CItemLabel();
            kyryhycdItemLabel.setSize(new Dimension(81, 21));
            kyryhycdItemLabel.setLocation(new Point(6, 15));
            kyryhycdItemLabel.setMessage("kihnkkhs.ilabel.kyryhycd");
        }
        return kyryhycdItemLabel;
    }

    /**
     * 給料表コード ComboBox
     *
     * @return
     */
    protected CodeComboBox getKyryhycdComboBox() {
        if (kyryhycdComboBox == null) {
            kyryhycdComboBox = new CodeComboBox();
            // The leading empty item lets the combo start with no selection; because input is
            // required, verify reports an error while nothing is chosen.
            kyryhycdComboBox.setDisplayFirstEmptyItem(true);
            kyryhycdComboBox.setLocation(new Point(93, 15));
            kyryhycdComboBox.setSize(new Dimension(241, 21));
            kyryhycdComboBox.setCodeCategory(KubunJkcmn.CODE_KYURYOHYO);
            kyryhycdComboBox.setInputRequired(true);
            kyryhycdComboBox.setMessage("kihnkkhs.ilabel.kyryhycd");
        }
        return kyryhycdComboBox;
    }

    /**
     * 給 ItemLabel
     *
     * @return
     */
    protected CItemLabel getKyuItemLabel() {
        if (kyuItemLabel == null) {
            kyuItemLabel = new CItemLabel();
            kyuItemLabel.setSize(new Dimension(81, 21));
            kyuItemLabel.setLocation(new Point(349, 15));
            kyuItemLabel.setMessage("kihnkkhs.ilabel.kyu");
        }
        return kyuItemLabel;
    }

    /**
     * 給 Spinner
     *
     * @return
     */
    protected NumberIntegerSpinner getKyuSpinner() {
        if (kyuSpinner == null) {
            // Spinner starting at 0 with a range of 0 to 999 in steps of 1; its value becomes the
            // kyu in search keys and overwrites the kyu of every record saved by updateJKkryhList.
            kyuSpinner = new NumberIntegerSpinner(0, 0, 999, 1);
            kyuSpinner.setLocation(new Point(439, 15));
            kyuSpinner.setSize(new Dimension(50, 21));
            kyuSpinner.setMappingPropertyName("kyu");
            kyuSpinner.setInputRequired(true);
            // The component name comes from the same message key as the item label beside it.
            kyuSpinner.setName(MessageManager.getMessage("kihnkkhs.ilabel.kyu"));
        }
        return kyuSpinner;
    }

    /**
     * 給料票 panel
     *
     * @return
     */
    protected CPanel getKyuryohyoPanel() {
        if (kyuryohyoPanel == null) {
            kyuryohyoPanel = new CPanel();
            kyuryohyoPanel.setSize(new Dimension(924, 461));
            kyuryohyoPanel.setLocation(new Point(9, 54));
            kyuryohyoPanel.setTitleLetterMessage("kihnkkhs.goulist.title");

            kyuryohyoPanel.add(getTeksttdyItemLabel(), null);
            kyuryohyoPanel.add(getTeksttdyLabel(), null);
            kyuryohyoPanel.add(getTekenddyItemLabel(), null);
            kyuryohyoPanel.add(getTekenddyLabel(), null);
            // The text field and teksttdyLabel share the same position; setType shows the field in
            // ADD mode and the label otherwise.
            kyuryohyoPanel.add(getTeksttdyTextField(), null);
            kyuryohyoPanel.add(getRirekiCtrlButton(), null);
            kyuryohyoPanel.add(getAddColumnButton(), null);
            kyuryohyoPanel.add(getDelColumnButton(), null);
            kyuryohyoPanel.add(getKyuryoTableScrollPane(), null);
        }
        return kyuryohyoPanel;
    }

    /**
     * 適用開始日 ItemLabel
     *
     * @return
     */
    protected CItemLabel getTeksttdyItemLabel() {
        if (teksttdyItemLabel == null) {
            teksttdyItemLabel = new CItemLabel();
            teksttdyItemLabel.setSize(new Dimension(81, 21));
            teksttdyItemLabel.setLocation(new Point(6, 15));
            teksttdyItemLabel.setMessage("kihnkkhs.ilabel.teksttdy");
        }
        return teksttdyItemLabel;
    }

    /**
     * 適用開始日 Label
     *
     * @return
     */
    protected DateLabel getTeksttdyLabel() {
        if (teksttdyLabel == null) {
            teksttdyLabel = new DateLabel();
            teksttdyLabel.setPreferredSize(new Dimension(106, 21));
            teksttdyLabel.setSize(new Dimension(106, 21));
            teksttdyLabel.setLocation(new Point(93, 15));
            teksttdyLabel.setMessage("");
        }
        return teksttdyLabel;
    }

    /**
     * 適用終了日 ItemLabel
     *
     * @return
     */
    protected CItemLabel getTekenddyItemLabel() {
        if (tekenddyItemLabel == null) {
            tekenddyItemLabel = new CItemLabel();
            tekenddyItemLabel.setSize(new Dimension(81, 21));
            tekenddyItemLabel.setLocation(new Point(244, 15));
            tekenddyItemLabel.setMessage("kihnkkhs.ilabel.tekenddy");
        }
        return tekenddyItemLabel;
    }

    /**
     * 適用終了日 Label
     *
     * @return
     */
    protected DateLabel getTekenddyLabel() {
        if (tekenddyLabel == null) {
            tekenddyLabel = new DateLabel();
            tekenddyLabel.setPreferredSize(new Dimension(103, 21));
            tekenddyLabel.setSize(new Dimension(103, 21));
            tekenddyLabel.setLocation(new Point(334, 15));
            tekenddyLabel.setMessage("");
        }
        return tekenddyLabel;
    }

    /**
     * 適用開始日 TextField
     *
     * @return
     */
    protected DateTextFieldPanel getTeksttdyTextField() {
        if (teksttdyTextField == null) {
            // The field's era and format settings come from JKDateUtil, so the dates typed here
            // use the same formatting as the rest of the module.
            teksttdyTextField = new DateTextFieldPanel(true);
            teksttdyTextField.setBounds(new Rectangle(93, 15, 136, 21));
            teksttdyTextField.getDateTextField().setName(MessageManager.getMessage("kihnkkhs.ilabel.teksttdy"));
            teksttdyTextField.setEraType(JKDateUtil.getEraType());
            teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
            teksttdyTextField.setInputRequired(true);
            // 適用開始日が変更された場合、変更データフラグを立てる
            teksttdyTextField.getDateTextField().addFocusListener(new FocusAdapter() {

                // The text captured on focus gain is compared with the text on focus loss, so only
                // an actual change sets the edit flag; typing a value and then restoring the old
                // one leaves the flag as it was.
                private String previousText;

                // @see
                // java.awt.event.FocusAdapter#focusGained(java.awt.event.FocusEvent)
                @Override
                public void focusGained(FocusEvent e) {
                    this.previousText = teksttdyTextField.getDateTextField().getText();
                }

                // @see
                // java.awt.event.FocusAdapter#focusLost(java.awt.event.FocusEvent)
                @Override
                public void focusLost(FocusEvent e) {
                    // A difference marks the screen as edited, which lets the update button go
                    // ahead and makes isClear show the stronger discard warning.
                    if (!this.previousText.equals(teksttdyTextField.getDateTextField().getText())) {
                        setEditFlg(true);
                    }
                }
            });
        }
        return teksttdyTextField;
    }

    /**
     * 給料表 ScrollPane
     *
     * @return
     */
    protected CScrollPane getKyuryoTableScrollPane() {
        if (kyuryoTableScrollPane == null) {
            kyuryoTableScrollPane = new CScrollPane();
            kyuryoTableScrollPane.setSize(new Dimension(911, 401));
            kyuryoTableScrollPane.setLocation(new Point(6, 45));
            kyuryoTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            // A vertical scroll bar is always shown because the gou row count grows with the data
            // loaded by printJKyryhMainList.
            kyuryoTableScrollPane.setViewportView(getKyuryohyoTable());
        }
        return kyuryoTableScrollPane;
    }

    /**
     * 給料表 Table
     *
     * @return
     */
    protected CTable getKyuryohyoTable() {
        if (kyuryohyoTable == null) {
            // The table wraps the shared model; later code that replaces the model
            // (deleteKsnkmkColumn) must call setModel again so the table follows it.
            kyuryohyoTable = new CTable(getKyuryohyoTableModel());
            kyuryohyoTable.setRequestFocusEnabled(true);
            kyuryohyoTable.setOpaque(true);
            kyuryohyoTable.setColumnSelectionAllowed(false);
            kyuryohyoTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            kyuryohyoTable.setShowGrid(true);
            kyuryohyoTable.setShowHorizontalLines(true);
            kyuryohyoTable.setShowVerticalLines(true);
            kyuryohyoTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // With auto-resize off, every column keeps the 80-pixel width set by
            // setKyuryohyoTableColSize and extra columns scroll horizontally instead of shrinking.
            kyuryohyoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            // Builds the initial grid: a header row plus gou row 1, across the gou column and
            // column 1. getKyuryohyoTableKyuCount is 0 at this point.
            setKyuryohyoTableSize(KihnKkhsPanel.MINIMUM_TABLE_SIZE, KihnKkhsPanel.MINIMUM_TABLE_SIZE);
        }
        return kyuryohyoTable;
    }

    /**
     * 給料表 TableModel
     *
     * @return
     */
    protected DefaultTableModel getKyuryohyoTableModel() {
        if (kyuryohyoTableModel == null) {
            // The model starts with only the gou header column; setKyuryohyoTableSize adds column
            // 1 and the item columns when the table is first sized.
            kyuryohyoTableModel = new DefaultTableModel();
            kyuryohyoTableModel.addColumn(MessageManager.getMessage("kihnkkhs.tableheader.gou"));
        }
        return kyuryohyoTableModel;
    }

    /**
     * 給料表 TableModel Setter
     *
     * @param kyuryohyoTableModel
     */
    protected void setKyuryoTableModel(DefaultTableModel kyuryohyoTableModel) {
        // Only replaces the field; the caller has to pass the new model to the table as well, as
        // deleteKsnkmkColumn does.
        this.kyuryohyoTableModel = kyuryohyoTableModel;
    }

    /**
     * 更新 Button
     *
     * @return
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.setMessage("kihnkkhs.button.update");
            updateButton.setBounds(new Rectangle(783, 534, 150, 24));

            updateButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Clears old messages first so that only this attempt's messages reach the
                    // error dialog.
                    getMessageViewer().clear();
                    // Nothing typed or added since the page was shown or the last save, so the
                    // update is refused with an error dialog.
                    if (!isEditFlg()) {
                        getMessageViewer().addMessage(MessageUtil.createMessage(this,
                            MessageManager.getMessage(getLocale(), "update.dialog.notedit.message"), MessageLevel.ERROR));
                        SwingUtil.showErrorInfoDialog(KihnKkhsPanel.this);
                        return;
                    }
                    // Copies the visible grid into the active page before validating, because
                    // updateAction, checkKyuryohyoTable and updateJKkryhList all read
                    // jkkryhMainList and not the grid.
                    updateJKyryhMainList(getJkkryhMainListActiveIndex());

                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 計算項目列追加 Button
     *
     * @return
     */
    protected CButton getAddColumnButton() {
        if (addColumnButton == null) {
            addColumnButton = new CButton();
            addColumnButton.setMessage("kihnkkhs.button.addksnkmk");
            addColumnButton.setSize(new Dimension(109, 24));
            addColumnButton.setLocation(new Point(688, 15));

            addColumnButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Opens the add dialog only while the item column count is between 0 and 998.
                    if (getKyuryohyoTableKyuCount() >= KihnKkhsPanel.MINIMUM_TABLE_SIZE - 1
                        & getKyuryohyoTableKyuCount() < KihnKkhsPanel.MAXIMUM_TABLE_SIZE) {
                        createAction();
                    }
                }
            });
        }
        return addColumnButton;
    }

    /**
     * 計算項目列削除 Button
     *
     * @return
     */
    protected CButton getDelColumnButton() {
        if (delColumnButton == null) {
            delColumnButton = new CButton();
            delColumnButton.setMessage("kihnkkhs.button.delksnkmk");
            delColumnButton.setSize(new Dimension(109, 24));
            delColumnButton.setLocation(new Point(805, 15));

            delColumnButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // deleteKsnkmk checks that an item column exists and asks which one to remove.
                    deleteKsnkmk();
                }
            });
        }
        return delColumnButton;
    }

    /**
     * 検索 Button
     *
     * @return
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setMessage("kihnkkhs.button.find");
            findButton.setSize(new Dimension(150, 24));
            findButton.setLocation(new Point(764, 15));
            findButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    // findAction validates the key fields, loads both histories and switches the
                    // panel out of search mode.
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 履歴操作 Button
     *
     * @return
     */
    protected RirekiCtrlButton getRirekiCtrlButton() {
        if (rirekiCtrlButton == null) {
            // The button receives this panel as its RirekiControllable, so its history dialog
            // calls back into createRireki, deleteRireki, getCurrentRireki, getNextRireki and
            // getPreviousRireki.
            rirekiCtrlButton = new RirekiCtrlButton(this);
            rirekiCtrlButton.setSize(new Dimension(21, 20));
            rirekiCtrlButton.setLocation(new Point(468, 15));
        }
        return rirekiCtrlButton;
    }

    /**
     * クリアButton
     *
     * @return
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("kihnkkhs.button.clear");
            clearButton.setSize(new Dimension(75, 24));
            clearButton.setLocation(new Point(699, 534));
            // クリアボタンはフォーカスを受け取らない
            clearButton.setFocusable(false);

            // isClear may show a confirmation; clear runs only if it returns true.
            clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    // 必要に応じて「クリア」確認ダイアログを表示する
                    if (isClear()) {
                        // 画面を初期状態に戻す
                        clear();
                    }
                }
            });
        }
        return clearButton;
    }

    /**
     * ==機本計算保守追加&更新== 更新 ボタンを押された
     *
     * @return
     */
    protected boolean updateAction() {

        // 入力項目をチェックする
        if (!verify(getMessageViewer())) {

            // エラー情報ダイアログを表示する
            SwingUtil.showErrorInfoDialog(this);

            // 登録処理を停止する
            return false;
        }

        // 表列確認方針
        String messageStr = null;
        // checkKyuryohyoTable adds WARN messages for gaps, and its result only chooses the wording
        // of the confirmation; answering yes saves even when gaps were reported.
        if (checkKyuryohyoTable()) {
            // 合致した場合、更新確認メッセージ
            messageStr = "kihnkkhs.dialog.updatemsg";
        } else {
            // 合致しない場合、未入力警告メッセージ
            messageStr = "kihnkkhs.dialog.noinput";
        }
        // Any answer other than yes, including closing the dialog, stops before anything is sent
        // to the service.
        if (JOptionPane.showConfirmDialog(this, MessageManager.getMessage(messageStr),
            MessageManager.getMessage("kihnkkhs.dialog.updatetitle"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {

            // 登録処理を停止する
            return false;
        }

        // Sends every page to the service; clear follows regardless, because updateJKkryhList
        // catches the two data exceptions itself, so the panel goes back to search mode and keeps
        // the selected key.
        updateJKkryhList();

        clear();

        return true;
    }

    /**
     * ==機本計算保守追加&更新==データ更新処理
     */
    protected void updateJKkryhList() {

        // 新規モード
        if (isAddRirekiFlg() && getJkkryhMainList().size() > 1) {
            // When a new page was added after existing ones, the page before it (second from last)
            // gets an end date of one day before the new start date, so the two ranges do not
            // overlap. For example, with a new start of day D, the previous page ends on D minus
            // 1.
            List<JKkryh> jkyryhList = getJkkryhMainList().get(getJkkryhMainList().size() - 2);
            for (int i = 0; i < jkyryhList.size(); i++) {
                jkyryhList.get(i).setTekenddy(DateUtil.getChangedDate(getTeksttdyTextField().getDate(), -1));
            }
        }

        // The key holds the kyryhycd code and kyu of the current search and is passed to the
        // service together with the records.
        JKkryhPK jkkryhPK = new JKkryhPK();
        jkkryhPK.setKyryhycd(getKyryhycdComboBox().getSelectedCode().getComp_id().getCodeNo());
        jkkryhPK.setKyu(getKyuSpinner().getInputIntegerValue());

        List<JKkryh> updateList = new ArrayList<JKkryh>();
        // Every page is flattened into one list. Records with a null kingaku, such as the
        // placeholders from getEmptyJKkryh, are left out. The kyu is overwritten with the spinner
        // value because records built from the grid carry a column ordinal in that field.
        for (List<JKkryh> kkryhList : getJkkryhMainList()) {
            for (JKkryh kkryh : kkryhList) {
                if (kkryh.getKingaku() != null) {
                    kkryh.getComp_id().setKyu(jkkryhPK.getKyu());
                    updateList.add(kkryh);
                }
            }
        }

        // Both StaleObjectStateException and ConstraintViolationException show the same
        // exclusive-access error dialog; after either one, the success message is not shown.
        try {
            getKihnKkhsAppService().updateJkyryhMainList(updateList, jkkryhPK);

            JOptionPane.showMessageDialog(this, MessageManager.getMessage("kihnkkhs.dialog.updateresmsg"),
                MessageManager.getMessage("kihnkkhs.dialog.updaterestitle"), JOptionPane.INFORMATION_MESSAGE);

        } catch (StaleObjectStateException e) {
            // 排他エラーダイアログを表示する
            SwingUtil.showExclusiveErrorDialog(this);

        } catch (ConstraintViolationException e) {
            // 排他エラーダイアログを表示する
            SwingUtil.showExclusiveErrorDialog(this);
        }
    }

    /**
     * 列 削除
     */
    protected void deleteKsnkmk() {
        // 計算項目列がある場合のみ削除できる
        if (getKyuryohyoTableKyuCount() >= 1) {

            // 計算欄コードダイアログを表示する
            KihnKkhsKsnkmkDialog dialog = null;

            // The dialog is attached to the enclosing frame when one is found and created without
            // an owner otherwise.
            Frame parentFrame = SwingUtil.getParentFrame(this);
            if (parentFrame != null) {
                // The dialog gets the codes currently shown in the item column headers; the third
                // argument is true here and false in createAction.
                dialog = new KihnKkhsKsnkmkDialog(getKsnkmkcdList(), parentFrame, true);
            } else {
                dialog = new KihnKkhsKsnkmkDialog(getKsnkmkcdList(), true);
            }

            // コードコンポーネントは既に初期化されていない場合
            if (dialog.isCancelFlg()) {
                return;
            }

            // The dialog is modal, so setVisible blocks until it closes, and isCancelFlg and
            // getSelectedCode are read afterwards.
            dialog.setLocationRelativeTo(this);
            dialog.toFront();
            dialog.setModal(true);
            dialog.setVisible(true);

            // ユーザーは 「キャンセル」ボタンを押すなら、 ダイアログを閉じる、操作を実行しない
            if (!dialog.isCancelFlg()) {
                // 表の中の指定された列を削除する
                deleteKsnkmkColumn(dialog.getSelectedCode().getComp_id().getCodeNo());
                // 変更データフラグ
                setEditFlg(true);
            }
        } else {
            // 削除できる列が存在しない場合、エラーメッセージを表示する
            getMessageViewer().clear();
            // The error is recorded on the panel's message viewer and then shown in a dialog.
            addErrorMessage(this, "kihnkkhs.error.cantdelete");
            SwingUtil.showErrorInfoDialog(this);
        }

    }

    /**
     * 列 削除
     *
     * @param codeNo
     */
    protected void deleteKsnkmkColumn(String codeNo) {
        // 削除執行のindex
        int deleteindex = getKsnkmkcdColIndex(codeNo);

        // 新規TableModelを作成し、対象列以外のデータをコピーする。
        setKyuryoTableModel(getCopyTableModel(deleteindex));

        // 新規TableModelを設定し、列幅を調整する
        getKyuryohyoTable().setModel(getKyuryohyoTableModel());

        // 列幅調整
        setKyuryohyoTableColSize();
    }

    /**
     * 新規TableModelを作成し、対象列以外のデータをコピーする。
     *
     * @param deleteindex
     *            削除列Index
     * @return コピー後TableModel
     */
    protected DefaultTableModel getCopyTableModel(int deleteindex) {
        // Builds a model with one column fewer than the current one; the caller installs it and
        // resizes the columns.
        DefaultTableModel newModel = new DefaultTableModel();
        // 給与表の最初の列ヘッドを作成する
        newModel.addColumn(MessageManager.getMessage("kihnkkhs.tableheader.gou"));

        // 列数を設定する
        for (int i = 0; i < getKyuryohyoTableModel().getColumnCount() - 1; i++) {
            newModel.addColumn("");
        }
        // The loop adds as many columns as the old model has, and this line trims the count to one
        // fewer; only the first header text is kept, and the item headers live in row 0 cells.
        newModel.setColumnCount(getKyuryohyoTableModel().getColumnCount() - 1);

        // 既存のTableModelから行ごとにデータを取得する
        for (int row = 0; row <= getKyuryohyoTableModel().getRowCount() - 1; row++) {
            // The array is sized to the old column count, so its last slot stays null;
            // DefaultTableModel fits each added row to its own column count. For example, deleting
            // index 3 of five columns copies cells 0, 1, 2 and 4.
            Object[] obj = new Object[getKyuryohyoTableModel().getColumnCount()];
            // TableModelの現在列
            int newcol = 0;
            // 既存のTableModelのデータを取得する
            for (int col = 0; col < getKyuryohyoTableModel().getColumnCount(); col++) {
                // Cells after the deleted column shift one place left, so newcol trails col by one
                // from that point.
                if (deleteindex != col) {
                    // 削除列のデータはコピーしない
                    obj[newcol] = getKyuryohyoTableModel().getValueAt(row, col);
                    newcol++;
                }
            }
            // コピーした（削除列データではない）データ新規TableModelに追加する
            newModel.addRow(obj);
        }
        return newModel;
    }

    /**
     * TableModelにおいて、現在の計算欄コードを含む列Indexを取得する
     *
     * @param codeNo
     *            計算欄コード
     * @return 列Index
     */
    protected int getKsnkmkcdColIndex(String codeNo) {
        // Stays 0 when no item header carries codeNo, and 0 is the gou column index.
        int index = 0;

        // 計算項目列を順に検索する
        for (int i = 0; i < getKyuryohyoTableKyuCount(); i++) {
            // Item columns start at KEISANKOUMOKU_START, so the i-th item header is read from
            // model column 2 plus i.
            KsnkmkCodeLabel label = getKyuryohyoTableKyuValueAt(KEISANKOUMOKU_START + i);
            if (label.getCode().getComp_id().getCodeNo().equals(codeNo)) {
                index = KEISANKOUMOKU_START + i;
                break;
            }
        }

        return index;
    }

    /**
     * 給与表の行数を取得する
     *
     * @return 給与表の行数
     */
    protected int getKyuryohyoTableGouCount() {
        // Row 0 is the header row, so the data row count is one less than the table row count.
        return getKyuryohyoTable().getRowCount() - 1;
    }

    /**
     * 給与表の計算項目列数を取得する
     *
     * @return 給与表の計算項目列数
     */
    protected int getKyuryohyoTableKyuCount() {
        // 号列と本俸列を除いた列数
        return getKyuryohyoTable().getColumnCount() - KEISANKOUMOKU_START;
    }

    /**
     * 給与表の指定の行、列の値を取得する
     *
     * @param gou
     * @param ksnkmkIndex
     * @return 指定の行、列の値
     */
    protected NumTextField getKyuryohyoTableValueAt(int gou, int ksnkmkIndex) {
        // Row gou maps straight to the model row because data rows are numbered from 1 below the
        // header row.
        return (NumTextField) getKyuryohyoTableModel().getValueAt(gou, ksnkmkIndex);
    }

    /**
     * 指定の行数、列数の給与表を作成する 既に存在する行数、列数が多ければ、削除する
     *
     * @param gou
     *            指定の行数
     * @param ksnkmk
     *            指定の列数
     */
    protected void setKyuryohyoTableSize(int gou, int ksnkmk) {
        
        // TableModelの現在の行数を計算し、setRowCount(x),xに１を加えることは、ヘッド欄を含む総行数を表す
        if (getKyuryohyoTableModel().getRowCount() > gou + 1) {
            // The target row count is gou plus 1 because model row 0 holds headers. Extra rows are
            // cut off; missing rows are added by addKyuryohyoTableRow.
            getKyuryohyoTableModel().setRowCount(gou + 1);
        } else if (getKyuryohyoTableModel().getRowCount() < gou + 1) {
            addKyuryohyoTableRow(gou);
        }
        
        // TableModelの現在の列数を計算し、指定の列数に合わせる
        if (getKyuryohyoTableModel().getColumnCount() > ksnkmk + 1) {
            // A request for 1 cuts the grid back to the gou column and column 1; any other size
            // keeps that many item columns plus the two fixed ones.
            if (1 == ksnkmk) {
                getKyuryohyoTableModel().setColumnCount(ksnkmk + 1);
            } else {
                getKyuryohyoTableModel().setColumnCount(ksnkmk + KEISANKOUMOKU_START);
            }
            // The model is installed again and the widths reset so the table's column model
            // matches the new column count.
            getKyuryohyoTable().setModel(getKyuryohyoTableModel());
            setKyuryohyoTableColSize();
        } else if (getKyuryohyoTableModel().getColumnCount() < ksnkmk + 1) {
            // For example, createAction with three columns passes 3, so addKyuryohyoTableColumn
            // grows the model to four columns and one new item column appears.
            addKyuryohyoTableColumn(ksnkmk);
            setKyuryohyoTableColSize();
        }
    }

    /**
     * 給与表は行数を指定する
     *
     * @param gou
     */
    protected void addKyuryohyoTableRow(int gou) {
        // Adds rows from the current row count up to gou inclusive, so the model ends with gou
        // plus 1 rows; each cell gets its own component instance.
        for (int i = getKyuryohyoTableModel().getRowCount(); i <= gou; i++) {
            Object[] obj = new Object[getKyuryohyoTableModel().getColumnCount()];
            // 第一列の号ラベル
            CLabel gouLabel = new CLabel();
            
            // 表データ行を挿入する
            if (i != 0) {//0行はヘッド欄だ.
                // Data row i shows i in column 0, which is how the gou number of a row matches its
                // model row index.
                gouLabel.setText(String.valueOf(i));
                gouLabel.setHorizontalAlignment(SwingConstants.CENTER);
                obj[0] = gouLabel;
                for (int j = 1; j <= getKyuryohyoTableModel().getColumnCount() - 1; j++) {
                    obj[j] = getKingakuTextField();
                }
            } else {
                // The header row gets an empty label in column 0 and a new KsnkmkCodeLabel in
                // every other column; with only one column the loop does not run and cell 0 stays
                // null.
                for (int j = 1; j <= getKyuryohyoTableModel().getColumnCount() - 1; j++) {
                    gouLabel.setText("");
                    obj[0] = gouLabel;
                    obj[j] = getKsnkmkCodeLabel();
                }
            }

            // Rows are appended at the end, so row order equals gou order.
            getKyuryohyoTableModel().addRow(obj);
        }
    }

    /**
     * 給与表は列数を指定する
     */
    protected void addKyuryohyoTableColumn(int ksnkmk) {
        // Adds columns until the count reaches ksnkmk plus 1; each new column gets a code label in
        // row 0 and a new NumTextField in every data row.
        for (int i = getKyuryohyoTableModel().getColumnCount(); i < ksnkmk + 1; i++) {
            Object[] obj = new Object[getKyuryohyoTableModel().getRowCount()];
            // データ列をコンポーネントする
            for (int j = 0; j < getKyuryohyoTableModel().getRowCount(); j++) {
                if (j == 0) {
                    // 最初の行は計算項目列ヘッドだ
                    obj[j] = getKsnkmkCodeLabel();
                } else {
                    obj[j] = getKingakuTextField();
                }
            }

            // The column header text stays empty; the visible item name comes from the
            // KsnkmkCodeLabel in row 0.
            getKyuryohyoTableModel().addColumn("", obj);

            // Installing the model again after each added column keeps the table's columns in step
            // before the widths are reset.
            getKyuryohyoTable().setModel(getKyuryohyoTableModel());
        }
    }

    /**
     * 表列幅調整
     */
    protected void setKyuryohyoTableColSize() {
        // TableModelを新規作成後、ヘッド欄の列幅を調整する
        getKyuryohyoTable().editCellAt(0, 0);

        // 全列
        for (int i = 0; i < getKyuryohyoTableModel().getColumnCount(); i++) {
            // 列幅初期値はデフォルト値に
            getKyuryohyoTable().getColumnModel().getColumn(i).setPreferredWidth(80);
        }
    }

    /**
     * 一つの新しいを取得する TextField(給与データ)
     *
     * @return
     */
    protected NumTextField getKingakuTextField() {

        // Each amount cell gets its own field and listener; no instance is shared between cells.
        NumTextField kingakuTextField = new NumTextField();

        // 千分位用区切り文字を表示する
        kingakuTextField.setComma(true);
        // 最小値を設定する　デフォルト値0を設定する
        kingakuTextField.setMin(new BigDecimal(BigDecimal.ZERO.toString()));
        // 最大値を設定する　デフォルト値9999999を設定する
        kingakuTextField.setMax(new BigDecimal(KihnKkhsPanel.MAX_KINGAKU));
        // 金額
        kingakuTextField.addFocusListener(new FocusAdapter() {

            // Each field keeps its own previous text, so an edit in one cell is not compared with
            // another cell's text.
            private String previousText;

            // @see java.awt.event.FocusAdapter#focusGained(java.awt.event.FocusEvent)
            @Override
            public void focusGained(FocusEvent e) {

                // The field that gained focus is taken from the event source rather than the
                // enclosing variable.
                NumTextField kingakuTextField = (NumTextField) e.getSource();

                this.previousText = kingakuTextField.getText();
            }

            // @see java.awt.event.FocusAdapter#focusLost(java.awt.event.FocusEvent)
            @Override
            public void focusLost(FocusEvent e) {
                // NumTextFieldはblurする、再度描画するをしなければなりません。レンダラーキャッシュをメモリ上の格納データに合わせる
                getKyuryohyoTable().updateUI();

                // The same comparison as the start-date listener: only changed text sets the edit
                // flag.
                NumTextField kingakuTextField = (NumTextField) e.getSource();

                if (!this.previousText.equals(kingakuTextField.getText())) {
                    setEditFlg(true);
                }
            }
        });

        return kingakuTextField;
    }

    /**
     * 一つの新しいを取得する Label(計算項目ヘッド欄)
     *
     * @return
     */
    protected KsnkmkCodeLabel getKsnkmkCodeLabel() {
        KsnkmkCodeLabel meisyoTextField = new KsnkmkCodeLabel();
        meisyoTextField.setHorizontalAlignment(SwingConstants.CENTER);

        return meisyoTextField;
    }

    /**
     * ==機本計算保守検索==検索Button処理メソッド
     *
     */
    protected void findAction() {

        // 必須入力項目をチェックする
        if (verify(getMessageViewer())) {
            // Old validation messages are removed once the key fields pass validation.
            getMessageViewer().clear();

            // 表をクリアする
            clearKyuryohyoTable();

            // 検索する本俸額履歴リスト
            List<JKyryh> honpouList = findHonpouList();


            // With no honpou records for the key, no page can be shown, so the search stops with
            // an error.
            if (honpouList.size() == 0) {
                // 本俸額なし、エラー
                getMessageViewer().addMessage(MessageUtil.createMessage(this,
                    MessageManager.getMessage("kihnkkhs.error.notfind"), MessageLevel.ERROR));
                SwingUtil.showErrorInfoDialog(this);
                return;
            }

            // 本俸欄を合併
            expandHonpouList(honpouList);

            // 本俸リスト現在のデータのインデックス
            if (getHonpouMainListCurrentIndex(JKDateUtil.getThisDate()) < 0) {
                // 本俸額なし、エラー
                getMessageViewer().addMessage(MessageUtil.createMessage(this,
                    MessageManager.getMessage("kihnkkhs.error.notfind"), MessageLevel.ERROR));
                SwingUtil.showErrorInfoDialog(this);
                return;
            }

            // 給与データ検索
            List<JKkryh> jkyryhList = findKkryhList();

            // 給与データなし場合、新規モード
            if (jkyryhList.size() == 0) {
                // With no item records the page list is empty and the active index is set to -1;
                // createRireki then appends the first page and shows it in ADD mode with the start
                // date field blank.
                setJkyryhMainListActiveIndex(-1);
                createRireki();
                // 履歴操作ボタン無効
                getRirekiCtrlButton().setEnabled(false);
                setEditFlg(false);
                // 適用開始日入力欄フォーカス
                getTeksttdyTextField().getDateTextField().requestFocus();
            }
            // 給与データあり場合、
            else {

                // ==機本計算保守現在履歴表示==
                // 給与データリスト展開
                expandFindKkryhList(jkyryhList);
                // 展開した給与データリストから現在の履歴番号を取得する
                Date sysDate = JKDateUtil.getThisDate();
                // Shows the page whose range contains today, next to the honpou group that
                // contains today; a page index of -1 leaves the grid in NONE mode.
                printJKyryhMainList(getJKyryhMainListCurrentIndex(), getHonpouMainListCurrentIndex(sysDate));

                // 履歴操作ボタンにフォーカス
                getRirekiCtrlButton().requestFocus();
            }

        }
        // 必須入力項目は入力していない場合、
        else {
            SwingUtil.showErrorInfoDialog(KihnKkhsPanel.this);
        }
    }

    /**
     * 本俸額リスト 展開
     */
    protected void expandHonpouList(List<JKyryh> honpouList) {
        // Starts a new group whenever a record's start date differs from the previous record's, so
        // runs of equal dates become one group; for example, starts A, A, B give [A, A] and [B].
        // The groups are appended to honpouMainList without clearing it, and clear() empties that
        // list before the panel returns to search mode.
        List<JKyryh> tmpList = null;
        Date tmpSttdy = null;
        for (int i = 0; i < honpouList.size(); i++) {
            if (tmpSttdy == null || !tmpSttdy.equals(honpouList.get(i).getComp_id().getTeksttdy())) {
                if (tmpList != null) {
                    // 本俸履歴リスト追加
                    getHonpouMainList().add(tmpList);
                }
                tmpList = new ArrayList<JKyryh>();
                // 本俸データの適用開始日を取得する
                tmpSttdy = honpouList.get(i).getComp_id().getTeksttdy();
            }
            tmpList.add(honpouList.get(i));
        }
        if (tmpList != null) {
            getHonpouMainList().add(tmpList);
        }
    }

    /**
     * 給与リスト 展開（検索結果）
     */
    protected void expandFindKkryhList(List<JKkryh> jkyryhList) {

        // Same grouping for item records; findKkryhList sorts by start date first, so each start
        // date forms one page in ascending order.
        List<JKkryh> tmpList = null;
        Date tmpSttdy = null;
        for (int i = 0; i < jkyryhList.size(); i++) {
            if (tmpSttdy == null || !tmpSttdy.equals(jkyryhList.get(i).getComp_id().getTeksttdy())) {
                if (tmpList != null) {
                    // 給与履歴リスト追加
                    getJkkryhMainList().add(tmpList);
                }
                tmpList = new ArrayList<JKkryh>();
                // 給与データの適用開始日を取得する
                tmpSttdy = jkyryhList.get(i).getComp_id().getTeksttdy();
            }
            tmpList.add(jkyryhList.get(i));
        }
        if (tmpList != null) {
            getJkkryhMainList().add(tmpList);
        }
    }

    /**
     * 本俸ListMainの現在のデータインデックスを取得する
     *
     * @param date
     *            基準日
     * @return
     */
    protected int getHonpouMainListCurrentIndex(Date date) {
        // Returns the first group whose first record's range contains the date, counting both
        // ends: checking after start minus one day and before end plus one day makes a date equal
        // to the start or the end still match. Returns -1 when no group matches.
        int i = 0;
        boolean find = false;
        for (i = 0; i < getHonpouMainList().size(); i++) {
            List<JKyryh> honpouList = getHonpouMainList().get(i);

            // Empty groups and groups with a missing start or end date are skipped.
            if (honpouList.size() > 0) {
                Date teksttdy = honpouList.get(0).getComp_id().getTeksttdy();
                Date tekenddy = honpouList.get(0).getTekenddy();
                if (teksttdy != null && tekenddy != null
                    && date.after(DateUtil.getChangedDate(teksttdy, -1))
                    && date.before(DateUtil.getChangedDate(tekenddy, 1))) {

                    find = true;
                    break;
                }
            }
        }

        if (!find) {
            i = -1;
        }
        return i;
    }

    /**
     * 給与JKyryhListMainの現在のデータインデックスを取得する
     *
     * @return
     */
    protected int getJKyryhMainListCurrentIndex() {
        // Same inclusive range test against today's date on the item pages; it also enables the
        // dialog's current-history button each time it runs, and rirekiCtrl adjusts that button
        // afterwards.
        int i = 0;
        boolean find = false;
        for (i = 0; i < getJkkryhMainList().size(); i++) {
            // 「現在の履歴」ボタンを有効にする
            getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
            List<JKkryh> jkyryhList = getJkkryhMainList().get(i);

            if (jkyryhList.size() > 0 && jkyryhList.get(0).getComp_id().getTeksttdy() != null
                && jkyryhList.get(0).getTekenddy() != null
                && JKDateUtil.getThisDate().after(DateUtil.getChangedDate(jkyryhList.get(0).getComp_id().getTeksttdy(), -1))
                && JKDateUtil.getThisDate()
                    .before(DateUtil.getChangedDate(jkyryhList.get(0).getTekenddy(), 1))) {
                find = true;
                break;
            }
        }

        if (!find) {
            i = -1;
        }
        return i;
    }

    /**
     * 検索 JKyryh リスト
     *
     */
    protected List<JKyryh> findHonpouList() {
        // The honpou search uses only the kyryhycd code and kyu.
        JKyryhPK jkyryhPK = new JKyryhPK();
        // 給料表コード
        jkyryhPK.setKyryhycd(getKyryhycdComboBox().getSelectedCode().getComp_id().getCodeNo());
        // 給
        jkyryhPK.setKyu(getKyuSpinner().getInputIntegerValue());

        // 本俸額データを検索する
        return getKihnKkhsAppService().findHonpouList(jkyryhPK);
    }

    /**
     * 検索 JKkryh リスト
     *
     */
    protected List<JKkryh> findKkryhList() {
        // Sorting by start date, then item code, then gou keeps each page contiguous for
        // expandFindKkryhList and keeps each item's records together, which printJKyryhMainList
        // needs because it moves to a new column whenever the item code changes.
        JKkryhRequest request = new JKkryhRequest();
        // 給料表コード
        request.setKyryhycd(getKyryhycdComboBox().getSelectedCode().getComp_id().getCodeNo());
        // 給
        request.setKyu(getKyuSpinner().getInputIntegerValue());
        // 検索結果の並び順を設定する
        SortItemList sortList = new SortItemList();
        // テーブル.適用開始日
        sortList.add(new SortItem("id.teksttdy", ""));
        // テーブル.計算欄コード
        sortList.add(new SortItem("id.ksnkmkcd", ""));
        // テーブル.号
        sortList.add(new SortItem("id.gou", ""));
        // Blank direction strings are passed; what they mean is up to SortItem.
        request.setSort(sortList);

        // 給与データを検索する
        return getKihnKkhsAppService().findJkkryhList(request);
    }

    /**
     * 履歴コントロールロジック
     */
    protected void rirekiCtrl() {
        // No pages yet: only creating a page is possible.
        if (getJkkryhMainList().size() == 0) {
            // 新規モード
            // ◀前の履歴・▶次の履歴・現在の履歴無効
            getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
            getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            getRirekiCtrlButton().getRcd().setEnableNextButton(false);

            // ⊕新規履歴有効
            getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
            // ⊖削除無効
            getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);

        } else {
            // 履歴が存在する場合

            // ◀前の履歴
            // 現在の履歴が0以外場合だけ、有効
            if (getJkkryhMainListActiveIndex() > 0) {
                // Going back needs a page before the active one.
                getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
            } else {
                getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
            }

            // ▶次の履歴、⊖削除
            if (getJkkryhMainListActiveIndex() == getJkkryhMainList().size() - 1) {
                // 現在の履歴が最後の場合
                // ▶次の履歴無効
                getRirekiCtrlButton().getRcd().setEnableNextButton(false);

                // ⊖削除有効
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
            } else {
                // ▶次の履歴有効
                getRirekiCtrlButton().getRcd().setEnableNextButton(true);

                // ⊖削除無効
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
            }

            // ▣ 現在の履歴
            int currentIndex = getJKyryhMainListCurrentIndex();
            // Turned on here, then turned off when no page covers today or that page is already
            // shown.
            getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
            // 現在の履歴を見つからない場合か、現在の履歴は現在のデータインデックスと同じ場合
            // ▣ 現在の履歴無効
            if (currentIndex < 0
                || getJKyryhMainListCurrentIndex() == getJkkryhMainListActiveIndex()) {
                // getJKyryhMainListCurrentIndex runs a second time here, which enables the current
                // button again before this line turns it off.
                getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            }

            // ⊕ 新規履歴
            getRirekiCtrlButton().getRcd().setEnableCreateButton(!isAddRirekiFlg());
            // 表示中の履歴がない場合、新規履歴無効
            if (getJkkryhMainListActiveIndex() == -1 && getJkkryhMainList().size() > 0) {
                // With pages loaded but none shown (active index -1), creating a page is disabled
                // even though the add-history flag may be false.
                getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
            }

        }

    }

    /**
     * 給与表 精合性チェック
     * 
     * @return true チェック合わせ / false チェック合わせない
     */
    protected boolean checkKyuryohyoTable() {
        // Checks every page for gaps. Within one column, each missing gou between two filled ones
        // gives a WARN message. Between columns, on the active page only, each skipped column
        // gives one. For example, gou 1, 2 and 5 filled in one column give warnings for gou 3 and
        // 4. The result is false when any warning was added.
        boolean chk = true;

        // 履歴毎にチェックを行う
        for (int pageIdx = 0; pageIdx < getJkkryhMainList().size(); pageIdx++) {
            List<JKkryh> jkyryhList = getJkkryhMainList().get(pageIdx);

            // Zero serves as the no-record-yet marker because gou values built from the grid start
            // at 1.
            int gouStart = 0;
            int gouEnd = 0;
            int ksnStart = 0;
            int ksnEnd = 0;
            for (int j = 0; j < jkyryhList.size(); j++) {

                String codeNo = jkyryhList.get(j).getComp_id().getKsnkmkcd();
                // The item name used in the gou-gap message comes from the current record's code.
                String codNam = CodeUtil.getCodnamR(KubunJkcmn.CODE_KEISANKOUMOKU, codeNo);

                // The first record only sets the starting gou and column for the comparisons.
                if (gouStart == 0) {// 先頭データ
                    gouStart = jkyryhList.get(j).getComp_id().getGou();
                    ksnStart = jkyryhList.get(j).getComp_id().getKyu();
                } else {
                    // For grid-built records, kyu holds the model column minus one, so a change in
                    // kyu means the record belongs to the next item column.
                    gouEnd = jkyryhList.get(j).getComp_id().getGou();
                    ksnEnd = jkyryhList.get(j).getComp_id().getKyu();

                    // 列が同じの場合
                    if (ksnStart == ksnEnd) {
                        // 間の未入力の号ごとに警告メッセージを追加する
                        for (int k = gouStart + 1; k < gouEnd; k++) {
                            // The page number in the message is counted from 1.
                            getMessageViewer().addMessage(MessageUtil.createMessage(null,
                                MessageManager.getMessage("kihnkkhs.error.noinputgou",
                                new Object[] { Integer.valueOf(pageIdx + 1), codNam, Integer.valueOf(k) }),
                                MessageLevel.WARN));
                            chk = false;
                        }
                        // 列が違う場合
                    } else {
                        // ksnStart(前の列) to ksnEnd(次の計算欄の列)の間の未入力列
                        for (int k = ksnStart + 1; k < ksnEnd; k++) {
                            // 表示中の履歴のみ列名を取得して警告する
                            if (pageIdx == getJkkryhMainListActiveIndex()) {
                                // kyu k corresponds to model column k plus 1, so the header of the
                                // skipped column is read there. For example, kyu jumping from 1 to
                                // 3 warns for the header in column 3.
                                KsnkmkCodeLabel ksnkmkCode = getKyuryohyoTableKyuValueAt(k + 1);
                                // 未入力の計算項目がある場合、警告メッセージを追加する
                                getMessageViewer().addMessage(MessageUtil.createMessage(null,
                                    MessageManager.getMessage("kihnkkhs.error.noinputksnkmk",
                                    new Object[] { Integer.valueOf(pageIdx + 1), ksnkmkCode.getCode().getCodnamR() }),
                                    MessageLevel.WARN));
                                ksnStart = 0;
                                chk = false;
                            }
                        }
                    }

                    // Each record becomes the starting point for the comparison with the next one.
                    gouStart = gouEnd;
                    gouEnd = 0;
                    ksnStart = ksnEnd;
                    ksnEnd = 0;
                }
            }
        }

        return chk;
    }

    /**
     * ==機本計算保守 新しい履歴==新しい履歴を作成する
     */
    public void createRireki() {

        // 現在のデータを保存します。
        // 現在の操作画面からデータを収集します。
        // 保存
        updateJKyryhMainList(getJkkryhMainListActiveIndex());
        // 新しいデータ領域を作成する
        getJkkryhMainList().add(new ArrayList<JKkryh>());

        // 既存履歴がある場合
        if (getJkkryhMainList().size() != 1) {

            // 新規履歴の作成を確認する
            // JOptionPane.showConfirmDialogはダイアログのClose Button(×ボタン)を押された時、JOptionPane.CLOSED_OPTIONが返すので、判定を分ける必要があります。
            int intReturn = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(), MessageManager
                .getMessage("kihnkkhs.dialog.rirekiaddmsg"), MessageManager.getMessage("kihnkkhs.dialog.rirekiaddtitle"), JOptionPane.YES_NO_OPTION);

            // ダイアログが閉じられた場合
            if (intReturn == JOptionPane.CLOSED_OPTION) {
                // 追加した新規履歴を削除し、処理しません
                getJkkryhMainList().remove(getJkkryhMainList().size() - 1);
                // Closing the dialog removes the page just appended, so the list and the display
                // stay as they were.
                return;
                // ユーザーが「はい」を選択した場合
            } else if (intReturn == JOptionPane.YES_OPTION) {
                // 現在の表の内容を新規履歴に保存する
                updateJKyryhMainList(getJkkryhMainList().size() - 1);
            }
        }

        // 適用開始日をクリアし、編集可能状態に設定する。
        getTeksttdyTextField().clear();
        // 新規履歴フラグ 「True」
        setAddRirekiFlg(true);

        // 本俸データのインデックス
        int honpouIndex = getJkkryhMainListActiveIndex();
        // With no active page, as after a search that found no item records, the first honpou
        // group is shown; otherwise the active page index is also used as the honpou group index.
        if (honpouIndex < 0) {
            honpouIndex = 0;
        }
        // 新しい履歴を表示し、現在インデックス値を変更します。
        printJKyryhMainList(getJkkryhMainList().size() - 1, honpouIndex);

        // Marked as edited so that the update button accepts the new page and clearing asks the
        // stronger question.
        setEditFlg(true);

        // Closes the history dialog once the new page is on screen.
        getRirekiCtrlButton().closeRirekiCtrlDialog();
    }

    /**
     * ==機本計算保守 削除履歴==現在の履歴を削除する
     */
    public void deleteRireki() {

        // 削除確認ダイアログを表示する
        int intReturn = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(), MessageManager
            .getMessage("kihnkkhs.dialog.rirekidelmsg"), MessageManager.getMessage("kihnkkhs.dialog.rirekideltitle"), JOptionPane.YES_NO_OPTION);

        // 「はい」以外の場合、処理しない
        if (intReturn != JOptionPane.YES_OPTION) {
            // Any answer other than yes, including closing the dialog, leaves the pages unchanged.
            return;
        }

        // 新規モード場合
        if (isAddRirekiFlg() && getJkkryhMainListActiveIndex() == getJkkryhMainList().size() - 1) {
            // Removing the unsaved page that was just added only drops the add-history flag.
            setAddRirekiFlg(false);
        } else if (getJkkryhMainListActiveIndex() > 0) {
            // rirekiCtrl enables deletion only on the last page, so the page before becomes the
            // last one and its end date is set to the fixed open-ended value.
            List<JKkryh> jkyryhList = getJkkryhMainList().get(getJkkryhMainListActiveIndex() - 1);
            // 最後のデータの期間を無限にセットする
            for (int i = 0; i < jkyryhList.size(); i++) {
                jkyryhList.get(i).setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
            }
        }

        // 現在インデックス履歴データ削除する
        getJkkryhMainList().remove(getJkkryhMainListActiveIndex());

        // Stays 0 unless the page that will be shown has index 1 or higher.
        int honpouIndex = 0;

        // The active index still holds the old value here, so index minus 1 is the page about to
        // be shown; removing the active page does not move the pages before it.
        if (getJkkryhMainListActiveIndex() - 1 > 0) {

            // A page whose start date is missing is matched against today instead.
            List<JKkryh> jKkryhList = getJkkryhMainList().get(getJkkryhMainListActiveIndex() - 1);

            if (jKkryhList.size() != 0 && jKkryhList.get(0) != null) {
                // The page's start date chooses which honpou group is drawn next to it.
                Date date = jKkryhList.get(0).getComp_id().getTeksttdy();
                if (date == null) {
                    date = JKDateUtil.getThisDate();
                }
                // 適用開始日から本俸データのインデックスを取得する
                honpouIndex = getHonpouMainListCurrentIndex(date);
            }
        }

        // 前のデータ位置を表示し、現在インデックス値を変更します。
        printJKyryhMainList(getJkkryhMainListActiveIndex() - 1, honpouIndex);

        // Deleting changes data the service has not yet received, so the screen counts as edited.
        setEditFlg(true);
    }

    /**
     * ==機本計算保守現在履歴 ==現在の履歴リンクをクリックする
     */
    public void getCurrentRireki() {

        // 現在のデータを保存する
        // 現在の操作画面からデータを収集する
        updateJKyryhMainList(getJkkryhMainListActiveIndex());

        // 現在履歴を表示し、現在インデックス値を変更する
        printJKyryhMainList(getJKyryhMainListCurrentIndex(),
            getHonpouMainListCurrentIndex(JKDateUtil.getThisDate()));
    }

    /**
     * ==機本計算保守次の履歴==次の履歴リンクをクリックする
     */
    public void getNextRireki() {

        // 現在のデータを保存する
        // 現在の操作画面からデータを収集する
        updateJKyryhMainList(getJkkryhMainListActiveIndex());

        // Defaults to the first honpou group when the next page has no records.
        int honpouIndex = 0;

        // Reads the page after the active one; the list index must exist, and rirekiCtrl enables
        // the next button only when the active page is not the last.
        if (getJkkryhMainListActiveIndex() + 1 >= 0) {

            // The next page's first record provides the date used to choose the matching honpou
            // group.
            List<JKkryh> jKkryhList = getJkkryhMainList().get(getJkkryhMainListActiveIndex() + 1);

            if (jKkryhList.size() != 0 && jKkryhList.get(0) != null) {
                Date date = jKkryhList.get(0).getComp_id().getTeksttdy();
                if (date == null) {
                    date = JKDateUtil.getThisDate();
                }
                // 適用開始日から本俸データのインデックスを取得する
                honpouIndex = getHonpouMainListCurrentIndex(date);
            }
        }

        // 次のデータ位置を表示し、現在インデックス値を変更する
        printJKyryhMainList(getJkkryhMainListActiveIndex() + 1, honpouIndex);
    }

    /**
     * ==機本計算保守前の履歴==前の履歴を選択する
     */
    public void getPreviousRireki() {

        // 現在のデータを保存する
        // 現在の操作画面からデータを収集する
        updateJKyryhMainList(getJkkryhMainListActiveIndex());

        // As in deleteRireki, only a page at index 1 or higher gets its own honpou lookup; moving
        // back to page 0 uses group 0.
        int honpouIndex = 0;

        // The test is against the active index minus 1, which is the page about to be shown.
        if (getJkkryhMainListActiveIndex() - 1 > 0) {

            List<JKkryh> jKkryhList = getJkkryhMainList().get(getJkkryhMainListActiveIndex() - 1);

            if (jKkryhList.size() != 0 && jKkryhList.get(0) != null) {
                Date date = jKkryhList.get(0).getComp_id().getTeksttdy();
                if (date == null) {
                    date = JKDateUtil.getThisDate();
                }
                // 適用開始日から本俸データのインデックスを取得する
                honpouIndex = getHonpouMainListCurrentIndex(date);
            }
        }

        // 前のデータ位置を表示し、現在インデックス値を変更する
        printJKyryhMainList(getJkkryhMainListActiveIndex() - 1, honpouIndex);
    }

    /**
     * 列表修正した内容をJKKryhにセットしてJKyryhMainListを更新する。
     *
     * @param index
     */
    public void updateJKyryhMainList(int index) {

        // データリストのインデックスがマイナスの場合、処理をしないでリターンする。
        if (index < 0) {
            // -1 means no page is shown, as right after a search with no item records, so there is
            // nothing to copy.
            return;
        }

        // 給料表UIコンポーネント中のデータを現在の履歴リスト内に保存する。
        boolean blnFind = false;

        // 現在の履歴リストを取得する
        List<JKkryh> jkyryhList = getJkkryhMainList().get(index);

        // The page is refilled from the grid below.
        List<JKkryh> copyList = new ArrayList<JKkryh>();
        for (JKkryh kkryh : jkyryhList) {
            copyList.add(kkryh);
        }

        // 現在の履歴リストをクリアする
        jkyryhList.clear();

        // 計算項目列でループします
        for (int i = KihnKkhsPanel.KEISANKOUMOKU_START; i <= getKyuryohyoTableKyuCount() + 1; i++) {
            // 次に号でループします
            for (int j = KihnKkhsPanel.MINIMUM_TABLE_SIZE; j <= getKyuryohyoTableGouCount(); j++) {
                // 各号のデータをjkkryhコレクションに格納する
                KsnkmkCodeLabel meisyoKyuTextField = null;
                NumTextField kingakuTextField = null;

                // The header of column i supplies the item code for every cell in that column.
                meisyoKyuTextField = getKyuryohyoTableKyuValueAt(i);

                // Cells are read column by column and, within a column, in gou order, so the
                // rebuilt page keeps each item's records together as printJKyryhMainList expects.
                kingakuTextField = getKyuryohyoTableValueAt(j, i);

                // Blank cells produce no record, which is how checkKyuryohyoTable later finds
                // gaps.
                if (kingakuTextField != null && !kingakuTextField.getText().equals("")) {
                    JKkryh jkyryh = new JKkryh();
                    jkyryh.setComp_id(new JKkryhPK());
                    // Dates come from whichever widget matches the current mode, so this has to
                    // run before the mode or the dates change for another page.
                    jkyryh.getComp_id().setTeksttdy(getTeksttdy());
                    jkyryh.setTekenddy(getTekenddy());
                    jkyryh.getComp_id().setKyryhycd(getKyryhycdComboBox().getSelectedCode().getComp_id().getCodeNo());
                    jkyryh.getComp_id().setGou(j);
                    // Column i is stored as kyu i minus 1, so the first item column (model column
                    // 2) is stored as kyu 1; updateJKkryhList replaces it with the spinner's kyu
                    // before saving.
                    jkyryh.getComp_id().setKyu(i - 1);
                    // The amount is parsed from the field's text as an Integer.
                    jkyryh.setKingaku(Integer.valueOf(kingakuTextField.getText()));
                    if (meisyoKyuTextField != null) {
                        // A missing header leaves the item code unset on the record.
                        jkyryh.getComp_id().setKsnkmkcd(meisyoKyuTextField.getCodeNo());
                    }
                    jkyryhList.add(jkyryh);

                    blnFind = true;
                }
            }
        }

        // 給料表全体が空の場合、1つのダミーオブジェクトを格納する
        if (!blnFind) {
            // A page with no filled cells keeps one placeholder record, so code that reads get(0)
            // of a page, such as changeType and the navigation methods, still finds its dates.
            JKkryh jkyryh = getEmptyJKkryh();
            jkyryhList.add(jkyryh);
        }

        copyList.size();

    }

    /**
     * ダミーJKKryhを作成する
     *
     * @return ダミーJKKryh
     */
    protected JKkryh getEmptyJKkryh() {
        // Placeholder record with the page's dates, gou 1, kyu 1, an empty item code and a null
        // amount; updateJKkryhList skips it because its amount is null.
        JKkryh jkyryh = new JKkryh();
        jkyryh.setComp_id(new JKkryhPK());
        jkyryh.getComp_id().setTeksttdy(getTeksttdy());
        jkyryh.setTekenddy(getTekenddy());
        jkyryh.getComp_id().setKyryhycd(getKyryhycdComboBox().getSelectedCode().getComp_id().getCodeNo());
        jkyryh.getComp_id().setGou(1);
        jkyryh.getComp_id().setKyu(1);
        jkyryh.getComp_id().setKsnkmkcd("");
        jkyryh.setKingaku(null);

        return jkyryh;
    }

    /**
     * 指定の給料履歴データ位置を表示する
     *
     * @param index
     *            指定格納データのの位置
     * @param honpouIndex
     */
    protected void printJKyryhMainList(int index, int honpouIndex) {

        // Each page is drawn on a reset grid, so cells from the previous page do not carry over.
        clearKyuryohyoTable();

        // マイナス場合、未選択状態
        if (index < 0) {
            // NONE mode hides the grid and both date widgets but keeps the update and history
            // buttons enabled.
            setType(OPERATION_TYPE.NONE);
            setTeksttdy(null);
            setTekenddy(null);
        } else {

            // changeType sets the mode before any date is written, so setTeksttdy reaches the
            // widget that matches the new mode.
            List<JKkryh> jkyryhList = getJkkryhMainList().get(index);

            // 操作モード変更処理
            changeType(index, jkyryhList);

            // The honpou column is filled first, which may add gou rows before the item records
            // are placed.
            printHonpouMainList(index, honpouIndex);

            // 一列目変更不可
            for (int i = 0; i < getKyuryohyoTableGouCount(); i++) {
                // Column 1 (KEISANKOUMOKU_START minus 1) holds honpou amounts, which this panel
                // does not save, so its cells are made read-only for every row present at this
                // point.
                NumTextField kingakuTextField = getKyuryohyoTableValueAt(i + 1,
                    KihnKkhsPanel.KEISANKOUMOKU_START - 1);
                // 変更不可
                kingakuTextField.setEditable(false);
            }

            // 現在給
            String ksnkmkcd = "";
            // kyu starts at 1 and becomes 2 at the first item code, so it equals the model column
            // index of the item column. For example, codes X, X, Y go to columns 2, 2 and 3.
            int kyu = 1;
            for (int i = 0; i < jkyryhList.size(); i++) {
                int gou = jkyryhList.get(i).getComp_id().getGou();

                // A record whose item code differs from the previous one starts the next column; a
                // placeholder record with an empty code leaves kyu at 1.
                if (!ksnkmkcd.equals(jkyryhList.get(i).getComp_id().getKsnkmkcd())) {
                    // 計算項目コードが変わった場合、次の列へ
                    kyu = kyu + 1;
                    ksnkmkcd = jkyryhList.get(i).getComp_id().getKsnkmkcd();
                }

                // The grid grows to fit the record's gou or column before the cell is read, so the
                // model lookups below find a component.
                if (gou > getKyuryohyoTableGouCount()) {
                    setKyuryohyoTableSize(gou, getKyuryohyoTableKyuCount());
                }
                if (kyu > getKyuryohyoTableKyuCount()) {
                    setKyuryohyoTableSize(getKyuryohyoTableGouCount(), kyu);
                }

                // setCodeNo stores the code on the header label and writes its name only when the
                // label text is empty.
                KsnkmkCodeLabel meisyoKyuTextField = getKyuryohyoTableKyuValueAt(kyu);
                meisyoKyuTextField.setCodeNo(jkyryhList.get(i).getComp_id().getKsnkmkcd());

                // Placeholder records have null amounts, so they only affect the header and leave
                // cells empty.
                if (jkyryhList.get(i).getKingaku() != null) {
                    // 金額がある場合のみ表示する
                    NumTextField kingakuTextField = getKyuryohyoTableValueAt(gou, kyu);
                    kingakuTextField.setValue(jkyryhList.get(i).getKingaku());
                }

            }
        }
        // 現在データインデックス値を設定する
        setJkyryhMainListActiveIndex(index);

        // 履歴コントロールロジック
        rirekiCtrl();
        // 表を再描画する
        getKyuryohyoTable().updateUI();
    }

    /**
     * 操作モード変更処理
     *
     * @param index
     * @param jkyryhList
     */
    protected void changeType(int index, List<JKkryh> jkyryhList) {
        // 新規モードの場合
        if (isAddRirekiFlg() && index == getJkkryhMainList().size() - 1) {

            // 操作画面は追加モードに設定する
            setType(OPERATION_TYPE.ADD);

            // 終了日は無期限
            setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
        } else {
            // 操作画面は更新モードに設定する
            setType(OPERATION_TYPE.UPDATE);
            // 給与表の開始日と終了日を表示する
            setTeksttdy(jkyryhList.get(0).getComp_id().getTeksttdy());
            // In UPDATE mode the page's dates come from its first record, which is why pages
            // always keep at least one record.
            setTekenddy(jkyryhList.get(0).getTekenddy());
        }
    }

    /**
     * 本俸ListMainのデータを表示する
     *
     */
    protected void printHonpouMainList(int index, int honpouIndex) {

        // honpouIndex must be a valid group index; the callers pass 0 when they have no better
        // match.
        List<JKyryh> honpouInfo = getHonpouMainList().get(honpouIndex);

        for (int i = 0; i < honpouInfo.size(); i++) {

            int gou = honpouInfo.get(i).getComp_id().getGou();

            // 本俸額は1列目に表示する
            int kyu = 1;

            // Same growth rule as for item records, applied to column 1.
            if (gou > getKyuryohyoTableGouCount()) {
                setKyuryohyoTableSize(gou, getKyuryohyoTableKyuCount());
            }
            if (kyu > getKyuryohyoTableKyuCount()) {
                setKyuryohyoTableSize(getKyuryohyoTableGouCount(), kyu);
            }

            // Records without a kingaku1 value leave their cell empty and do not set the header.
            if (honpouInfo.get(i).getKingaku1() != null) {
                // 本俸額がある場合のみ表示する

                CLabel ksnkmkLabel = getKyuryohyoTableKyuValueAt(kyu);
                // Setting the message text makes the header non-empty, so a later setCodeNo on
                // this label keeps the honpou title.
                ksnkmkLabel.setMessage("kihnkkhs.label.honpou");

                NumTextField kingakuTextField = getKyuryohyoTableValueAt(gou, kyu);
                // Disabled fields take no input; together with the read-only loop in
                // printJKyryhMainList, column 1 cannot be edited.
                kingakuTextField.setValue(honpouInfo.get(i).getKingaku1());

                // データを無効に設定し、入力を受け取らない
                kingakuTextField.setEnabled(false);
            }
        }
    }

    /**
     * 追加ボタンをクリックするとき、
     *
     */
    protected void createAction() {
        // 計算欄コードダイアログを表示する
        KihnKkhsKsnkmkDialog dialog = null;

        // Same dialog as for deletion, created with false as its last argument.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            // The dialog receives the codes already in the headers.
            dialog = new KihnKkhsKsnkmkDialog(getKsnkmkcdList(), parentFrame, false);
        } else {
            dialog = new KihnKkhsKsnkmkDialog(getKsnkmkcdList(), false);
        }

        // コンボボックスには空の項目が含まれるため、選択できるコードがない場合
        if (dialog.getKsnkmkcdComboBox().getItemCount() <= 1) {
            // 追加できる計算項目がない場合、エラーメッセージを表示する
            getMessageViewer().clear();
            addErrorMessage(this, "kihnkkhs.error.cantadd");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // キャンセル状態の場合、操作を実行しない
        if (dialog.isCancelFlg()) {
            // The dialog can report cancellation before it is shown, in which case nothing
            // happens.
            return;
        }

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        // Modal display; the selection is read after the user closes the dialog.
        dialog.setVisible(true);

        // ユーザーは 「キャンセル」ボタンを押すなら、 ダイアログを閉じる、操作を実行しない
        if (!dialog.isCancelFlg()) {
           // 変更データフラグを設定する
           setEditFlg(true);

           // 一列を追加し、選択された計算欄コードを設定する。
           setKyuryohyoTableSize(getKyuryohyoTableGouCount(), getKyuryohyoTableKyuCount() + 2);
           // 最後の列を選ぶ
           KsnkmkCodeLabel label = getKyuryohyoTableKyuValueAt(getKyuryohyoTableModel()
               .getColumnCount() - 1);
           // The newest column is the last model column, and its header receives the chosen code;
           // the amount cells start empty.
           label.setCodeNo(dialog.getSelectedCode().getComp_id().getCodeNo());
        }
    }

    /**
     * 計算欄コードリストを取得
     *
     * @return 計算欄コードリスト
     */
    protected List<Code> getKsnkmkcdList() {

        // Collects the Code objects held by the item column headers, in column order.
        List<Code> codeList = new ArrayList<Code>();

        // Runs once per item column.
        for(int i=0;i<getKyuryohyoTableKyuCount();i++){
            KsnkmkCodeLabel label = getKyuryohyoTableKyuValueAt(KihnKkhsPanel.KEISANKOUMOKU_START+i);
            codeList.add(label.getCode());
        }
        return codeList;
    }

    /**
     * 表示画面をクリアするか
     *
     * @return true クリアように／ false クリアするない
     */
    protected boolean isClear() {
        // Returns true without asking while in search mode.
        boolean result = true;

        // Clears old messages before any question is asked.
        getMessageViewer().clear();

        // 検索モード以外の場合、確認ダイアログを表示する
        if (!getType().equals(OPERATION_TYPE.FIND)) {
            // データ変更場合、
            if (isEditFlg()) {
                // 確認ダイアログを表示する
                if (JOptionPane.showConfirmDialog(this, MessageManager.getMessage("kihnkkhs.dialog.clearcaution"),
                    MessageManager.getMessage("kihnkkhs.dialog.cleartitle"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {

                    // 「はい」以外の場合、
                    result = false;
                }
            } else {
                // データ変更しない場合、
                if (JOptionPane.showConfirmDialog(this, MessageManager.getMessage("kihnkkhs.dialog.clearmsg"),
                    MessageManager.getMessage("kihnkkhs.dialog.cleartitle"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {

                    // 「はい」以外の場合、
                    result = false;
                }
            }
        }

        return result;
    }

    /**
     * 画面の表示データをクリアし、検索モードに戻す。
     *
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        // Resets the grid, both date displays and both lists, and drops the add-history flag; the
        // active page index keeps its value.
        clearKyuryohyoTable();

        getTeksttdyLabel().setText("");
        getTeksttdyTextField().clear();
        getTekenddyLabel().setText("");

        // Emptying the page list here is what lets the next findAction start with an empty list.
        getJkkryhMainList().clear();

        getHonpouMainList().clear();

        setAddRirekiFlg(false);

        // In search mode the target panel is reset as well; from any other mode only the loaded
        // data goes, so the first clear keeps the key and a second one in search mode erases it.
        if (getType().equals(OPERATION_TYPE.FIND)) {
            SwingUtil.clearState(getTaisyoPanel());
        }

        // Returning to FIND mode re-enables the key fields and hides the grid.
        setType(OPERATION_TYPE.FIND);
        setEditFlg(false);
    }

    /**
     * 給与表 クリア
     */
    protected void clearKyuryohyoTable() {
        // 表の編集を停止
        getKyuryohyoTable().editCellAt(0, 0);
        // 表全体の行を削除する
        getKyuryohyoTable().removeAllRows();
        // 初期化した表大小
        setKyuryohyoTableSize(KihnKkhsPanel.MINIMUM_TABLE_SIZE, KihnKkhsPanel.MINIMUM_TABLE_SIZE);
        // 給与表レンダラーのデータを最新の状態に更新
        getKyuryohyoTable().updateUI();
    }

    /**
     * 給与表の指定の列の値を取得する
     *
     * @return 指定の列の値
     */
    protected KsnkmkCodeLabel getKyuryohyoTableKyuValueAt(int ksnkmk) {
        // Header cells live in model row 0; column ksnkmk is a model column index, not an item
        // ordinal.
        return (KsnkmkCodeLabel) getKyuryohyoTableModel().getValueAt(0, ksnkmk);
    }

    /**
     * 給料履歴データ格納用リスト
     *
     * @return
     */
    protected List<List<JKkryh>> getJkkryhMainList() {
        // Created on first use, so callers can read the page list before any search.
        if (this.jkkryhMainList == null) {
            this.jkkryhMainList = new ArrayList<List<JKkryh>>();
        }
        return this.jkkryhMainList;
    }

    /**
     * 給料履歴データ位置インデックス
     *
     * @return
     */
    protected int getJkkryhMainListActiveIndex() {
        // -1 means no page is shown; printJKyryhMainList is the only place in this panel that sets
        // any other value.
        return this.jkyryhMainListActiveIndex;
    }

    /**
     * 給料履歴データ位置インデックス を設定します。
     *
     * @param jkyryhMainListActiveIndex
     */
    protected void setJkyryhMainListActiveIndex(int jkyryhMainListActiveIndex) {
        // Must be set before rirekiCtrl runs, since the button states depend on it.
        this.jkyryhMainListActiveIndex = jkyryhMainListActiveIndex;
    }

    /**
     * 新規用履歴開始日付フラグ
     *
     * @return
     */
    protected boolean isAddRirekiFlg() {
        // True while the last page is a new page not yet saved; changeType then shows that page in
        // ADD mode.
        return addRirekiFlg;
    }

    /**
     * 新規履歴フラグ を設定します。
     *
     * @param addRirekiFlg
     */
    protected void setAddRirekiFlg(boolean addRirekiFlg) {
        // Set by createRireki, cleared by clear and by deleting the new page.
        this.addRirekiFlg = addRirekiFlg;
    }

    /**
     * 変更データフラグ
     *
     * @return
     */
    protected boolean isEditFlg() {
        // Gate for the update button and the wording of the clear confirmation.
        return editFlg;
    }

    /**
     * 変更データフラグ を設定します。
     *
     * @param editFlg
     */
    protected void setEditFlg(boolean editFlg) {
        // Set by field edits and column or page changes; reset by clear and by a new search that
        // finds no item records.
        this.editFlg = editFlg;
    }

    /**
     * 適用開始日 を設定します。
     *
     * @param date
     */
    protected void setTeksttdy(Date date) {

        // ADD mode writes to the editable field; every other mode writes to the label.
        if (getType().equals(OPERATION_TYPE.ADD)) {
            // The field is read directly; initialize has already created it through
            // getTeksttdyTextField.
            teksttdyTextField.setDate(date);
        } else {
            getTeksttdyLabel().setDate(date);
        }
    }

    /**
     * 適用開始日 を取得します。
     *
     * @return
     */
    protected Date getTeksttdy() {

        Date date = null;
        if (getType().equals(OPERATION_TYPE.ADD)) {
            // In ADD mode the typed date is read, which becomes the start date of the records
            // built by updateJKyryhMainList.
            date = teksttdyTextField.getDate();
        } else {
            date = getTeksttdyLabel().getDate();
        }
        return date;
    }

    /**
     * 適用終了日 を設定します。
     *
     * @param date
     */
    protected void setTekenddy(Date date) {
        // The end date is display-only in every mode.
        getTekenddyLabel().setDate(date);
    }

    /**
     * 適用終了日 を取得します。
     *
     * @return
     */
    protected Date getTekenddy() {
        // Read back into records by updateJKyryhMainList and getEmptyJKkryh.
        return getTekenddyLabel().getDate();
    }

    /**
     * 操作モード を取得します。
     *
     * @return type
     */
    protected OPERATION_TYPE getType() {
        return type;
    }

    /**
     * 操作モード を設定します。
     *
     * @param type
     */
    protected void setType(OPERATION_TYPE type) {

        // Starts with both groups disabled and turns one on by mode: FIND enables the key fields,
        // UPDATE and ADD enable the grid and column buttons, and NONE leaves both off.
        boolean blnTaisyo = false;
        boolean blnKyuryohyo = false;
        // Search mode also hides the history dialog and shows the label instead of the date field.
        if (type.equals(OPERATION_TYPE.FIND)) {
            blnTaisyo = true;
            getRirekiCtrlButton().getRcd().setVisible(false);
            getTeksttdyLabel().setVisible(true);
            getTeksttdyTextField().setVisible(false);
        } else if (type.equals(OPERATION_TYPE.NONE)) {
            // NONE shows neither date widget and hides the grid.
            getTeksttdyLabel().setVisible(false);
            getTeksttdyTextField().setVisible(false);
        } else if (type.equals(OPERATION_TYPE.UPDATE)) {
            // UPDATE shows the fixed start date label.
            blnKyuryohyo = true;
            getTeksttdyLabel().setVisible(true);
            getTeksttdyTextField().setVisible(false);
        } else if (type.equals(OPERATION_TYPE.ADD)) {
            // ADD shows the editable start date field instead of the label.
            blnKyuryohyo = true;
            getTeksttdyLabel().setVisible(false);
            getTeksttdyTextField().setVisible(true);
        }

        // 対象
        getKyryhycdComboBox().setEnabled(blnTaisyo);
        // The find button follows the key fields, so a search is only possible in FIND mode.
        getFindButton().setEnabled(blnTaisyo);

        // 給与表
        getDelColumnButton().setEnabled(blnKyuryohyo);
        getAddColumnButton().setEnabled(blnKyuryohyo);
        // The spinner is both disabled and made read-only outside search mode, so the kyu used for
        // saving matches the one searched.
        getKyuSpinner().setEnabled(blnTaisyo);
        getKyuSpinner().setEditable(blnTaisyo);
        // Hiding the table in FIND and NONE keeps old cells from being seen or edited.
        getKyuryohyoTable().setVisible(blnKyuryohyo);

        // 更新
        getUpdateButton().setEnabled(!blnTaisyo);

        // 履歴操作
        getRirekiCtrlButton().setEnabled(!blnTaisyo);

        // The field is set last, so getType still returns the old mode while this method runs.
        this.type = type;
    }

    /*-----------------------------------
     * StateVerifiableの実装
     -----------------------------------*/

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Stays true; each failure returns early instead.
        boolean result = true;

        // A null viewer skips the clearing; the new-page date range check below adds its error to
        // the viewer without a null test.
        if (messageViewer != null) {
            messageViewer.clear();
        }

        // 更新モードじゃない場合、対象項目のみチェックする
        if (!getUpdateButton().isEnabled()) {
            // A disabled update button means search mode, where only the kyryhycd combo and the
            // kyu spinner are checked.
            return SwingUtil.verifyStates(messageViewer, new Component[] { getKyryhycdComboBox(), getKyuSpinner() });
        }

        // For a new page the start date must be filled in.
        if (isAddRirekiFlg()
            && !SwingUtil.verifyStates(messageViewer, new Component[] { getTeksttdyTextField().getDateTextField() }))
        {
            return false;

        }

        // For a new page after existing ones, the start date minus one day must not fall before
        // the previous page's start, so the new start must be later than it. For example, a new
        // start equal to the previous start fails, and one day later passes.
        if (isAddRirekiFlg()
            && getJkkryhMainList().size() > 1
            && DateUtil.getChangedDate(getTeksttdyTextField().getDate(), -1).before(
                getJkkryhMainList().get(getJkkryhMainList().size() - 2).get(0).getComp_id().getTeksttdy())) {
            // The error is attached to the date field and names it through its item label message.
            messageViewer.addMessage(MessageUtil.createMessage(getTeksttdyTextField().getDateTextField(), MessageManager
                .getMessage("kihnkkhs.error.range", new Object[] { MessageManager.getMessage("kihnkkhs.ilabel.teksttdy") }), MessageLevel.ERROR));
            return false;

        }

        // Reached when every check that applies has passed.
        return result;
    }

    /*-----------------------------------
     * サービスの使用
     -----------------------------------*/
    /**
     * serviceクラス
     */
    private KihnKkhsAppService kihnKkhsAppService = null;

    /**
     * The service is looked up once from ApplicationServiceRegistry and kept for later calls.
     */
    public KihnKkhsAppService getKihnKkhsAppService() {
        if (kihnKkhsAppService == null) {
            kihnKkhsAppService = (KihnKkhsAppService) ApplicationServiceRegistry.getServiceObject(KihnKkhsAppService.class);
        }
        return kihnKkhsAppService;
    }

    /**
     * 本俸額データ
     */
    private List<List<JKyryh>> honpouMainList;

    /**
     * Replaces the honpou groups that findAction and the history methods read.
     */
    public void setHonpouMainList(List<List<JKyryh>> honpouMainList) {
        this.honpouMainList = honpouMainList;
    }

    /**
     * Created on first use, so findAction can append to it right away.
     */
    public List<List<JKyryh>> getHonpouMainList() {
        if (honpouMainList == null) {
            honpouMainList = new ArrayList<List<JKyryh>>();
        }
        return honpouMainList;
    }

    /**
     * 計算欄ラベル
     *
     */
    protected class KsnkmkCodeLabel extends CLabel implements StateClearable {

        /**
         * Header cell label for one item column; it holds the item's Code and shows its name.
         */
        private static final long serialVersionUID = -2822504290888003265L;

        /**
         * Null until setCode or setCodeNo is called; getCodeNo returns an empty string in that
         * case.
         */
        private Code code;

        /**
         * Stores the Code without changing the visible text.
         */
        protected void setCode(Code code) {
            this.code = code;
        }

        protected Code getCode() {
            return this.code;
        }

        /**
         * Looks up the code in the calculation-item category and shows its name only when the
         * label has no text yet, so existing text stays. If the lookup returns null, getCode() in
         * the next lines is null.
         */
        public void setCodeNo(String codeNo) {
            this.code = CodeUtil.getCode(KubunJkcmn.CODE_KEISANKOUMOKU, codeNo);
            // The nullToEmpty call turns a missing name into empty text.
            if (StringUtil.isEmpty(getText())) {
                setText(StringUtil.nullToEmpty(getCode().getCodnamR()));
            }
        }

        /**
         * Returns an empty string when no Code or key is set, which updateJKyryhMainList stores as
         * the item code.
         */
        public String getCodeNo() {
            if (getCode() != null && getCode().getComp_id() != null) {
                return getCode().getComp_id().getCodeNo();
            } else {
                return "";
            }
        }
        
        /**
         * Clearing removes only the text; the stored Code stays.
         */
        public void clear() {
            setText("");
        }
    }
}
