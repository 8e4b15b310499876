package com.belnonex.campus.system.jinji.jire.idsp.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 人事異動予定数報告辞令レスポンス
 */
public class JireIdspResponse implements Serializable {
    
    /** シリアルバージョン番号 */
    private static final long serialVersionUID = -4255676790592416414L;

    /** ブレイクキー */
    private String breakKey;

    /** 部署コード1 */
    private String busyocd1;

    /** 部署コード2 */
    private String busyocd2;

    /** 部署コード3 */
    private String busyocd3;

    /** 部署コード4 */
    private String busyocd4;

    /** 部署コード5 */
    private String busyocd5;

    /** 部署名称 */
    private String bsynamC;

    /** 本省給与上短縮名称と異動者数の組み合わせ列 */
    private List<SyokuibtInfo> syokuibtInfoList = new ArrayList<SyokuibtInfo>();

    /**
     * 本省給与上短縮名称と異動者数の組み合わせ列を最大値で初期化します。
     */
    public JireIdspResponse() {
        // Fills exactly MAX_COL (10) empty slots so the indexed accessors accept idx 0 to 9; idx
        // 10 or above, or a negative idx, throws IndexOutOfBoundsException.
        for (int i = 0; i < JireIdspRequest.MAX_COL; i++) {
            syokuibtInfoList.add(new SyokuibtInfo());
        }
    }

    
    /**
     * データをセットします。
     * @param pBusyocd1 部署コード1
     * @param pBusyocd2 部署コード2
     * @param pBusyocd3 部署コード3
     * @param pBusyocd4 部署コード4
     * @param pBusyocd5 部署コード5
     * @param pBsynamC 部署名称
     */
    public JireIdspResponse(String pBusyocd1, String pBusyocd2, String pBusyocd3, String pBusyocd4,
            String pBusyocd5, String pBsynamC) {
        // This constructor does not call this(), so the column list stays empty and every indexed
        // accessor throws IndexOutOfBoundsException on an instance built here.
        busyocd1 = pBusyocd1;
        busyocd2 = pBusyocd2;
        busyocd3 = pBusyocd3;
        busyocd4 = pBusyocd4;
        busyocd5 = pBusyocd5;
        bsynamC = pBsynamC;
    }

    /**
     * @return 部署毎のブレイクキーを返します。
     */
    public String getBreakKey() {
        return breakKey;
    }

    /**
     * @param pBreakKey 部署毎のブレイクキーを設定します。
     */
    public void setBreakKey(String pBreakKey) {
        // Neither constructor sets the break key; it stays null until this is called.
        breakKey = pBreakKey;
    }

    /**
     * @return 部署コード1を返します。
     */
    public String getBusyocd1() {
        return busyocd1;
    }

    /**
     * @param pBusyocd1 部署コード1を設定します。
     */
    public void setBusyocd1(String pBusyocd1) {
        busyocd1 = pBusyocd1;
    }

    /**
     * @return 部署コード2を返します。
     */
    public String getBusyocd2() {
        return busyocd2;
    }

    /**
     * @param pBusyocd2 部署コード2を設定します。
     */
    public void setBusyocd2(String pBusyocd2) {
        busyocd2 = pBusyocd2;
    }

    /**
     * @return 部署コード3を返します。
     */
    public String getBusyocd3() {
        return busyocd3;
    }

    /**
     * @param pBusyocd3 部署コード3を設定します。
     */
    public void setBusyocd3(String pBusyocd3) {
        busyocd3 = pBusyocd3;
    }

    /**
     * @return 部署コード4を返します。
     */
    public String getBusyocd4() {
        return busyocd4;
    }

    /**
     * @param pBusyocd4 部署コード4を設定します。
     */
    public void setBusyocd4(String pBusyocd4) {
        busyocd4 = pBusyocd4;
    }

    /**
     * @return 部署コード5を返します。
     */
    public String getBusyocd5() {
        return busyocd5;
    }

    /**
     * @param pBusyocd5 部署コード5を設定します。
     */
    public void setBusyocd5(String pBusyocd5) {
        busyocd5 = pBusyocd5;
    }

    /**
     * @return 部署名称を返します。
     */
    public String getBsynamC() {
        return bsynamC;
    }

    /**
     * @param pBsynamC 部署名称を設定します。
     */
    public void setBsynamC(String pBsynamC) {
        bsynamC = pBsynamC;
    }

    /**
     * 本省給与上短縮名称を返します。
     * @param idx インデックス
     * @return 本省給与上短縮名称
     */
    public String getHonsyoNamR(int idx) {
        // An unset or null name reads back as an empty string, so callers never get null here.
        String ret = syokuibtInfoList.get(idx).getHonsyoNamR();
        if (ret == null) {
            ret = "";
        }
        return ret;
    }

    /**
     * 異動者数を取得します。
     * @param idx インデックス
     * @return 異動者数
     */
    public Integer getIdousyaCount(int idx) {
        // An unset or null count reads back as 0, so callers that unbox the result cannot hit a
        // NullPointerException.
        Integer ret = syokuibtInfoList.get(idx).getIdousyaCount();
        if (ret == null) {
            ret = 0;
        }
        return ret;
    }

    /**
     * インデックス番目の本省給与上短縮名称および異動者数を登録します。
     * @param idx インデックス
     * @param pHonsyoNamR 本省給与上短縮名称
     * @param pIdousyaCount 異動者数
     */
    public void setSyokuibtInfo(int idx, String pHonsyoNamR, Integer pIdousyaCount) {
        // Overwrites both values of slot idx together; null is stored as given and read back as ""
        // and 0 by the getters above.
        syokuibtInfoList.get(idx).setHonsyoNamR(pHonsyoNamR);
        syokuibtInfoList.get(idx).setIdousyaCount(pIdousyaCount);
    }

    /**
     * 本省給与上短縮名称と異動者数の組み合わせクラス
     */
    protected class SyokuibtInfo {

        /** 本省給与上短縮名称 */
        private String honsyoNamR;

        /** 異動者数 */
        private Integer idousyaCount;

        /**
         * A new slot starts with both fields null, which the outer getters turn into "" and 0.
         */
        public SyokuibtInfo() {}

        /**
         * @return 本省給与上短縮名称を返します。
         */
        public String getHonsyoNamR() {
            return honsyoNamR;
        }

        /**
         * @param pHonsyoNamR 本省給与上短縮名称を設定します。
         */
        public void setHonsyoNamR(String pHonsyoNamR) {
            honsyoNamR = pHonsyoNamR;
        }

        /**
         * @return 異動者数を返します。
         */
        public Integer getIdousyaCount() {
            return idousyaCount;
        }

        /**
         * @param pIdousyaCount 異動者数を設定します。
         */
        public void setIdousyaCount(Integer pIdousyaCount) {
            idousyaCount = pIdousyaCount;
        }
    }

}
