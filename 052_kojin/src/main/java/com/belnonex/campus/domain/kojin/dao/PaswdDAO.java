package com.belnonex.campus.domain.kojin.dao;

import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.kojin.bean.FindPaswdRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * パスワードエンティティのDAOインターフェース
 *
 */
public interface PaswdDAO extends GenericDAO<Paswd, PaswdPK> {

    /**
     * <p>
     * 引数にて渡されたシステムKEYと個人情報IDからパスワードの有無を判断します
     * </p>
     *
     * @param syssyKn システムKEY
     * @param kojinId 個人情報ID
     * @return パスワードの有無
     * @throws IllegalArgumentException ※引数がnullの場合にスローされます。
     */
    boolean existsBySyssyKnAndKojinId(String syssyKn, Integer kojinId) throws IllegalArgumentException;

    /**
     * <p>
     * パスワードリクエストBeanを引数に取るexists（PK，対象区分，対象ID差異による）メソッドです。
     * </p>
     *
     * @param request パスワードリクエストBean 、 syssyKn: システムKEY 、 kojinId    個人情報ID 、
     *            taisyokn 対象区分 、 taisyId    対象ID 、 taisyoNullOnly 対象区分、対象IDが npllのチェックを有効にするならtrue
     * @return 実行結果
     * @throws IllegalArgumentException ※パスワードリクエストBeanがnullの場合、PKがnullの場合にスローされます。
     */
    boolean existsPaswd(FindPaswdRequest request) throws IllegalArgumentException;

    /**
     * <p>
     * 引数にて渡されたシステムKEY、個人情報IDからパスワードを検索します。
     * パスワードが存在しない場合は空のリストが返ります。
     * </p>
     *
     * @param syssyKn システムKEY
     * @param kojinId 個人情報ID
     * @return リスト済パスワード
     * @throws IllegalArgumentException ※引数がnullの場合にスローされます。
     */
    List<Paswd> findPaswdListBySyssyKnAndKojinId(String syssyKn, Integer kojinId) throws IllegalArgumentException;

    /**
     * <p>
     * 引数にて渡されたシステムKEY、個人情報IDを基にパスワードを削除します
     * </p>
     *
     * @param syssyKn システムKEY
     * @param kojinId 個人情報ID
     * @throws IllegalArgumentException ※引数がnullの場合にスローされます。
     */
    void deleteBySyssyKnAndKojinId(String syssyKn, Integer kojinId) throws IllegalArgumentException;


    /**
     * <p>
     * 引数にて渡されたシステムKEYからパスワード情報リストを取得します
     * </p>
     *
     * @param syssyKn システムKEY
     * @return リスト済パスワード
     * @throws IllegalArgumentException ※引数がnullの場合にスローされます。
     */
    List<Paswd> findPaswdListBySyssyKn(String syssyKn) throws IllegalArgumentException;

    /**
     * <p>
     * パスワードEntityを検索するメソッドです。
     * </p>
     *
     * @param request パスワードリクエストBean 、 syssyKn システムKEY 、 kojinId    個人情報ID 、
     *            taisyokn 、    対象区分 、 taisyId    対象ID 、 taisyoNullOnly null検索のtrue
     * @return リスト済パスワード
     * @throws IllegalArgumentException ※パスワードリクエストBeanがnullの場合、PKがnullの場合にスローされます。
     */
    List<Paswd> findPaswdList(FindPaswdRequest request) throws IllegalArgumentException;

    /**
     * <p>
     * パスワードテーブルを検索して文字列を返すメソッドです。
     * </p>
     *
     * @param paswdPK パスワードPK
     * @return パスワード（文字列）
     * @throws IllegalArgumentException パスワードPKがnullの場合にスローされます。
     */
    String findPasswordByPrimaryKey(PaswdPK paswdPK) throws IllegalArgumentException;

}
