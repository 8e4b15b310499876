package com.belnonex.campus.system.kyuyo.common.dao;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.system.kyuyo.common.bean.KoyonaiyoRequest;
import com.belnonex.campus.system.kyuyo.common.bean.KoyonaiyoRequestForSwitch;

import java.util.List;

/**
 * <p>
 * 雇用形態レコードを取得するためのインターフェース（月締処理用）。<br>
 * </p>
 * 
 */
public interface KoyonaiyoDAO {

    /**
     * <p>
     * 雇用形態レコードを取得する。（月締処理用）<br>
     * </p>
     * 
     * @param key 雇用内容検索条件
     * @return 雇用形態レコード。
     * @throws IllegalArgumentException if an error occurs when authorized employee list is<br>
     *             not found for conditions
     */
    public List<JKeyak> findKoyonaiyo(KoyonaiyoRequest key) throws IllegalArgumentException;

    /**
     * <p>
     * 雇用形態レコードを取得する。（以降自動給与変更処理用）<br>
     * </p>
     * 
     * @param key 雇用内容検索条件
     * @return 雇用形態レコード。
     * @throws IllegalArgumentException if an error occurs when authorized employee list is<br>
     *             not found for conditions
     */
    public List<JKeyak> findKoyonaiyo(KoyonaiyoRequestForSwitch key) throws IllegalArgumentException;
}
