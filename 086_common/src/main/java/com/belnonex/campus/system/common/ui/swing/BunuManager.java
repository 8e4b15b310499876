package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;

import java.awt.Component;
import java.awt.Container;

/**
 * 部署管理インターフェース。<br>
 * 分類と分掌の管理を処理する。<br>
 *
 */
public interface BunuManager {

    /**
     * 一覧表を設定する。<br>
     * @param tableItems 一覧表
     */
    void setTableItems(CListTable<Bunsy> tableItems);

    /**
     * システム区分を取得する。<br>
     * @return システム区分
     */
    Kubun getSystemkn();

    /**
     * システム区分を設定する。<br>
     * @param systemkn システム区分
     */
    void setSystemkn(Kubun systemkn);

    /**
     * 区分カテゴリを取得する。<br>
     * @return 区分カテゴリ
     */
    KubunCategory getKubunCategory();

    /**
     * 分掌コード項目ラベルのメッセージを取得する。<br>
     * @return メッセージ
     */
    String getBunsyocdItemLabelMessage();

    /**
     * <DL>
     *   <DT><b>[メソッド説明]</b>
     *   <DD>Unique違反時のErrorMessageを取得する。
     *
     *   <DT><b>[引数]</b>
     *   <DD>なし
     *
     *   <DT><b>[戻り値]</b>
     *   <DD>Unique違反時のErrorMessage
     *
     * </DL>
     */
    String getUniqueErrorMessage();

    /**
     * <DL>
     *   <DT><b>[メソッド説明]</b>
     *   <DD>部署が存在するかを検証する
     * <DT><b>[引数]</b>
     *   <DD>messageViewer - 状態検証結果を表示するメッセージ表示パネル
     * <DT><b>[戻り値]</b>
     *   <DD>なし
     * <DT><b>[注意事項]</b>
     *   <DD>なし
     * </DL>
     */
    void verifyIsExist(MessageViewer messageViewer);

    /**
     * <DL>
     *   <DT><b>[メソッド説明]</b>
     *   <DD>削除できるかを検証する
     *
     *   <DT><b>[引数]</b>
     *   <DD>messageViewer
     *   <DD>bunsyPK
     *
     *   <DT><b>[戻り値]</b>
     *   <DD>検証結果
     *
     * </DL>
     */
    boolean verifyDelete(MessageViewer messageViewer, BunsyPK bunsyPK);

    /**
     * <DL>
     *   <DT><b>[メソッド説明]</b>
     *   <DD>部署-部コンボボックスを取得する。
     *
     *   <DT><b>[引数]</b>
     *   <DD>なし
     *
     *   <DT><b>[戻り値]</b>
     *   <DD>部署-部コンボボックス
     * </DL>
     */
    Component getBunsyuknComponent();

    /**
     * <DL>
     *   <DT><b>[メソッド説明]</b>
     *   <DD>部署-部コードCLabelを取得する。
     *
     *   <DT><b>[引数]</b>
     *   <DD>なし
     *
     *   <DT><b>[戻り値]</b>
     *   <DD>部署-部コードCLabel
     * </DL>
     */
    Component getBunsyocdComponent();

    /**
     * <DL>
     *   <DT><b>[メソッド説明]</b>
     *   <DD>追加部コンボボックスを取得する。
     *
     *   <DT><b>[引数]</b>
     *   <DD>なし
     *
     *   <DT><b>[戻り値]</b>
     *   <DD>追加部コンボボックス
     * </DL>
     */
    Component getAddBunsyuknComponent();

    /**
     * <DL>
     *   <DT><b>[メソッド説明]</b>
     *   <DD>追加部コードCTextFieldを取得する。
     *
     *   <DT><b>[引数]</b>
     *   <DD>なし
     *
     *   <DT><b>[戻り値]</b>
     *   <DD>部追加コードCTextField
     * </DL>
     */
    Component getAddBunsyocdComponent();

    /**
     * <DL>
     *   <DT><b>[メソッド説明]</b>
     *   <DD>追加Componentの初期化を行う。
     *
     *   <DT><b>[引数]</b>
     *   <DD>なし
     *
     *   <DT><b>[戻り値]</b>
     *   <DD>なし
     * </DL>
     */
    void initAddComponent();

    /**
     * <DL>
     *   <DT><b>[メソッド説明]</b>
     *   <DD>部署管理情報部コード名パネルを取得する。
     *
     *   <DT><b>[引数]</b>
     *   <DD>なし
     *
     *   <DT><b>[戻り値]</b>
     *   <DD>部署管理情報部コード名パネル
     * </DL>
     */
    Component getCodnamCLabel();

    /**
     * <DL>
     *   <DT><b>[メソッド説明]</b>
     *   <DD>部署管理情報パネルを取得する。
     *
     *   <DT><b>[引数]</b>
     *   <DD>なし
     *
     *   <DT><b>[戻り値]</b>
     *   <DD>部署管理情報パネル
     * </DL>
     */
    Container getBunsyKanriPanel();

    /**
     * <DL>
     *   <DT><b>[メソッド説明]</b>
     *   <DD>管理情報部コード名のタイトルを設置する。
     *
     *   <DT><b>[引数]</b>
     *   <DD>String kanriInfoTitle 管理情報部コード名のタイトル
     *
     *   <DT><b>[戻り値]</b>
     *   <DD>なし
     * </DL>
     */
    void initBunsyKanriInfoPanel(String kanriInfoTitle);

    /**
     * <DL>
     *   <DT><b>[メソッド説明]</b>
     *   <DD>検索用Entityに部コードをセットする。
     *
     *   <DT><b>[引数]</b>
     *   <DD>T request 検索用Entity
     *
     *   <DT><b>[戻り値]</b>
     *   <DD>検索用Entity
     * </DL>
     */
    <T> T mappingFindToRequest(T request) throws IllegalArgumentException;

    /**
     * <DL>
     *   <DT><b>[メソッド説明]</b>
     *   <DD>追加更新用Entityに部コードをセットする。
     *
     *   <DT><b>[引数]</b>
     *   <DD>T request 追加更新に用いるエンティティ
     *
     *   <DT><b>[戻り値]</b>
     *   <DD>追加更新用Entity
     * </DL>
     */
    <T> T mappingAddToRequest(T request) throws IllegalArgumentException;

    /**
     * <DL>
     *   <DT><b>[メソッド説明]</b>
     *   <DD>表示部コードをセット。
     *
     *   <DT><b>[引数]</b>
     *   <DD>T response 表示部コード
     *
     *   <DT><b>[戻り値]</b>
     *   <DD>表示部コード
     * </DL>
     */
    <T> T mappingFromResponse(T response) throws IllegalArgumentException;

}
