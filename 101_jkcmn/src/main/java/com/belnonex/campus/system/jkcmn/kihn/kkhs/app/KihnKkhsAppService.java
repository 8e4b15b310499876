package com.belnonex.campus.system.jkcmn.kihn.kkhs.app;

import com.belnonex.campus.domain.JKkryh;
import com.belnonex.campus.domain.JKkryhPK;
import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.JKyryhPK;
import com.belnonex.campus.domain.jkysy.bean.JKkryhRequest;

import java.util.List;

/**
 * 基本ユーザデータ取込：APIです。
 */
public interface KihnKkhsAppService {

    /**
     * 取込元テーブル（基本給与テーブル：Jkyryh）のリストを取得するメソッドです。
     * 
     * @param jkyryhPK 主キー
     * @return 給与対象明細List<JKyryh>
     * @throws IllegalArgumentException IllegalArgumentException
     */
    List<JKyryh> findHonpouList(JKyryhPK jkyryhPK) throws IllegalArgumentException;

    /**
     * 取込元テーブル（Jkkryh）のリストを取得するメソッドです。
     * 
     * @param jkkryhRequest 検索条件
     * @return List<JKkryh>
     * @throws IllegalArgumentException IllegalArgumentException
     */
    List<JKkryh> findJkkryhList(JKkryhRequest jkkryhRequest) throws IllegalArgumentException;

    /**
     * 「給与明細 主テーブル」を更新します。
     * 
     * @param jkkryhList 更新対象リスト
     * @param jkkryhPK 主キー
     * @throws IllegalArgumentException IllegalArgumentException
     */
    void updateJkyryhMainList(List<JKkryh> jkkryhList, JKkryhPK jkkryhPK) throws IllegalArgumentException;

}
