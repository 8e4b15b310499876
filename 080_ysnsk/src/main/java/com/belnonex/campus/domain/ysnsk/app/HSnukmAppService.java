package com.belnonex.campus.domain.ysnsk.app;

import com.belnonex.campus.domain.entity.HSnukm;
import com.belnonex.campus.domain.entity.HSnukmKey;

import java.util.List;

/**
 * AppServiceInterface：HSnukm
 *
 */
public interface HSnukmAppService {

  /**
   * 申請入口フェーズ情報を一覧取得する。
   * @param drHSnukmKey 取得条件(申請種別ID,入口フェーズ分類ID)
   * @return 申請入口フェーズ情報リスト
   */
  List<HSnukm> findList(HSnukmKey drHSnukmKey);

}
