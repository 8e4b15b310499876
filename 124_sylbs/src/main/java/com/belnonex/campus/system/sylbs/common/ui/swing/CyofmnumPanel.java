/*
 * A labeled combo box for choosing one SCyosafmt format, which can copy the chosen format's
 * cyofmnum into a request object. At construction, initialize adds the label and the combo box and
 * then loads the format list through setBeanListComboBox. The list is fetched once from
 * SCyosafmtAppService and then kept in a field. Later calls to setDisplayFirstEmptyItem reapply
 * that cached list together with the new empty-item setting. mappingFromResponse changes nothing.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.domain.syllabus.SCyosafmt;
import com.belnonex.campus.domain.syllabus.app.SCyosafmtAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.List;

/**
 * 概要フォーマットを選択するコンポーネントです.<br>
 */
public class CyofmnumPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper {

  private static final long serialVersionUID = 723989792283122261L;

  private CItemLabel cyofmnumLabel;

  private BeanListComboBox<SCyosafmt> cyofmnumComboBox;

  /**
   * Cache of all formats; once filled, later calls to setBeanListComboBox do not query the service
   * again.
   */
  private List<SCyosafmt> list;

  /**
   * Starts as false, so the first load adds no empty entry.
   */
  private boolean displayFirstEmptyItem;

  /**
   * This is the default constructor
   */
  public CyofmnumPanel() {
    super();
    initialize();
  }

  /**
   * 選択されている概要フォーマットの番号を取得します.<br>
   * 
   * @return cyofmnum 概要番号
   */
  public String getCyofmnum() {
    // Returns null when the combo box has no selected bean.
    String cyofmnum = null;

    SCyosafmt cyosafmt = (SCyosafmt) getCyofmnumComboBox().getSelectedBean();
    if (cyosafmt != null) {
      cyofmnum = cyosafmt.getCyofmnum();
    }

    return cyofmnum;
  }

  /**
   * This method initializes cyofmnumCombo.
   * 
   * @return BeanListComboBox
   */
  @SuppressWarnings("unchecked")
  protected BeanListComboBox<SCyosafmt> getCyofmnumComboBox() {
    if (cyofmnumComboBox == null) {
      cyofmnumComboBox = new BeanListComboBox();
      // Rows are labeled with their cyofmnam, and the mapping property name cyofmnum is also used
      // by mappingToRequest.
      cyofmnumComboBox.setPropertyNameForDisplay("cyofmnam");
      cyofmnumComboBox.setMappingPropertyName("cyofmnum");
      cyofmnumComboBox.setBounds(new Rectangle(87, 0, 111, 21));
    }
    return cyofmnumComboBox;
  }

  /**
   * set beans to component.<br>
   */
  @SuppressWarnings("unchecked")
  protected void setBeanListComboBox() {

    // Without a user the list is neither fetched nor set, and a later call retries.
    if (UserManager.get() != null) {
      BeanListComboBox<SCyosafmt> comboBox = getCyofmnumComboBox();

      // 概要フォーマット
      if(list == null) {
        SCyosafmtAppService appsvc = (SCyosafmtAppService) ApplicationServiceRegistry.getServiceObject(SCyosafmtAppService.class);
        list = appsvc.findSCyosafmtListAll();
      }

      comboBox.setBeanList(list);

      // Applied after the bean list is set, on every call, so toggling the flag reuses the same
      // cached list.
      comboBox.setDisplayFirstEmptyItem(displayFirstEmptyItem);
    }
  }

  /**
   * This method initializes this component.
   */
  protected void initialize() {
    cyofmnumLabel = new CItemLabel();
    cyofmnumLabel.setDisplayedMnemonic(0);
    cyofmnumLabel.setBounds(new Rectangle(0, 0, 81, 21));
    cyofmnumLabel.setMessage("sylbscyofmnum.label.cyofmnum");

    this.setPreferredSize(new Dimension(288, 21));
    this.setBounds(new Rectangle(0, 0, 198, 21));
    this.add(cyofmnumLabel, null);
    this.add(getCyofmnumComboBox(), null);
    // Runs last, so the combo box already exists when setBeanListComboBox fills it.
    initializeWithDefalutValue();
  }

  /**
   * Initialize the default value.
   */
  protected void initializeWithDefalutValue() {
    setBeanListComboBox();
  }

  /**
   * 概要番号のラベルメッセージを設定します.<br>
   * 
   * @param msg 概要番号
   */
  public void setItemLabelMessage(String msg) {
    cyofmnumLabel.setMessage(msg);
  }

  //-------------------------------------
  // Inherit Methods
  //-------------------------------------
  /**
   * Enables or disables the combo box.
   */
  @Override
  public void setEnabled(boolean b) {
    getCyofmnumComboBox().setEnabled(b);
  }

  /**
   * はじめの順番にもどすね
   * 
   * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
   */
  public void clear() {
    // Index 0 is the empty entry when displayFirstEmptyItem is true, and the first format
    // otherwise.
    getCyofmnumComboBox().setSelectedIndex(0);
  }

  //-------------------------------------
  // implaments each interface
  //-------------------------------------
  /**
   * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
   */
  public <T> T mappingToRequest(T req) throws IllegalArgumentException {
    // Sets the cyofmnum property of req to the selected number, which may be null.
    PropertyUtil.setProperty(req, getCyofmnumComboBox().getMappingPropertyName(), getCyofmnum());
    return req;
  }

  /**
   * @param <T>
   * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
   */
  public <T> T mappingFromResponse(T res) throws IllegalArgumentException {
    //nodoなんで終わりー
    return res;
  }

  //-------------------------------------
  // Getters and Setters
  //-------------------------------------
  /**
   * 空のアイテムを最初にいれるかどうか getter.
   * 
   * @return false デフォルト
   */
  public boolean isDisplayFirstEmptyItem() {
    return displayFirstEmptyItem;
  }

  /**
   * 空のアイテムを最初にいれるかどうか setter.
   * 
   * @param displayFirstEmptyItem 項目にダミーの空白を入れるかどうか
   */
  public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
    this.displayFirstEmptyItem = displayFirstEmptyItem;
    // Reloads the combo box so the new setting takes effect at once, using the cached list when
    // there is one.
    setBeanListComboBox();
  }

}
