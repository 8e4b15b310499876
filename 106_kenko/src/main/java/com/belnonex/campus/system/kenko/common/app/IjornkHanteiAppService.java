package com.belnonex.campus.system.kenko.common.app;

import com.belnonex.campus.domain.MKenko;
import com.belnonex.campus.system.kenko.common.bean.IjornkHanteiResponse;

import java.util.List;

/**
 * 異常値判定APIです。
 *
 */
public interface IjornkHanteiAppService {

    /**
     * @param kenkoList 健康診断データリスト
     * @param kijyuncode 基準コード
     * @return 判定結果
     * @throws IllegalArgumentException キー項目が未設定、または不正な値の場合
     */
    public IjornkHanteiResponse ijornkHantei(List<MKenko> kenkoList,
            String kijyuncode) throws IllegalArgumentException;

}
