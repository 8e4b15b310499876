/*
 * Lets the user build a list of dates, each with a remark, for bulk setting. In the SYUKUJITU mode
 * a single date is entered; in any other mode a from–to range is entered and expands into each
 * date within it. The add button validates the inputs, converts the rows already in the table and
 * the new dates into DateTermCalndResponse objects, and has JdysJdyuBulkSettingAppService merge
 * them. It then shortens overlong remarks and replaces the table contents. Rows are removed one at
 * a time from a delete column, or all at once after confirmation, and the year check during
 * validation needs defaultRisyunen to be set beforehand.
 */
package com.belnonex.campus.system.jikan.jdys.jdyu.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jikan.common.bean.DateTermCalndResponse;
import com.belnonex.campus.system.jikan.common.ui.swing.InputComponentCreatorUtil;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.DateFormatOperator;
import com.belnonex.campus.system.jikan.common.util.InstanceInitializer;
import com.belnonex.campus.system.jikan.jdys.jdyu.app.JdysJdyuBulkSettingAppService;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuInputBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.util.InputHelperDateModeType;
import com.belnonex.campus.system.jikan.jdys.jdyu.util.JdysJdyuUtil;
import com.belnonex.campus.system.jikan.util.BeanComparator;
import com.belnonex.campus.system.jikan.util.chainresponsibility.ChainComparator;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * Panel of 733 by 160 whose input row, button row and scrolling list are laid out with fixed
 * coordinates; which date input it shows depends on the mode passed to the constructor.
 */
public class JdysJdyuBulkSettingKyukoInputPanel extends CPanel {

    private static final long serialVersionUID = 1532991439024555973L;

    private CLabel messageLabel = null;

    private CButton allDeleteButton = null;

    // 祝日のみ
    private DateTextFieldPanel dateTextFieldPanel = null;

    private DateTextFieldFromToPanel dateTextFieldFromToPanel = null;

    private CButton addButton = null;

    private CScrollPane dateScrollPane = null;

    /**
     * Created lazily; it holds the rows that getDataList and setDataList exchange, and its row
     * count decides whether the all-delete button is enabled.
     */
    private CListTable<JdysJdyuInputBean> dateListTable;

    private ChainComparator<JdysJdyuInputBean> inputBeanComparator;

    /**
     * Fixed for the panel's lifetime, because the components built from it are created once and
     * are not rebuilt.
     */
    private final InputHelperDateModeType inputHelperDateModeType;

    private CItemLabel bikotxtLabel = null;

    private CTextField bikotxtFindTextField = null;

    /**
     * Year compared with the year of each entered date during add validation; equals is called on
     * it there, so it must be set through setDefaultRisyunen before the add button is used, or a
     * NullPointerException results.
     */
    private Integer defaultRisyunen = null;

    /**
     * The mode must be stored before initialize runs, because initialize and the lazy getters read
     * it to pick the date input and the remark name keys.
     */
    public JdysJdyuBulkSettingKyukoInputPanel(InputHelperDateModeType inputHelperDateModeType) {
        this.inputHelperDateModeType = inputHelperDateModeType;
        initialize();
        // Runs after initialize has created the empty table, so the all-delete button starts
        // disabled.
        reviseAllDeleteButton();
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    protected void initialize() {
        setLocation(new Point(0, 0));
        setSize(new Dimension(733, 160));
        // The single-date panel and the range panel both sit at (0, 5), and only one of them is
        // ever added, so they never overlap.
        if (InputHelperDateModeType.SYUKUJITU.equals(inputHelperDateModeType)) {
            add(getDateTextFieldPanel(), null);
        } else {
            add(getDateTextFieldFromToPanel(), null);
        }
        // Remark label at x 208 and field at x 298 with width 435, ending at 733, the panel's
        // width; the buttons follow on the row at y 33 and the list at y 63.
        add(getBikotxtLabel(), null);
        add(getBikotxtFindTextField(), null);
        add(getAllDeleteButton(), null);
        add(getAddButton(), null);
        add(getDateScrollPane(), null);
    }

    /**
     * This method initializes dateTextFieldPanel
     *
     * @return DateTextFieldPanel
     */
    protected DateTextFieldPanel getDateTextFieldPanel() {
        // Used only in the SYUKUJITU mode; it is bound to the "date" property.
        if (dateTextFieldPanel == null) {
            dateTextFieldPanel = new DateTextFieldPanel();
            dateTextFieldPanel.setLocation(new Point(0, 5));
            dateTextFieldPanel.setMappingPropertyName("date");
            dateTextFieldPanel.setMessage("jdysjdyu.dialog.date.text");
        }
        return dateTextFieldPanel;
    }

    /**
     * This method initializes dateTextFieldFromToPanel
     *
     * @return DateTextFieldFromToPanel
     */
    protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
        // Used in every mode other than SYUKUJITU; the two ends are bound to the "dateFrom" and
        // "dateTo" properties.
        if (dateTextFieldFromToPanel == null) {

            dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            dateTextFieldFromToPanel.setLocation(new Point(0, 5));
            dateTextFieldFromToPanel.setMappingPropertyNameFromDate("dateFrom");
            dateTextFieldFromToPanel.setMappingPropertyNameToDate("dateTo");
            dateTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage("jdysjdyu.dialog.date.text.from"));
            dateTextFieldFromToPanel.setNameToDate(MessageManager.getMessage("jdysjdyu.dialog.date.text.to"));

            // 始期のフォーカス喪失時、終期が未入力または始期より前なら終期に始期を設定する
            dateTextFieldFromToPanel.getDateTextFieldPanelFrom().getDateTextField().addFocusListener(new FocusAdapter() {

                @Override
                public void focusLost(FocusEvent e) {

                    // Both ends are read when focus leaves the from field, so the adjustment below
                    // sees whatever was just typed.
                    java.util.Date fromDate = dateTextFieldFromToPanel.getDateTextFieldPanelFrom().getDateTextField().getDate();
                    java.util.Date toDate = dateTextFieldFromToPanel.getDateTextFieldPanelTo().getDateTextField().getDate();

                    // The from date is copied to the to field when the to field is empty or when
                    // DateUtil.compareTo reports false for the pair; this includes copying a null
                    // from date into an empty to field.
                    if (toDate == null || !DateUtil.compareTo(fromDate, toDate)) {
                        dateTextFieldFromToPanel.getDateTextFieldPanelTo().setDate(fromDate);
                    }
                }
            });
        }
        return dateTextFieldFromToPanel;
    }

    /**
     * This method initializes bikotxtFindTextField
     *
     * @return CTextField
     */
    public CTextField getBikotxtFindTextField() {
        // Remark input shared by all dates added in one action; its 250 limit matches the limit of
        // the remark cell in the list.
        if (bikotxtFindTextField == null) {
            bikotxtFindTextField = new CTextField();
            bikotxtFindTextField.setLocation(298, 5);
            bikotxtFindTextField.setSize(435, 21);
            bikotxtFindTextField.setLimitLength(250);
            bikotxtFindTextField.setKanjiInputMode(true);
            bikotxtFindTextField.setMappingPropertyName("bikotxt");
            // Only the component's name key differs between the modes; the size, limit and binding
            // are the same.
            if (InputHelperDateModeType.SYUKUJITU.equals(inputHelperDateModeType)) {
                bikotxtFindTextField.setName("jdysjdyu.dialog.syukubiko.text");
            } else {
                bikotxtFindTextField.setName("jdysjdyu.dialog.kyukobiko.text");
            }

        }
        return bikotxtFindTextField;
    }

    /**
     * 一覧データを取得します。
     *
     * @return 一覧
     */
    public List<JdysJdyuInputBean> getDataList() {

        // 事前にコミットする
        getDateListTable().commit();

        // 一覧を取得する
        return getDateListTable().getDataList();
    }

    /**
     * This method initializes dateScrollPane
     *
     * @return CScrollPane
     */
    public CScrollPane getDateScrollPane() {
        // Scroll pane 96 high placed at y 63, so it ends at 159 inside the panel's height of 160.
        if (dateScrollPane == null) {
            dateScrollPane = new CScrollPane();
            dateScrollPane.setLocation(new Point(0, 63));
            dateScrollPane.setSize(new Dimension(733, 96));
            dateScrollPane.setViewportView(getDateListTable());
        }
        return dateScrollPane;
    }

    /**
     * Tableのカラム幅を修正します。
     *
     */
    public void reviseDateListTable() {
        // One width per column, in the order getDateListTable adds them: delete button, date, then
        // remark; the call is repeated after each change to the list contents.
        getDateListTable().setColumnWidth(new int[] {
                20, 120, 717
        });
    }

    /**
     * 画面の内容を一括で設定します。 各コントロールの値設定チェックは行いません。
     *
     * @param dataList
     *            一覧リスト
     */
    public void setDataList(List<JdysJdyuInputBean> dataList) {

        // 一覧設定
        getDateListTable().setDataList(dataList);

        // Tableのカラム幅を修正
        reviseDateListTable();

        // 全件削除ボタンの制御
        reviseAllDeleteButton();
    }

    /**
     * 画面のメッセージを設定する
     *
     * @param message
     */
    public void setMessage(String message) {
        // An empty or null message is ignored, so the label keeps its previous text.
        if (StringUtil.isEmpty(message)) {
            return;
        }
        getMessageLabel().setMessage(message);
    }

    /**
     * 画面のメッセージを設定する
     *
     * @param message
     * @param valueMap
     */
    public void setMessage(String message, Map<String, Object> valueMap) {
        // The message is used as a key and resolved by MessageManager with the values in valueMap
        // before it reaches the label.
        if (StringUtil.isEmpty(message)) {
            return;
        }
        getMessageLabel().setMessageWithParams(MessageManager.getMessage(message, valueMap));
    }

    /**
     * 画面のメッセージを設定する(可変長引数)
     *
     * @param message
     * @param params
     */
    public void setMessageWithParams(String message, Object... params) {
        // Unlike the map overload, the key and params are passed on unchanged for the label to
        // resolve.
        if (StringUtil.isEmpty(message)) {
            return;
        }
        getMessageLabel().setMessageWithParams(message, params);
    }

    /**
     * 追加処理
     *
     */
    protected void addAction() {

        // メッセージービュワーをクリア
        getMessageViewer().clear();

        // 入力状態をチェック
        if (!verifyStatesAddButton(getMessageViewer())) {

            // エラーが存在する場合、ダイアログを表示
            SwingUtil.showErrorInfoDialog((CPanel)getParent());
            // Nothing is committed or added when validation fails; the parent must be a CPanel, or
            // the cast throws ClassCastException.
            return;
        }

        // 事前にコミットする
        getDateListTable().commit();

        // 追加処理を実行
        executeAdd();
    }

    /**
     * 全件削除処理
     *
     */
    protected void allDeleteAction() {

        // 削除確認ダイアログ
        if (JOptionPane.showConfirmDialog((CPanel)getParent(),
                MessageManager.getMessage("jdysjdyu.delete.daialog.result.message"),
                MessageManager.getMessage("jdysjdyu.delete.daialog.result.title"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {

            // Any answer other than YES, including closing the dialog, leaves the list untouched.
            return;
        }

        // 全件削除処理を実行
        executeAllDelete();

        // 全件削除ボタンの制御
        this.allDeleteButton.setEnabled(false);
    }

    /**
     * 行削除処理
     *
     * @param modelIndex
     */
    protected void deleteAction(int modelIndex) {

        // 行削除処理を実行
        executeDelete(modelIndex);
    }

    /**
     * 追加処理本体
     *
     * @return true:正常実行
     */
    protected boolean executeAdd() {

        // 既存のデータ
        List<DateTermCalndResponse> dataList = getKizonDateList();

        // 追加
        List<DateTermCalndResponse> addList = getAddDateList();

        // 追加したデータをマージ
        List<JdysJdyuInputBean> list = getJdysJdyuBulkSettingAppService().getMergeDate(dataList, addList);

        // Walks the merged rows and cuts each remark that ValidateUtil.isWithinLimitsF rejects for
        // 250, counting an ASCII character as 1 and any other as 2 and cutting just before the
        // character that takes the count past 500. For example, 499 ASCII characters followed by a
        // non-ASCII one reach 501 at index 499, so the remark becomes its first 499 characters. A
        // remark whose count never exceeds 500 stays unchanged.
        for (JdysJdyuInputBean bean : list) {
            String biko = bean.getBikoutxt();
            if (StringUtil.notEmpty(biko)) {
                if (!ValidateUtil.isWithinLimitsF(biko, 250)) {
                    int count = 0;
                    for (int i = 0; i < biko.length(); i++) {
                        if (StringUtil.isAscii(String.valueOf(biko.charAt(i)))) {
                            count++;
                        } else {
                            count += 2;
                        }
                        if (count > 500) {
                            bean.setBikoutxt(biko.substring(0, i));
                            break;
                        }
                    }
                }
            }
        }

        // Replaces every row with the merged list, which also re-applies the column widths and
        // enables or disables the all-delete button; the result is always true.
        setDataList(list);
        return true;
    }

    /**
     * 全件削除実行
     *
     */
    protected void executeAllDelete() {

        // 一覧をクリア
        getDateListTable().clear();

        // 一覧のカラム幅を修正
        reviseDateListTable();
    }

    /**
     * 行削除実行
     *
     * @param modelIndex
     */
    protected void executeDelete(int modelIndex) {

        // 行削除
        getDateListTable().removeData(modelIndex);

        // 一覧のカラム幅を修正
        reviseDateListTable();

        // 全件削除ボタンの制御
        reviseAllDeleteButton();
    }

    /**
     * This method initializes addButton
     *
     * @return CButton
     */
    protected CButton getAddButton() {
        // Button placed at x 102, six pixels to the right of the 96-wide all-delete button.
        if (addButton == null) {
            addButton = new CButton();
            addButton.setLocation(new Point(102, 33));
            addButton.setSize(new Dimension(96, 21));
            addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            addButton.setMessage("jdysjdyu.helper.button.add");
            addButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 追加ボタンアクション
                    addAction();
                }
            });
        }
        return addButton;
    }

    /**
     * 追加日付リストの取得
     *
     * @return
     */
    protected List<DateTermCalndResponse> getAddDateList() {

        // Each new entry carries the remark field's text as its title, with null turned into an
        // empty string.
        List<DateTermCalndResponse> resultList = new ArrayList<DateTermCalndResponse>();
        if (InputHelperDateModeType.SYUKUJITU.equals(inputHelperDateModeType)) {

            // Validation in addAction has already rejected an empty date, so exactly one entry is
            // produced in this mode.
            java.util.Date date = getDateTextFieldPanel().getDate();
            String biko = StringUtil.nullToEmpty(getBikotxtFindTextField().getText());

            DateTermCalndResponse bean = new DateTermCalndResponse();
            bean.setDate(date);
            bean.setTitle(biko);

            resultList.add(bean);

        } else {

            // An empty or reversed range yields an empty list, so nothing new is merged; every
            // date in the range shares the same remark.
            List<java.util.Date> dateList = getDateList(getDateTextFieldFromToPanel().getDateTextFieldPanelFrom().getDate(),
                    getDateTextFieldFromToPanel().getDateTextFieldPanelTo().getDate());

            String biko = StringUtil.nullToEmpty(getBikotxtFindTextField().getText());
            for (java.util.Date date : dateList) {

                DateTermCalndResponse bean = new DateTermCalndResponse();
                bean.setDate(date);
                bean.setTitle(biko);

                resultList.add(bean);
            }
        }

        return resultList;
    }

    /**
     * 指定した日付～日付の範囲内Listを取得します。
     *
     * @param dateFrom
     *            開始日付
     * @param dateTo
     *            終了日付
     * @return 日付リスト
     */
    public List<java.util.Date> getDateList(java.util.Date dateFrom, java.util.Date dateTo) {

        // Either end null, or dateTo before dateFrom, gives an empty list instead of an error.
        if ((dateFrom == null) || (dateTo == null) || dateTo.before(dateFrom)) {
            return new ArrayList<java.util.Date>();
        }

        List<java.util.Date> dateList = new ArrayList<java.util.Date>();

        // dateFrom itself is the first element, and wDate goes into the list as long as it is not
        // after dateTo, so a dateTo reached exactly is included.
        java.util.Date wDate = dateFrom;

        while (true) {
            if (dateTo.before(wDate)) {
                break;
            }

            dateList.add(wDate);

            // Steps with DateUtil.addDate using (0, 0, 1); the loop ends at the first value after
            // dateTo.
            wDate = DateUtil.addDate(wDate, 0, 0, 1);
        }

        return dateList;
    }

    /**
     * This method initializes allDeleteButton
     *
     * @return CButton
     */
    protected CButton getAllDeleteButton() {
        // Placed at the left of the button row; the constructor and the data-changing methods keep
        // it disabled while the table is empty.
        if (allDeleteButton == null) {
            allDeleteButton = new CButton();
            allDeleteButton.setLocation(new Point(0, 33));
            allDeleteButton.setSize(new Dimension(96, 21));
            allDeleteButton.setMessage("jdysjdyu.helper.button.alldelete");
            allDeleteButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 全削除ボタンアクション
                    allDeleteAction();
                }
            });
        }
        return allDeleteButton;
    }

    /**
     * This method initializes dateListTable
     *
     * @return CListTable
     */
    protected CListTable<JdysJdyuInputBean> getDateListTable() {
        // The field is assigned before reviseDateListTable runs below, so that call's
        // getDateListTable returns this table instead of building another one.
        if (dateListTable == null) {
            dateListTable = new CListTable<JdysJdyuInputBean>();

            // 削除
            dateListTable.addDeleteButton("jdysjdyu.helper.column.delete", "delete", new CListSelectedListener[] {
                    new CListSelectedListener() {

                        // Passes the model index rather than the view index, so the correct row is
                        // removed.
                        public void selected(CListSelectedEvent e) {
                            // ボタンアクション
                            deleteAction(e.getModelIndex());
                        }
                    }
            });

            // 日付
            dateListTable.addItem("jdysjdyu.helper.column.date", new DateFormatOperator("date",
                    MessageManager.getMessage("jdysjdyu.helper.column.date.fromat")));

            // 備考項目
            dateListTable.addInputItem("jdysjdyu.table.column.bikoutxt", "bikoutxt", InputComponentCreatorUtil.createTextField(
                    JdysJdyuInputBean.class, new InstanceInitializer<CTextField>() {

                        // The remark cell may be left empty; its limit and name key follow the
                        // remark field above.
                        public void initialize(CTextField instance) {

                            instance.setInputRequired(false);
                            instance.setLimitLength(250);
                            instance.setKanjiInputMode(true);

                            if (InputHelperDateModeType.SYUKUJITU.equals(inputHelperDateModeType)) {
                                instance.setName("jdysjdyu.dialog.syukubiko.list.text");
                            } else {
                                instance.setName("jdysjdyu.dialog.kyukobiko.list.text");
                            }
                        }
                    }));

            // With sorting off, the view order is the order the merged list was set in.
            dateListTable.setSortable(false);

            // Tableのカラム幅を修正
            reviseDateListTable();
        }
        return dateListTable;
    }

    /**
     * Lazily builds a comparator chain with a single link that orders beans by their "date"
     * property.
     */
    protected ChainComparator<JdysJdyuInputBean> getInputBeanComparator() {
        if (inputBeanComparator == null) {
            inputBeanComparator = new ChainComparator<JdysJdyuInputBean>();
            // 日付
            inputBeanComparator.add(new BeanComparator("date"));
        }
        return inputBeanComparator;
    }

    /**
     * Looked up from the registry on each call instead of being cached in a field.
     */
    protected JdysJdyuBulkSettingAppService getJdysJdyuBulkSettingAppService() {
        return (JdysJdyuBulkSettingAppService)ApplicationServiceRegistry
                .getServiceObject(JdysJdyuBulkSettingAppService.class);
    }

    /**
     * 既存のデータ一覧を取得する
     *
     * @return
     */
    protected List<DateTermCalndResponse> getKizonDateList() {

        // 一覧の取得
        List<JdysJdyuInputBean> dataList = getDateListTable().getDataList();
        // Reads the table without committing, so it relies on the caller to commit first;
        // addAction does this before executeAdd.
        List<DateTermCalndResponse> resultList = new ArrayList<DateTermCalndResponse>();

        // 既存データの取得と加工
        for (JdysJdyuInputBean rec : dataList) {

            DateTermCalndResponse bean = new DateTermCalndResponse();
            bean.setDate(rec.getDate());
            // The row's remark becomes the title, the same field getAddDateList fills, so the
            // merge sees existing and new entries in the same form.
            bean.setTitle(rec.getBikoutxt());

            resultList.add(bean);
        }

        return resultList;
    }

    /**
     * This method initializes messageLabel
     *
     * @return CLabel
     */
    protected CLabel getMessageLabel() {
        // Created with a default message key; the setMessage methods replace its text later.
        if (messageLabel == null) {
            messageLabel = new CLabel();
            messageLabel.setLocation(new Point(9, 6));
            messageLabel.setSize(new Dimension(714, 21));
            messageLabel.setMessage("jdysjdyu.helper.label.message");
        }
        return messageLabel;
    }

    /**
     * 全件削除ボタンの制御
     *
     */
    protected void reviseAllDeleteButton() {
        // Disabled exactly when the table has no rows.
        if (getDateListTable().getRowCount() == 0) {
            getAllDeleteButton().setEnabled(false);
        } else {
            getAllDeleteButton().setEnabled(true);
        }
    }

    /**
     * 追加処理時の入力チェック
     *
     * @param messageViewer
     * @return
     */
    protected boolean verifyStatesAddButton(MessageViewer messageViewer) {

        // 返却値
        boolean noError = true;

        // Only the input for the current mode is checked; the remark field is checked inside each
        // branch.
        if (InputHelperDateModeType.SYUKUJITU.equals(inputHelperDateModeType)) {
            noError = verifyDateTextFieldPanel(messageViewer, noError);
        } else {
            noError = verifyDateTextFieldFromToPanel(messageViewer, noError);
        }

        return noError;
    }

    /**
     * DateTextFieldPanelをの入力チェック
     *
     * @param messageViewer
     * @param noError
     * @return
     */
    protected boolean verifyDateTextFieldPanel(MessageViewer messageViewer, boolean noError) {

        // Component checks through SwingUtil.verifyStates come first, and the date checks run only
        // when these pass, so a single failure is reported without a second message about the same
        // date.
        boolean resultError = noError;

        resultError &= SwingUtil.verifyStates(getMessageViewer(), new Component[] {
                getDateTextFieldPanel(), getBikotxtFindTextField()
        });

        if (!resultError) {
            return resultError;
        }

        // 日付が未入力
        if (StringUtil.isEmpty(getDateTextFieldPanel().getDateTextField().getText())) {
            messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(null, MessageManager.getMessage(
                    "jdysjdyu.dialog.errmessage.empty", "jdysjdyu.dialog.date.text"), MessageLevel.ERROR)});
            // Same as assigning false: the result can only go from true to false.
            resultError &= false;

        } else if (!defaultRisyunen.equals(DateUtil.getNendo(getDateTextFieldPanel().getDate()))) {
            // 日付の年度が利用者年度と違う
            messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(null, MessageManager.getMessage(
                    "jdysjdyu.dialog.errmessage.nendocheck", "jdysjdyu.dialog.date.text"), MessageLevel.ERROR)});
            resultError &= false;
        }

        return resultError;
    }

    /**
     * DateTextFieldFromToPanelをの入力チェック
     *
     * @param messageViewer
     * @param noError
     * @return
     */
    protected boolean verifyDateTextFieldFromToPanel(MessageViewer messageViewer, boolean noError) {

        // Both ends are read before any check, so every branch below works on the same values.
        boolean resultError = noError;

        java.util.Date from = getDateTextFieldFromToPanel().getDateTextFieldPanelFrom().getDate();
        java.util.Date to = getDateTextFieldFromToPanel().getDateTextFieldPanelTo().getDate();

        resultError &= SwingUtil.verifyStates(getMessageViewer(), new Component[] {
                getDateTextFieldFromToPanel(), getBikotxtFindTextField()
        });

        // Range-specific checks run only after the component checks have passed.
        if (resultError) {

            List<String> errList1 = new ArrayList<String>();
            // 開始日付が未入力
            if (from == null) {
                errList1.add(MessageManager.getMessage("jdysjdyu.dialog.errmessage.empty", "jdysjdyu.dialog.date.text.from"));

                // 開始日付の年度が利用者年度と違う
            } else if (!defaultRisyunen.equals(DateUtil.getNendo(from))) {
                errList1.add(MessageManager.getMessage("jdysjdyu.dialog.errmessage.nendocheck",
                        "jdysjdyu.dialog.date.text.from"));
            }

            List<String> errList2 = new ArrayList<String>();
            // 終了日付が未入力
            if (to == null) {
                errList2.add(MessageManager.getMessage("jdysjdyu.dialog.errmessage.empty", "jdysjdyu.dialog.date.text.to"));

                // 終了日付の年度が利用者年度と違う
            } else if (!defaultRisyunen.equals(DateUtil.getNendo(to))) {
                errList1.add(MessageManager.getMessage("jdysjdyu.dialog.errmessage.nendocheck", "jdysjdyu.dialog.date.text.to"));
            }

            List<String> errList3 = new ArrayList<String>();
            // それぞれのチェックOKの場合
            if ((errList1.size() == 0) && (errList2.size() == 0)) {
                // The reversed-order check runs only when both ends are present and in the right
                // year, so JdysJdyuUtil.checkDateGyakuten never receives a null date.
                errList3 = JdysJdyuUtil.checkDateGyakuten(messageViewer, from, to);
            }

            List<String> errList = new ArrayList<String>();
            errList.addAll(errList1);
            errList.addAll(errList2);
            errList.addAll(errList3);
            // Every collected error is attached to the from-date panel, and any single error makes
            // the result false.
            for (String err : errList) {
                MessageUtil.addErrorMessage(messageViewer, getDateTextFieldFromToPanel().getDateTextFieldPanelFrom(), err);
                resultError &= false;
            }

        } else {
            // 始期と終期の入力順間違い
            if ((from != null && to != null) && !DateUtil.compareTo(from, to)) {
                messageViewer.clear();
                MessageUtil.addErrorMessage(messageViewer, getDateTextFieldFromToPanel(),
                        "jdysjdyu.dialog.errmessage.compareToKyuko");
            }
        }

        return resultError;
    }

    /**
     * This method initializes bikotxtLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getBikotxtLabel() {
        // Label placed at x 208, between the date input and the remark field that starts at x 298.
        if (bikotxtLabel == null) {
            bikotxtLabel = new CItemLabel();
            bikotxtLabel.setLocation(208, 5);
            bikotxtLabel.setMessage("jdysjdyu.helper.bikotxt");
        }
        return bikotxtLabel;
    }

    public Integer getDefaultRisyunen() {
        return defaultRisyunen;
    }

    /**
     * Must be called before the add button is used, because both verify methods call equals on
     * this value.
     */
    public void setDefaultRisyunen(Integer defaultRisyunen) {
        this.defaultRisyunen = defaultRisyunen;
    }

}
