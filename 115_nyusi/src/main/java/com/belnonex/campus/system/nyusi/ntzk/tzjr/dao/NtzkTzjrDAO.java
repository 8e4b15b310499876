package com.belnonex.campus.system.nyusi.ntzk.tzjr.dao;

import com.belnonex.campus.system.nyusi.common.bean.FindNyksyInfoResponse;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.bean.NtzkTzjrAppTzrrkResponse;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.bean.NtzkTzjrNykeiRequest;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.bean.NtzkTzjrResultRequest;

import java.util.List;

/**
 * 入試申込結果入力OBNTアプリケーターDAO<br>
 * <br>
 * 入試申込結果情報の参照を行うSQLのメソッドを定義する。<br>
 */
public interface NtzkTzjrDAO {

    /**
     * 入試申込結果照会のメイン画面で使用するスプレッドに表示するデータを取得
     * 
     * @param requestBean 前半画面で検索した内容
     * @return 取得したデータ
     */
    List<FindNyksyInfoResponse> findNykeiList(NtzkTzjrNykeiRequest requestBean);

    /**
     * 状態コードに該当する入試学系が何件あるかを取得
     * 
     * @param requestBean リクエストBean
     * @param nyujyokyoCd 状態コード
     * @return 件数
     */
    Integer countSgnjyNykeiJyokyokn(NtzkTzjrResultRequest requestBean, String nyujyokyoCd);

    /**
     * 願書情報の出願履歴などから転学部情報を取得
     * 
     * @param requestBean リクエストBean
     * @return この学籍番号の持つ転学部申込をすべて取得
     */
    List<NtzkTzjrAppTzrrkResponse> findSgnjyTzrrk(NtzkTzjrResultRequest requestBean);

}
