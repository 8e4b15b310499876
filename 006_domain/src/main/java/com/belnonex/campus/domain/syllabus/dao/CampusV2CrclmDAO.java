package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.CrclmBean;
import com.belnonex.campus.domain.syllabus.bean.CrclmTargetRequest;
import com.belnonex.campus.domain.syllabus.camjv2.V2Crclm;

import java.util.List;

/**
 * V2_crclmのデータアクセスオブジェクトインターフェースです。
 *
 */
public interface CampusV2CrclmDAO {
    
    /**
     * V2_crclmインスタンスを取得します。<br>
     * 存在しない場合は、nullを戻します。
     * 
     * @param crclmBean カリキュラムBean
     * @return V2_crclmインスタンス
     */
    V2Crclm findV2Crclm(CrclmBean crclmBean);
    
    /**
     * V2_crclmインスタンスのリストを取得します。
     * 
     * @param crclmList カリキュラム対象リクエスト
     * @return V2_crclmインスタンスリスト
     */
    List<V2Crclm> findV2CrclmList(CrclmTargetRequest crclmList);
 
}
