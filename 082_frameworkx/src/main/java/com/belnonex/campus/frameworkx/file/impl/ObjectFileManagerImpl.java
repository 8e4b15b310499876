/*
 * Serializes any object graph to an XML file with java.beans.XMLEncoder, hands that file to the
 * injected DataFileManager for remote saving, and rebuilds objects from such files with
 * XMLDecoder. Every method relies on the DataFileManager set through the setter. It turns a
 * category and file name into a file id, and a file id into a local absolute path, so the setter
 * must run before any other call. store returns the file id, and that id is the only key restore
 * and existFile accept.
 */
package com.belnonex.campus.frameworkx.file.impl;

import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.frameworkx.file.ObjectStoreException;

import java.beans.DefaultPersistenceDelegate;
import java.beans.Encoder;
import java.beans.Expression;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.math.BigDecimal;

/**
 * 外部ファイル出力クラスです。 <br/>
 * オブジェクトをXML形式にして外部ファイルへ出力し、XMLから復元します。 <br/>
 */
public class ObjectFileManagerImpl implements ObjectFileManager {

    /*
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(ObjectFileManagerImpl.class);

    /** DataFileManager */
    private DataFileManager dataFileManager;

    /**
     * dataFileManagerを返します。
     * 
     * @return DataFileManager
     */
    protected DataFileManager getDataFileManager() {
        return dataFileManager;
    }

    /**
     * dataFileManagerを設定します。
     * 
     * @param dataFileManager
     *            DataFileManager
     */
    @ApplicationService
    public void setDataFileManager(DataFileManager dataFileManager) {
        this.dataFileManager = dataFileManager;
    }

    // Override methods of ObjectFileManager

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.frameworkx.file.ObjectFileManager#store(java.lang.Object,
     *      java.lang.String)
     */
    @Override
    public String store(Object obj, String categoryId) {
        // Passes a null file name, so the three-argument overload builds the name from the current
        // user.
        return store(obj, categoryId, null);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.frameworkx.file.ObjectFileManager#store(java.lang.Object,
     *      java.lang.String, java.lang.String)
     */
    @Override
    public String store(Object obj, String categoryId, String fileName) {

        // ========================================
        // パラメータチェック
        // ========================================
        Assert.notNull(obj, "objにnullを指定することはできません");
        Assert.notNull(categoryId, "categoryIdにnullを指定することはできません");

        logger.debug("オブジェクトの保存を実施します[obj=%s,cateogryId=%s]", obj.getClass().getName(), categoryId);

        // 保存ファイル名が指定されていない場合
        String saveFileName = fileName;
        // With no name given, one is built as user id, an underscore, a generated id and .xml, so
        // user u01 gives u01_<generated id>.xml. Only this branch requires a current user.
        if (StringUtil.isEmpty(saveFileName)) {
            User user = UserManager.get();
            Assert.notNull(user, "userにnullを指定することはできません");
            saveFileName = user.getId() + "_" + StringUtil.createID() + ".xml";
        }
        logger.debug("\u3000⇒\u3000保存先ファイル名=[%s]", saveFileName);

        // 保存先ファイルIDの取得
        String fileId = getDataFileManager().getFileId(categoryId, saveFileName);
        // The path below is resolved from the file id alone, the same call restore makes, so a
        // stored file is found again from the returned id.
        logger.debug("\u3000⇒\u3000保存先ファイルId=[%s]", fileId);

        // 保存先ファイルパスの取得
        String absoluteFilePath = getDataFileManager().getAbsoluteDataFilePath(fileId);
        logger.debug("\u3000⇒\u3000保存先ファイルパス=[%s]", absoluteFilePath);

        // ========================================
        // オブジェクトのXML化
        // ========================================
        // オブジェクトをXML化
        File xmlFile = new File(absoluteFilePath);
        XMLEncoder encorder = null;
        try {
            // If opening the file throws, encorder stays null, the finally block skips close, and
            // the failure is rethrown as FX-00004.
            encorder = new XMLEncoder(new BufferedOutputStream(new FileOutputStream(xmlFile)));
            // Writes each BigDecimal as a constructor call on its string form, so 12.50 becomes
            // new BigDecimal("12.50") and keeps its scale on decoding.
            encorder.setPersistenceDelegate(BigDecimal.class, new DefaultPersistenceDelegate() {
                @Override
                protected Expression instantiate(Object oldInstance, Encoder out) {
                    BigDecimal bd = (BigDecimal) oldInstance;
                    return new Expression(oldInstance, oldInstance.getClass(), "new", new Object[] { bd.toString() });
                }

                @Override
                protected boolean mutatesTo(Object oldInstance, Object newInstance) {
                    // BigDecimal.equals also compares scale, so 1.0 and 1.00 are not taken as
                    // equivalent.
                    return oldInstance.equals(newInstance);
                }

            });
            encorder.writeObject(obj);
        } catch (Exception e) {
            logger.error(e, "オブジェクトのXML化に失敗しました");
            throw new ObjectStoreException("FX-00004", e, obj.getClass().getName(), absoluteFilePath);
        } finally {
            if (encorder != null) {
                // close flushes the buffered XML and writes the closing tag; without it the file
                // would be left truncated.
                encorder.close();
            }
        }

        // Azureストレージにファイルを保存する
        logger.debug("path: %s", absoluteFilePath);
        logger.debug("dataFileDirPath: %s", getDataFileManager().getDataFileDirPathByFileCategoryId(categoryId));
        logger.debug("fileName: %s", saveFileName);
        // The upload runs after the encoder has closed, so the complete file is sent; a false
        // result is only logged, and the file id is still returned.
        if (!getDataFileManager().saveDataFileToWindowAzureStorage(fileId, xmlFile)) {
            logger.error("XML is not saved.");
        }

        logger.debug("オブジェクトの保存が完了しました[obj=%s,cateogryId=%s]", obj.getClass().getName(), categoryId);
        return fileId;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.frameworkx.file.ObjectFileManager#restore(java.lang.String, java.lang.Class)
     */
    @Override
    public <T> T restore(String fileId, Class<T> classType) {

        // ========================================
        // パラメータチェック
        // ========================================
        Assert.notNull(fileId, "fileIdにnullを指定することはできません");
        Assert.notNull(classType, "classTypeにnullを指定することはできません");

        logger.debug("オブジェクトの復元を実施します[ファイルId=%s,クラス名=%s]", fileId, classType);

        // ========================================
        // ファイル存在チェック
        // ========================================
        // 復元元ファイルパス
        String absoluteFilePath = getDataFileManager().getAbsoluteDataFilePath(fileId);
        logger.debug("\u3000⇒\u3000復元元ファイルパス=[%s]", absoluteFilePath);

        getDataFileManager().existsDataFile(fileId);

        // ========================================
        // ファイル読み込み
        // ========================================
        XMLDecoder decorder = null;
        try {
            // Reads only the first object in the file. A malformed file, or an object that the
            // cast below rejects, ends in the catch and is rethrown as FX-00005 with the class
            // name and path.
            decorder = new XMLDecoder(new BufferedInputStream(new FileInputStream(absoluteFilePath)));
            Object obj = decorder.readObject();

            logger.debug("オブジェクトの復元が完了しました[ファイルId=%s,クラス名=%s]", fileId, classType);
            return classType.cast(obj);

        } catch (Exception e) {
            logger.error(e, "オブジェクトのXMLからの復元に失敗しました");
            throw new ObjectStoreException("FX-00005", e, classType.getName(), absoluteFilePath);
        } finally {
            if (decorder != null) {
                // Releases the file stream on success and on failure alike.
                decorder.close();
            }
        }

    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.frameworkx.file.ObjectFileManager#existFile(java.lang.String)
     */
    @Override
    public boolean existFile(String fileId) throws IllegalArgumentException {
        Assert.notNull(fileId, "fileIdにnullを指定することはできません");

        // 復元元ファイルパス
        String absoluteFilePath = getDataFileManager().getAbsoluteDataFilePath(fileId);
        // The path is resolved only for this log line; the result comes from the DataFileManager
        // check on the file id.
        logger.debug("\u3000⇒\u3000復元元ファイルパス=[%s]", absoluteFilePath);

        return getDataFileManager().existsDataFile(fileId);
    }
}
