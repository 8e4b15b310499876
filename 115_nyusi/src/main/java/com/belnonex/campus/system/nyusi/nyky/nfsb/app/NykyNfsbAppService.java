package com.belnonex.campus.system.nyusi.nyky.nfsb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.nyusi.nyky.nfsb.bean.NykyNfsbRequest;

/**
 * 入学試験共通機能―入学試験コピーの画面APインターフェース。
 */
public interface NykyNfsbAppService extends GenericBatchApplicationService<NykyNfsbRequest> {

    /**
     * 学校区分・入試年度を指定して、受験者入試情報テーブル(N_NYKEI)のレコード数を取得。
     * @param schoolKubun 学校区分
     * @param nyusinen 入試年度
     * @return レコード数
     * @throws RuntimeException 下位メソッド例外
     */
    public Long findNyusinenCount(String schoolKubun, Integer nyusinen);

    /**
     * 学校区分・入試年度を指定して、入試別出願資格マスタ(N_NNYKEI)のレコード数を取得。
     * @param schoolKubun 学校区分
     * @param nyusinen 入試年度
     * @return レコード数
     * @throws RuntimeException 下位メソッド例外
     */
    public Long findNnykeiNyusinenCount(String schoolKubun, Integer nyusinen);

    /**
     * 学校区分・年度を指定して、時限制御マスタ(N_SIGAN)のレコード数を取得。
     * @param schoolKubun 学校区分
     * @param year 年度
     * @return レコード数
     * @throws RuntimeException 下位メソッド例外
     */
    public Long findSiganIdCount(String schoolKubun, Integer year);

    /**
     * 学校区分・年度を指定して、アドオン時限制御マスタのレコード数を取得。
     * @param schoolKubun 学校区分
     * @param year 年度
     * @return レコード数
     * @throws RuntimeException 下位メソッド例外
     */
    public Long findAoSiganIdCount(String schoolKubun, Integer year);
}
