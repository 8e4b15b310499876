package com.belnonex.campus.domain.gakno.hcytni.app;

import com.belnonex.campus.domain.entity.HCytni;

import java.util.List;

/**
 * 開講単位マスタユーティリティのAPインターフェースです。
 */
public interface HCytniUtilityService {

    /**
     * 開講単位名称(略称)を取得します。<br/>
     *
     * @param cyokkrcd 開講区分
     * @param cytanicd 開講単位コード
     * @return 開講単位名称(略称)
     * @throws IllegalArgumentException
     */
    String getCytnamR(String cyokkrcd, String cytanicd) throws IllegalArgumentException;

    /**
     * 開講単位を取得します。
     *
     * 該当するデータがない場合は新しいエンティティを生成して返します。<br/>
     *
     * @param cyokkrcd 開講区分
     * @param cytanicd 開講単位コード
     * @return 開講単位情報
     * @throws IllegalArgumentException cyokkrcdまたはcytanicdがnullの場合
     */
    HCytni getHCytni(String cyokkrcd, String cytanicd) throws IllegalArgumentException;

    /**
     * 開講単位リストを取得します。
     *
     * 該当するデータがない場合は空のリストを返します。<br/>
     *
     * @param cyokkrcd 開講区分
     * @return 開講単位
     * @throws IllegalArgumentException cyokkrcd がnullの場合
     */
    public List<HCytni> getHCytniList(String cyokkrcd) throws IllegalArgumentException;
}
