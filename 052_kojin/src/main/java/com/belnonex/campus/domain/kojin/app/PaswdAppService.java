package com.belnonex.campus.domain.kojin.app;

import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.kojin.bean.FindPaswdRequest;

import java.util.List;

/**
 * パスワードエンティティ用のAppServiceインターフェース。
 *
 */
public interface PaswdAppService {

    /**
     * <p>
     * 個人情報IDによってパスワードを一意に特定し、パスワードインスタンスを検索するメソッドです。
     * </p>
     *
     * @param paswdPK ID
     * @return パスワードインスタンス
     * @throws IllegalArgumentException ※引数がnullの場合にスローされます。
     */
    Paswd findUniquePaswdByPrimaryKey(PaswdPK paswdPK) throws IllegalArgumentException;

    /**
     * <p>
     * パスワードIDによってパスワードを特定し、パスワード（文字列）を検索するメソッドです。
     * </p>
     *
     * @param paswdPK ID
     * @return パスワード
     * @throws IllegalArgumentException ※引数がnullの場合にスローされます。
     */
    String findPasswordByPrimaryKey(PaswdPK paswdPK) throws IllegalArgumentException;

    /**
     * <p>
     * パスワードREQUESTBEANによってパスワードを特定し、パスワードリストを検索するメソッドです。
     * </p>
     *
     * @param request パスワードREQUESTBEAN
     * @return パスワードのリスト
     * @throws IllegalArgumentException ※引数がnullの場合にスローされます。
     */
    List<Paswd> findPaswdList(FindPaswdRequest request) throws IllegalArgumentException;

    /**
     * <p>
     * パスワードREQUESTBEANによってパスワードを特定し、パスワードリストを検索するメソッドです。
     * </p>
     *
     * @param request パスワードREQUESTBEAN 、 taisyokn: 対象区分 、 taisyId    対象ID 、
     *            taisyoNullOnly JM用の引数。
     * @param paswdNullOnly JM用の引数。
     * @return パスワードのリスト
     * @throws IllegalArgumentException ※引数がnullの場合にスローされます。
     */
    List<Paswd> findPaswdList(FindPaswdRequest request, boolean paswdNullOnly) throws IllegalArgumentException;

    /**
     * <p>
     * SHA256方式ハッシュ関数を使って、パスワード更新処理を実行するメソッドです。
     * </p>
     *
     * @param paswd パスワードインスタンス
     * @return 実行結果
     * @throws IllegalArgumentException ※引数がnullの場合にスローされます。
     */
    boolean updatePassword(Paswd paswd) throws IllegalArgumentException;

    /**
     * <p>
     * PK指定のパスワードが存在すればtrueを返すメソッドです。
     * </p>
     *
     * @param paswdPK PK
     * @return 実行結果
     * @throws IllegalArgumentException ※引数がnullの場合にスローされます。
     */
    boolean exists(PaswdPK paswdPK) throws IllegalArgumentException;

    /**
     * <p>
     * 引数にて渡されたオブジェクトに含まれるパスワードをハッシュ化するメソッドです。
     * </p>
     *
     * @param paswd パスワードインスタンス
     * @throws IllegalArgumentException ※引数がnullの場合にスローされます。
     */
    void hashPassword(Paswd paswd) throws IllegalArgumentException;

}
