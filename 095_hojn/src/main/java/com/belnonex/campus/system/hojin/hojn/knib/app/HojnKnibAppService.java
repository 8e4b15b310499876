package com.belnonex.campus.system.hojin.hojn.knib.app;

import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.hojin.hojn.knib.bean.HojnKnibExecuteRequest;
import com.belnonex.campus.system.hojin.hojn.knib.bean.HojnKnibFindHKinyuRequest;
import com.belnonex.campus.system.hojin.hojn.knib.bean.HojnKnibFindRequest;
import com.belnonex.campus.system.hojin.hojn.knib.bean.HojnKnibFindTaisykozResponse;

import java.util.List;

/**
 *
 * 金融機関マスタと口座振込引落とし情報テーブルアプリケーションサービス（中間マスタ生成）のインターフェースクラス<br>
 * マスタから金融機関情報と紐づく口座情報を取得します。
 */
public interface HojnKnibAppService extends GenericBatchApplicationService<HojnKnibExecuteRequest>{

    /**
     * 金融機関マスタテーブル検索メソッド<br>
     * 金融機関マスタに存在する金融機関コードを取得します。
     *
     * @param request HojnKnibFindHKinyuRequest 金融機関マスタ検索用リクエスト
     * @return List<HKinyu> 金融機関情報リスト
     * @throws IllegalArgumentException 不正な引数を設定している場合
     */
    public List<HKinyu> findHKinyuList(HojnKnibFindHKinyuRequest request)
        throws IllegalArgumentException;

    /**
     * 口座振込引落とし情報テーブル検索メソッド<br>
     * 金融機関マスタ情報と紐づく口座情報を取得します。
     *
     * @param request HojnKnibFindRequest 口座振込引落とし識別用リクエスト
     * @return List<HojnKnibFindTaisykozResponse> 口座情報のレスポンスリスト
     * @throws IllegalArgumentException 不正な引数を設定している場合
     */
    public List<HojnKnibFindTaisykozResponse> findTaisykoz(HojnKnibFindRequest request)
        throws IllegalArgumentException;
}
