package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KJknst;
import com.belnonex.campus.domain.KJknstPK;

/**
 * 受講可能状態情報（K_JKNST）のデータ処理を行うDAO
 * 
 */
public interface KJknstDAO extends GenericMViewDAO<KJknst, KJknstPK> {

}
