package com.belnonex.campus.system.gakno.gkmg.tszb.dao;

import java.util.Map;

/**
 * 対象者所属複写のDAOです。
 */
public interface GkmgTszbDAO {

    /**
     * 学生(学籍・入学)の所属を、対象年次の所属がまだない学生について作成します。
     *
     * @param param cyosynen, taisyokn, semekikn, ダミー値, updatskn, updatuid
     * @return 作成件数
     */
    int insertHCyszkOfGakse(Map<String, Object> param) throws IllegalArgumentException;

    /**
     * 対象年次の志願者(新入生)の所属を、対象年次の所属がまだない志願者について作成します。
     *
     * @param param cyosynen, taisyokn, semekikn, ダミー値, updatskn, updatuid
     * @return 作成件数
     */
    int insertHCyszkOfSigan(Map<String, Object> param) throws IllegalArgumentException;
}
