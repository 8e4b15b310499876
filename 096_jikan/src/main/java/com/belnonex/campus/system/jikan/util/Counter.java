/*
 * Keeps a running int that starts at a fixed value and grows by a fixed step. Each count call
 * returns the counter itself, so calls chain: new Counter(5, 2).count().count().now() gives 9, and
 * reset returns it to 5.
 */
package com.belnonex.campus.system.jikan.util;

/**
 * カウンター :
 * 
 *
 */
public class Counter {

	/** 開始値 */
	private final int start;
	
	/** 現在カウント */
	private int now;
	
	/** 増加数 */
	private final int count;

	/**
	 * コンストラクタ
	 */
	public Counter(final int count) {
		this(0, count);
	}
	
	/**
	 * コンストラクタ
	 */
	public Counter(final int start, final int count) {
		this.start = start;
		this.count = count;
		this.reset();
	}
	
	/**
	 * カウント
	 * @return
	 */
	public Counter count() {
		return count(this.count);
	}

	/**
	 * 指定数だけカウントする。
	 */
	public Counter count(final int count) {
		this.now = this.now + count;
		return this;
	}

	/**
	 * 現在のカウンター
	 * @return
	 */
	public int now() {
		return this.now;
	}
	
	/**
	 * カウンターを開始値に戻す。
	 */
	public void reset() {
		this.now = this.start;
	}
}
