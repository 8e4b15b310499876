package com.belnonex.campus.domain.gakno.dao;

import com.belnonex.campus.domain.entity.HCyszk;

/**
 * コマチ獲得社員該当情報のDAOクラス
 */
public interface HCyszkDAO {
    /**
     * コマチ獲得社員DB操作のインサート処理
     * 該当情報オブジェクトの内容でDBを更新する
     *
     * @param record 該当データオブジェクト
     */
    void insert(HCyszk record);

    /**
     * コマチ獲得該当情報_アップデート処理<br>
     * 該当オブジェクトの各項目とメンバ変数の項目を比較し、異なる場合DB上の情報を更新する。
     *
     * @param record 該当データオブジェクト
     * @return int 更新数
     */
    int update(HCyszk record);

    /**
     * コマチ獲得社員DB操作の動的アップデート処理
     * 該当情報オブジェクトのnull以外の内容で該当DBのレコードを更新する
     *
     * @param record 該当データオブジェクト
     * @return int 更新数
     */
    int updateSelective(HCyszk record);
}
