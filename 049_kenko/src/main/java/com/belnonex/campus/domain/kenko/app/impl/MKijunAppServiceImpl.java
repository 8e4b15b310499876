/*
 * Serves MKijun lookups and changes by handing each call to an injected MKijunDAO. Only delete
 * adds logic: it confirms by comp_id that the record still exists before removing it. The other
 * methods pass their arguments straight through.
 */
package com.belnonex.campus.domain.kenko.app.impl;

import com.belnonex.campus.domain.MKijun;
import com.belnonex.campus.domain.MKijunPK;
import com.belnonex.campus.domain.kenko.app.MKijunAppService;
import com.belnonex.campus.domain.kenko.bean.FindKijunListRequest;
import com.belnonex.campus.domain.kenko.dao.MKijunDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;

import java.util.List;

/**
 * 基準情報関連のサービスクラス。
 * {@link com.belnonex.campus.domain.kenko.app.MKijunAppService} を参照。
 * 
 */
public class MKijunAppServiceImpl implements MKijunAppService {
  private MKijunDAO mkijunDAO;

  public List<MKijun> findKijunList(FindKijunListRequest findKijunListRequest)
      throws IllegalArgumentException {
	 
	  return getMkijunDAO().findKijunList(findKijunListRequest);
  }

  public List<MKijun> findKijunListWithoutSelf(MKijunPK mkijunPk) throws IllegalArgumentException {
	  return getMkijunDAO().findKijunListWithoutSelf(mkijunPk);
  }
  
  public MKijun findByPrimaryKey(MKijunPK mkijunPk)
      throws IllegalArgumentException {
    // The empty path array names no related properties, and the cast narrows the DAO's general
    // return type.
    return (MKijun) getMkijunDAO().findByPrimaryKey(mkijunPk, new String[] {});
  }

  public boolean exists(MKijunPK mkijunPk) throws IllegalArgumentException {
    return getMkijunDAO().exists(mkijunPk);
  }

  public void create(MKijun mkijun) throws IllegalArgumentException {
    getMkijunDAO().create(mkijun);
  }

  public void update(MKijun mkijun) throws IllegalArgumentException {
    getMkijunDAO().update(mkijun);
  }

  public void delete(MKijun mkijun) throws IllegalArgumentException {
    // If the row is already gone, the call ends with StaleObjectStateException and the DAO delete
    // never runs; a null mkijun fails here on getComp_id().
    if (getMkijunDAO().exists(mkijun.getComp_id()) == false) {
      throw new StaleObjectStateException("StaleObjectStateException", new Object[0]);
    }
    getMkijunDAO().delete(mkijun);
  }

  public MKijunDAO getMkijunDAO() {
    return mkijunDAO;
  }

  /**
   * The field stays null until this setter runs, so every method depends on it being called first.
   */
  @DAO
  public void setMkijunDAO(MKijunDAO mkijunDAO) {
    this.mkijunDAO = mkijunDAO;
  }

}
