/*
 * A Swing dialog that adds new class schedule rows to one time record. Its panels are built
 * lazily: createRespectivePanel returns the main panel, which holds a time-info title panel and an
 * edit title panel; the edit title panel wraps the row list editor and the common-items editor.
 * setJikan passes the record to the list editor and sets its initial date search range to today,
 * and rebuildStructure copies the record into the info panel. updateAction validates the input,
 * may run a duplicate check, and asks the user to confirm. It then calls executeUpdate, which
 * merges each row with the common items, runs an exclusive-update check, sorts the rows and stores
 * them.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.framework.data.DataAccessException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jikan.util.PropertyComparator;
import com.belnonex.campus.system.jikan.util.chainresponsibility.ChainComparator;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * 授業追加処理用ダイアログ
 * 
 */
public class JgyoSchuAddJyugyoActionDialog extends AbstractJgyoSchuActionDialog {

    /**
     * シリアルバージョン
     */
    private static final long serialVersionUID = 78547318144287929L;

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(JgyoSchuAddJyugyoActionDialog.class);

    /**
     * ダイアログ上のメインのPanel。
     */
    private CPanel mainPanel;

    /**
     * 時間情報のタイトルを表示するパネル。
     */
    private CPanel jikanTitlePanel;

    /**
     * 時間情報を表示するパネル。
     */
    private CPanel jikanInfoPanel;

    /**
     * 授業情報の編集パネルのタイトルを表示するパネル。
     */
    private CPanel editTitilePanel;

    /**
     * 授業情報の編集パネルの実体。
     */
    private CPanel editPanel;

    /**
     * 授業情報のメイン編集パネル。
     */
    private CPanel mainEditPanel;

    /**
     * 授業スケジュールのリスト編集のパネル。
     */
    private ScheduleListEditPanel scheduleListEditPanel;

    /**
     * 授業スケジュールの共通項目のパネル。
     */
    private ScheduleHosokuEditPanel commonEditPanel;

    /**
     * 授業スケジュールのソート順番。
     */
    private Comparator<JyugyoScheduleBean> scheduleComparator;

    /**
     * コンストラクタ
     */
    public JgyoSchuAddJyugyoActionDialog() {
        super();
    }

    /** コンストラクタ
     * @param owner このダイアログの親とするFrame。
     */
    public JgyoSchuAddJyugyoActionDialog(Frame owner) {
        super(owner);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionDialog#initialize()
     */
    @Override
    protected void initialize() {
        super.initialize();
        // The dialog is 900x600; the split pane below is 900x570, and the buttons at y=465 fit
        // inside that height.
        this.setSize(new Dimension(900, 600));
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionDialog#createMainSplitPane()
     */
    @Override
    protected JSplitPane createMainSplitPane() {
        JSplitPane splitPane = new JSplitPane();
        splitPane.setSize(new Dimension(900, 570));
        // The divider sits 500 pixels from the left edge of the split pane.
        splitPane.setDividerLocation(500);
        return splitPane;
    }

    /* (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionDialog#createRespectivePanelTogetherSetSize()
     */
    @Override
    protected CPanel createRespectivePanelTogetherSetSize() {
        CPanel panel = createRespectivePanel();
        // The panel is offset to (9,6) and is 455 high, so its bottom edge is at y=461, just above
        // the buttons placed at y=465.
        panel.setLocation(new Point(9, 6));
        panel.setSize(new Dimension(900, 455));
        return panel;
    }

    /**
     * 授業情報の編集のメインパネルを取得する。
     * 
     * @return 授業情報の編集のメインパネル。
     */
    protected CPanel getMainEditPanel() {
        // Built on first call only; getEditPanel later moves this same object to (9,15).
        if (mainEditPanel == null) {
            mainEditPanel = new CPanel();
            mainEditPanel.setSize(new Dimension(860, 270));
            // The list editor is added first, then the common editor, which is placed at y=141
            // below it.
            mainEditPanel.add(getScheduleListEditPanel(), null);
            mainEditPanel.add(getCommonEditPanel(), null);
        }
        return mainEditPanel;
    }

    /**
     * 授業スケジュールのリスト編集パネルを取得する。
     * 
     * @return 授業スケジュールのリスト編集パネル。
     */
    protected ScheduleListEditPanel getScheduleListEditPanel() {
        if (scheduleListEditPanel == null) {
            // ADD_JYUGYO puts the list editor into its class-adding mode.
            scheduleListEditPanel = new ScheduleListEditPanel(ScheduleListEditPanel.USE_TYPE.ADD_JYUGYO);
        }
        return scheduleListEditPanel;
    }

    /**
     * 授業スケジュールの共通項目の編集パネル取得する。
     * 
     * @return 授業スケジュールの共通項目の編集パネル。
     */
    protected ScheduleHosokuEditPanel getCommonEditPanel() {
        if (commonEditPanel == null) {
            commonEditPanel = new ScheduleHosokuEditPanel();
            commonEditPanel.setLocation(new Point(0, 141));
            // New classes start with the normal class status, and the code type list is set for
            // class adding.
            commonEditPanel.setJyugyoStatus(KubunJikan.JYUGYO_STATUS_TUJYO);
            commonEditPanel.setRsvsyucdCodeType(ScheduleHosokuEditPanel.TYPE.ADD_JYUGYO);
        }
        return commonEditPanel;
    }

    /* (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionDialog#updateAction()
     */
    @Override
    protected void updateAction() {
        // Old messages are cleared first, so that only the errors from this attempt are shown.
        getMessageViewer().clear();
        //クライアント側のバリデーションチェック
        if (!SwingUtil.verifyStates(getMessageViewer(), this)) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The server-side duplicate check runs only when isKyomuOpRenkei() is true.
        if (isKyomuOpRenkei()) {
            if (!verifyChofukuToroku(getMessageViewer())) {
                SwingUtil.showErrorInfoDialog(this);
                return;
            }
        }

        //確認メッセージを表示する
        if (JOptionPane.showConfirmDialog(this, MessageManager.getMessage("jgyoschu.actiondialog.update.dialog.message"),
            MessageManager.getMessage("jgyoschu.actiondialog.update.dialog.title"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            // Any answer other than YES, including closing the confirm box, aborts without marking
            // the dialog changed.
            return;
        }

        try {
            // False means the exclusive check failed and executeUpdate has already added its
            // message; the dialog stays open but is marked changed.
            if (!executeUpdate()) {
                SwingUtil.showErrorInfoDialog(this);
                setChanged(true);
                return;
            }
        } catch (DataAccessException e) {
            // The cause and message are logged, and the message is added as an error with no
            // component attached, before the error dialog opens.
            logger.error(e.getCause(), e.getLocalizedMessage());
            addErrorMessage(null, e.getLocalizedMessage());
            SwingUtil.showErrorInfoDialog(this);
            setChanged(true);
            return;
        }

        //登録もしくは更新成功
        JOptionPane.showMessageDialog(
            this,
            MessageManager.getMessage("jgyoschu.actiondialog.update.dialog.result.message"),
            MessageManager.getMessage("jgyoschu.actiondialog.update.dialog.result.title"),
            JOptionPane.INFORMATION_MESSAGE);
        // Only this success path closes the dialog; every failure path above leaves it open.
        setChanged(true);
        dispose();
    }

    /**
     * 授業スケジュール追加のための重複登録チェック。
     * 
     * @param messageViewer メッセージの表示場所。
     * @return チェック結果が成功の場合はtrue、そうでない場合はfalse。
     */
    protected boolean verifyChofukuToroku(MessageViewer messageViewer) {

        // The rows are read from the list panel's table, the same rows that executeUpdate later
        // stores.
        List<JyugyoScheduleBean> jyugyoList = getScheduleListEditPanel().getScheduleBeanTable().getDataList();

        // With no rows there is nothing to compare, so the check passes.
        if (CollectionUtil.isEmpty(jyugyoList)) {
            return true;
        }

        // The service compares the rows against the time record's key; a true result means a
        // duplicate, so an error message is added and the check fails.
        if (getJgyoSchuAppService().isChofukuAddJyugyoPjknyt(jyugyoList, getJikan().getComp_id())) {
            //重複登録エラー
            MessageUtil.addErrorMessage(messageViewer, this, MessageManager.getMessage("jgyoschu.error.addjyugyo.chofuku"));
            return false;
        }
        return true;
    }

    /* (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionDialog#executeUpdate()
     */
    @Override
    protected boolean executeUpdate() {
        //パーツ画面で入力されたデータを取得する
        List<JyugyoScheduleBean> newScheduleBeans = new ArrayList<JyugyoScheduleBean>();
        // One new bean is built for each row in the list editor, so the editor rows themselves are
        // never sent to the service.
        List<JyugyoScheduleBean> scheduleBeans = getScheduleListEditPanel().getDataList();
        for (JyugyoScheduleBean scheduleBean : scheduleBeans) {
            JyugyoScheduleBean newBean = new JyugyoScheduleBean();
            // The common editor values are mapped into the new bean first, and
            // PropertyUtil.copyPartOfProperty then runs between the new bean and the row bean.
            mappingToScheduleBean(newBean);
            PropertyUtil.copyPartOfProperty(newBean, scheduleBean, false, new String[]{""});
            // The class number is cleared, so each bean goes to the service as a new class.
            newBean.setJygyoNo(null);
            // The insert and delete keys are both set to the bean's own period, date and time; for
            // example, a row on date D in period 3 gets D/3 as both keys.
            newBean.setInsertJigencd(newBean.getJigencd());
            newBean.setInsertSstyykdy(newBean.getSstyykdy());
            newBean.setInsertJgyjtikn(newBean.getJgyjtikn());
            newBean.setDeleteJigencd(newBean.getJigencd());
            newBean.setDeleteSstyykdy(newBean.getSstyykdy());
            newBean.setDeleteJgyjtikn(newBean.getJgyjtikn());
            newScheduleBeans.add(newBean);
        }

        //排他チェック
        if (getJgyoSchuAppService().checkJyugyoScheduleList(newScheduleBeans, null)) {
            // Rows are sorted by date and then by period before storing; for example,
            // (D2,1),(D1,3),(D1,2) become (D1,2),(D1,3),(D2,1).
            Collections.sort(newScheduleBeans, getScheduleComparator());
            boolean result = getJgyoSchuAppService().storeAddJyugyoMain(newScheduleBeans);
            // A false result from the store raises StaleObjectStateException with code JWERROR-003
            // instead of returning false.
            if (!result) {
                //処理に失敗しました。
                throw new StaleObjectStateException("JWERROR-003");
            }
            return true;
        }
        //他の利用者によって更新されました。再表示後もう一度お試し下さい。
        MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager
            .getMessage("jgyoschu.actiondialog.exclusive.dialog.errormessage"));

        // Reached only when the exclusive check fails; the caller then shows the error dialog.
        return false;

    }

    /** 授業スケジュールのソートコンパレータを取得する。
     * @return ソートコンパレータ。
     */
    protected Comparator<JyugyoScheduleBean> getScheduleComparator() {
        // The comparator is created once; its comparators are added in order, first sstyykdy and
        // then jigencd.
        if (scheduleComparator == null) {
            scheduleComparator = new ChainComparator<JyugyoScheduleBean>();
            ((ChainComparator<JyugyoScheduleBean>) scheduleComparator).add(new PropertyComparator("sstyykdy"));
            ((ChainComparator<JyugyoScheduleBean>) scheduleComparator).add(new PropertyComparator("jigencd"));
        }
        return scheduleComparator;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionDialog#setJikan(com.belnonex.campus.domain.Jikan)
     */
    @Override
    public void setJikan(Jikan jikan) {
        // The parent stores the record first, and the list editor then gets the same record.
        super.setJikan(jikan);
        getScheduleListEditPanel().setJikan(jikan);
        
        // 日付検索の初期値を設定する
        Date systemDate = DateUtil.getNowSystemDate();
        // From and to are both today's system date, so the first search covers one day.
        getScheduleListEditPanel().setHelpEksfSearchInitDateFromTo(systemDate, systemDate);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionDialog#createUpdateButton()
     */
    @Override
    protected CButton createUpdateButton() {
        CButton cButton = new CButton();
        // The commit-type update button sits on the right at x=730, and the close button sits on
        // the left at x=9 on the same row.
        cButton.setLocation(new Point(730, 465));
        cButton.setMessage("jgyoschu.actiondialog.button.update");
        cButton.setType(CButton.BUTTON_TYPE.COMMIT);
        return cButton;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionDialog#createCloseButton()
     */
    @Override
    protected CButton createCloseButton() {
        CButton button = new CButton();
        button.setLocation(new Point(9, 465));
        return button;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionDialog#createKeijiButton()
     */
    @Override
    protected CButton createKeijiButton() {
        // Returns null rather than a button.
        return null;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionDialog#createRirekiKeijiTorikesiDeleteButton()
     */
    @Override
    protected CButton createRirekiKeijiTorikesiDeleteButton() {
        // Returns null rather than a button, as createKeijiButton does.
        return null;
    }

    /* (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionDialog#createRespectivePanel()
     */
    @Override
    protected CPanel createRespectivePanel() {
        // The same lazily built main panel is returned on every call;
        // createRespectivePanelTogetherSetSize then positions and sizes it.
        return getMainPanel();
    }

    /**
     * ダイアログ上のメインのPanel取得する。
     * 
     * @return ダイアログのメインのPanel。
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // The time title panel takes y=0 to 153 and the edit title panel starts at y=159,
            // which leaves a 6-pixel gap.
            mainPanel.add(getJikanTitlePanel(), null);
            mainPanel.add(getEditTitilePanel(), null);
        }
        return mainPanel;
    }

    /**
     * 時間情報のタイトルを表示するパネルを取得する。
     * 
     * @return 時間情報のタイトルを表示するパネル。
     */
    protected CPanel getJikanTitlePanel() {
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
     * 時間情報を表示するパネルを取得する。
     * 
     * @return 時間情報を表示するパネル。
     */
    protected CPanel getJikanInfoPanel() {
        if (jikanInfoPanel == null) {
            // The info panel is a JikanInfoPanel inset at (9,15) inside its title panel;
            // rebuildStructure fills it.
            jikanInfoPanel = new JikanInfoPanel();
            jikanInfoPanel.setLocation(new Point(9, 15));
        }
        return jikanInfoPanel;
    }

    /**
     * 授業情報の編集のタイトルを表示するパネルを取得する。
     * 
     * @return　授業情報の編集のタイトルを表示するパネル。
     */
    protected CPanel getEditTitilePanel() {
        if (editTitilePanel == null) {
            editTitilePanel = new CPanel();
            editTitilePanel.setLocation(new Point(0, 159));
            editTitilePanel.setSize(new Dimension(875, 294));
            editTitilePanel.setTitleLetter(MessageManager.getMessage("jgyoschu.actiondialog.newinfo.title"));
            editTitilePanel.add(getEditPanel(), null);
        }
        return editTitilePanel;
    }

    /**
     * 授業情報の編集パネルを取得する。
     * 
     * @return 授業情報の編集パネル。
     */
    protected CPanel getEditPanel() {
        if (editPanel == null) {
            // No new panel is made; editPanel refers to the main edit panel, so this setLocation
            // moves that panel.
            editPanel = getMainEditPanel();
            editPanel.setLocation(new Point(9, 15));

        }
        return editPanel;
    }

    /* (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionDialog#rebuildStructure()
     */
    @Override
    protected void rebuildStructure() {
        // Copies fields from getJikan() into the info panel, so setJikan must have been called
        // before this.
        SwingUtil.mappingComponentFromResponse(getJikan(), getJikanInfoPanel());
    }
}
