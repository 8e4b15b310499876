/*
 * Walks a list forward one element at a time, like a cursor. nextIndex is the position of the
 * element next will return, hasNextRecord checks that position against the list size, and reset
 * moves it back to 0. A null list counts as having no records.
 */
package com.belnonex.campus.system.sylbs.common.util;

import java.util.List;

public class TargetReader<T> {

	/**
	 * 次のデータが何件目か<br>
	 * 0から始まる値
	 */
	private int nextIndex;
	
	/**
	 * 入力情報突合したbeanのリスト
	 */
	private List<T> targets;
	
	/**
	 * コンストラクタ
	 * @param targets 対象となるbeanのリスト
	 */
	public TargetReader(List<T> targets){
		// initialize runs before the list is assigned, and reset then sets the index to 0 again,
		// so an overridden initialize cannot leave the index anywhere else.
		this.initialize();
		this.targets = targets;
		reset();
	}
	
	/**
	 * 初期化
	 */
	protected void initialize(){
		nextIndex = 0;
	}
	
	/**
	 * 次のデータを取得するとき、何件目か<br>
	 * （すなわち、nextの処理が成功したとき、その直後のデータ番号）
	 * @return
	 */
	public int getNowIndex(){
		return nextIndex;
	}
	
	/**
	 * 次のレコードがあるか確認する
	 * @return 次のレコードがあれば真
	 */
	public boolean hasNextRecord(){
		boolean ret = false;
		// A null list, or an index at or past the size, means no more records.
		if((getTargets() != null && nextIndex < getTargets().size())){
			ret = true;
		}
		return ret;
	}
	
	/**
	 * 次のレコードを返す<br>
	 * 次のレコードがない場合、処理を行わずnullを返す
	 * @return
	 */
	public T next(){
		if(!hasNextRecord()){
			return null;
		}
		
		T bean = getTargets().get(nextIndex);
		// The index advances only after a successful read, so next returns null repeatedly at the
		// end without moving.
		nextIndex++;
		return bean;
	}
	
	/**
	 * 次のデータを読み込むとき、最初から行う
	 */
	public void reset(){
		nextIndex = 0;
	}

	
	/**
	 * 対象となるbeanのリストを取得します
	 * @return
	 */
	public List<T> getTargets() {
		return targets;
	}
	
	
	
	/**
	 * 対象となるbeanのリストを設定します
	 * @param targets
	 */
	public void setTargets(List<T> targets) {
		// Replacing the list leaves nextIndex unchanged, so call reset to start reading the new
		// list from its first element.
		this.targets = targets;
	}
}
