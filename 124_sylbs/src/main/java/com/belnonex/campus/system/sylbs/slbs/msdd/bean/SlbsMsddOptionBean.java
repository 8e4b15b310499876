/*
 * Holds the curriculum structure charge type and list picked on the export option panel.
 * SlbsMsddBunyaPanel.find reads both and copies them into its BunyaTargetRequest before the search
 * runs. Both fields start null and have no defaults.
 */
package com.belnonex.campus.system.sylbs.slbs.msdd.bean;

import com.belnonex.campus.domain.syllabus.bean.CSUcrclmszkBean;

import java.io.Serializable;
import java.util.List;

/** エクスポートオプションJBean */
public class SlbsMsddOptionBean implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -7974105709523299094L;

    /** カリキュラム構造担当種別 */
    private String crclmszkType;

    /** カリキュラム構造担当一覧 */
    private List<CSUcrclmszkBean> crclmszks;

    /** コンストラクタ */
    public SlbsMsddOptionBean() {
        // Leaves both fields null until the option panel sets them.
        super();
    }

    /**
     * カリキュラム構造担当一覧を返します。
     * 
     * @return カリキュラム構造担当一覧
     */
    public List<CSUcrclmszkBean> getCrclmszks() {
        return crclmszks;
    }

    /**
     * カリキュラム構造担当一覧をセットします。
     * 
     * @param crclmszks
     *            カリキュラム構造担当一覧
     */
    public void setCrclmszks(List<CSUcrclmszkBean> crclmszks) {
        // Stores the list reference as given, and find hands that same reference on to the search
        // request.
        this.crclmszks = crclmszks;
    }

    /**
     * カリキュラム構造担当種別を返します。
     * 
     * @return カリキュラム構造担当種別
     */
    public String getCrclmszkType() {
        return crclmszkType;
    }

    /**
     * カリキュラム構造担当種別をセットします。
     * 
     * @param crclmszkType
     *            カリキュラム構造担当種別
     */
    public void setCrclmszkType(String crclmszkType) {
        this.crclmszkType = crclmszkType;
    }
}
