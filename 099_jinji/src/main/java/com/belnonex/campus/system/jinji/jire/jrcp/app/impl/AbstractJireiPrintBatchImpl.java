/*
 * Prints the hatureno documents of one bunsyocd value. start loads the rows of the request
 * narrowed to that code. execute writes one CSV record per row, holding the document text resolved
 * for the row's person and the position and committee codes in force on the row's haturedy.
 * setBunsyocd must be called before start, and start must run before execute, because execute
 * reads the list that start fills. Document and hatureno lookups go through the two injected
 * application services, while subclasses provide the row and history queries.
 */
package com.belnonex.campus.system.jinji.jire.jrcp.app.impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.SerializationUtils;
import org.apache.commons.lang.StringUtils;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JBunsy;
import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.JInkai;
import com.belnonex.campus.domain.JYaksk;
import com.belnonex.campus.domain.jkcmn.common.app.JireiBunsyoAppService;
import com.belnonex.campus.domain.jkysy.app.JHatriAppService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.jinji.common.bean.PrintJKysykListRequest;
import com.belnonex.campus.system.jinji.jire.jrcp.bean.JireJrcpResponse;
import com.belnonex.campus.system.jinji.jire.jrcp.dao.impl.AbstractJireiPrintDAOImpl;

/**
 * 辞令（JireJirp）と辞令一覧（JireJrcp）の印刷バッチの基底クラス。
 * 一つの文書コードの発令ごとに、辞令文書（変数を置き換えた見出し、表題、本文、結び）と発令日時点の役職、委員会を
 * 帳票CSVに出力します。
 * @param <Q> 機能の一覧画面入力Bean
 */
public abstract class AbstractJireiPrintBatchImpl<Q extends PrintJKysykListRequest> extends AbstractPrintBatch {

    /** 発令のアプリケーションサービス */
    private JHatriAppService jhatriAppService;

    /** 辞令文書のアプリケーションサービス */
    private JireiBunsyoAppService jireiBunsyoAppService;

    /** 文書コード */
    private String bunsyocd;

    /** 出力する行 */
    private List<JireJrcpResponse> list;

    /**
     * 印刷する文書コードを設定します。
     * @param bunsyocd 文書コード
     */
    public void setBunsyocd(String bunsyocd) {
        // With the shared DAO query, a null or empty code adds no bunsyocd condition, so start
        // would then load the rows of every code.
        this.bunsyocd = bunsyocd;
    }

    /**
     * 文書コードの発令を取得し、その件数を設定します。
     */
    @SuppressWarnings("unchecked")
    @Override
    public void start() {
        super.start();
        // The request is cloned by serialization, so writing bunsyocd into the copy leaves
        // unchanged the request object that the batch request holds.
        Q request = (Q) SerializationUtils.clone(getRequest());
        // This property is what narrows the query: the shared DAO query appends a bunsyocd
        // condition when it is non-empty and binds it from the request's properties.
        PropertyUtil.setProperty(request, "bunsyocd", bunsyocd);
        // Subclass rows are copied into JireJrcpResponse by same-named properties, so both
        // screens' beans are handled alike from here on.
        list = AbstractJireiPrintDAOImpl.copyRows(findList(request), JireJrcpResponse.class);
        setExpectedResults(list.size(), true);
    }

    /**
     * 行を帳票CSVに出力します。
     * 列: 帳票タイトル、文書コード、発令番号、発令日、教職員番号、氏名、文書名、見出し1～2、表題、発令対象1～2、
     * 本文1～10、結び1～3、役職コード（発令日時点、空白区切り）、委員会コード（同）
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (final JireJrcpResponse response : list) {
            JHatri jhatri = getJhatriAppService().findByPrimaryKey(response.getHatureno());
            // The document is resolved from the hatureno record and a JAgmtr built from the row. A
            // null result is replaced by an empty JBunsy, so every document text column below
            // becomes an empty string.
            JBunsy jbunsy = getJireiBunsyoAppService().findJireiBunsyo(jhatri, toJAgmtr(response));
            if (jbunsy == null) {
                jbunsy = new JBunsy();
            }
            final List<String> record = new ArrayList<String>();
            // Each record has 27 columns in this order, and defaultString writes an empty string
            // for any null value.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getBunsyocd()));
            record.add(String.valueOf(response.getHatureno()));
            record.add(DateUtil.convertDateToString(response.getHaturedy()));
            record.add(StringUtils.defaultString(response.getKysykNo()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(jbunsy.getBunnamC()));
            record.add(StringUtils.defaultString(jbunsy.getHeader1()));
            record.add(StringUtils.defaultString(jbunsy.getHeader2()));
            record.add(StringUtils.defaultString(jbunsy.getTitle()));
            record.add(StringUtils.defaultString(jbunsy.getHtrtais1()));
            record.add(StringUtils.defaultString(jbunsy.getHtrtais2()));
            record.add(StringUtils.defaultString(jbunsy.getHonbun1()));
            record.add(StringUtils.defaultString(jbunsy.getHonbun2()));
            record.add(StringUtils.defaultString(jbunsy.getHonbun3()));
            record.add(StringUtils.defaultString(jbunsy.getHonbun4()));
            record.add(StringUtils.defaultString(jbunsy.getHonbun5()));
            record.add(StringUtils.defaultString(jbunsy.getHonbun6()));
            record.add(StringUtils.defaultString(jbunsy.getHonbun7()));
            record.add(StringUtils.defaultString(jbunsy.getHonbun8()));
            record.add(StringUtils.defaultString(jbunsy.getHonbun9()));
            record.add(StringUtils.defaultString(jbunsy.getHonbun10()));
            record.add(StringUtils.defaultString(jbunsy.getFooter1()));
            record.add(StringUtils.defaultString(jbunsy.getFooter2()));
            record.add(StringUtils.defaultString(jbunsy.getFooter3()));
            List<String> yaksykcds = new ArrayList<String>();
            List<String> iinkaicds = new ArrayList<String>();
            // Without a kojinId neither history is looked up, so both code columns come out empty.
            if (response.getKojinId() != null) {
                for (JYaksk jyaksk : findJYakskList(response.getKojinId(), response.getHaturedy())) {
                    yaksykcds.add(jyaksk.getYaksykcd());
                }
                for (JInkai jinkai : findJInkaiList(response.getKojinId(), response.getHaturedy())) {
                    iinkaicds.add(jinkai.getIinkaicd());
                }
            }
            // Codes are joined with single spaces in the order the lookup returns them; for
            // example, position codes 01 and 05 give "01 05", and an empty list gives an empty
            // string.
            record.add(StringUtils.join(yaksykcds, " "));
            record.add(StringUtils.join(iinkaicds, " "));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // This count matches the expected results set in start.
        countUp(list.size());

        return next();
    }

    /**
     * 行の教職員の項目から辞令文書の置き換えに使う任免履歴を作成します。
     * @param response 行
     * @return 任免履歴
     */
    private static JAgmtr toJAgmtr(JireJrcpResponse response) {
        // Only these twelve properties are copied from the row; every other JAgmtr property is
        // left as the constructor sets it.
        JAgmtr jagmtr = new JAgmtr();
        jagmtr.setKysykNo(response.getKysykNo());
        jagmtr.setYusenskn(response.getYusenskn());
        jagmtr.setShimeiC(response.getShimeiC());
        jagmtr.setShimeiK(response.getShimeiK());
        jagmtr.setShimeiE(response.getShimeiE());
        jagmtr.setKounamC(response.getKounamC());
        jagmtr.setKounamK(response.getKounamK());
        jagmtr.setKszknamc(response.getKszknamc());
        jagmtr.setKszknamr(response.getKszknamr());
        jagmtr.setMcodnamc(response.getMcodnamc());
        jagmtr.setSyoksycd(response.getSyoksycd());
        jagmtr.setTcodnamc(response.getTcodnamc());
        return jagmtr;
    }

    /**
     * 機能のDAOで発令の行を取得します。
     * @param request 出力条件
     * @return 行
     */
    protected abstract List<?> findList(Q request);

    /**
     * 機能のDAOで発令日に有効な役職歴を取得します。
     * @param kojinId 個人ID
     * @param haturedy 発令日
     * @return 役職歴
     */
    protected abstract List<JYaksk> findJYakskList(Integer kojinId, Date haturedy);

    /**
     * 機能のDAOで発令日に有効な委員会歴を取得します。
     * @param kojinId 個人ID
     * @param haturedy 発令日
     * @return 委員会歴
     */
    protected abstract List<JInkai> findJInkaiList(Integer kojinId, Date haturedy);

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    @SuppressWarnings("unchecked")
    protected Q getRequest() {
        // The unchecked cast holds only when the application request was set as a Q, as printList
        // in the app service does.
        return (Q) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return {@link #jhatriAppService}
     */
    public JHatriAppService getJhatriAppService() {
        return jhatriAppService;
    }

    /**
     * @param jhatriAppService 設定する {@link #jhatriAppService}
     */
    @ApplicationService
    public void setJhatriAppService(JHatriAppService jhatriAppService) {
        this.jhatriAppService = jhatriAppService;
    }

    /**
     * @return {@link #jireiBunsyoAppService}
     */
    public JireiBunsyoAppService getJireiBunsyoAppService() {
        return jireiBunsyoAppService;
    }

    /**
     * @param jireiBunsyoAppService 設定する {@link #jireiBunsyoAppService}
     */
    @ApplicationService
    public void setJireiBunsyoAppService(JireiBunsyoAppService jireiBunsyoAppService) {
        this.jireiBunsyoAppService = jireiBunsyoAppService;
    }
}
