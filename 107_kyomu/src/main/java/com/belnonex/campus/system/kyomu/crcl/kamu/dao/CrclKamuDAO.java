package com.belnonex.campus.system.kyomu.crcl.kamu.dao;

/**
 * CrclKamuDAOを表すインターフェースです。<br>
 * CrclKamuDAOの機能については当インターフェースの<br>
 * 実装クラスの説明を参照してください。<br>
 */
public interface CrclKamuDAO {

}
