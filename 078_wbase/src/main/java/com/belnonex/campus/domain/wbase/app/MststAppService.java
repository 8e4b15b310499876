package com.belnonex.campus.domain.wbase.app;

import com.belnonex.campus.domain.Mstst;

/**
 * 
 * <p>system : 反転授業支援プラットフォーム（過去）</p>
 * <p>title : 学生状態アプリケーションインタフェース</p>
 * <p>describe : 学生状態なサービス</p><br>
 */
public interface MststAppService {

    /**
     * 学生状態取得
     * 
     * @param kojinId 個人ID
     * @return 学生状態情報
     */
    Mstst findByPrimaryKey(Integer kojinId);

}
