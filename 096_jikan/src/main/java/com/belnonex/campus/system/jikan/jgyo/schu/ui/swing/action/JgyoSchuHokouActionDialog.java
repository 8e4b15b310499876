/*
 * A Swing dialog for applying a 補講 to one scheduled class, laid out as three stacked sections: the
 * current timetable, the class info and an edit area built from a ScheduleEditPanel and a
 * ScheduleHosokuEditPanel. Sizes and buttons depend on isKyomuOpRenkei(): in that mode the dialog
 * offers a keiji button, otherwise an update button. setScheduleBean must run before use, since it
 * feeds the edit panel. Updating merges the dialog and edit-panel values into a new
 * JyugyoScheduleBean and sends it to storeHokouMain. The keiji path instead builds a before/after
 * request and opens a modal JgyoSchuKeijiInputHokouDialog, closing this dialog if that one
 * commits.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Kojin;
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
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuJyugyoKyoinResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuResultResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuAbstractKeijiInputDialog;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuKeijiInputHokouDialog;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * 補講反映時アクションダイアログ
 */
public class JgyoSchuHokouActionDialog extends AbstractJgyoSchuActionDialog implements RequestMapper {

  private static final long serialVersionUID = -7314564841472940551L;

  private CPanel mainPanel;

  private CPanel jikanTitlePanel;

  private CPanel jikanInfoPanel;

  private CPanel jyugyoTitilePanel;

  private CPanel jyugyoInfoPanel;

  private CPanel editTitilePanel;

  private CPanel editPanel;

  private CPanel mainEditPanel;

  private ScheduleEditPanel scheduleEditPanel;

  private ScheduleHosokuEditPanel commonEditPanel;

  public JgyoSchuHokouActionDialog() {
    super();
  }

  public JgyoSchuHokouActionDialog(Frame argparent) {
    super(argparent);
  }

  @Override
  protected void initialize() {
    super.initialize();
    // In linked mode the dialog is 25 pixels taller (695 vs 670); the split pane, respective panel
    // and buttons below shift by the same 25 pixels.
    if (isKyomuOpRenkei()) {
      this.setSize(new Dimension(900, 695));
    } else {
      this.setSize(new Dimension(900, 670));
    }
  }

  @Override
  protected JSplitPane createMainSplitPane() {
    JSplitPane mainSplitPane = new JSplitPane();
    if (isKyomuOpRenkei()) {
      mainSplitPane.setSize(new Dimension(900, 683));
      // The divider moves with the extra height too: 590 vs 565, again 25 pixels apart.
      mainSplitPane.setDividerLocation(590);
    } else {
      mainSplitPane.setSize(new Dimension(900, 658));
      mainSplitPane.setDividerLocation(565);
    }
    return mainSplitPane;
  }

  @Override
  protected CPanel createRespectivePanelTogetherSetSize() {
    CPanel rPanel = createRespectivePanel();
    rPanel.setLocation(new Point(9, 6));
    if (isKyomuOpRenkei()) {
      rPanel.setSize(new Dimension(900, 550));
    } else {
      rPanel.setSize(new Dimension(900, 525));
    }
    return rPanel;
  }

  @Override
  protected CPanel createRespectivePanel() {
    // Built lazily once and then reused, so the three sections are added to mainPanel only on the
    // first call.
    if (this.mainPanel == null) {
      this.mainPanel = new CPanel();
      this.mainPanel.add(getJikanTitlePanel(), null);
      this.mainPanel.add(getJyugyoTitilePanel(), null);
      this.mainPanel.add(getEditTitilePanel(), null);
    }
    return this.mainPanel;
  }

  /**
   * 現行時間割情報パネルを描画する。
   */
  protected CPanel getJikanTitlePanel() {
    if (this.jikanTitlePanel == null) {
      this.jikanTitlePanel = new CPanel();
      this.jikanTitlePanel.setLocation(new Point(0, 0));
      this.jikanTitlePanel.setSize(new Dimension(875, 153));
      this.jikanTitlePanel.setTitleLetter(MessageManager.getMessage("jgyoschu.actiondialog.jikaninfo.title"));
      this.jikanTitlePanel.add(getJikanInfoPanel(), null);
    }
    return this.jikanTitlePanel;
  }

  /**
   * 授業情報パネルを描画する。
   */
  protected CPanel getJyugyoTitilePanel() {
    if (this.jyugyoTitilePanel == null) {
      this.jyugyoTitilePanel = new CPanel();
      // Placed at y=160, just below the jikan section, which starts at y=0 and is 153 pixels high.
      this.jyugyoTitilePanel.setLocation(new Point(0, 160));
      this.jyugyoTitilePanel.setSize(new Dimension(875, 127));
      this.jyugyoTitilePanel.setTitleLetter(MessageManager.getMessage("jgyoschu.actiondialog.jyugyoinfo.title"));
      this.jyugyoTitilePanel.add(getJyugyoInfoPanel(), null);
    }
    return this.jyugyoTitilePanel;
  }

  /**
   * 編集情報パネルを描画する。
   */
  protected CPanel getEditTitilePanel() {
    if (this.editTitilePanel == null) {
      this.editTitilePanel = new CPanel();
      // Placed at y=290, below the jyugyo section (160 + 127 = 287).
      this.editTitilePanel.setLocation(new Point(0, 290));
      // The 50 extra pixels in linked mode hold mainEditPanel at 230 high instead of 183.
      if (isKyomuOpRenkei()) {
        this.editTitilePanel.setSize(new Dimension(875, 257));
      } else {
        this.editTitilePanel.setSize(new Dimension(875, 207));
      }
      this.editTitilePanel.setTitleLetter(MessageManager.getMessage("jgyoschu.actiondialog.newinfo.title"));
      this.editTitilePanel.add(getEditPanel(), null);
    }
    return this.editTitilePanel;
  }

  protected CPanel getJikanInfoPanel() {
    if (this.jikanInfoPanel == null) {
      this.jikanInfoPanel = new JikanInfoPanel();
      this.jikanInfoPanel.setLocation(new Point(9, 15));
    }
    return this.jikanInfoPanel;
  }

  protected CPanel getJyugyoInfoPanel() {
    if (this.jyugyoInfoPanel == null) {
      this.jyugyoInfoPanel = new JyugyoInfoPanel();
      this.jyugyoInfoPanel.setLocation(new Point(9, 15));
    }
    return this.jyugyoInfoPanel;
  }

  protected CPanel getEditPanel() {
    if (this.editPanel == null) {
      // editPanel and mainEditPanel are the same object, so this location also applies to
      // mainEditPanel.
      this.editPanel = getMainEditPanel();
      this.editPanel.setLocation(new Point(9, 15));
    }
    return this.editPanel;
  }

  protected CPanel getMainEditPanel() {
    if (this.mainEditPanel == null) {
      this.mainEditPanel = new CPanel();
      if (isKyomuOpRenkei()) {
        this.mainEditPanel.setSize(new Dimension(860, 230));
      } else {
        this.mainEditPanel.setSize(new Dimension(860, 183));
      }
      this.mainEditPanel.add(getScheduleEditPanel(), null);
      this.mainEditPanel.add(getCommonEditPanel(), null);
    }
    return this.mainEditPanel;
  }

  /**
   * @return the scheduleEditPanel
   */
  protected ScheduleEditPanel getScheduleEditPanel() {
    if (this.scheduleEditPanel == null) {
      this.scheduleEditPanel = new ScheduleEditPanel();
      // Moves the edit panel's search button to x=715 inside that panel.
      this.scheduleEditPanel.getHelpEksfSearchButton().setLocation(new Point(715, 0));
    }
    return this.scheduleEditPanel;
  }

  protected ScheduleHosokuEditPanel getCommonEditPanel() {
    if (this.commonEditPanel == null) {
      this.commonEditPanel = new ScheduleHosokuEditPanel();
      // Placed at y=54 in mainEditPanel, under the schedule edit panel.
      this.commonEditPanel.setLocation(new Point(0, 54));
      if (isKyomuOpRenkei()) {
        this.commonEditPanel.setSize(new Dimension(860, 176));
        // In linked mode the status, purpose, note and remark rows are laid out about 26 pixels
        // apart from y=50 down to y=156, within the 176-pixel height.
        this.commonEditPanel.getJyugyoStatusILabel().setLocation(new Point(0, 50));
        this.commonEditPanel.getJyugyoStatusLabel().setLocation(new Point(117, 50));
        this.commonEditPanel.getRiyouMokutekiILabel().setLocation(new Point(0, 76));
        this.commonEditPanel.getRsvsyucdComboBox().setLocation(new Point(117, 76));
        this.commonEditPanel.getRsdetialTextField().setLocation(new Point(117, 102));
        this.commonEditPanel.getBikoutxtILabel().setLocation(new Point(0, 130));
        this.commonEditPanel.getBikoutxtTextField().setLocation(new Point(117, 130));
        this.commonEditPanel.getRemarkILabel().setLocation(new Point(0, 156));
        this.commonEditPanel.getRemarkTextField().setLocation(new Point(117, 156));
      }
      // The status and code type are fixed to the 補講 values in both modes.
      this.commonEditPanel.setJyugyoStatus(KubunJikan.JYUGYO_STATUS_HOKOU);
      this.commonEditPanel.setRsvsyucdCodeType(ScheduleHosokuEditPanel.TYPE.HOKOU);
    }
    return this.commonEditPanel;
  }

  @Override
  public void setScheduleBean(JyugyoScheduleBean scheduleBean) {
    super.setScheduleBean(scheduleBean);
    // 編集パネルに時間割と検索の初期日付を反映
    getScheduleEditPanel().setJikan(getJikan());
    // Both ends of the search date range are the bean's single sstyykdy, so a null scheduleBean
    // fails here.
    getScheduleEditPanel().setHelpEksfSearchInitDateFromTo(scheduleBean.getSstyykdy(), scheduleBean.getSstyykdy());
  }

  @Override
  protected void updateAction() {
    // 編集パネルのメッセージをクリア
    getScheduleEditPanel().getMessageViewerOnMemory().clear();
    super.updateAction();
  }

  @Override
  protected void keijiAction() {
    // 編集パネルのメッセージをクリア
    getScheduleEditPanel().getMessageViewerOnMemory().clear();
    super.keijiAction();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected boolean executeUpdate() {
    JyugyoScheduleBean scheduleBean = new JyugyoScheduleBean();
    // The new bean is filled from the dialog and then from the edit panel's bean, the same pattern
    // showKeijiDialog uses.
    mappingToScheduleBean(scheduleBean);
    PropertyUtil.copyPartOfProperty(scheduleBean, getScheduleEditPanel().getScheduleBean(), false, new String[] {""});
    try {
      // The original bean's sstyykid identifies the booking being replaced, and the merged bean
      // carries the new values.
      JgyoSchuResultResponse result = getJgyoSchuAppService().storeHokouMain(getScheduleBean().getSstyykid(),
          scheduleBean);
      if (result.getCheckResult()) {
        // An empty id list throws StaleObjectStateException; the catch below turns it into the
        // generic exclusive error and a false return.
        if (ListUtil.isEmpty(result.getSstyykids())) {
          // 対象の予約IDの行がなくなっていたら更新失敗
          throw new StaleObjectStateException("JWERROR-003");
        }
        setNewSstyykids(result.getSstyykids());
        // 更新後の情報を設定する
        List<JyugyoScheduleBean> afterScheduleBeans = new ArrayList<JyugyoScheduleBean>();
        // The after list holds only the one bean that was submitted.
        afterScheduleBeans.add(scheduleBean);
        this.setAfterScheduleBeans(afterScheduleBeans);
        return true;
      } else {
        // A failed check adds the exclusive error without clearing the viewer first, unlike the
        // catch branch.
        MessageUtil.addErrorMessage(this.getMessageViewer(), this, MessageManager
            .getMessage("jgyoschu.actiondialog.exclusive.dialog.errormessage"));
        return false;
      }
    } catch (Exception e) {
      // Any exception is logged, the viewer is cleared and only the generic exclusive-error
      // message is shown.
      outputErrorLog(e);
      this.getMessageViewer().clear();
      MessageUtil.addErrorMessage(this.getMessageViewer(), this, MessageManager.getMessage("dialog.msg.exclusiveError"));
      return false;
    }
  }

  @Override
  protected CButton createUpdateButton() {
    // Exactly one of the update and keiji buttons is created: update only outside linked mode,
    // keiji only inside it.
    if (isKyomuOpRenkei()) {
      // 教務Op連携の場合は登録ボタン表示なし。
      return null;
    } else {
      CButton b = new CButton();
      b.setLocation(new Point(730, 535));
      b.setMessage("jgyoschu.actiondialog.button.update");
      b.setType(CButton.BUTTON_TYPE.COMMIT);
      return b;
    }
  }

  @Override
  protected CButton createKeijiButton() {
    if (isKyomuOpRenkei()) {
      CButton b = new CButton();
      b.setLocation(new Point(730, 560));
      b.setMessage("jgyoschu.actiondialog.button.keiji");
      b.setType(CButton.BUTTON_TYPE.FIND);
      return b;
    } else {
      // 教務Op連携以外は、掲示ボタン表示なし
      return null;
    }
  }

  @Override
  protected CButton createCloseButton() {
    // Only the close button's position is set here, 25 pixels lower in linked mode.
    CButton b = new CButton();
    if (isKyomuOpRenkei()) {
      b.setLocation(new Point(9, 560));
    } else {
      b.setLocation(new Point(9, 535));
    }
    return b;
  }

  @Override
  protected void rebuildStructure() {
    // Refreshes the two read-only info panels from the timetable and the current schedule bean.
    SwingUtil.mappingComponentFromResponse(getJikan(), this.getJikanInfoPanel());
    SwingUtil.mappingComponentFromResponse(getScheduleBean(), this.getJyugyoInfoPanel());
  }

  @Override
  protected void showKeijiDialog() {
    JyugyoScheduleBean scheduleBean = new JyugyoScheduleBean();
    // Builds the same merged bean as executeUpdate, but it is passed to the keiji dialog instead
    // of being stored.
    mappingToScheduleBean(scheduleBean);
    PropertyUtil.copyPartOfProperty(scheduleBean, getScheduleEditPanel().getScheduleBean(), false, new String[] {""});
    JgyoSchuKeijiInputRequest request = new JgyoSchuKeijiInputRequest();
    // The request is first filled from the edit panel's bean and components, then given its before
    // and after fields.
    request = mappingToRequest(request);
    request = mappingToRequestByScheduleBean(request);
    // changeKyoin is true only when the edit panel holds a non-empty kogiTanto list.
    request.setChangeKyoin(CollectionUtil.notEmpty(getScheduleEditPanel().getScheduleBean().getKogiTantoList()));

    JgyoSchuAbstractKeijiInputDialog.SENIMOTO_TYPE senimotoType =
        JgyoSchuAbstractKeijiInputDialog.SENIMOTO_TYPE.SCHEDULEHENKO_DIALOG;
    JgyoSchuAbstractKeijiInputDialog.OPE_TYPE opeType = JgyoSchuAbstractKeijiInputDialog.OPE_TYPE.NEW;
    JgyoSchuKeijiInputHokouDialog dialog = new JgyoSchuKeijiInputHokouDialog(senimotoType, opeType, scheduleBean,
        request);
    // The dialog is filled from the service response for this request before its enable settings
    // are applied.
    dialog.mappingFromResponse(getJgyoSchuConvertJgyoSchuToKyomuOpAppService().getKeijiInputHokouResponse(request));
    dialog.setKeijiNaiyoEnabledSetting();
    dialog.setKanriInfoEnabledSetting();
    dialog.setLocationRelativeTo(JgyoSchuHokouActionDialog.this);
    dialog.toFront();
    // Modal must be set before setVisible, so that setVisible blocks until the dialog closes and
    // isCommitFlg is read afterwards.
    dialog.setModal(true);
    dialog.setVisible(true);
    // On commit this dialog is marked changed and disposed; otherwise it stays open for further
    // edits.
    if (dialog.isCommitFlg()) {
      setChanged(true);
      this.dispose();
    }
  }

  private JgyoSchuKeijiInputRequest mappingToRequestByScheduleBean(JgyoSchuKeijiInputRequest request) {
    Assert.notNull(request);

    // Origin, before and after timetables are all the same Jikan, because 補講 keeps the original
    // timetable.
    Jikan originalJikan = getScheduleBean().getJikan();
    // 更新前時間割
    request.setJikanOrigin(originalJikan);
    request.setJikanBefore(originalJikan);
    // 更新後時間割(元の時間割と同じ)
    request.setJikanAfter(originalJikan);

    // 時限コード
    request.setJigencdBefore(getScheduleBean().getJigencd());
    // 教室マスタリスト
    request.setKyostBeforeList(getScheduleBean().getKyosts());
    // 編集前の講義担当教員リスト(メッセージIDがある場合のみ取得)
    List<Kyosy> beforeJgtkyList = new ArrayList<>();
    // Teachers are looked up only when a messgId exists; if there is none, or the lookup is empty,
    // kyosyBeforeList is left unset and beforeJgtkyList stays empty.
    if (null != getScheduleBean().getMessgId()) {
      List<JgyoSchuJyugyoKyoinResponse> kyoinBeforeInfoList = getJgyoSchuKyomuOpRenkeAppService()
          .findJgtkyList(getScheduleBean().getMessgId());
      if (ListUtil.notEmpty(kyoinBeforeInfoList)) {
        // 教員情報取得処理
        for (JgyoSchuJyugyoKyoinResponse info : kyoinBeforeInfoList) {
          // Each response row becomes a Kyosy with a Kojin holding the name and personal id.
          Kyosy kyosy = new Kyosy();
          Kojin kojin = new Kojin();
          kojin.setShimeiC(info.getShimeiC());
          kojin.setKojinId(info.getKojinId());
          kyosy.setKojin(kojin);
          kyosy.setKyosyoid(info.getKyosyoid());
          kyosy.setStaffNo(info.getStaffNo());
          beforeJgtkyList.add(kyosy);
        }
        request.setKyosyBeforeList(beforeJgtkyList);
      }
    }
    // 開始時限日付・終了時限日付
    request.setSstyykdyBeforeStart(getScheduleBean().getSstyykdy());
    request.setSstyykdyBeforeEnd(getScheduleBean().getSstyykdy());

    // 編集後情報
    JyugyoScheduleBean editScheduleBean = getScheduleEditPanel().getScheduleBean();
    // 時限コード
    request.setJigencdAfter(editScheduleBean.getJigencd());

    // 教室
    request.setKyostAfterList(editScheduleBean.getKyosts());
    // 開始時限日付
    request.setSstyykdyAfterStart(editScheduleBean.getSstyykdy());
    // 終了時限日付
    request.setSstyykdyAfterEnd(editScheduleBean.getSstyykdy());
    // 編集後の講義担当教員リスト(未入力なら編集前のもの)
    request.setKyosyAfterList(getKyosyAfterList(beforeJgtkyList));

    return request;
  }

  /**
   * 編集後の講師リストを取得する。
   * 
   * @param beforeJgtkyList 編集前の講師リスト
   * @return 編集後の講師リスト
   */
  private List<Kyosy> getKyosyAfterList(List<Kyosy> beforeJgtkyList) {
    // 講義担当設定項目が入力されていれば、その講師リストを設定
    if (CollectionUtil.notEmpty(getScheduleEditPanel().getScheduleBean().getKogiTantoList())) {
      // Returns the edit panel's own list rather than a copy.
      return getScheduleEditPanel().getScheduleBean().getKogiTantoList();
    } else {
      return beforeJgtkyList;
    }

  }

  @Override
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // Fills the generic request from the edit panel's bean and then from the common panel's
    // components, so values from those components are applied last.
    PropertyUtil.copyPartOfProperty(request, getScheduleEditPanel().getScheduleBean(), false, new String[] {""});
    SwingUtil.mappingComponentsToRequest(request, getCommonEditPanel().getComponents());
    return request;
  }

}
