package com.belnonex.campus.domain.wbase.app;

import com.belnonex.campus.domain.Conte;
import com.belnonex.campus.domain.ContePK;
import com.belnonex.campus.domain.wbase.bean.FindConteRequest;
import com.belnonex.campus.domain.wbase.bean.FindConteResponse;

import java.util.List;

/**
 *
 * <p>system   : 購買受注システム</p>
 * <br>title    : コンテンツサービスインターフェース
 * <br>describe : アプリケーション サービス インターフェース
 * （集約単位はTODO:DAOの集約単位に依存）
 *
 */
public interface ConteAppService {

    /**
     * コンテンツ検索
     * 
     * @param primaryKey 主キー
     * @return コンテンツテーブルデータ
     */
    Conte findConteByPrimaryKey(ContePK primaryKey);
    
    /**
     * サイト及びコンテンツコードをキーにコンテンツテーブルを検索
     * 
     * @param request 検索条件
     * @return コンテンツ情報
     */
    FindConteResponse findConte(FindConteRequest request);
    
    /**
     * 指定したサイト及びコンテンツコードに一致するコンテンツテーブルを検索
     * ※サイト名、コンテンツ名はコンテンツテーブルに無いので、コンテンツ選択時に選択したコードを元に再検索する際に利用する
     * 
     * @param findConteRequest 検索条件
     * @return コンテンツ情報リスト
     */
    List<FindConteResponse> findConteList(FindConteRequest findConteRequest);

}
