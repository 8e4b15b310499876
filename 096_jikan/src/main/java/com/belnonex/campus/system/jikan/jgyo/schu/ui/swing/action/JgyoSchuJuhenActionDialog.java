/*
 * Lets the user change the dates, weekday, period and rooms of an existing set of lecture schedule
 * rows, and either store the change or hand it on to a notice (keiji) input dialog.
 * rebuildStructure asks the app service for the old rows, shows them in the upper list, configures
 * the date-search button of the edit panel, and then validates the old rows. Each refresh of the
 * edit panel compares its row count with the old list and turns the update button off on a
 * mismatch. Rows are paired by index: mappingToScheduleBean turns old row i plus edited row i into
 * one delete/insert bean, and executeUpdate and showKeijiDialog both use that output.
 * isKyomuOpRenkei decides which of the update and keiji buttons exists, and it also sets several
 * panel heights, which differ by 27 pixels between the two modes.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.JWUnyouProperty;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.jikan.util.StateRefreshable;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.jikan.bean.FindKJgyshTreeRequest;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.DefaultMessageObject;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.jikan.common.help.eksf.ui.swing.HelpEksfSearchButton;
import com.belnonex.campus.system.jikan.common.ui.swing.MessageViewerOnMemory;
import com.belnonex.campus.system.jikan.jdys.jdyu.util.JdysJdyuUtil;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKohenRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuResultResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.common.JgyoSchuJyugyoScheduleFixedColumnListPanel;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuAbstractKeijiInputDialog;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuKeijiInputJuhenDialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JSplitPane;

/**
 * 時間割日程の授業スケジュールアクションダイアログ_講義変更クラスです。
 */
public class JgyoSchuJuhenActionDialog extends AbstractJgyoSchuActionDialog implements RequestMapper, StateVerifiable {

    private static final long serialVersionUID = 9156216258561739383L;

    // コンポーネント
    private CPanel mainPanel;
    private CPanel jikanTitlePanel;
    private CPanel jikanInfoPanel;
    private CPanel editTitilePanel;// 変更後
    private CPanel editPanel;
    private CPanel jyugyoTitilePanel;// 変更前
    private CPanel jyugyoInfoPanel;
    /**
     * Holds the rows as they stand before the change; index i of this list is paired with index i
     * of the edited rows.
     */
    private JgyoSchuJyugyoScheduleFixedColumnListPanel jyugyoSchedulePanel;// 変更前データ
    private CPanel mainEditPanel;
    private CTabbedPane mainEditTabPanel;
    private CPanel detailEditPanel;// 詳細タブ
    private ScheduleYobiJigenKyostEditPanel scheduleYobiJigenkyostEditPanel;
    private ScheduleHosokuEditPanel commonEditPanel;
    /**
     * Shows the edited rows on the second tab of the edit area; it is refilled on every refresh of
     * the weekday/period/room edit panel.
     */
    private JgyoSchuJyugyoScheduleFixedColumnListPanel newJyugyoSchedulePanel;// 変更後データ
    // メッセージ表示用のメモリメッセージビューア
    private MessageViewerOnMemory messageViewerOnMemory;

    /**
     * このメソッドはコンストラクタによって自動的に呼び出されます。
     */
    @Override
    protected void initialize() {
        // The superclass setup runs first, so the 900x710 size set next wins over any size it
        // sets.
        super.initialize();
        this.setSize(new Dimension(900, 710));
    }

    /**
     * 各パネルを格納するパネルを生成し、位置とサイズを設定します。
     * 
     * @return すべてのパネルを格納するパネルのインスタンス。
     */
    @Override
    protected CPanel createRespectivePanelTogetherSetSize() {
        // The same lazily built main panel is returned here, so this call also fixes where that
        // panel sits in the dialog.
        CPanel panel = createRespectivePanel();
        panel.setLocation(new Point(9, 6));// 時間割初期情報の21列を考慮
        panel.setSize(new Dimension(887, 565));// 時間割初期情報の40列を考慮
        return panel;
    }

    /**
     * 各パネルを格納するSplitPaneを生成します。
     * 
     * @return すべてのパネルを格納するパネルのインスタンス。
     */
    @Override
    protected JSplitPane createMainSplitPane() {
        JSplitPane splitPane = new JSplitPane();
        // Its width of 896 is the dialog's width of 900 less a small margin; the divider at 605
        // leaves the lower part for the message area.
        splitPane.setSize(new Dimension(896, 680));// ダイアログに格納するパネルと同幅
        splitPane.setDividerLocation(605);
        return splitPane;
    }

    /**
     * 授業スケジュールリストパネルを返します。
     * 
     * @return 授業スケジュールリストパネルのインスタンス。
     */
    protected JgyoSchuJyugyoScheduleFixedColumnListPanel getJyugyoSchedulePanel() {
        if (jyugyoSchedulePanel == null) {
            jyugyoSchedulePanel = new JgyoSchuJyugyoScheduleFixedColumnListPanel();
            // The list is 102 high in this mode and 129 otherwise; its title panel shrinks by the
            // same 27 pixels (126 against 153), which makes room for the taller edit area.
            if (this.isKyomuOpRenkei()) {
                // メインパネルのタイトルパネルと同幅
                jyugyoSchedulePanel.setSize(new Dimension(855, 102));
                // JgyoSchuJyugyoScheduleFixedColumnListPanelはtableがNULLの可能性ありため再度サイズ設定
                jyugyoSchedulePanel.getScheduleTable().setSize(new Dimension(855, 102));
            } else {
                jyugyoSchedulePanel.setSize(new Dimension(855, 129));// メインパネルのタイトルパネルと同幅
                jyugyoSchedulePanel.getScheduleTable().setSize(new Dimension(855, 129));
            }
        }
        return jyugyoSchedulePanel;
    }

    /**
     * メイン編集パネルを返します。
     * 
     * @return メイン編集パネル。
     */
    protected CPanel getMainEditPanel() {
        // The tab pane is added as the only child, so this panel's height (248 or 221) is the tab
        // pane's height (245 or 218) plus a 3-pixel margin.
        if (mainEditPanel == null) {
            mainEditPanel = new CPanel();
            if (this.isKyomuOpRenkei()) {
                mainEditPanel.setSize(new Dimension(860, 248));
            } else {
                mainEditPanel.setSize(new Dimension(860, 221));
            }
            // getMainEditTabPanel builds the detail tab and the schedule tab at this point, so
            // building this panel builds the whole edit area.
            mainEditPanel.add(getMainEditTabPanel(), null);
        }
        return mainEditPanel;
    }

    /**
     * メイン編集TabPaneを返します。
     * 
     * @return メイン編集TabPane。
     */
    protected CTabbedPane getMainEditTabPanel() {
        if (mainEditTabPanel == null) {
            mainEditTabPanel = new CTabbedPane();
            mainEditTabPanel.setLocation(new Point(0, 0));
            // Both heights are 27 pixels taller than those of the detail tab (210 or 183), which
            // leaves room for the tab headers.
            if (this.isKyomuOpRenkei()) {
                mainEditTabPanel.setSize(new Dimension(855, 245));
            } else {
                mainEditTabPanel.setSize(new Dimension(855, 218));
            }
            // The detail tab is added first and the schedule list second, so the detail tab is the
            // one shown at first.
            mainEditTabPanel
                    .addTab(MessageManager.getMessage("jgyoschu.kohendialog.tabtitle.detail"), getDetailEditPanel());
            mainEditTabPanel.addTab(MessageManager.getMessage("jgyoschu.kohendialog.tabtitle.schedule"),
                    getNewJyugyoSchedulePanel());
        }
        return mainEditTabPanel;
    }

    /**
     * 詳細タブとしてメイン編集TabPaneに追加するパネルを返します。
     * 
     * @return 詳細タブとしてメイン編集TabPaneに追加するパネル。
     */
    protected CPanel getDetailEditPanel() {
        if (detailEditPanel == null) {
            detailEditPanel = new CPanel();
            if (this.isKyomuOpRenkei()) {
                detailEditPanel.setSize(new Dimension(850, 210));
            } else {
                detailEditPanel.setSize(new Dimension(850, 183));
            }
            // The weekday/period/room panel sits at (6, 6), and the supplementary panel is placed
            // under it at y 87 or y 60, depending on the mode.
            detailEditPanel.add(getScheduleYobiJigenkyostEditPanel(), null);
            detailEditPanel.add(getCommonEditPanel(), null);
        }
        return detailEditPanel;
    }

    /**
     * 授業日程リストの日程選択に伴う情報を編集します。
     * 
     * @return 授業日程リストの日程選択に伴う情報を編集するパネルのインスタンス。
     */
    protected ScheduleYobiJigenKyostEditPanel getScheduleYobiJigenkyostEditPanel() {
        if (scheduleYobiJigenkyostEditPanel == null) {
            scheduleYobiJigenkyostEditPanel = new ScheduleYobiJigenKyostEditPanel();
            scheduleYobiJigenkyostEditPanel.setLocation(new Point(6, 6));
            // Each state change in the edit panel re-runs the row-count check and refreshes the
            // list of edited rows.
            scheduleYobiJigenkyostEditPanel.addStateRefreshable(new StateRefreshable() {
                public void refresh() {
                    scheduleYobiJigenkyostEditPanelAction();
                }
            });
        }
        return scheduleYobiJigenkyostEditPanel;
    }

    /**
     * 授業日程情報編集アクション処理です。 変更前情報のテーブルと変更後情報のテーブルの行数のチェックを行う。
     */
    protected void scheduleYobiJigenkyostEditPanelAction() {
        // A null or empty list counts as 0 rows, so an empty edit panel against 3 old rows shows
        // the "too few" error.
        List<JyugyoScheduleBean> scheduleBeans = getJyugyoSchedulePanel().getDataList();
        int numberOfScheduleBeans = 0;// 変更前スケージュールの行数
        if (CollectionUtil.notEmpty(scheduleBeans)) {
            numberOfScheduleBeans = scheduleBeans.size();
        }

        List<JyugyoScheduleBean> newScheduleBeans = getScheduleYobiJigenkyostEditPanel().getScheduleBeans();
        int numberOfNewScheduleBeans = 0;// 変更後スケージュールの行数
        if (CollectionUtil.notEmpty(newScheduleBeans)) {
            numberOfNewScheduleBeans = newScheduleBeans.size();
        }

        // The staging viewer is cleared and the update button is turned back on before the checks,
        // so a count that matches again leaves the button on. In keiji mode getUpdateButton
        // returns null, hence the null checks.
        getMessageViewerOnMemory().clear();
        if (getUpdateButton() != null) {
            getUpdateButton().setEnabled(true);
        }
        // For example, 3 old rows and 4 edited rows give the "too many new" message with the
        // arguments 3 and 4, and the update button is turned off.
        if (numberOfScheduleBeans < numberOfNewScheduleBeans) {
            MessageObject messageObject = new DefaultMessageObject(getNewJyugyoSchedulePanel(), MessageManager
                    .getMessage("jgyoschu.kohendialog.message.largeNumberNewSchedule", new Object[] {
                            numberOfScheduleBeans, numberOfNewScheduleBeans }), MessageLevel.ERROR);
            getMessageViewerOnMemory().addMessage(messageObject);
            if (getUpdateButton() != null) {
                getUpdateButton().setEnabled(false);
            }
        } else if (numberOfNewScheduleBeans < numberOfScheduleBeans) {
            MessageObject messageObject = new DefaultMessageObject(getNewJyugyoSchedulePanel(), MessageManager
                    .getMessage("jgyoschu.kohendialog.message.littleNumberNewSchedule", new Object[] {
                            numberOfScheduleBeans, numberOfNewScheduleBeans }), MessageLevel.ERROR);
            getMessageViewerOnMemory().addMessage(messageObject);
            if (getUpdateButton() != null) {
                getUpdateButton().setEnabled(false);
            }
        }
        // Messages are collected in the in-memory viewer first and only then copied into the
        // dialog's viewer.
        getMessageViewerOnMemory().copyMessages(getMessageViewer());
        // The list of edited rows is refreshed even when the counts differ, so the user can see
        // the rows that caused the error.
        getNewJyugyoSchedulePanel().setDataList(newScheduleBeans);
    }

    /**
     * 授業日程の補足情報を編集するパネルを返します。
     * 
     * @return 授業日程の補足情報を編集するパネルのインスタンス。
     */
    protected ScheduleHosokuEditPanel getCommonEditPanel() {
        if (commonEditPanel == null) {
            commonEditPanel = new ScheduleHosokuEditPanel();
            if (this.isKyomuOpRenkei()) {
                // This sits 27 pixels lower than in the other mode, matching the extra height of
                // the detail tab.
                commonEditPanel.setLocation(new Point(6, 87));
            } else {
                commonEditPanel.setLocation(new Point(6, 60));
            }
            // The status and code type passed in set the supplementary panel up for a lecture
            // change; JYUGYO_STATUS_KOHEN is also the status that mappingToScheduleBean writes
            // into each inserted row.
            commonEditPanel.setJyugyoStatus(KubunJikan.JYUGYO_STATUS_KOHEN);
            commonEditPanel.setRsvsyucdCodeType(ScheduleHosokuEditPanel.TYPE.KOHEN);
            // All three text fields are widened to 715 so that they fit the 850-pixel-wide detail
            // tab.
            commonEditPanel.getRsdetialTextField().setSize(715, 21);
            commonEditPanel.getBikoutxtTextField().setSize(715, 21);
            commonEditPanel.getRemarkTextField().setSize(715, 21);
        }
        return commonEditPanel;
    }

    /**
     * 授業スケジュールリスト画面編集後情報表示に使用するパネルインスタンスを返します。
     * 
     * @return 授業スケジュールリスト画面編集後情報表示に使用するパネルインスタンス。
     */
    protected JgyoSchuJyugyoScheduleFixedColumnListPanel getNewJyugyoSchedulePanel() {
        if (newJyugyoSchedulePanel == null) {
            newJyugyoSchedulePanel = new JgyoSchuJyugyoScheduleFixedColumnListPanel();
            newJyugyoSchedulePanel.setLocation(new Point(0, 0));
            newJyugyoSchedulePanel.setSize(new Dimension(850, 183));
            // JgyoSchuJyugyoScheduleFixedColumnListPanelはtableがNULLの可能性ありため再度サイズ設定
            newJyugyoSchedulePanel.getScheduleTable().setSize(new Dimension(850, 183));
            // 各処理に共通するテーブルの初期設定はJgyoSchuJyugyoScheduleFixedColumnListPanelで行う。
            // 授業スケジュールリスト画面編集後情報表示に使用の場合は列幅のみカスタマイズ可
            int[] contentColumnWidth = new int[] { 125, 155, 155, 30, 100, 80, 200 };
            // When the RENKEI_WKYMU property is on, the table gets an eighth column 70 wide, and
            // the second and third columns shrink from 155 to 120 each.
            if (JWUnyouProperty.RENKEI_WKYMU.isEqual(KubunCommon.FLAG_ON)) {
                contentColumnWidth = new int[] { 125, 120, 120, 70, 30, 100, 80, 200 };
            }
            // Only the column widths are set here; the rest of the table setup is left to the list
            // panel class.
            newJyugyoSchedulePanel.getScheduleTable().getTable().setColumnWidth(contentColumnWidth);
        }
        return newJyugyoSchedulePanel;
    }

    /**
     * 再描画時に動的にコンポーネントの情報を設定し、メインコンポーネントを再描画します。
     */
    @Override
    protected void rebuildStructure() {
        // Shows the lecture's master data by mapping the Jikan entity's properties onto the
        // matching fields of the info panel.
        Jikan jikan = getJikan();
        SwingUtil.mappingComponentFromResponse(jikan, getJikanInfoPanel());

        // The edit panel needs the lecture and the selected row's date before the search button is
        // configured below.
        getScheduleYobiJigenkyostEditPanel().setJikan(getJikan());
        getScheduleYobiJigenkyostEditPanel().setHelpEksfSearchInitDateFromTo(getScheduleBean().getSstyykdy());

        // The key of the selected lecture, together with the selected row's date as the lower
        // bound, picks out the old rows that are affected.
        FindKJgyshTreeRequest request = new FindKJgyshTreeRequest();
        request.setRisyunen(getJikan().getComp_id().getRisyunen());
        request.setSemekikn(getJikan().getComp_id().getSemekikn());
        request.setKougicd(getJikan().getComp_id().getKougicd());
        request.setJikanNo(getJikan().getComp_id().getJikanNo());
        request.setSstyykdyFrom(getScheduleBean().getSstyykdy());
        // The rows are sorted by date, start time, end time and facility code, in that order; the
        // code that follows treats the first row as the earliest and the last row as the latest.
        SortItemList sortItemList = new SortItemList();
        // ソート
        sortItemList.add(new SortItem("kstyym.id.sstyykdy", "日付"));
        sortItemList.add(new SortItem("kstyym.id.stime", "開始時間"));
        sortItemList.add(new SortItem("kstyym.id.etime", "終了時間"));
        sortItemList.add(new SortItem("kstyym.id.sisetucd", "施設コード"));
        request.setSortItemList(sortItemList);
        // The old list is replaced with the result on every rebuild.
        List<JyugyoScheduleBean> jyugyoScheduleBeans = getJgyoSchuAppService().getJyugyoScheduleBeans(request);
        getJyugyoSchedulePanel().setDataList(jyugyoScheduleBeans);
        // get(size - 1) requires a non-empty result; this is the latest old date.
        Date lastDate = jyugyoScheduleBeans.get(jyugyoScheduleBeans.size() - 1).getSstyykdy();
        // The upper bound for the date search is lastDate moved by addDate(…, 0, 0, 7) when
        // DateUtil.compareTo holds for that date against the end date of the course year;
        // otherwise it is the end date itself.
        if (DateUtil.compareTo(DateUtil.addDate(lastDate, 0, 0, 7), DateUtil.getEndDate(getJikan().getComp_id()
                .getRisyunen().intValue()))) {
            lastDate = DateUtil.addDate(lastDate, 0, 0, 7);
        } else {
            lastDate = DateUtil.getEndDate(getJikan().getComp_id().getRisyunen());
        }
        getScheduleYobiJigenkyostEditPanel().getHelpEksfSearchButton().setProperty(
                HelpEksfSearchButton.PropertyName.dateTo, lastDate);
        // selectItemCount is set to the number of old rows, so the search button is given how many
        // dates to pick.
        getScheduleYobiJigenkyostEditPanel().getHelpEksfSearchButton().setProperty(
                HelpEksfSearchButton.PropertyName.selectItemCount, jyugyoScheduleBeans.size());
        // The first and earliest old date is used to look up the previous lesson date, and that
        // date becomes the dateLimitation property of the search button.
        JyugyoScheduleBean requestBean = new JyugyoScheduleBean();
        requestBean.setRisyunen(request.getRisyunen());
        requestBean.setSemekikn(request.getSemekikn());
        requestBean.setKougicd(request.getKougicd());
        requestBean.setJikanNo(request.getJikanNo());
        requestBean.setSstyykdy(jyugyoScheduleBeans.get(0).getSstyykdy());
        getScheduleYobiJigenkyostEditPanel().getHelpEksfSearchButton().setProperty(
                HelpEksfSearchButton.PropertyName.dateLimitation,
                getJgyoSchuAppService().findPreviousJyugyoDate(requestBean));
        // 教務連携時は変更前スケジュールリストを設定しておく
        if (this.isKyomuOpRenkei()) {
            // Only in this mode does the search button receive the old rows themselves as well.
            getScheduleYobiJigenkyostEditPanel().getHelpEksfSearchButton().setProperty(
                    HelpEksfSearchButton.PropertyName.oldScheduleBeanList, getJyugyoSchedulePanel().getDataList());
        }
        // Validation runs last, because it reads the list that was just filled and may disable the
        // buttons set up above.
        checkHenkoumaeData();
    }

    /**
     * 変更後の日程ごとに、変更前情報と編集内容からスケージュール情報を作成してリストに追加します。
     * 
     * @param newScheduleBeans
     *            作成したスケージュール情報の追加先リストです。
     */
    protected void mappingToScheduleBean(List<JyugyoScheduleBean> newScheduleBeans) {
        // One bean is built per edited row, and each edited row is paired with the old row of the
        // same index. The row-count check is what keeps both lists the same length.
        List<JyugyoScheduleBean> scheduleBeans = getScheduleYobiJigenkyostEditPanel().getScheduleBeans();
        for (int i = 0; i < scheduleBeans.size(); i++) {
            getJyugyoSchedulePanel().getData(i);

            JyugyoScheduleBean scheduleBean = new JyugyoScheduleBean();
            // The one-argument overload first fills the fresh bean with the common field values
            // before the row-specific values are set.
            mappingToScheduleBean(scheduleBean);
            JyugyoScheduleBean oldBean = getJyugyoSchedulePanel().getData(i);
            // The lesson number comes from the old row, so the stored change refers to the
            // existing lesson.
            scheduleBean.setJygyoNo(oldBean.getJygyoNo());
            // The edited row's properties are then copied onto the bean, as
            // PropertyUtil.copyPartOfProperty is called with false and a list holding one empty
            // name.
            PropertyUtil.copyPartOfProperty(scheduleBean, scheduleBeans.get(i), false, new String[] { "" });
            // The delete keys (date, period, status) come from the old row of index i, and the
            // insert keys (date, period) come from the edited row of the same index. For example,
            // old row i on one date and period with edited row i on another date yields one delete
            // of the first and one insert of the second.
            scheduleBean.setDeleteSstyykdy(oldBean.getSstyykdy());// 削除対象の授業日程日付
            scheduleBean.setDeleteJigencd(oldBean.getJigencd());// 削除対象の授業日程時限
            scheduleBean.setDeleteJgyjtikn(oldBean.getJgyjtikn());// 削除対象の講義状態
            scheduleBean.setInsertSstyykdy(scheduleBeans.get(i).getSstyykdy());
            scheduleBean.setInsertJigencd(scheduleBeans.get(i).getJigencd());

            // Every inserted row gets the lecture-change status, whatever status the old row had.
            scheduleBean.setInsertJgyjtikn(KubunJikan.JYUGYO_STATUS_KOHEN.getValue());
            newScheduleBeans.add(scheduleBean);
        }
    }

    /**
     * 講義変更更新処理を行います。 講義変更の際にかぎり、楽観排他エラーが発生する可能性があります。
     * 
     * @return 更新処理が正常に終われば true 、出なければ false 。
     */
    @Override
    protected boolean executeUpdate() {
        // The new beans are built from the current state of the edit panel at the moment of the
        // update.
        List<JyugyoScheduleBean> newScheduleBeans = new ArrayList<JyugyoScheduleBean>();
        mappingToScheduleBean(newScheduleBeans);

        // 旧授業スケジュール情報のテーブルのデータリストを取得
        Long oldSstyykid = getScheduleBean().getSstyykid();
        // The old rows are sent along with the new ones so the service can compare them with what
        // is stored.
        List<JyugyoScheduleBean> oldScheduleBeans = getJyugyoSchedulePanel().getDataList();
        try {
            // Any exception from the store call, including the one thrown just below, is caught by
            // the catch block and reported as an exclusive-update error.
            JgyoSchuResultResponse response = getJgyoSchuAppService().storeKohenMain(oldSstyykid, newScheduleBeans,
                    oldScheduleBeans);

            // A false check result adds the exclusive-dialog error and returns false without
            // keeping any result.
            if (response.getCheckResult()) {
                // 授業日程リスト変更後の主キー設定。警告メッセージに使用
                if (ListUtil.isEmpty(response.getSstyykids())) {
                    // A successful result with no new keys is treated as a stale-object conflict;
                    // the exception goes to the catch block below.
                    throw new StaleObjectStateException("JWERROR-003");
                }
                // The new keys and the new beans are kept on the dialog for use after the update.
                this.setNewSstyykids(response.getSstyykids());
                // 授業日程リスト変更後情報
                setAfterScheduleBeans(newScheduleBeans);

                // 科目情報の表示用パラメータ
                JgyoSchuKohenRequest request = new JgyoSchuKohenRequest();
                PropertyUtil.copyProperty(request, getJikan().getComp_id());
                PropertyUtil.copyProperty(request, getJikan());
                // 曜日、時限、教室
                request.setYobikn(this.getScheduleYobiJigenkyostEditPanel().getYobikn());
                request.setJigencd(this.getScheduleYobiJigenkyostEditPanel().getJigencd());
                request.setKyosts(this.getScheduleYobiJigenkyostEditPanel().getKyosts());

                return true;
            } else {
                MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager
                        .getMessage("jgyoschu.actiondialog.exclusive.dialog.errormessage"));
                return false;
            }
        } catch (Exception e) {
            // The viewer is cleared before the message is added, so only the exclusive-update
            // error is shown after an exception.
            outputErrorLog(e);
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager
                    .getMessage("dialog.msg.exclusiveError"));

            return false;
        }
    }

    /**
     * メモリ出力メッセージ用オブジェクトを返します。
     * 
     * @return メモリ出力メッセージ用オブジェクト
     */
    protected MessageViewerOnMemory getMessageViewerOnMemory() {
        // The viewer is created on first use and then reused; callers clear it before each round
        // of checks.
        if (messageViewerOnMemory == null) {
            messageViewerOnMemory = new MessageViewerOnMemory();
        }
        return this.messageViewerOnMemory;
    }

    /**
     * 変更実行前のチェック
     */
    protected void checkHenkoumaeData() {
        // A failed check copies the messages to the dialog and disables whichever of the keiji and
        // update buttons exists in this mode, along with the search and room clear/search buttons.
        // After that the user can no longer start a change from this data.
        this.getMessageViewerOnMemory().clear();
        if (!verifyHenkoumaeData(getMessageViewerOnMemory())) {
            this.getMessageViewerOnMemory().copyMessages(getMessageViewer());
            if (isKyomuOpRenkei()) {
                getKeijiButton().setEnabled(false);
            } else {
                getUpdateButton().setEnabled(false);
            }

            getScheduleYobiJigenkyostEditPanel().getHelpEksfSearchButton().setEnabled(false);
            getScheduleYobiJigenkyostEditPanel().gethelpKyofClearButton().setEnabled(false);
            getScheduleYobiJigenkyostEditPanel().getHelpKyofSearchButton().setEnabled(false);
        }
    }

    /**
     * 同一曜日・時限・教室であること判定。
     * 
     * @return 同一であれば true
     */
    protected boolean isEqualYoubiJigenKyost(JyugyoScheduleBean scheduleBean1, JyugyoScheduleBean scheduleBean2) {
        // All three tests are always evaluated: the period codes, the weekday derived from each
        // date, and the room collections, which must be equal as collections.
        boolean result = true;
        result &= scheduleBean1.getJigencd().equals(scheduleBean2.getJigencd());
        result &= JdysJdyuUtil.getYobiKubun(scheduleBean1.getSstyykdy()).valueEquals(
                JdysJdyuUtil.getYobiKubun(scheduleBean2.getSstyykdy()).getValue());
        result &= CollectionUtil.isEqualCollection(scheduleBean1.getKyosts(), scheduleBean2.getKyosts());
        return result;
    }

    /**
     * 変更前の授業データベースに対するチェックを行います。
     * 
     * @param messageViewer
     *            メッセージ表示用オブジェクト
     * @return true:問題なし false:問題あり
     */
    protected boolean verifyHenkoumaeData(MessageViewer messageViewer) {
        // 変更前情報のリスト
        List<JyugyoScheduleBean> scheduleBeans = this.getJyugyoSchedulePanel().getDataList();
        // Only rows that fail a test get an entry in this map, because passing rows leave through
        // continue before the put. An empty map therefore means that every row passed.
        Map<Integer, Color> rowBgColorMap = new HashMap<Integer, Color>();

        // At least one row is required, since row 0 is the reference for every comparison.
        Assert.notEmpty(scheduleBeans);

        // 代表データの講義変更グループ
        Long selectKohengrp = scheduleBeans.get(0).getKohengrp();
        // Row 0 decides the rule. If its change-group id is null, every row must have the normal
        // status and the same weekday, period and rooms as row 0. Otherwise every row must have
        // the lecture-change status and row 0's group id. Messages give the row number starting at
        // 1.
        for (int i = 0; i < scheduleBeans.size(); i++) {
            JyugyoScheduleBean scheduleBean = scheduleBeans.get(i);
            // For example, with rows [normal, Monday, period 1] and [normal, Tuesday, period 1],
            // row 0 matches itself and the second row fails with argument 2.
            if (null == selectKohengrp) {
                // 代表データが通常の場合
                if (KubunJikan.JYUGYO_STATUS_TUJYO.valueEquals(scheduleBean.getJgyjtikn())) {
                    // 先頭行からの曜日・時限・教室情報が合致していない場合
                    if (isEqualYoubiJigenKyost(scheduleBeans.get(0), scheduleBean)) {
                        continue;
                    }
                    MessageObject msgs = new DefaultMessageObject(getJyugyoSchedulePanel(), MessageManager.getMessage(
                            "jgyoschu.kohendialog.errormsg.henkoumaeCheckYoubiJigenKyost", new Object[] { i + 1 }),
                            MessageLevel.ERROR);
                    messageViewer.addMessage(msgs);
                } else {
                    // 通常授業ではないデータが含まれる場合
                    // メッセージ作成
                    MessageObject msgs = new DefaultMessageObject(getJyugyoSchedulePanel(), MessageManager.getMessage(
                            "jgyoschu.kohendialog.errormsg.henkoumaeCheckTujyo", new Object[] { i + 1 }),
                            MessageLevel.ERROR);
                    messageViewer.addMessage(msgs);
                }
            } else if (KubunJikan.JYUGYO_STATUS_KOHEN.valueEquals(scheduleBean.getJgyjtikn())) {
                // 代表データが講義変更の場合
                // 講義変更グループIDが異なる場合はエラー
                if (selectKohengrp.equals(scheduleBean.getKohengrp())) {
                    continue;
                }
                // メッセージ作成
                MessageObject msgs = new DefaultMessageObject(getJyugyoSchedulePanel(), MessageManager.getMessage(
                        "jgyoschu.kohendialog.errormsg.henkoumaeCheckOtherJuhen", new Object[] { i + 1 }),
                        MessageLevel.ERROR);
                messageViewer.addMessage(msgs);
            } else {
                // 講義変更以外の授業スケジュールが含まれる場合
                // メッセージ作成
                MessageObject msgs = new DefaultMessageObject(getJyugyoSchedulePanel(), MessageManager.getMessage(
                        "jgyoschu.kohendialog.errormsg.henkoumaeCheckJuhen", new Object[] { i + 1 }),
                        MessageLevel.ERROR);
                messageViewer.addMessage(msgs);
            }
            // エラー発生の場合
            rowBgColorMap.put(i, getErrorLineColor());
        }
        // すべてのデータをチェックし、エラー行の背景色を設定
        getJyugyoSchedulePanel().setRowBgColorMap(rowBgColorMap);
        return rowBgColorMap.isEmpty();
    }

    /**
     * 画面データのチェック（必須、範囲、順序、業務チェック）を行います。
     * 
     * @param messageViewer
     *            messageViewer
     * @return boolean
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The &= operator does not short-circuit, so both the old-row check and the component
        // state checks run and add their messages even when the first one fails.
        boolean b = true;
        b &= verifyHenkoumaeData(messageViewer);
        b &= SwingUtil.verifyStates(messageViewer, getComponents());
        return b;
    }

    /**
     * 更新アクション処理。
     * 
     * <pre>
     * ＜処理＞
     *  編集しているメッセージを格納するオブジェクトを初期化し、アクション処理を実行する。
     * </pre>
     */
    @Override
    protected void updateAction() {
        // The edit panel's own staging messages are cleared before the superclass runs the update.
        getScheduleYobiJigenkyostEditPanel().getMessageViewerOnMemory().clear();
        super.updateAction();
    }

    /**
     * 掲示アクション処理。
     * 
     * <pre>
     * ＜処理＞
     *  編集しているメッセージを格納するオブジェクトを初期化し、アクション処理を実行する。
     * </pre>
     */
    @Override
    protected void keijiAction() {
        // Same clearing as in updateAction, but before the superclass keiji action.
        getScheduleYobiJigenkyostEditPanel().getMessageViewerOnMemory().clear();
        super.keijiAction();
    }

    /**
     * 更新ボタンのインスタンスを作成します。
     * 
     * @return 更新ボタンのインスタンス。
     */
    @Override
    protected CButton createUpdateButton() {
        // Exactly one of the update and keiji buttons is created: in this mode this method returns
        // null and createKeijiButton returns a button at the same spot, (730, 575).
        if (this.isKyomuOpRenkei()) {
            return null;
        }
        CButton cButton = new CButton();
        // ダイアログの下方の右端のボタンのロケーションを設定します。
        cButton.setLocation(new Point(730, 575));
        cButton.setMessage("jgyoschu.actiondialog.button.update");
        cButton.setType(CButton.BUTTON_TYPE.COMMIT);
        return cButton;
    }

    /**
     * 掲示ボタンのインスタンスを作成します。
     * 
     * @return 掲示ボタンのインスタンス。
     */
    @Override
    protected CButton createKeijiButton() {
        // The keiji button takes the update button's place and opens the notice dialog instead of
        // storing the change directly.
        if (this.isKyomuOpRenkei()) {
            CButton cButton = new CButton();
            // ダイアログの下方の右端のボタンのロケーションを設定します。
            cButton.setLocation(new Point(730, 575));
            cButton.setMessage("jgyoschu.actiondialog.button.keiji");
            cButton.setType(CButton.BUTTON_TYPE.FIND);
            return cButton;
        }
        return null;
    }

    /**
     * 閉じるボタンのインスタンスを作成します。
     * 
     * @return 閉じるボタンのインスタンス。
     */
    @Override
    protected CButton createCloseButton() {
        CButton button = new CButton();
        // The bottom-left spot at y 575 lies just under the main panel, which ends at 6 + 565 =
        // 571.
        button.setLocation(new Point(9, 575));
        return button;
    }

    /**
     * 各パネルを格納するパネルのインスタンスを生成します。
     * 
     * @return 各パネルを格納するパネルのインスタンス。
     */
    @Override
    protected CPanel createRespectivePanel() {
        // The main panel is created lazily, so repeated calls return the same instance.
        return getMainPanel();
    }

    /**
     * メインパネルを生成します。
     * 
     * @return メインパネル。
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // The three titled sections are the lecture info at y 0, the old rows at y 160 and the
            // edited rows at y 293 or y 320.
            mainPanel.add(getJikanTitlePanel(), null);
            mainPanel.add(getEditTitilePanel(), null);
            mainPanel.add(getJyugyoTitilePanel(), null);
        }
        return mainPanel;
    }

    /**
     * 編集する講義の時間割初期情報のタイトルを設定したパネルを生成します。
     * 
     * @return 講義の時間割初期情報のタイトルを設定したパネル。
     */
    protected CPanel getJikanTitlePanel() {
        if (jikanTitlePanel == null) {
            jikanTitlePanel = new CPanel();
            jikanTitlePanel.setLocation(new Point(0, 0));
            // 153 high, so that the old-rows section at y 160 follows with a 7-pixel gap.
            jikanTitlePanel.setSize(new Dimension(875, 153));
            jikanTitlePanel.setTitleLetter(MessageManager.getMessage("jgyoschu.actiondialog.jikaninfo.title"));
            jikanTitlePanel.add(getJikanInfoPanel(), null);
        }
        return jikanTitlePanel;
    }

    /**
     * 講義の時間割初期情報を表示するパネルを生成します。
     * 
     * @return 講義の時間割初期情報を表示するパネル。
     */
    protected CPanel getJikanInfoPanel() {
        if (jikanInfoPanel == null) {
            jikanInfoPanel = new JikanInfoPanel();
            jikanInfoPanel.setLocation(new Point(9, 15));
        }
        return jikanInfoPanel;
    }

    /**
     * 講義の変更後情報のタイトルを設定したパネルを生成します。
     * 
     * @return 講義の変更後情報のタイトルを設定したパネル。
     */
    protected CPanel getEditTitilePanel() {
        if (editTitilePanel == null) {
            editTitilePanel = new CPanel();
            if (this.isKyomuOpRenkei()) {
                // 160 + 126 + 7 = 293 in this mode and 160 + 153 + 7 = 320 otherwise; the height
                // grows by the same 27 pixels so that the bottom stays at 565.
                editTitilePanel.setLocation(new Point(0, 293));
                editTitilePanel.setSize(new Dimension(875, 272));
            } else {
                editTitilePanel.setLocation(new Point(0, 320));
                editTitilePanel.setSize(new Dimension(875, 245));
            }
            editTitilePanel.setTitleLetter(MessageManager.getMessage("jgyoschu.actiondialog.newinfo.title"));
            editTitilePanel.add(getEditPanel(), null);
        }
        return editTitilePanel;
    }

    /**
     * 変更後情報を編集するパネルを生成します。
     * 
     * @return 変更後情報を編集するパネル。
     */
    protected CPanel getEditPanel() {
        if (editPanel == null) {
            // This is the same instance as mainEditPanel, so the location set here also moves the
            // main edit panel.
            editPanel = getMainEditPanel();
            editPanel.setLocation(new Point(9, 15));
        }
        return editPanel;
    }

    /**
     * 編集する講義の変更前授業情報のタイトルを設定したパネルを生成します。
     * 
     * @return 講義の変更前授業情報のタイトルを設定したパネル。
     */
    protected CPanel getJyugyoTitilePanel() {
        if (jyugyoTitilePanel == null) {
            jyugyoTitilePanel = new CPanel();
            // The height follows the old list's height: 126 = 102 + 24 in this mode and 153 = 129
            // + 24 otherwise.
            jyugyoTitilePanel.setLocation(new Point(0, 160));
            if (this.isKyomuOpRenkei()) {
                jyugyoTitilePanel.setSize(new Dimension(875, 126));
            } else {
                jyugyoTitilePanel.setSize(new Dimension(875, 153));
            }
            jyugyoTitilePanel.setTitleLetter(MessageManager.getMessage("jgyoschu.actiondialog.jyugyoinfo.title"));
            jyugyoTitilePanel.add(getJyugyoInfoPanel(), null);
        }
        return jyugyoTitilePanel;
    }

    /**
     * 講義の変更前授業情報を表示するパネルを生成します。
     * 
     * @return 講義の変更前授業情報を表示するパネル。
     */
    protected CPanel getJyugyoInfoPanel() {
        if (jyugyoInfoPanel == null) {
            // This is the same instance as the old-rows list, so the location set here moves that
            // list inside its titled panel.
            jyugyoInfoPanel = getJyugyoSchedulePanel();
            jyugyoInfoPanel.setLocation(new Point(9, 15));
        }
        return jyugyoInfoPanel;
    }

    /**
     * 掲示ダイアログを表示します。
     */
    @Override
    protected void showKeijiDialog() {
        // 変更後の授業スケジュール情報を作成
        List<JyugyoScheduleBean> newScheduleBeans = new ArrayList<JyugyoScheduleBean>();
        // The delete/insert beans are built first, because both the dialog and the response lookup
        // below use them.
        mappingToScheduleBean(newScheduleBeans);

        JgyoSchuKeijiInputRequest request = new JgyoSchuKeijiInputRequest();
        // Supplementary-panel values are mapped in first, then the before/after lecture data.
        request = mappingToRequest(request);
        request = mappingToRequestByScheduleBean(request);

        // 変更後情報に講義担当情報があるかないかを判定
        request.setChangeKyoin(CollectionUtil.notEmpty(getScheduleYobiJigenkyostEditPanel().getScheduleBeans().get(0)
                .getKogiTantoList()));

        JgyoSchuAbstractKeijiInputDialog.SENIMOTO_TYPE senimotoType = JgyoSchuAbstractKeijiInputDialog.SENIMOTO_TYPE.SCHEDULEHENKO_DIALOG;
        JgyoSchuAbstractKeijiInputDialog.OPE_TYPE opeType = JgyoSchuAbstractKeijiInputDialog.OPE_TYPE.NEW;
        // The notice dialog receives the selected row's key, the new beans, the request and the
        // old rows, and it opens as a new entry reached from the schedule-change dialog.
        JgyoSchuKeijiInputJuhenDialog dialog = new JgyoSchuKeijiInputJuhenDialog(senimotoType, opeType, getScheduleBean()
                .getSstyykid(), newScheduleBeans, request, getJyugyoSchedulePanel().getDataList());
        // The response is built from the first new bean only, so at least one edited row is
        // needed.
        dialog.mappingFromResponse(getJgyoSchuConvertJgyoSchuToKyomuOpAppService().getKeijiInputJuhenResponse(
                newScheduleBeans.get(0), request));
        dialog.setKeijiNaiyoEnabledSetting();
        dialog.setKanriInfoEnabledSetting();

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // Only a committed notice marks this dialog as changed and closes it; cancelling leaves
        // the dialog open with its edits.
        if (dialog.isCommitFlg()) {
            setChanged(true);
            dispose();
        }
    }

    /**
     * 編集前詳細タグ情報、初回スケージュール情報を掲示ダイアログ用のリクエストデータにマッピングします。
     * 
     * @param request
     *            マッピング先
     * @return マッピング後リクエストオブジェクト
     */
    protected JgyoSchuKeijiInputRequest mappingToRequestByScheduleBean(JgyoSchuKeijiInputRequest request) {
        // The request is filled in place and also returned.
        Assert.notNull(request);
        // 講義変更前講義情報
        Jikan originalJikan = getScheduleBean().getJikan();
        // The lecture is stored unchanged as the origin before any change is applied to it.
        request.setJikanOrigin(originalJikan);
        // コピーのJIKANエンティティを取得して、講義変更情報を反映させます
        if (KubunJikan.JYUGYO_STATUS_KOHEN.valueEquals(getScheduleBean().getJgyjtikn())) {
            originalJikan = copyJikanEntity(originalJikan);
            // 曜日
            originalJikan.setYobikn(JdysJdyuUtil.getYobiKubun(getScheduleBean().getSstyykdy()).getValue());
            originalJikan.setJigencd(getScheduleBean().getJigencd());
            originalJikan.setJigenkn(CodeUtil.getCode(KubunKyomu.CODE_JIGEN, getScheduleBean().getJigencd())
                    .getCdkan01());
            originalJikan.setJikkies(createJikkiesSet(originalJikan.getComp_id(), getScheduleBean().getKyosts()));
            if (ListUtil.notEmpty(getScheduleBean().getKogiTantoList())) {
                originalJikan.setJiktts(createJikttsSet(originalJikan.getComp_id(), getScheduleBean()
                        .getKogiTantoList()));
            }
        }

        // The "after" lecture starts as a copy of the "before" lecture, so overlaying it below
        // leaves the "before" data as it is.
        request.setJikanBefore(originalJikan);
        request.setJikanAfter(copyJikanEntity(originalJikan));
        // Old row 0 provides the period, rooms and teachers of the "before" side, and the old
        // dates run from row 0 to the last row.
        List<JyugyoScheduleBean> editScheduleBeanBeforeList = getJyugyoSchedulePanel().getDataList();
        // 時限コード
        request.setJigencdBefore(editScheduleBeanBeforeList.get(0).getJigencd());
        // 担当教員
        if (ListUtil.notEmpty(editScheduleBeanBeforeList.get(0).getKogiTantoList())) {
            request.setKyosyBeforeList(editScheduleBeanBeforeList.get(0).getKogiTantoList());
        } else {
            // Without teachers on old row 0, the lecture's own teacher list is used.
            request.setKyosyBeforeList(getKyosyList());
        }
        request.setKyostBeforeList(editScheduleBeanBeforeList.get(0).getKyosts());
        request.setSstyykdyBeforeStart(editScheduleBeanBeforeList.get(0).getSstyykdy());
        request.setSstyykdyBeforeEnd(editScheduleBeanBeforeList.get(editScheduleBeanBeforeList.size() - 1)
                .getSstyykdy());
        request.setSstyykdyBeforeList(new ArrayList<Date>());
        for (JyugyoScheduleBean bean : editScheduleBeanBeforeList) {
            request.getSstyykdyBeforeList().add(bean.getSstyykdy());
        }
        List<JyugyoScheduleBean> editScheduleBeanAfterList = getScheduleYobiJigenkyostEditPanel().getScheduleBeans();
        // 曜日
        request.getJikanAfter().setYobikn(getScheduleYobiJigenkyostEditPanel().getYobikn());
        // 時限コード
        request.getJikanAfter().setJigencd(getScheduleYobiJigenkyostEditPanel().getJigencd());
        // The period name is looked up from the code table using the edited period code.
        request.getJikanAfter().setJigenkn(
                CodeUtil.getCode(KubunKyomu.CODE_JIGEN, getScheduleYobiJigenkyostEditPanel().getJigencd()).getCdkan01());
        // The rooms are attached to the key of the unmodified lecture, not to the key of the copy.
        request.getJikanAfter().setJikkies(
                createJikkiesSet(getScheduleBean().getJikan().getComp_id(),
                        getScheduleYobiJigenkyostEditPanel().getKyosts()));
        // 担当教員
        if (ListUtil.notEmpty(getScheduleYobiJigenkyostEditPanel().getScheduleBeans().get(0).getKogiTantoList())) {
            request.setKyosyAfterList(getScheduleYobiJigenkyostEditPanel().getScheduleBeans().get(0).getKogiTantoList());
        } else if (ListUtil.notEmpty(getScheduleBean().getKogiTantoList())) {
            request.setKyosyAfterList(getScheduleBean().getKogiTantoList());
        } else {
            request.setKyosyAfterList(getKyosyList());
        }
        // Edited row 0 provides the period and rooms of the "after" side; the dates cover every
        // edited row, in list order.
        request.setJigencdAfter(editScheduleBeanAfterList.get(0).getJigencd());
        request.setKyostAfterList(editScheduleBeanAfterList.get(0).getKyosts());
        request.setSstyykdyAfterStart(editScheduleBeanAfterList.get(0).getSstyykdy());
        request
                .setSstyykdyAfterEnd(editScheduleBeanAfterList.get(editScheduleBeanAfterList.size() - 1).getSstyykdy());
        request.setSstyykdyAfterList(new ArrayList<Date>());
        for (JyugyoScheduleBean bean : editScheduleBeanAfterList) {
            request.getSstyykdyAfterList().add(bean.getSstyykdy());
        }

        getNewJyugyoSchedulePanel().getScheduleTable().getTable().getDataList();
        return request;
    }
    
    /**
     * 時間割の担当教員情報リストを返します。
     */
    protected List<Kyosy> getKyosyList(){
        // Builds the list from the teacher of each Jiktt of the selected row's lecture; it is
        // empty when the lecture has none.
        List<Kyosy> kyosyList = new ArrayList<Kyosy>();        
        // 授業担当教員情報
        for (Jiktt jiktt : getScheduleBean().getJikan().getJiktts()) {
            kyosyList.add(jiktt.getKyosy());
        }
        return kyosyList;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the supplementary panel's components are mapped; the weekday/period/room values
        // reach the request through mappingToRequestByScheduleBean.
        SwingUtil.mappingComponentsToRequest(request, getCommonEditPanel().getComponents());
        return request;
    }
}
