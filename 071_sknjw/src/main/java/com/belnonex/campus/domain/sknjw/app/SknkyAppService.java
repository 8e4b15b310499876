package com.belnonex.campus.domain.sknjw.app;

import com.belnonex.campus.domain.SknkyPK;

/**
 * A count above zero marks a room as usable in exam room group editing. ShikenKyostAppServiceImpl
 * applies the same rule through SknkyDAO.
 */
public interface SknkyAppService {

    /**
     * <pre>
     * このメソッドを呼び出すたびに、選択条件(校舎コード、講義教室コード)に該当な試験校舎講義教室マスタの件数を返す
     * <br>件数が０より大きい場合、その教室は、試験教室グループ編集の場合に使用（＝試験の会場として使える、無関係で、単に校舎と講義教室の対応を表す）
     * <br>件数が０の場合、その教室は、試験教室グループ編集の場合に使用されず（＝試験の会場として使えない、無関係で、単に校舎と講義教室の対応を表す）
     * </pre>
     * 
     * @param request
     *            request
     * @return 件数
     */
    public int countSknkyList(SknkyPK request) throws IllegalArgumentException;

    /**
     * 指定試験校舎講義教室の有無を取得。
     * 
     * @param request
     *            request
     * @return 存在するかどうか
     */
    public boolean exists(SknkyPK request);

}
