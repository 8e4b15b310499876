package com.belnonex.campus.system.kyomu.crcl.kamt.dao;

import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.system.kyomu.crcl.kamt.bean.CrclKamtResponse;

import java.util.List;

/**
 * CrclKamtDAOを表すインターフェースです。<br>
 * CrclKamtDAOの機能については当インターフェースの<br>
 * 実装クラスの説明を参照してください。<br>
 */
public interface CrclKamtDAO {

    /**
     * 科目パラメータを受け取り、該当科目のデータを返します。
     * @param key 科目パラメータ
     * @return カリキュラムごとに存在する科目データのリスト
     * @throws IllegalArgumentException 引数が不正な場合に throw
     */
    List<CrclKamtResponse> findCrtkmListByKamokPK(KamokPK key) throws IllegalArgumentException;
}
