/*
 * Gathers in one serializable holder what a save of one record needs: lists and maps of domain
 * rows, single rows marked for creation or update, primary keys marked for deletion, two allowance
 * amounts, a list of calculation codes and a GtjiMskbJKysykResponse under honmuData. Boolean flags
 * record which kinds of base data were not obtained, alongside an error value and a count. The
 * class holds no logic, and every getter returns the stored object itself. A caller that reads a
 * list or map and adds to it therefore changes this holder's state directly. Which step fills or
 * reads each field is decided by its callers.
 */
package com.belnonex.campus.system.kyuyo.gtji.mskb.bean;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JFurkm;
import com.belnonex.campus.domain.JFurkmPK;
import com.belnonex.campus.domain.JHdkji;
import com.belnonex.campus.domain.JHdkjiPK;
import com.belnonex.campus.domain.JJukyo;
import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.JKmkin;
import com.belnonex.campus.domain.JKmksy;
import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JKykin;
import com.belnonex.campus.domain.JKysy;
import com.belnonex.campus.domain.JKysyPK;
import com.belnonex.campus.domain.JSmsai;
import com.belnonex.campus.domain.JSmsaiPK;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serializable, so every list, map and entity it references must be serializable for an instance
 * to serialize.
 */
public class GtjiMskbJKysykSaveMemory  implements Serializable{

	/** serial */
	private static final long serialVersionUID = -3755504344961384816L;

	/** JKmsaiリスト */
	private List<JKmsai> jkmsaiList = new ArrayList<JKmsai>();

	/** JHdkjiリスト */
	private List<JHdkji> jhdkjiList = new ArrayList<JHdkji>();

	/** JSmsaiリスト */
	private List<JSmsai> jsmsaiList = new ArrayList<JSmsai>();

	/** JKmksyマップ */
	private Map<String,JKmksy> jkmksyMap;

	/** JKyshiマップ */
	private Map<String,GtjiMskbJKyshiResponse> jkyshiMap;

	/** 課税通勤手当 */
	private Integer tsukinteateKazei;

	/** 非課税通勤手当 */
	private Integer tsukinteateHikazei;

	/** 保存用Jkazokリスト */
	private List<JKazok> saveJkazokList = new ArrayList<JKazok>();

	/** 保存用Jkmkinマップ */
	private Map<String,JKmkin> saveJkmkinMap = new HashMap<String,JKmkin>();

	/** 新規登録対象のJKazok */
	private JKazok createJkazok;

	/** 更新対象のJKazok */
	private JKazok updateJkazok;

	/** 更新対象のJJukyo */
	private JJukyo updateJjukyo;

	/** 新規登録対象のJJukyo */
	private JJukyo createJjukyo;

	/** 削除対象のJKmsaiPK */
	private JKmsaiPK deleteJkmsaiPK;

	/** 削除対象のJHdkjiPK */
	private JHdkjiPK deleteJhdkjiPK;

	/** 削除対象のJKysysPK */
	private JKysyPK deleteJkysysPK;

	/** 削除対象のJSmsaiPK */
	private JSmsaiPK deleteJsmsaiPK;

	/** 新規登録対象のJfurkmList */
	private List<JFurkm> createJfurkmList = new ArrayList<JFurkm>();

	/** 削除対象のJfurkmPK */
	private JFurkmPK deleteJfurkmPK;

	/** 時間外手当基礎データ未取得フラグ */
	private boolean nogetJikangaiteatekisoFlg = false;

	/** 労働保険基礎データ未取得フラグ */
	private boolean nogetRoudouhokenkisoFlg = false;

	/** 課税対象額データ未取得フラグ */
	private boolean nogetKazeitaisyogakuFlg = false;

	/** 式データ未取得フラグ */
	private boolean nogetShikiFlg = false;

	/**
	 * Only stored and returned here; null until set.
	 */
	private BigDecimal errValue;

	/**
	 * A primitive int, so it reads 0 until set, and an unset count cannot be told apart from a
	 * real zero.
	 */
	private int notJsytkzSyoyoKoFuyosu;

	/** 計算コードリスト */
	private List<Code> calcCodeList  = new ArrayList<Code>();

	/** 保存用j教職員 */
	private JKysy createJkysy;

	/** 本務用データ */
	private GtjiMskbJKysykResponse honmuData;

	/**
	 * Starts false; the constructor does not touch it, so it keeps the field default.
	 */
	private boolean isJSyokyFinished;

	/**
	 * Starts false like the four flags set in the constructor, but is not among them.
	 */
	private boolean nogetTekizeknFlg;
	
	/** 新規登録対象のJKykinリスト */
	private List<JKykin> createJkykinList = new ArrayList<JKykin>();

	/**
	 * Sets the four noget flags to false, the same values their initializers already give. A new
	 * instance therefore has every flag false, every list and the JKmkin map empty, and every
	 * other field null or zero.
	 */
	public GtjiMskbJKysykSaveMemory(){
		this.nogetJikangaiteatekisoFlg = false;
		this.nogetRoudouhokenkisoFlg = false;
		this.nogetKazeitaisyogakuFlg = false;
		this.nogetShikiFlg = false;
	}

	/**
	 * Returns the stored list itself, so callers can add rows to it directly; the same holds for
	 * each list and map getter here.
	 */
	public List<JKmsai> getJkmsaiList() {
		return jkmsaiList;
	}

	/**
	 * Replaces the list reference without copying. Passing null leaves the getter returning null,
	 * so callers that add to it would then get a NullPointerException.
	 */
	public void setJkmsaiList(List<JKmsai> jkmsaiList) {
		this.jkmsaiList = jkmsaiList;
	}

	public List<JSmsai> getJsmsaiList() {
		return jsmsaiList;
	}

	public void setJsmsaiList(List<JSmsai> jsmsaiList) {
		this.jsmsaiList = jsmsaiList;
	}

	public List<JHdkji> getJhdkjiList() {
		return jhdkjiList;
	}

	public void setJhdkjiList(List<JHdkji> jhdkjiList) {
		this.jhdkjiList = jhdkjiList;
	}

	/**
	 * Null until setJkmksyMap is called, since this map, unlike saveJkmkinMap, has no initializer;
	 * callers must check for null before lookups.
	 */
	public Map<String, JKmksy> getJkmksyMap() {
		return jkmksyMap;
	}

	public void setJkmksyMap(Map<String, JKmksy> jkmksyMap) {
		this.jkmksyMap = jkmksyMap;
	}

	/**
	 * Also null until set; it maps String keys to GtjiMskbJKyshiResponse objects.
	 */
	public Map<String, GtjiMskbJKyshiResponse> getJkyshiMap() {
		return jkyshiMap;
	}

	public void setJkyshiMap(Map<String, GtjiMskbJKyshiResponse> jkyshiMap) {
		this.jkyshiMap = jkyshiMap;
	}

	/**
	 * @return tsukinteateKazei
	 */
	public Integer getTsukinteateKazei() {
		// An Integer, so null here means never set, which differs from an amount of 0.
		return tsukinteateKazei;
	}

	/**
	 * @param tsukinteateKazei セットする tsukinteateKazei
	 */
	public void setTsukinteateKazei(Integer tsukinteateKazei) {
		this.tsukinteateKazei = tsukinteateKazei;
	}

	/**
	 * @return tsukinteateHikazei
	 */
	public Integer getTsukinteateHikazei() {
		// Same null-versus-zero rule as getTsukinteateKazei.
		return tsukinteateHikazei;
	}

	/**
	 * @param tsukinteateHikazei セットする tsukinteateHikazei
	 */
	public void setTsukinteateHikazei(Integer tsukinteateHikazei) {
		this.tsukinteateHikazei = tsukinteateHikazei;
	}

	public List<JKazok> getSaveJkazokList() {
		return saveJkazokList;
	}

	public void setSaveJkazokList(List<JKazok> saveJkazokList) {
		this.saveJkazokList = saveJkazokList;
	}

	/**
	 * Initialized empty, so it is never null unless the setter is given null; a put with an equal
	 * key replaces the earlier entry, as in any HashMap.
	 */
	public Map<String, JKmkin> getSaveJkmkinMap() {
		return saveJkmkinMap;
	}

	public void setSaveJkmkinMap(Map<String, JKmkin> saveJkmkinMap) {
		this.saveJkmkinMap = saveJkmkinMap;
	}

	/**
	 * Holds at most one JKazok to create, and null means none is held; the update, JJukyo and
	 * delete-key fields below follow the same single-value pattern.
	 */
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

	/**
	 * Holds one primary key, not a list, so a second set call replaces the first key.
	 */
	public JKmsaiPK getDeleteJkmsaiPK() {
		return deleteJkmsaiPK;
	}

	public void setDeleteJkmsaiPK(JKmsaiPK deleteJkmsaiPK) {
		this.deleteJkmsaiPK = deleteJkmsaiPK;
	}

	public JHdkjiPK getDeleteJhdkjiPK() {
		return deleteJhdkjiPK;
	}

	public void setDeleteJhdkjiPK(JHdkjiPK deleteJhdkjiPK) {
		this.deleteJhdkjiPK = deleteJhdkjiPK;
	}


	public JKysyPK getDeleteJKysysPK() {
		return deleteJkysysPK;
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

	/**
	 * @return nogetJikangaiteatekisoFlg
	 */
	public boolean isNogetJikangaiteatekisoFlg() {
		return nogetJikangaiteatekisoFlg;
	}

	/**
	 * @param nogetJikangaiteatekisoFlg セットする nogetJikangaiteatekisoFlg
	 */
	public void setNogetJikangaiteatekisoFlg(boolean nogetJikangaiteatekisoFlg) {
		this.nogetJikangaiteatekisoFlg = nogetJikangaiteatekisoFlg;
	}

	/**
	 * @return nogetRoudouhokenkisoFlg
	 */
	public boolean isNogetRoudouhokenkisoFlg() {
		return nogetRoudouhokenkisoFlg;
	}

	/**
	 * @param nogetRoudouhokenkisoFlg セットする nogetRoudouhokenkisoFlg
	 */
	public void setNogetRoudouhokenkisoFlg(boolean nogetRoudouhokenkisoFlg) {
		this.nogetRoudouhokenkisoFlg = nogetRoudouhokenkisoFlg;
	}

	/**
	 * @return nogetKazeitaisyogakuFlg
	 */
	public boolean isNogetKazeitaisyogakuFlg() {
		return nogetKazeitaisyogakuFlg;
	}

	/**
	 * @param nogetKazeitaisyogakuFlg セットする nogetKazeitaisyogakuFlg
	 */
	public void setNogetKazeitaisyogakuFlg(boolean nogetKazeitaisyogakuFlg) {
		this.nogetKazeitaisyogakuFlg = nogetKazeitaisyogakuFlg;
	}



	/**
	 * @return createJfurkmList
	 */
	public List<JFurkm> getCreateJfurkmList() {
		return createJfurkmList;
	}

	/**
	 * @param createJfurkmList セットする createJfurkmList
	 */
	public void setCreateJfurkmList(List<JFurkm> createJfurkmList) {
		this.createJfurkmList = createJfurkmList;
	}

	/**
	 * @return deleteJfurkmPK
	 */
	public JFurkmPK getDeleteJfurkmPK() {
		return deleteJfurkmPK;
	}

	/**
	 * @param deleteJfurkmPK セットする deleteJfurkmPK
	 */
	public void setDeleteJfurkmPK(JFurkmPK deleteJfurkmPK) {
		this.deleteJfurkmPK = deleteJfurkmPK;
	}

	/**
	 * @return notJsytkzSyoyoKoFuyosu
	 */
	public int getNotJsytkzSyoyoKoFuyosu() {
		return notJsytkzSyoyoKoFuyosu;
	}

	/**
	 * @param notJsytkzSyoyoKoFuyosu セットする notJsytkzSyoyoKoFuyosu
	 */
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

	public JKysy getCreateJkysy() {
		return createJkysy;
	}

	public void setCreateJkysy(JKysy createJkysy) {
		this.createJkysy = createJkysy;
	}

	public void setCalcCodeList(List<Code> calcCodeList) {
		this.calcCodeList = calcCodeList;
	}

	/**
	 * Stores the given GtjiMskbJKysykResponse by reference, so changes to it, including to its
	 * child list, are seen by every holder.
	 */
	public GtjiMskbJKysykResponse getHonmuData() {
		return honmuData;
	}

	public void setHonmuData(GtjiMskbJKysykResponse honmuData) {
		this.honmuData = honmuData;
	}

	public BigDecimal getErrValue() {
		return errValue;
	}

	public void setErrValue(BigDecimal errValue) {
		this.errValue = errValue;
	}

	public boolean isJSyokyFinished() {
		return isJSyokyFinished;
	}

	public void setJSyokyFinished(boolean isJSyokyFinished) {
		this.isJSyokyFinished = isJSyokyFinished;
	}

	public boolean isNogetTekizeknFlg() {
		return nogetTekizeknFlg;
	}

	public void setNogetTekizeknFlg(boolean nogetTekizeknFlg) {
		this.nogetTekizeknFlg = nogetTekizeknFlg;
	}

	/**
	 * Starts empty; the getter returns the live list, to which JKykin rows can be appended.
	 */
	public List<JKykin> getCreateJkykinList() {
		return createJkykinList;
	}

	public void setCreateJkykinList(List<JKykin> createJkykinList) {
		this.createJkykinList = createJkykinList;
	}

}
