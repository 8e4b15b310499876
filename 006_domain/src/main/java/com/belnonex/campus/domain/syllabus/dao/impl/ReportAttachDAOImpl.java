/*
 * Stores and removes report attachments for a student's report, keeping disk files, file rows,
 * link rows and the report target's submission flag in step. Uploading deletes the report's
 * existing attachments, writes each new stream to a generated file under a per-year subfolder of
 * the root folder, saves a file row and a numbered link row per file, then marks the report
 * submitted. Deleting removes the chosen link rows, file rows and disk files, and resets the
 * submission flag of any report left with no links. Both public methods run in one transaction on
 * the session from getSession and roll back on a HibernateException.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SAtchfile;
import com.belnonex.campus.domain.syllabus.SRepoatch;
import com.belnonex.campus.domain.syllabus.SRepoatchPK;
import com.belnonex.campus.domain.syllabus.SRepotrgt;
import com.belnonex.campus.domain.syllabus.SRepotrgtPK;
import com.belnonex.campus.domain.syllabus.bean.AtchfileBean;
import com.belnonex.campus.domain.syllabus.bean.FileAttachUploadBean;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.ReposetBean;
import com.belnonex.campus.domain.syllabus.dao.ReportAttachDAO;
import com.belnonex.campus.domain.syllabus.dao.SAtchfileDAO;
import com.belnonex.campus.domain.syllabus.dao.SRepoatchDAO;
import com.belnonex.campus.domain.syllabus.dao.SRepotrgtDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

/** レポート登録の添付ファイルのDAOの実装クラスです。*/
public class ReportAttachDAOImpl extends AbstractHibernateDAO implements ReportAttachDAO {
	/** ロガー */
	private final static Logger logger = Logger.getLogger(ReportAttachDAOImpl.class);

	/** ファイルIO用のバッファサイズ */
	private static int bufferSize = 8192;
	
	/** ファイル情報のDAOです。*/
	private SAtchfileDAO atchfileDAO;
	/** レポート添付テーブルのDAOです。*/
	private SRepoatchDAO repoatchDAO;

	/** レポート対象テーブルのDAOです。*/
	private SRepotrgtDAO repotrgtDAO;

	/**
	 * @see ReportAttachDAO#uploadReportAttach(List, String)
	 */
	public void uploadReportAttach(List<FileAttachUploadBean> beanList, String dirname) {
		logger.debug("◆ReportAttachDAOImpl.updateReportAttach() #init");
		// The list may be empty but not null; an empty list writes nothing and leaves the report
		// untouched.
		Assert.notNull(beanList);
		Session session = this.getSession();
		Transaction transaction = session.beginTransaction();
		transaction.begin();
		try {
			if(beanList.size() != 0) {
				// The report key comes from the first bean only, so every bean in the list is
				// expected to belong to the same report and student.
				FileAttachUploadBean bean = (FileAttachUploadBean) beanList.get(0);
				// Existing attachments of this report, rows and disk files, are removed before the
				// new ones are added, so an upload replaces the whole set rather than appending to
				// it.
				ReposetBean reposetBean = createReposetBeanByUploadBean(bean);
				// 事前削除
				this.deleteAttach(reposetBean, session);

				// seq numbers the link rows in list order: three beans get seqno 0, 1 and 2, which
				// fits the full replacement done just before.
				int seq = 0;
				for(FileAttachUploadBean ubean: beanList) {
					// Each stream is written to disk first, and the returned file supplies the
					// generated name and path stored in the rows.
					File file = uploadReportAttach(ubean, dirname);
					insertAttach(ubean, file, seq, session);
					++seq;
				}
				
				SRepotrgtPK compId = this.createSRepotrgtPK(bean);
				// レポート対象テーブルの提出有無を更新します。	
				SRepotrgt repotrgt = repotrgtDAO.findSRepotrgtByPK(compId);
				// Marks the report as submitted and records the current time as the submission
				// time; merge copies these changes onto the session's copy of the row.
				repotrgt.setSubmitfl(KubunSyllabus.PRESENT_YES.getValue());
				repotrgt.setSubmitdt(new Timestamp(System.currentTimeMillis()));
				session.merge(repotrgt);
				
				// Commit comes only after every row is written, so a HibernateException before
				// this point undoes all row changes of this upload.
				transaction.commit();
			}
		} catch(HibernateException e) {
			transaction.rollback();
			logger.error(e, "DB出力時にエラーが発生しました");
			// The exception is rethrown after rollback so the caller still sees the failure.
			throw e;
		}
		logger.debug("◆ReportAttachDAOImpl.updateReportAttach() #end");
	}
	
	/**
	 * @see ReportAttachDAO#deleteReportAttach(List)
	 */
	public void deleteReportAttach(List<AtchfileBean> beanList) {
		logger.debug("◆ReportAttachDAOImpl.deleteReportAttach() #init");
		// Each bean names one attachment by its file number; an empty list commits without
		// changes.
		Assert.notNull(beanList);
		Session session = this.getSession();
		Transaction transaction = session.beginTransaction();
		transaction.begin();
		try {
			
			// レポート添付テーブルから削除すべきIDのリストを取得します。
			Map<SRepoatch, SRepoatch> map = new HashMap<SRepoatch, SRepoatch>();
			// Each found link row is remembered as a map key so that, after all deletions, its
			// report can be checked for remaining attachments once per distinct key.
			for(AtchfileBean bean: beanList) {
				SRepoatch repoatch = this.repoatchDAO.findSRepoatchByAtchfileBean(bean);
				map.put(repoatch, repoatch);
				// Deletes the link row, the file row and the disk file for this bean.
				this.deleteAttachByAtchfileBean(repoatch, bean, session);
			}
			
			// レポート添付テーブルに同じIDの情報がなければ提出有無を「提出しない」に変更します。
			Iterator<SRepoatch> ite = map.keySet().iterator();
			while(ite.hasNext()) {
				SRepoatch repoatch = (SRepoatch) ite.next();
				ReposetBean reposetBean = createReposetBeanBySRepoatch(repoatch);
				// The report key is rebuilt from the link row's composite id to find the links
				// still stored for the same report and student.
				List<SRepoatch> atchList = repoatchDAO.findSRepoatchList(reposetBean);
				// Only a report with no links left loses its submitted state; reports that still
				// hold other files keep their flag and date.
				if(atchList.size() == 0) {
					SRepotrgt repotrgt = repotrgtDAO.findSRepotrgtByPK(createSRepotrgtPK(reposetBean));
					// A missing target row is skipped rather than treated as an error.
					if(repotrgt != null) {
						repotrgt.setSubmitfl(KubunSyllabus.PRESENT_NO.getValue());
						// The submission time is cleared along with the flag, undoing what the
						// upload set.
						repotrgt.setSubmitdt(null);
						session.merge(repotrgt);
					}
				}
			}

			transaction.commit();
		} catch(HibernateException e) {
			transaction.rollback();
			logger.error(e, "DB出力時にエラーが発生しました");
			throw e;
		}
		logger.debug("◆ReportAttachDAOImpl.deleteReportAttach() #end");
	}

	/**
	 * レポート登録でのファイルの添付 
	 * 
	 * @param bean ファイルのアップロードBean
	 * @param dirname 添付ファイル格納ルートフォルダ
	 * @return 添付ファイル
	 * @exception com.belnonex.campus.framework.util.io.FileIOException ディレクトリ作成、またはファイル書き込み失敗時
	 */
	protected File uploadReportAttach(FileAttachUploadBean bean, String dirname) {
		logger.debug("◆ReportAttachAppServiceImpl.uploadFileAttach() #init");
		// Every key field, the file name and the stream are required; a missing one fails its
		// assertion before any folder or file is created.
		Assert.notNull(bean);
		Assert.notNull(bean.getRisyunen());
		Assert.notEmpty(bean.getSemekikn());
		Assert.notEmpty(bean.getKougicd());
		Assert.notNull(bean.getKaiseqno());
		Assert.notNull(bean.getRepno());
		Assert.notNull(bean.getGaksekno());
		Assert.notNull(bean.getFilename());
		Assert.notNull(bean.getInputStream());
		
		// 保存ディレクトリおよびファイルの生成
		File filedir = getAttachDir(bean.getRisyunen(), dirname);
		// The stored name is generated rather than taken from the user's file name, which is kept
		// in the file row.
		String atfileno = getAtfileno(bean);
		File file = new File(filedir, atfileno);

		logger.debug("◆  upload[%s](%s)", filedir.getPath() + "/" + atfileno,
					 bean.getFilename());

		try {
			saveDocument(file, bean.getInputStream());
		} catch(Exception e) {
			// Any failure while writing is wrapped in a FileIOException that carries the user's
			// file name.
			throw new FileIOException("SB-00013", e, bean.getFilename());
		}

		logger.debug("◆SyllabusFileAttachAppServiceImpl.uploadFileAttach() #end");
		
		return file;
	}
	
	/**
	 * Builds the stored file name from the report key fields and a fresh sequence number, joined
	 * by dots except between semekikn and kougicd; for example risyunen R, semekikn A, kougicd X1,
	 * kaiseqno 3, repno 1, gaksekno G and sequence 57 give R.AX1.3.1.G.57. The sequence number
	 * keeps names apart when one student uploads several files for the same report.
	 */
	protected String getAtfileno(FileAttachUploadBean bean) {
		// 保存ファイル名の生成
		String atfileno =   bean.getRisyunen()
				+ "." + bean.getSemekikn() + bean.getKougicd()
				+ "." + bean.getKaiseqno()
				+ "." + bean.getRepno()
				+ "." + bean.getGaksekno()
				+ "." + this.getSequenceNo();
		
		return atfileno;
	}

	/**
	 * Copies the stream to the file in chunks of bufferSize bytes until read returns -1,
	 * overwriting any file of that name. The output is flushed and closed in finally even when
	 * copying fails, but the input stream is left open for its owner to close.
	 */
	protected void saveDocument(File docFile, InputStream inputStream) throws Exception {
		OutputStream outstr = null;
		try{
			outstr = new FileOutputStream(docFile);
			int bytesRead = 0;
			byte[] buffer = new byte[bufferSize];
			 while((bytesRead = inputStream.read(buffer, 0, buffer.length)) != -1){
				 // Only bytesRead bytes are written because a read may fill the buffer partly; a
				 // 10000 byte stream is written as 8192 then 1808 bytes.
				 outstr.write(buffer,0,bytesRead);
			 }
		}finally {
			 try {
				 if(outstr!=null) {
					 outstr.flush();
					 outstr.close();
				 }
	  		}catch(Exception e) {
	  		logger.error(e, "予期せぬ例外.");
	  		throw e;
			}
		}
	}
	/**
	 * ファイルNOの発番
	 * @return ファイルNO
	 */
	protected long getSequenceNo() {
		// Each call draws the next number from the attachment DAO's database sequence.
		return this.atchfileDAO.getSequenceNo();
	}
	
	/**
	 * 添付ファイルが格納される対象ディレクトリを取得
	 * @param risyunen 履修年度
	 * @param dirname 添付ファイル格納ルートフォルダ
	 */
	protected File getAttachDir(Integer risyunen, String dirname) {
		// The root folder must be non-empty; the year is appended as a subfolder, so root /data
		// and risyunen R give /data/R.
		Assert.notEmpty(dirname);		
		// ファイル保存
		dirname = dirname + "/" +  risyunen;
		File attachDir = new File(dirname);
		// A missing folder is created together with any missing parents; if creation fails, or the
		// path exists but is not a directory, a FileIOException is thrown.
		if(!attachDir.exists()) {	
			if(!attachDir.mkdirs()) {
				throw new FileIOException("SB-00012", dirname);
			}
		}
		else if(!attachDir.isDirectory()) {
			throw new FileIOException("SB-00012", dirname);
		}
		return attachDir;
	}
	

	
	/**
	 * 1つのファイルの登録処理
	 * @param uploadBean
	 * @param file　アップロードファイル
	 */
	protected void insertAttach(FileAttachUploadBean uploadBean, File file, int seq, Session session) {
		Assert.notNull(uploadBean, "uploadBeanにnullを指定することはできません");
		Assert.notNull(file, "fileにnullを指定することはできません");
		Assert.notNull(session, "sessionにnullを指定することはできません");
		

		
		// The file row is saved before the link row so the link can refer to it.
		SAtchfile atchfile = createSAtchfile(uploadBean, file);
		session.save(atchfile);
		
		SRepoatch repoatch = createSRepoatch(uploadBean, seq);
		repoatch.setSAtchfile(atchfile);

		session.save(repoatch);
		logger.debug("◆  atchfiles/syllatch更新.");
		
	}

	/**
	 * 事前削除
	 * 
	 * @param reposetBean
	 * @param session
	 */
	protected void deleteAttach(ReposetBean reposetBean, Session session) {
		Assert.notNull(reposetBean, "reposetBeanにnullを指定することはできません");
		Assert.notNull(session, "sessionにnullを指定することはできません");

		// 添付ファイルの削除
		List<SRepoatch> repoatchList = repoatchDAO.findSRepoatchList(reposetBean);		
		// For each old link, the link row is deleted, then the file row is found by the file
		// number it points to and deleted with its disk file; a file row already gone is skipped.
		for(SRepoatch repoatch: repoatchList) {
			session.delete(repoatch);
			String atfileno = repoatch.getSAtchfile().getAtfileno();
			AtchfileBean atchfilePK = new AtchfileBean(atfileno);
			SAtchfile atchfile = atchfileDAO.findSAtchfile(atchfilePK);
			if(atchfile != null) {
				session.delete(atchfile);

				// ファイル削除
				deleteFile(atchfile.getFilepath());
			}
		}
		
		logger.debug("◆  atchfiles/syllatch更新.");
	}
	
	/**
	 * 選択された1つのファイルの削除
	 * @param repoatch レポート添付の情報です。
	 * @param bean ファイル情報のBeanです。
	 * @param session セッション
	 */
	protected void deleteAttachByAtchfileBean(SRepoatch repoatch, AtchfileBean bean, Session session) {
		Assert.notNull(bean, "atchfileBeanにnullを指定することはできません");
		Assert.notNull(session, "sessionにnullを指定することはできません");

		// The link row found by the caller is deleted, then the file row is looked up by the
		// bean's file number.
		session.delete(repoatch);
		// ファイル情報取得。	  	
		SAtchfile atchfile = atchfileDAO.findSAtchfile(bean);
		// With no file row the disk file is left alone, since its path is known only from that
		// row.
		if(atchfile != null) {
			session.delete(atchfile);

			// ファイル削除
			deleteFile(atchfile.getFilepath());
		}

		logger.debug("◆  atchfiles/syllatch更新.");
	}

	/**
	 * @param filepath　ファイルパス
	 */
	protected void deleteFile(String filepath) {
		File file = new File(filepath);
		logger.debug("◆  delete:[%s]", file.getPath() + "/" + file.getName());
		// Only a regular file is deleted; a missing path or a directory is ignored, and the result
		// of delete is not checked, so a failed removal does not stop the transaction.
		if(file.isFile()) {
			file.delete();
		}
	}

	/**
	 * SRepoatchを設定します。
	 * @param uploadBean FileAttachUploadBean
	 * @param seq 連番
	 * @return SRepoatch
	 */
	protected SRepoatch createSRepoatch(FileAttachUploadBean uploadBean, int seq) {
		
		// The link key repeats the report target's key fields and adds seqno, so one report can
		// hold several attachments ordered by upload position.
		SRepoatch repoatch = new SRepoatch();
		repoatch.setComp_id(new SRepoatchPK());
		repoatch.getComp_id().setRisyunen(uploadBean.getRisyunen());
		repoatch.getComp_id().setSemekikn(uploadBean.getSemekikn());
		repoatch.getComp_id().setKougicd(uploadBean.getKougicd());
		repoatch.getComp_id().setKaiseqno(uploadBean.getKaiseqno());
		repoatch.getComp_id().setRepno(uploadBean.getRepno());
		repoatch.getComp_id().setGakseId(uploadBean.getGakseId());
		repoatch.getComp_id().setSeqno(seq);
		return repoatch;
	}


	/**
	 * SAtchfileを設定します。
	 * @param uploadBean FileAttachUploadBean
	 * @param file ファイル
	 * @return SAtchfile
	 */
	protected SAtchfile createSAtchfile(FileAttachUploadBean uploadBean, File file) {
				
		SAtchfile atchfile= new SAtchfile();
		// The generated name becomes the file number that later lookups and deletions use.
		atchfile.setAtfileno(file.getName());
		atchfile.setFilename(uploadBean.getFilename());
		// Backslashes become forward slashes so the stored path has one separator style on any
		// platform.
		atchfile.setFilepath(file.getPath().replace('\\', '/'));
		// The function type marks the row as a report attachment; lookups by lecture filter on
		// this value.
		atchfile.setFunctype(KubunSyllabus.ATCHFILE_FUNCTYPE_REPORT_ATTACH.getValue());
		atchfile.setRisyunen(uploadBean.getRisyunen());
		atchfile.setSemekikn(uploadBean.getSemekikn());
		atchfile.setKougicd(uploadBean.getKougicd());
		
		return atchfile;
	}
	
	/**
	 * SRepotrgtPKを設定します。
	 * @param uploadBean FileAttachUploadBean
	 * @return SRepotrgtPK
	 */
	protected SRepotrgtPK createSRepotrgtPK(FileAttachUploadBean uploadBean) {
		SRepotrgtPK compId = new SRepotrgtPK();
		compId.setRisyunen(uploadBean.getRisyunen());
		compId.setSemekikn(uploadBean.getSemekikn());
		compId.setKougicd(uploadBean.getKougicd());
		compId.setKaiseqno(uploadBean.getKaiseqno());
		compId.setRepno(uploadBean.getRepno());
		compId.setGakseId(uploadBean.getGakseId());
		return compId;
	}

	/**
	 * SRepotrgtPKを設定します。
	 * @param reposetBean レポートセットのBeanです。
	 * @return コンポーネントID
	 */
	protected SRepotrgtPK createSRepotrgtPK(ReposetBean reposetBean) {
		SRepotrgtPK compId = new SRepotrgtPK();
		// The year is read through getIntRisyunen, the same field both ReposetBean builders fill,
		// so keys built from an upload or from a stored link match.
		compId.setRisyunen(reposetBean.getKougiBean().getIntRisyunen());
		compId.setSemekikn(reposetBean.getKougiBean().getSemekikn());
		compId.setKougicd(reposetBean.getKougiBean().getKougicd());
		compId.setKaiseqno(reposetBean.getKaiseqno());
		compId.setRepno(reposetBean.getRepno());
		compId.setGakseId(reposetBean.getGakseId());
		return compId;
	}

	/**
	 * ReposetBeanを設定します。
	 * @param uploadBean FileAttachUploadBean
	 */
	protected ReposetBean createReposetBeanByUploadBean(FileAttachUploadBean uploadBean) {
		// Copies the upload bean's report key into the form that findSRepoatchList takes.
		KougiBean kougiBeam = new KougiBean();
		kougiBeam.setIntRisyunen(uploadBean.getRisyunen());
		kougiBeam.setSemekikn(uploadBean.getSemekikn());
		kougiBeam.setKougicd(uploadBean.getKougicd());
		
		ReposetBean reposetBean = new ReposetBean();
		reposetBean.setKougiBean(kougiBeam);
		reposetBean.setKaiseqno(uploadBean.getKaiseqno());
		reposetBean.setRepno(uploadBean.getRepno());
		reposetBean.setGakseId(uploadBean.getGakseId());
		
		return reposetBean;
	}
	
	/**
	 * ReposetBeanを設定します。
	 * @param repoatch SRepoatch
	 */
	protected ReposetBean createReposetBeanBySRepoatch(SRepoatch repoatch) {
		KougiBean kougiBeam = new KougiBean();
		// Rebuilds the same report key from a stored link row's composite id, leaving out seqno,
		// so all links of that report can be found.
		kougiBeam.setIntRisyunen(repoatch.getComp_id().getRisyunen());
		kougiBeam.setSemekikn(repoatch.getComp_id().getSemekikn());
		kougiBeam.setKougicd(repoatch.getComp_id().getKougicd());
		
		ReposetBean reposetBean = new ReposetBean();
		reposetBean.setKougiBean(kougiBeam);
		reposetBean.setKaiseqno(repoatch.getComp_id().getKaiseqno());
		reposetBean.setRepno(repoatch.getComp_id().getRepno());
		reposetBean.setGakseId(repoatch.getComp_id().getGakseId());
		
		return reposetBean;
	}

	/**
	 * ファイル添付のDAOを設定します。
	 */
	@DAO
	public void setSAtchfileDAO(SAtchfileDAO atchfileDAO) {
		// Used for file lookups and sequence numbers, so it must be set before any upload or
		// delete.
		this.atchfileDAO = atchfileDAO;
	}

	/**
	 * レポート添付ファイルのDAOを設定します。
	 */
	@DAO
	public void setSRepoatchDAO(SRepoatchDAO repoatchDAO){
		this.repoatchDAO = repoatchDAO;
	}

	/**
	 * レポート対象のDAOを設定します。
	 * @param repotrgtDAO レポート対象のDAOです。
	 */
	@DAO
	public void setSRepotrgtDAO(SRepotrgtDAO repotrgtDAO) {
		this.repotrgtDAO = repotrgtDAO;
	}
}
