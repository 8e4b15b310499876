/*
 * Reads, creates, updates and deletes a staff record (JKysyk) together with its person, basic
 * record and per-tab child rows, and hands every persistence step to injected DAOs. Create and
 * update share one pipeline. The main record is saved first, assignKeys copies its staff ID and
 * person ID onto child rows that still lack them, saveChildren writes new child rows and
 * passwords, and replaceKojinTabs deletes and rewrites the tab rows keyed by person ID. Deletion
 * reloads the record, compares its update number with the screen copy, and removes child rows by
 * staff ID or person ID before the record itself. Every DAO and the password service come in
 * through annotated setters and must be set before any call.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.app.impl;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKbsyk;
import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JKojum;
import com.belnonex.campus.domain.JKojumPK;
import com.belnonex.campus.domain.JKosyo;
import com.belnonex.campus.domain.JKosyoPK;
import com.belnonex.campus.domain.JKrnjs;
import com.belnonex.campus.domain.JKrnjsPK;
import com.belnonex.campus.domain.JKykct;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.JKysykPK;
import com.belnonex.campus.domain.JSyoky;
import com.belnonex.campus.domain.JSyokyPK;
import com.belnonex.campus.domain.JYaksk;
import com.belnonex.campus.domain.JYakskPK;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.hojin.dao.KojinDAO;
import com.belnonex.campus.domain.jkysy.dao.JKazokDAO;
import com.belnonex.campus.domain.jkysy.dao.JKbsykDAO;
import com.belnonex.campus.domain.jkysy.dao.JKeirkDAO;
import com.belnonex.campus.domain.jkysy.dao.JKikyoDAO;
import com.belnonex.campus.domain.jkysy.dao.JKyhknDAO;
import com.belnonex.campus.domain.jkysy.dao.JKysaiDAO;
import com.belnonex.campus.domain.jkysy.dao.JSikakDAO;
import com.belnonex.campus.domain.jkysy.dao.JSyobtDAO;
import com.belnonex.campus.domain.jkysy.dao.JTskzdDAO;
import com.belnonex.campus.domain.jkysy.dao.JKeyakDAO;
import com.belnonex.campus.domain.jkysy.dao.JKojumDAO;
import com.belnonex.campus.domain.jkysy.dao.JKosyoDAO;
import com.belnonex.campus.domain.jkysy.dao.JKykctDAO;
import com.belnonex.campus.domain.jkysy.dao.JKykhmDAO;
import com.belnonex.campus.domain.jkysy.dao.JKykkjDAO;
import com.belnonex.campus.domain.jkysy.dao.JKykkoDAO;
import com.belnonex.campus.domain.jkysy.dao.JKykrkDAO;
import com.belnonex.campus.domain.jkysy.dao.JKysykDAO;
import com.belnonex.campus.domain.jkysy.dao.JKzksyDAO;
import com.belnonex.campus.domain.jkysy.dao.JSyokyDAO;
import com.belnonex.campus.domain.jkysy.dao.JkrnjsDAO;
import com.belnonex.campus.domain.jkysy.dao.JYakskDAO;
import com.belnonex.campus.domain.kojin.app.PaswdAppService;
import com.belnonex.campus.domain.kojin.bean.FindPaswdRequest;
import com.belnonex.campus.domain.kojin.dao.JyusyDAO;
import com.belnonex.campus.domain.kojin.dao.PaswdDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.app.KojnKjnuAppService;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KojnKjnuRequest;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.dao.KojnKjnuDAO;
import com.belnonex.campus.system.kyosy.kysy.kyou.dao.KysyKyouDAO;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 人給個人情報登録アプリケーションサービス実装クラスです。
 */
public class KojnKjnuAppServiceImpl implements KojnKjnuAppService {

	/** 人給個人情報DAO */
	private KojnKjnuDAO kojnKjnuDAO;
	/** 個人IDの採番DAO */
	private KojinDAO kojinDAO;
	/** 教職員IDの採番DAO */
	private KysyKyouDAO kysyKyouDAO;
	/** 教職員DAO */
	private JKysykDAO jKysykDAO;
	/** 配属先DAO */
	private JSyokyDAO jSyokyDAO;
	/** 役職DAO */
	private JYakskDAO jYakskDAO;
	/** 所得税DAO */
	private JKosyoDAO jKosyoDAO;
	/** 住民税DAO */
	private JKojumDAO jKojumDAO;
	/** 家族DAO */
	private JKazokDAO jKazokDAO;
	/** 家族属性DAO */
	private JKzksyDAO jKzksyDAO;
	/** 契約支給控除DAO */
	private JKykctDAO jKykctDAO;
	/** 契約の配下（JKykkj）DAO */
	private JKykkjDAO jKykkjDAO;
	/** 契約の配下（JKykko）DAO */
	private JKykkoDAO jKykkoDAO;
	/** 契約の配下（JKykhm）DAO */
	private JKykhmDAO jKykhmDAO;
	/** 契約DAO */
	private JKeyakDAO jKeyakDAO;
	/** 契約履歴DAO */
	private JKykrkDAO jKykrkDAO;
	/** 労働日数・時間数DAO */
	private JkrnjsDAO jkrnjsDAO;
	/** パスワードDAO */
	private PaswdDAO paswdDAO;
	/** 住所DAO */
	private JyusyDAO jyusyDAO;
	/** 資格DAO */
	private JSikakDAO jSikakDAO;
	/** 経歴DAO */
	private JKeirkDAO jKeirkDAO;
	/** 賞罰DAO */
	private JSyobtDAO jSyobtDAO;
	/** 勤務希望DAO */
	private JKikyoDAO jKikyoDAO;
	/** 希望職種DAO */
	private JKbsykDAO jKbsykDAO;
	/** 雇用保険DAO */
	private JKyhknDAO jKyhknDAO;
	/** 私学共済DAO */
	private JKysaiDAO jKysaiDAO;
	/** 退職金財団DAO */
	private JTskzdDAO jTskzdDAO;
	/** パスワードサービス */
	private PaswdAppService paswdAppService;

	/**
	 * {@inheritDoc}
	 */
	public KyosyResponse findJKysyk(JKysykPK jkysykPK) throws IllegalArgumentException {
		Assert.notNull(jkysykPK, "jkysykPKにnullを指定することはできません");
		KyosyResponse response = new KyosyResponse();
		// 詳細表示の関連（findUniqueJKysykDetailInfo と同じもの）に、所得税扶養タブが読む家族を加えて取得する
		JKysyk jkysyk = getJKysykDAO().findByPrimaryKey(jkysykPK, "JJnkjn", "JJnkjn.kojin", "JJnkjn.JKbsyks",
				"JJnkjn.JKyhkns", "JJnkjn.JSyobts", "JJnkjn.JKysais", "JJnkjn.JKikyos", "JJnkjn.JTskzds",
				"JJnkjn.kojin.jyusies", "JJnkjn.JSikaks", "JJnkjn.JKeirks", "JJnkjn.kojin.kyosies", "JJnkjn.JKazoks");
		// The record may be null when no row matches the key; the tab lists below are still loaded
		// from the staff ID in the key alone.
		response.setJKysyk(jkysyk);
		// 本給（昇給歴）・所属（契約）・役職・労働日数時間数タブの一覧
		JSyokyPK jsyokyPK = new JSyokyPK();
		jsyokyPK.setKyosyoid(jkysykPK.getKyosyoid());
		// Each list is wrapped in a LinkedHashSet, which keeps the DAO's order and drops duplicate
		// elements; the partial key carries only the staff ID.
		response.setJSyokies(new LinkedHashSet<JSyoky>(getJSyokyDAO().findJSyokyList(jsyokyPK)));
		JKeyakPK jkeyakPK = new JKeyakPK();
		jkeyakPK.setKyosyoid(jkysykPK.getKyosyoid());
		response.setJKeyaks(new LinkedHashSet<JKeyak>(getJKeyakDAO().findKeiyakuList(jkeyakPK)));
		JYakskPK jyakskPK = new JYakskPK();
		jyakskPK.setKyosyoid(jkysykPK.getKyosyoid());
		response.setJYaksks(new LinkedHashSet<JYaksk>(getJYakskDAO().findJYakskListByPrimaryKey(jyakskPK, null,
				"comp_id.yaksykno", "comp_id.teksttdy")));
		JKrnjsPK jkrnjsPK = new JKrnjsPK();
		jkrnjsPK.setKyosyoid(jkysykPK.getKyosyoid());
		response.setJKrnjs(new LinkedHashSet<JKrnjs>(getJkrnjsDAO().findJKrnjsListByPrimaryKey(jkrnjsPK)));
		// 適用開始日が後の（未来の）教職員データ
		response.setMiraiJkysykList(getJKysykDAO().findJKysykTeksttdyGtList(jkysykPK));
		// Income tax and resident tax are keyed by person ID, so they are loaded only when the
		// record was found and has one; otherwise those two response fields stay unset.
		if (jkysyk != null && jkysyk.getKojinId() != null) {
			JKosyoPK jkosyoPK = new JKosyoPK();
			jkosyoPK.setKojinId(jkysyk.getKojinId());
			response.setJKosyos(new LinkedHashSet<JKosyo>(getJKosyoDAO().findJKosyoList(jkosyoPK, null)));
			JKojumPK jkojumPK = new JKojumPK();
			jkojumPK.setKojinId(jkysyk.getKojinId());
			response.setJKojums(new LinkedHashSet<JKojum>(getJKojumDAO().findJKojumList(jkojumPK, null)));
		}
		return response;
	}

	/**
	 * {@inheritDoc}
	 */
	public JKysyk findLastJKysyk(Integer kyosyoid) throws IllegalArgumentException {
		Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");
		return getJKysykDAO().findLastJKysykByKyosyoid(kyosyoid);
	}

	/**
	 * 教職員（個人・人給基本・教職員）と各タブの登録データを登録します。
	 * 教職員IDは登録時に採番されるため、子データのキーへ引き継ぎます。
	 * {@inheritDoc}
	 */
	public void createJKysyk(KyosyResponse kyosyResponse) throws IllegalArgumentException {
		Assert.notNull(kyosyResponse, "kyosyResponseにnullを指定することはできません");
		JKysyk jkysyk = kyosyResponse.getJKysyk();
		Assert.notNull(jkysyk, "jkysykにnullを指定することはできません");
		// 画面は個人ID・教職員IDを空で送るため、教職員新規登録（JireKsyu）と同じく採番する
		Kojin kojin = jkysyk.getJJnkjn().getKojin();
		if (kojin.getKojinId() == null) {
			kojin.setKojinId(getKojinDAO().findKojinId());
		}
		// Each Kyosy under the person that lacks a staff ID gets its own next number from the
		// KysyKyou DAO, one call per entry.
		for (Kyosy kyosy : kojin.getKyosies()) {
			if (kyosy.getKyosyoid() == null) {
				kyosy.setKyosyoid(getKysyKyouDAO().findNextKyosyoid());
			}
		}
		// Runs before replaceKojinTabs and assignKeys because both read the person ID and staff ID
		// from this record; if the order were swapped, child rows would be written with missing
		// keys.
		getJKysykDAO().createJKysyk(jkysyk);
		// 各タブの行は個人・人給基本の保存では書かれない（住所のキーは createJKysyk が付ける）
		replaceKojinTabs(jkysyk.getJJnkjn());
		assignKeys(kyosyResponse);
		// The contract and its history are created after assignKeys, so they already carry the
		// staff ID and, for the contract, the person ID.
		if (kyosyResponse.getCreateJKeyak() != null) {
			getJKeyakDAO().create(kyosyResponse.getCreateJKeyak());
		}
		if (kyosyResponse.getJKykrk() != null) {
			getJKykrkDAO().create(kyosyResponse.getJKykrk());
		}
		// saveChildren comes last on the create path, after the contract rows it may depend on.
		saveChildren(kyosyResponse);
	}

	/**
	 * 教職員と各タブの登録・更新・削除データを反映します。
	 * {@inheritDoc}
	 */
	public void updateJKysyk(KyosyResponse kyosyResponse) throws IllegalArgumentException {
		Assert.notNull(kyosyResponse, "kyosyResponseにnullを指定することはできません");
		Assert.notNull(kyosyResponse.getJKysyk(), "jkysykにnullを指定することはできません");
		// The main record is written first; assignKeys then reads its key so that the child rows
		// created later in this method share it.
		getJKysykDAO().updateJKysyk(kyosyResponse.getJKysyk());
		assignKeys(kyosyResponse);
		// 未来データへの反映
		if (kyosyResponse.getUpdateMiraiJkysykList() != null) {
			getJKysykDAO().updateEntities(kyosyResponse.getUpdateMiraiJkysykList());
		}
		// 復帰前の最新データ（画面の教職員と別の場合）は復帰日の前日で終える
		if (kyosyResponse.getUpdateJKysyk() != null) {
			getJKysykDAO().update(kyosyResponse.getUpdateJKysyk());
		}
		// 復帰データの登録
		if (kyosyResponse.getCreateJKysyk() != null) {
			getJKysykDAO().create(kyosyResponse.getCreateJKysyk());
		}
		// 採用日の確定（契約開始日の更新、契約履歴の差替え）
		if (kyosyResponse.getUpdateKyosySaiyoJKeyak() != null) {
			getJKeyakDAO().update(kyosyResponse.getUpdateKyosySaiyoJKeyak());
		}
		// The history row is swapped only when a new one is supplied, and the old row, if given,
		// is deleted before the new one is inserted.
		if (kyosyResponse.getCreateKyosySaiyoJKykrk() != null) {
			if (kyosyResponse.getDeleteKyosySaiyoJKykrk() != null) {
				getJKykrkDAO().delete(kyosyResponse.getDeleteKyosySaiyoJKykrk());
			}
			getJKykrkDAO().create(kyosyResponse.getCreateKyosySaiyoJKykrk());
			// 教職員の適用開始日（キー）も採用日へ移す（画面は一覧の行を採用日で読み直す）
			JKysyk moved = new JKysyk();
			PropertyUtil.copyProperty(moved, kyosyResponse.getJKysyk());
			moved.setComp_id(new JKysykPK(kyosyResponse.getJKysyk().getComp_id().getKyosyoid(),
					kyosyResponse.getCreateKyosySaiyoJKykrk().getComp_id().getKeisttdy()));
			moved.setUpdateno(null);
			getJKysykDAO().delete(kyosyResponse.getJKysyk());
			getJKysykDAO().create(moved);
		}
		if (kyosyResponse.getCreateJKeyak() != null) {
			getJKeyakDAO().create(kyosyResponse.getCreateJKeyak());
		}
		if (kyosyResponse.getJKykrk() != null) {
			// Uses createOrUpdate here, whereas createJKysyk inserts the history row with create.
			getJKykrkDAO().createOrUpdate(kyosyResponse.getJKykrk());
		}
		// Deletes run first, then updates, then the inserts in saveChildren. deleteAll and
		// updateAll do nothing for a null or empty collection.
		deleteAll(getJSyokyDAO(), kyosyResponse.getDeleteJSyokies());
		deleteAll(getJYakskDAO(), kyosyResponse.getDeleteJYaksks());
		deleteAll(getJKosyoDAO(), kyosyResponse.getDeleteJKosyos());
		deleteAll(getJKojumDAO(), kyosyResponse.getDeleteJKojums());
		if (kyosyResponse.getDeleteJKazok() != null) {
			// 家族属性（家族情報画面で登録）を先に削除する
			for (JKazok e : kyosyResponse.getDeleteJKazok()) {
				getJKzksyDAO().deleteByKojinIdKazsttdy(e.getComp_id().getKojinId(), e.getComp_id().getTeksttdy());
			}
		}
		deleteAll(getJKazokDAO(), kyosyResponse.getDeleteJKazok());
		updateAll(getJSyokyDAO(), kyosyResponse.getUpdateJSyokies());
		updateAll(getJYakskDAO(), kyosyResponse.getUpdateJYaksks());
		updateAll(getJKosyoDAO(), kyosyResponse.getUpdateJKosyos());
		updateAll(getJKojumDAO(), kyosyResponse.getUpdateJKojums());
		updateAll(getJKazokDAO(), kyosyResponse.getUpdateJKazok());
		saveChildren(kyosyResponse);
		// The tabs keyed by person ID are rewritten last, after all staff-level changes.
		replaceKojinTabs(kyosyResponse.getJKysyk().getJJnkjn());
	}

	/**
	 * 住所・資格・経歴・賞罰・勤務希望・組合のタブは、画面が持つ内容で置き換えます。
	 * 新規登録のタブは個人IDのないキーで、勤務希望タブは人給基本だけを付けて渡すため、行に個人IDを付けます。
	 * @param jjnkjn 人給基本（各タブの行を保持）
	 */
	protected void replaceKojinTabs(JJnkjn jjnkjn) {
		// The person ID comes from the basic record; the rows that the screen sends for new
		// registrations have it blank and are filled here.
		Integer kojinId = jjnkjn.getKojinId();
		// These seven sets have no common type, so the nested property comp_id.kojinId is set by
		// reflection; a null set is treated as empty.
		for (Set<?> rows : Arrays.<Set<?>>asList(jjnkjn.getJSikaks(), jjnkjn.getJKeirks(), jjnkjn.getJSyobts(),
				jjnkjn.getJKikyos(), jjnkjn.getJKyhkns(), jjnkjn.getJKysais(), jjnkjn.getJTskzds())) {
			for (Object row : rows == null ? Collections.emptySet() : rows) {
				PropertyUtil.setProperty(row, "comp_id.kojinId", kojinId);
			}
		}
		// JKbsyk rows hold the person ID as a plain property rather than inside comp_id, so they
		// get their own loop.
		if (jjnkjn.getJKbsyks() != null) {
			for (Object jkbsyk : jjnkjn.getJKbsyks()) {
				((JKbsyk) jkbsyk).setKojinId(kojinId);
			}
		}
		// Delete then recreate: every existing row for this person in the nine tables is removed,
		// then whatever the screen holds is inserted. A null or empty set leaves that tab with no
		// rows.
		deleteKojinTabs(kojinId);
		createAll(getJyusyDAO(), jjnkjn.getKojin().getJyusies());
		createAll(getJSikakDAO(), jjnkjn.getJSikaks());
		createAll(getJKeirkDAO(), jjnkjn.getJKeirks());
		createAll(getJSyobtDAO(), jjnkjn.getJSyobts());
		createAll(getJKikyoDAO(), jjnkjn.getJKikyos());
		createAll(getJKyhknDAO(), jjnkjn.getJKyhkns());
		createAll(getJKysaiDAO(), jjnkjn.getJKysais());
		createAll(getJTskzdDAO(), jjnkjn.getJTskzds());
		createAll(getJKbsykDAO(), jjnkjn.getJKbsyks());
	}

	/**
	 * 住所・資格・経歴・賞罰・勤務希望・組合のタブの行を個人IDで削除します。
	 * @param kojinId 個人ID
	 */
	protected void deleteKojinTabs(Integer kojinId) {
		// Covers the same nine tables that replaceKojinTabs rewrites, so a tab added to one method
		// must be added to the other.
		getJyusyDAO().deleteByKojinId(kojinId);
		getJSikakDAO().deleteByKojinId(kojinId);
		getJKeirkDAO().deleteByKojinId(kojinId);
		getJSyobtDAO().deleteByKojinId(kojinId);
		getJKikyoDAO().deleteByKojinId(kojinId);
		getJKyhknDAO().deleteByKojinId(kojinId);
		getJKysaiDAO().deleteByKojinId(kojinId);
		getJTskzdDAO().deleteByKojinId(kojinId);
		getJKbsykDAO().deleteByKojinId(kojinId);
	}

	/**
	 * 教職員（個人・人給基本・教職員）と各タブ・労働日数時間数の行を削除します。
	 * {@inheritDoc}
	 */
	public void deleteJKysyk(KyosyResponse kyosyResponse) throws IllegalArgumentException {
		Assert.notNull(kyosyResponse, "kyosyResponseにnullを指定することはできません");
		Assert.notNull(kyosyResponse.getJKysyk(), "jkysykにnullを指定することはできません");
		// 画面の教職員は読込み時のセッションを離れているため、削除する関連（教職員・教私）を読み直す
		JKysyk jkysyk = getJKysykDAO().findByPrimaryKey(kyosyResponse.getJKysyk().getComp_id(),
				"JJnkjn", "JJnkjn.JKysyks", "JJnkjn.kojin", "JJnkjn.kojin.kyosies");
		// Optimistic check: a missing row or a different update number raises
		// StaleObjectStateException with the class name and key, and nothing is deleted.
		if (jkysyk == null || !jkysyk.getUpdateno().equals(kyosyResponse.getJKysyk().getUpdateno())) {
			// 読込み後に他のユーザが更新・削除した
			throw new StaleObjectStateException(JKysyk.class.getName(), kyosyResponse.getJKysyk().getComp_id());
		}
		// All child rows are removed before the record itself, which is deleted last.
		deleteKojinTabs(jkysyk.getKojinId());
		Integer kyosyoid = jkysyk.getComp_id().getKyosyoid();
		// From here, tables tied to the staff member are cleared by staff ID and tables tied to
		// the person are cleared by person ID.
		getJkrnjsDAO().deleteByKyosyoid(kyosyoid);
		// 教職員・個人に付く他のタブ（所属・役職・契約・家族など）とパスワードの行も削除します
		getJSyokyDAO().deleteByKyosyoid(kyosyoid);
		getJYakskDAO().deleteByKyosyoid(kyosyoid);
		getJKykctDAO().deleteByKyosyoid(kyosyoid);
		getJKykkjDAO().deleteByKyosyoid(kyosyoid);
		getJKykkoDAO().deleteByKyosyoid(kyosyoid);
		getJKykhmDAO().deleteByKyosyoid(kyosyoid);
		getJKykrkDAO().deleteByKyosyoid(kyosyoid);
		// The contract rows are deleted after the five contract-related tables above.
		getJKeyakDAO().deleteByKyosyoid(kyosyoid);
		getJKosyoDAO().deleteByKojinId(jkysyk.getKojinId());
		getJKojumDAO().deleteByKojinId(jkysyk.getKojinId());
		getJKazokDAO().deleteByKojinId(jkysyk.getKojinId());
		// Passwords are looked up by person ID and deleted one by one; an empty list skips the DAO
		// call.
		deleteAll(getPaswdDAO(), findPaswdList(jkysyk.getKojinId(), kyosyoid));
		getJKysykDAO().deleteJKysyk(jkysyk);
	}

	/**
	 * {@inheritDoc}
	 */
	public List<Paswd> findPaswdList(Integer kojinId, Integer kyosyoid) throws IllegalArgumentException {
		Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
		FindPaswdRequest request = new FindPaswdRequest();
		// The lookup request is filled with the person ID only.
		request.setKojinId(kojinId);
		return getPaswdDAO().findPaswdList(request);
	}

	/**
	 * {@inheritDoc}
	 */
	public List<JAgmtr> findNayoseList(KojnKjnuRequest kojnKjnuRequest) throws IllegalArgumentException {
		Assert.notNull(kojnKjnuRequest, "kojnKjnuRequestにnullを指定することはできません");
		// Delegates to the DAO, which matches other staff rows of the same person.
		return getKojnKjnuDAO().findNayoseList(kojnKjnuRequest);
	}

	/**
	 * {@inheritDoc}
	 */
	public List<JAgmtr> findRuijisyaList(KojnKjnuRequest kojnKjnuRequest) throws IllegalArgumentException {
		Assert.notNull(kojnKjnuRequest, "kojnKjnuRequestにnullを指定することはできません");
		// Delegates to the DAO, which matches staff rows by name kana, birthday and sex.
		return getKojnKjnuDAO().findRuijisyaList(kojnKjnuRequest);
	}

	/**
	 * 登録する子データのキーに、教職員の教職員ID・個人IDを引き継ぎます（未設定のものだけ）。
	 * @param kyosyResponse 教職員情報
	 */
	protected void assignKeys(KyosyResponse kyosyResponse) {
		// The staff ID comes from the record's key and the person ID from the record. For most
		// child kinds a value is written only when it is null, so keys the screen already supplied
		// stay.
		Integer kyosyoid = kyosyResponse.getJKysyk().getComp_id().getKyosyoid();
		Integer kojinId = kyosyResponse.getJKysyk().getKojinId();

		if (kyosyResponse.getCreateJSyokies() != null) {
			for (JSyoky e : kyosyResponse.getCreateJSyokies()) {
				if (e.getComp_id().getKyosyoid() == null) {
					e.getComp_id().setKyosyoid(kyosyoid);
				}
			}
		}
		if (kyosyResponse.getCreateJYaksks() != null) {
			for (JYaksk e : kyosyResponse.getCreateJYaksks()) {
				if (e.getComp_id().getKyosyoid() == null) {
					e.getComp_id().setKyosyoid(kyosyoid);
				}
				// For roles, the person ID is replaced only when it reads 0, not when it is null.
				if (e.getKojinId() == 0) {
					e.setKojinId(kojinId);
				}
			}
		}
		if (kyosyResponse.getCreateJKykcts() != null) {
			for (JKykct e : kyosyResponse.getCreateJKykcts()) {
				if (e.getComp_id().getKyosyoid() == null) {
					e.getComp_id().setKyosyoid(kyosyoid);
				}
			}
		}
		if (kyosyResponse.getCreateJKeyak() != null) {
			if (kyosyResponse.getCreateJKeyak().getComp_id().getKyosyoid() == null) {
				kyosyResponse.getCreateJKeyak().getComp_id().setKyosyoid(kyosyoid);
			}
			if (kyosyResponse.getCreateJKeyak().getKojinId() == null) {
				kyosyResponse.getCreateJKeyak().setKojinId(kojinId);
			}
		}
		if (kyosyResponse.getJKykrk() != null) {
			if (kyosyResponse.getJKykrk().getComp_id().getKyosyoid() == null) {
				kyosyResponse.getJKykrk().getComp_id().setKyosyoid(kyosyoid);
			}
		}
		if (kyosyResponse.getJKrnjs() != null) {
			for (JKrnjs e : kyosyResponse.getJKrnjs()) {
				if (e.getComp_id().getKyosyoid() == null) {
					e.getComp_id().setKyosyoid(kyosyoid);
				}
				// Working-days rows always receive the person ID, even when one is already set.
				e.setKojinId(kojinId);
			}
		}
		if (kyosyResponse.getCreateJKosyos() != null) {
			for (JKosyo e : kyosyResponse.getCreateJKosyos()) {
				if (e.getComp_id().getKojinId() == null) {
					e.getComp_id().setKojinId(kojinId);
				}
			}
		}
		if (kyosyResponse.getCreateJKojums() != null) {
			for (JKojum e : kyosyResponse.getCreateJKojums()) {
				if (e.getComp_id().getKojinId() == null) {
					e.getComp_id().setKojinId(kojinId);
				}
			}
		}
		if (kyosyResponse.getCreateJKazok() != null) {
			for (JKazok e : kyosyResponse.getCreateJKazok()) {
				if (e.getComp_id().getKojinId() == null) {
					e.getComp_id().setKojinId(kojinId);
				}
			}
		}
		// Every password gets the person ID unconditionally. The list is iterated without a null
		// check, so the response must supply one, possibly empty.
		for (Paswd paswd : kyosyResponse.getPaswdList()) {
			paswd.setKojinId(kojinId);
		}
	}

	/**
	 * 各タブの登録データとパスワードを保存します。
	 * @param kyosyResponse 教職員情報
	 */
	protected void saveChildren(KyosyResponse kyosyResponse) {
		// createAll skips null or empty collections, so tabs with nothing new cost no DAO call.
		createAll(getJSyokyDAO(), kyosyResponse.getCreateJSyokies());
		createAll(getJYakskDAO(), kyosyResponse.getCreateJYaksks());
		createAll(getJKosyoDAO(), kyosyResponse.getCreateJKosyos());
		createAll(getJKojumDAO(), kyosyResponse.getCreateJKojums());
		createAll(getJKazokDAO(), kyosyResponse.getCreateJKazok());
		createAll(getJKykctDAO(), kyosyResponse.getCreateJKykcts());
		// 労働日数・時間数は画面の一覧がそのまま渡される（タブで削除した履歴は一覧に無い）ため置き換える
		if (kyosyResponse.getJKrnjs() != null) {
			// Deletes every row for the staff ID, then inserts the list. An empty non-null list
			// therefore clears the tab, while null leaves it untouched.
			getJkrnjsDAO().deleteByKyosyoid(kyosyResponse.getJKysyk().getComp_id().getKyosyoid());
			createAll(getJkrnjsDAO(), kyosyResponse.getJKrnjs());
		}
		// 教職員保守（KysyKyou）と同じく、ハッシュ化してシステム種別ごとに差し替える
		for (Paswd paswd : kyosyResponse.getPaswdList()) {
			// Each password is hashed before it is stored. The old row for the same system kind
			// and person is deleted first, so if the list holds two passwords of one system kind,
			// the later one replaces the earlier.
			getPaswdAppService().hashPassword(paswd);
			getPaswdDAO().deleteBySyssyKnAndKojinId(paswd.getComp_id().getSyssyKn(), paswd.getKojinId());
			getPaswdDAO().create(paswd);
		}
	}

	/**
	 * Inserts the whole collection in one batch call; a null or empty collection makes no call.
	 */
	private static <T> void createAll(com.belnonex.campus.framework.dao.GenericDAO<T, ?> dao, Collection<T> entities) {
		if (entities != null && !entities.isEmpty()) {
			dao.createEntities(entities);
		}
	}

	/**
	 * Same null and empty guard as createAll, with one batch update.
	 */
	private static <T> void updateAll(com.belnonex.campus.framework.dao.GenericDAO<T, ?> dao, Collection<T> entities) {
		if (entities != null && !entities.isEmpty()) {
			dao.updateEntities(entities);
		}
	}

	/**
	 * Same null and empty guard as createAll, with one batch delete.
	 */
	private static <T> void deleteAll(com.belnonex.campus.framework.dao.GenericDAO<T, ?> dao, Collection<T> entities) {
		if (entities != null && !entities.isEmpty()) {
			dao.deleteEntities(entities);
		}
	}

	public KojnKjnuDAO getKojnKjnuDAO() {
		return kojnKjnuDAO;
	}

	@DAO
	public void setKojnKjnuDAO(KojnKjnuDAO kojnKjnuDAO) {
		this.kojnKjnuDAO = kojnKjnuDAO;
	}

	public JKysykDAO getJKysykDAO() {
		return jKysykDAO;
	}

	@DAO
	public void setJKysykDAO(JKysykDAO jKysykDAO) {
		this.jKysykDAO = jKysykDAO;
	}

	public JSyokyDAO getJSyokyDAO() {
		return jSyokyDAO;
	}

	@DAO
	public void setJSyokyDAO(JSyokyDAO jSyokyDAO) {
		this.jSyokyDAO = jSyokyDAO;
	}

	public JYakskDAO getJYakskDAO() {
		return jYakskDAO;
	}

	@DAO
	public void setJYakskDAO(JYakskDAO jYakskDAO) {
		this.jYakskDAO = jYakskDAO;
	}

	public JKosyoDAO getJKosyoDAO() {
		return jKosyoDAO;
	}

	@DAO
	public void setJKosyoDAO(JKosyoDAO jKosyoDAO) {
		this.jKosyoDAO = jKosyoDAO;
	}

	public JKojumDAO getJKojumDAO() {
		return jKojumDAO;
	}

	@DAO
	public void setJKojumDAO(JKojumDAO jKojumDAO) {
		this.jKojumDAO = jKojumDAO;
	}

	public JKazokDAO getJKazokDAO() {
		return jKazokDAO;
	}

	@DAO
	public void setJKazokDAO(JKazokDAO jKazokDAO) {
		this.jKazokDAO = jKazokDAO;
	}

	public JKzksyDAO getJKzksyDAO() {
		return jKzksyDAO;
	}

	@DAO
	public void setJKzksyDAO(JKzksyDAO jKzksyDAO) {
		this.jKzksyDAO = jKzksyDAO;
	}

	public JKykctDAO getJKykctDAO() {
		return jKykctDAO;
	}

	@DAO
	public void setJKykctDAO(JKykctDAO jKykctDAO) {
		this.jKykctDAO = jKykctDAO;
	}

	public JKykkjDAO getJKykkjDAO() {
		return jKykkjDAO;
	}

	@DAO
	public void setJKykkjDAO(JKykkjDAO jKykkjDAO) {
		this.jKykkjDAO = jKykkjDAO;
	}

	public JKykkoDAO getJKykkoDAO() {
		return jKykkoDAO;
	}

	@DAO
	public void setJKykkoDAO(JKykkoDAO jKykkoDAO) {
		this.jKykkoDAO = jKykkoDAO;
	}

	public JKykhmDAO getJKykhmDAO() {
		return jKykhmDAO;
	}

	@DAO
	public void setJKykhmDAO(JKykhmDAO jKykhmDAO) {
		this.jKykhmDAO = jKykhmDAO;
	}

	public JKeyakDAO getJKeyakDAO() {
		return jKeyakDAO;
	}

	@DAO
	public void setJKeyakDAO(JKeyakDAO jKeyakDAO) {
		this.jKeyakDAO = jKeyakDAO;
	}

	public JKykrkDAO getJKykrkDAO() {
		return jKykrkDAO;
	}

	@DAO
	public void setJKykrkDAO(JKykrkDAO jKykrkDAO) {
		this.jKykrkDAO = jKykrkDAO;
	}

	public JkrnjsDAO getJkrnjsDAO() {
		return jkrnjsDAO;
	}

	@DAO
	public void setJkrnjsDAO(JkrnjsDAO jkrnjsDAO) {
		this.jkrnjsDAO = jkrnjsDAO;
	}

	public PaswdDAO getPaswdDAO() {
		return paswdDAO;
	}

	@DAO
	public void setPaswdDAO(PaswdDAO paswdDAO) {
		this.paswdDAO = paswdDAO;
	}
	public PaswdAppService getPaswdAppService() {
		return paswdAppService;
	}

	@ApplicationService
	public void setPaswdAppService(PaswdAppService paswdAppService) {
		this.paswdAppService = paswdAppService;
	}

	public KojinDAO getKojinDAO() {
		return kojinDAO;
	}

	@DAO
	public void setKojinDAO(KojinDAO kojinDAO) {
		this.kojinDAO = kojinDAO;
	}

	public KysyKyouDAO getKysyKyouDAO() {
		return kysyKyouDAO;
	}

	@DAO
	public void setKysyKyouDAO(KysyKyouDAO kysyKyouDAO) {
		this.kysyKyouDAO = kysyKyouDAO;
	}

	public JyusyDAO getJyusyDAO() {
		return jyusyDAO;
	}

	@DAO
	public void setJyusyDAO(JyusyDAO jyusyDAO) {
		this.jyusyDAO = jyusyDAO;
	}

	public JSikakDAO getJSikakDAO() {
		return jSikakDAO;
	}

	@DAO
	public void setJSikakDAO(JSikakDAO jSikakDAO) {
		this.jSikakDAO = jSikakDAO;
	}

	public JKeirkDAO getJKeirkDAO() {
		return jKeirkDAO;
	}

	@DAO
	public void setJKeirkDAO(JKeirkDAO jKeirkDAO) {
		this.jKeirkDAO = jKeirkDAO;
	}

	public JSyobtDAO getJSyobtDAO() {
		return jSyobtDAO;
	}

	@DAO
	public void setJSyobtDAO(JSyobtDAO jSyobtDAO) {
		this.jSyobtDAO = jSyobtDAO;
	}

	public JKikyoDAO getJKikyoDAO() {
		return jKikyoDAO;
	}

	@DAO
	public void setJKikyoDAO(JKikyoDAO jKikyoDAO) {
		this.jKikyoDAO = jKikyoDAO;
	}

	public JKbsykDAO getJKbsykDAO() {
		return jKbsykDAO;
	}

	@DAO
	public void setJKbsykDAO(JKbsykDAO jKbsykDAO) {
		this.jKbsykDAO = jKbsykDAO;
	}

	public JKyhknDAO getJKyhknDAO() {
		return jKyhknDAO;
	}

	@DAO
	public void setJKyhknDAO(JKyhknDAO jKyhknDAO) {
		this.jKyhknDAO = jKyhknDAO;
	}

	public JKysaiDAO getJKysaiDAO() {
		return jKysaiDAO;
	}

	@DAO
	public void setJKysaiDAO(JKysaiDAO jKysaiDAO) {
		this.jKysaiDAO = jKysaiDAO;
	}

	public JTskzdDAO getJTskzdDAO() {
		return jTskzdDAO;
	}

	@DAO
	public void setJTskzdDAO(JTskzdDAO jTskzdDAO) {
		this.jTskzdDAO = jTskzdDAO;
	}
}
