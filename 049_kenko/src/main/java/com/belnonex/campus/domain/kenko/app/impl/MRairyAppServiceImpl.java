/*
 * Returns MRairy records for a riyouId by passing the call unchanged to an MRairyDAO set through a
 * @DAO-marked setter.
 */
package com.belnonex.campus.domain.kenko.app.impl;

import com.belnonex.campus.domain.MRairy;
import com.belnonex.campus.domain.kenko.app.MRairyAppService;
import com.belnonex.campus.domain.kenko.dao.MRairyDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 来院履歴情報を管理するサービス。
 */
public class MRairyAppServiceImpl implements MRairyAppService {

  private MRairyDAO mRairyDAO;

  @Override
  public List<MRairy> findListByRiyouId(Integer riyouId)
      throws IllegalArgumentException {
    // riyouId is not checked here, and null reaches the DAO as it is.
    return getMRairyDAO().findListByRiyouId(riyouId);
  }

  public MRairyDAO getMRairyDAO() {
    return mRairyDAO;
  }

  @DAO
  public void setMRairyDAO(MRairyDAO rairyDAO) {
    this.mRairyDAO = rairyDAO;
  }

}
