/*
 * Copies the child data of a source NNykei record, chosen by the subclass, into the base record
 * being edited, after code checks and user confirmations. getCopyUpdateTree loads the source with
 * its children and runs verificationNykeiALL. If that passes, it overwrites the base's properties,
 * its AO subject set, its second-exam tree when allowed and its first-exam tree, then returns the
 * base; otherwise it returns null. The checks store siknCopyMode and aoCopyMode, which
 * getCopyUpdateTree reads right after, so a check must run before the copy in the same call. When
 * a delete manager exists, the base's old child keys are queued before each set is replaced.
 */
package com.belnonex.campus.system.nyusi.nyky.nktu.ui.swing;

import com.belnonex.campus.domain.NAokam;
import com.belnonex.campus.domain.NAokamPK;
import com.belnonex.campus.domain.NKmgrp;
import com.belnonex.campus.domain.NKmgrpPK;
import com.belnonex.campus.domain.NNycod;
import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.NNykamPK;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.nyusi.nyky.nktu.app.NykyNktuAppService;

import java.awt.Frame;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JOptionPane;

/**
 * <P>
 * 複写元科目選択一覧ダイアログＣクラスの抽象クラスです。
 * 
 */
public abstract class NykyNktuAbstractCopyNykeiDialog extends CDialog {
	/** serialVersionUID */
	private static final long serialVersionUID = 7973937487480404654L;

	/** 空白文字 */
	private static final String BLANK = " ";

	/** 複写対象の入試研究系項目 */
	private static final String[] NC_NYKEI = { "comp_id", "sigannum", "yukreckn", "updateno", "createdy", "updatedy",
			"updatskn", "updatuid", "NCesst", "NNysed", "syozk", "NJknnos", "NAokams", "NNyksies", "NSgnjies",
			"NAosjies", };

	/** 複写対象の総合AO入試科目項目 */
	private static final String[] NC_AOKAM = { "comp_id", "yukreckn", "updateno", "createdy", "updatedy", "updatsknc",
			"updatuid", "NNykei", };

	/** 複写対象の科目群項目 */
	private static final String[] NC_KMGRP = { "comp_id", "yukreckn", "updateno", "createdy", "updatedy", "updatskn",
			"updatuid", "NNyksy", "NNykams", };

	/** 複写対象の学力検査科目項目 */
	private static final String[] NC_NYKAM = { "comp_id", "keisyaJ", "keisyaK", "sotenHi", "sotenLo", "sotenAv",
			"sotenDe", "kansnHi", "kansnLo", "kansnAv", "hensaHi", "hensaLo", "jyukensu", "centrAv", "centrDe",
			"cenjyusu", "yukreckn", "updateno", "createdy", "updatedy", "updatskn", "updatuid", "NNyksy", "NKmgrp", };

	// 正常系2次試験モードと異常パターン（2次試験情報を選択させるモード）の定義
	private static enum SIKENKN_COPY_MODE {
		/**
		 * EXCLUDING2JI makes getCopyUpdateTree skip the second-exam tree; NO_LIMIT lets it copy
		 * that tree when both sides have a second exam.
		 */
		EXCLUDING2JI, NO_LIMIT
	};

	// 正常系AOモードと異常パターン（AO情報を選択させるモード）の定義
	private static enum AO_COPY_MODE {
		/**
		 * NO makes getCopyUpdateTree leave the base's AO subjects untouched; NO_LIMIT lets them be
		 * replaced by the source's.
		 */
		NO, NO_LIMIT
	};

	/**
	 * 入力パターン判定
	 * 
	 */
	private SIKENKN_COPY_MODE siknCopyMode = SIKENKN_COPY_MODE.NO_LIMIT;
	/**
	 * Both modes start at NO_LIMIT and are rewritten by compareSikenkn and compareAO on every
	 * passing check, then read by getCopyUpdateTree.
	 */
	private AO_COPY_MODE aoCopyMode = AO_COPY_MODE.NO_LIMIT;

	/**
	 * コンストラクタ<br>
	 */
	public NykyNktuAbstractCopyNykeiDialog() {
		super();
	}

	/**
	 * コンストラクタ<br>
	 * 
	 * @param owner Dialogオーナー
	 */
	public NykyNktuAbstractCopyNykeiDialog(Frame owner) {
		super(owner);
	}

	/**
	 * 入試研究系を取得して、複写処理をします。<BR>
	 * 
	 */
	protected NNykei getCopyUpdateTree() {
		// 複写対象の取得
		NNykei copyTarget = getNykyNktuService().findByPrimaryKeyWithFetch(getTargetNykeiPK());
		// 複写先の必須項目(学科、専攻、試験)以外を上書き
		if (verificationNykeiALL(copyTarget)) {
			// 上書き
			PropertyUtil.copyPartOfProperty(getBaseNykei(), copyTarget, NC_NYKEI);

			// 総合AOの複写
			if (!AO_COPY_MODE.NO.equals(aoCopyMode)) {
				// 削除マネージャーが存在すれば総合AOの削除データを渡す
				if (getNykyNktuNykeiDeleteManager() != null) {
					// Keys of the base's current AO subjects are queued before setNAokams replaces
					// the set below, while they can still be reached from the base.
					if (getBaseNykei().getNAokams() != null) {
						for (NAokam aokam : getBaseNykei().getNAokams()) {
							// 削除対象を新規で作成
							NAokamPK delEnt = new NAokamPK();
							// PK移送
							PropertyUtil.copyProperty(delEnt, aokam.getComp_id());
							// 削除対象追加
							getNykyNktuNykeiDeleteManager().add(delEnt);
						}
					}
				}
				// A null source set leaves the base's AO set as it was, while an empty source set
				// replaces it with an empty set.
				if (copyTarget.getNAokams() != null) {
					// taget設定
					Set<NAokam> newAokams = new HashSet<NAokam>();
					for (NAokam aokam : copyTarget.getNAokams()) {
						// Each new AO subject takes the base record's key fields plus only the
						// source's nyukamcd, so it belongs to the base rather than the source.
						NAokam newAokam = new NAokam();
						NAokamPK newAokamPK = new NAokamPK();
						// 複写先のPK項目をset
						PropertyUtil.copyProperty(newAokamPK, getBaseNykei().getComp_id());
						// nyukamcdを移すだけ
						newAokamPK.setNyukamcd(aokam.getComp_id().getNyukamcd());
						// 上書き
						PropertyUtil.copyPartOfProperty(newAokam, aokam, NC_AOKAM);
						// pkset
						newAokam.setComp_id(newAokamPK);
						newAokams.add(newAokam);
					}
					getBaseNykei().setNAokams(newAokams);
				}
			}

			// 2次試験情報の複写(setのまたがる一覧対応上書きが複雑なためクリアして上書き)
			if (!SIKENKN_COPY_MODE.EXCLUDING2JI.equals(siknCopyMode)) {
				// Runs only when the mode allows it and both base and source have skn2flg
				// TAISYOU_YES; e.g. base yes, source no, user answers Yes, mode becomes
				// EXCLUDING2JI and this block is skipped.
				if (KubunCommon.TAISYOU_YES.valueEquals(getBaseNysed().getSkn2flg())) {
					if (KubunCommon.TAISYOU_YES.valueEquals(copyTarget.getNNysed().getSkn2flg())) {
						// 置き換え先のnyksyを取得
						NNyksy dest = (NNyksy) PropertyUtil.findObject(getBaseNykei().getNNyksies(), "comp_id.sikenkn",
								KubunNyusi.SIKEN_2JI.getValue());
						// 複写元のnyksyを取得
						NNyksy sorce = (NNyksy) PropertyUtil.findObject(copyTarget.getNNyksies(), "comp_id.sikenkn",
								KubunNyusi.SIKEN_2JI.getValue());
						// 置き換え
						copyNyksyTree(dest, sorce);
					}
				}
			}

			// 1次試験の複写
			// 置き換え先のnyksyを取得
			NNyksy dest = (NNyksy) PropertyUtil.findObject(getBaseNykei().getNNyksies(), "comp_id.sikenkn",
					KubunNyusi.SIKEN_1JI.getValue());
			// 複写元のnyksyを取得
			NNyksy sorce = (NNyksy) PropertyUtil.findObject(copyTarget.getNNyksies(), "comp_id.sikenkn",
					KubunNyusi.SIKEN_1JI.getValue());
			// 置き換え
			copyNyksyTree(dest, sorce);

			// The first-exam tree above is copied on every passing check, whatever the modes; the
			// returned value is the base object itself, modified in place.
			return getBaseNykei();
		} else {
			// null means a failed code check or a declined confirmation, and no property of the
			// base has been changed yet at this point.
			return null;
		}
	}

	/**
	 * nyksy->nykam->kmgrpの複写処理です<BR>
	 * 
	 * @param dest
	 * @param sorce
	 */
	protected void copyNyksyTree(NNyksy dest, NNyksy sorce) {
		// 試験情報の上書き
		dest.setMinkamsu(sorce.getMinkamsu());
		// Exam-level settings are copied first; the child subject and group sets are replaced
		// afterwards.
		dest.setKoutkflg(sorce.getKoutkflg());
		dest.setKousaisu(sorce.getKousaisu());
		// 学力検査科目複写
		if (getNykyNktuNykeiDeleteManager() != null) {
			// Existing NNykam keys of dest are queued for deletion before setNNykams replaces the
			// set.
			if (dest.getNNykams() != null) {
				for (NNykam nykam : dest.getNNykams()) {
					// 削除対象を新規で作成
					NNykamPK delEnt = new NNykamPK();
					// PK移送
					PropertyUtil.copyProperty(delEnt, nykam.getComp_id());
					// 削除対象追加
					getNykyNktuNykeiDeleteManager().add(delEnt);
				}
			}
		}
		// Each new subject gets the base record's key with the source's nyukamcd and sikenkn;
		// dest's set is replaced only when the source has one.
		if (sorce.getNNykams() != null) {
			// taget設定
			Set<NNykam> newNykams = new HashSet<NNykam>();
			for (NNykam nykam : sorce.getNNykams()) {
				NNykam newNykam = new NNykam();
				NNykamPK newNykamPK = new NNykamPK();
				// 複写先のPK項目をset
				PropertyUtil.copyProperty(newNykamPK, getBaseNykei().getComp_id());
				// nyukamcdを移すだけ
				newNykamPK.setNyukamcd(nykam.getComp_id().getNyukamcd());
				// 複写先の試験区分セット
				newNykamPK.setSikenkn(nykam.getComp_id().getSikenkn());
				// 上書き
				if (nykam.getNKmgrp() != null) {
					// 置き換え先のkmgrpを取得
					NKmgrp kmgrp = nykam.getNKmgrp();
					// The group attached to the source subject is given a key built from the base
					// record plus that group's sikenkn and kmkgrpcd, then attached to the new
					// subject.
					NKmgrpPK kmgrpPK = new NKmgrpPK();
					// 複写先のpkset
					PropertyUtil.copyProperty(kmgrpPK, getBaseNykei().getComp_id());
					kmgrpPK.setSikenkn(nykam.getNKmgrp().getComp_id().getSikenkn());
					kmgrpPK.setKmkgrpcd(nykam.getNKmgrp().getComp_id().getKmkgrpcd());
					PropertyUtil.copyPartOfProperty(kmgrp, nykam.getNKmgrp(), NC_KMGRP);
					// sortNo is set on its own, apart from the NC_KMGRP property list.
					kmgrp.setSortNo(nykam.getNKmgrp().getSortNo());
					kmgrp.setComp_id(kmgrpPK);
					// kmgrpset
					newNykam.setNKmgrp(kmgrp);
				}
				// 上書き
				PropertyUtil.copyPartOfProperty(newNykam, nykam, NC_NYKAM);

				// 合計・換算の傾斜に初期値を設定する
				newNykam.setKeisyaJ(BigDecimal.valueOf(1));
				// The weights are set after the property copy, so the new subject always ends with
				// keisyaJ 1 and keisyaK 0 whatever the source held.
				newNykam.setKeisyaK(BigDecimal.valueOf(0));

				// pkset
				newNykam.setComp_id(newNykamPK);
				// The key is set after copyPartOfProperty, so the new subject keeps the
				// base-derived key.
				newNykams.add(newNykam);
			}
			dest.setNNykams(newNykams);
		}
		// 科目群複写
		if (getNykyNktuNykeiDeleteManager() != null) {
			// Groups follow the same order as subjects: queue the old keys, then replace the set.
			if (dest.getNKmgrps() != null) {
				for (NKmgrp kmgrp : dest.getNKmgrps()) {
					// 削除対象を新規で作成
					NKmgrpPK delEnt = new NKmgrpPK();
					// PK移送
					PropertyUtil.copyProperty(delEnt, kmgrp.getComp_id());
					// 削除対象追加
					getNykyNktuNykeiDeleteManager().add(delEnt);
				}
			}
		}
		if (sorce.getNKmgrps() != null) {
			// taget設定
			Set<NKmgrp> newKmgrps = new HashSet<NKmgrp>();
			for (NKmgrp kmgrp : sorce.getNKmgrps()) {
				NKmgrp newKmgrp = new NKmgrp();
				NKmgrpPK newKmgrpPK = new NKmgrpPK();
				// 複写先のPK項目をset
				PropertyUtil.copyProperty(newKmgrpPK, getBaseNykei().getComp_id());
				// 複写先の試験区分セット
				newKmgrpPK.setSikenkn(kmgrp.getComp_id().getSikenkn());
				// Group keys take the base record's key fields plus the source group's sikenkn and
				// kmkgrpcd.
				newKmgrpPK.setKmkgrpcd(kmgrp.getComp_id().getKmkgrpcd());
				// 上書き
				PropertyUtil.copyPartOfProperty(newKmgrp, kmgrp, NC_KMGRP);
				// pkset
				newKmgrp.setComp_id(newKmgrpPK);
				newKmgrps.add(newKmgrp);
			}
			dest.setNKmgrps(newKmgrps);
		}
	}

	/**
	 * 入試研究系複写に関するチェック処理、内外部コードの存在チェックをまとめたメソッドです。
	 * 
	 * @param copyTarget
	 * @return
	 */
	protected boolean verificationNykeiALL(NNykei copyTarget) {
		// Checks run in order and stop at the first failure, so a failed code check shows no
		// confirmation dialog.
		boolean result = true;
		// コードマスタ内外部コード存在チェック
		result = verificationCode(getBaseNykei().getComp_id().getNyusinen(), copyTarget);
		// 2次試験判定
		if (result) {
			result = compareSikenkn();
		}
		// AO判定
		if (result) {
			result = compareAO();
		}
		return result;
	}

	/**
	 * 科目群、学力検査科目でコードマスタ内にあるかチェックする処理です。
	 * 
	 * @return 全て存在する場合true、存在しないコードがある場合false
	 */
	protected boolean verificationCode(Integer baseNyusinen, NNykei copyTarget) {
		// Every group and subject code of every source NNyksy is looked up for the base record's
		// nyusinen; a null comp_id on the returned NNycod marks a code missing for that year.
		boolean result = true;
		// コードマスタ内外部コード存在チェック
		for (NNyksy nyksy : copyTarget.getNNyksies()) {
			// 科目群のキーチェック
			for (NKmgrp kmgrp : nyksy.getNKmgrps()) {
				NNycod code = NyusiCodeUtil.getCode(baseNyusinen, KubunNyusi.CODE_NYUSIKAMOKUGROUP,
						kmgrp.getComp_id().getKmkgrpcd());
				if (code.getComp_id() == null) {
					// The loops keep going after a miss so that all codes are checked before the
					// single error dialog below.
					result &= false;
				}
			}
			for (NNykam nykam : nyksy.getNNykams()) {
				// 科目のキーチェック
				NNycod code = NyusiCodeUtil.getCode(baseNyusinen, KubunNyusi.CODE_NYUSIKAMOKU,
						nykam.getComp_id().getNyukamcd());
				if (code.getComp_id() == null) {
					result &= false;
				}
			}
		}
		// 警告表示
		if (!result) {
			// errorメッセージ表示。
			addErrorMessage(null, "nykynktu.error.code", getNykeiStr(copyTarget.getComp_id()), baseNyusinen);
			// The error names the source record and the base year, and is shown once for any
			// number of missing codes.
			SwingUtil.showErrorInfoDialog(this);
		}
		return result;
	}

	/**
	 * ２次試験有無が複写先と複写元が異なる場合の警告です。
	 * 
	 * @return 複写を続行する場合true、中止する場合false
	 */
	protected boolean compareSikenkn() {
		// Only a mismatch in skn2flg between base and source asks the user; Yes in either
		// direction sets EXCLUDING2JI, and No returns false, leaving the mode unchanged.
		if (KubunCommon.TAISYOU_YES.valueEquals(getBaseNysed().getSkn2flg())) {
			if (!KubunCommon.TAISYOU_YES.valueEquals(getTargetNysed().getSkn2flg())) {
				// 複写元に２次試験が無い場合のエラーです。
				int result = JOptionPane.showConfirmDialog(getParentPanel(),
						MessageManager.getMessage("nykynktu.error.sikn1"),
						MessageManager.getMessage("nykynktu.error.sikntitle"), JOptionPane.YES_NO_OPTION);
				if (result == JOptionPane.YES_OPTION) {
					// 入力パターンを記憶
					siknCopyMode = SIKENKN_COPY_MODE.EXCLUDING2JI;
					return true;
				} else {
					return false;
				}
			}
		} else {
			if (KubunCommon.TAISYOU_YES.valueEquals(getTargetNysed().getSkn2flg())) {
				// 複写先に２次試験が無い場合のエラーです。
				int result = JOptionPane.showConfirmDialog(getParentPanel(),
						MessageManager.getMessage("nykynktu.error.sikn2"),
						MessageManager.getMessage("nykynktu.error.sikntitle"), JOptionPane.YES_NO_OPTION);
				if (result == JOptionPane.YES_OPTION) {
					// 入力パターンを記憶
					siknCopyMode = SIKENKN_COPY_MODE.EXCLUDING2JI;
					return true;
				} else {
					return false;
				}
			}
		}
		// 問題なし
		// 入力パターンを記憶
		siknCopyMode = SIKENKN_COPY_MODE.NO_LIMIT;
		// Matching flags, yes and yes or no and no, reach here and set NO_LIMIT.
		return true;
	}

	/**
	 * AOに関して複写元と複写先の有無が異なる場合の警告です。
	 * 
	 * @return AO関連はすべて一致true、警告なしtrue、警告有りfalse
	 */
	protected boolean compareAO() {
		// Only a source with aoryflg TAISYOU_YES and a base without it asks the user; Yes sets NO,
		// so the base's AO subjects are kept.
		if (!KubunCommon.TAISYOU_YES.valueEquals(getBaseNysed().getAoryflg())) {
			if (KubunCommon.TAISYOU_YES.valueEquals(getTargetNysed().getAoryflg())) {
				// AOに関する警告
				int result = JOptionPane.showConfirmDialog(getParentPanel(),
						MessageManager.getMessage("nykynktu.error.ao"),
						MessageManager.getMessage("nykynktu.error.aotitle"), JOptionPane.YES_NO_OPTION);
				if (result == JOptionPane.YES_OPTION) {
					// 入力パターンを記憶
					aoCopyMode = AO_COPY_MODE.NO;
					return true;
				} else {
					return false;
				}
			}
		}
		// 問題無し
		// 入力パターンを記憶
		aoCopyMode = AO_COPY_MODE.NO_LIMIT;
		// A base with AO, or neither side with AO, keeps NO_LIMIT whatever the source has.
		return true;
	}

	/**
	 * 複写元の入試種別を取得するメソッドです。<br>
	 * 一覧で選択されているデータに依存します。
	 * 
	 * @return NNysed
	 */
	public abstract NNysed getTargetNysed();

	/**
	 * 複写元入試研究系のPKを取得するためのメソッドです。 一覧で選択されているデータに依存します。
	 * 
	 * @return NNykeiPK
	 */
	public abstract NNykeiPK getTargetNykeiPK();

	/**
	 * 入試研究系登録クラスサービスを取得します。<BR>
	 * 
	 * @return 入試研究系登録サービスクラス
	 */
	protected NykyNktuAppService getNykyNktuService() {
		// The service is fetched from the registry on each call rather than held in a field.
		return (NykyNktuAppService) ApplicationServiceRegistry.getServiceObject(NykyNktuAppService.class);
	}

	/**
	 * パネルの取得メソッドです。
	 * 
	 * @return パネル
	 */
	public abstract CPanel getParentPanel();

	/**
	 * 入試研究系の複写先のデータを取得します。
	 * 
	 *@return NNykei
	 */
	public abstract NNykei getBaseNykei();

	/**
	 * 削除マネージャークラスを取得します。<BR>
	 * 
	 */
	public abstract NykyNktuNykeiDeleteManager getNykyNktuNykeiDeleteManager();

	/**
	 * 入試研究系の複写先の入試種別を取得します。
	 * 
	 *@return NNysed
	 */
	public NNysed getBaseNysed() {
		// Reads the base's NNysed each time, so it follows any change to the record that
		// getBaseNykei returns.
		return getBaseNykei().getNNysed();
	}

	/**
	 * 入試研究系の情報をメッセージにするため、記述します。<BR>
	 * 
	 */
	protected String getNykeiStr(NNykeiPK nykeiPK) {
		// Builds the record text for the code error: the key's year, the year suffix message, the
		// source's sednamR, then the short names of the key's nyugabcd and nyugakcd, separated by
		// single spaces.
		StringBuilder sb = new StringBuilder();
		sb.append(nykeiPK.getNyusinen());
		sb.append(MessageManager.getMessage("nykynktu.error.nendo"));
		sb.append(BLANK);
		sb.append(this.getTargetNysed().getSednamR());
		sb.append(BLANK);
		sb.append(NyusiCodeUtil.getCodnamR(nykeiPK.getNyusinen(), KubunNyusi.CODE_NYUSIGAKUBU, nykeiPK.getNyugabcd()));
		sb.append(BLANK);
		sb.append(NyusiCodeUtil.getCodnamR(nykeiPK.getNyusinen(), KubunNyusi.CODE_NYUSIGAKKA, nykeiPK.getNyugakcd()));
		return sb.toString();
	}
}
