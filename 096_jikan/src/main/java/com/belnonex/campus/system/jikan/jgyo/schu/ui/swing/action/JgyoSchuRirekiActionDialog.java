/*
 * Builds a Swing dialog that shows a subject class, one lesson schedule entry and a list of stored
 * rows for that entry, and lets the user restore the entry from that list or delete it.
 * rebuildStructure fills the panels from getJikan() and getScheduleBean(), loads the rows sorted
 * by descending history number, and sets the commit button's label and enabled state from whether
 * the list is empty and from the linkage settings. The update, cancel and delete actions each ask
 * for confirmation and then call executeUpdate or executeUpdateKeiji. Those methods write row 0
 * back to the schedule, or delete the schedule when the list is empty; on success the dialog is
 * marked changed and disposed. When RENKEI_WKYMU is on, double-clicking a row opens one of four
 * notice input dialogs chosen by the row's lesson status, and the lists are rebuilt after a
 * commit. Panels are created lazily by their getters, and getMainPanel fixes the order in which
 * they are nested.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action;

import com.belnonex.campus.domain.Messg;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.JWUnyouProperty;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.jikan.util.StateRefreshableHelper;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.domain.jikan.bean.FindKJgyshTreeRequest;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.framework.data.DataAccessException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.common.JgyoSchuJyugyoScheduleFixedColumnListPanel;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuAbstractKeijiInputDialog.OPE_TYPE;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuAbstractKeijiInputDialog.SENIMOTO_TYPE;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuKeijiInputHokouDialog;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuKeijiInputJihenDialog;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuKeijiInputJuhenDialog;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuKeijiInputKyukoDialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * 履歴操作 クラス<br/>
 * 履歴操作ダイアログクラス。
 */
public class JgyoSchuRirekiActionDialog extends AbstractJgyoSchuActionDialog {

    /** <code>serialVersionUID</code> フィールド */
    private static final long serialVersionUID = -8070658414982231774L;

    /** logger */
    private static final Logger logger = Logger.getLogger(JgyoSchuRirekiActionDialog.class);

    /** 画面下側のパネル */
    private CPanel mainPanel;

    /** 科目クラス情報周辺のパネル */
    private CPanel jikanTitlePanel;

    /** 科目クラス情報パネル */
    private CPanel jikanInfoPanel;

    /** 画面下側の入力操作周辺のパネル */
    private CPanel editTitilePanel;

    /** 画面下側の入力操作パネル */
    private CPanel editPanel;

    /** 画面上側の授業情報周辺のパネル */
    private CPanel jyugyoTitilePanel;

    /** 授業情報パネル */
    private JyugyoInfoPanel jyugyoInfoPanel;

    /** 授業スケジュールパネル */
    private JgyoSchuJyugyoScheduleFixedColumnListPanel jyugyoSchedulePanel;

    /** 掲示登録ダイアログの「ＯＫ」ボタンが実行されたかを判断するフラグ。 */
    private boolean commitFlg;
    
    /**
     * Created lazily by getStateRefreshableHelper and attached to the schedule panel only when
     * RENKEI_WKYMU is on; until something asks for it, it stays null.
     */
    private StateRefreshableHelper stateRefreshableHelper;

    /** コンストラクタ */
    public JgyoSchuRirekiActionDialog() {
        super();
    }

    /**
     * コンストラクタ
     * 
     * @param owner Frame
     */
    public JgyoSchuRirekiActionDialog(Frame owner) {
        super(owner);
    }

    /**
     * 画面を初期化します。
     */
    @Override
    protected void initialize() {

        // TitlePanelのタイトル文字を設定
        getJyugyoTitilePanel().setTitleLetter(MessageManager.getMessage("jgyoschu.rirekidialog.jyugyoinfo.title"));
        // These titles replace the ones set in getJyugyoTitilePanel and getEditTitilePanel,
        // because each getter has already built its panel with the generic action dialog key by
        // the time this runs.
        getEditTitilePanel().setTitleLetter(MessageManager.getMessage("jgyoschu.rirekidialog.newinfo.title"));

        // getMainPanel already holds this panel, and AWT removes a component from its current
        // parent before adding it, so this call only moves it to the last child position of
        // mainPanel.
        getMainPanel().add(getJyugyoTitilePanel(), null);

        // The fixed size is applied after the superclass setup, so it wins over any size set
        // there.
        super.initialize();

        // ダイアログのサイズを設定
        this.setSize(new Dimension(900, 642));
    }

    /** 
     * {@inheritDoc} 
     */
    @Override
    protected JSplitPane createMainSplitPane() {
        // JSplitPane defaults to a horizontal split, so the divider at 540 leaves 540 of the 900
        // pixel width to the left side; rebuildStructure may later grow the height from 658 to
        // 685.
        JSplitPane splitPane = new JSplitPane();
        splitPane.setSize(new Dimension(900, 658));
        splitPane.setDividerLocation(540);
        return splitPane;
    }

    /** 
     * {@inheritDoc} 
     */
    @Override
    protected CPanel createRespectivePanelTogetherSetSize() {
        // The panel returned here is the shared mainPanel, placed at (9, 6) and sized 900 by 475;
        // rebuildStructure can enlarge it to 502 pixels tall for some statuses.
        CPanel panel = createRespectivePanel();
        panel.setLocation(new Point(9, 6));
        panel.setSize(new Dimension(900, 475));
        return panel;
    }

    /**
     * 授業スケジュールパネルを取得する。
     * 
     * @return JgyoSchuJyugyoScheduleFixedColumnListPanel
     */
    protected JgyoSchuJyugyoScheduleFixedColumnListPanel getJyugyoSchedulePanel() {
        // Built once on first call; later calls, including the one from getEditPanel, reuse the
        // same instance, so the listener below is registered only once.
        if (jyugyoSchedulePanel == null) {
            jyugyoSchedulePanel = new JgyoSchuJyugyoScheduleFixedColumnListPanel();
            jyugyoSchedulePanel.setSize(new Dimension(855, 145));
            // The inner table is given the same 855 by 145 size as its panel so it fills the
            // panel.
            jyugyoSchedulePanel.getScheduleTable().setSize(new Dimension(855, 145));

            // 教務運用連携が「連携する」の時に限り、掲示作成ができるようになる。
            if (JWUnyouProperty.RENKEI_WKYMU.isEqual(KubunCommon.FLAG_ON)) {
                // テーブルのDC時のリスナー
                jyugyoSchedulePanel.getScheduleTable().getTable()
                        .addListDClickListener(new CListSelectedListener() {
                            // Fires on a double-click in the table; the row under the current
                            // selection is read back as a JyugyoScheduleBean.
                            public void selected(CListSelectedEvent e) {
                                // scheduleTableDCClick decides from the row's message and status
                                // whether any dialog opens, so an ordinary row double-click can do
                                // nothing.
                                scheduleTableDCClick((JyugyoScheduleBean) jyugyoSchedulePanel.getScheduleTable()
                                        .getTable().getData(jyugyoSchedulePanel.getScheduleTable().getTable()
                                                .getSelectedRow()));
                            }
                        });
                // 状態更新する部品の設定
                jyugyoSchedulePanel.setRefreshable(getStateRefreshableHelper());
            }
        }
        // The same object is also stored as editPanel, so layout changes made through either field
        // affect this panel.
        return jyugyoSchedulePanel;
    }

    /**
     * 画面部品を再構築します。
     */
    @Override
    protected void rebuildStructure() {
        // 科目クラス情報再設定
        SwingUtil.mappingComponentFromResponse(getJikan(), getJikanInfoPanel());

        // 授業情報パネルに、授業スケジュールを設定します。(授業ステータスも連動して更新)
        SwingUtil.mappingComponentFromResponse(getScheduleBean(), getJyugyoInfoPanel());

        // The query key is the four comp_id fields of the subject class plus the lesson number of
        // the current schedule bean, so only rows for this one lesson are returned.
        FindKJgyshTreeRequest request = new FindKJgyshTreeRequest();
        request.setRisyunen(getJikan().getComp_id().getRisyunen());
        request.setSemekikn(getJikan().getComp_id().getSemekikn());
        request.setKougicd(getJikan().getComp_id().getKougicd());
        request.setJikanNo(getJikan().getComp_id().getJikanNo());
        request.setJygyoNo(getScheduleBean().getJygyoNo());
        SortItemList sortItemList = new SortItemList();
        // Descending history number puts the newest row at index 0, which is the row that
        // executeUpdate and executeUpdateKeiji write back.
        sortItemList.add(new SortItem("kjgyhs.rirekino", "履歴番号", SortItem.ORDER.DESC));
        request.setSortItemList(sortItemList);
        List<JyugyoScheduleBean> jyugyoScheduleBeans = getJgyoSchuAppService().getJyugyoScheduleHistoryBeans(request);
        // The loaded list replaces the table contents, and the isEmpty checks in the execute
        // methods later read this same list.
        getJyugyoSchedulePanel().setDataList(jyugyoScheduleBeans);
        
        // 教務運用連携が「連携する」の時
        if (JWUnyouProperty.RENKEI_WKYMU.isEqual(KubunCommon.FLAG_ON)) {
            // 一覧が空であれば削除ボタンの設定
            if (CollectionUtil.isEmpty(jyugyoScheduleBeans)) {
                // With linkage on and no rows, the cancel/delete button is enabled and relabelled
                // as a plain delete. With rows present, it keeps the state and label it was
                // created with.
                getRirekiKeijiDeleteTorikesiButton().setEnabled(true);
                getRirekiKeijiDeleteTorikesiButton().setMessage("jgyoschu.rirekidialog.button.delete"); 
            }
        } else {
            // 一覧に要素がなければ更新ボタンを削除ボタンに変えて使用可能にする。
            if (CollectionUtil.isEmpty(jyugyoScheduleBeans)) {
                // Without linkage the update button is always enabled, and only its label depends
                // on the list. For example, zero rows gives the delete label, and executeUpdate
                // then deletes the schedule entry.
                getUpdateButton().setEnabled(true);
                getUpdateButton().setMessage("jgyoschu.rirekidialog.button.delete");
                // 一覧に要素があれば従来通り表示し、使用可能にする。
            } else {
                getUpdateButton().setEnabled(true);
                getUpdateButton().setMessage("jgyoschu.rirekidialog.button.update");
            }
        }

        // The lesson status of the entry being edited, not of any history row, decides whether the
        // enlarged layout below is used.
        String jgyjtikn = getScheduleBean().getJgyjtikn();
        if ((KubunJikan.JYUGYO_STATUS_HOKOU.valueEquals(jgyjtikn) || KubunJikan.JYUGYO_STATUS_JIHEN
                .valueEquals(jgyjtikn))
                && isKyomuOpRenkei()) {
            // Every block grows or moves by 27 pixels: split pane 658 to 685, respective panel 475
            // to 502, lesson title panel 130 to 157. The edit panel moves from y 290 to 317, so it
            // again starts right below the lesson panel, which ends at 159 + 157 = 316.
            this.getMainSplitPane().setSize(new Dimension(900, 685));
            this.getRespectivePanel().setSize(new Dimension(900, 502));

            this.getJyugyoTitilePanel().setSize(new Dimension(875, 157));
            this.getEditTitilePanel().setLocation(new Point(0, 317));

            // Nothing in this class shrinks these sizes back, so once a rebuild applies the
            // enlarged layout, it stays for the life of the dialog.
            this.getJyugyoInfoPanel().changeKyosyLayout();
        }

    }

    /**
     * 更新処理。
     * <p>
     * 一覧に要素があれば履歴から授業スケジュールに更新し、なければ授業スケジュールを削除する。
     * </p>
     */
    @Override
    protected boolean executeUpdate() {
        // A non-empty list means restore. Row 0, the highest history number, is written back into
        // the current schedule entry.
        if (!getJyugyoSchedulePanel().isEmpty()) {
            // A null row returns false without adding a message, so updateAction shows its error
            // dialog with whatever the viewer already holds.
            JyugyoScheduleBean bean = (JyugyoScheduleBean) getJyugyoSchedulePanel().getData(0);
            if (bean == null) {
                return false;
            }
            try {
                // 履歴テーブルから授業スケジュールに更新(Single)
                if (getJgyoSchuAppService().storeRirekiToScheduleMain(bean, getScheduleBean())) {
                    // A false result from the store call is reported as the exclusive-update
                    // error. An exception clears the viewer first so that only the
                    // concurrent-update message remains.
                    return true;
                }
                MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager
                        .getMessage("jgyoschu.actiondialog.exclusive.dialog.errormessage"));
                return false;
            } catch (Exception e) {
                outputErrorLog(e);
                getMessageViewer().clear();
                // 同時更新エラーメッセージ
                MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager
                        .getMessage("dialog.msg.exclusiveError"));
                return false;
            }
        }

        // 授業スケジュールパラメータ
        // 削除登録の更新フラグと同時実行チェックのレコード特定
        JyugyoScheduleBean bean = getScheduleBean();
        // The current period code, the other code field and the status are copied into the delete
        // fields of the same bean instance, which the service uses to identify the record. This
        // mutates getScheduleBean() itself.
        bean.setDeleteJigencd(bean.getJigencd());
        bean.setDeleteSstyykdy(bean.getSstyykdy());
        bean.setDeleteJgyjtikn(bean.getJgyjtikn());

        // 削除処理(Single)
        if (!getJgyoSchuAppService().deleteSchedule(bean, getScheduleBean(), null)) {
            // This delete path is outside any try, so an exception from deleteSchedule propagates
            // to the caller (updateAction) instead of becoming a false result here.
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager
                    .getMessage("jgyoschu.actiondialog.exclusive.dialog.errormessage"));
            return false;
        }
        return true;
    }

    /**
     * 掲示の取消し、削除の時の更新処理。
     * <p>
     * 一覧に要素があれば履歴から授業スケジュールに更新し、なければ授業スケジュールを削除する。
     * </p>
     *
     * @param torikesiFlg 取消しの場合true
     */
    protected boolean executeUpdateKeiji(boolean torikesiFlg) {
        try {
            // Unlike executeUpdate, this method passes the cancel flag to both service calls, and
            // its try wraps both branches. Any exception from either branch is turned into false
            // with the concurrent-update message and never reaches the caller.
            if (getJyugyoSchedulePanel().isEmpty()) {
                // 授業スケジュールパラメータ
                // 削除登録の更新フラグと同時実行チェックのレコード特定
                JyugyoScheduleBean bean = getScheduleBean();
                // The current period code, code field and status are copied into the delete
                // fields, as in executeUpdate, to identify the record for the concurrency check.
                bean.setDeleteJigencd(bean.getJigencd());
                bean.setDeleteSstyykdy(bean.getSstyykdy());
                bean.setDeleteJgyjtikn(bean.getJgyjtikn());

                // 削除処理(Single)
                if (!getJgyoSchuAppService().deleteSchedule(bean, getScheduleBean(), torikesiFlg)) {
                    MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager
                            .getMessage("jgyoschu.actiondialog.exclusive.dialog.errormessage"));
                    return false;
                }
            } else {
                // As in executeUpdate, row 0 is the newest history row. A null row gives false
                // with no message added.
                JyugyoScheduleBean bean = (JyugyoScheduleBean) getJyugyoSchedulePanel().getData(0);
                if (bean == null) {
                    return false;
                }
                // [掲示]取消し、削除ボタン
                // 履歴テーブルから授業スケジュールに更新(Single)
                if (getJgyoSchuAppService().storeKeijiRirekiToScheduleMain(bean, getScheduleBean(), torikesiFlg)) {
                    return true;
                }
                MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager
                        .getMessage("jgyoschu.actiondialog.exclusive.dialog.errormessage"));
                return false;
            }
        } catch (Exception e) {
            outputErrorLog(e);
            getMessageViewer().clear();
            // 同時更新エラーメッセージ
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager
                    .getMessage("dialog.msg.exclusiveError"));
            return false;

        }
        // Reached only after the delete branch succeeds; the restore branch returns directly.
        return true;
    }

    /**
     * 掲示取消し処理。
     */
    @Override
    protected boolean executeKeijiTorikesiAction() {
        // true selects the cancel variant of executeUpdateKeiji.
        if (executeUpdateKeiji(true)) {
            return true;
        }
        return false;
    }

    /**
     * 掲示削除処理。
     */    
    @Override
    protected boolean executeKeijiDeleteAction() { 
        // false selects the delete variant of executeUpdateKeiji.
        if (executeUpdateKeiji(false)) {
            return true;
        }
        return false;
    }
    
    /**
     * 更新ボタンの作成
     * 
     * @return CButton
     */
    @Override
    protected CButton createUpdateButton() {
        // 教務運用連携する場合はnull
        if (isKyomuOpRenkei()) return null;
        
        // Placed at (730, 512), the same spot as the cancel/delete button. The two factory methods
        // return null on opposite results of isKyomuOpRenkei, so only one of the two buttons is
        // built.
        CButton cButton = new CButton();
        cButton.setLocation(730, 512);
        cButton.setMessage("jgyoschu.actiondialog.button.update");
        cButton.setType(CButton.BUTTON_TYPE.COMMIT);
    
        return cButton;
    }
    
    /**
     * 履歴からの掲示削除用ボタンの作成
     * 
     * @return CButton
     */
    @Override
    protected CButton createRirekiKeijiTorikesiDeleteButton() {
        // 教務運用に連動する場合はボタン作成、連動しない場合はnull
        if (isKyomuOpRenkei()) {
            // Starts with the combined delete/cancel label. rebuildStructure relabels it as delete
            // only when the list is empty and RENKEI_WKYMU is on.
            CButton cButton = new CButton();
            cButton.setLocation(730, 512);
            cButton.setMessage("jgyoschu.kohentorikeshidialog.button.deletetorikesi");
            cButton.setType(CButton.BUTTON_TYPE.COMMIT);
            return cButton;
        } else {
            return null;
        }
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    protected CButton createCloseButton() {
        // The close button sits on the same row as the commit button (y 512) at the left edge. No
        // label is set here.
        CButton button = new CButton();
        button.setLocation(new Point(9, 512));
        return button;
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    protected CPanel createRespectivePanel() {
        // Returns the lazily built shared mainPanel rather than a new panel, so the superclass and
        // this class work on one instance.
        return getMainPanel();
    }

    /**
     * 画面下側のパネルを取得する。
     * 
     * @return CPanel
     */
    protected CPanel getMainPanel() {
        // Building mainPanel creates all the nested panels, including the schedule table and its
        // listener, through the getters. Each getter sets its own absolute position: subject info
        // at y 0, lesson info at y 159, edit area at y 290.
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getJikanTitlePanel(), null); // 科目クラス情報を一番上に
            mainPanel.add(getJyugyoTitilePanel(), null);
            mainPanel.add(getEditTitilePanel(), null);
        }
        return mainPanel;
    }

    /**
     * 科目クラス情報周辺のパネルを取得する。
     * 
     * @return CPanel
     */
    protected CPanel getJikanTitlePanel() {
        // Spans y 0 to 152, which leaves a gap above the lesson title panel at y 159.
        if (jikanTitlePanel == null) {
            jikanTitlePanel = new CPanel();
            jikanTitlePanel.setLocation(new Point(0, 0));
            jikanTitlePanel.setSize(new Dimension(875, 153));
            jikanTitlePanel.setTitleLetter(MessageManager.getMessage("jgyoschu.actiondialog.jikaninfo.title"));
            jikanTitlePanel.add(getJikanInfoPanel(), null);
        }
        return jikanTitlePanel;
    }

    /**
     * 科目クラス情報パネルを取得する。
     * 
     * @return CPanel
     */
    protected CPanel getJikanInfoPanel() {
        if (jikanInfoPanel == null) {
            // Created as JikanInfoPanel but exposed as CPanel. rebuildStructure maps getJikan()
            // into it.
            jikanInfoPanel = new JikanInfoPanel();
            jikanInfoPanel.setLocation(new Point(9, 15));
        }
        return jikanInfoPanel;
    }

    /**
     * 入力操作周辺のパネルを取得する。
     * 
     * @return CPanel
     */
    protected CPanel getEditTitilePanel() {
        if (editTitilePanel == null) {
            // Spans y 290 to 464, inside the 475-pixel-tall respective panel. rebuildStructure may
            // move it down to y 317.
            editTitilePanel = new CPanel();
            editTitilePanel.setLocation(new Point(0, 290));
            editTitilePanel.setSize(new Dimension(875, 175));
            editTitilePanel.setTitleLetter(MessageManager.getMessage("jgyoschu.actiondialog.newinfo.title"));
            editTitilePanel.add(getEditPanel(), null);
        }
        return editTitilePanel;
    }

    /**
     * 入力操作パネルを取得する。
     * 
     * @return CPanel
     */
    protected CPanel getEditPanel() {
        if (editPanel == null) {
            // editPanel is the schedule panel itself, so this location positions the schedule
            // table inside the edit title panel.
            editPanel = getJyugyoSchedulePanel();
            editPanel.setLocation(new Point(9, 15));
        }
        return editPanel;
    }

    /**
     * 授業情報周辺パネルを取得する。
     * 
     * @return CPanel
     */
    protected CPanel getJyugyoTitilePanel() {
        if (jyugyoTitilePanel == null) {
            // Sized 875 by 130 at y 159; rebuildStructure can stretch it to 157 pixels for the 補講
            // and 時間変更 statuses.
            jyugyoTitilePanel = new CPanel();
            jyugyoTitilePanel.setLocation(new Point(0, 159));
            jyugyoTitilePanel.setSize(new Dimension(875, 130));
            jyugyoTitilePanel.setTitleLetter(MessageManager.getMessage("jgyoschu.actiondialog.jyugyoinfo.title"));
            jyugyoTitilePanel.add(getJyugyoInfoPanel(), null);
        }
        return jyugyoTitilePanel;
    }

    /**
     * 授業情報パネルを取得する。
     * 
     * @return JyugyoInfoPanel
     */
    protected JyugyoInfoPanel getJyugyoInfoPanel() {
        if (jyugyoInfoPanel == null) {
            // The location is applied to whatever createJyugyoInfoPanel returns, so an overriding
            // panel is placed the same way.
            jyugyoInfoPanel = createJyugyoInfoPanel();
            jyugyoInfoPanel.setLocation(new Point(9, 15));
        }
        return jyugyoInfoPanel;
    }

    /**
     * 授業情報パネルを作成する。
     * 
     * @return JyugyoInfoPanel
     */
    protected JyugyoInfoPanel createJyugyoInfoPanel() {
        // Override point for a different lesson info panel type. getJyugyoInfoPanel calls it only
        // once.
        return new JyugyoInfoPanel();
    }

    /**
     * テーブルリスナー
     * 
     * @param jyugyoSchedule JyugyoScheduleBean
     */
    protected void scheduleTableDCClick(JyugyoScheduleBean jyugyoSchedule) {

        // メッセージがない場合、取消し、削除されたメッセージの場合は掲示作成は不可
        if (null == jyugyoSchedule.getMessg()) {
            // Rows without a message, or whose message carries the cancelled-and-deleted flag,
            // open no dialog.
            return;
        }
        if (KubunWbase.MESSAGE_TORIKESHI_DELETE.getValue().equals(jyugyoSchedule.getMessg().getDeletflg())) {
            return;
        }

        // 授業ステータスが休講の場合
        if (KubunJikan.JYUGYO_STATUS_KYUKO_AKI.getValue().equals(jyugyoSchedule.getJgyjtikn())) {
            // Only four lesson statuses open a dialog: 休講, 補講, 時間変更 and 教室変更. Any other status
            // leaves the double-click without effect.
            showKeijiDialogKyuko(jyugyoSchedule);
            // 補講
        } else if (KubunJikan.JYUGYO_STATUS_HOKOU.getValue().equals(jyugyoSchedule.getJgyjtikn())) {
            showKeijiDialogHokou(jyugyoSchedule);
            // 時間変更
        } else if (KubunJikan.JYUGYO_STATUS_JIHEN.getValue().equals(jyugyoSchedule.getJgyjtikn())) {
            showKeijiDialogJihen(jyugyoSchedule);
            // 教室変更
        } else if (KubunJikan.JYUGYO_STATUS_KOHEN.getValue().equals(jyugyoSchedule.getJgyjtikn())) {
            showKeijiDialogJuhen(jyugyoSchedule);
        }
    }

    /**
     * 掲示登録休講ダイアログ
     * 
     * @param bean JyugyoScheduleBean
     */
    protected void showKeijiDialogKyuko(JyugyoScheduleBean bean) {
        // 掲示登録画面へ渡すパラメータ
        JgyoSchuKeijiInputRequest request = getJgyoSchuConvertJgyoSchuToKyomuOpAppService()
                .mappingToRequestByScheduleBeanUpdateKeijiKyukoOrHokou(bean);

        // 遷移元画面タイプ：履歴ダイアログ
        SENIMOTO_TYPE senimotoType = SENIMOTO_TYPE.HISTORY_DIALOG;
        // 更新タイプ
        OPE_TYPE opeType = getKeijiInputDialogOpeType(bean.getMessg());

        // 休講登録ダイアログの表示
        JgyoSchuKeijiInputKyukoDialog dialog = new JgyoSchuKeijiInputKyukoDialog(senimotoType, opeType, request);

        // 休講登録ダイアログの内容を設定
        // 授業スケジュールBeanから休講登録に引き渡す値を紐づける
        JgyoSchuKeijiInputResponse response = getJgyoSchuConvertJgyoSchuToKyomuOpAppService()
                .getKeijiInputKyukoResponse(request, bean.getMessgId());
        // The row's notice status is copied onto the response before mapping, so the dialog shows
        // the status of the clicked history row.
        response.setKeijiStatus(bean.getKeijiStatus());
        dialog.mappingFromResponse(response);

        // The enabled settings run after mappingFromResponse, so they act on the values just
        // mapped in.
        dialog.setKeijiNaiyoEnabledSetting();
        dialog.setKanriInfoEnabledSetting();

        // 掲示状態を表示する
        dialog.setKeijiStatusVisible(true);

        // setModal is set before setVisible, so setVisible blocks until the user closes the
        // dialog, and the commit flag read afterwards reflects the user's choice.
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // フラグに成功していれば更新処理へ
        setCommitFlg(dialog.isCommitFlg());
        // The commit flag is overwritten even with false. After a commit, rebuildStructure reloads
        // the rows so the table shows the stored notice.
        if (dialog.isCommitFlg()) {
            rebuildStructure();
        }
    }

    /**
     * 掲示登録補講ダイアログ
     * 
     * @param bean JyugyoScheduleBean
     */
    protected void showKeijiDialogHokou(JyugyoScheduleBean bean) {
        // 掲示登録画面へ渡すパラメータ
        JgyoSchuKeijiInputRequest request = getJgyoSchuConvertJgyoSchuToKyomuOpAppService()
                .mappingToRequestByScheduleBeanUpdateKeijiKyukoOrHokou(bean);

        // 遷移元画面タイプ：履歴ダイアログ
        SENIMOTO_TYPE senimotoType = SENIMOTO_TYPE.HISTORY_DIALOG;
        // 更新タイプ
        OPE_TYPE opeType = getKeijiInputDialogOpeType(bean.getMessg());

        // 補講登録ダイアログの表示
        JgyoSchuKeijiInputHokouDialog dialog = new JgyoSchuKeijiInputHokouDialog(senimotoType, opeType, request);

        // 補講登録ダイアログの内容を設定
        // 授業スケジュールBeanから補講登録に引き渡す値を紐づける
        JgyoSchuKeijiInputResponse response = getJgyoSchuConvertJgyoSchuToKyomuOpAppService()
                .getKeijiInputHokouResponse(request, bean.getMessgId());
        // Copied before mapping, as in the 休講 dialog, so the dialog shows the row's notice status.
        response.setKeijiStatus(bean.getKeijiStatus());
        dialog.mappingFromResponse(response);

        dialog.setKeijiNaiyoEnabledSetting();
        dialog.setKanriInfoEnabledSetting();

        // 掲示状態を表示する
        dialog.setKeijiStatusVisible(true);

        // The dialog is modal and shown with setVisible, which blocks until it closes, so the flag
        // read afterwards is final.
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // フラグに成功していれば更新処理へ
        setCommitFlg(dialog.isCommitFlg());
        // A commit triggers a full reload of the panels and the history list.
        if (dialog.isCommitFlg()) {
            rebuildStructure();
        }
    }

    /**
     * 掲示登録時間変更ダイアログ
     * 
     * @param bean JyugyoScheduleBean
     */
    protected void showKeijiDialogJihen(JyugyoScheduleBean bean) {
        // 掲示登録画面へ渡すパラメータ
        JgyoSchuKeijiInputRequest request = getJgyoSchuConvertJgyoSchuToKyomuOpAppService()
                .mappingToRequestByScheduleBeanUpdateKeijiJihenOrJuhen(bean);

        // 遷移元画面タイプ：履歴ダイアログ
        SENIMOTO_TYPE senimotoType = SENIMOTO_TYPE.HISTORY_DIALOG;
        // 更新タイプ
        OPE_TYPE opeType = getKeijiInputDialogOpeType(bean.getMessg());

        // 時間変更登録ダイアログの表示
        JgyoSchuKeijiInputJihenDialog dialog = new JgyoSchuKeijiInputJihenDialog(senimotoType, opeType, request);

        // 時間変更登録ダイアログの内容を設定
        // 授業スケジュールBeanから時間変更登録に引き渡す値を紐づける
        JgyoSchuKeijiInputResponse response = getJgyoSchuConvertJgyoSchuToKyomuOpAppService()
                .getKeijiInputJihenResponse(request, request.getMessgId());
        // The request here comes from the JihenOrJuhen mapping rather than the KyukoOrHokou one;
        // the row's notice status is still copied before mapping.
        response.setKeijiStatus(bean.getKeijiStatus());
        dialog.mappingFromResponse(response);

        dialog.setKeijiNaiyoEnabledSetting();
        dialog.setKanriInfoEnabledSetting();

        // 掲示状態を表示する
        dialog.setKeijiStatusVisible(true);

        // The dialog is modal, so this thread waits in setVisible until the time change dialog
        // closes.
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // フラグに成功していれば更新処理へ
        setCommitFlg(dialog.isCommitFlg());
        if (dialog.isCommitFlg()) {
            // A commit triggers a full reload, as in the other dialogs.
            rebuildStructure();
        }
    }

    /**
     * 掲示登録教室変更ダイアログ
     * 
     * @param bean JyugyoScheduleBean
     */
    protected void showKeijiDialogJuhen(JyugyoScheduleBean bean) {
        // 掲示登録画面へ渡すパラメータ
        JgyoSchuKeijiInputRequest request = getJgyoSchuConvertJgyoSchuToKyomuOpAppService()
                .mappingToRequestByScheduleBeanUpdateKeijiJihenOrJuhen(bean);

        // 遷移元画面タイプ：履歴ダイアログ
        SENIMOTO_TYPE senimotoType = SENIMOTO_TYPE.HISTORY_DIALOG;
        // 更新タイプ
        OPE_TYPE opeType = getKeijiInputDialogOpeType(bean.getMessg());

        // 教室変更登録ダイアログの表示
        JgyoSchuKeijiInputJuhenDialog dialog = new JgyoSchuKeijiInputJuhenDialog(senimotoType, opeType, request);

        // 教室変更登録ダイアログの内容を設定
        // 授業スケジュールBeanから教室変更登録に引き渡す値を紐づける
        JgyoSchuKeijiInputResponse response = getJgyoSchuConvertJgyoSchuToKyomuOpAppService()
                .getKeijiInputJuhenResponse(request, bean.getMessgId());
        // Copied before mapping so the 教室変更 dialog shows the row's notice status.
        response.setKeijiStatus(bean.getKeijiStatus());
        dialog.mappingFromResponse(response);

        dialog.setKeijiNaiyoEnabledSetting();
        dialog.setKanriInfoEnabledSetting();

        // 掲示状態を表示する
        dialog.setKeijiStatusVisible(true);

        // The dialog is modal, so control returns only after the user closes it.
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // フラグに成功していれば更新処理へ
        setCommitFlg(dialog.isCommitFlg());
        if (dialog.isCommitFlg()) {
            // Unlike the other three dialogs, a commit here also marks this dialog changed and
            // clears the message viewer before rebuilding.
            setChanged(true);
            getMessageViewer().clear();
            rebuildStructure();
        }
    }

    /**
     * 掲示状態のタイプを取得する。 キャンセルの有無も設定に含む
     * 
     * @param messg 対象のメッセージ
     * @return OPE_TYPE
     */
    private OPE_TYPE getKeijiInputDialogOpeType(Messg messg) {
        // 掲示状態
        String keijiStatus =
                getJgyoSchuKyomuOpRenkeAppService().getKeijiStatus(messg.getKeijdyF(), messg.getKeijthF(),
                        messg.getKeijtmF(), messg.getKeijdyT(), messg.getKeijthT(), messg.getKeijtmT());
        // The status string from the service is matched against these three localized labels. If
        // it equals none of them, resultType stays null and null is passed to the dialog
        // constructor.
        String mati = MessageManager.getMessage("jgyoschu.label.keijistatus.mati");
        String kire = MessageManager.getMessage("jgyoschu.label.keijistatus.kire");
        String chu = MessageManager.getMessage("jgyoschu.label.keijistatus.chu");

        // 返却値
        OPE_TYPE resultType = null;

        // The message's delete flag picks between the _YES and _NO variants. Callers only get here
        // through scheduleTableDCClick, which has already returned for a null message and for the
        // cancelled-and-deleted flag.
        if (KubunWbase.MESSAGE_TORIKESHI_ON.getValue().equals(messg.getDeletflg())) {
            // キャンセルフラグ：ON
            if (mati.equals(keijiStatus)) {
                resultType = OPE_TYPE.MATI_TORIKESI_YES;
            } else if (chu.equals(keijiStatus)) {
                resultType = OPE_TYPE.CHU_TORIKESI_YES;
            } else if (kire.equals(keijiStatus)) {
                resultType = OPE_TYPE.KIRE_TORIKESI_YES;
            }
        } else {
            if (mati.equals(keijiStatus)) {
                resultType = OPE_TYPE.MATI_TORIKESI_NO;
            } else if (chu.equals(keijiStatus)) {
                resultType = OPE_TYPE.CHU_TORIKESI_NO;
            } else if (kire.equals(keijiStatus)) {
                resultType = OPE_TYPE.KIRE_TORIKESI_NO;
            }
        }
        return resultType;
    }

    /**
     * 掲示登録ダイアログの「ＯＫ」ボタンが実行されたかを取得する
     * @return commitFlg
     */
    public boolean isCommitFlg() {
        // Reflects only the most recent notice dialog opened from this dialog, and is false until
        // one has been opened.
        return commitFlg;
    }

    /**
     * 掲示登録ダイアログの「ＯＫ」ボタンが実行されたかを設定する
     * @param keijiFlg 「ＯＫ」ボタンが実行された場合true
     */
    protected void setCommitFlg(boolean keijiFlg) {
        this.commitFlg = keijiFlg;
    }
    
    /** 状態更新可能なような部品 */
    protected StateRefreshableHelper getStateRefreshableHelper() {
        // Lazily created, so getJyugyoSchedulePanel and any other caller share one helper.
        if (stateRefreshableHelper == null) {
            stateRefreshableHelper = new StateRefreshableHelper();
        }
        return stateRefreshableHelper;
    }

    /**
     * 取消ボタン時処理。
     */
    @Override
    protected void rirekiKeijiTorikesiAction() {
        // メッセージをクリアする
        getMessageViewer().clear();

        // 取消しの確認
        if (JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("jgyoschu.rirekidialog.message.torikesi"), MessageManager
                .getMessage("jgyoschu.rirekidialog.title.torikesi"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            // Answering No, or closing the confirmation, returns with the viewer cleared and no
            // data touched.
            return;
        }

        try {
            // A false result keeps the dialog open, shows the error dialog and marks it changed.
            // executeUpdateKeiji turns exceptions into false, so the error messages come from
            // there.
            if (!executeKeijiTorikesiAction()) {
                SwingUtil.showErrorInfoDialog(this);
                setChanged(true);
                return;
            }

        } catch (DataAccessException e) {
            // Logs the cause and adds the localized text to the messages before showing the error
            // dialog.
            logger.error(e.getCause(), e.getLocalizedMessage());

            addErrorMessage(null, e.getLocalizedMessage());
            SwingUtil.showErrorInfoDialog(this);
            setChanged(true);
            return;
        }
        // 取消し結果の表示
        JOptionPane.showMessageDialog(this, MessageManager
                .getMessage("jgyoschu.rirekidialog.kekka.message.torikesi"), MessageManager
                .getMessage("jgyoschu.rirekidialog.kekka.title.torikesi"), JOptionPane.INFORMATION_MESSAGE);
        // On success the dialog is marked changed and then disposed, so no rebuild follows.
        setChanged(true);
        dispose();
    }

    /**
     * 削除ボタン時処理。
     */
    @Override
    protected void rirekiKeijiDeleteAction() {

        // メッセージをクリアする
        getMessageViewer().clear();

        // 削除の確認
        if (JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("jgyoschu.rirekidialog.message.delete"), MessageManager
                .getMessage("jgyoschu.rirekidialog.title.delete"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }

        try {
            // Same flow as the cancel action, but executeKeijiDeleteAction calls
            // executeUpdateKeiji with false.
            if (!executeKeijiDeleteAction()) {
                SwingUtil.showErrorInfoDialog(this);
                setChanged(true);
                return;
            }

        } catch (DataAccessException e) {
            logger.error(e.getCause(), e.getLocalizedMessage());

            addErrorMessage(null, e.getLocalizedMessage());
            SwingUtil.showErrorInfoDialog(this);
            setChanged(true);
            return;
        }
        // 削除結果の表示
        JOptionPane.showMessageDialog(this, MessageManager
                .getMessage("jgyoschu.rirekidialog.kekka.message.delete"), MessageManager
                .getMessage("jgyoschu.rirekidialog.kekka.title.delete"), JOptionPane.INFORMATION_MESSAGE);
        // Success closes the dialog after it is marked changed.
        setChanged(true);
        dispose();
    }

    /**
     * 更新ボタン時処理。
     */
    @Override
    protected void updateAction() {
        // メッセージをクリアする
        getMessageViewer().clear();

        // 画面入力項目のチェック
        if (!SwingUtil.verifyStates(getMessageViewer(), new Component[] { this })) {
            // Input checks run on the whole dialog before any confirmation. A failure shows the
            // error dialog without marking the dialog changed.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 履歴削除の確認
        if (JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("jgyoschu.rirekidialog.message.rirekideleteonly"), MessageManager
                .getMessage("jgyoschu.rirekidialog.title.rirekideleteonly"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            // The same rirekideleteonly confirmation text is used whether executeUpdate will
            // restore a row or delete the entry.
            return;
        }

        try {
            // executeUpdate catches exceptions only on its restore path, so a DataAccessException
            // from its delete path is handled by the catch below.
            if (!executeUpdate()) {
                SwingUtil.showErrorInfoDialog(this);
                setChanged(true);
                return;
            }

        } catch (DataAccessException e) {
            logger.error(e.getCause(), e.getLocalizedMessage());

            addErrorMessage(null, e.getLocalizedMessage());
            SwingUtil.showErrorInfoDialog(this);
            setChanged(true);
            return;
        }
        // 履歴削除結果の表示
        JOptionPane.showMessageDialog(this, MessageManager
                .getMessage("jgyoschu.rirekidialog.kekka.message.rirekideleteonly"), MessageManager
                .getMessage("jgyoschu.rirekidialog.kekka.title.rirekideleteonly"), JOptionPane.INFORMATION_MESSAGE);
        // A successful restore or delete marks the dialog changed and closes it.
        setChanged(true);
        dispose();
    }
}
