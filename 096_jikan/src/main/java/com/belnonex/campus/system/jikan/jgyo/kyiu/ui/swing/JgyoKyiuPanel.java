package com.belnonex.campus.system.jikan.jgyo.kyiu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.jikan.common.util.FindResultLimitterForJikanwari;
import com.belnonex.campus.system.jikan.jgyo.kyiu.app.JgyoKyiuAppService;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorikesiRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorokuJyugyoDayDetailRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorokuKougiRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorokuUpdateNaiyoRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Implements StateClearable through clear(), which wipes component state and then restores the
 * registration defaults; each getXxx method builds its component on first call and returns the
 * same instance afterwards.
 */
public class JgyoKyiuPanel extends CPanel implements StateClearable {

    private static final long serialVersionUID = -3284906322228674918L;

    /**
     * Pattern for the schedule tab's date-range label: two formatted dates joined by a full-width
     * tilde; convertDateToString yields an empty string for a null date, so a missing bound leaves
     * that side blank.
     */
    private static final String JYUGYO_DAY_FORMAT = "%s \uff5e %s";

    /**
     * Environment key read under KubunCommon.UNYOU_JIKANWARI by isKyomuOpRenkei; its string value
     * is compared with KubunCommon.FLAG_ON.
     */
    private static final String RENKEI_WKYMU = "renkeiWkymu";
    /**
     * Environment key read as an Integer under the same category and copied into the class-day
     * search request only; the lecture and cancellation searches do not set it.
     */
    private static final String RISYUNEN = "risyunen";

    /**
     * Count passed to setFixedColumns; the columns added first are the checkbox column followed by
     * the date, period, lecture code, name and staff columns.
     */
    private static final int FIXED_SIZE = 6;
    /**
     * Index of the checkbox column in the result table; the select-all, deselect-all, collection
     * and check-present loops use a literal 0 instead, so moving the checkbox column means
     * changing both.
     */
    private static final int CHECKBOX_COLNO = 0;

    // ---------------------------------------------------------------------------
    private CTabbedPane mainTabbedPane;

    /**
     * Search-condition tab content; holds the processing-kind selector, both search panels and the
     * find and clear buttons.
     */
    private CPanel conditionPanel;

    /**
     * Schedule tab content; it is disabled until a search succeeds and disabled again by
     * selectConditionPanel.
     */
    private CPanel jgyoScheduleMainPanel;

    private CPanel syoriKindPanel;

    private CItemLabel syoriCItemLabel;

    /**
     * Groups the two processing-kind radio buttons so that selecting one deselects the other.
     */
    private ExclusiveButtonGroupPanel syoriExclusiveButtonGroupPanel;

    private CRadioButton syoriIkkatuTorokuRadioButton;

    private CRadioButton syoriIkkatuTorikesiRadioButton;

    /**
     * Registration search panel; it sits at the same location as the cancellation search panel,
     * and setSyoriIkkatuTorokuTorikesiRadioButtonItemStateChanged shows one and hides the other.
     */
    private JgyoKyiuTorokuSearchPanel jgyoKyiuIkkatuTorokuPanel;

    /**
     * Cancellation search panel; its whole component set is mapped into JgyoKyiuTorikesiRequest by
     * findTorikesiList.
     */
    private JgyoKyiuTorikesiSearchPanel jgyoKyiuIkkatuTorikesiPanel;

    private CPanel basicFindJokenPanel;

    private CItemLabel basicFindJokenSyoriCItemLabel;

    private CLabel basicFindJokenSyoriCLabel;

    private CItemLabel jyugyoDayCItemLabel;

    private CLabel jyugyoDayCLabel;

    private CPanel jgyoScheduleDetailPanel;

    private CButton allSelectButton;

    private CButton allDeselectButton;

    private CPanel jgyoScheduleDetailTablePanel;

    /**
     * Result table whose rows are JgyoKyiuResponse beans; column 0 holds a per-row CCheckBox or
     * null.
     */
    private CFixedColumnTable<JgyoKyiuResponse> jgyoScheduleDetailListTable;

    /**
     * Overwritten on every call to getJgyoScheduleDetailListTableCreateCheckBox, so it only ever
     * refers to the most recently created checkbox, not to any particular row.
     */
    private CCheckBox jgyoScheduleDetailListTableCheckBox;

    /**
     * Editable fields shown in registration mode; their mapping property names feed
     * JgyoKyiuTorokuUpdateNaiyoRequest.
     */
    private CPanel torokuUpdateNaiyoPanel;

    private CItemLabel torokuRiyuCItemLabel;

    private CItemLabel torokuBikoutxtILabel;

    private CItemLabel torokuRemarkILabel;

    private CodeComboBox torokuRiyuRsvsyucdComboBox;

    /**
     * Transient, so it is not serialized with the panel; getRiyuRsvsyucdFilter rebuilds it
     * whenever the field is null.
     */
    private transient Filter<Code> torokuRiyuRsvsyucdFilter;

    private CTextField torokuRsdetialTextField;

    private CTextField torokuBikoutxtTextField;

    private CTextField torokuRemarkTextField;

    /**
     * Read-only details shown in cancellation mode; it occupies the same location as
     * torokuUpdateNaiyoPanel and jgyoSchedulePanelNaiyoPanelVisibledInit toggles which one is
     * visible.
     */
    private CPanel torikesiKyukoNaiyoPanel;

    private CItemLabel torikesiRiyuCItemLabel;

    private CItemLabel torikesiBikoutxtILabel;

    private CItemLabel torikesiRemarkILabel;

    private CLabel torikesiRiyuRsvsyucdCLabel;

    private CLabel torikesiRsdetialCLabel;

    private CLabel torikesiBikoutxtCLabel;

    private CLabel torikesiRemarkCLabel;

    private CButton clearButton;

    private CButton findButton;

    /**
     * The four confirm buttons below share one location on the schedule tab and all start hidden;
     * jgyoSchedulePanelButtonInit decides which one becomes visible.
     */
    private CButton torokuKyomuOpUpdateKakuninButton;

    private CButton torokuNoKyomuOpUpdateKakuninButton;

    private CButton torikesiKyomuOpTorikesiKakuninButton;

    private CButton torikesiNoKyomuOpTorikesiKakuninButton;

    // ---------------------------------------------------------------------------

    /**
     * 社会教育 個別授業入力(一括) 検索条件Requestクラス(一括登録用 授業日).
     * 
     */
    private JgyoKyiuTorokuJyugyoDayDetailRequest findTorokuJyugyoDayRequest;

    /**
     * 社会教育 個別授業入力(一括) 検索条件Requestクラス(一括登録用 講義).
     * 
     */
    private JgyoKyiuTorokuKougiRequest findTorokuKougiRequest;

    /**
     * 社会教育 個別授業入力(一括) 検索条件Requestクラス(一括取消用).
     * 
     */
    private JgyoKyiuTorikesiRequest findTorikesiRequest;

    /**
     * 件数制限クラス
     * 
     */
    private FindResultLimitter findResultLimitter;

    public JgyoKyiuPanel() {
        // Builds the whole component tree at construction time, so every lazily created component
        // exists before the panel is shown.
        initialize();
    }

    /**
     * Sets the panel size, attaches the tabbed pane, applies the registration defaults and
     * disables the schedule tab so that the only way in is a successful search.
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        this.add(getMainTabbedPane(), null);
        // Selecting registration and calling the visibility handler here ensures that only the
        // registration search panel is shown on first display.
        conditionPanelInit();
        // 初期状態では、一覧結果タブ、及びタブ配下にあるコンポーネントは使用不可とする。
        getMainTabbedPane().setEnabledComponent(getJgyoScheduleMainPanel(), false);
    }

    // ---------------------------------------------------------------------------

    /**
     * mainTabbedPane を取得します。
     * 
     * @return mainTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        // Creating the tabbed pane calls getConditionPanel and getJgyoScheduleMainPanel, which in
        // turn create every nested component.
        if (mainTabbedPane == null) {

            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(0, 0));
            // The tabbed pane is 950 wide inside a panel sized 952, leaving a small margin on the
            // right.
            mainTabbedPane.setSize(new Dimension(950, 573));

            // 検索条件入力タブ
            mainTabbedPane.addTab("jgyokyiu.title.searchjokentab", null, getConditionPanel(), null);
            // 授業スケジュールタブ
            mainTabbedPane.addTab("jgyokyiu.title.jgyoscheduletab", null, getJgyoScheduleMainPanel(), null);
        }
        return mainTabbedPane;
    }

    /**
     * conditionPanel を取得します。
     * 
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        // Both search panels are added here at the same position, so only the visibility toggle
        // decides which one the user sees.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getSyoriKindPanel(), null);
            conditionPanel.add(getJgyoKyiuIkkatuTorokuPanel(), null);
            conditionPanel.add(getJgyoKyiuIkkatuTorikesiPanel(), null);
            conditionPanel.add(getFindButton(), null);
            conditionPanel.add(getClearButton(), null);
        }
        return conditionPanel;
    }

    /**
     * syoriKindPanel を取得します。
     * 
     * @return syoriKindPanel
     */
    protected CPanel getSyoriKindPanel() {
        // Container for the processing-kind label and radio buttons at the top of the condition
        // tab.
        if (syoriKindPanel == null) {
            syoriKindPanel = new CPanel();
            syoriKindPanel.setTitleLetterMessage("jgyokyiu.title.syorikind");
            syoriKindPanel.setLocation(new Point(9, 6));
            syoriKindPanel.setSize(new Dimension(925, 44));
            syoriKindPanel.add(getSyoriCItemLabel(), null);
            syoriKindPanel.add(getSyoriExclusiveButtonGroupPanel(), null);
        }
        return syoriKindPanel;
    }

    /**
     * syoriCItemLabel を取得します。
     * 
     * @return syoriCItemLabel
     */
    protected CItemLabel getSyoriCItemLabel() {
        if (syoriCItemLabel == null) {
            syoriCItemLabel = new CItemLabel();
            syoriCItemLabel.setLocation(new Point(6, 15));
            syoriCItemLabel.setMessage("jgyokyiu.ilabel.syori");
        }
        return syoriCItemLabel;
    }

    /**
     * syoriExclusiveButtonGroupPanel を取得します。
     * 
     * @return syoriExclusiveButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getSyoriExclusiveButtonGroupPanel() {
        if (syoriExclusiveButtonGroupPanel == null) {
            // Registration is added first and also set as the group's default selected button.
            syoriExclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            syoriExclusiveButtonGroupPanel.setLocation(new Point(90, 15));
            syoriExclusiveButtonGroupPanel.setSize(new Dimension(160, 22));
            syoriExclusiveButtonGroupPanel.add(getSyoriIkkatuTorokuRadioButton(), null);
            syoriExclusiveButtonGroupPanel.add(getSyoriIkkatuTorikesiRadioButton(), null);
            // デフォルトの選択ボタンを設定
            syoriExclusiveButtonGroupPanel.setDefaultSelectedButton(getSyoriIkkatuTorokuRadioButton());

        }
        return syoriExclusiveButtonGroupPanel;
    }

    /**
     * syoriIkkatuTorokuRadioButton を取得します。
     * 
     * @return syoriIkkatuTorokuRadioButton
     */
    protected CRadioButton getSyoriIkkatuTorokuRadioButton() {
        if (syoriIkkatuTorokuRadioButton == null) {
            syoriIkkatuTorokuRadioButton = new CRadioButton();
            syoriIkkatuTorokuRadioButton.setLocation(new Point(0, 0));
            syoriIkkatuTorokuRadioButton.setSize(new Dimension(80, 22));
            // Starts selected, matching the default set on the button group and the defaults
            // restored by conditionPanelInit.
            syoriIkkatuTorokuRadioButton.setSelected(true);
            // 一括登録の場合は判定用の値を設定
            syoriIkkatuTorokuRadioButton.setValue(JgyoKyiuRequest.SYORIKIND_TYPE.IKKATU_TOROKU);
            // ボタンメッセージ設定
            syoriIkkatuTorokuRadioButton.setMessage("jgyokyiu.label.syoriikkatutoroku");
            // The listener ignores the event's state change, so it runs on deselection as well as
            // on selection and always passes the registration constant.
            syoriIkkatuTorokuRadioButton.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {
                    // 選択切替時に発行する処理を記述する。
                    setSyoriIkkatuTorokuTorikesiRadioButtonItemStateChanged(
                            JgyoKyiuRequest.SYORIKIND_TYPE.IKKATU_TOROKU);
                }
            });
        }
        return syoriIkkatuTorokuRadioButton;
    }

    /**
     * syoriIkkatuTorikesiRadioButton を取得します。
     * 
     * @return syoriIkkatuTorikesiRadioButton
     */
    protected CRadioButton getSyoriIkkatuTorikesiRadioButton() {
        // Mirror of the registration button for bulk cancellation; it starts unselected.
        if (syoriIkkatuTorikesiRadioButton == null) {
            syoriIkkatuTorikesiRadioButton = new CRadioButton();
            syoriIkkatuTorikesiRadioButton.setLocation(new Point(90, 0));
            syoriIkkatuTorikesiRadioButton.setSize(new Dimension(80, 22));
            syoriIkkatuTorikesiRadioButton.setSelected(false);
            // 一括取消の場合は判定用の値を設定
            syoriIkkatuTorikesiRadioButton.setValue(JgyoKyiuRequest.SYORIKIND_TYPE.IKKATU_TORIKESI);
            // ボタンメッセージ設定
            syoriIkkatuTorikesiRadioButton.setMessage("jgyokyiu.label.syoriikkatutorikesi");
            // Like the registration listener, this ignores the event's state and always passes the
            // cancellation constant.
            syoriIkkatuTorikesiRadioButton.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {
                    // 選択切替時に発行する処理を記述する。
                    setSyoriIkkatuTorokuTorikesiRadioButtonItemStateChanged(
                            JgyoKyiuRequest.SYORIKIND_TYPE.IKKATU_TORIKESI);
                }
            });
        }
        return syoriIkkatuTorikesiRadioButton;
    }

    /**
     * 処理種別ラジオボタンの押下時イベント
     *
     * @param syoriKindType
     *            押下されたラジオボタンの値
     */
    protected void setSyoriIkkatuTorokuTorikesiRadioButtonItemStateChanged(
            JgyoKyiuRequest.SYORIKIND_TYPE syoriKindType) {

        // Only IKKATU_TOROKU shows the registration panel; any other value, including null, shows
        // the cancellation panel.
        if (JgyoKyiuRequest.SYORIKIND_TYPE.IKKATU_TOROKU.equals(syoriKindType)) {
            getJgyoKyiuIkkatuTorokuPanel().setVisible(true);
            getJgyoKyiuIkkatuTorikesiPanel().setVisible(false);
        } else {
            getJgyoKyiuIkkatuTorokuPanel().setVisible(false);
            getJgyoKyiuIkkatuTorikesiPanel().setVisible(true);
        }
    }

    /**
     * clearButton を取得します。
     * 
     * @return clearButton
     */
    protected CButton getClearButton() {
        // The clear button sits to the left of the find button on the condition tab.
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 516));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // Delegates to clear(), the same method used through StateClearable.
            clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // クリアボタン押下時の処理を記述する
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * Resets the screen in a fixed order: messages first, then every component's state, then the
     * registration defaults and each search panel's own defaults, and finally a return to the
     * condition tab with the schedule tab disabled.
     */
    @Override
    public void clear() {
        getMessageViewer().clear();

        // Clears state across the panel's direct children, which reach both tabs; the defaults are
        // re-applied only after this wipe so that they are not erased by it.
        SwingUtil.clearState(getComponents());

        // Re-selects registration and shows its search panel after the radio buttons were cleared.
        conditionPanelInit();
        getJgyoKyiuIkkatuTorokuPanel().ikkatuTorokuJokenPanelInit();
        getJgyoKyiuIkkatuTorikesiPanel().ikkatuTorikesiJokenPanelInit();
        // Moves back to the condition tab and disables the schedule tab, so stale results cannot
        // be acted on.
        selectConditionPanel();
    }

    /**
     * 一括登録入力チェック（検索クリック時用）
     * 
     * @return 入力チェック結果
     */
    protected boolean findVerifyIkkatuTorokuExecFindButton(MessageViewer messageViewer) {
        // Always validates with the class-day find kind and returns the value of
        // verifyIkkatuToroku unchanged; execFind treats that same return value as true when there
        // is no error.
        messageViewer.clear();

        // 授業日検索の入力チェックを行う
        boolean err = getJgyoKyiuIkkatuTorokuPanel().verifyIkkatuToroku(messageViewer,
                JgyoKyiuRequest.FIND_KIND_TYPE.FIND_KIND_JYUGYODAY);

        return err;
    }

    /**
     * 授業日情報（授業スケジュールタブ：詳細情報）を検索します。
     * 
     * @return List<JgyoKyiuResponse>
     */
    protected List<JgyoKyiuResponse> findTorokuJyugyoDayDetailList() {

        // 一括登録用 検索条件Requestクラス(授業日)
        JgyoKyiuTorokuJyugyoDayDetailRequest request = new JgyoKyiuTorokuJyugyoDayDetailRequest();

        // 検索条件（授業日）のコンポーネントを一括でマッピング
        SwingUtil.mappingComponentsToRequest(request, getJgyoKyiuIkkatuTorokuPanel()
                .getJyugyoDayDetailFindMainPanel().getComponents());
        // The from/to date panel is mapped into the same request after the class-day condition
        // components, so one request carries both sets of values.
        SwingUtil.mappingComponentsToRequest(request, getJgyoKyiuIkkatuTorokuPanel()
            .getDateTextFieldFromToPanel().getComponents());

        // Reads the academic-year setting from the environment at search time; this is the only
        // request that receives it.
        request.setRisyunen(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_JIKANWARI, RISYUNEN));
        // 教務OP連携キーを設定
        request.setKyomuOpRenke(isKyomuOpRenkei());

        // 取得件数を設定
        getResultLimitter().setCount(request);

        // 取得データ検索用Requestを保持
        findTorokuJyugyoDayRequest = request;

        // 検索用サービス呼び出し
        return getJgyoKyiuAppService().findJgyoKyiuTorokuJyugyoDayDetailList(request);
    }

    /**
     * 講義情報（授業スケジュールタブ：詳細情報）を検索します。
     * 
     * @return List<JgyoKyiuResponse>
     */
    protected List<JgyoKyiuResponse> findTorokuKougiList() {
        // 授業スケジュール詳細情報検索(講義)
        JgyoKyiuTorokuKougiRequest request = new JgyoKyiuTorokuKougiRequest();

        // 検索条件（講義）のコンポーネントを一括でマッピング(講義)
        SwingUtil.mappingComponentsToRequest(request, getJgyoKyiuIkkatuTorokuPanel().getKougiFindMainPanel()
                .getComponents());
        // As in the class-day search, the shared from/to date panel is mapped into the lecture
        // request after the lecture conditions.
        SwingUtil.mappingComponentsToRequest(request, getJgyoKyiuIkkatuTorokuPanel()
            .getDateTextFieldFromToPanel().getComponents());
        // 教務OP連携キーを設定
        request.setKyomuOpRenke(isKyomuOpRenkei());

        // 取得件数を設定
        getResultLimitter().setCount(request);

        // 取得データ検索用Requestを保持
        findTorokuKougiRequest = request;

        // 検索用サービス呼び出し
        return getJgyoKyiuAppService().findJgyoKyiuTorokuKougiList(request);
    }

    /**
     * Builds the cancellation search request from every component of the cancellation panel,
     * widens two date ranges to whole days, stores the request for the date label and calls the
     * service.
     */
    protected List<JgyoKyiuResponse> findTorikesiList() {

        JgyoKyiuTorikesiRequest request = new JgyoKyiuTorikesiRequest();
        // Maps all components of the cancellation panel at once, unlike the registration searches,
        // which map two named sub-panels.
        SwingUtil.mappingComponentsToRequest(request, getJgyoKyiuIkkatuTorikesiPanel().getComponents());

        // コンポーネントからマッピングした日付の時刻をここで設定し直す。
        // 開始日は時刻を最小値に
        if (null != request.getMsgcrDyF()) {
            // Only non-null bounds are adjusted, so an empty start date stays null and leaves that
            // side of the range open.
            request.setMsgcrDyF(DateUtil.getDateMinimumTime(request.getMsgcrDyF()));
        }
        // 終了日は時刻を最大値に
        if (null != request.getMsgcrDyT()) {
            request.setMsgcrDyT(DateUtil.getDateMaximumTime(request.getMsgcrDyT()));
        }
        // 開始日は時刻を最小値に
        if (null != request.getKeijdyF()) {
            // The second date range receives the same treatment; the kyuko-day fields shown later
            // in the date label are not adjusted here.
            request.setKeijdyF(DateUtil.getDateMinimumTime(request.getKeijdyF()));
        }
        // 終了日は時刻を最大値に
        if (null != request.getKeijdyT()) {
            request.setKeijdyT(DateUtil.getDateMaximumTime(request.getKeijdyT()));
        }
        // 教務OP連携キーを設定
        request.setKyomuOpRenke(isKyomuOpRenkei());
        // 取得件数を設定
        getResultLimitter().setCount(request);
        // 取得データ検索用Requestを保持
        findTorikesiRequest = request;
        // 検索用サービス呼び出し
        return getJgyoKyiuAppService().findJgyoKyiuTorikesiList(request);
    }

    /**
     * Restores the default processing kind; the handler is called directly so that panel
     * visibility matches even when selecting the button raises no item event.
     */
    protected void conditionPanelInit() {
        // デフォルトを一括登録にする
        getSyoriIkkatuTorokuRadioButton().setSelected(true);
        setSyoriIkkatuTorokuTorikesiRadioButtonItemStateChanged(JgyoKyiuRequest.SYORIKIND_TYPE.IKKATU_TOROKU);
    }

    /**
     * jgyoKyiuIkkatuTorokuPanel を取得します。
     * 
     * @return jgyoKyiuIkkatuTorokuPanel
     */
    protected JgyoKyiuTorokuSearchPanel getJgyoKyiuIkkatuTorokuPanel() {
        // Created lazily and placed directly below the processing-kind panel.
        if (jgyoKyiuIkkatuTorokuPanel == null) {
            jgyoKyiuIkkatuTorokuPanel = new JgyoKyiuTorokuSearchPanel();
            jgyoKyiuIkkatuTorokuPanel.setLocation(new Point(9, 53));
        }
        return jgyoKyiuIkkatuTorokuPanel;
    }

    /**
     * jgyoKyiuIkkatuTorikesiPanel を取得します。
     * 
     * @return jgyoKyiuIkkatuTorikesiPanel
     */
    protected JgyoKyiuTorikesiSearchPanel getJgyoKyiuIkkatuTorikesiPanel() {
        // Placed at exactly the same point as the registration panel; only one of the two is
        // visible at a time.
        if (jgyoKyiuIkkatuTorikesiPanel == null) {
            jgyoKyiuIkkatuTorikesiPanel = new JgyoKyiuTorikesiSearchPanel();
            jgyoKyiuIkkatuTorikesiPanel.setLocation(new Point(9, 53));
        }
        return jgyoKyiuIkkatuTorikesiPanel;
    }

    /**
     * jgyoScheduleMainPanel を取得します。
     * 
     * @return jgyoScheduleMainPanel
     */
    protected CPanel getJgyoScheduleMainPanel() {
        // Adds the header, the result table, both content panels and all four confirm buttons;
        // overlapping components are separated by visibility.
        if (jgyoScheduleMainPanel == null) {
            jgyoScheduleMainPanel = new CPanel();
            jgyoScheduleMainPanel.setBevelBorder(true);
            jgyoScheduleMainPanel.add(getBasicFindJokenPanel(), null);
            jgyoScheduleMainPanel.add(getJgyoScheduleDetailPanel(), null);
            jgyoScheduleMainPanel.add(getUpdateNaiyoPanel(), null);
            jgyoScheduleMainPanel.add(getKyukoNaiyoPanel(), null);
            jgyoScheduleMainPanel.add(getTorokuKyomuOpUpdateKakuninButton(), null);
            jgyoScheduleMainPanel.add(getTorokuNoKyomuOpUpdateKakuninButton(), null);
            jgyoScheduleMainPanel.add(getTorikesiKyomuOpTorikesiKakuninButton(), null);
            jgyoScheduleMainPanel.add(getTorikesiKyomuNoOpTorikesiKakuninButton(), null);
        }
        return jgyoScheduleMainPanel;
    }

    /**
     * basicFindJokenPanel を取得します。
     * 
     * @return basicFindJokenPanel
     */
    protected CPanel getBasicFindJokenPanel() {
        // Header row of the schedule tab showing the processing kind and the searched date range.
        if (basicFindJokenPanel == null) {
            basicFindJokenPanel = new CPanel();
            basicFindJokenPanel.setTitleLetterMessage("jgyokyiu.title.basicfindjoken");
            basicFindJokenPanel.setLocation(new Point(9, 6));
            basicFindJokenPanel.setSize(new Dimension(925, 44));
            basicFindJokenPanel.add(getBasicFindJokenSyoriCItemLabel(), null);
            basicFindJokenPanel.add(getBasicFindJokenSyoriCLabel(), null);
            basicFindJokenPanel.add(getJyugyoDayCItemLabel(), null);
            basicFindJokenPanel.add(getJyugyoDayCLabel(), null);
        }
        return basicFindJokenPanel;
    }

    /**
     * basicFindJokenSyoriCItemLabel を取得します。
     * 
     * @return basicFindJokenSyoriCItemLabel
     */
    protected CItemLabel getBasicFindJokenSyoriCItemLabel() {
        if (basicFindJokenSyoriCItemLabel == null) {
            basicFindJokenSyoriCItemLabel = new CItemLabel();
            basicFindJokenSyoriCItemLabel.setLocation(new Point(6, 15));
            basicFindJokenSyoriCItemLabel.setMessage("jgyokyiu.ilabel.syori");
        }
        return basicFindJokenSyoriCItemLabel;
    }

    /**
     * basicFindJokenSyoriCLabel を取得します。
     * 
     * @return basicFindJokenSyoriCLabel
     */
    protected CLabel getBasicFindJokenSyoriCLabel() {
        if (basicFindJokenSyoriCLabel == null) {
            // Text is set directly by mappingToJgyoScheduleMainPanel from the selected radio
            // button's caption.
            basicFindJokenSyoriCLabel = new CLabel();
            basicFindJokenSyoriCLabel.setLocation(new Point(93, 15));
            basicFindJokenSyoriCLabel.setSize(new Dimension(93, 21));
            basicFindJokenSyoriCLabel.setMappingFromPropertyName("syoriInfo");
        }
        return basicFindJokenSyoriCLabel;
    }

    /**
     * jyugyoDayCItemLabel を取得します。
     * 
     * @return jyugyoDayCItemLabel
     */
    protected CItemLabel getJyugyoDayCItemLabel() {
        if (jyugyoDayCItemLabel == null) {
            jyugyoDayCItemLabel = new CItemLabel();
            jyugyoDayCItemLabel.setLocation(new Point(463, 15));
            jyugyoDayCItemLabel.setMessage("jgyokyiu.title.jyugyoday");
        }
        return jyugyoDayCItemLabel;
    }

    /**
     * jyugyoDayCLabel を取得します。
     * 
     * @return jyugyoDayCLabel
     */
    protected CLabel getJyugyoDayCLabel() {
        if (jyugyoDayCLabel == null) {
            // Shows the formatted date range built by mappingToJgyoScheduleMainPanel; it is 300
            // wide to fit both dates with their weekday names.
            jyugyoDayCLabel = new CLabel();
            jyugyoDayCLabel.setLocation(new Point(548, 15));
            jyugyoDayCLabel.setSize(new Dimension(300, 21));
            jyugyoDayCLabel.setMappingFromPropertyName("jyugyoDayInfo");
        }
        return jyugyoDayCLabel;
    }

    /**
     * jgyoScheduleDetailPanel を取得します。
     * 
     * @return jgyoScheduleDetailPanel
     */
    protected CPanel getJgyoScheduleDetailPanel() {
        if (jgyoScheduleDetailPanel == null) {
            // Frame around the select-all and deselect-all buttons and the result table.
            jgyoScheduleDetailPanel = new CPanel();
            jgyoScheduleDetailPanel.setTitleLetterMessage("jgyokyiu.title.jgyoscheduledetail");
            jgyoScheduleDetailPanel.setLocation(new Point(9, 53));
            jgyoScheduleDetailPanel.setSize(new Dimension(925, 301));
            jgyoScheduleDetailPanel.add(getAllSelectButton(), null);
            jgyoScheduleDetailPanel.add(getAllDeselectButton(), null);
            jgyoScheduleDetailPanel.add(getJgyoScheduleDetailTablePanel(), null);
        }
        return jgyoScheduleDetailPanel;
    }

    /**
     * 全checkbox選択ボタン
     * 
     * @return allSelectButton
     */
    protected CButton getAllSelectButton() {
        if (allSelectButton == null) {
            allSelectButton = new CButton();
            allSelectButton.setLocation(new Point(9, 15));
            allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            // Checks the checkbox of every row that has one, then repaints so the table shows the
            // new state.
            allSelectButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Rows whose status does not allow selection have a null cell in column 0 and
                    // are skipped.
                    for (int i = 0; i < getJgyoScheduleDetailListTable().getTable().getRowCount(); i++) {
                        // チェックボックスを選択する
                        CCheckBox checkBox = (CCheckBox) getJgyoScheduleDetailListTable().getTable().getValueAt(i, 0);
                        if (null != checkBox) {
                            checkBox.setSelected(true);
                        }
                    }
                    // Repaint is needed because the checkboxes are changed directly rather than
                    // through the table model.
                    getJgyoScheduleDetailListTable().repaint();
                }
            });
        }
        return allSelectButton;
    }

    /**
     * 全checkbox選択解除ボタン
     * 
     * @return allDeselectButton
     */
    protected CButton getAllDeselectButton() {
        if (allDeselectButton == null) {
            allDeselectButton = new CButton();
            allDeselectButton.setLocation(new Point(125, 15));
            allDeselectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            // Mirror of select-all: unchecks every existing row checkbox and repaints.
            allDeselectButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Uses the same null check as select-all, so rows without a checkbox are left
                    // alone.
                    for (int i = 0; i < getJgyoScheduleDetailListTable().getTable().getRowCount(); i++) {
                        // チェックボックス選択を解除する
                        CCheckBox checkBox = (CCheckBox) getJgyoScheduleDetailListTable().getTable().getValueAt(i, 0);
                        if (null != checkBox) {
                            checkBox.setSelected(false);
                        }
                    }
                    getJgyoScheduleDetailListTable().repaint();
                }
            });
        }
        return allDeselectButton;
    }

    /**
     * jgyoScheduleDetailTablePanel を取得します。
     * 
     * @return jgyoScheduleDetailTablePanel
     */
    protected CPanel getJgyoScheduleDetailTablePanel() {
        if (jgyoScheduleDetailTablePanel == null) {
            // Panel sized to hold the fixed-column table, which is two pixels shorter than this
            // panel.
            jgyoScheduleDetailTablePanel = new CPanel();
            jgyoScheduleDetailTablePanel.setLocation(new Point(9, 45));
            jgyoScheduleDetailTablePanel.setSize(new Dimension(907, 248));
            jgyoScheduleDetailTablePanel.add(getJgyoScheduleDetailListTable(), null);
        }
        return jgyoScheduleDetailTablePanel;
    }

    protected CFixedColumnTable<JgyoKyiuResponse> getJgyoScheduleDetailListTable() {
        // Builds the result table once; the order of addItem calls sets the column order, and the
        // width arrays must have exactly one entry per added column.
        if (jgyoScheduleDetailListTable == null) {
            jgyoScheduleDetailListTable = new CFixedColumnTable<>();
            CFixedColumnTable<JgyoKyiuResponse> table = jgyoScheduleDetailListTable;
            table.setLocation(new Point(0, 0));
            table.setSize(new Dimension(907, 246));

            // Single-row selection drives jgyoScheduleDetailListTableSelectedChange, which reads
            // one selected row.
            table.getTable().setRowSelectionAllowed(true);
            table.getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            // Fixes the first columns so that they stay in place while the remaining columns
            // scroll.
            table.setFixedColumns(FIXED_SIZE);
            // 高さを変更
            table.getTable().setRowHeight(21);
            // チェックボックス項目を設定。
            table.getTable().addItem("", new SelectCheckBoxOperator<JgyoKyiuResponse>() {

                // Called per row to obtain that row's checkbox; a null return leaves the cell
                // without a control.
                protected CCheckBox createCheckBox(int row) {
                    // Reads the field directly; by the time rows are rendered the field has
                    // already been assigned.
                    return getJgyoScheduleDetailListTableCreateCheckBox(jgyoScheduleDetailListTable.getTable()
                            .getData(row));
                }
            });
            // Column 1 is the display date; together with period, lecture code, name and staff
            // these make up the fixed columns after the checkbox.
            table.getTable().addItem("jgyokyiu.ilabel.sstyykdy", "hyojiSstyykdy");
            table.getTable().addCodeItem("jgyokyiu.ilabel.jigencd", "jigencd", KubunKyomu.CODE_JIGEN);
            table.getTable().addItem("jgyokyiu.ilabel.kougicd", "kougicd");
            table.getTable().addItem("jgyokyiu.ilabel.rsunam_c", "rsunamC");
            table.getTable().addItem("sistsyku.ilabel.ssktantoinfo", "hyojiSsktanto");
            // Class-status column; it stays at index 6 in both modes because the optional
            // post-status column is added after it.
            table.getTable().addItem("sistsyku.ilabel.jgyjtikn", "jgyjtikn");
            // 教務OP連携の場合のみ掲示ステータスを追加
            if (isKyomuOpRenkei()) {
                // With the integration flag on, one extra column appears, making nine columns
                // instead of eight.
                table.getTable().addItem("sistsyku.ilabel.keijistatus", "hyojiKeijiStatus");
            }
            table.getTable().addItem("sistsyku.ilabel.kyostinfo", "hyojiKyost");

            // Whenever the selected row changes, the bean of the selected row is passed on; in
            // registration mode the handler returns at once.
            table.getTable().addListSelectedChangeListener(
                    new CListSelectedChangeListener() {

                        public void selectedChange(CListSelectedEvent e) {
                            jgyoScheduleDetailListTableSelectedChange(getJgyoScheduleDetailListTable()
                                    .getTable().getData(
                                            getJgyoScheduleDetailListTable().getTable()
                                                    .getSelectedRow()));
                        }
                    });

            // 教務OP連携　又は　未連携で表示フィールドが変わる為
            // テーブルカラム幅を切替
            if (isKyomuOpRenkei()) {
                // Nine widths for the integration layout: checkbox, date, period, lecture code,
                // name, staff, status, post status and the remaining info column.
                table.getTable().setColumnWidth(new int[] { 20, 90, 70, 70, 200, 190, 30, 80, 154 });
            } else {
                // Eight widths for the non-integration layout; the name and staff columns are
                // wider and the last column takes the freed space.
                table.getTable().setColumnWidth(new int[] { 20, 90, 70, 70, 220, 220, 30, 184 });
            }

            // Column 6 is the class-status column in both layouts, so the icon renderer is bound
            // by that fixed index.
            table.getTable().getColumnModel().getColumn(6).setCellRenderer(new JyugyoStatusRenderer());
            // Called last, after every column, width and the renderer have been configured.
            table.buildTable();
            jgyoScheduleDetailListTable = table;
        }
        return jgyoScheduleDetailListTable;
    }

    /**
     * ラジオボタン毎に異なる選択処理を実装
     * 
     * @param response
     *            選択した行のJgyoKyiuResponse
     * 
     */
    protected void jgyoScheduleDetailListTableSelectedChange(JgyoKyiuResponse response) {

        // Cancellation details are filled only in cancellation mode; in registration mode
        // selecting a row changes nothing.
        if (!getSyoriIkkatuTorikesiRadioButton().isSelected()) {
            return;
        }

        // 取消領域の設定
        getTorikesiRiyuRsvsyucdCLabel().setMessage(
                getCodeUtilityService().getCode(KubunJikan.CODE_RIYOUKIND, response.getRsvsyucd()).getCodnamC());
        // The reason label above shows the code name looked up through CodeUtilityService for the
        // row's code; these three labels show the row's raw text, with null turned into an empty
        // string so that no literal null appears.
        getTorikesiRsdetialCLabel().setMessage(StringUtil.nullToEmpty(response.getRsdetail()));
        getTorikesiBikoutxtCLabel().setMessage(StringUtil.nullToEmpty(response.getBikoutxt()));
        getTorikesiRemarkCLabel().setMessage(StringUtil.nullToEmpty(response.getRemark()));

    }

    /**
     * チェックボックスを作成
     * 
     * @param response
     *            response
     * @return チェックマーク付きボタン
     */
    protected CCheckBox getJgyoScheduleDetailListTableCreateCheckBox(JgyoKyiuResponse response) {
        // 初期化
        jgyoScheduleDetailListTableCheckBox = new CCheckBox();
        // 位置は真ん中にし、大きさを設定
        jgyoScheduleDetailListTableCheckBox.setHorizontalAlignment(JCheckBox.CENTER);
        // The checkbox is created and sized before the status test, so on the null path it is
        // simply discarded.
        jgyoScheduleDetailListTableCheckBox.setSize(new Dimension(29, 21));

        // 「通常」「休講明け」「後補」のみチェックを付け可能にする
        if (KubunJikan.JYUGYO_STATUS_TUJYO.getValue().equals(response.getJgyjtikn())
                || KubunJikan.JYUGYO_STATUS_KYUKO_AKI.getValue().equals(response.getJgyjtikn())
                || KubunJikan.JYUGYO_STATUS_KOHEN.getValue().equals(response.getJgyjtikn())) {
            // Three statuses (normal, after cancellation, rescheduled) get a checkbox; for example
            // a row whose status is none of these gets null, is skipped by select-all, is never
            // collected, and makes isJgyoScheduleDetailListNoSelectedOrNoCheckBox return true.
            jgyoScheduleDetailListTableCheckBox.setVisible(true);
        } else {
            return null; // null返すことによって、コントロールを配置しなくなる
        }

        return jgyoScheduleDetailListTableCheckBox;
    }

    /**
     * チェックを付けたリスト
     * 
     * @return 選択された行のbean
     */
    protected List<JgyoKyiuResponse> selectJgyoKyiuResponseList() {
        // Collects checked rows in table order; an empty list is returned when nothing is checked,
        // although both verify methods reject that case before this is called from
        // showKakuninDialog.
        List<JgyoKyiuResponse> selectedList = new ArrayList<>();
        // 行ごとにループして、checkboxがチェックされているかチェック
        for (int i = 0; i < getJgyoScheduleDetailListTable().getTable().getRowCount(); i++) {
            // チェックボックスを取得する
            CCheckBox checkBox = (CCheckBox) getJgyoScheduleDetailListTable().getTable().getValueAt(i, 0);
            // チェックボックスが選択されている場合
            if (null != checkBox && checkBox.isSelected()) {
                // テーブルからデータを取得
                selectedList.add(getJgyoScheduleDetailListTable().getTable().getData(i));
            }
        }

        return selectedList;
    }

    /**
     * Renders the class-status column as a centered icon chosen from the status value; it ignores
     * the selection and focus flags and builds a new opaque label on each call.
     */
    protected class JyugyoStatusRenderer extends DefaultTableCellRenderer {

        private static final long serialVersionUID = 638206720891534991L;

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            // The cell value is cast to String, so the status property must hold a string or the
            // cast fails.
            String status = (String) value;
            JLabel label = new JLabel();
            label.setOpaque(true);

            // An empty or missing status produces a blank label with no icon.
            if (StringUtil.notEmpty(status)) {
                Kubun kubun = KubunJikanCategory.JYUGYO_STATUS.getKubun(status);
                label.setIcon(resolveIcon(kubun));
                label.setHorizontalAlignment(JLabel.CENTER);
            }

            return label;
        }

        /**
         * 任意の区分値からアイコンを解決します。
         * 
         * @param kubun
         *            区分値
         * @return 解決されたアイコン
         */
        protected Icon resolveIcon(final Kubun kubun) {
            // The kubun must not be null here; its defined name selects a message key, for example
            // a defined name X gives the key JyugyoStatusKubunPropertyOperator.icon.X.
            String key = String.format("JyugyoStatusKubunPropertyOperator.icon.%s", kubun.getDefinedName());
            if (MessageManager.hasMessage(key)) {
                // The message text for that key is treated as a resource path; a status without
                // such a key gets no icon.
                String url = MessageManager.getMessage(key, new Object[] {});
                return resolveIcon(url);
            }
            return null;
        }

        /**
         * 任意のURLから画像を解決します。
         * 
         * @param urlString
         *            URL文字列
         * @return 解決されたアイコン
         */
        protected Icon resolveIcon(final String urlString) {
            // Class.getResource resolves a path without a leading slash relative to the package of
            // the runtime class, so a subclass would look in its own package; a missing resource
            // yields a null icon instead of an error.
            URL url = getClass().getResource(urlString);
            if (null == url) {
                return null;
            }
            return new ImageIcon(url);
        }
    }

    /**
     * torokuUpdateNaiyoPanel を取得します。
     * 
     * @return torokuUpdateNaiyoPanel
     */
    protected CPanel getUpdateNaiyoPanel() {
        // Registration-mode input area; mappingUpdateNaiyoPanelToBean reads it through the mapping
        // property names of its fields.
        if (torokuUpdateNaiyoPanel == null) {
            torokuUpdateNaiyoPanel = new CPanel();
            torokuUpdateNaiyoPanel.setTitleLetterMessage("jgyokyiu.title.updatenaiyo");
            torokuUpdateNaiyoPanel.setLocation(new Point(9, 357));
            torokuUpdateNaiyoPanel.setSize(new Dimension(925, 127));
            torokuUpdateNaiyoPanel.add(getRiyuCItemLabel(), null);
            torokuUpdateNaiyoPanel.add(getRiyuRsvsyucdComboBox(), null);
            torokuUpdateNaiyoPanel.add(getRsdetialTextField(), null);
            torokuUpdateNaiyoPanel.add(getBikoutxtILabel(), null);
            torokuUpdateNaiyoPanel.add(getBikoutxtTextField(), null);
            torokuUpdateNaiyoPanel.add(getRemarkILabel(), null);
            torokuUpdateNaiyoPanel.add(getRemarkTextField(), null);
        }
        return torokuUpdateNaiyoPanel;
    }

    /**
     * torokuRiyuCItemLabel を取得します。
     * 
     * @return torokuRiyuCItemLabel
     */
    protected CItemLabel getRiyuCItemLabel() {
        if (torokuRiyuCItemLabel == null) {
            torokuRiyuCItemLabel = new CItemLabel();
            torokuRiyuCItemLabel.setLocation(new Point(6, 15));
            torokuRiyuCItemLabel.setMessage("jgyokyiu.ilabel.riyu");
        }
        return torokuRiyuCItemLabel;
    }

    /**
     * torokuRiyuRsvsyucdComboBox を取得します。
     * 
     * @return torokuRiyuRsvsyucdComboBox
     */
    protected CodeComboBox getRiyuRsvsyucdComboBox() {
        if (torokuRiyuRsvsyucdComboBox == null) {
            // Offers only the reason codes accepted by getRiyuRsvsyucdFilter, starts with an empty
            // item and is marked required, so verifyStates in verifyTorokuUpdateKakunin reports a
            // missing reason.
            torokuRiyuRsvsyucdComboBox = new CodeComboBox();
            torokuRiyuRsvsyucdComboBox.setCodeCategory(KubunJikan.CODE_RIYOUKIND, getRiyuRsvsyucdFilter());
            torokuRiyuRsvsyucdComboBox.setDisplayFirstEmptyItem(true);
            torokuRiyuRsvsyucdComboBox.setInputRequired(true);
            torokuRiyuRsvsyucdComboBox.setLocation(new Point(93, 15));
            // Maps to rsvsyucd in JgyoKyiuTorokuUpdateNaiyoRequest.
            torokuRiyuRsvsyucdComboBox.setMappingPropertyName("rsvsyucd");
            torokuRiyuRsvsyucdComboBox.setSize(new Dimension(201, 21));
            // Takes its name from the reason label text; the detail field below reuses the same
            // label text.
            torokuRiyuRsvsyucdComboBox.setName(getRiyuCItemLabel().getText());
            // Each change of reason re-evaluates whether the detail text field is enabled and
            // required.
            torokuRiyuRsvsyucdComboBox.addChangeListener(new ChangeListener() {

                @Override
                public void stateChanged(ChangeEvent e) {
                    /* ステートが変わった時の処理を記載 */
                    riyuRsvsyucdComboBoxStateChanged();
                }
            });
        }
        return torokuRiyuRsvsyucdComboBox;
    }

    /**
     * Enables and requires the detail field only when the chosen code's cdkan01 equals
     * KubunCommon.TAISYOU_YES; it expects getSelectedCode to return a Code object, since cdkan01
     * is read from it without a null check.
     */
    protected void riyuRsvsyucdComboBoxStateChanged() {
        Code code = getRiyuRsvsyucdComboBox().getSelectedCode();
        boolean enabled = KubunCommon.TAISYOU_YES.getValue().equals(code.getCdkan01());

        // For example, switching to a code whose cdkan01 is not the yes value erases the typed
        // detail first, then drops the required mark and disables the field, so no old detail
        // remains when the reason changes.
        if (!enabled) {
            // 非入力状態に
            getRsdetialTextField().clear();
            getRsdetialTextField().setInputRequired(false);
            getRsdetialTextField().setEnabled(false);
        } else {
            // 入力状態に
            getRsdetialTextField().setInputRequired(true);
            getRsdetialTextField().setEnabled(true);
        }

    }

    /**
     * torokuRiyuRsvsyucdFilter を取得します。
     * 
     * @return torokuRiyuRsvsyucdFilter
     */
    protected Filter<Code> getRiyuRsvsyucdFilter() {
        if (torokuRiyuRsvsyucdFilter == null) {
            // Keeps only codes whose cdkan02 equals the yes value; cdkan01, by contrast, is what
            // controls the detail field.
            torokuRiyuRsvsyucdFilter = new Filter<Code>() {
                @Override
                public boolean accept(Code code) {
                    return KubunCommon.TAISYOU_YES.getValue().equals(code.getCdkan02());
                }
            };
        }
        return torokuRiyuRsvsyucdFilter;
    }

    /**
     * torokuRsdetialTextField を取得します。
     * 
     * @return torokuRsdetialTextField
     */
    protected CTextField getRsdetialTextField() {
        if (torokuRsdetialTextField == null) {
            torokuRsdetialTextField = new CTextField();
            // Starts disabled and becomes editable only after a reason whose cdkan01 is the yes
            // value is chosen.
            torokuRsdetialTextField.setEnabled(false);
            torokuRsdetialTextField.setKanjiInputMode(true);

            // Passing true gives the reason-detail limit, which is 50 with integration on and 250
            // with it off.
            setInputLength(torokuRsdetialTextField, true);
            torokuRsdetialTextField.setLocation(new Point(93, 42));
            torokuRsdetialTextField.setMappingPropertyName("rsdetail");
            // Named with the reason label text, the same name as the reason combo box.
            torokuRsdetialTextField.setName(getRiyuCItemLabel().getText());
            torokuRsdetialTextField.setSize(new Dimension(810, 21));
        }
        return torokuRsdetialTextField;
    }

    /**
     * torokuBikoutxtILabel を取得します。
     * 
     * @return torokuBikoutxtILabel
     */
    protected CItemLabel getBikoutxtILabel() {
        if (torokuBikoutxtILabel == null) {
            torokuBikoutxtILabel = new CItemLabel();
            torokuBikoutxtILabel.setLocation(new Point(6, 69));
            torokuBikoutxtILabel.setMessage("jgyokyiu.ilabel.bikoutxt");
        }
        return torokuBikoutxtILabel;
    }

    /**
     * torokuBikoutxtTextField を取得します。
     * 
     * @return torokuBikoutxtTextField
     */
    protected CTextField getBikoutxtTextField() {
        if (torokuBikoutxtTextField == null) {
            torokuBikoutxtTextField = new CTextField();
            // Kanji input mode is on for all three free-text fields in this area.
            torokuBikoutxtTextField.setKanjiInputMode(true);

            // Passing false gives the remarks limit, which is 100 with integration on and 250 with
            // it off.
            setInputLength(torokuBikoutxtTextField, false);

            torokuBikoutxtTextField.setLocation(new Point(93, 69));
            // Maps to bikoutxt in the update request.
            torokuBikoutxtTextField.setMappingPropertyName("bikoutxt");
            torokuBikoutxtTextField.setName(getBikoutxtILabel().getText());
            torokuBikoutxtTextField.setSize(new Dimension(810, 21));
        }
        return torokuBikoutxtTextField;
    }

    /**
     * torokuRemarkILabel を取得します。
     * 
     * @return torokuRemarkILabel
     */
    protected CItemLabel getRemarkILabel() {
        if (torokuRemarkILabel == null) {
            torokuRemarkILabel = new CItemLabel();
            torokuRemarkILabel.setLocation(new Point(6, 96));
            torokuRemarkILabel.setMessage("jgyokyiu.ilabel.remark");
        }
        return torokuRemarkILabel;
    }

    /**
     * torokuRemarkTextField を取得します。
     * 
     * @return torokuRemarkTextField
     */
    protected CTextField getRemarkTextField() {
        if (torokuRemarkTextField == null) {
            torokuRemarkTextField = new CTextField();
            torokuRemarkTextField.setKanjiInputMode(true);

            // Same limit rule as the bikoutxt field: 100 with integration on, 250 with it off.
            setInputLength(torokuRemarkTextField, false);

            torokuRemarkTextField.setLocation(new Point(93, 96));
            // Maps to remark in the update request.
            torokuRemarkTextField.setMappingPropertyName("remark");
            torokuRemarkTextField.setName(getRemarkILabel().getText());
            torokuRemarkTextField.setSize(new Dimension(810, 21));
        }
        return torokuRemarkTextField;
    }

    /**
     * 更新内容情報領域のコンポーネントを反映します。
     * 
     * @return JgyoKyiuTorokuUpdateNaiyoRequest
     */
    protected JgyoKyiuTorokuUpdateNaiyoRequest mappingUpdateNaiyoPanelToBean() {
        // Creates a fresh request on each call; showKakuninDialog calls this in both modes, so in
        // cancellation mode the request is built from the hidden registration fields.
        JgyoKyiuTorokuUpdateNaiyoRequest request = new JgyoKyiuTorokuUpdateNaiyoRequest();
        // The update panel itself is passed as the single root component to map from.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {getUpdateNaiyoPanel() });
        return request;
    }

    /**
     * 入力桁数設定
     * 
     * @param textField
     *            textField
     * @param isRiyuuText
     *            isRiyuuText
     */
    protected void setInputLength(CTextField textField, boolean isRiyuuText) {
        // 教務OP連携の場合で若干変える
        if (isKyomuOpRenkei()) {
            // The limit is fixed when the field is created, so a later change of the integration
            // setting does not affect fields that already exist.
            if (isRiyuuText) {
                textField.setLimitLength(50);
            } else {
                textField.setLimitLength(100);
            }

        } else {
            // Without integration every free-text field shares the same 250-character limit.
            textField.setLimitLength(250);
        }
    }

    /**
     * kyukoNaiyoPanel を取得します。
     * 
     * @return kyukoNaiyoPanel
     */
    protected CPanel getKyukoNaiyoPanel() {
        // Cancellation-mode display area at the same position as the registration input area; its
        // labels are filled by the row-selection handler and blanked by kyukoNaiyoPanelClear.
        if (torikesiKyukoNaiyoPanel == null) {
            torikesiKyukoNaiyoPanel = new CPanel();
            torikesiKyukoNaiyoPanel.setTitleLetterMessage("jgyokyiu.title.kyukonaiyo");
            torikesiKyukoNaiyoPanel.setLocation(new Point(9, 357));
            torikesiKyukoNaiyoPanel.setSize(new Dimension(923, 127));
            torikesiKyukoNaiyoPanel.add(getTorikesiRiyuCItemLabel(), null);
            torikesiKyukoNaiyoPanel.add(getTorikesiRiyuRsvsyucdCLabel(), null);
            torikesiKyukoNaiyoPanel.add(getTorikesiRsdetialCLabel(), null);
            torikesiKyukoNaiyoPanel.add(getTorikesiBikoutxtILabel(), null);
            torikesiKyukoNaiyoPanel.add(getTorikesiBikoutxtCLabel(), null);
            torikesiKyukoNaiyoPanel.add(getTorikesiRemarkILabel(), null);
            torikesiKyukoNaiyoPanel.add(getTorikesiRemarkCLabel(), null);
        }
        return torikesiKyukoNaiyoPanel;
    }

    /**
     * 取消内容概要領域
     * 
     * @return torikesiRiyuCItemLabel
     */
    protected CItemLabel getTorikesiRiyuCItemLabel() {
        if (torikesiRiyuCItemLabel == null) {
            torikesiRiyuCItemLabel = new CItemLabel();
            torikesiRiyuCItemLabel.setLocation(new Point(6, 15));
            torikesiRiyuCItemLabel.setMessage("jgyokyiu.ilabel.riyu");
        }
        return torikesiRiyuCItemLabel;
    }

    protected CLabel getTorikesiRiyuRsvsyucdCLabel() {
        if (torikesiRiyuRsvsyucdCLabel == null) {
            // Read-only counterpart of the reason combo box; its text is a code name set by
            // jgyoScheduleDetailListTableSelectedChange.
            torikesiRiyuRsvsyucdCLabel = new CLabel();
            torikesiRiyuRsvsyucdCLabel.setLocation(new Point(93, 15));
            torikesiRiyuRsvsyucdCLabel.setMappingFromPropertyName("rsvsyucd");
            torikesiRiyuRsvsyucdCLabel.setSize(new Dimension(201, 21));
        }
        return torikesiRiyuRsvsyucdCLabel;
    }

    protected CLabel getTorikesiRsdetialCLabel() {
        if (torikesiRsdetialCLabel == null) {
            // Shows the selected row's reason detail at the same position as the editable detail
            // field.
            torikesiRsdetialCLabel = new CLabel();
            torikesiRsdetialCLabel.setLocation(new Point(93, 42));
            torikesiRsdetialCLabel.setMappingFromPropertyName("rsdetail");
            torikesiRsdetialCLabel.setSize(new Dimension(810, 21));
        }
        return torikesiRsdetialCLabel;
    }

    /**
     * torikesiBikoutxtILabel を取得します。
     * 
     * @return torikesiBikoutxtILabel
     */
    protected CItemLabel getTorikesiBikoutxtILabel() {
        if (torikesiBikoutxtILabel == null) {
            torikesiBikoutxtILabel = new CItemLabel();
            torikesiBikoutxtILabel.setLocation(new Point(6, 69));
            torikesiBikoutxtILabel.setMessage("jgyokyiu.ilabel.bikoutxt");
        }
        return torikesiBikoutxtILabel;
    }

    /**
     * torikesiBikoutxtCLabel を取得します。
     * 
     * @return torikesiBikoutxtCLabel
     */
    protected CLabel getTorikesiBikoutxtCLabel() {
        if (torikesiBikoutxtCLabel == null) {
            // Shows the selected row's bikoutxt, which is empty when the row has none.
            torikesiBikoutxtCLabel = new CLabel();
            torikesiBikoutxtCLabel.setLocation(new Point(93, 69));
            torikesiBikoutxtCLabel.setMappingFromPropertyName("bikoutxt");
            torikesiBikoutxtCLabel.setSize(new Dimension(810, 21));
        }
        return torikesiBikoutxtCLabel;
    }

    /**
     * torikesiRemarkILabel を取得します。
     * 
     * @return torikesiRemarkILabel
     */
    protected CItemLabel getTorikesiRemarkILabel() {
        if (torikesiRemarkILabel == null) {
            torikesiRemarkILabel = new CItemLabel();
            torikesiRemarkILabel.setLocation(new Point(6, 96));
            torikesiRemarkILabel.setMessage("jgyokyiu.ilabel.remark");
        }
        return torikesiRemarkILabel;
    }

    /**
     * torikesiRemarkCLabel を取得します。
     * 
     * @return torikesiRemarkCLabel
     */
    protected CLabel getTorikesiRemarkCLabel() {
        if (torikesiRemarkCLabel == null) {
            // Shows the selected row's remark, which is empty when the row has none.
            torikesiRemarkCLabel = new CLabel();
            torikesiRemarkCLabel.setLocation(new Point(93, 96));
            torikesiRemarkCLabel.setMappingFromPropertyName("remark");
            torikesiRemarkCLabel.setSize(new Dimension(810, 21));
        }
        return torikesiRemarkCLabel;
    }

    /**
     * 教務OP連携か否かのフラグを取得します。
     * 
     * @return true：連携する場合
     */
    public boolean isKyomuOpRenkei() {
        // Reads the environment on every call, and equals is called on the flag value, so a
        // missing setting gives false rather than an exception.
        return KubunCommon.FLAG_ON.getValue().equals(
                UserManager.get().getEnv().getString(KubunCommon.UNYOU_JIKANWARI, RENKEI_WKYMU));
    }

    /**
     * メイン画面に検索結果をセットします。
     * 
     * @param findList
     *            取得リスト
     */
    protected void mappingToJgyoScheduleMainPanel(List<JgyoKyiuResponse> findList) {

        // 1. 処理情報
        String syoriInfo = "";

        // Shows the caption of whichever processing-kind button is selected.
        if (getSyoriIkkatuTorokuRadioButton().isSelected()) {
            syoriInfo = getSyoriIkkatuTorokuRadioButton().getText();
        } else {
            syoriInfo = getSyoriIkkatuTorikesiRadioButton().getText();
        }
        getBasicFindJokenSyoriCLabel().setMessage(syoriInfo);

        // 2. 授業日
        Date jyugyoDayF;
        Date jyugyoDayT;

        // The three branches repeat execFind's mode test, so each one reads the request stored by
        // the find method that just ran; the stored request must not be null when that branch is
        // taken.
        if (getSyoriIkkatuTorokuRadioButton().isSelected()
                && getJgyoKyiuIkkatuTorokuPanel().getFindKindJyugyoDayRadioButton().isSelected()) {
            // Dates come from the request as mapped from the date components.
            jyugyoDayF = findTorokuJyugyoDayRequest.getJyugyoDayF();
            jyugyoDayT = findTorokuJyugyoDayRequest.getJyugyoDayT();

        } else if (getSyoriIkkatuTorokuRadioButton().isSelected()
                && getJgyoKyiuIkkatuTorokuPanel().getFindKindKougiRadioButton().isSelected()) {

            jyugyoDayF = findTorokuKougiRequest.getJyugyoDayF();
            jyugyoDayT = findTorokuKougiRequest.getJyugyoDayT();
        } else {
            // The cancellation branch shows the kyuko-day range and blanks the detail labels,
            // because no row is selected in the new result yet.
            jyugyoDayF = findTorikesiRequest.getKyukoDayF();
            jyugyoDayT = findTorikesiRequest.getKyukoDayT();
            // 初期化
            kyukoNaiyoPanelClear();
        }

        // For example, with a start date and no end date the label reads the formatted start, then
        // the tilde, then nothing.
        getJyugyoDayCLabel().setMessage(
                String.format(JYUGYO_DAY_FORMAT, convertDateToString(jyugyoDayF), convertDateToString(jyugyoDayT)));

        // 3. 授業スケジュール
        getJgyoScheduleDetailListTable().getTable().setDataList(findList);

    }

    /**
     * 曜日情報を参考に日付を文字列に変換します。
     * 
     * @param date
     *            日付
     * @return 日付文字列
     */
    protected String convertDateToString(final Date date) {
        // A null date gives an empty string rather than a formatted value.
        if (date == null) {
            return "";
        }

        // The week index is converted to a weekday code, and the short name of the matching YOBI
        // kubun becomes the suffix.
        String yobi = KubunCommonCategory.YOBI
                .getKubun(convYobiIndexToYobiKn(DateUtil.getWeekIndex(date))).getShortName();

        // The result is the DateUtil date string followed by the short weekday name in
        // parentheses.
        return String.format("%s(%s)", DateUtil.convertDateToString(date), yobi);
    }

    /**
     * 曜日インデックスから曜日コード値に変換します。<br>
     * DateUtilとCalendarのクラスとでインデックスが異なります。<br>
     * DateUtilはインデックス0が日曜日です。<br>
     * Calendarはインデックス1が日曜日です。<br>
     * 
     * @param yobiIdx
     *            曜日インデックス
     * @return 曜日コード
     */
    protected static String convYobiIndexToYobiKn(final int yobiIdx) {
        // Index 0 (Sunday, per the DateUtil convention described above) maps to the YOBI_SUN code
        // value.
        if (yobiIdx == 0) {
            return KubunCommon.YOBI_SUN.getValue();
        }
        // Any other index becomes its decimal string, for example 3 becomes "3", and is used
        // directly as the weekday code.
        return Integer.valueOf(yobiIdx).toString();
    }

    /**
     * コード取得サービスを取得します。
     * 
     * @return コード取得サービス
     */
    protected CodeUtilityService getCodeUtilityService() {
        // Looked up from the registry on every call; nothing is cached here.
        return (CodeUtilityService) ApplicationServiceRegistry.getServiceObject(CodeUtilityService.class);
    }

    /**
     * 社会教育 方針年次管理 個別時間割入力(一括)  サービスを取得します。.
     * 
     * @return 社会教育 方針年次管理 個別時間割入力(一括)  サービス
     */
    protected JgyoKyiuAppService getJgyoKyiuAppService() {
        // Also looked up on every call; it serves all three find methods.
        return (JgyoKyiuAppService) ApplicationServiceRegistry.getServiceObject(JgyoKyiuAppService.class);
    }

    /**
     * 該当データなしの場合の処理
     * 
     * @param messageViewer
     *            messageViewer
     * @param findList
     *            findList
     * @return 該当データなし：true 該当データあり：false
     */
    public boolean verifyFindNoData(MessageViewer messageViewer,List<JgyoKyiuResponse> findList) {
        // 検索結果が空かどうかを判定
        boolean noDataFlg = CollectionUtil.isEmpty(findList);
        // The viewer is cleared before the checks; when data exists no message is added and false
        // lets execFind continue, and when the list is empty but neither button is selected the
        // method still returns true without a message.
        messageViewer.clear();
        // 一括登録時の文言
        if (noDataFlg && getSyoriIkkatuTorokuRadioButton().isSelected()) {
            // エラーを積む
            MessageUtil.addWarnMessage(messageViewer, getConditionPanel(),
                    "jgyokyiu.error.toroku.nodata", new Object[]{});
        } else if (noDataFlg && getSyoriIkkatuTorikesiRadioButton().isSelected()) {
            // 一括取消時の文言
            // エラーを積む
            MessageUtil.addWarnMessage(messageViewer, getConditionPanel(),
                    "jgyokyiu.error.torikesi.nodata", new Object[]{});
        }

        // データがあるタイミングでfalseをリターンすれば処理が継続される
        return noDataFlg;
    }

    /**
     * 件数制限超過ワーニングのチェック<br>
     * 
     * @param messageViewer
     *            メッセージ受け取り
     * @param findCountOverFlg
     *            件数制限超過フラグ
     */
    public void verifyFindCountOver(MessageViewer messageViewer, boolean findCountOverFlg) {
        // Clears the viewer even when there is no warning, so any message still in it is removed.
        messageViewer.clear();

        // 警告対象の場合、メッセージデータテーブルを編集する。
        if (findCountOverFlg) {
            // 警告を積む
            MessageUtil.addWarnMessage(
                    messageViewer,
                    getConditionPanel(),
                    String.format(
                            MessageManager.getMessage("jgyokyiu.warning.findcount.over", new Object[] {}),
                            this.getResultLimitter().getFindMaxCount()), new Object[] {});
        }
    }

    /**
     * 一括登録更新内容確認ボタン押下時の入力チェック
     * 
     * @param messageViewer
     *            messageViewer
     * @return エラー有り：true なし：false
     */
    public boolean verifyTorokuUpdateKakunin(MessageViewer messageViewer) {
        // Returns true on error; it checks the checkboxes, then runs the required-field check over
        // the schedule tab, so both kinds of error can be reported together.
        messageViewer.clear();

        // Overwritten immediately by the checkbox result; it only gives the variable a starting
        // value.
        boolean noError = true;

        // リストのチェックボックスが1つもチェックが無いパターン
        noError = isJgyoScheduleDetailListTableCheckOn(getMessageViewer());
        // The viewer passed to the checkbox check is not used by that method; the error is added
        // here to the viewer given to this method.
        if (!noError) {
            MessageUtil.addErrorMessage(messageViewer, getConditionPanel(),
                    "jgyokyiu.error.toroku.nocheckon", new Object[]{});
        }

        // 入力必須チェックを行う
        noError &= SwingUtil.verifyStates(messageViewer, getJgyoScheduleMainPanel().getComponents());

        // TRUE の時にエラーを返す
        return !noError;
    }

    /**
     * 一括取消内容取消ボタン押下時の入力チェック
     * 
     * @param messageViewer
     *            messageViewer
     * @return エラー有り：true なし：false
     */
    public boolean verifyTorikesiUpdateKakunin(MessageViewer messageViewer) {

        // Cancellation has no editable fields, so only the presence of at least one checked row is
        // checked; it returns true on error.
        messageViewer.clear();
        boolean noError = true;

        // リストのチェックボックスが1つもチェックが無いパターン
        noError = isJgyoScheduleDetailListTableCheckOn(getMessageViewer());
        if (!noError) {
            MessageUtil.addErrorMessage(messageViewer, getConditionPanel(),
                    "jgyokyiu.error.torikesi.nocheckon", new Object[]{});
        }
        // TRUE の時にエラーを返す
        return !noError;
    }

    /**
     * テーブルのチェックボックスが1つもチェックが無いパターンを判定する
     * 
     * @param messageViewer
     *            messageViewer
     * @return チェックがある場合：true ない場合：false
     */
    protected boolean isJgyoScheduleDetailListTableCheckOn(MessageViewer messageViewer) {
        // チェックがある場合：true ない場合：false
        boolean checkOnFlg = false;

        // Loops over the data list size and stops at the first checked checkbox; an empty list or
        // one with no checked or checkable rows gives false, and the viewer argument is ignored.
        CListTable<JgyoKyiuResponse> listTable = getJgyoScheduleDetailListTable().getTable();
        for (int i = 0; i < listTable.getDataList().size(); i++) {
            CCheckBox checkBox = (CCheckBox) listTable.getValueAt(i, 0);
            if (null != checkBox) {
                if (checkBox.isSelected()) {
                    checkOnFlg = true;
                    break;
                }
            }
        }
        return checkOnFlg;
    }

    /**
     * findButton を取得します。
     * 
     * @return findButton
     */
    protected CButton getFindButton() {
        // Shares its location with the confirm buttons, but they sit on the other tab.
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 516));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            // Delegates to findAction, which switches tabs only after a successful search.
            findButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // 検索ボタン押下時の処理を記述する
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタン押下時イベント
     */
    protected void findAction() {

        // 検索処理を実行
        if (!execFind()) {
            // On validation failure or no data the screen stays on the condition tab; execFind has
            // already shown the dialog.
            return;
        }

        // 検索対象が存在する場合は、画面を遷移します。
        getMainTabbedPane().setSelectedComponent(getJgyoScheduleMainPanel());
        getMainTabbedPane().setEnabledComponent(getJgyoScheduleMainPanel(), true);

        // 画面ボタンを初期化
        jgyoSchedulePanelButtonInit();

        // 内容表示エリアの初期化
        jgyoSchedulePanelNaiyoPanelVisibledInit();

        // 更新内容入力の欄の初期化
        if (getSyoriIkkatuTorokuRadioButton().isSelected()) {
            // A fresh registration search clears the update fields, so reason and remarks from an
            // earlier run do not carry over.
            SwingUtil.clearState(getUpdateNaiyoPanel().getComponents());
        }
    }

    /**
     * Re-runs the search with the current conditions after a confirmed update; unlike findAction
     * it leaves the buttons, the tab and the update fields as they are.
     */
    protected void reFindAction() {
        if (!execFind()) {
            return;
        }
        // 内容表示エリアの初期化
        jgyoSchedulePanelNaiyoPanelVisibledInit();
    }

    /**
     * 検索処理を実行します.
     * 
     * @return 有りの場合 true / 無しの場合 false
     */
    protected boolean execFind() {
        // The viewer is cleared before validation so that only this run's messages are shown.
        getMessageViewer().clear();

        boolean noError = true;

        // Starts as an empty list and is replaced only when validation passes.
        List<JgyoKyiuResponse> findList = new ArrayList<>();

        // Registration by class day, registration by lecture and cancellation each have their own
        // validation and search method.
        if (getSyoriIkkatuTorokuRadioButton().isSelected()
                && getJgyoKyiuIkkatuTorokuPanel().getFindKindJyugyoDayRadioButton().isSelected()) {

            // 入力チェックを行う
            noError = getJgyoKyiuIkkatuTorokuPanel().verifyIkkatuToroku(getMessageViewer(),
                    JgyoKyiuRequest.FIND_KIND_TYPE.FIND_KIND_JYUGYODAY);

            // エラーが無い場合
            if (noError) {
                // 授業スケジュール(授業日)検索を実行
                findList = findTorokuJyugyoDayDetailList();
            }

        } else if (getSyoriIkkatuTorokuRadioButton().isSelected()
                && getJgyoKyiuIkkatuTorokuPanel().getFindKindKougiRadioButton().isSelected()) {

            // 入力チェックを行う
            noError = getJgyoKyiuIkkatuTorokuPanel().verifyIkkatuToroku(getMessageViewer(),
                    JgyoKyiuRequest.FIND_KIND_TYPE.FIND_KIND_KOUGI);

            // エラーが無い場合
            if (noError) {
                // 授業スケジュール(講義)検索を実行
                findList = findTorokuKougiList();
            }
        } else {
            // 入力チェックを行う
            noError = getJgyoKyiuIkkatuTorikesiPanel().verify(getMessageViewer());
            // The cancellation panel validates itself, and only then is its request built and
            // sent.
            if (noError) {
                findList = findTorikesiList();
            }
        }

        if (!noError) {
            // The error dialog is anchored to the condition panel, where the messages refer to the
            // inputs.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return false;
        }
        // Clears any leftover messages from validation before the no-data and count checks add
        // their own.
        getMessageViewer().clear();
        // 該当なしの場合の処理
        if (verifyFindNoData(getMessageViewer(), findList)) {
            SwingUtil.showWarnInfoDialog(getConditionPanel());
            // An empty result shows a warning dialog and returns false, leaving the previous table
            // contents untouched.
            return false;
        }

        // 件数オーバーのチェック
        verifyFindCountOver(getMessageViewer(), findList.get(0).isFindCountOver());

        // 取得した検索結果をメインスケジュールパネルにセットします。
        mappingToJgyoScheduleMainPanel(findList);

        // True tells findAction and reFindAction that the schedule tab now holds new results.
        return true;
    }

    /**
     * Shows the input area for registration or the read-only details for cancellation; if neither
     * button is selected nothing changes.
     */
    protected void jgyoSchedulePanelNaiyoPanelVisibledInit() {

        // 更新内容入力の欄の初期化
        if (getSyoriIkkatuTorokuRadioButton().isSelected()) {
            getUpdateNaiyoPanel().setVisible(true);
            getKyukoNaiyoPanel().setVisible(false);

        } else if (getSyoriIkkatuTorikesiRadioButton().isSelected()) {
            getUpdateNaiyoPanel().setVisible(false);
            getKyukoNaiyoPanel().setVisible(true);
        }

    }

    /**
     * ボタンの表示非表示を切り替える
     */
    protected void jgyoSchedulePanelButtonInit() {

        // The other mode's pair of buttons is hidden, and which button of the current pair appears
        // depends on isKyomuOpRenkei.
        if (getSyoriIkkatuTorokuRadioButton().isSelected()) {
            getTorikesiKyomuOpTorikesiKakuninButton().setVisible(false);
            getTorikesiKyomuNoOpTorikesiKakuninButton().setVisible(false);

            // The button not chosen from the current pair is not hidden here; it stays as it was
            // set at creation.
            if (isKyomuOpRenkei()) {
                getTorokuKyomuOpUpdateKakuninButton().setVisible(true);
            } else {
                getTorokuNoKyomuOpUpdateKakuninButton().setVisible(true);
            }

        } else if (getSyoriIkkatuTorikesiRadioButton().isSelected()) {

            getTorokuKyomuOpUpdateKakuninButton().setVisible(false);
            getTorokuNoKyomuOpUpdateKakuninButton().setVisible(false);

            if (isKyomuOpRenkei()) {
                getTorikesiKyomuOpTorikesiKakuninButton().setVisible(true);
            } else {
                getTorikesiKyomuNoOpTorikesiKakuninButton().setVisible(true);
            }
        }
    }

    /**
     * 抽出条件画面へ遷移.
     */
    protected void selectConditionPanel() {

        // 画面を遷移します。
        getMainTabbedPane().setSelectedComponent(getConditionPanel());
        // Disabling the schedule tab after leaving it forces a new search before any more rows can
        // be processed.
        getMainTabbedPane().setEnabledComponent(getJgyoScheduleMainPanel(), false);
    }

    /**
     * 休講内容情報領域を初期化します。
     */
    protected void kyukoNaiyoPanelClear() {

        // Blanks all four read-only labels so that no details from an earlier selection remain
        // visible.
        getTorikesiRiyuRsvsyucdCLabel().setMessage("");
        getTorikesiRsdetialCLabel().setMessage("");
        getTorikesiBikoutxtCLabel().setMessage("");
        getTorikesiRemarkCLabel().setMessage("");

    }

    /**
     * torokuKyomuOpUpdateKakuninButton を取得します。
     * 
     * @return torokuKyomuOpUpdateKakuninButton
     */
    protected CButton getTorokuKyomuOpUpdateKakuninButton() {
        // The registration confirm button for the integration setting; like the other three it
        // uses the FIND attribute with its own caption and starts hidden.
        if (torokuKyomuOpUpdateKakuninButton == null) {
            torokuKyomuOpUpdateKakuninButton = new CButton();
            torokuKyomuOpUpdateKakuninButton.setLocation(new Point(783, 516));
            torokuKyomuOpUpdateKakuninButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            // 表示項目を変更
            torokuKyomuOpUpdateKakuninButton.setMessage("jgyokyiu.button.torokuKyomuOpUpdateKakunin");
            torokuKyomuOpUpdateKakuninButton.setVisible(false);

            // Opens the confirmation flow in TOROKU mode, which runs the registration checks.
            torokuKyomuOpUpdateKakuninButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // 更新内容確認ボタン押下時の処理を記述する
                    // 入力チェックを実行します。
                    showKakuninDialog(JgyoKyiuKakuninDialog.KAKUNIN_HYOJI_MODE_TYPE.TOROKU);
                }
            });
        }
        return torokuKyomuOpUpdateKakuninButton;
    }

    protected CButton getTorokuNoKyomuOpUpdateKakuninButton() {
        // The registration confirm button without integration; it opens the same TOROKU mode as
        // the integration variant.
        if (torokuNoKyomuOpUpdateKakuninButton == null) {
            torokuNoKyomuOpUpdateKakuninButton = new CButton();
            torokuNoKyomuOpUpdateKakuninButton.setLocation(new Point(783, 516));
            torokuNoKyomuOpUpdateKakuninButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            // 表示項目を変更
            torokuNoKyomuOpUpdateKakuninButton.setMessage("jgyokyiu.button.torokuNoKyomuOpUpdateKakunin");
            torokuNoKyomuOpUpdateKakuninButton.setVisible(false);
            torokuNoKyomuOpUpdateKakuninButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // 更新内容確認ボタン押下時の処理を記述する
                    // 入力チェックを実行します。
                    showKakuninDialog(JgyoKyiuKakuninDialog.KAKUNIN_HYOJI_MODE_TYPE.TOROKU);
                }
            });
        }

        return torokuNoKyomuOpUpdateKakuninButton;
    }

    /**
     * torikesiNoKyomuOpTorikesiKakuninButton を取得します。
     * 
     * @return torikesiNoKyomuOpTorikesiKakuninButton
     */
    protected CButton getTorikesiKyomuNoOpTorikesiKakuninButton() {
        // The cancellation confirm button without integration; despite the getter's word order it
        // returns the torikesiNoKyomuOp field.
        if (torikesiNoKyomuOpTorikesiKakuninButton == null) {
            torikesiNoKyomuOpTorikesiKakuninButton = new CButton();
            torikesiNoKyomuOpTorikesiKakuninButton.setLocation(new Point(783, 516));
            torikesiNoKyomuOpTorikesiKakuninButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            // 表示項目を変更
            torikesiNoKyomuOpTorikesiKakuninButton.setMessage("jgyokyiu.button.torikesiNoKyomuOptorikesikakunin");
            torikesiNoKyomuOpTorikesiKakuninButton.setVisible(false);

            // Without integration, cancellation confirmation uses the TORIKESI_UPDATE dialog mode.
            torikesiNoKyomuOpTorikesiKakuninButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // 更新内容確認ボタン押下時の処理を記述する
                    // 入力チェックを実行します。
                    showKakuninDialog(JgyoKyiuKakuninDialog.KAKUNIN_HYOJI_MODE_TYPE.TORIKESI_UPDATE);
                }
            });
        }
        return torikesiNoKyomuOpTorikesiKakuninButton;
    }

    protected CButton getTorikesiKyomuOpTorikesiKakuninButton() {
        // The cancellation confirm button with integration.
        if (torikesiKyomuOpTorikesiKakuninButton == null) {
            torikesiKyomuOpTorikesiKakuninButton = new CButton();
            torikesiKyomuOpTorikesiKakuninButton.setLocation(new Point(783, 516));
            torikesiKyomuOpTorikesiKakuninButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            // 表示項目を変更
            torikesiKyomuOpTorikesiKakuninButton.setMessage("jgyokyiu.button.torikesiKyomuOptorikesikakunin");
            torikesiKyomuOpTorikesiKakuninButton.setVisible(false);

            // With integration, cancellation confirmation uses the TORIKESI_TORIKESU dialog mode.
            torikesiKyomuOpTorikesiKakuninButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // 更新内容確認ボタン押下時の処理を記述する
                    // 入力チェックを実行します。
                    showKakuninDialog(JgyoKyiuKakuninDialog.KAKUNIN_HYOJI_MODE_TYPE.TORIKESI_TORIKESU);
                }
            });
        }
        return torikesiKyomuOpTorikesiKakuninButton;
    }

    /**
     * 更新・取消確認ダイアログをモーダルで表示します。<br>
     * 入力チェックを行い、入力内容に不備があれば、エラーを知らせるメッセージを表示します。
     *
     * @param hyojiModeType
     *            確認ダイアログの表示モード種別
     */
    protected void showKakuninDialog(final JgyoKyiuKakuninDialog.KAKUNIN_HYOJI_MODE_TYPE hyojiModeType) {

        // TOROKU runs the registration checks, and every other mode runs the cancellation checks;
        // the verify methods return true on error, hence the negation.
        boolean noError = true;

        // 入力チェックを行う
        if (JgyoKyiuKakuninDialog.KAKUNIN_HYOJI_MODE_TYPE.TOROKU.equals(hyojiModeType)) {
            // 一括登録時の入力チェック
            noError = (!verifyTorokuUpdateKakunin(getMessageViewer()));
        } else {
            // 一括取消時の入力チェック
            noError = (!verifyTorikesiUpdateKakunin(getMessageViewer()));
        }

        if (!noError) {
            // On error the dialog is anchored to this panel, and no rows are collected and no
            // confirmation dialog is opened.
            SwingUtil.showErrorInfoDialog(this);
            // 入力エラーが発生した場合は、ここで処理を終了させる
            return;
        }

        // 選択された行を取得
        List<JgyoKyiuResponse> selectedList = selectJgyoKyiuResponseList();

        // 更新時選択内容を反映します。
        JgyoKyiuTorokuUpdateNaiyoRequest request = mappingUpdateNaiyoPanelToBean();

        // 確認ダイアログを表示
        JgyoKyiuKakuninDialog dialog = new JgyoKyiuKakuninDialog(hyojiModeType, selectedList, request);
        // 表示位置をセットし、画面を表示
        dialog.setLocationRelativeTo(this);
        // setModal must be set before setVisible, so that setVisible blocks until the dialog
        // closes; dispose then releases it before its result flag is read.
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        dialog.dispose();

        // 確定ボタンが押下された場合は、処理振り分け
        if (!dialog.isCancelFlg()) {

            // For example, with five rows of which three were checked the method returns true and
            // the search re-runs to show what remains; with all five checked it returns false and
            // the screen goes back to the condition tab.
            if (isJgyoScheduleDetailListNoSelectedOrNoCheckBox()) {
                // 未処理の行が残っている場合はここで再検索
                reFindAction();
            } else {
                // 全行が選択されている場合は検索タブに画面遷移する
                selectConditionPanel();
            }

        }

    }

    /**
     * チェックボックスが表示されていない行、または選択されていない行があるか判定する
     * 
     * @return 該当する行がある場合：true ない場合：false
     */
    protected boolean isJgyoScheduleDetailListNoSelectedOrNoCheckBox() {

        // Returns true at the first row that has no checkbox or has an unchecked one; an empty
        // list returns false.
        List<JgyoKyiuResponse> jyugyoList = getJgyoScheduleDetailListTable().getTable().getDataList();
        // 検索したデータは全部
        for (int i = 0; i < jyugyoList.size(); i++) {

            // Uses the named checkbox column constant; the other loops read column 0 directly.
            CCheckBox checkBox = (CCheckBox) getJgyoScheduleDetailListTable().getTable().getValueAt(i,
                    CHECKBOX_COLNO);
            // Checkboxが表示されていない
            if (checkBox == null) {
                return true;
            } else {
                // Checkboxが表示されていて、且つ選択もしていない
                if (!checkBox.isSelected()) {
                    return true;
                }
            }

        }

        return false;
    }

    /**
     * <ul>
     * 取得件数制限に関する機能を実装したオブジェクトを返します。
     * </ul>
     * 
     * @return 取得件数制限に関する機能を実装したオブジェクト
     */
    protected FindResultLimitter getResultLimitter() {
        // Created once and shared: the three find methods set their fetch count through it, and
        // the count-over warning reads its maximum.
        if (findResultLimitter == null) {
            findResultLimitter = new FindResultLimitterForJikanwari(true);
        }
        return findResultLimitter;
    }
}
