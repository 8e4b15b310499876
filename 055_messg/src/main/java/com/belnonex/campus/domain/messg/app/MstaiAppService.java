package com.belnonex.campus.domain.messg.app;

import com.belnonex.campus.domain.Mstai;

import java.util.List;

/**
 * メッセージ対象サービスクラス。<br>
 */
public interface MstaiAppService {

    /**
     * 複数のメッセージ対象情報をDBに登録します<br>
     *
     * @param mstaiList メッセージ対象情報のリスト
     */
    void createEntities(List<Mstai> mstaiList);
}
