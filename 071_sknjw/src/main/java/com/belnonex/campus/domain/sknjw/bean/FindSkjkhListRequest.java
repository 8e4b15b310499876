package com.belnonex.campus.domain.sknjw.bean;

/**
 * 試験時間割(合同)検索リクエストクラス。<br>
 * 試験時間割(講義)検索の条件に、集約講義コード配列を加えます。
 */
public class FindSkjkhListRequest extends FindSknjcListRequest {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** 集約講義コード配列 */
    private String[] syukogcds;

    /**
     * @return the syukogcds
     */
    public String[] getSyukogcds() {
        return syukogcds;
    }

    /**
     * @param syukogcds the syukogcds to set
     */
    public void setSyukogcds(String[] syukogcds) {
        this.syukogcds = syukogcds;
    }
}
