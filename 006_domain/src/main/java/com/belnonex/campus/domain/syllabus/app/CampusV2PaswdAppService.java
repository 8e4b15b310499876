package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.PaswdBean;
import com.belnonex.campus.domain.syllabus.camjv2.V2Paswd;

import java.util.List;

/**
 * CAMPUS V2共通教務機能 - パスワード情報サービスIF
 * 
 */
public interface CampusV2PaswdAppService {

    /**
     * パスワードマスタデータをCAMPUS V2のマスタから取得
     * @param dataBean パスワードマスタ情報
     * @return パスワードマスタリスト
     */
    List<V2Paswd> findV2PaswdList(PaswdBean dataBean);
    
}
