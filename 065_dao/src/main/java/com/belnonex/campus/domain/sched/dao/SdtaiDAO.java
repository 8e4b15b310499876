package com.belnonex.campus.domain.sched.dao;

import com.belnonex.campus.domain.Sdtai;
import com.belnonex.campus.domain.SdtaiPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * スケジュール対象者DAO.<br>
 *
 */
public interface SdtaiDAO extends GenericDAO<Sdtai, SdtaiPK> {
    
    /**
     * 個人IDに紐づくスケジュール対象者を取得
     * @param kojinId 個人ID
     * @return スケジュール対象者リスト
     * @throws IllegalArgumentException 個人IDにnullを指定した場合
     */
    List<Sdtai> findSdtaiByKojinId(Integer kojinId) throws IllegalArgumentException;
    
    /**
     * カレンダーコードに紐づくスケジュール対象者を削除する
     * @param calndCd カレンダーコード
     * @throws IllegalArgumentException カレンダーコードにnullを指定した場合
     */
    void deleteSdtaiByCalndCd(String calndCd) throws IllegalArgumentException;
    
    /**
     * カレンダーコードと個人IDリストの一致するスケジュール対象者を削除する
     * @param calndCd カレンダーコード
     * @param kojinIdList 個人IDリスト
     * @throws IllegalArgumentException カレンダーコードまたは個人IDリストにnull が指定された場合
     */
    public void deleteSdtaiByCalndCdAndKojinIdList(String calndCd, List<Integer> kojinIdList) throws IllegalArgumentException;
}
