package com.belnonex.campus.system.gakno.gkno.sysb.dao;

import com.belnonex.campus.system.gakno.gkno.sysb.bean.GknoSysbDeleteHSyrrkRequest;
import com.belnonex.campus.system.gakno.gkno.sysb.bean.GknoSysbFindMeisaiRequest;
import com.belnonex.campus.system.gakno.gkno.sysb.bean.GknoSysbFindMeisaiResponse;
import com.belnonex.campus.system.gakno.gkno.sysb.bean.GknoSysbFindSyunouRequest;
import com.belnonex.campus.system.gakno.gkno.sysb.bean.GknoSysbFindSyunouResponse;

import java.util.List;

/**
 * 源泉月報修正Daoクラス
 *
 */
public interface GknoSysbDAO {
    /**
     * 源泉月報一括
     *
     * @param request DTO:修正情報抽出検索用api
     * @return 源泉月報一括画面の集納データ一覧
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public abstract List<GknoSysbFindSyunouResponse> findSyunouInfoList(
            GknoSysbFindSyunouRequest request) throws IllegalArgumentException;

    /**
     * 源泉月報一括画面の集納明細データ一覧
     *
     * @param request DTO:修正情報抽出検索用api
     * @return 源泉月報一括画面の集納明細データ一覧
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public abstract List<GknoSysbFindMeisaiResponse> findSyunouMeisaiInfoList(
            GknoSysbFindMeisaiRequest request) throws IllegalArgumentException;

    /**
     * 決定済集納情報作成履歴の直近の月報履歴削除
     *
     * @param request DTO:源泉月報修正削除用API
     * @return 更新件数
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public abstract int deleteLatestHSyrrk(GknoSysbDeleteHSyrrkRequest request)
            throws IllegalArgumentException;

    /**
     * 決定済集納情報作成履歴の月報履歴を削除
     *
     * @param request DTO:源泉月報修正削除用API
     * @return 更新件数
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public abstract int deleteHSyrrk(GknoSysbDeleteHSyrrkRequest request)
            throws IllegalArgumentException;

    /**
     * 決定済集納情報作成履歴の月報履歴を復活
     *
     * @param request DTO:源泉月報修正削除用API
     * @return 更新件数
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public abstract int revivalHSyrrk(GknoSysbDeleteHSyrrkRequest request)
            throws IllegalArgumentException;

    /**
     * 直近の支払済金額作成履歴を削除
     *
     * @param kzrrkId 直近のID
     * @return 更新件数
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public abstract int deleteLatestHSykmk(Long kzrrkId)
            throws IllegalArgumentException;

    /**
     * 支払済金額作成履歴を削除
     *
     * @param kzrrkId ID
     * @return 更新件数
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public abstract int deleteHSykmk(Long kzrrkId)
            throws IllegalArgumentException;
}
