package com.belnonex.campus.domain.kyosy.app;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;

import java.util.List;

/**
 * <p> 教職員アプリケーションサービス</p>
 */
public interface KyosyAppService {

    /**
     * <p> 教職員リストを取得する。</p>
     * 
     * @param request 教職員検索リクエストBean
     * @return  教職員リスト
     */
    List<Kyosy> findKyosyList(FindKyosyListRequest request);
    
    /**
     * <p>職員番号で教職員を1件取得する。</p>
     * 
     * @param staffNo 職員番号
     * @return 職員コードに一致する教職員のインスタンス
     */
    Kyosy findUniqueKyosyByStaffNo(String staffNo);
    
    /**
     * <p>教職員照OIDで教職員を1件取得する。</p>
     * 
     * @param kyosyoId 教職員照OID
     * @return 教職員照OIDに一致する教職員のインスタンス
     */
    Kyosy findUniqueKyosyByKyosyoId(Integer kyosyoId);

    /**
     * <p>職員番号をキーに教職員の存在を確認する。</p>
     * 
     * <h4>説明</h4>
     * <p>職員番号をキーに教職員の存在を確認し、存在する場合は true を返す。</p>
     * 
     * @param staffNo 職員番号
     * @return 存在する場合は true、存在しない場合は false
     */
    boolean isKyosyExist(String staffNo);
    
    /**
     * <p>指定した教職員の所属部科コードのリストを取得する。</p>
     * 
     * <h4>説明</h4>
     * <p>指定した教職員の所属部科コード一覧をリスト形式で取得する。null または空の部科コードが存在する場合は
     * 除外して取得される。</p>
     * 
     * @param kyosy 教職員Entity
     * @return 所属部科コードのリスト
     */
    List<String> getSybsycdList(Kyosy kyosy);
    
    /**
     * <p>指定した個人OIDの所属部科コードのリストを取得する。</p>
     * 
     * <h4>説明</h4>
     * <p>指定した個人OID(個人ID)のユーザの所属部科コードのリストを取得する。
     * 個人OID(個人ID)で検索した教職員のうち、検索結果の最後の教職員の所属部科１～３のコードを取得し、
     * リスト形式で返却する。取得した部科コードがNULLまたは空の場合、除外して返却される。
     * 個人OID(個人ID)に対応する教職員が存在しない場合は空のリストが返却される。</p>
     * 
     * @param kojinId 個人OID
     * @return 所属部科コードのリスト
     * @throws IllegalArgumentException 個人OIDにnullが指定された場合
     */
    List<String> getSybsycdListByKojinId(Integer kojinId) throws IllegalArgumentException;
    
    /**
     * <p>職員番号を元に教職員照OIDを取得する。</p>
     * 
     * @param staffNo 職員番号
     * @return 紐づく教職員照OID。存在しない場合は、null。
     */
    Integer findKyosyoidByStaffNo(String staffNo);
    
    /**
     * <p>教職員照OIDを元に、教職員詳細情報を取得する。</p>
     * 
     * @param kyosyoid 教職員照OID
     * @return 教職員詳細情報
     */
    Kyosy findUniqueKyosyDetailInfo(Integer kyosyoid);
    
    /**
     * <p>教職員情報を新規登録する。</p>
     * 
     * @param kyosy 教職員
     * @return 新規登録した教職員照OID
     * @throws IllegalArgumentException kyosyにnullが指定された場合
     */
    Integer createKyosy(Kyosy kyosy) throws IllegalArgumentException;
    
    /**
     * <p>教職員情報を更新する。</p>
     * 
     * @param kyosy 教職員
     * @throws IllegalArgumentException kyosyにnullが指定された場合
     */
    void updateKyosy(Kyosy kyosy) throws IllegalArgumentException;
    
    /**
     * <p>教職員情報を削除する。</p>
     * 
     * <h4>説明</h4>
     * <p>個人情報として関連する、住所、資格、経歴等の教職員DB以外のテーブルレコードは削除しない。</p>
     * 
     * @param kyosy 教職員
     * @throws IllegalArgumentException kyosyにnullが指定された場合
     */
    void deleteKyosy(Kyosy kyosy) throws IllegalArgumentException;
    
}
