package com.belnonex.campus.system.kaike.common.help.ktyf.app;

import com.belnonex.campus.domain.entity.HTekyo;

import java.util.List;

/**
 * Supplies the 摘要 list that HelpKtyfDialog shows for a company and account code.
 */
public interface HelpKtyfAppService {
    
    /**
     * 指定した科目に対応する摘要情報リストを取得します。
     * @param kaisyocd 会社コード
     * @param unkamkcd 科目コード
     * @return 指定した科目に対応する摘要情報リスト
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public List<HTekyo> findHTekyoList(String kaisyocd, String unkamkcd) throws IllegalArgumentException;
}
