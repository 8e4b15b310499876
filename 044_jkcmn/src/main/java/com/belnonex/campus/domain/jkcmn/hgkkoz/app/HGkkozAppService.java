package com.belnonex.campus.domain.jkcmn.hgkkoz.app;

import com.belnonex.campus.domain.HGkkoz;

/**
 * 出身校マスタのアプリケーションサービスインタフェースです。
 */
public interface HGkkozAppService {

    /**
     * 引数で指定した学校コードに対する出身校マスタの情報を検索します。
     *
     * @param gakkozcd 学校コード
     * @return 出身校マスタ（未存在の場合、null） 
     * @throws IllegalArgumentException 引数でnullを指定された場合発生
     */
    public HGkkoz findHGkkoz(String gakkozcd)
            throws IllegalArgumentException;
}
