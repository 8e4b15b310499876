/*
 * Stores, prunes and duplicates syllabus attachment files on disk under a per-year directory.
 * Upload builds a name of the form year.code.filetype.sequence, with the year and code taken from
 * the syllabus record when one exists. It writes documents byte for byte and re-encodes images as
 * JPEG, then returns the name and the absolute path. Removal keeps only the files whose names
 * appear in the attachment master rows for the syllabus. Copy walks the numbered attachment keys
 * in a syllabus map, copies each file under a fresh name and writes the new name back into the
 * map. Every path is resolved through getAttachDir, which also creates the year directory when it
 * is missing.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabusCategory;
import com.belnonex.campus.domain.syllabus.SKogisyll;
import com.belnonex.campus.domain.syllabus.SSyllatch;
import com.belnonex.campus.domain.syllabus.SyllabusData;
import com.belnonex.campus.domain.syllabus.SyllabusMap;
import com.belnonex.campus.domain.syllabus.bean.FileAttachUploadBean;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusDataFileRequest;
import com.belnonex.campus.domain.syllabus.dao.SAtchfileDAO;
import com.belnonex.campus.domain.syllabus.dao.SKogisyllDAO;
import com.belnonex.campus.domain.syllabus.dao.SSyllatchDAO;
import com.belnonex.campus.domain.syllabus.dao.SyllabusFileAttachDAO;
import com.belnonex.campus.domain.syllabus.filter.FirstMatcheFilenameFilter;
import com.belnonex.campus.domain.syllabus.util.SyllabusPropertyUtil;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.io.FileUtils;

/**
 * シラバスファイル添付処理クラス
 *
 * <p>
 *  シラバス添付ファイルのアップロード/削除/複写処理を提供します。
 * </p>
 *
 */
public class SyllabusFileAttachDAOImpl extends AbstractHibernateDAO implements SyllabusFileAttachDAO {

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(SyllabusFileAttachDAOImpl.class);

    /** 入出力バッファサイズ(Byte) */
    private static int bufferSize = 8*1024;

    // ==========================================
    // プロパティ
    // ==========================================

    /**
     * シラバスDAO。
     */
    private SKogisyllDAO skogisyllDAO;

    /**
     * シラバス添付ファイルマスタDAO。
     */
    private SSyllatchDAO ssyllatchDAO;

    /**
     * 添付ファイルマスタDAO
     */
    private SAtchfileDAO satchfileDAO;

    // ==========================================
    // シラバス添付ファイル処理
    // ==========================================
    /**
     * シラバス添付ファイルを保存します。
     * <ul>
     *  <li>ファイルシステムに、添付ファイルを保存します</li>
     *      <ul>
     *      <li>保存ファイル名：シラバス年度.科目コード.[文書/画像].[通番]
     *      </ul>
     *  <li>添付ファイルパス名を返します。</li>
     *    <ul><li>0: ファイル名。</li>
     *    <li>1: 絶対パス名。</li></ul>
     * </ul>
     *
     * @param bean ファイル情報 非null
     * @param request リクエスト（拡張用）
     * @return 添付ファイルパス名:[0=ファイル名, 1=絶対パス名 非null
     * @exception FileIOException ファイル入出力エラー
     */
    public String[] uploadFileAttach( FileAttachUploadBean bean, SyllabusDataFileRequest request ) {
        // The file name comes from getAtfileno, the directory from getAttachDir, and the writer
        // from the filetype value. The result is {name, absolute path}.
        logger.debug("◆SyllabusFileAttachAppServiceImpl.uploadFileAttach() #init");

        // --------------------------
        // 事前チェック
        // --------------------------
        Assert.notNull(bean);
        // The year, term, lecture code, filetype, original file name and input stream must all be
        // set before any database or disk access happens.
        Assert.notNull(bean.getRisyunen());
        Assert.notEmpty(bean.getSemekikn());
        Assert.notEmpty(bean.getKougicd());
        Assert.notEmpty(bean.getFiletype());
        Assert.notNull(bean.getFilename());
        Assert.notNull(bean.getInputStream());

        // --------------------------
        // ファイル生成
        // --------------------------
        File filedir = getAttachDir(bean.getRisyunen(), request);
        // Each call draws a new sequence number, so two uploads of the same file get two different
        // names.
        String atfileno = getAtfileno(bean);
        File file = new File(filedir , atfileno);

        logger.debug("◆  upload[%s](%s)", filedir.getPath() + "/" + atfileno, bean.getFilename());

        // --------------------------
        // データ保存
        // ・画像はJpgに変換して保存する。
        // --------------------------
        try {
            // Only the DOC and IMG filetype values lead to a write. The comparison calls equals on
            // bean.getFiletype(), which the assertions above have already checked.
            if ( bean.getFiletype().equals(KubunSyllabus.SYLLATCH_FILETYPE_DOC.getValue()) ) {
                this.saveDocument(file, bean.getInputStream());
            } else if ( bean.getFiletype().equals(KubunSyllabus.SYLLATCH_FILETYPE_IMG.getValue()) ) {
                this.saveImage(file, bean.getInputStream());
            }
        } catch (Exception e) {
            // Any failure while writing, including a failure to close the file, becomes an
            // SB-00013 FileIOException that carries the user's original file name rather than the
            // stored name.
            throw new FileIOException("SB-00013", e, bean.getFilename());
        }

        // Backslashes are turned into forward slashes so the returned path has a single separator
        // style; for example C:\att\7 becomes C:/att/7.
        String filepath = filedir.getAbsolutePath().replace("\\", "/");
        String[] ret = new String[] { atfileno , filepath + "/" +  file.getName()};

        logger.debug("◆SyllabusFileAttachAppServiceImpl.uploadFileAttach() #end");
        return ret;
    }

    /**
     * 添付ファイルNo(ファイル名)を取得します。
     *
     * @param  bean  ファイル情報 非null
     * @return 添付ファイルNo(ファイル名) 非null
     */
    protected String getAtfileno(FileAttachUploadBean bean) {
        // A worked example, with year 7, term S1, code K9, filetype T and sequence 42. If no
        // syllabus row exists, the name is 7.S1K9.T.42. If a row exists, it uses that row's
        // syllabus year and code instead.
        String atfileno = "";

        // --------------------------------
        // 通番
        // --------------------------------
        KougiBean kougiBean = new KougiBean();
        kougiBean.setIntRisyunen(bean.getRisyunen());
        kougiBean.setSemekikn(bean.getSemekikn());
        kougiBean.setKougicd(bean.getKougicd());

        // The lookup key is the year, term and lecture code copied from the upload bean.
        SKogisyll kogisyll = skogisyllDAO.findSKogisyllByKougiBean(kougiBean);
        if (kogisyll == null) {
            atfileno = bean.getRisyunen() + "." + bean.getSemekikn() + bean.getKougicd();
        } else {
            // A row found here supplies its own syllabus year and code, so a lecture that shares
            // another syllabus stores its files under that syllabus's prefix.
            atfileno = kogisyll.getSyllnen().toString() + "." + kogisyll.getSyllCd();
        }

        // The filetype and sequence number always make the last two dot-separated parts, whichever
        // prefix was chosen above.
        atfileno = atfileno + "." +  bean.getFiletype() + "." + this.getSequenceNo();
        return atfileno;
    }

    /**
     * 画像ファイルをJPEG形式で保存します。
     *
     * @param imgFile ファイル 非null
     * @param inputStream ファイルデータ 非null
     * @throws Exception
     */
    protected void saveImage(File imgFile,  InputStream inputStream) throws Exception {
        // ImageIO.read returns null when no registered reader recognizes the data. In that case
        // nothing is written and no exception is raised.
        BufferedImage imgbuf = ImageIO.read(inputStream);

        if ( imgbuf != null ) {
            //一度新規）BufferedImageを生成して、白で塗りつぶす。
            BufferedImage newImgbuf = new BufferedImage(imgbuf.getWidth(), imgbuf.getHeight(),
                                             BufferedImage.TYPE_INT_RGB);
            // The image is redrawn onto an opaque RGB canvas with a white background, so
            // transparent pixels become white. JPEG has no alpha channel.
            Graphics2D graphics = newImgbuf.createGraphics();
            graphics.drawImage(imgbuf, 0, 0, Color.WHITE, null);

            // The file keeps the name passed in, which has no .jpg suffix.
            ImageIO.write(newImgbuf, "JPEG", imgFile);
        }
    }

    /**
     * 文書ファイルを保存します。
     *
     * @param docFile ファイル 非null
     * @param inputStream ファイルデータ 非null
     * @throws Exception
     */
    protected void saveDocument(File docFile , InputStream inputStream) throws Exception {
        // The data is copied in chunks of bufferSize bytes (8 KiB) until read returns -1. The
        // output file is created or truncated on open.
        OutputStream outstr = null;
        try {
            outstr = new FileOutputStream(docFile);
            int bytesRead = 0;
            byte buffer[] = new byte[bufferSize];
            // An empty stream ends the loop at once and leaves a zero-length file.
            while ((bytesRead = inputStream.read(buffer, 0, buffer.length)) != -1) {
              outstr.write(buffer, 0, bytesRead);
            }
        } finally {
            try {
                if (outstr != null) {
                    // Only the output stream is flushed and closed here; the input stream stays
                    // open and belongs to the caller. A close failure is logged and then rethrown.
                    outstr.flush();
                    outstr.close();
                }
            } catch (Exception e) {
                logger.error(e, "予期せぬ例外.");
                throw e;
            }
        }
    }

    // --------------------------------
    // 添付ファイル削除
    // --------------------------------
    /**
     * シラバス添付ファイルを削除します。
     *
     * <ul>
     *  <li>シラバスの記述から削除された添付ファイルをファイルシステムから削除します。</li>
     * </ul>
     *
     * @param kougiKey 講義キー 非null
     * @param request リクエスト（拡張用）
     */
    public void removeFileAttach(KougiBean kougiKey, SyllabusDataFileRequest request) {
        // Deletes the files on disk for this lecture's syllabus that no attachment master row
        // references any more. Every exception inside is logged and swallowed, so callers never
        // see a removal failure.
        logger.debug("◆SyllabusFileAttachAppServiceImpl.removeFileAttach() #init");

        // --------------------------
        // 事前チェック
        // --------------------------
        Assert.notNull(kougiKey);
        Assert.notNull(kougiKey.getRisyunen());
        Assert.notEmpty(kougiKey.getSemekikn());
        Assert.notEmpty(kougiKey.getKougicd());

        // The assertions above the try still throw to the caller; only errors after this point are
        // suppressed.
        try {
            // --------------------------
            // 講義キー
            // --------------------------
            SKogisyll kogisyll = skogisyllDAO.findSKogisyllByKougiBean(kougiKey);
            SyllabusBean sylbean = null;
            // With no syllabus row, the key is the course year and term.code. The filter and
            // master lookup below use this key.
            if (kogisyll == null) {
                sylbean = new SyllabusBean();
                sylbean.setSyllnen(kougiKey.getIntRisyunen());
                sylbean.setSyllCd(kougiKey.getSemekikn() + "." + kougiKey.getKougicd());
            } else {
                sylbean = new SyllabusBean();
                // Apache BeanUtils copies every same-named readable property of the row onto the
                // writable properties of the bean.
                PropertyUtils.copyProperties(sylbean, kogisyll);
            }

            // --------------------------
            // ファイル情報集合
            // --------------------------
            Set<String> atfilenos = this.getAtfilenos(sylbean);

            // --------------------------
            // ファイル削除
            //  ・ロジック
            //      ファイル設置ディレクトリ(概要添付ファイル)から、
            //      シラバス年度、科目コードが同じファイルの一覧を取得。
            //      それらのファイルのうち、保存マスタに属さない
            //      ファイルについて削除します。
            // --------------------------
            File filedir  = this.getAttachDir(kougiKey.getIntRisyunen(), request);
            // Only the files that FirstMatcheFilenameFilter accepts for this syllabus are
            // considered for deletion.
            File[] files  = filedir.listFiles(new FirstMatcheFilenameFilter(sylbean));
            for(File file : files) {
                boolean delete = true;

                // A file is kept when its exact name equals an atfileno held in the master rows.
                if ( atfilenos.contains(file.getName()) ) {
                    delete = false;
                }

                logger.debug("◆  delete[%s]:[%s]", delete, filedir.getPath() + "/" + file.getName());
                // Directories are never deleted, and the boolean result of delete is not checked.
                if ( file.isFile() && delete ) {
                    file.delete();
                }
            }

        } catch (Exception e) {
            logger.error(e, "");
        }

        logger.debug("◆SyllabusFileAttachAppServiceImpl.removeFileAttach() #end");
    }
    /**
     * シラバス添付ファイルのファイル名(添付ファイルNo)一覧を取得します。
     *
     * @param sylbean シラバス 非null
     * @return シラバス添付ファイル名 非null
     */
    protected Set<String> getAtfilenos(SyllabusBean sylbean) {
        // Each SSyllatch row gives the atfileno of its attached SAtchfile. Duplicate names
        // collapse in the set, and an empty list gives an empty set.
        Set<String> atfilenos = new HashSet<String>();

        List<SSyllatch> syllatchs = ssyllatchDAO.findSSyllatchsBySyllabusBean(sylbean);
        for(SSyllatch syllatch : syllatchs) {
            // Each row must have a non-null SAtchfile, because getAtfileno is called on it
            // directly.
            atfilenos.add(syllatch.getSAtchfile().getAtfileno());
        }

        return atfilenos;
    }

    // --------------------------------
    // コピー
    // --------------------------------
    /**
     * シラバス添付ファイルを複写します。
     * <ul>
     *  <li>ファイルシステムに保存します。</li>
     *  <li>添付ファイルNo.を変更します。</li>
     * </ul>
     *
     * @param cpyBean コピー先情報 非null
     * @param srcBean コピー元情報 非null
     * @param sylmap サブマップ情報 非null
     * @param request リクエスト（拡張用）
     * @exception FileIOException ファイル入出力エラー
     */
    public void copyFileAttachs(KougiBean cpyBean, KougiBean srcBean, SyllabusMap sylmap, SyllabusDataFileRequest request) {
        // For every attachment filetype, this copies the files named in the map from the source
        // year directory to the target year directory. It then rewrites each map entry to the new
        // name. The map is changed in place, so callers see the new names once this returns.
        logger.debug("◆SyllabusFileAttachAppServiceImpl.copyFileAttachs() #init");

        // --------------------------
        // 事前チェック
        // --------------------------
        Assert.notNull(cpyBean);
        Assert.notNull(cpyBean.getRisyunen());
        Assert.notEmpty(cpyBean.getSemekikn());
        Assert.notEmpty(cpyBean.getKougicd());
        Assert.notNull(srcBean);
        Assert.notNull(srcBean.getRisyunen());
        Assert.notEmpty(srcBean.getSemekikn());
        Assert.notEmpty(srcBean.getKougicd());
        Assert.notNull(sylmap);

        // The prefix for the new names comes from the target syllabus row, or from year and
        // term.code when there is no row.
        SyllabusBean cpySylbean = getSyllabusBean(cpyBean);
        SyllabusData sdata = null;

        // --------------------------
        // コピー種別毎に繰り返し
        // --------------------------
        Kubun[] filetypes = KubunSyllabusCategory.SYLLATCH_FILETYPE.getKubuns();
        // The maximum count is read per filetype. A count of 0 skips that type entirely.
        for(Kubun filetype : filetypes) {
            // マスタ項目数分繰り返し
            int maxnum = this.getSyllatchMaxnum(filetype);
            for(int i=0; i < maxnum; i++) {
                String srcAtfileno=null;
                // For filetype T and maxnum 3, the keys are T.1.atfileno, T.2.atfileno and
                // T.3.atfileno.
                String key = filetype.getValue() + "."+ (i+1) + ".atfileno";
                String cpyAtfileno = null;

                /**
                 * 添付ファイル情報存否確認
                 */
                if (sylmap.containsKey(key)  == false) {
                    // A key that is missing from the map is skipped, so gaps in the numbering are
                    // allowed.
                    continue;
                }

                /**
                 * ファイル名取得
                 *
                 * サブマップから添付ファイル情報の添付ファイルNo.を取得。
                 */
                srcAtfileno = sylmap.getSylText(key).getText();

                /**
                 * 通番
                 * ファイル名=シラバス年度.科目コード.添付種別.通番
                 * ※シラバス年度、科目コードは新しい物を利用
                 */
                cpyAtfileno = cpySylbean.getSyllnen().toString() + "." +
                              cpySylbean.getSyllCd() + "." + filetype.getValue() + "." + this.getSequenceNo();
                // Every copied file gets its own fresh sequence number, so the target name never
                // repeats the source name.
                logger.debug("◆  copy[%s]->[%s]", srcAtfileno,  cpyAtfileno);

                /**
                 * 保存・名称変更
                 */
                File srcDir = this.getAttachDir(srcBean.getIntRisyunen(), request);
                // The source name is taken from map text, so it is resolved against the source
                // year directory and checked below before any read.
                File srcFile = new File(srcDir , srcAtfileno);
                File dstFile = new File(this.getAttachDir(cpyBean.getIntRisyunen(), request) , cpyAtfileno);
                try {
                    // A name such as ../x that resolves outside the source year directory is
                    // rejected as FileNotFoundException before anything is copied.
                    if ( !isInsideDir(srcDir, srcFile) ) {
                        throw new FileNotFoundException(srcAtfileno);
                    }
                    FileUtils.copyFile(srcFile, dstFile);
                } catch (Exception e) {
                    // A failure stops the whole copy. Files copied earlier and map entries already
                    // rewritten stay as they are.
                    throw new FileIOException("SB-00014", e, srcFile.getName());
                }

                /**
                 * サブマップ（添付ファイル情報）に新しいファイル名を設定。
                 */
                sdata = new SyllabusData(key, cpyAtfileno);
                // The map entry under the same key is replaced with the new file name.
                sylmap.putSylText(sdata);
            }
        }

        logger.debug("◆SyllabusFileAttachAppServiceImpl.copyFileAttachs() #end");
    }

    /**
     * ファイルがディレクトリ配下に存在するか否かを判定します。
     *
     * @param dir ディレクトリ 非null
     * @param file ファイル 非null
     * @return true=配下に存在する/false=配下に存在しない
     * @throws IOException パス解決エラー
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        // Canonical paths resolve .. and symbolic links before the prefix test.
        String base = dir.getCanonicalPath();
        if ( !base.endsWith(File.separator) ) {
            // The trailing separator makes a directory /a/b reject /a/bc/x, which would otherwise
            // pass a plain prefix test.
            base = base + File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * シラバス情報取得
     *
     * @param bean 講義キー  非null
     * @return シラバス 非null
     */
    protected SyllabusBean getSyllabusBean(KougiBean bean) {
        // The year and code come from the syllabus row found for the lecture key. When there is no
        // row, they fall back to course year and term.code.
        SyllabusBean copySylbean = new SyllabusBean();
        SKogisyll copyKogisyll = skogisyllDAO.findSKogisyllByKougiBean(bean);
        if (copyKogisyll != null) {
            SyllabusPropertyUtil.copyProperties(copySylbean, copyKogisyll);
        } else {
            copySylbean.setSyllnen(bean.getIntRisyunen());
            copySylbean.setSyllCd(bean.getSemekikn() + "." + bean.getKougicd());
        }

        return copySylbean;
    }

    /**
     * 通番を取得します。
     *
     * @return 通番
     */
    protected long getSequenceNo() {
        // This sequence number becomes the last dot-separated part of every attachment file name
        // written by this class.
        return satchfileDAO.getSequenceNo();
    }

    /**
     * ファイル格納ディレクトリを取得します。
     * 添付ファイルディレクトリ=パラメータファイルのディレクトリ+"/"+年度
     *
     * @param risyunen 履修年度 非null
     * @param request リクエスト（拡張用）
     * @return 添付ファイルディレクトリ 非null
     * @exception FileIOException ファイル入出力エラー
     */
    protected File getAttachDir(Integer risyunen, SyllabusDataFileRequest request){
        // --------------------------
        // 環境プロパティ取得
        // --------------------------
        EnvProperties env = UserManager.get().getEnv();
        // The base directory comes first from the syllabus environment property named by the
        // data.dir.syllabusAttachDir message. Only when that property is absent is it read from
        // the request, so the request must then be non-null.
        String prpName = MessageManager.getMessage("data.dir.syllabusAttachDir");
        String dirname = null;

        /**
         * シラバス添付ファイルディレクトリ
         */
        if ( env.hasKey(KubunCommon.UNYOU_SYLLABUS, prpName) ) {
            dirname = env.getString(KubunCommon.UNYOU_SYLLABUS, prpName);
        } else {
            dirname = request.getSyllabusAttachDir();
        }
        // An empty base directory fails the assertion here, before any path is built.
        Assert.notEmpty(dirname);

        /**
         * 年度フォルダ
         */
        dirname = dirname + "/" + risyunen ;

        // --------------------------
        // ディレクトリが存在しない場合は生成
        // --------------------------
        File attachDir = new File(dirname);
        // For base /data/att and year 12, the result is /data/att/12; mkdirs also creates any
        // missing parents. Both a mkdirs failure and an existing non-directory raise SB-00012.
        if ( !attachDir.exists() ) {
            if(attachDir.mkdirs() == false) {
                throw new FileIOException("SB-00012", dirname);
            }
        } else if ( attachDir.isDirectory() == false ) {
            // ファイルがディレクトリでない
            throw new FileIOException("SB-00012", dirname);
        }

        return attachDir;
    }

    /**
     * シラバス添付ファイル マスタ最大項目数取得
     *
     * マスタ最大項目数取得
     * ・プロパティ指定された添付ファイル毎の最大値を取得
     * ・取得できない場合は、0を返す。
     *
     * @param filetype ファイル種別 非null
     * @return マスタ最大項目数 取得
     */
    protected int getSyllatchMaxnum(Kubun filetype) {
        // Any exception raised while reading or parsing the property, including a missing or
        // non-numeric value, yields 0.
        int maxnum = 0;

        try {
            String attvalue = null;
            if (filetype == KubunSyllabus.SYLLATCH_FILETYPE_IMG) {
                attvalue = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_ATTACH_IMG_MAXNUM.getValue());
            } else {
                attvalue = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_ATTACH_IMG_MAXNUM.getValue());
            }
            // A value that parses as negative is returned unchanged.
            maxnum = Integer.parseInt(attvalue);
        } catch (Exception e) {
            maxnum = 0;
        }

        return maxnum;
    }

    // ==========================================
    // プロパティ アクセサ
    // ==========================================

    /**
     * シラバスDAOを設定します。
     * @param dao シラバスDAO 非null
     */
    @DAO
    public void setSKogisyllDAO(SKogisyllDAO dao) {
        // The setters and getters below only store and return the three DAOs; this class uses them
        // for syllabus lookup, attachment master lookup and sequence numbers.
        this.skogisyllDAO = dao;
    }

    /**
     * シラバスDAOを取得します。
     * @return シラバスDAO 非null
     */
    public SKogisyllDAO getSKogisyllDAO() {
        return this.skogisyllDAO;
    }

    /**
     * シラバス添付ファイルマスタDAOを設定します。
     * @param dao シラバス添付ファイルマスタDAO 非null
     */
    @DAO
    public void setSSyllatchDAO(SSyllatchDAO dao) {
        this.ssyllatchDAO = dao;
    }

    /**
     * シラバス添付ファイルマスタDAOを取得します。
     * @return シラバス添付ファイルマスタDAO 非null
     */
    public SSyllatchDAO getSSyllatchDAO() {
        return this.ssyllatchDAO;
    }

    /**
     * 添付ファイルマスタDAOを設定します。
     * @param dao 添付ファイルマスタDAO 非null
     */
    @DAO
    public void setSAtchfileDAO(SAtchfileDAO dao) {
        this.satchfileDAO = dao;
    }

    /**
     * 添付ファイルマスタDAOを取得します。
     * @return 添付ファイルマスタDAO 非null
     */
    public SAtchfileDAO getSatchfileDAO() {
        return this.satchfileDAO;
    }

}
