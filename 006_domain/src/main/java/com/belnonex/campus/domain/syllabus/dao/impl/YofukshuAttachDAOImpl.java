/*
 * Stores and maintains the files attached to one preparation and review item of a syllabus lecture
 * session. It keeps three things in step: the file written under a per-year directory, an
 * SAtchfile row describing that file, and STextatch rows that link the file to the session under
 * an ordered seqno. uploadYofukshuAttach rebuilds the whole link list in one Hibernate
 * transaction. It writes new files through uploadAttach and insertAttach, and relinks files stored
 * earlier by their atfileno. removeYofukshuFileAttach drops one link together with its file row
 * and disk file, and changeOrderYofukshuFileAttach moves a link to another seqno; all inserts and
 * deletes go through the session each public method opened.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SAtchfile;
import com.belnonex.campus.domain.syllabus.SRepotrgtPK;
import com.belnonex.campus.domain.syllabus.STextatch;
import com.belnonex.campus.domain.syllabus.STextatchPK;
import com.belnonex.campus.domain.syllabus.SYofukshu;
import com.belnonex.campus.domain.syllabus.SYofukshuPK;
import com.belnonex.campus.domain.syllabus.bean.AtchfileBean;
import com.belnonex.campus.domain.syllabus.bean.FileAttachUploadBean;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.ReposetBean;
import com.belnonex.campus.domain.syllabus.dao.SAtchfileDAO;
import com.belnonex.campus.domain.syllabus.dao.STextatchDAO;
import com.belnonex.campus.domain.syllabus.dao.SYofukshuDAO;
import com.belnonex.campus.domain.syllabus.dao.YofukshuAttachDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * シラバス 予復習添付ファイル処理DAOクラスです。
 *
 */
public class YofukshuAttachDAOImpl extends AbstractHibernateDAO implements YofukshuAttachDAO {

    /**
     * ロガーです
     */
    private static final Logger logger = Logger.getLogger(YofukshuAttachDAOImpl.class);

    /**バッファサイズです。*/
    private static int bufferSize = 8 * 1024;

    /**  シラバス 予復習DAOです */
    private SYofukshuDAO yofukshuDAO;

    /** 添付ファイルDAOです。*/
    private SAtchfileDAO atchfileDAO;

    /** 予復習添付を取り扱うDAOです。 */
    private STextatchDAO textatchDAO;

    /**
     * {@inheritDoc}
     */
    public void uploadYofukshuAttach(final List<FileAttachUploadBean> uploadBeanList,
                                     final ReposetBean reposetBean,
                                     final String fileType,
                                     final String dirname) {
        logger.debug("◆YofukshuAttachDAOImpl.uploadYofukshuAttach() #init");

        Assert.notNull(uploadBeanList);
        Assert.notNull(reposetBean);
        Assert.notNull(fileType);

        // The session and transaction cover both the delete of the old links and every insert
        // below, so a HibernateException anywhere rolls back the whole list rebuild.
        Session session = getSession();
        Transaction transaction = session.beginTransaction();
        transaction.begin();

        try {
            //Deleting records which associate "予復習" table.
            deleteStextatch(reposetBean, session);
            //Insert file attach.

            for (FileAttachUploadBean uploadBean : uploadBeanList) {
                // The filetype of each bean is overwritten with the yofukukn of reposetBean before
                // use, because it becomes both part of the generated atfileno and the yofukukn of
                // the STextatch key.
                uploadBean.setFiletype(reposetBean.getYofukukn());

                // An empty atfileno marks a newly uploaded file: its bytes are written to disk and
                // new SAtchfile and STextatch rows are created. A non-empty atfileno names a file
                // stored earlier, so only a new link to that existing SAtchfile is saved.
                if (StringUtil.isEmpty(uploadBean.getAtfileno())) {
                    File file =  uploadAttach(uploadBean, dirname);
                    insertAttach(uploadBean, file, uploadBean.getSeqno(), session);
                } else {
                    SAtchfile attach =  atchfileDAO.findSAtchfile(new AtchfileBean(uploadBean.getAtfileno()));
                    STextatch textatch = createSTextatch(uploadBean, attach);
                    session.save(textatch);
                }
            }
            // Commit happens only after every bean in the list has been processed.
            transaction.commit();
        } catch (HibernateException e) {
           transaction.rollback();
           logger.error(e, "DB出力時にエラーが発生しました");
           throw e;
        }
        logger.debug("◆YofukshuAttachDAOImpl.uploadYofukshuAttach() #end");
    }

    /**
     * 予復習添付レコードを削除します。
     *
     * @param reposetBean 予復習添付複合キーを保持するBeanです。
     */
    protected void deleteStextatch(final ReposetBean reposetBean , final Session session) {

        // Only the STextatch link rows found for reposetBean are deleted. The SAtchfile rows and
        // the files on disk they pointed at stay, so the upload loop can relink them by atfileno.
        List<STextatch> list = textatchDAO.findSTextatchList(reposetBean);
        for (STextatch textatach : list) {
            session.delete(textatach);
        }
    }

    /**
     * 添付ファイルをファイルシステムに出力処理します。
     *
     * @param uploadBean BeanGeneratorにてFormから生成されたBeanです。
     * @param dirname    添付ファイルの出力位置です。
     * @return 添付ファイルです。
     */
    protected File uploadAttach(
                    final FileAttachUploadBean uploadBean,
                    final String dirname) {

        logger.debug("◆YofukshuAttachDAOImpl.uploadYofukshuAttach() #init");

        // All key parts and the input stream must be present, since they form the file name and
        // the file contents; semekikn and kougicd must also be non-empty.
        Assert.notNull(uploadBean);
        Assert.notNull(uploadBean.getRisyunen());
        Assert.notEmpty(uploadBean.getSemekikn());
        Assert.notEmpty(uploadBean.getKougicd());
        Assert.notNull(uploadBean.getKaiseqno());
        Assert.notNull(uploadBean.getFilename());
        Assert.notNull(uploadBean.getInputStream());

        // The file is placed in dirname/risyunen under the generated atfileno, so the name on disk
        // does not use the uploaded file name, which is kept separately in SAtchfile.
        File filedir = getAttachDir(uploadBean.getRisyunen(), dirname);
        String atfileno = getAtfileno(uploadBean);
        File file = new File(filedir, atfileno);
        logger.debug("◆  upload[%s](%s)", filedir.getPath() + "/" + atfileno, uploadBean.getFilename());
        try {
            // Any failure while writing, including one raised while closing the stream, is wrapped
            // in a FileIOException that carries the uploaded file name.
            saveDocument(file, uploadBean.getInputStream());
        } catch (Exception e) {
            throw new FileIOException("SB-00013", e, uploadBean.getFilename());
        }
        logger.debug("◆YofukshuAttachDAOImpl.uploadFileAttach() #end");
        return file;
    }

    /**
     * 添付ファイルのファイルNoを取得します。
     *
     * @param uploadBean BeanGeneratorにてFormから生成されたBeanです。
     */
    protected String getAtfileno(final FileAttachUploadBean uploadBean) {
        // Builds risyunen.semekikn+kougicd.kaiseqno.filetype.sequence, with semekikn and kougicd
        // joined without a dot. For example risyunen 5, semekikn A, kougicd K01, kaiseqno 3,
        // filetype 1 and sequence 42 give 5.AK01.3.1.42. The trailing sequence number separates
        // files uploaded for the same session and type.
        String atfileno = uploadBean.getRisyunen()
                        + "."
                        + uploadBean.getSemekikn()
                        + uploadBean.getKougicd()
                        + "."
                        + uploadBean.getKaiseqno()
                        + "."
                        + uploadBean.getFiletype()
                        + "."
                        + getSequenceNo();
        return atfileno;
    }


    /**
     * 指定したDocファイルをストリームからサーバのファイルに保存します。
     *
     * @param docFile Docバイナリデータのファイル
     * @param inputStream Docバイナリデータの転送されてきたストリーム
     * @throws Exception 予期せぬ例外
     */
    protected void  saveDocument(final File docFile, final InputStream inputStream) throws Exception {

        OutputStream outstr = null;
        int bytesRead = 0;

        try {
            // Docファイルに登録する
            outstr = new FileOutputStream(docFile);

            // アップロードされたデータ（doc）をファイルに保存する
            bytesRead = 0;
            byte[] buffer = new byte[bufferSize];
            // Copies in chunks of up to bufferSize bytes until read returns -1. inputStream is
            // left open here, so whoever supplied it must close it.
            while ((bytesRead = inputStream.read(buffer, 0, buffer.length)) != -1) {
                outstr.write(buffer, 0, bytesRead);
            }
        } finally {
            // Streamを閉じる
            try {
                // outstr stays null if the FileOutputStream constructor failed, and then nothing
                // is closed. An exception from flush or close is logged and rethrown, and it
                // replaces any exception already leaving the try block.
                if (outstr != null) {
                    outstr.flush();
                    outstr.close();
                }
            } catch (Exception e1) {
                logger.error(e1, "予期せぬ例外.");
                throw e1;
            }
        }
    }

    /**
     * 添付ファイルのファイルNoを採番するシーケンスNoです。
     *
     * @return シーケンスNoです。
     */
    protected long getSequenceNo() {
        // Delegates numbering to atchfileDAO; getAtfileno calls it once for each new file.
        return atchfileDAO.getSequenceNo();
    }

    /**
     * ファイルの出力ディレクトを取得します。
     * また指定するディレクトがない場合には作成します。
     * インストールディレクトのシラバス資料格納ディレクトリに年度ごとに作成します。
     *
     * @param risyunen 履修年度です。
     * @param dirname 予復習添付ファイル出力位置です。
     * @return ファイルの出力ディレクトです。
     */
    protected File getAttachDir(final Integer risyunen, final String dirname) {
        Assert.notEmpty(dirname);
        String dirname2 = dirname;
        // The year becomes a subdirectory: dirname /srv/syl and risyunen 5 give /srv/syl/5.
        dirname2 += "/" + risyunen;
        File attachDir = new File(dirname2);
        // A missing directory is created together with any missing parents. A FileIOException is
        // raised if creation fails, or if something that is not a directory already exists at that
        // path.
        if (!attachDir.exists()) {
            if (!attachDir.mkdirs()) {
                throw new FileIOException("SB-00012", dirname2);
            }
        } else if (!attachDir.isDirectory()) {
            throw new FileIOException("SB-00012", dirname2);
        }
        return attachDir;
    }

    /**
     * 添付ファイルをレコード登録します。
     *
     * @param uploadBean BeanGeneratorにてFormから生成されたBeanです。
     * @param file 添付ファイルです。
     * @param seq 連番です。
     * @param session セッションです。
     */
    protected void insertAttach(final FileAttachUploadBean uploadBean,
                                final File file,
                                final int seq,
                                final Session session) {
        Assert.notNull(uploadBean, "uploadBeanにnullを指定することはできません");
        Assert.notNull(file, "fileにnullを指定することはできません");
        Assert.notNull(session, "sessionにnullを指定することはできません");

        // The SYofukshu key is filled from uploadBean through PropertyUtil.copyProperty. If no
        // SYofukshu row exists for that key, one is saved with only its key, so the new link has a
        // parent record.
        SYofukshuPK yofukComp = new SYofukshuPK();
        PropertyUtil.copyProperty(yofukComp, uploadBean);
        SYofukshu yofukshu = yofukshuDAO.findSYofukshuByPK(yofukComp);
        if (yofukshu == null) {
            yofukshu = new SYofukshu();
            yofukshu.setComp_id(yofukComp);
            session.save(yofukshu);
        }

        // The SAtchfile is saved before the STextatch that references it.
        SAtchfile atchfile = createSAtchfile(uploadBean, file);
        session.save(atchfile);
        STextatch textatch = createSTextatch(uploadBean, atchfile);
        session.save(textatch);
        logger.debug("◆  atchfiles/textatch更新.");
    }

    /**
     * 添付ファイルを削除します。
     *
     * @param reposetBean 予復習添付複合キーを保持するBeanです。
     */
    public void removeYofukshuFileAttach(final ReposetBean reposetBean) {

        Assert.notNull(reposetBean, "reposetBeanにnullを指定することはできません");
        Session session = getSession();
        Transaction transaction = session.beginTransaction();
        transaction.begin();
        try {
            // reposetBean selects the single link to remove through textatchDAO.findSTextatch. The
            // file row is then looked up again by the atfileno of the SAtchfile that this link
            // points to.
            STextatch textatch = textatchDAO.findSTextatch(reposetBean);
            session.delete(textatch);
            String atfileno = textatch.getSAtchfile().getAtfileno();
            AtchfileBean atchfilePK =  new AtchfileBean(atfileno);
            SAtchfile atchfile = atchfileDAO.findSAtchfile(atchfilePK);
            // When that row exists, both the SAtchfile row and the file at its stored filepath are
            // removed inside the same try block.
            if (atchfile != null) {
                session.delete(atchfile);
                deleteFile(atchfile.getFilepath());
            }
            transaction.commit();
        } catch (HibernateException e) {
            transaction.rollback();
            logger.error(e, "DB出力時にエラーが発生しました");
            throw e;
        }
        logger.debug("◆  atchfiles/textatch削除.");
    }

    /**
     * ファイルシステム上にある添付ファイルを削除します。
     *
     * @param filepath ファイルパスです。
     */
    protected void deleteFile(final String filepath) {
        File file = new File(filepath);
        logger.debug("◆  delete:[%s]", file.getPath() + "/" + file.getName());
        // Only a regular file is deleted; a missing path or a directory is left alone.
        if (file.isFile()) {
            file.delete();
        }
    }

    /**
     * 添付ファイルの順番を変更します。
     *
     * @param reposetBean 予復習添付複合キーを保持するBeanです。
     * @param befseq 変更前Seqです。
     * @param aftseq 変更後Seqです。
     */
    public void changeOrderYofukshuFileAttach(final ReposetBean reposetBean,
                                              final int befseq,
                                              final int aftseq) {
        Assert.notNull(reposetBean, "reposetBeanにnullを指定することはできません");

        Session session = getSession();
        Transaction transaction = session.beginTransaction();
        transaction.begin();
        try {
            // textatch1 is the link at the seqno reposetBean already holds, which the caller must
            // have set to befseq; befseq itself is only used to renumber the other link.
            // reposetBean is then changed in place to aftseq to look up the target slot, and the
            // caller sees that change.
            STextatch textatch1 = textatchDAO.findSTextatch(reposetBean);
            reposetBean.setSeqno(aftseq);
            STextatch textatch2 = textatchDAO.findSTextatch(reposetBean);
            // seqno is part of the composite key, so records are deleted and saved again under new
            // keys rather than updated. With befseq 1 and aftseq 2 and both slots filled, the link
            // at 1 is saved at 2 and the link at 2 is saved at 1.
            if (textatch2 != null) {
                session.delete(textatch1);
                session.delete(textatch2);
                textatch1.getComp_id().setSeqno(aftseq);
                textatch2.getComp_id().setSeqno(befseq);

                session.save(textatch1);
                session.save(textatch2);
            } else {
                // When the target slot is empty, the link is moved. A new key is built from the
                // lecture fields, kaiseqno and yofukukn of reposetBean plus aftseq, and it points
                // at the same SAtchfile.
                session.delete(textatch1);
                STextatchPK compId = new STextatchPK();
                compId.setRisyunen(reposetBean.getKougiBean().getIntRisyunen());
                compId.setSemekikn(reposetBean.getKougiBean().getSemekikn());
                compId.setKougicd(reposetBean.getKougiBean().getKougicd());
                compId.setKaiseqno(reposetBean.getKaiseqno());
                compId.setYofukukn(reposetBean.getYofukukn());
                compId.setSeqno(aftseq);
                STextatch textatch = new STextatch();
                textatch.setComp_id(compId);
                textatch.setSAtchfile(textatch1.getSAtchfile());
                session.save(textatch);
            }
            transaction.commit();
        } catch (HibernateException e) {
            transaction.rollback();
            logger.error(e, "DB出力時にエラーが発生しました");
            throw e;
        }
        logger.debug("◆  atchfiles/textatch更新.");
    }

    /**
     * 予復習添付情報を生成します。
     *
     * @param uploadBean BeanGeneratorにてFormから生成されたBeanです。
     * @param atchfile 添付ファイルエンティティです。
     * @return 予復習添付情報エンティティです。
     */
    protected STextatch createSTextatch(final FileAttachUploadBean uploadBean,
                                                final SAtchfile atchfile) {
        // The link key copies the lecture and session fields of uploadBean. Its yofukukn comes
        // from filetype, which uploadYofukshuAttach set from reposetBean, and seqno gives the
        // position in the list.
        STextatch textatch = new STextatch();
        textatch.setComp_id(new STextatchPK());
        textatch.getComp_id().setRisyunen(uploadBean.getRisyunen());
        textatch.getComp_id().setSemekikn(uploadBean.getSemekikn());
        textatch.getComp_id().setKougicd(uploadBean.getKougicd());
        textatch.getComp_id().setKaiseqno(uploadBean.getKaiseqno());
        textatch.getComp_id().setYofukukn(uploadBean.getFiletype());
        textatch.getComp_id().setSeqno(uploadBean.getSeqno());

        textatch.setSAtchfile(atchfile);

        return textatch;
    }

    /**
     * 添付ファイル情報を生成します。
     *
     * @param uploadBean BeanGeneratorにてFormから生成されたBeanです。
     * @param file 添付ファイルです。
     * @return 添付ファイルエンティティです。
     */
    protected SAtchfile createSAtchfile(final FileAttachUploadBean uploadBean,
                                        final File file) {
        SAtchfile atchfile = new SAtchfile();
        // atfileno is taken from the stored file name, which uploadAttach set to the value built
        // by getAtfileno. Backslashes in the path become forward slashes, so stored paths use one
        // separator.
        atchfile.setAtfileno(file.getName());
        atchfile.setFilename(uploadBean.getFilename());
        atchfile.setFilepath(file.getPath().replace('\\', '/'));
        atchfile.setFunctype(KubunSyllabus.ATCHFILE_FUNCTYPE_YOFUKSHU_ATTACH.getValue());
        atchfile.setRisyunen(uploadBean.getRisyunen());
        atchfile.setSemekikn(uploadBean.getSemekikn());
        atchfile.setKougicd(uploadBean.getKougicd());

        return atchfile;
    }

    /**
     * SRepotrgtPK複合キーを生成します。
     *
     * @param uploadBean BeanGeneratorにてFormから生成されたBeanです。
     * @return SRepotrgtPK複合キーです。
     */
    protected SRepotrgtPK createSRepotrgtPK(final FileAttachUploadBean uploadBean) {
        // Copies risyunen, semekikn, kougicd, kaiseqno, repno and gakseId from uploadBean into a
        // new key.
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
     * FormUploadBeanより、ReposetBeanを生成します。
     * @param uploadBean BeanGeneratorによって生成されたFormUploadBeanです。
     * @return ReposetBeanの複合キーを保持するBeanです。
     */
    protected ReposetBean createReposetBeanByUploadBean(final FileAttachUploadBean uploadBean) {
        // risyunen goes into the KougiBean as intRisyunen together with semekikn and kougicd.
        // kaiseqno, repno and gakseId go onto the ReposetBean itself, while yofukukn and seqno are
        // left unset.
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
     * 添付ファイルDAOのSetterです。
     *
     * @param atchfileDAO 添付ファイルDAOのインスタンスです。
     */
    @DAO
    public void setSAtchfileDAO(final SAtchfileDAO atchfileDAO) {
        // All three DAO setters must have run before any public method is called, because those
        // methods use the DAOs without null checks.
        this.atchfileDAO = atchfileDAO;
    }

    /**
     * 予復習添付を取り扱うDAOのSetterです。
     *
     * @param textatchDAO 予復習添付を取り扱うDAOのインスタンスです。
     */
    @DAO
    public void setSTextatchDAO(final STextatchDAO textatchDAO) {
        this.textatchDAO = textatchDAO;
    }

    /**
     * シラバス 予復習DAOのSetterです。
     *
     * @param yofukshuDAO シラバス 予復習DAOのインスタンスです。
     */
    @DAO
    public void setSYofukshuDAO(final SYofukshuDAO yofukshuDAO) {
        this.yofukshuDAO = yofukshuDAO;
    }
}
