package com.belnonex.campus.system.kaike.kkmg.ksiu.app;

import com.belnonex.campus.domain.entity.HUkren;
import com.belnonex.campus.system.hojin.hojn.ksiu.app.HojnKsiuAppService;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuFindResponse;

/**
 * 科目共通UIアプリケーションI/Fクラスです。
 */
public interface KkmgKsiuAppService extends HojnKsiuAppService {

    /**
     * 科目マスタを元にデータを検索します。
     *
     * @param courseCode 課程コード
     * @param bukeiCode 分野コード
     * @return 科目マスタ情報
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public abstract KkmgKsiuFindResponse find(String courseCode,
            String bukeiCode) throws IllegalArgumentException;

    /**
     * キーを元に共通教育科目マスタが存在するかチェックします。
     *
     * @param kkmgcd キー情報
     * @return 存在する場合true
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public abstract boolean existHUkren(HUkren kkmgcd)
            throws IllegalArgumentException;

    /**
     * 該当科目グループ・科目群コードに紐づく科目を削除します。
     *
     * @param bukeiCd 分野コード
     * @param syokeiCd 科目群コード
     * @return 共通教育科目マスタ削除成功時true
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public abstract boolean delete(String bukeiCd, String syokeiCd)
            throws IllegalArgumentException;

}
