package com.belnonex.campus.system.kanza.kanz.tnab.dao;

import com.belnonex.campus.system.kanza.kanz.tnab.bean.KanzTnabRequest;
import com.belnonex.campus.system.kanza.kanz.tnab.bean.KanzTnabResponse;

import java.util.List;

/**
 * 固定資産台帳転勤・異動DAOクラス
 *
 */
public interface KanzTnabDAO {
    /**
     * 固定資産転勤・異動画面より入力する全エンティティを基に、固定資産台帳検索により 固定資産一覧を取得する。
     * @param request 固定資産台帳転勤・異動(Request)
     * @return 検索条件に一致する件数のList
     */
    List<KanzTnabResponse> findSisanList(KanzTnabRequest request);
}
