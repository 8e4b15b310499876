/*
 * Holds the working state of one save pass: entities and lists queued for creation or update,
 * primary keys marked for deletion, lookup maps, two allowance amounts, and status flags with an
 * error value. The class has no logic of its own. Its data is shared through getters that return
 * the held objects themselves, so every caller holding this instance sees the same lists and maps.
 * The collection fields start empty, except the two lookup maps. The single-entity fields start
 * null.
 */
package com.belnonex.campus.system.kyuyo.skyu.ksnu.bean;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JFurkm;
import com.belnonex.campus.domain.JFurkmPK;
import com.belnonex.campus.domain.JHdkji;
import com.belnonex.campus.domain.JJukyo;
import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.JKmkin;
import com.belnonex.campus.domain.JKmksy;
import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.domain.JKykin;
import com.belnonex.campus.domain.JKysy;
import com.belnonex.campus.domain.JKysyPK;
import com.belnonex.campus.domain.JSkmsi;
import com.belnonex.campus.domain.JSkmsiPK;
import com.belnonex.campus.domain.JSmsaiPK;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serializing an instance also serializes every held entity, list and map. Each element type must
 * therefore itself be Serializable, or writeObject throws NotSerializableException.
 */
public class SkyuKsnuJKysykSaveMemory implements Serializable {
	/** シリアルバージョンID. */
	private static final long serialVersionUID = -3756429116484646181L;
	/**
	 * Starts as an empty list, so callers can add to the list returned by the getter without a
	 * null check. The lists are replaced as a whole only through their setters.
	 */
	private List<JSkmsi> jskmsiList = new ArrayList<JSkmsi>();
	private List<JKmsai> jkmsaiList = new ArrayList<JKmsai>();
	private List<JHdkji> jhdkjiList = new ArrayList<JHdkji>();
	/**
	 * Unlike the other collections, this map and jkyshiMap below start as null and stay null until
	 * their setters run. So getJkmksyMap and getJkyshiMap may return null.
	 */
	private Map<String,JKmksy> jkmksyMap;
	private Map<String, SkyuKsnuJKyshiResponse> jkyshiMap;
	/**
	 * Boxed Integer, so both allowance amounts are null until set. Unboxing either one before its
	 * setter has run throws NullPointerException.
	 */
	private Integer tsukinteateKazei;
	private Integer tsukinteateHikazei;

	/**
	 * saveJkazokList and saveJkmkinMap start empty, whereas the single JKazok and JJukyo fields
	 * below start null.
	 */
	private List<JKazok> saveJkazokList = new ArrayList<>();
	private Map<String, JKmkin> saveJkmkinMap = new HashMap<>();

	/**
	 * These hold single records rather than lists. Each setter overwrites the previous value, so
	 * only the last JKazok or JJukyo set for each role is kept.
	 */
	private JKazok createJkazok;
	private JKazok updateJkazok;
	private JJukyo updateJjukyo;
	private JJukyo createJjukyo;

	/** JSkmsiの削除用キー */
	private List<JSkmsiPK> deleteJSkmsiPKList = new ArrayList<>();

	/** JKysyの削除用キー */
	private JKysyPK deleteJkysysPK;

	/** JSmsaiの削除用キー */
	private JSmsaiPK deleteJsmsaiPK;

	/** JFurkmに登録するデータ */
	private List<JFurkm> createJfurkmList = new ArrayList<>();

	/** JFurkmの削除用キー */
	private JFurkmPK deleteJfurkmPK;

	/** 時間外手当の基礎額が取得できなかった場合はtrue */
	private boolean nogetJikangaiteatekisoFlg;

	/** 計算式が取得できなかった場合はtrue */
	private boolean nogetShikiFlg;

	/** エラー値 */
	private BigDecimal errValue;

	/**
	 * Plain int, so it reads 0 until set, with no separate not-set state.
	 */
	private int notJsytkzSyoyoKoFuyosu;

	/** 計算コードの一覧 */
	private List<Code> calcCodeList = new ArrayList<>();
	/**
	 * Starts null. Unlike createJkykinList, this field holds only one JKysy at a time.
	 */
	private JKysy createJkysy;

	/** JSyokyの処理が終了した場合はtrue */
	private boolean isJSyokyFinished;

	/** JKYKINに登録するデータ */
	private List<JKykin> createJkykinList = new ArrayList<>();

	/**
	 * Starts empty and is keyed by String. A second put with the same key replaces the earlier
	 * response.
	 */
	private Map<String, SkyuKsnuJKysykResponse> honmuMap = new HashMap<>();

	/**
	 * Both flags would already be false by Java's default initialisation. The remaining boolean,
	 * isJSyokyFinished, is simply left at that default.
	 */
	public SkyuKsnuJKysykSaveMemory() {
		nogetJikangaiteatekisoFlg = false;
		nogetShikiFlg = false;
	}

	/**
	 * Returns the held list itself, not a copy, so adding to the result changes this object's
	 * state. The other collection getters work the same way.
	 */
	public List<JSkmsi> getJskmsiList() {
		return jskmsiList;
	}

	/**
	 * Replaces the reference outright. Passing null makes the getter return null afterwards,
	 * dropping the empty-list default the field started with.
	 */
	public void setJskmsiList(List<JSkmsi> jskmsiList) {
		this.jskmsiList = jskmsiList;
	}

	public List<JKmsai> getJkmsaiList() {
		return jkmsaiList;
	}

	public void setJkmsaiList(List<JKmsai> jkmsaiList) {
		this.jkmsaiList = jkmsaiList;
	}

	public List<JHdkji> getJhdkjiList() {
		return jhdkjiList;
	}

	public void setJhdkjiList(List<JHdkji> jhdkjiList) {
		this.jhdkjiList = jhdkjiList;
	}

	public Map<String, JKmksy> getJkmksyMap() {
		return jkmksyMap;
	}

	public void setJkmksyMap(Map<String, JKmksy> jkmksyMap) {
		this.jkmksyMap = jkmksyMap;
	}

	public Map<String, SkyuKsnuJKyshiResponse> getJkyshiMap() {
		return jkyshiMap;
	}

	public void setJkyshiMap(
			Map<String, SkyuKsnuJKyshiResponse> jkyshiMap) {
		this.jkyshiMap = jkyshiMap;
	}

	public Integer getTsukinteateKazei() {
		return tsukinteateKazei;
	}

	public void setTsukinteateKazei(Integer tsukinteateKazei) {
		this.tsukinteateKazei = tsukinteateKazei;
	}

	public Integer getTsukinteateHikazei() {
		return tsukinteateHikazei;
	}

	public void setTsukinteateHikazei(Integer tsukinteateHikazei) {
		this.tsukinteateHikazei = tsukinteateHikazei;
	}

	public List<JKazok> getSaveJkazokList() {
		return saveJkazokList;
	}

	public void setSaveJkazokList(List<JKazok> saveJkazokList) {
		this.saveJkazokList = saveJkazokList;
	}

	public Map<String, JKmkin> getSaveJkmkinMap() {
		return saveJkmkinMap;
	}

	public void setSaveJkmkinMap(Map<String, JKmkin> saveJkmkinMap) {
		this.saveJkmkinMap = saveJkmkinMap;
	}

	public JKazok getCreateJkazok() {
		return createJkazok;
	}

	public void setCreateJkazok(JKazok createJkazok) {
		this.createJkazok = createJkazok;
	}

	public JKazok getUpdateJkazok() {
		return updateJkazok;
	}

	public void setUpdateJkazok(JKazok updateJkazok) {
		this.updateJkazok = updateJkazok;
	}

	public JJukyo getUpdateJjukyo() {
		return updateJjukyo;
	}

	public void setUpdateJjukyo(JJukyo updateJjukyo) {
		this.updateJjukyo = updateJjukyo;
	}

	public JJukyo getCreateJjukyo() {
		return createJjukyo;
	}

	public void setCreateJjukyo(JJukyo createJjukyo) {
		this.createJjukyo = createJjukyo;
	}

	public JKysyPK getDeleteJKysysPK() {
		return deleteJkysysPK;
	}

	public List<JSkmsiPK> getDeleteJSkmsiPKList() {
		return deleteJSkmsiPKList;
	}

	public void setDeleteJSkmsiPKList(List<JSkmsiPK> deleteJSkmsiPKList) {
		this.deleteJSkmsiPKList = deleteJSkmsiPKList;
	}

	public void setDeleteJkysysPK(JKysyPK deleteJkysysPK) {
		this.deleteJkysysPK = deleteJkysysPK;
	}

	public JSmsaiPK getDeleteJsmsaiPK() {
		return deleteJsmsaiPK;
	}

	public void setDeleteJsmsaiPK(JSmsaiPK deleteJsmsaiPK) {
		this.deleteJsmsaiPK = deleteJsmsaiPK;
	}

	public boolean isNogetJikangaiteatekisoFlg() {
		return nogetJikangaiteatekisoFlg;
	}

	public void setNogetJikangaiteatekisoFlg(boolean nogetJikangaiteatekisoFlg) {
		this.nogetJikangaiteatekisoFlg = nogetJikangaiteatekisoFlg;
	}

	public List<JFurkm> getCreateJfurkmList() {
		return createJfurkmList;
	}

	public void setCreateJfurkmList(List<JFurkm> createJfurkmList) {
		this.createJfurkmList = createJfurkmList;
	}

	public JFurkmPK getDeleteJfurkmPK() {
		return deleteJfurkmPK;
	}

	public void setDeleteJfurkmPK(JFurkmPK deleteJfurkmPK) {
		this.deleteJfurkmPK = deleteJfurkmPK;
	}

	public BigDecimal getErrValue() {
		return errValue;
	}

	public void setErrValue(BigDecimal errValue) {
		this.errValue = errValue;
	}

	public int getNotJsytkzSyoyoKoFuyosu() {
		return notJsytkzSyoyoKoFuyosu;
	}

	public void setNotJsytkzSyoyoKoFuyosu(int notJsytkzSyoyoKoFuyosu) {
		this.notJsytkzSyoyoKoFuyosu = notJsytkzSyoyoKoFuyosu;
	}

	public boolean isNogetShikiFlg() {
		return nogetShikiFlg;
	}

	public void setNogetShikiFlg(boolean nogetShikiFlg) {
		this.nogetShikiFlg = nogetShikiFlg;
	}

	public List<Code> getCalcCodeList() {
		return calcCodeList;
	}

	public void setCalcCodeList(List<Code> calcCodeList) {
		this.calcCodeList = calcCodeList;
	}

	public JKysy getCreateJkysy() {
		return createJkysy;
	}

	public void setCreateJkysy(JKysy createJkysy) {
		this.createJkysy = createJkysy;
	}

	public boolean isJSyokyFinished() {
		return isJSyokyFinished;
	}

	public void setJSyokyFinished(boolean isJSyokyFinished) {
		this.isJSyokyFinished = isJSyokyFinished;
	}

	public List<JKykin> getCreateJkykinList() {
		return createJkykinList;
	}

	public void setCreateJkykinList(List<JKykin> createJkykinList) {
		this.createJkykinList = createJkykinList;
	}

	public Map<String, SkyuKsnuJKysykResponse> getHonmuMap() {
		return honmuMap;
	}

	public void setHonmuMap(Map<String, SkyuKsnuJKysykResponse> honmuMap) {
		this.honmuMap = honmuMap;
	}
}
