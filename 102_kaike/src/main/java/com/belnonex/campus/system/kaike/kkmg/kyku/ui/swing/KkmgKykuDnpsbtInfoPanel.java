/*
 * Fills in the base panel's hooks for the DNPSB kind of detail. It supplies the kind value
 * KubunHojin.CODSBTKN_DNPSB, message keys for the tab title and for the code and name column
 * headers, and a lookup that fetches the detail rows. findDataList copies the given key's
 * properties into a new HojnKykuFindRequest and passes it to findHDnpsbList on the
 * KkmgKykuAppService taken from the registry.
 */
package com.belnonex.campus.system.kaike.kkmg.kyku.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKywkgKey;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuFindRequest;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuHKywkgResponse;
import com.belnonex.campus.system.hojin.hojn.kyku.ui.swing.AbstractHojnKykuKywkgPanel;
import com.belnonex.campus.system.kaike.kkmg.kyku.app.KkmgKykuAppService;

import java.util.List;

/**
 * <p>
 * 負担明細情報タブクラス
 * 
 * </p>
 * 
 */
public class KkmgKykuDnpsbtInfoPanel extends AbstractHojnKykuKywkgPanel {

  private static final long serialVersionUID = 5567969620143569974L;

  /**
   * <p>
   * 明細区分 負担区分を取得する。
   * </p>
   * 
   * {@inheritDoc}
   */
  public String getCodsbtkn() {
    return KubunHojin.CODSBTKN_DNPSB.getValue();
  }

  /**
   * <p>
   * 負担明細情報
   * </p>
   * 
   * {@inheritDoc}
   */
  public String getTabTitle() {
    return "kkmgkyku.tabtitle.dnpsbtinfo";
  }

  /**
   * <p>
   * 負担明細コード
   * </p>
   * 
   * {@inheritDoc}
   */
  protected String getCodeColumnMessage() {
    return "kkmgkyku.columnhead.dnpsbtcd";
  }

  /**
   * <p>
   * 負担明細
   * </p>
   * 
   * {@inheritDoc}
   */
  protected String getNameColumnMessage() {
    return "kkmgkyku.columnhead.dnpsbtc";
  }

  /**
   * {@inheritDoc}
   */
  protected List<HojnKykuHKywkgResponse> findDataList(HKywkgKey key) {
    HojnKykuFindRequest request = new HojnKykuFindRequest();
    // Copies the key's properties into the request, so the search uses exactly the key's fields.
    PropertyUtil.copyProperty(request, key);
    return getKkmgKykuAppService().findHDnpsbList(request);
  }

  /**
   * アプリケーションサービス
   * 
   * @return アプリケーションサービス
   */
  protected KkmgKykuAppService getKkmgKykuAppService() {
    // The service is looked up in the registry on every call, not kept in a field.
    return (KkmgKykuAppService) ApplicationServiceRegistry
        .getServiceObject(KkmgKykuAppService.class);
  }

}
