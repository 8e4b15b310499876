/*
 * Looks up code lists and initial codes by handing both caller arguments, unchanged, to HBskgsDAO
 * along with a KubunYsnsk value that selects which kind of code is read. Every method uses the
 * same DAO pair, findCodeList for lists and findInitCode for a single initial value. The DAO comes
 * in through the @DAO setter and must be set before any lookup, or the getter returns null and the
 * call throws NullPointerException.
 */
package com.belnonex.campus.domain.ysnsk.app.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.app.HBskgsAppService;
import com.belnonex.campus.domain.ysnsk.dao.HBskgsDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * AppServiceImpl:HBskgsAppServiceImpl（所管部署 ）
 *
 */
public class HBskgsAppServiceImpl implements HBskgsAppService {

  /** DAO:HBskgsDAO*/
  private HBskgsDAO hBskgsDAO;

  @Override
  public List<String> findSinbuncdList(String kaiSub, String nenkan) {
    // This is the same DAO call as findRouteCdList; only the BUSYOSINSEIKENGENKN_SINSEIBUNRUI
    // constant tells the two apart.
    return getHBskgsDAO().findCodeList(kaiSub, nenkan,
        KubunYsnsk.BUSYOSINSEIKENGENKN_SINSEIBUNRUI.getValue());
  }

  @Override
  public String findInitSinbuncd(String kaiSub, String nenkan) {
    return getHBskgsDAO().findInitCode(kaiSub, nenkan,
        KubunYsnsk.BUSYOSINSEIKENGENKN_SINSEIBUNRUI.getValue());
  }

  @Override
  public List<String> findRouteCdList(String kaiSub, String nenkan) {
    return getHBskgsDAO().findCodeList(kaiSub, nenkan,
        KubunYsnsk.BUSYOSINSEIKENGENKN_ROUTE.getValue());
  }

  @Override
  public String findInitRouteCd(String kaiSub, String nenkan) {
    return getHBskgsDAO().findInitCode(kaiSub, nenkan,
        KubunYsnsk.BUSYOSINSEIKENGENKN_ROUTE.getValue());
  }

  /**
   * @return DAO:HBskgsDAO を戻す。
   */
  public HBskgsDAO getHBskgsDAO() {
    return hBskgsDAO;
  }

  /**
   * @param bskgsDAO DAO:HBskgsDAO を設定する。
   */
  @DAO
  public void setHBskgsDAO(HBskgsDAO bskgsDAO) {
    this.hBskgsDAO = bskgsDAO;
  }

}
