package com.belnonex.campus.system.wbase.wbsk.menu.dao;

import com.belnonex.campus.domain.Kjnkg;
import com.belnonex.campus.domain.Kjskg;
import com.belnonex.campus.domain.Kjsmn;
import com.belnonex.campus.system.wbase.wbsk.menu.bean.WbskMenuRequest;

import java.util.List;

/**
 * [ﾒﾆｭｰ,ｺﾝﾃﾝﾂ情報] ﾒﾆｭｰ情報の初期化処理
 */
public interface WbskMenuDAO {

    /**
     * [ﾒﾆｭｰ,ｺﾝﾃﾝﾂ情報] 教師用ﾒﾆｭｰ情報を検索します。
     * @param request 参照ﾘｸｴｽﾄ
     * @return 教師用ﾒﾆｭｰ情報のﾘｽﾄ
     * @throws IllegalArgumentException arguments is illegal.
     */
    public List<Kjsmn> findKjsmnInfoList(WbskMenuRequest request) throws IllegalArgumentException;
    
    /**
     * [ﾒﾆｭｰ,ｺﾝﾃﾝﾂ情報] 教師用ｺﾝﾃﾝﾂ情報を検索します。
     * @param request 参照ﾘｸｴｽﾄ
     * @return 教師用ｺﾝﾃﾝﾂ情報のﾘｽﾄ
     * @throws IllegalArgumentException arguments is illegal.
     */
    public List<Kjskg> findKjskgInfoList(WbskMenuRequest request) throws IllegalArgumentException;
    
    /**
     * [ﾒﾆｭｰ,ｺﾝﾃﾝﾂ情報] 学生用ｺﾝﾃﾝﾂ情報を検索します。
     * @param request 参照ﾘｸｴｽﾄ
     * @return 学生用ｺﾝﾃﾝﾂ情報のﾘｽﾄ
     * @throws IllegalArgumentException arguments is illegal.
     */
    public List<Kjnkg> findKjnkgInfoList(WbskMenuRequest request) throws IllegalArgumentException;
    
}
