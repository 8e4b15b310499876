package com.belnonex.campus.domain.wbase.app;

import com.belnonex.campus.domain.Kjskg;
import com.belnonex.campus.domain.KjskgPK;

import java.util.List;

/**
 * <p>system : 反転授業支援プラットフォーム（過去）</p>
 * <p>title : 担当講義科目情報アプリケーションインタフェース</p>
 * <p>describe : 担当講義科目な科目一覧</p><br>
 */
public interface KjskgAppService {

    /**
     * 担当講義科目情報取得
     * 
     * @param kjnsyucd 学生学籍番号
     * @return 担当講義科目情報のリスト
     * @throws IllegalArgumentException 引数チェックに異常があった場合
     */
    List<Kjskg> findKjskgList(String kjnsyucd) throws IllegalArgumentException;

    /**
     * 担当講義科目情報取得
     * 
     * @param kjskgPK 担当講義科目情報プライマリキー
     * @return 担当講義科目情報
     * @throws IllegalArgumentException 引数チェックに異常があった場合
     */
    Kjskg findKjskgByPK(KjskgPK kjskgPK) throws IllegalArgumentException;

}
