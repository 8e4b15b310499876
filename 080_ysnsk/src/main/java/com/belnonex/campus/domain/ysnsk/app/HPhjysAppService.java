package com.belnonex.campus.domain.ysnsk.app;

import com.belnonex.campus.domain.entity.HPhjys;
import com.belnonex.campus.domain.entity.HPhjysKey;

import java.util.List;

/**
 * AppServiceInterface:HPhjys
 *
 */
public interface HPhjysAppService {

  /**
   * 申請フェーズ情報を一覧取得する。
   * @param drHPhjysKey 取得条件(申請種別ID,フェーズ分類ID)
   * @return 申請フェーズ情報リスト
   */
  List<HPhjys> findList(HPhjysKey drHPhjysKey);


}
