package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KSstim;
import com.belnonex.campus.domain.KSstimPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 授業時間帯ID時限マスタモデル
 */
public interface KSstimDAO extends GenericDAO<KSstim, KSstimPK> {

    /**
     * 時間割ID時限の基本情報を取得します。
     * @param sstimid 時間割ID
     * @return KSstimのList
     */
    List<KSstim> findKsstimList(String sstimid) throws IllegalArgumentException;
}
