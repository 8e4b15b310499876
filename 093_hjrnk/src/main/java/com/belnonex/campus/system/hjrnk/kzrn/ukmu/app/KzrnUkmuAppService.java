package com.belnonex.campus.system.hjrnk.kzrn.ukmu.app;

import com.belnonex.campus.system.hjrnk.kzrn.ukmu.bean.KzrnUkmuYskkzRequest;
import com.belnonex.campus.system.hjrnk.kzrn.ukmu.bean.KzrnUkmuYskkzResponse;
import com.belnonex.campus.system.hojin.hojn.ukmu.app.HojnUkmuAnyAppService;

import java.util.List;

/**
 * <p>講座リンク受講生簿登録・修正・削除アプリケーションサービス</p>
 */
public interface KzrnUkmuAppService extends HojnUkmuAnyAppService {

    /**
     * <p>リクエスト内容に基づいて受講生を検索し、<br/>
     * その結果をリスト形式で返します。</p>
     *
     * @param request リクエスト
     * @return 受講生一覧
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public List<KzrnUkmuYskkzResponse> findKzrnUkmuYskkzList(KzrnUkmuYskkzRequest request)
            throws IllegalArgumentException;

}
