/*
 * Holds the print conditions for the applicant list print and is handed to
 * SignSgspAppService.print. SignSgspPanel fills it by mapping its condition components onto these
 * properties, then sets nyusedC from the selected exam-system bean. High-school codes can be given
 * in several shapes (one code, a list, a From/To range, mapping-file values), and koukoucdMode
 * records which shape applies. syukeiTani holds the enum constant itself, not its label.
 */
package com.belnonex.campus.system.nyusi.sign.sgsp.bean;

import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.nyusi.common.bean.PrintSgnjyListRequest;

/**
 * <p>志願者表一覧表印刷要求情報Bean。</p>
 */
public class SignSgspRequest extends PrintSgnjyListRequest implements
        PrintableRequest {

    private static final long serialVersionUID = 4238660500422004566L;

    // 入試制度名
    private String nyusedC;

    // 高校コード（指定方法）
    private Integer koukoucdMode;

    // 高校コード（個別指定）
    private String koukoucd;

    // 高校コード（複数指定）
    private String[] koukoucds = new String[0];

    // 高校コード（一括指定）（From）
    private String koukoucdFrom;

    // 高校コード（一括指定）（To）
    private String koukoucdTo;

    // マッピングファイル内複数高校コード
    private String mappingFromKoukoucdMulti;

    // マッピングファイルパス
    private String mappingFromKoukoucdFilePath;

    // 集計単位
    private SignSgspSyukeiTaniMode syukeiTani;

    /**
     * Returns null until a mode is set, because the field is a boxed Integer with no default.
     */
    public Integer getKoukoucdMode() {
        return koukoucdMode;
    }

    public void setKoukoucdMode(Integer koukoucdMode) {
        this.koukoucdMode = koukoucdMode;
    }

    @Override
    public String getKoukoucd() {
        return koukoucd;
    }

    public void setKoukoucd(String koukoucd) {
        this.koukoucd = koukoucd;
    }

    public String getKoukoucdFrom() {
        return koukoucdFrom;
    }

    public void setKoukoucdFrom(String koukoucdFrom) {
        this.koukoucdFrom = koukoucdFrom;
    }

    /**
     * Starts as an empty array rather than null, so a request that never had codes set returns
     * length 0. The setter can still put null here.
     */
    public String[] getKoukoucds() {
        return koukoucds;
    }

    public void setKoukoucds(String[] koukoucds) {
        this.koukoucds = koukoucds;
    }

    public String getKoukoucdTo() {
        return koukoucdTo;
    }

    public void setKoukoucdTo(String koukoucdTo) {
        this.koukoucdTo = koukoucdTo;
    }

    public String getMappingFromKoukoucdMulti() {
        return mappingFromKoukoucdMulti;
    }

    public void setMappingFromKoukoucdMulti(String mappingFromKoukoucdMulti) {
        this.mappingFromKoukoucdMulti = mappingFromKoukoucdMulti;
    }

    public String getMappingFromKoukoucdFilePath() {
        return mappingFromKoukoucdFilePath;
    }

    public void setMappingFromKoukoucdFilePath(
            String mappingFromKoukoucdFilePath) {
        this.mappingFromKoukoucdFilePath = mappingFromKoukoucdFilePath;
    }

    public String getNyusedC() {
        return nyusedC;
    }

    public void setNyusedC(String nyusedC) {
        this.nyusedC = nyusedC;
    }

    public SignSgspSyukeiTaniMode getSyukeiTani() {
        return syukeiTani;
    }

    public void setSyukeiTani(SignSgspSyukeiTaniMode syukeiTani) {
        this.syukeiTani = syukeiTani;
    }
}
