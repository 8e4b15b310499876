/*
 * Builds the dialog that adds make-up (hokou) sessions to one class: a title panel showing the
 * class sits above an edit area that holds the schedule list panel and the common-fields panel.
 * Sizes, positions and the buttons offered all depend on isKyomuOpRenkei. In the plain mode,
 * executeUpdate copies every row of the schedule list into new beans and stores them through
 * storeAddHokouMain. In the linked mode, showKeijiDialog builds one bean and one request per
 * selected row and opens a modal posting dialog, and a commit there marks the dialog changed and
 * closes it. Each sub-panel is created once on first request and cached in its field, so later
 * getters return the same instance.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuResultResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuAbstractKeijiInputDialog;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuKeijiInputAddHokouDialog;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.swing.JSplitPane;

/**
 * 補講追加画面
 * 
 */
public class JgyoSchuAddHokouActionDialog extends AbstractJgyoSchuActionDialog
        implements RequestMapper {

    // serialVersionUID
    private static final long serialVersionUID = 8102360540507129083L;

    // メインパネル
    private CPanel mainPanel; // @jve:decl-index=0:visual-constraint="0,0"
    // 授業情報タイトルパネル
    private CPanel jikanTitlePanel;
    // 授業情報パネル
    private CPanel jikanInfoPanel;
    // 編集情報タイトルパネル
    private CPanel editTitilePanel;
    // 編集情報パネル
    private CPanel editPanel; // @jve:decl-index=0:visual-constraint="22,37"
    // メイン編集用パネル
    private CPanel mainEditPanel;
    // 日程一覧の編集用パネル
    private ScheduleListEditPanel scheduleListEditPanel;
    // 共通項目の編集用パネル
    private ScheduleHosokuEditPanel commonEditPanel;

    /**
     * デフォルトコンストラクタ
     */
    public JgyoSchuAddHokouActionDialog() {
        super();
    }

    /**
     * コンストラクタ
     * 
     * @param owner
     *            ParentFrame
     */
    public JgyoSchuAddHokouActionDialog(Frame owner) {
        super(owner);
    }

    /**
     * アクションダイアログ初期化
     */
    @Override
    protected void initialize() {
        super.initialize();
        // The linked mode gets a taller window so the posting and close buttons fit below the
        // panel. The panel starts at y=6 and is 520 high, ending at 526, with its buttons at
        // y=530. The plain mode uses 6+455=461 with its buttons at y=465.
        if (this.isKyomuOpRenkei()) {
            this.setSize(new Dimension(900, 675));
        } else {
            this.setSize(new Dimension(900, 600));
        }
    }

    /**
     * 分割パネル作成
     */
    @Override
    protected JSplitPane createMainSplitPane() {
        JSplitPane splitPane = new JSplitPane();
        // The divider position follows the same two layouts: 570 for the linked mode and 500 for
        // the plain mode.
        if (this.isKyomuOpRenkei()) {
            splitPane.setSize(new Dimension(900, 665));
            splitPane.setDividerLocation(570);
        } else {
            splitPane.setSize(new Dimension(900, 570));
            splitPane.setDividerLocation(500);
        }
        return splitPane;
    }

    /**
     * 各パネル生成しサイズ設定
     * 
     * @return パネル
     */
    @Override
    protected CPanel createRespectivePanelTogetherSetSize() {
        CPanel panel = this.createRespectivePanel();
        panel.setLocation(new Point(9, 6));
        // These heights match the edit title panel below: 159+355=514 fits in 520 in the linked
        // mode, and 159+294=453 fits in 455 in the plain mode.
        if (this.isKyomuOpRenkei()) {
            panel.setSize(new Dimension(900, 520));
        } else {
            panel.setSize(new Dimension(900, 455));
        }
        return panel;
    }

    /**
     * メインパネルを取得する
     * 
     * @return メインパネル
     */
    @Override
    protected CPanel createRespectivePanel() {
        // The class title panel is 153 high at y=0 and the edit title panel starts at y=159, which
        // leaves a 6-pixel gap between them.
        if (this.mainPanel == null) {
            this.mainPanel = new CPanel();
            this.mainPanel.add(this.getJikanTitlePanel(), null);
            this.mainPanel.add(this.getEditTitilePanel(), null);
        }
        return this.mainPanel;
    }

    /**
     * 授業情報パネルを取得する
     * 
     * @return 授業情報パネル
     */
    protected CPanel getJikanTitlePanel() {
        if (this.jikanTitlePanel == null) {
            this.jikanTitlePanel = new CPanel();
            this.jikanTitlePanel.setLocation(new Point(0, 0));
            this.jikanTitlePanel.setSize(new Dimension(875, 153));
            this.jikanTitlePanel.setTitleLetter(MessageManager
                .getMessage("jgyoschu.actiondialog.jikaninfo.title")); //$NON-NLS-1$
            this.jikanTitlePanel.add(this.getJikanInfoPanel(), null);
        }
        return this.jikanTitlePanel;
    }

    /**
     * メイン編集用パネルを取得する
     * 
     * @return メイン編集用パネル
     */
    protected CPanel getMainEditPanel() {
        if (this.mainEditPanel == null) {
            this.mainEditPanel = new CPanel();
            if (this.isKyomuOpRenkei()) {
                this.mainEditPanel.setSize(new Dimension(860, 70));
            } else {
                this.mainEditPanel.setSize(new Dimension(860, 270));
            }
            this.mainEditPanel.add(this.getScheduleListEditPanel(), null);
            this.mainEditPanel.add(this.getCommonEditPanel(), null);
        }
        return this.mainEditPanel;
    }

    /**
     * 日程一覧の編集用パネルを取得する
     * 
     * @return 日程一覧の編集用パネル
     */
    protected ScheduleListEditPanel getScheduleListEditPanel() {
        if (this.scheduleListEditPanel == null) {
            // 補講追加用にUSE_TYPE.ADD_HOKOUで作成
            this.scheduleListEditPanel = new ScheduleListEditPanel(
                ScheduleListEditPanel.USE_TYPE.ADD_HOKOU);
        }
        return this.scheduleListEditPanel;
    }

    /**
     * 共通項目の編集用パネルを取得する
     * 
     * @return 共通項目の編集用パネル
     */
    protected ScheduleHosokuEditPanel getCommonEditPanel() {
        if (this.commonEditPanel == null) {
            this.commonEditPanel = new ScheduleHosokuEditPanel();
            // In the linked mode the panel sits at y=201 and is 130 high, so it ends at 331 inside
            // the 335-high edit panel. In the plain mode only the position is set, so the size is
            // whatever the panel gives itself.
            if (this.isKyomuOpRenkei()) {
                this.commonEditPanel.setLocation(new Point(0, 201));
                this.commonEditPanel.setSize(new Dimension(860, 130));
            } else {
                this.commonEditPanel.setLocation(new Point(0, 141));
            }
            // The status and the reason code type are fixed to make-up values, so this panel only
            // edits make-up sessions.
            this.commonEditPanel
                .setJyugyoStatus(KubunJikan.JYUGYO_STATUS_HOKOU);
            this.commonEditPanel.setRsvsyucdCodeType(ScheduleHosokuEditPanel.TYPE.HOKOU);
        }
        return this.commonEditPanel;
    }

    /**
     * 授業コマを設定する
     * 
     * @param scheduleBean
     *            授業日程ビーン
     */
    @Override
    public void setScheduleBean(JyugyoScheduleBean scheduleBean) {
        super.setScheduleBean(scheduleBean);
        // 授業日程編集パネルに授業情報を設定する
        this.getScheduleListEditPanel().setJikan(this.getJikan());
        Date systemDate = DateUtil.getNowSystemDate();
        getScheduleListEditPanel().setHelpEksfSearchInitDateFromTo(systemDate, systemDate);
    }

    /**
     * 更新ボタンクリックアクション
     * 
     * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionDialog#updateAction()
     */
    @Override
    protected void updateAction() {
        // Messages held in memory from an earlier attempt are cleared before the base update flow
        // runs.
        getScheduleListEditPanel().getMessageViewerOnMemory().clear();
        super.updateAction();
    }

    /**
     * 掲示ボタンクリックアクション
     * 
     * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionDialog#keijiAction()
     */
    @Override
    protected void keijiAction() {
        // The posting flow clears the same in-memory messages first.
        getScheduleListEditPanel().getMessageViewerOnMemory().clear();
        super.keijiAction();
    }
    
    /**
     * 補講追加時の掲示ダイアログ表示メソッド
     */
    @Override
    protected void showKeijiDialog() {
        // These two lists are built in step, so index i of each refers to the same selected row
        // when both are passed to the posting dialog.
        List<JyugyoScheduleBean> scheduleBeanList = new ArrayList<JyugyoScheduleBean>();
        List<JgyoSchuKeijiInputRequest> keijiRequestList = new ArrayList<JgyoSchuKeijiInputRequest>();
        // 選択された日程情報の一覧を取得
        for (JyugyoScheduleBean scheduleBean : getScheduleListEditPanel().getSelectJyugyoScheduleList()) {
            // request作成
            JgyoSchuKeijiInputRequest request = new JgyoSchuKeijiInputRequest();
            JyugyoScheduleBean newBean = new JyugyoScheduleBean();
            // キー項目、初期値のセット
            mappingToScheduleBean(newBean);
            // copyPartOfPropertyで日程情報をコピー
            PropertyUtil.copyPartOfProperty(newBean, scheduleBean, false ,new String[]{""});
            // 授業日程番号はnullにする
            newBean.setJygyoNo(null);
            // The insert period and insert date mirror the values just copied, so they record
            // where the new session is to be added.
            newBean.setInsertJigencd(newBean.getJigencd());
            newBean.setInsertSstyykdy(newBean.getSstyykdy());
            // 補講担当者リストが空の場合、授業担当教員を補講担当者として設定する。
            if (ListUtil.isEmpty(newBean.getKogiTantoList())) {
                List<Kyosy> kyosyList = this.getJikttToKyosyList(newBean.getJikan());
                newBean.setKogiTantoList(kyosyList);
                request.setChangeKyoin(false);
            } else {
                request.setChangeKyoin(true);
            }
            scheduleBeanList.add(newBean);
            // requestへは選択された日程情報からコピー
            PropertyUtil.copyPartOfProperty(request, scheduleBean, false, new String[]{""});
            request = this.<JgyoSchuKeijiInputRequest>mappingToRequest(request);
            request = this.mappingToRequestByScheduleBean(request, scheduleBean);
            keijiRequestList.add(request);
        }
        // 補講追加ダイアログ生成
        JgyoSchuAbstractKeijiInputDialog.SENIMOTO_TYPE senimotoType = JgyoSchuAbstractKeijiInputDialog.SENIMOTO_TYPE.SCHEDULEHENKO_DIALOG;
        JgyoSchuAbstractKeijiInputDialog.OPE_TYPE opeType = JgyoSchuAbstractKeijiInputDialog.OPE_TYPE.NEW;
        JgyoSchuKeijiInputAddHokouDialog dialog = new JgyoSchuKeijiInputAddHokouDialog(senimotoType, opeType, scheduleBeanList, keijiRequestList);
        //掲示情報の設定
        dialog.mappingFromResponse(
            getJgyoSchuConvertJgyoSchuToKyomuOpAppService().getKeijiInputAddHokouResponse(keijiRequestList));
        // 掲示内容の設定
        dialog.setKeijiNaiyoEnabledSetting();
        // 管理情報の設定
        dialog.setKanriInfoEnabledSetting();

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // 掲示ダイアログ表示
        dialog.setModal(true);
        dialog.setVisible(true);
        if (dialog.isCommitFlg()) {
            setChanged(true);
            dispose();
        }
    }

    /**
     * 授業の担当教員一覧を取得(補講担当者リストが空の時使用)
     * 
     * @param jikan 授業
     * @return 教員一覧
     */
    protected List<Kyosy> getJikttToKyosyList(Jikan jikan) {
        // Collects the teacher of each class-teacher link in the set's iteration order. An empty
        // set gives an empty list.
        Assert.notNull(jikan);
        Assert.notNull(jikan.getJikkies());
        Set<Jiktt> jikttList = jikan.getJiktts();
        List<Kyosy> kyosyList = new ArrayList<Kyosy>();
        for (Jiktt jiktt : jikttList) {
            kyosyList.add(jiktt.getKyosy());
        }
        return kyosyList;
    }
    
    /**
     * JgyoSchuKeijiInputRequestに対するマッピング処理(登録済み日程情報用)
     * 
     * @param request マッピング先
     * @param scheduleBean マッピング元日程情報
     * @return マッピング後のJgyoSchuKeijiInputRequest
     */
    private JgyoSchuKeijiInputRequest mappingToRequestByScheduleBean(
        JgyoSchuKeijiInputRequest request, JyugyoScheduleBean scheduleBean) {
        Assert.notNull(request);
        // The before and after sides describe the same session: the class is the current one for
        // origin, before and after. The period, rooms and date are the row's own values, and each
        // date range starts and ends on the same day. The after teachers come from the selected
        // row, not from the new bean whose empty list was filled in.
        request.setJikanOrigin(this.getJikan());
        request.setJikanBefore(this.getJikan());
        request.setJikanAfter(this.getJikan());
        request.setJigencdBefore(scheduleBean.getJigencd());
        request.setKyostBeforeList(scheduleBean.getKyosts());
        request.setSstyykdyBeforeStart(scheduleBean.getSstyykdy());
        request.setSstyykdyBeforeEnd(scheduleBean.getSstyykdy());
        request.setJigencdAfter(scheduleBean.getJigencd());
        request.setKyostAfterList(scheduleBean.getKyosts());
        request.setSstyykdyAfterStart(scheduleBean.getSstyykdy());
        request.setSstyykdyAfterEnd(scheduleBean.getSstyykdy());
        request.setKyosyAfterList(scheduleBean.getKogiTantoList());
        return request;
    }

    /**
     * 更新を実行する
     * 
     * @return 更新の成否
     */
    @Override
    protected boolean executeUpdate() {
        // 日程情報の一覧を取得
        List<JyugyoScheduleBean> newScheduleBeans = new ArrayList<JyugyoScheduleBean>();
        // The update uses every row in the schedule list, whereas the posting flow uses only the
        // selected rows.
        List<JyugyoScheduleBean> scheduleBeans = this.getScheduleListEditPanel()
            .getDataList();
        for (JyugyoScheduleBean scheduleBean : scheduleBeans) {
            JyugyoScheduleBean newBean = new JyugyoScheduleBean();
            // キー項目、初期値のセット
            this.mappingToScheduleBean(newBean);
            // copyPartOfPropertyで日程情報をコピー
            PropertyUtil.copyPartOfProperty(newBean, scheduleBean, false ,new String[]{""});
            // 授業日程番号はnullにする
            newBean.setJygyoNo(null);
            newBean.setInsertJigencd(newBean.getJigencd());
            newBean.setInsertSstyykdy(newBean.getSstyykdy());
            // The update also records the insert class time, which the posting flow does not set.
            newBean.setInsertJgyjtikn(newBean.getJgyjtikn());
            newScheduleBeans.add(newBean);
        }
        // サービス実行
        try {
            JgyoSchuResultResponse response = this.getJgyoSchuAppService()
                .storeAddHokouMain(newScheduleBeans);
            // If the check passes but no ids come back, a StaleObjectStateException is thrown and
            // caught below, so the user sees the generic exclusive error. If ids are present, they
            // are stored together with the new beans and the method returns true. If the check
            // fails, an exclusive error message is shown and the method returns false.
            if (response.getCheckResult()) {
                if (ListUtil.isEmpty(response.getSstyykids())) {
                    throw new StaleObjectStateException("JWERROR-003", new Object[] {}); //$NON-NLS-1$
                }
                this.setNewSstyykids(response.getSstyykids());
                // 変更後の日程情報を設定する
                this.setAfterScheduleBeans(newScheduleBeans);
                return true;
            } else { // 排他エラーの時
                // 排他エラーメッセージを表示する
                MessageUtil.addErrorMessage(this.getMessageViewer(), this,
                    MessageManager.getMessage(
                        "jgyoschu.actiondialog.exclusive.dialog.errormessage"), //$NON-NLS-1$
                    new Object[] {});
                return false;
            }
        } catch (Exception e) {
            // Every failure, including the stale case thrown above, is logged and replaces earlier
            // messages with one exclusive error, and the method returns false.
            this.outputErrorLog(e);
            this.getMessageViewer().clear();
            MessageUtil.addErrorMessage(this.getMessageViewer(), this,
                MessageManager.getMessage("dialog.msg.exclusiveError"), //$NON-NLS-1$
                new Object[] {});
            return false;
        }
    }

    /**
     * 更新ボタンを生成する.<br>
     * サブクラスでボタンを表示しない場合、nullを返す.
     * 
     * @return 更新ボタン
     */
    @Override
    protected CButton createUpdateButton() {
        // The linked mode offers no update button; per its doc, null means no button. The plain
        // mode places it at (730,465), level with the close button.
        if (this.isKyomuOpRenkei()) {
            return null;
        }
        CButton cButton = new CButton();
        cButton.setLocation(new Point(730, 465));
        cButton.setMessage("jgyoschu.actiondialog.button.update"); //$NON-NLS-1$
        cButton.setType(CButton.BUTTON_TYPE.COMMIT);
        return cButton;
    }

    /**
     * 掲示ボタンを生成する.<br>
     * サブクラスでボタンを表示しない場合、nullを返す.
     * 
     * @return 掲示ボタン
     */
    @Override
    protected CButton createKeijiButton() {
        // The posting button exists only in the linked mode, at (730,530) beside the close button.
        if (this.isKyomuOpRenkei()) {
            CButton cButton = new CButton();
            cButton.setLocation(new Point(730, 530));
            cButton.setMessage("jgyoschu.actiondialog.button.keiji"); //$NON-NLS-1$
            cButton.setType(CButton.BUTTON_TYPE.FIND);
            return cButton;
        }
        return null;
    }

    /**
     * 閉じるボタンを生成する
     * 
     * @return 閉じるボタン
     */
    @Override
    protected CButton createCloseButton() {
        CButton cButton = new CButton();
        if (this.isKyomuOpRenkei()) {
            // The close button's y follows the layout: 530 in the linked mode and 465 in the plain
            // mode, matching the other buttons.
            cButton.setLocation(new Point(9, 530));
        } else {
            cButton.setLocation(new Point(9, 465));
        }
        return cButton;

    }

    /**
     * 履歴参照・掲示・取消ボタンを生成する。
     * 利用しないので処理をオーバーライド（nullを返す。）
     * 
     * @return 履歴参照・掲示・取消ボタン
     */
    @Override
    protected CButton createRirekiKeijiTorikesiDeleteButton() {
        // Always returns null, so this dialog never gets the history, posting and cancel button.
        return null;
    }

    /**
     * 授業情報パネルを取得する
     * 
     * @return 授業情報パネル
     */
    protected CPanel getJikanInfoPanel() {
        if (this.jikanInfoPanel == null) {
            // The field is typed as CPanel but holds a JikanInfoPanel. rebuildStructure maps the
            // class into its components.
            this.jikanInfoPanel = new JikanInfoPanel();
            this.jikanInfoPanel.setLocation(new Point(9, 15));
        }
        return this.jikanInfoPanel;
    }

    /**
     * 編集情報タイトルパネルを取得する
     * 
     * @return 編集情報タイトルパネル
     */
    protected CPanel getEditTitilePanel() {
        if (this.editTitilePanel == null) {
            this.editTitilePanel = new CPanel();
            // In both modes the panel is placed at y=159, just below the 153-high class title
            // panel.
            this.editTitilePanel.setLocation(new Point(0, 159));
            if (this.isKyomuOpRenkei()) {
                this.editTitilePanel.setSize(new Dimension(875, 355));
            } else {
                this.editTitilePanel.setSize(new Dimension(875, 294));
            }
            this.editTitilePanel
                .setTitleLetter(MessageManager
                    .getMessage("jgyoschu.actiondialog.newinfo.title")); //$NON-NLS-1$
            this.editTitilePanel.add(this.getEditPanel(), null);
        }
        return this.editTitilePanel;
    }

    /**
     * 編集情報パネルを取得する
     * 
     * @return 　編集情報パネル
     */
    protected CPanel getEditPanel() {
        if (this.editPanel == null) {
            this.editPanel = new CPanel();
            if (this.isKyomuOpRenkei()) {
                // The edit panel sits 15 pixels into its title panel: 15+335=350 fits in 355, and
                // 15+270=285 fits in 294.
                this.editPanel.setSize(new Dimension(860, 335));
            } else {
                this.editPanel.setSize(new Dimension(860, 270));
            }
            this.editPanel.setLocation(new Point(9, 15));
            this.editPanel.add(this.getScheduleListEditPanel(), null);
            this.editPanel.add(this.getCommonEditPanel(), null);
        }
        return this.editPanel;
    }

    /**
     * 構成を変更する
     */
    @Override
    protected void rebuildStructure() {
        // Copies the values of the current class into the components of the class info panel.
        SwingUtil.mappingComponentFromResponse(this.getJikan(),
            this.getJikanInfoPanel());
    }

    /**
     * 引数で渡されたRequestに日程情報を設定する
     * 
     * @param <T>
     *            日程情報設定後のRequest型
     * @param request
     *            処理に利用するRequest型
     * @return 引数で渡されたRequestに日程情報を設定したRequestクラス
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        CPanel commonEditPanel = this.getCommonEditPanel();
        // Only the components of the common-fields panel are mapped. The same request object is
        // filled and returned, so callers can chain calls or reassign the result.
        SwingUtil.mappingComponentsToRequest(request, commonEditPanel
            .getComponents());
        return request;
    }

}
