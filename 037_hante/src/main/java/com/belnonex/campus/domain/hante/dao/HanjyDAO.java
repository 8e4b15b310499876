package com.belnonex.campus.domain.hante.dao;

import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.hante.bean.FindHanjyListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 *<pre>
 * 判違反定義に関するDAOのインターフェースクラス
 * 
 *</pre>
 */
public interface HanjyDAO extends GenericDAO<Hanjy, HanjyPK> {

    /**
     * 判違反リストを取得します。
     * 
     * @param request 違反リスト取得条件を表すBeanオブジェクト
     * @return 取得したの判違反リスト
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public List<Hanjy> findHanjy(FindHanjyListRequest request) throws IllegalArgumentException;

    /**
     * 最大判猶予番号を取得します。
     * 
     * @param hanjyPK 判違反定義の複合キー
     * @return 取得した最大判猶予番号
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public Integer getMaxHanjyNo(HanjyPK hanjyPK) throws IllegalArgumentException;

    /**
     * 最大表示順を取得します。
     * 
     * @param hanjyPK 判違反定義の複合キー
     * @return 取得した最大表示順
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public Integer getMaxSortNo(HanjyPK hanjyPK) throws IllegalArgumentException;

    /**
     * 最大優先順を取得します。
     * 
     * @param hanjyPK 判違反定義の複合キー
     * @return 取得した最大優先順
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public Integer getMaxYuusen(HanjyPK hanjyPK) throws IllegalArgumentException;

    /**
     * 最小優先順を取得します。
     * 
     * @param hanjyPK 判違反定義の複合キー
     * @return 取得した最小優先順
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public Integer getMinYuusen(HanjyPK hanjyPK) throws IllegalArgumentException;

    /**
     * 判違反(判猶予)定義リストを取得します。
     * 
     * @param hntjknkn 判基準区分
     * @param gradeCd 学年コード
     * @return 判違反(判猶予)定義リスト
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public List<Hanjy> findHanjyListByHntjknknAndGradeCd(String hntjknkn, String gradeCd) throws IllegalArgumentException;

    /**
     * 条件に該当する判違反（判猶予）定義リストを取得します。
     * 
     * @param request 判基準、カリキュラム体系、学年、優先順を保持しているBean
     * @param yuusen 優先順
     * @return 判違反（判猶予）定義リスト
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public List<Hanjy> findHanjyListByHanjyRequestAndYuusen(FindHanjyListRequest request, Integer yuusen)
            throws IllegalArgumentException;

    /**
     * 指定されたカリキュラム体系で判違反（判猶予）定義が作成されているか否かを取得します。
     * 
     * @param strCrclumcd カリキュラム体系
     * @return 指定されたカリキュラム体系で判違反（判猶予）定義が作成されている場合、{@code true}を返します。
     * @throws IllegalArgumentException strCrclumcdがnullの場合
     */
    public boolean existsByCrclumcd(String strCrclumcd) throws IllegalArgumentException;
}
