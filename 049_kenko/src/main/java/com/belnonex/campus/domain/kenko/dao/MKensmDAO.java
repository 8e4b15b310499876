package com.belnonex.campus.domain.kenko.dao;

import com.belnonex.campus.domain.MKensm;
import com.belnonex.campus.domain.MKensmPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 健康＿検尿項目TABLEのDAO
 *
 */
public interface MKensmDAO extends GenericDAO<MKensm, MKensmPK> {

}
