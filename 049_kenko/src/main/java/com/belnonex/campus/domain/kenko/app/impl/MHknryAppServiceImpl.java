/*
 * Answers MHknry lookups by handing each call to an injected MHknryDAO. It adds only the cast to
 * MHknry and, for single-record reads, the choice of related property paths.
 */
package com.belnonex.campus.domain.kenko.app.impl;

import com.belnonex.campus.domain.MHknry;
import com.belnonex.campus.domain.kenko.app.MHknryAppService;
import com.belnonex.campus.domain.kenko.bean.FindHknryListRequest;
import com.belnonex.campus.domain.kenko.dao.MHknryDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 保険利用情報関連のサービスクラス。
 * {@link MHknryAppService}を参照。
 */
public class MHknryAppServiceImpl implements MHknryAppService {
  private MHknryDAO mhknryDAO;

  public List<MHknry> findHknryList(FindHknryListRequest findHknryListRequest)
  throws IllegalArgumentException {

    return getMhknryDAO().findHknryList(findHknryListRequest);
  }
  
  public MHknry findByPrimaryKey(Integer riyouId)
      throws IllegalArgumentException {
        // An empty path array names no related properties, and the cast narrows the DAO's general
        // return type.
        return (MHknry) getMhknryDAO().findByPrimaryKey(riyouId, new String[] {});
      }

  @Override
  public MHknry findHknryInfo(Integer riyouId)
      throws IllegalArgumentException {
    // Uses the same key lookup as findByPrimaryKey but names gakse, its kojin and syozk, and
    // MRairies, MSyonies and MKeikas for the DAO to include.
    return (MHknry) getMhknryDAO().findByPrimaryKey(riyouId, new String[] { "gakse", "gakse.kojin", "gakse.syozk", "MRairies", "MSyonies", "MKeikas" });
  }

  public MHknryDAO getMhknryDAO() {
    return mhknryDAO;
  }

  @DAO
  public void setMhknryDAO(MHknryDAO mhknryDAO) {
    this.mhknryDAO = mhknryDAO;
  }
}
