/*
 * Builds a search panel of up to five extension-item rows for one table code. The full constructor
 * stores the table code and the multiple flag and fetches the item definitions from
 * ExtndAppService. initialize then puts the first five definitions into the five row fields, each
 * set to FIND mode, and hides the panel when there are none. mappingToRequest copies every added
 * row into a request and adds the table code, while verify and setEraType pass through to the
 * rows. With multiple on, property names get the lower-cased table code as prefix.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.extnd.app.ExtndAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

/**
 * 汎用拡張項目表示用パネル.<br>
 * 
 * 
 */
public class ExtendFindPanel extends CPanel implements RequestMapper,
                                                       StateClearable,
                                                       StateVerifiable {
  private static final long serialVersionUID = 7383682558707116626L;
  private static final Logger logger = Logger.getLogger(ExtendFindPanel.class);
  /**
   * Only five row fields exist, so initialize stops at this many definitions even when maxExtuseno
   * allows more.
   */
  private static final int DEFAULT_MAX_EXTUSENO = 5;
  private Kubun tableKn;
  private boolean multiple;
  /**
   * Set by the full constructor. The no-argument constructor leaves it null and builds no rows.
   */
  private List<Extnd> extndList;
  private ExtendItemPanel extendItemPanel1;
  private ExtendItemPanel extendItemPanel2;
  private ExtendItemPanel extendItemPanel3;
  private ExtendItemPanel extendItemPanel4;
  private ExtendItemPanel extendItemPanel5;

  /**
   * This is the default constructor
   */
  public ExtendFindPanel() {
    super();
  }
  
  /**
   * コンストラクタです.<br>
   * 
   * @param tableKn ＤＢテーブルアルファベット区分
   */
  public ExtendFindPanel(Kubun tableKn) {
    this(tableKn, DEFAULT_MAX_EXTUSENO, false);
  }
  
  /**
   * コンストラクタです.<br>
   * 
   * @param tableKn ＤＢテーブルアルファベット区分
   * @param multiple 複数定義の場合自動的にプロパティ名に接頭辞を付ける．デフォルト：false。<br>
   *                 接頭辞は小文字のテーブルKNとなる。
   */
  public ExtendFindPanel(Kubun tableKn, boolean multiple) {
    this(tableKn, DEFAULT_MAX_EXTUSENO, multiple);
  }
  
  /**
   * コンストラクタです.<br>
   * 
   * @param tableKn ＤＢテーブルアルファベット区分
   * @param maxExtuseno 拡張項目最大使用番号
   */
  public ExtendFindPanel(Kubun tableKn, Integer maxExtuseno) {
    this(tableKn, maxExtuseno, false);
  }
  
  /**
   * コンストラクタです.<br>
   * 
   * @param tableKn ＤＢテーブルアルファベット区分
   * @param maxExtuseno 拡張項目最大使用番号
   * @param multiple 複数定義の場合自動的にプロパティ名に接頭辞を付ける．デフォルト：false。
   *                 接頭辞は小文字のテーブルKNとなる。
   */
  public ExtendFindPanel(Kubun tableKn, Integer maxExtuseno, boolean multiple) {
    // The table code and the flag are stored before initialize, which reads both. The service
    // comes from a protected method that a subclass may override.
    setTableKn(tableKn);
    setMultiple(multiple);
    // The service is queried with the table code's string value and with maxExtuseno passed
    // through unchanged.
    extndList = getExtndAppService().findExtndList(tableKn.getValue(), maxExtuseno);
    
    initialize();
  }
      
  /**
   * This method initializes this
   */
  protected void initialize() {
    setPreferredSize(new Dimension(304, 180));
    // With no definitions the panel hides itself and adds no rows, though its preferred size is
    // still set.
    if (getExtndList().isEmpty()) {
      this.setVisible(false);
      return;
    }
    
    for (int i = 0; i < getExtndList().size(); i ++) {
      // Index 5 is the sixth definition. Definitions from there on are dropped with a debug log,
      // and the rows already added stay.
      if (i == DEFAULT_MAX_EXTUSENO) {
        logger.debug("6以上の拡張項目は検索に使用することはできません");
        return;
      }
      
      // Looks up the row property by its name. For example, i = 2 gives extendItemPanel3.
      ExtendItemPanel itemPanel = (ExtendItemPanel) PropertyUtil.getProperty(
          this,
          String.format("extendItemPanel%s", i + 1),
          ExtendItemPanel.class);
      add(itemPanel);
      // The type is set before setExtnd because the row reads it while building its input to
      // decide whether input is required. FIND never marks an input as required.
      itemPanel.setType(ExtendItemPanel.OPERATION_TYPE.FIND);
      String tableName = "";
      if (isMultiple()) {
        // For example, a table code value of ABC gives the prefix abc, which is placed in front of
        // each row's item name as its mapping name.
        tableName = getTableKn().getValue().toLowerCase();
      }
      itemPanel.setExtnd(getExtndList().get(i), tableName);
    }
  }
  
  /**
   * This method initializes extendItemPanel1	
   * 	
   * @return {@code com.belnonex.campus.system.common.ui.swing.ExtendItemPanel}
   */
  public ExtendItemPanel getExtendItemPanel1() {
    if (extendItemPanel1 == null) {
      extendItemPanel1 = new ExtendItemPanel();
      // Rows sit 26 to 28 pixels apart (15, 43, 69, 96, 123), all inside the 180-high preferred
      // size.
      extendItemPanel1.setLocation(new Point(6, 15));
    }
    return extendItemPanel1;
  }
  
  /**
   * This method initializes extendItemPanel2	
   * 	
   * @return {@code com.belnonex.campus.system.common.ui.swing.ExtendItemPanel}
   */
  public ExtendItemPanel getExtendItemPanel2() {
    if (extendItemPanel2 == null) {
      extendItemPanel2 = new ExtendItemPanel();
      extendItemPanel2.setLocation(new Point(6, 43));
    }
    return extendItemPanel2;
  }
  
  /**
   * This method initializes extendItemPanel3	
   * 	
   * @return {@code com.belnonex.campus.system.common.ui.swing.ExtendItemPanel}	
   */
  public ExtendItemPanel getExtendItemPanel3() {
    if (extendItemPanel3 == null) {
      extendItemPanel3 = new ExtendItemPanel();
      extendItemPanel3.setLocation(new Point(6, 69));
    }
    return extendItemPanel3;
  }
  
  /**
   * This method initializes extendItemPanel4	
   * 	
   * @return {@code com.belnonex.campus.system.common.ui.swing.ExtendItemPanel}	
   */
  public ExtendItemPanel getExtendItemPanel4() {
    if (extendItemPanel4 == null) {
      extendItemPanel4 = new ExtendItemPanel();
      extendItemPanel4.setLocation(new Point(6, 96));
    }
    return extendItemPanel4;
  }
  
  /**
   * This method initializes extendItemPanel5	
   * 	
   * @return {@code com.belnonex.campus.system.common.ui.swing.ExtendItemPanel}	
   */
  public ExtendItemPanel getExtendItemPanel5() {
    if (extendItemPanel5 == null) {
      extendItemPanel5 = new ExtendItemPanel();
      extendItemPanel5.setLocation(new Point(6, 123));
    }
    return extendItemPanel5;
  }
  
  @Override
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // The child rows map first, and then the table code value is set. With multiple on, the
    // property name gets the lower-cased code as prefix, so ABC gives abctableKn.
    SwingUtil.mappingComponentsToRequest(request, getComponents());
    String tableKnPrpName = "tableKn";
    if (isMultiple()) {
      tableKnPrpName = getTableKn().getValue().toLowerCase() + tableKnPrpName;
    }
    PropertyUtil.setProperty(request, tableKnPrpName, getTableKn().getValue());
    return request;
  }
  
  /**
   * 汎用拡張項目情報アプリケーションサービス取得.<br>
   * 
   * @return 汎用拡張項目情報アプリケーションサービス
   */
  protected ExtndAppService getExtndAppService() {
    return (ExtndAppService) ApplicationServiceRegistry.getServiceObject(
        ExtndAppService.class);
  }

  /**
   * ＤＢテーブルアルファベット区分を取得.<br>
   * 
   * @return ＤＢテーブルアルファベット区分
   */
  public Kubun getTableKn() {
    return tableKn;
  }

  /**
   * ＤＢテーブルアルファベット区分を設定.<br>
   * 
   * @param tableKn ＤＢテーブルアルファベット区分
   */
  public void setTableKn(Kubun tableKn) {
    this.tableKn = tableKn;
  }

  /**
   * 複数定義かどうかを判断.<br>
   * 
   * @return true:複数定義<br>
   *         false:単一定義
   */
  public boolean isMultiple() {
    return multiple;
  }

  /**
   * 複数定義かどうかを設定.<br>
   * 
   * @param multiple true:複数定義<br>
   *                 false:単一定義
   */
  public void setMultiple(boolean multiple) {
    this.multiple = multiple;
  }

  /**
   * 拡張情報リストを取得.<br>
   * 
   * @return 拡張情報リスト
   */
  public List<Extnd> getExtndList() {
    return extndList;
  }
  
  /**
   * 拡張情報リストを設定.<br>
   * 
   * @param extndList 拡張情報リスト
   */
  public void setExtndList(List<Extnd> extndList) {
    this.extndList = extndList;
  }
  
  /**
   * 各ExtendItemPanelに年表記種別をセットする.<br>
   * 
   * @param type 年表記のタイプ
   */
  public void setEraType(DateUtil.EraType type) {
    // All five getters run, so rows that initialize never added are still created and still
    // receive the era type.
    getExtendItemPanel1().setEraType(type);
    getExtendItemPanel2().setEraType(type);
    getExtendItemPanel3().setEraType(type);
    getExtendItemPanel4().setEraType(type);
    getExtendItemPanel5().setEraType(type);
  }

  @Override
  public boolean verify(MessageViewer messageViewer) {
    // Checks the child components, which here are only the rows added by initialize.
    return SwingUtil.verifyStates(messageViewer, getComponents());
  }
  
}
