package com.belnonex.campus.domain.wbase.app;

import com.belnonex.campus.domain.Kjsuk;
import com.belnonex.campus.domain.wbase.bean.FindKjsukListRequest;

import java.util.List;

/**
 * 指定学部科目情報サービス
 * <p>system : 反転授業支援プラットフォーム（過去）</p>
 * <p>title : 指定学部科目アプリケーションサービスインターフェース</p>
 * <p>describe : 指定学部科目受講可能性担任な学生サービス</p>
 * <br>
 */
public interface KjsukAppService {

    /**
     * 指定学部科目情報取得
     * 
     * @param  findKjsukListRequest 指定学部科目情報取得リクエスト
     * @return 受講可能指定学部科目情報のリスト
     * @throws IllegalArgumentException 引数チェックに異常があった場合
     */
    List<Kjsuk> findKjsukList(FindKjsukListRequest findKjsukListRequest) throws IllegalArgumentException;

}
