package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.PaswdBean;
import com.belnonex.campus.domain.syllabus.camjv2.V2Paswd;

import java.util.List;

/**
 * V2_paswdのデータアクセス・オブジェクトインターフェースです。
 *
 */
public interface CampusV2PaswdDAO {
    /**
     * NativeQueryでV2_paswdテーブルから、
     * PaswdBeanインスタンスの内容と同じデータを持つレコード（複数指定可能）を取得します。<br>
     * 
     * 下記の場合は、nullを返します。
     * <ul>
     * <li>PaswdBeanのインスタンスが未指定の場合</li>
     * <li>取得件数が0の場合</li>
     * </ul>
     * 
     * @param paswdBean パスワードBeanのインスタンス
     * @return V2_paswdのインスタンスセット
     * @throws IllegalArgumentException [動作例外]PaswdBeanインスタンス内が未設定項目を持っている場合<br>
     *                                  （以下のプロパティが未設定の場合のみ、考慮<br>
     *                                  各プロパティが複数の場合の個数チェックは行わない）<br>
     *                                  <ul>
     *                                  <li>学生テーブルの学生IDのリスト</li>
     *                                  </ul>
     */
    List<V2Paswd> findV2PaswdList(PaswdBean paswdBean);
}
