/*
 * Asset-type selection panel. A required scrolling list is filled with asset-type codes fetched
 * from KanzGskpAppService. Each Code becomes a SimpleBeanListItem built from its code number and
 * its codnamR, and every item starts out selected. The selected items map to the request property
 * "ssnsricdList" through each item's "value" property.
 */
package com.belnonex.campus.system.kanza.kanz.gfrp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.BeanListScrollPane;
import com.belnonex.campus.system.hojin.common.bean.SimpleBeanListItem;
import com.belnonex.campus.system.kanza.kanz.gskp.app.KanzGskpAppService;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;

/**
 * <b>factoris</b>
 * <p>
 * ファシリティーズ固定資産残高入力 資産種類選択パネル
 */
public class KanzGfrpFindSisanBasicInfoPanel extends CPanel implements
    ResponseMapper, RequestMapper {

  /** serialVersionUID */
  private static final long serialVersionUID = 8134369971184139861L;

  // コンポーネント定義

  /** 資産種項目ラベル */
  private CItemLabel shisanSyuConItemLabel = null;

  /** 資産種リストスクロールパネル */
  private BeanListScrollPane<SimpleBeanListItem<String>> shisanSyuListScrollPane = null;

  /**
   * デフォルトコンストラクタ
   */
  public KanzGfrpFindSisanBasicInfoPanel() {
    super();
    // The label, the list, and the service lookup that fills the list are all created here, during
    // construction.
    initialize();
  }

  /**
   * コンポーネント初期化
   */
  protected void initialize() {
    this.setBounds(new Rectangle(0, 0, 304, 265));
    this.setPreferredSize(new Dimension(304, 265));
    this.setTitleLetterMessage("kanzgfrp.ptitle.sisanbasicinfo");
    this.add(getShisanSyuConItemLabel());
    this.add(getShisanSyuListScrollPane());
  }

  /**
   * 資産種項目ラベルのインスタンスを取得する。
   *
   * @return 資産種項目ラベル
   */
  protected CItemLabel getShisanSyuConItemLabel() {
    if (shisanSyuConItemLabel == null) {
      shisanSyuConItemLabel = new CItemLabel();
      shisanSyuConItemLabel.setLocation(new Point(6, 15));
      shisanSyuConItemLabel.setMessage("kanzgfrp.ilabel.ssnsri");
    }
    return shisanSyuConItemLabel;
  }

  /**
   * 資産種リストスクロールパネルを取得する。
   *
   * @return 資産種リストスクロールパネル
   */
  protected BeanListScrollPane<SimpleBeanListItem<String>> getShisanSyuListScrollPane() {
    // The list is built once. The service lookup and the default selection happen only on the
    // first call.
    if (shisanSyuListScrollPane == null) {
      shisanSyuListScrollPane = new BeanListScrollPane<SimpleBeanListItem<String>>();
      shisanSyuListScrollPane.setBounds(new Rectangle(93, 15, 201, 156));
      shisanSyuListScrollPane.setInputRequired(true);
      // The selected items are mapped to and from the property "ssnsricdList".
      shisanSyuListScrollPane.setMappingPropertyName("ssnsricdList");
      shisanSyuListScrollPane.setName(getShisanSyuConItemLabel().getText());
      shisanSyuListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      // Mapping reads each selected item's "value" property rather than passing the item object
      // itself.
      shisanSyuListScrollPane.setMappingToItemPropertyName("value");

      // The application service is looked up from the registry by its class and cast to
      // KanzGskpAppService.
      KanzGskpAppService service = (KanzGskpAppService) ApplicationServiceRegistry.getServiceObject(KanzGskpAppService.class);
      List<Code> codeList = service.findSsnsricdList();

      // SimpleBeanListItemへ変換
      List<SimpleBeanListItem<String>> list = new ArrayList<SimpleBeanListItem<String>>();
      // Items are added in the order the service returns the codes. An empty code list gives an
      // empty list, and the selection step below then does nothing.
      for (Code code : codeList) {
        list.add(new SimpleBeanListItem<String>(
            code.getComp_id().getCodeNo(), code.getCodnamR()));
      }
      shisanSyuListScrollPane.setListData(list.toArray());
      // The field is already assigned at this point, so the getter calls inside
      // selectAllSisanListItem return this list instead of building another.
      selectAllSisanListItem();
    }

    return shisanSyuListScrollPane;
  }

  /**
   * 資産種をすべて選択する。
   */
  protected void selectAllSisanListItem() {
    // The selection covers every row from 0 to size minus 1. For example, with 5 items the
    // interval is 0 to 4. The size check skips the call when the list is empty, so the interval
    // end is never -1.
    int size = getShisanSyuListScrollPane().getList().getModel().getSize();
    if (size > 0) {
      getShisanSyuListScrollPane().getList().setSelectionInterval(0, size - 1);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
    // Only the direct child components are mapped, and the same request object is returned.
    SwingUtil.mappingComponentsToRequest(request, getComponents());
    return request;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public <T> T mappingFromResponse(final T response)
      throws IllegalArgumentException {
    // The utility's result is cast, unchecked, to the caller's type T.
    return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
  }

}
