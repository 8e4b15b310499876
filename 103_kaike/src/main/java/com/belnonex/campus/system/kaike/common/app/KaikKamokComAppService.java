package com.belnonex.campus.system.kaike.common.app;

import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;

import java.util.List;

/**
 * 館費科目取得サービスインターフェース。
 */
public interface KaikKamokComAppService {
    /**
     * 系統コード取得メソッド
     *
     * @param ztikncd
     * @param nendo
     * @param gakuseino
     * @param kkmSystmKn システム区分(システム区分名称)
     * @param bumoncd 部門コード
     * @param karonm カナ氏名
     * @return 科目リスト
     * @throws IllegalArgumentException
     */
    List<KamokInfo> findKamokInfoList(
            String ztikncd,
            Integer nendo,
            String gakuseino,
            String kkmSystmKn,
            String bumoncd,
            String karonm) throws IllegalArgumentException;

    /**
     * 系統コード取得メソッド
     *
     * @param ztikncd
     * @param nendo
     * @param gakuseino
     * @param kkmSystmKn システム区分(システム区分名称)
     * @param bumoncd 部門コード
     * @return 科目リスト
     * @throws IllegalArgumentException
     */
    List<KamokInfo> findKamokInfoList(
            String ztikncd,
            Integer nendo,
            String gakuseino,
            String kkmSystmKn,
            String bumoncd) throws IllegalArgumentException;
}
