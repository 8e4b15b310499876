package com.belnonex.campus.system.jkcmn.kojn.kjnu.bean;

import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKojum;
import com.belnonex.campus.domain.JKosyo;
import com.belnonex.campus.domain.JKrnjs;
import com.belnonex.campus.domain.JKykct;
import com.belnonex.campus.domain.JKykrk;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JSyoky;
import com.belnonex.campus.domain.JYaksk;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Carries one staff record and the pending changes to it between the kjnu panels and the layers
 * behind them. Most entity types come as a group: a current value plus separate create, update and
 * delete holders, so callers can apply each kind on its own. Every field except paswdList starts
 * as null, so callers must treat null as nothing supplied, not as an empty collection. Getters
 * return the stored reference itself and setters store the argument as given, so a change made
 * through a returned collection is seen by every holder of this response. Serializing an instance
 * writes every non-null field, so each element type placed here must itself be Serializable, or
 * writeObject throws NotSerializableException. Keep serialVersionUID unchanged while streams
 * written by the current class must still be read.
 */
public class KyosyResponse implements Serializable {
	/** serialVersionUID*/
	private static final long serialVersionUID = -4792976556494825263L;

	/** 教職員基本情報*/
	private JKysyk jkysyk;
	/** 未来部用教職員基本情報*/
	private List<JKysyk> miraiJkysykList;
	/** 登録教職員基本情報*/
	private JKysyk createJKysyk;
	/** 更新教職員基本情報*/
	private JKysyk updateJKysyk;
	/** 更新未来教員基本情報List*/
	private List<JKysyk> updateMiraiJkysykList;
	/** 配属先情報(複数件)*/
	private Set<JSyoky> jsyokies;
	/** 登録配属先情報(単数・複数)*/
	private Set<JSyoky> createJSyokies;
	/** 複数の教職員に更新する場合の配属先情報(単数・複数)*/
	private Set<JSyoky> updateJSyokies;
	/** 削除する教員に紐づく配属先情報*/
	private Set<JSyoky> deleteJSyokies;
	/** 未来教員に登録/更新される教員に紐づく配属先情報*/
	private Set<JKeyak> jKeyaks;
	/** 未来教員に登録する教員に紐づく配属先情報*/
	private JKeyak createJKeyak;
	/** 未来教員に更新する教員に紐づく配属先情報*/
	private JKeyak updateKyosySaiyoJKeyak;
	/** 未来教員に紐づく再用希望情報*/
	private JKykrk deleteKyosySaiyoJKykrk;
	/** 未来教員に紐づく再用希望情報*/
	private JKykrk createKyosySaiyoJKykrk;
	/** 資格情報(単数・複数)*/
	private Set<JYaksk> jYaksks;
	/** 登録資格情報(単数・複数)*/
	private Set<JYaksk> createJYaksks;
	/** 更新資格情報(単数・複数)*/
	private Set<JYaksk> updateJYaksks;
	/** 削除資格情報(単数・複数)*/
	private Set<JYaksk> deleteJYaksks;
	/** 教員免許情報(単数・複数)*/
	private Set<JKosyo> jKosyos;
	/** 登録教員免許情報(単数・複数)*/
	private Set<JKosyo> createJKosyos;
	/** 更新教員免許情報(単数・複数)*/
	private Set<JKosyo> updateJKosyos;
	/** 削除教員免許情報(単数・複数)*/
	private Set<JKosyo> deleteJKosyos;
	/** 経験情報(単数・複数)*/
	private Set<JKojum> jKojums;
	/** 登録経験情報(単数・複数)*/
	private Set<JKojum> createJKojums;
	/** 更新経験情報(単数・複数)*/
	private Set<JKojum> updateJKojums;
	/** 削除経験情報(単数・複数)*/
	private Set<JKojum> deleteJKojums;
	/** 登録家族情報(単数・複数)*/
	private Set<JKazok> createJKazok;
	/** 更新家族情報(単数・複数)*/
	private Set<JKazok> updateJKazok;
	/** 削除家族情報(単数・複数)*/
	private Set<JKazok> deleteJKazok;
	/** 登録行契約情報(単数・複数)*/
	private Set<JKykct> createJKykcts;
	/** 再用希望情報*/
	private JKykrk jKykrk;
	/** 教職員Request用オブジェクト*/
	private JKysykBaseResponse jKysykResponse;
	/** 登録教員メール情報List*/
	private List<Paswd> paswdList = new ArrayList<Paswd>();
	/** 熟語情報 */
	private Set<JKrnjs> jKrnjs;



	/**
	 * 教員基本情報を取得します。
	 * @return 教員基本情報
	 */
	public JKysyk getJKysyk() {
		// KojnKjnuBikoPanel.init and mappingToRequest call getJJnkjn() on this value without a
		// null check, so it must be set before a panel is initialised or mapped.
		return jkysyk;
	}
	/**
	 * 教員基本情報を設定します。
	 * @param jkysyk 教員基本情報
	 */
	public void setJKysyk(JKysyk jkysyk) {
		this.jkysyk = jkysyk;
	}
	/**
	 * 未来部用教員基本情報を取得します。
	 * @return 未来部用教員基本情報
	 */
	public List<JKysyk> getMiraiJkysykList() {
		// Returns null until setMiraiJkysykList is called, because this list has no default.
		return miraiJkysykList;
	}
	/**
	 * 未来部用教員基本情報を設定します。
	 * @param miraiJkysykList 未来部用教員基本情報
	 */
	public void setMiraiJkysykList(List<JKysyk> miraiJkysykList) {
		this.miraiJkysykList = miraiJkysykList;
	}
	/**
	 * 登録教員基本情報を取得します。
	 * @return 登録教員基本情報
	 */
	public JKysyk getCreateJKysyk() {
		return createJKysyk;
	}
	/**
	 * 登録教員基本情報を設定します。
	 * @param createJKysyk 登録教員基本情報
	 */
	public void setCreateJKysyk(JKysyk createJKysyk) {
		this.createJKysyk = createJKysyk;
	}
	/**
	 * 更新教員基本情報を取得します。
	 * @return 更新教員基本情報
	 */
	public JKysyk getUpdateJKysyk() {
		return updateJKysyk;
	}
	/**
	 * 更新教員基本情報を設定します。
	 * @param updateJKysyk 更新教員基本情報
	 */
	public void setUpdateJKysyk(JKysyk updateJKysyk) {
		this.updateJKysyk = updateJKysyk;
	}
	/**
	 * 配属先情報(複数件)を取得します。
	 * @return 配属先情報(複数件)
	 */
	public Set<JSyoky> getJSyokies() {
		// As a Set, entries that are equal by the element type's equals and hashCode collapse to
		// one, so two records meant to stay distinct must differ under those methods.
		return jsyokies;
	}
	/**
	 * 配属先情報(複数件)を設定します。
	 * @param jsyokies 配属先情報(複数件)
	 */
	public void setJSyokies(Set<JSyoky> jsyokies) {
		this.jsyokies = jsyokies;
	}
	/**
	 * 更新未来教員基本情報List<JKysyk>返します。
	 * @return 更新未来教員基本情報List
	 */
	public List<JKysyk> getUpdateMiraiJkysykList() {
		// Unlike the Set fields, this List keeps insertion order and duplicates.
		return updateMiraiJkysykList;
	}
	/**
	 * 更新未来教員基本情報List<JKysyk>を設定します。
	 * @param updateMiraiJkysykList 更新未来教員基本情報List
	 */
	public void setUpdateMiraiJkysykList(List<JKysyk> updateMiraiJkysykList) {
		this.updateMiraiJkysykList = updateMiraiJkysykList;
	}
	/**
	 * 教員Requestから設定された登録教員に紐づく配属先情報を取得します
	 * @return 登録教員配属先情報
	 */
	public Set<JSyoky> getCreateJSyokies() {
		return createJSyokies;
	}
	/**
	 * 教員Requestから設定された登録教員に紐づく配属先情報を設定します
	 * @param createJSyokies 教員Requestから設定された登録教員に紐づく配属先情報
	 */
	public void setCreateJSyokies(Set<JSyoky> createJSyokies) {
		// Nothing here checks that a JSyoky appears in only one of the create, update and delete
		// sets; the three are independent.
		this.createJSyokies = createJSyokies;
	}
	/**
	 * 更新未来教員に紐づく配属先情報を取得します。
	 * @return 更新未来教員に紐づく配属先情報
	 */
	public Set<JSyoky> getUpdateJSyokies() {
		return updateJSyokies;
	}
	/**
	 * 更新未来教員に紐づく配属先情報を設定します。
	 * @param updateJSyokies 更新未来教員に紐づく配属先情報
	 */
	public void setUpdateJSyokies(Set<JSyoky> updateJSyokies) {
		this.updateJSyokies = updateJSyokies;
	}
	/**
	 * 登録教員に紐づく資格情報を取得します。
	 * @return 登録教員に紐づく資格情報
	 */
	public Set<JYaksk> getCreateJYaksks() {
		return createJYaksks;
	}
	/**
	 * 登録教員に紐づく資格情報を設定します。
	 * @param createJYaksks 登録教員に紐づく資格情報
	 */
	public void setCreateJYaksks(Set<JYaksk> createJYaksks) {
		this.createJYaksks = createJYaksks;
	}
	/**
	 * 削除する教員に紐づく配属先情報を取得します。
	 * @return 削除教員に紐づく配属先情報
	 */
	public Set<JSyoky> getDeleteJSyokies() {
		return deleteJSyokies;
	}
	/**
	 * 削除する教員に紐づく配属先情報を設定します。
	 * @param deleteJSyokies 削除教員に紐づく配属先情報
	 */
	public void setDeleteJSyokies(Set<JSyoky> deleteJSyokies) {
		this.deleteJSyokies = deleteJSyokies;
	}
	/**
	 * 未来部用教員Requestから設定された未来教員に紐づく配属先情報を取得します。
	 * @return 未来教員配属先情報
	 */
	public Set<JKeyak> getJKeyaks() {
		return jKeyaks;
	}
	/**
	 * 未来部用教員Requestから設定された未来教員に紐づく配属先情報を設定します。
	 * @param keyaks 未来教員配属先情報
	 */
	public void setJKeyaks(Set<JKeyak> keyaks) {
		jKeyaks = keyaks;
	}
	/**
	 * 未来部用教員Requestから設定された登録時の未来教員に紐づく配属先情報を取得します。
	 * @return 登録時の未来教員配属先情報
	 */
	public JKeyak getCreateJKeyak() {
		return createJKeyak;
	}
	/**
	 * 未来部用教員Requestから設定された登録時の未来教員に紐づく配属先情報を設定します。
	 * @param createJKeyak 登録時の未来教員配属先情報
	 */
	public void setCreateJKeyak(JKeyak createJKeyak) {
		this.createJKeyak = createJKeyak;
	}
	/**
	 * 未来部用教員Requestから設定された更新時の未来教員に紐づく配属先情報を取得します。
	 * @return 更新時の未来教員に紐づく配属先情報
	 */
	public JKeyak getUpdateKyosySaiyoJKeyak() {
		return updateKyosySaiyoJKeyak;
	}
	/**
	 * 未来部用教員Requestから設定された更新時の未来教員に紐づく配属先情報を設定します
	 * @param updateKyosySaiyoJKeyak 更新時の未来教員に紐づく配属先情報
	 */
	public void setUpdateKyosySaiyoJKeyak(JKeyak updateKyosySaiyoJKeyak) {
		this.updateKyosySaiyoJKeyak = updateKyosySaiyoJKeyak;
	}
	/**
	 * 未来部用教員Requestから設定された削除する未来教員に紐づく再用希望情報を取得します。
	 * @return 削除する未来教員に紐づく再用希望情報
	 */
	public JKykrk getDeleteKyosySaiyoJKykrk() {
		return deleteKyosySaiyoJKykrk;
	}
	/**
	 * 未来部用教員Requestから設定された削除する未来教員に紐づく再用希望情報設定します。
	 * @param deleteKyosySaiyoJKykrk 削除する未来教員に紐づく再用希望情報
	 */
	public void setDeleteKyosySaiyoJKykrk(JKykrk deleteKyosySaiyoJKykrk) {
		this.deleteKyosySaiyoJKykrk = deleteKyosySaiyoJKykrk;
	}
	/**
	 * 未来部用教員Requestから設定された登録時未来教員に紐づく未来採用者管理を取得します。
	 * @return 登録時未来教員に紐づく未来採用者管理
	 */
	public JKykrk getCreateKyosySaiyoJKykrk() {
		return createKyosySaiyoJKykrk;
	}
	/**
	 * 未来部用教員Requestから設定された登録時教員に紐づく未来採用者管理を設定します。
	 * @param createKyosySaiyoJKykrk 登録時教員に紐づく未来採用者管理
	 */
	public void setCreateKyosySaiyoJKykrk(JKykrk createKyosySaiyoJKykrk) {
		this.createKyosySaiyoJKykrk = createKyosySaiyoJKykrk;
	}
	/**
	 * 教員Requestから設定された資格情報を取得します。
	 * @return 教員Requestから設定された資格情報
	 */
	public Set<JYaksk> getJYaksks() {
		return jYaksks;
	}
	/**
	 * 教員Requestから設定された資格情報を設定します。
	 * @param yaksks 教員Requestから設定された資格情報
	 */
	public void setJYaksks(Set<JYaksk> yaksks) {
		jYaksks = yaksks;
	}
	/**
	 * 教員Requestから設定された経験情報を取得します。
	 * @return 経験情報
	 */
	public Set<JKojum> getJKojums() {
		return jKojums;
	}
	/**
	 * 教員Requestから設定された経験情報を設定します。
	 * @param kojums 経験情報
	 */
	public void setJKojums(Set<JKojum> kojums) {
		jKojums = kojums;
	}
	/**
	 * 教員Requestから設定された教員免許情報を取得します。
	 * @return 教員免許情報
	 */
	public Set<JKosyo> getJKosyos() {
		return jKosyos;
	}
	/**
	 * 教員Requestから設定された教員免許情報を設定します。
	 * @param kosyos 教員免許情報
	 */
	public void setJKosyos(Set<JKosyo> kosyos) {
		jKosyos = kosyos;
	}
	/**
	 * 教員Requestから設定された更新資格情報を取得します。
	 * @return 更新資格情報
	 */
	public Set<JYaksk> getUpdateJYaksks() {
		return updateJYaksks;
	}
	/**
	 * 教員Requestから設定された更新資格情報を設定します。
	 * @param updateJYaksks 更新資格情報
	 */
	public void setUpdateJYaksks(Set<JYaksk> updateJYaksks) {
		this.updateJYaksks = updateJYaksks;
	}
	/**
	 * 教員Requestから設定された削除資格情報を取得します。
	 * @return 削除資格情報
	 */
	public Set<JYaksk> getDeleteJYaksks() {
		return deleteJYaksks;
	}
	/**
	 * 教員Requestから設定された削除資格情報を設定します。
	 * @param deleteJYaksks 削除資格情報
	 */
	public void setDeleteJYaksks(Set<JYaksk> deleteJYaksks) {
		this.deleteJYaksks = deleteJYaksks;
	}
	/**
	 * 教員Requestから設定された登録免許情報を取得します。
	 * @return 登録免許情報
	 */
	public Set<JKosyo> getCreateJKosyos() {
		return createJKosyos;
	}
	/**
	 * 教員Requestから設定された登録免許情報を設定します。
	 * @param createJKosyos 登録免許情報
	 */
	public void setCreateJKosyos(Set<JKosyo> createJKosyos) {
		this.createJKosyos = createJKosyos;
	}
	/**
	 * 教員Requestから設定された更新免許情報を取得します。
	 * @return 更新免許情報
	 */
	public Set<JKosyo> getUpdateJKosyos() {
		return updateJKosyos;
	}
	/**
	 * 教員Requestから設定された更新免許情報を設定します。
	 * @param updateJKosyos 更新免許情報
	 */
	public void setUpdateJKosyos(Set<JKosyo> updateJKosyos) {
		this.updateJKosyos = updateJKosyos;
	}
	/**
	 * 教員Requestから設定された削除免許情報を取得します。
	 * @return 削除免許情報
	 */
	public Set<JKosyo> getDeleteJKosyos() {
		return deleteJKosyos;
	}
	/**
	 * 教員Requestから設定された削除免許情報を設定します。
	 * @param deleteJKosyos 削除免許情報
	 */
	public void setDeleteJKosyos(Set<JKosyo> deleteJKosyos) {
		this.deleteJKosyos = deleteJKosyos;
	}
	/**
	 * 未来教員Requestから設定された登録時の経験情報を取得します。
	 * @return 登録時の経験情報
	 */
	public Set<JKojum> getCreateJKojums() {
		return createJKojums;
	}
	/**
	 * 未来教員Requestから設定された登録時の経験情報を設定します。
	 * @param createJKojums 登録時の経験情報
	 */
	public void setCreateJKojums(Set<JKojum> createJKojums) {
		this.createJKojums = createJKojums;
	}
	/**
	 * 未来教員Requestから設定された更新の経験情報を取得します。
	 * @return 更新経験情報
	 */
	public Set<JKojum> getUpdateJKojums() {
		return updateJKojums;
	}
	/**
	 * 未来教員Requestから設定された更新の経験情報を設定します。
	 * @param updateJKojums 更新経験情報
	 */
	public void setUpdateJKojums(Set<JKojum> updateJKojums) {
		this.updateJKojums = updateJKojums;
	}
	/**
	 * 未来教員Requestから設定された削除の経験情報を取得します。
	 * @return 削除経験情報
	 */
	public Set<JKojum> getDeleteJKojums() {
		return deleteJKojums;
	}
	/**
	 * 未来教員Requestから設定された削除の経験情報を設定します。
	 * @param deleteJKojums 削除経験情報
	 */
	public void setDeleteJKojums(Set<JKojum> deleteJKojums) {
		this.deleteJKojums = deleteJKojums;
	}
	/**
	 * 再用希望情報を取得します。
	 * @return 再用希望情報
	 */
	public JKykrk getJKykrk() {
		return jKykrk;
	}
	/**
	 * 再用希望情報を設定します。
	 * @param kykrk 再用希望情報
	 */
	public void setJKykrk(JKykrk kykrk) {
		jKykrk = kykrk;
	}
	/**
	 * 登録家族情報(単数・複数)を取得します。
	 * @return 登録家族情報(単数・複数)
	 */
	public Set<JKazok> getCreateJKazok() {
		// The family group has only create, update and delete sets and no current-value field,
		// unlike the other groups.
		return createJKazok;
	}
	/**
	 * 登録家族情報(単数・複数)を設定します。
	 * @param createJKazok 登録家族情報(単数・複数)
	 */
	public void setCreateJKazok(Set<JKazok> createJKazok) {
		this.createJKazok = createJKazok;
	}
	/**
	 * 更新家族情報(単数・複数)を取得します。
	 * @return 更新家族情報(単数・複数)
	 */
	public Set<JKazok> getUpdateJKazok() {
		return updateJKazok;
	}
	/**
	 * 更新家族情報(単数・複数)を設定します。
	 * @param updateJKazok 更新家族情報(単数・複数)
	 */
	public void setUpdateJKazok(Set<JKazok> updateJKazok) {
		this.updateJKazok = updateJKazok;
	}
	/**
	 * 削除家族情報(単数・複数)を取得します。
	 * @return 削除家族情報(単数・複数)
	 */
	public Set<JKazok> getDeleteJKazok() {
		return deleteJKazok;
	}
	/**
	 * 削除家族情報(単数・複数)を設定します。
	 * @param deleteJKazok 削除家族情報(単数・複数)
	 */
	public void setDeleteJKazok(Set<JKazok> deleteJKazok) {
		this.deleteJKazok = deleteJKazok;
	}
	/**
	 * 教員Requestを取得します。
	 * @return 教員Request
	 */
	public JKysykBaseResponse getJKysykResponse() {
		return jKysykResponse;
	}
	/**
	 * 教員Requestを設定します。
	 * @param kysykResponse 教員Request
	 */
	public void setJKysykResponse(JKysykBaseResponse kysykResponse) {
		jKysykResponse = kysykResponse;
	}
	/**
	 * 登録教員メール情報List 取得します。
	 * @return 登録教員メール情報List
	 */
	public List<Paswd> getPaswdList() {
		// This is the only field with a default, a new empty ArrayList, so it returns non-null
		// unless setPaswdList was given null.
		return paswdList;
	}
	/**
	 * 登録教員メール情報List 設定します。
	 * @param paswdList 登録教員メール情報List
	 */
	public void setPaswdList(List<Paswd> paswdList) {
		// Stores the caller's list itself, so later additions by the caller show up here, and
		// passing null removes the empty-list default.
		this.paswdList = paswdList;
	}
	/**
	 * 登録用の教員行契約情報リストを設定します。
	 * @param createJKykcts 登録用の教員行契約情報リスト
	 */
	public void setCreateJKykcts(Set<JKykct> createJKykcts) {
		this.createJKykcts = createJKykcts;
	}
	/**
	 * 登録用の教員行契約情報リストを取得します。
	 * @return 登録用の教員行契約情報リスト
	 */
	public Set<JKykct> getCreateJKykcts() {
		return createJKykcts;
	}
	/**
	 * 熟語情報を取得します。
	 *
	 * @return 熟語情報
	 */
	public Set<JKrnjs> getJKrnjs() {
		return jKrnjs;
	}
	/**
	 * 熟語情報を設定します。
	 *
	 * @param jKrnjs
	 *            熟語情報
	 */
	public void setJKrnjs(Set<JKrnjs> jKrnjs) {
		this.jKrnjs = jKrnjs;
	}
}
