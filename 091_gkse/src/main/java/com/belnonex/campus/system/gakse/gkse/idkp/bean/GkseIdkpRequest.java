package com.belnonex.campus.system.gakse.gkse.idkp.bean;

import com.belnonex.campus.domain.IdrrkPK;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.gakse.common.bean.PrintIdrrkListRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 異動表紙リクエスト
 *
 */
public class GkseIdkpRequest
    extends PrintIdrrkListRequest
    implements Serializable, Pagable, PrintableRequest {

    /** シリアルバージョン */
    private static final long serialVersionUID = 3419264597563940517L;

    /** 発行日 */
    private Date hakkoDy;

    /** 住所コード */
    private String jyusyucd;

    /** 敬称 */
    private KEISYO_TYPE keisyo;

    /**
     * 入力された敬称
     */
    private String inputKeisyo;

    /** 印刷対象情報 */
    private List<GkseIdkpFindResponse> printTargetList
    = new ArrayList<GkseIdkpFindResponse>();
    
    /** 抽出フラグ */
    private boolean executeFind;
    
    /** 選択タブインデックス */
    private Integer selectedTabIndex;
    
    /** 異動PK情報のリスト */
    private List<IdrrkPK> selectedIdrrkPKList = new ArrayList<IdrrkPK>();

    /**
     * イニシャライザ
     */
    public GkseIdkpRequest() {
        super();
    }

    /**
     * get
     * @return hakkoDy
     */
    public Date getHakkoDy() {
        return hakkoDy;
    }

    /**
     * @param hakkoDy
     *            hakkoDy to set
     */
    public void setHakkoDy(Date hakkoDy) {
        this.hakkoDy = hakkoDy;
    }

 
    /**
     * get
     * @return jyusyucd
     */
    public String getJyusyucd() {
        return jyusyucd;
    }

    /**
     * set
     * @param jyusyucd
     *            jyusyucd to set
     */
    public void setJyusyucd(String jyusyucd) {
        this.jyusyucd = jyusyucd;
    }

    /**
     * get
     * @return keisyo
     */
    public KEISYO_TYPE getKeisyo() {
        return keisyo;
    }

    /**
    * set
     * @param keisyo keisyo to set
    */
    public void setKeisyo(KEISYO_TYPE keisyo) {
        this.keisyo = keisyo;
    }

    /**
     * 敬称
     */
    public static enum KEISYO_TYPE {
        SAMA,    //様
        DONO,    //殿
        SONOTA,  //その他
    }
 
 
    /**
     * get
     * @return inputKeisyo
     */
    public String getInputKeisyo() {
        return inputKeisyo;
    }
    
    /**
     * set
     * @param inputKeisyo inputKeisyo to set
     */
    public void setInputKeisyo(String inputKeisyo) {
        this.inputKeisyo = inputKeisyo;
    }
    
    /**
     * 印刷対象情報を取得します。
     * @return 印刷対象情報
     */
    public List<GkseIdkpFindResponse> getPrintTargetList() {
        // The list panel sets this property by the name "printTargetList", so the name must not
        // change.
        return printTargetList;
    }

    /**
     * 印刷対象情報を設定します。
     * @param printTargetList 印刷対象情報
     */
    public void setPrintTargetList(List<GkseIdkpFindResponse> printTargetList) {
        // A null list is replaced by an empty one, so the getter never returns null.
        if (printTargetList == null) {
            this.printTargetList = new ArrayList<GkseIdkpFindResponse>();
            return;
        }

        // Kept by reference, not copied.
        this.printTargetList = printTargetList;
    }

    /**
     * 抽出フラグを取得
     * @return 抽出フラグ
     */
    public boolean isExecuteFind() {
        // This is false until it is set, since it is a primitive boolean.
        return executeFind;
    }

    /**
     * 抽出フラグを設定
     * @param executeFind 抽出フラグ
     */
    public void setExecuteFind(boolean executeFind) {
        this.executeFind = executeFind;
    }

    /**
     * 選択タブインデックスを取得
     * @return 選択タブインデックス
     */
    public Integer getSelectedTabIndex() {
        return selectedTabIndex;
    }

    /**
     * 選択タブインデックスを設定
     * @param  selectedTabIndex 選択タブインデックス
     */
    public void setSelectedTabIndex(Integer selectedTabIndex) {
        this.selectedTabIndex = selectedTabIndex;
    }
    
    /**
     * 選択異動PK情報を取得します。
     * @return 選択異動PKリスト
     */
    public List<IdrrkPK> getSelectedIdrrkPKList() {
        // The list panel restores check marks with contains() on this list, so it depends on
        // IdrrkPK equality.
        return selectedIdrrkPKList;
    }

    /**
     * 選択異動PK情報を設定します。
     * @param  selectedIdrrkPKList 選択異動PKリスト
     */
    public void setSelectedIdrrkPKList(List<IdrrkPK> selectedIdrrkPKList) {
        // Null becomes an empty list, so a restore with no keys unchecks every row instead of
        // failing.
        if(selectedIdrrkPKList == null) {
            this.selectedIdrrkPKList = new ArrayList<IdrrkPK>();
            return;
        }
        this.selectedIdrrkPKList = selectedIdrrkPKList;
    }
}
