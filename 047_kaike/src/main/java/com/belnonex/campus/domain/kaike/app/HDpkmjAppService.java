package com.belnonex.campus.domain.kaike.app;

import java.util.List;

/**
 * Both keys must be non-null; a null key raises IllegalArgumentException rather than reaching the
 * lookup.
 */
public interface HDpkmjAppService {

    /**
     * @param kaisyocd 開設者会社コード
     * @param dnpsbtcd 伝票種別コード
     * @return List<String> 経費分類コードリスト
     * @throws IllegalArgumentException if any argument corresponding particular key is null.
     */
    List<String> findDnpkmkknList(String kaisyocd, String dnpsbtcd) throws IllegalArgumentException;

}
