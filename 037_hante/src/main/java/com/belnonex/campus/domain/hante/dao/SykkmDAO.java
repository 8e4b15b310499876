package com.belnonex.campus.domain.hante.dao;

import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.Sykkm;
import com.belnonex.campus.domain.SykkmPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 *<pre>
 * 同系科目に関するDAOのインターフェースクラス
 * 
 *</pre>
 */
public interface SykkmDAO extends GenericDAO<Sykkm, SykkmPK> {

    /**
     * 同系科目情報の一括削除を行います。
     * 
     * @param hanjyPK 同系科目情報の複合キー
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public void deleteAllSykkms(HanjyPK hanjyPK) throws IllegalArgumentException;

    /**
     * 同系科目情報が存在するか否かを確認します。
     * 
     * @param crclumcd カリキュラム体系コード
     * @param gradeCd 学年コード
     * @param kamokucd 科目コード
     * @return 同系科目情報が存在する場合はtrue
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public boolean existsByCrclumcdAndKamokucd(String crclumcd, String gradeCd, String kamokucd)
            throws IllegalArgumentException;

    /**
     * 同系科目トランザクション情報の存在チェックを行います。
     * 
     * @param crclumcd カリキュラム体系コード
     * @param kamokucd 科目コード
     * @return 同系科目トランザクション情報が存在する場合true、存在しない場合false
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public boolean existsTsyzkSykkmByKamokucd(String crclumcd, String kamokucd) throws IllegalArgumentException;

    /**
     * 同系科目トランザクション情報の存在チェックを行います。
     * 
     * @param crclumcd カリキュラム体系コード
     * @param bunyacd 分野コード
     * @return 同系科目トランザクション情報が存在する場合true、存在しない場合false
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public boolean existsTsyzkSykkmByCrclumcdAndBunyacd(String crclumcd, String bunyacd)
            throws IllegalArgumentException;
}
