/*
 * A serializable request that carries the user's copy choices to the batch that performs the
 * admission-exam copy. It holds the operation type, the execute target, and the source,
 * destination and delete admission years, plus Pagable paging values. The copy input panel fills
 * copySourceNyusinen and executeObject from its components by property-name strings, and sets
 * copyDestinationNyusinen through PropertyUtil. Renaming any of these properties therefore breaks
 * that mapping without a compile error.
 */
package com.belnonex.campus.system.nyusi.nyky.nfsb.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.system.nyusi.nyky.nfsb.ui.swing.NykyNfsbExecuteObjectType;
import com.belnonex.campus.system.nyusi.nyky.nfsb.ui.swing.NykyNfsbOperationType;

import java.io.Serializable;

/**
 * 入学試験コピーの実処理を行うバッチに渡されるリクエスト。
 */
public class NykyNfsbRequest implements Serializable, Pagable {

    /** <code>serialVersionUID</code>フィールド。 */
    private static final long serialVersionUID = 864408186634030811L;

    /** 処理区分。 */
    private NykyNfsbOperationType syoriknType;

    /** 実行対象。 */
    private NykyNfsbExecuteObjectType executeObject;

    /** コピー元の入試年度。 */
    private Integer copySourceNyusinen;

    /** コピー先の入試年度。 */
    private Integer copyDestinationNyusinen;

    /** 削除対象の入試年度。 */
    private Integer deleteTargetNyusinen;

    /** 取得最大数 */
    private Integer maxResults;

    /** 取得開始位置(0オリジン） */
    private Integer firstResult;

    /**
     * 処理区分を返す。
     * @return syoriknTypeプロパティを戻す。
     */
    public NykyNfsbOperationType getSyoriknType() {
        return syoriknType;
    }

    /**
     * 処理区分を設定する。
     * @param syoriknType 処理区分
     */
    public void setSyoriknType(NykyNfsbOperationType syoriknType) {
        this.syoriknType = syoriknType;
    }

    /**
     * 実行対象を返す。
     * @return executeObjectプロパティを戻す。
     */
    public NykyNfsbExecuteObjectType getExecuteObject() {
        return executeObject;
    }

    /**
     * 実行対象を設定する。
     * @param executeObject 実行対象
     */
    public void setExecuteObject(NykyNfsbExecuteObjectType executeObject) {
        // The copy panel fills this from the selected radio button's value: COPY_ALL by default,
        // or COPY_NYCOD_ONLY.
        this.executeObject = executeObject;
    }

    /**
     * コピー元の入試年度を返す。
     * @return copySourceNyusinenプロパティを戻す。
     */
    public Integer getCopySourceNyusinen() {
        return copySourceNyusinen;
    }

    /**
     * コピー元の入試年度を設定する。
     * @param copySourceNyusinen コピー元の入試年度
     */
    public void setCopySourceNyusinen(Integer copySourceNyusinen) {
        // The panel's year spinner writes here through its mapping property name
        // "copySourceNyusinen", so this setter name must stay in step with that string.
        this.copySourceNyusinen = copySourceNyusinen;
    }

    /**
     * コピー先の入試年度を返す。
     * @return copyDestinationNyusinenプロパティを戻す。
     */
    public Integer getCopyDestinationNyusinen() {
        return copyDestinationNyusinen;
    }

    /**
     * コピー先の入試年度を設定する。
     * @param copyDestinationNyusinen コピー先の入試年度
     */
    public void setCopyDestinationNyusinen(Integer copyDestinationNyusinen) {
        // The copy panel sets this by property name from the environment's admission year, not
        // from an input component.
        this.copyDestinationNyusinen = copyDestinationNyusinen;
    }

    /**
     * 削除対象の入試年度を返す。
     * @return deleteTargetNyusinenプロパティを戻す。
     */
    public Integer getDeleteTargetNyusinen() {
        return deleteTargetNyusinen;
    }

    /**
     * 削除対象の入試年度を設定する。
     * @param deleteTargetNyusinen 削除対象の入試年度
     */
    public void setDeleteTargetNyusinen(Integer deleteTargetNyusinen) {
        this.deleteTargetNyusinen = deleteTargetNyusinen;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getFirstResult() {
        // Zero-origin start index of a page: with firstResult 20 and maxResults 10, rows 21 to 30
        // in one-based counting are requested.
        return firstResult;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getMaxResults() {
        return this.maxResults;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setFirstResult(Integer firstResult) {
        // Values are stored as given; null and negative numbers are not rejected here.
        this.firstResult = firstResult;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
