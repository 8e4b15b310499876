/*
 * Lists HPhjys rows by passing the HPhjysKey unchanged to HPhjysDAO.findList; any null or empty
 * handling rests with the DAO.
 */
package com.belnonex.campus.domain.ysnsk.app.impl;

import com.belnonex.campus.domain.entity.HPhjys;
import com.belnonex.campus.domain.entity.HPhjysKey;
import com.belnonex.campus.domain.ysnsk.app.HPhjysAppService;
import com.belnonex.campus.domain.ysnsk.dao.HPhjysDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class HPhjysAppServiceImpl implements HPhjysAppService {

  /** DAO:HPhjysDAO*/
  private HPhjysDAO hPhjysDAO;

  @Override
  public List<HPhjys> findList(HPhjysKey drHPhjysKey) {
    return getHPhjysDAO().findList(drHPhjysKey);
  }

  /**
   * @return DAO hPhjysDAO
   */
  public HPhjysDAO getHPhjysDAO() {
    return hPhjysDAO;
  }

  /**
   * @param phjysDAO DAO:HPhjysDAO を設定する
   */
  @DAO
  public void setHPhjysDAO(HPhjysDAO phjysDAO) {
    // findList depends on this setter having run; while the field is still null, the getter
    // returns null and the call throws NullPointerException.
    this.hPhjysDAO = phjysDAO;
  }

}
