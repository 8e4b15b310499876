/*
 * Builds a Swing screen that gathers conditions for a payment-application list printout and shows
 * the resulting print job in a preview tab. Every child component comes from a getter that builds
 * it on first call, caches it in a field and returns that instance afterwards, so initialize pulls
 * in the whole tree through getBodyTabbedPane. Printing runs verify, asks the user to confirm,
 * maps screen values and permission data into a ShriShrpRequest, sends it to ShriShrpAppService,
 * and passes the returned ID to the preview panel before enabling and selecting the result tab.
 * Fiscal-year changes in the application-condition panel reach the payment base-info panel through
 * propertyChange.
 */
package com.belnonex.campus.system.ysnsk.shri.shrp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.ysnsk.common.ui.swing.ShriConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseSyosaiConditionPanel;
import com.belnonex.campus.system.ysnsk.ryoh.syop.ui.swing.RyohSyopPanel;
import com.belnonex.campus.system.ysnsk.shri.shrp.app.ShriShrpAppService;
import com.belnonex.campus.system.ysnsk.shri.shrp.bean.ShriShrpRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * Implements StateVerifiable through verify, and PropertyChangeListener because it registers
 * itself on the application-condition panel to follow its fiscal-year property.
 */
public class ShriShrpPanel extends HojnExtractConPreservePanel implements StateVerifiable, PropertyChangeListener {

  private static final long serialVersionUID = 496965514373020364L;
  
  /** ロガー*/
  private static final Logger logger = Logger.getLogger(RyohSyopPanel.class);

  //個別項目として定義されたコンポーネントの定義
  private CTabbedPane bodyTabbedPane;
  
  /**
   * Content of the first tab and the only container that verify checks, so input placed outside it
   * is never validated.
   */
  private CPanel conditionPanel;
  
  /** 印刷コンポーネント */
  private PrintPanel printPanel;
  
  /** 印刷プレビューコンポーネント */
  private PrintPreviewPanel printPreviewPanel;
  
  /** 支払申請抽出条件パネル */
  private SinseConditionPanel sinseConditionPanel;
  
  /** 支払い基礎情報パネル*/
  private ShriConditionPanel shriBaseInfoPanel;
  
  /** 支払対象ラベル*/
  private CItemLabel shriTaisyoLabel;
  
  /** 支払対象グループパネル*/
  private ButtonGroupPanel shriTaisyoGroupPanel; 
  
  /** 購入・リース代支払*/
  private CCheckBox konyukagaiCheckBox;
  /** 新規支払*/
  private CCheckBox newshriCheckBox;
  
  
  /** 条件抽出タブペイン */
  private CTabbedPane findTabbedPane;
  
  /** 申請詳細・拡張条件パネル */
  private SinseSyosaiConditionPanel sinseSyosaiConditionPanel;
  
  /**
   * Extension search fields for the KubunCommon.TABLE_HSIRAI table; the panel is always built, but
   * its tab is shown only when it has extension items.
   */
  private ExtendFindPanel extendfindPanel;
  
  /**
   * Its selection is mapped under the property name "sortItemList".
   */
  private SortPanel sortPanel;

  /** クリアボタン */
  private CButton clearButton;
  
  /** 印刷ボタン */
  private CButton printButton;
  

  
  /**
   * Field declarations have no initializers, so the null checks in the lazy getters decide when
   * each component is created.
   */
  public ShriShrpPanel() {
    super();
    initialize();
  }
  
  /**
   * Adding the body tab pane creates every child component through the chained getters.
   */
  protected void initialize() {
    this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
    this.add(getBodyTabbedPane());
  }
  
  protected CTabbedPane getBodyTabbedPane() {
    if (bodyTabbedPane == null) {
      bodyTabbedPane = new CTabbedPane();
      bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
      bodyTabbedPane.setSize(
          new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
      bodyTabbedPane.addTab("shrishrp.tabtitle.printcondition", getConditionPanel());
      bodyTabbedPane.addTab("shrishrp.tabtitle.printresult", getPrintPreviewPanel());
      // The result tab starts disabled and is enabled only after printButtonAction has started a
      // preview; clear disables it again.
      bodyTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
    }
    return bodyTabbedPane;
  }
  
  /**
   * Holds every input used for the printout; it is the first tab of the body pane and the target
   * of verify.
   */
  protected CPanel getConditionPanel() {
    if(conditionPanel == null) {
      conditionPanel = new CPanel();
      conditionPanel.setBevelBorder(true);
      conditionPanel.add(getSinseConditionPanel());
      conditionPanel.add(getShriBaseInfoPanel());
      conditionPanel.add(getFindTabbedPane());
      // ソート出力パネル
      conditionPanel.add(getSortPanel());
      // 印刷パネル
      conditionPanel.add(getPrintPanel());

      // クリアボタン
      conditionPanel.add(getClearButton());
      // 印刷ボタン
      conditionPanel.add(getPrintButton());
    }
    return conditionPanel;
  }
 
  protected SinseConditionPanel getSinseConditionPanel() {
    if(sinseConditionPanel == null) {
      sinseConditionPanel = new SinseConditionPanel();
      sinseConditionPanel.setLocation(new Point(9, 6));
      // These values match what setKengenRequest writes into the print request (payment-request
      // search kind and refer mode), so a change here should be made there too.
      sinseConditionPanel.setSinssykn(KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getValue());
      sinseConditionPanel.setYwbsyParameter(KubunYsnsk.YSNFINDKN_SHIHARAISINSEI.getValue(), 
          KubunYsnsk.KINOUCHANGE_REFER.getValue());
      /** 会計年度が変更された場合 支払い基礎情報パネルの情報も同時に変更 **/
      sinseConditionPanel.addPropertyChangeListener(this);
    }
    return sinseConditionPanel;
  }
  
  protected ShriConditionPanel getShriBaseInfoPanel() {
    if(shriBaseInfoPanel == null) {
      shriBaseInfoPanel = new ShriConditionPanel();
      shriBaseInfoPanel.setLocation(new Point(9, 134));
      shriBaseInfoPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(),168));
      shriBaseInfoPanel.setTitleLetterMessage("shrishrp.ptitle.siharibaseinfo");
      // Copies the fiscal year currently entered in the application-condition panel (building that
      // panel if needed); later changes arrive through propertyChange.
      shriBaseInfoPanel.setKaikenen(getSinseConditionPanel().getInputedKaikenen());
      shriBaseInfoPanel.add(getShriTaisyoLabel());
      shriBaseInfoPanel.add(getShriTaisyoGroupPanel());
    }
    return shriBaseInfoPanel;
  }
  
  protected CItemLabel getShriTaisyoLabel() {
    if(shriTaisyoLabel == null) {
      shriTaisyoLabel = new CItemLabel();
      shriTaisyoLabel.setLocation(new Point(6, 123));
      shriTaisyoLabel.setMessage("shrishrp.ilabel.shritaisyo");
    }
    return shriTaisyoLabel;
  }
  
  protected ButtonGroupPanel getShriTaisyoGroupPanel(){
    if(shriTaisyoGroupPanel == null) {
      shriTaisyoGroupPanel = new ButtonGroupPanel();
      shriTaisyoGroupPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY,1));
      // Width 201 fits both checkboxes inside the 1-pixel border: the first spans x 1 to 120
      // (1+119) and the second x 120 to 199 (120+79).
      shriTaisyoGroupPanel.setSize(new Dimension(201, 21));
      shriTaisyoGroupPanel.setLocation(new Point(93,123));
      shriTaisyoGroupPanel.add(getKonyukagaiCheckBox());
      shriTaisyoGroupPanel.add(getNewshriCheckBox());
    }
    return shriTaisyoGroupPanel;
  }
  
  protected CCheckBox getKonyukagaiCheckBox() {
    if(konyukagaiCheckBox == null) {
      konyukagaiCheckBox = new CCheckBox();
      konyukagaiCheckBox.setSize(new Dimension(119, 19));
      konyukagaiCheckBox.setLocation(new Point(1, 1));
      konyukagaiCheckBox.setText(KubunYsnsk.SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI.getName());
      // The box writes true or false into the request property "konyukagaiFlg"; it starts
      // selected, and clear selects it again.
      konyukagaiCheckBox.setMappingPropertyName("konyukagaiFlg");
      konyukagaiCheckBox.setCheckedValue(true);
      konyukagaiCheckBox.setUncheckedValue(false);
      konyukagaiCheckBox.setSelected(true);
    }
    return konyukagaiCheckBox;
  }
  
  protected CCheckBox getNewshriCheckBox() {
    if(newshriCheckBox == null) {
      newshriCheckBox = new CCheckBox();
      newshriCheckBox.setSize(new Dimension(79, 19));
      newshriCheckBox.setLocation(new Point(120, 1));
      newshriCheckBox.setText(KubunYsnsk.SHIHARAITAISYOKN_NEW_SHIHARAI.getName());
      // Maps to "newshriFlg" in the same way; selected at start and after clear.
      newshriCheckBox.setMappingPropertyName("newshriFlg");
      newshriCheckBox.setCheckedValue(true);
      newshriCheckBox.setUncheckedValue(false);
      newshriCheckBox.setSelected(true);
    }
    return newshriCheckBox;
  }
  
  protected CTabbedPane getFindTabbedPane() {
    if (findTabbedPane == null) {
      findTabbedPane = new CTabbedPane();
      findTabbedPane.setLocation(new Point(629, 134));
      findTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 166));
      // 申請詳細パネルの追加
      findTabbedPane.addTab("shrishrp.tabtitle.sinsesyosai", getSinseSyosaiConditionPanel());
      // 拡張情報パネルの追加(件数が0の場合は表示しない）
      if (getExtendFindPanel().getExtndList().size() != 0) {
        // getExtendFindPanel runs in the condition above, so the extension panel is created and
        // laid out even when its tab is not added.
        findTabbedPane.addTab("shrishrp.tabtitle.extendinfo", getExtendFindPanel());
      }
    }
    return findTabbedPane;
  }
  
  protected SinseSyosaiConditionPanel getSinseSyosaiConditionPanel() {
    if (sinseSyosaiConditionPanel == null) {
      sinseSyosaiConditionPanel = new SinseSyosaiConditionPanel();
    }
    return sinseSyosaiConditionPanel;
  }
  
  protected ExtendFindPanel getExtendFindPanel() {
    if (extendfindPanel == null) {
      extendfindPanel = new ExtendFindPanel(KubunCommon.TABLE_HSIRAI);
      extendfindPanel.setLocation(new Point(0, 0));
      extendfindPanel.setSize(new Dimension(304, 269));
      // The five extension rows sit 27 pixels apart from y=6, giving 6, 33, 60, 87 and 114.
      extendfindPanel.getExtendItemPanel1().setLocation(new Point(6,6));
      extendfindPanel.getExtendItemPanel2().setLocation(new Point(6,33));
      extendfindPanel.getExtendItemPanel3().setLocation(new Point(6,60));
      extendfindPanel.getExtendItemPanel4().setLocation(new Point(6,87));
      extendfindPanel.getExtendItemPanel5().setLocation(new Point(6,114));
      extendfindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
    }

    return extendfindPanel;
  }
  
  /**
   * 印刷プレビューパネルを取得する。
   *   
   * @return printPrewviewPanel 印刷プレビューパネル 
   */
  protected PrintPreviewPanel getPrintPreviewPanel() {
    if (printPreviewPanel == null) {
      printPreviewPanel = new PrintPreviewPanel();
      printPreviewPanel.setBevelBorder(true);
    }
    return printPreviewPanel;
  }

  protected SortPanel getSortPanel() {
    if (sortPanel == null) {
        sortPanel = new SortPanel();
        sortPanel.setLocation(new Point(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue()));
        sortPanel.setTitleLetterMessage("shrishrp.ptitle.sort");
        sortPanel.setMappingToPropertyName("sortItemList");
  
        // The first SortItem argument is the sort key and the second its displayed label; every
        // combination below ends with "sinseino", so equal leading keys fall back to
        // application-number order.
        SortItem sinseino = new SortItem("sinseino", MessageManager.getMessage("shrishrp.sort.sinseino",
            new Object[] {}));
  
        SortItem sinseidy = new SortItem("sinseidy", MessageManager.getMessage("shrishrp.sort.sinseidy",
            new Object[] {}));
        SortItem staffno = new SortItem("staff_no", MessageManager.getMessage("shrishrp.sort.staffno",
            new Object[] {}));
        SortItem simeik = new SortItem("shimei_k", MessageManager.getMessage("shrishrp.sort.simeiK",
                  new Object[] {}));
        // Calling getSortPanel() inside its own builder returns the instance being built, because
        // the field was already assigned above and the null check fails.
        getSortPanel().addSortItems(new SortItem[] {sinseino});
        getSortPanel().addSortItems(new SortItem[] {sinseidy, sinseino});
        getSortPanel().addSortItems(new SortItem[] {staffno, sinseino});
        getSortPanel().addSortItems(new SortItem[] {simeik, staffno, sinseino});
    }
    return sortPanel;
  }
  
  /**
   * 印刷パネルを取得する。
   *   
   * @return printPanel 印刷パネル 
   */
  protected PrintPanel getPrintPanel() {
    if (printPanel == null) {
      printPanel = new PrintPanel();
      printPanel.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 48));
      printPanel.setLocation(new Point(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue()));
    }
    return printPanel;
  }
  
  /**
   * The listener delegates to clearButtonAction, so overriding that method changes what the button
   * does.
   */
  protected CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
          HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
      clearButton.addActionListener(new ActionListener() {

        /**
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        @Override
        public void actionPerformed(ActionEvent e) {
          clearButtonAction();
        }
      });
    }
    return clearButton;
  }
  
  protected void clearButtonAction() {
    clear();
  }
  
  /**
   * 印刷ボタンを取得する。
   *   
   * @return printButton 印刷ボタンパネル 
   */
  protected CButton getPrintButton() {
    if (printButton == null) {
      printButton = new CButton();
      printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
          HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
      printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
      printButton.addActionListener(new java.awt.event.ActionListener() { 
        public void actionPerformed(java.awt.event.ActionEvent e) {    
          printButtonAction();
        }
      });
    }
    return printButton;
  }

  
  /**
   * When verify fails, an error dialog is shown and nothing is printed. Only a YES answer
   * proceeds; NO or closing the dialog leaves the screen unchanged.
   */
  protected void printButtonAction() {
    // 項目チェック
    if (!verify(getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(this);
      return;
    }

    // 印刷確認ダイアログ
    Object[] msg = new Object[] { MessageManager.getMessage("ysnsk.print.dialog.message", new Object[] {}) };
    int result = javax.swing.JOptionPane.showConfirmDialog(this, msg,
                                                                MessageManager.getMessage("ysnsk.print.dialog.title", new Object[] {}),
                                                                javax.swing.JOptionPane.YES_NO_OPTION);

    if (result == javax.swing.JOptionPane.YES_OPTION) {
      // print() is evaluated as the argument of startPreview, so the request is queued after the
      // old preview is cleared. The tab is enabled and selected only when both calls return. Any
      // exception is logged and not shown to the user, and steps already done stay in effect.
      try {
          // 印刷プレビュクリア
          getPrintPreviewPanel().clear();
          // 印刷プレビュ開始
          getPrintPreviewPanel().startPreview(print());
          // 「印刷結果」タブを有効にする。
          getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
          // 「印刷結果」タブを選択する。
          getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
      } catch (Exception e) {
          logger.error(e, "支払申請一覧表出力中にエラーが発生しました。", new Object[] {});
      }
    }
  
  }
  
  /**
   * 支払申請一覧表出力依頼を作成し、アプリケーションサービスの印刷を実行する。
   * 
   * @return Long 印刷ID
   */
  protected Long print() {
    //支払い申請一覧表出力依頼Beanを作成
    ShriShrpRequest request = new ShriShrpRequest();
    //画面入力情報を設定
    SwingUtil.mappingComponentsToRequest(request, getComponents());
    
    // 権限に関する情報をリクエストに設定する。
    setKengenRequest(request);
    
    //印刷ID発行＆キューイング
    return getShriShrpAppService().print(request);
  }
  
  /**
   * 権限に関する情報を設定する。
   * 
   * @param request ShriShrpRequest
   */
  protected void setKengenRequest(ShriShrpRequest request) {

    // Fixed permission values; the screen always queries in refer mode for payment requests.
    request.setKinouchange(KubunYsnsk.KINOUCHANGE_REFER.getValue());
    request.setYsfindkn(KubunYsnsk.YSNFINDKN_SHIHARAISINSEI.getValue());

    // ログインユーザ(KikanUser)を取得	
    KikanUser user = (KikanUser) UserManager.get();

    // ログインユーザ(KikanUser)より個人IDを元に教職員IDを取得
    request.setKyosyoid(getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId()));

    // ログインユーザ(KikanUser)より役割コードを取得 
    if (user.getYakuwacdList().isEmpty()) {
      // 役割コード未取得時対応
      List<String> dummyList = new ArrayList<String>();
      // When the login user has no role codes, a list holding one empty string is sent instead of
      // an empty list.
      dummyList.add("");
      request.setYakuwacdList(dummyList);
    } else {
      // The user's own list is passed on as returned by getYakuwacdList.
      request.setYakuwacdList(user.getYakuwacdList());
    }
  }

  
  /**
   * Looks the service up in the registry on each call; nothing is cached in this panel.
   */
  protected ShriShrpAppService getShriShrpAppService() {
    return ((ShriShrpAppService) ApplicationServiceRegistry.getServiceObject(ShriShrpAppService.class));
  }
  
  protected YsnskComAppService getYsnskComAppService() {
    return ((YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class));
  }
  
  
  /**
   * Runs the inherited clear first, then resets what this class owns: messages, the disabled
   * result tab and both payment-target checkboxes back to selected. Preview contents are not
   * cleared here; printButtonAction clears them before the next preview.
   */
  @Override
  public void clear() {
    super.clear();
    getMessageViewer().clear();
    getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    getKonyukagaiCheckBox().setSelected(true); 
    getNewshriCheckBox().setSelected(true);
    
  }
  
  
  /**
   * Clears the viewer first so messages from an earlier check do not carry over. Only the
   * condition panel is checked, never the preview tab.
   */
  @Override
  public boolean verify(MessageViewer messageViewer) {
    messageViewer.clear();
    // 条件設定タブ
    return SwingUtil
        .verifyStates(messageViewer, new Component[] 
        {getConditionPanel()});
  }
  
  /**
   * Returns a new, empty request of the same type print() fills, on every call.
   */
  @Override
  protected Object getFindRequest() {
    return new ShriShrpRequest();
  }

  /**
   * The body tab pane, holding both the condition and result tabs, is the one reported here.
   */
  @Override
  protected CTabbedPane getTaisyoTabbedPane() {
    return getBodyTabbedPane();
  }
  
  /**
   * マッピング用メソッド
   */
  protected void setMappingPanelFromXml(Serializable request) {
    // 個別項目
    SwingUtil.mappingComponentsFromResponse(request, this.getConditionPanel()
        .getPartOfComponents(
            new Component[] {this.getSortPanel(),
                this.getPrintPanel()}));

    // マッピングに必要なプロパティがあるパネルはマッピングチェックによる
    // リクエストとの整合性が取られないので、個別に設定。
    // ソート出力情報パネル
    HojnExtractMappingUtil.mappingFromResToSortPanel(request, this.getSortPanel());
    // 印刷パネル
    HojnExtractMappingUtil.mappingFromResToPrintPanel(request, this.getPrintPanel());
  }


  /**
   * Fills the given object from all components of this panel, then writes sort and print panel
   * settings through HojnExtractMappingUtil, and returns the same object it received. The reverse
   * method maps only the condition panel, leaving out the sort and print panels, before the same
   * two utility calls.
   */
  protected Serializable setMappingPanelToXml(Serializable requestObj) {
    // 個別項目
    SwingUtil.mappingComponentsToRequest(requestObj, this.getComponents());

    // マッピングに必要なプロパティがあるパネルは個別にマッピング設定
    // ソート出力情報パネル
    HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, this.getSortPanel());
    // 印刷パネル
    HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, this.getPrintPanel());

    return requestObj;
  }

  /**
   * Only the "kaikenen" property is handled. Its new value must be an Integer or null, as any
   * other type fails the cast.
   */
  @Override
  public void propertyChange(PropertyChangeEvent evt) {
    if(evt.getPropertyName().equals("kaikenen")){
      getShriBaseInfoPanel().setKaikenen((Integer)evt.getNewValue());
    }
  }

}
