/*
 * Swing dialog for entering one group record. The first tab holds a numeric group ID spinner, two
 * code combo boxes, a name field, a content text area and the cancel, delete and determine
 * buttons; the second tab lists the group's target subjects. Every constructor first runs
 * initialize, which builds the whole component tree through the lazy get methods and registers the
 * message panel as the message viewer. The one-argument constructor prepares a new entry whose ID
 * is the largest listed ID plus one, and the two-argument one sets up the edit form.
 * mappingFromResponse fills the form from a WJkset, verify checks the inputs and rejects an ID
 * already in the shared ID list, and mappingToRequest copies the form into a request. Cancel and
 * closing the window set cancelFlg, delete sets deleteFlg, and determine closes only after verify
 * passes, so the two flags tell how the dialog ended.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku.ui.swing;

import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.WJkkmk;
import com.belnonex.campus.domain.WJkset;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.app.KamokAppService;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * <h4>概要:</h4> ダイアログの画面UI。<br>
 * 
 * <h4>詳細:</h4>
 * 「履修区分グループ登録ダイアログ」画面を表す。<br>
 * <br>
 * ダイアログは、「履修区分グループ基本」、「履修区分対象科目」の２つの情報を持っている<br>
 * その２つを画面項目としてタブで切り替えて表示している<br>
 * 
 */
public class RskkRskuJksetDialog extends CDialog implements
        StateVerifiable, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = 2223669166034167785L;

    /**
     * Preferred pixel widths for the three list columns, in the order getJkkmkListTable adds them:
     * kind code, subject code, subject name. Its length decides how many columns the width loops
     * touch, so it must not exceed the number of columns added.
     */
    private static final int[] COLSIZE = { 170, 100, 330 };

    // /////////////////////////////////////////////////////////////////////////
    // view component
    // /////////////////////////////////////////////////////////////////////////
    private CPanel baseContentPane;

    private JSplitPane bodySplitPane;

    private CTabbedPane jksetTabbedPane;

    // 履修区分グループID
    private CPanel jksetPanel;

    private CItemLabel setmonnoItemLabel;

    /**
     * The ID spinner is left out of the generic mapping in both mapping methods and handled on its
     * own, because it holds an Integer while the request receives the ID as a String.
     */
    private NumberIntegerSpinner setmonnoNumberSpinner;

    // 履修必須区分１
    private CItemLabel setbncd1ItemLabel;

    private CodeComboBox setbncd1ComboBox;

    // 履修必須区分２
    private CItemLabel setbncd2ItemLabel;

    private CodeComboBox setbncd2ComboBox;

    // グループ名
    private CItemLabel setmnnamItemLabel;

    private CTextField setmnnamTextField;

    // 内容/備考
    private CItemLabel setnaiyoItemLabel;

    private CScrollPane setnaiyoScrollPane;

    private CTextArea setnaiyoTextArea;

    // 対象科目情報
    private CPanel jkkmkPanel;

    private CTableScrollPane jkkmkTableScrollPane;

    /**
     * Rows are WJkkmk beans and are filled only by mappingFromResponse; the dialog never edits
     * them.
     */
    private CListTable<WJkkmk> jkkmkListTable;

    // メッセージ
    private MessagePanel messagePanel;

    // 登録
    private CButton determineButton;

    // 削除
    private CButton deleteButton;

    // 取消
    private CButton cancelButton;

    // 削除のフラグ
    private boolean deleteFlg;

    // 取消のフラグ
    private boolean cancelFlg;

    // /////////////////////////////////////////////////////////////////////////
    // model component
    // /////////////////////////////////////////////////////////////////////////

    // 現在画面一覧に存在するグループIDのList
    private List<String> setmonnoList = new ArrayList<String>();

    // /////////////////////////////////////////////////////////////////////////
    // constructor
    // /////////////////////////////////////////////////////////////////////////

    /**
     * 履修区分登録（登録モード）
     */
    public RskkRskuJksetDialog(List<String> setmonnoList) {

        // initialize has to run first, because it builds every component through the lazy getters;
        // the later calls to getDeleteButton and getSetmonnoNumberSpinner then return the
        // instances already placed on screen.
        this.initialize();

        // 登録モードの場合は削除のボタンを表示しない
        getDeleteButton().setVisible(false);

        // グループIDリストは画面リストPanelに存在するものを設定する
        setSetmonnoList(setmonnoList);

        // 新規のグループIDはMAXグループID+1の値を設定する。
        Integer newSetmonno = 1;

        // With an empty list the ID stays 1. Otherwise the list is sorted in descending numeric
        // order, so its first element is the largest: ["3","10","7"] becomes ["10","7","3"] and
        // the new ID is 11. The sort reorders the caller's own list, because setSetmonnoList keeps
        // the same reference.
        if (this.getSetmonnoList().size() > 0) {

            // リスト降順ソートを行う
            sortSetmonnoList(this.getSetmonnoList());

            newSetmonno = Integer.valueOf(this.getSetmonnoList().get(0))
                    .intValue() + 1;

        }

        getSetmonnoNumberSpinner().setValue(newSetmonno);

    }

    /**
     * 履修区分登録（更新モード）
     */
    public RskkRskuJksetDialog(boolean editable, List<String> setmonnoList) {

        // Unlike the registration constructor, this one leaves the delete button visible and
        // leaves the spinner at its default until mappingFromResponse fills it. The editable flag
        // is passed to SwingUtil for the components that getPartOfComponents returns for the
        // cancel button.
        this.initialize();

        // グループIDリストは画面リストPanelに存在するものを設定する
        setSetmonnoList(setmonnoList);

        // コンポーネントのEnable制御
        SwingUtil.setEnabledToComponentsExceptedLabel(
                editable,
                this.getJksetPanel().getPartOfComponents(getCancelButton()));

    }

    /**
     * 対象リストを降順ソートする。
     */
    protected void sortSetmonnoList(List<String> setmonnoList) {

        // Compares the values as integers, not as strings, so "10" ranks above "9". Swapping the
        // two arguments turns ascending Integer order into descending order. Any element that is
        // not a decimal integer makes Integer.valueOf throw NumberFormatException, and the sort
        // fails.
        Collections.sort(this.getSetmonnoList(), new Comparator<String>() {
            public int compare(String o1, String o2) {

                // 降順にするために引数を逆にして比較
                String s1 = o2.toString();
                String s2 = o1.toString();

                Integer setmonno1 = Integer.valueOf(s1);
                Integer setmonno2 = Integer.valueOf(s2);

                return setmonno1.compareTo(setmonno2);
            }
        });

    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {

        // Sets the title from a message key, places the dialog at the origin and installs the
        // content pane. Because getBaseContentPane pulls in the split pane, the tabs and the
        // message panel, the message viewer is registered once this method returns.
        this.setTitle(MessageManager
                .getMessage("rskkrsku.jkset.dialog.title"));
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(634, 430));
        this.setContentPane(getBaseContentPane());

        // ウィンドウを閉じた場合はキャンセルしたものとする
        this.addWindowListener(new WindowAdapter() {
            // Closing through the window frame counts as cancel and sets the same flag as the
            // cancel button. The listener only sets the flag; whether the window is then disposed
            // depends on the dialog's default close operation.
            public void windowClosing(WindowEvent e) {
                RskkRskuJksetDialog.this.setCancelFlg(true);
            }
        });

    }

    /**
     * This method initializes base contentpane
     * 
     * @return CPanel
     */
    protected CPanel getBaseContentPane() {

        // Each get method builds its component on the first call and returns the same instance
        // after that. Calling them in any order, any number of times, therefore wires the tree
        // only once.
        if (baseContentPane == null) {
            baseContentPane = new CPanel();

            baseContentPane.add(getBodySplitPane(), null);

        }

        return baseContentPane;

    }

    /**
     * This method initializes bodySplitPane
     * 
     * @return JSplitPane
     */
    protected JSplitPane getBodySplitPane() {

        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();

            bodySplitPane.setDividerSize(4);
            bodySplitPane.setDividerLocation(328);
            // The divider sits at 328 with the tabs above and the message panel below, and the
            // split pane is disabled so the layout stays fixed.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(629, 402));
            bodySplitPane.setTopComponent(getJksetTabbedPane());
            bodySplitPane.setBottomComponent(getMessagePanel());

        }

        return bodySplitPane;

    }

    /**
     * This method initializes jksetTabbedPane
     * 
     * @return CTabbedPane
     */
    protected CTabbedPane getJksetTabbedPane() {

        if (jksetTabbedPane == null) {
            jksetTabbedPane = new CTabbedPane();

            jksetTabbedPane.setTabPlacement(SwingConstants.TOP);
            // The tab titles are given as message keys, the same style the item labels use. The
            // first tab is the editing form with its buttons, and the second is the subject list.
            jksetTabbedPane.addTab("rskkrsku.jkset.tabtitle",
                    getJksetPanel());
            jksetTabbedPane.addTab("rskkrsku.jkkmk.tabtitle",
                    getJkkmkPanel());

        }

        return jksetTabbedPane;

    }

    /**
     * This method initializes jksetPanel
     * 
     * @return CPanel
     */
    protected CPanel getJksetPanel() {

        if (jksetPanel == null) {
            jksetPanel = new CPanel();

            // This panel holds every input and all three buttons. verify, both mapping methods,
            // the enable control and the error display are all given this panel, so an input added
            // here takes part in all of them.
            jksetPanel.setBevelBorder(true);
            jksetPanel.add(getSetmonnoItemLabel());
            jksetPanel.add(getSetmonnoNumberSpinner());
            jksetPanel.add(getSetbncd1ItemLabel());
            jksetPanel.add(getSetbncd1ComboBox());
            jksetPanel.add(getSetbncd2ItemLabel());
            jksetPanel.add(getSetbncd2ComboBox());
            jksetPanel.add(getSetmnnamItemLabel());
            jksetPanel.add(getSetmnnamTextField());
            jksetPanel.add(getSetnaiyoItemLabel());
            jksetPanel.add(getSetnaiyoScrollPane());
            jksetPanel.add(getCancelButton());
            jksetPanel.add(getDeleteButton());
            jksetPanel.add(getDetermineButton());

        }

        return jksetPanel;

    }

    /**
     * This method initializes setmonnoItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSetmonnoItemLabel() {

        if (setmonnoItemLabel == null) {
            setmonnoItemLabel = new CItemLabel();

            setmonnoItemLabel.setLocation(new Point(9, 9));
            setmonnoItemLabel
                    .setMessage("rskkrsku.ilabel.setmonno");

        }

        return setmonnoItemLabel;

    }

    /**
     * This method initializes setmonnoNumberSpinner
     * 
     * @return NumberIntegerSpinner
     */
    protected NumberIntegerSpinner getSetmonnoNumberSpinner() {

        if (setmonnoNumberSpinner == null) {
            // The spinner is built with bounds of 1 and 999 and a step of 1.
            setmonnoNumberSpinner = new NumberIntegerSpinner(null, 1, 999, 1);

            setmonnoNumberSpinner.setLocation(new Point(96, 9));
            setmonnoNumberSpinner.setSize(new Dimension(75, 21));
            setmonnoNumberSpinner.setName(getSetmonnoItemLabel().getText());
            // The spinner is marked required so that verifyStates reports an empty value.
            // mappingToRequest calls toString on getIntegerValue and relies on this check having
            // passed.
            setmonnoNumberSpinner.setInputRequired(true);

        }

        return setmonnoNumberSpinner;

    }

    /**
     * This method initializes setbncd1ItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSetbncd1ItemLabel() {

        if (setbncd1ItemLabel == null) {
            setbncd1ItemLabel = new CItemLabel();

            setbncd1ItemLabel.setLocation(new Point(9, 36));
            setbncd1ItemLabel
                    .setMessage("rskkrsku.ilabel.setbncd1");

        }

        return setbncd1ItemLabel;

    }

    /**
     * This method initializes setbncd1ComboBox
     * 
     * @return CodeComboBox
     */
    protected CodeComboBox getSetbncd1ComboBox() {

        if (setbncd1ComboBox == null) {
            setbncd1ComboBox = new CodeComboBox();

            setbncd1ComboBox.setLocation(new Point(96, 36));
            setbncd1ComboBox.setSize(new Dimension(201, 21));
            setbncd1ComboBox.setName(getSetbncd1ItemLabel().getMessage());
            // The options come from the code category KubunKyomu.CODE_SETUBUN_1, and setbncd1 is
            // the bean property read and written during mapping. The leading empty item combined
            // with the required flag forces the user to choose a value.
            setbncd1ComboBox.setCodeCategory(KubunKyomu.CODE_SETUBUN_1);
            setbncd1ComboBox.setMappingPropertyName("setbncd1");
            setbncd1ComboBox.setInputRequired(true);
            setbncd1ComboBox.setDisplayFirstEmptyItem(true);

        }

        return setbncd1ComboBox;

    }

    /**
     * This method initializes setbncd2ItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSetbncd2ItemLabel() {

        if (setbncd2ItemLabel == null) {
            setbncd2ItemLabel = new CItemLabel();

            setbncd2ItemLabel.setLocation(new Point(9, 63));
            setbncd2ItemLabel
                    .setMessage("rskkrsku.ilabel.setbncd2");

        }

        return setbncd2ItemLabel;

    }

    /**
     * This method initializes setbncd2ComboBox
     * 
     * @return CodeComboBox
     */
    protected CodeComboBox getSetbncd2ComboBox() {

        if (setbncd2ComboBox == null) {
            setbncd2ComboBox = new CodeComboBox();

            setbncd2ComboBox.setLocation(new Point(96, 63));
            setbncd2ComboBox.setSize(new Dimension(201, 21));
            setbncd2ComboBox.setName(getSetbncd2ItemLabel().getMessage());
            // Same setup as the first combo box, but with the CODE_SETUBUN_2 category and the
            // setbncd2 property.
            setbncd2ComboBox.setCodeCategory(KubunKyomu.CODE_SETUBUN_2);
            setbncd2ComboBox.setMappingPropertyName("setbncd2");
            setbncd2ComboBox.setInputRequired(true);
            setbncd2ComboBox.setDisplayFirstEmptyItem(true);

        }

        return setbncd2ComboBox;

    }

    /**
     * This method initializes setmnnamItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSetmnnamItemLabel() {

        if (setmnnamItemLabel == null) {
            setmnnamItemLabel = new CItemLabel();

            setmnnamItemLabel.setLocation(new Point(9, 90));
            setmnnamItemLabel
                    .setMessage("rskkrsku.ilabel.setmnnam");

        }

        return setmnnamItemLabel;

    }

    /**
     * This method initializes setmnnamTextField
     * 
     * @return CTextField
     */
    protected CTextField getSetmnnamTextField() {

        if (setmnnamTextField == null) {
            setmnnamTextField = new CTextField();

            setmnnamTextField.setLocation(new Point(96, 90));
            setmnnamTextField.setSize(new Dimension(516, 21));
            setmnnamTextField.setMappingPropertyName("setmnnam");
            setmnnamTextField.setInputRequired(true);
            setmnnamTextField.setName(getSetmnnamItemLabel().getText());
            // Kanji input mode is on and the name is limited to 250 characters; the content area
            // below allows 1000.
            setmnnamTextField.setKanjiInputMode(true);
            setmnnamTextField.setLimitLength(250);

        }

        return setmnnamTextField;

    }

    /**
     * This method initializes setnaiyoItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSetnaiyoItemLabel() {

        if (setnaiyoItemLabel == null) {
            setnaiyoItemLabel = new CItemLabel();

            setnaiyoItemLabel.setLocation(new Point(9, 117));
            setnaiyoItemLabel
                    .setMessage("rskkrsku.ilabel.setnaiyo");

        }

        return setnaiyoItemLabel;

    }

    /**
     * This method initializes setnaiyoScrollPane
     * 
     * @return CScrollPane
     */
    protected CScrollPane getSetnaiyoScrollPane() {

        if (setnaiyoScrollPane == null) {
            setnaiyoScrollPane = new CScrollPane();

            setnaiyoScrollPane.setLocation(new Point(96, 117));
            setnaiyoScrollPane.setSize(new Dimension(516, 102));
            // The text area inside this scroll pane carries the mapping name and the required
            // flag; the scroll pane itself maps nothing.
            setnaiyoScrollPane.setViewportView(getSetnaiyoTextArea());

        }

        return setnaiyoScrollPane;

    }

    /**
     * This method initializes setnaiyoTextArea
     * 
     * @return CTextArea
     */
    protected CTextArea getSetnaiyoTextArea() {

        if (setnaiyoTextArea == null) {
            setnaiyoTextArea = new CTextArea();

            setnaiyoTextArea.setName(getSetnaiyoItemLabel().getText());
            // Maps to the setnaiyo property, is required and allows up to 1000 characters in kanji
            // input mode.
            setnaiyoTextArea.setMappingPropertyName("setnaiyo");
            setnaiyoTextArea.setInputRequired(true);
            setnaiyoTextArea.setKanjiInputMode(true);
            setnaiyoTextArea.setLimitLength(1000);

        }

        return setnaiyoTextArea;

    }

    /**
     * This method initializes jkkmkPanel
     * 
     * @return CPanel
     */
    protected CPanel getJkkmkPanel() {

        if (jkkmkPanel == null) {
            jkkmkPanel = new CPanel();

            jkkmkPanel.setBevelBorder(true);
            jkkmkPanel.add(geJkkmkTableScrollPane());

        }

        return jkkmkPanel;

    }

    /**
     * This method initializes jkkmkTableScrollPane
     * 
     * @return CTableScrollPane
     */
    protected CTableScrollPane geJkkmkTableScrollPane() {

        if (jkkmkTableScrollPane == null) {
            jkkmkTableScrollPane = new CTableScrollPane();

            jkkmkTableScrollPane.setLocation(new Point(8, 6));
            jkkmkTableScrollPane.setSize(new Dimension(605, 277));
            jkkmkTableScrollPane.setViewportView(getJkkmkListTable());

        }

        return jkkmkTableScrollPane;

    }

    /**
     * This method initializes jkkmkListTable
     * 
     * @return CListTable
     */
    @SuppressWarnings("unchecked")
    protected CListTable<WJkkmk> getJkkmkListTable() {

        if (jkkmkListTable == null) {
            jkkmkListTable = new CListTable<WJkkmk>();

            jkkmkListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            jkkmkListTable.setEnabled(true);
            jkkmkListTable.setRequestFocusEnabled(true);
            jkkmkListTable.setOpaque(true);
            jkkmkListTable.setColumnSelectionAllowed(false);
            jkkmkListTable
                    .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jkkmkListTable.setShowGrid(true);
            jkkmkListTable.setShowHorizontalLines(true);
            jkkmkListTable.setShowVerticalLines(true);
            jkkmkListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Only one row can be selected at a time, and both sorting and column reordering are
            // off. Columns therefore stay in the order they were added, which is the order the
            // COLSIZE indexes assume.
            jkkmkListTable.setSortable(false);
            jkkmkListTable.getTableHeader().setReorderingAllowed(false);

            // The first column shows comp_id.kamsyucd as a code from the
            // KubunKyomu.CODE_KAMOKSYUBETSU category, displayed in the CODNAM_R style.
            jkkmkListTable.addCodeItem("rskkrsku.listlabel.kamsyucd",
                    "comp_id.kamsyucd", KubunKyomu.CODE_KAMOKSYUBETSU,
                    CodeDisplayType.CODNAM_R);

            // The second column joins the kind code and the subject code through
            // KamokUtil.convertKamokucd. getProperty is overridden to compute the value instead of
            // reading the empty property name.
            jkkmkListTable.addItem("rskkrsku.listlabel.kamokucd",
                    new DefaultPropertyOperator<WJkkmk>("") {

                        @Override
                        public Object getProperty(WJkkmk data) {
                            return KamokUtil.convertKamokucd(data.getComp_id()
                                    .getKamsyucd(), data.getComp_id()
                                    .getKamokucd());
                        }

                    });

            // The third column fetches the subject name through getKamokName, which calls the
            // service once for every cell value requested.
            jkkmkListTable.addItem("rskkrsku.listlabel.kamnamR",
                    new DefaultPropertyOperator<WJkkmk>("") {

                        @Override
                        public Object getProperty(WJkkmk jkkmk) {
                            return getKamokName(jkkmk);
                        }

                    });

            // Widths are set by index, so this loop must run after all three columns have been
            // added.
            for (int i = 0; i < COLSIZE.length; i++) {
                jkkmkListTable.getColumnModel().getColumn(i).setPreferredWidth(
                        COLSIZE[i]);
            }

        }

        return jkkmkListTable;

    }

    /**
     * 科目名称を取得する
     */
    protected String getKamokName(WJkkmk jkkmk) {

        // Fetches KamokAppService from the registry on each call, loads the subject by a KamokPK
        // built from the row's kind code and subject code, and returns its kamnamR value.
        KamokAppService kamokAppService = (KamokAppService) ApplicationServiceRegistry
                .getServiceObject(KamokAppService.class);

        Kamok kamok = kamokAppService.findKamok(new KamokPK(jkkmk.getComp_id()
                .getKamsyucd(), jkkmk.getComp_id().getKamokucd()));

        return kamok.getKamnamR();

    }

    /**
     * JTableの列サイズを設定する。
     */
    protected void resizeTableColumns() {

        // Applies the COLSIZE widths again. mappingFromResponse calls this right after giving the
        // table its new data list.
        for (int i = 0; i < COLSIZE.length; i++) {
            getJkkmkListTable().getColumnModel().getColumn(i).setPreferredWidth(
                    COLSIZE[i]);
        }

    }

    /**
     * This method initializes cancelButton
     * 
     * @return CButton
     */
    protected CButton getCancelButton() {

        if (cancelButton == null) {
            cancelButton = new CButton();

            cancelButton.setLocation(new Point(9, 266));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The cancel flag is set before dispose, so it is already true when the dialog
                    // closes.
                    RskkRskuJksetDialog.this.setCancelFlg(true);
                    RskkRskuJksetDialog.this.dispose();
                }

            });

        }

        return cancelButton;

    }

    /**
     * This method initializes determineButton
     * 
     * @return CButton
     */
    protected CButton getDetermineButton() {

        if (determineButton == null) {
            determineButton = new CButton();

            determineButton.setLocation(new Point(462, 266));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {

                    // 入力チェック
                    if (verify(getMessageViewer())) {
                        RskkRskuJksetDialog.this.dispose();

                    } else {
                        // エラーがあれば対象コンポーネントのPanelにエラー情報を表示
                        SwingUtil
                                .showErrorInfoDialog(RskkRskuJksetDialog.this
                                        .getJksetPanel());
                    }

                }

            });
        }

        return determineButton;

    }

    /**
     * This method initializes deleteButton
     * 
     * @return CButton
     */
    protected CButton getDeleteButton() {

        if (deleteButton == null) {
            deleteButton = new CButton();

            deleteButton.setLocation(new Point(378, 266));
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Delete closes the dialog without verifying any input; only deleteFlg is set.
                    RskkRskuJksetDialog.this.setDeleteFlg(true);
                    RskkRskuJksetDialog.this.dispose();
                }

            });

        }

        return deleteButton;

    }

    /**
     * 削除フラグを取得します。
     * 
     * @return 削除のフラグ
     */
    protected boolean isDeleteFlg() {
        // Both flags start false and are only ever set to true inside this class, either by a
        // button or by closing the window; nothing here resets them.
        return deleteFlg;
    }

    /**
     * 削除フラグを設定します。
     * 
     * @param deleteFlg
     *            削除のフラグ
     */
    protected void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    /**
     * 取消フラグを取得します。
     * 
     * @return 取消のフラグ
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * 取消フラグを設定します。
     * 
     * @param cancelFlg
     *            取消のフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * This method initializes messagePanel
     * 
     * @return MessagePanel
     */
    protected MessagePanel getMessagePanel() {

        if (messagePanel == null) {
            messagePanel = new MessagePanel();

            // 属性としてMessageViewerに設定する
            setMessageViewer(messagePanel);
        }

        return messagePanel;

    }

    /**
     * グループIDリストを取得します。
     * 
     * @return グループIDリスト。
     */
    protected List<String> getSetmonnoList() {
        // This is the caller's own list, not a copy. verify reads it for the duplicate check, and
        // the registration constructor sorts it in place.
        return setmonnoList;
    }

    /**
     * グループIDリストを設定します。
     * 
     * @param setmonnoList
     *            グループIDリスト。
     */
    protected void setSetmonnoList(List<String> setmonnoList) {
        this.setmonnoList = setmonnoList;
    }

    /**
     * 入力情報をチェックする。
     * 
     * @return 入力情報の整合チェック結果（入力できていればtrue、入力エラーがあればfalse）
     */
    public boolean verify(MessageViewer messageViewer) {

        // Clears earlier messages and runs the framework's state checks on every component of the
        // form panel, then runs the duplicate-ID check. Both checks always run, so all errors are
        // reported together. The duplicate check compares text: with IDs ["1","2"] and the spinner
        // at 2, "2" is found, an error naming 2 is added and the method returns false. When the
        // spinner is empty, this check is skipped and the required check reports it instead.
        messageViewer.clear();
        boolean status = SwingUtil.verifyStates(messageViewer, this
                .getJksetPanel());

        // グループIDが重複していないかチェックを行う
        Integer setmonno = getSetmonnoNumberSpinner().getIntegerValue();

        if ((setmonno != null)
                && (getSetmonnoList().contains(setmonno.toString()))) {

            MessageUtil.addErrorMessage(messageViewer,
                    getSetmonnoNumberSpinner(), MessageManager
                            .getMessage("rskkrsku.msg.duplicateSetmonno"),
                    new Object[] { setmonno.toString() });

            status = false;
        }

        return status;
    }

    /**
     * サーバーからのレスポンスをUIの画面項目へ反映します。
     * 
     * @param response
     *            サーバーからのレスポンスオブジェクト
     * @return 受け取ったレスポンスをそのまま返します。
     * @throws IllegalArgumentException
     *             引数がサーバーからのレスポンスオブジェクトでない場合。
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Assert.isTrue rejects anything that is not a WJkset. Every form component except the
        // spinner is filled by property name, and the spinner is then set from getSetmonno on its
        // own.
        Assert.isTrue(response instanceof WJkset);
        WJkset jkset = (WJkset) response;

        // 「グループID」以外の画面項目を設定する
        SwingUtil
                .mappingComponentsFromResponse(jkset, getJksetPanel()
                        .getPartOfComponents(getSetmonnoNumberSpinner()));

        // 「グループID」を設定する
        getSetmonnoNumberSpinner().setValue(
                Integer.valueOf(jkset.getSetmonno()));

        // 対象科目のリストをセットする
        if (CollectionUtil.notEmpty(jkset.getWJkkmks())) {
            // The subjects are copied into a new list before sorting, so the response's own
            // collection keeps its order. When notEmpty is false, the table keeps whatever rows it
            // already had.
            List<WJkkmk> jkkmkList = new ArrayList<WJkkmk>(jkset.getWJkkmks());
            sortJkkmkList(jkkmkList);
            getJkkmkListTable().setDataList(jkkmkList);
            resizeTableColumns();
        }

        return response;
    }

    /**
     * 科目リストをソートする。
     */
    protected void sortJkkmkList(List<WJkkmk> jkkmkList) {

        // 科目種別コード、科目コードの昇順にソートを行う。
        ComparatorChain comparator = new ComparatorChain();

        // Sorts ascending by comp_id.kamsyucd and breaks ties with comp_id.kamokucd, using each
        // value's natural order. For example, the pairs (2,10), (1,20), (1,05) sort to (1,05),
        // (1,20), (2,10).
        comparator.addComparator(new BeanComparator("comp_id.kamsyucd"));
        comparator.addComparator(new BeanComparator("comp_id.kamokucd"));

        Collections.sort(jkkmkList, comparator);

    }

    /**
     * {@inheritDoc} UIの画面項目をサーバーへのリクエストへ反映します。
     * 
     * @param request
     *            サーバーへ送信するリクエストオブジェクト
     * @return 受け取ったリクエストをそのまま返します。
     * @throws IllegalArgumentException
     *             引数がサーバーへ送信するリクエストオブジェクトでない場合。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Fills the request from every form component except the spinner, then writes the
        // spinner's Integer into the setmonno property as a String. An empty spinner would throw
        // NullPointerException at toString, so this method is meant to be called after verify has
        // passed.
        SwingUtil
                .mappingComponentsToRequest(request, getJksetPanel()
                        .getPartOfComponents(getSetmonnoNumberSpinner()));

        // グループIDは文字列に変換して設定する
        PropertyUtil.setProperty(request, "setmonno", getSetmonnoNumberSpinner()
                .getIntegerValue().toString());

        return request;

    }

}
