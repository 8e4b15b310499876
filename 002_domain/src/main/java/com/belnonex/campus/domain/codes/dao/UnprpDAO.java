package com.belnonex.campus.domain.codes.dao;

import com.belnonex.campus.domain.Unprp;
import com.belnonex.campus.domain.UnprpPK;
import com.belnonex.campus.framework.dao.GenericDAO;
import com.belnonex.campus.framework.util.user.EnvProperties;

import java.util.List;

/**
 * 運用プロパティのデータアクセスインターフェース。
 * 
 */
public interface UnprpDAO extends GenericDAO<Unprp, UnprpPK> {

    /**
     * 種別からの検索(個数未指定～)。
     * 
     * @param syubetu 種別条件
     * @return 運用プロパティ情報一覧
     * @throws IllegalArgumentException syubetuにnullを指定した場合
     */
    public List<Unprp> findUnprpList(String syubetu) throws IllegalArgumentException;

    /**
     * 全データ取得。
     * 
     * @return 運用プロパティ情報一覧
     */
    public List<Unprp> findAllUnprpList();

    /**
     * 環境プロパティ情報種別が「環境プロパティ追加ファイル取込対象」の環境プロパティ取得。
     * 
     * @return 環境プロパティ
     */
    public EnvProperties getEnvPropAddUnprp();
}
