package com.belnonex.campus.system.jikan.sist.common.help.sstr.app;

import com.belnonex.campus.system.jikan.sist.common.help.sstr.bean.HelpSstrBean;

/**
 * 施設検索のAppServiceです。
 */
public interface HelpSstrAppService {

    /**
     * 施設情報を取得します。
     *
     * <p>
     * 引数で指定された施設UCDに対応する施設情報を取得します。
     * </p>
     *
     * @param sisetucd    施設UCD
     * @return    該当する施設情報
     */
    HelpSstrBean findSiset(String sisetucd);
}
