/*
 * Builds the condition-input area for the summary list: a left panel holding the business-code
 * selector and the target-budget combo box, and a right panel holding the purpose-classification
 * table. The panel listens to the selector, and a change of the "ysntkecd" property rebuilds the
 * table and the combo box for the new business code. mappingToRequest copies component values into
 * a YnhnSindRequest by property name and then adds fixed authority values, the user's ID and role
 * codes, and three purpose-code lists. Those lists are looked up with the company code, business
 * code and fiscal year that the mapping has just written, so the mapping has to run first. clear()
 * empties the components and rebuilds the combo box and table.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sind.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.hojin.common.ui.swing.MoysnNoComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.ui.swing.MokutekiBunruiPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YsnskKengenYsntkecdPanel;
import com.belnonex.campus.system.ysnsk.hmkykg.util.HMkykgUtil;
import com.belnonex.campus.system.ysnsk.ynhn.sind.bean.YnhnSindRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

/** 
 * 予算単位集計一覧表（業務）：条件入力エリア
 *
 */
public class YnhnSindConditionPanel extends CPanel 
  implements StateVerifiable, RequestMapper, ResponseMapper, PropertyChangeListener {
  /**
   * Fixed serial version id; changing it stops instances written under the old id from being read
   * back.
   */
  private static final long serialVersionUID = -2617042681054732945L;

  /** 予算基本情報CPanel */
  private CPanel yosanConditionPanel;

  /** 業務選択コンポーネント */
  private YsnskKengenYsntkecdPanel ysntkecdPanel;
/** 対象予算ラベル */
  private CItemLabel taisyoYosanItemLabel;
  /** 対象予算コンボボックス */
  private MoysnNoComboBox taisyoYosanComboBox;

  /** 業務情報条件指定コンポーネント */
  private CPanel mobunInfoConBorderPanel;

  /** 業務情報リストテーブルCPanel */
  private MokutekiBunruiPanel mobunInfoListTablePanel;


  /**
   * コンストラクタ
   */
  public YnhnSindConditionPanel() {
    super();
    // Called after super() so the base panel exists before children are added to it.
    initialize();
  }

  /**
   * 初期化処理を行う
   */
  protected void initialize() {
    this.setLocation(new Point(0, 0));
    this.setSize(new Dimension(935, 375));
    this.add(getYosanConditionPanel(), null);
    this.add(getMobunInfoConBorderPanel(), null);

    // Runs after both sub-panels are added, so the combo box and table are filled from the
    // selector's current values.
    initializeComponents();
  }
  /**
   * 各コンポーネントを初期化をする。
   */
  protected void initializeComponents(){
    //対象予算コンボ初期化
    buildTaisyoComboBox();
    // The table is built from the selector's company code, business code and fiscal year, after
    // the combo box.
    getMobunInfoListTablePanel().build(
        getYsntkecdPanel().getKaisyocd(),
        getYsntkecdPanel().getYsntkecd(),
        getYsntkecdPanel().getKaikenen());
  }

  /**
   * デフォルト会計年度の取得
   * @return 予算会計年度
   */
  protected Integer getDefaultNendo() {
    // Looked up once and cached. If no user is logged in, the value stays null and the lookup is
    // tried again on the next call.
    if(defaultNendo == null ){
      if(UserManager.get() != null ) {
        EnvProperties env = UserManager.get().getEnv();
        defaultNendo = env.getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
      }
    }
    return defaultNendo;
  }
  private Integer defaultNendo;

  /**
   * 予算基本情報CPanel
   * <p>予算情報検索エリアとして利用。
   * @return 予算基本情報CPanel
   */
  protected CPanel getYosanConditionPanel() {
    // Created once; later calls return the same instance, so its children are added only once.
    if (yosanConditionPanel == null) {
      yosanConditionPanel = new CPanel();
      yosanConditionPanel.setTitleLetterMessage("ynhnsind.ptitle.yosanbaseinfo");
      yosanConditionPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 6));
      yosanConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 234));
      yosanConditionPanel.add(getYsntkecdPanel());
      yosanConditionPanel.add(getTaisyoYosanItemLabel());
      yosanConditionPanel.add(getTaisyoYosanComboBox());
    }
    return yosanConditionPanel;
  }

  /**
   * 業務コード選択パネルの取得
   * @return 業務コード選択コンポーネント
   */
  protected YsnskKengenYsntkecdPanel getYsntkecdPanel() {
    if (ysntkecdPanel == null) {
      // The selector is created with the reference operation value.
      ysntkecdPanel = new YsnskKengenYsntkecdPanel(
                         KubunCommon.OPERATE_REFERENCE.getValue());
      ysntkecdPanel.setLocation(6, 15);
      ysntkecdPanel.setUseConditionPanel(true);
      ysntkecdPanel.setInputRequired(true);
      // Registers this panel so that propertyChange receives the selector's business-code changes.
      ysntkecdPanel.addPropertyChangeListener(this);
     }
   return ysntkecdPanel;
 }

  /**
   * 対象予算ラベル
   * @return 対象予算ラベル
   */
  protected CItemLabel getTaisyoYosanItemLabel() {
    if(taisyoYosanItemLabel == null) {
      taisyoYosanItemLabel = new CItemLabel();
      taisyoYosanItemLabel.setMessage("ynhnsind.ilabel.yosanno");
      taisyoYosanItemLabel.setLocation(6, 96);
    }
    return taisyoYosanItemLabel;
  }

  /**
   * 対象予算コンボボックス 
   * @return 対象予算コンボボックス
   */
  protected MoysnNoComboBox getTaisyoYosanComboBox() {
    if(taisyoYosanComboBox == null) {
      taisyoYosanComboBox = new MoysnNoComboBox();
      taisyoYosanComboBox.setLocation(new Point(93,96));
      taisyoYosanComboBox.setSize(new Dimension(
        HJConst.COMBO_WIDTH_3.getIntValue(),
        HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      taisyoYosanComboBox.setInputRequired(true);
      // Gives the combo box the label's text as its name.
      taisyoYosanComboBox.setName(getTaisyoYosanItemLabel().getText());
      // Binds the selected value to YnhnSindRequest.setTaisyoYosanNo during component mapping.
      taisyoYosanComboBox.setMappingPropertyName("taisyoYosanNo");
    }
    return taisyoYosanComboBox;
  }



  /**
   * 対象予算コンボの初期化
   */
  protected void buildTaisyoComboBox() {
    // Throwaway request used only to read company code and business code from the selector through
    // the same mapping the real request uses; fiscal year is read from the selector directly.
    YnhnSindRequest request = new YnhnSindRequest();
    SwingUtil.mappingComponentsToRequest(request, new Component[]{
      getYsntkecdPanel() });
    getTaisyoYosanComboBox().buildList(
        request.getKaisyocd(), request.getYsntkecd(),
        getYsntkecdPanel().getKaikenen());
  }

  /**
   * 業務情報CPanel
   * @return 業務基本情報CPanel
   */
  protected CPanel getMobunInfoConBorderPanel() {
    if(mobunInfoConBorderPanel == null) {
      mobunInfoConBorderPanel = new CPanel();
      mobunInfoConBorderPanel.setLocation(new Point(319, 6));
      mobunInfoConBorderPanel.setTitleLetterMessage("ynhnsind.ptitle.mobuninfo");
      mobunInfoConBorderPanel.setSize(new Dimension(590, 234));
      mobunInfoConBorderPanel.add(getMobunInfoListTablePanel());
    }
    return mobunInfoConBorderPanel;
  }

  /**
   * 業務情報リストテーブルCPanel
   * @return 業務情報リストテーブルCPanel
   */
  protected MokutekiBunruiPanel getMobunInfoListTablePanel() {
    if(mobunInfoListTablePanel == null ) {
      mobunInfoListTablePanel = new MokutekiBunruiPanel();
      mobunInfoListTablePanel.setLocation(new Point(6, 15));
      // The table's business code cannot be changed here; the table is rebuilt from propertyChange
      // instead.
      mobunInfoListTablePanel.setFixedYsntk(true);//変更不可
      mobunInfoListTablePanel.setKengenOperatkn(KubunCommon.OPERATE_REFERENCE.getValue());
    }
    return mobunInfoListTablePanel;
  }

  /**
   * 画面の入力状態などをリクエストフォームにセットする。
   * @param request リクエストフォーム
   * @return リクエストフォームを返す。
   * @throws IllegalArgumentException requestの型が不正な場合
   */
  @SuppressWarnings({ "unchecked","rawtypes" })
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // Rejects any other request type before mapping or casting.
    Assert.isTrue(request instanceof YnhnSindRequest,
      "requestのインスタンスの型が不正です。");
    // Must run before setKengenRepuest, which reads company code, business code and fiscal year
    // from the request.
    SwingUtil.mappingComponentsToRequest(request, getComponents());
    YnhnSindRequest ynhnSindRequest = (YnhnSindRequest)request;
    setKengenRepuest(ynhnSindRequest);
    return request;
  }
  /**
   * 固有リクエスト情報をセット<br>
   * ・予算権限区分<br>
   * ・操作権限<br>
   * ・教授権限<br>
   * 等
   * @param request YnhnSindRequest
   */
  protected void setKengenRepuest(YnhnSindRequest request){
    // Fixed values that ignore screen input. The authority kind set here feeds all three lookups
    // below, so it must be set before them.
    request.setYosnkgkn(KubunYsnsk.YOSANKENGEN_HENSEI.getValue());    //「予算権限：編成」
    request.setOperatkn(KubunCommon.OPERATE_UPDATE.getValue());               //「操作権限：更新」
    // Assumes the current user object is a KikanUser; any other type fails the cast.
    KikanUser user = ((KikanUser) UserManager.get());
    request.setKyosyoid(user.getTaisyId());                          //教授ID
    // An empty role list is sent as a list of one empty string, e.g. [] becomes [""], so the
    // request never carries an empty role list.
    if(user.getYakuwacdList().isEmpty()){
      //役割コードリストが空の場合は空文字のみのリストをセット
      List<String> dummyList = new ArrayList<String>();
      dummyList.add("");
      request.setYakuwacdList(dummyList);  //役割コードリスト
    }else{
      request.setYakuwacdList(user.getYakuwacdList());  //役割コードリスト
    }
    request.setNotFreeMokknrcdList(HMkykgUtil.getKgfreflgOffMokknrcdList(
                request.getKaisyocd(), request.getYsntkecd(),request.getKaikenen() ,request.getYosnkgkn()));
    request.setBskgnflgOnMokknrcdList(HMkykgUtil.getBskgnflgOnMokknrcdList(
                request.getKaisyocd(), request.getYsntkecd(),request.getKaikenen() ,request.getYosnkgkn()));
    request.setKykgnflgOnMokknrcdList(HMkykgUtil.getKykgnflgOnMokknrcdList(
                request.getKaisyocd(), request.getYsntkecd(),request.getKaikenen(),request.getYosnkgkn()));
  }
  /**
   * 画面の入力状態の妥当性を検証する。
   * @param messageViewer メッセージビューア
   * @return 妥当性を示す値を返す。
   */
  public boolean verify(MessageViewer messageViewer) {
    // Each direct child component is checked and reports its problems through the viewer.
    return(SwingUtil.verifyStates(messageViewer, getComponents()));

  }
  /**
   * レスポンスの内容を画面に反映する。
   * @param response レスポンス
   * @return レスポンスを返す。
   * @throws IllegalArgumentException responseの型が不正な場合
   */
  @SuppressWarnings({ "unchecked","rawtypes" })
  public <T> T mappingFromResponse(T response)
    throws IllegalArgumentException {
    // Writes the response back into the direct child components by property name and returns what
    // the mapping returns.
    return (T)SwingUtil.mappingComponentsFromResponse(response, 
        getComponents());
  }

  /**
   * プロパティ変更イベントを受け取ります。
   * @param evt PropertyChangeEvent
   * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
   */
  @Override
  public void propertyChange(PropertyChangeEvent evt) {
    // Only business-code changes are handled; other property events are ignored.
    if(evt.getPropertyName().equals("ysntkecd")) {
      String ysntkecd = (String)evt.getNewValue();
      // Uses the event's new value rather than re-reading the selector, so the table matches the
      // code that was just chosen.
      getMobunInfoListTablePanel().build(getYsntkecdPanel().getKaisyocd(), 
                ysntkecd,getYsntkecdPanel().getKaikenen());
      // Refills the budget list, which reads the business code from the selector through mapping.
      buildTaisyoComboBox();
    }
  }

  /**
   * この画面の表示状態をクリアします。
   */
  @Override
  public void clear() {
    // The base clear empties the components; rebuilding afterwards brings the combo box and table
    // back in line with the selector.
    super.clear();
    //必要なコンポーネント初期化をする。
    initializeComponents();
  }

}
