package com.belnonex.campus.domain.jkcmn.common.app;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JBunsy;
import com.belnonex.campus.domain.JHatri;

/**
 * 事例文書に対するアプリケーションサービスインターフェース
 *
 */
public interface JireiBunsyoAppService {
    
    /**
     * 事例文書を取得する。 
     * @param hatri 発令明細
     * @param agmtr 個人所属
     * @return jbunsy 事例文書
     * @throws IllegalArgumentException 文書が複数またはnullの場合
     */   
    JBunsy findJireiBunsyo(JHatri hatri, JAgmtr agmtr) throws IllegalArgumentException;
}
