/*
 * Abstract base for MyBatis download DAOs that run a mapped statement chosen by query mode and
 * return rows as maps. Each public call first runs setDownloadParameter: it stores the request,
 * lets the subclass set fixed parameters on the find request for COUNT or FIND, and, when that
 * bean implements FindSelectItemListSettable, fills it with select items built from the
 * definition's columns. getQueryId supplies the statement id, and the find request bean is the
 * statement parameter. After a find, each definition column missing from a row map is added to it
 * with a null value.
 */
package com.belnonex.campus.frameworkx.download.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.download.DownloadColumn;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.bean.FindSelectItemListSettable;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * DownloadDAOをMyBatis実装するための基本実装クラス。
 * 検索結果をMAPのリストとして返すメソッドを提供する。<br>
 *
 * @param <R>
 *            DAOの検索リクエストクラス
 */
public abstract class GenericMybatisDownloadDAOImpl<R extends Serializable>
        extends AbstractMybatisDAO implements DownloadDAO {

    /** download用Java Beansオブジェクト */
    private DownloadRequest request;
    /**
     * 検索の種類を格納する列挙子。
     */
    public static enum QUERY_MODE {
        /** 件数検索の場合 */
        COUNT,
        /** 検索の場合 */
        FIND
    }

    /**
     * コンストラクタ。<br>
     * 
     * @param findRequestClass
     *            検索リクエストクラス
     */
    public GenericMybatisDownloadDAOImpl(Class<R> findRequestClass) {
        super();
        Assert.notNull(findRequestClass,
                "findRequestClassにnullを指定することはできません");
    }

    /**
     * 検索件数を返します。
     * 
     * @param request
     *            FindRequest
     * @return 検索結果件数
     * @throws IllegalArgumentException
     *             引数不正の場合
     */
    @Override
    public Integer countMapList(DownloadRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setDownloadParameter(request, QUERY_MODE.COUNT);
        // The cast assumes the COUNT statement returns an Integer.
        Integer count = (Integer) queryForObject(getQueryId(QUERY_MODE.COUNT),
            request.getFindRequest());
        return count;
    }

    /**
     * {@link DownloadRequest}を元にDBのデータを取得し、MAPのリストの形式で保持します。
     * 
     * @param request
     *            FindRequest
     * @return 検索結果List<Map>の形式
     * @throws IllegalArgumentException
     *             引数不正の場合
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> findMapList(DownloadRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setDownloadParameter(request, QUERY_MODE.FIND);
        List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
        // Paging is used only when both the first row and the max rows are set; otherwise every
        // matching row is read.
        if (request.getFirstResult() != null && request.getMaxResults() != null) {
            mapList = queryForList(getQueryId(QUERY_MODE.FIND),
                request.getFindRequest(), request.getFirstResult(),
                request.getMaxResults());
        } else {
            mapList = queryForList(getQueryId(QUERY_MODE.FIND),
                request.getFindRequest());
        }
        // Fills in missing column keys so each row map carries every defined column.
        addNullFields(request, mapList);
        return mapList;
    }

    /**
     * 検索リクエストが{@link FindSelectItemListSettable}の場合、
     * 画面定義を基にしたselect項目のリストを設定する。<br>
     * @param request
     *            Download用リクエスト
     */
    protected void setFindSelectItemList(DownloadRequest request) {
        // Other find request types are left alone; for a settable bean, a new list replaces any
        // previous one on each call.
        if (request.getFindRequest() instanceof FindSelectItemListSettable) {
            FindSelectItemListSettable findRequest = (FindSelectItemListSettable) request
                    .getFindRequest();
            List<String> selectItemList = new ArrayList<String>();
            for (DownloadColumn column : request.getDownloadDefinition()
                    .getTargetColumnList()) {
                DownloadDAOUtil.createSelectItem(column, selectItemList);
            }
            findRequest.setFindSelectItemList(selectItemList);
        }
    }

    /**
     * 画面定義の列項目のうち検索結果に含まれない値をnullとして各MAPに設定する。<br>
     * @param request Download用リクエスト
     * @param mapList List MAP
     */
    protected void addNullFields(DownloadRequest request,
            List<Map<String, Object>> mapList) {
        // Example: a column with alias "userName" ensures the key "userName", and one with
        // property "u.name" and no alias ensures "name"; keys already present, even with null
        // values, are left unchanged.
        for (Map<String, Object> map : mapList) {
            for (DownloadColumn column : request.getDownloadDefinition()
                    .getTargetColumnList()) {
                String property = getPropertyMergedAlias(column);
                if (!map.containsKey(property)) {
                    map.put(property, null);
                }
            }
        }
    }

    /**
     * カラム定義のプロパティを取得する。
     * 
     * @param column
     *            DownloadColumn
     * @return String
     */
    protected String getPropertyMergedAlias(DownloadColumn column) {
        // An alias takes precedence; otherwise the text after the last dot is used, for example
        // "user.dept.name" gives "name". A leading-dot property such as ".name" is kept whole
        // because index is 0, and a property without a dot is returned unchanged.
        if (StringUtil.notEmpty(column.getAlias())) {
            return column.getAlias();
        }
        String property = column.getProperty();
        // 「.」ドットより後ろの文字列を取得。
        int index = property.lastIndexOf('.');
        if (index > 0) {
            return property.substring(index + 1);
        }
        return property;
    }

    /**
     * Download用リクエストを取得します。
     * 
     * @return Download用リクエスト
     */
    public DownloadRequest getDownloadRequest() {
        return request;
    }

    /**
     * @param request
     *            Download用リクエスト
     */
    public void setDownloadRequest(DownloadRequest request) {
        this.request = request;
    }

    /**
     * Download機能の画面操作値に基づき、検索値を設定します。<br>
     * MyBatisフレームワークのxmlでwhere句などで汎用的に使用する値を設定します。
     * 
     * @param request
     *            FindRequest
     * @param queryMode
     *            検索の種類
     */
    @SuppressWarnings("unchecked")
    protected void setDownloadParameter(DownloadRequest request,
            QUERY_MODE queryMode) {
        setDownloadRequest(request);
        // The find request is cast to R without a check, so a mismatched bean fails inside the
        // subclass; fixed parameters are set before the select item list is filled.
        setStaticParameter((R) request.getFindRequest(), queryMode);
        setFindSelectItemList(request);
    }

    /**
     * 検索の種類に応じた固定パラメータを設定します。
     * 
     * @param findRequest
     *            Mybatis用検索リクエスト
     * @param queryMode
     *            検索の種類
     */
    protected abstract void setStaticParameter(R findRequest,
        QUERY_MODE queryMode);

    /**
     * クエリIDを取得します。
     * 
     * @param queryMode
     *            検索の種類
     * @return QUERY_ID
     */
    protected abstract String getQueryId(QUERY_MODE queryMode);
}
