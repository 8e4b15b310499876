package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KJknsk;
import com.belnonex.campus.domain.KJknskPK;

/**
 * 受講可能識別情報（K_JKNSK）のデータ処理を行うDAO
 * 
 */
public interface KJknskDAO extends GenericMViewDAO<KJknsk, KJknskPK> {

}
