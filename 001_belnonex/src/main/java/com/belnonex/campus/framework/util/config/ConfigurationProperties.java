package com.belnonex.campus.framework.util.config;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.xml.SimpleClassEntityResolver;
import com.belnonex.campus.framework.util.xml.SimpleErrorHandler;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.ExtendedProperties;
import org.apache.commons.digester.Digester;
import org.apache.commons.digester.xmlrules.DigesterLoader;

/**
 * アプリケーションの設定項目を保持するクラスです。
 * プレフィックスを指定することで、子プロパティ群として扱うことができます。
 *
 */
public class ConfigurationProperties implements Serializable{
	private static final Logger logger = Logger.getLogger(ConfigurationProperties.class);

	
	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = 4435265183293648154L;
	/**
	 * プレフィックス用区切り文字
	 */
	private static final String PREFIX_CONNECTOR = ".";
	/**
	 * プロパティ値
	 */
	private final ExtendedProperties prop;
	/**
	 * プレフィックス
	 */
	private final String prefix;

	/**
	 * プロパティファイルのエンコーディング
	 */
	private final String encoding = "Windows-31J";

	/**
	 * 空の設定値でインスタンスを生成します。
	 */
	public ConfigurationProperties() {
            // Delegates to the ExtendedProperties constructor, which clones the new empty map and
            // uses the empty prefix.
            this(new ExtendedProperties());
	}



	/**
	 * 指定された入力ストリームから設定値をロードします。
	 *
	 * @param inStream 入力ストリーム
	 * @throws ConfigurationInitializeException プロパティの読み込みに失敗
	 */
	public ConfigurationProperties(final InputStream inStream) throws ConfigurationInitializeException {
		// A null prefix becomes the empty string, making this a root configuration.
		this(inStream,null);
	}
	/**
	 * 与えられたプロパティを使います。
	 *
	 * @param prop
	 *            上書きロードするプロパティ
	 * @throws ConfigurationInitializeException  プロパティの読み込みに失敗
	 */
	public ConfigurationProperties(final ExtendedProperties prop) throws ConfigurationInitializeException {
		this(prop,null);
	}
	/**
	 * 指定された入力ストリームから設定値をロードします。
	 *
	 * @param prefix プレフィックス(つまり、子プロパティ群の管理を開始するキー値)です。
	 * 指定しない場合はnullを設定してください。
	 * @param inStream 入力ストリーム
	 * @throws ConfigurationInitializeException プロパティの読み込みに失敗
	 * @throws IllegalArgumentException inStream が null の場合
	 */
	public ConfigurationProperties(final InputStream inStream,final String prefix) throws IllegalArgumentException, ConfigurationInitializeException {
		// Checked before anything is read, so a null stream gives IllegalArgumentException rather
		// than a load failure.
		Assert.notNull(inStream, "inStream" + "に" + "null"
				+ "を指定することはできません");

		this.prop = new ExtendedProperties();
		try {
                    // Read with the encoding field, so property files must be saved as
                    // Windows-31J.
                    prop.load(inStream,encoding);
		} catch (final IOException e) {
			// Any read failure surfaces as FW-00016 with the IOException as cause.
			throw new ConfigurationInitializeException("FW-00016",e);
		}
		// Normalizing null to the empty string keeps getPrefix non-null, which the length checks
		// elsewhere rely on.
		if (prefix != null) {
			this.prefix = prefix;
		} else {
			this.prefix = "";
		}
	}

	/**
	 * プロパティを上書きロードします。
	 *
	 * @param prop 上書きロードするプロパティ
	 * @param prefix プレフィックス(つまり、子プロパティ群の管理を開始するキー値)です。
	 * 指定しない場合はnullを設定してください。
	 * @throws IllegalArgumentException propに null を設定した場合
	 */
	public ConfigurationProperties(final ExtendedProperties prop,final String prefix) throws IllegalArgumentException {
		// Rejected before cloning, as prop.clone() would otherwise fail with NullPointerException.
		Assert.notNull(prop, "prop" + "に" + "null"
				+ "を指定することはできません");
		//引数のオブジェクトの変更の影響を受けないようクローンする。
		this.prop = (ExtendedProperties) prop.clone();
		if (prefix != null) {
			this.prefix = prefix;
		} else {
			this.prefix = "";
		}
	}

	/**
	 * 指定されたコンフィギュレーションの設定値を結合します。
	 *
	 * 結合した設定値を持つ新しいインスタンスを生成して返します。
	 *
	 * @param config 結合するコンフィギュレーション
	 * @return 結合した設定値を持つ新しいインスタンス
	 * @throws IllegalArgumentException configに null を設定した場合
	 */
	public ConfigurationProperties combine(
			final ConfigurationProperties config) throws IllegalArgumentException {
		Assert.notNull(config, "config" + "に" + "null"
				+ "を指定することはできません");

                // Entries from this instance are combined first and those of config after them.
                // The result always has the empty prefix, so its keys are the full prefixed keys
                // of both sources.
                final ExtendedProperties newProp = new ExtendedProperties();
                newProp.combine(prop);
                newProp.combine(config.prop);
		return new ConfigurationProperties(newProp);
	}

	/**
	 * プロパティの設定値を追加する。
	 *
	 * @param key キー
	 * @param value 値
	 */
	public void set(final String key, final Object value) {
                    // The key is stored as given; unlike the getters, no prefix is prepended, so
                    // on a subset with prefix "db" set("url", v) is not what get("url") reads.
                    prop.setProperty(key, value);
	}

	/**
	 * コンフィギュレーションから取得されるオブジェクトを返します。
	 *
	 * @param key 設定値を示す一意のキーです。
	 * @return key に対応する設定値です。
	 * @throws NullPointerException key が null の場合
	 */
	public final Object get(final String key) throws NullPointerException {
		// A missing key raises NotContainKeyException through checkHasKey rather than returning
		// null.
		checkHasKey(key);
		return prop.get(getKeyWithPrefix(key));
	}

	/**
	 * コンフィギュレーションから取得される文字列オブジェクトを返します。
	 *
	 * 指定されたキーに対する値が見つからない場合{@link NotContainKeyException}をスローします。
	 *
	 * @param key 設定値を示す一意のキーです。
	 * @return key に対応する設定値です。
	 * @throws NullPointerException key が null の場合
	 * @throws NotContainKeyException 指定されたキーに対する値が見つからない場合
	 * @throws ClassCastException 指定した key に対する値が String オブジェクトでない場合
	 */
	public final String getString(final String key) throws NullPointerException,
			NotContainKeyException,ClassCastException {
		// One-argument getters require the key; every two-argument variant skips this check and
		// falls back to defaultValue.
		checkHasKey(key);
		return prop.getString(getKeyWithPrefix(key));
	}

	/**
	 * コンフィギュレーションから取得される文字列オブジェクトを返します。
	 *
	 * @param key 設定値を示す一意のキーです。
	 * @param defaultValue キーに対応する値が見つからない場合に返すデフォルト値です。
	 * @return key に対応する設定値です。
	 * @throws NullPointerException key が null の場合
	 * @throws ClassCastException 指定した key に対する値が String オブジェクトでない場合
	 */
	public final String getString(final String key, final String defaultValue)
			throws NullPointerException, ClassCastException {
		// No presence check: a missing key yields defaultValue.
		return prop.getString(getKeyWithPrefix(key), defaultValue);
	}

	/**
	 * コンフィギュレーションから取得される整数値を返します。
	 *
	 * @param key 設定値を示す一意のキーです。
	 * @return key に対応する設定値です。
	 * @throws NullPointerException key が null の場合
	 * @throws NotContainKeyException 指定されたキーに対する値が見つからない場合
	 * @throws NumberFormatException 値が数値に変換できない場合。
	 * @throws ClassCastException 指定した key に対する値が Integer オブジェクトでない場合。
	 */
	public final Integer getInteger(final String key) throws NullPointerException,
			NotContainKeyException, NumberFormatException, ClassCastException {
		checkHasKey(key);
		return prop.getInteger(getKeyWithPrefix(key));
	}

	/**
	 * コンフィギュレーションから取得される整数値を返します。
	 *
	 * @param key 設定値を示す一意のキーです。
	 * @param defaultValue キーに対応する値が見つからない場合に返すデフォルト値です。
	 * @return key に対応する設定値です。
	 * @throws NullPointerException key が null の場合
	 * @throws NumberFormatException 値が数値に変換できない場合。
	 * @throws ClassCastException 指定した key に対する値が Integer オブジェクトでない場合。
	 */
	public final Integer getInteger(final String key, final Integer defaultValue)
			throws NullPointerException, NumberFormatException, ClassCastException {
		return prop.getInteger(getKeyWithPrefix(key), defaultValue);
	}

	/**
	 * コンフィギュレーションから取得されるLong型の値を返します。
	 *
	 * @param key 設定値を示す一意のキーです。
	 * @return key に対応する設定値です。
	 * @throws NullPointerException key が null の場合
	 * @throws NotContainKeyException 指定されたキーに対する値が見つからない場合
	 * @throws NumberFormatException 値が数値に変換できない場合。
	 * @throws ClassCastException 指定した key に対する値が Long オブジェクトでない場合。
	 */
	public final Long getLong(final String key) throws NullPointerException,
			NotContainKeyException, NumberFormatException, ClassCastException {
		checkHasKey(key);
		return prop.getLong(getKeyWithPrefix(key));
	}

	/**
	 * コンフィギュレーションから取得されるLong型の値を返します。
	 *
	 * @param key 設定値を示す一意のキーです。
	 * @param defaultValue キーに対応する値が見つからない場合に返すデフォルト値です。
	 * @return key に対応する設定値です。
	 * @throws NullPointerException key が null の場合
	 * @throws NumberFormatException 値が数値に変換できない場合。
	 * @throws ClassCastException 指定した key に対する値が Long オブジェクトでない場合。
	 */
	public final Long getLong(final String key, final Long defaultValue)
			throws NullPointerException, NumberFormatException, ClassCastException {
		return prop.getLong(getKeyWithPrefix(key), defaultValue);
	}

	/**
	 * コンフィギュレーションから取得されるFloat型の値を返します。
	 *
	 * @param key 設定値を示す一意のキーです。
	 * @return key に対応する設定値です。
	 * @throws NullPointerException key が null の場合
	 * @throws NotContainKeyException 指定されたキーに対する値が見つからない場合
	 * @throws NumberFormatException 値が数値に変換できない場合。
	 * @throws ClassCastException 指定した key に対する値が Float オブジェクトでない場合。
	 */
	public final Float getFloat(final String key) throws NullPointerException,
			NotContainKeyException, NumberFormatException, ClassCastException {
		checkHasKey(key);
		return prop.getFloat(getKeyWithPrefix(key));
	}

	/**
	 * コンフィギュレーションから取得されるFloat型の値を返します。
	 *
	 * @param key 設定値を示す一意のキーです。
	 * @param defaultValue キーに対応する値が見つからない場合に返すデフォルト値です。
	 * @return key に対応する設定値です。
	 * @throws NullPointerException key が null の場合
	 * @throws NumberFormatException 値が数値に変換できない場合。
	 * @throws ClassCastException 指定した key に対する値が Float オブジェクトでない場合。
	 */
	public final Float getFloat(final String key, final Float defaultValue)
			throws NullPointerException, NumberFormatException, ClassCastException {
		return prop.getFloat(getKeyWithPrefix(key), defaultValue);
	}

	/**
	 * コンフィギュレーションから取得されるDouble型の値を返します。
	 *
	 * @param key 設定値を示す一意のキーです。
	 * @return key に対応する設定値です。
	 * @throws NullPointerException key が null の場合
	 * @throws NotContainKeyException 指定されたキーに対する値が見つからない場合
	 * @throws NumberFormatException 値が数値に変換できない場合。
	 * @throws ClassCastException 指定した key に対する値が Double オブジェクトでない場合。
	 */
	public final Double getDouble(final String key) throws NullPointerException,
			NotContainKeyException, NumberFormatException, ClassCastException {
		checkHasKey(key);
		return prop.getDouble(getKeyWithPrefix(key));
	}

	/**
	 * コンフィギュレーションから取得されるDouble型の値を返します。
	 *
	 * @param key 設定値を示す一意のキーです。
	 * @param defaultValue キーに対応する値が見つからない場合に返すデフォルト値です。
	 * @return key に対応する設定値です。
	 * @throws NullPointerException key が null の場合
	 * @throws NumberFormatException 値が数値に変換できない場合。
	 * @throws ClassCastException 指定した key に対する値が Double オブジェクトでない場合。
	 */
	public final Double getDouble(final String key, final Double defaultValue)
			throws NullPointerException, NumberFormatException, ClassCastException {
		return prop.getDouble(getKeyWithPrefix(key), defaultValue);
	}

	/**
	 * コンフィギュレーションから取得されるShort型の値を返します。
	 *
	 * @param key 設定値を示す一意のキーです。
	 * @return key に対応する設定値です。
	 * @throws NullPointerException key が null の場合
	 * @throws NotContainKeyException 指定されたキーに対する値が見つからない場合
	 * @throws NumberFormatException 値が数値に変換できない場合。
	 * @throws ClassCastException 指定した key に対する値が Short オブジェクトでない場合。
	 */
	public final Short getShort(final String key) throws NullPointerException,
			NotContainKeyException, NumberFormatException, ClassCastException {
		checkHasKey(key);
		return prop.getShort(getKeyWithPrefix(key));
	}

	/**
	 * コンフィギュレーションから取得されるShort型の値を返します。
	 *
	 * @param key 設定値を示す一意のキーです。
	 * @param defaultValue キーに対応する値が見つからない場合に返すデフォルト値です。
	 * @return key に対応する設定値です。
	 * @throws NullPointerException key が null の場合
	 * @throws NumberFormatException 値が数値に変換できない場合。
	 * @throws ClassCastException 指定した key に対する値が Short オブジェクトでない場合。
	 */
	public final Short getShort(final String key, final Short defaultValue)
			throws NullPointerException, NumberFormatException, ClassCastException {
		return prop.getShort(getKeyWithPrefix(key), defaultValue);
	}

	/**
	 * コンフィギュレーションから取得されるByte型の値を返します。
	 *
	 * @param key 設定値を示す一意のキーです。
	 * @return key に対応する設定値です。
	 * @throws NullPointerException key が null の場合
	 * @throws NotContainKeyException 指定されたキーに対する値が見つからない場合
	 * @throws NumberFormatException 値が数値に変換できない場合。
	 * @throws ClassCastException 指定した key に対する値が Byte オブジェクトでない場合。
	 */
	public final Byte getByte(final String key) throws NullPointerException,
			NotContainKeyException, NumberFormatException, ClassCastException {
		checkHasKey(key);
		return prop.getByte(getKeyWithPrefix(key));
	}

	/**
	 * コンフィギュレーションから取得されるByte型の値を返します。
	 *
	 * @param key 設定値を示す一意のキーです。
	 * @param defaultValue キーに対応する値が見つからない場合に返すデフォルト値です。
	 * @return key に対応する設定値です。
	 * @throws NullPointerException key が null の場合
	 * @throws NumberFormatException 値が数値に変換できない場合。
	 * @throws ClassCastException 指定した key に対する値が Byte オブジェクトでない場合。
	 */
	public final Byte getByte(final String key, final Byte defaultValue)
			throws NullPointerException, NumberFormatException, ClassCastException {
		return prop.getByte(getKeyWithPrefix(key), defaultValue);
	}

	/**
	 * コンフィギュレーションから取得されるBoolean型の値を返します。
	 *
	 * @param key 設定値を示す一意のキーです。
	 * @return key に対応する設定値です。
	 * @throws NullPointerException key が null の場合
	 * @throws NotContainKeyException 指定されたキーに対する値が見つからない場合
	 * @throws ClassCastException 指定した key に対する値が Boolean オブジェクトでない場合。
	 */
	public final Boolean getBoolean(final String key) throws NullPointerException,
			NotContainKeyException, ClassCastException {
		checkHasKey(key);
		return prop.getBoolean(getKeyWithPrefix(key));
	}

	/**
	 * コンフィギュレーションから取得されるBoolean型の値を返します。
	 *
	 * @param key 設定値を示す一意のキーです。
	 * @param defaultValue キーに対応する値が見つからない場合に返すデフォルト値です。
	 * @return key に対応する設定値です。
	 * @throws NullPointerException key が null の場合
	 * @throws ClassCastException 指定した key に対する値が Boolean オブジェクトでない場合。
	 */
	public final Boolean getBoolean(final String key, final Boolean defaultValue)
			throws NullPointerException, ClassCastException {
		return prop.getBoolean(getKeyWithPrefix(key), defaultValue);
	}

	/**
	 * 指定されたキーがこのプロパティ群に存在するかどうかを返します。
	 *
	 * @throws NullPointerException keyがnullの場合
	 */
	public boolean hasKey(final String key) throws NullPointerException {
		// Looks up the prefixed key: with prefix "db", hasKey("url") tests "db.url".
		return prop.containsKey(getKeyWithPrefix(key));
	}

	/**
	 * 設定値として含まれるキーの一覧を取得します。
	 *
	 * @return 設定値として含まれるキーの一覧
	 */
    @SuppressWarnings("unchecked")
	public String[] getKeys() {
        List<String> list = new ArrayList<String>();
        final Iterator<String> ite = prop.getKeys();
        while (ite.hasNext()) {
            String key = (String) ite.next();
            // With the empty prefix every key is returned unchanged.
            if (getPrefix().length() == 0) {
                list.add(key);
            } else if (key.startsWith(getPrefix() + PREFIX_CONNECTOR)) {
                // Keys outside the prefix are skipped and the prefix is stripped: with prefix
                // "db", "db.url" becomes "url" and "app.name" is left out.
                list.add(key.substring((getPrefix() + PREFIX_CONNECTOR).length()));
            }
        }
        return list.toArray(new String[0]);
    }

	/**
	 * キーにこのプロパティのプレフィックスを付加して返します。
	 *
	 * @param key キー
	 * @return プレフィックスを付加したキー
	 */
    protected String getKeyWithPrefix(final String key){
		// Prefix "db" and key "url" give "db.url"; the empty prefix leaves the key as is.
		if(getPrefix().length() == 0){
			return key;
		}else{
			return this.getPrefix() + PREFIX_CONNECTOR + key;
		}
	}
	
	/**
	 * このプロパティのプレフィックスを示します。空文字列の場合は通常のルートプロパティであることを示します。<br>
	 * サブセットまたはグループとして生成された場合には必ず値を返します。
	 *
	 * @return プレフィックス
	 */
	public String getPrefix(){
		return this.prefix;
	}
	/**
	 * プレフィックスを用いてグループ配下のプロパティ群を取得します。
	 * @param prefix プレフィックス(サブセットからみたキー値の初めを示す。)
	 * @return 子プロパティ群
	 */
    public ConfigurationProperties getSubset(final String prefix) {
    	String newPrefix=null;
        // Prefixes nest: subset "pool" of a configuration with prefix "db" gets prefix "db.pool".
        if (getPrefix().length() == 0){
        	newPrefix=prefix;
        }else{
        	newPrefix=this.getPrefix()+PREFIX_CONNECTOR+prefix;
        }

    	// The subset holds its own copy of all entries, including those outside its prefix, so
    	// changes to it do not reach this instance.
    	return new ConfigurationProperties((ExtendedProperties)prop.clone(), newPrefix);
    }


    /**
     * コンフィギュレーションから取得される文字列配列を返します。
     * @param key 設定値を示す一意のキーです。
     * @return key に対応する設定値です。
     */
    final public String[] getStringArray(String key)
    		throws NullPointerException, NotContainKeyException, ClassCastException{
    	// Requires the key, like the other one-argument getters.
    	checkHasKey(key);
        return prop.getStringArray(getKeyWithPrefix(key));
    }

    /**
     * 空のコンフィギュレーションを返します。
     * @return 空のコンフィギュレーション
     */
    static final public ConfigurationProperties getEmptyProperties(){
    	// A new instance per call, so callers may modify the result freely.
    	return  new ConfigurationProperties();
    }

    /**
     * XMLファイルから設定を読み込みます
     * @param file ファイル
     * @return ロードしたファイルの設定
     * @throws ConfigurationInitializeException ロード時の失敗
     * @throws IllegalArgumentException 引数がnullの場合
     */
    static final public ConfigurationProperties loadFromXML(final File file)
    throws ConfigurationInitializeException, IllegalArgumentException {
    	// Checked first because file.getAbsolutePath() is used below for the error handler.
    	Assert.notNull(file, "file" + "に" + "null"
    			+ "を指定することはできません");

        // The parsing rules come from the rule.xml resource looked up for this class.
        final Digester digester = DigesterLoader.createDigester(
            ResourceUtil.getURL(ConfigurationProperties.class, "rule.xml"));

        // Entity lookups go to SimpleClassEntityResolver with rule.dtd.
        digester.setEntityResolver(
            new SimpleClassEntityResolver(ConfigurationProperties.class, "rule.dtd"));
        digester.setValidating(false);
        digester.setErrorHandler(new SimpleErrorHandler(file.getAbsolutePath()));

        try {
			// The rules must yield an ExtendedProperties root; a wrong type fails the cast and,
			// like any parse error, becomes FW-00014 with the file as value.
			final ExtendedProperties props = (ExtendedProperties)digester.parse(file);
        	// The loaded configuration is a root with the empty prefix.
        	return new ConfigurationProperties(props);
        } catch (Exception e) {
        	throw new ConfigurationInitializeException("FW-00014",e,file);
		}
}
    
    /**
     * 変更不可能なインスタンスを生成する static メソッド
     * @param props 変更不可能にしたいインスタンス
     * @return 変更不可能なカスタムインスタンス
     */
    static final public ConfigurationProperties unmodifiableConfiguration(ConfigurationProperties props){
        // The backing map is cloned by the constructor, so the returned instance keeps the prefix
        // but no longer follows changes to props.
        return new UnmodifiableConfigurationProperties(props.prop,props.prefix);
    }
	/**
	 * 指定されたキーがこのプロパティ群に存在するかどうかを確認します。
	 *
	 * @param key キー
	 * @throws NotContainKeyException 指定されたキーが存在しない場合
	 */
	private void checkHasKey(final String key) throws NotContainKeyException {
		// Logged at fatal before throwing, so every missing required key leaves a log entry even
		// if the exception is caught.
		if(!hasKey(key)) {
			logger.fatal("指定されたキー[%s]で取得可能な値が設定されていません。",key);
			throw new NotContainKeyException("FW-00015", key);
		}
	}

        /**
         * Empties the whole backing map, not just keys under the prefix.
         */
        public void clear() {
            prop.clear();
        }

        /**
         * Prints all entries of the backing map, regardless of prefix.
         */
        @Override
        public String toString() {
            if (prop != null) {
                return prop.toString();
            } else {
                return super.toString();
            }
        }

        /**
         * Counts every entry in the backing map, so on a subset it can exceed getKeys().length.
         */
        public int size() {
            return prop.size();
        }
}
