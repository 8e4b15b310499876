package com.belnonex.campus.system.kyuyo.gtji.mskp.dao;

import com.belnonex.campus.system.kyuyo.gtji.mskp.bean.GtjiMskpRequest;
import com.belnonex.campus.system.kyuyo.gtji.mskp.bean.GtjiMskpResponse;

import java.util.List;

/**
 * 源泉履歴リスト出力<br/>
 * データアクセスオブジェクトインタフェース
 * 
 */
public interface GtjiMskpDAO {

   /**
    * 源泉履歴リスト出力の件数を取得します<br/>
    * 
    * @param request 源泉履歴リスト出力の明細情報カーソル<br/>
    * @return レコード件数
    * @throws IllegalArgumentException 入力チェックエラー時にスローされる例外
    */
    public Integer countGtjiMskpList(GtjiMskpRequest request) throws IllegalArgumentException;

   /**
    * 源泉履歴リスト出力の一覧を取得します<br/>
    * 
    * @param request 源泉履歴リスト出力の明細情報カーソル<br/>
    * @return 源泉履歴リスト出力のコレクション
    * @throws IllegalArgumentException 入力チェックエラー時にスローされる例外
    */
    public List<GtjiMskpResponse> findGtjiMskpList(GtjiMskpRequest request) throws IllegalArgumentException;

}
