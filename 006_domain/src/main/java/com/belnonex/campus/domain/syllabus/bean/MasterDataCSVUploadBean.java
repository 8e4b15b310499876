/*
 * Extends CSVUploadBean with the options for a master data CSV import: target data and code type
 * codes, import and add-or-update modes, a delete-all flag, a shared key string, and the results
 * of checks run before import. Accessors only store and return references, with no checks linking
 * one field to another.
 */
package com.belnonex.campus.domain.syllabus.bean;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.syllabus.bean.common.CSVUploadBean;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;
import java.util.Map;

/**
 *
 * マスタデータCSVアップロードの情報を纏めるBean
 * 
 */
public class MasterDataCSVUploadBean extends CSVUploadBean {

    /**
     * Fixed so serialized instances stay compatible; changing it breaks deserialization of earlier
     * forms.
     */
    private static final long serialVersionUID = 7898369409598484859L;

    /** 取込対象データコード */
    private Code targetDataCode;

    /** コードタイプコード */
    private Code codeTypeCode;

    /** 取込モード */
    private Kubun importMode;

    /** ファイル種別 */
    private String fileType;

    /** 新規・更新チェック */
    private Kubun addOrUpdateMode;

    /** 全てのデータの削除 */
    private boolean deleteFlg;

    /** マスタデータ共通のキー情報 */
    private String keyInfo;

    /**
     * データ取込の前に行うチェックの結果.
     */
    private Map<Kubun, List<String>> checkState;

    /**
     * addOrUpdateMode and importMode are both Kubun but separate fields; setting one does not
     * change the other.
     */
    public Kubun getAddOrUpdateMode() {
        return this.addOrUpdateMode;
    }

    public void setAddOrUpdateMode(Kubun addOrUpdateMode) {
        this.addOrUpdateMode = addOrUpdateMode;
    }

    /**
     * Returns the stored map itself, so a caller adding keys or list entries changes this bean's
     * check results.
     */
    public Map<Kubun, List<String>> getCheckState() {
        return this.checkState;
    }

    public void setCheckState(Map<Kubun, List<String>> checkState) {
        this.checkState = checkState;
    }

    public Code getCodeTypeCode() {
        return this.codeTypeCode;
    }

    public void setCodeTypeCode(Code codeTypeCode) {
        this.codeTypeCode = codeTypeCode;
    }

    /**
     * deleteFlg is a primitive boolean, so it is false until set and can never be null, unlike the
     * Code and Kubun fields.
     */
    public boolean isDeleteFlg() {
        return this.deleteFlg;
    }

    public void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    public String getFileType() {
        return this.fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public Kubun getImportMode() {
        return this.importMode;
    }

    public void setImportMode(Kubun importMode) {
        this.importMode = importMode;
    }

    public String getKeyInfo() {
        return this.keyInfo;
    }

    public void setKeyInfo(String keyInfo) {
        this.keyInfo = keyInfo;
    }

    public Code getTargetDataCode() {
        return this.targetDataCode;
    }

    public void setTargetDataCode(Code targetDataCode) {
        this.targetDataCode = targetDataCode;
    }
}
