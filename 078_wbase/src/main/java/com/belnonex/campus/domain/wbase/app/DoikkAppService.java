package com.belnonex.campus.domain.wbase.app;

import com.belnonex.campus.domain.Doikk;
import com.belnonex.campus.domain.DoikkPK;

/**
 * <p>system : 反転授業支援プラットフォーム（過去）</p>
 * <p>title : 項目情報アプリケーションインタフェース</p>
 * <p>describe : 項目情報なサービス</p><br>
 */
public interface DoikkAppService {

    /**
     * 項目情報取得
     * 
     * @param doikkPK 項目情報プライマリキー
     * @return 項目情報
     * @throws IllegalArgumentException 引数チェックに異常があった場合
     */
    Doikk findDoikk(DoikkPK doikkPK) throws IllegalArgumentException;

}
