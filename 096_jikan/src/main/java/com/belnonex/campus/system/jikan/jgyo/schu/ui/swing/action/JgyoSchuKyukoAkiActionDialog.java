/*
 * Shows a dialog that records one scheduled class as kyuko-aki (the
 * KubunJikan.JYUGYO_STATUS_KYUKO_AKI status) and lays it out as three titled sections stacked down
 * the panel. The sections are the jikan info at y=0, the lesson info at y=160 and an edit section
 * at y=290 that holds one shared ScheduleHosokuEditPanel. Whenever a request is sent,
 * mappingToScheduleBean builds a fresh bean in layers: the current schedule bean, then values from
 * the jikan, then the user's entries. When isKyomuOpRenkei is false, executeUpdate sends that bean
 * to storeKyukoAki and keeps the new ids on success. When it is true, a keiji button takes the
 * place of the update button, and showKeijiDialog opens a modal notice-input dialog, closing this
 * one if that dialog saved.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuResultResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuAbstractKeijiInputDialog;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuKeijiInputKyukoDialog;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JSplitPane;

public class JgyoSchuKyukoAkiActionDialog extends AbstractJgyoSchuActionDialog implements RequestMapper {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -7002196706318007427L;

    /**
     * Each panel field stays null until its getter first builds it, and later calls return that
     * same instance, so mapping and rebuilding reach the components the user sees.
     */
    private CPanel mainPanel;
    private CPanel jikanTitlePanel;
    private CPanel jikanInfoPanel;
    private CPanel editTitilePanel;
    private CPanel editPanel;
    private CPanel jyugyoTitilePanel;
    private CPanel jyugyoInfoPanel;

    private ScheduleHosokuEditPanel commonEditPanel;
    private CPanel mainEditPanel;

    /**
     * Holds the keiji dialog's hokou flag, copied in showKeijiDialog after that dialog closes; it
     * is false until then.
     */
    private boolean hokouFlg;

    /**
     * @see AbstractJgyoSchuDialog#AbstractJgyoSchuDialog()
     */
    public JgyoSchuKyukoAkiActionDialog() {
        super();
    }

    /**
     * @see AbstractJgyoSchuDialog#AbstractJgyoSchuDialog(Frame)
     */
    public JgyoSchuKyukoAkiActionDialog(Frame owner) {
        super(owner);
    }

    /**
     * 初期化
     * @see com.belnonex.campus.framework.ui.swing.AbstractDialog#initialize()
     */
    @Override
    protected void initialize() {
        super.initialize();
        // The dialog is 900x615, which leaves room under the 475-high content panel for the button
        // row at y=485.
        this.setSize(new Dimension(900, 615));
    }

    /**
     * 各種パネルを生成してサイズと位置を設定する。
     */
    @Override
    protected CPanel createRespectivePanelTogetherSetSize() {
        CPanel panel = createRespectivePanel();
        panel.setLocation(new Point(9,6));
        // The panel runs from y=6 to y=481, so the buttons placed at y=485 sit just below it.
        panel.setSize(new Dimension(900, 475));

        return panel;
    }

    /**
     * 分割パネルの生成
     */
    @Override
    protected JSplitPane createMainSplitPane() {
        JSplitPane splitPane = new JSplitPane();
        splitPane.setSize(new Dimension(900, 658));
        // The divider is placed at 513, inside the 658-pixel height set on the split pane.
        splitPane.setDividerLocation(513);
        return splitPane;
    }

    /**
     * Builds the shared edit panel only once and sets its status and code type at that point, so
     * both settings last for the life of the dialog. getMainEditPanel and mappingToRequest use
     * this same instance.
     */
    protected ScheduleHosokuEditPanel getCommonEditPanel() {
        if (commonEditPanel == null) {
            commonEditPanel = new ScheduleHosokuEditPanel();
            commonEditPanel.setJyugyoStatus(KubunJikan.JYUGYO_STATUS_KYUKO_AKI);
            commonEditPanel.setRsvsyucdCodeType(ScheduleHosokuEditPanel.TYPE.KYUKO);

        }
        return commonEditPanel;
    }

    /**
     * @see AbstractJgyoSchuActionDialog#executeUpdate()
     */
    @Override
    protected boolean executeUpdate() {
        // A new bean is filled here rather than editing getScheduleBean() itself; the original's
        // sstyykid is passed to the service as its own argument.
        JyugyoScheduleBean scheduleBean = new JyugyoScheduleBean();
        mappingToScheduleBean(scheduleBean);

        //更新処理
        try {
            // Passes the existing schedule's sstyykid together with the newly mapped bean.
            JgyoSchuResultResponse response = getJgyoSchuAppService().storeKyukoAki(getScheduleBean().getSstyykid(), scheduleBean);
            // A false check result is treated as an exclusive-check failure: the message is added,
            // and the method falls through to return false.
            if (response.getCheckResult()) {

                //SSTYYKIDのセットし直しとレスポンスの格納
                setNewSstyykids(response.getSstyykids());
                // The after-state list holds exactly one entry, the bean that was just sent.
                List<JyugyoScheduleBean> afterScheduleBeans = new ArrayList<JyugyoScheduleBean>();
                afterScheduleBeans.add(scheduleBean);
                setAfterScheduleBeans(afterScheduleBeans);

                return true;

            } else {
                //排他チェックエラー
                MessageUtil.addErrorMessage(
                        getMessageViewer(),
                        this,
                        MessageManager.getMessage("jgyoschu.actiondialog.exclusive.dialog.errormessage"));

            }
        } catch (Exception e) {
            //排他エラー
            outputErrorLog(e);
            // The viewer is cleared first so the exclusive error is the only message shown.
            // setChanged(true) is then set even though the store failed.
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(
                    getMessageViewer(),
                    this,
                    MessageManager.getMessage("dialog.msg.exclusiveError"));
            setChanged(true);
        }

        // Reached both after a failed check and after an exception, so the caller only gets true
        // on a successful store.
        return false;
    }

    /**
     * JyugyoScheduleBeanに各種Mappingを行う
     */
    @Override
    protected void mappingToScheduleBean(JyugyoScheduleBean scheduleBean) {
        // The layers run in order and later steps overwrite earlier ones. Example: a value copied
        // from the schedule bean is replaced by jigencd from the jikan, and finally by whatever
        // the panel holds.
        super.mappingToScheduleBean(scheduleBean);
        Assert.notNull(scheduleBean);

        //まずは復元
        if (getScheduleBean() != null) {
            // Starts from the current schedule bean's properties, then clears the group ids, the
            // message id and the teacher list so those values do not carry into the new record.
            PropertyUtil.copyProperty(scheduleBean, getScheduleBean());

            //リセットプロパティ
            scheduleBean.setKohengrp(null);
            scheduleBean.setYykktgrp(null);
            scheduleBean.setMessgId(null);

            scheduleBean.setKogiTantoList(new ArrayList<>());
        }

        //次にVIEW#getJikanごとのマッピング
        if (getJikan() != null) {
            // Only jigencd is copied from the jikan by name; the jikan itself is then attached as
            // a whole.
            PropertyUtil.copyPartOfProperty(scheduleBean, getJikan(),
                "jigencd");
            scheduleBean.setJikan(getJikan());

            scheduleBean.setRyusyakn(KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());
            // Needs the jikan's kougi, its kyosy and that kyosy's kojin to be non-null; if any is
            // null, a NullPointerException is thrown here.
            scheduleBean.setRiyouId(getJikan().getKougi().getKyosy().getKyosyoid());
            scheduleBean.setShimeiC(getJikan().getKougi().getKyosy().getKojin().getShimeiC());

            //予約時間帯マッピング
            if (getJikan().getComp_id() != null) {
                // Runs after the jikan mapping, so properties of comp_id overwrite any same-named
                // values set above.
                PropertyUtil.copyProperty(scheduleBean, getJikan().getComp_id());
            }
        }

        //スケジュール追加値マッピング
        scheduleBean.setSinsyukn(KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());
        // The current user must be a KikanUser, otherwise the cast throws ClassCastException.
        scheduleBean.setSinssyid(((KikanUser) UserManager.get()).getTaisyId());
        // Component values are mapped last, so the user's entries win over every earlier layer.
        SwingUtil.mappingComponentToRequest(scheduleBean, getRespectivePanel());
    }

    /**
     * @see AbstractJgyoSchuActionDialog#createUpdateButton()
     */
    @Override
    protected CButton createUpdateButton() {
        // Under the same isKyomuOpRenkei result, exactly one of the update and keiji buttons is
        // created, and both use position 730,485.
        if (isKyomuOpRenkei()) {
            return null;
        }
        CButton cButton = new CButton();
        cButton.setLocation(new Point(730, 485));
        cButton.setMessage("jgyoschu.actiondialog.button.update");
        cButton.setType(CButton.BUTTON_TYPE.COMMIT);
        return cButton;
    }

    /**
     * @see AbstractJgyoSchuActionDialog#createKeijiButton()
     */
    @Override
    protected CButton createKeijiButton() {

        if (isKyomuOpRenkei()) {
            CButton cButton = new CButton();
            cButton.setLocation(new Point(730, 485));
            cButton.setMessage("jgyoschu.actiondialog.button.keiji");
            cButton.setType(CButton.BUTTON_TYPE.FIND);
            return cButton;
        }
        return null;
    }

    /**
     * @see AbstractJgyoSchuDialog#createCloseButton()
     */
    @Override
    protected CButton createCloseButton() {
        // The close button sits at the left end of the button row; no message key is set on it.
        CButton button = new CButton();
        button.setLocation(new Point(9, 485));

        return button;
    }

    /**
     *
     * @see AbstractJgyoSchuActionDialog#createRespectivePanel()
     */
    @Override
    protected CPanel createRespectivePanel() {
        return getMainPanel();
    }

    /**
     * メインパネルの取得
     */
    protected CPanel getMainPanel() {
        // The three sections sit at fixed y offsets (0, 160 and 290), each set in its own getter.
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getJikanTitlePanel(), null);
            mainPanel.add(getJyugyoTitilePanel(), null);
            mainPanel.add(getEditTitilePanel(), null);
        }
        return mainPanel;
    }

    /**
     * Vコマパネル(Lv.1)の取得
     *
     */
    protected CPanel getJikanTitlePanel() {
        if (jikanTitlePanel == null) {
            jikanTitlePanel = new CPanel();
            jikanTitlePanel.setLocation(new Point(0, 0));
            // The section is 153 high, so it ends at y=153, below the lesson section's start at
            // 160.
            jikanTitlePanel.setSize(new Dimension(875, 153));
            jikanTitlePanel.setTitleLetter(
                MessageManager.getMessage("jgyoschu.actiondialog.jikaninfo.title"));
            jikanTitlePanel.add(getJikanInfoPanel(), null);
        }
        return jikanTitlePanel;
    }

    /**
     * Vコマパネル(Lv.2)の取得
     *
     */
    protected CPanel getJikanInfoPanel() {
        if (jikanInfoPanel == null) {
            // A JikanInfoPanel is created but held as a CPanel; rebuildStructure maps getJikan()
            // into it.
            jikanInfoPanel = new JikanInfoPanel();
            jikanInfoPanel.setLocation(new Point(9, 15));
        }
        return jikanInfoPanel;
    }

    /**
     * スケジュール入力パネル(Lv.1)の取得
     *
     */
    protected CPanel getEditTitilePanel() {
        if (editTitilePanel == null) {
            editTitilePanel = new CPanel();
            editTitilePanel.setLocation(new Point(0, 290));
            editTitilePanel.setSize(new Dimension(875, 155));
            editTitilePanel.setTitleLetter(
                MessageManager.getMessage("jgyoschu.actiondialog.newinfo.title"));
            editTitilePanel.add(getEditPanel(), null);
        }
        return editTitilePanel;
    }

    /**
     * スケジュール入力パネル(Lv.2)の取得
     *
     */
    protected CPanel getEditPanel() {
        if (editPanel == null) {
            // editPanel and mainEditPanel are the same object, and only its location is set here.
            editPanel = getMainEditPanel();
            editPanel.setLocation(new Point(9, 15));
        }
        return editPanel;
    }

    /**
     * スケジュール入力パネル(Lv.2)の取得
     *
     */
    protected CPanel getMainEditPanel() {
        if (mainEditPanel == null) {
            mainEditPanel = new CPanel();
            // The panel is 860x130 at offset 9,15, which fits inside the 875x155 title panel
            // (9+860=869 and 15+130=145).
            mainEditPanel.setSize(new Dimension(860, 130));
            mainEditPanel.add(getCommonEditPanel(), null);
        }
        return mainEditPanel;
    }

    /**
     * V授業コマパネル(Lv.1)の取得
     *
     */
    protected CPanel getJyugyoTitilePanel() {
        if (jyugyoTitilePanel == null) {
            jyugyoTitilePanel = new CPanel();
            jyugyoTitilePanel.setLocation(new Point(0, 160));
            jyugyoTitilePanel.setSize(new Dimension(875, 127));
            jyugyoTitilePanel.setTitleLetter(
                MessageManager.getMessage("jgyoschu.actiondialog.jyugyoinfo.title"));
            jyugyoTitilePanel.add(getJyugyoInfoPanel(), null);
        }
        return jyugyoTitilePanel;
    }

    /**
     * V授業コマパネル(Lv.2)の取得
     *
     */
    protected CPanel getJyugyoInfoPanel() {
        if (jyugyoInfoPanel == null) {
            // createJyugyoInfoPanel is called only once, and the result is cached in
            // jyugyoInfoPanel.
            jyugyoInfoPanel = createJyugyoInfoPanel();
            jyugyoInfoPanel.setLocation(new Point(9, 15));
        }
        return jyugyoInfoPanel;
    }

    /**
     * V授業コマパネル(Lv.2)の生成
     *
     */
    protected CPanel createJyugyoInfoPanel() {
        return new JyugyoInfoPanel();
    }


    /**
     * 再構築
     */
    @Override
    protected void rebuildStructure() {

        //マッピング
        //VIEW
        SwingUtil.mappingComponentFromResponse(getJikan(), getJikanInfoPanel());
        //BEAN
        SwingUtil.mappingComponentFromResponse(getScheduleBean(), getJyugyoInfoPanel());

    }

    /**
     * 掲示入力ダイアログの表示
     */
    @Override
    protected void showKeijiDialog() {
        // The bean is built the same way as in executeUpdate, so the keiji dialog receives the
        // same state an update would send.
        JyugyoScheduleBean scheduleBean = new JyugyoScheduleBean();
        mappingToScheduleBean(scheduleBean);

        //ダイアログ生成
        JgyoSchuKeijiInputRequest request = new JgyoSchuKeijiInputRequest();
        // The request is filled first from the edit panel, then from the schedule bean, so
        // schedule-bean values replace any overlapping fields.
        request = mappingToRequest(request);
        request = mappingToRequestByScheduleBean(request);

        // Opens the keiji dialog as a NEW notice, started from the schedule-change dialog.
        JgyoSchuAbstractKeijiInputDialog.SENIMOTO_TYPE senimotoType = JgyoSchuAbstractKeijiInputDialog.SENIMOTO_TYPE.SCHEDULEHENKO_DIALOG;
        JgyoSchuAbstractKeijiInputDialog.OPE_TYPE opeType = JgyoSchuAbstractKeijiInputDialog.OPE_TYPE.NEW;

        //通常の掲示画面起動
        JgyoSchuKeijiInputKyukoDialog dialog =
                new JgyoSchuKeijiInputKyukoDialog(senimotoType, opeType, scheduleBean, request);
        //掲示入力画面掲示内容マッピング
        dialog.mappingFromResponse(getJgyoSchuConvertJgyoSchuToKyomuOpAppService().getKeijiInputKyukoResponse(request));
        //新規掲示入力画面掲示内容設定
        dialog.setKeijiNaiyoEnabledSetting();
        //新規掲示管理情報設定
        dialog.setKanriInfoEnabledSetting();
        //表示
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // setModal is called before setVisible, so setVisible blocks until the keiji dialog
        // closes, and the flags read below are its final values.
        dialog.setModal(true);
        dialog.setVisible(true);

        // The hokou flag is copied whether or not the dialog committed.
        setHokouFlg(dialog.isHokouFlg());

        //休講変更後により保存済みになった場合
        if (dialog.isCommitFlg() || dialog.isHokouFlg()) {
            // Either flag marks this dialog as changed and disposes it.
            setChanged(true);

            //Windowを破棄
            dispose();
        }

    }

    /**
     * スケジュール情報から休講補講入力画面表示クエリセットを作成する
     *
     * @param request 休講補講入力画面表示クエリセット
     * @return request 休講補講入力画面表示クエリセット
     */
    private JgyoSchuKeijiInputRequest mappingToRequestByScheduleBean(JgyoSchuKeijiInputRequest request) {
        // Needs getScheduleBean() and its jikan to be non-null; both are read throughout without
        // checks.
        Assert.notNull(request);

        //Vコマ系
        Jikan originalJikan = getScheduleBean().getJikan();

        //見た目のVコマ情報
        request.setJikanOrigin(originalJikan);
        // Origin, before and after all point to the same jikan.
        request.setJikanBefore(originalJikan);
        request.setJikanAfter(originalJikan);

        //grid用値をセット
        request.setJigencdBefore(getScheduleBean().getJigencd());
        request.setKyostBeforeList(getScheduleBean().getKyosts());

        // Start and end are the same sstyykdy, so each date range covers a single day.
        request.setSstyykdyBeforeStart(getScheduleBean().getSstyykdy());
        request.setSstyykdyBeforeEnd(getScheduleBean().getSstyykdy());

        request.setJigencdAfter(getScheduleBean().getJigencd());
        request.setKyostAfterList(getScheduleBean().getKyosts());

        // When a message id is set, the after-teacher list comes from the service, keyed by that
        // id and the jikan's comp_id.
        if (null != getScheduleBean().getMessgId()) {
            request.setKyosyAfterList(getJgyoSchuKyomuOpRenkeAppService().getKeijiInputAfterKyosyInfoList(getScheduleBean().getMessgId(), getScheduleBean().getJikan().getComp_id()));
        } else {
            List<Kyosy> kyosyList = new ArrayList<Kyosy>();
            // Without a message id, the list holds one kyosy per jiktt of the jikan, in the
            // jiktts' iteration order; the list is empty if there are none.
            for (Jiktt jiktt : getScheduleBean().getJikan().getJiktts()) {
                kyosyList.add(jiktt.getKyosy());
            }
            request.setKyosyAfterList(kyosyList);

        }

        request.setSstyykdyAfterStart(getScheduleBean().getSstyykdy());
        request.setSstyykdyAfterEnd(getScheduleBean().getSstyykdy());

        return request;
    }

    /**
     * 共通編集パネルの値をリクエストにマッピングする
     */
    public <T>  T mappingToRequest(T request) throws IllegalArgumentException {
        // Maps only the direct components of the common edit panel, not the rest of the dialog.
        SwingUtil.mappingComponentsToRequest(request, getCommonEditPanel().getComponents());
        return request;
    }

    /**
     * @return the hokouFlg
     */
    public boolean isHokouFlg() {
        return hokouFlg;
    }

    /**
     * @param hokouFlg the hokouFlg to set
     */
    public void setHokouFlg(boolean hokouFlg) {
        this.hokouFlg = hokouFlg;
    }

}
