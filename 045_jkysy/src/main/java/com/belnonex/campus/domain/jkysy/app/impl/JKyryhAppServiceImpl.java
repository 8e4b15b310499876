/*
 * Thin application-service layer over JKyryhDAO for JKyryh records: each method passes its
 * arguments to the DAO and returns the DAO's result unchanged. Lookups come by code plus date, by
 * composite key, by key plus a date range, and by key at a given moment. Writes are create, update
 * and delete by key. Only the code-and-date lookup checks its own arguments; the others hand them
 * to the DAO as given. The DAO must be set through the @DAO setter before any call, or every
 * method fails with a NullPointerException on the null field.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.JKyryhPK;
import com.belnonex.campus.domain.jkysy.app.JKyryhAppService;
import com.belnonex.campus.domain.jkysy.dao.JKyryhDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

/**
 * (雇用）
 * 給料履歴ＤＡＯのサービス応用クラスです。
 */
public class JKyryhAppServiceImpl implements JKyryhAppService {
	
	//----------------------------------------------------------------------------------------------
	// 定数
	//----------------------------------------------------------------------------------------------
	
	/**
	 * シリアライザID
	 */
	private static final long serialVersionUID = -6701764444288686518L;
	
	//----------------------------------------------------------------------------------------------
	// フィールド
	//----------------------------------------------------------------------------------------------
	
	/**
	 * 給料履歴ＤＡＯ
	 */
	private JKyryhDAO jkyryhDAO;
	
	/**
	 * ●給料履歴リスト取得
	 */
	@Override
	public List<JKyryh> findJKyryhList(String kyryhycd, Date tekiyody) throws IllegalArgumentException {

		// 引数がnullの場合
		Assert.notNull(kyryhycd, "kyryhycdに nullを指定することはできません。");
		// Both checks run before the DAO call and in argument order, so when both arguments are
		// null the kyryhycd message is the one reported.
		Assert.notNull(tekiyody, "tekiyodyに nullを指定することはできません。");

		// This is the only method in this class with its own null checks; every other method here
		// leaves null handling to the DAO.
		return jkyryhDAO.findJKyryhList(kyryhycd, tekiyody);
	}


//────────────────────────────　以下インターフェースで定義されたメソッド　─────────────────────

	
	//削除する。
	/**
	 * 給料履歴の削除
	 * @param jkyryhKey DAOに<code>jkyryhKey</code>のkeyで<code>JKyryh</code>を削除する
	 */
	@Override
	public void deleteJKyryh(JKyryhPK jkyryhKey) throws IllegalArgumentException {
		
        // DAOのデリート呼び出し
		jkyryhDAO.deleteJKyryh(jkyryhKey);
	}
	
	//更新する。
	/**
	 * 給料履歴の更新
	 * @param jkyryh DAOに<code>jKyryh</code>をupdateする
	 */
	@Override
	public void updateJKyryh(JKyryh jkyryh) throws IllegalArgumentException {
		
        // DAOアップデート呼び出し
		jkyryhDAO.update(jkyryh);
	}

	//作成する。
	/**
	 * 給料履歴の新規作成
	 * @param jkyryh DAOに<code>jkyryh</code>をcreateする
	 */
	@Override
	public void createJKyryh(JKyryh jkyryh) throws IllegalArgumentException {
		
        // DAOクリエイト呼び出し
		jkyryhDAO.create(jkyryh);
	}

	/**
	 * (雇用）
	 * パラメータで指定されたキーをもとに
	 * 給料履歴を取得します
	 * 
	 * @param jkyryhKey 給料履歴のキー
	 * @return List&lt;JKyryh&gt; JKyryhオブジェクトのList
	 */
	@Override
	public List<JKyryh> findJKyryhList(JKyryhPK jkyryhKey) throws IllegalArgumentException {
		// This overload takes the composite key alone, so no date filter is applied here, and a
		// null key goes straight to the DAO.
		return jkyryhDAO.findJKyryhList(jkyryhKey);
	}

	/**
	 * 対象者、対象期間当該給料履歴を取得する。
	 * 
	 * @param startDate : Date 取得期間の開始日
	 * @param endDate : Date 取得期間の終了日
	 * @param jKyryhPK : JKyryhPK 当該給料コード・個人ID
	 */
	@Override
	public List<JKyryh> findJKyryhList(Date startDate, Date endDate, JKyryhPK jKyryhPK) throws IllegalArgumentException {
		// startDate and endDate are passed in the order given; nothing here checks that startDate
		// comes before endDate.
		return jkyryhDAO.findJKyryhList(startDate, endDate, jKyryhPK);
	}
	
	/**
	 * PK条件より当該給料履歴を現在時点ユニークで取得する。
	 * 
	 * @param thisTime : Date システム日付（現在時点を判断するため）
	 * @param jKyryhPK : JKyryhPK 当該給料コード・個人ID
	 */
	@Override
	public JKyryh findUniqueJKyryhByPrimaryKey(Date thisTime, JKyryhPK jKyryhPK) throws IllegalArgumentException {
		// Returns a single JKyryh that the DAO chooses for the moment thisTime, rather than a
		// list.
		return jkyryhDAO.findUniqueJKyryhByPrimaryKey(thisTime, jKyryhPK);
	}

//────────────────────────────　以上インターフェースで定義されたメソッド　─────────────────────

	//----------------------------------------------------------------------------------------------
	// ゲッター／セッター
	//----------------------------------------------------------------------------------------------

	
	/**
	 * 給料履歴ＤＡＯを取得する。
	 * @return 給料履歴ＤＡＯ
	 */
	public JKyryhDAO getJKyryhDAO() {
		// Returns the same instance that every method in this class dereferences.
		return jkyryhDAO;
	}

	/**
	 * 給料履歴ＤＡＯを設定する。
	 * @param jkyryhDAO 給料履歴ＤＡＯ
	 */
	@DAO
	public void setJKyryhDAO(JKyryhDAO jkyryhDAO) {
		// Every other method reads this field, so passing null here makes each later call throw
		// NullPointerException.
		this.jkyryhDAO = jkyryhDAO;
	}

}
