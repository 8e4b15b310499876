package com.belnonex.campus.system.ysnsk.ysmg.mlku.app;

import com.belnonex.campus.domain.entity.HKinfo;
import com.belnonex.campus.domain.entity.HKjnml;
import com.belnonex.campus.system.ysnsk.ysmg.mlku.bean.YsmgMlkuResponse;

import java.util.List;

/**
 * 教員情報登録・編集業務インターフェース
 * 
 */
public interface YsmgMlkuAppService {

    /**
     * 教員情報取得<br>
     *
     * <pre>
     * 教員ＯＩＤを条件に教員情報を取得する。
     * </pre>
     *
     * @param kyosyoid
     *            教員ＯＩＤ
     *
     * @return 教員情報
     */
    YsmgMlkuResponse findSyoniMailInfo(Integer kyosyoid);

    /**
     * 更新処理
     * 
     * @param kinfo
     *            教員情報
     * @param jnml
     *            教員_メール受信
     * @return true：更新成功 false：更新失敗
     * @throws IllegalArgumentException
     */
    boolean update(HKinfo kinfo, List<HKjnml> jnml) throws IllegalArgumentException;

}
