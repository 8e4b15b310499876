/*
 * Edits a dated history of rates per grade. Records fetched from JTskkrAppService are split into
 * groups of consecutive records sharing a start date, and one group at a time is shown in a
 * two-column table of grade labels and rate fields. The history control button routes its actions
 * to createRireki, deleteRireki and the navigation methods. Each of these first writes the table
 * back into the shown group through updateJTskkrTableList, then moves jtskkrTableIndex, recomputes
 * enabled and visible components in setComponentState and refills the view in setDisplayJTskkr.
 * verify checks every group, and mappingToRequest closes open end dates, then sends all groups as
 * records to create and every fetched record as records to delete.
 */
package com.belnonex.campus.system.jkcmn.kihn.kfps.ui.swing;

import com.belnonex.campus.domain.JTskkr;
import com.belnonex.campus.domain.JTskkrPK;
import com.belnonex.campus.domain.jkysy.app.JTskkrAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.kihn.kfps.bean.KihnKfpsUpdateRequest;

import java.awt.Dimension;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * Class   : KihnKfpsTaisyokuKofuRituPanel  <BR>
 * <BR>
 * 企働パラメータ残職級別負担率パネルクラス  <BR>
 * <BR>
 */
public class KihnKfpsTaisyokuKofuRituPanel extends AbstractKihnKfpsPanel implements RirekiControllable {

    /** serialVersionUID */
    private static final long serialVersionUID = -9015196982464504967L;

    /** テーブルカラム幅 */
    private static final int[] COLSIZE = { 121, 142 };

    /**
     * Column index of the grade label in each row; getZaishokk reads this cell.
     */
    private static final int ZAISHOKK_COL = 0;
    /**
     * Column index of the rate text field in each row; getKofuritu reads this cell.
     */
    private static final int KOFURITU_COL = 1;

    /** 掛金率列_最大値 */
    private static final String MAXIMUM_RITU_VALUE = "99.999";
    
    /** 適用期間 */
    private CPanel tekiyouPanel;

    /** 適用開始年ラベル */
    private CItemLabel teksttdyLabel;

    /** 適用開始年ラベル（表示用） */
    private DateLabel teksttdyDateLabel;

    /** 適用開始年（入力用） */
    private DateTextFieldPanel teksttdyTextField;

    /** 適用終了年ラベル */
    private CItemLabel tekenddyLabel;

    /** 適用終了年ラベル（表示用） */
    private DateLabel tekenddyDateLabel;

    /** 履歴コントロールボタン */
    private RirekiCtrlButton rirekiCtrlButton;

    /** 負担率 */
    private CPanel kofurituPanel;

    /** 負担率一覧ＴＳ */
    private CTableScrollPane kofuRituListTableScrollPane;

    /** 負担率一覧ＴＢＬ */
    private CTable kofuRituListTable;

    /** 負担率一覧ＴＭＬ */
    private DefaultTableModel kofuRituListTableModel;

    /** 作成ボタン */
    private CButton createButton;
    /** 削除ボタン */
    private CButton deleteButton;

    // 今表示しているJTSKKRのリストが、表リストの何番目を示しているかを保持する。
    // -1は示すデータが存在しないことを表す。
    private int jtskkrTableIndex;

    // 適用開始日ごとにまとめた表示用リストと、削除用リスト（取得した全データ）。
    private List<List<JTskkr>> jtskkrTableList;
    /**
     * Refers to the very list the service returned, not a copy, so it keeps every record loaded at
     * initialization; mappingToRequest hands all of it over for deletion.
     */
    private List<JTskkr> jtskkrDeleteList;

    // 画面項目群
    private List<VerificationDocument> documentList = new ArrayList<VerificationDocument>();
    
    // 画面変更フラグ
    private boolean changeFlag;

    /**
     * コンストラクタ.
     */
    public KihnKfpsTaisyokuKofuRituPanel() {
        super();

        // Builds the components before any data is loaded, because setComponentState and
        // setDisplayJTskkr use teksttdyDateLabel and tekenddyDateLabel directly, and those fields
        // are assigned only inside getTekiyouPanel.
        initialize();

        initializePanel();
    }

    /**
     * 基本的なBeanを初期化します。<BR>
     * 
     */
    private void initialize() {
        this.setSize(new Dimension(950, 530));
        
        this.add(getTekiyouPanel(), null);
        this.add(getKofurituPanel(), null);
    }

    /**
     * @return 適用期間を取得します。<BR>
     */
    private CPanel getTekiyouPanel() {
        // Runs once; the date labels are stored in fields here and later used without null checks,
        // so this must run before initializePanel.
        if (tekiyouPanel == null) {
            tekenddyLabel = new CItemLabel();
            tekenddyLabel.setText(MessageManager.getMessage(getLocale(), "kihnkfps.ilabel.tekenddy5"));
            tekenddyLabel.setBounds(new Rectangle(240, 15, 81, 21));

            teksttdyLabel = new CItemLabel();
            teksttdyLabel.setText(MessageManager.getMessage(getLocale(), "kihnkfps.ilabel.teksttdy5"));
            teksttdyLabel.setBounds(new Rectangle(6, 15, 81, 21));

            tekenddyDateLabel = new DateLabel();
            tekenddyDateLabel.setBounds(new Rectangle(327, 15, 111, 21));

            teksttdyDateLabel = new DateLabel();
            teksttdyDateLabel.setBounds(new Rectangle(93, 15, 111, 21));

            tekiyouPanel = new CPanel();
            tekiyouPanel.setBounds(new Rectangle(9, 6, 924, 45));
            tekiyouPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnkfps.title.tekiyou"));
            tekiyouPanel.add(teksttdyLabel, null);
            tekiyouPanel.add(tekenddyLabel, null);
            tekiyouPanel.add(teksttdyDateLabel, null);
            tekiyouPanel.add(tekenddyDateLabel, null);

            // The input field sits at the same origin as the start-date label; setComponentState
            // makes exactly one of the two visible.
            tekiyouPanel.add(getTeksttdyTextField(), null);
            tekiyouPanel.add(getRirekiCtrlButton(), null);
        }
        return tekiyouPanel;
    }

    /**
     * @return 適用開始年（入力用）を取得します。。<BR>
     */
    private DateTextFieldPanel getTeksttdyTextField() {
        if (teksttdyTextField == null) {
            teksttdyTextField = new DateTextFieldPanel(true);
            teksttdyTextField.setBounds(new Rectangle(93, 15, 141, 21));

            teksttdyTextField.getDateTextField().setName(MessageManager.getMessage(getLocale(), "kihnkfps.kofuritu.teksttdy.message"));

            teksttdyTextField.setVisible(false); // 初期状態は非表示とする

            // Marks the start date as required, so the verification document that makeDocumentList
            // takes from this field reports an empty start date.
            teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);

            teksttdyTextField.setEraType(JKDateUtil.getEraType());
            teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
            this.addInputCheckedComps(teksttdyTextField.getDateTextField());
        }
        return teksttdyTextField;
    }

    /**
     * @return 履歴コントロールボタンを取得します。<BR>
     */
    private RirekiCtrlButton getRirekiCtrlButton() {
        if (rirekiCtrlButton == null) {
            rirekiCtrlButton = new RirekiCtrlButton();
            rirekiCtrlButton.setBounds(new Rectangle(444, 15, 21, 21));
            // Registers this panel as the RirekiControllable, so history actions come back to
            // createRireki, deleteRireki and the navigation methods here.
            rirekiCtrlButton.setRc(this);
        }
        return rirekiCtrlButton;
    }

    /**
     * @return 負担率を取得します。<BR>
     */
    private CPanel getKofurituPanel() {
        if (kofurituPanel == null) {
            kofurituPanel = new CPanel();
            kofurituPanel.setBounds(new Rectangle(9, 54, 924, 421));
            kofurituPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnkfps.title.kofuritu"));
            kofurituPanel.add(getCreateButton(), null);
            kofurituPanel.add(getDeleteButton(), null);
            kofurituPanel.add(getKofuRituListTableScrollPane(), null);
        }
        return kofurituPanel;
    }

    /**
     * @return 作成ボタンを取得します。<BR>
     */
    private CButton getCreateButton() {
        if (this.createButton == null) {
            this.createButton = new CButton();
            this.createButton.setBounds(new Rectangle(766, 15, 151, 24));
            this.createButton.setMessage("button.add");
            this.createButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    int rowCnt = getKofuRituListTableModel().getRowCount();
                    // Adds a row only when the table already has at least one row and fewer than
                    // 99, so grades stay within 1 to 99 and an empty table is never extended; the
                    // new grade is the row count plus one, e.g. five rows give grade 6 with an
                    // empty rate.
                    if (rowCnt > 0 & rowCnt < 99) {
                        getKofuRituListTableModel().addRow(
                                new Object[] { getZaishokkLabel(rowCnt + 1), getKofurituTextField(null)
                                });
                        // Adding a row alone marks the panel as edited, even before a rate is
                        // typed.
                        setChangeFlag(true);
                    }
                }
            });
        }

        return createButton;
    }

    /**
     * @return 削除ボタンを取得します。<BR>
     */
    private CButton getDeleteButton() {
        if (this.deleteButton == null) {
            this.deleteButton = new CButton();
            this.deleteButton.setBounds(new Rectangle(681, 15, 76, 24));
            this.deleteButton.setMessage("button.delete");
            this.deleteButton.setFocusable(false);
            this.deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteLastRow();
                }
            });
        }
        return deleteButton;
    }

    /**
     * 最終行を削除します。負担率が入力済みの場合は確認ダイアログを表示します。
     */
    protected void deleteLastRow() {
        // lastRow must be above 0, so the first row (grade 1) is never removed; with one row
        // lastRow is 0 and nothing happens.
        int lastRow = getKofuRituListTableModel().getRowCount() - 1;
        if (lastRow > 0) {
            // result starts at 0, which equals JOptionPane.YES_OPTION, so a last row with an empty
            // rate is removed without asking; only a filled rate brings up the dialog.
            int result = 0;
            if (getKofuritu(lastRow) != null) {
                result = JOptionPane.showConfirmDialog(
                    this,
                    MessageManager.getMessage(getLocale(), "delete.dialog.message"),
                    MessageManager.getMessage(getLocale(), "delete.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
            }
            if (result == JOptionPane.YES_OPTION) {
                // JTable.editCellAt first stops any edit in progress, so no open editor stays on
                // the row that is removed next.
                getKofuRituListTable().editCellAt(0, 0);
                getKofuRituListTableModel().removeRow(lastRow);
                setChangeFlag(true);
            }
        }
    }
    
    /**
     * @return 負担率一覧ＴＳを取得します。<BR>
     */
    private CTableScrollPane getKofuRituListTableScrollPane() {
        if (kofuRituListTableScrollPane == null) {
            kofuRituListTableScrollPane = new CTableScrollPane();
            kofuRituListTableScrollPane.setBounds(new Rectangle(6, 45, 912, 361));
            kofuRituListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            kofuRituListTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            kofuRituListTableScrollPane.setViewportView(getKofuRituListTable());
        }
        return kofuRituListTableScrollPane;
    }

    /**
     * @return 負担率一覧ＴＢＬを取得します。<BR>
     */
    private CTable getKofuRituListTable() {
        if (kofuRituListTable == null) {
            kofuRituListTable = new CTable(getKofuRituListTableModel());
            // Applies COLSIZE: 121 for the grade column and 142 for the rate column.
            kofuRituListTable.setColumnWidth(COLSIZE);
        }
        return kofuRituListTable;
    }

    /**
     * @return 負担率一覧ＴＭＬを取得します。<BR>
     */
    private DefaultTableModel getKofuRituListTableModel() {
        if (kofuRituListTableModel == null) {
            // Cells of this model hold component objects (a CLabel and a NumTextField) rather than
            // plain values; getZaishokk and getKofuritu cast them back to read the data.
            kofuRituListTableModel = new DefaultTableModel();
            kofuRituListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.zaishokk"));
            kofuRituListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.kofuritu"));
        }
        return kofuRituListTableModel;
    }

    /**
     * @return 保健級ラベルを取得します。<BR>
     */
    protected CLabel getZaishokkLabel(Integer zaishokk) {
        CLabel zaishokkLabel = new CLabel();
        // The grade is shown as text and getZaishokk parses it back with Integer.valueOf, so this
        // text must stay a plain integer.
        zaishokkLabel.setText(zaishokk.toString());
        zaishokkLabel.setHorizontalAlignment(SwingConstants.CENTER);
        return zaishokkLabel;
    }

    /**
     * @return 負担率テキストフィールドを取得します。<BR>
     */
    protected NumTextField getKofurituTextField(BigDecimal kofuritu) {
        NumTextField kofurituTextField = new NumTextField();
        // Accepts 0 to 99.999 with three decimal places, the upper bound coming from
        // MAXIMUM_RITU_VALUE.
        kofurituTextField.setAfterTheDecimalPoint(3);
        kofurituTextField.setComma(true);
        kofurituTextField.setMin(new BigDecimal("0"));
        kofurituTextField.setMax(new BigDecimal(MAXIMUM_RITU_VALUE));
        kofurituTextField.setInputRequired(true); // 必須設定
        kofurituTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                // フォーカス喪失時に表を再描画する。
                getKofuRituListTable().updateUI();
            }
        });
        // The create-row button passes null here to get a row without a stored rate.
        kofurituTextField.setValue(kofuritu);
        return kofurituTextField;
    }

    /**
     * 適用開始年に日付を設定します。<BR>
     * 
     * @param teksttdy
     *            適用開始年
     */
    protected void setTeksttdy(Date teksttdy) {
        // A null start date also clears the input field, so after createRireki the new group's
        // start date has to be entered again.
        if (teksttdy == null) {
            teksttdyDateLabel.clear();
            getTeksttdyTextField().clear();
        } else {
            // A non-null date only updates the label; the input field keeps its own value.
            teksttdyDateLabel.setDate(teksttdy);
        }
    }

    /**
     * 適用終了年に日付を設定します。<BR>
     * 
     * @param tekenddy
     *            適用終了年
     */
    protected void setTekenddy(Date tekenddy) {
        if (tekenddy == null) {
            tekenddyDateLabel.clear();
        } else {
            tekenddyDateLabel.setDate(tekenddy);
        }
    }

    /**
     * 保健級をInteger値で取得します。<BR>
     * 
     * @param row
     *            行
     * @return 保健級
     */
    protected Integer getZaishokk(Integer row) {
        // Casts the first-column cell back to the label made by getZaishokkLabel and parses its
        // text as the grade.
        CLabel zaishokkLabel = (CLabel) getKofuRituListTableModel().getValueAt(row, ZAISHOKK_COL);
        return Integer.valueOf(zaishokkLabel.getText());
    }

    /**
     * 負担率をBigDecimal値で取得します。<BR>
     * 
     * @param row
     *            行
     * @return 負担率
     */
    protected BigDecimal getKofuritu(Integer row) {
        NumTextField kofurituTextField = (NumTextField) getKofuRituListTableModel().getValueAt(row, KOFURITU_COL);
        // An empty field gives null, which verifyTeksttdy later reports as a missing rate; any
        // other text is parsed with new BigDecimal.
        if (!(StringUtil.isEmpty(kofurituTextField.getText()))) {
            return new BigDecimal(kofurituTextField.getText());
        }
        return null;
    }

    /*
     * パネルを初期化します。
     */
    public void initializePanel() {

        initializeJTskkrList();

        // With no stored history, addRireki creates one group holding a grade-1 record with no
        // dates, so the index becomes 0 and the panel opens with the start-date input field; the
        // history button is disabled for this single new group.
        if (jtskkrTableList.size() == 0) {
            // 履歴が存在しない場合は空の履歴を追加し、履歴コントロールボタンを操作不可とする。
            addRireki();
            getRirekiCtrlButton().setEnabled(false);

        } else {
            // サイズがある場合には、画面操作が可能。
            getRirekiCtrlButton().setEnabled(true);

            // 履歴作成時に適用開始年を編集するため、現在の日付を設定しておく。
            getTeksttdyTextField().setDate(JKDateUtil.getThisDate());
        }
        // setComponentState, called next, sets this flag again from the selected index and the
        // last group's end date.
        getRirekiCtrlButton().getRcd().setEnableCreateButton(true);

        // 対象が存在しない履歴が指しているときは、いくつかのコンポーネント（ボタン、ラベル）を操作不可とする。
        setComponentState();

        setDisplayJTskkr();

        // 初期表示時点では未編集とする。
        setChangeFlag(false);
    }

    /**
     * テーブル表用リスト、削除用リストに取得します。
     * 
     */
    protected void initializeJTskkrList() {
        JTskkrAppService jtskkrAppService = (JTskkrAppService) ApplicationServiceRegistry.getServiceObject(JTskkrAppService.class);

        List<JTskkr> jtskkrList = jtskkrAppService.findJTskkrList(); // データベースから取得

        List<List<JTskkr>> jtskkrTblList = new ArrayList<List<JTskkr>>(); // 適用開始日ごとに分割したリスト

        List<JTskkr> workList = null;

        Date teksttdy = null;
        for (JTskkr jtskkr : jtskkrList) {
            // A new group begins whenever a record's start date differs from the previous
            // record's. For example, start dates A, A, B, A give three groups [A, A], [B], [A], so
            // records with one start date form one group only when they arrive next to each other.
            if (teksttdy == null || !teksttdy.equals(jtskkr.getComp_id().getTeksttdy())) {
                if (workList != null) {
                    jtskkrTblList.add(workList);
                }
                workList = new ArrayList<JTskkr>();
                teksttdy = jtskkr.getComp_id().getTeksttdy();
            }
            workList.add(jtskkr);
        }
        // Flushes the last group; with an empty result workList stays null and no group is added.
        if (workList != null) {
            jtskkrTblList.add(workList);
        }

        // すべてを削除リストに入れる。
        jtskkrDeleteList = jtskkrList;
        jtskkrTableList = jtskkrTblList;
        // The panel first shows the group covering today, or nothing (-1) when none does.
        jtskkrTableIndex = getCurrentTableIndex();
    }

    /**
     * 現在日時時点に合ったテーブルリストインデックスを取得します。<BR>
     * リストが０の場合、あるいは、現在日で一致しなかった場合、-1が返却されます。
     * 
     * @return 現在日時点に合ったテーブルリストインデックス
     */
    protected int getCurrentTableIndex() {
        DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
        // Dates are compared as strings in the CHRISTIAN_ERA format produced by
        // DateUtil.convertDateToString.
        String nowDate = DateUtil.convertDateToString(JKDateUtil.getThisDate(), eraType);

        for (int i = 0; i < jtskkrTableList.size(); i++) {
            // A group's period is read from its first record; groups with a null start or end date
            // are skipped and can never be the current one.
            Date teksttdy = jtskkrTableList.get(i).get(0).getComp_id().getTeksttdy();
            Date tekenddy = jtskkrTableList.get(i).get(0).getTekenddy();

            if (teksttdy != null && tekenddy != null) {
                String sttdy = DateUtil.convertDateToString(teksttdy, eraType);
                String enddy = DateUtil.convertDateToString(tekenddy, eraType);

                // Both ends are inclusive, so a group matches on its own start and end day; the
                // first matching group wins.
                if (sttdy.compareTo(nowDate) <= 0 && enddy.compareTo(nowDate) >= 0) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 対象が存在しない履歴が指しているときは、いくつかのコンポーネント（ボタン、ラベル）を操作不可とする。
     * 
     */
    protected void setComponentState() {

        if (jtskkrTableList.size() == 0) {
            // リストのサイズが0の場合には、1つも見たいリストがないということになり、
            // 作成ボタンのみが活性化される。
            setComponentStateSizeZero();
        } else {

            // Previous is disabled at the first group and also when nothing is selected (-1).
            if (jtskkrTableIndex <= 0) {
                getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
            } else {
                getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
            }

            // Next is disabled at the last group, and the history delete is enabled only there, so
            // deleteRireki, which removes the last group, always removes the one on screen.
            if (jtskkrTableIndex == jtskkrTableList.size() - 1) {
                // 最新を示す場合は、次ボタンは非活性、削除ボタンは活性。
                getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
            } else {
                getRirekiCtrlButton().getRcd().setEnableNextButton(true);
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
            }

            // The current button is enabled only when some group covers today and a different
            // group is shown.
            int currentIndex = getCurrentTableIndex();
            if (currentIndex < 0 || currentIndex == jtskkrTableIndex) {
                // 現在日を含むリストを示しているか、リストがない場合には現在ボタンは非活性
                getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            } else {
                getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
            }

            // 一番最後の適用年度の満了日が入力されている場合は履歴の作成が出来る
            if (jtskkrTableIndex >= 0 && jtskkrTableList.get(jtskkrTableList.size() - 1).get(0).getTekenddy() != null) {
                getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
            } else {
                getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
            }

            // With no group selected, the table is hidden and the row buttons are disabled, so no
            // rows can be edited while nothing is shown.
            if (jtskkrTableIndex < 0) {
                teksttdyDateLabel.setVisible(true);
                getTeksttdyTextField().setVisible(false);
                getKofuRituListTable().setVisible(false);
                getCreateButton().setEnabled(false);
                getDeleteButton().setEnabled(false);
            } else {
                // 満了日が未設定の履歴は、適用開始年を入力欄で表示する。
                if (jtskkrTableList.get(jtskkrTableIndex).get(0).getTekenddy() == null) {
                    teksttdyDateLabel.setVisible(false);
                    getTeksttdyTextField().setVisible(true);
                } else {
                    teksttdyDateLabel.setVisible(true);
                    getTeksttdyTextField().setVisible(false);
                }
                getKofuRituListTable().setVisible(true);
                getCreateButton().setEnabled(true);
                getDeleteButton().setEnabled(true);
            }

        }
    }

    /**
     * リストのサイズが0の場合には、1つも見たいリストがないということになり、作成ボタンのみが活性化される。
     * 
     */
    protected void setComponentStateSizeZero() {
        getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
        getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
        getRirekiCtrlButton().getRcd().setEnableNextButton(false);
        getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
        getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);

        // 以降の表示期間(作るときは非表示)について
        teksttdyDateLabel.setVisible(true);
        getTeksttdyTextField().setVisible(false);

        // すべて入力状態が無いということなので出力しない。
        getKofuRituListTable().setVisible(false);
        // With no groups there is nothing to edit, so both row buttons stay off even though
        // history creation is allowed.
        getCreateButton().setEnabled(false);
        getDeleteButton().setEnabled(false);
    }

    /**
     * 値を設定。
     * 
     */
    protected void setDisplayJTskkr() {
        if (jtskkrTableList.size() > 0 && jtskkrTableIndex >= 0) {

            // Header dates come from the first record of the shown group.
            List<JTskkr> jtskkrList = jtskkrTableList.get(jtskkrTableIndex);
            // ヘッダーの表示期間テーブルに値設定(表示期間(以降))
            setTeksttdy(jtskkrList.get(0).getComp_id().getTeksttdy());
            setTekenddy(jtskkrList.get(0).getTekenddy());

            setKofuRituListTableModel(jtskkrList);
        } else {
            // With nothing selected, the label is cleared and the input field is reset to today,
            // while the table keeps its last rows, which setComponentState has hidden.
            teksttdyDateLabel.clear();
            getTeksttdyTextField().setDate(JKDateUtil.getThisDate());

            setTekenddy(null);
        }
    }

    /**
     * 負担率一覧ＴＭＬに値を設定します。
     * 
     * @param jtskkrList
     *            負担金率データリスト
     */
    protected void setKofuRituListTableModel(List<JTskkr> jtskkrList) {
        // Stops any cell edit, then empties the model and the table before adding one row per
        // record in list order.
        getKofuRituListTable().editCellAt(0, 0);
        getKofuRituListTableModel().setRowCount(0);
        getKofuRituListTable().removeAllRows();

        for (JTskkr jtskkr : jtskkrList) {
            getKofuRituListTableModel().addRow(
                new Object[] { getZaishokkLabel(jtskkr.getComp_id().getZaishokk()),
                        getKofurituTextField(jtskkr.getKofuritu()) });
        }
    }

    /**
     * jtskkrTableListに選択中のTMLの値を設定、更新します。
     * 
     */
    protected void updateJTskkrTableList() {
        // リストのサイズが0の場合には、1つも見たいリストがないということになり、表が更新されるようなことはない。
        if (jtskkrTableList.size() > 0 && jtskkrTableIndex >= 0) {
            
            // 画面編集フラグを再設定
            if (isChangedTable()) {
                // isChangedTable compares the table with the stored group, so it has to run before
                // that group is cleared below.
                setChangeFlag(true);
            }
            
            // The group list is refilled in place, so jtskkrTableList keeps the same list object
            // with new records.
            List<JTskkr> jtskkrList = jtskkrTableList.get(jtskkrTableIndex);
            // 一度すべて消した後に、空の状態からリスト格納を行う。
            jtskkrList.clear();

            Date teksttdy = null;
            // The end date is read only from the label, which this panel never edits; a null end
            // means the start date comes from the input field instead.
            Date tekenddy = tekenddyDateLabel.getDate();
            // ラベルあるいはテキストフィールドどちらの値を取ればいいかは、満期日の値が入っているか。
            if (tekenddy == null) {
                teksttdy = getTeksttdyTextField().getDate();
            } else {
                teksttdy = teksttdyDateLabel.getDate();
            }

            // Each row becomes a new record in table order, e.g. a row with grade 3 and rate 1.250
            // gives JTskkr(JTskkrPK(start, 3), end, 1.250).
            for (int i = 0; i < getKofuRituListTableModel().getRowCount(); i++) {
                JTskkrPK jtskkrPK = new JTskkrPK(teksttdy, getZaishokk(i));
                JTskkr jtskkr = new JTskkr(jtskkrPK, tekenddy, getKofuritu(i));
                jtskkrList.add(jtskkr);
            }
        }
    }

    /**
     * 履歴を追加します。<BR>
     * 
     */
    protected void addRireki() {

        // The new group holds a single grade-1 record with no start date, end date or rate; shown,
        // it is one row with grade 1 and an empty rate field.
        JTskkrPK jtskkrPK = new JTskkrPK(null, new Integer(1));

        JTskkr jtskkr = new JTskkr();
        jtskkr.setComp_id(jtskkrPK);

        List<JTskkr> jtskkrList = new ArrayList<JTskkr>();
        jtskkrList.add(jtskkr);

        // Appended at the end, so a new group is always the latest one and becomes the shown one.
        jtskkrTableList.add(jtskkrList);

        jtskkrTableIndex = jtskkrTableList.size() - 1;
    }

    /**
     * 履歴作成ボタンをを押したときの処理。
     * 
     */
    public void createRireki() {
        // Without a selected group no dialog appears and result stays NO_OPTION, so the table is
        // rebuilt for the new group.
        int result = JOptionPane.NO_OPTION;
        if (jtskkrTableList.size() > 0 && jtskkrTableIndex >= 0) {
            result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(),
                MessageManager.getMessage(getLocale(), "rireki.add.dialog.message"),
                MessageManager.getMessage(getLocale(), "rireki.add.dialog.title"), JOptionPane.YES_NO_OPTION);
        }

        // ダイアログが閉じられた場合は履歴を作成しない
        if (result == JOptionPane.CLOSED_OPTION) {
            // Closing the dialog cancels before anything is saved or added.
            return;
        }

        // これまでの編集中のデータを保存として追加。
        updateJTskkrTableList();
        // 新規データを追加。
        addRireki();

        // The new group has no end date, so this shows the start-date input field and disables
        // further history creation.
        setComponentState();

        // Clears the header start date and the input field, so the new group's start date must be
        // entered; its end date stays empty.
        setTeksttdy(null);
        setTekenddy(null);

        // 「いいえ」の場合は表を新規履歴の内容で作り直す
        if (result == JOptionPane.NO_OPTION) {
            // On YES the table keeps the previous group's rows, and the next updateJTskkrTableList
            // stores them into the new group under its new start date, so the previous rates carry
            // over; NO starts from the single grade-1 row.
            setKofuRituListTableModel(jtskkrTableList.get(jtskkrTableIndex));
        }

        // 画面編集フラグを再設定
        setChangeFlag(true);

        getRirekiCtrlButton().closeRirekiCtrlDialog();
    }

    /**
     * 履歴削除ボタンをを押したときの処理。
     * 
     */
    public void deleteRireki() {
        int result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(),
            MessageManager.getMessage(getLocale(), "rireki.del.dialog.message"),
            MessageManager.getMessage(getLocale(), "rireki.del.dialog.title"), JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        List<JTskkr> jtskkrList = null;
        // 最後の履歴に満了日が設定されていて履歴が2件以上ある場合は、
        // 一つ前の履歴の満了日を9999/12/31に戻す。
        if (jtskkrTableList.get(jtskkrTableList.size() - 1).get(0).getTekenddy() != null && jtskkrTableList.size() >= 2) {

            // The group before the last is reopened by giving each of its records the far-future
            // end date.
            jtskkrList = jtskkrTableList.get(jtskkrTableList.size() - 2);

            for (JTskkr jtskkr : jtskkrList) {
                jtskkr.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
            }
        }
        // If the only group is removed, the index stays 0 on an empty list; the size checks in
        // setComponentState and setDisplayJTskkr then treat the panel as empty.
        jtskkrTableList.remove(jtskkrTableList.size() - 1);
        if (jtskkrTableIndex > 0) {
            jtskkrTableIndex--;
        }

        // Resets the input field to today, so a reopened or open-ended group shows a default start
        // date.
        getTeksttdyTextField().setDate(JKDateUtil.getThisDate());

        setComponentState();

        setDisplayJTskkr();
        
        // 画面編集フラグを再設定
        setChangeFlag(true);
    }

    /**
     * 現在表示をするデータを取得します。<BR>
     */
    public void getCurrentRireki() {
        // Saves the shown table into its group before switching, so edits survive the move; the
        // index may become -1 if no group covers today.
        updateJTskkrTableList();

        jtskkrTableIndex = getCurrentTableIndex();

        setComponentState();

        setDisplayJTskkr();
    }

    /**
     * 次を表示するデータを取得します。<BR>
     */
    public void getNextRireki() {
        updateJTskkrTableList();

        // No bound check here; setComponentState enables next only below the last group, which
        // keeps the index inside the list.
        jtskkrTableIndex++;

        setComponentState();

        setDisplayJTskkr();
    }

    /**
     * 前を表示するデータを取得します。<BR>
     */
    public void getPreviousRireki() {
        updateJTskkrTableList();

        // Likewise, previous is enabled only above index 0, so the index does not go below 0 here.
        jtskkrTableIndex--;

        setComponentState();

        setDisplayJTskkr();
    }

    /**
     * ドキュメントリストの再セットを行います。
     */
    protected void makeDocumentList() {
        // Rebuilt on every verification; the start-date document is included only when at least
        // one group exists.
        getDocumentList().clear();

        if (jtskkrTableList.size() > 0) {
            getDocumentList().add(getTeksttdyTextField().getDateTextField().getDateTextFieldVerificationDocument());
        }
    }

    /**
     * ドキュメントリストを取得します。
     * 
     * @return ドキュメントリスト
     */
    protected List<VerificationDocument> getDocumentList() {
        return documentList;
    }
    
    /*
     * 入力内容を検証します。
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        // Saves the table first, so the checks see the current input rather than the values last
        // stored.
        updateJTskkrTableList();

        result &= verifyTeksttdy(messageViewer);

        return result;
    }

    /**
     * 表示項目チェック(共通)を行います。
     * 
     * @param messageViewer
     *            メッセージビューア
     * @return 判定
     */
    protected boolean verifyTeksttdy(MessageViewer messageViewer) {
        boolean result = true;

        makeDocumentList();

        for (VerificationDocument document : getDocumentList()) {
            result &= document.verify(messageViewer);
        }

        // A failed date check stops here, before the rate and order checks.
        if (!result) {
            return result;
        }
        // Every group is checked, not only the shown one; each missing rate adds its own error
        // naming that group's start date and grade.
        for (List<JTskkr> jtskkrList : jtskkrTableList) {
            for (JTskkr jtskkr : jtskkrList) {
                if (jtskkr.getKofuritu() == null) {
                    result = false;
                    messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                        getKofuRituListTable(),
                        MessageManager.getMessage("kihnkfps.input.error.message2", new Object[] {
                                JKDateUtil.convertDateToFormattedString(jtskkr.getComp_id().getTeksttdy()),
                                MessageManager.getMessage("jTskkr.zaishokk"), jtskkr.getComp_id().getZaishokk(),
                                MessageManager.getMessage("jTskkr.kofuritu") }), MessageLevel.ERROR) });
                }
            }
        }

        if (result) {
            // 新たな適用期間は一つ前の適用期間の後
            DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
            int lastDataIndex = jtskkrTableList.size() - 1;
            int lastPreDataIndex = lastDataIndex - 1;
            // The order check runs only when an open-ended latest group follows another group. Its
            // start must be strictly later than the previous group's start, so equal start dates
            // fail.
            if (jtskkrTableList.size() > 1 && jtskkrTableList.get(lastDataIndex).get(0).getTekenddy() == null) {
                String lastTeksttdy = DateUtil.convertDateToString(jtskkrTableList.get(lastDataIndex).get(0)
                        .getComp_id().getTeksttdy(), eraType);
                String lastPreTeksttdy = DateUtil.convertDateToString(jtskkrTableList.get(lastPreDataIndex).get(0)
                        .getComp_id().getTeksttdy(), eraType);

                if (lastTeksttdy.compareTo(lastPreTeksttdy) <= 0) {
                    result = false;
                    messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getTeksttdyTextField().getDateTextField(),
                        MessageManager.getMessage("range.error.message", new Object[] { MessageManager.getMessage("jTskkr.teksttdy") }),
                        MessageLevel.ERROR) });
                }
            }
        }

        return result;
    }
     
    /*
     * 画面の内容をリクエストに設定します。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // A request of any other type fails here before any record is changed.
        Assert.isTrue(request instanceof KihnKfpsUpdateRequest, "掛金・負担金パラメータ設定用リクエストオブジェクトではありません。");
        if(jtskkrTableList.size() > 0){
            // Only the latest group can be open-ended; it gets the far-future end date on every
            // record.
            List<JTskkr> jtskkrList = jtskkrTableList.get(jtskkrTableList.size()-1);
            Date teksttdy = jtskkrList.get(0).getComp_id().getTeksttdy();
            Date tekenddy = jtskkrList.get(0).getTekenddy();
            // 最後の履歴の満了日が未設定なら9999/12/31とし、一つ前の履歴の満了日をその開始日の前日とする
            if(tekenddy == null){
                for(JTskkr jtskkr : jtskkrList){
                    jtskkr.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
                }
                // Only when an earlier group exists, its records end one day before the latest
                // group's start, so consecutive periods join without a gap or an overlap.
                if(jtskkrTableList.size() - 1 > 0){
                    jtskkrList = jtskkrTableList.get(jtskkrTableList.size() - 2);
                    teksttdy = DateUtil.getChangedDate(teksttdy, -1);
                    for(JTskkr jtskkr : jtskkrList){
                        jtskkr.setTekenddy(teksttdy);
                    }
                }
            }
        }
        // Every group's records, in group order, form the create list, while jtskkrDeleteList
        // still holds all records loaded at initialization, so saving replaces the stored data as
        // a whole; the update list is empty.
        List<JTskkr> jtskkrCreateList = new ArrayList<JTskkr>();
        for(List<JTskkr> jtskkrList : jtskkrTableList){
            for(JTskkr jtskkr : jtskkrList){
                jtskkrCreateList.add(jtskkr);
            }
        }
        KihnKfpsUpdateRequest kihnkfpsUpdateRequest = (KihnKfpsUpdateRequest)request;
        kihnkfpsUpdateRequest.addCreateDataList(jtskkrCreateList);
        kihnkfpsUpdateRequest.addDeleteDataList(jtskkrDeleteList);
        kihnkfpsUpdateRequest.addUpdateDataList(new ArrayList<>());
        
        return request;
    }
    
    /*
     * 表示中の表が編集されたかどうかを判定します。
     */
    protected boolean isChangedTable() {
        // 画面編集フラグがすでにtrueなら再度確認しなくて良い
        if(isChanged()){
            return true;
        }
        // Needs a selected group; updateJTskkrTableList calls this only when the index is 0 or
        // more.
        List<JTskkr> jtskkrList = jtskkrTableList.get(jtskkrTableIndex);
        // A different row count alone counts as a change, e.g. after the add-row or delete-row
        // button.
        if(getKofuRituListTableModel().getRowCount() != jtskkrList.size()){
            return true;
        }
        for(int i = 0; i < getKofuRituListTableModel().getRowCount(); i++){
            BigDecimal kofuritu = getKofuritu(i);
            BigDecimal savedKofuritu = jtskkrList.get(i).getKofuritu();
            // Null and a value count as different; two values are compared with compareTo, so 1.5
            // and 1.500 count as equal.
            if(kofuritu == null ? savedKofuritu != null : savedKofuritu == null || kofuritu.compareTo(savedKofuritu) != 0){
                return true;
            }
        }
        return false;
    }
    
    /*
     * 画面編集フラグを返します。
     */
    public boolean isChanged() {
        // Set by edits and history actions, and reset only by initializePanel.
        return changeFlag;
    }
    
    protected void setChangeFlag(boolean changeFlag) {
        this.changeFlag = changeFlag;
    }
}
