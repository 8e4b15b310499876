/*
 * Flags restriction errors on a student's current course registrations by changing the passed-in
 * Risyu objects. checkZentei sorts the Risyu set into subject keys with SYUTOKU_MITOMERU, with
 * SYUTOKU_MITOMENAI and with a blank 修得区分, and groups the blank ones of the requested year and
 * semester by subject. It then loads the curriculum's Zente rows through ZenteDAO and groups them
 * per subject key and group number. It asks each matching ZenteGroup whether the three sets
 * satisfy it, and for each failing subject it adds one RISYERRSYUBETSU_ZENTEI Rsuer to every Risyu
 * of that subject. zenteDAO must be set before a check runs.
 */
package com.belnonex.campus.domain.risyu.app.impl;

import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.Rsuer;
import com.belnonex.campus.domain.RsuerPK;
import com.belnonex.campus.domain.Zente;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.bean.FindZenteListRequest;
import com.belnonex.campus.domain.crclm.dao.ZenteDAO;
import com.belnonex.campus.domain.risyu.app.ZenteiCheck;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 全定チェックの実装クラスです
 */
public class ZenteiCheckImpl implements ZenteiCheck {

	private static final Logger logger = Logger.getLogger(ZenteiCheckImpl.class);

	/**
	 * Used by checkZentei to load the curriculum's Zente rows; a null value fails there on the
	 * first check.
	 */
	private ZenteDAO zenteDAO;

	/**
	 * @return the zenteDAO
	 */
	public ZenteDAO getZenteDAO() {
		return zenteDAO;
	}

	/**
	 * @param zenteDAO the zenteDAO to set
	 */
	@DAO
	public void setZenteDAO(ZenteDAO zenteDAO) {
		this.zenteDAO = zenteDAO;
	}

	/**
	 * ZenteiCheck#risyuErrorCheck(Gakse, Integer, String)
	 */
	@Override
	public Gakse risyuErrorCheck(Gakse gakse, Integer risyunen, String semekikn) {

		// 教育カリキュラムコード
		String crclumcd = gakse.getCrclm().getCrclumcd();
		// 履修情報格納Set
		Set<Risyu> risyus = gakse.getRisyus();

		// Results are not returned; any errors are added to the Rsuer sets of the Risyu entries
		// inside gakse, so the same gakse object is handed back.
		this.checkZentei(risyunen, semekikn, crclumcd, risyus);

		logger.debug("%sの確認終了", MessageManager.getMessage("risyrsuj.msg.zentei"));

		return gakse;
	}

	/**
	 * ZenteiCheck#checkZentei(Integer, String, String, Set)
	 */
	@Override
	public void checkZentei(Integer risyunen, String semekikn, String crclumcd,
			Set<Risyu> risyus) {

		//既修得済科目のSet
		Set<CrkmrPK> learnedCrkmrPKSet = this.createCrkmrPKSet(crclumcd, risyus, KubunKyomu.SYUTOKU_MITOMERU.getValue());
		//　履修中科目のSet
		Set<CrkmrPK> takingCrkmrPKSet = this.createCrkmrPKSet(crclumcd, risyus, null);
		//未取得科目のSet
		Set<CrkmrPK> notLearnedCrkmrPKSet = this.createCrkmrPKSet(crclumcd, risyus, KubunKyomu.SYUTOKU_MITOMENAI.getValue());
		// 履修中科目コードのMap
		Map<CrkmrPK, Set<Risyu>> takingNowRisyuMap = this.createTakingNowRisyuMap(crclumcd, risyus, risyunen, semekikn);

		// 全定検索Helper作成
		FindZenteListRequest zenteRequest = new FindZenteListRequest(crclumcd);
		// 全定リスト取得
		List<Zente> zenteList = this.getZenteDAO().findZenteCheck(zenteRequest);

		// The map is built only when Zente rows exist, because createZenteMap rejects an empty
		// list with an IllegalStateException.
		Map<CrkmrPK, ZenteGroup> zenteMap = null;

		//　全定が定義されているかチェック
		if (zenteList.size() > 0) {
			// 制限科目マップ作成
			zenteMap = this.createZenteMap(zenteList);

			logger.debug("%sの確認開始", MessageManager.getMessage("risyrsuj.msg.zentei"));

			// 履修中科目コードのMapから参照する
			for (CrkmrPK crkmrPK : takingNowRisyuMap.keySet()) {

				// Subjects taken now that have no Zente rows are skipped, so only restricted
				// subjects can produce errors.
				if (zenteMap.containsKey(crkmrPK)) {
					// 科目制限Mapから制限科目グループを取得
					ZenteGroup zenteGroup = zenteMap.get(crkmrPK);
					// 全定違反が無ければ何もしない
					if (!zenteGroup.isCheckOK(learnedCrkmrPKSet,
							takingCrkmrPKSet, notLearnedCrkmrPKSet)) {
						logger.info("科目[%s - %s]に%sエラー",
								crkmrPK.getKamsyucd(), crkmrPK.getKamokucd(), MessageManager.getMessage("risyrsuj.msg.zentei"));
						// A subject taken in several lectures (different kougicd) in the same term
						// has several Risyu under one key, and each of them gets its own error.
						for (Risyu risyu : takingNowRisyuMap.get(crkmrPK)) {
							risyu.getRsuers().add(
									this.createRsuer(risyu, KubunKyomu.RISYERRSYUBETSU_ZENTEI));
						}
					}
				}
			}
		} else {
			// 定義されていなければそのまま終了
			logger.debug("%sが定義されていないのでそのまま終了",
					MessageManager.getMessage("risyrsuj.msg.zentei"));
		}
	}

	/**
	 * 履修エラーを作成します
	 * @param risyu 履修情報
	 * @param errorSyubetsu エラー種別
	 * @return 履修エラー
	 */
	@SuppressWarnings("javadoc")
	protected Rsuer createRsuer(Risyu risyu, KubunKyomu errorSyubetsu) {

		// The error key copies the student, year, semester and lecture from the Risyu key and adds
		// the error kind's value, so each lecture can carry at most one error per kind.
		RisyuPK risyuPK = risyu.getComp_id();
		RsuerPK rsuerPK = new RsuerPK(risyuPK.getGakseId(),
				risyuPK.getRisyunen(), risyuPK.getSemekikn(),
				risyuPK.getKougicd(), errorSyubetsu.getValue());
		Rsuer rsuer = new Rsuer();
		rsuer.setComp_id(rsuerPK);

		// Only HAITA and ZENTEI get a message; any other kind returns an Rsuer with no message
		// set.
		if (KubunKyomu.RISYERRSYUBETSU_HAITA.equals(errorSyubetsu)) {
			rsuer.setRsuermsg(MessageManager.getMessage("risyrsuj.msg.haitacheck"));
		} else if (KubunKyomu.RISYERRSYUBETSU_ZENTEI.equals(errorSyubetsu)) {
			rsuer.setRsuermsg(MessageManager.getMessage("risyrsuj.msg.zenteicheck"));
		}
		return rsuer;
	}

	/**
	 * 指定したcrclumcd, risyus, syutokknを元にCrkmrPKのSetを作成します<p>
	 *
	 * 履修情報の修得区分が指定したsyutokknと違う場合は、コードに追加しません<br>
	 * syutokknが空の場合は、修得区分が未設定（履修中）のコードのみが返って来ます<br>
	 *
	 * @param crclumcd 指定科目の検索の際に使用する教育カリキュラムコード
	 * @param risyus 履修情報Set
	 * @param syutokkn 修得区分
	 * @return 科目コードのSet
	 * @throws IllegalArgumentException 引数にnullが設定されている場合
	 */
	@SuppressWarnings("javadoc")
	protected Set<CrkmrPK> createCrkmrPKSet(String crclumcd, Set<Risyu> risyus, String syutokkn)
			throws IllegalArgumentException {
		Assert.notNull(crclumcd, "crclumcdにnullを指定することはできません");
		Assert.notNull(risyus, "risyusにnullを指定することはできません");
		Set<CrkmrPK> crkmrPKSet = new HashSet<CrkmrPK>();

		for (Risyu risyu : risyus) {
			// A null or empty syutokkn takes the else branch, which matches entries whose 修得区分 is
			// blank.
			if (StringUtil.notEmpty(syutokkn)) {
				// 修得区分が指定された場合
				logger.debug("科目コードSet作成 指定された修得区分[%s] 履修情報の修得区分[%s]",
						syutokkn, risyu.getSyutokkn());
				// Calling equals on the argument means a Risyu with a null 修得区分 just fails the
				// match instead of throwing.
				if (syutokkn.equals(risyu.getSyutokkn())) {
					// Both branches below only log, so this guard only changes which label the
					// debug line shows; any value other than SYUTOKU_MITOMERU is logged as 未修得.
					if (logger.isDebugEnabled()) {
						if (KubunKyomu.SYUTOKU_MITOMERU.valueEquals(syutokkn)) {
							logger.debug("科目コードSet作成 科目コード[%s - %s] 修得済に追加",
									risyu.getKamsyucd(), risyu.getKamokucd());
						} else {
							logger.debug("科目コードSet作成 科目コード[%s - %s] 未修得に追加",
									risyu.getKamsyucd(), risyu.getKamokucd());
						}
					}
					//　指定されたSyutokknが持つ科目コードの場合
					crkmrPKSet.add(new CrkmrPK(crclumcd, risyu.getKamsyucd(),
							risyu.getKamokucd()));
				}
			} else {
				// 修得区分が指定されていない場合は修得区分が未設定のものを対象とする
				logger.debug("科目コードSet作成 指定された修得区分[%s] 履修情報の修得区分[%s]",
						syutokkn, risyu.getSyutokkn());
				// Unlike createTakingNowRisyuMap, this check ignores year and semester, so a blank
				// entry from an earlier term also counts as 履修中 here.
				if (StringUtil.isEmpty(risyu.getSyutokkn())) {
					logger.debug("科目コードSet作成 科目コード[%s - %s] 履修中に追加",
							risyu.getKamsyucd(), risyu.getKamokucd());
					// The key takes the curriculum code from the argument, not from the Risyu, so
					// all keys share one curriculum code and can match the Zente keys looked up in
					// checkZentei.
					crkmrPKSet.add(new CrkmrPK(crclumcd, risyu.getKamsyucd(),
							risyu.getKamokucd()));
				}
			}
		}
		return crkmrPKSet;
	}

	/**
	 * 指定内容で履修中の科目コードのMapを作成します<p>
	 *
	 * @param crclumcd 指定科目の検索の際に使用する教育カリキュラムコード
	 * @param risyus　履修情報Set
	 * @param risyunen 履修エラーチェック対象の履修年
	 * @param semekikn 履修エラーチェック対象のセメスタ期間
	 * @return 履修中の科目コードのMap
	 * @throws IllegalArgumentException 引数にnullが設定されている場合
	 */
	@SuppressWarnings("javadoc")
	protected Map<CrkmrPK, Set<Risyu>> createTakingNowRisyuMap(
			String crclumcd, Set<Risyu> risyus, Integer risyunen, String semekikn)
			throws IllegalArgumentException {
		Assert.notNull(crclumcd, "crclumcdにnullを指定することはできません");
		Assert.notNull(risyus, "risyusにnullを指定することはできません");
		Assert.notNull(risyunen, "risyunenにnullを指定することはできません");
		Assert.notNull(semekikn, "semekiknにnullを指定することはできません");
		Map<CrkmrPK, Set<Risyu>> risyuMap = new HashMap<CrkmrPK, Set<Risyu>>();

		for (Risyu risyu : risyus) {

			logger.debug("履修中科目コードMap作成　指定年度[%d] 指定セメスタ期[%s]  履修情報の年度[%d] セメスタ期[%s] 科目コード[%s - %s]",
					risyunen, semekikn,
					risyu.getComp_id().getRisyunen(), risyu.getComp_id().getSemekikn(),
					risyu.getKamsyucd(), risyu.getKamokucd());

			// 修得区分 ブランクで年度、セメスタ期間が対象年度のもの
			if (StringUtil.isEmpty(risyu.getSyutokkn())
					&& risyunen.equals(risyu.getComp_id().getRisyunen())
					&& semekikn.equals(risyu.getComp_id().getSemekikn())) {
				// 履修中のため科目コードでMapを生成
				logger.debug("履修中科目コードMap作成　科目コード[%s - %s] 講義コード[%s] 追加",
						risyu.getKamsyucd(), risyu.getKamokucd(), risyu.getComp_id().getKougicd());
				CrkmrPK crkmrPK = new CrkmrPK(crclumcd, risyu.getKamsyucd(),
						risyu.getKamokucd());
				// Entries are grouped by subject rather than by lecture, so two lectures of one
				// subject end up in one Set under a single key.
				if (risyuMap.containsKey(crkmrPK)) {
					risyuMap.get(crkmrPK).add(risyu);
				} else {
					Set<Risyu> sameKamokucdRisyus = new HashSet<Risyu>();
					sameKamokucdRisyus.add(risyu);
					risyuMap.put(crkmrPK, sameKamokucdRisyus);
				}
			}
		}
		return risyuMap;
	}

	/**
	 * 科目制限リストから科目制限グループを作成します
	 *
	 * @param zenteList 科目制限リスト
	 * @return 科目キーごとの科目制限グループのMap
	 * @throws IllegalArgumentException 引数にnullが設定されている場合
	 * @throws IllegalStateException zenteListのサイズが0以下の場合
	 */
	@SuppressWarnings("javadoc")
	protected Map<CrkmrPK, ZenteGroup> createZenteMap(List<Zente> zenteList) 
		throws IllegalArgumentException, IllegalStateException {
		Assert.notNull(zenteList, "zenteListにnullを指定することはできません");
		// checkZentei calls this only after testing that the list is not empty, so this state
		// check holds on that path.
		Assert.state(zenteList.size() > 0, "zenteListのサイズが0以下のことはありません");

		Map<CrkmrPK, ZenteGroup> zenteMap = new HashMap<CrkmrPK, ZenteGroup>();

		for (Zente zente : zenteList) {
			logger.debug("科目制限Map作成　カリキュラムコード[%s] 科目コード[%s - %s] 制限科目コード[%s - %s] グループ番号[%s]",
					zente.getComp_id().getCrclumcd(),
					zente.getComp_id().getKamsyucd(),
					zente.getComp_id().getKamokucd(),
					zente.getComp_id().getLmtkmksy(),
					zente.getComp_id().getLmtkmkcd(),
					zente.getComp_id().getLmtgrpno());
			// This key takes the curriculum code from the Zente row itself, so a lookup matches
			// only when it equals the crclumcd used for the Risyu keys.
			CrkmrPK crkmrPK = new CrkmrPK();
			crkmrPK.setCrclumcd(zente.getComp_id().getCrclumcd());
			crkmrPK.setKamsyucd(zente.getComp_id().getKamsyucd());
			crkmrPK.setKamokucd(zente.getComp_id().getKamokucd());
			ZenteAndList zenteAndList = null;
			ZenteGroup zenteGroup = null;
			if (zenteMap.containsKey(crkmrPK)) {
				logger.debug("すでに科目キー[%s : %s - %s]で科目制限グループが存在",
						crkmrPK.getCrclumcd(), crkmrPK.getKamsyucd(),
						crkmrPK.getKamokucd());
				zenteGroup = zenteMap.get(crkmrPK);
				logger.debug("科目制限グループ内からグループ番号[%s]の科目制限リストを取得",
						zente.getComp_id().getLmtgrpno());
				// An empty list returned for this group number is added to the group below;
				// otherwise the Zente row is appended to the list that was returned.
				zenteAndList = zenteGroup.getZenteAndList(zente.getComp_id()
						.getLmtgrpno());
				if (zenteAndList.isEmpty()) {
					logger.debug("科目制限グループ内に指定グループ番号[%s]の科目制限リストがないので新規追加",
							zente.getComp_id().getLmtgrpno());
					zenteGroup.add(zenteAndList);
				}
			} else {
				logger.debug("科目キー[%s : %s - %s]の科目制限グループが存在しないので新規作成",
						crkmrPK.getCrclumcd(), crkmrPK.getKamsyucd(),
						crkmrPK.getKamokucd());
				zenteGroup = new ZenteGroup();
				logger.debug("マップへ追加");
				zenteMap.put(crkmrPK, zenteGroup);
				logger.debug("指定グループ番号[%s]の科目制限リストを新規作成および追加",
						zente.getComp_id().getLmtgrpno());
				// The first row of a subject creates both the group and its first numbered list;
				// later rows either reuse a list with the same number or get a new one.
				zenteAndList = new ZenteAndList(zente.getComp_id().getLmtgrpno());
				zenteGroup.add(zenteAndList);
			}
			logger.debug("制限科目を制限科目リストへ追加");
			// Every Zente row ends up in exactly one list, the one holding its subject key and
			// group number.
			zenteAndList.add(zente);
		}
		return zenteMap;
	}
}
