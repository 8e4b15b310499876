/*
 * Shows one kohengrp group of schedule entries in a Swing dialog and lets the user commit a change
 * to that group. rebuildStructure fills two info panels, loads the whole group into
 * jyugyoScheduleBeans, and shows only the entries whose kougicd matches the selected schedule. It
 * colours rows that getKohenTorikeshiErrorInfo reports with a message, and disables the commit
 * button for the current mode when any message is present. updateAction, rirekiKeijiTorikesiAction
 * and rirekiKeijiDeleteAction all ask for confirmation, re-check the shown rows and the stored
 * list, pair delete and insert values by position, and store them through the app service. When
 * the RENKEI_WKYMU property is on, double-clicking a row opens one of four keiji input dialogs,
 * and a commit there runs rebuildStructure again.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Messg;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.JWUnyouProperty;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.jikan.util.StateRefreshableHelper;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.domain.jikan.bean.FindKJgyshTreeRequest;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.framework.data.DataAccessException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_TYPE;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JyugyoScheduleInfoBean;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.common.JgyoSchuJyugyoScheduleFixedColumnListPanel;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuAbstractKeijiInputDialog.OPE_TYPE;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuAbstractKeijiInputDialog.SENIMOTO_TYPE;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuKeijiInputHokouDialog;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuKeijiInputJihenDialog;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuKeijiInputJuhenDialog;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuKeijiInputKyukoDialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * 授業スケジュール Swing
 * 取消しダイアログ
 * JgyoSchuKohenTorikeshiActionDialog
 */
public class JgyoSchuKohenTorikeshiActionDialog extends AbstractJgyoSchuActionDialog {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -3500384920532375451L;
    
    /**
     * Used only by the three button handlers at the end of the class, to log a DataAccessException
     * before it is shown in the message viewer.
     */
    private static final Logger logger = Logger.getLogger(JgyoSchuKohenTorikeshiActionDialog.class);

    /** メインパネル */
    private CPanel mainPanel;

    /** 対象時間表情報パネル */
    private CPanel jikanTitlePanel;

    /** 対象時間表情報パネル */
    private CPanel jikanInfoPanel;

    /** 取り消し対象情報パネル */
    private CPanel editTitilePanel;

    /** 取り消し対象情報パネル */
    private CPanel editPanel;

    /** 対象授業情報パネル */
    private CPanel jyugyoTitilePanel;

    /** 対象授業情報パネル */
    private CPanel jyugyoInfoPanel;

    /** 授業スケジュールパネル */
    private JgyoSchuJyugyoScheduleFixedColumnListPanel jyugyoSchedulePanel;

    /**
     * Created lazily by getStateRefreshableHelper and handed to the schedule panel only when
     * RENKEI_WKYMU is on; otherwise it stays null.
     */
    private StateRefreshableHelper stateRefreshableHelper;

    /**
     * The full, unfiltered group for the current kohengrp, set by rebuildStructure; executeUpdate,
     * executeKeijiUpdate and adjustIllegalData read it, so it is null until rebuildStructure has
     * run with a non-null kohengrp.
     */
    private List<JyugyoScheduleBean> jyugyoScheduleBeans;

    /**
     * コンストラクタ
     */
    public JgyoSchuKohenTorikeshiActionDialog() {
        super();
    }

    /**
     * コンストラクタ
     *
     * @param owner 親フレーム
     */
    public JgyoSchuKohenTorikeshiActionDialog(Frame owner) {
        super(owner);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initialize() {
        super.initialize();
        // Runs after super.initialize(); the content panel is 475 high and the buttons sit at y
        // 485, which leaves them room inside the 615 height.
        setSize(new Dimension(900, 615));
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected CPanel createRespectivePanelTogetherSetSize() {
        CPanel panel = createRespectivePanel();
        panel.setLocation(new Point(9, 6));
        panel.setSize(new Dimension(900, 475));
        return panel;
    }

    @Override
    protected JSplitPane createMainSplitPane() {
        JSplitPane splitPane = new JSplitPane();
        splitPane.setSize(new Dimension(900, 658));
        splitPane.setDividerLocation(513);
        return splitPane;
    }

    /**
     * 授業スケジュールパネルを取得
     * @return 授業スケジュールパネル
     */
    protected JgyoSchuJyugyoScheduleFixedColumnListPanel getJyugyoSchedulePanel() {
        // Built once and cached; getEditPanel returns this same instance, so the edit panel and
        // the schedule panel are one object.
        if (jyugyoSchedulePanel == null) {
            jyugyoSchedulePanel = new JgyoSchuJyugyoScheduleFixedColumnListPanel();
            jyugyoSchedulePanel.setSize(new Dimension(860, 210));
            jyugyoSchedulePanel.getScheduleTable().setSize(new Dimension(860, 210));
            // The double-click listener and the refresh helper are attached only when RENKEI_WKYMU
            // equals FLAG_ON; in any other case double-clicking a row does nothing.
            if (JWUnyouProperty.RENKEI_WKYMU.isEqual(KubunCommon.FLAG_ON)) {
                jyugyoSchedulePanel.getScheduleTable().getTable().addListDClickListener(new CListSelectedListener() {
                    public void selected(CListSelectedEvent e) {
                        // Reads the bean at the selected row of the inner table and passes it on;
                        // scheduleTableDCClick returns early when the bean has no Messg.
                        scheduleTableDCClick((JyugyoScheduleBean) jyugyoSchedulePanel.getScheduleTable().getTable()
                                .getData(jyugyoSchedulePanel.getScheduleTable().getTable().getSelectedRow()));
                    }
                });
                // Shares the lazily created helper with the panel, so both refer to the same
                // StateRefreshableHelper.
                jyugyoSchedulePanel.setRefreshable(getStateRefreshableHelper());
            }
        }
        return jyugyoSchedulePanel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void rebuildStructure() {
        // 時間割情報を取得
        Jikan jikan = getJikan();
        // Copies values from the current jikan into the matching components of the JikanInfoPanel.
        SwingUtil.mappingComponentFromResponse(jikan, getJikanInfoPanel());

        // When the selected schedule has no kohengrp, nothing below runs: only the jikan info
        // panel is filled and jyugyoScheduleBeans keeps its previous value.
        Long kohengrp = getScheduleBean().getKohengrp();

        if (kohengrp != null) {
            // The jikan looked up by kohengrp fills the KohenMaeJikanInfoPanel, not the panel
            // filled above.
            Jikan kkohenJikan = getJgyoSchuAppService().findKohenTree(kohengrp);
            SwingUtil.mappingComponentFromResponse(kkohenJikan, getJyugyoInfoPanel());
            // The unfiltered list is kept in the field because the update paths check it together
            // with the shown rows.
            jyugyoScheduleBeans = getJgyoSchuAppService().findKohenDetail(kohengrp);
            List<JyugyoScheduleBean> dispJyugyoScheduleBeans = new ArrayList<JyugyoScheduleBean>();
            String kougiCd = getScheduleBean().getKougicd();
            // Keeps only entries with the selected schedule's kougicd. For example, a group of 5
            // entries where 3 share that code shows 3 rows.
            for (JyugyoScheduleBean bean : jyugyoScheduleBeans) {
                if (bean.getKougicd().equals(kougiCd)) {
                    dispJyugyoScheduleBeans.add(bean);
                }
            }
            getJyugyoSchedulePanel().setDataList(dispJyugyoScheduleBeans);
            // Keyed by zero-based row index; a TreeMap keeps the keys in row order.
            Map<Integer, Color> rowBgColorMap = new TreeMap<Integer, Color>();

            // Called with true here and with false in both update paths; the result is read
            // position by position against the shown rows.
            List<JyugyoScheduleInfoBean> histInfoList = getJgyoSchuAppService().getKohenTorikeshiErrorInfo(
                    dispJyugyoScheduleBeans, kohengrp, true);
            int lineNo = 0;
            for (JyugyoScheduleInfoBean histInfo : histInfoList) {
                if (!StringUtil.isEmpty(histInfo.getErrorMessage())) {
                    addErrorMessage(this, histInfo.getErrorMessage(), lineNo + 1);
                    rowBgColorMap.put(lineNo, getErrorLineColor());
                }
                lineNo++;
            }

            // Tests the whole message viewer, so any message already in it, not only those added
            // by the loop above, applies the colours and disables a button. The dialog callers
            // below clear the viewer before calling this method.
            if (getMessageViewer().getMessageList().size() > 0) {
                getJyugyoSchedulePanel().setRowBgColorMap(rowBgColorMap);
                // Only one of the two commit buttons exists per mode (see createUpdateButton and
                // createRirekiKeijiTorikesiDeleteButton), so the button disabled here follows
                // isKyomuOpRenkei in the same way.
                if (isKyomuOpRenkei()) {
                    getRirekiKeijiDeleteTorikesiButton().setEnabled(false);
                } else {
                    getUpdateButton().setEnabled(false);
                }
            } else {
                // With no messages, looks up history entries using the current jikan's key plus
                // the selected schedule's jygyoNo.
                FindKJgyshTreeRequest request = new FindKJgyshTreeRequest();
                request.setRisyunen(getJikan().getComp_id().getRisyunen());
                request.setSemekikn(getJikan().getComp_id().getSemekikn());
                request.setKougicd(getJikan().getComp_id().getKougicd());
                request.setJikanNo(getJikan().getComp_id().getJikanNo());
                request.setJygyoNo(getScheduleBean().getJygyoNo());
                List<JyugyoScheduleBean> list = getJgyoSchuAppService().getJyugyoScheduleHistoryBeans(request);
                // The button is enabled and given the delete label only when that history lookup
                // returns an empty list; otherwise its state is left unchanged.
                if (ListUtil.isEmpty(list)) {
                    getRirekiKeijiDeleteTorikesiButton().setEnabled(true);
                    getRirekiKeijiDeleteTorikesiButton().setMessage("jgyoschu.rirekidialog.button.delete");
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean executeUpdate() {
        // Cleared first so that only messages from this run remain when the caller shows the error
        // info dialog.
        getMessageViewer().clear();
        Long kohengrp = getScheduleBean().getKohengrp();

        List<JyugyoScheduleInfoBean> dispHistInfoList;

        try {
            // Re-checks the rows currently in the table with flag false; any exception from this
            // check is handled in the catch below instead of propagating.
            dispHistInfoList = getJgyoSchuAppService().getKohenTorikeshiErrorInfo(
                    getJyugyoSchedulePanel().getDataList(), kohengrp, false);
        } catch (Exception e) {
            // adjustIllegalData runs before the error message is added, then the method reports
            // failure.
            adjustIllegalData();
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage(
                    "jgyoschu.actiondialog.exclusive.dialog.errormessage"));
            return false;
        }

        // An empty check result returns false without adding a message; updateAction still shows
        // the error info dialog in that case.
        if (ListUtil.isEmpty(dispHistInfoList)) {
            return false;
        }
        // The same check on the full stored list; its entries become the beans that are stored.
        List<JyugyoScheduleInfoBean> histInfoList = getJgyoSchuAppService().getKohenTorikeshiErrorInfo(
                jyugyoScheduleBeans, kohengrp, false);

        List<JyugyoScheduleBean> allRerekiBeans = new ArrayList<JyugyoScheduleBean>();
        // Entries are matched by index. Entry i takes its delete values from jyugyoScheduleBeans
        // at i and its insert values from the shown-row result at i; for example, entry 0 gets the
        // stored bean 0's jigencd as delete and row 0's jigencd as insert.
        for (int i = 0; i < histInfoList.size(); i++) {
            if (StringUtil.isEmpty(histInfoList.get(i).getErrorMessage())) {
                histInfoList.get(i).setDeleteJigencd(jyugyoScheduleBeans.get(i).getJigencd());
                histInfoList.get(i).setDeleteSstyykdy(jyugyoScheduleBeans.get(i).getSstyykdy());
                histInfoList.get(i).setDeleteJgyjtikn(jyugyoScheduleBeans.get(i).getJgyjtikn());

                histInfoList.get(i).setInsertJigencd(dispHistInfoList.get(i).getJigencd());
                histInfoList.get(i).setInsertSstyykdy(dispHistInfoList.get(i).getSstyykdy());
                histInfoList.get(i).setInsertJgyjtikn(dispHistInfoList.get(i).getJgyjtikn());
                allRerekiBeans.add(histInfoList.get(i));
            } else {
                // The first entry that has a message stops the method; the beans collected so far
                // stay in the local list and nothing is stored.
                throw new StaleObjectStateException("JWERROR-003");
            }
        }
        try {
            // A false return from the service adds the exclusive error message. An exception is
            // logged, the viewer is cleared, and dialog.msg.exclusiveError is added instead.
            if (getJgyoSchuAppService().storeKohenRirekiToScheduleMain(allRerekiBeans, getScheduleBean(),
                    getJyugyoSchedulePanel().getDataList())) {
                return true;
            } else {
                MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage(
                        "jgyoschu.actiondialog.exclusive.dialog.errormessage"));
                return false;
            }
        } catch (Exception e) {
            outputErrorLog(e);
            // Cleared so that dialog.msg.exclusiveError is the only message shown for an exception
            // thrown while storing.
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("dialog.msg.exclusiveError"));
            return false;
        }
    }

    /**
     * executeKeijiTorikesiAction
     * @return 更新に成功した場合true
     */
    @Override
    protected boolean executeKeijiTorikesiAction() {
        // Passes true; executeKeijiDeleteAction passes false. Both return exactly what
        // executeKeijiUpdate returns.
        if (executeKeijiUpdate(true)) {
            return true;
        }
        return false;
    }

    /**
     * executeKeijiDeleteAction
     * @return 更新に成功した場合true
     */
    @Override
    protected boolean executeKeijiDeleteAction() {
        if (executeKeijiUpdate(false)) {
            return true;
        }
        return false;
    }

    /**
     * 掲示の取り消しまたは削除を伴ってスケジュールを更新
     *
     * @param torikesiFlg 取り消しの場合true、削除の場合false
     * @return 更新に成功した場合true
     */
    protected boolean executeKeijiUpdate(boolean torikesiFlg) {
        // Follows the same steps as executeUpdate: clear, re-check the shown rows, check the full
        // list, pair values by index, then store. It differs only in the store call, which also
        // receives torikesiFlg.
        getMessageViewer().clear();
        Long kohengrp = getScheduleBean().getKohengrp();

        List<JyugyoScheduleInfoBean> dispHistInfoList;

        try {
            dispHistInfoList = getJgyoSchuAppService().getKohenTorikeshiErrorInfo(
                    getJyugyoSchedulePanel().getDataList(), kohengrp, false);
        } catch (Exception e) {
            // As in executeUpdate, a failed re-check adjusts data first and then reports the
            // exclusive error.
            adjustIllegalData();
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage(
                    "jgyoschu.actiondialog.exclusive.dialog.errormessage"));
            return false;
        }

        if (ListUtil.isEmpty(dispHistInfoList)) {
            return false;
        }
        List<JyugyoScheduleInfoBean> histInfoList = getJgyoSchuAppService().getKohenTorikeshiErrorInfo(
                jyugyoScheduleBeans, kohengrp, false);

        List<JyugyoScheduleBean> allRerekiBeans = new ArrayList<JyugyoScheduleBean>();
        // Index pairing and the StaleObjectStateException on the first entry with a message match
        // executeUpdate.
        for (int i = 0; i < histInfoList.size(); i++) {
            if (StringUtil.isEmpty(histInfoList.get(i).getErrorMessage())) {
                histInfoList.get(i).setDeleteJigencd(jyugyoScheduleBeans.get(i).getJigencd());
                histInfoList.get(i).setDeleteSstyykdy(jyugyoScheduleBeans.get(i).getSstyykdy());
                histInfoList.get(i).setDeleteJgyjtikn(jyugyoScheduleBeans.get(i).getJgyjtikn());

                histInfoList.get(i).setInsertJigencd(dispHistInfoList.get(i).getJigencd());
                histInfoList.get(i).setInsertSstyykdy(dispHistInfoList.get(i).getSstyykdy());
                histInfoList.get(i).setInsertJgyjtikn(dispHistInfoList.get(i).getJgyjtikn());
                allRerekiBeans.add(histInfoList.get(i));
            } else {
                throw new StaleObjectStateException("JWERROR-003");
            }
        }
        try {
            // torikesiFlg selects between the torikesi call (true) and the delete call (false)
            // inside one service method.
            if (getJgyoSchuAppService().storeKeijiKohenRirekiToScheduleMain(allRerekiBeans, getScheduleBean(), torikesiFlg,
                    getJyugyoSchedulePanel().getDataList())) {
                return true;
            } else {
                MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage(
                        "jgyoschu.actiondialog.exclusive.dialog.errormessage"));
                return false;
            }
        } catch (Exception e) {
            outputErrorLog(e);
            getMessageViewer().clear();
            // An exception clears earlier messages so that only dialog.msg.exclusiveError remains.
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("dialog.msg.exclusiveError"));
            return false;
        }
    }

    /**
     * 不正データを調整
     */
    protected void adjustIllegalData() {
        // Works on the full stored list rather than the shown rows, and passes the current mode
        // flag to the service.
        getJgyoSchuAppService().deleteScheduleAlreadyDeleted(jyugyoScheduleBeans, isKyomuOpRenkei());

        // 教務連携時は掲示の削除状態も更新
        if (isKyomuOpRenkei()) {
            // Only in the isKyomuOpRenkei mode is the keiji for the selected schedule's messgId
            // also updated.
            getJgyoSchuKyomuOpRenkeAppService().updateDeleteKeiji(getScheduleBean().getMessgId());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected CButton createUpdateButton() {
        // Returns no update button in the isKyomuOpRenkei mode.
        // createRirekiKeijiTorikesiDeleteButton supplies a COMMIT button at the same point (730,
        // 485) in that mode, so exactly one of the two is ever created.
        if (isKyomuOpRenkei()) {
            return null;
        }
        CButton cButton = new CButton();
        cButton.setLocation(new Point(730, 485));
        cButton.setMessage(MessageManager.getMessage("jgyoschu.kohentorikeshidialog.button.update"));
        cButton.setType(BUTTON_TYPE.COMMIT);
        return cButton;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected CButton createRirekiKeijiTorikesiDeleteButton() {
        // The counterpart of createUpdateButton: a button is created only in the isKyomuOpRenkei
        // mode.
        if (isKyomuOpRenkei()) {
            CButton cButton = new CButton();
            cButton.setLocation(730, 485);
            cButton.setMessage("jgyoschu.kohentorikeshidialog.button.deletetorikesi");
            cButton.setType(BUTTON_TYPE.COMMIT);
            return cButton;
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected CButton createCloseButton() {
        // Only the position is set; the label and type are left at CButton's defaults.
        CButton button = new CButton();
        button.setLocation(new Point(9, 485));
        return button;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected CPanel createRespectivePanel() {
        // The respective panel is the lazily built main panel, so repeated calls return the same
        // instance.
        return getMainPanel();
    }

    /**
     * メインパネルを取得
     *
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        // Stacks three titled panels: jikan at y 0 (153 high), jyugyo at y 159 (70 high) and edit
        // at y 235 (235 high). The jyugyo panel ends at 229 and the edit panel ends at 470, inside
        // the 475-high respective panel.
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getJikanTitlePanel(), null);
            mainPanel.add(getJyugyoTitilePanel(), null);
            mainPanel.add(getEditTitilePanel(), null);
        }
        return mainPanel;
    }

    /**
     * 対象時間表情報パネルを取得
     *
     * @return 対象時間表情報パネル
     */
    protected CPanel getJikanTitlePanel() {
        if (jikanTitlePanel == null) {
            jikanTitlePanel = new CPanel();
            jikanTitlePanel.setLocation(new Point(0, 0));
            jikanTitlePanel.setSize(new Dimension(875,153));
            jikanTitlePanel.setTitleLetter(MessageManager.getMessage("jgyoschu.actiondialog.jikaninfo.title"));
            jikanTitlePanel.add(getJikanInfoPanel(), null);
        }
        return jikanTitlePanel;
    }

    /**
     * 対象時間割情報パネルを取得
     *
     * @return 対象時間割情報パネル
     */
    protected CPanel getJikanInfoPanel() {
        if (jikanInfoPanel == null) {
            // rebuildStructure maps the current jikan into this JikanInfoPanel.
            jikanInfoPanel = new JikanInfoPanel();
            jikanInfoPanel.setLocation(new Point(9, 15));
        }
        return jikanInfoPanel;
    }

    /**
     * 取り消し対象情報パネル(タイトル)を取得
     *
     * @return 取り消し対象情報パネル
     */
    protected CPanel getEditTitilePanel() {
        if (editTitilePanel == null) {
            editTitilePanel = new CPanel();
            editTitilePanel.setLocation(new Point(0, 235));
            editTitilePanel.setSize(new Dimension(875, 235));
            editTitilePanel.setTitleLetter(MessageManager.getMessage(
                    "jgyoschu.kohentorikeshidialog.jyugyoinfo.title"));
            editTitilePanel.add(getEditPanel(), null);
        }
        return editTitilePanel;
    }

    /**
     * 授業スケジュールパネルを取得
     *
     * @return 授業スケジュールパネル
     */
    protected CPanel getEditPanel() {
        if (editPanel == null) {
            // Reuses the schedule panel instance; setLocation here places it inside the edit title
            // panel.
            editPanel = getJyugyoSchedulePanel();
            editPanel.setLocation(new Point(9, 15));
        }
        return editPanel;
    }

    /**
     * 対象授業情報パネル(タイトル)を取得
     *
     * @return 対象授業情報パネル
     */
    protected CPanel getJyugyoTitilePanel() {
        if (jyugyoTitilePanel == null) {
            jyugyoTitilePanel = new CPanel();
            jyugyoTitilePanel.setLocation(new Point(0, 159));
            jyugyoTitilePanel.setSize(new Dimension(875, 70));
            jyugyoTitilePanel.setTitleLetter(MessageManager.getMessage(
                    "jgyoschu.actiondialog.jyugyoinfo.title"));
            jyugyoTitilePanel.add(getJyugyoInfoPanel(), null);
        }
        return jyugyoTitilePanel;
    }

    /**
     * 対象授業情報パネルを取得
     *
     * @return 対象授業情報パネル
     */
    protected CPanel getJyugyoInfoPanel() {
        if (jyugyoInfoPanel == null) {
            // rebuildStructure maps the jikan found by findKohenTree into this
            // KohenMaeJikanInfoPanel.
            jyugyoInfoPanel = new KohenMaeJikanInfoPanel();
            jyugyoInfoPanel.setLocation(new Point(9, 15));
        }
        return jyugyoInfoPanel;
    }

    /**
     * @param jyugyoSchedule 授業スケジュール情報
     */
    protected void scheduleTableDCClick(JyugyoScheduleBean jyugyoSchedule) {
        // Rows without a Messg, or whose Messg deletflg equals MESSAGE_TORIKESHI_DELETE, open no
        // dialog. This guard also keeps getKeijiInputDialogOpeType from receiving a null Messg.
        if (null == jyugyoSchedule.getMessg()
                || KubunWbase.MESSAGE_TORIKESHI_DELETE.getValue().equals(jyugyoSchedule.getMessg().getDeletflg())) {
            return;
        }
        // The dialog is chosen by jgyjtikn. JYUGYO_STATUS_KOHEN opens the Juhen dialog, and any
        // value outside the four branches does nothing.
        if (KubunJikan.JYUGYO_STATUS_KYUKO_AKI.getValue().equals(jyugyoSchedule.getJgyjtikn())) {
            showKeijiDialogKyuko(jyugyoSchedule);
        } else if (KubunJikan.JYUGYO_STATUS_HOKOU.getValue().equals(jyugyoSchedule.getJgyjtikn())) {
            showKeijiDialogHokou(jyugyoSchedule);
        } else if (KubunJikan.JYUGYO_STATUS_JIHEN.getValue().equals(jyugyoSchedule.getJgyjtikn())) {
            showKeijiDialogJihen(jyugyoSchedule);
        } else if (KubunJikan.JYUGYO_STATUS_KOHEN.getValue().equals(jyugyoSchedule.getJgyjtikn())) {
            showKeijiDialogJuhen(jyugyoSchedule);
        }
    }

    /**
     * @param bean スケジュール情報
     */
    protected void showKeijiDialogKyuko(JyugyoScheduleBean bean) {
        // リクエスト情報を作成
        JgyoSchuKeijiInputRequest request = getJgyoSchuConvertJgyoSchuToKyomuOpAppService()
                .mappingToRequestByScheduleBeanUpdateKeijiKyukoOrHokou(bean);
        // ダイアログのタイプを選択
        // 遷移元種別
        SENIMOTO_TYPE senimotoType = SENIMOTO_TYPE.HISTORY_DIALOG;
        // 操作種別
        OPE_TYPE opeType = getKeijiInputDialogOpeType(bean.getMessg());
        // ダイアログのインスタンス生成
        JgyoSchuKeijiInputKyukoDialog dialog = new JgyoSchuKeijiInputKyukoDialog(senimotoType, opeType, request);
        // DBよりレスポンス情報取得
        JgyoSchuKeijiInputResponse response = getJgyoSchuConvertJgyoSchuToKyomuOpAppService()
                .getKeijiInputKyukoResponse(request, bean.getMessgId());
        // The keiji status shown is taken from the row bean, not from the response just loaded.
        response.setKeijiStatus(bean.getKeijiStatus());
        // マッピング
        dialog.mappingFromResponse(response);
        // 非活性制御処理
        dialog.setKeijiNaiyoEnabledSetting();
        // Both enable settings are applied after mappingFromResponse, so they act on the mapped
        // values.
        dialog.setKanriInfoEnabledSetting();
        // ステータスラベルを表示
        dialog.setKeijiStatusVisible(true);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // setModal(true) before setVisible(true) makes setVisible block until the dialog closes,
        // so isCommitFlg is read only after the user finishes.
        dialog.setModal(true);
        dialog.setVisible(true);
        // On commit the viewer is cleared before rebuildStructure, because rebuildStructure
        // decides button state from the viewer's message count.
        if (dialog.isCommitFlg()) {
            // 更新された場合
            // 画面を更新
            setChanged(true);
            getMessageViewer().clear();
            rebuildStructure();
        }
    }

    /**
     * @param bean スケジュール情報
     */
    protected void showKeijiDialogHokou(JyugyoScheduleBean bean) {
        // リクエスト情報を作成
        JgyoSchuKeijiInputRequest request = getJgyoSchuConvertJgyoSchuToKyomuOpAppService()
                .mappingToRequestByScheduleBeanUpdateKeijiKyukoOrHokou(bean);
        // ダイアログのタイプを選択
        // 遷移元種別
        SENIMOTO_TYPE senimotoType = SENIMOTO_TYPE.HISTORY_DIALOG;
        // 操作種別
        OPE_TYPE opeType = getKeijiInputDialogOpeType(bean.getMessg());
        // ダイアログのインスタンス生成
        JgyoSchuKeijiInputHokouDialog dialog = new JgyoSchuKeijiInputHokouDialog(senimotoType, opeType, request);
        // DBよりレスポンス情報取得
        JgyoSchuKeijiInputResponse response = getJgyoSchuConvertJgyoSchuToKyomuOpAppService()
                .getKeijiInputHokouResponse(request, bean.getMessgId());
        // Same step as in showKeijiDialogKyuko; only the dialog class and the response lookup
        // differ.
        response.setKeijiStatus(bean.getKeijiStatus());
        // マッピング
        dialog.mappingFromResponse(response);
        // 非活性制御処理
        dialog.setKeijiNaiyoEnabledSetting();
        dialog.setKanriInfoEnabledSetting();
        // ステータスラベルを表示
        dialog.setKeijiStatusVisible(true);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        // Blocks until closed because the dialog was made modal just above.
        dialog.setVisible(true);
        if (dialog.isCommitFlg()) {
            // 更新された場合
            // 画面を更新
            setChanged(true);
            getMessageViewer().clear();
            // Refreshes the table and panels from the service after a commit in the Hokou dialog.
            rebuildStructure();
        }
    }

    /**
     * @param bean スケジュール情報
     */
    protected void showKeijiDialogJihen(JyugyoScheduleBean bean) {
        // リクエスト情報を作成
        JgyoSchuKeijiInputRequest request = getJgyoSchuConvertJgyoSchuToKyomuOpAppService()
                .mappingToRequestByScheduleBeanUpdateKeijiJihenOrJuhen(bean);
        // ダイアログのタイプを選択
        // 遷移元種別
        SENIMOTO_TYPE senimotoType = SENIMOTO_TYPE.HISTORY_DIALOG;
        // 操作種別
        OPE_TYPE opeType = getKeijiInputDialogOpeType(bean.getMessg());
        // ダイアログのインスタンス生成
        JgyoSchuKeijiInputJihenDialog dialog = new JgyoSchuKeijiInputJihenDialog(senimotoType, opeType, request);
        // DBよりレスポンス情報取得
        JgyoSchuKeijiInputResponse response = getJgyoSchuConvertJgyoSchuToKyomuOpAppService()
                .getKeijiInputJihenResponse(request, bean.getMessgId());
        // The Jihen and Juhen paths build their request with the JihenOrJuhen mapping, unlike the
        // Kyuko and Hokou paths.
        response.setKeijiStatus(bean.getKeijiStatus());
        // マッピング
        dialog.mappingFromResponse(response);
        // 非活性制御処理
        dialog.setKeijiNaiyoEnabledSetting();
        dialog.setKanriInfoEnabledSetting();
        // ステータスラベルを表示
        dialog.setKeijiStatusVisible(true);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        // Modal display, so the commit flag below reflects the user's choice.
        dialog.setVisible(true);
        if (dialog.isCommitFlg()) {
            // 更新された場合
            // 画面を更新
            setChanged(true);
            getMessageViewer().clear();
            // Runs after the viewer is cleared, so a stale message does not disable the commit
            // button again.
            rebuildStructure();
        }

    }

    /**
     * @param bean スケジュール情報
     */
    protected void showKeijiDialogJuhen(JyugyoScheduleBean bean) {
        // リクエスト情報を作成
        JgyoSchuKeijiInputRequest request = getJgyoSchuConvertJgyoSchuToKyomuOpAppService()
                .mappingToRequestByScheduleBeanUpdateKeijiJihenOrJuhen(bean);
        // ダイアログのタイプを選択
        // 遷移元種別
        SENIMOTO_TYPE senimotoType = SENIMOTO_TYPE.HISTORY_DIALOG;
        // 操作種別
        OPE_TYPE opeType = getKeijiInputDialogOpeType(bean.getMessg());
        // ダイアログのインスタンス生成
        JgyoSchuKeijiInputJuhenDialog dialog = new JgyoSchuKeijiInputJuhenDialog(senimotoType, opeType, request);
        // DBよりレスポンス情報取得
        JgyoSchuKeijiInputResponse response = getJgyoSchuConvertJgyoSchuToKyomuOpAppService()
                .getKeijiInputJuhenResponse(request, bean.getMessgId());
        // Status copied from the row bean, as in the other three dialog methods.
        response.setKeijiStatus(bean.getKeijiStatus());
        // マッピング
        dialog.mappingFromResponse(response);
        // 非活性制御処理
        dialog.setKeijiNaiyoEnabledSetting();
        dialog.setKanriInfoEnabledSetting();
        // ステータスラベルを表示
        dialog.setKeijiStatusVisible(true);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        // Blocks until the Juhen dialog closes.
        dialog.setVisible(true);
        if (dialog.isCommitFlg()) {
            // 更新された場合
            // 画面を更新
            setChanged(true);
            getMessageViewer().clear();
            // Rebuilds with a cleared viewer, as in the other dialog methods.
            rebuildStructure();
        }
    }

    /**
     * 操作種別を取得
     * @param messg 掲示情報
     * @return 操作種別
     */
    protected OPE_TYPE getKeijiInputDialogOpeType(Messg messg) {
        // 掲示登録ダイアログの操作タイプを取得
        String keijiStatus = getJgyoSchuKyomuOpRenkeAppService().getKeijiStatus(messg.getKeijdyF(),
                messg.getKeijthF(), messg.getKeijtmF(), messg.getKeijdyT(), messg.getKeijthT(), messg.getKeijtmT());
        // The status string from the service is compared with these three message texts, so the
        // comparison depends on both using the same text.
        String mati = MessageManager.getMessage("jgyoschu.label.keijistatus.mati");
        String kire = MessageManager.getMessage("jgyoschu.label.keijistatus.kire");
        String chu = MessageManager.getMessage("jgyoschu.label.keijistatus.chu");

        // Stays null when the status matches none of the three texts.
        OPE_TYPE resultType = null;
        // 掲示は取り消し済み
        if (KubunWbase.MESSAGE_TORIKESHI_ON.getValue().equals(messg.getDeletflg())) {
            // A Messg whose deletflg is MESSAGE_TORIKESHI_ON maps to the *_TORIKESI_YES types; any
            // other deletflg maps to the *_TORIKESI_NO types below.
            if (mati.equals(keijiStatus)) {
                resultType = OPE_TYPE.MATI_TORIKESI_YES;
            } else if (chu.equals(keijiStatus)) {
                resultType = OPE_TYPE.CHU_TORIKESI_YES;
            } else if (kire.equals(keijiStatus)) {
                resultType = OPE_TYPE.KIRE_TORIKESI_YES;
            }
        // 掲示はアクティブ
        } else {
            // Same three-way choice on the status, for a Messg that is not marked with
            // TORIKESHI_ON.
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
     * リフレッシュヘルパーを取得
     *
     * @return リフレッシュヘルパー
     */
    protected StateRefreshableHelper getStateRefreshableHelper() {

        // Created on first request and reused afterwards.
        if (stateRefreshableHelper == null) {

            stateRefreshableHelper = new StateRefreshableHelper();
        }

        return stateRefreshableHelper;
    }

    /**
     * 取り消しボタン押下
     * {@inheritDoc}
     */
    @Override
    protected void rirekiKeijiTorikesiAction() {
        // showConfirmDialog returns YES_OPTION (0) for Yes, which equals OK_OPTION. Choosing No,
        // or closing the dialog, returns without doing anything.
        if (JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
                "jgyoschu.rirekidialog.message.torikesi.juhen"), MessageManager.getMessage(
                "jgyoschu.rirekidialog.title.torikesi.juhen"), JOptionPane.YES_NO_OPTION) != JOptionPane.OK_OPTION) {
            return;
        }
        try {
            // A false result shows the error info dialog, and the dialog is still marked changed
            // before returning.
            if (!executeKeijiTorikesiAction()) {
                SwingUtil.showErrorInfoDialog(this);
                setChanged(true);
                return;
            }
        } catch (DataAccessException e) {
            // A DataAccessException is logged, added as a message, shown, and marks the dialog
            // changed, just like a false result.
            logger.error(e.getCause(), e.getLocalizedMessage());
            addErrorMessage(null, e.getLocalizedMessage());
            SwingUtil.showErrorInfoDialog(this);
            setChanged(true);
            return;
        }
        JOptionPane.showMessageDialog(this, MessageManager.getMessage(
                "jgyoschu.rirekidialog.kekka.message.torikesi.juhen"), MessageManager.getMessage(
                "jgyoschu.rirekidialog.kekka.title.torikesi.juhen"), JOptionPane.INFORMATION_MESSAGE);
        // On success, shows the result message, marks the dialog changed and closes it.
        setChanged(true);
        dispose();
    }

    /**
     * 削除ボタン押下
     * {@inheritDoc}
     */
    @Override
    protected void rirekiKeijiDeleteAction() {
        // Same confirm, execute and report flow as rirekiKeijiTorikesiAction, using the delete
        // message keys and executeKeijiDeleteAction.
        if (JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
                "jgyoschu.rirekidialog.message.delete.juhen"), MessageManager.getMessage(
                "jgyoschu.rirekidialog.title.delete.juhen"), JOptionPane.YES_NO_OPTION) != JOptionPane.OK_OPTION) {
            return;
        }
        try {
            // executeKeijiDeleteAction stores with torikesiFlg set to false.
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
        JOptionPane.showMessageDialog(this, MessageManager.getMessage(
                "jgyoschu.rirekidialog.kekka.message.delete.juhen"), MessageManager.getMessage(
                "jgyoschu.rirekidialog.kekka.title.delete.juhen"), JOptionPane.INFORMATION_MESSAGE);
        // Reached only after a successful delete, just before the dialog closes.
        setChanged(true);
        dispose();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void updateAction() {
        getMessageViewer().clear();
        // Validates the dialog's states before asking for confirmation; a failure shows the error
        // info and does not mark the dialog changed.
        if (!SwingUtil.verifyStates(getMessageViewer(), this)) {
            // バリデーション不正あり
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The same Yes-equals-OK comparison as in the other two handlers.
        if (JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
                "jgyoschu.rirekidialog.message.rirekideleteonly.juhen"), MessageManager.getMessage(
                "jgyoschu.rirekidialog.title.rirekideleteonly.juhen"), JOptionPane.YES_NO_OPTION) != JOptionPane.OK_OPTION) {
            return;
        }
        try {
            // executeUpdate clears the viewer again itself, so validation messages from above do
            // not carry into its result.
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
        JOptionPane.showMessageDialog(this, MessageManager.getMessage(
                "jgyoschu.rirekidialog.kekka.message.rirekideleteonly.juhen"), MessageManager.getMessage(
                "jgyoschu.rirekidialog.kekka.title.rirekideleteonly.juhen"), JOptionPane.INFORMATION_MESSAGE);
        // Marks the dialog changed and closes it, only after a successful update.
        setChanged(true);
        dispose();
    }
}
