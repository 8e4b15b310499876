package com.belnonex.campus.system.kyomu.crcl.common.dao;

import com.belnonex.campus.system.kyomu.crcl.common.bean.CrclUploadSortNoRequest;

/**
 * カリキュラムデータ登録DAOインターフェース<BR>
 * <BR>
 */
public interface CrclUploadDAO {

    
     /**
      * カリキュラムマスタから指定された分科・分野コードの最大表示順を取得する。<BR>
      * @param request カリキュラムコード・分野コード
      * @return カリキュラムマスタの最大表示順
      * @throws IllegalArgumentException 不正な引数
      */
    Integer findCrkamMaxSortNo(CrclUploadSortNoRequest request)throws IllegalArgumentException;
    
}
