package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KJkndr;
import com.belnonex.campus.domain.KJkndrPK;

/**
 * 受講可能日数情報（K_JKNDR）のデータ処理を行うDAO
 * 
 */
public interface KJkndrDAO extends GenericMViewDAO<KJkndr, KJkndrPK> {

}
