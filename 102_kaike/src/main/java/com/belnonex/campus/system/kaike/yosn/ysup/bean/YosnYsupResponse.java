/*
 * Extends the common calculation response with a breakdown title and a list of
 * YosnYsupKingakResponse amount rows; YosnYsupDAO.findYosnYsupList returns rows of this shape.
 */
package com.belnonex.campus.system.kaike.yosn.ysup.bean;

import com.belnonex.campus.domain.kaike.common.bean.FindKeisanResponse;

import java.util.List;

public class YosnYsupResponse extends FindKeisanResponse {
    
    private static final long serialVersionUID = 6369251353004629398L;
    
    private String uwktitle;
    
    /**
     * The setter stores the caller's list reference as is, so later changes to that list show
     * through getKingakList. It is null until set.
     */
    private List<YosnYsupKingakResponse> kingakList;
    
    
    /**
     * 内訳タイトルを取得します。
     * @return 内訳タイトル
     */
    public String getUwktitle() {
        return uwktitle;
    }
    
    
    /**
     * 内訳タイトルを設定します。
     * @param uwktitle 内訳タイトル
     */
    public void setUwktitle(String uwktitle) {
        this.uwktitle = uwktitle;
    }
    
    
    
    /**
     * 金額一覧を取得します。
     * @return 金額一覧
     */
    public List<YosnYsupKingakResponse> getKingakList() {
        return kingakList;
    }
    
    
    /**
     * 金額一覧を設定します。
     * @param kingakList 金額一覧
     */
    public void setKingakList(List<YosnYsupKingakResponse> kingakList) {
        this.kingakList = kingakList;
    }
    
}
