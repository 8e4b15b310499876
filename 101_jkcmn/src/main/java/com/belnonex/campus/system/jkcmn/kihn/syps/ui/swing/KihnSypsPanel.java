/*
 * Edits income-tax setting records (JSytkz) as a series of dated histories, each history being the
 * group of records that share one application start date. The groups are shown across four tab
 * panels, with a start/end date header, a history-navigation button and an update button. Building
 * the panel loads the records through KihnSypsAppService and splits them into jsytkzMainList, one
 * inner list per start date, while jsytkzListIndex tracks which group is on screen. Each
 * navigation first writes the tab contents back into the shown group, then draws the target group
 * and refreshes the history buttons. Updating verifies the screen, sends add, update and delete
 * lists in one service call, then clears everything and reloads.
 */
package com.belnonex.campus.system.jkcmn.kihn.syps.ui.swing;

import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.domain.JSytkzPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JKSwingUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.kihn.syps.app.KihnSypsAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

/**
 * The OPERATION_TYPE set through setType decides which start-date widget is live and whether the
 * tabs and buttons are enabled, so setType must run before setTeksttdy or getTeksttdy, which
 * dereference the type.
 */
public class KihnSypsPanel extends CPanel implements StateClearable, MessageViewerSettable, RirekiControllable,
  StateVerifiable {

  private static final long serialVersionUID = -5458142804141436161L;

  private static final Logger logger = Logger.getLogger(KihnSypsPanel.class);

  /**
   * Key looked up under KubunCommon.UNYOU_KINOU in the user environment by changeDisplayEnabled;
   * only a value equal to FLAG_ON allows editing.
   */
  private static final String ENTRY = "entry";

  /**
   * Tab positions used with getTabComponentAt; they match the order in which getBodyTabbedPane
   * adds the four panels, so reordering the addTab calls means changing these too.
   */
  private static final int TAB_GETUGAKUKOU = 0;

  private static final int TAB_GETUGAKUOTU = 1;

  private static final int TAB_SYOYOKOU = 2;

  private static final int TAB_SYOYOOTU = 3;

  /** ボディタブパネル */
  private CTabbedPane bodyTabbedPane;

  /** 更新ボタン */
  private CButton updateButton;

  /** 適用パネル */
  private CPanel tekiyouPanel;

  /** 適用開始年月日 参照 */
  private DateLabel teksttdyLabel1;

  /** 適用開始年月日 */
  private CItemLabel teksttdyLabel;

  /** 適用開始年月日 入力 */
  private DateTextFieldPanel teksttdyTextField;

  /** 適用終了年月日 参照 */
  private DateLabel tekenddyLabel1;

  /** 適用終了年月日 */
  private CItemLabel tekenddyLabel;

  /** 履歴ボタン */
  private RirekiCtrlButton rirekiCtrlButton;

  /** 月額表甲パネル */
  private KihnSypsGetuGakuKouPanel kihnSypsGetuGakuKouPanel;

  /** 月額表乙パネル */
  private KihnSypsGetuGakuOtuPanel kihnSypsGetuGakuOtuPanel;

  /** 賞与表甲パネル */
  private KihnSypsSyoyoKouPanel kihnSypsSyoyoKouPanel;

  /** 賞与表乙パネル */
  private KihnSypsSyoyoOtuPanel kihnSypsSyoyoOtuPanel;

  /**
   * Collects components registered through addInputCheckedComps; in this class only the start-date
   * text field is registered.
   */
  private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

  /** 検証ドキュメントリスト */
  private VerificationDocumentList documentList = new VerificationDocumentList();

  /**
   * Looked up from ApplicationServiceRegistry in initialize; findJSytkzList asserts it is set
   * before any query.
   */
  private KihnSypsAppService kihnSypsAppService;

  /** JSYTKZリスト */
  private List<List<JSytkz>> jsytkzMainList = new ArrayList<List<JSytkz>>();

  /**
   * Position in jsytkzMainList of the group currently shown, or -1 when none is shown; rirekiCtrl
   * and the save step in updateLocalJSytkzTable both key off it.
   */
  private int jsytkzListIndex;

  /** 入力区分 */
  private boolean addModeFlg;

  /** JSYTKZPKリスト */
  private List<JSytkzPK> jsytkzPKDeleteList = new ArrayList<JSytkzPK>();

  // 操作区分（適用期間表示の有効無効の切り替えに使用する）
  private OPERATION_TYPE type;

  // 所得税設定操作区分リスト
  private List<String> syotksknList = new ArrayList<String>();

  /**
   * FIND disables the update and history buttons, NONE hides both start-date widgets, UPDATE shows
   * the read-only start date and ADD shows the editable one; only UPDATE and ADD enable the tab
   * panels.
   */
  private static enum OPERATION_TYPE {
    /** 初期表示、マスター検索 */
    FIND,
      /** 履歴が0つの場合 */
      NONE,
      /** マスター更新の、参照モード */
      UPDATE,
      /** マスター追加 */
      ADD
  }

  /**
   * 作成する
   */
  public KihnSypsPanel() {
    super();
    // initialize talks to the application service, so creating the panel already runs a query and
    // may enter the first-history flow.
    initialize();
  }

  protected KihnSypsAppService getKihnSypsAppService() {
    return kihnSypsAppService;
  }

  protected void setKihnSypsAppService() {
    this.kihnSypsAppService = (KihnSypsAppService) ApplicationServiceRegistry
            .getServiceObject(KihnSypsAppService.class);
  }

  /**
   * The live list is returned, not a copy, so callers such as the tabs handed it in
   * verifyOtherPanel work on the same groups.
   */
  protected List<List<JSytkz>> getJsytkzMainList() {
    return jsytkzMainList;
  }

  protected List<JSytkzPK> getJsytkzPKDeleteList() {
    return jsytkzPKDeleteList;
  }

  protected boolean isAddModeFlg() {
    return addModeFlg;
  }

  protected void setAddModeFlg(boolean addModeFlg) {
    // The flag marks the last group as unsaved; showJSytkzTable, verify, deleteRireki and the
    // update routing all read it.
    this.addModeFlg = addModeFlg;
  }

  protected void setTeksttdy(Date date) {
    // In ADD mode the editable field holds the start date; in every other mode the read-only label
    // does, so the value goes to whichever widget setType made visible.
    if (getType().equals(OPERATION_TYPE.ADD)) {
      getTeksttdyTextField().setDate(date);
    } else {
      getTeksttdyLabel1().setDate(date);
    }
  }

  protected Date getTeksttdy() {
    Date date = null;

    // Reads from the same widget setTeksttdy writes to; in NONE mode that is the hidden label,
    // which showJSytkzTable blanks.
    if (getType().equals(OPERATION_TYPE.ADD)) {
      date = getTeksttdyTextField().getDate();
    } else {
      date = getTeksttdyLabel1().getDate();
    }

    return date;
  }

  protected OPERATION_TYPE getType() {
    return type;
  }

  protected void setType(OPERATION_TYPE type) {
    // blnFind turns off the update and history buttons and blnTable turns on the tab panels; both
    // start false, so NONE leaves the tabs disabled but the buttons enabled.
    boolean blnFind = false;
    boolean blnTable = false;

    // 初期表示、マスター検索場合
    if (type.equals(OPERATION_TYPE.FIND)) {
      blnFind = true;
      // In FIND mode the component from getRcd() is hidden as well as the history button being
      // disabled below.
      getRirekiCtrlButton().getRcd().setVisible(false);
      getTeksttdyLabel1().setVisible(true);
      getTeksttdyTextField().setVisible(false);
    }
    // 履歴が0つの場合
    else if (type.equals(OPERATION_TYPE.NONE)) {
      getTeksttdyLabel1().setVisible(false);
      getTeksttdyTextField().setVisible(false);

    }
    // マスター更新の、参照モード
    else if (type.equals(OPERATION_TYPE.UPDATE)) {
      blnTable = true;
      getTeksttdyLabel1().setVisible(true);
      getTeksttdyTextField().setVisible(false);
    }
    // マスター追加場合
    else if (type.equals(OPERATION_TYPE.ADD)) {
      blnTable = true;
      getTeksttdyLabel1().setVisible(false);
      getTeksttdyTextField().setVisible(true);
    }
    setPanelEnable(blnTable);
    getUpdateButton().setEnabled(!blnFind);
    getRirekiCtrlButton().setEnabled(!blnFind);
    // The field is assigned only after the widgets are switched, so during those calls getType()
    // still returns the previous mode.
    this.type = type;
  }

  protected int getJsytkzListIndex() {
    return jsytkzListIndex;
  }

  protected void setJsytkzListIndex(int jsytkzIndex) {
    this.jsytkzListIndex = jsytkzIndex;
  }

  protected KihnSypsGetuGakuKouPanel getKihnSypsGetuGakuKouPanel() {
    // Each tab panel is created once on first request and reused by every later call.
    if (kihnSypsGetuGakuKouPanel == null) {
      kihnSypsGetuGakuKouPanel = new KihnSypsGetuGakuKouPanel();
    }
    return kihnSypsGetuGakuKouPanel;
  }

  protected KihnSypsGetuGakuOtuPanel getKihnSypsGetuGakuOtuPanel() {
    if (kihnSypsGetuGakuOtuPanel == null) {
      kihnSypsGetuGakuOtuPanel = new KihnSypsGetuGakuOtuPanel();
    }
    return kihnSypsGetuGakuOtuPanel;
  }

  protected KihnSypsSyoyoKouPanel getKihnSypsSyoyoKouPanel() {
    if (kihnSypsSyoyoKouPanel == null) {
      kihnSypsSyoyoKouPanel = new KihnSypsSyoyoKouPanel();
    }
    return kihnSypsSyoyoKouPanel;
  }

  protected KihnSypsSyoyoOtuPanel getKihnSypsSyoyoOtuPanel() {
    if (kihnSypsSyoyoOtuPanel == null) {
      kihnSypsSyoyoOtuPanel = new KihnSypsSyoyoOtuPanel();
    }
    return kihnSypsSyoyoOtuPanel;
  }

  protected List<String> getSyotksknList() {
    return syotksknList;
  }

  protected void setSyotksknList(List<String> syotksknList) {
    this.syotksknList = syotksknList;
  }

  private void initialize() {
    // Order matters: getTekiyouPanel must build teksttdyLabel before setType reaches
    // getTeksttdyTextField, which names its field from that label's text; the service and kind
    // list must be set before findJSytkzAction queries; changeDisplayEnabled runs last so the
    // permission check overrides enable states set while loading.
    this.setSize(new Dimension(952, 573));
    this.add(getBodyTabbedPane(), null);
    this.add(getUpdateButton(), null);
    this.add(getTekiyouPanel(), null);
    setKihnSypsAppService();
    setAddModeFlg(false);
    setType(OPERATION_TYPE.FIND);
    setSyotkskn();
    findJSytkzAction();
    changeDisplayEnabled();
  }

  private CTabbedPane getBodyTabbedPane() {
    if (bodyTabbedPane == null) {
      bodyTabbedPane = new CTabbedPane();
      bodyTabbedPane.setBounds(new Rectangle(9, 53, 924, 461));
      bodyTabbedPane.addTab(MessageManager.getMessage(
              getLocale(), "kihnsyps.tab1.title"), null,
              getKihnSypsGetuGakuKouPanel(), null);
      // Each sub-panel is given the shared tabbed pane right after being added to it.
      getKihnSypsGetuGakuKouPanel().setSypsTabbedPane(bodyTabbedPane);
      bodyTabbedPane.addTab(MessageManager.getMessage(
              getLocale(), "kihnsyps.tab2.title"), null,
              getKihnSypsGetuGakuOtuPanel(), null);
      getKihnSypsGetuGakuOtuPanel().setSypsTabbedPane(bodyTabbedPane);
      bodyTabbedPane.addTab(MessageManager.getMessage(
              getLocale(), "kihnsyps.tab3.title"), null,
              getKihnSypsSyoyoKouPanel(), null);
      getKihnSypsSyoyoKouPanel().setSypsTabbedPane(bodyTabbedPane);
      bodyTabbedPane.addTab(MessageManager.getMessage(
              getLocale(), "kihnsyps.tab4.title"), null,
              getKihnSypsSyoyoOtuPanel(), null);
      getKihnSypsSyoyoOtuPanel().setSypsTabbedPane(bodyTabbedPane);
    }
    return bodyTabbedPane;
  }

  private CButton getUpdateButton() {
    if (updateButton == null) {
      updateButton = new CButton();
      updateButton.setBounds(new Rectangle(783, 537, 150, 24));
      updateButton.setMessage("button.update");
      updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
      updateButton.addActionListener(new ActionListener() {

        @Override
        public void actionPerformed(ActionEvent e) {
          // The screen values are copied into the shown group before verifying and saving, since
          // updateKihnSyps reads only jsytkzMainList, not the tabs.
          updateLocalJSytkzTable(getJsytkzListIndex());
          updateJSytkzAction();
        }

      });
    }
    return updateButton;
  }

  private CPanel getTekiyouPanel() {
    if (tekiyouPanel == null) {
      // teksttdyLabel is created here, before getTeksttdyTextField is called below, because that
      // getter reads the label's text.
      tekenddyLabel = new CItemLabel();
      tekenddyLabel.setText(MessageManager.getMessage(getLocale(),
              "jSytkz.tekenddy"));
      tekenddyLabel.setSize(new Dimension(111, 21));
      tekenddyLabel.setLocation(new Point(279, 15));
      teksttdyLabel = new CItemLabel();
      teksttdyLabel.setBounds(new Rectangle(6, 15, 111, 21));
      teksttdyLabel.setText(MessageManager.getMessage(getLocale(),
              "jSytkz.teksttdy"));
      tekiyouPanel = new CPanel();
      tekiyouPanel.setBounds(new Rectangle(9, 6, 924, 45));
      tekiyouPanel.setTitleLetter(MessageManager.getMessage(
              getLocale(), "kihnsyps.tekiyou.title"));
      tekiyouPanel.add(teksttdyLabel, null);
      tekiyouPanel.add(tekenddyLabel, null);
      tekiyouPanel.add(getTeksttdyLabel1(), null);
      tekiyouPanel.add(getTekenddyLabel1(), null);
      tekiyouPanel.add(getTeksttdyTextField(), null);
      tekiyouPanel.add(getRirekiCtrlButton(), null);
      // The editable start date starts hidden; setType later decides which of it and the read-only
      // label is shown.
      getTeksttdyTextField().setVisible(false);
    }

    return tekiyouPanel;
  }

  private DateLabel getTeksttdyLabel1() {
    if (teksttdyLabel1 == null) {
      teksttdyLabel1 = new DateLabel();
      teksttdyLabel1.setText("");
      teksttdyLabel1.setSize(new Dimension(111, 21));
      teksttdyLabel1.setLocation(new Point(123, 15));
    }

    return teksttdyLabel1;
  }

  private DateLabel getTekenddyLabel1() {
    if (tekenddyLabel1 == null) {
      tekenddyLabel1 = new DateLabel();
      tekenddyLabel1.setText("");
      tekenddyLabel1.setSize(new Dimension(111, 21));
      tekenddyLabel1.setLocation(new Point(396, 15));
    }
    return tekenddyLabel1;
  }

  private DateTextFieldPanel getTeksttdyTextField() {
    if (teksttdyTextField == null) {
      teksttdyTextField = new DateTextFieldPanel(true);
      teksttdyTextField.setLocation(new Point(123, 15));
      teksttdyTextField.setSize(new Dimension(141, 21));
      // 日付ドキュメントを設定
      teksttdyTextField.getDateTextField().setName(teksttdyLabel.getText());
      teksttdyTextField.getDateTextField().setDocument(teksttdyTextField.getDateTextField()
              .getDateTextFieldVerificationDocument());
      // The start date is required; its verification document joins documentList, which verify
      // checks only in add mode.
      teksttdyTextField.getDateTextField()
              .getDateTextFieldVerificationDocument().setCheckRequired(true);
      // 和暦表示が日付に設定する
      teksttdyTextField.setEraType(JKDateUtil.getEraType());
      teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
      // 日付ドキュメントを検証ドキュメント及び入力済コンポーネントに追加する
      addValidationDocument(teksttdyTextField.getDateTextField()
              .getDateTextFieldVerificationDocument());
      addInputCheckedComps(teksttdyTextField.getDateTextField());
    }
    return teksttdyTextField;
  }

  private RirekiCtrlButton getRirekiCtrlButton() {
    if (rirekiCtrlButton == null) {
      // The panel is passed in as its RirekiControllable, which is how the button reaches
      // createRireki, deleteRireki and the navigation methods.
      rirekiCtrlButton = new RirekiCtrlButton(this);
      rirekiCtrlButton.setBounds(new Rectangle(510, 15, 21, 21));
    }
    return rirekiCtrlButton;
  }

  /**
   * 入力済みコンポーネントを追加する
   *
   * @param component コンポーネント
   */
  protected void addInputCheckedComps(JComponent component) {
    inputCheckedComps.add(component);
  }

  /**
   * jsytkzPKListを追加する
   *
   * @param jsytkzPKList
   */
  protected void addJsytkzPKList(List<JSytkzPK> jsytkzPKList) {
    // Builds the delete keys for the update call. Kind-only keys for NO1, NO3, GETSUGAKUOTSU,
    // SYOYOOTSU and SYOYOKOU are always added. NO2 and FUYOSHINZOKU_KOJO get kind-only keys when
    // no group is left, otherwise the full keys queued by deleteRireki are copied. Example: one
    // deleted history holding two NO2 records and one FUYOSHINZOKU_KOJO record yields 5 + 3 = 8
    // keys.
    JSytkzPK jsytkzPK = new JSytkzPK();
    // 別表１
    jsytkzPK.setSyotkskn(KubunJkcmn.SYOTOKUZEISETTEI_BETSUHYO_NO1
            .getValue());
    jsytkzPKList.add(jsytkzPK);

    if (getJsytkzMainList().size() < 1) {
      // 別表２
      jsytkzPK = new JSytkzPK();
      jsytkzPK.setSyotkskn(KubunJkcmn.SYOTOKUZEISETTEI_BETSUHYO_NO2
              .getValue());
      jsytkzPKList.add(jsytkzPK);
      // 扶養親族控除額
      jsytkzPK = new JSytkzPK();
      jsytkzPK.setSyotkskn(KubunJkcmn.SYOTOKUZEISETTEI_FUYOSHINZOKU_KOJO
              .getValue());
      jsytkzPKList.add(jsytkzPK);
    } else {
      // Null entries in the queue are skipped; each copy carries both the kind and the start date.
      for (int i = 0; i < getJsytkzPKDeleteList().size(); i++) {
        if (getJsytkzPKDeleteList().get(i) != null) {
          JSytkzPK jsytkzPK2 = getJsytkzPKDeleteList().get(i);
          jsytkzPK = new JSytkzPK();
          jsytkzPK.setSyotkskn(jsytkzPK2.getSyotkskn());
          jsytkzPK.setTeksttdy(jsytkzPK2.getTeksttdy());
          jsytkzPKList.add(jsytkzPK);
        }
      }
    }

    // The queue is emptied on every update attempt, whether or not the service call later
    // succeeds; updateJSytkzAction reloads from the service afterwards anyway.
    getJsytkzPKDeleteList().clear();
    // 別表３
    jsytkzPK = new JSytkzPK();
    jsytkzPK.setSyotkskn(KubunJkcmn.SYOTOKUZEISETTEI_BETSUHYO_NO3
            .getValue());
    jsytkzPKList.add(jsytkzPK);
    // 月額表区分
    jsytkzPK = new JSytkzPK();
    jsytkzPK.setSyotkskn(KubunJkcmn.SYOTOKUZEISETTEI_GETSUGAKUOTSU
            .getValue());
    jsytkzPKList.add(jsytkzPK);
    // 賞与表区分
    jsytkzPK = new JSytkzPK();
    jsytkzPK.setSyotkskn(KubunJkcmn.SYOTOKUZEISETTEI_SYOYOOTSU.getValue());
    jsytkzPKList.add(jsytkzPK);
    // 賞与税率表
    jsytkzPK = new JSytkzPK();
    jsytkzPK.setSyotkskn(KubunJkcmn.SYOTOKUZEISETTEI_SYOYOKOU.getValue());
    jsytkzPKList.add(jsytkzPK);
  }

  /**
   * 更新JSYTKZリストを追加する
   *
   * @param jsytkzList
   */
  protected void addUpdateJsytkzList(List<JSytkz> jsytkzList) {
    // 開始年月日が設定されている場合
    if (getTeksttdy() != null) {
      // Skipped when no start date is set; only the two monthly-table tabs get the group, and they
      // see its contents before updateLocalJSytkzTable clears and refills it.
      Component tab = getTabComponentAt(TAB_GETUGAKUKOU);
      if (tab instanceof KihnSypsGetuGakuKouPanel) {
        ((KihnSypsGetuGakuKouPanel) tab).addUpdateJsytkzList(jsytkzList);
      }
      tab = getTabComponentAt(TAB_GETUGAKUOTU);
      if (tab instanceof KihnSypsGetuGakuOtuPanel) {
        ((KihnSypsGetuGakuOtuPanel) tab).addUpdateJsytkzList(jsytkzList);
      }
    }
  }

  /**
   * 入力チェックドキュメントを追加する
   *
   */
  protected void addValidationDocument(VerificationDocument document) {
    documentList.add(document);
  }

  /*
   * (非 Javadoc)
   *
   * @see
   * com.belnonex.campus.framework.ui.swing.StateClearable#clear()
   */
  public void clear() {
    // Resets messages, tabs, add mode and display mode and drops every history group;
    // jsytkzListIndex and the delete-key queue are left as they are, so a reload through
    // findJSytkzAction is expected to follow.
    getMessageViewer().clear();
    clearTable();
    setAddModeFlg(false);
    setType(OPERATION_TYPE.FIND);
    getJsytkzMainList().clear();

    for (int i = 0; i < getJsytkzMainList().size(); i++) {
      List<JSytkz> jsytkzList = getJsytkzMainList().get(i);
      jsytkzList.clear();
    }
  }

  /**
   * テーブルをクリアする
   */
  protected void clearTable() {
    for (int index = 0; index < getBodyTabbedPane().getTabCount(); index++) {
      Component tab = getTabComponentAt(index);
      // Only tabs implementing StateClearable are reset.
      if (tab instanceof StateClearable) {
        SwingUtil.clearState(tab);
      }
    }
  }

  /**
   * 新規基本ボタンの処理
   */
  public void createRireki() {
    // Saves the shown group and appends an empty one. If other groups exist the user is asked:
    // closing the dialog removes the new group and aborts, YES fills it from the tabs (still
    // showing the previous group) so it starts as a copy, and NO leaves it empty. Then the start
    // date is cleared and the new last group is shown in ADD mode.
    int intReturn = 0;
    // With a -1 index (no histories yet) this save does nothing.
    updateLocalJSytkzTable(getJsytkzListIndex());
    getJsytkzMainList().add(new ArrayList<JSytkz>());
    // With no other group no question is asked and the new group starts empty.
    if (getJsytkzMainList().size() != 1) {
      intReturn = JOptionPane.showConfirmDialog(getRirekiCtrlButton()
              .getRcd(), MessageManager.getMessage(getLocale(),
              "rireki.add.dialog.message"), MessageManager.getMessage(
              getLocale(), "rireki.add.dialog.title"),
              JOptionPane.YES_NO_OPTION);
      if (intReturn == JOptionPane.CLOSED_OPTION) {
        getJsytkzMainList().remove(getJsytkzMainList().size() - 1);
        return;
      } else if (intReturn == JOptionPane.YES_OPTION) {
        // 前回のマスタを更新する場合
        updateLocalJSytkzTable(getJsytkzMainList().size() - 1);
      }

    }
    // 開始年月日クリア
    getTeksttdyTextField().clear();
    // メッセージをクリア
    getMessageViewer().clear();
    // The flag must be set before showJSytkzTable so the last group is drawn in ADD mode with the
    // editable start date.
    setAddModeFlg(true);
    showJSytkzTable(getJsytkzMainList().size() - 1);
    getRirekiCtrlButton().closeRirekiCtrlDialog();
  }

  /**
   * 基本削除ボタンの処理
   */
  public void deleteRireki() {
    // 削除確認
    if (JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(),
            MessageManager.getMessage(getLocale(),
                    "rireki.del.dialog.message"), MessageManager
                    .getMessage(getLocale(), "rireki.del.dialog.title"),
            JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
      return;
    }

    getMessageViewer().clear();

    // An unsaved group added in this session is simply dropped; nothing is queued because it was
    // never stored.
    if (isAddModeFlg() && getJsytkzListIndex() == getJsytkzMainList().size() - 1) {
      setAddModeFlg(false);
    } else {
      List<JSytkz> jsytkzList;
      // For a saved group, the group before it becomes open-ended again with the far-future end
      // date, and the deleted group's NO2 and FUYOSHINZOKU_KOJO keys are queued; other kinds are
      // not queued because addJsytkzPKList always sends kind-only keys for them.
      if (getJsytkzListIndex() > 0) {
        jsytkzList = getJsytkzMainList().get(getJsytkzListIndex() - 1);
        // 前回の履歴の終了年月日を「9999/12/31」に戻す
        for (int i = 0; i < jsytkzList.size(); i++) {
          jsytkzList.get(i).setTekenddy(
                  DateUtil.convertStringToDate("9999/12/31"));
        }
      }
      jsytkzList = getJsytkzMainList().get(getJsytkzListIndex());
      // 別表２または扶養親族控除額の場合
      for (int i = 0; i < jsytkzList.size(); i++) {
        if (KubunJkcmn.SYOTOKUZEISETTEI_BETSUHYO_NO2
                .valueEquals(jsytkzList.get(i).getComp_id().getSyotkskn())
          || KubunJkcmn.SYOTOKUZEISETTEI_FUYOSHINZOKU_KOJO
                  .valueEquals(jsytkzList.get(i).getComp_id().getSyotkskn())) {
          getJsytkzPKDeleteList().add(jsytkzList.get(i).getComp_id());
        }
      }
    }

    // Shows the group before the removed one; deleting the first group gives -1 and the NONE
    // display. Example: groups [A, B] with B shown: B is removed and A is shown at index 0.
    getJsytkzMainList().remove(getJsytkzListIndex());
    showJSytkzTable(getJsytkzListIndex() - 1);
  }

  /**
   * 排他処理エラーの場合、false返す。
   *
   * @param addList
   * @param deleteList
   * @param updateList
   * @return
   */
  protected boolean execProcess(final List<List<JSytkz>> addList,
          final List<JSytkzPK> deleteList, final List<JSytkz> updateList) {
    // Only StaleObjectStateException and ConstraintViolationException become false with the
    // exclusive-error dialog; any other exception from the service reaches the caller.
    boolean resFlg = true;
    try {
      getKihnSypsAppService().deleteUpdateJSytkzMainList(addList,
              deleteList, updateList);
    } catch (final StaleObjectStateException e) {
      resFlg = false;
    } catch (final ConstraintViolationException e) {
      resFlg = false;
    }
    // 排他処理フラグ有りの場合、エラー処理
    if (!resFlg) {
      SwingUtil.showExclusiveErrorDialog(this);
    }
    return resFlg;
  }

  /**
   * JSytkzリストを検索ボタンの処理
   */
  protected void findJSytkzAction() {
    //基本情報リスト
    List<JSytkz> jsytkzList = findJSytkzList();

    // With no stored records the index is set to -1 so createRireki skips its save step, adds the
    // first group without asking and shows it in ADD mode; the history button is disabled
    // afterwards because setType(ADD) in that flow enables it.
    if (jsytkzList.size() == 0) {
      // 履歴が0つの場合
      setJsytkzListIndex(-1);
      createRireki();
      getRirekiCtrlButton().setEnabled(false);
    } else {
      List<JSytkz> tmpList = null;
      // Groups are split where the start date differs from the previous record's, so records of
      // one date must arrive next to each other. Example: start dates D1, D1, D2 give [[r1, r2],
      // [r3]].
      Date tmpSttdy = new Date();
      for (int i = 0; i < jsytkzList.size(); i++) {
        if (!tmpSttdy.equals(jsytkzList.get(i).getComp_id().getTeksttdy())) {
          if (tmpList != null) {
            getJsytkzMainList().add(tmpList);
          }
          tmpList = new ArrayList<JSytkz>();
          tmpSttdy = jsytkzList.get(i).getComp_id().getTeksttdy();
        }
        tmpList.add(jsytkzList.get(i));
      }
      if (tmpList != null) {
        getJsytkzMainList().add(tmpList);
      }
      // The SyoyoKou tab's init flag is on only during this first display of the loaded data.
      getKihnSypsSyoyoKouPanel().setInitFlag(true);
      // Shows the group in force today, or the NONE display when none matches.
      showJSytkzTable(getCurrentTableIndex());
      getKihnSypsSyoyoKouPanel().setInitFlag(false);
    }
  }

  /**
   * 基本情報リストを検索する
   *
   * @return 基本情報リスト
   */
  protected List<JSytkz> findJSytkzList() {
    Assert.state(getKihnSypsAppService() != null);
    // The query is filtered by the seven setting kinds set in setSyotkskn.
    return getKihnSypsAppService().findJSytkzList(getSyotksknList(), true);
  }

  /**
   * カレント履歴ボタンの処理
   */
  public void getCurrentRireki() {
    // Saves the shown group before jumping to the group in force today.
    updateLocalJSytkzTable(getJsytkzListIndex());
    showJSytkzTable(getCurrentTableIndex());
  }

  /**
   * 当前日期属于哪一个次の表，返回所在表的jsytkzListIndex
   * @return i 当前表在list中的索引
   */
  protected int getCurrentTableIndex() {
    // Returns the first group whose first record has both dates and whose range holds
    // JKDateUtil.getThisDate(); the start is shifted by -1 and the end by +1 through
    // DateUtil.getChangedDate so both boundary dates count as inside. Empty groups and null dates
    // are skipped and -1 means no match. The loop also enables the current button, which
    // rirekiCtrl then sets again.
    int i = 0;
    boolean find = false;
    for (i = 0; i < getJsytkzMainList().size(); i++) {
      getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
      List<JSytkz> jsytkzList = getJsytkzMainList().get(i);
      if (jsytkzList.size() > 0) {
        if (jsytkzList.get(0).getComp_id().getTeksttdy() != null && jsytkzList.get(0).getTekenddy() != null) {
          if (JKDateUtil.getThisDate().after(DateUtil.getChangedDate(jsytkzList.get(0).getComp_id().getTeksttdy(), -1))
            && JKDateUtil.getThisDate().before(DateUtil.getChangedDate(jsytkzList.get(0).getTekenddy(), 1))) {
            find = true;
            break;
          }
        }
      }
    }
    if (!find) {
      i = -1;
    }
    return i;
  }

  /**
   * 次の履歴ボタンの処理
   */
  public void getNextRireki() {
    // Saves the shown group first; going past the last group is prevented only by rirekiCtrl
    // disabling the next button there.
    updateLocalJSytkzTable(getJsytkzListIndex());
    showJSytkzTable(getJsytkzListIndex() + 1);
  }

  /**
   * 定型パネルリスト名を取得
   *
   * @param syotkskn 所得税設定区分
   * @return パネルリスト名
   */
  protected String getPanelListName(String syotkskn) {
    // Returns a title for the NO1, NO3, GETSUGAKUOTSU, SYOYOKOU and SYOYOOTSU kinds; any other
    // kind, including NO2 and FUYOSHINZOKU_KOJO, gives an empty string.
    StringBuilder sb = new StringBuilder();

    // 別表項目の名称を取得
    if (KubunJkcmn.SYOTOKUZEISETTEI_BETSUHYO_NO1.valueEquals(syotkskn)) {
      sb.append(MessageManager.getMessage(getLocale(), "kihnsyps.betuhyo1.title"));
    } else if (KubunJkcmn.SYOTOKUZEISETTEI_BETSUHYO_NO3.valueEquals(syotkskn)) {
      sb.append(MessageManager.getMessage(getLocale(), "kihnsyps.betuhyo3.title"));
    } else if (KubunJkcmn.SYOTOKUZEISETTEI_GETSUGAKUOTSU.valueEquals(syotkskn)) {
      sb.append(MessageManager
              .getMessage(getLocale(), "kihnsyps.kazeilist.title"));
    } else if (KubunJkcmn.SYOTOKUZEISETTEI_SYOYOKOU.valueEquals(syotkskn)) {
      sb.append(MessageManager.getMessage(getLocale(), "kihnsyps.zeiritu.title"));
    } else if (KubunJkcmn.SYOTOKUZEISETTEI_SYOYOOTSU.valueEquals(syotkskn)) {
      sb
              .append(MessageManager.getMessage(getLocale(),
                      "kihnsyps.zengetukazeilist.title"));
    }

    return sb.toString();
  }

  /**
   * 前回の履歴ボタンの処理
   */
  public void getPreviousRireki() {
    // Saves first; going back from index 0 is prevented only by rirekiCtrl disabling the previous
    // button there.
    updateLocalJSytkzTable(getJsytkzListIndex());
    showJSytkzTable(getJsytkzListIndex() - 1);
  }

  /**
   * 指定されたタブインデックスに配置されているコンポーネントを取得
   *
   * @param index
   *            インデックス
   * @return コンポーネント
   */
  protected Component getTabComponentAt(int index) {
    // Returns the tab panel itself, which callers test with instanceof before casting.
    return getBodyTabbedPane().getComponentAt(index);
  }

  /**
   * 履歴制御ボタンの制御
   *
   */
  protected void rirekiCtrl() {
    // 履歴リストのブランクフラグ
    if (getJsytkzMainList().size() == 0) {
      // 履歴制御ボタンの制御
      getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
      // With no groups, only the create button is usable.
      getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
      getRirekiCtrlButton().getRcd().setEnableNextButton(false);
      getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
      getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
    } else {
      // 前履歴ボタンの制御
      if (getJsytkzListIndex() > 0) {
        // Previous works past the first group; next and delete exclude each other, with delete
        // only on the last group. Example: three groups with index 1 shown: previous and next on,
        // delete off.
        getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
      } else {
        getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
      }
      // 次履歴ボタンの制御
      if (getJsytkzListIndex() == getJsytkzMainList().size() - 1) {
        getRirekiCtrlButton().getRcd().setEnableNextButton(false);
        getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
      } else {
        getRirekiCtrlButton().getRcd().setEnableNextButton(true);
        getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
      }
      // 現在履歴ボタンの制御
      int currentIndex = getCurrentTableIndex();
      getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
      // The current button stays on only when a group is in force today and it is not the one
      // shown.
      if (currentIndex < 0 || getCurrentTableIndex() == getJsytkzListIndex()) { // 現在の月額表を取得する
        getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
      }
      // 新規履歴ボタンの制御
      getRirekiCtrlButton().getRcd().setEnableCreateButton(
              !isAddModeFlg());
      // Create is off in add mode, so a second unsaved group cannot be added while one is pending,
      // and also when nothing is shown while more than one group exists.
      if (getJsytkzListIndex() == -1 && getJsytkzMainList().size() > 1) {
        getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
      }
    }
  }

  /**
   * 各リストに設定する
   *
   * @param syotkskn
   * @param setJsytkzMainList
   */
  protected void setCheckList(String syotkskn, List<List<JSytkz>> setJsytkzMainList) {
    // Appends one sublist per group, in group order, holding that group's records of the given
    // kind; groups without such records add an empty list, so the appended count always equals the
    // group count.
    for (int i = 0; i < getJsytkzMainList().size(); i++) {
      List<JSytkz> jsytkzList = getJsytkzMainList().get(i);
      List<JSytkz> setJsytkzList = new ArrayList<JSytkz>();
      for (int j = 0; j < jsytkzList.size(); j++) {
        JSytkz jsytkz = jsytkzList.get(j);
        if (jsytkz.getComp_id().getSyotkskn().equals(syotkskn)) {
          setJsytkzList.add(jsytkz);
        }
      }
      setJsytkzMainList.add(setJsytkzList);
    }
  }

  /**
   * パネルの状態の切り替え
   *
   * @param enable
   */
  protected void setPanelEnable(boolean enable) {
    // The instanceof checks tie each position to its panel class, so a tab at another position is
    // skipped rather than cast wrongly.
    Component tab = getTabComponentAt(TAB_GETUGAKUKOU);
    if (tab instanceof KihnSypsGetuGakuKouPanel) {
      ((KihnSypsGetuGakuKouPanel) tab).setActionEnable(enable);
    }
    tab = getTabComponentAt(TAB_GETUGAKUOTU);
    if (tab instanceof KihnSypsGetuGakuOtuPanel) {
      ((KihnSypsGetuGakuOtuPanel) tab).setActionEnable(enable);
    }

    tab = getTabComponentAt(TAB_SYOYOKOU);
    if (tab instanceof KihnSypsSyoyoKouPanel) {
      ((KihnSypsSyoyoKouPanel) tab).setActionEnable(enable);
    }

    tab = getTabComponentAt(TAB_SYOYOOTU);
    if (tab instanceof KihnSypsSyoyoOtuPanel) {
      ((KihnSypsSyoyoOtuPanel) tab).setActionEnable(enable);
    }
  }

  /**
   * 追加モードの場合、前の履歴の終了年月日を画面から入力された開始年月日-1で設定する
   *
   * @param newJsytkzList
   */
  protected void setNewJsytkzToTekenddy(List<JSytkz> newJsytkzList) {
    // Only in add mode does every record of the group get an end date one step before the entered
    // start date, closing the previous history where the new one begins; otherwise nothing
    // changes.
    for (int i = 0; i < newJsytkzList.size(); i++) {
      if (isAddModeFlg()) {
        newJsytkzList.get(i).setTekenddy(
                DateUtil.getChangedDate(getTeksttdyTextField().getDate(), -1));
      }
    }
  }

  /**
   * 所得税操作区分リストを設定する
   */
  protected void setSyotkskn() {
    // The seven setting kinds handled by this screen, used as the filter for findJSytkzList.
    List<String> syotkskn = new ArrayList<String>();
    syotkskn.add(KubunJkcmn.SYOTOKUZEISETTEI_BETSUHYO_NO1.getValue());
    syotkskn.add(KubunJkcmn.SYOTOKUZEISETTEI_BETSUHYO_NO2.getValue());
    syotkskn.add(KubunJkcmn.SYOTOKUZEISETTEI_BETSUHYO_NO3.getValue());
    syotkskn.add(KubunJkcmn.SYOTOKUZEISETTEI_GETSUGAKUOTSU.getValue());
    syotkskn.add(KubunJkcmn.SYOTOKUZEISETTEI_FUYOSHINZOKU_KOJO.getValue());
    syotkskn.add(KubunJkcmn.SYOTOKUZEISETTEI_SYOYOKOU.getValue());
    syotkskn.add(KubunJkcmn.SYOTOKUZEISETTEI_SYOYOOTSU.getValue());
    setSyotksknList(syotkskn);
  }

  /**
   * JSytkzテーブルを画面に表示する
   *
   * @param index
   *            テーブルのインデックス
   */
  protected void showJSytkzTable(int index) {
    // Tabs are cleared first so no values from the previous group remain.
    clearTable();

    // A negative index gives the NONE mode with both dates blank.
    if (index < 0) {
      setType(OPERATION_TYPE.NONE);
      setTeksttdy(null);
      getTekenddyLabel1().setDate(null);
    } else {
      List<JSytkz> jsytkzList = getJsytkzMainList().get(index);

      // 追加モードで最後の履歴を表示する場合
      if (isAddModeFlg() && index == getJsytkzMainList().size() - 1) {
        // The unsaved last group gets the far-future end date; its start date is not set here, so
        // it keeps what the editable field holds, which createRireki cleared.
        setType(OPERATION_TYPE.ADD);
        getTekenddyLabel1().setDate(
                DateUtil.convertStringToDate("9999/12/31"));
      } else {
        setType(OPERATION_TYPE.UPDATE);
        // Dates come from the group's first record, so the group must not be empty here.
        setTeksttdy(jsytkzList.get(0).getComp_id().getTeksttdy());
        getTekenddyLabel1().setDate(jsytkzList.get(0).getTekenddy());
      }

      // Every tab implementing KihnSypsPanelInterface redraws itself from the same group list.
      for (int i = 0; i < getBodyTabbedPane().getTabCount(); i++) {
        Component tab = getTabComponentAt(i);
        if (tab instanceof KihnSypsPanelInterface) {
          ((KihnSypsPanelInterface) tab).init(jsytkzList);
        }
      }
    }
    // The index is stored before rirekiCtrl, which reads it, and changeDisplayEnabled runs last so
    // the entry permission is applied again over the states setType just set.
    setJsytkzListIndex(index);
    rirekiCtrl();
    changeDisplayEnabled();
  }

  /**
   * 更新ボタンの処理
   *
   */
  protected void updateJSytkzAction() {
    // A failed check shows the error dialog and stops before the confirmation question.
    if (!verifyUpdate()) {
      // 検証に失敗の場合、エラー情報ダイアログを表示する
      SwingUtil.showErrorInfoDialog(this);
      return;
    }
    int result = JOptionPane.showConfirmDialog(this, MessageManager
            .getMessage(getLocale(), "update.dialog.message"),
            MessageManager.getMessage(getLocale(), "update.dialog.title"),
            JOptionPane.YES_NO_OPTION);
    if (result != JOptionPane.YES_OPTION) {
      return;
    }
    boolean resFlg = updateKihnSyps();
    if (resFlg) {
      JOptionPane.showMessageDialog(this, MessageManager.getMessage(
              getLocale(), "update.dialog.result.message"), MessageManager
              .getMessage(getLocale(), "update.dialog.result.title"),
              JOptionPane.INFORMATION_MESSAGE);
    }
    // Runs whatever the result, even after a conflict: all local groups, add mode and edits are
    // discarded and the data is reloaded from the service.
    clear();
    findJSytkzAction();
  }

  /**
   * JSYTKZテーブルを更新する
   *
   */
  protected boolean updateKihnSyps() {
    // New records go to jsytkzAddList, one inner list per group in group order, while records to
    // update share one flat list.
    List<JSytkz> updateJsytkzList = new ArrayList<JSytkz>();
    List<List<JSytkz>> jsytkzAddList = new ArrayList<List<JSytkz>>();
    // 複数履歴存在の場合
    if (getJsytkzMainList().size() > 1) {
      // With at least two groups the second-to-last is the previous history; in add mode its end
      // dates are set from the entered start date before the lists are built.
      List<JSytkz> newJsytkzList = getJsytkzMainList().get(
              getJsytkzMainList().size() - 2);
      setNewJsytkzToTekenddy(newJsytkzList);
    }
    for (int i = 0; i < getJsytkzMainList().size(); i++) {
      List<JSytkz> jsytkzList = getJsytkzMainList().get(i);
      List<JSytkz> addList = new ArrayList<JSytkz>();
      // 追加リストと更新リストに振り分ける
      updateKihnSypsExec(jsytkzList, addList, updateJsytkzList, i);
      jsytkzAddList.add(addList);
    }
    List<JSytkzPK> jsytkzPKList = new ArrayList<JSytkzPK>();
    addJsytkzPKList(jsytkzPKList);
    // Add lists, delete keys and update list go to the service in one call.
    return execProcess(jsytkzAddList, jsytkzPKList, updateJsytkzList);
  }

  /**
   * 更新処理の詳細処理
   *
   * @param jsytkzList
   * @param addList
   * @param updateJsytkzList
   * @param i
   */
  protected void updateKihnSypsExec(List<JSytkz> jsytkzList, List<JSytkz> addList,
          List<JSytkz> updateJsytkzList, int i) {
    // NO2 and FUYOSHINZOKU_KOJO records are routed by updateKihnSypsExec2; every other record is
    // sent as an addition unless its fuyosu key is an empty string, pairing with the kind-only
    // delete keys addJsytkzPKList sends for those kinds.
    for (int j = 0; j < jsytkzList.size(); j++) {
      if (KubunJkcmn.SYOTOKUZEISETTEI_BETSUHYO_NO2.valueEquals(jsytkzList.get(j)
              .getComp_id().getSyotkskn())
        || KubunJkcmn.SYOTOKUZEISETTEI_FUYOSHINZOKU_KOJO.valueEquals(jsytkzList.get(j).getComp_id().getSyotkskn())) {
        updateKihnSypsExec2(jsytkzList, addList, updateJsytkzList, i, j);
      } else {
        if (!jsytkzList.get(j).getComp_id().getFuyosu().equals("")) {
          addList.add(jsytkzList.get(j));
        }
      }
    }
  }

  /**
   * 更新処理の詳細処理
   *
   * @param jsytkzList
   * @param addList
   * @param updateJsytkzList
   * @param i
   * @param j
   */
  protected void updateKihnSypsExec2(List<JSytkz> jsytkzList, List<JSytkz> addList, List<JSytkz> updateJsytkzList,
          int i, int j) {
    // Outside add mode these records are always updates. In add mode, records of the last group
    // (the only one when there is one) are additions unless fuyosu is an empty string, and records
    // of earlier groups are updates. Example: two groups in add mode: group 0 records are updated,
    // group 1 records added.
    if (getJsytkzMainList().size() > 1) {
      if (isAddModeFlg()) {
        // 画面の最後履歴
        if (i == getJsytkzMainList().size() - 1) {
          if (!jsytkzList.get(j).getComp_id().getFuyosu().equals("")) {
            addList.add(jsytkzList.get(j));
          }
        } else {
          updateJsytkzList.add(jsytkzList.get(j));
        }
      } else {
        updateJsytkzList.add(jsytkzList.get(j));
      }
    } else {
      if (isAddModeFlg()) {
        if (!jsytkzList.get(j).getComp_id().getFuyosu().equals("")) {
          addList.add(jsytkzList.get(j));
        }
      } else {
        updateJsytkzList.add(jsytkzList.get(j));
      }
    }
  }

  /**
   * JSytkzのローカルテーブルを更新する
   *
   * @param index
   *            テーブルのインデックス
   */
  protected void updateLocalJSytkzTable(int index) {
    // A -1 index (nothing shown) makes this do nothing.
    if (index < 0) {
      return;
    }

    List<JSytkz> jsytkzList = getJsytkzMainList().get(index);

    // The two monthly tabs see the group's old contents here, before it is emptied.
    addUpdateJsytkzList(jsytkzList);
    // The same list object is cleared and refilled, so jsytkzMainList keeps its reference and no
    // stale records remain.
    jsytkzList.clear();

    // 更新データを画面で取得
    for (int i = 0; i < getBodyTabbedPane().getTabCount(); i++) {
      Component tab = getTabComponentAt(i);
      // Each RequestMapper tab is cast to AbstractKihnSypsPanel, so a RequestMapper tab of another
      // type would throw ClassCastException; each gets the header dates before appending its
      // values to the group.
      if (tab instanceof RequestMapper) {
        ((AbstractKihnSypsPanel) tab).setTeksttdy(getTeksttdy());
        ((AbstractKihnSypsPanel) tab).setTekenddy(getTekenddyLabel1().getDate());
        ((RequestMapper) tab).mappingToRequest(jsytkzList);
      }
    }
  }

  /*
   * (非 Javadoc)
   *
   * @see
   * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
   * .campus.framework.ui.swing.MessageViewer)
   */
  public boolean verify(MessageViewer messageViewer) {
    // Runs the start-date document check (add mode only), the order check against the previous
    // history and every tab's check; the tab checks run even after earlier failures so all
    // messages are collected.
    boolean result = true;

    //検証ドキュメントリストに検証
    if (isAddModeFlg()) {
      result &= documentList.verify(messageViewer);
    }

    // 日付の妥当情報を検証する
    if (result) {
      // 前の履歴の開始年月日より前の場合
      if (isAddModeFlg() && getJsytkzMainList().size() > 1) {
        // The entered start date minus one must not be before the previous group's start date,
        // read from its first record, so the new start must come after the previous one. Example:
        // an entered start equal to the previous start P fails, since P minus one is before P.
        if (DateUtil.getChangedDate(getTeksttdyTextField().getDate(), -1)
          .before(getJsytkzMainList().get(getJsytkzMainList().size() - 2).get(0).getComp_id().getTeksttdy())) {
          messageViewer.addMessage(MessageUtil.createMessage(
                  getTeksttdyTextField().getDateTextField(),
                  MessageManager.getMessage(getLocale(),
                          "range.error.message", MessageManager
                                  .getMessage(getLocale(),
                                          "jSytkz.teksttdy")),
                  MessageLevel.ERROR));
          // Same as setting result to false.
          result &= false;
        }
      }
    }

    // 各タブパネルを検証する
    result &= verifyOtherPanel(messageViewer);
    return result;
  }

  /**
   * 他パネルを検証する
   *
   * @param messageViewer
   * @return
   */
  protected boolean verifyOtherPanel(MessageViewer messageViewer) {
    // Each verifiable tab is handed the full group list, its own new VerificationDocumentList
    // (this local shadows the field) and its check items before verifying; all tabs are checked
    // without stopping early, and failing tab titles are logged at debug level.
    boolean result = true;
    for (int index = 0; index < getBodyTabbedPane().getTabCount(); index++) {
      Component tab = getTabComponentAt(index);
      if (tab instanceof StateVerifiable) {
        // リストに画面値設定
        ((AbstractKihnSypsPanel) tab).setJsytkzMainList(getJsytkzMainList());
        // リスト用検証ドキュメントリストを設定
        VerificationDocumentList documentList = new VerificationDocumentList();
        ((AbstractKihnSypsPanel) tab).setDocumentList(documentList);
        // リストチェック用項目を設定
        ((AbstractKihnSypsPanel) tab).setChkList();

        boolean blnBodyCheck = ((StateVerifiable) tab).verify(messageViewer);

        if (!blnBodyCheck) {
          logger.debug("%s check false.", getBodyTabbedPane().getTitleAt(index));
          result &= blnBodyCheck;
        }
      }
    }
    return result;
  }

  /**
   * 更新時に検証する
   *
   * @return true：検証成功の場合 false：検証失敗の場合
   */
  protected boolean verifyUpdate() {
    boolean result = true;
    // メッセージをクリア
    if (getMessageViewer() != null) {
      // Cleared only when a viewer exists, so old messages do not mix with this run's.
      getMessageViewer().clear();
    }
    // 画面全体に対して、共通検証を行う
    if (!verify(getMessageViewer())) {
      result = false;
    }
    return result;
  }

  /**
   * 表示の有効無効を変更
   */
  protected void changeDisplayEnabled() {
    // Entry is allowed only when the user environment has the ENTRY key under UNYOU_KINOU and its
    // value equals FLAG_ON; a missing key counts as no entry.
    boolean entry = false;

    User user = UserManager.get();
    if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, ENTRY)) {

      entry = KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU,
              ENTRY));
    }

    // 運用機能により、パネルの有効無効を切り替える
    if (!entry) {
      // Without entry rights the header's non-label components are disabled and the update button
      // hidden; with them nothing is re-enabled or shown here.
      JKSwingUtil.setEnabledToComponentsExceptedLabel(false, new Component[] {getTekiyouPanel()});
      getUpdateButton().setVisible(false);
    }

    // Every tab extending AbstractKihnSypsPanel is given the entry flag, whatever its value.
    for (int index = 0; index < getBodyTabbedPane().getTabCount(); index++) {
      Component tab = getTabComponentAt(index);
      if (tab instanceof AbstractKihnSypsPanel) {
        ((AbstractKihnSypsPanel) tab).setTabEnabled(entry);
      }
    }
  }
}
