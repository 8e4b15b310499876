/*
 * Wraps a single ExtendUpdatePanel, built for the NAOSJY table, and maps its components to and
 * from an NAosjy. mappingFromResponse fills the child components and then stores a screen snapshot
 * as the checker's before bean. isChanged compares that snapshot with a fresh one, so it is only
 * meaningful after mappingFromResponse; before that the checker is the one from
 * BeanStateChangedChecker.getNull().
 */
package com.belnonex.campus.system.nyusi.bssn.entu.ui.swing;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.ExtendUpdatePanel;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 入試窓口　AO出願管理情報表示パネル
 */
public class BssnEntuExtendPanel extends AbstractKojinPanel {

  /** 
   * serialVersionUID 
   */
  private static final long serialVersionUID = -8607437314624549248L;
  
  /**
   * The child panel is created once and fills this whole panel.
   */
  private ExtendUpdatePanel updateExtendPanel;
  
  /**
   * Transient, so the checker is not written when the panel is serialized.
   */
  private transient BeanStateChangedChecker<NAosjy> stateChangedChecker = BeanStateChangedChecker.getNull();

  /**
   * This is the default constructor
   */
  public BssnEntuExtendPanel() {
    super();
    initialize();
  }

  /**
   * This method initializes this
   */
  protected void initialize() {
    setSize(920, 194);
    this.add(getUpdateExtendPanel(), null);
  }

  /**
   * This method initializes updateExtendPanel	
   * @return com.belnonex.campus.system.common.ui.swing.ExtendUpdatePanel	
   */    
  protected ExtendUpdatePanel getUpdateExtendPanel() {
    if (updateExtendPanel == null) {
      updateExtendPanel = new ExtendUpdatePanel(KubunCommon.TABLE_NAOSJY);
      updateExtendPanel.setLocation(new Point(0, 0));
      updateExtendPanel.setSize(new Dimension(920, 194));
    }
    return updateExtendPanel;
  }

  /** リクエストオブジェクトへマッピングする。
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // Requests that are not an NAosjy fail this assertion.
    Assert.isTrue(request instanceof NAosjy, "リクエストオブジェクトがAO志願受験情報ではありません");
    NAosjy aosjy = (NAosjy) request;
   
    // セットする
    SwingUtil.mappingComponentsToRequest(aosjy, getUpdateExtendPanel().getComponents());

    return request;
  }

  /** 画面状態を変更したかを判定する。<br>
   * 
   * @return true:変更あり, false:変更なし
   */
  public boolean isChanged() {
    // Compares a new snapshot of the screen with the before bean recorded in mappingFromResponse.
    return stateChangedChecker.isChanged(getPresentNAosjy());
  }

  /** 画面表示基本情報から、基本情報のチェンジオブジェクトを作成する。<br>
   */
  protected NAosjy getPresentNAosjy() {
    // NSgnkh and Kojin are created up front so that nested mapping paths have targets; no NKaijo
    // is created here.
    NAosjy aosjy = new NAosjy();
    NSgnkh sgnkh = new NSgnkh();
    aosjy.setNSgnkh(sgnkh);
    sgnkh.setKojin(new Kojin());

    // Only the child panel's components are read, not this panel's own.
    SwingUtil.mappingComponentsToRequest(aosjy, getUpdateExtendPanel().getComponents());

    return aosjy;
  }

  /** レスポンスからマッピングする。<br>
   * 
   * @param response NAosjy
   * @throws IllegalArgumentException response:null, responseがNAosjy以外の場合。
   */
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    Assert.notNull(response, "responseにnullを指定することはできません");
    Assert.isTrue(response instanceof NAosjy);
    NAosjy aosjy = (NAosjy) response;

    // セットする
    SwingUtil.mappingComponentsFromResponse(aosjy, getUpdateExtendPanel().getComponents());
    
    // 変更チェック初期化
    stateChangedChecker = new BeanStateChangedChecker();
    // The before bean is taken from the screen after mapping, through the same path isChanged
    // uses.
    stateChangedChecker.setBeforeBean(getPresentNAosjy());
    
    return response;
  }

  /** 項目No:入試-追加項目<br> */
  public String getItemNo() {
    // The item number comes from SIGANKENGEN_EXTEND.
    return KubunNyusi.SIGANKENGEN_EXTEND.getValue();
  }

}
