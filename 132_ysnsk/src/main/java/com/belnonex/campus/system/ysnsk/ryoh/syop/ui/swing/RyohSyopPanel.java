/*
 * Builds a print screen as two tabs: a condition tab holding the document selector, application
 * conditions, a detail-condition tab, an extension tab when extension items exist, and clear and
 * print buttons; and a result tab holding the preview. Each component is created on the first call
 * to its getter and reused after that. Printing goes through printAction, which verifies the
 * conditions, asks for confirmation, and builds a RyohSyopRequest from the components plus
 * permission fields. It then starts the preview and switches to the result tab. Saved conditions
 * are written and restored through the condition tab's components only.
 */
package com.belnonex.campus.system.ysnsk.ryoh.syop.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseSyosaiConditionPanel;
import com.belnonex.campus.system.ysnsk.ryoh.syop.bean.RyohSyopRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * <strong>RyohSyopPanel</strong> 概要 証票添付用紙のパネルです。
 */
public class RyohSyopPanel extends HojnExtractConPreservePanel implements StateVerifiable {

  /**
   * Used only in print, to record exceptions thrown while the preview is started.
   */
  private static final Logger logger = Logger.getLogger(RyohSyopPanel.class);

  private static final long serialVersionUID = 750205297243150550L;

  private CTabbedPane bodyTabbedPane;

  private CPanel conditionPanel;

  private RyohSyopPreviewPanel printPreviewPanel;

  private CPanel bunsyoPanel;

  private CItemLabel bunsyocdLabel;

  private BunsyoComboBox bunsyoComboBox;

  private SinseConditionPanel sinseConditionPanel;
  
  private CTabbedPane findTabbedPane;

  private SinseSyosaiConditionPanel sinseSyosaiConditionPanel;

  private ExtendFindPanel extendfindPanel;

  private CButton clearButton;

  private CButton printButton;

  /**
   * <b>解説</b><br>
   * <br>
   * コンストラクタです。<BR>
   */
  public RyohSyopPanel() {
    super();
    initialize();
  }

  /**
   * 画面を初期化します。<BR>
   */
  protected void initialize() {
    this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
        .getIntValue()));
    // Calling getBodyTabbedPane here builds the whole component tree, because it creates the
    // condition and preview panels through their getters.
    this.add(getBodyTabbedPane());
  }

  /**
   * bodyTabbedPaneコンポーネントです。<BR>
   * 
   * @return CTabbedPane
   */
  protected CTabbedPane getBodyTabbedPane() {
    if (bodyTabbedPane == null) {
      bodyTabbedPane = new CTabbedPane();
      bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y
          .getIntValue()));
      bodyTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
          HJConst.MAINPANEL_HEIGHT.getIntValue()));
      bodyTabbedPane.addTab("ryohsyop.tabtitle.printcondition", getConditionPanel());
      bodyTabbedPane.addTab("ryohsyop.tabtitle.printresult", getPrintPreviewPanel());
      // The result tab starts disabled; print enables and selects it once a preview has started,
      // and clear disables it again.
      bodyTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
    }
    return bodyTabbedPane;
  }

  /**
   * conditionPanelコンポーネントです。<BR>
   * 
   * @return CPanel
   */
  protected CPanel getConditionPanel() {
    if (conditionPanel == null) {
      conditionPanel = new CPanel();
      conditionPanel.setBevelBorder(true);
      conditionPanel.add(getBunsyoPanel(), null);
      conditionPanel.add(getSinseConditionPanel());
      conditionPanel.add(getFindTabbedPane());
      conditionPanel.add(getClearButton());
      conditionPanel.add(getPrintButton());
    }
    return conditionPanel;
  }

  /**
   * bunsyoPanelコンポーネントです。<BR>
   * 
   * @return CPanel
   */
  protected CPanel getBunsyoPanel() {
    if (bunsyoPanel == null) {
      bunsyoPanel = new CPanel();
      bunsyoPanel.setSize(new Dimension(304, 45));
      bunsyoPanel.setLocation(new Point(9, 6));
      bunsyoPanel.setTitleLetterMessage("ryohsyop.title.bunsyoinfo");
      bunsyoPanel.add(getBunsyoCdItemLabel(), null);
      bunsyoPanel.add(getBunsyoComboBox(), null);
    }
    return bunsyoPanel;
  }

  /**
   * bunsyocdLabelコンポーネントです。<BR>
   * 
   * @return CItemLabel
   */
  protected CItemLabel getBunsyoCdItemLabel() {
    if (bunsyocdLabel == null) {
      bunsyocdLabel = new CItemLabel();
      bunsyocdLabel.setLocation(new Point(6, 15));
      bunsyocdLabel.setMessage("ryohsyop.ilabel.bunsyocd");
    }
    return bunsyocdLabel;
  }

  /**
   * bunsyoComboBoxコンポーネントです。<BR>
   * 
   * @return BunsyoComboBox
   */
  protected BunsyoComboBox getBunsyoComboBox() {
    if (bunsyoComboBox == null) {
      bunsyoComboBox = new BunsyoComboBox();
      bunsyoComboBox.setBounds(new Rectangle(93, 15, 201, 21));
      bunsyoComboBox.setInputRequired(true);
      bunsyoComboBox.setDisplayFirstEmptyItem(false);
      bunsyoComboBox.setBunsyoCategory(KubunCommon.SYSTEM_YS, KubunYsnsk.BUNSYUKN_SYOHYO);
      // Reads the bunsyocdLabel field directly rather than through its getter, so
      // getBunsyoCdItemLabel must already have run; getBunsyoPanel adds the label before the combo
      // box, which keeps that order.
      bunsyoComboBox.setName(bunsyocdLabel.getMessage());
    }
    return bunsyoComboBox;
  }
  
  /**
   * sinseConditionPanelコンポーネントです。<BR>
   * 
   * @return SinseConditionPanel
   */
  protected SinseConditionPanel getSinseConditionPanel() {
    if (sinseConditionPanel == null) {
      sinseConditionPanel = new SinseConditionPanel();
      sinseConditionPanel.setLocation(new Point(9, 57));
      // The application kind and the search parameters are fixed values; setKengenRequest sets the
      // same YSNFINDKN_RYOHISEISAN and KINOUCHANGE_REFER values on the print request.
      sinseConditionPanel.setSinssykn(KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.getValue());
      sinseConditionPanel.setYwbsyParameter(KubunYsnsk.YSNFINDKN_RYOHISEISAN.getValue(),
          KubunYsnsk.KINOUCHANGE_REFER.getValue());

      User user = UserManager.get();
      // The flag is true only when the environment value sinseitaisyosya under UNYOU_KINOU equals
      // SINSEITAISYOSYA_LOGINUSER; when the value is absent the default SINSEITAISYOSYA_ALL is
      // used, so the flag is false. printAction repeats this same test.
      sinseConditionPanel.setLoginUserSinseiFlg(
          KubunYsnsk.SINSEITAISYOSYA_LOGINUSER.valueEquals(user.getEnv().getString(
              KubunCommon.UNYOU_KINOU, "sinseitaisyosya",
              KubunYsnsk.SINSEITAISYOSYA_ALL.getValue())));
    }
    return sinseConditionPanel;
  }  

  /**
   * findTabbedPaneコンポーネントです。<BR>
   * 
   * @return CTabbedPane
   */
  protected CTabbedPane getFindTabbedPane() {
    if (findTabbedPane == null) {
      findTabbedPane = new CTabbedPane();
      findTabbedPane.setLocation(new Point(9, 182));
      findTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 166));
      findTabbedPane.addTab("ryohsyop.tabtitle.sinsesyosai", getSinseSyosaiConditionPanel());
      // 拡張情報タブの追加
      if (getExtendFindPanel().getExtndList().size() != 0) {
        findTabbedPane.addTab("ryohsyop.tabtitle.extendinfo", getExtendFindPanel());
      }
    }
    return findTabbedPane;
  }

  /**
   * sinseSyosaiConditionPanelコンポーネントです。<BR>
   * 
   * @return SinseSyosaiConditionPanel
   */
  protected SinseSyosaiConditionPanel getSinseSyosaiConditionPanel() {
    if (sinseSyosaiConditionPanel == null) {
      sinseSyosaiConditionPanel = new SinseSyosaiConditionPanel();
    }
    return sinseSyosaiConditionPanel;
  }
  
  /**
   * extendFindPanelコンポーネントです。<BR>
   * 
   * @return ExtendFindPanel
   */
  protected ExtendFindPanel getExtendFindPanel() {
    if (extendfindPanel == null) {
      extendfindPanel = new ExtendFindPanel(KubunCommon.TABLE_HRYOHI);
      extendfindPanel.setLocation(new Point(0, 0));
      extendfindPanel.setSize(new Dimension(304, 269));

      // The five item panels are stacked 27 pixels apart, at y = 6, 33, 60, 87 and 114.
      extendfindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
      extendfindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
      extendfindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
      extendfindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
      extendfindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
      extendfindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));

    }
    return extendfindPanel;
  }

  /**
   * printPreviewPanelコンポーネントです。<BR>
   * 
   * @return RyohSyopPreviewPanel
   */
  protected RyohSyopPreviewPanel getPrintPreviewPanel() {
    if (printPreviewPanel == null) {
      printPreviewPanel = new RyohSyopPreviewPanel();
      printPreviewPanel.setBevelBorder(true);
    }
    return printPreviewPanel;
  }

  /**
   * clearButtonコンポーネントです。<BR>
   * 
   * @return CButton
   */
  protected CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
          HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
      clearButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          clearButtonAction();
        }
      });
    }
    return clearButton;
  }

  /**
   * クリアボタン押下時の処理を行います。<BR>
   */
  protected void clearButtonAction() {
    clear();
  }

  /**
   * printButtonコンポーネントです。<BR>
   * 
   * @return CButton
   */
  protected CButton getPrintButton() {
    if (printButton == null) {
      printButton = new CButton();
      printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
      printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
      printButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          printAction();
        }
      });
    }
    return printButton;
  }

  /**
   * 「印刷」ボタン押下時の処理を実行します。
   */
  protected void printAction() {
    // verify first clears the message viewer and then checks the condition panel; on failure an
    // error dialog is shown and no confirmation is asked.
    if (!verify(getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(this);
      return;
    }
    
    Object[] msg = new Object[] { MessageManager.getMessage("ryohsyop.print.dialog.messag") };
    int result =
        JOptionPane.showConfirmDialog(this, msg, MessageManager
            .getMessage("ryohsyop.print.dialog.title"), JOptionPane.YES_NO_OPTION);
    // Any answer other than YES, including closing the dialog, returns before the preview or the
    // tabs are touched.
    if (result != JOptionPane.YES_OPTION) {
      return;
    }
    
    // The old preview is cleared before the new request is built and previewed.
    getPrintPreviewPanel().clear();
    RyohSyopRequest request = new RyohSyopRequest();
    SwingUtil.mappingComponentsToRequest(request, getComponents());
    // This runs after the component mapping, so the permission fields it sets replace any values
    // the mapping put in those properties.
    setKengenRequest(request);
    
    User user = UserManager.get();
    // 申請対象者がログインユーザーのみのとき、申請者の職員番号をセットする
    if (KubunYsnsk.SINSEITAISYOSYA_LOGINUSER.valueEquals(user.getEnv().getString(
        KubunCommon.UNYOU_KINOU, "sinseitaisyosya",
        KubunYsnsk.SINSEITAISYOSYA_ALL.getValue()))) {
      // The cast assumes the logged-in user is a KikanUser. The staff number goes into the request
      // as a one-element array.
      request.setSinseisys(getStaffno(((KikanUser) user).getKojinId()));
    }
    print(request);
  }

  /**
   * 申請職員番号の取得を行います。<BR>
   * 
   * @param kyosyoId Integer
   * @return staffno String[]
   */
  protected String[] getStaffno(Integer kyosyoId) {
    // Assertion
    Assert.notNull(kyosyoId, "kyosyoIdにnullを指定することはできません");

    // 取得したStaffnoを返す
    String[] staffno = new String[1];

    FindKyosyListRequest request = new FindKyosyListRequest();
    request.setKojinId(kyosyoId);
    // Looks up the person by the given kojinId through KyosyAppService.
    List<Kyosy> kyosyList = getKyosyAppService().findKyosyList(request);

    // Only the first match is used. If findKyosyList returns an empty list, get(0) throws
    // IndexOutOfBoundsException, and printAction calls this outside print's try block.
    staffno[0] = kyosyList.get(0).getStaffNo();

    return staffno;
  }

  /**
   * 権限に関するFindRequestパラメータを設定します。<BR>
   */
  protected void setKengenRequest(RyohSyopRequest request) {
    request.setKinouchange(KubunYsnsk.KINOUCHANGE_REFER.getValue());
    request.setYsfindkn(KubunYsnsk.YSNFINDKN_RYOHISEISAN.getValue());

    KikanUser user = (KikanUser) UserManager.get();
    // The kyosyoid is resolved from the logged-in user's kojinId through YsnskComAppService, not
    // taken from the screen.
    request.setKyosyoid(getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId()));

    // An empty role list is sent as a list holding one empty string, so the request never carries
    // an empty list: [] becomes [""], while ["A", "B"] is passed on as given.
    if (user.getYakuwacdList().isEmpty()) {
      // 役割区分Listが0件の場合、空で設定
      List<String> dummyList = new ArrayList<String>();
      dummyList.add("");
      request.setYakuwacdList(dummyList);
    } else {
      // 役割区分Listをそのまま設定
      request.setYakuwacdList(user.getYakuwacdList());
    }
  }

  /**
   * 印刷を行います。<BR>
   * 
   * @param request RyohSyopRequest
   */
  protected void print(RyohSyopRequest request) {
    try {
      // If startPreview throws, the exception is only logged: the tab is not enabled or selected
      // and no dialog is shown.
      getPrintPreviewPanel().startPreview(request);
      getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
      getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
    } catch (Exception ex) {
      logger.error(ex, "証票添付用紙出力中にエラーが発生しました。");
    }
  }

  protected YsnskComAppService getYsnskComAppService() {
    // The service is fetched from the registry on each call and is not cached in a field.
    return (YsnskComAppService) ApplicationServiceRegistry
        .getServiceObject(YsnskComAppService.class);
  }

  protected KyosyAppService getKyosyAppService() {
    return (KyosyAppService) ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
  }

  /*
   * (非 Javadoc)
   * 
   * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
   */
  @Override
  public void clear() {
    // super.clear resets the components; then the messages are cleared and the result tab is
    // disabled, as in its initial state.
    super.clear();
    getMessageViewer().clear();
    getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
  }
  
  /*
   * (非 Javadoc)
   * 
   * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
   */
  public boolean verify(MessageViewer messageViewer) {
    messageViewer.clear();
    // Only the condition panel is checked; the preview panel plays no part in verification.
    return SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
  }

  /*
   * (非 Javadoc)
   * 
   * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#getFindRequest()
   */
  protected Object getFindRequest() {
    // Returns a new, empty request each time, for the superclass to use.
    return new RyohSyopRequest();
  }

  /*
   * (非 Javadoc)
   * 
   * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#getTaisyoTabbedPane()
   */
  protected CTabbedPane getTaisyoTabbedPane() {
    // The body tab pane, which holds both the condition and result tabs, is the one handed to the
    // superclass.
    return getBodyTabbedPane();
  }

  /*
   * (非 Javadoc)
   * 
   * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#setMappingPanelFromXml(java.io.Serializable)
   */
  protected void setMappingPanelFromXml(Serializable request) {
    // Restores saved conditions into the condition panel's partial component set only.
    SwingUtil.mappingComponentsFromResponse(request, getConditionPanel().getPartOfComponents());
  }

  /*
   * (非 Javadoc)
   * 
   * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#setMappingPanelToXml(java.io.Serializable)
   */
  protected Serializable setMappingPanelToXml(Serializable requestObj) {
    // Fills the object it is given from the condition panel's partial component set and returns
    // that same object.
    SwingUtil.mappingComponentsToRequest(requestObj, getConditionPanel().getPartOfComponents());
    return requestObj;
  }
}
