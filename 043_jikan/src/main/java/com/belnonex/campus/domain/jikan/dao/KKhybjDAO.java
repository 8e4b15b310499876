package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KKhybj;
import com.belnonex.campus.domain.KKhybjPK;

/**
 * 発表教室辞退情報（K_KHYBJ）のデータ処理を行うDAO
 * 
 */
public interface KKhybjDAO extends JWGenericDAO<KKhybj, KKhybjPK> {


	
}
