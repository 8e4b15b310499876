package com.belnonex.campus.system.nyusi.sign.sggt.dao;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.NNykeiPK;

/**
 * 実行受験者高校成績判定値ヘッダに対し、汎用で利用できないDAO系のメソッドを定義します。
 */
public interface SignSggtDAO {

    /**
     * 異なる個人内の入試年+受験者番号で同じ署名識別KEYのデータが存在すれば true. 無ければ false.
     * @param nyusinen null の場合は全入試年で同じ受験者番号に該当する者が同じ署名識別KEYで存在していればtrue.
     * @param jyukenno 受験者番号
     * @param sgnjyKey 署名識別KEY
     * @return 存在すれば true
     * @throws IllegalArgumentException 各入力項目のいずれかが未入力の場合
     */
    boolean existSgnjyOfDiffKojin(Integer nyusinen, String jyukenno, String sgnjyKey)
        throws IllegalArgumentException;

    /**
     * 電子署名履歴テーブルに同じ個人内の入試年+入試区分コード+試験コード+高校成績区分で 同じ署名識別KEYのデータが存在すれば true. 無ければ false.
     * @param pk NNykeiPK
     * @param sgnjyKey 署名識別KEY
     * @return 存在すれば true
     * @throws IllegalArgumentException 各入力項目のいずれかが未入力の場合
     */
    boolean existSgnjyOfSameKojinNykei(NNykeiPK pk, String sgnjyKey)
        throws IllegalArgumentException;

    /**
     * 高校成績テーブルから対象受験者番号に該当するデータを取得します。
     * @param jyukenno 受験者番号
     * @return 高校のデータ
     * @throws IllegalArgumentException 各入力項目のいずれかが未入力の場合
     */
    Gakse findGakseInfo(String jyukenno) throws IllegalArgumentException;
}
