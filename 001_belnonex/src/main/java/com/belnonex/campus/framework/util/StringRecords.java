package com.belnonex.campus.framework.util;

import java.util.ArrayList;
import java.util.List;

/**
 * ＣＳＶ等の文字列のレコードを扱うユーティリティクラス
 * 
 * このクラスは、記録したデータを文字列型に変換して扱う機能を提供します。
 *
 * このクラスは、Nullのデータを一意のデータへ変換する機能を提供します
 * デフォルト設定では、変換で用いられる一意なデータとして空文字''を用います。
 * それ以外の値を指定することも出来ます
 *
 */
public class StringRecords {

	/**
	 * デフォルトのNullの文字列値
	 */
	public static final String DEFAULT_NULL_VALUE = "";

	/**
	 * Nullのデータを保持するための文字列
	 */
	private final String defaultNullValue;

	/**
	 * レコードのリスト。行方向にデータが増えるリストである
	 */
	private final List<List<String>> recordList = new ArrayList<List<String>>();

	/**
	 * 現在書き込み中のレコード。レコードは追加され、行方向にデータが増えるリストである。
	 */
	private List<String> nowRecord;

	/**
	 * コンストラクタ
	 */
	public StringRecords() {
		this(DEFAULT_NULL_VALUE);
	}

	/**
	 * コンストラクタ
	 * @param nullValue Nullのデータを保持するための任意の文字列
	 * @throws IllegalArgumentException 引数がnullの場合
	 */
	public StringRecords(String nullValue) throws IllegalArgumentException {
		Assert.notNull(nullValue, "nullValueにnullを指定することはできません");
		this.defaultNullValue = nullValue;
		this.nowRecord = new ArrayList<String>();
	}

	/**
	 * Nullのデータを保持するための任意の文字列のを取得します。
	 * @return Nullのデータを保持するための任意の文字列
	 */
	public String getDefaultNullValue() {
		return this.defaultNullValue;
	}

	/**
	 * １カラムに記録するデータを追加します。Nullの場合、設定されたNullの文字列値に変換します
	 * 
	 * @param value １カラムに記録するデータ
	 */
	public void addValue(final Object value) {
		addValue(value, this.defaultNullValue);
	}

	/**
	 * １カラムに記録するデータをセットします。Nullの場合、設定されたNullの文字列値に変換します
	 * 
	 * @param index インデックス位置
	 * @param value １カラムに記録するデータ
	 */
	public void setValue(final int index, final Object value) {
		setValue(index, value, this.defaultNullValue);
	}

	/**
	 * １カラムに記録するデータを追加します。Nullの場合、変換対象のNullの値に変換します
	 * 
	 * @param value １カラムに記録するデータ
	 * @param nullValue 1カラムのデータがNullの場合に使用するデータ
	 */
	public void addValue(final Object value, final Object nullValue) {
		assert this.nowRecord != null;
		this.nowRecord.add(getValue(value, nullValue).toString());
	}

	/**
	 * １カラムに記録するデータをセットします。Nullの場合、変換対象のNullの値に変換します
	 * 
	 * @param index インデックス位置
	 * @param value １カラムに記録するデータ
	 * @param nullValue 1カラムのデータがNullの場合に使用するデータ
	 */
	public void setValue(final int index, final Object value, final Object nullValue) {
		assert this.nowRecord != null;
		this.nowRecord.set(index, getValue(value, nullValue).toString());
	}

	/**
	 * <code>nullValue</code> に応じたデータを返します。
	 * このメソッドは、「<code>value</code> が <code>null</code> の場合の出力」となる <code>Object</code> を返します。
	 * @param value 元の値
	 * @param nullValue <code>value</code> が <code>null</code> だった場合の値
	 * @return <code>nullValue</code> に応じたデータ
	 */
	protected Object getValue(Object value, Object nullValue) {
		if (value != null) {
			return value;
		}
		if (nullValue != null) {
			return nullValue;
		}
		return this.defaultNullValue;
	}

	/**
	 * １カラムに記録するデータを条件に応じて追加します
	 * @param value １カラムに記録するデータ
	 * @param condition 条件
	 */
	public void addValueWithCondition(final Object value, final boolean condition) {
		if (condition) {
			addValue(value);
		} else {
			addEmptyValue();
		}
	}

	/**
	 * １カラムに記録するデータを条件に応じて追加します
	 * @param index インデックス位置
	 * @param value １カラムに記録するデータ
	 * @param condition 条件
	 */
	public void setValueWithCondition(final int index, final Object value, final boolean condition) {
		if (condition) {
			setValue(index, value);
		} else {
			setEmptyValue(index);
		}
	}

	/**
	 * １カラムのデータとして空文字を追加します。
	 */
	public void addEmptyValue() {
		this.nowRecord.add("");
	}

	/**
	 * １カラムのデータとして空文字をセットします。
	 * @param index インデックス位置
	 */
	public void setEmptyValue(final int index) {
		setValue(index, "");
	}

	/**
	 * １レコードのデータを追加します
	 * @param record 追加するレコードのデータ
	 * @throws IllegalArgumentException 引数がnullの場合
	 */
	public void addRecord(final List<String> record) throws IllegalArgumentException {
		Assert.notNull(record, "recordにnullを指定することはできません");
		nextRecordIfNowRecordNotEmpty();
		this.nowRecord = record;
	}

	/**
	 * 現在追記中のレコードをリセットします。
	 */
	protected void resetNowRecord() {
		this.nowRecord = createNewRecord();
	}

	/**
	 * 次のレコードに進みます。
	 */
	public void nextRecord() {
		this.recordList.add(this.nowRecord);
		this.resetNowRecord();
	}

	/**
	 * レコードの全データをクリアします。
	 */
	public void clear() {
		this.recordList.clear();
		this.resetNowRecord();
	}

	/**
	 * 新規レコードを生成し、返します。
	 * @return 生成されたレコード
	 */
	protected List<String> createNewRecord() {
		return new ArrayList<String>();
	}

	/**
	 * 指定されたインデックスのレコードを取得します
	 * @param index インデックス
	 * @return レコード
	 * @throws IllegalArgumentException インデックスが{@link #getRecordsSize()}より大きい場合
	 */
	public List<String> getRecord(int index) throws IllegalArgumentException {
		Assert.isTrue(index <= this.recordList.size());
		if (index == this.recordList.size()) {
			return this.nowRecord;
		}
		return this.recordList.get(index);
	}

	/**
	 * 保持しているレコード数を取得します
	 * @return レコードの数
	 */
	public int getRecordsSize() {
		if (hasDataNowRecord()) {
			return this.recordList.size() + 1;
		} else {
			// 現在操作中のリストの内容を無効とする
			return this.recordList.size();
		}
	}

	/**
	 * 現在操作中のレコードを取得します
	 * @return 現在操作中のレコード
	 */
	public List<String> getNowRecord() {
		return this.nowRecord;
	}

	/**
	 * レコードのデータを全て取得します。
	 * @return レコードのリスト。１レコードがリスト構成
	 */
	public List<List<String>> getAllRecord() {
		assert this.nowRecord != null;
		nextRecordIfNowRecordNotEmpty();
		return this.recordList;
	}

	/**
	 * 現在のレコードがなにがしか追記されている場合には、次レコードを開始します。
	 * <p>
	 * 次のレコードには、現在のレコードの状態を引き継ぎません。
	 * 
	 * @see #hasDataNowRecord()
	 */
	private void nextRecordIfNowRecordNotEmpty() {
		if (hasDataNowRecord()) {
			this.nextRecord();
		}
	}

	/**
	 * 現在のレコードにデータが含まれているかどうかを判定します
	 * <p>
	 * カラムが１つ以上追加されている場合にデータが含まれていると判定します。
	 * 
	 * @return 現在のレコードにデータが含まれているかどうか
	 */
	protected boolean hasDataNowRecord() {
		return this.nowRecord.size() > 0;
	}
}
