package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SKyoadinf;
import com.belnonex.campus.domain.syllabus.SKyoipst;
import com.belnonex.campus.domain.syllabus.SKyooffhr;

import java.util.List;

/**
 * オフィスアワーのデータアクセスオブジェクトインターフェースです。
 * 
 *
 */
public interface OfficehourDAO {

    /**
     * SKyoadinf、SKyooffhr、SKyoipstから業務データを取得し、業務データクラスに詰め替えて、 業務データ保存処理を行います。
     *  
     * @param sKyoadinf 教務INF
     * @param sKyooffhr オフィスアワーリスト 
     * @param sKyoipst 教員IPST
     * @return なし
     */
    void updateOfficehour(SKyoadinf sKyoadinf, List<SKyooffhr> sKyooffhr,
            SKyoipst sKyoipst);
}
