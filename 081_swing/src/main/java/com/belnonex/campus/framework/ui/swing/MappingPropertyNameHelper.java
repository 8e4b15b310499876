package com.belnonex.campus.framework.ui.swing;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.BeanPropertyAccessException;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.Serializable;

/**
 * マッピング時に用いるプロパティ名を保持するヘルパークラス<br>
 * 
 */
public class MappingPropertyNameHelper implements Serializable {

    /**
     * シリアルバージョンID<br>
     */
    private static final long serialVersionUID = -4213997064396953871L;

    /**
     * ロガー<br>
     */
    private static final Logger logger = Logger.getLogger(MappingPropertyNameHelper.class);

    /**
     * マッピングプロパティ名<br>
     * <p>
     * マッピング元、マッピング先プロパティ名が指定されていない場合に、リクエスト・レスポンス双方で利用される。
     * </p>
     */
    private String mappingPropertyName;

    /**
     * マッピング元プロパティ名<br>
     * <p>
     * レスポンスからマッピングを行なう場合のプロパティ名
     * </p>
     */
    private String mappingFromPropertyName;

    /**
     * マッピング先プロパティ名<br>
     * <p>
     * リクエストへマッピングを行なう場合のプロパティ名
     * </p>
     */
    private String mappingToPropertyName;

    /**
     * メッセージ<br>
     * <p>
     * プロパティ名が指定されていない場合に、プロパティ名の取得元として利用される。
     * </p>
     */
    private String message;

    /**
     * 引数なしコンストラクタ<br>
     * <p>
     * 全てのプロパティ名の指定は無し。プロパティ名はメッセージから{@link #getPropertyNameFromMessage()}にて取得する。
     * </p>
     */
    public MappingPropertyNameHelper() {
        // 特に何もしない
    }

    /**
     * 単一のプロパティ名でのコンストラクタ<br>
     * <p>
     * レスポンスからの取得時にはこのプロパティを用いてオブジェクトから値取得し、<br>
     * リクエストへの設定時にはこのプロパティを用いてオブジェクトへ設定値を設定する。
     * </p>
     * 
     * @param mappingProperyName マッピングプロパティ名
     */
    public MappingPropertyNameHelper(String mappingProperyName) {
        // Only the shared name is set, so both directions resolve to it unless a
        // direction-specific name is set later.
        this.mappingPropertyName = mappingProperyName;
    }

    /**
     * マッピング元、マッピング先プロパティを指定してのコンストラクタ<br>
     * 
     * @param mappingFromPropertyName マッピング元のプロパティ名
     * @param mappingToPropertyName マッピング先のプロパティ名
     */
    public MappingPropertyNameHelper(String mappingFromPropertyName, String mappingToPropertyName) {
        // Either name may be null or empty. That direction then falls back to mappingPropertyName
        // (unset here) and then to the message.
        this.mappingFromPropertyName = mappingFromPropertyName;
        this.mappingToPropertyName = mappingToPropertyName;
    }

    /**
     * 値を指定オブジェクトの指定プロパティ名へ設定する。
     * 
     * @param request リクエストオブジェクト
     * @param value 値
     * @throws IllegalArgumentException 引数不正。リクエストがnullの場合
     * @throws IllegalStateException 状態不正。プロパティ名等の情報が不正な場合
     * @throws BeanPropertyAccessException beanに対してのプロパティアクセス時にエラーが発生した場合
     */
    public void setToRequest(Object request, Object value) throws IllegalStateException, IllegalArgumentException,
            BeanPropertyAccessException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // リクエスト用のプロパティ名の取得
        String propertyName = getAvailableMappingToPropertyName();
        // A null result from the lookup chain is turned into an IllegalStateException here, before
        // any property access.
        Assert.state(propertyName != null, "リクエストマッピングに使用するリクエストのプロパティ名を必ず指定する必要があります");

        logger.debug("リクエストへ値の設定[request=%s,propertyName=%s,value=%s]", request.getClass().getName(), propertyName, value);

        // プロパティ名を用いてリクエストへマッピング処理。
        PropertyUtil.setProperty(request, propertyName, value);
    }

    /**
     * 指定オブジェクトの指定プロパティ名から指定のクラス型で値を取得する。
     * 
     * @param <T> 取得値の型
     * @param response オブジェクト
     * @param clazz 取得値の型チェック行なうクラス種別
     * @return 取得値
     * @throws IllegalArgumentException 引数不正。レスポンスがnullの場合
     * @throws IllegalStateException 状態不正。プロパティ名等の情報が不正な場合
     * @throws BeanPropertyAccessException beanに対してのプロパティアクセス時にエラーが発生した場合
     */
    public <T> T getFromResponse(Object response, Class<T> clazz) throws IllegalStateException, IllegalArgumentException,
            BeanPropertyAccessException {

        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.notNull(clazz, "clazzにnullを指定することはできません");

        // プロパティ名の取得
        String propertyName = getAvailableMappingFromPropertyName();
        // As in setToRequest, a property name that cannot be resolved is rejected before
        // PropertyUtil is called.
        Assert.state(propertyName != null, "レスポンスマッピングに使用するリクエストのプロパティ名を必ず指定する必要があります");

        // プロパティ名からプロパティの取得を行ないレスポンスからマッピング処理。
        T value = (T) PropertyUtil.getProperty(response, propertyName, clazz);

        logger.debug("レスポンスから値の取得[response=%s,propertyName=%s,value=%s]", response.getClass().getName(), propertyName, value);

        return value;
    }

    /**
     * 利用可能なリクエストへマッピングするプロパティ名を検索し、取得する<br>
     * <p>
     * 優先順位は<br>
     * １．マッピング先プロパティ名<br>
     * ２．プロパティ名<br>
     * ３．メッセージ<br>
     * の順。<br>
     * 取得できない場合にはnullを返却。
     * </p>
     * 
     * @return リクエストへマッピングするプロパティ名
     * @see LiteralComponent
     */
    public String getAvailableMappingToPropertyName() {
        // notEmpty treats null and "" as unset, so the next source is tried. For example, to="b"
        // and name="a" resolve to "b".
        if (StringUtil.notEmpty(getMappingToPropertyName())) {
            return getMappingToPropertyName();
        } else if (StringUtil.notEmpty(getMappingPropertyName())) {
            return getMappingPropertyName();
        } else {
            // 指定なしの場合には、メッセージの最後の「.」以降をプロパティ名とする。
            return getPropertyNameFromMessage();
        }
    }

    /**
     * 利用可能なレスポンスからマッピングするプロパティ名を検索し、取得する
     * <p>
     * 優先順位は<br>
     * １．マッピング元プロパティ名<br>
     * ２．プロパティ名<br>
     * ３．メッセージ<br>
     * の順。<br>
     * 取得できない場合にはnullを返却。
     * </p>
     * 
     * @return レスポンスからマッピングするプロパティ名
     * @see LiteralComponent
     */
    public String getAvailableMappingFromPropertyName() {
        // This has the same priority as the request side, but checks the from-name first. For
        // example, from=null and name="a" resolve to "a".
        if (StringUtil.notEmpty(getMappingFromPropertyName())) {
            return getMappingFromPropertyName();
        } else if (StringUtil.notEmpty(getMappingPropertyName())) {
            return getMappingPropertyName();
        } else {
            // 指定なしの場合には、メッセージの最後の「.」以降をプロパティ名とする。
            return getPropertyNameFromMessage();
        }
    }

    /**
     * マッピングプロパティ名を設定する<br>
     * <p>
     * プロパティ名の利用を明示的に行いたい時に利用する。
     * </p>
     * 
     * @param mappingPropertyName マッピングプロパティ名
     */
    public void setMappingPropertyName(String mappingPropertyName) {
        this.mappingPropertyName = mappingPropertyName;
    }

    /**
     * マッピングプロパティ名を取得する
     * 
     * @return マッピングプロパティ名
     * @see LiteralComponent
     */
    public String getMappingPropertyName() {
        return mappingPropertyName;
    }

    /**
     * マッピング先プロパティ名を取得する
     * 
     * @return マッピング先プロパティ
     * @see ResponseMapper
     */
    public String getMappingToPropertyName() {
        return mappingToPropertyName;
    }

    /**
     * マッピング先プロパティ名を設定する<br>
     * <p>
     * リクエストへのマッピング<br>
     * </p>
     * 
     * @param mappingPropertyNameTo マッピング先プロパティ名
     */
    public void setMappingToPropertyName(String mappingPropertyNameTo) {
        this.mappingToPropertyName = mappingPropertyNameTo;
    }

    /**
     * マッピング元プロパティ名を取得する
     * 
     * @return マッピング元プロパティ名
     * @see ResponseMapper
     */
    public String getMappingFromPropertyName() {
        return mappingFromPropertyName;
    }

    /**
     * マッピング元プロパティ名を設定する<br>
     * <p>
     * レスポンスからのマッピング<br>
     * </p>
     * 
     * @param mappingPropertyNameFrom マッピング元プロパティ名
     */
    public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
        this.mappingFromPropertyName = mappingPropertyNameFrom;
    }

    /**
     * メッセージを設定する<br>
     * 
     * @param message メッセージ<br>
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * メッセージを取得する
     * 
     * @return message メッセージ
     */
    public String getMessage() {
        return message;
    }

    /**
     * メッセージからプロパティ名を作成する<br>
     * <p>
     * メッセージの最後の「.」以降の文字列を返却する。「.」がない場合はメッセージ全体、メッセージがnullの場合はnullを返却する。
     * </p>
     * 
     * @return プロパティ名
     * @throws IllegalStateException 文字列の最後に「.」が存在している場合
     */
    protected String getPropertyNameFromMessage() throws IllegalStateException {
        // A null message gives a null name. The callers' state assertions turn that into
        // IllegalStateException.
        if (this.getMessage() == null) {
            return null;
        }

        // lastIndexOf keeps only the final segment. For example, "screen.item.name" gives "name".
        int dotIndex = getMessage().lastIndexOf(".");

        // With no dot, the whole message is the name. For example, "name" stays "name".
        if (dotIndex == -1) {
            return getMessage();
        }
        // A trailing dot would leave an empty name, so "screen.item." is rejected.
        if (dotIndex == getMessage().length() - 1) {
            throw new IllegalStateException(String.format("メッセージ文字列に「.」で終わる不正な値が設定されています[message=%s]", this.getMessage()));
        }

        // For "a.b", dotIndex is 1, so the name is "b".
        return getMessage().substring(dotIndex + 1);
    }

}
