/*
 * A Swing panel of search conditions for requests (申請). It places labelled inputs in four rows at
 * fixed coordinates: starting accounting category, request number, holding year, applicant staff,
 * department, drafter and summary. Getters create each component on first call, and the
 * constructors call initialize, which adds them, before initializeComponents, which applies the
 * default year. A year change or focus loss on the spinner runs kaikenenSpinnerAction, which keeps
 * inputKaikenen, reloads the accounting combo when its permission flag is on, and fires a
 * "kaikenen" property change. verify and mappingToRequest pass the direct child components to
 * SwingUtil, so the mapping property names set in the getters decide which request fields are
 * filled.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHSinseListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJMessageUtil;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 申請条件パネル.
 */
public class SinseConditionPanel extends CPanel implements StateVerifiable, RequestMapper {
  
  private static final long serialVersionUID = 6897495165288457800L;

  /** 開始会計区分ﾗﾍﾞﾙ */
  private CItemLabel kaisyocdConItemLabel;
  
  /** 開始会計ｺﾝﾎﾞﾎﾞｯｸｽ */
  private YsnskKengenKaisyocdComboBox kaisyocdConComboBox;
  
  /** 申請番号ﾗﾍﾞﾙ */
  private CItemLabel sinseinoItemLabel;
  
  /** 申請番号選択パネル */
  private SinseinoVariousPanel sinseinoVariousPanel;

  /** 開催年度ﾗﾍﾞﾙ */
  private CItemLabel kaikenenConItemLabel;
  
  /** 開催年度ｽﾋﾟﾝﾅｰﾊﾟﾈﾙ */
  private YearSpinnerPanel kaikenenSpinner;
  
  /** 年度ﾗﾍﾞﾙ */
  private CLabel nendoLabel;
  
  /** デフォルト年度 */
  private Integer defaultNendo;
  
  /** 申請職員ﾗﾍﾞﾙ */
  private CItemLabel sinseisyItemLabel;
  
  /** 申請職員選択パネル */
  private StaffNoVariousPanel sinseisyVariousPanel;
  
  /** 部署ﾗﾍﾞﾙ */
  private CItemLabel sybsycdItemLabel;
  
  /** 部署ｺﾝﾎﾞﾎﾞｯｸｽ */
  private CodeComboBox sybsycdComboBox;
  
  /** 起票者ﾗﾍﾞﾙ */
  private CItemLabel kihyousyItemLabel;
  
  /** 起票者選択パネル */
  private StaffNoVariousPanel kihyousyVariousPanel;
  
  /** 概要ﾗﾍﾞﾙ */
  private CItemLabel gaiyouItemLabel;
  
  /** 概要ﾃｷｽﾄﾌｨｰﾙﾄﾞ */
  private CTextField gaiyouTextField;
  
  /** 入力した開催年度 */
  private Integer inputKaikenen;

  /** 境界バインドサポート */
  private PropertyChangeSupport boundSupport;

  /**
   * Only the combo box getter reads this flag, and only when it builds the combo, so the flag has
   * to be set before that first call. The no-argument constructor leaves it false.
   */
  private boolean syoninFlg;
  
  /**
   * コンストラクタ.
   * 表示画面等設定する場合
   */
  public SinseConditionPanel() {
    // initialize must run first: it adds every component, and building the spinner and the combo
    // is what initializeComponents then configures.
    super();
    initialize();
    initializeComponents();
  }

  /**
   * コンストラクタ.
   * 承認画面から設定する場合
   * 
   * @param syoninFlg 承認画面フラグ
   */
  public SinseConditionPanel(boolean syoninFlg) {
    super();
    // The flag is assigned before initialize because getKaisyocdConComboBox reads it once, when it
    // creates the combo. Setting it later would not change the combo's required or permission
    // settings.
    this.syoninFlg = syoninFlg;
    initialize();
    initializeComponents();
  }
  
  /**
   * 起動時コンポーネント定義(初期化処理).
   */
  protected void initialize() {
    // The height of 126 fits four rows placed at y = 15, 42, 69 and 96, which are 27 apart, plus
    // one row's height.
    this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 126));
    this.setTitleLetterMessage(HJMessageUtil.getExtendMessageKey("sinsecondition.ptitle.baseinfo"));

    //開始会計区分 条件
    this.add(getKaisyocdConItemLabel());
    // The combo getter also calls the label getter to take its name, so the label exists here
    // whichever of the two is created first.
    this.add(getKaisyocdConComboBox());
    
    //申請番号 条件
    this.add(getSinseinoItemLabel(),null);
    this.add(getSinseinoVariousPanel(),null);
    
    //開催年度 条件
    this.add(getKaikenenConItemLabel());
    // Creating the spinner here also asks getEraType for its era type and attaches both listeners
    // that call kaikenenSpinnerAction.
    this.add(getKaikenenSpinner());
    this.add(getNendoLabel());
    
    //申請職員 条件
    this.add(getSinseisyItemLabel(),null);
    this.add(getSinseisyVariousPanel(),null);
    
    //部署 条件
    this.add(getSybsycdItemLabel(),null);
    this.add(getSybsycdComboBox(),null);

    //起票者 条件
    this.add(getKihyousyItemLabel(),null);
    this.add(getKihyousyVariousPanel(),null);
    
    //概要 条件
    this.add(getGaiyouItemLabel(),null);
    this.add(getGaiyouTextField(),null);
  }
  
  /**
   * 画面の起動時のコンポーネントの内部的な数値関係の初期化.
   */
  protected void initializeComponents() {
    // デフォルトの開催年度を設定
    getKaikenenSpinner().setYear(getDefaultNendo());

    // 起動初期に会計情報を取得
    getKaisyocdConComboBox().setKaikenen(getDefaultNendo());
  }

  // //////////////////////////////////////////////////////////////////////////////////////////
  //                                                                           開始会計区分
  // //////////////////////////////////////////////////////////////////////////////////////////
  
  /**
  * {@link CItemLabel} 開始会計区分を説明するラベルのgetterメソッド.
  * 
  * @return 開始会計ﾗﾍﾞﾙ returns the kaisyocdConItemLabel
  */
  protected CItemLabel getKaisyocdConItemLabel() {
    // Lazy creation: the setup inside runs once, and every later call returns the same instance
    // that initialize added.
    if (kaisyocdConItemLabel == null) {
      kaisyocdConItemLabel = new CItemLabel();
      kaisyocdConItemLabel.setLocation(new Point(6, 15));
      kaisyocdConItemLabel.setMessage(HJMessageUtil.getExtendMessageKey("sinsecondition.ilabel.kaisyocd"));
    }
    return kaisyocdConItemLabel;
  }

  /**
  * {@link YsnskKengenKaisyocdComboBox} 開始会計区分のgetterメソッド.
  * 
  * @return 開始会計ｺﾝﾎﾞﾎﾞｯｸｽ returns the kaisyocdConComboBox
  */
  protected YsnskKengenKaisyocdComboBox getKaisyocdConComboBox() {
    if (kaisyocdConComboBox == null) {
      kaisyocdConComboBox = new YsnskKengenKaisyocdComboBox();
      kaisyocdConComboBox.setLocation(new Point(93, 15));
      // The combo's name is the label's text, and the label getter sets that text when it creates
      // the label, so it is filled in by this point.
      kaisyocdConComboBox.setName(getKaisyocdConItemLabel().getText());
      
      // In approval mode the combo is optional, its permission flag is off and an empty first item
      // is shown. With the flag off, kaikenenSpinnerAction neither clears nor reloads this combo.
      if (syoninFlg) {
        kaisyocdConComboBox.setInputRequired(false);
        kaisyocdConComboBox.setKengenYukoflg(false);
        kaisyocdConComboBox.setDisplayFirstEmptyItem(true);
      }
      else {
        kaisyocdConComboBox.setInputRequired(true);
      }
      
      // The budget-authority category is set in both modes, after the mode-specific settings.
      kaisyocdConComboBox.setYosnkgkn(KubunYsnsk.YOSANKENGEN_SHIKKO.getValue());
    }
    return kaisyocdConComboBox;
  }
  
  // ////////////////////////////////////////////////////////////////////////////////////////////
  //                                                                              申請番号
  // ////////////////////////////////////////////////////////////////////////////////////////////

  /**
  * 申請番号を説明するラベルのgetterメソッド.
  * 
  * @return 申請番号ﾗﾍﾞﾙ the sinseinoItemLabel.
  */
  protected CItemLabel getSinseinoItemLabel() {
    if (sinseinoItemLabel == null) {
      sinseinoItemLabel = new CItemLabel();
      sinseinoItemLabel.setLocation(new Point(315, 15));
      sinseinoItemLabel.setMessage(HJMessageUtil.getExtendMessageKey("sinsecondition.ilabel.sinseino"));
    }
    return sinseinoItemLabel;
  }
  
  /**
  * {@link SinseinoVariousPanel} 申請番号選択パネルのgetterメソッド.
  * 
  * @return 申請番号選択パネル the sinseinoVariousPanel.
  */
  protected SinseinoVariousPanel getSinseinoVariousPanel() {
    if (sinseinoVariousPanel == null) {
      sinseinoVariousPanel = new SinseinoVariousPanel();
      sinseinoVariousPanel.setLocation(new Point(402, 15));
      sinseinoVariousPanel.setSearchButtonVisible(true);
      
      // The chosen search mode goes into the request's "sinseinoFindMode" field when
      // mappingToRequest runs.
      sinseinoVariousPanel.getModeComboBox().setMappingPropertyName("sinseinoFindMode"); // マッピング名称
    }
    return sinseinoVariousPanel;
  }
  
  /**
   * 他条件で絞り込みした申請の申請番号を設定.
   * 
   * @param sinssykn 申請種別区分
   */
  public void setSinssykn(String sinssykn) {
     // This setter, like the four that follow, only forwards to the request-number panel and
     // builds that panel first if it does not exist yet.
     getSinseinoVariousPanel().setSinssykn(sinssykn);
  }
  
  /**
   * 他条件で絞り込みした申請の申請番号を設定.
   * 
   * @param sinssykns 申請種別区分
   */
  public void setSinssykns(String... sinssykns) {
     getSinseinoVariousPanel().setSinssykns(sinssykns);
  }
  
  /**
   * 他条件で絞り込みした申請の申請番号を設定.
   * 
   * @param exceptedSinseinos 除外入力すべき申請番号一覧
   */
  public void setExceptedSinseinos(Set<String> exceptedSinseinos) {
     getSinseinoVariousPanel().setExceptedSinseinos(exceptedSinseinos);
  }
  
  /**
   * 他条件で絞り込みした申請の申請番号を設定.
   * 
   * @param loginUserSinseiFlg ログインユーザ申請絞り込みフラグ
   */
  public void setLoginUserSinseiFlg(boolean loginUserSinseiFlg) {
     getSinseinoVariousPanel().setLoginUserSinseiFlg(loginUserSinseiFlg);
  }
  
  /**
   * 他条件で絞り込みした申請の申請番号を設定.
   * 
   * @param shrtaikn 申請状況区分
   */
  public void setShrtaikn(String shrtaikn) {
     getSinseinoVariousPanel().setShrtaikn(shrtaikn);
  }
  
  // ////////////////////////////////////////////////////////////////////////////////////////////
  //                                                                              開催年度
  // ////////////////////////////////////////////////////////////////////////////////////////////
  
  /**
   * {@link CItemLabel} 開催年度を説明するラベルのgetterメソッド.
   * 
   * @return 開催年度ﾗﾍﾞﾙ the kaikenenConItemLabel.
   */
  protected CItemLabel getKaikenenConItemLabel() {
    if (kaikenenConItemLabel == null) {
      kaikenenConItemLabel = new CItemLabel();
      kaikenenConItemLabel.setLocation(new Point(6, 42));
      kaikenenConItemLabel.setMessage(HJMessageUtil.getExtendMessageKey("sinsecondition.ilabel.kaikenen"));
    }
    return kaikenenConItemLabel;
  }
  
  /**
   * {@link YearSpinnerPanel} スピナー部分.
   * 
   * @return ｽﾋﾟﾝﾅｰﾊﾟﾈﾙ the kaikenenSpinner.
   */
  protected YearSpinnerPanel getKaikenenSpinner() {
    if (kaikenenSpinner == null) {
      kaikenenSpinner = new YearSpinnerPanel();
      kaikenenSpinner.setLocation(new Point(93, 42));
      kaikenenSpinner.setName(getKaikenenConItemLabel().getText());
      // This mapping name matches the name of the property change fired by kaikenenSpinnerAction,
      // so the request field and the event both use "kaikenen".
      kaikenenSpinner.setMappingPropertyName("kaikenen"); // マッピング名称
      kaikenenSpinner.setInputRequired(true);
      // The era type comes from the budget-execution operation setting, through getEraType.
      kaikenenSpinner.setEraType(getEraType());
      // Each spinner value change recomputes inputKaikenen and notifies listeners.
      kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {
        @Override
        public void stateChanged(ChangeEvent e) {
          kaikenenSpinnerAction();
        }
      });

      // フォーカス喪失時にもイベントを発生させる
      kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {
        @Override
        public void focusLost(FocusEvent e) {
          kaikenenSpinnerAction();
        }
      });
    }

    return kaikenenSpinner;
  }
  
  /**
   * {@link CLabel} 年度を説明するラベルのgetterメソッド.
   * 
   * @return 年度ﾗﾍﾞﾙ the nendoLabel.
   */
  protected CLabel getNendoLabel() {
    if (nendoLabel == null) {
      nendoLabel = new CLabel();
      // Fixed bounds place the suffix label just right of the spinner, which starts at x = 93, in
      // the same row at y = 42.
      nendoLabel.setBounds(new Rectangle(146, 42, 30, 21));
      nendoLabel.setMessage(HJMessageUtil.getExtendMessageKey("sinsecondition.ilabel.nendo"));
    }
    return nendoLabel;
  }

  // ////////////////////////////////////////////////////////////////////////////////////////////
  //                                                                              申請職員
  // ////////////////////////////////////////////////////////////////////////////////////////////
  
  /**
  * 申請職員を説明するラベルのgetterメソッド.
  * 
  * @return 申請職員ﾗﾍﾞﾙ the sinseisyItemLabel.
  */
  protected CItemLabel getSinseisyItemLabel() {
    if (sinseisyItemLabel == null) {
      sinseisyItemLabel = new CItemLabel();
      sinseisyItemLabel.setLocation(new Point(315, 42));
      sinseisyItemLabel.setMessage(HJMessageUtil.getExtendMessageKey("sinsecondition.ilabel.sinseisy"));
    }
    return sinseisyItemLabel;
  }
  
  /**
  * 申請職員選択パネルのgetterメソッド.
  * 
  * @return 申請職員パネル the sinseisyVariousPanel.
  */
  protected StaffNoVariousPanel getSinseisyVariousPanel() {
    if (sinseisyVariousPanel == null) {
      sinseisyVariousPanel = new StaffNoVariousPanel();
      sinseisyVariousPanel.setLocation(new Point(402, 42));
      sinseisyVariousPanel.setSearchButtonVisible(true);
      // Each selection mode maps to its own request field: single value "sinseisy", list
      // "sinseisys", range "sinseisyFrom"/"sinseisyTo". The file panel fills the same "sinseisys"
      // list as the multi-select panel.
      sinseisyVariousPanel.getForwardPanel().setMappingPropertyName("sinseisy");
      sinseisyVariousPanel.getMultiPanel().setMappingPropertyName("sinseisys");
      sinseisyVariousPanel.getFromToPanel().getFromPanel().setMappingPropertyName("sinseisyFrom");
      sinseisyVariousPanel.getFromToPanel().getToPanel().setMappingPropertyName("sinseisyTo");
      sinseisyVariousPanel.getFilePanel().setMappingToPropertyName("sinseisys");
      // The input field name is taken from the label's message, while the other components take
      // the label's text.
      sinseisyVariousPanel.setInputTextFieldName(getSinseisyItemLabel().getMessage());
      
      sinseisyVariousPanel.getModeComboBox().setMappingPropertyName("sinseisyFindMode"); // マッピング名称
    }
    return sinseisyVariousPanel;
  }
  
  // ////////////////////////////////////////////////////////////////////////////////////////////
  //                                                                                  起票者
  // ////////////////////////////////////////////////////////////////////////////////////////////
  
  /**
  * {@link CItemLabel} 起票者を説明するラベルのgetterメソッド.
  * 
  * @return 起票者ﾗﾍﾞﾙ the kihyousyItemLabel.
  */
  protected CItemLabel getKihyousyItemLabel() {
    if (kihyousyItemLabel == null) {
      kihyousyItemLabel = new CItemLabel();
      kihyousyItemLabel.setLocation(new Point(315, 69));
      kihyousyItemLabel.setMessage(HJMessageUtil.getExtendMessageKey("sinsecondition.ilabel.kihyousy"));
    }
    return kihyousyItemLabel;
  }
  
  /**
  * {@link StaffNoVariousPanel} 起票者選択パネルのgetterメソッド.
  * 
  * @return 起票者パネル the kihyousyVariousPanel.
  */
  protected StaffNoVariousPanel getKihyousyVariousPanel() {
    if (kihyousyVariousPanel == null) {
      kihyousyVariousPanel = new StaffNoVariousPanel();
      kihyousyVariousPanel.setLocation(new Point(402, 69));
      kihyousyVariousPanel.setSearchButtonVisible(true);
      // Same mapping layout as the applicant panel, with the "kihyousy" prefix. File input also
      // lands in the "kihyousys" list.
      kihyousyVariousPanel.getForwardPanel().setMappingPropertyName("kihyousy");
      kihyousyVariousPanel.getMultiPanel().setMappingPropertyName("kihyousys");
      kihyousyVariousPanel.getFromToPanel().getFromPanel().setMappingPropertyName("kihyousyFrom");
      kihyousyVariousPanel.getFromToPanel().getToPanel().setMappingPropertyName("kihyousyTo");
      kihyousyVariousPanel.getFilePanel().setMappingToPropertyName("kihyousys");
      kihyousyVariousPanel.setInputTextFieldName(getKihyousyItemLabel().getMessage());
      
      kihyousyVariousPanel.getModeComboBox().setMappingPropertyName("kihyousyFindMode"); // マッピング名称
      
    }
    return kihyousyVariousPanel;
  }
  
  // ////////////////////////////////////////////////////////////////////////////////////////////
  //                                                                                  部署
  // ////////////////////////////////////////////////////////////////////////////////////////////
  
  /**
  * {@link CItemLabel} 部署を説明するラベルのgetterメソッド.
  * 
  * @return 部署ﾗﾍﾞﾙ the sybsycdItemLabel
  */
  protected CItemLabel getSybsycdItemLabel() {
    if (sybsycdItemLabel == null) {
      sybsycdItemLabel = new CItemLabel();
      sybsycdItemLabel.setLocation(new Point(6, 69));
      sybsycdItemLabel.setMessage(HJMessageUtil.getExtendMessageKey("sinsecondition.ilabel.sybsycd"));
    }
    return sybsycdItemLabel;
  }
  
  /**
  * {@link CodeComboBox} 部署ｺﾝﾎﾞﾎﾞｯｸｽのgetterメソッド.
  * 
  * @return 部署ｺﾝﾎﾞﾎﾞｯｸｽ the sybsycdComboBox
  */
  protected CodeComboBox getSybsycdComboBox() {
    if (sybsycdComboBox == null) {
      sybsycdComboBox = new CodeComboBox();
      sybsycdComboBox.setLocation(new Point(93, 69));
      // Width and height come from shared layout constants, the same ones the summary field uses.
      sybsycdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      sybsycdComboBox.setMappingPropertyName("sybsycd");
      // The empty first item lets the department stay unselected, so no department condition is
      // mapped.
      sybsycdComboBox.setDisplayFirstEmptyItem(true); 
      // Until sybsycdComboBoxBuildList runs, the combo lists the whole staff-department category
      // with no filter.
      sybsycdComboBox.setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO);
      sybsycdComboBox.setMessage(getSybsycdItemLabel().getText());
    }
    return sybsycdComboBox;
  }
  
  /**
   * 申請番号選択タブの必須項目を設定する.
   * 
   * @param ysfindkn 予算画面
   * @param kinouchange 機能区分
   */
  public void setYwbsyParameter(String ysfindkn, String kinouchange) {
    // Both values are passed to the request-number panel first. The department list is rebuilt
    // with a filter only when kinouchange is not the approval function; in approval it keeps
    // whatever list it already has.
    getSinseinoVariousPanel().setYsfindkn(ysfindkn);
    getSinseinoVariousPanel().setKinouchange(kinouchange);
    
    //絞り込み設定
    if (!KubunYsnsk.KINOUCHANGE_SYOUNIN.valueEquals(kinouchange)) {
      //部署リスト作成
      sybsycdComboBoxBuildList(ysfindkn, kinouchange);
    }
  }
  
  /**
   * 部署リスト作成 
   * 
   * @param ysfindkn 予算画面
   * @param kinouchange 機能区分
   */
  public void sybsycdComboBoxBuildList(String ysfindkn, String kinouchange) {
    //該当する係、課、部のリストを取得
    FindHSinseListRequest request = new FindHSinseListRequest();
    // The request is filled from the screen values plus the logged-in user's staff id, which the
    // service looks up from the user's kojinId.
    request.setYsfindkn(ysfindkn);
    request.setKinouchange(kinouchange);
    KikanUser user = (KikanUser) UserManager.get();
    request.setKyosyoid(getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId()));
    
    // A user with no role codes sends a list holding one empty string instead of an empty list.
    // For example, no roles gives [""] and roles R1, R2 give [R1, R2].
    if (user.getYakuwacdList().isEmpty()) {
      List<String> dummyList = new ArrayList<String>();
      dummyList.add("");
      
      request.setYakuwacdList(dummyList);
    }
    else {
      request.setYakuwacdList(user.getYakuwacdList());
    }
    
    // 該当する係、課、部のリスト
    final List<String> busyocdList = getYsnskComAppService().findHYwbsyBusyocdList(request);
    
    //部署選択
    getSybsycdComboBox().setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO, new Filter<Code>() {
      // The category is replaced with a filtered one: a code is kept only if its code number is in
      // busyocdList. For example, a list ["A01"] keeps only code A01, and an empty list accepts no
      // code. The list is captured once, so later calls rebuild it.
      @Override
      public boolean accept(Code code) {
        // 係、課長、部長が属する部署のリストに該当する部署のみ判断
        return busyocdList.contains(code.getComp_id().getCodeNo());
      }
    });
  }
  
  // ////////////////////////////////////////////////////////////////////////////////////////////
  //                                                                                    概要
  // ////////////////////////////////////////////////////////////////////////////////////////////
  
  /**
  * {@link CItemLabel} 概要を説明するラベルのgetterメソッド.
  * 
  * @return 概要ﾗﾍﾞﾙ
  */
  protected CItemLabel getGaiyouItemLabel() {
    if (gaiyouItemLabel == null) {
      gaiyouItemLabel = new CItemLabel();
      gaiyouItemLabel.setLocation(new Point(6, 96));
      gaiyouItemLabel.setMessage(HJMessageUtil.getExtendMessageKey("sinsecondition.ilabel.gaiyou"));
    }
    return gaiyouItemLabel;
  }
  
  /**
  * 概要フィールド.
  * 
  * @return 概要ﾃｷｽﾄﾌｨｰﾙﾄﾞ the gaiyouTextField
  */
  protected CTextField getGaiyouTextField() {
    if (gaiyouTextField == null) {
      gaiyouTextField = new CTextField();
      gaiyouTextField.setLocation(new Point(93, 96));
      gaiyouTextField.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      // The field is enabled explicitly. Nothing else in this panel turns it off.
      gaiyouTextField.setEnabled(true);
      gaiyouTextField.setName(getGaiyouItemLabel().getText());
      // Summary text maps to the request's "gaiyou" field, and kanji input mode is switched on
      // right after.
      gaiyouTextField.setMappingPropertyName("gaiyou"); // マッピング名称
      
      // 漢字入力モードを有効にする
      gaiyouTextField.setKanjiInputMode(true);
    }
    return gaiyouTextField;
  }
  
  // ////////////////////////////////////////////////////////////////////////////////////////////
  //                                                                                    共通
  // ////////////////////////////////////////////////////////////////////////////////////////////
  /**
   * 入力チェックを行う.
   * 
   * @param messageViewer メッセージ表示用部品
   * @return 入力が正常であれば true、異常があれば false
   * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
   */
  @Override
  public boolean verify(MessageViewer messageViewer) {
    // Checks run over the panel's direct children in the order initialize added them; SwingUtil
    // reports each problem to messageViewer.
    return SwingUtil.verifyStates(messageViewer, getComponents());
  }

  /**
   * リクエストへのマッピング.
   * 
   * @param <T> RequestMapperの型
   * @param request リクエスト
   * @return リクエスト
   * @throws IllegalArgumentException IllegalArgumentException
   * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
   */
  @Override
  @SuppressWarnings("unchecked")
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // The fields filled are those named by the mapping property names set in the getters. The
    // result is cast back to T without a check, hence the warning suppression.
    return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
  }
  
  /**
   * 予算サービスの呼び出し.
   * 
   * @return YsnskComAppService
   */
  protected YsnskComAppService getYsnskComAppService() {
    // The service is looked up from the registry on every call and never cached in this panel.
    return (YsnskComAppService) ApplicationServiceRegistry
        .getServiceObject(YsnskComAppService.class);
  }
  
  /**
   * 選択された開始会計区分を返す.
   * 
   * @return the selectedKaisyocd returns the kaisyocd
   */
  protected String getSelectedKaisyocd() {
    // Returns the code number of the code now selected in the accounting combo.
    return getKaisyocdConComboBox().getSelectedCode().getComp_id().getCodeNo();
  }
  
  /**
   * 入力した開催年度を取得.
   * 
   * @return 開催年度
   */
  public Integer getInputedKaikenen() {
    // Reads the spinner directly instead of the cached inputKaikenen, so it shows a typed year
    // even before the change or focus listener has run.
    return getKaikenenSpinner().getYear();
  }
  
  /**
   * 年号種別を返すインタフェース.
   * 
   * @return 年号種別 年号種別を返す
   */
  protected DateUtil.EraType getEraType() {
    return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU);
  }
  
  /**
   * 年度 読み込み.
   * 
   * @return 年度
   */
  protected Integer getDefaultNendo() {
    // The value is cached only once it is non-null. With no logged-in user, or no "sikkonen"
    // setting, this returns null and tries again on the next call.
    if (defaultNendo == null && UserManager.get() != null) {
      EnvProperties env = UserManager.get().getEnv();
      defaultNendo = env.getInteger(KubunCommon.UNYOU_YOSANSHIKKOU, "sikkonen");
    }
    return defaultNendo;
  }
  
  /**
   * 初期化.
   */
  @Override
  public void clear() {
    // super.clear resets the children, then the year goes back to the default. The action is
    // called explicitly so inputKaikenen, the combo and listeners match the restored year, even if
    // setYear fires no change event.
    super.clear();
    getKaikenenSpinner().setYear(getDefaultNendo());
    
    kaikenenSpinnerAction();
  }
  
  /**
   * スピナーのアクション.
   */
  protected void kaikenenSpinnerAction() {
    // The previous value is kept so the property change event can carry old and new. For example,
    // changing the year from 2023 to 2024 fires "kaikenen" with 2023 → 2024.
    Integer oldKaikenen = inputKaikenen;
    // If the spinner is empty, the combo is emptied when its permission flag is on and
    // inputKaikenen becomes null. The combo is then given a null year, and the event's new value
    // is null.
    if (getKaikenenSpinner().isInputed()) {
      inputKaikenen = getKaikenenSpinner().getYear();
    }
    else {
      if (isKengenYukoflg()) {
        getKaisyocdConComboBox().removeAllItems();
      }
      inputKaikenen = null;
    }

    // The combo reloads its entries only when its permission flag is on. In approval mode it keeps
    // its list whatever the year.
    if (isKengenYukoflg()) {
      getKaisyocdConComboBox().setKaikenen(inputKaikenen);
    }

    // 開催年度の変更を通知する
    getBoundSupport().firePropertyChange("kaikenen", oldKaikenen, inputKaikenen);
  }
  
  /**
   * 境界バインドサポート.
   * 
   * @return PropertyChangeSupport
   */
  public PropertyChangeSupport getBoundSupport() {
    // Created on first use and then reused, so listeners added before any event still get it.
    if (boundSupport == null) {
      boundSupport = new PropertyChangeSupport(this);
    }
    return boundSupport;
  }
  
  /**
   * PropertyChangeListenerの登録.
   * 
   * @param l PropertyChangeListener
   */
  @Override
  public void addPropertyChangeListener(PropertyChangeListener l) {
    // A listener is registered both with the component's own support and with boundSupport, so it
    // gets the "kaikenen" events fired through boundSupport. Removal mirrors this.
    super.addPropertyChangeListener(l);
    getBoundSupport().addPropertyChangeListener(l);
  }
  
  /**
   * PropertyChangeListenerの登録解除.
   * 
   * @param l PropertyChangeListener
   */
  @Override
  public void removePropertyChangeListener(PropertyChangeListener l) {
    super.removePropertyChangeListener(l);
    getBoundSupport().removePropertyChangeListener(l);
  }
  
  /**
   * 開始会計区分ｺﾝﾎﾞﾎﾞｯｸｽの権限有効フラグを取得します。
   * 
   * @return 権限有効フラグ
   */
  public boolean isKengenYukoflg() {
    // This is false in approval mode, as set when the combo was created. Otherwise it is whatever
    // value the combo holds.
    return getKaisyocdConComboBox().isKengenYukoflg();
  }
  
  /**
   * 会計年度を外部から選択する.
   * 
   * @param selected 選択する会計年度
   */
  public void setSelectedKaikenen(int selected) {
    // Sets the spinner and loads the combo for the given year directly. inputKaikenen changes and
    // an event fires only if setYear triggers the spinner's change listener.
    getKaikenenSpinner().setYear(selected);
    getKaisyocdConComboBox().setKaikenen(selected);
  }
  
  /**
   * 会計年度の活性状態を設定する.
   * 
   * @param enabled 会計年度を選択可とするならtrue、禁止とするならfalse
   */
  public void setEnabledKaikenen(boolean enabled) {
    // Only the spinner's enabled state changes. The year value and the combo are left as they are.
    getKaikenenSpinner().setEnabled(enabled);
  }
  
  /**
   * 開始会計区分を選択する.
   * 
   * @param selected 選択する会計区分
   */
  public void setSelectedKaisyocd(String selected) {
    // Selects the code in the accounting combo. This assumes the combo already holds entries for
    // the current year.
    getKaisyocdConComboBox().setSelectedCode(selected);
  }
  
  /**
   * 開始会計区分の活性状態を設定する.
   * 
   * @param enabled 開始会計区分を選択可とするならtrue、禁止とするならfalse
   */
  public void setEnabledKaisyocd(boolean enabled) {
    // Only the accounting combo's enabled state changes. Its permission flag and entries stay as
    // they are.
    getKaisyocdConComboBox().setEnabled(enabled);
  }
}
