/*
 * Lets a user build and edit the list of Jiktt rows for the Jikan held by the inherited panel
 * state, shown as a five-column table: delete button, staff number, name, a numerator/denominator
 * panel and a checkbox. mappingFromResponse loads the rows, sorted by staff number or as one
 * default row; the add button appends rows for staff numbers resolved through KyosyAppService, and
 * the divide button and delete listener edit rows in place. verify checks that each row's fraction
 * is filled and not above one and that exactly one checkbox is ticked, and mappingToRequest then
 * copies the cell values onto the Jiktt objects and into the request Jikan. jikanValueList holds
 * per-row values addressed by the table's row index, and the tab icon in jikanBaseTabbedPane is
 * refreshed whenever the rows are rebound.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.ui.swing;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.JikttPK;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.lang.math.Fraction;

/**
 * 授業担当教員情報を入力するためのパネルクラス
 * 
 */
public class JygyKoguJikttPanel extends AbstractJygyJikanPanel implements
        RequestMapper, CListSelectedListener, InputRequiredComponent, InputCheckable {

    private static final long serialVersionUID = -8940370117640173270L;
    /**
     * Preferred widths of the five table columns in the order getJikttListTable adds them: delete
     * button, staff number, name, fraction panel, checkbox. resetTable applies them again.
     */
    private static final int[] JKNTANTO_COL_SIZE =
        new int[] {13, 154, 500, 97, 66};
    /**
     * Column holding the FractionalNumberPanel, the fourth column added after the delete button
     * column. Verification, mappingToRequest and the divide button read it.
     */
    private static final int ANBUN_COLUMN_INDEX = 3;

    /**
     * Column holding the CCheckBox made by getSytanflgCheckBox. verifySyutantoFlg counts these
     * boxes and mappingToRequest reads them.
     */
    private static final int SYTANFLG_COLUMN_INDEX = 4;

    /**
     * Rows being edited. mappingJikttListToTable hands this list to the table, so table row i is
     * taken to be element i here, which mappingToRequest relies on.
     */
    private List<Jiktt> jikttList = new ArrayList<Jiktt>();
    /**
     * Per-row numerator, denominator and flag values addressed by row index. It is filled from the
     * loaded rows and padded with empty entries when rows are added.
     */
    private List<JikanValue> jikanValueList = new ArrayList<JikanValue>();

    private CPanel jikttBasePanel;

    private CItemLabel jkntantoItemLabel;

    private StaffNoVariousPanel staffNoVariousPanel;

    private CButton jkntantoAddButton;

    private CTableScrollPane jkttListScrollPane;

    private CListTable<Jiktt> jikttListTable;

    private CButton divideButton;

    /**
     * Last Kyosy loaded by the staff number column's getProperty; every call overwrites it.
     */
    private Kyosy kyosy;

    private CTabbedPane jikanBaseTabbedPane;

    /**
     * Staff number that setDefaultJikttList uses to build a single default row when the loaded
     * Jikan has no Jiktt rows.
     */
    private String ssktantoSraffNo;

    /**
     * Sum of the non-zero row fractions, stored by veriyAnbunValue and read by checkTotalAnbun.
     */
    private Fraction anbunFraction;

    /**
     * コンストラクタ
     */
    public JygyKoguJikttPanel() {
        super();
        initialize();
    }

    /**
     * パネルの初期化
     */
    protected void initialize() {
        // This panel and its base panel share the 860 by 280 size, and the children are placed at
        // absolute points inside it.
        this.setSize(new Dimension(860, 280));
        this.add(getJikttBasePanel(), null);
    }

    /**
     * 入力の必須チェックの対象となる場合は「true」を返す。
     * 
     * @return true：入力項目必須チェックの対象とする。false：対象としない。
     */
    public boolean isInputRequired() {
        // Always true: an empty row list is reported as missing input through isInputed.
        return true;
    }

    /**
     * 入力があるか否かを判定する。
     * 
     * @return 入力時は「true」、未入力の場合は「false」
     */
    public boolean isInputed() {
        return getJikttList().size() > 0;
    }

    /**
     * Listeners passed here are dropped; nothing in this panel fires change events.
     */
    public void addChangeListener(ChangeListener l) {
    }

    public void removeChangeListener(ChangeListener l) {
    }

    /**
     * 授業担当教員入力の基本パネルを返す。
     * 
     * @return 授業担当教員入力の基本パネル
     */
    protected CPanel getJikttBasePanel() {
        // Built once on first call. The label and the four child components are then placed at
        // fixed points inside it.
        if (jikttBasePanel == null) {

            this.jkntantoItemLabel = new CItemLabel();
            this.jkntantoItemLabel.setText(MessageManager
                    .getMessage("jygykogu.ilabel.kyouinno"));
            this.jkntantoItemLabel.setLocation(new Point(6, 9));

            jikttBasePanel = new CPanel();
            jikttBasePanel.setLocation(new Point(0, 0));
            jikttBasePanel.setSize(new Dimension(860, 280));
            jikttBasePanel.add(this.jkntantoItemLabel, null);
            jikttBasePanel.add(getStaffNoVariousPanel(), null);
            jikttBasePanel.add(getJkntantoAddButton(), null);
            jikttBasePanel.add(getJkttListScrollPane(), null);
            jikttBasePanel.add(getDivideButton(), null);
        }
        return jikttBasePanel;
    }

    /**
     * 教員パネルを返却する。
     * 
     * @return 教員パネル
     */
    protected StaffNoVariousPanel getStaffNoVariousPanel() {
        if (staffNoVariousPanel == null) {
            staffNoVariousPanel = new StaffNoVariousPanel();
            staffNoVariousPanel.setLocation(new Point(93, 9));
            staffNoVariousPanel.setInputTextFieldName(MessageManager
                    .getMessage("jygykogu.ilabel.kyouinno"));
            // Single, multiple and file input are allowed, so getInputValues can return several
            // staff numbers at once, and addJikttsToJikttList handles each of them.
            staffNoVariousPanel
                    .setSelectableInputMode(new SearchConditionInputMode[] {
                            SearchConditionInputMode.SINGLE,
                            SearchConditionInputMode.MULTI,
                            SearchConditionInputMode.FILE });
        }
        return staffNoVariousPanel;
    }

    /**
     * Created once; each click runs addJikttsToJikttList with whatever staff numbers are currently
     * entered.
     */
    protected CButton getJkntantoAddButton() {
        if (jkntantoAddButton == null) {
            jkntantoAddButton = new CButton();
            jkntantoAddButton.setLocation(new Point(702, 9));
            jkntantoAddButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            jkntantoAddButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addJikttsToJikttList();
                }
            });
        }
        return jkntantoAddButton;
    }

    /**
     * 入力された教員番号の授業担当教員情報をリストに追加する。
     */
    protected void addJikttsToJikttList() {
        // Stays true only if every entered staff number passes both checks. New rows are added
        // only in that case, so one bad number rejects the whole batch.
        boolean checkResult = true; // チェック結果
        List<Jiktt> newJikttList = new ArrayList<Jiktt>();

        // エラーメッセージのクリア
        getMessageViewer().clear();

        // 入力値の妥当性チェック
        if (getStaffNoVariousPanel().isAvailableValues(getMessageViewer())) {
            for (String staffNo : getStaffNoVariousPanel().getInputValues()) {
                // リスト内の重複チェック
                if (PropertyUtil.findObject(getJikttListTable().getDataList(), "kyosy.staffNo", staffNo) != null) {
                    // A staff number already in the table is an error: entering 1001 when a 1001
                    // row exists adds nothing.
                    addErrorMessage(getStaffNoVariousPanel().getInputTextField(),
                            MessageManager.getMessage("jygykogu.msg.addalready",
                                            jkntantoItemLabel.getText(), staffNo));
                    checkResult &= false;
                } else {
                    // 教員情報の有無チェック
                    Integer kyosyoid = getKyosyAppService().findKyosyoidByStaffNo(staffNo);
                    // A null id means the service found no record for the staff number, which is
                    // reported with that number in the message.
                    if (kyosyoid == null) {
                        addErrorMessage(getStaffNoVariousPanel().getInputTextField(),
                                MessageManager.getMessage("input.notfound.message",
                                                         jkntantoItemLabel.getText(), staffNo));
                        checkResult &= false;
                    } else {
                        // 授業担当教員情報の追加
                        if (PropertyUtil.findObject(newJikttList, "comp_id.jkntanto", kyosyoid) == null) {
                            // Pending rows are de-duplicated by id, so a staff number entered
                            // twice in one batch yields one row.
                            newJikttList.add(createNewJiktt(kyosyoid, staffNo));
                        }
                    }
                }
            }
        } else {
            // The input panel rejected the values and has reported them to the viewer; the dialog
            // shows them and the list stays unchanged.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        if (checkResult) {
            // All checks passed: the batch is appended, the table is rebound and the input is
            // cleared.
            getJikttList().addAll(newJikttList);
            mappingJikttListToTable();
            getStaffNoVariousPanel().clear();
            // Pads jikanValueList to the new row count. For example, 2 existing rows plus 3 added
            // gives 5 - 2 = 3 new empty JikanValue entries.
            int size = getJikttList().size() - getJikanValueList().size();
            for (int i = 0; i < size; i++) {
                getJikanValueList().add(new JikanValue());
            }
        } else {
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 新規授業担当教員情報を作成する。
     * 
     * @param kyosyoid 教員ID
     * @param staffNo 教員番号
     * @return 授業担当教員情報
     */
    protected Jiktt createNewJiktt(Integer kyosyoid, String staffNo) {
        Jiktt newJiktt = new Jiktt();
        // The key takes the four parts of the current Jikan's comp_id plus the resolved id, so a
        // Jikan must already be mapped in through mappingFromResponse.
        JikttPK jikttPK = new JikttPK(getJikan().getComp_id().getRisyunen(),
                getJikan().getComp_id().getSemekikn(), getJikan().getComp_id()
                        .getKougicd(), getJikan().getComp_id().getJikanNo(),
                kyosyoid);
        newJiktt.setComp_id(jikttPK);
        // The attached Kyosy carries only id and staff number; the staff number column later
        // replaces it with a record loaded from the service.
        newJiktt.setKyosy(createNewKyosy(kyosyoid, staffNo));
        return newJiktt;
    }

    /**
     * 新規教員情報を作成する。
     * 
     * @param kyosyoid 教員ID
     * @param staffNo 教員番号
     * @return 教員情報
     */
    protected Kyosy createNewKyosy(Integer kyosyoid, String staffNo) {
        Kyosy newKyosy = new Kyosy();
        newKyosy.setKyosyoid(kyosyoid);
        newKyosy.setStaffNo(staffNo);
        return newKyosy;
    }

    protected CTableScrollPane getJkttListScrollPane() {
        if (jkttListScrollPane == null) {
            jkttListScrollPane = new CTableScrollPane();
            jkttListScrollPane.setSize(new Dimension(843, 227));
            jkttListScrollPane.setLocation(new Point(8, 45));
            jkttListScrollPane.setViewportView(getJikttListTable());
        }
        return jkttListScrollPane;
    }

    /**
     * Built once, with columns added in the order delete button, staff number, name, fraction,
     * checkbox, which the two column index constants match.
     */
    protected CListTable<Jiktt> getJikttListTable() {
        if (jikttListTable == null) {
            jikttListTable = new CListTable<Jiktt>();
            jikttListTable.setAutoResizeColumnWidth(false);
            jikttListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jikttListTable.setSortable(false);
            jikttListTable.getTableHeader().setReorderingAllowed(false);

            // This panel is passed as the delete listener, so a row's delete button leads to
            // selected.
            jikttListTable.addDeleteButton("jygykogu.label.kyouindelete",
                    "delete", new CListSelectedListener[] { this });
            jikttListTable.addItem("jygykogu.label.kyouinno",
                    new DefaultPropertyOperator<Jiktt>() {
                        @Override
                        public Object getProperty(Jiktt data) {
                            // Loads the full Kyosy by id and stores it on the row, replacing the
                            // one made by createNewKyosy. The name column reads getKojin from
                            // whatever Kyosy the row then holds.
                            kyosy = getKyosyAppService().findUniqueKyosyByKyosyoId(data.getComp_id().getJkntanto());
                            data.setKyosy(kyosy);
                            return kyosy.getStaffNo();
                        }
                    });
            jikttListTable.addItem("jygykogu.label.kyouinname",
                    new DefaultPropertyOperator<Jiktt>() {
                        @Override
                        public Object getProperty(Jiktt data) {
                            return data.getKyosy().getKojin().getShimeiC();
                        }
                    });
            jikttListTable.addItem("jygykogu.label.anbun",
                    new DefaultPropertyOperator<Jiktt>() {
                        @Override
                        public Object getProperty(Jiktt data) {
                            // A FractionalNumberPanel filled from the row is the cell value, and
                            // other methods cast getValueAt on this column to that type.
                            return getFractionalNumberPanel(data);
                        }
                    });
            // The checkbox is an input item bound to the row's sytanflg property.
            jikttListTable.addInputItem("jygykogu.label.syukyouin", "sytanflg",
                    new InputComponentCreator<Jiktt>() {
                        @Override
                        public JComponent create(int row,
                                String propertyName,
                                ItemPropertyOperator<Jiktt> operator,
                                Jiktt data) {
                            return getSytanflgCheckBox();
                        }
                    });
            for (int i = 0; i < JKNTANTO_COL_SIZE.length; i++) {
                jikttListTable.getColumnModel().getColumn(i).setPreferredWidth(
                        JKNTANTO_COL_SIZE[i]);
            }
        }
        return jikttListTable;
    }

    /**
     * Returns a new checkbox on each call. When checked its value is TAISYOU_YES, and the mapping
     * property name ties it to sytanflg.
     */
    protected CCheckBox getSytanflgCheckBox() {
        CCheckBox sytanflgCheckBox = new CCheckBox();
        sytanflgCheckBox.setHorizontalAlignment(CCheckBox.CENTER);
        sytanflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        sytanflgCheckBox.setMappingPropertyName("sytanflg");
        sytanflgCheckBox.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                actionSytanflgCheckBox(e);
            }
        });
        return sytanflgCheckBox;
    }

    /**
     * 教員アプリケーションサービスの取得
     * 
     * @return 教員アプリケーションサービス
     */
    protected KyosyAppService getKyosyAppService() {
        // Fetched from the registry on every call rather than kept in a field.
        return (KyosyAppService) ApplicationServiceRegistry
                .getServiceObject(KyosyAppService.class);
    }

    /**
     * テーブルをリセットする。
     */
    protected void resetTable() {
        // Empties the table before new data is bound, then applies the fixed column widths again.
        this.getJikttListTable().setDataList(new ArrayList<Jiktt>());
        for (int i = 0; i < JKNTANTO_COL_SIZE.length; i++) {
            this.getJikttListTable().getColumnModel().getColumn(i)
                    .setPreferredWidth(JKNTANTO_COL_SIZE[i]);
        }
    }

    /**
     * 教員情報リストをテーブルにマッピングする。
     */
    protected void mappingJikttListToTable() {
        // setJikanBaseTabbedPane must have been called first, since the tab icon is switched here:
        // normal when rows exist, warning when the list is empty.
        resetTable();
        this.getJikttListTable().setDataList(getJikttList());
        if (isInputed()) {
            this.getJikanBaseTabbedPane().changeTabIconToNormal(this);
        } else {
            this.getJikanBaseTabbedPane().changeTabIconToWarning(this);
        }
    }

    protected void stateChangedBunnsiSpinner(ChangeEvent e) {
        // Spinner changes go to the selected row's JikanValue; with no row selected (-1) the
        // change is ignored.
        int row = getJikttListTable().getSelectedRow();
        if (row == -1) {
            return;
        }
        Integer anbunSi = ((NumberIntegerSpinner) e.getSource())
                .getIntegerValue();
        getJikanValueList().get(row).setAnbunSi(anbunSi);
    }

    protected void stateChangedBunnboSpinner(ChangeEvent e) {
        // Same as the numerator handler, but it stores the denominator.
        int row = getJikttListTable().getSelectedRow();
        if (row == -1) {
            return;
        }
        Integer anbunbo = ((NumberIntegerSpinner) e.getSource())
                .getIntegerValue();
        getJikanValueList().get(row).setAnbunBo(anbunbo);
    }

    protected void actionSytanflgCheckBox(ActionEvent e) {
        int row = getJikttListTable().getSelectedRow();
        if (row == -1) {
            return;
        }
        // The flag is cleared to an empty string first and set to TAISYOU_YES only when the box is
        // checked.
        getJikanValueList().get(row).setSytanflg("");
        if (((CCheckBox) e.getSource()).isSelected()) {
            getJikanValueList().get(row).setSytanflg(KubunCommon.TAISYOU_YES.getValue());
        }
    }

    /**
     * 分割数入力パネルを取得する。
     * 
     * @param jiktt 授業担当教員情報
     */
    protected FractionalNumberPanel getFractionalNumberPanel(Jiktt jiktt) {
        FractionalNumberPanel fractionalNumberPanel = new FractionalNumberPanel();
        // Both spinners route to the selected-row handlers above; the panel is then filled from
        // the Jiktt's properties.
        fractionalNumberPanel.addBunnbuSpinnerChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                stateChangedBunnboSpinner(e);
            }
        });
        fractionalNumberPanel.addBunnsiSpinnerChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                stateChangedBunnsiSpinner(e);
            }
        });
        SwingUtil.mappingComponentsFromResponse(jiktt, fractionalNumberPanel);
        return fractionalNumberPanel;
    }

    /**
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.InputCheckable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // An empty table fails with one message on the staff number panel, and the per-row checks
        // are skipped.
        if (getJikttListTable().getRowCount() == 0) {
            MessageUtil.addErrorMessage(messageViewer,
                    getStaffNoVariousPanel(), MessageManager
                            .getMessage("jygykogu.msg.jikttinputerror"));
            result &= false;
        } else {
            // Both checks run even if the first fails, so all messages are collected. The second
            // receives the running result and so returns false whenever the first did.
            result &= veriyAnbunValue(messageViewer, result);
            result &= verifySyutantoFlg(messageViewer, result);
        }

        return result;
    }

    /**
     * 分割数入力の値を検証する。
     * 
     * @param messageViewer MessageViewer
     * @param result チェック結果
     * @return 検証結果
     *         true：成功、false：失敗
     */
    protected boolean veriyAnbunValue(MessageViewer messageViewer, boolean result) {
        // _result carries the caller's result into the per-row combination. verifyResult is the
        // current row's outcome and is reset to true for any row with both values present.
        boolean _result = result;
        boolean verifyResult = true;
        // Starts at 0/1. Fraction.getFraction rejects a zero denominator, so rows with a zero part
        // are kept out of the sum below.
        Fraction fraction = Fraction.getFraction(0, 1);
        for (int i = 0; i < getJikttListTable().getRowCount(); i++) {

            FractionalNumberPanel anbun = (FractionalNumberPanel) getJikttListTable().getValueAt(i,
                    ANBUN_COLUMN_INDEX);

            // 未入力チェック
            if (anbun.getBunsiValue() == null || anbun.getBunboValue() == null) {
                // Each missing part gets its own message naming the row's staff number.
                if (anbun.getBunsiValue() == null) {
                    verifyResult = false;
                    MessageUtil.addErrorMessage(messageViewer, anbun,
                            MessageManager.getMessage("jygykogu.msg.bunsiinputerror",
                                    getJikttListTable().getData(i).getKyosy().getStaffNo()));
                }
                if (anbun.getBunboValue() == null) {
                    verifyResult = false;
                    MessageUtil.addErrorMessage(messageViewer, anbun,
                            MessageManager.getMessage("jygykogu.msg.bunboinputerror",
                                    getJikttListTable().getData(i).getKyosy().getStaffNo()));
                }
            } else {
                verifyResult = true;
            }

            // 分子が分母より大きい場合はエラーとする
            if (verifyResult) {
                // With a zero part, only numerator above denominator fails: 1/0 is an error, while
                // 0/3 and 0/0 pass and add nothing to the sum.
                if (anbun.getBunsiValue().intValue() == 0 || anbun.getBunboValue().intValue() == 0) {
                    if (anbun.getBunsiValue().intValue() > anbun.getBunboValue().intValue()) {
                        verifyResult = false;
                        MessageUtil.addErrorMessage(messageViewer, anbun,
                                MessageManager.getMessage("jygykogu.msg.anbunerror",
                                        getJikttListTable().getData(i).getKyosy().getStaffNo()));
                    }
                } else {

                    // 分子・分母が0以外の場合、約分して合計に加える
                    fraction = fraction.add(Fraction.getFraction(
                            anbun.getBunsiValue(), anbun.getBunboValue()).reduce());

                    // The row is summed before the range check, so 3/2 is both added to the total
                    // and reported, while 2/4 passes and adds 1/2.
                    if (anbun.getBunsiValue().intValue() > anbun.getBunboValue()
                            .intValue()) {
                        verifyResult = false;
                        MessageUtil.addErrorMessage(messageViewer, anbun,
                                MessageManager.getMessage("jygykogu.msg.anbunerror",
                                        getJikttListTable().getData(i).getKyosy().getStaffNo()));
                    }
                }
            }
            // Any failing row makes the method return false, while later rows are still checked.
            _result &= verifyResult;
        }

        // 約分後の分割比の合計を保持する
        setAnbunFraction(fraction);

        return _result;
    }

    protected boolean checkTotalAnbun() {
        // Must follow veriyAnbunValue, which sets anbunFraction. It is true when the summed
        // fractions are at most one: 1/2 + 1/3 = 5/6 passes, and 1/2 + 2/3 = 7/6 fails.
        Fraction fraction = getAnbunFraction();
        return (fraction.getNumerator() <= fraction.getDenominator());
    }

    /**
     * 主担当チェックを行う。
     * @param messageViewer MessageViewer
     * @param result チェック結果
     * @return 検証結果
     *         true：成功、false：失敗
     */
    protected boolean verifySyutantoFlg(MessageViewer messageViewer,
                                        boolean result) {
        boolean _result = result;
        int sytantoflgCount = 0;
        // Counts ticked checkboxes in the flag column; exactly one must be ticked.
        for (int i = 0; i < getJikttListTable().getRowCount(); i++) {
            CCheckBox sytantoflg = (CCheckBox) getJikttListTable().getValueAt(
                i, JygyKoguJikttPanel.SYTANFLG_COLUMN_INDEX);
            if (sytantoflg.isSelected()) {
                sytantoflgCount++;
            }
        }
        // No ticked box and more than one ticked box each give their own message, attached to no
        // component.
        if (sytantoflgCount == 0) {
            MessageUtil.addErrorMessage(messageViewer,
                    null, MessageManager
                            .getMessage("jygykogu.msg.syutanflgexisterror"));
            _result = false;
        } else if (sytantoflgCount > 1) {
            MessageUtil.addErrorMessage(messageViewer,
                    null, MessageManager
                            .getMessage("jygykogu.msg.syutanflgmultierror"));
            _result = false;
        }
        // When exactly one box is ticked, the passed-in result is returned unchanged.
        return _result;
    }

    /**
     * @return the jikttList
     */
    public List<Jiktt> getJikttList() {
        return jikttList;
    }

    /**
     * @param jikttList the jikttList to set
     */
    public void setJikttList(List<Jiktt> jikttList) {
        // Replaces the list reference; mappingJikttListToTable must run afterwards for the table
        // to show it.
        this.jikttList = jikttList;
    }

    /**
     * @return the jikanValueList
     */
    public List<JikanValue> getJikanValueList() {
        return jikanValueList;
    }

    /**
     * @param jikttList the jikttList whose values are added to the jikanValueList
     */
    public void setJikanValueList(List<Jiktt> jikttList) {
        // Appends one JikanValue per row with that row's fraction and flag. Existing entries are
        // kept, so the list grows on each call.
        for (Jiktt jiktt : jikttList) {
            JikanValue jikanValue = new JikanValue();
            jikanValue.setAnbunSi(jiktt.getAnbunSi());
            jikanValue.setAnbunBo(jiktt.getAnbunBo());
            jikanValue.setSytanflg(jiktt.getSytanflg());
            getJikanValueList().add(jikanValue);
        }
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.framework.ui.swing.RequestMapper#mappingFromResponse
     * (java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        Assert.isTrue(response instanceof Jikan,
                "\u30ec\u30b9\u30dd\u30f3\u30b9\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u6642\u9593\u5272\u60c5\u5831\u3067\u306f\u3042\u308a\u307e\u305b\u3093");
        // The inherited mapping runs first, and the code below reads getJikan after it.
        super.mappingFromResponse(response);

        // With no rows on the Jikan a default row is built; otherwise the stored rows are taken in
        // staff number order.
        if (getJikan().getJiktts() == null || getJikan().getJiktts().size() == 0) {
            setDefaultJikttList();
        } else {
            setJikttList(getSortedJikttList(getJikan()));
        }
        // jikanValueList and the table are rebuilt from whichever list was chosen.
        setJikanValueList(getJikttList());
        mappingJikttListToTable();
        return response;
    }

    /**
     * 担当教員リストにデフォルトデータをセットする。
     */
    protected void setDefaultJikttList() {
        // Adds one row only when a default staff number is set and resolves to an id; otherwise
        // the list may stay empty and the tab shows the warning icon.
        if (StringUtil.notEmpty(getSsktantoSraffNo())) {
            Integer kyosyoid = getKyosyAppService().findKyosyoidByStaffNo(getSsktantoSraffNo());
            if (kyosyoid == null) {
                return;
            }
            Jiktt newJiktt =  createNewJiktt(kyosyoid, getSsktantoSraffNo());
            // The default row is the ticked one with the full share 1/1, so it passes both row
            // checks unchanged.
            newJiktt.setSytanflg(KubunCommon.TAISYOU_YES.getValue());
            newJiktt.setAnbunBo(1);
            newJiktt.setAnbunSi(1);
            getJikttList().add(newJiktt);
        }

    }

    /**
     * 教員番号順にソートした授業担当教員情報を取得する。
     *
     * @param jikan 時間割情報
     * @return ソート済の授業担当教員情報
     */
    protected List<Jiktt> getSortedJikttList(Jikan jikan) {
        List<Jiktt> sortedJikttList = new ArrayList<Jiktt>();
        Set<Jiktt> jiktts = null;
        if (jikan.getJiktts() != null) {
            jiktts = jikan.getJiktts();
        }
        // Keys are compared as strings, so "100" sorts before "20". Two rows with the same staff
        // number leave only the one iterated last.
        SortedMap<String, Jiktt> map = new TreeMap<String, Jiktt>();
        String key;
        // The caller passes only a Jikan with a non-empty row set, and each row must carry a Kyosy
        // for its key.
        for (Jiktt jiktt : jiktts) {
            key = jiktt.getKyosy().getStaffNo();
            map.put(key, jiktt);
        }
        for (Jiktt jiktt : map.values()) {
            sortedJikttList.add(jiktt);
        }
        return sortedJikttList;
    }

    /**
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.isTrue(request instanceof Jikan,
                "\u30ea\u30af\u30a8\u30b9\u30c8\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u6642\u9593\u5272\u60c5\u5831\u3067\u306f\u3042\u308a\u307e\u305b\u3093");
        // Row i of the table is paired with element i of jikttList, which the table was given as
        // its data list.
        for (int i = 0; i < getJikttListTable().getRowCount(); i++) {
            // 授業担当教員情報
            Jiktt jiktt = getJikttList().get(i);

            // 分割入力
            FractionalNumberPanel anbun =
                (FractionalNumberPanel) getJikttListTable().getValueAt(i,
                        ANBUN_COLUMN_INDEX);
            // Null parts are copied as they are; verify reports them beforehand.
            jiktt.setAnbunBo(anbun.getBunboValue());
            jiktt.setAnbunSi(anbun.getBunsiValue());

            // 主担フラグ
            CCheckBox sytanflg =
                (CCheckBox) getJikttListTable().getValueAt(i,
                        JygyKoguJikttPanel.SYTANFLG_COLUMN_INDEX);
            // A ticked box writes TAISYOU_YES and an unticked one writes null.
            if (sytanflg.isSelected()) {
                jiktt.setSytanflg(KubunCommon.TAISYOU_YES.getValue());
            } else {
                jiktt.setSytanflg(null);
            }
        }
        // The rows reach the request as a new HashSet, so their order there follows hashing, not
        // the table.
        Set<Jiktt> jiktts = new HashSet<Jiktt>(getJikttList());
        ((Jikan) request).setJiktts(jiktts);
        return request;
    }

    /**
     * @return the divideButton
     */
    protected CButton getDivideButton() {
        if (divideButton == null) {
            divideButton = new CButton();
            divideButton.setMessage("jygykogu.button.divide");
            divideButton.setLocation(new Point(540, 9));
            divideButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            divideButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Splits equally: with n rows every row becomes 1/n, so 3 rows give 1/3 each.
                    // With no rows nothing changes.
                    Integer bunbo = getJikttList().size();
                    if (bunbo.intValue() == 0) {
                        return;
                    }
                    Integer bunsi = 1;
                    // 自動分割
                    for (int i = 0; i < getJikttListTable().getRowCount(); i++) {

                        FractionalNumberPanel anbun =
                                 (FractionalNumberPanel) getJikttListTable().getValueAt(i,
                                            ANBUN_COLUMN_INDEX);
                        anbun.setBunsiValue(bunsi);
                        anbun.setBunboValue(bunbo);
                        // 値保存用リストにも値を更新
                        getJikanValueList().get(i).setAnbunSi(bunsi);
                        getJikanValueList().get(i).setAnbunBo(bunbo);
                    }
                    // Repaints so the updated fraction panels are shown.
                    getJikttListTable().repaint();
                }
            });
        }
        return divideButton;
    }

    /**
     * 削除リスナー
     */
    public void selected(CListSelectedEvent e) {
        // Removes the row found as the table's selected row, then rebinds the table, which shows
        // the warning icon if no rows remain.
        int selectedRow = getJikttListTable().getSelectedRow();
        getJikttListTable().removeData(selectedRow);
        mappingJikttListToTable();
    }

    /**
     * Holds one row's numerator, denominator and flag apart from the Jiktt. The spinner and
     * checkbox handlers, the divide button and setJikanValueList write to it.
     */
    private static final class JikanValue {
        private Integer anbunSi;
        private Integer anbunBo;
        private String sytanflg;

        public JikanValue() {
            super();
        }

        /**
         * @return the anbunSi
         */
        public Integer getAnbunSi() {
            return anbunSi;
        }

        /**
         * @param anbunSi the anbunSi to set
         */
        public void setAnbunSi(Integer anbunSi) {
            this.anbunSi = anbunSi;
        }

        /**
         * @return the anbunBo
         */
        public Integer getAnbunBo() {
            return anbunBo;
        }

        /**
         * @param anbunBo the anbunBo to set
         */
        public void setAnbunBo(Integer anbunBo) {
            this.anbunBo = anbunBo;
        }

        /**
         * @return the sytanflg
         */
        public String getSytanflg() {
            return sytanflg;
        }

        /**
         * @param sytanflg the sytanflg to set
         */
        public void setSytanflg(String sytanflg) {
            this.sytanflg = sytanflg;
        }

    }

    /**
     * @return the jikanBaseTabbedPane
     */
    public CTabbedPane getJikanBaseTabbedPane() {
        return jikanBaseTabbedPane;
    }

    /**
     * @param jikanBaseTabbedPane the jikanBaseTabbedPane to set
     */
    public void setJikanBaseTabbedPane(CTabbedPane jikanBaseTabbedPane) {
        this.jikanBaseTabbedPane = jikanBaseTabbedPane;
    }

    /**
     * @return the ssktantoSraffNo
     */
    public String getSsktantoSraffNo() {
        return ssktantoSraffNo;
    }

    /**
     * @param ssktantoSraffNo the ssktantoSraffNo to set
     */
    public void setSsktantoSraffNo(String ssktantoSraffNo) {
        this.ssktantoSraffNo = ssktantoSraffNo;
    }

    /**
     * @return the anbunFraction
     */
    public Fraction getAnbunFraction() {
        return anbunFraction;
    }

    /**
     * @param anbunFraction the anbunFraction to set
     */
    public void setAnbunFraction(Fraction anbunFraction) {
        this.anbunFraction = anbunFraction;
    }
}
