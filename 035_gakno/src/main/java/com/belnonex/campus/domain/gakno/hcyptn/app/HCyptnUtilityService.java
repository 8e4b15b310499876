package com.belnonex.campus.domain.gakno.hcyptn.app;

import com.belnonex.campus.domain.entity.HCyptn;

import java.util.List;

/**
 * 開講時限マスタユーティリティのAPインターフェースです。
 */
public interface HCyptnUtilityService {

    /**
     * 開講時限名称(略称)を取得します。<br/>
     *
     * @param cyptsbcd 学問区分
     * @param cyoptncd 時限・可変コード
     * @return 開講時限名称(略称)
     * @throws IllegalArgumentException
     */
    String getCptnamR(String cyptsbcd, String cyoptncd) throws IllegalArgumentException;

    /**
     * 開講時限を取得します。
     *
     * 該当するデータがない場合は新しいエンティティを生成して返します。<br/>
     *
     * @param cyptsbcd 学問区分
     * @param cyoptncd 時限・可変コード
     * @return 開講時限情報
     * @throws IllegalArgumentException cyptsbcdまたはcyoptncdがnullの場合
     */
    HCyptn getHCyptn(String cyptsbcd, String cyoptncd) throws IllegalArgumentException;

    /**
     * 開講時限リストを取得します。
     *
     * 該当するデータがない場合は空のリストを返します。
     *
     * @param cyptsbcd 学問区分
     * @return 開講時限
     * @throws IllegalArgumentException cyptsbcd がnullの場合
     */
    public List<HCyptn> getHCyptnList(String cyptsbcd) throws IllegalArgumentException;
}
