/*
 * A Swing panel for keeping the per-year list of JSyrdy records. A search tab picks a year, and a
 * second tab shows that year's rows in a table where rows are added, edited, inserted and removed,
 * and one row is chosen by radio button before the whole list is saved through KkhnSyduAppService.
 * The rows live in jsyrdyList, which the table, the validations and the save all read, and every
 * change to it is pushed back to the table through setJSyrdyList. The year the list belongs to is
 * held apart in inputSyorinenTextField. It is copied from the search field only at startup, after
 * a search passes its input check, on year creation and on clear, so later typing in the search
 * field does not change which year is saved or deleted. The second tab stays disabled until a
 * search finds rows or a year is created, and the edit menu's delete item is enabled only while
 * that tab is selected.
 */
package com.belnonex.campus.system.kyuyo.kkhn.sydu.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.NendoTextField;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenu;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.kkhn.sydu.app.KkhnSyduAppService;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * 処理日付管理パネル。
 *
 */
public class KkhnSyduPanel extends SyrdyMenuPanel implements MessageViewerSettable, StateVerifiable,
        StateClearable, StateChangeChecker, CListSelectedListener {

    /** 処理日付リスト表示のカラムサイズ */
    public static final int[] COLSIZE_SYRDYLIST = {10, 100, 250, 300, 265, 265};
    /** シリアルバージョンID */
    private static final long serialVersionUID = 3521576267784050459L;
    /** 12月を表す処理月 */
    private static final int SYORITDY_12 = 12;
    /** タブ一覧. */
    private CTabbedPane bodyTabbedPane;
    /** 検索条件パネル */
    private CPanel conditionPanel = null;
    /** 日付管理パネル */
    private CPanel syduPanel = null;
    /** クリアボタン */
    private CButton clearButton = null;
    /** 検索ボタン */
    private CButton findButton = null;
    /** 検索条件パネル */
    private CPanel taisyoPanel = null;
    /** 処理年ラベル */
    private CItemLabel syorinenLabel = null;
    /** 処理年 テキストフィールド */
    private NendoTextField syorinenTextField = null;
    /** 作成ボタン */
    private CButton createButton = null;
    /** 日付管理用 処理年ラベル */
    private CItemLabel syduPanelsyorinenLabel = null;
    /** 処理年表示用ラベル */
    private CLabel nenLabel = null;
    /** 処理日付一覧パネル */
    private CPanel syrdyListPanel = null;
    /** 確定ボタン(日付管理パネル) */
    private CButton updateButton = null;
    /** 新規追加ボタン（処理日付一覧パネル) */
    private CButton listCreateButton = null;
    /** 日付一覧*/
    private CTableScrollPane syrdyListScrollPane = null;
    /** 処理日付リスト表示テーブル */
    private CListTable<JSyrdy> syrdyListTable = null;
    /** 挿入ボタン */
    private CButton insertButton = null;
    /** メッセージビューア */
    private MessageViewer messageViewer;
    /**
     * 給与処理日情報アプリケーションサービス
     */
    private JSyrdyAppService jsyrdyAppService;
    /** 処理日付管理アプリケーションサービス */
    private KkhnSyduAppService kkhnSyduAppService;
    /** 処理日付リスト */
    private List<JSyrdy> jsyrdyList = new ArrayList<JSyrdy>();

    /** 処理モード区分 */
    protected enum OPERATION_TYPE {
        /** 新規作成 */
        ENTRY,
        /** 編集 */
        UPDATE,
        /** 挿入 */
        INSERT
    }
    /**
     * 画面の更新有無を保持.
     * 処理日付リスト表示テーブルが更新された場合に、trueをセットする
     */
    private boolean changeFlag;
    /**
     * マウス押下位置の行番号
     */
    private Integer rowAtPoint;
    /**
     * 削除メニュー項目.
     */
    private JMenuItem delMenuItem;
    /**
     * 選択用のリストボタングループ.
     */
    private ButtonGroup selectGroup;
    /** 修正反映用処理年 テキストフィールド */
    private NendoTextField inputSyorinenTextField;

    /**
     * This is the default constructor
     */
    public KkhnSyduPanel() {
        // Builds the component tree right away through the lazy getters, so every later getter
        // call returns these same instances.
        this.initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.setName("");
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.setAutoscrolls(true);
        // Adding the tab pane first builds taisyoPanel, which creates syorinenLabel before
        // getSyorinenTextField reads that label's text for the field name. Calling
        // getSyorinenTextField before this line would dereference a null label.
        this.add(getBodyTabbedPane(), null);
        // Both services are looked up once here and kept for the panel's life. findJSyrdyList
        // asserts that the JSyrdy service was found.
        this.jsyrdyAppService = (JSyrdyAppService) ApplicationServiceRegistry.getServiceObject(
                JSyrdyAppService.class);
        this.kkhnSyduAppService = (KkhnSyduAppService) ApplicationServiceRegistry.getServiceObject(
                KkhnSyduAppService.class);
        // 処理年：現在の日付の年度を設定
        getSyorinenTextField().setNendo(
                DateUtil.getNendo(JKDateUtil.getThisDate()));

        // The second year field starts with the search field's year. Searches, saves, deletes and
        // new rows all use this field, and it is refreshed from the search field only at fixed
        // points, never while the user types.
        setInputSyorinenTextField(new NendoTextField());
        getInputSyorinenTextField().setNendo(getSyorinenTextField().getNendo());
    }

    /**
     * 給与処理日情報アプリケーションサービスを取得します。
     *
     * @return JSyrdyAppService
     */
    protected JSyrdyAppService getJSyrdyAppService() {
        return this.jsyrdyAppService;
    }

    /**
     * 処理日付管理アプリケーションサービスを取得します。
     *
     * @return KkhnSyduAppService
     */
    protected KkhnSyduAppService getKkhnSyduAppService() {
        return this.kkhnSyduAppService;
    }

    /**
     * [bodyTabbedPane] を取得します。
     *
     * @return CTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Built once. The date-management panel is added as the second tab, so it sits at index 1,
        // which menuItemChangeaction relies on.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.setName("");
            bodyTabbedPane.setToolTipText("");
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.addTab(
                    "検索条件",
                    null,
                    getConditionPanel(),
                    null);
            bodyTabbedPane.addTab(
                    "日付管理",
                    null,
                    getSyduPanel(),
                    null);
            // The date-management tab starts disabled. findAction with results or
            // displaySyduSyorinenDialog enable it through setEnabled, and clear disables it again.
            bodyTabbedPane.setEnabledComponent(getSyduPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * This method initializes conditionPanel
     *
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getTaisyoPanel(), null);
            conditionPanel.add(getCreateButton(), null);
            conditionPanel.add(getFindButton(), null);
            conditionPanel.add(getClearButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 日付管理パネル
     *
     * @return CPanel
     */
    protected CPanel getSyduPanel() {
        // nenLabel is created here but gets its text only in setJSyrdyList, so it shows the year
        // of the loaded list rather than whatever is in the search field.
        if (syduPanel == null) {
            nenLabel = new CLabel();
            nenLabel.setBounds(new Rectangle(96, 6, 81, 21));
            syduPanelsyorinenLabel = new CItemLabel();
            syduPanelsyorinenLabel.setBounds(new Rectangle(9, 6, 81, 21));
            syduPanelsyorinenLabel.setText(
                    MessageManager.getMessage(
                            getLocale(),
                            "kkhnsydu.ilabel.syorinen"));
            syduPanel = new CPanel();
            syduPanel.add(syduPanelsyorinenLabel, null);
            syduPanel.add(nenLabel, null);
            syduPanel.add(getSyrdyListPanel(), null);
            syduPanel.add(getUpdateButton(), null);
        }
        return syduPanel;
    }

    /**
     * This method initializes clearButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setText(
                    MessageManager.getMessage(
                            getLocale(),
                            "kkhnsydu.button.clear"));
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setFocusable(false);
            clearButton.addActionListener(
                    new java.awt.event.ActionListener() {
                        public void actionPerformed(
                                java.awt.event.ActionEvent e) {
                            // Delegates to clear(), which also puts the current year back into
                            // both year fields.
                            clear();
                        }
                    });
        }
        return clearButton;
    }

    /**
     * This method initializes findButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setText(
                    MessageManager.getMessage(
                            getLocale(),
                            "kkhnsydu.button.find"));
            findButton.setBounds(new Rectangle(783, 513, 150, 24));
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.addActionListener(
                    new java.awt.event.ActionListener() {
                        public void actionPerformed(
                                java.awt.event.ActionEvent e) {
                            findAction();
                        }
                    });
        }
        return findButton;
    }

    /**
     * findAction 検索処理
     */
    protected void findAction() {
        // The search year is copied into the input year field only after it passes verify. A
        // failed check keeps the previous list and year and shows the error dialog.
        if (verify(getMessageViewer())) {
            // 修正反映用処理年も更新する
            getInputSyorinenTextField().setNendo(getSyorinenTextField().getNendo());
            // The table is rebuilt even when the result is empty, so a search that finds nothing
            // also empties the table before the date tab is disabled.
            setJSyrdyList(findJSyrdyList());
            if (getJSyrdyList().size() == 0) {
                SwingUtil.showNoSearchResultDialog(this);
                setEnabled(getBodyTabbedPane(), getSyduPanel(), false);
                return;
            }
            setEnabled(getBodyTabbedPane(), getSyduPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getSyduPanel());
        } else {
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 検索処理
     *
     * @return List<JSyrdy> 検索結果
     */
    protected List<JSyrdy> findJSyrdyList() {
        // Reads the input year field, not the search field, so callers must copy the search year
        // into it first, as findAction and displaySyduSyorinenDialog do.
        Assert.state(getJSyrdyAppService() != null);

        JSyrdyPK jsyrdyPK = new JSyrdyPK();
        /** 処理年 */
        jsyrdyPK.setSyorinen(StringUtil.nullToEmpty(getInputSyorinenTextField().getNendo()));
        return getJSyrdyAppService().findJSyrdyListOrderByShikyudy(jsyrdyPK);
    }

    /**
     * 日付一覧のセット
     *
     * @param list 検索結果
     */
    @SuppressWarnings("unchecked")
    protected void setJSyrdyList(List<JSyrdy> list) {
        // The list is kept by reference. Later adds, removes and sets in displaySyrdyDialog and
        // the togsyflg writes in verifyUpdate change this same list object.
        this.jsyrdyList = list;
        // セルエディターの解除
        getSyrdyListTable().editCellAt(0, 0);
        // ラジオボタンのグループ初期化
        selectGroup = new ButtonGroup();
        // selectGroup has just been replaced, so the radio buttons that the taisyo column creates
        // for these rows join a fresh group instead of the previous list's group, and their action
        // commands count again from 0.
        getSyrdyListTable().setDataList(jsyrdyList);
        // Widths are reapplied after every data change. The six entries of COLSIZE_SYRDYLIST match
        // the select-button column plus the five item columns added in getSyrdyListTable.
        getSyrdyListTable().setColumnWidth(COLSIZE_SYRDYLIST);
        // The year label follows the input year field's text when a year is set, and is blanked
        // otherwise.
        if (getInputSyorinenTextField().getNendo() != null) {
            nenLabel.setText(getInputSyorinenTextField().getText());
        } else {
            nenLabel.setText("");
        }
    }

    /**
     * 支給区分の表示文字列を編集する
     *
     *
     * @param jsyrdy 処理日付情報
     * @return String 編集済み支給区分
     */
    protected String getEditShikyukn(JSyrdy jsyrdy) {
        // SHIKYU_SYOYO rows get a combined label from a message with two parameters: the kubun's
        // own name and the SYOYOBUNRUI name for the row's syouyokn. Every other row shows the
        // SHIKYU category name of its shikyukn.
        if (KubunJkcmn.SHIKYU_SYOYO.getValue().equals(jsyrdy.getComp_id().getShikyukn())) {
            return MessageManager.getMessage(
                    getLocale(),
                    "kkhnsydu.list.shikyukn.syouyo",
                    new Object[]{
                        KubunJkcmn.SHIKYU_SYOYO.getName(),
                        KubunJkcmnCategory.SYOYOBUNRUI.
                        getKubun(jsyrdy.getSyouyokn()).getName()
                    }
            );
        } else {
            return KubunJkcmnCategory.SHIKYU.getKubun(
                    jsyrdy.getComp_id().getShikyukn()).getName();
        }
    }

    /**
     * 日付一覧の取得
     *
     * @return List<JSyrdy> 日付一覧
     */
    protected List<JSyrdy> getJSyrdyList() {
        return this.jsyrdyList;
    }

    /**
     *
     *
     * @param messageViewer messageViewer {@inheritDoc}
     * @return boolean {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {

        // The initial true is always overwritten. Only the search year field is checked, and its
        // messages go into the given viewer after the viewer is cleared.
        boolean result = true;
        // メッセージ初期化
        messageViewer.clear();

        result = SwingUtil.verifyStates(
                messageViewer, new Component[] {
                getSyorinenTextField()});

        return result;
    }

    /**
     * This method initializes taisyoPanel
     *
     * @return CPanel
     */
    protected CPanel getTaisyoPanel() {
        // syorinenLabel must exist before getSyorinenTextField is called below, since the text
        // field takes its name from the label's text.
        if (taisyoPanel == null) {
            syorinenLabel = new CItemLabel();
            syorinenLabel.setBounds(new Rectangle(6, 15, 81, 21));
            syorinenLabel.setText(
                    MessageManager.getMessage(
                            getLocale(),
                            "kkhnsydu.ilabel.syorinen"));
            taisyoPanel = new CPanel();
            taisyoPanel.setBounds(new Rectangle(9, 6, 768, 45));
            taisyoPanel.setTitleLetter(
                    MessageManager.getMessage(
                            getLocale(),
                            "kkhnsydu.title.taisyo"));
            taisyoPanel.add(syorinenLabel, null);
            taisyoPanel.add(getSyorinenTextField(), null);
        }
        return taisyoPanel;
    }

    /**
     * 処理年 テキストフィールドを取得します。
     *
     * @return NendoTextField
     */
    protected NendoTextField getSyorinenTextField() {
        // The search year is required and limited to 4 characters. Because setName reads
        // syorinenLabel, the first call must come after getTaisyoPanel has built that label.
        if (syorinenTextField == null) {
            syorinenTextField = new NendoTextField();
            syorinenTextField.setBounds(new Rectangle(93, 15, 81, 21));
            syorinenTextField.setName(syorinenLabel.getText());
            syorinenTextField.setInputRequired(true);
            syorinenTextField.setLimitLength(4);
        }
        return syorinenTextField;
    }

    /**
     * This method initializes createButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setBounds(new Rectangle(783, 13, 150, 24));
            createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createButton.setText(
                    MessageManager.getMessage(
                            getLocale(),
                            "kkhnsydu.button.create"));

            createButton.addActionListener(
                    new java.awt.event.ActionListener() {
                        public void actionPerformed(
                                java.awt.event.ActionEvent e) {
                            // Opens the year-creation dialog, which either copies the previous
                            // year's rows or starts the chosen year empty.
                            displaySyduSyorinenDialog();
                        }
                    });
        }
        return createButton;
    }

    /**
     * 処理年作成モーダルダイアログ表示
     */
    protected void displaySyduSyorinenDialog() {

        // The dialog is parented to the enclosing frame when there is one. Because it is modal,
        // setVisible(true) blocks until it closes, so the flags read below are final.
        KkhnSyduSyorinenDialog kkhnSyduSyorinenDialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            kkhnSyduSyorinenDialog = new KkhnSyduSyorinenDialog(parentFrame);
        } else {
            kkhnSyduSyorinenDialog = new KkhnSyduSyorinenDialog();
        }
        kkhnSyduSyorinenDialog.setLocationRelativeTo(this);
        kkhnSyduSyorinenDialog.toFront();
        kkhnSyduSyorinenDialog.setModal(true);
        kkhnSyduSyorinenDialog.setVisible(true);
        // On cancel, the year fields, list and tabs are left exactly as they were.
        if (kkhnSyduSyorinenDialog.isCancelFlg()) {
            return;
        }
        Integer sryorinen = kkhnSyduSyorinenDialog.getSryorinen();
        // Copy case: with the dialog returning year N, both year fields are set to N-1 so that
        // findJSyrdyList loads the previous year's rows. Each row's syorinen then becomes N, and
        // its syoritdy, shikyudy and kijunDy are passed through DateUtil.getChangedDateYear with
        // an offset of 1. The fields are then set back to N. The copied rows exist only in memory,
        // and changeFlag marks them unsaved until the update button stores them.
        if (kkhnSyduSyorinenDialog.isZencopy()) {
            getSyorinenTextField().setNendo(sryorinen - 1);
            getInputSyorinenTextField().setNendo(getSyorinenTextField().getNendo());
            List<JSyrdy> list = findJSyrdyList();
            for (JSyrdy jsyrdy : list) {
                jsyrdy.getComp_id().setSyorinen(String.valueOf(sryorinen));
                jsyrdy.getComp_id().setSyoritdy(DateUtil.getChangedDateYear(
                        jsyrdy.getComp_id().getSyoritdy(), 1));
                jsyrdy.setShikyudy(DateUtil.getChangedDateYear(jsyrdy.getShikyudy(), 1));
                jsyrdy.setKijunDy(DateUtil.getChangedDateYear(jsyrdy.getKijunDy(), 1));
            }
            getSyorinenTextField().setNendo(sryorinen);
            getInputSyorinenTextField().setNendo(getSyorinenTextField().getNendo());
            setJSyrdyList(list);
            setChangeFlag(true);
        } else {
            // Non-copy case: the year becomes N and an empty list is shown, so every row must be
            // added by hand. changeFlag is not set here.
            getSyorinenTextField().setNendo(sryorinen);
            getInputSyorinenTextField().setNendo(getSyorinenTextField().getNendo());
            setJSyrdyList(new ArrayList<JSyrdy>());
        }
        // The date tab is enabled and selected in both cases, even when the list is empty.
        setEnabled(
                getBodyTabbedPane(),
                getSyduPanel(),
                true);
        getBodyTabbedPane().setSelectedComponent(getSyduPanel());
    }

    /**
     * This method initializes syrdyListPanel
     *
     * @return CPanel
     */
    protected CPanel getSyrdyListPanel() {
        if (syrdyListPanel == null) {
            syrdyListPanel = new CPanel();
            syrdyListPanel.setBounds(new Rectangle(9, 33, 927, 461));
            syrdyListPanel.setTitleLetter(
                    MessageManager.getMessage(
                            getLocale(),
                            "kkhnsydu.title.syrdyList"));
            syrdyListPanel.add(getInsertButton(), null);
            syrdyListPanel.add(getListCreateButton(), null);
            syrdyListPanel.add(getSyrdyListScrollPane(), null);
        }
        return syrdyListPanel;
    }

    /**
     * 確定ボタン（日付管理パネル）
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new Rectangle(783, 513, 150, 24));
            updateButton.setText(
                    MessageManager.getMessage(
                            getLocale(),
                            "kkhnsydu.button.update"));
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.addActionListener(
                    new java.awt.event.ActionListener() {
                        public void actionPerformed(
                                java.awt.event.ActionEvent e) {
                            // Runs the validate, confirm and save sequence in updateJSyrdyAction.
                            updateJSyrdyAction();
                        }
                    });
        }
        return updateButton;
    }

    /**
     * updateJSyrdyAction 処理日付情報更新
     */
    protected void updateJSyrdyAction() {

        // Validation comes first. On failure the messages are already in the viewer, the error
        // dialog is shown, nothing is saved and changeFlag keeps its value.
        if (!verifyUpdate(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 確定ボタン押下時に表示されるダイアログ
        int result =
                JOptionPane.showConfirmDialog(this,
                        MessageManager.getMessage(
                                getLocale(),
                                "update.dialog.message"),
                        MessageManager.getMessage(
                                getLocale(),
                                "update.dialog.title"),
                        JOptionPane.YES_NO_OPTION);
        // The save runs only on Yes. After a successful save, the first menu of the superclass's
        // menu bar is cast to SyrdyMenu and setJsyrdyInfo is called on it, followed by the
        // completion message.
        if (result == JOptionPane.YES_OPTION) {
            boolean updateFlg = updateJSyrdy();
            if (updateFlg) {
                ((SyrdyMenu) (Object) super.getMenuBar().getMenu(0)).setJsyrdyInfo();
                JOptionPane.showMessageDialog(this,
                        MessageManager.getMessage(
                                getLocale(),
                                "update.dialog.result.message"),
                        MessageManager.getMessage(
                                getLocale(),
                                "update.dialog.result.title"),
                        JOptionPane.INFORMATION_MESSAGE);
            }
        }
        // Reached on Yes, on No and after a failed save alike, so changeFlag is cleared whenever
        // validation passed.
        setChangeFlag(false);
    }

    /**
     * verifyUpdate
     *
     * 処理日付情報更新 入力チェック
     *
     * @param messageViewer
     * @return boolean
     */
    public boolean verifyUpdate(MessageViewer messageViewer) {
        // Every check runs and adds its own message, and the result turns false if any check
        // fails. The order is: empty list, radio selection (which also writes togsyflg), duplicate
        // date and kubun, then the shikyukn combination rule.
        boolean result = true;
        // メッセージ初期化
        messageViewer.clear();

        // レコードがない場合
        if (getJSyrdyList().size() == 0) {
            messageViewer.addMessage(MessageUtil.createMessage(
                    this,
                    MessageManager.getMessage(
                            getLocale(),
                            "kkhnsydu.nodata.error"),
                    MessageLevel.ERROR));
            result = false;
        }

        boolean existFlg = false;

        JSyrdy jsyrdy;
        // Walks the table rows, reading column 1 (the radio column after the select button) and
        // writing togsyflg onto the list element with the same index. This relies on table rows
        // matching jsyrdyList order, which holds because sorting is turned off. The selected row
        // gets TAISYOU_YES and all others get null, and this write happens even when validation
        // later fails.
        for (int i = 0; i < getSyrdyListTable().getRowCount(); i++) {
            CRadioButton rbn =
                    (CRadioButton) getSyrdyListTable().getModel().getValueAt(i, 1);
            jsyrdy = getJSyrdyList().get(i);
            if (rbn.isSelected()) {
                jsyrdy.setTogsyflg(KubunCommon.TAISYOU_YES.getValue());
                existFlg = true;
            } else {
                jsyrdy.setTogsyflg(null);
            }
        }

        // 1件もない場合はエラー
        if (!existFlg) {
            // Runs when no radio button is selected. This includes an empty list, which therefore
            // gets both the no-data and the no-selection messages.
            messageViewer.addMessage(MessageUtil.createMessage(
                    this, MessageManager.getMessage(
                            getLocale(),
                            "kkhnsydu.noselect.error"),
                    MessageLevel.ERROR));
            result = false;
        }

        // 支給処理日付,支給区分の重複チェック
        result = isDuplicated(messageViewer, result);

        // 支給区分チェック
        result = checkShikyukn(messageViewer, result);

        return result;
    }

    /**
     * 支給処理日付,支給区分の重複チェック
     *
     * @param messageViewer メッセージ
     * @param resultParam それまでのチェック結果
     * @return boolean 成否
     */
    protected boolean isDuplicated(
            MessageViewer messageViewer, boolean resultParam) {

        // Compares every ordered pair (i, j) with i != j by syoritdy, formatted as a Christian-era
        // string, and by shikyukn. At the first match it adds one message and stops both loops.
        // For example, if rows 0 and 2 share the formatted date and the shikyukn, the match is
        // found at i=0, j=2 and only one message is added.
        boolean result = resultParam;
        boolean errFlg = false;

        JSyrdy jsyrdy1;
        JSyrdy jsyrdy2;
        for (int i = 0; i < getJSyrdyList().size(); i++) {
            jsyrdy1 = getJSyrdyList().get(i);
            // 処理日付を文字列に変換
            String syoritdy1 = DateUtil.convertDateToString(
                    jsyrdy1.getComp_id().getSyoritdy(),
                    DateUtil.EraType.CHRISTIAN_ERA);

            for (int j = 0; j < getJSyrdyList().size(); j++) {
                if (i == j) {
                    continue;
                } else {
                    jsyrdy2 = getJSyrdyList().get(j);
                    String syoritdy2 = DateUtil.convertDateToString(
                            jsyrdy2.getComp_id().getSyoritdy(),
                            DateUtil.EraType.CHRISTIAN_ERA);

                    if (syoritdy1.equals(syoritdy2)
                            && jsyrdy1.getComp_id().getShikyukn().equals(
                                    jsyrdy2.getComp_id().getShikyukn())) {
                        messageViewer.addMessage(MessageUtil.createMessage(
                                this, MessageManager.getMessage(
                                        getLocale(),
                                        "kkhnsydu.repeat.error"),
                                MessageLevel.ERROR));
                        result = false;
                        // エラーになったら終わり
                        errFlg = true;
                        break;
                    }
                }
            }
            if (errFlg) {
                break;
            }
        }
        return result;
    }

    /**
     * 支給区分チェック
     *
     * @param messageViewer メッセージ
     * @param resultParam それまでのチェック結果
     * @return boolean 成否
     */
    protected boolean checkShikyukn(MessageViewer messageViewer, boolean resultParam) {
        // Only rows whose shikyukn is SHIKYU_GETSUJINENCHO start a scan over all rows. The rule
        // fails when another row has the same formatted syoritdy and a shikyukn of SHIKYU_GETSUJI
        // or SHIKYU_TANDOKUNENCHO, unless either row's month is 12.
        boolean result = resultParam;
        boolean errFlg = false;
        JSyrdy jsyrdy1;
        JSyrdy jsyrdy2;
        for (int i = 0; i < getJSyrdyList().size(); i++) {
            jsyrdy1 = getJSyrdyList().get(i);
            // 月次年調の場合のみチェックする
            if (KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(
                    jsyrdy1.getComp_id().getShikyukn())) {
                // 処理日付を文字列に変換
                String syoritdy1 = DateUtil.convertDateToString(
                        jsyrdy1.getComp_id().getSyoritdy(),
                        DateUtil.EraType.CHRISTIAN_ERA);
                // The month comes from DateUtil.getMonth and is compared with SYORITDY_12 after
                // unboxing. For example, a SHIKYU_GETSUJINENCHO row and a SHIKYU_GETSUJI row with
                // the same date in month 6 give the error, while the same pair in month 12 passes.
                Integer month1 = DateUtil.getMonth(jsyrdy1.getComp_id().getSyoritdy());

                for (int j = 0; j < getJSyrdyList().size(); j++) {
                    jsyrdy2 = getJSyrdyList().get(j);
                    String syoritdy2 = DateUtil.convertDateToString(
                            jsyrdy2.getComp_id().getSyoritdy(),
                            DateUtil.EraType.CHRISTIAN_ERA);
                    String shikyukn = jsyrdy2.getComp_id().getShikyukn();
                    Integer month2 = DateUtil.getMonth(jsyrdy2.getComp_id().getSyoritdy());

                    // 処理日付が同じかつ支給区分が月次または単独年調の場合NG
                    // ただし処理日付が12月の場合は除く
                    if (syoritdy1.equals(syoritdy2)
                            && (KubunJkcmn.SHIKYU_GETSUJI.valueEquals(shikyukn)
                            || (KubunJkcmn.SHIKYU_TANDOKUNENCHO.valueEquals(shikyukn)))
                            && month1 != SYORITDY_12 && month2 != SYORITDY_12) {
                        // Only one message is added: the flag below ends the outer loop too, so
                        // further conflicting pairs are not reported.
                        messageViewer.addMessage(MessageUtil.createMessage(
                                this, MessageManager.getMessage(
                                        getLocale(),
                                        "kkhnsydu.shikyukn.error"),
                                MessageLevel.ERROR));
                        result = false;
                        // エラーになったら終わり
                        errFlg = true;
                        break;
                    }
                }
                if (errFlg) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 処理日付より処理月を取得する
     *
     * @param date 処理日付
     * @return 処理月
     * @throws IllegalArgumentException dateがnullの場合
     */
    public static final int getMonth(
            Date date) throws IllegalArgumentException {
        // A null date is rejected by the assertion, matching the IllegalArgumentException in the
        // declaration. Calendar.MONTH counts from 0, so a December date gives 11 and the method
        // returns 12.
        Assert.notNull(date, "dateにnullを指定することはできません");
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.MONTHは 0-indexなので
        return cal.get(Calendar.MONTH) + 1;
    }

    /**
     * updateJSyrdy　支給処理日情報の更新
     *
     * @return boolean 成否
     */
    protected boolean updateJSyrdy() {

        // The key carries only the input year. The service receives this key together with the
        // whole list, including the togsyflg values that verifyUpdate just wrote.
        JSyrdyPK jsyrdyPK = new JSyrdyPK();
        /** 処理年 */
        jsyrdyPK.setSyorinen(String.valueOf(getInputSyorinenTextField().getNendo()));

        try {
            // A StaleObjectStateException and a ConstraintViolationException are handled the same
            // way: the exclusive-error dialog is shown and false is returned, so the caller skips
            // the menu refresh and the success message.
            getKkhnSyduAppService().deleteCreateJSyrdy(jsyrdyPK, getJSyrdyList());
        } catch (StaleObjectStateException e) {
            SwingUtil.showExclusiveErrorDialog(this);
            return false;
        } catch (ConstraintViolationException e) {
            SwingUtil.showExclusiveErrorDialog(this);
            return false;
        }
        return true;
    }

    /**
     * This method initializes listCreateButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getListCreateButton() {
        if (listCreateButton == null) {
            listCreateButton = new CButton();
            listCreateButton.setBounds(new Rectangle(771, 15, 150, 24));
            listCreateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            listCreateButton.setText(
                    MessageManager.getMessage(
                            getLocale(),
                            "kkhnsydu.button.create"));
            listCreateButton.addActionListener(
                    new java.awt.event.ActionListener() {
                        public void actionPerformed(
                                java.awt.event.ActionEvent e) {
                            // Opens the row dialog in ENTRY mode. A confirmed result is appended
                            // to the end of the list.
                            displaySyrdyDialog(OPERATION_TYPE.ENTRY);
                        }
                    });
        }
        return listCreateButton;
    }

    /**
     * This method initializes syrdyListScrollPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
     */
    protected CTableScrollPane getSyrdyListScrollPane() {
        if (syrdyListScrollPane == null) {
            syrdyListScrollPane = new CTableScrollPane();
            syrdyListScrollPane.setBounds(new Rectangle(6, 45, 915, 407));
            // The vertical scroll bar is always shown.
            syrdyListScrollPane.setVerticalScrollBarPolicy(
                    javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            syrdyListScrollPane.setViewportView(getSyrdyListTable());
        }
        return syrdyListScrollPane;
    }

    /**
     * This method initializes syrdyListTable
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CListTable
     */
    protected CListTable<JSyrdy> getSyrdyListTable() {
        if (syrdyListTable == null) {
            syrdyListTable = new CListTable<JSyrdy>();
            // Sorting stays off because verifyUpdate and displaySyrdyDialog use table row numbers
            // directly as indexes into jsyrdyList.
            syrdyListTable.setSortable(false);
            syrdyListTable.removeAll();
            // Column 0 is the select button, which calls selected(), and opens the UPDATE dialog
            // for the selected row.
            syrdyListTable.addSelectButton(
                    "",
                    "select",
                    new CListSelectedListener[]{this});
            syrdyListTable.addItem(
                    "kkhnsydu.title.taisyo",
                    new DefaultPropertyOperator<JSyrdy>() {
                        public Object getProperty(JSyrdy data) {
                            // Each call creates a new radio button whose action command is its
                            // position in selectGroup at that moment. A row flagged TAISYOU_YES is
                            // clicked before being added to the group. ButtonGroup.add deselects a
                            // newly added selected button when the group already has a selection,
                            // so only the first flagged row stays selected.
                            CRadioButton rbn = new CRadioButton();
                            rbn.setHorizontalAlignment(JLabel.CENTER);
                            rbn.setActionCommand(String.valueOf(selectGroup.getButtonCount()));
                            if (KubunCommon.TAISYOU_YES.valueEquals(data.getTogsyflg())) {
                                rbn.doClick();
                            }
                            selectGroup.add(rbn);
                            // Giving focus to any radio button marks the screen changed and
                            // refreshes the table UI, even if the selection itself does not
                            // change.
                            rbn.addFocusListener(new FocusAdapter() {
                                        public void focusGained(FocusEvent e) {
                                            getSyrdyListTable().updateUI();
                                            setChangeFlag(true);
                                        }
                                    });
                            rbn.addActionListener(
                                    new java.awt.event.ActionListener() {
                                        public void actionPerformed(
                                                java.awt.event.ActionEvent e) {
                                            // Repaints so the table shows the radio state set by
                                            // the click.
                                            getSyrdyListTable().repaint();
                                        }
                                    });
                            return rbn;
                        }
                    });

            syrdyListTable.addItem(
                    "kkhnsydu.ilabel.syoritdy",
                    new DefaultPropertyOperator<JSyrdy>() {
                        public Object getProperty(JSyrdy data) {
                            // Shows only the month of syoritdy with the 月 suffix; a date in month
                            // 4 shows as 4月.
                            return DateUtil.getMonth(data.
                                    getComp_id().getSyoritdy()) + "月";
                        }
                    });

            syrdyListTable.addItem(
                    "kkhnsydu.ilabel.shikyukn",
                    new DefaultPropertyOperator<JSyrdy>() {
                        public Object getProperty(JSyrdy data) {
                            return getEditShikyukn(data);
                        }
                    });

            syrdyListTable.addItem(
                    "kkhnsydu.ilabel.shikyudy",
                    new DefaultPropertyOperator<JSyrdy>() {
                        public Object getProperty(JSyrdy data) {
                            // Both date columns are formatted by
                            // JKDateUtil.convertDateToFormattedString.
                            return JKDateUtil.convertDateToFormattedString(data.getShikyudy());
                        }
                    });

            syrdyListTable.addItem(
                    "kkhnsydu.ilabel.kijundy",
                    new DefaultPropertyOperator<JSyrdy>() {
                        public Object getProperty(JSyrdy data) {
                            return JKDateUtil.convertDateToFormattedString(data.getKijunDy());
                        }
                    });

            // A double-click on a row also arrives at selected() and opens the UPDATE dialog.
            syrdyListTable.addListDClickListener(
                    this);
            syrdyListTable.setColumnWidth(
                    COLSIZE_SYRDYLIST);
            syrdyListTable.setMouseMotion(true);
            // Each mouse press stores the table row under the pointer. The insert button uses this
            // row as the insert position and refuses to work while it is null.
            syrdyListTable.addMouseListener(new MouseAdapter() {
                        public void mousePressed(MouseEvent e) {
                            CTable table = (CTable) e.getSource();
                            setRowAtPoint(table.rowAtPoint(e.getPoint()));
                        }
                    });
        }
        return syrdyListTable;
    }

    /**
     * 選択ボタン押下時の処理を実装する
     *
     * @param e イベント
     */
    public void selected(
            CListSelectedEvent e) {
        // Runs on both the select button and a double-click. The dialog edits the table's selected
        // row.
        displaySyrdyDialog(OPERATION_TYPE.UPDATE);
    }

    /**
     * 日付管理(モーダルダイアログ)表示
     *
     * @param type 処理タイプ
     */
    protected void displaySyrdyDialog(OPERATION_TYPE type) {

        // UPDATE passes the selected row's own list object to the dialog. ENTRY and INSERT start
        // from a blank JSyrdy with a new key whose syorinen is preset to the input year.
        // selectedRow stays 0 unless the mode is UPDATE.
        int selectedRow = 0;
        JSyrdy jsyrdy = new JSyrdy(new JSyrdyPK(), null, null, null, null, null);
        if (type.equals(OPERATION_TYPE.UPDATE)) {
            selectedRow = getSyrdyListTable().getSelectedRow();
            jsyrdy = getJSyrdyList().get(selectedRow);
        } else if (type.equals(OPERATION_TYPE.ENTRY)
                || type.equals(OPERATION_TYPE.INSERT)) {
            String nendo = String.valueOf(getInputSyorinenTextField().getNendo());
            jsyrdy.getComp_id().setSyorinen(nendo);
        }
        KkhnSyduSyrdyDialog kkhnSyduSyrdyDialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            kkhnSyduSyrdyDialog = new KkhnSyduSyrdyDialog(jsyrdy, type, parentFrame);
        } else {
            kkhnSyduSyrdyDialog = new KkhnSyduSyrdyDialog(jsyrdy, type);
        }
        kkhnSyduSyrdyDialog.setLocationRelativeTo(this);
        kkhnSyduSyrdyDialog.toFront();
        kkhnSyduSyrdyDialog.setModal(true);
        // The dialog is modal, so the flags checked below are read only after it closes.
        kkhnSyduSyrdyDialog.setVisible(true);
        if (kkhnSyduSyrdyDialog.isCancelFlg()) {
            return;
        }
        // 削除ボタン押下時は、選択行を削除する
        if (kkhnSyduSyrdyDialog.isDeleteFlg()) {
            // Delete removes the element at selectedRow from the list.
            getJSyrdyList().remove(selectedRow);
            // 編集ボタン押下時は、選択行を更新する
        } else if (type.equals(OPERATION_TYPE.UPDATE)) {
            getJSyrdyList().set(selectedRow, jsyrdy);
            // 新規作成ボタン押下時は、末尾に追加する
        } else if (type.equals(OPERATION_TYPE.ENTRY)) {
            getJSyrdyList().add(jsyrdy);

            // 挿入ボタン押下時は、マウス押下行の位置に行を追加する
        } else if (type.equals(OPERATION_TYPE.INSERT)) {

            // For example, with 3 rows and rowAtPoint 1, the new row becomes index 1 and the old
            // rows 1 and 2 move to 2 and 3. rowAtPoint is then reset, so the next insert needs a
            // fresh mouse press.
            getJSyrdyList().add(
                    getRowAtPoint(), jsyrdy);
            setRowAtPoint(null);
        }

        // Passing the same list back rebuilds the table and its radio group, and any confirmed
        // dialog result marks the screen changed.
        setJSyrdyList(getJSyrdyList());
        setChangeFlag(true);
    }

    /**
     * deleteJsyrdyAction 削除処理
     */
    protected void deleteJSyrdyAction() {

        // Looks up the record whose togsyflg is on. Deletion is refused when that record belongs
        // to the shown year, so the year holding the selected row cannot be deleted from here.
        JSyrdy jsyrdy = getJSyrdyAppService().findJSyrdyByTogsyflgOn();
        String syorinen = String.valueOf(getInputSyorinenTextField().getNendo());
        if (jsyrdy.getComp_id().getSyorinen().equals(syorinen)) {
            getMessageViewer().clear();
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(this,
                            MessageManager.getMessage("kkhnsydu.togsyflg.found.error"),
                            MessageLevel.ERROR));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 削除確認ダイアログ
        int result =
                JOptionPane.showConfirmDialog(this,
                        MessageManager.getMessage(
                                getLocale(),
                                "kkhnsydu.delete.msg"),
                        MessageManager.getMessage(
                                getLocale(),
                                "delete.dialog.title"),
                        JOptionPane.YES_NO_OPTION);
        // Any answer other than Yes leaves the data and the list untouched.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // deleteJSyrdy shows its own completion or warning dialog. The list is cleared after it
        // returns in either case.
        this.deleteJSyrdy();

        // 処理完了後、表示情報をクリア
        setJSyrdyList(new ArrayList<JSyrdy>());
    }

    /**
     * deleteJSyrdy　支給処理日付の削除処理
     */
    protected void deleteJSyrdy() {

        // Deletes by the input year only; the rows in jsyrdyList play no part.
        JSyrdyPK jsyrdyPK = new JSyrdyPK();
        /** 処理年 */
        jsyrdyPK.setSyorinen(String.valueOf(getInputSyorinenTextField().getNendo()));

        try {
            // Both exception types are caught and shown as a warning dialog without being
            // rethrown, so the caller cannot tell success from failure.
            getKkhnSyduAppService().deleteJSyrdy(jsyrdyPK);
            // 完了ダイアログ表示
            JOptionPane.showMessageDialog(this,
                            MessageManager.getMessage(
                                    getLocale(),
                                    "delete.dialog.result.message"),
                            MessageManager.getMessage(
                                    getLocale(),
                                    "delete.dialog.result.title"),
                            JOptionPane.INFORMATION_MESSAGE);

        } catch (StaleObjectStateException e) {
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage(
                            getLocale(),
                            "create.dialog.result.error.message"),
                    MessageManager.getMessage(
                            getLocale(),
                            "update.dialog.result.title"),
                    JOptionPane.WARNING_MESSAGE);
        } catch (ConstraintViolationException e) {
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage(
                            getLocale(),
                            "create.dialog.result.error.message"),
                    MessageManager.getMessage(
                            getLocale(),
                            "update.dialog.result.title"),
                    JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * This method initializes insertButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getInsertButton() {
        if (insertButton == null) {
            insertButton = new CButton();
            insertButton.setText(
                    MessageManager.getMessage(
                            getLocale(),
                            "kkhnsydu.button.insert"));
            insertButton.setBounds(new Rectangle(687, 15, 75, 24));
            insertButton.addActionListener(
                    new java.awt.event.ActionListener() {
                        public void actionPerformed(
                                java.awt.event.ActionEvent e) {

                            // Insert needs an earlier mouse press on the table. Without one it
                            // shows an error message and the error dialog and opens nothing.
                            if (getRowAtPoint() == null) {
                                getMessageViewer().clear();
                                getMessageViewer().addMessage(
                                        MessageUtil.createMessage(this,
                                                MessageManager.getMessage(
                                                        "kkhnsydu.insert.error"),
                                                MessageLevel.ERROR));
                                SwingUtil.showErrorInfoDialog(KkhnSyduPanel.this);
                                return;
                            }
                            displaySyrdyDialog(OPERATION_TYPE.INSERT);
                        }
                    });
        }
        return insertButton;
    }

    /**
     * 画面に入力・選択した情報をクリアする<br>
     * ※ラベル・ボタンは初期化の対象外
     *
     */
    public void clear() {
        // 保持する画面情報を初期化
        setJSyrdyList(new ArrayList<JSyrdy>());

        // The list is emptied first and the date tab disabled, then the messages and the condition
        // panel state are cleared. The year fields are set last, after clearState, so that call
        // cannot undo them.
        setEnabled(getBodyTabbedPane(),
                getSyduPanel(),
                false);

        getMessageViewer().clear();
        SwingUtil.clearState(getConditionPanel());

        reconfigureSyrdyMenu();
        // The returned bar is not used, but like every call this adds another edit menu to the bar
        // from the superclass.
        getMenuBar();
        setChangeFlag(false);

        setRowAtPoint(null);
        getSyorinenTextField().setNendo(
                DateUtil.getNendo(JKDateUtil.getThisDate()));
        getInputSyorinenTextField().setNendo(getSyorinenTextField().getNendo());
    }

    /**
     * 指定されたタブの有効・無効を設定する
     *
     * @param tabbedPane タブパネル
     * @param component タブのコンポーネント
     * @param enabled 有効にする場合はtrue
     */
    protected void setEnabled(
            CTabbedPane tabbedPane,
            Component component,
            boolean enabled) {
        // Both arguments must be non-null, and the component must be a tab of the given pane, or
        // the assertion fails. For example, syduPanel resolves to index 1.
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");
        int index = tabbedPane.indexOfComponent(component);
        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
        tabbedPane.setEnabledAt(index, enabled);
    }

    /**
     * 日付管理画面 メッセージビューアを取得します。
     *
     * @return MessageViewer メッセージビューア
     */
    public MessageViewer getMessageViewer() {
        // The viewer comes only from setMessageViewer. Methods here that write messages expect it
        // to have been set before they run.
        return messageViewer;
    }

    /**
     * 日付管理画面 メッセージビューアを設定します。
     *
     * @param messageViewer メッセージビューア
     */
    public void setMessageViewer(MessageViewer messageViewer) {
        this.messageViewer = messageViewer;
    }

    /**
     * 画面の更新を設定する.
     *
     * @param changeFlag 更新有無
     */
    protected void setChangeFlag(boolean changeFlag) {
        // Set true by radio focus, dialog results and year copying. Set false after an update
        // attempt that passed validation, and by clear.
        this.changeFlag = changeFlag;
    }

    /**
     * 画面の更新フラグを取得する.
     *
     * @return 更新された場合はtrue
     */
    public boolean isChanged() {
        return changeFlag;
    }

    /**
     * マウス押下位置の行番号を取得する.
     *
     * @return 行番号
     */
    public Integer getRowAtPoint() {
        // Null means there is no pending insert position. It is set by a mouse press and cleared
        // after an insert or by clear.
        return rowAtPoint;
    }

    /**
     * マウス押下位置の行番号を設定する.
     *
     * @param rowAtPoint 挿入するリスト位置
     */
    public void setRowAtPoint(Integer rowAtPoint) {
        this.rowAtPoint = rowAtPoint;
    }

    /**
     * メインメニューを取得します。
     *
     * @return JMenuBar メインメニュー
     */
    public JMenuBar getMenuBar() {
        // Each call builds a new edit menu holding the shared delMenuItem, with a listener that
        // re-evaluates that item each time the menu opens, and appends it to the superclass's bar.
        JMenuBar menuBar = super.getMenuBar();
        // 編集メニュー
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("jkcmnmenu.menu.edit"));
        menu.add(getDelMenuItem());
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                menuItemChangeaction();
            }

            public void menuDeselected(MenuEvent e) {
                // 何もしない。
            }

            public void menuCanceled(MenuEvent e) {
                // 何もしない。
            }
        });
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * 日付管理タブ選択時のみ削除メニューを有効にする
     */
    public void menuItemChangeaction() {
        // Index 1 is the date-management tab, so delete is offered only while that tab is showing.
        if (getBodyTabbedPane().getSelectedIndex() == 1) {
            getDelMenuItem().setEnabled(true);
        } else {
            getDelMenuItem().setEnabled(false);
        }
    }

    /**
     * 削除メニュー項目を取得します。
     *
     * @return JMenuItem
     */
    public JMenuItem getDelMenuItem() {
        // Created once and disabled at start. Only menuItemChangeaction enables it, and choosing
        // it runs deleteJSyrdyAction.
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem();
            delMenuItem.setText(MessageManager.getMessage("kkhnsydu.menuitem.delete"));
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteJSyrdyAction();
                }
            });
        }
        return delMenuItem;
    }


    /**
     * inputSyorinenTextFieldを取得します。
     *
     * @return オブジェクト
     */
    protected NendoTextField getInputSyorinenTextField() {
        // Null until initialize sets it; every year-dependent action in this class reads it.
        return inputSyorinenTextField;
    }

    /**
     * inputSyorinenTextFieldを設定します。
     *
     * @param inputSyorinenTextField オブジェクト
     */
    protected void setInputSyorinenTextField(NendoTextField inputSyorinenTextField) {
        this.inputSyorinenTextField = inputSyorinenTextField;
    }
}
