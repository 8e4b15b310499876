/*
 * Deletes one lecture and everything that hangs off it in a single Hibernate transaction, then
 * removes the attachment files from disk. delete() loads the lecture by its three-part key and
 * passes that one entity through the protected helpers in a fixed order. Each helper detaches
 * child rows from the lecture's collections and deletes them through the injected DAOs'
 * NoTransaction methods, and the helpers that own attachments return the file paths they found.
 * Those paths are deleted only after commit, so a rollback never leaves database rows that point
 * at files already removed. The @DAO setters must have supplied every DAO that delete reaches
 * before it is called.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SAtchfile;
import com.belnonex.campus.domain.syllabus.SFavorsyl;
import com.belnonex.campus.domain.syllabus.SGakrisyu;
import com.belnonex.campus.domain.syllabus.SHyokaply;
import com.belnonex.campus.domain.syllabus.SHyokrslt;
import com.belnonex.campus.domain.syllabus.SJikky;
import com.belnonex.campus.domain.syllabus.SJknwr;
import com.belnonex.campus.domain.syllabus.SKogisyll;
import com.belnonex.campus.domain.syllabus.SKogitnto;
import com.belnonex.campus.domain.syllabus.SKogiwrky;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiPK;
import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.SKougibb;
import com.belnonex.campus.domain.syllabus.SKoukm;
import com.belnonex.campus.domain.syllabus.SRepoatch;
import com.belnonex.campus.domain.syllabus.SReposet;
import com.belnonex.campus.domain.syllabus.SRepotrgt;
import com.belnonex.campus.domain.syllabus.SSyllaply;
import com.belnonex.campus.domain.syllabus.SSyllatch;
import com.belnonex.campus.domain.syllabus.SSylltext;
import com.belnonex.campus.domain.syllabus.SSylluplg;
import com.belnonex.campus.domain.syllabus.STextatch;
import com.belnonex.campus.domain.syllabus.SYofukshu;
import com.belnonex.campus.domain.syllabus.bean.AtchfileBean;
import com.belnonex.campus.domain.syllabus.bean.AtchfileKougiBean;
import com.belnonex.campus.domain.syllabus.bean.FavoriteBean;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.dao.KougiDataDeleteDAO;
import com.belnonex.campus.domain.syllabus.dao.SAtchfileDAO;
import com.belnonex.campus.domain.syllabus.dao.SFavorsylDAO;
import com.belnonex.campus.domain.syllabus.dao.SGakrisyuDAO;
import com.belnonex.campus.domain.syllabus.dao.SHyokaplyDAO;
import com.belnonex.campus.domain.syllabus.dao.SHyokrsltDAO;
import com.belnonex.campus.domain.syllabus.dao.SJikkyDAO;
import com.belnonex.campus.domain.syllabus.dao.SJknwrDAO;
import com.belnonex.campus.domain.syllabus.dao.SKogisyllDAO;
import com.belnonex.campus.domain.syllabus.dao.SKogitntoDAO;
import com.belnonex.campus.domain.syllabus.dao.SKogiwrkyDAO;
import com.belnonex.campus.domain.syllabus.dao.SKougiDAO;
import com.belnonex.campus.domain.syllabus.dao.SKougiaddDAO;
import com.belnonex.campus.domain.syllabus.dao.SKougibbDAO;
import com.belnonex.campus.domain.syllabus.dao.SKoukmDAO;
import com.belnonex.campus.domain.syllabus.dao.SRepoatchDAO;
import com.belnonex.campus.domain.syllabus.dao.SReposetDAO;
import com.belnonex.campus.domain.syllabus.dao.SRepotrgtDAO;
import com.belnonex.campus.domain.syllabus.dao.SSyllaplyDAO;
import com.belnonex.campus.domain.syllabus.dao.SSyllatchDAO;
import com.belnonex.campus.domain.syllabus.dao.SSylltextDAO;
import com.belnonex.campus.domain.syllabus.dao.SSylluplgDAO;
import com.belnonex.campus.domain.syllabus.dao.STextatchDAO;
import com.belnonex.campus.domain.syllabus.dao.SYofukshuDAO;
import com.belnonex.campus.domain.syllabus.exception.SyllabusIOException;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.Transaction;

/**
 * 講義データ一括削除DAOクラス
 */
public class KougiDataDeleteDAOImpl extends AbstractHibernateDAO implements KougiDataDeleteDAO {
	/** ロガー. */
	private static final Logger logger = Logger.getLogger(KougiDataDeleteDAOImpl.class);

	/** 講義マスタDAO. */
	private SKougiDAO kougiDAO;

	// 授業評価DAO
	private SHyokaplyDAO hyokaplyDAO;

	// 授業評価結果DAO
	private SHyokrsltDAO hyokrsltDAO;

	// 掲示板DAO
	private SKougibbDAO kougibbDAO;

	// 課題提出登録情報添付ファイルDAO
	private SRepoatchDAO repoatchDAO;
	// 課題対象生徒登録情報
	private SRepotrgtDAO repotrgtDAO;
	// 課題設定登録情報DAO
	private SReposetDAO reposetDAO;

	// 教材添付情報DAO
	private STextatchDAO textatchDAO;
	// 予習復習DAO
	private SYofukshuDAO yofukshuDAO;
	// 使用テキストDAO
	private SSylltextDAO sylltextDAO;
	// シラバス添付情報DAO
	private SSyllatchDAO syllatchDAO;

	// 添付ファイルDAO
	private SAtchfileDAO atchfileDAO;
	
	/** 講義シラバス紐付DAO. */
	private SKogisyllDAO kogisyllDAO;

	/** シラバス記入状況管理DAO. */
	private SSyllaplyDAO syllaplyDAO;

	/** シラバス更新履歴DAO. */
	private SSylluplgDAO sylluplgDAO;

	/** お気に入りシラバスDAO. */
	private SFavorsylDAO favorsylDAO;

	/** 学生履修講義DAO. */
	private SGakrisyuDAO gakrisyuDAO;

	/** 時間割室DAO. */
	private SJikkyDAO jikkyDAO;

	/** 時間割DAO. */
	private SJknwrDAO jknwrDAO;

	/** 講義教科DAO. */
	private SKoukmDAO koukmDAO;

	/** 講義担当教員DAO. */
	private SKogitntoDAO kogitntoDAO;

	/** 記入担当教員DAO. */
	private SKogiwrkyDAO kogiwrkyDAO;

	/** 講義追加情報DAO. */
	private SKougiaddDAO kougiaddDAO;

	/*
	 * (non-Javadoc)
	 *
	 * @see com.belnonex.campus.domain.syllabus.dao.KougiDataDeleteDAO#delete(com.belnonex.campus.domain
	 * .syllabus.bean.KougiBean)
	 */
	@Override
	public void delete(KougiBean bean) throws HibernateException, SyllabusIOException {
		logger.debug("■KougiDataDeleteDAOImpl.delete() #start");
		// The helpers only call the DAOs' NoTransaction delete methods, so all of their work
		// belongs to the transaction opened here; it ends through TransactionUtil.commit or
		// TransactionUtil.rollback rather than through this handle.
		Transaction transaction = getSession().beginTransaction();
		// トランザクション開始
		// トランザクション終了後に削除するファイルのフルパスを格納
		List<String> filePathList = new ArrayList<String>();
		transaction.begin();
		try {
			// The key is the bean's year as an int, then semekikn, then kougicd; the one entity
			// loaded from it is shared by every helper, and each helper empties the collections it
			// handled.
			SKougiPK kougiPK = new SKougiPK(bean.getIntRisyunen(), bean
					.getSemekikn(), bean.getKougicd());
			// Dependents go first and the lecture row goes last. Within each helper the deepest
			// records are deleted before their parents, and the paths returned by three of the
			// helpers are gathered into filePathList for deleteFiles.
			SKougi kougi = kougiDAO.findSKougiByPK(kougiPK);
			// 評価結果情報以下の削除
			filePathList.addAll(deleteSHyokrslt(kougi));
			// 評価入力状況削除
			deleteSHyokaply(kougi);
			// 掲示板削除
			deleteSKougibb(kougi);
			// 予習復習以下の削除
			filePathList.addAll(deleteSYofukshu(kougi));
			// シラバス情報削除
			filePathList.addAll(deleteSKougisyll(kougi));
			//シラバス記入状況管理削除
			deleteSSyllaply(kougi);
			//シラバス更新ログ削除
			deleteSSylluplg(kougi);			
			//お気に入りシラバス削除
			deleteSFavorsyl(kougi);
			// 時間割削除
			deleteSJknwr(kougi);
			// 講義教科削除
			deleteSKoukm(kougi);
			// 講義担当教員削除
			deleteSKogitnto(kougi);
			// 記入担当教員削除
			deleteSKogiwrky(kougi);
			// 講義追加情報削除
			deleteSKougiadd(kougi);			
			// 講義データを削除
			kougiDAO.deleteSKougiNoTransaction(kougi);

			//コミット
			TransactionUtil.commit();

			// 不要ファイルの削除
			deleteFiles(filePathList);

		} catch (HibernateException e) {
			// A database failure at any step, including the commit, ends up here before
			// deleteFiles has run, so no file on disk has been touched.
			logger.warn("■削除に失敗しました。[%s]", e);
			// Rolling back undoes every delete the helpers made, and the gathered paths are
			// discarded with the local list.
			TransactionUtil.rollback();
			throw e;
		} catch (SyllabusIOException e) {
			// ファイル削除エラー
			logger.error("■添付ファイル削除に失敗しました。");
			// Within this class the exception comes from deleteFiles, which runs after the commit,
			// so no rollback is attempted: the rows are already gone and only the files named in
			// the exception remain on disk.
			throw e;
		}

		logger.debug("■KougiDataDeleteDAOImpl.delete() #end");

	}

	/**
	 * 指定されたファイルパス一覧に従いファイルを削除する
	 *
	 * @param filePathList ファイルパスリスト
	 */
	protected void deleteFiles(List<String> filePathList) {
		// The flag is only recorded here and the loop keeps going, so one file that can't be
		// deleted does not stop the others from being tried.
		boolean deleteFlg = false;
		List<String> fileNames = new ArrayList<String>();
		// トランザクション終了済みのため不要ファイルの削除実行
		for (String filePath : filePathList) {
			// Attachment records with a null or empty path contribute nothing and are skipped
			// rather than turned into a File.
			if (StringUtil.isEmpty(filePath)) {
				continue;
			}
			File file = new File(filePath);
			logger.debug("◆file delete:[%s]", file.getPath());
			// Because of the short-circuit, delete is only tried on an existing regular file. A
			// missing path or a directory counts as neither deleted nor failed. Example: for
			// ["/a", "", "/b"], where /b exists but can't be deleted, the empty path is skipped,
			// /a is removed, and one exception reports the name "b".
			if (file.isFile() && (file.delete() == false)) {
				// 削除失敗時
				deleteFlg = true;
				// Only the bare file name goes into the message arguments, not the full path that
				// is logged on the next line.
				fileNames.add(file.getName());
				logger.warn("ファイル削除失敗[%s]", file);
			}
		}
		if (deleteFlg) {
			// Thrown once, after every path has been tried, with message code SB-00022 and all the
			// names that failed.
			throw new SyllabusIOException("SB-00022", fileNames.toArray());
		}
	}

	/**
	 * 評価結果情報を削除する
	 *
	 * @param kougi 削除対象の講義
	 * @return 不要添付ファイルリスト
	 */
	protected List<String> deleteSHyokrslt(SKougi kougi) {
		List<String> filePathList = new ArrayList<String>();
		// Hibernateのセッション情報を考慮し、相関を削除してから、相関を利用せずに削除対象情報を洗い出す。
		
		//授業評価結果
		Set<SHyokrslt> sHyokrslts = kougi.getSHyokrslts();
		// Each evaluation result row is deleted while the set is iterated. The set is emptied only
		// after the loop, because removing elements during a for-each would break the iteration.
		for (SHyokrslt hyokrslt : sHyokrslts) {
			logger.debug("■講義評価結果レコード削除[%s]", hyokrslt);
			hyokrsltDAO.deleteSHyokrsltNoTransaction(hyokrslt);
		}
		// Calling removeAll with the same live set as its argument empties the lecture's
		// collection. Every helper below uses this idiom to detach deleted children.
		kougi.getSHyokrslts().removeAll(sHyokrslts);
		
		//授業評価結果添付ファイル
		AtchfileKougiBean req = new AtchfileKougiBean();
		// The lecture's composite id is copied onto the request bean, and a function type narrows
		// the query to this lecture's evaluation-chart attachments. These are found by query, not
		// through an association.
		PropertyUtil.copyProperty(req, kougi.getComp_id());
		req.setFunctype(KubunSyllabus.ATCHFILE_FUNCTYPE_HYOKACHART_ATTACH.getValue());
		List<SAtchfile> atchfiles = atchfileDAO.findSAtchfiles(req);
		for (SAtchfile atchfile : atchfiles) {
			// The path is read before its record is deleted so that the file can be removed after
			// commit.
			filePathList.add(atchfile.getFilepath());
			atchfileDAO.deleteSAtchfileNoTransaction(atchfile);
		}
		return filePathList;
	}

	/**
	 * 授業評価を削除する
	 * @param kougi 削除対象の講義
	 */
	protected void deleteSHyokaply(SKougi kougi) {
		// Evaluation input status rows are deleted one by one and then detached in the same way as
		// the results above.
		Set<SHyokaply> sHyokaply = kougi.getSHyokaplys();
		for (SHyokaply hyokaply : sHyokaply) {
			logger.debug("■講義評価入力状況レコード削除[%s]", hyokaply);
			hyokaplyDAO.deleteSHyokaplyNoTransaction(hyokaply);
		}
		kougi.getSHyokaplys().removeAll(sHyokaply);
	}

	/**
	 * 掲示板情報を削除する
	 * @param kougi 削除対象の講義
	 */
	protected void deleteSKougibb(SKougi kougi) {
		Set<SKougibb> sKougibbs = kougi.getSKougibbs();
		for (SKougibb sKougibb : sKougibbs) {
			logger.debug("■講義掲示板レコード削除[%s]", sKougibb);
			kougibbDAO.deleteSKougibbNoTransaction(sKougibb);
		}
		kougi.getSKougibbs().removeAll(sKougibbs);
	}

	/**
	 * 予習復習情報を削除する
	 * @param kougi 削除対象の講義
	 * @return 不要添付ファイルリスト
	 */
	protected List<String> deleteSYofukshu(SKougi kougi) {
		// 一時削除用情報
		Set<STextatch> sTextatchAll = new HashSet<STextatch>();
		Set<SRepoatch> sRepoatchAll = new HashSet<SRepoatch>();
		Set<SRepotrgt> sRepotrgtAll = new HashSet<SRepotrgt>();
		Set<SReposet> sReposetAll = new HashSet<SReposet>();
		// Hibernateのセッション情報を考慮し、
		// 相関を削除してから、相関を利用せずに削除対象情報を洗い出す。
		Set<SYofukshu> sYofukshus = kougi.getSYofukshus();
		// First pass: walks the three levels (review item, assignment setting, target student,
		// submitted attachment) and the teaching material attachments. Each level is copied into a
		// flat set and detached from its parent, and no row is deleted yet.
		for (SYofukshu yofukshu : sYofukshus) {
			Set<SReposet> sReposets = yofukshu.getSReposets();
			for (SReposet reposet : sReposets) {
				Set<SRepotrgt> sRepotrgts = reposet
						.getSRepotrgts();
				for (SRepotrgt repotrgt : sRepotrgts) {
					Set<SRepoatch> sRepoatches = repotrgt
							.getSRepoatches();
					// The HashSets hold each entity once, even if it is reachable along more than
					// one path.
					sRepoatchAll.addAll(sRepoatches);
					repotrgt.getSRepoatches().removeAll(
							sRepoatches);
				}
				sRepotrgtAll.addAll(sRepotrgts);
				reposet.getSRepotrgts().removeAll(
						sRepotrgts);
			}
			sReposetAll.addAll(sReposets);
			yofukshu.getSReposets()
					.removeAll(sReposets);
			Set<STextatch> sTextach = yofukshu
					.getSTextatches();
			sTextatchAll.addAll(sTextach);
			yofukshu.getSTextatches().removeAll(sTextach);
		}
		// 以下、一時削除したデータに基づき、再度削除処理
		List<String> filePathList = new ArrayList<String>();
		List<String> atfilenos = new ArrayList<String>();
		// Second pass, deepest first: submitted attachments, then targets, then settings, then
		// material attachments, then the review items themselves. Each parent is deleted only
		// after its children.
		for (SRepoatch repoatch : sRepoatchAll) {
			logger.debug("■提出課題ファイルレコード削除[%s]", repoatch);
			// Both the file path and the attachment number are read through the linked SAtchfile
			// before the linking row is deleted, because the SAtchfile rows are deleted afterwards
			// by number.
			filePathList.add(repoatch.getSAtchfile().getFilepath());
			atfilenos.add(repoatch.getSAtchfile().getAtfileno());
			repoatchDAO.deleteReportAttachNoTransaction(repoatch);
		}
		for (SRepotrgt repotrgt : sRepotrgtAll) {
			logger.debug("■課題対象学生レコード削除[%s]", repotrgt);
			repotrgtDAO.deleteSRepotrgtNoTransaction(repotrgt);
		}
		for (SReposet reposet : sReposetAll) {
			logger.debug("■課題設定レコード削除[%s]", reposet);
			reposetDAO.deleteSReposetNoTransaction(reposet);
		}
		for (STextatch textatch : sTextatchAll) {
			logger.debug("■添付教材ファイル管理レコード削除[%s]", textatch);
			filePathList.add(textatch.getSAtchfile().getFilepath());
			atfilenos.add(textatch.getSAtchfile().getAtfileno());
			textatchDAO.deleteSTextatchNoTransaction(textatch);
		}
		// sYofukshus is still the lecture's live collection, so it is iterated here and emptied
		// only at the end of the method.
		for (SYofukshu yofukshu : sYofukshus) {
			logger.debug("■予習復習レコード削除[%s]", yofukshu);
			yofukshuDAO.deleteSYofukshuNoTransaction(yofukshu);
		}
		// 添付ファイル削除
		for (String atfileno : atfilenos) {
			AtchfileBean bean = new AtchfileBean();
			bean.setAtfileno(atfileno);
			SAtchfile atchfile = atchfileDAO.findSAtchfile(bean);
			logger.debug("■添付ファイル管理レコード削除[%s]", atfileno);
			atchfileDAO.deleteSAtchfileNoTransaction(atchfile);
		}
		kougi.getSYofukshus().removeAll(sYofukshus);
		return filePathList;
	}

	/**
	 * 講義追加情報を削除する
	 * @param kougi 削除対象の講義
	 */
	protected void deleteSKougiadd(SKougi kougi) {
		// Additional lecture info is the last dependent that delete removes before the lecture row
		// itself.
		Set<SKougiadd> sKougiadds = kougi.getSKougiadds();
		for (SKougiadd kougiadd : sKougiadds) {
			logger.debug("■講義追加情報レコード削除[%s]", kougiadd);
			kougiaddDAO.deleteSKougiaddNoTransaction(kougiadd);
		}
		kougi.getSKougiadds().removeAll(sKougiadds);
	}
	
	/**
	 * 講義シラバスを削除する
	 * 
	 * @param kougi 削除対象の講義
	 * @return 不要添付ファイルリスト
	 */
	protected List<String> deleteSKougisyll(SKougi kougi) {
		List<String> filePathList = new ArrayList<String>();
		// Syllabus data is keyed by syllabus code, not by lecture. For each lecture-to-syllabus
		// link, the text and attachment rows are found by querying with that link's syllCd.
		Set<SKogisyll> sKogisylls = kougi.getSKogisylls();
		for (SKogisyll kogisyll : sKogisylls) {
			String syllcd = kogisyll.getSyllCd();
			// シラバスのテキスト情報
			List<SSylltext> sSylltextList = sylltextDAO.findSylltextsBySyllcd(syllcd);
			for (SSylltext sylltext : sSylltextList) {
				logger.debug("■使用テキストレコード削除[%s]", sylltext);
				sylltextDAO.deleteSSylltextNoTransaction(sylltext);
			}
			// シラバス添付情報
			List<String> atfilenos = new ArrayList<String>();
			List<SSyllatch> sSyllatchList = syllatchDAO.findSSyllatchsBySyllcd(syllcd);
			for (SSyllatch syllatch : sSyllatchList) {
				logger.debug("■シラバス添付ファイルレコード削除[%s]", syllatch);
				filePathList.add(syllatch.getSAtchfile().getFilepath());
				atfilenos.add(syllatch.getSAtchfile().getAtfileno());
				syllatchDAO.deleteSSyllatchNoTransaction(syllatch);
			}
			// 添付ファイル削除
			for (String atfileno : atfilenos) {
				AtchfileBean bean = new AtchfileBean();
				bean.setAtfileno(atfileno);
				SAtchfile atchfile = atchfileDAO.findSAtchfile(bean);
				logger.debug("■添付ファイル管理レコード削除[%s]", atfileno);
				atchfileDAO.deleteSAtchfileNoTransaction(atchfile);
			}
			logger.debug("■講義シラバス紐付けレコード削除[%s]", kogisyll);
			// The link row goes last for its syllabus code, after the texts, attachment links and
			// attachment records that belong to it.
			kogisyllDAO.deleteSKogisyllNoTransaction(kogisyll);
		}
		// Detached only after the loop, since the loop is still iterating this same set.
		kougi.getSKogisylls().removeAll(sKogisylls);
		
		return filePathList;
	}

	/**
	 * シラバス記入状況管理情報を削除する
	 * @param kougi 削除対象の講義
	 */
	protected void deleteSSyllaply(SKougi kougi) {
		// Syllabus entry-status rows are reached through the lecture's collection, deleted one by
		// one, and then detached.
		Set<SSyllaply> sSyllaplys = kougi.getSSyllaplys();
		for (SSyllaply syllaply : sSyllaplys) {
			logger.debug("■シラバス記入状況管理レコード削除[%s]", syllaply);
			syllaplyDAO.deleteSSyllaplyNoTransaction(syllaply);
		}
		kougi.getSSyllaplys().removeAll(sSyllaplys);
	}

	/**
	 * シラバス更新ログ情報を削除する
	 * @param kougi 削除対象の講義
	 */
	protected void deleteSSylluplg(SKougi kougi) {
		// Syllabus update-log rows are handled the same way: deleted while the set is iterated,
		// then emptied together.
		Set<SSylluplg> sSylluplg = kougi.getSSylluplgs();
		for (SSylluplg sylluplg : sSylluplg) {
			logger.debug("■シラバス更新ログレコード削除[%s]", sylluplg);
			sylluplgDAO.deleteSSylluplgNoTransaction(sylluplg);
		}
		kougi.getSSylluplgs().removeAll(sSylluplg);
	}

	/**
	 * お気に入りシラバス情報を削除する
	 * @param kougi 削除対象の講義
	 */
	protected void deleteSFavorsyl(SKougi kougi) {
		// Favourites are found by query, using the lecture's key copied from its composite id.
		// They are not held in a collection on the lecture, so nothing needs detaching.
		FavoriteBean bean = new FavoriteBean();
		PropertyUtil.copyProperty(bean, kougi.getComp_id());
		List<SFavorsyl> list = favorsylDAO.findSFavorsylListByKougiData(bean);
		for (SFavorsyl favorsyl : list) {
			logger.debug("■お気に入りシラバスレコード削除[%s]", favorsyl);
			favorsylDAO.deleteSFavorsylNoTransaction(favorsyl);
		}
	}
	
	/**
	 * 学生履修講義情報を削除する
	 * @param kougi 削除対象の講義
	 */
	protected void deleteSGakrisyu(SKougi kougi) {
		// Enrolment rows are also found by query, using a KougiBean filled from the lecture's
		// composite id, and deleted one by one.
		KougiBean bean = new KougiBean();
		PropertyUtil.copyProperty(bean, kougi.getComp_id());
		List<SGakrisyu> list = gakrisyuDAO.findSGakrisyuList(bean);
		for (SGakrisyu gakrisyu : list) {
			logger.debug("■学生履修講義レコード削除[%s]", gakrisyu);
			gakrisyuDAO.deleteSGakrisyuNoTransaction(gakrisyu);
		}
	}

	/**
	 * 授業時間割を削除する
	 * @param kougi 削除対象の講義
	 */
	protected void deleteSJknwr(SKougi kougi) {
		Set<SJknwr> sJknwrs = kougi.getSJknwrs();
		// Rooms from every timetable entry are gathered into one set and detached before any
		// delete, so the room rows go before the timetable rows that own them.
		Set<SJikky> sJikkyAll = new HashSet<SJikky>();
		for (SJknwr jknwr : sJknwrs) {
			Set<SJikky> sJikkies = jknwr.getSJikkies();
			sJikkyAll.addAll(sJikkies);
			jknwr.getSJikkies().removeAll(sJikkies);
		}
		for (SJikky jikky : sJikkyAll) {
			logger.debug("■時間割教室レコード削除[%s]", jikky);
			jikkyDAO.deleteSJikkyNoTransaction(jikky);
		}
		for (SJknwr jknwr : sJknwrs) {
			logger.debug("■時間割レコード削除[%s]", jknwr);
			jknwrDAO.deleteSJknwrNoTransaction(jknwr);
		}
		kougi.getSJknwrs().removeAll(sJknwrs);
	}

	/**
	 * 講義教科情報を削除する
	 * @param kougi 削除対象の講義
	 */
	protected void deleteSKoukm(SKougi kougi) {
		// Lecture subject rows are deleted through koukmDAO's deleteSJikkyNoTransaction method,
		// and the set is then emptied like the others.
		Set<SKoukm> sKoukms = kougi.getSKoukms();
		for (SKoukm koukm : sKoukms) {
			logger.debug("■講義科目レコード削除[%s]", koukm);
			koukmDAO.deleteSJikkyNoTransaction(koukm);
		}
		kougi.getSKoukms().removeAll(sKoukms);
	}

	/**
	 * 講義担当教員情報を削除する
	 * @param kougi 削除対象の講義
	 */
	protected void deleteSKogitnto(SKougi kougi) {
		// Teaching staff assignments for the lecture are deleted, and the set is then emptied.
		Set<SKogitnto> sKogitntos = kougi.getSKogitntos();
		for (SKogitnto kogitnto : sKogitntos) {
			logger.debug("■講義担当教員レコード削除[%s]", kogitnto);
			kogitntoDAO.deleteSKogitntoNoTransaction(kogitnto);
		}
		kougi.getSKogitntos().removeAll(sKogitntos);
	}

	/**
	 * 記入担当教員情報を削除する
	 * @param kougi 削除対象の講義
	 */
	protected void deleteSKogiwrky(SKougi kougi) {
		// Syllabus-writing staff assignments are deleted, and the set is then emptied.
		Set<SKogiwrky> sKogiwrkies = kougi.getSKogiwrkies();
		for (SKogiwrky kogiwrky : sKogiwrkies) {
			logger.debug("■記入担当教員レコード削除[%s]", kogiwrky);
			kogiwrkyDAO.deleteSKogiwrkyNoTransaction(kogiwrky);
		}
		kougi.getSKogiwrkies().removeAll(sKogiwrkies);
	}

	/**
	 * 講義Daoを設定します.
	 *
	 * @param kougiDao 講義Dao
	 */
	@DAO
	public void setSKougiDAO(SKougiDAO kougiDao) {
		// delete uses this DAO both to load the lecture and to delete its row last, so it has to
		// be set before delete is called.
		this.kougiDAO = kougiDao;
	}
	
	/**
	 * 評価結果散文DAOを設定する
	 * @param hyokrsltDAO 評価結果散文DAO
	 */
	@DAO
	public void setSHyokrsltDAO(SHyokrsltDAO hyokrsltDAO) {
		this.hyokrsltDAO = hyokrsltDAO;
	}

	/**
	 * 評価入力状況DAOを設定する
	 * @param hyokaplyDAO 評価入力状況DAO
	 */
	@DAO
	public void setSHyokaplyDAO(SHyokaplyDAO hyokaplyDAO) {
		this.hyokaplyDAO = hyokaplyDAO;
	}

	/**
	 * 掲示板DAOを設定する
	 * @param kougibbDAO 掲示板DAO
	 */
	@DAO
	public void setSKougibbDAO(SKougibbDAO kougibbDAO) {
		this.kougibbDAO = kougibbDAO;
	}
	
	@DAO
	public void setSRepoatchDAO(SRepoatchDAO repoatchDAO) {
		this.repoatchDAO = repoatchDAO;
	}

	/**
	 * The attachment DAO is shared by three helpers: the evaluation attachments, the review-item
	 * attachments and the syllabus attachments.
	 */
	@DAO
	public void setSAtchfileDAO(SAtchfileDAO atchfileDAO) {
		this.atchfileDAO = atchfileDAO;
	}

	@DAO
	public void setSRepotrgtDAO(SRepotrgtDAO repotrgtDAO) {
		this.repotrgtDAO = repotrgtDAO;
	}

	@DAO
	public void setSReposetDAO(SReposetDAO reposetDAO) {
		this.reposetDAO = reposetDAO;
	}

	@DAO
	public void setSTextatchDAO(STextatchDAO textatchDAO) {
		this.textatchDAO = textatchDAO;
	}

	@DAO
	public void setSYofukshuDAO(SYofukshuDAO yofukshuDAO) {
		this.yofukshuDAO = yofukshuDAO;
	}

	/**
	 * 講義追加情報Daoを設定します.
	 *
	 * @param kougiaddDAO 講義追加情報Dao
	 */
	@DAO
	public void setSKougiaddDAO(SKougiaddDAO kougiaddDAO) {
		this.kougiaddDAO = kougiaddDAO;
	}
	
	@DAO
	public void setSSylltextDAO(SSylltextDAO sylltextDAO) {
		this.sylltextDAO = sylltextDAO;
	}
	
	@DAO
	public void setSSyllatchDAO(SSyllatchDAO syllatchDAO) {
		this.syllatchDAO = syllatchDAO;
	}
	
	/**
	 * 講義シラバス紐付けDAOを設定します。
	 * @param kogisyllDAO 講義シラバス紐付けDAO
	 */
	@DAO
	public void setSKogisyllDAO(SKogisyllDAO kogisyllDAO) {
		this.kogisyllDAO = kogisyllDAO;
	}

	/**
	 * シラバス記入状況管理DAOを設定します。
	 * @param syllaplyDAO シラバス記入状況管理DAO
	 */
	@DAO
	public void setSSyllaplyDAO(SSyllaplyDAO syllaplyDAO) {
		this.syllaplyDAO = syllaplyDAO;
	}

	/**
	 * シラバス更新ログDAOを設定します。
	 * @param sylluplgDAO シラバス更新ログDAO
	 */
	@DAO
	public void setSSylluplgDAO(SSylluplgDAO sylluplgDAO) {
		this.sylluplgDAO = sylluplgDAO;
	}
	
	/**
	 * お気に入りシラバスDAOを設定します。
	 * @param favorsylDAO お気に入りシラバスDAO
	 */
	@DAO
	public void setSFavorsylDAO(SFavorsylDAO favorsylDAO) {
		this.favorsylDAO = favorsylDAO;
	}
	
	/**
	 * 学生履修講義DAOを設定します。
	 * @param gakrisyuDAO 学生履修講義DAO
	 */
	@DAO
	public void setSGakrisyuDAO(SGakrisyuDAO gakrisyuDAO) {
		this.gakrisyuDAO = gakrisyuDAO;
	}

	/**
	 * 時間割室DAOを設定します.
	 *
	 * @param jikkyDAO 時間割室DAO
	 */
	@DAO
	public void setSJikkyDAO(SJikkyDAO jikkyDAO) {
		this.jikkyDAO = jikkyDAO;
	}

	/**
	 * 時間割DAOを設定します.
	 *
	 * @param jknwrDAO 時間割DAO
	 */
	@DAO
	public void setSJknwrDAO(SJknwrDAO jknwrDAO) {
		this.jknwrDAO = jknwrDAO;
	}

	/**
	 * 講義教科DAOを設定します.
	 *
	 * @param koukmDAO 講義教科DAO
	 */
	@DAO
	public void setSKoukmDAO(SKoukmDAO koukmDAO) {
		this.koukmDAO = koukmDAO;
	}

	/**
	 * 講義担当教員DAOを設定します.
	 *
	 * @param kogitntoDAO 講義担当教員DAO
	 */
	@DAO
	public void setSKogitntoDAO(SKogitntoDAO kogitntoDAO) {
		this.kogitntoDAO = kogitntoDAO;
	}

	/**
	 * 記入担当教員DAOを設定します.
	 *
	 * @param kogiwrkyDAO 記入担当教員DAO
	 */
	@DAO
	public void setSKogiwrkyDAO(SKogiwrkyDAO kogiwrkyDAO) {
		this.kogiwrkyDAO = kogiwrkyDAO;
	}
}
