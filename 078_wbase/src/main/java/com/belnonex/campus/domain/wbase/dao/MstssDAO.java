/*
 * Extends GenericDAO for Mstss keyed by MstssPK, adding one bulk removal by kojinId.
 */
package com.belnonex.campus.domain.wbase.dao;

import com.belnonex.campus.domain.Mstss;
import com.belnonex.campus.domain.MstssPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 初期学生情報リストのDAO
 * 
 */
public interface MstssDAO extends GenericDAO<Mstss, MstssPK> {
    public void deleteByKojinId(final Integer kojinId);
}
