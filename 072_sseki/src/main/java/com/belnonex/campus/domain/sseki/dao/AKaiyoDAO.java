package com.belnonex.campus.domain.sseki.dao;

import com.belnonex.campus.domain.AKaiyo;
import com.belnonex.campus.domain.AKaiyoPK;
import com.belnonex.campus.domain.sseki.bean.FindAKaiyoListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 科目要覧事務TBLへのDAOインタフェース。
 * 
 * 
 */
public interface AKaiyoDAO extends GenericDAO<AKaiyo, AKaiyoPK> {

    /**
     * 時間割用科目要覧事務TBLの取得を行う。<br />
     * 科目要覧事務（A_KAIYO）から以下の条件に該当する科目要覧情報の
     * リストを返します。
     * <ul>
     *   <li>リクエストで指定された項目と等しいデータを取得します。</li>
     *   <li>kyukoflg、jknmeflgがnullのデータのみを取得します。</li>
     * </ul>
     * 
     * @param request リクエストオブジェクト
     * @return 科目要覧事務TBLオブジェクトのリスト。
     * 該当データが存在しない場合は空のリストを返します。
     * @throws IllegalArgumentException
     *           request にnullが指定された場合。
     */
    List<AKaiyo> findAKaiyoListByNormalAndHokouAndHenkogo(
            final FindAKaiyoListRequest request)
            throws IllegalArgumentException;

}
