/*
 * Copies stored report attachments into a new working folder under the syllabus work directory. It
 * returns either the single copied file or a ZIP of the folder. For each AtchfileBean it loads the
 * attachment entity; the first entity fixes the folder name, made of its key parts plus a
 * timestamp. Each file is copied in under a name built from the student number, the report key and
 * the original file name, and the name is checked to stay inside the folder. The ZIP is written
 * beside the folder as <folder>.zip. removeDownloadAttach relies on that naming to delete both the
 * ZIP and the folder, and it refuses paths outside the work directory.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.SGakse;
import com.belnonex.campus.domain.syllabus.SRepoatch;
import com.belnonex.campus.domain.syllabus.SRepotrgtPK;
import com.belnonex.campus.domain.syllabus.app.ReportDownloadAppService;
import com.belnonex.campus.domain.syllabus.bean.AtchfileBean;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.GakseBean;
import com.belnonex.campus.domain.syllabus.bean.ZipArchiveRequest;
import com.belnonex.campus.domain.syllabus.dao.ReportAttachDAO;
import com.belnonex.campus.domain.syllabus.dao.SGakseDAO;
import com.belnonex.campus.domain.syllabus.dao.SRepoatchDAO;
import com.belnonex.campus.domain.syllabus.dao.ZipFileDAO;
import com.belnonex.campus.domain.syllabus.exception.ZipArchiveException;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.file.DataFileManager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class ReportDownloadAppServiceImpl implements ReportDownloadAppService {
    /** ロガー */
    private static final Logger logger
        = Logger.getLogger(ReportDownloadAppServiceImpl.class);

    /** データファイル管理サービス */
    private DataFileManager dataFileManager;

    /** 成績レポート添付ファイルリポジトリ */
    private SRepoatchDAO repoatchDAO;

    /** ZIPファイル */
    private ZipFileDAO zipFileDAO;

    /** 添付ファイルDAO */
    private ReportAttachDAO reportAttachDAO;

    /** 学生成績DAO */
    private SGakseDAO sGakseDAO;

    /**
     * レポート対象IDから添付ファイルをダウンロードします。
     *
     * @param beanList
     *            添付ファイル用キー情報リスト
     * @return ファイルオブジェクト
     */
    @Override
    public FileResponse downloadZipAttach(List<AtchfileBean> beanList) {
        File dir = null;
        for (AtchfileBean bean : beanList) {
            // 成績レポート添付ファイルのインスタンス生成
            SRepoatch repoatch = repoatchDAO.findSRepoatchByAtchfileBean(bean);

            //フォルダ作成
            if (dir == null) {
                // The folder is created only from the first bean's entity, so every file in the
                // batch lands in that one folder even if later beans carry other report keys.
                dir = createWorkFolder(repoatch);
            }
            //ファイル出力
            createDownloadFile(dir, repoatch);
        }
        //ZIPファイル作成
        FileResponse res = createZip(dir);

        return res;
    }

    /**
     * レポート対象IDから添付ファイルをダウンロードします。
     *
     * @param atchfileBean
     *            添付ファイル用キー情報
     * @return ファイルオブジェクト
     */
    @Override
    public FileResponse downloadAttach(AtchfileBean atchfileBean) {
        // No ZIP is made here; the caller gets the copied file itself, which stays inside its
        // timestamped work folder.
        File dir = null;
        FileResponse res = new FileResponse();

        // 成績レポート添付ファイルのインスタンス生成
        SRepoatch repoatch = repoatchDAO.findSRepoatchByAtchfileBean(atchfileBean);

        //フォルダ作成
        dir = createWorkFolder(repoatch);
        //ファイル出力
        File desk = createDownloadFile(dir, repoatch);
        res.setFile(desk);

        return res;
    }

    /**
     * ファイル出力するフォルダを作成します。
     * @param repoatch 成績レポート添付ファイル
     * @return 作業用ディレクトリ
     */
    protected File createWorkFolder(SRepoatch repoatch)  {
        File dir = null;
        // The folder name ends in a seconds timestamp. If a folder with that name already exists,
        // the loop waits one second and builds the name again, so a fresh, unused folder is
        // created. Example: if …_20151111121212 exists, the next try uses …121213.
        while(true) {
            dir = getDownloadDirectory(repoatch);
            if (!dir.exists()) {
                // The result of mkdirs is not checked; the loop ends as soon as the folder was
                // found missing.
                dir.mkdirs();
                break;
            }
            try {
                // An interrupt is only logged; the loop keeps going until it gets a new name.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                logger.debug("SLEEP()失敗");
            }
        }
        return dir;
    }

    /**
     * ダウンロードファイルを作成します。
     *
     * @param dir 作業ディレクトリ
     * @param repoatch 成績レポート添付ファイル
     * @return 成績ファイル
     */
    protected File createDownloadFile(File dir, SRepoatch repoatch) {
        //ファイル出力
        try {
            // The student is looked up by the id in the report target key, because the file name
            // needs the student number, not the internal id.
            SRepotrgtPK pk = repoatch.getSRepotrgt().getComp_id();
            GakseBean gakseBean = new GakseBean();
            gakseBean.setGakseId(pk.getGakseId());
            SGakse sGakse = sGakseDAO.findSGakseByGakseId(gakseBean);

            String atfileno = repoatch.getSAtchfile().getAtfileno();
            // The text after the last dot of the attachment number is used; "A.3" gives "3". With
            // no dot, lastIndexOf is -1 and the whole string is used.
            String seqno = atfileno.substring(atfileno.lastIndexOf(".") + 1);

            // The result looks like studentNo_year_term_lecture_session_report_seq_originalName.
            // The original name comes from stored data, so it can contain path parts.
            String filename = sGakse.getGaksekno() + "_" + pk.getRisyunen() + "_" + pk.getSemekikn() + "_" + pk.getKougicd()
                    + "_" + pk.getKaiseqno() + "_" + pk.getRepno() + "_" + seqno + "_" + repoatch.getSAtchfile().getFilename();

            //テンポラリにコピー
            File file = new File(repoatch.getSAtchfile().getFilepath());
            File desk = new File(dir.getPath(), filename);
            // Both paths are made canonical, so a name containing ".." that resolves outside the
            // folder is rejected. The IOException is then wrapped by the general catch below.
            if (!isUnder(new File(dir.getPath(), "."), desk)) {
                throw new IOException("作業ディレクトリ外のファイル名です。[" + filename + "]");
            }
            // copyFile only logs a failed copy, so the returned File may not have been written.
            this.copyFile(file, desk);
            return desk;
        } catch (ZipArchiveException e) {
            throw e;
        } catch (Exception e) {
            throw new FileIOException("", e, dir);
        }
    }

    /**
     * ZIPファイルを作成します。
     *
     * @param dir 作業ディレクトリ
     */
    protected FileResponse createZip(File dir) {
        FileResponse res = new FileResponse();
        //ZIPファイル作成
        try {
            ZipArchiveRequest zipReq = new ZipArchiveRequest();
            zipReq.setArchiveFile(dir);
            // The ZIP sits beside the folder and is named after it, which lets
            // removeDownloadAttach find the folder by stripping ".zip".
            zipReq.setOutputFile(new File(dir.getParent(), dir.getName() + ".zip"));
            FileResponse fileBean =  zipFileDAO.createZip(zipReq);

            File zipFile = fileBean.getFile();
            res.setFile(zipFile);
        }catch (ZipArchiveException e) {
            // As in createDownloadFile, ZIP errors pass through and any other failure is wrapped
            // with the folder.
            throw e;
        } catch (Exception e) {
            throw new FileIOException("", e, dir);
        }
        return res;
    }

    /**
     * 添付ファイルダウンロードのワークディレクトリを取得します。
     *
     * @param bean レポート対象成績情報
     * @return 取得したディレクトリ
     */
    protected File getDownloadDirectory(SRepoatch bean) {
        StringBuffer dirname = new StringBuffer();
        // Every work folder is placed directly under this category directory, which
        // removeDownloadAttach uses as its containment base.
        String dir = getDataFileManager().getDataFileDirPathByFileCategoryId(
                KubunCommon.FILECATEGORYID_SYLLABUS_WORK_DIR.getValue());
        dirname.append(bean.getComp_id().getRisyunen()).append("_");
        dirname.append(bean.getComp_id().getSemekikn()).append("_");
        dirname.append(bean.getComp_id().getKougicd()).append("_");
        dirname.append(bean.getComp_id().getKaiseqno()).append("_");
        dirname.append(bean.getComp_id().getRepno()).append("_");
        // The timestamp suffix is what createWorkFolder changes by waiting when a name is already
        // taken.
        dirname.append(getDate());

        File file = new File(dir, dirname.toString());
        return file;
    }

    /**
     * ファイルをコピーします。
     *
     * @param srcFile コピー元ファイル
     * @param destFile コピー先ファイル
     */
    protected void copyFile(File srcFile, File destFile) {
        try {
            logger.info("ファイルをコピーします。[%s] -> [%s]", srcFile.getPath(), destFile.getPath());
            // Commons IO copies the content and creates missing parent folders of the destination.
            FileUtils.copyFile(srcFile, destFile);
        } catch (IOException e) {
            logger.error(e, "ファイルのコピーに失敗しました。");
        }
    }

    /**
     * 添付ファイルダウンロードの一時ファイルを削除します。
     *
     * @param filename ダウンロードファイル名
     */
    @Override
    public void removeDownloadAttach(String filename) {
        String dir = getDataFileManager().getDataFileDirPathByFileCategoryId(
                KubunCommon.FILECATEGORYID_SYLLABUS_WORK_DIR.getValue());

        // The folder name is the file name up to its last dot: "X_20151111121212.zip" gives
        // "X_20151111121212". A name with no dot makes substring(0, -1) throw.
        File tempDir = new File(dir, filename.substring(0, filename.lastIndexOf(".")));
        File zipFile = new File(dir, filename);

        try {
            // The trailing "." is removed when isUnder makes the path canonical, so this stands
            // for the work directory itself.
            File base = new File(dir, ".");
            // The ZIP and the folder must both lie inside the work directory; otherwise the
            // request is logged and nothing is deleted.
            if (!isUnder(base, zipFile) || !isUnder(base, tempDir)) {
                logger.error("作業ディレクトリ外のファイルは削除できません[%s]", filename);
                return;
            }
        } catch (IOException e) {
            logger.error(e, "ファイルパスを解決できませんでした[%s]", filename);
            return;
        }

        // The ZIP is removed first, then the folder. Each call skips anything that is already
        // gone.
        removeFiles(zipFile);
        removeFiles(tempDir);
    }

    /**
     * 対象ファイルが基準ディレクトリ配下にあるかどうかを判定します。
     * @param base 基準ディレクトリ
     * @param target 対象ファイル
     * @return 配下にある場合true
     * @throws IOException パスの解決に失敗した場合
     */
    private static boolean isUnder(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        // The trailing separator stops a sibling such as "work2" from matching the base "work". It
        // also means the base directory itself does not count as inside.
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return target.getCanonicalPath().startsWith(basePath);
    }

    /**
     * ファイルを削除します。
     * @param dirPath ファイルパス
     */
    @Override
    public void removeFile(String dirPath) {
        File tempDir = new File(dirPath);
        removeFiles(tempDir);
    }

    /**
     * ファイル削除処理本体です。
     * @param tempDir 削除ファイルフルパス
     */
    protected void removeFiles(File tempDir) {
        // A missing path, or one that is neither a file nor a folder, is ignored. Delete failures
        // are logged, not thrown.
        if (tempDir.exists()) {
            if (tempDir.isFile()) {
                if (!tempDir.delete()) {
                    logger.error("ファイルが削除できませんでした[%s]", tempDir.getPath());
                }
            } else if (tempDir.isDirectory()) {
                try {
                    // Commons IO removes the folder together with everything inside it.
                    FileUtils.deleteDirectory(tempDir);
                }catch (IOException e) {
                    logger.error(e, "フォルダが削除できませんでした[%s]", tempDir.getPath());
                }
            }
        }
    }

    /**
     * フォルダ名に使用する日付の 文字列表現を取得します。
     *　20151111121212のような形式
     * @return 日付の文字列表現
     */
    protected String getDate() {
        String ret = "";
        SimpleDateFormat fmt = new SimpleDateFormat ("yyyyMMddhhmmss");
        ret = fmt.format(new Date());
        return ret;
    }

    /**
     * 選択した成績レポート添付ファイルを削除します。
     *
     * @param beanList レポート対象IDオブジェクトリスト
     */
    @Override
    public void deleteAttach(List<AtchfileBean> beanList) {
       // Deletion of the attachment records is left entirely to the DAO.
       reportAttachDAO.deleteReportAttach(beanList);
    }

    /**
     * データファイル管理サービスを取得します。
     * @return データファイル管理サービス
     */
    public DataFileManager getDataFileManager() {
        return dataFileManager;
    }

    /**
     * データファイル管理サービスを設定します。
     * @param dataFileManager データファイル管理サービス
     */
    @ApplicationService
    public void setDataFileManager(DataFileManager dataFileManager) {
        this.dataFileManager = dataFileManager;
    }

    /**
     * 成績レポート添付ファイルリポジトリを設定します。
     * @param repoatchDAO 成績レポート添付ファイルリポジトリ
     */
    @DAO
    public void setSRepoatchDAO(SRepoatchDAO repoatchDAO) {
        this.repoatchDAO = repoatchDAO;
    }

    /**
     * ZipFileDAOを設定します。
     * @param zipFileDAO ZIPファイル
     */
    @DAO
    public void setZipFileDAO(ZipFileDAO zipFileDAO) {
        this.zipFileDAO = zipFileDAO;
    }

    /**
     * レポート添付ファイルDAOを設定します。
     *
     * @param reportAttachDAO レポート提出DAO
     */
    @DAO
    public void setReportAttachDAO(ReportAttachDAO reportAttachDAO) {
        this.reportAttachDAO = reportAttachDAO;
    }

    /**
     * 学生成績DAOを設定します。
     *
     * @param sGakseDAO 学生成績DAO
     */
    @DAO
    public void setSGakseDAO(SGakseDAO sGakseDAO) {
        this.sGakseDAO = sGakseDAO;
    }
}
