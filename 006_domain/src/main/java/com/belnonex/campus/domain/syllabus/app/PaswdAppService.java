package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.syllabus.bean.PaswdBean;

import java.util.List;

/**
 * クラス名：PaswdAppService<br/>
 * 概要：パスワード情報のサービスクラス<br/>
 * 
 */
public interface PaswdAppService {

    /**
     * パスワードマスタデータを取得する
     * @param entity パスワードマスタ情報
     * @return パスワードマスタリスト
     * @exception IllegalArgumentException 引数がnullの場合
     */
    List<Paswd> findPaswdList(PaswdBean entity);

}
