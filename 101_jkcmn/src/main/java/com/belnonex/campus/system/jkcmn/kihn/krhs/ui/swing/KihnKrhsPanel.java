/*
 * Swing screen for editing a salary table as a series of histories, one per start date. The find
 * button loads every record for the code chosen in the combo box. findKihnKrhsAction groups those
 * records into jkyryhMainList, and printJKyryhMainList draws one group into a grid with a header
 * row, a row per gou and a name/amount column pair per kyu. Before any switch of history, a save
 * or the creation of a new history, updateJKyryhMainList copies the grid back into the active
 * group, so edits survive navigation. The OPERATION_TYPE held in type decides which controls are
 * enabled and whether the start date is shown as a label or as an editable field. The update
 * button hands the whole list to KihnKrhsAppService and then resets the screen through clear().
 */
package com.belnonex.campus.system.jkcmn.kihn.krhs.ui.swing;

import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.JKyryhPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JKyryhAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkSelectItem;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.kihn.krhs.app.KihnKrhsAppService;

import java.awt.Cursor;
import java.awt.Dimension;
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

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * 基本給更新パネル
 */
public class KihnKrhsPanel extends CPanel implements MessageViewerSettable,
        RirekiControllable {
    /** シリアルバージョンID */
    private static final long serialVersionUID = -5691224288766648812L;
    // カラムの幅
    private static final int[] COLSIZE = {
        50, 80};
    // 最大表サイズ
    private static final int MAXIMUM_TABLE_SIZE = 999;
    // 最小表サイズ
    private static final int MINIMUM_TABLE_SIZE = 1;
    private CPanel taisyoPanel;
    private CItemLabel kyuryohyocdLabel;
    private CodeComboBox kyuryohyocdComboBox;

    private CItemLabel teksttdyLabel;
    /**
     * Shown in FIND and UPDATE states. getTeksttdy reads it in every state except ADD.
     */
    private DateLabel teksttdyLabel1; // 履歴参照用
    /**
     * Shown only in ADD state, when a newly created history is displayed and its start date must
     * be typed in.
     */
    private DateTextFieldPanel teksttdyTextField; // 履歴更新用
    private CItemLabel tekenddyLabel;
    /**
     * The end date is always shown through this label. printJKyryhMainList fills it from the
     * group's first record, or with the open-ended date when a new history is displayed.
     */
    private DateLabel tekenddyLabel1;
    private CButton findButton;
    private CButton clearButton;
    private CButton updateButton;
    private RirekiCtrlButton rirekiCtrlButton;

    private CButton createGouButton;
    private CButton deleteGouButton;
    private CButton createKyuButton;
    private CButton deleteKyuButton;
    private CPanel kyuryohyoPanel;
    private CScrollPane kyuryoTableScrollPane;
    private CTable kyuryoTable;
    private DefaultTableModel kyuryoTableModel;

    /**
     * Applied by createSyozkSelectItem to each item it builds.
     */
    private CodeDisplayType codeDisplayType = CodeDisplayType.CODNAM_R;
    /**
     * Starts as MessageViewer.NULL until setMessageViewer supplies the host's viewer. The verify
     * methods and checkKyuryohyoTable write their errors and warnings here.
     */
    private MessageViewer messageViewer = MessageViewer.NULL;

    /**
     * Collects the combo box and the start date field through addInputCheckedComps.
     */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /** 給料表マスタAppService **/
    private JKyryhAppService jkyryhAppService;
    private KihnKrhsAppService kihnkrhsAppService;

    /**
     * Current screen state. Always change it through setType so that control enabling and
     * visibility stay in step with it.
     */
    private OPERATION_TYPE type;
    /** 給料表マスタListメインリスト **/
    private List<List<JKyryh>> jkyryhMainList;
    /** 給料表マスタArrayListメインリストの参照index **/
    private int jkyryhMainListActiveIndex;
    /**
     * True from createRireki until clear() or deleteRireki. While true, the last element of
     * jkyryhMainList is the new, unsaved history, and it is shown in ADD state.
     */
    private boolean addRirekiFlg;
    /**
     * Set when a cell, the row or column count, the start date or the history list changes.
     * isClear uses it to choose a stronger warning before discarding.
     */
    private boolean editFlg;

    /**
     * FIND: choosing a table code. NONE: histories loaded but none shown (active index -1).
     * UPDATE: an existing history shown. ADD: the newly created history shown with an editable
     * start date.
     */
    protected static enum OPERATION_TYPE {
        FIND, NONE, UPDATE, ADD;
    }

    /**
     * コンストラクタ
     */
    public KihnKrhsPanel() {
        super();
        // initialize needs a fully built panel because it adds child components to it.
        initialize();
    }

    /**
     * 初期化処理<br>
     * GUIコンポーネントを配置し、パネルの初期化処理を行なう。
     */
    private void initialize() {
        // サービスの取得
        this.jkyryhAppService = (JKyryhAppService) ApplicationServiceRegistry.getServiceObject(JKyryhAppService.class);
        // Both services are looked up once and kept for the life of the panel.
        this.kihnkrhsAppService = (KihnKrhsAppService) ApplicationServiceRegistry.getServiceObject(KihnKrhsAppService.class);
        this.setName("");
        this.setAutoscrolls(true);
        this.setSize(new Dimension(952, 573));
        this.add(getTaisyoPanel(), null);
        // The grid panel must be built before setType runs, because setType reads teksttdyLabel1
        // directly and that label is created only inside getKyuryohyoPanel.
        this.add(getKyuryohyoPanel(), null);
        this.add(getClearButton(), null);
        this.add(getUpdateButton(), null);
        // Starts in FIND state: only the code combo box and the find button are enabled, and the
        // grid is hidden.
        this.setType(OPERATION_TYPE.FIND);
        // Created after setType, which does not touch the list.
        this.jkyryhMainList = new ArrayList<List<JKyryh>>();
        this.setAddRirekiFlg(false);
    }

    /**
     * {@inheritDoc}
     */
    public void setMessageViewer(MessageViewer messageViewer) {
        this.messageViewer = messageViewer;
    }

    /**
     * {@inheritDoc}
     */
    public MessageViewer getMessageViewer() {
        return messageViewer;
    }

    /**
     * 給料表マスタAppService取得
     *
     * @return 給料表マスタAppService
     */
    private JKyryhAppService getJkyryhAppService() {

        return jkyryhAppService;
    }

    /**
     * 基本給更新AppService取得
     *
     * @return 基本給更新AppService
     */
    private KihnKrhsAppService getKihnkrhsAppService() {

        return kihnkrhsAppService;
    }

    /**
     * 給料表マスタListメインリスト取得<br>
     * 給料表マスタListメインリストを取得する。
     *
     * @return 給料表マスタList
     */
    private List<List<JKyryh>> getJkyryhMainList() {
        return jkyryhMainList;
    }

    /**
     * 給料表マスタListメインリストの参照index取得<br>
     * 給料表マスタListの履歴インデックスを取得する。
     *
     * @return 履歴インデックス
     */
    private int getJkyryhMainListActiveIndex() {
        return jkyryhMainListActiveIndex;
    }

    /**
     * 給料表マスタListメインリストの参照index設定
     *
     * @param jkyryhMainListActiveIndex 参照index
     */
    private void setJkyryhMainListActiveIndex(int jkyryhMainListActiveIndex) {
        this.jkyryhMainListActiveIndex = jkyryhMainListActiveIndex;
    }

    /**
     * 適用開始日更新チェック
     *
     * @return 更新/参照履歴
     */
    private boolean isAddRirekiFlg() {
        return addRirekiFlg;
    }

    /**
     * 適用開始日更新チェック
     *
     * @param addRirekiFlg true:更新，false:参照
     */
    private void setAddRirekiFlg(boolean addRirekiFlg) {
        this.addRirekiFlg = addRirekiFlg;
    }

    /**
     * 編集チェック
     *
     * @return 表の編集
     */
    private boolean isEditFlg() {
        return editFlg;
    }

    /**
     * 編集チェック
     *
     * @param editFlg true:編集，false:未編集
     */
    private void setEditFlg(boolean editFlg) {
        this.editFlg = editFlg;
    }

    /**
     * 適用開始日設定
     * @param date 適用開始日
     */
    private void setTeksttdy(Date date) {
        // The target depends on the current type, so callers that change state must call setType
        // first, as printJKyryhMainList does.
        if (this.getType().equals(OPERATION_TYPE.ADD)) {
            teksttdyTextField.setDate(date);
        } else {
            teksttdyLabel1.setDate(date);
        }
    }

    /**
     * 適用開始日取得
     * @return 適用開始日
     */
    private Date getTeksttdy() {
        Date date;

        // In ADD state the value comes from the user's input and may be null if the field is
        // empty. In every other state it comes from the label.
        if (this.getType().equals(OPERATION_TYPE.ADD)) {
            date = teksttdyTextField.getDate();
        } else {
            date = teksttdyLabel1.getDate();
        }
        return date;
    }

    /**
     * 適用終了日設定
     * @param date 適用終了日
     */
    private void setTekenddy(Date date) {
        tekenddyLabel1.setDate(date);
    }

    /**
     * 適用終了日取得
     * @return 終了日
     */
    private Date getTekenddy() {
        return tekenddyLabel1.getDate();
    }

    /**
     * 処理タイプ取得<br>
     *
     * @return 検索，追加，更新，待機区別
     */
    private OPERATION_TYPE getType() {
        return type;
    }

    /**
     * 処理タイプ設定<br>
     *
     * @param type
     *            検索，追加，更新，待機区別
     */
    private void setType(OPERATION_TYPE type) {
        // Flags for the code selection area and the grid area. Each state below turns on at most
        // one of them, and NONE turns on neither.
        boolean blnTaisyo = false;
        boolean blnKyuryohyo = false;
        if (type.equals(OPERATION_TYPE.FIND)) {
            blnTaisyo = true;
            // In FIND state the history control dialog is hidden, because no histories are loaded
            // yet.
            this.getRirekiCtrlButton().getRcd().setVisible(false);
            this.teksttdyLabel1.setVisible(true);
            this.getTeksttdyTextField().setVisible(false);
        } else if (type.equals(OPERATION_TYPE.NONE)) {
            // NONE hides both start date widgets and, with both flags false, hides the grid. The
            // update and history buttons still become enabled, because they follow !blnTaisyo.
            this.teksttdyLabel1.setVisible(false);
            this.getTeksttdyTextField().setVisible(false);
        } else if (type.equals(OPERATION_TYPE.UPDATE)) {
            blnKyuryohyo = true;
            this.teksttdyLabel1.setVisible(true);
            this.getTeksttdyTextField().setVisible(false);
        } else if (type.equals(OPERATION_TYPE.ADD)) {
            blnKyuryohyo = true;
            this.teksttdyLabel1.setVisible(false);
            this.getTeksttdyTextField().setVisible(true);
        }
        this.getKyuryohyocdComboBox().setEnabled(blnTaisyo);
        this.getFindButton().setEnabled(blnTaisyo);
        this.getDeleteGouButton().setEnabled(blnKyuryohyo);
        this.getCreateGouButton().setEnabled(blnKyuryohyo);
        this.getDeleteKyuButton().setEnabled(blnKyuryohyo);
        this.getCreateKyuButton().setEnabled(blnKyuryohyo);
        // The grid is hidden in FIND and NONE states. This is how the grid is shown or hidden,
        // rather than by clearing it.
        this.getKyuryohyoTable().setVisible(blnKyuryohyo);
        // Updating and history navigation are available in every state except FIND.
        this.getUpdateButton().setEnabled(!blnTaisyo);
        this.getRirekiCtrlButton().setEnabled(!blnTaisyo);

        this.type = type;
    }

    /**
     * 基本給一覧検索対象定義パネル<br>
     * getTaisyoPanel.
     *
     * @return taisyoPanel
     */
    private CPanel getTaisyoPanel() {
        // Built lazily once. Later calls return the same panel with its combo box and find button.
        if (taisyoPanel == null) {
            taisyoPanel = new CPanel();
            taisyoPanel.setBounds(new Rectangle(9, 6, 924, 45));
            taisyoPanel.setTitleLetter(MessageManager.getMessage(
                    getLocale(), "kihnkrhs.syoritaisyo.title"));
            kyuryohyocdLabel = new CItemLabel();
            kyuryohyocdLabel.setBounds(new Rectangle(6, 15, 81, 21));
            kyuryohyocdLabel.setText(MessageManager.getMessage(getLocale(), "jKyryh.kyryhycd"));
            taisyoPanel.add(kyuryohyocdLabel, null);
            taisyoPanel.add(getKyuryohyocdComboBox(), null);
            taisyoPanel.add(getFindButton(), null);
        }
        return taisyoPanel;
    }

    /**
     * 給料表一覧<br>
     * getKyuryohyocdComboBox.
     *
     * @return kyuryohyocdComboBox
     */
    private CodeComboBox getKyuryohyocdComboBox() {
        if (kyuryohyocdComboBox == null) {
            kyuryohyocdComboBox = new CodeComboBox();
            // The leading empty item lets the combo box show no selection. verifyFind rejects the
            // find while nothing is selected.
            kyuryohyocdComboBox.setDisplayFirstEmptyItem(true);
            kyuryohyocdComboBox.setLocation(new Point(93, 15));
            kyuryohyocdComboBox.setSize(new Dimension(241, 21));
            // The list of codes comes from the salary table code category.
            kyuryohyocdComboBox.setCodeCategory(KubunJkcmn.CODE_KYURYOHYO);
            addInputCheckedComps(kyuryohyocdComboBox);
        }
        return kyuryohyocdComboBox;
    }

    /**
     * 給与一覧操作パネル<br>
     * @return kyuryohyoPanel
     */
    private CPanel getKyuryohyoPanel() {
        if (kyuryohyoPanel == null) {
            kyuryohyoPanel = new CPanel();
            kyuryohyoPanel.setBounds(new Rectangle(9, 54, 924, 461));
            kyuryohyoPanel.setTitleLetter(MessageManager.getMessage(
                    getLocale(), "kihnkrhs.goulist.title"));
            tekenddyLabel1 = new DateLabel();
            tekenddyLabel1.setPreferredSize(new Dimension(103, 21));
            tekenddyLabel1.setBounds(new Rectangle(334, 15, 103, 21));
            tekenddyLabel1.setText("");
            tekenddyLabel = new CItemLabel();
            tekenddyLabel.setBounds(new Rectangle(244, 15, 81, 21));
            tekenddyLabel.setText(MessageManager.getMessage(getLocale(), "jKyryh.tekenddy"));

            teksttdyLabel1 = new DateLabel();
            teksttdyLabel1.setPreferredSize(new Dimension(106, 21));
            teksttdyLabel1.setBounds(new Rectangle(93, 15, 106, 21));
            teksttdyLabel1.setText("");
            teksttdyLabel = new CItemLabel();
            teksttdyLabel.setBounds(new Rectangle(6, 15, 81, 21));
            teksttdyLabel.setText(MessageManager.getMessage(getLocale(), "jKyryh.teksttdy"));

            kyuryohyoPanel.add(teksttdyLabel, null);
            kyuryohyoPanel.add(teksttdyLabel1, null);
            kyuryohyoPanel.add(tekenddyLabel, null);
            kyuryohyoPanel.add(tekenddyLabel1, null);
            kyuryohyoPanel.add(getTeksttdyTextField(), null);
            kyuryohyoPanel.add(this.getRirekiCtrlButton(), null);
            kyuryohyoPanel.add(this.getDeleteGouButton(), null);
            kyuryohyoPanel.add(this.getCreateGouButton(), null);
            kyuryohyoPanel.add(this.getDeleteKyuButton(), null);
            kyuryohyoPanel.add(this.getCreateKyuButton(), null);
            kyuryohyoPanel.add(getKyuryoTableScrollPane(), null);

            // The field is hidden at first; setType makes it visible only in ADD state.
            teksttdyTextField.setVisible(false);
        }
        return kyuryohyoPanel;
    }

    /**
     * 適用開始日入力欄<br>
     *
     * @return 適用開始日入力欄
     */
    private DateTextFieldPanel getTeksttdyTextField() {
        if (teksttdyTextField == null) {
            // The constructor flag and the required check below make an empty start date fail
            // verification when a new history is saved.
            teksttdyTextField = new DateTextFieldPanel(true);
            teksttdyTextField.setBounds(new Rectangle(93, 15, 136, 21));
            teksttdyTextField.getDateTextField().setName(
                    MessageManager.getMessage(getLocale(),
                            "jKyryh.teksttdy"));
            teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
            teksttdyTextField.setEraType(JKDateUtil.getEraType());
            teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
            // Registered with the panel's input-checked components, like the code combo box.
            this.addInputCheckedComps(teksttdyTextField.getDateTextField());
            teksttdyTextField.getDateTextField().addFocusListener(new FocusAdapter() {
                private String previousText;
                public void focusGained(FocusEvent e) {
                    // Remembers the text at focus gain so that focusLost can tell whether the user
                    // changed it.
                    previousText = teksttdyTextField.getDateTextField().getText();
                }
                public void focusLost(FocusEvent e) {
                    // Marks the screen as edited only when the text differs from its value at
                    // focus gain. Just moving through the field leaves the flag unchanged.
                    if (!previousText.equals(teksttdyTextField.getDateTextField().getText())) {
                        KihnKrhsPanel.this.setEditFlg(true);
                    }
                }
            });
        }
        return teksttdyTextField;
    }

    private CScrollPane getKyuryoTableScrollPane() {
        if (kyuryoTableScrollPane == null) {
            kyuryoTableScrollPane = new CScrollPane();
            kyuryoTableScrollPane.setBounds(new Rectangle(6, 45, 911, 401));
            // The vertical scroll bar is always shown.
            kyuryoTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            kyuryoTableScrollPane.setViewportView(getKyuryohyoTable());
        }
        return kyuryoTableScrollPane;
    }

    /**
     * 基本給更新表<br>
     */
    private CTable getKyuryohyoTable() {
        if (kyuryoTable == null) {
            // The field is assigned before setKyuryohyoTableSize runs below. That call reaches
            // back into getKyuryohyoTable and getKyuryohyoTableModel, and it relies on both fields
            // already being set.
            kyuryoTable = new CTable(getKyuryohyoTableModel());
            kyuryoTable.setRequestFocusEnabled(true);
            kyuryoTable.setOpaque(true);
            kyuryoTable.setColumnSelectionAllowed(false);
            kyuryoTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            kyuryoTable.setShowGrid(true);
            kyuryoTable.setShowHorizontalLines(true);
            kyuryoTable.setShowVerticalLines(true);
            kyuryoTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // With auto resize off, each column keeps the preferred width set by
            // setKyuryohyoTableColSize. Wide tables scroll instead of squeezing.
            kyuryoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            // Builds the initial grid of header row plus one gou row, and one kyu name/amount
            // column pair.
            setKyuryohyoTableSize(MINIMUM_TABLE_SIZE, MINIMUM_TABLE_SIZE);
        }
        return kyuryoTable;
    }

    /**
     * 基本給更新表モデル<br>
     */
    private DefaultTableModel getKyuryohyoTableModel() {
        if (kyuryoTableModel == null) {
            kyuryoTableModel = new DefaultTableModel();
            // Column 0 holds the gou number labels. setKyuryohyoTableSize appends the name/amount
            // column pairs after it.
            kyuryoTableModel.addColumn(MessageManager.getMessage(getLocale(), "jKyryh.gou"));
        }
        return kyuryoTableModel;
    }

    /**
     * 更新ボタン<br>
     *
     * @return 更新ボタン
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.setMessage("button.update");
            updateButton.setBounds(new Rectangle(783, 534, 150, 24));
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The displayed grid is first copied into the active group. Without this step,
                    // cell edits since the last history switch would not reach the service.
                    updateJKyryhMainList(getJkyryhMainListActiveIndex());
                    updateKihnKrhsAction();
                }
            });

        }
        return updateButton;
    }

    /**
     * 行追加ボタン<br>
     */
    private CButton getCreateGouButton() {
        if (createGouButton == null) {
            createGouButton = new CButton();
            createGouButton.setMessage("button.addgou");
            createGouButton.setBounds(new Rectangle(603, 15, 109, 24));
            createGouButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Adds one gou row while the count is between MINIMUM_TABLE_SIZE and
                    // MAXIMUM_TABLE_SIZE - 1. For example, at 998 rows it grows to 999, and at 999
                    // the click is ignored.
                    if (getKyuryohyoTableGouCount() > MINIMUM_TABLE_SIZE-1 & getKyuryohyoTableGouCount() < MAXIMUM_TABLE_SIZE) {
                        setKyuryohyoTableSize(getKyuryohyoTableGouCount() + 1,
                                getKyuryohyoTableKyuCount());
                        setEditFlg(true);
                    }
                }
            });
        }
        return createGouButton;
    }

    /**
     * 行削除ボタン<br>
     */
    private CButton getDeleteGouButton() {
        if (deleteGouButton == null) {
            deleteGouButton = new CButton();
            deleteGouButton.setMessage("button.deletegou");
            deleteGouButton.setBounds(new Rectangle(520, 15, 76, 24));
            deleteGouButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteKyuryoTableGou();
                }
            });
        }
        return deleteGouButton;
    }

    /**
     * 列追加ボタン<br>
     */
    private CButton getCreateKyuButton() {
        if (createKyuButton == null) {
            createKyuButton = new CButton();
            createKyuButton.setMessage("button.addkyu");
            createKyuButton.setBounds(new Rectangle(805, 15, 109, 24));
            createKyuButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Same bound as for rows, applied to kyu column pairs. A kyu pair adds two
                    // model columns, so 999 kyu means 1999 columns.
                    if (getKyuryohyoTableKyuCount() > MINIMUM_TABLE_SIZE-1 & getKyuryohyoTableKyuCount() < MAXIMUM_TABLE_SIZE) {
                        setKyuryohyoTableSize(getKyuryohyoTableGouCount(),
                                getKyuryohyoTableKyuCount() + 1);
                        setEditFlg(true);
                    }
                }
            });
        }
        return createKyuButton;
    }

    /**
     * 列削除ボタン<br>
     */
    private CButton getDeleteKyuButton() {
        if (deleteKyuButton == null) {
            deleteKyuButton = new CButton();
            deleteKyuButton.setMessage("button.deletekyu");
            deleteKyuButton.setBounds(new Rectangle(721, 15, 76, 24));
            deleteKyuButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteKyuryoTableKyu();
                }
            });
        }
        return deleteKyuButton;
    }

    /**
     * 検索ボタン<br>
     *
     * @return 検索ボタン
     */
    private CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setMessage("button.find");
            findButton.setBounds(new Rectangle(764, 15, 150, 24));
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Uses today's date from JKDateUtil, although the search itself filters only
                    // by the selected code.
                    findKihnKrhsAction(JKDateUtil.getThisDate());
                }
            });
        }
        return findButton;
    }

    /**
     * 履歴ボタン<br>
     *
     * @return rirekiCtrlButton
     */
    private RirekiCtrlButton getRirekiCtrlButton() {
        if (rirekiCtrlButton == null) {
            // The button is given this panel so that its dialog can call createRireki,
            // deleteRireki and the navigation methods here.
            rirekiCtrlButton = new RirekiCtrlButton(this);
            rirekiCtrlButton.setBounds(new Rectangle(468, 15, 21, 20));
        }
        return rirekiCtrlButton;
    }

    /**
     * クリアボタン<br>
     *
     * @return クリアボタン
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("button.clear");
            clearButton.setBounds(new Rectangle(699, 534, 75, 24));
            // Not focusable, so clicking it does not move focus out of a cell or date field.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // isClear may ask for confirmation; clear() runs only when it returns true.
                    if (isClear()) {
                        clear();
                    }
                }
            });
        }
        return clearButton;
    }

    /**
     * 所属選択アイテムの作成
     *
     * @param syozk
     *            所属オブジェクト
     * @return 所属選択アイテム
     */
    protected SyozkSelectItem createSyozkSelectItem(Object syozk) {
        SyozkSelectItem item = new SyozkSelectItem(syozk);
        // Items keep their own default display type when codeDisplayType is null.
        if (this.codeDisplayType != null) {
            item.setCodeDisplayType(this.codeDisplayType);
        }
        return item;
    }

    /**
     * 基本給の更新 基本給の更新処理<br>
     *
     * @return 入力エラーまたは確認で中止した場合false
     */
    protected boolean updateKihnKrhsAction() {
        // verifyUpdate has already put its messages in the viewer; the dialog points the user to
        // them.
        if (!this.verifyUpdate()) {
            SwingUtil.showErrorInfoDialog(this);
            return false;
        }

        String messageStr = null;
        // checkKyuryohyoTable adds warnings for missing gou or kyu numbers. If any are found, a
        // caution message replaces the plain update confirmation, but saving is still allowed.
        if (checkKyuryohyoTable()) {
            messageStr = "update.dialog.message";
        } else {
            messageStr = "kihnkrhs.caution.message";
        }
        if (JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
                getLocale(), messageStr), MessageManager
                .getMessage(getLocale(), "update.dialog.title"),
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return false;
        }

        // 追加した履歴の直前の履歴の適用終了日を設定する
        if (this.isAddRirekiFlg() && getJkyryhMainList().size()>1) {
            List<JKyryh> jkyryhList = getJkyryhMainList().get(getJkyryhMainList().size()-2);
            for (int i = 0; i < jkyryhList.size(); i++) {
                jkyryhList.get(i).setTekenddy(DateUtil.getChangedDate(teksttdyTextField.getDate(), -1));
            }
        }
        // The key carries only the table code. It identifies which table the service replaces with
        // the whole list of histories.
        JKyryhPK jkyryhPK = new JKyryhPK();
        jkyryhPK
                .setKyryhycd(getKyuryohyocdComboBox().getSelectedCode()
                        .getComp_id().getCodeNo());

        try {
            // All groups are sent, not only the one shown, because navigation and history creation
            // or deletion may have changed several of them.
            this.getKihnkrhsAppService().updateJKyryhMainList(getJkyryhMainList(),jkyryhPK);
            JOptionPane.showMessageDialog(this, MessageManager.getMessage(
                    getLocale(), "update.dialog.result.message"),
                    MessageManager.getMessage(getLocale(),
                            "update.dialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
        } catch (StaleObjectStateException e) {
            SwingUtil.showExclusiveErrorDialog(this);
        } catch (ConstraintViolationException e) {
            SwingUtil.showExclusiveErrorDialog(this);
        }
        // The screen is reset after a success and after either caught exception alike, so the
        // method returns true once the user has confirmed.
        clear();
        return true;
    }

    /**
    * 基本給更新の給料表表のパネルの行をクリアするルールの定義
    */
    protected void deleteKyuryoTableGou() {
        // The last gou row can be dropped only while more than one remains.
        if (this.getKyuryohyoTableGouCount() > MINIMUM_TABLE_SIZE) {
            boolean blnChk = false;
            // Only the amount cells of the last row are checked. Name cells alone do not trigger
            // the confirmation.
            for (int i = 1; i <= this.getKyuryohyoTableKyuCount(); i++) {
                NumTextField kingakuTextField = getKyuryohyoTableValueAt(getKyuryohyoTableGouCount(), i);
                if (!kingakuTextField.getText().equals("")) {
                    blnChk = true;
                    break;
                }
            }
            if (blnChk &&
                    JOptionPane.showConfirmDialog(this, MessageManager
                            .getMessage(getLocale(), "delete.dialog.message"), MessageManager
                            .getMessage(getLocale(), "delete.dialog.title"),
                            JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                return;
            }
            // JTable.editCellAt first stops the editor that is currently active. This ends any
            // edit in a cell of the row about to be removed before the row count shrinks.
            this.getKyuryohyoTable().editCellAt(0, 0);
            setKyuryohyoTableSize(getKyuryohyoTableGouCount() - 1,
                    getKyuryohyoTableKyuCount());
            setEditFlg(true);
        }
    }

    /**
     * 基本給更新の給料表表のパネルの列をクリアするルールの定義
     */
    protected void deleteKyuryoTableKyu() {
        // The last kyu pair can be dropped only while more than one remains.
        if (this.getKyuryohyoTableKyuCount() > MINIMUM_TABLE_SIZE) {
            boolean blnChk = false;
            for (int i = 0; i < this.getKyuryohyoTableGouCount(); i++) {
                // Checks the amount cell of the last kyu pair in each gou row, 1 to the gou count.
                // Row 0 holds kyu names and is not checked.
                NumTextField kingakuTextField = getKyuryohyoTableValueAt(i + 1, getKyuryohyoTableKyuCount());
                if (!kingakuTextField.getText().equals("")) {
                    blnChk = true;
                    break;
                }
            }
            if (blnChk &&
                    JOptionPane.showConfirmDialog(this, MessageManager
                            .getMessage(getLocale(), "delete.dialog.message"), MessageManager
                            .getMessage(getLocale(), "delete.dialog.title"),
                            JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                return;
            }
            // The shrink path of setKyuryohyoTableSize also re-applies the column widths.
            setKyuryohyoTableSize(this.getKyuryohyoTableGouCount(),
                    this.getKyuryohyoTableKyuCount() - 1);
            setEditFlg(true);
        }
    }

    /**
     * 基本給更新の給料表表のパネルの行カウント
     */
    private int getKyuryohyoTableGouCount() {
        // Row 0 is the kyu name header row, so the gou count is the row count minus one. For
        // example, 4 model rows means 3 gou.
        return this.kyuryoTable.getRowCount() - 1;
    }

    /**
     * 基本給更新の給料表表のパネルの列カウント
     */
    private int getKyuryohyoTableKyuCount() {
        // The model has 2 × kyu + 1 columns, so integer division drops the gou label column. For
        // example, 7 columns means 3 kyu.
        return kyuryoTable.getColumnCount() / 2;
    }

    /**
     * 給料表表の金額欄を取得する
     */
    private NumTextField getKyuryohyoTableValueAt(int gou, int kyu) {
        // gou is the model row, since row 0 is the header. For example, kyu 3 maps to amount
        // column 6.
        return (NumTextField) this.getKyuryohyoTableModel().getValueAt(gou,
                kyu * 2);
    }

    /**
     * 給料表表の号名称欄を取得する
     */
    private CTextField getKyuryohyoTableGoValueAt(int gou, int kyu) {
        // The gou name for a given kyu sits just left of its amount cell. For example, kyu 3 maps
        // to column 5.
        return (CTextField) this.getKyuryohyoTableModel().getValueAt(gou,
                kyu * 2 - 1);
    }

    /**
     * 給料表表の級名称欄(先頭行)を取得する
     */
    private CTextField getKyuryohyoTableKyuValueAt(int gou, int kyu) {
        // The gou argument is not used: kyu names live only in header row 0, above each amount
        // column.
        return (CTextField) this.getKyuryohyoTableModel().getValueAt(0, kyu * 2);
    }

    /**
     * 基本給更新表の給料表処理<br>
     */
    protected void setKyuryohyoTableSize(int gou, int kyu) {
        // Rows are cut or added until the model has gou + 1 rows. For example, 4 rows and gou = 5
        // adds rows 4 and 5.
        if (kyuryoTableModel.getRowCount() > gou + 1) {
            kyuryoTableModel.setRowCount(gou + 1);
        } else if (kyuryoTableModel.getRowCount() < gou + 1) {
            for (int i = kyuryoTableModel.getRowCount(); i <= gou; i++) {
                // Each new row is sized to the model's current column count, so the column step
                // further down handles any change in kyu.
                Object[] cells = new Object[kyuryoTableModel.getColumnCount()];

                CLabel gouLabel = new CLabel();
                // Gou rows get a centered number label in column 0, then a name field in each odd
                // column and an amount field in each even column.
                if (i != 0) {
                    gouLabel.setText(String.valueOf(i));
                    gouLabel.setHorizontalAlignment(SwingConstants.CENTER);
                    cells[0] = (CLabel) gouLabel;
                    for (int j = 1; j <= (kyuryoTableModel.getColumnCount() - 1) / 2; j++) {
                        NumTextField kingakuTextField = getKingakuTextField();
                        CTextField meisyoTextField = getMeisyoTextField();
                        cells[j * 2] = kingakuTextField;
                        cells[j * 2 - 1] = meisyoTextField;
                    }
                } else {
                    // Row 0 gets a blank label and a kyu name field in each even column. Its odd
                    // columns stay null.
                    for (int j = 1; j <= (kyuryoTableModel.getColumnCount() - 1) / 2; j++) {
                        gouLabel.setText("");
                        cells[0] = (CLabel) gouLabel;
                        CTextField meisyoTextField = getMeisyoTextField();
                        cells[j * 2] = meisyoTextField;
                    }
                }
                kyuryoTableModel.addRow(cells);
            }
        }

        // The model is kept at kyu × 2 + 1 columns. The table model is set again so the table
        // rebuilds its columns, and the widths are then re-applied.
        if (kyuryoTableModel.getColumnCount() > kyu * 2 + 1) {
            this.getKyuryohyoTableModel().setColumnCount(kyu * 2 + 1);
            this.getKyuryohyoTable().setModel(getKyuryohyoTableModel());
            setKyuryohyoTableColSize();
        } else if (kyuryoTableModel.getColumnCount() < kyu * 2 + 1) {
            // Columns are appended one at a time. For example, going from 3 to 5 columns adds
            // column 3 (odd: name fields in gou rows, empty header) and then column 4 (even: name
            // field in row 0, amount fields below, header "2" plus the kyu label).
            for (int i = kyuryoTableModel.getColumnCount(); i < kyu * 2 + 1; i++) {
                Object[] cells = new Object[kyuryoTableModel.getRowCount()];

                for (int j = 0; j < kyuryoTableModel.getRowCount(); j++) {
                    if (j == 0) {
                        // In row 0 only even columns get a field (the kyu name). Odd header cells
                        // are left null.
                        if ((i % 2) == 0) {
                            CTextField meisyoTextField = getMeisyoTextField();
                            cells[j] = meisyoTextField;
                        }
                    } else {
                        if ((i % 2) == 1) {
                            CTextField meisyoTextField = getMeisyoTextField();
                            cells[j] = meisyoTextField;
                        } else if ((i % 2) == 0) {
                            NumTextField kingakuTextField = getKingakuTextField();
                            cells[j] = kingakuTextField;
                        }
                    }
                }
                if ((i % 2) == 1) {
                    kyuryoTableModel.addColumn("", cells);
                } else {
                    kyuryoTableModel
                            .addColumn(
                                    (i / 2)
                                            + MessageManager.getMessage(
                                                    getLocale(), "jKyryh.kyu"),
                                    cells);
                }
                // Setting the model again after each added column lets the table rebuild its
                // column set from the model. The widths are then fixed after the loop.
                getKyuryohyoTable().setModel(getKyuryohyoTableModel());
            }
            setKyuryohyoTableColSize();
        }
    }

    protected void setKyuryohyoTableColSize() {
        // Stops any cell edit in progress before the column widths are changed.
        this.kyuryoTable.editCellAt(0, 0);
        for (int i = 0; i < kyuryoTableModel.getColumnCount(); i++) {
            // Column 0 and the name columns use COLSIZE[0]; the amount columns use COLSIZE[1].
            if (i == 0 || (i % 2) == 1) {
                this.kyuryoTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[0]);
            } else if ((i % 2) == 0) {
                this.kyuryoTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[1]);
            }
        }
    }

    /**
     * Builds a new amount editor for each cell, limited to the range 0 to 9999999 and shown with
     * comma grouping.
     */
    protected NumTextField getKingakuTextField() {
        NumTextField kingakuTextField = new NumTextField();
        kingakuTextField.setComma(true);
        kingakuTextField.setMin(new BigDecimal("0"));
        kingakuTextField.setMax(new BigDecimal("9999999"));
        kingakuTextField.addFocusListener(new FocusAdapter() {
            // Each field's listener keeps its own text from the last focus gain, so only a real
            // change marks the screen as edited.
            private String previousText;
            public void focusGained(FocusEvent e) {
                NumTextField kingakuTextField = (NumTextField)e.getSource();
                previousText = kingakuTextField.getText();
            }
            public void focusLost(FocusEvent e) {
                // Refreshes the table UI after editing so the grid shows the current state of the
                // cell components.
                getKyuryohyoTable().updateUI();
                NumTextField kingakuTextField = (NumTextField)e.getSource();
                if (!previousText.equals(kingakuTextField.getText())) {
                    KihnKrhsPanel.this.setEditFlg(true);
                }
        }});
        return kingakuTextField;
    }

    /**
     * Builds a new name field, used for both gou names and kyu names, centered and limited to 10
     * characters with kanji input mode enabled.
     */
    protected CTextField getMeisyoTextField() {
        CTextField meisyoTextField = new CTextField();
        meisyoTextField.setHorizontalAlignment(SwingConstants.CENTER);
        meisyoTextField.setLimitLength(10);
        meisyoTextField.setKanjiInputMode(true);
        return meisyoTextField;
    }
    /**
     * 基本給一覧検索処理<br>
     * 給料表の検索を行い、履歴ごとにまとめて表示する。
     *
     * @param date 基準日
     */
    protected void findKihnKrhsAction(Date date) {
        // The find button is enabled only in FIND state. That state is reached only through
        // initialize or clear(), which leave jkyryhMainList empty, so the groups below are
        // appended to an empty list.
        if (verifyFind()) {
            getMessageViewer().clear();
            clearKyuryohyoTable();
            List<JKyryh> jkyryhList = findKyryhList();
            // With no records, a first history is created right away and shown in ADD state. The
            // history button is disabled, and editFlg is reset because createRireki set it.
            if (jkyryhList.size() == 0) {
                setJkyryhMainListActiveIndex(-1);
                createRireki();
                this.getRirekiCtrlButton().setEnabled(false);
                setEditFlg(false);
                this.getTeksttdyTextField().getDateTextField().requestFocus();
            } else {
                List<JKyryh> tmpList = null;
                Date tmpSttdy = null;
                for (int i = 0; i < jkyryhList.size(); i++) {
                    // A new group starts whenever the start date differs from that of the previous
                    // record. For example, dates A, A, B, B, A produce three groups: AA, BB and A.
                    if (tmpSttdy == null || !tmpSttdy.equals(jkyryhList.get(i).getComp_id().getTeksttdy())) {
                        if (tmpList != null) {
                            this.getJkyryhMainList().add(tmpList);
                        }
                        tmpList = new ArrayList<JKyryh>();
                        tmpSttdy = jkyryhList.get(i).getComp_id().getTeksttdy();
                    }
                    tmpList.add(jkyryhList.get(i));
                }
                // The last group is added after the loop, since a group is otherwise added only
                // when the next group begins.
                if (tmpList != null) {
                    this.getJkyryhMainList().add(tmpList);
                }
                // Shows the history in force today. If none covers today, the index is -1 and the
                // screen goes to NONE state with the grid hidden.
                printJKyryhMainList(getJKyryhMainListCurrentIndex());
                getRirekiCtrlButton().requestFocus();
            }
        } else {
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * Returns the index of the first group whose first record has a start date and an end date
     * that enclose today, or -1 if there is none.
     */
    protected int getJKyryhMainListCurrentIndex() {
        boolean find = false;
        int i = 0;
        for (i = 0; i < getJkyryhMainList().size(); i++) {
            // Side effect: while there is at least one group, the current history button in the
            // control dialog is enabled.
            this.getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
            List<JKyryh> jkyryhList = getJkyryhMainList().get(i);
            // The start is moved back by one and the end moved forward by one through
            // DateUtil.getChangedDate, so that strict after/before still accepts today when it
            // equals a boundary date. Groups without dates are skipped.
            if (jkyryhList.size() > 0
                    && jkyryhList.get(0).getComp_id().getTeksttdy() != null
                    && jkyryhList.get(0).getTekenddy() != null
                    && JKDateUtil.getThisDate().after(DateUtil.getChangedDate(jkyryhList.get(0).getComp_id().getTeksttdy(), -1))
                    && JKDateUtil.getThisDate().before(DateUtil.getChangedDate(jkyryhList.get(0).getTekenddy(), 1))) {
                find = true;
                break;
            }
        }
        if (!find) {
            i = -1;
        }
        return i;
    }

    protected List<JKyryh> findKyryhList() {
        JKyryhPK jkyryhPK = new JKyryhPK();
        // Only the table code is set. getSelectedCode requires a selection, which verifyFind
        // checks before this runs.
        jkyryhPK
                .setKyryhycd(getKyuryohyocdComboBox().getSelectedCode()
                        .getComp_id().getCodeNo());
        return this.getJkyryhAppService().findJKyryhList(jkyryhPK);
    }

    /**
     * 履歴制御コントロール<br>
     */
    protected void rirekiCtrl() {
        // With no groups, only the create button of the history control is enabled.
        if (this.getJkyryhMainList().size() == 0) {
            this.getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
            this.getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            this.getRirekiCtrlButton().getRcd().setEnableNextButton(false);
            this.getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
            this.getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
        } else {
            if (getJkyryhMainListActiveIndex() > 0) {
                this.getRirekiCtrlButton().getRcd()
                        .setEnablePreviousButton(true);
            } else {
                this.getRirekiCtrlButton().getRcd()
                        .setEnablePreviousButton(false);
            }
            // Next is disabled, and delete enabled, only while the last group is shown. So
            // deletion always removes the newest history.
            if (getJkyryhMainListActiveIndex() == this.getJkyryhMainList()
                    .size() - 1) {
                this.getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                this.getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
            } else {
                this.getRirekiCtrlButton().getRcd().setEnableNextButton(true);
                this.getRirekiCtrlButton().getRcd()
                        .setEnableDeleteButton(false);
            }
            int currentIndex = getJKyryhMainListCurrentIndex();
            this.getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
            // The current history button is disabled when no group covers today or when that group
            // is the one already shown.
            if (currentIndex < 0
                    || getJKyryhMainListCurrentIndex() == getJkyryhMainListActiveIndex()) {
                this.getRirekiCtrlButton().getRcd()
                        .setEnableCurrentButton(false);
            }
            // Only one new history may be pending at a time; creation stays disabled until it is
            // saved or deleted.
            this.getRirekiCtrlButton().getRcd().setEnableCreateButton(!isAddRirekiFlg());

            // 表示中の履歴がない場合は新規作成ボタン無効
            if (getJkyryhMainListActiveIndex() == -1
                    && getJkyryhMainList().size()>0) {
                this.getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
            }
        }
    }

    protected boolean verifyFind() {
        boolean result = true;
        // Clears messages from any earlier check before validating.
        if (messageViewer != null) {
            messageViewer.clear();
        }
        // A table code must be chosen; otherwise an error is attached to the combo box.
        if (!this.getKyuryohyocdComboBox().isSelected()) {
            result = false;
            messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(this.getKyuryohyocdComboBox(),
                    MessageManager.getMessage("input.required.message",
                            MessageManager.getMessage("jKyryh.kyryhycd")
                            ), MessageLevel.ERROR)});
        }
        return result;
    }

    /**
     * 更新時の入力チェック
     */
    protected boolean verifyUpdate() {
        // クリア
        messageViewer.clear();
        // 入力チェック
        if (this.isAddRirekiFlg() && !this.getTeksttdyTextField().getDateTextField().getDateTextFieldVerificationDocument().verify(messageViewer)) {
            // When a new history is pending, its start date field must pass its own verification,
            // including the required check.
            return false;
        }
        // 入力チェック
        if (this.isAddRirekiFlg() && getJkyryhMainList().size()>1 && DateUtil.getChangedDate(getTeksttdyTextField().getDate(), -1).before(getJkyryhMainList().get(getJkyryhMainList().size()-2).get(0).getComp_id().getTeksttdy())) {
            messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(this.getTeksttdyTextField().getDateTextField(),
                    MessageManager.getMessage("range.error.message",
                            MessageManager.getMessage("jKyryh.teksttdy")
                            ), MessageLevel.ERROR)});
            return false;
        }
        return true;
    }

    /**
     * 給料表の号・級の欠番チェック
     *
     * @return true:欠番なし，false:欠番あり
     */
    protected boolean checkKyuryohyoTable() {
        // Reports gaps between consecutive records of each group. It relies on the kyu-major order
        // that updateJKyryhMainList produces: all gou of kyu 1 first, then kyu 2, and so on.
        boolean chk = true;
        for (int i = 0; i < getJkyryhMainList().size(); i++) {
            List<JKyryh> jkyryhList = getJkyryhMainList().get(i);
            int gouStart = 0;
            int gouEnd = 0;
            int kyuStart = 0;
            int kyuEnd = 0;
            for (int j = 0; j < jkyryhList.size(); j++) {
                // A gou of 0 means no record has been seen yet in this group, so the first record
                // only seeds the start values.
                if (gouStart == 0) {
                    gouStart = jkyryhList.get(j).getComp_id().getGou();
                    kyuStart = jkyryhList.get(j).getComp_id().getKyu();
                } else {
                    gouEnd = jkyryhList.get(j).getComp_id().getGou();
                    kyuEnd = jkyryhList.get(j).getComp_id().getKyu();
                    // Within one kyu, every gou number skipped between two records gives a
                    // warning. For example, gou 1 then gou 4 in kyu 1 warns about gou 2 and 3 of
                    // history i + 1.
                    if (kyuStart == kyuEnd) {
                        for (int k = gouStart + 1; k < gouEnd; k++) {
                            messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(null,
                                    MessageManager.getMessage("kihnkrhs.gou.error.message",
                                            i + 1, kyuStart, k), MessageLevel.WARN)});
                            chk = false;
                        }
                    } else {
                        // When the kyu changes, every kyu number skipped gives a warning. For
                        // example, kyu 1 then kyu 3 warns about kyu 2.
                        for (int k = kyuStart + 1; k < kyuEnd; k++) {
                            messageViewer
                                    .addMessage(new MessageObject[] {MessageUtil.createMessage(null,
                                            MessageManager.getMessage("kihnkrhs.kyu.error.message",
                                                    i + 1, k), MessageLevel.WARN)});
                            kyuStart = 0;
                            chk = false;
                        }
                    }
                    // The current record becomes the start point for the next comparison.
                    gouStart = gouEnd;
                    gouEnd = 0;
                    kyuStart = kyuEnd;
                    kyuEnd = 0;
                }
            }
        }
        return chk;
    }

    /**
     * 履歴の新規作成[＋] 給料表の履歴の新規作成処理<br>
     */
    public void createRireki() {
        // Saves the displayed grid into its group first. This does nothing when no group is shown.
        this.updateJKyryhMainList(this.getJkyryhMainListActiveIndex());
        this.getJkyryhMainList().add(
                new ArrayList<JKyryh>());
        // The question is asked only when earlier histories exist. With the list previously empty,
        // the new history simply starts blank.
        if (this.getJkyryhMainList().size() != 1) {
            int intReturn = JOptionPane.showConfirmDialog(this
                    .getRirekiCtrlButton().getRcd(), MessageManager
                    .getMessage(getLocale(), "rireki.add.dialog.message"),
                    MessageManager.getMessage(getLocale(),
                            "rireki.add.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
            // Closing the dialog cancels creation by removing the group just appended. Answering
            // no keeps it empty.
            if (intReturn == JOptionPane.CLOSED_OPTION) {
                this.getJkyryhMainList().remove(
                        this.getJkyryhMainList().size() - 1);
                return;
            } else if (intReturn == JOptionPane.YES_OPTION) {
                // Yes copies the displayed grid into the new group. Its records take the start
                // date of the shown history for now; the update button copies the grid again in
                // ADD state with the typed start date.
                this.updateJKyryhMainList(this.getJkyryhMainList().size() - 1);
            }
        }
        // The new history's start date must be entered by the user. verifyUpdate later requires
        // it.
        getTeksttdyTextField().clear();
        this.setAddRirekiFlg(true);
        // Shows the new group in ADD state, because addRirekiFlg is now true and it is the last
        // index.
        this.printJKyryhMainList(this.getJkyryhMainList().size() - 1);
        this.setEditFlg(true);
        this.getRirekiCtrlButton().closeRirekiCtrlDialog();
    }

    /**
     * 履歴の削除[－] 履歴の削除処理<br>
     */
    public void deleteRireki() {
        if (JOptionPane.showConfirmDialog(this.getRirekiCtrlButton().getRcd(),
                MessageManager.getMessage(getLocale(), "rireki.del.dialog.message"),
                MessageManager.getMessage(getLocale(), "rireki.del.dialog.title"),
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }
        // Deleting the pending new history only drops the flag. The earlier history's end date was
        // never changed, because that happens only in updateKihnKrhsAction.
        if (this.isAddRirekiFlg() && this.getJkyryhMainListActiveIndex() == this.getJkyryhMainList().size()-1) {
            setAddRirekiFlg(false);
        } else if (this.getJkyryhMainListActiveIndex() > 0) {
            List<JKyryh> jkyryhList = getJkyryhMainList().get(this.getJkyryhMainListActiveIndex()-1);
            for (int i = 0; i < jkyryhList.size(); i++) {
                jkyryhList.get(i).setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
            }
        }
        // After removal the previous group is shown. If the first group was deleted, index -1 puts
        // the screen into NONE state.
        this.getJkyryhMainList().remove(this.getJkyryhMainListActiveIndex());
        this.printJKyryhMainList(this.getJkyryhMainListActiveIndex()-1);
        this.setEditFlg(true);
    }

    /**
     * 現在の履歴を表示<br>
     */
    public void getCurrentRireki() {
        // Each navigation method first saves the shown grid into the active group so that its
        // edits are kept when another group is drawn.
        this.updateJKyryhMainList(this.getJkyryhMainListActiveIndex());
        this.printJKyryhMainList(this.getJKyryhMainListCurrentIndex());
    }

    /**
     * 次の履歴を表示[＞]<br>
     */
    public void getNextRireki() {
        this.updateJKyryhMainList(this.getJkyryhMainListActiveIndex());
        this.printJKyryhMainList(this.getJkyryhMainListActiveIndex() + 1);
    }

    /**
     * 前の履歴を表示[＜]<br>
     */
    public void getPreviousRireki() {
        this.updateJKyryhMainList(this.getJkyryhMainListActiveIndex());
        this.printJKyryhMainList(this.getJkyryhMainListActiveIndex() - 1);
    }

    /**
     * 給料表の内容を履歴リストへ反映<br>
     *
     * @param index
     *            給料表マスタListメインリストのindex
     */
    public void updateJKyryhMainList(int index) {
        // Index -1 means no group is shown, so there is nothing to save.
        if (index < 0) {
            return;
        }
        boolean blnFind = false;
        List<JKyryh> jkyryhList = getJkyryhMainList().get(index);
        // The group is rebuilt from scratch. Records for cells emptied since the last draw are
        // therefore dropped.
        jkyryhList.clear();
        // Kyu is the outer loop and gou the inner one, which gives the kyu-major order that
        // checkKyuryohyoTable expects.
        for (int i = 1; i <= getKyuryohyoTableKyuCount(); i++) {
            for (int j = 1; j <= getKyuryohyoTableGouCount(); j++) {
                CTextField meisyoKyuTextField = null;
                CTextField meisyoGoTextField = null;
                NumTextField kingakuTextField = null;
                meisyoKyuTextField = this.getKyuryohyoTableKyuValueAt(j, i);
                meisyoGoTextField = this.getKyuryohyoTableGoValueAt(j, i);
                kingakuTextField = this.getKyuryohyoTableValueAt(j, i);
                // Only cells with an amount become records. A gou or kyu name without an amount is
                // discarded.
                if (kingakuTextField != null && !kingakuTextField.getText().equals("")) {
                    JKyryh jkyryh = new JKyryh();
                    jkyryh
                        .setComp_id(new JKyryhPK());
                    // getTeksttdy reads the date field or the label depending on the current type,
                    // so in ADD state the typed start date is stored.
                    jkyryh.getComp_id().setTeksttdy(
                            this.getTeksttdy());
                    jkyryh.setTekenddy(
                            this.getTekenddy());

                    jkyryh.getComp_id().setKyryhycd(
                            getKyuryohyocdComboBox().getSelectedCode().getComp_id().getCodeNo());
                    jkyryh.getComp_id().setGou(j);
                    jkyryh.getComp_id().setKyu(i);
                    // The text is passed as is to Integer.valueOf.
                    jkyryh.setKingaku1(Integer.valueOf(kingakuTextField.getText()));
                    if (meisyoGoTextField != null) {
                        jkyryh.setMesyogo(meisyoGoTextField.getText());
                    }
                    if (meisyoKyuTextField != null) {
                        jkyryh.setMesyokyu(meisyoKyuTextField.getText());
                    }
                    jkyryhList.add(jkyryh);

                    blnFind = true;
                }
            }
        }
        // A grid without any amount still yields one placeholder record at gou 1, kyu 1 with null
        // amount and names. This keeps the group non-empty and keeps its dates, which
        // printJKyryhMainList reads from the first record.
        if (!blnFind) {
            JKyryh jkyryh = new JKyryh();
            jkyryh
                .setComp_id(new JKyryhPK());
            jkyryh.getComp_id().setTeksttdy(
                    this.getTeksttdy());
            jkyryh.setTekenddy(
                    this.getTekenddy());

            jkyryh.getComp_id().setKyryhycd(
                    getKyuryohyocdComboBox().getSelectedCode().getComp_id().getCodeNo());
            jkyryh.getComp_id().setGou(1);
            jkyryh.getComp_id().setKyu(1);
            jkyryh.setKingaku1(null);
            jkyryh.setMesyogo(null);
            jkyryh.setMesyokyu(null);
            jkyryhList.add(jkyryh);
        }
    }

    /**
     * 給料表の履歴表示処理<br>
     * 給料表を表示する。
     *
     * @param index
     *            給料表マスタListメインリストのindex
     */
    protected void printJKyryhMainList(int index) {
        // The grid always restarts at 1×1 and grows to fit the group's records.
        this.clearKyuryohyoTable();

        // Index -1 shows no history: NONE state, grid hidden and both dates blank.
        if (index < 0) {
            this.setType(OPERATION_TYPE.NONE);
            this.setTeksttdy(null);
            this.setTekenddy(null);
        } else {
            List<JKyryh> jkyryhList = getJkyryhMainList().get(index);

            // The pending new history is shown in ADD state with an open end date. Its start date
            // stays as entered, since setTeksttdy is not called here.
            if (isAddRirekiFlg() && index == getJkyryhMainList().size()-1) {
                this.setType(OPERATION_TYPE.ADD);
                this.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
            } else {
                // Existing histories take both dates from their first record. The list is never
                // empty here, because updateJKyryhMainList always leaves at least one record.
                this.setType(OPERATION_TYPE.UPDATE);
                this.setTeksttdy(jkyryhList.get(0).getComp_id().getTeksttdy());
                this.setTekenddy(jkyryhList.get(0).getTekenddy());
            }
            for (int i = 0; i < jkyryhList.size(); i++) {
                int gou = jkyryhList.get(i).getComp_id().getGou();
                int kyu = jkyryhList.get(i).getComp_id().getKyu();
                // The grid grows only as far as each record needs. For example, a record at gou
                // 12, kyu 3 on a 1×1 grid widens it to 12 rows, then to 3 kyu pairs.
                if (gou > getKyuryohyoTableGouCount()) {
                    this.setKyuryohyoTableSize(gou, this.getKyuryohyoTableKyuCount());
                }
                if (kyu > getKyuryohyoTableKyuCount()) {
                    this.setKyuryohyoTableSize(this.getKyuryohyoTableGouCount(),
                            kyu);
                }
                // Placeholder records with a null amount only set the grid size and fill no cells.
                if (jkyryhList.get(i).getKingaku1() != null) {
                    CTextField meisyoKyuTextField = this.getKyuryohyoTableKyuValueAt(gou, kyu);
                    meisyoKyuTextField.setText(jkyryhList.get(i).getMesyokyu());
                    CTextField meisyoGoTextField = this.getKyuryohyoTableGoValueAt(gou, kyu);
                    meisyoGoTextField.setText(jkyryhList.get(i).getMesyogo());
                    NumTextField kingakuTextField = this.getKyuryohyoTableValueAt(gou, kyu);
                    kingakuTextField.setValue(jkyryhList.get(i).getKingaku1());
                }
            }
        }
        // The active index is stored before rirekiCtrl, which reads it to decide the button
        // states.
        this.setJkyryhMainListActiveIndex(index);
        rirekiCtrl();
        this.getKyuryohyoTable().updateUI();
    }

    /**
     * クリア確認ダイアログ
     *
     * @return true:クリア,false:未クリア
     */
    protected boolean isClear() {
        boolean result = true;
        getMessageViewer().clear();
        // In FIND state nothing has been loaded, so clearing needs no confirmation.
        if (!this.getType().equals(OPERATION_TYPE.FIND)) {
            // Unsaved edits give a stronger caution message; otherwise a plain clear confirmation
            // is shown.
            if (this.isEditFlg()) {
                if (JOptionPane.showConfirmDialog(this, MessageManager
                        .getMessage(getLocale(), "clear.dialog.caution.message"),
                        MessageManager.getMessage(getLocale(),
                                "clear.dialog.title"),
                        JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                    result = false;
                }
            } else {
                if (JOptionPane.showConfirmDialog(this, MessageManager
                        .getMessage(getLocale(), "clear.dialog.message"),
                        MessageManager.getMessage(getLocale(),
                                "clear.dialog.title"),
                        JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                    result = false;
                }
            }
        }
        return result;
    }

    public void clear() {
        clearKyuryohyoTable();
        this.teksttdyLabel1.setText("");
        this.teksttdyTextField.clear();
        this.tekenddyLabel1.setText("");
        this.getJkyryhMainList().clear();
        this.setAddRirekiFlg(false);

        // Clearing from a loaded state returns to FIND but keeps the chosen code. A second clear,
        // made in FIND state, also resets the code selection area.
        if (this.getType().equals(OPERATION_TYPE.FIND)) {
            SwingUtil.clearState(this.getTaisyoPanel());
        }
        this.setType(OPERATION_TYPE.FIND);
        this.setEditFlg(false);
    }

    protected void clearKyuryohyoTable() {
        // Stops any running cell edit before the rows are removed.
        this.getKyuryohyoTable().editCellAt(0, 0);
        this.getKyuryohyoTable().removeAllRows();
        // Rebuilds the minimal grid, then blanks the gou name and amount of gou 1, kyu 1.
        this.setKyuryohyoTableSize(MINIMUM_TABLE_SIZE, MINIMUM_TABLE_SIZE);
        CTextField meisyoTextField = this.getKyuryohyoTableGoValueAt(1, 1);
        NumTextField kingakuTextField = this.getKyuryohyoTableValueAt(1, 1);
        meisyoTextField.setText("");
        kingakuTextField.setText("");
        this.getKyuryohyoTable().updateUI();

    }

    /**
     * Registers a component with the panel's input-checked set; used for the code combo box and
     * the start date field.
     */
    protected void addInputCheckedComps(JComponent component) {
        this.inputCheckedComps.add(component);
    }
}
